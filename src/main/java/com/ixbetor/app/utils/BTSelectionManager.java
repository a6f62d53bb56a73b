/*
 * Keeps the app's current selection in static state, one SelectionManagerState per element id,
 * with currentState_ pointing at the active element's state once activateElement has run. Incoming
 * selections go through filterAndTransformSelection, which keeps them, turns them into another
 * type the active BTQueryFilter accepts (entity, dimension, body, occurrence, feature), or drops
 * them. The add, remove, toggle and set methods change the maps under LOCK and then post added,
 * removed, replaced or cleared events on BTApplication.bus. Box selection keeps provisional
 * selections in a separate map between activateBoxSelectSubManager and the end of a drag, and
 * sub-selection and comment highlights are sent to a BTGLSurfaceView as queued graphics work. The
 * many query methods only read the maps to report selection status for tree nodes, parts, features
 * and assemblies, and to build sketch, occurrence and manipulator data.
 */
package com.ixbetor.app.utils;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTRemoveSlectionOnDoubleTap;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.BTToggleExplodedViewSelection;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLAllowedSelection;
import com.ixbetor.app.graphics.gen.BTGLEntity;
import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.ixbetor.app.graphics.gen.BTGLOccurrence;
import com.ixbetor.app.graphics.gen.BTGLPartProperties;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTAssemblyContextSelection;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTHighlight;
import com.ixbetor.app.models.BTMateConnector;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTPartStudioContextSelection;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTArrayParameterModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.belscript.value.BTBSTransientQuery;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData;
import com.ixbetor.serialize.inferencing.BTSketchConstraintNode;
import com.ixbetor.serialize.inferencing.BTSketchConstraintReferenceNode;
import com.ixbetor.serialize.partstudio.BTInContextEntityQuery;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphResponse;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Selection manager holds the set of currently selections and sub selections in the UI
 * and provides convenience methods for interactions with the selections.
 *
 */
public class BTSelectionManager
{
    /**
     * Status codes returned by the get*SelectionStatus methods. SELECTED is 0 and NOT_SELECTED is
     * 1, so callers must compare against these constants and not treat the value as a truth flag.
     */
    public static final int NOT_SELECTED = 1;
    public static final int SELECTED = 0;
    public static final int CHILD_SELECTED = 2;
    public static final int RELATED_SELECTED = 3;
    public static final int PARTIAL_SELECTED = 4;

    /**
     * Selection state for each element, keyed by element id. It is public and mutable, so code
     * outside this class can add or replace entries directly.
     */
    public static Map<String, SelectionManagerState> perElementState_ = new HashMap<>();
    /**
     * The state that every instance-free method here reads and writes. activateElement swaps it to
     * the element's entry, so selections made before a switch stay in the previous element's state
     * and come back when that element is activated again. It starts as a standalone state that is
     * not registered in perElementState_.
     */
    private static SelectionManagerState currentState_ = new SelectionManagerState();
    /**
     * When true, filterAndTransformSelection tries a feature-typed copy as its last fallback. This
     * flag is shared by all elements, not stored per element.
     */
    private static boolean tryFeatureSelection_ = true;
    /**
     * Monitor that serializes changes to the selection maps across threads. Most bulk
     * notifications are posted after it is released, but removeSelection posts while still holding
     * it.
     */
    private static final Object LOCK = new Object();

    /**
     * Forgets the stored state for the element. If that element is the active one, currentState_
     * still refers to the same object until another element is activated.
     */
    public static void removeElement(String elemId)
    {
        perElementState_.remove(elemId);
    }

    /**
     * Reuses the stored state for elemId, or creates and registers a fresh one. The first
     * activation of an element therefore starts with no selections, no filter and every selection
     * type allowed.
     */
    public static void activateElement(String elemId)
    {
        currentState_ = perElementState_.get(elemId);
        if (currentState_ == null)
        {
            currentState_ = new SelectionManagerState();
            perElementState_.put(elemId, currentState_);
        }
    }

    /**
     * Clears the active state's selections first, which posts the usual replaced and cleared
     * events, and then drops every per-element state. currentState_ keeps pointing at the emptied
     * state, which is no longer registered.
     */
    public static void clearElements()
    {
        clearSelections();
        perElementState_.clear();
    }

    /**
     * Selection data for one element: the filter, the selection types allowed by it, the regular
     * and exploded-view selections keyed by selection id, and the set of sub-selections.
     */
    private static class SelectionManagerState
    {
        /**
         * Derived from filter_ by setFilter so the two always change together. Reassigning filter_
         * directly would leave this out of step.
         */
        private BTGLAllowedSelection allowedSelection_;
        private BTQueryFilter filter_;
        /**
         * Insertion order is kept, so getSelections, getSelectedEntityIds and the first-match
         * loops follow the order of selection. A put with an id that is already present replaces
         * the value but keeps the old position.
         */
        private Map<String, BTSelection> selectionsById = new LinkedHashMap<>();
        /**
         * Selections made from the exploded view. addSelection and removeSelection route them here
         * instead of selectionsById, and assemblySelectionStatus reports matches in this map as
         * PARTIAL_SELECTED.
         */
        private Map<String, BTSelection> partialSelectionsById = new LinkedHashMap<>();
        // Track separately the sub selections.
        HashSet<BTSelection> subSelections = new HashSet<>();

        SelectionManagerState()
        {
            // A new state has no filter, so every selection type is allowed until setFilter is
            // called.
            allowedSelection_ = BTAllowedSelectionUtils.allowAllSelections();
        }

        /**
         * filter_ is stored as given. A null filter resets the allowed types to everything, and a
         * non-null one derives them from the filter.
         */
        private void setFilter(BTQueryFilter filter)
        {
            filter_ = filter;
            if (filter == null)
            {
                allowedSelection_ = BTAllowedSelectionUtils.allowAllSelections();
            }
            else
            {
                allowedSelection_ = BTAllowedSelectionUtils.allowedSelectionForFilter(filter);
            }
        }
    }

    //----BOX SELECT RELATED CODES - START----
    /**
     * Tracks the box select selections separately from the regular selections
     * in currentState_.selectionsById.
     */
    private static Map<String, BTSelection> boxSelectCurrentStateSelectionsMap_;

    /**
     * Allowed selection types for box selection. They are recomputed on activation and by
     * setFilter with a non-null filter, and are null only for a moment inside
     * deactivateBoxSelectSubManager.
     */
    private static BTGLAllowedSelection allowedBoxSelectSelections_;

    /**
     * Starts a fresh, empty box-select map, replacing any earlier one without posting events. It
     * takes the allowed box-select types from the active filter, or the defaults when there is no
     * state or no filter. mergeBoxSelectSelections needs the map created here, or its addAll on
     * the map throws.
     */
    public static void activateBoxSelectSubManager()
    {
        boxSelectCurrentStateSelectionsMap_ = new LinkedHashMap<>();

        if (currentState_ != null && currentState_.filter_ != null)
        {
            allowedBoxSelectSelections_ =
                    BTAllowedSelectionUtils.allowedBoxSelectSelectionForFilter(currentState_.filter_);
        }
        else
        {
            allowedBoxSelectSelections_ = BTAllowedSelectionUtils.allowedDefaultBoxSelectSelections();
        }
    }

    /**
     * Drops the tracked box-select selections without posting events or unhighlighting them. It
     * then reactivates at once, so after this call the map is empty but not null and the allowed
     * types match the current filter again.
     */
    public static void deactivateBoxSelectSubManager()
    {
        if (boxSelectCurrentStateSelectionsMap_ != null)
        {
            boxSelectCurrentStateSelectionsMap_.clear();
            boxSelectCurrentStateSelectionsMap_ = null;
        }
        if (allowedBoxSelectSelections_ != null)
        {
            allowedBoxSelectSelections_ = null;
        }
        // Because of this reactivation, callers never see a null map or null allowed types after
        // deactivation returns.
        activateBoxSelectSubManager();
    }

