package app.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.widget.TextView;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.RecordingScheduleModel;
import com.pro.media.player.R;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastSession;
import com.ixsalin.iptv.android.activities.FetchDataActivity;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.PlayerModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.models.mode_code.ModelServerinfo;
import com.ixsalin.iptv.android.utils.UtilMethods;

import common.AppConstants;
import tasks.AsyncTaskCompat;

/**
 * Playback and recording helpers shared by the screens and DialogHelper.
 */
public final class PlayerLauncher {
    /** Request code of the SD card folder grant (storage access framework). */
    public static final int REQUEST_SD_CARD_ACCESS = 4010;

    /**
     * Only static helpers, so it is never instantiated.
     */
    private PlayerLauncher() {
    }

    /** True on a TV: television UI mode, or a device with the leanback feature. */
    public static boolean isTv(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // getSystemService may return null, so that case falls through to the leanback feature
        // check.
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    /** Asks the user to grant a folder of the SD card; the activity gets the tree URI with REQUEST_SD_CARD_ACCESS. */
    public static void requestSdCardAccess(Activity activity) {
        // The chosen tree URI arrives in the activity's onActivityResult under this request code.
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_SD_CARD_ACCESS);
    }

    /** The file name suggested for a recording of the channel: its name and the time, e.g. "News_20240303_1405.mp4". */
    public static String toRecordingName(String channelName) {
        // A null, empty or blank name falls back to "Recording"; outer spaces are trimmed, inner
        // ones and other characters are kept.
        String base = channelName == null || channelName.trim().isEmpty() ? "Recording" : channelName.trim();
        // Locale.US keeps the digits ASCII on any device; at minute precision, two recordings of
        // one channel started in the same minute get the same name.
        return base + "_" + new SimpleDateFormat("yyyyMMdd_HHmm", Locale.US).format(new Date()) + ".mp4";
    }

    /** Lets the user pick a date and then a time, and writes them into the view as "dd-MM-yyyy HH:mm". */
    public static void pickDateTime(final Context context, final TextView target) {
        // One Calendar serves both pickers: it starts at now, takes the date, then the time;
        // seconds stay those of now.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (datePicker, year, month, day) -> {
            // The picker's month is 0-based, as Calendar expects, so it passes through unchanged.
            calendar.set(year, month, day);
            // The time picker opens only after a date is set, and cancelling either picker leaves
            // the view unchanged.
            new TimePickerDialog(context, (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                target.setText(new SimpleDateFormat(DialogHelper.DATE_FORMAT, Locale.US).format(calendar.getTime()));
                // Clears an earlier validation error once a value is chosen.
                target.setError(null);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Lets the user choose the recordings' folder: it is stored in the preferences and shown in pathView;
     * then (may be null) is told the path too.
     */
    public static void chooseRecordingDirectory(Context context, final TextView pathView,
                                                final DialogListeners.StorageSelectListener then) {
        DialogHelper.showStorageDialog(context, context.getString(R.string.str_choose_recording_folder), path -> {
            // Stored before the view and the listener hear of it, so then already finds the new
            // path in the preferences.
            MyApplication.getInstance().getPrefManager().setRecordingStoragePath(path);
            pathView.setText(path);
            if (then != null) {
                then.onStorageSelected(path);
            }
        });
    }

    /** Date and time as the user reads them, in the device's 12/24-hour setting. */
    public static Format getDateTimeFormat(Context context) {
        boolean is24Hour = android.text.format.DateFormat.is24HourFormat(context);
        // The default locale, unlike the recording names, because this text is for display; "a"
        // adds AM/PM in 12-hour mode.
        return new SimpleDateFormat(is24Hour ? "dd-MM-yyyy HH:mm" : "dd-MM-yyyy hh:mm a", Locale.getDefault());
    }

    /**
     * Stores the schedule in the database (off the main thread) and then adds it to DialogHelper's shared
     * list. The schedule already holds its channel's connection id; isOtg marks a path that is not a plain
     * filesystem path.
     */
    public static void scheduleRecording(Context context, final RecordingScheduleModel schedule,
                                         ConnectionInfoModel connectionInfo, final boolean isOtg) {
        // The application context, so the task keeps no activity alive once the screen closes.
        final Context appContext = context.getApplicationContext();
        new AsyncTaskCompat<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                AppDatabase.getInstance(appContext).insertRecordingSchedule(schedule, isOtg);
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                if (DialogHelper.recordingSchedules == null) {
                    DialogHelper.recordingSchedules = new ArrayList<>();
                }
                // The schedule is added only after doInBackground has returned, so the list never
                // holds one whose insert has not run.
                DialogHelper.recordingSchedules.add(schedule);
            }
        }.execute();
    }

    // Playing movies and episodes (the detail screen and the lists)

    /** Told the PlayerModel of the stream that is being played. */
    public interface PlayerCallback {
        /**
         * playMedia passes a single PlayerModel.
         */
        void onPlayerResult(Object... data);
    }

    /**
     * Plays the movie, episode or series in the player app whose package is given ("default" or
     * another name without a dot: the one the system picks), by an Intent. The callback, when given,
     * gets the stream's PlayerModel; with castConnected the stream goes only to it, for the Cast
     * receiver.
     */
    public static void playMedia(Context context, ConnectionInfoModel connection, BaseModel item, String playerPackage,
                                 PlayerCallback callback, boolean castConnected) {
        // The URL is built first, so the callback gets it even when the stream goes to Cast.
        String url = getStreamUrl(connection, item);
        if (callback != null) {
            callback.onPlayerResult(new PlayerModel(url));
        }
        // With Cast connected, no Intent is sent and playback is left to the caller.
        if (castConnected) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*");
        // Only a name with a dot is taken as a package; null, "default" or any dotless name lets
        // the system resolve the player.
        if (playerPackage != null && playerPackage.contains(".")) {
            intent.setPackage(playerPackage);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "No player app found", Toast.LENGTH_LONG).show();
        }
    }

