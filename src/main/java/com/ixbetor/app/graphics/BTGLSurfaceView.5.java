package com.ixbetor.app.graphics;
import android.opengl.GLSurfaceView;
import com.ixbetor.app.gestures.BTSectionPlaneHandler;
import com.ixbetor.app.graphics.gen.BTGLEntitySolveStatus;
import com.ixbetor.app.graphics.gen.BTGLMateConnector;
import com.ixbetor.app.graphics.gen.BTGLMatrix4d;
import com.ixbetor.app.graphics.gen.BTGLOccurrence;
import com.ixbetor.app.graphics.gen.BTGLSettings;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.graphics.gen.BTGLSketchShapeProperties;
import com.ixbetor.app.graphics.gen.BTGLVector2fVector;
import com.ixbetor.app.graphics.gen.BTGLVector3f;
import com.ixbetor.app.models.BTDocumentModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData;
import com.ixbetor.serialize.display.BTSketchDisplayData;
import com.ixbetor.serialize.display.BTSketchEntityAttributes;
import com.ixbetor.serialize.display.BTSketchEntityDisplayData;
import com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.BTGetEntityOrientationResponse;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class BTGLSurfaceView extends GLSurfaceView
{
    private BTDocumentModel documentModel_;
    private BTSectionPlaneHandler sectionPlaneHandler_;

    /**
     * the model for the sketch being edited (or null if not editing a sketch)
     */
    private transient BTSketchModel sketchModel = null;

    /**
     * A cache of the last requestDraw time
     */
    private long lastRequestDrawTime_ = 0;

    /*
     * Keeps track of how many queue draw requests have been made since
     * the last actual draw call
     */
    private AtomicInteger requestDrawCount_ = new AtomicInteger(0);

    /**
     * Pairs the shape for one sketch entity with its control points for previewing.
     */
    private static class ProcessSketchResult
    {
        private BTGLSketchShape sketchShape_;
        private BTGLVector2fVector controlPoints_;

        public ProcessSketchResult(final BTGLSketchShape sketchShape,
                final BTGLVector2fVector controlPoints)
        {
            sketchShape_ = sketchShape;
            controlPoints_ = controlPoints;
        }

        public BTGLSketchShape getSketchShape()
        {
            return sketchShape_;
        }

        public BTGLVector2fVector getControlPoints()
        {
            return controlPoints_;
        }
    }

    /**
     * Acts as a toggle. When inactive, this builds a plane from the single selected face or mate
     * connector. When active, it turns the plane off and clears manipulators.
     */
    public void initSectionPlane()
    {
        // Toggle section plane on/off
        if (!BTGLSettings.getTheMutableSettings().getSectionViewSettings().getSectionPlaneActive())
        {
            // In order to enable the section plane we require that 1) only 1 item be selected and 2) either a face or mate connector be selected
            ArrayList<BTSelection> selections = BTSelectionManager.getSelections();
            // Nothing changes unless exactly one face or mate connector is selected.
            if (selections.size() != 1 || (!selections.get(0).isFace() && !selections.get(0).isMateConnector()))
            {
                BTToastMaster.addToast(R.string.section_pre_select_error, BTToastMaster.ToastType.ERROR);
                return;
            }
            final BTSelection selection = selections.get(0);

            // The original selection is dropped. Once the plane is made, a section plane selection
            // takes its place.
            BTSelectionManager.removeSelection(selection);

            if (selection.isMateConnector())
            {
                BTGLMateConnector glMateConnector = getGLMateConnector(selection.getAssemblyFeatureId());
                if (glMateConnector != null)
                {
                    String occurrencePath = glMateConnector.getOccurrencePath();
                    // An empty occurrence path falls back to the assembly feature id.
                    if (occurrencePath.isEmpty())
                    {
                        occurrencePath = selection.getAssemblyFeatureId();
                    }
                    BTGLOccurrence occurrence = getOccurrence(occurrencePath);
                    BTGLMatrix4d mateConnectorMatrix = getMateConnectorTransform(glMateConnector);
                    if (occurrence != null)
                    {
                        // With no matching occurrence, the connector's own transform is used
                        // unchanged.
                        mateConnectorMatrix = BTSketchUtils.multiplyMatrix4d(mateConnectorMatrix, occurrence.getTransform());
                    }
                    // Column 3 holds the origin, column 2 the z axis, column 0 the x axis,
                    // matching how getMateConnectorTransform fills the matrix.
                    BTVector3d centroid = new BTVector3d()
                            .setX(mateConnectorMatrix.getM03())
                            .setY(mateConnectorMatrix.getM13())
                            .setZ(mateConnectorMatrix.getM23());
                    BTVector3d normal = new BTVector3d()
                            .setX(mateConnectorMatrix.getM02())
                            .setY(mateConnectorMatrix.getM12())
                            .setZ(mateConnectorMatrix.getM22());
                    BTVector3d tangent = new BTVector3d()
                            .setX(mateConnectorMatrix.getM00())
                            .setY(mateConnectorMatrix.getM10())
                            .setZ(mateConnectorMatrix.getM20());

                    // The connector's z axis is reversed to serve as the plane normal.
                    normal = BTSketchUtils.scale(normal, -1.0);
                    createSectionPlaneWithCenter(centroid, tangent, normal, true);
                }
            }
            else if (selection.isFace())
            {
                final String entityId = selection.getEntityId();
                final String occurrencePath = selection.getOccurrencePath();

                // Computed now, before the asynchronous request, and captured for use in the
                // callback.
                final BTGLVector3f centroid = getEntityCentroid(entityId, occurrencePath);
                BTWebsocketCallback<BTGetEntityOrientationResponse> viewOBtnCallback = new BTWebsocketCallback<BTGetEntityOrientationResponse>()
                {
                    @Override
                    public void onSuccess(BTGetEntityOrientationResponse object)
                    {
                        BTBSMatrix planePlacement = object.getTransformMatrix();
                        if (planePlacement != null)
                        {
                            if (selection.isPlanarFace())
                            {
                                BTVector3d center = BTVector3dFromBTGLVector3f(centroid);
                                BTVector3d normal = new BTVector3d()
                                        .setX(planePlacement.getM02())
                                        .setY(planePlacement.getM12())
                                        .setZ(planePlacement.getM22());
                                BTVector3d tangent = new BTVector3d()
                                        .setX(planePlacement.getM00())
                                        .setY(planePlacement.getM10())
                                        .setZ(planePlacement.getM20());
                                BTVector3d viewVec = BTVector3dFromBTGLVector3f(getCameraViewDirection());
                                // When the face normal points against the view direction, normal
                                // and tangent are both reversed, so the plane always faces along
                                // the view.
                                if (BTSketchUtils.dot(viewVec, normal) < 0)
                                {
                                    normal = BTSketchUtils.scale(normal, -1.0);
                                    tangent = BTSketchUtils.scale(tangent, -1.0);
                                }
                                createSectionPlaneWithCenter(center,tangent,normal, true);
                            }
                            else
                            {
                                // Non-planar face: pick one of its x/y axes as the
                                // section plane normal and derive a tangent from it.
                                BTVector3d planeCenter = BTVector3dFromBTGLVector3f(centroid);
                                BTVector3d x = new BTVector3d()
                                        .setX(planePlacement.getM00())
                                        .setY(planePlacement.getM10())
                                        .setZ(planePlacement.getM20());
                                BTVector3d y = new BTVector3d()
                                        .setX(planePlacement.getM01())
                                        .setY(planePlacement.getM11())
                                        .setZ(planePlacement.getM21());

                                BTVector3d viewVec = BTVector3dFromBTGLVector3f(getCameraViewDirection());
                                // try to use the axis that is most aligned with the view vector.
                                BTVector3d planeTangent = new BTVector3d();
                                double xdot = BTSketchUtils.dot(x,viewVec);
                                double ydot = BTSketchUtils.dot(y,viewVec);
                                // Whichever axis has the larger absolute dot product with the view
                                // direction wins. For example, xdot 0.9 and ydot -0.2 picks x.
                                planeTangent = Math.abs(xdot) > Math.abs(ydot) ? x : y;
                                // For tangent (0.6, 0.8, 0), the normal below becomes (-0.8, 0.6,
                                // 0), perpendicular within the x,y plane.
                                double tanX = planeTangent.getX();
                                double tanY = planeTangent.getY();
                                BTVector3d normal = new BTVector3d();
                                // Both x and y parts below 1e-8 means the axis lies on z. The
                                // perpendicular formula below would then give a zero vector, so a
                                // fixed x axis is used.
                                if (Math.abs(tanX) < 1e-8 && Math.abs(tanY) < 1e-8)
                                {
                                    // the chosen axis is along z, so use the x axis
                                   normal.setX(1.0).setY(0.0).setZ(0.0);
                                }
                                else
                                {
                                    // perpendicular to the chosen axis in the x,y plane
                                    normal.setX(-tanY).setY(tanX).setZ(0.0);
                                }
                                // The sign test uses the chosen axis, not the derived vector. Both
                                // are flipped together so the chosen axis points along the view
                                // direction.
                                double nDotV = BTSketchUtils.dot(viewVec,planeTangent);
                                if ( nDotV < 0 )
                                {
                                    planeTangent = BTSketchUtils.scale(planeTangent, -1.0);
                                    normal = BTSketchUtils.scale(normal, -1.0);
                                }
                                // The chosen face axis goes in as the plane normal and the
                                // perpendicular vector as the tangent; the order is swapped from
                                // the parameter names on purpose.
                                createSectionPlaneWithCenter(planeCenter,normal,planeTangent, true);
                            }
                        }
                        else
                        {
                            // The original selection was already removed, so on failure nothing
                            // stays selected.
                            BTToastMaster.addToast(R.string.section_plane_create_error, BTToastMaster.ToastType.ERROR);
                        }
                    }
                };
                // The orientation comes back asynchronously. The plane is created only in the
                // callback.
                BTModelService.getElementModel(getWindow_2().getActiveElementId().elementId()).getService()
                        .sendGetOrientationCall(entityId, occurrencePath, viewOBtnCallback);
            }
        }
        else
        {
            disableSectionPlane();
            clearManipulators();
        }
    }

    /**
     * Builds a transform from the connector's three axes and origin.
     */
    private BTGLMatrix4d getMateConnectorTransform(final BTGLMateConnector mateConnector)
    {
        return BTGLMatrix4dFromBTCoordinateSystem(
                mateConnector.getXAxis(),
                mateConnector.getYAxis(),
                mateConnector.getZAxis(),
                mateConnector.getOrigin());
    }

    /**
     * Re-applies the stored plane and keeps the handler's current selected state. Does nothing
     * when there is no handler or no stored data.
     */
    public void updateSectionPlane()
    {
        // Re-create the section plane from the current parameters (if we have a handler)
        BTGraphicsSectionPlaneData sectionPlaneData = getSectionPlaneParameters();
        if (sectionPlaneHandler_ != null && sectionPlaneData != null)
        {
            createSectionPlaneWithCenter(sectionPlaneData.getCenter(), sectionPlaneData.getTangent(), sectionPlaneData.getNormal(), sectionPlaneHandler_.isSelected());
        }
    }

    /**
     * The plane is placed 0.00001 behind the center along the normal. For center (0,0,5) and
     * normal (0,0,1) it sits at (0,0,4.99999). sectionPlaneHandler_ must already be set; only
     * updateSectionPlane checks it for null before calling here.
     */
    public void createSectionPlaneWithCenter(final BTVector3d center,
                                             final BTVector3d tangent,
                                             final BTVector3d normal,
                                             Boolean sectionPlaneManipulatorVisible)
    {
        // Move the plane back a tad along the normal
        BTVector3d newCenter = BTSketchUtils.add(BTSketchUtils.scale(normal.clone(), -0.00001), center);
        // Boolean is unboxed here, so passing null throws.
        if (sectionPlaneManipulatorVisible)
        {
            BTSelectionManager.addSelection(BTSelection.createSectionPlaneSelection());
        }
        sectionPlaneHandler_.setSectionPlane(newCenter, normal, tangent);
        sectionPlaneHandler_.setSelected(sectionPlaneManipulatorVisible);
        BTGLSettings.getTheMutableSettings().getSectionViewSettings().setSectionPlaneActive(true);
    }

    public void disableSectionPlane()
    {
        BTGLSettings.getTheMutableSettings().getSectionViewSettings().setSectionPlaneActive(false);

        // Make section plane not selected
        if (sectionPlaneHandler_ != null)
        {
            sectionPlaneHandler_.setSelected(false);
        }

        // Remove section plane selection
        BTSelectionManager.removeSelection(BTSelection.createSectionPlaneSelection());
    }

    /** requestRender() wrapper to regulate the # of requests during animation */
    @Override
    public void requestRender()
    {
        // Try to cap the drawing at roughly 60 times per second.

        // Get the number of active requests.
        int requestDrawCount = requestDrawCount_.decrementAndGet();

        // Get the current time.
        long currentTime = System.currentTimeMillis();

        // Compute the time since the last draw request.
        long deltaTime = currentTime - lastRequestDrawTime_;

        // If there is enough time since the last requestRender, go ahead and requestRender and update
        // the lastRequestDrawTime_ variable.
        if (deltaTime >= 16)
        {
            // Renders only when at least 16 ms have passed since the last render, which caps
            // drawing near 62 frames per second (1000 / 16 = 62.5). Each queued event adds one to
            // requestDrawCount_ before queuing and its runnable removes one here, so the count is
            // the number of queued requests still waiting.
            lastRequestDrawTime_ = currentTime;
            super.requestRender();
        }
        // If there are no future requests waiting to occur, queue one up so that we can make at least
        // one draw call per burst of requests.
        else if (requestDrawCount == 0)
        {
            // Too soon to draw, and this was the last pending request. Queue one more redraw so a
            // burst still ends in a draw. That redraw comes back here and keeps re-queuing itself
            // until 16 ms have passed.
            queueGraphicsRedraw();
        }
    }

    public void queueGraphicsRedraw()
    {
        requestDrawCount_.incrementAndGet();

        queueGraphicsEventWithoutRender(new Runnable()
        {
            @Override
            public void run()
            {
                requestRender();
            }
        });
    }

    public void precisionRotateRight()
    {
        // The last three arguments give the axis: (0,1,0) for left and right, (1,0,0) for up and
        // down. The sign of 5 sets the direction.
        orbit(-5, 0, 1, 0);
    }

    public void precisionRotateLeft()
    {
        orbit(5, 0, 1, 0);
    }

    public void precisionRotateUp()
    {
        orbit(5, 1, 0, 0);
    }

    public void precisionRotateDown()
    {
        orbit(-5, 1, 0, 0);
    }

    public void rotateDown()
    {
        int markerOffset = 345;
        orbit(markerOffset, 1, 0, 0);
    }

    public void rotateRight()
    {
        int markerOffset = 345;
        orbit(markerOffset, 0, 1, 0);
    }

    public void rotateUp()
    {
        int markerOffset = 15;
        orbit(markerOffset, 1, 0, 0);
    }

    public void rotateLeft()
    {
        int markerOffset = 15;
        orbit(markerOffset, 0, 1, 0);
    }

    public void panRotateLeft()
    {
        float centerX = getX() + getWidth()/2.0f;
        float centerY = getY() + getHeight()/2.0f;
        startSlide((int)centerX, (int)centerY, (int)centerX, (int)centerY);
        slide(0, (int)centerY, (int) centerX,(int) centerY);
    }

    public void panRotateUp()
    {
        float centerX = getX() + getWidth()/2.0f;
        float centerY = getY() + getHeight()/2.0f;
        startSlide((int)centerX, (int)centerY, (int)centerX, (int)centerY);
        slide((int)centerX, 0, (int) centerX,(int) centerY);
    }

    public void panRotateDown()
    {
        float centerX = getX() + getWidth()/2.0f;
        float centerY = getY() + getHeight()/2.0f;
        startSlide((int)centerX, (int)centerY, (int)centerX, 0);
        slide((int)centerX, (int)centerY, (int) centerX,(int) centerY);
    }

    public void panRotateRight()
    {
        float centerX = getX() + getWidth()/2.0f;
        float centerY = getY() + getHeight()/2.0f;
        startSlide((int)centerX, (int)centerY, 0, (int)centerY);
        slide((int)centerX, (int)centerY, (int) centerX,(int) centerY);
    }

    /**
     * With x 0 and width 1000, this starts at 700 and ends at 155.
     */
    public void coarseRotateLeft()
    {
        // Start 200 pixels right of center and rotate to 345 pixels left of center

        float centerX = getX() + getWidth()/2.0f;
        float centerY = getY() + getHeight()/2.0f;
        int rotateRightOffset = 200;
        startRotation((int)centerX + rotateRightOffset, (int)centerY);
        rotate((int)centerX - 345, (int) centerY);
    }

    public void coarseRotateRight()
    {
        // Unlike the other coarse rotations, this center leaves out getX().
        float centerX = getWidth()/2.0f;
        float centerY = getY() + getHeight()/2.0f;
        startRotation((int)centerX, (int) centerY);
        rotate((int) centerX + 345, (int) centerY);
    }

    public void coarseRotateUp()
    {
        // Start 345 pixels below center and rotate back to center

        float centerX = getX() + getWidth()/2.0f;
        float centerY = getY() + getHeight()/2.0f;
        int rotateDownOffset = 345;
        startRotation((int)centerX, (int) centerY + rotateDownOffset);
        rotate((int) centerX, (int) centerY);
    }

    public void coarseRotateDown()
    {
        float centerX = getX() + getWidth()/2.0f;
        float centerY = getY() + getHeight()/2.0f;
        int rotateUpOffset = 345;
        startRotation((int)centerX, (int) centerY - rotateUpOffset);
        rotate((int) centerX, (int) centerY);
    }

    public void zoomOut()
    {
        // Zooms about the view center. Integer division rounds down, so width 1001 gives x 500.
        zoom(getWidth() / 2, getHeight() / 2, 0.8f);
    }

    public void zoomIn()
    {
        // Factor 1.2 here against 0.8 in zoomOut.
        zoom(getWidth() / 2, getHeight() / 2, 1.2f);
    }

    public void queueGraphicsEvent(Runnable task)
    {
        queueGraphicsEvent(task, false);
    }

    public void queueGraphicsEvent(Runnable task, String name)
    {
        queueGraphicsEvent(task, false, name);
    }

    // Almost all of the graphics events result in the need to do a render after the task is
    // executed.
    public void queueGraphicsEvent(final Runnable task, final boolean usePreDraw)
    {
        // Count the request before queuing so requestRender sees it pending. The requestRender
        // inside the runnable consumes that same count.
        requestDrawCount_.incrementAndGet();

        queueGraphicsEventWithoutRender(new Runnable()
        {
            @Override
            public void run()
            {
                task.run();
                requestRender();
            }
        }, usePreDraw);
    }

    public void queueGraphicsEvent(final Runnable task, final boolean usePreDraw,
                    final String name)
    {
        requestDrawCount_.incrementAndGet();

        queueGraphicsEventWithoutRender(new Runnable()
        {
            @Override
            public void run()
            {
                task.run();
                requestRender();
            }
        }, usePreDraw, name);
    }

    /**
     * Both the GL thread and the window must exist before events can go to the GL queue.
     */
    public boolean isReadyToProcessGraphicsEvents()
    {
        return isGlThreadInitialized() && getWindow_2() != null;
    }

    // Some of the graphics events don't result in the render needing to be done after the task is
    // executed.  In these cases call this method directly.
    private void queueGraphicsEventWithoutRender(Runnable task)
    {
        // Every task is wrapped in a BTGLThreadTask. Without an explicit name it is labelled
        // "queueGraphicsEventWithoutRender".
        queueGraphicsEventWithoutRender(new BTGLThreadTask<Integer>(task, "queueGraphicsEventWithoutRender", false));
    }

    private void queueGraphicsEventWithoutRender(Runnable task, boolean usePreDraw)
    {
        queueGraphicsEventWithoutRender(new BTGLThreadTask<Integer>(task, "queueGraphicsEventWithoutRender", usePreDraw));
    }

    private void queueGraphicsEventWithoutRender(Runnable task, boolean usePreDraw, String name)
    {
        queueGraphicsEventWithoutRender(new BTGLThreadTask<Integer>(task, name, usePreDraw));
    }

    /**
     * Until the GL thread and window are ready, tasks wait in BTRenderer.preQueuedEvents rather
     * than being dropped.
     */
    private void queueGraphicsEventWithoutRender(FutureTask task)
    {
        if (isReadyToProcessGraphicsEvents())
        {
            // If the event queue is ready to process events we queue the task.
            queueEvent(task);
        }
        else
        {
            // Otherwise we hold the event in a pre-queue until it is ready to be executed.
            Timber.d("Pre-queuing graphics event");
            BTRenderer.preQueuedEvents.add(task);
        }
    }

    // Moves all events in BTRenderer.preQueuedEvents into the queue to be processed.
    public void executePreQueuedEvents()
    {
        Timber.d("Queuing " + BTRenderer.preQueuedEvents.size() + " pre-queued events");

        // If still not ready, the pre-queued events stay where they are. They are moved in the
        // order poll returns them.
        if (isReadyToProcessGraphicsEvents())
        {
            while (!BTRenderer.preQueuedEvents.isEmpty()) {
                queueEvent(BTRenderer.preQueuedEvents.poll());
            }
        }
    }

    public String getDefaultLengthUnit()
    {
        // documentModel_ must be set before unit lookups.
        return documentModel_.getDefaultLengthUnit();
    }

    public String getDefaultAngleUnit()
    {
        return documentModel_.getDefaultAngleUnit();
    }

    private static void setMateConnectorAxis(BTGLMateConnector mateConnector, BTCoordinateSystem coordinateSystem)
    {
        BTVector3d origin = coordinateSystem.getOrigin();
        BTVector3d preAxis = coordinateSystem.getXAxis();
        BTVector3d secAxis = coordinateSystem.getYAxis();
        BTVector3d axis = coordinateSystem.getZAxis();
        mateConnector.setOrigin(BTGLVector3dFromBTVector3d(origin));
        mateConnector.setXAxis(BTGLVector3dFromBTVector3d(preAxis));
        mateConnector.setYAxis(BTGLVector3dFromBTVector3d(secAxis));
        mateConnector.setZAxis(BTGLVector3dFromBTVector3d(axis));
    }

    /**
     * sketchModel changes right away on the caller's thread. The window call runs later on the GL
     * thread. A sketch with no assigned plane passes a freshly constructed matrix.
     */
    public void startSketch(final BTSketchModel sketch)
    {
        sketchModel = sketch;
        final BTBSMatrix matrix;
        if (sketch.isSketchPlaneAssigned())
        {
            matrix = sketch.getPlaneMatrix();
        }
        else
        {
            matrix = new BTBSMatrix();
        }
        queueGraphicsEvent(new Runnable()
        {
            @Override
            public void run()
            {
                getWindow_2().startSketch(sketch.getFeatureId(), sketch.getName(), BTGLMatrix4fFromBTBSMatrix(matrix));
            }
        });
    }

    public void endSketch(final BTSketchModel sketch)
    {
        // Cleared before the GL-side endSketch has run.
        sketchModel = null;

        queueGraphicsEvent(new Runnable()
        {
            @Override
            public void run()
            {
                getWindow_2().endSketch(sketch.getFeatureId());
            }
        });
    }

    public void processSketchMessage(final BTSketchDisplayData sketchDisplayData, final boolean justCreated)
    {
        // If a sketch update is an entire update rather than an incremental update clear out
        // the old sketch shapes.
        if (!sketchDisplayData.getIncremental())
        {
            // Called before the update is queued, on the caller's thread.
            clearShapes();
        }

        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                processSketchDisplayData(sketchDisplayData, justCreated);
            }
        });
    }

    private void processSketchDisplayData(BTSketchDisplayData sketchDisplayData, boolean justCreated)
    {
        Map<String, BTSketchEntityDisplayData> sketchEntityData = sketchDisplayData.getEntityData();
        for (String id : sketchEntityData.keySet())
        {
            // Attributes for an id may be missing; processSketchEntity accepts null.
            processSketchEntity(id, sketchEntityData.get(id), (BTSketchEntityAttributes) sketchDisplayData.getAttributes().get(id), justCreated);
        }

        // Show the tangents for the sketch
        addSplineTangentsForSketchMessage(sketchDisplayData);
    }

    private void processSketchEntity(String id, BTSketchEntityDisplayData inData, BTSketchEntityAttributes attributes, boolean justCreated)
    {
        if (inData instanceof BTSketchCompositeEntityDisplayData)
        {
            if(attributes != null)
            {
                // This changes the shared attributes object, so a composite and all its children
                // draw as construction geometry.
                attributes.setIsConstruction(true);
            }

            int index = 0;
            for (BTSketchEntityDisplayData internalEntity : ((BTSketchCompositeEntityDisplayData) inData).getEntities())
            {
                // Child ids are "id-0", "id-1" and so on. A nested composite extends them further,
                // for example "id-0-1".
                processSketchEntity(id + "-"+index, internalEntity, attributes, justCreated);
                index++;
            }
            return;
        }

        ProcessSketchResult sketchResult = processSketchEntityDisplayData(inData);

        BTGLSketchShape shape = sketchResult.getSketchShape();
        // Entities that produce no valid shape are skipped and never previewed.
        if (BTGLSketchShape.INVALID == shape)
        {
            return;
        }

        boolean isConstruction = false;
        if (attributes != null)
        {
            isConstruction = attributes.getIsConstruction();
        }

        // Maps the attribute status by its ordinal, so the serialized status enum and
        // BTGLEntitySolveStatus must list values in the same order. With no attributes, value 0 is
        // used.
        BTGLEntitySolveStatus btSolveStatus = btSolveStatus = BTGLEntitySolveStatus.swigToEnum((attributes == null) ? 0 : attributes.getStatus().ordinal());

        BTGLSketchShapeProperties shapeProperties = new BTGLSketchShapeProperties();
        shapeProperties.setIsUserPoint((shape == BTGLSketchShape.USER_POINT) ? true : false);
        shapeProperties.setIsConstruction(isConstruction);
        // A just-created entity always shows CREATION, whatever the attribute status says.
        shapeProperties.setSolveStatus(justCreated ? BTGLEntitySolveStatus.CREATION : btSolveStatus);

        boolean isSketchPoint = false;
        // The sketch-point flag is always false on this path.
        getWindow_2().previewSketchShape(id, shape, sketchResult.getControlPoints(), shapeProperties, isSketchPoint );
    }
}
