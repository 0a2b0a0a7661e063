/*
 * Shows the detail screen for one movie or series item that arrives through the fragment
 * arguments. The fragment runs inside a NetflixMovieSeriesDetailActivity host. On view creation it
 * binds the views, then asks a RemoteConfigFetcher to load movie or series info. The fetcher
 * answers through the ContentLoadListener callbacks, which fill the texts, images and rating, and
 * for a series also the season grid and the episode groups pushed into an activity-scoped
 * SeriesViewModel. Clicks start local playback, open a trailer, open season or episode screens,
 * play on a Cast device, or toggle a favourite; a favourite goes to the local database, to
 * EventBus and, when the remote config allows it, to a cloud endpoint. Cast session events come
 * through a listener that is added in onResume and removed in onPause, and handleKeyDown moves
 * D-pad focus between the favourite buttons, the trailer and the season grid.
 */
package com.ixsalin.iptv.android.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.lifecycle.ViewModelProviders;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SeasonAdapter;

import callbacks.ApiRequestCallback;
import callbacks.ContentLoadListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.Gson;
import com.pro.media.player.R;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.CategoryListActivity;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.FetchDataActivity;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.NetflixMovieSeriesDetailActivity;
import com.ixsalin.iptv.android.activities.SettingListActivity;
import com.ixsalin.iptv.android.activities.SettingsFragmentActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.HomeContentGroup;
import com.ixsalin.iptv.android.models.MediaInfoModel;
import com.ixsalin.iptv.android.models.PlayerModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.models.mode_code.ModelServerinfo;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.ixsalin.iptv.android.views.LiveHorizontalGridView;

import common.AppConstants;
import common.ContentType;
import common.MediaViewHelper;
import common.PopupStrings;
import common.ViewModelFactoryProvider;

import events.FavouriteChangedEvent;
import events.FavouriteUpdateEvent;

import app.dialog.DialogHelper;
import app.dialog.DialogListeners;
import app.dialog.PlayerLauncher;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import analytics.AnalyticsTracker;

import loaders.RemoteConfigFetcher;
import device.TvDetector;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import tasks.AsyncTaskCompat;
import tasks.HttpRequestTask;

