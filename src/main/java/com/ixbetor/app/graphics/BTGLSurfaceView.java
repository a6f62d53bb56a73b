package com.ixbetor.app.graphics;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTPartStudioDisplayDataHandledEvent;
import com.ixbetor.app.gestures.BTChainedGestureListener;
import com.ixbetor.app.gestures.BTDefaultGestureListener;
import com.ixbetor.app.gestures.BTGestureDetector;
import com.ixbetor.app.gestures.BTMouseListener;
import com.ixbetor.app.gestures.BTPriorityGestureListener;
import com.ixbetor.app.gestures.BTSectionPlaneHandler;
import com.ixbetor.app.graphics.gen.BTGLElementId;
import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.ixbetor.app.graphics.gen.BTGLJCoordinateSystem;
import com.ixbetor.app.graphics.gen.BTGLMatrix4d;
import com.ixbetor.app.graphics.gen.BTGLMatrix4f;
import com.ixbetor.app.graphics.gen.BTGLPartProperties;
import com.ixbetor.app.graphics.gen.BTGLPartPropertiesPtrVector;
import com.ixbetor.app.graphics.gen.BTGLServerMessageSummary;
import com.ixbetor.app.graphics.gen.BTGLSettings;
import com.ixbetor.app.graphics.gen.BTGLStringMapString;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.BTGLVector3d;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTDocumentCache;
import com.ixbetor.app.models.BTDocumentModel;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.tools.BTPrecisionSelector;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.assemblydisplay.BTRootAssemblyDisplayData;
import com.ixbetor.serialize.bsedit.gen.GBTPartVisibility;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.display.BTPartStudioDisplayData;
import com.ixbetor.serialize.display.gen.GBTMeshState;
import com.ixbetor.serialize.graphics.BTGraphicsAppearance;
import com.ixbetor.serialize.graphics.BTPartCustomProperties;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState;
import com.ixbetor.serialize.util.BTSerializeException;
import com.ixbetor.serialize.util.BTSerializer;
import com.ixbetor.version.BTSerializeVersion;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

/**
 * An OpenGL ES 2.0 capable View
 */
public class BTGLSurfaceView extends GLSurfaceView {

    public static final boolean LOG_BOX_SELECT = false;
    public static final boolean LOG_BT_GL_THREAD_TASK = false;
    private static final String SPLINE_HANDLE_SUFFIX = "Derivative";
    private static final String START_DERIVATIVE_SUFFIX = ".startDerivative";
    private static final String END_DERIVATIVE_SUFFIX = ".endDerivative";
    private static final String METHOD_GET_GRAPHICS_VALUE = "getGraphicsValue";
    private static final String METHOD_QUEUE_GRAPHICS_EVENT_WITHOUT_RENDER = "queueGraphicsEventWithoutRender";
    private static final String METHOD_HIDE_BOX_SELECT = "hideBoxSelect";
    private static final String METHOD_GET_BOX_SELECT_APPROXIMATE_COUNT = "getBoxSelectApproximateCount";
    private static final String METHOD_SHOW_BOX_SELECT = "showBoxSelect";
    private static final String METHOD_GET_PICK_AT = "getPickAt";
    private static final String METHOD_PROCESS_SERVER_MESSAGE = "processServerMessage";
    private static final long FPS = 60L;
    private static final int NUMBER_OF_FRAMES_TO_TEST = 120;
    private static final float ROTATION_THRESHOLD_DEFAULT = 0.17453292F;
    private static final float ROTATION_THRESHOLD_NORMAL = 0.17453292F;
    private static final float ROTATION_THRESHOLD_NORMAL_SKETCH = 0.2617994F;
    /**
     * Static, so one queue is shared by every instance. The concurrent queue allows adding and
     * removing from any thread.
     */
    private static Queue<FutureTask> queuedTasksList_ = new ConcurrentLinkedQueue<>();

    private BTRenderer renderer_;
    private BTChainedGestureListener chainedGestureListener_;
    private BTGestureDetector gestureDetector_;
    private transient BTSketchModel sketchModel = null;
    private boolean supportsSectionPlane_ = false;
    private boolean canEdit_ = true;
    public boolean explodeViewActive;
    private List<BTPartDisplayDataExtended> parts_;
    private List<BTPartDisplayDataExtended> baseParts_;
    private Map<String, String> bodyIdToChildFeatureId_ = new HashMap<>();
    private boolean isViewRotationLocked_;
    private boolean explicitViewRotationLock_;

