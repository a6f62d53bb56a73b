package com.ixbetor.app.fragments;
import android.text.TextUtils;
import android.widget.PopupMenu;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbetor.app.events.BTMassPropertiesButtonPressedEvent;
import com.ixbetor.app.events.BTMeasurementButtonPressedEvent;
import com.ixbetor.app.events.BTShowAssemblyListEvent;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTAssemblyMirrorNode;
import com.ixbetor.app.models.assembly.BTAssemblyOriginNode;
import com.ixbetor.app.models.assembly.BTAssemblyReplicateNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTGeometryMateNode;
import com.ixbetor.app.models.assembly.BTMateConnectorNode;
import com.ixbetor.app.models.assembly.BTMateConnectorPartStudioNode;
import com.ixbetor.app.models.assembly.BTMateFeatureNode;
import com.ixbetor.app.models.assembly.BTMateGroupNode;
import com.ixbetor.app.models.assembly.BTMateHeaderNode;
import com.ixbetor.app.models.assembly.BTParametricPartStudioNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.services.BTAssemblyMessageCallback;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.assembly.BTFeatureReference;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption;
import com.squareup.otto.Subscribe;
import java.util.List;

import timber.log.Timber;

public class BTAssemblyFragment extends BTGraphicsElementFragment implements PopupMenu.OnMenuItemClickListener, BTWebSocketDelegate, BTIsolateFragment.BTIsolateListener {

    private BTAssemblyModel model_;

    private boolean hideOccurrenceManipulator_;

    private AssemblyAdapter assemblyAdapter_;

    private List<BTPartReleasePackage> revisionItemList_;

    private String selectedOccurrenceId_;

    @Override
    protected ItemTouchHelper.Callback getItemTouchHelperCallback()
    {
        // Items can only be dragged vertically. Swipe directions are 0, so onSwiped is never
        // triggered by a swipe.
        return new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                0)
        {
            // The index to which this item was moved.
            private int lastMoveIndex_;

            // The object that was being moved, we are sending the move
            // message in the clearView function so we must store this
            // while the move is going on.
            private BTDisplayNode origFromItem_;

            private boolean itemMoved_;

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                // In reorder mode the drop is checked against the model's full node list,
                // otherwise against the adapter's list. fromItem is always read from the adapter.
                List<BTDisplayNode> rootList = binding_.slidingPanelView.slidingPanel.isInReorderMode() ? model_.getNodesList() : assemblyAdapter_.getItems();
                // itemMoved_ only reflects the latest onMove call. If the final step of a drag is
                // rejected, clearView reloads the list even if earlier steps were accepted.
                itemMoved_ = canMove(fromPos, toPos, rootList);
                if (!itemMoved_)
                {
                    return false;
                }
                else
                {
                    // The position is stored because the move message is sent later from
                    // clearView, after all the swaps are done. canMove changes only its own copy
                    // of toPos, so this is the original target position.
                    origFromItem_ = assemblyAdapter_.getItem(fromPos);
                    lastMoveIndex_ = toPos;
                    assemblyAdapter_.swapItem(fromPos, toPos);
                    return true;
                }
            }