import viewmodels.SeriesViewModel;
import viewmodels.ViewModelFactory;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NetflixMovieSeriesDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NetflixMovieSeriesDetailFragment extends Fragment implements View.OnClickListener, ContentLoadListener {

    /**
     * Log tag used by every Log.e call here; bindData also prefixes it to the key of its url log.
     */
    private final String tag = "MovieSeriesFrag123_";
    /**
     * Key under which newInstance stores the parcelable item and onCreate reads it back into
     * baseModel.
     */
    public static final String ARG_BASE_MODEL = "baseModel";
    public static final String ARG_PARAM2 = "param2";
    private BaseModel baseModel;
    private String paramTwo;
    private TextView tvName,
            tvDirectedBy,
            tvCast,
            tvReleaseDate,
            tvGenre,
            tvDuration,
            tvPlot,
            tvDescription,
    tvLabelDirector,
    tvLabelCast,
    tvLabelReleaseDate,
    tvLabelGenre,
    tvLabelDuration,
    tvLabelPlot,
    tvError;
    private LinearLayout llDirectedBy,
            llReleaseDate,
            llGenre,
            layoutCast,
            llDuration,
            llSeriesBtn,
            llPlot;
    private TextView tvBtnSeasons,
            tvBtnEpisodes,
            tvBtnPlay,
            tvBtnPlayWithCast,
            tvBtnTrailer,
            tvBtnAddFavourite,
            tvBtnRemoveFavourite;

    private ImageView ivPoster,
            ivPreview,
            ivFavourite,
            ivBackdrop;
    private MediaRouteButton mediaRouteButton;
    private ConstraintLayout llMain,controlDescription;
    /**
     * Static, so every instance of this fragment shares it; setMediaInfo writes the last poster
     * URL it handed to Glide.
     */
    public static String posterUrl = "";
    /**
     * Static cast state shared by all instances: isCastPlaying makes the play button refuse local
     * playback, and isCastConnected decides whether setMediaInfo shows the cast button.
     */
    public static boolean isCastPlaying = false;
    public static boolean isCastConnected = false;
    public static boolean isCastPending = false;
    /**
     * Poster URL from the last setMediaInfo call, passed on to the episodes screen and used as
     * both images of the Cast media info.
     */
    private String posterImage = "";
    private ProgressBar progressBar;
    /**
     * Favourite state copied from the model in bindData; setMediaInfo uses it to pick which
     * favourite button is visible and which takes focus.
     */
    private boolean isFavourite;
    private RatingBar ratingBar;
    /**
     * Host activity, cast in onCreate; it supplies the connection, the adapter position sent with
     * favourite events, and the context for Glide, the database and dialogs.
     */
    private NetflixMovieSeriesDetailActivity activity;
    /**
     * Stream id for a movie or series id for a series, passed to the fetcher as the item to load.
     */
    private String itemId;
    private String containerExtension;
    /**
     * Connection taken from the host in onCreate; while it is null, bindData loads nothing and the
     * cloud favourite sync is skipped.
     */
    private ConnectionInfoModel connectionInfoModel;
    /**
     * Cast media description built in playOnCast; loadRemoteMedia returns early while it is null.
     */
    private MediaInfo mediaInfo;

    /**
     * Read once when the fragment object is built and used by the favourite sync; showPopupMenu
     * reads its own fresh copy.
     */
    private RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    private SeriesViewModel viewModel;

    /**
     * The four strings here and the three flags below hold the state of one favourite sync.
     * toggleFavourite fills them on the main thread, favouriteCallback.getRequestBody reads them
     * when the request body is built, and resetFlags clears them to empty or false.
     */
    private String streamType = "";
    private String streamId = "";
    private String seriesId = "";
    private String connectionId = "";

    /**
     * Chooses which of the two added flags decides the reqtype form field; it stays false for a
     * series because resetFlags clears it first.
     */
    private boolean isMovieTask = false;
    private boolean movieFavouriteAdded = false;
    private boolean seriesFavouriteAdded = false;

    private Drawable placeholderDrawable = null;
    /**
     * Connection used by the popup's report and navigation rows; showPopupMenu resets it and then
     * sets it to the host's connection.
     */
    private ConnectionInfoModel selectedConnection = null;

    /**
     * Set by onSeriesInfoLoaded. It is still null when bindData first passes it to the fetcher,
     * and the seasons and episodes buttons hand it on through the application object.
     */
    private SeriesInfoModel seriesInfoModel;
    /**
     * One callback object serves every cloud favourite request from this fragment.
     */
    private ApiRequestCallback favouriteCallback;

    /**
     * The callback is built here so that it reads this instance's fields at request time; any
     * value change made before the request body is built reaches the request.
     */
    public NetflixMovieSeriesDetailFragment() {
        // Required empty public constructor
        favouriteCallback = new ApiRequestCallback() {
            @Override
            public void onError(String error, int errorcode) {
                // Error and success both clear the sync fields, so the next toggle starts from
                // empty values.
                Log.e(tag, "onError: called");
                resetFlags();
            }

            @Override
            public void onSuccess() {
                Log.e(tag, "onSuccess: called");
                resetFlags();
            }

            @Override
            public void onResponse(String s) {
            }

            @Override
            public void onResponseStream(@org.jetbrains.annotations.Nullable InputStream s) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public HashMap<String, String> getHeaders() {
                // No extra headers are sent with the favourite request.
                return null;
            }

            @Override
            @SuppressLint("StaticFieldLeak")
            public RequestBody getRequestBody() {
                // Form body for the cloud sync. Example: adding movie 42 gives stream_type
                // "movie", stream_id "favorite_42", series_id "", and reqtype "add", because
                // isMovieTask is true and movieFavouriteAdded is true, so the negation is false.
                // Removing series 7 gives stream_type "series", stream_id "favorite_" (streamId
                // was cleared), series_id "favorite_7", and reqtype "del", because isMovieTask is
                // false and seriesFavouriteAdded is false.
                return new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("fbname", remoteConfig.getAbout_name())
                        .addFormDataPart("friendlyname", connectionInfoModel.getFriendly_name())
                        .addFormDataPart("url", connectionInfoModel.getDomain_url())
                        .addFormDataPart("user", connectionInfoModel.getUsername())
                        .addFormDataPart("pass", connectionInfoModel.getPassword())
                        .addFormDataPart("type", "favorite")
                        .addFormDataPart("fav", "true")
                        .addFormDataPart("history", "false")
                        .addFormDataPart("stream_type", streamType)
                        .addFormDataPart("connectionId", connectionId)
                        .addFormDataPart("stream_id", "favorite_" + streamId)
                        .addFormDataPart("series_id", seriesId.equals("") ? "" : "favorite_" + seriesId)
                        .addFormDataPart("operation", "")
                        .addFormDataPart("id", "")
                        .addFormDataPart("reqtype", (isMovieTask ? !movieFavouriteAdded : !seriesFavouriteAdded) ? "del" : "add")
                        .build();
            }
        };
    }

    /**
     * Packs the item and the second string into the arguments Bundle, so both survive the fragment
     * being recreated by the system.
     */
    public static NetflixMovieSeriesDetailFragment newInstance(BaseModel baseModel, String param2) {
        NetflixMovieSeriesDetailFragment fragment = new NetflixMovieSeriesDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_BASE_MODEL, baseModel);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type. The connection is read right after, so the host must have set connectionInfoModel
        // before this fragment is created.
        activity = (NetflixMovieSeriesDetailActivity) getActivity();
        connectionInfoModel = activity.connectionInfoModel;
        // Without arguments, baseModel stays null and bindData loads nothing, leaving the layout
        // as inflated.
        if (getArguments() != null) {
            baseModel = getArguments().getParcelable(ARG_BASE_MODEL);
            paramTwo = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_movie_series_detail_netflix, container, false);
        // bindViews must run first, because bindData and the fetcher callbacks it starts use
        // progressBar, tvError, llMain and the other views bound there.
        bindViews(view);
        bindData();
        return view;
    }

    /**
     * Chooses where and whether to fetch details. A VodModel goes to loadMovieInfo and a
     * SeriesModel to loadSeriesInfo; any other model type loads nothing. For each type, a code
     * login reads credentials from the JSON code-login data, while a plain login uses the
     * connection's own username and password. Missing credentials lead to showFallbackInfo, which
     * needs no network.
     */
    private void bindData() {
        if (baseModel != null && connectionInfoModel != null) {
            prepareView();

            // Plain-login endpoint: a domain D becomes D/player_api.php. A code login replaces it
            // with the URL from getCodeLoginApiUrl.
            String url = connectionInfoModel.getDomain_url() + "/player_api.php";
            if (baseModel instanceof VodModel) {
                itemId = ((VodModel) baseModel).getStream_id();
                containerExtension = ((VodModel) baseModel).getContainer_extension();
                isFavourite = ((VodModel) baseModel).isFavourite();
                UtilMethods.log(tag + "url", String.valueOf(url + "_" + itemId));

                if (FetchDataActivity.isCodeLogin(connectionInfoModel)) {
                    Log.e(tag, "bindData: ________1");
                    // The code-login JSON is parsed again for each of the three fields; the movie
                    // section of the server info holds the VOD credentials and type.
                    String username = new Gson().fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class).getServerInfo().getMovie().getUsername();
                    String password = new Gson().fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class).getServerInfo().getMovie().getPassowrd();
                    String type = new Gson().fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class).getServerInfo().getMovie().getType();

                    // The fetch is made only when both credentials are present and the type equals
                    // "Xtream" ignoring case; otherwise only the list item's name and poster are
                    // shown.
                    if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || !type.equalsIgnoreCase("Xtream")) {
                        Log.e(tag, "bindData: ________3");
                        showFallbackInfo(baseModel);

                    } else {
                        Log.e(tag, "bindData: ________2");
                        // The first argument is true here for the movie endpoint and false in the
                        // series branch below.
                        apiUrl = FetchDataActivity.getCodeLoginApiUrl(true, connectionInfoModel);
                        new RemoteConfigFetcher().loadMovieInfo(activity, connectionInfoModel, this, progressBar, itemId, seriesInfoModel, baseModel, apiUrl);
                    }
                } else {
                    // Both username and password must be non-empty; one missing value is enough to
                    // skip the fetch.
                    if (TextUtils.isEmpty(connectionInfoModel.getUsername()) || TextUtils.isEmpty(connectionInfoModel.getPassword())) {
                        showFallbackInfo(baseModel);
                    } else {
                        apiUrl = url;
                        new RemoteConfigFetcher().loadMovieInfo(activity, connectionInfoModel, this, progressBar, itemId, seriesInfoModel, baseModel, apiUrl);
                    }
                }
            } else if (baseModel instanceof SeriesModel) {
                itemId = ((SeriesModel) baseModel).getSeries_id();
                isFavourite = ((SeriesModel) baseModel).isFavourite();
                UtilMethods.log(tag + "url", String.valueOf(url + "_" + itemId));

                if (FetchDataActivity.isCodeLogin(connectionInfoModel)) {
                    // Series use the show section of the code-login data, not the movie section.
                    String username = new Gson().fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class).getServerInfo().getShow().getUsername();
                    String password = new Gson().fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class).getServerInfo().getShow().getPassowrd();
                    String type= new Gson().fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class).getServerInfo().getShow().getType();
                    if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || !type.equalsIgnoreCase("Xtream")) {
                        showFallbackInfo(baseModel);

                    } else {
                        apiUrl = FetchDataActivity.getCodeLoginApiUrl(false, connectionInfoModel);
                        new RemoteConfigFetcher().loadSeriesInfo(activity, connectionInfoModel, this, progressBar, itemId, seriesInfoModel, baseModel, apiUrl);
                    }
                } else {
                    if (TextUtils.isEmpty(connectionInfoModel.getUsername()) || TextUtils.isEmpty(connectionInfoModel.getPassword())) {
                        showFallbackInfo(baseModel);
                    } else {
                        apiUrl = url;
                        new RemoteConfigFetcher().loadSeriesInfo(activity, connectionInfoModel, this, progressBar, itemId, seriesInfoModel, baseModel, apiUrl);
                    }
                }
            }
        }
    }

    private void prepareView() {
    }

    /**
     * Endpoint chosen by the last bindData call, handed to the fetcher.
     */
    private String apiUrl = "";

    /**
     * Looks up every view and wires the click listeners. Most buttons register both a text view
     * and its container on this same onClick, so either one runs the same switch case. Cast setup
     * is done only on non-TV devices.
     */
    private void bindViews(View view) {
        tvName = view.findViewById(R.id.tv_name);
        ivPoster = view.findViewById(R.id.iv_poster);
        ivPreview = view.findViewById(R.id.preview_title);
        ivFavourite = view.findViewById(R.id.iv_favourite);
        llDirectedBy = view.findViewById(R.id.ll_directedBy);
        tvDirectedBy = view.findViewById(R.id.tv_directedBy);
        llReleaseDate = view.findViewById(R.id.ll_releaseDate);
        tvReleaseDate = view.findViewById(R.id.tv_releaseDate);
        llGenre = view.findViewById(R.id.ll_genre);
        tvGenre = view.findViewById(R.id.tv_genre);
        llDuration = view.findViewById(R.id.ll_duration);
        tvDuration = view.findViewById(R.id.tv_duration);
        layoutCast = view.findViewById(R.id.ll_cast);
        tvCast = view.findViewById(R.id.tv_cast);
        llPlot = view.findViewById(R.id.ll_plot);
        tvPlot = view.findViewById(R.id.tv_plot);
        tvBtnPlay = view.findViewById(R.id.tv_btn_play);
        llPlay = view.findViewById(R.id.llPlay);
        tvBtnPlayWithCast = view.findViewById(R.id.tv_btn_playwithcast);
        tvBtnTrailer = view.findViewById(R.id.tv_btn_trailer);
        llSeriesBtn = view.findViewById(R.id.ll_series_btn);
        llTrailer = view.findViewById(R.id.llTrailer);
        tvBtnSeasons = view.findViewById(R.id.tv_btn_seasons);
        tvBtnEpisodes = view.findViewById(R.id.tv_btn_episodes);
        tvBtnAddFavourite = view.findViewById(R.id.tv_btn_add_favourite);
        clBtnAddFavourite = view.findViewById(R.id.cl_btn_add_favourite);
        clBtnRemoveFavourite = view.findViewById(R.id.cl_btn_remove_favourite);
        tvBtnRemoveFavourite = view.findViewById(R.id.tv_btn_remove_favourite);
        tvError = view.findViewById(R.id.tv_error);

        tvDescription = view.findViewById(R.id.tv_description);
        llMain = view.findViewById(R.id.ll_main);
        controlDescription = view.findViewById(R.id.clControlDes);
        progressBar = view.findViewById(R.id.pb);
        ratingBar = view.findViewById(R.id.rb);
        ivBackdrop = view.findViewById(R.id.image_backdrop);

        seasonGrid = view.findViewById(R.id.hgSeason);
        guideSeparator = view.findViewById(R.id.glSeparator1);
        seasonGrid.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });


        tvBtnPlay.setOnClickListener(this);
        llPlay.setOnClickListener(this);

        tvBtnPlayWithCast.setOnClickListener(this);
        tvBtnTrailer.setOnClickListener(this);
        llTrailer.setOnClickListener(this);

        tvBtnSeasons.setOnClickListener(this);
        tvBtnEpisodes.setOnClickListener(this);
        clBtnAddFavourite.setOnClickListener(this);
        tvBtnAddFavourite.setOnClickListener(this);
        tvBtnRemoveFavourite.setOnClickListener(this);
        clBtnRemoveFavourite.setOnClickListener(this);


        tvLabelDirector = view.findViewById(R.id.txt_lable_director);
        tvLabelReleaseDate = view.findViewById(R.id.txt_lable_rdate);
        tvLabelGenre = view.findViewById(R.id.txt_lable_genre);
        tvLabelDuration = view.findViewById(R.id.txt_lable_duration);
        tvLabelCast = view.findViewById(R.id.txt_lable_cast);
        tvLabelPlot = view.findViewById(R.id.txt_lable_plot);


        // A TextView only runs a marquee while it is selected, so the labels are marked selected
        // here.
        tvLabelPlot.setSelected(true);
        tvLabelCast.setSelected(true);
        tvLabelDuration.setSelected(true);
        tvLabelGenre.setSelected(true);
        tvLabelReleaseDate.setSelected(true);
        tvLabelDirector.setSelected(true);

        // initCastListener runs before CastContext.getSharedInstance. If that call throws,
        // sessionListener exists but castContext stays null, and the null checks in onResume and
        // onPause then skip registration, so the screen still works without Cast.
        if (!PlayerLauncher.isTv(activity)) {
            try {
                initCastListener();
                castContext = CastContext.getSharedInstance(activity);
                castSession = castContext.getSessionManager().getCurrentCastSession();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the favourite to the database off the main thread, then updates the buttons, posts
     * events and starts the cloud sync in onPostExecute. The add argument is compared to "add"
     * ignoring case; any other value removes the favourite.
     */
    @SuppressLint("StaticFieldLeak")
    private void toggleFavourite(final String add, final BaseModel item) {
        new AsyncTaskCompat<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Changes the flag on the model object that was passed in, so any list still
                // holding that object sees the new state too.
                if (item instanceof VodModel) {
                    if (add.equalsIgnoreCase("add")) {
                        AppDatabase.getInstance(activity).setVodFavourite(((VodModel) item).getConnection_id(), ((VodModel) item).getStream_id(), true);
                        ((VodModel) item).setFavourite(true);
                    } else {
                        UtilMethods.log("favo1234_eee", "elseee");
                        AppDatabase.getInstance(activity).setVodFavourite(((VodModel) item).getConnection_id(), ((VodModel) item).getStream_id(), false);
                        ((VodModel) item).setFavourite(false);
                    }
                } else if (item instanceof SeriesModel) {
                    if (add.equalsIgnoreCase("add")) {
                        AppDatabase.getInstance(activity).setSeriesFavourite(((SeriesModel) item).getConnection_id(), ((SeriesModel) item).getSeries_id(), true);
                        ((SeriesModel) item).setFavourite(true);
                    } else {
                        AppDatabase.getInstance(activity).setSeriesFavourite(((SeriesModel) item).getConnection_id(), ((SeriesModel) item).getSeries_id(), false);
                        ((SeriesModel) item).setFavourite(false);
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The button for the opposite action is shown and focused, so D-pad focus stays on
                // a visible control after the other one is hidden.
                if (add.equalsIgnoreCase("add")) {
                    ivFavourite.setVisibility(View.VISIBLE);
                    clBtnAddFavourite.setVisibility(View.GONE);
                    clBtnRemoveFavourite.setVisibility(View.VISIBLE);
                    clBtnRemoveFavourite.requestFocus();
                    // The event carries the host's adapterPos so that receivers can find the
                    // changed row; FavouriteChangedEvent below is posted for both add and remove.
                    EventBus.getDefault().post(new FavouriteUpdateEvent(true, activity.adapterPos, item));
                } else {
                    ivFavourite.setVisibility(View.GONE);
                    clBtnAddFavourite.setVisibility(View.VISIBLE);
                    clBtnRemoveFavourite.setVisibility(View.GONE);
                    clBtnAddFavourite.requestFocus();
                    EventBus.getDefault().post(new FavouriteUpdateEvent(false, activity.adapterPos, item));
                }
                EventBus.getDefault().post(new FavouriteChangedEvent());
                // The fields read by favouriteCallback are set here, on the main thread, for this
                // change alone, so an earlier sync's answer can not clear them before they are read.
                resetFlags();
                // Only one of the id fields is filled: a movie sets streamId and a series sets
                // seriesId, and the other keeps the empty value left by resetFlags.
                if (item instanceof VodModel) {
                    isMovieTask = true;
                    streamId = ((VodModel) item).getStream_id();
                    streamType = "movie";
                    connectionId = String.valueOf(((VodModel) item).getConnection_id());
                    movieFavouriteAdded = add.equalsIgnoreCase("add");
                } else if (item instanceof SeriesModel) {
                    streamType = "series";
                    seriesId = ((SeriesModel) item).getSeries_id();
                    connectionId = String.valueOf(((SeriesModel) item).getConnection_id());
                    seriesFavouriteAdded = add.equalsIgnoreCase("add");
                }
                // Syncs only when the remote config's cloud flag is "true", a connection is known
                // and streamType was set; a model that is neither VodModel nor SeriesModel leaves
                // streamType empty and is not synced.
                if (remoteConfig != null && remoteConfig.getCloud_recent_fav().equals("true") && connectionInfoModel != null && !streamType.equals("")) {
                    syncCloudRecentFav();
                } else {
                    Log.e(tag, "favouriteTask: error");
                }
            }
        }.execute();

        // These logs run right after the task is queued, before onPostExecute fills the sync
        // fields, so they show the values left from before this toggle.
        Log.e(tag, "favouriteTask: remoteConfigModel" + remoteConfig);
        Log.e(tag, "favouriteTask: connectionInfoModel" + connectionInfoModel);
        Log.e(tag, "favouriteTask: stream_type" + streamType);

    }

    /**
     * Loads the title art only when the info has a TMDB id; otherwise ivPreview and tvName keep
     * what they already show.
     */
    private void loadTmdbImage(MediaInfoModel mediaInfoModel) {

        if (mediaInfoModel.getTmdb_id() != null) {
            new MediaViewHelper().loadMovieTitle(mediaInfoModel, activity, ivPreview, tvName, "");
        }

    }

    /**
     * Sends the favourite to the configured cloud URL. The body comes from
     * favouriteCallback.getRequestBody, and its success or error calls resetFlags.
     */
    private void syncCloudRecentFav() {
        String url = remoteConfig.getCloud_recent_fav_url();
        new HttpRequestTask(activity, 11111, url, null, favouriteCallback).execute();
    }

    /**
     * Returns every sync field to its empty value; reqtype then resolves to "del" unless a toggle
     * sets an added flag again.
     */
    private void resetFlags() {
        isMovieTask = false;
        movieFavouriteAdded = false;
        seriesFavouriteAdded = false;
        seriesId = "";
        streamId = "";
        connectionId = "";
        streamType = "";
    }

    /**
     * Hides the progress and error views before filling in the details; an object that is not a
     * MediaInfoModel leaves the main layout visible but unfilled.
     */
    @Override
    public void onMediaInfoLoaded(@NotNull Object mediaInfo) {
        progressBar.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        if (mediaInfo instanceof MediaInfoModel) {
            setMediaInfo("movie", (MediaInfoModel) mediaInfo);
            loadTmdbImage((MediaInfoModel) mediaInfo);
        }
    }

    // Shows the name and poster of the list item when no detailed info can be fetched.
    private void showFallbackInfo(BaseModel baseModel) {
        MediaInfoModel mediaInfoModel = new MediaInfoModel();
        if (baseModel instanceof VodModel) {
            VodModel vodModel = (VodModel) baseModel;
            mediaInfoModel.setName(vodModel.getName());
            mediaInfoModel.setPoster_image(vodModel.getStream_icon());
            // Only the name and poster are set here, so setMediaInfo shows its placeholders
            // wherever the other fields fail its checks.
            setMediaInfo("movie", mediaInfoModel);
        } else if (baseModel instanceof SeriesModel) {
            SeriesModel seriesModel = (SeriesModel) baseModel;
            mediaInfoModel.setName(seriesModel.getName());
            mediaInfoModel.setPoster_image(seriesModel.getStream_icon());
            setMediaInfo("series", mediaInfoModel);
        }
    }

    /**
     * Copies the seasons into a BaseModel list, because the adapter, the sorter and the filter all
     * work on BaseModel. A null season list gives an empty list, which hides the grid.
     */
    private void loadSeasons(SeriesInfoModel series_info_model){

        if(series_info_model!=null) {
            List<BaseModel> baseSeasonList = new ArrayList<>();
            List<SeriesInfoModel.Seasons> seasonList = series_info_model.getSeasonList();
            if (seasonList != null) {
                for (int i = 0; i < seasonList.size(); i++) {
                    SeriesInfoModel.Seasons seasonModel = seasonList.get(i);
                    baseSeasonList.add(seasonModel);
                }
            }
            setupSeasonList(baseSeasonList,series_info_model);
        }

    }

    /**
     * Sorts and filters the list in place, then reuses the existing adapter or builds one the
     * first time. An empty list hides the grid and skips buildSeasonGroups, so the view model
     * keeps whatever groups it held before.
     */
    private void setupSeasonList(final List<BaseModel> baseSeasonList, SeriesInfoModel series_info_model) {
        if (baseSeasonList != null && baseSeasonList.size() > 0) {
            Log.e(tag, "setRecycler: baseSeasonList is not empty:" + baseSeasonList.size());
            sortSeasons(baseSeasonList);
            filterSeasons(baseSeasonList,series_info_model);
            seasonGrid.setVisibility(View.VISIBLE);
            if (seasonAdapter != null) {
                seasonAdapter.setItems(baseSeasonList);
            } else {

                seasonAdapter = new SeasonAdapter(activity, baseSeasonList,false,new SeasonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(SeasonAdapter.SeasonHolder holder, int position, View view) {
                        showControls();

                        // The controls are shown first, and the view model's selected season is
                        // changed 600 ms later.
                        new Handler().postDelayed(() -> selectSeason(position), 600L);

                    }

                    @Override
                    public void onBindHolder(SeasonAdapter.SeasonHolder holder, int position) {

                    }

                    private void selectSeason(int position) {
                        viewModel.selectSeason(position);
                    }
                },series_info_model);

                // On TV the grid keeps its own layout with looping turned off; elsewhere it gets a
                // two-column GridLayoutManager.
                if (PlayerLauncher.isTv(activity)){
                    seasonGrid.setLoop(false);
                }else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                    seasonGrid.setLayoutManager(gridLayoutManager);
                }
                seasonGrid.setAdapter(seasonAdapter);
                // A new adapter starts with the first season selected.
                seasonGrid.setSelectedPosition(0);

            }
            seasonGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(@NonNull RecyclerView parent, @Nullable RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                }
            });
            // Rebuilds the episode groups from the full series info each time the season list is
            // set.
            buildSeasonGroups(series_info_model);
        } else {
            Log.e(tag, "setRecycler: baseSeasonList is   empty:" );
            seasonGrid.setVisibility(View.GONE);
        }
    }

    // Drops seasons without any episodes, then sorts the rest.
    private void filterSeasons(List<BaseModel> seasonList, BaseModel series_info_model) {
        if (seasonList != null && !seasonList.isEmpty()) {
            // Passing through a HashSet removes seasons that are equal under the model's equals
            // and hashCode, but it loses their order; the sortSeasons call at the end restores it.
            HashSet<BaseModel> hashSetItem = new HashSet<>(seasonList);
            seasonList.clear();
            seasonList.addAll(hashSetItem);
        }
        if (seasonList != null && !seasonList.isEmpty() && series_info_model!=null) {

                // Removals go to a copy, so the indexes of the list being walked do not shift
                // during the loop.
                List<BaseModel> foundSeasons = new ArrayList<>(seasonList);
                for (int i = 0; i < seasonList.size(); i++) {
                    BaseModel baseModel = seasonList.get(i);
                    if (baseModel instanceof SeriesInfoModel.Seasons) {
                        SeriesInfoModel.Seasons season = (SeriesInfoModel.Seasons) baseModel;
                        int cnt = 0;
                        // Counts the episodes whose season equals this season's number. Example:
                        // seasons 1 and 2 with every episode in season 1 gives counts 3 and 0, and
                        // season 2 is dropped.
                        ArrayList<SeriesInfoModel.Episodes> episodeList = ((SeriesInfoModel)series_info_model).getEpisodesList();
                        if (episodeList != null) {
                            Log.e(tag, "setcorrectnumber: episodeList:" + episodeList.size());
                            for (int j = 0; j < episodeList.size(); j++) {
                                if (episodeList.get(j).getSeason().equals(season.getSeason_number())) {
                                    Log.e(tag, "setcorrectnumber: aaaaaaaaaaa:" + j);
                                    cnt += 1;
                                }
                            }
                            Log.e(tag, "setcorrectnumber: dsdsdsd:" + cnt+" pos:"+i);
                            if (cnt == 0) {
                                foundSeasons.remove(baseModel);
                            }
                        }else{
                            Log.e(tag, "setcorrectnumber: episodeList: is null or empty");
                        }
                    }
                }
                seasonList.clear();
                seasonList.addAll(foundSeasons);

                sortSeasons(seasonList);

        }
    }

    /**
     * Orders the seasons with LiveCategoryFragment.BaseModelComparator; if the comparator throws,
     * the exception is printed and the list keeps its current order.
     */
    private void sortSeasons(List<BaseModel> seasonList) {
        if (seasonList != null && !seasonList.isEmpty()) {
            try {
                Collections.sort(seasonList, new LiveCategoryFragment.BaseModelComparator());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Groups the episodes by season and hands the groups to the view model.
    private void buildSeasonGroups(SeriesInfoModel series_info_model){
        ArrayList<HomeContentGroup> groups = new ArrayList<>();
        ArrayList<SeriesInfoModel.Episodes> episodeList =series_info_model.getEpisodesList();
        ArrayList<SeriesInfoModel.Seasons> seasonList = series_info_model.getSeasonList();

        List<BaseModel> baseSeasonList = new ArrayList<>();
        if(seasonList!=null) {baseSeasonList.addAll(seasonList);}
        // Filters its own copy of the seasons the same way as the grid, so the groups line up with
        // the grid's seasons.
        filterSeasons(baseSeasonList, series_info_model);
        int cntx=0;
        for (int s = 0; s < baseSeasonList.size(); s++){
            SeriesInfoModel.Seasons seasonModel = (SeriesInfoModel.Seasons) baseSeasonList.get(s);
            Log.e(tag, "doInBackground:1 seasonModel.getSeason_number()-> "+seasonModel.getSeason_number());
            // If there is no episode list, no group is built and the view model is not updated.
            if(episodeList!=null){
                List<BaseModel> foundEpisodeList = new ArrayList<>();
                for (int p=0;p< episodeList.size();p++){
                    SeriesInfoModel.Episodes episodeModel = episodeList.get(p) ;

                    Log.e(tag, "doInBackground: episodeModel getSeason:" +episodeModel.getSeason()+" episode id:"+episodeModel.getId()+ "    Season_number()"+seasonModel.getSeason_number());
                    if(episodeModel.getSeason().equals(seasonModel.getSeason_number())){
                        foundEpisodeList.add(episodeModel);

                    }
                }
                Log.e(tag, "doInBackground:2 seasonModel.getSeason_number()-> "+seasonModel.getSeason_number() +" Episode cnt:"+foundEpisodeList.size());
                // Each group is named from the season number; for example, season "3" with ten
                // matching episodes becomes the group "Season 3" with ten items.
                HomeContentGroup homeContentGroup_ = new HomeContentGroup(ContentType.EPISODE, "Season " + seasonModel.getSeason_number(), foundEpisodeList, 0);
                Log.e(tag, "doInBackground:2 after seasonModel.getSeason_number()-> "+seasonModel.getSeason_number() +" Episode cnt:"+homeContentGroup_.getPayLoad().size());
                groups.add(homeContentGroup_);

            Log.e(tag, "inside loop onPostExecute episode:p=> "+cntx+" aaaaaaaaa->"+(s));
                for(HomeContentGroup v:groups){
                    Log.e(tag, "inside loop onPostExecute episode: "+ v.getName() +" Size:"+v.getPayLoad().size());
                }

            }
            cntx+=1;
        }
        // Groups are pushed to the activity-scoped view model under the "category" tag only when
        // at least one was built.
        if (!groups.isEmpty()) {
            for (HomeContentGroup g : groups) {
                Log.e(tag, "onPostExecute episode: " + g.getName() + " Size:" + g.getPayLoad().size());
            }
            viewModel.setContentGroups(groups,"category");
        }
    }

    private boolean isPendingRefresh;
    /**
     * Title shown for the item, also used as the Cast media title; it becomes "N/A" when the info
     * has no name.
     */
    private String title = "";
    /**
     * Set from the loaded info; a non-null value shows the trailer button, and the click handler
     * checks it again before opening it.
     */
    private String youtubeId = "";

    /**
     * Fills every detail view from one info object and decides which buttons are visible and which
     * one takes focus. Movies get play and duration; a series gets play only when direct series
     * playback is enabled for the connection. It does nothing while the info or the activity is
     * null.
     */
    private void setMediaInfo(String mediaInfoType, MediaInfoModel mediaInfo) {
        progressBar.setVisibility(View.GONE);
        if (mediaInfo != null && activity != null) {
            String directedBy = mediaInfo.getDirector();
            String releaseDate = mediaInfo.getRelease_date();
            String genre = mediaInfo.getGenre();
            String cast = mediaInfo.getCasts();
            String plot = mediaInfo.getPlot();
            String description = mediaInfo.getPlot();
            posterImage = mediaInfo.getPoster_image();
            String backdrop = mediaInfo.getBack_image();

            String rating = String.valueOf(mediaInfo.getRating());
            String name = mediaInfo.getName();
            youtubeId = mediaInfo.getYoutube_id();
            String duration = mediaInfo.getDuration();

            // The trailer button is shown for any non-null id, even an empty one; the click then
            // finds it empty and shows the trailer error toast.
            if (youtubeId != null) {
                llTrailer.setVisibility(View.VISIBLE);
            } else {
                llTrailer.setVisibility(View.GONE);
            }
            if (mediaInfoType.equals("movie")) {

                llSeriesBtn.setVisibility(View.GONE);
                llPlay.setVisibility(View.VISIBLE);
                // The cast button needs a connected session and a non-TV device.
                if (isCastConnected && !PlayerLauncher.isTv(activity))
                    tvBtnPlayWithCast.setVisibility(View.VISIBLE);
                else
                    tvBtnPlayWithCast.setVisibility(View.GONE);

                llPlot.setVisibility(View.GONE);
                llDuration.setVisibility(View.VISIBLE);
                tvDescription.setVisibility(View.VISIBLE);
                llPlay.requestFocus();

            } else if (mediaInfoType.equals("series")) {

                // Without direct playback, focus goes to the trailer if it is visible, otherwise
                // to whichever favourite button matches isFavourite.
                if (FetchDataActivity.hasDirectSeriesPlayback(connectionInfoModel)) {
                    llPlay.setVisibility(View.VISIBLE);
                    llSeriesBtn.setVisibility(View.GONE);
                    llPlay.requestFocus();
                } else {
                    llSeriesBtn.setVisibility(View.GONE);
                    llPlay.setVisibility(View.GONE);
                    if (llTrailer.getVisibility() == View.VISIBLE) {
                        llTrailer.requestFocus();
                    } else {
                        if (isFavourite) clBtnRemoveFavourite.requestFocus();
                        else clBtnAddFavourite.requestFocus();
                    }
                }

                llPlot.setVisibility(View.GONE);
                llDuration.setVisibility(View.GONE);
                tvDescription.setVisibility(View.VISIBLE);
            }

            Log.e(tag, "setInfo:directedBy--> " + directedBy);
            // Each field shows "N/A" when it is null, empty or contains the text "null"; the
            // description below shows an empty string instead.
            if (directedBy != null && directedBy.length() > 0 && !directedBy.contains("null")) {
                tvDirectedBy.setText(directedBy);
            } else {
                tvDirectedBy.setText("N/A");
            }
            Log.e(tag, "setInfo:releaseDate--> " + releaseDate);
            if (releaseDate != null && releaseDate.length() > 0 && !releaseDate.contains("null")) {
                tvReleaseDate.setText(releaseDate);
            } else {
                tvReleaseDate.setText("N/A");
            }
            Log.e(tag, "setInfo:genre--> " + genre);
            if (genre != null && genre.length() > 0 && !genre.contains("null")) {
                tvGenre.setText(genre);
            } else {
                tvGenre.setText("N/A");
            }
            Log.e(tag, "setInfo:cast--> " + directedBy);
            if (cast != null && cast.length() > 0 && !cast.contains("null")) {
                tvCast.setText(cast);
            } else {
                tvCast.setText("N/A");
            }
            if (plot != null && plot.length() > 0 && !plot.contains("null")) {
                tvPlot.setText(plot);
            } else {
                tvPlot.setText("N/A");
            }
            if (description != null && description.length() > 0 && !description.contains("null")) {
                tvDescription.setText(description);
            } else {
                tvDescription.setText("");
            }

            // The duration is treated as seconds and turned into milliseconds for formatDuration;
            // for example, "5400" becomes 5,400,000 ms. A value that does not parse as a number,
            // such as "01:30:00", throws, the exception is swallowed, and the raw text is shown.
            if (duration != null && !duration.equalsIgnoreCase("N/A") && !duration.contains("null")) {
                try {
                    duration = UtilMethods.formatDuration(Long.parseLong(duration) * 1000L,true);
                }catch (Exception e){}
            }

            if (duration != null && duration.length() > 0 && !duration.contains("null")) {
                tvDuration.setText(duration);
            } else {
                tvDuration.setText("N/A");
            }

            // The bar works on a five-star scale, so the rating is halved; for example, "7.6"
            // becomes 3.8 stars. A rating that does not parse hides the bar.
            if (rating.equalsIgnoreCase("")) {
                ratingBar.setVisibility(View.GONE);
            } else {
                ratingBar.setVisibility(View.VISIBLE);

                try {
                    float rate = Float.valueOf(rating) / 2.0F;
                    ratingBar.setRating(rate);
                }catch (Exception e){
                    ratingBar.setVisibility(View.GONE);
                }
            }

            UtilMethods.log("name123_", String.valueOf(name));
            if (name != null && name.length() > 0) title = name;
            else title = "N/A";

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.cover_vod);

            // Glide.with throws for a destroyed activity, so each image load is guarded.
            if (!activity.isDestroyed()) {
                Glide.with(activity)
                        .load(posterImage)
                        .apply(options)
                        .into(ivPoster);
                posterUrl = posterImage;
            }

            if (!activity.isDestroyed())
                Glide.with(activity)
                        .load(backdrop)
                        .into(ivBackdrop);

            // Shows the favourite icon and the remove button for favourites, and the add button
            // otherwise.
            if(isFavourite){
                ivFavourite.setVisibility(View.VISIBLE);
                clBtnAddFavourite.setVisibility(View.GONE);
                clBtnRemoveFavourite.setVisibility(View.VISIBLE);
            }
            else {
                ivFavourite.setVisibility(View.GONE);
                clBtnAddFavourite.setVisibility(View.VISIBLE);
                clBtnRemoveFavourite.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the current Cast media on the receiver at the given start time. It returns without
     * doing anything while there is no session, no remote client or no mediaInfo. The registered
     * callback removes itself after the first status update, so each call leaves no listener
     * behind.
     */
    private void loadRemoteMedia(int position, boolean autoPlay) {
        Log.e(tag, "loadRemoteMedia: called 1");
        if (castSession == null) {
            return;
        }
        Log.e(tag, "loadRemoteMedia: called 2");
        final RemoteMediaClient remoteClient = castSession.getRemoteMediaClient();
        if (remoteClient == null) {
            return;
        }
        if(mediaInfo == null){
            Log.e(tag, "loadRemoteMedia: mediaInfo is null");
            return;
        }
        Log.e(tag, "loadRemoteMedia: called 3");
        remoteClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                Log.e(tag, "loadRemoteMedia: called 4");
                remoteClient.unregisterCallback(this);
            }
        });

        Log.e(tag, "loadRemoteMedia: called 5");
        remoteClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setAutoplay(autoPlay)
                .setCurrentTime(position)
                .build());
    }

    /**
     * Shows the control and description area; hideControls reverses it, both through
     * MediaViewHelper.
     */
    private void showControls() {
        new MediaViewHelper().showView(controlDescription);
    }

    private void hideControls() {
        new MediaViewHelper().hideView(controlDescription);
    }



    /**
     * Dispatches every button registered in bindViews; a container and its text view share one
     * case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_play:
            case R.id.llPlay:
                // Local playback is refused while the shared static flag says Cast is playing.
                if (isCastPlaying) {
                    Toast.makeText(activity, "Please stop cast to play here", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String playerType;
                    // The player preference depends on the item type, and the movie player is the
                    // default for any other type.
                    if (baseModel instanceof VodModel)
                        playerType = MyApplication.getInstance().getPrefManager().getMoviePlayer();
                    else if (baseModel instanceof SeriesModel)
                        playerType = MyApplication.getInstance().getPrefManager().getSeriesPlayerPackage();
                    else
                        playerType = MyApplication.getInstance().getPrefManager().getMoviePlayer();

                    PlayerLauncher.playMedia(activity, connectionInfoModel, baseModel, playerType, null, false);

                }
                break;
            case R.id.llTrailer:
            case R.id.tv_btn_trailer:
                if (youtubeId != null && !youtubeId.equalsIgnoreCase("") && !youtubeId.equalsIgnoreCase("null")) {
                    String YOUTUBE_PACKAGE = null;
                    // The first package in AppConstants.YOUTUBE_PACKAGES that is installed is
                    // used; if none is installed, the install toast is shown.
                    for(String app_package: AppConstants.YOUTUBE_PACKAGES){
                        if(UtilMethods.isAppInstalled(requireContext(),app_package)){
                            YOUTUBE_PACKAGE = app_package;
                            break;
                        }
                    }
                if(YOUTUBE_PACKAGE != null){
                    Intent appIntent = new Intent(Intent.ACTION_VIEW);
                    appIntent.setPackage(YOUTUBE_PACKAGE);
                    appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // The trailer is opened as a watch link built from the id, targeted at the
                    // chosen package.
                    appIntent.setData(Uri.parse("https://www.youtube.com/watch?v=" + youtubeId));

                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(activity, "Please install youtube from Store", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(activity, "Please install youtube from Store", Toast.LENGTH_SHORT).show();
                }
                } else {
                    // Reached when the id is null, empty or the text "null".
                    Toast.makeText(activity, ""+activity.getResources().getString(R.string.str_trailer_error), Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.tv_btn_seasons:
                // The series info goes through the application object rather than the intent, so
                // it must be set before the activity starts; it is null if series info has not
                // loaded yet.
                Intent s = new Intent(activity, CategoryListActivity.class);
                s.putExtra("connectionInfoModel", connectionInfoModel);
                s.putExtra("media_type", "seasons");
                MyApplication.getInstance().setSeriesInfoModel(seriesInfoModel);
                activity.startActivity(s);
                break;

            case R.id.tv_btn_episodes:
                Intent i = new Intent(activity, MovieSeriesActivity.class);
                i.putExtra("media_type", "episodes");
                i.putExtra("connectionInfoModel", connectionInfoModel);
                MyApplication.getInstance().setSeriesInfoModel(seriesInfoModel);
                i.putExtra("poster_image", posterImage);
                startActivity(i);
                break;

            // Asks PlayerLauncher for the playable URL and sends it to playOnCast; the last
            // argument tells PlayerLauncher whether a Cast session is connected right now.
            case R.id.tv_btn_playwithcast:
                String playerType = MyApplication.getInstance().getPrefManager().getMoviePlayer();
                PlayerLauncher.playMedia(activity, connectionInfoModel, baseModel, playerType, new PlayerLauncher.PlayerCallback() {
                    @Override
                    public void onPlayerResult(Object... data) {
                        PlayerModel playerModel = null;
                        if (data != null) {
                            // Only a PlayerModel in the first slot is used; any other result is
                            // ignored.
                            if (data[0] instanceof PlayerModel) {
                                playerModel = (PlayerModel) data[0];
                                String url = playerModel.getMedia_url();
                                playOnCast(url);
                                Toast.makeText(activity, "Currently playing with Cast", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, castSession != null && castSession.isConnected());
                break;
            case R.id.cl_btn_remove_favourite:
            case R.id.tv_btn_remove_favourite:
                // Both remove views pass "remove", which toggleFavourite treats as anything other
                // than "add".
                toggleFavourite("remove", baseModel);
                break;
            case R.id.cl_btn_add_favourite:
            case R.id.tv_btn_add_favourite:
                toggleFavourite("add", baseModel);
                break;

        }

    }

    /**
     * Written by the background step of playOnCast and read in its onPostExecute.
     */
    private String castUrl = "";
    @SuppressLint("StaticFieldLeak")
    public void playOnCast(String url) {
        Log.e(tag, "playoncast: called url is:");
        Log.e(tag, "playoncast: 1");
        new AsyncTaskCompat<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                castUrl = url.replace(".ts", ".m3u8");
                Log.e(tag, "playoncast: 2 beforeurl");
                try {
                    URL aURL = new URL(castUrl);
                    castUrl = LiveClassicFragment.getFinalUrl(aURL).toString();
                    Log.e(tag, "playoncast onCreate: after url");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @SuppressLint("StaticFieldLeak")
            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Log.e(tag, "playoncast: 3");
                mediaInfo =
                        UtilMethods.createMediaInfo(title, "", "", 333, castUrl, "videos/mp4", posterImage, posterImage, null);
                if (mediaInfo != null) {
                    if (castSession != null && castSession.isConnected()) {
                        Log.e(tag, "playoncast: 4");
                        // A single queue item with autoplay, preloaded 20 seconds ahead as the
                        // Cast API counts preload time.
                        MediaQueueItem[] queueItems = {new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(20.0).build()};
                        // The current session is read again from CastContext, because the stored
                        // castSession may have changed since it was saved.
                        CastSession session = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
                        if (session == null || !session.isConnected()) {
                            Log.e(tag, "playoncast: 5");
                            isCastConnected = false;
                            Log.w(tag, "showQueuePopup(): not connected to a cast device");
                            return;
                        }
                        // On success the shared static flags mark Cast as connected and playing,
                        // which blocks the local play button until a disconnect clears them.
                        session.getRemoteMediaClient().queueLoad(queueItems, 0, 0, null);
                        isCastPlaying = true;
                        isCastConnected = true;
                        tvBtnPlayWithCast.setText("Playing on cast");
                    } else {
                        // With no connected session, the cast button is hidden and the connected
                        // flag is cleared.
                        isCastConnected = false;
                        tvBtnPlayWithCast.setVisibility(View.GONE);
                        Log.e(tag, "playoncast: 6");
                    }

                }
            }
        }.execute();

    }

    /**
     * Built once by setupSeasonList; later season lists reuse it through setItems.
     */
    private LiveHorizontalGridView seasonGrid;
    private SeasonAdapter seasonAdapter;
    private View clBtnAddFavourite;
    private View clBtnRemoveFavourite;
    private View llTrailer;
    private Guideline guideSeparator;

    /**
     * Only builds the listener; onResume adds it to the session manager and onPause removes it.
     * Started and resumed sessions count as connected, failed or ended ones as disconnected, and
     * the starting, ending, resuming and suspended events are ignored.
     */
    private void initCastListener() {
        sessionListener = new SessionManagerListener<CastSession>() {

            // Stores the new session and tries loadRemoteMedia, which does nothing until
            // playOnCast has built mediaInfo. The cast button is shown only for a movie on a
            // non-TV device.
            private void onApplicationConnected(CastSession castSession) {
                isCastConnected = true;
                NetflixMovieSeriesDetailFragment.this.castSession = castSession;
                Log.e(tag, "onApplicationConnected: called");
                loadRemoteMedia(0, true);
                if (baseModel != null && baseModel instanceof VodModel && !PlayerLauncher.isTv(activity)) {
                    tvBtnPlayWithCast.setVisibility(View.VISIBLE);
                } else {
                    tvBtnPlayWithCast.setVisibility(View.GONE);
                }
            }

            // Clears both shared cast flags, so local playback is allowed again, and hides the
            // cast button.
            private void onApplicationDisconnected() {
                isCastConnected = false;
                Log.e(tag, "onApplicationDisconnected: called");
                isCastPlaying = false;
                if (tvBtnPlayWithCast != null && tvBtnPlayWithCast.getVisibility() == View.VISIBLE || tvBtnPlayWithCast.getVisibility() == View.INVISIBLE)
                    tvBtnPlayWithCast.setVisibility(View.GONE);
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }
        };
    }

    private CastSession castSession;
    private SessionManagerListener<CastSession> sessionListener;
    private CastContext castContext;
    private View llPlay;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The listener is attached only while the fragment is resumed, so session events never update
     * the views of a paused screen.
     */
    @Override
    public void onResume() {
        if (castContext != null && sessionListener != null)
            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        super.onResume();
    }

    @Override
    public void onPause() {
        if (castContext != null && sessionListener != null)
            castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
    }

    /**
     * The view model is scoped to the activity, so other fragments in the same activity share the
     * selected season and the content groups. The selected position is copied into itemCounter for
     * the focus logic, and the observers follow the view lifecycle, so this must run once the view
     * exists.
     */
    private void setupViewModel() {
        ViewModelFactory factory = ViewModelFactoryProvider.Companion.provideFactory(activity);
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(SeriesViewModel.class);
        viewModel.getRefreshState().observe(getViewLifecycleOwner(), refresh -> {
            if (refresh && isPendingRefresh) {
            }
        });
        viewModel.getSelectedPosition().observe(getViewLifecycleOwner(), selectedPosition -> itemCounter = selectedPosition);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewModel();
        AnalyticsTracker.getInstance().logEvent("FRAGMENT ", "NetflixMovieSeriesDetail");
    }

    /**
     * Last selected season position from the view model; -1 means none, and focus moves reset it
     * to -1.
     */
    private int itemCounter = -1;
    /**
     * Handles only key-down presses of D-pad up and down. It returns true when focus was moved
     * here, so the caller can consume the event; every other key returns false.
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        Log.e(tag, "onKeyDown: called..........keyCode->" + keyCode);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                return moveFocusUp();
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                return moveFocusDown();
            }
        }
        return false;
    }

    /**
     * Moving up from a favourite button goes to the trailer. Moving up outside the grid while
     * itemCounter is 0 hides the controls and focuses the grid. Moving up from inside the grid
     * goes to whichever favourite button is visible. Every other case returns false and leaves
     * focus to the system.
     */
    private boolean moveFocusUp() {
        Log.e(tag, "onKeyUp itemCounter: " + itemCounter + " season has focus :" + seasonGrid.hasFocus());
        if (clBtnAddFavourite.hasFocus() || clBtnRemoveFavourite.hasFocus()) {
            itemCounter = -1;
            return llTrailer.requestFocus();
        } else {
            if (itemCounter == 0 && !seasonGrid.hasFocus()) {
                hideControls();
                return seasonGrid.requestFocus();
            } else {
                if (seasonGrid.hasFocus()) {
                    itemCounter = -1;
                    if (clBtnAddFavourite.getVisibility() == View.VISIBLE) {
                        return clBtnAddFavourite.requestFocus();
                    } else if (clBtnRemoveFavourite.getVisibility() == View.VISIBLE) {
                        return clBtnRemoveFavourite.requestFocus();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Moving down from a favourite button goes to the season grid; inside the grid it only shows
     * the controls and returns false, so default focus handling still moves.
     */
    private boolean moveFocusDown() {
        if (clBtnAddFavourite.hasFocus() || clBtnRemoveFavourite.hasFocus()) {
            itemCounter = -1;
            return seasonGrid.requestFocus();
        } else {
            if (seasonGrid.hasFocus()) {
                showControls();
            }
        }
        return false;
    }

    /**
     * Only one popup is kept; showPopupMenu dismisses the previous one before it builds a new one.
     */
    private PopupWindow popupWindow;

    /**
     * Builds the header menu popup for this item. Each row first dismisses the popup and then
     * acts. Which rows are visible depends on the remote config and on preferences: the request
     * row needs the config flag "true", sorting is hidden, report depends on
     * LiveClassicFragment.isReportAppEnabled, and settings is hidden when the preference hides it.
     */
    private void showPopupMenu(View anchorView) {
        if (popupWindow != null) popupWindow.dismiss();
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_popup_header, null);
        LinearLayout li_homenav = popupView.findViewById(R.id.linear_home);
        LinearLayout li_sorting = popupView.findViewById(R.id.linear_sorting);
        LinearLayout li_settings = popupView.findViewById(R.id.linear_settings);
        LinearLayout li_movies_series_request = popupView.findViewById(R.id.linear_movies_series_request);
        LinearLayout li_close = popupView.findViewById(R.id.linear_close);

        LinearLayout li_parentalsetting = popupView.findViewById(R.id.linear_parentalsetting);
        LinearLayout li_showhidearchive = popupView.findViewById(R.id.linear_showhidearchive);

        String type = "";
        if (baseModel instanceof VodModel) {
            type = "Movies";
        } else {
            type = "Series";
        }
        ((TextView) popupView.findViewById(R.id.txt_requestType)).setText("Request " + type);


        popupWindow = new PopupWindow(popupView,
                (int) activity.getResources().getDimension(R.dimen.popup_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );
        selectedConnection = null;

        RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();

        if (remoteConfig.getMovie_show_request() != null && remoteConfig.getMovie_show_request().equalsIgnoreCase("true")) {
            li_movies_series_request.setVisibility(View.VISIBLE);
        }

        li_movies_series_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Log.e(tag, "onClick: openpopupwithrequest:" + (baseModel instanceof VodModel));

            }
        });
        li_sorting.setVisibility(View.GONE);
        selectedConnection = activity.connectionInfoModel;

        LinearLayout li_report_ap = popupView.findViewById(R.id.linear_report_app);
        if (LiveClassicFragment.isReportAppEnabled(remoteConfig)) {
            li_report_ap.setVisibility(View.VISIBLE);
        } else {
            li_report_ap.setVisibility(View.GONE);
        }
        li_report_ap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                new TvDetector().showReportDialog(activity, selectedConnection, "openpopupwithrequest movies series detail");

            }
        });

        // Copied into a local variable so the row listeners keep the connection that was current
        // when the popup was built.
        ConnectionInfoModel connectionInfo = selectedConnection;
        li_homenav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (connectionInfo != null) {
                    Intent intent = new Intent(activity, DashBoardActivity.class);
                    intent.putExtra("connectionInfoModel", connectionInfo);
                    activity.startActivity(intent);
                }
            }
        });

        li_parentalsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                Intent intent = new Intent(activity, SettingsFragmentActivity.class);
                intent.putExtra("req_name", PopupStrings.PARENTAL_CONTROL);
                intent.putExtra("req_tag", 3);
                intent.putExtra("connectionInfoModel", connectionInfo);
                activity.startActivity(intent);

            }
        });

        li_showhidearchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Flips the stored show-archive preference on each tap.
                if (MyApplication.getInstance().getPrefManager().isShowArchive()) {
                    MyApplication.getInstance().getPrefManager().setShowArchive(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setShowArchive(true);
                }
            }
        });

        boolean notallowSettings = MyApplication.getInstance().getPrefManager().isSettingsHidden();
        if (notallowSettings == true) {
            li_settings.setVisibility(View.GONE);
        } else {
            li_settings.setVisibility(View.VISIBLE);
        }
        li_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Settings open directly when allowed, otherwise behind a passcode dialog when one
                // is enabled, otherwise a no-permission toast is shown.
                if (UtilMethods.isSettingsAllowed(remoteConfig)) {
                    Intent intent = new Intent(activity, SettingListActivity.class);
                    intent.putExtra("connectionInfoModel", connectionInfo);
                    activity.startActivity(intent);
                } else if (UtilMethods.isSettingsPasscodeEnabled(remoteConfig)) {
                    DialogHelper.showPasscodeDialog(activity, new DialogListeners.ParentalDialogCallback() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            Intent intent = new Intent(activity, SettingListActivity.class);
                            intent.putExtra("connectionInfoModel", connectionInfo);
                            activity.startActivity(intent);
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                        }
                    });
                } else {
                    Toast.makeText(
                            activity,
                            activity.getResources().getString(R.string.no_permission),
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        li_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // The popup is shown only when an anchor view is given.
        if (popupWindow != null)
            if (anchorView != null) {
                popupWindow.showAsDropDown(anchorView, 0, 0);
            }
    }

    /**
     * The series info is stored before setMediaInfo and loadSeasons run, so the season grid, the
     * episode groups and the seasons or episodes buttons all use the newly loaded data. Both
     * objects must have the expected types, or only the visibility changes apply.
     */
    @Override
    public void onSeriesInfoLoaded(@NotNull Object mediaInfo,@NotNull  Object seriesInfo) {
        progressBar.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        if (mediaInfo instanceof MediaInfoModel && seriesInfo instanceof SeriesInfoModel) {
            seriesInfoModel = (SeriesInfoModel) seriesInfo;
            setMediaInfo("series",(MediaInfoModel) mediaInfo);
            loadSeasons(seriesInfoModel);
            new MediaViewHelper().loadSeriesTitle(((MediaInfoModel) mediaInfo).getName(), activity, ivPreview, tvName, ((MediaInfoModel) mediaInfo).getName());
        }
    }

    /**
     * Shows the error view in place of the main layout; the message, the code and the retry flag
     * are not used here.
     */
    @Override
    public void onLoadError(@org.jetbrains.annotations.Nullable String message, int errorcode, boolean istrywithgetmethod) {
        tvError.setVisibility(View.VISIBLE);
        llMain.setVisibility(View.GONE);
    }

    /**
     * Shows only the progress bar while the fetcher works, hiding both the main layout and the
     * error view.
     */
    @Override
    public void onLoadStarted() {
        progressBar.setVisibility(View.VISIBLE);
        llMain.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(@org.jetbrains.annotations.Nullable String s) {

    }

    @Override
    public void onStreamResponse(@org.jetbrains.annotations.Nullable InputStream s) {

    }

}
