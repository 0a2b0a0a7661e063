/*
 * Turns StorageBrowser items into rows that show only the item name; the path stays in the list,
 * and a tap reports the position so the listener can fetch the matching StorageItem.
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

import java.util.ArrayList;

import app.dialog.StorageBrowser;

/**
 * The folder picker's list: one row per storage volume or folder; a click goes to the listener.
 */
public class StorageListAdapter extends RecyclerView.Adapter<StorageListAdapter.Holder> {
    private final Context context;
    /**
     * Held by reference; the adapter itself never changes it.
     */
    private final ArrayList<StorageBrowser.StorageItem> items;
    private final OnBind onBind;

    public StorageListAdapter(Context context, ArrayList<StorageBrowser.StorageItem> items, OnBind onBind) {
        this.context = context;
        this.items = items;
        this.onBind = onBind;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_storage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        holder.name.setText(items.get(position).getName());
        // A new listener is set on every bind, replacing the one a recycled holder carried from
        // its previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION comes back when the row was removed or the data changed before the
                // next layout; such taps, like taps with a null onBind, are dropped.
                if (pos != RecyclerView.NO_POSITION && onBind != null) {
                    onBind.onItemClick(holder, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnBind {
        void onItemClick(Holder holder, int position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_storage_name);
        }
    }
}
