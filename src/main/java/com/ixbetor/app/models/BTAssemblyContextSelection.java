/*
 * Turns the current assembly selection into the sets of display nodes that each contextual action
 * may act on: hide, hide others, edit, suppress, fix, delete, switch part studio, export, isolate
 * and where used. The constructor copies the full and partial selections, then
 * initAssemblyContextSelection resolves each selection to a display node through the assembly
 * model. It then picks at most one preselected part, sorts the resolved nodes into per-action sets
 * and flags, and finally prunes the hide-others candidates in checkHideOther. Everything is
 * computed once at construction, and the getters hand out the internal collections themselves. The
 * isolate check reads the GL surface's section plane again on each call.
 */
package com.ixbetor.app.models;

import android.text.TextUtils;

import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTAssemblyOriginNode;
import com.ixbetor.app.models.assembly.BTAssemblyReplicateNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTGeometryMateNode;
import com.ixbetor.app.models.assembly.BTMateConnectorNode;
import com.ixbetor.app.models.assembly.BTMateConnectorPartStudioNode;
import com.ixbetor.app.models.assembly.BTMateFeatureNode;
import com.ixbetor.app.models.assembly.BTMateGroupNode;
import com.ixbetor.app.models.assembly.BTParametricPartStudioNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class BTAssemblyContextSelection extends BTContextSelection {
    /**
     * Set only when the preselect pass finds exactly one candidate; otherwise null.
     */
    private BTPartInstanceNode selectedPart_;
    /**
     * Nodes resolved from the full selections; a hash set, so a node reached by several selections
     * appears once, and selections resolving to null are left out.
     */
    private Set<BTDisplayNode> displayNodes_ = new HashSet<>();
    /**
     * Same as displayNodes_, but resolved from the partial selections.
     */
    private Set<BTDisplayNode> partialSelectedDisplayNodes_ = new HashSet<>();
    /**
     * Instance-like nodes (assembly, part, pattern, replicate, parametric part studio) that
     * support show/hide on the current GL surface view.
     */
    private Set<BTDisplayNode> hideableInstances = new HashSet<>();
    private Set<BTDisplayNode> editableNodes_ = new HashSet<>();

    /**
     * Feature-like nodes (mate connectors, origin, mates, mate groups, geometry mates, instance
     * folders) that support show/hide.
     */
    private Set<BTDisplayNode> hideableFeatures_ = new HashSet<>();

    private Set<BTDisplayNode> suppressableNodes_ = new HashSet<>();
    /**
     * Starts true and is cleared by any suppressable node that is not suppressed; with no
     * suppressable nodes it stays true, so read it together with supportsSuppress.
     */
    boolean allNodesSuppressed = true;

    private Set<BTDisplayNode> fixableNodes_ = new HashSet<>();
    /**
     * Same rule as allNodesSuppressed, applied to fixable nodes and isFixed.
     */
    boolean allNodesFixed = true;

    private Set<BTDisplayNode> deletableNodes_ = new HashSet<>();

    /**
     * Null when no node supports switch, the shared element id when all switchable nodes share
     * one, and the empty string once two of them differ.
     */
    private String partStudioElementId = null;
    private boolean supportsHideOther_ = true;
    /**
     * Candidates for hide others; a node is skipped when its assembly feature id is already
     * listed.
     */
    private List<BTDisplayNode> hideOtherNodes_ = new ArrayList<>();
    /**
     * One representative node per kind, where the kind is the node's class, except that all mates
     * form one kind and all mate connectors another.
     */
    private List<BTDisplayNode> differentTypes_ = new ArrayList<>();

    private BTAssemblyModel assemblyModel_;
    private Collection<BTSelection> partialSelections_;

    public BTAssemblyContextSelection(Collection<BTSelection> selections, Collection<BTSelection> partialSelections, String activeFeatureId,
                                      BTAssemblyModel assemblyModel) {
        super(selections, activeFeatureId);
        // Copied into a new list, so later changes to the caller's collection do not reach this
        // object; the super constructor has already copied selections into selections_.
        partialSelections_ = new ArrayList<>(partialSelections);
        assemblyModel_ = assemblyModel;

        // Runs last, because it reads assemblyModel_ and partialSelections_, and the field
        // initializers above have by then created the empty sets it fills.
        initAssemblyContextSelection();
    }

    /*
     * Initialize the BTAssemblyContextSelection.
     */
    private void initAssemblyContextSelection() {
        ArrayList<BTDisplayNode> partsToPreselect = new ArrayList<>();
        // Candidates for selectedPart_ come only from part instance nodes of the model, checked
        // against every selection in turn.
        for(BTDisplayNode displayNode : assemblyModel_.getAllNodes()) {
            if (displayNode instanceof BTPartInstanceNode) {
                for (BTSelection selection : selections_) {
                    BTDisplayNode selectedDisplayNode = assemblyModel_.getDisplayNodeForSelection(selection);

                    if (selectedDisplayNode instanceof BTPartInstanceNode) {
                        //click same part between display and selected
                        if (!partsToPreselect.contains(displayNode) && !partsToPreselect.contains(selectedDisplayNode)) {
                            BTPartInstanceNode partInstanceNode_displayNodes = (BTPartInstanceNode) displayNode;
                            BTPartInstanceNode partInstanceNode_selectedNodes = (BTPartInstanceNode) selectedDisplayNode;

                            // A display node matches a part selection only when both its partId
                            // and its nodeId equal those of the selected node.
                            if (partInstanceNode_displayNodes.getPartId().equals(partInstanceNode_selectedNodes.getPartId()) && displayNode.getNodeId().equals(selectedDisplayNode.getNodeId())) {
                                // A match joins the list only when the list is empty or an entry
                                // already shares the selected node's occurrence id; e.g. with one
                                // entry at occurrence o1, a match whose selected node has
                                // occurrence o2 is skipped.
                                boolean isMatchedOccurrenceNodeId = false;
                                for (BTDisplayNode partsToPreselect_new : partsToPreselect) {
                                    String partsToPreselect_OccurrenceNodeId = partsToPreselect_new.getOccurrenceNodeId();
                                    String selectedDisplayNode_OccurrenceNodeId = selectedDisplayNode.getOccurrenceNodeId();

                                    if (TextUtils.equals(partsToPreselect_OccurrenceNodeId, selectedDisplayNode_OccurrenceNodeId)) {
                                        isMatchedOccurrenceNodeId = true;
                                        break;
                                    }
                                }

                                //Added if Occurrence node id is same
                                if (isMatchedOccurrenceNodeId) {
                                    partsToPreselect.add(displayNode);
                                }
                                //Added if partsToPreselect Empty
                                else if (partsToPreselect.isEmpty()) {
                                    partsToPreselect.add(displayNode);
                                }
                            }
                        }
                    }

                    //click assembly between display and selected
                    if (selectedDisplayNode instanceof BTAssemblyInstanceNode) {
                        BTAssemblyInstanceNode assemblyInstanceNode_selectedNodes = (BTAssemblyInstanceNode) selectedDisplayNode;
                        ArrayList<BTDisplayNode> btDisplayNodeArrayList = assemblyInstanceNode_selectedNodes.getDirectChildren();
                        // For an assembly instance selection, each direct part instance child not
                        // yet in the list whose partId equals the current model node's partId adds
                        // that model node.
                        if (btDisplayNodeArrayList != null && btDisplayNodeArrayList.size() > 0) {
                            for (BTDisplayNode btDisplayNode : btDisplayNodeArrayList) {
                                if (btDisplayNode instanceof BTPartInstanceNode) {
                                    if (!partsToPreselect.contains(btDisplayNode)) {
                                        BTPartInstanceNode partInstanceNode_btDisplayNode = (BTPartInstanceNode) btDisplayNode;
                                        BTPartInstanceNode partInstanceNode_displayNodes = (BTPartInstanceNode) displayNode;
                                        if (partInstanceNode_btDisplayNode.getPartId().equals(partInstanceNode_displayNodes.getPartId())) {
                                            partsToPreselect.add(displayNode);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }

        // Exactly one entry is required; e.g. two entries in partsToPreselect leave selectedPart_
        // null.
        if(partsToPreselect.size() == 1){
            selectedPart_ = (BTPartInstanceNode)partsToPreselect.get(0);
        }

        // Initialize all the nodes for selection and operations we want to support.
        for (BTSelection selection : selections_) {
            BTDisplayNode selectedNode = assemblyModel_.getDisplayNodeForSelection(selection);
            // Selections that resolve to no display node are dropped here.
            if (null != selectedNode) {
                displayNodes_.add(selectedNode);
            }
        }
        for (BTSelection selection : partialSelections_) {
            BTDisplayNode selectedNode = assemblyModel_.getDisplayNodeForSelection(selection);
            if (null != selectedNode) {
                partialSelectedDisplayNodes_.add(selectedNode);
            }
        }

        Timber.d(String.format("found %d display nodes for %d selections_",
                displayNodes_.size(), selections_.size()));
        for (BTDisplayNode node : displayNodes_) {
            // Only nodes that support show/hide on the current GL surface view go into either hide
            // set; instance kinds are checked before feature kinds.
            if (node.supportsShowHide(assemblyModel_.getGlSurfaceView())) {
                if (node instanceof BTAssemblyInstanceNode ||
                        node instanceof BTPartInstanceNode ||
                        node instanceof BTPatternInstanceNode) {
                    hideableInstances.add(node);
                } else if ((node instanceof BTAssemblyReplicateNode) ||
                        (node instanceof BTParametricPartStudioNode)) {
                    hideableInstances.add(node);
                }else if ((node instanceof BTMateConnectorNode) || (node instanceof BTMateConnectorPartStudioNode) ||
                        (node instanceof BTAssemblyOriginNode) || (node instanceof BTMateFeatureNode) ||
                        (node instanceof BTMateGroupNode) || (node instanceof BTGeometryMateNode) ||
                        (node instanceof BTInstanceFolderNode) || node instanceof BTAssemblyReplicateNode) {
                    hideableFeatures_.add(node);
                }
            }
            if (node.supportsEdit()) {
                editableNodes_.add(node);
            }
            // Suppress and fix both collect the capable nodes and, at the same time, track whether
            // every one of them is already in that state.
            if(node.supportsSuppress(assemblyModel_)) {
                suppressableNodes_.add(node);
                if(!node.isSuppressed()) {
                    allNodesSuppressed = false;
                }
            }
            if(node.supportsFix()) {
                fixableNodes_.add(node);
                if(!node.isFixed()) {
                    allNodesFixed = false;
                }
            }
            if(node.supportsDelete()) {
                deletableNodes_.add(node);
            }
            if(node.supportsSwitch()) {
                String elementId = node.getElementId();
                // The first switchable node sets the element id; any later node with a different
                // id replaces it with the empty string, and because that no longer equals a real
                // id, it stays empty.
                if(partStudioElementId == null) {
                    partStudioElementId = elementId;
                } else if(!partStudioElementId.equals(elementId)) {
                    // If the elementId is not the same for all of the part studios then don't support replace with config.
                    partStudioElementId = "";
                }
            }
            // One node without hide-others support disables it for the whole selection and clears
            // the list; because of the else-if, no later node is added.
            if (!node.supportsHideOther()) {
                supportsHideOther_ = false;
                hideOtherNodes_.clear();
            } else if (supportsHideOther_) {
                // getHideOtherIds rebuilds the id set from hideOtherNodes_ on each call, so the
                // node is skipped when its feature id is already present.
                if (!getHideOtherIds().contains(node.getAssemblyFeatureId())) {
                    hideOtherNodes_.add(node);
                }
                // The node becomes a new representative only if no existing one shares its class,
                // or both are mates, or both are mate connectors.
                boolean isDifferent = true;
                for (BTDisplayNode differentNode : differentTypes_) {
                    if (differentNode.getClass().equals(node.getClass()) ||
                            (node.isMate() && differentNode.isMate()) ||
                                ((node.isMateConnector() && differentNode.isMateConnector()))) {
                        isDifferent = false;
                    }
                }
                if (isDifferent) {
                    differentTypes_.add(node);
                }
            }
        }
        // Runs only after every node is classified, because it compares per-kind counts over the
        // complete candidate list.
        checkHideOther();
    }

    private void checkHideOther() {
        // Explicit iterators let entries be removed from both lists during iteration without a
        // ConcurrentModificationException.
        for (Iterator<BTDisplayNode> i = differentTypes_.iterator(); i.hasNext();) {
            BTDisplayNode typeToCheck = i.next();
            // When the model's getNodeCount for a representative equals the number of matching
            // candidates, that kind is dropped; e.g. a model count of 3 with 3 selected mates
            // removes the mates, while 2 selected mates keeps them.
            if (assemblyModel_.getNodeCount(typeToCheck) == getCurrentNodeCount(typeToCheck)) {
                i.remove();
                for (Iterator<BTDisplayNode> j = hideOtherNodes_.iterator(); j.hasNext();) {
                    BTDisplayNode nodeToCheck = j.next();
                    // Same grouping rule as getCurrentNodeCount, except that mate connector nodes
                    // whose isFeatureTypeParametricPS is true are kept.
                    if (nodeToCheck.getClass().equals(typeToCheck.getClass()) ||
                            (nodeToCheck.isMate() && typeToCheck.isMate()) ||
                                    ((nodeToCheck.isMateConnector() && typeToCheck.isMateConnector()) && !nodeToCheck.isFeatureTypeParametricPS())) {
                        j.remove();
                    }
                }
            }
        }
        // Overrides the value set during classification: e.g. if every candidate was removed
        // above, hide others becomes unsupported.
        supportsHideOther_ = !hideOtherNodes_.isEmpty();
    }

    /**
     * Feature ids of part instance candidates only; the next two methods do the same for mate
     * connectors and mates.
     */
    public List<String> getHideOtherInstanceIds() {
        List<String> ids = new ArrayList<>();
        for (BTDisplayNode node : hideOtherNodes_) {
            if (node instanceof BTPartInstanceNode) {
                ids.add(node.getAssemblyFeatureId());
            }
        }
        return ids;
    }

    public List<String> getHideOtherMateConnectorIds() {
        List<String> ids = new ArrayList<>();
        for (BTDisplayNode node : hideOtherNodes_) {
            if (node.isMateConnector()) {
                ids.add(node.getAssemblyFeatureId());
            }
        }
        return ids;
    }

    public List<String> getHideOtherMateIds() {
        List<String> ids = new ArrayList<>();
        for (BTDisplayNode node : hideOtherNodes_) {
            if (node.isMate()) {
                ids.add(node.getAssemblyFeatureId());
            }
        }
        return ids;
    }

    /**
     * Counts candidates of the same kind as typeToCheck, using the grouping rule of
     * differentTypes_.
     */
    private int getCurrentNodeCount(BTDisplayNode typeToCheck) {
        int currentCount = 0;
        for (BTDisplayNode node : hideOtherNodes_) {
            if (node.getClass().equals(typeToCheck.getClass()) ||
                    (node.isMate() && typeToCheck.isMate()) ||
                    ((node.isMateConnector() && typeToCheck.isMateConnector()))) {
                currentCount += 1;
            }
        }
        return currentCount;
    }

    /**
     * The set removes duplicate feature ids, so the returned order follows HashSet iteration, not
     * selection order.
     */
    public List<String> getHideOtherIds() {
        Set<String> ids = new HashSet<>();
        for (BTDisplayNode node : hideOtherNodes_) {
            ids.add(node.getAssemblyFeatureId());
        }
        return new ArrayList<>(ids);
    }

    /**
     * Returns the live list, which holds the kinds left after checkHideOther.
     */
    public List<BTDisplayNode> getDifferentHideOtherTypes() {
        return differentTypes_;
    }

    public List<BTDisplayNode> getMateTypes() {
        List<BTDisplayNode> matesAndMateConnectors = new ArrayList<>();
        for (BTDisplayNode node : differentTypes_) {
            if(node.isMate() || node.isMateConnector()) {
                matesAndMateConnectors.add(node);
            }
        }
        return matesAndMateConnectors;
    }

    /**
     * Like the other contains methods, this checks only the representatives, so a kind removed by
     * checkHideOther reports false.
     */
    public boolean containsInstances() {
        for (BTDisplayNode node : differentTypes_) {
            if (node instanceof BTPartInstanceNode) {
                return true;
            }
        }
        return false;
    }

    public boolean containsMates() {
        for (BTDisplayNode node : differentTypes_) {
            if (node.isMate()) {
                return true;
            }
        }
        return false;
    }

    public boolean containsFolder() {
        for (BTDisplayNode node : differentTypes_) {
            if (node instanceof BTInstanceFolderNode) {
                return true;
            }
        }
        return false;
    }

    public boolean containsMateConnectors() {
        for (BTDisplayNode node : differentTypes_) {
            if (node.isMateConnector()) {
                return true;
            }
        }
        return false;
    }

    public boolean supportsHideOther() {
        return supportsHideOther_;
    }

    public Set<BTDisplayNode> getHideableInstances() {
        return hideableInstances;
    }

    /**
     * Keeps the selection order and drops repeats by equals; a selection resolving to no node adds
     * a single null entry.
     */
    public ArrayList<BTDisplayNode> getUniqueSelections(){
        ArrayList<BTDisplayNode> uniqueSelectionList = new ArrayList<>();
       for(BTSelection selection : selections_){
           BTDisplayNode selectedNode = assemblyModel_.getDisplayNodeForSelection(selection);
           if(!uniqueSelectionList.contains(selectedNode)){
               uniqueSelectionList.add(selectedNode);
           }
       }
        return uniqueSelectionList;
    }

    public Set<BTDisplayNode> getHideableFeatures() {
        return hideableFeatures_;
    }

    /**
     * True when at least one node is in either hide set.
     */
    public boolean supportsHide() {
        return (!hideableInstances.isEmpty() || !hideableFeatures_.isEmpty());
    }

    /**
     * Takes an arbitrary element; on an empty set iterator().next() throws NoSuchElementException,
     * so check supportsEdit first, which guarantees exactly one.
     */
    public BTDisplayNode getEditableNode() {
        return editableNodes_.iterator().next();
    }

    /**
     * If selectedPart_ is not null and selections_ has only one element: returns selectedPart_ when that
     * element is the same part, or the node itself when it is an assembly instance.  Otherwise returns
     * selectedPart_.
     */
    public BTDisplayNode getSelectedPartForWhereUsed() {
        if (selectedPart_ != null && selections_.size() == 1) {
            final BTSelection selection = selections_.iterator().next();
            BTDisplayNode node = assemblyModel_.getDisplayNodeForSelection(selection);
            if (node instanceof BTPartInstanceNode &&
                    node.getNodeId().equals(selectedPart_.getNodeId())) {
                return selectedPart_;
            }
            else if (node instanceof BTAssemblyInstanceNode)
            {
                return node;
            }
        }
        return selectedPart_;
    }

    public boolean supportsEdit() {
        // Edit needs exactly one editable node; e.g. two editable nodes make it false.
        return editableNodes_.size() == 1;
    }

    public Set<BTDisplayNode> getSuppressableNodes() {
        return suppressableNodes_;
    }

    public boolean supportsSuppress() {
        return !suppressableNodes_.isEmpty();
    }

    public boolean areAllNodesSuppressed() {
        return allNodesSuppressed;
    }

    public Set<BTDisplayNode> getFixableNodes() {
        return fixableNodes_;
    }

    public boolean supportsFix() {
        return !fixableNodes_.isEmpty();
    }

    public boolean areAllNodesFixed() {
        return allNodesFixed;
    }

    public String getPartStudioElementId() {
        return partStudioElementId;
    }

    public Set<BTDisplayNode> getDeletableNodes() {
        return deletableNodes_;
    }

    public boolean supportsDelete() {
        return !deletableNodes_.isEmpty();
    }

    /**
     * Export needs exactly one hideable instance, which must not be a sketch part instance or a
     * pattern, replicate or parametric part studio node; e.g. one ordinary part instance gives
     * true and two give false.
     */
    public boolean supportsExport() {
        boolean exportSupported = false;
        if(hideableInstances.size() == 1) {
            exportSupported = true;
            BTDisplayNode displayNode = hideableInstances.iterator().next();
            if (displayNode instanceof BTPartInstanceNode) {
                if (displayNode.getInstanceItem().isSketch()) {
                    return false;
                }
            }
            if ((displayNode instanceof BTPatternInstanceNode) || (displayNode instanceof BTAssemblyReplicateNode) || (displayNode instanceof BTParametricPartStudioNode)) {
                exportSupported = false;
            }
        }
        return exportSupported;
    }

    public boolean supportsIsolate(List<String> isolatedInstances) {
        List<String> selectedInstances = new ArrayList<>();
        for (BTDisplayNode node : displayNodes_) {
            // Occurrence paths are collected only for isolatable nodes and only while no section
            // plane is set; with a section plane set, nothing is collected and the result is
            // false.
            if (assemblyModel_.getGlSurfaceView().getSectionPlaneParameters() == null && node.isIsolatable()){
                node.addOccurrencePathForIsolate(selectedInstances);
            }
        }
        for (BTDisplayNode node : partialSelectedDisplayNodes_) {
            // A partial-selected node is skipped when its own occurrence path was already
            // collected from the full selections.
            if (assemblyModel_.getGlSurfaceView().getSectionPlaneParameters() == null && node.isIsolatable() && !selectedInstances.contains(node.getOccurrencePath())) {
                node.addOccurrencePathForIsolate(selectedInstances);
            }
        }

        // True when the collected paths differ from isolatedInstances in size or contain a path it
        // lacks; e.g. selected [a, b] against isolated [a, b] gives false, and against [a] gives
        // true.
        if (!selectedInstances.isEmpty()) {
            if (selectedInstances.size() != isolatedInstances.size()) {
                return true;
            }
            for (String selectedInstance : selectedInstances) {
                if (!isolatedInstances.contains(selectedInstance)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean supportsExitIsolate(List<String> isolatedInstances) {
        // False for a null or empty list.
        return isolatedInstances != null && !isolatedInstances.isEmpty();
    }

    public Set<BTDisplayNode> getDisplayNodes() {
        return displayNodes_;
    }

    public boolean isPartialSelectionEmpty() {
        // Tests the raw partial selections rather than the resolved nodes, so partial selections
        // that resolve to no node still count as non-empty.
        return partialSelections_.isEmpty();
    }
}
