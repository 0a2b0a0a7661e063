/*
 * Wraps one inflated dashboard view tree and exposes its required child views as typed public
 * fields, so callers reach them without repeated id lookups. Control runs from either inflate
 * method, which builds the tree from R.layout.fragment_dashboard_nine, into bind, which looks up
 * every child by id in a fixed order and only then calls the constructor with all of them. The
 * constructor copies each view into a final field, and getRoot hands back the top FrameLayout. The
 * only state is those fields, set once and never changed afterwards. If any child is missing, bind
 * throws a NullPointerException naming the first absent id, and no binding is made.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pro.media.player.R;
import com.ixsalin.iptv.android.views.LiveHorizontalGridView;
import com.ixsalin.iptv.android.views.MarqueeView;
import com.ixsalin.iptv.android.views.SevenDashboardTextView;

/**
 * Implements ViewBinding, whose contract here is getRoot; the fields are public and final, so
 * holders read views directly and cannot replace them after construction.
 */
public final class FragmentDashboardNineBinding implements ViewBinding {
    /**
     * Top view of the tree; it is the view passed to bind and cast to FrameLayout there, so the
     * layout's outermost element has to be a FrameLayout for bind to return normally.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Every field from here to viewnotfound is a descendant of rootView found by bind; they are
     * declared, assigned and looked up in the same order, which is alphabetical by resource id.
     */
    @NonNull
    public final ImageView appLogo;

    /**
     * A FrameLayout found below the root, not at it, so it is a separate view from rootView even
     * though both share the same class.
     */
    @NonNull
    public final FrameLayout flPlayer;

    /**
     * The ImageView fields through ivWifi are all looked up with the ImageView type; a layout
     * element of an unrelated class under one of these ids makes bind throw ClassCastException at
     * that assignment, not the missing-view NullPointerException.
     */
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

    /**
     * Last of the ImageView run; the next field switches to LinearLayout, so types in this list
     * follow the id order rather than being grouped.
     */
    @NonNull
    public final ImageView ivWifi;

    /**
     * A LinearLayout, unlike the next run of ll-prefixed fields; each field's declared class must
     * be the view's class in the layout or a superclass of it.
     */
    @NonNull
    public final LinearLayout llAccount;

    /**
     * llAddapps1 through llSettings, and llVpn, share the SevenDashboardTextView type, so the
     * compiler cannot tell them apart when arguments are passed by position.
     */
    @NonNull
    public final SevenDashboardTextView llAddapps1;

    @NonNull
    public final SevenDashboardTextView llAppList;

    @NonNull
    public final SevenDashboardTextView llCatchUp;

    @NonNull
    public final SevenDashboardTextView llEpg;

    @NonNull
    public final SevenDashboardTextView llFavourite;

    @NonNull
    public final SevenDashboardTextView llLivetv;

    @NonNull
    public final SevenDashboardTextView llMovies;

    @NonNull
    public final SevenDashboardTextView llMultiScreen;

    @NonNull
    public final SevenDashboardTextView llRecent;

    @NonNull
    public final SevenDashboardTextView llRecording;

    @NonNull
    public final SevenDashboardTextView llRefreshdata;

    @NonNull
    public final SevenDashboardTextView llSearch;

    @NonNull
    public final SevenDashboardTextView llSeries;

    @NonNull
    public final SevenDashboardTextView llSettings;

    /**
     * llTickerinfo and llTime are LinearLayouts that sit between the text-view fields because bind
     * looks them up between ll_settings and ll_vpn.
     */
    @NonNull
    public final LinearLayout llTickerinfo;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final SevenDashboardTextView llVpn;

    /**
     * A ConstraintLayout from androidx, not a LinearLayout; its lookup needs the layout element to
     * be that class or a subclass.
     */
    @NonNull
    public final ConstraintLayout llfirst;

    @NonNull
    public final LinearLayout llplaylist;

    /**
     * This class only exposes the progress bar; its visibility and progress stay as the layout
     * sets them until a caller changes them.
     */
    @NonNull
    public final ProgressBar progressBarPlayer;

