/*
 * Inserts a standard-content part into an assembly, either as a free drag or fastened at locations
 * taken from the current assembly selections. setupAndInsertInsertable first rebuilds the shared
 * location list. Mate connector selections become locations directly. Each edge or face selection
 * starts a coordinate-system inference request, and its response is walked recursively so that
 * CENTER inferences become locations. Only after every such request completes does
 * insertInsertable send one server message. With no locations it is a plain drag insert; otherwise
 * it is a combined insert-and-mate message with one fastened mate per location. Success emits the
 * count of inserted occurrences; a server error shows an error toast and signals an error.
 */
package com.ixbetor.app.services;

import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.rest.messages.BTInferenceData;
import com.ixbetor.app.rest.messages.BTInsertableSelection;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMMate;
import com.ixbetor.serialize.assembly.BTMPartStudioMateConnectorQuery;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyInsertStackType;
import com.ixbetor.serialize.assembly.gen.GBTMateConnectorAxisType;
import com.ixbetor.serialize.assembly.gen.GBTMateType;
import com.ixbetor.serialize.bsedit.gen.GBTInsertableType;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.inferencing.BTCoordinateSystemInference;
import com.ixbetor.serialize.inferencing.BTEntityCoordinateSystemInference;
import com.ixbetor.serialize.inferencing.gen.GBTCoordinateSystemInferenceSelectionFilter;
import com.ixbetor.serialize.inferencing.gen.GBTEntityInferenceType;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrence;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrenceResponse;
import com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate;
import com.ixbetor.serialize.ui.assembly.BTUiCreateMultipleInferencedMates;
import com.ixbetor.serialize.ui.assembly.BTUiCreateMultipleInferencedMatesResponse;
import com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInference;
import com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInferenceResponse;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetMatchingCoordinateSystemInferenceResponse;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTRandomness;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Subscriber;

/**
 * Each call to setupAndInsertInsertable replaces insertLocations, insertableMates and
 * processedInferences, so one helper can serve repeated inserts into the same element.
 */
public class BTStandardContentInsertHelper {

    /**
     * One target location. When isMateConnectorSelection is TRUE, locationData is a BTSelection;
     * otherwise it is a BTInferenceData. nearSideMateReference is set only for CENTER inferences
     * that map to a part studio mate connector query.
     */
    private class LocationTuple {
        Object locationData;
        BTMPartStudioMateConnectorQuery nearSideMateReference;
        Boolean isMateConnectorSelection;

        LocationTuple(Boolean isMateConnectorSelection, Object locationData,
                      BTMPartStudioMateConnectorQuery nearSideMateReference) {
            this.isMateConnectorSelection = isMateConnectorSelection;
            this.locationData = locationData;
            this.nearSideMateReference = nearSideMateReference;
        }
    }

    /**
     * Filled by setupInsertionPositions and by inference response callbacks. Its size picks the
     * insert path and sets how many mates are built.
     */
    private ArrayList<LocationTuple> insertLocations;
    private ArrayList<BTMMate> insertableMates;
    /**
     * UNKNOWN until setup sets NO_STACK. Any other value makes getInferencedData read the entity
     * mate reference map and lets getSnapDataQuery use near-side references.
     */
    private GBTAssemblyInsertStackType stackType;

    private String elementId;

    private BTAssemblyService service;

    /**
     * Starts as just PARTS and is passed as the filter state of the combined insert-and-mate
     * message.
     */
    private ArrayList<GBTInsertableType> contentInsertFilterState;

    /*
    *  Keep track of inferences we've already processed here
    *  key format: path + deterministicId + entityId + inferenceType + path
    * */
    private Set<String> processedInferences;

    /**
     * No lists are created here; setupInsertionPositions creates them, so insertion must go
     * through setupAndInsertInsertable.
     */
    public BTStandardContentInsertHelper(String elementId, BTAssemblyService service) {
        this.elementId = elementId;
        this.service = service;

        stackType = GBTAssemblyInsertStackType.UNKNOWN;
        contentInsertFilterState = new ArrayList<>();
        contentInsertFilterState.add(GBTInsertableType.PARTS);
    }

