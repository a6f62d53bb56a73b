/*
 * Keeps the queries of a query-list parameter, turns user selections into queries, and maps the
 * server's query data back to selection ids and selections. init adopts or copies the query list
 * from the message object. setQueryData rebuilds queryData_ and queryDataMap_ keyed by node id,
 * and getSelectionIdsForQuery combines each query with its data entry so getSelectionsForQuery can
 * rebuild BTSelection objects through BTSelectionManager. Adding queries and most removals do not
 * edit queries_ directly: they post QueryListItemAddedEvent or QueryListItemRemovedEvent on the
 * application bus, or send tree deletions to the context's service. clearQueries, removeQuery,
 * addQueries and removeInvalidQueriesLocally edit the local lists. Most mutators synchronize on
 * whichever queries_ list is currently held, and init can replace that list with the message
 * object's own.
 */
package com.ixbetor.app.models.parameter;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTQueryDataUpdatedEvent;
import com.ixbetor.app.events.QueryListItemAddedEvent;
import com.ixbetor.app.events.QueryListItemRemovedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.filters.BTAssemblyOriginFilter;
import com.ixbetor.app.filters.BTMateConnectorInferenceFilter;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.MateConnectorInferenceId;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMIndividualOccurrenceQuery;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList;
import com.ixbetor.serialize.assembly.BTMPartStudioMateConnectorQuery;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTBodyTypeFilter;
import com.ixbetor.serialize.bsedit.BTFeatureFilter;
import com.ixbetor.serialize.bsedit.BTMIndividualCreatedByQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualParametricQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMIndividualSketchRegionQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualSketchUniqueVerticesQuery;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.bsedit.BTMSketchCurve;
import com.ixbetor.serialize.bsedit.BTMSketchGeomEntity;
import com.ixbetor.serialize.bsedit.BTMSketchPoint;
import com.ixbetor.serialize.bsedit.BTMSketchTextEntity;
import com.ixbetor.serialize.bsedit.BTMateConnectorFilter;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuery;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTFeatureFilterExclusion;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.partstudio.BTInContextElementReference;
import com.ixbetor.serialize.partstudio.BTInContextEntityQuery;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Base class for all Query Parameters
 */
public class BTQueryListParameterModel extends BTListParameterModel implements Serializable
{
    /**
     * Feature id used for assembly origin queries; computeInvalidQueries also stamps it on
     * assembly origin selections so they line up with those queries.
     */
    private static final String ORIGIN = "Origin";

    /**
     * List of query data for all the queries
     */
    protected transient List<BTCommonQueryData> queryData_ = new ArrayList<BTCommonQueryData>();

    /**
     * Query data keyed by node id string, kept alongside queryData_ by setQueryData, removeQuery
     * and clearQueries. The LinkedHashMap keeps insertion order, so getDisplayNames returns names
     * in the order setQueryData converted the data; a repeated node id overwrites the map entry
     * while queryData_ keeps both items.
     */
    protected transient Map<String, BTCommonQueryData> queryDataMap_ = new LinkedHashMap<>();

    /**
     * List of queries used to fetch all the data
     */
    protected transient List<BTMIndividualQueryBase> queries_ = new ArrayList<BTMIndividualQueryBase>();

    /**
     * Used for querying occurrence names
     */
    BTAssemblyFragment assemblyFragment;

    /**
     * Field initializers have run once super returns, so setMessageObject below finds a non-null
     * queries_ and loads the queries under its lock. A null parent model is logged with a stack
     * trace but is still stored as the context.
     */
    public BTQueryListParameterModel(BTMParameter messageObject_, BTGraphicsElementDataModel parentModel_)
    {
        super(messageObject_, parentModel_);

        context_ = parentModel_;
        if (context_ == null) {
            Timber.e(new Exception(), "Null context");
        }
        setMessageObject(messageObject_);
    }

    public void setAssemblyFragment (BTAssemblyFragment assemblyFragment) {
        this.assemblyFragment = assemblyFragment;
    }


    /**
     * Locks only when queries_ exists; init may create the list when it is null or replace it, so
     * callers that lock afterwards use the new list.
     */
    @Override
    public void setMessageObject(BTMParameter messageObject) {
        if (queries_ != null) {
            synchronized (queries_) {
                init(messageObject);
            }
        } else {
            init(messageObject);
        }
    }

    /**
     * For a BTMParameterQueryList, queries_ becomes the list the message returns; for a
     * BTMParameterQueryWithOccurrenceList, its queries are copied into queries_, which is created
     * first if null. Any other parameter type replaces messageObject but leaves queries_ as it
     * was. Query data is not touched here, so it stays tied to the old queries until setQueryData
     * runs.
     */
    public void init(BTMParameter messageObject)
    {
        this.messageObject = messageObject;

        if(messageObject instanceof BTMParameterQueryList) {
            BTMParameterQueryList queryList = (BTMParameterQueryList) messageObject;
            queries_ = queryList.getQueries();
        } else if(messageObject instanceof BTMParameterQueryWithOccurrenceList) {
            BTMParameterQueryWithOccurrenceList queryList = (BTMParameterQueryWithOccurrenceList) messageObject;
            if (queries_ == null) {
                queries_ = new ArrayList<>();
            }
            queries_.clear();
            queries_.addAll(queryList.getQueries());
        }
    }

    /**
     * Empties the local query list and both data collections without posting events or telling the
     * service.
     */
    public void clearQueries()
    {
        synchronized (queries_) {
            queries_.clear();
            queryData_.clear();
            queryDataMap_.clear();
        }
    }

    public List<BTCommonQueryData> getQueryData() {
        return queryData_;
    }

    public Map<String, BTCommonQueryData> getQueryDataMap() {
        return queryDataMap_;
    }

    @Override
    public List<BTMIndividualQueryBase> getQueries() {
        return queries_;
    }

    /**
     * Linear scan comparing string node ids; returns the first match, or null when no query has
     * that id.
     */
    public BTMIndividualQueryBase getQueryForNodeId(String nodeId)
    {
        for (BTMIndividualQueryBase query : getQueries())
        {
            if (query.getNodeId().equals(nodeId))
            {
                return query;
            }
        }

        return null;
    }