    /**
     * A RelativeLayout with its own id, separate from llTickerinfo; both are required for bind to
     * succeed.
     */
    @NonNull
    public final RelativeLayout rlTickerinfo;

    /**
     * Its class is defined outside this file; bind only requires that the view under rv_apps can
     * be assigned to it.
     */
    @NonNull
    public final LiveHorizontalGridView rvApps;

    /**
     * No listener is attached to it here; the binding only holds the reference.
     */
    @NonNull
    public final TextureView textureView;

    /**
     * tvAccountName and tvAccountName1, like the two expire-date fields, are distinct views with
     * distinct ids; each must exist, so removing either one from the layout makes bind fail.
     */
    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAccountName1;

    @NonNull
    public final TextView tvExpireDate;

    /**
     * tvExpireDate1 follows tvExpireDate in every list; because both are TextView, the constructor
     * and bind depend on that order to keep them apart.
     */
    @NonNull
    public final TextView tvExpireDate1;

    /**
     * Its id, txt_tickertitle, sits just before txttickertext in lookup order; the two are
     * separate views with different declared classes.
     */
    @NonNull
    public final TextView txtTickertitle;

    @NonNull
    public final MarqueeView txttickertext;

    /**
     * Declared as plain View, so any element under viewnotfound satisfies the lookup; only its
     * absence can make bind fail at this id.
     */
    @NonNull
    public final View viewnotfound;

    public FragmentDashboardNineBinding(@NonNull FrameLayout rootView, @NonNull ImageView appLogo,
            @NonNull FrameLayout flPlayer, @NonNull ImageView ivAppList, @NonNull ImageView ivLockAppList,
            @NonNull ImageView ivLogout, @NonNull ImageView ivRadio, @NonNull ImageView ivRefresh,
            @NonNull ImageView ivReminderList, @NonNull ImageView ivSearch, @NonNull ImageView ivSetting,
            @NonNull ImageView ivSwitchAccount, @NonNull ImageView ivWifi, @NonNull LinearLayout llAccount,
            @NonNull SevenDashboardTextView llAddapps1, @NonNull SevenDashboardTextView llAppList,
            @NonNull SevenDashboardTextView llCatchUp, @NonNull SevenDashboardTextView llEpg,
            @NonNull SevenDashboardTextView llFavourite, @NonNull SevenDashboardTextView llLivetv,
            @NonNull SevenDashboardTextView llMovies, @NonNull SevenDashboardTextView llMultiScreen,
            @NonNull SevenDashboardTextView llRecent, @NonNull SevenDashboardTextView llRecording,
            @NonNull SevenDashboardTextView llRefreshdata, @NonNull SevenDashboardTextView llSearch,
            @NonNull SevenDashboardTextView llSeries, @NonNull SevenDashboardTextView llSettings,
            @NonNull LinearLayout llTickerinfo, @NonNull LinearLayout llTime,
            @NonNull SevenDashboardTextView llVpn, @NonNull ConstraintLayout llfirst,
            @NonNull LinearLayout llplaylist, @NonNull ProgressBar progressBarPlayer,
            @NonNull RelativeLayout rlTickerinfo, @NonNull LiveHorizontalGridView rvApps,
            @NonNull TextureView textureView, @NonNull TextView tvAccountName, @NonNull TextView tvAccountName1,
            @NonNull TextView tvExpireDate, @NonNull TextView tvExpireDate1, @NonNull TextView txtTickertitle,
            @NonNull MarqueeView txttickertext, @NonNull View viewnotfound) {
        // Parameters are assigned in the order they are declared and the order bind passes them;
        // since many share a type, swapping two in either list still compiles but points fields at
        // the wrong views.
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.flPlayer = flPlayer;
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
        this.llAccount = llAccount;
        // These fourteen assignments all take SevenDashboardTextView, the longest run where a
        // misordered argument in bind would go unnoticed until the wrong view is read or changed.
        this.llAddapps1 = llAddapps1;
        this.llAppList = llAppList;
        this.llCatchUp = llCatchUp;
        this.llEpg = llEpg;
        this.llFavourite = llFavourite;
        this.llLivetv = llLivetv;
        this.llMovies = llMovies;
        this.llMultiScreen = llMultiScreen;
        this.llRecent = llRecent;
        this.llRecording = llRecording;
        this.llRefreshdata = llRefreshdata;
        this.llSearch = llSearch;
        this.llSeries = llSeries;
        this.llSettings = llSettings;
        // llTickerinfo and llTime break the run of text views here so the order still matches the
        // parameter list.
        this.llTickerinfo = llTickerinfo;
        this.llTime = llTime;
        this.llVpn = llVpn;
        this.llfirst = llfirst;
        this.llplaylist = llplaylist;
        this.progressBarPlayer = progressBarPlayer;
        this.rlTickerinfo = rlTickerinfo;
        this.rvApps = rvApps;
        this.textureView = textureView;
        this.tvAccountName = tvAccountName;
        this.tvAccountName1 = tvAccountName1;
        this.tvExpireDate = tvExpireDate;
        this.tvExpireDate1 = tvExpireDate1;
        this.txtTickertitle = txtTickertitle;
        this.txttickertext = txttickertext;
        // viewnotfound is a plain View, so any view passed in this position compiles; only the
        // matching order in bind keeps it right.
        this.viewnotfound = viewnotfound;
    }

