package com.ixbetor.app.fragments;

import com.ixbetor.app.toolbar.BTToolbarSketchItem;

/**
 * Provides the active toolbar sketch item.
 */
public interface BTActiveToolbarSketchItemProvider {

    BTToolbarSketchItem getActiveToolbarSketchItem();
}
