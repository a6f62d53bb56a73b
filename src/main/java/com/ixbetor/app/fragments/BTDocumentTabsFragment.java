/*
 * Shows a document's element tabs as a strip that can be collapsed, opened as a partial pane or
 * expanded to a full searchable grid, and lets the user browse element folders, filter and search
 * tabs, multiselect and group them, and drag them into a new order. Model data comes from the
 * hosting BTDocumentActivity. Whenever elements, the active group, filters or the query change,
 * updateFilteredDocumentElements rebuilds the visible references and hands them to the adapter.
 * setDocumentTabsSize switches layout, height, drag and app bar state together, and many bus
 * events simply collapse the strip. Selection is kept as a position-keyed SparseBooleanArray that
 * turns multiselect mode on and off, while reorders are sent as edit messages and grouping or
 * moving goes through dialogs.
 */
package com.ixbetor.app.fragments;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTDocumentTabViewHolder;
import com.ixbetor.app.adapters.BTDocumentTabsAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.BTElementFoldersBrowserDialogFragment;
import com.ixbetor.app.dialogs.CreateGroupDialogFragment;
import com.ixbetor.app.dialogs.ElementFilterDialogFragment;
import com.ixbetor.app.events.ActiveElementChangedEvent;
import com.ixbetor.app.events.BTChangeAppBarEvent;
import com.ixbetor.app.events.BTContextMenuItemClickedEvent;
import com.ixbetor.app.events.BTDeselectTabsEvent;
import com.ixbetor.app.events.BTDocumentCollaboratorsUpdatedEvent;
import com.ixbetor.app.events.BTDocumentElementsUpdatedEvent;
import com.ixbetor.app.events.BTElementResponseReceivedEvent;
import com.ixbetor.app.events.BTMassPropertiesButtonPressedEvent;
import com.ixbetor.app.events.BTMeasurementButtonPressedEvent;
import com.ixbetor.app.events.ExternalReferencesUpdate;
import com.ixbetor.app.events.ToolItemClickedEvent;
import com.ixbetor.app.events.ToolsetSwipeEvent;
import com.ixbetor.app.fragments.editors.BTPublicationItemImportEditorContainer;
import com.ixbetor.app.fragments.editors.BTReferenceManager;
import com.ixbetor.app.models.BTDocumentModel;
import com.ixbetor.app.models.elements.BTElementTree;
import com.ixbetor.app.rest.messages.BTElementResponse;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.BTElementTreeManager;
import com.ixbetor.app.utils.ElementTabUtils;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.document.BTDocumentElementReference;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.document.BTElementGroup;
import com.ixbetor.serialize.document.BTGroupOrElementReference;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.ixbetor.serialize.ui.document.BTUiEditElementGroups;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentDocumentTabsBinding;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import timber.log.Timber;

/**
 * The adapter and its view holders call back into this fragment through the interfaces it
 * implements, for collaborator and element data, multiselect decisions, group clicks and drag
 * moves, so the fragment is passed to the adapter as both host and multiselect owner.
 */
