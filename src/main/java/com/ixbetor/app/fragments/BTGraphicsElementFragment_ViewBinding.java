/*
 * Binds the graphics element fragment's tool panel, sliding panel, corner jig, view lock button
 * and measurement container from its layout. It wires the view lock to a debounced toggle and a
 * long press tooltip. unbind nulls all five fields and removes the view lock's listeners, and can
 * run only once.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetor.app.views.SlidingPanel;
import com.pelratia.app.R;

/**
 * Implementation of the {@link Unbinder} interface for the {@link BTGraphicsElementFragment} class.
 */

public class BTGraphicsElementFragment_ViewBinding implements Unbinder {

    /** The fragment. */
    private BTGraphicsElementFragment target;

    private View view7f09077d;

    public BTGraphicsElementFragment_ViewBinding(final BTGraphicsElementFragment target, View source) {
        this.target = target;

        View view;
        target.toolPanel_ = Utils.findRequiredViewAsType(source, R.id.tool_panel, "field 'toolPanel_'", BTToolPanel.class);
        target.slidingPanel_ = Utils.findRequiredViewAsType(source, R.id.sliding_panel, "field 'slidingPanel_'", SlidingPanel.class);
        // Bound as a plain View with no type check, unlike the typed lookups around it.
        target.cornerJig_ = Utils.findRequiredView(source, R.id.corner_jig, "field 'cornerJig_'");
        view = Utils.findRequiredView(source, R.id.view_lock, "field 'viewLock_', method 'onToggleViewLock', and method 'showViewLockToolTip'");
        target.viewLock_ = view;
        view7f09077d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // castParam casts the clicked view to ImageButton for onToggleViewLock and fails
                // with a message naming both methods if it is another type.
                target.onToggleViewLock(Utils.castParam(clicked, "doClick", 0, "onToggleViewLock", 0, ImageButton.class));
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View clicked) {
                // The tooltip method's result decides whether the long press is consumed.
                return target.showViewLockToolTip(Utils.castParam(clicked, "onLongClick", 0, "showViewLockToolTip", 0, ImageButton.class));
            }
        });
        target.measurementInfoFragmentContainer = Utils.findRequiredViewAsType(source, R.id.measurement_info_fragment_container, "field 'measurementInfoFragmentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BTGraphicsElementFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolPanel_ = null;
        target.slidingPanel_ = null;
        target.cornerJig_ = null;
        target.viewLock_ = null;
        target.measurementInfoFragmentContainer = null;

        // Only the view lock has listeners, so it is the only view kept and detached here.
        view7f09077d.setOnClickListener(null);
        view7f09077d.setOnLongClickListener(null);
        view7f09077d = null;
    }
}
