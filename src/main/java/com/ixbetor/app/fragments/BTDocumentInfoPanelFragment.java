/*
 * Hosts the info panel shown over an open document or beside the document list: a vertical list of
 * options (details, share, where used, BOM table, configuration table, exploded views) and one
 * container into which the matching child fragment is swapped. Callers supply descriptors, ids and
 * a tree response through setters. A selection then flows through onInfoPanelOptionsSelection or
 * setUpInfoPanel, which rebuild the option list with resetVerticalOptionsList, choose a zero state
 * or content, and add the child fragment by its tag. Shared state is selectedTabPosition_ (the
 * option shown, -1 for none), optionSelectionPos_ (the option whose content was last loaded) and
 * two static flags seen by every instance. State is saved in onSaveInstanceState and read back in
 * onCreateView, and on tablets a drag over the option list posts width changes on the application
 * bus.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.docinfopanel.BTDocumentInfoPanelOptionsAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.InfoPanelOptionSelectionEvent;
import com.ixbetor.app.events.InfoPanelWidthChangeEvent;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelBOMTableFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelBaseFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelConfigurationTableFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelDetailsFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelExplodedViewsFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelShareFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelWhereUsedFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoWhereUsedFilterFragment;
import com.ixbetor.app.fragments.docinfopanel.BTExplodedViewModel;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.models.BTDocInfoPanelVerticalOptionsModel;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.edu.BTAssignmentDescriptor;
import com.ixbetor.app.models.edu.BTSubmissionDescriptorModel;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.data.SearchHit;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTEduUtils;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTExplosion;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentInfoPanelBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Fragment to contain the info panel that appears over a doc/folder preview, or configuration table
 */

public class BTDocumentInfoPanelFragment extends BTBaseFragment implements BTDocumentInfoPanelOptionsAdapter.OnListFragmentInteractionListener{

    /**
     * Set in onAttach from the parent fragment, or from the activity when the host is
     * BTDocumentActivity. The activity is assigned second, so it is used when both qualify. It
     * handles rename for documents and, on phones, closing the drawer.
     */
    private DocumentActionListener documentActionListener_;

    public static final String TAG = "BTDocumentInfoPanelFragment";
    /**
     * Bundle key for the selected item. It is used only in saved state, never in the arguments.
     */
    public static final String ARGS_PART_MODEL = "part_model";
    public static final String ARGS_IS_PART = "is_part";
    public static final String ARGS_IS_COMPOSITE_PART = "is_composite_part";
    public static final String ARGS_IS_ANONYMOUS = "is_anonymous";
    /**
     * onCreate reads this key from the arguments, but newInstance does not put it there. A panel
     * built by newInstance therefore starts with isAnonymousTableOpen false, since
     * Bundle.getBoolean defaults to false, unless saved state later sets it.
     */
    public static final String ARGS_IS_ANONYMOUS_TABLE_OPEN = "is_anonymous_table_open";
    public static final String ARG_INFO_PANEL_TYPE = "info_panel_type";
    /**
     * In the arguments this key carries isInDocumentActivity_. In saved state it carries
     * isFromActivity_, so on restore the same key fills a different field than it does in
     * onCreate.
     */
    public static final String ARG_IS_IN_DOCUMENT = "is_in_document";
    public static final String ARG_SELECTED_TAB_POSITION = "selected_tab_position";

    /**
     * The private keys below are written only in onSaveInstanceState and read only in
     * onCreateView.
     */
    private static final String ARGS_IS_VIEW_ONLY = "is_view_only";
    private static final String ARGS_CURRENT_WORKSPACE = "current_workspace";
    private static final String ARGS_DOCUMENT_DESCRIPTOR = "document_descriptor";
    private static final String ARGS_ASSIGNMENT_DESCRIPTOR = "args_assignmet_descriptor";
    private static final String ARGS_ELEMENT_ID = "element_id";
    private static final String ARGS_DOCUMENT_ID = "document_id";
    private static final String ARGS_WORKSPACE_ID = "workspace_id";
    private static final String ARGS_GLOBAL_TREE_RESPONSE = "global_tree_response";
    private static final String ARGS_DOCUMENT_TITLE = "document_title";
    /**
     * These values are both the option categories in the list and the cases of the selection
     * switch. Their order matches the order in which the options are listed.
     */
    public static final int DOCINFOPANEL_OPTIONS_DETAILS = 0;
    private static final int DOCINFOPANEL_OPTIONS_SHARE = 1;
    public static final int DOCINFOPANEL_OPTIONS_WHERE_USED = 2;
    public static final int DOCINFOPANEL_OPTIONS_BOM_TABLE = 3;
    public static final int DOCINFOPANEL_OPTIONS_CONFIG_TABLE = 4;
    public static final int DOCINFOPANEL_OPTIONS_EXPLODED_VIEWS = 5;
    /**
     * The option whose child fragment was last loaded, or -1 when none was. Both loading paths
     * reload content only when the requested option differs from this value, or when a
     * configuration change or setInfoPanelType forces it. setTitleAndInfoOptions puts it back to
     * -1 while the fragment is visible, so the next selection reloads with the new descriptors.
     */
    int optionSelectionPos_ = -1;
    /**
     * Values allowed by the InfoPanelType annotation. infoPanelType_ holds one of them, and it
     * decides which descriptor must be non-null before content loads and which options are listed.
     */
    public static final int TYPE_DOCUMENT = 0;
    public static final int TYPE_FOLDER = 1;
    public static final int TYPE_PROJECT = 2;
    public static final int TYPE_DOCUMENT_PART = 3;
    public static final int TYPE_DOCUMENT_ASSEMBLY = 4;
    public static final int TYPE_DOCUMENT_PARTSTUDIO = 5;
    public static final int TYPE_DOCUMENT_DRAWING = 6;
    public static final int TYPE_CLASSES = 7;
    public static final int TYPE_ASSIGNMETS = 8;
    /**
     * Title text taken from the view in onSaveInstanceState and written back by onCreateView after
     * re-creation. It starts empty.
     */
    String infoPanelTitle_ = "";
    /**
     * Set true on every save of state, so the next load check passes even when optionSelectionPos_
     * already matches the option. It is cleared once content loads.
     */
    boolean isConfiurationChanged = false;
    String infoPanelTitle = "";

    /**
     * True while the where-used content is shown. setTitleAndInfoOptions reads it to keep the
     * rename button hidden.
     */
    public boolean inWhereUsedTab = false;
    /**
     * Set when BOM table content is chosen and cleared before any other option loads in
     * onInfoPanelOptionsSelection. setTitleAndInfoOptions reads it to reapply the table layout
     * after a title change.
     */
    private boolean inBOMTableTab = false;
    private boolean inConfigTableTab = false;
    /**
     * True while an anonymous viewer has a single table option open. While it is true,
     * resetVerticalOptionsList leaves out Details and updateOptionsListAdapter does not rebuild
     * the list, so the one-table list stays as it is.
     */
    public boolean isAnonymousTableOpen = false;
    /**
     * Static, so one value is shared by every instance. It is true while a zero-state message is
     * shown. Outside a document, Share and Where Used are listed only after disableZeroStateView
     * clears it, so another instance's zero state can change this panel's list.
     */
    public static boolean isEnableZeroState = true;
    /**
     * One of the TYPE_ values. It is first read from the arguments and is later replaced by
     * setInfoPanelType, reset or saved state.
     */
    @BTDocumentInfoPanelFragment.InfoPanelType int infoPanelType_;
    /**
     * The part or assembly item picked in a document, or null. Inside a document, where-used shows
     * its zero state while this is null, and onDocumentActivityTabChange clears it when where-used
     * is open.
     */
    BTListItem selectedItem_;

    private BTWorkspaceInfo currentWorkspace_;
    private String elementId_, workspaceId_;
    private String documentId_;
    /**
     * Created empty on first creation and replaced by setGlobalResponse. A non-null current search
     * hit marks a panel opened from search: rename is hidden, and titles, part icons and the
     * composite flag come from the hit.
     */
    BTGlobalTreeResponse btGlobalTreeResponse;  // for search action
    /**
     * Both flags are passed to the where-used child when a new instance is made. The where-used
     * branches set them from the panel type and, for search panels, from the hit's body type.
     */
    private boolean isPart_;
    private boolean isCompositePart_;
    /**
     * Read from the arguments or saved state. An anonymous panel hides rename and Share, and it
     * lists the BOM table only while that table is the shown option.
     */
    private boolean isAnonymous_;

    // If flag is true, the info panel opens over the document viewing screen
    // Otherwise, the info panel is opened from the document list
    public boolean isInDocumentActivity_;

    // If the info panel should have the functionalities that are accessed from a workspace
    private boolean isViewOnly_;


    /**
     * Set only when the parent fragment implements FolderActionListener. The rename button uses it
     * when the panel type is folder.
     */
    private FolderActionListener folderActionListener_;

    /**
     * Created once over docInfoPanelVerticalOpList. That list is cleared and refilled in place, so
     * every change ends with notifyDataSetChanged rather than a new adapter.
     */
    private BTDocumentInfoPanelOptionsAdapter btDocumentInfoPanelOptionsAdapter_ ;
    /**
     * Null before onCreateView and after onDestroyView. A few methods check it first; most others
     * read it directly and so need a live view.
     */
    private DocumentInfoPanelBinding binding_;

    /**
     * The descriptor that matches infoPanelType_ must be non-null before any option's content
     * loads. resetDescriptor clears all four, which sends list-side panels to the general zero
     * state.
     */
    protected BTDocumentDescriptor documentDescriptor_;
    protected BTProjectDescriptor projectDescriptor_;
    protected BTAssignmentDescriptor assignmentDescriptor_;
    protected BTFolderDescriptor folderDescriptor_;

    //Second Line Options setup for the Doc Info Panel
    private List<BTDocInfoPanelVerticalOptionsModel> docInfoPanelVerticalOpList = new ArrayList<>();
    /**
     * Category of the option currently shown, or -1 when no option is open. It holds an option
     * constant, not a row index: options can be left out of the list, so row i need not hold
     * category i.
     */
    private int selectedTabPosition_ = -1;
    /**
     * Stored for callers and set back to -1 by resetToZeroState. Nothing else in this class reads
     * it.
     */
    private int selectedRowPosition_ = -1;
    //Flag to check the docInfo tab selection w.r.t to the row selection
    private boolean rowSelectionChange = false;
    //Flag to set the view mode of the doc info panel
    private boolean isFromActivity_ = false;
    //For the resize functionality of the Info Panel
    private static final int MOVE_THRESHOLD = 4;
    /**
     * Drag state captured on ACTION_DOWN: whether a resize is in progress, the raw X at touch-down
     * and the container width then. Each move computes the new width from these values, not from
     * the previous move.
     */
    private boolean isResizingPanel_;
    private float initialPanelResizeX_;
    private float initialInfoPanelWidth_;
    /**
     * Static and shared by all instances, toggled by adjustDocInfoPanel. On tablets
     * updateTitleConstraints does nothing while it is false, and resetToZeroState uses it to
     * choose Details (0) or no option (-1).
     */
    public static boolean isInfoPanelExpanded;

    /**
     * Looks up by category rather than by list position, so it works however many options are
     * hidden. It returns an empty string when the category is not listed, for example where-used
     * for a publication.
     */
    public String getVerticalOptionName(int index){
        for (int i = 0 ; i < docInfoPanelVerticalOpList.size() ; i++){
            BTDocInfoPanelVerticalOptionsModel btInfoPanelVerticalOpModel = docInfoPanelVerticalOpList.get(i);
            if(btInfoPanelVerticalOpModel.getCategory() == index){
                return btInfoPanelVerticalOpModel.getName();
            }
        }
        return "";
    }
    /**
     * Entry point from a document screen. It stores the item and ids and marks the panel as opened
     * from an activity, so every later selection reloads. It then rebuilds title and options
     * through reset and selects where-used. reset writes to the title view, so the view must
     * already exist.
     */
    public void setInfoPanelType(@BTDocumentInfoPanelFragment.InfoPanelType int infoPanelType,BTListItem selectedItem,String elementId,
                                 String documentId, String workspaceId, BTWorkspaceInfo currentWorkspace, boolean isViewOnly){
        this.selectedItem_ = selectedItem;
        isFromActivity_ = true;
        this.infoPanelType_ = infoPanelType;
        this.elementId_ = elementId;
        this.documentId_ = documentId;
        this.workspaceId_ = workspaceId;
        this.currentWorkspace_ = currentWorkspace;
        this.isViewOnly_ = isViewOnly;
        reset(infoPanelType_);
        // On a phone, if where-used is already shown, this only re-marks it. Otherwise the toggle
        // rules of onInfoPanelOptionsSelection apply: on a tablet with where-used shown it closes,
        // unless rowSelectionChange is set or a zero state is chosen first.
        onInfoPanelOptionsSelection(DOCINFOPANEL_OPTIONS_WHERE_USED);

    }

    public int getSelectedTabPosition(){
        return selectedTabPosition_;
    }

    public void setRowSelectionChange(boolean rowSelectionChange){
        this.rowSelectionChange = rowSelectionChange;
    }
    public boolean getRowSelectionChange(){
            return rowSelectionChange;
        }
    /**
     * Sets the field only. Nothing is redrawn until setUpInfoPanel or a selection runs.
     */
    public void setSelectedTabPosition(int position){
        selectedTabPosition_ = position;
    }
    public void setSelectedRowPosition(int position){
        selectedRowPosition_ = position;
    }
    public int  getSelectedRowPosition(){
        return selectedRowPosition_;
    }
    /**
     * Marks position in the list, then calls the selection handler with the same value. Because
     * selectedTabPosition_ already equals position, the handler treats it as a re-selection. On
     * phones it only re-marks. On tablets it closes the option unless rowSelectionChange is set or
     * a zero state applies.
     */
    public void updateSelection(int position){

        selectedTabPosition_ = position;
        updateOptionsListAdapter(selectedTabPosition_);
        // setInfoPanelVisibility writes to views, so it is skipped when the view is gone.
        if(binding_ != null) {
            setInfoPanelVisibility();
        }
        // keeping old selection of tab
        onInfoPanelOptionsSelection(selectedTabPosition_);
        // Event from the documentInfoPanel
        BTApplication.bus.post(new InfoPanelOptionSelectionEvent());
    }

