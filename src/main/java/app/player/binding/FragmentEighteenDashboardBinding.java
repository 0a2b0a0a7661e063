/*
 * Binds the views of one dashboard layout resource to typed, final fields, so callers can reach
 * each view without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a tree already
 * inflated from that layout. bind looks up every required child by resource id inside a labeled
 * block, stops at the first miss and throws with that id's resource name. If every lookup
 * succeeds, it passes the views by position to the constructor, which only stores them. The
 * finished object holds no other state and never changes after construction.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.libsdk.utils.SkyRoundCornerLayout;
import com.pro.media.player.R;
import com.ixsalin.iptv.android.views.MarqueeView;

/**
 * Holds one final reference per bound view, set once in the constructor, so the fields stay valid
 * for as long as the inflated tree they came from is in use.
 */
public final class FragmentEighteenDashboardBinding implements ViewBinding {
  /**
   * The layout's root is taken from the view passed to bind, not looked up by id, and getRoot
   * returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView appLogo;

  /**
   * Found under id ll_catch_up. Most fields here are stored under names that differ from their
   * resource ids, so the constructor body is where the id-to-field mapping is spelled out.
   */
  @NonNull
  public final LinearLayout catchUpLayout;

  @NonNull
  public final LinearLayout epgLayout;

  @NonNull
  public final LinearLayout favouriteLayout;

  @NonNull
  public final ImageView appList;

  /**
   * Found under id iv_backgroundmanager; it is bound as an ImageView like the other iv_ ids.
   */
  @NonNull
  public final ImageView backgroundManager;

  @NonNull
  public final LinearLayout liveTvLayout;

  /**
   * Found under id fl_mainlayout but typed as a LinearLayout, so the id's prefix does not match
   * the class this binding expects.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout moviesLayout;

  @NonNull
  public final LinearLayout multiScreenLayout;

  /**
   * Found under id fl_menulayout and typed as a FrameLayout.
   */
  @NonNull
  public final FrameLayout menuLayout;

  @NonNull
  public final ImageView lockAppList;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final ImageView radio;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView reminderList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView switchAccount;

  @NonNull
  public final ImageView wifi;

  /**
   * Found under id ll_recent.
   */
  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final LinearLayout recordingLayout;

  @NonNull
  public final LinearLayout upgradeToPremiumLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout seriesLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout vpnLayout;

  @NonNull
  public final LinearLayout vodLayout;

  @NonNull
  public final ProgressBar progressLoadingVodSeries;

  /**
   * A leanback VerticalGridView found under id recycler_connections.
   */
  @NonNull
  public final VerticalGridView recyclerConnections;

  @NonNull
  public final SkyRoundCornerLayout skyRoundCorner;

  @NonNull
  public final TextView textNoDataFound;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView txtFavorite;

  @NonNull
  public final TextView txtHistory;

  /**
   * Found under id txt_lable_catchup. The label fields correct the ids' spelling in their own
   * names only; lookups still use the ids exactly as written.
   */
  @NonNull
  public final TextView catchUpLabel;

  @NonNull
  public final TextView epgLabel;

  @NonNull
  public final TextView favLabel;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final TextView liveTvLabel;

  @NonNull
  public final TextView multiScreenLabel;

  @NonNull
  public final TextView recordingLabel;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final TextView seriesLabel;

  @NonNull
  public final TextView settingLabel;

  @NonNull
  public final TextView vodLabel;

  @NonNull
  public final TextView vpnLabel;

  /**
   * Found under id txtLiveTV, which is a separate view from liveTvLabel (txt_lable_livetv).
   */
  @NonNull
  public final TextView liveTvText;

  @NonNull
  public final TextView moviesText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView seriesText;

  @NonNull
  public final LinearLayout tickerInfoLayout;

  @NonNull
  public final TextView tickerTitle;

  /**
   * A RelativeLayout found under id rl_tickerinfo. It is distinct from tickerInfoLayout, which
   * comes from ll_tickerinfo.
   */
  @NonNull
  public final RelativeLayout tickerInfoContainer;

