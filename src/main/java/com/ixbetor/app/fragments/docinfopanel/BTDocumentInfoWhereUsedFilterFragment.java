/*
 * Shows one of three where-used filter pickers (result, version or configuration) and reports the
 * user's choice back as a WhereUsedFilterSelectionEvent on BTApplication.bus, then pops itself off
 * the back stack. The filter type and the current result or version selection come in through the
 * arguments built by getInstance. The data lists and selection state come through the public
 * setters, which must run before onCreateView because the adapters read those fields when the view
 * is built. onCreateView reads the type and wires the matching adapter: a RecyclerView for results
 * and configurations, an ExpandableListView for versions. onSaveInstanceState writes the
 * setter-supplied state so that a recreated fragment can rebuild the same list.
 */
package com.ixbetor.app.fragments.docinfopanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.WhereUsedFilterSelectionEvent;
import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.models.singletons.BTVersionFilterModel;
import com.ixbetor.app.models.singletons.BTWhereUsedConfigurationList;
import com.ixbetor.app.rest.data.BTWhereUsedConfiguration;
import com.ixbetor.app.rest.data.BTWhereUsedVersions;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentBtdocumentInfoPanelWhereUsedFilterBinding;
import com.pelratia.app.databinding.ListItemWhereUsedConfigurationFilterVersionsBinding;
import com.pelratia.app.databinding.ListItemWhereUsedConfigurationHeaderBinding;
import com.pelratia.app.databinding.ListItemWhereUsedResultFilterBinding;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Hosts three inner adapters that share the fragment's selection fields; a tap in any of them
 * updates those fields, posts an event and leaves the screen.
 */
public class BTDocumentInfoWhereUsedFilterFragment extends BTBaseFragment{
    public static final String TAG = BTDocumentInfoWhereUsedFilterFragment.class.getSimpleName();
    private FragmentBtdocumentInfoPanelWhereUsedFilterBinding binding_;
    /**
     * onCreateView checks only the results and version values explicitly, so any other type
     * string, including this one, builds the configuration list.
     */
    public static final String FILTER_TYPE_RESULTS = "results_filter";
    public static final String FILTER_TYPE_VERSION = "version_filter";
    public static final String FILTER_TYPE_CONFIGURATION = "configuration_filter";
    /**
     * Position of the chosen entry in ResultFilter.values(); the result adapter compares each row
     * position against it to place the checkmark.
     */
    private int resultFilterSelectedId_;
    private List<BTVersionFilterModel> versionFilterModels_;
    /**
     * Each key is a configuration and its value is the versions that use it; row order follows
     * this HashMap's iteration order, not insertion order.
     */
    private HashMap<BTWhereUsedConfigurationList, List<BTWhereUsedVersions>> configurationFilterModels_;
    /**
     * Version id of the chosen version row; it must match both this and
     * versionFilterSelectedPartId_ for a child row to show its checkmark.
     */
    private String versionFilterSelectedId_;
    private BTWhereUsedVWFilterExpandedAdapter expandedAdapter_;
    private BTWhereUsedConfigurationFilterAdapter configurationAdapter_;
    private String filterType_;
    /**
     * Only the first three keys are used for the arguments bundle; FILTER_TYPE and the remaining
     * keys are used for saved instance state.
     */
    private static final String RESULT_FILTER_SELECTED_ID = "result_filter_id";
    private static final String VERSION_FILTER_SELECTED_ID = "result_filter_selection";
    private static final String FILTER_TYPE = "filter_type";
    private static final String CONFIURATION_MODEL = "configuration_model";
    private static final String VERSION_MODEL = "version_model";
    private static final String SELECTED_CONFIG_VERSION = "selected_config_version";
    private static final String SELECTED_CONFIGURATION = "selected_configuration";
    private static final String IS_PART = "is_part";
    private static final String IS_COMPOSITE_PART = "is_composite_part";
    private static final String IS_SURFACE_PART = "is_surface_part";
    private static final String SELECTED_VERSION_ID = "selected_version_id";
    private static final String IS_WORKSPACE = "is_workspace";
    private static final String VERSION_FILTER_SELECTED_PART_ID = "version_filter_selected_part_id";
    private String versionFilterSelectedPartId_;
    private String selectedVersionId_;
    private List<BTWhereUsedVersions> selectedConfigurationVersions_;
    private String selectedConfiguration_;
    private String partNameSelected_;
    private BTWhereUsedConfigurationList selectedConfigurationModel_;
    private boolean isWorkspace_;
    /**
     * Child and group positions of the last tapped version row, passed along in the version
     * selection event.
     */
    private int selectedVersionListSubIndex_;
    private int selectedVersionListGroupIndex_;
    private boolean isPart_;
    private boolean isCompositePart_;
    private boolean isSurfacePart_;
    /**
     * Filled in with document id, version id, element id and the combined configuration string,
     * then appended to the base URL for a 70x40 thumbnail.
     */
    private static final String THUMBNAIL_PATTERN_PART_CONFIGURATION =
            "/api/thumbnails/d/%s/v/%s/e/%s/ac/%s/s/70x40?requireConfigMatch=true";
    /**
     * Same thumbnail path without the configuration segment, used when a configuration key has no
     * configurations.
     */
    private static final String THUMBNAIL_PATTERN_PART_CONFIGURATION_EMPTY =
            "/api/thumbnails/d/%s/v/%s/e/%s/s/70x40?requireConfigMatch=true";

