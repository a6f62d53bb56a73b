/*
 * Sends a sketch intersect request for each face or plane the user selects, using a selection
 * filter built from the sketch. getFilter limits picks to non-construction faces or planes
 * matching the sketch plane's normal, outside the sketch's own feature. Each selection-added event
 * on the bus goes through commitToServer to commitEntitiesToServer, which adds a size hint from
 * the current view and calls the service; when the call completes, reset clears every selection,
 * so the next pick starts fresh.
 */
package com.ixbetor.app.tools;

import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTConstructionObjectFilter;
import com.ixbetor.serialize.bsedit.BTEntityTypeFilter;
import com.ixbetor.serialize.bsedit.BTFeatureFilter;
import com.ixbetor.serialize.bsedit.BTPlaneOrientationFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTFeatureFilterExclusion;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchIntersectFaceCall;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This <code>Tool</code> commits the intersection of a selected face with the sketch
 * to the server.
 */
public class BTSketchIntersectTool extends BTSketchManipulateTool
{
    public BTSketchIntersectTool(BTGLSurfaceView view,
                                 BTPartStudioFragment fragment) {
        super(view, fragment);
    }

    private void commitToServer(BTSelection selection) {
        if (!selection.isEntity()) {
            // only entity selections are committed
            return;
        }
        // in-context assembly entities are sent separately
        BTIndividualInContextAssemblyEntity instancePart = selection.getInContextAssemblyEntity();
        // One entity id is always sent; when the selection lies in an assembly context, that
        // entity is passed along as well, and it later takes the place of the id list in the
        // request.
        if (instancePart != null) {
            commitEntitiesToServer(
                    new ArrayList<String>(Arrays.asList(selection.getEntityId())),
                    new ArrayList<BTIndividualInContextAssemblyEntity>(Arrays.<BTIndividualInContextAssemblyEntity>asList(instancePart)));
        } else {
            commitEntitiesToServer(
                    new ArrayList<String>(Arrays.asList(selection.getEntityId())),
                    null);
        }
    }

    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        commitToServer(event.getSelection());
    }

    private void commitEntitiesToServer(List<String> faceEntityIds, final List<BTIndividualInContextAssemblyEntity> inContextAssemblyEntities)
    {
        // nothing to commit without faces
        if (faceEntityIds.size() > 0) {
            BTUiSketchIntersectFaceCall intersectRequest = new BTUiSketchIntersectFaceCall();
            // Hint sizing
            BTSketchPoint hintPoint = glSurfaceView_.sketchProject(glSurfaceView_.getWidth() / 2.0f, glSurfaceView_.getHeight() / 2.0f);
            if (hintPoint != null) {
                BTVector3d referencePlane = glSurfaceView_.sketchTransform(hintPoint);
                float modelUnitsPerPixel = glSurfaceView_.unitSizeAtPoint(referencePlane);
                // The hint size is the view height divided by unitSizeAtPoint at the centre's
                // world point; for example, a height of 1000 and a unit size of 0.01 give 100000.
                final float pixelsPerModel = glSurfaceView_.getHeight() / modelUnitsPerPixel;
                intersectRequest.setBoundHintCenterX(hintPoint.x);
                intersectRequest.setBoundHintCenterY(hintPoint.y);
                intersectRequest.setBoundHintSize(pixelsPerModel);
            } else {
                intersectRequest.setBoundHintSize(1.0);
            }

            // Only one selector is sent: the in-context entities when any exist, otherwise the
            // face ids.
            if (inContextAssemblyEntities != null && inContextAssemblyEntities.size() > 0) {
                intersectRequest.setInContextEntities(inContextAssemblyEntities);
            } else {
                intersectRequest.setFaceDeterministicIds(faceEntityIds);
            }
            intersectRequest.setEditDescription("Intersection");
            intersectRequest.setIsConstruction(isConstruction());
            getService().call(intersectRequest, new BTSketchCallBack() {
                @Override
                protected void onCompleted() {
                    // Clearing selections after each call leaves nothing selected for the next
                    // intersect.
                    BTSketchIntersectTool.this.reset();
                }
            });
        }
    }

    @Override
    protected BTQueryFilter getFilter() {
        BTFeatureFilter exclusionFilter = new BTFeatureFilter();
        exclusionFilter.setFeatureId(getFeatureId());
        exclusionFilter.setExclusion(GBTFeatureFilterExclusion.EXCLUDE_THIS);
        BTEntityTypeFilter entityFilter = BTFilterFactory.entityTypeFilter(GBTEntityType.FACE);
        BTConstructionObjectFilter objectTypeFilter = new BTConstructionObjectFilter();
        objectTypeFilter.setIsConstruction(false);
        // Combine entityFilter and objectTypeFilter to get faces which are not construction.
        BTAndFilter andFilter = BTFilterFactory.andFilter(entityFilter, objectTypeFilter);
        // Also allow planes oriented along the sketch plane normal.
        BTBSMatrix planeToWorld = getSketch().getPlaneMatrix();
        // The sketch normal is the third column of the plane-to-world matrix, the plane's z axis
        // in world coordinates.
        BTVector3d normal = new BTVector3d()
                .setX(planeToWorld.getM02()).setY(planeToWorld.getM12()).setZ(planeToWorld.getM22());
        // A pick must pass all three parts: not from this feature, a non-construction face or
        // matching plane, and the mesh geometry allowance.
        BTQueryFilter filter = BTFilterFactory.andFilter(exclusionFilter,
                BTFilterFactory.orFilter(andFilter,
                        new BTPlaneOrientationFilter().setNormal(normal)),
                BTFilterFactory.allowMeshGeometryFilter(true));
        return filter;
    }

    @Override
    public void reset() {
        // Clears every selection through the shared selection manager, not only those made by this
        // tool.
        BTSelectionManager.clearSelections();
    }

    @Override
    public boolean shouldAutoToggleConstruction() {
        return false;
    }

}
