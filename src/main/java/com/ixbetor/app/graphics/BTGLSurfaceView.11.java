package com.ixbetor.app.graphics;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTDisableTouchEventsEvent;
import com.ixbetor.app.events.BTEnableTouchEventsEvent;
import com.ixbetor.app.fragments.docinfopanel.BTExplodeLineQueryOccurrenceResolver;
import com.ixbetor.app.graphics.gen.BTGLElementId;
import com.ixbetor.app.graphics.gen.BTGLEntity;
import com.ixbetor.app.graphics.gen.BTGLExplodeStepComputedData;
import com.ixbetor.app.graphics.gen.BTGLExplodeStepComputedDataVector;
import com.ixbetor.app.graphics.gen.BTGLMatrix4d;
import com.ixbetor.app.graphics.gen.BTGLPairStringBTGLVector3dVector;
import com.ixbetor.app.graphics.gen.BTGLPairStringVectorBTGLVector3d;
import com.ixbetor.app.graphics.gen.BTGLPartProperties;
import com.ixbetor.app.graphics.gen.BTGLServerMessageSummary;
import com.ixbetor.app.graphics.gen.BTGLSettings;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.graphics.gen.BTGLStringMapBTGLExplodeStepComputedDataVector;
import com.ixbetor.app.graphics.gen.BTGLStringMapBTGLMatrix4d;
import com.ixbetor.app.graphics.gen.BTGLStringMapPairStringBTGLVector3dVector;
import com.ixbetor.app.graphics.gen.BTGLStringMapVectorPairStringVectorBTGLVector3d;
import com.ixbetor.app.graphics.gen.BTGLVector2fVector;
import com.ixbetor.app.graphics.gen.BTGLVector3d;
import com.ixbetor.app.graphics.gen.BTGLVector3dVector;
import com.ixbetor.app.graphics.gen.BTGLVector3f;
import com.ixbetor.app.graphics.gen.BTGLVectorPairStringVectorBTGLVector3d;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.assembly.BTExplodeLineData;
import com.ixbetor.serialize.assembly.BTExplodeLineDataWithRotationData;
import com.ixbetor.serialize.assembly.BTExplodeLineRotationData;
import com.ixbetor.serialize.assembly.BTExplodeLineStartPoint;
import com.ixbetor.serialize.assembly.BTExplosion;
import com.ixbetor.serialize.assembly.BTExplosionStepFeature;
import com.ixbetor.serialize.assembly.BTExplosionStepFeatureComputedData;
import com.ixbetor.serialize.assembly.BTExplosionStepOccurrenceTransforms;
import com.ixbetor.serialize.bsedit.gen.GBTMParameter;
import com.ixbetor.serialize.display.gen.GBTMeshState;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.ui.BTUiComputedData;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Main graphics view for a document/part studio
 */
public class BTGLSurfaceView extends GLSurfaceView
{
    public static class FinishedProcessingGraphics
    {
        public final int hashCode;

        public FinishedProcessingGraphics(int hashCode)
        {
            this.hashCode = hashCode;
        }
    }

    // Event to notify when a message from the server has been processed
    public static class BTGraphicsMessageProcessedEvent
    {
        public final BTGLServerMessageSummary summary;
        public final List<BTPartDisplayDataExtended> partDisplayData;
        public final List<BTPartDisplayDataExtended> basePartDisplayData;
        public BTGraphicsMessageProcessedEvent(BTGLServerMessageSummary summary,
                                               List<BTPartDisplayDataExtended> partDisplayData,
                                               List<BTPartDisplayDataExtended> basePartDisplayData)
        {
            this.summary = summary;
            this.partDisplayData = partDisplayData;
            this.basePartDisplayData = basePartDisplayData;
        }
    }
    /**
     * FutureTask that records where and when it was queued, for diagnostics. It can optionally
     * block touch input until it completes.
     */
    private class BTGLThreadTask<V> extends FutureTask<V>
    {
        private static final String STATE_QUEUED = "QUEUED";
        private static final String STATE_RUNNING = "RUNNING";
        private static final String TAG = "BTGLThreadTask: ";
        private Thread callingThread_;
        private String state_;
        private int queuedTasksAhead_;
        private String callingMethodName_;
        private long elapsedTime_;
        private String instanceName_;
        private Runnable enableSpinnerTask_;
        private boolean areTouchEventsDisabled_;

