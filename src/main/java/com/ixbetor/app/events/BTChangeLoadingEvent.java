package com.ixbetor.app.events;

import com.ixbetor.app.models.BTLoadingItem;

/**
 * This event encapsulates the loading status of document fragment.
 */
public class BTChangeLoadingEvent {
    private final boolean isLoading_;
    private final BTLoadingItem loadingItem_;

    /**
     * Start loading using an id
     * @param loadingType integer that represents the reason for loading.
     *                    Only the integer should be used, not any logic surrounding it.
     *                    Add constants in {@link com.ixbetor.app.models.BTLoadingItem}
     *                to support other use cases
     */
    public static BTChangeLoadingEvent startLoadingBlockUI(int loadingType) {
        // Use the same loadingType in the matching stopLoading call.
        return new BTChangeLoadingEvent(loadingType, true, true);
    }

    public static BTChangeLoadingEvent startLoading(int loadingType) {
        // Like startLoadingBlockUI, but the UI stays usable while loading.
        return new BTChangeLoadingEvent(loadingType, true, false);
    }

    /**
     * Stop loading with an id
     * @param loadingType integer that represents the reason for loading.
     *                    Only the integer should be used, not any logic surrounding it.
     *                    Add constants to support other use cases
     */
    public static BTChangeLoadingEvent stopLoading(int loadingType) {
        // Always sets blockUi to true through the two-argument constructor, whichever start call
        // was used.
        return new BTChangeLoadingEvent(loadingType, false);
    }

    /**
     * Defaults blockUi to true; only stopLoading calls this constructor.
     */
    private BTChangeLoadingEvent(int loadingType, boolean isLoading) {
        this(loadingType, isLoading, true);
    }

    private BTChangeLoadingEvent(int loadingType, boolean isLoading, boolean blockUi) {
        this.isLoading_ = isLoading;
        this.loadingItem_ = new BTLoadingItem(loadingType, blockUi);
    }

    /**
     * Gets the id associated to this event
     */
    public int getLoadingType() {
        // Delegates to the item, so the type is stored in one place only.
        return loadingItem_.getLoadingType();
    }

    /**
     * Gets the status associated to this event
     */
    public boolean isLoading() {
        return isLoading_;
    }

    /**
     * Returns true  if ui should be blocked by this event
     */
    public boolean shouldBlockUi() {
        return loadingItem_.shouldBlockUi();
    }

    /**
     * Gets the full object associated to this event
     */
    public BTLoadingItem getLoadingItem() {
        return loadingItem_;
    }
}
