/*
 * Models an array parameter whose items each hold a list of parameters shaped by the array spec,
 * and turns user actions into tree edits sent through the context's service. New items are built
 * by cloning spec defaults, or the last item's parameters where the spec asks for it, and the
 * driven query parameter is then filled from the current selections. The selections used for each
 * new item are kept in two maps keyed by the item's node id: one for all selections and one for
 * feature selections only. The static newItemNodeId_ is set before an add is sent and cleared when
 * it completes. If setParameterSpec runs while it is set, the matching item is opened through a
 * bus event. messageObject and parameterSpec must be set before items, edits or display names are
 * requested.
 */
package com.ixbetor.app.models.parameter;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTArrayItemTouchedEvent;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.BTFeatureNameTemplate;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.FeatureUtils;
import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList;
import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterArray;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecArray;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuery;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTUIHint;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.diff.BTTreeEditChange;
import com.ixbetor.serialize.diff.BTTreeEditInsertion;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.partstudio.BTInContextElementReference;
import com.ixbetor.serialize.partstudio.BTInContextEntityQuery;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTRandomness;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Model for array parameters
 */
public class BTArrayParameterModel extends BTListParameterModel implements Serializable {

    /**
     * Object that came from the server
     */
    private transient BTMParameterArray messageObject;

    /**
     * Server side param spec
     */
    private transient BTParameterSpecArray parameterSpec;

    /**
     * Node id of the feature that owns this array
     */
    private BTObjectId featureId;

    /**
     * Node id of the most recently added item, cleared once the edit completes
     */
    private static String newItemNodeId_;

    /**
     * Evaluated data for the owning feature. addArrayItem reads it to copy deterministic ids into
     * cloned queries, and getDisplayNames() passes it to label templates. When it is null, or is
     * not feature computed data, the id copy is skipped.
     */
    private transient BTNodeComputedData computedData;


    /**
     * Stores the mapping from each array item to the set of selections
     * which were made for that item
     * If an array is added it should be inserted here
     */
    private Map<String, Set<BTSelection>> arrayItemToSelections_;

    /**
     * Stores the mapping from each array item to the feature selections for that item
     */
    private Map<String, Set<BTSelection>> arrayItemToFeatureListSelections_;

    public BTArrayParameterModel(BTMParameterArray message, BTGraphicsElementDataModel context) {
        super(message, context);
    }

    public void setComputedData(BTNodeComputedData computedData) {
        this.computedData = computedData;
    }

    /**
     * The feature id is handed to the service before the whole-array change in addArrayItems is
     * sent.
     */
    public void setFeatureNodeId(BTObjectId featureId) {
        this.featureId = featureId;
    }

    /**
     * Returns the message object's own list, not a copy. addArrayItems appends to this same list
     * before sending its change.
     */
    public List<BTMArrayParameterItem> getItems() {
        return messageObject.getItems();
    }

    /**
     * Only sends a deletion for the item's raw node id. The local items list is left as it is by
     * this method.
     */
    public void removeItem(BTMArrayParameterItem item) {
        context_.getService().sendTreeDeletion(item.getNodeIdRaw());
    }

    /**
     * Posts the item index on the application bus; subscribers of the event decide what is opened.
     */
    public void openItemAtIndex(int index) {
        final BTArrayItemTouchedEvent arrayItemTouchedEvent = new BTArrayItemTouchedEvent(index);
        BTApplication.bus.post(arrayItemTouchedEvent);
    }

