/*
 * Turns assembly-editor actions into websocket request messages for one assembly element and sends
 * them through the inherited send and call methods: visibility, fixing, renaming, restructuring,
 * inserting, mass properties and tree-item lookups. Most public methods build one message, stamp
 * it with the shared elementId_ and an edit description, then send it with no reply expected or
 * call it with a callback for the response. Single-item methods wrap their argument in a singleton
 * list and delegate to the collection form. The visibility methods share private builders, so
 * occurrence messages and feature messages are made the same way whether sent alone or grouped in
 * a BTUiBatchVisibilityChange.
 */
package com.ixbetor.app.services;

import android.content.Context;

import com.ixbetor.app.fragments.editors.BTBaseDocumentPartImporter;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTFeatureReference;
import com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.BTUiMateResetRequest;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.gen.GBTInsertableType;
import com.ixbetor.serialize.diff.BTTreeEditChangeField;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.ui.BTUiMassPropResponse;
import com.ixbetor.serialize.ui.BTUiRenameFeature;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyDissolve;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrence;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrenceResponse;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyMassPropCall;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyRename;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyReorderMates;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyRestructure;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyTreeItemDefinitionRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyTreeItemDefinitionResponse;
import com.ixbetor.serialize.ui.assembly.BTUiBatchVisibilityChange;
import com.ixbetor.serialize.ui.assembly.BTUiBeginOperation;
import com.ixbetor.serialize.ui.assembly.BTUiChangeOccurrenceFixedStatus;
import com.ixbetor.serialize.ui.assembly.BTUiChangeOccurrenceVisibility;
import com.ixbetor.serialize.ui.assembly.BTUiCreateMateConnector;
import com.ixbetor.serialize.ui.assembly.BTUiCreateMateConnectorResponse;
import com.ixbetor.serialize.ui.assembly.BTUiCreateNewSubAssembly;
import com.ixbetor.serialize.ui.assembly.BTUiMoveToNewSubAssembly;
import com.ixbetor.serialize.ui.assembly.BTUiParametricInstanceDissolve;
import com.ixbetor.serialize.ui.assembly.BTUiSetFeatureOccurrenceVisibility;
import com.ixbetor.serialize.ui.assembly.BTUiSolveFullAssembly;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiOperationType;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.util.BTRandomness;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Inherits the websocket plumbing from BTDocumentElementService: elementId_, send for requests
 * with no reply, call for requests paired with a typed callback, beginOperation, renameFeature,
 * applyLocallyThenSend and the edit-description suffix helper.
 */
public class BTAssemblyService extends BTDocumentElementService {

	/**
	 * Passes a null feature list id to the parent constructor.
	 */
	public BTAssemblyService(BTWebSocketManager webSocketManager, String elementId){
		super(webSocketManager, elementId, null);
	}
	
	public BTAssemblyService(BTWebSocketManager webSocketManager, String elementId, String featureListId) {
		super(webSocketManager, elementId, featureListId);
	}
        
    /**
     * Changes the hidden state of an occurrence in the assembly
     * @param occurrencePath assembly occurrence node id
     * @param visible True if the occurrence should be made visible
     */
    public void changeOccurrenceVisibility(String occurrencePath, boolean visible) {
        changeOccurrencesVisibility(Collections.singletonList(occurrencePath), visible);
    }
    
    /**
     * Changes the hidden state of an occurrence in the assembly
     * @param occurrencePaths assembly occurrence node ids
     * @param visible True if the occurrence should be made visible
     */
    public void changeOccurrencesVisibility(Collection<String> occurrencePaths, boolean visible) {
        // An empty collection sends nothing at all rather than a message with no occurrences.
        if (occurrencePaths.isEmpty()) return;
        BTUiChangeOccurrenceVisibility occurrenceVisibility = createOccurrenceVisibilityMessage(occurrencePaths, visible);
        send(occurrenceVisibility);
    }

