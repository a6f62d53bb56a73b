/*
 * Wraps an Android GLSurfaceView around a native graphics window and routes every call to that
 * window through the GL thread. Setters wrap their work in a Runnable and queue it;
 * queueGraphicsEvent also counts a pending render and calls requestRender after the work. Getters
 * wrap a Callable in a BTGLThreadTask and block the caller until it finishes or times out, while
 * calls made on the GL thread itself run at once. Until the GL thread is recorded and the renderer
 * window exists, tasks wait in BTRenderer.preQueuedEvents, which setGlThread drains. On top of
 * this, picks and UI selections become BTSelection objects, and highlights, manipulators, sketch
 * previews, section planes, inferences, dimensions, camera moves and explode views are driven. A
 * static queue of live tasks and a touch-disable counter let long tasks block touches and report
 * the queue when a wait times out.
 */
package com.ixbetor.app.graphics;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTBoxSelectShowBoxCompleteEvent;
import com.ixbetor.app.events.BTDisableTouchEventsEvent;
import com.ixbetor.app.events.BTDisplaySizeChangeEvent;
import com.ixbetor.app.events.BTEnableTouchEventsEvent;
import com.ixbetor.app.events.BTPartStudioDisplayDataHandledEvent;
import com.ixbetor.app.events.BTSelectionsReplacedCompleteEvent;
import com.ixbetor.app.events.ShownDimensionsChangedEvent;
import com.ixbetor.app.fragments.docinfopanel.BTExplodeLineQueryOccurrenceResolver;
import com.ixbetor.app.gestures.BTChainedGestureListener;
import com.ixbetor.app.gestures.BTDefaultGestureListener;
import com.ixbetor.app.gestures.BTGestureDetector;
import com.ixbetor.app.gestures.BTGestureListener;
import com.ixbetor.app.gestures.BTMouseListener;
import com.ixbetor.app.gestures.BTPriorityGestureListener;
import com.ixbetor.app.gestures.BTSectionPlaneHandler;
import com.ixbetor.app.graphics.gen.BTGLAllowedSelection;
import com.ixbetor.app.graphics.gen.BTGLBoxSelectDisplay;
import com.ixbetor.app.graphics.gen.BTGLCamera;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.graphics.gen.BTGLDimensionType;
import com.ixbetor.app.graphics.gen.BTGLElementId;
import com.ixbetor.app.graphics.gen.BTGLEntity;
import com.ixbetor.app.graphics.gen.BTGLEntitySolveStatus;
import com.ixbetor.app.graphics.gen.BTGLExplodeStepComputedData;
import com.ixbetor.app.graphics.gen.BTGLExplodeStepComputedDataVector;
import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.ixbetor.app.graphics.gen.BTGLInference;
import com.ixbetor.app.graphics.gen.BTGLInferenceSnap;
import com.ixbetor.app.graphics.gen.BTGLInferenceType;
import com.ixbetor.app.graphics.gen.BTGLJCoordinateSystem;
import com.ixbetor.app.graphics.gen.BTGLJWindow;
import com.ixbetor.app.graphics.gen.BTGLManipulatorData;
import com.ixbetor.app.graphics.gen.BTGLMateConnector;
import com.ixbetor.app.graphics.gen.BTGLMateInferenceType;
import com.ixbetor.app.graphics.gen.BTGLMatrix3f;
import com.ixbetor.app.graphics.gen.BTGLMatrix4d;
import com.ixbetor.app.graphics.gen.BTGLMatrix4f;
import com.ixbetor.app.graphics.gen.BTGLMeasurement;
import com.ixbetor.app.graphics.gen.BTGLMeasurementVector;
import com.ixbetor.app.graphics.gen.BTGLOccurrence;
import com.ixbetor.app.graphics.gen.BTGLPairStringBTGLVector3dVector;
import com.ixbetor.app.graphics.gen.BTGLPairStringVectorBTGLVector3d;
import com.ixbetor.app.graphics.gen.BTGLPartProperties;
import com.ixbetor.app.graphics.gen.BTGLPartPropertiesPtrVector;
import com.ixbetor.app.graphics.gen.BTGLPick;
import com.ixbetor.app.graphics.gen.BTGLPointerStyle;
import com.ixbetor.app.graphics.gen.BTGLSectionViewSettings;
import com.ixbetor.app.graphics.gen.BTGLServerMessageSummary;
import com.ixbetor.app.graphics.gen.BTGLSettings;
import com.ixbetor.app.graphics.gen.BTGLSettings.RenderMode;
import com.ixbetor.app.graphics.gen.BTGLSketchConstraintType;
import com.ixbetor.app.graphics.gen.BTGLSketchShape;
import com.ixbetor.app.graphics.gen.BTGLSketchShapeProperties;
import com.ixbetor.app.graphics.gen.BTGLSketchShapeVector;
import com.ixbetor.app.graphics.gen.BTGLStringMapBTGLExplodeStepComputedDataVector;
import com.ixbetor.app.graphics.gen.BTGLStringMapBTGLMatrix4d;
import com.ixbetor.app.graphics.gen.BTGLStringMapFloat;
import com.ixbetor.app.graphics.gen.BTGLStringMapPairStringBTGLVector3dVector;
import com.ixbetor.app.graphics.gen.BTGLStringMapString;
import com.ixbetor.app.graphics.gen.BTGLStringMapStringSet;
import com.ixbetor.app.graphics.gen.BTGLStringMapVectorPairStringVectorBTGLVector3d;
import com.ixbetor.app.graphics.gen.BTGLUtils;
import com.ixbetor.app.graphics.gen.BTGLVector2d;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.BTGLVector2fVector;
import com.ixbetor.app.graphics.gen.BTGLVector2fVectorVector;
import com.ixbetor.app.graphics.gen.BTGLVector3d;
import com.ixbetor.app.graphics.gen.BTGLVector3dVector;
import com.ixbetor.app.graphics.gen.BTGLVector3f;
import com.ixbetor.app.graphics.gen.BTGLVector3fVector;
import com.ixbetor.app.graphics.gen.BTGLVector3fVectorVector;
import com.ixbetor.app.graphics.gen.BTGLVectorPairStringVectorBTGLVector3d;
import com.ixbetor.app.graphics.gen.BTGLView;
import com.ixbetor.app.graphics.gen.DoubleVector;
import com.ixbetor.app.graphics.gen.FloatVector;
import com.ixbetor.app.graphics.gen.IntVector;
import com.ixbetor.app.graphics.gen.StringSet;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.interfaces.BTElementInfo;
import com.ixbetor.app.models.BTDocumentCache;
import com.ixbetor.app.models.BTDocumentModel;
import com.ixbetor.app.models.BTFeatureChildNode;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTHighlight;
import com.ixbetor.app.models.BTMateConnector;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.MateConnectorInferenceId;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.tools.BTPrecisionSelector;
import com.ixbetor.app.tools.SketchEntityType;
import com.ixbetor.app.tools.manipulators.BTManipulatorLinear2d;
import com.ixbetor.app.tools.manipulators.BTManipulatorValueLinear2d;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.FeatureUtils;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.serialize.assembly.BTExplodeLineData;
import com.ixbetor.serialize.assembly.BTExplodeLineDataWithRotationData;
import com.ixbetor.serialize.assembly.BTExplodeLineRotationData;
import com.ixbetor.serialize.assembly.BTExplodeLineStartPoint;
import com.ixbetor.serialize.assembly.BTExplosion;
import com.ixbetor.serialize.assembly.BTExplosionStepFeature;
import com.ixbetor.serialize.assembly.BTExplosionStepFeatureComputedData;
import com.ixbetor.serialize.assembly.BTExplosionStepOccurrenceTransforms;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assemblydisplay.BTRootAssemblyDisplayData;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTFeatureFilter;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTSketchObjectFilter;
import com.ixbetor.serialize.bsedit.BTTextObjectFilter;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.bsedit.gen.GBTFeatureFilterExclusion;
import com.ixbetor.serialize.bsedit.gen.GBTMGeomStatus;
import com.ixbetor.serialize.bsedit.gen.GBTMParameter;
import com.ixbetor.serialize.bsedit.gen.GBTPartVisibility;
import com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay;
import com.ixbetor.serialize.bsedit.gen.GBTSketchObjectType;
import com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.computeddata.BTManagedDataSet;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.BTSketchComputedData;
import com.ixbetor.serialize.display.BTAngularDimensionDisplayData;
import com.ixbetor.serialize.display.BTArcLengthDimensionDisplayData;
import com.ixbetor.serialize.display.BTCenterlineDimensionDisplayData;
import com.ixbetor.serialize.display.BTCountDimensionDisplayData;
import com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData;
import com.ixbetor.serialize.display.BTDimensionDisplayData;
import com.ixbetor.serialize.display.BTEllipseDiameterDimensionDisplayData;
import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.display.BTLinearDimensionDisplayData;
import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.display.BTManipulatorAngular;
import com.ixbetor.serialize.display.BTManipulatorFlip;
import com.ixbetor.serialize.display.BTManipulatorLinear1d;
import com.ixbetor.serialize.display.BTManipulatorPoints;
import com.ixbetor.serialize.display.BTManipulatorTogglePoints;
import com.ixbetor.serialize.display.BTManipulatorTriad;
import com.ixbetor.serialize.display.BTManipulatorValueAngular;
import com.ixbetor.serialize.display.BTManipulatorValueFlip;
import com.ixbetor.serialize.display.BTManipulatorValueLinear1d;
import com.ixbetor.serialize.display.BTManipulatorValuePoints;
import com.ixbetor.serialize.display.BTManipulatorValueTogglePoints;
import com.ixbetor.serialize.display.BTManipulatorValueTriad;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.display.BTPartStudioDisplayData;
import com.ixbetor.serialize.display.BTRadialDimensionDisplayData;
import com.ixbetor.serialize.display.BTSketchArcDisplayData;
import com.ixbetor.serialize.display.BTSketchCircleDisplayData;
import com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData;
import com.ixbetor.serialize.display.BTSketchDisplayData;
import com.ixbetor.serialize.display.BTSketchEllipseDisplayData;
import com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData;
import com.ixbetor.serialize.display.BTSketchEntityAttributes;
import com.ixbetor.serialize.display.BTSketchEntityDisplayData;
import com.ixbetor.serialize.display.BTSketchLineDisplayData;
import com.ixbetor.serialize.display.BTSketchPointDisplayData;
import com.ixbetor.serialize.display.BTSketchSplineDisplayData;
import com.ixbetor.serialize.display.gen.GBTManipulatorStyleEnum;
import com.ixbetor.serialize.display.gen.GBTMeshState;
import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.graphics.BTGraphicsAppearance;
import com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData;
import com.ixbetor.serialize.graphics.BTPartCustomProperties;
import com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode;
import com.ixbetor.serialize.inferencing.BTCoordinateSystemInference;
import com.ixbetor.serialize.inferencing.BTEntityCoordinateSystemInference;
import com.ixbetor.serialize.inferencing.BTSketchAtomicInference;
import com.ixbetor.serialize.inferencing.BTSketchCompoundInference;
import com.ixbetor.serialize.inferencing.BTSketchInference;
import com.ixbetor.serialize.inferencing.BTSketchInferenceCurveZone;
import com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone;
import com.ixbetor.serialize.inferencing.BTSketchInferencePointZone;
import com.ixbetor.serialize.inferencing.BTSketchInferenceZone;
import com.ixbetor.serialize.inferencing.BTSketchProxyInference;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceLineZone;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.partstudio.BTInContextElementReference;
import com.ixbetor.serialize.partstudio.BTInContextEntityQuery;
import com.ixbetor.serialize.ui.BTGetEntityOrientationResponse;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.ixbetor.serialize.ui.BTUiSelection;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState;
import com.ixbetor.serialize.ui.follow.BTUiFollowViewData;
import com.ixbetor.serialize.ui.gen.GBTUiSelectionType;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendPreviewData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSilhouettesResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSlotCurvesResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview;
import com.ixbetor.serialize.util.BTSerializeException;
import com.ixbetor.serialize.util.BTSerializer;
import com.ixbetor.version.BTSerializeVersion;
import com.pelratia.app.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import timber.log.Timber;

/**
 * An OpenGL ES 2.0 capable View
 *
 * GLSurfaceView that sends touches to a gesture detector and turns graphics-window picks into
 * BTSelection objects. Window queries go through getGraphicsValue; window changes are queued as
 * runnables.
 *
 * This class will set up the OpenGL rendering environment for BTRenderer and
 * sets up the callbacks for gestures and rendering changes
 *
 * A surface view that draws using the OpenGL graphics engine.
 *
 * Wraps the OpenGL surface used to render the graphics engine.  Configures the
 * GL surface to represent graphics engine state.
 *
 * View over the native graphics window. Most calls do not touch getRendererWindow() on the caller's
 * thread. Setters go through queueGraphicsEvent, and getters go through getGraphicsValue with a
 * Callable whose result is handed back to the caller.
 *
 * Surface view that hands settings and graphics-window calls to the GL thread as queued runnables
 * or callables, and converts selections between the BTSelection and BTUiSelection forms.
 *
 * Main graphics view for a document/part studio
 */
public class BTGLSurfaceView extends GLSurfaceView {

    public static final boolean LOG_BOX_SELECT = false;
    public static final boolean LOG_BT_GL_THREAD_TASK = false;
    /**
     * Any entity id ending with this text is treated as a spline handle by
     * addSplineTangentsForSketchMessage. Both longer suffixes below end with it, so start and end
     * handles are found by this single test before addSplineHandles tells them apart.
     */
    private static final String SPLINE_HANDLE_SUFFIX = "Derivative";
    /**
     * Marks a start-handle id. addSplineHandles strips its 16 characters to recover the spline id
     * and draws the tangent from the spline's first control point.
     */
    private static final String START_DERIVATIVE_SUFFIX = ".startDerivative";
    /**
     * Marks an end-handle id. Its 14 characters are stripped to recover the spline id, and the
     * tangent is drawn from the spline's last control point.
     */
    private static final String END_DERIVATIVE_SUFFIX = ".endDerivative";
    /**
     * Default label stored in each BTGLThreadTask created by getGraphicsValue. It appears in the
     * task's toString and so in the queue dump written when a wait times out.
     */
    private static final String METHOD_GET_GRAPHICS_VALUE = "getGraphicsValue";
    /**
     * Label given to tasks queued through the Runnable overloads of
     * queueGraphicsEventWithoutRender, so a timeout dump can tell them from getter tasks.
     */
    private static final String METHOD_QUEUE_GRAPHICS_EVENT_WITHOUT_RENDER = "queueGraphicsEventWithoutRender";
    /**
     * Labels for the box-select hide and show tasks, so they can be picked out in a timeout dump
     * of the shared task queue.
     */
    private static final String METHOD_HIDE_BOX_SELECT = "hideBoxSelect";
    private static final String METHOD_GET_BOX_SELECT_APPROXIMATE_COUNT = "getBoxSelectApproximateCount";
    private static final String METHOD_SHOW_BOX_SELECT = "showBoxSelect";
    /**
     * The one caller label that getGraphicsValue treats specially: a pick task waits at least 60
     * seconds, instead of 30 seconds for each task queued up to and including it.
     */
    private static final String METHOD_GET_PICK_AT = "getPickAt";
    /**
     * Label of the server-message task, which is created with touch events disabled, so touches
     * stay blocked while the message waits in the queue and while it is processed.
     */
    private static final String METHOD_PROCESS_SERVER_MESSAGE = "processServerMessage";
    private static final long FPS = 60L;
    /**
     * The same frame count is given to renderer_.startFPSTest and to the window's
     * rotateCameraForFpsTest in testFPS, so the measurement and the test rotation are set up with
     * one number.
     */
    private static final int NUMBER_OF_FRAMES_TO_TEST = 120;
    /**
     * Rotation thresholds in radians; 0.17453292 is the same value that startSlide labels as 10
     * degrees when it writes the thresholds into the shared settings.
     */
    private static final float ROTATION_THRESHOLD_DEFAULT = 0.17453292F;
    private static final float ROTATION_THRESHOLD_NORMAL = 0.17453292F;
    private static final float ROTATION_THRESHOLD_NORMAL_SKETCH = 0.2617994F;
    /**
     * Static, so one queue is shared by every instance. The concurrent queue allows adding and
     * removing from any thread.
     *
     * Static, so every surface view shares one queue of pending GL tasks.
     *
     * Tasks queued for the GL thread
     *
     * Every task that has been created but not yet completed. A task leaves in done().
     */
    private static Queue<FutureTask> queuedTasksList_ = new ConcurrentLinkedQueue<FutureTask>();

    /**
     * Created in initializeGraphics. Until then getRendererWindow returns null, so
     * isReadyToProcessGraphicsEvents is false and every task goes to the pre-queue. Other methods
     * also ask it whether the element is a part studio and start or stop frame-rate measuring.
     */
    private BTRenderer renderer_;
    /**
     * Chain holding the priority listener, the default surface listener and any listeners added
     * later. Touch blocking asks it whether a drag listener is present, and the add and remove
     * methods below edit it.
     */
    private BTChainedGestureListener chainedGestureListener_;
    /**
     * Receives every touch that onTouchEvent lets through and reports recognised gestures to the
     * chained listener.
     */
    private BTGestureDetector gestureDetector_;

    /**
     * the model for the sketch being edited (or null if not editing a sketch)
     */
    private transient BTSketchModel sketchModel = null;
    /**
     * False until the GL task queued by checkSectionPlaneSupport has run, so an early call to
     * supportsSectionPlane reports false even on hardware that supports the plane.
     */
    private boolean supportsSectionPlane_ = false;
    private boolean canEdit_ = true;
    public boolean explodeViewActive;
    /**
     * Part display data for the active element, rebuilt by getParts each time a valid server
     * message is processed and handed out in BTGraphicsMessageProcessedEvent.
     */
    private List<BTPartDisplayDataExtended> parts_;
    /**
     * Parts of the element as they are without any preview. Null means getBaseParts must rebuild
     * the list on its next call; processServerMessageInternal sets it to null for that reason.
     */
    private List<BTPartDisplayDataExtended> baseParts_;
    /**
     * Replaced only by a non-empty map in setBodyIdToChildFeatureId, so it keeps the last
     * non-empty mapping and getBodyIdToChildFeatureId never returns null.
     */
    private Map<String, String> bodyIdToChildFeatureId_ = new HashMap<>();

    /**
     * When true, startRotation, rotate and orbit return without queueing anything, and startSlide
     * writes infinite rotation thresholds into the shared settings instead of the 10-degree value.
     */
    private boolean isViewRotationLocked_;
    /**
     * An explicit lock takes precedence over requests from subcomponents: while true,
     * setViewRotationLockIfPossible leaves isViewRotationLocked_ unchanged and returns false.
     * setViewRotationLock ignores it.
     */
    private boolean explicitViewRotationLock_;

    /**
     * Feature whose visibility updates are ignored.
     */
    private String ignoreVisibilityUpdatesForFeature_;

    /**
     * Feature ids currently given the INCONTEXT feature highlight. The list is kept so the next
     * setActiveContextSubFeatureIds call can remove exactly those highlights before adding new
     * ones.
     */
    private List<String> activeContextSubfeatureIds_;

    /**
     * Set when a BTSectionPlaneHandler is added through the positional addGestureListener and
     * cleared when one is removed. Section plane creation, highlighting and disabling read and
     * drive it.
     */
    private BTSectionPlaneHandler sectionPlaneHandler_;
    /**
     * Supplies the default length and angle units. setDocumentModel never replaces it with null,
     * and getDefaultLengthUnit and getDefaultAngleUnit assume it has been set.
     */
    private BTDocumentModel documentModel_;
    /**
     * Main-looper handler built in initializeGraphics. BTGLThreadTask uses it to post and cancel
     * its delayed spinner task, so any touch-disabling task needs initializeGraphics to have run
     * first.
     */
    private Handler mainThreadHandler_;

    /**
     * Set when a BTPrecisionSelector is added as a gesture listener and cleared when that same
     * listener object is removed.
     */
    private BTPrecisionSelector precisionSelector_;

    /**
     * A cache of the last requestDraw time
     */
    private long lastRequestDrawTime_ = 0L;

    /*
     * Keeps track of how many queue draw requests have been made since
     * the last actual draw call
     */
    private AtomicInteger requestDrawCount_ = new AtomicInteger(0);

    /**
     * A counter rather than a flag, so overlapping disable requests nest: touches stay blocked
     * until every disable has been matched and the count is back to zero.
     *
     * Number of touch-disabling tasks not yet done. It is incremented in the task constructor and
     * decremented in done().
     */
    private AtomicInteger disableTouchEventsCount_ = new AtomicInteger(0);
    /**
     * Set when the delayed spinner task actually posts BTDisableTouchEventsEvent, and reset with
     * compareAndSet when the last touch-disabling task finishes, so an enable event is posted only
     * after a matching disable event.
     */
    private AtomicBoolean isActivatedTouchEventsDisabledSpinner_ = new AtomicBoolean(false);

    /**
     * The GL thread recorded by setGlThread and cleared by onPause. isOnGLThread and
     * isReadyToProcessGraphicsEvents compare against it, so while it is null nothing runs inline
     * and every task is pre-queued.
     */
    private AtomicReference<Thread> glThreadReference_ = new AtomicReference<>();

    /**
     * Last event built by processServerMessageInternal. purgeAndHighlightSelections posts it again
     * each time it runs, and it is only replaced when another valid message is processed.
     */
    private BTGraphicsMessageProcessedEvent messageProcessedEvent_;

    // Event to notify when a message from the server has been processed
    public static class BTGraphicsMessageProcessedEvent {
        /**
         * Summary returned by the graphics window for the processed message, including its type,
         * element id and microversion.
         */
        public final BTGLServerMessageSummary summary;
        /**
         * Part data after the message, the same list object stored in parts_.
         */
        public final List<BTPartDisplayDataExtended> partDisplayData;
        /**
         * Part data without any preview, as returned by getBaseParts for the same message.
         */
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
        /**
         * Arrays.hashCode of the processed message bytes, so a listener that kept the bytes it
         * sent can tell which message this event belongs to.
         */
        public final int hashCode;

        public FinishedProcessingGraphics(int hashCode) {
            this.hashCode = hashCode;
        }
    }

    public BTGLSurfaceView(Context context, AttributeSet set) {
        // Only the view is built here; initializeGraphics must be called before any graphics call,
        // because the renderer, handler and gesture detector are created there.
        super(context, set);
    }

