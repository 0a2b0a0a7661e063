/*
 * Holds typed references to the 43 child views of the fragment_purple_dashboard layout plus its
 * FrameLayout root, so callers reach views through fields instead of repeated id lookups. The
 * inflate overloads turn the layout resource into a view tree and pass it to bind. bind looks up
 * each view by id in a fixed order and builds an instance only when every lookup succeeds. The
 * first absent id stops binding and raises a NullPointerException naming that resource. Every
 * field is final and set once by the constructor, so an instance always reflects the one tree it
 * was bound to.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalin.iptv.android.views.MarqueeView;
import com.pro.media.player.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout, while the views themselves are exposed as public final fields rather than
 * getters.
 */
public final class FragmentPurpleDashboardBinding implements ViewBinding {
    /**
     * Kept as the very object given to bind, so getRoot returns the same view the caller inflated
     * or passed in.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * The ImageView fields, appLogo through ivWifi and eleven in all, are looked up first in bind,
     * in this declaration order.
     */
    @NonNull
    public final ImageView appLogo;

    @NonNull
    public final ImageView ivAppList;

    @NonNull
    public final ImageView ivLockAppList;

    @NonNull
    public final ImageView ivLogout;

    @NonNull
    public final ImageView ivRadio;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivReminderList;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivSwitchAccount;

    @NonNull
    public final ImageView ivWifi;

    /**
     * Fifteen LinearLayout fields follow, each the camelCase form of its snake_case id: for
     * example, llUpgradeToPremium is bound from ll_upgrade_to_premium.
     */
    @NonNull
    public final LinearLayout llCatchUp;

    @NonNull
    public final LinearLayout llEpg;

    @NonNull
    public final LinearLayout llFavourite;

    @NonNull
    public final LinearLayout llLivetv;

    @NonNull
    public final LinearLayout llMovies;

    @NonNull
    public final LinearLayout llMultiScreen;

    @NonNull
    public final LinearLayout llRecent;

    @NonNull
    public final LinearLayout llRecording;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSeries;

    @NonNull
    public final LinearLayout llSettings;

    @NonNull
    public final LinearLayout llTickerinfo;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llUpgradeToPremium;

    @NonNull
    public final LinearLayout llVpn;

    /**
     * rlTickerinfo is the only RelativeLayout and is bound from rl_tickerinfo, separately from
     * llTickerinfo, which comes from ll_tickerinfo.
     */
    @NonNull
    public final RelativeLayout rlTickerinfo;

    /**
     * The fifteen TextView fields start here; the txtLable spelling mirrors ids such as
     * txt_lable_vod, which bind passes to the lookup.
     */
    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvExpireDate;

    @NonNull
    public final TextView txtLableCatchup;

    @NonNull
    public final TextView txtLableEpg;

    @NonNull
    public final TextView txtLableFav;

    @NonNull
    public final TextView txtLableHis;

    @NonNull
    public final TextView txtLableLivetv;

    @NonNull
    public final TextView txtLableMultiscreen;

    @NonNull
    public final TextView txtLableRecording;

    @NonNull
    public final TextView txtLableSearch;

    @NonNull
    public final TextView txtLableSeries;

    @NonNull
    public final TextView txtLableSetting;

    @NonNull
    public final TextView txtLableVod;

    @NonNull
    public final TextView txtLableVpn;

    @NonNull
    public final TextView txtTickertitle;

    /**
     * The only field of a custom view type; its id keeps the same all-lowercase spelling, and bind
     * looks it up last.
     */
    @NonNull
    public final MarqueeView txttickertext;

