package common;

/**
 * What a HomeContentGroup holds.
 */
public enum ContentType {
    /**
     * The only value, so a switch over this type sees just this case.
     */
    EPISODE
}
