/*
 * Drives the recording dialogs on a Robolectric DashBoardActivity by typing into fields and
 * clicking buttons, then checks field errors, started intents, stored preferences and database
 * rows. A recording to start now either opens settings or, when the plugin app resolves, goes to
 * it through a chooser. A scheduled recording is checked field by field, written by a background
 * task and polled with waitForRows, then deleted. The static time helpers are checked with fixed
 * times.
 */
package app.dialog;

import static app.dialog.DialogHelperTest.click;
import static app.dialog.DialogHelperTest.error;
import static app.dialog.DialogHelperTest.latest;
import static app.dialog.DialogHelperTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.SettingsFragmentActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.ixsalin.iptv.android.models.LiveChannelModel247;
import com.pro.media.player.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import common.AppConstants;
import common.PopupStrings;

/** The recording dialogs: their checks, a scheduled recording in the database, and a recording sent to the plugin. */
@RunWith(RobolectricTestRunner.class)
public class DialogHelperRecordingTest {
    /**
     * Pattern used both to write the typed times and to parse them back into the milliseconds the
     * rows must hold.
     */
    static final String DATE = "dd-MM-yyyy HH:mm";
    Activity activity;
    final ConnectionInfoModel connection = new ConnectionInfoModel();

    @Before
    @After
    public void resetDatabase() throws Exception {
        // Clears the static instance field through reflection before and after each test, so a
        // database object made for one test's activity is not handed to the next.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    public void setUp() {
        // setup runs create, start and resume, so the dialogs attach to a live activity.
        activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    }

    @Test
    public void recordNowChecksNameAndDurationAndOpensSettingsWithoutThePlugin() {
        // Gson fills connection_id and name straight from JSON.
        LiveChannelModel channel = new Gson().fromJson("{\"connection_id\":7,\"name\":\"News\"}", LiveChannelModel.class);
        DialogHelper.showLiveRecordingDialog(activity, channel, "News HD", "http://host/1.ts", connection);
        Dialog dialog = latest();
        // The suggested name is the title passed in, an underscore, then more text.
        assertTrue(((TextView) dialog.findViewById(R.id.et_name)).getText().toString().startsWith("News HD_"));
        // the folder chosen for recordings is stored and shown
        click(dialog, R.id.btn_change_directory);
        Dialog folders = latest();
        RecyclerView list = folders.findViewById(R.id.recycler_storage);
        // Row 0 is the internal storage; picking it and pressing OK stores its path and shows it
        // in the recording dialog.
        DialogHelperTest.row(list, 0).performClick();
        click(folders, R.id.btn_ok);
        String internal = Environment.getExternalStorageDirectory().getAbsolutePath();
        assertEquals(internal, MyApplication.getInstance().getPrefManager().getRecordingStoragePath());
        assertEquals(internal, ((TextView) dialog.findViewById(R.id.text_recording_path)).getText().toString());

        // Checks go in order: an empty name is flagged first, then a missing duration, and the
        // dialog stays open until both are filled.
        type(dialog, R.id.et_name, "");
        click(dialog, R.id.btn_ok);
        assertEquals("Please enter a name", error(dialog, R.id.et_name));
        type(dialog, R.id.et_name, "Evening news");
        click(dialog, R.id.btn_ok);
        assertEquals("Please enter the duration in minutes", error(dialog, R.id.et_duration));
        type(dialog, R.id.et_duration, "30");
        click(dialog, R.id.btn_ok);
        assertFalse(dialog.isShowing());

        // Without the plugin installed, OK opens SettingsFragmentActivity with request tag 12 and
        // both request names set to the plugin label.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsFragmentActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(12, settings.getIntExtra("req_tag", 0));
        assertEquals(PopupStrings.recordingPlugin, settings.getStringExtra("req_name"));
        assertEquals("Recording Plugin", settings.getStringExtra("reqfor"));
    }