    private String ignoreVisibilityUpdatesForFeature_;

    private List<String> activeContextSubfeatureIds_;
    private BTSectionPlaneHandler sectionPlaneHandler_;
    private BTDocumentModel documentModel_;
    private Handler mainThreadHandler_;

    private BTPrecisionSelector precisionSelector_;
    private long lastRequestDrawTime_ = 0L;
    private AtomicInteger requestDrawCount_ = new AtomicInteger(0);
    private AtomicInteger disableTouchEventsCount_ = new AtomicInteger(0);
    private AtomicBoolean isActivatedTouchEventsDisabledSpinner_ = new AtomicBoolean(false);
    private AtomicReference<Thread> glThreadReference_ = new AtomicReference<>();

    private BTGraphicsMessageProcessedEvent messageProcessedEvent_;

    public static class BTGraphicsMessageProcessedEvent {
        public final BTGLServerMessageSummary summary;
        public final List<BTPartDisplayDataExtended> partDisplayData;
        public final List<BTPartDisplayDataExtended> basePartDisplayData;

        public BTGraphicsMessageProcessedEvent(BTGLServerMessageSummary summary , List<BTPartDisplayDataExtended> partDisplayData, List<BTPartDisplayDataExtended> basePartDisplayData) {
            this.summary = summary;
            this.partDisplayData = partDisplayData;
            this.basePartDisplayData = basePartDisplayData;
        }
    }

    /**
     * Posted once a server message has been processed by graphics
     */
    public static class FinishedProcessingGraphics {
        public final int hashCode;

        public FinishedProcessingGraphics(int hashCode) {
            this.hashCode = hashCode;
        }
    }

    public BTGLSurfaceView(Context context, AttributeSet set) {
        super(context, set);
    }

