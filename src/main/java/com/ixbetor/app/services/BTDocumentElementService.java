/*
 * Wraps a websocket manager to build the UI messages that edit, query and register one document
 * element, and sends them either one-way (send) or as calls whose reply goes to a
 * BTWebsocketCallback (call). Feature-tree edits take one path: the sendTreeEdit overloads wrap
 * one BTTreeEdit, or a BTTreeEditList built from several, in a BTUiSpecifyFeature.
 * applyLocallyThenCall then hands that edit to the shared BTDocumentCache under a fresh message id
 * and the active part studio microversion before sending it. The instance holds mutable state that
 * these paths read: the configuration id used at registration, a feature node id that, once set,
 * overrides the target feature of tree edits, and a map of active microversion ids keyed by type.
 * Subclasses supply insertion, removal, mass-property and part-studio filter behaviour.
 */
package com.ixbetor.app.services;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.fragments.editors.BTBaseDocumentPartImporter;
import com.ixbetor.app.models.BTDocumentCache;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTAssemblyReplicateNode;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.serialize.assembly.BTAssemblyDisplayState;
import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterFeatureList;
import com.ixbetor.serialize.bsedit.BTMUnitsDefault;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChange;
import com.ixbetor.serialize.diff.BTTreeEditChangeField;
import com.ixbetor.serialize.diff.BTTreeEditDeletion;
import com.ixbetor.serialize.diff.BTTreeEditInsertion;
import com.ixbetor.serialize.diff.BTTreeEditList;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.partstudiofolders.BTUiDeleteFolder;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.ui.BTGetEntityOrientationCall;
import com.ixbetor.serialize.ui.BTUiAddFeatureCall;
import com.ixbetor.serialize.ui.BTUiAddFeatureResponse;
import com.ixbetor.serialize.ui.BTUiBeginEdit;
import com.ixbetor.serialize.ui.BTUiCancel;
import com.ixbetor.serialize.ui.BTUiChangeAssemblyContext;
import com.ixbetor.serialize.ui.BTUiCommit;
import com.ixbetor.serialize.ui.BTUiDeleteFeature;
import com.ixbetor.serialize.ui.BTUiFeatureSuppressionStatus;
import com.ixbetor.serialize.ui.BTUiGetFeatureSettingsCall;
import com.ixbetor.serialize.ui.BTUiGetFeatureSettingsResponse;
import com.ixbetor.serialize.ui.BTUiGetLibraryDataResponse;
import com.ixbetor.serialize.ui.BTUiGetRevisionConfigurationCall;
import com.ixbetor.serialize.ui.BTUiGetRevisionConfigurationResponse;
import com.ixbetor.serialize.ui.BTUiMassPropResponse;
import com.ixbetor.serialize.ui.BTUiRedo;
import com.ixbetor.serialize.ui.BTUiRenameFeature;
import com.ixbetor.serialize.ui.BTUiSelectAssemblyContext;
import com.ixbetor.serialize.ui.BTUiSetFeatureSettingsCall;
import com.ixbetor.serialize.ui.BTUiSpecifyFeature;
import com.ixbetor.serialize.ui.BTUiUndo;
import com.ixbetor.serialize.ui.assembly.BTUiApplyDisplayStateMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrenceResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemSubscriptionRequest;
import com.ixbetor.serialize.ui.assembly.BTUiBeginOperation;
import com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInference;
import com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInferenceResponse;
import com.ixbetor.serialize.ui.assembly.BTUiUpdateDisplayStateMessage;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemType;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsChangeTableType;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsExpandOrCollapseRows;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableSubscriptionCall;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableSubscriptionCall;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.ixbetor.serialize.ui.document.BTUiAddDisplayState;
import com.ixbetor.serialize.ui.document.BTUiAssemblyFeatureSpecsCall;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState;
import com.ixbetor.serialize.ui.document.BTUiElementChangeRegistration;
import com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse;
import com.ixbetor.serialize.ui.document.BTUiQueryInsertables;
import com.ixbetor.serialize.ui.document.BTUiQueryInsertablesForConfiguration;
import com.ixbetor.serialize.ui.document.BTUiRemoveDisplayState;
import com.ixbetor.serialize.ui.follow.BTUiFollowRequest;
import com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState;
import com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsCall;
import com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchInsertDXFDWGCall;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTRandomness;
import com.pelratia.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Base class with common messaging functions for a document element.
 */
public abstract class BTDocumentElementService {

    /**
     * Key of the active microversion id used for client side edits.
     */
    public static final String PART_STUDIO = "displayData";

    /**
     * Another key name for activeMicroversionIds_; this class only ever reads the PART_STUDIO key,
     * so entries under this key are stored but not consulted here.
     */
    public static final String FEATURE_DATA = "featureData";

    /**
     * Further microversion key; like FEATURE_DATA, it is only meaningful to callers of
     * addActiveMicroversion.
     */
    public static final String COMPUTED_DATA = "computedData";

    /**
     * Source-retained marker annotation with no elements; nothing in this class reads it at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MicroversionType {
    }

    /**
     * Subclass hook that starts a named insert operation before insertables are added.
     */
    public abstract void beginInsertOperation(String insertionName);

    /**
     * Shortest insert form; the reply arrives on the callback as a
     * BTUiAssemblyInsertOccurrenceResponse.
     */
    public abstract void insertInsertable(BTUiBaseInsertable insertable, BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback);

    /**
     * Insert form that also carries display data and the importer that drives the insertion.
     */
    public abstract void insertInsertable(BTUiBaseInsertable insertable, BTInsertableDisplay insertableDisplay, BTBaseDocumentPartImporter baseImporter, BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback);

    /**
     * Fullest insert form; the flag tells the subclass whether a new reference instance is being
     * created.
     */
    public abstract void insertInsertable(boolean isNewReferenceInstance, BTUiBaseInsertable insertable, BTInsertableDisplay insertableDisplay, BTBaseDocumentPartImporter baseImporter, BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback);

    /**
     * Removes an insertable for the given configuration parameter list, replying on the callback.
     */
    public abstract void removeInsertables(BTUiBaseInsertable insertable, List<BTMParameter> configuration, BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback);

