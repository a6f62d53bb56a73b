package com.ixbetor.app.fragments;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.adapters.productstructure.BTFolderProjectGridViewAdapter;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.fragments.advancesearch.BTASMainDialogFragment;
import com.ixbetor.app.fragments.edu.BTClassListFragment;
import com.ixbetor.app.fragments.productstructure.BTProductStructureFilterOptionsFragment;
import com.ixbetor.app.fragments.productstructure.BTProductStructureViewFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.fragments.workers.BTImportWorkerFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.AdvancedSearchQueryModel;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.edu.BTAssignmentDescriptor;
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel;
import com.ixbetor.app.models.productStructure.BTProductStructureSortModel;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTLinkResponse;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.EnterpriseNavigationFooterBinding;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the rename, description, share, permission-rationale and metrics-reload dialog
 * listeners and the document, folder and project action listeners, so results from all of them
 * come back to this one fragment.
 */
public class BTDocumentListFragment extends BTBaseFragment
        implements DocumentListCallback, RenameDialogFragment.OnRenameClickListener,
        RenameDialogFragment.OnRenameClickListenerFolder, PermissionRationaleDialogFragment.PermissionDialogListener,
        CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener, BTReconnectionSnackbar.OverlayManager,
        BTShareDialogFragment.ShareDialogListener, EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder,
        EditDescriptionDialogFragment.OnEditDescriptionClickListener, DocumentActionListener,
        FolderActionListener, ProjectActionListener {

    public static final String TAG = "BTDocumentListFragment";

    /**
     * The below constants are used to uniquely identify the corresponding left nav items in the left sidenav.
     * They will be used to populate the corresponding nodes in the tree.
     * Make sure they are UNIQUE
     */

    // Id for my on shape
    public static final int MY_ONSHAPE = 1;

    // Id for recently opened node
    public static final int RECENTLY_OPENED = 0;

    // Id for created by me node
    public static final int CREATED_BY_ME = 2;

    // Id for public documents node
    public static final int PUBLIC = 3;

    // Id for trash node
    public static final int TRASH = 4;

    //Id for tutorials section
    public static final int TUTORIALS = 5;

    //Id for Shared with me node
    public static final int SHARED_WITH_ME = 6;

    //Id for Teams node
    public static final int TEAMS = 7;


    // Threshold limit to print warning relating to trial time is about to be over
    public static final int TRIAL_EXPIRY_WARNING_THRESHOLD = 4;

    /** Request codes for runtime permissions **/
    public static final int PERMISSION_REQUEST_CONTACTS = 0;
    /**
     * Request codes are matched against the code returned with the permission result, so each one
     * must differ from the others.
     */
    public static final int PERMISSION_CAMERA = 2;

    public static final String DIALOG_TAG = "dialog";

    /**
     * When these keys are put into the same bundle, each value must be distinct, or a later put
     * silently replaces an earlier entry.
     */
    private static final String PRODUCT_STRUCTURE_FILTER_MODEL_LIST = "product_structure_filter_model_list";

    private static final String SAVED_PROJECT_DESCRIPTOR = "saved_project_descriptor";

    private static final String SAVED_FOLDER_DESCRIPTOR = "saved_folder_descriptor";

    private static final String SAVED_DOCUMENT_DESCRIPTOR = "saved_document_descriptor";

    private static final String SAVED_ASSIGNMENT_DESCRIPTOR = "saved_assignment_descriptor";

    private static final String SAVED_NAVIGATION_STACK = "save_navigation_stack";

    private static final String SAVED_ADVANCE_SEARCH_FILTER_PARAM = "adv_search_filter_param";

    private static final String SAVED_NEXT_PAGE_QUERY = "saved_next_page_query";

    private static final String IS_PRODUCT_STRUCTURE_VIEW_OPEN = "is_product_structure_view_open";

    private static final String IS_CLASSES_VIEW_OPEN = "is_classes_view_open";

    private static final String IS_IN_SEARCH_MODE = "is_in_search_mode";

    private static final String USER_CREATED_NEW_DOCUMENT = "User created new document";

    private static final String USER_CREATED_NEW_PUBLICATION = "User created new publication";

    /** Tag used to show create dialog **/
    private static final String CREATE_DIALOG_TAG = "create_dialog_tag";

    /** Tag used to show create folder dialog **/
    private static final String CREATE_FOLDER_DIALOG_TAG = "create_folder_dialog";

    /** Tag used to show create document dialog **/
    private static final String CREATE_DOCUMENT_DIALOG_TAG = "create_document_dialog";

    /** Tag used to show create publication dialog **/
    private static final String CREATE_PUBLICATION_DIALOG_TAG = "create_publication_dialog";

    /**
     * This is a four-character string, not a null reference. Compare it with equals; a null
     * element id will not match it.
     */
    public static final String DEFAULT_ELEMENT_ID = "NULL";

    private static final String IS_INFO_PANEL_OPENED = "is_info_panel_opened";

    private static final String INFO_PANEL_TYPE = "info_panel_type";

    private static final String IS_STRUCTURE_VIEW_OPEN = "is_structure_view_open";

    private static final String KEY_RECYCLER_STATE = "recycler_state";

    private static final String RENAME_DOCUMENT_ID = "rename_document_id";

    private static final String RENAME_FOLDER_ID = "rename_folder_id";

    private static final String SHOULD_RESTORE_IMPORT_FRAGMENT = "should_restore_import_fragment";



    public BTProductStructureSortModel sortModel_;

    private BTProductStructureFilterOptionsFragment productStructurefilterOptionFragment_;

    private BTProductStructureViewFragment productStructureViewFragment_;

    private List<BTProductStructureFilterModel> productStructureFilterModelList_;

    /* For Info Panel */
    private int infoPanelType_;

    /**
     * These are argument keys; getInstance and onCreate must use the same constant for the node to
     * be found again.
     */
    public static final String MAGIC_NODE = "magic_node";
    public static final String MAGIC_SUBTYPE = "magic_sub_type";
    /**
     * With no initialiser, this is 0 until it is assigned.
     */
    public int magicSubType;

    public static final String LEFT_SIDE_PANEL_SELECTED_NODE = "left_side_panel_selected_node";

    public static final String IS_FAB_VISIBLE = "is_fab_visible";

    public static final String EXTRA_GLOBAL_TREENODE_ID = "extra_gloabl_treenode_id";

    public static final String EXTRA_GLOBAL_TREENODE_ORDER = "extra_gloabl_treenode_order";

    public static final String EXTRA_GLOBAL_TREENODE_TYPE = "extra_gloabl_treenode_type";

    public static final String EXTRA_GLOBAL_TREENODE_COLUMN = "extra_gloabl_treenode_column";

    public static final String EXTRA_LABEL_ID = "extra_label_id";

    public static final String EXTRA_RELEASE_PACKAGE_ID = "extra_release_package_id";

    public static final String SHOULD_REFRESH_ON_START = "should_refresh_on_start";

    private boolean shouldRefreshOnStart_;

    public static final String IS_UPLOAD_DIALOG_SHOWN = "is_upload_dialog_shown";

    /**
     * Static, so this is one value for the whole process rather than one per fragment. It survives
     * fragment recreation, a new instance sees the value left by the previous one, and it only
     * returns to false when the process restarts.
     */
    public static boolean isUploadDialogShown_ = false;

    /** A flag to know whether there was any network error in product structure page **/
    public static boolean hasNetworkError_ = false;

    /** A flag to determine whether reconnection process is going on **/
    public static boolean tryingToReconnect_ = false;

    public static final String TRY_TO_RECONNECT = "try_to_reconnect";


    /**
     * Static like the flags above. It starts true, so anything reading it before a search box
     * exists gets the null case.
     */
    public static boolean isSearchBoxNull = true;
    public static boolean wasSearchCanceled_ = false;

    /** A handler that is used to post and execute call backs of local network availability checking
     * of fragments which uses BTReconnectionSnackbar**/
    public static Handler reconnectionSnackbarUpdationHandler_ = new Handler();

    /** Search Query corresponding to the issued search **/
    public static String searchQuery = null;

    public static final String IS_FILTER_DIALOG_SHOWN = "IS_FILTER_DIALOG_SHOWN";


    /** Key name of the row that was selected by the user **/
    private static final String ROW_SELECTED_POSITION = "row_selected_position";

    /**
     * Key name to save the state of the list folder/project toggle.
     */
    private static final String FOLDER_PROJECT_SELECTED_POSITION = "folder_project_selected_position";

    /** Position of the selected folder/project item **/
    private int folderProjectSelectedItemPosition_ = -1;

    /**
     * Key name to save the state of folder projects grid adapter.
     */
    private static final String IS_FOLDER_COLLAPSED = "folder_collapsed";

    /**
     * Key to save the the state of fab menu.
     */
    public static final String IS_FAB_MENU_EXPANDED = "is_fab_expanded";


    /** This variable tracks the last user selected row **/
    private int currentSelectedPosition_ = -1;

    /** Variables used to handle dragging of info panel **/
    private float initialPanelResizeX_;
    private float initialInfoPanelWidth_;
    private int infoPanelCloseWidth_;
    private boolean isResizingPanel_;
    private int minPanelOpenWidth_ = 500;
    private int lastPanelOpenWidth_ = 0;


    private static final int MOVE_THRESHOLD = 4;

    /**
     * For product structure and its associated menus
     */
    BTClassListFragment classListFragment_;

    /**
     * Flag to determine if product structure/Classes view is open -
     * Currently classes is part of product structure and thus follow like a child of product structure
     */
    public boolean isProductStructureViewOpen_ = false;
    public boolean isClassesViewOpen_ = false;

    /** Flag to control the updation/refresh of the document list.*/
    private boolean shouldUpdateDocumentList_=true;


    private static final String SAVED_GLOBAL_TREE_RESPONSE = "saved_global_tree";
    private static final String SAVED_NEXT_GLOBAL_TREE_NODES_PAGE_QUERY = "saved_next_global_tree_nodes_page_query";

    private BTGlobalTreeResponse btGlobalTreeResponse_;

    private BTNavigationStack navigationStackAdapter_;
    public String nextGlobalTreeNodesPageQuery_;


    /**
     * For advanced search
     */
    private AdvancedSearchQueryModel advancedSearchQueryModel_;

    private static final String ASC = "asc";

    /** Current sort of the document list **/
    private SortWrapper sortWrapper_ = SortWrapper.DEFAULT_SORT;

    private BTAssignmentDescriptor assignmentDescriptor_;

    /**
     * For Global Tree Node
     **/
    private BTBaseResourceInfo globalTreeNode_;

    /**
     * Handling drawer toggle
     **/
    private ActionBarDrawerToggle drawerToggle_;

    /** Member variable for permission dialog **/
    private boolean returningWithPermission_ = false;

    /** Paging state of the document list **/
    private String nextPageQuery_;
    private boolean nextPageInProgress_;
    private LinearLayoutManager layoutManager_;

    /**
     * Starts as an empty list rather than null, so it can be iterated before any links are added.
     */
    List<BTLinkResponse> supportLinks_ = new ArrayList<>();

    private NewDocumentAdapter newDocumentAdapter_;
    public String nextProductStructureNodesPageQuery_;
    private MenuItem sortItem_;
    private Menu optionMenu_;


    BTASMainDialogFragment filterDialogFragment;

    Intent intent;

    /**
     * Flag to check if restoration of import fragment required.
     */
    private boolean shouldRestoreImportFragment_ = false;

    /**
     * Flag to keep a check whether FAB Menu is expanded or not
     */
    private boolean isFabMenuExpanded = false;

    /**
     * Worker fragment that handles imports.
     */
    private BTImportWorkerFragment importWorkerFragment_;

    /**
     * This flag is used as a safe check when taking clicks on the FAB.
     */
    private boolean isFabSubButtonsEnabled_;


    /**
     * This state represents if back nav icon in toolbar is clickable or not
     **/
    private boolean isNavigationIconClickEnabled_ = true;

    /** Animation used to rotate the fab button back **/
    Animation fabBackwardRotateAnim_;
    public ActionbarBinding actionBarBinding_;
    Context context_;

    /**
     * Whether the info panel is open
     */
    boolean isInfoPanelOpened = false;

    /**
     * Starts empty rather than null.
     */
    String searchHint = "";

    /** When the resume of the document list fragment is going on **/
    private boolean isResumeInProcess_ = false;

    /** This flag ensures that the folder list was collapsed by user or not**/
    private boolean folderProjectCollapsed_ = false;

    public FragmentDocumentListBinding binding_;
    private EnterpriseNavigationFooterBinding enterpriseNavigationFooterBinding_;

    private String renameDocumentId_;
    private String renameFolderId_;
    private String activeVersionIdWhereUsed_;
    private String activeElementInWhereUsed_;
    private boolean isOpenFromWhereUsed_;
    private BTFolderProjectGridViewAdapter folderProjectsAdapter_;
    private List<BTGlobalTreeResponse> filterFolderProjects_;
    private BTProjectDescriptor openedProjectDescriptor_;
    private BTFolderDescriptor openedFolderDescriptor_;
    private BTDocumentDescriptor openedDocumentDescriptor_;

    private BTBaseResourceInfo leftSideMenuListSelectedNode_;
    /**
     * Starts empty rather than null, so string calls on it before the first advanced search do not
     * throw.
     */
    private String searchQueryAfterAdvancedSearch = "";

    public boolean isProductStructureViewOpen() {
        return isProductStructureViewOpen_;
    }

    public boolean isClassesViewOpen() {
        return isClassesViewOpen_;
    }

    /**
     * Create a new instance of the fragment for the given global tree node.
     */
    public static BTDocumentListFragment getInstance(BTBaseResourceInfo node) {
        BTDocumentListFragment fragmentInstance = new BTDocumentListFragment();
        Bundle args = new Bundle();
        // The node is kept in the arguments rather than a field because the framework rebuilds
        // fragments through the no-arg constructor and only the arguments bundle comes back.
        // putSerializable only accepts a Serializable, so BTBaseResourceInfo must stay
        // Serializable.
        args.putSerializable(MAGIC_NODE, node);
        fragmentInstance.setArguments(args);
        return fragmentInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment is built with the no-arg constructor instead of
        // getInstance, and this line then throws. If getInstance was given a null node,
        // globalTreeNode_ is null from here on.
        globalTreeNode_ = (BTBaseResourceInfo) getArguments().getSerializable(MAGIC_NODE);

    }

}