    /**
     * Changes occurrences states.
     * If folder nodes are selected, the instances of those folders that are not to be hidden are sent in one batch.
     * @param occurrencePaths assembly occurrence node ids
     * @param visible True if the occurrence should be made visible
     */
    public void changeOccurrences(Collection<String> occurrencePaths, boolean visible,List<BTDisplayNode> selectedNodes, BTAssemblyModel model,Context actx){
        // Holds the occurrence paths of instances inside each selected folder that
        // getInstancesNotToHide reports for that folder's assembly feature id. A Set, so an
        // instance listed by two folders is counted once.
        Set<String> hiddenNodeids = new HashSet<>();
        for(BTDisplayNode node : selectedNodes){
            // Only folder nodes add paths here; plain selected nodes have no effect on which
            // branch runs below.
            if (node instanceof BTInstanceFolderNode){
               final List<BTDisplayNode> instanceIdsInFolder = model.getInstancesNotToHide(node, node.getAssemblyFeatureId());
               hiddenNodeids.addAll(BTAssemblyUtils.occurrencePathsFromDisplayNodes(instanceIdsInFolder));
            }
        }
        // If any folder added paths, one batch is sent: those paths go in as feature ids and
        // occurrencePaths as occurrences, with visibility passed as true and an empty edit
        // description, so the visible argument does not affect this branch. With no folder paths,
        // this works like changeOccurrencesVisibility and returns early on an empty collection.
        if(hiddenNodeids.size()>0){
            sendBatchVisibility(hiddenNodeids, occurrencePaths, true,"");
        }else {
            if (occurrencePaths.isEmpty()) return;
            BTUiChangeOccurrenceVisibility occurrenceVisibility = createOccurrenceVisibilityMessage(occurrencePaths, visible);
            send(occurrenceVisibility);
        }
    }

    /**
     * Builds the single occurrence-visibility request used by the single, plural and batch paths.
     * The hidden flag is the inverse of visible, and the description is "Show" or "Hide" followed
     * by the inherited suffix for the given paths.
     */
    private BTUiChangeOccurrenceVisibility createOccurrenceVisibilityMessage(Collection<String> occurrencePaths,
                                                                             boolean visible) {
        BTUiChangeOccurrenceVisibility occurrenceVisibility = new BTUiChangeOccurrenceVisibility();
        occurrenceVisibility.setHidden(!visible);
        occurrenceVisibility.setOccurrences(BTAssemblyUtils.occurrencesFromPathStrings(occurrencePaths));
        occurrenceVisibility.setEditDescription((visible ? "Show" : "Hide") + generateEditDescriptionSuffix(occurrencePaths, "item"));
        occurrenceVisibility.setElementId(elementId_);
        return occurrenceVisibility;
    }

    private List<BTUiChangeOccurrenceVisibility> createOccurrenceVisibilityMessage(Collection<String> hidden,
                                                                                       Collection<String> visible, boolean includeParameterId) {
            List<BTUiChangeOccurrenceVisibility> changeVisibilityRequests = new ArrayList<>();
            {
                BTUiChangeOccurrenceVisibility changeVisibilityMessage = new BTUiChangeOccurrenceVisibility();
                changeVisibilityMessage.setHidden(includeParameterId);
                changeVisibilityMessage.setOccurrences(BTAssemblyUtils.occurrencesFromPathStrings(visible));
                changeVisibilityMessage.setEditDescription((!includeParameterId ? "Show" : "Hide") + generateEditDescriptionSuffix(visible, "item"));
                changeVisibilityRequests.add(changeVisibilityMessage);
            }
            {
                BTUiChangeOccurrenceVisibility changeVisibilityMessage = new BTUiChangeOccurrenceVisibility();
                changeVisibilityMessage.setHidden(!includeParameterId);
                changeVisibilityMessage.setOccurrences(BTAssemblyUtils.occurrencesFromPathStrings(hidden));
                changeVisibilityMessage.setEditDescription((includeParameterId ? "Show" : "Hide") + generateEditDescriptionSuffix(hidden, "item"));
                changeVisibilityRequests.add(changeVisibilityMessage);
            }

            return changeVisibilityRequests;
        }
    /**
     * Changes the hidden state of a mate
     * @param featureId assembly feature node id
     * @param visible True if the feature should be made visible
     */
    public void changeMateVisibility(String featureId, boolean visible) {
        changeMatesVisibility(Collections.singletonList(featureId), visible);
    }
    
    /**
     * Same early return as the occurrence form: an empty id list sends nothing.
     */
    public void changeMatesVisibility(Collection<String> featureIds, boolean visible) {
        if (featureIds.isEmpty()) return;
        BTUiSetFeatureOccurrenceVisibility featureVisibility = createFeatureVisibilityChangeMessage(featureIds, visible);
        send(featureVisibility);
    }

