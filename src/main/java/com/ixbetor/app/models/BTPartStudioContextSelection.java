/*
 * Works out, once at construction, which context-menu actions a Part Studio selection supports,
 * and which feature, part and dimension ids each action would act on. The constructor stores the
 * model and the edit-in-context mode, then runs one pass over every selection. In that pass,
 * per-selection helpers clear boolean flags that start true and add ids to sets. checkHideOther
 * then trims the hide-other candidates using counts taken over the whole selection. The accessors
 * only read these stored results, and nothing is recomputed later. Sketch offset, sketch use and
 * sketch text flags are only set when an active feature id is given.
 */
package com.ixbetor.app.models;

import android.text.TextUtils;

import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.tools.BTOffsetTool;
import com.ixbetor.app.tools.BTSketchUseTool;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.bsedit.BTQueryFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Class for tracking the state of BTSelections list for Part Studios
 */
public class BTPartStudioContextSelection extends BTContextSelection {
    /**
     * The two hideOther lists hold every selected candidate for "hide other". differentFeatures
     * and differentParts hold only the first entry of each type, as judged by sameFeatureType and
     * sameTypePart.
     */
    private List<BTFeatureModel> hideOtherFeatures_ = new ArrayList<>();
    private List<BTPartModel> hideOtherParts_ = new ArrayList<>();
    private List<BTFeatureModel> differentFeatures = new ArrayList<>();
    private List<BTPartModel> differentParts = new ArrayList<>();
    /**
     * Starts true and is cleared in three cases: an empty selection, a selection that is neither a
     * found part nor a visible hide-other feature, or checkHideOther leaving no candidates.
     */
    private boolean supportsHideOther_ = true;
    private boolean supportsNewSketch_;
    private boolean supportsOffsetPlane_;
    private boolean supportsEditConstruction_;
    private boolean supportsEntityDelete_;
    private boolean supportsNewChamferAndFillet_;
    private boolean isEditInContext_;
    /**
     * These sets are filled by setupFeatureSupport and setupDimensionSupport. The matching
     * supports methods return true when the set is non-empty.
     */
    private Set<String> featureIdsForEdit_ = new HashSet<>();
    private Set<String> featureIdsForDelete_ = new HashSet<>();
    private Set<String> partIdsForDelete_ = new HashSet<>();
    private Set<String> featureIdsForHide_ = new HashSet<>();
    private Set<String> featureIdsForShowDimension_ = new HashSet<>();
    private Set<String> partIdsForHide_ = new HashSet<>();
    private Set<String> dimensionIdsForDelete_  = new HashSet<>();
    private Set<String> dimensionIdsForToggle_  = new HashSet<>();

    private boolean supportsSketchOffset_;
    private boolean supportsSketchUse_;
    private boolean supportsSketchTextEdit_;

    private Set<BTSelection> selectionsForExtrudeAndRevolve = new HashSet<>();
    /**
     * Set only when the selections without an occurrence path resolve to exactly one distinct part
     * model.
     */
    private BTPartModel selectedPart_;

    private final BTPartStudioModel partStudioModel_;
    private boolean isDimensionSelected_;
    private boolean canMakeDriven_ = false;

    /**
     * True if the feature of the last evaluated selection is suppressed or rolled back
     */
    private boolean isDisabled_;

    /**
     * The helpers read partStudioModel_ and isEditInContext_, so both must be assigned before
     * initPartStudioContextSelection runs.
     */
    public BTPartStudioContextSelection(Collection<BTSelection> selections,
                                        String activeFeatureId, BTPartStudioModel partStudioModel, boolean isEditInContext) {
        super(selections, activeFeatureId);
        this.partStudioModel_ = partStudioModel;
        this.isEditInContext_ = isEditInContext;
        initPartStudioContextSelection();
    }

