package com.ixbetor.app.graphics;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTBoxSelectShowBoxCompleteEvent;
import com.ixbetor.app.gestures.BTChainedGestureListener;
import com.ixbetor.app.graphics.gen.BTGLAllowedSelection;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.graphics.gen.BTGLDimensionType;
import com.ixbetor.app.graphics.gen.BTGLEntity;
import com.ixbetor.app.graphics.gen.BTGLSettings;
import com.ixbetor.app.graphics.gen.BTGLStringMapFloat;
import com.ixbetor.app.graphics.gen.BTGLStringMapStringSet;
import com.ixbetor.app.graphics.gen.BTGLUtils;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.StringSet;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTFeatureFilter;
import com.ixbetor.serialize.bsedit.BTSketchObjectFilter;
import com.ixbetor.serialize.bsedit.BTTextObjectFilter;
import com.ixbetor.serialize.bsedit.gen.GBTFeatureFilterExclusion;
import com.ixbetor.serialize.bsedit.gen.GBTSketchObjectType;
import com.ixbetor.serialize.ui.BTUiSelection;
import com.ixbetor.serialize.ui.gen.GBTUiSelectionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

/**
 * Surface view that hands settings and graphics-window calls to the GL thread as queued runnables
 * or callables, and converts selections between the BTSelection and BTUiSelection forms.
 */
public class BTGLSurfaceView extends GLSurfaceView {

    private BTChainedGestureListener chainedGestureListener_;

    // Tasks queued for the GL thread
    private static Queue<FutureTask> queuedTasksList_ = new ConcurrentLinkedQueue<>();

    private boolean     supportsSectionPlane_ = false;

    /**
     * A counter rather than a flag, so overlapping disable requests nest: touches stay blocked
     * until every disable has been matched and the count is back to zero.
     */
    private AtomicInteger disableTouchEventsCount_ = new AtomicInteger(0);

    private BTRenderer renderer_;

    /**
     * While no thread is stored this holds null, and isOnGLThread then returns false on every
     * thread, because Thread.currentThread() is never null.
     */
    private AtomicReference<Thread> glThreadReference_ = new AtomicReference<>();

    private transient BTSketchModel sketchModel = null;