    /**
     * Only the ids and the type go into the arguments; the model lists are not part of the bundle
     * and must be supplied through the setters.
     */
    public static BTDocumentInfoWhereUsedFilterFragment getInstance
            (int resultFilterId, String resultSelection, String type){
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_FILTER_SELECTED_ID, resultFilterId);
        bundle.putString(VERSION_FILTER_SELECTED_ID, resultSelection);
        bundle.putString(FILTER_TYPE, type);
        BTDocumentInfoWhereUsedFilterFragment instance = new BTDocumentInfoWhereUsedFilterFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding_ = FragmentBtdocumentInfoPanelWhereUsedFilterBinding.inflate(inflater,container,false);
        // Arguments are read first so that the saved state below can override filterType_; the
        // result and version selection ids come only from the arguments.
        if(getArguments() != null){
            resultFilterSelectedId_ = getArguments().getInt(RESULT_FILTER_SELECTED_ID);
            versionFilterSelectedId_ = getArguments().getString(VERSION_FILTER_SELECTED_ID);
            filterType_ = getArguments().getString(FILTER_TYPE);
        }

        // On recreation, restores every field written by onSaveInstanceState so the adapters below
        // see the same models and selections as before.
        if(savedInstanceState != null){
            filterType_ = savedInstanceState.getString(FILTER_TYPE);
            configurationFilterModels_ = (HashMap<BTWhereUsedConfigurationList, List<BTWhereUsedVersions>>)
                    savedInstanceState.getSerializable(CONFIURATION_MODEL);
            versionFilterModels_ = (List<BTVersionFilterModel>) savedInstanceState.getSerializable
                    (VERSION_MODEL);
            selectedConfigurationVersions_ =  (List<BTWhereUsedVersions>)  savedInstanceState
                    .getSerializable(SELECTED_CONFIG_VERSION);
            selectedConfiguration_ =    savedInstanceState.getString(SELECTED_CONFIGURATION);
            isPart_ = savedInstanceState.getBoolean(IS_PART);
            isCompositePart_ = savedInstanceState.getBoolean(IS_COMPOSITE_PART);
            isSurfacePart_ = savedInstanceState.getBoolean(IS_SURFACE_PART);
            selectedVersionId_ = savedInstanceState.getString(SELECTED_VERSION_ID);
            isWorkspace_ = savedInstanceState.getBoolean(IS_WORKSPACE);
            versionFilterSelectedPartId_ = savedInstanceState.getString(VERSION_FILTER_SELECTED_PART_ID);
        }