    /**
     * Asks the service to delete every query node of this parameter. The local list is left as is,
     * and an empty list returns before the service is contacted.
     */
    @Override
    public void clearAllSelections() {
        List<BTMIndividualQueryBase> queries = getQueries();
        if (queries.isEmpty()) {
            return;
        }
        HashSet<BTObjectId> queryIds = new HashSet<BTObjectId>();
        for (BTMIndividualQueryBase query : queries) {
            queryIds.add(query.getNodeIdRaw());
        }
        // The active feature's node id is handed to the service before the deletions are sent;
        // with no active feature this step is skipped.
        if (context_.getActiveFeature() != null) {
            context_.getService().setFeatureNodeId(context_.getActiveFeature().getNodeIdRaw());
        }
        context_.getService().sendTreeDeletions(queryIds);
    }

    /**
     * Removal is only requested here by posting an event carrying the node id and occurrence path;
     * queries_ and the query data are not changed by this method, and a null node id posts
     * nothing.
     */
    public void removeQueryForNodeId(BTObjectId nodeId, String occPathString) {
        if (nodeId == null) {
            return;
        }

        BTApplication.bus.post(new QueryListItemRemovedEvent(nodeId, occPathString));
    }

    /**
     * Same as the overload above, but the event carries no occurrence path.
     */
    public void removeQueryForNodeId(BTObjectId nodeId) {
        if (nodeId == null) {
            return;
        }

        BTApplication.bus.post(new QueryListItemRemovedEvent(nodeId));
    }

    /**
     * Starts with inAssembly false; the two-argument version still switches to assembly queries
     * when the message type or the context calls for it.
     */
    @Override
    public void addQueryForSelection(Set<BTSelection> selections)
    {
        addQueryForSelection(selections,false);
    }

    @Override
    public void addQueryForSelection(Set<BTSelection> selections, boolean inAssembly)
    {
        synchronized (queries_) {
            if (selections == null || selections.isEmpty()) {
                return;
            }

            // A pick limit of zero or less means no limit, so no trimming happens and every
            // selection is turned into a query.
            int maxSelections = parameterSpec.getMaxNumberOfPicks();
            //remove the earliest queries so the new selections fit within the pick limit
            if (maxSelections > 0) {
                int numQueries = queries_.size();
                // Example: limit 3, two queries held and two new selections gives 2 + 2 - 3 = 1,
                // so the query at index 0 is removed; a zero or negative result leaves the loop
                // below empty.
                int numToRemove = numQueries + selections.size() - maxSelections;

                //never remove more queries than exist
                if (numToRemove > numQueries) {
                    // Example: limit 2, one query held and three new selections gives 1 + 3 - 2 =
                    // 2, clamped to 1; the later counter check then keeps only two of the new
                    // queries.
                    numToRemove = numQueries;
                }

                // Walks from the highest index down to 0, so the oldest queries are the ones
                // removed. Each removal only posts an event, so queries_ keeps its size and the
                // indices stay valid for the whole loop.
                for (int i = numToRemove - 1; i >= 0; --i) {
                    BTMIndividualQueryBase queryToRemove = queries_.get(i);
                    removeQueryForNodeId(queryToRemove.getNodeIdRaw());
                }
            }

            // LinkedHashSet keeps the selection iteration order and drops a query equal to one
            // already added.
            HashSet<BTMIndividualQueryBase> queries = new LinkedHashSet<BTMIndividualQueryBase>();
            int counter = 0;

            //now add other selections
            for (BTSelection selection : selections) {
                //Treat the selection as an assembly query when the parameter holds occurrence queries
                //or the context is an assembly.
                if (!inAssembly) {
                    // Once true, inAssembly stays true for the rest of the selections in this
                    // call.
                    inAssembly = (getMessageObject() instanceof BTMParameterQueryWithOccurrenceList)
                            || (context_ instanceof BTAssemblyModel);
                }
                // A null query, from a selection kind that cannot be turned into a query, is
                // skipped and does not count toward the limit.
                BTMIndividualQueryBase query = createQueryForSelection(selection, inAssembly);
                if (query != null) {
                    queries.add(query);
                    ++counter;
                }

                //early exit if we have reached the max
                if (maxSelections > 0 && counter >= maxSelections) {
                    break;
                }
            }

            //add all the queries to the list
            if (!queries.isEmpty()) {
                //clear out preselect... sometimes it can get out of whack.
                for (BTSelection selection : BTSelectionManager.getSelections()) {
                    // Mate connector inference, folder and replicate selections are dropped from
                    // the shared selection manager, but only when this batch produced at least one
                    // query.
                    if (selection.isMateConnectorInference()
                            || selection.isFolderNode()
                            || selection.isReplicateNode()) {
                        BTSelectionManager.removeSelection(selection);
                    }
                }

                // The event carries this model and the new queries; queries_ itself is not
                // extended by this method.
                BTApplication.bus.post(new QueryListItemAddedEvent(this, queries));
            }
        }
    }

    /**
     * Rebuilds queryData_ and queryDataMap_ from the server's query data, converting each message
     * by its type. A null list only logs and keeps the previous data. With suppressEvent false,
     * BTQueryDataUpdatedEvent is posted once after all items are converted, so callers that update
     * in several steps can stay silent until the last one.
     */
    public void setQueryData(List<? extends BTSerializableMessage> queryData, boolean suppressEvent)
    {
        synchronized (queries_) {
            if (queryData != null) {
                queryData_.clear();
                queryDataMap_.clear();
                for (BTSerializableMessage data : queryData) {
                    if (data instanceof BTQueryData) {
                        // BTPartStudioQueryData is tested inside the BTQueryData branch and is
                        // converted without a model; any other BTQueryData is converted with the
                        // part studio model unless the context is an assembly.
                        if (data instanceof BTPartStudioQueryData) {
                            BTCommonQueryData converted =
                                    new BTCommonQueryData((BTQueryData) data);
                            queryData_.add(converted);
                            queryDataMap_.put(converted.getNodeId(), converted);
                        } else {
                            BTCommonQueryData converted;
                            if (context_ instanceof BTAssemblyModel) {
                                converted = new BTCommonQueryData((BTQueryData) data);
                            } else {
                                converted = new BTCommonQueryData((BTQueryData) data, (BTPartStudioModel) context_);
                            }
                            queryData_.add(converted);
                            queryDataMap_.put(converted.getNodeId(), converted);
                        }
                    } else if (data instanceof BTAssemblyQueryData) {
                        // The occurrence path comes from the query with the same node id. The loop
                        // does not stop at a match, so the last matching query in queries_
                        // supplies it; a match of another query type, or no match, leaves it null.
                        String nodeId = ((BTAssemblyQueryData) data).getNodeId();
                        List<String> occurrencePath = null;
                        for (BTMIndividualQueryBase query : queries_) {
                            if (query.getNodeId().equals(nodeId)) {
                                if (query instanceof BTMIndividualQueryWithOccurrence) {
                                    occurrencePath = ((BTMIndividualQueryWithOccurrence) query).getPath();
                                } else if (query instanceof BTMIndividualOccurrenceQuery) {
                                    occurrencePath = ((BTMIndividualOccurrenceQuery) query).getPath();
                                }
                            }
                        }
                        if (context_ instanceof BTAssemblyModel) {
                            BTCommonQueryData converted =
                                    new BTCommonQueryData((BTAssemblyQueryData) data,
                                            (BTAssemblyModel) context_, occurrencePath);
                            queryData_.add(converted);
                            queryDataMap_.put(converted.getNodeId(), converted);
                        } else {
                            Timber.w("Can't process BTQueryData with PartStudioModel " +
                                    data.getClass().getName());
                            // Stops at this item: entries converted earlier stay in the
                            // collections, later items are not processed and no update event is
                            // posted.
                            return;
                        }
                    } else {
                        Timber.e("Unrecognized query data type " + data.getClass().getName());
                        // Likewise returns without the update event, keeping what was converted
                        // before this item.
                        return;
                    }
                }

                if (!suppressEvent) {
                    BTApplication.bus.post(new BTQueryDataUpdatedEvent());
                }
            } else {
                Timber.e("Null passed to setQueryData()!");
            }
        }
    }

