/*
 * Shows where a selected part or assembly is used. Either setDocumentDescriptor overload works out
 * the document, element, version-or-workspace, part and configuration state, then
 * getWhereUsedDetails posts the request. Its callback rebuilds the version filter and
 * configuration row once per isInitial cycle, then refreshes the breadcrumbs and the result list.
 * Tapping a result stores it as assemblyNavigationStackItem and queries that assembly, while
 * tapping a breadcrumb trims the stack. Picker fragments send choices back over the event bus as
 * WhereUsedFilterSelectionEvent, which updates the current ids and queries again; both overloads
 * do nothing until the view binding exists.
 */
package com.ixbetor.app.fragments.docinfopanel;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.docinfopanel.BTWhereUsedAssemblyAdapter;
import com.ixbetor.app.adapters.docinfopanel.BTWhereUsedAssemblyTreeNavigationAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.configuration.BTBooleanConfigurationParameter;
import com.ixbetor.app.configuration.BTConfigurationParameter;
import com.ixbetor.app.configuration.BTConfigurationSummary;
import com.ixbetor.app.configuration.BTEnumConfigurationParameter;
import com.ixbetor.app.configuration.BTQuantityConfigurationParameter;
import com.ixbetor.app.configuration.BTStringConfigurationParameter;
import com.ixbetor.app.events.WhereUsedFilterSelectionEvent;
import com.ixbetor.app.fragments.BTDocumentInfoPanelFragment;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTExpandableNode;
import com.ixbetor.app.models.assembly.BTParametricPartStudioNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.models.singletons.BTVersionFilterModel;
import com.ixbetor.app.models.singletons.BTWhereUsedConfigurationList;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTErrorMessage;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTMetadataStateType;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTWhereUsedConfiguration;
import com.ixbetor.app.rest.data.BTWhereUsedItems;
import com.ixbetor.app.rest.data.BTWhereUsedResponse;
import com.ixbetor.app.rest.data.BTWhereUsedVersions;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.data.SearchHit;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTElementRevisionReferences;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterEnum;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterString;
import com.ixbetor.serialize.bsedit.BTMEnumOption;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueString;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentBtdocumentInfoPanelWhereUsedBinding;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements both adapter listener interfaces, so result rows call onResultItemClick and
 * breadcrumb rows call onNavigationItemClick on this fragment; the adapters receive this fragment
 * as their listener when they are built in onCreateView, setAssemblyListData and
 * updateAssemblyNavStackView.
 */
public class BTDocumentInfoPanelWhereUsedFragment extends BTDocumentInfoPanelBaseFragment implements BTWhereUsedAssemblyAdapter.onResultItemClickListener, BTWhereUsedAssemblyTreeNavigationAdapter.onNavigationItemClickListener {
    /**
     * Result filter choices: each constant pairs a string resource for the label, a drawable for
     * the icon and an id equal to its ordinal (0, 1, 2). The id is what getWhereUsedDetails sends
     * as resultFilterId, and the static lookups index values() with it, so the ids and the
     * declaration order must stay in step.
     */
    public enum ResultFilter {
        LATEST_REVISION (R.string.latest_revision, R.drawable.ic_whereused_latestrevision, 0),
        ALL_REVISIONS   (R.string.all_revision, R.drawable.ic_whereused_revision, 1),
        ALL_VERSIONS    (R.string.all_version, R.drawable.ic_whereused_version, 2);

        /**
         * Number of constants, 3 with the current declarations; it is a mutable static field, not
         * a constant.
         */
        public static int ENUM_SIZE = ResultFilter.values().length;
        /**
         * value holds the string resource id of the label, icon holds a drawable resource id, and
         * resultFilterId holds the position that the static lookups use.
         */
        private final int value, icon, resultFilterId;

        ResultFilter(int value, int icon, int resultFilterId) {
            this.value = value;
            this.icon = icon;
            this.resultFilterId = resultFilterId;
        }

        public int getValue() {
            return value;
        }

        /**
         * Indexes values() by the id, which works only because each id equals its ordinal. For
         * example, id 1 returns the ALL_REVISIONS label resource, and an id outside 0 to 2 throws
         * ArrayIndexOutOfBoundsException. updateSelectedResultFilter turns the result into text
         * with getString.
         */
        public static int getFilterName(int resultFilterId) {
            return values()[resultFilterId].getValue();
        }
        /**
         * Same ordinal lookup as getFilterName, returning the drawable that setResultFilter shows
         * next to the filter label.
         */
        public static int getFilterIcon(int resultFilterId) {
            return values()[resultFilterId].getIcon();
        }
        public int getIcon() {
            return icon;
        }

        public int getResultFilterId() { return resultFilterId; }
    }

    /**
     * Markers placed in thumbnail URLs between the document id and the version or workspace id.
     * They are also compared with a search hit's version-or-workspace value and with vwIdentifer_
     * to choose between version and workspace mode.
     */
    public static final String VERSION_IDENTIFIER = "v";
    public static final String WORKSPACE_IDENTIFIER = "w";
    /**
     * Keys for onSaveInstanceState and the restore branch of onCreateView. PART_ID and
     * PART_ID_CURRENT both store partIdCurrent, and the restore reads PART_ID_CURRENT last, so
     * that value wins.
     */
    public static final String PART_ID= "part_id";
    public static final String WORKSPACE_ID= "workspace_id";
    public static final String VERSION_ID= "version_id";
    public static final String ELEMENT_ID= "element_id";
    public static final String DOCUMENT_ID= "document_id";
    public static final String RESULT_FILTER_ID= "result_filter_id";
    public static final String IS_INFO_PANEL_EXPANDED = "is_info_panel_expanded";
    /**
     * Configuration thumbnail URL, filled in order with the document id, version id, element id
     * and the configuration string from BTUtils. It always uses a version path, so callers pass
     * versionIdCurrent.
     */
    private static final String THUMBNAIL_PATTERN_PART_CONFIGURATION = "/api/thumbnails/d/%s/v/%s/e/%s/ac/%s/s/300x170?requireConfigMatch=true";
    /**
     * Part thumbnail URL with five slots: document id, the v or w marker, the matching version or
     * workspace id, element id and part id. With document d1, marker w, workspace w1, element e1
     * and part p1 the path becomes /api/thumbnails/d/d1/w/w1/e/e1/p/p1/s/300x170?rejectEmpty=true,
     * prefixed by getBaseUrl().
     */
    public static final String THUMBNAIL_PATTERN_PART = "/api/thumbnails/d/%s/%s/%s/e/%s/p/%s/s/300x170?rejectEmpty=true";
    /**
     * Element thumbnail URL for a workspace, filled with the document id, marker, workspace id and
     * element id; used for unconfigured assemblies in workspace mode.
     */
    public static final String THUMBNAIL_PATTERN_WORKSPACE = "/api/thumbnails/d/%s/%s/%s/e/%s/s/300x170?rejectEmpty=true";
    /**
     * Element thumbnail URL for a version, with the same four slots as the workspace pattern; used
     * for unconfigured assemblies in version mode.
     */
    public static final String THUMBNAIL_PATTERN_VERSION = "/api/thumbnails/d/%s/%s/%s/e/%s/s/300x170";
    private static final String PART_ID_CURRENT = "part_id_current";
    public static final String TAG = BTDocumentInfoPanelWhereUsedFragment.class.getSimpleName();

    /**
     * Saved-state keys used only between onSaveInstanceState and the restore branch of
     * onCreateView; the argument bundle built by getInstance uses its own literal keys.
     */
    private static final String SELECTED_CONFIGURATION_MODEL = "configuration_model";
    private static final String DOCUMENT_DESCRIPTOR = "document_Descriptor";
    private static final String IS_WHERE_USED_WORKSPACE = "is_whereused_workspace";
    private static final String IS_COMPOSITE_PART = "is_composite_part";
    private static final String IS_SURFACE_PART = "is_surface_part";
    private static final String IS_VIEW_ONLY = "is_view_only";
    private static final String V_W_IDENTIFIER = "vw_identifier";
    private static final String ASSEMBLY_TREE_NAV_STACK = "assembly_nav_stack";
    private static final String VERSION_ID_CURRENT = "version_id_current";
    private static final String SELECTED_PART = "selelcted_part";
    private static final String IS_PART = "is_part";
    private static final String CURRENT_WORKSPACE_MODEL = "current_workspace";
    private static final String GLOBALTREE_RESPONSE = "global_tree_response";
    private static final String RESULT_FILTER_SELECTION = "result_filter_selection";
    private static final String VERSION_LIST_ALL = "version_list_all";
    private static final String IS_CONFIGURATION = "is_configuration";
    private static final String IS_PART_NUMBER_VISIBLE = "is_part_number_visible";
    private static final String IS_IN_DOCUMENT_ACTIVITY = "is_in_document_screen";

    /**
     * View binding; null before onCreateView and after onDestroyView. isViewCreated, both
     * setDocumentDescriptor overloads, disableNavigationStackView and the request callbacks test
     * it, so that work arriving without a view is skipped.
     */
    private FragmentBtdocumentInfoPanelWhereUsedBinding binding_;

    /**
     * Result list adapter; it is built around whereUsedResponseList_, so refilling that list and
     * notifying the adapter updates the rows.
     */
    private BTWhereUsedAssemblyAdapter btWhereUsedAssemblyAdapter;

    /**
     * Search context for the global-search entry point. When not in the document screen,
     * getWhereUsedDetails reads the element id from its current hit and the document id from its
     * id. It is saved and restored as a whole.
     */
    private BTGlobalTreeResponse globalTreeResponse = new BTGlobalTreeResponse();
    /**
     * The result item the user drilled into, or null at the top level. When set,
     * getWhereUsedDetails queries this item's document, element and version or workspace instead
     * of the subject's; change it through setAssemblyNavigationStackItem so that
     * isWhereusedSubResults_ follows it.
     */
    private BTWhereUsedItems assemblyNavigationStackItem = null;
    private BTDocumentInfoWhereUsedFilterFragment filterFragment_;
    /**
     * Signature of the shown configuration: each entry's id, name and display value appended in
     * order. setConfigurationDetails rebuilds it and the configuration picker receives it.
     * resetValues sets it to null, and it stays null until setConfigurationDetails runs again.
     */
    private StringBuilder selectedConfiguration_ = new StringBuilder();
    /**
     * String of format "w" or "v"
     * Indicates whether the workspace or version state is being shown.
     */
    private String vwIdentifer_ = WORKSPACE_IDENTIFIER;
    /**
     * Current query subject. When workSpaceIdCurrent is non-empty, getWhereUsedDetails sends empty
     * version and part ids; for that reason the version branches of setDocumentDescriptor set the
     * workspace id to an empty string.
     */
    private String workSpaceIdCurrent;
    private String versionIdCurrent;
    private String partIdCurrent;
    private BTWorkspaceInfo currentWorkspace_;
    /**
     * ResultFilter id of the active result filter. It starts at 0, but onCreateView and
     * resetValues set it to ALL_VERSIONS (2).
     */
    private int resultFilterIdCurrent = 0;
    private boolean isMesh_;
    private boolean isViewOnly_;

    /**
     * Horizontal adapter for the configuration chips, created on the first setConfigurationDetails
     * call and handed each new list afterwards.
     */
    private BTWhereUsedConfigurationAdapter btWhereUsedConfigurationAdapter_;
    /**
     * Group index into versionFilterModels_ and index into that group's version list for the
     * chosen entry. The version and configuration selections set them;
     * updateUIAfterFilterSelection and setSpannableMsgToView read them.
     */
    private int versionGroupSelectedIndex_;
    private int versionSelectedIndex_;
    private String documentId_;
    private String elementId_;

    /**
     * Versions offered by the version picker: the de-duplicated versions of the last initial
     * response. setConfigurationDetails may replace them with the versions of the matching
     * configuration group.
     */
    private List<BTWhereUsedVersions> wuVersionOrWorkspaceFilter_ = new ArrayList<>();
    private boolean isWhereUsedWorkspace_;
    /**
     * Backing list shared with btWhereUsedAssemblyAdapter; setAssemblyListData refills it in place
     * rather than replacing it.
     */
    private List<BTWhereUsedItems> whereUsedResponseList_;
    /**
     * Breadcrumb stack of opened result items, oldest first. onNavigationItemClick trims it, and
     * updateAssemblyNavStackView pushes to it or clears it.
     */
    private List<BTWhereUsedItems> assemblyTreeNavStackList;
    /**
     * Follows assemblyNavigationStackItem != null whenever the item is set through
     * setAssemblyNavigationStackItem; the restore in onCreateView assigns the item directly and
     * leaves this flag unchanged. setAssemblyListData uses the flag to keep the previous level's
     * rows when a deeper level has none.
     */
    private boolean isWhereusedSubResults_;
    /**
     * When true, the next successful response rebuilds the version filter and the configuration
     * row, and then the flag is cleared. It is set again whenever the subject or the result filter
     * changes. getWhereUsedDetails also reads it to choose how the configuration string is
     * formatted.
     */
    private boolean isInitial;
    private boolean isSearchVisible_;

    private BTWhereUsedAssemblyTreeNavigationAdapter btWhereUsedAssemblyTreeNavigationAdapter_;
    /**
     * Current search listener, kept so that updateAssemblyNavStackView can remove it before adding
     * a new one.
     */
    private TextWatcher searchTextWatcher_;
    /**
     * Version picker model, built on first use from wuVersionOrWorkspaceFilter_ and then reused.
     * The configuration and version selections replace it, and resetValues clears it.
     */
    private List<BTVersionFilterModel> versionFilterModels_;
    /**
     * Every version from the last initial response, before de-duplication.
     * createConfigurationFilterModel and createVersionFilterModel group it and
     * setConfigurationDetails dereferences it, so it must be non-null before those run.
     */
    private List<BTWhereUsedVersions> versionListAll_;
    /**
     * Configuration entries used for thumbnails, request strings and the chips row; null or empty
     * means no configuration is selected.
     */
    private List<BTWhereUsedConfiguration> selectedConfigurationModel_;
    /**
     * Version whose name and icon are shown, set by updateVersionIconAndNameOnUI; home navigation
     * and the version picker read its id.
     */
    private BTWhereUsedVersions selectedVersion_;
    /**
     * Configuration picker model, mapping each distinct configuration to the versions that use it;
     * built by createConfigurationFilterModel.
     */
    private HashMap<BTWhereUsedConfigurationList, List<BTWhereUsedVersions>> configurationFilterModels_;
    private transient BTListItem selectedPart_;
    /**
     * Part type flags read by setPartIcon, setPartThumbnailIcon and the configuration picker;
     * isPart_ false means the subject is an assembly.
     */
    private boolean isPart_;
    private boolean isCompositePart_;
    private boolean isSurfacePart_;
    /**
     * Descriptor of the open document; the document-screen path reads its default workspace and
     * its default element id.
     */
    protected BTDocumentDescriptor documentDescriptor_;
    private boolean isConfiguration_;
    private boolean isInDocumentActivity_;
    private String resultFilterSelection_;

    /**
     * Creates both shared lists up front so the adapters and the stack logic never see null lists.
     * It starts with isInitial set so that the first response builds the filters.
     */
    public BTDocumentInfoPanelWhereUsedFragment() {
        whereUsedResponseList_ = new ArrayList<>();
        assemblyTreeNavStackList = new ArrayList<>();
        isInitial = true;
    }

    @Override
    public boolean isViewCreated() {
        // The view counts as created only while the binding and its root container both exist.
        return binding_ != null && binding_.whereUsedInfoPanelContainer != null;
    }

    public BTListItem getSelectedItem() {
        return selectedPart_;
    }

