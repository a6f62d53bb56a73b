/*
 * Builds part-studio editing messages from app models and sends them over the document's
 * websocket. It covers sketch dimensions, feature and part visibility, renames, feature
 * reordering, mass properties and inserting new features. Each request goes out through the
 * inherited send, which takes no callback, or call, which takes one. The visibility helpers change
 * the passed models and clear selections before the message leaves, and the batch and show-all
 * methods reuse the same single-message builders. A new feature can first fetch remembered
 * parameter values, stored under "::" plus its feature type name and grouped by unit string, copy
 * them into the feature, and only then send the add-feature call; savePreviousValues writes values
 * under that same key. Derived-part insert and remove requests are not sent here but posted as
 * events on the application bus.
 */
package com.ixbetor.app.services;

import android.text.TextUtils;

import com.ixbetor.app.Constants;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTOpenFeatureEvent;
import com.ixbetor.app.fragments.editors.BTBaseDocumentPartImporter;
import com.ixbetor.app.graphics.gen.BTGLDimension;
import com.ixbetor.app.models.BTDefaultUnit;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTInContextInfo;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartListModel;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTRollbackItem;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.WebSocketUtils;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.belscript.value.BTBSTransientQuery;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterLookupTablePath;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuantity;
import com.ixbetor.serialize.bsedit.BTStoredParameter;
import com.ixbetor.serialize.bsedit.BTStoredParameterBoolean;
import com.ixbetor.serialize.bsedit.BTStoredParameterEnum;
import com.ixbetor.serialize.bsedit.BTStoredParameterLookupTablePath;
import com.ixbetor.serialize.bsedit.BTStoredParameterQuantity;
import com.ixbetor.serialize.bsedit.BTStoredParameterString;
import com.ixbetor.serialize.bsedit.gen.GBTPartVisibility;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.bsedit.gen.GBTUIHint;
import com.ixbetor.serialize.diff.BTTreeEditInsertion;
import com.ixbetor.serialize.diff.BTTreeEditMove;
import com.ixbetor.serialize.graphics.BTGraphicsAppearance;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.ui.BTSetFeatureVisibility;
import com.ixbetor.serialize.ui.BTUiAddFeatureCall;
import com.ixbetor.serialize.ui.BTUiAddFeatureResponse;
import com.ixbetor.serialize.ui.BTUiGetFeatureSettingsCall;
import com.ixbetor.serialize.ui.BTUiGetFeatureSettingsResponse;
import com.ixbetor.serialize.ui.BTUiManipulatorChanged;
import com.ixbetor.serialize.ui.BTUiManipulatorStopDrag;
import com.ixbetor.serialize.ui.BTUiMassPropCall;
import com.ixbetor.serialize.ui.BTUiMassPropResponse;
import com.ixbetor.serialize.ui.BTUiPartProperty;
import com.ixbetor.serialize.ui.BTUiPasteSketchCall;
import com.ixbetor.serialize.ui.BTUiPasteSketchResponse;
import com.ixbetor.serialize.ui.BTUiReorderFeatures;
import com.ixbetor.serialize.ui.BTUiSelectAssemblyContext;
import com.ixbetor.serialize.ui.BTUiSetFeatureSettingsCall;
import com.ixbetor.serialize.ui.BTUiUpdateEditRollbackState;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrenceResponse;
import com.ixbetor.serialize.ui.assembly.BTUiBatchVisibilityChange;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModifyDimensionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPositionDimensionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchUseExternalEntities;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Part studio specific commands will go here
 */
public class BTPartStudioService extends BTDocumentElementService {

    /**
     * Put in front of the feature type name to form the settings key. restoreSavedValues and
     * savePreviousValues both use it, so values saved by one are found by the other.
     */
    private static final String FEATURE_KEY_PREFIX = "::";

    public BTPartStudioService(BTWebSocketManager websocket, String documentId, String elementId) {
        super(websocket, documentId, elementId);
    }

    /**
     * With a null parameter nothing is sent. Otherwise one call goes out with a default callback,
     * and dimensionId is passed through unchecked.
     */
    public void modifyDimension(BTMParameterQuantity modifiedParameter, String dimensionId) {
        if (modifiedParameter == null)
            return;

        BTUiSketchModifyDimensionCall update = new BTUiSketchModifyDimensionCall();
        update.setEditDescription("Edit dimension");
        update.setDimensionId(dimensionId);
        update.setModifiedParameter(modifiedParameter);

        call(update, new BTWebsocketCallback());
    }

