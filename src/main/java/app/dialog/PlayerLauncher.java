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

import tasks.AsyncTaskCompat;

/**
 * Playback and recording helpers shared by the screens and DialogHelper.
 */
public final class PlayerLauncher {
    /** Request code of the SD card folder grant (storage access framework). */
    public static final int REQUEST_SD_CARD_ACCESS = 4010;

    private PlayerLauncher() {
    }

    /** True on a TV: television UI mode, or a device with the leanback feature. */
    public static boolean isTv(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    /** Asks the user to grant a folder of the SD card; the activity gets the tree URI with REQUEST_SD_CARD_ACCESS. */
    public static void requestSdCardAccess(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_SD_CARD_ACCESS);
    }

    /** The file name suggested for a recording of the channel: its name and the time, e.g. "News_20240303_1405.mp4". */
    public static String toRecordingName(String channelName) {
        String base = channelName == null || channelName.trim().isEmpty() ? "Recording" : channelName.trim();
        return base + "_" + new SimpleDateFormat("yyyyMMdd_HHmm", Locale.US).format(new Date()) + ".mp4";
    }

    /** Lets the user pick a date and then a time, and writes them into the view as "dd-MM-yyyy HH:mm". */
    public static void pickDateTime(final Context context, final TextView target) {
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (datePicker, year, month, day) -> {
            calendar.set(year, month, day);
            new TimePickerDialog(context, (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                target.setText(new SimpleDateFormat(DialogHelper.DATE_FORMAT, Locale.US).format(calendar.getTime()));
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
        return new SimpleDateFormat(is24Hour ? "dd-MM-yyyy HH:mm" : "dd-MM-yyyy hh:mm a", Locale.getDefault());
    }

    /**
     * Stores the schedule in the database (off the main thread) and then adds it to DialogHelper's shared
     * list. The schedule already holds its channel's connection id; isOtg marks a path that is not a plain
     * filesystem path.
     */
    public static void scheduleRecording(Context context, final RecordingScheduleModel schedule,
                                         ConnectionInfoModel connectionInfo, final boolean isOtg) {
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
                DialogHelper.recordingSchedules.add(schedule);
            }
        }.execute();
    }
}
