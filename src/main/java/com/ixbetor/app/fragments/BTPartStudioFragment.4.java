package com.ixbetor.app.fragments;
import android.text.TextUtils;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.events.BTUpdateFilterTypeEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment.FilterParametersType;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.graphics.gen.BTGLEntity;
import com.ixbetor.app.models.BTFeatureChildNode;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTRollbackItem;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.GroupHeader;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTQuantityParameterModel;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Fragment for an part studio tab
 *
 */
public class BTPartStudioFragment extends BTGraphicsElementFragment
        implements BTPartPropertiesEditor.PartPropertiesParent, BTActiveToolbarSketchItemProvider,
        BTIsolateFragment.BTIsolateListener {
    private BTPartStudioModel model_;

    /**
     * Adapter for handling the feature list items
     */
    public FeatureListAdapter featureAdapter_;

    /**
     * Adapter for handling the part list items
     */
    private PartListAdapter partAdapter_;

    /**
     * This header is prepended to every feature list built by type filtering.
     */
    private GroupHeader defaultGeometry_;

    private ArrayList<BTListItem> featureListViewItems_ = new ArrayList<>();
    /**
     * This is the target list for every feature filter. Null entries in it mark where non-matching
     * features were left out.
     */
    private ArrayList<BTListItem> filterList = new ArrayList<>();
    private ArrayList<BTListItem> partListViewItems_ = new ArrayList<>();
    /**
     * List of filtered items that will be diplayed in the part list
     */
    private ArrayList<BTListItem> filteredPartList_ = new ArrayList<>();

    /**
     * Filter type last selected from the sliding panel
     */
    protected FilterParametersType selectedFilter_ = null;

    /**
     * A null event re-applies the current filter type and search text without toggling anything.
     * onComputedDataChange relies on this after a model update.
     */
    @Override
    @Subscribe
    public void onFeatureFilterUpdated(BTUpdateFilterTypeEvent event) {
        if (model_ == null) {
            return;
        }
        // Filter the part list based on the current search text
        filterPartList(event);
        if (event != null) {
            // Set the current FilterParametersType for the newly selected or de-selected item
            selectedFilter_ = event.getType();
            setSelectedFilter(selectedFilter_);
            // If the item's filter type was de-selected re-build the list without any filtering and return
            if (!event.isFilterTypeChecked()) {
                // Unchecking a filter type also clears the search text, so that neither list stays
                // filtered by text alone.
                if (!TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.binding_.etSearch.getText())) {
                    binding_.slidingPanelView.slidingPanel.binding_.etSearch.setText("");
                }
                selectedFilter_ = null;
                setSelectedFilter(FilterParametersType.NONE);
                // Update the expanded nodes in the list
                // and show all nodes
                filterList = model_.updateFeatureNodes(featureListViewItems_);
                featureAdapter_.setFeatureListItems(filterList);
                return;
            }
        }
        // If the user checked a new item in the filter dialog or the user has typed into the search bar filter the list
        String lowerCaseFilterString = binding_.slidingPanelView.slidingPanel.getFilterSearchText().toLowerCase();
        // filterList is reused for every rebuild and may be the list returned by
        // updateFeatureNodes, so it is emptied before items are appended.
        filterList.clear();
        if (selectedFilter_ != null) {
            // Filter based on text ONLY must be handled separately
            if (selectedFilter_.equals(FilterParametersType.NAME) || selectedFilter_.equals(FilterParametersType.VARIABLE)) {
                featureFilterWithName(lowerCaseFilterString);
            } else {
                // In the case we are filtering by feature that use a particular part create a set of
                // ids of the features that the part was created by, that way if the feature is in the
                // set we display it and if not we don't
                HashSet<String> featureIds = new HashSet<>();
                // FEATURE_PART with text collects the main feature id of every entity of each part
                // whose name matches. For example, a part "Bracket" and the search "brack" add the
                // ids of the features that built Bracket's bodies.
                if (selectedFilter_.equals(FilterParametersType.FEATURE_PART) && !TextUtils.isEmpty(lowerCaseFilterString)) {
                    List<BTPartModel> models = model_.getPartListModel();
                    for (BTPartModel model : models) {
                        if (model.getName().toLowerCase().contains(lowerCaseFilterString.toLowerCase())) {
                            List<String> entityIds = glSurfaceView_.getEntitiesForPart(model.getId());
                            if (!entityIds.isEmpty()) {
                                for (String entityId : entityIds) {
                                    BTGLEntity entity = glSurfaceView_.entityMetadataForEntityId(entityId, "");
                                    if (entity != null) {
                                        featureIds.add(entity.mainFeatureId());
                                    }
                                }
                            }
                        }
                    }
                }
                // Any filtered list always contains the default geometry folder
                filterList.add(defaultGeometry_);
                // Recursively traverse the model list and add any filter matches as a flat list
                getFilterItems(featureListViewItems_, lowerCaseFilterString, featureIds, 0);
                if (!filterList.isEmpty()) {
                    featureAdapter_.setFeatureListItems(filterList);
                }
            }
                // Every branch with a filter type ends here, so the text-only path below runs only
                // when no filter type is selected.
                return;
            }
         else {
            // If we are not filtering by a particular feature type but the search bar has text we can filter by text alone
            if (!TextUtils.isEmpty(lowerCaseFilterString)) {
                featureFilterWithName(lowerCaseFilterString);
            } else {
                // Update the expanded nodes in the list
                // and show all nodes
                filterList = model_.updateFeatureNodes(featureListViewItems_);
                featureAdapter_.setFeatureListItems(filterList);
            }
        }

    }

    /**
     * Filter the part list based on whether the part matches the filter type selected from the sliding panel and
     * based on whether the part name contains whatever text the user has typed into the sliding panel
     * @param event
     */
    private void filterPartList(BTUpdateFilterTypeEvent event) {
        // If the filter event is not null mark that a filter has been added and update the selected sliding
        // panel item to be part of the filter
        if (event != null) {
            selectedFilter_ = event.getType();
            setSelectedFilter(selectedFilter_);
            // If the item is being de-selected show the full part list
            if (!event.isFilterTypeChecked()) {
                filteredPartList_.clear();
                filteredPartList_.addAll(partListViewItems_);
                partAdapter_.setPartListItems(filteredPartList_);
                return;
            }
        }
        String text = binding_.slidingPanelView.slidingPanel.getFilterSearchText().toLowerCase();
        // Determine what parts should be visible based on the filter type and the search text, then update the part list
        // Has error
        if (selectedFilter_ != null && selectedFilter_ == FilterParametersType.FEATURE_ERROR) {
            filterPartsByError(text);
        } else if (selectedFilter_ != null && selectedFilter_ == FilterParametersType.HIDDEN) {
            filterHiddenParts(text);
            // Shown
        } else if (selectedFilter_ != null && selectedFilter_ == FilterParametersType.SHOWN) {
            filterShownParts(text);
            // All filter options found in settings window
        } else if (selectedFilter_ != null && selectedFilter_ != FilterParametersType.NONE &&
                selectedFilter_ != FilterParametersType.NAME && selectedFilter_ != FilterParametersType.TYPE &&
                selectedFilter_ != FilterParametersType.FEATURE_PART) {
            filteredPartList_.clear();
            filteredPartList_.addAll(partListViewItems_);
            partAdapter_.setPartListItems(filteredPartList_);
            // If a "real" filter is being used to narrow down part search and the name filter
        } else if (selectedFilter_ != null && selectedFilter_ != FilterParametersType.NONE &&
                selectedFilter_ != FilterParametersType.NAME && selectedFilter_ != FilterParametersType.FEATURE_PART) {
            filterPartsByType(text);
            // If just the name filter is being used to narrow down the part search or there is no filter selected
        } else {
            filterPartsByName(text);
        }
    }

    /**
     * Recreate the part list to only those parts with errors that also meet the text filter criteria.
     * This allows for consistent part list updating when text is being entered via the search bar or
     * a filter update
     * @param text The current text being used to filter the parts
     */
    private void filterPartsByError(String text) {
        // Group headers are always kept and collapsed groups add only their header. Top-level
        // items that are not GroupHeaders are dropped. An empty search text matches every name,
        // because contains("") is always true.
        filteredPartList_.clear();
        for (BTListItem item : partListViewItems_) {
            if (item instanceof GroupHeader) {
                filteredPartList_.add(item);
                GroupHeader group = (GroupHeader) item;
                if (group.isExpanded()) {
                    boolean needGroupClose = false;
                    for (BTListItem part : ((GroupHeader) item).getChildren()) {
                        if (part.isInstanceError() && part.getName().toLowerCase().contains(text)) {
                            filteredPartList_.add(part);
                        } else {
                            needGroupClose = true;
                        }
                    }
                    // If any part was left out add a null item as a group separator
                    if(needGroupClose){
                        // The adapter must accept null entries. One null closes an expanded group
                        // that had at least one part left out.
                        filteredPartList_.add(null);
                    }
                }
            }
        }
        partAdapter_.setPartListItems(filteredPartList_);
    }

    /**
     * Recreate the part list to only those visible parts that match the text filter criteria. This allows for consistent
     * part list updating when a text filter is applied via a filter update or a filter text.
     * @param text The current text in the search bar
     */
    private void filterShownParts(String text) {
        filteredPartList_.clear();
        for (BTListItem item : partListViewItems_) {
            if (item instanceof GroupHeader) {
                filteredPartList_.add(item);
                GroupHeader group = (GroupHeader) item;
                if (group.isExpanded()) {
                    boolean needGroupClose = false;
                    for (BTListItem part : ((GroupHeader) item).getChildren()) {
                        if (part.isVisible() && part.getName().toLowerCase().contains(text)) {
                            filteredPartList_.add(part);
                        } else {
                            needGroupClose = true;
                        }
                    }
                    // If any part was left out add a null item as a group separator
                    if(needGroupClose){
                        filteredPartList_.add(null);
                    }
                }
            }
        }
        partAdapter_.setPartListItems(filteredPartList_);
    }

    /**
     * Recreate the part list to only those hidden parts that match the text filter criteria. This allows for consistent
     * part list updating when a text filter is applied via a filter update or a filter text.
     * @param text The current text in the search bar
     */
    private void filterHiddenParts(String text) {
        filteredPartList_.clear();
        for (BTListItem item : partListViewItems_) {
            if (item instanceof GroupHeader) {
                filteredPartList_.add(item);
                GroupHeader group = (GroupHeader) item;
                if (group.isExpanded()) {
                    boolean needGroupClose = false;
                    for (BTListItem part : ((GroupHeader) item).getChildren()) {
                        if (!part.isVisible() && part.getName().toLowerCase().contains(text)) {
                            filteredPartList_.add(part);
                        } else {
                            needGroupClose = true;
                        }
                    }
                    // If any part was left out add a null item as a group separator
                    if(needGroupClose){
                        filteredPartList_.add(null);
                    }
                }
            }
        }
        partAdapter_.setPartListItems(filteredPartList_);
    }

    /**
     * Recreate the part list to only those parts that match the text filter criteria. This allows for consistent
     * part list updating when a text filter is applied via a filter update or a filter text.
     * @param text The current text in the search bar
     */
    private void filterPartsByName(String text) {
        filteredPartList_.clear();
        for (BTListItem item : partListViewItems_) {
            if (item instanceof GroupHeader) {
                filteredPartList_.add(item);
                GroupHeader group = (GroupHeader) item;
                if (group.isExpanded()) {
                    boolean needGroupClose = false;
                    for (BTListItem part : ((GroupHeader) item).getChildren()) {
                        if (part.getName().toLowerCase().contains(text)) {
                            filteredPartList_.add(part);
                        } else {
                            needGroupClose = true;
                        }
                    }
                    // If any part was left out add a null item as a group separator
                    if(needGroupClose){
                        filteredPartList_.add(null);
                    }
                }
            }
        }
        partAdapter_.setPartListItems(filteredPartList_);
    }

    /**
     * Recreate the part list to only those part groups whose name matches the search text.
     * This allows for consistent part list updating when the filter is updated
     * @param text The current text in the search bar
     */
    private void filterPartsByType(String text) {
        // Unlike the other part filters, this matches the group name, not part names. A matching
        // expanded group shows all its children. A non-matching expanded group shows only its
        // header and a separator.
        filteredPartList_.clear();
        for (BTListItem item : partListViewItems_) {
            // If the part group header match add it to filter list. Each group has a plural name so
            // we strip the last character from the group name to get the singular and then search
            // for that
            if (item.getName().toLowerCase().substring(0,item.getName().length() - 1).contains(text) && item instanceof GroupHeader) {
                filteredPartList_.add(item);
                GroupHeader group = (GroupHeader) item;
                // If the group is expanded add all its children to the list of items that match
                if(group.isExpanded()){
                    filteredPartList_.addAll(group.getChildren());
                }
                // Otherwise keep the group header without its parts
            } else if (item instanceof GroupHeader) {
                filteredPartList_.add(item);
                GroupHeader group = (GroupHeader) item;
                // If the group is expanded add a null item as a group separator
                if(group.isExpanded()){
                    filteredPartList_.add(null);
                }
            }
        }
        partAdapter_.setPartListItems(filteredPartList_);
    }

    /**
     * Recursively compile the list of active filter items based on the users current selection
     * @param accessories list of BTListItems not necessarily from every part
     * @param filterString the string searched for from the sliding panel
     * @param featureIds set of feature ids from which parts in each feature that are included in the current filter list
     * @param count running count of entries added to the filter list
     */
    private void getFilterItems(List<BTListItem> accessories, String filterString, HashSet<String> featureIds, int count) {
        for (BTListItem btListItem : accessories) {
            if (btListItem instanceof BTFeatureModel) {
                BTFeatureModel featureModel = ((BTFeatureModel) btListItem);
                // If there is no filter text or selected item filter return the original list
                if (TextUtils.isEmpty(filterString) && selectedFilter_ == null) {
                    filterList.clear();
                    filterList.addAll(featureListViewItems_);
                    featureAdapter_.setFeatureListItems(filterList);
                    return;
                } else if (selectedFilter_.equals(FilterParametersType.FEATURE_PART)) {
                    // Without search text there are no part-derived feature ids to match, so
                    // FEATURE_PART shows the full list and stops.
                    if(TextUtils.isEmpty(filterString)){
                        filterList.clear();
                        filterList.addAll(featureListViewItems_);
                        featureAdapter_.setFeatureListItems(filterList);
                        return;
                    }
                    if (featureIds.contains(featureModel.getFeatureId())) {
                        filterList.add(featureModel);
                        count++;
                    } else {
                        // An empty branch means the previous entry is already a null separator, so
                        // nothing is added. This keeps a run of non-matching features down to one
                        // separator.
                        if(!filterList.isEmpty() && filterList.get(filterList.size() - 1) == null){
                        } else {
                            filterList.add(null);
                        }
                    }
                    // If we got to this feature via a filter on type check the type name of the feature against what
                    // was filtered and add/remove if it is a match.
                } else if (selectedFilter_.equals(FilterParametersType.TYPE)) {

                    // Default planes are matched against the plane tool name
                    if (featureModel.isDefaultPlane() && getString(com.pelratia.app.R.string.toolbar_cplane).toLowerCase().contains(filterString)) {
                        filterList.add(featureModel);
                        count++;
                        // The origin is matched against its full feature type name
                    } else if (featureModel.isOrigin() && featureModel.getFullFeatureType().getFeatureTypeName().toLowerCase().contains(filterString)) {
                        filterList.add(featureModel);
                        count++;
                    } else if (featureModel.getFeatureSpec() != null && featureModel.getFeatureSpec().getFeatureTypeName().toLowerCase().contains(filterString)) {
                        filterList.add(featureModel);
                        count++;
                    } else {
                        if(!filterList.isEmpty() && filterList.get(filterList.size() - 1) == null){
                        } else {
                            filterList.add(null);
                        }
                    }
                } else if (selectedFilter_.equals(FilterParametersType.FEATURE_ERROR)) {
                    if ((!TextUtils.isEmpty(featureModel.getErrorString())) && StringUtils.containsIgnoreCase(featureModel.getName(), filterString)) {
                        filterList.add(featureModel);
                        count++;
                    } else {
                        if(!filterList.isEmpty() && filterList.get(filterList.size() - 1) == null){
                        } else {
                            filterList.add(null);
                            count++;
                        }
                    }
                } else if (selectedFilter_.equals(FilterParametersType.SUPPRESSED)) {
                    if (featureModel.isSuppressed() && StringUtils.containsIgnoreCase(featureModel.getName(), filterString)) {
                        filterList.add(featureModel);
                        count++;
                    } else {
                        if (!filterList.isEmpty() && filterList.get(filterList.size() - 1) == null) {
                        } else {
                            filterList.add(null);
                            count++;
                        }
                    }
                } else if (selectedFilter_.equals(FilterParametersType.HIDDEN)) {
                    // HIDDEN means the graphics view would not show the feature, given the
                    // consumed sketch ids, and its name contains the search text.
                    boolean isMatch = !getGlSurfaceView().shouldShowFeature(featureModel, null, model_.getConsumedSketchIds())
                            && StringUtils.containsIgnoreCase(featureModel.getName(), filterString);
                    count = filterHiddenShown(isMatch, featureModel, filterString, featureIds, count);
                    // HIDDEN and SHOWN handle their child nodes inside filterHiddenShown, so the
                    // loop skips the shared code below.
                    continue;
                } else if (selectedFilter_.equals(FilterParametersType.SHOWN)) {
                    boolean shouldShow = getGlSurfaceView().shouldShowFeature(featureModel, null, model_.getConsumedSketchIds())
                            && StringUtils.containsIgnoreCase(featureModel.getName(), filterString);
                    count = filterHiddenShown(shouldShow, featureModel, filterString, featureIds, count);
                    continue;
                } else if (selectedFilter_.equals(FilterParametersType.NONE)) {
                    // If there is text satisfy the name filter by showing nodes containing name or type
                    if (TextUtils.isEmpty(filterString)) {
                        filterList.add(featureModel);
                    } else if (!featureModel.getName().toLowerCase().contains(filterString.toLowerCase()) &&
                            !StringUtils.containsIgnoreCase(featureModel.featureTypeForSearch(), filterString)) {
                        if(!filterList.isEmpty() && filterList.get(filterList.size() - 1) == null){
                        } else {
                            filterList.add(null);
                        }
                    } else {
                        filterList.add(featureModel);
                        count++;
                    }
                } else {
                    // Other filter types add nothing here
                    continue;
                }
            } else if (btListItem instanceof BTRollbackItem) {
                // Rollback items are always kept so the rollback position stays in the list. For
                // FEATURE_ERROR the loop stops here, so features after the rollback bar are never
                // listed.
                filterList.add(btListItem);
                if (selectedFilter_.equals(FilterParametersType.FEATURE_ERROR)) {
                    break;
                }
            }
        }
    }

    /**
     * A matching child node is placed under its parent. The parent is expanded and added once,
     * just before the first matching child. A miss adds at most one null, so a run of misses shows
     * as a single separator. Children are filtered recursively after this node's own entry. The
     * value returned is the count after this node only.
     */
    private int filterHiddenShown(boolean shouldUpdate, BTFeatureModel featureModel, String filterString, HashSet<String> encompassedFeatures, int i) {
        if (shouldUpdate) {
            if (featureModel instanceof BTFeatureChildNode) {
                BTFeatureChildNode childNode = (BTFeatureChildNode) featureModel;
                if (childNode.getParent() != null && !filterList.contains(childNode.getParent())) {
                    childNode.getParent().setExpanded(true);
                    filterList.add(childNode.getParent());
                }
            }
            filterList.add(featureModel);
            i++;
        } else {
            // Avoid having multiple consecutive null entries
            if (filterList.isEmpty() || (filterList.get(filterList.size() - 1) != null)) {
                filterList.add(null);
                i++;
            }
        }
        // Recurse into the feature's child nodes
        if (featureModel.childNodes_ != null && !featureModel.childNodes_.isEmpty()) {
            getFilterItems(new ArrayList<BTListItem>(featureModel.childNodes_), filterString, encompassedFeatures, i);
        }
        return i;
    }

    /**
     * Only quantity parameters are checked, and with a plain substring test. For example, the text
     * "len" matches the expression "#length * 2".
     */
    private boolean featureUsesVariable(BTFeatureModel featureModel, String variableName) {
        if(featureModel.getParameterList() == null){
            return false;
        }
        List<BTParameterModel> parameters = featureModel.getParameterList();
        for (BTParameterModel parameter : parameters) {
            if (parameter instanceof BTQuantityParameterModel) {
                String expression = ((BTQuantityParameterModel)parameter).getMessageObject().getExpression();
                if (!TextUtils.isEmpty(expression)) {
                    if (expression.contains(variableName)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Filters features based on a name.
     *
     * @param filterString
     */
    private void featureFilterWithName(String filterString) {
        // Group headers and rollback items are always kept. With VARIABLE and text, a feature is
        // kept if it is a Variable feature whose name matches or any of its expressions contains
        // the text. Non-matching features add no separator in that mode.
        filterList.clear();
        if (model_ != null) {

            for (BTListItem item : featureListViewItems_) {
                // Always add groups
                if(item instanceof GroupHeader){
                    filterList.add(item);
                } else if (item instanceof BTFeatureModel) {
                    BTFeatureModel feature = (BTFeatureModel) item;
                    // If we are filtering by variables also check if any of the parameter expressions use the text being searched
                    if (!TextUtils.isEmpty(filterString) && selectedFilter_ != null && selectedFilter_.equals(FilterParametersType.VARIABLE)) {
                        boolean addFeature = false;
                        if(feature.getFeatureSpec() != null) {
                            if ("Variable".equals(feature.getFeatureSpec().getFeatureTypeName()) && StringUtils.containsIgnoreCase(feature.getName(), filterString)) {
                                addFeature = true;
                            }
                        }
                        if (featureUsesVariable(feature, filterString) || addFeature) {
                            filterList.add(feature);
                        }
                    } else if (StringUtils.containsIgnoreCase(feature.getName(), filterString) ||
                            StringUtils.containsIgnoreCase(feature.featureTypeForSearch(), filterString)) {
                        // Child nodes are not listed when their parent feature is suppressed, and
                        // a feature is never added twice.
                        if(!(feature instanceof BTFeatureChildNode) || !((BTFeatureChildNode) feature).getParent().isSuppressed()){
                            if(!filterList.contains((feature))){
                                filterList.add(feature);
                            }
                        }
                    } else {
                        if (filterList.isEmpty() || (filterList.get(filterList.size() - 1) != null)) {
                            filterList.add(null);
                        }
                    }
                } else if (item instanceof BTRollbackItem) {
                    filterList.add(item);
                }
                // Cycle over each features children and add them to the filter list if they satisfy the text search.
                if (item instanceof BTFeatureModel && !item.isSuppressed()) {
                    BTFeatureModel parentModel = (BTFeatureModel) item;
                    // childNodes_ is not null-checked here, so every non-suppressed feature in the
                    // list must have a non-null child list.
                    if (!parentModel.childNodes_.isEmpty()) {
                        // j counts the children skipped since the last match. When it is positive,
                        // one null is placed before the next matching child.
                        int j = 0;
                        for (BTFeatureModel model : parentModel.childNodes_) {
                            if (StringUtils.containsIgnoreCase(model.getName(), filterString)) {
                                // A matching child forces its parent open and adds the parent
                                // above it if the parent was not already listed.
                                parentModel.setExpanded(true);
                                if (!filterList.contains(item)) {
                                    filterList.add(item);
                                }
                                if (j > 0) {
                                    filterList.add(null);
                                    j = 0;
                                }
                                if (!filterList.contains(model)) {
                                    filterList.add(model);
                                }
                            } else {
                                j++;
                            }
                        }
                    }
                }
            }
            // If nothing was collected, the full unfiltered feature list is shown.
            if (!filterList.isEmpty()) {
                featureAdapter_.setFeatureListItems(filterList);
            } else {
                featureAdapter_.setFeatureListItems(featureListViewItems_);
            }
        }
    }


    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        // Refresh the list views for the new selection
        notifyAdapterDataChanged();
        // Selecting a dimension keeps the shown sketch dimensions. Any other selection change
        // hides them.
        if (event.getSelection().getType() != BTSelection.BTSelectionType.Dimension) {
            clearShownDimensions();
        }
    }

    @Subscribe
    public void onSelectionRemoved(BTSelectionRemovedEvent event) {
        // Refresh the list views for the removed selection
        notifyAdapterDataChanged();
        if (event.getSelection().getType() != BTSelection.BTSelectionType.Dimension) {
            clearShownDimensions();
        }
    }

    @Subscribe
    public void onSelectionsCleared(BTSelectionsClearedEvent event) {
        // When the selection is cleared during a feature edit in a document that cannot be edited,
        // the dimensions stay shown.
        if (getActiveFeature() == null || getDocumentActivity().canEditDocument()) {
            clearShownDimensions();
        }
    }

    /**
     * The GL view is given the stored sketch ids before they are cleared, because removal needs
     * those ids.
     */
    private void clearShownDimensions() {
        getGlSurfaceView().removeShownDimensions(model_.getShownDimensionSketchIds());
        model_.clearShownDimensionSketchIds();
    }

    @Subscribe
    public void onComputedDataChange(ComputedDataChangedEvent event) {
        glSurfaceView_.setBodyIdToChildFeatureId(event.getBodyIdToChildFeatureId());
        // With no search text and no filter type, the current filterList is pushed again.
        // Otherwise the active filter is re-run against the new data.
        if(TextUtils.isEmpty(binding_.slidingPanelView.slidingPanel.getFilterSearchText()) && selectedFilter_ == null){
            featureAdapter_.setFeatureListItems(filterList);
        } else {
            // Update the filtered list
            onFeatureFilterUpdated(null);
        }
        // Visibility is updated after the lists are rebuilt, and the adapters are then refreshed
        // so the rows match it.
        glSurfaceView_.updateVisibilityForFeatures(model_);
        // Refresh the lists so they reflect visibility changes
        notifyAdapterDataChanged();
        if (isShowingIsolateDialog_) {
            updateIsolateForModelChange();
        }
        // With no active feature, updateDebugGeometry is called with null.
        BTNodeComputedData nodeComputedData = null;
        if(getActiveFeature() != null) {
            nodeComputedData = getActiveFeature().getComputedData();
        }
        glSurfaceView_.updateDebugGeometry(nodeComputedData);
    }
}