    public void modifySketch(BTUiSketchModificationMessage sketchModification, BTSketchCallBack<BTUiSketchResponse> callback) {
        call(sketchModification, callback);
    }

    /**
     * true maps to ROLLBACK_FINAL and false to ROLLBACK_AFTER_FEATURE.
     */
    public void changeRollbackState(boolean isEnabled, BTWebsocketCallback callback) {
        BTUiUpdateEditRollbackState message = new BTUiUpdateEditRollbackState();
        message.setEditRollbackState(isEnabled ? GBTUiEditRollbackState.ROLLBACK_FINAL : GBTUiEditRollbackState.ROLLBACK_AFTER_FEATURE);
        call(message, callback);
    }

    /**
     * Reads the model's current visibility, so the caller must set it on the model before calling.
     * Only HIDDEN yields a "Hide : name" description; any other value yields "Show : name".
     */
    public void sendSetFeatureVisibilityMessage(BTFeatureModel featureModel) {
        BTSetFeatureVisibility message = new BTSetFeatureVisibility();
        List<String> featureIdList = new ArrayList<>();
        featureIdList.add(featureModel.getFeatureId());
        message.setFeatureIds(featureIdList);
        message.setMessageId("");
        message.setElementId(elementId_);
        
        final boolean hiding = featureModel.getVisibility() == GBTBSFeatureVisibility.HIDDEN;
        message.setEditDescription((hiding ? "Hide" : "Show") + " : " + featureModel.getName());
        
        message.setVisibility(featureModel.getVisibility());
        send(message);
    }
	
    /**
     * Unlike the model-based overloads, this sets no edit description, leaves feature models
     * untouched and keeps existing selections.
     */
    public void sendSetFeatureVisibilityMessage(List<String> featureIds, GBTBSFeatureVisibility visibility) {
        BTSetFeatureVisibility message = new BTSetFeatureVisibility();
        message.setFeatureIds(featureIds);
        message.setMessageId("");
        message.setElementId(elementId_);
        message.setVisibility(visibility);
        send(message);
    }

	public void sendSetFeaturesVisibilityMessage(List<BTFeatureModel> items, GBTBSFeatureVisibility visibility) {
        send(createSetFeatureVisibilityMessage(items, visibility));
    }

    /**
     * Shared by the single and batch visibility paths. Each model's visibility is set to the
     * target here, before the message is sent, and the feature ids are collected in list order.
     */
    private BTSetFeatureVisibility createSetFeatureVisibilityMessage(List<BTFeatureModel> items, GBTBSFeatureVisibility visibility) {
        BTSetFeatureVisibility message = new BTSetFeatureVisibility();
        message.setVisibility(visibility);

		final boolean hiding = visibility == GBTBSFeatureVisibility.HIDDEN;
		// The description is "Hide" or "Show" followed by a suffix built from the items with the
		// noun "feature".
		message.setEditDescription((hiding ? "Hide" : "Show") + generateEditDescriptionSuffix(items, "feature"));

		ArrayList<String> featureIds = new ArrayList<>();
        for (BTFeatureModel featureItem : items) {
            featureItem.setVisibility(visibility);
            featureIds.add(featureItem.getFeatureId());

			// For composite features, get all child feature ids so they hide/show when the parent hides/shows
			if (featureItem instanceof BTFeatureModel) {
                // Only direct children are added; a child's own children are not walked here. A
                // child that also appears in items contributes its id twice.
                if (!featureItem.childNodes_.isEmpty()) {
                    for (BTFeatureModel childFeature : featureItem.childNodes_) {
                        featureIds.add(childFeature.getFeatureId());
                    }
                }
            }

            // Only hiding drops the feature's selections; showing leaves selections as they are.
            if (hiding) {
                BTSelectionManager.removeSelectionsForFeature(featureItem);
            }
        }
        message.setFeatureIds(featureIds);
        return message;
    }

    /**
     * Returns without sending when there is no context or the context has no id.
     */
    public void sendBTUiSelectAssemblyContextMessage(BTInContextInfo context) {
        if (context == null || context.getContextId() == null)
            return;

        BTUiSelectAssemblyContext message = new BTUiSelectAssemblyContext();
        message.setContextNodeId(context.getContextId());
        message.setElementId(elementId_);
        message.setEditDescription("Select context : " + context.getName());
        send(message);
    }

