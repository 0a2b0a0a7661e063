/*
 * Drives the reminders screen end to end. Rows are written straight into the reminders table,
 * RemindersActivity is launched with a connection extra, and its RecyclerView is measured tall
 * enough to lay out all five pages at once. The tests check how reminders are sorted into pages,
 * the text each page shows when it is empty, the intent a click on a running reminder sends, and
 * that deleting through the popup menu and the confirm dialog removes the row, its alarm and its
 * table entry. The database is reset before and after each test.
 */
package app.vod.list;

import static com.ixsalin.iptv.android.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.TestUtil;
import com.ixsalin.iptv.android.activities.RemainderTVActivity;
import com.ixsalin.iptv.android.activities.RemindersActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.ixsalin.iptv.android.services.MyIntentService;
import com.pro.media.player.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The reminders screen: the five pages, a click on a running reminder and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class ReminderListAdapterTest {
    private static final long HOUR = 3600_000L;
    /**
     * JUnit builds a new instance for each test, so now is taken once per test. tomorrow is the
     * next local midnight, which separates the Today page from the Tomorrow page.
     */
    private final long now = System.currentTimeMillis();
    private final long tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Resetting here and in tearDown means each test starts with an empty reminders table and
        // leaves none behind.
        TestUtil.resetDatabase();
    }

    @After
    public void tearDown() throws Exception {
        TestUtil.resetDatabase();
    }

    @Test
    public void theRemindersAreSortedIntoPagesWithTitleCountAndRows() {
        // Each row is timed for one page. Sports is running now. News starts halfway between now
        // and midnight, so later today. Movies starts an hour into tomorrow. Kids and Docs start
        // three and four days out, both Future. Music ended two hours ago.
        insert("Sports", now - HOUR, now + HOUR);
        insert("News", (now + tomorrow) / 2, tomorrow + HOUR);
        insert("Movies", tomorrow + HOUR, tomorrow + 2 * HOUR);
        insert("Kids", now + 72 * HOUR, now + 73 * HOUR);
        insert("Docs", now + 96 * HOUR, now + 97 * HOUR);
        insert("Music", now - 3 * HOUR, now - 2 * HOUR);
        List<ReminderListAdapter.ReminderPageView> pages = open();

        List<String> titles = Arrays.asList(label(R.string.currently_running_reminder), "Today", label(R.string.tomorrow), "Future",
                label(R.string.reminded_and_ended));
        List<String> channels = Arrays.asList("Sports", "News", "Movies", "Kids", "Music");
        for (int i = 0; i < 5; i++) {
            ReminderListAdapter.ReminderPageView page = pages.get(i);
            assertEquals(titles.get(i), page.titleView.getText().toString());
            // Only the Future page (index 3) holds two rows, Kids and then Docs.
            int rows = i == 3 ? 2 : 1;
            // The count text is the number followed directly by the reminders label, for example
            // "2" plus that label.
            assertEquals(rows + label(R.string.reminders), page.countView.getText().toString());
            assertEquals(View.GONE, page.emptyView.getVisibility());
            assertEquals(rows, page.recyclerView.getChildCount());
            assertEquals(channels.get(i), ((TextView) page.recyclerView.getChildAt(0).findViewById(R.id.txt_channel)).getText().toString());
            // the page as wide as the list; each row whole: inside the page's list, its times not cut off
            assertEquals(480, page.getWidth());
            for (int r = 0; r < rows; r++) {
                View row = page.recyclerView.getChildAt(r);
                TextView programme = row.findViewById(R.id.txt_programme);
                // The row must end inside the page's list, and the programme text's layout must
                // fit inside its view, so no row is clipped.
                assertTrue(row.getBottom() <= page.recyclerView.getHeight());
                assertTrue(programme.getLayout().getHeight() <= programme.getHeight());
            }
        }
        assertEquals("Docs", ((TextView) pages.get(3).recyclerView.getChildAt(1).findViewById(R.id.txt_channel)).getText().toString());
    }

    @Test
    public void emptyPagesSaySoAndTheFutureOneIsBlank() {
        List<ReminderListAdapter.ReminderPageView> pages = open();
        // The 0 at index 3 is never read, because the Future page is expected to show an empty
        // string.
        int[] empty = {R.string.no_reminder_found_for_current, R.string.no_reminder_found_for_today,
                R.string.no_reminder_found_for_tomorrow, 0, R.string.no_reminder_found};
        for (int i = 0; i < 5; i++) {
            ReminderListAdapter.ReminderPageView page = pages.get(i);
            assertEquals(View.GONE, page.recyclerView.getVisibility());
            // Only the Future page hides its title when it has no reminders.
            assertEquals(i == 3 ? View.GONE : View.VISIBLE, page.titleView.getVisibility());
            assertEquals(i == 3 ? "" : label(empty[i]), page.emptyView.getText().toString());
        }
        assertEquals("0" + label(R.string.reminders), pages.get(0).countView.getText().toString());
    }

    @Test
    public void aClickOnARunningReminderOpensTheTvScreen() {
        insert("Sports", now - HOUR, now + HOUR);
        open().get(0).recyclerView.getChildAt(0).performClick();
        Intent tv = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemainderTVActivity.class.getName(), tv.getComponent().getClassName());
        // "Home" is the friendly name open() puts on the connection.
        assertEquals("Home", tv.<ConnectionInfoModel>getParcelableExtra("connectionInfoModel").getFriendly_name());
        assertEquals("all", tv.getStringExtra("currentlySelectedGroupName"));
        assertEquals("live_fullscreen", tv.getStringExtra("media_type"));
        assertEquals("Sports", tv.<LiveChannelModelforsc>getParcelableExtra("currentPlayingChannel").getName());
    }

    @Test
    public void deletingAReminderRemovesItsRowItsAlarmAndItsEntry() {
        // The uid becomes the alarm's request code below. The later check that no alarm remains
        // shows that deleting the reminder cancels the alarm with that code.
        long uid = insert("News", (now + tomorrow) / 2, tomorrow + HOUR);
        insert("Movies", tomorrow + HOUR, tomorrow + 2 * HOUR);
        List<ReminderListAdapter.ReminderPageView> pages = open();
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        alarms.set(AlarmManager.RTC_WAKEUP, tomorrow, PendingIntent.getBroadcast(activity, (int) uid,
                new Intent(activity, MyIntentService.class), PendingIntent.FLAG_MUTABLE));

        // A long click on the Today row (News) opens the popup menu.
        pages.get(1).recyclerView.getChildAt(0).performLongClick();
        PopupWindow popup = shadowOf(MyApplication.getInstance()).getLatestPopupWindow();
        RecyclerView menu = (RecyclerView) popup.getContentView();
        // The popup's RecyclerView creates its item views only after it has been measured and laid
        // out.
        menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        menu.layout(0, 0, 480, menu.getMeasuredHeight());
        assertEquals(2, menu.getChildCount());
        assertEquals(label(R.string.str_delete), ((TextView) menu.getChildAt(0)).getText().toString());
        assertEquals(label(R.string.popup_close), ((TextView) menu.getChildAt(1)).getText().toString());
        menu.getChildAt(0).performClick();
        // Confirms the deletion in the dialog that the Delete item opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        // The toast is not there straight after the click, so the test polls until it appears.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Reminder Removed Successfully", ShadowToast.getTextOfLatestToast());
        // group_concat lists the names still in the table; only Movies should remain.
        assertEquals("Movies", DatabaseUtils.stringForQuery(db(), "SELECT group_concat(name) FROM reminders", null));
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        // Calling pages() again re-lays out the list so the refreshed Today page can be read.
        ReminderListAdapter.ReminderPageView today = pages().get(1);
        assertEquals("0" + label(R.string.reminders), today.countView.getText().toString());
        assertEquals(label(R.string.no_reminder_found_for_today), today.emptyView.getText().toString());
    }

    /**
     * Every row uses connection 1, and the programme title is the channel name plus " show".
     * Taking max(uid) as the new row's uid assumes each new row gets the highest uid.
     */
    private long insert(String channel, long start, long end) {
        db().execSQL("INSERT INTO reminders (connection_id, name, programme_title, start_time, end_time) VALUES (?, ?, ?, ?, ?)",
                new Object[]{1, channel, channel + " show", start, end});
        return DatabaseUtils.longForQuery(db(), "SELECT max(uid) FROM reminders", null);
    }

    private List<ReminderListAdapter.ReminderPageView> open() {
        ConnectionInfoModel connection = new ConnectionInfoModel();
        connection.setFriendly_name("Home");
        // The connection travels as an intent extra. Idling the main looper runs the work the
        // activity has posted before its list is read.
        activity = Robolectric.buildActivity(RemindersActivity.class, new Intent().putExtra("connectionInfoModel", connection)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is taken to be the first child of the content view.
        list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return pages();
    }

    /** The pages, all laid out on a tall list. */
    private List<ReminderListAdapter.ReminderPageView> pages() {
        // An exact height of 4000 makes room for all five pages; a RecyclerView only adds children
        // that fit, so a shorter list would hold fewer pages and fail the size check.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<ReminderListAdapter.ReminderPageView> pages = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            pages.add((ReminderListAdapter.ReminderPageView) list.getChildAt(i));
        }
        assertEquals(5, pages.size());
        return pages;
    }

    private String label(int id) {
        return activity.getString(id);
    }

    private static SQLiteDatabase db() {
        // Goes through the app's database singleton, so the test reads and writes the same table
        // the screen uses.
        return AppDatabase.getInstance(MyApplication.getContext()).getWritableDatabase();
    }
}