    public void sketchCircularPattern(final String shapeId, final String[] entityIds, final BTGLVector2f center, final float angle, final int count) {
        // Queued with a render. entityIds is copied into a native StringVector only when the task
        // runs on the GL thread, so the caller's array must not change before then.
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                StringVector entityIdsVector = new StringVector(entityIds);
                getRendererWindow().previewSketchCircularPattern(shapeId, entityIdsVector, center, angle, count);
            }
        });
    }

    public void sketchLinearPattern(final String shapeId, final String[] entityIds, final BTSketchPoint direction1, final int count1, final BTSketchPoint direction2, final int count2) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                StringVector entityIdsVector = new StringVector(entityIds);
                // Only the x and y of each BTSketchPoint direction are used, narrowed to float,
                // together with the instance count along that direction.
                getRendererWindow().previewSketchLinearPattern(shapeId, entityIdsVector, new BTGLVector2f((float)direction1.x, (float)direction1.y),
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
                // The double matrix is narrowed to float element by element in row order, because
                // the preview call takes a BTGLMatrix4f; the same transform can describe a mirror.
                transform4f.set((float)transform4d.getM00(), (float)transform4d.getM01(), (float)transform4d.getM02(), (float)transform4d.getM03(),
                                (float)transform4d.getM10(), (float)transform4d.getM11(), (float)transform4d.getM12(), (float)transform4d.getM13(),
                                (float)transform4d.getM20(), (float)transform4d.getM21(), (float)transform4d.getM22(), (float)transform4d.getM23(),
                                (float)transform4d.getM30(), (float)transform4d.getM31(), (float)transform4d.getM32(), (float)transform4d.getM33());
                getRendererWindow().previewSketchTransform(shapeId, entityIdsVector, transform4f);
            }
        });
    }

    public BTCoordinateSystem getMateConnectorFrame(final String mateConnectorId) {
        return getGraphicsValue(new Callable<BTCoordinateSystem>() {
            @Override
            public BTCoordinateSystem call() throws Exception {
                // Runs on the GL thread through getGraphicsValue. An x axis of (0, 0, 0) is taken
                // to mean the connector has no frame, and null is returned instead of a coordinate
                // system.
                BTGLJCoordinateSystem glFrame = getRendererWindow().getMateConnectorFrameJ(mateConnectorId);
                if (glFrame.getXAxis().getX() == 0 && glFrame.getXAxis().getY() == 0 && glFrame.getXAxis().getZ() == 0) {
                    return null;
                }

                // The origin and each axis are widened from native double vectors into serialize
                // BTVector3d values.
                BTCoordinateSystem frame = new BTCoordinateSystem();
                frame.setOrigin(BTVector3dFromBTGLVector3d(glFrame.getOrigin()));
                frame.setXAxis(BTVector3dFromBTGLVector3d(glFrame.getXAxis()));
                frame.setYAxis(BTVector3dFromBTGLVector3d(glFrame.getYAxis()));
                frame.setZAxis(BTVector3dFromBTGLVector3d(glFrame.getZAxis()));
                return frame;
            }
        });
    }

    public void setBodyIdToChildFeatureId(Map<String, String> bodyIdToChildFeatureId) {
        // If passed in null, don't clear the map, and don't update the graphics
        if(bodyIdToChildFeatureId == null) {
            return;
        }
        // An empty map is ignored in the same way as null, so the stored map is never emptied and
        // the graphics are not updated.
        if(bodyIdToChildFeatureId.isEmpty()) {
            return;
        }

        bodyIdToChildFeatureId_ = bodyIdToChildFeatureId;
        // Copied entry by entry into a native map. This runs on the caller's thread rather than
        // through the GL queue, and the window call is skipped while the renderer window does not
        // exist yet.
        BTGLStringMapString bodyIdToChildFeatureIdVector = new BTGLStringMapString();
        bodyIdToChildFeatureId.forEach((key, value) -> {
            bodyIdToChildFeatureIdVector.put(key, value);
        });
        // Update graphics only if it is ready
        if(getRendererWindow() != null) {
            getRendererWindow().setBodyIdToChildFeatureId(bodyIdToChildFeatureIdVector);
            // updateScene follows the new mapping so the window reflects it; the map is still
            // stored even when the window is missing.
            getRendererWindow().updateScene();
        }
    }


    public void updateDebugGeometry(final BTNodeComputedData computedData) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // The renderer window is checked inside the task, because the task may run much
                // later than this call and the window can be gone by then.
                if(getRendererWindow() != null) {
                    // All earlier debug entities are removed first, so each call replaces the
                    // debug geometry rather than adding to it.
                    getRendererWindow().removeDebugEntities();
                    // TODO - complete the code below once we support all computedData types
                    // in the graphics API as well
                    if (computedData instanceof BTFeatureComputedData) {
                        BTFeatureComputedData feature = (BTFeatureComputedData)computedData;
                        List<BTEntityGeometry> statusDisplayGeometryList = feature.getStatusDisplayGeometry();
                        for (BTEntityGeometry displayGeometry : statusDisplayGeometryList) {
                            try {
                                // Each geometry is serialized with the current version and passed
                                // as bytes with their length; one that fails to serialize is
                                // logged and skipped while the rest are still added.
                                byte[] displayGeometryBlob = BTSerializer.toBytes(displayGeometry, BTSerializeVersion.getCurrentVersion());
                                getRendererWindow().addDebugEntity(displayGeometryBlob, displayGeometryBlob.length);
                            } catch (BTSerializeException e) {
                                Timber.e(e);
                            }
                        }
                    }
                    getRendererWindow().updateScene();
                }
            }
        });
    }

    public Map<String, String>  getBodyIdToChildFeatureId(){
        // Returns the stored map itself, not a copy, so changes by the caller change this view's
        // map.
        return bodyIdToChildFeatureId_;
    }

    public void setActiveContextSubFeatureIds(List<String> activeContextSubfeatureIds) {
        // Highlights for the previous ids are removed before the list is swapped, so an id in both
        // lists gets a remove followed by an add.
        if(activeContextSubfeatureIds_ != null) {
            for(String id : activeContextSubfeatureIds_) {
                processHighlight(BTGLHighlight.Action.REMOVE, BTGLHighlight.Level.INCONTEXT, BTGLHighlight.Type.FEATURE, id);
            }
        }
        // Storing null just leaves the old highlights removed; a non-null list is kept by
        // reference and used again on the next call.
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

        // Must come before setGlThread and before any touch-disabling task, because BTGLThreadTask
        // posts and cancels its spinner through this handler.
        mainThreadHandler_ = new Handler(Looper.getMainLooper());

        // The EGL context version and config chooser must be set before setRenderer; here OpenGL
        // ES 2 is requested, with GL error checks and call logging turned on.
        setEGLContextClientVersion(2);
        setDebugFlags(GLSurfaceView.DEBUG_CHECK_GL_ERROR
                | GLSurfaceView.DEBUG_LOG_GL_CALLS);
        // Asks for 8-bit red, green, blue and alpha channels, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        setEGLConfigChooser(8, 8, 8, 8, 16, 8);

        // Gives native code access to the app's assets before the renderer is created.
        AndroidFileAccessor.setFileAccessor(this.getResources().getAssets());

        renderer_ = new BTRenderer();
        // setRenderer starts the GL thread, so setGlThread below can queue its handshake onto that
        // thread.
        setRenderer(renderer_);

        // Frames are drawn only when requestRender is called, which this class throttles;
        // continuous rendering would draw regardless of that throttle.
        setRenderMode(RENDERMODE_WHEN_DIRTY);

        // Records the GL thread and drains tasks pre-queued before the view existed, waiting at
        // most one second for the GL thread to respond.
        setGlThread();

        isViewRotationLocked_ = false;
        explicitViewRotationLock_ = false;

        // Both listeners are given this view; the chain built from them is what the gesture
        // detector reports every gesture to.
        BTPriorityGestureListener priorityGestureListener = new BTPriorityGestureListener(this);
        BTDefaultGestureListener surfaceGestureListener = new BTDefaultGestureListener(this);
        chainedGestureListener_ = new BTChainedGestureListener(priorityGestureListener,
                surfaceGestureListener);
        gestureDetector_ = new BTGestureDetector(getContext(), chainedGestureListener_);
        // These settings go straight to the shared mutable settings object on the caller's thread,
        // not through the GL queue.
        BTGLSettings.getTheMutableSettings().setShowWireBodiesAsFeatures(false);

        // Allow tolerant entity references when MBD is enabled.
        BTGLSettings.getTheMutableSettings().setTolerantQuanityEnabled(BTUtils.showMBD());
        // Queued without a render; if the GL thread is not ready yet it waits in the pre-queue
        // like any other task.
        setShowInContextReferences(true);

        // A generic motion listener is needed for mouse events on the view
        if (TweakValues.enableMouseGestures) {
            // Mouse events arrive as generic motion events rather than touches, so the listener is
            // installed only when the tweak enables mouse gestures.
            this.setOnGenericMotionListener(new BTMouseListener(this));
        }
        // Queues the support check; supportsSectionPlane reports false until that task has run.
        this.checkSectionPlaneSupport();
    }

    /**
     * Set the bounds for the view cube and then queue a redraw of the view
     */
    public void renderCube(boolean showBackArrows, float backArrowHeight) {
        // Does nothing until the renderer window exists. The window call itself is made on the
        // caller's thread, and only the redraw is queued.
        if (getRendererWindow() != null) {
            final float topMargin =
                    getContext().getResources().getDimension(R.dimen.viewcube_top_margin);
            // With back arrows shown the cube moves down by the arrow height, e.g. a 16 px margin
            // and 40 px arrows give a 56 px top margin.
            final float topMarginWithOffset = showBackArrows ? (topMargin + backArrowHeight) : topMargin;

            final float rightMargin =
                    getContext().getResources().getDimension(R.dimen.viewcube_end_margin);

            final float viewCubeSize =
                    getContext().getResources().getDimension(R.dimen.viewcube_size);

            getRendererWindow().setViewManipulatorParameters(topMarginWithOffset, rightMargin, viewCubeSize);

            queueGraphicsRedraw();
        }
    }

    private void setGlThread() {
        Timber.i("Setting the gl thread with " + BTRenderer.preQueuedEvents.size() + " pre-queued events");
        // The latch lets the calling thread wait until the GL thread has run the handshake task
        // below.
        final CountDownLatch latch = new CountDownLatch(1);
        queueEvent(new Runnable() {
            @Override
            public void run() {
                // Recorded before executePreQueuedEvents, because that method's readiness check
                // needs the GL thread to be known.
                glThreadReference_.set(Thread.currentThread());
                // Runs on the GL thread; the drained tasks are placed on the GL queue behind this
                // one rather than run inline.
                executePreQueuedEvents();
                latch.countDown();
            }
        });

        try {
            // Waits at most one second. If the GL thread has not run the handshake by then, this
            // method returns and logs the failure, and the handshake still runs whenever the GL
            // thread reaches it.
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
        // After this, isOnGLThread is false on every thread and new tasks go to the pre-queue
        // until onResume records the thread again.
        glThreadReference_.set(null);
    }

    public boolean isGlThreadInitialized() {
        return glThreadReference_.get() != null;
    }

    /**
     * Process a blob of data from the server
     */
    public void processServerMessage(final byte[] data) {
        // Wrapped in a BTGLThreadTask created with touch events disabled, so touches stay blocked
        // from this call until the message has been processed.
        queueGraphicsEventWithoutRender(
            new BTGLThreadTask(new Runnable() {
                @Override
                public void run() {
                    // purgeAndHighlightSelections receives the processing step as a callback; the
                    // order in which it re-highlights selections and runs that step is decided
                    // there.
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
        // The in-context assembly id is read before and after processing so the code can tell
        // whether the message changed it.
        BTGLElementId oldAssembly = getRendererWindow().getInContextAssemblyId();
        // The graphics window consumes the raw bytes; everything below reads the state it leaves
        // behind.
        BTGLServerMessageSummary processedMessage = getRendererWindow().processServerMessage(data, data.length);
        boolean inContextAssemblyMaintained =  oldAssembly.equals(getRendererWindow().getInContextAssemblyId());
        if (processedMessage.isValid()) {
            Timber.d("Processed graphics message: %s %s %s",
                    processedMessage.getMessageType(),
                    processedMessage.getElementId(),
                    processedMessage.getMicroversionId());
            // The document cache state comes back from graphics as serialized bytes and is
            // deserialized here, allowing unknown superclasses.
            byte[] docCacheBytes =
                    getRendererWindow().getBTUiDocumentClientCacheState();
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
                // Queued through queueGraphicsRedraw, so the redraw runs after the current task
                // finishes.
                queueGraphicsRedraw();
            }

            // getParts also assigns parts_. baseParts_ is cleared first so getBaseParts rebuilds
            // it from this message instead of returning the previous list.
            parts_ = getParts();
            baseParts_ = null;
            baseParts_ = getBaseParts();
            // Stored for purgeAndHighlightSelections to post; it is only replaced when the message
            // summary is valid.
            messageProcessedEvent_ = new
                    BTGraphicsMessageProcessedEvent(processedMessage, parts_, baseParts_);
        }
        // Posted whether or not the message summary was valid, as long as its type names part
        // studio display data.
        if (processedMessage.getMessageType().equals(BTPartStudioDisplayData.class.getSimpleName())) {
            BTApplication.bus.post(new BTPartStudioDisplayDataHandledEvent());
        }
        // Always posted last, keyed by the hash of the input bytes so the sender can match it to
        // its message.
        BTApplication.bus.post(new FinishedProcessingGraphics(Arrays.hashCode(data)));
    }

    private BTGLElementId getElementId() {
        return getRendererWindow().getActiveElementId();
    }

    private List<BTPartDisplayDataExtended> getParts() {
        // Passing true asks the window for the current parts; getBaseParts passes false while a
        // preview is shown. The result is cached in parts_ as well as returned.
        return parts_ = getPartDisplayData(getRendererWindow().getAllPartProperties(getElementId(), true));
    }

    /**
     * The list is built only while baseParts_ is null. After that the cached list is returned.
     * processServerMessageInternal clears it first, so each processed message rebuilds it.
     */
    public List<BTPartDisplayDataExtended> getBaseParts() {
        // When no preview is shown, getParts is reused, which also refreshes parts_ with the same
        // list.
        if (baseParts_ == null) {
            // While a preview is displayed the base parts differ from the current parts
            baseParts_ = getRendererWindow().isDisplayingPreview() ?
                    getPartDisplayData(getRendererWindow().getAllPartProperties(getElementId(), false)) : getParts();
        }
        return baseParts_;
    }


    private List<BTPartDisplayDataExtended> getPartDisplayData(BTGLPartPropertiesPtrVector properties) {
        // Builds one BTPartDisplayDataExtended per graphics part, keeping the window's order.
        List<BTPartDisplayDataExtended> partDisplayData = new ArrayList<>(properties.size());
        for (int i = 0; i < properties.size(); i++) {
            final BTGLPartProperties btglPart = properties.get(i);
            final BTPartDisplayDataExtended part = new BTPartDisplayDataExtended();
            part.setOrdinal(btglPart.getOrdinal());
            part.setId(btglPart.getDeterministicId());
            part.setName(btglPart.getName());
            // Enum values are mapped by position: the native swig value indexes the serialize
            // enum, so both enums must list their constants in the same order.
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

            // Custom properties are attached only when the part has a part number or a revision;
            // otherwise the part carries none.
            if (!TextUtils.isEmpty(btglPart.getPartNumber()) || !TextUtils.isEmpty(btglPart.getRevision())) {
                BTPartCustomProperties customProperties = new BTPartCustomProperties();
                Map<String, String> items = new HashMap<>();
                items.put("partNumber", btglPart.getPartNumber());
                items.put("revision", btglPart.getRevision());
                customProperties.setProperties(items);
                part.setCustomProperties(customProperties);
            }

            BTGraphicsAppearance appearance = new BTGraphicsAppearance();
            // Colour channels arrive as 0..1 floats and are scaled to bytes, e.g. 0.5 becomes 127;
            // Java bytes are signed, so 1.0 is stored as -1, the 0xFF bit pattern.
            byte[] colorBytes = {(byte) (btglPart.getOriginalColor().getX() * 255), (byte) (btglPart.getOriginalColor().getY() * 255), (byte) (btglPart.getOriginalColor().getZ() * 255)};
            appearance.setColor(colorBytes);
            // Opacity is scaled the same way into an int, e.g. 0.8 gives 204.
            appearance.setOpacity((int) (btglPart.getOriginalOpacity() * 255));
            part.setAppearance(appearance);

            partDisplayData.add(part);
        }
        return partDisplayData;
    }

    public void setVisibilityForPart(String deterministicId, Boolean visible) {
        // Runs on the caller's thread. While a preview is shown, the part's properties are looked
        // up in the preview studio for the active element.
        final BTGLElementId elementId = getRendererWindow().getActiveElementId();
        BTGLElementId partElementId;
        if (getRendererWindow().isDisplayingPreview()) {
            partElementId = getRendererWindow().getPreviewStudioId(elementId.elementId());
        } else {
            partElementId = elementId;
        }
        final BTGLPartProperties properties = getRendererWindow().getPartProperties(deterministicId, partElementId);
        // Flattened sheet-metal bodies and bend centre-line bodies are always hidden, whatever
        // visibility was asked for.
        if (properties.getIsFlattenedSheetMetalBody() || properties.getIsBendCenterLineBody()) {
            visible = false;
        }
        // visible must be non-null unless the body was forced hidden above, because it is unboxed
        // here.
        if (visible) {
            getRendererWindow().showPart(deterministicId);
        } else {
            getRendererWindow().hidePart(deterministicId);
        }
    }

    /**
     * Updates the units used for displaying the angles, dimension and positions
     */
    public void refreshDisplayedModelUnits() {
        // Without a document model no units are known, so the current unit settings are left as
        // they are.
        if (documentModel_ == null) {
            return;
        }
        // Degrees unless the default angle unit is radians (or not set).
        final BTGLSettings.AngleUnits angleUnit;
        if (getDefaultAngleUnit() != null && !getDefaultAngleUnit().equals("radian")) {
            angleUnit = BTGLSettings.AngleUnits.DEGREES;
        } else {
            angleUnit = BTGLSettings.AngleUnits.RADIANS;
        }
        final float lengthUnitScale;
        if (getDefaultLengthUnit() != null) {
            // The scale is one base unit expressed in the document's length unit; with no length
            // unit the scale is 1.
            lengthUnitScale =
                    (float) BTUtils.convertFromBaseUnit(1, getDefaultLengthUnit());
        } else {
            lengthUnitScale = 1;
        }
        // The unit values are computed on the caller's thread; only the settings writes run on the
        // GL thread, without a render.
        queueGraphicsEventWithoutRender(new Runnable() {
            @Override
            public void run() {
                BTGLSettings theMutableSettings =
                        BTGLSettings.getTheMutableSettings();
                theMutableSettings.setAngleUnits(angleUnit);
                theMutableSettings.setLengthUnitScale(lengthUnitScale);
                // Mate indicators are switched on each time the units are refreshed.
                theMutableSettings.setShowMateIndicators(true);
            }
        });
    }

    public void setDocumentModel(BTDocumentModel documentModel) {
        // A null model is ignored, so the previous model and its units stay in use.
        if (documentModel != null) {
            documentModel_ = documentModel;
        }
        // Any active section plane is turned off whenever this is called, including when the model
        // passed is null.
        if (sectionPlaneHandler_ != null) {
            disableSectionPlane();
        }
    }

    public void changeElement(final BTElementInfo elementInfo) {
        // The renderer learns the element at once on the caller's thread; the window switches
        // element later on the GL thread, and only when the window exists now.
        renderer_.setElement(elementInfo);
        if(getRendererWindow() != null) {
            queueGraphicsEventWithoutRender(new Runnable() {
                @Override
                public void run() {
                    // Only part studios carry their microversion; for any other element the
                    // microversion id is left blank before serializing.
                    String emptyMvAndConfig = elementInfo.isPartStudio()
                            ? elementInfo.getMicroversionId() : "";
                    byte[] mvAndConfigNonEmpty = microversionAndConfigurationBytes(emptyMvAndConfig);
                    // The serialized microversion bytes and their length form the element id that
                    // the window activates.
                    BTGLElementId elementId = new BTGLElementId(
                            elementInfo.getElementId(), mvAndConfigNonEmpty, mvAndConfigNonEmpty.length);
                    getRendererWindow().setActiveElement(elementId);
                    // updateSectionPlane then rebuilds the plane from the saved settings for the
                    // new element, if a handler exists and a plane is active.
                    updateSectionPlane();
                }
            });
        }
    }

    public void changeToNonGraphicsElement() {
        if(getRendererWindow() != null) {
            queueGraphicsEventWithoutRender(new Runnable() {
                @Override
                public void run() {
                    // Runs on the GL thread: the section plane is turned off, and the manipulator
                    // clear is queued behind this task.
                    disableSectionPlane();
                    clearManipulators();
                }
            });
        }
    }

    public static byte[] microversionAndConfigurationBytes(String microversionId) {
        // Wraps the id in a microversion-and-configuration object with no configuration set.
        BTMicroversionIdAndConfiguration mvAndConfiguration =
                new BTMicroversionIdAndConfiguration();
        BTMicroversionId mvId = new BTMicroversionId();
        mvId.setTheId(microversionId);
        mvAndConfiguration.setMicroversion(mvId);
        try {
            return BTSerializer.toBytes(mvAndConfiguration, BTSerializeVersion.getCurrentVersion());
        } catch (BTSerializeException e) {
            Timber.e(e, "Error serializing mvAndConfig");
        }
        // A serialization failure is logged and gives a zero-length array, which callers pass on
        // as the element id bytes.
        return new byte[0];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While any touch-disabling task is pending, touches reach the gesture detector only if a
        // drag listener is in the chain; otherwise they are consumed and dropped.
        if (disableTouchEventsCount_.get() > 0) {
            if (chainedGestureListener_.containsDragGestureListener()) {
                return gestureDetector_.onTouchEvent(event);
            } else {
                return true;
            }
        }
        return gestureDetector_.onTouchEvent(event);
    }

    public BTGLPick getPickAt(final int x, final int y, final int pickRadius,
                              final boolean inSceneFirst, final BTGLAllowedSelection allowedSelection) {
        // Labelled METHOD_GET_PICK_AT, which makes getGraphicsValue wait at least 60 seconds for
        // the pick before giving up with null.
        return getGraphicsValue(new Callable<BTGLPick>() {
            @Override
            public BTGLPick call() throws Exception {
                BTGLVector2f position = new BTGLVector2f(x, y);
                return getRendererWindow().getPickAt(position, pickRadius, inSceneFirst, allowedSelection);
            }
        }, METHOD_GET_PICK_AT);
    }

    public Long getWindowWidth() {
        // The window size is read on the GL thread; on timeout or error the Long is null.
        return getGraphicsValue(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return getRendererWindow().getWidth();
            }
        });
    }

    public Long getWindowHeight() {
        return getGraphicsValue(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return getRendererWindow().getHeight();
            }
        });
    }

    public void processPartStudioPick(BTPick pick, BTPartStudioModel partStudioModel) {
        // No assembly model is passed, so the pick is built as a part studio pick.
        processPick(pick, null, partStudioModel);
    }

    public void processPartStudioPick(BTPick pick) {
        processPick(pick, null, null);
    }

    public void processPartStudioPick(BTPick pick, BTSketchModel sketchModel, boolean addToSelection) {
        processPickWithSketchModel(pick, null, sketchModel, addToSelection);
    }

    /**
     * Processes a pick and produces the resulting selection.
     * If a selection results it will be toggled.
     * @param pick The pick
     * @param assemblyModel An assembly model, possibly null if the selection may not be from an assembly
     * @param partStudioModel A part studio model, possibly null if the selection may not be from a part studio
     * @return the selection, or null if the pick gave none
     */
    public BTSelection processPick(
            BTPick pick, BTAssemblyModel assemblyModel, BTPartStudioModel partStudioModel)
    {
        // The selection is built without the part studio model; that model is used below only to
        // attach an in-context entity query.
        BTSelection selection = getSelectionFromPickWithAssemblyModel(pick, assemblyModel);
        // Sets the active in-context id on the selection when it refers to in-context geometry
        // inside a part studio.
        processInContext(selection);

        BTSelection inContextSelection = selection;
        // A non-null active context id means in-context editing is active, which changes how the
        // selection is toggled.
        String inContextId = getActiveContextId();
        if (inContextSelection != null) {
            if (inContextId != null) {
                if(partStudioModel != null) {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> processPick got Part Studio Model ");
                    String featureId = selection.getFirstFeatureId();
                    if(featureId != null) {
                        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> processPick got Feature id: "+featureId);
                        // References are searched in order, and the first one with a query for
                        // this feature id is attached and ends the search.
                        for(BTInContextElementReference elementRef : partStudioModel.getInContextElementReferences()) {
                            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> processPick got node id: "+elementRef.getNodeId());
                            BTInContextEntityQuery inContextEntityQuery = (BTInContextEntityQuery) elementRef.getImportFeatureIdsToEntityQuery().get(featureId);
                            if (inContextEntityQuery != null) {
                                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> processPick got inContextEntityQuery: "+inContextEntityQuery);
                                inContextSelection.setInContextEntityQuery(inContextEntityQuery);
                                break;
                            }
                        }
                    }
                }

                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> processPick calling toggleSelected 1111 ");
                // In-context selections are toggled with the extra true flag; the other branch
                // uses the plain toggle.
                BTSelectionManager.toggleSelected(inContextSelection,false,true);
            }else {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> processPick calling toggleSelected 2222 ");
                BTSelectionManager.toggleSelected(inContextSelection);
            }
        }
        // Returns the selection even if the toggle removed it, or null when the pick gave none.
        return inContextSelection;
    }

    public void processPickWithSketchModel(
            BTPick pick, BTAssemblyModel assemblyModel, BTSketchModel sketchModel, boolean addToSelection)
    {
        BTSelection selection = getSelectionFromPickWithAssemblyModel(pick, assemblyModel);
        // Ellipses are flagged before toggling so the selection records that its sketch entity is
        // an ellipse.
        if(selection != null) {
            if (SketchEntityType.getSketchEntityType(sketchModel, selection.getSketchEntityId()) == SketchEntityType.ELLIPSE) {
                selection.setIsEllipse(true);
            }
            String inContextId = getActiveContextId();
            if(inContextId != null) {
                BTSelectionManager.toggleSelected(selection, addToSelection, true);
            }else {
                BTSelectionManager.toggleSelected(selection, addToSelection);
            }
        }
    }

    public void processPickWithSketchModel(BTPick pick, BTAssemblyModel assemblyModel,
                                           BTSketchModel sketchModel) {
        // Same as the four-argument form with addToSelection false.
        processPickWithSketchModel(pick, assemblyModel, sketchModel, false);
    }

    public BTSelection getSelectionFromPick(BTPick pick) {
        return getSelectionFromPick(pick, null);
    }

    public void processInContext(BTSelection selection) {
        // Applies only in a part studio, and only to selections with an occurrence path, an
        // assembly mate connector, or an imported foreign feature; others keep no in-context id.
        if (renderer_.isElementPartStudio() && selection != null
                && (!TextUtils.isEmpty(selection.getOccurrencePath())
                || (selection.isMateConnector() && BTAssemblyUtils.isAssemblyFeatureId(selection.getAssemblyFeatureId()))
                || (selection.getFeatureType() != null && selection.getFeatureType().equals(BTFullFeatureType.IMPORT_FOREIGN.getFeatureTypeName())))) {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> processInContext setting active context id");
            selection.setInContextId(getActiveContextId());
        } else {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> processInContext No active context id");
        }
    }

    public BTSelection getSelectionFromPickWithAssemblyModel(BTPick pick, BTAssemblyModel assemblyModel) {

        BTSelection selection = null;
        BTGLPick glPick = pick.getPick();
        // A pick without a graphics pick gives null and logs whether the GL thread was recorded.
        if (glPick == null) {
            Timber.w("Pick is null while processing (See AND-3795). glThread initialized = " + isGlThreadInitialized());
            return null;
        }
        Timber.d("Pick occuranceName: %s", glPick.occurrenceName());
        // An invalid pick also gives null before any selection is built.
        if (!glPick.isValid()) {
            Timber.d("Pick was invalid");
            return null;
        }
        selection = getSelectionFromPick(pick, assemblyModel);
        return selection;
    }

    public BTSelection getSelectionFromPickWithSketchModel(BTPick pick, BTSketchModel sketchModel)
    {
        BTSelection selection = getSelectionFromPick(pick);

        if(selection != null){
            if (SketchEntityType.getSketchEntityType(sketchModel, selection.getSketchEntityId()) == SketchEntityType.ELLIPSE) {
                selection.setIsEllipse(true);
            }
        }

        return selection;
    }

    public BTSelection getSelectionFromPick(BTPick pick, BTAssemblyModel assemblyModel) {
        BTGLPick glPick = pick.getPick();

        BTSelection selection = null;

        // In-context mode is on when the active context id is non-empty; the flag is passed to the
        // selection filter.
        boolean inContextEnabled = !TextUtils.isEmpty(getActiveContextId());

        // If this pick hits a model, then a part pick has occurred
        if (glPick.isModel()) {
            selection = createSelectionForPickEntity(pick, assemblyModel);
        }
        else {
            // Non model selections can be on groups
            if (glPick.isGroup(BTGLUtils.getASSEMBLY_ORIGIN_LABEL())) {
                selection = BTSelection.createAssemblyOriginSelection();
            }
            else if (glPick.isGroup(BTGLUtils.getMATE_CONNECTOR_LABEL())) {
                // For mate connectors the pick id is resolved through the window; a missing
                // connector gives a null selection.
                BTMateConnector mateConnector = getMateConnector(glPick.pickId());
                selection = createSelectionForMateConnector(mateConnector);
            }
            else if (glPick.isGroup(BTGLUtils.getMATE_LABEL())) {
                // Mates and silhouettes are identified by the individual label extracted from the
                // occurrence name.
                String occurrenceName = BTGLUtils.extractIndividualLabel(glPick.occurrenceName());
                selection = createSelectionForMateFeature(occurrenceName);
            }
            else if (glPick.isGroup(BTGLUtils.getSILHOUETTE_LABEL())) {
                String occurrenceName = BTGLUtils.extractIndividualLabel(glPick.occurrenceName());
                selection = BTSelection.createSilhouetteSelection(occurrenceName);
            }
            else if (glPick.isGroup(BTGLUtils.getDIMENSION_LABEL())) {
                // Reads the window directly on the current thread, unlike the getDimension
                // wrappers, which go through getGraphicsValue.
                BTGLDimension glDimension = getRendererWindow().getDimension(glPick.pickId());
                if (glDimension != null) {
                    String dimensionId = glDimension.dimensionId();
                    // Whether the dimension can be replaced and whether it is driven both come
                    // from a second lookup by dimension id.
                    boolean canReplaceDimension = canBeDrivenDimension(dimensionId);
                    boolean isReferenceDimension = isDrivenDimension(dimensionId);
                    selection = BTSelection.createDimensionSelection(
                            dimensionId, canReplaceDimension, isReferenceDimension);
                }
            }
            else if (glPick.isGroup(BTGLUtils.getSECTION_PLANE_LABEL())) {
                selection = BTSelection.createSectionPlaneSelection();
            }
            else if (glPick.isGroup(BTGLUtils.getBOX_SELECT_LABEL())) {
                String individualLabel = BTGLUtils.extractIndividualLabel(
                        glPick.occurrenceName());
                // The face, corner and any other label all produce a box-select selection carrying
                // the label as given.
                if (BTGLBoxSelectDisplay.getFACE_NAME().equals(individualLabel)) {
                    selection = BTSelection.createBoxSelectSelection(
                            individualLabel);
                }
                else if (BTGLBoxSelectDisplay.getCORNER_NAME().equals(individualLabel)) {
                    selection = BTSelection.createBoxSelectSelection(
                            individualLabel);
                }
                else {
                    selection = BTSelection.createBoxSelectSelection(
                            individualLabel);
                }
                // Box-select selections are filtered with a null filter argument and returned
                // here, skipping the general filter below.
                processInContext(selection);
                selection = BTSelectionManager.filterAndTransformSelection(
                        selection, null, inContextEnabled);
                return selection;
            }
        }
        // processInContext ignores a null selection, so a branch that found nothing still reaches
        // the filter with null.
        processInContext(selection);
        selection = BTSelectionManager.filterAndTransformSelection(selection, inContextEnabled);
        return selection;
    }


    private BTSelection createSelectionForPickEntity(BTPick pick, BTAssemblyModel assemblyModel) {
        BTGLPick glPick = pick.getPick();
        // No entity for the pick means no selection.
        BTGLEntity glEntity = getEntity(glPick);
        if (glEntity == null) {
            return null;
        }

        BTGLOccurrence glOccurrence = getOccurrence(glPick.pickId());
        // An entity outside any occurrence gets an empty occurrence path.
        String occurrencePath = glOccurrence == null ? "" : glOccurrence.occurrencePath();

        // Part properties come from the active element first and the occurrence second; see
        // getGlPartProperty.
        BTGLPartProperties glPartProperties = getGlPartProperty(glEntity.getPartId(), occurrencePath);

        if (assemblyModel == null) {
            return BTSelection.createPickEntitySelection(glEntity, occurrencePath, pick,
                    glPartProperties.getIsComposite(), glPartProperties.getConsumingClosedCompositeId(),
                    glPartProperties.getReferencingOpenCompositeIds(), glPartProperties.isOpenCompositePart(),
                    glPartProperties.getIsClosedComposite(),
                    glPartProperties.isClosedCompositeConstituent(), glPartProperties.getConstituentBodyIds(),
                    glPartProperties,
                    getAdditionalFeatureIdsForEntity(glEntity.getEntityId()));
        } else {
            // In an assembly the pick is marked as a pattern-instance chamfer or fillet seed only
            // when the active list parameter id is seeds and the node's parent is a pattern
            // instance node.
            boolean isChamferOrFillet = false;
            BTFeatureModel activeFeature = assemblyModel.getActiveFeature();
            if (activeFeature != null) {
                BTListParameterModel activeListParam = activeFeature.getActiveListParameter();
                if (activeListParam != null) {
                    String id = activeListParam.getParameterSpec().getParameterId();
                    isChamferOrFillet = id.equals("seeds");
                }
            }

            BTDisplayNode node = assemblyModel.getDisplayNodeForPath(occurrencePath);
            boolean isPatternInstance = node != null && node.getParent() != null &&
                    node.getParent() instanceof BTPatternInstanceNode;
            // This is a selection from an assembly

            return BTSelection.createAssemblyPickEntitySelection(
                    glEntity, occurrencePath, pick, assemblyModel,
                    isPatternInstance && isChamferOrFillet, glPartProperties,
                    getAdditionalFeatureIdsForEntity(glEntity.getEntityId()));
        }
    }

    public BTSelection createSelectionForMateConnectorId(String mateConnectorId) {
        return createSelectionForMateConnector(getMateConnector(mateConnectorId));
    }

    /**
     * Gets a BTMateConnector model object from an entity Id.
     * @return null if mate connector does not exist
     */
    public BTMateConnector getMateConnectorByEntityId(final String entityId) {
        // Null when the window has no connector for the entity, or when the graphics call fails or
        // times out.
        return getGraphicsValue(new Callable<BTMateConnector>() {
            @Override
            public BTMateConnector call() throws Exception {
                final BTGLMateConnector glMateConnector = getRendererWindow().getMateConnectorByEntityId(entityId);
                if (glMateConnector != null) {
                    return new BTMateConnector(glMateConnector);
                }
                return null;
            }
        });
    }

        public BTSelection createSelectionForMateConnector(BTMateConnector mateConnector) {
        // A null connector, e.g. from a failed lookup, gives a null selection.
        if(mateConnector == null) {
            return null;
        }
        return BTSelection.createMateConnectorSelection(mateConnector);
    }

    public BTSelection createSelectionForMateFeature(final String assemblyFeatureId) {

        // Three separate GL round trips: the mate's occurrences, whether it is simple, and whether
        // it is a group.
        StringVector occurrences = getGraphicsValue(new Callable<StringVector>() {
            @Override
            public StringVector call() throws Exception {
                return getRendererWindow().getMateOccurrenceIds(assemblyFeatureId);
            }
        });

        boolean simple = getGraphicsValue(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return getRendererWindow().isSimpleMate(assemblyFeatureId);
            }
        });

        boolean group = getGraphicsValue(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return getRendererWindow().isMateGroup(assemblyFeatureId);
            }
        });

        // Simple mates take priority over groups; a mate that is neither becomes a geometry mate
        // selection.
        BTSelection selection = simple ?
                BTSelection.createMateFeatureSelection(assemblyFeatureId, occurrences)
                : (group
                ? BTSelection.createMateGroupSelection(assemblyFeatureId, occurrences)
                : BTSelection.createGeometryMateSelection(assemblyFeatureId, occurrences)
        );
        return selection;
    }

    /**
     * Shows a set of sketch dimensions.
     * @param set The ids of the sketch to dimension
     */
    public void showDimensionsForSketchIds(Set<String> set) {
        // An empty set returns early, so no change event is posted.
        if (set.isEmpty()) {
            return;
        }

        // Get a copy of the set of sketch ids in case it is modified after this method returns
        final Set<String> sketchIds = ImmutableSet.copyOf(set);
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                for (String sketchId : sketchIds) {
                    getRendererWindow().showDimensionsForSketch(sketchId);
                }
            }
        });
        // Posted at once on the caller's thread, before the queued task shows the dimensions;
        // removeShownDimensions instead posts from its GL task.
        BTApplication.bus.post(new ShownDimensionsChangedEvent(true));
    }

    public void removeShownDimensions(Set<String> set) {
        if (set.isEmpty()) {
            return;
        }
        // Get a copy of the set of sketch ids in case it is modified after this method returns
        final Set<String> sketchIds = ImmutableSet.copyOf(set);
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                for (String sketchId : sketchIds) {
                    // Each sketch's shown dimensions are removed by calling endSketch on the
                    // window for that sketch id.
                    getRendererWindow().endSketch(sketchId);
                }
                BTApplication.bus.post(new ShownDimensionsChangedEvent(false));
            }
        });
    }

    public BTSelection createSelectionForSketchEntity(final String entityId) {

        // Queries the window directly on the caller's thread, unlike the getSketchEntity wrappers.
        BTGLEntity sketchEntity = getRendererWindow().getSketchEntity(entityId);
        return sketchEntity != null
                ? BTSelection.createSketchEntitySelection(sketchEntity,
                getAdditionalFeatureIdsForEntity(sketchEntity.getEntityId()))
                : null;
    }

    public BTSelection createSelectionForSketchEntity(String sketchEntityId, String occurrenceId) {
        // This overload goes through getGraphicsValue and builds an occurrence-aware entity
        // selection with no pick.
        BTGLEntity sketchEntity = getSketchEntity(sketchEntityId, occurrenceId);
        return sketchEntity != null
                ? BTSelection.createEntitySelection(sketchEntity, occurrenceId, null, null,
                getAdditionalFeatureIdsForEntity(sketchEntity.getEntityId()), false)
                : null;
    }

    @Override
    public void onPause() {
        // super.onPause pauses the GL thread; clearing the reference makes later tasks wait in the
        // pre-queue.
        super.onPause();
        clearGlThread();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copied to a local before the null check.
        BTRenderer renderer = renderer_;
        if (renderer != null) {
            // The next frame is treated as an initial render, without fitting the view.
            renderer.resetInitialRender(false);
        }
        // The GL thread is recorded again and the pre-queue drained before the section plane is
        // rebuilt from settings.
        setGlThread();
        updateSectionPlane();
    }

    public void setCanEditDocument(boolean canEdit) {
        canEdit_ = canEdit;
    }

    public void slide(final int x0, final int y0, final int x1, final int y1) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // A display size event follows each slide so listeners can react to the moved
                // view.
                getRendererWindow().slide(x0, y0, x1, y1);
                BTApplication.bus.post(new BTDisplaySizeChangeEvent());
            }
        });
    }
    
    /**
     * Pairs the shape and control points produced from one sketch entity's display data.
     *
     * Pairs the shape for one sketch entity with its control points for previewing.
     *
     * Pairs one sketch shape with its control points, so the two stay together when added to
     * parallel vectors.
     *
     * Pairs a sketch shape with its control points.
     */
    private static class ProcessSketchResult {

        /**
         * INVALID when the display data is of no known shape; callers then skip the entity or
         * remove the preview.
         */
        private BTGLSketchShape sketchShape_;

        /**
         * Two floats per vector; for splines the vectors also pack counts, weights, knots and
         * flags.
         */
        private BTGLVector2fVector controlPoints_ ;

        public ProcessSketchResult(BTGLSketchShape sketchShape, BTGLVector2fVector controlPoints) {
            sketchShape_ = sketchShape;;
            controlPoints_ = controlPoints;
        }

        public BTGLSketchShape getSketchShape() {
            return sketchShape_;
        }

        public BTGLVector2fVector getControlPoints() {
            return controlPoints_;
        }
    }

    /**
     * Let the user slide for inertia
     * @param x1 start x coordinate
     * @param y1 start y coordinate
     * @param x2 end x coordinate
     * @param y2 end y coordinate
     */
    public void startSlide(final int x1, final int y1, final int x2, final int y2){

        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                final BTGLJWindow window = getRendererWindow();
                // The thresholds are written to the shared settings on the GL thread just before
                // the slide starts, so the lock state at that moment applies to this slide.
                BTGLSettings glSettings = BTGLSettings.getTheMutableSettings();
                if (isViewRotationLocked_) {
                    glSettings.setDefaultRotationThreshold(Float.POSITIVE_INFINITY);
                    glSettings.setNormalRotationThreshold(Float.POSITIVE_INFINITY);
                } else {
                    final float rotationThreshold = 0.17453292519943295774f; // 10.0 degrees
                    glSettings.setDefaultRotationThreshold(rotationThreshold);
                    glSettings.setNormalRotationThreshold(rotationThreshold);
                }
                window.startSlide(x1, y1, x2, y2);
            }
        });
    } 

    /**
     * Initiates translating the camera
     * @param x event x coordinate
     * @param y event y coordinate
     */
    public void startTranslation(final int x, final int y) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().startTranslation(x, y);
            }
        });
    }

    /**
     * translates the camera
     * @param x event x coordinate
     * @param y event y coordinate
     */
    public void translate(final int x, final int y) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().translate(x, y);
                BTApplication.bus.post(new BTDisplaySizeChangeEvent());
            }
        });
    }

    /**
     * Initiates rotating the camera
     * @param x event x coordinate
     * @param y event y coordinate
     */
    public void startRotation(final int x, final int y) {
        // Returns before queueing when rotation is locked, so no render is requested either.
        if (isViewRotationLocked_) {
            return;
        }
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().startRotation(x, y);
            }
        });
    }

    /**
     * rotates the camera
     * @param x event x coordinate
     * @param y event y coordinate
     */
    public void rotate(final int x, final int y) {
        if (isViewRotationLocked_) {
            return;
        }
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().rotate(x, y);
                BTApplication.bus.post(new BTDisplaySizeChangeEvent());
            }
        });
    }

    /**
     * orbits the camera
     * @param angle rotation angle in degrees
     * @param rotX x component of the rotation axis
     * @param rotY y component of the rotation axis
     * @param rotZ z component of the rotation axis
     */
    public void orbit(final double angle, final double rotX, final double rotY, final double rotZ) {
        if (isViewRotationLocked_) {
            return;
        }
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                double angleRad = Math.toRadians(angle);
                // The axis length; a zero-length axis cannot be normalised and is rejected below
                // with a log line.
                double RLen = Math.sqrt(rotX * rotX + rotY * rotY + rotZ * rotZ);
                if(RLen != 0) {
                    double axisX = rotX / RLen;
                    double axisY = rotY / RLen;
                    double axisZ = rotZ / RLen;
                    //Matrix rotation uses the formula p' = qpq*
                    //q = cos(angle/2) + xi + yi + zi, where x,y and z are the vector values * sin(angle/2)
                    //q* = cos(angle/2) - xi - yi - zi
                    //p can be set to 0 + xi + yj + zk, and only the vector part needs to be kept
                    float w = (float) Math.cos(angleRad/2);
                    // E.g. angle 90 about (0, 0, 2): the length is 2, the unit axis (0, 0, 1), so
                    // w = cos 45° ≈ 0.7071, x = y = 0 and z ≈ 0.7071.
                    double sinHalfAngle = (float) Math.sin(angleRad/2);
                    float x = (float) (axisX * sinHalfAngle);
                    float y = (float) (axisY * sinHalfAngle);
                    float z = (float) (sinHalfAngle * axisZ);
                    // The window receives the rotation as a unit quaternion (w, x, y, z).
                    getRendererWindow().orbit(w, x, y, z);
                }
                else {
                    Timber.i("Rotation axis cannot be zero vector");
                }
            }
        });
    }

    /**
     * Renames default features like Top, Right, and Front
     * @param defaultFeatureNames the map of the feature names to new names
     */
    public void renameDefaultFeatures(final Map<String, String> defaultFeatureNames) {
        queueGraphicsEventWithoutRender(new Runnable() {
            @Override
            public void run() {
                // Names are set one by one in the map's iteration order, without a render.
                final BTGLJWindow window = getRendererWindow();
                for (Map.Entry<String, String> entry : defaultFeatureNames.entrySet()) {
                    window.setFeatureName(entry.getKey(), entry.getValue());
                }
            }
        });
    }

    /**
     * Hide a feature by the featureId string
     * @param featureId the hidden feature Id
     */
    public void hideFeature(final String featureId) {
         queueGraphicsEventWithoutRender(new Runnable() {
             @Override
             public void run() {
                 getRendererWindow().hideFeature(featureId);
             }
        });
    }

    /**
     * Hide a feature and its subFeatures
     * @param feature the hidden feature
     */
    public void hideFeature(final BTFeatureModel feature) {
        queueGraphicsEventWithoutRender(new Runnable() {
             @Override
             public void run() {
                 // The parent and each of its sub-features are hidden in one GL task.
                 getRendererWindow().hideFeature(feature.getFeatureId());
                 for (BTMFeature subFeature : feature.getMessageObject().getSubFeatures()) {
                    getRendererWindow().hideFeature(subFeature.getFeatureId());
                 }
             }
        });
    }

    /**
     * Show a feature and its subFeatures
     * @param feature the shown feature
     * @param isActiveFeature whether this feature is the one currently under edit
     */
    public void showFeature(final BTFeatureModel feature, final boolean isActiveFeature) {
        queueGraphicsEventWithoutRender(new Runnable() {
             @Override
             public void run() {
                 getRendererWindow().showFeature(feature.getFeatureId());
                 // For the active feature whose computed data is a sketch, old spline tangent
                 // displays are removed and rebuilt from the sketch's drag display data.
                 if (isActiveFeature) {
                     BTNodeComputedData nodeComputedData = feature.getComputedData();
                     if (nodeComputedData instanceof BTSketchComputedData) {
                         BTSketchComputedData sketchComputedData = (BTSketchComputedData)nodeComputedData;
                         getRendererWindow().removeSplineTangentDisplays();
                         addSplineTangentsForSketchMessage(sketchComputedData.getDragDisplayData());
                     }
                 }
                 for (BTMFeature subFeature : feature.getMessageObject().getSubFeatures()) {
                    // Sub-features are shown only for the active feature; for any other shown
                    // feature they are hidden while the parent stays shown.
                    if (isActiveFeature) {
                        getRendererWindow().showFeature(subFeature.getFeatureId());
                    } else {
                        getRendererWindow().hideFeature(subFeature.getFeatureId());
                    }
                 }
             }
        });
    }


    public void showMeasurements(List<BTGLMeasurement> measurements) {
        // The native vector is filled on the caller's thread and handed to the queued task.
        final BTGLMeasurementVector measurementVector = new BTGLMeasurementVector();
        for (BTGLMeasurement measurement : measurements) {
            measurementVector.add(measurement);
        }
        queueGraphicsEvent(new Runnable() {
             @Override
             public void run() {
                 getRendererWindow().showMeasurements(measurementVector);
             }
        });
    }

    /**
     * Set the view position such as the standard top, front, back, left right, bottom
     * @param viewType the position type
     */
    public void setView(final BTGLView viewType) {
        queueGraphicsEvent(new Runnable() {
             @Override
             public void run() {
                 getRendererWindow().setView(viewType);
             }
        });
    }

    /**
     * Return whether the current camera is a perspective camera
     * @return the boolean returned
     */
    public boolean isPerspectiveOn() {
        // Blocks the caller until the GL thread has read the camera.
        final boolean isPerspectiveOn = getGraphicsValue(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return getRendererWindow().getCamera().isPerspective();
            }
        });
        return isPerspectiveOn;
    }

    /**
     * Set the current camera to perspective mode
     */
    public void setPerspectiveView() {
        queueGraphicsEvent(new Runnable() {
             @Override
             public void run() {
                 getRendererWindow().setPerspectiveView();
             }
        });
    }

    /**
     * Set the current camera to orthographic mode
     */
    public void setOrthographicView() {
        queueGraphicsEvent(new Runnable() {
             @Override
             public void run() {
                 getRendererWindow().setOrthographicView();
             }
        });
    }

    public void viewNormalTo(final BTBSMatrix matrix){
        queueGraphicsEvent(new Runnable() {
             @Override
             public void run() {
                 // Passes the first two columns of the matrix's rotation part, narrowed to float.
                 getRendererWindow().viewNormalTo((float)matrix.getM00(), (float)matrix.getM10(), (float)matrix.getM20(),
                                          (float)matrix.getM01(), (float)matrix.getM11(), (float)matrix.getM21());
             }
        });
    }

    public void viewHorizontalTo(final BTBSMatrix matrix){
        queueGraphicsEvent(new Runnable() {
             @Override
             public void run() {
                 // Only the third column of the rotation part is passed; viewVerticalTo below
                 // passes the same column.
                 getRendererWindow().viewHorizontalTo((float)matrix.getM02(), (float)matrix.getM12(), (float)matrix.getM22());
             }
        });
    }

    public void viewVerticalTo(final BTBSMatrix matrix){
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().viewVerticalTo((float)matrix.getM02(), (float)matrix.getM12(), (float)matrix.getM22());
            }
        });
    }

    public void addTrimPreview(final String entityId, final BTGLVector2f projectionPoint, final BTGLVector2fVector intersections) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().addTrimPreview(entityId, projectionPoint, intersections);
            }
        });
    }

    public void addExtendPreview(final BTSketchPoint pickPoint, final BTUiSketchExtendPreviewData previewExtensionData) {
        // A missing extension, or one that maps to no known shape, removes the extend preview
        // instead of adding one.
        BTSketchEntityDisplayData previewExtension = previewExtensionData.getPreviewExtension();
        if (previewExtension != null) {
            // The display data is converted on the caller's thread; only the window call is
            // queued.
            final ProcessSketchResult result = processSketchEntityDisplayData(previewExtension);
            final BTGLVector2f point = new BTGLVector2f((float)pickPoint.x, (float)pickPoint.y);
            final BTGLVector2fVector controlPoints = result.getControlPoints();
            final BTGLSketchShape shape = result.getSketchShape();
            if (shape != BTGLSketchShape.INVALID) {
                queueGraphicsEvent(new Runnable() {
                    @Override
                    public void run() {
                        getRendererWindow().addExtendPreview(shape, controlPoints, point);
                    }
                });
            } else {
                removeExtendPreview();
            }
        } else {
            removeExtendPreview();
        }
    }

    public void removeExtendPreview() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().removeExtendPreview();
            }
        });
    }

    /** Get a list selection from what was a feature level */
    public BTSelection queryListSelectionForFeatureSelection(BTSelection featureSelection) {
        BTSelection listSelection = null;
        // Plane features become their first planar face, origins their first vertex and part
        // studio mate connectors a connector selection; if none is found the feature selection is
        // returned unchanged.
        if (featureSelection.isFromPlane()) {
            listSelection = firstPlanarFaceSelectionFromFeatureId(featureSelection.getFirstFeatureId());
        } else if (featureSelection.isFromOrigin()) {
            listSelection = firstVertexSelectionFromFeatureId(featureSelection.getFirstFeatureId());
        } else if (featureSelection.isFromPartStudioMateConnector()) {
            listSelection = createSelectionForMateConnectorId(featureSelection.getFirstFeatureId());
        }
        if (listSelection != null) {
            return listSelection;
        } else {
            return featureSelection;
        }
    }


    /** Get a vertex selection from a feature id */
    private BTSelection firstVertexSelectionFromFeatureId(String featureId) {
        // Entities are checked in the order the window returns them, and the first point wins.
        List<String> itemIds = getEntitiesForFeature(featureId);
        for (String itemId : itemIds) {
            BTSelection itemSelection =
                    BTSelectionManager.createSelectionForEntity(itemId, this);
            if (itemSelection != null && itemSelection.isPoint()) {
                return itemSelection;
            }
        }
        return null;
    }

    /** Get a planar face entity from a feature id */
    public BTSelection firstPlanarFaceSelectionFromFeatureId(String featureId) {
        List<String> itemIds = getEntitiesForFeature(featureId);
        for (final String itemId : itemIds) {
            BTSelection itemSelection =
                    BTSelectionManager.createSelectionForEntity(itemId, this);
            if (itemSelection != null && itemSelection.isPlanarFace()) {
                return itemSelection;
            }
        }
        return null;
    }

    /** Returns the renderer's graphics window, or null when no renderer is set */
    private BTGLJWindow getRendererWindow() {
        // Null both before initializeGraphics and whenever the renderer has no window.
        return renderer_ == null ? null : renderer_.getWindow();
    }

    public BTGLEntity getEntity(final long pickId) {
        return getGraphicsValue(new Callable<BTGLEntity>() {
            public BTGLEntity call() throws Exception {
                return getRendererWindow().getEntity(pickId);
            }
        });
    }

    public void resetPolygonSideCount() {
        queueGraphicsEventWithoutRender(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().resetPolygonSideCount();
            }
        });
    }

    /**
     * Calculates the changes in selection, processes each added and removed highlight.
     * @param oldHighlights Set of highlights already processed.
     * @param newHighlights Set of highlights that should be acted on
     */
    public void processHighlightChange(Multiset<BTHighlight> oldHighlights,
            Multiset<BTHighlight> newHighlights) {

        // Multiset difference keeps counts, e.g. old {A, A, B} and new {A, C} give removed {A, B}
        // and added {C}.
        Multiset<BTHighlight> removedHighlights = Multisets.difference(oldHighlights, newHighlights);
        Multiset<BTHighlight> addedHighlights = Multisets.difference(newHighlights, oldHighlights);
        // Removals are processed before additions.
        processHighlight(removedHighlights, BTGLHighlight.Action.REMOVE);
        processHighlight(addedHighlights, BTGLHighlight.Action.ADD);
    }

    /**
     * Calculates the changes in selection, processes each added and removed highlight.
     * @param oldHighlights Set of highlights already processed.
     * @param newHighlights Set of highlights that should be acted on
     */
    public void processHighlightChange(Multiset<BTHighlight> oldHighlights,
            Multiset<BTHighlight> newHighlights, String returnEventOrigin) {

        Multiset<BTHighlight> removedHighlights = Multisets.difference(oldHighlights, newHighlights);
        Multiset<BTHighlight> addedHighlights = Multisets.difference(newHighlights, oldHighlights);
        processHighlight(removedHighlights, BTGLHighlight.Action.REMOVE);
        // Only the additions carry the event origin, so the completion event follows the added
        // highlights.
        processHighlight(addedHighlights, BTGLHighlight.Action.ADD, returnEventOrigin);
    }

    public void processHighlight(BTSelection selection, BTGLHighlight.Action action) {
        processHighlight(selection, action, BTGLHighlight.Level.SELECT);
    }

    public void processHighlight(BTSelection selection, BTGLHighlight.Action action,
                                 BTGLHighlight.Level level) {
        // The highlights are derived from the selection by the selection manager.
        final Multiset<BTHighlight> highlights =
                BTSelectionManager.getHighlightsForSelection(selection);
        // Tagged selections always use the comment-tag level, which also skips the section-plane
        // sync below.
        if (selection.isTaggedSelected()) {
            level = BTGLHighlight.Level.COMMENT_TAG_ENTITY;
        }

        processHighlight(highlights, action, level);

        if (level == BTGLHighlight.Level.SELECT && getSectionPlaneHandler() != null &&
                BTGLSettings.getTheMutableSettings().getSectionViewSettings().getSectionPlaneActive()) {
            // The handler stays selected if it already was, unless the section-plane selection is
            // removed. It becomes selected when a section-plane selection is added.
            boolean isSelection = sectionPlaneHandler_.isSelected();
            if (!isSelection) {
                if (selection.isSectionPlane() && action == BTGLHighlight.Action.ADD) {
                    isSelection = true;
                }
            }
            if (selection.isSectionPlane() && action == BTGLHighlight.Action.REMOVE) {
                isSelection = false;
            }

            // Keep the section plane handler's selected state in sync with the highlight.
            sectionPlaneHandler_.setSelected(isSelection);
        }
    }

    public void processHighlight(final Multiset<BTHighlight> highlights,
                                 final BTGLHighlight.Action action) {
        processHighlight(highlights, action, BTGLHighlight.Level.SELECT);
    }

    /**
     * Processes each type of highlight from a set generated in the users most recent selection change.
     * It does not remove any types of highlights that are currently highlighted do not on that list.
     * @param highlights {@link Multiset} of new highlights created due to selection
     */
    public void processHighlight(final Multiset<BTHighlight> highlights,
                                 final BTGLHighlight.Action action,
                                 String returnEventOrigin) {
        processHighlight(highlights, action, BTGLHighlight.Level.SELECT, returnEventOrigin);
    }

    public void processHighlight(final Multiset<BTHighlight> highlights,
                                 final BTGLHighlight.Action action,
                                 final BTGLHighlight.Level level) {

        // Iterating a multiset visits an element once per occurrence, so a duplicated highlight is
        // sent that many times.
        for (final BTHighlight highlight : highlights) {
            BTGLHighlight.Type highlightType = highlight.getType();

            String highlightId = highlight.getId();
            // Highlights with no type or an empty id are skipped.
            if (highlightType != null && !TextUtils.isEmpty(highlightId)) {
                // The assembly root is highlighted through the active element id.
                if ("assemblyRoot".equals(highlightId)) {
                    // Reads the window directly on the current thread to swap the root placeholder
                    // for the active element id.
                    highlightId = getRendererWindow().getActiveElementId().elementId();
                }
                Timber.d("Changing highlight: " + action + " " + highlightType + " " + highlightId);
                processHighlight(action, level, highlightType, highlightId);
            }
        }
    }


    public void processHighlight(final Multiset<BTHighlight> highlights,
                                 final BTGLHighlight.Action action,
                                 final BTGLHighlight.Level level,
                                 String returnEventOrigin) {
        // The completion event is sent exactly once: with the last highlight's window call, when
        // the last highlight is skipped, or at once for an empty set. E.g. three valid highlights
        // post it only after the third is applied.
        int totalCount = highlights.size();
        int count = 0;

        for (final BTHighlight highlight : highlights) {
            BTGLHighlight.Type highlightType = highlight.getType();
            String highlightId = highlight.getId();
            if (highlightType != null && !TextUtils.isEmpty(highlightId)) {
                Timber.d("Changing highlight: " + action + " " + highlightType + " " + highlightId);
                if (++count == totalCount) {
                    processHighlight(action, level, highlightType, highlightId, returnEventOrigin);
                } else {
                    processHighlight(action, level, highlightType, highlightId);
                }
            } else {
                 ++count;
                if (count == totalCount) {
                    Timber.d("BSD: sending BTSelectionsReplacedCompleteEvent");
                    BTApplication.bus.post(new BTSelectionsReplacedCompleteEvent(returnEventOrigin));
                }
            }

        }
        if (count == 0) {
            Timber.d("BSD: sending BTSelectionsReplacedCompleteEvent");
            BTApplication.bus.post(new BTSelectionsReplacedCompleteEvent(returnEventOrigin));
        }
    }

    public void processHighlight(final BTGLHighlight.Action action,
                                 final BTGLHighlight.Level level,
                                 final BTGLHighlight.Type highlightType,
                                 final String highlightId,
                                 final String returnEventOrigin) {
        // On the GL thread the highlight is applied at once; otherwise it is queued. Either way
        // the completion event is posted after the window call.
        if (isOnGLThread()) {
            getRendererWindow().processHighlight(action, level, highlightType, highlightId);
            Timber.d("BSD: sending BTSelectionsReplacedCompleteEvent");
            BTApplication.bus.post(new BTSelectionsReplacedCompleteEvent(returnEventOrigin));
        } else {
            queueGraphicsEvent(new Runnable() {
                @Override
                public void run() {
                    getRendererWindow().processHighlight(action, level, highlightType, highlightId);
                    Timber.d("BSD: sending BTSelectionsReplacedCompleteEvent");
                    BTApplication.bus.post(new BTSelectionsReplacedCompleteEvent(returnEventOrigin));
                }
            });
        }
    }


    public void processHighlight(final BTGLHighlight.Action action,
                                 final BTGLHighlight.Level level,
                                 final BTGLHighlight.Type highlightType,
                                 final String highlightId) {
        // Same thread rule without the event; a queued highlight also requests a render.
        if (isOnGLThread()) {
            getRendererWindow().processHighlight(action, level, highlightType, highlightId);
        } else {
            queueGraphicsEvent(new Runnable() {
                @Override
                public void run() {
                    getRendererWindow().processHighlight(action, level, highlightType, highlightId);
                }
            });
        }
    }

    /**
     * Takes a map of Graphics Refresh IDs to Selections currently displayed.
     * Performs cleanup for stale selections
     * @param existingSelectedGraphicsRefreshMap the currently displayed selections
     */
    public void purgeAndHighlightSelections(Map<String, BTSelection> existingSelectedGraphicsRefreshMap) {

        // Special case must be called from gl View thread
        if (!isOnGLThread()) {
            // Off the GL thread the call is logged with a stack trace but still carried out.
            Timber.e(new Throwable(), "purgeAndHighlight not called in glThread");
        }

        Collection<BTSelection> selectedItems = existingSelectedGraphicsRefreshMap.values();
        // Invalid selections are collected first and removed after the loop, so the values view is
        // not iterated while selections are being removed.
        HashSet<BTSelection> selectionsToRemove = new HashSet<>();

        // The element model for the active element is used to check each selection's validity.
        final BTElementModel elementModel = BTModelService.getElementModel(getRendererWindow().getActiveElementId().elementId());
        for (BTSelection selection : selectedItems) {
            // Highlight valid selections, de-select the rest
            if (selection.isValid(this, elementModel)) {
                processHighlight(selection, BTGLHighlight.Action.ADD);
            } else {
                selectionsToRemove.add(selection);
            }
        }

        for(BTSelection selectionToRemove : selectionsToRemove) {
            BTSelectionManager.removeSelection(selectionToRemove);
        }

        // Re-posts the last processed-message event, if any, so listeners see part data after
        // selections are refreshed.
        if (messageProcessedEvent_ != null) {
            BTApplication.bus.post(messageProcessedEvent_);
        }
    }

    /**
     * Remove any highlights in the given feature.
     *
     * @param activeFeatureId the id of the current active feature
     */
    public void unhighlightSelectionsInFeature(final String activeFeatureId) {
        for (BTSelection selection : BTSelectionManager.getSelectionsForFeatureId(activeFeatureId)) {
            processHighlight(selection, BTGLHighlight.Action.REMOVE);
        }
    }

    public BTGLEntity getEntity(final String stringId) {
        // An empty occurrence id means the entity is looked up without an occurrence.
        return getEntity(stringId, "");
    }

    public BTGLEntity getEntity(final String stringId, final String occurrenceId) {
        // A null occurrence id crashes debug builds; release builds carry on with the lookup.
        if (occurrenceId == null)
            DebugUtils.crashIfOnDebugBuild();
        return getGraphicsValue(new Callable<BTGLEntity>() {
            @Override
            public BTGLEntity call() throws Exception {
                return getRendererWindow().getEntity(stringId, occurrenceId);
            }
        });
    }

    public BTGLEntity getEntity(final BTGLPick glPick) {
        // JavaUtils.shouldReturnNull decides whether this returns null without touching graphics.
        if (JavaUtils.shouldReturnNull()) {
            return null;
        }
        return getGraphicsValue(new Callable<BTGLEntity>() {
            public BTGLEntity call() throws Exception {
                return getRendererWindow().getEntity(glPick.pickId());
            }
        });
    }

    public StringVector getInContextOccurrencesToExclude() {
        return getGraphicsValue(new Callable<StringVector>() {
            @Override
            public StringVector call() throws Exception {
                return getRendererWindow().getInContextOccurrencesToExclude();
            }
        });
    }

    public BTGLEntity getSketchEntity(final String entityId, final String occurrenceId) {
        return getGraphicsValue(new Callable<BTGLEntity>() {
            @Override
            public BTGLEntity call() throws Exception {
                return getRendererWindow().getSketchEntity(entityId, occurrenceId);
            }
        });
    }

    public BTGLEntity getSketchEntity(final String entityId) {
        return getGraphicsValue(new Callable<BTGLEntity>() {
            @Override
            public BTGLEntity call() throws Exception {
                return getRendererWindow().getSketchEntity(entityId);
            }
        });
    }

    public void addOrUpdateManipulator(BTManipulator m)
    {
        // A null manipulator clears manipulators instead of adding one.
        if (m == null) {
            clearManipulators();
            return;
        }

        String id = m.getManipulatorId();

        // The instanceof checks run in order and the first match wins; an unknown type is only
        // logged.
        if (m instanceof  BTManipulatorLinear1d) {
            Timber.v("Adding linear manipulator: " + id);
            addLinear1DManipulator((BTManipulatorLinear1d)m);
        } else if (m instanceof  BTManipulatorSimpleAngular) {
            Timber.v("Adding simple angular manipulator: " + id);
            addSimpleAngularManipulator((BTManipulatorSimpleAngular)m);
        } else if (m instanceof  BTManipulatorAngular) {
            Timber.v("Adding angular manipulator: " + id);
            addAngularManipulator((BTManipulatorAngular)m);
        } else if (m instanceof  BTManipulatorFlip) {
            Timber.v("Adding flip manipulator: " + id);
            addFlipManipulator((BTManipulatorFlip)m);
        } else if (m instanceof BTManipulatorTriad) {
            Timber.v("Adding triad manipulator: " + id);
            addTriadManipulator((BTManipulatorTriad)m);
        } else if (m instanceof BTManipulatorLinear2d) {
            Timber.v("Adding linear 2d manipulator: %s", id);
            addLinear2dManipulator((BTManipulatorLinear2d)m);
        } else if (m instanceof BTManipulatorPoints) {
            Timber.v("Adding points manipulator: " + id);
            addPointsManipulator((BTManipulatorPoints)m);
        } else if (m instanceof BTManipulatorTogglePoints) {
            Timber.v("Adding toggle points manipulator: " + id);
            addTogglePointsManipulator((BTManipulatorTogglePoints) m);
        } else {
            Timber.w("Unknown manipulator type: " + m.getClass().getSimpleName());
        }
    }

    public void addLinear1DManipulator(final BTManipulatorLinear1d m)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // Each manipulator is built on the GL thread from its serialized values, narrowed
                // to float.
                BTManipulatorValueLinear1d value = (BTManipulatorValueLinear1d) m.getValue();

                float offset = (float) value.getOffset();
                BTGLVector3f base = BTGLVector3fFromBTVector3d(m.getBase());
                BTGLVector3f direction = BTGLVector3fFromBTVector3d(m.getDirection());
                // SECONDARY style sets the secondary flag; any other style is primary.
                boolean isSecondary = m.getStyle() == GBTManipulatorStyleEnum.SECONDARY;
                // Snapping is turned off only for the manipulator whose id is exactly
                // SECTION_PLANE_DIRECTION1_MANIPULATOR; every other id snaps.
                boolean allowSnapping = !BTSectionPlaneHandler.SECTION_PLANE_DIRECTION1_MANIPULATOR.equals(m.getManipulatorId());
                getRendererWindow().addLinear1DManipulator(m.getManipulatorId(), base, direction, offset, isSecondary, allowSnapping);
            }
        });
    }

    private void addAngularManipulator(final BTManipulatorAngular m)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                String id = m.getManipulatorId();
                BTGLVector3f axisOrigin = BTGLVector3fFromBTVector3d(m.getAxisOrigin());
                BTGLVector3f axisDirection = BTGLVector3fFromBTVector3d(m.getAxisDirection());
                BTGLVector3f rotationOrigin = BTGLVector3fFromBTVector3d(m.getRotationOrigin());
                BTManipulatorValueAngular value = (BTManipulatorValueAngular) m.getValue();
                float angle = (float) value.getAngle();
                float min = (float) m.getMinValue();
                float max = (float) m.getMaxValue();
                boolean isSecondary = m.getStyle() == GBTManipulatorStyleEnum.SECONDARY;
                getRendererWindow().addAngularManipulator(id, axisOrigin, axisDirection, rotationOrigin, angle, min, max, isSecondary);
            }
        });
    }

    private void addSimpleAngularManipulator(final BTManipulatorSimpleAngular m)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                String id = m.getManipulatorId();
                BTGLVector3f axisOrigin = BTGLVector3fFromBTVector3d(m.getAxisOrigin());
                BTGLVector3f axisDirection = BTGLVector3fFromBTVector3d(m.getAxisDirection());
                BTGLVector3f rotationOrigin = BTGLVector3fFromBTVector3d(m.getRotationOrigin());
                BTManipulatorValueAngular value = (BTManipulatorValueAngular) m.getValue();
                float angle = (float) value.getAngle();
                float min = (float) m.getMinValue();
                float max = (float) m.getMaxValue();
                // The simple angular form has no secondary flag.
                getRendererWindow().addSimpleAngularManipulator(id, axisOrigin, axisDirection, rotationOrigin, angle, min, max);
            }
        });
    }

    private void addFlipManipulator(final BTManipulatorFlip m) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                String id = m.getManipulatorId();
                BTGLVector3f base = BTGLVector3fFromBTVector3d(m.getBase());
                BTGLVector3f direction = BTGLVector3fFromBTVector3d(m.getDirection());
                BTManipulatorValueFlip value = (BTManipulatorValueFlip) m.getValue();
                boolean currentFlippedValue = value.getFlipped();
                boolean isSecondary = m.getStyle() == GBTManipulatorStyleEnum.SECONDARY;
                getRendererWindow().addFlipManipulator(id, base, direction, currentFlippedValue, isSecondary);
            }
        });
    }

    private void addTriadManipulator(final BTManipulatorTriad m) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                String id = m.getManipulatorId();
                BTGLVector3f base = BTGLVector3fFromBTVector3d(m.getBase());
                BTManipulatorValueTriad value = (BTManipulatorValueTriad) m.getValue();
                // The triad's current offset is a vector and is converted like the base.
                BTGLVector3f offset = BTGLVector3fFromBTVector3d(value.getOffset());
                getRendererWindow().addTriadManipulator(id, base, offset);
            }
        });
    }

    private void addLinear2dManipulator(final BTManipulatorLinear2d manipulator) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                final BTManipulatorValueLinear2d value = (BTManipulatorValueLinear2d) manipulator.getValue();
                BTGLVector3f origin = BTGLVector3fFromBTVector3d(manipulator.getOrigin());
                BTGLVector3f xDir = BTGLVector3fFromBTVector3d(manipulator.getXDirection());
                BTGLVector3f yDir = BTGLVector3fFromBTVector3d(manipulator.getYDirection());

                getRendererWindow().addLinear2DManipulator(manipulator.getManipulatorId(), origin, xDir, yDir,
                        (float) value.getXOffset(), (float) value.getYOffset());
            }
        });
    }

    private void addPointsManipulator(final BTManipulatorPoints manipulator) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                String id = manipulator.getManipulatorId();
                BTManipulatorValuePoints value = (BTManipulatorValuePoints) manipulator.getValue();
                final int index = value.getIndex();

                // Points are narrowed to float one by one.
                BTGLVector3fVector gfxPointsVec = new BTGLVector3fVector();

                for (BTVector3d p : manipulator.getPoints()) {
                    gfxPointsVec.add(new BTGLVector3f((float)p.getX(), (float)p.getY(), (float)p.getZ()));
                }

                getRendererWindow().addPointsManipulator(id, gfxPointsVec, index);
            }
        });
    }

    private void addTogglePointsManipulator(final BTManipulatorTogglePoints manipulator) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                String id = manipulator.getManipulatorId();
                BTManipulatorValueTogglePoints value = (BTManipulatorValueTogglePoints) manipulator.getValue();
                int[] selectedIndices = value.getSelectedIndices();

                BTGLVector3fVector gfxPointsVec = new BTGLVector3fVector();

                for (BTVector3d p : manipulator.getPoints()) {
                    gfxPointsVec.add(new BTGLVector3f((float)p.getX(), (float)p.getY(), (float)p.getZ()));
                }

                int[] suppressedIndices = manipulator.getSuppressedIndices();
                // Selected and suppressed indices are wrapped in native int vectors.
                getRendererWindow().addTogglePointsManipulator(id, gfxPointsVec, new IntVector(selectedIndices), new IntVector(suppressedIndices));
            }
        });
    }

    public void addOccurrenceManipulator(final String occurrenceId, final BTSketchPoint location)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // With no location both coordinates are NaN, and those NaN values are what the
                // window receives.
                float x = Float.NaN;
                float y = Float.NaN;
                if (location != null) {
                    x = (float) location.x;
                    y = (float) location.y;
                }
                // The occurrence id is passed both as the manipulator id and as the occurrence.
                getRendererWindow().addRigidManipulator(occurrenceId, occurrenceId, new BTGLVector2f(x, y));
            }
        });
    }

    public void addOccurrenceManipulator(final String occurrenceId, final String connectorId)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().addRigidManipulator(occurrenceId, occurrenceId, connectorId);
            }
        });
    }

    public void addRigidManipulator2D(final String manipulatorId, final BTCoordinateSystem cys) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // The coordinate system becomes a 4x4 matrix with the axes as columns and the
                // origin as the last column.
                BTGLMatrix4d coordinateSystem = BTGLMatrix4dFromBTCoordinateSystem(cys);
                getRendererWindow().addRigidManipulator2D(manipulatorId, coordinateSystem);
            }
        });
    }

    public void clearManipulators()
    {
        // An empty id vector is handed to the window's clearManipulators.
        StringVector manipulatorIds = new StringVector();
        clearManipulators(manipulatorIds);
    }

    public void clearManipulators(final StringVector manipulatorIds) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().clearManipulators(manipulatorIds);
            }
        });
    }

    public void tapManipulator(final String manipulatorId, final float x, final float y) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().tapManipulator(manipulatorId, new BTGLVector2f(x, y));
            }
        });
    }

    public void setSectionPlaneParameters(BTVector3d center, BTVector3d tangent, BTVector3d normal) {
        // Ignored unless all three vectors are given
        if (center != null && tangent != null && normal != null) {
            // Settings are written on the caller's thread; only the redraw is queued.
            BTGLSectionViewSettings settings = BTGLSettings.getTheMutableSettings().getSectionViewSettings();
            settings.setSectionPlaneCenter(new BTGLVector3f((float) center.getX(), (float) center.getY(), (float) center.getZ()));
            settings.setSectionPlaneTangent(new BTGLVector3f((float) tangent.getX(), (float) tangent.getY(), (float) tangent.getZ()));
            settings.setSectionPlaneNormal(new BTGLVector3f((float) normal.getX(), (float) normal.getY(), (float) normal.getZ()));
            queueGraphicsRedraw();
        }
    }

    public void enableSectionPlane() {
        // Only the settings flag is set; no handler call or redraw happens.
        BTGLSettings.getTheMutableSettings().getSectionViewSettings().setSectionPlaneActive(true);
    }

    /**
     * @return the current section plane, or null when no section plane is active
     */
    public BTGraphicsSectionPlaneData getSectionPlaneParameters() {
        BTGLSectionViewSettings settings = BTGLSettings.getTheMutableSettings().getSectionViewSettings();
        // The plane is read back from settings as floats widened to doubles.
        if (settings.getSectionPlaneActive()) {
            BTGraphicsSectionPlaneData data = new BTGraphicsSectionPlaneData();
            data.setCenter(BTVector3dFromBTGLVector3f(settings.getSectionPlaneCenter()));
            data.setTangent(BTVector3dFromBTGLVector3f(settings.getSectionPlaneTangent()));
            data.setNormal(BTVector3dFromBTGLVector3f(settings.getSectionPlaneNormal()));
            return data;
        }
        return null;
    }

    public BTVector3d rotateDirection(final BTVector3d direction, final double angle, final BTVector3d axis, final BTVector3d center) {
        return getGraphicsValue(new Callable<BTVector3d>() {
            @Override
            public BTVector3d call() throws Exception {
                // Runs on the GL thread with all inputs narrowed to float and the result widened
                // back.
                BTGLVector3f gfxDirection = new BTGLVector3f((float) direction.getX(), (float) direction.getY(), (float) direction.getZ());
                BTGLVector3f gfxAxis = new BTGLVector3f((float) axis.getX(), (float) axis.getY(), (float) axis.getZ());
                BTGLVector3f gfxCenter = new BTGLVector3f((float) center.getX(), (float) center.getY(), (float) center.getZ());
                return BTVector3dFromBTGLVector3f(getRendererWindow().rotateDirection(gfxDirection, (float) angle, gfxAxis, gfxCenter));
            }
        });
    }

    public void showCenterOfMass(final double[] centroid) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // Expects at least three entries: x, y and z.
                BTGLVector3f gfxPoint = new BTGLVector3f((float) centroid[0],(float) centroid[1],(float) centroid[2]);
                getRendererWindow().showCenterOfMass(gfxPoint);
            }
        });
    }

    public void hideCenterOfMass() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().hideCenterOfMass();
            }
        });
    }

    public void initSectionPlane()
    {
        // Toggle section plane on/off
        if (!BTGLSettings.getTheMutableSettings().getSectionViewSettings().getSectionPlaneActive())
        {
            // In order to enable the section plane we require that 1) only 1 item be selected and 2) either a face or mate connector be selected
            ArrayList<BTSelection> selections = BTSelectionManager.getSelections();
            // Enabling needs exactly one selection that is a face or a mate connector; anything
            // else shows an error toast and leaves the plane off.
            if (selections.size() != 1 || (!selections.get(0).isFace() && !selections.get(0).isMateConnector()))
            {
                BTToastMaster.addToast(R.string.section_pre_select_error, BTToastMaster.ToastType.ERROR);
                return;
            }
            final BTSelection selection = selections.get(0);

            // The chosen selection is removed before the plane is created, which then adds the
            // section-plane selection.
            BTSelectionManager.removeSelection(selection);

            if (selection.isMateConnector())
            {
                BTGLMateConnector glMateConnector = getGLMateConnector(selection.getAssemblyFeatureId());
                if (glMateConnector != null)
                {
                    // A connector outside any occurrence falls back to its assembly feature id as
                    // the occurrence path.
                    String occurrencePath = glMateConnector.getOccurrencePath();
                    if (occurrencePath.isEmpty())
                    {
                        occurrencePath = selection.getAssemblyFeatureId();
                    }
                    BTGLOccurrence occurrence = getOccurrence(occurrencePath);
                    BTGLMatrix4d mateConnectorMatrix = getMateConnectorTransform(glMateConnector);
                    if (occurrence != null)
                    {
                        // With an occurrence the connector frame is combined with the occurrence
                        // transform, placing it in assembly space.
                        mateConnectorMatrix = BTSketchUtils.multiplyMatrix4d(mateConnectorMatrix, occurrence.getTransform());
                    }
                    // Column 3 of the combined transform is the origin, column 2 the z axis and
                    // column 0 the x axis.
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

                    // The section normal is the connector's z axis reversed.
                    normal = BTSketchUtils.scale(normal, -1.0);
                    // The section plane manipulator is made visible and selected.
                    createSectionPlaneWithCenter(centroid, tangent, normal, true);
                }
            }
            else if (selection.isFace())
            {
                final String entityId = selection.getEntityId();
                final String occurrencePath = selection.getOccurrencePath();

                // The face centroid is fetched now; the orientation comes back from the server
                // through the callback.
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
                                // The normal is turned to point along the view direction: a
                                // negative dot product flips both normal and tangent.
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
                                // E.g. x = (1, 0, 0), y = (0, 1, 0) and view (0, 0.2, -0.98):
                                // |xdot| = 0 and |ydot| = 0.2, so y is chosen and its
                                // perpendicular is (-1, 0, 0).
                                planeTangent = Math.abs(xdot) > Math.abs(ydot) ? x : y;
                                double tanX = planeTangent.getX();
                                double tanY = planeTangent.getY();
                                BTVector3d normal = new BTVector3d();
                                // A chosen axis with near-zero x and y lies along z, where the
                                // in-plane perpendicular would be zero, so (1, 0, 0) is used.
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
                                // Both vectors flip together when the chosen axis points against
                                // the view.
                                double nDotV = BTSketchUtils.dot(viewVec,planeTangent);
                                if ( nDotV < 0 )
                                {
                                    planeTangent = BTSketchUtils.scale(planeTangent, -1.0);
                                    normal = BTSketchUtils.scale(normal, -1.0);
                                }
                                // The perpendicular goes in as the tangent argument and the chosen
                                // axis as the normal argument.
                                createSectionPlaneWithCenter(planeCenter,normal,planeTangent, true);
                            }
                        }
                        else
                        {
                            // A response without a placement matrix shows an error toast.
                            BTToastMaster.addToast(R.string.section_plane_create_error, BTToastMaster.ToastType.ERROR);
                        }
                    }
                };
                // The orientation request goes through the active element's service; the callback
                // runs when the server answers.
                BTModelService.getElementModel(getRendererWindow().getActiveElementId().elementId()).getService()
                        .sendGetOrientationCall(entityId, occurrencePath, viewOBtnCallback);
            }
        }
        else
        {
            // When the plane is already on, this call turns it off and queues a manipulator clear.
            disableSectionPlane();
            clearManipulators();
        }
    }

    private BTGLMatrix4d getMateConnectorTransform(final BTGLMateConnector mateConnector)
    {
        // Builds the connector's transform with the x, y and z axes as columns and the origin as
        // translation.
        return BTGLMatrix4dFromBTCoordinateSystem(
                mateConnector.getXAxis(),
                mateConnector.getYAxis(),
                mateConnector.getZAxis(),
                mateConnector.getOrigin());
    }

    public void updateSectionPlane()
    {
        // Re-create the section plane from the current parameters (if we have a handler)
        BTGraphicsSectionPlaneData sectionPlaneData = getSectionPlaneParameters();
        // Needs both a handler and an active plane; the handler's current selected state is kept.
        if (sectionPlaneHandler_ != null && sectionPlaneData != null)
        {
            createSectionPlaneWithCenter(sectionPlaneData.getCenter(), sectionPlaneData.getTangent(), sectionPlaneData.getNormal(), sectionPlaneHandler_.isSelected());
        }
    }

    public void createSectionPlaneWithCenter(final BTVector3d center,
                                             final BTVector3d tangent,
                                             final BTVector3d normal,
                                             Boolean sectionPlaneManipulatorVisible)
    {
        // Move the plane back a tad along the normal
        BTVector3d newCenter = BTSketchUtils.add(BTSketchUtils.scale(normal.clone(), -0.00001), center);
        // E.g. normal (0, 0, 1) and centre (0, 0, 5) give (0, 0, 4.99999). The handler must be set
        // before this runs; updateSectionPlane checks that, while initSectionPlane relies on it
        // being present.
        if (sectionPlaneManipulatorVisible)
        {
            // A visible manipulator also adds the section-plane selection, so it shows as
            // selected.
            BTSelectionManager.addSelection(BTSelection.createSectionPlaneSelection());
        }
        sectionPlaneHandler_.setSectionPlane(newCenter, normal, tangent);
        sectionPlaneHandler_.setSelected(sectionPlaneManipulatorVisible);
        // The settings flag is set last, after the handler has the new plane.
        BTGLSettings.getTheMutableSettings().getSectionViewSettings().setSectionPlaneActive(true);
    }

    public void disableSectionPlane()
    {
        // Turned off in settings first; the handler is deselected only if one exists, and the
        // section-plane selection is removed either way.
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
            // E.g. a request 20 ms after the last one renders at once; one at 10 ms with others
            // still pending is dropped, since a later one will come; one at 10 ms that is the last
            // pending queues a redraw, which retries when the GL queue reaches it.
            lastRequestDrawTime_ = currentTime;
            super.requestRender();
        }
        // If there are no future requests waiting to occur, queue one up so that we can make at least
        // one draw call per burst of requests.
        else if (requestDrawCount == 0)
        {
            queueGraphicsRedraw();
        }
    }

    public void queueGraphicsRedraw()
    {
        // The count rises before queueing and falls when the task calls requestRender, so it
        // counts renders still waiting in the queue.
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
        // Precision steps orbit 5 degrees about the y axis for left and right and the x axis for
        // up and down; negative angles turn the other way.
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
        // An orbit of 345 degrees is the same rotation as -15 degrees, so rotateDown and
        // rotateRight undo a step of rotateUp and rotateLeft.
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
        // The view centre in parent coordinates: the view's x and y plus half its size.
        float centerX = getX() + getWidth()/2.0f;
        float centerY = getY() + getHeight()/2.0f;
        // startSlide begins a zero-length slide at the centre, then slide is called from the left
        // edge to the centre.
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
        // Here the slide start ends at the top edge, and the following slide is zero-length at the
        // centre.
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

    public void coarseRotateLeft()
    {
        // Start 200 pixels right of center and rotate to 345 pixels left of center

        float centerX = getX() + getWidth()/2.0f;
        float centerY = getY() + getHeight()/2.0f;
        int rotateRightOffset = 200;
        // E.g. with the centre at x = 500 the rotation starts at 700 and moves to 155, a 545-pixel
        // drag to the left.
        startRotation((int)centerX + rotateRightOffset, (int)centerY);
        rotate((int)centerX - 345, (int) centerY);
    }

    public void coarseRotateRight()
    {
        // Drags 345 pixels to the right of the centre.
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
        // Starts 345 pixels below the centre and drags back up to it.
        startRotation((int)centerX, (int) centerY + rotateDownOffset);
        rotate((int) centerX, (int) centerY);
    }

    public void coarseRotateDown()
    {
        float centerX = getX() + getWidth()/2.0f;
        float centerY = getY() + getHeight()/2.0f;
        int rotateUpOffset = 345;
        // Starts 345 pixels above the centre and drags back down to it.
        startRotation((int)centerX, (int) centerY - rotateUpOffset);
        rotate((int) centerX, (int) centerY);
    }

    public void zoomOut()
    {
        // Zooms about the view centre by a factor of 0.8; zoomIn uses 1.2.
        zoom(getWidth() / 2, getHeight() / 2, 0.8f);
    }

    public void zoomIn()
    {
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
        // Counted before queueing so requestRender, called after the task, sees this pending
        // render.
        requestDrawCount_.incrementAndGet();

        queueGraphicsEventWithoutRender(new Runnable()
        {
            @Override
            public void run()
            {
                // The task runs first, then requestRender, so the frame shows its effect.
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

    public boolean isReadyToProcessGraphicsEvents()
    {
        // Ready means the GL thread is recorded and the renderer window exists; until both hold,
        // tasks go to the pre-queue.
        return isGlThreadInitialized() && getRendererWindow() != null;
    }

    // Some of the graphics events don't result in the render needing to be done after the task is
    // executed.  In these cases call this method directly.
    private void queueGraphicsEventWithoutRender(Runnable task)
    {
        // The Runnable is wrapped in a BTGLThreadTask so it joins queuedTasksList_ and can be
        // reported on timeout.
        queueGraphicsEventWithoutRender(new BTGLThreadTask<Integer>(task, METHOD_QUEUE_GRAPHICS_EVENT_WITHOUT_RENDER, false));
    }

    private void queueGraphicsEventWithoutRender(Runnable task, boolean usePreDraw)
    {
        // usePreDraw is passed as the task's disableTouchEvents flag.
        queueGraphicsEventWithoutRender(new BTGLThreadTask<Integer>(task, METHOD_QUEUE_GRAPHICS_EVENT_WITHOUT_RENDER, usePreDraw));
    }

    private void queueGraphicsEventWithoutRender(Runnable task, boolean usePreDraw, String name)
    {
        queueGraphicsEventWithoutRender(new BTGLThreadTask<Integer>(task, name, usePreDraw));
    }

    private void queueGraphicsEventWithoutRender(FutureTask task)
    {
        // queueEvent hands the task to GLSurfaceView, which runs queued events in order on the GL
        // thread.
        if (isReadyToProcessGraphicsEvents())
        {
            // If the event queue is ready to process events we queue the task.
            queueEvent(task);
        }
        else
        {
            // Otherwise we hold the event in a pre-queue until it is ready to be executed.
            Timber.d("Pre-queuing graphics event");
            // Pre-queued tasks run once setGlThread drains them, in the order they were added.
            BTRenderer.preQueuedEvents.add(task);
        }
    }

    // Moves all events in BTRenderer.preQueuedEvents into the queue to be processed.
    public void executePreQueuedEvents()
    {
        Timber.d("Queuing " + BTRenderer.preQueuedEvents.size() + " pre-queued events");

        // Does nothing when not ready; the events then wait for a later call.
        if (isReadyToProcessGraphicsEvents())
        {
            while (!BTRenderer.preQueuedEvents.isEmpty()) {
                // Each event is moved to the GL queue, not run here.
                queueEvent(BTRenderer.preQueuedEvents.poll());
            }
        }
    }

    public String getDefaultLengthUnit()
    {
        // Assumes documentModel_ is set; refreshDisplayedModelUnits checks that before calling.
        return documentModel_.getDefaultLengthUnit();
    }

    public String getDefaultAngleUnit()
    {
        return documentModel_.getDefaultAngleUnit();
    }

    private static void setMateConnectorAxis(BTGLMateConnector mateConnector, BTCoordinateSystem coordinateSystem)
    {
        // Copies the origin and axes into the connector as double vectors.
        BTVector3d origin = coordinateSystem.getOrigin();
        BTVector3d preAxis = coordinateSystem.getXAxis();
        BTVector3d secAxis = coordinateSystem.getYAxis();
        BTVector3d axis = coordinateSystem.getZAxis();
        mateConnector.setOrigin(BTGLVector3dFromBTVector3d(origin));
        mateConnector.setXAxis(BTGLVector3dFromBTVector3d(preAxis));
        mateConnector.setYAxis(BTGLVector3dFromBTVector3d(secAxis));
        mateConnector.setZAxis(BTGLVector3dFromBTVector3d(axis));
    }

    public void startSketch(final BTSketchModel sketch)
    {
        // Recorded at once on the caller's thread; box selection uses it to filter for this
        // sketch.
        sketchModel = sketch;
        final BTBSMatrix matrix;
        // A sketch without an assigned plane uses a default-constructed matrix.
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
                getRendererWindow().startSketch(sketch.getFeatureId(), sketch.getName(), BTGLMatrix4fFromBTBSMatrix(matrix));
            }
        });
    }

    public void endSketch(final BTSketchModel sketch)
    {
        // Cleared at once, so box selection stops filtering for the sketch.
        sketchModel = null;

        queueGraphicsEvent(new Runnable()
        {
            @Override
            public void run()
            {
                getRendererWindow().endSketch(sketch.getFeatureId());
            }
        });
    }

    public void processSketchMessage(final BTSketchDisplayData sketchDisplayData, final boolean justCreated)
    {
        // If a sketch update is an entire update rather than an incremental update clear out
        // the old sketch shapes.
        if (!sketchDisplayData.getIncremental())
        {
            // clearShapes is queued before the processing task, and the GL queue keeps that order.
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
        // Each entity is processed with the attributes stored under the same id, which may be
        // null.
        Map<String, BTSketchEntityDisplayData> sketchEntityData = sketchDisplayData.getEntityData();
        for (String id : sketchEntityData.keySet())
        {
            processSketchEntity(id, sketchEntityData.get(id), (BTSketchEntityAttributes) sketchDisplayData.getAttributes().get(id), justCreated);
        }

        // Show the tangents for the sketch
        addSplineTangentsForSketchMessage(sketchDisplayData);
    }

    private void processSketchEntity(String id, BTSketchEntityDisplayData inData, BTSketchEntityAttributes attributes, boolean justCreated)
    {
        // A composite entity is split into its parts, each previewed as id-0, id-1 and so on,
        // always as construction.
        if (inData instanceof BTSketchCompositeEntityDisplayData)
        {
            if(attributes != null)
            {
                // This changes the shared attributes object, so it stays construction afterwards.
                attributes.setIsConstruction(true);
            }

            int index = 0;
            for (BTSketchEntityDisplayData internalEntity : ((BTSketchCompositeEntityDisplayData) inData).getEntities())
            {
                processSketchEntity(id + "-"+index, internalEntity, attributes, justCreated);
                index++;
            }
            return;
        }

        ProcessSketchResult sketchResult = processSketchEntityDisplayData(inData);

        BTGLSketchShape shape = sketchResult.getSketchShape();
        // Shapes of no known type are not previewed.
        if (BTGLSketchShape.INVALID == shape)
        {
            return;
        }

        boolean isConstruction = false;
        if (attributes != null)
        {
            isConstruction = attributes.getIsConstruction();
        }

        // With no attributes the status is the native enum for value 0; otherwise the serialized
        // status ordinal is mapped by value, so both enums must agree on order.
        BTGLEntitySolveStatus btSolveStatus = btSolveStatus = BTGLEntitySolveStatus.swigToEnum((attributes == null) ? 0 : attributes.getStatus().ordinal());

        BTGLSketchShapeProperties shapeProperties = new BTGLSketchShapeProperties();
        shapeProperties.setIsUserPoint((shape == BTGLSketchShape.USER_POINT) ? true : false);
        shapeProperties.setIsConstruction(isConstruction);
        // A just-created entity always shows as CREATION whatever its solve status.
        shapeProperties.setSolveStatus(justCreated ? BTGLEntitySolveStatus.CREATION : btSolveStatus);

        // Every shape here is previewed with the sketch-point flag false.
        boolean isSketchPoint = false;
        getRendererWindow().previewSketchShape(id, shape, sketchResult.getControlPoints(), shapeProperties, isSketchPoint );
    }

	private ProcessSketchResult processSketchEntityDisplayData(
			BTSketchEntityDisplayData sketchEntityData) {
		// Build the control points for this entity type.
		FloatVector controlPoints = new FloatVector();
		// Stays INVALID for display data of any type not tested below.
		BTGLSketchShape shape = BTGLSketchShape.INVALID;
		// Spline points are laid out differently and are handled below.
		if (!(sketchEntityData instanceof BTSketchSplineDisplayData)) {
			// For non-spline data the flat points array is read as x, y pairs.
			for (int j = 0; j < sketchEntityData.getPoints().length; j += 2) {
				float x = (float)sketchEntityData.getPoints()[j ];
				float y = (float)sketchEntityData.getPoints()[j + 1];
				controlPoints.add(x);
				controlPoints.add(y);
			}
		}
		if (sketchEntityData instanceof BTSketchPointDisplayData) {
			shape = BTGLSketchShape.POINT;
		} else if (sketchEntityData instanceof BTSketchLineDisplayData) {
			shape = BTGLSketchShape.LINE;
		} else if (sketchEntityData instanceof BTSketchCircleDisplayData) {
			shape = BTGLSketchShape.CIRCLE;
			BTSketchCircleDisplayData circleData = (BTSketchCircleDisplayData)sketchEntityData;
			float radius = (float)circleData.getRadius();
			// The second control point lies on the circle to the right of the centre, e.g. centre
			// (2, 3) and radius 1.5 give (3.5, 3).
			float next = controlPoints.get(0) + radius;
			Float next2 = controlPoints.get(1);
			controlPoints.add(next);
			controlPoints.add(next2);

		} else if (sketchEntityData instanceof BTSketchArcDisplayData) {
			shape = BTGLSketchShape.ARC;
			FloatVector arcPoints = new FloatVector();
			// Reorders the three arc points from indices (0,1), (2,3), (4,5) to (0,1), (4,5),
			// (2,3), so the middle input point goes last.
			Float nextX = controlPoints.get(0);
			Float nextY = controlPoints.get(1);
			Float nextX2 = controlPoints.get(4);
			Float nextY2 = controlPoints.get(5);
			Float midX = controlPoints.get(2);
			Float midY = controlPoints.get(3);
			arcPoints.add(nextX);
			arcPoints.add(nextY);
			arcPoints.add(nextX2);
			arcPoints.add(nextY2);
			arcPoints.add(midX);
			arcPoints.add(midY);
			controlPoints = arcPoints;
		} else if (sketchEntityData instanceof BTSketchEllipseDisplayData) {
			shape = BTGLSketchShape.ELLIPSE;
			BTSketchEllipseDisplayData ellipseData = (BTSketchEllipseDisplayData)sketchEntityData;
			// The first two values are the centre and the next two the cosine and sine of the
			// major axis direction.
			float a 		= controlPoints.get(0);
			float b 		= controlPoints.get(1);
			float cosTheta 	= controlPoints.get(2);
			float sinTheta 	= controlPoints.get(3);
			float majorR 	= (float) ellipseData.getRadius();
			float minorR 	= (float) ellipseData.getMinorRadius();
			FloatVector ellipsePoints = new FloatVector();
			// Center
			ellipsePoints.add(a);
			// E.g. centre (1, 2), direction (1, 0) and radii 3 and 1 give extents (4, 2) and (1,
			// 3); the minor extent uses the major direction turned 90 degrees.
			ellipsePoints.add(b);
			// Extent one
			ellipsePoints.add(a + majorR * cosTheta);
			ellipsePoints.add(b + majorR * sinTheta);
			// Extent two
			ellipsePoints.add(a + -sinTheta * minorR);
			ellipsePoints.add(b + minorR * cosTheta);
			controlPoints = ellipsePoints;
		}
		else if (sketchEntityData instanceof BTSketchEllipticalArcDisplayData) {
			shape = BTGLSketchShape.ELLIPTICAL_ARC;
			BTSketchEllipticalArcDisplayData arcData = (BTSketchEllipticalArcDisplayData)sketchEntityData;
			float a 		= controlPoints.get(0);
			float b 		= controlPoints.get(1);
			float cosTheta 	= controlPoints.get(2);
			float sinTheta 	= controlPoints.get(3);
			float majorR 	= (float) arcData.getRadius();
			float minorR 	= (float) arcData.getMinorRadius();
			float p1 = (float)arcData.getStartParam();
			float p2 = (float)arcData.getEndParam();
			FloatVector arcPoints = new FloatVector();
			// Center
			arcPoints.add(a);
			arcPoints.add(b);
			// Extent one
			arcPoints.add(a + majorR * cosTheta);
			arcPoints.add(b + majorR * sinTheta);
			// Extent two
			arcPoints.add(a + -sinTheta * minorR);
			arcPoints.add(b + minorR * cosTheta);
			// The startParam and endParam
			arcPoints.add(p1);
			arcPoints.add(p2);
			controlPoints = arcPoints;
		}
		else if (sketchEntityData instanceof BTSketchSplineDisplayData) {
			shape = BTGLSketchShape.B_SPLINE;
			BTSketchSplineDisplayData splineData = (BTSketchSplineDisplayData)sketchEntityData;
			long splineControlPointCount = splineData.getControlPointCount();
			// A spline of n control points and degree d has n + d + 1 knots, e.g. 4 points of
			// degree 3 give 8; the input holds x, y, weight for each point (3n values), then the
			// knots.
			long splineKnotCount = splineControlPointCount + splineData.getDegree() + 1;
			long splinePointListSize = splineControlPointCount * 3;
			// The control point count and then the knot count.
			controlPoints.add((float)splineControlPointCount);
			// The first output vector is (n, knot count) as floats.
			controlPoints.add((float)splineKnotCount);
			
			// For each control point we have a position in 2D with weights in x, y as well as a weight component
			// as the 3rd vector component.  For faster processing on the graphics side we weight them and store in
			// two component coordinates in control points
			for (int i = 0; i < splinePointListSize; i += 3) {
				float x = (float)splineData.getPoints()[i ];
				float y = (float)splineData.getPoints()[i + 1];
				float w = (float)splineData.getPoints()[i + 2];
				// Each point is stored premultiplied by its weight, e.g. (2, 4) with weight 0.5
				// becomes (1, 2).
				controlPoints.add(x * w);
				controlPoints.add(y * w);
			}
			// Add the weights of consecutive control points in pairs.
			for (int i = 0; i < splinePointListSize - 5; i += 6) {
				float knotBeforePoint = (float)splineData.getPoints()[i + 2];
				float knotAfterPoint = (float)splineData.getPoints()[i + 5];;
				controlPoints.add(knotBeforePoint);
				controlPoints.add(knotAfterPoint);
			}
			
			// With an odd control point count the last weight is paired with a zero filler.
			if (splineControlPointCount % 2 != 0) {
				// The last weight sits at index 3n - 1, e.g. 8 for n = 3.
				float knot = (float)splineData.getPoints()[(int) splinePointListSize - 1];
				controlPoints.add(knot);
				controlPoints.add(0.0f);
			}
			// Add the remaining KnotCount - 1 knots
			for (int i = (int)splinePointListSize; i < splinePointListSize + splineKnotCount - 1; i += 2) {
				float x = (float)splineData.getPoints()[i ];
				float y = (float)splineData.getPoints()[i + 1];
				controlPoints.add(x);
				controlPoints.add(y);
			}
			if (splineKnotCount % 2 != 0) {
				float knot = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize - 1];
				controlPoints.add(knot);
				controlPoints.add(0.0f);
			}
			// Add the last one
			controlPoints.add((float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize] );
			controlPoints.add(splineData.getClosed() ? 1.f : 0.f);
			// The rational flag and the degree form the next pair.
			controlPoints.add(splineData.getRational() ? 1.f : 0.f);
			controlPoints.add((float)splineData.getDegree());
			// Handles
			if (splineData.getSegment()) {
				// We built the spline with zero based index so add the splinePointListSize and splineKnotCount to find the handle controlPoints.
				float startDerivativeX = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize + 3];
				// Relative to the first index after the knots, the start handle uses offsets 3 and
				// 6, the middle 1 and 2, and the end 4 and 5.
				float startDerivativeY = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize + 6];
				controlPoints.add(startDerivativeX);
				controlPoints.add(startDerivativeY);
				float midDerivativeX = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize + 1];
				float midDerivativeY = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize + 2];
				controlPoints.add(midDerivativeX);
				controlPoints.add(midDerivativeY);
				float endDerivativeX = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize + 4];
				float endDerivativeY = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize + 5];
				controlPoints.add(endDerivativeX);
				controlPoints.add(endDerivativeY);
			}
			else {
				// Without a segment, pass the knots at index degree and knotCount - degree - 1,
				// which bound the parameter range.
				float startPointX = (float)splineData.getPoints()[(int) splinePointListSize + splineData.getDegree()];
				// E.g. n = 4, d = 3: the knots start at 12, so indices 15 and 16 are used, the
				// knots at positions 3 and 4.
				float startPointY = (float)splineData.getPoints()[((int) splineKnotCount) + (int)splinePointListSize - splineData.getDegree() - 1];
				controlPoints.add(startPointX);
				controlPoints.add(startPointY);
			}
		}
		BTGLVector2fVector glControlPoints = new BTGLVector2fVector();
		// Floats are paired into 2D vectors; every branch above adds an even number of floats.
		for (int index = 0; index < controlPoints.size(); index += 2) {
			glControlPoints.add(new BTGLVector2f(controlPoints.get(index), controlPoints.get(index + 1)));
		}
		return new ProcessSketchResult(shape, glControlPoints);
	}

	private void addSplineTangentsForSketchMessage(
			BTSketchDisplayData sketchDisplayData) {
		if (sketchDisplayData != null) {
			final Map<String, BTSketchEntityDisplayData> entityData = sketchDisplayData.getEntityData();

			for (String id : entityData.keySet()) {
				// Only ids ending with the handle suffix are treated as spline handles.
				if (id.endsWith(SPLINE_HANDLE_SUFFIX)) {
					addSplineHandles(id, entityData.get(id), entityData);
				}
			}
		} else {
			CrashlyticsUtils.logException(new NullPointerException("sketchDisplayData is null."));
		}
	}

	private void addSplineHandles(String derivativeId,
			BTSketchEntityDisplayData entityData,
			Map<String, BTSketchEntityDisplayData> entities) {
		boolean isEndDerivative = false;
		String splineId = null;
		int controlPointsStartIndex = 0;
		if (derivativeId.endsWith(START_DERIVATIVE_SUFFIX)) {
			isEndDerivative = false;
			controlPointsStartIndex = 0;
			// E.g. s1.startDerivative gives the spline id s1.
			splineId = derivativeId.substring(0, derivativeId.length()-16);
		} else if (derivativeId.endsWith(END_DERIVATIVE_SUFFIX)) {
			isEndDerivative = true;
			controlPointsStartIndex = 1;
			// E.g. s1.endDerivative gives s1.
			splineId = derivativeId.substring(0, derivativeId.length()-14);
		}
		// Ids that end with the handle suffix but with neither the start nor the end form leave
		// splineId null and are skipped.
		if (!TextUtils.isEmpty(splineId)) {
			BTSketchSplineDisplayData splineData =
				(BTSketchSplineDisplayData)entities.get(splineId);
			// The handle is skipped if the spline has no display data in the same message.
			if (splineData == null) {
				return;
			}
			controlPointsStartIndex *= 3;
			if (isEndDerivative) {
				// The end handle uses the last control point, e.g. 4 points give index 9; the
				// start uses index 0.
				controlPointsStartIndex = (int)(splineData.getControlPointCount() - 1) * 3;
			}
			double[] splinePoints = splineData.getPoints();
			// An index past the points array skips the handle.
			if (splineData.getPoints().length <= controlPointsStartIndex) {
				return;
			}
			// The tangent runs from the spline control point to the handle entity's first point.
			BTSketchPoint point2d = new BTSketchPoint(splinePoints[controlPointsStartIndex],
					splinePoints[controlPointsStartIndex + 1]);
			BTSketchPoint entityControlPoint = new BTSketchPoint(entityData.getPoints()[0],
					entityData.getPoints()[1]);
			// Dropping the 10-character handle suffix keeps the start or end marker, e.g.
			// s1.startDerivative gives s1.start.
			String entityInstanceId = derivativeId.substring(0, derivativeId.length()-10);
			BTGLVector2f point1GL = new BTGLVector2f((float)point2d.x, (float)point2d.y);
			BTGLVector2f point2GL = new BTGLVector2f((float)entityControlPoint.x, (float)entityControlPoint.y);
			getRendererWindow().addSplineTangentDisplay(entityInstanceId, point1GL, point2GL);
		}
	}

	public FloatVector sketchShape(String entityId, BTGLSketchShape shape, List<BTSketchPoint> shapePoints, boolean isConstruction) {
		// Previews the shape as newly created.
		return sketchShape(entityId, shape, shapePoints, isConstruction, BTGLEntitySolveStatus.CREATION);
	}

	public FloatVector sketchShape(final String entityId, final BTGLSketchShape shape, List<BTSketchPoint> shapePoints, boolean isConstruction,
			BTGLEntitySolveStatus solveStatus) {
		final BTGLVector2fVector glControlPoints = new BTGLVector2fVector();
		for (BTSketchPoint point : shapePoints) {
			glControlPoints.add(new BTGLVector2f((float)point.x, (float)point.y));
		}
		final BTGLSketchShapeProperties properties = new BTGLSketchShapeProperties();
		properties.setIsUserPoint(shape == BTGLSketchShape.USER_POINT);
		properties.setIsConstruction(isConstruction);
		properties.setSolveStatus(solveStatus);
		// Blocks until the GL thread previews the shape, then returns the window's control points
		// flattened to x, y floats.
		return getGraphicsValue(new Callable<FloatVector>() {
			@Override
			public FloatVector call() throws Exception {
				BTGLVector2fVector controlPoints = getRendererWindow().previewSketchShape(entityId, shape, glControlPoints, properties, false);
				FloatVector bgVector = new FloatVector();
				for (int i = 0; i < controlPoints.size(); i++) {
					bgVector.add(controlPoints.get(i).getX());
					bgVector.add(controlPoints.get(i).getY());
				}
				return bgVector;
			}
		});
	}

	public void clearShapeWithoutRedraw(final String entityId) {
		// Same clear without requesting a render.
		queueGraphicsEventWithoutRender(new Runnable() {
			@Override
			public void run() {
				getRendererWindow().clearShape(entityId);
			}
		});
	}

	public void clearShape(final String entityId) {
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getRendererWindow().clearShape(entityId);
			}
		});
	}
	
	public BTGLVector3f getEntityCentroid(final String centroidId, final String instanceName) {
		BTGLVector3f position = getGraphicsValue(new Callable<BTGLVector3f>() {
			@Override
			public BTGLVector3f call() throws Exception {
				return getRendererWindow().getEntityCentroid(centroidId, instanceName);
			}
		});
		return position;
	}
	
	public String getActiveElementId() {
		String id = getGraphicsValue(new Callable<String>() {
			@Override 
			public String call() throws Exception {
				return getRendererWindow().getActiveElementId().elementId();
			}
		});
		return id;
	}
	
	public BTGLInferenceSnap getInferenceAt(float windowX, float windowY, String inferenceSetId) {
		// The snap radius is a resource dimension, in pixels for this device.
		final float inferenceSnapRadius = getResources().getDimension(R.dimen.default_snap_radius);
		final float x = windowX;
		final float y = windowY;
		final String id = inferenceSetId;
		BTGLInferenceSnap snap = getGraphicsValue(new Callable<BTGLInferenceSnap>() {
			@Override
			public BTGLInferenceSnap call() throws Exception {
				return getRendererWindow().getInferenceAt(new BTGLVector2f(x, y), inferenceSnapRadius, id);
			}
		});
		return snap;
	}
	
	public BTGLInference getInference(String inferenceId, final String inferenceSetId) {
		final String id = inferenceId;
		BTGLInference inference = getGraphicsValue(new Callable<BTGLInference>() {
			@Override
			public BTGLInference call() throws Exception {
				return getRendererWindow().getInference(id, inferenceSetId);
			}
		});
		return inference;
	}
	
	public void removeInference(String inferenceId, final String inferenceSetId) {
		final String id = inferenceId;
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getRendererWindow().removeInference(id, inferenceSetId);
			}
		});
	}
	
	public void removeInferenceSet(String inferenceSetId) {
		final String id = inferenceSetId;
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getRendererWindow().removeInferenceSet(id);
			}
		});
	}
	
	public void addInference(BTSketchInference inference, String setId) {
		final BTSketchInference currentInference = inference;
		final String sketchId = setId;
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				// The inference is converted on the GL thread when the task runs.
				getRendererWindow().addInference(createBTGLInference(currentInference), sketchId);
			}
		});
	}
	
	public void showInference(String inferenceId, String inferenceSetId, float x, float y) {
		final String currentInferenceId = inferenceId;
		final String sketchId = inferenceSetId;
		final float controlX = x;
		final float controlY = y;
		queueGraphicsEvent(new Runnable() {
		
			@Override
			public void run() {
				getRendererWindow().showInference(currentInferenceId, sketchId, new BTGLVector2f(controlX, controlY));
			}
		});
	}
	
	public void hideAllInferences() {
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getRendererWindow().hideAllInferences();
			}
		});
	}
	
	/**
	 * Converts a sketch inference into its graphics representation.
	 * 
	 * @param inference
	 */
	private BTGLInference createBTGLInference(BTSketchInference inference) {
		BTGLInference convertedInference = new BTGLInference();
		// Starts with no constraint and no external reference; atomic inferences overwrite both
		// below.
		convertedInference.setId(inference.getId());
		convertedInference.setConstraintType(BTGLSketchConstraintType.NONE);
		convertedInference.setIsToExternalReference(false);

		BTSketchInferenceZone zone = inference.getZone();
		if (zone instanceof BTSketchInferenceLinePointZone) {
			BTSketchInferenceLinePointZone linePointZone = (BTSketchInferenceLinePointZone) zone;
			convertedInference.setType(BTGLInferenceType.LINE_POINT);
			// Line-point zones give the root and then the point.
			convertedInference.getControlPoints().add(new BTGLVector2d(linePointZone.getRootX(), linePointZone.getRootY()));
			convertedInference.getControlPoints().add(new BTGLVector2d(linePointZone.getX(), linePointZone.getY()));
		} else if (zone instanceof BTSketchInferencePointZone) {
			BTSketchInferencePointZone pointZone = (BTSketchInferencePointZone) zone;
			convertedInference.setType(BTGLInferenceType.POINT);
			convertedInference.getControlPoints().add(new BTGLVector2d(pointZone.getX(), pointZone.getY()));
		} else if (zone instanceof GBTSketchInferenceLineZone) {
			GBTSketchInferenceLineZone lineZone = (GBTSketchInferenceLineZone) zone;
			convertedInference.setType(BTGLInferenceType.LINE);
			convertedInference.getControlPoints().add(new BTGLVector2d(lineZone.getRootX(), lineZone.getRootY()));
			// Line zones give the root and then the direction.
			convertedInference.getControlPoints().add(new BTGLVector2d(lineZone.getDirectionX(), lineZone.getDirectionY()));
		}else if (zone instanceof BTSketchInferenceCurveZone) {
			BTSketchInferenceCurveZone curveZone = (BTSketchInferenceCurveZone) zone;
			convertedInference.setType(BTGLInferenceType.EDGE);
			// Curve zones give their polyline, stored as flat x, y pairs.
			for (int i = 0; i < curveZone.getPolylinePoints2d().length; i += 2) {
				double currentX = curveZone.getPolylinePoints2d()[i];
				double currentY = curveZone.getPolylinePoints2d()[i + 1];
				convertedInference.getControlPoints().add(new BTGLVector2d(currentX, currentY));
			}
		}

		if (inference instanceof BTSketchAtomicInference) {
			BTSketchAtomicInference atomicInference = (BTSketchAtomicInference) inference;
			String entityId = atomicInference.getEntityId();
			// The entity id is preferred; a null or empty one falls back to the deterministic id.
			if (entityId != null && !entityId.isEmpty()) {
				convertedInference.setTargetEntity(entityId); 
			} else {
				convertedInference.setTargetEntity(atomicInference.getDeterministicId());
			}
			convertedInference.setConstraintType(createBTGLSketchConstraintType(atomicInference.getConstraintType()));
			convertedInference.setIsToExternalReference(atomicInference.getIsToExternalReference());
			for (BTVector2d v : atomicInference.getSelfElementsLocations()) {
				convertedInference.getSelfElementsLocations().add(new BTGLVector2d(v.getX(), v.getY()));
			}
		} else if (inference instanceof BTSketchCompoundInference) {
			BTSketchCompoundInference compoundInference = (BTSketchCompoundInference) inference;
			// Compound inferences list only their component ids.
			for (String id : compoundInference.getComponentIds()) {
				convertedInference.getSubInferences().add(id);
			}
		}else if (inference instanceof BTSketchProxyInference) {
			BTSketchProxyInference proxyInference = (BTSketchProxyInference) inference;
			BTSketchInferencePointZone proxyZone = proxyInference.getProxiedZone();
			BTGLVector2d proxiedPoint = new BTGLVector2d(proxyZone.getX(), proxyZone.getY());
			// Proxy inferences carry the proxied point.
			convertedInference.getProxyPoints().add(proxiedPoint);
		}

		return convertedInference;
	}
	
	public void hideInference(String inferenceId, String inferenceSetId) {
		final String currentInferenceId = inferenceId;
		final String sketchId = inferenceSetId;
		// Hiding is queued without a render, unlike hideInferenceIndicators.
		queueGraphicsEventWithoutRender(new Runnable() {
			@Override
			public void run() {
				getRendererWindow().hideInference(currentInferenceId, sketchId);
			}
		});
	}
	
	public void hideInferenceIndicators(String inferenceId, String inferenceSetId) {
		final String currentInferenceId = inferenceId;
		final String sketchId = inferenceSetId;
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getRendererWindow().hideInferenceIndicators(currentInferenceId, sketchId);
			}
		});
	}
	
	public void processInferenceHighlight(final BTGLHighlight.Action action, String inferenceId, String inferenceSetId) {
		final String currentInferenceId = inferenceId;
		final String sketchId = inferenceSetId;
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getRendererWindow().processInferenceHighlight(action, currentInferenceId, sketchId);
			}
		});
	}

	public void addPreviewDimension(BTDimensionDisplayData dimension) {
		// Converted on the caller's thread, where unit conversion reads the document model.
		final BTGLDimension glDimension = glDimensionFromDimension(dimension);
		glDimension.setIsPreview(true);
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getRendererWindow().setDimension(glDimension);
			}
		});
	}
	
	public void removePreviewDimension(BTDimensionDisplayData dimension) {
		// Only the ids are set, and the INVALID type goes with them to the same setDimension call
		// used to add previews.
		final BTGLDimension glDimension = new BTGLDimension();
		glDimension.setConstraintId(dimension.getId());
		glDimension.setFeatureId(dimension.getFeatureId());
		glDimension.setParameterId(dimension.getParameterId());
		glDimension.setType(BTGLDimensionType.INVALID);
		queueGraphicsEvent(new Runnable() {
			@Override
			public void run() {
				getRendererWindow().setDimension(glDimension);
			}
		});
	}

    ////////////////////////////////////////////////////////////////////////////
    //                             Public Methods                             //
    ////////////////////////////////////////////////////////////////////////////

    public BTGLDimension getDimension(final long pickId) {
        return getGraphicsValue(new Callable<BTGLDimension>() {
            public BTGLDimension call() throws Exception {
                return BTGLSurfaceView.this.getRendererWindow().getDimension(pickId);
            }
        });
    }

    public BTGLDimension getDimension(final String dimensionId) {
        return getGraphicsValue(new Callable<com.ixbetor.app.graphics.gen.BTGLDimension>() {
            public BTGLDimension call() throws Exception {
                return BTGLSurfaceView.this.getRendererWindow().getDimension(dimensionId);
            }
        });
    }

    /**
     * Gets a dimension-id associated (via getDimensionIdsForConstraint) with the
     * given constraint-id IFF the constraint has a single associated dimension, else
     * returns null.
     * @param constraintId the id of a sketch constraint associated with exactly one
     * dimension
     * @return The id of a single dimension associated with this constraint, IFF the
     * constraint has a single associated dimension; null otherwise.
     */
    public String getDimensionIdForConstraintId(final String constraintId) {
        return getGraphicsValue(new Callable<String>() {
            public String call() throws Exception {
                String dimensionId = null;
                final StringVector dimensionIds = BTGLSurfaceView.this.getRendererWindow().getDimensionIdsForConstraint(constraintId);
                // Zero ids or several ids give null.
                if (dimensionIds.size() == 1) {
                    dimensionId = dimensionIds.get(0);
                }
                return dimensionId;
            }
        });
    }

    public void setDimensionPosition(final String dimensionId, final float x, final float y) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                BTGLSurfaceView.this.getRendererWindow().setDimensionPosition(dimensionId, new BTGLVector2f(x, y));
            }
        });
    }

    public BTGLSketchConstraintType createBTGLSketchConstraintType(final GBTConstraintType gbtType) {
        // Only the constraint types listed map across; any other gives null.
        switch(gbtType) {
            case NONE:
                return BTGLSketchConstraintType.NONE;
            case COINCIDENT:
                return BTGLSketchConstraintType.COINCIDENT;
            case PARALLEL:
                return BTGLSketchConstraintType.PARALLEL;
            case VERTICAL:
                return BTGLSketchConstraintType.VERTICAL;
            case HORIZONTAL:
                return BTGLSketchConstraintType.HORIZONTAL;
            case PERPENDICULAR:
                return BTGLSketchConstraintType.PERPENDICULAR;
            case CONCENTRIC:
                return BTGLSketchConstraintType.CONCENTRIC;
            case MIRROR:
                return BTGLSketchConstraintType.MIRROR;
            case MIDPOINT:
                return BTGLSketchConstraintType.MIDPOINT;
            case TANGENT:
                return BTGLSketchConstraintType.TANGENT;
            case EQUAL:
                return BTGLSketchConstraintType.EQUAL;
            case LENGTH:
                return BTGLSketchConstraintType.LENGTH;
            case DISTANCE:
                return BTGLSketchConstraintType.DISTANCE;
            case ANGLE:
                return BTGLSketchConstraintType.ANGLE;
            case RADIUS:
                return BTGLSketchConstraintType.RADIUS;
            case DIAMETER:
                return BTGLSketchConstraintType.DIAMETER;
            case MAJOR_DIAMETER:
                return BTGLSketchConstraintType.MAJOR_DIAMETER;
            case MINOR_DIAMETER:
                return BTGLSketchConstraintType.MINOR_DIAMETER;
            case NORMAL:
                return BTGLSketchConstraintType.NORMAL;
            case FIX:
                return BTGLSketchConstraintType.FIX;
            case PROJECTED:
                return BTGLSketchConstraintType.PROJECTED;
            case OFFSET:
                return BTGLSketchConstraintType.OFFSET;
            case QUADRANT:
                return BTGLSketchConstraintType.QUADRANT;
        }
        return null;
    }

    /**
     * Clears shapes in the current window.
     */
    public void clearShapes() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                BTGLSurfaceView.this.getRendererWindow().clearShapes();
            }
        });
    }

    // Builds a graphics dimension from the display data, converting the value into the default units
    private BTGLDimension glDimensionFromDimension (final BTDimensionDisplayData dimension) {
        final BTGLDimension glDimen = new BTGLDimension();
        glDimen.setConstraintId(dimension.getId());
        glDimen.setParameterId(dimension.getParameterId());
        glDimen.setFeatureId(dimension.getFeatureId());
        glDimen.setPlaneTransform(BTGLMatrix4fFromBTBSMatrix(dimension.getPlaneMatrix()));
        glDimen.setCoordinateSystem(BTGLMatrix3fFromBTMatrix3x3(dimension.getCoordinateSystem()));
        glDimen.setIsOverDefined(dimension.getIsOverDefined());
        glDimen.setIsDriven(dimension.getIsDriven());
        // The raw value is set here and replaced at the end by the unit-converted value.
        glDimen.setValue((float)dimension.getValue());
        final double dimensionValue;
        glDimen.setIsPreview(false);
        // Start off assuming we are not diametral
        glDimen.setIsDiametral(false);
        // Types are matched on the exact class, so a subclass not listed here becomes INVALID.
        if (dimension.getClass() == BTLinearDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.LINEAR);
            final BTLinearDimensionDisplayData linearDimension = (BTLinearDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)linearDimension.getPositionX(),(float)linearDimension.getPositionY()));
            glDimen.setEndpoint1(new BTGLVector2f((float)linearDimension.getWitnessEndPoint0X(),(float)linearDimension.getWitnessEndPoint0Y()));
            glDimen.setEndpoint2(new BTGLVector2f((float)linearDimension.getWitnessEndPoint1X(),(float)linearDimension.getWitnessEndPoint1Y()));
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultLengthUnit());
        } else if (dimension.getClass() == BTCenterlineDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.CENTERLINE);
            // Centerline data is read through the linear-dimension accessors.
            final BTLinearDimensionDisplayData centerlineDimension = (BTLinearDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)centerlineDimension.getPositionX(),(float)centerlineDimension.getPositionY()));
            glDimen.setEndpoint1(new BTGLVector2f((float)centerlineDimension.getWitnessEndPoint0X(),(float)centerlineDimension.getWitnessEndPoint0Y()));
            glDimen.setEndpoint2(new BTGLVector2f((float)centerlineDimension.getWitnessEndPoint1X(),(float)centerlineDimension.getWitnessEndPoint1Y()));
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultLengthUnit());
        } else if (dimension.getClass() == BTAngularDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.ANGULAR);
            final BTAngularDimensionDisplayData angularDimension = (BTAngularDimensionDisplayData)dimension;
            // Angular and radial positions are given as r and t values.
            glDimen.setPosition(new BTGLVector2f((float)angularDimension.getPositionR(),(float)angularDimension.getPositionT()));
            glDimen.setEndpoint1(new BTGLVector2f((float)angularDimension.getWitnessEndPoint0r(),(float)angularDimension.getWitnessEndPoint0t()));
            glDimen.setEndpoint2(new BTGLVector2f((float)angularDimension.getWitnessEndPoint1r(),(float)angularDimension.getWitnessEndPoint1t()));
            // Angular values use the angle unit; every other converted type uses the length unit.
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultAngleUnit());
        } else if (dimension.getClass() == BTRadialDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.RADIAL);
            final BTRadialDimensionDisplayData radialDimension = (BTRadialDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)radialDimension.getPositionR(),(float)radialDimension.getPositionT()));
            glDimen.setEndpoint1(new BTGLVector2f((float)radialDimension.getWitnessEndPoint0r(),(float)radialDimension.getWitnessEndPoint0t()));
            glDimen.setEndpoint2(new BTGLVector2f((float)radialDimension.getWitnessEndPoint1r(),(float)radialDimension.getWitnessEndPoint1t()));
            // Radial dimensions are diametral when they are displayed as diameters.
            glDimen.setIsDiametral(radialDimension.getRadiusDisplay() == GBTRadiusDisplay.DIAMETRAL);
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultLengthUnit());
        } else if (dimension.getClass() == BTCountDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.COUNT);
            final BTCountDimensionDisplayData countDimension = (BTCountDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)countDimension.getPositionX(),(float)countDimension.getPositionY()));
            // Counts are not converted.
            dimensionValue = dimension.getValue();
        } else if (dimension.getClass() == BTArcLengthDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.ARC_LENGTH);
            final BTArcLengthDimensionDisplayData arcDimension = (BTArcLengthDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)arcDimension.getPositionR(),(float)arcDimension.getPositionT()));
            glDimen.setEndpoint1(new BTGLVector2f((float)arcDimension.getWitnessEndPoint0r(),(float)arcDimension.getWitnessEndPoint0t()));
            glDimen.setEndpoint2(new BTGLVector2f((float)arcDimension.getWitnessEndPoint1r(),(float)arcDimension.getWitnessEndPoint1t()));
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultLengthUnit());
        } else if (dimension.getClass() == BTCurveLengthDimensionDisplayData.class) {
            glDimen.setType(BTGLDimensionType.CURVE_LENGTH);
            final BTCurveLengthDimensionDisplayData curveLengthDimension = (BTCurveLengthDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)curveLengthDimension.getPositionX(),(float)curveLengthDimension.getPositionY()));
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultLengthUnit());
        } else if (dimension.getClass() == BTEllipseDiameterDimensionDisplayData.class) {
            // Ellipse diameters are shown as linear dimensions
            glDimen.setType(BTGLDimensionType.LINEAR);
            final BTLinearDimensionDisplayData ellipseDiameterDimension = (BTLinearDimensionDisplayData)dimension;
            glDimen.setPosition(new BTGLVector2f((float)ellipseDiameterDimension.getPositionX(),(float)ellipseDiameterDimension.getPositionY()));
            glDimen.setEndpoint1(new BTGLVector2f((float)ellipseDiameterDimension.getWitnessEndPoint0X(),(float)ellipseDiameterDimension.getWitnessEndPoint0Y()));
            glDimen.setEndpoint2(new BTGLVector2f((float)ellipseDiameterDimension.getWitnessEndPoint1X(),(float)ellipseDiameterDimension.getWitnessEndPoint1Y()));
            dimensionValue = BTUtils.convertFromBaseUnit(dimension.getValue(), getDefaultLengthUnit());
        } else {
            // Unknown types are sent as INVALID with value 0.
            glDimen.setType(BTGLDimensionType.INVALID);
            Timber.e("Unknown dimension type");
            dimensionValue = 0;
        }
        glDimen.setValue((float)dimensionValue);
        return glDimen;
    }

    /**
     * Tests the dimension's flag to see if the dimension is diametral.  Returns
     * false if the dimension can't be found.
     */
    public boolean isDiametralDimension(final String dimensionId) {
        // Grab the dimension from the graphics layer.
        BTGLDimension graphicsDimension = getGraphicsValue(new Callable<BTGLDimension>() {
            public BTGLDimension call() throws Exception {
                return BTGLSurfaceView.this.getRendererWindow().getDimension(dimensionId);
            }
        });
        // A missing dimension counts as not diametral.
        return (graphicsDimension != null
               && graphicsDimension.getIsDiametral());
    }

    /**
     * Sets the preview opacity for use during feature editing operations.
     */
    public void setPreviewOpacity(final float previewOpacity) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                BTGLSurfaceView.this.getRendererWindow().setPreviewOpacity(previewOpacity);
            }
        });
    }

    public BTGLOccurrence getOccurrence(final String occId) {
        return getGraphicsValue(new Callable<BTGLOccurrence>() {
            public BTGLOccurrence call() throws Exception {
                return BTGLSurfaceView.this.getRendererWindow().getOccurrence(occId);
            }
        });
    }

    /**
     * Returns a proxy for the occurrence with the provided pickId
     */
    public BTGLOccurrence getOccurrence(final long pickId) {
        return getGraphicsValue(new Callable<BTGLOccurrence>() {
            public BTGLOccurrence call() throws Exception {
                return BTGLSurfaceView.this.getRendererWindow().getOccurrence(pickId);
            }
        });
    }

    public BTMateConnector getMateConnector(final String id) {
        return getGraphicsValue(new Callable<BTMateConnector>() {
            public BTMateConnector call() throws Exception {
                BTGLMateConnector glMateConnector = BTGLSurfaceView.this.getRendererWindow().getMateConnector(id);
                // A missing connector is logged and gives null.
                if (glMateConnector == null) {
                    Timber.e("glMateConnector is null for connector " + id);
                    return null;
                }
                return new BTMateConnector(glMateConnector);
            }
        });
    }

    public BTGLMateConnector getGLMateConnector(final String id) {
        return getGraphicsValue(new Callable<BTGLMateConnector>() {
            public BTGLMateConnector call() throws Exception {
                return BTGLSurfaceView.this.getRendererWindow().getMateConnector(id);
            }
        });
    }

    public BTMateConnector getMateConnector(final long pickId) {
        return getGraphicsValue(new Callable<BTMateConnector>() {
            public BTMateConnector call() throws Exception {
                BTGLMateConnector glMateConnector = BTGLSurfaceView.this.getRendererWindow().getMateConnector(pickId);
                if (glMateConnector == null) {
                    Timber.e("glMateConnector is null for pick " + pickId);
                    return null;
                }

                return new BTMateConnector(glMateConnector);
            }
        });
    }

    public void removeTemporaryMateConnectors() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                BTGLSurfaceView.this.getRendererWindow().removeTemporaryMateConnectors();
            }
        });
    }

    public void processMateConnectorInferences(
        final Map<String, BTEntityCoordinateSystemInference> entityInferenceMap,
        final String entityId,
        final String occurrencePath)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                processEntityInference(entityInferenceMap, entityId, occurrencePath);
                BTGLSurfaceView.this.getRendererWindow().updateScene();
            }
        });
    }

    private void processEntityInference(
        final Map<String, BTEntityCoordinateSystemInference> entityInferenceMap, String entityId, String occurrencePath)
    {
        // The entity and each of its child entities are processed; every inference of each becomes
        // a temporary connector.
        List<String> entityList = new ArrayList<>();
        BTEntityCoordinateSystemInference entityInference = entityInferenceMap.get(entityId);
        entityList.add(entityId);
        entityList.addAll(entityInference.getChildEntities());
        for (String childEntity : entityList) {
            // Each child must itself be a key in the map, since its inferences are read from
            // there.
            for (BTCoordinateSystemInference inference : entityInferenceMap.get(childEntity).getInferences()) {
                BTGLMateConnector connector = new BTGLMateConnector();
                connector.setIsFromPartStudio(renderer_.isElementPartStudio());
                connector.setIsInPartStudio(renderer_.isElementPartStudio());
                StringVector featureIds = new StringVector();
                // Each connector gets a freshly generated feature id.
                featureIds.add(FeatureUtils.generateFeatureId());
                connector.setFeatureIds(featureIds);
                // The part id is the parent entity id, even for a child entity's inferences.
                connector.setPartId(entityId);
                connector.setIsInference(true);
                // The inference id combines parent entity, child entity and inference type.
                connector.setInferenceId(new MateConnectorInferenceId(entityId, childEntity, inference.getType()).getFullInferenceId());
                // The inference type is mapped by ordinal to the native enum.
                connector.setInferenceType(BTGLMateInferenceType.swigToEnum(inference.getType().ordinal()));
                connector.setOccurrencePath(occurrencePath);
                connector.setIsHidden(false);

                setMateConnectorAxis(connector, inference.getLocation());
                getRendererWindow().addMateConnector(connector);
            }
        }
    }

    public String getPartName(final String partId) {
        return getGraphicsValue(new Callable<String>() {
            public String call() throws Exception {
                return BTGLSurfaceView.this.getRendererWindow().getPartName(partId, BTGLSurfaceView.this.getRendererWindow().getActiveElementId());
            }
        });
    }

    public List<String> getEntitiesForPart(final String partId) {
        final StringVector entityIds = getGraphicsValue(new Callable<com.ixbetor.app.graphics.gen.StringVector>() {
            public StringVector call() throws Exception {
                return BTGLSurfaceView.this.getRendererWindow().getEntitiesForPart(partId);
            }
        });

        List<String> ids = new ArrayList<>();
        // A null vector, e.g. after a timeout, gives an empty list.
        if (entityIds == null) {
            return ids;
        }

        final long length = entityIds.size();
        for (int i = 0; i < length; i++) {
            ids.add(entityIds.get(i));
        }

        // The native vector is released with delete once it has been copied.
        entityIds.delete();
        return ids;
    }

    /**
     * Get the entity ID list for the part within the given occurrence.
     *
     * @return List of entity ID strings
     */
    public List<String> getEntitiesForPart(final String partId, final String occurrenceId) {
        final StringVector entityIds = getGraphicsValue(new Callable<com.ixbetor.app.graphics.gen.StringVector>() {
            public StringVector call() throws Exception {
                return BTGLSurfaceView.this.getRendererWindow().getEntitiesForPart(partId, occurrenceId);
            }
        });

        List<String> ids = new ArrayList<>();
        if (entityIds == null) {
            return ids;
        }

        final long length = entityIds.size();
        for (int i = 0; i < length; i++) {
            ids.add(entityIds.get(i));
        }

        entityIds.delete();
        return ids;
    }

    public List<String> getEntitiesForFeature(final String featureId) {
        final StringVector entityIds = getGraphicsValue(new Callable<com.ixbetor.app.graphics.gen.StringVector>() {
            public StringVector call() throws Exception {
                return BTGLSurfaceView.this.getRendererWindow().getEntitiesForFeature(featureId);
            }
        });

        if (entityIds == null) {
            return new ArrayList<>();
        }

        final long length = entityIds.size();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            ids.add(entityIds.get(i));
        }

        entityIds.delete();
        return ids;
    }

    public BTSketchPoint sketchProject (BTSketchPoint point) {
        return sketchProject((float) point.x, (float) point.y);
    }

    /**
     * Returns the sketch projection point for the given screen space
     * coordinate, or null if the projection is not a valid sketch point.
     */
    public BTSketchPoint sketchProject(final float screenX, final float screenY) {
        return getGraphicsValue(new Callable<BTSketchPoint>() {
            @Override
            public BTSketchPoint call() throws Exception {
                BTSketchPoint retPoint = null;
                // Projects a screen point into sketch coordinates; an invalid result is logged and
                // gives null.
                final BTGLVector2f projectedPoint = BTGLSurfaceView.this.getRendererWindow().sketchProject(new BTGLVector2f(screenX, screenY));
                retPoint = new BTSketchPoint(projectedPoint.getX(), projectedPoint.getY());
                if (!retPoint.isValid()) {
                    Timber.w("Projection of point (%.2f, %.2f) created an invalid sketch point.", screenX, screenY);
                    retPoint = null;
                }
                return retPoint;
            }
        });
    }

    public BTSketchPoint sketchPointFromWorldPoint(BTVector3d point) {
        // World point to screen pixel, then screen pixel to sketch coordinates, in two GL round
        // trips.
        BTSketchPoint screenPoint = getScreenPixel(point.getX(), point.getY(), point.getZ());
        return sketchProject((float) screenPoint.x, (float) screenPoint.y);
    }

    public BTSketchPoint getEntityLocation(final String id) {
        return getGraphicsValue(new Callable<BTSketchPoint>() {
            public BTSketchPoint call() throws Exception {
                BTGLVector2f screenLocation = BTGLSurfaceView.this.getRendererWindow().entityScreenLocation(id);
                return new BTSketchPoint(screenLocation.getX(), screenLocation.getY());
            }
        });
    }

    public BTGLVector2f sketchToVectorUnproject(final BTGLVector2f point) {
        return getGraphicsValue(new Callable<BTGLVector2f>() {
            public BTGLVector2f call() throws Exception {
                return BTGLSurfaceView.this.getRendererWindow().sketchUnproject(point);
            }
        });
    }

    public BTSketchPoint sketchUnproject(final BTSketchPoint point) {
        return getGraphicsValue(new Callable<BTSketchPoint>() {
            public BTSketchPoint call() throws Exception {
                BTGLVector2f ret = BTGLSurfaceView.this.getRendererWindow().sketchUnproject(new BTGLVector2f((float)point.x, (float)point.y));
                return new BTSketchPoint(ret.getX(), ret.getY());
            }
        });
    }

    public BTSketchPoint sketchUnproject(final BTGLVector2f point) {
        return getGraphicsValue(new Callable<BTSketchPoint>() {
            public BTSketchPoint call() throws Exception {
                BTGLVector2f ret = BTGLSurfaceView.this.getRendererWindow().sketchUnproject(point);
                return new BTSketchPoint(ret.getX(), ret.getY());
            }
        });
    }

    /**
     * Get a screen pixel point from the specified world space point.
     *
     * @param x The x coordinate of the world point to convert.
     * @param y The y coordinate of the world point to convert.
     * @param z The z coordinate of the world point to convert.
     * @return The screen space point that represents the world space point provided.
     */
    public BTSketchPoint getScreenPixel(final double x, final double y, final double z) {
        return getGraphicsValue(new Callable<BTSketchPoint>() {
            public BTSketchPoint call() throws Exception {
                BTGLVector2f ret = BTGLSurfaceView.this.getRendererWindow().getScreenPixel(new BTGLVector3f((float)x, (float)y, (float)z));
                return new BTSketchPoint(ret.getX(), ret.getY());
            }
        });
    }

    public BTVector3d sketchTransform(final BTSketchPoint point) {
        return getGraphicsValue(new Callable<BTVector3d>() {
            @Override public BTVector3d call() throws Exception {
                return BTVector3dFromBTGLVector3f(getRendererWindow().sketchTransform(new BTGLVector2f((float)point.x, (float)point.y)));
            }
        });
    }

    public BTVector3d sketchTransformDirection(final BTSketchPoint direction) {
        return getGraphicsValue(new Callable<BTVector3d>() {
            @Override public BTVector3d call() throws Exception {
                BTGLVector3f v0 = getRendererWindow().sketchTransform(new BTGLVector2f((float)direction.x, (float)direction.y));
                BTGLVector3f v1 = getRendererWindow().sketchTransform(new BTGLVector2f(0, 0));
                // Subtracting the transformed origin drops the plane's translation, e.g. direction
                // (1, 0) on an unrotated plane at z = 5 gives (1, 0, 0) rather than (1, 0, 5).
                return new BTVector3d().setX(v0.getX() - v1.getX()).setY(v0.getY() - v1.getY()).setZ(v0.getZ() - v1.getZ());
            }
        });
    }

    public float unitSizeAtPoint(final BTVector3d worldPoint) {
        return getGraphicsValue(new Callable<Float>() {
            @Override public Float call() throws Exception {
                // The unit size at the world point comes from the camera.
                return getRendererWindow().getCamera().getUnitSize(new BTGLVector3f((float)worldPoint.getX(), (float)worldPoint.getY(), (float)worldPoint.getZ()));
            }
        });
    }

    public BTGLVector3f getCameraViewDirection() {
        return getGraphicsValue(new Callable<BTGLVector3f>() {
            @Override public BTGLVector3f call() throws Exception {
                return getRendererWindow().getCamera().getViewDirection();
            }
        });
    }

    public void setIgnoreVisibilityUpdatesForFeature(String featureId) {
        // While set, handleVisiblity leaves that feature's visibility alone; null clears it.
        ignoreVisibilityUpdatesForFeature_ = featureId;
    }

    /**
     * Updates visibility for all features of the model.
     */
    public void updateVisibilityForFeatures(final BTPartStudioModel model) {
        final BTFeatureModel activeFeature = model.getActiveFeature();
        // With no active feature an empty id is passed.
        handleVisiblity(model, activeFeature != null ? activeFeature.getFeatureId() : "", model.getShownDimensionSketchIds(), model.getConsumedSketchIds());
        queueGraphicsRedraw();
    }

    private void handleVisiblity(final BTPartStudioModel model,
                                 final String currentActiveFeature,
                                 final Set<String> shownDimensionSketches,
                                 final HashSet<String> consumedSketchIds) {
        for (final BTFeatureModel featureModel : model.getFeatureList()) {
            final String featureId = featureModel.getFeatureId();
            if (ignoreVisibilityUpdatesForFeature_ != null && ignoreVisibilityUpdatesForFeature_.equals(featureId)) {
                continue;
            }

            // Sketches whose dimensions are shown are always shown.
            boolean shouldShow = shouldShowFeature(featureModel, currentActiveFeature, consumedSketchIds);

            if (shownDimensionSketches.contains(featureId)) {
                shouldShow = true;
            }

            // The active feature is shown with its sub-features and spline tangents; other shown
            // features have their sub-features hidden.
            if (shouldShow) {
                showFeature(featureModel, currentActiveFeature.equals(featureId));
            }
            else {
                hideFeature(featureModel);
            }
            BTFeatureComputedData computedData = (BTFeatureComputedData) featureModel.getComputedData();
            if (computedData != null) {
                for (final BTManagedDataSet managedDataSet:  computedData.getManagedData()) {
                    // A managed data set is shown only when its feature is shown and the data
                    // set's creating feature is not HIDDEN.
                    final boolean showManagedDataSet = shouldShow && model.getFeatureVisibilityByFeatureId().get(managedDataSet.getCreationId()) != GBTBSFeatureVisibility.HIDDEN;
                    for (final String bodyId: managedDataSet.getBodyIds()) {
                        // Each body makes its own blocking GL round trip; mate connectors are
                        // shown or hidden by connector id, and other bodies only if they are not
                        // in the part list.
                        getGraphicsValue(() -> {
                            final BTGLMateConnector mateConnector = getRendererWindow().getMateConnector(bodyId);
                            if (mateConnector != null) {
                                if (showManagedDataSet) {
                                    getRendererWindow().showFeature(mateConnector.connectorId());
                                } else {
                                    getRendererWindow().hideFeature(mateConnector.connectorId());
                                }
                            } else if (model.getPartListModel().findPartById(bodyId) == null) {
                                setVisibilityForPart(bodyId, showManagedDataSet);
                            }
                            return new BTMateConnector(mateConnector);
                        });
                    }
                }
            }
        }
    }

    public boolean featureSupportsShowHide(final String featureId) {
        if (JavaUtils.shouldReturnNull()) {
            return false;
        }

        boolean result = false;
        // When not ready the result is false without a GL call; a null result also stays false.
        if (isReadyToProcessGraphicsEvents()) {
            final Boolean value = getGraphicsValue(new Callable<Boolean>() {
                @Override public Boolean call() throws Exception {
                    return getRendererWindow().featureSupportsShowHide(featureId);
                }
            });
            if (value != null) {
                result = value;
            }
        }
        return result;
    }

    public boolean shouldShowFeature(
            final BTFeatureModel featureModel, final String currentActiveFeature, final HashSet<String> consumedSketchIds) {
        // Features that cannot be shown or hidden are always shown, unless they are child nodes.
        if (!(featureModel instanceof BTFeatureChildNode) && !featureSupportsShowHide(featureModel.getFeatureId())) {
            return true;
        }
        // The active feature is always shown.
        if (!TextUtils.isEmpty(currentActiveFeature) && currentActiveFeature.equals(featureModel.getFeatureId())) {
            return true;
        }
        final GBTBSFeatureVisibility visibility = featureModel.getVisibility();
        // With no visibility set, a feature is shown unless its id is in consumedSketchIds.
        if (visibility == null || visibility == GBTBSFeatureVisibility.UNSET) {
            return consumedSketchIds == null || !consumedSketchIds.contains(featureModel.getFeatureId());
        }
        if (visibility.equals(GBTBSFeatureVisibility.VISIBLE)) {
            return true;
        }
        else if (visibility.equals(GBTBSFeatureVisibility.HIDDEN)) {
            return false;
        }
        // Any other visibility value hides the feature.
        return false;
    }

    /**
     * Adds a gesture listener to this surfaceview.
     */
    public void addGestureListener(final BTGestureListener listener) {
        // Any listener can be added; a BTPrecisionSelector is also remembered.
        chainedGestureListener_.addGestureListener(listener);
        if (listener instanceof BTPrecisionSelector) {
            precisionSelector_ = (BTPrecisionSelector) listener;
        }
    }

    public void addGestureListener(final BTGestureListener listener, final int position) {
        // Only this overload records a section plane handler.
        chainedGestureListener_.addGestureListener(listener, position);
        if (listener instanceof BTSectionPlaneHandler) {
            sectionPlaneHandler_ = (BTSectionPlaneHandler)listener;
        }
    }

    public BTPrecisionSelector getPrecisionSelector() {
        return precisionSelector_;
    }

    public BTSectionPlaneHandler getSectionPlaneHandler() {
        return sectionPlaneHandler_;
    }

    /**
     * Removes a gesture listener from this surfaceview.
     */
    public void removeGestureListener(final BTGestureListener listener) {
        chainedGestureListener_.removeGestureListener(listener);
        // Compared by identity.
        if (listener == precisionSelector_) {
            precisionSelector_ = null;
        }
        if (listener instanceof BTSectionPlaneHandler) {
            // Removing any section plane handler clears the field, even if it was a different
            // instance.
            sectionPlaneHandler_ = null;
        }
    }

    // Tool specific rendering

    /**
     * Show the pointer (crosshair) at the specified window location.
     * @param x horizontal position in screen coordinates.
     * @param y vertical position in screen coordinates.
     */
    public void showPointerAt(final float x, final float y) {
        queueGraphicsEvent(new Runnable() {
            @Override public void run() {
                getRendererWindow().showPointer(new BTGLVector2f(x, y), BTGLPointerStyle.CROSS);
            }
        });
    }

    /**
     * Show the selector (reticle) at the specified window location.
     * @param x horizontal position in screen coordinates.
     * @param y vertical position in screen coordinates.
     */
    public void showSelectorAt(final float x, final float y) {
        queueGraphicsEvent(new Runnable() {
            @Override public void run() {
                getRendererWindow().showPointer(new BTGLVector2f(x, y), BTGLPointerStyle.RETICLE);
            }
        });
    }

    /**
     * Hide the pointer or selector.
     */
    public void hidePointer() {
        queueGraphicsEvent(new Runnable() {
            @Override public void run() {
                getRendererWindow().hidePointer();
            }
        });
    }

    public BTGLMatrix4d getManipulatorAbsoluteTransform(final String pickId) {
        return getGraphicsValue(new Callable<BTGLMatrix4d>() {
            @Override
            public BTGLMatrix4d call() throws Exception {
                return getRendererWindow().getManipulatorAbsoluteTransform(pickId);
            }
        });
    }

    public BTGLManipulatorData getManipulatorData(final long pickId) {
        return getGraphicsValue(new Callable<BTGLManipulatorData>() {
            @Override public BTGLManipulatorData call() throws Exception {
                return getRendererWindow().getManipulatorData(pickId);
            }
        });
    }

    public BTGLManipulatorData getBaseManipulator(final long pickId) {
        return getGraphicsValue(new Callable<BTGLManipulatorData>() {
            @Override public BTGLManipulatorData call() throws Exception {
                return getRendererWindow().getBaseManipulatorData(pickId);
            }
        });
    }

    /**
     * Start dragging the manipulator labeled manipulatorId at window location (x, y).
     * @param manipulatorId The label of the manipulator.
     * @param x horizontal position in screen coordinates.
     * @param y vertical position in screen coordinates.
     */
    public void beginDraggingManipulator(final String manipulatorId, final float x, final float y) {
        // Interactive quality is switched on before the drag begins; both are queued in that
        // order.
        startInteraction();
        queueGraphicsEvent(new Runnable() {
            @Override public void run() {
                getRendererWindow().beginDraggingManipulator(manipulatorId, new BTGLVector2f(x, y));
            }
        });
    }

    /**
     * Move the previously selected manipulator labeled manipulatorId to window location (x, y).
     * @param manipulatorId The label of the manipulator.
     * @param x horizontal position in screen coordinates.
     * @param y vertical position in screen coordinates.
     */
    public void dragManipulator(final String manipulatorId, final float x, final float y) {
        queueGraphicsEvent(new Runnable() {
            @Override public void run() {
                getRendererWindow().dragManipulator(manipulatorId, new BTGLVector2f(x, y));
            }
        });
    }

    public BTManipulatorValueLinear1d dragLinearManipulator(final String manipulatorId, final float x, final float y) {
        return getGraphicsValue(new Callable<BTManipulatorValueLinear1d>() {
            @Override public BTManipulatorValueLinear1d call() throws Exception {
                // Dragging and reading the value happen in one GL task, so the returned offset is
                // the one after this drag.
                getRendererWindow().dragManipulator(manipulatorId, new BTGLVector2f(x, y));
                return getManipulatorValueLinear1dOnGraphicsThread(manipulatorId);
            }
        });
    }

    /**
     * Ends the dragging of a manipulator.
     * @param manipulatorId The label of the manipulator.
     */
    public void endDraggingManipulator(final String manipulatorId) {
        queueGraphicsEvent(new Runnable() {
            @Override public void run() {
                getRendererWindow().endDraggingManipulator(manipulatorId);
            }
        });
        // Queued after the drag end, so full-quality settings return once the drag is finished.
        endInteraction();
    }

    public DoubleVector getManipulatorValue(final String manipulatorId) {
        return getGraphicsValue(new Callable<DoubleVector>() {
            @Override public DoubleVector call() throws Exception {
                return getRendererWindow().getManipulatorValue(manipulatorId);
            }
        });
    }

    /**
     * Gets the current value of a 1d linear manipulator.
     * @param manipulatorId The label of the 1d linear manipulator.
     * @return new {BTManipulatorValueLinear1d} object represents the offset value.
     */
    public BTManipulatorValueLinear1d getLinearManipulatorValue1d(final String manipulatorId) {
        return getGraphicsValue(new Callable<BTManipulatorValueLinear1d>() {
            @Override public BTManipulatorValueLinear1d call() throws Exception {
                return getManipulatorValueLinear1dOnGraphicsThread(manipulatorId);
            }
        });
    }

    private BTManipulatorValueLinear1d getManipulatorValueLinear1dOnGraphicsThread(final String manipulatorId) {
        final DoubleVector manipulatorValue = getRendererWindow().getManipulatorValue(manipulatorId);
        // The first manipulator value is taken as the linear offset.
        final double offset = manipulatorValue.get(0);
        final BTManipulatorValueLinear1d linearValue = new BTManipulatorValueLinear1d();
        linearValue.setOffset(offset);
        return linearValue;
    }

    /**
     * Get the ray origin at window location (x, y).
     * @return origin vector.
     */
    public BTVector3d rayOriginAtPoint(final int x, final int y) {
        return getGraphicsValue(new Callable<BTVector3d>() {
            @Override public BTVector3d call() throws Exception {
                // The camera ray at the pixel: first is its origin, second its direction.
                return BTVector3dFromBTGLVector3f(getRendererWindow().getCameraRay(x, y).getFirst());
            }
        });
    }

    /**
     * Get the ray direction at window location (x, y).
     * @return direction vector.
     */
    public BTVector3d rayDirectionAtPoint(final int x, final int y) {
        return getGraphicsValue(new Callable<BTVector3d>() {
            @Override
            public BTVector3d call() throws Exception {
                return BTVector3dFromBTGLVector3f(getRendererWindow().getCameraRay(x, y).getSecond());
            }
        });
    }

    private static BTGLVector3f BTGLVector3fFromBTVector3d(BTVector3d v) {
        return new BTGLVector3f((float)v.getX(), (float)v.getY(), (float)v.getZ());
    }

    private static BTGLVector3d BTGLVector3dFromBTVector3d(BTVector3d v) {
        return new BTGLVector3d(v.getX(), v.getY(), v.getZ());
    }

    private static BTVector3d BTVector3dFromBTGLVector3f(BTGLVector3f v) {
        return new BTVector3d().setX(v.getX()).setY(v.getY()).setZ(v.getZ());
    }

    private static BTVector3d BTVector3dFromBTGLVector3d(BTGLVector3d v) {
        return new BTVector3d().setX(v.getX()).setY(v.getY()).setZ(v.getZ());
    }

    private static BTGLMatrix3f BTGLMatrix3fFromBTMatrix3x3(BTMatrix3x3 mat) {
        BTGLMatrix3f rmat3 = new BTGLMatrix3f();
        // Row-major copy, narrowed to float.
        rmat3.set((float)mat.getM00(), (float)mat.getM01(), (float)mat.getM02(),
                (float)mat.getM10(), (float)mat.getM11(), (float)mat.getM12(),
                (float)mat.getM20(), (float)mat.getM21(), (float)mat.getM22());
        return rmat3;
    }

    private static BTGLMatrix4f BTGLMatrix4fFromBTBSMatrix(BTBSMatrix mat) {
        BTGLMatrix4f rmat4 = new BTGLMatrix4f();
        // The 3x4 matrix gets a bottom row of 0, 0, 0, 1.
        rmat4.set((float)mat.getM00(), (float)mat.getM01(), (float)mat.getM02(), (float)mat.getM03(),
                (float)mat.getM10(), (float)mat.getM11(), (float)mat.getM12(), (float)mat.getM13(),
                (float)mat.getM20(), (float)mat.getM21(), (float)mat.getM22(), (float)mat.getM23(),
                0, 0, 0, 1);
        return rmat4;
    }

    private static BTGLMatrix4d BTGLMatrix4dFromBTBSMatrix(BTBSMatrix mat) {
        BTGLMatrix4d rmat4 = new BTGLMatrix4d();
        rmat4.set((float)mat.getM00(), (float)mat.getM01(), (float)mat.getM02(), (float)mat.getM03(),
                (float)mat.getM10(), (float)mat.getM11(), (float)mat.getM12(), (float)mat.getM13(),
                (float)mat.getM20(), (float)mat.getM21(), (float)mat.getM22(), (float)mat.getM23(),
                0, 0, 0, 1);
        return rmat4;
    }

    public static BTGLMatrix4d BTGLMatrix4dFromBTCoordinateSystem(BTCoordinateSystem coordinateSystem) {
        BTGLMatrix4d mat = new BTGLMatrix4d();
        BTVector3d xAxis = coordinateSystem.getXAxis();
        BTVector3d yAxis = coordinateSystem.getYAxis();
        BTVector3d zAxis = coordinateSystem.getZAxis();
        BTVector3d origin = coordinateSystem.getOrigin();
        // Axes become the first three columns and the origin the last; e.g. identity axes with
        // origin (1, 2, 3) give a pure translation.
        mat.set(xAxis.getX(), yAxis.getX(), zAxis.getX(), origin.getX(),
                xAxis.getY(), yAxis.getY(), zAxis.getY(), origin.getY(),
                xAxis.getZ(), yAxis.getZ(), zAxis.getZ(), origin.getZ(),
                0, 0, 0, 1);
        return mat;
    }

    public static BTBSMatrix BTBSMatrixFromBTCoordinateSystem(BTGLMateConnector coordinateSystem) {
        final BTGLVector3d xAxis = coordinateSystem.getXAxis();
        final BTGLVector3d yAxis = coordinateSystem.getYAxis();
        final BTGLVector3d zAxis = coordinateSystem.getZAxis();
        final BTGLVector3d origin = coordinateSystem.getOrigin();

        // Writes the same column layout into a serialize matrix, leaving its bottom row at the
        // BTBSMatrix defaults.
        final BTBSMatrix btbsMatrix = new BTBSMatrix();
        btbsMatrix.setM00(xAxis.getX());
        btbsMatrix.setM01(yAxis.getX());
        btbsMatrix.setM02(zAxis.getX());
        btbsMatrix.setM03(origin.getX());

        btbsMatrix.setM10(xAxis.getY());
        btbsMatrix.setM11(yAxis.getY());
        btbsMatrix.setM12(zAxis.getY());
        btbsMatrix.setM13(origin.getY());

        btbsMatrix.setM20(xAxis.getZ());
        btbsMatrix.setM21(yAxis.getZ());
        btbsMatrix.setM22(zAxis.getZ());
        btbsMatrix.setM23(origin.getZ());

        return btbsMatrix;
    }


    private static BTGLMatrix4d BTGLMatrix4dFromBTCoordinateSystem(BTGLVector3d xAxis, BTGLVector3d yAxis, BTGLVector3d zAxis, BTGLVector3d origin) {
        BTGLMatrix4d mat = new BTGLMatrix4d();
        mat.set(xAxis.getX(), yAxis.getX(), zAxis.getX(), origin.getX(),
                xAxis.getY(), yAxis.getY(), zAxis.getY(), origin.getY(),
                xAxis.getZ(), yAxis.getZ(), zAxis.getZ(), origin.getZ(),
                0, 0, 0, 1);
        return mat;
    }

    private <T> T getGraphicsValue(final Callable<T> task) {
        return getGraphicsValue(task, METHOD_GET_GRAPHICS_VALUE);
    }

    private <T> T getGraphicsValue(final Callable<T> task, final String callerClass) {
        // On the GL thread the task runs inline, since waiting on the GL queue from the GL thread
        // would never finish; any exception is logged and gives null.
        boolean isOnGLThread = isOnGLThread();
        if (isOnGLThread) {
            try {
                return task.call();
            } catch (Exception e) {
                Timber.e(e,"Execution error");
            }
            return null;
        }
        else {
            // The task registers itself in queuedTasksList_, recording how many tasks were already
            // there.
            final BTGLThreadTask<T> glThreadTask = new BTGLThreadTask<T>(task, callerClass);
            queueGraphicsEventWithoutRender(glThreadTask);
            // Wait 30 seconds for every task queued up to and including this one.
            final int queueAhead = glThreadTask.getQueuedTasksAhead() + 1;
            // E.g. two tasks ahead give 3 × 30 = 90 seconds; getPickAt gets at least 60, so with
            // none ahead it waits 60 rather than 30.
            final int waitSeconds = queueAhead * 30;

            int timeoutSeconds = waitSeconds;
            if (callerClass.equals(METHOD_GET_PICK_AT)) {
                timeoutSeconds = Math.max(60,waitSeconds);
            }
            
            try {
                // Every failure, timeout included, is logged and returns null, so callers must
                // handle null.
                return glThreadTask.get(timeoutSeconds, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Timber.e(e,"Interrupted");
            } catch (ExecutionException e) {
                Timber.e(e,"Execution error");
            } catch (CancellationException e) {
                Timber.e(e,"Cancelled");
            } catch (TimeoutException e) {
                int tasksAhead = 0;
                String queuedTasksAheadList = "[ ";
                // This loop only reads the static queue shared by every instance and leaves its
                // tasks in place. It stops at this task or at the end of the queue.
                for (FutureTask queuedTask : queuedTasksList_) {
                    if (queuedTask == glThreadTask) {
                        break;
                    }
                    queuedTasksAheadList = queuedTasksAheadList + queuedTask.toString() + ", ";
                    tasksAhead = tasksAhead + 1;
                }
                queuedTasksAheadList += " ]";
                String exceptionDetails = "[This: " + this + Thread.currentThread() + ":" + callerClass + "] Timed out after " + timeoutSeconds + " secs";
                exceptionDetails += ", Task Info: " + glThreadTask.toString();
                exceptionDetails += ", Queued tasks at the time of timeout: " + queuedTasksList_.size();
                exceptionDetails += ", Queued tasks ahead at the time of timeout: " + tasksAhead;
                exceptionDetails += ", Dump of queued tasks ahead at the time of timeout: " + queuedTasksAheadList;
                Timber.e(e, exceptionDetails);
                // A timeout also shows an error toast; the task stays queued and may still run
                // later.
                BTToastMaster.addToast(getResources().getString(R.string.graphics_processing_error), BTToastMaster.ToastType.ERROR);

            }
            return null;
        }
    }

    public void setPartColorOverride(final String occurrenceId, final BTGLVector3f color, final float opacity)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // The override is tied to the active element as read on the GL thread.
                getRendererWindow().setPartPropertiesOverride(color, opacity, occurrenceId, getRendererWindow().getActiveElementId());
            }
        });
    }

    public void removePartColorOverride(final String occurrenceId, final boolean commit)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().removePartPropertiesOverride(commit,
                        occurrenceId, getRendererWindow().getActiveElementId());
            }
        });
    }

    public FloatVector getPartColor(final String occurrenceId)
    {
        return getGraphicsValue(new Callable<FloatVector>() {
            @Override
            public FloatVector call() throws Exception {
                BTGLVector3f color = getRendererWindow().getPartColor(occurrenceId,
                        getRendererWindow().getActiveElementId());
                // Returns red, green and blue as three floats.
                FloatVector result = new FloatVector();
                result.add(color.getX());
                result.add(color.getY());
                result.add(color.getZ());
                return result;
            }
        });
    }

    public float getPartOpacity(final String occurrenceId)
    {
        Float returnFloat = getGraphicsValue(new Callable<Float>() {
            @Override
            public Float call() throws Exception {
                return getRendererWindow().getPartOpacity(occurrenceId,
                        getRendererWindow().getActiveElementId());
            }
        });
        return returnFloat.floatValue();
    }

    public void hidePreview(final String previewName) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().hidePreview(previewName);
            }
        });
    }

    // Indicates if it is possible for a subcomponent to set the view rotation lock state, 
    // if it cannot then setViewRotationLock should not be called before checking 
    // that the return value of this function is true.
    public boolean setViewRotationLockIfPossible(boolean isLocked) {
        // E.g. with an explicit lock set, a request to unlock returns false and changes nothing.
        boolean isPossible = !explicitViewRotationLock_;
        if (!explicitViewRotationLock_) {
            isViewRotationLocked_ = isLocked;
        }
        return isPossible;
    }

    public void setViewRotationLock(boolean isLocked) {
        // Sets the lock regardless of any explicit lock.
        isViewRotationLocked_ = isLocked;
    }

    public void setExplicitViewRotationLock(boolean isLocked) {
        explicitViewRotationLock_ = isLocked;
    }

    public boolean isViewRotationLocked() {
        return isViewRotationLocked_;
    }

    public void previewSilhouettes(final BTUiSketchPreviewSilhouettesResponse previewData) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                List<GBTSketchSilhouetteDisambiguation> ambiguities = previewData.getDisambiguation();
                List<List<BTVector3d>> silhouettePolylines = previewData.getSilhouettePolylines();

                // Ambiguities, polylines and display data are read as parallel lists by index.
                int silhouetteCount = ambiguities.size();
                StringVector ambiguityStrings = new StringVector();
                BTGLVector3fVectorVector silhouetteNPolylines = new BTGLVector3fVectorVector();
                BTGLVector2fVectorVector silhouetteControlPoints = new BTGLVector2fVectorVector();
                BTGLSketchShapeVector sketchShapes = new BTGLSketchShapeVector();

                for (int i = 0; i < silhouetteCount; ++i) {
                    // The disambiguation enum's name is passed as a string.
                    String ambiguityName = ambiguities.get(i).name();
                    List<BTVector3d> silhouettePolyline = silhouettePolylines.get(i);

                    ambiguityStrings.add(ambiguityName);

                    BTGLVector3fVector vectorPolyline = new BTGLVector3fVector();
                    for (BTVector3d point : silhouettePolyline) {
                        vectorPolyline.add(new BTGLVector3f((float) point.getX(),
                                (float) point.getY(), (float) point.getZ()));
                    }
                    silhouetteNPolylines.add(vectorPolyline);


                    // Populate sketch entity shapes/control points
                    BTSketchEntityDisplayData displayData = (BTSketchEntityDisplayData) previewData.getDisplayData().get(i);

                    // Each display data entry is converted like a sketch entity, giving its shape
                    // and control points.
                    ProcessSketchResult result = processSketchEntityDisplayData(displayData);

                    sketchShapes.add(result.getSketchShape());
                    silhouetteControlPoints.add(result.getControlPoints());
                }


                getRendererWindow().addSilhouettePreview(ambiguityStrings, silhouetteNPolylines, silhouetteControlPoints, sketchShapes);
            }
        });

    }

    public boolean isPickValidDimension(final BTPick pick) {
        Boolean returnBool = getGraphicsValue(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                if (pick != null && pick.getPick() != null) {
                    return pick.getPick().isGroup(BTGLUtils.getDIMENSION_LABEL());
                } else {
                    return false;
                }
            }
        });
        return returnBool.booleanValue();
    }

    public void previewSketchSlot(final BTUiSketchPreviewSlotCurvesResponse response, final boolean isConstruction)
    {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // Previous shapes are cleared in the same GL task, before the slot previews are
                // drawn.
                getRendererWindow().clearShapes();
                for (BTUiSketchSlotPreview preview : response.getPreviews()) {
                    BTSketchDisplayData displayData = preview.getDisplayData();

                    // One attributes object is shared by every entity of a preview; success maps
                    // to UNKNOWN status and failure to OVER_DEFINED.
                    BTSketchEntityAttributes attributes = new BTSketchEntityAttributes();
                    attributes.setIsConstruction(isConstruction);
                    attributes.setStatus(preview.getSuccess() ? GBTMGeomStatus.UNKNOWN : GBTMGeomStatus.OVER_DEFINED);
                    Map<String, BTSketchEntityAttributes> entityAttributes = new HashMap<String, BTSketchEntityAttributes>();
                    for (String entityId : displayData.getEntityData().keySet()) {
                        entityAttributes.put(entityId, attributes);
                    }
                    displayData.setAttributes(entityAttributes);
                    // Runs inline because this is already on the GL thread, with justCreated true.
                    processSketchDisplayData(displayData, true);
                }

            }
        });
    }

    public void removeSilhouettes() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().removeSilhouettes();
            }
        });
    }

    public void showOnNextRender(boolean fitView) {
        if(renderer_ != null) {
            renderer_.resetInitialRender(fitView);
        }
    }

    public void clearActiveElement() {
        // The background is set on the UI side at once; the window clears its element later.
        this.setBackgroundColor(getResources().getColor(R.color.white));
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().clearActiveElement();
            }
        });
    }

    public void zoom(final int x, final int y, final float dist) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().zoom(x, y, dist);
            }
        });
    }



    public void startInteraction() {
        queueGraphicsEventWithoutRender(new Runnable() {
            @Override
            public void run() {
                BTGLSettings settings = BTGLSettings.getTheMutableSettings();
                // Interactive modes may trade quality for speed depending on tweak values;
                // endInteraction restores the static ones.
                settings.setHighlightMode(getInteractiveHighligtMode());
                settings.setSilhouetteMode(getInteractiveSilhouetteMode());
                renderer_.startMeasuringFramerate();
            }
        });
    }

    public byte[] getMicroversionIdAndConfigurationBytes(BTMicroversionIdAndConfiguration mvAndConfig) {
        byte[] mvAndConfigBytes;
        try {
            mvAndConfigBytes = BTSerializer.toBytes(mvAndConfig, BTSerializeVersion.getCurrentVersion());
        } catch (BTSerializeException e) {
            Timber.e(e, "Error serializing mvAndConfig");
            // A failure gives a zero-length array.
            mvAndConfigBytes = new byte[0];
        }
        return mvAndConfigBytes;
    }

    public String getContextElementName(BTFullElementId pathId) {
        byte[] mvAndConfigBytes = getMicroversionIdAndConfigurationBytes(
                pathId.getMicroversionIdAndConfiguration());
        // Called directly on the caller's thread; null until the renderer window exists.
        if(getRendererWindow() != null) {
            return getRendererWindow().getContextElementName(new BTGLElementId(pathId.getElementId(), 
                    mvAndConfigBytes, mvAndConfigBytes.length)); 
        } else {
            return null;
        }
    }
    
    public void setCameraParameters(BTElementEditAssemblyContext context) 
    {
        final String assemblyElementId = context.getElementId();
        BTBSMatrix transform = context.getContextTransform();
        // Without a transform the camera is left alone.
        if(transform == null)
        {
            return;
        }
        final BTGLMatrix4f mat = BTGLMatrix4fFromBTBSMatrix(transform);
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().setView(assemblyElementId, mat);
                BTDisplaySizeChangeEvent event = new BTDisplaySizeChangeEvent();
                BTApplication.bus.post(event);
            }
        });
    }

    public void setCameraParameters(final String partStudioId, final BTBSMatrix transform) {
        if(transform == null || partStudioId == null)
        {
            return;
        }
        // The part studio transform is inverted before it is applied.
        BTGLMatrix4d mat =  BTSketchUtils.invertTransform(BTGLMatrix4dFromBTBSMatrix(transform));
        BTBSMatrix invertedBTBsTransform = new BTBSMatrix();
        invertedBTBsTransform.setM00(mat.getM00());
        invertedBTBsTransform.setM01(mat.getM01());
        invertedBTBsTransform.setM02(mat.getM02());
        invertedBTBsTransform.setM03(mat.getM03());
        invertedBTBsTransform.setM10(mat.getM10());
        invertedBTBsTransform.setM11(mat.getM11());
        invertedBTBsTransform.setM12(mat.getM12());
        invertedBTBsTransform.setM13(mat.getM13());
        invertedBTBsTransform.setM20(mat.getM20());
        invertedBTBsTransform.setM21(mat.getM21());
        invertedBTBsTransform.setM22(mat.getM22());
        invertedBTBsTransform.setM23(mat.getM23());

        // The inverse goes through a serialize matrix so it can be converted to the float 4x4
        // form.
        final BTGLMatrix4f invertedGlTransform = BTGLMatrix4fFromBTBSMatrix(invertedBTBsTransform);

        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().setView(partStudioId, invertedGlTransform);
                BTDisplaySizeChangeEvent event = new BTDisplaySizeChangeEvent();
                BTApplication.bus.post(event);
            }
        });
    }

    public BTGLMatrix4d getOccurrenceTransform(final String occurrenceId) {
        return getGraphicsValue(new Callable<BTGLMatrix4d>() {
            @Override
            public BTGLMatrix4d call() throws Exception {
                return getRendererWindow().getOccurrenceTransform(occurrenceId);
            }
        }, METHOD_GET_GRAPHICS_VALUE);
    }

    public void setCameraParameters(final BTUiFollowViewData followViewData) 
    {
        // A view matrix must have exactly 16 values; otherwise the call is ignored.
        if (followViewData.getViewMatrix().length != 16) {
            return;
        }

        final BTGLCamera.FollowViewData data = new BTGLCamera.FollowViewData();
        // Construct a BTGLMatrix4f from array of doubles.
        double [] viewMatrix = followViewData.getViewMatrix();
        BTGLMatrix4f cameraFrame = new BTGLMatrix4f();

        // The array is read column by column: entries 0 to 3 form the first column, so the
        // translation is in 12, 13 and 14.
        cameraFrame.set((float) viewMatrix[0], (float) viewMatrix[4], (float) viewMatrix[8], (float) viewMatrix[12],
                (float) viewMatrix[1], (float) viewMatrix[5], (float) viewMatrix[9], (float) viewMatrix[13],
                (float) viewMatrix[2], (float) viewMatrix[6], (float) viewMatrix[10], (float) viewMatrix[14],
                (float) viewMatrix[3], (float) viewMatrix[7], (float) viewMatrix[11], (float) viewMatrix[15]);

        data.setCameraFrame(cameraFrame);
        data.setWidth((float) followViewData.getViewportWidth());
        data.setHeight((float) followViewData.getViewportHeight());
        data.setNear((float) followViewData.getNear());
        data.setFar((float) followViewData.getFar());
        data.setLeft((float) followViewData.getLeft());
        data.setRight((float) followViewData.getRight());
        data.setBottom((float) followViewData.getBottom());
        data.setTop((float) followViewData.getTop());
        data.setVerticalFieldOfView((float) followViewData.getFieldOfView());

        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().setView(data);
                BTDisplaySizeChangeEvent event = new BTDisplaySizeChangeEvent();
                BTApplication.bus.post(event);
            }
        });        
    }

    public BTUiFollowViewData getCameraParameters()
    {
        // Camera data is read on the GL thread and converted here.
        BTGLCamera.FollowViewData data = (BTGLCamera.FollowViewData) getGraphicsValue(new Callable<BTGLCamera.FollowViewData>() {
            @Override
            public BTGLCamera.FollowViewData call() throws Exception {
                return getRendererWindow().getCamera().getFollowViewData();
            }
        }, METHOD_GET_GRAPHICS_VALUE);

        BTUiFollowViewData returnedData = new BTUiFollowViewData();

        BTGLMatrix4f cameraFrame = data.getCameraFrame();

        // Construct an array of doubles from a BTGLMatrix4f.
        double [] followCamera = {cameraFrame.getM00(), cameraFrame.getM10(), cameraFrame.getM20(), cameraFrame.getM30(),
        		cameraFrame.getM01(), cameraFrame.getM11(), cameraFrame.getM21(), cameraFrame.getM31(), 
        		cameraFrame.getM02(), cameraFrame.getM12(), cameraFrame.getM22(), cameraFrame.getM32(),
        		cameraFrame.getM03(), cameraFrame.getM13(), cameraFrame.getM23(), cameraFrame.getM33()};
        // The matrix is flattened column by column, the inverse of the layout setCameraParameters
        // reads.
        returnedData.setViewMatrix(followCamera);


        returnedData.setViewportWidth(data.getWidth());
        returnedData.setViewportHeight(data.getHeight());
        returnedData.setNear(data.getNear());
        returnedData.setFar(data.getFar());
        returnedData.setLeft(data.getLeft());
        returnedData.setRight(data.getRight());
        returnedData.setBottom(data.getBottom());
        returnedData.setTop(data.getTop());
        returnedData.setFieldOfView(data.getVerticalFieldOfView());

        return returnedData;
    }

    public void processViewAction(final int itemViewAction) {
        // Only actions not handled immediately here are view interpolations
        boolean needsInterpolation;

        // Actions 2 and 14 to 21 are handled now and need no view interpolation; every other value
        // goes on to the queued task.
        switch (itemViewAction) {
            case 2:
                queueGraphicsEvent(new Runnable() {
                    @Override
                    public void run() {
                        getRendererWindow().storeView();
                    }
                });
                needsInterpolation = false;
                break;
            case 14:
                // Toggles between perspective and orthographic using a blocking read of the
                // current camera.
                if (isPerspectiveOn()) {
                    setOrthographicView();
                } else {
                    setPerspectiveView();
                }
                needsInterpolation = false;
                break;
            case 15:
                setRenderMode(BTGLSettings.RenderMode.SHADED_WITH_EDGES);
                needsInterpolation = false;
                break;
            case 16:
                setRenderMode(BTGLSettings.RenderMode.SHADED_WITHOUT_EDGES);
                needsInterpolation = false;
                break;
            case 17:
                setRenderMode(BTGLSettings.RenderMode.SHADED_WITH_HIDDEN_EDGES);
                needsInterpolation = false;
                break;
            case 18:
                setRenderMode(BTGLSettings.RenderMode.HIDDEN_LINE_REMOVED);
                needsInterpolation = false;
                break;
            case 19:
                setRenderMode(BTGLSettings.RenderMode.HIDDEN_LINE_VISIBLE);
                needsInterpolation = false;
                break;
            case 20:
                setRenderMode(BTGLSettings.RenderMode.TRANSLUCENT);
                needsInterpolation = false;
                break;
            case 21:
                initSectionPlane();
                needsInterpolation = false;
                break;
            default:
                needsInterpolation = true;
                break;
        }

        final boolean interpolate = needsInterpolation;
        // The task is queued even for actions handled above, so a render is requested either way.
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                if (interpolate) {
                    switch (itemViewAction) {
                    // Actions 4 to 13 pick a standard view, 3 restores the view stored by action
                    // 2, and any other value does nothing.
                    case 4:
                        getRendererWindow().setView(BTGLView.FIT);
                        break;
                    case 5:
                        getRendererWindow().setView(BTGLView.TOP);
                        break;
                    case 6:
                        getRendererWindow().setView(BTGLView.BOTTOM);
                        break;
                    case 7:
                        getRendererWindow().setView(BTGLView.FRONT);
                        break;
                    case 8:
                        getRendererWindow().setView(BTGLView.BACK);
                        break;
                    case 9:
                        getRendererWindow().setView(BTGLView.RIGHT);
                        break;
                    case 10:
                        getRendererWindow().setView(BTGLView.LEFT);
                        break;
                    case 11:
                        getRendererWindow().setView(BTGLView.ISOMETRIC);
                        break;
                    case 12:
                        getRendererWindow().setView(BTGLView.DIMETRIC);
                        break;
                    case 13:
                        getRendererWindow().setView(BTGLView.TRIMETRIC);
                        break;
                    case 3:
                        getRendererWindow().restoreView();
                        break;
                    default:
                        break;
                    }
                }
            }
        });
    }

    public GBTGraphicsRenderMode getRenderingMode() {
        // Read on the GL thread; a mode not listed, or null, gives UNKNOWN.
        RenderMode mode = getGraphicsValue(new Callable<RenderMode>() {
            @Override
            public RenderMode call() throws Exception {
                return BTGLSettings.getTheMutableSettings().getRenderMode();
            }
        }, METHOD_GET_GRAPHICS_VALUE);

        if (mode == RenderMode.SHADED_WITH_EDGES) {
            return GBTGraphicsRenderMode.SHADED_WITH_EDGES;
        } else if (mode == RenderMode.SHADED_WITHOUT_EDGES) {
            return GBTGraphicsRenderMode.SHADED_WITHOUT_EDGES;
        } else if (mode == RenderMode.SHADED_WITH_HIDDEN_EDGES) {
            return GBTGraphicsRenderMode.SHADED_WITH_HIDDEN_EDGES;
        } else if (mode == RenderMode.HIDDEN_LINE_REMOVED) {
            return GBTGraphicsRenderMode.HIDDEN_LINE_REMOVED;
        } else if (mode == RenderMode.HIDDEN_LINE_VISIBLE) {
            return GBTGraphicsRenderMode.HIDDEN_LINE_VISIBLE;
        } else if (mode == RenderMode.TRANSLUCENT) {
            return GBTGraphicsRenderMode.TRANSLUCENT;
        } else if (mode == RenderMode.CURVATURE_VISUALIZATION) {
            return GBTGraphicsRenderMode.CURVATURE_VISUALIZATION;
        }

        return GBTGraphicsRenderMode.UNKNOWN;
    }

    public BTUiSelection uiSelectionForSelection(BTSelection selection) {
        BTUiSelection uiSelection = new BTUiSelection();
        // The occurrence path string is split into a list for the UI selection.
        List<String> occurrencePath = BTAssemblyUtils.occurrencePathListFromString(selection.getOccurrencePath());
        BTOccurrence occurrence = new BTOccurrence();
        occurrence.setPath(occurrencePath);
        uiSelection.setOccurrence(occurrence);
        // The selection id is the default, replaced for types that carry a more specific id.
        uiSelection.setId(selection.getSelectionId());

        if (selection.getType() == BTSelection.BTSelectionType.Entity) {
            uiSelection.setType(GBTUiSelectionType.ENTITY);
            uiSelection.setId(selection.getEntityId());
        }
        else if (selection.getType() == BTSelection.BTSelectionType.Body) {
            uiSelection.setType(GBTUiSelectionType.BODY);
        }
        else if (selection.getType() == BTSelection.BTSelectionType.Feature) {
            uiSelection.setType(GBTUiSelectionType.FEATURE);
            uiSelection.setId(selection.getFirstFeatureId());
        }
        else if (selection.getType() == BTSelection.BTSelectionType.MateConnector) {
            uiSelection.setType(GBTUiSelectionType.MATE_CONNECTOR);
            uiSelection.setId(selection.getFirstFeatureId());
        }
        else if (selection.getType() == BTSelection.BTSelectionType.MateFeature) {
            uiSelection.setType(GBTUiSelectionType.MATE);
            uiSelection.setId(selection.getFirstFeatureId());
        }
        else if (selection.getType() == BTSelection.BTSelectionType.Occurrence) {
            // Occurrences prefer the first feature id, then the selection id, else UNKNOWN.
            if (selection.getFirstFeatureId() != null) {
                uiSelection.setType(GBTUiSelectionType.OCCURRENCE);
                uiSelection.setId(selection.getFirstFeatureId());
            }
            else if (selection.getSelectionId() != null) {
                uiSelection.setType(GBTUiSelectionType.OCCURRENCE);
                uiSelection.setId(selection.getSelectionId());
            }
            else {
                uiSelection.setType(GBTUiSelectionType.UNKNOWN);
            }
        }
        else if (selection.getType() == BTSelection.BTSelectionType.AssemblyOrigin) {
            // Assembly origins map to FEATURE with the default id.
            uiSelection.setType(GBTUiSelectionType.FEATURE);
        }
        else if (selection.getType() == BTSelection.BTSelectionType.MateRelation) {
            uiSelection.setType(GBTUiSelectionType.FEATURE);
            uiSelection.setId(selection.getFirstFeatureId());
        }
        else if (selection.getType() == BTSelection.BTSelectionType.MateGroup) {
            uiSelection.setType(GBTUiSelectionType.FEATURE);
            uiSelection.setId(selection.getFirstFeatureId());
        }
        else {
            uiSelection.setType(GBTUiSelectionType.UNKNOWN);
        }
        return uiSelection;
    }

    public BTSelection selectionForUiSelection(BTUiSelection uiSelection, BTElementModel elementModel) {
        String selectionId = uiSelection.getId();

        BTOccurrence btOccurrence = uiSelection.getOccurrence();
        GBTUiSelectionType selectionType = uiSelection.getType();

        String occurrencePathString = "";
        if (btOccurrence != null) {
            occurrencePathString = BTAssemblyUtils.pathStringFromOccurrence(btOccurrence);
        }
        // The top-level occurrence id is taken from the occurrence path, and an assembly feature
        // id is built from the path and the selection id.
        String occurrenceId = BTAssemblyUtils.topLevelOccurrenceIdFromPathString(occurrencePathString);

        String assemblyFeatureId = BTAssemblyUtils.makeAssemblyFeatureId(occurrencePathString, selectionId);

        Timber.v("selectionId " + selectionId);
        Timber.v("occurrencePathString " + occurrencePathString);
        Timber.v("occurrenceId " + occurrenceId);
        Timber.v("assemblyFeatureId " + assemblyFeatureId);

        if (selectionType == GBTUiSelectionType.ENTITY) {
            Timber.v("GBTUiSelectionType.ENTITY type selection");
            // Entities are tried with the top-level occurrence first, then by plain entity id,
            // then with the full occurrence path.
            BTSelection entitySelection = selectionForEntity(selectionId, occurrenceId);
            if (entitySelection == null) {
                entitySelection = BTSelectionManager.createSelectionForEntity(selectionId, this);
                if (entitySelection == null) {
                    entitySelection = selectionForEntity(selectionId, occurrencePathString);
                }
                return entitySelection;
            }
            return entitySelection;
        }
        else if (selectionType == GBTUiSelectionType.FEATURE) {
            Timber.v("GBTUiSelectionType.FEATURE type selection");
            BTSelection selection;
            if (elementModel instanceof BTAssemblyModel) {
                // In an assembly the id Origin means the assembly origin.
                if (selectionId.equals("Origin")) {
                    Timber.v("createAssemblyOriginSelection");
                    selection = BTSelection.createAssemblyOriginSelection();
                    // This is needed to set the path string in the selection
                    processInContext(selection);
                    return selection;
                }
            }

            // Otherwise the id is tried as a feature and then as a mate connector; the first hit
            // gets its in-context id set.
            selection = createSelectionForFeature(selectionId);
            if (selection != null) {
                Timber.v("createSelectionForFeature");
                // This is needed to set the path string in the selection
                processInContext(selection);
                return selection;
            }

            selection = BTSelectionManager.createSelectionForMateConnector(selectionId, this);
            if (selection != null) {
                Timber.v("createSelectionForMateConnector");
                // This is needed to set the path string in the selection
                processInContext(selection);
                return selection;
            }

            return null;
        }
        else if (selectionType == GBTUiSelectionType.BODY) {
            Timber.v("GBTUiSelectionType.BODY type selection");
            return selectionForBody(selectionId);
        }
        else if (selectionType == GBTUiSelectionType.OCCURRENCE) {
            Timber.v("GBTUiSelectionType.OCCURRENCE type selection");
            BTSelection selection = createSelectionForOccurrence(occurrenceId);
            if (selection != null) {
                return selection;
            }
            // When the window does not know the occurrence, a plain occurrence selection is still
            // built.
            return BTSelection.createSelectionWithOccurrence(occurrenceId);
        }
        else if (selectionType == GBTUiSelectionType.MATE) {
            Timber.v("GBTUiSelectionType.MATE type selection");
            return createSelectionForMateFeature(assemblyFeatureId);
        }
        else if (selectionType == GBTUiSelectionType.MATE_CONNECTOR) {
            Timber.v("GBTUiSelectionType.MATE_CONNECTOR type selection");
            return createSelectionForMateConnectorId(assemblyFeatureId);
        }
        else if (selectionType == GBTUiSelectionType.USERCODE) {
            Timber.v(selectionType + " type selection");
        }
        else if (selectionType == GBTUiSelectionType.ROLLBACKBAR) {
            Timber.v(selectionType + " type selection");
        }
        else if (selectionType == GBTUiSelectionType.ELEMENT) {
            Timber.v(selectionType + " type selection");
        }
        else if (selectionType == GBTUiSelectionType.UNKNOWN) {
            Timber.v(selectionType + " type selection");
        }
        else {
            Timber.v("invalid GBTUiSelectionType (was it updated on the server?)");
        }

        // Other types give null.
        return null;
    }

    public void endInteraction() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // Frame-rate measuring stops and the full-quality static modes return.
                renderer_.stopMeasuringFramerate();
                BTGLSettings theSettings = BTGLSettings.getTheMutableSettings();
                theSettings.setHighlightMode(getStaticHighlightMode());
                theSettings.setSilhouetteMode(getStaticSilhouetteMode());
            }
        });
    }

    public void setRenderMode(final BTGLSettings.RenderMode mode) {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                BTGLSettings.getTheMutableSettings().setRenderMode(mode);
            }
        });
    }

    private BTGLSettings.SilhouetteMode getStaticSilhouetteMode() {
        return TweakValues.showAdvancedSilhouettes ? BTGLSettings.SilhouetteMode.EDGE_SILHOUETTES
                : BTGLSettings.SilhouetteMode.BACK_FACE_SILHOUETTES;
    }

    private BTGLSettings.SilhouetteMode getInteractiveSilhouetteMode() {
        return TweakValues.showSilhouettesWhileInteracting ? getStaticSilhouetteMode() :
                BTGLSettings.SilhouetteMode.OFF;
    }

    private BTGLSettings.HighlightMode getStaticHighlightMode() {
        return BTGLSettings.HighlightMode.FULL;
    }

    private BTGLSettings.HighlightMode getInteractiveHighligtMode() {
        return TweakValues.lowerQualityHighlightsWhileInteracting ? BTGLSettings.HighlightMode.FAST :
                BTGLSettings.HighlightMode.FULL;
    }

    public static void clearQueuedTasksList() {
        // Only the head task is cancelled, and only if it is still pending; the rest are just
        // dropped from the list, not cancelled.
        FutureTask futureTask = queuedTasksList_.peek();
        queuedTasksList_.clear();
        if (futureTask != null && !futureTask.isDone() && !futureTask.isCancelled()) {
            futureTask.cancel(true);
        }
    }

    private boolean isOnGLThread() {
        // False on every thread while the GL thread is not recorded.
        return Thread.currentThread() == glThreadReference_.get();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same rule as onTouchEvent, applied before the view dispatches the event.
        if (disableTouchEventsCount_.get() > 0) {
            // If we have a DragGestureListener registered, then forward the event to it.
            if (chainedGestureListener_.containsDragGestureListener()) {
                return super.dispatchTouchEvent(ev);
            }
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    @SuppressWarnings("unused")
    private boolean canBeDrivenDimension(String dimensionName) {
        final BTGLDimension dimension = getDimension(dimensionName);
        // Any dimension found, except a count, can be driven.
        if (dimension != null && dimension.getType() != BTGLDimensionType.COUNT) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unused")
    private boolean isDrivenDimension(String dimensionName) {
        final BTGLDimension dimension = getDimension(dimensionName);
        if (dimension != null) {
            return dimension.getIsDriven();
        }
        return false;
    }


    public void showBoxSelect(final BTGLVector2f point1, final BTGLVector2f point2, final boolean isFullyContained, final boolean isDragging,
                              final BTGLVector2f dragLocation, final BTBoxSelectShowBoxCompleteEvent event) {
        // The BTGLThreadTask is passed as the Runnable of another task, so two tasks enter
        // queuedTasksList_; the inner one leaves when its run completes.
        queueGraphicsEvent(new BTGLThreadTask(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().showBoxSelect(point1, point2, getBoxSelectMode(isFullyContained), isDragging, dragLocation);
                // The completion event is posted from the GL thread after the box is drawn.
                BTApplication.bus.post(event);
            }
        }, METHOD_SHOW_BOX_SELECT, false));
    }

    public boolean hideBoxSelect() {
        queueGraphicsEvent(new BTGLThreadTask(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().hideBoxSelect();
            }
        }, METHOD_HIDE_BOX_SELECT, false));
        // Always returns true; the hiding happens later on the GL thread.
        return true;
    }

    public StringVector getBoxSelectApproximateCount(final BTGLVector2f topLeft, final BTGLVector2f bottomRight,
                                       final boolean isFullyContained) {
        final BTGLAllowedSelection allowedSelection = BTSelectionManager.getAllowedBoxSelectSelection();
        try {
            // Returns the ids of what the box would select; a null result means nothing came back.
            return getGraphicsValue(new Callable<StringVector>() {
                @Override
                public StringVector call() throws Exception {
                    return getRendererWindow().boxSelect(topLeft, bottomRight, getBoxSelectMode(isFullyContained), allowedSelection);
                }
            }, "GET_BOX_SELECT_APPROXIMATE_COUNT");
        } catch (RuntimeException e) {
            // No value could be obtained from the graphics window
            return null;
        }
    }

    private BTGLSettings.BoxSelectMode getBoxSelectMode(boolean isFullyContained) {
        return isFullyContained ? BTGLSettings.BoxSelectMode.FULLY_CONTAINED : BTGLSettings.BoxSelectMode.PARTIALLY_CONTAINED;
    }

    public Set<BTSelection> selectionsForBoxSelect(final BTGLVector2f topLeft, final BTGLVector2f bottomRight,
                                                   final boolean isFullyContained, BTGraphicsElementDataModel btElementModel) {
        // Outside a sketch, vertices and construction planes are excluded from the allowed
        // selection; inside a sketch the sketch filter is applied to the results.
        final BTGLAllowedSelection allowedSelection = BTSelectionManager.getAllowedBoxSelectSelection();
        BTAndFilter filter = null;
        if (sketchModel != null) {
            filter = getDefaultSketchBoxSelectFilter();
        } else {
            allowedSelection.setAllowsVertices(false);
            allowedSelection.setAllowsConstructionPlanes(false);
        }

        long start = System.currentTimeMillis();
        StringVector selectionIds;
        try {
            selectionIds = getGraphicsValue(new Callable<StringVector>() {
                @Override
                public StringVector call() throws Exception {
                    return getRendererWindow().boxSelect(topLeft, bottomRight, getBoxSelectMode(isFullyContained), allowedSelection);
                }
            }, "GET_BOX_SELECT_APPROXIMATE_COUNT");
        } catch (RuntimeException e) {
            // No value could be obtained from the graphics window
            return null;
        }

        long end = System.currentTimeMillis();

        if (selectionIds == null) {
            return null;
        }
        // An empty result gives null rather than an empty set.
        if (selectionIds.size() == 0) {
            return null;
        }

        HashSet<BTSelection> btSelections = new HashSet<BTSelection>();
        Timber.d("BSP: Actual selections count: " + selectionIds.size());
        start = System.currentTimeMillis();

        for (int i = 0; i < selectionIds.size(); i++) {
            // Each id becomes a selection; ids that give none are dropped, and in a sketch
            // filtered-out selections are dropped too.
            BTSelection boxBTSelection = BTSelectionManager.createSelectionForSelectionId(selectionIds.get(i), btElementModel);
            if (boxBTSelection != null) {
                if (sketchModel != null) {
                    BTSelection sketchBTSelection = BTSelectionManager.filterAndTransformSelection(boxBTSelection, filter);
                    if (sketchBTSelection != null)
                        btSelections.add(sketchBTSelection);
                } else {
                    btSelections.add(boxBTSelection);
                }
            }
        }
        end = System.currentTimeMillis();
        return btSelections;
    }

    public Set<BTSelection> selectionsForBoxSelect(BTGraphicsElementDataModel btElementModel, StringVector selectionIds) {
        // Same conversion for ids already obtained, e.g. from getBoxSelectApproximateCount.
        BTAndFilter filter = null;
        if (selectionIds == null) {
            return null;
        }
        if (selectionIds.size() == 0) {
            return null;
        }

        if (sketchModel != null) {
            filter = getDefaultSketchBoxSelectFilter();
        }

        HashSet<BTSelection> btSelections = new HashSet<BTSelection>();
        long start = System.currentTimeMillis();

        for (int i = 0; i < selectionIds.size(); i++) {
            BTSelection boxBTSelection = BTSelectionManager.createSelectionForSelectionId(selectionIds.get(i), btElementModel);
            if (boxBTSelection != null) {
                if (sketchModel != null) {
                    BTSelection sketchBTSelection = BTSelectionManager.filterAndTransformSelection(boxBTSelection, filter);
                    if (sketchBTSelection != null)
                        btSelections.add(sketchBTSelection);
                } else {
                    btSelections.add(boxBTSelection);
                }
            }
        }
        long end = System.currentTimeMillis();
        return btSelections;
    }

    // Fixed filter: user entities of the current sketch only
    BTAndFilter getDefaultSketchBoxSelectFilter() {
        BTFeatureFilter featureFilter = new BTFeatureFilter();
        // Requires sketchModel to be set; the callers check that first.
        featureFilter.setFeatureId(sketchModel.getFeatureId());
        featureFilter.setExclusion(GBTFeatureFilterExclusion.EXCLUDE_EVERYTHING_ELSE);
        BTSketchObjectFilter sketchObjectFilter = new BTSketchObjectFilter();
        sketchObjectFilter.setObjectType(GBTSketchObjectType.USER_ENTITY);
        // Exclude text
        BTTextObjectFilter textFilter = new BTTextObjectFilter();
        textFilter.setIsText(false);
        // combine the filters
        BTAndFilter tempObjectFilter = new BTAndFilter();
        // The feature filter and user-entity filter are combined first, then combined with the
        // no-text filter.
        tempObjectFilter.setOperand1(featureFilter);
        tempObjectFilter.setOperand2(sketchObjectFilter);
        BTAndFilter filter = new BTAndFilter();
        filter.setOperand1(tempObjectFilter);
        filter.setOperand2(textFilter);
        return filter;
    }

    private void checkSectionPlaneSupport() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                // Written on the GL thread and read on any thread by supportsSectionPlane.
                supportsSectionPlane_ = BTGLUtils.supportsSectionPlane();
            }
        });
    }

    public void setShowInContextReferences(final boolean value) {
        queueGraphicsEventWithoutRender(new Runnable() {
            @Override
            public void run() {
                BTGLSettings.getTheMutableSettings().setShowInContextReferences(value);
            }
        });
    }

    public boolean supportsSectionPlane() {
        return supportsSectionPlane_;
    }

    public void setIsolatedOccurrences(List<String> occurrenceIds) {
        // Ids are copied into a native set on the caller's thread.
        final StringSet occurrences = new StringSet();
        for (String occurrenceId : occurrenceIds) {
            occurrences.add(occurrenceId);
        }
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().setIsolatedOccurrences(occurrences);
            }
        });
    }

    public void setIsolatedParts(List<String> partIds) {
        final StringSet parts = new StringSet();
        for (String partId : partIds) {
            parts.add(partId);
        }
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getRendererWindow().setIsolatedParts(parts);
            }
        });
    }

    public Map<String, List<String>> getMateConnectivityMap() {
        BTGLStringMapStringSet map = getGraphicsValue(new Callable<BTGLStringMapStringSet>() {
            @Override
            public BTGLStringMapStringSet call() throws Exception {
                return getRendererWindow().getMateConnectivityMap();
            }
        });
        Map<String, List<String>> returnMap = new HashMap<>();
        // Each native set is copied into a list.
        for (String key : map.keySet()) {
            StringSet value = map.get(key);
            List<String> newValue = returnMap.get(key);
            if (newValue == null) {
                newValue = new ArrayList<>();
            }
            for (String occurrenceId : value) {
                newValue.add(occurrenceId);
            }
            returnMap.put(key, newValue);
        }
        return returnMap;
    }

    public Map<String, Float> getDistanceFromOccurrences(List<String> baseOccurrencesList) {
        final StringSet baseOccurrences = new StringSet();
        for (String occurrenceId : baseOccurrencesList) {
            baseOccurrences.add(occurrenceId);
        }

        BTGLStringMapFloat distanceMap = getGraphicsValue(new Callable<BTGLStringMapFloat>() {
            @Override
            public BTGLStringMapFloat call() throws Exception {
                return getRendererWindow().getDistanceFromOccurrences(baseOccurrences);
            }
        });
        Map<String, Float> returnMap = new HashMap<>();
        for (String key : distanceMap.keySet()) {
            Float value = distanceMap.get(key);
            returnMap.put(key, value);
        }
        return returnMap;
    }

    public Map<String, Float> getDistanceFromParts(List<String> basePartsList) {
        final StringSet baseParts = new StringSet();
        for (String partId : basePartsList) {
            baseParts.add(partId);
        }

        BTGLStringMapFloat distanceMap = getGraphicsValue(new Callable<BTGLStringMapFloat>() {
            @Override
            public BTGLStringMapFloat call() throws Exception {
                return getRendererWindow().getDistanceFromParts(baseParts);
            }
        });
        Map<String, Float> returnMap = new HashMap<>();
        for (String key : distanceMap.keySet()) {
            Float value = distanceMap.get(key);
            returnMap.put(key, value);
        }
        return returnMap;
    }

    public String getActiveContextId() {
        return getGraphicsValue(new Callable<String>() {
            @Override
            public String call() throws Exception {
               // The reference node id of the active in-context information; getSelectionFromPick
               // treats an empty id as no context.
               return getRendererWindow().getActiveInContextInformation().getReferenceNodeId();
            }
        });
    }

    public BTSelection selectionForEntity(String entityId, String occurrenceId) {
        // Both ids must be non-empty.
        if (TextUtils.isEmpty(entityId) || TextUtils.isEmpty(occurrenceId)) {
            return null;
        }
        BTGLEntity entity = getEntity(entityId, occurrenceId);
        if (entity == null) {
            return null;
        }
        return BTSelection.createEntitySelection(entity, occurrenceId, null, getGlPartProperty(entity.getPartId(), occurrenceId),
                getAdditionalFeatureIdsForEntity(entityId), false);
    }

    public BTSelection selectionForSketchEntity(String sketchFeatureId, String sketchEntityId) {
        if (TextUtils.isEmpty(sketchFeatureId) || TextUtils.isEmpty(sketchEntityId)) {
            return null;
        }
        return createSelectionForSketchEntity(sketchFeatureId, sketchEntityId);
    }
    /**
     * FutureTask that records itself in the shared queue, notes how many tasks were ahead of it
     * and can block touches until done; it is an inner class because it updates this view's touch
     * counter and handler.
     */
    private class BTGLThreadTask<V> extends FutureTask<V>
    {
        private static final String STATE_QUEUED = "QUEUED";
        private static final String STATE_RUNNING = "RUNNING";
        private static final String TAG = "BTGLThreadTask: ";
        private Thread callingThread_;
        /**
         * QUEUED until run starts, then RUNNING; shown in toString.
         */
        private String state_;
        /**
         * Size of queuedTasksList_ when this task was created, read before the task adds itself.
         */
        private int queuedTasksAhead_;
        private String callingMethodName_;
        /**
         * Time taken by run, in milliseconds.
         */
        private long elapsedTime_;
        /**
         * The object's default toString, captured once; it is also the token for the posted
         * spinner callback.
         */
        private String instanceName_;
        private Runnable enableSpinnerTask_;
        /**
         * Whether done must undo this task's increment of the touch-disable count.
         */
        private boolean areTouchEventsDisabled_;

        public BTGLThreadTask(Callable<V> callable, String callingMethodName)
        {
            super(callable);
            init(callingMethodName);
        }

        public BTGLThreadTask(Runnable runnable, String callingMethodName, boolean disableTouchEvents)
        {
            // A Runnable task yields null as its result.
            super(runnable, null);
            init(callingMethodName);
            if (disableTouchEvents)
            {
                areTouchEventsDisabled_ = true;
                // Touches are blocked from creation, and the spinner event is posted only if the
                // task is still pending 200 ms later.
                disableTouchEventsCount_.incrementAndGet();
                mainThreadHandler_.postAtTime(enableSpinnerTask_, instanceName_, SystemClock.uptimeMillis() + 200);
            }
        }

        private void init(String callingMethodName)
        {
            state_ = STATE_QUEUED;
            callingMethodName_ = callingMethodName;
            queuedTasksAhead_ = queuedTasksList_.size();
            callingThread_ = Thread.currentThread();
            instanceName_ = super.toString();
            enableSpinnerTask_ = new Runnable()
            {
                @Override
                public void run()
                {
                    // Only fires when this is the sole touch-disabling task; with several pending
                    // the spinner is not started.
                    if (disableTouchEventsCount_.get() == 1)
                    {
                        isActivatedTouchEventsDisabledSpinner_.set(true);
                        BTApplication.bus.post(new BTDisableTouchEventsEvent());
                    }
                }
            };
            // Added last, after queuedTasksAhead_ has been read.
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
            // super.run runs the callable and then calls done.
            super.run();
            elapsedTime_ = System.currentTimeMillis() - startTime;
        }

        @Override
        protected void done()
        {
            super.done();
            if (areTouchEventsDisabled_)
            {
                // Undoes the increment from the constructor and cancels this task's pending
                // spinner post.
                int count = disableTouchEventsCount_.decrementAndGet();
                mainThreadHandler_.removeCallbacks(enableSpinnerTask_, instanceName_);
                // Touches are re-enabled by event only when the count reaches zero and a disable
                // event had been posted.
                if (count == 0 && isActivatedTouchEventsDisabledSpinner_.compareAndSet(true, false))
                {
                    BTApplication.bus.post(new BTEnableTouchEventsEvent());
                }
            }
            // Leaves the shared list whether it completed, failed or was cancelled.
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

    public BTSelection selectionForBody(String id)
    {
        // Runs on the caller's thread against the active element.
        final BTGLElementId elementId = getRendererWindow().getActiveElementId();
        final BTGLPartProperties partProps = getRendererWindow().getPartProperties(id, elementId);

        // A part with no name is treated as not found.
        if (partProps.getName().length() != 0)
        {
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
        // An empty occurrence falls back to the active element.
        if (occurrence.length() == 0)
        {
            return selectionForBody(id);
        }

        final BTGLPartProperties partProps = getRendererWindow().getPartProperties(id, occurrence);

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
        // Returns null when the window is missing or no id is given; a null occurrence is looked
        // up as empty.
        if (getRendererWindow() != null && id != null)
        {
            // get the metadata around the entity currently in question.
            String occurrenceStr = "";
            if (occurrence != null)
            {
                occurrenceStr = occurrence;
            }
            return getRendererWindow().getEntity(id, occurrenceStr);
        }

        Timber.d("Getting entity data without graphics object!");
        return null;
    }

    public BTSelection createSelectionForFeature(String id)
    {
        BTSelection sel = null;
        if (id != null)
        {
            // Queries directly on the caller's thread; the selection carries the metadata of the
            // feature's first entity.
            StringVector entitiesForFeature = getRendererWindow().getEntitiesForFeature(id);
            if (!entitiesForFeature.isEmpty())
            {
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
            if (getRendererWindow().getOccurrence(id) != null)
            {
                return BTSelectionManager.createSelectionForOccurrence(id);
            }
        }
        return null;
    }

    public BTSelection selectionForIdAndOccurrenceId(String id, String occurrenceId)
    {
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
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                // Channels are scaled to 0..1, e.g. 0xFF8000 gives (1.0, about 0.502, 0.0).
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
        if (renderer_ == null)
        {
            return;
        }
        // The same NUMBER_OF_FRAMES_TO_TEST is given to the renderer and to the camera rotation in
        // testFPS.
        renderer_.startFPSTest(NUMBER_OF_FRAMES_TO_TEST);
        testFPS();
    }

    public void testFPS()
    {
        BTGLSurfaceView.this.queueGraphicsEvent(new Runnable() {
            @Override
            public void run()
            {
                getRendererWindow().rotateCameraForFpsTest(NUMBER_OF_FRAMES_TO_TEST);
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
        // The active element is tried first, then the occurrence; if neither is valid the active
        // element's properties are returned.
        BTGLPartProperties prop = getRendererWindow().getPartProperties(gid, getRendererWindow().getActiveElementId());

        if ( isPartPropertiesValid( prop ) )
        {
            return prop;
        }

        BTGLPartProperties occurrenceProp = getRendererWindow().getPartProperties(gid, ownerGid);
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
        // Map lookup by entity id; an entity with no entry gives null.
        return getRendererWindow().getDeterministicIdToAssociatedFeatureIds().get(entityId);
    }

    private boolean isPartPropertiesValid( BTGLPartProperties prop )
    {
        // Valid means it has a name, a consuming closed composite, or any referencing open
        // composite.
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

        return "";
    }

    public void hideViewCube()
    {
        if (getRendererWindow() != null)
        {
            // Called directly, then a redraw is queued.
            getRendererWindow().hideViewCube();
            queueGraphicsRedraw();
        }
    }

    public void showViewCube()
    {
        if (getRendererWindow() != null)
        {
            getRendererWindow().showViewCube();
            queueGraphicsRedraw();
        }
    }

    public void deactivateActiveExplosion()
    {
        if (getRendererWindow() != null)
        {
            getRendererWindow().deactiveExplode();

        }
    }

    public void activateExplodeViewWithInitialTransforms(BTExplosion explosion, Map<String, BTBSMatrix> nodeIdToMatrixMap, BTUiComputedData uiComputedData, String explodeStepNodeId, boolean showStartLines, List<? extends GBTMParameter> parameters)
    {
        // Built on the caller's thread and handed to the window in one direct call, then a redraw
        // is queued.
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
            // Each node transform is converted with convertMatrix.
            BTGLMatrix4d matrix = convertMatrix(nodeIdToMatrix.getValue());
            nodeToXformMap.put(nodeIdToMatrix.getKey(), matrix);
        }

        // accumulate all of the steps.
        List<BTExplosionStepFeature> steps = explosion.getExplodeSteps();
        // Every step's feature and node ids are listed, even those after the current one.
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

            // Computed data is looked up by the step's node id.
            BTExplosionStepFeatureComputedData explosionComputedData = null;
            if (uiComputedData != null && uiComputedData.getComputedData() != null && uiComputedData.getComputedData().getComputedData() != null)
            {
                explosionComputedData = (BTExplosionStepFeatureComputedData)uiComputedData.getComputedData().getComputedData().get(step.getNodeId());
            }

            if (explosionComputedData == null)
            {
                // No computed data for this step, so it has nothing to show.
                if (step.getNodeId().equals(explodeStepNodeId))
                {
                    // Stops here when the selected step has no computed data.
                    break;
                }
                continue;
            }

            // Explode line occurrences are resolved on the computed data before it is used.
            BTExplodeLineQueryOccurrenceResolver queryOccurrenceResolver = new BTExplodeLineQueryOccurrenceResolver(explosion, parameters);
            queryOccurrenceResolver.resolveExplodeLineOccurrences(explosionComputedData);

            BTGLExplodeStepComputedDataVector stepComputedDataVector = new BTGLExplodeStepComputedDataVector();
            // Converting  from the com.ixbetor::BTBSMatrix[] occurrence path payload into SWIG's BTGLExplodeStepComputedData.
            for (BTExplosionStepOccurrenceTransforms occurrenceTransforms : explosionComputedData.getOccurrenceTransforms())
            {
                BTGLMatrix4d matrix = convertMatrix(occurrenceTransforms.getTransform());
                String baseOccurrencePath = occurrenceTransforms.getBaseOccurrencePath();
                StringVector occurrencePaths = new StringVector(occurrenceTransforms.getOccurrencePaths());
                // Each transform carries its occurrence paths and base path.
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

                    // New start points are appended to the node's existing list if it has one.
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
                        // The rotation angle rides in the x of a vector, with y and z zero.
                        BTGLVector3d rotationAngle = new BTGLVector3d(rotationData.getRotationAngle(), 0, 0);

                        // vector that contains rotation axis, rotation origin and rotation angle.
                        BTGLVector3dVector rotationDataVector = new BTGLVector3dVector(Arrays.asList(rotationAxis, rotationOrigin, rotationAngle));
                        BTGLPairStringBTGLVector3dVector occurrencePathAndRotationVectorPair = new BTGLPairStringBTGLVector3dVector(occurrencePath, rotationDataVector);
                        // Rotation data is stored per node, so for several start points the last
                        // one's data is kept.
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

        // A null node id is passed as empty.
        if (explodeStepNodeId == null)
            explodeStepNodeId = "";

        getRendererWindow().activateExplodeViewWithInitalTransforms(explosion.getFeatureId(), nodeToXformMap, explodeStepNodeId, nodeIdToComputedDataMap, stepNodeIds, explodeStepNodeToExplodeLineData, explodeStepNodeToExplodeLineRotationData, showStartLines);
        queueGraphicsRedraw();
    }

    public BTGLMatrix4d convertMatrix(BTBSMatrix matrix)
    {
        BTGLMatrix4d nativeMatrix = new BTGLMatrix4d();
        // Row-major copy with a bottom row of 0, 0, 0, 1.
        nativeMatrix.set( matrix.getM00(), matrix.getM01(), matrix.getM02(), matrix.getM03(),
                          matrix.getM10(), matrix.getM11(), matrix.getM12(), matrix.getM13(),
                          matrix.getM20(), matrix.getM21(), matrix.getM22(), matrix.getM23(),
                          0.0, 0.0, 0.0, 1.0);
        return nativeMatrix;
    }

}
