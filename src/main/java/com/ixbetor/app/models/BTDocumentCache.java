package com.ixbetor.app.models;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.LocalUiFeatureDataEvent;
import com.ixbetor.app.events.LocalUiPartStudioEvent;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.assembly.BTAssembly;
import com.ixbetor.serialize.assembly.BTAssemblyAuxiliaryData;
import com.ixbetor.serialize.assembly.BTAssemblyOutputData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTree;
import com.ixbetor.serialize.bsedit.BTMModel;
import com.ixbetor.serialize.category.BTUiClientElementStateMessage;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.computeddata.BTComputedData;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditNothing;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.partstudio.BTFeatureDataTree;
import com.ixbetor.serialize.tree.BTDiffableTree;
import com.ixbetor.serialize.tree.BTDiffableTreeImpl;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.ui.BTUiAssemblyElementDefinition;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.ixbetor.serialize.ui.BTUiFeatureData;
import com.ixbetor.serialize.ui.BTUiPartStudio;
import com.ixbetor.serialize.ui.BTUiTreeEditMessage;
import com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.util.BTAssertionException;
import com.pelratia.app.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Process-wide cache of element trees keyed by microversion, or by microversion and configuration.
 * It is updated from server messages and from local edits, which are replayed on top of server
 * data until the server confirms them.
 */
public class BTDocumentCache
{
    private BTDocumentCache(){}

    private static BTDocumentCache documentCache_;

    /**
     * Created on first use. Every later call returns the same instance, and reset() clears its
     * data for a new document instead of replacing it.
     */
    public static BTDocumentCache getInstance() {
        if (documentCache_ == null) {
            documentCache_ = new BTDocumentCache();
        }
        return documentCache_;
    }
    
    /**
     * The latest cache state created by applying diffs to the data managed by
     * this class.  The structure of this is <elementId, <clientCacheType, [mv0 ... mvn]>>
     */
    private Map<String, Map<String, List<BTMicroversionId>>> cacheState_ = new HashMap<>();
    private Map<String, Map<String, List<BTMicroversionIdAndConfiguration>>> configurationCacheState_ = new HashMap<>();

    /**
     * The last diameter used for the slot feature.
     */
    private Double lastDiameterForSlot;
    
    /* the last distance values used for a chamfer feature*/
    private Double lastChamferDistanceA_;
    private Double lastChamferDistanceB_;
    
    /* data sets */
    private Map<BTMicroversionIdAndConfiguration, BTDiffableTree<BTAssembly>> assemblyModelMap_ = new HashMap<>();
    private Map<String, BTAssemblyTree> assemblyTreeMap_ = new HashMap<>();
    private Map<BTMicroversionIdAndConfiguration, BTDiffableTree<BTAssemblyOutputData>> assemblyOutputDataMap_ = new HashMap<>();
    private Map<BTMicroversionIdAndConfiguration, BTDiffableTree<BTComputedData>> computedDataMap_ = new HashMap<>();
    private Map<BTMicroversionIdAndConfiguration, BTDiffableTree<BTAssemblyAuxiliaryData>> auxiliaryDataMap_ = new HashMap<>();
    private Map<String, BTDiffableTree<BTFeatureDataTree>> featureDataMap_ = new HashMap<>();
    private Map<String, BTDiffableTree<BTMModel>> partStudioModelMap_ = new HashMap<>();
    private BTUiDocumentClientCacheState graphicsCache_ = new BTUiDocumentClientCacheState();

    /**
     * The PartStudio messages which have not yet been superseded by a message from the server.
     */
    private Map<String, List<BTUiPartStudio>> pendingPartStudioModelEdits_ = new HashMap<>();

    /**
     * The inverse of the edits in #pendingPartStudioModelEdits_
     */
    private Map<String, Deque<BTInverseEditHolder>> inversePendingPartStudioModelEdits_ = new HashMap<>();

    /**
     * The FeatureData messages which have not yet been superseded by a message from the server.
     */
    private Map<String, List<BTUiFeatureData>> pendingFeatureDataEdits_ = new HashMap<>();

    /**
     * The inverse of the edits in #pendingFeatureDataEdits_
     */
    private Map<String, Deque<BTInverseEditHolder>> inversePendingFeatureDataEdits_ = new HashMap<>();

    /**
     * All of the elements in the current document keyed by element id
     */
    private Map<String, BTAbstractDocumentComponent> elementsByElementId_ = new HashMap<>();

    /**
     * @return The cache state
     */
    public Map<String, Map<String, List<BTMicroversionId>>> getCacheState()
    {
        return cacheState_;
    }