    /**
     * A spec that is not a BTParameterSpecQuery makes the cast throw ClassCastException.
     */
    @Override
    public void setParameterSpec(BTParameterSpec spec) {
        parameterSpec = (BTParameterSpecQuery)spec;
    }

    @Override
    public BTParameterSpecQuery getParameterSpec()
    {
        return parameterSpec;
    }

    /**
     * Transient like the query lists, so a deserialized model has no spec until setParameterSpec
     * runs; getQueryFilter then returns null and isMateConnectorBodyTypeQuery returns false.
     */
    transient BTParameterSpecQuery parameterSpec;

    // check if we've got a mate connector query based on the filter
    @Override
    public boolean isMateConnectorBodyTypeQuery()
    {
        if (null == parameterSpec)
        {
            return false;
        }

        // Three filter shapes are recognized: a single body-type filter, an OR with a mate
        // connector body-type filter as either operand, and an AND whose first operand is such an
        // OR. Deeper nesting, or a match only in the AND's second operand, gives false.
        if (parameterSpec.getFilter() instanceof BTBodyTypeFilter)
        {
            return  ((BTBodyTypeFilter) parameterSpec.getFilter()).getBodyType() == GBTBodyType.MATE_CONNECTOR;
        }

        if(parameterSpec.getFilter() instanceof BTOrFilter ) {
            BTOrFilter orFilter = (BTOrFilter)parameterSpec.getFilter();
            return  (isFilterMateConnector(orFilter.getOperand1()) || isFilterMateConnector(orFilter.getOperand2()));
        }
        if(parameterSpec.getFilter() instanceof BTAndFilter) {
            BTAndFilter andFilter = (BTAndFilter)parameterSpec.getFilter();
            if(andFilter.getOperand1() instanceof BTOrFilter) {
                BTOrFilter operandOrFilter = (BTOrFilter)andFilter.getOperand1();
                return  (isFilterMateConnector(operandOrFilter.getOperand1()) || isFilterMateConnector(operandOrFilter.getOperand2()));
            }
        }

        return false;
    }

    /**
     * True only for a body-type filter whose body type is MATE_CONNECTOR; any other filter,
     * including null, gives false.
     */
    private static boolean isFilterMateConnector(BTQueryFilter filter)
    {
        return filter instanceof BTBodyTypeFilter && ((BTBodyTypeFilter) filter).getBodyType() == GBTBodyType.MATE_CONNECTOR;
    }

    /**
     * Edits the local lists directly, unlike removeQueryForNodeId. Only the first query whose raw
     * node id equals nodeId is removed, and its data entry is found by the node id's string form;
     * if no query matches, the data is left in place too.
     */
    public void removeQuery(BTObjectId nodeId)
    {
        synchronized (queries_) {
            BTMIndividualQueryBase queryToRemove = null;
            for (BTMIndividualQueryBase query : getQueries()) {
                if (query.getNodeIdRaw().equals(nodeId)) {
                    queryToRemove = query;
                    break;
                }
            }
            if (queryToRemove != null) {
                queries_.remove(queryToRemove);
                queryData_.remove(queryDataMap_.get(nodeId.toString()));
                queryDataMap_.remove(nodeId.toString());
            }
        }
    }

    /**
     * Collects selections only from queries whose data entry exists and is flagged active; queries
     * with no data yet contribute nothing.
     */
    @Override
    public HashSet<BTSelection> getActiveSelections()
    {
        HashSet<BTSelection> activeSelections = new HashSet<>();
        for (BTMIndividualQueryBase query : queries_) {
            BTCommonQueryData queryData = queryDataMap_.get(query.getNodeId());
            if (queryData != null && queryData.isActive()) {
                activeSelections.addAll(getSelectionsForQuery(query));
            }
        }
        return activeSelections;
    }

    /**
     * Copies active flags from another model's data onto entries here with the same node id. Flags
     * are only set, never cleared, and node ids unknown to this model are ignored.
     */
    public void mapSubSelections(BTQueryListParameterModel subParameterModel) {
        for (BTCommonQueryData queryData : subParameterModel.getQueryData()) {
            if (queryData.isActive()) {
                BTCommonQueryData groupQueryData = queryDataMap_.get(queryData.getNodeId());
                if (groupQueryData != null) {
                    groupQueryData.setActive(true);
                }
            }
        }
    }