    /**
     * Removal form whose flags widen the scope to all instances and all feature studios.
     */
    public abstract void removeInsertables(boolean allInstances, boolean allFeatureStudios, BTUiBaseInsertable insertable, List<BTMParameter> configuration, BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback);

    /**
     * Subclass-specific mass-properties request for the given body selections; the returned
     * subscription ties replies to the callback.
     */
    public abstract BTWebsocketSubscription getMassPropertiesInfo(List<BTSelection> bodies, BTWebsocketCallback<BTUiMassPropResponse> callback);

    /**
     * Subclass-defined filter; getPartsAndAssemblyFilter builds on whatever this returns.
     */
    public abstract BTInsertablesFilter getPartStudioFilter();

    /**
     * Default allows assembly insertion; subclasses can override to refuse it.
     */
    public boolean canInsertAssemblies() {
        return true;
    }

    /**
     * Fresh filter each time, so callers may change it without affecting later calls.
     */
    public BTInsertablesFilter getAssemblyFilter() {
        return new BTInsertablesFilter().setIncludeAssemblies(true);
    }

    /**
     * Takes the subclass's part-studio filter and turns assemblies on, so the result holds both
     * parts and assemblies; setIncludeAssemblies returns the filter, which allows the chained
     * return.
     */
    public BTInsertablesFilter getPartsAndAssemblyFilter() {
        return getPartStudioFilter().setIncludeAssemblies(true);
    }

    /**
     * Element id stamped onto outgoing messages by send, call and many builders below.
     */
    protected String elementId_;
    /**
     * Configuration sent with the registration message; null means registration carries no
     * configuration. updateConfigurationId replaces it.
     */
    protected String configurationId_;

    /**
     * When set through setFeatureNodeId, every BTUiSpecifyFeature built here is aimed at this
     * feature node, overriding any featureNodeId passed to sendTreeEdit.
     */
    private BTObjectId featureNodeId_;

    /**
     * Transport for all messages; call(BTUiElementMessage) tolerates it being null, but the other
     * send paths dereference it directly.
     */
    protected BTWebSocketManager webSocketManager_;

    /**
     * Builds a reference that names an existing tree node by id alone; used for deletions, renames
     * and folder unpacking.
     */
    public static BTNodeReference createNodeWithId(BTObjectId nodeId) {
        BTNodeReference nodeReference = new BTNodeReference();
        nodeReference.setNodeId(nodeId);
        return nodeReference;
    }

    /**
     * Stores its arguments without checks; no message is sent until register or another send
     * method is invoked.
     */
    public BTDocumentElementService(BTWebSocketManager webSocketManager,
                                    String elementId, String configurationId) {
        webSocketManager_ = webSocketManager;
        elementId_ = elementId;
        configurationId_ = configurationId;
    }

    public String getElementId() {
        return elementId_;
    }

    /**
     * Uses the new feature itself as the tree edit, so the feature shows in the local cache before
     * the server replies.
     */
    public BTWebsocketSubscription addNewFeature(BTUiAddFeatureCall addFeatureCall,
                                                 BTWebsocketCallback<BTUiAddFeatureResponse> uiAddFeatureResponseCallback) {
        return applyLocallyThenCall(addFeatureCall, addFeatureCall.getNewFeature(), uiAddFeatureResponseCallback);
    }

    /**
     * Plain call: nothing is applied locally, and the element id is stamped by call.
     */
    public BTWebsocketSubscription getFeatureSettingsCall(BTUiGetFeatureSettingsCall call, BTWebsocketCallback<BTUiGetFeatureSettingsResponse> callback) {
        return call(call, callback);
    }

    /**
     * The reply is handled as BTUiGetFeatureSettingsResponse, the same type the get call uses.
     */
    public BTWebsocketSubscription setFeatureSettingsCall(BTUiSetFeatureSettingsCall call, BTWebsocketCallback<BTUiGetFeatureSettingsResponse> uiGetFeatureSettingsCallBack) {
        return call(call, uiGetFeatureSettingsCallBack);
    }

