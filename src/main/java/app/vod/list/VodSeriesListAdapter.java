/*
 * Shows movies, series and episodes as poster cards in a RecyclerView grid, binding title,
 * subtitle, image, favourite and lock icons, and enlarging whichever card has focus. A long press
 * loads the external players from the database off the main thread, then builds a popup menu whose
 * entries are matched back by their display text to play, cast, show info, toggle a favourite or
 * remove from recent. A favourite change writes the database in the background, then on the main
 * thread updates the icon, posts an event, tells the listener and fills the shared sync fields.
 * requestCallback reads those fields when it builds the cloud sync form, and it resets them on
 * error or success.
 */
package app.vod.list;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pro.media.player.R;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.fragments.MovieSeriesListFragment;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.ExternalPlayerModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.utils.UtilMethods;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import common.AppConstants;
import common.PopupStrings;

import app.dialog.DialogHelper;
import app.dialog.DialogListeners;
import app.dialog.PlayerLauncher;
import app.dialog.ViewScaleUtils;

import events.FavouriteChangedEvent;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import callbacks.ApiRequestCallback;

import tasks.AsyncTaskCompat;
import tasks.HttpRequestTask;

public class VodSeriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Scale applied to a card's width and height while it has focus; unfocusedScale returns a card
     * to its natural size.
     */
    public static final float focusScale = 1.16f;
    public static final float unfocusedScale = 1.0f;
    public static final String logTag = "VodSeriesListAdapter";

    public final int itemViewType = 1;
    public final int seriesViewType = 2;
    public View placeholderView;
    /**
     * The one long-press popup; kept so that a new long press dismisses the previous popup before
     * building its own, and so the menu click handler can close it.
     */
    public PopupWindow popupWindow;
    public ConnectionInfoModel connectionInfo;
    public Context context;
    public LayoutInflater inflater;
    public List<BaseModel> items;
    /**
     * Card last enlarged by focus; every focus change shrinks it back before the newly focused
     * card is enlarged, so this path leaves at most one card scaled up.
     */
    public View focusedView;
    public VodItemListener listener;
    /**
     * Read once when the adapter is built and may be null, which updateFavourite checks before
     * syncing.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    /**
     * Per-change sync state: filled in updateFavourite's onPostExecute, reset by
     * clearFavouriteState and read by getRequestBody, so it must be set before syncCloudFavourite
     * runs. An empty streamType means no change is pending.
     */
    public boolean isVod = false;
    public boolean vodFavouriteAdded = false;
    public boolean seriesFavouriteAdded = false;
    public String streamType = "";
    public String streamId = "";
    public String seriesId = "";
    public String connectionIdText = "";
    /**
     * Shared by every cloud sync request; only the request body and the final error and success
     * hooks do any work.
     */
    public ApiRequestCallback requestCallback = new ApiRequestCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void onResponse(String str) {

        }

        @Override
        public void onResponseStream(@Nullable InputStream inputStream) {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            // No extra headers are sent with the sync request.
            return null;
        }

        // reqtype is picked by the kind of item: for a movie isVod is true and vodFavouriteAdded
        // decides, otherwise seriesFavouriteAdded does. For example, removing a series favourite
        // leaves seriesFavouriteAdded false, so "del" is sent.
        @SuppressLint("StaticFieldLeak")
        @Override
        public RequestBody getRequestBody() {
            // The connection's credentials and the current change go out as multipart form fields.
            // stream_id always carries the "favorite_" prefix, so a series change, whose streamId
            // was cleared, sends "favorite_" alone, while series_id stays empty for a movie.
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("fbname", remoteConfig.getAbout_name())
                    .addFormDataPart("friendlyname", connectionInfo.getFriendly_name())
                    .addFormDataPart("url", connectionInfo.getDomain_url())
                    .addFormDataPart("user", connectionInfo.getUsername())
                    .addFormDataPart("pass", connectionInfo.getPassword())
                    .addFormDataPart("type", "favorite")
                    .addFormDataPart("fav", "true")
                    .addFormDataPart("history", "false")
                    .addFormDataPart("stream_type", streamType)
                    .addFormDataPart("connectionId", connectionIdText)
                    .addFormDataPart("stream_id", "favorite_" + streamId)
                    .addFormDataPart("series_id", seriesId.equals("") ? "" : "favorite_" + seriesId)
                    .addFormDataPart("operation", "")
                    .addFormDataPart("id", "")
                    .addFormDataPart("reqtype", isVod ? !vodFavouriteAdded ? "del" : "add" : !seriesFavouriteAdded ? "del" : "add")
                    .build();
        }

        @Override
        public void onError(String error, int errorcode) {
            Log.e(logTag, "onError: called");
            // Either outcome resets the shared sync fields, and the next favourite change fills
            // them again before sending.
            clearFavouriteState();
        }

        @Override
        public void onSuccess() {
            Log.e(logTag, "onSuccess: called");
            clearFavouriteState();
        }
    };

    /**
     * The list is held as given, so the caller's later edits to it show up once the caller
     * notifies the adapter. A null connectionInfo only turns off cloud sync.
     */
    public VodSeriesListAdapter(Context context, List<BaseModel> items, VodItemListener listener, ConnectionInfoModel connectionInfo) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.connectionInfo = connectionInfo;
    }

    /**
     * An action equal to "add" in any letter case sets the favourite and any other string removes
     * it. The database write and the model flag change run in the background, and the icon, event,
     * listener and sync run on the main thread afterwards. Items that are neither movies nor
     * series get no database write but still have their icon changed and the event posted.
     */
    @SuppressLint("StaticFieldLeak")
    public final void updateFavourite(final String action, final BaseModel item, final VodItemViewHolder holder, final int position) {
        Log.e(logTag, "favouriteTask: action" + action);
        new AsyncTaskCompat<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                if (item instanceof VodModel) {
                    VodModel vodModel = (VodModel) item;
                    if (action.equalsIgnoreCase("add")) {
                        AppDatabase.getInstance(context).setVodFavourite(vodModel.getConnection_id(), vodModel.getStream_id(), true);
                        // The model flag changes along with the database row, so the next popup
                        // offers the opposite entry and a rebind shows the right icon.
                        vodModel.setFavourite(true);
                    } else {
                        UtilMethods.log("favo1234_eee", "elseee");
                        AppDatabase.getInstance(context).setVodFavourite(vodModel.getConnection_id(), vodModel.getStream_id(), false);
                        vodModel.setFavourite(false);
                    }
                } else if (item instanceof SeriesModel) {
                    SeriesModel seriesModel = (SeriesModel) item;
                    if (action.equalsIgnoreCase("add")) {
                        AppDatabase.getInstance(context).setSeriesFavourite(seriesModel.getConnection_id(), seriesModel.getSeries_id(), true);
                        seriesModel.setFavourite(true);

                    } else {
                        AppDatabase.getInstance(context).setSeriesFavourite(seriesModel.getConnection_id(), seriesModel.getSeries_id(), false);
                        seriesModel.setFavourite(false);
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The holder's icon is set directly, without rebinding the card.
                if (action.equalsIgnoreCase("add")) {
                    holder.favouriteIcon.setVisibility(View.VISIBLE);

                } else {
                    holder.favouriteIcon.setVisibility(View.GONE);
                }
                // Posted for both adding and removing, so other screens can reload their
                // favourites.
                EventBus.getDefault().post(new FavouriteChangedEvent());
                // Only removals reach the listener, with the position captured when the card was
                // bound.
                if (listener != null && !action.equalsIgnoreCase("add")) {
                    Log.e(logTag, "onPostExecute: lis not null ");
                    listener.onFavouriteRemoved(position);
                } else {
                    Log.e(logTag, "onPostExecute: lis  null ");
                }
                // The fields read by requestCallback are set here, on the main thread, for this
                // change alone, so an earlier sync's answer can not clear them before they are read.
                clearFavouriteState();
                // Series leave isVod false after the reset, so reqtype reads seriesFavouriteAdded
                // for them. For example, adding a movie with stream id 42 sets streamType "movie",
                // streamId "42" and vodFavouriteAdded true, and reqtype becomes "add".
                if (item instanceof VodModel) {
                    isVod = true;
                    streamId = ((VodModel) item).getStream_id();
                    streamType = "movie";
                    connectionIdText = String.valueOf(((VodModel) item).getConnection_id());
                    vodFavouriteAdded = action.equalsIgnoreCase("add");
                } else if (item instanceof SeriesModel) {
                    streamType = "series";
                    seriesId = ((SeriesModel) item).getSeries_id();
                    connectionIdText = String.valueOf(((SeriesModel) item).getConnection_id());
                    seriesFavouriteAdded = action.equalsIgnoreCase("add");
                }
                // Sync only when the remote config flag is exactly the string "true", a connection
                // exists and the item set a stream type; episodes leave streamType empty and are
                // never synced. The null check on remoteConfig has to come before its getter is
                // called.
                if (remoteConfig != null && remoteConfig.getCloud_recent_fav().equals("true") && connectionInfo != null && !streamType.equals("")) {
                    syncCloudFavourite();
                } else {
                    Log.e(logTag, "favouriteTask: error");
                }
            }
        }.execute();
    }

    /**
     * The external player list is read from the database in the background, and the popup is built
     * on the main thread once it arrives.
     */
    @SuppressLint("StaticFieldLeak")
    public final void prepareLongPressPopup(final View itemView, final VodItemViewHolder holder, final BaseModel item, final int position) {

        new AsyncTaskCompat<Void, Void>() {
            // Written in doInBackground and read in onPostExecute; when it is null the popup
            // simply leaves out external player entries.
            public List<ExternalPlayerModel> externalPlayers;

            @Override
            public Void doInBackground(Void... voids) {
                externalPlayers = AppDatabase.getInstance(context).getExternalPlayers();
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                showLongPressPopup(itemView, externalPlayers, holder, item, position);
            }
        }.execute();
    }


    public final void showLongPressPopup(View itemView, final List<ExternalPlayerModel> externalPlayerModels, final VodItemViewHolder holder, final BaseModel item, final int position) {
        // Closes any popup from an earlier long press, so only one is on screen.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_popup, null);
        RecyclerView popupRecycler = popupView.findViewById(R.id.recycler_popup);
        popupRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The last argument makes the popup focusable, so it takes key and D-pad input; its width
        // comes from a dimension resource and its height wraps the list.
        popupWindow = new PopupWindow(popupView, (int) context.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // The display strings serve both as labels and as the keys the click handler compares, so
        // labels and branches must use the same resources.
        final List<String> menuItems = new ArrayList<>();
        if (item instanceof VodModel) {
            menuItems.add(context.getString(R.string.longpressed_popup_play));
            menuItems.add(context.getString(R.string.ongpressed_popup_movie_info));
            VodModel vodModel = (VodModel) item;
            if (vodModel.isFavourite()) {
                menuItems.add(context.getString(R.string.str_remove_from_favourite));
            } else {
                menuItems.add(context.getString(R.string.str_add_to_favourite));
            }

            // Cast is offered only while a cast context exists.
            if (AppConstants.castContext != null) {
                menuItems.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }
            // Remove-from-recent is offered only when the search activity is in its
            // "universal_history" mode.
            if (context instanceof UniversalSearchHistoryLiveActivity) {
                if (((UniversalSearchHistoryLiveActivity) context).mode.equals("universal_history")) {

                    menuItems.add(context.getString(R.string.longpressed_popup_remove_from_recent));
                }
            }
        } else if (item instanceof SeriesModel) {
            menuItems.add(context.getString(R.string.ongpressed_popup_series_info));
            SeriesModel seriesModel = (SeriesModel) item;
            if (seriesModel.isFavourite()) {
                menuItems.add(context.getString(R.string.str_remove_from_favourite));
            } else {
                menuItems.add(context.getString(R.string.str_add_to_favourite));
            }
            if (context instanceof UniversalSearchHistoryLiveActivity && ((UniversalSearchHistoryLiveActivity) context).mode.equals("universal_history")) {
                menuItems.add(context.getString(R.string.longpressed_popup_remove_from_recent));

            }
        } else if (item instanceof SeriesInfoModel.Episodes) {
            menuItems.add(context.getString(R.string.longpressed_popup_play));
            if (AppConstants.castContext != null) {
                menuItems.add(context.getString(R.string.longpressed_popup_play_with_cast));
            }
        }

        // Movies and episodes list every stored external player except the preferred one, which
        // plain Play already launches. For example, with "a.b" preferred and players "a.b" and
        // "c.d" stored, only "c.d" is added.
        if ((item instanceof VodModel || item instanceof SeriesInfoModel.Episodes) && externalPlayerModels != null) {
            String playerPkg = "";
            if (item instanceof VodModel) {
                playerPkg = MyApplication.getInstance().getPrefManager().getMoviePlayer();

            } else if (item instanceof SeriesInfoModel.Episodes) {
                playerPkg = MyApplication.getInstance().getPrefManager().getSeriesPlayerPackage();
            }
            for (int i = 0; i < externalPlayerModels.size(); i++) {
                ExternalPlayerModel model = externalPlayerModels.get(i);
                if (!playerPkg.equals(model.getPlayer_package_name())) {
                    menuItems.add(model.getPlayer_package_name());
                }
            }
        }

        // Close is always last; it matches no branch, so choosing it only dismisses the popup.
        menuItems.add(context.getString(R.string.popup_close));

        popupRecycler.setAdapter(new ExternalPlayerAdapter(context, menuItems, new ExternalPlayerAdapter.OnPlayerClickListener() {
            @Override
            public void onItemClick(ExternalPlayerAdapter.PlayerViewHolder popupHolder, int popupPosition) {
                // popupPosition indexes the same list handed to ExternalPlayerAdapter.
                String selectItem = menuItems.get(popupPosition);
                // Preferred player for the item's kind; series items get an empty package.
                final String playerPkg = item instanceof VodModel
                        ? MyApplication.getInstance().getPrefManager().getMoviePlayer()
                        : item instanceof SeriesInfoModel.Episodes
                        ? MyApplication.getInstance().getPrefManager().getSeriesPlayerPackage()
                        : "";
                if (selectItem.equals(context.getString(R.string.longpressed_popup_play))) {
                    // Playback goes through the hosting activity's connection; a context that is
                    // neither activity starts nothing.
                    if (context instanceof MovieSeriesActivity) {
                        PlayerLauncher.playMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item, playerPkg, null, false);
                    } else if (context instanceof UniversalSearchHistoryLiveActivity) {

                        // In the search activity, locked movies and series ask for the parental
                        // dialog first and play only on confirm. && binds tighter than ||, so this
                        // reads as (movie and locked) or (series and locked).
                        if (item instanceof VodModel && ((VodModel) item).isParental_control() || item instanceof SeriesModel && ((SeriesModel) item).isParental_control()) {
                            DialogHelper.showParentalControlDialog(context, new DialogListeners.ParentalDialogCallback() {
                                @Override
                                public void onCancel(Dialog dialog) {

                                }

                                @Override
                                public void onConfirm(Dialog dialog) {
                                    PlayerLauncher.playMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, playerPkg, null, false);
                                }
                            });
                        } else {
                            PlayerLauncher.playMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, playerPkg, null, false);
                        }
                    }

                } else {
                    if (selectItem.equals(context.getString(R.string.dialog_start_recording))) {
                        // Recording is not offered from this popup; nothing to do.
                    } else if (selectItem.equals(context.getString(R.string.ongpressed_popup_movie_info)) || selectItem.equals(context.getString(R.string.ongpressed_popup_series_info))) {


                        if (context instanceof MovieSeriesActivity) {
                            // A fresh fragment instance is created just to call showInfo with the
                            // whole item list and this card's position.
                            new MovieSeriesListFragment().showInfo(context, ((MovieSeriesActivity) context).connectionInfoModel, items, position, playerPkg);
                        } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                            new MovieSeriesListFragment().showInfo(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, items, position, playerPkg);
                        }
                    } else if (selectItem.equals(context.getString(R.string.str_remove_from_favourite))) {
                        updateFavourite("remove", item, holder, position);

                    } else if (selectItem.equals(context.getString(R.string.str_add_to_favourite))) {
                        updateFavourite("add", item, holder, position);
                    } else if (selectItem.equals(PopupStrings.EXTERNAL_PLAYER_LABEL) || selectItem.contains(".")) {
                        if (context instanceof MovieSeriesActivity) {
                            PlayerLauncher.playMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item, selectItem, null, false);
                        } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                            PlayerLauncher.playMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item, selectItem, null, false);
                        }
                    } else if (selectItem.equals(context.getString(R.string.longpressed_popup_play_with_cast))) {
                        if (context instanceof MovieSeriesActivity) {
                            PlayerLauncher.castMedia(context, ((MovieSeriesActivity) context).connectionInfoModel, item);
                        } else if (context instanceof UniversalSearchHistoryLiveActivity) {
                            PlayerLauncher.castMedia(context, ((UniversalSearchHistoryLiveActivity) context).connectionInfoModel, item);
                        }
                    } else if (selectItem.equals(context.getString(R.string.longpressed_popup_remove_from_recent))) {
                        removeFromRecent(item, position);
                    }

                }


                // Runs after every choice, Close included.
                popupWindow.dismiss();
            }
        }));
        if (popupWindow != null && itemView != null) {
            // showAsDropDown offsets from the anchor's bottom-left corner, so the popup's corner
            // sits at the card's centre. For example, on a 200 by 300 card it shifts 100 right and
            // 150 up.
            popupWindow.showAsDropDown(itemView, itemView.getWidth() / 2, -itemView.getHeight() / 2);
        }
    }

    /**
     * The row is deleted by connection, id and type in the background, and then the listener is
     * told the position; the adapter leaves its own list unchanged.
     */
    @SuppressLint("StaticFieldLeak")
    public final void removeFromRecent(final BaseModel item, final int position) {
        new AsyncTaskCompat<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                long connId = 0;
                String type = "";
                // This local streamId hides the field, so the pending favourite sync state is not
                // touched.
                String streamId = "";
                if (item instanceof VodModel) {
                    connId = ((VodModel) item).getConnection_id();
                    streamId = ((VodModel) item).getStream_id();
                    type = "movie";
                } else if (item instanceof SeriesModel) {
                    connId = ((SeriesModel) item).getConnection_id();
                    type = "series";
                    streamId = ((SeriesModel) item).getSeries_id();
                }
                AppDatabase.getInstance(context).removeRecent(connId, streamId, type);
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (listener != null) {
                    listener.onRecentRemoved(position);
                }
            }
        }.execute();
    }


    /**
     * Puts every sync field back to its empty value; getRequestBody and the streamType check in
     * updateFavourite rely on "" meaning no pending change.
     */
    public final void clearFavouriteState() {

        streamType = "";
        streamId = "";
        seriesId = "";
        connectionIdText = "";
        vodFavouriteAdded = false;
        seriesFavouriteAdded = false;
        isVod = false;
    }

    /**
     * Width is the screen width minus the margin in pixels, split by spanCount; height keeps a
     * 231:154 ratio. For example, at 1080 px wide, a margin of 50 dp at 3x density gives 150 px,
     * so (1080 - 150) / 3 = 310 and 310 * 231 / 154 = 465, both with integer division.
     */
    public void setItemSize(View itemV, int spanCount, int margin) {

        int newSize = (UtilMethods.getScreenWidth(context) - UtilMethods.dpToPx(margin)) / spanCount;
        int h = (newSize * 231) / 154;
        itemV.getLayoutParams().width = newSize;
        itemV.getLayoutParams().height = h;
    }

    /**
     * The form comes from requestCallback.getRequestBody, so the shared fields must already hold
     * this change when the task is started.
     */
    public final void syncCloudFavourite() {
        String url = remoteConfig.getCloud_recent_fav_url();
        /*
         * For cloud recent and favourites
         * */

        new HttpRequestTask(context, 11111, url, null, requestCallback).execute();
    }

    @Override
    public int getItemCount() {
        // Logged on every call RecyclerView makes.
        Log.e(logTag, "getItemCount: " + items.size());
        return items.size();
    }

    /**
     * Only VodItemViewHolder is bound. Items that are neither movies, series nor episodes show
     * empty text and the placeholder poster.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final BaseModel item = items.get(position);
        if (holder instanceof VodItemViewHolder) {
            Log.e(logTag, "onBindViewHolder: called VodItemViewHolder");
            final VodItemViewHolder viewHolder = (VodItemViewHolder) holder;
            String title = "";
            String description = "";
            String image = "";
            boolean isFavourite = false;
            boolean isParental = false;
            // Movie and series posters are stretched with FIT_XY, while episode stills use
            // CENTER_CROP. Episodes never show the favourite or lock icon because both flags stay
            // false for them.
            if (item instanceof VodModel) {
                VodModel model = (VodModel) item;
                title = model.getName();
                description = model.getCategory_name();
                image = model.getStream_icon();
                isFavourite = model.isFavourite();
                isParental = model.isParental_control();
                viewHolder.posterImage.setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (item instanceof SeriesModel) {
                Log.e(logTag, "onBindViewHolder: called SeriesModel ");
                SeriesModel model = (SeriesModel) item;
                title = model.getName();
                description = model.getCategory_name();
                image = model.getStream_icon();
                isFavourite = model.isFavourite();
                isParental = model.isParental_control();
                viewHolder.posterImage.setScaleType(ImageView.ScaleType.FIT_XY);

            } else if (item instanceof SeriesInfoModel.Episodes) {
                Log.e(logTag, "onBindViewHolder: called SeriesModel Episodes");
                SeriesInfoModel.Episodes model = (SeriesInfoModel.Episodes) item;
                title = model.getTitle();
                // For example, season 2 gives "Season 2".
                description = "Season " + model.getSeason();
                image = model.getMovie_image();
                viewHolder.posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                Log.e(logTag, "onBindViewHolder: called else ");
            }
            viewHolder.titleText.setText(title);
            viewHolder.descriptionText.setText(description);
            // The same cover is used while loading and on failure, so an empty or broken image URL
            // still shows a poster.
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.placeholder(R.drawable.cover_vod);
            options.error(R.drawable.cover_vod);


            if (isFavourite) {
                viewHolder.favouriteIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.favouriteIcon.setVisibility(View.GONE);
            }

            if (isParental) {
                viewHolder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.lockIcon.setVisibility(View.GONE);
            }


            Glide.with(context)
                    .load(image)
                    .apply(options)
                    .into(viewHolder.posterImage);

            // Listeners are set again on every bind and capture that bind's item and position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilMethods.log("click123_", "click123");
                    if (listener != null) {
                        listener.onItemClick(holder, item, position);
                    }
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    prepareLongPressPopup(v, viewHolder, item, position);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                }
            });


            // Runs on both gain and loss of focus: the previously enlarged card always shrinks,
            // and only a card gaining focus is enlarged and selected.
            viewHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (focusedView != null) {
                        ViewScaleUtils.animateScaleX(focusedView, unfocusedScale);
                        ViewScaleUtils.animateScaleY(focusedView, unfocusedScale);
                        focusedView.setSelected(false);

                    }
                    if (hasFocus) {
                        focusedView = viewHolder.itemView;
                        ViewScaleUtils.animateScaleX(focusedView, focusScale);
                        ViewScaleUtils.animateScaleY(focusedView, focusScale);
                        focusedView.setSelected(true);
                    }
                }
            });


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same card, sized from the shared span count and a 50 dp margin
        // before the holder is made.
        View view = inflater.inflate(R.layout.cardview_vod_item, parent, false);
        setItemSize(view, MovieSeriesListFragment.spanCount, 50);
        return new VodItemViewHolder(view);
    }


    /**
     * Positions passed here are the ones captured at bind time; changing the list after a removal
     * is left to the implementer.
     */
    public interface VodItemListener {
        void onItemClick(RecyclerView.ViewHolder holder, BaseModel item, int position);

        void onFavouriteRemoved(int position);

        void onRecentRemoved(int position);
    }

    /**
     * An inner class, so it can read the adapter's context when it sets the foreground.
     */
    public class VodItemViewHolder extends RecyclerView.ViewHolder {


        public final TextView titleText, descriptionText;
        public final LinearLayout bottomLayout;
        public final ImageView posterImage, favouriteIcon, lockIcon;
        public final FrameLayout frameLayout;

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public VodItemViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.text_name);
            descriptionText = v.findViewById(R.id.text_description);
            bottomLayout = v.findViewById(R.id.linear_bottom);
            posterImage = v.findViewById(R.id.media_image);
            frameLayout = v.findViewById(R.id.frame_vod);
            favouriteIcon = v.findViewById(R.id.img_favourite);
            lockIcon = v.findViewById(R.id.img_lock);
            // context.getDrawable(int) needs API 21, which the TargetApi annotation covers; the
            // focus foreground is added only when PlayerLauncher asks for it.
            if (PlayerLauncher.useFocusForeground(context)) {
                frameLayout.setForeground(context.getDrawable(R.drawable.fg_vertical_media_card));
            }
            // The holder is marked not recyclable, so RecyclerView does not put it back in the
            // pool for reuse at another position.
            setIsRecyclable(false);
        }
    }


}