        public BTGLThreadTask(Callable<V> callable, String callingMethodName)
        {
            super(callable);
            init(callingMethodName);
        }

        public BTGLThreadTask(Runnable runnable, String callingMethodName, boolean disableTouchEvents)
        {
            super(runnable, null);
            init(callingMethodName);
            if (disableTouchEvents)
            {
                areTouchEventsDisabled_ = true;
                disableTouchEventsCount_.incrementAndGet();
                // The spinner task is posted 200 ms ahead with this task's instance name as its
                // token, so done() can withdraw exactly this callback if the task finishes first.
                // Short tasks therefore never show the spinner.
                mainThreadHandler_.postAtTime(enableSpinnerTask_, instanceName_, SystemClock.uptimeMillis() + 200);
            }
        }

        private void init(String callingMethodName)
        {
            state_ = STATE_QUEUED;
            callingMethodName_ = callingMethodName;
            // Read before this task is added to the shared queue, so the count excludes the task
            // itself.
            queuedTasksAhead_ = queuedTasksList_.size();
            callingThread_ = Thread.currentThread();
            // Uses the inherited toString because the override below reads instanceName_. The name
            // is also the Handler token for the spinner callback, so it must be set before the
            // constructor posts it.
            instanceName_ = super.toString();
            enableSpinnerTask_ = new Runnable()
            {
                @Override
                public void run()
                {
                    // The spinner is raised only when exactly one touch-disabling task is
                    // outstanding at that moment. With more than one in flight, this callback does
                    // nothing and relies on another task's callback firing while the count is 1.
                    if (disableTouchEventsCount_.get() == 1)
                    {
                        isActivatedTouchEventsDisabledSpinner_.set(true);
                        BTApplication.bus.post(new BTDisableTouchEventsEvent());
                    }
                }
            };
            // The queue is static and shared by every view. Tasks are added on whichever thread
            // queues them and removed in done(), so it must stay a concurrent collection.
            queuedTasksList_.add(this);
        }

        public int getQueuedTasksAhead()
        {
            return queuedTasksAhead_;
        }

        // Called when task starts running
        @Override
        public void run()
        {
            state_ = STATE_RUNNING;
            long startTime = System.currentTimeMillis();
            super.run();
            elapsedTime_ = System.currentTimeMillis() - startTime;
        }

        @Override
        protected void done()
        {
            super.done();
            if (areTouchEventsDisabled_)
            {
                // Touch events are re-enabled only when the last touch-disabling task finishes and
                // a spinner was actually raised. compareAndSet makes sure only one enable event is
                // posted per disable event.
                int count = disableTouchEventsCount_.decrementAndGet();
                mainThreadHandler_.removeCallbacks(enableSpinnerTask_, instanceName_);
                if (count == 0 && isActivatedTouchEventsDisabledSpinner_.compareAndSet(true, false))
                {
                    BTApplication.bus.post(new BTEnableTouchEventsEvent());
                }
            }
            queuedTasksList_.remove(this);
        }

        @Override
        public String toString()
        {
            return instanceName_ +
                    ", Created on thread: " + callingThread_ +
                    ", Calling method name: " + callingMethodName_ +
                    ", Queued tasks ahead at creation: " + queuedTasksAhead_ +
                    ", State: " + state_;
        }
    }
    /**
     * Every task that has been created but not yet completed. A task leaves in done().
     */
    private static Queue<FutureTask> queuedTasksList_ = new ConcurrentLinkedQueue<>();

    private Handler mainThreadHandler_;
    /**
     * Number of touch-disabling tasks not yet done. It is incremented in the task constructor and
     * decremented in done().
     */
    private AtomicInteger disableTouchEventsCount_ = new AtomicInteger(0);
    /**
     * True only between a posted BTDisableTouchEventsEvent and its matching
     * BTEnableTouchEventsEvent.
     */
    private AtomicBoolean isActivatedTouchEventsDisabledSpinner_ = new AtomicBoolean(false);
    private BTRenderer renderer_;