    /** Plays the item on the connected Cast receiver. */
    public static void castMedia(Context context, ConnectionInfoModel connection, BaseModel item) {
        CastSession session = AppConstants.castContext.getSessionManager().getCurrentCastSession();
        // The remote media client is checked too, so the load below has one to call.
        if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
            Toast.makeText(context, "No Cast device is connected", Toast.LENGTH_LONG).show();
            return;
        }
        String url = getStreamUrl(connection, item);
        session.getRemoteMediaClient().load(new MediaLoadRequestData.Builder()
                .setMediaInfo(UtilMethods.createMediaInfo(url.substring(url.lastIndexOf('/') + 1), "", "", 0, url, "videos/mp4", "", "", null))
                .setAutoplay(true).build());
    }

    /** Cards show a focus foreground on a TV, where the D-pad moves the focus. */
    public static boolean useFocusForeground(Context context) {
        // Same test as isTv.
        return isTv(context);
    }

    /**
     * The Xtream stream address: portal/movie|series/user/password/id.extension; a code login uses
     * its movie or show server.
     */
    public static String getStreamUrl(ConnectionInfoModel connection, BaseModel item) {
        // Anything that is not a VodModel uses "series", both episodes and whole series.
        String kind = item instanceof VodModel ? "movie" : "series";
        String id;
        String extension;
        if (item instanceof VodModel) {
            id = ((VodModel) item).getStream_id();
            extension = ((VodModel) item).getContainer_extension();
        } else if (item instanceof SeriesInfoModel.Episodes) {
            id = ((SeriesInfoModel.Episodes) item).getId();
            extension = ((SeriesInfoModel.Episodes) item).getContainer_extension();
        } else {
            id = ((SeriesModel) item).getSeries_id();
            // A whole series has no extension, so its URL ends at the id.
            extension = "";
        }
        String base = connection.getDomain_url();
        String username = connection.getUsername();
        String password = connection.getPassword();
        // A code login replaces portal and credentials with its movie server for a VodModel and
        // its show server for everything else.
        if (FetchDataActivity.isCodeLogin(connection)) {
            ModelServerinfo.Server server = FetchDataActivity.getCodeLoginServer(item instanceof VodModel, connection);
            base = server.getUrl();
            username = server.getUsername();
            password = server.getPassowrd();
        }
        // Example: base "B", user "u", password "p", VodModel id 42 with "mkv" gives
        // "B/movie/u/p/42.mkv"; a null or empty extension adds no dot.
        return base + "/" + kind + "/" + username + "/" + password + "/" + id + (TextUtils.isEmpty(extension) ? "" : "." + extension);
    }
}