    public void sendBatchVisibilityChange(List<BTFeatureModel> features, List<BTPartModel> parts, GBTBSFeatureVisibility visibility, String description) {
        send(createBatchVisibilityMessage(features, parts, visibility, description));
    }

    /**
     * Both lists must be non-null. A sub-message is added only for a non-empty list, so empty
     * features means no feature calls are set. Parts are shown only when visibility is VISIBLE;
     * any other value hides them, while features receive the value unchanged.
     */
    private BTUiBatchVisibilityChange createBatchVisibilityMessage(List<BTFeatureModel> features, List<BTPartModel> parts, GBTBSFeatureVisibility visibility, String description) {
        BTUiBatchVisibilityChange message = new BTUiBatchVisibilityChange();
        
        if (!features.isEmpty()) {
            message.setFeatureVisibilityCalls(Collections.singletonList(createSetFeatureVisibilityMessage(features, visibility)));
        }
        
        if (!parts.isEmpty()) {
            message.setPartPropertyCalls(Collections.singletonList(createUpdatePartPropertyMessage(parts, visibility == GBTBSFeatureVisibility.VISIBLE)));
        }
        
        message.setEditDescription(description);
        return message;
    }

    /**
     * Delegates to the inherited renameFeature with the feature id, the raw node id and whether it
     * is a default feature.
     */
    public void sendRenameFeatureMessage(BTFeatureModel featureModel, String featureName) {
        renameFeature(featureModel.getFeatureId(), featureModel.getNodeIdRaw(), featureName, featureModel.isDefaultFeature());
    }

    /**
     * isHidden and visibility are both derived from the model's visibility, so they always agree.
     * The model itself is not changed, but its selections are dropped when it is hidden.
     */
    public void sendUpdatePartMessage(BTPartModel partModel, String editDescription) {
        BTUiPartProperty message = new BTUiPartProperty();
        message.setName(partModel.getName());

        message.setIsHidden(!partModel.isVisible());
        message.setVisibility(partModel.isVisible() ? GBTPartVisibility.VISIBLE : GBTPartVisibility.HIDDEN);
        if (!partModel.isVisible()) {
            BTSelectionManager.removeSelectionsForPart(partModel);
        }

        // Appearance is sent only when the model has one; color bytes and opacity are then copied
        // from the model.
        if (partModel.getAppearance() != null) {
            BTGraphicsAppearance appearance = new BTGraphicsAppearance();
            appearance.setColor(partModel.getColorBytes());
            appearance.setOpacity(partModel.getOpacity());
            message.setAppearance(appearance);
        }
        message.setPartQuery(WebSocketUtils.createTransientQuery(partModel.getId()));

        message.setEditDescription(editDescription);

        send(message);
    }

    public void sendUpdatePartsVisibilityMessage(List<BTPartModel> partModelList, boolean isVisible) {
        send(createUpdatePartPropertyMessage(partModelList, isVisible));
    }

    /**
     * The description names the part when the list holds exactly one, for example "Hide :
     * Bracket". With zero or several parts it uses the generated suffix, and an empty list gives a
     * query with no ids.
     */
    private BTUiPartProperty createUpdatePartPropertyMessage(List<BTPartModel> partModelList, boolean isVisible) {
        BTUiPartProperty message = new BTUiPartProperty();

        message.setIsHidden(!isVisible);
        message.setVisibility(isVisible ? GBTPartVisibility.VISIBLE : GBTPartVisibility.HIDDEN);

		String visibilityDescription = (isVisible ? "Show" : "Hide") + ((partModelList.size() == 1) ? (" : " + partModelList.get(0).getName()) : generateEditDescriptionSuffix(partModelList, "part"));
        message.setEditDescription(visibilityDescription);

		BTBSTransientQuery transientQuery = new BTBSTransientQuery();
		ArrayList<String> transientIdList = new ArrayList<>();

        // Each model takes the message's visibility and contributes its id, so the query lists
        // every part in list order.
        for (BTPartModel partModel : partModelList) {
            partModel.setVisibility(message.getVisibility());
            transientIdList.add(partModel.getId());
            if (!isVisible) {
                BTSelectionManager.removeSelectionsForPart(partModel);
            }
        }

        transientQuery.setTransientId(transientIdList);
        message.setPartQuery(transientQuery);
        return message;
    }

    public void sendManipulatorChanged(BTUiManipulatorChanged manipulatorChanged) {
        send(manipulatorChanged);
    }

    public void sendManipulatorStopDrag(BTUiManipulatorStopDrag stopDrag) {
        send(stopDrag);
    }