    /**
     * Derives the selection ids a query stands for, taking ids from the query itself or from its
     * data entry in queryDataMap_. The first matching instanceof branch decides, so a type that
     * passes several checks is handled by the earliest one. Query types outside these branches
     * yield an empty list.
     */
    private List<String> getSelectionIdsForQuery(BTMIndividualQueryBase query)
    {
        List<String> selectionIds = new ArrayList<>();
        BTCommonQueryData queryData = queryDataMap_.get(query.getNodeId());
        if (query instanceof BTMIndividualSketchRegionQuery) {
            String sketchId = ((BTMIndividualSketchRegionQuery) query).getFeatureId();
            // A region query without its own feature id falls back to the feature id in its data;
            // nothing is added unless data with a non-null id list exists. A non-empty list gives
            // all its ids, an empty one the sketch id.
            if (sketchId == null && queryData != null) {
                sketchId = queryData.getFeatureId();
            }
            if (sketchId != null && queryData != null && queryData.getDeterministicIds() != null) {
                //Use the deterministic ids for the selection id when available, otherwise use sketch feature id.
                if (queryData.getDeterministicIds().size() != 0) {
                    selectionIds.addAll(queryData.getDeterministicIds());
                } else {
                    selectionIds.add(sketchId);
                }
            }
        } else if (query instanceof BTMIndividualCreatedByQuery) {
            // Needs the query's feature id and data with a non-null id list. An empty list falls
            // back to the data's feature id, or to the query's own id when the data's is empty.
            String id = ((BTMIndividualCreatedByQuery) query).getFeatureId();
            if (id != null && queryData != null && queryData.getDeterministicIds() != null) {
                //Use the deterministic ids for the selection id when available, otherwise use sketch feature id.
                if (queryData.getDeterministicIds().size() != 0) {
                    DebugUtils.TimberLog(false, 2, "TAG_IN_CONTEXT_LOGS>>> getSelectionIdsForQuery " +
                            "BTMIndividualCreatedByQuery adding all deterministic ids ");
                    for(String deterministicId: queryData.getDeterministicIds()) {
                        DebugUtils.TimberLog(false, 2, "TAG_IN_CONTEXT_LOGS>>> getSelectionIdsForQuery " +
                                "BTMIndividualCreatedByQuery deterministic id: "+deterministicId);
                    }
                    selectionIds.addAll(queryData.getDeterministicIds());
                } else {
                    DebugUtils.TimberLog(false, 2, "TAG_IN_CONTEXT_LOGS>>> getSelectionIdsForQuery " +
                            "1111 BTMIndividualCreatedByQuery adding feature id ");
                    selectionIds.add((!TextUtils.isEmpty(queryData.getFeatureId()))?queryData.getFeatureId(): id);
                }
            }
        } else if (query instanceof BTMIndividualSketchUniqueVerticesQuery) {
            //Use the deterministic ids for the query when available, otherwise use query data vertex ids.
            if (!((BTMIndividualSketchUniqueVerticesQuery) query).getDeterministicIds().isEmpty()) {
                selectionIds.addAll(((BTMIndividualQuery) query).getDeterministicIds());
            } else if (queryData != null && queryData.getDeterministicIds() != null){
                selectionIds.addAll(queryData.getDeterministicIds());
            }
        } else if (query instanceof BTMIndividualQuery) {
            //Use the deterministic ids for the query when available, otherwise use query data deterministic ids.
            DebugUtils.TimberLog(false, 2, "TAG_IN_CONTEXT_LOGS>>> getSelectionIdsForQuery " +
                    "BTMIndividualQuery adding all deterministic ids ");
            // Only one id is produced here: the query's first deterministic id, or failing that
            // the data's first id. Nothing is added when both are missing.
            String deterministicId = null;
            if (!((BTMIndividualQuery) query).getDeterministicIds().isEmpty()) {
                deterministicId = ((BTMIndividualQuery) query).getDeterministicIds().get(0);
            }
            if (deterministicId == null && queryData != null) {
                deterministicId = queryData.getFirstDeterministicId();
            }
            if (deterministicId != null) {
                selectionIds.add(deterministicId);
            }
        } else if (query instanceof BTMIndividualOccurrenceQuery) {
            // An occurrence query is identified by its path in string form; a null string adds
            // nothing.
            String displayedPath = BTAssemblyUtils.occurrencePathStringFromList(
                    ((BTMIndividualOccurrenceQuery) query).getPath());
            if (displayedPath != null) {
                selectionIds.add(displayedPath);
            }
        } else if (query instanceof BTMIndividualQueryWithOccurrence) {

            //Use the deterministic ids for the query when available, otherwise use query data deterministic ids.
            //If the query has occurrence path, prepend deterministic id with occurrence path to generate
            //assembly id.
            List<String> queryDataIds = new ArrayList<>();
            // Assembly geometry data supplies all of its ids; otherwise a single id is picked the
            // same way as for BTMIndividualQuery, and an empty one is dropped.
            if (queryData != null && queryData.isAssemblyQueryGeometryData()) {
                queryDataIds.addAll(queryData.getDeterministicIds());
            } else {
                String deterministicId = null;
                if (!((BTMIndividualQueryWithOccurrence) query).getDeterministicIds().isEmpty()) {
                    deterministicId = ((BTMIndividualQueryWithOccurrence) query).getDeterministicIds().get(0);
                }
                if (deterministicId == null && queryData != null) {
                    deterministicId = queryData.getFirstDeterministicId();
                }
                if (!TextUtils.isEmpty(deterministicId)) {
                    queryDataIds.add(deterministicId);
                }
            }
            String displayedPath = BTAssemblyUtils.occurrencePathStringFromList(
                    ((BTMIndividualQueryWithOccurrence) query).getPath());

            // Each non-empty id is combined with the occurrence path through
            // makeAssemblyFeatureId; with an empty path the id is used as is. Example: two data
            // ids and a non-empty path give two path-prefixed ids.
            for (String queryId : queryDataIds) {
                if (!TextUtils.isEmpty(queryId)) {
                    if (TextUtils.isEmpty(displayedPath)) {
                        selectionIds.add(queryId);
                    } else {
                        selectionIds.add(BTAssemblyUtils.makeAssemblyFeatureId(displayedPath, queryId));
                    }
                }
            }
        } else if (query instanceof BTMFeatureQueryWithOccurrence) {
            // A feature occurrence query maps to one id built from its path and feature id; a null
            // result adds nothing.
            String assemblyFeatureId = getFeatureIdFromFeatureOccurrenceQuery(
                    (BTMFeatureQueryWithOccurrence)query);
            if (assemblyFeatureId != null) {
                selectionIds.add(assemblyFeatureId);
            }
        }

        // An empty list is read as matching any selection id by removeQueryForSelectionId and
        // checkQueryForSelectionId.
        if (selectionIds.isEmpty()) {
            //this shouldn't be bad, we just won't select anything in the model
            Timber.w("Selection id for query is null");
        }
        return selectionIds;
    }