    public Map<String, Map<String, List<BTMicroversionIdAndConfiguration>>> getConfigurationCacheState()
    {
        return configurationCacheState_;
    }

    /**
     * Remove the item which matches equalsItem according to deepEquals from list.
     */
    private static <T extends BTAbstractSerializableMessage> void removeItem(List<T> list, T equalsItem)
    {
        if (equalsItem == null)
        {
            return;
        }
        for (T item : list)
        {
            if (item.deepEquals(equalsItem))
            {
                // Stopping right after the removal keeps the for-each iterator from touching the
                // changed list, which would throw ConcurrentModificationException. Only the first
                // deepEquals match is removed.
                list.remove(item);
                break;
            }
        }
    }

    /**
     * Check if list contains the item which matches equalsItem according to deepEquals.
     */
    private static <T extends BTAbstractSerializableMessage> boolean containsItem(List<T> list, T equalsItem)
    {
        if (equalsItem == null)
        {
            return false;
        }
        for (T item : list)
        {
            if (item.deepEquals(equalsItem))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Update cache state for a particular element with an interval of microversion changes
     * @param elementId the element Id to update the cache state for
     * @param interval the microversion interval, holding a beginning and ending microversion.
     */
    private void updateCacheState(String elementId, BTMicroversionIdInterval interval, String clientCacheType)
    {
        if (TextUtils.isEmpty(elementId))
        {
            Timber.e(new Exception(), "Called updateCacheState with a null element id");
            return;
        }

        List<BTMicroversionId> mvs = getElementMicroversions(elementId, clientCacheType);
        // A non-empty to id moves tracking from the from microversion to the to microversion
        // without adding duplicates. If from and to share an id, the list is left untouched.
        // Example: [m1, m2] with interval m1 to m3 becomes [m2, m3]. A null or empty to id only
        // stops tracking from.
        if (interval.getTo() != null && !TextUtils.isEmpty(interval.getTo().getTheId()))
        {
            // A non-null from must have a non-null id for this comparison.
            if (interval.getFrom() == null || !interval.getFrom().getTheId().equals(interval.getTo().getTheId()))
            {
                removeItem(mvs, interval.getFrom());
                if (!containsItem(mvs, interval.getTo()))
                {
                    mvs.add(interval.getTo());
                }
            }
        }
        else
        {
            removeItem(mvs, interval.getFrom());
        }
    }

    /**
     * Update cache state for a particular element with an interval of microversion changes and config changes
     * @param elementId the element Id to update the cache state for
     * @param interval the microversion and configuration interval, holding a beginning and ending microversion.
     */
    private void updateCacheState(String elementId, BTMicroversionIdAndConfigurationInterval interval, String clientCacheType)
    {
        if (TextUtils.isEmpty(elementId))
        {
            Timber.e(new Exception(), "Called updateCacheState with a null element id");
            return;
        }

        List<BTMicroversionIdAndConfiguration> mvsAndConfigs = getElementMvAndConfigs(elementId, clientCacheType);
        if (interval.getTo() != null && !TextUtils.isEmpty(interval.getTo().getMicroversion().getTheId()))
        {
            // From and to are compared with deepEquals here, so a change of configuration alone at
            // the same microversion still counts as a move.
            if (interval.getFrom() == null || !interval.getFrom().deepEquals(interval.getTo()))
            {
                removeItem(mvsAndConfigs, interval.getFrom());
                if (!containsItem(mvsAndConfigs, interval.getTo()))
                {
                    mvsAndConfigs.add(interval.getTo());
                }
            }
        }
        else
        {
            removeItem(mvsAndConfigs, interval.getFrom());
        }
    }

    /**
     * Get the list of microversions being tracked by the cache
     * @param elementId the element in question
     * @return a list of the microversions the cache is tracking for this element
     */
    private List<BTMicroversionId> getElementMicroversions(String elementId, String clientCacheType)
    {
        // Missing levels are created and stored on first access, so the caller always gets a
        // non-null list that is live inside cacheState_. Reading an element this way registers it
        // even when nothing is added.
        Map<String, List<BTMicroversionId>> elementMicroversions = cacheState_.get(elementId);
        if (elementMicroversions == null)
        {
            elementMicroversions = new HashMap<>();
            cacheState_.put(elementId, elementMicroversions);
        }

        List<BTMicroversionId> mvs = elementMicroversions.get(clientCacheType);
        if (mvs == null)
        {
            mvs = new ArrayList<>();
            elementMicroversions.put(clientCacheType, mvs);
        }

        return mvs;
    }

    /**
     * Get the list of microversions and configurations being tracked by the cache
     * @param elementId the element in question
     * @return a list of the microversions and configurations the cache is tracking for this element
     */
    private List<BTMicroversionIdAndConfiguration> getElementMvAndConfigs(String elementId, String clientCacheType)
    {
        // This works like getElementMicroversions, but the list is live inside
        // configurationCacheState_.
        Map<String, List<BTMicroversionIdAndConfiguration>> elementMicroversions = configurationCacheState_.get(elementId);
        if (elementMicroversions == null)
        {
            elementMicroversions = new HashMap<>();
            configurationCacheState_.put(elementId, elementMicroversions);
        }

        List<BTMicroversionIdAndConfiguration> mvs = elementMicroversions.get(clientCacheType);
        if (mvs == null)
        {
            mvs = new ArrayList<>();
            elementMicroversions.put(clientCacheType, mvs);
        }

        return mvs;
    }
    
    public BTUiAssemblyElementDefinition processAssembly(BTUiAssemblyElementDefinition assemblyData)
    {
        return processSingleAssembly(assemblyData);
    }
    
    private BTUiAssemblyElementDefinition processSingleAssembly(BTUiAssemblyElementDefinition assemblyData)
    {
        return applyServerMessage(assemblyData, assemblyData.getMicroversionIdAndConfigurationInterval(), assemblyModelMap_, BTAssembly.class);
    }

    /**
     * Update the local part studio models map based on data and client side edits from the server
     * @param partStudioData the new data from the server
     * @return the data to be either displayed or forwarded to graphics
     */
    public BTUiPartStudio processPartStudio(BTUiPartStudio partStudioData)
    {
        String elementId = partStudioData.getElementId();

        // retrieve the local pending client side edits
        Deque<BTInverseEditHolder> inversePendingEdits = inversePendingPartStudioModelEdits_.get(elementId);
        List<BTUiPartStudio> pendingEdits = pendingPartStudioModelEdits_.get(elementId);

        // Pending local edits mean the cached tree holds changes the server has not confirmed yet.
        // The server message is therefore rebased through processAndInsertMessage instead of being
        // applied directly.
        if (pendingEdits != null && !pendingEdits.isEmpty())
        {
            return processAndInsertMessage(partStudioData, partStudioModelMap_, inversePendingEdits,
                    pendingEdits, BTMModel.class);
        }

        return applyServerMessage(partStudioData, partStudioData.getIncrementInterval(), partStudioModelMap_, BTMModel.class);
    }

    public BTUiComputedData processComputedData(BTUiComputedData computedDataMessage)
    {
        return applyServerMessage(computedDataMessage, computedDataMessage.getMicroversionIdAndConfigurationInterval(), computedDataMap_, BTComputedData.class);
    }
    
    /**
     * Update the local feature data map based on data and client side edits from the server
     * @param featureDataMessage the new data from the server
     * @return the data to be either displayed or forwarded to graphics
     */
    public BTUiFeatureData processFeatureData(BTUiFeatureData featureDataMessage)
    {
        String elementId = featureDataMessage.getElementId();

        // retrieve the local pending client side edits
        Deque<BTInverseEditHolder> inversePendingEdits = inversePendingFeatureDataEdits_.get(elementId);
        List<BTUiFeatureData> pendingEdits = pendingFeatureDataEdits_.get(elementId);

        // The same rebasing rule as in processPartStudio applies here.
        if (pendingEdits != null && !pendingEdits.isEmpty())
        {
            return processAndInsertMessage(featureDataMessage, featureDataMap_, inversePendingEdits,
                    pendingEdits, BTFeatureDataTree.class);
        }

        return applyServerMessage(featureDataMessage, featureDataMessage.getIncrementInterval(), featureDataMap_, BTFeatureDataTree.class);
    }

    /**
     * Remove messages from a list of client side messages up to and including
     * the one with id messageId.  This means when a message comes back from
     * the server with that id we can remove it and all of the earlier messages
     * safely.
     */
    private static void removeMessagesUpTo(String messageId, List<? extends BTUiElementMessage> pendingEdits)
    {
        // Example: pending [a, b, c] with messageId b gives index 1, and subList(0, 2) clears a
        // and b, leaving [c]. The clear goes through the subList view, so it shrinks pendingEdits
        // itself.
        int lastMessageIndex = 0;
        for (BTUiElementMessage message : pendingEdits)
        {
            if (message.getMessageId().equals(messageId))
            {
                // get the index so we can clear everything up to this index later
                lastMessageIndex = pendingEdits.indexOf(message);
                break;
            }
        }

        // clear the list up to and including the index of the message
        // with the same id as this one
        pendingEdits.subList(0, lastMessageIndex + 1).clear();
    }

    /**
     * Apply changes to the part studio or feature data current tree node and pending client side messages.
     *
     * Apply the serverMessage to treeMap, and the inverse of the edits in pendingEdits.
     * Once the server message has been applied remove any edits in pendingEdits that have subsequent
     * edits in the server message then apply this edit from the server message onto the local tree.
     * Finally reapply the pending edits back onto the local tree.
     */
    private <T extends BTTreeNode, U extends BTUiClientElementStateMessage & BTUiTreeEditMessage<T>>
    U processAndInsertMessage(U serverMessage,
                              Map<String, BTDiffableTree<T>> treeMap,
                              Deque<BTInverseEditHolder> inversePendingEdits,
                              List<U> pendingEdits,
                              Class<T> serializableClassType)
    {
        String currentMessageId = serverMessage.getMessageId();
        // The base tree is found by the increment's from microversion, so the server message must
        // carry a from id. When the message carries an edit, applyServerMessage re-keys this same
        // tree object to the to microversion, so root reflects the server edit afterwards.
        BTDiffableTree<T> root = treeMap.get(serverMessage.getIncrementInterval().getFrom().getTheId());

        // reverse the changes we've applied locally that have not yet been returned from the server
        // We will apply these on top of the updated tree coming back from the server.
        while (inversePendingEdits.peek() != null)
        {
            // Inverse edits are popped newest first, so each one undoes its own local edit, and
            // all of them are popped, leaving root as it was before any local edit. When the
            // popped inverse belongs to the message the server just answered, that message and
            // every earlier pending edit are dropped, because the server result already contains
            // them.
            BTInverseEditHolder inverseEdit = inversePendingEdits.pop();
            inverseEdit.getTreeEdit().apply(root);
            if (currentMessageId.equals(inverseEdit.getMessageId()))
            {
                // We have applied all of the changes that the server has not yet applied.
                removeMessagesUpTo(currentMessageId, pendingEdits);
            }
        }

        // Apply the current message from the server
        applyServerMessage(serverMessage, serverMessage.getIncrementInterval(), treeMap, serializableClassType);

        // reapply any changes we have not yet seen the server apply
        for (U clientMessage : pendingEdits)
        {
            // The remaining edits are applied oldest first and their inverses pushed, so the
            // newest ends on top of the deque, matching the pop order of the next rebase. Example:
            // pending [a, b] pushes inv(a), then inv(b), and the next rebase pops inv(b) first.
            BTTreeEdit reversed = ((BTUiTreeEditMessage<T>) clientMessage).getTreeEdit().apply(root);
            inversePendingEdits.push(new BTInverseEditHolder(clientMessage.getMessageId(), reversed));
        }

        ((BTUiTreeEditMessage<T>) serverMessage).setTreeNode(root.getRoot());

        return serverMessage;
    }


    private <T extends BTTreeNode, U extends BTUiTreeEditMessage<T>>
    U applyServerMessage(U message, BTMicroversionIdInterval incrementInterval, Map<String, BTDiffableTree<T>> treeMap, Class<T> serializableClassType)
    {
        // Either end of the interval may be null and is passed on as a null id. The cache state is
        // updated before the tree so that, when the helper finds no base tree, its
        // removeCacheEntry drops the element instead of leaving the just-added microversion
        // tracked.
        String fromMicroversionId = incrementInterval.getFrom() == null ? null : incrementInterval.getFrom().getTheId();
        String toMicroversionId = incrementInterval.getTo() == null ? null : incrementInterval.getTo().getTheId();
        // Update the cache state
        updateCacheState(message.getElementId(), incrementInterval, message.getClientCacheType());
        // Apply any changes to the local tree
        applyServerMessage(message, fromMicroversionId, toMicroversionId, treeMap, serializableClassType);
        return message;
    }
    
    private <T extends BTTreeNode, U extends BTUiTreeEditMessage<T>>
    U applyServerMessage(U message, BTMicroversionIdAndConfigurationInterval increment, Map<BTMicroversionIdAndConfiguration, BTDiffableTree<T>> treeMap, Class<T> serializableClass)
    {
        // Update the cache state
        updateCacheState(message.getElementId(), increment, message.getClientCacheType());
        // Apply any changes to the local tree
        applyServerMessage(message, increment.getFrom(), increment.getTo(), treeMap, serializableClass);

        if (message instanceof BTUiAssemblyElementDefinition)
        {
            BTUiAssemblyElementDefinition assemblyElement = (BTUiAssemblyElementDefinition) message;
            BTUiComputedData computedData = assemblyElement.getComputedData();
            if (computedData != null)
            {
                // The nested computed data takes the element id and mv/config interval of the
                // enclosing assembly before going through its own map, so both are keyed by the
                // same pair.
                assemblyElement.getComputedData().setElementId(assemblyElement.getElement().getElementId());
                assemblyElement.getComputedData().setMicroversionIdAndConfigurationInterval(assemblyElement.getMicroversionIdAndConfigurationInterval());
                assemblyElement.setComputedData(processComputedData(computedData));
            }

            // When none was sent, an empty BTAssemblyAuxiliaryData is used, so
            // processAuxiliaryData always has data to cache and return when there is no auxiliary
            // edit.
            if (assemblyElement.getAuxiliaryData() == null)
            {
                assemblyElement.setAuxiliaryData(new BTAssemblyAuxiliaryData());
            }

            assemblyElement.setAuxiliaryData(processAuxiliaryData(assemblyElement));
        }

        return message;
    }

    private void applyIncrement(BTAssemblyTree sourceTree, BTAssemblyTree assemblyTreeIncrement)
    {
        // Merges in place by path. A path mapped to null in the increment is deleted from
        // sourceTree, and any other value overwrites or adds that path. Paths absent from the
        // increment are kept.
        for (String path : assemblyTreeIncrement.getPathToNodes().keySet())
        {
            if (assemblyTreeIncrement.getPathToNodes().get(path) == null)
            {
                //If there's a null node in the increment, remove it from the tree
                sourceTree.getPathToNodes().remove(path);
            }
            else
            {
                //Otherwise, overwrite the target
                sourceTree.getPathToNodes().put(path, assemblyTreeIncrement.getPathToNodes().get(path));
            }
        }
    }

    private void processSingleAssemblyInit(BTUiAssemblyElementDefinition assemblyData)
    {
        String elementId = assemblyData.getElementId();
        BTMicroversionIdAndConfigurationInterval increment = assemblyData.getMicroversionIdAndConfigurationInterval();

        // An increment with no paths and no nodes means nothing changed, so the cached tree for
        // the element is reused, or null if none was cached.
        if (assemblyData.getAssemblyTree() != null && assemblyData.getAssemblyTree().getIsIncrement()
                && assemblyData.getAssemblyTree().getPathToNodes().isEmpty()
                && assemblyData.getAssemblyTree().getNodes().isEmpty())
        {
            assemblyData.setAssemblyTree(assemblyTreeMap_.get(elementId));
        }
        else if (assemblyData.getAssemblyTree() != null && assemblyData.getAssemblyTree().getIsIncrement())
        {
            // An increment is merged into the cached tree. With no cached tree, the increment
            // itself becomes the stored tree.
            if (assemblyTreeMap_.get(elementId) != null)
            {
                BTAssemblyTree assemblyIncrement = assemblyTreeMap_.get(elementId);
                applyIncrement(assemblyIncrement, assemblyData.getAssemblyTree());
                assemblyTreeMap_.put(elementId, assemblyIncrement);
                assemblyData.setAssemblyTree(assemblyTreeMap_.get(elementId));
            }
            else
            {
                assemblyTreeMap_.put(elementId, assemblyData.getAssemblyTree());
            }
        }
        else if  (!elementId.isBlank())
        {
            BTAssemblyTree assemblyTree = assemblyData.getAssemblyTree();
            assemblyTreeMap_.put(elementId, assemblyTree);
            assemblyData.setAssemblyTree(assemblyTreeMap_.get(elementId));
        }
        if (!elementId.isBlank())
        {
            updateCacheState(elementId, increment, "MODEL_DEFINITION");
        }

        // everything needed has been retrieved from the server so we need to apply the last edit to have
        // the full client cache up to this mv/config pair
        if (assemblyData.getAssemblyEdit() instanceof BTTreeEdit)
        {
            assemblyModelMap_.put(increment.getTo(), new BTDiffableTreeImpl<>(assemblyData.getAssembly(), BTAssembly.class));
        }
        else
        {
            BTDiffableTree<BTAssembly> assemblyTree = assemblyModelMap_.get(increment.getFrom());
            if (assemblyTree != null) {
                assemblyData.getAssemblyEdit().apply(assemblyTree);
                // Sets the assembly in ui assembly model messages
                assemblyData.setAssembly(assemblyTree.getRoot());
                // Remove the tree with the old assembly id and add the tree with the new assembly id
                assemblyModelMap_.put(increment.getFrom(), null);
                assemblyModelMap_.put(increment.getTo(), assemblyTree);
            }
            else
            {
                // Without a base tree, the element's cache state entry is dropped.
                removeCacheEntry(elementId);
            }
            BTDiffableTree<BTAssemblyOutputData> outputDataTree = assemblyOutputDataMap_.get(increment.getFrom());
            if (outputDataTree != null) {
                assemblyOutputDataMap_.put(increment.getFrom(), null);
                assemblyOutputDataMap_.put(increment.getTo(), outputDataTree);
            }
            else
            {
                removeCacheEntry(elementId);
            }
        }
    }

    private BTAssemblyAuxiliaryData processAuxiliaryData(BTUiAssemblyElementDefinition assemblyData)
    {
        BTMicroversionIdAndConfigurationInterval mvAndConfigInterval = assemblyData.getMicroversionIdAndConfigurationInterval();
        BTTreeEdit auxiliaryEdit = assemblyData.getAuxiliaryEdit();

        BTAssemblyAuxiliaryData currentAuxiliaryData = assemblyData.getAuxiliaryData();
        if (auxiliaryEdit == null)
        {
            // Without an edit the message holds the full auxiliary data. It is cached under the to
            // pair unless the to microversion id is blank.
            if (!mvAndConfigInterval.getTo().getMicroversion().getTheId().isBlank())
                auxiliaryDataMap_.put(mvAndConfigInterval.getTo(), new BTDiffableTreeImpl<>(currentAuxiliaryData, BTAssemblyAuxiliaryData.class));
        }
        else
        {
            if (auxiliaryDataMap_.containsKey(mvAndConfigInterval.getFrom()))
            {
                // Older data that graphics was already fed but is needed to apply increments
                // from here. Apply edit to it and get new full actual data to feed graphics.
                BTDiffableTreeImpl<BTAssemblyAuxiliaryData> oldAssemblyAuxiliaryDataTree = (BTDiffableTreeImpl<BTAssemblyAuxiliaryData>) auxiliaryDataMap_.get(mvAndConfigInterval.getFrom());
                // A from key that was re-keyed earlier is still present but mapped to null, so
                // containsKey passes. This null check then skips the edit, and the caller gets the
                // incoming auxiliary data unchanged.
                if (oldAssemblyAuxiliaryDataTree != null && auxiliaryEdit != null) {
                    // Makes a copy of the old assembly auxiliary data to apply the edit on
                    BTDiffableTree<BTAssemblyAuxiliaryData> auxiliaryDataCopyForUpdate =
                            new BTDiffableTreeImpl<>(oldAssemblyAuxiliaryDataTree.getRoot(), BTAssemblyAuxiliaryData.class);
                    auxiliaryEdit.apply(auxiliaryDataCopyForUpdate);
                    currentAuxiliaryData = auxiliaryDataCopyForUpdate.getRoot();
                    auxiliaryDataMap_.put(mvAndConfigInterval.getFrom(), null);
                    auxiliaryDataMap_.put(mvAndConfigInterval.getTo(), (BTDiffableTreeImpl<BTAssemblyAuxiliaryData>) auxiliaryDataCopyForUpdate);
                }
            }
            else
            {
                // Cache data was missing for this interval, so cache tree should be cleared and let the cache
                // repopulate with full future messages
                removeCacheEntry(assemblyData.getElement().getElementId());
            }
        }
        return currentAuxiliaryData;
    }

    /**
     * A helper method for the other applyServerMessage methods
     * @param message the message received from the server to apply
     * @param oldId the microversion or mv/config pair that this increment is changing from
     * @param newId the microversion or mv/config pair that this increment is changing to
     * @param treeMap the tree to apply these edits on
     * @param <T> the root type for the tree
     * @param <U> the message class
     * @param <K> the microversion key type (either a microversion id or BTMicroversionIdAndConfiguration)
     */
    private <T extends BTTreeNode, U extends BTUiTreeEditMessage<T>, K> void applyServerMessage(U message,
                                                                                                K oldId,
                                                                                                K newId,
                                                                                                Map<K, BTDiffableTree<T>> treeMap,
                                                                                                Class<T> serializableClassType)
    {

        String elementId = message.getElementId();
        // if there's a full model application, set the tree to that and return
        if (message.getTreeEdit() == null && message.getTreeNode() != null)
        {
            // A full tree replaces whatever is stored under newId, and the entry under oldId is
            // not removed. With no newId the full tree is not stored at all.
            if (newId != null)
            {
                try 
                {
                    treeMap.put(newId, new BTDiffableTreeImpl<>(message.getTreeNode(), serializableClassType));
                }
                catch (BTAssertionException e)
                {
                    // An invalid tree is only logged, and the map is left unchanged.
                    Timber.e(e);
                }                
            }
            return;

        }
        else if (oldId == null && message.getTreeEdit() instanceof BTTreeEditNothing)
        {
            // A null increment interval with an empty edit means there isn't anything for us to do.
            return;
        }

        // When this map holds no trees at all, a delta is dropped and the element's cache state
        // entry is removed, without showing an error.
        if (treeMap == null || treeMap.isEmpty())
        {
            removeCacheEntry(elementId);
            return;
        }
        BTDiffableTree<T> tree = treeMap.get(oldId);
        if (tree != null)
        {
            // If we have a saved tree locally, apply the increment to that
            message.getTreeEdit().apply(tree);
            // Set the tree node from the model root after applying increment to it above
            message.setTreeNode(tree.getRoot());
            // The remove comes before the put so that, when oldId equals newId, the tree stays
            // stored.
            treeMap.remove(oldId);
            treeMap.put(newId, tree);
        }
        else
        {
            // Delete from the map so that the next full update does a full update
            removeCacheEntry(elementId);
            Timber.e("Received a delta without ever receiving full data for element %s", elementId);
            BTToastMaster.addToast(R.string.apply_tree_edit_error, BTToastMaster.ToastType.ERROR);
        }
    }

    public BTComputedData getComputedData(BTMicroversionIdAndConfiguration microversionIdAndConfiguration)
    {
        // Returns null when no tree is cached for exactly this mv/config pair, including pairs
        // whose entry was set to null when re-keyed.
        return computedDataMap_.get(microversionIdAndConfiguration) == null ? null : computedDataMap_.get(microversionIdAndConfiguration).getRoot();
    }

    public BTAssembly getAssembly(BTMicroversionIdAndConfiguration microversionIdAndConfiguration)
    {
        return assemblyModelMap_.get(microversionIdAndConfiguration) == null ? null : assemblyModelMap_.get(microversionIdAndConfiguration).getRoot();
    }

    public BTAssemblyOutputData getAssemblyOutputData(BTMicroversionIdAndConfiguration microversionIdAndConfiguration)
    {
        return assemblyOutputDataMap_.get(microversionIdAndConfiguration) == null ? null : assemblyOutputDataMap_.get(microversionIdAndConfiguration).getRoot();
    }

    public void processClientCacheFromGraphics(BTUiDocumentClientCacheState cacheState)
    {
        graphicsCache_ = cacheState;
    }

    /**
     * Process a client side model edit.  This is edit that is applied to the UI that is not yet applied
     * on the server.  As the server replies with later microversions these edits get applied to those
     * replies, until the server's response is the same microversion the client had applied the edit
     * to.
     * @param partStudioModelEdit the edit to apply
     * @param elementId the id of the part studio
     * @param treeId the id of the tree.  This may differ from the elementId
     */
    public void processClientSidePartStudioModelEdit(BTTreeEdit partStudioModelEdit,
                                                     String elementId,
                                                     String messageId,
                                                     String treeId)
    {
        if (partStudioModelEdit != null)
        {
            // The stub carries only the message id, the edit and the element id, and it is queued
            // as a pending edit like a full message.
            BTUiPartStudio messageStub = new BTUiPartStudio();
            messageStub.setMessageId(messageId);
            messageStub.setPartStudioEdit(partStudioModelEdit);
            messageStub.setElementId(elementId);

            messageStub = processClientSideEdit(messageStub,
                                                treeId,
                                                partStudioModelMap_,
                                                pendingPartStudioModelEdits_,
                                                inversePendingPartStudioModelEdits_);
            if (messageStub != null)
            {
                // the edit was successfully applied so post it
                BTApplication.bus.post(new LocalUiPartStudioEvent(messageStub));
            }
        }
    }

    public void processClientSideFeatureDataEdit(BTUiFeatureData message,
                                                 String treeId)
    {
        message = processClientSideEdit(message, treeId,
                                        featureDataMap_,
                                        pendingFeatureDataEdits_,
                                        inversePendingFeatureDataEdits_);
        if (message != null)
        {
            // the edit was successfully applied so post it
            BTApplication.bus.post(new LocalUiFeatureDataEvent(message));
        }
    }

    public BTUiDocumentClientCacheState getGraphicsCache()
    {
        // A clone is returned so the caller gets a separate object from the stored state.
        return graphicsCache_.clone();
    }

    /**
     * Process a client side edit to a model.  The issue here is that after applying the edit
     * we then need to track that edit until the server catches up with it.  We do this by recording it
     * in pendingEdits.  Once the model comes back we need to apply the inverse of the edit to restore
     * the original data.
     *
     * @return the message with its tree node set, or null if the tree is not cached
     */
    private <T extends BTTreeNode, U extends BTUiElementMessage & BTUiTreeEditMessage<T>>
    U processClientSideEdit(U message,
                            String treeId,
                            Map<String, BTDiffableTree<T>> treeMap,
                            Map<String, List<U>> pendingEdits,
                            Map<String, Deque<BTInverseEditHolder>> inverseEdits)
    {
        String elementId = message.getElementId();

        // The tree is found by treeId, while pending and inverse edits are grouped by elementId,
        // and the two may differ. A null return tells the public callers not to post an event.
        if (!treeMap.containsKey(treeId))
        {
            // This should be the part studio graphics bridge trying to apply an edit to an assembly.
            // Return null to prevent it from uselessly applying edits to values in the part studio cache.
            Timber.v("processClientSideEdit called on %s made in an assembly. Assemblies can't apply client side tree edits so we're discarding it.",  message.getClass().getSimpleName() );
            return null;
        }
        BTDiffableTree<T> tree = treeMap.get(treeId);

        BTTreeEdit treeEdit = ((BTUiTreeEditMessage)message).getTreeEdit();
        if (treeEdit != null)
        {
            // apply returns the inverse edit. It is stored with the message id and pushed, so the
            // newest local edit is undone first during a rebase.
            treeEdit = ((BTUiTreeEditMessage) message).getTreeEdit().apply(tree);
        }

        String messageId = message.getMessageId();

        if (!pendingEdits.containsKey(elementId)) {
            pendingEdits.put(elementId, new ArrayList<U>());
        }

        pendingEdits.get(elementId).add(message);

        if (!inverseEdits.containsKey(elementId)) {
            inverseEdits.put(elementId, new ArrayDeque<BTInverseEditHolder>());
        }

        inverseEdits.get(elementId).push(new BTInverseEditHolder(messageId, treeEdit));

        ((BTUiTreeEditMessage)message).setTreeNode(tree.getRoot());
        return message;
    }

    /**
     * Remove an element id from the cache state
     * @param elementId the id to remove
     */
    private void removeCacheEntry(String elementId)
    {
        getCacheState().remove(elementId);
        getConfigurationCacheState().remove(elementId);
    }

    /**
     * Reset the state of this object to allow for reuse on a new document
     */
    public void reset()
    {
        cacheState_ = new HashMap<>();
        configurationCacheState_ = new HashMap<>();
        assemblyModelMap_ = new HashMap<>();
        assemblyTreeMap_ = new HashMap<>();
        assemblyOutputDataMap_ = new HashMap<>();
        computedDataMap_ = new HashMap<>();
        auxiliaryDataMap_ = new HashMap<>();
        featureDataMap_ = new HashMap<>();
        partStudioModelMap_ = new HashMap<>();
        pendingPartStudioModelEdits_ = new HashMap<>();
        inversePendingPartStudioModelEdits_  = new HashMap<>();
        pendingFeatureDataEdits_ = new HashMap<>();
        inversePendingFeatureDataEdits_ = new HashMap<>();
        graphicsCache_ = new BTUiDocumentClientCacheState();
        elementsByElementId_ = new HashMap<>();
        setLastDiameterForSlot(null);
    }
    
    public void setElements(Map<String, BTAbstractDocumentComponent> elementsByElementID)
    {
        elementsByElementId_ = elementsByElementID;
    }

    /**
     * Gets the last diameter used for the slot feature.
     */
    public Double getLastDiameterUsedForSlot() {
        return lastDiameterForSlot;
    }

    /**
     * Saves the last diameter used for the slot feature.
     */
    public void setLastDiameterForSlot(Double lastDiameterForSlot) {
        this.lastDiameterForSlot = lastDiameterForSlot;
    }
    
    /**
     * save the last chamfer distance values
     */
    public void setLastChamferDistances(double chamferA, double chamferB)
    {
        // The getters return null until this is first called. The values are boxed when stored.
        lastChamferDistanceA_ = chamferA;
        lastChamferDistanceB_= chamferB;
    }
    
    /**
     * get last chamfer distance a
     */
    public Double getLastChamferDistanceA()
    {
        return lastChamferDistanceA_;
    }
    
    /**
     * get last chamfer distance b
     */
    public Double getLastChamferDistanceB()
    {
        return lastChamferDistanceB_;
    }
    
}