    /**
     * Helper method to verify whether the parameter {@link BTSelection}
     * belongs to the parameter {@link Set}.
     *
     * TODO: Pl note that this check is currently done based on {@link BTSelection#getSelectionId()}.
     *
     * @param selection
     * @param setOfInterest
     * @return true if selection belongs to the setOfInterest set.
     */
    private static boolean isSelectionPresentInCurrentState(BTSelection selection,
                                                            Set<BTSelection> setOfInterest) {
        // Linear scan of the set. Callers run it once per candidate, so merging n candidates
        // against m current selections costs about n × m id comparisons.
        for (BTSelection selectionOfInterest : setOfInterest) {
            if (selection.getSelectionId().equals(selectionOfInterest.getSelectionId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Merges the given selections into the current state after filtering them with the
     * current filter. Selections already present in the current state are skipped.
     * While a box select is in progress the new selections are tracked in
     * boxSelectCurrentStateSelectionsMap_, otherwise they are added to
     * currentState_.selectionsById.
     *
     * @param setOfSelections
     * @param isBoxSelectInProgress
     */
    public static void mergeBoxSelectSelections(Set<BTSelection> setOfSelections, boolean isBoxSelectInProgress,Handler handler) {

        // A null set is ignored: no state change and no event.
        if (setOfSelections == null) {
            return;
        }

        Timber.d("BSD: mergeBoxSelectSelections entered");

        /*
             selectionsBeforBoxSelect -> holds all the current selections,
             previousSelections -> the selections to be unhighlighted,
             newSelections -> the selections to be highlighted.
         */
        Set<BTSelection> selectionsBeforBoxSelect = new HashSet<>(); // Holds / Tracks ALL selections
        Set<BTSelection> previousSelections = new HashSet<>();
        Set<BTSelection> newSelections = new LinkedHashSet<>();

        Timber.d("BSPD: mergeBoxSelectSelections fetching lock");
        synchronized (LOCK) {
            Timber.d("BSD: mergeBoxSelectSelections lock inside");

            //Maintaining the state of the selections present before (i.e box-select)
            previousSelections.addAll(boxSelectCurrentStateSelectionsMap_.values());
            // The snapshot of regular selections is used below to skip candidates that are already
            // selected. previousSelections already holds the provisional items from the last drag
            // update, so they get unhighlighted even if they left the box.
            selectionsBeforBoxSelect.addAll(currentState_.selectionsById.values());

            // When the drag has ended, every regular selection goes into both the old and new sets
            // so the replaced event highlights them again. Example: regular {A}, box map {B, C},
            // final candidates {C} gives previous {A, B, C}, new {A, C}, and selectionsById
            // becomes {A, C}.
            if(!isBoxSelectInProgress)
            {
                //The current state of selection manager - both B.S and N-B.S
                newSelections.addAll(selectionsBeforBoxSelect);

                //Maintaining the state of the selections done so far
                previousSelections.addAll(selectionsBeforBoxSelect);
            }

            // The box set is rebuilt from scratch on each call, so an item that left the box since
            // the last update is only in previousSelections. When the drag has ended the map stays
            // empty.
            boxSelectCurrentStateSelectionsMap_.clear();

            for (BTSelection selection : setOfSelections) {
                // Each candidate goes through the active filter. A null result means the filter
                // neither accepts it nor can transform it, and it is dropped silently.
                BTSelection selectionCopy = filterAndTransformSelection(selection);
                if (selectionCopy != null) {
                    // Candidates are compared by id against regular selections only. An item that
                    // was already in the previous box update is added again, so it appears in both
                    // sets of the event.
                    if (!isSelectionPresentInCurrentState(selectionCopy,
                                                        selectionsBeforBoxSelect)) {
                        newSelections.add(selectionCopy);

                        //Tracking the box select selections separately
                        if(isBoxSelectInProgress)
                        {
                            // During a drag the item is only provisional. It is kept out of
                            // selectionsById, so getSelectionCount and the status methods ignore
                            // it.
                            boxSelectCurrentStateSelectionsMap_.put(selectionCopy.getSelectionId(),
                                                                    selectionCopy);
                        }
                        else
                        {
                            // At the end of the drag the item is put straight into the regular map
                            // instead of going through addSelection. resolveConflicts is not
                            // consulted and no added event is posted; the replaced event below is
                            // the only notification.
                            currentState_.selectionsById.
                                put(selectionCopy.getSelectionId(),
                                    selectionCopy);
                        }
                    }
                    else
                    {
                        Timber.d("BSD: mergeBoxSelectSelections - NOT A BOX SELECTION");
                    }
                }
            }
        }
        Timber.d("BSD: mergeBoxSelectSelections lock outside");
        // Unhighlights all entities in previousSelections and highlights all entities in newSelections.

        if(isBoxSelectInProgress)
        {
            // Both posts are made after LOCK is released and carry the caller's handler. They
            // differ only in the third constructor flag, which is true once the drag has ended.
            notifySelectionsReplaced(new BTSelectionsReplacedEvent(previousSelections, newSelections,
                    false, true, handler, true));   //DRAGGED OVER BOX SELECT SELECTIONS
        }
        else
        {
            notifySelectionsReplaced(new BTSelectionsReplacedEvent(previousSelections, newSelections,
                    true, true, handler, true));        //DRAGGED AWAY BOX SELECT SELECTIONS
        }
        Timber.d("BSD: mergeBoxSelectSelections exited");
    }


    /**
     * Deselects all the box select selections tracked by boxSelectCurrentStateSelectionsMap_
     * that are not part of the regular selections, and clears the tracked box select selections.
     */
    public static void clearBoxSelectSelections() {

        // The timing is used only for the debug log at the end of the method.
        long start = System.currentTimeMillis();  //BSD: Start
        Timber.d("BSD: clearBoxSelectSelections entered");
        Set<BTSelection> previousSelections;
        Set<BTSelection> allPreviousSelections;
        Timber.d("BSPD: clearBoxSelectSelections fetching lock");
        synchronized (LOCK) {
            Timber.d("BSD: clearBoxSelectSelections lock inside");
            // Returns without any event when box selection was never activated or nothing is
            // tracked. In that case the cleared event below is not posted either.
            if (boxSelectCurrentStateSelectionsMap_ == null) {
                Timber.d("BSD: clearBoxSelectSelections lock outside");
                Timber.d("BSD: clearBoxSelectSelections exited");
                return;
            }

            if (boxSelectCurrentStateSelectionsMap_.isEmpty()) {
                Timber.d("BSD: clearBoxSelectSelections lock outside");
                Timber.d("BSD: clearBoxSelectSelections exited");
                return;
            }

            // Box items that are also regular selections must stay highlighted. Only box-only
            // items go into previousSelections to be unhighlighted.
            allPreviousSelections = new HashSet<>();
            allPreviousSelections.addAll(currentState_.selectionsById.values());

            previousSelections = new HashSet<>();
            for (BTSelection selection : boxSelectCurrentStateSelectionsMap_.values())
            {
                if(!isSelectionPresentInCurrentState(selection, allPreviousSelections))
                {
                    previousSelections.add(selection);
                }
                else
                {
                    Timber.d("BSD: clearBoxSelectSelections - NOT A BOX SELECTION");
                }
            }

            // The map is cleared but kept, so a later merge can still use it without reactivation.
            boxSelectCurrentStateSelectionsMap_.clear();
        }
        Timber.d("BSD: clearBoxSelectSelections lock outside");

        //As Unselected
        Set<BTSelection> newSelections = new HashSet<>();
        // An empty new set makes the replaced event unhighlight only the box-only items; its last
        // flag is false here, unlike in the merge. The cleared event is posted even though regular
        // selections are untouched.
        notifySelectionsReplaced(new BTSelectionsReplacedEvent(previousSelections, newSelections,
                false, true, null, false));

        notifySelectionsCleared(new BTSelectionsClearedEvent(true));

        long end = System.currentTimeMillis();    //BSD
        Timber.d("BSD: clearBoxSelectSelections took ms: " + (end - start));  //BSD

        Timber.d("BSD: clearBoxSelectSelections exited");
    }
    //----BOX SELECT RELATED CODES - END------

    public static HashMap<String, BTSelection> getCopyOfSelections() {
        // A new HashMap of the regular selections. Later map changes do not affect it, but the
        // BTSelection objects are shared, and insertion order is lost.
        return new HashMap<>(currentState_.selectionsById);
    }

    public static int getSelectionCount() {
        // Counts regular selections only. Exploded-view and provisional box selections are not
        // included.
        return currentState_.selectionsById.size();
    }

    public static void setFilter(BTQueryFilter filter)
    {
        // Existing selections are not filtered again here; filterCurrentSelections does that.
        currentState_.setFilter(filter);
        // Box-select types are updated only for a non-null filter. Passing null clears the state's
        // filter but leaves allowedBoxSelectSelections_ at its earlier filter-derived value.
        if (filter != null)
        {
            allowedBoxSelectSelections_ =
                    BTAllowedSelectionUtils.allowedBoxSelectSelectionForFilter(filter);
        }
    }

    public static void tryFeatureSelection(boolean tryFeatureSelection)
    {
        // This is global, so it changes feature fallback for every element, not just the active
        // one.
        tryFeatureSelection_ = tryFeatureSelection;
    }

    public static void removeFilter()
    {
        // Tolerates a missing state, unlike setFilter. The box-select types are left unchanged.
        if (currentState_ == null) return;
        currentState_.setFilter(null);
    }

    public static BTQueryFilter getFilter()
    {
        return currentState_.filter_;
    }

    public static Map<String, BTSelection> getSelectionByIdMap() {
        // Returns the live map, not a copy. Writes made through it skip LOCK, filtering and
        // events.
        return currentState_.selectionsById;
    }


    /**
     * Given an input selection returns the appropriately transformed or filtered selection.
     * @param selection
     * @return
     */
    public static BTSelection filterAndTransformSelection(BTSelection selection)
    {
        // Uses the active state's filter with no wire check. With no filter the selection comes
        // back unchanged.
        return filterAndTransformSelection(selection, currentState_.filter_, false);
    }

    public static BTSelection filterAndTransformSelection(BTSelection selection,boolean checkForWires)
    {
        return filterAndTransformSelection(selection, currentState_.filter_, checkForWires);
    }

    public static BTSelection filterAndTransformSelection(BTSelection selection, BTQueryFilter filter)
    {
        return filterAndTransformSelection(selection, filter, false);
    }

    /**
     * Order of the steps: null becomes null, no filter passes the selection through, and a
     * selection the filter accepts is returned as is except for the mesh and wire cases. Otherwise
     * copies of other types are tried in turn: entity, dimension, closed-composite body, body,
     * occurrence, top-level occurrence, then feature. The first copy with a non-empty id that the
     * filter accepts is returned, and if none qualifies the result is null.
     */
    public static BTSelection filterAndTransformSelection(BTSelection selection,
                                                          BTQueryFilter filter, boolean checkForWires)
    {
        // Always filter out or transfrom a null selection to a null selection
        if (selection == null) return null;

        if (filter == null)
        {
            // With no filter nothing is checked, not even the mesh rule below.
            return selection;
        }
        else if (FeatureUtils.filter(filter, selection))
        {
            // A mesh selection other than a point is rejected outright when the filter has no mesh
            // filter. The return also skips every fallback below.
            if (!FeatureUtils.hasMeshFilter(filter) && selection != null &&
                    selection.containsMesh() && !selection.isPoint())
            {
                return null;
            }
            else if(selection == null ? false : selection.isWire())
            {
                // For an accepted wire, a body selection for the same part is preferred when the
                // filter also accepts it. Otherwise the original wire selection is kept.
                BTSelection bodySelection =
                        BTSelection.createSelectionForBody(selection.getPartId(),
                                                        selection.isSheetBody(),
                                                        selection.getMeshState(),
                                                        selection.isWire(),
                                                        selection.isActiveSheetMetal(),
                                                        selection.isComposite(),
                                                        selection.getConsumingClosedCompositeId(),
                                                        selection.getReferencingOpenCompositeIds(),
                                                        selection.isOpenCompositePart(),
                                                        selection.isClosedCompositePart(),
                                                        selection.isClosedCompositeConstituent(),
                                                        selection.getConstituentBodyIds());

                // If the body copy has no part id or is not from a body, the original is returned,
                // which the filter has already accepted.
                if ((TextUtils.isEmpty(bodySelection.getPartId())) || (!bodySelection.isFromBody()))
                {
                    return selection;
                }
                if(FeatureUtils.filter(filter,bodySelection))
                {
                    return bodySelection;
                }
                else
                {
                    return selection;
                }
            }
            else
            {
                return selection;
            }
        }
        // Turn an face, edge etc. into an entity selection if that is allowed.
        BTSelection entitySelection = selection.copyWithType(BTSelection.BTSelectionType.Entity, false);
        // From here on the filter rejected the selection as given, and copyWithType tries other
        // types. Example: with a filter that accepts only bodies, a face becomes its body copy,
        // provided the entity and dimension copies are rejected and the body copy has a part id
        // and no mesh.
        if (!TextUtils.isEmpty(entitySelection.getEntityId()) &&
                FeatureUtils.filter(filter, entitySelection))
        {
            return entitySelection;
        }
        // Similar check for Dimension selection
        BTSelection dimensionSelection = selection.copyWithType(BTSelection.BTSelectionType.Dimension, false);
        // A dimension copy counts only when it carries a dimension id, so selections without one
        // skip this step.
        if (!TextUtils.isEmpty(dimensionSelection.getDimensionId()) &&
                FeatureUtils.filter(filter, dimensionSelection))
        {
            return dimensionSelection;
        }

        // If the selection is for a constituent body in a closed composite, allow for feature scope
        // to be the constituent.
        if (selection.isClosedCompositeConstituent())
        {
            // For a body consumed by a closed composite, a body selection built from the consuming
            // composite id is tried before the plain body copy. checkForWires is passed to it.
            BTSelection compositeBodySelection =
                    selection.createCompositeBodySelection(
                            BTSelection.BTSelectionType.Body, checkForWires,
                            selection.getConsumingClosedCompositeId());
            if (!TextUtils.isEmpty(compositeBodySelection.getPartId()) &&
                    compositeBodySelection.isFromBody() &&
                    FeatureUtils.filter(filter, compositeBodySelection))
            {
                return compositeBodySelection;
            }
        }

        // Turn an face, edge etc. into a body selection if that is allowed.
        BTSelection bodySelection = selection.copyWithType(BTSelection.BTSelectionType.Body,
                checkForWires);
        // The body fallback follows the same mesh rule as above: a mesh body qualifies only when
        // the filter includes a mesh filter. Only the body conversions receive checkForWires.
        if (!TextUtils.isEmpty(bodySelection.getPartId()) && bodySelection.isFromBody() &&
                FeatureUtils.filter(filter, bodySelection) && (FeatureUtils.hasMeshFilter(filter) ||
                !bodySelection.containsMesh()))
        {
            return bodySelection;
        }
        // Turn a feature selection into an occurrence selection. We don't want to do this for
        // replicate selections or feature folders because those can encompass many
        // occurrences. Selecting them selects their features but not their occurrences.
        if (selection.getType() != BTSelection.BTSelectionType.Replicate &&
                selection.getType() != BTSelection.BTSelectionType.ClonedInstance &&
                selection.getType() != BTSelection.BTSelectionType.Pattern  &&
                selection.getType() != BTSelection.BTSelectionType.ParametricPS &&
                selection.getType() != BTSelection.BTSelectionType.AssemblyMirror &&
                selection.getOccurrenceType() != BTSelection.BTSelectionOccurrenceType.BTSelectionOccurrenceTypeFolder)
        {
            // Assembly origin selections never become occurrences, because both the direct try and
            // the top-level try check this flag.
            boolean isAssemblyOriginSelection = selection.getType() == BTSelection.BTSelectionType.AssemblyOrigin;
            BTSelection occurrenceSelection = selection.copyWithType(BTSelection.BTSelectionType.Occurrence, false);
            if (!TextUtils.isEmpty(occurrenceSelection.getOccurrencePath()) &&
                    !isAssemblyOriginSelection &&
                    FeatureUtils.filter(filter, occurrenceSelection))
            {
                return occurrenceSelection;
            }
            else
            {
                // Turn a subcomponent into its top level parent
                BTSelection topLevelOccurrenceSelection = occurrenceSelection.getTopLevelSelection();
                // When the occurrence copy itself is rejected, its top-level parent is tried
                // instead. getTopLevelSelection may return null, which skips this step.
                if (topLevelOccurrenceSelection != null && !isAssemblyOriginSelection &&
                        !TextUtils.isEmpty(topLevelOccurrenceSelection.getOccurrencePath()) &&
                        FeatureUtils.filter(filter, topLevelOccurrenceSelection))
                {
                    return topLevelOccurrenceSelection;
                }
            }
        }

        // Turn a feature selection into a feature scoped selection.
        if (tryFeatureSelection_)
        {
            // The feature fallback comes last and runs only while tryFeatureSelection_ is on.
            BTSelection featureSelection = selection.copyWithType(BTSelection.BTSelectionType.Feature, false);
            if (!TextUtils.isEmpty(featureSelection.getFirstFeatureId()) &&
                    FeatureUtils.filter(filter, featureSelection))
            {
                return featureSelection;
            }
        }

        // The selection doesn't match the filter and isn't turnable into one that matches.
        return null;
    }

    /**
     * Given a filter iterates through currently selected items and clears
     * incompatible items and transforms compatible items into the appropriate type.
     * For example if the filter is for faces and the single selected item is an entity
     * nothing will be done.  But if the filter if for bodes and the item is a face
     * a new selection is geneated that the incompatible item is replaced with.
     */
    public static void filterCurrentSelections()
    {
        // The set is rebuilt through setSelections, which runs every item through the filter a
        // second time and posts one replaced event. Transformed copies go back in under their own
        // ids, so copies that share an id collapse to one map entry. Exploded-view selections are
        // not touched.
        Set<BTSelection> compatibleSelections = new HashSet<>();
        for (BTSelection currentSelection : currentState_.selectionsById.values())
        {
            BTSelection filteredSelection = filterAndTransformSelection(currentSelection);
            if (filteredSelection != null)
            {
                compatibleSelections.add(filteredSelection);
            }
        }
        setSelections(compatibleSelections);
    }

    public static BTQueryFilter getCurrentFilter()
    {
        // Null-tolerant form of getFilter.
        return currentState_ == null ? null : currentState_.filter_;
    }

    public static BTGLAllowedSelection getAllowedSelection()
    {
        // A missing state is created lazily but not registered in perElementState_, so it is lost
        // at the next activateElement.
        if (currentState_ != null)
        {
            return currentState_.allowedSelection_;
        }
        else
        {
            currentState_ = new SelectionManagerState();
            return currentState_.allowedSelection_;
        }
    }

    public static BTGLAllowedSelection getAllowedBoxSelectSelection()
    {
        // This can be null only while deactivateBoxSelectSubManager is between its reset and its
        // reactivation.
        return allowedBoxSelectSelections_;
    }

    public static void addSelection(BTSelection selection, boolean isBoxSelectInProgress)
    {
        // The insert, the conflict search and the removals happen under one hold of LOCK.
        // removeSelection takes LOCK again, which works because Java monitors are re-entrant.
        synchronized (LOCK)
        {
            // Exploded-view selections go to the partial map. In either map an entry with the same
            // id is replaced without a removed event.
            if(selection.isFromExplodedView())
            {
                currentState_.partialSelectionsById.put(selection.getSelectionId(), selection);
            }
            else
            {
                currentState_.selectionsById.put(selection.getSelectionId(), selection);
            }
            // Conflicts are searched for after the insert. Each removal posts its removed event
            // before the added event for the new selection, and the added event is posted after
            // LOCK is released.
            List<BTSelection> conflictingSelections =
                    resolveConflicts(selection, isBoxSelectInProgress);
            for (BTSelection conflictingSelection : conflictingSelections)
            {
                // Removal matches by the selection id of the conflicting object. For dimensions
                // that is a Dimension-typed copy, and a removed event is posted only if that id is
                // found in the map.
                removeSelection(conflictingSelection);
            }
        }
        notifySelectionAdded(selection);
    }

    public static void addSelection(BTSelection selection)
    {
        // Treated as a tap, not part of a box drag, so selecting a dimension here still removes
        // sketch selections.
        addSelection(selection, false);
    }

    /**
     * Iterates through existing selections looking for selections the new selection conflicts with
     * and marking them for removal. Currently for faces from sketches and sketch entities
     * @param newSelection - new selection that may conflict with existing selections.
     * @param isBoxSelectInProgress
     * @return  a list of selections that conflict with the new selection and should
     *          be removed.
     */
    private static List<BTSelection> resolveConflicts(BTSelection newSelection, boolean isBoxSelectInProgress)
    {
        // Conflicts are searched for only in the map the new selection went into, exploded-view or
        // regular.
        Collection<BTSelection> existingSelections =
            newSelection.isFromExplodedView() ? currentState_.partialSelectionsById.values() : currentState_.selectionsById.values();
        List<BTSelection> conflictingSelections = new ArrayList<>();
        // Sketch items and dimensions exclude each other. A new sketch item removes existing
        // dimensions, and a new dimension removes sketch items except during a box drag, where
        // both may stay. Example: selecting a dimension while two sketch lines are selected
        // returns those two lines.
        if (newSelection.isFromSketch())
        {
            // Dimensions are only allowed in sketches if the whole sketch is selected,
            // so clear dimensions if a sketch item is selected.
            for (BTSelection existingSelection : existingSelections)
            {
                if (existingSelection.isDimension())
                {
                    conflictingSelections.add(
                            existingSelection.copyWithType(BTSelection.BTSelectionType.Dimension,
                                    false));
                }
            }
        }
        else if (newSelection.isDimension() && !isBoxSelectInProgress)
        {
            // Clear sketch entities when a dimension is selected as they are no allowed.
            for (BTSelection existingSelection : existingSelections)
            {
                if (existingSelection.isFromSketch())
                {
                    conflictingSelections.add(existingSelection);
                }
            }
        }
        return conflictingSelections;
    }

    public static void removeSelection(BTSelection selectionToRemove)
    {
        synchronized (LOCK)
        {
            // The stored object is looked up by id in the map that matches the argument's
            // exploded-view flag. The removed event carries that stored object, not the argument.
            BTSelection lastRemovedSelection = selectionToRemove.isFromExplodedView() ? currentState_.partialSelectionsById.get(selectionToRemove.getSelectionId()) :currentState_.selectionsById.get(selectionToRemove.getSelectionId());

            if(selectionToRemove.isFromExplodedView())
            {
                currentState_.partialSelectionsById.remove(selectionToRemove.getSelectionId());
                // Nothing is posted when the id was not stored. The event is posted while LOCK is
                // still held.
                if (lastRemovedSelection != null)
                {
                    notifySelectionRemoved(lastRemovedSelection);
                }
            }
            else
            {
                currentState_.selectionsById.remove(selectionToRemove.getSelectionId());
                if (lastRemovedSelection != null)
                {
                    notifySelectionRemoved(lastRemovedSelection);
                }
            }
        }
    }

    /**
     * Same as remove selection, but the event to be posted does not need to be the same.
     * @param selectionToRemove
     * @param returnedSelection
     */
    public static void removeSelection(BTSelection selectionToRemove,
                                       BTSelection returnedSelection) {
        // Removes only from the regular map, even for exploded-view selections.
        synchronized (LOCK) {
            currentState_.selectionsById.remove(selectionToRemove.getSelectionId());
        }
        // The event for returnedSelection is posted whether or not anything was removed. A null
        // returnedSelection removes silently.
        if (returnedSelection != null) {
            notifySelectionRemoved(returnedSelection);
        }
    }

    public static void removeSelectionsForFeature(BTFeatureModel feature) {
        // Selections with no feature ids are kept. The survivors go through setSelections, so they
        // are filtered again and one replaced event is posted instead of removed events.
        Set<BTSelection> newCurrentSelections = new HashSet<>();
        // setSelections takes LOCK again inside this block, which the re-entrant monitor allows.
        synchronized (LOCK) {
            for (BTSelection selection : currentState_.selectionsById.values()) {
                if (selection.getFeatureIds() == null ||
                        !selection.getFeatureIds().contains(feature.getFeatureId())) {
                    newCurrentSelections.add(selection);
                }
            }
            setSelections(newCurrentSelections);
        }
    }

    public static void removeSelectionsForPart(BTPartModel part)
    {
        Set<BTSelection> newCurrentSelections = new HashSet<>();
        synchronized (LOCK)
        {
            for (BTSelection selection : currentState_.selectionsById.values())
            {
                String currentSelectionPartId = selection.getPartId();
                // Closed-composite constituents are matched by their consuming composite id, so
                // removing the composite part also removes selections on its constituents.
                if (selection.isClosedCompositeConstituent())
                {
                    currentSelectionPartId = selection.getConsumingClosedCompositeId();
                }
                if (!part.getId().equals(currentSelectionPartId))
                {
                    newCurrentSelections.add(selection);
                }
            }
            setSelections(newCurrentSelections);
        }
    }

    public static void removeSelectionsForOccurrencePath(String occurrencePath)
    {
        Set<BTSelection> newCurrentSelections = new HashSet<>();
        synchronized (LOCK)
        {
            for (BTSelection selection : currentState_.selectionsById.values())
            {
                // Only an exact path match is removed. Selections in sub-occurrences with longer
                // paths remain.
                if (!occurrencePath.equals(selection.getOccurrencePath()))
                {
                    newCurrentSelections.add(selection);
                }
            }
            setSelections(newCurrentSelections);
        }
    }

    public static void setSelections(Set<BTSelection> newSelections)
    {
        // An empty set is allowed and clears all regular selections with a replaced event.
        // Exploded-view selections are never touched here.
        if (newSelections == null) return; // It makes no sense to change the selection with a null.

        Set<BTSelection> prevSelections = new HashSet<>();
        Set<BTSelection> appSelections = new LinkedHashSet<>();

        synchronized (LOCK)
        {
            // The old values are copied before the clear so the replaced event can unhighlight
            // them.
            for (BTSelection oldSelection : currentState_.selectionsById.values())
            {
                prevSelections.add(oldSelection);
            }
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> setSelections clearing selections ");
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> setSelections total selections before: " + currentState_.selectionsById.size());
            currentState_.selectionsById.clear();
            // Each incoming item is filtered with the active state's filter. Rejected items are
            // dropped, and transformed items are stored and reported in their transformed form.
            for (BTSelection newSelection : newSelections)
            {
                BTSelection selectionCopy = filterAndTransformSelection(newSelection);
                if (selectionCopy != null)
                {
                    currentState_.selectionsById.put(selectionCopy.getSelectionId(), selectionCopy);
                    appSelections.add(selectionCopy);
                }
            }
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> setSelections total selections after: " + currentState_.selectionsById.size());
        }
        // Posted after LOCK is released. The new set keeps the iteration order of the argument.
        notifySelectionsReplaced(new BTSelectionsReplacedEvent(prevSelections, appSelections));
    }

    /**
     * Clear selected entities w/o clearing subselected ones
     */
    public static void clearSelections()
    {
        // The double-tap event is posted first, on every call, even when there is no state or
        // nothing is selected.
        BTApplication.bus.post(new BTRemoveSlectionOnDoubleTap());

        Set<BTSelection> currentSelections;
        synchronized (LOCK)
        {
            // A missing state returns without a cleared event, unlike the empty case below.
            if (currentState_ == null) return;

            //Avoid sending mass production of events if the selections are already empty.
            if ((currentState_.partialSelectionsById.isEmpty() && currentState_.selectionsById.isEmpty()))
            {
                // When both maps are already empty, only a cleared event is posted and the
                // replaced event is skipped.
                notifySelectionsCleared(new BTSelectionsClearedEvent());
                return;
            }

            if (currentState_.selectionsById.isEmpty())
            {
                // When only exploded-view selections remain, a cleared event is posted here and
                // another at the end, so listeners receive two.
                notifySelectionsCleared(new BTSelectionsClearedEvent());
            }

            currentSelections = new HashSet<>();
            // Partial selections join the old set so the replaced event also unhighlights
            // exploded-view items.
            for(BTSelection partialSelection : currentState_.partialSelectionsById.values())
            {
                currentSelections.add(partialSelection);
            }
            for(BTSelection selection : currentState_.selectionsById.values())
            {
                currentSelections.add(selection);
            }

            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> clearSelections clearing selections ");
            currentState_.selectionsById.clear();
            currentState_.partialSelectionsById.clear();
        }
        // Both events are posted after LOCK is released, the replaced event first.
        Set<BTSelection> appSelections = new HashSet<>(); // An empty set signifies that no selections were added
        notifySelectionsReplaced(new BTSelectionsReplacedEvent(currentSelections, appSelections));
        notifySelectionsCleared(new BTSelectionsClearedEvent());

    }
    /**
     * Clears out subselections and unhighlights the selections.
     */
    public static void clearSelectionsAndSubselections(BTGLSurfaceView glSurfaceView)
    {
        // Sub-selection highlights are removed with a null filter, so every stored sub-selection
        // is unhighlighted in its stored form. That removal is queued on the graphics queue and
        // can run after the events posted by clearSelections.
        clearSubSelection(null, glSurfaceView);
        clearSelections();
    }

    /**
     * Loops through all the selections and sends an unhighlight message for the selection.
     * @param view
     */
    private static void unhighlightSelections(BTGLSurfaceView view)
    {
        // A REMOVE is sent straight to the view for each regular selection. Partial selections are
        // not unhighlighted here.
        synchronized (LOCK)
        {
            for (BTSelection sel : currentState_.selectionsById.values())
            {
                view.processHighlight(sel, BTGLHighlight.Action.REMOVE);
            }
        }
    }

    public static void purgeAndHighlightSelections(BTGLSurfaceView view, Runnable runnable)
    {
        // Unhighlighting, the caller's runnable and the final purge all run under one hold of
        // LOCK, so the view receives the map as the runnable left it. The runnable runs while LOCK
        // is held, so it must not wait for another thread that needs LOCK.
        synchronized (LOCK) {
            unhighlightSelections(view);
            runnable.run();
            view.purgeAndHighlightSelections(currentState_.selectionsById);
        }
    }

    /**
     * Go through all of the selections and get the highlight objects that need to
     * be added to the Graphics engine
     * @param selections Selections that need highlights.
     * @return Multiset of highlight objects.
     */
    public static Multiset<BTHighlight> getHighlightsForSelections(Collection<BTSelection> selections)
    {
        // The multiset counts duplicates instead of merging them, so a highlight shared by two
        // selections is counted twice.
        Multiset<BTHighlight> highlightSet = HashMultiset.create();
        for (BTSelection sel : selections)
        {
            highlightSet.addAll(getHighlightsForSelection(sel));
        }
        return highlightSet;
    }

    /**
     * Get the highlight objects for a selection.
     * @param selection Selection we want highlights for.
     * @return Multiset of highlight objects.
     */
    public static Multiset<BTHighlight> getHighlightsForSelection(BTSelection selection)
    {
        // Gathers the selection's own highlight, an occurrence highlight for assembly entities,
        // and, recursively, the highlights of all child selections. The recursion depth follows
        // the nesting of the children.
        Multiset<BTHighlight> highlights = HashMultiset.create();
        BTHighlight highlight = selection.getHighlight();
        if (highlight != null)
        {
            highlights.add(highlight);
        }
        // Example: an entity with occurrence path P and assembly feature id P is top level and
        // gets no extra highlight. With any other assembly feature id it also gets an OCCURRENCE
        // highlight for P.
        if (selection.isEntity() && !TextUtils.isEmpty(selection.getOccurrencePath()) &&
            !selection.getOccurrencePath().equals(selection.getAssemblyFeatureId()))
        {
            // Use occurrence highlight for occurrence entities. Do not highlight the occurrence if
            // the occurence path is the same as the full assembly feature id, since this mean
            // the entity is top level.
            highlights.add(new BTHighlight(selection.getOccurrencePath(),
                    BTGLHighlight.Type.OCCURRENCE));
        }
        if (selection.getChildSelections() != null)
        {
            for (BTSelection child : selection.getChildSelections())
            {
                highlights.addAll(getHighlightsForSelection(child));
            }
        }
        return highlights;
    }

    public static  String[] getSelectedEntityIds()
    {
        // Returns the keys of the regular map, which are selection ids, in insertion order.
        return currentState_.selectionsById.keySet().toArray(new String[currentState_.selectionsById.size()]);
    }

    /**
     * Fires an event notifying listeners that a new selection has been added to the model.
     * @param selection
     */
    private static void notifySelectionAdded(BTSelection selection)
    {
        // Posted on whichever thread the caller is on. addSelection and toggleSelected post it
        // after the map has already changed.
        BTApplication.bus.post(new BTSelectionAddedEvent(selection));
    }

    /**
     * Fires an event notifying listeners that a selection has been removed from the model.
     * @param selection
     */
    private static void notifySelectionRemoved(BTSelection selection)
    {
        BTApplication.bus.post(new BTSelectionRemovedEvent(selection));
    }

    /**
     * Fires an event notifying select listeners that all selections have been removed from the model.
     * @param event
     */
    private static void notifySelectionsCleared(BTSelectionsClearedEvent event)
    {
        BTApplication.bus.post(event);
    }

    /**
     * Fires an event notifying listeners that all selections have been removed from the model
     * and some new ones have been added in their place.
     * @param event
     */
    private static void notifySelectionsReplaced(BTSelectionsReplacedEvent event)
    {
        BTApplication.bus.post(event);
    }

    /**
     * Constants for selection status
     * 0 = selected - something in this feature is directly being selected
     * 1 = not selected - nothing in this feature is selected at all
     * 2 = child selected - the item is a child of something that is directly selected, so it is treated like it is selected
     * 3 = related selected - something related to the feature is selected
     * 4 = partial selected - the item is selected in the exploded view
     * @param featureId
     * @return
     */
    public static boolean isSelected(String featureId)
    {
        // Returns true at the first regular selection whose top-level feature ids contain the id
        // or whose part id equals it. featureId must not be null when any selection exists, since
        // equals is called on it.
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            if (selection.getTopLevelFeatureIds().contains(featureId))
            {
                return true;
            }
            if (featureId.equals(selection.getPartId()))
            {
                return true;
            }
        }

        return false;
    }

    public static int getFeatureSelectionStatus(String featureId)
    {
        // Collects the selections under the feature: those whose top-level feature ids contain it,
        // and feature child nodes whose feature ids contain it.
        List<BTSelection> featureSelections = new ArrayList<>();
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            if (selection.getTopLevelFeatureIds().contains(featureId))
            {
                featureSelections.add(selection);
            }
            else if (selection.isFeatureChildNode() && selection.getFeatureIds().contains(featureId))
            {
                featureSelections.add(selection);
            }
        }

        boolean hasContextOrigin = false;
        // The first collected selection in insertion order that is a child node or a feature,
        // plane, origin or part studio mate connector decides the result. Example: if a child node
        // of the feature was selected before the feature itself, the result is RELATED_SELECTED.
        for (BTSelection selection : featureSelections)
        {
            // A child node selection marks the feature as related. Selecting the feature itself,
            // a plane, an origin or a part studio mate connector marks it as selected.
            if (selection.isFeatureChildNode())
            {
                return RELATED_SELECTED;
            }
            else if (selection.isFeature() || selection.isFromPlane() ||
                     selection.isFromOrigin() || selection.isFromPartStudioMateConnector())
            {
                return SELECTED;
            }
            else if(TextUtils.isEmpty(selection.getInContextId()) && !TextUtils.isEmpty(featureId))
            {
                // Any other collected selection without an in-context id marks the feature
                // related, unless a later selection in the loop returns first.
                hasContextOrigin = true;
            }
        }
        // If nothing in the feature is directly selected, but something related to it is, return related
        return hasContextOrigin ? RELATED_SELECTED : NOT_SELECTED;
    }

    public static int getFeatureChildSelectionStatus(String featureId, ArrayList<String> instanceIds)
    {
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            boolean selectionUnderFeature = false;

            //check if selection belongs to this feature
            if (selection.getFeatureIds() != null && selection.getFeatureIds().contains(featureId))
            {
                selectionUnderFeature = true;
            }

            //check if selection belongs to one of this feature's instances
            if (instanceIds.contains(selection.getPartId()))
            {
                selectionUnderFeature = true;
            }

            if (selectionUnderFeature)
            {
                // The literals 0 and 1 here equal SELECTED and NOT_SELECTED. A selection counts if
                // it lists the feature or if its part id is one of instanceIds, which must not be
                // null.
                return 0;
            }
        }

        return 1;
    }

    public static int getPartSelectionStatus(String partId)
    {
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            // The first matching selection in insertion order decides. A body selection of the
            // part gives SELECTED, while a face or edge of it gives RELATED_SELECTED, so a face
            // chosen before the body makes the result RELATED_SELECTED.
            if (selection.isBody() && selection.getPartId().equals(partId))
            {
                return SELECTED;
            }
            else if (!TextUtils.isEmpty(selection.getPartId()) &&
                ((TextUtils.isEmpty(selection.getInContextId()) && selection.getPartId().equals(partId)) ||
                (selection.isClosedCompositeConstituent() && selection.getConsumingClosedCompositeId().equals(partId))))
                {
                    // A constituent of a closed composite whose consuming composite id equals
                    // partId also marks that composite as related.
                    return RELATED_SELECTED;
                }
        }
        return NOT_SELECTED;
    }