  /**
   * Found under id txttickertext as a MarqueeView. A view of another class under that id fails the
   * generic cast in bind.
   */
  @NonNull
  public final MarqueeView tickerText;

  /**
   * Found under id viewTempBottom and typed only as View. Any view class under that id is
   * accepted, and subclass methods need a cast.
   */
  @NonNull
  public final View tempBottomView;

  @NonNull
  public final View tempTopView;

  /**
   * A leanback HorizontalGridView found under id vodserieshg.
   */
  @NonNull
  public final HorizontalGridView vodSeriesGrid;

  /**
   * Stores each view as given, with no checks. Every argument is expected to be non-null, which
   * bind ensures by never reaching this call after a failed lookup. The parameters follow
   * resource-id order while the fields are declared in a different order, and many parameters
   * share a type. Swapping two ImageView or TextView arguments therefore still compiles but binds
   * the wrong view, so this list and the call in bind must change together.
   */
  public FragmentEighteenDashboardBinding(@NonNull FrameLayout rootView, @NonNull ImageView appLogo,
      @NonNull LinearLayout flMainlayout, @NonNull FrameLayout flMenulayout,
      @NonNull ImageView ivAppList, @NonNull ImageView ivBackgroundmanager,
      @NonNull ImageView ivLockAppList, @NonNull ImageView ivLogout, @NonNull ImageView ivRadio,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivReminderList,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSwitchAccount, @NonNull ImageView ivWifi,
      @NonNull LinearLayout llCatchUp, @NonNull LinearLayout llEpg,
      @NonNull LinearLayout llFavourite, @NonNull LinearLayout llLivetv,
      @NonNull LinearLayout llMovies, @NonNull LinearLayout llMultiScreen,
      @NonNull LinearLayout llRecent, @NonNull LinearLayout llRecording,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSeries,
      @NonNull LinearLayout llSettings, @NonNull LinearLayout llTickerinfo,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUpgradeToPremium,
      @NonNull LinearLayout llVpn, @NonNull LinearLayout llvod,
      @NonNull ProgressBar progressLoadingVodSeries, @NonNull VerticalGridView recyclerConnections,
      @NonNull RelativeLayout rlTickerinfo, @NonNull SkyRoundCornerLayout skyRoundCorner,
      @NonNull TextView textNoDataFound, @NonNull TextView tvAccountName,
      @NonNull TextView tvExpireDate, @NonNull TextView txtFavorite, @NonNull TextView txtHistory,
      @NonNull TextView txtLableCatchup, @NonNull TextView txtLableEpg,
      @NonNull TextView txtLableFav, @NonNull TextView txtLableHis,
      @NonNull TextView txtLableLivetv, @NonNull TextView txtLableMultiscreen,
      @NonNull TextView txtLableRecording, @NonNull TextView txtLableSearch,
      @NonNull TextView txtLableSeries, @NonNull TextView txtLableSetting,
      @NonNull TextView txtLableVod, @NonNull TextView txtLableVpn, @NonNull TextView txtLiveTV,
      @NonNull TextView txtMovies, @NonNull TextView txtSearch, @NonNull TextView txtSeries,
      @NonNull TextView txtTickertitle, @NonNull MarqueeView txttickertext,
      @NonNull View viewTempBottom, @NonNull View viewTempTop,
      @NonNull HorizontalGridView vodserieshg) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.catchUpLayout = llCatchUp;
    this.epgLayout = llEpg;
    this.favouriteLayout = llFavourite;
    this.appList = ivAppList;
    this.backgroundManager = ivBackgroundmanager;
    this.liveTvLayout = llLivetv;
    // mainLayout and menuLayout are filled from the third and fourth parameters, which are far
    // from where these fields are declared.
    this.mainLayout = flMainlayout;
    this.moviesLayout = llMovies;
    this.multiScreenLayout = llMultiScreen;
    this.menuLayout = flMenulayout;
    this.lockAppList = ivLockAppList;
    this.logout = ivLogout;
    this.radio = ivRadio;
    this.refresh = ivRefresh;
    this.reminderList = ivReminderList;
    this.search = ivSearch;
    this.setting = ivSetting;
    this.switchAccount = ivSwitchAccount;
    this.wifi = ivWifi;
    this.recentLayout = llRecent;
    this.recordingLayout = llRecording;
    this.upgradeToPremiumLayout = llUpgradeToPremium;
    this.searchLayout = llSearch;
    this.seriesLayout = llSeries;
    this.settingsLayout = llSettings;
    this.timeLayout = llTime;
    this.vpnLayout = llVpn;
    this.vodLayout = llvod;
    this.progressLoadingVodSeries = progressLoadingVodSeries;
    this.recyclerConnections = recyclerConnections;
    this.skyRoundCorner = skyRoundCorner;
    this.textNoDataFound = textNoDataFound;
    this.tvAccountName = tvAccountName;
    this.tvExpireDate = tvExpireDate;
    this.txtFavorite = txtFavorite;
    this.txtHistory = txtHistory;
    this.catchUpLabel = txtLableCatchup;
    this.epgLabel = txtLableEpg;
    this.favLabel = txtLableFav;
    this.historyLabel = txtLableHis;
    this.liveTvLabel = txtLableLivetv;
    this.multiScreenLabel = txtLableMultiscreen;
    this.recordingLabel = txtLableRecording;
    this.searchLabel = txtLableSearch;
    this.seriesLabel = txtLableSeries;
    this.settingLabel = txtLableSetting;
    this.vodLabel = txtLableVod;
    this.vpnLabel = txtLableVpn;
    this.liveTvText = txtLiveTV;
    this.moviesText = txtMovies;
    this.searchText = txtSearch;
    this.seriesText = txtSeries;
    // The ticker views arrive from scattered positions: llTickerinfo sits among the ll_ layouts,
    // rlTickerinfo comes after recyclerConnections, and the two ticker texts come near the end.
    this.tickerInfoLayout = llTickerinfo;
    this.tickerTitle = txtTickertitle;
    this.tickerInfoContainer = rlTickerinfo;
    this.tickerText = txttickertext;
    this.tempBottomView = viewTempBottom;
    this.tempTopView = viewTempTop;
    this.vodSeriesGrid = vodserieshg;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout. It is the same object bind received, so
   * it is the topmost view of the inflated layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, LayoutInflater cannot build layout
   * params for the root, so the root's XML layout_ attributes are dropped.
   */
  @NonNull
  public static FragmentEighteenDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the dashboard layout and binds it. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentEighteenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so that inflate returns the layout's own root rather than
    // parent. A non-null parent still turns the root's layout_ attributes into layout params;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_eightteen_dashboard, parent, false);
    if (attachToParent) {
      // addView without params keeps the layout params set during inflation, and the root returned
      // by inflate can still be handed to bind.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree already inflated from the dashboard layout. rootView must be a FrameLayout, and
   * each required child must exist under its id with a compatible class; otherwise this method
   * throws and returns nothing.
   */
  @NonNull
  public static FragmentEighteenDashboardBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block works as a forward jump. Any failed lookup breaks out to the throw below
    // and skips construction, and only a run with every view found reaches the return inside it.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id of the missing
      // view. The same variable is reused for every lookup.
      id = R.id.app_logo;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no descendant has that id.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.fl_mainlayout;
      // The helper's generic return is cast to the declared type on assignment. A view of an
      // unrelated class under fl_mainlayout would throw ClassCastException here instead of
      // reaching the null check.
      LinearLayout flMainlayout = ViewBindings.findChildViewById(rootView, id);
      if (flMainlayout == null) {
        break missingId;
      }

      id = R.id.fl_menulayout;
      FrameLayout flMenulayout = ViewBindings.findChildViewById(rootView, id);
      if (flMenulayout == null) {
        break missingId;
      }

      id = R.id.iv_app_list;
      ImageView ivAppList = ViewBindings.findChildViewById(rootView, id);
      if (ivAppList == null) {
        break missingId;
      }

      id = R.id.iv_backgroundmanager;
      ImageView ivBackgroundmanager = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundmanager == null) {
        break missingId;
      }