    /**
     * Builds a binding from a root that is already inflated, such as the one inflate below
     * produces. Each id is looked up in turn, and the nested ifs only reach the constructor when
     * every lookup returned non-null; on the first null, control falls out of all enclosing blocks
     * to the throw, so later ids are never searched and no partial binding exists.
     */
    @NonNull
    public static FragmentDashboardNineBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a missing view can be reported by name.
        int id = R.id.app_logo;
        // ViewBindings.findChildViewById searches the root's children and their descendants, not
        // the root itself; if rootView is not a ViewGroup every lookup returns null, so bind fails
        // at this first step with id still app_logo.
        ImageView appLogo = ViewBindings.findChildViewById(rootView, R.id.app_logo);
        if (appLogo != null) {
            // The pattern repeats for each view: id is overwritten before the search, never after,
            // so a failed check reports the current id and not the previous one.
            id = R.id.fl_player;
            FrameLayout flPlayer = ViewBindings.findChildViewById(rootView, R.id.fl_player);
            if (flPlayer != null) {
                id = R.id.iv_app_list;
                ImageView ivAppList = ViewBindings.findChildViewById(rootView, R.id.iv_app_list);
                if (ivAppList != null) {
                    id = R.id.iv_lock_app_list;
                    ImageView ivLockAppList = ViewBindings.findChildViewById(rootView, R.id.iv_lock_app_list);
                    if (ivLockAppList != null) {
                        // Example: a layout without iv_logout lets the four lookups above succeed,
                        // sets id to R.id.iv_logout here, gets null, skips every inner block, and
                        // ends in the throw with a message ending in :id/iv_logout.
                        id = R.id.iv_logout;
                        ImageView ivLogout = ViewBindings.findChildViewById(rootView, R.id.iv_logout);
                        if (ivLogout != null) {
                            id = R.id.iv_radio;
                            ImageView ivRadio = ViewBindings.findChildViewById(rootView, R.id.iv_radio);
                            if (ivRadio != null) {
                                // No lookup uses the result of an earlier one; each searches from
                                // rootView again, so moving a block only changes which missing id
                                // is reported first.
                                id = R.id.iv_refresh;
                                ImageView ivRefresh = ViewBindings.findChildViewById(rootView, R.id.iv_refresh);
                                if (ivRefresh != null) {
                                    id = R.id.iv_reminder_list;
                                    ImageView ivReminderList = ViewBindings.findChildViewById(rootView, R.id.iv_reminder_list);
                                    if (ivReminderList != null) {
                                        id = R.id.iv_search;
                                        ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
                                        if (ivSearch != null) {
                                            id = R.id.iv_setting;
                                            ImageView ivSetting = ViewBindings.findChildViewById(rootView, R.id.iv_setting);
                                            if (ivSetting != null) {
                                                id = R.id.iv_switch_account;
                                                ImageView ivSwitchAccount = ViewBindings.findChildViewById(rootView, R.id.iv_switch_account);
                                                if (ivSwitchAccount != null) {
                                                    id = R.id.iv_wifi;
                                                    ImageView ivWifi = ViewBindings.findChildViewById(rootView, R.id.iv_wifi);
                                                    if (ivWifi != null) {
                                                        id = R.id.ll_account;
                                                        // The local's type decides the cast; if the view
                                                        // under ll_account is not a LinearLayout, the
                                                        // assignment throws ClassCastException here, before
                                                        // the null check, and the missing-view message is
                                                        // never built.
                                                        LinearLayout llAccount = ViewBindings.findChildViewById(rootView, R.id.ll_account);
                                                        if (llAccount != null) {
                                                            id = R.id.ll_addapps1;
                                                            // SevenDashboardTextView lookups run from here
                                                            // through ll_settings, then again at ll_vpn; each
                                                            // view found must be of that class or a subclass.
                                                            SevenDashboardTextView llAddapps1 = ViewBindings.findChildViewById(rootView, R.id.ll_addapps1);
                                                            if (llAddapps1 != null) {
                                                                id = R.id.ll_app_list;
                                                                SevenDashboardTextView llAppList = ViewBindings.findChildViewById(rootView, R.id.ll_app_list);
                                                                if (llAppList != null) {
                                                                    id = R.id.ll_catch_up;
                                                                    SevenDashboardTextView llCatchUp = ViewBindings.findChildViewById(rootView, R.id.ll_catch_up);
                                                                    if (llCatchUp != null) {
                                                                        id = R.id.ll_epg;
                                                                        SevenDashboardTextView llEpg = ViewBindings.findChildViewById(rootView, R.id.ll_epg);
                                                                        if (llEpg != null) {
                                                                            id = R.id.ll_favourite;
                                                                            SevenDashboardTextView llFavourite = ViewBindings.findChildViewById(rootView, R.id.ll_favourite);
                                                                            if (llFavourite != null) {
                                                                                id = R.id.ll_livetv;
                                                                                SevenDashboardTextView llLivetv = ViewBindings.findChildViewById(rootView, R.id.ll_livetv);
                                                                                if (llLivetv != null) {
                                                                                    id = R.id.ll_movies;
                                                                                    SevenDashboardTextView llMovies = ViewBindings.findChildViewById(rootView, R.id.ll_movies);
                                                                                    if (llMovies != null) {
                                                                                        id = R.id.ll_multi_screen;
                                                                                        SevenDashboardTextView llMultiScreen = ViewBindings.findChildViewById(rootView, R.id.ll_multi_screen);
                                                                                        if (llMultiScreen != null) {
                                                                                            id = R.id.ll_recent;
                                                                                            SevenDashboardTextView llRecent = ViewBindings.findChildViewById(rootView, R.id.ll_recent);
                                                                                            if (llRecent != null) {
                                                                                                id = R.id.ll_recording;
                                                                                                SevenDashboardTextView llRecording = ViewBindings.findChildViewById(rootView, R.id.ll_recording);
                                                                                                if (llRecording != null) {
                                                                                                    id = R.id.ll_refreshdata;
                                                                                                    SevenDashboardTextView llRefreshdata = ViewBindings.findChildViewById(rootView, R.id.ll_refreshdata);
                                                                                                    if (llRefreshdata != null) {
                                                                                                        id = R.id.ll_search;
                                                                                                        // ll_search is a different id from iv_search above,
                                                                                                        // bound to SevenDashboardTextView rather than
                                                                                                        // ImageView, so both views must exist.
                                                                                                        SevenDashboardTextView llSearch = ViewBindings.findChildViewById(rootView, R.id.ll_search);
                                                                                                        if (llSearch != null) {
                                                                                                            id = R.id.ll_series;
                                                                                                            SevenDashboardTextView llSeries = ViewBindings.findChildViewById(rootView, R.id.ll_series);
                                                                                                            if (llSeries != null) {
                                                                                                                id = R.id.ll_settings;
                                                                                                                SevenDashboardTextView llSettings = ViewBindings.findChildViewById(rootView, R.id.ll_settings);
                                                                                                                if (llSettings != null) {
                                                                                                                    id = R.id.ll_tickerinfo;
                                                                                                                    // Two LinearLayout lookups sit between the text-view
                                                                                                                    // runs, following the alphabetical id order rather
                                                                                                                    // than grouping by type.
                                                                                                                    LinearLayout llTickerinfo = ViewBindings.findChildViewById(rootView, R.id.ll_tickerinfo);
                                                                                                                    if (llTickerinfo != null) {
                                                                                                                        id = R.id.ll_time;
                                                                                                                        LinearLayout llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
                                                                                                                        if (llTime != null) {
                                                                                                                            id = R.id.ll_vpn;
                                                                                                                            SevenDashboardTextView llVpn = ViewBindings.findChildViewById(rootView, R.id.ll_vpn);
                                                                                                                            if (llVpn != null) {
                                                                                                                                id = R.id.llfirst;
                                                                                                                                // The llfirst id has no underscore after ll, so it
                                                                                                                                // sorts after the ll_ ids and is searched after
                                                                                                                                // ll_vpn.
                                                                                                                                ConstraintLayout llfirst = ViewBindings.findChildViewById(rootView, R.id.llfirst);
                                                                                                                                if (llfirst != null) {
                                                                                                                                    id = R.id.llplaylist;
                                                                                                                                    LinearLayout llplaylist = ViewBindings.findChildViewById(rootView, R.id.llplaylist);
                                                                                                                                    if (llplaylist != null) {
                                                                                                                                        id = R.id.progressBar_player;
                                                                                                                                        // The id progressBar_player mixes case; the lookup
                                                                                                                                        // uses the R constant, so only the layout id has to
                                                                                                                                        // match that exact spelling.
                                                                                                                                        ProgressBar progressBarPlayer = ViewBindings.findChildViewById(rootView, R.id.progressBar_player);
                                                                                                                                        if (progressBarPlayer != null) {
                                                                                                                                            id = R.id.rl_tickerinfo;
                                                                                                                                            RelativeLayout rlTickerinfo = ViewBindings.findChildViewById(rootView, R.id.rl_tickerinfo);
                                                                                                                                            if (rlTickerinfo != null) {
                                                                                                                                                id = R.id.rv_apps;
                                                                                                                                                // Custom view type: the assignment succeeds only if
                                                                                                                                                // the layout's rv_apps element is a
                                                                                                                                                // LiveHorizontalGridView or subclass.
                                                                                                                                                LiveHorizontalGridView rvApps = ViewBindings.findChildViewById(rootView, R.id.rv_apps);
                                                                                                                                                if (rvApps != null) {
                                                                                                                                                    id = R.id.texture_view;
                                                                                                                                                    // Finding the TextureView does not create or wait
                                                                                                                                                    // for its surface; it is only a reference lookup.
                                                                                                                                                    TextureView textureView = ViewBindings.findChildViewById(rootView, R.id.texture_view);
                                                                                                                                                    if (textureView != null) {
                                                                                                                                                        id = R.id.tv_account_name;
                                                                                                                                                        TextView tvAccountName = ViewBindings.findChildViewById(rootView, R.id.tv_account_name);
                                                                                                                                                        if (tvAccountName != null) {
                                                                                                                                                            id = R.id.tv_account_name1;
                                                                                                                                                            // tv_account_name1 is searched right after
                                                                                                                                                            // tv_account_name; both must exist, and the same
                                                                                                                                                            // holds for the two expire-date ids below.
                                                                                                                                                            TextView tvAccountName1 = ViewBindings.findChildViewById(rootView, R.id.tv_account_name1);
                                                                                                                                                            if (tvAccountName1 != null) {
                                                                                                                                                                id = R.id.tv_expire_date;
                                                                                                                                                                TextView tvExpireDate = ViewBindings.findChildViewById(rootView, R.id.tv_expire_date);
                                                                                                                                                                if (tvExpireDate != null) {
                                                                                                                                                                    id = R.id.tv_expire_date1;
                                                                                                                                                                    TextView tvExpireDate1 = ViewBindings.findChildViewById(rootView, R.id.tv_expire_date1);
                                                                                                                                                                    if (tvExpireDate1 != null) {
                                                                                                                                                                        id = R.id.txt_tickertitle;
                                                                                                                                                                        TextView txtTickertitle = ViewBindings.findChildViewById(rootView, R.id.txt_tickertitle);
                                                                                                                                                                        if (txtTickertitle != null) {
                                                                                                                                                                            id = R.id.txttickertext;
                                                                                                                                                                            // MarqueeView lookup, the last custom type before
                                                                                                                                                                            // the final plain View.
                                                                                                                                                                            MarqueeView txttickertext = ViewBindings.findChildViewById(rootView, R.id.txttickertext);
                                                                                                                                                                            if (txttickertext != null) {
                                                                                                                                                                                id = R.id.viewnotfound;
                                                                                                                                                                                // Last lookup; as a plain View it can only fail by
                                                                                                                                                                                // absence, and when it succeeds every id has been
                                                                                                                                                                                // found.
                                                                                                                                                                                View viewnotfound = ViewBindings.findChildViewById(rootView, R.id.viewnotfound);
                                                                                                                                                                                if (viewnotfound != null) {
                                                                                                                                                                                    // The cast of rootView happens only here, after all
                                                                                                                                                                                    // lookups; a root that has every child but is not a
                                                                                                                                                                                    // FrameLayout throws ClassCastException, not the
                                                                                                                                                                                    // missing-view error. The argument order must track
                                                                                                                                                                                    // the constructor's parameter list exactly.
                                                                                                                                                                                    return new FragmentDashboardNineBinding((FrameLayout) rootView, appLogo,
                                                                                                                                                                                            flPlayer, ivAppList, ivLockAppList, ivLogout, ivRadio, ivRefresh,
                                                                                                                                                                                            ivReminderList, ivSearch, ivSetting, ivSwitchAccount, ivWifi,
                                                                                                                                                                                            llAccount, llAddapps1, llAppList, llCatchUp, llEpg, llFavourite,
                                                                                                                                                                                            llLivetv, llMovies, llMultiScreen, llRecent, llRecording,
                                                                                                                                                                                            llRefreshdata, llSearch, llSeries, llSettings, llTickerinfo,
                                                                                                                                                                                            llTime, llVpn, llfirst, llplaylist, progressBarPlayer, rlTickerinfo,
                                                                                                                                                                                            rvApps, textureView, tvAccountName, tvAccountName1, tvExpireDate,
                                                                                                                                                                                            tvExpireDate1, txtTickertitle, txttickertext, viewnotfound);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since the only return is inside the
        // innermost block. getResourceName gives the full name in package:type/entry form, so the
        // message reads like Missing required view with ID: followed by the package, :id/ and the
        // entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes are not turned into
     * LayoutParams; a container that later adds the view without params gives it that container's
     * default params.
     */
    @NonNull
    public static FragmentDashboardNineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with an optional parent for LayoutParams and attaches only when asked; the returned
     * binding always wraps the inflated root, never the parent.
     */
    @NonNull
    public static FragmentDashboardNineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here because with true LayoutInflater returns the parent, not the
        // new root, and bind needs the new root to cast it to FrameLayout and search under it.
        // Passing parent still lets the inflater build LayoutParams from the root element's
        // layout_ attributes.
        View root = inflater.inflate(R.layout.fragment_dashboard_nine, parent, false);
        // Attaching is done by hand instead; parent must be non-null when attachToParent is true,
        // or addView throws NullPointerException. The view is added before bind runs, so it stays
        // in the parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the new root, which is the same view just added to parent when attaching.
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored field, so every call yields the same view object that bind received.
        return this.rootView;
    }
}