    /**
     * Registration goes out first, then a loading event blocks the UI with the loading_data
     * string; this method does not dismiss that screen.
     */
    public void registerAndShowLoadingScreen() {
        webSocketManager_.send(getRegistrationMessage());
        BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.loading_data));
    }

    /**
     * @return the UiElementChangeRegistrationMessage for this element / initial
     * state of client cache.
     */
    private BTUiElementChangeRegistration getRegistrationMessage() {
        // The registration lists only this element and reports what the client already holds, so
        // the server can send just what is missing.
        final BTUiElementChangeRegistration msg = new BTUiElementChangeRegistration();
        msg.setElementIds(Collections.singletonList(elementId_));
        if (configurationId_ != null) {
            msg.setConfiguration(configurationId_);
        }
        // The graphics cache object from BTDocumentCache is filled in place with the current
        // element and configuration state lists before it is attached to the message.
        final BTUiDocumentClientCacheState clientCache = BTDocumentCache.getInstance().getGraphicsCache();
        clientCache.setElementStateLists(BTDocumentCache.getInstance().getCacheState());
        clientCache.setElementWithConfigurationStateLists(BTDocumentCache.getInstance().getConfigurationCacheState());

        msg.setClientCache(clientCache);

        // A pending edit context stored on BTDocumentActivity is used once: it is attached here
        // and then cleared, so only the first registration after it is set carries it.
        BTElementEditAssemblyContext context = BTDocumentActivity.getContextToCreate();
        if (context != null) {
            msg.setEditContext(context);
            BTDocumentActivity.setContextToCreate(null);
        }
        return msg;
    }

    /**
     * One-way registration; unlike registerAndShowLoadingScreen it shows no loading UI.
     */
    public void register() {
        webSocketManager_.send(getRegistrationMessage());
    }

    /**
     * Same registration message, but sent as a call so the reply reaches the callback.
     */
    public void register(BTWebsocketCallback callback) {
        webSocketManager_.call(getRegistrationMessage(), callback);
    }

    /**
     * Sets the id of the current element on Message and sends it to server.
     */
    public void send(BTUiElementMessage uiMsg) {
        uiMsg.setElementId(elementId_);
        webSocketManager_.send(uiMsg);
    }

    /**
     * A fresh random id is shared by the locally applied edit and the outgoing message, so the
     * cache entry and the server message carry the same id. If no PART_STUDIO microversion has
     * been added, null is passed to the cache.
     */
    public void applyLocallyThenSend(BTUiElementMessage uiMsg, BTTreeEdit edit) {
        String messageId = BTRandomness.elementId();
        BTDocumentCache.getInstance().processClientSidePartStudioModelEdit(edit, elementId_, messageId, activeMicroversionIds_.get(PART_STUDIO));
        uiMsg.setMessageId(messageId);
        send(uiMsg);
    }

    /**
     * Same as send, but wait for a response
     */
    public BTWebsocketSubscription call(BTUiElementMessage uiMsg, BTWebsocketCallback callback) {
        uiMsg.setElementId(elementId_);
        return this.webSocketManager_ != null ? this.webSocketManager_.call(uiMsg, callback) : null;
    }

    /**
     * Follow requests are passed through without an element id being set here.
     */
    public BTWebsocketSubscription call(BTUiFollowRequest uiMsg, BTWebsocketCallback callback) {
        return this.webSocketManager_.call(uiMsg, callback);
    }

    /**
     * Separate overload because BTUiSpecifyFeature is routed straight to the manager; unlike the
     * BTUiElementMessage overload it has no null check on the manager.
     */
    public BTWebsocketSubscription call(BTUiSpecifyFeature uiMsg, BTWebsocketCallback callback) {
        uiMsg.setElementId(elementId_);
        return this.webSocketManager_.call(uiMsg, callback);
    }

    /**
     * Local edit first, then the call; the cache sees the edit before any server reply can arrive.
     */
    public BTWebsocketSubscription applyLocallyThenCall(BTUiElementMessage uiMsg, BTTreeEdit edit,
                                                        BTWebsocketCallback callback) {
        String messageId = BTRandomness.elementId();
        BTDocumentCache.getInstance().processClientSidePartStudioModelEdit(edit, elementId_, messageId, activeMicroversionIds_.get(PART_STUDIO));
        uiMsg.setMessageId(messageId);
        return call(uiMsg, callback);
    }

    /**
     * Besides the local edit, attaches the active PART_STUDIO microversion as the selection
     * microversion when one is known, so the server can read selections against that state. The
     * branch is skipped when no such key has been added.
     */
    public BTWebsocketSubscription applyLocallyThenCall(BTUiSpecifyFeature uiMsg, BTTreeEdit edit,
                                                        BTWebsocketCallback callback) {
        String messageId = BTRandomness.elementId();
        BTDocumentCache.getInstance().processClientSidePartStudioModelEdit(edit, elementId_, messageId, activeMicroversionIds_.get(PART_STUDIO));
        uiMsg.setMessageId(messageId);
        if (activeMicroversionIds_ != null && activeMicroversionIds_.get(PART_STUDIO) != null) {
            BTMicroversionId selectionMicroversion = new BTMicroversionId();
            selectionMicroversion.setTheId(activeMicroversionIds_.get(PART_STUDIO));
            uiMsg.setSelectionMicroversion(selectionMicroversion);
        }
        uiMsg.setElementId(getElementId());
        return call(uiMsg, callback);
    }

    /**
     * Same order as the other overloads: the cache records the edit under the new message id, then
     * the call goes out through call, which also stamps the element id.
     */
    public BTWebsocketSubscription applyLocallyThenCall(BTUiAddFeatureCall uiMsg, BTTreeEdit edit,
                                                        BTWebsocketCallback callback) {
        String messageId = BTRandomness.elementId();
        BTDocumentCache.getInstance().processClientSidePartStudioModelEdit(edit, elementId_, messageId, activeMicroversionIds_.get(PART_STUDIO));
        uiMsg.setMessageId(messageId);
        return call(uiMsg, callback);
    }

    /**
     * Always one step; the description is what appears in the undo history.
     */
    public void sendUndo() {
        BTUiUndo undo = new BTUiUndo();
        undo.setUndoSteps(1);
        undo.setEditDescription("Undo 1 step");
        send(undo);
    }

    /**
     * Mirrors sendUndo: one step forward.
     */
    public void sendRedo() {
        BTUiRedo redo = new BTUiRedo();
        redo.setRedoSteps(1);
        redo.setEditDescription("Redo 1 step");
        send(redo);
    }

    /**
     * Subscribes for an item using the message with type BTUiAssemblyItemSubscriptionRequest.
     *
     * @param requestId ID of the request
     * @param nodeId    Node ID of the desired node
     * @param itemType  Type of the item to subscribe for
     */
    public void sendBTUiAssemblyItemSubscriptionRequest(String requestId, String nodeId, GBTUiAssemblyItemType itemType) {
        // An empty BTOccurrence is set as the parent occurrence, and the element id is set here as
        // well as by send.
        BTUiAssemblyItemSubscriptionRequest subReq = new BTUiAssemblyItemSubscriptionRequest();
        BTOccurrence occ = new BTOccurrence();
        subReq.setParentOccurrence(occ);
        subReq.setNodeId(nodeId);
        subReq.setRequestId(requestId);
        subReq.setItemType(itemType);
        subReq.setElementId(elementId_);
        send(subReq);
    }

    /**
     * The node id selects the stored display state; its name only feeds the edit description, for
     * example a state named Front gives "Apply display state : Front".
     */
    public void callBTUiApplyDisplayStateMessage(BTAssemblyDisplayState assemblyDisplayState, BTWebsocketCallback callBack) {
        BTUiApplyDisplayStateMessage message = new BTUiApplyDisplayStateMessage();
        message.setNodeId(assemblyDisplayState.getNodeId());
        message.setEditDescription("Apply display state : " + assemblyDisplayState.getName());
        call(message, callBack);
    }

    /**
     * Setting the element id here duplicates what call does; the node id picks the state to
     * overwrite.
     */
    public void callBTUiUpdateDisplayStateMessage(BTAssemblyDisplayState checkedDisplayState, BTWebsocketCallback callBack) {
        BTUiUpdateDisplayStateMessage message = new BTUiUpdateDisplayStateMessage();
        message.setEditDescription("Update display state : " + checkedDisplayState.getName());
        message.setNodeId(checkedDisplayState.getNodeId());
        message.setElementId(elementId_);

        call(message, callBack);
    }

    /**
     * One-way: no reply is awaited for removing a display state.
     */
    public void sendBTUiRemoveDisplayStateMessage(BTAssemblyDisplayState checkedDisplayState) {
        BTUiRemoveDisplayState uiRemoveDisplayState = new BTUiRemoveDisplayState();
        uiRemoveDisplayState.setEditDescription("Remove display state : " + checkedDisplayState.getName());
        uiRemoveDisplayState.setNodeId(checkedDisplayState.getNodeId());

        send(uiRemoveDisplayState);
    }

    /**
     * Only the name is sent; the server assigns the node for the new display state.
     */
    public void callBTUiAddDisplayStateMessage(String displayStateName, BTWebsocketCallback callBack) {
        BTUiAddDisplayState message = new BTUiAddDisplayState();
        message.setEditDescription("Save display state : " + displayStateName);
        message.setDisplayStateName(displayStateName);
        call(message, callBack);
    }

    /**
     * Builds a field-change edit that writes the new name into the named node field and attaches
     * it to the rename message. applyLocallyThenSend then applies the same edit to the local cache
     * and sends, so the list shows the new name at once.
     */
    protected void renameFeature(String featureId, BTObjectId nodeId, String featureName, boolean isDefaultFeature) {
        BTUiRenameFeature renameFeatureMsg = new BTUiRenameFeature();
        renameFeatureMsg.setFeatureId(featureId);
        renameFeatureMsg.setIsDefaultFeature(isDefaultFeature);

        BTTreeEditChangeField changeFieldEdit = new BTTreeEditChangeField();
        // Field index of the feature name
        changeFieldEdit.setFieldIndex(548866);
        changeFieldEdit.setNode(BTDocumentElementService.createNodeWithId(nodeId));
        changeFieldEdit.setNewValue(new BTFieldValueString(featureName));
        renameFeatureMsg.setFeatureChange(changeFieldEdit);
        renameFeatureMsg.setEditDescription("Rename : " + featureName);
        applyLocallyThenSend(renameFeatureMsg, changeFieldEdit);

    }

    /**
     * Forwards with a null description, so no edit description is set on the resulting message.
     */
    public void sendQueryListItemAdded(BTMParameter queryParameter, HashSet<BTMIndividualQueryBase> newQueryListItemsToAdd) {
        sendQueryListItemAdded(null, queryParameter, newQueryListItemsToAdd);
    }

    /**
     * Every query in the set becomes an insertion into the parameter's node. Because the set is a
     * HashSet, the order of the insertion edits follows its iteration order, not the order in
     * which items were added.
     */
    public void sendQueryListItemAdded(String editDescription, BTMParameter queryParameter, HashSet<BTMIndividualQueryBase> newQueryListItemsToAdd) {
        BTInsertionLocation insertionLocation = new BTInsertionLocation();
        insertionLocation.setNodeId(queryParameter.getNodeIdRaw());
        // Occurrence queries are inserted into a different child field than plain query lists.
        if (queryParameter instanceof BTMParameterQueryWithOccurrenceList) {
            insertionLocation.setChildFieldIndex(274432);
        } else {
            insertionLocation.setChildFieldIndex(606208);
        }

        // All insertions share this one location object, so each gets the same field and
        // placement.
        insertionLocation.setBefore(false);

        ArrayList<BTTreeEdit> editList = new ArrayList<>();
        for (BTMIndividualQueryBase queryToAdd : newQueryListItemsToAdd) {
            BTTreeEditInsertion insertionEdit = new BTTreeEditInsertion();
            insertionEdit.setNewNode(queryToAdd);
            insertionEdit.setLocation(insertionLocation);
            editList.add(insertionEdit);
        }

        // A list is passed, so this resolves to the Collection overload, which bundles the
        // insertions into a single BTTreeEditList and so sends one message.
        sendTreeEdit(editDescription, editList, "");
    }

    /**
     * Persists for the life of the service; every later tree edit built here is targeted at this
     * node until it is reset to null.
     */
    public void setFeatureNodeId(BTObjectId featureNodeId) {
        featureNodeId_ = featureNodeId;
    }

    /**
     * Replaces the node identified by the stored copy's id with the new item, as a single change
     * edit.
     */
    public void sendNewFeatureListItemAdded(BTMParameterFeatureList newItem, BTMParameterFeatureList storedCopy) {
        BTTreeEditChange change = new BTTreeEditChange();
        BTNodeReference oldNode = new BTNodeReference();
        oldNode.setNodeId(storedCopy.getNodeIdRaw());
        change.setNewNode(newItem);
        change.setOldNode(oldNode);
        sendTreeEdit(change);
    }

    /**
     * Old and new node share the node's own id, so the edit swaps the node's content in place.
     */
    public void sendTreeChange(BTTreeNode node) {
        BTTreeEditChange change = new BTTreeEditChange();
        BTNodeReference oldNode = new BTNodeReference();
        oldNode.setNodeId(node.getNodeIdRaw());
        change.setOldNode(oldNode);
        change.setNewNode(node);
        sendTreeEdit(change);
    }

    /**
     * Delegates with an empty string as the third argument.
     */
    public void sendTreeDeletion(BTObjectId nodeId) {
        sendTreeDeletions(Collections.singletonList(nodeId), "");
    }

    public void sendTreeDeletion(BTObjectId nodeId, String undoRedoDescription) {
        sendTreeDeletions(Collections.singletonList(nodeId), undoRedoDescription);
    }

    /**
     * Null or empty input returns without sending anything; otherwise one deletion edit per id is
     * bundled into a single tree edit list.
     */
    public void sendTreeDeletions(Collection<BTObjectId> nodeIds) {
        if (nodeIds == null || nodeIds.isEmpty()) {
            return;
        }
        ArrayList<BTTreeEdit> edits = new ArrayList<>();
        for (BTObjectId nodeId : nodeIds) {
            BTTreeEditDeletion deletion = new BTTreeEditDeletion();
            deletion.setNode(new BTNodeReference());
            deletion.getNode().setNodeId(nodeId);
            edits.add(deletion);
        }

        sendTreeEdit(null, edits, "");
    }

    /**
     * Same guard and bundling as the overload above, but forwards the given string instead of an
     * empty one.
     */
    public void sendTreeDeletions(Collection<BTObjectId> nodeIds, String undoRedoDescription) {
        if (nodeIds == null || nodeIds.isEmpty()) {
            return;
        }
        ArrayList<BTTreeEdit> edits = new ArrayList<>();
        for (BTObjectId nodeId : nodeIds) {
            BTTreeEditDeletion deletion = new BTTreeEditDeletion();
            deletion.setNode(new BTNodeReference());
            deletion.getNode().setNodeId(nodeId);
            edits.add(deletion);
        }
        sendTreeEdit(null, edits, undoRedoDescription);
    }

    /**
     * No description and no callback; the edit is still applied locally before sending.
     */
    public void sendTreeEdit(BTTreeEdit treeEdit) {
        sendTreeEdit(null, treeEdit, null);
    }

    /**
     * Resolves to the three-argument overload with a null callback.
     */
    public void sendTreeEdit(String editDescription, BTTreeEdit treeEdit) {
        sendTreeEdit(editDescription, treeEdit, null);
    }

    /**
     * Description left null, so the message carries no edit description.
     */
    public void sendTreeEdit(BTTreeEdit treeEdit, BTWebsocketCallback callback) {
        sendTreeEdit(null, treeEdit, callback);
    }

    /**
     * The featureNodeId argument is set first and then replaced by featureNodeId_ whenever that
     * field is non-null. The sequence id is always 0, and the element id is set here and again in
     * applyLocallyThenCall.
     */
    public void sendTreeEdit(String editDescription, BTTreeEdit treeEdit, String featureNodeId, BTWebsocketCallback callback) {
        BTUiSpecifyFeature specifyFeature = new BTUiSpecifyFeature();
        specifyFeature.setFeatureChange(treeEdit);
        specifyFeature.setFeatureNodeId(featureNodeId);
        specifyFeature.setSequenceId(0);
        specifyFeature.setElementId(elementId_);
        if (editDescription != null) {
            specifyFeature.setEditDescription(editDescription);
        }
        if (featureNodeId_ != null) {
            specifyFeature.setFeatureNodeId(featureNodeId_.toString());
        }

        applyLocallyThenCall(specifyFeature, treeEdit, callback);
    }

    /**
     * Like the four-argument form but sets no explicit feature node, so the target is
     * featureNodeId_ or nothing.
     */
    public void sendTreeEdit(String editDescription, BTTreeEdit treeEdit, BTWebsocketCallback callback) {
        BTUiSpecifyFeature specifyFeature = new BTUiSpecifyFeature();
        specifyFeature.setFeatureChange(treeEdit);
        specifyFeature.setSequenceId(0);
        if (editDescription != null) {
            specifyFeature.setEditDescription(editDescription);
        }
        if (featureNodeId_ != null) {
            specifyFeature.setFeatureNodeId(featureNodeId_.toString());
        }

        applyLocallyThenCall(specifyFeature, treeEdit, callback);
    }

    /**
     * Sends a tree edit for the reference entities of a parameter to the backend without
     * applying it locally first.
     *
     * @param editDescription A description of the edit
     * @param treeEdit        A treeEdit containing the new parameter data with the reference entities
     * @param callback        Requests are async so we can pass in a callback for when we get a response back.
     */
    public void sendReferenceParameterModeTreeEdit(String editDescription, BTTreeEdit treeEdit,
                                                   BTWebsocketCallback callback) {
        // Assigns its own random message id, because it skips applyLocallyThenCall, which is what
        // sets one on the other paths.
        BTUiSpecifyFeature specifyFeature = new BTUiSpecifyFeature();
        specifyFeature.setFeatureChange(treeEdit);
        specifyFeature.setSequenceId(0);
        if (editDescription != null) {
            specifyFeature.setEditDescription(editDescription);
        }
        if (featureNodeId_ != null) {
            specifyFeature.setFeatureNodeId(featureNodeId_.toString());
        }
        specifyFeature.setMessageId(BTRandomness.elementId());
        call(specifyFeature, callback);
    }

    /**
     * Takes a caller-built BTUiSpecifyFeature and fills in sequence id, element id and feature
     * node before running its own feature change through the local cache and sending it with no
     * callback.
     */
    public void sendArrayItemInContextTreeEdit(BTUiSpecifyFeature treeEdit) {
        treeEdit.setSequenceId(0);
        treeEdit.setMessageId(BTRandomness.elementId());
        treeEdit.setElementId(getElementId());
        if (featureNodeId_ != null) {
            treeEdit.setFeatureNodeId(featureNodeId_.toString());
        }
        applyLocallyThenCall(treeEdit, treeEdit.getFeatureChange(), null);
    }

    /**
     * Same preparation as sendArrayItemInContextTreeEdit but goes straight to the manager, so
     * nothing is applied locally and no reply is handled.
     */
    public void sendInContextTreeEdit(BTUiSpecifyFeature specifyFeature) {
        specifyFeature.setSequenceId(0);
        specifyFeature.setMessageId(BTRandomness.elementId());
        specifyFeature.setElementId(getElementId());
        if (featureNodeId_ != null) {
            specifyFeature.setFeatureNodeId(featureNodeId_.toString());
        }
        webSocketManager_.call(specifyFeature, null);
    }

    /**
     * Sent through the manager directly, so no element id is stamped here; only a fresh message id
     * is added.
     */
    public void sendSelectAssemblyContext(BTUiSelectAssemblyContext selectContext,
                                          BTWebsocketCallback uiSelectAssemblyCallback) {
        selectContext.setMessageId(BTRandomness.elementId());
        webSocketManager_.call(selectContext, uiSelectAssemblyCallback);
    }

    /**
     * One call with no callback; the reply, if any, is not handled here.
     */
    public void sendChangeAssemblyContext(BTUiChangeAssemblyContext changeContext) {
        changeContext.setMessageId(BTRandomness.elementId());
        webSocketManager_.call(changeContext, null);
    }

    /**
     * Send a history edit for one or more changes to the feature tree.
     *
     * @param editDescription A description of the edit
     * @param treeEdits       One or more tree edits
     */
    public void sendTreeEdit(String editDescription, Collection<BTTreeEdit> treeEdits, String featureNodeId) {
        // Copies the edits into the list object returned by getEdits in iteration order, so that
        // list must be writable.
        BTTreeEditList editList = new BTTreeEditList();
        List<BTTreeEdit> edits = editList.getEdits();
        for (BTTreeEdit treeEdit : treeEdits) {
            edits.add(treeEdit);
        }

        // Always a single BTUiSpecifyFeature with no callback, so the whole batch is one message.
        sendTreeEdit(editDescription, editList, featureNodeId, null);
    }

    /**
     * Collects each item's node id and sets one suppression flag for all of them. For example,
     * suppressing two features gives "Suppress : 2 items". A null edit is passed to the local
     * cache together with the message id.
     */
    public void changeSuppressStatus(Collection<? extends BTListItem> listItems, boolean isItemSuppressed) {
        BTUiFeatureSuppressionStatus uiFeatureSuppressionStatus = new BTUiFeatureSuppressionStatus();
        ArrayList<String> nodesToSuppress = new ArrayList<>();
        for (BTListItem feature : listItems) {
            nodesToSuppress.add(feature.getNodeId());
        }
        uiFeatureSuppressionStatus.setEditDescription((isItemSuppressed ? "Suppress" : "Unsuppress") + generateEditDescriptionSuffix(listItems, "item"));
        uiFeatureSuppressionStatus.setNodeIds(nodesToSuppress);
        uiFeatureSuppressionStatus.setElementId(elementId_);
        uiFeatureSuppressionStatus.setSuppress(isItemSuppressed);
        applyLocallyThenSend(uiFeatureSuppressionStatus, null);
    }

    /**
     * Wraps the single item so it shares the batch path and produces "Suppress : 1 item" or
     * "Unsuppress : 1 item".
     */
    public void changeSuppressStatus(BTListItem listItem, boolean isItemSuppressed) {
        changeSuppressStatus(Collections.singletonList(listItem), isItemSuppressed);
    }

    /**
     * Unpacks the selected folder feature, deleting the folder node but keeping its contents.
     *
     * @param selection Item (only folders allowed) to unpack.
     */
    public void unpackFeature(BTListItem selection) {
        // Keeping contents means only the folder node goes, and the features inside it stay.
        BTUiDeleteFolder deleteFolderMsg = new BTUiDeleteFolder();
        deleteFolderMsg.setElementId(elementId_);
        deleteFolderMsg.setFolderNode(createNodeWithId(selection.getNodeIdRaw()));
        deleteFolderMsg.setEditDescription("Unpack folder " + selection.getName());
        deleteFolderMsg.setKeepContents(true);

        send(deleteFolderMsg);
    }

    public void deleteFeature(BTListItem listItem) {
        deleteFeatures(Collections.singletonList(listItem));
    }

    /**
     * Deletes the list of features
     */
    public void deleteFeatures(Collection<? extends BTListItem> features) {
        // All deletions go into one BTTreeEditList inside a single BTUiDeleteFeature, so the
        // server receives them as one message.
        BTTreeEditList treeEdit = new BTTreeEditList();
        List<BTTreeEdit> edits = new ArrayList<>();

        // Remembers the first item so that a single deletion can be named in the description.
        BTListItem feature = null;
        for (BTListItem nextFeature : features) {
            if (feature == null) {
                feature = nextFeature;
            }
            BTTreeEditDeletion deletion = new BTTreeEditDeletion();
            // Each branch builds a reference to the item's raw node id.
            if (nextFeature instanceof BTAssemblyReplicateNode) {
                deletion.setNode(BTDocumentElementService.createNodeWithId(((BTAssemblyReplicateNode) nextFeature).getNodeIdRaw()));
            } else if (nextFeature instanceof BTPatternInstanceNode) {
                deletion.setNode(BTDocumentElementService.createNodeWithId(nextFeature.getNodeIdRaw()));
            } else {
                deletion.setNode(BTDocumentElementService.createNodeWithId(nextFeature.getNodeIdRaw()));
            }
            edits.add(deletion);
        }

        treeEdit.setEdits(edits);

        BTUiDeleteFeature deleteFeatureMessage = new BTUiDeleteFeature();
        deleteFeatureMessage.setFeatureDeletion(treeEdit);

        // With one item the description uses its name, for example "Delete : Fillet 1"; otherwise
        // the count, for example "Delete : 3 features". An empty collection gives "Delete : 0
        // features" and never touches the null first item.
        int length = features.size();
        deleteFeatureMessage.setEditDescription("Delete : " + (length == 1 ? feature.getName() : length + " features"));
        deleteFeatureMessage.setElementId(elementId_);
        send(deleteFeatureMessage);
    }

    /**
     * Sends a message to the backend which begins a named operation.
     *
     * @param editDescription       The operation name
     * @param recorderInstructionId The operation id
     */
    protected void beginOperation(String editDescription, String recorderInstructionId) {
        // The description is sent as the operation name and the recorder instruction id as the
        // operation id.
        BTUiBeginOperation beginOperation = new BTUiBeginOperation();
        beginOperation.setOperationName(editDescription);
        beginOperation.setOperationId(recorderInstructionId);
        send(beginOperation);
    }

    /**
     * Sends a Begin Edit message, beginning the edit of the specified feature
     *
     * @param featureNodeId ID of the feature node to begin editing
     * @see com.ixbetor.serialize.ui.BTUiBeginEdit
     */
    public void sendBeginEditFeatureMessage(String featureNodeId) {
        // Rollback is set to after the feature, so the model is shown with that feature in place
        // while it is edited.
        BTUiBeginEdit beginEdit = new BTUiBeginEdit();
        beginEdit.setNodeId(featureNodeId);
        beginEdit.setRollbackState(GBTUiEditRollbackState.ROLLBACK_AFTER_FEATURE);
        this.send(beginEdit);
    }

    /**
     * Sends a Commit message
     */
    public void commitFeature(String featureNodeId, String editDescription) {
        // Closes an edit on the given feature node and records the description for the undo
        // history.
        BTUiCommit commitMsg = new BTUiCommit();
        commitMsg.setFeatureNodeId(featureNodeId);
        commitMsg.setEditDescription(editDescription);
        this.send(commitMsg);
    }

    /**
     * Sends a Cancel message
     */
    public void cancelFeature(String featureNodeId) {
        // Ends the edit on the given node without a commit.
        BTUiCancel cancelMsg = new BTUiCancel();
        cancelMsg.setFeatureNodeId(featureNodeId);
        this.send(cancelMsg);
    }

    public BTWebSocketManager getWebSocketManager() {
        return webSocketManager_;
    }

    /**
     * Sent straight to the manager, so no element id is set by this class.
     */
    public void getAssemblyLibraryData(BTWebsocketCallback<BTUiGetLibraryDataResponse> callback) {
        BTUiAssemblyFeatureSpecsCall requestLibraryData = new BTUiAssemblyFeatureSpecsCall();
        webSocketManager_.call(requestLibraryData, callback);
    }

    public void getCoordinateSystemInferenceForOccurrenceId(String mateConnectorOccurrencePathString, String deterministicId,
                                                            BTWebsocketCallback<BTUiGetCoordinateSystemInferenceResponse> callback) {
        // The occurrence is rebuilt from its path string by BTAssemblyUtils before sending.
        BTUiGetCoordinateSystemInference coordSysCall = new BTUiGetCoordinateSystemInference();
        coordSysCall.setDeterministicID(deterministicId);
        coordSysCall.setOccurrence(BTAssemblyUtils.occurrenceFromPathString(mateConnectorOccurrencePathString));
        call(coordSysCall, callback);
    }

    public void getCoordinateSystemInferenceForOccurrenceId(String mateConnectorOccurrencePathString, String deterministicId,
                                                            String assemblyNodeIdBeingEdited,
                                                            BTWebsocketCallback<BTUiGetCoordinateSystemInferenceResponse> callback) {
        // As the overload above, but adds the in-context assembly node only when one is given,
        // leaving the field unset otherwise.
        BTUiGetCoordinateSystemInference coordSysCall = new BTUiGetCoordinateSystemInference();
        coordSysCall.setDeterministicID(deterministicId);
        coordSysCall.setOccurrence(BTAssemblyUtils.occurrenceFromPathString(mateConnectorOccurrencePathString));
        if (assemblyNodeIdBeingEdited != null) {
            coordSysCall.setInContextAssemblyNodeId(assemblyNodeIdBeingEdited);
        }
        call(coordSysCall, callback);
    }

    /**
     * Takes the entity id and occurrence path from the selection and forwards them to the string
     * form.
     */
    public void sendGetOrientationCall(BTSelection btAssemblySelection, BTWebsocketCallback responseCallback) {
        sendGetOrientationCall(btAssemblySelection.getEntityId(), btAssemblySelection.getOccurrencePath(), responseCallback);
    }

    /**
     * Asks for full orientation, not only planes, on the entity within the occurrence parsed from
     * occurrencePath.
     */
    public void sendGetOrientationCall(String path, String occurrencePath, BTWebsocketCallback responseCallback) {
        BTGetEntityOrientationCall getOrientationCall = new BTGetEntityOrientationCall();
        getOrientationCall.setEntityId(path);
        getOrientationCall.setPlaneOnly(false);
        getOrientationCall.setOccurrence(BTAssemblyUtils.occurrenceFromPathString(occurrencePath));
        call(getOrientationCall, responseCallback);
    }

    /**
     * Sends a caller-built call unchanged apart from the element id that call stamps.
     */
    public void sendGetOrientationCall(BTGetEntityOrientationCall getOrientationCall, BTWebsocketCallback responseCallback) {
        call(getOrientationCall, responseCallback);
    }

    /**
     * Leaves the occurrence null and does not set planeOnly, so the message keeps whatever default
     * that field has.
     */
    public void sendGetOrientationCall(String path, BTWebsocketCallback responseCallback) {
        BTGetEntityOrientationCall getOrientationCall = new BTGetEntityOrientationCall();
        getOrientationCall.setEntityId(path);
        getOrientationCall.setOccurrence(null);
        call(getOrientationCall, responseCallback);
    }

    /**
     * Goes to the manager directly; the target element comes from the argument, not from
     * elementId_.
     */
    public BTWebsocketSubscription getInsertablesForElement(String currentElementId, BTInsertablesFilter filter, BTWebsocketCallback<BTUiQueryAssemblyInsertableElementsResponse> callback) {
        BTUiQueryInsertables queryInsertables = new BTUiQueryInsertables();
        queryInsertables.setTargetElementId(currentElementId);
        queryInsertables.setFilter(filter);
        return webSocketManager_.call(queryInsertables, callback);
    }

    /**
     * Only later registration messages pick up the new id; nothing is sent here.
     */
    public void updateConfigurationId(String configurationId) {
        this.configurationId_ = configurationId;
    }

    public BTWebsocketSubscription getInsertablesFromDocument(String documentId, String documentWVM, String wvmId,
                                                              BTInsertablesFilter filter, List<BTMParameter> configuration, String currentElementId,
                                                              BTWebsocketCallback<BTUiQueryAssemblyInsertableElementsResponse> callback) {
        // Arguments map to fields by position: documentWVM becomes the source version id, wvmId
        // the source element id, and currentElementId the element id.
        BTUiQueryInsertablesForConfiguration queryInsertables = new BTUiQueryInsertablesForConfiguration();
        queryInsertables.setSourceDocumentId(documentId);
        queryInsertables.setSourceVersionId(documentWVM);
        queryInsertables.setSourceElementId(wvmId);
        queryInsertables.setElementId(currentElementId);
        queryInsertables.setConfiguration(configuration);
        queryInsertables.setFilter(filter);

        return webSocketManager_.call(queryInsertables, callback);
    }

    public BTWebsocketSubscription getConfigurationForRevisionedInsertable(String insertableId, BTWebsocketCallback<BTUiGetRevisionConfigurationResponse> changeConfigCallback) {
        BTUiGetRevisionConfigurationCall revCall = new BTUiGetRevisionConfigurationCall();
        revCall.setRevisionId(insertableId);
        return webSocketManager_.call(revCall, changeConfigCallback);
    }

    /**
     * wvm and wvmId become the source version and source element; the current element id is where
     * the sketch import lands.
     */
    public void insertDXFDWG(String documentId, String wvm, String wvmId, boolean preserveOrigin, boolean addAsConstruction,
                             BTMUnitsDefault bodiesDefaultUnit, BTWebsocketCallback<BTSerializableMessage> responseCallback) {
        BTUiSketchInsertDXFDWGCall insertDWG = new BTUiSketchInsertDXFDWGCall();
        insertDWG.setElementId(getElementId());
        insertDWG.setDocumentId(documentId);
        insertDWG.setDocumentVersionId(wvm);
        insertDWG.setDwgElementId(wvmId);
        insertDWG.setFileUnits(bodiesDefaultUnit);
        insertDWG.setPreserveOrigin(preserveOrigin);
        insertDWG.setIsConstruction(addAsConstruction);

        call(insertDWG, responseCallback);
    }

    /**
     * The reply lists the sketch fonts available to this element.
     */
    public void getFontNames(BTWebsocketCallback<BTUiGetSketchFontsResponse> responseCallback) {
        BTUiGetSketchFontsCall fontsCall = new BTUiGetSketchFontsCall();
        fontsCall.setElementId(getElementId());
        call(fontsCall, responseCallback);
    }

    /**
     * @param selection        Collection of items the edit applies to
     * @param singularItemName The name of the item type (singular) to be used in the undo history
     * @return A string describing the number of items
     */
    public static String generateEditDescriptionSuffix(Collection selection, String singularItemName) {
        // Appends an s only for counts above 1. For example, 3 with "item" gives " : 3 items",
        // while 1 and 0 give " : 1 item" and " : 0 item".
        int length = selection.size();
        String editDescription = " : " + length + " " + singularItemName;
        if (length > 1) {
            editDescription = editDescription + "s";
        }
        return editDescription;
    }

    /**
     * Built like a registration but with a fixed single-entry element list and no client cache,
     * configuration or edit context.
     */
    private BTUiElementChangeRegistration getUnregistrationMessage() {
        final BTUiElementChangeRegistration msg = new BTUiElementChangeRegistration();
        msg.setElementIds(Collections.singletonList("asdf"));
        return msg;
    }

    /**
     * Sends a message saying the client does not wish to receive any more elements updates.
     */
    public void unRegister() {
        // One-way send; no reply is awaited.
        webSocketManager_.send(getUnregistrationMessage());
    }

    /**
     * Field initializers run before the constructor body, so this map exists even though it is
     * declared after the methods that read it. A missing key makes get return null.
     */
    private Map<String, String> activeMicroversionIds_ = new HashMap<>();

    /**
     * Put overwrites, so only the latest id per type is kept.
     */
    public void addActiveMicroversion(String type, String id) {
        activeMicroversionIds_.put(type, id);
    }

    /**
     * Sent as a call with no callback, so any reply is not handled here.
     */
    public void fetchConfigTableData(String elementId) {
        BTUiConfigurationTableSubscriptionCall msg = new BTUiConfigurationTableSubscriptionCall();
        msg.setElementId(elementId);
        call(msg, null);
    }

    /**
     * Asks to subscribe to the bill of materials table; the elementId argument is not placed on
     * this message.
     */
    public void fetchBOMTableData(String elementId) {
        BTUiBillOfMaterialsTableSubscriptionCall msg = new BTUiBillOfMaterialsTableSubscriptionCall();
        msg.setSubscribe(true);
        call(msg, null);
    }

    /**
     * Same message with subscribe false, which ends the subscription started by fetchBOMTableData.
     */
    public void unSubscribeBOMTableData(String elementId) {
        BTUiBillOfMaterialsTableSubscriptionCall msg = new BTUiBillOfMaterialsTableSubscriptionCall();
        msg.setSubscribe(false);
        call(msg, null);
    }

    /**
     * isIndented is unboxed in the if below, so passing null throws a NullPointerException. True
     * gives "Change type of table to: Indented" and false gives "Flattened".
     */
    public void changeBOMTableType(Boolean isIndented) {
        BTUiBillOfMaterialsChangeTableType msg = new BTUiBillOfMaterialsChangeTableType();
        msg.setElementId(elementId_);
        msg.setMessageId("");
        msg.setIndented(isIndented);

        String editDescription = "Change type of table to: ";
        if (isIndented) {
            editDescription += "Indented";
        } else {
            editDescription += "Flattened";
        }

        msg.setEditDescription(editDescription);
        webSocketManager_.call(msg, null);
    }

    /**
     * An empty rowToChange sends an empty id list and a description ending in "with id: ". A null
     * rowToChange or expand throws a NullPointerException.
     */
    public void expandOrCollapseRowsBillOfMaterials(String rowToChange, Boolean expand) {
        String editString = expand ? "Expand" : "Collapse";
        BTUiBillOfMaterialsExpandOrCollapseRows msg = new BTUiBillOfMaterialsExpandOrCollapseRows();
        msg.setElementId(elementId_);
        msg.setMessageId("");
        List<String> rowIdsToChange = new ArrayList<>();
        if (!rowToChange.isEmpty()) {
            rowIdsToChange.add(rowToChange);
        }
        msg.setRowIdsToChange(rowIdsToChange);
        msg.setExpand(expand);
        msg.setEditDescription(editString + " row with id: " + rowToChange);
        webSocketManager_.call(msg, null);
    }
}
