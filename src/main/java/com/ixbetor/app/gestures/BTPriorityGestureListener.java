/*
 * Claims touch gestures that land on the view-manipulator label. onDown, onSingleTapUp and
 * onSingleTapConfirmed each return true when the cached pick under the touch is a UI pick in the
 * view-manipulator label group, and false otherwise. A matching tap-up also posts a
 * ViewCubeTouchedEvent on the application bus. Before the GL thread is initialized, onDown returns
 * true without looking at any pick.
 */
package com.ixbetor.app.gestures;

import android.view.MotionEvent;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.ViewCubeTouchedEvent;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLPick;
import com.ixbetor.app.graphics.gen.BTGLUtils;
import com.ixbetor.app.models.BTPick;

import timber.log.Timber;

public class BTPriorityGestureListener extends BTGestureListener {

    public BTPriorityGestureListener(BTGLSurfaceView glSurfaceView) {
        super(glSurfaceView);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (!glSurfaceView_.isGlThreadInitialized())
            return true;

        return isManipulator(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (isManipulator(e)) {
            Timber.d("view_manipulator_label pick!");
            BTApplication.bus.post(new ViewCubeTouchedEvent());
            return true;
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return isManipulator(e);
    }

    /**
     * False when there is no cached pick for the event or when its inner pick is null; the null
     * case also logs a warning with the surface view and GL thread state.
     */
    private boolean isManipulator(MotionEvent e) {
        BTPick cachedPick = getCachedPick(e);
        if (cachedPick == null)
            return false;

        final BTGLPick pick = cachedPick.getPick();

        if (pick == null) {
            StringBuilder errorMessage = new StringBuilder("Pick is null while checking for manipulator " +
                    "(See AND-3795).");
            errorMessage.append(" glSurfaceView initialized = " + isSurfaceViewInitialized());
            // The GL thread state is only queried when the surface view reference is non-null,
            // since the query needs that reference.
            if (isSurfaceViewInitialized())
                errorMessage.append(" glThread initialized = " + glSurfaceView_.isGlThreadInitialized());

            Timber.w(errorMessage.toString());
            return false;
        }

        return pick.isUi() && pick.isGroup(BTGLUtils.getVIEW_MANIPULATOR_LABEL());
    }

    private boolean isSurfaceViewInitialized() {
        return glSurfaceView_ != null;
    }

}
