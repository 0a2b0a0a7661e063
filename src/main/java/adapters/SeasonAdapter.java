/*
 * Shows each season as a card labelled from the season_n string filled with its season number,
 * using the list given to the constructor or to setItems. One OnItemClickListener gets both
 * events: onBindHolder runs on every bind so the caller can adjust the card, and onItemClick runs
 * on a tap with the holder's position at that moment.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.pro.media.player.R;

import java.util.List;

/**
 * The seasons of a series, one card each.
 */
public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonHolder> {
    private final Context context;
    /**
     * Not final because setItems swaps in a whole new list; the list is held by reference, not
     * copied.
     */
    private List<BaseModel> items;
    private final OnItemClickListener listener;

    public SeasonAdapter(Context context, List<BaseModel> items, boolean compact, OnItemClickListener listener, SeriesInfoModel seriesInfo) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<BaseModel> items) {
        this.items = items;
        // Rebinds every row, since the new list may differ in length and order.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SeasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeasonHolder(LayoutInflater.from(context).inflate(R.layout.item_season, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonHolder holder, int position) {
        // Every item must be a SeriesInfoModel.Seasons; any other BaseModel fails this cast.
        SeriesInfoModel.Seasons season = (SeriesInfoModel.Seasons) items.get(position);
        holder.name.setText(context.getString(R.string.season_n, season.getSeason_number()));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder, holder.getAdapterPosition(), v));
        listener.onBindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SeasonHolder extends RecyclerView.ViewHolder {
        final TextView name;

        SeasonHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_season);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SeasonHolder holder, int position, View view);

        void onBindHolder(SeasonHolder holder, int position);
    }
}