      id = R.id.iv_lock_app_list;
      ImageView ivLockAppList = ViewBindings.findChildViewById(rootView, id);
      if (ivLockAppList == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and that order decides which id is reported when several
      // views are missing. If both iv_logout and ll_vpn are absent, the iv_logout check comes
      // first and its name is the one thrown.
      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_reminder_list;
      ImageView ivReminderList = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderList == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_switch_account;
      ImageView ivSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchAccount == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_catch_up;
      LinearLayout llCatchUp = ViewBindings.findChildViewById(rootView, id);
      if (llCatchUp == null) {
        break missingId;
      }

      id = R.id.ll_epg;
      LinearLayout llEpg = ViewBindings.findChildViewById(rootView, id);
      if (llEpg == null) {
        break missingId;
      }

      id = R.id.ll_favourite;
      LinearLayout llFavourite = ViewBindings.findChildViewById(rootView, id);
      if (llFavourite == null) {
        break missingId;
      }

      id = R.id.ll_livetv;
      LinearLayout llLivetv = ViewBindings.findChildViewById(rootView, id);
      if (llLivetv == null) {
        break missingId;
      }

      id = R.id.ll_movies;
      LinearLayout llMovies = ViewBindings.findChildViewById(rootView, id);
      if (llMovies == null) {
        break missingId;
      }

      id = R.id.ll_multi_screen;
      LinearLayout llMultiScreen = ViewBindings.findChildViewById(rootView, id);
      if (llMultiScreen == null) {
        break missingId;
      }

      id = R.id.ll_recent;
      LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.ll_recording;
      LinearLayout llRecording = ViewBindings.findChildViewById(rootView, id);
      if (llRecording == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_series;
      LinearLayout llSeries = ViewBindings.findChildViewById(rootView, id);
      if (llSeries == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_tickerinfo;
      LinearLayout llTickerinfo = ViewBindings.findChildViewById(rootView, id);
      if (llTickerinfo == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_to_premium;
      LinearLayout llUpgradeToPremium = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeToPremium == null) {
        break missingId;
      }

      id = R.id.ll_vpn;
      LinearLayout llVpn = ViewBindings.findChildViewById(rootView, id);
      if (llVpn == null) {
        break missingId;
      }

      id = R.id.llvod;
      LinearLayout llvod = ViewBindings.findChildViewById(rootView, id);
      if (llvod == null) {
        break missingId;
      }

      // This id and several below, such as skyRoundCorner and txtFavorite, are camel-case. Ids are
      // matched exactly, so renaming one in the layout means renaming it here and in R.
      id = R.id.progressLoadingVodSeries;
      ProgressBar progressLoadingVodSeries = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingVodSeries == null) {
        break missingId;
      }

      id = R.id.recycler_connections;
      VerticalGridView recyclerConnections = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConnections == null) {
        break missingId;
      }

      id = R.id.rl_tickerinfo;
      RelativeLayout rlTickerinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTickerinfo == null) {
        break missingId;
      }