    /**
     * Null models are ignored. getDocInfoDetailsFragment removes the share, where-used and table
     * children and re-adds details, so calling this also switches the container to details.
     */
    public void setSubmissionDescriptorModel(BTSubmissionDescriptorModel submissionDescriptorModel) {
        if (submissionDescriptorModel != null) {
            getDocInfoDetailsFragment().notifyAdapterOnSubmissionModelChange(submissionDescriptorModel);
        }
    }

    /**
     * Only these three values go into the arguments, and onCreate reads them back. Everything else
     * arrives through setters or saved state.
     */
    public static BTDocumentInfoPanelFragment newInstance(boolean isInDocumentActivity, int infoPanelType, boolean isAnonymous) {
        BTDocumentInfoPanelFragment fragment = new BTDocumentInfoPanelFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_IN_DOCUMENT, isInDocumentActivity);
        args.putInt(ARG_INFO_PANEL_TYPE, infoPanelType);
        args.putBoolean(ARGS_IS_ANONYMOUS, isAnonymous);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The activity check runs after the parent check, so when both implement
     * DocumentActionListener the activity is used.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent instanceof DocumentActionListener) {
            documentActionListener_ = (DocumentActionListener) parent;
        }
        if (context instanceof BTDocumentActivity) {
            documentActionListener_ = (DocumentActionListener) context;
        }
        if (parent instanceof FolderActionListener) {
            folderActionListener_ = (FolderActionListener) parent;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
        // getArguments() must be non-null, which newInstance ensures. isInDocumentActivity_ comes
        // only from the arguments and is never saved, so it is set before onCreateView and the
        // list rules need it.
        isInDocumentActivity_ = getArguments().getBoolean(ARG_IS_IN_DOCUMENT);
        infoPanelType_ = getArguments().getInt(ARG_INFO_PANEL_TYPE);
        isAnonymous_ = getArguments().getBoolean(ARGS_IS_ANONYMOUS);
        isAnonymousTableOpen = getArguments().getBoolean(ARGS_IS_ANONYMOUS_TABLE_OPEN);
    }

    /**
     * Inflates the view and restores saved fields on re-creation. It then builds the option list
     * and adapter, installs the tablet drag listener and the button handlers, and shows content
     * for a restored selection or leaves the panel with no option open. On phones the container
     * gets a start margin so that only info_panel_width of it remains on screen.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding_ = DocumentInfoPanelBinding.inflate(inflater, container,false);
        // A fresh panel gets an empty tree response, so later reads of its current search hit have
        // an object to call. On re-creation the saved one is used instead.
        if (savedInstanceState == null) {
            btGlobalTreeResponse = new BTGlobalTreeResponse();  // intializing the bt global tree response
        } else {
            infoPanelType_ = savedInstanceState.getInt(ARG_INFO_PANEL_TYPE);
            selectedItem_ = (BTListItem) savedInstanceState.getSerializable(ARGS_PART_MODEL);
            // Restores isFromActivity_, so a panel opened through setInfoPanelType keeps reloading
            // on every selection after re-creation.
            isFromActivity_ = savedInstanceState.getBoolean(ARG_IS_IN_DOCUMENT);
            isViewOnly_ = savedInstanceState.getBoolean(ARGS_IS_VIEW_ONLY);
            currentWorkspace_ = (BTWorkspaceInfo) savedInstanceState.getSerializable(ARGS_CURRENT_WORKSPACE);
            documentDescriptor_ = ( BTDocumentDescriptor) savedInstanceState.getSerializable(ARGS_DOCUMENT_DESCRIPTOR);
            assignmentDescriptor_ = ( BTAssignmentDescriptor) savedInstanceState.getSerializable(ARGS_ASSIGNMENT_DESCRIPTOR);
            elementId_ = savedInstanceState.getString(ARGS_ELEMENT_ID);
            documentId_ = savedInstanceState.getString(ARGS_DOCUMENT_ID);
            workspaceId_ = savedInstanceState.getString(ARGS_WORKSPACE_ID);
            btGlobalTreeResponse = (BTGlobalTreeResponse) savedInstanceState.getSerializable(ARGS_GLOBAL_TREE_RESPONSE);
            selectedTabPosition_ = savedInstanceState.getInt(ARG_SELECTED_TAB_POSITION);
            isAnonymous_ = savedInstanceState.getBoolean(ARGS_IS_ANONYMOUS);
            isAnonymousTableOpen = savedInstanceState.getBoolean(ARGS_IS_ANONYMOUS_TABLE_OPEN);
            infoPanelTitle_ = savedInstanceState.getString(ARGS_DOCUMENT_TITLE);
            // The icon depends on the type, descriptors, item and tree response restored above, so
            // this runs after all of them are read.
            setTitleDrawable();
        }
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding_.rvDocinfoOptions.setLayoutManager(llm);
        // Filled before the adapter is created, so the first bind already sees the filtered
        // options.
        resetVerticalOptionsList(infoPanelType_);

        binding_.llDocinfoOptions.setBackgroundResource(R.drawable.right_drawer_shadow);
        setInfoPanelOptions(optionSelectionPos_);
        if (savedInstanceState != null && optionSelectionPos_ == DOCINFOPANEL_OPTIONS_WHERE_USED){
            inWhereUsedTab = true;
        }
        // If you flip the screen, set the title back to the original value
        setDocumentTitle(infoPanelTitle_);
        // On tablets a horizontal drag over the option list resizes the panel. The new width is
        // posted on the bus rather than applied here. With a 400 px panel and a touch at x=900
        // moving to x=850, movedX is 50 and 450 is posted.
        if (getResources().getBoolean(R.bool.isTablet)) {
            // Drag resize listener for Tablet
            binding_.rvDocinfoOptions.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final float x = event.getRawX();

                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            isResizingPanel_ = true;
                            initialPanelResizeX_ = x;
                            initialInfoPanelWidth_ = binding_.documentInfoPanelContainer.getWidth();
                            break;
                        case MotionEvent.ACTION_MOVE:   // if the user is trying to resize the panel, post the new width
                            if (isResizingPanel_) {
                                // Measured from the touch-down point. It is positive when the
                                // finger moves left, and the posted width grows by that amount.
                                int movedX = (int) (initialPanelResizeX_ - x);
                                if (Math.abs(movedX) >= MOVE_THRESHOLD) {
                                    int newWidth = (int) initialInfoPanelWidth_ + movedX ;
                                    BTApplication.bus.post(new InfoPanelWidthChangeEvent(newWidth));
                                    // Returning true consumes the move, so the list does not also
                                    // scroll it.
                                    return true;
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP: // if the panel was being resized, end the resizing operation
                            isResizingPanel_ = false;
                            break;
                    }
                    // ACTION_DOWN sets the flag, so every event of a gesture started here returns
                    // true until ACTION_UP clears it.
                    return isResizingPanel_;
                }});
        }

        setUpListener();

        setInfoPanelVisibility();

        // The zero state starts hidden. setUpInfoPanel or a later selection shows it when one
        // applies.
        binding_.zeroStateContainer.setVisibility(View.GONE);

        // Content loads here only for a restored or preset option; with -1 the panel stays closed.
        if (selectedTabPosition_ >= 0){
            setUpInfoPanel();
        }

        // On phones the start margin is the window width minus the panel width. For example, a
        // 1080 px screen with a 300 px panel gets a 780 px margin, and the close button is always
        // shown.
        if (!getContext().getResources().getBoolean(R.bool.isTablet)) {

            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            //Set margin for slide layout view.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding_.documentInfoPanelContainer.getLayoutParams();
            params.setMarginStart((int) (metrics.widthPixels - getResources().getDimension(R.dimen.info_panel_width)));
            binding_.documentInfoPanelContainer.setLayoutParams(params);
            binding_.documentInfoClose.setVisibility(View.VISIBLE);
         }
        // On tablets with no option open there is nothing to close, so the close button is hidden.
        if (selectedTabPosition_ == -1 && getContext().getResources().getBoolean(R.bool.isTablet)){
            binding_.documentInfoClose.setVisibility(View.GONE);
        }

        // Restores the one-table option list for an anonymous viewer. onClickCall is false, so the
        // selection is not run again.
        if (isAnonymous_ && isAnonymousTableOpen){
            resetVerticalAnonymousOptions(selectedTabPosition_, false);
        }

        return binding_.getRoot();
    }

    /**
     * Recomputes the title's maximum width whenever the title container changes bounds.
     * updateTitleConstraints reads that container's width, which is 0 before the first layout.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View titleContainer = view.findViewById(R.id.document_title_container);
        titleContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if(left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom)
                    updateTitleConstraints();
            }
        });
    }

    /**
     * Rename goes to the folder listener when the panel type is folder and to the document
     * listener otherwise. Both come from onAttach and must be set for the panel type in use.
     */
    private void setUpListener() {
        binding_.documentRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isShowingFolder()) {
                    folderActionListener_.rename(folderDescriptor_);
                } else {
                    documentActionListener_.rename(documentDescriptor_);
                }
            }
        });

        binding_.documentInfoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeInfoPanel();
            }
        });
    }

    public void closeInfoPanel(){
        // On tablets the current tab is re-selected, which goes through the toggle path in
        // onInfoPanelOptionsSelection. On phones the drawer is closed and the selection resets to
        // Details (0); the loaded option is forgotten, so the next selection loads its content again.
        if(getResources().getBoolean(R.bool.isTablet)) {
            binding_.documentInfoClose.setVisibility(View.GONE);
            onInfoPanelOptionsSelection(selectedTabPosition_);
            inWhereUsedTab = false;
        } else{
            selectedTabPosition_ = 0;
            optionSelectionPos_ = -1;
            documentActionListener_.closeDrawer();
            if(isInfoPanelExpanded) {
                // adjustDocInfoPanel flips the static flag, so collapsing here leaves every
                // instance marked collapsed.
                adjustDocInfoPanel();
            }
            AndroidUtils.hideKeyboard(getActivity());
            inWhereUsedTab = false;
        }
    }

    /**
     * Builds the adapter over the shared list on the first call and only refreshes it afterwards.
     * It then applies the table layout if a table option is shown.
     */
    private void setInfoPanelOptions(int openedFragment) {
        if (btDocumentInfoPanelOptionsAdapter_ == null) {
            btDocumentInfoPanelOptionsAdapter_ = new BTDocumentInfoPanelOptionsAdapter(docInfoPanelVerticalOpList, this);
            binding_.rvDocinfoOptions.setAdapter(btDocumentInfoPanelOptionsAdapter_);
        } else {
            btDocumentInfoPanelOptionsAdapter_.notifyDataSetChanged();
        }

        enableTableStateView();
    }

    /**
     * For the BOM table, configuration table and exploded views, tablets hide the header row so
     * the table takes the full height. Phones instead force the header, option name, close, rename
     * and title visible. Other options leave the views as they are.
     */
    public void enableTableStateView(){
        if (isPositionBOMTable(selectedTabPosition_) || selectedTabPosition_ == DOCINFOPANEL_OPTIONS_CONFIG_TABLE ||
                isPositionExplodedView()){
            binding_.infoTopContainer.setVisibility(View.GONE);
            if (!getContext().getResources().getBoolean(R.bool.isTablet)){
                binding_.infoTopContainer.setVisibility(View.VISIBLE);
                binding_.tvSelectionName.setVisibility(View.VISIBLE);
                binding_.documentInfoClose.setVisibility(View.VISIBLE);
                binding_.documentRename.setVisibility(View.VISIBLE);
                binding_.documentTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the list with at most one entry for an anonymous viewer. That entry is the BOM
     * table when an assembly is open, or the configuration table when an assembly or part studio
     * is open. A category of -1 or less restores the full list; other categories leave it empty.
     * With onClickCall the selection for the category runs afterwards.
     */
    public void resetVerticalAnonymousOptions(int categoryToEnable, boolean onClickCall){
        // Any category of 0 or more counts as an open table, even one for which nothing is added
        // below.
        isAnonymousTableOpen = categoryToEnable > -1;
        docInfoPanelVerticalOpList.clear();
        // Both table branches test isInDocumentActivity_ before casting the activity to
        // BTDocumentActivity, so the cast never runs from the document list.
        if (categoryToEnable == DOCINFOPANEL_OPTIONS_BOM_TABLE){ // Enable the BOM Table
            // show items according to the view
            if (infoPanelType_ != TYPE_PROJECT && isInDocumentActivity_ && ((BTDocumentActivity) getActivity()).getCurrentElementFragment() instanceof BTAssemblyFragment &&
                    (isInDocumentActivity_ || !isEnableZeroState)) {
                BTDocInfoPanelVerticalOptionsModel openAssemblyTableOption = new BTDocInfoPanelVerticalOptionsModel(R.drawable.bom_table_panel, getString(R.string.bom_table), DOCINFOPANEL_OPTIONS_BOM_TABLE);
                openAssemblyTableOption.setSelected(selectedTabPosition_ == DOCINFOPANEL_OPTIONS_BOM_TABLE);
                docInfoPanelVerticalOpList.add(openAssemblyTableOption);
                enableTableStateView();
            }
        } else if (categoryToEnable == DOCINFOPANEL_OPTIONS_CONFIG_TABLE) { // Enable the Configuration Table
            // show items according to the view
            if (infoPanelType_ != TYPE_PROJECT && isInDocumentActivity_ && ((((BTDocumentActivity) getActivity()).getCurrentElementFragment() instanceof BTAssemblyFragment)
                    || ((BTDocumentActivity) getActivity()).getCurrentElementFragment() instanceof BTPartStudioFragment)) {
                BTDocInfoPanelVerticalOptionsModel configurationOption = new BTDocInfoPanelVerticalOptionsModel(R.drawable.configuration_table_button, getString(R.string.config_table), DOCINFOPANEL_OPTIONS_CONFIG_TABLE);
                configurationOption.setSelected(selectedTabPosition_ == DOCINFOPANEL_OPTIONS_CONFIG_TABLE);
                docInfoPanelVerticalOpList.add(configurationOption);
                enableTableStateView();
            }
        } else if (categoryToEnable <= -1){ // Enable all avaliiable options
            // Both fields are cleared first, so the rebuilt list has nothing marked and the next
            // selection reloads. With isAnonymousTableOpen now false, Details is listed again.
            optionSelectionPos_ = -1;
            selectedTabPosition_ = -1;
            resetVerticalOptionsList(infoPanelType_);
        }

        if (btDocumentInfoPanelOptionsAdapter_ != null)
            btDocumentInfoPanelOptionsAdapter_.notifyDataSetChanged();

        // After a -1 reset both fields are already -1, so the handler sees a re-selection. On
        // phones it returns early; on tablets it takes the close path unless a zero state or
        // rowSelectionChange applies.
        if (onClickCall)
            onInfoPanelOptionsSelection(categoryToEnable);
    }

    /**
     * Resets the list of vertical options for the specified panel type.
     *
     * This method is responsible for managing the options displayed in the vertical menu
     * based on the current information panel type and various conditions related to the
     * application state. It ensures that only relevant options are shown, taking into
     * account whether the panel is in educational mode, share mode, where-used mode,
     * bill of materials table, configuration table, or exploded views.
     *
     * @param infoPanelType The type of panel being displayed, which determines the
     *                      context for the options.
     */
    public void resetVerticalOptionsList(@BTDocumentInfoPanelFragment.InfoPanelType int infoPanelType) {
        // Clear the current list of options in the vertical menu
        docInfoPanelVerticalOpList.clear();

        // Check if the panel is not currently in anonymous table mode
        if (!isAnonymousTableOpen) {
            // Add the "Details" option to the vertical menu
            BTDocInfoPanelVerticalOptionsModel detailsOption = new BTDocInfoPanelVerticalOptionsModel(
                    R.drawable.ic_info_outline_blue, // Icon for details
                    getString(R.string.details), // Text for details
                    DOCINFOPANEL_OPTIONS_DETAILS // Category for details option
            );
            // Set the selection state based on the current selected tab position
            detailsOption.setSelected(selectedTabPosition_ == DOCINFOPANEL_OPTIONS_DETAILS);
            // Details is first whenever it is listed, but anonymous table mode leaves it out, so
            // row 0 is not always Details.
            docInfoPanelVerticalOpList.add(detailsOption);
        }

        // Determine if the class view is open in the parent fragment
        boolean isClassViewOpen = !isInDocumentActivity_
                && (BTDocumentListFragment) getParentFragment() != null
                && ((BTDocumentListFragment) getParentFragment()).isClassesViewOpen();

        // Check conditions to determine whether to show the "Share Details" option
        if (infoPanelType != TYPE_PROJECT &&
                infoPanelType != TYPE_CLASSES &&
                infoPanelType != TYPE_ASSIGNMETS &&
                !isClassViewOpen &&
                !isAnonymous_ &&
                (isInDocumentActivity_ || !isEnableZeroState)) {
            // Add the "Share Details" option to the vertical menu
            BTDocInfoPanelVerticalOptionsModel shareOption = new BTDocInfoPanelVerticalOptionsModel(
                    R.drawable.ic_nav_bar_more_share, // Icon for share option
                    getString(R.string.share_details), // Text for share option
                    DOCINFOPANEL_OPTIONS_SHARE // Category for share option
            );
            // Set the selection state based on the current selected tab position
            shareOption.setSelected(selectedTabPosition_ == DOCINFOPANEL_OPTIONS_SHARE);
            docInfoPanelVerticalOpList.add(shareOption);
        }

        // Check conditions to determine whether to show the "Where Used" option
        if (BTUtils.shouldShowWhereUsed() &&
                infoPanelType != TYPE_CLASSES &&
                infoPanelType != TYPE_ASSIGNMETS) {
            // From the document list, where-used is offered only for part or assembly items and
            // only once the shared zero-state flag is cleared. Inside a document only the
            // descriptor matters. Publications never get the option.
            if (!isInDocumentActivity_ && !isEnableZeroState) {
                // Check if the panel type is for a part or assembly
                if (infoPanelType == TYPE_DOCUMENT_PART || infoPanelType == TYPE_DOCUMENT_ASSEMBLY) {
                    // Verify that the document descriptor is not null and is not a publication
                    if (documentDescriptor_ != null && !documentDescriptor_.isPublication()) {
                        BTDocInfoPanelVerticalOptionsModel whereUsedOption = new BTDocInfoPanelVerticalOptionsModel(
                                R.drawable.ic_whereused_main, // Icon for where used
                                getString(R.string.where_used), // Text for where used
                                DOCINFOPANEL_OPTIONS_WHERE_USED // Category for where used option
                        );
                        // Set the selection state based on the current selected tab position
                        whereUsedOption.setSelected(selectedTabPosition_ == DOCINFOPANEL_OPTIONS_WHERE_USED);
                        docInfoPanelVerticalOpList.add(whereUsedOption);
                    }
                }
            } else if (isInDocumentActivity_) {
                // Verify that the document descriptor is not null and is not a publication
                if (documentDescriptor_ != null && !documentDescriptor_.isPublication()) {
                    // Add the "Where Used" option to the vertical menu
                    BTDocInfoPanelVerticalOptionsModel whereUsedOption = new BTDocInfoPanelVerticalOptionsModel(
                            R.drawable.ic_whereused_main, // Icon for where used
                            getString(R.string.where_used), // Text for where used
                            DOCINFOPANEL_OPTIONS_WHERE_USED // Category for where used option
                    );
                    // Set the selection state based on the current selected tab position
                    whereUsedOption.setSelected(selectedTabPosition_ == DOCINFOPANEL_OPTIONS_WHERE_USED);
                    docInfoPanelVerticalOpList.add(whereUsedOption);
                }
            }
        }

        // Check conditions to determine whether to show the "BOM Table" option
        if (infoPanelType != TYPE_PROJECT) {
            // Verify that the panel is not anonymous and is in the document activity
            if (!isAnonymous_ && isInDocumentActivity_ &&
                    ((BTDocumentActivity) getActivity()).getCurrentElementFragment() instanceof BTAssemblyFragment) {
                if (isInDocumentActivity_ || !isEnableZeroState) {
                    BTDocInfoPanelVerticalOptionsModel bomTableOption = new BTDocInfoPanelVerticalOptionsModel(
                            R.drawable.bom_table_panel, // Icon for BOM table
                            getString(R.string.bom_table), // Text for BOM table
                            DOCINFOPANEL_OPTIONS_BOM_TABLE // Category for BOM table option
                    );
                    // This entry is always added unmarked. updateOptionsListAdapter marks it
                    // afterwards when the BOM table is the selection, but callers that only
                    // rebuild the list leave it unmarked.
                    bomTableOption.setSelected(false);
                    docInfoPanelVerticalOpList.add(bomTableOption);
                }
            } else if (isAnonymous_ && isPositionBOMTable(selectedTabPosition_)) {
                // If anonymous and BOM table position is selected
                BTDocInfoPanelVerticalOptionsModel bomTableOption = new BTDocInfoPanelVerticalOptionsModel(
                        R.drawable.bom_table_panel, // Icon for BOM table
                        getString(R.string.bom_table), // Text for BOM table
                        DOCINFOPANEL_OPTIONS_BOM_TABLE // Category for BOM table option
                );
                // An anonymous viewer sees this entry only while it is the shown option, so the
                // next rebuild after closing it drops the entry.
                bomTableOption.setSelected(selectedTabPosition_ == DOCINFOPANEL_OPTIONS_BOM_TABLE);
                docInfoPanelVerticalOpList.add(bomTableOption);
            }
        }

        // Check conditions to determine whether to show the "Configuration Table" option
        if (infoPanelType != TYPE_PROJECT && isInDocumentActivity_) {
            // Check if the device is a tablet for specific options
            if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                // If not anonymous and showing tables, and the current element is an assembly or part studio
                if (!isAnonymous_ && ((BTDocumentActivity) getActivity()).showTables() &&
                        (((BTDocumentActivity) getActivity()).getCurrentElementFragment() instanceof BTAssemblyFragment ||
                                ((BTDocumentActivity) getActivity()).getCurrentElementFragment() instanceof BTPartStudioFragment)) {
                    // On tablets the configuration table also needs a non-anonymous panel and
                    // showTables() from the activity. On phones it needs only a document that is
                    // not shared view-only. Both need an assembly or part studio as the current
                    // element.
                    BTDocInfoPanelVerticalOptionsModel configTableOption = new BTDocInfoPanelVerticalOptionsModel(
                            R.drawable.configuration_table_button, // Icon for configuration table
                            getString(R.string.config_table), // Text for configuration table
                            DOCINFOPANEL_OPTIONS_CONFIG_TABLE // Category for configuration table option
                    );
                    configTableOption.setSelected(selectedTabPosition_ == DOCINFOPANEL_OPTIONS_CONFIG_TABLE);
                    docInfoPanelVerticalOpList.add(configTableOption);
                }
            } else {
                // If not shared view only and the current element is an assembly or part studio
                if (!((BTDocumentActivity) getActivity()).isSharedViewOnly() &&
                        (((BTDocumentActivity) getActivity()).getCurrentElementFragment() instanceof BTAssemblyFragment ||
                                ((BTDocumentActivity) getActivity()).getCurrentElementFragment() instanceof BTPartStudioFragment)) {
                    BTDocInfoPanelVerticalOptionsModel configTableOption = new BTDocInfoPanelVerticalOptionsModel(
                            R.drawable.configuration_table_button, // Icon for configuration table
                            getString(R.string.config_table), // Text for configuration table
                            DOCINFOPANEL_OPTIONS_CONFIG_TABLE // Category for configuration table option
                    );
                    configTableOption.setSelected(selectedTabPosition_ == DOCINFOPANEL_OPTIONS_CONFIG_TABLE);
                    docInfoPanelVerticalOpList.add(configTableOption);
                }
            }
        }

        // Check conditions to determine whether to show the "Exploded Views" option
        if (infoPanelType != TYPE_PROJECT && isInDocumentActivity_ &&
                getActivity() != null &&
                ((BTDocumentActivity) getActivity()).getCurrentElementFragment() instanceof BTAssemblyFragment) {
            // Listed only while an assembly is the current element. openExplodedViewsFragment
            // repeats the same check before opening.
            BTDocInfoPanelVerticalOptionsModel explodedViewsOption = new BTDocInfoPanelVerticalOptionsModel(
                    R.drawable.explode_mobile, // Icon for exploded views
                    getString(R.string.exploded_views), // Text for exploded views
                    DOCINFOPANEL_OPTIONS_EXPLODED_VIEWS // Category for exploded views option
            );
            explodedViewsOption.setSelected(selectedTabPosition_ == DOCINFOPANEL_OPTIONS_EXPLODED_VIEWS);
            docInfoPanelVerticalOpList.add(explodedViewsOption);
        }

        // Notify the adapter that the data set has changed
        if (btDocumentInfoPanelOptionsAdapter_ != null)
            btDocumentInfoPanelOptionsAdapter_.notifyDataSetChanged();
    }


    /**
     * Removes the details, share, where-used and BOM children. It reuses the config child if the
     * manager still holds one, removes it by tag and adds it again so it sits on top of the
     * container. All commits are queued and allow state loss, so the returned child may not yet
     * have a view.
     */
    public BTDocumentInfoPanelConfigurationTableFragment getConfigTableFragment() {
        removeDetailsFragment();
        removeShareFragment();
        removeWhereUsedFragment();
        removeBOMFragment();

        BTDocumentInfoPanelConfigurationTableFragment configTableFragment =
                (BTDocumentInfoPanelConfigurationTableFragment) getFragmentManager()
                        .findFragmentByTag(BTDocumentInfoPanelConfigurationTableFragment.Companion.getTAG());

        if (configTableFragment == null ) {
            configTableFragment = BTDocumentInfoPanelConfigurationTableFragment.Companion.getInstance(isInDocumentActivity_);
        }

        // The element id is set before the add is queued, so the child has it when its view is
        // built.
        configTableFragment.setElementId(elementId_);
        Fragment currentFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelConfigurationTableFragment.Companion.getTAG());
        if (currentFragment != null) {
            getFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
        }
        getFragmentManager()
                .beginTransaction()
                .add(R.id.vertical_options_container, configTableFragment, BTDocumentInfoPanelConfigurationTableFragment.Companion.getTAG())
                .addToBackStack(BTDocumentInfoPanelBOMTableFragment.Companion.getTAG())
                .commitAllowingStateLoss();
        return configTableFragment;
    }

    /**
     * Same pattern as getConfigTableFragment for the BOM child. It removes the details, share,
     * where-used and config children first, and the caller receives the reused or new child with
     * its element id already set.
     */
    public BTDocumentInfoPanelBOMTableFragment getBOMTableFragment() {
        removeDetailsFragment();
        removeShareFragment();
        removeWhereUsedFragment();
        removeConfigFragment();

        BTDocumentInfoPanelBOMTableFragment btDocumentInfoPanelBOMTableFragment =
                (BTDocumentInfoPanelBOMTableFragment) getFragmentManager()
                        .findFragmentByTag(BTDocumentInfoPanelBOMTableFragment.Companion.getTAG());

        if (btDocumentInfoPanelBOMTableFragment == null ) {
            btDocumentInfoPanelBOMTableFragment = BTDocumentInfoPanelBOMTableFragment.Companion.getInstance(isInDocumentActivity_);
        }

        btDocumentInfoPanelBOMTableFragment.setElementId(elementId_);
        Fragment currentFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelBOMTableFragment.Companion.getTAG());
        if (currentFragment != null) {
            getFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
        }
        getFragmentManager()
                .beginTransaction()
                .add(R.id.vertical_options_container, btDocumentInfoPanelBOMTableFragment,
                        BTDocumentInfoPanelBOMTableFragment.Companion.getTAG())
                .addToBackStack(BTDocumentInfoPanelBOMTableFragment.Companion.getTAG())
                .commitAllowingStateLoss();

        return btDocumentInfoPanelBOMTableFragment;
    }

    /**
     * Acts only when an assembly is the current element of the document activity. It removes the
     * five other children and puts the assembly model and the assembly fragment, as socket
     * delegate, into an activity-scoped BTExplodedViewModel. Then it adds the exploded-views child
     * through getParentFragmentManager.
     */
    public void openExplodedViewsFragment() {

        new ArrayList<>();
        if(isInDocumentActivity_ && ((BTDocumentActivity)getActivity()).getCurrentElementFragment() instanceof BTAssemblyFragment) {
            ((BTAssemblyFragment)((BTDocumentActivity) getActivity())
                    .getCurrentElementFragment())
                    .getModel()
                    .getAssemblyDefinition();
            BTGLSurfaceView _glSurfaceView = ((BTAssemblyFragment) ((BTDocumentActivity) getActivity())
                    .getCurrentElementFragment())
                    .glSurfaceView_;

            //get the model state infos:
            BTAssemblyFragment activeAssembly = ((BTAssemblyFragment) ((BTDocumentActivity) getActivity())
                    .getCurrentElementFragment());

            removeDetailsFragment();
            removeShareFragment();
            removeWhereUsedFragment();
            removeConfigFragment();
            removeBOMFragment();

            BTDocumentInfoPanelExplodedViewsFragment btDocumentInfoPanelExplodedViewsFragment = (BTDocumentInfoPanelExplodedViewsFragment) getParentFragmentManager().
                    findFragmentByTag(BTDocumentInfoPanelExplodedViewsFragment.Companion.getTAG());

            // Scoped to the activity, so any fragment of that activity asking for
            // BTExplodedViewModel gets this same instance. It is filled before the child is added.
            BTExplodedViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(BTExplodedViewModel.class);
            sharedViewModel.setAssemblyModel(((BTAssemblyFragment) ((BTDocumentActivity) getActivity())
                    .getCurrentElementFragment())
                    .getModel());
            sharedViewModel.setSocketDelegate(activeAssembly);


            if ( btDocumentInfoPanelExplodedViewsFragment == null){
                btDocumentInfoPanelExplodedViewsFragment = BTDocumentInfoPanelExplodedViewsFragment
                        .Companion.getInstance();
            }
            Fragment currentFragment = getParentFragmentManager()
                    .findFragmentByTag(BTDocumentInfoPanelExplodedViewsFragment.Companion.getTAG());
            if (currentFragment != null) {
                getParentFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
            }
            getParentFragmentManager()
                    .beginTransaction()
                    .add(R.id.vertical_options_container, btDocumentInfoPanelExplodedViewsFragment,
                            BTDocumentInfoPanelExplodedViewsFragment.Companion.getTAG())
                    .addToBackStack(BTDocumentInfoPanelExplodedViewsFragment.Companion.getTAG())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Runs the queued add and remove commits now, so a caller can find a child attached right
     * after one of the get methods queued it.
     */
    public void executeRemainingTransactions() {
        getParentFragmentManager().executePendingTransactions();
    }

    /**
     * Removes the details, where-used, config and BOM children, then reuses or creates the share
     * child and re-adds it by its tag. The returned child may still lack a view, which is why
     * callers check isViewCreated.
     */
    public BTDocumentInfoPanelShareFragment getDocInfoShareFragment() {
        removeDetailsFragment();
        removeWhereUsedFragment();
        removeConfigFragment();
        removeBOMFragment();

        BTDocumentInfoPanelShareFragment btDocumentInfoPanelShareFragment = (BTDocumentInfoPanelShareFragment) getFragmentManager().findFragmentByTag(BTDocumentInfoPanelShareFragment.TAG);
        if (btDocumentInfoPanelShareFragment == null ) {
            btDocumentInfoPanelShareFragment = BTDocumentInfoPanelShareFragment.getInstance(isInDocumentActivity_);
        }

        Fragment currentFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelShareFragment.TAG);
        if (currentFragment != null) {
            getFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
        }
        getFragmentManager()
                .beginTransaction()
                .add(R.id.vertical_options_container, btDocumentInfoPanelShareFragment, BTDocumentInfoPanelShareFragment.TAG)
                .addToBackStack(BTDocumentInfoPanelShareFragment.TAG)
                .commitAllowingStateLoss();
        return btDocumentInfoPanelShareFragment;
    }

    /**
     * Before details is swapped in, a parent document list is told to show its overlay and is
     * handed to a new details child. When the parent is not a BTDocumentListFragment, that handle
     * is null.
     */
    public BTDocumentInfoPanelDetailsFragment getDocInfoDetailsFragment() {
        removeShareFragment();
        removeWhereUsedFragment();
        removeConfigFragment();
        removeBOMFragment();
        // show the overlay of the parent document list
        BTDocumentListFragment overLayParent =  null;

        if(getParentFragment() != null) {
            if(getParentFragment() instanceof BTDocumentListFragment) {
                overLayParent = (BTDocumentListFragment) getParentFragment();
                overLayParent.showOverlay();
            }
        }

        BTDocumentInfoPanelDetailsFragment btDocumentInfoPanelDetailsFragment = (BTDocumentInfoPanelDetailsFragment) getFragmentManager().findFragmentByTag(BTDocumentInfoPanelDetailsFragment.TAG);
        if (btDocumentInfoPanelDetailsFragment == null ) {
            btDocumentInfoPanelDetailsFragment = BTDocumentInfoPanelDetailsFragment.getInstance(isInDocumentActivity_,overLayParent);
        }

        Fragment currentFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelDetailsFragment.TAG);
        if (currentFragment != null) {
            getFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
        }
        getFragmentManager()
                .beginTransaction()
                .add(R.id.vertical_options_container, btDocumentInfoPanelDetailsFragment, BTDocumentInfoPanelDetailsFragment.TAG)
                .addToBackStack(BTDocumentInfoPanelDetailsFragment.TAG)
                .commitAllowingStateLoss();
        return btDocumentInfoPanelDetailsFragment;
    }

    /**
     * When the existing where-used child holds a different item than selectedItem_, the filter
     * child is removed so earlier filters do not carry over. That comparison calls equals on
     * selectedItem_, so it needs a non-null selectedItem_ whenever the child already holds an
     * item.
     */
    public BTDocumentInfoPanelWhereUsedFragment getDocInfoWhereUsedFragment() {

        removeDetailsFragment();
        removeShareFragment();
        removeConfigFragment();
        removeBOMFragment();

        BTDocumentInfoPanelWhereUsedFragment btDocumentInfoPanelWhereUsedFragment = (BTDocumentInfoPanelWhereUsedFragment) getFragmentManager().findFragmentByTag(BTDocumentInfoPanelWhereUsedFragment.TAG);
        if (btDocumentInfoPanelWhereUsedFragment == null) {
            btDocumentInfoPanelWhereUsedFragment = BTDocumentInfoPanelWhereUsedFragment.getInstance(isInDocumentActivity_, isPart_, isCompositePart_);
        }

        if (btDocumentInfoPanelWhereUsedFragment.getSelectedItem() != null &&
                !selectedItem_.equals(btDocumentInfoPanelWhereUsedFragment.getSelectedItem())) {
            // remove the filter fragment
            Fragment whereUsedFilterFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoWhereUsedFilterFragment.TAG);
            if (whereUsedFilterFragment != null) {
                getFragmentManager().beginTransaction().remove(whereUsedFilterFragment).commitAllowingStateLoss();
            }
        }

        Fragment currentFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelWhereUsedFragment.TAG);
        if (currentFragment != null) {
            getFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
        }
        // a new instance, which the callers fill once its view is created: the one found keeps its old view until these commits run
        btDocumentInfoPanelWhereUsedFragment = BTDocumentInfoPanelWhereUsedFragment.getInstance(isInDocumentActivity_, isPart_, isCompositePart_);
        getFragmentManager()
                .beginTransaction()
                .add(R.id.vertical_options_container, btDocumentInfoPanelWhereUsedFragment, BTDocumentInfoPanelWhereUsedFragment.TAG)
                .addToBackStack(BTDocumentInfoPanelWhereUsedFragment.TAG)
                .commitAllowingStateLoss();
        return btDocumentInfoPanelWhereUsedFragment;
    }

    /**
     * Each remove method queues a removal only when a child with that tag exists and does nothing
     * otherwise, so callers call them freely.
     */
    public void removeDetailsFragment() {
        Fragment detailsFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelDetailsFragment.TAG);
        if (detailsFragment != null) {
            getFragmentManager().beginTransaction().remove(detailsFragment).commitAllowingStateLoss();
        }
    }

    public void removeShareFragment() {
        Fragment shareFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelShareFragment.TAG);
        if (shareFragment != null) {
            getFragmentManager().beginTransaction().remove(shareFragment).commitAllowingStateLoss();
        }
    }

    public void removeWhereUsedFragment() {
        Fragment whereUsedFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelWhereUsedFragment.TAG);
        if (whereUsedFragment != null) {
            getFragmentManager().beginTransaction().remove(whereUsedFragment).commitAllowingStateLoss();
        }
    }

    public void removeBOMFragment() {
        Fragment bomTableFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelBOMTableFragment.Companion.getTAG());
        if (bomTableFragment != null) {
            getFragmentManager().beginTransaction().remove(bomTableFragment).commitAllowingStateLoss();
        }
    }

    public void removeConfigFragment() {
        Fragment configTableFragment = getFragmentManager().findFragmentByTag(BTDocumentInfoPanelConfigurationTableFragment.Companion.getTAG());
        if (configTableFragment != null) {
            getFragmentManager().beginTransaction().remove(configTableFragment).commitAllowingStateLoss();
        }
    }

    // FIXME: Refactor this method in order to set a default option provided
    public void setInfoPanelVisibility() {

        // With no option open, the content container and rename are hidden. Otherwise rename is
        // made visible unless a project is shown, the viewer is anonymous, or the parent list has
        // product structure or classes open; this branch never hides rename. Outside a document
        // the parent is cast to BTDocumentListFragment without a check.
        if (selectedTabPosition_ == -1) {
            binding_.verticalOptionsContainer.setVisibility(View.GONE);
            // Always hide in the info panel pop up/slide if the preview is not open
            binding_.documentRename.setVisibility(View.GONE);
        } else {
            binding_.verticalOptionsContainer.setVisibility(View.VISIBLE);

            boolean shouldHideRenameButton = false;
            boolean isProductStructureOpen = !isInDocumentActivity_ &&  ((BTDocumentListFragment) getParentFragment()).isProductStructureViewOpen();
            boolean isClassesOpen = isInDocumentActivity_ ? false : ((BTDocumentListFragment) getParentFragment()).isClassesViewOpen();
            shouldHideRenameButton = projectDescriptor_ != null || isAnonymous_
                    || isProductStructureOpen || isClassesOpen;
            if (!shouldHideRenameButton) {
                binding_.documentRename.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the header, title, close button and content container and hides the zero-state
     * message. Rename follows the same rule as setInfoPanelVisibility. Clearing the static flag is
     * what lets Share and list-side Where Used appear in the next rebuilt list.
     */
    public void disableZeroStateView(){

        // viewing the document details
        binding_.infoDoctitleContainer.setVisibility(View.VISIBLE);
        binding_.infoTopContainer.setVisibility(View.VISIBLE);
        binding_.documentInfoClose.setVisibility(View.VISIBLE);
        binding_.verticalOptionsContainer.setVisibility(View.VISIBLE);
        binding_.zeroStateContainer.setVisibility(View.GONE);
        binding_.documentTitle.setVisibility(View.VISIBLE);

        boolean shouldHideRenameButton = false;
        boolean isProductStructureOpen = !isInDocumentActivity_ && ((BTDocumentListFragment) getParentFragment()).isProductStructureViewOpen();
        boolean isClassesOpen = isInDocumentActivity_ ? false : ((BTDocumentListFragment) getParentFragment()).isClassesViewOpen();
        shouldHideRenameButton = projectDescriptor_ != null || isAnonymous_ || isProductStructureOpen || isClassesOpen;
        if (!shouldHideRenameButton) {
            binding_.documentRename.setVisibility(View.VISIBLE);
        }

        isEnableZeroState  = false;
    }

    /**
     * Picks the first matching message in a fixed order of account checks. An enterprise login
     * with a business edu account that is not free or edu wins over every later case, and with no
     * match the default text stays. In the classes view on the assignment tab, the message and
     * image become the assignment prompt.
     */
    public void enableZeroStateView() {
        //when the no auth view is visible hide the vertical option menu
        binding_.verticalOptionsContainer.setVisibility(View.GONE);
        String zeroStateMessage = getString(R.string.zero_state_text);

        if (BTApiManager.isEnterpriseLogin() && BTUserInfo.isBusinessEduAccount() && !BTUserInfo.isFreeOrEduAccount())
            zeroStateMessage = getString(R.string.zero_state_business_edu_and_no_free_or_edu_account_text);
        else if (BTApiManager.isEnterpriseLogin() && BTUserInfo.isBusinessEduAccount())
            zeroStateMessage = getString(R.string.zero_state_business_edu_text);
        else if (BTApiManager.isEnterpriseLogin() && !BTUserInfo.isFreeOrEduAccount())
            zeroStateMessage = getString(R.string.zero_state_ent_text);
        else if (BTUserInfo.isEduEducatorAccount())
            zeroStateMessage = getString(R.string.zero_state_edu_educator_account_text);
        else if (!BTUserInfo.isFreeOrEduAccount())
            zeroStateMessage = getString(R.string.zero_state_pro_text);
        else if (BTApiManager.isEnterpriseLogin())
            zeroStateMessage = getString(R.string.zero_state_enterprise_login_text);

        // The header is hidden on every device here; unlike the where-used zero state, phones do
        // not get the close button back.
        binding_.infoTopContainer.setVisibility(View.GONE);

        binding_.zeroStateContainer.setVisibility(View.VISIBLE);
        binding_.zeroStateTitle.setText(zeroStateMessage);

        // assignments - edu specific
        if (!isInDocumentActivity_ && (BTDocumentListFragment) getParentFragment() != null &&
                ((BTDocumentListFragment) getParentFragment()).isClassesViewOpen() && BTEduUtils.isAssignmentTab_) {
            binding_.zeroStateImage.setBackground(getResources().getDrawable(R.drawable.assignment_empty));
            binding_.zeroStateTitle.setText(R.string.select_an_assignment_to_view_details);
        } else {
            binding_.zeroStateImage.setBackground(getResources().getDrawable(R.drawable.details_panel_empty));
        }

        isEnableZeroState  = true;
    }

    /**
     * Used inside a document when where-used is chosen but no item is selected. Phones keep a
     * header with the option name and close button, while rename and title are hidden.
     */
    public void enableWhereUsedZeroStateView(){
        //when the zero state view is visible hide the vertical option menu
        binding_.verticalOptionsContainer.setVisibility(View.GONE);
        String zeroStateMessage = getString(R.string.where_used_zero_state_message);
        binding_.zeroStateTitle.setText(zeroStateMessage);
        binding_.zeroStateImage.setBackground(getResources().getDrawable(R.drawable.ic_whereused_zero_state));

        binding_.infoTopContainer.setVisibility(View.GONE);
        binding_.zeroStateContainer.setVisibility(View.VISIBLE);

        isEnableZeroState  = true;

        if (!getContext().getResources().getBoolean(R.bool.isTablet)) {
            binding_.infoTopContainer.setVisibility(View.VISIBLE);
            binding_.tvSelectionName.setVisibility(View.VISIBLE);
            binding_.documentInfoClose.setVisibility(View.VISIBLE);
            binding_.documentRename.setVisibility(View.GONE);
            binding_.documentTitle.setVisibility(View.GONE);
            // The name comes from the current list, so it is empty if where-used is not listed.
            binding_.tvSelectionName.setText(getVerticalOptionName(DOCINFOPANEL_OPTIONS_WHERE_USED));
        }
    }

    /**
     * Fills the share child for document and folder types only; projects, classes and assignments
     * do nothing. The document branch needs documentDescriptor_ to be non-null. It is called
     * directly when the share child has a view, or from its create-view callback otherwise.
     */
    public void updateSharePanel() {
        switch (infoPanelType_) {
            case TYPE_DOCUMENT:
            case TYPE_DOCUMENT_PART:
            case TYPE_DOCUMENT_ASSEMBLY:
            case TYPE_DOCUMENT_PARTSTUDIO:
            case TYPE_DOCUMENT_DRAWING:
                getDocInfoShareFragment().setDocumentDescriptor(documentDescriptor_,btGlobalTreeResponse);
                setRenameButtonVisibility(documentDescriptor_);
                setDocumentTitle(documentDescriptor_.getName());
                // Set the icon at the top of the Info Panel
                if (documentDescriptor_.isPublication())
                    binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_publication, 0, 0, 0);
                else
                    binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_new_document, 0, 0, 0);

                break;
            case TYPE_FOLDER:
                getDocInfoShareFragment().setFolderDescriptor(folderDescriptor_);
                setRenameButtonVisibility(folderDescriptor_);
                break;
        }
    }

    /**
     * Shows content for the already chosen selectedTabPosition_ without toggling it. It picks, in
     * order, the where-used zero state, the general zero state or the option's content. Content
     * loads only when the option differs from optionSelectionPos_, after a configuration change,
     * or when opened from an activity. Here the table options only adjust the layout and do not
     * load their child.
     */
    public void setUpInfoPanel() {
        // Called first so every path starts from the content layout with the shared flag cleared;
        // the zero-state branches then show their own view.
        disableZeroStateView();

        boolean shouldDisplayNoDocumentMessage = selectedTabPosition_ == DOCINFOPANEL_OPTIONS_WHERE_USED
                && isInDocumentActivity_
                && selectedItem_ == null
                && !isPositionBOMTable(selectedTabPosition_);


        // From the document list, having no option open or no descriptor at all leads to the
        // general zero state. Inside a document neither case applies.
        boolean shouldDisplayNoAuthMessage = (selectedTabPosition_ == -1
                && !isInDocumentActivity_)
                || (documentDescriptor_ == null
                && folderDescriptor_ == null
                && projectDescriptor_ == null
                && !isInDocumentActivity_
                && assignmentDescriptor_ == null);

        if (shouldDisplayNoDocumentMessage) {
            AndroidUtils.hideKeyboard(getView());
            // There was no document selected
            enableWhereUsedZeroStateView();
            updateOptionsListAdapter(selectedTabPosition_);
        } else if (shouldDisplayNoAuthMessage) {
            AndroidUtils.hideKeyboard(getView());
            enableZeroStateView();
            updateOptionsListAdapter(selectedTabPosition_);
        } else if (selectedTabPosition_ >= 0) {
            AndroidUtils.hideKeyboard(getView());

            // Set the option name at the top of the docInfoPanel
            if (!isPositionBOMTable(selectedTabPosition_))
                binding_.tvSelectionName.setVisibility(View.VISIBLE);

            binding_.tvSelectionName.setText(getVerticalOptionName(selectedTabPosition_));
            updateOptionsListAdapter(selectedTabPosition_);

            if (optionSelectionPos_ != selectedTabPosition_ || isConfiurationChanged || isFromActivity_) {
                // Recorded before the descriptor check, so an option whose descriptor is missing
                // still counts as loaded. It is not tried again until the option changes or a
                // reload is forced.
                optionSelectionPos_ = selectedTabPosition_;
                isConfiurationChanged = false;

                // load up the correct tab fragment for the searched MEDIA
                if (((infoPanelType_ == TYPE_PROJECT) && (projectDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_FOLDER) && (folderDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_DOCUMENT_PART) && (documentDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY) && (documentDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO) && (documentDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_DOCUMENT) && (documentDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_DOCUMENT_DRAWING) && (documentDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_CLASSES) && (documentDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_ASSIGNMETS) && (assignmentDescriptor_ != null))) {

                    // selectedTabPosition_ already holds an option constant, so the switch below
                    // uses it as it is, whether or not where-used is shown.
                    int optionPosition = selectedTabPosition_;

                    switch (optionPosition) {
                        case DOCINFOPANEL_OPTIONS_DETAILS:
                            inWhereUsedTab = false;
                            if (infoPanelType_ == TYPE_DOCUMENT ||
                                    infoPanelType_ == TYPE_DOCUMENT_PART ||
                                    infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY ||
                                    infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO ||
                                    infoPanelType_ == TYPE_DOCUMENT_DRAWING ||
                                    infoPanelType_ == TYPE_CLASSES) {
                                getDocInfoDetailsFragment().setDocumentDescriptor(documentDescriptor_,btGlobalTreeResponse);
                                setRenameButtonVisibility(documentDescriptor_);

                                // Inside a document the title is the document name with a
                                // publication or document icon. From the list, only the document
                                // type uses the descriptor name; other types use the selected
                                // item's name when there is one.
                                if (isInDocumentActivity_) {
                                    setDocumentTitle(documentDescriptor_.getName());
                                    // Set the icon at the top of the Info Panel
                                    if (documentDescriptor_.isPublication()) {
                                        binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_publication, 0, 0, 0);
                                    } else {
                                        binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_new_document, 0, 0, 0);
                                    }
                                } else {
                                    if (infoPanelType_ == TYPE_DOCUMENT) {
                                        setDocumentTitle(documentDescriptor_.getName());
                                    } else if (selectedItem_ != null){
                                        setDocumentTitle(selectedItem_.getName());
                                    }
                                }
                            } else if (infoPanelType_ == TYPE_FOLDER) {
                                getDocInfoDetailsFragment().setFolderDescriptor( folderDescriptor_);
                                setRenameButtonVisibility(folderDescriptor_);
                            } else if (infoPanelType_ == TYPE_ASSIGNMETS) {
                                getDocInfoDetailsFragment().setAssignmentDescriptor(assignmentDescriptor_);
                                binding_.documentRename.setVisibility(View.GONE);
                            } else {
                                getDocInfoDetailsFragment().setProjectDescriptor( projectDescriptor_);
                                binding_.documentRename.setVisibility(View.GONE);
                            }
                            break;
                        case DOCINFOPANEL_OPTIONS_SHARE:
                            inWhereUsedTab = false;
                            binding_.vwDivider2.setVisibility(View.VISIBLE);

                            BTUtils.loadOrganizations();
                            BTDocumentInfoPanelShareFragment btShareFrg = getDocInfoShareFragment();
                            // The child may have been added in a queued transaction and have no
                            // view yet. The callback defers the fill until the view exists, so
                            // either way the fill happens after it.
                            if (btShareFrg.isViewCreated()) {
                                updateSharePanel();
                            } else {
                                btShareFrg.setCreateViewCallback(new BTDocumentInfoPanelBaseFragment.BTDocumentInfoPanelOnCreateViewCallback() {
                                    @Override
                                    public void onInfoViewCreated() {
                                        updateSharePanel();
                                    }
                                });
                            }
                            break;
                        case DOCINFOPANEL_OPTIONS_WHERE_USED:
                            BTDocumentInfoPanelWhereUsedFragment btWhereUsedFragment = getDocInfoWhereUsedFragment();

                            inWhereUsedTab = true;
                            binding_.infoDoctitleContainer.setVisibility(View.GONE);
                            if (infoPanelType_ == TYPE_DOCUMENT_PART) {
                                isPart_ = true;
                                // From an activity the composite flag is false. From search it is
                                // true when the current hit's body type equals "composite"
                                // ignoring case, so "Composite" matches too. A null tree response
                                // gives false.
                                isCompositePart_ = isFromActivity_
                                        ? false :
                                        (btGlobalTreeResponse != null && btGlobalTreeResponse.getCurrentSearchHit().getBodyType() != null
                                                && TextUtils.equals(btGlobalTreeResponse.getCurrentSearchHit().getBodyType().toLowerCase(),
                                                "composite".toLowerCase()));
                                btWhereUsedFragment.disableNavigationStackView(false);

                                // Panels opened from a document pass the element, document and
                                // workspace ids; search panels pass the tree response instead.
                                // Every path resets the child's values before giving it new input.
                                if (isFromActivity_) {
                                    if (btWhereUsedFragment.isViewCreated()) {
                                        btWhereUsedFragment.resetValues();
                                        btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_, currentWorkspace_, isViewOnly_, true);
                                        BTUtils.logWhereUsedEvent("DOCUMENT_PART_WHEREUSED",documentDescriptor_.getId());
                                    } else {
                                        btWhereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelBaseFragment.BTDocumentInfoPanelOnCreateViewCallback() {
                                            @Override
                                            public void onInfoViewCreated() {
                                                btWhereUsedFragment.resetValues();
                                                btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_, currentWorkspace_, isViewOnly_, true);
                                                BTUtils.logWhereUsedEvent("DOCUMENT_PART_WHEREUSED",documentDescriptor_.getId());
                                            }
                                        });
                                    }
                                } else {
                                    if (btWhereUsedFragment.isViewCreated()) {
                                        btWhereUsedFragment.resetValues();
                                        btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse,isPart_);
                                    } else {
                                        btWhereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelBaseFragment.BTDocumentInfoPanelOnCreateViewCallback() {
                                            @Override
                                            public void onInfoViewCreated() {
                                                btWhereUsedFragment.resetValues();
                                                btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse, isPart_);
                                            }
                                        });
                                    }
                                    // FIXME: should we log part here?
                                    BTUtils.logWhereUsedEvent("SEARCH_PART_WHEREUSED",this.btGlobalTreeResponse.getName());
                                }

                            }
                            if (infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY) {
                                isPart_ = false;
                                btWhereUsedFragment.disableNavigationStackView(false);

                                if (isFromActivity_) {
                                    if (btWhereUsedFragment.isViewCreated()) {
                                        btWhereUsedFragment.resetValues();
                                        btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_,selectedItem_, elementId_, documentId_, workspaceId_, currentWorkspace_, isViewOnly_,false);
                                        BTUtils.logWhereUsedEvent("DOCUMENT_ASSEMBLY_WHEREUSED",
                                                selectedItem_ != null && selectedItem_.getName()!=null ? selectedItem_.getName() : "");
                                    } else {
                                        btWhereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelBaseFragment.BTDocumentInfoPanelOnCreateViewCallback() {
                                            // Assembly events log the item name, or an empty
                                            // string when the item or its name is null, where part
                                            // events log the document id.
                                            @Override
                                            public void onInfoViewCreated() {
                                                btWhereUsedFragment.resetValues();
                                                btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_, currentWorkspace_, isViewOnly_,false);
                                                BTUtils.logWhereUsedEvent("DOCUMENT_ASSEMBLY_WHEREUSED",
                                                        selectedItem_ != null && selectedItem_.getName()!=null ? selectedItem_.getName() : "");
                                            }
                                        });
                                    }
                                } else {
                                    if (btWhereUsedFragment.isViewCreated()) {
                                        btWhereUsedFragment.resetValues();
                                        btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse, isPart_);
                                    } else {
                                        btWhereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelBaseFragment.BTDocumentInfoPanelOnCreateViewCallback() {
                                            @Override
                                            public void onInfoViewCreated() {
                                                btWhereUsedFragment.resetValues();
                                                btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse, isPart_);
                                            }
                                        });
                                    }
                                    // FIXME: should we log assembly here?
                                    BTUtils.logWhereUsedEvent("SEARCH_ASSEMBLY_WHEREUSED",this.btGlobalTreeResponse.getName());
                                }
                            }
                            break;
                        // Here the table options only reapply the table layout. The table child
                        // itself is loaded by onInfoPanelOptionsSelection.
                        case DOCINFOPANEL_OPTIONS_BOM_TABLE:
                            inBOMTableTab = true;
                            enableTableStateView();

                            break;
                        case DOCINFOPANEL_OPTIONS_CONFIG_TABLE:
                            inConfigTableTab = true;
                            enableTableStateView();

                            break;
                        case DOCINFOPANEL_OPTIONS_EXPLODED_VIEWS:
                            enableTableStateView();
                            break;
                    }
                } else {
                    // Reached when the descriptor matching infoPanelType_ is null; the selection
                    // and marks set above stay as they are.
                    Timber.e("Relevant descriptors not found.");
                }
            }
        }

        if(getContext().getResources().getBoolean(R.bool.isTablet)) {
            // Event from the documentInfoPanel
            BTApplication.bus.post(new InfoPanelOptionSelectionEvent());
        }
    }

    /**
     * Called when the document's current element changes. Where-used drops its item and so falls
     * to its zero state. Open tables are re-added and reset so they read the new element. The
     * current option is then selected again: on phones that only re-marks it, and on tablets it
     * goes through the toggle path.
     */
    public void onDocumentActivityTabChange() {
        if (selectedTabPosition_ == DOCINFOPANEL_OPTIONS_WHERE_USED) {
            selectedItem_ = null;
        }
        if (isPositionBOMTable(selectedTabPosition_)){
            BTDocumentInfoPanelBOMTableFragment tableFragment =  getBOMTableFragment();
            // reset the table in order to extract refreshed data
            tableFragment.resetTableType();
            tableFragment.resetTable();
        }

        if (selectedTabPosition_ == DOCINFOPANEL_OPTIONS_CONFIG_TABLE) {
            BTDocumentInfoPanelConfigurationTableFragment tableFragment = getConfigTableFragment();
            // reset the table in order to extract refreshed data
            tableFragment.resetTable();
        }
        // continue selection change
        onInfoPanelOptionsSelection(selectedTabPosition_);
    }

    /**
     * Compares selectedTabPosition_ with the BOM table constant; every caller in this class passes
     * that same field.
     */
    public boolean isPositionBOMTable(int position){
        return selectedTabPosition_ == DOCINFOPANEL_OPTIONS_BOM_TABLE;
    }

    public boolean isPositionExplodedView(){
        return selectedTabPosition_ == DOCINFOPANEL_OPTIONS_EXPLODED_VIEWS;
    }

    /**
     * Handles a tap on an option and is also used by other methods to refresh or close the current
     * one. On phones, picking the shown option only re-marks it. Otherwise any existing table
     * child is refreshed, then it chooses in order: the where-used zero state, the general zero
     * state, closing when the shown option is picked again, or switching to the option and loading
     * its child when the load rules allow.
     */
    @Override
    public void onInfoPanelOptionsSelection(int pos) {

        // On tablets the ternary is always false, so a tablet re-selection falls through to the
        // toggle below. On phones it is true exactly when pos is the shown option.
        if((getContext().getResources().getBoolean(R.bool.isTablet) ? false : pos == selectedTabPosition_)) {
            enableTableStateView();
            // Here pos is an option category. Only the option with that category is marked
            // selected, and when no option in the list has it nothing is changed.
            if(selectedTabPosition_ >= 0 && docInfoPanelVerticalOpList.size() > 0 &&(docInfoPanelVerticalOpList != null)){
                for (BTDocInfoPanelVerticalOptionsModel btDocInfoPanelVerticalOptionsModel : docInfoPanelVerticalOpList) {
                    if(btDocInfoPanelVerticalOptionsModel.getCategory() == pos && !btDocInfoPanelVerticalOptionsModel.isSelected()){
                        btDocInfoPanelVerticalOptionsModel.setSelected(true);
                        if(btDocumentInfoPanelOptionsAdapter_!= null)
                            btDocumentInfoPanelOptionsAdapter_.notifyDataSetChanged();
                    }
                }

            }
            return;
        } else {
            // An anonymous viewer picking the open table again restores the full option list.
            // resetVerticalAnonymousOptions then re-enters this method with -1.
            if (isAnonymousTableOpen && pos == selectedTabPosition_){
                resetVerticalAnonymousOptions(-1, true);
                return;
            }
        }


        // An existing BOM child is reset and rebound before any branch below runs, so reopening
        // the table shows fresh data.
        if (pos == DOCINFOPANEL_OPTIONS_BOM_TABLE){
            BTDocumentInfoPanelBOMTableFragment tableFragment = (BTDocumentInfoPanelBOMTableFragment) getFragmentManager()
                    .findFragmentByTag(BTDocumentInfoPanelBOMTableFragment.Companion.getTAG());
            if (tableFragment != null ){
                // reset the table in order to extract refreshed data
                tableFragment.resetTable();
                tableFragment.bindTableData();
            }
        }

        if (pos == DOCINFOPANEL_OPTIONS_CONFIG_TABLE){
            BTDocumentInfoPanelConfigurationTableFragment configTableFragment = (BTDocumentInfoPanelConfigurationTableFragment) getFragmentManager()
                    .findFragmentByTag(BTDocumentInfoPanelConfigurationTableFragment.Companion.getTAG());
            if (configTableFragment != null ){
                // reset the table in order to extract refreshed data
                configTableFragment.resetTable();
                configTableFragment.bindTableData();
            }
        }

        disableZeroStateView();

        // Inside a document where-used needs a selected item; without one the zero state is shown
        // instead of the child.
        boolean shouldDisplayNoDocumentMessage = pos == DOCINFOPANEL_OPTIONS_WHERE_USED && isInDocumentActivity_ && selectedItem_ == null;
        boolean shouldDisplayNoAuthMessage = (pos == -1 && !isInDocumentActivity_) ||
                (documentDescriptor_ == null && folderDescriptor_ == null && projectDescriptor_ == null && !isInDocumentActivity_ && assignmentDescriptor_ == null);

        if (shouldDisplayNoDocumentMessage) {
            AndroidUtils.hideKeyboard(getView());

            enableWhereUsedZeroStateView();
            // Picking the zero-state option again closes it. For example, with where-used shown
            // without an item, tapping it again on a tablet leaves both fields at -1 and nothing
            // marked.
            if (selectedTabPosition_ == pos)
                pos = -1;

            selectedTabPosition_ = pos;
            optionSelectionPos_ = pos;
            // selected tab with different background
            updateOptionsListAdapter(selectedTabPosition_);

            binding_.documentRename.setVisibility(View.GONE);

        } else if (shouldDisplayNoAuthMessage) {

            AndroidUtils.hideKeyboard(getView());
            enableZeroStateView();
            // Same toggle for the general zero state, but optionSelectionPos_ keeps its value.
            if (selectedTabPosition_ == pos) {
                pos = -1;
            }
            selectedTabPosition_ = pos;
            // selected tab with different background
            updateOptionsListAdapter(selectedTabPosition_);

        } else if ((selectedTabPosition_ == pos)&&(!rowSelectionChange)) {

            selectedTabPosition_ = -1;
            optionSelectionPos_ = -1;
            binding_.documentTitle.setVisibility(View.GONE);
            binding_.documentRename.setVisibility(View.GONE);
            binding_.documentInfoClose.setVisibility(View.GONE);
            binding_.tvSelectionName.setVisibility(View.GONE);

            binding_.verticalOptionsContainer.setVisibility(View.GONE);
        } else {

            // From here pos is the shown option, and the row change flag has been used up.
            selectedTabPosition_ = pos;
            rowSelectionChange =false;
            AndroidUtils.hideKeyboard(getView());
            binding_.tvSelectionName.setVisibility(View.VISIBLE);

            binding_.tvSelectionName.setText(getVerticalOptionName((pos)));

            updateOptionsListAdapter(pos);

            if (optionSelectionPos_ != pos || isConfiurationChanged || isFromActivity_) {
                optionSelectionPos_ = pos;
                isConfiurationChanged = false;
                // load up the correct tab fragment for the searched MEDIA
                if (((infoPanelType_ == TYPE_PROJECT) && (projectDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_FOLDER) && (folderDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_DOCUMENT_PART) && (documentDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY) && (documentDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO) && (documentDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_DOCUMENT) && (documentDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_DOCUMENT_DRAWING) && (documentDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_CLASSES) && (documentDescriptor_ != null))
                        || ((infoPanelType_ == TYPE_ASSIGNMETS) && (assignmentDescriptor_ != null))) {
                    selectedTabPosition_ = pos;
                    // Cleared before the switch so only the BOM branch leaves it set.
                    inBOMTableTab = false;
                    switch (pos) {
                        case DOCINFOPANEL_OPTIONS_DETAILS:
                            inWhereUsedTab = false;
                            if (infoPanelType_ == TYPE_DOCUMENT ||
                                    infoPanelType_ == TYPE_DOCUMENT_PART ||
                                    infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY ||
                                    infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO ||
                                    infoPanelType_ == TYPE_DOCUMENT_DRAWING ||
                                    infoPanelType_ == TYPE_CLASSES) {
                                getDocInfoDetailsFragment().setDocumentDescriptor(documentDescriptor_,btGlobalTreeResponse);
                                setRenameButtonVisibility(documentDescriptor_);

                                if (isInDocumentActivity_) {
                                    // Inside a document the document type keeps its current title;
                                    // other types take the document name.
                                    if (infoPanelType_ != TYPE_DOCUMENT)
                                        setDocumentTitle(documentDescriptor_.getName());
                                    // Set the icon at the top of the Info Panel
                                    if (documentDescriptor_.isPublication())
                                        binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_publication, 0, 0, 0);
                                    else
                                        binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_new_document, 0, 0, 0);

                                } else { if (infoPanelType_ == TYPE_DOCUMENT) {
                                    setDocumentTitle(documentDescriptor_.getName());
                                } else if (selectedItem_ != null) {
                                    setDocumentTitle(selectedItem_.getName());
                                } else {
                                    // From search with no selected item, the title and its icon
                                    // come from the current search hit.
                                    if (btGlobalTreeResponse != null && btGlobalTreeResponse.getCurrentSearchHit() != null) {
                                        setDocumentTitle(btGlobalTreeResponse.getCurrentSearchHit().getName());
                                        setTitleDrawable();
                                    }
                                }

                                }
                            } else if (infoPanelType_ == TYPE_FOLDER) {
                                getDocInfoDetailsFragment().setFolderDescriptor(folderDescriptor_);
                                setRenameButtonVisibility(folderDescriptor_);
                            } else if (infoPanelType_ == TYPE_ASSIGNMETS) {
                                getDocInfoDetailsFragment().setAssignmentDescriptor(assignmentDescriptor_);
                                binding_.documentRename.setVisibility(View.GONE);
                            } else {
                                getDocInfoDetailsFragment().setProjectDescriptor(projectDescriptor_);
                            }
                            break;
                        case DOCINFOPANEL_OPTIONS_SHARE:
                            inWhereUsedTab = false;
                            binding_.verticalOptionsContainer.setVisibility(View.VISIBLE);

                            BTDocumentInfoPanelShareFragment btShareFrg = getDocInfoShareFragment();
                            if (btShareFrg.isViewCreated()) {
                                updateSharePanel();
                            } else {
                                btShareFrg.setCreateViewCallback(new BTDocumentInfoPanelBaseFragment.BTDocumentInfoPanelOnCreateViewCallback() {
                                    @Override
                                    public void onInfoViewCreated() {
                                        updateSharePanel();
                                    }
                                });
                            }
                            break;
                        case DOCINFOPANEL_OPTIONS_WHERE_USED:
                            BTDocumentInfoPanelWhereUsedFragment btWhereUsedFragment = getDocInfoWhereUsedFragment();

                            inWhereUsedTab = true;
                            binding_.infoDoctitleContainer.setVisibility(View.GONE);
                            if (infoPanelType_ == TYPE_DOCUMENT_PART) {
                                isPart_ = true;
                                isCompositePart_ = isFromActivity_
                                        ? false :
                                        (btGlobalTreeResponse != null && btGlobalTreeResponse.getCurrentSearchHit().getBodyType() != null
                                                && TextUtils.equals(btGlobalTreeResponse.getCurrentSearchHit().getBodyType().toLowerCase(),
                                                "composite".toLowerCase()));
                                btWhereUsedFragment.disableNavigationStackView(false);

                                if (isFromActivity_) {
                                    if (btWhereUsedFragment.isViewCreated()) {
                                        btWhereUsedFragment.resetValues();
                                        btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_, currentWorkspace_, isViewOnly_, true);
                                        BTUtils.logWhereUsedEvent("DOCUMENT_PART_WHEREUSED",documentDescriptor_.getId());
                                    } else {
                                        btWhereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelBaseFragment.BTDocumentInfoPanelOnCreateViewCallback() {
                                            @Override
                                            public void onInfoViewCreated() {
                                                btWhereUsedFragment.resetValues();
                                                btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_, currentWorkspace_, isViewOnly_, true);
                                                BTUtils.logWhereUsedEvent("DOCUMENT_PART_WHEREUSED",documentDescriptor_.getId());
                                            }
                                        });
                                    }
                                } else {
                                    if (btWhereUsedFragment.isViewCreated()) {
                                        btWhereUsedFragment.resetValues();
                                        btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse,isPart_);
                                    } else {
                                        btWhereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelBaseFragment.BTDocumentInfoPanelOnCreateViewCallback() {
                                            @Override
                                            public void onInfoViewCreated() {
                                                btWhereUsedFragment.resetValues();
                                                btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse, isPart_);
                                            }
                                        });
                                    }
                                    // FIXME: should we log part here?
                                    BTUtils.logWhereUsedEvent("SEARCH_PART_WHEREUSED", btGlobalTreeResponse.getName());
                                }

                            }
                            if (infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY) {
                                isPart_ = false;
                                btWhereUsedFragment.disableNavigationStackView(false);

                                if (isFromActivity_) {
                                    if (btWhereUsedFragment.isViewCreated()) {
                                        btWhereUsedFragment.resetValues();
                                        btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_, currentWorkspace_, isViewOnly_, false);
                                        BTUtils.logWhereUsedEvent("DOCUMENT_ASSEMBLY_WHEREUSED",
                                                selectedItem_ != null && selectedItem_.getName()!=null ? selectedItem_.getName() : "");
                                    } else {
                                        btWhereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelBaseFragment.BTDocumentInfoPanelOnCreateViewCallback() {
                                            @Override
                                            public void onInfoViewCreated() {
                                                btWhereUsedFragment.resetValues();
                                                btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, selectedItem_, elementId_, documentId_, workspaceId_, currentWorkspace_, isViewOnly_, false);
                                                BTUtils.logWhereUsedEvent("DOCUMENT_ASSEMBLY_WHEREUSED",
                                                        selectedItem_ != null && selectedItem_.getName()!=null ? selectedItem_.getName() : "");
                                            }
                                        });
                                    }
                                } else {
                                    if (btWhereUsedFragment.isViewCreated()) {
                                        btWhereUsedFragment.resetValues();
                                        btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse,isPart_);
                                    } else {
                                        btWhereUsedFragment.setCreateViewCallback(new BTDocumentInfoPanelBaseFragment.BTDocumentInfoPanelOnCreateViewCallback() {
                                            @Override
                                            public void onInfoViewCreated() {
                                                btWhereUsedFragment.resetValues();
                                                btWhereUsedFragment.setDocumentDescriptor(documentDescriptor_, btGlobalTreeResponse,isPart_);
                                            }
                                        });
                                    }
                                    // FIXME: should we log assembly here?
                                    BTUtils.logWhereUsedEvent("SEARCH_ASSEMBLY_WHEREUSED", btGlobalTreeResponse.getName());
                                }
                            }
                            break;
                        case DOCINFOPANEL_OPTIONS_BOM_TABLE:
                            inWhereUsedTab = false;
                            inBOMTableTab = true;
                            // Stays false when the host is not BTDocumentActivity. It is passed to
                            // the table child before binding.
                            boolean isVersion = false;
                            if (getActivity() instanceof BTDocumentActivity){

                                isVersion = ((BTDocumentActivity)getActivity()).getIsVersion();
                            }



                            // Re-added through getBOMTableFragment, which removes the other
                            // children first. The id and version are set again before binding.
                            BTDocumentInfoPanelBOMTableFragment bomTableFragment = getBOMTableFragment();
                            bomTableFragment.setElementId(elementId_);
                            bomTableFragment.setVersion(isVersion);
                            bomTableFragment.bindTableData();

                            break;
                        case DOCINFOPANEL_OPTIONS_CONFIG_TABLE:
                            inWhereUsedTab = false;
                            inBOMTableTab = false;
                            inConfigTableTab = true;



                            isVersion = false;
                            // The null and empty check below applies a configuration only when the
                            // activity supplies one.
                            List<BTMParameter> currentConfig = new ArrayList<>();
                            if (getActivity() instanceof BTDocumentActivity){
                                isVersion = ((BTDocumentActivity)getActivity()).getIsVersion();
                                currentConfig = ((BTDocumentActivity)getActivity()).getCurrentConfigurations();
                            }

                            // The child is re-added and bound before the current configuration is
                            // applied to it.
                            BTDocumentInfoPanelConfigurationTableFragment configTableFragment = getConfigTableFragment();
                            configTableFragment.setElementId(elementId_);
                            configTableFragment.setVersion(isVersion);
                            configTableFragment.bindTableData();

                            if (currentConfig != null && !currentConfig.isEmpty()) {
                                configTableFragment.setCurrentConfiguration(currentConfig);
                            }
                            break;
                        case DOCINFOPANEL_OPTIONS_EXPLODED_VIEWS:
                            // Does nothing unless an assembly is the current element, but the
                            // option is already recorded as loaded.
                            openExplodedViewsFragment();
                            break;
                    }
                } else {
                    Timber.e("Relevant descriptors not found.");
                }
            }
        }

        if(getContext().getResources().getBoolean(R.bool.isTablet)) {
            // Event from the documentInfoPanel
            BTApplication.bus.post(new InfoPanelOptionSelectionEvent());
        }
        // Runs after every path that does not return early. It reapplies the table layout and
        // rebuilds the marks from the final selectedTabPosition_, which may be -1 after a toggle.
        enableTableStateView();
        updateOptionsListAdapter(selectedTabPosition_);
    }

    /**
     * Rebuilds the list unless an anonymous table is open, then marks the entries whose category
     * equals selectedPosition. A value of -1, or a category not in the list, leaves every entry
     * unmarked.
     */
    public void updateOptionsListAdapter(int selectedPosition){
        // keeping old selection of tab
        if (!isAnonymousTableOpen)
            resetVerticalOptionsList(infoPanelType_);

        for (int i = 0 ; i < docInfoPanelVerticalOpList.size() ; i++){
            BTDocInfoPanelVerticalOptionsModel btDocInfoPanelVerticalOptionsModel = docInfoPanelVerticalOpList.get(i);
            btDocInfoPanelVerticalOptionsModel.setSelected(btDocInfoPanelVerticalOptionsModel.getCategory() == selectedPosition);
        }
        if (btDocumentInfoPanelOptionsAdapter_ != null){
            btDocumentInfoPanelOptionsAdapter_.notifyDataSetChanged();
        }
    }

    /**
     * getDocInfoShareFragment swaps the share child into the container before it is asked to
     * refresh.
     */
    public void updateShareInfo() {
        BTDocumentInfoPanelShareFragment btShareFrg = getDocInfoShareFragment();
        btShareFrg.updateShareInfo();
    }

    /**
     * Afterwards, setUpInfoPanel and selections from the document list fall to the general zero
     * state, since no descriptor is set.
     */
    public void resetDescriptor() {
        documentDescriptor_ = null;
        projectDescriptor_ = null;
        folderDescriptor_ = null;
        assignmentDescriptor_ = null;
    }

    /**
     * Clears descriptors and the row selection, then shows the zero state. The list is updated
     * before and after enableZeroStateView, which sets the shared flag, so the second rebuild
     * drops the options that need that flag cleared.
     */
    public void resetToZeroState(){
        resetDescriptor();
        // selected tab with different background
        selectedTabPosition_ = isInfoPanelExpanded ? 0 : -1;
        selectedRowPosition_ = -1;
        updateOptionsListAdapter(selectedTabPosition_);
        enableZeroStateView();
        updateOptionsListAdapter(selectedTabPosition_);
    }

    /**
     * Sets the title before switching type. For projects it rewrites the current text, which only
     * reapplies the typeface and width. Otherwise it uses the assignment name, else the document
     * name, and sets the publication or document icon. binding_ is read directly, so the view must
     * exist.
     */
    public void reset(@BTDocumentInfoPanelFragment.InfoPanelType int infoPanelType) {
        if(infoPanelType == TYPE_PROJECT) {
            setDocumentTitle(binding_.documentTitle.getText().toString());
        } else {
            if (assignmentDescriptor_ != null)
                setDocumentTitle(assignmentDescriptor_.getName());
            else if(documentDescriptor_ != null)
                setDocumentTitle(documentDescriptor_.getName());

            if (documentDescriptor_ != null && documentDescriptor_.isPublication()){
                // Set the icon at the top of the Info Panel
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_publication, 0, 0, 0);
            } else
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_new_document, 0, 0, 0);
        }

        this.infoPanelType_ = infoPanelType;
        resetVerticalOptionsList(infoPanelType_);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Chooses the icon left of the title from the panel type. Part icons come from the selected
     * item inside a document and from the search hit outside one. For classes, an educator role
     * icon goes on top when the owner's company is not in the create-classroom list. The list-side
     * part case and the classes case read btGlobalTreeResponse.
     */
    private void setTitleDrawable() {
        switch (infoPanelType_) {
            case TYPE_DOCUMENT:
                if (documentDescriptor_ != null && documentDescriptor_.isPublication())
                    binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_publication, 0, 0, 0);
                else
                    binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_new_document, 0, 0, 0);
                break;
            case TYPE_DOCUMENT_PART:
                if (isInDocumentActivity_) {
                    if (selectedItem_ instanceof BTPartModel) {
                        if (((BTPartModel)selectedItem_).getPartDisplayData().isComposite())
                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_toolbar_composite_part, 0, 0, 0);
                        else if(((BTPartModel)selectedItem_).getPartDisplayData().getIsSheet())
                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_surface, 0, 0, 0);
                        else
                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_part, 0, 0, 0);
                    } else if (selectedItem_ instanceof BTPartInstanceNode) {
                        if (((BTPartInstanceNode)selectedItem_).getFeatureIcon() == R.drawable.ic_toolbar_composite_part)
                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_toolbar_composite_part, 0, 0, 0);
                        else if(((BTPartInstanceNode)selectedItem_).getFeatureIcon() == R.drawable.ic_surface)
                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_surface, 0, 0, 0);
                        else
                            binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_part, 0, 0, 0);
                    }
                } else {
                    // Matches the body type "composite" exactly, case included; any other or
                    // missing hit gives the plain part icon.
                    if (btGlobalTreeResponse.getCurrentSearchHit() != null && TextUtils.equals(btGlobalTreeResponse.getCurrentSearchHit().getBodyType(), "composite"))
                        binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_toolbar_composite_part, 0, 0, 0);
                    else
                        binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_part, 0, 0, 0);
                }
                break;
            case TYPE_FOLDER:
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_small, 0, 0, 0);
                break;
            case TYPE_PROJECT:
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.project, 0, 0, 0);
                break;
            case TYPE_DOCUMENT_ASSEMBLY:
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.element_assembly_icon, 0, 0, 0);
                break;
            case TYPE_DOCUMENT_PARTSTUDIO:
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.element_partstudio, 0, 0, 0);
                break;
            case TYPE_DOCUMENT_DRAWING:
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.element_drawing_icon, 0, 0, 0);
                break;
            case TYPE_CLASSES:
                int eduIcon = 0;
                if (btGlobalTreeResponse.isEducator() && !BTEduUtils.companyIdsWithCreateClassroomAccess.contains(btGlobalTreeResponse.getOwner().getId())) {
                    eduIcon = R.drawable.educator_role;
                }
                // The role icon goes in the top slot; a 0 resource id there means no drawable.
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tutorial_element, 0, eduIcon, 0);
                break;
            case TYPE_ASSIGNMETS:
                binding_.documentTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.assignment, 0, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the descriptor even without a view, so a later view creation or selection uses it.
     * With a view it rebuilds the options, requests permission display info, and sets rename,
     * title and icon. renameNeeded decides whether the title is replaced from the descriptor, the
     * selected item or the search hit.
     */
    public void setDocumentDescriptor(BTDocumentDescriptor documentDescriptor,Boolean renameNeeded) {
        this.documentDescriptor_ = documentDescriptor;
        if(binding_ == null || binding_.documentInfoPanelContainer == null)
            return;
        resetVerticalOptionsList(infoPanelType_);
        // Permission info is skipped only for an anonymous viewer inside a document; the list
        // always loads it.
        if (!isInDocumentActivity_ || !((BTDocumentActivity) getActivity()).isAnonymous()){
            BTPermissionUtils.loadPermissionDisplayInfo(documentDescriptor, cancelContext_, true);
        }
        SearchHit searchHit = btGlobalTreeResponse.getCurrentSearchHit();
        setRenameButtonVisibility(documentDescriptor_);
        // set document title here
        if (renameNeeded) {
            if (infoPanelType_ == TYPE_DOCUMENT) {
                inWhereUsedTab = false;
                setTitleAndInfoOptions(documentDescriptor.getName());
            } else if (infoPanelType_ == TYPE_DOCUMENT_PART || infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY || infoPanelType_ ==  TYPE_DOCUMENT_PARTSTUDIO || infoPanelType_ ==  TYPE_DOCUMENT_DRAWING) {
                // From an activity the selected item names the panel; from search the hit's name
                // is used. An empty title is used when neither exists.
                if (isFromActivity_)
                    setTitleAndInfoOptions(selectedItem_ != null ?  selectedItem_.getName() : "");
                else {
                    if (searchHit != null)
                        setTitleAndInfoOptions(searchHit.getName());
                    else
                        setTitleAndInfoOptions("");
                }
            } else if (infoPanelType_ == TYPE_CLASSES) {
                inWhereUsedTab = false;
                setTitleAndInfoOptions(documentDescriptor_.getName());
            }
        }
        setTitleDrawable();
    }

    /**
     * Later checks can only hide the button. A search-hit panel or a project hides it regardless
     * of permission, and so does where-used inside a document with no item. For example, a
     * renamable document opened from search still has rename hidden.
     */
    private void setRenameButtonVisibility(BTDocumentDescriptor documentDescriptor) {
        boolean shouldHideRenameButton = isInDocumentActivity_ ? ((BTDocumentActivity)getActivity()).isAnonymous() : false;
        shouldHideRenameButton = shouldHideRenameButton || !documentDescriptor.canRename() || selectedTabPosition_ == -1;
        binding_.documentRename.setVisibility(shouldHideRenameButton? View.GONE : View.VISIBLE);

        if (btGlobalTreeResponse.getCurrentSearchHit() != null || projectDescriptor_ != null)
            binding_.documentRename.setVisibility(View.GONE);

        if (selectedTabPosition_ == DOCINFOPANEL_OPTIONS_WHERE_USED && isInDocumentActivity_ && selectedItem_ == null)
            binding_.documentRename.setVisibility(View.GONE);
    }

    /**
     * Replaces the response object that onCreateView created. Later title, icon and rename choices
     * read its current search hit.
     */
    public void setGlobalResponse(BTGlobalTreeResponse btGlobalTreeResponse) {
        this.btGlobalTreeResponse = btGlobalTreeResponse;
    }

    /**
     * binding_ is read at once, so this must run while the view exists. It rebuilds the options,
     * requests folder permission info, then sets the title, folder icon and rename from the
     * folder's own permission.
     */
    public void setFolderDescriptor(BTFolderDescriptor folderDescriptor) {
        this.folderDescriptor_ = folderDescriptor;
        if(binding_.documentInfoPanelContainer == null) {
            return;
        }
        resetVerticalOptionsList(infoPanelType_);
        BTPermissionUtils.loadPermissionDisplayInfo(folderDescriptor, cancelContext_, false);
        setTitleAndInfoOptions(folderDescriptor_.getName());
        setTitleDrawable();
        setRenameButtonVisibility(folderDescriptor_);
    }

    /**
     * Sets the title and assignment icon and always hides rename. The option list is not rebuilt
     * here.
     */
    public void setAssignmentDescriptor(BTAssignmentDescriptor assignmentDescriptor) {
        this.assignmentDescriptor_ = assignmentDescriptor;
        if(binding_.documentInfoPanelContainer == null) {
            return;
        }
        setTitleAndInfoOptions(assignmentDescriptor_.getName());
        setTitleDrawable();
        binding_.documentRename.setVisibility(View.GONE);
    }

    /**
     * Only the folder's own permission decides, so tab state and search hits do not affect it.
     */
    private void setRenameButtonVisibility(BTFolderDescriptor folderDescriptor) {
        binding_.documentRename.setVisibility(folderDescriptor.canRename() ? View.VISIBLE : View.GONE);
    }

    /**
     * Projects never show rename; the title icon comes from the project case of setTitleDrawable.
     */
    public void setProjectDescriptor(BTProjectDescriptor projectDescriptor) {
        this.projectDescriptor_ = projectDescriptor;
        if(binding_.documentInfoPanelContainer == null) {
            return;
        }
        resetVerticalOptionsList(infoPanelType_);
        setTitleAndInfoOptions(projectDescriptor_.getName());
        setTitleDrawable();
        binding_.documentRename.setVisibility(View.GONE);
    }

    /**
     * Sets the title, keeps rename hidden in where-used and reapplies the table layout in the BOM
     * table. When the fragment is visible, it clears optionSelectionPos_ so the next selection
     * reloads the child with the new descriptor, even for the same option.
     */
    private void setTitleAndInfoOptions(String title) {
        if(binding_.documentInfoPanelContainer == null) {
            return;
        }
        setDocumentTitle(title);
        if (inWhereUsedTab) {
            binding_.documentRename.setVisibility(View.GONE);
        }

        if(inBOMTableTab){
            enableTableStateView();
        }

        if(isVisible())
            optionSelectionPos_ = -1;

    }

    /**
     * The not-found placeholder text is shown in italics and any other title in normal style. The
     * maximum width is then recomputed for the new text.
     */
    private void setDocumentTitle(String title) {
        binding_.documentTitle.setText(title);

        if (TextUtils.equals(title, getContext().getResources().getString(R.string.part_name_not_found))) {
            binding_.documentTitle.setTypeface(Typeface.create(binding_.documentTitle.getTypeface(), Typeface.ITALIC), Typeface.ITALIC);
        } else {
            binding_.documentTitle.setTypeface(Typeface.create(binding_.documentTitle.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        }
        updateTitleConstraints();

    }

    /**
     * Goes through getDocInfoDetailsFragment, so it also switches the container to the details
     * child.
     */
    public void setThumbnailDrawable(Drawable thumbnailDrawable) {
        getDocInfoDetailsFragment().setThumbnailDrawable(thumbnailDrawable);
    }

    /**
     * Needs documentDescriptor_ to be set. The stored name changes with the title, so a later
     * reload shows the new name.
     */
    public void updateDocumentName(String name) {
        documentDescriptor_.setName(name);
        setDocumentTitle(name);
    }

    public void updateFolderName(String name) {
        folderDescriptor_.setName(name);
        setDocumentTitle(name);
    }

    /**
     * Also swaps the details child in, as getDocInfoDetailsFragment does.
     */
    public void updateDocumentDescription(String description) {
        documentDescriptor_.setDescription(description);
        getDocInfoDetailsFragment().updateDocumentDescription(description);
    }

    public void updateFolderDescription(String description) {
        folderDescriptor_.setDescription(description);
        getDocInfoDetailsFragment().updateFolderDescription(description);
    }

    public BTDocumentDescriptor getDocumentDescriptor() {
        return this.documentDescriptor_;
    }

    public BTFolderDescriptor getFolderDescriptor() {
        return folderDescriptor_;

    }

    public BTAssignmentDescriptor getAssignmentDescriptor() {
        return this.assignmentDescriptor_;
    }

    public boolean isShowingFolder() {
        return infoPanelType_ == TYPE_FOLDER;
    }

    public boolean isShowingAssignment() {
        return infoPanelType_ == TYPE_ASSIGNMETS;
    }

    /**
     * Classes and assignments do not count as documents here, although the classes type loads a
     * document descriptor.
     */
    public boolean isShowingDocument() {
        return infoPanelType_ == TYPE_DOCUMENT || infoPanelType_ == TYPE_DOCUMENT_PART || infoPanelType_ == TYPE_DOCUMENT_ASSEMBLY || infoPanelType_ == TYPE_DOCUMENT_PARTSTUDIO ||
                infoPanelType_ == TYPE_DOCUMENT_DRAWING;
    }

    /**
     * Null when no exploded-views child is attached to the parent manager.
     */
    public BTExplosion getActiveExplosion() {
        BTDocumentInfoPanelExplodedViewsFragment btFrag = ( BTDocumentInfoPanelExplodedViewsFragment) getParentFragmentManager().
                findFragmentByTag(BTDocumentInfoPanelExplodedViewsFragment.Companion.getTAG());
        if (btFrag == null)
            return null;

        return btFrag.getActiveExplosion();
    }

    public BTDocumentInfoPanelExplodedViewsFragment getExplodedViewFragment() {
        return ( BTDocumentInfoPanelExplodedViewsFragment) getParentFragmentManager().
                findFragmentByTag(BTDocumentInfoPanelExplodedViewsFragment.Companion.getTAG());
    }


    /**
     * With no exploded-views child the view counts as not active; otherwise the child decides.
     */
    public boolean isExplodedViewActive() {
        BTDocumentInfoPanelExplodedViewsFragment btFrag = ( BTDocumentInfoPanelExplodedViewsFragment) getParentFragmentManager().
                findFragmentByTag(BTDocumentInfoPanelExplodedViewsFragment.Companion.getTAG());
        if (btFrag == null)
            return false;

        return btFrag.isExplodedViewActive();

    }

    /**
     * Returns true when no child is attached, so a missing child counts as inactive.
     */
    public boolean isExplodedViewInactive() {
        BTDocumentInfoPanelExplodedViewsFragment btFrag = ( BTDocumentInfoPanelExplodedViewsFragment) getParentFragmentManager().
                findFragmentByTag(BTDocumentInfoPanelExplodedViewsFragment.Companion.getTAG());
        if (btFrag == null)
            return true;

        return btFrag.isExplodedViewInactive();

    }

    public boolean isShowingProject() {
        return infoPanelType_ == TYPE_PROJECT;
    }

    /**
     * Dropping the binding marks the view as gone; the methods that check binding_ for null depend
     * on this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }


    /**
     * Reads the title from the view when there is one and otherwise keeps the old infoPanelTitle_.
     * Only the document and assignment descriptors go into the bundle, so folder and project
     * descriptors must be set again after re-creation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding_ != null) {
            infoPanelTitle_ = binding_.documentTitle.getText().toString();
        }
        // Set on every save, so the first load check afterwards reloads once whether or not the
        // fragment was re-created.
        isConfiurationChanged = true;
        outState.putInt(ARG_INFO_PANEL_TYPE, infoPanelType_);
        outState.putSerializable(ARGS_PART_MODEL, selectedItem_);
        outState.putString(ARGS_DOCUMENT_TITLE, infoPanelTitle_);
        outState.putBoolean(ARG_IS_IN_DOCUMENT, isFromActivity_);
        outState.putBoolean(ARGS_IS_VIEW_ONLY, isViewOnly_);
        outState.putSerializable(ARGS_CURRENT_WORKSPACE, currentWorkspace_);
        outState.putSerializable(ARGS_DOCUMENT_DESCRIPTOR, documentDescriptor_);
        outState.putSerializable(ARGS_ASSIGNMENT_DESCRIPTOR, assignmentDescriptor_);
        outState.putString(ARGS_ELEMENT_ID, elementId_);
        outState.putString(ARGS_DOCUMENT_ID, documentId_);
        outState.putString(ARGS_WORKSPACE_ID, workspaceId_);
        outState.putSerializable(ARGS_GLOBAL_TREE_RESPONSE, btGlobalTreeResponse);
        outState.putInt(ARG_SELECTED_TAB_POSITION, selectedTabPosition_);
        outState.putBoolean(ARGS_IS_ANONYMOUS_TABLE_OPEN, isAnonymousTableOpen);
        outState.putBoolean(ARGS_IS_ANONYMOUS, isAnonymous_);

        Icepick.Companion.saveInstanceState(this, outState);
    }

    public int getInfoPanelType() {
        return infoPanelType_;
    }

    /**
     * Toggles the static expanded flag and applies it. Expanding hides a parent list's overlay,
     * collapsing shows it, and both show the option list.
     */
    public void adjustDocInfoPanel() {
        if (!isInfoPanelExpanded){
            isInfoPanelExpanded = true;
            expandInfoPanel();
        } else {
            isInfoPanelExpanded = false;
            collapseInfoPanel();
        }
    }
    public void expandInfoPanel(){
        if(getParentFragment() != null) {
            if(getParentFragment() instanceof BTDocumentListFragment) {
                ((BTDocumentListFragment)getParentFragment()).hideOverlay();
            }
        }
        // Checking the binding is not null and if not null only calling the reset fragment so as to avoid null pointer exception
        if(binding_ != null && binding_.documentInfoPanelContainer != null) {
            binding_.rvDocinfoOptions.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Needs an attached activity and a live view, since both are read without a check.
     */
    public void collapseInfoPanel(){
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        if(getParentFragment() != null) {
            if(getParentFragment() instanceof BTDocumentListFragment) {
                ((BTDocumentListFragment)getParentFragment()).showOverlay();
            }
        }
        binding_.rvDocinfoOptions.setVisibility(View.VISIBLE);
    }

    /**
     * Converts the container width to dp, subtracts 35 dp (70 dp when the connection badge shows),
     * and converts back to pixels for the title's maximum width. For example, a 900 px container
     * at 480 dpi is 300 dp, minus 35 gives 265 dp, which is 795 px; with the badge the result is
     * 690 px. A zero width before layout yields a negative value, which is skipped.
     */
    public void updateTitleConstraints() {
        // On tablets a collapsed panel is left untouched, badge included.
        if (!isInfoPanelExpanded && getResources().getBoolean(R.bool.isTablet))
            return;

        binding_.documentExternalConnectionBadge.setVisibility(View.GONE);
        int reduceValue = 35;
        int width;
        if (BTUtils.showExternalConnection() &&
            ((documentDescriptor_ != null && !documentDescriptor_.getConnectionNames().isEmpty()) ||
            (folderDescriptor_ != null && !folderDescriptor_.getConnectionNames().isEmpty()) ||
            (projectDescriptor_ != null && !projectDescriptor_.getConnectionNames().isEmpty()))) {

            // leave room for the external connection badge when the title is shown
            if(BTUtils.showExternalConnection() && binding_.documentTitle.getVisibility() == View.VISIBLE){
                binding_.documentExternalConnectionBadge.setVisibility(View.VISIBLE);
                reduceValue = 70;
            } else {
                binding_.documentExternalConnectionBadge.setVisibility(View.GONE);
                reduceValue = 35;
            }
        }

        width = (int) (((binding_.documentTitleContainer.getWidth()
                / (getContext().getResources().getDisplayMetrics().densityDpi / 160f)) - reduceValue)
                * (getContext().getResources().getDisplayMetrics().densityDpi / 160f));

        if (width > 0) {
            binding_.documentTitle.setMaxWidth(width);
        }
    }


    /**
     * Source-only lint marker: fields and parameters annotated with it should take one of the
     * listed TYPE_ values. It has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_DOCUMENT, TYPE_FOLDER, TYPE_PROJECT, TYPE_DOCUMENT_PART, TYPE_DOCUMENT_ASSEMBLY, TYPE_DOCUMENT_PARTSTUDIO, TYPE_DOCUMENT_DRAWING, TYPE_CLASSES, TYPE_ASSIGNMETS})
    public @interface InfoPanelType {
    }
}