    /**
     * The label position comes from the updated point's x and y, and the dimension supplies its
     * constraint id and parameter name.
     */
    public void sendDimensionPositionMessage(BTGLDimension dimension, BTSketchPoint updatedPoint) {
        BTUiSketchPositionDimensionCall message = new BTUiSketchPositionDimensionCall();
        message.setEditDescription("move dimension");
        message.setEntityId(dimension.getConstraintId());
        message.setParameterName(dimension.getParameterId());
        message.setLabelX(updatedPoint.x);
        message.setLabelY(updatedPoint.y);
        send(message);
    }

    /**
     * Builds the use-entities message from deterministic ids. The overload below takes a message
     * the caller has already built.
     */
    public void sendSketchUseCall(String[] uuid, boolean isForConstruction, BTSketchCallBack callback) {
        BTUiSketchUseExternalEntities message = new BTUiSketchUseExternalEntities();
        message.setEditDescription("use entity");
        message.setDeterministicIds(uuid);
        message.setIsConstruction(isForConstruction);
        call(message, callback);
    }

    public void sendSketchUseCall(BTUiSketchUseExternalEntities message, BTSketchCallBack callback) {
        call(message, callback);
    }

    /**
     * The paste position is always Constants.SKETCH_POINT_ZERO. Only a successful response changes
     * selection: the pasted entity ids are selected together with the given creation model.
     */
    public void sendPasteRequest(String planeQuery, String nodeId, String editDescription, final BTGraphicsElementDataModel entityCreationModel) {
        BTUiPasteSketchCall message = new BTUiPasteSketchCall();
        message.setEditDescription(editDescription);
        message.setSketchNodeId(nodeId);
        message.setPlaneQuery(planeQuery);
        message.setPastePosition(Constants.SKETCH_POINT_ZERO);

        call(message, new BTWebsocketCallback<BTUiPasteSketchResponse>() {
            @Override
            protected void onSuccess(BTUiPasteSketchResponse response) {
                BTSelectionManager.setSelectionToEntities(response.getPastedEntityIds(), entityCreationModel);
            }
        });
    }

