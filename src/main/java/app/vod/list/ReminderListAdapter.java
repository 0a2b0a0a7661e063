/*
 * Shows reminders as a vertical stack of pages. Each entry in items is one page, and its view type
 * picks which reminder list that page shows: currently running, today, tomorrow, future or already
 * ended. The outer adapter only creates pages. Each ReminderPageView builds all of its content in
 * its constructor, fills an inner ReminderItemAdapter from the matching list, and tracks which row
 * has focus. A long press opens a popup with delete and close entries; delete leads to a
 * confirmation dialog that removes the row from the shared list, refreshes the inner adapter,
 * deletes the reminder from the database in a background task, cancels its alarm, and then calls
 * the RemovalListener. A click on a currently running reminder starts RemainderTVActivity to play
 * that channel.
 */
package app.vod.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogListeners;
import app.dialog.DialogHelper;
import tasks.AsyncTaskCompat;

import com.pro.media.player.R;
import com.ixsalin.iptv.android.activities.RemainderTVActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.BaseFakeModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.ixsalin.iptv.android.models.ViewWrapper;
import com.ixsalin.iptv.android.services.MyIntentService;

import java.util.ArrayList;
import java.util.List;

/**
 * The five reminder lists are held by reference, so rows that a page removes through the delete
 * dialog also disappear from the caller's lists.
 */
public class ReminderListAdapter extends RecyclerView.Adapter {
    public static final String TAG = "RecordingMultiAdapter";

    /**
     * One element per page. Only its view type is read here, and the page count equals its size.
     */
    public ArrayList<BaseFakeModel> items;

    /**
     * Pages read these lists directly through the inner class. Each page's grid and popup work on
     * the same list object, not on a copy.
     */
    public List<LiveChannelModelforsc> tomorrowList;
    public List<LiveChannelModelforsc> currentList;

    public List<LiveChannelModelforsc> todayList;
    public List<LiveChannelModelforsc> futureList;
    public List<LiveChannelModelforsc> expiredList;

    /**
     * Called once for each confirmed deletion, after the row has been removed and the cancel task
     * has been started. May be null; it is checked before use.
     */
    public RemovalListener listener;
    /**
     * Measured once in the constructor from the default display, so a later rotation or resize
     * does not update these values.
     */
    public int screenHeight;
    public int screenWidth;
    public int rowHeight = 150;
    /**
     * Sent as the connectionInfoModel extra each time a running reminder is clicked to play.
     */
    public ConnectionInfoModel connectionInfo;
    /**
     * Must be an Activity. It is used for resources, inflation, dialogs, toasts, alarms and
     * starting the player.
     */
    public Context context;

    /**
     * The constructor casts activityContext to Activity to read the display metrics, so any other
     * Context type throws ClassCastException here. All lists are stored as passed, without
     * copying.
     */
    public ReminderListAdapter(ConnectionInfoModel connectionInfoModelNew, ArrayList<BaseFakeModel> viewList, List<LiveChannelModelforsc> mListforalready, List<LiveChannelModelforsc> mListforfuture, List<LiveChannelModelforsc> mListfortoday, List<LiveChannelModelforsc> mListfortomorrow, List<LiveChannelModelforsc> mListforcurrent, Context activityContext, RemovalListener listener) {
        connectionInfo = connectionInfoModelNew;
        items = viewList;
        expiredList = mListforalready;
        futureList = mListforfuture;
        todayList = mListfortoday;
        tomorrowList = mListfortomorrow;
        currentList = mListforcurrent;
        context = activityContext;
        this.listener = listener;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        System.out.println("window height" + screenHeight);
        screenWidth = displayMetrics.widthPixels;
    }