    public FragmentPurpleDashboardBinding(@NonNull FrameLayout rootView, @NonNull ImageView appLogo,
            @NonNull ImageView ivAppList, @NonNull ImageView ivLockAppList, @NonNull ImageView ivLogout,
            @NonNull ImageView ivRadio, @NonNull ImageView ivRefresh, @NonNull ImageView ivReminderList,
            @NonNull ImageView ivSearch, @NonNull ImageView ivSetting, @NonNull ImageView ivSwitchAccount,
            @NonNull ImageView ivWifi, @NonNull LinearLayout llCatchUp, @NonNull LinearLayout llEpg,
            @NonNull LinearLayout llFavourite, @NonNull LinearLayout llLivetv, @NonNull LinearLayout llMovies,
            @NonNull LinearLayout llMultiScreen, @NonNull LinearLayout llRecent, @NonNull LinearLayout llRecording,
            @NonNull LinearLayout llSearch, @NonNull LinearLayout llSeries, @NonNull LinearLayout llSettings,
            @NonNull LinearLayout llTickerinfo, @NonNull LinearLayout llTime,
            @NonNull LinearLayout llUpgradeToPremium, @NonNull LinearLayout llVpn,
            @NonNull RelativeLayout rlTickerinfo, @NonNull TextView tvAccountName,
            @NonNull TextView tvExpireDate, @NonNull TextView txtLableCatchup,
            @NonNull TextView txtLableEpg, @NonNull TextView txtLableFav, @NonNull TextView txtLableHis,
            @NonNull TextView txtLableLivetv, @NonNull TextView txtLableMultiscreen,
            @NonNull TextView txtLableRecording, @NonNull TextView txtLableSearch,
            @NonNull TextView txtLableSeries, @NonNull TextView txtLableSetting,
            @NonNull TextView txtLableVod, @NonNull TextView txtLableVpn,
            @NonNull TextView txtTickertitle, @NonNull MarqueeView txttickertext) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.ivAppList = ivAppList;
        this.ivLockAppList = ivLockAppList;
        this.ivLogout = ivLogout;
        this.ivRadio = ivRadio;
        this.ivRefresh = ivRefresh;
        this.ivReminderList = ivReminderList;
        this.ivSearch = ivSearch;
        this.ivSetting = ivSetting;
        this.ivSwitchAccount = ivSwitchAccount;
        this.ivWifi = ivWifi;
        this.llCatchUp = llCatchUp;
        this.llEpg = llEpg;
        this.llFavourite = llFavourite;
        this.llLivetv = llLivetv;
        this.llMovies = llMovies;
        this.llMultiScreen = llMultiScreen;
        this.llRecent = llRecent;
        this.llRecording = llRecording;
        this.llSearch = llSearch;
        this.llSeries = llSeries;
        this.llSettings = llSettings;
        this.llTickerinfo = llTickerinfo;
        this.llTime = llTime;
        this.llUpgradeToPremium = llUpgradeToPremium;
        this.llVpn = llVpn;
        this.rlTickerinfo = rlTickerinfo;
        this.tvAccountName = tvAccountName;
        this.tvExpireDate = tvExpireDate;
        this.txtLableCatchup = txtLableCatchup;
        this.txtLableEpg = txtLableEpg;
        this.txtLableFav = txtLableFav;
        this.txtLableHis = txtLableHis;
        this.txtLableLivetv = txtLableLivetv;
        this.txtLableMultiscreen = txtLableMultiscreen;
        this.txtLableRecording = txtLableRecording;
        this.txtLableSearch = txtLableSearch;
        this.txtLableSeries = txtLableSeries;
        this.txtLableSetting = txtLableSetting;
        this.txtLableVod = txtLableVod;
        this.txtLableVpn = txtLableVpn;
        this.txtTickertitle = txtTickertitle;
        this.txttickertext = txttickertext;
    }

    /**
     * Narrows the View return type of ViewBinding to FrameLayout, so callers can use FrameLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container type is available to turn the layout_ attributes on
     * the top element into LayoutParams here; whoever later adds the root to a parent supplies
     * them.
     */
    @NonNull
    public static FragmentPurpleDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.fragment_purple_dashboard, optionally attaches it, and then leaves all
     * view lookup to bind.
     */
    @NonNull
    public static FragmentPurpleDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build LayoutParams for the root
        // that match the parent's type. parent may be null only when attachToParent is false,
        // because addView below is called on it.
        View root = inflater.inflate(R.layout.fragment_purple_dashboard, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root as the layout's own top view rather than parent, which
            // is what bind and the FrameLayout cast expect.
            parent.addView(root);
        }
        // A missing child id makes bind throw here, at inflation, rather than surfacing later as a
        // null field.
        return bind(root);
    }

    /**
     * Performs no inflation, so it can wrap a tree that other code has already inflated, as long
     * as every one of the 43 ids is present below rootView.
     */
    @NonNull
    public static FragmentPurpleDashboardBinding bind(@NonNull View rootView) {
        // Each lookup that finds nothing breaks out with its id for the error message.
        int id;
        // A break skips the constructor call and lands on the error code after the block. Example:
        // if neither iv_radio nor ll_vpn exists, the break after iv_radio fires first, so only
        // iv_radio is reported, and ll_vpn is never searched.
        missingId: {
            id = R.id.app_logo;
            // findChildViewById returns null when nothing under rootView has this id. Its result
            // type is inferred from the variable, so a view that exists under this id but has
            // another class fails with ClassCastException at this assignment instead of taking the
            // missing-view path.
            ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.iv_app_list;
            ImageView ivAppList = ViewBindings.findChildViewById(rootView, id);
            if (ivAppList == null) {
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

            // The LinearLayout lookups begin after all eleven ImageViews; the order only decides
            // which missing id is reported when several are absent.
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

            // rl_tickerinfo is looked up apart from ll_tickerinfo above, so both must exist even
            // though they share the tickerinfo part of their names.
            id = R.id.rl_tickerinfo;
            RelativeLayout rlTickerinfo = ViewBindings.findChildViewById(rootView, id);
            if (rlTickerinfo == null) {
                break missingId;
            }

            // The TextView lookups run in field declaration order, from tv_account_name down to
            // txt_tickertitle.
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

            // This is the last lookup: passing its check means all 43 child views were found.
            id = R.id.txttickertext;
            MarqueeView txttickertext = ViewBindings.findChildViewById(rootView, id);
            if (txttickertext == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only here, so a root that is a ViewGroup of another
            // type passes every lookup above and then throws ClassCastException at this point.
            return new FragmentPurpleDashboardBinding((FrameLayout) rootView, appLogo, ivAppList,
                    ivLockAppList, ivLogout, ivRadio, ivRefresh, ivReminderList, ivSearch,
                    ivSetting, ivSwitchAccount, ivWifi, llCatchUp, llEpg, llFavourite, llLivetv,
                    llMovies, llMultiScreen, llRecent, llRecording, llSearch, llSeries, llSettings,
                    llTickerinfo, llTime, llUpgradeToPremium, llVpn, rlTickerinfo, tvAccountName,
                    tvExpireDate, txtLableCatchup, txtLableEpg, txtLableFav, txtLableHis,
                    txtLableLivetv, txtLableMultiscreen, txtLableRecording, txtLableSearch,
                    txtLableSeries, txtLableSetting, txtLableVod, txtLableVpn, txtTickertitle,
                    txttickertext);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message ends in a readable form such as id/ll_vpn rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding object exists, so callers never receive a partly filled
        // binding; the exception type marks a required view as absent, not a dereference of null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
