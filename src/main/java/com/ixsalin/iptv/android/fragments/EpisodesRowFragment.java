/*
 * Shows the episode titles of one season in a plain ListView. It shares SeriesViewModel with its
 * activity and calls showSeason whenever the content groups or the selected position change. Each
 * call clears the list and refills it from the group at the selected index, using index 0 while
 * nothing is selected.
 */
package com.ixsalin.iptv.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.HomeContentGroup;
import com.ixsalin.iptv.android.models.SeriesInfoModel;

import java.util.List;

import common.ViewModelFactoryProvider;
import viewmodels.SeriesViewModel;

/**
 * The detail screen's episode row: the titles of the episodes of the season chosen in the season
 * grid (SeriesViewModel's content groups; the first until one is chosen).
 */
public class EpisodesRowFragment extends Fragment {
    /**
     * Created in onCreateView, before onViewCreated sets up the observers, so it already exists
     * when they first fire.
     */
    private ArrayAdapter<String> titles;
    private SeriesViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        titles = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(titles);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to the activity, so this fragment and any other fragment of the
        // activity using the same provider get the same instance.
        viewModel = ViewModelProviders.of(requireActivity(), ViewModelFactoryProvider.Companion.provideFactory(requireActivity()))
                .get(SeriesViewModel.class);
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.getContentGroups().observe(getViewLifecycleOwner(), groups -> showSeason());
        viewModel.getSelectedPosition().observe(getViewLifecycleOwner(), position -> showSeason());
    }

    private void showSeason() {
        titles.clear();
        List<HomeContentGroup> groups = viewModel.getContentGroups().getValue();
        Integer selected = viewModel.getSelectedPosition().getValue();
        int season = selected == null ? 0 : selected;
        // No groups yet, or a position that is negative or past the end, leaves the list empty.
        if (groups != null && season >= 0 && season < groups.size()) {
            for (BaseModel episode : groups.get(season).getPayLoad()) {
                // Each payload item is cast to Episodes; any other type throws ClassCastException.
                titles.add(((SeriesInfoModel.Episodes) episode).getTitle());
            }
        }
    }
}