    /**
     * This calculates the state of the selection the first time
     */
    private void initPartStudioContextSelection() {
        // With no selections every other flag keeps its default of false.
        if (isEmpty()) {
            supportsHideOther_ = false;
            return;
        }
        // A non-null active feature id is treated as an open sketch.
        boolean isSketchActive = activeFeatureId_ != null;

        if (isSketchActive) {
            // Offset and use start true and are cleared inside the loop by the first selection
            // that their filter rejects.
            supportsSketchOffset_ = true;
            supportsSketchUse_ = true;
            supportsSketchTextEdit_ = checkEditTextSupport();
        }
        // These start true and setupSketchSupport clears them on any selection that fails, so each
        // ends true only if every selection passes.
        supportsEditConstruction_ = true;
        supportsEntityDelete_ = true;
        supportsNewChamferAndFillet_ = true;
        isDisabled_ = false;

        // Both filters are built once for the active sketch and reused for each selection.
        BTQueryFilter offsetFilter = isSketchActive ? BTOffsetTool.getOffsetFilter(activeFeatureId_) : null;
        BTQueryFilter useFilter = isSketchActive ? BTSketchUseTool.getUseFilter(activeFeatureId_):null;
        // New sketch on a plane
        if (selections_.size() == 1) {
            BTSelection ss = getFirstSelection();
            supportsNewSketch_ = ss.isPlanarFace();
            supportsOffsetPlane_ = ss.isPlanarFace();
        }
        List<BTPartModel> partModels = new ArrayList<>();
        for (BTSelection ss : selections_) {
            // A closed composite constituent counts as its composite. The contains check removes
            // duplicates, so two faces of one part give a single entry and selectedPart_ gets set.
            if (!ss.hasOccurrencePath()) {
                String id = ss.isClosedCompositeConstituent() ?
                        ss.getConsumingClosedCompositeId() :
                        ss.getPartId();
                BTPartModel partModel = partStudioModel_.getPartListModel().findPartById(id);
                if (!partModels.contains(partModel))
                    partModels.add(partModel);
            }
            setupSketchSupport(ss);
            setupFeatureSupport(ss);
            setupDimensionSupport(ss);

            if (isSketchActive) {
                // A null result means the filter rejected the selection.
                if(BTSelectionManager.filterAndTransformSelection(ss, offsetFilter) == null) {
                    supportsSketchOffset_ = false;
                }
                if(BTSelectionManager.filterAndTransformSelection(ss, useFilter) == null){
                    supportsSketchUse_ = false;
                }
            }
        }
        if (partModels.size() == 1) {
            selectedPart_ = partModels.get(0);
        }
        // Must run after the loop, since it compares the collected candidates against type counts
        // for the whole studio.
        checkHideOther();
    }   

    private void setupDimensionSupport(BTSelection ss) {
        // Every selected dimension can be deleted. Only dimensions that can be driven are added to
        // the toggle set and enable toggling.
        if (ss.isDimension()) {
            isDimensionSelected_ = true;
            if (ss.canBeDriven()) {
                dimensionIdsForToggle_.add(ss.getDimensionId());
                canMakeDriven_ = true;
            }
            dimensionIdsForDelete_.add(ss.getDimensionId());
        }
    }

    private void setupSketchSupport(BTSelection ss) {
        // Edit construction needs every selection to be an edge that comes from a sketch.
        if (!ss.isFromSketch() || !ss.isEdge()) {
            supportsEditConstruction_ = false;
        }
        // Null feature ids count as not belonging to the active sketch.
        boolean isFromActiveSketch = ss.getFeatureIds() != null && ss.getFeatureIds().contains(activeFeatureId_);

        // Entity delete needs a point or edge of the active sketch that is not itself a feature.
        if (!ss.isFromSketch() || !isFromActiveSketch || (!ss.isPoint() && !ss.isEdge()) || ss.isFeature()) {
            supportsEntityDelete_ = false;
        }
        // Chamfer and fillet need internal body edges outside any occurrence path.
        if (!ss.isEdge() || !ss.isInternalEdge() || !ss.isFromBody() || ss.hasOccurrencePath()) {
            supportsNewChamferAndFillet_ = false;
        }
    }