    /**
     * Factory that stores three flags in the argument bundle under literal keys. onCreateView
     * reads is_in_document and is_composite_part from this bundle and dereferences getArguments(),
     * so the fragment needs arguments such as these.
     */
    public static BTDocumentInfoPanelWhereUsedFragment getInstance(boolean inDocumentActivity,boolean is_part, boolean is_composite)
    {
        Bundle argument = new Bundle();
        argument.putBoolean("is_in_document", inDocumentActivity);
        argument.putBoolean("is_part", is_part);
        argument.putBoolean("is_composite_part", is_composite);
        BTDocumentInfoPanelWhereUsedFragment whereUsedFragment = new BTDocumentInfoPanelWhereUsedFragment();
        whereUsedFragment.setArguments(argument);
        return whereUsedFragment;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and one-time setup run only when no binding exists. onDestroyView clears the
        // binding, so a recreated view goes through this block again; setUpListener below runs on
        // every call.
        if (binding_ == null) {
            binding_ = FragmentBtdocumentInfoPanelWhereUsedBinding.inflate(inflater, container, false);

            LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding_.rvAssemblyTree.setLayoutManager(layoutmanager);

            // The version selector starts disabled until setWorkspaceVersionFilter finds a usable
            // choice.
            binding_.ivWhereusedVwExpandFilter.setVisibility(View.GONE);
            binding_.rlWhereusedVw.setClickable(false);

            isInDocumentActivity_ = getArguments().getBoolean("is_in_document", false);
            isCompositePart_ = getArguments().getBoolean(IS_COMPOSITE_PART, false);

            // The adapter is given whereUsedResponseList_ itself, so later in-place changes to
            // that list reach it.
            btWhereUsedAssemblyAdapter = new BTWhereUsedAssemblyAdapter(getActivity(), whereUsedResponseList_, this, isInDocumentActivity_);
            binding_.rvAssemblyTree.setAdapter(btWhereUsedAssemblyAdapter);

            // Restore path: reads back every field saved by onSaveInstanceState, then re-runs the
            // matching entry point so that a fresh request is issued.
            if (savedInstanceState != null) {
                // Forces the first response after a restore to rebuild the filters, since the
                // version and configuration picker models are not saved.
                isInitial = true;
                partIdCurrent = savedInstanceState.getString(PART_ID);
                workSpaceIdCurrent = savedInstanceState.getString(WORKSPACE_ID);
                versionIdCurrent = savedInstanceState.getString(VERSION_ID);
                documentId_ = savedInstanceState.getString(DOCUMENT_ID);
                elementId_ = savedInstanceState.getString(ELEMENT_ID);
                resultFilterIdCurrent = savedInstanceState.getInt(RESULT_FILTER_ID);
                isConfiguration_ = savedInstanceState.getBoolean(IS_CONFIGURATION);
                selectedConfigurationModel_ = (List<BTWhereUsedConfiguration>) savedInstanceState.getSerializable(SELECTED_CONFIGURATION_MODEL);
                isPart_= savedInstanceState.getBoolean(IS_PART);
                isInDocumentActivity_ = savedInstanceState.getBoolean(IS_IN_DOCUMENT_ACTIVITY);
                documentDescriptor_= (BTDocumentDescriptor) savedInstanceState.getSerializable(DOCUMENT_DESCRIPTOR);
                isWhereUsedWorkspace_ = savedInstanceState.getBoolean(IS_WHERE_USED_WORKSPACE);
                isCompositePart_ = savedInstanceState.getBoolean(IS_COMPOSITE_PART);
                isSurfacePart_ = savedInstanceState.getBoolean(IS_SURFACE_PART);
                isViewOnly_ = savedInstanceState.getBoolean(IS_VIEW_ONLY);
                vwIdentifer_ = savedInstanceState.getString(V_W_IDENTIFIER);
                partIdCurrent = savedInstanceState.getString(PART_ID_CURRENT);
                assemblyNavigationStackItem = (BTWhereUsedItems) savedInstanceState.getSerializable(ASSEMBLY_TREE_NAV_STACK);
                versionIdCurrent = savedInstanceState.getString(VERSION_ID_CURRENT);
                selectedPart_ = (BTListItem) savedInstanceState.getSerializable(SELECTED_PART);
                currentWorkspace_ = (BTWorkspaceInfo) savedInstanceState.getSerializable(CURRENT_WORKSPACE_MODEL);
                resultFilterSelection_ = savedInstanceState.getString(RESULT_FILTER_SELECTION);
                versionListAll_ = (List<BTWhereUsedVersions>) savedInstanceState.getSerializable(VERSION_LIST_ALL);

                // Reopens the info panel if it was expanded. The host fragment sits in
                // info_panel_view on tablets and in document_info_panel_container on phones, and
                // expandInfoPanel is called only when a BTDocumentInfoPanelFragment is found
                // there.
                if(savedInstanceState.getBoolean(IS_INFO_PANEL_EXPANDED)) {
                    if (getResources().getBoolean(R.bool.isTablet)) {
                        FragmentManager fragmentManager = getFragmentManager();
                        if (fragmentManager.findFragmentById(R.id.info_panel_view) instanceof BTDocumentInfoPanelFragment) {
                            ((BTDocumentInfoPanelFragment) fragmentManager.findFragmentById(R.id.info_panel_view)).expandInfoPanel();
                        }
                    } else {
                        FragmentManager fragmentManager = getFragmentManager();
                        if (fragmentManager.findFragmentById(R.id.document_info_panel_container) instanceof BTDocumentInfoPanelFragment) {
                            ((BTDocumentInfoPanelFragment) fragmentManager.findFragmentById(R.id.document_info_panel_container)).expandInfoPanel();
                        }
                    }
                }

                // The document-screen restore replays setDocumentDescriptor with the saved values,
                // which recomputes the ids and issues the request. createViewCallback is cleared
                // so that onResume does not also run it.
                if (isInDocumentActivity_) {
                    setDocumentDescriptor(documentDescriptor_, selectedPart_, elementId_, documentId_, workSpaceIdCurrent,
                            currentWorkspace_, isViewOnly_, isPart_);
                    createViewCallback = null;
                } else {
                    // The search restore brings back the search context and queries again only
                    // when it has a current hit.
                    globalTreeResponse = (BTGlobalTreeResponse) savedInstanceState.getSerializable(GLOBALTREE_RESPONSE);
                    if (globalTreeResponse.getCurrentSearchHit() != null) {
                        getWhereUsedDetails(resultFilterIdCurrent, versionIdCurrent, workSpaceIdCurrent, partIdCurrent);
                    }
                }
                // Restores the saved View visibility constant of the part number directly.
                binding_.tvPartnumber.setVisibility(savedInstanceState.getInt(IS_PART_NUMBER_VISIBLE));
            } else {
                // Fresh creation starts with the All Versions filter (id 2) and shows its label
                // and icon.
                resultFilterIdCurrent = ResultFilter.ALL_VERSIONS.getResultFilterId();
                resultFilterSelection_ = getString(ResultFilter.ALL_VERSIONS.getValue());
                setResultFilter();
                // Derives the part type flags from the selected item when one is already set. A
                // BTPartInstanceNode is classified by its feature icon, checking only the
                // unconfigured icons here.
                if (selectedPart_ != null) {
                    if (selectedPart_ instanceof BTPartModel) {
                        isCompositePart_ = ((BTPartModel) selectedPart_).getPartDisplayData().isComposite();
                        isSurfacePart_ = ((BTPartModel) selectedPart_).getPartDisplayData().getIsSheet();
                        isMesh_ = ((BTPartModel) selectedPart_).containsMesh();
                    } else if (selectedPart_ instanceof BTPartInstanceNode) {
                        isCompositePart_ = ((BTPartInstanceNode) selectedPart_).getFeatureIcon() == (R.drawable.ic_toolbar_composite_part);
                        isSurfacePart_ = ((BTPartInstanceNode) selectedPart_).getFeatureIcon() == (R.drawable.ic_surface);
                        isMesh_ = ((BTPartInstanceNode) selectedPart_).containsMesh();
                    }
                }
            }
            // Header icon precedence: composite, then surface, then mesh, then plain part;
            // anything that is not a part gets the assembly icon. setPartIcon later swaps in
            // configured variants.
            if (isPart_) {
                if (isCompositePart_) {
                    binding_.ivPart.setImageResource(R.drawable.ic_toolbar_composite_part);
                } else if (isSurfacePart_) {
                    binding_.ivPart.setImageResource(R.drawable.ic_surface);
                } else if (isMesh_){
                    binding_.ivPart.setImageResource(R.drawable.ic_part_mesh);
                } else {
                    binding_.ivPart.setImageResource(R.drawable.ic_part);
                }
            } else {
                binding_.ivPart.setImageResource(R.drawable.element_assembly_icon);
            }
        }
        // Listeners are attached on every onCreateView call, also when the binding was reused.
        setUpListener();
        return binding_.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // One-shot: the host's callback runs on the first resume after the view is created and is
        // then cleared.
        if (createViewCallback != null) {
            createViewCallback.onInfoViewCreated();
            createViewCallback = null;
        }
    }

    /**
     * Host callback contract. The default onInfoViewCreated forwards to onWhereUsedViewCreated, so
     * a host only implements the where-used method.
     */
    public interface OnCreateViewCallback extends BTDocumentInfoPanelOnCreateViewCallback {
        void onWhereUsedViewCreated();

