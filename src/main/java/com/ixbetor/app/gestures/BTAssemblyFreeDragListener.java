/*
 * Turns a one-finger drag on the 3D view into a free drag of the selected assembly occurrences,
 * sent over the socket delegate, and does so only after setActivated(true). onDown checks that
 * something is selected. The first onScroll sends a start message built from the ray under the
 * finger, and later moves send change messages carrying the same sequence id. Completing or
 * canceling the gesture sends the end message. Drag state is posted on the application bus as
 * FreeDragStateChangedEvent: true when a drag starts, and false once the end message's callback
 * completes.
 */
package com.ixbetor.app.gestures;

import android.view.MotionEvent;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTMeasurementFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragChange;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart;

import java.util.List;

/**
 *
 * Gesture listener that implements assembly free dragging.
 *
 *
 */
public class BTAssemblyFreeDragListener extends BTGestureListener {

    /**
     * Bus event posted with true as a drag starts and with false from the end message's completion
     * callback.
     */
    public class FreeDragStateChangedEvent {
        private boolean isFreeDragging_ ;

        public FreeDragStateChangedEvent(boolean dragging) {
            isFreeDragging_ = dragging;
        }

        public boolean isFreeDragging() {
            return isFreeDragging_;
        }
    }

    private BTWebSocketDelegate socketDelegate_;

    /**
     * While false, every gesture callback here declines and no end message is sent.
     */
    private boolean activated_;
    /**
     * True from a sent start message until the gesture completes or is canceled; onScroll uses it
     * to choose between starting the drag and sending a change.
     */
    private boolean isDragging_;
    private List<BTOccurrence> currentSelectedOccurrences_ ;
    /**
     * Incremented once per started drag, so all change messages of one drag share one id.
     */
    private int sequenceId_;

    public BTAssemblyFreeDragListener(BTGLSurfaceView glSurfaceView, BTWebSocketDelegate socketDelegate) {
        super(glSurfaceView);
        socketDelegate_ = socketDelegate;
    }

    public void setActivated(boolean activated) {
        activated_ = activated;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        if (!activated_) {
            // If not activated we can't do this.
            return false;
        }

        // Returning false lets a chained listener offer the down event to the next listener in its
        // list.
        currentSelectedOccurrences_ = BTSelectionManager.getSelectedOccurrences(glSurfaceView_);
        if (currentSelectedOccurrences_.isEmpty()) {
            // If nothing is selected there is nothing to drag.
            return false;
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!activated_) {
            // If not activated we can't drag occurrences.
            return false;
        }

        // Multi-finger moves are left to other listeners, so a second finger never moves
        // occurrences.
        if (e2.getPointerCount() > 1) {
            return false;
        }
        if (currentSelectedOccurrences_ !=null && !currentSelectedOccurrences_.isEmpty()) {
            int x = (int) e2.getX();
            int y = (int) e2.getY();

            // The first qualifying move starts the drag at its position, and each later move sends
            // a change.
            if(isDragging_)
                dragOccurrencesToPoint(x, y);
            else
                beginOccurrenceFreeDrag(x, y);

            return true;
        }

        return false;
    }

    @Override
    public void onGestureCompleted(MotionEvent e) {
        endOccurrenceFreeDrag();
    }

    @Override
    public void onGestureCanceled(MotionEvent e) {
        endOccurrenceFreeDrag();
    }

    private void beginOccurrenceFreeDrag(int x, int y) {

        BTVector3d rayOriginPoint = glSurfaceView_.rayOriginAtPoint(x,y);
        // Without a ray origin no drag is started; a later move tries again.
        if(rayOriginPoint == null) return;

        // Listeners learn that a drag has begun before the start message is sent.
        BTApplication.bus.post(new FreeDragStateChangedEvent(true));
        // Kick off free dragging.
        ++sequenceId_;

        BTUiAssemblyFreeDragStart freeDragStart = new BTUiAssemblyFreeDragStart();

        freeDragStart.setPoint(rayOriginPoint);
        freeDragStart.setDirection(glSurfaceView_.rayDirectionAtPoint(x, y));
        // The selection is read again here rather than taken from the list stored in onDown.
        freeDragStart.setOccurrences(BTSelectionManager.getSelectedOccurrences(glSurfaceView_));

        // When the current editor is a measurement editor with at least one selection, its measure
        // call is attached to the start message so measuring runs during the drag.
        BTBaseEditor currentEditor = ((BTAssemblyFragment)socketDelegate_).getEditor();

        if(currentEditor != null && currentEditor instanceof BTMeasurementFragment){
            BTMeasurementFragment measureEditor = (BTMeasurementFragment) currentEditor;
            if(measureEditor.getSelections() != null && !measureEditor.getSelections().isEmpty())
                freeDragStart.setMeasureDuringDragCall(measureEditor.getMeasureCallWhileDragging());
        }

        socketDelegate_.sendSocketMessage(freeDragStart, null);
        // Set only after the start message is sent, so an early return above leaves it false and
        // the next move tries the start again.
        isDragging_ = true;
    }

    private void dragOccurrencesToPoint(int x, int y) {

        BTUiAssemblyFreeDragChange dragChange = new BTUiAssemblyFreeDragChange();

        BTVector3d rayOriginPoint = glSurfaceView_.rayOriginAtPoint(x,y);
        // A move without a ray origin is skipped, and the drag stays active.
        if(rayOriginPoint == null) return;
        dragChange.setPoint(rayOriginPoint);

        dragChange.setSequenceId(sequenceId_);
        dragChange.setDirection(glSurfaceView_.rayDirectionAtPoint(x, y));

        socketDelegate_.sendSocketMessage(dragChange, null);
    }

    private void endOccurrenceFreeDrag() {

        // An end message is sent only for a drag that actually started, but the flag is cleared in
        // every case.
        if(activated_ && isDragging_) {
            BTUiAssemblyDragEnd dragEnd = new BTUiAssemblyDragEnd();
            dragEnd.setEditDescription("Free Drag : instance");
            socketDelegate_.sendSocketMessage(dragEnd, new BTWebsocketCallback() {
                @Override
                protected void onCompleted() {
                    // The false event waits for the end message's callback rather than being
                    // posted at once.
                    BTApplication.bus.post(new FreeDragStateChangedEvent(false));
                }
            });
        }

        isDragging_ = false;
    }
}
