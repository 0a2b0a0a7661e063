package events;

import com.ixsalin.iptv.android.models.BaseModel;

/**
 * Posted on EventBus when the detail screen adds or removes the favourite of the item at a list position.
 */
public class FavouriteUpdateEvent {
    public final boolean added;
    /**
     * The list position the change applies to. added tells whether it was added or removed.
     */
    public final int adapterPos;
    public final BaseModel item;

    public FavouriteUpdateEvent(boolean added, int adapterPos, BaseModel item) {
        this.added = added;
        this.adapterPos = adapterPos;
        this.item = item;
    }
}