    /**
     * A move onto its own node returns early with a debug log and posts no loading event. When
     * listItemToInsertAbove is null, the destination node id is null.
     */
    public void sendReorderFeatureMessage(BTListItem listItem, BTListItem listItemToInsertAbove, boolean above) {
        if (listItemToInsertAbove != null && listItem.getNodeId().equals(listItemToInsertAbove.getNodeId())) {
            Timber.d("Not sending the reorder message when the origin and the destination are the same fromId is %s, toId is %s. ", listItem.getNodeId(), listItemToInsertAbove.getNodeId());
            return;
        }
        // The loading event is posted before the message is built, so it is already up when the
        // move is applied.
        BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.loading_data));
        BTUiReorderFeatures message = new BTUiReorderFeatures();
        // A rollback item is described as "Rollback bar"; any other item uses its own name, for
        // example "Move : Extrude 1".
        String sourceName = listItem instanceof BTRollbackItem ? "Rollback bar" : listItem.getName();
        message.setEditDescription("Move : "  + sourceName);
        BTTreeEditMove move = new BTTreeEditMove();
        BTNodeReference source = new BTNodeReference();
        source.setNodeId(listItem.getNodeIdRaw());
        move.setSource(source);
        BTInsertionLocation destination = new BTInsertionLocation();
        destination.setNodeId(listItemToInsertAbove != null ? listItemToInsertAbove.getNodeIdRaw() : null);
        destination.setBefore(above);
        // Uses the same child field index as the insertion built in sendNewFeatureCall.
        destination.setChildFieldIndex(-1);
        move.setDestination(destination);
        message.setFeatureReorder(move);

        applyLocallyThenSend(message, move);
    }

    public void sendSetDimensionDrivenCall(boolean isDriven, String querystring, BTSketchCallBack callback) {
        BTUiSketchSetDimensionDrivenCall message = new BTUiSketchSetDimensionDrivenCall();
        message.setDriven(isDriven);
        message.setConstraintId(querystring);
        message.setEditDescription("Make driven");
        call(message, callback);
    }

    /**
     * Only selections that carry a part id are sent. For example, three selections where one has
     * no part id give two entity ids. Densities are always requested, and the subscription
     * returned by call is handed back.
     */
    @Override
    public BTWebsocketSubscription getMassPropertiesInfo(List<BTSelection> selections,
                                                         BTWebsocketCallback<BTUiMassPropResponse> callback) {
        List<String> entityIdList = new ArrayList<>();
        for (BTSelection selection : selections) {
            if (selection.getPartId() != null) {
                entityIdList.add(selection.getPartId());
            }
        }
        BTUiMassPropCall massPropRequest = new BTUiMassPropCall();
        massPropRequest.setElementId(elementId_);
        massPropRequest.setEntityIds(entityIdList);
        massPropRequest.setUseDensities(true);
        return call(massPropRequest, callback);
    }

    /**
     * Unlike createBatchVisibilityMessage, both sub-messages are always included, even when a list
     * is empty. The part list model is passed directly as the list of parts, so every listed part
     * is shown and its model updated.
     */
    public void sendShowAllMessage(List<BTFeatureModel> features, BTPartListModel partListModel) {
        BTSetFeatureVisibility featureVisibilityMessage = createSetFeatureVisibilityMessage(features, GBTBSFeatureVisibility.VISIBLE);
        BTUiPartProperty partPropertyMessage = createUpdatePartPropertyMessage(partListModel, true);

        BTUiBatchVisibilityChange batchVisibilityChange = new BTUiBatchVisibilityChange();
        batchVisibilityChange.setFeatureVisibilityCalls(Collections.singletonList(featureVisibilityMessage));
        batchVisibilityChange.setPartPropertyCalls(Collections.singletonList(partPropertyMessage));
        batchVisibilityChange.setEditDescription("Show all");

        send(batchVisibilityChange);
    }

    /**
     * Insertables are not sent from here. An event carrying the item and callback is posted on the
     * application bus, and the bus handler does the insert.
     */
    @Override
    public void insertInsertable(BTUiBaseInsertable insertedItem,
                                 BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback) {
        BTApplication.bus.post(new BTDerivedPartInsertableEvent(insertedItem, callback));
    }

    @Override
    public void insertInsertable(BTUiBaseInsertable insertedItem,
                                 BTInsertableDisplay insertableDisplay,
                                 BTBaseDocumentPartImporter partImporter,
                                 BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback) {
        // The display goes into the event, but the part importer is not passed on.
        BTApplication.bus.post(new BTDerivedPartInsertableEvent(insertedItem, insertableDisplay, callback));
    }

    @Override
    public void insertInsertable(boolean isAttemptingReplace,
                                 BTUiBaseInsertable insertedItem,
                                 BTInsertableDisplay insertableDisplay,
                                 BTBaseDocumentPartImporter partImporter,
                                 BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback) {
        // The replace flag goes into the event so the handler can tell a replacement from a fresh
        // insert.
        BTApplication.bus.post(new BTDerivedPartInsertableEvent(isAttemptingReplace, insertedItem,
                insertableDisplay,
                callback));
    }

    /**
     * Assemblies cannot be inserted into a part studio through this service.
     */
    @Override
    public boolean canInsertAssemblies() {
        return false;
    }

    @Override
    public void beginInsertOperation(String insertableId) {

    }

    @Override
    public void removeInsertables(BTUiBaseInsertable removedObject,
                                  List<BTMParameter> previousList,
                                  BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback) {
        // This overload always posts the removal event with the replace flag false.
        BTApplication.bus.post(new BTDerivedPartRemoveInsertablesEvent(false,
                removedObject,
                previousList, callback));
    }

    @Override
    public void removeInsertables(final boolean isAttemptingReplace,
                                  boolean isCheckInterRevisionParts,
                                  BTUiBaseInsertable removedObject,
                                  List<BTMParameter> previousList,
                                  BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback) {
        BTDerivedPartRemoveInsertablesEvent derivedPartRemoveInsertablesEvent =
                new BTDerivedPartRemoveInsertablesEvent(isAttemptingReplace, removedObject,
                        previousList, callback);
        // The inter-revision check flag is set on the event after construction, because the
        // constructor does not take it.
        derivedPartRemoveInsertablesEvent.setOnRevisionCheckChange(isCheckInterRevisionParts);

        BTApplication.bus.post(derivedPartRemoveInsertablesEvent);
    }

    /**
     * The filter includes parts, composite parts, surfaces, sketches, meshes, wires, reference
     * features and part studios. It leaves out flattened bodies and excludes items built with
     * newer feature-script versions.
     */
    @Override
    public BTInsertablesFilter getPartStudioFilter() {
        return new BTInsertablesFilter().setIncludeParts(true)
                .setIncludeCompositeParts(true)
                .setIncludeSurfaces(true)
                .setIncludeSketches(true)
                .setIncludeMeshes(true)
                .setIncludeWires(true)
                .setIncludeFlattenedBodies(false)
                .setIncludeReferenceFeatures(true)
                .setExcludeNewerFSVersions(true)
                .setIncludePartStudios(true);
    }

    /**
     * When no parameter asks to remember its value, the feature is added at once. Otherwise
     * sendNewFeatureCall runs only from the settings call's onSuccess, after the stored values
     * have been copied in. Both subscriptions go into the composite so the caller can cancel them
     * together.
     */
    public void restoreSavedValues(BTObjectId previousNodeId, BTFeatureModel newFeature, BTCompositeWebsocketSubscription cancelableSocketSubscriptions) {
        List<BTParameterSpec> parameters = newFeature.getFeatureSpec().getParameters();
        if (isSaveAndRestoreValuesEnabled(parameters)) {
            BTUiGetFeatureSettingsCall message = new BTUiGetFeatureSettingsCall();
            message.setElementId(getElementId());
            message.setFeatureKey(FEATURE_KEY_PREFIX + newFeature.getFullFeatureType().getFeatureTypeName());
            cancelableSocketSubscriptions.add(getFeatureSettingsCall(message, new BTWebsocketCallback<BTUiGetFeatureSettingsResponse>() {
                @Override
                public void onSuccess(BTUiGetFeatureSettingsResponse response) {
                    Timber.d("received response");
                    // Each response key is a unit string. It is matched against the current string
                    // of every unit type; for example, if the user's default length unit equals
                    // the key, that list is restored with LENGTH_UNIT. Keys that match no unit
                    // type are skipped.
                    for (String unitString : response.getUnitToParameterListMap().keySet()) {
                        for (UnitType unitType : UnitType.values()) {
                            if (getUnitString(unitType).equals(unitString)) {
                                List<BTStoredParameter> previousValues;
                                previousValues = response.getUnitToParameterListMap().get(unitString);
                                if (previousValues != null
                                        && !previousValues.isEmpty()) {
                                    processPreviousValues(newFeature, previousValues, unitType);
                                }
                                // The break processes each key at most once, using the first
                                // matching unit type in enum order.
                                break;
                            }
                        }
                    }
                    sendNewFeatureCall(previousNodeId, newFeature, cancelableSocketSubscriptions);
                }
            }));
        } else {
            sendNewFeatureCall(previousNodeId, newFeature, cancelableSocketSubscriptions);
        }
    }

    /**
     * True if any parameter spec carries REMEMBER_PREVIOUS_VALUE; an empty list gives false.
     */
    public boolean isSaveAndRestoreValuesEnabled(List<BTParameterSpec> parameters) {
        for (BTParameterSpec parameterSpec : parameters) {
            if (parameterSpec.getUiHints().contains(GBTUIHint.REMEMBER_PREVIOUS_VALUE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the user's default unit whose key equals the quantity type name, and returns that
     * unit's value. NO_UNIT never matches in the loop, so it always yields "none".
     */
    private String getUnitString(UnitType unitType) {
        for (final BTDefaultUnit unit : BTUserSettings.getInstance().getDefaultUnits().getUnits()) {
            if (unitType == UnitType.LENGTH_UNIT) {
                if (unit.getKey().equals(GBTQuantityType.LENGTH.toString())) {
                    return unit.getValue();
                }
            } else if (unitType == UnitType.ANGLE_UNIT) {
                if (unit.getKey().equals(GBTQuantityType.ANGLE.toString())) {
                    return unit.getValue();
                }
            }
        }
        // No matching default unit (always the case for unitless values)
        return "none";
    }

    /**
     * Walks the parameters of the feature's message object and copies in the first stored value
     * with the same parameter id. Which kinds are copied depends on unitType, so each unit group
     * restores only its own parameters.
     */
    private void processPreviousValues(BTFeatureModel newFeature, List<BTStoredParameter> previousValues, UnitType unitType) {
        BTMFeature messageObject = newFeature.getMessageObject();
        BTFeatureSpec spec = newFeature.getFeatureSpec();
        List<GBTQuantityType> quantityTypes = quantityTypesForUnitType(unitType);
        for (BTMParameter parameter : messageObject.getParameters()) {

            BTStoredParameter storedParameter = null;
            for (BTStoredParameter previousValue : previousValues) {
                if (TextUtils.equals(parameter.getParameterId(), previousValue.getParameterId())) {
                    storedParameter = previousValue;
                    break;
                }
            }
            // The spec-level check is the same one the callers already made, so in practice only
            // the stored-value match decides here.
            if (storedParameter != null
                    && isSaveAndRestoreValuesEnabled(spec.getParameters())) {
                BTParameterSpec parameterSpec = newFeature.getParameterSpec(parameter.getParameterId());
                if (parameterSpec == null) {
                    // A missing spec ends the whole method, so parameters after this one in the
                    // list are not restored in this pass.
                    return;
                }
                // A quantity is restored only when its spec's quantity type belongs to this unit
                // type. For example, the LENGTH_UNIT pass restores LENGTH specs only, copying
                // value, units and expression. The cast assumes a quantity parameter has a
                // quantity spec.
                if (parameter instanceof BTMParameterQuantity
                        && storedParameter instanceof BTStoredParameterQuantity
                        && quantityTypes.contains(
                        ((BTParameterSpecQuantity) parameterSpec).getQuantityType())) {
                    BTMParameterQuantity newParam = (BTMParameterQuantity) parameter;
                    BTStoredParameterQuantity restoredParam = (BTStoredParameterQuantity) storedParameter;
                    newParam.setValue(restoredParam.getValue());
                    newParam.setUnits(restoredParam.getUnits());
                    newParam.setExpression(restoredParam.getExpression());
                } else if (parameter instanceof BTMParameterEnum && storedParameter instanceof BTStoredParameterEnum
                        && unitType == UnitType.NO_UNIT) {
                    ((BTMParameterEnum) parameter).setValue(((BTStoredParameterEnum) storedParameter).getValue());
                } else if (parameter instanceof BTMParameterBoolean && storedParameter instanceof BTStoredParameterBoolean
                        && unitType == UnitType.NO_UNIT) {
                    ((BTMParameterBoolean) parameter).setValue(((BTStoredParameterBoolean) storedParameter).getValue());
                } else if (parameter instanceof BTMParameterString && storedParameter instanceof BTStoredParameterString
                        && unitType == UnitType.NO_UNIT) {
                    ((BTMParameterString) parameter).setValue(((BTStoredParameterString) storedParameter).getValue());
                } else if (parameter instanceof BTMParameterLookupTablePath && storedParameter instanceof BTStoredParameterLookupTablePath
                        && unitType == UnitType.NO_UNIT) {
                    ((BTMParameterLookupTablePath) parameter).setValue(((BTStoredParameterLookupTablePath) storedParameter).getValue());
                }
            }
        }
    }

    /**
     * Inserts the feature's message object before previousNodeId, with the rollback state set just
     * after the new feature. The subscription joins the caller's composite so it can be cancelled
     * with the settings fetch.
     */
    public void sendNewFeatureCall(BTObjectId previousNodeId, BTFeatureModel newFeature,
                                   BTCompositeWebsocketSubscription cancelableSocketSubscriptions) {
        BTUiAddFeatureCall newAddCall = new BTUiAddFeatureCall();
        BTTreeEditInsertion newEdit = new BTTreeEditInsertion();
        newAddCall.setEditDescription("Insert feature");
        newAddCall.setNewFeature(newEdit);
        newAddCall.setElementId(getElementId());
        newAddCall.setRollbackState(GBTUiEditRollbackState.ROLLBACK_AFTER_FEATURE);
        BTInsertionLocation newLocation = new BTInsertionLocation();
        newLocation.setNodeId(previousNodeId);
        newLocation.setBefore(true);
        newLocation.setChildFieldIndex(-1);
        newEdit.setLocation(newLocation);
        newEdit.setNewNode(newFeature.getMessageObject());
        cancelableSocketSubscriptions.add(addNewFeature(newAddCall, new BTWebsocketCallback<BTUiAddFeatureResponse>() {
            @Override
            public void onSuccess(BTUiAddFeatureResponse response) {
                Timber.d("received response");
                BTApplication.bus.post(new BTOpenFeatureEvent(newFeature, false, false));
            }

            @Override
            public void onError() {
                BTApplication.bus.post(new BTOpenFeatureEvent(null, true, false));
            }

            @Override
            protected void onCompleted() {
                BTApplication.bus.post(new BTOpenFeatureEvent(null, false, true));
            }
        }));
    }

    /**
     * A null feature is ignored. Values are stored only when at least one parameter spec asks to
     * remember its value, and the stored result is only logged.
     */
    public void savePreviousValues(BTFeatureModel newFeature) {
        if (newFeature == null) {
            return;
        }

        BTFeatureSpec spec = newFeature.getFeatureSpec();
        if (isSaveAndRestoreValuesEnabled(spec.getParameters())) {
            BTUiSetFeatureSettingsCall message = new BTUiSetFeatureSettingsCall();
            // A settings response object serves as the container for the map, which is keyed by
            // unit string.
            BTUiGetFeatureSettingsResponse response = new BTUiGetFeatureSettingsResponse();
            Map<String, List<BTStoredParameter>> unitsToParameters = new HashMap<>();
            UnitType units[] = UnitType.values();
            // Runs one pass per unit type in enum order. If two unit types produce the same
            // string, the later pass's list replaces the earlier one in the map.
            for (final UnitType unitType : units) {
                savePreviousValuesForUnit(unitType, unitsToParameters, newFeature);
            }
            response.setUnitToParameterListMap(unitsToParameters);
            message.setFeatureSettings(response);
            message.setElementId(elementId_);
            message.setFeatureKey(FEATURE_KEY_PREFIX + newFeature.getFullFeatureType().getFeatureTypeName());
            setFeatureSettingsCall(message, new BTWebsocketCallback<BTUiGetFeatureSettingsResponse>() {
                @Override
                public void onSuccess(BTUiGetFeatureSettingsResponse response) {
                    Timber.d("received response");
                }
            });
        }
    }

    /**
     * NO_UNIT covers UNKNOWN, INTEGER and REAL quantities, and each of the other two covers one
     * quantity type. The default branch is reached only by a constant not listed here.
     */
    private List<GBTQuantityType> quantityTypesForUnitType(UnitType unitType) {
        List<GBTQuantityType> quantityTypes;
        switch (unitType) {
            case NO_UNIT:
                quantityTypes = Arrays.asList(GBTQuantityType.UNKNOWN,
                        GBTQuantityType.INTEGER, GBTQuantityType.REAL);
                break;
            case LENGTH_UNIT:
                quantityTypes = List.of(GBTQuantityType.LENGTH);
                break;
            case ANGLE_UNIT:
                quantityTypes = List.of(GBTQuantityType.ANGLE);
                break;
            default:
                throw new IncompatibleClassChangeError();
        }
        return quantityTypes;
    }

    /**
     * Collects the stored values for one unit group, taking only parameters whose spec carries
     * REMEMBER_PREVIOUS_VALUE. For example, a feature with a remembered length depth and a
     * boolean: the LENGTH_UNIT pass stores the depth under the user's length unit string, NO_UNIT
     * stores the boolean under "none", and ANGLE_UNIT adds nothing.
     */
    private void savePreviousValuesForUnit(UnitType unitType, Map<String, List<BTStoredParameter>> unitsToParameters, BTFeatureModel newFeature) {
        List<GBTQuantityType> quantityTypes = quantityTypesForUnitType(unitType);
        List<BTStoredParameter> quantitiesToStore = new ArrayList<>();
        for (final BTParameterModel parameter : newFeature.getParameterList()) {
            BTParameterSpec spec = parameter.getParameterSpec();
            if (spec != null && spec.getUiHints().contains(GBTUIHint.REMEMBER_PREVIOUS_VALUE)) {
                BTStoredParameter newStoredParameter = null;
                // A quantity is stored only in the pass whose quantity types include its spec's
                // type, and any non-quantity parameter only in the NO_UNIT pass.
                if (parameter.isQuantityType() && spec instanceof BTParameterSpecQuantity
                        && quantityTypes.contains(((BTParameterSpecQuantity) spec).getQuantityType())) {
                    newStoredParameter = parameter.buildStoredParameter();
                } else if (!parameter.isQuantityType() && unitType == UnitType.NO_UNIT) {
                    newStoredParameter = parameter.buildStoredParameter();
                }
                if (newStoredParameter != null) {
                    quantitiesToStore.add(newStoredParameter);
                }
            }
        }
        // Empty groups are not put, so the map holds only unit strings that have values.
        if (!quantitiesToStore.isEmpty()) {
            unitsToParameters.put(getUnitString(unitType), quantitiesToStore);
        }
    }

    /**
     * The order of the constants decides which match wins in restoreSavedValues and which pass is
     * written last in savePreviousValues.
     */
    enum UnitType {
        NO_UNIT,
        LENGTH_UNIT,
        ANGLE_UNIT,
    }
}
