/*
 * Builds and drives a three-level RecyclerView list for one array parameter, and keeps the
 * editor's active list parameter and 3D selection in step with what the user highlights. init
 * walks each array item and makes a level 1 wrapper for it. The item's visible parameters become
 * level 2 wrappers, and query or feature list entries become level 3 wrappers. Only rows of
 * expanded items go into items_, while every child stays in its parent's children list.
 * getItemViewType maps each wrapper class to a view type, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder paints text, indentation and highlight colours. Expand state
 * survives rebuilds through itemsExpandedStateMap_, keyed by array item node id.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.fragments.editors.BTFeatureEditor;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.parameter.BTArrayParameterModel;
import com.ixbetor.app.models.parameter.BTBooleanParameterModel;
import com.ixbetor.app.models.parameter.BTEnumParameterModel;
import com.ixbetor.app.models.parameter.BTFeatureListParameterModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceImageModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceJSONModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceModelBase;
import com.ixbetor.app.models.parameter.BTParameterReferencePartStudioModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceTableModel;
import com.ixbetor.app.models.parameter.BTQuantityParameterModel;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.models.parameter.BTStringParameterModel;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.app.views.parameters.BTArrayItemParameterBooleanView;
import com.ixbetor.app.views.parameters.BTArrayItemParameterEnumView;
import com.ixbetor.app.views.parameters.BTArrayItemParameterFeatureListItemHeaderView;
import com.ixbetor.app.views.parameters.BTArrayItemParameterFeatureListItemView;
import com.ixbetor.app.views.parameters.BTArrayItemParameterStringView;
import com.ixbetor.app.views.parameters.BTArrayItemReferenceParameterImageView;
import com.ixbetor.app.views.parameters.BTArrayItemReferenceParameterJSONView;
import com.ixbetor.app.views.parameters.BTArrayItemReferenceParameterPartStudioView;
import com.ixbetor.app.views.parameters.BTArrayItemReferenceParameterTableView;
import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceImage;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceJSON;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceTable;
import com.ixbetor.serialize.bsedit.BTMateConnectorFilter;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ArrayItemAddProfileBinding;
import com.pelratia.app.databinding.MultiLevelItemLayoutLevel1Binding;
import com.pelratia.app.databinding.MultiLevelItemLayoutLevel2Binding;
import com.pelratia.app.databinding.MultiLevelItemLayoutLevel3Binding;
import com.pelratia.app.databinding.MultiLevelQuantityItemLayoutLevel2Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiLevelListAdapter extends MultiLevelListBaseAdapter {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. Any value getItemViewType can return needs a case in both switches. The
     * level in each name is the nesting depth of the row: 1 for the array item and the add profile
     * button, 2 for a parameter or list header, 3 for one entry of a query or feature list.
     */
    private static final int VIEW_TYPE_LEVEL_1_ARRAY_ITEM = 1;
    private static final int VIEW_TYPE_LEVEL_2_QUERY_LIST_PARAMETER_HEADER_ITEM = 2;
    private static final int VIEW_TYPE_LEVEL_3_QUERY_LIST_PARAMETER_ITEM = 3;
    private static final int VIEW_TYPE_LEVEL_1_ADD_PROFILE_ITEM = 4;
    private static final int VIEW_TYPE_LEVEL_2_QUANTITY_PARAMETER_ITEM = 5;
    private static final int VIEW_TYPE_LEVEL_2_BOOLEAN_PARAMETER_ITEM = 6;
    private static final int VIEW_TYPE_LEVEL_2_STRING_PARAMETER_ITEM = 7;
    private static final int VIEW_TYPE_LEVEL_2_ENUM_PARAMETER_ITEM = 8;
    private static final int VIEW_TYPE_LEVEL_2_FEATURE_LIST_PARAMETER_HEADER_ITEM = 9;
    private static final int VIEW_TYPE_LEVEL_3_FEATURE_LIST_PARAMETER_ITEM = 10;
    private static final int VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_TABLE_ITEM = 11;
    private static final int VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_JSON_ITEM = 12;
    private static final int VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_PART_STUDIO_ITEM = 13;
    private static final int VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_IMAGE_ITEM = 14;

    private BTGLSurfaceView surfaceView_;
    private BTGraphicsElementDataModel graphicsElementDataModel_;
    /**
     * Lets init highlight every item when no specific list is passed. init sets it to false for
     * arrays whose spec has no driven query.
     */
    private boolean toHighlight_ = true;
    /**
     * Adapter positions of rows found highlighted while binding or selecting. unHighlightRest
     * clears exactly these rows, and updateActiveQueryModelForArrayParameter reads the first
     * entry. Positions here go stale whenever rows are inserted or removed, which is why the
     * expand and collapse paths clear this list.
     */
    private List<Integer> highlightedItems_ = new ArrayList<>();
    // Selection Handler for query list.
    private Level3SelectionHandler selectionHandler_;
    private Activity context_;
    private MultiLevelRecyclerView multiLevelRecyclerView_;
    private BTFeatureEditor editor_;
    // Map of item ids to their expanded state
    private Map<String, Boolean> itemsExpandedStateMap_ = new HashMap<>();

    /**
     * Node id of the query or feature list header chosen through selectQueryList or
     * selectFeatureList. While it is non-null, onBindViewHolder keeps that header highlighted and
     * clears the highlight of every level 1 row it binds. A null value means no single list is
     * chosen.
     */
    private String highlightedParameterNodeId_;

    /**
     * Resolved once from resources in the constructor. setViewOnly overwrites both with white, so
     * highlighted and plain rows then look the same.
     */
    private int highlightedColor_;
    private int nonHighlightedColor_;
    /**
     * Parsed with Color.parseColor when binding the add profile and quantity rows, so it must stay
     * a valid #RRGGBB string.
     */
    private static final String LEVEL_2_COLOR = "#dedede";
    /**
     * Screen density factor that turns the per-level indent of 15 dp into pixels in
     * onBindViewHolder.
     */
    private float density_;
    /**
     * Pixel width of 20 dp. Headers and list entry rows subtract it from their indent, so they sit
     * further left than plain parameter rows of the same level.
     */
    private float dpInPixels_;

    /**
     * Stores the collaborators, resolves colours and display metrics, then builds the rows. init
     * must run last because it reads editor_ through populateDisplayName, and featureModel_ and
     * the wrapper set by the base constructor. The Activity is kept for drawables, resources and
     * view holders.
     */
    public MultiLevelListAdapter(Activity context,
                                 BTGLSurfaceView surfaceView,
                                 BTFeatureModel featureModel,
                                 BTGraphicsElementDataModel graphicsElementDataModel,
                                 BTArrayParameterModelWrapper modelWrapper,
                                 MultiLevelRecyclerView multiLevelRecyclerView,
                                 Level3SelectionHandler selectionHandler,
                                 BTFeatureEditor editor) {
        super(modelWrapper, featureModel);
        surfaceView_ = surfaceView;
        context_ = context;
        graphicsElementDataModel_ = graphicsElementDataModel;
        multiLevelRecyclerView_ = multiLevelRecyclerView;
        selectionHandler_ = selectionHandler;
        editor_ = editor;

        highlightedParameterNodeId_ = null;

        // Colours are read once here, so a later theme or configuration change does not reach an
        // adapter that is already built.
        highlightedColor_ = context_.getResources()
                .getColor(R.color.anakiwa);
        nonHighlightedColor_ = context_.getResources()
                .getColor(R.color.white);
        density_ = context_.getResources().getDisplayMetrics().density;
        // Computed once and subtracted in every indent calculation of header and entry rows.
        dpInPixels_ = ViewUtils.convertDpToPixels(20, context_);

        init(modelWrapper);
    }

    /**
     * True when the feature spec has a non-empty namespace. addItems then skips handing the first
     * query list entry of an expanded item to the editor. TextUtils.isEmpty counts a null
     * namespace as not custom too.
     */
    boolean isCustomFeature() {
        return !TextUtils.isEmpty(featureModel_.getFeatureSpec().getNamespace());
    }

    /**
     * Rebuilds with no list parameter to restore. For a query driven array, init therefore falls
     * back to highlighting every item.
     */
    private void init(BTArrayParameterModelWrapper modelWrapper) {
        init(modelWrapper, null, null);
    }

    /**
     * Rebuilds items_ from scratch. Row positions number every row as if all items were expanded:
     * an array item takes one number, each visible parameter one, and each list entry one. For
     * example, item 0 at position 0 with one query list of two entries gives the header 1 and the
     * entries 2 and 3, and the next item gets 4. Rows of collapsed items are left out of items_
     * but kept in the children lists, so toggleItemsGroup can insert them later. A passed query or
     * feature list, if found, becomes the highlighted active list.
     */
    private void init(BTArrayParameterModelWrapper modelWrapper,
                      BTQueryListParameterModel queryListModel,
                      BTFeatureListParameterModel featureListModel) {

        DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>> init: model wrapper " + modelWrapper.getModel().getMessageObject().getParameterId());
        parameterModelWrapper_ = modelWrapper;
        BTArrayParameterModel arrayParameterModel = parameterModelWrapper_.getModel();

        List<BTMArrayParameterItem> items = arrayParameterModel.getItems();
        // The display names hold one more entry than there are items. The entry at index
        // items.size() labels the add profile row appended at the end.
        List<String> displayNames = arrayParameterModel.getDisplayNames(featureModel_.getComputedData());

        // A fresh list drops every earlier highlight flag. The selection step at the end of this
        // method sets new ones.
        items_ = new ArrayList<>();

        int position = 0;

        // Index of the array item within the model, passed to the feature model to ask which
        // parameters are visible for that item.
        int shortPositionForArrayItem = 0;
        for (int i = 0; i < items.size(); i++) {
            BTMArrayParameterItem arrayParameterItem = items.get(i);
            // Level 1 wrapper for the array item
            BTMArrayParameterItemWrapper btmArrayParameterItem = new BTMArrayParameterItemWrapper(VIEW_TYPE_LEVEL_1_ARRAY_ITEM, arrayParameterItem);
            // Children of the array item wrapper
            List<BaseArrayParameterItemWrapper> parametersItemList = new ArrayList<>();
            btmArrayParameterItem.setDisplayName(displayNames.get(i));
            btmArrayParameterItem.setPosition(position);

            // Expand state recorded earlier by addArrayItem or toggleItemsGroup, keyed by node id.
            // An item with no entry, such as one that was just added, starts collapsed.
            Boolean isItemExpandedState = itemsExpandedStateMap_.get(arrayParameterItem.getNodeId());
            if (isItemExpandedState == null) {
                btmArrayParameterItem.setExpanded(false);
            } else {
                btmArrayParameterItem.setExpanded(isItemExpandedState);
            }

            btmArrayParameterItem.setText(displayNames.get(shortPositionForArrayItem));

            items_.add(btmArrayParameterItem);

            // Each visible parameter becomes one level 2 row. Its wrapper always goes into the
            // item's children, but goes into items_ only while the item is expanded, which keeps
            // items_ in on-screen order.
            List<BTParameterModel> visibleParameters = getVisibleParametersForArrayItem(arrayParameterModel, shortPositionForArrayItem);
            for (BTParameterModel parameterModel : visibleParameters) {
                position++;
                // Boolean, string, enum and quantity parameters become leaf rows titled with the
                // parameter name. They are marked expanded because they have no children to hide.
                if (parameterModel instanceof BTBooleanParameterModel) {
                    BTBooleanParameterModelWrapper booleanParameterModelWrapper = new BTBooleanParameterModelWrapper(2, (BTBooleanParameterModel) parameterModel);
                    booleanParameterModelWrapper.setPosition(position);
                    booleanParameterModelWrapper.setExpanded(true);
                    booleanParameterModelWrapper.setText(parameterModel.getName());
                    if (btmArrayParameterItem.isExpanded())
                        items_.add(booleanParameterModelWrapper);
                    parametersItemList.add(booleanParameterModelWrapper);
                } else if (parameterModel instanceof BTStringParameterModel) {
                    BTStringParameterModelWrapper stringParameterModelWrapper = new BTStringParameterModelWrapper(2, ((BTStringParameterModel) parameterModel));
                    stringParameterModelWrapper.setPosition(position);
                    stringParameterModelWrapper.setExpanded(true);
                    stringParameterModelWrapper.setText(parameterModel.getName());
                    if (btmArrayParameterItem.isExpanded())
                        items_.add(stringParameterModelWrapper);
                    parametersItemList.add(stringParameterModelWrapper);
                } else if (parameterModel instanceof BTEnumParameterModel) {
                    BTEnumParameterModelWrapper enumParameterModelWrapper = new BTEnumParameterModelWrapper(2, ((BTEnumParameterModel) parameterModel));
                    enumParameterModelWrapper.setPosition(position);
                    enumParameterModelWrapper.setExpanded(true);
                    enumParameterModelWrapper.setText(parameterModel.getName());
                    if (btmArrayParameterItem.isExpanded())
                        items_.add(enumParameterModelWrapper);
                    parametersItemList.add(enumParameterModelWrapper);
                } else if (parameterModel instanceof BTQuantityParameterModel) {
                    BTQuantityParameterModelWrapper quantityParamterWrapper = new BTQuantityParameterModelWrapper(2, (BTQuantityParameterModel) parameterModel);
                    quantityParamterWrapper.setPosition(position);
                    quantityParamterWrapper.setExpanded(true);
                    quantityParamterWrapper.setText(parameterModel.getName());
                    if (btmArrayParameterItem.isExpanded())
                        items_.add(quantityParamterWrapper);
                    parametersItemList.add(quantityParamterWrapper);
                } else if (parameterModel instanceof BTParameterReferenceModelBase) {
                    BTReferenceParameterModelWrapper referenceParameterModelWrapper = new BTReferenceParameterModelWrapper(2, ((BTParameterReferenceModelBase) parameterModel));
                    referenceParameterModelWrapper.setPosition(position);
                    referenceParameterModelWrapper.setExpanded(true);
                    populateDisplayName(referenceParameterModelWrapper, ((BTParameterReferenceModelBase) parameterModel));
                    if (btmArrayParameterItem.isExpanded())
                        items_.add(referenceParameterModelWrapper);
                    parametersItemList.add(referenceParameterModelWrapper);
                } else if (parameterModel instanceof BTFeatureListParameterModel) {
                    BTFeatureListParameterModel featureListParameterModel = (BTFeatureListParameterModel) parameterModel;
                    BTFeatureListModelContainerWrapper featureListModelContainerWrapper = new BTFeatureListModelContainerWrapper(2, featureListParameterModel);

                    featureListModelContainerWrapper.setPosition(position);
                    featureListModelContainerWrapper.setExpanded(true);
                    String text = featureListParameterModel.getFeatureName();
                    featureListModelContainerWrapper.setText(text);
                    // The parent link lets onBindViewHolder tint the header when its array item is
                    // highlighted.
                    featureListModelContainerWrapper.setParent(btmArrayParameterItem);
                    if (btmArrayParameterItem.isExpanded())
                        items_.add(featureListModelContainerWrapper);
                    // When the caller passed a feature list to keep active, the freshly built
                    // model with the same node id replaces it. Later selection then reads the
                    // current feature ids rather than those of the older object.
                    if(featureListModel != null && parameterModel.getMessageObject().getNodeId().equals(featureListModel.getMessageObject().getNodeId())) {
                        featureListModel = featureListParameterModel;
                    }
                    parametersItemList.add(featureListModelContainerWrapper);
                    List<BaseArrayParameterItemWrapper> itemChildren = new ArrayList<>();
                    for (int j = 0; j < featureListParameterModel.getFeatureIds().size(); j++) {
                        // All entries of one feature list share the list model and differ only in
                        // feature id and short position.
                        BTFeatureListModelWrapper featureListModelWrapperWrapper = new BTFeatureListModelWrapper(3, featureListParameterModel);
                        featureListModelWrapperWrapper.setFeatureId(featureListParameterModel.getFeatureIds().get(j));
                        String featureLabel = featureListParameterModel.getFeatureNameById(featureListModelWrapperWrapper.getFeatureId());
                        position++;
                        featureListModelWrapperWrapper.setPosition(position);
                        featureListModelWrapperWrapper.setShortPosition(j);
                        featureListModelWrapperWrapper.setExpanded(true);
                        featureListModelWrapperWrapper.setParent(featureListModelContainerWrapper);
                        featureListModelWrapperWrapper.setText(featureLabel);
                        itemChildren.add(featureListModelWrapperWrapper);
                        parametersItemList.add(featureListModelWrapperWrapper);
                        if (btmArrayParameterItem.isExpanded())
                            items_.add(featureListModelWrapperWrapper);
                    }
                    featureListModelContainerWrapper.setChildren(itemChildren);
                } else {
                    BTQueryListModelContainerWrapper qlParameterContainer = new BTQueryListModelContainerWrapper((VIEW_TYPE_LEVEL_2_QUERY_LIST_PARAMETER_HEADER_ITEM), parameterModel);

                    qlParameterContainer.setPosition(position);
                    qlParameterContainer.setExpanded(true);

                    qlParameterContainer.setText(parameterModel.getName());

                    // The parent link lets the header and its entries look up whether their array
                    // item is highlighted.
                    qlParameterContainer.setParent(btmArrayParameterItem);
                    if(btmArrayParameterItem.isExpanded())
                        items_.add(qlParameterContainer);
                    // Same node id match as for feature lists, so the highlight step works on the
                    // rebuilt query list model.
                    if(queryListModel != null && parameterModel.getMessageObject().getNodeId().equals(queryListModel.getMessageObject().getNodeId())) {
                        queryListModel = (BTQueryListParameterModel)parameterModel;
                    }
                    parametersItemList.add(qlParameterContainer);
                    List<BaseArrayParameterItemWrapper> itemChildren = new ArrayList<>();
                    if (parameterModel instanceof BTQueryListParameterModel) {
                        BTQueryListParameterModel queryListParameterModel = (BTQueryListParameterModel) parameterModel;
                        for (int j = 0; j < queryListParameterModel.getDisplayNames().size(); j++) {

                            // Every entry wraps the whole query list model. Its own label comes
                            // from the display name at index j, and its short position is that
                            // same index.
                            BTQueryListItemModelWrapper queryListItemModelWrapper = new BTQueryListItemModelWrapper((VIEW_TYPE_LEVEL_3_QUERY_LIST_PARAMETER_ITEM), queryListParameterModel);
                            DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>>  init: QueryListParameterModel " + queryListParameterModel.getDisplayNames().get(j));
                            position++;
                            queryListItemModelWrapper.setPosition(position);
                            queryListItemModelWrapper.setShortPosition(j);
                            queryListItemModelWrapper.setExpanded(true);

                            queryListItemModelWrapper.setParent(qlParameterContainer);
                            queryListItemModelWrapper.setText(queryListParameterModel.getDisplayNames().get(j));
                            // With exactly one entry, the level 1 title shows that entry's name
                            // instead of the array display name set earlier. With several entries,
                            // the title keeps the name from displayNames.
                            if(queryListParameterModel.getDisplayNames().size() == 1) {
                                // Sync this value if only one value
                                btmArrayParameterItem.setDisplayName(queryListParameterModel.getDisplayNames().get(j));
                            }
                            itemChildren.add(queryListItemModelWrapper);

                            parametersItemList.add(queryListItemModelWrapper);
                            if (btmArrayParameterItem.isExpanded())
                                items_.add(queryListItemModelWrapper);

                            DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>>  init: level 3 added at " + position + "| text: " + queryListItemModelWrapper.getText() + " | new object: " + queryListItemModelWrapper.getClass().getSimpleName() + " | model " + parameterModel);
                        }
                        // The header's children hold only its own entries, while the array item's
                        // children list also gets every entry. removePrevItems and getChildren
                        // callers therefore see all descendants of an item.
                        qlParameterContainer.setChildren(itemChildren);
                    }
                }
            }
            // Moves past the item's last child row, so the next array item gets the following
            // number.
            position += 1;
            shortPositionForArrayItem += 1;
            // The children are attached after the loop, so the list already holds every parameter,
            // header and entry row in the order they appear on screen.
            btmArrayParameterItem.setChildren(parametersItemList);
        }

        // An empty driven query means the array is not query driven. Such an array gets an add
        // profile row and skips the select-all default.
        String drivenQuery = arrayParameterModel.getParameterSpec().getDrivenQuery();
        if(TextUtils.isEmpty(drivenQuery)) {
            // Not a query driven list, disable toHighlight_
            toHighlight_ = false;
        }
        // Highlight the passed in list parameter if there is one, otherwise select all items
        // when the list is query driven.
        if(queryListModel != null) {
            selectItemWithActiveQuery(queryListModel);
        } else if (featureListModel != null) {
            selectItemWithActiveQuery(featureListModel);
        } else if (toHighlight_) {
            // Reached only for query driven arrays when no specific list was passed. Every item is
            // highlighted and all their selections are focused.
            selectAllItems();
        }
        if (TextUtils.isEmpty(drivenQuery)) {
            // Not a query driven list, there will be extra item for the add profile button.
            StringItemWrapper addProfile = new StringItemWrapper(1);
            // Requires displayNames to hold items.size() + 1 entries. With two items, for example,
            // the label is entry 2.
            addProfile.setDisplayName(displayNames.get(arrayParameterModel.getItems().size()));
            items_.add(addProfile);
        }
    }

    /**
     * Looks up the reference's namespace in the display name map of the enclosing part studio
     * fragment, and uses the result as both the row title and the model display name. Outside a
     * part studio fragment, or when the namespace has no entry, nothing is set. Each reference
     * subtype is cast to its own message class to read the namespace.
     */
    private void populateDisplayName(BTReferenceParameterModelWrapper referenceParameterModelWrapper, BTParameterReferenceModelBase model) {
        String text = null;
        // The editor's parent fragment is the only source of the namespace map, so the lookup
        // depends on how the editor is hosted.
        Fragment fragment = editor_.getParentFragment();
        if (fragment != null && fragment instanceof BTPartStudioFragment) {
            BTPartStudioFragment btPartStudioFragment = (BTPartStudioFragment) fragment;
            HashMap<String, String> namespaceToDisplayNames = btPartStudioFragment.getNamespaceToDisplayName();

            if (model instanceof BTParameterReferencePartStudioModel) {
                text = namespaceToDisplayNames.get(((BTMParameterReferencePartStudio) model.getMessageObject()).getNamespace());
            } else if (model instanceof BTParameterReferenceImageModel) {
                text = namespaceToDisplayNames.get(((BTMParameterReferenceImage) model.getMessageObject()).getNamespace());
            } else if (model instanceof BTParameterReferenceTableModel) {
                text = namespaceToDisplayNames.get(((BTMParameterReferenceTable) model.getMessageObject()).getNamespace());
            } else if (model instanceof BTParameterReferenceJSONModel) {
                text = namespaceToDisplayNames.get(((BTMParameterReferenceJSON) model.getMessageObject()).getNamespace());
            } else if (model instanceof BTParameterReferenceTableModel) {
                text = namespaceToDisplayNames.get(((BTMParameterReferenceTable) model.getMessageObject()).getNamespace());
            }

            // The model is updated too, so other views that read its display name show the same
            // text as the row.
            if (text != null) {
                referenceParameterModelWrapper.setText(text);
                model.setDisplayName(text);
            }
        }
    }

    /**
     * Get the node id of the array item driving the specified query list item.
     * @param queryListItemNodeId Node id for the query list item.
     * @return Id for the driving array item.
     */
    public BTObjectId getArrayItemNodeIdForQueryListItem(BTObjectId queryListItemNodeId) {
        // Scans every level 1 row in items_ and all of its children, including hidden children of
        // collapsed items, since getChildren holds them all. It compares the raw node id of each
        // query list entry's model. Entries of one list share a model, so the id matched is the
        // list's own node id. Returns null when nothing matches.
        for (BaseArrayParameterItemWrapper arrayItem : items_) {
            if (arrayItem instanceof BTMArrayParameterItemWrapper) {
                for (BaseArrayParameterItemWrapper queryListItem : arrayItem.getChildren()) {
                    if (queryListItem instanceof BTQueryListItemModelWrapper) {
                        BTQueryListItemModelWrapper queryListItemModel = (BTQueryListItemModelWrapper) queryListItem;
                        if (queryListItemModel.getModel().getMessageObject().getNodeIdRaw().equals(queryListItemNodeId)) {
                            BTMArrayParameterItemWrapper btmArrayParameterItemWrapper = (BTMArrayParameterItemWrapper)arrayItem;
                            return btmArrayParameterItemWrapper.getModel().getNodeIdRaw();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Makes the first query list of the first recorded highlighted row active. It acts only when
     * that row is a level 1 item: that item is highlighted, every other level 1 row is cleared,
     * and the editor receives the item's first query list entry model. shortIndex counts every row
     * walked, so when passed it equals the item's index in items_.
     */
    private void updateActiveQueryModelForArrayParameter() {

        if (highlightedItems_.size() == 0) {
            return;
        }
        // The empty check above returns early. Otherwise the entry must still be a valid index,
        // because items_.get throws for a stale position.
        Integer index = highlightedItems_.get(0);

        BaseArrayParameterItemWrapper item = items_.get(index);
        int shortIndex = 0;
        if (item instanceof BTMArrayParameterItemWrapper) {
            BTMArrayParameterItemWrapper arrayItem = (BTMArrayParameterItemWrapper) item;

            for (BaseArrayParameterItemWrapper arrayParamItem : items_) {

                if (arrayParamItem instanceof BTMArrayParameterItemWrapper) {
                    // Items are matched by node id rather than identity, so this still works on
                    // wrappers rebuilt by init.
                    if (arrayItem.getModel().getNodeId().equals(((BTMArrayParameterItemWrapper) arrayParamItem).getModel().getNodeId())) {
                        arrayParamItem.setHighlighted(true);
                        for (BaseArrayParameterItemWrapper child : arrayParamItem.getChildren()) {
                            // Only the first query list item becomes active
                            if (child instanceof BTQueryListItemModelWrapper) {
                                BTQueryListItemModelWrapper queryListItemModelWrapper = (BTQueryListItemModelWrapper) child;
                                DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>> updateActiveQueryModelForArrayParameter: setting active param = " + queryListItemModelWrapper.getModel().getMessageObject().getNodeId());
                                // The break stops at the first entry, so lists after the first
                                // stay inactive even if they have entries.
                                editor_.setActiveParameterForArrayParameter(queryListItemModelWrapper.getModel(), shortIndex);
                                break;
                            }
                        }
                    } else {
                        arrayParamItem.setHighlighted(false);
                    }
                }

                shortIndex++;
            }
        }
    }

    private void selectLastExpandedItem(BaseArrayParameterItemWrapper item) {
        if (item instanceof BTMArrayParameterItemWrapper) {
            BTMArrayParameterItemWrapper arrayItem = (BTMArrayParameterItemWrapper) item;

            int shortIndex = 0;
            for (BaseArrayParameterItemWrapper arrayParamItem : items_) {

                if (arrayParamItem instanceof BTMArrayParameterItemWrapper) {
                    if (arrayItem.getModel().getNodeId().equals(((BTMArrayParameterItemWrapper) arrayParamItem).getModel().getNodeId())) {
                        arrayParamItem.setHighlighted(true);
                        List<BaseArrayParameterItemWrapper> children = arrayParamItem.getChildren();
                        for (int i = 0; i < children.size(); i++) {
                            BaseArrayParameterItemWrapper child = children.get(i);
                            if (child instanceof BTQueryListItemModelWrapper) {
                                BTQueryListItemModelWrapper queryListItemModelWrapper = (BTQueryListItemModelWrapper) child;
                                editor_.setActiveParameterForArrayParameter(queryListItemModelWrapper.getModel(), shortIndex);
                                break;
                            }
                        }
                    } else {
                        arrayParamItem.setHighlighted(false);
                    }
                }

                shortIndex++;
            }
        }
    }

    /**
     * Clears highlightedParameterNodeId_ first because, while it is set, onBindViewHolder wipes
     * the level 1 highlights that selectAllItems is about to set.
     */
    public void selectAll() {
        highlightedParameterNodeId_ = null;
        selectAllItems();
    }

    /**
     * Highlights every level 1 row and its leaf parameter rows, while list headers and entries
     * stay unhighlighted. The distinct list models go to the editor, the array parameter becomes
     * active, and the union of selections from all query and feature lists is focused. The refresh
     * is posted to the RecyclerView, so it runs on a later turn of the main loop rather than
     * inside a bind or layout pass.
     */
    public void selectAllItems() {
        unselectAll();
        // Serves as a set of list models. Only the keys are passed on, and duplicates collapse
        // through the models' equals and hashCode.
        Map<BTListParameterModel, Boolean> map = new HashMap<>();
        // A set, so a selection returned by several queries or lists is focused only once.
        HashSet<BTSelection> selections = new HashSet<>();
        for (BaseArrayParameterItemWrapper parent : items_) {

            if (parent instanceof BTMArrayParameterItemWrapper) {

                parent.setHighlighted(true);

                // Iterate parents children to set all
                for (BaseArrayParameterItemWrapper child : parent.getChildren()) {

                    // A query list header is also cast to BTQueryListParameterModel below. A
                    // header built from another parameter type in init's fallback branch would
                    // fail that cast here.
                    if (child instanceof BTQueryListModelContainerWrapper) {
                        BTQueryListModelContainerWrapper queryListModelContainerWrapper = (BTQueryListModelContainerWrapper) child;
                        BTListParameterModel queryListParameterModel = (BTListParameterModel) queryListModelContainerWrapper.getModel();
                        map.put(queryListParameterModel, false);

                        for (BTMIndividualQueryBase query : queryListParameterModel.getQueries()) {
                            List<BTSelection> newSelections = ((BTQueryListParameterModel) queryListParameterModel).getSelectionsForQuery(query);
                            selections.addAll(newSelections);
                        }
                        // Headers stay unhighlighted so that the level 1 row alone shows the
                        // select-all state.
                        child.setHighlighted(false);
                    } else if (child instanceof BTFeatureListModelContainerWrapper) {
                        child.setHighlighted(false);
                        BTFeatureListModelContainerWrapper featureListModelContainerWrapper = (BTFeatureListModelContainerWrapper) child;
                        map.put((BTFeatureListParameterModel) featureListModelContainerWrapper.getModel(), false);
                        selections.addAll(((BTFeatureListParameterModel) featureListModelContainerWrapper.getModel()).getActiveSelections());
                    } else {

                        // List entries keep the cleared state set by unselectAll; only leaf
                        // parameter rows light up with their item.
                        if (!((child instanceof BTQueryListItemModelWrapper) || (child instanceof BTFeatureListModelWrapper))) {
                            child.setHighlighted(true);
                        }
                    }
                }
            }
        }
        editor_.setModelsFromArrayView(new ArrayList<>(map.keySet()));
        // The whole array parameter, not one list, becomes the active parameter.
        editor_.setActiveParameterForArrayParameter(getArrayParameterModel());
        editor_.focusAll(selections, true);
        // A post keeps notifyDataSetChanged out of any bind or scroll callback that may have led
        // here, which RecyclerView does not allow during layout.
        multiLevelRecyclerView_.post(new Runnable() {
            @Override
            public void run() {
                MultiLevelListAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the highlight flag on every level 1 row and on all of its children, whether shown or
     * hidden. The add profile row is not touched.
     */
    private void unselectAll() {
        for (BaseArrayParameterItemWrapper parent : items_) {

            if (parent instanceof BTMArrayParameterItemWrapper) {

                parent.setHighlighted(false);

                // Iterate parents children to clear all
                for (BaseArrayParameterItemWrapper child : parent.getChildren()) {
                    if (child instanceof BTQueryListModelContainerWrapper) {
                        child.setHighlighted(false);
                    } else if (child instanceof BTFeatureListModelContainerWrapper) {
                        child.setHighlighted(false);
                    } else {
                        child.setHighlighted(false);
                    }
                }
            }
        }
    }

    /**
     * Highlights the header of the given query list and focuses all selections its queries
     * produce. Only rows in items_ are searched, so a list under a collapsed item is not found,
     * and then nothing is focused or made active. Non-header rows before the match are cleared as
     * the loop passes them. The break keeps the first header with the matching node id.
     */
    private void selectItemWithActiveQuery(BTQueryListParameterModel model) {
        unselectAll();
        HashSet<BTSelection> selections = new HashSet<>();
        DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>> Setting active parameter 222: " + model.getMessageObject().getNodeId());
        boolean isQueryModelFound = false;
        BaseArrayParameterItemWrapper baseArrayParameterItem = null;
        // Find the container of the given query list among the shown items
        for (BaseArrayParameterItemWrapper item : items_) {
            if (item instanceof BTQueryListModelContainerWrapper) {
                BTQueryListModelContainerWrapper btQueryListParameterModelWrapper = (BTQueryListModelContainerWrapper) item;
                if (btQueryListParameterModelWrapper.getModel().getMessageObject().getNodeId().equals(model.getMessageObject().getNodeId())) {
                    baseArrayParameterItem = item;
                    isQueryModelFound = true;
                    break;
                }
            } else {
                item.setHighlighted(false);
            }
        }
        if (isQueryModelFound) {
            BTQueryListParameterModel queryListParameterModel = (BTQueryListParameterModel) ((BTQueryListModelContainerWrapper) baseArrayParameterItem).getModel();
            baseArrayParameterItem.setHighlighted(true);
            // The queries come from the row's model while the selections come from the passed
            // model. In init and addItems these are the same object, since init swaps in the
            // rebuilt model and addItems passes the header's own model.
            for (BTMIndividualQueryBase query : queryListParameterModel.getQueries()) {
                List<BTSelection> newSelections = model.getSelectionsForQuery(query);
                selections.addAll(newSelections);
            }
            DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>> selectItemWithActiveQuery: setting active param = " + queryListParameterModel.getMessageObject().getNodeId());
            // The list itself, not the whole array, becomes the active parameter here, in contrast
            // to selectAllItems.
            editor_.setActiveParameterForArrayParameter(queryListParameterModel);
            DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>> selectItemWithActiveQuery: " + selections.size() + " selections");
            editor_.focusAll(selections, false);
        }
    }

    /**
     * Feature list counterpart: highlights the matching header and focuses its active selections.
     * Unlike the query version, the loop does not stop at a match, so every non-header row is
     * cleared and the last matching header wins. focusAll runs even when nothing matched, with an
     * empty set, which leaves no focused selection. No active parameter is set here.
     */
    private void selectItemWithActiveQuery(BTFeatureListParameterModel model) {
        unselectAll();
        HashSet<BTSelection> selections = new HashSet<>();
        boolean isQueryModelFound = false;
        BaseArrayParameterItemWrapper list = null;
        // Find the container of the given feature list among the shown items
        for (BaseArrayParameterItemWrapper item : items_) {
            if (item instanceof BTFeatureListModelContainerWrapper) {
                BTFeatureListModelContainerWrapper btQueryListParameterModelWrapper = (BTFeatureListModelContainerWrapper) item;
                if (btQueryListParameterModelWrapper.getModel().getMessageObject().getNodeId().equals(model.getMessageObject().getNodeId())) {
                    list = item;
                    isQueryModelFound = true;
                }
            } else {
                item.setHighlighted(false);
            }
        }
        if (isQueryModelFound) {
            selections.addAll(model.getActiveSelections());
            list.setHighlighted(true);
        }
        editor_.focusAll(selections, false);
    }

    private BTQueryListParameterModel getActiveQueryListItem() {
        for (BaseArrayParameterItemWrapper item : items_) {
            if (item instanceof BTMArrayParameterItemWrapper) {
                BTMArrayParameterItemWrapper btmArrayParameterItemWrapper = (BTMArrayParameterItemWrapper) item;
                if (btmArrayParameterItemWrapper.isHighlighted()) {
                    btmArrayParameterItemWrapper.getModel().getParameters();
                    for (BaseArrayParameterItemWrapper arrayParamItem : item.getChildren()) {
                        if (arrayParamItem instanceof BTQueryListItemModelWrapper) {
                            return ((BTQueryListItemModelWrapper) arrayParamItem).getModel();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a holder for each view type. Data binding layouts serve the array item, query list
     * header and entry, add profile and quantity rows; the other types use custom views. Each
     * holder gets the current view-only flag when it is created. Some holders also disable their
     * controls directly, so they read isViewOnly_ as it was at creation. An unknown type is only
     * logged, and the method returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_LEVEL_1_ARRAY_ITEM:
                // Inflated without attaching to the parent, as RecyclerView attaches item views
                // itself.
                MultiLevelItemLayoutLevel1Binding multiLevelItemLayoutLevel1Binding = MultiLevelItemLayoutLevel1Binding.inflate(inflater, parent, false);
                holder = new ViewHolderArrayItemLevel1(multiLevelItemLayoutLevel1Binding.getRoot(), multiLevelItemLayoutLevel1Binding, this, context_);
                ((ViewHolderArrayItemLevel1) holder).setViewOnly(isViewOnly_);
                break;
            case VIEW_TYPE_LEVEL_2_QUERY_LIST_PARAMETER_HEADER_ITEM:
                MultiLevelItemLayoutLevel2Binding multiLevelItemLayoutLevel2Binding = MultiLevelItemLayoutLevel2Binding.inflate(inflater, parent, false);
                holder = new ViewHolderQueryListParameterModelLevel2(multiLevelItemLayoutLevel2Binding.getRoot(), multiLevelItemLayoutLevel2Binding, this);
                ((ViewHolderQueryListParameterModelLevel2) holder).setViewOnly(isViewOnly_);
                break;
            case VIEW_TYPE_LEVEL_3_QUERY_LIST_PARAMETER_ITEM:
                MultiLevelItemLayoutLevel3Binding multiLevelItemLayoutLevel3Binding = MultiLevelItemLayoutLevel3Binding.inflate(inflater, parent, false);
                holder = new ViewHolderQueryListParameterModelLevel3(multiLevelItemLayoutLevel3Binding.getRoot(), multiLevelItemLayoutLevel3Binding, this, context_);
                ((ViewHolderQueryListParameterModelLevel3) holder).setViewOnly(isViewOnly_);
                break;
            case VIEW_TYPE_LEVEL_1_ADD_PROFILE_ITEM:
                ArrayItemAddProfileBinding arrayItemAddProfileBinding = ArrayItemAddProfileBinding.inflate(inflater, parent, false);
                holder = new ViewHolderAddProfileLevel1(arrayItemAddProfileBinding.getRoot(), arrayItemAddProfileBinding, this);
                ((ViewHolderAddProfileLevel1) holder).setViewOnly(isViewOnly_);
                break;
            case VIEW_TYPE_LEVEL_2_QUANTITY_PARAMETER_ITEM:
                MultiLevelQuantityItemLayoutLevel2Binding multiLevelQuantityItemLayoutLevel2Binding = MultiLevelQuantityItemLayoutLevel2Binding.inflate(inflater, parent, false);
                holder = new ViewHolderQuantityParameterModelLevel2(multiLevelQuantityItemLayoutLevel2Binding.getRoot(), multiLevelQuantityItemLayoutLevel2Binding, this, context_);
                ((ViewHolderQuantityParameterModelLevel2) holder).setViewOnly(isViewOnly_);
                break;
            case VIEW_TYPE_LEVEL_2_BOOLEAN_PARAMETER_ITEM:
                // Custom parameter views are built in code and fill the whole item view, so later
                // binding casts itemView back to the same class.
                BTArrayItemParameterBooleanView parameterBooleanStringView = new BTArrayItemParameterBooleanView(parent.getContext());
                holder = new ViewHolderBooleanParameterLevel2(parameterBooleanStringView);
                ((ViewHolderBooleanParameterLevel2) holder).setViewOnly(isViewOnly_);
                break;
            case VIEW_TYPE_LEVEL_2_STRING_PARAMETER_ITEM:
                BTArrayItemParameterStringView parameterStringView = new BTArrayItemParameterStringView(parent.getContext());
                parameterStringView.setViewOnly(isViewOnly_);
                holder = new ViewHolderStringParameterLevel2(parameterStringView);
                ((ViewHolderStringParameterLevel2) holder).setViewOnly(isViewOnly_);
                break;
            case VIEW_TYPE_LEVEL_2_ENUM_PARAMETER_ITEM:
                BTArrayItemParameterEnumView parameterEnumView = new BTArrayItemParameterEnumView(parent.getContext());
                holder = new ViewHolderEnumParameterLevel2(parameterEnumView);
                ((ViewHolderEnumParameterLevel2) holder).setViewOnly(isViewOnly_);
                // On top of the holder flag, view-only mode disables the spinner itself, so the
                // enum value cannot be changed.
                if (isViewOnly_)
                    parameterEnumView.getSpinner().setEnabled(false);
                break;
            case VIEW_TYPE_LEVEL_2_FEATURE_LIST_PARAMETER_HEADER_ITEM:
                BTArrayItemParameterFeatureListItemHeaderView parameterFeatureListHeaderView = new BTArrayItemParameterFeatureListItemHeaderView(parent.getContext(), this);
                holder = new ViewHolderFeatureListParameterLevel2(parameterFeatureListHeaderView, this);
                ((ViewHolderFeatureListParameterLevel2) holder).setViewOnly(isViewOnly_);
                // View-only mode disables both the container and the root layout, so neither the
                // header row nor its controls react to taps.
                if (isViewOnly_) {
                    parameterFeatureListHeaderView.getContainer().setEnabled(false);
                    parameterFeatureListHeaderView.getRootLayout().setEnabled(false);
                }
                break;
            case VIEW_TYPE_LEVEL_3_FEATURE_LIST_PARAMETER_ITEM:
                BTArrayItemParameterFeatureListItemView parameterFeatureListItemView = new BTArrayItemParameterFeatureListItemView(parent.getContext(), this);
                parameterFeatureListItemView.setViewType(isViewOnly_);
                holder = new ViewHolderFeatureListParameterLevel3(parameterFeatureListItemView, this);
                ((ViewHolderFeatureListParameterLevel3) holder).setViewOnly(isViewOnly_);
                // View-only mode also disables the delete button, so an entry cannot be removed
                // from the feature list.
                if (isViewOnly_)
                    parameterFeatureListItemView.getDeleteButton().setEnabled(false);
                break;
            case VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_TABLE_ITEM:
                BTArrayItemReferenceParameterTableView referenceParameterTableView = new BTArrayItemReferenceParameterTableView(parent.getContext());
                holder = new ViewHolderReferenceParameterLevel2(referenceParameterTableView, this);
                ((ViewHolderReferenceParameterLevel2) holder).setViewOnly(isViewOnly_);
                if (isViewOnly_)
                    referenceParameterTableView.getContainer().setEnabled(false);
                break;
            case VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_JSON_ITEM:
                BTArrayItemReferenceParameterJSONView referenceParameterJSONView = new BTArrayItemReferenceParameterJSONView(parent.getContext());
                holder = new ViewHolderReferenceParameterLevel2(referenceParameterJSONView, this);
                ((ViewHolderReferenceParameterLevel2) holder).setViewOnly(isViewOnly_);
                if (isViewOnly_)
                    referenceParameterJSONView.getContainer().setEnabled(false);
                break;
            case VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_PART_STUDIO_ITEM:
                BTArrayItemReferenceParameterPartStudioView referenceParameterPartStudioView = new BTArrayItemReferenceParameterPartStudioView(parent.getContext());
                holder = new ViewHolderReferenceParameterLevel2(referenceParameterPartStudioView, this);
                ((ViewHolderReferenceParameterLevel2) holder).setViewOnly(isViewOnly_);
                if (isViewOnly_)
                    referenceParameterPartStudioView.getContainer().setEnabled(false);
                break;
            case VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_IMAGE_ITEM:
                BTArrayItemReferenceParameterImageView referenceParameterImageView = new BTArrayItemReferenceParameterImageView(parent.getContext());
                holder = new ViewHolderReferenceParameterLevel2(referenceParameterImageView, this);
                ((ViewHolderReferenceParameterLevel2) holder).setViewOnly(isViewOnly_);
                if (isViewOnly_)
                    referenceParameterImageView.getContainer().setEnabled(false);
                break;
            default:
                DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>>  unknown type in onCreateViewHolder");
        }
        return holder;
    }


    /**
     * Binds one row by its view type. Most cases record the position in highlightedItems_ when the
     * wrapper is highlighted and choose between highlightedColor_ and nonHighlightedColor_. Header
     * and entry rows also tint an outer part when their array item is highlighted, which marks the
     * whole group. The indent is level times 15 dp in pixels plus 0.5 for rounding, minus
     * dpInPixels_ for headers and entries.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is an index into items_, which holds only the shown rows.
        BaseArrayParameterItemWrapper baseItem = getItem(position);
        switch (getItemViewType(position)) {
            case VIEW_TYPE_LEVEL_1_ARRAY_ITEM:
                ViewHolderArrayItemLevel1 arrayViewH = (ViewHolderArrayItemLevel1) holder;
                TextView textView = arrayViewH.getTitle();

                BTMArrayParameterItemWrapper btmArrayParameterItemWrapper = (BTMArrayParameterItemWrapper) baseItem;
                textView.setText(btmArrayParameterItemWrapper.getDisplayName());
                // The long position is the number stored by init or refreshPosition. It can differ
                // from the adapter position when earlier items are collapsed.
                arrayViewH.setLongPosition(baseItem.getPosition());
                arrayViewH.setWrapper(btmArrayParameterItemWrapper);

                arrayViewH.getExpandButtonContainer().setVisibility(View.VISIBLE);

                // A chosen list header outranks the array item highlight. The level 1 row is
                // cleared, so only the header shows as active.
                if (highlightedParameterNodeId_ != null) {
                    baseItem.setHighlighted(false);
                }
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                    arrayViewH.getMainContainer().setBackgroundColor(highlightedColor_);
                } else {
                    arrayViewH.getMainContainer().setBackgroundColor(nonHighlightedColor_);
                }

                // The caret shows the stored expand state: pointing down when the item's children
                // are in the list, pointing right when they are not.
                if (btmArrayParameterItemWrapper.isExpanded()) {
                    arrayViewH.getExpandIcon().setImageDrawable(context_.getDrawable(R.drawable.ic_down_carret));
                } else {
                    arrayViewH.getExpandIcon().setImageDrawable(context_.getDrawable(R.drawable.ic_right_carret));
                }
                break;
            case VIEW_TYPE_LEVEL_2_QUERY_LIST_PARAMETER_HEADER_ITEM:
                ViewHolderQueryListParameterModelLevel2 viewHolderQueryListParameterModelLevel2 = (ViewHolderQueryListParameterModelLevel2) holder;
                viewHolderQueryListParameterModelLevel2.setWrapper(baseItem);
                // Pull the title from the item
                viewHolderQueryListParameterModelLevel2.getTitle().setText(baseItem.getText());

                BTQueryListModelContainerWrapper queryListModelContainerWrapper = (BTQueryListModelContainerWrapper) baseItem;

                String nodeId = queryListModelContainerWrapper.getModel().getMessageObject().getNodeId();

                // The header highlight is recomputed from highlightedParameterNodeId_ on every
                // bind, so flags set elsewhere, for example by selectItemWithActiveQuery, are
                // overwritten here.
                if (highlightedParameterNodeId_ != null && nodeId.equals(highlightedParameterNodeId_)) {
                    DebugUtils.TimberLog(false, Log.VERBOSE,"NodeID>>  bindViewHolder " + highlightedParameterNodeId_);
                    baseItem.setHighlighted(true);
                } else {
                    baseItem.setHighlighted(false);
                }

                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                    // A chosen header colours its inner container and leaves the outer one plain,
                    // so the highlight sits on the header text.
                    viewHolderQueryListParameterModelLevel2.getMainContainer().setBackgroundColor(nonHighlightedColor_);
                    viewHolderQueryListParameterModelLevel2.getChildContainer().setBackgroundColor(highlightedColor_);
                } else {
                    viewHolderQueryListParameterModelLevel2.getChildContainer().setBackgroundColor(nonHighlightedColor_);
                    // When the header is not chosen but its array item is, the outer container
                    // takes the highlight colour, so the row reads as part of the selected item.
                    if (baseItem.getParent().isHighlighted()) {
                        viewHolderQueryListParameterModelLevel2.getMainContainer().setBackgroundColor(highlightedColor_);
                    } else {
                        viewHolderQueryListParameterModelLevel2.getMainContainer().setBackgroundColor(nonHighlightedColor_);
                    }
                }

                // Example: a level of 2 at density 2 gives 2 × 15 × 2 + 0.5 = 60.5. With
                // dpInPixels_ at 40, that becomes 20.5, which the cast cuts to 20 px of left
                // padding.
                int spaceInPixelInt = (int) (baseItem.getLevel() * 15 * density_ + 0.5f - dpInPixels_);
                viewHolderQueryListParameterModelLevel2.getTitle().setPadding(spaceInPixelInt, 0, 0, 0);
                break;
            case VIEW_TYPE_LEVEL_3_QUERY_LIST_PARAMETER_ITEM:
                ViewHolderQueryListParameterModelLevel3 viewHolderQueryListParameterModelLevel3 = (ViewHolderQueryListParameterModelLevel3) holder;
                viewHolderQueryListParameterModelLevel3.binding_.querylistItemTitle.setText(baseItem.getText());
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                    viewHolderQueryListParameterModelLevel3.getChildContainer().setBackgroundColor(highlightedColor_);
                    viewHolderQueryListParameterModelLevel3.getMainContainer().setBackgroundColor(nonHighlightedColor_);
                } else {
                    viewHolderQueryListParameterModelLevel3.getChildContainer().setBackgroundColor(nonHighlightedColor_);
                    // Entries look two steps up, past their header, to reach the array item that
                    // decides the outer tint.
                    if (baseItem.getParent().getParent().isHighlighted()) {
                        viewHolderQueryListParameterModelLevel3.getMainContainer().setBackgroundColor(highlightedColor_);
                    } else {
                        viewHolderQueryListParameterModelLevel3.getMainContainer().setBackgroundColor(nonHighlightedColor_);
                    }
                }

                BTQueryListItemModelWrapper queryListItemModelWrapper = (BTQueryListItemModelWrapper) baseItem;
                // The short position is the entry's index within its query list. The long position
                // is the stored row number, not necessarily the adapter position.
                viewHolderQueryListParameterModelLevel3.setShortPosition(queryListItemModelWrapper.getShortPosition());
                viewHolderQueryListParameterModelLevel3.setLongPosition(baseItem.getPosition());

                viewHolderQueryListParameterModelLevel3.setModel(queryListItemModelWrapper.getModel());
                viewHolderQueryListParameterModelLevel3.setWrapper(baseItem);

                ((ViewGroup.MarginLayoutParams) viewHolderQueryListParameterModelLevel3.binding_.querylistItemTitle.getLayoutParams()).leftMargin = (int) (baseItem.getLevel() * 15 * density_ + 0.5f - dpInPixels_);
                break;
            case VIEW_TYPE_LEVEL_1_ADD_PROFILE_ITEM:
                ViewHolderAddProfileLevel1 viewHolderAddProfileLevel1 = (ViewHolderAddProfileLevel1) holder;
                viewHolderAddProfileLevel1.itemView.setBackgroundColor(Color.parseColor(LEVEL_2_COLOR));
                StringItemWrapper stringItemWrapper = (StringItemWrapper) baseItem;
                viewHolderAddProfileLevel1.getAddProfileButton().setText(stringItemWrapper.getDisplayName());

                // Add an item to the highlighted items if not already included
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                    viewHolderAddProfileLevel1.itemView.setBackgroundColor(highlightedColor_);
                } else {
                    viewHolderAddProfileLevel1.itemView.setBackgroundColor(nonHighlightedColor_);
                }
                break;
            case VIEW_TYPE_LEVEL_2_QUANTITY_PARAMETER_ITEM:
                // Quantity rows indent by the full level amount, without the dpInPixels_ offset
                // that headers and entries subtract.
                ViewHolderQuantityParameterModelLevel2 viewHolderQuantityParameterModelLevel2 = (ViewHolderQuantityParameterModelLevel2) holder;
                viewHolderQuantityParameterModelLevel2.setWrapper((BTQuantityParameterModelWrapper) baseItem);
                // Add an item to the highlighted items if not already included
                viewHolderQuantityParameterModelLevel2.itemView.setBackgroundColor(Color.parseColor(LEVEL_2_COLOR));
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                    viewHolderQuantityParameterModelLevel2.itemView.setBackgroundColor(highlightedColor_);
                } else {
                    viewHolderQuantityParameterModelLevel2.itemView.setBackgroundColor(nonHighlightedColor_);
                }

                ((ViewGroup.MarginLayoutParams) viewHolderQuantityParameterModelLevel2.getParameterName().getLayoutParams()).leftMargin = (int) (baseItem.getLevel() * 15 * density_ + 0.5f);

                break;
            case VIEW_TYPE_LEVEL_2_BOOLEAN_PARAMETER_ITEM:
                ViewHolderBooleanParameterLevel2 viewHolderBooleanParameterLevel2 = (ViewHolderBooleanParameterLevel2) holder;
                ((BTArrayItemParameterBooleanView) viewHolderBooleanParameterLevel2.itemView).setParameter(((BTBooleanParameterModelWrapper) baseItem).getModel());
                viewHolderBooleanParameterLevel2.setWrapper(baseItem);

                // Add an item to the highlighted items if not already included
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                    viewHolderBooleanParameterLevel2.itemView.setBackgroundColor(highlightedColor_);
                } else {
                    viewHolderBooleanParameterLevel2.itemView.setBackgroundColor(nonHighlightedColor_);
                }
                ((ViewGroup.MarginLayoutParams) ((BTArrayItemParameterBooleanView) viewHolderBooleanParameterLevel2.itemView).getContainer().getLayoutParams()).leftMargin = (int) (baseItem.getLevel() * 15 * density_ + 0.5f);
                break;
            case VIEW_TYPE_LEVEL_2_ENUM_PARAMETER_ITEM:
                // Enum rows only record their highlight position. No background colour is set
                // here, so the view keeps its own.
                ViewHolderEnumParameterLevel2 viewHolderEnumParameterLevel2 = (ViewHolderEnumParameterLevel2) holder;
                ((BTArrayItemParameterEnumView) viewHolderEnumParameterLevel2.itemView).setParameter(((BTEnumParameterModelWrapper) baseItem).getModel());
                viewHolderEnumParameterLevel2.setWrapper(baseItem);
                // Add an item to the highlighted items if not already included
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                }

                ((ViewGroup.MarginLayoutParams) ((BTArrayItemParameterEnumView) viewHolderEnumParameterLevel2.itemView).getContainer().getLayoutParams()).leftMargin = (int) (baseItem.getLevel() * 15 * density_ + 0.5f);
                break;
            case VIEW_TYPE_LEVEL_2_STRING_PARAMETER_ITEM:
                ViewHolderStringParameterLevel2 viewHolderStringParameterLevel2 = (ViewHolderStringParameterLevel2) holder;
                ((BTArrayItemParameterStringView) viewHolderStringParameterLevel2.itemView).setParameter(((BTStringParameterModelWrapper) baseItem).getModel());
                viewHolderStringParameterLevel2.setWrapper(baseItem);
                // Add an item to the highlighted items if not already included
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                    viewHolderStringParameterLevel2.itemView.setBackgroundColor(highlightedColor_);
                } else {
                    viewHolderStringParameterLevel2.itemView.setBackgroundColor(nonHighlightedColor_);
                }

                ((ViewGroup.MarginLayoutParams) ((BTArrayItemParameterStringView) viewHolderStringParameterLevel2.itemView).getContainer().getLayoutParams()).leftMargin = (int) (baseItem.getLevel() * 15 * density_ + 0.5f);
                break;
            case VIEW_TYPE_LEVEL_2_FEATURE_LIST_PARAMETER_HEADER_ITEM:
                ViewHolderFeatureListParameterLevel2 viewHolderfeatureListParameterLevel2 = (ViewHolderFeatureListParameterLevel2) holder;
                BTArrayItemParameterFeatureListItemHeaderView featureListItemHeaderView = ((BTArrayItemParameterFeatureListItemHeaderView) viewHolderfeatureListParameterLevel2.itemView);
                BTFeatureListModelContainerWrapper btFeatureListModelContainerWrapper = (BTFeatureListModelContainerWrapper) baseItem;
                // The header view gets both the model and its wrapper, so taps on it can reach
                // selectFeatureList through the adapter passed at creation.
                featureListItemHeaderView.setParameter(btFeatureListModelContainerWrapper.getModel());
                featureListItemHeaderView.setWrapper(baseItem);
                viewHolderfeatureListParameterLevel2.setWrapper(baseItem);

                String featureNodeId = btFeatureListModelContainerWrapper.getModel().getMessageObject().getNodeId();

                // Unlike the query list header, a feature list header that is not the chosen one
                // keeps whatever highlight flag it already had.
                if (highlightedParameterNodeId_ != null && featureNodeId.equals(highlightedParameterNodeId_)) {
                    DebugUtils.TimberLog(false, Log.VERBOSE,"FeatureNodeID>>  bindViewHolder " + highlightedParameterNodeId_);
                    baseItem.setHighlighted(true);
                }


                // Add an item to the highlighted items if not already included
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }

                    // A chosen header colours its main container and keeps the filler and divider
                    // lines plain.
                    featureListItemHeaderView.getMainContainer().setBackgroundColor(highlightedColor_);
                    featureListItemHeaderView.getFrontFiller().setBackgroundColor(nonHighlightedColor_);
                    featureListItemHeaderView.getTopLine1().setBackgroundColor(nonHighlightedColor_);
                    featureListItemHeaderView.getBottomLine1().setBackgroundColor(nonHighlightedColor_);

                } else {
                    featureListItemHeaderView.getMainContainer().setBackgroundColor(nonHighlightedColor_);

                    // When the header is not chosen but sits inside a highlighted array item, the
                    // filler and divider lines take the highlight colour to mark the group.
                    if (baseItem.getParent().isHighlighted()) {
                        featureListItemHeaderView.getFrontFiller().setBackgroundColor(highlightedColor_);
                        featureListItemHeaderView.getTopLine1().setBackgroundColor(highlightedColor_);
                        featureListItemHeaderView.getBottomLine1().setBackgroundColor(highlightedColor_);

                    } else {
                        featureListItemHeaderView.getFrontFiller().setBackgroundColor(nonHighlightedColor_);
                        featureListItemHeaderView.getTopLine1().setBackgroundColor(nonHighlightedColor_);
                        featureListItemHeaderView.getBottomLine1().setBackgroundColor(nonHighlightedColor_);

                    }
                }

                spaceInPixelInt = (int) (baseItem.getLevel() * 15 * density_ + 0.5f - dpInPixels_);
                featureListItemHeaderView.getMainContainer().setPadding(spaceInPixelInt, 0, 0, 0);
                break;
            case VIEW_TYPE_LEVEL_3_FEATURE_LIST_PARAMETER_ITEM:
                ViewHolderFeatureListParameterLevel3 viewHolderfeatureListParameterLevel3 = (ViewHolderFeatureListParameterLevel3) holder;
                BTArrayItemParameterFeatureListItemView featureListItemModelView = ((BTArrayItemParameterFeatureListItemView) viewHolderfeatureListParameterLevel3.itemView);
                // Uses the adapter position directly, unlike query list entries, which take the
                // wrapper's stored position.
                featureListItemModelView.setLongPosition(position); // position updated
                BTFeatureListModelWrapper btFeatureListModelWrapper = (BTFeatureListModelWrapper) baseItem;

                featureListItemModelView.setShortPosition(btFeatureListModelWrapper.getShortPosition());
                featureListItemModelView.setParameter(btFeatureListModelWrapper.getModel());
                featureListItemModelView.setSelfWrapper(baseItem);
                viewHolderfeatureListParameterLevel3.setWrapper(baseItem);
                // The feature id tells the view which feature this row removes or shows. The short
                // position is its index in the list's feature ids.
                featureListItemModelView.setFeatureId(btFeatureListModelWrapper.getFeatureId());

                // Add an item to the highlighted items if not already included
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                    featureListItemModelView.getMainContainer().setBackgroundColor(highlightedColor_);
                    featureListItemModelView.getFrontFiller().setBackgroundColor(nonHighlightedColor_);
                    featureListItemModelView.getBottomLine1().setBackgroundColor(nonHighlightedColor_);
                } else {
                    featureListItemModelView.getMainContainer().setBackgroundColor(nonHighlightedColor_);

                    // Two steps up reaches the array item, since each entry's parent is its list
                    // header and the header's parent is the item.
                    if (baseItem.getParent().getParent().isHighlighted()) {
                        featureListItemModelView.getFrontFiller().setBackgroundColor(highlightedColor_);
                        featureListItemModelView.getBottomLine1().setBackgroundColor(highlightedColor_);

                    } else {
                        featureListItemModelView.getFrontFiller().setBackgroundColor(nonHighlightedColor_);
                        featureListItemModelView.getBottomLine1().setBackgroundColor(nonHighlightedColor_);

                    }
                }

                ((ViewGroup.MarginLayoutParams) featureListItemModelView.getTextBoxContainer().getLayoutParams()).leftMargin = (int) (baseItem.getLevel() * 15 * density_ + 0.5f - dpInPixels_);
                break;
            case VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_TABLE_ITEM:
                ViewHolderReferenceParameterLevel2 viewHolderReferenceParameterLevel2 = (ViewHolderReferenceParameterLevel2) holder;
                ((BTArrayItemReferenceParameterTableView) viewHolderReferenceParameterLevel2.itemView).setParameter(((BTReferenceParameterModelWrapper) baseItem).getModel());
                viewHolderReferenceParameterLevel2.setWrapper(baseItem);
                // Add an item to the highlighted items if not already included
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                    viewHolderReferenceParameterLevel2.itemView.setBackgroundColor(highlightedColor_);
                } else {
                    viewHolderReferenceParameterLevel2.itemView.setBackgroundColor(nonHighlightedColor_);
                }

                ((ViewGroup.MarginLayoutParams) ((BTArrayItemReferenceParameterTableView) viewHolderReferenceParameterLevel2.itemView).getContainer().getLayoutParams()).leftMargin = (int) (baseItem.getLevel() * 15 * density_ + 0.5f);
                break;
            case VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_JSON_ITEM:
                ViewHolderReferenceParameterLevel2 viewHolderReferenceParameterLevel2a = (ViewHolderReferenceParameterLevel2) holder;
                ((BTArrayItemReferenceParameterJSONView) viewHolderReferenceParameterLevel2a.itemView).setParameter(((BTReferenceParameterModelWrapper) baseItem).getModel());
                viewHolderReferenceParameterLevel2a.setWrapper(baseItem);
                // Add an item to the highlighted items if not already included
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                    viewHolderReferenceParameterLevel2a.itemView.setBackgroundColor(highlightedColor_);
                } else {
                    viewHolderReferenceParameterLevel2a.itemView.setBackgroundColor(nonHighlightedColor_);
                }

                ((ViewGroup.MarginLayoutParams) ((BTArrayItemReferenceParameterJSONView) viewHolderReferenceParameterLevel2a.itemView).getContainer().getLayoutParams()).leftMargin = (int) (baseItem.getLevel() * 15 * density_ + 0.5f);
                break;
            case VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_PART_STUDIO_ITEM:
                ViewHolderReferenceParameterLevel2 viewHolderReferenceParameterLevel2b = (ViewHolderReferenceParameterLevel2) holder;
                ((BTArrayItemReferenceParameterPartStudioView) viewHolderReferenceParameterLevel2b.itemView).setParameter(((BTReferenceParameterModelWrapper) baseItem).getModel());
                viewHolderReferenceParameterLevel2b.setWrapper(baseItem);
                // Add an item to the highlighted items if not already included
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                    viewHolderReferenceParameterLevel2b.itemView.setBackgroundColor(highlightedColor_);
                } else {
                    viewHolderReferenceParameterLevel2b.itemView.setBackgroundColor(nonHighlightedColor_);
                }

                ((ViewGroup.MarginLayoutParams) ((BTArrayItemReferenceParameterPartStudioView) viewHolderReferenceParameterLevel2b.itemView).getContainer().getLayoutParams()).leftMargin = (int) (baseItem.getLevel() * 15 * density_ + 0.5f);
                break;
            case VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_IMAGE_ITEM:
                ViewHolderReferenceParameterLevel2 viewHolderReferenceParameterLevel2c = (ViewHolderReferenceParameterLevel2) holder;
                ((BTArrayItemReferenceParameterImageView) viewHolderReferenceParameterLevel2c.itemView).setParameter(((BTReferenceParameterModelWrapper) baseItem).getModel());
                viewHolderReferenceParameterLevel2c.setWrapper(baseItem);
                // Add an item to the highlighted items if not already included
                if (baseItem.isHighlighted()) {
                    if (!highlightedItems_.contains(position)) {
                        highlightedItems_.add(position);
                    }
                    viewHolderReferenceParameterLevel2c.itemView.setBackgroundColor(highlightedColor_);
                } else {
                    viewHolderReferenceParameterLevel2c.itemView.setBackgroundColor(nonHighlightedColor_);
                }

                ((ViewGroup.MarginLayoutParams) ((BTArrayItemReferenceParameterImageView) viewHolderReferenceParameterLevel2c.itemView).getContainer().getLayoutParams()).leftMargin = (int) (baseItem.getLevel() * 15 * density_ + 0.5f);
                break;
        }
    }


    /**
     * Called when an array item has been deleted.  Any query/feature list selections made by that item will be cleared and the active
     * query list will be set to the array paramater.
     */
    public void handleActiveListParameterOnLevel1Delete(BTMArrayParameterItem arrayItem) {
        BTArrayParameterModel model = getArrayParameterModel();
        Map<String, Set<BTSelection>> querySelections = model.getArrayItemToSelections();
        Map<String, Set<BTSelection>> featureSelections = model.getArrayItemToFeatureListSelections();
        // Drops the deleted item's stored query and feature list selections, keyed by its node id,
        // from the maps the model returns.
        querySelections.remove(arrayItem.getNodeId());
        featureSelections.remove(arrayItem.getNodeId());
        // The array parameter becomes active again only when the active list belongs to the
        // deleted item, and only query list headers are compared. The break leaves just the child
        // loop, so the remaining items are still scanned.
        if (editor_.getActiveListParameter() != null) {
            for (BaseArrayParameterItemWrapper arrayParamItem : items_) {
                if (arrayParamItem instanceof BTMArrayParameterItemWrapper) {
                    BTMArrayParameterItemWrapper itemWrapper = (BTMArrayParameterItemWrapper)arrayParamItem;
                    if (itemWrapper.getModel().getNodeId().equals(arrayItem.getNodeId())) {
                        for (BaseArrayParameterItemWrapper child : arrayParamItem.getChildren()) {
                            if (child instanceof BTQueryListModelContainerWrapper) {
                                BTQueryListModelContainerWrapper containerWrapper = (BTQueryListModelContainerWrapper) child;
                                if (containerWrapper.getModel().getMessageObject().getNodeId().equals(editor_.getActiveListParameter().getMessageObject().getNodeId())) {
                                    DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>> handleActiveListParameterOnLevel1Delete: setting active param = " + getArrayParameterModel().getMessageObject().getNodeId());
                                    editor_.setActiveParameterForArrayParameter(getArrayParameterModel());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When there is only one level 1 item left, set the array parameter as active.
     */
    public void setActiveListParameterOnLevel1Delete() {
        // Counts items in the model's message object. When exactly one is left, the chosen header
        // and the recorded positions are cleared before the whole array is made active.
        if(parameterModelWrapper_.getModel().getMessageObject().getItems().size() == 1) {
            highlightedParameterNodeId_ = null;
            // If there is only one item in level 1 of the multi-level view and it is left behind,
            // clear the current highlights and set the whole array as selected.
            highlightedItems_.clear();
            // The editor receives the array model itself, matching what selectAllItems and
            // removePrevItems pass when no single list is active.
            editor_.setActiveParameterForArrayParameter(parameterModelWrapper_.getModel());
        }
    }

    /**
     * The view type is chosen by wrapper class, not by the view type given to the wrapper's
     * constructor. Reference wrappers are split by model subtype, and unknown reference types are
     * drawn as tables. Any wrapper not listed, which includes query list entries, becomes a level
     * 3 query list row.
     */
    @Override
    public int getItemViewType(int position) {
        BaseArrayParameterItemWrapper baseWrapper = getItem(position);
        if (baseWrapper instanceof BTMArrayParameterItemWrapper) {
            return VIEW_TYPE_LEVEL_1_ARRAY_ITEM;
        } else if (baseWrapper instanceof StringItemWrapper) {
            return VIEW_TYPE_LEVEL_1_ADD_PROFILE_ITEM;
        } else if (baseWrapper instanceof BTQueryListModelContainerWrapper) {
            return VIEW_TYPE_LEVEL_2_QUERY_LIST_PARAMETER_HEADER_ITEM;
        } else if (baseWrapper instanceof BTQuantityParameterModelWrapper) {
            return VIEW_TYPE_LEVEL_2_QUANTITY_PARAMETER_ITEM;
        } else if (baseWrapper instanceof BTBooleanParameterModelWrapper) {
            return VIEW_TYPE_LEVEL_2_BOOLEAN_PARAMETER_ITEM;
        } else if (baseWrapper instanceof BTStringParameterModelWrapper) {
            return VIEW_TYPE_LEVEL_2_STRING_PARAMETER_ITEM;
        } else if (baseWrapper instanceof BTEnumParameterModelWrapper) {
            return VIEW_TYPE_LEVEL_2_ENUM_PARAMETER_ITEM;
        } else if (baseWrapper instanceof BTFeatureListModelContainerWrapper) {
            return VIEW_TYPE_LEVEL_2_FEATURE_LIST_PARAMETER_HEADER_ITEM;
        } else if (baseWrapper instanceof BTFeatureListModelWrapper) {
            return VIEW_TYPE_LEVEL_3_FEATURE_LIST_PARAMETER_ITEM;
        } else if (baseWrapper instanceof BTReferenceParameterModelWrapper) {
            BTReferenceParameterModelWrapper refrenceParamModel = (BTReferenceParameterModelWrapper) baseWrapper;
            if (refrenceParamModel.getModel() instanceof BTParameterReferencePartStudioModel) {
                return VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_PART_STUDIO_ITEM;
            } else if (refrenceParamModel.getModel() instanceof BTParameterReferenceImageModel) {
                return VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_IMAGE_ITEM;
            } else if (refrenceParamModel.getModel() instanceof BTParameterReferenceJSONModel) {
                return VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_JSON_ITEM;
            } else if (refrenceParamModel.getModel() instanceof BTParameterReferenceTableModel) {
                return VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_TABLE_ITEM;
            } else {
                return VIEW_TYPE_LEVEL_2_REFERENCE_PARAMETER_TABLE_ITEM;
            }
        } else {
            return VIEW_TYPE_LEVEL_3_QUERY_LIST_PARAMETER_ITEM;
        }
    }

    /**
     * Records the expand state of every shown item by node id, then asks the model to add an item.
     * A later init can then restore these states, while the new item has no entry and starts
     * collapsed. Only rows in items_ are captured, and the map is cleared first, so states of
     * items no longer shown are dropped.
     */
    public void addArrayItem() {

        itemsExpandedStateMap_.clear();
        // Get the expanded state for each item
        for (BaseArrayParameterItemWrapper baseArrayParameterItem : items_) {
            if (baseArrayParameterItem instanceof BTMArrayParameterItemWrapper) {
                itemsExpandedStateMap_.put(((BTMArrayParameterItemWrapper) baseArrayParameterItem).getModel().getNodeId(), baseArrayParameterItem.isExpanded());
            }
        }


        // Now call add array
        getArrayParameterModel().addArrayItem();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items_; there is no bounds check
     * here.
     */
    public BaseArrayParameterItemWrapper getItem(int position) {
        return items_.get(position);
    }

    /**
     * Delegates to the feature model. The index is the array item's index within the array, as
     * counted in init.
     */
    public List<BTParameterModel> getVisibleParametersForArrayItem(BTArrayParameterModel model, int index) {
        return featureModel_.getVisibleParametersForArrayItem(model, index);
    }

    /**
     * Returns null when the wrapper field is null, since instanceof is false for null.
     */
    public BTArrayParameterModel getArrayParameterModel() {
        if (parameterModelWrapper_ instanceof BTArrayParameterModelWrapper) {
            return parameterModelWrapper_.getModel();
        }
        return null;
    }

    /**
     * Swaps the model inside the existing wrapper, rebuilds with no list to restore, and refreshes
     * every row.
     */
    public void setArrayParameterModel(BTArrayParameterModel model) {
        parameterModelWrapper_.setModel(model);
        init(parameterModelWrapper_);
        notifyDataSetChanged();
    }

    /**
     *  Rebuilds the list from the given wrapper.  Unless progressiveSave is set, the given
     *  query or feature list parameter is highlighted as the active one.
     *
     * @param modelWrapper
     * @param model
     * @param progressiveSave
     */
    public void setArrayParameterModel(BTArrayParameterModelWrapper modelWrapper, BTListParameterModel model, boolean progressiveSave) {
        // Progressive saves rebuild without restoring the given list. Highlighting then falls back
        // to the select-all default when the array is query driven.
        if(!progressiveSave && model instanceof BTQueryListParameterModel) {
            init(modelWrapper, (BTQueryListParameterModel) model, null);
        } else if(!progressiveSave && model instanceof BTFeatureListParameterModel) {
            init(modelWrapper, null, (BTFeatureListParameterModel) model);
        } else {
            init(modelWrapper);
        }
        notifyDataSetChanged();
    }

    /**
     * Passing the boxed Integer makes List.remove match by value, whereas remove(int) would drop
     * the entry at that index. Only the first equal entry is removed, and a position that is not
     * recorded is ignored.
     */
    public void removePositionInHighlightedItems(int position) {
        Integer intToRemove = null;
        for (Integer i : highlightedItems_) {
            if (i == position) {
                intToRemove = i;
                break;
            }
        }
        if (intToRemove != null) {
            highlightedItems_.remove(intToRemove);
        }
    }

    /**
     * Applies a sub-selection filter chosen by parameter id, then rebuilds with this list active.
     * Mate connector queries use a mate connector filter, origin queries skip filtering, and any
     * other id uses the model's own query filter.
     */
    public void updateSecondarySelection(BTQueryListParameterModel model) {
        String queryID = model.getMessageObject().getParameterId();
        if ("mateConnectorsQuery".equals(queryID)) {
            BTSelectionManager.subselect(model, new BTMateConnectorFilter(), surfaceView_);
        } else if ("originQuery".equals(queryID)) {
            // Do nothing.
        } else {
            BTSelectionManager.subselect(model, model.getQueryFilter(), surfaceView_);
        }
        setQueryListParameterModel(model);
    }

    /**
     * Rebuilds the rows and makes the given query list the active, highlighted one, which also
     * focuses its selections.
     */
    public void setQueryListParameterModel(BTQueryListParameterModel model) {
        init(parameterModelWrapper_, model, null);
        notifyDataSetChanged();
    }

    /**
     * Expands or collapses the level 1 row at an index of the current list. The value -1, which
     * RecyclerView uses for no position, is ignored, and so are rows of other kinds. The new state
     * is stored by node id so later rebuilds keep it. Collapsing also clears the row's highlight
     * and makes the array parameter active.
     */
    public void toggleItemsGroup(int position) {
        if (position == -1)
            return;

        List<BaseArrayParameterItemWrapper> mainList = getItemList();
        BaseArrayParameterItemWrapper item = mainList.get(position);

        if (!(item instanceof BTMArrayParameterItemWrapper)) {
            return;
        }

        BTMArrayParameterItemWrapper arrayParameterItem = (BTMArrayParameterItemWrapper) item;
        String id = arrayParameterItem.getModel().getNodeId();

        if (itemsExpandedStateMap_.containsKey(id)) {
            // Remove it
            itemsExpandedStateMap_.remove(id);
        }

        // The current expanded flag decides the direction, and the map entry written first mirrors
        // the state the item is moving to.
        if (item.isExpanded()) {
            itemsExpandedStateMap_.put(id, false);
            item.setExpanded(false);
            item.setHighlighted(false);
            // Relies on all of the item's children sitting directly below it, as init and addItems
            // insert them together.
            removePrevItems(mainList, position, item.getChildren().size());
        } else {
            itemsExpandedStateMap_.put(id, true);
            addItems(item, mainList, position);
        }
    }

    /**
     * The index stays fixed because each removal shifts the next child up into index + 1. For
     * example, an item at 3 with two children removes index 4 twice. The list is then stored back,
     * and the whole array is made active with no recorded highlight.
     */
    private void removePrevItems(List<BaseArrayParameterItemWrapper> mainList, int index, int count) {
        for (int i = 0; i < count; i++) {
            //remove the first item always since increment all the positions
            mainList.remove(index + 1);
        }

        setItemList(mainList);
        BaseArrayParameterItemWrapper item = items_.get(index);
        if (item != null) {
            item.setHighlighted(false);
            highlightedItems_.clear();
            DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>> removePrevItems: setting active param = " + getArrayParameterModel().getMessageObject().getNodeId());
            editor_.setActiveParameterForArrayParameter(getArrayParameterModel());
        }
        notifyDataSetChanged();
    }

    /**
     * Renumbers the shown rows 0, 1, 2 and so on in list order, replacing init's numbering, which
     * also counted hidden rows. Each wrapper's position then equals its index in the item list.
     */
    public void refreshPosition() {
        int position = 0;
        for (BaseArrayParameterItemWrapper baseArrayParameterItemWrapper : getItemList()) {
            baseArrayParameterItemWrapper.setPosition(position);
            position++;
        }
    }

    /**
     * Inserts the item's children right after it, marks it expanded, and makes its first query
     * list the highlighted, active list while recording the item's index. For non-custom features,
     * updateActiveQueryModelForArrayParameter then hands the editor the first query list entry of
     * that item. Finally it scrolls to the item and renumbers the positions.
     */
    private void addItems(BaseArrayParameterItemWrapper item, List<BaseArrayParameterItemWrapper> mainList, int index) {

        // An item with no children stays collapsed, and nothing changes on screen.
        if (!item.hasChildren()) {
            return;
        }

        mainList.addAll(index + 1, item.getChildren());
        item.setExpanded(true);
        setItemList(mainList);

        List<BaseArrayParameterItemWrapper> children = item.getChildren();
        // Positions recorded before the insert no longer match the rows, so they are dropped
        // before the item's index is recorded.
        highlightedItems_.clear();
        for (BaseArrayParameterItemWrapper baseArrayParameterItemWrapperChild : children) {
            if (baseArrayParameterItemWrapperChild instanceof BTQueryListModelContainerWrapper) {
                // Choose the first query.
                BTQueryListModelContainerWrapper baseArrayParameterItemWrapperChildWrapper = (BTQueryListModelContainerWrapper) baseArrayParameterItemWrapperChild;
                selectItemWithActiveQuery((BTQueryListParameterModel) baseArrayParameterItemWrapperChildWrapper.getModel());
                // The item's own index, not the header's, is recorded, because
                // updateActiveQueryModelForArrayParameter acts only when the first recorded row is
                // a level 1 item.
                highlightedItems_.add(index);
                break;
            }
        }

        notifyDataSetChanged();
        if (!isCustomFeature()) {
            updateActiveQueryModelForArrayParameter();
        }
        // Scrolls to the item so its newly inserted children come into view below it.
        multiLevelRecyclerView_.smoothScrollToPosition(index);
        refreshPosition();
    }

    private int getExpandedPosition(int level) {
        List<BaseArrayParameterItemWrapper> mainList = getItemList();
        for (BaseArrayParameterItemWrapper baseArrayParameterItemWrapper : mainList) {
            if (level == baseArrayParameterItemWrapper.getLevel() && baseArrayParameterItemWrapper.isExpanded()) {
                return mainList.indexOf(baseArrayParameterItemWrapper);
            }
        }
        return -1;
    }

    private int getItemsToBeRemoved(int position) {
        int count = 0;
        for (BaseArrayParameterItemWrapper baseArrayParameterItemWrapper : getItemList()) {
            if (position < baseArrayParameterItemWrapper.getLevel()) {
                count++;
            }
        }
        return count;
    }

    public interface Level3SelectionHandler {
        /**
         * Refresh the selection for the queries for the currently driven level 3 of the multi-level view.  This
         * allows the queries ui to distinguish the items selected by the active query list parameter.
         *
         * @param queryListParameterModel Driven query list parameter model from the Level 3 of the multi-level view.
         */
        void refreshLevel3Selection(BTQueryListParameterModel queryListParameterModel);
    }

    public BTGraphicsElementDataModel getGraphicsElementDataModel() {
        return graphicsElementDataModel_;
    }

    public void setGraphicsElementDataModel(BTGraphicsElementDataModel graphicsElementDataModel) {
        graphicsElementDataModel_ = graphicsElementDataModel;
    }

    /**
     * Makes a feature list header the single chosen list. It clears previous highlights, finds the
     * header by identity in items_, highlights it, and tells the editor it is active along with
     * its row index. The node id is kept so later binds keep the header highlighted. The item must
     * be a feature list container, or the cast fails.
     */
    public void selectFeatureList(BaseArrayParameterItemWrapper item) {
        // Unhighlight previous highlighted items
        unHighlightRest();

        // Select this item's position
        Iterator itr = items_.iterator();
        int currPosition = 0;
        BaseArrayParameterItemWrapper baseWrapper;
        while (itr.hasNext()) {
            baseWrapper = (BaseArrayParameterItemWrapper) itr.next();
            if (item == baseWrapper) {
                // DO nothing since the currentPosition is set
                break;
            }
            currPosition++;
        }

        // When the wrapper is not shown, for example because it sits under a collapsed item, the
        // loop ends with currPosition equal to the size, and the method stops after the earlier
        // highlights were cleared.
        if (items_.size() <= currPosition) {
            return;
        }

        // Set the current highlight
        BaseArrayParameterItemWrapper highlightedItem = items_.get(currPosition);
        highlightedItem.setHighlighted(true);
        notifyItemRangeChanged(currPosition, 1 + highlightedItem.getChildren().size());

        BTFeatureListModelContainerWrapper container = (BTFeatureListModelContainerWrapper) item;
        DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>> selectFeatureList: setting active param = " + container.getModel().getMessageObject().getNodeId());
        editor_.setActiveParameterForArrayParameter((BTListParameterModel) container.getModel(), currPosition);

        // Stored after the editor call. onBindViewHolder uses it to keep this header highlighted
        // and to clear the level 1 highlights.
        highlightedParameterNodeId_ = container.getModel().getMessageObject().getNodeId();
        DebugUtils.TimberLog(false, Log.VERBOSE,"FeatureNodeID>>  selectFeatureList " + highlightedParameterNodeId_);

        // The array parameter becomes the list's parent, the models from the array view are
        // cleared, and select-all is switched off, undoing what selectAllItems set.
        editor_.setActiveListParameterParent(getArrayParameterModel());
        editor_.setModelsFromArrayView(null);
        editor_.setAllSelectedForArrayModel(false);

        notifyDataSetChanged();
    }

    /**
     * Query list counterpart of selectFeatureList, with the same steps. The item must be a query
     * list container.
     */
    public void selectQueryList(BaseArrayParameterItemWrapper item) {
        // Unhighlight previous highlighted items
        unHighlightRest();

        // Select this item's position
        Iterator<BaseArrayParameterItemWrapper> itr = items_.iterator();
        int currPosition = 0;
        while (itr.hasNext()) {
            BaseArrayParameterItemWrapper baseWrapper = itr.next();
            if (item == baseWrapper) {
                // DO nothing since the currentPosition is set
                break;
            }
            currPosition++;
        }

        if (items_.size() <= currPosition) {
            return;
        }

        // Set the current highlight
        BaseArrayParameterItemWrapper highlightedItem = items_.get(currPosition);
        highlightedItem.setHighlighted(true);
        notifyItemRangeChanged(currPosition, 1 + highlightedItem.getChildren().size());

        BTQueryListModelContainerWrapper container = (BTQueryListModelContainerWrapper) item;
        DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>> selectQueryList: setting active param = " + container.getModel().getMessageObject().getNodeId());
        editor_.setActiveParameterForArrayParameter((BTListParameterModel) container.getModel(), currPosition);
        highlightedParameterNodeId_ = container.getModel().getMessageObject().getNodeId();
        DebugUtils.TimberLog(false, Log.VERBOSE,"NodeID>>  selectQueryList " + highlightedParameterNodeId_);

        editor_.setActiveListParameterParent(getArrayParameterModel());
        editor_.setModelsFromArrayView(null);
        editor_.setAllSelectedForArrayModel(false);

        notifyDataSetChanged();
    }

    /**
     * Clears the highlight of each recorded position that is still inside items_ and refreshes
     * that row. Positions past the end are only logged. The list is emptied either way, so the
     * next binds start recording afresh.
     */
    public void unHighlightRest() {
        for (Integer integer : highlightedItems_) {
            if (integer <= items_.size() - 1) {
                BaseArrayParameterItemWrapper baseWrapper = items_.get(integer);
                baseWrapper.setHighlighted(false);
                notifyItemChanged(integer);
            } else {
                // Stale position that is no longer in the list
                DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>> " + integer + " IndexOutOfBoundsException");
            }
        }
        highlightedItems_.clear();
    }

    public BTGLSurfaceView getSurfaceView() {
        return surfaceView_;
    }

    public boolean isViewOnly() {
        return isViewOnly_;
    }

    /**
     * View-only mode paints highlighted and plain rows white alike. Holders created afterwards
     * read isViewOnly_ in onCreateViewHolder and disable their controls.
     */
    public void setViewOnly(boolean viewOnly) {
        isViewOnly_ = viewOnly;
        if(isViewOnly_){
            highlightedColor_ = context_.getResources()
                    .getColor(R.color.white);
            nonHighlightedColor_ = context_.getResources()
                    .getColor(R.color.white);
        }
    }
}
