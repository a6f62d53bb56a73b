package com.ixbetor.app.graphics;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTDisplaySizeChangeEvent;
import com.ixbetor.app.events.ShownDimensionsChangedEvent;
import com.ixbetor.app.gestures.BTChainedGestureListener;
import com.ixbetor.app.gestures.BTGestureDetector;
import com.ixbetor.app.gestures.BTSectionPlaneHandler;
import com.ixbetor.app.graphics.gen.BTGLAllowedSelection;
import com.ixbetor.app.graphics.gen.BTGLBoxSelectDisplay;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.graphics.gen.BTGLElementId;
import com.ixbetor.app.graphics.gen.BTGLEntity;
import com.ixbetor.app.graphics.gen.BTGLMateConnector;
import com.ixbetor.app.graphics.gen.BTGLOccurrence;
import com.ixbetor.app.graphics.gen.BTGLPartProperties;
import com.ixbetor.app.graphics.gen.BTGLPick;
import com.ixbetor.app.graphics.gen.BTGLSettings;
import com.ixbetor.app.graphics.gen.BTGLUtils;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.interfaces.BTElementInfo;
import com.ixbetor.app.models.BTDocumentModel;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTMateConnector;
import com.ixbetor.app.models.BTPick;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.ixbetor.app.tools.SketchEntityType;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.partstudio.BTInContextElementReference;
import com.ixbetor.serialize.partstudio.BTInContextEntityQuery;
import com.ixbetor.serialize.util.BTSerializeException;
import com.ixbetor.serialize.util.BTSerializer;
import com.ixbetor.version.BTSerializeVersion;
import com.google.common.collect.ImmutableSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * GLSurfaceView that sends touches to a gesture detector and turns graphics-window picks into
 * BTSelection objects. Window queries go through getGraphicsValue; window changes are queued as
 * runnables.
 */
public class BTGLSurfaceView extends GLSurfaceView
{
    private BTRenderer renderer_;
    private BTDocumentModel documentModel_;

    private boolean canEdit_ = true;

    private BTGestureDetector gestureDetector_;
    private BTChainedGestureListener chainedGestureListener_;
    private AtomicInteger disableTouchEventsCount_ = new AtomicInteger(0);
    private BTSectionPlaneHandler sectionPlaneHandler_;

    /**
     * Updates the units used for displaying the angles, dimension and positions
     */
    public void refreshDisplayedModelUnits() {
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
        // The unit lookups happen here, on the calling thread. The queued runnable only copies the
        // final values into the mutable settings. A null length unit leaves the scale at 1, so
        // lengths stay in the base unit.
        if (getDefaultLengthUnit() != null) {
            lengthUnitScale =
                    (float) BTUtils.convertFromBaseUnit(1, getDefaultLengthUnit());
        } else {
            lengthUnitScale = 1;
        }
        queueGraphicsEventWithoutRender(new Runnable() {
            @Override
            public void run() {
                BTGLSettings theMutableSettings =
                        BTGLSettings.getTheMutableSettings();
                theMutableSettings.setAngleUnits(angleUnit);
                theMutableSettings.setLengthUnitScale(lengthUnitScale);
                // Mate indicators are switched on every time units are refreshed, whatever the
                // unit values.
                theMutableSettings.setShowMateIndicators(true);
            }
        });
    }

    /**
     * A null argument keeps the current model. The section plane is still disabled whenever a
     * handler exists, even when the model is unchanged.
     */
    public void setDocumentModel(BTDocumentModel documentModel) {
        if (documentModel != null) {
            documentModel_ = documentModel;
        }
        if (sectionPlaneHandler_ != null) {
            disableSectionPlane();
        }
    }

    /**
     * The renderer learns the new element at once. The window's active element is set only later
     * on the graphics queue, and only if a window exists at call time.
     */
    public void changeElement(final BTElementInfo elementInfo) {
        renderer_.setElement(elementInfo);
        if(getWindow_2() != null) {
            queueGraphicsEventWithoutRender(new Runnable() {
                @Override
                public void run() {
                    // Only part studios send their microversion id. Other element types send an
                    // empty id instead.
                    String emptyMvAndConfig = elementInfo.isPartStudio()
                            ? elementInfo.getMicroversionId() : "";
                    // The byte length goes to BTGLElementId separately. It is 0 when serialization
                    // failed, because the helper then returns an empty array.
                    byte[] mvAndConfigNonEmpty = microversionAndConfigurationBytes(emptyMvAndConfig);
                    BTGLElementId elementId = new BTGLElementId(
                            elementInfo.getElementId(), mvAndConfigNonEmpty, mvAndConfigNonEmpty.length);
                    getWindow_2().setActiveElement(elementId);
                    // Runs after setActiveElement, so the section plane is updated against the
                    // element just made active.
                    updateSectionPlane();
                }
            });
        }
    }

    public void changeToNonGraphicsElement() {
        if(getWindow_2() != null) {
            queueGraphicsEventWithoutRender(new Runnable() {
                @Override
                public void run() {
                    disableSectionPlane();
                    clearManipulators();
                }
            });
        }
    }

