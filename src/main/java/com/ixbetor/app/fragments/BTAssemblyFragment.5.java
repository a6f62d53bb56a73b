package com.ixbetor.app.fragments;
import android.text.TextUtils;
import android.util.Log;
import android.widget.PopupMenu;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.events.BTFeatureFilterAsListEvent;
import com.ixbetor.app.events.BTOpenFeatureFilterEditor;
import com.ixbetor.app.events.BTResetOpenMenuNode;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.BTUpdateFilterTypeEvent;
import com.ixbetor.app.events.BTUpdateInsertCountEvent;
import com.ixbetor.app.events.ContextMenuShownEvent;
import com.ixbetor.app.events.WebSocketManagerReadyEvent;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelExplodedViewsFragment;
import com.ixbetor.app.fragments.editors.BTAssemblyImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTBaseDocumentImporter;
import com.ixbetor.app.fragments.editors.BTBaseDocumentPartImporter;
import com.ixbetor.app.fragments.editors.BTEditableMassProperties;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment.FilterParametersType;
import com.ixbetor.app.fragments.editors.BTMeasurementFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTEmptyNode;
import com.ixbetor.app.models.assembly.BTMateFeatureNode;
import com.ixbetor.app.models.assembly.BTMateHeaderNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.toolbar.BTToolbarMateItem;
import com.ixbetor.app.toolbar.BTToolbarMateRelationItem;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.ui.BTGetEntityOrientationCall;
import com.ixbetor.serialize.ui.BTGetEntityOrientationResponse;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

import timber.log.Timber;

/**
 * Fragment used to display an assembly
 */
public class BTAssemblyFragment extends BTGraphicsElementFragment implements PopupMenu.OnMenuItemClickListener, BTWebSocketDelegate, BTIsolateFragment.BTIsolateListener {

    private BTAssemblyModel model_;

    /**
     * The adapter for displaying the nodes in the feature list
     */
    private AssemblyAdapter assemblyAdapter_;

    /**
     * Selected filter type
     */
    private FilterParametersType selectedFilter_;
    /**
     * True shows filter results as a flat list without the root, ancestors or spacer nodes. False
     * shows them as a tree.
     */
    private boolean shouldShowAsList_;

    /**
     * This list is reused and cleared on every filter pass.
     */
    private ArrayList<BTDisplayNode> filterList = new ArrayList<>();

    /**
     * This is the node whose context menu is open. viewNormalTo falls back to it when there is no
     * single selection.
     */
    private BTDisplayNode openedMenuNode_;
    private String selectedOccurrenceId_;

    @Nullable @Override
    public BTFeatureModel getActiveFeature() {
        return model_ == null ? null : model_.getActiveFeature();
    }

    @Nullable @Override
    public BTDisplayNode getActiveFeatureNode() {
        // Unlike getActiveFeature, this requires model_ to be set.
        return model_.getActiveFeatureNode();
    }

    private void setActiveFeature(@Nullable BTFeatureModel activeFeature_) {
        this.model_.setActiveFeature(activeFeature_);
    }

    private void setActiveFeatureNode(@Nullable BTDisplayNode featureNode) {
        this.model_.setActiveFeatureNode(featureNode);
    }

    @Override
    public BTAssemblyService getElementService() {
        return (BTAssemblyService)model_.getService();
    }

    @Override
    public BTGLSurfaceView getGlSurfaceView() {
        return glSurfaceView_;
    }

    @Override
    @Subscribe
    public void onWebSocketManagerReady(WebSocketManagerReadyEvent event) {
        super.onWebSocketManagerReady(event);
    }

    @Subscribe
    public void onUpdateInsertCount(BTUpdateInsertCountEvent event) {
        // The insert count is shown only when the base editor is a visible import container
        // holding a part importer.
        if (getChildFragmentManager().findFragmentByTag(
                "base_editor") instanceof BTAssemblyImportEditorContainer) {
            BTAssemblyImportEditorContainer assemblyImportEditorContainer = (BTAssemblyImportEditorContainer) getChildFragmentManager().findFragmentByTag("base_editor");
            if (assemblyImportEditorContainer != null && assemblyImportEditorContainer.isVisible()) {
                int insertCount = event.getInsertCount();
                BTBaseDocumentImporter baseDocumentImporter = assemblyImportEditorContainer.getImportEditorDocument();
                if (baseDocumentImporter != null && baseDocumentImporter instanceof BTBaseDocumentPartImporter) {
                    ((BTBaseDocumentPartImporter) baseDocumentImporter).setInsertedCountText(insertCount);
                }
            }
        }
    }

