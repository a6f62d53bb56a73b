/*
 * Binds the tool panel's recycler view to its field and clears it on unbind, which throws if
 * called twice.
 */
package com.ixbetor.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

/**
 * Implementation of the {@link Unbinder} interface for the {@link BTToolPanel} class.
 */

public class BTToolPanel_ViewBinding implements Unbinder {

    /** The tool panel. */
    private BTToolPanel target;

    /**
     * Uses the panel itself as the view to search, which compiles only because BTToolPanel is a
     * View; the lookup covers the panel's own children.
     */
    public BTToolPanel_ViewBinding(BTToolPanel target) {
        this(target, target);
    }

    public BTToolPanel_ViewBinding(BTToolPanel target, View source) {
        this.target = target;

        target.toolPanelRecycler = Utils.findRequiredViewAsType(source, R.id.tool_panel_recycler_view, "field 'toolPanelRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BTToolPanel target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolPanelRecycler = null;
    }
}