    public void sketchCircularPattern(final String shapeId, final String[] entityIds, final BTGLVector2f center, final float angle, final int count) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                StringVector entityIdsVector = new StringVector(entityIds);
                getWindow_2().previewSketchCircularPattern(shapeId, entityIdsVector, center, angle, count);
            }
        });
    }

    public void sketchLinearPattern(final String shapeId, final String[] entityIds, final BTSketchPoint direction1, final int count1, final BTSketchPoint direction2, final int count2) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                StringVector entityIdsVector = new StringVector(entityIds);
                // The direction components are narrowed from double to float.
                getWindow_2().previewSketchLinearPattern(shapeId, entityIdsVector, new BTGLVector2f((float)direction1.x, (float)direction1.y),
                        count1, new BTGLVector2f((float)direction2.x, (float)direction2.y), count2);
            }
        });
    }

    /**
     * This can be used for mirror as well
     * @param shapeId
     * @param entityIds
     * @param transform4d
     */
    public void sketchTransform(final String shapeId, final String[] entityIds, final BTGLMatrix4d transform4d) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                StringVector entityIdsVector = new StringVector(entityIds);
                BTGLMatrix4f transform4f = new BTGLMatrix4f();
                // Copied element by element in the same index order, with each double narrowed to
                // float.
                transform4f.set((float)transform4d.getM00(), (float)transform4d.getM01(), (float)transform4d.getM02(), (float)transform4d.getM03(),
                                (float)transform4d.getM10(), (float)transform4d.getM11(), (float)transform4d.getM12(), (float)transform4d.getM13(),
                                (float)transform4d.getM20(), (float)transform4d.getM21(), (float)transform4d.getM22(), (float)transform4d.getM23(),
                                (float)transform4d.getM30(), (float)transform4d.getM31(), (float)transform4d.getM32(), (float)transform4d.getM33());
                getWindow_2().previewSketchTransform(shapeId, entityIdsVector, transform4f);
            }
        });
    }

    public BTCoordinateSystem getMateConnectorFrame(final String mateConnectorId) {
        return getGraphicsValue(new Callable<BTCoordinateSystem>() {
            @Override
            public BTCoordinateSystem call() throws Exception {
                BTGLJCoordinateSystem c = getWindow_2().getMateConnectorFrameJ(mateConnectorId);
                // An all-zero X axis means no frame exists for this id, and callers receive null.
                if (c.getXAxis().getX() == 0 && c.getXAxis().getY() == 0 && c.getXAxis().getZ() == 0) {
                    return null;
                }

                BTCoordinateSystem v = new BTCoordinateSystem();
                v.setOrigin(BTVector3dFromBTGLVector3d(c.getOrigin()));
                v.setXAxis(BTVector3dFromBTGLVector3d(c.getXAxis()));
                v.setYAxis(BTVector3dFromBTGLVector3d(c.getYAxis()));
                v.setZAxis(BTVector3dFromBTGLVector3d(c.getZAxis()));
                return v;
            }
        });
    }

    public void setBodyIdToChildFeatureId(Map<String, String> bodyIdToChildFeatureId) {
        // If passed in null, don't clear the map, and don't update the graphics
        if(bodyIdToChildFeatureId == null) {
            return;
        }
        // An empty map is ignored just like null, so the current mapping cannot be cleared through
        // this method.
        if(bodyIdToChildFeatureId.isEmpty()) {
            return;
        }

        // The caller's map is stored by reference, so later changes to it show up in
        // getBodyIdToChildFeatureId. The graphics get a separate map filled below and do not see
        // those changes.
        bodyIdToChildFeatureId_ = bodyIdToChildFeatureId;
        BTGLStringMapString bodyIdToChildFeatureIdVector = new BTGLStringMapString();
        bodyIdToChildFeatureId.forEach((key, value) -> {
            bodyIdToChildFeatureIdVector.put(key, value);
        });
        // Update graphics only if it is ready
        if(getWindow_2() != null) {
            getWindow_2().setBodyIdToChildFeatureId(bodyIdToChildFeatureIdVector);
            getWindow_2().updateScene();
        }
    }


    public void updateDebugGeometry(final BTNodeComputedData computedData) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                if(getWindow_2() != null) {
                    // Previous debug entities are removed first, so each call replaces them.
                    // Computed data of any other type just clears them.
                    getWindow_2().removeDebugEntities();
                    // TODO - complete the code below once we support all computedData types
                    // in the graphics API as well
                    if (computedData instanceof BTFeatureComputedData) {
                        BTFeatureComputedData feature = (BTFeatureComputedData)computedData;
                        List<BTEntityGeometry> statusDisplayGeometryList = feature.getStatusDisplayGeometry();
                        for (BTEntityGeometry displayGeometry : statusDisplayGeometryList) {
                            try {
                                byte[] displayGeometryBlob = BTSerializer.toBytes(displayGeometry, BTSerializeVersion.getCurrentVersion());
                                getWindow_2().addDebugEntity(displayGeometryBlob, displayGeometryBlob.length);
                            } catch (BTSerializeException e) {
                                Timber.e(e);
                            }
                        }
                    }
                    getWindow_2().updateScene();
                }
            }
        });
    }

    public Map<String, String>  getBodyIdToChildFeatureId(){
        return bodyIdToChildFeatureId_;
    }

    public void setActiveContextSubFeatureIds(List<String> activeContextSubfeatureIds) {
        // Highlights from the previous list are removed before the new list is highlighted.
        // Passing null only removes them.
        if(activeContextSubfeatureIds_ != null) {
            for(String id : activeContextSubfeatureIds_) {
                processHighlight(BTGLHighlight.Action.REMOVE, BTGLHighlight.Level.INCONTEXT, BTGLHighlight.Type.FEATURE, id);
            }
        }
        activeContextSubfeatureIds_ = activeContextSubfeatureIds;
        if(activeContextSubfeatureIds_ != null) {
            for(String id : activeContextSubfeatureIds_) {
                processHighlight(BTGLHighlight.Action.ADD, BTGLHighlight.Level.INCONTEXT, BTGLHighlight.Type.FEATURE, id);
            }
        }
    }

    public BTChainedGestureListener getChainedGestureListener() {
        return chainedGestureListener_;
    }

    /**
     * Initialize the GL renderer, the gesture handling and the graphics settings
     */
    public void initializeGraphics() {

        mainThreadHandler_ = new Handler(Looper.getMainLooper());

        // GLSurfaceView requires the client version and config chooser before setRenderer, and
        // setRenderMode and queueEvent (used by setGlThread) only after it. Keep this order.
        setEGLContextClientVersion(2);
        // Every GL call is checked for errors and logged, which adds cost to each call.
        setDebugFlags(GLSurfaceView.DEBUG_CHECK_GL_ERROR
                | GLSurfaceView.DEBUG_LOG_GL_CALLS);
        // 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        setEGLConfigChooser(8, 8, 8, 8, 16, 8);

        AndroidFileAccessor.setFileAccessor(this.getResources().getAssets());

        renderer_ = new BTRenderer();
        setRenderer(renderer_);

        setRenderMode(RENDERMODE_WHEN_DIRTY);

        setGlThread();

        isViewRotationLocked_ = false;
        explicitViewRotationLock_ = false;

        BTPriorityGestureListener priorityGestureListener = new BTPriorityGestureListener(this);
        BTDefaultGestureListener surfaceGestureListener = new BTDefaultGestureListener(this);
        chainedGestureListener_ = new BTChainedGestureListener(priorityGestureListener,
                surfaceGestureListener);
        gestureDetector_ = new BTGestureDetector(getContext(), chainedGestureListener_);
        // These are global mutable settings, so the change affects every view, not just this one.
        BTGLSettings.getTheMutableSettings().setShowWireBodiesAsFeatures(false);

        // Allow tolerant entity references when MBD is enabled.
        BTGLSettings.getTheMutableSettings().setTolerantQuanityEnabled(BTUtils.showMBD());
        setShowInContextReferences(true);

        // A generic motion listener is needed for mouse events on the view
        if (TweakValues.enableMouseGestures) {
            this.setOnGenericMotionListener(new BTMouseListener(this));
        }
        this.checkSectionPlaneSupport();
    }

    /**
     * Set the bounds for the view cube and then queue a redraw of the view
     */
    public void renderCube(boolean showBackArrows, float backArrowHeight) {
        // Does nothing, not even a redraw, until the graphics window exists.
        if (getWindow_2() != null) {
            final float topMargin =
                    getContext().getResources().getDimension(R.dimen.viewcube_top_margin);
            // getDimension returns pixels. For example, a 16px top margin plus a 40px back arrow
            // gives 56px.
            final float topMarginWithOffset = showBackArrows ? (topMargin + backArrowHeight) : topMargin;

            final float rightMargin =
                    getContext().getResources().getDimension(R.dimen.viewcube_end_margin);

            final float viewCubeSize =
                    getContext().getResources().getDimension(R.dimen.viewcube_size);

            getWindow_2().setViewManipulatorParameters(topMarginWithOffset, rightMargin, viewCubeSize);

            queueGraphicsRedraw();
        }
    }

    private void setGlThread() {
        Timber.i("Setting the gl thread with " + BTRenderer.preQueuedEvents.size() + " pre-queued events");
        // Blocks the caller for up to one second while the GL thread records itself and drains the
        // pre-queued events. On timeout the reference stays null and isGlThreadInitialized reports
        // false, but the queued runnable can still run later and set it.
        final CountDownLatch latch = new CountDownLatch(1);
        queueEvent(new Runnable() {
            @Override
            public void run() {
                glThreadReference_.set(Thread.currentThread());
                // Runs on the GL thread before the latch is released. Queued events run in order,
                // so these come before anything queued after setGlThread returns.
                executePreQueuedEvents();
                latch.countDown();
            }
        });

        try {
            latch.await(1, TimeUnit.SECONDS);
        } catch (Exception e) {
            CrashlyticsUtils.logException(e);
            e.printStackTrace();
        }
        if (!isGlThreadInitialized()) {
            Timber.i("Failed to set the gl thread");
        } else {
            Timber.i("Successfully set the gl thread");
        }
    }

    private void clearGlThread() {
        Timber.i("Clearing gl thread with " + BTRenderer.preQueuedEvents.size() + " pre-queued events");
        glThreadReference_.set(null);
    }

    public boolean isGlThreadInitialized() {
        return glThreadReference_.get() != null;
    }

    /**
     * Process a blob of data from the server
     */
    public void processServerMessage(final byte[] data) {
        // Selections are purged and re-highlighted around the processing. The task itself is
        // queued without a render, and a redraw is requested inside only for root assemblies or an
        // in-context change.
        queueGraphicsEventWithoutRender(
            new BTGLThreadTask(new Runnable() {
                @Override
                public void run() {
                    BTSelectionManager.purgeAndHighlightSelections(BTGLSurfaceView.this, new Runnable() {
                        @Override
                        public void run() {
                            processServerMessageInternal(data);
                        }
                    });
                }
            }, METHOD_PROCESS_SERVER_MESSAGE, true));
    }

    private void processServerMessageInternal(byte[] data) {
        // Read before processing so that a message that switches the in-context assembly can be
        // detected below and force a redraw.
        BTGLElementId oldAssembly = getWindow_2().getInContextAssemblyId();
        BTGLServerMessageSummary processedMessage = getWindow_2().processServerMessage(data, data.length);
        boolean inContextAssemblyMaintained =  oldAssembly.equals(getWindow_2().getInContextAssemblyId());
        // An invalid message leaves parts_, baseParts_ and messageProcessedEvent_ untouched, but
        // the events below are still posted.
        if (processedMessage.isValid()) {
            Timber.d("Processed graphics message: %s %s %s",
                    processedMessage.getMessageType(),
                    processedMessage.getElementId(),
                    processedMessage.getMicroversionId());
            byte[] docCacheBytes =
                    getWindow_2().getBTUiDocumentClientCacheState();
            try {
                final BTUiDocumentClientCacheState cacheState = (BTUiDocumentClientCacheState) BTSerializer.fromBytes(docCacheBytes, BTSerializer.UnknownSuperclass.ALLOW);
                (new Handler(Looper.getMainLooper())).post(new Runnable() {
                    @Override
                    public void run() {
                        BTDocumentCache.getInstance().processClientCacheFromGraphics(cacheState);
                    }
                });
            } catch (BTSerializeException e) {
                CrashlyticsUtils.logException(e);
                // Update the cache so that we don't repeatedly try to fetch bad data from local storage.
                BTDocumentCache.getInstance().processClientCacheFromGraphics(new BTUiDocumentClientCacheState());
            }

            // Redraw only for root assemblies or when the in-context assembly changed
            if (processedMessage.getMessageType().equals(BTRootAssemblyDisplayData.class.getSimpleName()) || !inContextAssemblyMaintained) {
                queueGraphicsRedraw();
            }

            parts_ = getParts();
            baseParts_ = getBaseParts();
            messageProcessedEvent_ = new
                    BTGraphicsMessageProcessedEvent(processedMessage, parts_, baseParts_);
        }
        // Posted whether or not the message was valid.
        if (processedMessage.getMessageType().equals(BTPartStudioDisplayData.class.getSimpleName())) {
            BTApplication.bus.post(new BTPartStudioDisplayDataHandledEvent());
        }
        // Posted for every message, valid or not, so waiters are always released. The payload is
        // the content hash of the raw bytes, so two messages with identical bytes cannot be told
        // apart.
        BTApplication.bus.post(new FinishedProcessingGraphics(Arrays.hashCode(data)));
    }

    private BTGLElementId getElementId() {
        return getWindow_2().getActiveElementId();
    }

    private List<BTPartDisplayDataExtended> getParts() {
        // This also overwrites parts_ as a side effect, so every call replaces the list held in
        // the field.
        return parts_ = getPartDisplayData(getWindow_2().getAllPartProperties(getElementId(), true));
    }

    /**
     * The list is built only while baseParts_ is null. After that the cached list is returned,
     * including to processServerMessageInternal.
     */
    public List<BTPartDisplayDataExtended> getBaseParts() {
        if (baseParts_ == null) {
            // While a preview is displayed the base parts differ from the current parts
            baseParts_ = getWindow_2().isDisplayingPreview() ?
                    getPartDisplayData(getWindow_2().getAllPartProperties(getElementId(), false)) : getParts();
        }
        return baseParts_;
    }


    private List<BTPartDisplayDataExtended> getPartDisplayData(BTGLPartPropertiesPtrVector properties) {
        List<BTPartDisplayDataExtended> partDisplayData = new ArrayList<>(properties.size());
        for (int i = 0; i < properties.size(); i++) {
            final BTGLPartProperties btglPart = properties.get(i);
            final BTPartDisplayDataExtended part = new BTPartDisplayDataExtended();
            part.setOrdinal(btglPart.getOrdinal());
            part.setId(btglPart.getDeterministicId());
            part.setName(btglPart.getName());
            // The native swigValue is used as an index into the Java enum's values(), so both
            // enums must keep the same order. A value past the end of the Java enum throws
            // ArrayIndexOutOfBoundsException. The mesh state below follows the same rule.
            part.setVisibility(GBTPartVisibility.values()[btglPart.getVisibility().swigValue()]);
            part.setIsSheet(btglPart.getIsSheet());
            part.setIsWire(btglPart.getIsWire());
            part.setMeshState(GBTMeshState.values()[btglPart.getMeshState().swigValue()]);
            part.setDefaultColorHash(btglPart.getColorHash());
            part.setHasFaults(btglPart.getHasFaults());
            part.setIsActiveSheetMetal(btglPart.getIsActiveSheetMetal());
            part.setIsComposite(btglPart.getIsComposite());
            part.setIsClosedComposite(btglPart.getIsClosedComposite());
            part.setIsOpenComposite(btglPart.isOpenCompositePart());
            part.setConsumingClosedCompositeId(btglPart.getConsumingClosedCompositeId());
            part.setReferencingOpenCompositeIds(btglPart.getReferencingOpenCompositeIds());
            part.setConstituentBodyIds(btglPart.getConstituentBodyIds());
            part.setClosedCompositeConstituent(btglPart.isClosedCompositeConstituent());

            // Custom properties are attached only when the part number or the revision is
            // non-empty. Both keys are always set, even when one of them is empty.
            if (!TextUtils.isEmpty(btglPart.getPartNumber()) || !TextUtils.isEmpty(btglPart.getRevision())) {
                BTPartCustomProperties customProperties = new BTPartCustomProperties();
                Map<String, String> items = new HashMap<>();
                items.put("partNumber", btglPart.getPartNumber());
                items.put("revision", btglPart.getRevision());
                customProperties.setProperties(items);
                part.setCustomProperties(customProperties);
            }

            BTGraphicsAppearance appearance = new BTGraphicsAppearance();
            // Each channel is scaled by 255 and narrowed to a byte, so high values are stored as
            // negative bytes. For example, 1.0 gives 255 (byte -1), 0.5 gives 127.5 truncated to
            // 127, and 1.2 gives 306, which wraps to 50.
            byte[] colorBytes = {(byte) (btglPart.getOriginalColor().getX() * 255), (byte) (btglPart.getOriginalColor().getY() * 255), (byte) (btglPart.getOriginalColor().getZ() * 255)};
            appearance.setColor(colorBytes);
            // Scaled the same way but kept as an int. For example, 1.0 gives 255 and 0.5 gives
            // 127.
            appearance.setOpacity((int) (btglPart.getOriginalOpacity() * 255));
            part.setAppearance(appearance);

            partDisplayData.add(part);
        }
        return partDisplayData;
    }

    public void setVisibilityForPart(String deterministicId, Boolean visible) {
        final BTGLElementId elementId = getWindow_2().getActiveElementId();
        BTGLElementId partElementId;
        // While a preview is displayed, part properties are looked up in the preview studio rather
        // than the active element.
        if (getWindow_2().isDisplayingPreview()) {
            partElementId = getWindow_2().getPreviewStudioId(elementId.elementId());
        } else {
            partElementId = elementId;
        }
        final BTGLPartProperties properties = getWindow_2().getPartProperties(deterministicId, partElementId);
        // Flattened sheet metal bodies and bend center lines are always hidden, whatever the
        // caller asks for.
        if (properties.getIsFlattenedSheetMetalBody() || properties.getIsBendCenterLineBody()) {
            visible = false;
        }
        if (visible) {
            getWindow_2().showPart(deterministicId);
        } else {
            getWindow_2().hidePart(deterministicId);
        }
    }

}