      id = R.id.skyRoundCorner;
      SkyRoundCornerLayout skyRoundCorner = ViewBindings.findChildViewById(rootView, id);
      if (skyRoundCorner == null) {
        break missingId;
      }

      id = R.id.text_no_data_found;
      TextView textNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (textNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.txtFavorite;
      TextView txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.txtHistory;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txt_lable_catchup;
      TextView txtLableCatchup = ViewBindings.findChildViewById(rootView, id);
      if (txtLableCatchup == null) {
        break missingId;
      }

      id = R.id.txt_lable_epg;
      TextView txtLableEpg = ViewBindings.findChildViewById(rootView, id);
      if (txtLableEpg == null) {
        break missingId;
      }

      id = R.id.txt_lable_fav;
      TextView txtLableFav = ViewBindings.findChildViewById(rootView, id);
      if (txtLableFav == null) {
        break missingId;
      }

      id = R.id.txt_lable_his;
      TextView txtLableHis = ViewBindings.findChildViewById(rootView, id);
      if (txtLableHis == null) {
        break missingId;
      }

      id = R.id.txt_lable_livetv;
      TextView txtLableLivetv = ViewBindings.findChildViewById(rootView, id);
      if (txtLableLivetv == null) {
        break missingId;
      }

      id = R.id.txt_lable_multiscreen;
      TextView txtLableMultiscreen = ViewBindings.findChildViewById(rootView, id);
      if (txtLableMultiscreen == null) {
        break missingId;
      }

      id = R.id.txt_lable_recording;
      TextView txtLableRecording = ViewBindings.findChildViewById(rootView, id);
      if (txtLableRecording == null) {
        break missingId;
      }

      id = R.id.txt_lable_search;
      TextView txtLableSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtLableSearch == null) {
        break missingId;
      }

