/*
 * Lists plain strings as popup rows and reports which row was tapped; the listener gets only the
 * position and looks up what that entry means itself.
 */
package app.vod.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.media.player.R;

import java.util.List;

/**
 * The entries of a popup menu (actions and external players), one text each.
 */
public class ExternalPlayerAdapter extends RecyclerView.Adapter<ExternalPlayerAdapter.PlayerViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied, and the adapter has no setter, so a changed list needs the
     * caller to notify the adapter.
     */
    private final List<String> items;
    private final OnPlayerClickListener listener;

    public ExternalPlayerAdapter(Context context, List<String> items, OnPlayerClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_popup, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerViewHolder holder, int position) {
        holder.text.setText(items.get(position));
        // The position is read when the tap happens, not captured at bind time, so it stays right
        // after rows above were inserted or removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PlayerViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        PlayerViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.txt_popup);
        }
    }

    public interface OnPlayerClickListener {
        void onItemClick(PlayerViewHolder holder, int position);
    }
}