    /**
     * Builds the UI form of a selection. The id starts as the selection id. The entity, feature,
     * mate connector, mate, mate relation and mate group branches overwrite it, while body and
     * assembly origin keep it. The occurrence path is always set, even when the selection has no
     * path.
     */
    public BTUiSelection uiSelectionForSelection(BTSelection selection) {
        BTUiSelection uiSelection = new BTUiSelection();
        List<String> occurrencePath = BTAssemblyUtils.occurrencePathListFromString(selection.getOccurrencePath());
        BTOccurrence occurrence = new BTOccurrence();
        occurrence.setPath(occurrencePath);
        uiSelection.setOccurrence(occurrence);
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
            // An occurrence prefers its first feature id and falls back to the selection id. With
            // neither it becomes UNKNOWN, and its id is left as the null selection id.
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
            // The origin keeps its selection id under the FEATURE type. In an assembly,
            // selectionForUiSelection turns a FEATURE back into an origin only when the id is the
            // literal "Origin".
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

    /**
     * Rebuilds a BTSelection from its UI form. Returns null for USERCODE, ROLLBACKBAR, ELEMENT,
     * UNKNOWN and any type not listed, and for FEATURE when no lookup succeeds. A missing
     * occurrence is treated as an empty path.
     */
    public BTSelection selectionForUiSelection(BTUiSelection uiSelection, BTElementModel elementModel) {
        String selectionId = uiSelection.getId();

        BTOccurrence btOccurrence = uiSelection.getOccurrence();
        GBTUiSelectionType selectionType = uiSelection.getType();

        String occurrencePathString = "";
        if (btOccurrence != null) {
            occurrencePathString = BTAssemblyUtils.pathStringFromOccurrence(btOccurrence);
        }
        String occurrenceId = BTAssemblyUtils.topLevelOccurrenceIdFromPathString(occurrencePathString);

        String assemblyFeatureId = BTAssemblyUtils.makeAssemblyFeatureId(occurrencePathString, selectionId);

        Timber.v("selectionId " + selectionId);
        Timber.v("occurrencePathString " + occurrencePathString);
        Timber.v("occurrenceId " + occurrenceId);
        Timber.v("assemblyFeatureId " + assemblyFeatureId);

        if (selectionType == GBTUiSelectionType.ENTITY) {
            Timber.v("GBTUiSelectionType.ENTITY type selection");
            // Entity lookup order: first by top-level occurrence id, then through the selection
            // manager, then by the full path string. The first non-null result wins, and null is
            // returned when all three fail.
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
                // The id must be non-null here. The origin check runs before the feature lookup,
                // so an assembly origin is never resolved as an ordinary feature.
                if (selectionId.equals("Origin")) {
                    Timber.v("createAssemblyOriginSelection");
                    selection = BTSelection.createAssemblyOriginSelection();
                    // This is needed to set the path string in the selection
                    processInContext(selection);
                    return selection;
                }
            }

            // A FEATURE id is tried as a feature first and then as a mate connector. The first
            // match is returned after processInContext.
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
            BTSelection selection = selectionForBody(selectionId);
            return selection;
        }
        else if (selectionType == GBTUiSelectionType.OCCURRENCE) {
            Timber.v("GBTUiSelectionType.OCCURRENCE type selection");
            // When no occurrence selection is found, one is built from the top-level occurrence id
            // alone.
            BTSelection selection = createSelectionForOccurrence(occurrenceId);
            if (selection != null) {
                return selection;
            }
            return BTSelection.createSelectionWithOccurrence(occurrenceId);
        }
        else if (selectionType == GBTUiSelectionType.MATE) {
            Timber.v("GBTUiSelectionType.MATE type selection");
            // MATE and MATE_CONNECTOR look up the id combined with the occurrence path, while
            // FEATURE uses the raw id.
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

        return null;
    }

    /**
     * Restores the static highlight and silhouette modes on the GL thread once an interaction
     * finishes.
     */
    public void endInteraction() {
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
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
        // While interacting, silhouettes either match the static mode or are switched OFF.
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

    /**
     * Only the head task, captured before the clear, is cancelled, with interruption. Tasks behind
     * it are removed from the queue without being cancelled. The queue is static, so this affects
     * every instance.
     */
    public static void clearQueuedTasksList() {
        FutureTask futureTask = queuedTasksList_.peek();
        queuedTasksList_.clear();
        if (futureTask != null && !futureTask.isDone() && !futureTask.isCancelled()) {
            futureTask.cancel(true);
        }
    }

    private boolean isOnGLThread() {
        return Thread.currentThread() == glThreadReference_.get();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While disabled, the event is reported as consumed (true) and not dispatched, unless a
        // drag listener is registered. chainedGestureListener_ must be non-null whenever the count
        // is above zero.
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
        // COUNT dimensions can never be driven; every other existing dimension type can.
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


    /**
     * The completion event is posted inside the GL task, so it fires only after the box has been
     * shown.
     */
    public void showBoxSelect(final BTGLVector2f point1, final BTGLVector2f point2, final boolean isFullyContained, final boolean isDragging,
                              final BTGLVector2f dragLocation, final BTBoxSelectShowBoxCompleteEvent event) {
        queueGraphicsEvent(new BTGLThreadTask(new Runnable() {
            @Override
            public void run() {
                getWindow_2().showBoxSelect(point1, point2, getBoxSelectMode(isFullyContained), isDragging, dragLocation);
                BTApplication.bus.post(event);
            }
        }, "showBoxSelect", false));
    }

    public boolean hideBoxSelect() {
        queueGraphicsEvent(new BTGLThreadTask(new Runnable() {
            @Override
            public void run() {
                getWindow_2().hideBoxSelect();
            }
        }, "hideBoxSelect", false));
        // Always true: the hide is only queued here and takes effect later.
        return true;
    }

    /**
     * Returns the raw ids hit by the box, or null when the graphics value throws a
     * RuntimeException. selectionsForBoxSelect(model, ids) turns these ids into selections.
     */
    public StringVector getBoxSelectApproximateCount(final BTGLVector2f topLeft, final BTGLVector2f bottomRight,
                                       final boolean isFullyContained) {
        final BTGLAllowedSelection allowedSelection = BTSelectionManager.getAllowedBoxSelectSelection();
        try {
            return getGraphicsValue(new Callable<StringVector>() {
                @Override
                public StringVector call() throws Exception {
                    return getWindow_2().boxSelect(topLeft, bottomRight, getBoxSelectMode(isFullyContained), allowedSelection);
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

    /**
     * Null means the box hit nothing or the graphics call failed. An empty set means ids were
     * found but none could be converted or passed the sketch filter.
     */
    public Set<BTSelection> selectionsForBoxSelect(final BTGLVector2f topLeft, final BTGLVector2f bottomRight,
                                                   final boolean isFullyContained, BTGraphicsElementDataModel btElementModel) {
        final BTGLAllowedSelection allowedSelection = BTSelectionManager.getAllowedBoxSelectSelection();
        BTAndFilter filter = null;
        // In a sketch, hits are narrowed by the sketch filter. Outside a sketch, vertices and
        // construction planes are removed from the allowed types before the query.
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
                    return getWindow_2().boxSelect(topLeft, bottomRight, getBoxSelectMode(isFullyContained), allowedSelection);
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
        if (selectionIds.size() == 0) {
            return null;
        }

        HashSet<BTSelection> btSelections = new HashSet<BTSelection>();
        Timber.d("BSP: Actual selections count: " + selectionIds.size());
        start = System.currentTimeMillis();

        // Ids that resolve to no selection are skipped. In a sketch, a selection rejected by the
        // filter is dropped, and an accepted one is replaced by its transformed form.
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
        end = System.currentTimeMillis();
        return btSelections;
    }

    /**
     * Same conversion as above for ids that were already gathered. Vertices and construction
     * planes are not stripped here, because the ids are already chosen.
     */
    public Set<BTSelection> selectionsForBoxSelect(BTGraphicsElementDataModel btElementModel, StringVector selectionIds) {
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
        featureFilter.setFeatureId(sketchModel.getFeatureId());
        featureFilter.setExclusion(GBTFeatureFilterExclusion.EXCLUDE_EVERYTHING_ELSE);
        BTSketchObjectFilter sketchObjectFilter = new BTSketchObjectFilter();
        sketchObjectFilter.setObjectType(GBTSketchObjectType.USER_ENTITY);
        // Exclude text
        BTTextObjectFilter textFilter = new BTTextObjectFilter();
        textFilter.setIsText(false);
        // combine the filters
        BTAndFilter tempObjectFilter = new BTAndFilter();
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
                // Stays false until this queued check has run on the GL thread.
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
        // The ids are copied into a StringSet before queuing, so later changes to the caller's
        // list do not reach the GL task.
        final StringSet occurrences = new StringSet();
        for (String occurrenceId : occurrenceIds) {
            occurrences.add(occurrenceId);
        }
        queueGraphicsEvent(new Runnable() {
            @Override
            public void run() {
                getWindow_2().setIsolatedOccurrences(occurrences);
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
                getWindow_2().setIsolatedParts(parts);
            }
        });
    }

    /**
     * Converts each occurrence's connected set into a list. Unlike the box-select queries, a
     * failure in getGraphicsValue is not caught here.
     */
    public Map<String, List<String>> getMateConnectivityMap() {
        BTGLStringMapStringSet map = getGraphicsValue(new Callable<BTGLStringMapStringSet>() {
            @Override
            public BTGLStringMapStringSet call() throws Exception {
                return getWindow_2().getMateConnectivityMap();
            }
        });
        Map<String, List<String>> returnMap = new HashMap<>();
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

    /**
     * Distances are keyed by the ids the graphics window reports, copied into a plain HashMap.
     */
    public Map<String, Float> getDistanceFromOccurrences(List<String> baseOccurrencesList) {
        final StringSet baseOccurrences = new StringSet();
        for (String occurrenceId : baseOccurrencesList) {
            baseOccurrences.add(occurrenceId);
        }

        BTGLStringMapFloat distanceMap = getGraphicsValue(new Callable<BTGLStringMapFloat>() {
            @Override
            public BTGLStringMapFloat call() throws Exception {
                return getWindow_2().getDistanceFromOccurrences(baseOccurrences);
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
                return getWindow_2().getDistanceFromParts(baseParts);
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
               return getWindow_2().getActiveInContextInformation().getReferenceNodeId();
            }
        });
    }

    /**
     * Null when either id is empty or no entity matches this entity in this occurrence.
     */
    public BTSelection selectionForEntity(String entityId, String occurrenceId) {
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

    /**
     * Null when either id is empty. Otherwise the lookup is left to
     * createSelectionForSketchEntity.
     */
    public BTSelection selectionForSketchEntity(String sketchFeatureId, String sketchEntityId) {
        if (TextUtils.isEmpty(sketchFeatureId) || TextUtils.isEmpty(sketchEntityId)) {
            return null;
        }
        return createSelectionForSketchEntity(sketchFeatureId, sketchEntityId);
    }
}