    private BTMIndividualQueryBase createQueryForSelection(BTSelection selection, boolean inAssembly)
    {
        // Works out from parameterSpec whether this selection's sketch may be taken as wires or as
        // vertices, then delegates to the static builder.
        return createQueryForSelection(selection,
                inAssembly,
                canAcceptSketchesAsWires(selection, parameterSpec),
                canAcceptSketchesAsVertices(selection, parameterSpec));
    }

    /**
     * Builds one query from one selection, testing selection kinds in a fixed order: feature or
     * sketch region, body or entity, occurrence-like kinds, mate connector inference, mate
     * connector outside an assembly, mate feature or connector, assembly origin. Other selections
     * log a warning and give null.
     */
    public static BTMIndividualQueryBase createQueryForSelection(BTSelection selection,
            boolean inAssembly, boolean acceptSketchesAsWires, boolean acceptSketchesAsVertices){

        BTMIndividualQueryBase query = null;

        // Check the selections type
        boolean isFeatureType = selection.isFeature();
        // A sketch region is a feature child node that comes from a sketch.
        boolean isSketchRegion = selection.isFeatureChildNode() && selection.isFromSketch();
        if (isFeatureType || isSketchRegion) {
            // These defaults hold when the static model_ is not a part studio or the sketch has no
            // geometry: allPoints true and anyCurvesOrText false, which lets an accepted vertex
            // query be chosen for a plain feature.
            boolean allPoints = true;
            boolean anyCurvesOrText = false;
            // if this is part of a part studio then check we have a profile with a mix of geometry
            // to determine if we treat it as a vertex set query or wires query
            if (model_ instanceof BTPartStudioModel) {
                // Check the feature for all vertices only
                BTPartStudioModel psm = (BTPartStudioModel) model_;
                // The sketch is looked up by the selection's first feature id; a missing feature
                // or a non-sketch feature leaves the geometry list empty.
                BTFeatureModel fm = psm.findFeatureById(selection.getFirstFeatureId());
                List<BTMSketchGeomEntity> geomEntities = new ArrayList<>();
                if ((fm != null) && (fm instanceof BTSketchModel)) {
                    geomEntities = ((BTSketchModel) fm).getEntities();
                }

                // Stops at the first curve or text entity; any other entity that is not a point
                // clears allPoints but keeps the scan going. Example: point, point, line gives
                // allPoints false and anyCurvesOrText true.
                for (BTMSketchGeomEntity geom : geomEntities) {
                    if ((geom instanceof BTMSketchCurve) || (geom instanceof BTMSketchTextEntity)) {
                        anyCurvesOrText = true;
                        allPoints = false;
                        break;
                    } else if (!(geom instanceof BTMSketchPoint)) {
                        allPoints = false;
                    }
                }
            }
            // Wires win over vertices, and a sketch region never becomes a vertex query; a region
            // not taken as wires becomes an individual query keyed by its full selection id and is
            // returned at once.
            if (acceptSketchesAsWires && anyCurvesOrText) {
                // create BTMIndividualCreatedByQuery with all sketch curve and text geometry
                BTMIndividualCreatedByQuery q = new BTMIndividualCreatedByQuery();
                q.setFeatureId(selection.getSelectionId());
                q.setEntityType(GBTEntityType.EDGE);
                q.setBodyType(GBTBodyType.WIRE);
                query = q;
            } else if (acceptSketchesAsVertices && allPoints && !isSketchRegion) {
                // create BTMIndividualSketchUniqueVerticesQuery with all sketch geometry
                BTMIndividualSketchUniqueVerticesQuery q = new BTMIndividualSketchUniqueVerticesQuery();
                q.setFeatureId(selection.getSelectionId());
                query = q;
            } else if (isSketchRegion) {
                // Make a query with the full id
                BTMIndividualQuery q = new BTMIndividualQuery();
                String fullId = selection.getSelectionId();
                q.setDeterministicIds(Collections.singletonList(fullId));
                return q;
            } else {
                // Create a BTMIndividualSketchRegionQuery
                BTMIndividualSketchRegionQuery q = new BTMIndividualSketchRegionQuery();
                q.setFeatureId(selection.getSelectionId());
                q.setFilterInnerLoops(true);
                query = q;
            }
        } else if (selection.isBody() || selection.isEntity()) {
            // Bodies use the part id and entities the entity id.
            String partId = selection.isBody() ? selection.getPartId() : selection.getEntityId();

            // For a body only the text before the first '|' is kept, so an id of the form A|B
            // becomes A; entity ids are used whole.
            if (selection.isBody()) {
                // cut off the attributes
                partId = partId.split("\\|")[0];
            }

            // Without an occurrence path, handle the selection like a plain body/part
            if (TextUtils.isEmpty(selection.getOccurrencePath())) {
                BTMIndividualQuery bodyQuery = new BTMIndividualQuery();
                bodyQuery.setDeterministicIds(Collections.singletonList(partId));
                query = bodyQuery;
            } else {
                // The occurrence path string is converted to a list and stored next to the single
                // id.
                BTMIndividualQueryWithOccurrence assemblyQuery = new BTMIndividualQueryWithOccurrence();
                assemblyQuery.setDeterministicIds(Collections.singletonList(partId));
                assemblyQuery.setPath(BTAssemblyUtils.occurrencePathListFromString(selection.getOccurrencePath()));
                query = assemblyQuery;
            }
        } else if(selection.isOccurrence() || selection.isAssemblyRoot() || selection.isParametricPartStudio() ||
                selection.isPatternInstance() || selection.isMirrorInstance()) {
            // Occurrences, the assembly root, parametric part studios and pattern or mirror
            // instances are all identified only by their occurrence path.
            BTMIndividualOccurrenceQuery occQuery = new BTMIndividualOccurrenceQuery();
            occQuery.setPath(BTAssemblyUtils.occurrencePathListFromString(selection.getOccurrencePath()));
            query = occQuery;
        } else if(selection.isMateConnectorInference()) {
            // Checked before the mate connector branches, so an inference selection never becomes
            // a plain mate connector query; a missing inference id gives null.
            query = createMateConnectorInferenceQuery(selection);
        } else if(selection.isMateConnector() && (! inAssembly)) {
             // Outside an assembly, a connector with an in-context id is queried by its first
             // feature id and occurrence path, and one with an entity id by that id alone. Without
             // either, the query stays null and null is returned.
             if (!TextUtils.isEmpty(selection.getInContextId())) {
                 BTMFeatureQueryWithOccurrence inContextQuery = new BTMFeatureQueryWithOccurrence();
                 inContextQuery.setFeatureId(selection.getFirstFeatureId());
                 inContextQuery.setPath(BTAssemblyUtils.occurrencePathListFromString(selection.getOccurrencePath()));
                 query = inContextQuery;
             } else if (! TextUtils.isEmpty(selection.getEntityId())) {
                 // create a regular BTMIndividualQuery for a mate connector
                 BTMIndividualQuery pq = new BTMIndividualQuery();
                 pq.setDeterministicIds(Collections.singletonList(selection.getEntityId()));
                 query = pq;
             } else {
                 Timber.w("Can't create query from selection");
             }
        } else if(selection.isMateFeature() || selection.isMateConnector()) {
            BTMFeatureQueryWithOccurrence occQuery;
            // Mate features and, inside an assembly, mate connectors are queried by first feature
            // id and path; connectors that come from a part studio use the part studio connector
            // query type.
            if(selection.isMateConnector() && selection.isFromPartStudio()) {
                occQuery = new BTMPartStudioMateConnectorQuery();
            }
            else {
                occQuery = new BTMFeatureQueryWithOccurrence();
            }
            occQuery.setFeatureId(selection.getFirstFeatureId());
            occQuery.setPath(BTAssemblyUtils.occurrencePathListFromString(selection.getOccurrencePath()));
            query = occQuery;
        } else if(BTSelection.BTSelectionType.AssemblyOrigin.equals(selection.getType())) {
            // The assembly origin query carries only the ORIGIN feature id and no path.
            final BTMFeatureQueryWithOccurrence occQuery = new BTMFeatureQueryWithOccurrence();
            occQuery.setFeatureId(ORIGIN);
            query = occQuery;
        } else {
            Timber.w("Can't create query from selection");
            return null;
        }

        return query;
    }