    /**
     * andThen subscribes to the insert observable only after every inference request has
     * completed, so insertLocations is complete when its size is read. If any inference request
     * errors, nothing is inserted and the error reaches the subscriber.
     */
    public Observable<Integer> setupAndInsertInsertable(BTInsertableSelection insertable) {
        return setupInsertionPositions()
                .andThen(insertInsertable(insertable));
    }

    //region Distribute selections into necessary lists
    private Completable setupInsertionPositions() {
        // Fresh collections per call keep locations and dedup keys from an earlier insert out of
        // this one.
        insertableMates = new ArrayList<>();
        insertLocations = new ArrayList<>();
        processedInferences = new HashSet<>();
        ArrayList<Completable> inferenceCompletion = new ArrayList<>();
        // NO_STACK sends inference responses down the plain path and makes getSnapDataQuery ignore
        // near-side references.
        stackType = GBTAssemblyInsertStackType.NO_STACK;

        // Mate connector selections need no server round trip; every other selection yields one
        // inference request. Edge and face selections get a server round trip; for other
        // selections getInferencedData returns an observable that completes at once.
        for (BTSelection selection : BTSelectionManager.getAssemblySelections()) {
            if (selection.isMateConnector()) {
                LocationTuple insertLocation = new LocationTuple(Boolean.TRUE, selection, null);
                insertLocations.add(insertLocation);
            } else {
                // toCompletable drops emitted values; only completion matters, because the
                // response callback fills insertLocations as a side effect.
                inferenceCompletion.add(getInferencedData(selection).toCompletable());
            }
        }
        // Adding an already completed Completable makes sure the merged result completes when
        // there is nothing to wait for.
        if (inferenceCompletion.size() == 0) {
            inferenceCompletion.add(Completable.complete());
        }

        // Merge subscribes to all requests together, completes when all have completed, and fails
        // on the first error.
        return Completable.merge(inferenceCompletion);
    }

