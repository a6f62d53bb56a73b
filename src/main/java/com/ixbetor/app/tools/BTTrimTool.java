/*
 * Trims sketch curves at a picked spot, showing a preview of the piece to be cut before sending
 * the trim. A tap, an added-selection event, or the end of a precision-selector gesture leads to
 * commitSelection, which projects the screen point into sketch coordinates and sends the trim
 * call. Taps and precision moves also call previewTrim, which draws from a cached preview response
 * or requests a new one. commitCount_ links the two paths: each commit bumps it and drops the
 * cache, so stale preview replies are ignored. activate and deactivate attach and detach the tool
 * as the precision selector's listener.
 */
package com.ixbetor.app.tools;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.BTGLVector2fVector;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolCall;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * The sketch trim tool.
 *
 */
public class BTTrimTool extends BTSketchManipulateTool implements BTPrecisionSelectorListener {

    /**
     * Last preview response, reused for any entity whose id it lists; cleared on every commit.
     */
    private BTUiSketchTrimPreviewResponse trimPreviewData_;

    /**
     * Counts commits, so that a preview response requested before a commit is not cached or drawn.
     */
    private int commitCount_;

    /**
     * Construct a new {@link BTTrimTool}.
     */
    public BTTrimTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment partStudioFragment) {
        super(glSurfaceView, partStudioFragment);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The gesture is always consumed, even when nothing usable was hit.
        BTPick pick = getCachedPick(e);
        if (pick == null) {
            return true;
        }
        BTSelection selection = BTSelectionManager.filterAndTransformSelection(glSurfaceView_.getSelectionFromPick(pick));
        if (selection == null || selection.getSketchEntityId() == null) {
            return true;
        }
        // Preview runs before commit. On a cache hit the preview is drawn at once. On a miss, the
        // commit bumps commitCount_, so that preview reply is dropped when it arrives.
        previewTrim(selection);
        commitSelection(selection);
        return true;
    }

    @Override
    public void activate() {
        super.activate();
        // The precision selector reports through onPrecisionSelection and
        // onPrecisionSelectionCompleted only while this tool is active.
        glSurfaceView_.getPrecisionSelector().setListener(this);
    }

    @Override
    public void deactivate() {
        super.deactivate();
        reset();
        glSurfaceView_.getPrecisionSelector().removeListener();
    }

    @Override
    protected BTQueryFilter getFilter() {
        // Spline handles, text and images are excluded from what can be picked for trimming.
        return BTFilterFactory.disallowTextAndImageForFilter(
                BTFilterFactory.disallowSplineHandlesForFilter(super.getFilter()));
    }

    @Override
    public void reset() {
        // Clears both the pending precision choice and all drawn preview shapes.
        precisionSelection_ = null;
        glSurfaceView_.clearShapes();
    }

    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        commitSelection(event.getSelection());
    }

    private void commitSelection(BTSelection selection) {
        String entityId = selection.getSketchEntityId();
        // The trim changes the geometry, so the cached preview and any in-flight preview request
        // become stale.
        trimPreviewData_ = null;
        commitCount_++;

        // An empty or null entity id means nothing trimmable was chosen, so the tool just clears
        // its state.
        if (TextUtils.isEmpty(entityId)) {
            reset();
            return;
        }

        BTUiSketchTrimToolCall message = new BTUiSketchTrimToolCall();
        message.setEditDescription("Trim");
        BTSketchPoint point = selection.getScreenLocation();
        // The server expects the trim point in sketch coordinates, not screen pixels.
        BTSketchPoint sketchLocation = glSurfaceView_.sketchProject((float) point.x, (float) point.y);
        // The screen location could not be projected onto the sketch
        if (sketchLocation == null) {
            reset();
            return;
        }
        message.setX(sketchLocation.x);
        message.setY(sketchLocation.y);
        message.setEntityId(entityId);

        getService().call(message, new BTSketchCallBack() {
            @Override
            protected void onCompleted() {
                // The preview shapes stay on screen until the server has finished the trim.
                BTTrimTool.this.reset();
            }
        });
    }

    private void previewTrim(BTSelection selection) {
        final String entityId = selection.getSketchEntityId();

        // A cache hit requires the cached response to list this entity. For example, a cache
        // listing ids a and b serves both without a new call.
        if (trimPreviewData_ != null && trimPreviewData_.getEntityIds().contains(entityId)) {
            previewTrimForData(selection, trimPreviewData_);
        } else {
            // The current count is captured so the reply can be checked against any commit made
            // while it was pending.
            final int commitCount = commitCount_;
            makeTrimPreviewCall(entityId, new BTSketchCallBack<BTUiSketchTrimPreviewResponse>() {
                @Override
                protected void onSuccess(BTUiSketchTrimPreviewResponse value) {
                    // A commit since the request has changed the geometry this response describes.
                    if (commitCount != commitCount_) {
                        return;
                    }
                    // Cache the trim data
                    trimPreviewData_ = value;
                    previewTrimForData(selection, value);
                }
            });
        }
    }

    private void previewTrimForData(BTSelection selection, BTUiSketchTrimPreviewResponse trimResponse) {
        BTSketchPoint sketchLocation = glSurfaceView_.sketchProject(selection.getScreenLocation());
        // The screen location could not be projected onto the sketch
        if (sketchLocation == null) {
            return;
        }

        // The response holds parallel lists: entry k of the x and y lists is the point chain for
        // entity id k.
        final List<List<Double>> xPositions = trimResponse.getXPosition();
        final List<List<Double>> yPositions = trimResponse.getYPosition();
        final List<String> entityIds = trimResponse.getEntityIds();
        // Example: with entity ids a and b and entity b selected, the index is 1, so x and y entry
        // 1 build the preview.
        final int entityIndex = entityIds.indexOf(selection.getSketchEntityId());

        if (entityIndex >= 0) {
            final BTGLVector2fVector vector = new BTGLVector2fVector();
            final List<Double> xPosition = xPositions.get(entityIndex);
            final List<Double> yPosition = yPositions.get(entityIndex);

            // Points pair x[i] with y[i], counted by the x list; a chain of x 0,1,2 and y 0,0,0
            // gives three points along the x axis.
            for (int i=0;i<xPosition.size();++i) {
                vector.add(new BTGLVector2f(xPosition.get(i).floatValue(),
                            yPosition.get(i).floatValue()));
            }

            final BTGLVector2f mouse = new BTGLVector2f((float)sketchLocation.x, (float)sketchLocation.y);
            glSurfaceView_.addTrimPreview(selection.getEntityId(), mouse, vector);
        }
    }

    private void makeTrimPreviewCall(String entityId, BTSketchCallBack<BTUiSketchTrimPreviewResponse> callBack) {
        final BTUiSketchTrimPreviewCall message = new BTUiSketchTrimPreviewCall();
        message.setEntity(entityId);
        // The preview is requested for this sketch's feature, alongside the entity to trim.
        message.setSketchFeatureId(this.getSketch().getFeatureId());
        message.setEditDescription("Trim preview");
        getService().call(message, callBack);
    }

    /**
     * Latest non-empty precision choice, committed when the precision gesture completes.
     */
    private BTSelection precisionSelection_;

    @Override
    public void onPrecisionSelection(BTSelection selection) {
        // Moving off any sketch entity clears the preview and the pending choice.
        if (selection == null || TextUtils.isEmpty(selection.getSketchEntityId())) {
            reset();
        } else {
            previewTrim(selection);
            precisionSelection_=selection;
        }
    }

    @Override
    public void onPrecisionSelectionCompleted() {
        // Nothing is committed if the gesture never rested on an entity.
        if (precisionSelection_ != null) {
            commitSelection(precisionSelection_);
        }
    }

}