    @Subscribe
    public void onResetOpenMenuNode(BTResetOpenMenuNode event) {
        if (openedMenuNode_ != null) {
            openedMenuNode_ = null;
        }
    }

    /**
     * Event that is posted when a selection is changed.  Refreshes the selection state.
     */
    @Subscribe
    public void onSelectionsChanged(BTSelectionsReplacedEvent event) {
        onSelectionUpdate();
    }

    /**
     * Event that is posted when a selection is added.  Refreshes the selection state.
     */
    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        onSelectionUpdate();
    }

    /**
     * Event that is posted when a selection is removed.  Refreshes the selection state.
     */
    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent event) {
        onSelectionUpdate();
    }

    @Subscribe
    public void onOpenFeatureFilter(BTOpenFeatureFilterEditor openFeatureFilterEditor) {
        FragmentManager manager = getChildFragmentManager();
        if (openFeatureFilterEditor.isShowFilterDialog()) {
            // The first time the editor opens it defaults to the NONE filter, so selectedFilter_
            // is no longer null afterwards.
            if (selectedFilter_ == null) {
                selectedFilter_ = FilterParametersType.NONE;
                featureFilterEditorFragment_ = BTFeatureFilterEditorFragment.Companion.getInstance(true, elementId_, FilterParametersType.NONE);
            } else {
                featureFilterEditorFragment_ = BTFeatureFilterEditorFragment.Companion.getInstance(true, elementId_, selectedFilter_);
            }

            // Reorder mode is left and the current feature is committed before the filter editor
            // replaces the editor slot.
            if (binding_.slidingPanelView.slidingPanel.isInReorderMode()) {
                binding_.slidingPanelView.slidingPanel.onReorderClicked();
            }

            commitCurrentFeatureIfNeeded();
            manager.beginTransaction()
                    .replace(R.id.editor_fragment_wrapper, featureFilterEditorFragment_, "TAG_FEATURE_FILTER_EDITOR")
                    .addToBackStack("editor_fragment_backstack")
                    .commit();
        } else if (selectedFilter_ == null || selectedFilter_.equals(FilterParametersType.NONE)) {
            selectedFilter_ = null;
            binding_.slidingPanelView.slidingPanel.activateReorderButton();
            binding_.slidingPanelView.slidingPanel.resetFilterIconState();
            if (!TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.binding_.etSearch.getText().toString())) {
                onFeatureFilterUpdated(null);
            } else {
                resetAdapterList();
            }
            // The inclusive pop removes the filter editor and everything stacked above it.
            manager.popBackStack("editor_fragment_backstack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // On tablets, or with exploded view inactive, only the feature filter flag is cleared.
            // Otherwise the explode dialog is reopened for the active explosion.
            if (getResources().getBoolean(R.bool.isTablet) || getDocumentActivity().isExplodedViewInactive()) {
                binding_.slidingPanelView.slidingPanel.isFeatureFilter_ = false;
            } else {
                BTDocumentInfoPanelExplodedViewsFragment explodedViewsFragment = getDocumentActivity().getExplodedViewsFragment();
                if (explodedViewsFragment != null) {
                    explodedViewsFragment.openExplodeDialog(getDocumentActivity()
                            .getExplodedViewsFragment().getActiveExplosion());
                }
            }
        } else {
            manager.popBackStack("editor_fragment_backstack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if (getResources().getBoolean(R.bool.isTablet) || getDocumentActivity().isExplodedViewInactive()) {
                binding_.slidingPanelView.slidingPanel.isFeatureFilter_ = false;
            } else {
                BTDocumentInfoPanelExplodedViewsFragment explodedViewsFragment = getDocumentActivity().getExplodedViewsFragment();
                if (explodedViewsFragment != null) {
                    explodedViewsFragment.openExplodeDialog(getDocumentActivity()
                            .getExplodedViewsFragment().getActiveExplosion());
                }
            }
        }
    }

    @Subscribe
    public void onFeatureFilterAsList(BTFeatureFilterAsListEvent featureFilterAsListEvent) {
        if (featureFilterAsListEvent != null) {
            shouldShowAsList_ = featureFilterAsListEvent.isFilterAsList();
            // While the editor is visible, the filter is reapplied as checked with the editor's
            // current type. Otherwise null is passed, which reuses selectedFilter_ and the search
            // text.
            if (featureFilterEditorFragment_ != null && featureFilterEditorFragment_.isVisible()) {
                BTFeatureFilterEditorFragment.FilterParametersType filterParametersType = featureFilterEditorFragment_.getSelectedFilter();
                onFeatureFilterUpdated(new BTUpdateFilterTypeEvent(filterParametersType, true));
            } else {
                onFeatureFilterUpdated(null);
            }
        }
    }

    @Subscribe
    @Override
    public void onFeatureFilterUpdated(BTUpdateFilterTypeEvent updateFilterTypeEvent) {
        if (updateFilterTypeEvent != null) {
            selectedFilter_ = updateFilterTypeEvent.getType();
            setSelectedFilter(selectedFilter_);
            // An unchecked filter type clears the search text, the filter and the list, then
            // restores the full node list and returns early.
            if (!updateFilterTypeEvent.isFilterTypeChecked()) {
                if (!TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.binding_.etSearch.getText())) {
                    binding_.slidingPanelView.slidingPanel.binding_.etSearch.setText("");
                }
                selectedFilter_ = null;
                setSelectedFilter(FilterParametersType.NONE);
                resetAdapterList();
                binding_.slidingPanelView.slidingPanel.activateReorderButton();
                filterList.clear();
                return;
            } else {
                binding_.slidingPanelView.slidingPanel.hidePrimaryListHeader();
            }
        }
        // The search text is lowercased once. The type filters compare it against lowercased node
        // names.
        String searchText = binding_.slidingPanelView.slidingPanel.getFilterSearchText().toLowerCase();
        filterList.clear();
        // Add the root node only when the filtered list is shown as a tree
        if (!shouldShowAsList_) {
            // In list mode the root is never added, so the results stay flat.
            filterList.add(0, model_.getRootNode());
        }
        if (selectedFilter_ != null) {
            int count = createFilterFeatureList(searchText, model_.getRootNode(), filterList);
            // Remove root node when shouldShowAsList_ is enabled as it should not be included in filter list
            if (shouldShowAsList_) {
                filterList.remove(model_.getRootNode());
            }
            // When nothing matched in tree mode, a level-1 spacer is shown under the root. In list
            // mode the list can be empty, and then nothing is added.
            if (count == 0 && !filterList.isEmpty()) {
                filterList.add(new BTEmptyNode(1));
            }
            assemblyAdapter_.setNodeList(filterList);
        } else if (!TextUtils.isEmpty(searchText)) {
            featureFilterWithName(searchText);
        } else {
            resetAdapterList();
        }
    }

    private void featureFilterWithName(String searchText) {
        filterList.clear();
        if (!shouldShowAsList_) {
            filterList.add(model_.getRootNode());
        }
        for (BTDisplayNode node : model_.getAllNodes()) {
            if (StringUtils.containsIgnoreCase(node.getName(), searchText)) {
                if (!shouldShowAsList_) {
                    addParentNodeToFilterList(node.getParent(), filterList);
                }
                filterList.add(node);
            } else {
                // In tree mode, when the list already ends with a non-root spacer, a node that
                // does not match appends another spacer at its own depth.
                if (!shouldShowAsList_ && !filterList.isEmpty() && filterList.get(filterList.size() - 1) instanceof BTEmptyNode &&
                        !filterList.get(filterList.size() - 1).isAssemblyRoot()) {
                    int level = node.getId().split(Pattern.quote(".")).length;
                    filterList.add(new BTEmptyNode(level));
                }
            }
        }
        if (!filterList.isEmpty()) {
            assemblyAdapter_.setNodeList(filterList);
        } else {
            // This branch runs only in list mode, because tree mode always starts the list with
            // the root. The flag is cleared for the reset and then put back to true, the value it
            // had on entry.
            shouldShowAsList_ = false;
            resetAdapterList();
            shouldShowAsList_ = true;
        }
    }

    /**
     * Create list for feature filter.
     * @param displayNode Node to traverse through to create filter list.
     * @return Number of entries counted as added
     */
    private int createFilterFeatureList(String searchString, BTDisplayNode displayNode,
                                        ArrayList<BTDisplayNode> filterList) {
        int addedChildNodeInChild = 0;
        boolean isNodeAdded = false;
        int addedMateNodeCount = 0;
        boolean isEmptyNodeAdded = false;
        if (displayNode != null) {
            for (BTDisplayNode child : displayNode.getChildNodes()) {
                if (child != null) {
                    if (selectedFilter_.equals(FilterParametersType.PART)) {
                        isNodeAdded = (child instanceof BTPartInstanceNode && child.getName().toLowerCase().contains(searchString));
                    } else if (selectedFilter_.equals(FilterParametersType.ASSEMBLY)) {
                        isNodeAdded = (child instanceof BTAssemblyInstanceNode && child.getName().toLowerCase().contains(searchString));
                    } else if (selectedFilter_.equals(FilterParametersType.MATE)) {
                        isNodeAdded = (child instanceof BTMateFeatureNode && child.getName().toLowerCase().contains(searchString));
                        if (isNodeAdded) {
                            ++addedMateNodeCount;
                        }
                    } else if (selectedFilter_.equals(FilterParametersType.FOLDER)) {
                        isNodeAdded = (child instanceof BTInstanceFolderNode && child.getName().toLowerCase().contains(searchString));
                    } else if (selectedFilter_.equals(FilterParametersType.ERROR)) {
                        // A node counts as an error if it has an error message, or if it has an
                        // error string and is not a mate header.
                        isNodeAdded = (!TextUtils.isEmpty(child.errorMsg())
                                || (!(child instanceof BTMateHeaderNode) && !TextUtils.isEmpty(child.getErrorString()))
                        ) && child.getName().toLowerCase().contains(searchString);
                    } else if (selectedFilter_.equals(FilterParametersType.SUPPRESSED)) {
                        isNodeAdded = child.isSuppressed() && child.getName().toLowerCase().contains(searchString);
                    } else if (selectedFilter_.equals(FilterParametersType.HIDDEN)) {
                        isNodeAdded = !child.isVisible() && child.getName().toLowerCase().contains(searchString);
                    } else if (selectedFilter_.equals(FilterParametersType.SHOWN)) {
                        isNodeAdded = child.isVisible() && child.getName().toLowerCase().contains(searchString);
                    } else {
                        // With the NONE filter and an empty search, every child matches.
                        isNodeAdded = selectedFilter_.equals(FilterParametersType.NONE)
                                && (TextUtils.isEmpty(searchString) || child.getName().toLowerCase().contains(searchString.toLowerCase()));
                    }

                    if (isNodeAdded) {
                        // Add parent node to the filter feature list before adding the child node
                        if (!shouldShowAsList_ && !filterList.contains(displayNode)
                                && !displayNode.isAssemblyRoot()) {
                            addedChildNodeInChild += addParentNodeToFilterList(displayNode, filterList);
                        }
                        // Add filtered type node
                        filterList.add(child);
                        if (child instanceof BTMateFeatureNode) {
                            ++addedMateNodeCount;
                        }
                        addedChildNodeInChild++;
                    }

                    // In tree mode, a mate header gets at most one trailing spacer per level, and
                    // only once something has been added at this level. Folder and error filters
                    // never get this spacer.
                    if (!((selectedFilter_ == FilterParametersType.FOLDER) ||
                            (selectedFilter_ == FilterParametersType.ERROR))
                            && (child instanceof BTMateHeaderNode)
                            && !shouldShowAsList_
                            && (addedChildNodeInChild > 0) && !isEmptyNodeAdded) {
                        // The level is the number of dot-separated segments in the node id, so an
                        // id of "3.1.4" gives level 3.
                        int level = child.getId().split(Pattern.quote(".")).length;
                        filterList.add(new BTEmptyNode(level));
                        isEmptyNodeAdded = true;
                    }

                    // Do not traverse if the child node does not have more children
                    if (!child.getChildNodes().isEmpty()) {
                        int count = createFilterFeatureList(searchString, child, filterList);
                        if (count > 0) {
                            addedChildNodeInChild++;
                        }

                        if (!shouldShowAsList_ && !isEmptyNodeAdded) {
                            // Add an empty node after the last child when mates were added and the list ends
                            // with an empty node, or after a mate header that sits directly under the root
                            if (addedMateNodeCount > 0 && (filterList.get(filterList.size() - 1) instanceof BTEmptyNode) &&
                                    (displayNode.getChildNodes().size() - 1 == child.getIndexInParent())) {
                                int level = child.getId().split(Pattern.quote(".")).length;
                                filterList.add(new BTEmptyNode(level));
                                isEmptyNodeAdded = true;
                            } else if ((child instanceof BTMateHeaderNode) && (child.getParent().isAssemblyRoot())
                                    && !child.getChildNodes().isEmpty()) {
                                int level = child.getId().split(Pattern.quote(".")).length;
                                filterList.add(new BTEmptyNode(level));
                                addedChildNodeInChild++;
                                isEmptyNodeAdded = true;
                            }
                        }
                    }
                }
            }
        }
        // Callers only test whether this total is greater than zero. The sum includes indexes
        // returned by addParentNodeToFilterList, so treat it as a "found anything" flag rather
        // than an exact count.
        return addedChildNodeInChild;
    }

    /**
     * Add the node and its ancestors to the filter feature list
     * @return Index of the last entry in the filter list
     */
    private int addParentNodeToFilterList(BTDisplayNode displayNode, ArrayList<BTDisplayNode> filterList) {
        if (displayNode != null && !displayNode.isAssemblyRoot()) {
            if (!filterList.contains(displayNode)) {
                addParentNodeToFilterList(displayNode.getParent(), filterList);
                displayNode.setExpanded(true);
                filterList.add(displayNode);
            }
        }
        // Returns the index of the last entry, which is -1 when the list is empty.
        return filterList.size() - 1;
    }

    private void resetAdapterList() {
        binding_.slidingPanelView.slidingPanel.showPrimaryListHeader();
        assemblyAdapter_.setNodeList(model_.getNodesList());
    }

    /**
     * Called whenever selection is updated.  Refreshes the list and the manipulators.
     */
    private void onSelectionUpdate() {
        notifyAdapterDataChanged();
        if (getEditor() == null) {
            if (getDocumentActivity().isExplodedViewInactive()) {
                // The manipulator is updated only when no editor is open and exploded view is
                // inactive. The returned id is kept so the next update can be compared with it.
                selectedOccurrenceId_ = BTSelectionManager.updateOccurrenceManipulator(glSurfaceView_, selectedOccurrenceId_);
            }
        } else {
            // BTMeasurementFragment class draw selections on canvas
            // in case of not instance of BTMeasurementFragment clearing manipulators, so manipulators will not display on canvas.
            if (!(getEditor() instanceof BTMeasurementFragment) && !(getEditor() instanceof BTEditableMassProperties)) {
                getGlSurfaceView().clearManipulators();
            }
        }

        // Notify the activity of the selection change for follow mode.
        {
            BTDocumentActivity documentActivity = getDocumentActivity();
            if (documentActivity != null) {
                documentActivity.onFollowModeSelectionChanged();
            }
        }
    }

    private void notifyAdapterDataChanged() {
        if (assemblyAdapter_ != null) {
            assemblyAdapter_.notifyDataSetChanged();
        }
    }

    @Override
    @Subscribe
    public void onContextMenuShown(@NonNull ContextMenuShownEvent contextMenuShownEvent) {
        super.onContextMenuShown(contextMenuShownEvent);
    }
    /**
     * Called when a keyboard shortcut is received; invokes the public no-argument
     * method of this fragment named by methodName.
     */
    @Override
    public void onKeyboardEventReceived(String varName, String newValue, String methodName) {
        Timber.log(Log.INFO, varName + " keyboard event " + newValue);
        if (!TextUtils.isEmpty(varName)) {
            try {
                // getMethod finds only public methods, including inherited ones. Keyboard
                // shortcuts can therefore reach only public no-argument methods such as
                // viewNormalTo, hideShowMates, mate, mateRelation and showAll.
                Method method = getClass().getMethod(methodName);
                method.invoke(this);
            } catch (NoSuchMethodException e) {
                BTToastMaster.addToast("Keyboard shortcut not supported for pressed keys", BTToastMaster.ToastType.INFO);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void viewNormalTo() {
        BTGetEntityOrientationCall orientationCall = new BTGetEntityOrientationCall();
        orientationCall.setElementId(elementId_);
        String entityId = "";
        BTOccurrence occurrence = null;
        BTSelection selection = null;

        // Only a single selection is used. Otherwise the first planar face of the feature whose
        // context menu is open is used instead.
        if (!BTSelectionManager.getSelections().isEmpty() && BTSelectionManager.getSelections().size() == 1) {
            selection = (BTSelection) BTSelectionManager.getSelections().get(0);
            entityId = selection.getEntityId();
            occurrence = BTAssemblyUtils.occurrenceFromPathString(selection.getOccurrencePath());
        } else if (openedMenuNode_ != null) {
            selection = ((BTDocumentActivity) getActivity()).getGlSurfaceView()
                    .firstPlanarFaceSelectionFromFeatureId(openedMenuNode_.getFeatureId());
            entityId = selection.getEntityId();
            BTAssemblyUtils.occurrenceFromPathString(selection.getOccurrencePath());
        }

        // The orientation call is sent only outside exploded view and only when an entity id was
        // found.
        if (selection != null && ((BTDocumentActivity) getActivity()).isExplodedViewInactive() && !TextUtils.isEmpty(entityId)) {
            orientationCall.setEntityId(entityId);
            if (occurrence != null) {
                orientationCall.setOccurrence(occurrence);
            }

            getElementService().call(orientationCall, new BTWebsocketCallback<BTGetEntityOrientationResponse>() {
                @Override
                protected void onSuccess(@Nullable BTGetEntityOrientationResponse getEntityOrientationResponse) {
                    if (getEntityOrientationResponse != null && !getEntityOrientationResponse.getError()) {
                        glSurfaceView_.viewNormalTo(getEntityOrientationResponse.getTransformMatrix());
                    }
                }
                @Override
                protected void onError() {
                    BTToastMaster.addToast(R.string.error_orientation_response, BTToastMaster.ToastType.INFO);
                }
            });
        }
    }

    public void hideShowMates() {
        Set<String> mateIds = new HashSet<>();
        HashSet<String> relationIds = new HashSet<>();
        if (model_.containsMates()) {
            ArrayList<BTDisplayNode> selectedNodes = model_.getMateTypes();
            ArrayList<BTDisplayNode> allMates = new ArrayList<>();
            allMates = model_.getOtherMates(allMates, selectedNodes);
            mateIds.addAll(BTAssemblyUtils.mateFeatureIdsFromDisplayNodes(allMates));
            // This toggles visibility: if any mate is visible, all mates are hidden; otherwise all
            // are shown. The relation set is always empty, so relations are not changed.
            Boolean isAnyMateVisible = model_.isAnyMateVisible(selectedNodes);
            getElementService().sendBatchVisibility(mateIds, relationIds, !isAnyMateVisible, "");
        }
    }

    public void mate() {
        createMateFeature(BTToolbarMateItem.MATE_FASTENED);
    }

    public void mateRelation() {
        createMateRelation(BTToolbarMateRelationItem.GEAR);
    }

    @NonNull
    @Override
    protected BTContextMenuFragment createContextMenuFragment(int groupId, int childId) {
        return BTAssemblyContextMenuFragment.newInstance(groupId, childId);
    }

    @Override
    public void showAll() {
        // Shows every hideable instance, then every hideable mate.
        getElementService().changeOccurrences(model_.getHideableInstancePaths(), true, model_.getAllInstancesToShow(), model_, getContext());
        getElementService().changeMatesVisibility(model_.getHideableFeatureIds(), true);
    }
}