    public BTSelection selectionForBody(String id)
    {
        final BTGLElementId elementId = getWindow_2().getActiveElementId();
        final BTGLPartProperties partProps = getWindow_2().getPartProperties(id, elementId);

        // An empty name means no part matched the id, and the method returns null.
        if (partProps.getName().length() != 0)
        {
            // The mesh state is mapped by the native enum's integer value used as an index into
            // GBTMeshState. The two enums must keep the same order.
            return BTSelection.createSelectionForBody(id, partProps.getIsSheet(),
                    GBTMeshState.values()[partProps.getMeshState().swigValue()],
                    partProps.getIsWire(),
                    partProps.getIsActiveSheetMetal(), partProps.getIsComposite(),
                    partProps.getConsumingClosedCompositeId(), partProps.getReferencingOpenCompositeIds(),
                    partProps.isOpenCompositePart(), partProps.getIsClosedComposite(),
                    partProps.isClosedCompositeConstituent(), partProps.getConstituentBodyIds());
        }
        return null;
    }

    BTSelection selectionForBodyWithOccurrence(String id, String occurrence)
    {
        // An empty occurrence falls back to the active element's lookup.
        if (occurrence.length() == 0)
        {
            return selectionForBody(id);
        }

        final BTGLPartProperties partProps = getWindow_2().getPartProperties(id, occurrence);

        if (partProps.getName().length() != 0)
        {
            return BTSelection.createSelectionForBody(id, partProps.getIsSheet(),
                    GBTMeshState.values()[partProps.getMeshState().swigValue()],
                    partProps.getIsWire(),
                    partProps.getIsActiveSheetMetal(), partProps.getIsComposite(),
                    partProps.getConsumingClosedCompositeId(), partProps.getReferencingOpenCompositeIds(),
                    partProps.isOpenCompositePart(), partProps.getIsClosedComposite(),
                    partProps.isClosedCompositeConstituent(), partProps.getConstituentBodyIds() );
        }
        return null;
    }

    public BTGLEntity entityMetadataForEntityId( String id, String occurrence )
    {
        if (getWindow_2() != null && id != null)
        {
            // get the metadata around the entity currently in question.
            String occurrenceStr = "";
            if (occurrence != null)
            {
                occurrenceStr = occurrence;
            }
            BTGLEntity entity = getWindow_2().getEntity(id, occurrenceStr);
            return entity;
        }

        Timber.d("Getting entity data without graphics object!");
        return null;
    }

    public BTSelection createSelectionForFeature(String id)
    {
        BTSelection sel = null;
        if (id != null)
        {
            StringVector entitiesForFeature = getWindow_2().getEntitiesForFeature(id);
            if (!entitiesForFeature.isEmpty())
            {
                // The selection carries the metadata of the first entity the feature produced.
                sel = BTSelection.createSelectionWithFeatureId(id,
                        entityMetadataForEntityId(entitiesForFeature.get(0), ""));
            }
            else
            {
                Timber.w("Maybe a feature with no geometry, not implemented yet");
            }
        }

        return sel;
    }

    private BTSelection createSelectionForOccurrence(String id)
    {
        if (id != null)
        {
            if (getWindow_2().getOccurrence(id) != null)
            {
                BTSelectionManager.createSelectionForOccurrence(id);
            }
        }
        return null;
    }

    public BTSelection selectionForIdAndOccurrenceId(String id, String occurrenceId)
    {
        // The lookups run from most to least specific, and the first non-null result wins.
        // Reordering them changes what an id that matches several kinds resolves to.
        BTSelection sel = null;

        // first check if the point is an entity.
        sel = selectionForEntity(id, occurrenceId);
        if (sel != null)
        {
            processInContext(sel);
            return sel;
        }
        // next check if it is a line, also an entity.
        sel = selectionForSketchEntity(id, occurrenceId);
        if (sel != null)
        {
            processInContext(sel);
            return sel;
        }

        // next, test if it is a body.
        sel = selectionForBodyWithOccurrence(id, occurrenceId);
        if (sel != null)
        {
            processInContext(sel);
            return sel;
        }

        // now check if the ID is a feature.
        sel = createSelectionForFeature(id);
        if (sel != null)
        {
            processInContext(sel);
            return sel;
        }

        // now check if the ID is an occurrence.
        sel = createSelectionForOccurrence(id);
        if (sel != null)
        {
            processInContext(sel);
            return sel;
        }

        // check if the id is a mate connector in transform map.
        sel = BTSelectionManager.createSelectionForMateConnector(id, this);
        if (sel != null)
        {
            processInContext(sel);
            return sel;
        }

        // check if the id is the origin.
        if (id.equals("Origin"))
        {
            sel = BTSelection.createAssemblyOriginSelection();
            processInContext(sel);
            return sel;
        }

        // check if the id is a mate connector by entity id. (assumes that a mate connector references
        // the same id that the entity that it is assosciated to has).
        sel = BTSelectionManager.createSelectionForMateConnectorByEntityId(id, this);
        if (sel != null)
        {
            processInContext(sel);
            return sel;
        }

        // could not create selection for the entity with that id. Or else, it is
        // something which we don't support yet.
        return null;
    }