    @Test
    public void recordNowGoesToTheInstalledPlugin() {
        String pkg = AppConstants.recordingPluginPackage;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(activity.getPackageManager()).installPackage(info);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = pkg;
        resolve.activityInfo.name = pkg + ".RecordActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"), resolve);

        LiveChannelModel247 channel = new Gson().fromJson("{\"connection_id\":3,\"name\":\"Movies 24/7\"}", LiveChannelModel247.class);
        DialogHelper.showRecordingDialog(activity, channel, "Movies 24/7", "http://host/247.ts", connection);
        type(latest(), R.id.et_name, "Film night");
        type(latest(), R.id.et_duration, "90");
        click(latest(), R.id.btn_ok);

        // The send intent travels inside a chooser as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(pkg + ".RecordActivity", send.getComponent().getClassName());
        // The space in the typed name becomes an underscore and .mp4 is added: Film night gives
        // Film_night.mp4.
        assertEquals("Film_night.mp4", send.getStringExtra("recoding_file_name"));
        assertEquals("http://host/247.ts", send.getStringExtra("downloadUrl"));
        assertEquals(90, send.getIntExtra("minute", 0));
        assertEquals(activity.getPackageName(), send.getStringExtra("pkgname"));
        // getdirectrecord is a string extra, not a boolean.
        assertEquals("true", send.getStringExtra("getdirectrecord"));
        // The default of true means this passes only if the extra was set to false.
        assertFalse(send.getBooleanExtra("ispathotgselected", true));
        assertTrue(send.getStringExtra("path").startsWith("/"));
    }

    @Test
    public void scheduleChecksTimesThenStoresAndDeletes() throws Exception {
        LiveChannelModel channel = new Gson().fromJson("{\"connection_id\":7,\"name\":\"Sport\"}", LiveChannelModel.class);
        DialogHelper.showLiveRecordingDialog(activity, channel, "Sport", "http://host/2.ts", connection);
        Dialog dialog = latest();
        // After the schedule header is clicked, a name alone is not enough: the start time is
        // flagged first.
        click(dialog, R.id.header_schedule_recording);
        type(dialog, R.id.et_name, "Match");
        click(dialog, R.id.btn_ok);
        assertEquals("Please enter the start time", error(dialog, R.id.et_start_time));

        // Times for tomorrow: start at 20:00, beforeStart at 19:00 after going back an hour, and
        // end at 22:00 after going forward three.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 20);
        tomorrow.set(Calendar.MINUTE, 0);
        String start = new SimpleDateFormat(DATE, Locale.US).format(tomorrow.getTime());
        tomorrow.add(Calendar.HOUR_OF_DAY, -1);
        String beforeStart = new SimpleDateFormat(DATE, Locale.US).format(tomorrow.getTime());
        tomorrow.add(Calendar.HOUR_OF_DAY, 3);
        String end = new SimpleDateFormat(DATE, Locale.US).format(tomorrow.getTime());

        type(dialog, R.id.et_start_time, start);
        click(dialog, R.id.btn_ok);
        assertEquals("Please enter the end time", error(dialog, R.id.et_end_time));
        // A start time in the past is rejected even with a valid end.
        type(dialog, R.id.et_start_time, "01-01-2020 10:00");
        type(dialog, R.id.et_end_time, end);
        click(dialog, R.id.btn_ok);
        assertEquals("Start time should be grater than current time.", error(dialog, R.id.et_start_time));
        type(dialog, R.id.et_start_time, start);
        type(dialog, R.id.et_end_time, beforeStart);
        click(dialog, R.id.btn_ok);
        assertEquals("End time should be grater than start time.", error(dialog, R.id.et_end_time));
        // Each rejected OK leaves the dialog open.
        assertTrue(dialog.isShowing());

        type(dialog, R.id.et_end_time, end);
        click(dialog, R.id.btn_ok);
        assertFalse(dialog.isShowing());
        AppDatabase db = AppDatabase.getInstance(activity);
        long uid;
        // The row is saved off the main thread, so the test polls until it appears.
        try (Cursor c = waitForRows(db, 1)) {
            c.moveToFirst();
            uid = c.getLong(c.getColumnIndexOrThrow("uid"));
            // The connection id comes from the channel's JSON, not from the empty connection
            // model.
            assertEquals(7, c.getLong(c.getColumnIndexOrThrow("connection_id")));
            // The stored show name gets .mp4 added.
            assertEquals("Match.mp4", c.getString(c.getColumnIndexOrThrow("show_name")));
            assertEquals("Sport", c.getString(c.getColumnIndexOrThrow("channel_name")));
            assertEquals("http://host/2.ts", c.getString(c.getColumnIndexOrThrow("url")));
            assertEquals("Pending", c.getString(c.getColumnIndexOrThrow("status")));
            long startMs = new SimpleDateFormat(DATE, Locale.US).parse(start).getTime();
            long endMs = new SimpleDateFormat(DATE, Locale.US).parse(end).getTime();
            assertEquals(startMs, c.getLong(c.getColumnIndexOrThrow("start_time")));
            // The stored end is one minute past the typed end: 22:00 is stored as 22:01.
            assertEquals(endMs + 60_000L, c.getLong(c.getColumnIndexOrThrow("end_time")));
        }
        // Running queued main-thread work lets the in-memory schedule list take the new row before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(uid, DialogHelper.recordingSchedules.get(DialogHelper.recordingSchedules.size() - 1).getUid());

        // Deletion is also asynchronous; waiting for zero rows shows the row is gone.
        DialogHelper.deleteScheduleAsync(uid);
        waitForRows(db, 0).close();
    }

    @Test
    public void isWithinScheduleAndFormatTime() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat(DATE, Locale.US);
        long ten = f.parse("03-03-2024 10:00").getTime();
        long eleven = f.parse("03-03-2024 11:00").getTime();
        long half = f.parse("03-03-2024 10:30").getTime();
        long twelve = f.parse("03-03-2024 12:00").getTime();
        // A range starting exactly when the first ends gives true; overlapping, equal and nested
        // ranges give false.
        assertFalse(DialogHelper.isWithinSchedule(ten, eleven, half, twelve));
        assertTrue(DialogHelper.isWithinSchedule(ten, eleven, eleven, twelve));
        assertFalse(DialogHelper.isWithinSchedule(ten, eleven, ten, eleven));
        assertFalse(DialogHelper.isWithinSchedule(half, eleven, ten, twelve));
        // Seconds are dropped: 14:05 plus 42 seconds prints as 14:05.
        assertEquals("03-03-2024 14:05", DialogHelper.formatTime(f.parse("03-03-2024 14:05").getTime() + 42_000L));
    }

    /** Waits for the background task to leave this many schedules. */
    static Cursor waitForRows(AppDatabase db, int rows) throws InterruptedException {
        // Up to 100 tries 50 ms apart, about five seconds; only the matching cursor stays open,
        // and the caller closes it.
        for (int i = 0; i < 100; i++) {
            Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM recording_schedules", null);
            if (c.getCount() == rows) {
                return c;
            }
            c.close();
            Thread.sleep(50);
        }
        throw new AssertionError("schedules never reached " + rows);
    }
}
