/*
 * Sorts every stored reminder into five lists by comparing its start and end times with the
 * current moment, then shows the lists as pages of a RecyclerView. The lists are filled once, in
 * onCreate, from AppDatabase.getReminders. showPages builds a fresh ReminderListAdapter over the
 * same final list objects each time and passes itself as the adapter's callback, so the adapter
 * can ask for the pages to be rebuilt.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.BaseFakeModel;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.vod.list.ReminderListAdapter;
import vn.BaseActivity;

/**
 * The stored reminders in the five pages of ReminderListAdapter: running now, today, tomorrow,
 * later and ended.
 */
public class RemindersActivity extends BaseActivity {
    private final List<LiveChannelModelforsc> current = new ArrayList<>();
    private final List<LiveChannelModelforsc> today = new ArrayList<>();
    private final List<LiveChannelModelforsc> tomorrow = new ArrayList<>();
    private final List<LiveChannelModelforsc> future = new ArrayList<>();
    private final List<LiveChannelModelforsc> expired = new ArrayList<>();
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The clock is read once, so every reminder is compared with the same moment.
        long now = System.currentTimeMillis();
        Calendar day = Calendar.getInstance();
        // Resetting the clock fields gives midnight at the start of today; one day later is
        // tomorrowStart and two days later is laterStart. Calendar's date arithmetic keeps these
        // right across month ends.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DATE, 1);
        long tomorrowStart = day.getTimeInMillis();
        day.add(Calendar.DATE, 1);
        long laterStart = day.getTimeInMillis();
        // getReminders sorts by start_time, so each list keeps that order.
        for (LiveChannelModelforsc reminder : AppDatabase.getInstance(this).getReminders()) {
            // The tests run in this order, so each reminder lands in exactly one list. At 14:00, a
            // reminder ending at 14:00 or earlier is expired, one running 13:30 to 15:00 is
            // current, one starting at 20:00 is today, one at 09:00 tomorrow is tomorrow, and
            // anything from midnight after that is future.
            if (reminder.getEnd_time() <= now) {
                expired.add(reminder);
            } else if (reminder.getStart_time() <= now) {
                current.add(reminder);
            } else if (reminder.getStart_time() < tomorrowStart) {
                today.add(reminder);
            } else if (reminder.getStart_time() < laterStart) {
                tomorrow.add(reminder);
            } else {
                future.add(reminder);
            }
        }
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // each page spans the screen's width
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        setContentView(recyclerView);
        showPages();
    }

    /** A deleted reminder has already left its list, so new pages show the new counts. */
    private void showPages() {
        ArrayList<BaseFakeModel> pages = new ArrayList<>();
        // Five placeholders, view types 99 to 103, one for each list.
        for (int viewType = 99; viewType <= 103; viewType++) {
            pages.add(new BaseFakeModel(viewType));
        }
        // The lists are passed by position, so their order must match ReminderListAdapter's
        // parameters. The connection comes from the Intent's connectionInfoModel extra.
        recyclerView.setAdapter(new ReminderListAdapter(getIntent().getParcelableExtra("connectionInfoModel"), pages,
                expired, future, today, tomorrow, current, this, this::showPages));
    }
}
