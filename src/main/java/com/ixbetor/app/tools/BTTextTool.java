/*
 * Lets the user place sketch text by dragging out a two-corner rectangle and then filling in a
 * text dialog. When the second corner is placed, pointEnded opens the dialog. The dialog's
 * EditTextEvent reaches the Otto subscriber, which either stores the chosen text and font and
 * queues the shape, or cancels it. getModificationMessage then turns the queued rectangle's
 * corners, text and font into the add-text call.
 */
package com.ixbetor.app.tools;

import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.dialogs.TextDialogFragment;
import com.ixbetor.app.events.EditTextEvent;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTFontManager;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddTextRectangleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.util.List;

public class BTTextTool extends BTSketchCreatorTool {

    /**
     * Field initializers run after the superclass constructor returns, so partStudioFragment_ must
     * already be assigned by then. These defaults are only sent if a shape is queued before any
     * accepted dialog replaces them.
     */
    private String text_ = partStudioFragment_.getString(R.string.edit_text_default_value);
    private String fontName_ = BTFontManager.getInstance().getDefaultFontForSketchText().getServerName();

    public BTTextTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment) {
        super(glSurfaceView, partStudioFragment);
        // A dialog left open by an earlier instance of this tool would deliver its result to this
        // one, so it is dismissed first.
        closeOldTextDialogIfExists();
    }

    private void closeOldTextDialogIfExists() {
        // The tag must match the one passed to show in pointEnded, or the old dialog is not found.
        Fragment fragment = partStudioFragment_.getFragmentManager().findFragmentByTag("TextDialogFragment");
        if(fragment != null && fragment instanceof TextDialogFragment && fragment.isAdded())
            ((TextDialogFragment)fragment).dismiss();
    }
    
    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape shape) {
        BTUiSketchAddTextRectangleCall message =  new BTUiSketchAddTextRectangleCall();
        message.setEditDescription("Insert sketch text");
        message.setIsConstruction(this.isConstruction());
        // The shape holds exactly two points here (getMaxPointsSize), taken as opposite corners of
        // the text box.
        List<BTSketchPoint> points = shape.points_;
        BTSketchPoint p0 = points.get(0);
        BTSketchPoint p1 = points.get(1);
        message.setFirstX(p0.x);
        message.setFirstY(p0.y);
        message.setOppositeX(p1.x);
        message.setOppositeY(p1.y);
        message.setInferenceSetId(this.getNonNullInferenceSetId());
        message.setFirstInferenceId(p0.getInferenceId());
        message.setOppositeInferenceId(p1.getInferenceId());

        // text_ and fontName_ hold the last accepted dialog values, set in onEditTextDialogClosed
        // just before the shape is queued.
        message.setText(text_);
        message.setFontName(fontName_);

        return message;
    }

    @Override
    protected void pointEnded(MotionEvent e) {
        // The dialog opens only once both corners exist; a first point ending does nothing.
        if (this.isActiveShapeSize(2))
        {
            // The dialog always starts from the default text and font, not from the values used
            // for the previous text.
            String defaultText = partStudioFragment_.getString(R.string.edit_text_default_value);
            String fontName = BTFontManager.getInstance().getDefaultFontForSketchText().getServerName();
            TextDialogFragment.newInstance(null, partStudioFragment_.getElementId(), defaultText, fontName, false).show(partStudioFragment_.getFragmentManager(), "TextDialogFragment");
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // A double tap drops any half-drawn rectangle before the base class handles the gesture.
        if (getActiveShape() != null) {
            setActiveShape(null);
        }
        return super.onDoubleTap(e);
    }

    @Subscribe
    public void onEditTextDialogClosed(EditTextEvent event) {
        if (event.isAccepted()) {
            text_ = event.getText();
            fontName_ = event.getServerFontName();
            // text_ and fontName_ are assigned first so that the message built for the queued
            // shape carries the new values.
            queueCurrentShapeIfComplete();
            glSurfaceView_.hideAllInferences();
        } else {
            // A dismissed or rejected dialog discards the rectangle, so no text is inserted.
            cancelShape();
        }

    }

    @Override
    protected final BTGLSketchShape getShapeType() {
        return BTGLSketchShape.RECTANGLE;
    }

    /**
     * Two points, the rectangle's opposite corners, complete a text shape.
     */
    @Override
    protected int getMaxPointsSize() {
        return 2;
    }

}