        default void onInfoViewCreated() {
            onWhereUsedViewCreated();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Filter picker results arrive as bus events, so they are received only between onStart
        // and onStop; a selection posted while the fragment is stopped does not reach it.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    /**
     * The icon comes from resultFilterIdCurrent and the text from resultFilterSelection_, so
     * callers update both fields before calling this.
     */
    private void setResultFilter() {
        binding_.ivWhereusedResultFilter.setImageResource(ResultFilter.getFilterIcon(resultFilterIdCurrent));
        binding_.tvWhereusedResultFilter.setText(resultFilterSelection_);
    }

    /**
     * Builds the version selector from a response. The full list is copied to versionListAll_
     * first. The response's own list is then de-duplicated in place through a HashSet, which loses
     * the order, and copied into wuVersionOrWorkspaceFilter_. No versions disables the selector
     * and several enable it; a single version enables it only when its configuration matches the
     * response's default configuration.
     */
    private void setWorkspaceVersionFilter(BTWhereUsedResponse mWhereUsedResponse) {
        List<BTWhereUsedVersions> wuVersionsList = mWhereUsedResponse.getVersions();
        // Copied before de-duplication, so versionListAll_ keeps repeated entries for the
        // configuration grouping.
        versionListAll_ = new ArrayList<>(wuVersionsList);
        if (!wuVersionsList.isEmpty()) {
            Set<BTWhereUsedVersions> uniqueVersions = new HashSet<>(wuVersionsList);
            wuVersionsList.clear();
            wuVersionsList.addAll(uniqueVersions);
        }
        wuVersionOrWorkspaceFilter_.clear();
        wuVersionOrWorkspaceFilter_.addAll(wuVersionsList);
        List<BTWhereUsedConfiguration> configurationList = null;
        if (wuVersionOrWorkspaceFilter_.isEmpty()) {
            binding_.ivWhereusedVwExpandFilter.setVisibility(View.GONE);
            binding_.rlWhereusedVw.setClickable(false);
        } else if (wuVersionOrWorkspaceFilter_.size() == 1) {
            // Single-version case: both builders append id, name and display value for each
            // configuration entry. A default of one entry with id A, name Size and display Small
            // gives ASizeSmall. If the chosen configuration gives ASizeLarge, the strings differ
            // and the selector stays disabled.
            StringBuilder sbDefaultConfigName = new StringBuilder();
            StringBuilder sbConfigurationName = new StringBuilder();
            List<BTWhereUsedConfiguration> defaultConfigList= mWhereUsedResponse.getDefaultConfig();
            if (defaultConfigList != null && defaultConfigList.size() > 0) {
                for (BTWhereUsedConfiguration configuration : defaultConfigList) {
                    sbDefaultConfigName.append(configuration.getId()).append(configuration.getName()).append(configuration.getDisplayValue());
                }
            }
            // Looks for the entry whose part name matches the header and whose version id matches
            // selectedVersion_. With no selectedVersion_, nothing matches and configurationList
            // stays null.
            for (BTWhereUsedVersions btWhereUsedVersions : versionListAll_) {
                if (TextUtils.equals(btWhereUsedVersions.getPartName(), binding_.tvPartName.getText().toString())) {
                    if (selectedVersion_ != null && selectedVersion_.getVersion().getId().equals(btWhereUsedVersions.getVersion().getId())) {
                        configurationList = btWhereUsedVersions.getConfiguration();
                        selectedConfigurationModel_ = configurationList;
                        // A matched version without a configuration makes the subject count as
                        // unconfigured.
                        if (selectedConfigurationModel_ == null) {
                            isConfiguration_ = false;
                        }
                        break;
                    }
                }
            }
            // Falls back to the configuration of the only remaining version, but only when no
            // configuration was selected before.
            if (configurationList == null || configurationList.isEmpty()) {
                if (selectedConfigurationModel_ == null || selectedConfigurationModel_.isEmpty()) {
                    configurationList = wuVersionOrWorkspaceFilter_.get(0).getConfiguration();
                }
            }
            if (configurationList != null && configurationList.size() > 0) {
                for (BTWhereUsedConfiguration configuration : configurationList) {
                    sbConfigurationName.append(configuration.getId()).append(configuration.getName()).append(configuration.getDisplayValue());
                }
                // Sends the configuration to the chips row only in version mode; in workspace mode
                // the row is left to the default-configuration call made by the response callback.
                if (!isWhereUsedWorkspace_) {
                    setConfigurationDetails(configurationList);
                }
            }
            if (!sbDefaultConfigName.toString().equals(sbConfigurationName.toString())) {
                binding_.ivWhereusedVwExpandFilter.setVisibility(View.GONE);
                binding_.rlWhereusedVw.setClickable(false);
            } else {
                binding_.ivWhereusedVwExpandFilter.setVisibility(View.VISIBLE);
                binding_.rlWhereusedVw.setClickable(true);
            }
        } else {
            binding_.ivWhereusedVwExpandFilter.setVisibility(View.VISIBLE);
            binding_.rlWhereusedVw.setClickable(true);
        }
        // Shows the name and icon of the version matching versionIdCurrent. If several
        // de-duplicated entries share that id, the last one processed sets selectedVersion_.
        if (!TextUtils.isEmpty(versionIdCurrent)) {
            for (BTWhereUsedVersions versions : wuVersionsList) {
                if (versions.getVersion().getId().equals(versionIdCurrent)) {
                    updateVersionIconAndNameOnUI(versions);
                }
            }
        }
    }

    /**
     * Set the Icon for the top level of the where used result and the breadcrumbs based
     * on whether the part is configured or not.
     * @param isConfigured whether the configured variant of the icon is shown
     * @param imageView the view receiving the icon
     */
    private void setPartIcon(boolean isConfigured, ImageView imageView) {
        // Checks run in order: composite, surface, mesh, then plain part, each with its configured
        // or plain drawable. The flags do not exclude one another, so a part marked both composite
        // and surface shows the composite icon.
        if (isPart_) {
            if (isCompositePart_ && isConfigured) {
                imageView.setImageResource(R.drawable.ic_composite_part_button_configured);
            } else if (isCompositePart_ && !isConfigured) {
                imageView.setImageResource(R.drawable.ic_toolbar_composite_part);
            } else if (isSurfacePart_ && isConfigured) {
                imageView.setImageResource(R.drawable.ic_surface_configured);
            } else if (isSurfacePart_ && !isConfigured) {
                imageView.setImageResource(R.drawable.ic_surface);
            } else if (isMesh_ && isConfigured) {
                imageView.setImageResource(R.drawable.ic_part_mesh_configured);
            } else if (isMesh_ && !isConfigured) {
                imageView.setImageResource(R.drawable.ic_part_mesh);
            } else if (isConfigured) {
                imageView.setImageResource(R.drawable.ic_part_configured);
            } else {
                imageView.setImageResource(R.drawable.ic_part);
            }
        } else {
            if (isConfigured) {
                imageView.setImageResource(R.drawable.ic_assembly_configured);
            } else {
                imageView.setImageResource(R.drawable.element_assembly_icon);
            }
        }
    }

    // Reset values
    public void resetValues() {
        // Returns the fragment to its defaults between subjects: every flag false, the
        // configuration and version selections cleared, and the result filter back to All
        // Versions. The ids, the breadcrumb stack and the loaded lists are left alone. It calls
        // getString and setResultFilter, so the fragment must be attached and its view created.
        isInitial = true;
        isConfiguration_ = false;
        isCompositePart_ = false;
        isSurfacePart_ = false;
        isMesh_ = false;
        isPart_ = false;
        isViewOnly_ = false;
        isWhereusedSubResults_ = false;
        isSearchVisible_ = false;
        isInDocumentActivity_ = false;
        isWhereUsedWorkspace_ = false;
        selectedConfigurationModel_ = null;
        selectedConfiguration_ = null;
        selectedVersion_ = null;
        versionIdCurrent = null;
        versionFilterModels_ = null;
        configurationFilterModels_ = null;
        resultFilterIdCurrent = ResultFilter.ALL_VERSIONS.getResultFilterId();
        resultFilterSelection_ = getString(ResultFilter.ALL_VERSIONS.getValue());
        setResultFilter();
    }

    /**
     * Initializing Data in Document Activity.
     * @param documentDescriptor descriptor of the open document
     * @param btListItem the selected part or assembly, may be null
     */
    public void setDocumentDescriptor(BTDocumentDescriptor documentDescriptor, BTListItem btListItem,
                                      String elementId, String documentId, String workspaceId,
                                      BTWorkspaceInfo currentWorkspace, boolean isViewOnly, boolean isPart) {

        // Nothing to do when the view is not there
        if (binding_ == null || binding_.whereUsedInfoPanelContainer == null) {
            return;
        }

        // Clears any opened result item and search text and hides the configuration row before the
        // new subject is applied.
        resetSearchView();
        resetWhereUsedPanel();

        // Starts in workspace mode; each linked-version branch below switches to version mode by
        // clearing the workspace id and setting vwIdentifer_ to v.
        isInDocumentActivity_ = true;
        selectedPart_ = btListItem;
        elementId_ = elementId;
        documentId_ = documentId;
        workSpaceIdCurrent = workspaceId;
        documentDescriptor_ = documentDescriptor;
        isWhereUsedWorkspace_ = true;
        isPart_ = isPart;
        currentWorkspace_ = currentWorkspace;
        // Header name: part or assembly instance names first, then the item's own name. With no
        // item, the element name comes from the hosting BTDocumentActivity, so the host must be
        // that activity.
        if (selectedPart_ instanceof BTPartInstanceNode) {
            binding_.tvPartName.setText(((BTPartInstanceNode)selectedPart_).getPartName());
        } else if (selectedPart_ instanceof BTAssemblyInstanceNode) {
            binding_.tvPartName.setText(((BTAssemblyInstanceNode)selectedPart_).getAssemblyName());
        } else if (selectedPart_ != null) {
            binding_.tvPartName.setText(selectedPart_.getName());
        } else {
            binding_.tvPartName.setText(((BTDocumentActivity) getActivity()).getElementNameForId(elementId));
        }

        // The part number stays hidden unless a BTPartModel reports one or a BTPartInstanceNode
        // has a non-empty number.
        binding_.tvPartnumber.setVisibility(View.GONE);
        if (selectedPart_ != null) {
            if (selectedPart_ instanceof BTPartModel && ((BTPartModel) selectedPart_).hasPartNumber()) {
                binding_.tvPartnumber.setVisibility(View.VISIBLE);
                binding_.tvPartnumber.setText(((BTPartModel) selectedPart_).getPartNumber());
            } else if (selectedPart_ instanceof BTPartInstanceNode && !(TextUtils.isEmpty(((BTPartInstanceNode) selectedPart_).getPartNumber()))) {
                binding_.tvPartnumber.setVisibility(View.VISIBLE);
                binding_.tvPartnumber.setText(((BTPartInstanceNode) selectedPart_).getPartNumber());
            }
        }
        // currentWorkspace must be non-null. Its name is the default version-or-workspace label,
        // which the branches below may overwrite.
        binding_.tvWhereusedVwFilter.setText(currentWorkspace.getName());

        // Part id for the thumbnail; it stays empty for assemblies and for instances without a
        // part id.
        String partId = "";
        if (selectedPart_ instanceof  BTPartModel) {
            partId = ((BTPartModel) selectedPart_).getPartDisplayData().getId();
            isCompositePart_ = ((BTPartModel) selectedPart_).getPartDisplayData().isComposite();
            isSurfacePart_ = ((BTPartModel) selectedPart_).getPartDisplayData().getIsSheet();
            isMesh_ = ((BTPartModel) selectedPart_).containsMesh();
        } else if (selectedPart_ instanceof  BTPartInstanceNode) {
            isCompositePart_ = ((BTPartInstanceNode) selectedPart_).getFeatureIcon() == (R.drawable.ic_toolbar_composite_part);
            // Instance nodes are classified by feature icon, accepting both the plain and the
            // configured surface and mesh icons.
            isSurfacePart_ = (((BTPartInstanceNode) selectedPart_).getFeatureIcon() == (R.drawable.ic_surface) ||
                    ((BTPartInstanceNode) selectedPart_).getFeatureIcon() == (R.drawable.ic_surface_configured));
            isMesh_ = (((BTPartInstanceNode) selectedPart_).getFeatureIcon() == (R.drawable.ic_part_mesh)) ||
                    ((BTPartInstanceNode) selectedPart_).getFeatureIcon() == (R.drawable.ic_part_mesh_configured);
            if (((BTPartInstanceNode) selectedPart_).getPartId() != null) {
                partIdCurrent = ((BTPartInstanceNode) selectedPart_).getPartId();
                partId = ((BTPartInstanceNode) selectedPart_).getPartId();

            }
            // A part under an assembly instance linked to a version of another document queries
            // that document and version. Otherwise, if the part itself carries a linked version
            // id, that version is used, and the document comes from the parent when the parent has
            // one. Either way the label switches to the version icon.
            if (((BTPartInstanceNode) selectedPart_).getParent() instanceof BTAssemblyInstanceNode && (BTAssemblyInstanceNode) ((BTPartInstanceNode) selectedPart_).getParent() != null) {
                if (((BTAssemblyInstanceNode)((BTPartInstanceNode) btListItem).getParent()).getLinkedDocumentVersionId() != null &&
                        !(TextUtils.isEmpty(((BTAssemblyInstanceNode)((BTPartInstanceNode) selectedPart_).getParent()).getLinkedDocumentVersionId()))) {
                    documentId_ = ((BTAssemblyInstanceNode)((BTPartInstanceNode) selectedPart_).getParent()).getLinkedDocumentId();
                    versionIdCurrent = ((BTAssemblyInstanceNode)((BTPartInstanceNode) selectedPart_).getParent()).getLinkedDocumentVersionId();
                    workSpaceIdCurrent = "";
                    vwIdentifer_ = VERSION_IDENTIFIER;
                    isWhereUsedWorkspace_ = false;
                    binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_version);
                    binding_.tvWhereusedVwFilter.setText(((BTPartInstanceNode) selectedPart_).getLatestVersionName());
                } else if (!(TextUtils.isEmpty(((BTPartInstanceNode) btListItem).getLinkedDocumentVersionId()))) {
                    if (((BTAssemblyInstanceNode) ((BTPartInstanceNode) selectedPart_).getParent()).getLinkedDocumentId() != null) {
                        documentId_ = ((BTAssemblyInstanceNode) ((BTPartInstanceNode) selectedPart_).getParent()).getLinkedDocumentId();
                    }
                    versionIdCurrent = ((BTPartInstanceNode) btListItem).getLinkedDocumentVersionId();
                    workSpaceIdCurrent = "";
                    vwIdentifer_ = VERSION_IDENTIFIER;
                    isWhereUsedWorkspace_ = false;
                    binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_version);
                    binding_.tvWhereusedVwFilter.setText(((BTPartInstanceNode) selectedPart_).getCurrentVersionName());
                }
            } else if (((BTPartInstanceNode) selectedPart_).getParent() instanceof BTPatternInstanceNode) {
                if (!TextUtils.isEmpty(((BTPatternInstanceNode) ((BTPartInstanceNode) selectedPart_).getParent()).getLinkedDocumentVersionId())) {
                    versionIdCurrent = ((BTPatternInstanceNode) ((BTPartInstanceNode) selectedPart_).getParent()).getLinkedDocumentVersionId();
                    workSpaceIdCurrent = "";
                    vwIdentifer_ = VERSION_IDENTIFIER;
                    isWhereUsedWorkspace_ = false;
                    binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_version);
                    binding_.tvWhereusedVwFilter.setText(((BTAssemblyInstanceNode) ((BTPartInstanceNode) selectedPart_).getParent().getParent()).getCurrentVersionName());
                }
            } else if (((BTPartInstanceNode) selectedPart_).getParent() instanceof BTParametricPartStudioNode ||
                        ((BTPartInstanceNode) selectedPart_).isPartChildOfParametricPS()) {
                // Parametric part studio parent: the version and the label come from that node,
                // and documentId_ is kept.
                if (!TextUtils.isEmpty(((BTParametricPartStudioNode) ((BTPartInstanceNode) selectedPart_).getParent()).getLinkedDocumentVersionId())) {
                    versionIdCurrent = ((BTParametricPartStudioNode) ((BTPartInstanceNode) selectedPart_).getParent()).getLinkedDocumentVersionId();
                    workSpaceIdCurrent = "";
                    vwIdentifer_ = VERSION_IDENTIFIER;
                    isWhereUsedWorkspace_ = false;
                    binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_version);
                    binding_.tvWhereusedVwFilter.setText(((BTParametricPartStudioNode) ((BTPartInstanceNode) selectedPart_).getParent()).getCurrentVersionName());
                }
            }
        } else if (selectedPart_ instanceof BTAssemblyInstanceNode) {
            // A linked assembly instance queries its linked document and version with an empty
            // part id, since assemblies are looked up by element only. Revision instances also
            // show their revision label and icon.
            if (((BTAssemblyInstanceNode) selectedPart_).getLinkedDocumentVersionId() != null) {
                documentId_ = ((BTAssemblyInstanceNode)selectedPart_).getLinkedDocumentId();
                versionIdCurrent = ((BTAssemblyInstanceNode)selectedPart_).getLinkedDocumentVersionId();
                workSpaceIdCurrent = "";
                vwIdentifer_ = VERSION_IDENTIFIER;
                isWhereUsedWorkspace_ = false;
                partIdCurrent = "";
                if (((BTAssemblyInstanceNode) selectedPart_).isRevision()) {
                    binding_.tvWhereusedVwFilter.setText((((BTAssemblyInstanceNode) selectedPart_).getRevision()));
                    binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_revision);
                }
            }
        }
        // For editable documents the mode is worked out again, and this can replace the linked ids
        // set above. Without a true workspace id, the descriptor's default workspace is queried in
        // workspace mode. Instance nodes with no latest version id, and part models, are queried
        // with the true workspace id as the version id.
        isViewOnly_ = isViewOnly;
        if (!isViewOnly) {
            vwIdentifer_ = VERSION_IDENTIFIER;
            if (selectedPart_ instanceof BTPartModel || selectedPart_ instanceof BTAssemblyInstanceNode || selectedPart_ instanceof BTPartInstanceNode) {
                // currentWorkspace_ must be non-null, and in this branch the descriptor's default
                // workspace must be non-null too.
                if (currentWorkspace_.getTrueWorkspaceId() == null) {
                    vwIdentifer_ = WORKSPACE_IDENTIFIER;
                    binding_.tvWhereusedVwFilter.setText(currentWorkspace_.getName());
                    binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_workspace_main);
                    workSpaceIdCurrent = documentDescriptor_.getDefaultWorkspace().getId();
                    versionIdCurrent = "";
                } else if ((selectedPart_ instanceof BTPartInstanceNode && TextUtils.isEmpty(((BTPartInstanceNode)selectedPart_).getLatestVersionID())) ||
                        (selectedPart_ instanceof  BTAssemblyInstanceNode && TextUtils.isEmpty(((BTAssemblyInstanceNode)selectedPart_).getLatestVersionID()))) {
                    // Revision instances show a label built from their revision and the workspace
                    // name.
                    if (((BTExpandableNode) selectedPart_).isRevision()) {
                        binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_revision);
                        binding_.tvWhereusedVwFilter.setText(getString(R.string.revision_formatter,((BTExpandableNode) selectedPart_).getInstanceItem().getRevision(),
                                currentWorkspace_.getName()));
                    } else {
                        binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_version);
                        binding_.tvWhereusedVwFilter.setText(currentWorkspace_.getName());
                    }
                    versionIdCurrent = currentWorkspace_.getTrueWorkspaceId();
                    workSpaceIdCurrent = "";
                } else if (selectedPart_ instanceof BTPartModel) {
                    binding_.tvWhereusedVwFilter.setText(currentWorkspace_.getName());
                    binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_version);
                    versionIdCurrent = currentWorkspace_.getTrueWorkspaceId();
                    workSpaceIdCurrent = "";
                }
            }
        }
        // Builds the initial configuration selection. Part models use the global
        // BTConfigurationSummary parameters. Part instances use their computed data's parameters
        // with the configured values from the element reference. Assemblies use their current
        // configuration, their reference parameters or the assembly's own definitions. Each path
        // sets isConfiguration_ only when it produces a list.
        if (selectedPart_ instanceof BTPartModel) {
            List<BTConfigurationParameter> btConfigurationParameters = BTConfigurationSummary.getInstance().getConfigurationParameters();
            if (btConfigurationParameters != null && btConfigurationParameters.size() > 0) {
                isConfiguration_ = true;
                selectedConfigurationModel_ = createInitialConfigurationsForPartModel(btConfigurationParameters);
            }
        } else if (selectedPart_ instanceof  BTPartInstanceNode) {
            if (((BTPartInstanceNode) selectedPart_).getComputedData() != null &&
                    ((BTPartInstanceNode) selectedPart_).getComputedData() instanceof BTInstanceComputedData) {
                // The condition above checks the computed data's type before this cast.
                List<BTMConfigurationParameter> btConfigurationParameters = ((BTInstanceComputedData)(((BTPartInstanceNode) selectedPart_).getComputedData())).getConfigurationParameters();
                if (btConfigurationParameters != null && !btConfigurationParameters.isEmpty()) {
                    List<BTMParameter> btmParameters = null;
                    if (((BTPartInstanceNode) selectedPart_).getPartInstance() != null && ((BTPartInstanceNode) selectedPart_).getPartInstance().getReferenceParameter() != null) {
                        btmParameters = ((BTPartInstanceNode) selectedPart_).getPartInstance().getReferenceParameter().getConfiguration();
                    }
                    if (btConfigurationParameters != null && btConfigurationParameters.size() > 0) {
                        isConfiguration_ = true;
                        // With parameter definitions present, this branch is taken, and each
                        // enum's display text is resolved from the element reference's map of
                        // parameter ids to values.
                        selectedConfigurationModel_ = createInitialConfigurationsForPartInstanceNode(btConfigurationParameters,
                                ((BTInstanceComputedData)(((BTPartInstanceNode) selectedPart_).getComputedData())).getElementReference().getFullElementId().getMicroversionIdAndConfiguration().getConfigurationParameterIdToValue());
                    } else if (btmParameters != null && btmParameters.size() > 0) {
                        isConfiguration_ = true;
                        selectedConfigurationModel_ = createInitialConfigurations(btmParameters, btConfigurationParameters);
                    }
                    // An instance with released revisions switches to version mode. If a revision
                    // package's id equals versionIdCurrent, its document id is taken; with no
                    // match documentId_ stays as it was. Latest versions are used the same way
                    // when there are no revisions.
                    if (((BTPartInstanceNode) selectedPart_).getExternalReferences() != null &&
                            ((BTPartInstanceNode) selectedPart_).getExternalReferences().getLatestRevisions() != null &&
                            !((BTPartInstanceNode) selectedPart_).getExternalReferences().getLatestRevisions().isEmpty()) {
                        vwIdentifer_ = VERSION_IDENTIFIER;
                        workSpaceIdCurrent = "";
                        for(BTPartReleasePackage btPartReleasePackage : ((BTPartInstanceNode) selectedPart_).getExternalReferences().getLatestRevisions()) {
                            if(TextUtils.equals(btPartReleasePackage.getId(), versionIdCurrent)) {
                                versionIdCurrent = btPartReleasePackage.getId();
                                documentId_ = btPartReleasePackage.getDocumentId();
                                break;
                            }
                        }
                        binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_version);
                    } else if (((BTPartInstanceNode) selectedPart_).getExternalReferences() != null &&
                            ((BTPartInstanceNode) selectedPart_).getExternalReferences().getLatestVersions() != null &&
                            !((BTPartInstanceNode) selectedPart_).getExternalReferences().getLatestVersions().isEmpty()) {
                        vwIdentifer_ = VERSION_IDENTIFIER;
                        workSpaceIdCurrent = "";
                        for(BTWorkspaceInfo btWorkspaceInfo : ((BTPartInstanceNode) selectedPart_).getExternalReferences().getLatestVersions()) {
                            if(TextUtils.equals(btWorkspaceInfo.getId(), versionIdCurrent)) {
                                documentId_ = btWorkspaceInfo.getDocumentId();
                                break;
                            }
                        }
                        binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_version);
                    }
                }
            } else if (!TextUtils.isEmpty(documentDescriptor_.getDefaultElementId()) &&
                    !TextUtils.equals(elementId, documentDescriptor_.getDefaultElementId())) {
                // Reached when the instance has no computed data and the element differs from the
                // document's default element. The document id then comes from the first reference
                // recorded for the default element: from revision references when latest revisions
                // exist, otherwise from external references.
                if (((BTPartInstanceNode) selectedPart_).getExternalReferences() != null) {
                    HashMap<String, List<BTElementExternalReferences>> partMapExternalReference = ((BTPartInstanceNode) selectedPart_).getExternalReferences().getElementExternalReferences();
                    if (((BTPartInstanceNode) selectedPart_).getExternalReferences().getLatestRevisions() != null) {
                        HashMap<String, List<BTElementRevisionReferences>> partHashMapRevisionReferences = ((BTPartInstanceNode) selectedPart_).getExternalReferences().getElementRevisionReferences();
                        if (partHashMapRevisionReferences != null && partHashMapRevisionReferences.containsKey(documentDescriptor_.getDefaultElementId())) {
                            List<BTElementRevisionReferences> btElementRevisionReferencesList = partHashMapRevisionReferences.get(documentDescriptor_.getDefaultElementId());
                            if (btElementRevisionReferencesList.size() > 0) {
                                documentId_ = btElementRevisionReferencesList.get(0).getDocumentId();
                            }
                        }
                    } else if (((BTPartInstanceNode) selectedPart_).getExternalReferences().getLatestVersions() != null) {
                        if (partMapExternalReference != null && partMapExternalReference.containsKey(documentDescriptor_.getDefaultElementId())) {
                            List<BTElementExternalReferences> btElementExternalReferencesList = partMapExternalReference.get(documentDescriptor_.getDefaultElementId());
                            if (btElementExternalReferencesList.size() > 0) {
                                documentId_ = btElementExternalReferencesList.get(0).getDocumentId();
                            }
                        }
                    }
                    // The version becomes the parent of the first external reference recorded
                    // under the part's own document element id, when there is one.
                    if (partMapExternalReference != null && partMapExternalReference.containsKey(((BTPartInstanceNode) selectedPart_).getDocumentElementId()) &&
                            !partMapExternalReference.get(((BTPartInstanceNode) selectedPart_).getDocumentElementId()).isEmpty()) {
                        versionIdCurrent = partMapExternalReference.get(((BTPartInstanceNode) selectedPart_).getDocumentElementId()).get(0).getParent();
                    }
                }
            }
        } else if (selectedPart_ instanceof BTAssemblyInstanceNode) {
            // Assembly root: the definitions come from the node. Current configuration values are
            // preferred; otherwise the values come from the computed data's element reference,
            // which must then be BTInstanceComputedData.
            if (((BTAssemblyInstanceNode)selectedPart_).instanceItem.isAssemblyRoot) {
                List<BTMConfigurationParameter> btConfigurationParameters = ((BTAssemblyInstanceNode)selectedPart_).getConfigurationParameters();
                List<BTMParameter> btmParameters = ((BTAssemblyInstanceNode)selectedPart_).getCurrentConfiguration();
                if (btConfigurationParameters != null && btConfigurationParameters.size() > 0) {
                    if (btmParameters != null && btmParameters.size() > 0) {
                        isConfiguration_ = true;
                        selectedConfigurationModel_ = createInitialConfigurations(btmParameters, btConfigurationParameters);
                    } else {
                        isConfiguration_ = true;
                        selectedConfigurationModel_ = createInitialConfigurationsForPartInstanceNode(btConfigurationParameters, ((BTInstanceComputedData)(((BTAssemblyInstanceNode) selectedPart_).getComputedData())).getElementReference().getFullElementId().getMicroversionIdAndConfiguration().getConfigurationParameterIdToValue());
                    }
                }
            } else if (((BTAssemblyInstanceNode)selectedPart_).getComputedData() != null) {
                // Non-root instance with computed data: values come from the current
                // configuration, or else from the instance's reference parameter. With no values,
                // the definitions are shown with the element reference's configured values.
                List<BTMConfigurationParameter> btConfigurationParameters = ((BTInstanceComputedData)(((BTAssemblyInstanceNode) selectedPart_).getComputedData())).getConfigurationParameters();
                if (btConfigurationParameters != null && btConfigurationParameters.size() > 0) {
                    List<BTMParameter> btmParameters = null;
                    if (((BTAssemblyInstanceNode)selectedPart_).getCurrentConfiguration() != null && !((BTAssemblyInstanceNode)selectedPart_).getCurrentConfiguration().isEmpty()) {
                        btmParameters = ((BTAssemblyInstanceNode)selectedPart_).getCurrentConfiguration();
                    } else {
                        if (((BTAssemblyInstanceNode)selectedPart_).getAssemblyInstance().getReferenceParameter() != null) {
                            btmParameters = ((BTAssemblyInstanceNode)selectedPart_).getAssemblyInstance().getReferenceParameter().getConfiguration();
                        }
                    }
                    if (btmParameters != null && btmParameters.size() > 0) {
                        isConfiguration_ = true;
                        selectedConfigurationModel_ = createInitialConfigurations(btmParameters, btConfigurationParameters);
                    } else if (btConfigurationParameters != null && btConfigurationParameters.size() > 0){
                        isConfiguration_ = true;
                        selectedConfigurationModel_ = (createInitialConfigurationsForPartInstanceNode(btConfigurationParameters, ((BTInstanceComputedData)(((BTAssemblyInstanceNode) selectedPart_).getComputedData())).getElementReference().getFullElementId().getMicroversionIdAndConfiguration().getConfigurationParameterIdToValue()));
                    }
                }
            } else {
                // No computed data: values are gathered the same way, but the definitions come
                // from the assembly's configuration data, and nothing is set when getAssembly() is
                // null. Definitions without values show their defaults, since a null value map is
                // passed.
                List<BTMParameter> btmParameters = null;
                if (((BTAssemblyInstanceNode)selectedPart_).getCurrentConfiguration() != null && !((BTAssemblyInstanceNode)selectedPart_).getCurrentConfiguration().isEmpty()) {
                    btmParameters = ((BTAssemblyInstanceNode)selectedPart_).getCurrentConfiguration();
                } else {
                    if (((BTAssemblyInstanceNode)selectedPart_).getAssemblyInstance().getReferenceParameter() != null) {
                        btmParameters = ((BTAssemblyInstanceNode)selectedPart_).getAssemblyInstance().getReferenceParameter().getConfiguration();
                    }
                }
                if (((BTAssemblyInstanceNode)selectedPart_).getAssembly() != null) {
                    List<BTMConfigurationParameter> btConfigurationParameters = ((BTAssemblyInstanceNode)selectedPart_).getAssembly().getConfigurationData().getConfigurationParameters();
                    if (btmParameters != null && btmParameters.size() > 0) {
                        isConfiguration_ = true;
                        selectedConfigurationModel_ = createInitialConfigurations(btmParameters, btConfigurationParameters);
                    } else if (btConfigurationParameters != null && btConfigurationParameters.size() > 0){
                        isConfiguration_ = true;
                        selectedConfigurationModel_ = createInitialConfigurationsForPartInstanceNode(btConfigurationParameters, null);
                    }
                }
            }
        }
        // The final steps run in this order: header icon from isConfiguration_, part id,
        // thumbnail, workspace label, then the request.
        setPartIcon(isConfiguration_, binding_.ivPart);
        if (selectedPart_ instanceof BTPartModel) {
            // For part models partIdCurrent becomes the model id, while the thumbnail below is
            // given the display data id.
            partIdCurrent = ((BTPartModel) selectedPart_).getId();
        }
        setPartThumbnailIcon(partId);
        // Runs after the branches above, so in workspace mode the main workspace label replaces
        // any version label set earlier.
        setVWFilterIconAndText();
        getWhereUsedDetails(resultFilterIdCurrent, versionIdCurrent, workSpaceIdCurrent, partIdCurrent);
    }

    /**
     * This method is used to set the VWFilter icon and the version name
     * based on a workspaceIdCurrent
     */
    private void setVWFilterIconAndText() {
        // Acts only in workspace mode; currentWorkspace_ must then be non-null.
        if ((workSpaceIdCurrent != null) && (!workSpaceIdCurrent.isEmpty())) {
            binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_workspace_main);
            binding_.tvWhereusedVwFilter.setText(currentWorkspace_.getName());
        }
    }

    /**
     * This method is used to set the thumbnail and icon for part and assembly.
     */
    private void setPartThumbnailIcon( String partId) {
        // Chooses the thumbnail URL by part or assembly, configured or not, and version or
        // workspace mode. It then loads the URL with Picasso into the preview image, showing the
        // placeholder drawable while the image loads.
        String fullUrl;
        if (isPart_) {
            int partIconId = R.drawable.ic_default_part;
            // Configured part: workspace mode still uses the part pattern with the workspace id,
            // while version mode uses the configuration pattern with versionIdCurrent and the
            // configuration string from BTUtils.
            if (isConfiguration_) {
                if (vwIdentifer_.equals(WORKSPACE_IDENTIFIER)) { // This is for Main Workspace
                    if (vwIdentifer_.equals(VERSION_IDENTIFIER)) {
                        fullUrl = String.format(getBaseUrl() + THUMBNAIL_PATTERN_PART, documentId_,vwIdentifer_,
                                versionIdCurrent, elementId_, partId);
                    } else {
                        fullUrl = String.format(getBaseUrl() + THUMBNAIL_PATTERN_PART, documentId_, vwIdentifer_,
                                workSpaceIdCurrent, elementId_, partId);
                    }
                } else { // This is for configuration
                    String configurationString = BTUtils.getConfigurationThumbnailFormatter(selectedConfigurationModel_, false);
                    fullUrl = String.format(getBaseUrl() + THUMBNAIL_PATTERN_PART_CONFIGURATION, documentId_, versionIdCurrent,
                                elementId_, configurationString);
                }
            } else {
                // Unconfigured part: the part pattern gets the version id for marker v and the
                // workspace id for marker w.
                fullUrl = String.format(getBaseUrl() + THUMBNAIL_PATTERN_PART, documentId_,vwIdentifer_,
                        vwIdentifer_.equals(VERSION_IDENTIFIER) ? versionIdCurrent : workSpaceIdCurrent,
                        elementId_, partId);
            }
            // Parts always use the default part drawable as the placeholder.
            Picasso.with(getActivity()).load(fullUrl).placeholder(partIconId).into(binding_.ivPartThumbnail);
        } else {
            // This is for assembly only.
            int partIconId = R.drawable.element_assembly_icon;
            // Configured assembly: the configuration pattern with the configured assembly
            // placeholder. Otherwise the version or workspace element pattern is used with the
            // plain assembly placeholder.
            if (isConfiguration_) {
                String configurationString = BTUtils.getConfigurationThumbnailFormatter(selectedConfigurationModel_, false);
                partIconId = R.drawable.ic_assembly_configured;
                fullUrl = String.format(getBaseUrl() + THUMBNAIL_PATTERN_PART_CONFIGURATION, documentId_,versionIdCurrent,
                            elementId_, configurationString);
            } else {
                if (vwIdentifer_.equals(VERSION_IDENTIFIER)) { // This will be for Versions
                    fullUrl = String.format(getBaseUrl() + THUMBNAIL_PATTERN_VERSION, documentId_,VERSION_IDENTIFIER,
                            versionIdCurrent,
                            elementId_);
                } else {
                    fullUrl = String.format(getBaseUrl() + THUMBNAIL_PATTERN_WORKSPACE, documentId_, WORKSPACE_IDENTIFIER,
                            workSpaceIdCurrent, elementId_);
                }
            }
            Picasso.with(getActivity()).load(fullUrl).placeholder(partIconId).into(binding_.ivPartThumbnail);
        }
    }

    /**
     * Initializing Data from a global search result.
     * @param documentDescriptor descriptor of the document
     */
    public void setDocumentDescriptor(BTDocumentDescriptor documentDescriptor, BTGlobalTreeResponse globalTreeResponse, boolean isPart) {

        // Nothing to do when the view is not there
        if (binding_ == null || binding_.whereUsedInfoPanelContainer == null) {
            return;
        }

        // Same reset as the document-screen overload; the search context then replaces the
        // document, element and mode.
        resetSearchView();
        resetWhereUsedPanel();

        isPart_ = isPart;
        documentDescriptor_ = documentDescriptor;
        this.globalTreeResponse = globalTreeResponse;
        SearchHit searchHit = globalTreeResponse.getCurrentSearchHit();
        // The body type sets the composite or surface flag for parts. These flags are only ever
        // set here, never cleared; resetValues is what returns them to false.
        if ("part".equals(searchHit.getType()) && "composite".equalsIgnoreCase(searchHit.getBodyType())) {
            isCompositePart_ = true;
        } else if ("part".equals(searchHit.getType()) && "sheet".equalsIgnoreCase(searchHit.getBodyType())) {
            isSurfacePart_ = true;
        }
        setPartIcon(false, binding_.ivPart);
        binding_.tvPartName.setText(searchHit.getName());
        // The hit decides the mode, and its version-or-workspace id goes into the matching field
        // for the thumbnail call below.
        vwIdentifer_ = searchHit.getVersionOrWorkspace();
        documentId_ = searchHit.getDocumentId();
        elementId_ = searchHit.getElementId();

        if (vwIdentifer_.equals(VERSION_IDENTIFIER)) {
            versionIdCurrent = searchHit.getVersionOrWorkspaceId();
        } else {
            workSpaceIdCurrent = searchHit.getVersionOrWorkspaceId();
        }

        setPartThumbnailIcon(searchHit.getPartId());
        // The part number is shown only when the hit has a non-empty one.
        if (searchHit.getPartNumber() != null && (!searchHit.getPartNumber().isEmpty())) {
            binding_.tvPartnumber.setVisibility(View.VISIBLE);
            binding_.tvPartnumber.setText(searchHit.getPartNumber());
        } else {
            binding_.tvPartnumber.setVisibility(View.GONE);
        }

        // isInitial is set so that the response rebuilds the filters for this new subject.
        isInitial = true;
        String versionId = "";
        String workSpaceId = "";
        String partId;
        // Version hits turn workspace mode off: released hits show the revision label and icon,
        // and others show the version name and icon. Workspace hits show the main workspace label.
        if (searchHit.getVersionOrWorkspace().equals(VERSION_IDENTIFIER)) {
            versionId = searchHit.getVersionOrWorkspaceId();
            vwIdentifer_ = VERSION_IDENTIFIER;
            isWhereUsedWorkspace_ = false;
            versionIdCurrent = versionId;
            if (searchHit.getState() != null && searchHit.getState().equals(BTMetadataStateType.RELEASED.name())) {
                String revisionFormatter = getString(R.string.revision_formatter, searchHit.getRevision(), searchHit.getVersionOrWorkspaceName());
                binding_.tvWhereusedVwFilter.setText(revisionFormatter);
                binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_revision);
            } else {
                binding_.tvWhereusedVwFilter.setText(searchHit.getVersionOrWorkspaceName());
                binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_version);
            }
            partId = searchHit.getPartId();
        } else {
            vwIdentifer_ = WORKSPACE_IDENTIFIER;
            isWhereUsedWorkspace_ = true;
            workSpaceId = searchHit.getVersionOrWorkspaceId();
            binding_.tvWhereusedVwFilter.setText(getString(R.string.main));
            binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_workspace_main);
            partId = searchHit.getPartId();
        }
        // The search path always queries with the All Versions filter. Its ordinal 2 equals its
        // resultFilterId, and getWhereUsedDetails stores that value as the current filter.
        getWhereUsedDetails(ResultFilter.ALL_VERSIONS.ordinal(), versionId, workSpaceId, partId);
    }

    /**
     * Hides the configuration row, its separator and the part-configuration arrow;
     * setConfigurationDetails shows them again when a configuration applies.
     */
    private void resetWhereUsedPanel() {
        binding_.rlConfiguration.setVisibility(View.GONE);
        binding_.configurationSeparator.setVisibility(View.GONE);
        binding_.ivExpandPartConfiguration.setVisibility(View.GONE);
    }

    /**
     * Issues the where-used request. It records the arguments as the current ids, then builds the
     * request arguments: workspace mode blanks the version and part, and an opened result item
     * replaces the document, element and version or workspace with its own. The callback, created
     * with cancelContext_, updates the filters once per isInitial cycle, then the breadcrumbs and
     * then the list.
     */
    private void getWhereUsedDetails(int resultFilterId, String versionId, String workSpaceId, String partId) {
        BTCancelableCallback<BTWhereUsedResponse> whereUsedResponseCallback = new BTCancelableCallback<BTWhereUsedResponse>(cancelContext_) {
            @Override
            protected void onSuccess(BTWhereUsedResponse btWhereUsedResponse, Response response) {
                // The response may arrive after onDestroyView, so nothing touches the view once
                // the binding is null.
                if (binding_ != null) {
                    binding_.flProgressOverlay.setVisibility(View.GONE);
                    binding_.ivWhereusedVwFilter.setVisibility(View.VISIBLE);
                    // The filters are rebuilt only on the first response of a cycle.
                    // setWorkspaceVersionFilter runs before setConfigurationDetails is called with
                    // the default configuration, so a non-null default configuration replaces any
                    // version configuration set there.
                    if (isInitial) {
                        isInitial = false;
                        setWorkspaceVersionFilter(btWhereUsedResponse);
                        setConfigurationDetails(btWhereUsedResponse.getDefaultConfig());
                    }
                    // The breadcrumbs are updated before the list, because setAssemblyListData
                    // reads the stack size to choose between the no-results panel and hiding an
                    // expand icon.
                    updateAssemblyNavStackView(btWhereUsedResponse.getItems());
                    setAssemblyListData(btWhereUsedResponse.getItems());
                }
            }

            @Override
            protected void onFailure(RetrofitError retrofitError) {
                if (binding_ != null) {
                    binding_.flProgressOverlay.setVisibility(View.GONE);
                    // With an error body, its JSON is parsed into BTErrorMessage and shown in the
                    // no-results panel, with the breadcrumb controls disabled; unreadable JSON
                    // falls back to the generic message. Without a body, only an error toast is
                    // shown.
                    if (retrofitError.getResponse() != null && retrofitError.getResponse().errorBody() != null) {
                        binding_.ivWhereusedVwFilter.setVisibility(View.GONE);
                        BTErrorMessage btErrorMessage = null;
                        try {
                            btErrorMessage = new Gson().fromJson(retrofitError.getResponse().errorBody().charStream(), BTErrorMessage.class);
                        } catch (JsonParseException e) {
                            Timber.w(e, "Unable to read where used error body");
                        }
                        binding_.llNoResults.setVisibility(View.VISIBLE);
                        binding_.ivPartIconResults.setVisibility(View.GONE);
                        binding_.tvNoresultMsg.setVisibility(View.VISIBLE);
                        disableNavigationStackView(false);
                        binding_.tvNoresultMsg.setText(btErrorMessage != null ? btErrorMessage.getMessage() : getString(R.string.error_something_went_wrong));
                    } else {
                        BTToastMaster.addToast(R.string.error_something_went_wrong, BTToastMaster.ToastType.ERROR);
                    }
                    Timber.w(retrofitError, "Error fetching where used");
                }
            }
        };
        // The list is cleared at once only at the top level; while drilling into results, the
        // previous rows stay visible until the response replaces them.
        if (btWhereUsedAssemblyAdapter != null && assemblyTreeNavStackList.size() == 0 && assemblyNavigationStackItem == null) {
            whereUsedResponseList_.clear();
            btWhereUsedAssemblyAdapter.notifyDataSetChanged();
        }

        binding_.flProgressOverlay.setVisibility(View.VISIBLE);
        // The unmodified arguments become the current ids, so partIdCurrent and versionIdCurrent
        // keep their values even when the request below blanks them.
        resultFilterIdCurrent = resultFilterId;
        versionIdCurrent = versionId;
        workSpaceIdCurrent = workSpaceId;
        partIdCurrent = partId;
        String elementId, documentId;
        // In the document screen the ids come from the fields; from search they come from the
        // current hit's element and from the tree response's id.
        if (isInDocumentActivity_) {
            elementId = elementId_;
            documentId = documentId_;
        } else {
            elementId = globalTreeResponse.getCurrentSearchHit().getElementId();
            documentId = globalTreeResponse.getId();
        }
        // For example, workSpaceId w1, versionId v1 and partId p1 are sent as an empty version,
        // workspace w1 and an empty part.
        if ((workSpaceId != null) && (!workSpaceId.isEmpty())) {
            // If workspace is shown then versions and parts should not be passed in the query
            versionId = "";
            partId = "";
        }
        // Where used details for an item opened from the tree view
        if (assemblyNavigationStackItem != null) {
            // An item without a workspace id is queried by its version, and one with a workspace
            // id by that workspace. In both cases the part id is dropped and the item's document
            // and element are used.
            if (assemblyNavigationStackItem.getWorkspaceId() == null) {
                versionId = assemblyNavigationStackItem.getVersionId();
                isWhereUsedWorkspace_ = false;
                workSpaceId = "";
            } else {
                isWhereUsedWorkspace_ = true;
                workSpaceId = assemblyNavigationStackItem.getWorkspaceId();
                versionId = "";
            }
            documentId = assemblyNavigationStackItem.getDocumentId();
            elementId = assemblyNavigationStackItem.getElementId();
            partId = "";
        }
        // The first resolved document and element are kept in the fields if those were still
        // unset, so that later thumbnails and saved state have them.
        if (documentId_ == null) {
            documentId_ = documentId;
        }
        if (elementId_ == null) {
            elementId_ = elementId;
        }
        // Null part ids are sent as empty strings.
        if (partId == null) {
            partId = "";
        }
        String configurationString;
        // Unconfigured subjects send the literal default. Configured ones are formatted by BTUtils
        // from selectedConfigurationModel_: the thumbnail formatter on an initial request and the
        // URL formatter otherwise, each told whether the request is in workspace mode.
        if (isConfiguration_) {
            if (isInitial) {
                configurationString = BTUtils.getConfigurationThumbnailFormatter(selectedConfigurationModel_, !TextUtils.isEmpty(workSpaceId));
            } else {
                configurationString = BTUtils.getConfigurationURLFormatter(selectedConfigurationModel_, !TextUtils.isEmpty(workSpaceId));
            }
        } else {
            configurationString = "default";
        }
        // In workspace mode the result filter cannot be changed: its arrow is invisible and its
        // label is not clickable.
        binding_.ivExpandResultFilter.setVisibility(isWhereUsedWorkspace_ ? View.INVISIBLE : View.VISIBLE);
        binding_.tvWhereusedResultFilter.setClickable(!isWhereUsedWorkspace_);
        // The request is queued asynchronously; the string and boolean literals are the same for
        // every call.
        BTApiManager.getService().whereused(documentId, elementId, versionId, workSpaceId, partId,
                "", true, resultFilterId,
                true, false, configurationString).enqueue(whereUsedResponseCallback);
    }

    /**
     * Enables or disables the breadcrumb controls.
     * @param isEnable whether the controls are enabled
     */
    public void disableNavigationStackView(boolean isEnable) {
        // Passing true enables the breadcrumb, search and home controls at full opacity; false
        // makes them unclickable and dims search and home to half opacity. Does nothing without a
        // view.
        if (binding_ == null || binding_.whereUsedInfoPanelContainer == null) {
            return;
        }
        binding_.incAssemblytreeNavstack.rlBreadcrumbs.setClickable(isEnable);
        binding_.incAssemblytreeNavstack.ivSearch.setClickable(isEnable);
        binding_.incAssemblytreeNavstack.ivHome.setClickable(isEnable);
        if (isEnable) {
            binding_.incAssemblytreeNavstack.ivSearch.setAlpha(1.0f);
            binding_.incAssemblytreeNavstack.ivHome.setAlpha(1.0f);
        } else {
            binding_.incAssemblytreeNavstack.ivSearch.setAlpha(0.5f);
            binding_.incAssemblytreeNavstack.ivHome.setAlpha(0.5f);
        }

    }

    private void resetSearchView() {
        // Clearing the opened item also clears isWhereusedSubResults_, so the next request goes
        // back to the top level.
        setAssemblyNavigationStackItem(null);
        AndroidUtils.hideKeyboard(binding_.incAssemblytreeNavstack.etSearch);
        // If a search watcher is attached, emptying the text also clears the adapter's filter.
        binding_.incAssemblytreeNavstack.etSearch.setText("");
        binding_.incAssemblytreeNavstack.rlSeachview.setVisibility(View.GONE);
        binding_.incAssemblytreeNavstack.ivHome.setVisibility(View.VISIBLE);
        binding_.incAssemblytreeNavstack.rlAssembletreeBreadcrumbs.setVisibility(View.VISIBLE);
    }

    private void setConfigurationDetails(List<BTWhereUsedConfiguration> configurationList) {
        // Hides the row when there are no versions or no configuration entries and nothing was
        // selected before. versionListAll_ must already be non-null here.
        if ((versionListAll_.isEmpty() || configurationList == null || configurationList.isEmpty())
                && selectedConfigurationModel_ == null) {
            binding_.rlConfiguration.setVisibility(View.GONE);
            binding_.configurationSeparator.setVisibility(View.GONE);
            binding_.ivExpandPartConfiguration.setVisibility(View.GONE);
            binding_.ivExpandConfiguration.setVisibility(View.GONE);
            setPartIcon(false, binding_.ivPart);
        } else {
            // A given list becomes the selection and is shown with the configuration arrow and a
            // configured header icon.
            if (configurationList != null) {
                selectedConfigurationModel_ = configurationList;
                binding_.ivExpandConfiguration.setVisibility(View.VISIBLE);
                binding_.ivExpandPartConfiguration.setVisibility(View.GONE);
                setPartIcon(true, binding_.ivPart);
            } else {
                // No list is given but an earlier selection may exist: the row is not clickable.
                // The part-configuration arrow appears when some offered version belongs to
                // another part, judged by both a different name and a different id; otherwise the
                // configuration arrow is shown.
                binding_.ivExpandConfiguration.setVisibility(View.GONE);
                binding_.rlConfiguration.setClickable(false);
                // In this branch configurationList is null, so only the earlier selection and the
                // version list decide.
                if ((configurationList != null || selectedConfigurationModel_ != null) && !versionListAll_.isEmpty()) {
                    String partName = binding_.tvPartName.getText().toString();
                    boolean isFound = false;
                    for (BTWhereUsedVersions version : wuVersionOrWorkspaceFilter_) {
                        if (!TextUtils.equals(version.getPartName(), partName) && !(partIdCurrent != null && TextUtils.equals(version.getPartId(), partIdCurrent))) {
                            isFound = true;
                            break;
                        }
                    }
                    if (isFound) {
                        binding_.ivExpandPartConfiguration.setVisibility(View.VISIBLE);
                    } else {
                        binding_.ivExpandPartConfiguration.setVisibility(View.GONE);
                        binding_.ivExpandConfiguration.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding_.ivExpandPartConfiguration.setVisibility(View.GONE);
                }
                // Here configurationList is null, so the icon shows as configured exactly when an
                // earlier selection exists.
                setPartIcon(configurationList == null && (selectedConfigurationModel_ != null), binding_.ivPart);
            }
            // From here on the row is shown and the selection signature is rebuilt. For entries
            // (id A, name Size, display Small) and (id B, name Qty, display 2) the signature
            // becomes ASizeSmallBQty2.
            isConfiguration_ = true;
            binding_.rlConfiguration.setVisibility(View.VISIBLE);
            binding_.configurationSeparator.setVisibility(View.VISIBLE);
            selectedConfiguration_ = new StringBuilder();
            for (BTWhereUsedConfiguration configuration : selectedConfigurationModel_) {
                selectedConfiguration_.append(configuration.getId()).append(configuration.getName()).append(configuration.getDisplayValue());
            }
            // The adapter and its horizontal layout are created once; later calls hand the adapter
            // the new list.
            if (btWhereUsedConfigurationAdapter_ == null) {
                btWhereUsedConfigurationAdapter_ = new BTWhereUsedConfigurationAdapter(selectedConfigurationModel_);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding_.rvConfiguration.setLayoutManager(layoutManager);
                binding_.rvConfiguration.setFocusable(true);
                binding_.rvConfiguration.setFocusableInTouchMode(true);
                binding_.rvConfiguration.requestFocus();
            } else {
                btWhereUsedConfigurationAdapter_.setConfiguration(selectedConfigurationModel_);
            }
            binding_.rvConfiguration.setAdapter(btWhereUsedConfigurationAdapter_);
            if (isConfiguration_) {
                // Rebuilds the configuration groups from versionListAll_. The version picker is
                // then narrowed to the group whose id, name and display-value signature equals the
                // selection, compared ignoring case; with no match the picker keeps its previous
                // list.
                configurationFilterModels_ = createConfigurationFilterModel();
                for (BTWhereUsedConfigurationList configurationList1 : configurationFilterModels_.keySet()) {
                    List<BTWhereUsedConfiguration> btWhereUsedItemsList = configurationList1.getConfigurations();
                    StringBuilder sbConfigurationName = new StringBuilder();
                    if (btWhereUsedItemsList != null) {
                        for (BTWhereUsedConfiguration configuration : btWhereUsedItemsList) {
                            sbConfigurationName.append(configuration.getId()).append(configuration.getName()).append(configuration.getDisplayValue());
                        }
                    }
                    if (sbConfigurationName.toString().equalsIgnoreCase(selectedConfiguration_.toString())) {
                        wuVersionOrWorkspaceFilter_ = configurationFilterModels_.get(configurationList1);
                        break;
                    }
                }
            }
        }
    }

    /**
     * This method is used to show the breadcrumbs of the opened assembly levels.
     * @param components the where used items of the current level
     */
    private void updateAssemblyNavStackView(List<BTWhereUsedItems> components) {
        // Maintains the breadcrumbs. With an opened item, the breadcrumb adapter is created on
        // first use, and the item is pushed when the response had rows, unless the top of the
        // stack already has the same element id. At the top level the stack is cleared. Either way
        // a fresh search watcher replaces the old one.
        if (assemblyNavigationStackItem != null) {
            if (btWhereUsedAssemblyTreeNavigationAdapter_ == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding_.incAssemblytreeNavstack.rlAssembletreeBreadcrumbs.setLayoutManager(layoutManager);
                btWhereUsedAssemblyTreeNavigationAdapter_ = new BTWhereUsedAssemblyTreeNavigationAdapter(getActivity(), this);
                binding_.incAssemblytreeNavstack.rlAssembletreeBreadcrumbs.setAdapter(btWhereUsedAssemblyTreeNavigationAdapter_);
            }
            if (!assemblyTreeNavStackList.isEmpty() && !components.isEmpty() && !isWhereusedSubResults_) {
                assemblyTreeNavStackList.add(assemblyNavigationStackItem);
            } else if (!components.isEmpty()) {
                // For example, a stack [A(e1)] becomes [A, B] when B(e2) is opened, while
                // refreshing B leaves it unchanged; a level with no rows is never pushed.
                if (!assemblyTreeNavStackList.isEmpty()) {
                    if (!(assemblyTreeNavStackList.get(assemblyTreeNavStackList.size() - 1).getElementId().equals(assemblyNavigationStackItem.getElementId()))) {
                        assemblyTreeNavStackList.add(assemblyNavigationStackItem);
                    }
                } else {
                    assemblyTreeNavStackList.add(assemblyNavigationStackItem);
                }
            }
            // Opening a level closes the search bar and shows home and the breadcrumbs again;
            // isSearchVisible_ is left as it was.
            if (isWhereusedSubResults_) {
                binding_.incAssemblytreeNavstack.etSearch.setText("");
                binding_.incAssemblytreeNavstack.rlSeachview.setVisibility(View.GONE);
                binding_.incAssemblytreeNavstack.ivHome.setVisibility(View.VISIBLE);
                binding_.incAssemblytreeNavstack.rlAssembletreeBreadcrumbs.setVisibility(View.VISIBLE);
            }
            // The breadcrumb list is refreshed and scrolled to the newest entry only when the
            // level had rows.
            if (!components.isEmpty()) {
                btWhereUsedAssemblyTreeNavigationAdapter_.setGlobalTreeResponseList(assemblyTreeNavStackList);
                btWhereUsedAssemblyTreeNavigationAdapter_.notifyDataSetChanged();
                binding_.incAssemblytreeNavstack.rlAssembletreeBreadcrumbs.scrollToPosition(assemblyTreeNavStackList.size() - 1);
            }
        } else {
            assemblyTreeNavStackList.clear();
            if (btWhereUsedAssemblyTreeNavigationAdapter_ != null) {
                btWhereUsedAssemblyTreeNavigationAdapter_.notifyDataSetChanged();
            }
        }
        // The old watcher is removed first, so only the latest watcher stays attached to filter
        // the result adapter as the text changes.
        binding_.incAssemblytreeNavstack.etSearch.removeTextChangedListener(searchTextWatcher_);
        searchTextWatcher_ = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every text change against the shared result list.
                btWhereUsedAssemblyAdapter.filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding_.incAssemblytreeNavstack.etSearch.addTextChangedListener(searchTextWatcher_);
    }

    /**
     * Set Assembly Tree Data.
     * @param whereUsedItemsList the where used items returned by the server
     */
    private void setAssemblyListData(List<BTWhereUsedItems> whereUsedItemsList) {
        // The refill is skipped only for an empty response inside an opened item; then the opened
        // item is marked to hide its expand icon and the previous level's rows stay. Otherwise the
        // rows are de-duplicated through a HashSet, so their order is not preserved.
        if (!(whereUsedItemsList.size() == 0) || !(isWhereusedSubResults_)) {
            Set<BTWhereUsedItems> uniqueSet = new HashSet<>(whereUsedItemsList);
            whereUsedResponseList_.clear();
            whereUsedResponseList_.addAll(uniqueSet);
            if (btWhereUsedAssemblyAdapter == null) {
                btWhereUsedAssemblyAdapter = new BTWhereUsedAssemblyAdapter(getActivity(), whereUsedResponseList_, this, isInDocumentActivity_);
                binding_.rvAssemblyTree.setAdapter(btWhereUsedAssemblyAdapter);
            } else {
                // The adapter is handed the same shared list again and told to show expand icons.
                btWhereUsedAssemblyAdapter.setWhereUsedResponseList(whereUsedResponseList_);
                btWhereUsedAssemblyAdapter.showExpandIcon();
            }
            if (whereUsedResponseList_.size() == 0) {
                if (!(assemblyTreeNavStackList.size() > 0)) {
                    // Empty top level: shows the no-results panel with the subject's icon, builds
                    // the message and hides the preview.
                    binding_.llNoResults.setVisibility(View.VISIBLE);
                    setPartIcon(isConfiguration_, binding_.ivPartIconResults);
                    // The breadcrumb controls stay disabled at the top level and are enabled
                    // inside an opened item.
                    if (assemblyNavigationStackItem == null) {
                        disableNavigationStackView(false);
                    } else {
                        disableNavigationStackView(true);
                    }
                    setSpannableMsgToView();
                    hideResultImagePreview();
                } else {
                    assemblyNavigationStackItem.setHideExpandIcon(true);
                    btWhereUsedAssemblyAdapter.notifyDataSetChanged();
                }
            } else {
                // An open search is applied again to the new rows, using the text still in the
                // search box.
                if (isSearchVisible_) {
                    btWhereUsedAssemblyAdapter.resetWhereusedItemList();
                    btWhereUsedAssemblyAdapter.filterData(binding_.incAssemblytreeNavstack.etSearch.getText().toString());
                }
                disableNavigationStackView(true);
                binding_.llNoResults.setVisibility(View.GONE);
            }
        } else {
            assemblyNavigationStackItem.setHideExpandIcon(true);
            btWhereUsedAssemblyAdapter.notifyDataSetChanged();
        }
    }

    public void setAssemblyNavigationStackItem(BTWhereUsedItems btAssemblyTreeNavigationStack) {
        // Keeps isWhereusedSubResults_ in step with the opened item; null means the top level.
        assemblyNavigationStackItem = btAssemblyTreeNavigationStack;
        if (btAssemblyTreeNavigationStack == null) {
            isWhereusedSubResults_ = false;
        } else {
            isWhereusedSubResults_ = true;
        }
    }

    @Override
    public void onNavigationItemClick(int position) {
        // Trims the stack to the tapped entry and opens it again. For a stack [A, B, C], tapping
        // position 0 leaves [A], and the response does not push A again because its element id
        // matches the top.
        BTWhereUsedItems btGlobalTreeResponse = assemblyTreeNavStackList.get(position);
        assemblyTreeNavStackList.subList(position + 1, assemblyTreeNavStackList.size()).clear();
        onResultItemClick(btGlobalTreeResponse);
    }

    @Override
    public void onOpenAssemblyDocument(BTWhereUsedItems whereUsedItems) {
    }

    @Override
    public void onResultItemClick(BTWhereUsedItems mSelectedWhereUsedItem) {
        // The current ids are passed unchanged; getWhereUsedDetails substitutes the item's own
        // document, element and version or workspace.
        setAssemblyNavigationStackItem(mSelectedWhereUsedItem);
        getWhereUsedDetails(resultFilterIdCurrent, versionIdCurrent, workSpaceIdCurrent, partIdCurrent);
        BTUtils.logWhereUsedEvent("OPEN_NEXT_LEVEL", binding_.tvPartName.getText().toString());
    }

    /**
     * Set Spannable Msg to Text View when there is no result
     */
    private void setSpannableMsgToView() {
        // Builds the no-results text. In workspace mode it picks a plain message: no matching
        // versions, choose a configuration, or the part exists in the listed versions. Otherwise
        // the message names the part, a version or assembly and the filter wording, and the first
        // occurrences of that name and of the filter wording are set in bold black.
        String part = binding_.tvPartName.getText().toString();
        String assemblyName = "";
        String filterString = null;
        String msg;
        if (!TextUtils.isEmpty(workSpaceIdCurrent)) {
            if (versionListAll_ == null || versionListAll_.isEmpty()) {
                msg = getString(R.string.whereused_workspace_result_not_supported_empty_version, part);
            } else {
                // Looks for any listed version with the current part id; empty ids never match.
                boolean isFound = false;
                for (BTWhereUsedVersions versions : versionListAll_) {
                    if (!TextUtils.isEmpty(partIdCurrent) && !TextUtils.isEmpty(versions.getPartId()) &&
                            versions.getPartId().equals(partIdCurrent)) {
                        isFound = true;
                        break;
                    }
                }
                if (selectedConfigurationModel_ != null && !selectedConfigurationModel_.isEmpty()) {
                    msg = getString(R.string.whereused_workspace_result_not_supported_pick_configuration);
                } else if (isFound) {
                    msg = getString(R.string.whereused_workspace_result_not_supported);
                } else {
                    msg = getString(R.string.whereused_workspace_result_not_supported_empty_version, part);
                }
            }
            binding_.tvNoresultMsg.setText(msg);
            binding_.ivPartIconResults.setVisibility(View.GONE);
        } else {
            // The filter wording is chosen by comparing the stored label with the localized filter
            // names; anything other than all versions or all revisions gets the latest revision
            // wording.
            String filter = resultFilterSelection_;
            if(filter.equals(getString(R.string.all_version))) {
                filterString = getString(R.string.any_version);
            }else if(filter.equals(getString(R.string.all_revision))){
                filterString = getString(R.string.any_revision);
            }else{
                filterString = getString(R.string.any_latest_revision);
            }
            // Configured subjects use a part-only message when no rows are loaded, and a
            // configuration message otherwise.
            if (isConfiguration_) {
                if (whereUsedResponseList_.isEmpty()) {
                    msg = getString(R.string.whereused_noresults_part_msg, part, filterString);
                } else {
                    msg = getString(R.string.whereused_noresult_configuration_msg, part, filterString);
                }
            } else {
                // Inside an opened item, the message names that item.
                if (assemblyNavigationStackItem != null) {
                    assemblyName = assemblyNavigationStackItem.getName();
                    msg = getString(R.string.whereused_noresult_msg,part, assemblyName, filterString);
                } else if(wuVersionOrWorkspaceFilter_!=null && wuVersionOrWorkspaceFilter_.size()>0){
                    // With offered versions, the message names the shown version, preferring
                    // selectedVersion_'s name over the label text and falling back to the entry at
                    // versionSelectedIndex_ when that name is null. When there is a search hit,
                    // the icon follows its released state.
                    assemblyName = binding_.tvWhereusedVwFilter.getText().toString();
                    binding_.ivWhereusedVwFilter.setVisibility(View.VISIBLE);
                    if (globalTreeResponse != null && globalTreeResponse.getCurrentSearchHit() != null){
                        if(BTMetadataStateType.RELEASED.name().equals(globalTreeResponse.getCurrentSearchHit().getState())){
                            binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_revision);
                        }else {
                            binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_version);
                        }
                    }
                    if (selectedVersion_ != null && selectedVersion_.getVersion() != null) {
                        assemblyName = selectedVersion_.getVersion().getName();
                    }
                    if (assemblyName == null) {
                        assemblyName = wuVersionOrWorkspaceFilter_.get(versionSelectedIndex_).getVersion().getName();
                    }
                    // Several offered versions ask the user to pick another one; a single offered
                    // version is named as the only one.
                    if(wuVersionOrWorkspaceFilter_.size()>1) {
                        msg = getString(R.string.whereused_noresult_msg_pick_version, part, assemblyName, filterString);
                    }else{
                        msg = getString(R.string.whereused_noresult_msg_single_version, part, assemblyName, filterString);
                    }
                }else if(wuVersionOrWorkspaceFilter_!=null && !wuVersionOrWorkspaceFilter_.isEmpty()){
                    if (globalTreeResponse.getCurrentSearchHit() != null) {
                        assemblyName = globalTreeResponse.getCurrentSearchHit().getVersionOrWorkspaceName();
                        msg = getString(R.string.whereused_noresult_msg, part, assemblyName, filterString);
                    } else {
                        msg = getString(R.string.whereused_noresults_part_msg, part, filterString);
                    }
                }  else {
                    // With no offered versions, the message names whatever the version label
                    // currently shows.
                    msg = getString(R.string.whereused_noresult_msg, part, binding_.tvWhereusedVwFilter.getText().toString(), filterString);
                }
                binding_.ivPartIconResults.setVisibility(View.VISIBLE);
            }
            Spannable spannable = new SpannableString(msg);
            // A color list with one empty state set applies black in every state.
            ColorStateList blackColor = new ColorStateList(new int[][]{new int[0]}, new int[]{Color.BLACK});
            TextAppearanceSpan highlightSpanpart = new TextAppearanceSpan(null, Typeface.BOLD, -1, blackColor, null);
            TextAppearanceSpan highlightSpanAssembly = new TextAppearanceSpan(null, Typeface.BOLD, -1, blackColor, null);
            // The bold spans cover the first occurrence of each name in the message.
            int partSPos = msg.indexOf(assemblyName);
            int assemblySPos = msg.indexOf(filterString);

            spannable.setSpan(highlightSpanpart, partSPos, partSPos + assemblyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(highlightSpanAssembly, assemblySPos, assemblySPos + filterString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding_.tvNoresultMsg.setText(spannable);
            // Logs the no-result event with the part name from the header.
            BTUtils.logWhereUsedEvent("NO_WHEREUSED_RESULT", binding_.tvPartName.getText().toString());
        }
    }

    /**
     * Converts the global configuration parameters into display entries with their default values.
     * The type codes are 0 enum, 1 boolean, 2 string and 3 quantity, the same in all three
     * builders. The last branch treats every remaining parameter as a quantity.
     */
    private List<BTWhereUsedConfiguration> createInitialConfigurationsForPartModel(List<BTConfigurationParameter> btConfigurationParameters) {
        List<BTWhereUsedConfiguration> btWhereUsedConfigurations = new ArrayList<>();
        for (BTConfigurationParameter btConfigurationParameter : btConfigurationParameters) {
            BTWhereUsedConfiguration btWhereUsedConfiguration = new BTWhereUsedConfiguration();
            // Boolean entries show the default value as text in the value and in both display
            // fields.
            if (btConfigurationParameter instanceof BTBooleanConfigurationParameter) {
                BTMConfigurationParameterBoolean  btMConfigurationParameterBoolean = (BTMConfigurationParameterBoolean) ((BTBooleanConfigurationParameter)btConfigurationParameter).getConfigurationParameter();
                btWhereUsedConfiguration.setValue(String.valueOf(btMConfigurationParameterBoolean.getDefaultValue()));
                btWhereUsedConfiguration.setType(1);
                btWhereUsedConfiguration.setName(btMConfigurationParameterBoolean.getParameterName());
                btWhereUsedConfiguration.setId(btMConfigurationParameterBoolean.getParameterId());
                btWhereUsedConfiguration.setDisplayValueAbbrUnit(String.valueOf(btMConfigurationParameterBoolean.getDefaultValue()));
                btWhereUsedConfiguration.setDisplayValue(String.valueOf(btMConfigurationParameterBoolean.getDefaultValue()));
            } else if (btConfigurationParameter instanceof BTStringConfigurationParameter) {
                BTMConfigurationParameterString btMParameterString = (BTMConfigurationParameterString) ((BTStringConfigurationParameter)btConfigurationParameter).getConfigurationParameter();
                btWhereUsedConfiguration.setValue(btMParameterString.getDefaultValue());
                btWhereUsedConfiguration.setType(2);
                btWhereUsedConfiguration.setName(btMParameterString.getParameterName());
                btWhereUsedConfiguration.setId(btMParameterString.getParameterId());
                btWhereUsedConfiguration.setDisplayValueAbbrUnit(btMParameterString.getDefaultValue());
                btWhereUsedConfiguration.setDisplayValue(btMParameterString.getDefaultValue());
            } else if (btConfigurationParameter instanceof BTEnumConfigurationParameter) {
                // Enum entries keep the default as their value but display the option name
                // matching the parameter's current value, falling back to that raw value when no
                // option matches.
                BTMConfigurationParameterEnum btMConfigurationParameterEnum = (BTMConfigurationParameterEnum) ((BTEnumConfigurationParameter)btConfigurationParameter).getConfigurationParameter();
                BTMParameterEnum btMParameterEnum = (BTMParameterEnum)((BTEnumConfigurationParameter)btConfigurationParameter).getBtmParameter();
                btWhereUsedConfiguration.setValue(btMConfigurationParameterEnum.getDefaultValue());
                btWhereUsedConfiguration.setType(0);
                btWhereUsedConfiguration.setName(btMConfigurationParameterEnum.getParameterName());
                btWhereUsedConfiguration.setId(btMConfigurationParameterEnum.getParameterId());
                btWhereUsedConfiguration.setDisplayValueAbbrUnit(btMConfigurationParameterEnum.getDefaultValue());
                btWhereUsedConfiguration.setDisplayValue(btMParameterEnum.getValue());
                if (btMConfigurationParameterEnum.getOptions() != null && btMConfigurationParameterEnum.getOptions().size() > 0) {
                    for (BTMEnumOption btmEnumOption1 : btMConfigurationParameterEnum.getOptions()) {
                        if (btmEnumOption1.getOption().equals(btMParameterEnum.getValue())) {
                            btWhereUsedConfiguration.setDisplayValue(btmEnumOption1.getOptionName());
                            break;
                        }
                    }
                }
            } else {
                // Quantity entries store the parameter name as the value, the units as the
                // abbreviated display and the current expression as the display value.
                BTMConfigurationParameterQuantity btMConfigurationParameterQuantity = (BTMConfigurationParameterQuantity) ((BTQuantityConfigurationParameter)btConfigurationParameter).getConfigurationParameter();
                BTMParameterQuantity btMParameterQuantity = (BTMParameterQuantity)((BTQuantityConfigurationParameter)btConfigurationParameter).getBtmParameter();
                btWhereUsedConfiguration.setValue(btMConfigurationParameterQuantity.getParameterName());
                btWhereUsedConfiguration.setType(3);
                btWhereUsedConfiguration.setId(btMConfigurationParameterQuantity.getParameterId());
                btWhereUsedConfiguration.setDisplayValueAbbrUnit(btMConfigurationParameterQuantity.getRangeAndDefault().getUnits());
                btWhereUsedConfiguration.setDisplayValue(btMParameterQuantity.getExpression());
                btWhereUsedConfiguration.setName(btMConfigurationParameterQuantity.getParameterName());
            }
            btWhereUsedConfigurations.add(btWhereUsedConfiguration);
        }
        return btWhereUsedConfigurations;
    }

    /**
     * Converts configured parameter values into display entries, one per value in input order.
     * Enum names start as Configuration and take the definition's name when one with the same
     * parameter id exists. Quantity and boolean entries are named by parameter id, and string
     * entries by their value. A value of any other type still yields an entry, with no fields set.
     */
    private List<BTWhereUsedConfiguration> createInitialConfigurations(List<BTMParameter> btmParameters, List<BTMConfigurationParameter> btConfigurationParameters) {
        List<BTWhereUsedConfiguration> btWhereUsedConfigurations = new ArrayList<>();
        for (BTMParameter btmParameter : btmParameters) {
            BTWhereUsedConfiguration btWhereUsedConfiguration = new BTWhereUsedConfiguration();
            if (btmParameter instanceof BTMParameterEnum) {
                BTMParameterEnum btmParameterEnum = (BTMParameterEnum)btmParameter;
                btWhereUsedConfiguration.setValue(btmParameterEnum.getValue());
                btWhereUsedConfiguration.setType(0);
                btWhereUsedConfiguration.setName("Configuration");
                btWhereUsedConfiguration.setId(btmParameterEnum.getParameterId());
                btWhereUsedConfiguration.setDisplayValue(btmParameterEnum.getValue());
                if (btConfigurationParameters != null && btConfigurationParameters.size() > 0) {
                    // Only the enum definition with the same parameter id sets the name, and
                    // its last matching option sets the display value.
                    for (BTMConfigurationParameter btConfigurationParameter : btConfigurationParameters) {
                        if (btConfigurationParameter instanceof BTMConfigurationParameterEnum &&
                                TextUtils.equals(((BTMConfigurationParameterEnum) btConfigurationParameter).getParameterId(), btmParameterEnum.getParameterId())) {
                            List<BTMEnumOption> options = ((BTMConfigurationParameterEnum)btConfigurationParameter).getOptions();
                            btWhereUsedConfiguration.setName(btConfigurationParameter.getParameterName());
                            if (options != null && options.size() > 0) {
                                for (BTMEnumOption option : options) {
                                    if (option.getOption().equals(btmParameterEnum.getValue())) {
                                        btWhereUsedConfiguration.setDisplayValue(option.getOptionName());
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (btmParameter instanceof BTMParameterQuantity) {
                // Quantities keep their numeric value as text, together with its units.
                BTMParameterQuantity btmParameterQuantity = (BTMParameterQuantity)btmParameter;
                btWhereUsedConfiguration.setValue(String.valueOf(btmParameterQuantity.getValue()));
                btWhereUsedConfiguration.setType(3);
                btWhereUsedConfiguration.setName(btmParameterQuantity.getParameterId());
                btWhereUsedConfiguration.setId(btmParameterQuantity.getParameterId());
                btWhereUsedConfiguration.setDisplayValue(String.valueOf(btmParameterQuantity.getValue()));
                btWhereUsedConfiguration.setUnits(btmParameterQuantity.getUnits());
            } else if (btmParameter instanceof BTMParameterString) {
                BTMParameterString btmParameterString = (BTMParameterString)btmParameter;
                btWhereUsedConfiguration.setValue(btmParameterString.getValue());
                btWhereUsedConfiguration.setType(2);
                btWhereUsedConfiguration.setName(btmParameterString.getValue());
                btWhereUsedConfiguration.setId(btmParameterString.getParameterId());
                btWhereUsedConfiguration.setDisplayValue(btmParameterString.getValue());
            } else if (btmParameter instanceof BTMParameterBoolean) {
                BTMParameterBoolean btmParameterBoolean = (BTMParameterBoolean)btmParameter;
                btWhereUsedConfiguration.setValue(String.valueOf(btmParameterBoolean.getValue()));
                btWhereUsedConfiguration.setType(1);
                btWhereUsedConfiguration.setDisplayValue(String.valueOf(btmParameterBoolean.getValue()));
                btWhereUsedConfiguration.setId(btmParameterBoolean.getParameterId());
                btWhereUsedConfiguration.setName(btmParameterBoolean.getParameterId());
            }
            btWhereUsedConfigurations.add(btWhereUsedConfiguration);
        }
        return btWhereUsedConfigurations;
    }

    private List<BTWhereUsedConfiguration> createInitialConfigurationsForPartInstanceNode(List<BTMConfigurationParameter> btConfigurationParameters, Map<String, BTFSValue> btmParameterMap) {
        // Converts parameter definitions into display entries, one per definition. Enum display
        // text is resolved from the value map by parameter id, and the map's values must be
        // BTFSValueString: the display becomes the matching option name, or the raw value when the
        // enum has no options. Without a map, the default option's name is shown. Definitions of
        // other types yield empty entries.
        List<BTWhereUsedConfiguration> btWhereUsedConfigurations = new ArrayList<>();
        for (BTMConfigurationParameter btConfigurationParameter : btConfigurationParameters) {
            BTWhereUsedConfiguration btWhereUsedConfiguration = new BTWhereUsedConfiguration();
            if (btConfigurationParameter instanceof BTMConfigurationParameterBoolean) {
                BTMConfigurationParameterBoolean  btMConfigurationParameterBoolean = (BTMConfigurationParameterBoolean)btConfigurationParameter;
                btWhereUsedConfiguration.setValue(String.valueOf(btMConfigurationParameterBoolean.getDefaultValue()));
                btWhereUsedConfiguration.setType(1);
                btWhereUsedConfiguration.setName(btMConfigurationParameterBoolean.getParameterName());
                btWhereUsedConfiguration.setId(btMConfigurationParameterBoolean.getParameterId());
                btWhereUsedConfiguration.setDisplayValueAbbrUnit(String.valueOf(btMConfigurationParameterBoolean.getDefaultValue()));
                btWhereUsedConfiguration.setDisplayValue(String.valueOf(btMConfigurationParameterBoolean.getDefaultValue()));
            } else if (btConfigurationParameter instanceof BTMConfigurationParameterString) {
                BTMConfigurationParameterString btMParameterString = (BTMConfigurationParameterString)btConfigurationParameter;
                btWhereUsedConfiguration.setValue(btMParameterString.getDefaultValue());
                btWhereUsedConfiguration.setType(2);
                btWhereUsedConfiguration.setName(btMParameterString.getParameterName());
                btWhereUsedConfiguration.setId(btMParameterString.getParameterId());
                btWhereUsedConfiguration.setDisplayValueAbbrUnit(btMParameterString.getDefaultValue());
                btWhereUsedConfiguration.setDisplayValue(btMParameterString.getDefaultValue());
            } else if (btConfigurationParameter instanceof BTMConfigurationParameterEnum) {
                BTMConfigurationParameterEnum btMConfigurationParameterEnum = (BTMConfigurationParameterEnum) btConfigurationParameter;
                btWhereUsedConfiguration.setValue(btMConfigurationParameterEnum.getDefaultValue());
                btWhereUsedConfiguration.setType(0);
                btWhereUsedConfiguration.setName(btMConfigurationParameterEnum.getParameterName());
                btWhereUsedConfiguration.setId(btMConfigurationParameterEnum.getParameterId());
                btWhereUsedConfiguration.setDisplayValueAbbrUnit(btMConfigurationParameterEnum.getDefaultValue());
                btWhereUsedConfiguration.setDisplayValue(btMConfigurationParameterEnum.getDefaultValue());
                // With a value map, only the key equal to this enum's parameter id changes the
                // display text.
                if (btmParameterMap != null && !btmParameterMap.keySet().isEmpty()) {
                    for (String key : btmParameterMap.keySet()) {
                        if (TextUtils.equals(key, btMConfigurationParameterEnum.getParameterId())) {
                            if (!btMConfigurationParameterEnum.getOptions().isEmpty()) {
                                for (BTMEnumOption enumOption : btMConfigurationParameterEnum.getOptions()) {
                                    // Every matching option overwrites the display value, so the
                                    // last match wins.
                                    if (TextUtils.equals(enumOption.getOption(), ((BTFSValueString) btmParameterMap.get(key)).getValue())) {
                                        btWhereUsedConfiguration.setDisplayValue(enumOption.getOptionName());
                                    }
                                }
                            } else {
                                btWhereUsedConfiguration.setDisplayValue(((BTFSValueString) btmParameterMap.get(key)).getValue());
                            }
                        }
                    }
                } else {
                    // Without a map, the option whose key equals the default value names the
                    // display text; the first match wins.
                    if (btMConfigurationParameterEnum.getOptions() != null && !btMConfigurationParameterEnum.getOptions().isEmpty()) {
                        for (BTMEnumOption enumOption : btMConfigurationParameterEnum.getOptions()) {
                            if (TextUtils.equals(enumOption.getOption(), btMConfigurationParameterEnum.getDefaultValue())) {
                                btWhereUsedConfiguration.setDisplayValue(enumOption.getOptionName());
                                break;
                            }
                        }
                    }
                }
            } else if (btConfigurationParameter instanceof BTMConfigurationParameterQuantity) {
                // Quantity definitions use the export name as the value, the node id as the id and
                // the parameter name as the display text.
                BTMConfigurationParameterQuantity btMConfigurationParameterQuantity = (BTMConfigurationParameterQuantity)btConfigurationParameter;
                btWhereUsedConfiguration.setValue(btMConfigurationParameterQuantity.exportName());
                btWhereUsedConfiguration.setType(3);
                btWhereUsedConfiguration.setId(btMConfigurationParameterQuantity.getNodeId());
                btWhereUsedConfiguration.setDisplayValueAbbrUnit(btMConfigurationParameterQuantity.getParameterName());
                btWhereUsedConfiguration.setDisplayValue(btMConfigurationParameterQuantity.getParameterName());
            }
            btWhereUsedConfigurations.add(btWhereUsedConfiguration);
        }
        return btWhereUsedConfigurations;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing out the binding will allow the garbage collector to collect these resources
        binding_ = null;
    }

    /**
     * Attaches all click listeners. The filter buttons open BTDocumentInfoWhereUsedFilterFragment,
     * whose choice comes back as a WhereUsedFilterSelectionEvent.
     */
    private void setUpListener() {
        binding_.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtils.hideKeyboard(binding_.incAssemblytreeNavstack.etSearch);
                setResultFilter();
                if (binding_.llNoResults.getVisibility() == View.VISIBLE) {
                    binding_.llNoResults.setVisibility(View.GONE);
                }
                // Inside an opened item, refresh queries that level again and keeps the
                // breadcrumbs; at the top level it returns to the subject and rebuilds the
                // filters.
                if (assemblyNavigationStackItem != null) {
                    getWhereUsedDetails(resultFilterIdCurrent, assemblyNavigationStackItem.getVersionId(), "", assemblyNavigationStackItem.getPeerPartId());
                } else {
                    isInitial = true;
                    setAssemblyNavigationStackItem(null);
                    getWhereUsedDetails(resultFilterIdCurrent, versionIdCurrent, workSpaceIdCurrent, partIdCurrent);
                }
            }
        });

        // Onclick of HomeImageview
        binding_.incAssemblytreeNavstack.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home returns to the top level and restores the shown version's id. The filters
                // are not rebuilt, because isInitial is left unchanged.
                if (selectedVersion_ != null) {
                    versionIdCurrent = selectedVersion_.getVersion().getId();
                }
                setAssemblyNavigationStackItem(null);
                getWhereUsedDetails(resultFilterIdCurrent, versionIdCurrent, workSpaceIdCurrent, partIdCurrent);
            }
        });

        // Search option
        binding_.incAssemblytreeNavstack.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtils.hideKeyboard(binding_.incAssemblytreeNavstack.etSearch);
                // The first tap opens the search bar and hides home and the breadcrumbs; later
                // taps apply the typed text again.
                if (binding_.incAssemblytreeNavstack.rlSeachview.getVisibility() == View.VISIBLE) {
                    if (!(binding_.incAssemblytreeNavstack.etSearch.getText().toString().isEmpty())) {
                        btWhereUsedAssemblyAdapter.filterData(binding_.incAssemblytreeNavstack.etSearch.getText().toString());
                    }
                } else {
                    isSearchVisible_ = true;
                    binding_.incAssemblytreeNavstack.rlSeachview.setVisibility(View.VISIBLE);
                    binding_.incAssemblytreeNavstack.etSearch.requestFocus();
                    AndroidUtils.showKeyboard(binding_.incAssemblytreeNavstack.etSearch);
                    binding_.incAssemblytreeNavstack.ivHome.setVisibility(View.GONE);
                    binding_.incAssemblytreeNavstack.rlAssembletreeBreadcrumbs.setVisibility(View.GONE);
                }
            }
        });

        // Toggle part preview
        binding_.ivToggleAssemblyPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview can be toggled only while there are results.
                if (whereUsedResponseList_.size() > 0) {
                    if (binding_.incWhereusedPreview.getRoot().getVisibility() == View.VISIBLE) {
                        hideResultImagePreview();
                    } else {
                        binding_.incWhereusedPreview.getRoot().setVisibility(View.VISIBLE);
                        binding_.ivToggleAssemblyPreview.setImageResource(R.drawable.ic_whereused_viewpreview);
                    }
                }
            }
        });

        // Close the search view
        binding_.incAssemblytreeNavstack.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the search also clears the adapter filter, so all rows show again.
                resetSearchView();
                AndroidUtils.hideKeyboard(binding_.incAssemblytreeNavstack.etSearch);
                isSearchVisible_ = false;
                binding_.incAssemblytreeNavstack.etSearch.setText("");
                btWhereUsedAssemblyAdapter.filterData("");
            }
        });

        binding_.ivExpandResultFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.hideKeyboard(binding_.incAssemblytreeNavstack.etSearch);
                // The result filter picker is added over the info panel, through the parent
                // fragment's manager when this fragment is nested. Tablets use info_panel_view and
                // phones document_info_panel_container, and the back stack entry lets back close
                // the picker. Its choice returns with the key results_filter.
                filterFragment_ = BTDocumentInfoWhereUsedFilterFragment.getInstance(resultFilterIdCurrent, resultFilterSelection_, "results_filter");
                FragmentTransaction fragmentTransaction;
                if (getParentFragment() != null) {
                    fragmentTransaction = getParentFragment().getFragmentManager().beginTransaction();
                } else {
                    fragmentTransaction = getFragmentManager().beginTransaction();
                }
                if (getResources().getBoolean(R.bool.isTablet)) {
                    fragmentTransaction.add(R.id.info_panel_view, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .commit();
                } else {
                    fragmentTransaction.add(R.id.document_info_panel_container, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .commit();
                }
            }
        });
        // Opens the same picker as the arrow above, from a tap on the label.
        binding_.tvWhereusedResultFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.hideKeyboard(binding_.incAssemblytreeNavstack.etSearch);
                filterFragment_ = BTDocumentInfoWhereUsedFilterFragment.getInstance(resultFilterIdCurrent, resultFilterSelection_, "results_filter");
                FragmentTransaction fragmentTransaction;
                if (getParentFragment() != null) {
                    fragmentTransaction = getParentFragment().getFragmentManager().beginTransaction();
                } else {
                    fragmentTransaction = getFragmentManager().beginTransaction();
                }
                if (getResources().getBoolean(R.bool.isTablet)) {
                    fragmentTransaction.add(R.id.info_panel_view, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .commit();
                } else {
                    fragmentTransaction.add(R.id.document_info_panel_container, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .commit();
                }
            }
        });
        binding_.ivWhereusedVwExpandFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.hideKeyboard(binding_.incAssemblytreeNavstack.etSearch);
                // The version picker model is built once from the offered versions and then
                // reused, until a selection or resetValues replaces it.
                if (versionFilterModels_ == null) {
                    versionFilterModels_ = createVersionFilterModel(wuVersionOrWorkspaceFilter_);
                }
                FragmentTransaction fragmentTransaction;
                filterFragment_ = BTDocumentInfoWhereUsedFilterFragment.getInstance(resultFilterIdCurrent, versionIdCurrent, "version_filter");
                filterFragment_.setVersionFilterModelList(versionFilterModels_);
                filterFragment_.setPartDetails(binding_.tvPartName.getText().toString(), partIdCurrent);
                if (getParentFragment() != null) {
                    fragmentTransaction = getParentFragment().getFragmentManager().beginTransaction();
                    // An existing picker with the same tag is removed synchronously with commitNow
                    // before the new one is added, so only one picker holds the tag.
                    if (getParentFragment().getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG) != null) {
                        getParentFragment().getFragmentManager().beginTransaction().remove(getParentFragment().getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG)).commitNow();
                    }
                } else {
                    fragmentTransaction = getFragmentManager().beginTransaction();
                    if (getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG) != null) {
                        getFragmentManager().beginTransaction().remove(getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG)).commitNow();
                    }
                }
                if (getResources().getBoolean(R.bool.isTablet)) {
                    fragmentTransaction.add(R.id.info_panel_view, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .commit();
                } else {
                    fragmentTransaction.add(R.id.document_info_panel_container, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .commit();
                }
            }
        });

        // Tapping the whole version row opens the same version picker as its arrow.
        binding_.rlWhereusedVw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.hideKeyboard(binding_.incAssemblytreeNavstack.etSearch);
                if (versionFilterModels_ == null) {
                    versionFilterModels_ = createVersionFilterModel(wuVersionOrWorkspaceFilter_);
                }
                FragmentTransaction fragmentTransaction;
                filterFragment_ = BTDocumentInfoWhereUsedFilterFragment.getInstance(resultFilterIdCurrent, versionIdCurrent, "version_filter");
                filterFragment_.setVersionFilterModelList(versionFilterModels_);
                filterFragment_.setPartDetails(binding_.tvPartName.getText().toString(), partIdCurrent);
                if (getParentFragment() != null) {
                    fragmentTransaction = getParentFragment().getFragmentManager().beginTransaction();
                    if (getParentFragment().getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG) != null) {
                        getParentFragment().getFragmentManager().beginTransaction().remove(getParentFragment().getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG)).commitNow();
                    }
                } else {
                    fragmentTransaction = getFragmentManager().beginTransaction();
                    if (getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG) != null) {
                        getFragmentManager().beginTransaction().remove(getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG)).commitNow();
                    }
                }
                if (getResources().getBoolean(R.bool.isTablet)) {
                    fragmentTransaction.add(R.id.info_panel_view, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .commit();
                } else {
                    fragmentTransaction.add(R.id.document_info_panel_container, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .commit();
                }
            }
        });

        binding_.ivExpandPartConfiguration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtils.hideKeyboard(binding_.incAssemblytreeNavstack.etSearch);
                // Configuration picker: it receives the configuration groups, the part details and
                // type flags, the current signature and version, and whether workspace mode is
                // active. selectedConfiguration_ must be non-null here.
                if (configurationFilterModels_ == null) {
                    configurationFilterModels_ = createConfigurationFilterModel();
                }
                FragmentTransaction fragmentTransaction;
                filterFragment_ = BTDocumentInfoWhereUsedFilterFragment.getInstance(resultFilterIdCurrent, versionIdCurrent, "configuration_filter");
                filterFragment_.setConfigurationFilterModel(configurationFilterModels_);
                filterFragment_.setPartDetails(binding_.tvPartName.getText().toString(), partIdCurrent);
                filterFragment_.setPartTypeDetails(isPart_, isCompositePart_, isSurfacePart_);
                filterFragment_.setSelectedConfiguration(selectedConfiguration_.toString());
                filterFragment_.setCurrentVersionId(versionIdCurrent);
                filterFragment_.setIsWorkspace(((workSpaceIdCurrent != null) && (!workSpaceIdCurrent.isEmpty())));
                if (getParentFragment() != null) {
                    fragmentTransaction = getParentFragment().getFragmentManager().beginTransaction();
                    if (getParentFragment().getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG) != null) {
                        getParentFragment().getFragmentManager().beginTransaction().remove(getParentFragment().getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG)).commitNow();
                    }
                } else {
                    fragmentTransaction = getFragmentManager().beginTransaction();
                    if (getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG) != null) {
                        getFragmentManager().beginTransaction().remove(getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG)).commitNow();
                    }
                }
                if (getResources().getBoolean(R.bool.isTablet)) {
                    fragmentTransaction.add(R.id.info_panel_view, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .commit();
                } else {
                    fragmentTransaction.add(R.id.document_info_panel_container, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .commit();
                }
            }
        });

        // Same configuration picker as the part-configuration arrow; this one also clears the
        // search filter afterwards.
        binding_.ivExpandConfiguration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtils.hideKeyboard(binding_.incAssemblytreeNavstack.etSearch);
                if (configurationFilterModels_ == null) {
                    configurationFilterModels_ = createConfigurationFilterModel();
                }
                FragmentTransaction fragmentTransaction;
                filterFragment_ = BTDocumentInfoWhereUsedFilterFragment.getInstance(resultFilterIdCurrent, versionIdCurrent, "configuration_filter");
                filterFragment_.setConfigurationFilterModel(configurationFilterModels_);
                filterFragment_.setPartDetails(binding_.tvPartName.getText().toString(), partIdCurrent);
                filterFragment_.setPartTypeDetails(isPart_, isCompositePart_, isSurfacePart_);
                filterFragment_.setSelectedConfiguration(selectedConfiguration_.toString());
                filterFragment_.setCurrentVersionId(versionIdCurrent);
                filterFragment_.setIsWorkspace(((workSpaceIdCurrent != null) && (!workSpaceIdCurrent.isEmpty())));
                if (getParentFragment() != null) {
                    fragmentTransaction = getParentFragment().getFragmentManager().beginTransaction();
                    if (getParentFragment().getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG) != null) {
                        getParentFragment().getFragmentManager().beginTransaction().remove(getParentFragment().getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG)).commitNow();
                    }
                } else {
                    fragmentTransaction = getFragmentManager().beginTransaction();
                    if (getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG) != null) {
                        getFragmentManager().beginTransaction().remove(getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG)).commitNow();
                    }
                }
                if (getResources().getBoolean(R.bool.isTablet)) {
                    fragmentTransaction.add(R.id.info_panel_view, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .commit();
                } else {
                    fragmentTransaction.add(R.id.document_info_panel_container, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                            .commit();
                }
                btWhereUsedAssemblyAdapter.filterData("");

            }
        });

        // Same configuration picker again, but here it is added only when this fragment has a
        // parent fragment.
        binding_.rlConfiguration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtils.hideKeyboard(binding_.incAssemblytreeNavstack.etSearch);
                if (configurationFilterModels_ == null) {
                    configurationFilterModels_ = createConfigurationFilterModel();
                }
                FragmentTransaction fragmentTransaction;
                filterFragment_ = BTDocumentInfoWhereUsedFilterFragment.getInstance(resultFilterIdCurrent, versionIdCurrent, "configuration_filter");
                filterFragment_.setConfigurationFilterModel(configurationFilterModels_);
                filterFragment_.setPartDetails(binding_.tvPartName.getText().toString(), partIdCurrent);
                filterFragment_.setPartTypeDetails(isPart_, isCompositePart_, isSurfacePart_);
                filterFragment_.setSelectedConfiguration(selectedConfiguration_.toString());
                filterFragment_.setCurrentVersionId(versionIdCurrent);
                filterFragment_.setIsWorkspace(((workSpaceIdCurrent != null) && (!workSpaceIdCurrent.isEmpty())));
                if (getParentFragment() != null) {
                    fragmentTransaction = getParentFragment().getFragmentManager().beginTransaction();
                    if (getParentFragment().getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG) != null) {
                        getParentFragment().getFragmentManager().beginTransaction().remove(getParentFragment().getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG)).commitNow();
                    }
                    if (getResources().getBoolean(R.bool.isTablet)) {
                        fragmentTransaction.add(R.id.info_panel_view, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                                .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                                .commit();
                    } else {
                        fragmentTransaction.add(R.id.document_info_panel_container, filterFragment_, BTDocumentInfoWhereUsedFilterFragment.TAG)
                                .addToBackStack(BTDocumentInfoWhereUsedFilterFragment.TAG)
                                .commit();
                    }
                }
            }
        });

    }

    /**
     * Groups versionListAll_ by configuration. Each version gets a signature of id plus display
     * value per entry, stored as its configValue, and one key per distinct signature collects the
     * versions with that signature. A version joins a group unless it duplicates every entry
     * already in it; a duplicate has the same version id and the same part name, number or id.
     */
    private HashMap<BTWhereUsedConfigurationList, List<BTWhereUsedVersions>> createConfigurationFilterModel() {
        Set<BTWhereUsedConfigurationList> btWhereUsedVersionsList = new HashSet<>();
        for (BTWhereUsedVersions whereUsedVersions : versionListAll_) {
            StringBuilder sbConfigurationName = new StringBuilder();
            if (whereUsedVersions.getConfiguration() != null) {
                for (BTWhereUsedConfiguration configuration : whereUsedVersions.getConfiguration()) {
                    sbConfigurationName.append(configuration.getId()).append(configuration.getDisplayValue());
                }
            }
            whereUsedVersions.setConfigValue(sbConfigurationName.toString());
            BTWhereUsedConfigurationList btWhereUsedConfigurationList = new BTWhereUsedConfigurationList();
            btWhereUsedConfigurationList.setConfigurations(whereUsedVersions.getConfiguration());
            btWhereUsedConfigurationList.setConfigurationName(sbConfigurationName.toString());
            // Keys are de-duplicated through the Set, which relies on BTWhereUsedConfigurationList
            // equality.
            btWhereUsedVersionsList.add(btWhereUsedConfigurationList);
        }
        HashMap<BTWhereUsedConfigurationList, List<BTWhereUsedVersions>> listHashMap = new HashMap<>();
        for (BTWhereUsedConfigurationList configurationList : btWhereUsedVersionsList) {
            List<BTWhereUsedVersions> filteredList = new ArrayList<>();
            for (BTWhereUsedVersions versions : versionListAll_) {
                if (versions.getConfigValue().equals(configurationList.getConfigurationName())) {
                    filteredList.add(versions);
                }
            }
            List<BTWhereUsedVersions>uniqueList = new ArrayList<>();
            // For example, with X(v1, p1) in the group, Y(v1, p1) is dropped and Z(v2, p1) is
            // added; once both are in, W(v1, p1) is added because it differs from Z.
            for (BTWhereUsedVersions versions : filteredList) {
                if (uniqueList.isEmpty()) {
                    uniqueList.add(versions);
                } else {
                    Set<BTWhereUsedVersions> uniqueSet = new HashSet<>();
                    for (BTWhereUsedVersions tempVersion : uniqueList) {
                        if (!(TextUtils.equals(tempVersion.getVersion().getId(), versions.getVersion().getId()) &&
                                    (TextUtils.equals(tempVersion.getPartName(), versions.getPartName()) ||
                                    TextUtils.equals(tempVersion.getPartNumber(), versions.getPartNumber()) ||
                            TextUtils.equals(tempVersion.getPartId(), versions.getPartId())))) {
                            uniqueSet.add(versions);
                            break;
                        }
                    }
                    uniqueList.addAll(uniqueSet);
                }
            }
            listHashMap.put(configurationList, uniqueList);
        }
        return listHashMap;
    }

    /**
     * Builds one picker entry per given version, marked selected when its version id equals
     * selectedVersion_'s id. Each entry gets the versionListAll_ entries with the same version id
     * and name; when both revisions exist they must be equal, and entries whose revisions differ
     * are skipped. Finished entries are de-duplicated through a HashSet, so the returned order is
     * not the input order.
     */
    private List<BTVersionFilterModel> createVersionFilterModel(List<BTWhereUsedVersions> btWhereUsedVersionsList) {
        List<BTVersionFilterModel> btVersionFilterModels = new ArrayList<>();
        for (BTWhereUsedVersions btVersions : btWhereUsedVersionsList) {
            BTVersionFilterModel btVersionFilterModel = new BTVersionFilterModel();
            List<BTWhereUsedVersions> versionList = new ArrayList<>();
            if (selectedVersion_ != null && !TextUtils.isEmpty(selectedVersion_.getVersion().getId()) && selectedVersion_.getVersion().getId().equals(btVersions.getVersion().getId())) {
                btVersionFilterModel.setSelected(true);
            } else {
                btVersionFilterModel.setSelected(false);
            }
            btVersionFilterModel.setSelectedPartName(btVersions.getPartName());
            btVersionFilterModel.setSelectedPartId(btVersions.getPartId());
            btVersionFilterModel.setSelectedPartNumber(btVersions.getPartNumber());
            btVersionFilterModel.setVersionName(btVersions.getVersion().getName());
            btVersionFilterModel.setVersionId(btVersions.getVersion().getId());
            btVersionFilterModel.setRevisionObsolete(btVersions.isRevisionObsolete());
            if (!TextUtils.isEmpty(btVersions.getRevision())) {
                btVersionFilterModel.setRevision(btVersions.getRevision());
            }
            for (BTWhereUsedVersions whereUsedVersions : versionListAll_) {
                if (TextUtils.equals(whereUsedVersions.getVersion().getId(), btVersionFilterModel.getVersionId()) &&
                        (TextUtils.equals(whereUsedVersions.getVersion().getName(), btVersionFilterModel.getVersionName()))) {
                    // Equal revisions: a new entry is added when it differs from at least one
                    // collected entry. Differing means a different part name, a different part id,
                    // and either both names present or different part numbers.
                    if (btVersionFilterModel.getRevision() != null && whereUsedVersions.getRevision() != null &&
                            (TextUtils.equals(btVersionFilterModel.getRevision(), whereUsedVersions.getRevision()))) {
                        if (versionList.isEmpty()) {
                            versionList.add(whereUsedVersions);
                        } else {
                            Set<BTWhereUsedVersions> uniqueSet = new HashSet<>();
                            for (BTWhereUsedVersions whereUsedVersions1 : versionList) {
                                if (!TextUtils.equals(whereUsedVersions1.getPartName(), whereUsedVersions.getPartName()) &&
                                        (((whereUsedVersions1.getPartName() != null && whereUsedVersions.getPartName() != null) || !TextUtils.equals(whereUsedVersions1.getPartNumber(), whereUsedVersions.getPartNumber())) &&
                                        !TextUtils.equals(whereUsedVersions1.getPartId(), whereUsedVersions.getPartId()))) {
                                    uniqueSet.add(whereUsedVersions);
                                    break;
                                }
                            }
                            versionList.addAll(uniqueSet);
                        }
                    } else if (btVersionFilterModel.getRevision() == null || whereUsedVersions.getRevision() == null) {
                        // Missing revision: the same test applies, but every differing entry adds
                        // the candidate to a Set, which holds it at most once.
                        if (versionList.isEmpty()) {
                            versionList.add(whereUsedVersions);
                        } else {
                            Set<BTWhereUsedVersions> uniqueSet = new HashSet<>();
                            for (BTWhereUsedVersions whereUsedVersions1 : versionList) {
                                if (!TextUtils.equals(whereUsedVersions1.getPartName(), whereUsedVersions.getPartName()) &&
                                        (((whereUsedVersions1.getPartName() != null && whereUsedVersions.getPartName() != null) || !TextUtils.equals(whereUsedVersions1.getPartNumber(), whereUsedVersions.getPartNumber())) &&
                                        !TextUtils.equals(whereUsedVersions1.getPartId(), whereUsedVersions.getPartId()))) {
                                    uniqueSet.add(whereUsedVersions);
                                }
                            }
                            versionList.addAll(uniqueSet);
                        }
                    }
                }
            }
            btVersionFilterModel.setVersionList(versionList);
            btVersionFilterModels.add(btVersionFilterModel);
        }
        // Model equality decides which picker entries merge here.
        Set<BTVersionFilterModel> uniqueFilterList = new HashSet<>(btVersionFilterModels);
        btVersionFilterModels.clear();
        btVersionFilterModels.addAll(uniqueFilterList);
        return btVersionFilterModels;
    }

    /**
     * This method is used to hide the Preview View and Reset the View.
     */
    private void hideResultImagePreview() {
        binding_.incWhereusedPreview.getRoot().setVisibility(View.GONE);
        binding_.ivToggleAssemblyPreview.setImageResource(R.drawable.ic_whereused_nopartpreview);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the ids, flags, subject and loaded versions for the restore branch of
        // onCreateView. Without a view, the part number visibility is saved as VISIBLE. The list
        // casts require the runtime list objects to be Serializable.
        super.onSaveInstanceState(outState);
        outState.putString(PART_ID, partIdCurrent);
        outState.putString(WORKSPACE_ID, workSpaceIdCurrent);
        outState.putString(DOCUMENT_ID, documentId_);
        outState.putString(ELEMENT_ID, elementId_);
        outState.putString(VERSION_ID, versionIdCurrent);
        outState.putInt(RESULT_FILTER_ID, resultFilterIdCurrent);
        outState.putBoolean(IS_INFO_PANEL_EXPANDED, BTDocumentInfoPanelFragment.isInfoPanelExpanded);
        outState.putInt(IS_PART_NUMBER_VISIBLE, binding_ != null ? binding_.tvPartnumber.getVisibility() : View.VISIBLE);
        outState.putBoolean(IS_CONFIGURATION, isConfiguration_);
        outState.putSerializable(SELECTED_CONFIGURATION_MODEL,(Serializable) selectedConfigurationModel_);
        outState.putBoolean(IS_PART, isPart_);
        // Stored as a Boolean through putSerializable; the restore reads it back with getBoolean.
        outState.putSerializable(IS_IN_DOCUMENT_ACTIVITY, isInDocumentActivity_);
        outState.putSerializable(DOCUMENT_DESCRIPTOR, documentDescriptor_);
        outState.putSerializable(IS_WHERE_USED_WORKSPACE, isWhereUsedWorkspace_);
        outState.putBoolean(IS_COMPOSITE_PART, isCompositePart_);
        outState.putBoolean(IS_SURFACE_PART, isSurfacePart_);
        outState.putBoolean(IS_VIEW_ONLY, isViewOnly_);
        outState.putString(V_W_IDENTIFIER, vwIdentifer_);
        outState.putString(PART_ID_CURRENT, partIdCurrent);
        outState.putSerializable(ASSEMBLY_TREE_NAV_STACK, assemblyNavigationStackItem);
        outState.putString(VERSION_ID_CURRENT, versionIdCurrent);
        outState.putString(PART_ID_CURRENT, partIdCurrent);
        outState.putSerializable(SELECTED_PART, selectedPart_);
        outState.putSerializable(CURRENT_WORKSPACE_MODEL, currentWorkspace_);
        outState.putSerializable(GLOBALTREE_RESPONSE, globalTreeResponse);
        outState.putString(RESULT_FILTER_SELECTION, resultFilterSelection_);
        outState.putSerializable(VERSION_LIST_ALL,(Serializable) versionListAll_);
    }

    @Subscribe
    public void whereUsedFilterSelectionEvent(WhereUsedFilterSelectionEvent whereUsedFilterSelectionEvent) {
        // Routes a picker's choice by its key. Unrecognized keys are ignored, and a null key would
        // throw in the string switch.
        String key = whereUsedFilterSelectionEvent.getFilterSelection();
        switch (key) {
            case "results_filter":
                updateSelectedResultFilter(whereUsedFilterSelectionEvent);
                break;
            case "version_filter":
                updateSelectedVersionFilter(whereUsedFilterSelectionEvent);
                break;
            case "configuration_filter":
                updateSelectedConfiguration(whereUsedFilterSelectionEvent);
                break;
        }
    }

    /**
     * Applies a new result filter: the label and icon are updated, any opened item is closed, the
     * no-results panel is hidden, and the next response rebuilds the filters. For example, id 1
     * gives the all revisions label.
     */
    private void updateSelectedResultFilter(WhereUsedFilterSelectionEvent whereUsedFilterSelectionEvent) {
        int resultId = whereUsedFilterSelectionEvent.getResultFilterSelectedId();
        setAssemblyNavigationStackItem(null);
        resultFilterIdCurrent = resultId;
        resultFilterSelection_ = getString(ResultFilter.getFilterName(resultId));
        setResultFilter();
        isInitial = true;
        setAssemblyNavigationStackItem(null);
        if (binding_.llNoResults.getVisibility() == View.VISIBLE) {
            binding_.llNoResults.setVisibility(View.GONE);
        }
        getWhereUsedDetails(resultFilterIdCurrent, versionIdCurrent, workSpaceIdCurrent, partIdCurrent);
        BTUtils.logWhereUsedEvent("RESULT_FILTER_CHANGE", binding_.tvPartName.getText().toString());
    }

    public void updateSelectedConfiguration(WhereUsedFilterSelectionEvent whereUsedFilterSelectionEvent) {
        // Applies a configuration choice; nothing happens when the event carries no version list.
        // The version picker is rebuilt from the chosen group and its first entry becomes the
        // selection, so the list must be non-empty. Which entry comes first depends on the HashSet
        // step in createVersionFilterModel.
        BTWhereUsedConfigurationList whereUsedConfigurationList = whereUsedFilterSelectionEvent.getSelectedConfigurationModel();
        List<BTWhereUsedVersions> whereUsedVersionsList = whereUsedFilterSelectionEvent.getSelectedConfigurationVersions();
        if (whereUsedVersionsList != null) {
            workSpaceIdCurrent = "";
            isWhereUsedWorkspace_ = false;
            versionFilterModels_ = createVersionFilterModel(whereUsedVersionsList);
            versionFilterModels_.get(0).setSelected(true);
            setAssemblyNavigationStackItem(null);
            versionIdCurrent = versionFilterModels_.get(0).getVersionId();
            versionGroupSelectedIndex_ = 0;
            versionSelectedIndex_ = 0;
            // The chips row is updated before updateUIAfterFilterSelection, so the thumbnail there
            // uses the new selection.
            setConfigurationDetails(whereUsedConfigurationList.getConfigurations());
            updateUIAfterFilterSelection();
            setAssemblyNavigationStackItem(null);
            if (binding_.llNoResults.getVisibility() == View.VISIBLE) {
                binding_.llNoResults.setVisibility(View.GONE);
            }
            getWhereUsedDetails(resultFilterIdCurrent, versionIdCurrent, workSpaceIdCurrent, partIdCurrent);
            BTUtils.logWhereUsedEvent("CONFIGURATION_CHANGE", binding_.tvPartName.getText().toString());
        }
    }

    /**
     * This method will update Version Icon, Name, Thumbnail and Part Name on UI after a filter is selected.
     */
    private void updateUIAfterFilterSelection() {
        // Shows the part name of the chosen group. When the chosen entry's version id equals
        // versionIdCurrent, it also shows its part id, version label, part number and a thumbnail:
        // the configuration pattern when configured, otherwise the part pattern in version mode.
        BTVersionFilterModel versionFilterModel = versionFilterModels_.get(versionGroupSelectedIndex_);
        binding_.tvPartName.setText(versionFilterModel.getSelectedPartName());
        BTWhereUsedVersions btVersions = versionFilterModel.getVersionList().get(versionSelectedIndex_);
        if (btVersions.getVersion().getId().equals(versionIdCurrent)) {
            partIdCurrent = btVersions.getPartId();
            updateVersionIconAndNameOnUI(btVersions);
            if (btVersions.getPartNumber() != null && (!btVersions.getPartNumber().isEmpty())) {
                binding_.tvPartnumber.setVisibility(View.VISIBLE);
                binding_.tvPartnumber.setText(btVersions.getPartNumber());
            } else {
                binding_.tvPartnumber.setVisibility(View.GONE);
            }
            String fullUrl;
            if (isConfiguration_) {
                String configurationString = BTUtils.getConfigurationThumbnailFormatter(selectedConfigurationModel_, false);
                fullUrl = String.format(getBaseUrl() + THUMBNAIL_PATTERN_PART_CONFIGURATION,  documentId_,versionIdCurrent,
                        elementId_, configurationString);
            } else {
                fullUrl = String.format(getBaseUrl() + THUMBNAIL_PATTERN_PART, documentId_, VERSION_IDENTIFIER, versionIdCurrent, elementId_, partIdCurrent);
            }
            Picasso.with(getActivity()).load(fullUrl).placeholder(R.drawable.default_document_element).into(binding_.ivPartThumbnail);
        }
    }

    /**
     * Applies a version choice when the version id changed, when the chosen entry's part differs
     * from the current part, or when the chosen group's version name equals the current label. The
     * request always uses version mode.
     */
    public void updateSelectedVersionFilter(WhereUsedFilterSelectionEvent whereUsedFilterSelectionEvent) {
        String versionId = whereUsedFilterSelectionEvent.getVersionFilterSelectedId();
        int versionSelectedIndex = whereUsedFilterSelectionEvent.getSelectedVersionListSubIndex();
        int versionGroupSelectedIndex = whereUsedFilterSelectionEvent.getSelectedVersionListGroupIndex();
        List<BTVersionFilterModel> versionFilterModels = whereUsedFilterSelectionEvent.getVersionFilterModels();
        if (((versionId != null) && (!(versionId.equals(versionIdCurrent)))) ||
                (!TextUtils.isEmpty(partIdCurrent) && !(partIdCurrent.equals(versionFilterModels.get(versionGroupSelectedIndex).getVersionList().get(versionSelectedIndex).getPartId())))
                || ((versionFilterModels.size() > versionGroupSelectedIndex) && versionFilterModels.get(versionGroupSelectedIndex).getVersionName().equals(binding_.tvWhereusedVwFilter.getText().toString()))) {
            setAssemblyNavigationStackItem(null);
            versionIdCurrent = versionId;
            versionGroupSelectedIndex_ = versionGroupSelectedIndex;
            versionSelectedIndex_ = versionSelectedIndex;
            versionFilterModels_ = versionFilterModels;
            isWhereUsedWorkspace_ = false;
            updateUIAfterFilterSelection();
            setAssemblyNavigationStackItem(null);
            if (binding_.llNoResults.getVisibility() == View.VISIBLE) {
                binding_.llNoResults.setVisibility(View.GONE);
            }
            getWhereUsedDetails(resultFilterIdCurrent, versionIdCurrent, "", partIdCurrent);
            // isInitial is set after the request is issued. That request's configuration string
            // therefore uses whichever formatter the previous flag selected, while the
            // asynchronous response still rebuilds the filters.
            isInitial = true;
            BTUtils.logWhereUsedEvent("VERSION_CHANGE", binding_.tvPartName.getText().toString());
        }
    }

    /**
     * This is used to set the version icon and name in the view.
     */
    private void updateVersionIconAndNameOnUI(BTWhereUsedVersions whereUsedVersion) {
        // No revision shows the version icon, and revision 0 shows the latest-revision icon with
        // the plain version name. Any other revision shows the formatted revision label with the
        // obsolete or revision icon; for revision B of version V3 the label is revision_formatter
        // filled with B and V3.
        selectedVersion_ = whereUsedVersion;
        String revision = whereUsedVersion.getRevision();
        binding_.tvWhereusedVwFilter.setText(whereUsedVersion.getVersion().getName());
        if (revision == null) {
            binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_version);
        } else if (revision.equals("0")) {
            binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_latestrevision);
        } else {
            String revisionFormated = getString(R.string.revision_formatter, revision, whereUsedVersion.getVersion().getName());
            binding_.tvWhereusedVwFilter.setText(revisionFormated);
            if ((whereUsedVersion.isRevisionObsolete()) ){
                binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_obsolete);
            } else  {
                binding_.ivWhereusedVwFilter.setImageResource(R.drawable.ic_whereused_revision);
            }
        }
    }

    /**
     * This method is used to get baseUrl from BTUserInfo. If that is not available, then this method
     * is used to get base url from default preferences.
     */
    public static String getBaseUrl() {
        try {
            if ((BTUserInfo.getInstance().getCompany() != null) && (BTUserInfo.getInstance().getCompany().getHref() != null) &&
                    (!BTUserInfo.getInstance().getCompany().getHref().equals(""))) {
                URI uri = new URI(BTUserInfo.getInstance().getCompany().getHref());
                return "https://" + uri.getHost();
            }
        } catch (URISyntaxException exception) {
            Timber.e("Unable to get baseurl. Error: "+ exception.getLocalizedMessage());
        }
        return PreferenceUtils.getDefaultPreference().getString("url", null);
    }
}