        //to make the right panel open starting from the right side of the screen
        if(!getResources().getBoolean(R.bool.isTablet)) {
            // Screen width minus panel width gives the start margin, for example 1080 px minus a
            // 360 px panel leaves 720 px, so the panel fills the rightmost 360 px; tablets keep
            // the layout as declared.
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding_.documentInfoPanelContainer
                    .getLayoutParams();
            params.setMarginStart((int) (displayMetrics.widthPixels - getResources().getDimension(R.dimen.info_panel_width)));
            binding_.documentInfoPanelContainer.setLayoutParams(params);
        }
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                        false);
        binding_.rvWhereUsedFilter.setLayoutManager(linearLayoutManager);
        // filterType_ decides the whole screen: the title, which list is visible and which adapter
        // is attached.
        if(filterType_.equals(FILTER_TYPE_RESULTS)){
            // All ResultFilter values are listed, so a row position doubles as the result filter
            // id sent back in the event.
            BTWhereUsedResultFilterAdapter btWhereUsedResultFilterAdapter = new BTWhereUsedResultFilterAdapter(getContext(), BTDocumentInfoPanelWhereUsedFragment.ResultFilter.values());
            binding_.rvWhereUsedFilter.setAdapter(btWhereUsedResultFilterAdapter);
            binding_.tvWhereUsedFilterTitle.setText(getString(R.string.result_filter));
        }
        else{
            if(filterType_.equals(FILTER_TYPE_VERSION)){
                // The version filter is grouped, so the expandable list replaces the RecyclerView
                // here.
                binding_.expandableListView.setVisibility(View.VISIBLE);
                binding_.rvWhereUsedFilter.setVisibility(View.GONE);
                expandedAdapter_ = new BTWhereUsedVWFilterExpandedAdapter(versionFilterModels_);
                binding_.expandableListView.setAdapter(expandedAdapter_);
                // Every group is expanded up front so all version children show without tapping a
                // group.
                for(int i=0;
                    i < binding_.expandableListView.getExpandableListAdapter().getGroupCount();i++)
                    binding_.expandableListView.expandGroup(i);
                // Returning true consumes the group click, so the groups stay expanded and cannot
                // be collapsed.
                binding_.expandableListView.setOnGroupClickListener((expandableListView, view,
                                                                     groupPosition, id) -> {
                    return true;
                });
                // A child tap records the chosen part's id, name and number on its group model,
                // keeps the version and part ids used for the checkmark, and remembers both
                // indices before posting.
                binding_.expandableListView.setOnChildClickListener((expandableListView, view,
                                                                     groupPosition, childPosition,
                                                                     id) -> {
                    BTVersionFilterModel tempVersionFilterModel =
                            versionFilterModels_.get(groupPosition);
                    List<BTWhereUsedVersions> versionList = tempVersionFilterModel.getVersionList();
                    tempVersionFilterModel.setSelected(true);
                    tempVersionFilterModel.setSelectedPartId
                            (versionList.get(childPosition).getPartId());
                    tempVersionFilterModel.setSelectedPartName
                            (versionList.get(childPosition).getPartName());
                    tempVersionFilterModel.setSelectedPartNumber(
                            versionList.get(childPosition).getPartNumber());
                    versionFilterSelectedId_ =
                            versionList.get(childPosition).getVersion().getId();
                    versionFilterSelectedPartId_ =
                            versionList.get(childPosition).getPartId();
                    selectedVersionListSubIndex_ = childPosition;
                    selectedVersionListGroupIndex_ = groupPosition;
                    // The event carries the updated model list itself, so the receiver sees the
                    // selection flags and part details set just above.
                    BTApplication.bus.post(new WhereUsedFilterSelectionEvent
                            (versionFilterSelectedId_, selectedVersionListSubIndex_,
                                    selectedVersionListGroupIndex_, FILTER_TYPE_VERSION,
                                    versionFilterModels_));
                    // Popping right after posting returns to the where-used panel with the new
                    // filter applied.
                    getFragmentManager().popBackStackImmediate();
                    return true;
                });
                binding_.tvWhereUsedFilterTitle.setText(getString(R.string.version_filter));
            } else {
                // Configuration branch: the flat RecyclerView is shown and the expandable list is
                // hidden.
                binding_.expandableListView.setVisibility(View.GONE);
                binding_.rvWhereUsedFilter.setVisibility(View.VISIBLE);
                binding_.tvWhereUsedFilterTitle.setText(getString(R.string.configuration));
                configurationAdapter_ = new BTWhereUsedConfigurationFilterAdapter
                        (configurationFilterModels_);
                binding_.rvWhereUsedFilter.setAdapter(configurationAdapter_);
            }
        }
        setupListeners();
        return binding_.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle savedState){
        super.onSaveInstanceState(savedState);
        savedState.putString(FILTER_TYPE,filterType_);
        savedState.putSerializable(CONFIURATION_MODEL,configurationFilterModels_);
        savedState.putSerializable(VERSION_MODEL, (Serializable) versionFilterModels_);
        savedState.putSerializable(SELECTED_CONFIG_VERSION,
                (Serializable) selectedConfigurationVersions_);
        savedState.putString(SELECTED_CONFIGURATION,selectedConfiguration_);
        savedState.putBoolean(IS_PART, isPart_);
        savedState.putBoolean(IS_COMPOSITE_PART, isCompositePart_);
        savedState.putBoolean(IS_SURFACE_PART, isSurfacePart_);
        savedState.putString(SELECTED_VERSION_ID, selectedVersionId_);
        savedState.putBoolean(IS_WORKSPACE, isWorkspace_);
        savedState.putString(VERSION_FILTER_SELECTED_PART_ID, versionFilterSelectedPartId_);
    }

    private void setupListeners() {
        // The back arrow leaves without posting any event, so the previous filter stays in effect.
        binding_.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStackImmediate();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding_ = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment stays registered on the bus only between onStart and onStop.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    /**
     * Supplies the groups for the version filter; the list is held by reference, and the child
     * click handler changes its entries in place.
     */
    public void setVersionFilterModelList(List<BTVersionFilterModel> versionFilterModels){
        versionFilterModels_ = versionFilterModels;
    }

    /**
     * Stores the selected part id used in the checkmark check; the part name is kept in a field
     * but is not read in this fragment.
     */
    public void setPartDetails(String partName, String partId){
        partNameSelected_ = partName;
        versionFilterSelectedPartId_ = partId;
    }

    /**
     * Supplies the map that the configuration adapter turns into rows; it is held by reference,
     * not copied.
     */
    public void setConfigurationFilterModel(HashMap<BTWhereUsedConfigurationList,
            List<BTWhereUsedVersions>> configurationModel){
        configurationFilterModels_ = configurationModel;
    }

    /**
     * These flags choose the row icon in the configuration list: composite first, then surface,
     * otherwise a plain part.
     */
    public void setPartTypeDetails(boolean isPart, boolean isComposite, boolean isSurface){
        isPart_ = isPart;
        isCompositePart_ = isComposite;
        isSurfacePart_ = isSurface;
    }

    /**
     * Lists the result filters with an icon, a name and a checkmark on the current selection.
     */
    public class BTWhereUsedResultFilterAdapter
            extends RecyclerView.Adapter<BTWhereUsedResultFilterAdapter.ViewHolder>{
        private final BTDocumentInfoPanelWhereUsedFragment.ResultFilter[] whereUsedResultFilters;

        public BTWhereUsedResultFilterAdapter(Context context, BTDocumentInfoPanelWhereUsedFragment.ResultFilter[] whereUsedResultFilters) {
            this.whereUsedResultFilters = whereUsedResultFilters;
        }


        @Override
        public int getItemCount() {
            return whereUsedResultFilters.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            final View mView;
            public ListItemWhereUsedResultFilterBinding binding_;

            public ViewHolder(ListItemWhereUsedResultFilterBinding binding) {
                super(binding.getRoot());
                mView = binding.getRoot();
                binding_ = binding;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemWhereUsedResultFilterBinding binding =
                    ListItemWhereUsedResultFilterBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                    return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
            // The icon is looked up by position through ResultFilter.getFilterIcon, and the label
            // comes from the matching array entry.
            holder.binding_.ivFilterTypeIcon.setImageResource
                    (BTDocumentInfoPanelWhereUsedFragment.ResultFilter.getFilterIcon(position));
            holder.binding_.tvFilterName.setText(whereUsedResultFilters[position].getValue());
            // INVISIBLE rather than GONE keeps the checkmark's space, so all rows line up.
            holder.binding_.ivFilterSelected.setVisibility
                    (position == resultFilterSelectedId_ ? View.VISIBLE : View.INVISIBLE);
            holder.binding_.filterItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's adapter position at click time, not the position captured
                    // at bind time, so the id sent matches the row actually tapped.
                    resultFilterSelectedId_ = holder.getAdapterPosition();
                    BTApplication.bus.post(new WhereUsedFilterSelectionEvent
                            (resultFilterSelectedId_, FILTER_TYPE_RESULTS));
                    getFragmentManager().popBackStackImmediate();
                }
            });
        }
    }

    /**
     * Groups are the version filter models and children are each model's version list; ids are
     * plain positions and are not declared stable.
     */
    public class BTWhereUsedVWFilterExpandedAdapter extends BaseExpandableListAdapter{
        private final List<BTVersionFilterModel> btVersionFilterModels;

        public BTWhereUsedVWFilterExpandedAdapter(List<BTVersionFilterModel> btVersionFilterModels) {
            this.btVersionFilterModels = btVersionFilterModels;
        }

        @Override
        public int getGroupCount() {
            return btVersionFilterModels.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return btVersionFilterModels.get(groupPosition).getVersionList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return btVersionFilterModels.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return btVersionFilterModels.get(groupPosition).getVersionList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {
            // The group icon and label come from the first version's revision: null means a plain
            // version, "0" means latest revision, and any other value is shown in the label with
            // an obsolete or revision icon.
            BTVersionFilterModel tempModel = (BTVersionFilterModel) getGroup(groupPosition);
            String revision = null;
            if(convertView == null){
                // Views are inflated without a parent and reused through convertView, so every
                // field below is reset on each bind.
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_where_used_vw_filter,null);
            }
            TextView tvFilterName = convertView.findViewById(R.id.tv_filter_name);
            ImageView ivFilterIcon = convertView.findViewById(R.id.iv_filter_type_icon);
            if(!tempModel.getVersionList().isEmpty()) {
                revision = tempModel.getVersionList().get(0).getRevision();
            }
            tvFilterName.setText(tempModel.getVersionName());
            if(revision == null){
                ivFilterIcon.setImageResource(R.drawable.ic_whereused_version);
            }
            else if(revision.equals("0")){
                ivFilterIcon.setImageResource(R.drawable.ic_whereused_latestrevision);
            }
            else {
                tvFilterName.setText(getString(R.string.revision_formatter,revision,tempModel
                        .getVersionName()));
                if (tempModel.isRevisionObsolete())
                    ivFilterIcon.setImageResource(R.drawable.ic_obsolete);
                else
                    ivFilterIcon.setImageResource(R.drawable.ic_whereused_revision);
            }

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            final BTWhereUsedVersions tempModel = (BTWhereUsedVersions) getChild(groupPosition,
                    childPosition);

            if(convertView == null){
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_where_used_version_filter_part, null);
            }
            final TextView tvFilterName = convertView.findViewById(R.id.tv_filter_name);
            final ImageView ivPart = convertView.findViewById(R.id.iv_part_thumbnail);
            final TextView tvPartNo = convertView.findViewById(R.id.tv_part_no);
            final ImageView ivFilterSelection = convertView.findViewById(R.id.iv_filter_selected);
            tvFilterName.setText(tempModel.getPartName());
            // The part number line is hidden when the value is null or empty, so rows without
            // numbers take less height.
            if(tempModel.getPartNumber() == null || tempModel.getPartNumber().isEmpty())
                tvPartNo.setVisibility(View.GONE);
            else{
                tvPartNo.setVisibility(View.VISIBLE);
                tvPartNo.setText(tempModel.getPartNumber());
            }
            // The second placeholder is filled with the literal "v", which gives for example base
            // + "/api/thumbnails/d/D1/v/V1/e/E1/p/P1/s/300x170?rejectEmpty=true".
            final String thumbnailURL = String.format(BTDocumentInfoPanelWhereUsedFragment.
                            getBaseUrl()+"/api/thumbnails/d/%s/%s/%s/e/%s/p/%s/s/300x170?rejectEmpty=true",
                    tempModel.getDocument().getId(),"v",tempModel.getVersion().getId(),
                    tempModel.getElementId(),tempModel.getPartId());
            // Picasso shows the default element image until the thumbnail loads, and keeps it if
            // the load fails.
            Picasso.with(getActivity()).load(thumbnailURL)
                    .placeholder(R.drawable.default_document_element).into(ivPart);

            // A child is checked only if its group is marked selected and both its version id and
            // part id equal the stored selection; null ids never match.
            if(versionFilterModels_.get(groupPosition).isSelected() &&
                    versionFilterSelectedId_ != null &&
                    versionFilterSelectedId_.equals(tempModel.getVersion().getId()) &&
                    versionFilterSelectedPartId_ != null &&
                    versionFilterSelectedPartId_.equals(tempModel.getPartId())){
                ivFilterSelection.setVisibility(View.VISIBLE);
            }
            else
                ivFilterSelection.setVisibility(View.INVISIBLE);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * One row per configuration key; each row shows a part icon and thumbnail, a nested list of
     * versions and a nested list of configuration values.
     */
    public class BTWhereUsedConfigurationFilterAdapter
            extends RecyclerView.Adapter<BTWhereUsedConfigurationFilterAdapter.ViewHolder> {

        private HashMap<BTWhereUsedConfigurationList, List<BTWhereUsedVersions>> configurationVersionMap;
        private ArrayList<BTWhereUsedConfigurationList> configurationList;
        private ArrayList<List<BTWhereUsedVersions>> versionList;

        public BTWhereUsedConfigurationFilterAdapter(HashMap<BTWhereUsedConfigurationList, List<BTWhereUsedVersions>> configurationVersionMap) {
            this.configurationVersionMap = configurationVersionMap;
            // Both lists are copied from the same unchanged map, so keySet and values iterate in
            // the same order and index i of one pairs with index i of the other.
            configurationList = new ArrayList<>(configurationVersionMap.keySet());
            versionList = new ArrayList<>(configurationVersionMap.values());
        }

        @Override
        public int getItemCount() {
            // Equal to the size of both lists built in the constructor.
            return configurationVersionMap.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            final View mView;
            public ListItemWhereUsedConfigurationHeaderBinding binding_;

            public ViewHolder(ListItemWhereUsedConfigurationHeaderBinding binding) {
                super(binding.getRoot());
                mView = binding.getRoot();
                binding_ = binding;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemWhereUsedConfigurationHeaderBinding binding =
                    ListItemWhereUsedConfigurationHeaderBinding
                            .inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new ViewHolder(binding);
        }

        @SuppressLint("StringFormatInvalid")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            boolean isVersionSelected = false;
            BTWhereUsedConfigurationList configurationObj = configurationList.get(position);
            List<BTWhereUsedVersions> versionObjs = versionList.get(position);

            // Removes duplicates using BTWhereUsedVersions equality, then refills the same list
            // object, so the map's value changes in place; for example [A, B, A] becomes two
            // entries, in HashSet order.
            HashSet<BTWhereUsedVersions> versionUniqueSet =
                    new HashSet<BTWhereUsedVersions>(versionObjs);
            versionObjs.clear();
            versionObjs.addAll(versionUniqueSet);

            // Parts choose between composite, surface and plain icons, with the configured variant
            // whenever the key has configurations; anything else gets an assembly icon.
            if(isPart_){
                if(isCompositePart_ && configurationObj.getConfigurations() != null){
                    holder.binding_.ivPart.setImageResource(R.drawable.ic_composite_part_button_configured);
                }
                else if(isCompositePart_ && configurationObj.getConfigurations() == null){
                    holder.binding_.ivPart.setImageResource(R.drawable.ic_toolbar_composite_part);
                }
                else if(isSurfacePart_ && configurationObj.getConfigurations() != null){
                    holder.binding_.ivPart.setImageResource(R.drawable.ic_surface_configured);
                }
                else if(isSurfacePart_ && configurationObj.getConfigurations() == null){
                    holder.binding_.ivPart.setImageResource(R.drawable.ic_surface);
                }
                else if(configurationObj.getConfigurations() != null){
                    holder.binding_.ivPart.setImageResource(R.drawable.ic_part_configured);
                }
                else
                    holder.binding_.ivPart.setImageResource(R.drawable.ic_part);
            } else{
                if(configurationObj.getConfigurations() != null)
                    holder.binding_.ivPart.setImageResource(R.drawable.ic_assembly_configured);
                else
                    holder.binding_.ivPart.setImageResource(R.drawable.element_assembly_icon);
            }

            // The name and thumbnail come from the first version, so each map value is expected to
            // hold at least one version.
            holder.binding_.tvPartName.setText(versionObjs.get(0).getPartName());
            String thumbnailURL;
            if(configurationObj.getConfigurations() != null) {
                // The configurations are combined by BTUtils into the string placed in the ac
                // segment of the thumbnail URL.
                String combinedConfiguration =
                        BTUtils.getConfigurationThumbnailFormatter(configurationObj.getConfigurations(),
                                false);
                thumbnailURL = String.format(BTDocumentInfoPanelWhereUsedFragment.getBaseUrl()
                                + THUMBNAIL_PATTERN_PART_CONFIGURATION,
                        versionObjs.get(0).getDocument().getId(),
                        versionObjs.get(0).getVersion().getId(),versionObjs.get(0).getElementId(),
                        combinedConfiguration);
            } else{
                thumbnailURL = String.format(BTDocumentInfoPanelWhereUsedFragment.getBaseUrl()+
                                THUMBNAIL_PATTERN_PART_CONFIGURATION_EMPTY,
                        versionObjs.get(0).getDocument().getId(),
                        versionObjs.get(0).getVersion().getId(),versionObjs.get(0).getElementId());
            }

            Picasso.with(getActivity())
                    .load(thumbnailURL)
                    .placeholder(R.drawable.default_document_element)
                    .into(holder.binding_.ivPartThumbnail);

            /**
             * Code to display the children versions for the configurations
             */
            BTVersionConfigurationVersionAdapter btVersionConfigurationVersionAdapter =
                    new BTVersionConfigurationVersionAdapter(versionObjs);
            holder.binding_.rvVersions.setAdapter(btVersionConfigurationVersionAdapter);

            // Builds the nested list that shows this key's configuration values, one row each, in
            // a vertical layout.
            BTWhereUsedConfigurationAdapter btWhereUsedConfigurationAdapter =
                    new BTWhereUsedConfigurationAdapter(configurationObj.getConfigurations());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            holder.binding_.rvConfiguration.setLayoutManager(layoutManager);
            holder.binding_.rvConfiguration.setAdapter(btWhereUsedConfigurationAdapter);
            // Concatenates id, name and display value of each configuration with no separators,
            // for example id "c1", name "Size", value "10" gives "c1Size10"; with no
            // configurations the key is the empty string.
            StringBuilder sb = new StringBuilder();
            if(configurationObj.getConfigurations() != null){
                for(BTWhereUsedConfiguration whereUsedConfiguration : configurationObj.getConfigurations()){
                    sb.append(whereUsedConfiguration.getId()).append(whereUsedConfiguration
                            .getName()).append(whereUsedConfiguration.getDisplayValue());
                }
            }
            // Compared case-insensitively with the stored selection; selectedConfiguration_ must
            // be set before binding because equalsIgnoreCase is called on it.
            boolean isConfigurationSelected =
                    selectedConfiguration_.equalsIgnoreCase(sb.toString());
            // TextUtils.equals tolerates null, so a null selectedVersionId_ simply matches no
            // version.
            for(BTWhereUsedVersions btWhereUsedVersion : versionObjs){
                if(TextUtils.equals(selectedVersionId_,btWhereUsedVersion.getVersion().getId())){
                    isVersionSelected = true;
                    break;
                }
            }
            // The checkmark needs a matching configuration key and a matching version, and never
            // shows while the workspace flag is set.
            if(isConfigurationSelected && !isWorkspace_ && isVersionSelected) {
                holder.binding_.ivFilterSelected.setVisibility(View.VISIBLE);
                selectedConfigurationModel_ = configurationObj;
            } else{
                holder.binding_.ivFilterSelected.setVisibility(View.INVISIBLE);
            }
            // Captured as a local so the click listener sends the same key that was compared when
            // this row was bound.
            String configuration = sb.toString();
            // A tap clears the workspace flag, stores this row's key, model and deduplicated
            // versions, posts them as a configuration selection and leaves the screen.
            holder.binding_.clConfigDetails.setOnClickListener(view -> {
                isWorkspace_ = false;
                selectedConfiguration_ = configuration;
                selectedConfigurationModel_ = configurationObj;
                selectedConfigurationVersions_ = versionObjs;
                BTApplication.bus.post(new WhereUsedFilterSelectionEvent
                        (selectedConfigurationModel_, selectedConfigurationVersions_,
                                FILTER_TYPE_CONFIGURATION));
                getFragmentManager().popBackStackImmediate();
            });
        }
    }

    /**
     * Shows the versions nested under one configuration row, using the same revision rules as the
     * version filter group rows but without an obsolete icon.
     */
    public class BTVersionConfigurationVersionAdapter
            extends RecyclerView.Adapter<BTVersionConfigurationVersionAdapter.ViewHolder> {

        private final List<BTWhereUsedVersions> versions;

        public BTVersionConfigurationVersionAdapter(List<BTWhereUsedVersions> versions) {
            this.versions = versions;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            final View mView;
            public ListItemWhereUsedConfigurationFilterVersionsBinding binding_;

            public ViewHolder(ListItemWhereUsedConfigurationFilterVersionsBinding binding) {
                super(binding.getRoot());
                mView = binding.getRoot();
                binding_ = binding;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemWhereUsedConfigurationFilterVersionsBinding binding =
                    ListItemWhereUsedConfigurationFilterVersionsBinding
                            .inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BTWhereUsedVersions whereUsedVersion = versions.get(position);

            holder.binding_.tvVersionName.setText(whereUsedVersion.getVersion().getName());
            // A null revision shows only the version name; "0" shows the latest revision icon; any
            // other value puts the revision into the label through revision_formatter.
            String revision = whereUsedVersion.getRevision();
            if(revision == null){
                holder.binding_.ivVersion.setImageResource(R.drawable.ic_whereused_version);
            }
            else if(revision.equals("0")){
                holder.binding_.ivVersion.setImageResource(R.drawable.ic_whereused_latestrevision);
            }
            else {
                String status = getString(R.string.revision_formatter,revision,whereUsedVersion.getVersion().getName());
                holder.binding_.tvVersionName.setText(status);
                holder.binding_.ivVersion.setImageResource(R.drawable.ic_whereused_revision);
            }
        }

        @Override
        public int getItemCount() {
            return versions.size();
        }
    }

    /**
     * Sets the concatenated configuration key that a configuration row must match, ignoring case,
     * to show its checkmark.
     */
    public void setSelectedConfiguration(String configuration){
        selectedConfiguration_ = configuration;
    }

    /**
     * While true, no configuration row shows a checkmark; tapping any configuration row sets it
     * back to false.
     */
    public void setIsWorkspace(boolean isWorkspace){
        isWorkspace_ = isWorkspace;
    }

    /**
     * Sets the version id compared against each configuration row's versions when deciding the
     * checkmark.
     */
    public void setCurrentVersionId(String versionId){
        selectedVersionId_ = versionId;
    }
}
