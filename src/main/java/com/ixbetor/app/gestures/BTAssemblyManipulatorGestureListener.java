/*
 * Lets the user drag an on-screen manipulator handle to translate or rotate the selected assembly
 * occurrences. A down on a picked manipulator records its base manipulator and starts the drag in
 * the GL view. The base manipulator's value then decides whether a translation or a rotation start
 * message is sent. Each one-finger move updates the handle in the view and sends the matching
 * change with the current sequence id. Completion or cancel stops the view drag and sends the end
 * message. Moves have no effect until manipulatorId_ has been set by a drag start.
 */
package com.ixbetor.app.gestures;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixbetor.app.factories.BTRigidManipulatorValueFactory;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLManipulatorData;
import com.ixbetor.app.graphics.gen.BTGLUtils;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.assembly.manipulators.BTRigidManipulatorValue;
import com.ixbetor.app.models.assembly.manipulators.BTRotateManipulatorValue;
import com.ixbetor.app.models.assembly.manipulators.BTTranslateManipulatorValue;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragStart;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationChange;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationStart;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyTranslationChange;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyTranslationStart;

/**
 *
 * Gesture listener for manipulating instances in an assembly.
 *
 */
public class BTAssemblyManipulatorGestureListener extends BTGestureListener {
    /**
     * Incremented at each drag start and attached to every change message of that drag.
     */
    private int sequenceId_;
    /**
     * Id of the handle being dragged; when null or empty, onScroll declines.
     */
    private String manipulatorId_;
    /**
     * Manipulator whose value is read to choose between translation and rotation and to fill the
     * messages.
     */
    private String baseManipulatorId_;

    private BTWebSocketDelegate socketDelegate_;

    /**
     * Set once a drag start has been accepted; the end message is sent only while it is set.
     */
    private boolean isDragging_;

    public BTAssemblyManipulatorGestureListener(BTGLSurfaceView panel, BTWebSocketDelegate socketDelegate) {
        super(panel);
        socketDelegate_ = socketDelegate;
    }


    @Override
    public boolean onDown(MotionEvent event) {
        // The pick comes from the per-gesture cache shared by the listeners, so listeners in the
        // same gesture see the same hit.
        BTPick pick = getCachedPick(event);

        // Returning true on an empty pick consumes the down event, so later listeners in a chain
        // do not receive it.
        if(pick.getPick() == null){
            return true;
        }
        else if(pick.getPick().isGroup(BTGLUtils.getMANIPULATOR_LABEL())){
            // A manipulator is being selected.
            long path = pick.getPick().pickId();
            // The pick id looks up both the touched handle and its base manipulator. If either is
            // missing no drag starts, yet the down is still consumed.
            BTGLManipulatorData manip = glSurfaceView_.getManipulatorData(path);
            BTGLManipulatorData baseManip = glSurfaceView_.getBaseManipulator(path);
            if(manip != null && baseManip != null) {
                baseManipulatorId_ = baseManip.getManipulatorId();
                beginDraggingManipulator(manip.getManipulatorId(), event.getX(), event.getY());
            }
            return true;
        }

        // Picks on anything other than a manipulator are left to the next listener.
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e2.getPointerCount() > 1) {
            return false;
        }
        if (!TextUtils.isEmpty(manipulatorId_)) {
            dragManipulatorToPoint(e2.getX(), e2.getY());
            return true;
        }

        return false;
    }

    @Override
    public void onGestureCompleted(MotionEvent e) {
        endDraggingManipulator();
    }

    @Override
    public void onGestureCanceled(MotionEvent e) {
        endDraggingManipulator();
    }

    private void beginDraggingManipulator(String manipulatorId, float x, float y) {
        ++sequenceId_;
        manipulatorId_ = manipulatorId;

        // The GL view starts dragging the handle before the base manipulator's value is read
        // below.
        glSurfaceView_.beginDraggingManipulator(manipulatorId, x, y);

        BTRigidManipulatorValue manipValue = BTRigidManipulatorValueFactory.makeValue(glSurfaceView_.getManipulatorValue(baseManipulatorId_));
        // With no usable value, the view drag is undone and the id is cleared, so later moves and
        // the end step do nothing.
        if(manipValue == null) {
            glSurfaceView_.endDraggingManipulator(manipulatorId);
            manipulatorId_ = null;
            return;
        }
        BTUiAssemblyDragStart dragStartOperation;

        // Translation is checked before rotation; a rotation start also carries the axis and
        // center taken from the rotate value.
        if(manipValue.isTranslating()){
            dragStartOperation = new BTUiAssemblyTranslationStart();
        }
        else if(manipValue instanceof BTRotateManipulatorValue){
            BTRotateManipulatorValue rotateValue = (BTRotateManipulatorValue)manipValue;
            dragStartOperation = new BTUiAssemblyRotationStart();
            ((BTUiAssemblyRotationStart)dragStartOperation).setDragAxis(rotateValue.getAxis());
            ((BTUiAssemblyRotationStart)dragStartOperation).setDragPoint(rotateValue.getCenter());
        }
        else{
            // Any other kind of value marks the drag as started without sending a start message.
            isDragging_ = true;
            return;
        }
        dragStartOperation.setOccurrences(BTSelectionManager.getSelectedOccurrences(glSurfaceView_));
        socketDelegate_.sendSocketMessage(dragStartOperation, null);
        isDragging_ = true;
    }

    private void dragManipulatorToPoint(float x, float y) {
        // The view moves the handle first, and the base manipulator's value after that move
        // supplies the new translation or rotation angle.
        glSurfaceView_.dragManipulator(manipulatorId_, x, y);
        BTRigidManipulatorValue manipValue = BTRigidManipulatorValueFactory.makeValue(glSurfaceView_.getManipulatorValue(baseManipulatorId_));
        if(manipValue == null) return;
        BTUiAssemblyDragChange dragChange;
        if(manipValue.isTranslating()){
            BTUiAssemblyTranslationChange translateChange = new BTUiAssemblyTranslationChange();
            translateChange.setTranslation(((BTTranslateManipulatorValue)manipValue).getTranslation());
            dragChange = translateChange;
        }
        else if(manipValue instanceof BTRotateManipulatorValue){
            BTUiAssemblyRotationChange rotateChange = new BTUiAssemblyRotationChange();
            rotateChange.setAngle(((BTRotateManipulatorValue)manipValue).getAngle());
            dragChange = rotateChange;
        }
        else return;

        // Every change carries the sequence id set at the drag start.
        dragChange.setSequenceId(sequenceId_);
        socketDelegate_.sendSocketMessage(dragChange, null);
    }

    private void endDraggingManipulator() {
        // Both the id and the flag are required, so a drag whose start was undone sends no end
        // message.
        if (manipulatorId_ != null && isDragging_) {
            glSurfaceView_.endDraggingManipulator(manipulatorId_);
            manipulatorId_ = null;

            BTUiAssemblyDragEnd endDragOperation = new BTUiAssemblyDragEnd();

            endDragOperation.setEditDescription("Drag : instance");
            socketDelegate_.sendSocketMessage(endDragOperation, null);
        }
        // Cleared in every case so the next gesture starts fresh.
        isDragging_ = false;
    }
}