    private Observable<Integer> insertInsertable(final BTInsertableSelection selection){
        // A null selection turns into an error, so a bad insertable surfaces through the same
        // subscriber.
        if(selection == null){
            return Observable.error(new Error());
        }

        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber subscriber) {
                // With no target locations, the part is inserted with startDrag true so it can be
                // placed by hand, filtered to PARTS.
                if(insertLocations.size() == 0){
                    BTUiAssemblyInsertOccurrence insertOccurrence = new BTUiAssemblyInsertOccurrence();
                    insertOccurrence.setEditDescription("Insert: standard part");
                    // The message's own insertables list is fetched, extended and set back,
                    // holding just this one insertable.
                    List<BTUiBaseInsertable> insertables = insertOccurrence.getInsertables();
                    insertables.add(selection.insertable);
                    insertOccurrence.setInsertables(insertables);
                    insertOccurrence.setElementId(elementId);
                    insertOccurrence.setStartDrag(true);
                    insertOccurrence.getFilterState().add(GBTInsertableType.PARTS);
                    insertOccurrence.setApplyFilters(true);
                    insertOccurrence.setConfiguration(selection.configuration);
                    insertOccurrence.setStandardContentParametersId(selection.standardContentParametersId);

                    BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse> callback = new BTWebsocketCallback<BTUiAssemblyInsertOccurrenceResponse>() {
                        @Override
                        protected void onSuccess(final BTUiAssemblyInsertOccurrenceResponse msg) {
                            if(msg.getError().isEmpty()) {
                                // Emits how many occurrences the server reports as inserted, then
                                // completes; an insert that created one occurrence emits 1.
                                Integer numberOfInsertions = new Integer(msg.getInsertedOccurrences().size());
                                subscriber.onNext(numberOfInsertions);
                                subscriber.onCompleted();
                            } else {
                                BTToastMaster.addToast(msg.getError(), BTToastMaster.ToastType.ERROR);
                                subscriber.onError(new Error(msg.getError()));
                            }

                        }

                        @Override
                        protected void onError() {
                            subscriber.onError(new Error("Websocket BTUiAssemblyInsertOccurrenceResponse error"));
                        }
                    };

                    service.call(insertOccurrence, callback);
                } else {
                    // With at least one location, the part is inserted and fastened at each
                    // location in a single message.
                    insertAndPositionInsertables(selection, subscriber);
                }

            }
        });

    }

    private void insertAndPositionInsertables(final BTInsertableSelection insertableSelection, final Subscriber subscriber) {
        // Repeat the selection once per insert location
        ArrayList<BTInsertableSelection> insertableSelections = new ArrayList<>();
        // For example, three locations produce a list holding the same selection three times, so
        // the message carries three insertables.
        for (int i = 0; i < insertLocations.size(); i++) {
            insertableSelections.add(insertableSelection);
        }

        if (insertableSelections.size() != insertLocations.size()) {
            subscriber.onError(new Error("mismatch in size()"));
        }

        // The message pairs the repeated insertables with one inferred mate per entry of
        // insertLocations.
        final BTUiCreateMultipleInferencedMates multipleInferencedMates =
                getInsertAndMateOccurrencesMessage(elementId, insertableSelections, contentInsertFilterState);

        BTWebsocketCallback<BTUiCreateMultipleInferencedMatesResponse> callback = new BTWebsocketCallback<BTUiCreateMultipleInferencedMatesResponse>() {
            @Override
            protected void onSuccess(final BTUiCreateMultipleInferencedMatesResponse msg) {
                if(msg.getError().isEmpty()) {
                    Integer numberOfInsertions = msg.getInsertedOccurrences().size();
                    subscriber.onNext(numberOfInsertions);
                    subscriber.onCompleted();
                } else {
                    BTToastMaster.addToast(msg.getError(), BTToastMaster.ToastType.ERROR);
                    subscriber.onError(new Error(msg.getError()));
                }

            }

            @Override
            protected void onError() {
                subscriber.onError(new Error("Websocket BTUiCreateMultipleInferencedMatesResponse error"));
            }
        };

        service.call(multipleInferencedMates, callback);
    }

    /**
     * Builds one insert occurrence holding every insertable, with startDrag false. Configuration
     * and standardContentParametersId are overwritten on each pass, so the last selection's values
     * stand. The description lists element names with a trailing comma, for example "Insert:
     * Bolt,Bolt,".
     */
    private BTUiCreateMultipleInferencedMates getInsertAndMateOccurrencesMessage(String elementId, ArrayList<BTInsertableSelection> insertableSelection, ArrayList<GBTInsertableType> filterState) {
        BTUiCreateMultipleInferencedMates insertMessage = new BTUiCreateMultipleInferencedMates();

        BTUiAssemblyInsertOccurrence insertOccurrence = new BTUiAssemblyInsertOccurrence();
        insertOccurrence.setStartDrag(false);
        insertOccurrence.setApplyFilters(true);
        insertOccurrence.setFilterState(filterState);
        insertOccurrence.setElementId(elementId);
        insertMessage.setInsertOccurrences(insertOccurrence);

        StringBuffer insertDescription = new StringBuffer();
        insertDescription.append("Insert: ");
        for(BTInsertableSelection insertableSelect : insertableSelection){
            BTUiBaseInsertable insertable = insertableSelect.insertable;
            List<BTUiBaseInsertable> insertables = insertMessage.getInsertOccurrences().getInsertables();
            insertables.add(insertableSelect.insertable);
            insertMessage.getInsertOccurrences().setInsertables(insertables);
            insertMessage.getInsertOccurrences().setConfiguration(insertableSelect.configuration);
            // A null parameters id leaves whatever value an earlier pass set.
            if (insertableSelect.standardContentParametersId != null)
            {
                insertMessage.getInsertOccurrences().setStandardContentParametersId(insertableSelect.standardContentParametersId);
            }
            insertDescription.append(insertable.getElement().getName());
            insertDescription.append(",");
        }

        List<BTUiCreateInferencedMate> inferredMates = insertMessage.getInferencedMates();
        // Mates are appended in insertLocations order, and each carries the one snap query built
        // for its location.
        for (int i = 0; i < insertLocations.size(); i++) {
            // Stacking is requested only when stackType is anything other than NO_STACK.
            BTMIndividualQueryWithOccurrenceBase snapQuery = getSnapDataQuery(insertLocations.get(i), stackType != GBTAssemblyInsertStackType.NO_STACK);

            BTUiCreateInferencedMate inferredMate = new BTUiCreateInferencedMate();
            inferredMate.setElementId(elementId);
            inferredMate.getQueries().add(snapQuery);
            // Every mate is fastened and added to the model, with second axis alignment PLUS_X, no
            // primary flip and the shared stackType.
            inferredMate.setSecondAxisAlignment(GBTMateConnectorAxisType.PLUS_X);
            inferredMate.setFlipPrimary(false);
            inferredMate.setMateType(GBTMateType.FASTENED);
            inferredMate.setAddToModel(true);
            inferredMate.setStackType(stackType);
            inferredMate.setEditDescription("Create inference mate");
            inferredMates.add(inferredMate);

        }
        insertMessage.setInferencedMates(inferredMates);

        insertMessage.setEditDescription(insertDescription.toString());
        return insertMessage;
    }

    /**
     * Picks the mate query for a location. A mate connector selection gives a connector feature
     * query. A stacking location with a near-side reference gives a new part studio mate connector
     * query copying that reference's feature id and path under a fresh node id. Anything else
     * gives a query built from its inference data.
     */
    private BTMIndividualQueryWithOccurrenceBase getSnapDataQuery(LocationTuple location, Boolean isStacking) {
        if (location.isMateConnectorSelection) {
            BTSelection mc = (BTSelection) location.locationData;
            return createMateQueryFromMateConnectorSelection(mc);
        } else if (isStacking) {

            if (location.nearSideMateReference != null){
                BTMPartStudioMateConnectorQuery planarQuery = new BTMPartStudioMateConnectorQuery();
                BTMPartStudioMateConnectorQuery sourceRef = location.nearSideMateReference;
                planarQuery.setFeatureId(sourceRef.getFeatureId());
                planarQuery.setPath(sourceRef.getPath());
                planarQuery.setNodeId(BTRandomness.featureId());
                return planarQuery;
            } else {
                return createCoordinateSystemInferenceQuery((BTInferenceData)location.locationData);
            }
        } else {
            return createCoordinateSystemInferenceQuery((BTInferenceData)location.locationData);
        }
    }

    /**
     * Returns null for a null source. A feature source becomes a feature query whose query data is
     * the inference type's string. Any other source becomes an inference query on its occurrence
     * path with a fresh node id, carrying a second deterministic id only when one is set.
     */
    private BTMIndividualQueryWithOccurrenceBase createCoordinateSystemInferenceQuery(BTInferenceData source){
        if (source == null) {
            return null;
        }
        if(source.sourceIsFeature){
            BTMFeatureQueryWithOccurrence featureQuery = new BTMFeatureQueryWithOccurrence();
            featureQuery.setFeatureId(source.deterministicId);
            featureQuery.setQueryData(source.inferenceType.toString());
            return featureQuery;
        } else {
            BTMInferenceQueryWithOccurrence inferenceQuery = new BTMInferenceQueryWithOccurrence();
            inferenceQuery.getDeterministicIds().add(source.deterministicId);
            inferenceQuery.setInferenceType(source.inferenceType);
            if(source.secondDeterministicId != null) {
                inferenceQuery.setSecondDeterministicId(source.secondDeterministicId);
            }
            inferenceQuery.setPath(source.occurrence.getPath());
            inferenceQuery.setNodeId(BTRandomness.featureId());
            return inferenceQuery;
        }
    }

    /**
     * Selections that are not edges or faces get an empty observable, which completes without a
     * server call. The callback never emits a value: it only fills insertLocations and completes,
     * or shows a toast and errors.
     */
    private Observable<Integer> getInferencedData(final BTSelection selection) {
        final BTUiGetCoordinateSystemInference message = getInferencedDataMessage(selection);

        if(message == null) {
            return Observable.empty();
        }



        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber subscriber) {
                BTWebsocketCallback<BTUiGetCoordinateSystemInferenceResponse> callback = new BTWebsocketCallback<BTUiGetCoordinateSystemInferenceResponse>() {
                    @Override
                    protected void onSuccess(final BTUiGetCoordinateSystemInferenceResponse msg) {
                        if (msg.getError().equals(GBTErrorStringEnum.NO_ERROR)) {
                            // In the NO_STACK case no entity mate reference map is passed, so no
                            // location gets a near-side reference.
                            if (stackType == GBTAssemblyInsertStackType.NO_STACK) {
                                setupInferencePositionsFromResponse(msg, selection, null);
                            } else {
                                // Pull out the entity map and map it to references into the source features
                                //noinspection unchecked
                                GBTUiGetMatchingCoordinateSystemInferenceResponse matchingCoordsMsg = (GBTUiGetMatchingCoordinateSystemInferenceResponse)msg;
                                Map<String, BTMFeatureQueryWithOccurrence> entityMateRef = matchingCoordsMsg.getEntityMateReferenceMap();
                                //noinspection unchecked
                                setupInferencePositionsFromResponse(msg, selection, entityMateRef);
                            }
                            subscriber.onCompleted();
                        } else {
                            BTToastMaster.addToast(msg.getError().toString(), BTToastMaster.ToastType.ERROR);
                            subscriber.onError(new Error(msg.getError().toString()));
                        }

                    }

                    @Override
                    protected void onError() {
                        subscriber.onError(new Error("Websocket BTUiCreateMultipleInferencedMatesResponse error"));
                    }
                };

                service.call(message, callback);
            }
        });
    }

    /**
     * Only edge and face selections are sent, with the HOLE_GEOMETRY filter, the occurrence parsed
     * from the selection's path string and the selected entity id.
     */
    private BTUiGetCoordinateSystemInference getInferencedDataMessage(BTSelection selection) {
        if((selection == null) || !(selection.isEdge() || selection.isFace())) {
            return null;
        }
        BTUiGetCoordinateSystemInference message = new BTUiGetCoordinateSystemInference();
        message.setElementId(elementId);

        BTOccurrence occurrence = BTAssemblyUtils.occurrenceFromPathString(selection.getOccurrencePath());
        message.setOccurrence(occurrence);
        message.setDeterministicID(selection.getEntityId());
        message.setSelectionFilter(GBTCoordinateSystemInferenceSelectionFilter.HOLE_GEOMETRY);

        return message;
    }

    private void setupInferencePositionsFromResponse(BTSerializableMessage message, final BTSelection selection, final Map entityMateRefs) {
        // The handler only proceeds when the message's runtime class is exactly
        // BTUiGetCoordinateSystemInferenceResponse.
        if (message.getClass() == BTUiGetCoordinateSystemInferenceResponse.class) {
            BTUiGetCoordinateSystemInferenceResponse msg = (BTUiGetCoordinateSystemInferenceResponse) message;
            if(msg.getError().equals(GBTErrorStringEnum.NO_ERROR)) {
                    ArrayList<BTInferenceData> results = new ArrayList<>();

                    // The selection's occurrence is used as the occurrence for every inference
                    // found under the selected entity.
                    BTOccurrence root = BTAssemblyUtils.occurrenceFromPathString(selection.getOccurrencePath());

                    // The walk starts with no deterministic id, so the selected entity's own
                    // inferences use it as their first id.
                    processEntityInference(null, msg.getEntityInferenceMap(), root, selection.getEntityId(), results);

                    // Chain of resolution to pull in desired coordinate system
                    boolean isCylindricalFace = selection.isFace() && !selection.isPlanarFace();
                    setupInsertLocationsFromInferences(results, selection, entityMateRefs, !isCylindricalFace);
              } else {
                    BTToastMaster.addToast(msg.getError().toString(), BTToastMaster.ToastType.ERROR);
            }
        }
    }

    /**
     * Null-safe form of parsing a selection's occurrence path string into an occurrence.
     */
    private BTOccurrence getOccurrenceFromSelection(BTSelection selection) {
        if (selection == null)
        {
            return null;
        }

        return BTAssemblyUtils.occurrenceFromPathString(selection.getOccurrencePath());
    }

    // Relational inferences made to occurrences' inferences, recursive inferences made to occurrence's entities
    private void processEntityInference(String deterministicID, Map map, BTOccurrence occurrence, String selectionID, ArrayList<BTInferenceData> result) {
        // Entities absent from the map end the recursion for that branch and add nothing.
        if (map.get(selectionID) != null) {

            BTEntityCoordinateSystemInference bestCoordSysInference = (BTEntityCoordinateSystemInference) map.get(selectionID);

            for(BTCoordinateSystemInference coordinateSystemInference : bestCoordSysInference.getInferences()) {
                BTCoordinateSystem coordinateSystem = coordinateSystemInference.getLocation();
                String secondDeterministicID = null;
                if (deterministicID == null) {
                    deterministicID = selectionID;
                } else if (!deterministicID.equals(selectionID)) {
                    secondDeterministicID = selectionID;
                }
                GBTEntityInferenceType inferenceType = coordinateSystemInference.getType();

                String path = occurrence.getPath().toString();
                // The dedup key joins path, first id, current id, inference type and path again.
                // An inference reached twice through different parents of the same first id is
                // kept once, and keys persist across all selections of one setup.
                String pathEntityDeterminstic = path + deterministicID + selectionID + inferenceType + path;
                if (processedInferences.contains(pathEntityDeterminstic)) {
                    continue;
                } else {
                    processedInferences.add(pathEntityDeterminstic);
                }
                BTInferenceData data = new BTInferenceData();
                data.deterministicId = deterministicID;
                data.secondDeterministicId = secondDeterministicID;
                data.occurrence = occurrence;
                data.inferenceType = inferenceType;
                data.coordinateSystem = coordinateSystem;
                data.sourceIsFeature = false;
                data.meshPointData = null;
                data.isInContextEntity = false;

                result.add(data);
            }

            // Work through the inferences of the children of the selected entity
            for( String child : bestCoordSysInference.getChildEntities()) {
                processEntityInference(deterministicID, map, occurrence, child, result);
            }
        }
    }


    /**
     * Only CENTER inferences become locations. When the flag is false and there is more than one
     * result, nothing is added, for example a non-planar face yielding two centers.
     */
    private void setupInsertLocationsFromInferences(ArrayList<BTInferenceData> results, BTSelection selection, Map<String, BTMFeatureQueryWithOccurrence> entityMateRef, Boolean isPlanarFace) {
        if (!isPlanarFace && results.size() > 1) {
            return;
        }

        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).inferenceType == GBTEntityInferenceType.CENTER) {
                // Try to pattern from part studio mate connector
                String pathEntityDetermistic = results.get(i).secondDeterministicId;
                // A near-side reference is attached only when the map holds an entry for the
                // second deterministic id whose class is exactly BTMPartStudioMateConnectorQuery.
                // Otherwise, including for top-level inferences with no second id, the location
                // has no reference.
                if (entityMateRef == null || pathEntityDetermistic == null || entityMateRef.get(pathEntityDetermistic) == null
                        || entityMateRef.get(pathEntityDetermistic).getClass() != BTMPartStudioMateConnectorQuery.class) {
                    LocationTuple insertLocation = new LocationTuple(Boolean.FALSE, results.get(i), null);
                    insertLocations.add(insertLocation);
                } else {
                    LocationTuple insertLocation = new LocationTuple(Boolean.FALSE, results.get(i), (BTMPartStudioMateConnectorQuery) entityMateRef.get(pathEntityDetermistic));
                    insertLocations.add(insertLocation);
                }
            }
        }
    }

    /**
     * Returns null for a null or non-connector selection. Connectors from a part studio get the
     * part studio query subclass; either kind takes the selection's first feature id, its parsed
     * occurrence path list and a fresh random node id.
     */
    private BTMFeatureQueryWithOccurrence createMateQueryFromMateConnectorSelection(BTSelection selection)
    {
        BTMFeatureQueryWithOccurrence mateQuery = null;

        if ((selection == null) || !selection.isMateConnector()) {
            return mateQuery;
        }

        if (selection.isFromPartStudioMateConnector()) {
            mateQuery = new BTMPartStudioMateConnectorQuery();
        } else {
            mateQuery = new BTMFeatureQueryWithOccurrence();
        }

        String featureId = selection.getFirstFeatureId();
        mateQuery.setFeatureId(featureId);
        mateQuery.setPath(BTAssemblyUtils.occurrencePathListFromString(selection.getOccurrencePath()));

        mateQuery.setNodeId(BTRandomness.featureId());

        return mateQuery;

    }
}