    public static boolean getCommentTaggedSelected()
    {
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            // Only the first regular selection is checked; the loop returns on its first pass.
            // With no selections the result is false.
            return selection.isTaggedSelected();
        }
        return false;
    }

    public static int getAssemblySelectionStatus(BTDisplayNode node)
    {
        // the selections change on other threads under LOCK, so they are read under it too
        synchronized (LOCK)
        {
            return assemblySelectionStatus(node);
        }
    }

    private static int assemblySelectionStatus(BTDisplayNode node)
    {
        // Three passes in order of priority: a direct match in the regular map, then a match in
        // the exploded-view map, then a match among the children of regular selections. The first
        // hit in that order decides the status.
        String assemblyFeatureId = node.getAssemblyFeatureId();
        // A node with no parent is a root. Mate-related selections never mark a root as selected.
        boolean shouldEnableMates = node.getParent() != null;
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            // A selection matches when the node's assembly feature id equals the selection's
            // assembly feature id or occurrence path. It also matches when its non-empty assembly
            // feature id equals the node's path without folders.
            if (TextUtils.equals(assemblyFeatureId, selection.getAssemblyFeatureId()) ||
                    TextUtils.equals(assemblyFeatureId, selection.getOccurrencePath()) ||
                    ((selection.getAssemblyFeatureId() != null && !selection.getAssemblyFeatureId().isEmpty()) &&
                            TextUtils.equals(node.getWithOutFolderOccurrencePath(), selection.getAssemblyFeatureId())))
            {
                // For a root node, a matching mate selection returns NOT_SELECTED at once, which
                // ends the search even if a later selection would also match.
                if (selection.getType() == BTSelection.BTSelectionType.MateFeature ||
                        selection.getType() == BTSelection.BTSelectionType.MateConnector ||
                        TextUtils.equals(selection.getAssemblyFeatureId(), ":matefeatures"))
                {
                    if (shouldEnableMates)
                    {
                        return SELECTED;
                    }
                    return NOT_SELECTED;
                }
                else
                {
                    return SELECTED;
                }
            }
        }

        for (BTSelection selection : currentState_.partialSelectionsById.values())
        {
            // Exploded-view selections match on the node's full id or on its last path segment
            // compared with the selection's occurrence path. assemblyFeatureId must not be null
            // here, since equals is called on it.
            if (assemblyFeatureId.equals(selection.getAssemblyFeatureId()) ||
                    BTAssemblyUtils.lastSegmentFromPathString(assemblyFeatureId).equals(selection.getOccurrencePath()))
            {
                    return BTSelectionManager.PARTIAL_SELECTED;
            }
        }

        // Child matches are checked only after the partial pass, so a node that is both partially
        // selected and a child of a selection reports PARTIAL_SELECTED.
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            if (selection.getChildSelections() != null)
            {
                for (BTSelection childSelection : selection.getChildSelections())
                {
                    if (assemblyFeatureId.equals(childSelection.getAssemblyFeatureId()))
                    {
                        return CHILD_SELECTED;
                    }
                }
            }
        }

        return NOT_SELECTED;
    }

    /**
     * A small util to express the idea of "handling the tap of a selection(s)".
     * If the taped item is currently selected, removes it.
     * If not, filters, transforms, and adds.
     * @param selection
     * @return
     */
    public static boolean toggleSelected(BTSelection selection, boolean isBoxSelectInProgress, boolean checkForWires) {
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> toggleSelected selection id: " + selection.getSelectionId());
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> toggleSelected entity id: " + selection.getEntityId());
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> ------------------------------------");
        // This block only logs. The decisions below read the maps outside LOCK, and only the add
        // and remove calls take it.
        synchronized (LOCK) {
        for (String key : currentState_.selectionsById.keySet()) {
            BTSelection currentSelection = currentState_.selectionsById.get(key);
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> toggleSelected currentState_.selectionsById selection id: " + currentSelection.getSelectionId());
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> toggleSelected currentState_.selectionsById entity id: " + currentSelection.getEntityId());
            if (currentSelection.getInContextEntityQuery() != null) {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> toggleSelected inContextEntityQuery: " + currentSelection.getInContextEntityQuery().getEntityQuery());
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> toggleSelected inContextId: " + currentSelection.getInContextId());
            }
        }
        }
        //BSD this is not ur box select condition as this is part of onTapUp
        //so this does not take BOX select events
        boolean result = false;

        boolean containsValue = false;
        BTSelection selectionToRemove = null;
        // Plain selections are checked with containsValue on the map, which relies on
        // BTSelection.equals. In-context selections use the query-based helper, and the matching
        // stored selection, which may be a different object, is the one removed.
        if(TextUtils.isEmpty(selection.getInContextId()))
        {
            containsValue = currentState_.selectionsById.containsValue(selection);
        }
        else
        {
            containsValue = containsValue(selection);
            if(containsValue)
            {
                selectionToRemove = getInContextSelectionToRemove(selection);
            }
        }

        // Tapping something already selected removes it and posts an exploded-view toggle with
        // false. The result is false.
        if (containsValue) {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> toggleSelected 1111 removing selection " + selection.getEntityId());
            if(!TextUtils.isEmpty(selection.getInContextId()))
            {
                removeSelection(selectionToRemove);
                BTApplication.bus.post(new BTToggleExplodedViewSelection(false, selectionToRemove));
            }
            else
            {
                removeSelection(selection);
                BTApplication.bus.post(new BTToggleExplodedViewSelection(false, selection));
            }
            result = false;
        } else {
            // Otherwise the transformed form is checked. Example: a face tapped under a body
            // filter becomes its body, and if that body is already selected the tap deselects it.
            // If the filter rejects the selection, nothing changes and the result is false.
            BTSelection filteredSelection = filterAndTransformSelection(selection, checkForWires);
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> ------------------------------------");
            if (filteredSelection != null) {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> toggleSelected after filterAndTransformSelection selection id: " + filteredSelection.getSelectionId());
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> toggleSelected after filterAndTransformSelection entity id: " + filteredSelection.getEntityId());
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> ------------------------------------");
            }
            if (filteredSelection != null) {
                containsValue = false;
                selectionToRemove = null;
                if(TextUtils.isEmpty(filteredSelection.getInContextId()))
                {
                    containsValue = currentState_.selectionsById.containsValue(filteredSelection);
                }
                else
                {
                    containsValue = containsValue(filteredSelection);
                    if(containsValue)
                    {
                        selectionToRemove = getInContextSelectionToRemove(filteredSelection);
                    }
                }

                if(containsValue)
                {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> toggleSelected 2222 removing selection " + filteredSelection.getSelectionId());
                    if (!TextUtils.isEmpty(filteredSelection.getInContextId())) {
                        removeSelection(selectionToRemove);
                        BTApplication.bus.post(new BTToggleExplodedViewSelection(false, selectionToRemove));
                    } else {
                        removeSelection(filteredSelection);
                        BTApplication.bus.post(new BTToggleExplodedViewSelection(false, filteredSelection));
                    }
                    result = false;
                }
                else
                {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> toggleSelected adding selection " + filteredSelection.getSelectionId());
                    // Only this branch returns true. addSelection may remove conflicting sketch
                    // items or dimensions before posting the added event.
                    addSelection(filteredSelection, isBoxSelectInProgress);
                    BTApplication.bus.post(new BTToggleExplodedViewSelection(true, filteredSelection));
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Finds the stored selection that an in-context selection refers to. The argument's in-context
     * query and id are used only when both its in-context id and first feature id are set;
     * otherwise both stay null for the comparisons. Its matching rules mirror containsValue, and
     * the two must agree or toggleSelected can decide to remove and then get null.
     */
    private static BTSelection getInContextSelectionToRemove(BTSelection selection) {
        BTInContextEntityQuery selectionInContextEntityQuery = null;
        String selectionInContextId = null;
        if (selection.getInContextId() != null && selection.getFirstFeatureId() != null) {
            selectionInContextEntityQuery = selection.getInContextEntityQuery();
            selectionInContextId = selection.getInContextId();
        }
        for (String key : currentState_.selectionsById.keySet()) {
            BTSelection currentSelection = currentState_.selectionsById.get(key);
            BTInContextEntityQuery currentSelectionQuery = currentSelection.getInContextEntityQuery();
            if (currentSelectionQuery == null) {
                // A stored selection with no query matches on equal occurrence path, entity id and
                // in-context id. Its entity id must not be null, since equals is called on it.
                if (TextUtils.equals(currentSelection.getOccurrencePath(), selection.getOccurrencePath()) && currentSelection.getEntityId().equals(selection.getEntityId())
                        && TextUtils.equals(selectionInContextId, currentSelection.getInContextId())) {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> containsValue 772222 true");
                    return currentSelection;
                } else {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> containsValue 7777 query is false");
                    continue;
                }
            }
            // A stored query equal to the argument's query matches. When the argument's query is
            // null this cannot match and the source check below is used instead.
            if (currentSelectionQuery != null && currentSelectionQuery.equals(selectionInContextEntityQuery)) {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> containsValue 1111 true");
                return currentSelection;
            } else {
                // Fallback: the stored query's source path contains the argument's occurrence
                // path, its source deterministic ids contain the argument's entity id, and the
                // in-context ids agree.
                if (currentSelectionQuery.getSourcePath().contains(selection.getOccurrencePath()) && currentSelectionQuery.getSourceDeterministicIds().contains(selection.getEntityId())
                        && TextUtils.equals(selectionInContextId, currentSelection.getInContextId())) {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> containsValue 2222 true");
                    return currentSelection;
                }
            }
        }
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> containsValue 6666 false");
        return null;
    }

    /**
     * Same matching rules as getInContextSelectionToRemove, but it returns only whether a match
     * exists.
     */
    private static boolean containsValue (BTSelection selection) {
        BTInContextEntityQuery selectionInContextEntityQuery = null;
        String selectionInContextId = null;
        if (selection.getInContextId() != null && selection.getFirstFeatureId() != null) {
            selectionInContextEntityQuery = selection.getInContextEntityQuery();
            selectionInContextId = selection.getInContextId();
        }
        for (String key : currentState_.selectionsById.keySet()) {
            BTSelection currentSelection = currentState_.selectionsById.get(key);
            BTInContextEntityQuery currentSelectionQuery = currentSelection.getInContextEntityQuery();
            if (currentSelectionQuery == null) {
                if (TextUtils.equals(currentSelection.getOccurrencePath(), selection.getOccurrencePath()) && currentSelection.getEntityId().equals(selection.getEntityId())
                    && TextUtils.equals(selectionInContextId, currentSelection.getInContextId())) {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> containsValue 772222 true");
                    return true;
                } else {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> containsValue 7777 query is false");
                    continue;
                }
            }
            if (currentSelectionQuery != null && currentSelectionQuery.equals(selectionInContextEntityQuery)) {
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> containsValue 1111 true");
                return true;
            } else {
                if (currentSelectionQuery.getSourcePath().contains(selection.getOccurrencePath()) && currentSelectionQuery.getSourceDeterministicIds().contains(selection.getEntityId())
                     && TextUtils.equals(selectionInContextId, currentSelection.getInContextId())) {
                     DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> containsValue 2222 true");
                     return true;
                }
            }
        }
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> containsValue 6666 false");
        return false;
    }
    /**
     * A small util to express the idea of "handling the tap of a selection(s)".
     * If the taped item is currently selected, removes it.
     * If not, filters, transforms, and adds.
     * Default version of toggleSelected(selection,checkForWires) is checkForWires set to false.
     * We should set it to false wherever we are not worried about filtering out wires. e.g. in box selections etc.
     * @param selection
     * @return
     */
    public static boolean toggleSelected(BTSelection selection) {
        // Treated as a tap outside a box drag, with no wire check.
        return toggleSelected(selection, false);
    }

    public static boolean toggleSelected(BTSelection selection, boolean isBoxSelectInProgress) {
        // No wire check, so wires are not turned into body selections.
        return toggleSelected(selection, isBoxSelectInProgress,false);
    }

    public static BTSelection createSelectionForSketchOnFlat(String entityId,
                                             BTGraphicsElementDataModel graphicsEleDataModel) {
        // Without a surface view no selection can be resolved, so the result is null.
        if (graphicsEleDataModel.getGlSurfaceView() == null) {
            return null;
        }

        return graphicsEleDataModel.getSelectionForSketchOnFlatFeatureId(entityId);
    }

    /**
     * Resolves an id string by trying, in order: the assembly origin names, occurrence entity
     * (assemblies) or body then entity (part studios), sketch entity, body, feature, mate
     * connector by id, mate connector by entity id, occurrence and query occurrence (assemblies
     * only), then an "occurrence|id" pair. Each success goes through view.processInContext before
     * it is returned. When nothing matches the result is null.
     */
    public static BTSelection createSelectionForSelectionId(String entityId,
                                                            BTGraphicsElementDataModel graphicsEleDataModel)
    {
        if (graphicsEleDataModel.getGlSurfaceView() == null)
        {
            return null;
        }
        BTGLSurfaceView view = graphicsEleDataModel.getGlSurfaceView();
        // Handle Assembly origin in a special manner since it is not something we can query for.
        if ((entityId.equals(".Origin") || entityId.equals("Origin")) &&
                graphicsEleDataModel instanceof BTAssemblyModel)
        {
            BTSelection result = BTSelection.createAssemblyOriginSelection();
            view.processInContext(result);
            return result;
        }

        // The id is split with BTAssemblyUtils into an occurrence path and a feature id. Only
        // assemblies use the path.
        String occurrencePath = BTAssemblyUtils.occurrencePathStringFromAssemblyFeatureId(entityId);
        String featureId = BTAssemblyUtils.featureIdFromAssemblyFeatureId(entityId);

        BTSelection selection = null;
        if (graphicsEleDataModel instanceof BTAssemblyModel) {
            selection = createSelectionForOccurrenceEntity(featureId, occurrencePath, view, (BTAssemblyModel) graphicsEleDataModel);
        } else {
            // For part studios the body is tried first, with the full id, before the entity lookup
            // by feature id.
            selection = createSelectionForBody(entityId, view);
            if (selection != null) {
                view.processInContext(selection);
                return selection;
            }
            selection = createSelectionForEntity(featureId, view);
        }
        if (selection != null) {
            view.processInContext(selection);
            return selection;
        }
        // Reached when the first lookup gave nothing. The sketch entity is then resolved as a
        // regular entity by its own entity id.
        selection = createSelectionForSketchEntity(entityId, view);
        if (selection != null) {
            view.processInContext(selection);
            return selection;
        }
        selection = createSelectionForBody(entityId, view);
        if (selection != null) {
            view.processInContext(selection);
            return selection;
        }
        selection = createSelectionForFeature(entityId, graphicsEleDataModel);
        if (selection != null) {
            view.processInContext(selection);
            return selection;
        }

        selection = createSelectionForMateConnector(entityId, view);
        if (selection != null)
        {
           view.processInContext(selection);
           return selection;
        }

        selection = createSelectionForMateConnectorByEntityId(entityId, view);
        if (selection != null)
        {
            view.processInContext(selection);
            return selection;
        }

        if (graphicsEleDataModel instanceof BTAssemblyModel)
        {
            BTAssemblyModel assemblyModel = (BTAssemblyModel)graphicsEleDataModel;
            selection = createSelectionForOccurrence(entityId, view, assemblyModel);
            if (selection != null) {
                view.processInContext(selection);
                return selection;
            }
            selection = BTSelection.createQueryOccurrenceSelection(entityId, assemblyModel);
            if (selection != null) {
                view.processInContext(selection);
                return selection;
            }
        }

        // A two-part id split on '|' is read as occurrence id then selection id, and passed to the
        // view in the reverse order. Example: "A|B" calls selectionForIdAndOccurrenceId("B", "A").
        // Any other number of parts is ignored.
        if (entityId.contains("|"))
        {
            String[] ids = entityId.split("\\|");
            if (ids.length == 2)
            {
                selection = view.selectionForIdAndOccurrenceId(ids[1], ids[0]);
                if (selection != null) {
                    view.processInContext(selection);
                    return selection;
                }
            }
        }

        return null;
    }

    private static BTSelection createSelectionForSketchEntity(String entityId,
                                                              BTGLSurfaceView view)
    {
        // A sketch entity found in the view is resolved again as a regular entity by its entity
        // id.
        BTGLEntity entity = view.getSketchEntity(entityId);
        return entity == null ? null : createSelectionForEntity(entity.getEntityId(), view);
    }

    public static BTSelection createSelectionForEntity(String entityId, BTGLSurfaceView view)
    {
        // An empty id returns null without asking the view. Part properties are looked up with an
        // empty occurrence path.
        if (TextUtils.isEmpty(entityId)) return null;
        BTGLEntity entity = view.getEntity(entityId);
        if (entity == null)
        {
            return null;
        }
        else
        {
            BTGLPartProperties partProps = view.getGlPartProperty(entity.getPartId(), "");
            return BTSelection.createEntitySelection(entity, partProps,
                    view.getAdditionalFeatureIdsForEntity(entityId));
        }
    }

    public static BTSelection createSelectionForOccurrenceEntity(String featureId,
                                                 String occurrencePath, BTGLSurfaceView view,
                                                 BTAssemblyModel assemblyModel)
    {
        // An empty feature id means the assembly itself, so a root selection is returned without
        // asking the view.
        if (TextUtils.isEmpty(featureId))
        {
            return BTSelection.createAssemblyRootSelection();
        }
        BTGLEntity entity = view.getEntity(featureId, occurrencePath);
        if (entity == null)
        {
            return null;
        }
        else
        {
            // Part properties are looked up with the occurrence path so they belong to that
            // instance.
            BTGLPartProperties partProps = view.getGlPartProperty(entity.getPartId(), occurrencePath);
            return BTSelection.createEntitySelection(entity, occurrencePath, assemblyModel,
                    partProps, view.getAdditionalFeatureIdsForEntity(featureId), false);
        }
    }

    public static BTSelection createSelectionForBody(String entityId, BTGLSurfaceView view)
    {
        // The part's deterministic id is used as the body id.
        BTGLPartProperties partProps = view.getGlPartProperty(entityId, "");
        String bodyId = partProps.getDeterministicId();
        // A body without a deterministic id but with a name still gets a selection, keyed by the
        // consuming composite id for closed-composite constituents or by the given id otherwise.
        // An unnamed one gives null.
        if (TextUtils.isEmpty(bodyId))
        {
            if(!TextUtils.isEmpty(partProps.getName()))
            {//Wire body which don't have deterministic id
                return BTSelection.createSelectionForBody(partProps.isClosedCompositeConstituent()?partProps.getConsumingClosedCompositeId():entityId,partProps);
            }
            else
            {
                return null;
            }
        }
        else
        {
            return BTSelection.createSelectionForBody(bodyId, partProps);
        }
    }

    private static BTSelection createSelectionForFeature(String featureId,
                                                         BTGraphicsElementDataModel model)
    {
        return model.getSelectionForFeatureId(featureId);
    }

    private static BTSelection createSelectionForOccurrence(String occurrencePath,
                                                            BTGLSurfaceView view,
                                                            BTAssemblyModel assemblyModel)
    {
        // A non-empty path needs an occurrence in the graphics view or a valid assembly pattern.
        if (!TextUtils.isEmpty(occurrencePath))
        {
            BTGLOccurrence occurrence = view.getOccurrence(occurrencePath);
            if (occurrence != null)
            {
                return BTSelection.createQueryOccurrenceSelection(occurrencePath, assemblyModel);
            }
            else if (assemblyModel.isValidAssemblyPattern(occurrencePath))
            {
                return BTSelection.createQueryOccurrenceSelection(occurrencePath, assemblyModel);
            }
        }
        else if (assemblyModel.isValidOccurrence(occurrencePath))
        {
            return BTSelection.createAssemblyRootSelection();
        }
        return null;
    }

    public static BTSelection createSelectionForOccurrence(String occurrencePath)
    {
        // An empty or null path gives null.
        if (!TextUtils.isEmpty(occurrencePath))
        {
            return BTSelection.createSelectionWithOccurrence(occurrencePath);
        }
        return null;
    }

    public static BTSelection createSelectionForTableOccurrence(String occurrencePath)
    {
        if (!TextUtils.isEmpty(occurrencePath))
        {
            // Marked as coming from the component list, unlike createSelectionForOccurrence.
            BTSelection result = BTSelection.createSelectionWithOccurrence(occurrencePath);
            // If an occurrence was selected from the component list we know it must be selected
            result.setFromTable(true);
            return result;
        }
        return null;
    }

    public static BTSelection createSelectionForExplodeOccurrence(String occurrencePath)
    {
        if (!TextUtils.isEmpty(occurrencePath))
        {
            // The exploded-view flag sends this selection to the partial map in addSelection and
            // removeSelection.
            BTSelection result = BTSelection.createSelectionWithOccurrence(occurrencePath);
            // The occurrence was selected from the exploded view
            result.setFromExplodedView(true);
            // The assembly feature id is set to the path so assemblySelectionStatus can match it
            // against node ids.
            result.setAssemblyFeatureId(occurrencePath);
            return result;
        }
        return null;
    }


    public static void setSelectionToEntities(List<String> entityIds,
                                              BTGraphicsElementDataModel model)
    {
        // Ids that cannot be resolved are dropped. setSelections then filters the rest and
        // replaces the whole regular set.
        Set<BTSelection> newSelections = new HashSet<>();

        for (String entityId : entityIds)
        {
            BTSelection newSelection =  createSelectionForSelectionId(entityId, model);
            if (newSelection != null)
            {
                newSelections.add(newSelection);
            }
        }
        setSelections(newSelections);
    }

    public static BTSelection createSelectionForMateConnectorByEntityId(String entityId, BTGLSurfaceView view)
    {
        // The view resolves the connector by entity id and builds the selection; null handling is
        // up to the view.
        return view.createSelectionForMateConnector(view.getMateConnectorByEntityId(entityId));
    }
    public static BTSelection createSelectionForMateConnector(String mateConnectorId,
                                                              BTGLSurfaceView view)
    {
        // Looked up by mate connector id rather than entity id, otherwise the same as the method
        // above.
        BTMateConnector mateConnector = view.getMateConnector(mateConnectorId);
        return view.createSelectionForMateConnector(mateConnector);
    }

    public static Collection<BTSketchConstraintNode> getConstraintsForSelections(BTUiSketchGetConstraintGraphResponse response)
    {
        Map<String, BTSketchConstraintNode> constraintNodes = response.getConstraints();
        // With no regular selections, or no constraints, every constraint is returned unfiltered.
        if (currentState_.selectionsById.isEmpty() || constraintNodes.isEmpty())
        {
            return constraintNodes.values();
        }
        else
        {
            HashSet<String> constraints = new HashSet<>();
            // Collects the constraint ids that reference any selected entity. Example: if a
            // selected line is referenced by constraints c1 and c2, only nodes c1 and c2 are
            // returned, in the response map's order.
            for (BTSelection sel : currentState_.selectionsById.values())
            {
                // Sketch entities always have entity ids that matching the reference nodes.
                String selectionId = sel.getEntityId();
                // However if a defeatured sketch entity is selected the sketchEntityId will be filled
                // and should be used instead.
                if (!TextUtils.isEmpty(sel.getSketchEntityId()))
                {
                    selectionId = sel.getSketchEntityId();
                }
                BTSketchConstraintReferenceNode refs =
                        response.getReferences().get(selectionId);
                if (refs != null)
                {
                    Collections.addAll(constraints, refs.getConstraintIds());
                }
            }

            ArrayList<BTSketchConstraintNode> constraintList = new ArrayList<>();
            for (BTSketchConstraintNode con : constraintNodes.values())
            {
                if (constraints.contains(con.getId()))
                {
                    constraintList.add(con);
                }
            }

            return constraintList;
        }
    }


    public static BTBSTransientQuery[] getEntityQueries()
    {
        ArrayList<BTBSTransientQuery> queries = new ArrayList<>();
        for (BTSelection sel : currentState_.selectionsById.values())
        {
            // Only entity selections without a mesh are turned into queries, and faces from
            // sketches are skipped.
            if (sel.isEntity() && !sel.containsMesh() && !(sel.isFromSketch() && sel.isFace()))
            {
                queries.add(WebSocketUtils.createTransientQuery(sel.getEntityId()));

            }
        }

        return queries.toArray(new BTBSTransientQuery[queries.size()]);
    }

    /**
     * Returns the selection of a line if only one line is currently selected.
     * @return Returns the single selected line or null.
     */
    public static BTSelection getLineSelection()
    {
        // With exactly one selection it must be a line, construction or not. With more, exactly
        // one construction line must be among them, other types are ignored, and two construction
        // lines give null.
        if (currentState_.selectionsById.size() == 1)
        {
            BTSelection currentSelection = currentState_.selectionsById.values().iterator().next();
            if (currentSelection.isLine() == true)
            {
                return currentSelection;
            }
        }
        else if (currentState_.selectionsById.size() > 1)
        {
            BTSelection line = null;
            for (BTSelection currentSelection : currentState_.selectionsById.values())
            {
                if (currentSelection.isConstruction() && currentSelection.isLine() == true)
                {
                    // more than one line selected
                    if (line != null)
                    {
                        return null;
                    }
                    line = currentSelection;
                }
            }
            return line;
        }
        return null;
    }

    /**
     * Returns the selected sketch entities
     * @param excludeId - sketch entity to exclude from the list (typically the sketch entity in the text edit box)
     * @return the string array of sketch entity Ids
     */
    public static String[] getSelectedSketchEntityIds(String excludeId)
    {
        ArrayList<String> entityIds = new ArrayList<>();
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            String sketchEntityId = selection.getSketchEntityId();
            // A null excludeId excludes nothing. Entries are not checked for duplicates here.
            if (!TextUtils.isEmpty(sketchEntityId) &&
                    (excludeId == null || !excludeId.equals(sketchEntityId)))
            {
                entityIds.add(sketchEntityId);
            }
        }
        return entityIds.toArray(new String[entityIds.size()]);
    }

    /**
     * Returns the selected sketch entities
     * @param excludeId - sketch entity to exclude from the list (typically the sketch entity in the text edit box)
     * @return the string array of sketch entity Ids
     */
    public static String[] getSelectedSketchEntityIdsForTransform(String excludeId)
    {
        ArrayList<String> entityIds = new ArrayList<>();
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            // Images and texts are added by their own ids, and each id appears once. excludeId
            // applies only to sketch entity ids, and each contains check scans the list.
            if (selection.isSketchImage() && !entityIds.contains(selection.getSketchImageId()))
            {
                entityIds.add(selection.getSketchImageId());
            }

            if (selection.isSketchText() && !entityIds.contains(selection.getSketchTextId()))
            {
                entityIds.add(selection.getSketchTextId());
            }

            String sketchEntityId = selection.getSketchEntityId();
            if (!TextUtils.isEmpty(sketchEntityId) &&
                    (excludeId == null || !excludeId.equals(sketchEntityId))
                && !entityIds.contains(sketchEntityId))
            {
                entityIds.add(sketchEntityId);
            }
        }

        return entityIds.toArray(new String[entityIds.size()]);
    }

    public static ArrayList<BTSelection> getSelections()
    {
        // A new list in insertion order; the selection objects are shared.
        ArrayList<BTSelection> selectionArray = new ArrayList<>();
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            selectionArray.add(selection);
        }
        return selectionArray;
    }

    public static ArrayList<BTSelection> getPartialSelections()
    {
        // Exploded-view selections only, in insertion order.
        ArrayList<BTSelection> selectionArray = new ArrayList<>();
        for (BTSelection selection : currentState_.partialSelectionsById.values())
        {
            selectionArray.add(selection);
        }
        return selectionArray;
    }

    public static ArrayList<BTSelection> getSelectionsForFeatureId(String featureId)
    {
        ArrayList<BTSelection> selections = new ArrayList<>();
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            // Selections without feature ids are skipped.
            if (selection.getFeatureIds() != null &&
                    selection.getFeatureIds().contains(featureId))
            {
                selections.add(selection);
            }
        }
        return selections;
    }

    public static ArrayList<BTSelection> getSelectedSketchEntities()
    {
        ArrayList<BTSelection> sketchEntitySels = new ArrayList<>(); // Selections that are sketch entities

        for (BTSelection selection : currentState_.selectionsById.values())
        {
            // Any selection with a sketch entity id counts, whatever its type.
            if (!TextUtils.isEmpty(selection.getSketchEntityId()))
            {
                sketchEntitySels.add(selection);
            }
        }
        return sketchEntitySels;
    }

    public static boolean allSelectedEntitiesInConstruction()
    {
        // An empty selection returns false rather than true.
        if (currentState_.selectionsById.size() == 0)
        {
            return false;
        }
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            if (!selection.isConstruction())
            {
                return false;
            }
        }
        return true;
    }

    public static void preSelectArrayModel(BTArrayParameterModel arrayModel, BTQueryFilter filter)
    {
        // Does nothing when nothing is selected.
        if (currentState_.selectionsById.isEmpty()) return;

        Set<BTSelection> filteredSelections = new LinkedHashSet<>();
        for (BTSelection currentSelection : currentState_.selectionsById.values())
        {
            BTSelection filteredSelection = filterAndTransformSelection(currentSelection, filter);
            if (filteredSelection != null)
            {
                filteredSelections.add(filteredSelection);
            }
        }

        // The model receives items filtered with the given filter. setSelections then filters them
        // again with the active state's filter, not the argument.
        arrayModel.addArrayItems(filteredSelections);
        setSelections(filteredSelections);
    }

    public static void preselect(BTListParameterModel listModel, BTQueryFilter filter)
    {
        if (currentState_.selectionsById.isEmpty()) return;

        Set<BTSelection> filteredSelections = new LinkedHashSet<>();
        for (BTSelection currentSelection : currentState_.selectionsById.values())
        {
            BTSelection filteredSelection = filterAndTransformSelection(currentSelection, filter);
            if (filteredSelection != null)
            {
                filteredSelections.add(filteredSelection);
            }
        }

        // Same flow as preSelectArrayModel, with a list parameter model.
        listModel.addQueryForSelection(filteredSelections);
        setSelections(filteredSelections);
    }

    public static void clearSubSelection(BTQueryFilter filter, final BTGLSurfaceView glSurfaceView)
    {
        // Old highlights are computed with the given filter before the set is cleared. The REMOVE
        // runs later on the graphics queue, while the set is cleared at once.
        final HashMultiset<BTHighlight> oldHighlights = getOldHighlights(filter);
        currentState_.subSelections.clear();

        // TODO : What happens / events if this action is delayed if we switch screens.
        // glSurfaceView.queueGraphicsEvent may not be the best thing.
        glSurfaceView.queueGraphicsEvent(new Runnable()
        {
            public void run()
            {
                glSurfaceView.processHighlight(oldHighlights, BTGLHighlight.Action.REMOVE,
                        BTGLHighlight.Level.SUB_SELECT);
            }
        });
    }

    public static void clearCommentsSelection(
            final Multiset<BTHighlight> oldHighlights,
            final BTGLSurfaceView glSurfaceView)
    {
        // Only queues the removal at the comment-tag level. No state is kept here.
        glSurfaceView.queueGraphicsEvent(new Runnable()
        {
            public void run()
            {
                glSurfaceView.processHighlight(oldHighlights, BTGLHighlight.Action.REMOVE,
                        BTGLHighlight.Level.COMMENT_TAG_ENTITY);
            }
        });
    }


    private static HashMultiset<BTHighlight> getOldHighlights(BTQueryFilter filter)
    {
        HashMultiset<BTHighlight> oldHighlights = HashMultiset.create();
        // Each stored sub-selection is filtered again. Those the filter now rejects contribute no
        // highlight.
        for (BTSelection oldSubSelection : currentState_.subSelections)
        {
            BTSelection oldFilteredSelection = filterAndTransformSelection(oldSubSelection, filter);
            if (oldFilteredSelection != null)
            {
                oldHighlights.add(oldFilteredSelection.getHighlight());
            }
        }
        return oldHighlights;
    }

    public static void subselect(BTListParameterModel listModel, BTQueryFilter filter,
                                 final BTGLSurfaceView glSurfaceView)
    {
        // Replaces the sub-selections with the list's active selections after filtering. Only
        // copies with a non-null highlight are stored and highlighted.
        final HashMultiset<BTHighlight> newHighlights = HashMultiset.create();
        final HashMultiset<BTHighlight> oldHighlights = getOldHighlights(filter);
        currentState_.subSelections.clear();

        for (BTSelection listSelection : listModel.getActiveSelections())
        {
            BTSelection listSelectionCopy = filterAndTransformSelection(listSelection, filter);
            if (listSelectionCopy != null && listSelectionCopy.getHighlight() != null)
            {
                newHighlights.add(listSelectionCopy.getHighlight());
                currentState_.subSelections.add(listSelectionCopy);
            }
        }

        // REMOVE runs before ADD in one queued task, so a highlight in both sets ends up added.
        glSurfaceView.queueGraphicsEvent(new Runnable()
            {
                public void run()
                {
                        glSurfaceView.processHighlight(oldHighlights, BTGLHighlight.Action.REMOVE,
                                BTGLHighlight.Level.SUB_SELECT);
                        glSurfaceView.processHighlight(newHighlights, BTGLHighlight.Action.ADD,
                                BTGLHighlight.Level.SUB_SELECT);
                }
            });
    }

    public static void addSubSelect(BTSelection selection, final BTGLSurfaceView glSurfaceView)
    {
        // Added without filtering. The highlight is queued as is.
        final HashMultiset<BTHighlight> newHighlights = HashMultiset.create();
        newHighlights.add(selection.getHighlight());
        currentState_.subSelections.add(selection);

        glSurfaceView.queueGraphicsEvent(new Runnable()
            {
                public void run()
                {
                    glSurfaceView.processHighlight(newHighlights, BTGLHighlight.Action.ADD,
                            BTGLHighlight.Level.SUB_SELECT);
                }
            });
    }

    public static void removeSubSelect(final List<BTSelection> unselections,
                                       final BTGLSurfaceView glSurfaceView)
    {
        final HashMultiset<BTHighlight> newHighlights = HashMultiset.create();
        // Null entries are skipped for highlights. removeAll matches by equals and hashCode.
        for (BTSelection unselection : unselections)
        {
            if(unselection != null)
            {
                newHighlights.add(unselection.getHighlight());
            }
        }
        currentState_.subSelections.removeAll(unselections);


        glSurfaceView.queueGraphicsEvent(new Runnable()
        {
            public void run()
            {

                glSurfaceView.processHighlight(newHighlights, BTGLHighlight.Action.REMOVE,
                        BTGLHighlight.Level.SUB_SELECT);
            }
        });
    }

    public static boolean areAllSelectionsEdges()
    {
        // Any planar face returns false. Otherwise the result is true when at least one line or
        // edge entity is present, and other types are ignored. Example: {edge, vertex} gives true,
        // and an empty set gives false.
        boolean foundEdge = false;
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            if (selection.isPlanarFace())
            {
                return false;
            }
            else if (!foundEdge && selection.isEntity())
            {
                if (selection.isLine() || selection.isEdge())
                {
                    foundEdge = true;
                }
            }
        }
        return foundEdge;
    }

    /**
     * Enables the comment tagging for Features partially in the timeline (In case a fold and its joints are selected).
     */
    public static boolean shouldEnableCommentTaggingForChildNodeSelection(BTSelection feature)
    {
        // The feature itself is skipped by identity. The result is true only if every other
        // selection is a tagged child node whose feature ids include all of the feature's; any
        // other selection, or no other selection at all, gives false.
        boolean toReturn = false;
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            //check for other selections except this one as we added it to the selection list in the list adapter.
            if (selection == feature) {
                continue;
            }

            //return true if all the feature joint node selection have parentIds in common
            if (selection.isFeatureChildNode() && selection.isTaggedSelected() &&
                    selection.getFeatureIds() != null &&
                    selection.getFeatureIds().containsAll(feature.getFeatureIds()))
            {
                toReturn = true;
            }
            else
            {
                return false;
            }
        }
        return toReturn;
    }

    public static boolean areAllSelectionsFaces()
    {
        // Any line, edge, point or spline entity returns false. Otherwise the result is true once
        // a planar face that is not from a body is found.
        boolean foundFace = false;
        for (BTSelection selection : currentState_.selectionsById.values())
        {
            if (selection.isEntity())
            {
                if (selection.isLine() || selection.isEdge() || selection.isPoint() || selection.isSpline())
                {
                    return false;
                }
            }

            if(!foundFace && selection.isPlanarFace() && !selection.isFromBody())
            {
                foundFace = true;
            }
        }

        return foundFace;
    }

    public static BTPartStudioContextSelection getPartStudioContextSelection(String partStudioId, BTPartStudioModel partStudioModel, boolean brepOnly)
    {
        // Gets the map's values collection of regular selections only.
        return new BTPartStudioContextSelection(
                currentState_.selectionsById.values(), partStudioId, partStudioModel, brepOnly);
    }

    public static BTAssemblyContextSelection getAssemblyContextSelection(String assemblyId, BTAssemblyModel model) {
        // Gets both the regular and the exploded-view values collections.
        return new BTAssemblyContextSelection(currentState_.selectionsById.values(), currentState_.partialSelectionsById.values(),
                                              assemblyId, model);
    }

    public static void removeDeletedMates(HashSet<String> mateFeatureIds)
    {
        // Mate features and groups whose assembly feature id is missing from the given set are
        // removed, each posting a removed event.
        HashSet<BTSelection> toRemove = new HashSet<>();
        for(BTSelection selection : currentState_.selectionsById.values())
        {
            if((selection.isMateFeature() || selection.isMateGroup()) && !mateFeatureIds.contains(selection.getAssemblyFeatureId()))
            {
                // Do not directly remove here as this messes up the iteration.
                toRemove.add(selection);
            }
        }
        // Now do the actual removes.
        for (BTSelection selection : toRemove)
        {
            removeSelection(selection);
        }
    }

    public static String updateOccurrenceManipulator(BTGLSurfaceView view, String existingSelectionId)
    {
        // Returns the id kept or newly shown for the occurrence manipulator, or null. An active
        // section plane clears three named manipulators and returns null before anything else is
        // checked.
        HashSet<BTSelection> assemblySelections = filterSelectionsToAssemblies(currentState_.selectionsById.values());
        //Check if the plane handler manipulator is active
        BTGraphicsSectionPlaneData sectionPlaneData = view.getSectionPlaneParameters();
        if(sectionPlaneData != null && view.getSectionPlaneHandler() != null)
        {
            StringVector manipulatorIdsToClear = new StringVector();
            manipulatorIdsToClear.add("angularManipulator1SP");
            manipulatorIdsToClear.add("angularManipulator2SP");
            manipulatorIdsToClear.add("directionManipulator1SP");
            view.clearManipulators(manipulatorIdsToClear);
            return null;
        }

        // Loop through assembly selections to see if the existing selection is in the set of
        // active manipulators.
        if(!TextUtils.isEmpty(existingSelectionId))
        {
            // If the existing manipulator still belongs to a selection, it is kept and returned
            // unchanged.
            for (BTSelection selection : assemblySelections)
            {
                if (selection.getManipulatorIds(view).contains(existingSelectionId))
                {
                    return existingSelectionId;
                }
            }
        }

        // Either nothing was selected or the selection is no longer valid.
        view.clearManipulators();
        if (assemblySelections.isEmpty())
        {
            return null; // of we had no assembly selections then we are done
        }

        // The set is a HashSet, so when several selections qualify, which one drives the
        // manipulator does not follow insertion order.
        BTSelection topLevelSelection = assemblySelections.iterator().next();
        String occurrenceId = null;
        // A mate connector puts the manipulator on the connector's occurrence, keyed by the
        // selection id. If the connector is missing from graphics, only a warning is logged and
        // null is returned.
        if (topLevelSelection.isMateConnector())
        {
            BTMateConnector mateConnector = view.getMateConnector(topLevelSelection.getAssemblyFeatureId());
            if (mateConnector == null)
            {
                Timber.w("mate connector is not found in graphics");
            }
            else
            {
                occurrenceId = mateConnector.getOccurrencePath();
                view.addOccurrenceManipulator(occurrenceId, topLevelSelection.getSelectionId());
            }

        }
        else if (topLevelSelection.isMateFeature() || topLevelSelection.isMateGroup() ||
                 topLevelSelection.isGeometryMate())
        {
            // mate related selections should NOT show up in the occurrence manipulator
        }
        else
        {
            // Other selections put the manipulator on their occurrence path at their screen
            // location. Mate features, groups and geometry mates return null, with manipulators
            // already cleared.
            occurrenceId = topLevelSelection.getOccurrencePath();
            view.addOccurrenceManipulator(occurrenceId, topLevelSelection.getScreenLocation());
        }

        return occurrenceId;
    }

    public static HashSet<BTSelection> getOccurrenceSelections()
    {
        HashSet<BTSelection> occurrenceSelections = new HashSet<>();

        for(BTSelection selection : currentState_.selectionsById.values())
        {
            // Occurrence or entity selections count only with a non-empty assembly feature id.
            if((selection.isOccurrence() || selection.isEntity()) && !TextUtils.isEmpty(selection.getAssemblyFeatureId()))
            {
                occurrenceSelections.add(selection);
            }
        }
        return occurrenceSelections;
    }

    public static HashSet<BTSelection> getAssemblySelections() {
        return filterSelectionsToAssemblies(currentState_.selectionsById.values());
    }

    public static HashSet<BTSelection> filterSelectionsToAssemblies(Collection<BTSelection> allSelections) {
        HashSet<BTSelection> assemblySelections = new HashSet<>();

        for (BTSelection selection : allSelections)
        {
            // We want to show only selections that can effect the occurrence manipulator.
            if (selection.isAssemblyOrigin())
            {
                // Assembly origin can never affect the manipulator
                continue;
            }

            // Assembly origins are excluded. Mate connectors or any selection with a non-empty
            // occurrence path are kept.
            if (selection.isMateConnector() ||
                    !TextUtils.isEmpty(selection.getOccurrencePath()))
            {
                assemblySelections.add(selection);
            }
        }
        return assemblySelections;
    }

    public static List<BTOccurrence> getSelectedOccurrences(BTGLSurfaceView glSurfaceView)
    {
        List<BTOccurrence> selectedOccurrences = new ArrayList<>();

        HashSet<BTSelection> assemblySelections = getAssemblySelections();
        for (BTSelection selection : assemblySelections)
        {
            // Each manipulator id is looked up as an occurrence, and ids not found are dropped. An
            // occurrence shared by several selections appears once for each of them.
            for (String occurrenceId : selection.getManipulatorIds(glSurfaceView))
            {
                BTGLOccurrence btglOccurrence = glSurfaceView.getOccurrence(occurrenceId);
                if (btglOccurrence != null)
                {
                    selectedOccurrences.add(BTAssemblyUtils.btOccurrenceFromBtglOccurrence(btglOccurrence));
                }
            }
        }
        return selectedOccurrences;
    }
}