    /**
     * Each incoming id is an assembly feature id that carries both a feature and its occurrence.
     * BTAssemblyUtils splits it into the plain feature id and the occurrence, and the two are
     * stored together in one BTFeatureReference. handleFeatureForGroup is always set to true.
     */
    private BTUiSetFeatureOccurrenceVisibility createFeatureVisibilityChangeMessage(Collection<String> featureIds, boolean visible) {
        BTUiSetFeatureOccurrenceVisibility featureVisibility = new BTUiSetFeatureOccurrenceVisibility();
        featureVisibility.setVisibility(visible ? GBTBSFeatureVisibility.VISIBLE : GBTBSFeatureVisibility.HIDDEN);
        featureVisibility.setHandleFeatureForGroup(true);
        if (featureIds != null) {
            ArrayList<BTFeatureReference> featureReferenceList = new ArrayList<>();
            for (String identity : featureIds) {
                BTFeatureReference btFeatureReference = new BTFeatureReference();
                String featureId = BTAssemblyUtils.featureIdFromAssemblyFeatureId(identity);
                btFeatureReference.setFeatureId(featureId);
                BTOccurrence occurrence = BTAssemblyUtils.occurrenceFromAssemblyFeatureId(identity);
                btFeatureReference.setOccurrence(occurrence);
                featureReferenceList.add(btFeatureReference);
            }
            featureVisibility.setFeatures(featureReferenceList);
        }
        // The description and element id are set even when featureIds is null and no feature list
        // was attached.
        featureVisibility.setEditDescription((visible ? "Show" : "Hide") + generateEditDescriptionSuffix(featureIds, "item"));
        featureVisibility.setElementId(elementId_);
        return featureVisibility;
    }

    /**
     * Used when a folder node is toggled. The folder's feature visibility is set to the opposite
     * of visible, while its descendant occurrences get visible itself. For example, visible=true
     * hides the folder feature and shows the occurrences. The batch always carries the one feature
     * call; the occurrence call is added only when there are paths.
     */
    public void sendBatchVisibilityForFolderNode(Collection<String> featureIds, Collection<String> occurrencePaths, boolean visible,String editDescription) {
        BTUiBatchVisibilityChange batchMessage = new BTUiBatchVisibilityChange();
        BTUiSetFeatureOccurrenceVisibility featureOccurrence = createFeatureVisibilityChangeMessage(featureIds, !visible);
        batchMessage.setFeatureOccurrenceVisibilityCalls(Collections.singletonList(featureOccurrence));

        if (!occurrencePaths.isEmpty()) {
            BTUiChangeOccurrenceVisibility descendants = createOccurrenceVisibilityMessage(occurrencePaths, visible);
            batchMessage.setOccurrenceVisibilityCalls(Collections.singletonList(descendants));
        }
        batchMessage.setEditDescription(editDescription);
        batchMessage.setElementId(elementId_);
        send(batchMessage);
    }

    /**
     * isFolder picks between the folder batch above and a batch holding two occurrence messages.
     * In the non-folder case both id collections are treated as occurrence paths: descendants get
     * the opposite of visible and the node's own ids get visible. Their order in the list is
     * descendants first, then the node itself.
     */
    public void sendBatchVisibilityForNode(Collection<String> featureIds, Collection<String> occurrencePaths, boolean visible, boolean isFolder,String editDescription) {
        if (isFolder) {
            sendBatchVisibilityForFolderNode(featureIds, occurrencePaths, visible,editDescription);
        } else {
            BTUiBatchVisibilityChange batchMessage = new BTUiBatchVisibilityChange();

            List<BTUiChangeOccurrenceVisibility> occurrences = new ArrayList<>();
            BTUiChangeOccurrenceVisibility descendants = createOccurrenceVisibilityMessage(occurrencePaths, !visible);
            occurrences.add(descendants);

            BTUiChangeOccurrenceVisibility occurrence = createOccurrenceVisibilityMessage(featureIds, visible);
            occurrences.add(occurrence);

            batchMessage.setOccurrenceVisibilityCalls(occurrences);
            batchMessage.setEditDescription(editDescription);
            batchMessage.setElementId(elementId_);
            send(batchMessage);
        }
    }


    /**
     * Groups one feature-visibility call and, when occurrencePaths is not empty, one
     * occurrence-visibility call into a single batch, so both kinds of change are sent in one
     * request under a single edit description. Both calls use the same visible value. The feature
     * call is added even if featureIds is empty.
     */
    public void sendBatchVisibility(Collection<String> featureIds, Collection<String> occurrencePaths, boolean visible,String editDescription) {
        BTUiBatchVisibilityChange batchMessage = new BTUiBatchVisibilityChange();
        {
            BTUiSetFeatureOccurrenceVisibility featureOccurrence = createFeatureVisibilityChangeMessage(featureIds, visible);
            batchMessage.setFeatureOccurrenceVisibilityCalls(Collections.singletonList(featureOccurrence));
        }
        if (!occurrencePaths.isEmpty()) {
            BTUiChangeOccurrenceVisibility occurrence = createOccurrenceVisibilityMessage(occurrencePaths, visible);
            batchMessage.setOccurrenceVisibilityCalls(Collections.singletonList(occurrence));
        }
        batchMessage.setEditDescription(editDescription);
        batchMessage.setElementId(elementId_);
        send(batchMessage);
    }