    public void startFollowingWithColor(final int color)
    {
        queueGraphicsEventWithoutRender(new Runnable()
        {
            @Override
            public void run()
            {
                BTGLSettings.getTheMutableSettings().setFollowModeActive(true);
                // Alpha is ignored. Each 0–255 channel is scaled to 0–1; for example 0xFF8000
                // gives (1.0, 0.502, 0.0).
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                BTGLVector3f followColorVec = new BTGLVector3f((float)(red / 255.0), (float)(green / 255.0),
                        (float)(blue / 255.0));
                BTGLSettings.getTheMutableSettings().setFollowColor(followColorVec);
            }
        });
    }


    public void stopFollowing()
    {
        queueGraphicsEventWithoutRender(new Runnable()
        {
            @Override
            public void run()
            {
                BTGLSettings.getTheMutableSettings().setFollowModeActive(false);
            }
        });
    }

    public void startFPSMeasure()
    {
        // Without a renderer there is nothing to measure, so no camera rotation is queued either.
        if (renderer_ == null)
        {
            return;
        }
        // The same 120 is given to the renderer and to the camera rotation in testFPS.
        renderer_.startFPSTest(120);
        testFPS();
    }

    public void testFPS()
    {
        BTGLSurfaceView.this.queueGraphicsEvent(new Runnable() {
            @Override
            public void run()
            {
                getWindow_2().rotateCameraForFpsTest(120);
            }
        } );
    }

    /**
     * Get the part properties of the specified entity
     *
     * @param gid      the gid of the entity
     * @param ownerGid the occurrence path of the entity
     * @return the properties for the active element if valid, else those for the occurrence if valid,
     *         else the properties for the active element
     */
    public BTGLPartProperties getGlPartProperty(String gid, String ownerGid)
    {
        // The active element is tried first. The occurrence path is used only if that lookup is
        // not valid. If neither is valid, the active-element result is returned anyway.
        BTGLPartProperties prop = getWindow_2().getPartProperties(gid, getWindow_2().getActiveElementId());

        if ( isPartPropertiesValid( prop ) )
        {
            return prop;
        }

        BTGLPartProperties occurrenceProp = getWindow_2().getPartProperties(gid, ownerGid);
        if ( isPartPropertiesValid( occurrenceProp ) )
        {
            return occurrenceProp;
        }

        return prop;
    }

    /**
     * Given an entity id, get the additional associated feature Ids.
     *
     * @return a list that contains associated feature Ids
     */
    public List<String> getAdditionalFeatureIdsForEntity(String entityId)
    {
        return getWindow_2().getDeterministicIdToAssociatedFeatureIds().get(entityId);
    }

    private boolean isPartPropertiesValid( BTGLPartProperties prop )
    {
        // Valid means a name, or any link to a closed or open composite.
        return prop != null &&
                (!TextUtils.isEmpty(prop.getName()) ||
                !TextUtils.isEmpty(prop.getConsumingClosedCompositeId()) ||
                prop.getReferencingOpenCompositeIds().size() > 0 );
    }

    public String getReferencingClosedCompositeId(String bodyId, String ownerGid )
    {
        BTGLPartProperties prop = getGlPartProperty( bodyId, ownerGid );
        if ( prop != null )
        {
            return prop.getConsumingClosedCompositeId();
        }

        // An empty string means no consuming closed composite.
        return "";
    }

    public void hideViewCube()
    {
        if (getWindow_2() != null)
        {
            getWindow_2().hideViewCube();
            queueGraphicsRedraw();
        }
    }

    public void showViewCube()
    {
        if (getWindow_2() != null)
        {
            getWindow_2().showViewCube();
            queueGraphicsRedraw();
        }
    }

    public void deactivateActiveExplosion()
    {
        if (getWindow_2() != null)
        {
            getWindow_2().deactiveExplode();

        }
    }

