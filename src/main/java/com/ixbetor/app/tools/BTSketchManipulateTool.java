/*
 * Serves as the base for sketch tools that act on existing sketch edges. getFilter returns a
 * shared static filter, built on first use, that allows only sketch edges. A confirmed single tap
 * forwards its cached pick to the surface view, and the tap handlers always report the event as
 * handled.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.filters.BTEntityFilter;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;

/**
 * Abstract base class for sketch tools that manipulate the sketches directly.
 */
public abstract class BTSketchManipulateTool extends BTSketchTool {

    private static BTQueryFilter edgeFilter;

    public BTSketchManipulateTool(BTGLSurfaceView glSurfaceView,
            BTPartStudioFragment partStudioFragment) {
        super(glSurfaceView, partStudioFragment);
    }

    public static BTQueryFilter getEdgeSketchFilter() {
        // The filter is built once and then shared by every instance and subclass that calls this
        // method.
        if (edgeFilter == null) {
            edgeFilter = BTFilterFactory.andFilter(
                    BTFilterFactory.sketchObjectFilter(
                            BTFilterFactory.entityTypeFilter(GBTEntityType.EDGE)
                    ),
                    new BTEntityFilter());
        }
        return edgeFilter;
    }

    @Override
    protected BTQueryFilter getFilter() {
        return getEdgeSketchFilter();
    }

    @Override
    public final boolean supportsPrecisionSelector() {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        BTPick pick = getCachedPick(e);
        // With no pick the tap is still consumed, so nothing else handles it.
        if (pick == null) {
            return true;
        }
        glSurfaceView_.processPartStudioPick(pick);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Tap-up is always consumed; picking happens only in onSingleTapConfirmed.
        return true;
    }
}