    /**
     * featureIds must be mutable, because the assembly feature id of every folder node in the
     * model is added to it before the message is built. A folder already present is added again
     * unless the collection removes duplicates.
     */
    public void sendBatch(Collection<String> featureIds, Collection<String> occurrencePaths, boolean visible,
                          String editDescription,final BTAssemblyModel model) {
        BTUiBatchVisibilityChange batchMessage = new BTUiBatchVisibilityChange();
        for(BTDisplayNode node: model.getNodesList()){
            if (node instanceof BTInstanceFolderNode){
                featureIds.add(node.getAssemblyFeatureId());
            }
        }
        {
            BTUiSetFeatureOccurrenceVisibility featureOccurrence = createFeatureVisibilityChangeMessage(featureIds, visible);
            batchMessage.setFeatureOccurrenceVisibilityCalls(Collections.singletonList(featureOccurrence));
        }
        if (!occurrencePaths.isEmpty()) {
            BTUiChangeOccurrenceVisibility occurrence = createOccurrenceVisibilityMessage(occurrencePaths, visible);
            batchMessage.setOccurrenceVisibilityCalls(Collections.singletonList(occurrence));
        }
        // The batch is always labelled "Show all"; the editDescription argument is not used.
        batchMessage.setEditDescription("Show all");
        batchMessage.setElementId(elementId_);
        send(batchMessage);
    }
    /**
     * Changes the fix status of an occurrence in the assembly
     * @param occurrencePath assembly occurrence node id
     * @param fixed Whether the occurrence should be set to fixed, false unfixes it
     */
    public void changeFixStatus(String occurrencePath, boolean fixed) {
        this.changeFixStatus(Collections.singletonList(occurrencePath), fixed);
    }

    
    /**
     * Changes the fix status of an occurrence in the assembly
     * @param occurrencePaths assembly occurrence node id
     * @param fixed Whether the occurrence should be set to fixed, false unfixes it
     */
    public void changeFixStatus(Collection<String> occurrencePaths, boolean fixed) {
        // Unlike the visibility methods, there is no empty check here, so the message is sent
        // whatever the size of the collection. The description starts with "Fix" or "Unfix" to
        // match the flag.
        BTUiChangeOccurrenceFixedStatus changeOccurrenceFixedStatusMessage = new BTUiChangeOccurrenceFixedStatus();
        changeOccurrenceFixedStatusMessage.setFixed(fixed);
        changeOccurrenceFixedStatusMessage.setOccurrences(BTAssemblyUtils.occurrencesFromPathStrings(occurrencePaths));
        changeOccurrenceFixedStatusMessage.setEditDescription((fixed ? "Fix" : "Unfix") + generateEditDescriptionSuffix(occurrencePaths, "item"));
        changeOccurrenceFixedStatusMessage.setElementId(elementId_);
        send(changeOccurrenceFixedStatusMessage);
    }
    
    /**
     * Changes the name of a mate in the assembly
     * @param featureId assembly occurrence node id
     * @param newName New name to give to the mate
     */
    public void renameMate(String featureId, String newName) {
        // featureId is parsed once into a BTObjectId, and both forms go to the inherited
        // renameFeature; false is passed for its final flag.
        BTObjectId objectId = BTObjectId.fromString(featureId);
        renameFeature(featureId, objectId, newName, false);
    }

    public void renameAssembly(BTDisplayNode displayNode, String newName) {
        // Only the element id and new name go into the rename request.
        BTUiAssemblyRename ui = new BTUiAssemblyRename();

        ui.setElementId(elementId_);
        ui.setName(newName);
        send(ui);
    }

    /**
     * Renames a folder by sending a tree edit that replaces one field of the node with a string.
     * fieldIndex selects which field of the node identified by nodeId changes. The node is rebuilt
     * from the parsed object id through the inherited createNodeWithId. The caller supplies
     * elementId here, not the service's elementId_.
     */
    public void renameFolder(String nodeId, String newName, String elementId, int fieldIndex){
        BTUiRenameFeature renamePatternMessage = new BTUiRenameFeature();
        renamePatternMessage.setFeatureId(nodeId);
        renamePatternMessage.setIsDefaultFeature(false);

        BTTreeEditChangeField editChangeField = new BTTreeEditChangeField();
        editChangeField.setFieldIndex(fieldIndex);

        BTObjectId objectId = BTObjectId.fromString(nodeId);
        editChangeField.setNode(createNodeWithId(objectId));
        editChangeField.setNewValue(new BTFieldValueString(newName));

        renamePatternMessage.setFeatureChange(editChangeField);

        renamePatternMessage.setEditDescription("Rename : " + newName);
        renamePatternMessage.setElementId(elementId);
        // Each rename gets a fresh random message id from BTRandomness.
        renamePatternMessage.setMessageId(BTRandomness.elementId());

        // The edit change is passed along with the message, so the same field edit the server
        // receives is also on hand for the inherited helper to apply locally.
        applyLocallyThenSend(renamePatternMessage, editChangeField);
    }

