package events;

/**
 * Posted on EventBus when a favourite is added or removed anywhere.
 */
public class FavouriteChangedEvent {
}