    /**
     * Decided purely by parameter id: true for mateConnectorsQuery and originQuery.
     */
    public boolean isMateConnectorQuery()
    {
        String parameterId = messageObject.getParameterId();
        return ((parameterId.equals("mateConnectorsQuery")) || (parameterId.equals("originQuery")));
    }

    /**
     * Builds one display name per data entry, in queryDataMap_ order, so the list holds fewer
     * names than queries when data is missing. Parametric queries with a variable name show it
     * after '#'. Empty names are looked up from the occurrence path, and anything still empty or
     * '?' becomes the formatted missing-selection text with the data's selection name.
     */
    public List<String> getDisplayNames()
    {
        List<String> displayNames = new ArrayList<>();
        for(BTCommonQueryData queryData : queryDataMap_.values())
        {
            String name = queryData.getName();
            BTMIndividualQueryBase queryIdObject = getQueryForNodeId(queryData.getNodeId());

            if (queryIdObject != null && queryIdObject instanceof BTMIndividualParametricQuery) {
                BTMIndividualParametricQuery pq = (BTMIndividualParametricQuery)getQueryForNodeId(queryData.getNodeId());
                if (pq != null && !pq.getQueryVariableName().isEmpty()) {
                    name = "#" + pq.getQueryVariableName();
                }
            }

            if (TextUtils.isEmpty(name) && getQueries().size() > 0)
            {
                // When the name is empty, only an occurrence-based query for this node supplies
                // a path to search.
                BTMIndividualQueryBase queryForNode = getQueryForNodeId(queryData.getNodeId());
                BTMIndividualQueryWithOccurrenceBase queryWithOccurrence = (queryForNode instanceof BTMIndividualQueryWithOccurrenceBase)
                        ? (BTMIndividualQueryWithOccurrenceBase) queryForNode : null;
                if (queryWithOccurrence != null)
                {
                    // Tries each path element in order and stops at the first one the assembly
                    // fragment's model resolves to a display node; without a fragment or model
                    // every element is skipped.
                    for(String occPath : queryWithOccurrence.getPath()) {
                        if(TextUtils.isEmpty(name) && !TextUtils.isEmpty(occPath)) {
                            if(assemblyFragment == null || assemblyFragment.getModel() == null) {
                                continue;
                            }
                            BTDisplayNode displayNode = assemblyFragment.getModel().getDisplayNodeForPath(occPath);
                            // Looking for occurrence name.
                            if (displayNode != null) {
                                name = displayNode.getName();
                                break;
                            }
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(name) || name.equals("?")) {
                name = String.format(BTApplication.getContext().getString(R.string.lpm_selection_missing), queryData.getSelectionName());
            }
            displayNames.add(name);
        }
        return displayNames;
    }


    /**
     * Combines the string form of the occurrence path with the feature id in the assembly id
     * format of BTAssemblyUtils, the same format used for BTMIndividualQueryWithOccurrence ids.
     */
    private static String getFeatureIdFromFeatureOccurrenceQuery(BTMFeatureQueryWithOccurrence featureQueryWithOccurrence) {
        String occurrencePathString = BTAssemblyUtils.occurrencePathStringFromList(
                featureQueryWithOccurrence.getPath());
        return BTAssemblyUtils.makeAssemblyFeatureId(occurrencePathString, featureQueryWithOccurrence.getFeatureId());
    }

    /**
     * Resolves each selection id against context_ through BTSelectionManager, skipping ids that
     * resolve to null. When in-context references are given, matching selections also get the
     * reference's node id and entity query.
     */
    public List<BTSelection> getSelectionsForQuery(BTMIndividualQueryBase query, List<BTInContextElementReference> inContextReferences)
    {
        List<String> selectionIds = getSelectionIdsForQuery(query);
        List<BTSelection> selections = new ArrayList<>();
        BTInContextEntityQuery inContextQuery = null;

        String contextId = null;
        if (inContextReferences != null) {
            // Each reference is checked against the same data entry, found by the query's node id;
            // without data or a feature id no reference can match and both values stay null.
            for (BTInContextElementReference reference : inContextReferences) {
                BTCommonQueryData queryData = null;
                if (queryDataMap_ != null) {
                    queryData = queryDataMap_.get(query.getNodeId());
                }
                if (queryData != null) {
                    String featureId = queryData.getFeatureId();
                    if (featureId != null) {
                        // Only a reference whose map has an entry for the feature sets both
                        // values; the last such reference decides them.
                        BTInContextEntityQuery entityQuery = reference.getImportFeatureIdsToEntityQuery().get(featureId);
                        if (entityQuery != null) {
                            inContextQuery = entityQuery;
                            contextId = reference.getNodeId();
                        }
                    }
                }
            }
        }

        for (String selectionId : selectionIds) {
            BTSelection selection = BTSelectionManager.createSelectionForSelectionId(selectionId, context_);
            if (selection != null) {
                // Both values must be set, so selections are tagged only when some reference
                // matched.
                if (contextId != null && inContextQuery != null) {
                    selection.setInContextId(contextId);
                    selection.setInContextEntityQuery(inContextQuery);

                    DebugUtils.TimberLog(false, 2,"TAG_IN_CONTEXT_LOGS>>> getSelectionsForQuery " +
                        "adding contextId: "+contextId+", inContextQuery: "+inContextQuery.getEntityQuery()
                        +", to selection with selectionId: "+selectionId);
                }
                selections.add(selection);
            }
        }
        return selections;
    }

    /**
     * Without references, no selection is tagged with in-context data.
     */
    public List<BTSelection> getSelectionsForQuery(BTMIndividualQueryBase query)
    {
        return getSelectionsForQuery(query, null);
    }

    /**
     * Builds a query for a mate connector inference selection; a missing inference id logs an
     * error and returns null.
     */
    public static BTMIndividualQueryWithOccurrenceBase createMateConnectorInferenceQuery(BTSelection selection) {
        MateConnectorInferenceId inferenceId = selection.getInferenceId();
        if (inferenceId == null) {
            Timber.e("Selection is mate connector inference but doesn't have inference id");
            return null;
        }

        BTMIndividualQueryWithOccurrenceBase query;
        // An inference on the origin becomes a feature query on Origin, with the inference type's
        // enum name as its query data and no occurrence path.
        if ("Origin".equals(inferenceId.getPrimaryEntityId())) {
            BTMFeatureQueryWithOccurrence originQuery = new BTMFeatureQueryWithOccurrence();
            originQuery.setFeatureId("Origin");
            final String inferenceParameter = inferenceId.getInferenceType().name();
            originQuery.setQueryData(inferenceParameter);
            query = originQuery;
        } else {
            // Any other inference keeps both entity ids, the inference type and the selection's
            // occurrence path.
            BTMInferenceQueryWithOccurrence inferenceQuery = new BTMInferenceQueryWithOccurrence();
            inferenceQuery.setDeterministicIds(Collections
                    .singletonList(inferenceId.getPrimaryEntityId()));
            inferenceQuery.setSecondDeterministicId(inferenceId.getSecondaryEntityId());
            inferenceQuery.setInferenceType(inferenceId.getInferenceType());
            inferenceQuery.setPath(BTAssemblyUtils.occurrencePathListFromString(selection.getOccurrencePath()));
            query = inferenceQuery;
        }
        return query;
    }

    /**
     * Appends directly to the local list without posting events and without checking for queries
     * already present.
     */
    public void addQueries(HashSet<BTMIndividualQueryBase> queries)
    {
        synchronized (queries_) {
            queries_.addAll(queries);
        }
    }

    @Override
    public HashSet<BTSelection> getSelections() {
        return getSelections(null);
    }

    /**
     * Union of the selections of every query; the HashSet merges equal selections coming from
     * different queries.
     */
    public HashSet<BTSelection> getSelections(List<BTInContextElementReference> inContextReferences)
    {
        HashSet<BTSelection> selections = new HashSet<>();
        for (BTMIndividualQueryBase query : queries_)
        {
            selections.addAll(getSelectionsForQuery(query, inContextReferences));
        }
        return selections;
    }

    /**
     * @param selectionId the selection id for which the query need to be found and removed.
     * @param otherSelectionId an alternative selection id that also identifies the query.
     * @param updateSelection whether the remaining selections of a multi-selection query should be
     *                        added again
     */
    @Override
    public void removeQueryForSelectionId(String selectionId, String otherSelectionId, boolean updateSelection) {
        // Adjusts the first query whose id list is empty or contains either given id, then
        // returns. An empty list counts as a match, so a query with no resolvable ids earlier in
        // queries_ is picked before one that holds the id. No match only logs a warning.
        synchronized (queries_) {
            for (BTMIndividualQueryBase query : queries_) {
                DebugUtils.TimberLog(false, 2, "TAG_IN_CONTEXT_LOGS>>> Query data map has "+queryDataMap_.size()+" entries");
                BTCommonQueryData queryData = queryDataMap_.get(query.getNodeId());
                List<String> selectionIds = getSelectionIdsForQuery(query);

                if (selectionIds.isEmpty() ||
                        selectionIds.contains(selectionId) || selectionIds.contains(otherSelectionId)) {
                    adjustQueriesForNodeId(query.getNodeIdRaw(), selectionIds, selectionId, updateSelection);
                    return;
                } else if (queryData != null && queryData.isAssemblyQueryGeometryData() &&
                        selectionIds.contains(selectionId)) {
                    adjustQueriesForNodeId(query.getNodeIdRaw(), selectionIds, selectionId, updateSelection);
                    return;
                }
            }
            Timber.w("Query for " + selectionId + "not found");
        }
    }

    /**
     * Same matching as removeQueryForSelectionId but for one id and without changes. A
     * unique-vertices query also matches its own feature id, and an empty or null selection id
     * gives false without scanning.
     */
    public boolean checkQueryForSelectionId(String selectionId) {
        synchronized (queries_) {
            if (!TextUtils.isEmpty(selectionId)) {
                for (BTMIndividualQueryBase query : queries_) {
                    BTCommonQueryData queryData = queryDataMap_.get(query.getNodeId());
                    List<String> selectionIds = getSelectionIdsForQuery(query);

                    if (selectionIds.isEmpty() || selectionIds.contains(selectionId)) {
                        return true;
                    } else if (queryData != null && queryData.isAssemblyQueryGeometryData() &&
                            selectionIds.contains(selectionId)) {
                        return true;
                    } else if (query instanceof BTMIndividualSketchUniqueVerticesQuery)
                    {
                        if (TextUtils.equals(selectionId, ((BTMIndividualSketchUniqueVerticesQuery) query).getFeatureId()))
                        {
                            return true;
                        }
                    }
                }
                Timber.w("Query for " + selectionId + "not found");
            }

            return false;
        }
    }

    /**
     * With more than one id, the whole query is removed through an event and, when updateSelection
     * is set and the data is not assembly geometry, the other selections are added back. Example:
     * a query with ids a, b, c and removed id b posts its removal and re-adds a and c, along with
     * the selections of the other queries.
     */
    private void adjustQueriesForNodeId(BTObjectId nodeId, List<String> selectionIds, String selectionId, boolean updateSelection) {
        if (nodeId == null) {
            return;
        }

        if (selectionIds != null && selectionIds.size() > 1) {
            //Remove the query and add all but one of the selections.
            removeQueryForNodeId(nodeId);

            BTCommonQueryData queryData = null;
            boolean isAssemblyGeometry = false;

            if (getQueryDataMap() != null) {
                // Data is looked up by the node id's string form, the same key removeQuery uses.
                queryData = getQueryDataMap().get(nodeId.toString());
            }
            if (queryData != null) {
                isAssemblyGeometry = queryData.isAssemblyQueryGeometryData();
            }
            if (updateSelection && !isAssemblyGeometry) {
                // getSelections covers every query of this parameter, and the removed query is
                // still in queries_ because removal only posted an event. addQueryForSelection
                // locks queries_ again, which the Java monitor allows for the thread already
                // holding it.
                Set<BTSelection> selections = getSelections();
                Set<BTSelection> subSelections = new HashSet<>();
                for (BTSelection sel : selections) {
                    String selId = sel.getSelectionId();
                    if (!selId.equals(selectionId)) {
                        subSelections.add(sel);
                    }
                }
                addQueryForSelection(subSelections);
            }
        } else {
            // A query with one id or none is simply removed through an event.
            removeQueryForNodeId(nodeId);
        }
    }

    /**
     * Drops invalid queries from queries_ with no service round trip and no events; their data
     * entries are left in place.
     */
    public void removeInvalidQueriesLocally() {
        List<BTMIndividualQueryBase> oldQueries = computeInvalidQueries();
        for (BTMIndividualQueryBase query : oldQueries) {
            queries_.remove(query);
        }
    }

    /**
     * Asks the service to delete invalid query nodes; queries_ is not changed here, and nothing is
     * sent when no query is invalid.
     */
    @Override
    public void removeInvalidQueries()
    {
        // remove any entries from the list view that now have no matching selection.
        List<BTMIndividualQueryBase> oldQueries = computeInvalidQueries();
        HashSet<BTObjectId> oldQueryIds = new HashSet<>();
        for (BTMIndividualQueryBase query : oldQueries) {
            oldQueryIds.add(query.getNodeIdRaw());
        }

        if (oldQueryIds.size() > 0) {
            context_.getService().sendTreeDeletions(oldQueryIds);
        }
    }

    /**
     * A query counts as invalid when none of its selections is among the selection manager's
     * current selections, unless one of them is an imported foreign feature. The array copy lets
     * the loop work on a snapshot of queries_. Cost grows with the number of queries times the
     * number of selections.
     */
    private ArrayList<BTMIndividualQueryBase> computeInvalidQueries() {
        BTMIndividualQueryBase[] queryArray = new BTMIndividualQueryBase[queries_.size()];
        queryArray = queries_.toArray(queryArray);
        ArrayList<BTMIndividualQueryBase> oldQueries = new ArrayList<>();
        ArrayList<BTSelection> selections = BTSelectionManager.getSelections();
        for (BTMIndividualQueryBase query : queryArray) {
            List<BTSelection> querySelections = getSelectionsForQuery(query);
            boolean found = false;
            for (BTSelection sel : selections) {
                if (sel.isAssemblyOrigin()) {
                    // Stamping ORIGIN on assembly origin selections before the comparison gives
                    // them the same feature id the origin query uses.
                    sel.setAssemblyFeatureId(ORIGIN);
                }
                if (querySelections.contains(sel)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                // Don't remove imported feature queries that need to be fixed.
                boolean imported = false;
                // One imported selection is enough to keep the query; the loop does not stop
                // early, but the result is the same.
                for (BTSelection selection : querySelections) {
                    if (selection.getFeatureType() != null && selection.getFeatureType().equals(
                            BTFullFeatureType.IMPORT_FOREIGN.getFeatureTypeName())) {
                        imported = true;
                    }
                }
                if (!imported) {
                    oldQueries.add(query);
                }
            }
        }
        return oldQueries;
    }

    // make a filter that prefers mate connector entities
    // It uses a chained or of 
    // - MateConnectorFilter
    // - edge, face or point entity filter
    // - assembly origin
    @Override
    public BTQueryFilter getQueryFilter()
    {
        // A null spec means no filter at all.
        if(this.parameterSpec == null) {
            return null;
        }
        BTQueryFilter filter = parameterSpec.getFilter();

        String paramId = getMessageObject().getParameterId();
        // For originQuery the spec filter is widened with an OR that also accepts mate connector
        // inferences and vertices.
        if (messageObject.getParameterId().equals("originQuery")) {
            filter = BTFilterFactory.orFilter(filter,
                    new BTMateConnectorInferenceFilter(),
                    BTFilterFactory.entityTypeFilter(GBTEntityType.VERTEX));
        }

        // For mateConnectorsQuery the spec filter is replaced, not extended, by the fixed chain
        // described above.
        if ("mateConnectorsQuery".equals(paramId)) {
            BTOrFilter mateConnectorAndPointOrEdgeOrFace = new BTOrFilter();
            mateConnectorAndPointOrEdgeOrFace.setOperand1(new BTMateConnectorFilter());
            mateConnectorAndPointOrEdgeOrFace.setOperand2(BTFilterFactory.edgeOrFaceOrPointEntityFilter());
            BTOrFilter origin = new BTOrFilter();
            origin.setOperand1(mateConnectorAndPointOrEdgeOrFace);
            origin.setOperand2(new BTAssemblyOriginFilter());
            return postProcessFeatureFilter(origin);
        }

        return postProcessFeatureFilter(filter);
    }

    /**
     * Additional local filtering on any returned query. At the moment, this
     * implementation just excludes the current active feature if it exists.
     */
    private BTQueryFilter postProcessFeatureFilter(BTQueryFilter filter) {
        if (context_.getActiveFeature() != null) {
            BTFeatureFilter excludeSketchFilter = new BTFeatureFilter();
            excludeSketchFilter.setFeatureId(context_.getActiveFeature().getFeatureId());
            excludeSketchFilter.setExclusion(GBTFeatureFilterExclusion.EXCLUDE_THIS);

            // The exclusion wraps the widened filters too, so picks from the feature being edited
            // are rejected for every parameter id.
            filter = BTFilterFactory.andFilter(filter, excludeSketchFilter);
        }
        return filter;
    }
}