            // Decides whether the dragged item may land between the item above the slot (toItem)
            // and the item below it (nextItem). Earlier checks take priority, so their order
            // matters.
            private boolean canMove(int fromPos, int toPos, List<BTDisplayNode> rootList) {
                BTDisplayNode fromItem = assemblyAdapter_.getItem(fromPos);
                // Nothing can be placed at the top of the list
                if (toPos == 0)
                    return false;
                // This turns the target position into the pair of rows around the slot. Moving up
                // from 5 to 2 gives nextIndex = 2 and toPos = 1. Moving down from 2 to 5 gives
                // toPos = 5 and nextIndex = 6. Since toPos 0 is rejected above, toPos is at least
                // 0 after the decrement.
                int nextIndex = fromPos > toPos ? toPos-- : toPos + 1;
                BTDisplayNode toItem = rootList.get(toPos);

                boolean isConnectorAfterHeader = toItem instanceof BTMateConnectorNode && toItem.getMateHeaderParent() instanceof BTMateFeatureNode;
                // nextIndex equal to the list size means a drop below the last row. Only a
                // downward move can produce that.
                boolean moveToGroupOrMateList = nextIndex == rootList.size() &&
                        (fromItem.isMateItem() || (fromItem instanceof BTInstanceFolderNode && fromItem.getParent().isMateItem())) &&
                        fromItem.getMateHeaderParent() != null &&
                        (isConnectorAfterHeader || rootList.get(toPos).getMateHeaderParent() instanceof BTMateHeaderNode);
                if (moveToGroupOrMateList)
                {
                    // A mate item may go to the end of a mate list or group, but not directly
                    // under one of its own children.
                    return !toItem.getParent().equals(fromItem);
                }
                // Can't move something before the mate header group
                if (toItem.getMateHeaderParent() != null &&
                        TextUtils.equals(toItem.getMateHeaderParent().getNodeId(), fromItem.getNodeId()))
                {
                    return false;
                }
                // This bounds check has to come before rootList.get(nextIndex) below.
                if (toPos < 0 || nextIndex >= rootList.size())
                    return false;

                BTDisplayNode nextItem = rootList.get(nextIndex);
                // Do not move the assembly origin
                if (toItem.isAssemblyRoot() && nextItem instanceof BTAssemblyOriginNode)
                    return false;

                // If either the top or bottom item is in a linked assembly then we cannot
                // move them as they are read-only.
                if (isPartOfLinkedAssembly(toItem) || isPartOfLinkedAssembly(nextItem))
                    return false;

                // Keeps a pattern node and its first child together.
                if (toItem instanceof BTPatternInstanceNode && nextItem.getParent().getNodeId().equals(toItem.getNodeId()))
                    return false;

                // Keeps a mirror node and its first child together.
                if (toItem instanceof BTAssemblyMirrorNode && nextItem.getParent().getNodeId().equals(toItem.getNodeId()))
                    return false;

                // Do not move items in between the children of a parametric part studio.
                if ((toItem instanceof BTParametricPartStudioNode || toItem.isParametricChildInstance()))
                {
                    if (nextItem.isParametricChildInstance())
                        return false;
                }

                // Checks for moving an occurrence folder

                if (fromItem instanceof BTInstanceFolderNode) {
                    // These are all the checks for moving items such that they end up under instance folder nodes
                    // If the next item is also a part of an instance folder
                    if (nextItem.getParent() instanceof BTInstanceFolderNode)
                        return false;
                    // Parent is assembly instance, but is not a root node
                    else if (nextItem.getParent() instanceof BTAssemblyInstanceNode && !nextItem.getParent().isAssemblyRoot()) {
                        // An instance folder may not be dropped inside a sub-assembly instance,
                        // only among root-level items.
                        return false;
                    }
                    // Next to parent is Instance Folder Node
                    else if (toItem instanceof BTInstanceFolderNode)
                        return !toItem.isExpanded();
                    // Next parent is mate feature item and to position is a sub-item
                    else if (toItem.isMateItem() && toItem.getParent() != nextItem.getParent())
                        return true;
                }

                // Replicate children and parametric children may not be split by anything that
                // isn't itself a parametric child.
                if (((toItem instanceof BTAssemblyReplicateNode) || (toItem.isParametricChildInstance())) &&
                        (nextItem.getParent() instanceof BTAssemblyReplicateNode) &&
                        (!fromItem.isParametricChildInstance())) {
                    return false;
                }

                String fromPath = fromItem.getAssemblyFeatureId();
                String toParentPath = toItem.getParent().getAssemblyFeatureId();
                String nextParentPath = nextItem.getParent().getAssemblyFeatureId();

                // checks for moving items in mated groups.
                if (!TextUtils.isEmpty(fromItem.getParent().getFeatureId()) &&
                        !TextUtils.equals(fromItem.getParent().getFeatureId(), "mateList") &&
                        fromItem.getMateHeaderParent() == null &&
                        (toItem instanceof BTMateHeaderNode || toItem instanceof BTMateConnectorNode || toItem.getParent() instanceof BTMateHeaderNode || toItem instanceof BTMateFeatureNode))
                {
                    return false;
                }
                else if (toParentPath.startsWith(fromPath))
                    return false;
                else if (nextItem instanceof BTMateConnectorPartStudioNode && nextItem.getParent() == toItem)
                    return false;
                // Items outside of a mate group are not dropped among mate items
                else if (fromItem.getMateHeaderParent() == null && (toItem instanceof BTGeometryMateNode || toItem instanceof BTMateHeaderNode || toItem.getMateHeaderParent() != null) &&
                        ((!(toItem.getParent() instanceof BTAssemblyInstanceNode) || toItem instanceof BTMateHeaderNode && (nextItem instanceof BTMateConnectorNode || nextItem instanceof BTMateFeatureNode)) &&
                                (!(toItem.getParent() instanceof BTMateHeaderNode) || toItem.getParent().getParent().isAssemblyRoot()) ||
                                !(toItem.getParent() instanceof BTAssemblyReplicateNode)))
                {
                    return false;
                }
                else if (fromItem.getMateHeaderParent() != null && (
                        (!(toItem instanceof BTMateHeaderNode) && toItem.getMateHeaderParent() == null) ||
                                nextItem.getMateHeaderParent() == null))
                {
                    // A mate group member that lands outside its group is accepted only when
                    // toItem is itself inside a mate group.
                    return toItem.getMateHeaderParent() != null && toItem.getIndexInParent() <= toItem.getMateHeaderParent().getChildNodes().size() - 1;
                }
                else if (fromItem.getMateHeaderParent() != null &&
                        (fromItem instanceof BTMateFeatureNode || fromItem instanceof BTMateGroupNode || fromItem instanceof BTGeometryMateNode) &&
                        toItem instanceof BTMateFeatureNode)
                {
                    return false;
                }
                else
                {
                    // A connector inside a mate group is rejected only when it lands on or under a
                    // mate feature and the next item is also a mate feature child inside a group.
                    return !(fromItem instanceof BTMateConnectorNode && fromItem.getMateHeaderParent() != null && (toItem instanceof BTMateFeatureNode || toItem.getParent() instanceof BTMateFeatureNode)) ||
                            nextItem.getMateHeaderParent() == null ||
                            !(nextItem.getParent() instanceof BTMateFeatureNode);
                }
            }

