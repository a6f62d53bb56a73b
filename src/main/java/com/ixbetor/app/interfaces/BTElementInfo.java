package com.ixbetor.app.interfaces;

/**
 * Used to indicate that the object provides information about the current element and workspace
 */
public interface BTElementInfo {
    /**
     * @return The element id that the app is currently viewing.
     */
    String getElementId();

    /**
     * @return The workspace (microversion) id that the app is currently viewing.
     */
    String getMicroversionId();

    /**
     * @return True if the currently viewed element is a Part Studio
     */
    boolean isPartStudio();
}
