/*
 * Turns a two-point rectangle drawn on the sketch into a request that places an image inside it,
 * fitted to the image's proportions when they are known. The caller first passes the chosen image
 * and its pixel size to setInsertable, which starts the inherited drawing flow; activate on its
 * own only shows a hint. Once two corners are picked, getModificationMessage builds the request
 * from them and the stored image fields, and after the shape is committed the tool posts a click
 * on its own toolbar item.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.ToolItemClickedEvent;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.toolbar.BTToolbarSketchItem;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.pelratia.app.R;

import java.util.List;

public class BTSketchImportImageTool extends BTSketchCreatorTool
{
    /**
     * Source of the image ids (document, element, version, microversion) put into every request;
     * it is read without a null check, so it must be set before a shape is committed.
     */
    private BTUiBaseInsertable insertable_;
    /**
     * Image size in pixels; width and height both equal to -1 mean the size is unknown and the
     * drawn rectangle is sent unchanged.
     */
    private int imageWidth_;
    private int imageHeight_;

    public BTSketchImportImageTool(BTGLSurfaceView glSurfaceView,
                                   BTPartStudioFragment partStudioDocumentFragment) {
        super(glSurfaceView, partStudioDocumentFragment);
    }

    @Override
    protected BTUiSketchModificationMessage getModificationMessage(BTSketchShape sketchShape) {
        BTUiSketchAddImageRectangleCall message = new BTUiSketchAddImageRectangleCall();
        message.setEditDescription("Sketch: Insert image");
        message.setIsConstruction(this.isConstruction());
        List<BTSketchPoint> sketchPoint = sketchShape.points_;
        BTSketchPoint firstPoint = sketchPoint.get(0);
        BTSketchPoint secondPoint = sketchPoint.get(1);
        message.setFirstX(firstPoint.x);
        message.setFirstY(firstPoint.y);
        message.setInferenceSetId(getNonNullInferenceSetId());
        message.setFirstInferenceId(firstPoint.getInferenceId());
        double diffX = secondPoint.x - firstPoint.x;
        double diffY = secondPoint.y - firstPoint.y;
        if (imageWidth_ == -1 && imageHeight_ == -1) {
            // Image size unknown: use the drawn rectangle as is.
            message.setOppositeX(secondPoint.x);
            message.setOppositeY(secondPoint.y);
            double aspectRatio = Math.abs(diffX / diffY);
            message.setAspectRatio(aspectRatio);
            message.setOppositeInferenceId(secondPoint.getInferenceId());
        } else {
            double aspectRatio = Math.abs(diffX / diffY);
            double imageAspectRatio = Math.abs((double)imageWidth_ / (double)imageHeight_);
            // The fitted rectangle only grows, along one axis, away from the first corner.
            // Example: a 2 by 2 drag (ratio 1) for a 400 by 200 image (ratio 2) takes this branch,
            // giving oppX = x + 2 * 2 / 1, so a 4 by 2 rectangle.
            if (imageAspectRatio > aspectRatio) {
                double oppXFix = firstPoint.x + (diffX * imageAspectRatio / aspectRatio);
                message.setOppositeX(oppXFix);
                message.setOppositeY(secondPoint.y);
            } else {
                message.setOppositeX(secondPoint.x);
                double oppYFix = firstPoint.y + (diffY * aspectRatio / imageAspectRatio);
                message.setOppositeY(oppYFix);
            }
            message.setAspectRatio(imageAspectRatio);
        }
        message.setEqualSides(false);
        message.setImageDocumentId(insertable_.getDocumentId());
        message.setImageElementId(insertable_.getElement().getElementId());
        message.setImageDocumentVersionId(insertable_.getDocumentVersionId());
        message.setImageMicroversionId(insertable_.getElement().getMicroversion().getTheId());
        // Part number and revision are sent only as a pair; if either is null, neither is set.
        if (insertable_.getPartNumber() != null && insertable_.getRevision() != null) {
            message.setImagePartNumber(insertable_.getPartNumber());
            message.setImageRevision(insertable_.getRevision());
        }
        return message;
    }


    @Override
    protected BTGLSketchShape getShapeType() {
        return BTGLSketchShape.RECTANGLE;
    }

    public void setInsertable(BTUiBaseInsertable insertable, int imageWidth, int imageHeight) {
        insertable_ = insertable;
        imageWidth_ = imageWidth;
        imageHeight_ = imageHeight;
        // A null insertable leaves the tool inactive, but the drawing hint is still shown.
        if (insertable != null) {
            super.activate();
        }
        BTToastMaster.addToast(R.string.draw_image_rect, BTToastMaster.ToastType.HINT);
    }

    @Override
    public void activate() {
        // The tool is really activated by setInsertable once an image is chosen.
        BTToastMaster.addToast(R.string.select_image, BTToastMaster.ToastType.HINT);
    }

    @Override
    protected void onShapeCommitted(BTSketchShape sketchShape, BTUiSketchResponse response) {
        super.onShapeCommitted(sketchShape, response);
        BTToolbarSketchItem toolbarItem = BTToolbarSketchItem.getByToolClass(BTSketchImportImageTool.class);
        BTApplication.bus.post(new ToolItemClickedEvent(toolbarItem));
    }

    @Override
    protected int getMaxPointsSize() {
        return 2;
    }
}
