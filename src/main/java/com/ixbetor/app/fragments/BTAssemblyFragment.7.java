package com.ixbetor.app.fragments;
import android.text.TextUtils;
import android.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTToggleExplodedViewSelection;
import com.ixbetor.app.fragments.editors.BTAssemblyEditStandardContentContainer;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTAssemblyOriginNode;
import com.ixbetor.app.models.assembly.BTAssemblyReplicateNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTExpandableNode;
import com.ixbetor.app.models.assembly.BTMateConnectorPartStudioNode;
import com.ixbetor.app.models.assembly.BTMateFeatureNode;
import com.ixbetor.app.models.assembly.BTMateGroupNode;
import com.ixbetor.app.models.assembly.BTMateItemNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.assembly.BTInstanceContextData;
import com.ixbetor.serialize.assembly.BTPartInstance;
import com.ixbetor.serialize.bsedit.BTMInContextQuery;
import com.ixbetor.serialize.ui.BTUiUpdateInContextResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAddOrUpdateAssemblyReferenceInPartstudio;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.pelratia.app.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BTAssemblyFragment extends BTGraphicsElementFragment
        implements PopupMenu.OnMenuItemClickListener, BTWebSocketDelegate, BTIsolateFragment.BTIsolateListener {

    private BTAssemblyModel           model_;
    private BTDisplayNode             openedMenuNode_;
    private Map<String, BTInstanceContextData> menuIdToInstanceContextData_ = new HashMap<>();

    // Variables used to show the "Isolate" dialog fragment
    private Map<String, Float> isolateDistanceMap_;
    private List<String> occurrencesSortedByDistance_;
    int isolateType_; // 0 - connectivity, 1 - distance
    int isolateSliderPosition_; // slider percentage: 0 - 100
    ArrayList<String> initiallyIsolatedOccurrences_;
    ArrayList<String> currentIsolatedOccurrences_;
    // Stores a map of mate connectors for each occurrence.  Only second level nodes like instances, patterns, and their children are keys
    private Map<String, List<String>> mateConnectivityMap_;
    // Maximum connectivity level possible for current isolated occurrences
    int maxConnectivityLevel_;
    // Stores isolation level from connectivity mode needed to optimize re-updating displayed isolated Id's for slider movement
    int lastConnectivityLevel_ = -1;

    private void changeVisibilityForNode(BTDisplayNode menuNode) {
        // The new visibility is always the opposite of the node's current visibility.
        final boolean makeVisible = !menuNode.isVisible();

        // Mates, mate features, origins and instance folders are toggled through mate visibility.
        // Everything else is toggled as an occurrence.
        if (menuNode instanceof BTMateItemNode || menuNode instanceof BTMateFeatureNode ||
                menuNode instanceof BTAssemblyOriginNode || menuNode instanceof BTInstanceFolderNode) {
            String occurrencePath = menuNode.getWithOutFolderOccurrencePath();
            // For folders and Part Studio mate connectors, the node id is appended to the
            // folder-less occurrence path, or used alone when that path is empty.
            if (menuNode instanceof BTInstanceFolderNode || menuNode instanceof BTMateConnectorPartStudioNode) {
                if (TextUtils.isEmpty(occurrencePath)) {
                    occurrencePath = menuNode.getNodeId();
                } else {
                    occurrencePath = occurrencePath + '.' + menuNode.getNodeId();
                }
            }
            getElementService().changeMateVisibility(occurrencePath, makeVisible);
        } else {
            String occurrencePath = menuNode.getWithOutFolderOccurrencePath();
            getElementService().changeOccurrenceVisibility(occurrencePath, makeVisible);
        }
        // The selection is dropped only when no feature is being edited.
        if (getActiveFeature() == null) {
            BTSelection selection = BTSelection.createDisplayNodeSelection(menuNode);
            BTSelectionManager.removeSelection(selection);
            BTApplication.bus.post(new BTToggleExplodedViewSelection(false, selection));
        }
    }

    public void hideShowMateConnector() {
        // If any mate connector is visible, all of them are hidden. Otherwise all of them are
        // shown.
        getElementService().changeMatesVisibility(BTAssemblyUtils.mateFeatureIdsForHideShow(model_.getAllMateConnectors(),glSurfaceView_),
                !model_.isAnyMateVisible(model_.getAllMateConnectors()));
    }

    public void openWhereUsedPanel(BTDisplayNode displayNode) {
        // Tab 2 is where-used. If it is already showing this node, nothing happens. Otherwise the
        // selection is reset to -1 before the panel type is set.
        if ( getDocumentActivity().getNewInfoPanel() != null && getDocumentActivity().getNewInfoPanel().getSelectedTabPosition() == 2) {
            // Where used is already open for this item
            if ( getDocumentActivity().getNewInfoPanel().selectedItem_ == displayNode)
            {
                return;
            }

            getDocumentActivity().getNewInfoPanel().setSelectedTabPosition(-1);
        }
        // Part instances use panel type 3, and all other nodes use type 4.
        if ( displayNode instanceof BTPartInstanceNode ) {
            getDocumentActivity().setInfoPanelType( 3, displayNode);
        }
        else {
            getDocumentActivity().setInfoPanelType( 4, displayNode);
        }
        if ( !getContext().getResources().getBoolean(R.bool.isTablet) ) {
            // On phones, open the drawer
            getDocumentActivity().openDrawer();
        }
    }

    // Method to set up which type of isolate fragment the user wants to display
    @Override
    public void setIsolateType(int type) {
        setIsolateType(type, true);
    }

    private void setIsolateType(int type, boolean updateDialog) {
        isolateType_ = type;
        if (updateDialog) {
            updateIsolatedOccurrences(true);
        }
    }

    @Override
    public void setIsolateSliderPosition(int position, int isolateLevel) {
        this.isolateSliderPosition_ = position;
        updateIsolatedOccurrences( false);
    }

    // Call this if dialog is swiped out of view, or exit button is hit.  This will disable the fragment and reset the list of occurrencesToDisplay_
    @Override
    public void exitIsolateDialog() {
        // Passing an empty list clears the isolation state and the maps before the fragment is
        // removed.
        setIsolatedOccurrences(Collections.<String>emptyList(), false);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction ft = childFragmentManager.beginTransaction();
        Fragment isolateFragment = childFragmentManager.findFragmentByTag("BTIsolateFragment");
        if (isolateFragment != null) {
            ft.remove(isolateFragment);
        }
        // The transaction is committed even when no isolate fragment is found, and the flag is
        // reset either way.
        ft.commit();
        isShowingIsolateDialog_ = false;
    }

    public boolean isIsoloateBannerVisible() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Fragment isolateDialogFragment = childFragmentManager.findFragmentByTag("BTIsolateFragment");
        return isolateDialogFragment != null && isolateDialogFragment.isVisible();
    }

    @Override
    public void makeIsolate() {
        // if in exploded view, it doesn't allow to make isolate
        if(!getDocumentActivity().isExplodedViewInactive()){
            return;
        }
        List<String> occurrenceIdList = new ArrayList<>();
        // Has menu been opened, add only item that menu was opened for
        if(openedMenuNode_ != null) {
            // if it's mate item then add all occurrences in its mate item node
            if (openedMenuNode_.isMateItem()) {
                // A mate item with no children contributes its own mate occurrences, or its
                // parent's id when it is a Part Studio mate connector. A mate item with children
                // contributes the feature ids collected by the model.
                if (openedMenuNode_.getChildNodes().isEmpty()) {
                    if (openedMenuNode_ instanceof BTMateConnectorPartStudioNode) {
                        occurrenceIdList.add(openedMenuNode_.getParent().getNodeId());
                    } else {
                        occurrenceIdList.addAll(openedMenuNode_.mateItem.mateOccurrences);
                    }
                } else {
                    occurrenceIdList.addAll(model_.assemblyFeatureIdsForMateDisplayNode(openedMenuNode_));
                }
            }
            // else add occurrence Ids of it and its children
            else {
                String occurrenceId = openedMenuNode_.getOccurrencePathFromId();
                occurrenceIdList.add(occurrenceId);
            }
        }
        // Otherwise, add occurrence Ids of the single selected item
        else if (!BTSelectionManager.getSelections().isEmpty() && BTSelectionManager.getSelections().size() == 1) {
            BTSelection selection = (BTSelection) BTSelectionManager.getSelections().get(0);
            BTDisplayNode node = model_.getDisplayNodeForSelection(selection);
            node.addOccurrencePathForIsolate(occurrenceIdList);
        }
        if (!BTSelectionManager.getPartialSelections().isEmpty()) {
            for (BTSelection partialSelection : BTSelectionManager.getPartialSelections()) {
                BTDisplayNode node = model_.getDisplayNodeForSelection(partialSelection);
                node.addOccurrencePathForIsolate(occurrenceIdList);
            }
        }

        // Only bring up the isolate dialog if occurrences list is not empty
        if (!occurrenceIdList.isEmpty())
        {
            showIsolateDialog(occurrenceIdList);
        }
    }

    // Method to launch the fragment to the "Isolate" dialog fragment in the assembly view window
    public void showIsolateDialog(List<String> occurrences) {
        // Set list of initial occurrences to display, and update all lists of occurrences
        setIsolatedOccurrences(occurrences, true);

        // Get transaction of fragment manager
        FragmentManager childFragmentManager = getChildFragmentManager();

        FragmentTransaction ft = childFragmentManager.beginTransaction();

        BTIsolateFragment isolateFragment = (BTIsolateFragment) childFragmentManager.findFragmentByTag("BTIsolateFragment");

        // Based on whether mate connectivity exists, determine which tab is selected
        if (isolateFragment != null) {
            // The dialog opens on connectivity (0) only when at least one hop of connectivity
            // exists, and otherwise on distance (1).
            isolateType_ = (maxConnectivityLevel_ > 0) ? 0 : 1;
            isolateFragment.reset(initiallyIsolatedOccurrences_, maxConnectivityLevel_ > 0, isolateType_, isolateSliderPosition_);
            ft.replace(R.id.isolate_fragment_container, isolateFragment, "BTIsolateFragment");
        } else {
            isolateType_ = (maxConnectivityLevel_ > 0) ? 0 : 1;
            ft.add(R.id.isolate_fragment_container, BTIsolateFragment.newInstance(initiallyIsolatedOccurrences_, maxConnectivityLevel_ > 0, isolateType_, isolateSliderPosition_), "BTIsolateFragment");
        }
        ft.commit();

        // Set to true at the end of the method to prevent menu from appearing on top of the dialog.
        isShowingIsolateDialog_ = true;
        
        // Clear the selection if there is no highlight filter on
        if (BTSelectionManager.getCurrentFilter() == null) {
            BTSelectionManager.clearSelectionsAndSubselections(getGlSurfaceView());
        }
    }

    // Method to clear old list of occurrences to display and replace with new one (Performed when a new set of parts/assemblies are selected)
    private void setIsolatedOccurrences(List<String> occurrencesToDisplay, boolean updateDialog) {
        // initiallyIsolatedOccurrences_ keeps the starting set for the dialog.
        // currentIsolatedOccurrences_ is a separate copy that later steps read.
        initiallyIsolatedOccurrences_.clear();
        initiallyIsolatedOccurrences_.addAll(occurrencesToDisplay);
        currentIsolatedOccurrences_ = new ArrayList<>(initiallyIsolatedOccurrences_);
        // An empty list ends isolation. The maps are cleared and the slider goes back to 0, so a
        // later dialog does not start from stale data.
        if (occurrencesToDisplay.size() == 0) // If we are no longer isolating anything, clear everything out
        {
            mateConnectivityMap_.clear();
            isolateDistanceMap_.clear();
            occurrencesSortedByDistance_.clear();
            isolateSliderPosition_ = 0;
        } else
        {
            updateIsolateDistanceAndConnectivityMap();
        }
        // This runs after the maps are rebuilt, because it expands the set using them.
        updateIsolatedOccurrences(updateDialog);
    }


    private void updateIsolateDistanceAndConnectivityMap() {
        // The map from the surface view is replaced first, then sibling links are added to it.
        // computeMaxConnectivityLevel reads the merged map, so it has to run after both steps.
        mateConnectivityMap_ = glSurfaceView_.getMateConnectivityMap();
        addPatternAndSubAssemblyConnectivity();

        // Keep track of maximum connectivity points
        computeMaxConnectivityLevel();
        
        // Default to distance mode if there are no mates (Connectivity is not used)
        if (maxConnectivityLevel_ == 0) {
            setIsolateType(1, false);
        }

        if (isShowingIsolateDialog_) {
        	BTIsolateFragment isolateFragment = (BTIsolateFragment) getChildFragmentManager().findFragmentByTag("BTIsolateFragment");
            if ( isolateFragment != null ) {
            	if (maxConnectivityLevel_ == 0) {
                    isolateFragment.hideConnectivity();
                } else {
                    isolateFragment.showConnectivity();
                }
			}
        }
        
        // Update occurrences sorted by distance and distance map since occurrences were modified and do not update otherwise
        isolateDistanceMap_ = glSurfaceView_.getDistanceFromOccurrences(currentIsolatedOccurrences_);
        occurrencesSortedByDistance_ = new ArrayList<>(isolateDistanceMap_.keySet());
        Collections.sort(occurrencesSortedByDistance_, new Comparator<String>() {
            @Override
            public int compare(final String object1, final String object2) {
                // The keys come from isolateDistanceMap_.keySet(), so both lookups find a value.
                return isolateDistanceMap_.get(object1).compareTo(isolateDistanceMap_.get(object2));
            }
        });
    }

    // check if root assembly has any parts that contains mesh
    private boolean rootAssemblyContainsMesh() {
        List<BTDisplayNode> nodes = model_.getAllNodes();
        for (BTDisplayNode node : nodes) {
            if (node.anyPartContainsMesh()) {
                return true;
            }
        }
        return false;
    }

    // check if root assembly has any parts that contains mixed
    private boolean rootAssemblyContainsMixed() {
        List<BTDisplayNode> nodes = model_.getAllNodes();
        for (BTDisplayNode node : nodes) {
            if (node.anyPartContainsMixed()) {
                return true;
            }
        }
        return false;
    }

    // Method which adds connectivity between sibling occurrences under pattern and subassembly parents
    private void addPatternAndSubAssemblyConnectivity() {
        List<BTDisplayNode> visibleNodes = model_.getAllNodes();    //allNodes includes hidden nodes.
        for (BTDisplayNode node: visibleNodes) {

            if ( node != null && !TextUtils.isEmpty(node.getOccurrencePath()) && node.getParent() != null ) {
                if ( node.getParent() instanceof BTPatternInstanceNode || node.getParent() instanceof BTAssemblyInstanceNode) {

                    // Children of pattern and subassembly instances get linked to their siblings.
                    // Direct children of the top-level assembly are skipped, unless they are
                    // replicate nodes.
                    if ( node instanceof BTAssemblyReplicateNode || !( node.getParent() instanceof BTAssemblyInstanceNode ) || !((BTAssemblyInstanceNode)node.getParent()).isTopLevelAssembly())    // Exclude first child under root
                    {
                        BTExpandableNode parent = (BTExpandableNode) node.getParent();
                        Set<String> occurrencesForParent = new HashSet<>();
                        for ( BTDisplayNode child : parent.getDirectChildren() ) {
                            // Only siblings with a non-empty occurrence path are added, and never
                            // the node itself.
                            if ( child != null && !TextUtils.isEmpty(child.getOccurrencePath()) && ! child.getOccurrencePath().equals(node.getOccurrencePath()) ) {     // Exclude self.
                                occurrencesForParent.add(child.getOccurrencePath());
                            }
                        }

                        if ( occurrencesForParent.size() > 0 ) {

                            // Create connectivity where there is none, or add to existing connectivity.
                            if (mateConnectivityMap_.get(node.getOccurrencePath()) == null) {
                                mateConnectivityMap_.put(node.getOccurrencePath(), new ArrayList<>(occurrencesForParent));
                            } else {
                                // Existing links are merged through a set, so a sibling that is
                                // already listed is not added twice.
                                Set<String> occurrenceIds = new HashSet<>(mateConnectivityMap_.get(node.getOccurrencePath()));
                                occurrenceIds.addAll(occurrencesForParent);
                                mateConnectivityMap_.put(node.getOccurrencePath(), new ArrayList<>(occurrenceIds));
                            }
                        }
                    }
                }
            }

        }
    }
    
    private void computeMaxConnectivityLevel() {
        // Compute the maximum connectivity levels
        maxConnectivityLevel_ = 0;
        if (currentIsolatedOccurrences_.size() > 0)
        {
            Set<String> currIds = new HashSet<>(currentIsolatedOccurrences_);
            // Expands the set one hop at a time until a pass adds nothing, counting the hops.
            // Example: A mated to B and B mated to C, starting from {A}, gives {A,B} (level 1),
            // then {A,B,C} (level 2), then no growth, so the max is 2. The set only grows and the
            // ids are finite, so the loop always ends.
            while (true) {
                Set<String> currentMateConnectorsIds = new HashSet<>(currIds);
                for (String currentOccurrenceId : currIds) {
                    List<String> mateConnectorsIds = mateConnectivityMap_.get(currentOccurrenceId);
                    if (mateConnectorsIds != null) {
                        currentMateConnectorsIds.addAll(new HashSet<>(mateConnectorsIds));
                    }
                }
                if (currentMateConnectorsIds.size() != currIds.size()) {
                    currIds = currentMateConnectorsIds;
                    ++maxConnectivityLevel_;
                } else {
                    break;
                }
            }
        }
    }

    private void updateIsolatedOccurrences(boolean updateDialog) {
        // Add current occurrences
        Set<String> allOccurrencesToDisplay = new HashSet<>(currentIsolatedOccurrences_);

        // Only expand when something is isolated
        if (allOccurrencesToDisplay.size() > 0) {
            // If connectivity mode is turned on
            if (isolateType_ == 0)
            {
                // Compute the connectivity level associated with the value on the slider.
                // The + 1 is there so that the first level re-added is 0 since this is equivalent to the currentIsolatedOccurrences_ list and would do nothing.
                int connectivityLevel = (int)Math.ceil((isolateSliderPosition_ / 100.f) * (maxConnectivityLevel_+1));

                // If the slider is at the max or requested connectivity is higher, just set to max for safety
                if (connectivityLevel > maxConnectivityLevel_)
                {
                    connectivityLevel = maxConnectivityLevel_;
                }
                // Only update displayed list if connectivity level has changed, or if its a fresh update
                if (!updateDialog && connectivityLevel == lastConnectivityLevel_ )
                {
                    return;
                }
                lastConnectivityLevel_ = connectivityLevel;
                // Retrieve occurrences to display
                for (int mateConnectivityLevel=0; mateConnectivityLevel < connectivityLevel; ++mateConnectivityLevel) {
                    Set<String> visibleOccurrencesCopy = new HashSet<>(allOccurrencesToDisplay);
                    for (String occurrenceId : visibleOccurrencesCopy) {
                        List<String> mateConnectorsList = mateConnectivityMap_.get(occurrenceId);
                        if (mateConnectorsList != null && mateConnectorsList.size() > 0) {
                            allOccurrencesToDisplay.addAll(new HashSet<>(mateConnectorsList));
                        }
                    }
                }
            }
            // Use maximum distance of all currently displayed occurrences as the basis for the additional sorted occurrences which are displayed
            else if(occurrencesSortedByDistance_.size() > 0)
            {
                // The farthest distance is divided by 0.9 so that, at slider 100, the threshold
                // (0.95 of this value) still covers the farthest occurrence. Example: farthest 9
                // gives 10, slider 50 gives 10 * 0.45 = 4.5, slider 100 gives 9.5.
                float maximumDistance = isolateDistanceMap_.get(occurrencesSortedByDistance_.get(occurrencesSortedByDistance_.size()-1)) / 0.9f;
                // If every occurrence is at distance 0, the small fallback keeps the threshold
                // from being zero for every slider position, so the slider still has an effect.
                if (maximumDistance == 0.0f) {
                    maximumDistance = 0.01f;
                }

                // Below slider 5 the threshold is negative, so nothing beyond the current isolated
                // set is added.
                float maximumDeltaDistance = maximumDistance * (isolateSliderPosition_/100.f - 0.05f);
                for (String sortedOccurrenceId : occurrencesSortedByDistance_) {
                    if (isolateDistanceMap_.get(sortedOccurrenceId) <= maximumDeltaDistance) {
                        if (!allOccurrencesToDisplay.contains(sortedOccurrenceId)) {
                            allOccurrencesToDisplay.add(sortedOccurrenceId);
                        }
                    } else {
                        // The list is sorted by ascending distance, so once one occurrence is past
                        // the threshold all later ones are as well.
                        break;
                    }
                }
            }
        }

        glSurfaceView_.setIsolatedOccurrences(new ArrayList<>(allOccurrencesToDisplay));
    }
    
    private void changeMateGroupVisibility(boolean visibility ) {
        // The visibility argument is only used for mate groups. Every other node type toggles its
        // own current visibility.
        if(openedMenuNode_ instanceof BTMateGroupNode) {
            BTMateGroupNode mateGroupNode = (BTMateGroupNode) openedMenuNode_;
            String mateGroupId = mateGroupNode.getAssemblyFeatureId();
            getElementService().changeMateVisibility(mateGroupId,visibility);
        } else if(openedMenuNode_ instanceof BTAssemblyReplicateNode) {
            BTAssemblyReplicateNode replicateNode = (BTAssemblyReplicateNode) openedMenuNode_;
            final boolean makeVisible = !replicateNode.isVisible();
            String occurrencePath = replicateNode.getNodeId();
            getElementService().changeOccurrenceVisibility(occurrencePath, makeVisible);
            if (getActiveFeature() == null) {
                BTSelection selection = BTSelection.createDisplayNodeSelection(openedMenuNode_);
                BTSelectionManager.removeSelection(selection);
            }
        }else if(openedMenuNode_ instanceof BTInstanceFolderNode
                || openedMenuNode_ instanceof BTPartInstanceNode) {
            // This is the "hide others" action. The occurrences to keep are sent as the first set,
            // and the second set is always empty.
            Set set = new HashSet();
            Set<String> frontIds = BTAssemblyUtils.occurrencePathsFromDisplayNodes(model_.getInstancesNotToHide(openedMenuNode_ , openedMenuNode_ instanceof BTInstanceFolderNode ? openedMenuNode_.getAssemblyFeatureId() : openedMenuNode_.getNodeId()));
            getElementService().sendBatchVisibility(frontIds , set , false,openedMenuNode_.getHideOtherName(getContext()));
        } else if(openedMenuNode_ instanceof BTAssemblyOriginNode) {
            getElementService().changeMateVisibility(openedMenuNode_.getAssemblyFeatureId() ,
                    !openedMenuNode_.isVisible());
        } else if ( openedMenuNode_ instanceof BTAssemblyInstanceNode || openedMenuNode_ instanceof BTPatternInstanceNode) {
            Set set = new HashSet();
            Set<String> frontIds = BTAssemblyUtils.occurrencePathsFromDisplayNodes(model_.getInstancesNotToHide( openedMenuNode_,openedMenuNode_.getNodeId() ));
            getElementService().sendBatchVisibility(frontIds , set , false,openedMenuNode_.getHideOtherName(getContext()));
        } else if(openedMenuNode_ instanceof BTMateFeatureNode || openedMenuNode_ instanceof BTMateItemNode) {
            getElementService().changeMateVisibility(openedMenuNode_.getAssemblyFeatureId() ,
                    !openedMenuNode_.isVisible());
        }
    }

    public void editFeature(BTDisplayNode assemblyFeature) {
        // if it's suppressed we don't open the feature dialog
        if (assemblyFeature != null && assemblyFeature.supportsEdit()) {
            openFeature(assemblyFeature, false);
        }
    }

    private void openEditStandardContent(BTPartInstance partInstance) {
        openEditor(BTAssemblyEditStandardContentContainer.newInstance(partInstance));
    }

    /**
		 * Sends an in-context update for a part instance and shows a toast
		 * for the response {@link BTUiUpdateInContextResponse}
		 *
		 * @param displayNode the BTDisplayNode.
		 * @param mitemId     the menu item id.
		 * @param function    the key of the instance context data.
		 */
		public void updateInContext(BTDisplayNode displayNode, int mitemId, String function) {
			if (displayNode instanceof BTPartInstanceNode) {
				BTInstanceContextData contextData = menuIdToInstanceContextData_.get(function);
				if (contextData == null) {
					return;
				}
				List<String> occurrencePathList = null;
				String referenceId = null;
				BTPartInstanceNode instanceNode = (BTPartInstanceNode)displayNode;
				String editDescription = "Update context : " + function;
				// If the context element is not this instance's element, referenceId and the path
				// stay null and are sent that way.
				if (contextData.getContextElementId().equals(instanceNode.getDocumentElementId())) {
					occurrencePathList = instanceNode.getOccurrencePathList();
					referenceId = contextData.getReferenceId();
				}
				BTUiAddOrUpdateAssemblyReferenceInPartstudio message = new
						BTUiAddOrUpdateAssemblyReferenceInPartstudio();
				message.setEditDescription(editDescription);
				message.setUpdateFromContext(true);
				message.setContextNodeId(referenceId);
				BTMInContextQuery inContextQuery = new BTMInContextQuery();
				inContextQuery.setNodeId(referenceId);
				inContextQuery.setPath(occurrencePathList);
				message.setContextQuery(inContextQuery);

				BTAssemblyService service = getElementService();
				BTWebsocketCallback<BTUiUpdateInContextResponse> callback = new BTWebsocketCallback<BTUiUpdateInContextResponse>() {
					@Override
					public void onSuccess(BTUiUpdateInContextResponse response) {
						String msg = BTAssemblyFragment.this.getString(R.string.update_context_success);
						// An error text in a successful response replaces the success message, but
						// the toast is still shown as INFO.
						if (response != null && !TextUtils.isEmpty(response.getError())) {
							msg = response.getError();
						}
						BTToastMaster.addToast(msg, BTToastMaster.ToastType.INFO);
					}

					@Override
					public void onError() {
						String msg = BTAssemblyFragment.this.getString(R.string.update_context_failure);
						BTToastMaster.addToast(msg, BTToastMaster.ToastType.ERROR);
					}

					@Override
					protected String additionalResponseCheck(BTSerializableMessage response) {
						return null;
					}
				};
				// Without an element service the message is not sent and no toast is shown.
				if (service != null) {
					service.call(message, callback);
				}
			}
		}

}