    /**
     * Builds one item whose parameters follow the spec order, records the selections under the new
     * item's node id, and sends an insertion into the array node. It returns without sending
     * anything if the spec is not set yet.
     */
    public void addArrayItem(Set<BTSelection> selections) {
        final BTMArrayParameterItem newArrayItem = new BTMArrayParameterItem();
        List<BTMParameter> sourceParameters = null;
        List<BTMArrayParameterItem> existingArrayItems = getItems();
        // The last existing item is the source for parameters that carry MATCH_LAST_ARRAY_ITEM.
        // With no items, every parameter falls back to its spec default.
        if (existingArrayItems != null && !existingArrayItems.isEmpty()) {
            BTMArrayParameterItem lastItem = existingArrayItems.get(existingArrayItems.size() - 1);
            sourceParameters = lastItem.getParameters();
        }
        final BTParameterSpecArray parameterSpecArray = getParameterSpec();
        if (parameterSpecArray == null) {
            return;
        }
        final List<BTParameterSpec> parameterSpecs = parameterSpecArray.getParameters();
        final List<BTMParameter> defaultParameters = new ArrayList<>(parameterSpecs.size());
        for (int paramIndex = 0; paramIndex < parameterSpecs.size(); paramIndex++) {
            final BTParameterSpec parameterSpec = parameterSpecs.get(paramIndex);
            BTMParameter parameter;
            // Matching is by position: the spec parameter at index i copies the last item's
            // parameter at index i, and only if the last item has that many parameters.
            if (parameterSpec.getUiHints().contains(GBTUIHint.MATCH_LAST_ARRAY_ITEM) &&
                    sourceParameters != null && paramIndex < sourceParameters.size()) {
                final BTMParameter lastParameter = sourceParameters.get(paramIndex);
                parameter = lastParameter.clone();
                if (parameter instanceof BTMParameterQueryList) {
                    final BTMParameterQueryList queryParameter = (BTMParameterQueryList)parameter;
                    // Key example: with array parameter id "holes", three existing items and a
                    // parameter id "location", the key is "holes[2].location". That key addresses
                    // the last item's query evaluation data.
                    final String computedDataKey = String.format(Locale.US, "%s[%d].%s",
                            messageObject.getParameterId(), existingArrayItems.size() - 1, lastParameter.getParameterId());
                    if (computedData != null && computedData instanceof BTFeatureComputedData) {
                        final List<BTQueryData> queryDatas = ((BTFeatureComputedData) computedData).getQueryEvaluationData().get(computedDataKey);
                        if (queryDatas != null) {
                            final List<BTMIndividualQueryBase> queries = queryParameter.getQueries();
                            // Queries and evaluation entries are paired by index, and the loop
                            // stops at the shorter list, so extra entries on either side are left
                            // alone.
                            for (int queryIndex = 0; queryIndex < queryDatas.size() && queryIndex < queries.size(); ++queryIndex) {
                                if (queryDatas.get(queryIndex) instanceof BTQueryData) {
                                    final BTQueryData queryData = queryDatas.get(queryIndex);
                                    if (queries.get(queryIndex) instanceof BTMIndividualQuery) {
                                        final BTMIndividualQuery individualQuery = (BTMIndividualQuery) queries.get(queryIndex);
                                        // Carries over the deterministic ids that were evaluated
                                        // for the last item's query at the same position onto the
                                        // cloned query.
                                        individualQuery.setDeterministicIds(queryData.getDeterministicIds());
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Used when the hint is absent, when there is no last item, or when the last item
                // has fewer parameters than the spec.
                parameter = parameterSpec.getDefaultValue().clone();
            }
            // Every parameter gets a fresh node id, including clones of the last item's
            // parameters, so a clone does not keep its source's id.
            parameter.setNodeId(BTRandomness.treeNodeId());
            // Only the query list whose id equals the spec's driven query is refilled from
            // selections, while any occurrence-list parameter is refilled whatever its id.
            // getQueryForSelection returns null for a null or empty set, so this path needs at
            // least one selection.
            if (parameter instanceof BTMParameterQueryList && parameter.getParameterId().equals(getParameterSpec().getDrivenQuery())) {
                ((BTMParameterQueryList) parameter).setQueries(new ArrayList<>(getQueryForSelection(selections, getDrivenQuerySpec())));
            } else if (parameter instanceof BTMParameterQueryWithOccurrenceList) {
                ((BTMParameterQueryWithOccurrenceList) parameter).setQueries(new ArrayList(getQueryForSelection(selections, getDrivenQuerySpec())));
            }
            // Units from the spec are applied after the value has been chosen, whether it was
            // cloned or defaulted.
            context_.getFeatureModelFactory().setUnitsOnParameter(parameter, parameterSpec);
            defaultParameters.add(parameter);
        }
        newArrayItem.setParameters(defaultParameters);
        // The item goes in relative to the array's own node with before set to false. The child
        // field index is the same constant used by the no-argument addArrayItem.
        final BTInsertionLocation location = new BTInsertionLocation();
        location.setNodeId(messageObject.getNodeIdRaw());
        location.setBefore(false);
        location.setChildFieldIndex(8294400);
        final BTTreeEditInsertion insert = new BTTreeEditInsertion();
        insert.setNewNode(newArrayItem);
        // When no entry exists for this node id, the caller's set itself is stored, not a copy, so
        // later changes to that set show up here. An existing entry is merged into instead.
        if (arrayItemToSelections_ == null) {
            arrayItemToSelections_ = new HashMap<>();
            arrayItemToSelections_.put(newArrayItem.getNodeId(), selections);
        } else {
            final Set<BTSelection> arraySelection = arrayItemToSelections_.get(newArrayItem.getNodeId());
            if (arraySelection == null) {
                arrayItemToSelections_.put(newArrayItem.getNodeId(), selections);
            } else {
                arraySelection.addAll(selections);
            }
        }
        // The feature map gets only selections whose isFeature() is true. No entry is made when
        // none qualify, so a missing key means the item has no feature selections.
        if (arrayItemToFeatureListSelections_ == null) {
            arrayItemToFeatureListSelections_ = new HashMap<>();
            final Set<BTSelection> featureSelections = new HashSet<>();
            for (final BTSelection selection : selections) {
                if (selection.isFeature()) {
                    featureSelections.add(selection);
                }
            }
            if (featureSelections.size() > 0) {
                arrayItemToFeatureListSelections_.put(newArrayItem.getNodeId(), featureSelections);
            }
        } else {
            final Set<BTSelection> arrayItemFeatureSelections = arrayItemToFeatureListSelections_.get(newArrayItem.getNodeId());
            if (arrayItemFeatureSelections == null) {
                final Set<BTSelection> featureSelections = new HashSet<>();
                for (final BTSelection selection : selections) {
                    if (selection.isFeature()) {
                        featureSelections.add(selection);
                    }
                }
                if (featureSelections.size() > 0) {
                    arrayItemToFeatureListSelections_.put(newArrayItem.getNodeId(), featureSelections);
                }
            } else {
                // An existing feature entry is extended with the new feature selections rather
                // than replaced.
                final Set<BTSelection> featureSelections = new HashSet<>();
                for (final BTSelection selection : selections) {
                    if (selection.isFeature()) {
                        featureSelections.add(selection);
                    }
                }
                if (featureSelections.size() > 0) {
                    arrayItemFeatureSelections.addAll(featureSelections);
                }
            }
        }
        //If we are at max picks don't add a new pick, replace the oldest pick
        if (getParameterSpec().getMaxNumberOfPicks() > 0 && getItems().size() == getParameterSpec().getMaxNumberOfPicks()) {
            // The check uses getItems() before the insertion is sent. Example: with a max of 3 and
            // 3 items, the deletion of item 0 goes out first and the insertion follows. A max of 0
            // or less never triggers this.
            removeItem(getItems().get(0));
        }
        insert.setLocation(location);
        // Set before sending so that setParameterSpec, if called before the edit completes, can
        // find the new item by node id and open it.
        newItemNodeId_ = newArrayItem.getNodeId();
        context_.getService().sendTreeEdit(insert, new BTWebsocketCallback<BTSerializableMessage>() {
            @Override
            protected void onCompleted() {
                newItemNodeId_ = null;
            }
        });
    }

    /**
     * Creates one item per selection, each with its driven query built from that single selection,
     * and appends them to the local list. It then replaces the whole array node with one change
     * instead of sending separate insertions.
     */
    public void addArrayItems(Set<BTSelection> selections) {
        final List<BTMArrayParameterItem> items = getMessageObject().getItems();
        for (BTSelection selection : selections) {
            final BTMArrayParameterItem newItem = new BTMArrayParameterItem();
            // Unlike addArrayItem(Set), every parameter here starts from its spec default; there
            // is no matching of the last item.
            final List<BTMParameter> defaultParameters = new ArrayList<>(getParameterSpec().getParameters().size());
            final String drivenQuery = getParameterSpec().getDrivenQuery();
            for (final BTParameterSpec parameterSpec : getParameterSpec().getParameters()) {
                BTMParameter parameter = parameterSpec.getDefaultValue().clone();
                parameter.setNodeId(BTRandomness.treeNodeId());
                // Only a query list whose spec id equals the driven query is filled; other
                // parameters keep their defaults.
                if (parameterSpec.getParameterId().equals(drivenQuery) && parameter instanceof BTMParameterQueryList) {
                    Set<BTSelection> thisSelection = new HashSet<>();
                    thisSelection.add(selection);
                    ((BTMParameterQueryList)parameter).setQueries(new ArrayList<>(getQueryForSelection(thisSelection, getDrivenQuerySpec())));
                }
                context_.getFeatureModelFactory().setUnitsOnParameter(parameter, parameterSpec);
                defaultParameters.add(parameter);
            }
            newItem.setParameters(defaultParameters);
            // This changes the message object's list directly, so the local model already holds
            // the new items before the change is sent.
            items.add(newItem);
            // Each entry gets a fresh one-element set that replaces any existing entry for the
            // same node id, unlike addArrayItem(Set), which merges.
            if (arrayItemToSelections_ == null) {
                arrayItemToSelections_ = new HashMap<>();
                final Set<BTSelection> itemSelections = new HashSet<>();
                itemSelections.add(selection);
                arrayItemToSelections_.put(newItem.getNodeId(), itemSelections);
            } else {
                final Set<BTSelection> arraySelection = new HashSet<>();
                arraySelection.add(selection);
                arrayItemToSelections_.put(newItem.getNodeId(), arraySelection);
            }

            // The feature map receives the entry only when this selection is a feature.
            if (arrayItemToFeatureListSelections_ == null) {
                arrayItemToFeatureListSelections_ = new HashMap<>();
                final Set<BTSelection> itemSelections = new HashSet<>();
                itemSelections.add(selection);
                if (selection.isFeature()) {
                    arrayItemToFeatureListSelections_.put(newItem.getNodeId(), itemSelections);
                }
            } else {
                final Set<BTSelection> arraySelection = new HashSet<>();
                arraySelection.add(selection);
                if (selection.isFeature()) {
                    arrayItemToFeatureListSelections_.put(newItem.getNodeId(), arraySelection);
                }
            }
            // Checked after the item is appended. Example: with a max of 2 and 1 existing item,
            // one item is added and the remaining selections are skipped. No existing item is
            // removed here.
            if (getParameterSpec().getMaxNumberOfPicks() > 0 && items.size() == getParameterSpec().getMaxNumberOfPicks()) {
                break;
            }
        }
        // The change names the old node by the array's raw id and carries the whole updated array
        // message as the new node.
        final BTTreeEditChange change = new BTTreeEditChange();
        final BTNodeReference nodeRef = new BTNodeReference();
        nodeRef.setNodeId(getMessageObject().getNodeIdRaw());
        change.setOldNode(nodeRef);
        getMessageObject().setItems(items);
        change.setNewNode(getMessageObject());
        newItemNodeId_ = messageObject.getNodeId();
        context_.getService().setFeatureNodeId(featureId);
        context_.getService().sendTreeEdit(change, new BTWebsocketCallback<BTSerializableMessage>() {
            @Override
            protected void onCompleted() {
                newItemNodeId_ = null;
            }
        });
    }

    /**
     * Adds one item built only from spec defaults, with no driven query and no selection
     * bookkeeping. It uses the same insertion location and max-picks replacement as the selection
     * variant.
     */
    public void addArrayItem() {
        final BTMArrayParameterItem newArrayItem = new BTMArrayParameterItem();
        final List<BTMParameter> defaultParameters = new ArrayList<>(getParameterSpec().getParameters().size());
        for (final BTParameterSpec parameterSpec : getParameterSpec().getParameters()) {
            final BTMParameter parameter = parameterSpec.getDefaultValue().clone();
            parameter.setNodeId(BTRandomness.treeNodeId());
            context_.getFeatureModelFactory().setUnitsOnParameter(parameter, parameterSpec);
            defaultParameters.add(parameter);
        }
        newArrayItem.setParameters(defaultParameters);
        final BTInsertionLocation location = new BTInsertionLocation();
        location.setNodeId(messageObject.getNodeIdRaw());
        location.setBefore(false);
        location.setChildFieldIndex(8294400);
        final BTTreeEditInsertion insert = new BTTreeEditInsertion();
        insert.setNewNode(newArrayItem);
        insert.setLocation(location);
        //If we are at max picks don't add a new pick, replace the oldest pick
        if (getParameterSpec().getMaxNumberOfPicks() > 0 && getItems().size() == getParameterSpec().getMaxNumberOfPicks()) {
            removeItem(getItems().get(0));
        }
        newItemNodeId_ = newArrayItem.getNodeId();
        context_.getService().sendTreeEdit(insert, new BTWebsocketCallback<BTSerializableMessage>() {
            @Override
            protected void onCompleted() {
                newItemNodeId_ = null;
            }
        });
    }

    public List<String> getDisplayNames() {
        return getDisplayNames(computedData);
    }
    
    /**
     * Returns one label per item plus a final "add" entry built from R.string.add_widget and the
     * spec's item name. Example: 2 items give 3 strings.
     */
    public List<String> getDisplayNames(final BTNodeComputedData computedData) {
        List<String> strings = new ArrayList<>();
        final String itemName = parameterSpec.getItemName();
        for (int paramIndex = 0; paramIndex < getItems().size(); paramIndex++) {
                // For item 1 of array "holes" this is "holes[1].". It is passed to the template
                // substitution as the narrowing prefix for that item.
                final String computedDataNarrowingString = String.format(Locale.US,
                                                                         "%s[%d].",
                                                                         messageObject.getParameterId(),
                                                                         paramIndex);
                // A part studio model is passed to the template only when the context is one;
                // otherwise null is passed.
                BTPartStudioModel partStudioModel = null;
                if (context_ instanceof BTPartStudioModel) {
                    partStudioModel = (BTPartStudioModel)context_;
                }
                final String itemText =
                        BTFeatureNameTemplate.substitutedStringFromTemplate(getParameterSpec().getItemLabelTemplate(),
                                                                            computedData,
                                                                            false,
                                                                            getParameterModelMap(
                                                                                getItems().get(paramIndex).getParameters()),
                                                                            getParameterSpec().getParameters(),
                                                                            partStudioModel,
                                                                            computedDataNarrowingString,
                                                                            null,
                                                                            null,
                                                                            true,
                                                                            true);

            // When the template yields null or an empty string, the spec's plain item name is
            // shown instead.
            if (!TextUtils.isEmpty(itemText)) {
                strings.add(itemText);
            } else {
                strings.add(itemName);
            }
        }
        strings.add(BTApplication.getContext().getString(R.string.add_widget, itemName));
        return strings;
    }

    /**
     * Returns a mapping from parameter ids to BTParameterModels for each of the list of received
     * parameters.
     */
    private Map<String, BTParameterModel> getParameterModelMap(List<BTMParameter> parameters)
    {
        // New parameter models are built on every call. If two parameters share an id, the later
        // one wins.
        final Map<String, BTParameterModel> parameterModelMap = new HashMap<>();
        for (BTMParameter parameter : parameters)
        {
            final BTParameterModel model =
                    BTParameterModelFactory.makeParameterModel(parameter, context_);
            parameterModelMap.put(model.getId(), model);
        }
        return parameterModelMap;
    }

    @Override
    public BTParameterSpecArray getParameterSpec() {
        return parameterSpec;
    }

    @Override
    public BTMParameterArray getMessageObject() {
        return messageObject;
    }

    /**
     * Returns the parameter spec for the driven query
     */
    public BTParameterSpecQuery getDrivenQuerySpec() {
        // Returns the first spec whose id equals the driven query, cast to a query spec, or null
        // when none matches. The cast throws ClassCastException if the matching spec is not a
        // query spec.
        final String drivenQuery = parameterSpec.getDrivenQuery();
        for (BTParameterSpec spec : parameterSpec.getParameters()) {
            if (spec.getParameterId().equals(drivenQuery)) {
                return (BTParameterSpecQuery)spec;
            }
        }
        return null;
    }

    /**
     * Turns at most one selection into a query, since maxCount is 1. Null entries are skipped, and
     * selections that yield no query are later removed from the global selection manager. The loop
     * stops after the first query. Example: for ordered {a with no query, b, c}, b's query is
     * returned, a is deselected and c is untouched. Returns null for null or empty input,
     * otherwise an ordered set that may be empty.
     */
    public Set<BTMIndividualQueryBase> getQueryForSelection(final Set<BTSelection> selections,
                                                            final BTParameterSpecQuery drivenQuerySpec)
    {
        final Set<BTMIndividualQueryBase> destQueries = new LinkedHashSet<>();

        final Set<BTSelection> unhandledSelections =
                new LinkedHashSet<BTSelection>();
                int validSelectionCount = 0;
        if (selections != null && !selections.isEmpty())
        {
            final int maxCount = 1;
            for (BTSelection selection : selections)
            {
                if (selection == null)
                {
                    continue;
                }
                final BTMIndividualQueryBase individualQuery =
                        BTQueryListParameterModel.createQueryForSelection(
                                selection,
                                false,
                                canAcceptSketchesAsWires(selection, drivenQuerySpec),
                                canAcceptSketchesAsVertices(selection, drivenQuerySpec));

                if (individualQuery != null)
                {
                    destQueries.add(individualQuery);
                    validSelectionCount++;
                }
                else
                {
                    unhandledSelections.add(selection);
                }
                if (validSelectionCount >= maxCount)
                {
                    break;
                }
            }
            // If we created a query then remove all mate connector inference selections
            if (!destQueries.isEmpty())
            {
                for (BTSelection selection : BTSelectionManager.getSelections())
                {
                    if (selection.isMateConnectorInference())
                    {
                        BTSelectionManager.removeSelection(selection);
                    }
                }
            }

            // Deselect selections that could not contribute to new queries
            if (!unhandledSelections.isEmpty())
            {
                for (BTSelection selection : unhandledSelections)
                {
                    BTSelectionManager.removeSelection(selection);
                }
            }

        }
        else
        {
            return null;
        }

        return destQueries;
    }

    /**
     * Gets the query filter associated with the parameter
     */
    @Override
    public BTQueryFilter getQueryFilter()
    {
        // Starts from a filter that allows nothing, and replaces it only when the driven query's
        // spec is found and is a query spec.
        final BTParameterSpecArray spec = getParameterSpec();
        final String drivenQuery = spec.getDrivenQuery();
        BTQueryFilter filter = new FeatureUtils.BTAllowNothingFilter();
        for (BTParameterSpec parameterSpec : spec.getParameters())
        {
            if (parameterSpec.getParameterId().equals(drivenQuery))
            {
                if (parameterSpec instanceof BTParameterSpecQuery)
                {
                    BTParameterSpecQuery parameterSpecQuery = (BTParameterSpecQuery)parameterSpec;
                    filter = parameterSpecQuery.getFilter();
                    break;
                }
            }
        }
        return filter;
    }

    public Set<BTSelection> getSelections(List<BTInContextElementReference> elementReferences) {
        Set<BTSelection>  result = getSelections();
        List<BTMArrayParameterItem> itemList = messageObject.getItems();
        for (BTInContextElementReference elementReference : elementReferences){
            BTInContextEntityQuery entityQuery = elementReference.getImportFeatureIdsToEntityQuery().get(featureId);
            String parameterBaseNodeId = elementReference.getNodeId();
        }
        return result;
    }

    /**
     * Unions every item's selection set into a new set, so a selection recorded under several
     * items appears once. With no map yet, the result is empty.
     */
    @Override
    public Set<BTSelection> getSelections() {
        final Set<BTSelection> result = new HashSet<>();
        if (arrayItemToSelections_ != null) {
            for (String key : arrayItemToSelections_.keySet()) {
                result.addAll(arrayItemToSelections_.get(key));
            }
        }
        Timber.d("9438  Total Selections: " + result.size());
        return result;
    }

    @Override
    public Set<BTSelection> getActiveSelections() {
        return Collections.emptySet();
    }

    @Override
    public void addQueryForSelection(Set<BTSelection> selections) {
    }

    /**
     * Remove the query which refers to the given selection ID.  If the given selection ID does not exist
     * in a query for any array item in this array, this does nothing
     * @param selectionId the id of a selection used in a query parameter in any array item
     */
    public void removeQueryForSelectionId(String selectionId, final BTFeatureModel featureModel)
    {
        // Searches the visible parameters of each item through the feature model. The break exits
        // only the inner loop, so when several items match, the last one found is the one updated.
        BTQueryListParameterModel parameterModel = null; 
        for (int i = 0; i < getItems().size(); ++i) {
            final List<BTParameterModel> parameterModels = featureModel.getVisibleParametersForArrayItem(this, i);
            for (BTParameterModel parameter : parameterModels) {
                if (parameter instanceof BTQueryListParameterModel) {
                    BTQueryListParameterModel qlpm = (BTQueryListParameterModel)parameter;
                    if (qlpm.checkQueryForSelectionId(selectionId)) {
                        parameterModel = qlpm;
                        break;
                    }
                }
            }
        }

        if(parameterModel != null) {
            // Delegates removal to the matching query list model, with a null parameter id and
            // link set to false.
            parameterModel.removeQueryForSelectionId(selectionId,
                                                     null,
                                                     false);
        }
    }

    @Override
    public void removeInvalidQueries()
    {
    }

    @Override
    public List<BTMIndividualQueryBase> getQueries() {
        return Collections.emptyList();
    }

    @Override
    public void removeQueryForSelectionId(String visibilityName, String parameterId, boolean link) {
    }

    /**
     * Collects the item ids first, then clears both selection maps, then sends one deletion per
     * item id. The local items list is not changed here.
     */
    @Override
    public void clearAllSelections() {
        final List<BTObjectId> ids = new ArrayList<>();
        for (BTMArrayParameterItem item : getMessageObject().getItems()) {
            ids.add(item.getNodeIdRaw());
        }
        if (arrayItemToSelections_ != null) {
            arrayItemToSelections_.clear();
        }
        if (arrayItemToFeatureListSelections_ != null) {
            arrayItemToFeatureListSelections_.clear();
        }

        for (BTObjectId id : ids) {
            context_.getService().sendTreeDeletion(id);
        }
    }

    @Override
    public void setParameterSpec(BTParameterSpec parameterSpec) {
        this.parameterSpec = (BTParameterSpecArray)parameterSpec;
        if (newItemNodeId_ != null) {
            for (int i = 0; i < getItems().size(); ++i) {
                if (newItemNodeId_.equals(getItems().get(i).getNodeId())) {
                    openItemAtIndex(i);
                    break;
                }
            }
        }
    }

    @Override
    public void setMessageObject(BTMParameter messageObject) {
        this.messageObject = (BTMParameterArray)messageObject;
    }

    /**
     * Creates the map on first access, so callers never receive null.
     */
    public Map<String, Set<BTSelection>> getArrayItemToSelections() {
        if (arrayItemToSelections_ == null) {
            arrayItemToSelections_ = new HashMap<>();
        }
        return arrayItemToSelections_;
    }

    public void setArrayItemToSelections(Map<String, Set<BTSelection>> arrayItemToSelections) {
        this.arrayItemToSelections_ = arrayItemToSelections;
    }

    /**
     * Creates the map on first access, so callers never receive null.
     */
    public Map<String, Set<BTSelection>> getArrayItemToFeatureListSelections() {
        if (arrayItemToFeatureListSelections_ == null) {
            arrayItemToFeatureListSelections_ = new HashMap<>();
        }
        return arrayItemToFeatureListSelections_;
    }

    public void setArrayItemToFeatureListSelections(Map<String, Set<BTSelection>> arrayItemToFeatureListSelections) {
        this.arrayItemToFeatureListSelections_ = arrayItemToFeatureListSelections;
    }

    @Override
    public boolean isMateConnectorBodyTypeQuery() {
        return false;
    }

    @Override
    public void addQueryForSelection(Set<BTSelection> selections, boolean replaceExistingQueries)
    {

    }
}