      id = R.id.txt_lable_series;
      TextView txtLableSeries = ViewBindings.findChildViewById(rootView, id);
      if (txtLableSeries == null) {
        break missingId;
      }

      id = R.id.txt_lable_setting;
      TextView txtLableSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtLableSetting == null) {
        break missingId;
      }

      id = R.id.txt_lable_vod;
      TextView txtLableVod = ViewBindings.findChildViewById(rootView, id);
      if (txtLableVod == null) {
        break missingId;
      }

      id = R.id.txt_lable_vpn;
      TextView txtLableVpn = ViewBindings.findChildViewById(rootView, id);
      if (txtLableVpn == null) {
        break missingId;
      }

      id = R.id.txtLiveTV;
      TextView txtLiveTV = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveTV == null) {
        break missingId;
      }

      id = R.id.txtMovies;
      TextView txtMovies = ViewBindings.findChildViewById(rootView, id);
      if (txtMovies == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtSeries;
      TextView txtSeries = ViewBindings.findChildViewById(rootView, id);
      if (txtSeries == null) {
        break missingId;
      }

      id = R.id.txt_tickertitle;
      TextView txtTickertitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTickertitle == null) {
        break missingId;
      }

      id = R.id.txttickertext;
      MarqueeView txttickertext = ViewBindings.findChildViewById(rootView, id);
      if (txttickertext == null) {
        break missingId;
      }

      id = R.id.viewTempBottom;
      View viewTempBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTempBottom == null) {
        break missingId;
      }

      id = R.id.viewTempTop;
      View viewTempTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTempTop == null) {
        break missingId;
      }

      id = R.id.vodserieshg;
      HorizontalGridView vodserieshg = ViewBindings.findChildViewById(rootView, id);
      if (vodserieshg == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds, and the arguments must stay in the constructor's
      // parameter order. The cast of rootView happens only here, so a non-FrameLayout root with
      // all children present fails with ClassCastException rather than the missing-view error.
      return new FragmentEighteenDashboardBinding((FrameLayout) rootView, appLogo, flMainlayout,
          flMenulayout, ivAppList, ivBackgroundmanager, ivLockAppList, ivLogout, ivRadio,
          ivRefresh, ivReminderList, ivSearch, ivSetting, ivSwitchAccount, ivWifi, llCatchUp,
          llEpg, llFavourite, llLivetv, llMovies, llMultiScreen, llRecent, llRecording, llSearch,
          llSeries, llSettings, llTickerinfo, llTime, llUpgradeToPremium, llVpn, llvod,
          progressLoadingVodSeries, recyclerConnections, rlTickerinfo, skyRoundCorner,
          textNoDataFound, tvAccountName, tvExpireDate, txtFavorite, txtHistory, txtLableCatchup,
          txtLableEpg, txtLableFav, txtLableHis, txtLableLivetv, txtLableMultiscreen,
          txtLableRecording, txtLableSearch, txtLableSeries, txtLableSetting, txtLableVod,
          txtLableVpn, txtLiveTV, txtMovies, txtSearch, txtSeries, txtTickertitle, txttickertext,
          viewTempBottom, viewTempTop, vodserieshg);
    }
    // Runs only after a break, when id names the first missing view. getResourceName returns the
    // full package:type/entry form, so with app_logo present and fl_mainlayout absent, the message
    // ends in id/fl_mainlayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate overloads declare a throws
    // clause, and no binding object is produced on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