    public void activateExplodeViewWithInitialTransforms(BTExplosion explosion, Map<String, BTBSMatrix> nodeIdToMatrixMap, BTUiComputedData uiComputedData, String explodeStepNodeId, boolean showStartLines, List<GBTMParameter> parameters)
    {
        BTGLStringMapBTGLMatrix4d nodeToXformMap = new BTGLStringMapBTGLMatrix4d();
        BTGLStringMapBTGLExplodeStepComputedDataVector nodeIdToComputedDataMap = new BTGLStringMapBTGLExplodeStepComputedDataVector();
        StringVector stepNodeIds = new StringVector();
        StringVector stepFeatureIds = new StringVector();

        // Mapping question occurrences to resolved explode line data.
        BTGLStringMapVectorPairStringVectorBTGLVector3d explodeStepNodeToExplodeLineData = new BTGLStringMapVectorPairStringVectorBTGLVector3d();
        BTGLStringMapPairStringBTGLVector3dVector explodeStepNodeToExplodeLineRotationData = new BTGLStringMapPairStringBTGLVector3dVector();

        // Converting  from the std::unordered_map<std::string, BTBSMatrix> matrix4d payload into SWIG's BTGLStringMapBTGLMatrix4d.
        for (Map.Entry<String, BTBSMatrix> nodeIdToMatrix : nodeIdToMatrixMap.entrySet())
        {
            BTGLMatrix4d matrix = convertMatrix(nodeIdToMatrix.getValue());
            nodeToXformMap.put(nodeIdToMatrix.getKey(), matrix);
        }

        // accumulate all of the steps.
        List<BTExplosionStepFeature> steps = explosion.getExplodeSteps();
        // All step ids are collected in order, regardless of which step is current, so that
        // stepNodeIds lists the whole explosion.
        for (BTExplosionStepFeature step : steps)
        {
            String featureId = step.getFeatureId();
            String nodeId = step.getNodeId();
            stepFeatureIds.add(featureId);
            stepNodeIds.add(nodeId);
        }
        // Converting from java data types to SWIG types.
        for (BTExplosionStepFeature step : steps)
        {
            String nodeId = step.getNodeId();

            // all the steps upto and excluding the selected step index will be in exploded state.
            // and all the steps after it will be in assembled state.
            if (step.getFeatureId().equals(explosion.getFeatureId()))
            {
                // reached the current step
                break;
            }

            BTExplosionStepFeatureComputedData explosionComputedData = null;
            if (uiComputedData != null && uiComputedData.getComputedData() != null && uiComputedData.getComputedData().getComputedData() != null)
            {
                // Computed data is looked up by the step's node id.
                explosionComputedData = (BTExplosionStepFeatureComputedData)uiComputedData.getComputedData().getComputedData().get(step.getNodeId());
            }

            BTExplodeLineQueryOccurrenceResolver queryOccurrenceResolver = new BTExplodeLineQueryOccurrenceResolver(explosion, parameters);
            queryOccurrenceResolver.resolveExplodeLineOccurrences(explosionComputedData);

            BTGLExplodeStepComputedDataVector stepComputedDataVector = new BTGLExplodeStepComputedDataVector();
            // Converting  from the com.ixbetor::BTBSMatrix[] occurrence path payload into SWIG's BTGLExplodeStepComputedData.
            for (BTExplosionStepOccurrenceTransforms occurrenceTransforms : explosionComputedData.getOccurrenceTransforms())
            {
                BTGLMatrix4d matrix = convertMatrix(occurrenceTransforms.getTransform());
                String baseOccurrencePath = occurrenceTransforms.getBaseOccurrencePath();
                StringVector occurrencePaths = new StringVector(occurrenceTransforms.getOccurrencePaths());
                stepComputedDataVector.add(new BTGLExplodeStepComputedData(matrix, occurrencePaths, baseOccurrencePath));
            }
            nodeIdToComputedDataMap.put(nodeId, stepComputedDataVector);

            // at a given explode position, there will be a set of lines to display. Thus the map / object:
            // key - explode step node Id
            // value - vector of (occurrence path and query id, start point) pairs
            BTGLVectorPairStringVectorBTGLVector3d explodeLineStartPointsVector = null;

            BTExplodeLineData explodeLineData = explosionComputedData.getExplodeLineData();
            if (explodeLineData != null)
            {
                for (BTExplodeLineStartPoint btExplodeLineStartPoint : explodeLineData.getStartPoints())
                {

                    String occurrencePath = btExplodeLineStartPoint.getOccurrencePath();
                    BTGLVector3d lineStartPoint = new BTGLVector3d(btExplodeLineStartPoint.getPoint().getX(), btExplodeLineStartPoint.getPoint().getY(), btExplodeLineStartPoint.getPoint().getZ());

                    // vector that contains occurrence path, and query id.
                    StringVector occurrencePathToQueryId = new StringVector(Arrays.asList(occurrencePath, btExplodeLineStartPoint.getQueryId()));
                    BTGLPairStringVectorBTGLVector3d occurrencePathAndPointPair = new BTGLPairStringVectorBTGLVector3d(occurrencePathToQueryId, lineStartPoint);

                    explodeLineStartPointsVector = new BTGLVectorPairStringVectorBTGLVector3d();
                    if (explodeStepNodeToExplodeLineData.containsKey(nodeId))
                    {
                        explodeLineStartPointsVector = explodeStepNodeToExplodeLineData.get(nodeId);
                    }
                    explodeLineStartPointsVector.add(occurrencePathAndPointPair);
                    explodeStepNodeToExplodeLineData.put(nodeId, explodeLineStartPointsVector);

                    if (explodeLineData instanceof BTExplodeLineDataWithRotationData)
                    {
                        BTExplodeLineDataWithRotationData  explodeLineDataWithRotation = (BTExplodeLineDataWithRotationData)explodeLineData;
                        // get the rotation data from the explodeLineData
                        BTExplodeLineRotationData rotationData = explodeLineDataWithRotation.getRotationData();
                        BTGLVector3d rotationAxis = new BTGLVector3d(rotationData.getRotationAxis().getX(), rotationData.getRotationAxis().getY(), rotationData.getRotationAxis().getZ());
                        BTGLVector3d rotationOrigin = new BTGLVector3d(rotationData.getRotationOrigin().getX(), rotationData.getRotationOrigin().getY(), rotationData.getRotationOrigin().getZ());
                        // The scalar angle is carried in x, with y and z set to 0, so it fits the
                        // vector list.
                        BTGLVector3d rotationAngle = new BTGLVector3d(rotationData.getRotationAngle(), 0, 0);

                        // vector that contains rotation axis, rotation origin and rotation angle.
                        BTGLVector3dVector rotationDataVector = new BTGLVector3dVector(Arrays.asList(rotationAxis, rotationOrigin, rotationAngle));
                        BTGLPairStringBTGLVector3dVector occurrencePathAndRotationVectorPair = new BTGLPairStringBTGLVector3dVector(occurrencePath, rotationDataVector);
                        explodeStepNodeToExplodeLineRotationData.put(nodeId, occurrencePathAndRotationVectorPair);
                    }
                }
            }

             // the explode step configuration is shown for all the exploded steps and the current step
             if (step.getNodeId().equals(explodeStepNodeId))
             {
                 break;
             }
        }

        // The native call takes an empty string rather than null.
        if (explodeStepNodeId == null)
            explodeStepNodeId = "";

        getWindow_2().activateExplodeViewWithInitalTransforms(explosion.getFeatureId(), nodeToXformMap, explodeStepNodeId, nodeIdToComputedDataMap, stepNodeIds, explodeStepNodeToExplodeLineData, explodeStepNodeToExplodeLineRotationData, showStartLines);
        queueGraphicsRedraw();
    }

    public BTGLMatrix4d convertMatrix(BTBSMatrix matrix)
    {
        BTGLMatrix4d nativeMatrix = new BTGLMatrix4d();
        // Only the top three rows are copied. The bottom row is fixed to 0, 0, 0, 1, so the result
        // is always affine.
        nativeMatrix.set( matrix.getM00(), matrix.getM01(), matrix.getM02(), matrix.getM03(),
                          matrix.getM10(), matrix.getM11(), matrix.getM12(), matrix.getM13(),
                          matrix.getM20(), matrix.getM21(), matrix.getM22(), matrix.getM23(),
                          0.0, 0.0, 0.0, 1.0);
        return nativeMatrix;
    }

    /**
     * Pairs a sketch shape with its control points.
     */
    private static class ProcessSketchResult
    {
        private BTGLSketchShape sketchShape_;
        private BTGLVector2fVector controlPoints_ ;

        public ProcessSketchResult(BTGLSketchShape sketchShape, BTGLVector2fVector controlPoints)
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
}