    /**
     * Builds one mate query: the mate's feature id plus the occurrence path split into its list of
     * ids by BTAssemblyUtils, wrapped in a single-element list.
     */
    public void resetMate(String occurrencePath, String mateId) {
        BTUiMateResetRequest ui = new BTUiMateResetRequest();
        ArrayList<BTMFeatureQueryWithOccurrence> mateQueries = new ArrayList<>();
        BTMFeatureQueryWithOccurrence btmFeatureQueryWithOccurrence = new BTMFeatureQueryWithOccurrence();
        btmFeatureQueryWithOccurrence.setFeatureId(mateId);
        List<String> occurrence = BTAssemblyUtils.occurrencePathListFromString(occurrencePath);
        btmFeatureQueryWithOccurrence.setPath(occurrence);
        mateQueries.add(btmFeatureQueryWithOccurrence);
        ui.setMateQueries(mateQueries);
        ui.setEditDescription("Reset mates to initial position");
        send(ui);
    }

    /**
     * Moves an occurrence to its own new subassembly.
     * @param occurrencePath path of the occurrence to move
     */
    public void moveOccurrenceToNewSubassembly(String occurrencePath){
        moveOccurrencesToNewSubassembly(Collections.singletonList(occurrencePath));
    }
    
    /**
     * Moves occurrences to a new subassembly.
     * @param occurrencePaths paths of the occurrences to move
     */
    public void moveOccurrencesToNewSubassembly(Collection<String> occurrencePaths){    
        // The element name is left empty on the request.
        BTUiMoveToNewSubAssembly call = new BTUiMoveToNewSubAssembly();
        call.setElementName("");
        call.setSourceOccurrences(BTAssemblyUtils.occurrencesFromPathStrings(occurrencePaths));
        // Builds the item count for the description. For example, 1 path gives "Move 1 item to new
        // subassembly" and 3 paths give "Move 3 items to new subassembly".
        int count = occurrencePaths.size();
        String itemsStr = count +" item";
        if (count > 1) {
            itemsStr += "s";
        }
        call.setEditDescription("Restructure : Move " + itemsStr + " to new subassembly");

        // The reply is handled by BTAssemblyMessageCallback, as in the other restructuring calls
        // below.
        BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback =
                new BTAssemblyMessageCallback();

        call(call, callback);

    }
    
    /**
     * Creates a new empty sub assembly. No further work is done here.
     * @param occurrencePath the occurrence defining the tuple of the subassembly
     * @param insertBefore true to insert the new assembly before the subassembly with this tuple, false places the
     *                     new subassembly after the subassembly with this tuple
     */
    public void createSubAssembly(String occurrencePath, boolean insertBefore) {
        // The target occurrence and insertBefore together set where the new subassembly goes; it
        // is created empty with an empty element name.
        BTUiCreateNewSubAssembly call = new BTUiCreateNewSubAssembly();
        call.setElementName("");
        call.setTargetOccurrence(BTAssemblyUtils.occurrenceFromPathString(occurrencePath));
        call.setInsertBefore(insertBefore);
        call.setEditDescription("Create new subassembly");
        BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback =
                new BTAssemblyMessageCallback();
        call(call, callback);
    }

    public void dissolveSubAssembly(String occurrencePath) {
        // Only the target occurrence and the description are set; the reply is handled by
        // BTAssemblyMessageCallback.
        BTUiAssemblyDissolve ui = new BTUiAssemblyDissolve();
        ui.setTargetOccurrence(BTAssemblyUtils.occurrenceFromPathString(occurrencePath));
        ui.setEditDescription("Dissolve subassembly");
        BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback =
                new BTAssemblyMessageCallback();

        call(ui, callback);
    }

    public void dissolveParametricPS(String occurrencePath, String name) {
        // The description names the dissolved instance, for example "Dissolve : Bracket" when name
        // is "Bracket".
        BTUiParametricInstanceDissolve ui = new BTUiParametricInstanceDissolve();
        ui.setTargetOccurrence(BTAssemblyUtils.occurrenceFromPathString(occurrencePath));
        ui.setEditDescription("Dissolve : " + name);
        BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback =
                new BTAssemblyMessageCallback();

        call(ui, callback);
    }

    @Override
	public void beginInsertOperation(String operationId) {
    	// Runs the inherited beginOperation under the fixed name "Insert Instances".
    	beginOperation("Insert Instances", operationId);
	}