    @Override
    public int getItemCount() {
        Log.e(TAG, "getItemCount: " + items.size());
        // items must not be null, because its size is read on every layout pass.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Log.e(TAG, "getItemViewType:qqq " + items.get(position).getViewType());
        Log.e(TAG, "getItemViewType:aaa " + position);

        // The value returned here reaches onCreateViewHolder as pageType. Only 99 to 103 produce a
        // page with content; any other value gives an empty frame.
        return items.get(position).getViewType();

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        // holder.itemView is always a ReminderPageView, because onCreateViewHolder wraps one in
        // every holder. Binding does not refill the page, so a recycled page keeps the content set
        // up in its constructor.
        @SuppressLint("RecyclerView") final ReminderPageView page = (ReminderPageView) holder.itemView;
        Log.e(TAG, "onBindViewHolder: listPosition" + listPosition);
        if (holder.getItemViewType() != 333) {
            holder.getItemViewType();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets a new page. Its constructor inflates the layout and wires the inner
        // adapter immediately, using viewType to choose which list it shows.
        ReminderPageView view = new ReminderPageView(this, context, viewType);
        return new ViewWrapper<>(view);
    }

    /**
     * Lets the owner react after a reminder row is deleted through the confirmation dialog.
     */
    public interface RemovalListener {
        void onRemoved();
    }

    /**
     * A non-static inner class, so it reads the outer adapter's lists, context, connectionInfo and
     * listener directly. Its view fields stay null when pageType matches no case, and adapter
     * stays null when the chosen list is empty.
     */
    public class ReminderPageView extends FrameLayout {
        public TextView emptyView, titleView, countView;
        /**
         * Position of the row that last received focus in the grid, updated by the selection
         * listener. The popup uses the long-pressed position instead.
         */
        public int selectedIndex;
        public VerticalGridView recyclerView;
        public ReminderItemAdapter adapter;
        /**
         * The currently open popup, if any. It is kept so that a new long press can dismiss the
         * previous popup first.
         */
        public PopupWindow popupWindow;
        public LinearLayout dashboardContainer;

        /**
         * The context parameter shadows the outer field, so the outer one is reached explicitly as
         * ReminderListAdapter.this.context. Both refer to the same object when onCreateViewHolder
         * builds the page.
         */
        public ReminderPageView(final ReminderListAdapter parentAdapter, @NonNull final Context context, int pageType) {
            super(context);

            // Every case inflates the same layout. The cases differ in the list used, the title,
            // the empty text and what a click does.
            switch (pageType) {
                case 99: // currently running reminders
                    inflate(context, R.layout.layoutrecording, this);
                    dashboardContainer = findViewById(R.id.rcldashvoardvideos);
                    titleView = findViewById(R.id.txtfreelable);
                    countView = findViewById(R.id.txthowmuch);
                    recyclerView = findViewById(R.id.recyclerView);
                    emptyView = findViewById(R.id.text_no_data);
                    // The count text is the list size followed directly by the reminders string,
                    // with no separator added in code; a list of 3 gives "3" immediately followed
                    // by that string.
                    countView.setText(currentList.size() + ReminderListAdapter.this.context.getResources().getString(R.string.reminders));
                    titleView.setText(ReminderListAdapter.this.context.getResources().getString(R.string.currently_running_reminder));
                    // An empty list shows the empty message and hides the grid. Otherwise the grid
                    // gets an inner adapter over this same list object.
                    if (currentList == null || currentList.isEmpty()) {
                        emptyView.setVisibility(VISIBLE);
                        emptyView.setText(ReminderListAdapter.this.context.getResources().getString(R.string.no_reminder_found_for_current));
                        recyclerView.setVisibility(GONE);
                    } else {
                        emptyView.setVisibility(GONE);
                        recyclerView.setVisibility(VISIBLE);
                        // Only this page reacts to a plain click, by playing the channel; the
                        // click handlers on the other pages are empty.
                        adapter = new ReminderItemAdapter(ReminderListAdapter.this.context, currentList, new ReminderItemAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView.ViewHolder holder, int position) {

                                playChannel(currentList, holder, position);
                            }

                            @Override
                            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                                LiveChannelModelforsc modelforsc = currentList.get(position);
                                View anchorView = holder.itemView;
                                if (anchorView != null) {
                                    // getOuterAdapter().currentList is the same field as
                                    // currentList, so the confirmed delete later removes the row
                                    // from the list the outer adapter holds.
                                    showPopupMenu(anchorView, getOuterAdapter().currentList, position, getAdapter());
                                }
                            }
                        });
                        // On a TV grid, focus moves are reported here, which keeps selectedIndex
                        // on the focused row.
                        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                            @Override
                            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                super.onChildViewHolderSelected(parent, child, position, subposition);
                                setSelectedIndex(position);
                            }
                        });
                        recyclerView.setLayoutManager(new LinearLayoutManager(ReminderListAdapter.this.context));
                        recyclerView.setAdapter(adapter);

                    }


                    break;
                case 100: // today's reminders
                    inflate(context, R.layout.layoutrecording, this);
                    dashboardContainer = findViewById(R.id.rcldashvoardvideos);
                    titleView = findViewById(R.id.txtfreelable);
                    countView = findViewById(R.id.txthowmuch);
                    recyclerView = findViewById(R.id.recyclerView);
                    emptyView = findViewById(R.id.text_no_data);
                    countView.setText(todayList.size() + ReminderListAdapter.this.context.getResources().getString(R.string.reminders));
                    // Unlike the other pages, the title here is a fixed literal rather than a
                    // string resource.
                    titleView.setText("Today");
                    if (todayList == null || todayList.isEmpty()) {
                        emptyView.setVisibility(VISIBLE);
                        emptyView.setText(ReminderListAdapter.this.context.getResources().getString(R.string.no_reminder_found_for_today));
                        recyclerView.setVisibility(GONE);
                    } else {
                        emptyView.setVisibility(GONE);
                        recyclerView.setVisibility(VISIBLE);
                        // The today page wires only the long press; its onItemClick is left empty.
                        adapter = new ReminderItemAdapter(ReminderListAdapter.this.context, todayList, new ReminderItemAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView.ViewHolder holder, int position) {

                            }

                            @Override
                            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                                LiveChannelModelforsc modelforsc = todayList.get(position);
                                View anchorView = holder.itemView;
                                if (anchorView != null) {
                                    showPopupMenu(anchorView, getOuterAdapter().todayList, position, getAdapter());
                                }
                            }
                        });
                        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                            @Override
                            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int
                                    subposition) {
                                super.onChildViewHolderSelected(parent, child, position, subposition);
                                setSelectedIndex(position);
                            }
                        });
                        recyclerView.setLayoutManager(new LinearLayoutManager(ReminderListAdapter.this.context));

                        recyclerView.setAdapter(adapter);

                    }

                    break;
                case 101: // tomorrow's reminders
                    inflate(context, R.layout.layoutrecording, this);
                    titleView = findViewById(R.id.txtfreelable);
                    countView = findViewById(R.id.txthowmuch);
                    countView.setText(tomorrowList.size() + ReminderListAdapter.this.context.getResources().getString(R.string.reminders));
                    recyclerView = findViewById(R.id.recyclerView);
                    // setText with an int reads a string resource id, so no explicit getString
                    // call is needed here.
                    titleView.setText(R.string.tomorrow);
                    emptyView = findViewById(R.id.text_no_data);
                    if (tomorrowList == null || tomorrowList.isEmpty()) {
                        emptyView.setVisibility(VISIBLE);
                        recyclerView.setVisibility(GONE);
                        emptyView.setText(R.string.no_reminder_found_for_tomorrow);
                    } else {
                        emptyView.setVisibility(GONE);
                        recyclerView.setVisibility(VISIBLE);
                        // As on the today page, only the long press does anything for tomorrow's
                        // reminders.
                        adapter = new ReminderItemAdapter(ReminderListAdapter.this.context, tomorrowList, new ReminderItemAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                            }

                            @Override
                            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                                LiveChannelModelforsc modelforsc = tomorrowList.get(position);
                                View anchorView = holder.itemView;
                                if (anchorView != null) {
                                    showPopupMenu(anchorView, getOuterAdapter().tomorrowList, position, getAdapter());
                                }
                            }
                        });
                        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                            @Override
                            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                super.onChildViewHolderSelected(parent, child, position, subposition);
                                setSelectedIndex(position);
                            }
                        });
                        recyclerView.setLayoutManager(new LinearLayoutManager(ReminderListAdapter.this.context));
                        recyclerView.setAdapter(adapter);
                    }
                    break;
                case 102: // future reminders
                    inflate(context, R.layout.layoutrecording, this);
                    titleView = findViewById(R.id.txtfreelable);
                    countView = findViewById(R.id.txthowmuch);
                    recyclerView = findViewById(R.id.recyclerView);
                    emptyView = findViewById(R.id.text_no_data);
                    // The future page handles an empty list differently: it hides the grid, title
                    // and count and never sets the empty message, so what remains visible depends
                    // on the layout's defaults. When the list has items, the count and title are
                    // set only in this branch, and the grid keeps the visibility the layout gives
                    // it.
                    if (futureList == null || futureList.isEmpty()) {
                        recyclerView.setVisibility(GONE);
                        titleView.setVisibility(GONE);
                        countView.setVisibility(GONE);

                    } else {

                        countView.setText(futureList.size() + ReminderListAdapter.this.context.getResources().getString(R.string.reminders));
                        titleView.setText("Future");
                        emptyView.setVisibility(GONE);
                        // Future reminders can only be deleted through the long-press popup; a
                        // plain click does nothing.
                        adapter = new ReminderItemAdapter(ReminderListAdapter.this.context, futureList, new ReminderItemAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                            }

                            @Override
                            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                                LiveChannelModelforsc modelforsc = futureList.get(position);
                                View anchorView = holder.itemView;
                                if (anchorView != null) {
                                    showPopupMenu(anchorView, getOuterAdapter().futureList, position, getAdapter());
                                }

                            }
                        });
                        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                            @Override
                            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                super.onChildViewHolderSelected(parent, child, position, subposition);
                                setSelectedIndex(position);
                            }
                        });
                        recyclerView.setLayoutManager(new LinearLayoutManager(ReminderListAdapter.this.context));
                        recyclerView.setAdapter(adapter);
                    }

                    break;
                case 103: // reminders that have already ended
                    inflate(context, R.layout.layoutrecording, this);
                    titleView = findViewById(R.id.txtfreelable);
                    countView = findViewById(R.id.txthowmuch);
                    countView.setText(expiredList.size() + ReminderListAdapter.this.context.getResources().getString(R.string.reminders));
                    recyclerView = findViewById(R.id.recyclerView);
                    titleView.setText(R.string.reminded_and_ended);
                    emptyView = findViewById(R.id.text_no_data);
                    // Reminders that have already ended are listed the same way as today's and can
                    // still be deleted through the long press.
                    if (expiredList == null || expiredList.isEmpty()) {
                        emptyView.setVisibility(VISIBLE);
                        emptyView.setText(R.string.no_reminder_found);
                        recyclerView.setVisibility(GONE);
                    } else {
                        emptyView.setVisibility(GONE);
                        recyclerView.setVisibility(VISIBLE);
                        adapter = new ReminderItemAdapter(ReminderListAdapter.this.context, expiredList, new ReminderItemAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                            }

                            @Override
                            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                                LiveChannelModelforsc modelforsc = expiredList.get(position);
                                View anchorView = holder.itemView;
                                if (anchorView != null) {
                                    showPopupMenu(anchorView, getOuterAdapter().expiredList, position, getAdapter());

                                }
                            }
                        });
                        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                            @Override
                            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                super.onChildViewHolderSelected(parent, child, position, subposition);
                                setSelectedIndex(position);
                            }
                        });
                        recyclerView.setLayoutManager(new LinearLayoutManager(ReminderListAdapter.this.context));
                        recyclerView.setAdapter(adapter);
                    }
                    break;
                default:
                    break;
            }

        }

        /**
         * Starts RemainderTVActivity with the chosen model as currentPlayingChannel, the group
         * name "all" and the media type "live_fullscreen". position must lie inside mList, or get
         * throws IndexOutOfBoundsException before anything starts. context here is the outer
         * adapter's field.
         */
        public final void playChannel(List<LiveChannelModelforsc> mList, RecyclerView.ViewHolder holder, int position) {
            LiveChannelModelforsc modelforsc = mList.get(position);
            Intent i = new Intent(context, RemainderTVActivity.class);
            i.putExtra("connectionInfoModel", connectionInfo);
            i.putExtra("currentlySelectedGroupName", "all");
            i.putExtra("media_type", "live_fullscreen");
            i.putExtra("currentPlayingChannel", modelforsc);
            context.startActivity(i);
        }

        /**
         * itemAdapter is the page's item adapter. It is handed on to the delete confirmation, which
         * refreshes it after removing the row from mList.
         */
        public final void showPopupMenu(View anchorView, final List<LiveChannelModelforsc> mList, final int selectedIndex, final ReminderItemAdapter itemAdapter) {
            // Only one popup is shown per page: a second long press closes the first before
            // building a new one.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // Inflate popup layout
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the popup's size comes from the width dimension and
            // WRAP_CONTENT height given to the PopupWindow below.
            View popupView = inflater.inflate(R.layout.layout_popup, null);

            // Setup RecyclerView inside popup
            RecyclerView recycler = popupView.findViewById(R.id.recycler_popup);
            recycler.setLayoutManager(new LinearLayoutManager(context));


            // Create PopupWindow
            popupWindow = new PopupWindow(popupView, (int) context.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // selectedIndex must be inside mList; otherwise get throws IndexOutOfBoundsException
            // here, after the PopupWindow is created but before it is shown.
            LiveChannelModelforsc modelforsc = mList.get(selectedIndex);

            // The popup has two entries, delete first and close second. The click handler compares
            // the tapped label with the delete string, so any other entry just closes the popup.
            final List<String> displayNamesList = new ArrayList<>();
            displayNamesList.add(context.getString(R.string.str_delete));
            displayNamesList.add(context.getString(R.string.popup_close));

            ExternalPlayerAdapter externalPlayerAdapter = new ExternalPlayerAdapter(context, displayNamesList, new ExternalPlayerAdapter.OnPlayerClickListener() {
                @Override
                public void onItemClick(ExternalPlayerAdapter.PlayerViewHolder holder, int position) {
                    if (displayNamesList.get(position).equals(context.getString(R.string.str_delete))) {
                        // The empty string becomes the dialog's item name. mList, selectedIndex
                        // and itemAdapter are carried through unchanged to the confirmation.
                        showDeleteConfirmation("", mList, selectedIndex, itemAdapter);


                    }

                    // Runs after every choice, including delete, so only the confirmation dialog
                    // remains on screen. getPopupWindow reads the field, which holds the popup
                    // from this call unless a later long press has replaced it.
                    getPopupWindow().dismiss();
                }
            });
            recycler.setAdapter(externalPlayerAdapter);

            // Show popup anchored to the long-pressed view
            if (popupWindow != null && anchorView != null) {
                // The offsets place the popup's left edge at the horizontal middle of the row and
                // move it up by one row height, so it overlaps the row rather than opening below
                // it. For example, a 400 by 80 row gives offsets of 200 and -80.
                popupWindow.showAsDropDown(anchorView, anchorView.getWidth() / 2, -anchorView.getHeight());
            }
        }

        @SuppressLint("StaticFieldLeak")
        public final void cancelReminder(final LiveChannelModelforsc reminder) {
            if (reminder != null) {
                new AsyncTaskCompat<Void, Void>() {

                    @Override
                    public void onPostExecute(Void unused) {
                        super.onPostExecute(unused);
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        Intent intentalarm = new Intent(context, MyIntentService.class);


                        PendingIntent pendingIntent;
                        // Android 12 and later require every PendingIntent to declare its
                        // mutability, so FLAG_MUTABLE is used there; older versions get
                        // FLAG_UPDATE_CURRENT instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            Log.e(TAG, "newNotification if....: ");
                            // AlarmManager.cancel removes only alarms whose PendingIntent matches
                            // this one: the same request code and an Intent equal in action, data,
                            // type, component and categories, with extras ignored. The request
                            // code is the reminder uid cast to int, so the code that scheduled the
                            // alarm must have derived it the same way.
                            pendingIntent = PendingIntent.getBroadcast(
                                    context,
                                    (int) reminder.getUid(),
                                    intentalarm,
                                    PendingIntent.FLAG_MUTABLE
                            );
                        } else {
                            pendingIntent = PendingIntent.getBroadcast(
                                    context,
                                    (int) reminder.getUid(),
                                    intentalarm,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                            );
                        }
                        if (pendingIntent != null)
                            alarmManager.cancel(pendingIntent);
                        // The toast appears whenever this step runs, whether or not a matching
                        // alarm existed.
                        Toast.makeText(context, "Reminder Removed Successfully", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public Void doInBackground(Void... voids) {
                        // The database instance is fetched on each call. The row is deleted by
                        // uid, so every stored row with that uid goes.
                        AppDatabase.getInstance(context).deleteByUid(reminder.getUid());
                        return null;
                    }
                }.execute();

            }
        }

        /**
         * Returns null when this page's list was empty at construction, but a long press can only
         * come from a grid that has an adapter.
         */
        ReminderItemAdapter getAdapter() {
            return adapter;
        }

        PopupWindow getPopupWindow() {
            return popupWindow;
        }

        /**
         * Written only by the grid's focus listener.
         */
        void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        /**
         * itemName is passed through to the dialog helper unchanged. selectedIndex must
         * still be valid for mList when the user confirms, because the list is not re-checked in
         * between.
         */
        public final void showDeleteConfirmation
                (String itemName, final List<LiveChannelModelforsc> mList, final int selectedIndex, final ReminderItemAdapter
                        itemAdapter) {

            // Nothing changes until the user confirms in the dialog. A cancelled dialog leaves the
            // list, the database and the alarm untouched.
            DialogHelper.showDeleteDialog(context, itemName, new DialogListeners.DeleteListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onDelete(Dialog dialog) {
                    // The model is read before the removal, so cancelReminder still receives it
                    // after the row has left mList.
                    LiveChannelModelforsc modelforsc = mList.get(selectedIndex);
                    // When itemAdapter is null, the row stays in mList, but the database row and
                    // the alarm are still removed and the listener still runs.
                    if (itemAdapter != null) {
                        mList.remove(selectedIndex);
                        // A full refresh, because every row after the removed one shifts up by one
                        // position; removing index 1 of 4 moves the old rows 2 and 3 to positions
                        // 1 and 2.
                        itemAdapter.notifyDataSetChanged();
                    }

                    // The database delete and the alarm cancel both happen inside cancelReminder's
                    // task, so the removed row and the stored reminder go away in separate steps.
                    cancelReminder(modelforsc);

                    // The outer listener is read at confirmation time, so it is the one the outer
                    // adapter holds when the user confirms, not when the dialog opened.
                    RemovalListener removalListener = ReminderListAdapter.this.listener;
                    if (removalListener != null) {
                        removalListener.onRemoved();
                    }
                    mList.size();
                }
            });

        }

        /**
         * Gives the anonymous listeners a direct handle to the outer adapter, which is how the
         * long-press handlers reach its list fields.
         */
        final ReminderListAdapter getOuterAdapter() {
            return ReminderListAdapter.this;
        }


    }
}