public class BTDocumentTabsFragment extends BTBaseFragment implements ElementFilterDialogFragment.OnElementFiltersSelectedListener,
        BTDocumentTabsAdapter.DocumentTabsAdapterInterface, BTDocumentTabViewHolder.MultiSelectable,
        BTDocumentTabViewHolder.DocumentTabGroupEventListener {

    public static final String TAG = BTDocumentTabsFragment.class.getSimpleName();
    /**
     * Deepest allowed nesting: wouldNestTooDeep reports true once any node in a selected subtree
     * sits deeper than this value plus one.
     */
    private static final int MAX_GROUP_DEPTH = 4;

    /**
     * Set in onCreateView and read by almost every method that touches views, so those methods
     * expect the view to exist.
     */
    public FragmentDocumentTabsBinding binding_;

    private ElementFilterDialogFragment elementFilterDialogFragment_;

    private LinearLayoutManager horizontalLayoutManager_;
    private BTDocumentTabsAdapter documentTabsAdapter_;
    private BTDocumentTabsAdapter.BTTabTouchHelperCallback tabItemTouchCallback_;
    private ItemTouchHelper itemTouchHelper_;

    /**
     * Whether the document can be changed here; it controls drag, the add button and grouping.
     * setIsEditable forces it true for publications that are not read-only.
     */
    private boolean isEditable_;
    /**
     * Live multiselect flag; it is saved to the bundle under BUNDLE_MULTISELECT_STATE.
     */
    private boolean isInMultiSelectState_ = false;
    /**
     * Holds the multiselect flag read back from the bundle until onStart applies it through
     * setMultiselectState.
     */
    private boolean isMultiSelectable_;
    /**
     * Host callbacks for size changes and element creation; setDocumentTabsSize and the add button
     * call it without a null check, so it must be set before either runs.
     */
    private OnElementTabListEventListener onElementTabListEventListener_;
    private static final String BUNDLE_TAB_LIST_SIZE = "BUNDLE_TAB_LIST_SIZE";
    private static final String BUNDLE_MULTISELECT_STATE = "BUNDLE_MULTISELECT_STATE";
    private static final String BUNDLE_SELECTED_FILTER_TYPES = "BUNDLE_SELECTED_FILTER_TYPES";
    private static final String BUNDLE_AVAILABLE_FILTER_TYPES = "BUNDLE_AVAILABLE_FILTER_TYPES";
    private static final String BUNDLE_ELEMENT_QUERY = "BUNDLE_ELEMENT_QUERY";
    private static final String BUNDLE_DOCUMENT_ELEMENTS = "BUNDLE_DOCUMENT_ELEMENTS";
    private static final String BUNDLE_ACTIVE_GROUP_ID = "BUNDLE_ACTIVE_GROUP_ID";
    private static final String BUNDLE_SELECTED_POSITIONS_ARRAY = "BUNDLE_SELECTED_POSITIONS_ARRAY";


    private SpacesItemDecoration spacesItemDecoration_;

    /**
     * Current pane size; onCreate resets it to Collapsed and may then replace it with the saved
     * value.
     */
    public BTDocumentTabsSize documentTabsSize_ = BTDocumentTabsSize.Collapsed;
    /**
     * True only between onViewCreated for a publication and the next switch to Collapsed, which
     * clears it. onActiveElementChangedEvent uses it to keep a publication's partial pane open
     * once.
     */
    private boolean isPublicationOpenFirstTime_;


    private View rootView_;

    /**
     * Group whose contents are shown outside Full size; null means the next list rebuild picks the
     * root group.
     */
    private String activeGroupId_;

    /**
     * These strings match the enum names that getTrueType reads from element types, and
     * getElementType switches on them.
     */
    private static final String PART = "PART";
    private static final String PARTSTUDIO = "PARTSTUDIO";
    private static final String ASSEMBLY = "ASSEMBLY";
    private static final String FEATURESTUDIO = "FEATURESTUDIO";
    private static final String BLOB = "BLOB";
    private static final String APPLICATION = "APPLICATION";
    private static final String TABLE = "TABLE";
    private static final String BILLOFMATERIAL = "BILLOFMATERIAL";
    private static final String VARIABLESTUDIO = "VARIABLESTUDIO";
    private static final String PUBLICATIONITEM = "PUBLICATIONITEM";

    /** Types of document elements that may be defined in an onshape document. */
    public enum BTElementType {
        /**
         * Filter categories shown in the filter dialog; DRAWING is produced only from the element
         * data type, and UNKNOWN covers any type name getElementType does not list.
         */
        PART, PARTSTUDIO, ASSEMBLY, DRAWING, FEATURESTUDIO, BLOB,
        APPLICATION, TABLE, BILLOFMATERIALS, VARIABLESTUDIO,PUBLICATIONITEM, UNKNOWN
    };

    /** Enum to describe the 3 different sizes of the Element Tab View.*/
    public static enum BTDocumentTabsSize {
        /**
         * Collapsed is the single-row strip, Partial is a pane capped in height, and Full fills
         * the parent with a grid and search bar.
         */
        Collapsed, Partial, Full
    };

    /** The Filters selected by the user. */
    private HashSet<BTElementType> selectedFilterTypes_;

    /** The available element types to filter by present in the document. */
    private HashSet<BTElementType> availableFilterTypes_;

    /** The string query corresponding to the element search term entered by the user. */
    private String documentElementQuery_;
    /**
     * Keyed by adapter position. Entries set to false stay in the array, so getSelectedPositions
     * keeps only the keys whose value is true.
     */
    private SparseBooleanArray selectedPositions_ = new SparseBooleanArray();
    /**
     * Static, so it is shared by every instance in the process; newInstance sets it before the
     * fragment is built.
     */
    public static boolean isPublication_;
    private MenuItem groupElementsMenuItem_;

    public BTDocumentTabsFragment() {}


    /**
     * Drops the active group so the next rebuild in updateFilteredDocumentElements falls back to
     * the tree's root group.
     */
    public void reset() {
        activeGroupId_ = null;
    }

    public static BTDocumentTabsFragment newInstance(boolean isPublication) {
        isPublication_ = isPublication;
        return new BTDocumentTabsFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        // The menu holds the search view and filter item; it is visible only in Full size because
        // updateAppBarAndSendEvent ties menu visibility to the search bar event.
        inflater.inflate(R.menu.tab_search_menu,menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // Opens the search field at once so Full size shows an input rather than a search icon.
        MenuItemCompat.expandActionView(searchMenuItem);
        MenuItem filterMenuItem = menu.findItem(R.id.tab_filter);
        // A publication with no tabs has nothing to filter, so the filter item is disabled and
        // dimmed to alpha 75 of 255.
        if (isPublication_ && documentTabsAdapter_.getItemCount() == 0) {
            filterMenuItem.setEnabled(false);
            filterMenuItem.getIcon().setAlpha(75);
        }
        MenuItemCompat.setOnActionExpandListener(searchMenuItem,
            new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true; // Return true to expand action view
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Closing the search view leaves Full size and drops back to the partial pane.
                    setDocumentTabsSize(BTDocumentTabsSize.Partial, false);
                    return true; // Return true to collapse action view
                }
        });



        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // Lifts the default width cap so the search field can span the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the default handling; filtering already happens
                // on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke refilters the tabs through setDocumentElementQuery.
                setDocumentElementQuery(newText);
                return true;
            }
        });
        // After recreation the saved query is put back into the field. Passing true submits it,
        // which lands in onQueryTextSubmit and does nothing more, and clearFocus keeps the
        // keyboard from popping up.
        if (!TextUtils.isEmpty(documentElementQuery_)) {
            searchMenuItem.expandActionView();
            searchView.setQuery(documentElementQuery_, true);
            searchView.clearFocus();
        }
        groupElementsMenuItem_ = menu.findItem(R.id.group_elements);
        // Grouping is offered only for an editable document in multiselect mode where no selected
        // subtree would exceed MAX_GROUP_DEPTH.
        boolean visible = isEditable_ &&
                isInMultiSelectState_ &&
                !wouldNestTooDeep(getSelectedNodeIds());
        groupElementsMenuItem_.setVisible(visible);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        // Group goes to the create-folder dialog, filter opens the type filter dialog, and
        // anything else falls through to the base class.
        switch (menu.getItemId()) {
            case R.id.group_elements:
                moveSelectedTabsToNewFolder();
                return true;
            case R.id.tab_filter:
                openFilterDialog();
                return true;
            default:
                return super.onOptionsItemSelected(menu);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Activity activity = getActivity();
        // Starts collapsed; a saved size from the bundle may override this below.
        documentTabsSize_ = BTDocumentTabsSize.Collapsed;
        documentTabsAdapter_ = new BTDocumentTabsAdapter(this, this);
        documentTabsAdapter_.setDocumentActivity((BTDocumentActivity) getActivity());
        int spacing = (int) activity.getResources().getDimension(R.dimen.tab_full_size_padding);
        spacesItemDecoration_ = new SpacesItemDecoration(spacing);
        horizontalLayoutManager_ = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        tabItemTouchCallback_ = new BTDocumentTabsAdapter.BTTabTouchHelperCallback(documentTabsAdapter_);
        itemTouchHelper_ = new ItemTouchHelper(tabItemTouchCallback_);
        // Returns true for elements whose type is not among the selected filters.
        // updateFilteredDocumentElements removes those elements, so only the chosen types stay
        // visible. selectedFilterTypes_ is read on each call, so it sees later set replacements.
        notElementTypePredicate_ = new Predicate<BTAbstractDocumentComponent>() {
            @Override
            public boolean apply(BTAbstractDocumentComponent element) {
                return !selectedFilterTypes_.contains(getTrueType(element));
            }
        };

        // Restores filters, query, selection, size, active group and multiselect flag. The views
        // are not built yet, so onStart applies the size, group and multiselect state later.
        if (savedInstanceState != null) {
            documentElementQuery_ = savedInstanceState.getString(BUNDLE_ELEMENT_QUERY);
            selectedFilterTypes_ = (HashSet<BTElementType>) savedInstanceState.getSerializable(BUNDLE_SELECTED_FILTER_TYPES);
            availableFilterTypes_ = (HashSet<BTElementType>) savedInstanceState.getSerializable(BUNDLE_AVAILABLE_FILTER_TYPES);
            restoreSelections(savedInstanceState.getIntegerArrayList(BUNDLE_SELECTED_POSITIONS_ARRAY));
            documentTabsSize_ = (BTDocumentTabsSize) savedInstanceState.getSerializable(BUNDLE_TAB_LIST_SIZE);
            activeGroupId_ = savedInstanceState.getString(BUNDLE_ACTIVE_GROUP_ID);
            isMultiSelectable_ = savedInstanceState.getBoolean(BUNDLE_MULTISELECT_STATE);

        } else {
            // A fresh start has no filters; both sets must be non-null because the predicate and
            // elementsUpdated use them directly.
            availableFilterTypes_ = new HashSet<>();
            selectedFilterTypes_ = new HashSet<>();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentDocumentTabsBinding.inflate(inflater, container, false);
        rootView_ = binding_.getRoot();
        binding_.recyclerElementTabList.setLayoutManager(horizontalLayoutManager_);
        binding_.recyclerElementTabList.setAdapter(documentTabsAdapter_);
        binding_.recyclerElementTabList.setHasFixedSize(true);
        // Attaching the touch helper enables drag reordering, which is turned on or off later
        // through tabItemTouchCallback_.setDragEnabled.
        itemTouchHelper_.attachToRecyclerView(binding_.recyclerElementTabList);
        int position = documentTabsAdapter_.getActiveDocumentElementPosition();
        // getActiveDocumentElementPosition may be negative when there is no active tab, and
        // scrolling is skipped in that case.
        if (position >= 0) {
            binding_.recyclerElementTabList.scrollToPosition(position);
        }
        LinearLayout.LayoutParams params;
        // The insert button is shown only for an editable publication opened by a signed-in user.
        // In every other case the group action area gets weight 1 and zero width so it fills the
        // row.
        if (!isPublication_ || ((BTDocumentActivity)getActivity()).isAnonymous() ||
                ((BTDocumentActivity)getActivity()).getDocumentDescriptor().isReadOnly()) {
            params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            binding_.groupAction.setLayoutParams(params);
        } else {
            binding_.publicationItemInsert.setVisibility(View.VISIBLE);
            if (!getContext().getResources().getBoolean(R.bool.isTablet)) {
                // Phones get tighter padding on the insert button; setPadding takes raw pixels,
                // not density units.
                binding_.insertBtnTextview.setPadding(2, 0, 3, 0);
                binding_.insertBtnTextview.setGravity(Gravity.CENTER);
                binding_.publicationItemInsertBtn.setPadding(5, 0, 5, 0);
            }
        }

        // A read-only publication shows a different empty-state message.
        if (isPublication_ && ((BTDocumentActivity) getActivity()).getDocumentDescriptor().isReadOnly()) {
            binding_.emptyPublicationText.setText(R.string.ready_only_empty_publication_title);
        }
        setHasOptionsMenu(true);
        // The options menu starts hidden and becomes visible only when Full size posts the search
        // bar event.
        setMenuVisibility(false);
        setOnClickListeners();

        return rootView_;
    }

    private void setOnClickListeners() {
        // Tapping the tab view background dismisses the keyboard left open by the search field.
        binding_.tabview.setOnClickListener(v -> hideSoftKeyBoard());
        binding_.buttonPartialPaneFilter.setOnClickListener(v -> openFilterDialog());
        binding_.imageAddElement.setOnClickListener(v -> {
            // The host creates the element inside the currently open group.
            onElementTabListEventListener_.onCreateElementClick(v, activeGroupId_);
        });
        binding_.exitMultiselectMode.setOnClickListener(v -> {
            setMultiselectState(false);
        });
        // With the documentTabImprovements tweak on, selected tabs open the folder browser to move
        // into an existing group; otherwise the create-new-folder dialog is used.
        binding_.imageGroupElements.setOnClickListener(v -> {
            if (TweakValues.documentTabImprovements) {
                moveTabs(documentTabsAdapter_.getSelectedNodeIds(getSelectedPositions()));
            } else {
                moveSelectedTabsToNewFolder();
            }
        });

        binding_.publicationItemInsertBtn.setOnClickListener(v -> {
            // Reuses the editor already tagged base_editor unless none exists or it is a
            // BTReferenceManager; in either of those cases a new import container takes its place
            // in the insert container.
            FragmentManager manager = getFragmentManager();
            Fragment base =  manager.findFragmentByTag("base_editor");
            if (base == null) {
                base = BTPublicationItemImportEditorContainer.newInstance();
            } else if (base instanceof  BTReferenceManager) {
                base = BTPublicationItemImportEditorContainer.newInstance();
            }
            manager.beginTransaction().replace(R.id.insert_publication_item, base, "base_editor").commit();
        });

        binding_.imageExpandTabs.setOnClickListener(v ->
                setDocumentTabsSize(BTDocumentTabsSize.Partial, false));
        binding_.imageCollapseElementList.setOnClickListener(v ->
                setDocumentTabsSize(BTDocumentTabsSize.Collapsed, false));
        binding_.imageExpandElementSearch.setOnClickListener(v ->
                setDocumentTabsSize(BTDocumentTabsSize.Full, true));
        // Taps made while a drag is in progress are ignored so a drag does not also navigate up a
        // level.
        binding_.containerNavigateToParent.setOnClickListener(v -> {
            if (tabItemTouchCallback_ == null ||
                    !tabItemTouchCallback_.isDragInProgress())
                openParentOfElement(activeGroupId_);
        });
        binding_.imageElementNavigateParentPartial.setOnClickListener(v -> {
            if (tabItemTouchCallback_ == null ||
                    !tabItemTouchCallback_.isDragInProgress())
                openParentOfElement(activeGroupId_);
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // The size is copied first because collapseElementTabs below overwrites documentTabsSize_.
        // For a publication the collapse also clears filters, the query and
        // isPublicationOpenFirstTime_ before the saved size is applied again.
        BTDocumentTabsSize documentTabSize = this.documentTabsSize_;
        if (documentTabSize != null) {
            if(isPublication_){
                collapseElementTabs();
            }
            setDocumentTabsSize(documentTabSize, false);
            // Re-applying the active group and the restored multiselect flag refreshes views that
            // did not exist when onCreate read the bundle.
            setActiveGroupId(activeGroupId_);
            setMultiselectState(isMultiSelectable_);
            updateMultiSelectContext();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collaborators may have changed while paused, when bus events were not received.
        documentTabsAdapter_.updateCollaboratorMap();
        // Registering before the manual refresh below lets element updates that arrive afterwards
        // come through the subscriber.
        BTApplication.bus.register(this);

        // Perform the initial population of all elements
        onDocumentElementsUpdated(null);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(isPublication_){
            isPublicationOpenFirstTime_ = true;
            setDocumentTabsSize(BTDocumentTabsSize.Partial, false);
        }
    }

    @Override
    public void onPause() {
        // Unregistering stops bus events from reaching views that may be torn down while paused;
        // onResume catches up by refreshing.
        BTApplication.bus.unregister(this);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(BUNDLE_TAB_LIST_SIZE, documentTabsSize_);
        // Saved from the live flag and restored into isMultiSelectable_.
        outState.putBoolean(BUNDLE_MULTISELECT_STATE, isInMultiSelectState_);
        outState.putString(BUNDLE_ACTIVE_GROUP_ID, activeGroupId_);
        outState.putSerializable(BUNDLE_SELECTED_FILTER_TYPES, selectedFilterTypes_);
        outState.putSerializable(BUNDLE_AVAILABLE_FILTER_TYPES, availableFilterTypes_);
        outState.putString(BUNDLE_ELEMENT_QUERY, documentElementQuery_);
        // Stored as positions, so after recreation they select whatever tabs then occupy those
        // positions.
        outState.putIntegerArrayList(BUNDLE_SELECTED_POSITIONS_ARRAY,
                new ArrayList<>(getSelectedPositions()));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onElementFiltersSelected(HashSet<BTElementType> selectedTypes) {
        setSelectedFilterTypes(selectedTypes);
    }

    @Override
    public boolean onElementMoved(int fromPosition, int toPosition, BTElementTreeManager.treeMoveEditType editType) {
        if(getActivity() != null){
            BTElementGroup parentGroup = (BTElementGroup) getModel().getElementTree().getNodeByGroupOrElementId(activeGroupId_);

            String movingNodeId = parentGroup.getGroups().get(fromPosition).getNodeId();
            String anchorNodeId = parentGroup.getGroups().get(toPosition).getNodeId();

            BTUiEditElementGroups editMessage = getModel().getElementTreeManager().moveElementsHorizontally(Collections.singletonList(movingNodeId), anchorNodeId, editType);
            getWebSocketManager().send(editMessage);
            return true;
        }
        return false;
    }

    @Override
    public void onGroupClick(BTElementGroup group) {
        // Clicking the group already open, or any group during a drag, does nothing.
        if (!group.getGroupId().equals(activeGroupId_) && (tabItemTouchCallback_ == null ||
                !tabItemTouchCallback_.isDragInProgress()))
            setActiveGroupId(group.getGroupId());

    }


    @Override
    public List<BTUiClientEntry> getCollaborators() {
        if (getModel() != null) {
            return getModel().getClients();
        }
        else {
            return new ArrayList<BTUiClientEntry>();
        }
    }

    @Override
    public Map<String, BTElementResponse> getElementInfoMap() {
        if (getModel() != null) {
            return getModel().getElementResponses();
        }
        else {
            Timber.e("Unexpected null model in BTDocumentTabsFragment getElementInfoMap()");
            return new HashMap<>();
        }
    }

    @Override
    public String getActiveElementId() {
        if (getActivity() != null) {
            String result = ((BTDocumentActivity) getActivity()).getActiveElementId();
            if (result != null)
                return result;
        }

        return "";
    }
    /**
     * Order matters: the id is set first because navigation visibility and the partial-pane group
     * name read it, then the tab list is rebuilt for the new group. A null id makes the rebuild
     * switch to the root group.
     */
    public void setActiveGroupId(String groupId) {
        activeGroupId_ = groupId;
        setUpNavigationVisibility();
        setupPartialPaneContextOptions();
        updateFilteredDocumentElements();
    }

    public String getActiveGroupId() {
        return activeGroupId_;
    }

    /**
     * Multiselect is left first so stale selections from the previous workspace are cleared before
     * the strip collapses.
     */
    public void workspaceChanged() {
        if(isInMultiSelectState_){
            setMultiselectState(false);
        }
        collapseElementTabs();
    }

    /**
     * Turning multiselect off clears every selection, and the full adapter refresh lets each
     * holder redraw its selected look. The add button hides in multiselect, for read-only
     * documents and for publications; grouping shows only when editable, enabled and within the
     * depth limit.
     */
    private void setMultiselectState(boolean isEnabled){
        isInMultiSelectState_ = isEnabled;
        if (!isEnabled) {
            selectedPositions_.clear();
        }
        documentTabsAdapter_.notifyDataSetChanged();
        List<String> selectedNodeIds = documentTabsAdapter_.getSelectedNodeIds(
                getSelectedPositions());
        int exitMultiSelectVisibility = isEnabled ? View.VISIBLE : View.GONE;
        int collapseIconVisibility = isEnabled ? View.GONE : View.VISIBLE;
        int createVisibility = isEnabled || !isEditable_ || isPublication_ ?
                View.GONE: View.VISIBLE;
        boolean canGroup = isEditable_ && isEnabled && !wouldNestTooDeep(selectedNodeIds);
        int groupingVisibility = canGroup ?
                View.VISIBLE : View.GONE;
        binding_.exitMultiselectMode.setVisibility(exitMultiSelectVisibility);
        // Both the grouping button and the menu item may be missing, since the menu exists only
        // after onCreateOptionsMenu.
        if (binding_.imageGroupElements != null) {
            binding_.imageGroupElements.setVisibility(groupingVisibility);
        }
        if (groupElementsMenuItem_ != null) {
            groupElementsMenuItem_.setVisible(groupingVisibility == View.VISIBLE);
        }
        binding_.imageCollapseElementList.setVisibility(collapseIconVisibility);
        binding_.imageAddElement.setVisibility(createVisibility);
        setupPartialPaneContextOptions();
        setUpNavigationVisibility();
    }



    /**
     * Only the partial pane has a context row. In multiselect it shows the selection count in
     * place of the filter, insert button and group name. Otherwise the group name shows for nested
     * groups and is made INVISIBLE, keeping its space, at the root. Other sizes hide the group
     * name and count.
     */
    private void setupPartialPaneContextOptions() {
        if(documentTabsSize_ == BTDocumentTabsSize.Partial){
            if(isInMultiSelectState_){
                binding_.textviewMultiselectContext.setVisibility(View.VISIBLE);
                binding_.publicationItemInsertBtn.setVisibility(View.GONE);
                binding_.textviewCurrentGroupname.setVisibility(View.GONE);
                binding_.buttonPartialPaneFilter.setVisibility(View.GONE);
            } else{
                binding_.buttonPartialPaneFilter.setVisibility(View.VISIBLE);
                binding_.textviewMultiselectContext.setVisibility(View.GONE);
                binding_.publicationItemInsertBtn.setVisibility(View.VISIBLE);
                if(!isRootGroup()){
                    binding_.textviewCurrentGroupname.setVisibility(View.VISIBLE);
                    binding_.textviewCurrentGroupname.setText(getActiveGroupName());
                } else{
                    binding_.textviewCurrentGroupname.setVisibility(View.INVISIBLE);
                    binding_.textviewCurrentGroupname.setText("");
                }
            }

        } else{
            binding_.textviewCurrentGroupname.setVisibility(View.GONE);
            binding_.textviewCurrentGroupname.setText("");
            binding_.textviewMultiselectContext.setVisibility(View.GONE);
            binding_.publicationItemInsertBtn.setVisibility(View.VISIBLE);
            binding_.textviewCurrentGroupname.setText("");
        }


    }
    /**
     * The count is passed twice: once to pick the plural form and once as the format argument. For
     * example, 3 selected tabs pick the plural form and fill in 3.
     */
    private void updateMultiSelectContext(){
        List<Integer> selectedPositions = getSelectedPositions();
        int selectedCount = selectedPositions.size();
        binding_.textviewMultiselectContext.setText(getResources().
                getQuantityString(R.plurals.multiselect_tabs_selected, selectedCount, selectedCount));
        List<String> selectedNodeIds = documentTabsAdapter_.getSelectedNodeIds(
                selectedPositions);
        boolean canGroup = isEditable_ && isInMultiSelectState_ &&
                !wouldNestTooDeep(selectedNodeIds);
        int visibility = canGroup ? View.VISIBLE : View.GONE;
        if (binding_.imageGroupElements != null) {
            binding_.imageGroupElements.setVisibility(visibility);
        }
        if (groupElementsMenuItem_ != null) {
            groupElementsMenuItem_.setVisible(visibility == View.VISIBLE);
        }
    }


    /**
     * Selects the tab at the adapter index for the id; a negative index is ignored by setSelected.
     */
    public void setSelectedById(String id){
        setSelected(documentTabsAdapter_.getElementIndexForId(id), true);
    }
    // API to get selected items data
    public List<String> getSelectedElementIds() {
        return documentTabsAdapter_.getSelectedElementIds(getSelectedPositions());
    }

    public List<String> getSelectedGroupIds() {
        return documentTabsAdapter_.getSelectedGroupIds(getSelectedPositions());
    }

    public List<String> getSelectedNodeIds() {
        return documentTabsAdapter_.getSelectedNodeIds(getSelectedPositions());
    }

    @Override
    // The MultiSelectable interface comes from BTDocumentTabViewHolder. It communicates an abstract API for
    // multiselecting that the view holder can interact with.
    public boolean shouldAllowMultiSelect() {
        // Only the partial pane allows long-press multiselect; collapsed neither allows nor blocks
        // it.
        return documentTabsSize_ == BTDocumentTabsSize.Partial;
    }

    @Override
    //A view holder can use this method to decide if it should block all multiselect actions
    public boolean isSelectionBlocked(){
        return documentTabsSize_ == BTDocumentTabsSize.Full;
    }

    @Override
    // API for view holders to set their BTDocumentTabsFragment ( parent fragment ) to multiselect
    public void setSelectable(boolean isSelectable){
        setMultiselectState(isSelectable);
    }

    @Override
    public void setSelected(int position, boolean isSelected){
        if(position >= 0){
            selectedPositions_.put(position, isSelected);
            int selectedItemCount = getSelectedPositions().size(); //do after putting in selectedpositions
            documentTabsAdapter_.notifyItemChanged(position);

            //handle contextual bar ui
            if(!isInMultiSelectState_  && selectedItemCount > 0){
                setMultiselectState(true);
            } else if(isInMultiSelectState_ && selectedItemCount == 0){
                setMultiselectState(false);
            }
        }
        updateMultiSelectContext();
    }


    @Override
    public boolean isSelectable(){
        return isInMultiSelectState_;
    }

    @Override
    public List<Integer> getSelectedPositions() {
        List<Integer> ids = new ArrayList<>();
        for (int idx = 0; idx < selectedPositions_.size(); ++idx) {
            if (selectedPositions_.valueAt(idx)) {
                ids.add(selectedPositions_.keyAt(idx));
            }
        }
        return ids;
    }

    @Override
    public boolean isSelected(int i) {
        // SparseBooleanArray.get returns false for positions never stored.
        return selectedPositions_.get(i);
    }


    @Override
    public boolean tapSelection(int i) {
        if (isInMultiSelectState_) {
            setSelected(i, !isSelected(i));
            return true;
        } else {
            return false;
        }
    }

    /**
     * The positions are stored as tab positions. A null list keeps the
     * current selection.
     */
    private void restoreSelections(List<Integer> positions) {
        // Replaces the whole selection, then redraws every tab, since any holder may change state.
        if (positions != null) {
            selectedPositions_.clear();
            for (int idx = 0; idx < positions.size(); ++idx) {
                int position = positions.get(idx);
                selectedPositions_.put(position, true);
            }
            documentTabsAdapter_.notifyDataSetChanged();
        }
    }


    @Subscribe
    public void onToolPaletteOpened(ToolsetSwipeEvent event) {
        collapseElementTabs();
    }

    @Subscribe
    public void onToolSelected(ToolItemClickedEvent event){
        collapseElementTabs();
    }

    @Subscribe
    public void onContextMenuItemClicked(BTContextMenuItemClickedEvent event) {
        collapseElementTabs();
    }

    @Subscribe
    public void onMeasurementSelected(BTMeasurementButtonPressedEvent event){
        collapseElementTabs();
    }

    @Subscribe
    public void onMassPropertiesSelected(BTMassPropertiesButtonPressedEvent event){
        collapseElementTabs();
    }


    @Subscribe
    public void onExternalReferencesUpdated(ExternalReferencesUpdate event) {
        // References are shown read-only when the activity reports the document cannot be edited.
        documentTabsAdapter_.updateExternalReferences(event.getExternalReferences(),
                !((BTDocumentActivity)getActivity()).canEditDocument());
        documentTabsAdapter_.notifyDataSetChanged();
    }

    @Override
    public BTDocumentTabViewHolder.DocumentTabEventListener getDocumentTabEventListener() {
        // The host activity is cast directly, so it must implement DocumentTabEventListener or
        // this throws ClassCastException.
        return (BTDocumentTabViewHolder.DocumentTabEventListener)getActivity();
    }

    @Override
    public BTDocumentTabViewHolder.DocumentTabGroupEventListener getDocumentTabGroupEventListener() {
        return this;
    }

    @Subscribe
    public void onDocumentElementsUpdated(BTDocumentElementsUpdatedEvent event) {
        if (getModel() != null && getModel().getElementTree() != null) {
            elementsUpdated();
        }
    }


    @Subscribe
    public void onDocumentCollaboratorsUpdated(BTDocumentCollaboratorsUpdatedEvent event) {
        documentTabsAdapter_.updateCollaboratorMap();
    }

    @Subscribe
    public void onElementResponseReceivedEvent(BTElementResponseReceivedEvent event) {
        documentTabsAdapter_.notifyDataSetChanged();
    }


    @Subscribe
    public void onActiveElementChangedEvent(ActiveElementChangedEvent event) {
        // The bus can deliver this while no view or adapter exists, in which case there is nothing
        // to refresh.
        if (null == binding_ || null == binding_.recyclerElementTabList ||
                null == documentTabsAdapter_)
            return;

        // Refresh the tabs to reflect the new active element
        documentTabsAdapter_.notifyDataSetChanged();

        // Now scroll to the active tab position if it is tracked.
        int position = documentTabsAdapter_.getActiveDocumentElementPosition();
        if (position >= 0) {
            binding_.recyclerElementTabList.scrollToPosition(position);
        }
        // A publication's first active-element change collapses and then reopens the partial pane.
        // The collapse clears isPublicationOpenFirstTime_, so later changes just collapse.
        if(isPublication_ && isPublicationOpenFirstTime_){
            collapseElementTabs();
            setDocumentTabsSize(BTDocumentTabsSize.Partial, false);
        }
        else {collapseElementTabs();}
    }
    @Subscribe
    public void onTabsDeselected(BTDeselectTabsEvent event) {
        setMultiselectState(false);
    }

    /**
     * The keyboard is hidden first so it does not stay over the dialog; results come back through
     * onElementFiltersSelected.
     */
    private void openFilterDialog() {
        hideSoftKeyBoard();
        elementFilterDialogFragment_ = ElementFilterDialogFragment.newInstance(
                availableFilterTypes_, selectedFilterTypes_);
        elementFilterDialogFragment_.setOnElementFiltersSelectedListener(this);
        elementFilterDialogFragment_.show(getChildFragmentManager(), "element_filter_dialog");
    }

    public void moveTabs(List<String> selectedTabIds) {
        // Does nothing when any selected subtree is already too deep.
        if (wouldNestTooDeep(selectedTabIds)) {
            return;
        }
        ArrayList<String> groupOrElementIds = new ArrayList<>();
        // The dialog takes group-or-element ids, while the selection is held as tree node ids, so
        // each one is translated first.
        for (String id : selectedTabIds) {
            groupOrElementIds.add(getModel().getElementTree().
                    getGroupOrElementIdByNodeId(id));

        }
        // The active group is passed so the browser knows the current folder of the tabs being
        // moved.
        BTElementFoldersBrowserDialogFragment dialogFragment =
                BTElementFoldersBrowserDialogFragment.newInstance(groupOrElementIds, activeGroupId_);
        dialogFragment.show(getFragmentManager(), "move_document_tabs_dialog");
    }


    // Launches a dialog to move all of the selected tabs to a new folder
    public void moveSelectedTabsToNewFolder() {
        List<String> selectedTabIds = getSelectedNodeIds();
        if (wouldNestTooDeep(selectedTabIds)) {
            return;
        }
        ArrayList<String> groupOrElementIds = new ArrayList<>();
        for (String id : selectedTabIds) {
            groupOrElementIds.add(getModel().getElementTree().
                    getGroupOrElementIdByNodeId(id));

        }
        // Opens the create-group dialog with the selected items and the current folder; the actual
        // grouping happens in that dialog.
        CreateGroupDialogFragment dialogFragment = CreateGroupDialogFragment.
            newInstance(getString(R.string.new_folder_hint), R.string.create_group,
                    groupOrElementIds, activeGroupId_);
        dialogFragment.show(getFragmentManager(), "rename_dialog");
    }

    /**
     * Depth-first search that stops at the first node past the limit. With MAX_GROUP_DEPTH 4 the
     * cutoff is depth 5: a node at depth 3 with a grandchild at depth 5 passes, but one more level
     * down (depth 6) returns true.
     */
    private boolean wouldNestTooDeep(int startDepth, BTTreeNode startNode) {
        if (startDepth > MAX_GROUP_DEPTH + 1) {
            return true;
        } else {
            for (BTTreeNode child : startNode.children()) {
                if (wouldNestTooDeep(startDepth  + 1, child)) return true;
            }
            return false;
        }
    }

    private boolean wouldNestTooDeep(List<String> nodeIds) {
        BTElementTree elementTree = getElementTree();
        // With no tree the check fails closed, so grouping controls stay hidden.
        if (elementTree == null) {
            Timber.w("Element tree is null when trying to group elements");
            return true;
        }
        // An empty id list never enters the loop and returns false.
        for (String id : nodeIds) {
            BTTreeNode startNode = elementTree.getNodeByNodeId(id);
            int startDepth = elementTree.getDepthOfNode(startNode);
            if (wouldNestTooDeep(startDepth, startNode)) return true;
        }
        return false;
    }

    private void setSelectedFilterTypes(HashSet<BTElementType> selectedFilterTypes) {
        // The set from the filter dialog replaces the stored one, and the predicate reads it on
        // its next call.
        selectedFilterTypes_ = selectedFilterTypes;
        // Depending on the filtered types, update the document element list
        updateFilteredDocumentElements();
    }

    private void clearSelectedFilterTypes() {
       setSelectedFilterTypes(new HashSet<BTDocumentTabsFragment.BTElementType>());
    }

    private void setDocumentElementQuery(String query) {
        // A null or empty query turns name filtering off.
        documentElementQuery_ = query;
        // Depending on the query, update the document element list
        updateFilteredDocumentElements();
    }

    private void clearDocumentElementQuery() {
        setDocumentElementQuery(null);
    }

    private void updateFilteredDocumentElements() {
        List<BTAbstractDocumentComponent> currentElements =
                getElements();
        BTElementTree elementTree = getElementTree();
        Map<String, BTAbstractDocumentComponent> elementMap =
                getElementsByElementIdMap();
        // Without a model there is no tree or element map, and the adapter keeps its previous
        // lists.
        if (elementTree == null || elementMap == null) {
            return;
        }
        if (activeGroupId_ == null) {
            activeGroupId_ = elementTree.getRootNode().getGroupId();
            setUpNavigationVisibility();
        }
        List<BTGroupOrElementReference> currentGroupOrElements
                = new ArrayList<>();
        List<BTAbstractDocumentComponent> elementsInGroup = new ArrayList<>();
        // Full size ignores folders and lists every element reference from the flattened tree.
        // Group references are skipped there, while currentElements stays the model's full element
        // list.
        if (documentTabsSize_ == BTDocumentTabsSize.Full) {
            for (BTGroupOrElementReference ref :
                    elementTree.getFlattenedElementMap().values()) {
                if (ref instanceof  BTDocumentElementReference) {
                    currentGroupOrElements.add(ref);
                }
            }
        } else {
            BTElementGroup activeFolder =
                    (BTElementGroup)elementTree.getNodeByGroupOrElementId(activeGroupId_);
            // When the active id no longer resolves, the root group is shown and becomes active.
            if (activeFolder == null) {
                activeFolder = elementTree.getRootNode();
                activeGroupId_ = activeFolder.getGroupId();
                setUpNavigationVisibility();
            }
            // Groups and elements of the folder are both shown as tabs, but only the elements are
            // gathered for filtering, so nested groups are never filtered out.
            currentGroupOrElements = activeFolder.getGroups();

            // Collect the elements directly contained in this group
            for (BTGroupOrElementReference ref : currentGroupOrElements) {
                // Might be a nested group
                if (!(ref instanceof BTDocumentElementReference)) {
                    continue;
                }
                elementsInGroup.add(elementMap.get(
                        ((BTDocumentElementReference)ref).getElementId()));
            }

            currentElements = elementsInGroup;
        }
        // Create a map from which the filtered out elements will be removed
        final Map<String, BTGroupOrElementReference> filteredGroupOrElementMap =
                new LinkedHashMap<String, BTGroupOrElementReference>();
        // Add all potential elements and groups to the map
        for (BTGroupOrElementReference ref : currentGroupOrElements) {
            filteredGroupOrElementMap.put(ElementTabUtils.getElementId(ref), ref);
        }
        // Lets filter out groupsOrElements that shouldnt be displayed
        List<BTAbstractDocumentComponent> currentFilteredElements =
                new ArrayList<BTAbstractDocumentComponent>();
        // Each predicate collects elements to hide, and the union of both is removed. For example,
        // with filter ASSEMBLY and query gear, a part studio named Gear is removed by type, an
        // assembly named Base by name, and an assembly named Gear Box stays.
        if (selectedFilterTypes_.size() > 0) {
            currentFilteredElements.addAll(new ArrayList<BTAbstractDocumentComponent>(Collections2.filter(currentElements,
                    notElementTypePredicate_)));
        }
        // if we are searching for elements filter out the elements that don't match
        if (documentElementQuery_ != null && !documentElementQuery_.isEmpty()) {
            DocumentElementNamePredicate searchTabs = new DocumentElementNamePredicate(documentElementQuery_);
            currentFilteredElements.addAll(new ArrayList<BTAbstractDocumentComponent>(Collections2.filter(currentElements,
                    searchTabs)));
        }
        // Remove all elements that have been filtered out from our map
        for (BTAbstractDocumentComponent element : currentFilteredElements) {
            if (filteredGroupOrElementMap.get(BTDocumentActivity.getElementId(element)) != null) {
                filteredGroupOrElementMap.remove(BTDocumentActivity.getElementId(element));
            }
        }
        // The adapter gets both the elements for lookups and the ordered references that will be
        // displayed.
        documentTabsAdapter_.setCurrentElements(currentElements);
        documentTabsAdapter_.setFilteredElementReferences(filteredGroupOrElementMap.values());
    }

    /**
     * Null when detached; most callers below check for this.
     */
    private BTDocumentModel getModel() {
        if (getActivity() == null) {
            return null;
        }
        return ((BTDocumentActivity)getActivity()).getModel();
    }

    /**
     * Unlike getModel this casts without a null check, so it is only called while attached.
     */
    private BTWebSocketManager getWebSocketManager(){
        return ((BTDocumentActivity)getActivity()).getWebSocketManager();
    }

    private void elementsUpdated() {
        // The list is refreshed before available types are rebuilt from every model element, not
        // just the visible ones.
        updateFilteredDocumentElements();
        availableFilterTypes_.clear();
        List<BTAbstractDocumentComponent> elements = getElements();
        for (BTAbstractDocumentComponent element : elements) {
            availableFilterTypes_.add(getTrueType(element));
        }
        // An open filter dialog was built from the old available types, so it is dismissed rather
        // than left out of date.
        if (elementFilterDialogFragment_ != null && elementFilterDialogFragment_.isVisible()) {
            elementFilterDialogFragment_.dismiss();
            elementFilterDialogFragment_ =  null;
        }
    }

    private static BTElementType getTrueType(BTAbstractDocumentComponent element) {
        // Data type paths take precedence over the declared element type, mapping drawings to
        // DRAWING and tutorials to APPLICATION.
        if (BTDocumentActivity.getElementDataType(element).contains("/drawing")) {
            return BTElementType.DRAWING;
        }
        if (BTDocumentActivity.getElementDataType(element).contains("/tutorial")) {
            return BTElementType.APPLICATION;
        }

        String type;
        if (element instanceof BTDocumentPublicationItem) {
            BTDocumentPublicationItem item = (BTDocumentPublicationItem) element;
            type = item.getElementType().name();
            // A publication item of part-studio type with a non-empty part id refers to a single
            // part, so it is filed as PART.
            if (android.text.TextUtils.equals(type, PARTSTUDIO)
                    && StringUtils.isNotEmpty(item.getPartId())) {
                type = PART;
            }
        } else {
            type = ((BTDocumentElement)element).getType().name();
        }

        return getElementType(type);
    }

    /**
     * Maps a type name to its filter category. BILLOFMATERIAL maps to the plural enum constant,
     * and any name not listed becomes UNKNOWN.
     */
    private static BTElementType getElementType(String type) {
        BTElementType result;
        switch(type) {
            case PART:
                result = BTElementType.PART;
                break;
            case PARTSTUDIO:
                result = BTElementType.PARTSTUDIO;
                break;
            case ASSEMBLY:
                result = BTElementType.ASSEMBLY;
                break;
            case FEATURESTUDIO:
                result = BTElementType.FEATURESTUDIO;
                break;
            case BLOB:
                result = BTElementType.BLOB;
                break;
            case APPLICATION:
                result = BTElementType.APPLICATION;
                break;
            case TABLE:
                result = BTElementType.TABLE;
                break;
            case BILLOFMATERIAL:
                result = BTElementType.BILLOFMATERIALS;
                break;
            case VARIABLESTUDIO:
                result = BTElementType.VARIABLESTUDIO;
                break;
            case PUBLICATIONITEM:
                result = BTElementType.PUBLICATIONITEM;
                break;
            default:
                result = BTElementType.UNKNOWN;
                break;
        }
        return result;
    }



    /**
     * Returns an empty list on a null model so loops over it do nothing.
     */
    private List<BTAbstractDocumentComponent> getElements() {
        if (getModel() != null) {
            return getModel().getElements();
        }
        else {
            Timber.e("Unexpected null model encountered in BTDocumentTabsFragment getElements()");
            return new ArrayList<BTAbstractDocumentComponent>();
        }
    }

    /**
     * Returns null on a null model; updateFilteredDocumentElements treats that as a signal to skip
     * the rebuild.
     */
    private Map<String, BTAbstractDocumentComponent> getElementsByElementIdMap() {
        if (getModel() != null) {
            return getModel().getElementsByElementIdMap();
        }
        else {
            return null;
        }
    }

    private String getActiveGroupName() {
        if(getModel() != null){
            return getModel().getElementTree().getGroupNameById(activeGroupId_);
        }
        return null;
    }

    private BTElementTree getElementTree() {
        return getModel() == null ? null : getModel().getElementTree();
    }

    /**
     * With no model or tree the active group counts as the root, which hides the navigate-up
     * controls.
     */
    public boolean isRootGroup() {
        if(getModel() != null && getModel().getElementTree() != null) {
            return getModel().getElementTree().isRootId(activeGroupId_);
        }
        return true;
    }

    public void setIsEditable(boolean isEditable) {
        isEditable_ = isEditable;
        // Publications that are not read-only are editable regardless of the argument.
        if (isPublication_ &&
                !((BTDocumentActivity) getActivity()).getDocumentDescriptor().isReadOnly()) {
            isEditable_ = true;
        }
        // Drag stays off in Full size because the grid shows all elements flattened, while
        // onElementMoved indexes into the active group.
        if (documentTabsSize_ == BTDocumentTabsSize.Full) {
            tabItemTouchCallback_.setDragEnabled(false);
        } else {
            tabItemTouchCallback_.setDragEnabled(isEditable_);
        }
        // This uses the argument rather than the field, but publications hide the add button
        // anyway, so the forced value does not change the result.
        if (binding_.imageAddElement != null) {
            binding_.imageAddElement.setVisibility(!isInMultiSelectState_ &&
                    isEditable &&
                    !isPublication_ ? View.VISIBLE : View.GONE);
        }
        if (!isEditable && groupElementsMenuItem_ != null) {
            groupElementsMenuItem_.setVisible(false);
        }
        if (binding_.imageGroupElements != null) {
            List<String> selectedNodeIds = documentTabsAdapter_.getSelectedNodeIds(
                    getSelectedPositions());
            int visible = (!isEditable_ || !isInMultiSelectState_ ||
                    wouldNestTooDeep(selectedNodeIds)) ? View.GONE : View.VISIBLE;
            binding_.imageGroupElements.setVisibility(visible);

        }
        documentTabsAdapter_.notifyDataSetChanged();
    }

    public void setOnElementTabListEventListener(OnElementTabListEventListener listener) {
        onElementTabListEventListener_ = listener;
    }

    /**
     * findViewHolderForAdapterPosition returns null when the active tab is not laid out or the
     * position is negative.
     */
    public RecyclerView.ViewHolder getActiveElementViewHolder(){
        int activeElementIndex = documentTabsAdapter_.getActiveDocumentElementPosition();
        return binding_.recyclerElementTabList
                .findViewHolderForAdapterPosition(activeElementIndex);
    }

    private void hideSoftKeyBoard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().
                            getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The keyboard is dismissed only when a view has focus and the input method is
            // currently accepting text.
            if (inputMethodManager.isAcceptingText()) {
                inputMethodManager.
                        hideSoftInputFromWindow(getActivity().
                                getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public void collapseElementTabs(){
        // Skips reapplying Collapsed, which would otherwise clear filters and the query and post
        // app bar events again.
        if(documentTabsSize_ == BTDocumentTabsSize.Collapsed) return;
        setDocumentTabsSize(BTDocumentTabsSize.Collapsed, false);
    }

    public void openNavigationPanel(){
        if(documentTabsSize_ == BTDocumentTabsSize.Partial) return;
        setDocumentTabsSize(BTDocumentTabsSize.Partial, false);
    }

    public BTDocumentTabsSize getDocumentTabsSize() {
        return documentTabsSize_;
    }

    public void setDocumentTabsSize(BTDocumentTabsSize size,
                                    boolean exitMultiselectIfFull) {
        documentTabsSize_ = size;
        hideSoftKeyBoard();
        int color = R.color.onshape_primary_blue;

        switch (size) {
            case Collapsed:
                onElementTabListEventListener_.onCollapsedElement();
                tabItemTouchCallback_.setDragEnabled(isEditable_);
                color = R.color.element_tab_background_inactive;
                binding_.imageExpandTabs.setVisibility(View.VISIBLE);
                setUpNavigationVisibility();
                binding_.containerPartialPaneActions.setVisibility(View.GONE);
                binding_.noPublicationItemAvailablePreview.setVisibility(View.GONE);
                binding_.buttonPartialPaneFilter.setEnabled(true);
                binding_.buttonPartialPaneFilter.setImageAlpha(255);
                binding_.recyclerElementTabList.setPadding(0,0,0,0);
                updateAppBarAndSendEvent(BTChangeAppBarEvent.showDefaultTools());
                binding_.recyclerElementTabList.setLinearLayoutManager();
                binding_.recyclerElementTabList.removeItemDecoration(spacesItemDecoration_);
                clearSelectedFilterTypes();
                clearDocumentElementQuery();
                isPublicationOpenFirstTime_ = false;
                break;
            case Partial:
                onElementTabListEventListener_.onCollapsedElement();
                tabItemTouchCallback_.setDragEnabled(isEditable_);
                binding_.imageExpandTabs.setVisibility(View.GONE);
                setUpNavigationVisibility();
                setupPartialPaneContextOptions();
                binding_.containerPartialPaneActions.setVisibility(View.VISIBLE);
                // An empty publication in the partial pane shows the no-items preview and dims the
                // filter button to alpha 75.
                if (isPublication_ && getElements() != null && getElements().isEmpty()) {
                    binding_.noPublicationItemAvailablePreview.setVisibility(View.VISIBLE);
                    binding_.buttonPartialPaneFilter.setEnabled(false);
                    binding_.buttonPartialPaneFilter.setImageAlpha(75);
                }
                binding_.recyclerElementTabList.setPadding(4,0,4,4);
                updateAppBarAndSendEvent(BTChangeAppBarEvent.showDefaultTools());
                // Only non-publication documents get the home icon set in the action bar here.
                if(!((BTDocumentActivity)getActivity()).isPublication()) {
                    ((BTDocumentActivity) getActivity()).setHomeIconInActionBar();
                }
                binding_.recyclerElementTabList.setLinearLayoutManager();
                binding_.recyclerElementTabList.removeItemDecoration(spacesItemDecoration_);
                clearDocumentElementQuery();
                break;
            case Full:
                onElementTabListEventListener_.onExpandElement();
                // Search expansion passes true, so a pending selection is dropped; other Full
                // transitions keep it.
                if (exitMultiselectIfFull)
                    setMultiselectState(false);

                tabItemTouchCallback_.setDragEnabled(false);
                binding_.imageExpandTabs.setVisibility(View.GONE);
                setUpNavigationVisibility();
                binding_.containerPartialPaneActions.setVisibility(View.GONE);
                binding_.noPublicationItemAvailablePreview.setVisibility(View.GONE);
                binding_.buttonPartialPaneFilter.setImageAlpha(255);
                binding_.buttonPartialPaneFilter.setEnabled(true);
                binding_.recyclerElementTabList.setPadding(0,0,0,0);
                updateAppBarAndSendEvent(BTChangeAppBarEvent.showTabSearchBar());
                binding_.recyclerElementTabList.setAutoFitLayoutManager();
                binding_.recyclerElementTabList.addItemDecoration(spacesItemDecoration_);
                // Only Full rebuilds here because it needs the flattened element list; the other
                // sizes rebuild through the filter and query clears above.
                updateFilteredDocumentElements();
                break;
        }

        // Collapsed tabs use the inactive background, partial and full use the primary color
        rootView_.setBackgroundColor(ContextCompat.getColor(getActivity(), color));
        updateViewSizeForListSize(size);
        documentTabsAdapter_.setTabListSize(size);
        // Update the document height when the list size changes between collapsed and partial
        if (size == BTDocumentTabsSize.Collapsed || size == BTDocumentTabsSize.Partial) {
            onElementTabListEventListener_.onUpdateElementListHeight(getView().getLayoutParams().height);
        }
    }

    /** Updates the root view size to be the correct height according to documentTabsSize_ */
    private void updateViewSizeForListSize(BTDocumentTabsSize size) {
        // Without layout params the height is unchanged and the filter editor is not notified.
        ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
        if (layoutParams != null) {
            DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
            switch (size) {
                case Collapsed:
                    layoutParams.height = (int) getResources()
                            .getDimension(R.dimen.document_tab_height);
                    break;
                case Partial:
                    // Caps the pane at the smaller of the dimension and half the screen. For
                    // example, a 600 pixel dimension on a 1000 pixel tall screen gives 500.
                    layoutParams.height = Math.min((int) getResources().getDimension(R.dimen.tab_view_max_height_partial), (displayMetrics.heightPixels/2));
                    break;
                case Full:
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    break;
            }

            getView().setLayoutParams(layoutParams);

            //update filter editor's height
            onElementTabListEventListener_.updateFilterEditorHeight(layoutParams.height);
        }
    }
    private void setUpNavigationVisibility(){
        // The root group has no parent to go to, and multiselect hides navigation. Collapsed uses
        // the strip's container, Partial uses the pane's icon, and Full shows neither.
        if(isRootGroup() || isSelectable()) {
            if(binding_.containerNavigateToParent != null) {
                binding_.containerNavigateToParent.setVisibility(View.GONE);
            }
            if(binding_.imageElementNavigateParentPartial != null) {
                binding_.imageElementNavigateParentPartial.setVisibility(View.GONE);
            }
        } else if(documentTabsSize_ == BTDocumentTabsSize.Collapsed){
            binding_.containerNavigateToParent.setVisibility(View.VISIBLE);
            binding_.imageElementNavigateParentPartial.setVisibility(View.GONE);
        } else if((documentTabsSize_ == BTDocumentTabsSize.Partial &&
                !isSelectable())){
            binding_.containerNavigateToParent.setVisibility(View.GONE);
            binding_.imageElementNavigateParentPartial.setVisibility(View.VISIBLE);
        } else {
            binding_.containerNavigateToParent.setVisibility(View.GONE);
            binding_.imageElementNavigateParentPartial.setVisibility(View.GONE);
        }
    }

    public boolean isDocumentTabCollapsed() {
        return documentTabsSize_ == BTDocumentTabsSize.Collapsed;
    }

    public boolean isDocumentTabSizeFull(){
        return documentTabsSize_ == BTDocumentTabsSize.Full;
    }

    public boolean isDocumentTabSizePartial(){
        return documentTabsSize_ == BTDocumentTabsSize.Partial;
    }

    private void updateAppBarAndSendEvent(BTChangeAppBarEvent event){
        BTApplication.bus.post(event);
        // The menu, which holds the search view, is visible exactly when the app bar is told to
        // show the tab search bar.
        setMenuVisibility(event.shouldShowTabSearchBar());
    }

    /**
     * When there is no parent, or the parent is
     * already active, nothing changes.
     */
    public void openParentOfElement(String groupId){
        if(getModel() == null) {
            Timber.e("get model is null");
            return;
        }
        // Does nothing on the root or an unknown group; it also skips setActiveGroupId when the
        // parent is already active, which avoids a needless rebuild.
        if(getModel().getElementTree().getParentById(groupId) != null){
            String parentGroupId = getModel().getElementTree().getParentById(groupId).getGroupId();
            if(!parentGroupId.equals(activeGroupId_)){
                setActiveGroupId(parentGroupId);
            }
        }
    }

    /**
     * The event bus calls this when a subscriber to app bar events registers, so it sees the
     * current state: the search bar for Full, default tools otherwise.
     */
    @Produce
    public BTChangeAppBarEvent produceAppBarState(){
        if(documentTabsSize_ == BTDocumentTabsSize.Full){
            return BTChangeAppBarEvent.showTabSearchBar();
        }
        return BTChangeAppBarEvent.showDefaultTools();
    }

    // This class is responsible for adding spaces for each element tab
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Every side gets the same inset, so neighboring tabs end up twice the space apart;
            // for example, 8 pixels gives a 16 pixel gap.
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
        }

    }

    /** Predicate to use when filtering for document elements by name */
    public class DocumentElementNamePredicate implements Predicate<BTAbstractDocumentComponent> {

        private String query;

        public DocumentElementNamePredicate(String query) {
            this.query = query;
        }

        @Override
        public boolean apply(BTAbstractDocumentComponent element) {
            // Returns true for elements whose name does not contain the query, ignoring case,
            // because matches of the predicate are removed. For example, query gear keeps Spur
            // GEAR and removes Bracket.
            return !StringUtils.containsIgnoreCase(BTDocumentActivity.getElementName(element), query);
        }

        @Override
        public boolean equals(Object obj) {
            // Two predicates are equal when both queries are null or both are equal strings.
            if (obj == null) {
                return false;
            }
            if (!DocumentElementNamePredicate.class.isAssignableFrom(obj.getClass())) {
                return false;
            }
            final DocumentElementNamePredicate other = (DocumentElementNamePredicate) obj;
            if ((this.query == null) ? (other.query != null) : !this.query.equals(other.query)) {
                return false;
            }
            return true;
        }

    }

    /**
     * Built in onCreate and used by updateFilteredDocumentElements to collect elements whose type
     * is not selected.
     */
    private Predicate<BTAbstractDocumentComponent> notElementTypePredicate_;

    // Callbacks for the host when the element tab list is collapsed, expanded or resized
    public interface OnElementTabListEventListener {
        /**
         * Called when the list goes to Full size.
         */
        void onExpandElement();
        /**
         * Called for both Collapsed and Partial.
         */
        void onCollapsedElement();
        /**
         * Receives the new root view height after a change to Collapsed or Partial.
         */
        void onUpdateElementListHeight(int elementHeight);

        // Notify that the element tab list height has changed
        void updateFilterEditorHeight(int elementTabListHeight);

        /**
         * Receives the clicked view and the group the new element should go into.
         */
        void onCreateElementClick(View view,String activeGroupId_);
    }


}