	/**
	 * Builds the begin-operation message directly so it can carry the EDIT_INSTANCE_CONFIGURATION
	 * type along with the caller's operation id.
	 */
	public void beginChangeConfigurationOperation(String operationId) {
        BTUiBeginOperation btUiBeginOperation = new BTUiBeginOperation();
        btUiBeginOperation.setOperationName("Change configuration");
        btUiBeginOperation.setOperationId(operationId);
        btUiBeginOperation.setOperationType(GBTUiOperationType.EDIT_INSTANCE_CONFIGURATION);
        send(btUiBeginOperation);
    }

    @Override
    public void insertInsertable(BTUiBaseInsertable insertable, 
            BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback) {

        // With no cached display and no importer, the configuration comes from the insertable's
        // own type and an empty filter list is sent.
        insertInsertable(insertable, null, null, callback);
        
    }
    
    @Override
    public void insertInsertable(boolean isGlobalRevision, BTUiBaseInsertable insertableTplt, 
            BTInsertableDisplay cachedInsertableDisplay, 
            BTBaseDocumentPartImporter documentPartImporter, BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback) {
    	// Revisioned insertions take a separate path that ignores documentPartImporter and takes
    	// the configuration only from the cached display.
    	if(!isGlobalRevision) {
    		insertInsertable(insertableTplt, cachedInsertableDisplay, documentPartImporter, callback);
    	} else {
			insertRevisionedInsertable(insertableTplt, cachedInsertableDisplay, callback);
    	}
    }

    @Override
    public void removeInsertables(BTUiBaseInsertable versionedInsertable, List<BTMParameter> bTMConfigParams,
                                               BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback) {

    }

    @Override
    public void removeInsertables(boolean isGlobalRevision,boolean isUpdateAsset, BTUiBaseInsertable versionedInsertable,
                                               List<BTMParameter> bTMConfigParams,
                                               BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback) {

    }

    @Override
    public void insertInsertable(BTUiBaseInsertable insertable, BTInsertableDisplay cachedInsertableDisplay, 
                                 BTBaseDocumentPartImporter documentPartImporter, BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback) {
        // One insertion request per call, always for exactly one insertable.
        BTUiAssemblyInsertOccurrence insertionMessage = new BTUiAssemblyInsertOccurrence();
        insertionMessage.setInsertables(Collections.singletonList(insertable));
        // Configuration source, in priority order: the cached display's parameters, otherwise the
        // part studio's or assembly's own configuration parameters. Any other insertable type with
        // no cached display leaves configVals null, and no configuration is set on the message.
        List<BTMParameter> configVals = null;
        if (cachedInsertableDisplay != null) {
            List<BTMConfigurationParameter> configs = cachedInsertableDisplay.getConfigParams();
            configVals = BTUtils.populateConfigurations(configs);
        }
        else if (insertable instanceof BTUiInsertablePartStudio) {
            List<BTMConfigurationParameter> configs = ((BTUiInsertablePartStudio)insertable).getConfigurationParameters();
            configVals = BTUtils.populateConfigurations(configs);
        }
        else if(insertable instanceof BTUiInsertableAssembly) {
            List<BTMConfigurationParameter> configs = ((BTUiInsertableAssembly)insertable).getConfigurationParameters();
            configVals = BTUtils.populateConfigurations(configs);
        }
        
        if (configVals != null) {
            insertionMessage.setConfiguration(configVals);
        }

        insertionMessage.setStartDrag(false);
        insertionMessage.setElementId(elementId_);
        // Filtering is always enabled. With a null importer the filter list stays empty while
        // filtering is still on.
        insertionMessage.setApplyFilters(true);
        List<GBTInsertableType> filters = new ArrayList<>();
        // Each selection flag on the importer adds one insertable type. For example, the part and
        // sketch flags give the list [PARTS, SKETCHES].
        if(documentPartImporter != null){
            if(documentPartImporter.isPartSelectionFilter()) {
                filters.add(GBTInsertableType.PARTS);
            }
            if(documentPartImporter.isCompositeSelectionFilter()) {
                filters.add(GBTInsertableType.COMPOSITE_PARTS);
            }
            if(documentPartImporter.isSketchSelectionFilter()) {
                filters.add(GBTInsertableType.SKETCHES);
            }
            if (documentPartImporter.isSurfaceSelectionFilter()){
                filters.add(GBTInsertableType.SURFACES);
            }
            if(documentPartImporter.isFlatPatternSelectionFilter()){
                filters.add(GBTInsertableType.FLATTENED_PARTS);
            }

            // With no filter selected, parts, composite parts, sketches and surfaces are included
            if(documentPartImporter.isNoFilterSelected()){
                filters.add(GBTInsertableType.PARTS);
                filters.add(GBTInsertableType.COMPOSITE_PARTS);
                filters.add(GBTInsertableType.SKETCHES);
                filters.add(GBTInsertableType.SURFACES);
            }
        }
        // The filter list is attached in every case, even when it is empty.
        insertionMessage.setFilterState(filters);
        call(insertionMessage, callback);
    }
    
