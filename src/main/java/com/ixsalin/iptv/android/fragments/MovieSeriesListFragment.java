package com.ixsalin.iptv.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.NetflixMovieSeriesDetailActivity;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;

import java.util.ArrayList;
import java.util.List;

import app.dialog.PlayerLauncher;
import app.vod.list.VodSeriesListAdapter;

/**
 * The grid of its host's items. The host's "media_type" says which: "episodes" lists the episodes
 * of MyApplication's series, any other type the items of the "media_list" extra. A click plays an
 * episode and opens the detail screen of anything else; a favourite removed from a "favourites"
 * list, or a recent item removed from the history, leaves the grid.
 */
public class MovieSeriesListFragment extends Fragment implements VodSeriesListAdapter.VodItemListener {
    /**
     * Shared by every instance; a change applies to grids created afterwards.
     */
    public static int spanCount = 4;
    private List<BaseModel> items;
    private VodSeriesListAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        items = new ArrayList<>();
        // A missing media_type falls through to the media_list branch.
        if ("episodes".equals(intent.getStringExtra("media_type"))) {
            // Copied into this list, so removing cards leaves MyApplication's episodes untouched.
            items.addAll(MyApplication.getInstance().getSeriesInfoModel().getEpisodesList());
        } else if (intent.hasExtra("media_list")) {
            // Each item comes back as the subclass its CREATOR reads.
            items.addAll(intent.<BaseModel>getParcelableArrayListExtra("media_list"));
        }
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        // The adapter shows this same list, so removeItem changes what it shows.
        adapter = new VodSeriesListAdapter(requireActivity(), items, this, getConnectionInfo());
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    private ConnectionInfoModel getConnectionInfo() {
        return requireActivity().getIntent().getParcelableExtra("connectionInfoModel");
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, BaseModel item, int position) {
        if (item instanceof SeriesInfoModel.Episodes) {
            PlayerLauncher.playMedia(requireContext(), getConnectionInfo(), item,
                    MyApplication.getInstance().getPrefManager().getSeriesPlayerPackage(), null, false);
        } else {
            // position indexes items, the list the adapter shows.
            showInfo(requireContext(), getConnectionInfo(), items, position, null);
        }
    }

    @Override
    public void onFavouriteRemoved(int position) {
        // Only a favourites list drops the card; elsewhere an unfavourited item stays.
        if ("favourites".equals(requireActivity().getIntent().getStringExtra("media_type"))) {
            removeItem(position);
        }
    }

    /** Only the history offers to remove an item from the recent ones. */
    @Override
    public void onRecentRemoved(int position) {
        removeItem(position);
    }

    private void removeItem(int position) {
        // position must lie within items.
        items.remove(position);
        // Every card keeps the position it was bound with, so all are bound again.
        adapter.notifyDataSetChanged();
    }

    /** Opens the detail screen of the item; needs nothing of the fragment, which may be unattached. */
    public void showInfo(Context context, ConnectionInfoModel connectionInfo, List<BaseModel> items, int position, String playerPkg) {
        Intent intent = new Intent(context, NetflixMovieSeriesDetailActivity.class);
        intent.putExtra("connectionInfoModel", connectionInfo);
        // Only the clicked item is parcelled, not the list.
        intent.putExtra("media_model", items.get(position));
        intent.putExtra("adapterpos", position);
        context.startActivity(intent);
    }
}
