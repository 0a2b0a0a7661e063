/*
 * Shows one row per reminder with the channel name and a programme line, and passes taps and long
 * presses to an ItemClickListener with the row's position at that moment.
 */
package app.vod.list;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.pro.media.player.R;

import java.util.List;

/**
 * The reminders of one page: channel, programme and time.
 */
public class ReminderItemAdapter extends RecyclerView.Adapter<ReminderItemAdapter.ReminderItemViewHolder> {
    private final Context context;
    private final List<LiveChannelModelforsc> items;
    private final ItemClickListener listener;

    public ReminderItemAdapter(Context context, List<LiveChannelModelforsc> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReminderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReminderItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reminder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReminderItemViewHolder holder, int position) {
        LiveChannelModelforsc reminder = items.get(position);
        holder.channel.setText(reminder.getName());
        // The line is the title, two spaces, the start as day-month-year and 24-hour time, then "
        // - " and only the end's hour and minute; the 24-hour pattern applies whatever the device
        // setting.
        holder.programme.setText(reminder.getProgramme_title() + "  "
                + DateFormat.format("dd-MM-yyyy HH:mm", reminder.getStart_time()) + " - " + DateFormat.format("HH:mm", reminder.getEnd_time()));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder, holder.getAdapterPosition()));
        // Returning true consumes the long press, so the click listener does not also fire.
        holder.itemView.setOnLongClickListener(v -> {
            listener.onItemLongClick(holder, holder.getAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ReminderItemViewHolder extends RecyclerView.ViewHolder {
        final TextView channel, programme;

        ReminderItemViewHolder(View view) {
            super(view);
            channel = view.findViewById(R.id.txt_channel);
            programme = view.findViewById(R.id.txt_programme);
        }
    }

    public interface ItemClickListener {
        /**
         * Both methods receive the plain RecyclerView.ViewHolder type, so a listener that needs
         * the channel or programme views must cast it to ReminderItemViewHolder.
         */
        void onItemClick(RecyclerView.ViewHolder holder, int position);

        void onItemLongClick(RecyclerView.ViewHolder holder, int position);
    }
}
