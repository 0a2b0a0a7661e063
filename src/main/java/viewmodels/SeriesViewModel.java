/*
 * Holds the season rows and the chosen season as LiveData for the series screen; the setters use
 * setValue, so they must run on the main thread.
 */
package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalin.iptv.android.models.HomeContentGroup;

import java.util.ArrayList;

/**
 * A series' episode rows (one per season) and the season chosen.
 */
public class SeriesViewModel extends ViewModel {
    private final MutableLiveData<Boolean> refreshState = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<HomeContentGroup>> contentGroups = new MutableLiveData<>();

    public LiveData<Boolean> getRefreshState() { return refreshState; }
    public LiveData<Integer> getSelectedPosition() { return selectedPosition; }
    public LiveData<ArrayList<HomeContentGroup>> getContentGroups() { return contentGroups; }

    public void selectSeason(int position) {
        // Any int is accepted; it is not checked against the groups.
        selectedPosition.setValue(position);
    }

    public void setContentGroups(ArrayList<HomeContentGroup> groups, String type) {
        contentGroups.setValue(groups);
        // Groups are set before the refresh flag, so an observer of the flag already reads the new
        // rows.
        refreshState.setValue(true);
    }
}