	public void insertRevisionedInsertable(BTUiBaseInsertable versionedInsertable,
			BTInsertableDisplay cachedInsertableDisplay, BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback) {
        // Builds a message like insertInsertable but sets only the insertables, the configuration
        // and startDrag. cachedInsertableDisplay is dereferenced at once and must not be null.
        BTUiAssemblyInsertOccurrence insertionMessage = new BTUiAssemblyInsertOccurrence();
        insertionMessage.setInsertables(Collections.singletonList(versionedInsertable));
        // Uses the cached display's ready-made BTMParameter list, with no conversion from
        // configuration parameters; a null list leaves the configuration unset.
        List<BTMParameter> configVals = cachedInsertableDisplay.getBTMConfigParams();
        if (configVals != null) {
            insertionMessage.setConfiguration(configVals);
        }

        insertionMessage.setStartDrag(false);
        call(insertionMessage, callback);
	}

    private void populateConfigurations(List<BTMConfigurationParameter> configs, List<BTMParameter> params) {
        if (configs == null) return;
        for (BTMConfigurationParameter config : configs) {
            BTMParameter param = BTUtils.getParameterWithDefaultValue(config);
            if (param == null) continue;
            params.add(param);
        }
    }

    @Override
    public BTInsertablesFilter getPartStudioFilter(){
        // Turns on six insertable kinds: the four used by the no-filter default in
        // insertInsertable, plus flattened bodies and meshes.
        BTInsertablesFilter insertablesFilter = new BTInsertablesFilter();
        insertablesFilter.setIncludeParts(true);
        insertablesFilter.setIncludeCompositeParts(true);
        insertablesFilter.setIncludeSketches(true);
        insertablesFilter.setIncludeSurfaces(true);
        insertablesFilter.setIncludeFlattenedBodies(true);
        insertablesFilter.setIncludeMeshes(true);
        return insertablesFilter;
    }

    /**
     * The inference query picks the geometry to infer the connector from, and configurationId goes
     * into the request's parameterId field. The response arrives through the callback.
     */
    public void createImplicitMateConnectorWithQuery(
            BTMIndividualQueryWithOccurrenceBase inferenceQuery, String configurationId,
            BTWebsocketCallback<BTUiCreateMateConnectorResponse> callback) {
        BTUiCreateMateConnector ui = new BTUiCreateMateConnector();
        ui.setInferenceQuery(inferenceQuery);
        ui.setParameterId(configurationId);
        call(ui, callback);
    }

    public void solveAssemblyFeature() {
        // Sends the solve request with no fields set, not even the element id.
        BTUiSolveFullAssembly call = new BTUiSolveFullAssembly();
        send(call);
    }

    /**
     * Moves one source occurrence relative to targetOcc. targetOption sets the placement relative
     * to the target, and the reply goes to the supplied callback.
     */
    public void restuctureAssembly(BTOccurrence sourceOcc, BTOccurrence targetOcc, GBTUiRestructureTargetOption targetOption, BTAssemblyMessageCallback callback) {
        BTUiAssemblyRestructure call = new BTUiAssemblyRestructure();
        call.setSourceOccurrences(Collections.singletonList(sourceOcc));
        call.setTargetOccurrence(targetOcc);
        call.setTargetOption(targetOption);
        call.setEditDescription("Restructure assembly");
        call(call, callback);
    }

    public void restructureAssemblyMates(BTFeatureReference sourceFeature, BTFeatureReference targetFeature,
                                         GBTUiRestructureTargetOption targetOption,
                                         BTAssemblyMessageCallback callback) {
        // The mate counterpart of restuctureAssembly: it reorders one mate feature relative to a
        // target feature and also stamps elementId_.
        BTUiAssemblyReorderMates call = new BTUiAssemblyReorderMates();
        call.setElementId(elementId_);
        call.setEditDescription("Restructure assembly");

        call.setTargetOption(targetOption);
        call.setSourceFeatures(Collections.singletonList(sourceFeature));
        call.setTargetFeature(targetFeature);
        call(call, callback);
    }

    @Override
    public BTWebsocketSubscription getMassPropertiesInfo(List<BTSelection> occurrenceWrappers,
                                                         BTWebsocketCallback<BTUiMassPropResponse> callback) {
        // Each selection's occurrence path is turned into a BTOccurrence, keeping the selection
        // order.
        List<BTOccurrence> occurrences = new ArrayList<>();
        for (BTSelection selection : occurrenceWrappers) {
            BTOccurrence occurrence = BTAssemblyUtils.occurrenceFromPathString(selection.getOccurrencePath());
            occurrences.add(occurrence);
        }
        BTUiAssemblyMassPropCall call = new BTUiAssemblyMassPropCall();
        call.setElementId(elementId_);
        call.setOccurrences(occurrences);
        // Density is always taken into account. The subscription returned by call is passed back
        // to the caller.
        call.setUseDensities(true);
        return call(call, callback);
    }

