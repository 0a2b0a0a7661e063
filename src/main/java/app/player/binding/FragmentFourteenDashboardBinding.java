/*
 * Holds typed references to the views with ids in the fragment_fourteen_dashboard layout that this
 * class looks up, so callers reach them as fields instead of repeating id lookups. Either inflate
 * overload creates the view tree and passes its root to bind. A caller that already has an
 * inflated tree can call bind directly. bind looks up each id in a fixed order, stops at the first
 * view that is absent and throws with that id's resource name. It builds an instance only when
 * every lookup succeeds, and the instance holds nothing but these final references, with getRoot
 * returning the outermost FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.libsdk.utils.SkyRoundCornerLayout;
import com.pro.media.player.R;
import com.ixsalin.iptv.android.views.MarqueeView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this class. Every field
 * is final and assigned once in the constructor, so a binding always points at the views of one
 * inflated tree. A new inflation needs a new binding, because the fields cannot be re-pointed.
 */
public final class FragmentFourteenDashboardBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to FrameLayout; every other field refers to a view found
   * below it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView appListIcon;

  @NonNull
  public final ImageView backgroundManagerIcon;

  /**
   * Looked up under recycler_connections. It is one of two HorizontalGridView fields, the other
   * being vodSeriesGrid from vodserieshg, so swapping them in the constructor call would still
   * compile.
   */
  @NonNull
  public final HorizontalGridView connectionsGrid;

  /**
   * Bound to the view with id text_no_data_found.
   */
  @NonNull
  public final TextView noDataText;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final FrameLayout menuLayout;

  @NonNull
  public final LinearLayout catchUpLayout;

  @NonNull
  public final LinearLayout epgLayout;

  @NonNull
  public final LinearLayout favouriteLayout;

  @NonNull
  public final LinearLayout liveTvLayout;

  /**
   * Bound to ll_movies, a different view from vodLayout, which comes from the id llvod.
   */
  @NonNull
  public final LinearLayout moviesLayout;

  @NonNull
  public final LinearLayout multiScreenLayout;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final LinearLayout recordingLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout seriesLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  /**
   * From ll_tickerinfo; this is a separate view from tickerInfoContainer, the RelativeLayout with
   * id rl_tickerinfo.
   */
  @NonNull
  public final LinearLayout tickerInfoLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout upgradeToPremiumLayout;

  @NonNull
  public final LinearLayout vodLayout;

  @NonNull
  public final LinearLayout vpnLayout;

  @NonNull
  public final ImageView lockAppListIcon;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final ImageView radioIcon;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final ImageView reminderListIcon;

  @NonNull
  public final RelativeLayout tickerInfoContainer;

  @NonNull
  public final SkyRoundCornerLayout roundCornerLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView switchAccountIcon;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView catchUpLabel;

  @NonNull
  public final TextView expireDateText;

  @NonNull
  public final TextView epgLabel;

  @NonNull
  public final TextView favouriteLabel;

  /**
   * Bound to txt_lable_his; the field name and the id use different words for the same view.
   */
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
  public final TextView settingsLabel;

  @NonNull
  public final TextView tickerTitleText;

  /**
   * Typed as MarqueeView rather than TextView and bound to txttickertext. The layout must declare
   * that class for the id, or the cast in bind fails.
   */
  @NonNull
  public final MarqueeView tickerText;

  @NonNull
  public final TextView vodLabel;

  @NonNull
  public final ProgressBar vodSeriesProgress;

  @NonNull
  public final TextView vpnLabel;

  @NonNull
  public final HorizontalGridView vodSeriesGrid;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Parameters follow the order bind passes them, which differs from the field declaration order,
   * and each is stored under a different name: for example, llvod becomes vodLayout and
   * txtLableHis becomes historyLabel. Many parameters share a type, so a swapped argument compiles
   * and silently binds the wrong view. Keep this list and the call in bind aligned.
   */
  public FragmentFourteenDashboardBinding(@NonNull FrameLayout rootView, @NonNull ImageView appLogo,
      @NonNull FrameLayout flMainlayout, @NonNull FrameLayout flMenulayout,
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
      @NonNull ProgressBar progressLoadingVodSeries,
      @NonNull HorizontalGridView recyclerConnections,
      @NonNull RelativeLayout rlTickerinfo,
      @NonNull SkyRoundCornerLayout skyRoundCorner, @NonNull TextView textNoDataFound,
      @NonNull TextView tvAccountName, @NonNull TextView tvExpireDate,
      @NonNull TextView txtLableCatchup, @NonNull TextView txtLableEpg,
      @NonNull TextView txtLableFav, @NonNull TextView txtLableHis,
      @NonNull TextView txtLableLivetv, @NonNull TextView txtLableMultiscreen,
      @NonNull TextView txtLableRecording, @NonNull TextView txtLableSearch,
      @NonNull TextView txtLableSeries, @NonNull TextView txtLableSetting,
      @NonNull TextView txtLableVod, @NonNull TextView txtLableVpn,
      @NonNull TextView txtTickertitle, @NonNull MarqueeView txttickertext,
      @NonNull HorizontalGridView vodserieshg) {
    // No null checks happen here. The @NonNull promise of each field holds for instances made by
    // bind, because bind rejects any missing view before calling this.
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.mainLayout = flMainlayout;
    this.menuLayout = flMenulayout;
    this.appListIcon = ivAppList;
    this.backgroundManagerIcon = ivBackgroundmanager;
    this.lockAppListIcon = ivLockAppList;
    this.logoutIcon = ivLogout;
    this.radioIcon = ivRadio;
    this.refreshIcon = ivRefresh;
    this.reminderListIcon = ivReminderList;
    this.searchIcon = ivSearch;
    this.settingIcon = ivSetting;
    this.switchAccountIcon = ivSwitchAccount;
    this.wifiIcon = ivWifi;
    this.catchUpLayout = llCatchUp;
    this.epgLayout = llEpg;
    this.favouriteLayout = llFavourite;
    this.liveTvLayout = llLivetv;
    this.moviesLayout = llMovies;
    this.multiScreenLayout = llMultiScreen;
    this.recentLayout = llRecent;
    this.recordingLayout = llRecording;
    this.searchLayout = llSearch;
    this.seriesLayout = llSeries;
    this.settingsLayout = llSettings;
    this.tickerInfoLayout = llTickerinfo;
    this.timeLayout = llTime;
    this.upgradeToPremiumLayout = llUpgradeToPremium;
    this.vpnLayout = llVpn;
    this.vodLayout = llvod;
    this.vodSeriesProgress = progressLoadingVodSeries;
    this.connectionsGrid = recyclerConnections;
    this.tickerInfoContainer = rlTickerinfo;
    this.roundCornerLayout = skyRoundCorner;
    this.noDataText = textNoDataFound;
    this.accountNameText = tvAccountName;
    this.expireDateText = tvExpireDate;
    this.catchUpLabel = txtLableCatchup;
    this.epgLabel = txtLableEpg;
    this.favouriteLabel = txtLableFav;
    this.historyLabel = txtLableHis;
    this.liveTvLabel = txtLableLivetv;
    this.multiScreenLabel = txtLableMultiscreen;
    this.recordingLabel = txtLableRecording;
    this.searchLabel = txtLableSearch;
    this.seriesLabel = txtLableSeries;
    this.settingsLabel = txtLableSetting;
    this.vodLabel = txtLableVod;
    this.vpnLabel = txtLableVpn;
    this.tickerTitleText = txtTickertitle;
    this.tickerText = txttickertext;
    this.vodSeriesGrid = vodserieshg;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourteenDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to generate layout params, so
    // the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourteenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent is still
    // passed, so layout params for that container type are generated, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_fourteen_dashboard, parent, false);
    // An attachToParent value of true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView and receives the root itself, so the lookups see the same tree
    // whether or not it was attached.
    return bind(root);
  }

  /**
   * Does not inflate anything, so it can wrap a tree created elsewhere. The view passed must be
   * the FrameLayout root of this layout, because the constructor call casts it.
   */
  @NonNull
  public static FragmentFourteenDashboardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return at its end and
    // lands on the throw below. The block ends with a return, so reaching the throw always means a
    // break happened.
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the first in this order
      // is reported. For example, a tree lacking both iv_wifi and ll_epg fails naming iv_wifi,
      // because iv_wifi is checked earlier.
      id = R.id.app_logo;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view carries the id. The assignment to a typed local also casts the
      // result, so a view of another class under this id throws ClassCastException here before the
      // null check runs.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.fl_mainlayout;
      FrameLayout flMainlayout = ViewBindings.findChildViewById(rootView, id);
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

      // The id llvod, unlike its ll_ neighbours, has no underscore; the view found here ends up in
      // vodLayout.
      id = R.id.llvod;
      LinearLayout llvod = ViewBindings.findChildViewById(rootView, id);
      if (llvod == null) {
        break missingId;
      }

      id = R.id.progressLoadingVodSeries;
      ProgressBar progressLoadingVodSeries = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingVodSeries == null) {
        break missingId;
      }

      id = R.id.recycler_connections;
      HorizontalGridView recyclerConnections = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConnections == null) {
        break missingId;
      }

      id = R.id.rl_tickerinfo;
      RelativeLayout rlTickerinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTickerinfo == null) {
        break missingId;
      }

      // SkyRoundCornerLayout comes from an imported library, so the layout must declare exactly
      // that class under skyRoundCorner for the cast on assignment to succeed.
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

      id = R.id.txt_tickertitle;
      TextView txtTickertitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTickertitle == null) {
        break missingId;
      }

      // The only custom widget besides SkyRoundCornerLayout; its type here must match the
      // MarqueeView parameter and field.
      id = R.id.txttickertext;
      MarqueeView txttickertext = ViewBindings.findChildViewById(rootView, id);
      if (txttickertext == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view is present and non-null, and the
      // constructor can run.
      id = R.id.vodserieshg;
      HorizontalGridView vodserieshg = ViewBindings.findChildViewById(rootView, id);
      if (vodserieshg == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException, and that happens
      // only after all child lookups have succeeded. The arguments must follow the constructor's
      // parameter order exactly, since same-typed views cannot be told apart by the compiler.
      return new FragmentFourteenDashboardBinding((FrameLayout) rootView, appLogo, flMainlayout,
          flMenulayout, ivAppList, ivBackgroundmanager, ivLockAppList, ivLogout, ivRadio, ivRefresh,
          ivReminderList, ivSearch, ivSetting, ivSwitchAccount, ivWifi, llCatchUp, llEpg,
          llFavourite, llLivetv, llMovies, llMultiScreen, llRecent, llRecording, llSearch,
          llSeries, llSettings, llTickerinfo, llTime, llUpgradeToPremium, llVpn, llvod,
          progressLoadingVodSeries, recyclerConnections, rlTickerinfo, skyRoundCorner,
          textNoDataFound, tvAccountName, tvExpireDate, txtLableCatchup, txtLableEpg,
          txtLableFav, txtLableHis, txtLableLivetv, txtLableMultiscreen, txtLableRecording,
          txtLableSearch, txtLableSeries, txtLableSetting, txtLableVod, txtLableVpn,
          txtTickertitle, txttickertext, vodserieshg);
    }
    // Reached only through a break, so id still holds the id of the failed lookup. getResourceName
    // returns the full name in package:type/entry form, for example one ending in id/iv_wifi.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException, not as a resource error, so code that wants
    // to recover from an incomplete layout must catch that type; this path never returns a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