    /**
     * Returns true only in one case: every selection is sketch text, all share one base entity id,
     * and the first belongs to the active sketch. If the first base id is null, baseID stays null
     * and the next selection goes through the first-selection branch again.
     */
    private boolean checkEditTextSupport() {
        if (selections_.isEmpty() || selections_.stream().anyMatch(s -> !s.isSketchText())) {
            return false;
        }
        String baseID = null;
        for (BTSelection selection : selections_) {
            if (baseID != null) {
                if (!baseID.equals(getBaseSketchEntityId(selection))) {
                    return false;
                }
            } else {
                baseID = getBaseSketchEntityId(selection);
                if (!TextUtils.equals(selection.getFirstFeatureId(), activeFeatureId_)){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the part of the id before the first ".sketch_text". For example, "e7.sketch_text.0"
     * gives "e7". Returns null when the id is null or has no such marker.
     */
    public String getBaseSketchEntityId(BTSelection s) {
        String sketchEntityId = s.getSketchEntityId();
        if (sketchEntityId != null) {
            int index = sketchEntityId.indexOf(".sketch_text");
            if (index > -1) {
                return sketchEntityId.substring(0, index);
            }
        }
        return null;
    }

    private void setupFeatureSupport(BTSelection ss) {
        BTFeatureModel featureModel = null;

        // Selections made in context carry no feature id
        String featureId = ss.getInContextId() == null || ss.getInContextId().isEmpty() ?
                ss.getFirstFeatureId() : null;
        featureModel = partStudioModel_.findFeatureById(featureId);
        // Mate connectors with no feature match are resolved through the first top-level feature
        // id and the selection's part id.
        if (featureModel == null && ss.isMateConnector()) {
            BTFeatureModel rootFeature = partStudioModel_.getFeature(ss.getTopLevelFeatureIds().get(0));
            featureModel = partStudioModel_.getSelectedMateConnectorChildNode(rootFeature, ss.getPartId());
        }

        // Overwritten for each selection. Within this call, it gates the extrude/revolve and
        // hide-feature checks below.
        isDisabled_ = (featureModel != null && featureModel.isSuppressed()) || partStudioModel_.isFeatureRolledBack(featureModel);

        // Qualifies a planar face, or a non-construction edge that is not from a body. Plane
        // selections, feature child nodes and disabled features are excluded.
        if (!ss.isFromPlane() && !ss.isFeatureChildNode() && (ss.isPlanarFace() ||
                !ss.isConstruction() && ss.isEdge() && !ss.isFromBody()) &&
                !isDisabled_) {
            selectionsForExtrudeAndRevolve.add(ss);
        }

        // Edit skips rolled-back features, but the delete check below does not look at rollback.
        // Neither check accepts the active feature.
        if (featureModel != null && featureModel.supportsEdit() &&
                !partStudioModel_.isFeatureRolledBack(featureModel) &&
                !featureModel.isActiveFeature(partStudioModel_)) {
            featureIdsForEdit_.add(ss.getFirstFeatureId());
        }

        if (featureModel != null && featureModel.supportsDelete() &&
                !featureModel.isActiveFeature(partStudioModel_)) {
            featureIdsForDelete_.add(ss.getFirstFeatureId());
        }

        // The part id is added whenever the feature can be deleted and the id is non-empty, even
        // when no part model matches that id.
        if (featureModel != null && featureModel.supportsDelete() &&
                !featureModel.isActiveFeature(partStudioModel_) &&
                !TextUtils.isEmpty(ss.getPartId())) {
            partIdsForDelete_.add(ss.getPartId());
        }

        // featureId is null for in-context selections, so those are never added for hiding.
        if (featureModel != null && featureModel.supportsShowHide(partStudioModel_.getGlSurfaceView()) &&
            featureId != null && !featureId.equals(activeFeatureId_) && !isDisabled_) {
            featureIdsForHide_.add(featureId);
        }

        if (featureModel != null && featureModel.supportsShowDimensions(partStudioModel_)) {
            featureIdsForShowDimension_.add(featureId);
        }

        String partId = ss.getPartId();
        // Same composite mapping as in the constructor loop, so both passes agree on which part a
        // selection means.
        if (ss.isClosedCompositeConstituent()) {
            partId = ss.getConsumingClosedCompositeId();
        }
        BTPartModel part = partStudioModel_.getPartListModel().findPartById(partId);
        // Only body selections that resolve to a known part and have no occurrence path can be
        // deleted or hidden as parts.
        if (ss.isFromBody() && !TextUtils.isEmpty(partId) &&
                part != null && !ss.hasOccurrencePath()) {
            partIdsForDelete_.add(partId);
            partIdsForHide_.add(partId);
        }

        // Once hide-other is off, later calls keep clearing both lists. One unsuitable selection
        // therefore turns it off for the whole selection, wherever it falls in the order.
        if (!supportsHideOther_) {
            hideOtherFeatures_.clear();
            hideOtherParts_.clear();
        } else if (part != null) {
            // Parts
            if (getHideOtherParts().contains(partId) || isEditInContext_) {
                return;
            }
            hideOtherParts_.add(part);
            // For two instances of one part type, both go into hideOtherParts_ but only the first
            // goes into differentParts.
            if (!differentParts.isEmpty()) {
                for (BTPartModel pm : differentParts) {
                    if (pm.sameTypePart(part)) {
                        return;
                    }
                }
            }
            differentParts.add(part);
        } else {
            // Features
            if (featureModel != null && featureModel.isVisible() && featureModel.supportsHideOther()) {
                if (getHideOtherFeatures().contains(featureId)) {
                    return;
                }
                hideOtherFeatures_.add(featureModel);
                if (!differentFeatures.isEmpty()) {
                    for (BTFeatureModel fm : differentFeatures) {
                        if (fm.sameFeatureType(featureModel)) {
                            return;
                        }
                    }
                }
                differentFeatures.add(featureModel);
            } else {
                supportsHideOther_ = false;
            }
        }
    }

    private void checkHideOther() {
        // Drop the types whose every instance is already among the ones to hide
        Iterator<BTPartModel> partTypes = differentParts.iterator();
        // Example: a type with 3 parts in the studio and all 3 selected gives 3 == 3, so the type
        // is dropped from both lists. With 2 of the 3 selected, it stays.
        while (partTypes.hasNext()) {
            BTPartModel partType = partTypes.next();
            int count = 0;
            for (BTPartModel pm : hideOtherParts_) {
                if (partType.sameTypePart(pm)) {
                    count++;
                }
            }
            if (count == partStudioModel_.getPartCounts(partType)) {
                // Removal goes through the iterator because differentParts is being iterated.
                // removeIf works on the other list.
                partTypes.remove();
                hideOtherParts_.removeIf(pm -> pm.sameTypePart(partType));
            }
        }

        Iterator<BTFeatureModel> featureTypes = differentFeatures.iterator();
        while (featureTypes.hasNext()) {
            BTFeatureModel featureType = featureTypes.next();
            int count = 0;
            for (BTFeatureModel fm : hideOtherFeatures_) {
                if (featureType.sameFeatureType(fm)) {
                    count++;
                }
            }
            if (count == partStudioModel_.getFeatureCount(featureType)) {
                featureTypes.remove();
                hideOtherFeatures_.removeIf(fm -> fm.sameFeatureType(featureType));
            }
        }

        // If nothing is left to act on, the action is turned off.
        if (hideOtherFeatures_.isEmpty() && hideOtherParts_.isEmpty()) {
            supportsHideOther_ = false;
        }
    }

    /**
     * @return a list of all the types of feature IDs to hide as was desired by the user
     */
    public List<String> getHideOtherFeatures() {
        // The HashSet removes duplicate ids, so the returned list has no fixed order. A new list
        // is built on each call.
        Set<String> hideOtherFeatureIds = new HashSet<>();
        for (BTFeatureModel fm : hideOtherFeatures_) {
            hideOtherFeatureIds.add(fm.getFeatureId());
        }
        return new ArrayList<>(hideOtherFeatureIds);
    }

    /**
     * @return a list of all the part IDs to hide as was desired by the user
     */
    public List<String> getHideOtherParts() {
        Set<String> hideOtherPartIds = new HashSet<>();
        for (BTPartModel p : hideOtherParts_) {
            hideOtherPartIds.add(p.getId());
        }
        return new ArrayList<>(hideOtherPartIds);
    }

    /**
     * Used to change the menu options to hide all parts of a certain type
     * @return a list of feature types for the ones currently being selected
     */
    public List<BTFeatureModel> getFeatureTypes() {
        // Returns the internal list itself, so changes made by a caller change this object's
        // state.
        return differentFeatures;
    }

    /**
     * Used to change the menu options to hide all parts of a certain type
     * @return a list of part types for the ones currently being selected
     */
    public List<BTPartModel> getPartTypes() {
        return differentParts;
    }

    public boolean supportsHideOther() { return supportsHideOther_; }

    public boolean supportsNewSketch() {
        return supportsNewSketch_;
    }

    public boolean supportsOffsetPlane() {
        return supportsOffsetPlane_;
    }

    public boolean supportsEditConstruction() {
        return supportsEditConstruction_;
    }

    public boolean supportsEntityDelete() {
        return supportsEntityDelete_;
    }

    public boolean isDimensionSelected() {
        return isDimensionSelected_;
    }

    public boolean isDimensionToggleable() {
        return canMakeDriven_;
    }

    public boolean supportsNewChamferAndFillet() {
        return supportsNewChamferAndFillet_;
    }

    public boolean supportsNewExtrudeAndRevolve() {
        // True when at least one selection passed the check in setupFeatureSupport.
        return !selectionsForExtrudeAndRevolve.isEmpty();
    }

    public Set<BTSelection> getSelectionsForExtrudeAndRevolve() {
        return selectionsForExtrudeAndRevolve;
    }

    public boolean supportsEditFeature() {
        return !getFeatureIdsForEdit().isEmpty();
    }

    public boolean supportsDeleteFeature() {
        return !getFeatureIdsForDelete().isEmpty();
    }

    public boolean supportsDeletePart() {
        return !getPartIdsForDelete().isEmpty();
    }

    public boolean supportsHideFeature() {
        return !getFeatureIdsForHide().isEmpty();
    }

    public boolean supportsHidePart() {
        return !getPartIdsForHide().isEmpty();
    }

    public boolean supportsSketchOffset() { return supportsSketchOffset_; }

    public boolean supportsSketchUse() { return supportsSketchUse_; }

    public boolean supportsSketchTextEdit() { return supportsSketchTextEdit_; }

    public Set<String> getFeatureIdsForEdit() {
        return featureIdsForEdit_;
    }

    public Set<String> getFeatureIdsForHide() {
        return featureIdsForHide_;
    }

    public Set<String> getDimensionIdsForDelete() {
        return dimensionIdsForDelete_;
    }

    public Set<String> getDimensionIdsForToggle() {
        return dimensionIdsForToggle_;
    }

    public Set<String> getFeatureIdsForDelete() {
        return featureIdsForDelete_;
    }

    public Set<String> getPartIdsForDelete() {
        return partIdsForDelete_;
    }

    public Set<String> getFeatureIdsForShowDimension() {
        return featureIdsForShowDimension_;
    }

    public Set<String> getPartIdsForHide() {
        return partIdsForHide_;
    }

    public BTPartModel getSelectedPartForWhereUsed() {
        return selectedPart_;
    }

    public boolean supportsPaste() {
        // Reads the first selection, but isDisabled_ was set by the last selection evaluated.
        BTSelection ss = getFirstSelection();
        return (ss != null && ss.isPlanar() && !isDisabled_);
    }

    public boolean isSketch() {
        BTSelection ss = getFirstSelection();
        return (ss != null && ss.isFromSketch());
    }

    public String getFeatureIdOfFirstSelection() {
        BTSelection ss = getFirstSelection();
        return (ss != null ? ss.getFirstFeatureId() : null);
    }

    public String getEntityIdOfFirstSelection() {
        BTSelection ss = getFirstSelection();
        return (ss != null ? ss.getEntityId() : null);
    }

    public boolean supportsCopy() {
        BTSelection ss = getFirstSelection();
        return (ss != null && ss.isFromSketch() && !isDisabled_);
    }

    public Collection<String> getSketchEntityIds() {
        // Keeps selection order and skips empty ids. A list, not a set, is built here.
        List<String> ids = new ArrayList<>();
        for (BTSelection selection : selections_) {
            if (!TextUtils.isEmpty(selection.getSketchEntityId())) {
                ids.add(selection.getSketchEntityId());
            }
        }
        return ids;

    }

    public String getSketchId() {
        // Returns the feature id of the first selection that has a sketch entity id, or null if
        // none has one.
        for (BTSelection selection : selections_) {
            if (!TextUtils.isEmpty(selection.getSketchEntityId())) {
                return selection.getFirstFeatureId();
            }
        }
        return null;
    }

    public boolean supportsExport() {
        // With one selection, it must be a found part that is not a wire and not in context. With
        // several, any selection that is a known feature rather than a part rejects export.
        // Selections that match neither are ignored. The result is true only when exactly one
        // distinct part remains; two faces of one part pass.
        if (selections_.size() == 1) {
            BTSelection ss = selections_.stream().iterator().next();
            BTPartModel partModel = partStudioModel_.getPartListModel().findPartById(ss.getPartId());
            return partModel != null && !partModel.isWire()
                    && TextUtils.isEmpty(ss.getInContextId());
        } else {
            List<BTPartModel> partModels = new ArrayList<>();
            for (BTSelection selection : selections_) {
                if (partStudioModel_.getPartListModel().findPartById(selection.getPartId()) != null) {
                    BTPartModel partModel = partStudioModel_.getPartListModel().
                            findPartById(selection.getPartId());
                    if (partModel != null && !partModels.contains(partModel))
                        partModels.add(partModel);
                } else if (partStudioModel_.findFeatureById(selection.getFirstFeatureId()) != null) {
                    return false;
                }
            }
            if (partModels.size() == 1) return true;
        }
        return false;
    }

    public boolean supportsExportPlanarFace() {
        // Needs one planar face that is not from a plane and has no assembly feature id.
        return selections_.size() == 1 && getFirstSelection().isPlanarFace()
                && !getFirstSelection().isFromPlane()
                && TextUtils.isEmpty(getFirstSelection().getAssemblyFeatureId());
    }
}