    /**
     * Asks for the definition of one tree node. The parent occurrence is resolved differently for
     * parametric child instances, for other non-root nodes with a parent, and for the root or a
     * parentless node, which is sent with no parent occurrence.
     */
    public void fetchAssemblyTreeItemDefinitionForNode(BTDisplayNode displayNode,
                                                       BTWebsocketCallback<BTUiAssemblyTreeItemDefinitionResponse> callback) {
        BTUiAssemblyTreeItemDefinitionRequest call = new BTUiAssemblyTreeItemDefinitionRequest();
        call.setElementId(elementId_);
        call.setEditDescription("Fetching Assembly Tree Item Definition for nodeId: " + displayNode.getNodeId());
        call.setNodeId(displayNode.getNodeId());
        final List<BTOccurrence> parentOcc = new ArrayList<>();
        BTOccurrence rootOcc = new BTOccurrence();
        // A parametric child is addressed by its seed occurrence path instead: the last id is the
        // node and the ids before it form the parent. For example, a seed path [A, B, C] gives
        // node C under parent A,B, and [A] gives node A under an empty root occurrence.
        if (displayNode.isParametricChildInstance() && displayNode.getSeedOccurrence() != null) {
            // An empty seed path has no last element, so the callback gets an empty response right
            // away, before this method returns, and no request is sent.
            if (displayNode.getSeedOccurrence().getPath().size() < 1) {
                callback.onSuccess(new BTUiAssemblyTreeItemDefinitionResponse());
                return;
            }
            int nodeIndex = displayNode.getSeedOccurrence().getPath().size() - 1;
            // subList excludes nodeIndex, so this holds every id except the last.
            final List<String> list = displayNode.getSeedOccurrence().getPath().subList(0, nodeIndex);
            if (list.size() < 1) {
                call.setParentOccurrence(rootOcc);
            }else {
                final String identity = BTAssemblyUtils.occurrencePathStringFromList(list);
                // parentOcc never holds more than this one occurrence; it only carries the
                // converted value into setParentOccurrence.
                parentOcc.add(BTAssemblyUtils.occurrenceFromPathString(identity));
                call.setParentOccurrence(parentOcc.get(0));
            }
            // request the last element of the seed occurrence path
            String occIdentity = displayNode.getSeedOccurrence().getPath().get(nodeIndex);
            // Replaces the node id and the description set above with the seed path's last id.
            call.setNodeId(occIdentity);
            call.setEditDescription("Fetching Assembly Tree Item Definition for nodeId: " + occIdentity);
        } else if (!displayNode.isAssemblyRoot() && displayNode.getParent() != null) {
            // Children of a parametric Part Studio parent use the occurrence built from an empty
            // path string. Other parents use their occurrence path with folder levels removed.
            if(displayNode.getParent().isFeatureTypeParametricPS()) {
                call.setParentOccurrence(BTAssemblyUtils.occurrenceFromPathString(""));
            }else{
                String parentOccID = displayNode.getParent().getWithOutFolderOccurrencePath();
                call.setParentOccurrence(BTAssemblyUtils.occurrenceFromPathString(parentOccID));
            }
        }
        call(call, callback);
    }

    public void fetchAssemblyTreeItemDefinitionForMateNode(BTDisplayNode displayNode,
                                                           BTWebsocketCallback<BTUiAssemblyTreeItemDefinitionResponse> callback) {
        // Like the node lookup, but a mate needs no seed-path handling. The parent is the parent
        // node's folder-free occurrence path, or the occurrence built from an empty string when
        // there is no parent.
        BTUiAssemblyTreeItemDefinitionRequest call = new BTUiAssemblyTreeItemDefinitionRequest();
        call.setElementId(elementId_);
        call.setEditDescription("Fetching Assembly Tree Item Definition for nodeId: " + displayNode.getNodeId());
        call.setNodeId(displayNode.getNodeId());
        String parentOccID;
        if (displayNode.getParent() != null) {
            parentOccID = displayNode.getParent().getWithOutFolderOccurrencePath();
            call.setParentOccurrence(BTAssemblyUtils.occurrenceFromPathString(parentOccID));
        } else {
            parentOccID = "";
            call.setParentOccurrence(BTAssemblyUtils.occurrenceFromPathString(parentOccID));
        }

        call(call, callback);
    }

}