    /**
     * Only the microversion is set on the configuration object, and it is serialized at the
     * current serialize version. On BTSerializeException the error is logged and a zero-length
     * array is returned, never null.
     */
    public static byte[] microversionAndConfigurationBytes(String microversionId) {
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
        return new byte[0];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the disable count is above zero, touches still reach the gesture detector only if
        // a drag listener is in the chain. Otherwise they are consumed by returning true, so
        // nothing else handles them.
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
        return getGraphicsValue(new Callable<BTGLPick>() {
            @Override
            public BTGLPick call() throws Exception {
                BTGLVector2f position = new BTGLVector2f(x, y);
                return getWindow_2().getPickAt(position, pickRadius, inSceneFirst, allowedSelection);
            }
        }, "getPickAt");
    }

    public Long getWindowWidth() {
        return getGraphicsValue(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return getWindow_2().getWidth();
            }
        });
    }

    public Long getWindowHeight() {
        return getGraphicsValue(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return getWindow_2().getHeight();
            }
        });
    }

    public void processPartStudioPick(BTPick pick, BTPartStudioModel partStudioModel) {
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
        // May be null for a missing, invalid or unmatched pick. In that case nothing is toggled
        // and null is returned.
        BTSelection selection = getSelectionFromPickWithAssemblyModel(pick, assemblyModel);
        processInContext(selection);

        // This is the same object as selection, not a copy. The query set below changes the
        // selection that was returned.
        BTSelection inContextSelection = selection;
        String inContextId = getActiveContextId();
        if (inContextSelection != null) {
            // With an active context and a part studio model, the first element reference holding
            // a query for the selection's first feature id wins. Later references are not
            // consulted.
            if (inContextId != null) {
                if(partStudioModel != null) {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> processPick got Part Studio Model ");
                    String featureId = selection.getFirstFeatureId();
                    if(featureId != null) {
                        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> processPick got Feature id: "+featureId);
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
                // The in-context toggle passes addToSelection as false, so this path never adds to
                // an existing selection.
                BTSelectionManager.toggleSelected(inContextSelection,false,true);
            }else {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> processPick calling toggleSelected 2222 ");
                BTSelectionManager.toggleSelected(inContextSelection);
            }
        }
        return inContextSelection;
    }

    public void processPickWithSketchModel(
            BTPick pick, BTAssemblyModel assemblyModel, BTSketchModel sketchModel, boolean addToSelection)
    {
        // Unlike processPick, no in-context entity query is attached here.
        BTSelection selection = getSelectionFromPickWithAssemblyModel(pick, assemblyModel);
        if(selection != null) {
            // The ellipse flag is set before toggling, so the selection manager sees it.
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
        processPickWithSketchModel(pick, assemblyModel, sketchModel, false);
    }

    public BTSelection getSelectionFromPick(BTPick pick) {
        return getSelectionFromPick(pick, null);
    }

    public void processInContext(BTSelection selection) {
        // The in-context id is set only for a part studio element and a non-null selection. The
        // selection must also have an occurrence path, be a mate connector with an assembly
        // feature id, or have the import-foreign feature type. The id set may itself be null if no
        // context is active.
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
        // These two guards mean getSelectionFromPick receives only a non-null, valid pick from
        // this path.
        BTGLPick glPick = pick.getPick();
        if (glPick == null) {
            // The GL thread state is logged to help trace how a null pick arose.
            Timber.w("Pick is null while processing (See AND-3795). glThread initialized = " + isGlThreadInitialized());
            return null;
        }
        Timber.d("Pick occuranceName: %s", glPick.occurrenceName());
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

        // Computed once before branching. A null and an empty context id both count as disabled.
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
                BTMateConnector mateConnector = getMateConnector(glPick.pickId());
                selection = createSelectionForMateConnector(mateConnector);
            }
            else if (glPick.isGroup(BTGLUtils.getMATE_LABEL())) {
                String occurrenceName = BTGLUtils.extractIndividualLabel(glPick.occurrenceName());
                selection = createSelectionForMateFeature(occurrenceName);
            }
            else if (glPick.isGroup(BTGLUtils.getSILHOUETTE_LABEL())) {
                String occurrenceName = BTGLUtils.extractIndividualLabel(glPick.occurrenceName());
                selection = BTSelection.createSilhouetteSelection(occurrenceName);
            }
            else if (glPick.isGroup(BTGLUtils.getDIMENSION_LABEL())) {
                // A dimension id that the window does not know leaves the selection null.
                BTGLDimension glDimension = getWindow_2().getDimension(glPick.pickId());
                if (glDimension != null) {
                    String dimensionId = glDimension.dimensionId();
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
                // All three box-select cases build the same selection from the individual label.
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
                processInContext(selection);
                // Box-select picks return early and use the three-argument filter with a null
                // second argument. Every other branch reaches the two-argument filter below.
                selection = BTSelectionManager.filterAndTransformSelection(
                        selection, null, inContextEnabled);
                return selection;
            }
        }
        // Picks that match no group leave the selection null here. It is still passed through
        // processInContext and the filter.
        processInContext(selection);
        selection = BTSelectionManager.filterAndTransformSelection(selection, inContextEnabled);
        return selection;
    }


    private BTSelection createSelectionForPickEntity(BTPick pick, BTAssemblyModel assemblyModel) {
        BTGLPick glPick = pick.getPick();
        // A pick with no entity behind it yields no selection.
        BTGLEntity glEntity = getEntity(glPick);
        if (glEntity == null) {
            return null;
        }

        BTGLOccurrence glOccurrence = getOccurrence(glPick.pickId());
        // A missing occurrence becomes an empty path rather than null, both for the part-property
        // lookup and for the selection.
        String occurrencePath = glOccurrence == null ? "" : glOccurrence.occurrencePath();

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
            boolean isChamferOrFillet = false;
            BTFeatureModel activeFeature = assemblyModel.getActiveFeature();
            if (activeFeature != null) {
                BTListParameterModel activeListParam = activeFeature.getActiveListParameter();
                if (activeListParam != null) {
                    String id = activeListParam.getParameterSpec().getParameterId();
                    // Set only when the active feature's active list parameter has the id "seeds".
                    isChamferOrFillet = id.equals("seeds");
                }
            }

            BTDisplayNode node = assemblyModel.getDisplayNodeForPath(occurrencePath);
            // The pattern-instance flag reaches the selection only when combined with
            // isChamferOrFillet. Both the parent-node test and the parameter test must hold.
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
        return getGraphicsValue(new Callable<BTMateConnector>() {
            @Override
            public BTMateConnector call() throws Exception {
                final BTGLMateConnector glMateConnector = getWindow_2().getMateConnectorByEntityId(entityId);
                if (glMateConnector != null) {
                    return new BTMateConnector(glMateConnector);
                }
                return null;
            }
        });
    }

        public BTSelection createSelectionForMateConnector(BTMateConnector mateConnector) {
        if(mateConnector == null) {
            return null;
        }
        return BTSelection.createMateConnectorSelection(mateConnector);
    }

    public BTSelection createSelectionForMateFeature(final String assemblyFeatureId) {

        // Three separate graphics-thread queries are made, one each for the occurrence ids,
        // simple-mate status and mate-group status.
        StringVector occurrences = getGraphicsValue(new Callable<StringVector>() {
            @Override
            public StringVector call() throws Exception {
                return getWindow_2().getMateOccurrenceIds(assemblyFeatureId);
            }
        });

        boolean simple = getGraphicsValue(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return getWindow_2().isSimpleMate(assemblyFeatureId);
            }
        });

        boolean group = getGraphicsValue(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return getWindow_2().isMateGroup(assemblyFeatureId);
            }
        });

        // Simple takes precedence over group. A mate that is neither becomes a geometry-mate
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
        // An empty set queues nothing and posts no event.
        if (set.isEmpty()) {
            return;
        }

        // Get a copy of the set of sketch ids in case it is modified after this method returns
        final Set<String> sketchIds = ImmutableSet.copyOf(set);
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                for (String sketchId : sketchIds) {
                    getWindow_2().showDimensionsForSketch(sketchId);
                }
            }
        });
        // This event is posted at once from the calling thread, possibly before the queued
        // showDimensionsForSketch calls have run.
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
                    getWindow_2().endSketch(sketchId);
                }
                // Posted on the graphics queue, only after every endSketch call has run. This is
                // unlike the show path above.
                BTApplication.bus.post(new ShownDimensionsChangedEvent(false));
            }
        });
    }

    public BTSelection createSelectionForSketchEntity(final String entityId) {

        // The window is queried directly here, not through getGraphicsValue. The result is null
        // when the id has no sketch entity.
        BTGLEntity sketchEntity = getWindow_2().getSketchEntity(entityId);
        return sketchEntity != null
                ? BTSelection.createSketchEntitySelection(sketchEntity,
                getAdditionalFeatureIdsForEntity(sketchEntity.getEntityId()))
                : null;
    }

    public BTSelection createSelectionForSketchEntity(String sketchEntityId, String occurrenceId) {
        // This variant resolves the entity within the given occurrence and builds a general entity
        // selection.
        BTGLEntity sketchEntity = getSketchEntity(sketchEntityId, occurrenceId);
        return sketchEntity != null
                ? BTSelection.createEntitySelection(sketchEntity, occurrenceId, null, null,
                getAdditionalFeatureIdsForEntity(sketchEntity.getEntityId()), false)
                : null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called after super.onPause(), once the GL thread has been paused.
        clearGlThread();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A local copy is taken so that the null check and the call use the same renderer
        // reference.
        BTRenderer renderer = renderer_;
        if (renderer != null) {
            renderer.resetInitialRender(false);
        }
        // setGlThread runs before updateSectionPlane, so the section plane is updated with the GL
        // thread already registered.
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
                getWindow_2().slide(x0, y0, x1, y1);
                // Posted from inside the queued runnable, after the window has been slid.
                BTApplication.bus.post(new BTDisplaySizeChangeEvent());
            }
        });
    }

}