            // Only the ancestors are checked, not the node itself. Any non-zero link status counts
            // as linked.
            private boolean isPartOfLinkedAssembly(BTDisplayNode displayNode)
            {
                while (displayNode.getParent() != null)
                {
                    displayNode = displayNode.getParent();
                    int idStatus = externalLinkProvider_.getExternalLinkStatus(displayNode, elementId_);
                    if (idStatus != 0)
                        return true;
                }
                return false;
            }

            // Called when a drag and drop operation is completed.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Either the move is sent to the server or the list is restored. clearState runs
                // in both cases, so the next drag starts fresh.
                if (itemMoved_)
                {
                    sendRestructureMessage();
                }
                // In case of either an error or a feature reordering the model nodes need to
                // be put back into order.
                else
                {
                    resetAssemblyList();
                }
                clearState();
                super.clearView(recyclerView, viewHolder);
            }

            private void sendRestructureMessage()
            {
                if (origFromItem_ == null)
                    return;
                // lastMoveIndex_ is at least 1 because canMove rejects position 0, so there is
                // always an item above. nextItem is null when the dragged item ended in the last
                // row.
                BTDisplayNode toItem = assemblyAdapter_.getItem(lastMoveIndex_ - 1);
                BTDisplayNode nextItem = lastMoveIndex_ + 1 == assemblyAdapter_.getItemCount() ? null :
                        assemblyAdapter_.getItem(lastMoveIndex_ + 1);
                boolean isMateReorder = (toItem instanceof BTMateHeaderNode || toItem.getMateHeaderParent() != null) && (nextItem == null || nextItem.getMateHeaderParent() != null);
                // A drop inside a mate group is handled as a mate reorder targeting the group's
                // last child. This is why nextItem is replaced here.
                if (!isMateReorder && toItem.getMateHeaderParent() != null && toItem.getIndexInParent() <= toItem.getMateHeaderParent().getChildNodes().size() - 1)
                {
                    isMateReorder = true;
                    nextItem = (BTDisplayNode) toItem.getMateHeaderParent().getChildNodes().get( toItem.getMateHeaderParent().getChildNodes().size() -1);
                }
                // Parametric children and mate items under a replicate are not valid targets. The
                // target climbs to the first ancestor that is.
                while (toItem.isParametricChildInstance() || (toItem.isMateItem() && toItem.getParent() instanceof BTAssemblyReplicateNode))
                {
                    toItem = toItem.getParent();
                }
                BTOccurrence fromOccurrence = BTAssemblyUtils.occurrenceFromPathString(origFromItem_.getOccurrencePath());
                // Folders and replicates are located by their node path list rather than their
                // occurrence path.
                if (origFromItem_ instanceof BTInstanceFolderNode)
                    fromOccurrence = BTAssemblyUtils.occurrenceFromPathString(((BTInstanceFolderNode) origFromItem_).getNodePathList());
                if (origFromItem_ instanceof BTAssemblyReplicateNode)
                    fromOccurrence = BTAssemblyUtils.occurrenceFromPathString(((BTAssemblyReplicateNode) origFromItem_).getNodePathList());
                String toPathString = toItem.getOccurrencePath();
                if (toItem instanceof BTInstanceFolderNode)
                    toPathString = ((BTInstanceFolderNode) toItem).getNodePathList();
                // A part inside a parametric part studio is targeted through its part studio.
                if ((toItem instanceof BTPartInstanceNode) && ((BTPartInstanceNode) toItem).isPartChildOfParametricPS())
                    toPathString = toItem.getParent().getOccurrencePath();
                // If nextItem is null, this stays empty. nextParentNodeId then only equals
                // toParentNodeId when that is empty too.
                String nextPathString = "";
                if (nextItem != null)
                    nextPathString = nextItem.getOccurrencePath();
                if (nextItem instanceof BTInstanceFolderNode)
                    nextPathString = ((BTInstanceFolderNode) nextItem).getNodePathList();
                String toParentNodeId;
                if (toItem instanceof BTMateConnectorPartStudioNode)
                    toParentNodeId = toItem.getParent().getParent().getOccurrencePath();
                else if ((toItem instanceof BTPartInstanceNode) && ((BTPartInstanceNode) toItem).isPartChildOfParametricPS())
                    toParentNodeId = toItem.getParent().getParent().getOccurrencePath();
                else
                    toParentNodeId = toItem.getParent().getOccurrencePath();
                String nextParentNodeId = "";
                if (nextItem != null)
                    nextParentNodeId = nextItem.getParent().getOccurrencePath();
                BTOccurrence occurrenceToMove;
                GBTUiRestructureTargetOption beforeAfter;
                // Assembly Specific ReOrder
                if (toItem instanceof BTAssemblyOriginNode)
                {
                    // The origin's parent is compared with the next item's parent. When both are
                    // the same and non-empty, the move goes into toItem; otherwise it goes before
                    // the next item.
                    if (!TextUtils.isEmpty(toParentNodeId) && !TextUtils.isEmpty(nextParentNodeId) &&
                            toParentNodeId.equals(nextParentNodeId))
                    {
                        occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                        beforeAfter = GBTUiRestructureTargetOption.INTO;
                    }
                    else
                    {
                        occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(nextPathString);
                        beforeAfter = GBTUiRestructureTargetOption.BEFORE;
                    }
                }
                // Part reORDER
                else if(toParentNodeId.equals(nextParentNodeId))
                {
                    // If we are dropping a connector on the connector or dropping a mate feature on the connector and both nodes have mate headers for different features
                    // Reset the model, do nothing.
                    if ((nextItem instanceof BTMateConnectorNode && toItem instanceof BTMateConnectorNode && nextItem.getParent().equals(toItem.getParent())) ||
                            (nextItem instanceof BTMateConnectorNode && toItem instanceof BTMateFeatureNode))
                    {
                        // The connector belongs to a different mate group. The display is rebuilt
                        // and no message is sent.
                        if (origFromItem_.getMateHeaderParent() != null && !origFromItem_.getMateHeaderParent().equals(nextItem.getParent()))
                        {
                            model_.updateDisplayNodes();
                            notifyAdapterDataChanged();
                            return;
                        }
                    }
                    // Is the drop position is on a mate group, below the mate group, or on a mate feature
                    if (isMateReorder)
                    {
                        // Are we placing something in a mate group
                        if (nextItem instanceof BTMateHeaderNode && nextItem.getParent() == toItem)
                        {
                            occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                            beforeAfter = GBTUiRestructureTargetOption.INTO;
                        }
                        // This can exclude placing anything in a part studio as well
                        else if (nextItem == null)
                        {
                            BTDisplayNode actualToItem;
                            // Specifically want to exclude the mate group header as the ID and type here
                            // are not sufficient to specify the mate group targetId
                            if (toItem instanceof BTMateConnectorNode && toItem.getMateHeaderParent() instanceof BTMateFeatureNode)
                            {
                                actualToItem = toItem.getMateHeaderParent();
                            }
                            else
                            {
                                actualToItem = toItem;
                            }
                            // nextItem is reassigned because the mate message below reads nextItem
                            // for both the host and the anchor occurrence.
                            occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toItem.getNodeId());
                            nextItem = actualToItem;
                            beforeAfter = GBTUiRestructureTargetOption.AFTER;
                        }
                        else
                        {
                            occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(nextPathString);
                            beforeAfter = GBTUiRestructureTargetOption.BEFORE;
                        }
                    }
                    // Otherwise place it after
                    else
                    {
                        occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                        beforeAfter = GBTUiRestructureTargetOption.AFTER;
                    }
                }
                // Placing a mate item after a mate group.
                else if ((toItem instanceof BTMateHeaderNode && toItem.getParent() instanceof BTAssemblyInstanceNode ||
                        toItem instanceof BTMateConnectorNode && toItem.getParent() instanceof BTMateHeaderNode) &&
                        !toItem.getParent().isAssemblyRoot())
                {
                    occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                    beforeAfter = GBTUiRestructureTargetOption.AFTER;
                }
                // Placing an item after the last item of a mate group
                else if (toItem.getMateHeaderParent() != null && toItem.getIndexInParent() <= toItem.getMateHeaderParent().getChildNodes().size() - 1)
                {
                    occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                    beforeAfter = GBTUiRestructureTargetOption.AFTER;
                }
                // Placing an item below a expanded mate group
                else if (nextItem instanceof BTMateHeaderNode && nextItem.getParent() == toItem)
                {
                    occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                    beforeAfter = GBTUiRestructureTargetOption.INTO;
                }
                // If you are moving an occurrence to after the occurrence folder
                // reverse assume you were moving it below the occurrence folder
                else if (toItem.getParent() instanceof BTInstanceFolderNode && origFromItem_.getParent() instanceof BTInstanceFolderNode &&
                        origFromItem_.getParent().equals(toItem.getParent()))
                {
                    occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(toPathString);
                    beforeAfter = GBTUiRestructureTargetOption.AFTER;
                }
                // Part ReORDER
                else
                {
                    occurrenceToMove = BTAssemblyUtils.occurrenceFromPathString(nextPathString);
                    beforeAfter = GBTUiRestructureTargetOption.BEFORE;
                }

                // If the restructure assembly fails on the server side we will need to reset
                // the assembly list by reloading it.
                BTAssemblyMessageCallback errorCallback = new BTAssemblyMessageCallback()
                {
                    @Override
                    protected void onError()
                    {
                        resetAssemblyList();
                    }
                };
                // For mate reorders only beforeAfter is used from the branches above. The anchor
                // is rebuilt from nextItem and toItem as feature references, and fromOccurrence
                // and occurrenceToMove are not sent.
                if (isMateReorder)
                {
                    BTFeatureReference featureMoved = new BTFeatureReference();
                    featureMoved.setFeatureId(origFromItem_.getNodeId());
                    BTOccurrence occurrenceHost = new BTOccurrence();
                    occurrenceHost.setPath(BTAssemblyUtils.occurrencePathListFromString(nextItem.getOccurrencePath()));
                    featureMoved.setOccurrence(occurrenceHost);
                    BTFeatureReference occurrenceToMoveBefore = new BTFeatureReference();
                    // When a mate feature is directly above a mate header, the feature becomes
                    // both the anchor and the host occurrence.
                    if (toItem instanceof BTMateFeatureNode && nextItem instanceof BTMateHeaderNode)
                    {
                        occurrenceToMoveBefore.setFeatureId(toItem.getNodeId());
                        BTOccurrence mateOccurrence = new BTOccurrence().setPath(BTAssemblyUtils.occurrencePathListFromString(toItem.getOccurrencePath()));
                        occurrenceToMoveBefore.setOccurrence(mateOccurrence);
                        featureMoved.setOccurrence(new BTOccurrence().setPath(BTAssemblyUtils.occurrencePathListFromString(toItem.getOccurrencePath())));
                    }
                    else
                    {
                        occurrenceToMoveBefore.setFeatureId(nextItem != null ? nextItem.getNodeId() : "");
                        BTOccurrence beforeOccurrence = new BTOccurrence().setPath(BTAssemblyUtils.occurrencePathListFromString(nextItem.getOccurrencePath()));
                        occurrenceToMoveBefore.setOccurrence(beforeOccurrence);
                    }

                    getElementService().restructureAssemblyMates(featureMoved, occurrenceToMoveBefore, beforeAfter, errorCallback);
                }
                else
                {
                    getElementService().restuctureAssembly(fromOccurrence, occurrenceToMove, beforeAfter, errorCallback);
                }
            }

            protected void clearState()
            {
                // lastMoveIndex_ is not reset. It is only read when origFromItem_ is set, and a
                // new move sets both.
                itemMoved_ = false;
                origFromItem_ = null;
            }



            /**
             * Reload the assembly model and set the assembly adapter to notify
             * the assembly list that the assembly has changed.
             */
            private void resetAssemblyList() {
                model_.updateDisplayNodes();
                // This may be called from the error callback, so the adapter is notified on the UI
                // thread. Any exception there is logged and not rethrown.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try
                        {
                            notifyAdapterDataChanged();
                        }
                        catch (Exception e)
                        {
                            Timber.e(e, "in resetAssemblyList");
                        }

                    }
                });
            }


            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Drags start only when explicitly requested, never from a long press on a row.
                return false;
            }
        };
    }

    @Override
    @Subscribe
    public void onMeasurementButtonPressed(BTMeasurementButtonPressedEvent e)
    {
        super.onMeasurementButtonPressed(e);
    }

    @Override
    @Subscribe
    public void onMassPropertiesButtonPressed(BTMassPropertiesButtonPressedEvent event)
    {
        super.onMassPropertiesButtonPressed(event);
    }

    /**
     * @param message that allows us to determine which message we are processing
     */
    @Subscribe
    public void onShowAssemblyEvent(BTShowAssemblyListEvent message) {
    // The event can arrive after the fragment is detached. In that case it is ignored.
    if(getActivity() == null)
    return;
    model_.setUnknownElement(false);
    updateToolbar();
    // The first event builds the UI. Later events refresh the existing adapter.
    if (assemblyAdapter_ == null)
        finishSettingUpUI();
    else
    {
        // Revision flags on the root instance are set only when revision data has been loaded and
        // is non-empty.
        if (this.revisionItemList_ != null && !this.revisionItemList_.isEmpty())
        {
            getModelRootNode().getInstanceItem().setIsRevision(isAssemblyRootRevision());
            getModelRootNode().getInstanceItem().setRevision(isAssemblyRootRevisionName());
        }
        notifyAdapterDataChanged();
        if (featureFilterEditorFragment_ != null && featureFilterEditorFragment_.isVisible())
        {
            onFeatureFilterUpdated(null);
        }
        showUpdatedSlider();
    }
    // The occurrence manipulator is refreshed only while it isn't hidden and no editor is open.
    // The returned id is kept for the next update.
    if (!hideOccurrenceManipulator_ && getEditor() == null)
    {
        selectedOccurrenceId_ = BTSelectionManager.updateOccurrenceManipulator(glSurfaceView_, selectedOccurrenceId_);
    }
    if (isShowingIsolateDialog_)
        updateIsolateForModelChange();
}

}
