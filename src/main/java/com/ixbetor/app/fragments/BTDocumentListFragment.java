/*
 * Shows the contents of a chosen container as a browsable list. It fetches a container's children
 * over REST into the shared BTApplication.globalTreeResponses list, regroups them under header
 * rows and shows them in a RecyclerView. Child fragments add the product structure view, its
 * filter options, the classes view and the info panel around that list. The BTNavigationStack
 * singleton holds the path from the root to the current container: requests take its bottom
 * element as the root and its top as the parent, and the search, paging, breadcrumb and back
 * handlers reload the list from it. Each request calls setNavigationEnabled(false) to block taps
 * and show progress until its callback re-enables them. Create, open, upload and drawer results
 * arrive as Otto bus events, and instance state saves the stack, descriptors and view flags for
 * onCreateView to rebuild.
 */
package com.ixbetor.app.fragments;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.Gson;
import com.ixbetor.app.Constants;
import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.adapters.docinfopanel.BTWhereUsedAssemblyAdapter;
import com.ixbetor.app.adapters.productstructure.BTFolderProjectGridViewAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.BTCopyCreateDialogFragment;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.DownloadProgressDialog;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.EmptyTrashDialogFragment;
import com.ixbetor.app.dialogs.InviteFriendDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.dialogs.SortDialogFragment;
import com.ixbetor.app.dialogs.TrashOrRemoveDialogFragment;
import com.ixbetor.app.events.AppUpdateNotificationEvent;
import com.ixbetor.app.events.BTCapabilityReceivedEvent;
import com.ixbetor.app.events.BTCreateDocumentClickHandleEvent;
import com.ixbetor.app.events.BTCreatePublicationClickHandleEvent;
import com.ixbetor.app.events.BTDrawerCloseEvent;
import com.ixbetor.app.events.BTDrawerOpenEvent;
import com.ixbetor.app.events.BTLoadNextPageOfProductStructureView;
import com.ixbetor.app.events.BTOpenDocumentResponseHandleEvent;
import com.ixbetor.app.events.BTOpenInfoPanelForProductStructureView;
import com.ixbetor.app.events.BTRestCallEndedEvent;
import com.ixbetor.app.events.BTRestCallEnqueuedEvent;
import com.ixbetor.app.events.BTRestCallEnqueuedSafetyEvent;
import com.ixbetor.app.events.BTSetSelectionForSelectedItemEvent;
import com.ixbetor.app.events.BTUpdateProductStructureItemsBySortOrderEvent;
import com.ixbetor.app.events.BTUpdateProductStructureTableEvent;
import com.ixbetor.app.events.BreadCrumbClickEvent;
import com.ixbetor.app.events.CopyWorkspaceFolderClickedEvent;
import com.ixbetor.app.events.CreateDocumentForFolderClickedEvent;
import com.ixbetor.app.events.CreateFolderClickedEvent;
import com.ixbetor.app.events.CreatePublicationClickedEvent;
import com.ixbetor.app.events.DownloadFinishedEvent;
import com.ixbetor.app.events.FileUploadFailedEvent;
import com.ixbetor.app.events.FileUploadStartedEvent;
import com.ixbetor.app.events.FileUploadSucceededEvent;
import com.ixbetor.app.events.InfoPanelOptionSelectionEvent;
import com.ixbetor.app.events.InfoPanelWidthChangeEvent;
import com.ixbetor.app.events.OpenPublicationEvent;
import com.ixbetor.app.events.RefreshDocumentListEvent;
import com.ixbetor.app.events.UpdateShare;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchSearchApplyEvent;
import com.ixbetor.app.fragments.advancesearch.BTASDialogFragment;
import com.ixbetor.app.fragments.advancesearch.BTASMainDialogFragment;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoWhereUsedFilterFragment;
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment;
import com.ixbetor.app.fragments.edu.BTClassListFragment;
import com.ixbetor.app.fragments.productstructure.BTProductStructureFilterOptionsFragment;
import com.ixbetor.app.fragments.productstructure.BTProductStructureViewFragment;
import com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.fragments.workers.BTImportWorkerFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.AdvancedSearchQueryModel;
import com.ixbetor.app.models.BTDocumentFilter;
import com.ixbetor.app.models.SortWrapper;
import com.ixbetor.app.models.edu.BTAssignmentDescriptor;
import com.ixbetor.app.models.edu.BTAssignmentViewModel;
import com.ixbetor.app.models.edu.BTClassesViewModel;
import com.ixbetor.app.models.productStructure.BTProductStructureFilterModel;
import com.ixbetor.app.models.productStructure.BTProductStructureSortModel;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTCurrentDocumentFilter;
import com.ixbetor.app.models.singletons.BTDocumentFilterList;
import com.ixbetor.app.models.singletons.BTImportServiceVariables;
import com.ixbetor.app.models.singletons.BTLabelList;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTTeamList;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.BTCreatePublicationRequestProject;
import com.ixbetor.app.rest.BTProductStructureListResponse;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.rest.data.BTCopyWorkspaceResponse;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTFilterProperty;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTFolderDescriptorImpl;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTLinkResponse;
import com.ixbetor.app.rest.data.BTPSMetadataFiltersInfo;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.rest.data.BTPublicationDescriptor;
import com.ixbetor.app.rest.data.BTReleasePackageInfo;
import com.ixbetor.app.rest.data.BTSharableDescriptor;
import com.ixbetor.app.rest.data.BTTeamInfo;
import com.ixbetor.app.rest.data.HeaderView;
import com.ixbetor.app.rest.data.SearchHit;
import com.ixbetor.app.rest.data.Thumbnail;
import com.ixbetor.app.rest.messages.BTCopyWorkspaceRequestFolder;
import com.ixbetor.app.rest.messages.BTCreateDocumentRequestFolder;
import com.ixbetor.app.rest.messages.BTCreateDocumentRequestProject;
import com.ixbetor.app.rest.messages.BTCreateFolderRequest;
import com.ixbetor.app.rest.messages.BTCreateFolderRequestProject;
import com.ixbetor.app.rest.messages.BTCreatePublicationRequest;
import com.ixbetor.app.rest.messages.BTDocumentOwnerSearchRequest;
import com.ixbetor.app.rest.messages.BTDocumentSearchRequest;
import com.ixbetor.app.rest.messages.BTEditDocumentDescription;
import com.ixbetor.app.rest.messages.BTEditFolderDescription;
import com.ixbetor.app.rest.messages.BTGlobalTreeListResponse;
import com.ixbetor.app.rest.messages.BTProductStructureItemsRequest;
import com.ixbetor.app.rest.messages.BTRenameDocumentRequest;
import com.ixbetor.app.rest.messages.BTRenameFolderRequest;
import com.ixbetor.app.rest.messages.ItemToMove;
import com.ixbetor.app.rest.messages.ItemsToMoveRequest;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTEduUtils;
import com.ixbetor.app.utils.BTFeatureEditorSizeManager;
import com.ixbetor.app.utils.BTKeyboardShortcutManager;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.DividerItemDecoration;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.JsonUtils;
import com.ixbetor.app.utils.LocalNotificationHandler;
import com.ixbetor.app.utils.NetworkUtils;
import com.ixbetor.app.utils.PermissionUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.app.utils.VersionCheckerUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.EnterpriseNavigationFooterBinding;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import com.squareup.otto.Subscribe;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Implements the rename, description, share, permission-rationale and metrics-reload dialog
 * listeners and the document, folder and project action listeners, so results from all of them
 * come back to this one fragment.
 *
 * Hosts the document list together with the folder and project grid, the info panel, the product
 * structure view and the classes view. It also receives the callbacks from the rename, share,
 * description and permission dialogs.
 *
 * Main document list fragment
 *
 * Fragment to display a list of documents in a grid or list view
 *
 * Document browser screen that acts as the listener for its item actions, dialogs and bus events.
 * It routes each selection to the matching info panel and drawer.
 */
@SuppressWarnings("ConstantConditions")
public class BTDocumentListFragment extends BTBaseFragment
        implements DocumentListCallback, RenameDialogFragment.OnRenameClickListener,
        RenameDialogFragment.OnRenameClickListenerFolder, PermissionRationaleDialogFragment.PermissionDialogListener,
        CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener, BTReconnectionSnackbar.OverlayManager,
        BTShareDialogFragment.ShareDialogListener, EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder,
        EditDescriptionDialogFragment.OnEditDescriptionClickListener, DocumentActionListener,
        FolderActionListener, ProjectActionListener {

    /** TAG for the logger */
    public static final String TAG = BTDocumentListFragment.class.getSimpleName();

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
     * onRequestPermissionsResult matches the literal case 2 rather than this constant and hands
     * the grant results to PermissionUtils.verifyPermissions.
     */
    public static final int PERMISSION_CAMERA = 2;

    /**
     * The one-argument showDialog uses this same literal "dialog" as the fragment tag, so dialogs
     * shown that way all share one tag.
     */
    public static final String DIALOG_TAG = "dialog";

    /**
     * onSaveInstanceState stores the filter model list under this key as an ArrayList.
     * onCreateView reads it back only after the filter fragment was built from a freshly made
     * list, so the restored list reaches later requests but not that fragment's arguments.
     */
    private static final String PRODUCT_STRUCTURE_FILTER_MODEL_LIST = "product_structure_filter_model_list";

    /**
     * The project, folder, document and assignment descriptors under this key and the three below
     * are the objects last shown in the info panel. They are written with putSerializable and cast
     * back to their interface types on restore.
     */
    private static final String SAVED_PROJECT_DESCRIPTOR = "saved_project_descriptor";

    private static final String SAVED_FOLDER_DESCRIPTOR = "saved_folder_descriptor";

    private static final String SAVED_DOCUMENT_DESCRIPTOR = "saved_document_descriptor";

    private static final String SAVED_ASSIGNMENT_DESCRIPTOR = "saved_assignment_descriptor";

    /**
     * Key for the navigation stack. It is saved as a list ordered from the top of the stack down
     * and rebuilt in reverse in onCreateView.
     */
    private static final String SAVED_NAVIGATION_STACK = "save_navigation_stack";

    /**
     * The advanced search model saved under this key is restored in onCreateView;
     * getNextDocumentsPage uses it to page an advanced search after recreation.
     */
    private static final String SAVED_ADVANCE_SEARCH_FILTER_PARAM = "adv_search_filter_param";

    /**
     * Key under which nextPageQuery_ is written on save.
     */
    private static final String SAVED_NEXT_PAGE_QUERY = "saved_next_page_query";

    private static final String IS_PRODUCT_STRUCTURE_VIEW_OPEN = "is_product_structure_view_open";

    private static final String IS_CLASSES_VIEW_OPEN = "is_classes_view_open";

    /**
     * The saved value is whether the search bar was visible. When it is true, onCreateView reopens
     * the search bar and does not rebuild the navigation stack from the bundle.
     */
    private static final String IS_IN_SEARCH_MODE = "is_in_search_mode";

    private static final String USER_CREATED_NEW_DOCUMENT = "User created new document";

    /**
     * createPublicationClickResponse logs the same text as a literal when a publication is
     * created.
     */
    private static final String USER_CREATED_NEW_PUBLICATION = "User created new publication";

    /** Tag used to show create dialog **/
    private static final String CREATE_DIALOG_TAG = "create_dialog_tag";

    /** Tag used to show create folder dialog **/
    private static final String CREATE_FOLDER_DIALOG_TAG = "create_folder_dialog";

    /** Tag used to show create document dialog **/
    private static final String CREATE_DOCUMENT_DIALOG_TAG = "create_document_dialog";

    /** Tag used to show create publication dialog **/
    private static final String CREATE_PUBLICATION_DIALOG_TAG = "create_publication_dialog";

    public static final String DEFAULT_ELEMENT_ID = "NULL";

    /**
     * onSaveInstanceState writes isInfoPanelOpened under this key with putSerializable and
     * onCreateView reads it with getBoolean; the bundle holds a Boolean object, so the two match.
     */
    private static final String IS_INFO_PANEL_OPENED = "is_info_panel_opened";

    /**
     * infoPanelType_ is saved under this key so a restored panel keeps the type of the last opened
     * item.
     */
    private static final String INFO_PANEL_TYPE = "info_panel_type";

    /**
     * Taken from productStructureViewFragment_.isStructureViewSelected() on save; on restore it
     * picks which of the list and structure pills is highlighted and whether the filter options
     * show.
     */
    private static final String IS_STRUCTURE_VIEW_OPEN = "is_structure_view_open";

    /**
     * Holds the layout manager state of the document RecyclerView, so scroll position survives
     * recreation.
     */
    private static final String KEY_RECYCLER_STATE = "recycler_state";

    /**
     * The ids under this key and the next one let a rename or description dialog finish after
     * recreation, because the dialog callbacks read renameDocumentId_ and renameFolderId_ rather
     * than an id passed back.
     */
    private static final String RENAME_DOCUMENT_ID = "rename_document_id";

    private static final String RENAME_FOLDER_ID = "rename_folder_id";

    /**
     * Restored into shouldRestoreImportFragment_, which is saved and restored but not read
     * elsewhere in this class.
     */
    private static final String SHOULD_RESTORE_IMPORT_FRAGMENT = "should_restore_import_fragment";
    //Product Structure Filtering and sorting models used as payload
    public BTProductStructureSortModel sortModel_;
    /** Product Structure filter option fragment, kept to pass it the modified filter models
     * in updateProductStructureTable(BTUpdateProductStructureTableEvent updateProductStructureTableEvent) */
    private BTProductStructureFilterOptionsFragment productStructurefilterOptionFragment_;

    /** Product Structure fragment implementations */
    private BTProductStructureViewFragment productStructureViewFragment_;

    /**
     * Five filter models built in initializeProductStructureFilterModel, or the list from the last
     * BTUpdateProductStructureTableEvent. Every product structure request reads index 0 as the
     * type filter, and getMetadataFilters turns the other models with selections into metadata
     * filters.
     */
    private List<BTProductStructureFilterModel> productStructureFilterModelList_;

    /**
     * For Info Panel
     *
     * The selected type of object.
     *
     * Info panel type: 0 document, 1 folder, 3 part, 4 assembly, 5 part studio, 6 drawing, 7
     * classroom, 8 assignment.
     */
    private int infoPanelType_;

    /**
     * Argument key for the node passed to getInstance.
     */
    public static final String MAGIC_NODE = "magic_node";
    public static final String MAGIC_SUBTYPE = "magic_sub_type";
    /**
     * Sub type of the bottom element of the navigation stack. adjustCreateFab refreshes it and
     * instance state saves it; getCurrentDocumentFilter switches on it for nodes whose resource
     * type it does not handle by name.
     */
    public int magicSubType;

    /**
     * Key for leftSideMenuListSelectedNode_, restored so that late replies can still be matched
     * against the chosen node after recreation.
     */
    public static final String LEFT_SIDE_PANEL_SELECTED_NODE = "left_side_panel_selected_node";

    /**
     * Saved as whether the create FAB was visible; onCreateView then either restores the menu or
     * hides the FAB with its slide animation.
     */
    public static final String IS_FAB_VISIBLE = "is_fab_visible";

    /**
     * The four intent extras from here to EXTRA_GLOBAL_TREENODE_COLUMN are read by
     * handleDocumentShareLinks with the same spelled-out strings, so a sender must use these
     * constants exactly as written, including their "gloabl" spelling.
     */
    public static final String EXTRA_GLOBAL_TREENODE_ID = "extra_gloabl_treenode_id";

    public static final String EXTRA_GLOBAL_TREENODE_ORDER = "extra_gloabl_treenode_order";

    public static final String EXTRA_GLOBAL_TREENODE_TYPE = "extra_gloabl_treenode_type";

    public static final String EXTRA_GLOBAL_TREENODE_COLUMN = "extra_gloabl_treenode_column";

    /**
     * A label id opens the label only when no container id and node type were given in the same
     * intent.
     */
    public static final String EXTRA_LABEL_ID = "extra_label_id";

    /**
     * Release package id from the intent; handleOpenReleasePackageLinks loads it and removes the
     * extra.
     */
    public static final String EXTRA_RELEASE_PACKAGE_ID = "extra_release_package_id";

    /**
     * Used both as an intent extra in onNewIntentFromActivity and as a bundle key on save and
     * restore.
     */
    public static final String SHOULD_REFRESH_ON_START = "should_refresh_on_start";

    /**
     * Set after a document activity is started and from a new intent. onStart then reloads the app
     * update info and user metrics once, marks the list for update and clears the flag and the
     * intent extra.
     */
    private boolean shouldRefreshOnStart_ = false;

    /**
     * Bundle key for the static isUploadDialogShown_; restoring it overwrites the value shared by
     * every instance.
     */
    public static final String IS_UPLOAD_DIALOG_SHOWN = "is_upload_dialog_shown";

    /**
     * Static, so this is one value for the whole process rather than one per fragment. It survives
     * fragment recreation, a new instance sees the value left by the previous one, and it only
     * returns to false when the process restarts.
     *
     * Static fields are shared by every instance of this fragment and survive its recreation.
     *
     * Is there a current upload dialog
     *
     * Static, so the flag is shared by every instance of this fragment.
     */
    public static boolean isUploadDialogShown_ = false;

    /**
     * A flag to know whether there was any network error in product structure page *
     *
     * True if we received a network error.
     *
     * Static, so the flag is shared by every instance of this fragment.
     *
     * Static, so the flag is shared by every instance. It is set on a network failure and cleared
     * on the next successful fetch.
     *
     * This flag is static, so every instance shares it. checkNetwork sets it but never clears it.
     */
    public static boolean hasNetworkError_ = false;

    /**
     * A flag to determine whether reconnection process is going on *
     *
     * Whether the activity is currently waiting for the reconnect.
     *
     * Whether a reconnection was requested by the incoming intent
     */
    public static boolean tryingToReconnect_ = false;

    /**
     * Read as an intent extra in onCreateView and onNewIntentFromActivity, and used as a bundle
     * key. The login activity is started with it set to true when the user info request fails with
     * an HTTP error.
     */
    public static final String TRY_TO_RECONNECT = "try_to_reconnect";


    /**
     * showSearchResultsFolder sets this to false whenever the search box holds text; nothing in
     * this class sets it back to true.
     */
    public static boolean isSearchBoxNull = true;

    /**
     * Static, so the flag and the query are shared by every instance of this fragment and outlive
     * any one view.
     *
     * These are static flags read across instances. hasNetworkError_ stops list paging while it is
     * set.
     *
     * Static, so these flags are shared by every instance of this fragment.
     */
    public static boolean wasSearchCanceled_ = false;

    /** A handler that is used to post and execute call backs of local network availability checking
     * of fragments which uses BTReconnectionSnackbar**/
    public static Handler reconnectionSnackbarUpdationHandler_ = new Handler();

    /**
     * Search Query corresponding to the issued search *
     *
     * This is static, so it is shared by all instances and outlives a recreated fragment.
     *
     * These are static, so every instance of this fragment shares and overwrites them.
     */
    public static String searchQuery = null;

    /**
     * Written only when the advanced search dialog has been created; its value is whether that
     * dialog was visible.
     */
    public static final String IS_FILTER_DIALOG_SHOWN = "IS_FILTER_DIALOG_SHOWN";


    /** Key name of the row that was selected by the user **/
    private static final String ROW_SELECTED_POSITION = "row_selected_position";

    /**
     * Key name to save the state of the list folder/project toggle.
     */
    private static final String FOLDER_PROJECT_SELECTED_POSITION = "folder_project_selected_position";

    /**
     * Position of the selected folder/project item *
     *
     * -1 means no folder or project tab has been selected yet.
     *
     * A value of -1 means no grid item is selected. The position is saved with the instance state
     * and passed back to the adapter.
     */
    private int folderProjectSelectedItemPosition_ = -1;

    /**
     * Key name to save the state of folder projects grid adapter.
     */
    private static final String IS_FOLDER_COLLAPSED = "folder_collapsed";

    /**
     * Key to save the the state of fab menu.
     */
    public static final String IS_FAB_MENU_EXPANDED = "is_fab_expanded";


    /**
     * This variable tracks the last user selected row *
     *
     * -1 means no row is selected.
     *
     * A value of -1 means no row is selected.
     *
     * -1 is the starting value. It is handed to the adapter only while isResumeInProcess_ is set.
     */
    private int currentSelectedPosition_ = RecyclerView.NO_POSITION;

    /** Variables used to handle dragging of info panel **/
    private float initialPanelResizeX_;
    /**
     * Width of the info container when a drag on the slider starts. ACTION_MOVE adds the finger's
     * leftward travel to it, measured from initialPanelResizeX_.
     */
    private float initialInfoPanelWidth_;


    /**
     * Pixel width read from R.dimen.info_panel_close_width in onCreateView.
     * getInfoPanelDesiredWidth returns it whenever no info tab is selected, and showInfoPanel uses
     * it when no open width has been recorded.
     */
    private int infoPanelCloseWidth_;
    /**
     * True from ACTION_DOWN to ACTION_UP on the slider. The touch listener returns it, so the
     * slider keeps consuming the gesture while a resize is under way.
     */
    private boolean isResizingPanel_;

    // Widths of the opened info panel
    private int minPanelOpenWidth_ = 500;
    /**
     * Last width handed out by getInfoPanelDesiredWidth, or the container width at the moment the
     * panel closed. A value of 0 means no width is known yet, so showInfoPanel falls back to the
     * closed width; minPanelOpenWidth_ above is the smallest open width.
     */
    private int lastPanelOpenWidth_ = 0;


    /**
     * The slider's touch listener uses the same value, 4 pixels, as the smallest horizontal travel
     * that resizes the panel.
     */
    private static final int MOVE_THRESHOLD = 4;

    /**
     * For product structure and its associated menus
     */
    BTClassListFragment classListFragment_;

    /**
     * Flag to determine if product structure/Classes view is open -
     * Currently classes is part of product structure and thus follow like a child of product structure
     *
     * Decides whether folder selections are read from the folder/project grid or from the document
     * list.
     */
    public boolean isProductStructureViewOpen_ = false;
    /**
     * True while a class node is shown. showChildrenOfContainer sets it from container.isClass(),
     * which also routes the load to getChildrenOfClasses. While it is true, search and sort are
     * hidden and setNavigationEnabled leaves the progress container alone.
     */
    public boolean isClassesViewOpen_ = false;

    /**
     * Flag to control the updation/refresh of the document list.
     *
     * True if the document list should be updated.
     */
    private boolean shouldUpdateDocumentList_ = true;


    /**
     * Key for btGlobalTreeResponse_, the global tree item of the last opened document info panel.
     */
    private static final String SAVED_GLOBAL_TREE_RESPONSE = "saved_global_tree";
    /**
     * Key for nextGlobalTreeNodesPageQuery_. It is read back only when the shared global tree list
     * is not empty, since the page token belongs to those rows.
     */
    private static final String SAVED_NEXT_GLOBAL_TREE_NODES_PAGE_QUERY = "saved_next_global_tree_nodes_page_query";


    // The global tree response
    private BTGlobalTreeResponse btGlobalTreeResponse_;

    /**
     * The BTNavigationStack singleton also serves as the breadcrumb adapter of the action bar
     * RecyclerView; this field holds it for notifyDataSetChanged and the item count.
     */
    private BTNavigationStack navigationStackAdapter_;
    /**
     * This is the next_page_token used when making the next API request.
     *
     * Holds the next-page query from the last accepted response. It is null from the moment a new
     * container is requested until that response arrives.
     */
    public String nextGlobalTreeNodesPageQuery_;


    /**
     * For advanced search
     *
     * variable for the advanced search dialog
     */
    private AdvancedSearchQueryModel advancedSearchQueryModel_;

    /**
     * The product structure requests use the same literal "asc" as the default order type.
     */
    private static final String ASC = "asc";

    /**
     * Current sort of the document list *
     *
     * Each new sort dialog starts from this value (see the sort button).
     *
     * Replaced only through setSortWrapper.
     */
    private SortWrapper sortWrapper_ = SortWrapper.DEFAULT_SORT;

    /**
     * Assignment shown in the info panel. It is set before openAssignmentInfoPanel runs and is
     * saved with the instance state.
     */
    private BTAssignmentDescriptor assignmentDescriptor_;

    /**
     * For Global Tree Node
     *
     * This is the node information at the top of the tree. (The company)
     */
    private BTBaseResourceInfo globalTreeNode_;

    /**
     * Handling drawer toggle
     **/
    private ActionBarDrawerToggle drawerToggle_;

    /**
     * Member variable for permission dialog *
     *
     * Consumed and reset in onResume, where it shows the invite dialog.
     *
     * Set to true when the permission request with code 0 returns; the upload is then retried
     */
    private boolean returningWithPermission_ = false;

    /**
     * Paging state of the document list *
     *
     * Queries for the next page of data.
     */
    private String nextPageQuery_;
    /**
     * True between onLoadNextPageStarted and onLoadFinished. The scroll listener and
     * getNextDocumentsPage check it, so only one search page is fetched at a time.
     */
    private boolean nextPageInProgress_;
    /**
     * Replaced by every setupDocumentList call; the scroll listener reads its first visible
     * position and child count.
     */
    private LinearLayoutManager layoutManager_;

    /**
     * Filled by BTUtils.setupSupportLinks in onCreateView and written to preferences under
     * "support_links" in onStop.
     */
    List<BTLinkResponse> supportLinks_ = new ArrayList<>();

    /**
     * Rebuilt by every setupDocumentList call over BTApplication.globalTreeResponses, with
     * BTApplication.uploadingFiles shown ahead of them. A list index i therefore sits at adapter
     * position i plus the count of uploading files, which the rename, description and remove code
     * add before notifying.
     */
    private NewDocumentAdapter newDocumentAdapter_;
    /**
     * Next page URL of the product structure list. It is set from each response, becomes null
     * after a failed load, and an empty value makes getNextProductStructureNodesPage return at
     * once.
     */
    public String nextProductStructureNodesPageQuery_;
    /**
     * The sort menu item cached in onCreateOptionsMenu. While it is null, adjustActionItems only
     * restyles the create FAB.
     */
    private MenuItem sortItem_;

    // The cached options menu
    private Menu optionMenu_;


    /**
     * Created on the first tap of the filter button and reused afterwards.
     * dismissAdvancedSearchDialog dismisses it, or pops the back stack when it was never created.
     */
    BTASMainDialogFragment filterDialogFragment;

    /**
     * The hosting activity's intent, read in onCreateView. onStart and onResume read extras from
     * it and remove the ones they consume, so each extra acts once.
     */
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

    /**
     * Animation used to rotate the fab button back *
     *
     * Represents the fab close animation
     */
    Animation fabBackwardRotateAnim_;

    /**
     * Binding of the action bar with the toolbar and search bar.
     *
     * Binding for the action bar
     *
     * Contains the search bar
     *
     * Header view binding for our fragment layout
     */
    public ActionbarBinding actionBarBinding_;
    /**
     * Set in onAttach, which runs before onCreateView, so onCreateView can read dimensions and
     * cast it to the hosting activity to set the action bar.
     */
    Context context_;

    /**
     * Whether the info panel is open
     *
     * True once an info panel has been opened
     */
    boolean isInfoPanelOpened = false;

    /**
     * Last hint built by updateSearchHint. Root sub types that the switch does not handle keep the
     * previous hint.
     */
    String searchHint = "";

    /** When the resume of the document list fragment is going on **/
    private boolean isResumeInProcess_ = false;

    /** This flag ensures that the folder list was collapsed by user or not**/
    private boolean folderProjectCollapsed_ = false;

    // Main layout holding the document drawer layout
    // Main binding for our fragment layout
    public FragmentDocumentListBinding binding_;
    private EnterpriseNavigationFooterBinding enterpriseNavigationFooterBinding_;

    // Id of a document that the user is trying to rename.
    private String renameDocumentId_;

    // Id of a folder that the user is trying to rename.
    private String renameFolderId_;
    /**
     * Set by the assembly where-used handler. handleOpenDocumentResponseEvent puts the element id
     * into every document intent, and the version id with open_version only when it is not empty.
     */
    private String activeVersionIdWhereUsed_;
    private String activeElementInWhereUsed_;
    private boolean isOpenFromWhereUsed_;
    //Member variables for folder projects
    private BTFolderProjectGridViewAdapter folderProjectsAdapter_;
    /**
     * Folders and projects picked from the global tree list by BTUtils.filterFolderProjects;
     * updateFolderProjectGridView replaces it with each refresh.
     */
    private List<BTGlobalTreeResponse> filterFolderProjects_;
    /**
     * Project shown in the info panel; it is saved with the instance state.
     */
    private BTProjectDescriptor openedProjectDescriptor_;


    // The descriptors for the opened folder and project.
    private BTFolderDescriptor openedFolderDescriptor_;

    // The descriptor for the opened document.
    // Current info panel data
    private BTDocumentDescriptor openedDocumentDescriptor_;

    /**
     * The node last chosen in the left menu. showChildrenOfContainer drops a reply unless its
     * container id equals this node's id or the container is a folder or project, so a late reply
     * for an earlier node does not replace the list.
     */
    private BTBaseResourceInfo leftSideMenuListSelectedNode_ = null;
    /**
     * Search box text right after onAdvanceSearchHit rewrote it.
     * updateQueryDisplayMapBasedOnSearchText skips reparsing while the box still holds exactly
     * this text, keeping the map built by the dialog.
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
        // The node goes into the arguments as a Serializable; onCreate reads it back, and the
        // fragment manager keeps arguments across recreation.
        BTDocumentListFragment fragmentInstance = new BTDocumentListFragment();
        Bundle args = new Bundle();
        args.putSerializable(MAGIC_NODE, node);
        fragmentInstance.setArguments(args);
        return fragmentInstance;
    }

    /**
     * getArguments() is used without a null check, so the fragment must be made through
     * getInstance; the node inside may still be null, which onCreateView checks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalTreeNode_ = (BTBaseResourceInfo) getArguments().getSerializable(MAGIC_NODE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.i("DocumentListActivity %s created", getActivity());
        super.onCreate(savedInstanceState);
        // The bus registration here is paired with another in onStart and an unregister in onStop.
        BTApplication.bus.register(this);
        // The host must be a BTBaseLeftsideNavigationActivity; the cast is repeated for the
        // hamburger and close panel handling below.
        intent = ((BTBaseLeftsideNavigationActivity) getActivity()).getIntent();
        tryingToReconnect_ = intent.getBooleanExtra("try_to_reconnect", false);
        binding_ = FragmentDocumentListBinding.inflate(inflater, container, false);
        // Both extra bindings attach to the same inflated root, so the action bar and the
        // enterprise footer are views included in the fragment layout.
        actionBarBinding_ = ActionbarBinding.bind(binding_.getRoot());
        enterpriseNavigationFooterBinding_ = EnterpriseNavigationFooterBinding.bind(binding_.getRoot());
        // context_ is already set here because onAttach runs before onCreateView.
        infoPanelCloseWidth_ = context_.getResources().getDimensionPixelSize(R.dimen.info_panel_close_width);
        //Restore folder/project view previous selected tab position
        if (savedInstanceState != null) {
            // Read before setUpFolderProjectGridViewList, which hands this position to the grid
            // adapter; -1 selects nothing.
            folderProjectSelectedItemPosition_ = savedInstanceState
                    .getInt("folder_project_selected_position");
        }
        // we need to tell the toolbar that we have an options menu.  The options
        // menu is populated when the toolbar is populated
        setHasOptionsMenu(true);
        // setupDrawer must run first: setCustomActionBar calls
        // drawerToggle_.setDrawerIndicatorEnabled, and syncState near the end also needs the
        // toggle.
        setupDrawer();
        setCustomActionBar();
        setupSearchView();
        // The models are built before setUpProductStructureFilterView, so a newly added filter
        // fragment receives them; an existing filter fragment found by tag keeps its own state.
        initializeProductStructureFilterModel();
        // The adapter and layout manager must exist before the saved recycler state and selected
        // row are restored further down.
        setupDocumentList();
        setUpProductStructureView();
        setUpProductStructureFilterView();
        setUpFolderProjectGridViewList();
        setUpClassesAndAssignments();
        // Runs only on a fresh start: the node from the arguments becomes the selected left menu
        // node and its children are loaded at once.
        if (savedInstanceState == null && globalTreeNode_ != null) {
            leftSideMenuListSelectedNode_ = globalTreeNode_;
            showChildrenOfContainer(leftSideMenuListSelectedNode_);
            // The product structure filter bar is shown for company owner nodes when the account
            // is not free, edu or educator; other nodes show the plain document list.
            if (globalTreeNode_.getResourceType().equals("resourcecompanyowner") &&
                    shouldAllowStructureViewForUserAccount()) {
                binding_.productStructureFilterView.setVisibility(View.VISIBLE);
            } else {
                binding_.productStructureFilterView.setVisibility(View.GONE);
                binding_.documentListContainer.setVisibility(View.VISIBLE);
                binding_.productStructureContainer.setVisibility(View.GONE);
            }
            // A node with sub type 15 opens the classes container in place of the document list,
            // product structure and filter bar.
            if(globalTreeNode_.getSubType() == 15) {
                isClassesViewOpen_ = true;
                binding_.classesContainer.setVisibility(View.VISIBLE);
                binding_.documentListContainer.setVisibility(View.GONE);
                binding_.productStructureContainer.setVisibility(View.GONE);
                binding_.productStructureFilterView.setVisibility(View.GONE);
            } else {
                isClassesViewOpen_ = false;
                binding_.classesContainer.setVisibility(View.GONE);
                binding_.documentListContainer.setVisibility(View.VISIBLE);
            }
            //Show enterprise trash note only on admin account
            if(BTApiManager.isEnterpriseLogin() && globalTreeNode_.getSubType() == 4
                    && BTUserInfo.getInstance().getCompany().isAdmin()){
                binding_.enterpriseTrashNote.setVisibility(View.VISIBLE);
            } else {
                binding_.enterpriseTrashNote.setVisibility(View.GONE);
            }
        }
        // On phones the close panel button shows and the activity wires its hamburger to this
        // action bar.
        if (!getActivity().getResources().getBoolean(R.bool.isTablet)) {
            actionBarBinding_.closePanel.setVisibility(View.VISIBLE);

            ((BTBaseLeftsideNavigationActivity) getActivity()).setupOnClickListnerOnHumbergur(actionBarBinding_);
        }

        // Loads the stored sort column and order before any later list request reads sortWrapper_.
        restoreSortOrder();
        // Disable Buttons if user don't have permission to create documents on root
        if (BTUserInfo.getInstance().getGlobalPermissions() != null) {
            if (!BTUserInfo.getInstance().getGlobalPermissions().isCreateDocumentsInRoot()) {
                disableButtons();
                binding_.incCreateFabOptions.importFile.setVisibility(View.GONE);
            }
        }
        setupListeners();

        // Show FAB on create view
        binding_.createFab.show();
        // Fills supportLinks_ with the cancel context of this fragment, so the request ends with
        // it.
        BTUtils.setupSupportLinks(supportLinks_, cancelContext_, false);
        // Restores view state in an order that matters: search bar and FAB first, then descriptors
        // and list state, then the navigation stack, then the product structure and classes views
        // that depend on it.
        if (savedInstanceState != null) {
            leftSideMenuListSelectedNode_ = (BTBaseResourceInfo)
                    savedInstanceState.getSerializable("left_side_panel_selected_node");
            advancedSearchQueryModel_ = (AdvancedSearchQueryModel)
                    savedInstanceState.getSerializable("adv_search_filter_param");
            boolean isInSearchMode = savedInstanceState.getBoolean("is_in_search_mode", false);
            if (isInSearchMode) {
                showSearchBar();
            }
            // A FAB that was visible comes back expanded or collapsed. executeFabClickOp
            // recomputes which create options are enabled for the current folder, since that is
            // not saved.
            if (savedInstanceState.getBoolean("is_fab_visible")) {
                if (savedInstanceState.getBoolean("is_fab_expanded")) {
                    showFABMenu();
                    executeFabClickOp();
                } else {
                    hideFABMenu();
                }
            } else {
                hideCreateFabWithAnim();
            }

            renameDocumentId_ = savedInstanceState.getString("rename_document_id");
            renameFolderId_ = savedInstanceState.getString("rename_folder_id");
            shouldRefreshOnStart_ = savedInstanceState.getBoolean("should_refresh_on_start");
            // This overwrites the static flag shared by every instance with the value this
            // instance saved.
            isUploadDialogShown_ = savedInstanceState.getBoolean("is_upload_dialog_shown");
            shouldRestoreImportFragment_ = savedInstanceState.getBoolean("should_restore_import_fragment");
            openedDocumentDescriptor_ = (BTDocumentDescriptor)
                    savedInstanceState.getSerializable("saved_document_descriptor");
            btGlobalTreeResponse_ = (BTGlobalTreeResponse)
                    savedInstanceState.getSerializable("saved_global_tree");
            tryingToReconnect_ = savedInstanceState.getBoolean("try_to_reconnect");
            magicSubType = savedInstanceState.getInt("magic_sub_type");
            infoPanelType_ = savedInstanceState.getInt("info_panel_type");
            openedFolderDescriptor_ = (BTFolderDescriptor)
                    savedInstanceState.getSerializable("saved_folder_descriptor");
            openedProjectDescriptor_ = (BTProjectDescriptor)
                    savedInstanceState.getSerializable("saved_project_descriptor");
            assignmentDescriptor_ = (BTAssignmentDescriptor) savedInstanceState
                    .getSerializable("saved_assignment_descriptor");
            isInfoPanelOpened = savedInstanceState.getBoolean("is_info_panel_opened");
            Parcelable listState = savedInstanceState.getParcelable("recycler_state");
            // The layout manager was set by setupDocumentList above; restoring its state brings
            // back the scroll position.
            binding_.documentListActivityRecyclerview.getLayoutManager().onRestoreInstanceState(listState);
            currentSelectedPosition_ = savedInstanceState.getInt("row_selected_position");
            // The adapter highlights the saved row again; -1 leaves no row selected.
            newDocumentAdapter_.setSelectedRowPosition(currentSelectedPosition_);

            // When the activity reports its left panel closed, the close panel button is shown so
            // the panel can be opened again.
            if (((BTBaseLeftsideNavigationActivity) getActivity()).getIsLeftPanelClosed())
                actionBarBinding_.closePanel.setVisibility(View.VISIBLE);

            // The saved list runs from the top of the stack down, so walking it from the end
            // pushes the bottom element first. For example, a saved list [folder, company] becomes
            // a stack with company at index 0 and folder on top. In search mode the stack is left
            // as it is.
            if(!isInSearchMode) {
                ArrayList<BTBaseResourceInfo> navigationStack = (ArrayList<BTBaseResourceInfo>)
                        savedInstanceState.getSerializable("save_navigation_stack");
                Timber.d(" -- get navigationStack as list -- ");
                Stack<BTBaseResourceInfo> stack = new Stack<>();
                for(int i= navigationStack.size() - 1 ; i >= 0 ; i--) {
                    stack.add(navigationStack.get(i));
                }
                Timber.d(" -- recovered navigationStack -- " + stack.toString());
                BTNavigationStack.getInstance().setNavigationStack(stack);
                setupActionBar();
            }
            isProductStructureViewOpen_ = savedInstanceState
                    .getBoolean("is_product_structure_view_open");
            isClassesViewOpen_ = savedInstanceState.getBoolean("is_classes_view_open");
            folderProjectCollapsed_ = savedInstanceState.getBoolean("folder_collapsed");
            // The filter bar returns only when the bottom element is a company owner, the account
            // allows the structure view, and that company is in BTCompanyList.
            if(BTNavigationStack.getInstance().getNavigationStack().size() > 0 &&
                    BTNavigationStack.getInstance().getNavigationStack().get(0)
                            .getResourceType().equals("resourcecompanyowner") &&
                    shouldAllowStructureViewForUserAccount() && shouldShowProductStructureView(
                            BTNavigationStack.getInstance().getItem(0))) {
                binding_.productStructureFilterView.setVisibility(View.VISIBLE);
            } else {
                binding_.productStructureFilterView.setVisibility(View.GONE);
            }

            if (isProductStructureViewOpen_) {
                binding_.documentListContainer.setVisibility(View.GONE);
                binding_.productStructureContainer.setVisibility(View.VISIBLE);
                if (folderProjectCollapsed_) {
                    binding_.folderView.setVisibility(View.GONE);
                } else {
                    binding_.folderView.setVisibility(View.VISIBLE);
                }
                // Tells the product structure fragment whether the folder grid is collapsed, so
                // its layout matches the restored grid visibility.
                productStructureViewFragment_.setFolderViewCollapse(folderProjectCollapsed_);
                updateFolderProjectGridView();
                // The saved structure flag picks the highlighted pill: the structure pill when
                // true, otherwise the list pill with the filter options shown.
                boolean isStructureViewOpen = savedInstanceState.getBoolean("is_structure_view_open");
                if (!isStructureViewOpen) {
                    binding_.filterOptionContainer.setVisibility(View.VISIBLE);
                }
                binding_.folderCollapsibleTitle.setVisibility(View.VISIBLE);
                if (isStructureViewOpen) {
                    binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                    binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                    binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
                } else {
                    binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
                    binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                    binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                }
                binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_grey_background));
                binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_white_background));
            } else {
                binding_.documentListContainer.setVisibility(View.VISIBLE);
                binding_.productStructureContainer.setVisibility(View.GONE);
                binding_.folderView.setVisibility(View.GONE);
                binding_.filterOptionContainer.setVisibility(View.GONE);
                binding_.folderCollapsibleTitle.setVisibility(View.GONE);
                binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
                binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_white_background));
                binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_grey_background));
            }
            // The classes container then covers the document list chosen above.
            if (savedInstanceState.getBoolean("is_classes_view_open")) {
                binding_.classesContainer.setVisibility(View.VISIBLE);
                binding_.documentListContainer.setVisibility(View.GONE);
            }
            // This replaces the models built earlier; the filter fragment itself keeps the list it
            // was created with.
            productStructureFilterModelList_ = (List<BTProductStructureFilterModel>)
                    savedInstanceState.getSerializable("product_structure_filter_model_list");
        }
        // The info panel is added only on first creation; on restore the child fragment manager
        // brings back the existing one.
        if (savedInstanceState == null)
            setupDocumentInfoPanel();
        // With an empty stack there is no item to describe, so the panel view and its container
        // are hidden.
        if (BTNavigationStack.getInstance().isStackEmpty())
        {
            binding_.infoPanelView.setVisibility(View.GONE);
            binding_.documentInfoContainer.setVisibility(View.GONE);
        }
        // The slider handle stays hidden until getInfoPanelDesiredWidth opens a tab.
        binding_.infoSliderHandle.setVisibility(View.GONE);

        // The next tree page is restored only while the shared list still holds rows; in every
        // other case the FAB slides in.
        if (savedInstanceState != null && !BTApplication.globalTreeResponses.isEmpty()) {
            nextGlobalTreeNodesPageQuery_ = savedInstanceState
                    .getString("saved_next_global_tree_nodes_page_query", null);
        } else {
            showCreateFabWithAnim();
        }
        // Updates the billing header and posts UpdateShare, which other subscribers use to refresh
        // their metrics.
        updateUserMetrics();

        VersionCheckerUtils.getServerInfo(getActivity(), cancelContext_);
        VersionCheckerUtils.getMobileAppUpdateInfo(getActivity(), cancelContext_, true);
        // hideFABMenu skips the backward rotation while this animation is null, so it is loaded
        // before any FAB interaction.
        fabBackwardRotateAnim_ = AnimationUtils.loadAnimation(getActivity(), R.anim.fab_rotate_backward);
        // Initialize the state of the drawer toggle
        drawerToggle_.syncState();

        actionBarBinding_.viewStatusbarOffset.setVisibility(View.GONE);
        // Free and edu accounts keep the create publication option hidden.
        if (!BTUserInfo.getInstance().isFreeOrEduAccount()) {
            binding_.incCreateFabOptions.createPublication.setVisibility(View.VISIBLE);
        }
        // The capability flag chooses between the older list options and the tab options;
        // onCapabilityReceived repeats the choice when capabilities arrive later.
        if (BTUtils.getProductStructureTreeViewEnabled()) {
            binding_.oldListViewOptions.setVisibility(View.GONE);
            binding_.listViewTabOptions.setVisibility(View.VISIBLE);
        } else {
            binding_.oldListViewOptions.setVisibility(View.VISIBLE);
            binding_.listViewTabOptions.setVisibility(View.GONE);
        }
        // Tablets resize the docked info panel by dragging the slider; phones show the panel in a
        // drawer and hide the docked container.
        if (context_.getResources().getBoolean(R.bool.isTablet)) {
                // Dragging the slider resizes the info panel
                binding_.infoSlider.setOnTouchListener((view, motionEvent) -> {
                    float x = motionEvent.getRawX();
                    switch (motionEvent.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            isResizingPanel_ = true;
                            initialPanelResizeX_ = x;
                            initialInfoPanelWidth_ = binding_.documentInfoContainer.getWidth();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (isResizingPanel_) {
                                // Dragging left lowers getRawX, so deltaX is positive and widens
                                // the panel. Example: a drag starting at x 900 on a 500 pixel
                                // panel that moves to x 800 gives deltaX 100 and a requested width
                                // of 600, which getInfoPanelDesiredWidth then clamps between 500
                                // and half the screen.
                                final int deltaX = (int) (initialPanelResizeX_ - x);
                                if (Math.abs(deltaX) >= 4) {
                                    int panelWidth = (int) initialInfoPanelWidth_ + deltaX;
                                    panelWidth = (int) getInfoPanelDesiredWidth(panelWidth);
                                    setNewPanelWidth(panelWidth);
                                    return true;
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            isResizingPanel_ = false;
                            break;
                    }
                    // Returns true during a drag so the slider keeps receiving move and up events;
                    // moves shorter than 4 pixels fall through to here.
                    return isResizingPanel_;
                });
        }
        else
            binding_.documentInfoContainer.setVisibility(View.GONE);
        // The keyboard shortcut requests start last, once the view is built.
        getKeyboardShortcuts();
        return binding_.getRoot();
    }

    private void getKeyboardShortcuts() {
        // The general shortcut map is mapped with false and, only on a non-null result, the user
        // specific map is fetched and mapped with true over it, so the user request always follows
        // the general one.
        BTApiManager.getService().getKeyboardShortcutKeys().enqueue(
                new BTCallback<Map<String, Map<String, String>>>() {
                    @Override
                    public void onSuccess(Map<String, Map<String, String>> keyboardShortcutKeysMap, Response response) {
                        if (keyboardShortcutKeysMap != null) {
                            BTKeyboardShortcutManager.getInstance()
                                    .mapKeyboardShortcuts(keyboardShortcutKeysMap, false);
                            callUserSpecificKeyBoardShortcutsConflict();
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError retrofitError) {
                        if (retrofitError != null) {
                            Timber.e(retrofitError.getMessage());
                        }
                    }
                }
        );
    }

    private void callUserSpecificKeyBoardShortcutsConflict() {
        // Uses the id of the current BTUserInfo; the user info must already be loaded.
        BTApiManager.getService().getUserSpecificKeyboardShortcutKeys(BTUserInfo.getInstance().getId()).enqueue(
                new BTCallback<Map<String, Map<String, String>>>() {
                    @Override
                    public void onSuccess(Map<String, Map<String, String>> keyboardShortcutKeysMap, Response response) {
                        if (keyboardShortcutKeysMap != null) {
                             BTKeyboardShortcutManager.getInstance()
                                    .mapKeyboardShortcuts(keyboardShortcutKeysMap, true);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError retrofitError) {
                        Timber.e(retrofitError.getMessage());
                    }
                }
        );
    }

    @Subscribe
    public void onCapabilityReceived(BTCapabilityReceivedEvent btCapabilityReceivedEvent) {
        // Capabilities can arrive after onCreateView, so the list options are switched again here
        // with the same rule.
        if (BTUtils.getProductStructureTreeViewEnabled()) {
            binding_.oldListViewOptions.setVisibility(View.GONE);
            binding_.listViewTabOptions.setVisibility(View.VISIBLE);
        } else {
            binding_.oldListViewOptions.setVisibility(View.VISIBLE);
            binding_.listViewTabOptions.setVisibility(View.GONE);
        }
    }

    private void setUpClassesAndAssignments() {
        // A restored class list fragment is found by tag and reused; a new one is added with a
        // back stack entry only when none exists.
        FragmentManager fragmentManager = getChildFragmentManager();
        classListFragment_ = (BTClassListFragment)
                fragmentManager.findFragmentByTag(BTClassListFragment.TAG);
        if(classListFragment_ == null) {
            classListFragment_ = new BTClassListFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.classes_container, classListFragment_ , BTClassListFragment.TAG)
                    .addToBackStack(BTClassListFragment.TAG).commit();
        }
    }

    private void setUpProductStructureFilterView() {
        // Like the class list, the filter fragment is looked up by tag first; a new one receives
        // the current filter models at creation.
        FragmentManager fragmentManager = getChildFragmentManager();
        productStructurefilterOptionFragment_ = (BTProductStructureFilterOptionsFragment)
                fragmentManager.findFragmentByTag(BTProductStructureFilterOptionsFragment.TAG);
        if (productStructurefilterOptionFragment_ == null ) {
            productStructurefilterOptionFragment_
                    = BTProductStructureFilterOptionsFragment.newInstance(productStructureFilterModelList_);
            fragmentManager.beginTransaction()
                    .add(R.id.filter_option_container, productStructurefilterOptionFragment_,
                            BTProductStructureFilterOptionsFragment.TAG).commit();
        }
    }

    /**
     * Returns false for educator accounts and for free or edu accounts, which never get the
     * product structure view.
     */
    private boolean shouldAllowStructureViewForUserAccount() {
        return !BTUserInfo.isEduEducatorAccount() &&
                !BTUserInfo.isFreeOrEduAccount();
    }


    private void setUpFolderProjectGridViewList() {
        // Built from the current shared list, which may still hold rows from an earlier screen
        // until a load replaces them.
        filterFolderProjects_ = BTUtils.filterFolderProjects(BTApplication.globalTreeResponses);

        // The grid adapter reports folder and project taps back to this fragment as its action
        // listener.
        folderProjectsAdapter_ = new BTFolderProjectGridViewAdapter(context_, this, filterFolderProjects_);
        binding_.folderView.setAdapter(folderProjectsAdapter_);

        folderProjectsAdapter_.setSelectedPosition(folderProjectSelectedItemPosition_);
    }

    private void setUpProductStructureView() {
        // The product structure fragment is reused by tag, so its selected tab and items survive
        // recreation.
        FragmentManager fragmentManager = getChildFragmentManager();
        productStructureViewFragment_ = (BTProductStructureViewFragment)
                fragmentManager.findFragmentByTag(BTProductStructureViewFragment.TAG);

        if (productStructureViewFragment_ == null) {
            productStructureViewFragment_ = BTProductStructureViewFragment.newInstance();
            fragmentManager.beginTransaction().add(
                    R.id.product_structure_container,
                    productStructureViewFragment_,
                    BTProductStructureViewFragment.TAG).commit();
        }
    }


    private void setNewPanelWidth(int newWidth) {
        // Splits the display width between the list and the info container. For example, a 1200
        // pixel wide display with a 500 pixel panel leaves 700 pixels for the list. An expanded
        // FAB menu is collapsed first.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        if (isFabMenuExpanded) {
            hideFABMenu();

        }

        RelativeLayout.LayoutParams relativeLayoutParams =
                (RelativeLayout.LayoutParams) binding_.documentContainerLayout.getLayoutParams();

        relativeLayoutParams.width = outMetrics.widthPixels - newWidth;
        binding_.documentContainerLayout.setLayoutParams(relativeLayoutParams);

        RelativeLayout.LayoutParams infoLayoutParams = (RelativeLayout.LayoutParams)
                binding_.documentInfoContainer.getLayoutParams();
        infoLayoutParams.width = newWidth;
        binding_.documentInfoContainer.setLayoutParams(infoLayoutParams);
    }

    public float getInfoPanelDesiredWidth(int currentPanelWidth) {
        // The panel stays closed while no info tab is selected
        if (getDocumentNewInfoPanel() == null || getDocumentNewInfoPanel().getSelectedTabPosition() < 0) {
            // Closing also records the container's current width in lastPanelOpenWidth_ and clears
            // the static expanded flag shared with BTDocumentInfoPanelFragment.
            isInfoPanelOpened = false;
            binding_.infoSliderHandle.setVisibility(View.GONE);
            BTDocumentInfoPanelFragment.isInfoPanelExpanded = false;
            lastPanelOpenWidth_ = binding_.documentInfoContainer.getWidth();
            return infoPanelCloseWidth_;
        }
        if (binding_.infoSliderHandle.getVisibility() == View.GONE) binding_.infoSliderHandle.setVisibility(View.VISIBLE);

        isInfoPanelOpened = true;
        BTDocumentInfoPanelFragment.isInfoPanelExpanded = true;

        // Open widths are clamped between 500 and half the display, and the result is kept in
        // lastPanelOpenWidth_. On a 1600 pixel display a request of 300 returns 500, 700 returns
        // 700 and 1000 returns 800.
        if (currentPanelWidth < minPanelOpenWidth_) {
            lastPanelOpenWidth_ = minPanelOpenWidth_;
            return lastPanelOpenWidth_;
        } else {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            int halfScreen = outMetrics.widthPixels / 2;
            lastPanelOpenWidth_ = currentPanelWidth > halfScreen ? halfScreen : currentPanelWidth;
            return lastPanelOpenWidth_;
        }
    }

    /**
     * The slide up animation starts before show(), so the FAB enters from the bottom.
     */
    private void showCreateFabWithAnim() {
        binding_.createFab.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_up));
        binding_.createFab.show();
    }

    private void hideCreateFabWithAnim() {

        // The slide down animation plays while the FAB hides, for example when the info drawer
        // opens.
        binding_.createFab.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_down));
        binding_.createFab.hide();
    }

    private void initializeProductStructureFilterModel() {
        // The Types model starts with Part, Assembly and Drawing selected and an empty property
        // id. The other four start with no values and a fixed property id each, so
        // getMetadataFilters skips them until values are chosen.
        List<String> typeFilterList = new ArrayList<>();
        typeFilterList.add("Part");
        typeFilterList.add("Assembly");
        typeFilterList.add("Drawing");


        productStructureFilterModelList_ = new ArrayList<>();
        productStructureFilterModelList_.add(new BTProductStructureFilterModel("Types", getResources().getString(R.string.ps_types), typeFilterList, ""));
        // The Name model's property id is the same string the product structure requests use as
        // their default order-by value.
        productStructureFilterModelList_.add(new BTProductStructureFilterModel("Name", getResources().getString(R.string.ps_name), new ArrayList<>(), "57f3fb8efa3416c06701d60d"));
        productStructureFilterModelList_.add(new BTProductStructureFilterModel("Description", getResources().getString(R.string.ps_Description), new ArrayList<>(), "57f3fb8efa3416c06701d60e"));
        productStructureFilterModelList_.add(new BTProductStructureFilterModel("Part number", getResources().getString(R.string.ps_partNumber), new ArrayList<>(), "57f3fb8efa3416c06701d60f"));
        productStructureFilterModelList_.add(new BTProductStructureFilterModel("Revision", getResources().getString(R.string.ps_revision), new ArrayList<>(), "57f3fb8efa3416c06701d610"));


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context_ is kept from here for resources and activity casts throughout the fragment.
        context_ = context;
    }

    public void showChildrenOfMagicNode(BTBaseResourceInfo selectedNode) {
        // Runs when a left menu node is chosen. It resets class tabs, row selection and the info
        // panel, removes any assignment submission view, loads the node and then arranges the
        // containers, menu items and trash note for it. The search bar is closed and cleared each
        // time.
        if (isFabMenuExpanded) {
            hideFABMenu();
        }

        if (selectedNode != null && selectedNode.isClass()) {
            // Class tab data and the class sort are reset only when a class tab was open; the tab
            // flags are then cleared in either case.
            if (BTEduUtils.isAssignmentTab_ || BTEduUtils.isMembersTab_) {
                classListFragment_.clearData();
                classListFragment_.setClassesTableSortWrapper(BTClassesViewModel.Companion.getDefaultSortWrapper());
            }
            isClassesViewOpen_ = true;
            BTEduUtils.isAssignmentTab_ = false;
            BTEduUtils.isMembersTab_ = false;
            classListFragment_.setTabsVisibility();
        } else {
            isClassesViewOpen_ = false;
        }

        // The row selection is cleared only when both the info panel and the adapter exist.
        if (getDocumentNewInfoPanel() != null && newDocumentAdapter_ != null) {
            newDocumentAdapter_.setSelectedRowPosition(-1);
            currentSelectedPosition_ = -1;
            getDocumentNewInfoPanel().resetToZeroState();
        }
        closeInfoPanelDrawer();

        // The submission flag is cleared before its fragment is removed, so onResume and
        // onBackPressed no longer treat the submission view as open.
        BTAssignmentSubmissionFragment.Companion.setAssignmentSubmissionViewOpen(false);
        if (getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG) != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG))
                    .commitAllowingStateLoss();
        }

        // Must be set before showChildrenOfContainer, whose callbacks compare each reply's
        // container with this node.
        leftSideMenuListSelectedNode_ = selectedNode;
        showChildrenOfContainer(selectedNode);

        // Company owner nodes show the filter bar unless the account is not allowed or the node is
        // an active external enterprise.
        if (selectedNode != null
                && selectedNode.getResourceType().equals("resourcecompanyowner")
                && shouldAllowStructureViewForUserAccount()
                && !BTUtils.isExternalEnterpriseActive(selectedNode)) {
            binding_.productStructureFilterView.setVisibility(View.VISIBLE);
            // A menu that is not there yet gets these items in onPrepareOptionsMenu.
            if (optionMenu_ != null) {
                // Search and sort are hidden while the product structure view is open, since that
                // view has its own filters.
                optionMenu_.findItem(R.id.action_search).setVisible(!isProductStructureViewOpen_);
                optionMenu_.findItem(R.id.action_sort).setVisible(!isProductStructureViewOpen_);
            }
            // With the product structure view open, its pill backgrounds are set; otherwise the
            // document list is shown and the classes container hidden.
            if (isProductStructureViewOpen_) {
                binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_grey_background));
                binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_white_background));
            } else {
                binding_.documentListContainer.setVisibility(View.VISIBLE);
                binding_.classesContainer.setVisibility(View.GONE);
            }
        } else {
            // Any other node turns the product structure view off, and either the classes view or
            // the document list is shown.
            isProductStructureViewOpen_ = false;
            if (isClassesViewOpen()) {
                binding_.documentListContainer.setVisibility(View.GONE);
                BTEduUtils.isAssignmentTab_ = false;
                BTEduUtils.isMembersTab_ = false;
                classListFragment_.clearSelection();
            } else {
                binding_.documentListContainer.setVisibility(View.VISIBLE);
                binding_.classesContainer.setVisibility(View.GONE);
            }
            binding_.productStructureFilterView.setVisibility(View.GONE);
            binding_.productStructureContainer.setVisibility(View.GONE);
            binding_.filterOptionContainer.setVisibility(View.GONE);
            binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_white_background));
            binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_grey_background));
            binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
            binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
            binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
            if (optionMenu_ != null) {
                optionMenu_.findItem(R.id.action_search).setVisible(true);
                optionMenu_.findItem(R.id.action_sort).setVisible(true);
            }
            binding_.folderView.setVisibility(View.GONE);
        }

        // The search bar closes and the toolbar returns for every node change.
        actionBarBinding_.searchBar.setVisibility(View.GONE);
        actionBarBinding_.actionToolbar.setVisibility(View.VISIBLE);
        if (actionBarBinding_.searchEditText.getText().length() > 0) {
            actionBarBinding_.searchEditText.setText("");
        }

        // The trash note is shown to enterprise admins in the trash node
        if (BTApiManager.isEnterpriseLogin() && selectedNode != null && selectedNode.getSubType() == 4
                && BTUserInfo.getInstance().getCompany().isAdmin()) {
            binding_.enterpriseTrashNote.setVisibility(View.VISIBLE);
        } else {
            binding_.enterpriseTrashNote.setVisibility(View.GONE);
        }
        AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Every key is written as a literal that matches the constants above and the reads in
        // onCreateView.
        outState.putString("saved_next_page_query", nextPageQuery_);
        outState.putString("saved_next_global_tree_nodes_page_query", nextGlobalTreeNodesPageQuery_);
        outState.putString("rename_document_id", renameDocumentId_);
        outState.putString("rename_folder_id", renameFolderId_);
        // Search mode is saved from the search bar's visibility rather than from any flag.
        outState.putBoolean("is_in_search_mode", actionBarBinding_.searchBar.getVisibility() == View.VISIBLE);
        outState.putBoolean("should_refresh_on_start", shouldRefreshOnStart_);
        outState.putBoolean("try_to_reconnect", tryingToReconnect_);
        outState.putBoolean("is_upload_dialog_shown", isUploadDialogShown_);
        outState.putBoolean("should_restore_import_fragment", shouldRestoreImportFragment_);
        outState.putSerializable("saved_document_descriptor", openedDocumentDescriptor_);
        outState.putSerializable("saved_global_tree", btGlobalTreeResponse_);
        outState.putSerializable("adv_search_filter_param", advancedSearchQueryModel_);
        outState.putInt("magic_sub_type", magicSubType);
        ArrayList<BTBaseResourceInfo> savedNavigationList = new ArrayList<>();
        // The stack is cloned before popping, so the live singleton keeps its contents. Popping a
        // clone of [company, folder] with folder on top yields the list [folder, company].
        Stack<BTBaseResourceInfo> navigationStackCopy = (Stack<BTBaseResourceInfo>) BTNavigationStack.getInstance().getNavigationStack().clone();
        final int count = navigationStackCopy.size();
        for (int i = 0; i < count; i++) {
            savedNavigationList.add(navigationStackCopy.pop());
        }
        outState.putSerializable("left_side_panel_selected_node", leftSideMenuListSelectedNode_);
        outState.putSerializable("save_navigation_stack", savedNavigationList);
        outState.putInt("info_panel_type", infoPanelType_);
        outState.putSerializable("saved_folder_descriptor", openedFolderDescriptor_);
        outState.putSerializable("saved_assignment_descriptor", assignmentDescriptor_);
        outState.putSerializable("saved_project_descriptor", openedProjectDescriptor_);
        // Booleans stored with putSerializable are read back with getBoolean in onCreateView; the
        // bundle holds Boolean objects, so those reads work.
        outState.putSerializable("is_fab_expanded", isFabMenuExpanded);
        outState.putSerializable("is_fab_visible", binding_.createFab.getVisibility() == View.VISIBLE);
        outState.putSerializable("is_info_panel_opened", isInfoPanelOpened);
        // The adapter's selection wins when it has one; otherwise the last known position is kept.
        currentSelectedPosition_ = (newDocumentAdapter_ != null && newDocumentAdapter_.getSelectedRowPosition() != -1) ?
                newDocumentAdapter_.getSelectedRowPosition() : currentSelectedPosition_;
        outState.putInt("row_selected_position", currentSelectedPosition_);

        // The layout manager state carries the scroll position of the list.
        outState.putParcelable("recycler_state", binding_.documentListActivityRecyclerview.getLayoutManager().onSaveInstanceState());

        // The advanced search dialog's visibility is saved only when that dialog has been created.
        if(filterDialogFragment!=null) {
            outState.putBoolean("IS_FILTER_DIALOG_SHOWN", filterDialogFragment.isVisible());
        }
        outState.putBoolean("is_product_structure_view_open", isProductStructureViewOpen_);
        // productStructureViewFragment_ is set in onCreateView, so it exists whenever the view
        // does.
        outState.putBoolean("is_structure_view_open", productStructureViewFragment_.isStructureViewSelected());
        outState.putBoolean("is_classes_view_open", isClassesViewOpen_);
        outState.putBoolean("folder_collapsed", folderProjectCollapsed_);
        // The cast holds for the list built in initializeProductStructureFilterModel; a list taken
        // from BTUpdateProductStructureTableEvent must also be an ArrayList for this line to work.
        outState.putSerializable("product_structure_filter_model_list", (ArrayList<BTProductStructureFilterModel>) productStructureFilterModelList_);
        // The grid adapter's current selection replaces the stored position before saving.
        if (folderProjectsAdapter_ != null) folderProjectSelectedItemPosition_ = folderProjectsAdapter_.getSelectedPosition();
        outState.putSerializable("folder_project_selected_position", folderProjectSelectedItemPosition_);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers again after onStop unregistered, so bus events reach the fragment whenever it
        // is started.
        BTApplication.bus.register(this);
        // A one-time refresh after returning from a document: update info, metrics, and a flag
        // that lets the next list update run.
        if (shouldRefreshOnStart_) {
            VersionCheckerUtils.getMobileAppUpdateInfo(getActivity(), cancelContext_, false);
            updateUserMetrics();
            shouldRefreshOnStart_ = false;
            shouldUpdateDocumentList_ = true;
            // The extra is removed from the stored activity intent so it is not read again.
            intent.removeExtra("should_refresh_on_start");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // While an assignment submission view is open, onResume leaves everything as it is.
        if(BTAssignmentSubmissionFragment.Companion.isAssignmentSubmissionViewOpen()){
            return;
        }

        // On the assignment tab only the assignment table reloads; the document list setup below
        // is skipped.
        if(BTEduUtils.isAssignmentTab_){
            classListFragment_.loadAssignmentTable();
            return;
        }


        // The filter and sort buttons of the search bar become visible on every other resume.
        actionBarBinding_.filterButton.setVisibility(View.VISIBLE);
        actionBarBinding_.sortButton.setVisibility(View.VISIBLE);

        // Without an active upload, a leftover download progress dialog is dismissed.
        if (!BTImportServiceVariables.getInstance().hasActiveUploadingTask()) {
            Fragment lastFrag = getFragmentManager().findFragmentByTag("download_progress_dialog");
            if (lastFrag != null) {
                DownloadProgressDialog downloadDialog = (DownloadProgressDialog) lastFrag;
                downloadDialog.dismiss();
            }
        }

        // A pending reconnect shows the snackbar; no network marks the error and starts a
        // reconnect; otherwise the snackbar hides and the user info and list reload with the
        // current search text.
        if (tryingToReconnect_) {
            BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
        } else if (!NetworkUtils.hasNetworkConnection(getActivity())) {
            hasNetworkError_ = true;
            tryingToReconnect_ = true;
            BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
        }else{
            BTReconnectionSnackbar.hideReconnectionSnackbar(this);
            updateDocumentListAndRefreshUser(actionBarBinding_.searchEditText.getText().toString());
        }

        // A locale change is only marked as processed here.
        if(BTApplication.hasLocaleChanged()) {
            BTApplication.localeChangeProcessed();

        }
        // Share link and release package extras are handled and removed on every resume, so each
        // runs once.
        handleDocumentShareLinks(intent);
        handleOpenReleasePackageLinks(intent);

        // Show the invite dialog when returning with permission.
        if (returningWithPermission_) {
            showDialog(new InviteFriendDialogFragment());

            returningWithPermission_ = false;
        }

        // While this is true, list loads reselect currentSelectedPosition_ and the view-switch
        // listeners keep the selection. showInfoPanel, hideSearchBar and each container reply
        // clear it.
        isResumeInProcess_ = true;



        // The adapter, layout manager, divider and scroll listeners are rebuilt over the shared
        // list on every resume.
        setupDocumentList();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Bus events stop reaching the fragment while it is stopped.
        BTApplication.bus.unregister(this);
        // Support links are written to preferences each time the fragment stops.
        JsonUtils.writeToPreference("support_links", supportLinks_);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding_ is null after the view is destroyed; setNavigationEnabled, the progress methods
        // and hideOverlayAndUnlockDrawers check for that before touching views.
        binding_ = null;
    }


    private void setupListeners() {
        // The overlay behind the FAB menu shows the reconnect snackbar when offline and otherwise
        // collapses the menu when the finger lifts. It returns false so the touch is not consumed.
        binding_.overlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (!checkNetwork()) {
                    BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, BTDocumentListFragment.this);
                } else {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        if (isFabMenuExpanded) {
                            hideFABMenu();
                        }
                    }
                }
                return false;
            }
        });

        // The cursor appears when the box is touched; a submitted search hides it again.
        actionBarBinding_.searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                actionBarBinding_.searchEditText.setCursorVisible(true);
                return false;
            }
        });

        // The overlay button closes the drawer only while the panel is not expanded, and it always
        // consumes the touch.
        binding_.infoPanelOverlayButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(!BTDocumentInfoPanelFragment.isInfoPanelExpanded) {
                    closeDrawer();
                }
                return true;
            }
        });


        // Inside the trash the FAB empties the trash. Elsewhere an app update comes first, then a
        // network check, and then the menu toggles open or closed.
        binding_.createFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside the trash the button offers to empty it
                if (BTNavigationStack.getInstance().getNavigationStack().size() > 0
                        && BTNavigationStack.getInstance().getNavigationStack().elementAt(0).getSubType() == 4) {
                    // The trash is detected by sub type 4 on the bottom element of the navigation
                    // stack.
                    EmptyTrashDialogFragment dialogFragment = new EmptyTrashDialogFragment();
                    showDialog(dialogFragment, EmptyTrashDialogFragment.TAG);
                } else {
                    if (VersionCheckerUtils.isUpdateRequired()) {
                        VersionCheckerUtils.showUpdateAppDialog(getActivity());
                    } else if (!checkNetwork()) {
                        BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout,
                                BTDocumentListFragment.this);
                    } else {
                        if (!isFabMenuExpanded) {
                            showFABMenu();
                            // executeFabClickOp runs after the menu opens, so the options appear
                            // first and are then enabled or greyed out.
                            executeFabClickOp();
                        } else {
                            hideFABMenu();
                        }
                    }
                }
            }
        });

        actionBarBinding_.searchClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionBarBinding_.searchEditText.setText("");
                AndroidUtils.showKeyboard(actionBarBinding_.searchEditText);
            }
        });

        actionBarBinding_.filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A single dialog instance is kept, so reopening it shows the previous filters.
                if(filterDialogFragment == null) {
                    filterDialogFragment = new BTASMainDialogFragment();
                }
                // The dialog is shown on a back stack transaction, so back dismisses it.
                FragmentTransaction transaction = getFragmentManager().beginTransaction()
                        .addToBackStack(null);

                filterDialogFragment.setCancelable(false);
                // The dialog is shown only when it is not already added or not visible; the
                // keyboard is hidden first.
                if(!filterDialogFragment.isAdded() || !filterDialogFragment.isVisible()) {
                    AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
                    filterDialogFragment.show(transaction, BTASMainDialogFragment.TAG);
                }
            }
        });

        actionBarBinding_.sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each sort dialog starts from the current sortWrapper_.
                SortDialogFragment sortDialogFragment = SortDialogFragment.newInstance(sortWrapper_);
                showDialog(sortDialogFragment);
            }
        });

        binding_.incCreateFabOptions.createFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When document creation is not allowed only a toast appears. Otherwise the option
                // acts only while isFabSubButtonsEnabled_ is true, and the menu collapses in
                // either case.
                if (BTUtils.isAllowedDocumentCreation() == true) {
                if (isFabSubButtonsEnabled_)
                    onCreateFolderClicked();
                hideFABMenu();
                } else {
                    BTToastMaster.addToast(getString(R.string.documen_creation_error), BTToastMaster.ToastType.INFO);
                }
            }
        });

        binding_.incCreateFabOptions.createDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gating as the folder option: creation allowed, options enabled, then the
                // menu collapses.
                if(BTUtils.isAllowedDocumentCreation()==true) {
                    if (isFabSubButtonsEnabled_)
                        onCreateDocumentClicked();
                    hideFABMenu();
                }else {
                    BTToastMaster.addToast(getString(R.string.documen_creation_error), BTToastMaster.ToastType.INFO);
                }
            }
        });

        binding_.incCreateFabOptions.createPublication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Publications follow the same gating as folders and documents.
                if(BTUtils.isAllowedDocumentCreation()==true) {
                    if (isFabSubButtonsEnabled_)
                        onCreatePublicationClicked();
                    hideFABMenu();
                }else {
                    BTToastMaster.addToast(getString(R.string.documen_creation_error), BTToastMaster.ToastType.INFO);
                }
            }
        });

        binding_.incCreateFabOptions.importFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Import follows the same gating; the option may also be hidden by disableButtons
                // or enableButtons.
                if(BTUtils.isAllowedDocumentCreation()==true) {
                    if (isFabSubButtonsEnabled_)
                        onImportFabClicked();
                    hideFABMenu  ();
                }else {
                    BTToastMaster.addToast(getString(R.string.documen_creation_error), BTToastMaster.ToastType.INFO);
                }
            }
        });

        actionBarBinding_.closePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close panel button asks the activity to toggle its left panel.
                BTBaseLeftsideNavigationActivity activity = ((BTBaseLeftsideNavigationActivity) getActivity());
                activity.setUpActionOnHumbergur();
            }
        });
        
        // List tab of the product structure view. It shows the product structure container with
        // the folder grid and filter options, highlights the list pill, loads items, clears search
        // and selection, and hides the search and sort menu items; optionMenu_ is used without a
        // null check here.
        View.OnClickListener listViewBackgroundChangeListener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                isProductStructureViewOpen_ = true;
                // The structure flag must be set before loadProductStructureItems, which reads it
                // into the request and checks it again on the reply.
                productStructureViewFragment_.setIsStructureViewSelected(false);
                binding_.documentListContainer.setVisibility(View.GONE);
                binding_.productStructureContainer.setVisibility(View.VISIBLE);
                binding_.folderView.setVisibility(View.VISIBLE);
                binding_.filterOptionContainer.setVisibility(View.VISIBLE);
                binding_.folderCollapsibleTitle.setVisibility(View.VISIBLE);

                binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));
                binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));

                binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_grey_background));
                binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_white_background));

                loadProductStructureItems();

                if (actionBarBinding_.searchEditText.getText().length() > 0) {
                    actionBarBinding_.searchEditText.setText("");
                }

                // The selection is kept while a resume is in progress, so a restored selection
                // survives.
                if (getDocumentNewInfoPanel() != null && !isResumeInProcess_) {
                    newDocumentAdapter_.setSelectedRowPosition(-1);
                    folderProjectsAdapter_.setSelectedPosition(-1);
                    getDocumentNewInfoPanel().resetToZeroState();
                }

                AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText );
                folderProjectCollapsed_ = false;
                binding_.collapsibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_grey));
                // An open search is canceled. When the FAB menu is expanded, onBackPressed handles
                // the tap; otherwise the search bar hides and, since wasSearchCanceled_ is set,
                // the list reloads for the current folder.
                if(isSearchEnabled()){
                    searchQuery = null;
                    BTDocumentListFragment.wasSearchCanceled_ = true;
                    if(isFabMenuExpanded){
                        onBackPressed();
                    }else{
                        hideSearchBar();
                    }
                }
                optionMenu_.findItem(R.id.action_search).setVisible(false);
                optionMenu_.findItem(R.id.action_sort).setVisible(false);
            }

        };

        // Structure tab of the product structure view. It works like the list tab but selects the
        // structure view and hides the filter options.
        View.OnClickListener structureViewBackgroundChangeListener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                isProductStructureViewOpen_ = true;
                productStructureViewFragment_.setIsStructureViewSelected(true);
                binding_.documentListContainer.setVisibility(View.GONE);
                binding_.productStructureContainer.setVisibility(View.VISIBLE);
                binding_.folderView.setVisibility(View.VISIBLE);
                binding_.filterOptionContainer.setVisibility(View.GONE);

                binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));

                binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_white_background));
                binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_white_background));

                loadProductStructureItems();

                if (actionBarBinding_.searchEditText.getText().length() > 0) {
                    actionBarBinding_.searchEditText.setText("");
                }

                if (getDocumentNewInfoPanel() != null && !isResumeInProcess_) {
                    newDocumentAdapter_.setSelectedRowPosition(-1);
                    folderProjectsAdapter_.setSelectedPosition(-1);
                    getDocumentNewInfoPanel().resetToZeroState();
                }

                AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText );
                folderProjectCollapsed_ = false;
                binding_.collapsibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_grey));
                if(isSearchEnabled()){
                    searchQuery = null;
                    BTDocumentListFragment.wasSearchCanceled_ = true;
                    if(isFabMenuExpanded){
                        onBackPressed();
                    }else{
                        hideSearchBar();
                    }
                }
                optionMenu_.findItem(R.id.action_search).setVisible(false);
                optionMenu_.findItem(R.id.action_sort).setVisible(false);
            }

        };

        // Document pill: returns to the plain document list, hides the product structure parts and
        // shows search and sort again.
        View.OnClickListener docViewBackgoundChangeListener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                isProductStructureViewOpen_ = false;
                binding_.documentListContainer.setVisibility(View.VISIBLE);
                binding_.productStructureContainer.setVisibility(View.GONE);
                binding_.folderView.setVisibility(View.GONE);
                binding_.filterOptionContainer.setVisibility(View.GONE);
                binding_.folderCollapsibleTitle.setVisibility(View.GONE);

                binding_.structureViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.listViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_grey_background));
                binding_.documentViewText.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_btn));

                binding_.listView.setBackground(getResources().getDrawable(R.drawable.right_rounded_white_background));
                binding_.documentView.setBackground(getResources().getDrawable(R.drawable.left_rounded_grey_background));

                if (actionBarBinding_.searchEditText.getText().length() > 0) {
                    actionBarBinding_.searchEditText.setText("");
                }

                // The folder grid is marked expanded for the next time the product structure view
                // opens.
                folderProjectCollapsed_ = false;
                if (getDocumentNewInfoPanel() != null && !isResumeInProcess_) {
                    newDocumentAdapter_.setSelectedRowPosition(-1);
                    folderProjectsAdapter_.setSelectedPosition(-1);
                    getDocumentNewInfoPanel().resetToZeroState();
                }
                // The structure flag is cleared so the next product structure load starts in list
                // mode.
                productStructureViewFragment_.setIsStructureViewSelected(false);
                AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText );

                optionMenu_.findItem(R.id.action_search).setVisible(true);
                optionMenu_.findItem(R.id.action_sort).setVisible(true);
            }
        };

        // The pill and its label share a listener so either can be tapped; the structure view is
        // reached only through its label.
        binding_.documentView.setOnClickListener(docViewBackgoundChangeListener);
        binding_.documentViewText.setOnClickListener(docViewBackgoundChangeListener);
        binding_.listView.setOnClickListener(listViewBackgroundChangeListener);
        binding_.listViewText.setOnClickListener(listViewBackgroundChangeListener);
        binding_.structureViewText.setOnClickListener(structureViewBackgroundChangeListener);

        // Toggles the folder grid and tells the product structure fragment, so its layout follows
        // the grid's visibility.
        binding_.folderCollapsibleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(folderProjectCollapsed_){
                    folderProjectCollapsed_ = false;
                    productStructureViewFragment_.setFolderViewCollapse(false);
                    binding_.folderView.setVisibility(View.VISIBLE);
                    binding_.collapsibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_grey));
                }else{
                    folderProjectCollapsed_ = true;
                    productStructureViewFragment_.setFolderViewCollapse(true);
                    binding_.folderView.setVisibility(View.GONE);
                    binding_.collapsibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_grey_arrow));
                }
            }
        });

    }

    /**
     * Handles a new intent delivered to the hosting activity.
     *
     * @param intent the new intent, possibly carrying share link or release package extras
     */
    public void onNewIntentFromActivity(Intent intent) {
        // Caches are rebuilt and metrics reloaded when they were never loaded or creation is not
        // allowed.
        if (!BTUtils.areCachesInitialized() || !BTUtils.isAllowedDocumentCreation()) {
            // If the caches were not initialized or document creation
            // is not allowed then we need to refresh the caches
            BTUtils.initializeCaches();
            updateUserMetrics();
        }

        // The refresh flag comes from the new intent, and onStart acts on it.
        shouldRefreshOnStart_ = intent.getBooleanExtra("should_refresh_on_start", false);
        // The adapter is created here if the list was never set up, so notifyDataSetChanged has a
        // target.
        if (newDocumentAdapter_ == null) {
            setupDocumentList();
        }
        newDocumentAdapter_.notifyDataSetChanged();
        tryingToReconnect_ = intent.getBooleanExtra("try_to_reconnect", false);

        // The notification cache is cleared when the intent asks for it.
        if (intent.getBooleanExtra("clear_notification_array", false)) {
            LocalNotificationHandler.clearNotificationCache();
        }
        // The new intent's share link and release package extras are handled right away; onResume
        // later reads the stored activity intent.
        handleDocumentShareLinks(intent);

        handleOpenReleasePackageLinks(intent);
    }

    @Subscribe
    public void getNextProductStructureNodesPage(BTLoadNextPageOfProductStructureView loadNextPageOfProductStructureView){
        // An empty or null next page URL means there are no more pages.
        if (TextUtils.isEmpty(nextProductStructureNodesPageQuery_)) {
            return;
        }
        if (!BTNavigationStack.getInstance().isStackEmpty()) {
            showProgressBar();
            Stack<BTBaseResourceInfo> stack = BTNavigationStack.getInstance().getNavigationStack();
            // Requests always name the bottom element as the root. With more than one element the
            // top becomes the parent, sent as a folder when its resource type is folder and as a
            // project otherwise.
            String rootElementId = stack.get(0).getId();
            String parentElementId = "";
            String parentElementType = "";
            if (BTNavigationStack.getInstance().getNavigationStack().size() > 1) {
                BTBaseResourceInfo tree = BTNavigationStack.getInstance().peekIntoStack();
                parentElementId = tree.getId();
                parentElementType = tree.getResourceType().equals("folder") ? "folder" : "project";
            }
            // The element types come from the selections of the first model, the Types filter.
            List<String> elementTypes = BTUtils.getElementTypes(productStructureFilterModelList_.get(0).getSelectedType());
            // The tab in effect is captured now for the request body.
            final boolean isStructureViewFlag = productStructureViewFragment_.isStructureViewSelected();
            BTCancelableCallback<BTProductStructureListResponse> productStructureResponseCallback = new BTCancelableCallback<BTProductStructureListResponse>(cancelContext_) {
                @Override
                protected void onSuccess(BTProductStructureListResponse result, Response response) {
                    // The page is appended both to the shared list and to the view, and the next
                    // page URL is kept.
                    nextProductStructureNodesPageQuery_ = result.getNext();
                    BTApplication.productStructureResponses.addAll(result.getItems());
                    if (productStructureViewFragment_ != null) {
                        productStructureViewFragment_.loadNextPage(result.getItems());
                    }
                    hideProgressBar();
                }

                @Override
                protected void onFailure(RetrofitError e) {
                    nextProductStructureNodesPageQuery_ = null;
                    hideProgressBar();
                }
            };
            // The offset is parsed from the next page URL. For a URL ending in ?offset=200 the
            // request asks for 200 items starting at 200; a URL without an offset starts at 0, and
            // a non-numeric offset throws NumberFormatException.
            String offsetValue = Uri.parse(nextProductStructureNodesPageQuery_).getQueryParameter("offset");
            int offset =  offsetValue != null ? Integer.parseInt(offsetValue) : 0;
            BTProductStructureItemsRequest productStructureItemsRequest = new BTProductStructureItemsRequest(rootElementId, elementTypes, 200, parentElementId, parentElementType, getMetadataFilters(), offset, "57f3fb8efa3416c06701d60d", "asc", isStructureViewFlag);
            BTApiManager.getService().getNextProductStructureItemsPage(nextProductStructureNodesPageQuery_,productStructureItemsRequest).enqueue(productStructureResponseCallback);
        }
    }

    private void loadProductStructureItems() {
        // The first page is loaded with the default order. The reply is used only while the tab in
        // effect still matches the one captured for the request, so a reply for a tab the user
        // left is dropped, and in that case this callback does not hide the progress bar.
        if (!BTNavigationStack.getInstance().isStackEmpty()) {
            showProgressBar();
            String rootElementId;
            String parentElementId = "";
            String parentElementType = "";

            rootElementId = BTNavigationStack.getInstance().getNavigationStack().get(0).getId();
            if (BTNavigationStack.getInstance().getNavigationStack().size() > 1) {
                BTBaseResourceInfo tree = BTNavigationStack.getInstance().peekIntoStack();
                parentElementId = tree.getId();
                parentElementType = tree.getResourceType().equals("folder") ? "folder" : "project";
            }
            List<String> elementTypes = BTUtils.getElementTypes(productStructureFilterModelList_.get(0).getSelectedType());
            final boolean isStructureViewFlag = productStructureViewFragment_.isStructureViewSelected();
            BTProductStructureItemsRequest productStructureItemsRequest = new BTProductStructureItemsRequest(rootElementId, elementTypes, 200, parentElementId, parentElementType, getMetadataFilters(), "57f3fb8efa3416c06701d60d", "asc", isStructureViewFlag);
            BTApiManager.getService().getProductStructureItems(productStructureItemsRequest).enqueue(new BTCancelableCallback<BTProductStructureListResponse>(cancelContext_) {
                @Override
                protected void onSuccess(BTProductStructureListResponse result, Response response) {
                    if ((isStructureViewFlag && productStructureViewFragment_.isStructureViewSelected()) ||
                            (!isStructureViewFlag && !productStructureViewFragment_.isStructureViewSelected())) {
                        nextProductStructureNodesPageQuery_ = result.getNext();
                        // The shared list is cleared before the new items are added, so the view
                        // shows only this result.
                        BTApplication.productStructureResponses.clear();
                        BTApplication.productStructureResponses.addAll(result.getItems());
                        if (productStructureViewFragment_ != null) {
                            productStructureViewFragment_.setProductStructureItems();
                        }
                        hideProgressBar();
                    }
                }

                @Override
                protected void onFailure(RetrofitError e) {
                    nextProductStructureNodesPageQuery_ = null;
                    hideProgressBar();
                }
            });
            // The folder grid refreshes right away from the current global tree list, without
            // waiting for the reply.
            updateFolderProjectGridView();
        }
    }
    /**
     * Forwards the sort model carried by the event to updateProductStructureViewItems.
     */
    @Subscribe public void updateProductStructureItemsbySortOrder(BTUpdateProductStructureItemsBySortOrderEvent btUpdateProductStructureItemsBySortOrderEvent){
        updateProductStructureViewItems(btUpdateProductStructureItemsBySortOrderEvent.getProductStructureSortModel());
    }

    @Override
    public void collapseInfoPanel() {
        if(getDocumentNewInfoPanel() != null) {
            getDocumentNewInfoPanel().closeInfoPanel();
        }
    }

    @Override
    public void updateProductStructureViewItems(BTProductStructureSortModel btProductStructureSortModel) {
        // Navigation stays blocked until the reply; the sort model is kept so later filter
        // requests reuse it.
        setNavigationEnabled(false);
        sortModel_ = btProductStructureSortModel;
        if(!BTNavigationStack.getInstance().isStackEmpty()){
            showProgressBar();
            Stack<BTBaseResourceInfo> stack = BTNavigationStack.getInstance().getNavigationStack();
            String rootElementId = stack.get(0).getId();
            String parentElementId = "";
            String parentElementType = "";
            if (BTNavigationStack.getInstance().getNavigationStack().size() > 1) {
                BTBaseResourceInfo tree = BTNavigationStack.getInstance().peekIntoStack();
                parentElementId = tree.getId();
                parentElementType = tree.getResourceType().equals("folder") ?
                        "folder" : "project";
            }
            // Empty or missing sort values fall back to the defaults: a model with an empty sort
            // requests the default id in asc order, as the first load does.
            String orderby = sortModel_ != null && sortModel_.getSort() != null && !sortModel_.getSort().isEmpty()
                    ? sortModel_.getSort() : "57f3fb8efa3416c06701d60d";
            String orderType = sortModel_ != null && sortModel_.getOrderType() != null && !sortModel_.getOrderType().isEmpty()
                    ? sortModel_.getOrderType() : "asc";
            List<String> elementTypes = BTUtils.getElementTypes(productStructureFilterModelList_.get(0).getSelectedType());
            final boolean isStructureViewFlag = productStructureViewFragment_.isStructureViewSelected();
            BTProductStructureItemsRequest productStructureItemsRequest = new BTProductStructureItemsRequest(rootElementId, elementTypes, 200, parentElementId, parentElementType, getMetadataFilters(), orderby, orderType, isStructureViewFlag);
            BTApiManager.getService().getProductStructureItems(productStructureItemsRequest).enqueue(
                    new BTCancelableCallback<BTProductStructureListResponse>(cancelContext_) {
                        @Override
                        protected void onSuccess(BTProductStructureListResponse result, Response response) {
                            nextProductStructureNodesPageQuery_ = result.getNext();
                            BTApplication.productStructureResponses.clear();
                            BTApplication.productStructureResponses.addAll(result.getItems());
                            // peek with collect runs the lambda on every item, giving each one a
                            // new random UUID. The collected list is discarded, so the effect is
                            // only those in-place setUniqueId calls.
                            BTApplication.productStructureResponses.stream()
                                    .peek(item -> item.setUniqueId(UUID.randomUUID()))
                                    .collect(Collectors.toList());
                            if(productStructureViewFragment_ != null){
                                productStructureViewFragment_.updateProductStructureItems();
                                // The info panel is reset once the reordered items are shown.
                                closeInfoPanelDrawer();
                            }
                            setNavigationEnabled(true);
                            hideProgressBar();
                        }
                        @Override
                        protected void onFailure(RetrofitError e) {
                            setNavigationEnabled(true);
                            hideProgressBar();
                        }
                    });
        }
    }

    @Subscribe
    public void updateProductStructureTable(BTUpdateProductStructureTableEvent btUpdateProductStructureTableEvent){
        // The event's filter list replaces the stored models and is passed on to the filter
        // fragment.
        productStructureFilterModelList_ = btUpdateProductStructureTableEvent.getProductStructureFilterModelList();
        // Check if the bottom slider is opened when the filter option is modified.
        if (productStructurefilterOptionFragment_ != null) {
            // To get the modified product structure filter model and to update the same in ProductStructure Filter option fragment.
            productStructurefilterOptionFragment_.updateProductStructureFilterModelList(productStructureFilterModelList_);
        }
        // Unlike the other loads, this request uses the metadata filters carried by the event and
        // keeps the stored sort model.
        if(!BTNavigationStack.getInstance().isStackEmpty()){
            showProgressBar();
            Stack<BTBaseResourceInfo> stack = BTNavigationStack.getInstance().getNavigationStack();
            String rootElementId = stack.get(0).getId();
            String parentElementId = "";
            String parentElementType = "";
            if(BTNavigationStack.getInstance().getNavigationStack().size()>1){
                BTBaseResourceInfo tree = BTNavigationStack.getInstance().peekIntoStack();
                parentElementId = tree.getId();
                parentElementType = tree.getResourceType().equals("folder") ?
                        "folder" : "project";
            }

            List<String> elementTypes = BTUtils.getElementTypes(productStructureFilterModelList_.get(0).getSelectedType());
            String orderby = sortModel_ != null && sortModel_.getSort() != null && !sortModel_.getSort().isEmpty() ?
                    sortModel_.getSort() : "57f3fb8efa3416c06701d60d";
            String orderType = sortModel_ != null && sortModel_.getOrderType() != null && !sortModel_.getOrderType().isEmpty() ?
                    sortModel_.getOrderType() : "asc";
            final boolean isStructureViewFlag = productStructureViewFragment_.isStructureViewSelected();
            BTProductStructureItemsRequest productStructureItemsRequest = new BTProductStructureItemsRequest(rootElementId, elementTypes, 200, parentElementId, parentElementType, btUpdateProductStructureTableEvent.getMetadataFilters(), orderby, orderType, isStructureViewFlag);
            BTApiManager.getService().getProductStructureItems(productStructureItemsRequest).enqueue(
                    new BTCancelableCallback<BTProductStructureListResponse>(cancelContext_) {
                        @Override
                        protected void onSuccess(BTProductStructureListResponse result, Response response) {
                            nextProductStructureNodesPageQuery_ = result.getNext();
                            BTApplication.productStructureResponses.clear();
                            BTApplication.productStructureResponses.addAll(result.getItems());
                            BTApplication.productStructureResponses.stream()
                                    .peek(item -> item.setUniqueId(UUID.randomUUID()))
                                    .collect(Collectors.toList());
                            if(productStructureViewFragment_ != null){
                                productStructureViewFragment_.updateProductStructureItems();
                                closeInfoPanelDrawer();
                            }
                            hideProgressBar();
                        }
                        @Override
                        protected void onFailure(RetrofitError e) {
                            hideProgressBar();
                        }
                    });
        }
    }

    private List<BTPSMetadataFiltersInfo> getMetadataFilters(){
        // Builds one filter for each non-Types model with at least one selected value, pairing its
        // property id with those values. Models with a null or empty selection are skipped, so
        // with nothing chosen the list is empty.
        List<BTPSMetadataFiltersInfo> btpsMetadataFiltersInfoList = new ArrayList<BTPSMetadataFiltersInfo>();
        for(BTProductStructureFilterModel btProductStructureFilterModel : productStructureFilterModelList_){
            if(btProductStructureFilterModel.getFilterType().equals("Types")){
                continue;
            }
            if(btProductStructureFilterModel.getSelectedType()!=null && btProductStructureFilterModel.getSelectedType().size() > 0){
                BTPSMetadataFiltersInfo btpsMetadataFiltersInfo = new BTPSMetadataFiltersInfo(btProductStructureFilterModel.getPropertyId(), btProductStructureFilterModel.getSelectedType());
                btpsMetadataFiltersInfoList.add(btpsMetadataFiltersInfo);
            }
        }
        return btpsMetadataFiltersInfoList;
    }

    private void updateUserMetrics() {
        // The billing header refreshes first, then UpdateShare tells bus subscribers to refresh
        // their share data.
        setUpBillingsLimitsHeader();
        BTApplication.bus.post(new UpdateShare());
    }

    /**
     * Opens the container or label referenced by share link extras of the intent
     * and removes those extras afterwards.
     *
     * @param intent
     */
    private void handleDocumentShareLinks(Intent intent) {
        // A container id with a node type takes precedence over a label id; missing sort values
        // fall back to the default sort.
        String nodeType = intent.getStringExtra("extra_gloabl_treenode_type");
        String containerId = intent.getStringExtra("extra_gloabl_treenode_id");
        String labelId = intent.getStringExtra("extra_label_id");
        if(!TextUtils.isEmpty(containerId) && !TextUtils.isEmpty(nodeType)) {
            String sortColumn = intent.getStringExtra("extra_gloabl_treenode_column");
            String sortOrder = intent.getStringExtra("extra_gloabl_treenode_order");
            openResource(containerId, nodeType,
                    sortColumn == null ? SortWrapper.DEFAULT_SORT.getColumn() : sortColumn,
                    sortOrder == null ? SortWrapper.DEFAULT_SORT.getOrder() : sortOrder);
            // The extras are removed after the request starts, so the next onResume does not open
            // the container again.
            intent.removeExtra("extra_gloabl_treenode_type");
            intent.removeExtra("extra_gloabl_treenode_id");
            intent.removeExtra("extra_gloabl_treenode_column");
            intent.removeExtra("extra_gloabl_treenode_order");
        } else if(!TextUtils.isEmpty(labelId)) {
            openResource(labelId, "label",
                    SortWrapper.DEFAULT_SORT.getColumn(),
                    SortWrapper.DEFAULT_SORT.getOrder());
            intent.removeExtra("extra_label_id");
        }
    }

    /**
     * Navigate to a label.  Syncs the label container tree, shows its contents
     * and closes the drawer.
     *
     * @param labelId
     */
    public void openLabel(String labelId) {
        // Sync the label general container tree and then show the label contents.
        openResource(labelId, "label",
                SortWrapper.DEFAULT_SORT.getColumn(),
                SortWrapper.DEFAULT_SORT.getOrder());
        // The drawer closes after the label request starts.
        closeDrawer();
    }

    private void openResource(String containerId, String nodeType, String sortColumn, String sortOrder) {
        // On success the stack becomes the response's path to root, the left menu is asked to
        // select the bottom element, and the top container is loaded. Navigation is disabled and
        // progress shown after the request is enqueued, until either callback finishes.
        BTApiManager.getService().getChildrenOfContainer(containerId, nodeType, true,
                sortColumn, sortOrder).enqueue(new BTCallback<BTGlobalTreeListResponse>() {
            @Override
            public void onSuccess(BTGlobalTreeListResponse response, Response response2) {
                BTNavigationStack.getInstance().setPathToRoot(response.getPathToRoot());
                BTApplication.bus.post(new BTSetSelectionForSelectedItemEvent(BTNavigationStack.getInstance().getNavigationStack().get(0).getId()));

                showCurrentFolder();
                setNavigationEnabled(true);
                finishProgress();
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                ErrorResponseHandler.showErrorToast(R.string.share_error_sync_container, retrofitError);
                setNavigationEnabled(true);
                finishProgress();
            }
        });
        setNavigationEnabled(false);
        setInProgress();
    }

    private void handleOpenReleasePackageLinks(Intent intent) {
        // Only a non-empty release package id starts a load.
        String releasePkgId = intent.getStringExtra("extra_release_package_id");
        if (!TextUtils.isEmpty(releasePkgId)) {
            setNavigationEnabled(false);
            setInProgress();
            BTApiManager.getService().getReleasePackage(releasePkgId, false).enqueue(new BTCallback<BTReleasePackageInfo>() {
                @Override
                public void onSuccess(BTReleasePackageInfo btReleasePackageInfo, Response response) {
                    // The package computes its update values before the dialog is created from it.
                    btReleasePackageInfo.setUpdateValues();
                    setNavigationEnabled(true);
                    finishProgress();
                    // Initialize and append release package details dialogFragment.
                    BTReleasePackageDialogFragment newFragment = BTReleasePackageDialogFragment.newInstance(btReleasePackageInfo);
                    if (newFragment != null && getFragmentManager() != null) {
                        // The dialog is added with commitAllowingStateLoss, and only when both the
                        // dialog and the fragment manager exist.
                        getFragmentManager().beginTransaction().add(newFragment, BTReleasePackageDialogFragment.TAG).commitAllowingStateLoss();
                    }
                }

                @Override
                public void onFailure(RetrofitError retrofitError) {
                    setNavigationEnabled(true);
                    finishProgress();
                    Timber.e("Unable to fetch release package for : " + releasePkgId);
                    BTToastMaster.addToast(R.string.error_loading_release_package, BTToastMaster.ToastType.ERROR);
                }
            });
            // The extra is removed right after the request starts, so the package opens once.
            intent.removeExtra("extra_release_package_id");
        }
    }

    public Toolbar getDocListFragToolbar() {
        return actionBarBinding_.actionToolbar;
    }
    private void setCustomActionBar()
    {

        // The toolbar becomes the support action bar with no title and no drawer indicator; the
        // breadcrumb row replaces the title.
        actionBarBinding_.searchBar.setVisibility(View.GONE);
        actionBarBinding_.actionToolbar.setBackground(getResources().getDrawable(R.drawable.bottom_horizontal_line));
        actionBarBinding_.actionbar.setBackground(getResources().getDrawable(R.drawable.bottom_horizontal_line));
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)actionBarBinding_.actionToolbar.getLayoutParams();
        // The toolbar is shifted right by the hamburger margin.
        marginLayoutParams.setMargins((int)BTApplication.getContext().getResources().getDimension(R.dimen.humbergur_view_margin),0,0,0);
        actionBarBinding_.actionToolbar.setLayoutParams(marginLayoutParams);
        ((BTBaseLeftsideNavigationActivity)context_).setSupportActionBar(actionBarBinding_.actionToolbar);
        ActionBar actionBar = ((BTBaseLeftsideNavigationActivity) context_).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // drawerToggle_ must already exist, which setupDrawer ensures.
        drawerToggle_.setDrawerIndicatorEnabled(false);
        actionBarBinding_.actionToolbar.setNavigationIcon(null);

        // The custom breadcrumb view is set once per action bar; its RecyclerView scrolls
        // horizontally and uses the BTNavigationStack singleton as its adapter.
        if(actionBar.getCustomView() == null) {
            actionBar.setCustomView(R.layout.actionbar_customview);
            View actionView = actionBar.getCustomView();
            RecyclerView actionBarRecyclerView = (RecyclerView)actionView.findViewById(R.id.action_bar_recycler_view);
            actionBarRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            navigationStackAdapter_ = BTNavigationStack.getInstance();
            actionBarRecyclerView.setAdapter(navigationStackAdapter_);
            actionBarRecyclerView.addItemDecoration(new BTNavigationStack.ActionBarItemDecoration(getActivity(), R.drawable.ic_chevron_right_black, R.dimen.navigation_separator));
        }

        actionBar.setDisplayShowCustomEnabled(true);
    }

    private void setupActionBar()
    {
        ActionBar actionBar = (((BTBaseLeftsideNavigationActivity)context_)).getSupportActionBar();

        // Nothing happens while the fragment is not visible or the activity has no action bar.
        if(!this.isVisible() || actionBar == null)
        return;

        if(actionBar.getCustomView() == null) {
            actionBar.setCustomView(R.layout.actionbar_customview);
        }

        View actionBarView = actionBar.getCustomView();

        navigationStackAdapter_ = BTNavigationStack.getInstance();
        // The breadcrumbs are redrawn from the stack and scrolled to the last one; for example,
        // three crumbs scroll to position 2.
        navigationStackAdapter_.notifyDataSetChanged();

        RecyclerView actionBarRecyclerView = (RecyclerView)actionBarView.findViewById(R.id.action_bar_recycler_view);
        actionBarRecyclerView.scrollToPosition(navigationStackAdapter_.getItemCount() -1);
        if(!BTNavigationStack.getInstance().isStackEmpty()){
            // With a non-empty stack the toolbar's navigation click steps back, unless a running
            // request has disabled navigation.
            drawerToggle_.setToolbarNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isNavigationIconClickEnabled_)
                        return;
                    onBackPressed();
                }
            });
            if(isVisible()) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        } else if(isVisible()){
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        }


    @Override
    public void clearSearchForAdvancedSearch() {
        // Clears the static query and the box, and returns the toolbar, so the advanced search
        // starts from a plain state.
        searchQuery = null;
        actionBarBinding_.searchBar.setVisibility(View.GONE);
        actionBarBinding_.actionToolbar.setVisibility(View.VISIBLE);
        actionBarBinding_.searchEditText.setText("");
        AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
    }

    private void setupSearchView() {

        actionBarBinding_.searchBar.setNavigationIcon(R.drawable.ic_arrow_back_grey);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // searchQuery is cleared before the navigation check, so it is cleared even when
                // the tap is otherwise ignored while a request runs.
                searchQuery = null;
                if (!isNavigationIconClickEnabled_)
                    return;
                // wasSearchCanceled_ makes hideSearchBar clear the text and reload the current
                // folder.
                wasSearchCanceled_ = true;
                if(isFabMenuExpanded) {
                    onBackPressed();
                }
                else {
                    hideSearchBar();
                }
            }
        };
        actionBarBinding_.searchBar.setNavigationOnClickListener(back);
        // the word beside the navigation icon (a view with no id the toolbar makes) is a tap on it
        actionBarBinding_.searchBar.findViewById(R.id.search_bar_back_label).setOnClickListener(back);

        // add text change listener to detect changes in edit text
        actionBarBinding_.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box has text.
                actionBarBinding_.searchClearButton.setVisibility(actionBarBinding_.searchEditText.getText().toString().length() > 0 ?
                        View.VISIBLE : View.GONE);
            }
        });

        actionBarBinding_.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any action id inside the IME action mask, such as search or go, submits. A
                // hardware Enter key arrives with action id 0 and is left to the default handling.
                if ((actionId & EditorInfo.IME_MASK_ACTION) > 0 || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!isNavigationIconClickEnabled_)
                        return false;
                    // Always true here, so the plain search branch below updates the list.
                    shouldUpdateDocumentList_ = true;
                    actionBarBinding_.searchClearButton.setVisibility(actionBarBinding_.searchEditText.getText().toString().length() > 0 ?
                            View.VISIBLE : View.GONE);
                    AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
                    actionBarBinding_.searchEditText.setCursorVisible(false);
                    // A typed search discards any previous advanced search model, so paging uses
                    // the plain text.
                    advancedSearchQueryModel_ = null;

                    searchQuery = actionBarBinding_.searchEditText.getText().toString();

                    // Text with a colon that BTASDialogFragment recognizes as an advanced query
                    // goes through onAdvanceSearchHit and dismisses the dialog; anything else
                    // searches the list directly.
                    if (searchQuery.contains(":") && BTASDialogFragment.isQueryInstanceOfAdvancedSearch(actionBarBinding_.searchEditText.getText().toString()))
                    {
                        onAdvanceSearchHit(new BTAdvancedSearchSearchApplyEvent(BTASDialogFragment.HIT_TYPE_SEARCH_ACTION, true));
                    } else{

                        if (shouldUpdateDocumentList_) {
                            updateDocumentList(actionBarBinding_.searchEditText.getText().toString());
                        }
                    }

                    return true;
                }
                else {
                    return false;
                }
            }
        });
    }

    private void updateQueryDisplayMapBasedOnSearchText() {
        // Rebuilds BTASDialogFragment.linkedHashMapQueryDisplay from the search text: existing
        // values are blanked, the plain text is removed, and each key and value pair is parsed in
        // turn.
        String query = actionBarBinding_.searchEditText.getText().toString();

        if(searchQueryAfterAdvancedSearch.equals(query))
        {
            Timber.d("No need to update query - "+BTASDialogFragment.linkedHashMapQueryDisplay.toString());
        }
        else {
            //first removing the plain (non key:value) text from the search query
            String query_Clone = query.replaceFirst(Pattern.quote(BTASDialogFragment.getUpdatedQueryWithNonQueryText(query)),"");
            // Keys are recorded in the order they appear.
            List<String> listQuerySorted = new ArrayList<>();

            // Every key stays in the map, but its value becomes empty, so a key that the text no
            // longer names ends with an empty value.
            Iterator<Map.Entry<String, String>> it = BTASDialogFragment.linkedHashMapQueryDisplay.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> pair = it.next();
                BTASDialogFragment.linkedHashMapQueryDisplay.put(pair.getKey() , "");
            }

            int end;
            int start;

            // Each pass takes the key before the first colon and its value up to the last space
            // before the next colon, then removes that part. Example: "name:bolt type:Part" yields
            // name as bolt, leaves " type:Part", then yields type as Part, leaving "Part" with no
            // colon.
            while (query_Clone.contains(":")) {
                start = query_Clone.indexOf(":") + 1;
                int tempNextQueryKeyValue = query_Clone.indexOf(":", start);

                int indexOfSpaceBeforeNextQueryKeyValue = -1;
                if (tempNextQueryKeyValue != -1) {
                    indexOfSpaceBeforeNextQueryKeyValue = query_Clone.substring(0, tempNextQueryKeyValue).lastIndexOf(" ");
                }

                String key = query_Clone.substring(0, start - 1).trim();
                listQuerySorted.add(key);
                String value;

                if (indexOfSpaceBeforeNextQueryKeyValue != -1) {
                    end = indexOfSpaceBeforeNextQueryKeyValue;

                    // no space between this key and the next colon, so the value is left empty
                    if(indexOfSpaceBeforeNextQueryKeyValue < start)
                    {
                        end = query_Clone.indexOf(":");
                        value="";
                    }
                    else
                    {
                        //Else query has key value both
                        value = query_Clone.substring(start, end).trim();
                    }

                } else {
                    end = start;
                    value = query_Clone.substring(end).trim();
                }

                //now removing the handled part from the query
                query_Clone = query_Clone.replaceFirst(Pattern.quote(query_Clone.substring(0, end)), "");

                //now first we will check if key is present in map or not
                if (BTASDialogFragment.linkedHashMapQueryDisplay.containsKey(key))
                {
                    // A key already in the map just takes the new value.
                    BTASDialogFragment.linkedHashMapQueryDisplay.put(key, value);
                    continue;
                }



                // now if key is not present in the map we will check if key is valid in built-in list or not
                if (BTASDialogFragment.keyIsValidBuiltInProperty(key))
                {
                    // A key that is a valid built-in property is added under its own name.
                    BTASDialogFragment.linkedHashMapQueryDisplay.put(key, value);
                }
                else
                {
                    // Other keys are matched against custom property field names and stored under
                    // that property's id, so the map is keyed by ids for custom properties.
                    for(BTFilterProperty tempField : BTASDialogFragment.globalFilterPropertiesList)
                    {
                        if(key.equals(tempField.getField())) {
                            BTASDialogFragment.linkedHashMapQueryDisplay.put(tempField.getId(), value);
                        }
                    }
                }
            }

            Timber.d("After updating query - "+ BTASDialogFragment.linkedHashMapQueryDisplay.toString());
        }
    }

    private boolean isValidTypeValue(String value) {
        // Accepts the exact all value or any value containing one of the type names, so a list
        // such as "Part, Drawing" passes.
        return value.equals(BTASDialogFragment.VALID_TYPE_PROPERTY_ALL) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_DOCUMENT) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_PART) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_PUBLICATION) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_PART_STUDIO) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_ASSEMBLY) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_DRAWING) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_FOLDER) ||
                value.contains(BTASDialogFragment.VALID_TYPE_PROPERTY_PROJECT)
                ;
    }

    /**
     * Sets up the document list according to the adapter.
     */
    private void setupDocumentList() {
        // Uploading files are passed with the tree list, so they appear above it in the adapter.
        newDocumentAdapter_ = new NewDocumentAdapter(getActivity(), BTApplication.globalTreeResponses, this
                , BTApplication.uploadingFiles);
        binding_.documentListActivityRecyclerview.setAdapter(newDocumentAdapter_);
        layoutManager_ = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding_.documentListActivityRecyclerview.setLayoutManager(layoutManager_);
        // Old decorations are removed because this runs on every resume; the list keeps exactly
        // one divider.
        while (binding_.documentListActivityRecyclerview.getItemDecorationCount() > 0) {
            binding_.documentListActivityRecyclerview.removeItemDecorationAt(0);
        }
        binding_.documentListActivityRecyclerview.addItemDecoration(new DividerItemDecoration(getActivity()));
        binding_.refresh.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_purple, android.R.color.holo_green_dark, android.R.color.darker_gray);

        binding_.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            // The spinner from the pull gesture stops at once; setNavigationEnabled in the refresh
            // shows its own progress indicator.
            if(binding_.refresh.isRefreshing())
                binding_.refresh.setRefreshing(false);

                VersionCheckerUtils.getMobileAppUpdateInfo(getActivity(),  cancelContext_, false);
                // A pull refresh reloads update info, the user and list for the current search
                // text, and the organizations.
                updateDocumentListAndRefreshUser(actionBarBinding_.searchEditText.getText().toString());
                BTUtils.loadOrganizations();
            }
        });

        final RecyclerView.OnScrollListener scrollListenerFolders = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = layoutManager_.getChildCount();
                // The adapter position of the last visible row. For
                // example, first visible 20 with 8 children gives 27. With 32 items, 27 >= 32 - 5,
                // so the next page loads five rows early.
                int lastVisiblePosition = layoutManager_.findFirstVisibleItemPosition() + visibleItemCount - 1;
                // Counts rows from the adapter, which includes the uploading files.
                int itemCount = newDocumentAdapter_.getItemCount();

                // No page loads while one is in progress or after a network error. Search text
                // pages the search results; otherwise the tree list pages.
                if (!nextPageInProgress_ && !hasNetworkError_) {
                    // The itemCount check stops an empty list from asking for a next page.
                    if (lastVisiblePosition >= itemCount -5 && itemCount > 0){
                        if(actionBarBinding_.searchEditText.getText().length()>0){
                            getNextDocumentsPage();
                        } else {
                            getNextGlobalTreeNodesPage();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // If the user starts to scroll hide the keyboard
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
                }
            }
        };

        // Old scroll listeners are cleared first, so repeated setup keeps exactly one.
        binding_.documentListActivityRecyclerview.clearOnScrollListeners();
        binding_.documentListActivityRecyclerview.addOnScrollListener(scrollListenerFolders);

        // Attach listeners to folder view
        binding_.folderView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The grid pages when its last item is on screen. For example, 10 items with the
                // first at 6 and 4 visible gives 10 >= 10 and loads the next page;
                // getNextGlobalTreeNodesPage ignores repeats while navigation is disabled.
                if(totalItemCount == 0)
                    return;
                if (firstVisibleItem + visibleItemCount >= totalItemCount - 0) {
                    getNextGlobalTreeNodesPage();
                }
            }
        });
    }

    private void restoreSortOrder() {
        // The same preference keys are written by updateSortOrder; missing values fall back to the
        // default sort.
        SharedPreferences defaultPreference = PreferenceUtils.getDefaultPreference();
        String column = defaultPreference.getString("doclist_sort_column", SortWrapper.DEFAULT_SORT.getColumn());
        String order = defaultPreference.getString("doclist_sort_order", SortWrapper.DEFAULT_SORT.getOrder());
        sortWrapper_ = new SortWrapper(column, order);
    }

    /**
     * Sets up the document list side drawer.
     */
    private void setupDrawer() {

        // Setup the drawer toggle.
        drawerToggle_ = new ActionBarDrawerToggle(
                getActivity(),                  /* Host activity */
                binding_.documentDrawerLayout,        /* DrawerLayout object */
                actionBarBinding_.actionToolbar,
                R.string.drawer_open,           /* "open drawer" description */
                R.string.drawer_close           /* "close drawer" description */
        ) {

            // An opened end drawer is locked open and the FAB hides; closing it takes closeDrawer
            // or closeDrawers.
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                drawerToggle_.syncState();
                binding_.documentDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, Gravity.END);

                // hide fab when info panel opened
                hideCreateFabWithAnim();

                BTApplication.bus.post(new BTDrawerOpenEvent());
            }

            // After closing, the end drawer is locked closed so only openDrawer can show it, and
            // the FAB returns.
            @Override
            public void onDrawerClosed(View drawerView) {
                isInfoPanelOpened = false;
                // show fab when info panel closed
                showCreateFabWithAnim();

                super.onDrawerClosed(drawerView);
                binding_.documentDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);

                BTApplication.bus.post(new BTDrawerCloseEvent());
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        };

        // The toggle listens to the drawer layout, so open and close events reach the overrides
        // above.
        binding_.documentDrawerLayout.setDrawerShadow(R.drawable.right_drawer_shadow, Gravity.END);
        binding_.documentDrawerLayout.setDrawerListener(drawerToggle_);
    }

    private BTDocumentInfoPanelFragment initilizeNewInfoPanelFragment() {
        // The panel is always added again: an existing fragment found by tag is removed with
        // commitNow and the same instance is re-added with a back stack entry. commit runs later,
        // so the returned fragment may not be attached yet.
        BTDocumentInfoPanelFragment infoPanelFragment = (BTDocumentInfoPanelFragment) getChildFragmentManager().findFragmentByTag(BTDocumentInfoPanelFragment.TAG);

        if (infoPanelFragment == null) {
            infoPanelFragment = BTDocumentInfoPanelFragment.newInstance(false, infoPanelType_, false);
        }

        Fragment infoPaneLFragment = getChildFragmentManager().findFragmentByTag(BTDocumentInfoPanelFragment.TAG);

        if(infoPaneLFragment != null)
        {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.remove(infoPaneLFragment).commitNow();
        }

        // Tablets host the panel in info_panel_view; phones host it in the drawer's container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().add(context_.getResources().getBoolean(R.bool.isTablet) ? R.id.info_panel_view : R.id.document_info_panel_container, infoPanelFragment, BTDocumentInfoPanelFragment.TAG);
        transaction.addToBackStack(BTDocumentInfoPanelFragment.TAG);
        transaction.commit();

        return infoPanelFragment;
    }

    private void setupDocumentInfoPanel() {
        // On phones a closed drawer is locked, so swiping from the right does not open an empty
        // panel.
        boolean isTablet = context_.getResources().getBoolean(R.bool.isTablet);

        initilizeNewInfoPanelFragment();

        if (!isTablet) {
            if(!binding_.documentDrawerLayout.isDrawerOpen(Gravity.END)) {
                // Disable swipe from right for drawer
                binding_.documentDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The drawer toggle needs configuration changes to keep its state in step.
        drawerToggle_.onConfigurationChanged(newConfig);
    }


    @Override
    public boolean onBackPressed() {
       // Handles back in order: an open info drawer, the classes view, the FAB menu, the search
       // bar, a blocking upload, then search text and the stack. Every path returns false.
       if (binding_.documentDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding_.documentDrawerLayout.closeDrawers();
           // With the drawer open it also pops one entry from the parent fragment manager whenever
           // that manager holds any fragment.
           if (getFragmentManager().getFragments().size() > 0) {
               getFragmentManager().popBackStack();
           }

           return false;
        } else if (this.isClassesViewOpen_ && classListFragment_ != null) {
           // An open submission view closes and the assignment table reloads with its default
           // sort.
           if (BTAssignmentSubmissionFragment.Companion.isAssignmentSubmissionViewOpen()) {
               closeInfoPanelDrawer();
               BTAssignmentSubmissionFragment.Companion.setAssignmentSubmissionViewOpen(false);
               if (this.getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG) != null) {
                   this.getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG)).commitAllowingStateLoss();
               }
               classListFragment_.setAssignmentSortWrapper(BTAssignmentViewModel.Companion.getDefaultSortWrapper());
               classListFragment_.clearData();
               classListFragment_.loadAssignmentTable();
               return false;
           }

            // Leaving a class tab resets the class data and sort, then the stack pops down to its
            // bottom element. For example, a stack of three pops twice; this branch then continues
            // to the checks below.
            if (BTEduUtils.isMembersTab_ || BTEduUtils.isAssignmentTab_) {
                classListFragment_.clearData();
               classListFragment_.setClassesTableSortWrapper(BTClassesViewModel.Companion.getDefaultSortWrapper());
            }
            BTEduUtils.isMembersTab_ = false;
            BTEduUtils.isAssignmentTab_ = false;

            classListFragment_.setTabsVisibility();

            closeInfoPanelDrawer();
            showProgressBar();

            if (!BTNavigationStack.getInstance().isStackEmpty()) {
                while (BTNavigationStack.getInstance().getNavigationStack().size() > 1) {
                    BTNavigationStack.getInstance().popFromStack();
                }
            }
        }
        if (isFabMenuExpanded) {
            hideFABMenu();
            return false;
        }

        if (actionBarBinding_.searchBar.getVisibility() == View.VISIBLE) {
            BTDocumentListFragment.wasSearchCanceled_ = true;
            hideSearchBar();
            return false;
        }
        // With a blocking upload running, back sends the user to the home screen, unless the tweak
        // enables non-blocking download.
        if (BTImportServiceVariables.getInstance().hasActiveUploadingTask() && !TweakValues.enableNonBlockingDownload) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

            return false;
        }
        // Clearing the search text reloads the current folder.
        if(actionBarBinding_.searchEditText.getText().length()>0){
            actionBarBinding_.searchEditText.setText("");
            showSearchResultsFolder("", null,null);
        }
        // One level is popped unless the stack is at its root or the create dialog is open; the
        // current folder then reloads.
        if(!BTNavigationStack.getInstance().isStackEmpty()
                && getFragmentManager().findFragmentByTag("create_dialog_tag") == null) {
            if(BTNavigationStack.getInstance().getNavigationStack().size() > 1) {
                BTNavigationStack.getInstance().popFromStack();
            }
            // The next page token is cleared so a page of the old container is not appended.
            nextGlobalTreeNodesPageQuery_ = null;
            showSearchResultsFolder("", null,null);
        }


        return false;
    }

    private void showSearchBar() {
        BTBaseResourceInfo btBaseResourceInfo = BTNavigationStack.getInstance().peekIntoStack();


        // Recently opened lists hide the sort button in the search bar.
        if (btBaseResourceInfo != null && BTUtils.isRecentlyOpened(btBaseResourceInfo)){
            actionBarBinding_.sortButton.setVisibility(View.GONE);
        } else {
            actionBarBinding_.sortButton.setVisibility(View.VISIBLE);
        }
        actionBarBinding_.searchBar.setVisibility(View.VISIBLE);
        actionBarBinding_.actionToolbar.setVisibility(View.GONE);
        // Focus is requested to show the keyboard, then cleared; focusable in touch mode lets a
        // tap focus the box again.
        actionBarBinding_.searchEditText.requestFocus();
        AndroidUtils.showKeyboard(actionBarBinding_.searchEditText);
        actionBarBinding_.searchEditText.clearFocus();
        actionBarBinding_.searchEditText.setFocusableInTouchMode(true);
    }

    private void hideSearchBar() {
        actionBarBinding_.searchBar.setVisibility(View.GONE);
        actionBarBinding_.actionToolbar.setVisibility(View.VISIBLE);
        // Only a canceled search clears the text, ends the resume state and reloads the current
        // folder; the flag is reset either way.
        if(BTDocumentListFragment.wasSearchCanceled_){
            actionBarBinding_.searchEditText.setText("");
            isResumeInProcess_ = false;
            showSearchResultsFolder("", null,null);
        }
        BTDocumentListFragment.wasSearchCanceled_ = false;
        AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
    }



    public void onCreateDocumentClicked() {
        BTDocumentFilter documentFilter = getCurrentDocumentFilter();
        // A null filter falls back to the current filter singleton. The trash filter shows the
        // empty trash dialog; otherwise an update or an earlier network error is handled before
        // the create dialog opens.
        if (documentFilter == null) {
            documentFilter = BTCurrentDocumentFilter.getInstance();
        }

        // Filter type 3 is the trash
        if (documentFilter.getFilterType() == BTDocumentFilter.FILTER_TRASH) {

            // The empty trash dialog uses its own tag.
            showDialog(new EmptyTrashDialogFragment(), EmptyTrashDialogFragment.TAG);
        } else if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(this.getActivity());
        } else {
            // hasNetworkError_ is the stored flag, not a new check of the connection.
            if (hasNetworkError_) {
                BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
            } else {
                showDialog(BTCopyCreateDialogFragment.Companion.newInstance(BTCopyCreateDialogFragment.DialogType.CREATE_DOCUMENT), BTCopyCreateDialogFragment.TAG);
            }
        }
    }

    public void onCreatePublicationClicked() {
        // Publications use the same update and network checks as documents, without the trash
        // case.
        if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(this.getActivity());
        } else {
            if (hasNetworkError_) {
                BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
            } else {
                showDialog(BTCopyCreateDialogFragment.Companion.newInstance(BTCopyCreateDialogFragment.DialogType.CREATE_PUBLICATION), BTCopyCreateDialogFragment.TAG);
            }
        }
    }

    public void onCreateFolderClicked() {
        // Folders follow the same update and network checks.
        if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(this.getActivity());
        } else {
            if (hasNetworkError_) {
                BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
            } else {
                showDialog(BTCopyCreateDialogFragment.Companion.newInstance(BTCopyCreateDialogFragment.DialogType.CREATE_FOLDER), BTCopyCreateDialogFragment.TAG);
            }
        }
    }

    public void onImportFabClicked() {
        if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(this.getActivity());
        } else {
            // The worker fragment must exist before checkExternalStoragePermissionsAndUpload calls
            // startImport on it.
            createOrRestoreImportWorkerFragment();
            checkExternalStoragePermissionsAndUpload();
        }
    }

    @Subscribe
    public void onInfoPanelOptionSelection(InfoPanelOptionSelectionEvent event) {
        // In portrait the FAB menu collapses when an info option is chosen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            hideFABMenu();
        }
        if (!BTNavigationStack.getInstance().isStackEmpty()) {
            // The last open width goes through the clamp again, so choosing a tab reopens the
            // panel at that width.
            float desiredWidth = getInfoPanelDesiredWidth(lastPanelOpenWidth_);
            int newDesiredWidth = (int) desiredWidth;
            setNewPanelWidth(newDesiredWidth);
        }
    }

    @Subscribe
    public void onInfoPanelMotionEvent(InfoPanelWidthChangeEvent event) {
        if (!BTNavigationStack.getInstance().isStackEmpty()) {
            // The panel's reported width becomes the new baseline before it is clamped and
            // applied.
            initialInfoPanelWidth_ = event.getWidth();
            lastPanelOpenWidth_ = (int) initialInfoPanelWidth_;
            float desiredWidth = getInfoPanelDesiredWidth(lastPanelOpenWidth_);
            int newDesiredWidth = (int) desiredWidth;
            setNewPanelWidth(newDesiredWidth);
        }
    }

    @Subscribe
    public String onAdvanceSearchHit(BTAdvancedSearchSearchApplyEvent event) {

        // Builds two strings from linkedHashMapQueryDisplay: a display form put in the search box
        // and a server form sent as the raw advanced query. Search and dialog hits run the search;
        // the get-query hit only returns the display form; other paths return an empty string.
        if (event.getHitType() == BTASDialogFragment.HIT_TYPE_SEARCH_ACTION) {
            updateQueryDisplayMapBasedOnSearchText();
        }

        StringBuilder uiQueryStrBuilder = new StringBuilder();
        StringBuilder fullQueryStrBuilder = new StringBuilder();

        // The built-in properties are generated when none are loaded yet.
        if (BTASDialogFragment.globalFilterPropertiesList.size() == 0) {
            BTASDialogFragment.generateFilterPropertyForBuiltInProperty();
        }

        Map<String, String> queryItemValue = BTASDialogFragment.linkedHashMapQueryDisplay;

        // The type entry must be present, since its value is split right away; a value such as
        // "Part, Drawing" splits on commas with any surrounding spaces.
        String strTypes = queryItemValue.get(BTASDialogFragment.AS_BUILT_IN_PROPERTY_TYPE);
        String[] list = strTypes.split("\\s*,\\s*");
        List<String> strArrFinal = new ArrayList<>(Arrays.asList(list));



        List<String> valueList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.advance_search_arr_type_including_folder)));
        List<String> nonLocalizedArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.advance_search_arr_type_including_folder_non_localized)));


        // The selected type names are converted with the localized and non-localized resource
        // arrays, and itemType is the formatted result used to check properties.
        List<String> typeValues = BTASDialogFragment.getNonLocalizedStringValue(strArrFinal, valueList, nonLocalizedArray);
        String itemType = BTASDialogFragment.getQueryFormattedDataForType((typeValues));
        List<String> finalValue = null;

        for (Map.Entry<String, String> entry : queryItemValue.entrySet()) {

            StringBuilder uiPart = new StringBuilder();
            StringBuilder fullQueryPart = new StringBuilder();


            //entries without a value are skipped
            String getdata = entry.getKey().toString();
            // A null value is treated as empty, and empty entries are skipped.
            String dataToDisplay = entry.getValue()!= null ? entry.getValue().toString().trim() : "";
            String fullQueryData = "";


            if(dataToDisplay.isEmpty()){
                continue;
            }

            // Each entry is matched to the property with the same id; the loop stops after the
            // first match.
            for (BTFilterProperty field : BTASDialogFragment.globalFilterPropertiesList) {


                if (TextUtils.equals(field.getId(), getdata)) {

                    // Properties that are not valid for the selected types are left out of the query
                    if(!isPropertyValidForType(itemType, field))
                        break;

                    //if we select date 01/01/2024 then we need to send 2024-01-01
                    if(TextUtils.equals(field.getValueType(), "DATE")){
                        try {
                            // A date that does not parse is logged, and fullQueryData stays empty,
                            // so the server part gets an empty date.
                            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                            Date date = formatter.parse(dataToDisplay);
                            SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");
                            fullQueryData = newFormat.format(date);
                        } catch (ParseException e) {
                            Timber.e(e.getCause(), "Error while parsing date");
                        }
                    }

                    // The display text leaves out the default values for found-in (workspace) and
                    // when (latest); all other values are shown with their field name.
                    if(!TextUtils.equals(field.getField(), BTASDialogFragment.AS_BUILT_IN_PROPERTY_FOUND_IN)
                            || !TextUtils.equals(dataToDisplay.trim(), BTASDialogFragment.AS_BUILT_IN_PROPERTY_FOUNDIN_VALUE_WORKSPACE))
                    {
                        if(!TextUtils.equals(field.getField(), BTASDialogFragment.AS_BUILT_IN_PROPERTY_WHEN)
                                || !TextUtils.equals(dataToDisplay.trim(), BTASDialogFragment.AS_BUILT_IN_PROPERTY_WHEN_VALUE_LATEST))
                        {
                            uiPart.append(" ");
                            uiPart.append(field.getField());
                            uiPart.append(":");
                            dataToDisplay = dataToDisplay.trim();
                            // Types and states are reformatted for display; other values are shown
                            // as typed.
                            if(TextUtils.equals(getdata, BTASDialogFragment.AS_BUILT_IN_PROPERTY_TYPE)) {
                                uiPart.append(BTASDialogFragment.getQueryFormattedDataForType(Arrays.asList(dataToDisplay.split(","))).trim());
                            } else if(TextUtils.equals(getdata, BTASDialogFragment.AS_BUILT_IN_PROPERTY_STATE)) {
                                uiPart.append(BTASDialogFragment.getStateQueryFormattedData(Arrays.asList(dataToDisplay.split(","))).trim());
                            } else {
                                uiPart.append(dataToDisplay);
                            }
                        }
                    }

                    if(event.getHitType() == BTASDialogFragment.HIT_TYPE_SEARCH_ACTION ||
                            event.getHitType() == BTASDialogFragment.HIT_TYPE_ADVANCE_SEARCH_DIALOG)
                    {
                        // The server query never includes found-in or when; those travel as
                        // separate request fields below.
                        if(!field.getField().equals(BTASDialogFragment.AS_BUILT_IN_PROPERTY_FOUND_IN) && !field.getField().equals(BTASDialogFragment.AS_BUILT_IN_PROPERTY_WHEN)) {
                            fullQueryPart.append(" ");
                            fullQueryPart.append(field.getField());
                            fullQueryPart.append(":");
                            if (TextUtils.equals(field.getValueType(), "DATE")) {
                                fullQueryPart.append(fullQueryData.trim());
                            } else {
                                if (TextUtils.equals(getdata, BTASDialogFragment.AS_BUILT_IN_PROPERTY_TYPE)) {
                                    // Types are converted to their non-localized names before
                                    // formatting, so the server receives the same names in any
                                    // language.
                                    List<String> selectedDataArr = new ArrayList<>(Arrays.asList(dataToDisplay.split("\\s*,\\s*")));
                                    selectedDataArr = BTASDialogFragment.getNonLocalizedStringValue(selectedDataArr, valueList, nonLocalizedArray);
                                    fullQueryPart.append(BTASDialogFragment.getQueryFormattedDataForType(selectedDataArr).trim());
                                } else if (TextUtils.equals(getdata, BTASDialogFragment.AS_BUILT_IN_PROPERTY_STATE)){

                                    // States are converted to their non-localized names in the
                                    // same way.
                                    List<String> arrStrSelectedStates = new ArrayList<>(Arrays.asList(dataToDisplay.split("\\s*,\\s*")));
                                    List<String> stateValueList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.advance_search_state)));
                                    List<String> stateNonLocalizedArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.advance_search_state_non_localized)));
                                    finalValue =  BTASDialogFragment.getNonLocalizedStringValue(arrStrSelectedStates, stateValueList, stateNonLocalizedArray);
                                    fullQueryPart.append(BTASDialogFragment.getStateQueryFormattedData(finalValue).trim());
                                }
                                else {
                                    fullQueryPart.append(dataToDisplay);
                                }
                            }
                        }
                    }
                    break;
                }
            }

            uiQueryStrBuilder.append(uiPart);
            fullQueryStrBuilder.append(fullQueryPart);
        }

        String returnString = "";
        if(event.getHitType() == BTASDialogFragment.HIT_TYPE_SEARCH_ACTION
                ||  event.getHitType() == BTASDialogFragment.HIT_TYPE_ADVANCE_SEARCH_DIALOG) {
            if(event.isDismissDialog())
                dismissAdvancedSearchDialog();
            // An empty display query clears the box and reloads the current folder.
            if (uiQueryStrBuilder.toString().isEmpty()) {
                actionBarBinding_.searchEditText.setText("");
                updateDocumentList(actionBarBinding_.searchEditText.getText().toString());
                return returnString;
            }
            else {
                // Plain text is sent as an "_all:=" clause. If the plain text is bolt and the
                // display part is name:x, the box becomes "bolt name:x" and the server query
                // "name:x _all:=bolt".
                String nonQueryTextForSearch = BTASDialogFragment.getUpdatedQueryWithNonQueryText(actionBarBinding_.searchEditText.getText().toString());
                if(!nonQueryTextForSearch.trim().isEmpty()) {
                    fullQueryStrBuilder.append(" _all:=");
                    fullQueryStrBuilder.append(nonQueryTextForSearch);
                }

                actionBarBinding_.searchEditText.setText(String.format("%s %s", nonQueryTextForSearch, uiQueryStrBuilder.toString().trim()));
                // The cursor moves to the end of the rewritten text.
                actionBarBinding_.searchEditText.setSelection(actionBarBinding_.searchEditText.getText().toString().length());
                searchQuery = actionBarBinding_.searchEditText.getText().toString();
                searchQueryAfterAdvancedSearch = actionBarBinding_.searchEditText.getText().toString();
                String foundIn = queryItemValue.get(BTASDialogFragment.AS_BUILT_IN_PROPERTY_FOUND_IN);
                String when =  queryItemValue.get(BTASDialogFragment.AS_BUILT_IN_PROPERTY_WHEN);

                // Missing found-in and when values fall back to workspace and latest.
                if(foundIn == null) {
                    foundIn = BTASDialogFragment.AS_BUILT_IN_PROPERTY_FOUNDIN_VALUE_WORKSPACE;
                }
                if(when == null) {
                    when = BTASDialogFragment.AS_BUILT_IN_PROPERTY_WHEN_VALUE_LATEST;
                }

                // The model is kept so getNextDocumentsPage can page this advanced search.
                advancedSearchQueryModel_ = new AdvancedSearchQueryModel();
                advancedSearchQueryModel_.setAdvancedSearhRawQuery(fullQueryStrBuilder.toString().trim());
                advancedSearchQueryModel_.setFoundIn(foundIn.trim());
                advancedSearchQueryModel_.setWhen(when.trim());

                showSearchResultsFolder(fullQueryStrBuilder.toString().trim(), foundIn.trim(), when.trim());
            }
        }
        else if(event.getHitType() == BTASDialogFragment.HIT_TYPE_GET_QUERY
                && !uiQueryStrBuilder.toString().trim().isEmpty()) {
            // The get-query hit only returns the display form; nothing is searched.
            returnString = uiQueryStrBuilder.toString().trim();
        }

        return returnString;
    }

    /**
     * Checks if a given property is valid for the specified type.
     *
     * @param itemType The type for which to check the property.
     * @param field The property to validate.
     * @return True if the property is valid for the type, false otherwise.
     */
    private boolean isPropertyValidForType(String itemType, BTFilterProperty field) {
        // Any property is valid when no type is given
        if (TextUtils.isEmpty(itemType)) {
            return true;
        }

        // Only built-in properties other than the type property itself are checked
        if (field == null || !field.isBuiltInProperty() || field.getId().equals(BTASDialogFragment.AS_BUILT_IN_PROPERTY_TYPE)) {
            return true;
        }

        // Split the itemType string by comma and whitespace
        String[] list = itemType.split("\\s*,\\s*");
        // Each type in itemType is checked separately; one match is enough.
        List<String> strArrFinal = new ArrayList<>(Arrays.asList(list));

        // Check if the property is valid for any of the specified types
        for (String type : strArrFinal) {
            // Return true if the type is "All"
            if (type.trim().equalsIgnoreCase(getString(R.string.advance_search_all))) {
                return true;
            }

            // Retrieve allowable properties for the current type
            List<String> allowableProperties = BTASDialogFragment.VALID_BUILT_IN_PROPERTIES_FOR_TYPE.get(type);

            // Return true if allowableProperties is not null and contains the field id
            if (allowableProperties != null && allowableProperties.contains(field.getId())) {
                return true;
            }
        }

        // Return false if the field is not valid for any of the specified types
        return false;
    }

    public String getSearchText(){
        return actionBarBinding_.searchEditText.getText().toString();
    }

    /**
     * Updates the visibility of the sort and search action items for the current location,
     * then adjusts the create fab
     */
    private void adjustActionItems() {
        // Without the sort item only the FAB is restyled.
        if (sortItem_ == null) {
            adjustCreateFab();
            return;
        }
        
        if (BTNavigationStack.getInstance().isStackEmpty()) {
            // At the root the sort item hides.
            sortItem_.setVisible(false);
        } else {
            boolean isRecentItemsVisible = BTUtils.isRecentlyOpened(BTNavigationStack.getInstance().peekIntoStack());
            boolean isTeamsVisible = BTUtils.isTeams(BTNavigationStack.getInstance().peekIntoStack());
            boolean isLabelsVisible = BTUtils.isLabels(BTNavigationStack.getInstance().peekIntoStack());
            //The sort tab is disabled in recently opened
            sortItem_.setVisible(!isRecentItemsVisible && !isTeamsVisible && !isLabelsVisible && !isProductStructureViewOpen_ && !(isClassesViewOpen_ && BTEduUtils.isTablet()) && !BTEduUtils.isMembersTab_);
            // Search hides in the classes and product structure views.
            optionMenu_.findItem(R.id.action_search).setVisible(!isClassesViewOpen_ && !isProductStructureViewOpen_);
        }
        adjustCreateFab();

    }

    /**
     * styling the create fab menu
     */
    private void adjustCreateFab() {
        int iconResourceId = R.drawable.ic_fab_create_white;

        boolean isTrash = false;
        if(BTNavigationStack.getInstance().getNavigationStack().size() > 0) {
            // magicSubType is refreshed here from the bottom element; getCurrentDocumentFilter
            // reads it.
            magicSubType = BTNavigationStack.getInstance().getNavigationStack().elementAt(0).getSubType();
            // Sub type 4 is the trash
            if(BTNavigationStack.getInstance().getNavigationStack().elementAt(0).getSubType() == 4) {
                isTrash = true;

            }
        }
        BTApplication.globalTreeResponses.size();
        if (isTrash) {
            iconResourceId = R.drawable.ic_action_empty_trash;
        }
        binding_.createFab.setEnabled(true);
        binding_.createFab.setRotation(0);
        // The trash FAB shakes for 200 milliseconds when its icon is set.
        if (isTrash) {
            binding_.createFab.setEnabled(true);
            Animation shake = AnimationUtils.loadAnimation(binding_.createFab.getContext(), R.anim.fab_shake);
            shake.setDuration(200);
            binding_.createFab.startAnimation(shake);
        }
        binding_.createFab.hide();
        binding_.createFab.setImageDrawable(ContextCompat.getDrawable(context_, iconResourceId));
        ((TextView) binding_.getRoot().findViewById(R.id.create_fab_label)).setText(isTrash ? R.string.button_label_empty_trash : R.string.button_label_create);
        // The FAB hides and shows again around the icon and label change.
        binding_.createFab.show();
        if (isVisible()) {
            // The hint updates only while the fragment is visible.
            updateSearchHint();
        }

    }

    private void updateSearchHint() {
        // The hint depends on the bottom element. Team (sub type 11) and label (sub type 10) roots
        // use the top element's name when it is found in the team or label list, otherwise the
        // root name.
        Stack<BTBaseResourceInfo> navigationStack = BTNavigationStack.getInstance().getNavigationStack();
        if (navigationStack.isEmpty()) {
            searchHint = getString(R.string.search);
        } else {
            // Get the first BTBaseResourceInfo object in the stack
            BTBaseResourceInfo firstInfo = navigationStack.get(0);
            // peek throws on an empty stack, which the check above excludes.
            String peekInfoName = navigationStack.peek().getName();
            switch (firstInfo.getResourceType()) {
                case ("resourceuserowner"):
                case ("team"):
                case ("label"):
                case ("resourcecompanyowner"):
                    searchHint = getString(R.string.search_in_filter, firstInfo.getName());
                    break;
                case ("folder"):
                case ("project"):
                    searchHint = getString(R.string.search_in_filter, getString(R.string.my_onshape));
                    break;
                case ("magic"):
                    switch (firstInfo.getSubType()) {
                        case 11:
                            List<BTTeamInfo> teamList = BTTeamList.getInstance();
                            if (teamList == null) {
                                searchHint = getString(R.string.search_in_filter, firstInfo.getName());
                            } else {
                                boolean found = false;
                                for (BTTeamInfo teamInfo : teamList) {
                                    if (teamInfo.getName().equals(peekInfoName)) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    searchHint = getString(R.string.search_in_filter, peekInfoName);
                                } else {
                                    searchHint = getString(R.string.search_in_filter, firstInfo.getName());
                                }
                            }
                            break;
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 12:
                            searchHint = getString(R.string.search_in_filter, firstInfo.getName());
                            break;
                        case 10:
                            // Get List of Labels
                            boolean found = false;
                            for (BTBaseInfo label : BTLabelList.getInstance()) {
                                if (label.getName().equals(peekInfoName)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (found) {
                                searchHint = getString(R.string.search_in_filter, peekInfoName);
                            } else {
                                searchHint = getString(R.string.search_in_filter, firstInfo.getName());
                            }
                            break;
                        default:
                            // other sub types keep the current hint
                            break;
                    }
                    break;
                default:
                    //ignore other cases
                    break;
            }
        }
        // The hint is applied even when the switch kept the previous one.
        actionBarBinding_.searchEditText.setHint(searchHint);

    }

    private BTDocumentFilter getCurrentDocumentFilter() {
        // With an empty stack the default filter at index 1 is used. Company, user, team and label
        // roots build filters from the bottom element; other roots switch on magicSubType, where 0
        // to 4 take the default filter at the same index and 12 takes index 6.
        if (BTNavigationStack.getInstance().isStackEmpty()) {
            return BTDocumentFilterList.defaultFilters.get(1);
        } else {
            BTBaseResourceInfo searchDomain = BTNavigationStack.getInstance().getNavigationStack().get(0);
            if ("resourcecompanyowner".equals(searchDomain.getResourceType())) {
                String companyId = BTNavigationStack.getInstance().getNavigationStack().get(0).getId();
                BTCompanyInfo companyInfo = null;
                for (BTCompanyInfo company : BTCompanyList.getInstance()) {
                    if (company.getId().equals(companyId)) {
                        companyInfo = company;
                        break;
                    }
                }
                // A company found in BTCompanyList builds a company filter; an external connection
                // builds its own; anything else returns null.
                if (companyInfo != null) {
                    return BTDocumentFilter.fromCompany(7, companyInfo);
                } else if (!TextUtils.isEmpty(companyId) && BTUtils.isEnterpriseExternalConnection(searchDomain)) {
                    return BTDocumentFilter.fromExternalConnection(7, searchDomain);
                }
                return null;
            } else if ("resourceuserowner".equals(searchDomain.getResourceType())) {
                return BTDocumentFilter.fromUserOwned(6,
                        BTNavigationStack.getInstance().getNavigationStack().get(0).getId(),
                        getString(R.string.document_filter_owned_by_me));
            } else if ("team".equals(searchDomain.getResourceType())) {
                return BTDocumentFilter.fromTeam(9, searchDomain);
            } else if ("label".equals(searchDomain.getResourceType())) {
                return BTDocumentFilter.fromLabel(10, searchDomain);
            }

            switch (magicSubType) {
                case 0:
                    return BTDocumentFilterList.defaultFilters.get(0);
                case 1:
                    return BTDocumentFilterList.defaultFilters.get(1);
                case 2:
                    return BTDocumentFilterList.defaultFilters.get(2);
                case 3:
                    return BTDocumentFilterList.defaultFilters.get(3);
                case 4:
                    return BTDocumentFilterList.defaultFilters.get(4);
                case 10:
                    // Labels and teams are found by the top element's name and return null when
                    // not found, so the search goes out with no owner.
                    String labelName = BTNavigationStack.getInstance().getNavigationStack().peek().getName();
                    BTBaseInfo labelInfo = null;
                    for (BTBaseInfo label : BTLabelList.getInstance()) {
                        if (label.getName().equals(labelName)) {
                            labelInfo = label;
                            break;
                        }
                    }
                    if (labelInfo != null) {
                        return BTDocumentFilter.fromLabel(10, labelInfo);
                    } else {
                        return null;
                    }
                case 11:
                    String teamName = BTNavigationStack.getInstance().getNavigationStack().peek().getName();
                    BTTeamInfo teamInfo = null;
                    for (BTTeamInfo team : BTTeamList.getInstance()) {
                        if (team.getName().equals(teamName)) {
                            teamInfo = team;
                            break;
                        }
                    }

                    if (teamInfo != null) {
                        return BTDocumentFilter.fromOrganization(9, teamInfo);
                    } else {
                        return null;
                    }
                case 12:
                    return BTDocumentFilterList.defaultFilters.get(6);
            }
        }
        // Sub types the switch does not name use the current filter singleton.
        return BTCurrentDocumentFilter.getInstance();
    }

    private void createOrRestoreImportWorkerFragment() {
        String tag = BTImportWorkerFragment.TAG;
        FragmentManager fm = getFragmentManager();

        // The first call adds the worker and runs the transaction at once, so the fragment is
        // attached before startImport; later calls look it up by tag.
        if (importWorkerFragment_ == null) {
            importWorkerFragment_ = BTImportWorkerFragment.newInstance(null);
            // Create and add the fragment to the activity, then run the transaction right away
            fm.beginTransaction().add(importWorkerFragment_, tag).commit();
            fm.executePendingTransactions();
        } else {
            importWorkerFragment_ = (BTImportWorkerFragment) fm.findFragmentByTag(tag);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cached for the visibility changes made elsewhere; adjustActionItems applies
        // them once the menu exists.
        optionMenu_ = menu;
        inflater.inflate(R.menu.document_list_actionbar_frag, menu);

        menu.findItem(R.id.action_search).setIcon(getResources().getDrawable(R.drawable.ic_search_grey));
        // the item shows as its icon with its word (its action view), which a tap selects as the item
        menu.findItem(R.id.action_search).getActionView().setOnClickListener(v -> onOptionsItemSelected(menu.findItem(R.id.action_search)));
        menu.findItem(R.id.action_sort).setIcon(getResources().getDrawable(R.drawable.ic_sort_black));
        // sortItem_ is set before adjustActionItems, which needs it.
        sortItem_ = menu.findItem(R.id.action_sort);
        adjustActionItems();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The help item's dot shows when an update reminder is due.
        if (VersionCheckerUtils.showUpdateReminder())
            menu.findItem(R.id.action_help).getActionView().findViewById(R.id.notification_dot).setVisibility(View.VISIBLE);
        else
            menu.findItem(R.id.action_help).getActionView().findViewById(R.id.notification_dot).setVisibility(View.GONE);
        // && binds tighter than ||, so the product structure view alone hides search and sort,
        // while the classes view hides them only on tablets or on the members tab.
        if (isProductStructureViewOpen_
                || isClassesViewOpen_ && (BTEduUtils.isTablet() || BTEduUtils.isMembersTab_)) {
            optionMenu_.findItem(R.id.action_search).setVisible(false);
            optionMenu_.findItem(R.id.action_sort).setVisible(false);
        } else {
            optionMenu_.findItem(R.id.action_search).setVisible(true);
            optionMenu_.findItem(R.id.action_sort).setVisible(true);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        if (!isNavigationIconClickEnabled_) {
            // Menu taps are ignored and reported unhandled while navigation is disabled by a
            // running request.
            return false;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_search:
                showSearchBar();
                return true;
            case R.id.action_sort:
                showDialog(SortDialogFragment.newInstance(sortWrapper_));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Refresh myInfo, check network error and update user metrics
    public void updateDocumentListAndRefreshUser(final String searchQuery) {
        // Navigation stays disabled until the user info reply; the list reload on success reads
        // the search box through checkSearchTypeAndUpdateList.
        setNavigationEnabled(false);
        final BTCancelableCallback<BTUserInfo> cb = new BTCancelableCallback<BTUserInfo>(cancelContext_) {
            @Override
            public void onSuccess(BTUserInfo userInfo, Response response) {
                // Success clears the network error, stores the new user info and refreshes
                // enterprises before the list reloads.
                hasNetworkError_ = false;
                BTUserInfo.updateInstance(userInfo);
                BTUtils.refreshEnterprises(BTDocumentListFragment.this.cancelContext_);

                BTUtils.getUserEnterprises();
                setNavigationEnabled(true);
                checkSearchTypeAndUpdateList();
                setUpBillingsLimitsHeader();
                finishProgress();
            }

            @Override
            public void onFailure(RetrofitError networkError) {
                setNavigationEnabled(true);
                // A network error shows the reconnect snackbar; an HTTP error sends the user to
                // login and finishes this activity; any other error shows a toast.
                if (networkError.getKind() == RetrofitError.Kind.NETWORK) {
                    hasNetworkError_ = true;
                    BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout,
                            BTDocumentListFragment.this);
                } else if (networkError.getKind() == RetrofitError.Kind.HTTP) {
                    // Send the user back to the login screen
                    Intent intent = new Intent(context_, BTLoginActivity.class);
                    intent.putExtra("try_to_reconnect", true);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    BTToastMaster.addToast(getString(R.string.get_user_info_error),
                            BTToastMaster.ToastType.ERROR);
                }
                finishProgress();
                // Metrics are updated at once, in parallel with the user info request.
                Timber.e(networkError, "Error fetching user info");
            }
        };
        // Listen for response to refresh myInfo
        refreshUserInfo(cb);
        //update user metrics to grab latest information
        updateUserMetrics();
    }

    public void resetNewInfoPanel() {
        // Only tablets reset the panel: a new panel with no row selected replaces the old one,
        // which is removed with commitNow first.
        if (context_.getResources().getBoolean(R.bool.isTablet)) {

            BTDocumentInfoPanelFragment infoPannelFragment = BTDocumentInfoPanelFragment.newInstance(false, infoPanelType_, false);
            infoPannelFragment.setSelectedRowPosition(-1);
            Fragment existingInfoPanel = getChildFragmentManager().findFragmentByTag(BTDocumentInfoPanelFragment.TAG);
            if (existingInfoPanel != null) {
                getChildFragmentManager().beginTransaction().remove(existingInfoPanel).commitNow();
            }
            getChildFragmentManager().beginTransaction().add(R.id.info_panel_view, infoPannelFragment, BTDocumentInfoPanelFragment.TAG).addToBackStack(BTDocumentInfoPanelFragment.TAG).commit();
        }
    }

    @Override
    public void closeInfoPanel() {
        // Tablets clear every selection, shrink the panel container to width 0 and give the list
        // the full width; classListFragment_ is expected to exist.
        if (context_.getResources().getBoolean(R.bool.isTablet)) {
            newDocumentAdapter_.setSelectedRowPosition(-1);
            folderProjectsAdapter_.setSelectedPosition(-1);
            classListFragment_.clearSelection();

            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) binding_.documentInfoContainer.getLayoutParams();
            params.width = 0;
            binding_.documentInfoContainer.setLayoutParams(params);
            binding_.infoPanelView.setVisibility(View.GONE);
            binding_.documentInfoContainer.setVisibility(View.GONE);

            RelativeLayout.LayoutParams docListLayoutParams =
                    (RelativeLayout.LayoutParams) binding_.documentContainerLayout.getLayoutParams();
            docListLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            binding_.documentContainerLayout.setLayoutParams(docListLayoutParams);
        }
    }

    @Override
    public void closeInfoPanelDrawer() {

        // On phones this does nothing; on tablets it clears the selections and resets the panel to
        // its empty state.
        if (context_.getResources().getBoolean(R.bool.isTablet)) {
            if (getDocumentNewInfoPanel() != null) {
                newDocumentAdapter_.setSelectedRowPosition(-1);
                folderProjectsAdapter_.setSelectedPosition(-1);
                if (classListFragment_ != null)
                    classListFragment_.clearSelection();
                getDocumentNewInfoPanel().resetToZeroState();
            }
        }
    }

    public void showInfoPanel() {

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) binding_.documentInfoContainer.getLayoutParams();
        // On the first open lastPanelOpenWidth_ is 0, so the closed width is requested; the clamp
        // returns the closed width again while no tab is selected.
        if (context_.getResources().getBoolean(R.bool.isTablet)) {
            // Use the last opened width; if there is none, fall back to infoPanelCloseWidth_.
            params.width = (int) getInfoPanelDesiredWidth(lastPanelOpenWidth_ > 0 ? lastPanelOpenWidth_ : infoPanelCloseWidth_);
            binding_.documentInfoContainer.setLayoutParams(params);
            binding_.infoPanelView.setVisibility(View.VISIBLE);
            binding_.documentInfoContainer.setVisibility(View.VISIBLE);

            // In the document list with no selected row, the panel shows its empty state.
            if (getDocumentNewInfoPanel() != null
                    && newDocumentAdapter_.getSelectedRowPosition() < 0
                    && !isProductStructureViewOpen_
                    && !isClassesViewOpen()) {
                newDocumentAdapter_.setSelectedRowPosition(-1);
                folderProjectsAdapter_.setSelectedPosition(-1);
                getDocumentNewInfoPanel().resetToZeroState();
            }
        }
        // Clearing the flag ends the resume state started in onResume.
        isResumeInProcess_ = false;
    }

    private void showCurrentFolder() {

        // A container on top reloads its children. A class item on top reloads the assignment or
        // members table for the open tab. An empty stack changes nothing.
        if (!BTNavigationStack.getInstance().isStackEmpty()) {

            BTBaseResourceInfo resourceInfo = BTNavigationStack.getInstance().peekIntoStack();
            if (resourceInfo.getIsContainer()) {
                showChildrenOfContainer(resourceInfo);
            } else {
                if (isClassesViewOpen() && BTEduUtils.isAssignmentTab_) {
                    if (getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG) !=
                            null) {
                        getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG)
                        ).commitAllowingStateLoss();
                    }
                    showInfoPanel();
                    classListFragment_.loadAssignmentTable();
                } else if (isClassesViewOpen() && BTEduUtils.isMembersTab_) {
                    classListFragment_.loadMembersTabel();
                }
            }
        }
    }

    @Subscribe
    public void onRefresh(RefreshDocumentListEvent event) {

        // On tablets the selection clears before the list reloads.
        if (context_.getResources().getBoolean(R.bool.isTablet) && getDocumentNewInfoPanel() != null) {
            newDocumentAdapter_.setSelectedRowPosition(-1);
            getDocumentNewInfoPanel().resetToZeroState();
        }
        checkSearchTypeAndUpdateList();
        updateUserMetrics();
    }

    private void checkSearchTypeAndUpdateList() {
        // An open search bar with a colon reloads through the advanced path without dismissing its
        // dialog, otherwise as plain text; a closed bar reloads the current folder.
        if (actionBarBinding_.searchBar.getVisibility() == View.VISIBLE) {
            if (actionBarBinding_.searchEditText.getText().toString().contains(":")) {
                onAdvanceSearchHit(new BTAdvancedSearchSearchApplyEvent(BTASDialogFragment.HIT_TYPE_SEARCH_ACTION, false));
            } else {
                updateDocumentList(actionBarBinding_.searchEditText.getText().toString());
            }
        } else {
            updateDocumentList(null);
        }
    }

    @Subscribe
    public void onBreadCrumbClick(BreadCrumbClickEvent event) {

        // Breadcrumb taps are ignored while the copy or create dialog is open.
        if (!BTCopyCreateDialogFragment.Companion.isCopyCreateDialogOpen()) {
            nextGlobalTreeNodesPageQuery_ = null;


            // The selection is cleared only when the event carries a resource type that differs
            // from the type on top of the stack (none when the stack is empty).
            BTBaseResourceInfo top = BTNavigationStack.getInstance().peekIntoStack();
            String topResourceType = top != null ? top.getResourceType() : null;
            if (!TextUtils.equals(event.getCurrentPeakNodeResourceType(), topResourceType) &&
                    event.getCurrentPeakNodeResourceType() != null) {
                // The clicked crumb differs in type from the top of the stack: clear the selection
                getDocumentNewInfoPanel().resetToZeroState();
                // Also clears the class list selection.
                classListFragment_.clearSelection();
            }

            // In the classes view a change of type also clears the class data and resets the tabs.
            if (isClassesViewOpen()
                    && !TextUtils.equals(event.getCurrentPeakNodeResourceType(), topResourceType)) {
                classListFragment_.clearData();
                classListFragment_.setTabsVisibility();
            }

            // The page token was cleared above, so only the new container's pages follow.
            updateDocumentList();
        }
    }

    public void updateDocumentList() {
        updateDocumentList(null);
    }

    public void refreshDocumentList() {
        // Reloads with whatever the search box holds, which is the current folder when it is
        // empty.
        updateDocumentList(actionBarBinding_.searchEditText.getText().toString());
    }

    public void sortDocumentList() {
        // Text that BTASDialogFragment recognizes as an advanced query is re-run through
        // onAdvanceSearchHit, so the new sort applies to it too.
        String sortOrderSearchQuery = actionBarBinding_.searchEditText.getText().toString();
        if (sortOrderSearchQuery.contains(":") && BTASDialogFragment.isQueryInstanceOfAdvancedSearch(sortOrderSearchQuery)) {
            onAdvanceSearchHit(new BTAdvancedSearchSearchApplyEvent(BTASDialogFragment.HIT_TYPE_SEARCH_ACTION, true));
        } else {
            updateDocumentList(sortOrderSearchQuery);
        }
    }

    /**
     * An empty or null query shows the current folder; anything else runs a search.
     */
    private void updateDocumentList(String searchQuery) {
        // If this has changed, update the search results
        showSearchResultsFolder(searchQuery, null, null);
    }

    private void showSearchResultsFolder(final String searchQuery, String advancedQueryFoundIn, String advancedQueryWhen) {

        // Marks the search box as not empty whenever it holds text.
        if (actionBarBinding_.searchEditText.getText().toString().length() > 0) {
            isSearchBoxNull = false;
        }
        if (TextUtils.isEmpty(searchQuery)) {
            Timber.d("REFRESH-LIST showSearchResultsFolder ");
            showCurrentFolder();
            return;
        }

        BTCancelableCallback<BTGlobalTreeListResponse> cancelableCallback = new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
            @Override
            protected void onSuccess(BTGlobalTreeListResponse object, Response response) {
                hasNetworkError_ = false;
                // The shared list is replaced by one row per search hit.
                BTApplication.globalTreeResponses.clear();
                nextPageQuery_ = object.getNext();
                addSearchHits(object);
                // During a resume the earlier row is reselected.
                if (isResumeInProcess_) {
                    newDocumentAdapter_.setSelectedRowPosition(currentSelectedPosition_);
                }
                newDocumentAdapter_.notifyDataSetChanged();
                setNavigationEnabled(true);
                // showInfoPanel also clears isResumeInProcess_.
                showInfoPanel();
                onLoadFinished();
                AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
            }

            @Override
            protected void onFailure(RetrofitError error) {
                // A network error shows the reconnect snackbar; any other error shows a toast.
                if (error.getKind() == RetrofitError.Kind.NETWORK) {
                    hasNetworkError_ = true;
                    BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, BTDocumentListFragment.this);
                } else {
                    Timber.e(error.getLocalizedMessage());
                    BTToastMaster.addToast(BTDocumentListFragment.this.getString(R.string.error_search_request),
                                           BTToastMaster.ToastType.ERROR);
                }
                setNavigationEnabled(true);
                finishProgress();
            }
        };

        BTDocumentFilter currentDocumentFilter = getCurrentDocumentFilter();
        String ownerId = null;
        int filterType = 0;
        // With a null filter the search goes out with no owner and filter type 0.
        if (currentDocumentFilter != null) {
            ownerId = currentDocumentFilter.getOwnerId();
            filterType = searchQuery.isEmpty() ? 11 : currentDocumentFilter.getFilterType();
            // Filter type 9999 is searched as 11
            if (filterType == 9999) {
                // Filter type 9999 is sent as 11.
                filterType = 11;
            }
        }

        // A filter with an owner id uses the owner search request.
        if (ownerId == null) {
            BTDocumentSearchRequest request = new BTDocumentSearchRequest(searchQuery,
                                                                          filterType, 0, advancedQueryFoundIn, advancedQueryWhen);
            // Both request types carry the current sort.
            setSortWrapperInSearchRequest(request);
            BTApiManager.getService().searchDocuments(request).enqueue(cancelableCallback);
        } else {
            BTDocumentOwnerSearchRequest request = new BTDocumentOwnerSearchRequest(searchQuery, ownerId,
                                                                                    filterType, 0, advancedQueryFoundIn, advancedQueryWhen);
            setSortWrapperInSearchRequest(request);
            BTApiManager.getService().searchOwnerDocuments(request).enqueue(cancelableCallback);
        }

        // Navigation is disabled after the request is enqueued; both callbacks enable it again.
        setNavigationEnabled(false);
    }

    private void addSearchHits(BTGlobalTreeListResponse object) {
        // Expands each result into one row per search hit. The item is deep-copied through a Gson
        // round trip so each copy carries its own current hit and thumbnail. An item with three
        // hits adds three rows; one with no hits adds none.
        List<BTGlobalTreeResponse> currentSearchResponses =
                new ArrayList<>(object.getItems());

        for (int folderCount = 0; folderCount < currentSearchResponses.size(); folderCount++) {
            BTGlobalTreeResponse globalTreeResponse = currentSearchResponses.get(folderCount);
            List<SearchHit> searchHitList = globalTreeResponse.getSearchHits();
            for (int searchHitNumber = 0; searchHitNumber < globalTreeResponse.getSearchHits().size(); searchHitNumber++) {
                try {
                    Gson gson = new Gson();
                    BTGlobalTreeResponse clonedGlobalTreeResponse = gson.fromJson(gson.toJson(globalTreeResponse),
                                                                                  BTGlobalTreeResponse.class);
                    clonedGlobalTreeResponse.setCurrentSearchHit(searchHitList.get(searchHitNumber));
                    // The hit keeps the item's name as its previous name.
                    clonedGlobalTreeResponse.getCurrentSearchHit().setPreviousName(clonedGlobalTreeResponse.getName());
                    // The thumbnail is copied separately before getUpdatedThumbnail rewrites its
                    // links.
                    Thumbnail clonedThumbnail =
                            gson.fromJson(gson.toJson(clonedGlobalTreeResponse.getThumbnail()), Thumbnail.class);
                    Thumbnail updatedThumbnail =
                            getUpdatedThumbnail(clonedGlobalTreeResponse.getCurrentSearchHit(), clonedThumbnail);
                    clonedGlobalTreeResponse.getCurrentSearchHit().setThumbnail(updatedThumbnail);
                    BTApplication.globalTreeResponses.add(clonedGlobalTreeResponse);
                } catch (Exception ex) {
                    Timber.e(ex.getMessage(), "Error while setting search hits");
                }
            }
        }
    }

    /**
     * Method to update the thumbnail name to be part to the respective documents, elements/parts
     * Description: In search scenerio.
     * The same thumbnail appears everywhere.
     * The below code appends an element/part id to the thumbnail.
     * Note:
     * Assuming thumbnail will always be the default thumbnail.
     *
     * @param thumbnail
     */
    public Thumbnail getUpdatedThumbnail(SearchHit searchHit, Thumbnail thumbnail) {

        // Hits without an element id keep the document thumbnail unchanged.
        if (searchHit.getElementId() == null) {
            return thumbnail;
        }

        Thumbnail.ThumbnailSize clonedThumbnailSize;

        // Each size is cloned and its link rewritten to point at the hit's element. For a
        // workspace hit with link d/D1/w/W1/s/300x170, workspace id W1, element E1 and part P1,
        // the result is d/D1/w/W1/e/E1/p/P1/s/300x170; the list passed in is changed in place.
        for (int thumbnailSizeIterator = 0; thumbnailSizeIterator < thumbnail.getSizes().size(); thumbnailSizeIterator++) {

            try {
                clonedThumbnailSize = (Thumbnail.ThumbnailSize) thumbnail.getSizes().get(thumbnailSizeIterator).clone();
                String thumbnailHref = clonedThumbnailSize.getHref();

                String thumbnailPart1 = thumbnailHref.substring(
                        0, thumbnailHref.indexOf(searchHit.getVersionOrWorkspaceId()) + searchHit.getVersionOrWorkspaceId().length());
                String thumbnailPart2 = thumbnailHref.substring(
                        thumbnailHref.indexOf(searchHit.getVersionOrWorkspaceId()) + searchHit.getVersionOrWorkspaceId().length());
                //Ex: it would be "/e/" in case of workspaces and "/v/<versionId>/e/" in case of versions.
                String elementOrExtIn = "/e/";
                // Versions replace the workspace path with the version path
                if (searchHit.getVersionOrWorkspace().contains("v")) {
                    // Version hits cut the link at /w/ and continue from /s/, putting /v/ with the
                    // version id and /e/ between them.
                    thumbnailPart1 = thumbnailHref.substring(0,thumbnailHref.indexOf("/w/"));
                    elementOrExtIn = "/v/" + searchHit.getVersionOrWorkspaceId() + "/e/";
                    thumbnailPart2 = thumbnailHref.substring(thumbnailHref.indexOf("/s/"));
                }
                String partOrInstance = "";
                // Only part hits add /p/ and the part id.
                if (searchHit.getType().equalsIgnoreCase("part")) {
                    partOrInstance = "/p/";
                }

                //"versions/elementid|partid/sizes"
                //"workspaces/elementid|partid/sizes"
                thumbnailHref = thumbnailPart1.concat(elementOrExtIn).concat(searchHit.getElementId())
                        .concat(partOrInstance).concat(partOrInstance.isEmpty() ? "" : String.valueOf(searchHit.getPartId())).concat(thumbnailPart2);
                clonedThumbnailSize.setHref(thumbnailHref);
                thumbnail.getSizes().set(thumbnailSizeIterator, clonedThumbnailSize);
            } catch (CloneNotSupportedException e) {
                Timber.e(e, e.getMessage());
            }
        }
        return thumbnail;
    }

    private void populateMagicNodes() {
        // Fills the list with magic folders filtered by whether public documents are visible,
        // closes the info panel and resets the sort to the default.
        BTApplication.globalTreeResponses.clear();
        List<BTGlobalTreeResponse> magicNodes =
                BTUtils.filterMagicNodesForDocumentList(BTApplication.magicFolders, BTUtils.getPublicDocumentsVisible());
        BTApplication.globalTreeResponses.addAll(magicNodes);
        finishProgress();
        newDocumentAdapter_.notifyDataSetChanged();
        setupActionBar();
        adjustActionItems();

        // Allow the user to navigate and close info panel
        setNavigationEnabled(true);
        closeInfoPanel();

        // Reset the sort wrapper to the default
        sortWrapper_ = SortWrapper.DEFAULT_SORT;
        sortWrapper_.setModified(false);
    }

    private void fetchAndPopulateMagicNodes() {
        // Only fetch the magic documents if we haven't already
        if (BTApplication.magicFolders.size() == 0) {
            // The fetch runs only while no magic folders are cached, and the callback checks
            // again, so overlapping requests add the folders once.
            BTApiManager.getService().getGlobalTreeNodes().enqueue(new BTCallback<BTGlobalTreeListResponse>() {
                @Override
                public void onSuccess(BTGlobalTreeListResponse object, Response response) {
                    if (BTApplication.magicFolders.size() == 0) {
                        BTApplication.magicFolders.addAll(object.getItems());
                    }
                }

                @Override
                public void onFailure(RetrofitError error) {
                    Timber.e("Unable to fetch global nodes in the background");
                }
            });
        }
    }

    /**
     * Sets up the banner that shows the account information. It is displayed
     * when the account of a user is restricted, that is when they are
     * - public only and free
     * - on a pro trial
     * - on a pro discovery plan
     */
    public void setUpBillingsLimitsHeader() {
        // Without user info the banner is left untouched.
        if (BTUserInfo.getInstance() == null) {
            Timber.e("Skipping setup of the billing header because the user info has been removed");
            return;
        }
        // The banner shows for public-only free, pro trial and pro discovery accounts, and hides
        // for all others.
        if (BTUserInfo.isAccountTypePublicOnlyFree() || BTUserInfo.isAccountTypeProTrial() ||
            BTUserInfo.isAccountTypeProDiscovery()) {
            showFreeBillingSubscriptionHeader();
        } else {
            binding_.billingsSubscriptionMessage.setVisibility(View.GONE);
        }
    }

    private void showFreeBillingSubscriptionHeader() {
        final String contactusLink = BTUtils.getContactUsLinkUrl();
        if (BTUserInfo.isAccountTypePublicOnlyFree()) {
            // Free account user
            if (BTUserInfo.hasAPreviousPlanExpired() &&
                    !BTUserInfo.lastPlanExpiryThresholdCrossed(BTUserInfo.getLastTrialPlan())) {
                // A free account whose previous plan expired, within the threshold, gets a
                // plan-specific warning; an unknown plan gives an empty message.
                String message;
                if (BTUserInfo.getLastTrialPlan().getPlanId().equals("EDU_YEARLY")) {
                    message = getString(R.string.edu_trial_expired_free_billing_subscription_text, contactusLink);
                } else if (BTUserInfo.getLastTrialPlan().getPlanId().equals("PRO_TRIAL") ||
                        BTUserInfo.getLastTrialPlan().getPlanId().equals("PRO_COMPANY_TRIAL")) {
                    message = getString(R.string.pro_trial_expired_free_billing_subscription_text, contactusLink);
                } else if (BTUserInfo.getLastTrialPlan().getPlanId().equals("PRO_DISCOVERY")) {
                    message = getString(R.string.pro_discovery_expired_free_billing_subscription_text, contactusLink);
                } else {
                    message = "";
                }
                binding_.billingsSubscriptionMessage.setText(Html.fromHtml(message));
                binding_.billingsSubscriptionMessage.setBackgroundColor(getResources().
                        getColor(R.color.subscription_banner_warning));
            } else {
                // Otherwise the free banner shows a contact message, and tapping it opens the
                // contact link in a browser.
                String contactUsMessage = getString(R.string.free_billing_subscription_text);
                binding_.billingsSubscriptionMessage.setText(contactUsMessage);
                binding_.billingsSubscriptionMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactusLink));
                        startActivity(browserIntent);
                    }
                });
                binding_.billingsSubscriptionMessage.setBackgroundColor(getResources().
                        getColor(R.color.onshape_cloud));
            }
            binding_.billingsSubscriptionMessage.setVisibility(View.VISIBLE);
            binding_.billingsSubscriptionMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (BTUserInfo.isAccountTypeProTrial()) {
            // Pro trial user
            int days = BTUserInfo.getTrialDaysRemaining();
            // Zero days leaves the banner as it was. Four days or fewer use the warning color:
            // three days warns, ten days does not.
            if (days == 0) {
                return;
            } else if (days <= 4) {
                binding_.billingsSubscriptionMessage.setBackgroundColor(getResources().
                        getColor(R.color.subscription_banner_warning));
            } else {
                binding_.billingsSubscriptionMessage.setBackgroundColor(getResources().
                        getColor(R.color.onshape_cloud));
            }
            // The day count picks the plural form and is also an argument to the message.
            String trialMessage = getResources().getQuantityString(
                    R.plurals.pro_billing_subscription_message, days, days, contactusLink);
            binding_.billingsSubscriptionMessage.setText(Html.fromHtml(trialMessage));
            binding_.billingsSubscriptionMessage.setVisibility(View.VISIBLE);
            binding_.billingsSubscriptionMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (BTUserInfo.isAccountTypeProDiscovery()) {
            int days = BTUserInfo.getTrialDaysRemaining();
            // Pro discovery shows the banner only for 1 to 60 remaining days, with the same
            // warning color at four days or fewer.
            if (days < 1 || days > 60) {
                return;
            } else if (days <= 4) {
                binding_.billingsSubscriptionMessage.setBackgroundColor(getResources().
                        getColor(R.color.subscription_banner_warning));
            } else {
                binding_.billingsSubscriptionMessage.setBackgroundColor(getResources().
                        getColor(R.color.onshape_cloud));
            }
            String message = getResources().getString(R.string.pro_discovery_subscription_message,
                    days, contactusLink);
            binding_.billingsSubscriptionMessage.setText(Html.fromHtml(message));
            binding_.billingsSubscriptionMessage.setVisibility(View.VISIBLE);
            binding_.billingsSubscriptionMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Used to get the next paginated page when the user is in search
     */
    @Override
    public void getNextDocumentsPage() {
        // Paging needs a next page URL and no page already in progress; navigation stays disabled
        // until the reply.
        if (!nextPageInProgress_ && !TextUtils.isEmpty(nextPageQuery_)) {
            onLoadNextPageStarted();
            // Prevent the user from navigating while search query is being processed
            setNavigationEnabled(false);

            BTCancelableCallback<BTGlobalTreeListResponse> cancelableCallback = new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
                @Override
                protected void onSuccess(BTGlobalTreeListResponse object, Response response) {
                    nextPageQuery_ = object.getNext();
                    addSearchHits(object);
                    if (isResumeInProcess_) {
                        newDocumentAdapter_.setSelectedRowPosition(currentSelectedPosition_);
                    }
                    newDocumentAdapter_.notifyDataSetChanged();
                    setNavigationEnabled(true);
                    hasNetworkError_ = false;
                    onLoadFinished();
                }

                @Override
                protected void onFailure(RetrofitError error) {
                    if (error.getKind() == RetrofitError.Kind.NETWORK) {
                        hasNetworkError_ = true;
                        BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, BTDocumentListFragment.this);
                    }
                    onLoadFinished();
                    setNavigationEnabled(true);
                }
            };

            BTDocumentFilter currentDocumentFilter = getCurrentDocumentFilter();
            String ownerId = null;
            String advancedQueryFoundIn = null;
            String advancedQueryWhen = null;

            String advancedSearchQuery = null;
            // An advanced search pages with its stored raw query, found-in and when; a plain
            // search pages with the static searchQuery.
            if (advancedSearchQueryModel_ != null) {
                advancedSearchQuery = advancedSearchQueryModel_.getAdvancedSearhRawQuery();
                advancedQueryFoundIn = advancedSearchQueryModel_.getFoundIn();
                advancedQueryWhen = advancedSearchQueryModel_.getWhen();
            } else {
                advancedSearchQuery = searchQuery;
            }
            // Without a filter the request uses filter type 11; with one, an empty query also uses
            // 11.
            int filterType = 11;
            if (currentDocumentFilter != null) {
                ownerId = currentDocumentFilter.getOwnerId();
                filterType =
                        TextUtils.isEmpty(advancedSearchQuery) ? 11 : currentDocumentFilter.getFilterType();
            }

            int offset = 0;
            // The offset is parsed from the next page URL as in the product structure paging; a
            // URL without one uses 0.
            String offsetString = Uri.parse(nextPageQuery_).getQueryParameter("offset");
            if (offsetString != null) {
                offset = Integer.parseInt(offsetString);
            }

            // A filter with an owner id uses the owner search request.
            if (ownerId == null) {
                BTDocumentSearchRequest request = new BTDocumentSearchRequest(advancedSearchQuery,
                                                                              filterType, offset,
                                                                              advancedQueryFoundIn,
                                                                              advancedQueryWhen);
                setSortWrapperInSearchRequest(request);
                BTApiManager.getService().searchDocuments(request).enqueue(cancelableCallback);
            } else {
                BTDocumentOwnerSearchRequest request = new BTDocumentOwnerSearchRequest(advancedSearchQuery,
                                                                                        ownerId,
                                                                                        filterType,
                                                                                        offset,
                                                                                        advancedQueryFoundIn,
                                                                                        advancedQueryWhen);
                setSortWrapperInSearchRequest(request);
                BTApiManager.getService().searchOwnerDocuments(request).enqueue(cancelableCallback);
            }
        }
    }

    private void setSortWrapperInSearchRequest(BTDocumentSearchRequest request) {
        // BTDocumentOwnerSearchRequest is passed here too, so it must be a subtype of
        // BTDocumentSearchRequest; both get the current sort column and order.
        request.setSortColumn(sortWrapper_.getColumn());
        request.setSortOrder(sortWrapper_.getOrder());
    }

    /**
     * Used to get the next paginated page when the user is not in search
     */
    public void getNextGlobalTreeNodesPage() {
        // Paging is skipped while navigation is disabled, which also stops repeated calls from the
        // grid's scroll listener.
        if (isNavigationIconClickEnabled_ && !TextUtils.isEmpty(nextGlobalTreeNodesPageQuery_)) {
            onLoadNextPageStarted();

            setNavigationEnabled(false);

            BTCancelableCallback<BTGlobalTreeListResponse> cancelableCallback = new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
                @Override
                protected void onSuccess(BTGlobalTreeListResponse object, Response response) {
                    List<BTGlobalTreeResponse> currentSearchResponses = object.getItems();
                    // The page is appended to the shared list, and the folder grid refreshes from
                    // it.
                    BTApplication.globalTreeResponses.addAll(currentSearchResponses);
                    nextGlobalTreeNodesPageQuery_ = object.getNext();
                    newDocumentAdapter_.notifyDataSetChanged();
                    updateFolderProjectGridView();
                    hasNetworkError_ = false;
                    onLoadFinished();
                    setNavigationEnabled(true);
                }

                @Override
                protected void onFailure(RetrofitError error) {
                    if (error.getKind() == RetrofitError.Kind.NETWORK) {
                        hasNetworkError_ = true;
                        BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, BTDocumentListFragment.this);
                    }
                    onLoadFinished();
                    setNavigationEnabled(true);

               }
            };
            BTApiManager.getService().getNextGlobalTreeNodesPage(nextGlobalTreeNodesPageQuery_).enqueue(cancelableCallback);
        }
    }

    private void onLoadNextPageStarted() {
        // Blocks further search paging until onLoadFinished.
        nextPageInProgress_ = true;
    }

    private void onLoadFinished() {
        // Ends paging, regroups the list, refreshes the info descriptor, restyles the FAB and
        // stops the spinner.
        nextPageInProgress_ = false;
        sortItems();
        updateInfoPanel();
        adjustCreateFab();
        finishProgress();
    }

    private void sortItems() {
        //Do not sort items if Search List is populated. Things are sorted by relevance
        if (BTApplication.globalTreeResponses.isEmpty()  || getSearchText().length() > 0) {
            // Search results keep the order the server returned.
            return;
        }

        //Do not sort items if we're in Public collection and data is already sorted
        if (BTApplication.globalTreeResponses.size() > 0 && BTApplication.globalTreeResponses.get(0).isPublic()) {
            // A list whose first item is public keeps its order.
            return;
        }

        // Old header rows are removed before sorting.
        for (int i = 0; i < BTApplication.globalTreeResponses.size() - 1; i++) {
            if (BTApplication.globalTreeResponses.get(i) instanceof HeaderView) {
                BTApplication.globalTreeResponses.remove(BTApplication.globalTreeResponses.get(i));
            }
        }
        //Sorting documents by resourceType and then by documentType


        Collections.sort(BTApplication.globalTreeResponses, new Comparator<BTGlobalTreeResponse>() {
            // Sorts by resource type in descending string order, then by document type descending,
            // so project rows come before folder rows, which come before document rows; headers
            // and nulls compare as equal.
            @Override
            public int compare(BTGlobalTreeResponse b1, BTGlobalTreeResponse b2) {
                if (b1 instanceof HeaderView || b2 instanceof HeaderView || b1 == null || b1.getResourceType() == null ||
                        b2 == null || b2.getResourceType() == null){
                    return 0;
                }
                int typeComparison = b2.getResourceType().compareTo(b1.getResourceType());

                if(typeComparison == 0) return b2.getDocumentType()-b1.getDocumentType();

                return typeComparison;
            }
        });

        // A header for the first item's type goes at the start.
        if (BTApplication.globalTreeResponses.get(0).getResourceType() != null) {
            switch (BTApplication.globalTreeResponses.get(0).getResourceType()) {
                case "document":
                    if (BTApplication.globalTreeResponses.get(0).isPublication())
                        BTApplication.globalTreeResponses.add(0, new HeaderView(getResources().getString(R.string.publications)));
                    else
                        BTApplication.globalTreeResponses.add(0, new HeaderView(getResources().getString(R.string.documents)));
                    break;
                case "folder":
                    BTApplication.globalTreeResponses.add(0, new HeaderView(getResources().getString(R.string.folders)));
                    break;
                case "project":
                    BTApplication.globalTreeResponses.add(0, new HeaderView(getResources().getString(R.string.projects)));
                    break;
            }
        }

        // A header is inserted wherever the resource type changes, and i is advanced past it. For
        // example project, folder, document becomes Projects, project, Folders, folder, Documents,
        // document.
        for (int i = 1; i < BTApplication.globalTreeResponses.size(); i++) {
            if (!(BTApplication.globalTreeResponses.get(i - 1) instanceof HeaderView) &&
                    BTApplication.globalTreeResponses.get(i).getResourceType() != null &&
                    BTApplication.globalTreeResponses.get(i - 1).getResourceType() != null &&
                    !(BTApplication.globalTreeResponses.get(i).getResourceType().equals(BTApplication.globalTreeResponses.get(i - 1).getResourceType()))) {
                switch (BTApplication.globalTreeResponses.get(i).getResourceType()) {
                    case "document":
                        if (BTApplication.globalTreeResponses.get(i).isPublication())
                            BTApplication.globalTreeResponses.add(i, new HeaderView(getResources().getString(R.string.publications)));
                        else
                            BTApplication.globalTreeResponses.add(i, new HeaderView(getResources().getString(R.string.documents)));
                        break;
                    case "folder":
                        BTApplication.globalTreeResponses.add(i, new HeaderView(getResources().getString(R.string.folders)));
                        break;
                    case "project":
                        BTApplication.globalTreeResponses.add(i, new HeaderView(getResources().getString(R.string.projects)));
                        break;
                }
                i++;
            } else if (!(BTApplication.globalTreeResponses.get(i - 1) instanceof HeaderView) && !(BTApplication.globalTreeResponses.get(i) instanceof HeaderView)) {
                ////Seperator Logic for Published Documents and Studio project drawings
                if (BTApplication.globalTreeResponses.get(i).isPublication() != BTApplication.globalTreeResponses.get(i - 1).isPublication()) {
                    if (BTApplication.globalTreeResponses.get(i).getResourceType() != null && BTApplication.globalTreeResponses.get(i).getResourceType().equals("document") && BTApplication.globalTreeResponses.get(i).isPublication()) {
                        BTApplication.globalTreeResponses.add(i, new HeaderView(getResources().getString(R.string.publications)));
                    } else
                        BTApplication.globalTreeResponses.add(i, new HeaderView(getResources().getString(R.string.documents)));
                    i++;
                }
            }
        }
    }

    //Function to block Actions while the network call is in progress.
    private void setNavigationEnabled(boolean isEnabled) {
        // Returns after the view is destroyed, so late callbacks do not touch views.
        if (binding_ == null){
            return;
        }
        // The progress container is left alone in test mode and in the classes view.
        if(!Constants.IN_TEST_MODE && !isClassesViewOpen()){
            binding_.progressIndicatorContainer.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
        }
        if (newDocumentAdapter_ != null) {
            newDocumentAdapter_.setBlockActions(!isEnabled);
        }
        if(folderProjectsAdapter_ != null) {
            folderProjectsAdapter_.setBlockActions(!isEnabled);
        }
        // This flag is read by the menu, the toolbar back icon, the search box and tree paging.
        isNavigationIconClickEnabled_ = isEnabled;
        BTNavigationStack.getInstance().setBlockActions(!isEnabled);
    }

    @Override
    public void setFooterViewHolder(NewDocumentAdapter.FooterViewHolder footerViewHolder) {
        // The footer's load more button and spinner stay hidden; paging is driven by scrolling.
        footerViewHolder.setLoadMoreButtonVisibility(View.GONE);
        footerViewHolder.setProgressBarVisibility(View.GONE);
    }

    /**
     * Handles a successful fetch of the children of a container.
     * @param globalTreeNodes the list of BTGlobalTreeNodes fetched from backend
     * @param container the selected left navigation item
     */
    private void showChildrenSucceeded(BTGlobalTreeListResponse globalTreeNodes,
                                       BTBaseResourceInfo container) {
        BTDocumentListFragment.hasNetworkError_ = false;
        // The shared list is replaced by the container's children.
        BTApplication.globalTreeResponses.clear();
        BTApplication.globalTreeResponses.addAll(globalTreeNodes.getItems());
        if (isClassesViewOpen_) {
            // In the classes view an open submission view closes, and outside a class tab the
            // categorized classes load in place of the document list.
            if (BTAssignmentSubmissionFragment.Companion.isAssignmentSubmissionViewOpen()) {
                closeInfoPanelDrawer();
                BTAssignmentSubmissionFragment.Companion.setAssignmentSubmissionViewOpen( false);
                if (getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG) != null) {
                    getChildFragmentManager()
                            .beginTransaction().remove(getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG)).commitAllowingStateLoss();
                }
            }
            //Setting the Tab details when a Class is clicked
            classListFragment_.setTabsVisibility();
            if(!BTEduUtils.isAssignmentTab_ && !BTEduUtils.isMembersTab_) {
                //Fetching the categorized classes
                classListFragment_.getCategorizedClasses("1", false);
                binding_.documentListContainer.setVisibility(View.GONE);
                binding_.classesContainer.setVisibility(View.VISIBLE);
            }
        }
        // The new rows are grouped under headers before the adapter is notified.
        sortItems();
        //For Product Structure View
        if(isClassesViewOpen()
                || !shouldAllowStructureViewForUserAccount()
                || !shouldShowProductStructureView(container)){
            // The filter bar hides for classes, disallowed accounts and companies not in the
            // company list, and shows for other company owner containers.
            binding_.productStructureFilterView.setVisibility(View.GONE);
        } else if (container.getResourceType().equals("resourcecompanyowner")){
            binding_.productStructureFilterView.setVisibility(View.VISIBLE);
        }

        // During a resume the earlier row is reselected.
        if (isResumeInProcess_) {
            newDocumentAdapter_.setSelectedRowPosition(currentSelectedPosition_);
        }
        newDocumentAdapter_.notifyDataSetChanged();

        //Updating Folder Project Grid View
        updateFolderProjectGridView();

        // If the last path element has sub type 11 or 10 it is dropped before the path becomes the
        // stack: a three element path ending in such a node gives a two element stack. The check
        // reads the last element, so a non-null path must not be empty.
        List<BTBaseResourceInfo> pathToRoot = globalTreeNodes.getPathToRoot();
        if (pathToRoot != null) {
            // Owner nodes at the end of the path are left out of the navigation stack
            if ((pathToRoot.get(pathToRoot.size() - 1).getSubType() ==
                    11 || pathToRoot.get(pathToRoot.size() - 1).getSubType() ==
                    10)) {

                List<BTBaseResourceInfo> temp = new ArrayList<>(pathToRoot);

                if (!temp.isEmpty()) {
                    temp.remove(temp.size() - 1);
                    pathToRoot = new ArrayList<>(temp);
                }
            }
            BTNavigationStack.getInstance().setPathToRoot(pathToRoot);
        }
        setupActionBar();
        showInfoPanel();
        finishProgress();
        setNavigationEnabled(true);
    }

    private boolean shouldShowProductStructureView(BTBaseResourceInfo node) {
        // Company owner nodes qualify only when their id is in BTCompanyList; every other node
        // qualifies.
        if (node.getResourceType().equals("resourcecompanyowner")) {
            //A company node shows the product structure view only if it is in the company list
            for (BTCompanyInfo companyInfo : BTCompanyList.getInstance()) {
                if (companyInfo.getId().equals(node.getId())) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * The old list is cleared before a new one is built, and the adapter receives the new list at
     * the end. The grid hides when it has no items or the product structure view is closed.
     */
    private void updateFolderProjectGridView() {
        //Clear previous selection list.
        filterFolderProjects_.clear();
        //Updating Project Folder View.
        filterFolderProjects_ = BTUtils.filterFolderProjects(BTApplication.globalTreeResponses);

        if (filterFolderProjects_.size() == 0 || !isProductStructureViewOpen_) {
            binding_.folderCollapsibleTitle.setVisibility(View.GONE);
            binding_.folderView.setVisibility(View.GONE);
            productStructureViewFragment_.setFolderViewVisible(false);
            productStructureViewFragment_.setFolderViewCollapse(true);
        } else {
            // The title names projects too when any project is in the grid.
            if (BTUtils.isProjectInList(filterFolderProjects_)) {
                binding_.folderCollapsibleTitleText.setText(context_.getResources().getString(R.string.folders_and_project));
            } else {
                binding_.folderCollapsibleTitleText.setText(context_.getResources().getString(R.string.folders));
            }
            binding_.folderCollapsibleTitle.setVisibility(View.VISIBLE);
            productStructureViewFragment_.setFolderViewVisible(true);
            // A collapsed grid shows the right arrow and stays hidden; otherwise it shows.
            if(folderProjectCollapsed_) {
                binding_.collapsibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_right_grey_arrow));
                binding_.folderView.setVisibility(View.GONE);
                productStructureViewFragment_.setFolderViewCollapse(true);
            } else {
                binding_.folderView.setVisibility(View.VISIBLE);
                productStructureViewFragment_.setFolderViewCollapse(false);
            }
        }

        folderProjectsAdapter_.setGlobalTreeResponses(filterFolderProjects_);
        folderProjectsAdapter_.notifyDataSetChanged();
    }

    /**
     * Handles a failed fetch of the children of a container.
     * @param error the RetrofitError returned by the failed network request
     */
    private void showChildrenFailed(RetrofitError error) {
        // Navigation is enabled again first. Network errors show the reconnect snackbar; other
        // errors show a toast and clear the stack through loadHome.
        setNavigationEnabled(true);
        // For network errors, we show the reconnection snackbar.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            hasNetworkError_ = true;
            BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);

        } else {
            // For other errors we show an error toast and load home
            if (isLabelOrTeamSpecificError(error) && !BTNavigationStack.getInstance().isStackEmpty()) {
                // A 404 on a label or team on top of the stack gets a label or team specific
                // message.
                ErrorResponseHandler.showErrorToast(BTNavigationStack.getInstance().peekIntoStack().getResourceType().equals("label") ?
                        getString(R.string.show_children_error_label_specific) :
                        getString(R.string.show_children_error_team_specific));
            } else {
                ErrorResponseHandler.showErrorToast(R.string.show_children_error, error);
            }
            loadHome();
            Timber.d( "Unable to fetch global nodes");
        }
    }

    private boolean isLabelOrTeamSpecificError(RetrofitError error) {
        // True only for a label or team on top of the stack and an HTTP 404; getResponse is read
        // only for errors that are not network errors.
        return !BTNavigationStack.getInstance().isStackEmpty() &&
                BTNavigationStack.getInstance().peekIntoStack() != null &&
                BTNavigationStack.getInstance().peekIntoStack().getResourceType() != null &&
                (BTNavigationStack.getInstance().peekIntoStack().getResourceType().equals("label") ||
                BTNavigationStack.getInstance().peekIntoStack().getResourceType().equals("team")) &&
                error.getResponse().code() == 404;
    }

    /**
     * Shows the contents of a selected node when user taps on an item from the left side navigation.
     * @param container the company, account or team selected by the user
     */
    @Override
    public void showChildrenOfContainer(final BTBaseResourceInfo container) {
        // A null container does nothing.
        if (container == null) {
            return;
        }
        setInProgress();
        setNavigationEnabled(false);
        // The old page token is cleared before the new container loads.
        nextGlobalTreeNodesPageQuery_ = null;
        // Bus subscribers learn that a request started; the callbacks post the matching end
        // events.
        BTApplication.bus.post(new BTRestCallEnqueuedEvent());
        Timber.d("DEBUG_TEST sending BTRestCallEnqueuedEvent");

        String column = sortWrapper_.getColumn();
        String order = sortWrapper_.getOrder();

        // A magic node with sub type 3 and an untouched default sort is loaded with
        // SortWrapper.DEFAULT_PUBLIC_SORT.
        if (container.getResourceType().equals("magic") &&
                !sortWrapper_.isModified() && container.getSubType() == 3 &&
                sortWrapper_.getColumn().equals(SortWrapper.DEFAULT_SORT.getColumn()) &&
                sortWrapper_.getOrder().equals(SortWrapper.DEFAULT_SORT.getOrder())) {
            column = SortWrapper.DEFAULT_PUBLIC_SORT.getColumn();
            order = SortWrapper.DEFAULT_PUBLIC_SORT.getOrder();
        }
        // Class containers load with the class table sort, or with the default class sort when a
        // class tab is open.
        if (container.isClass()) {
            showProgressBar();
            isClassesViewOpen_ = true;
            if (!BTEduUtils.isAssignmentTab_ && !BTEduUtils.isMembersTab_) {
                SortWrapper classTableSortWrapper = classListFragment_.getClassTableSortWrapper();
                order = classTableSortWrapper.getOrder();
                column = classTableSortWrapper.getColumn();
            } else {
                order = BTClassesViewModel.Companion.getDefaultSortWrapper().getOrder();
                column = BTClassesViewModel.Companion.getDefaultSortWrapper().getColumn();
            }
        } else {
            // Other containers leave the classes view and clear its tabs and data.
            isClassesViewOpen_ = false;
            BTEduUtils.isAssignmentTab_ = false;
            BTEduUtils.isMembersTab_ = false;
            classListFragment_.clearData();
        }
        if (!isClassesViewOpen_) {
            BTApiManager.getService().getChildrenOfContainer(container.getId(), container.getResourceType(), true, column, order).enqueue(new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
                @Override
                public void onSuccess(BTGlobalTreeListResponse globalTreeNodes, Response response) {
                    hideProgressBar();
                    // Only act if the response corresponds to the stored selected container.
                    if (container != null && leftSideMenuListSelectedNode_ != null &&
                            (TextUtils.equals(container.getId(), leftSideMenuListSelectedNode_.getId()) ||
                                    TextUtils.equals(container.getResourceType(), "folder")
                                    || TextUtils.equals(container.getResourceType(), "project"))) {
                        // Folder and project replies are accepted even when another node is
                        // selected in the left menu.
                        nextGlobalTreeNodesPageQuery_ = globalTreeNodes.getNext();
                        showChildrenSucceeded(globalTreeNodes, container);
                        // The product structure items load after the tree list, for the same
                        // stack.
                        loadProductStructureItems();
                        adjustActionItems();
                        Timber.d( "DEBUG_TEST sending " +
                                "BTRestCallEndedEvent");
                        isResumeInProcess_ = false;
                        // Tablets get full sensor rotation back after the reply.
                        if(getContext().getResources().getBoolean(R.bool.isTablet)){
                            BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, getActivity());
                        }
                    }
                    // Both end events are posted whether or not the reply was accepted.
                    BTApplication.bus.post(new BTRestCallEnqueuedSafetyEvent());
                    BTApplication.bus.post(new BTRestCallEndedEvent());
                }

                @Override
                public void onFailure(RetrofitError error) {
                    isResumeInProcess_ = false;
                    showChildrenFailed(error);
                    Timber.d("DEBUG_TEST sending BTRestCallEndedEvent");
                    BTApplication.bus.post(new BTRestCallEnqueuedEvent());
                    BTApplication.bus.post(new BTRestCallEndedEvent());
                    if(getContext().getResources().getBoolean(R.bool.isTablet)){
                        BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, getActivity());
                    }
                }
            });
        } else {
            if(getContext().getResources().getBoolean(R.bool.isTablet)){
                // Class loads lock tablet rotation until the reply arrives.
                BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED, getActivity());
            }
            // Class containers are loaded 50 items at a time.
            BTApiManager.getService().getChildrenOfClasses(container.getId(), container.getResourceType(), true, column, order, 50).enqueue(new BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
                @Override
                public void onSuccess(BTGlobalTreeListResponse globalTreeNodes, Response response) {
                    hideProgressBar();
                    // Only act if the response corresponds to the stored selected container.
                    if (container != null && leftSideMenuListSelectedNode_ != null &&
                            (container.getId().equals(leftSideMenuListSelectedNode_.getId()) ||
                                    TextUtils.equals(container.getResourceType(), "folder")
                                    || TextUtils.equals(container.getResourceType(), "project"))) {
                        nextGlobalTreeNodesPageQuery_ = globalTreeNodes.getNext();
                        showChildrenSucceeded(globalTreeNodes, container);
                        adjustActionItems();
                        Timber.d( "DEBUG_TEST sending " +
                                "BTRestCallEndedEvent");
                        isResumeInProcess_ = false;

                        if(getContext().getResources().getBoolean(R.bool.isTablet)){
                            BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, getActivity());
                        }
                    }
                    BTApplication.bus.post(new BTRestCallEnqueuedSafetyEvent());
                    BTApplication.bus.post(new BTRestCallEndedEvent());
                }

                @Override
                public void onFailure(RetrofitError error) {
                    isResumeInProcess_ = false;
                    showChildrenFailed(error);
                    Timber.d("DEBUG_TEST sending BTRestCallEndedEvent");
                    BTApplication.bus.post(new BTRestCallEnqueuedEvent());
                    BTApplication.bus.post(new BTRestCallEndedEvent());
                    if(getContext().getResources().getBoolean(R.bool.isTablet)){
                        BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, getActivity());
                    }
                }
            });
        }

        // The magic folder fetch starts on each container load but only sends a request while none
        // are cached.
        fetchAndPopulateMagicNodes();
    }

    @Override
    public void openDocumentForReleaseItem(String documentId, String versionId, String workspaceId,
                                           String elementId, String configurationId) {
        // Taps are ignored while the spinner runs, so repeated taps open the document once.
        if (isInProgress()) {
            return;
        }
        if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(getActivity());
            return;
        }
        BTCancelableCallback<BTDocumentDescriptorImpl> openDocumentCallback =
                new BTCancelableCallback<BTDocumentDescriptorImpl>(cancelContext_) {
                    @Override
                    protected void onSuccess(BTDocumentDescriptorImpl updatedDescriptor,
                                             Response response) {
                        hasNetworkError_ = false;
                        // A trashed document shows a toast and reloads the list instead of
                        // opening.
                        if (updatedDescriptor.isTrash()) {
                            hideOverlayAndUnlockDrawers();
                            if (updatedDescriptor.isPublication()) {
                                BTToastMaster.addToast(R.string.publication_was_trashed, BTToastMaster.ToastType.INFO);
                            } else {
                                BTToastMaster.addToast(R.string.document_was_trashed, BTToastMaster.ToastType.INFO);
                            }
                            updateDocumentList();
                        } else {
                            // The release package dialog closes before the document opens.
                            Fragment dialogFrag = getFragmentManager().findFragmentByTag(BTReleasePackageDialogFragment.TAG);
                            if (dialogFrag != null) {
                                getFragmentManager().beginTransaction().remove(dialogFrag).commit();
                            }
                            Intent intent =
                                    new Intent(getActivity(), BTDocumentActivity.class);
                            intent.putExtra("document_descriptor",
                                    updatedDescriptor);

                            // A version takes precedence over a workspace
                            if (!TextUtils.isEmpty(versionId)) {
                                // A version id is used when present; otherwise a workspace id
                                // opens the workspace.
                                intent.putExtra("open_workspace", versionId);
                                intent.putExtra("open_version", true);
                            } else if (!TextUtils.isEmpty(workspaceId)) {
                                intent.putExtra("open_workspace", workspaceId);
                                intent.putExtra("open_version", false);
                            }
                            if (!TextUtils.isEmpty(elementId)) {
                                intent.putExtra("open_element", elementId);
                            }
                            if (!TextUtils.isEmpty(configurationId)) {
                                intent.putExtra("open_configuration", configurationId);
                            }

                            BTFeatureEditorSizeManager.getInstance().clear();
                            startActivity(intent);
                            // The list refreshes once on return from the document.
                            shouldRefreshOnStart_ = true;
                            BTReconnectionSnackbar.hideReconnectionSnackbar(BTDocumentListFragment.this);
                            hideOverlayAndUnlockDrawers();
                            // Remove the loading screen
                            finishProgress();
                        }
                    }

                    @Override
                    protected void onFailure(RetrofitError retrofitError) {
                        // Remove the loading fragment
                        hideOverlayAndUnlockDrawers();
                        finishProgress();
                        // Failures hide the overlay and spinner, show a snackbar or toast, and
                        // reload the list.
                        if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                            // flick up a snackbar to tell the user we are standing between them and their document.
                            hasNetworkError_ = true;
                            BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout,
                                    BTDocumentListFragment.this);
                        } else {
                            ErrorResponseHandler.showErrorToast(R.string.open_document_error,
                                    retrofitError);
                        }
                        updateDocumentList();
                    }
                };
        // The spinner marks the open as running, and the transparent overlay locks the drawer
        // until the reply.
        setInProgress();
        showOverlayAndLockDrawers(getResources().getColor(R.color.transparent));
        BTApiManager.getService().getDocumentDescriptor(documentId).enqueue(openDocumentCallback);
    }

    public void setInProgress() {
        if (binding_ != null) {
            // The swipe refresh spinner doubles as the busy flag read by isInProgress.
            binding_.refresh.setRefreshing(true);
        }
    }

    public boolean isInProgress() {
        // False once the view is gone.
        if (binding_ != null) {
            return binding_.refresh.isRefreshing();
        }
        return false;
    }

    public void finishProgress() {
        if (binding_ != null) {
            binding_.refresh.setRefreshing(false);
        }
    }

    public boolean isSearchEnabled() {
        // True while the search bar is shown.
        return actionBarBinding_.searchBar.getVisibility() == View.VISIBLE;
    }

    @Subscribe
    public void onCreatePublicationClicked(final CreatePublicationClickedEvent event) {

        // The result is posted back to the bus and handled in createPublicationClickResponse.
        BTCallback createPublicationCallback = new BTCallback<BTPublicationDescriptor>() {
            @Override
            public void onSuccess(BTPublicationDescriptor updatedDocumentDescriptor, Response response) {
                BTApplication.bus.post(new BTCreatePublicationClickHandleEvent(true, updatedDocumentDescriptor.getId(), true, null));
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                BTApplication.bus.post(new BTCreatePublicationClickHandleEvent(false, null, false, retrofitError));
            }
        };

        // The project and folder request constructors take the same values in different orders.
        if (event.isProject()) {
            // Project Context Menu Option
            BTCreatePublicationRequestProject request =
                    new BTCreatePublicationRequestProject(
                            event.getDescription(),
                            event.getPublicationName(),
                            event.getOwnerId(),
                            event.getOwnerType(),
                            event.getItems(),
                            event.getParentId());
            BTApiManager.getService().createPublication(request).enqueue(createPublicationCallback);
        } else {
            BTCreatePublicationRequest request =
                    new BTCreatePublicationRequest(
                            event.getDescription(),
                            event.getItems(),
                            event.getPublicationName(),
                            event.getOwnerId(),
                            event.getOwnerType(),
                            event.getParentId());
            BTApiManager.getService().createPublication(request).enqueue(createPublicationCallback);
        }
    }

    @Subscribe
    public void createPublicationClickResponse(BTCreatePublicationClickHandleEvent event) {

        // Success opens the new publication and logs the event; a failure shows a snackbar or
        // toast and refreshes metrics.
        if (event.isSuccess()) {

            hasNetworkError_ = false;
            onNewPublicationCreated(event.getPublicationDescriptorId(), true);
            String message = "User created new publication";
            BTUtils.logPublicationEvent("NEW_PUBLICATION_CREATED", message);
        } else {

            RetrofitError retrofitError = event.getError();

            if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                // flick up a snackbar to tell the user we are standing
                // between them and their new publication
                hasNetworkError_ = true;
                BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout,
                        this);
            } else {
                ErrorResponseHandler.showErrorToast(R.string.create_publication_error,
                        retrofitError);
            }
            updateUserMetrics();
        }

    }

    public void onNewPublicationCreated(String newPublicationId, boolean openDocument) {
        // An opened publication shows a toast and opens with the panel closed; otherwise the list
        // and metrics reload.
        if (openDocument) {
            String title = BTApplication.getContext().getString(R.string.publication_opening);
            BTToastMaster.addToast(title, BTToastMaster.ToastType.INFO);
            openDocument(newPublicationId, DOCUMENT_STATE.SLIDING_PANEL_CLOSED, null);
        } else {
            updateDocumentList();
            updateUserMetrics();
        }
    }

    @Subscribe
    public void onCreateDocumentClickedEvent(final CreateDocumentForFolderClickedEvent event) {

        // The result, including whether to open the new document, goes to
        // createDocumentClickRepsonse through the bus.
        BTCallback createDocumentCallback = new BTCallback<BTDocumentDescriptorImpl>() {
            @Override
            public void onSuccess(BTDocumentDescriptorImpl updatedDocumentDescriptor, Response response) {
                BTApplication.bus.post(new BTCreateDocumentClickHandleEvent(true, updatedDocumentDescriptor.getId(), event.shouldOpen(), null));
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                BTApplication.bus.post(new BTCreateDocumentClickHandleEvent(false, null, false, retrofitError));
            }
        };

        // The project option creates inside the project; the FAB option sets the owner and parent
        // only when the event supplies them.
        if (event.isProject()) {
            // Project Context Menu Option
            BTCreateDocumentRequestProject request =
                    new BTCreateDocumentRequestProject(event.getDocumentName(), event.isPublic(), event.getProjectId());
            BTApiManager.getService().createDocument(request).enqueue(createDocumentCallback);
        } else {
            // Create Document Fab Option
            BTCreateDocumentRequestFolder request =
                    new BTCreateDocumentRequestFolder(event.getDocumentName(), event.isPublic());
            if (event.getOwner() != null) {
                request.setOwnerId(event.getOwner().getId());
                request.setOwnerType(BTUtils.getOwnerType(event.getOwner()));
            }
            if (event.getParentId() != null) {
                request.setParentId(event.getParentId());
            }
            BTApiManager.getService().createDocument(request).enqueue(createDocumentCallback);
        }
    }

    @Subscribe
    public void createDocumentClickRepsonse(BTCreateDocumentClickHandleEvent event) {
        Log.d("Test open document", "Create doc click response");
        // Success opens or lists the new document and collapses the FAB menu and overlay; failures
        // show a snackbar or toast and refresh metrics.
        if (event.isSuccess()) {

            hasNetworkError_ = false;
            onNewDocumentCreated(event.getDocumentDescriptorId(), event.getShouldOpen());
            hideFABMenu();
            hideOverlayAndUnlockDrawers();
        } else {

            RetrofitError retrofitError = event.getError();

            if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                // flick up a snackbar to tell the user we are standing
                // between them and their new document.
                hasNetworkError_ = true;
                BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout,
                        this);
            } else {
                ErrorResponseHandler.showErrorToast(R.string.create_document_error,
                        retrofitError);
            }
            updateUserMetrics();
        }
    }

    @Subscribe
    public void onCreateFolderClicked(final CreateFolderClickedEvent event) {
        // On success the search is canceled and hidden, which reloads the current folder, and a
        // toast confirms the new folder.
        BTCancelableCallback<BTFolderDescriptorImpl> folderCallback = new BTCancelableCallback<BTFolderDescriptorImpl>(cancelContext_) {
            @Override
            public void onSuccess(BTFolderDescriptorImpl newFolder, Response response) {
                hasNetworkError_ = false;
                wasSearchCanceled_ = true;
                // The flag stops a pending search submission from updating the list.
                shouldUpdateDocumentList_ = false;
                hideSearchBar();
                hideOverlayAndUnlockDrawers();
                hideFABMenu();
                updateDocumentList();
                BTToastMaster.addToast(R.string.create_folder_success, BTToastMaster.ToastType.INFO);
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                    // flick up a snackbar to tell the user we are standing
                    // between them and their new folder.
                    hasNetworkError_ = true;
                    BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout,
                            BTDocumentListFragment.this);
                } else {
                    ErrorResponseHandler.showErrorToast(R.string.create_folder_error, retrofitError);
                }
                updateUserMetrics();
            }
        };

        // The project option creates inside the project; the FAB option uses the parent and, when
        // present, the owner.
        if (event.isProject()) {
            // Project Context Menu Option
            BTCreateFolderRequestProject request =
                new BTCreateFolderRequestProject(event.getFolderName(), event.getProjectId());
            BTApiManager.getService().createFolder(request).enqueue(folderCallback);
        } else {
            // Create Folder Fab Option
            BTCreateFolderRequest request =
                new BTCreateFolderRequest(event.getFolderName(), event.getParentId());
            if (event.getOwnerId() != null) {
                request.setOwnerId(event.getOwnerId());
                request.setOwnerType(event.getOwnerType());
            }
            BTApiManager.getService().createFolder(request).enqueue(folderCallback);
        }
    }

    private void onNewDocumentCreated(String newDocumentId, boolean openDocument) {
        // An opened document closes the info panel selection and shows a toast first.
        if (openDocument) {
            closeInfoPanelDrawer();
            String title = BTApplication.getContext().getString(R.string.document_opening);
            BTToastMaster.addToast(title, BTToastMaster.ToastType.INFO);
            openDocument(newDocumentId, DOCUMENT_STATE.SLIDING_PANEL_CLOSED, null);
        } else {
            updateDocumentList();
            updateUserMetrics();
        }
    }

    public void updateSortOrder(int selectedSortId) {

        // In the classes view the sort goes to the assignment, members or class view model,
        // depending on the open tab.
        if(isClassesViewOpen()) {
            if (BTEduUtils.isAssignmentTab_) {
                BTClassListFragment.Companion.getAssignmentViewModel_()
                        .setSortWrapper(SortWrapper.sortWrapperForRadioButtonId(selectedSortId));
            } else if (BTEduUtils.isMembersTab_) {
                BTClassListFragment.Companion.getMembersViewModel_()
                        .setSortWrapper(SortWrapper.sortWrapperForRadioButtonId(selectedSortId));
            } else {
                BTClassListFragment.Companion.getClassViewModel_()
                        .setSortWrapper(SortWrapper.sortWrapperForRadioButtonId(selectedSortId));
            }
           
        } else {
            // The document list sort is marked modified and stored under the keys restoreSortOrder
            // reads; nothing here reloads the list.
            sortWrapper_ = SortWrapper.sortWrapperForRadioButtonId(selectedSortId);
            sortWrapper_.setModified(true);

            SharedPreferences.Editor editor = PreferenceUtils.getDefaultPreference().edit();
            editor.putString("doclist_sort_column", sortWrapper_.getColumn());
            editor.putString("doclist_sort_order", sortWrapper_.getOrder());
            editor.apply();
        }
    }

    private void showDialog(DialogFragment dialogFragment) {
        // Uses the shared "dialog" tag.
        showDialog(dialogFragment, "dialog");
    }

    private void showDialog(DialogFragment dialogFragment, String dialogName) {
        // The dialog is shown on a back stack transaction, so back dismisses it.
        final FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        dialogFragment.show(ft, dialogName);
    }

    @Subscribe
    public void openPublicationEvent(OpenPublicationEvent event) {
        // Opens the publication named by the event with the panel closed.
        String title = BTApplication.getContext().getString(R.string.publication_opening);
        BTToastMaster.addToast(title, BTToastMaster.ToastType.INFO);
        openDocument(event.getDocumentId(), DOCUMENT_STATE.SLIDING_PANEL_CLOSED, null);
    }

    @Override
    public void openDocument(final String documentId, final DOCUMENT_STATE state,
                             final BTGlobalTreeResponse response) {
        // Taps are ignored while the spinner runs, and an app update must be installed first.
        if (isInProgress()) {
            return;
        }
        if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(getActivity());
            return;
        }
        // The reply is posted to the bus and handled by handleOpenDocumentResponseEvent.
        BTCallback<BTDocumentDescriptorImpl> openDocumentCallback =
                new BTCallback<BTDocumentDescriptorImpl>() {
                    @Override
                    public void onSuccess(BTDocumentDescriptorImpl updatedDocumentDescriptor, Response response) {
                        BTApplication.bus.post(new BTOpenDocumentResponseHandleEvent(true, updatedDocumentDescriptor, documentId, state, null));
                    }

                    @Override
                    public void onFailure(RetrofitError retrofitError) {
                        BTApplication.bus.post(new BTOpenDocumentResponseHandleEvent(false, null, null, null, retrofitError));
                    }
                };
        setInProgress();
        // A transparent overlay covers the list and locks the drawer until the reply.
        showOverlayAndLockDrawers(getResources().getColor(R.color.transparent));

        BTApiManager.getService().getDocumentDescriptor(documentId).enqueue(openDocumentCallback);

    }

    @Subscribe
    public void handleOpenDocumentResponseEvent(BTOpenDocumentResponseHandleEvent openDocumentResponseHandleEvent){
        Log.d("Test open document", "Before opening document");
        // Success opens the document activity unless the document is in the trash; failure reloads
        // the list.
        if (openDocumentResponseHandleEvent.isSuccess()) {
            BTDocumentDescriptorImpl updatedDocumentDescriptor = openDocumentResponseHandleEvent.getUpdatedDescriptor();
            String documentId = openDocumentResponseHandleEvent.getDocumentId();
            DOCUMENT_STATE state = openDocumentResponseHandleEvent.getState();

            hasNetworkError_ = false;
            boolean isAnonymous = (BTUtils.isAnonymous(updatedDocumentDescriptor.getPermissionSet()));
            if (updatedDocumentDescriptor.isTrash()) {
                hideOverlayAndUnlockDrawers();
                if (updatedDocumentDescriptor.isPublication()) {
                    BTToastMaster.addToast(R.string.publication_was_trashed, BTToastMaster.ToastType.INFO);
                } else {
                    BTToastMaster.addToast(R.string.document_was_trashed, BTToastMaster.ToastType.INFO);
                }
                updateDocumentList();
            } else {
                Intent intent = new Intent(getActivity(), BTDocumentActivity.class);
                intent.putExtra("document_descriptor", updatedDocumentDescriptor);
                // Each state sets its own panel extra; PROPERTIES_OPEN sets both the versions and
                // properties extras.
                intent.putExtra("open_history", DOCUMENT_STATE.HISTORY_OPEN.equals(state));
                intent.putExtra("open_versions",
                        DOCUMENT_STATE.VERSIONS_OPEN.equals(state) || DOCUMENT_STATE.PROPERTIES_OPEN.equals(state));
                intent.putExtra("open_units", DOCUMENT_STATE.UNITS_OPEN.equals(state));
                intent.putExtra("open_properties", DOCUMENT_STATE.PROPERTIES_OPEN.equals(state));
                intent.putExtra("default_document_id", documentId);
                intent.putExtra("is_anonymous", isAnonymous);
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_LOGIN_LOGS>>> openDocument, is Anonymous "+isAnonymous);

                // The where-used element is always passed, and the version id only when it is not
                // empty.
                intent.putExtra("open_element", activeElementInWhereUsed_);
                if (!TextUtils.isEmpty(activeVersionIdWhereUsed_)) {
                    intent.putExtra("open_workspace", activeVersionIdWhereUsed_);
                    intent.putExtra("open_version", true);
                }

                BTFeatureEditorSizeManager.getInstance().clear();
                startActivity(intent);
                // The list refreshes once on return from the document.
                shouldRefreshOnStart_ = true;
                BTReconnectionSnackbar.hideReconnectionSnackbar(BTDocumentListFragment.this);
                hideOverlayAndUnlockDrawers();
                // Remove the loading screen
                finishProgress();
            }

        } else {

            RetrofitError retrofitError = openDocumentResponseHandleEvent.getError();
            // Remove the loading fragment
            hideOverlayAndUnlockDrawers();
            finishProgress();
            if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                // flick up a snackbar to tell the user we are standing between them and their document.
                hasNetworkError_ = true;
                BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
            } else {
                ErrorResponseHandler.showErrorToast(R.string.open_document_error, retrofitError);
            }
            updateDocumentList();
        }

    }
    @Override
    public void openInfoPanel(BTDocumentDescriptor document,
                              Drawable documentDrawable, BTGlobalTreeResponse response, String documentTypeLabel) {
        // Calls on a detached fragment are ignored.
        if (!isAdded()) {
            return;
        }
        isInfoPanelOpened = true;
        // The document and its tree item are kept for setupOpenDocument and the saved state.
        openedDocumentDescriptor_ = document;
        btGlobalTreeResponse_ = response;
        AndroidUtils.hideKeyboard(getView());

        // Draw the information into the panel
        openDocumentInfoPanel(document, documentDrawable, response, documentTypeLabel);
    }



    /**
     * Panel state to restore when a document opens. handleOpenDocumentResponseEvent maps each
     * value to intent extras.
     *
     * Passed to openDocument to choose which panel, if any, opens with the document.
     *
     * Initial panel state passed to openDocument. setupUnits uses UNITS_OPEN.
     */
    public enum DOCUMENT_STATE {
        /**
         * Sets none of the panel extras to true.
         */
        SLIDING_PANEL_CLOSED,
        HISTORY_OPEN,
        VERSIONS_OPEN,
        UNITS_OPEN,
        /**
         * Sets both open_versions and open_properties.
         */
        PROPERTIES_OPEN,
    }


    // The following "openInfoPanel" functions open the info panel for the given item.
    public void openInfoPanel(BTAssignmentDescriptor assignment, Drawable drawable){
        // Tracks if we have had the info panel open or closed
        isInfoPanelOpened = true;

        // The assignment is kept for saved state before its panel opens.
        assignmentDescriptor_ = assignment;
        AndroidUtils.hideKeyboard(getView());
        openAssignmentInfoPanel(assignment, drawable);
    }

    @Override
    public void openInfoPanel(final BTFolderDescriptor folder, Drawable drawable){
        // Calls on a detached fragment are ignored.
        if (!isAdded()) {
            return;
        }

        // Tracks we have opened the info panel
        isInfoPanelOpened = true;

        // The folder is kept for saved state before its panel opens.
        openedFolderDescriptor_ = folder;
        openFolderInfoPanel(folder, drawable);
    }

    @Override
    public void openInfoPanel(final BTProjectDescriptor project, Drawable drawable) {
        if (!isAdded()) {
            return;
        }

        // Tracks we have opened the info panel
        isInfoPanelOpened = true;

        // The project is kept for saved state before its panel opens.
        openedProjectDescriptor_ = project;
        openProjectInfoPanel(project, drawable);
    }

    //Refresh info panel data
    private void updateInfoPanel(){
        // Replaces the kept descriptor with the one of the same id in BTApplication.documentStore;
        // the panel itself is not redrawn.
        if (openedDocumentDescriptor_ != null) {
            for (BTDocumentDescriptor doc : BTApplication.documentStore){
                if (openedDocumentDescriptor_.getId().equals(doc.getId())) {
                    openedDocumentDescriptor_ = doc;
                    break;
                }
            }
        }

    }
    /**
     * Helper method to determine if we have a network connect and alerts the user if we don't.
     * @return True if there is a network connect and false otherwise.
     */
    private boolean checkNetwork() {
        // Sets the shared network error flag when offline; a connection found here does not clear
        // it.
        if (!NetworkUtils.hasNetworkConnection(getActivity())) {
            hasNetworkError_ = true;
            // Show the reconnection overlay
            BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
            return false;
        }
        return true;
    }

    @Override
    public void rename(BTDocumentDescriptor selected) {
        if (!checkNetwork()) {
            return;
        }
        // The document id is stored after the dialog is shown, and onRenameClick reads it when the
        // user confirms.
        RenameDialogFragment.newInstance(selected.getName(),
                selected.isPublication() ? R.string.rename_publication : R.string.rename_document,
                "rename_document", null).show(getChildFragmentManager(), "rename_dialog");
        renameDocumentId_ = selected.getId();
    }

    @Override
    public void rename(BTFolderDescriptor selected) {
        if (!checkNetwork()) {
            return;
        }
        // Folders use the same dialog key and tag as documents, with the parent id added.
        RenameDialogFragment.newInstance(selected.getName(), selected.getParentId(),
                R.string.rename_folder,
                "rename_document", null).show(getChildFragmentManager(), "rename_dialog");
        renameFolderId_ = selected.getId();
    }

    @Override
    public void editDocumentDescription(BTDocumentDescriptor selected) {
        if (!checkNetwork()) {
            return;
        }
        // Descriptions reuse renameDocumentId_ and the "rename_dialog" tag.
        EditDescriptionDialogFragment.newInstance(selected.getDescription(),
                selected.isPublication()).show(getChildFragmentManager(),
                "rename_dialog");
        renameDocumentId_ = selected.getId();
    }

    @Override
    public void editFolderDescription(BTFolderDescriptor selected) {
        if (!checkNetwork()) {
            return;
        }
        // Folder descriptions reuse renameFolderId_.
        EditDescriptionDialogFragment.newInstance(selected.getDescription(),
                selected.getParentId()).show(getChildFragmentManager(),
                "rename_dialog");
        renameFolderId_ = selected.getId();
    }

    @Override
    public void onRenameClick(String name, String newName, String value, String description) {
            // Only the new name is used; the target is renameDocumentId_.
            renameDocument(name);
    }

    @Override
    public void onRenameClickFolder(String name, String folderId, String defaultWorkspaceId, String stub) {
            // The folder id argument becomes the second value of the rename request.
            renameFolder(name, folderId);
    }

    private void renameFolder(final String newName, String oldName) {
        setInProgress();
        // The id is captured before the field is cleared at the end of the method, so the callback
        // updates the folder this rename was for.
        final String renameId = renameFolderId_;
        BTCancelableCallback<ResponseBody> cb = new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            public void onSuccess(ResponseBody result, Response response) {
                int i = getIndexInGlobalTreeList(renameId);

                if (i >= 0) {
                    BTGlobalTreeResponse item = BTApplication.globalTreeResponses.get(i);
                    // The adapter position adds the uploading rows: with two uploads, list index 5
                    // is position 7.
                    int pos = i + BTApplication.uploadingFiles.size();
                    item.setName(newName);
                    newDocumentAdapter_.notifyItemChanged(pos);
                    // Also refresh the static folder and project list adapter
                    if (isProductStructureViewOpen_) {
                        // The folder grid shares the list items, so it redraws too in the product
                        // structure view.
                        folderProjectsAdapter_.notifyDataSetChanged();
                    }
                }

                if (binding_.documentDrawerLayout.isDrawerOpen(Gravity.END)) {
                    // The panel's folder name updates only when the panel shows the renamed
                    // folder.
                    BTFolderDescriptor openedFolder = getInfoPanelFolder();
                    if (openedFolder != null && openedFolder.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateFolderName(newName);
                    }
                } else {
                    BTFolderDescriptor openedFolder = getInfoPanelFolder();
                    if (openedFolder != null && openedFolder.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateFolderName(newName);
                    }
                }
                finishProgress();
            }

            @Override
            public void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.error_rename_folder, BTToastMaster.ToastType.ERROR);
                finishProgress();
            }
        };
        BTApiManager.getService().renameFolder(renameId, new BTRenameFolderRequest(newName,
                oldName)).enqueue(cb);
        renameFolderId_ = null;
    }

    @Override
    public void onEditDescriptionClick(String description) {
        editDocumentDescription(description);
    }

    @Override
    public void onEditDescriptionClick(String description, String documentId) {
        editFolderDescription(description, documentId);
    }

    private void renameDocument(final String newName) {
        setInProgress();
        // The id is captured before the field is cleared, as in renameFolder.
        final String renameId = renameDocumentId_;
        BTCancelableCallback<ResponseBody> cb = new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            public void onSuccess(ResponseBody result, Response response) {
                int i = getIndexInGlobalTreeList(renameId);

                if (i >= 0) {
                    BTGlobalTreeResponse item = BTApplication.globalTreeResponses.get(i);
                    int pos = i + BTApplication.uploadingFiles.size();
                    item.setName(newName);
                    newDocumentAdapter_.notifyItemChanged(pos);
                }

                if (binding_.documentDrawerLayout.isDrawerOpen(Gravity.END)) {
                    // The panel's document name updates only when the panel shows the renamed
                    // document.
                    BTDocumentDescriptor openedDocument = getInfoPanelDocumentDescriptor();
                    if (openedDocument != null && openedDocument.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateDocumentName(newName);
                    }
                } else {
                    BTDocumentDescriptor openedDocument = getInfoPanelDocumentDescriptor();
                    if (openedDocument != null && openedDocument.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateDocumentName(newName);
                    }
                }

                finishProgress();
            }

            @Override
            public void onFailure(RetrofitError error) {
                // The failure message reads openedDocumentDescriptor_, which must be set by then.
                BTToastMaster.addToast(openedDocumentDescriptor_.isPublication() ? R.string.error_rename_publication : R.string.error_rename_document,
                        BTToastMaster.ToastType.ERROR);
                finishProgress();
            }
        };
        BTApiManager.getService().renameDocument(renameId, new BTRenameDocumentRequest(
                newName)).enqueue(cb);
        renameDocumentId_ = null;
    }

    private void editDocumentDescription(final String newDescription) {
        setInProgress();
        // The description is trimmed for both the request and the list row.
        final String renameId = renameDocumentId_;
        BTCancelableCallback<ResponseBody> cb = new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            protected void onSuccess(ResponseBody object, Response response) {
                int i = getIndexInGlobalTreeList(renameId);
                if (i >= 0) {
                    BTGlobalTreeResponse item = BTApplication.globalTreeResponses.get(i);
                    int pos = i + BTApplication.uploadingFiles.size();
                    item.setDescription(newDescription.trim());
                    newDocumentAdapter_.notifyItemChanged(pos);
                }

                if (binding_.documentDrawerLayout.isDrawerOpen(Gravity.END)) {
                    BTDocumentDescriptor openedDocument = getInfoPanelDocumentDescriptor();
                    if (openedDocument != null && openedDocument.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateDocumentDescription(newDescription);
                    }
                } else {
                    // When the drawer is closed, the panel description is updated only if the
                    // panel shows the edited document.
                    BTDocumentDescriptor openedDocument = getInfoPanelDocumentDescriptor();
                    if (openedDocument != null && openedDocument.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateDocumentDescription(newDescription);
                    }
                }

                finishProgress();
            }

            @Override
            protected void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.error_edit_document_description,
                        BTToastMaster.ToastType.ERROR);
                finishProgress();
            }
        };
        BTApiManager.getService().editDescription(renameId,
                new BTEditDocumentDescription(newDescription.trim())).enqueue(cb);
        renameDocumentId_ = null;
    }

    private void editFolderDescription(final String newDescription, String documentId) {
        setInProgress();
        // renameFolderId_ is not cleared here, and the panel updates only while the drawer is
        // open.
        final String renameId = renameFolderId_;
        BTCancelableCallback<ResponseBody> cb = new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            protected void onSuccess(ResponseBody object, Response response) {
                int i = getIndexInGlobalTreeList(renameId);
                if (i >= 0) {
                    BTGlobalTreeResponse item = BTApplication.globalTreeResponses.get(i);
                    int pos = i + BTApplication.uploadingFiles.size();
                    item.setDescription(newDescription.trim());
                    newDocumentAdapter_.notifyItemChanged(pos);
                }

                if (binding_.documentDrawerLayout.isDrawerOpen(Gravity.END)) {
                    BTFolderDescriptor openedFolder = getInfoPanelFolder();
                    if (openedFolder != null && openedFolder.getId().equals(renameId)) {
                        getDocumentNewInfoPanel().updateFolderDescription(newDescription);
                    }
                }

                finishProgress();
            }

            @Override
            protected void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.error_edit_document_description,
                        BTToastMaster.ToastType.ERROR);
                finishProgress();
            }
        };
        BTApiManager.getService().editDescriptionFolder(renameId,
                new BTEditFolderDescription(newDescription.trim(),
                        documentId)).enqueue(cb);
    }

    @Override
    public void share(BTSharableDescriptor descriptor, int msg) {
        // Sharing needs a connection; shareDialogDismissed refreshes the panel afterwards.
        if (!checkNetwork()) {
            return;
        }

        BTShareDialogFragment dialog = BTShareDialogFragment.newInstance(descriptor, msg);
        dialog.show(getChildFragmentManager(), BTShareDialogFragment.TAG);
    }

    @Override
    public void shareDialogDismissed() {
        // The panel reloads its share data after the dialog closes.
        BTDocumentInfoPanelFragment infopanel = getDocumentNewInfoPanel();
        if (infopanel != null) {
            infopanel.updateShareInfo();
        }
    }

    @Override
    public void copy(final BTDocumentDescriptor document) {
        if (!checkNetwork()) {
            return;
        }

        // The copy's name and default visibility come from the source document.
        String copyDocumentName = getString(R.string.copy_workspace_name, document.getName());
        boolean defaultVisibility = BTUtils.shouldCopyBePublic(document.isPublic());
        BTCopyCreateDialogFragment dialog = BTCopyCreateDialogFragment.Companion.newInstance(BTCopyCreateDialogFragment.DialogType.COPY_WORKSPACE,
                copyDocumentName, defaultVisibility, document.isPublication(), false, false, false,
                document.getIsExternalConnectionResource());
        dialog.show(getChildFragmentManager(), BTCopyCreateDialogFragment.TAG);
    }

    @Override
    public void move(final BTDocumentDescriptor document) {
        if (!checkNetwork()) {
            return;
        }

        // The dialog is told whether a search is active, and the drawer closes.
        ItemToMove itemToMove = new ItemToMove(document.getId(), "document");
        ItemsToMoveRequest itemsToMove = new ItemsToMoveRequest(new ItemToMove[]{itemToMove});
        BTMoveDialogFragment.newInstance(document.getName(), document.getId(), document.getPermissionSet(),
                document.getOwner(), document.getParentId(), !TextUtils.isEmpty(actionBarBinding_.searchEditText.getText().toString()),
                itemsToMove).show(getChildFragmentManager(),
                BTMoveDialogFragment.TAG);
        closeDrawer();
    }

    @Override
    public void move(final BTFolderDescriptor folder) {
        if (!checkNetwork()) {
            return;
        }

        // Folders are moved with the same dialog and request shape as documents.
        ItemToMove itemToMove = new ItemToMove(folder.getId(), "folder");
        ItemsToMoveRequest itemsToMove = new ItemsToMoveRequest(new ItemToMove[]{itemToMove});
        BTMoveDialogFragment.newInstance(folder.getName(), folder.getId(), folder.getPermissionSet(),
                folder.getOwner(), folder.getParentId(), !TextUtils.isEmpty(actionBarBinding_.searchEditText.getText().toString()),
                itemsToMove).show(getChildFragmentManager(),
                BTMoveDialogFragment.TAG);
        closeDrawer();
    }

    @Override
    public void openLocation(String id) {
        // The id is loaded as a folder. On success the stack becomes the folder's path to root and
        // the top container is shown.
        BTCallback<BTGlobalTreeListResponse> cb = new BTCallback<BTGlobalTreeListResponse>() {
            @Override
            public void onSuccess(BTGlobalTreeListResponse result,
                                  Response response) {
                BTNavigationStack.getInstance().setPathToRoot(result.getPathToRoot());
                showCurrentFolder();
                setNavigationEnabled(true);
                finishProgress();
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Failed to open location");
                ErrorResponseHandler.showErrorToast(R.string.show_children_error, error);
                setNavigationEnabled(true);
                finishProgress();
            }
        };
        BTApiManager.getService().getChildrenOfContainer(id, "folder", true, SortWrapper.DEFAULT_SORT.getColumn(),
                SortWrapper.DEFAULT_SORT.getOrder()).enqueue(cb);
        setNavigationEnabled(false);
        setInProgress();
    }

    @Subscribe
    public void onOpenDocuemntFromAssemblyTreeWhereUsed(BTWhereUsedAssemblyAdapter.OpenDocumentFromAssemblyEvent event){
        // The element and version are stored before the document opens, so
        // handleOpenDocumentResponseEvent passes them to the document activity.
        isOpenFromWhereUsed_ = true;
        activeElementInWhereUsed_ = event.getElementId();
        activeVersionIdWhereUsed_ = event.getVersionId();
        openDocument(event.getDocumentId(), DOCUMENT_STATE.SLIDING_PANEL_CLOSED, null);
    }

    /**
     * Copies the workspace of the document shown in the info panel.
     * @param event Event of the copy workspace that should be created
     */
    @Subscribe
    public void onCopyWorkspaceClickEvent(CopyWorkspaceFolderClickedEvent event) {
        // The copy always comes from the document shown in the info panel; with none, nothing
        // happens.
        final BTDocumentDescriptor openedDocument = getInfoPanelDocumentDescriptor();
        if (openedDocument == null) {
            return;
        }

        closeDrawer();
        setInProgress();


        // Send the copy request to the server
        BTApiManager.RESTService service = BTApiManager.getService();
        BTCancelableCallback<BTCopyWorkspaceResponse> cb = new BTCancelableCallback<BTCopyWorkspaceResponse>(cancelContext_) {
            @Override
            public void onSuccess(BTCopyWorkspaceResponse object,
                                  Response retroFitResponse) {
                finishProgress();

                if (openedDocument.isPublication()) {
                    onNewPublicationCreated(object.getNewDocumentId(), event.shouldOpen());
                } else {
                    onNewDocumentCreated(object.getNewDocumentId(), event.shouldOpen());
                }
            }


            @Override
            public void onFailure(RetrofitError error) {
                finishProgress();
                handleCopyWorkspaceError(error);
            }
        };

        String documentId = openedDocument.getId();
        String workspaceId = openedDocument.getDefaultWorkspace().getId();
        // The constructor gets the last used owner id, and setOwnerId then sets the owner id from
        // the event.
        String newCopyOwnerId = PreferenceUtils.getLastUsedOwnerId();

        BTCopyWorkspaceRequestFolder body =
                new BTCopyWorkspaceRequestFolder(event.getDocumentName(), event.isPublic(),
                        newCopyOwnerId, 1);
        body.setOwnerId(event.getOwnerId());
        // A project copy sets the project id; any other copy sets the parent id.
        if (event.getIsProject()) {
            body.setProjectId(event.getProjectId());
        } else {
            body.setParentId(event.getParentId());
        }
        body.setOwnerTypeIndex(event.getOwnerTypeIndex());
        service.copyWorkspaceFolder(documentId, workspaceId, body).enqueue(cb);
    }

    private void handleCopyWorkspaceError(RetrofitError error) {
        // Shows the copy error, stops the spinner and refreshes metrics.
        ErrorResponseHandler.showErrorToast(R.string.copy_workspace_error, error);
        finishProgress();
        updateUserMetrics();
    }

    @Override
    public void restore(final BTDocumentDescriptor latestDocDescriptor) {
        if (!checkNetwork()) {
            return;
        }

        // On success the document's row is removed from the list.
        final String documentId = latestDocDescriptor.getId();
        ItemToMove itemToMove = new ItemToMove(documentId, "document");
        ItemsToMoveRequest itemsToMoveRequest = new ItemsToMoveRequest(new ItemToMove[]{itemToMove});

        BTApiManager.getService().restoreFolderDocProject(itemsToMoveRequest).enqueue(new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            public void onSuccess(ResponseBody object, Response response) {
                if (latestDocDescriptor.isPublication()) {
                    BTToastMaster.addToast(R.string.restore_publication_success, BTToastMaster.ToastType.INFO);
                } else {
                    BTToastMaster.addToast(R.string.restore_success, BTToastMaster.ToastType.INFO);
                }
                removeDocumentFromList(documentId);

            }

            @Override
            public void onFailure(RetrofitError error) {
                if (latestDocDescriptor.isPublication()) {
                    BTToastMaster.addToast(R.string.restore_project_failure, BTToastMaster.ToastType.ERROR);
                } else {
                    BTToastMaster.addToast(R.string.restore_failure, BTToastMaster.ToastType.ERROR);
                }
                Timber.e(error, "Error restoring document");
            }
        });
    }

    @Override
    public void restore(BTFolderDescriptor folder) {
        if (!checkNetwork()) {
            return;
        }

        // Folders are restored with the same request shape as documents.
        final String documentId = folder.getId();
        ItemToMove itemToMove = new ItemToMove(documentId, "folder");
        ItemsToMoveRequest itemsToMoveRequest = new ItemsToMoveRequest(new ItemToMove[]{itemToMove});

        BTApiManager.getService().restoreFolderDocProject(itemsToMoveRequest).enqueue(new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            protected void onSuccess(ResponseBody object, Response response) {
                BTToastMaster.addToast(R.string.restore_folder_success, BTToastMaster.ToastType.INFO);
                removeDocumentFromList(documentId);

            }

            @Override
            protected void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.restore_folder_failure, BTToastMaster.ToastType.ERROR);
                Timber.e(error, "Error restoring document");
            }
        });
    }

    @Override
    public void restore(BTProjectDescriptor projectDescriptor) {
        if (!checkNetwork()) {
            return;
        }

        // Projects are restored with the same request shape as documents.
        final String documentId = projectDescriptor.getId();
        ItemToMove itemToMove = new ItemToMove(documentId, "project");
        ItemsToMoveRequest itemsToMoveRequest = new ItemsToMoveRequest(new ItemToMove[]{itemToMove});

        BTApiManager.getService().restoreFolderDocProject(itemsToMoveRequest).enqueue(new BTCancelableCallback<ResponseBody>(cancelContext_) {
            @Override
            protected void onSuccess(ResponseBody object, Response response) {
                BTToastMaster.addToast(R.string.restore_project_success, BTToastMaster.ToastType.INFO);
                removeDocumentFromList(documentId);

            }

            @Override
            protected void onFailure(RetrofitError error) {
                BTToastMaster.addToast(R.string.restore_project_failure, BTToastMaster.ToastType.ERROR);
                Timber.e(error, "Error restoring project");
            }
        });
    }

    @Override
    public void trash(BTDocumentDescriptor latestDocDescriptor, String permission, String itemId) {
        if (!checkNetwork()) {
            return;
        }

        // The dialog performs the trash or remove; onTrashOrRemoveEvent updates the list.
        showDialog(TrashOrRemoveDialogFragment.newInstance(latestDocDescriptor.getName(), false, false,
                latestDocDescriptor.isPublication(), latestDocDescriptor.getId(),
                latestDocDescriptor.isTrash(), false, permission, itemId));
    }

    @Override
    public void trash(BTFolderDescriptor folder) {
        if (!checkNetwork()) {
            return;
        }

        // Folders are trashed through the same dialog.
        showDialog(TrashOrRemoveDialogFragment.newInstance(folder.getName(), true, false, false,
                folder.getId(), folder.isTrash(), false, null, null));
    }

    @Override
    public void trash(BTProjectDescriptor projectDescriptor) {
        if (!checkNetwork()) {
            return;
        }

        // Projects are trashed through the same dialog.
        showDialog(TrashOrRemoveDialogFragment.newInstance(projectDescriptor.getName(), false, true, false,
                projectDescriptor.getId(), projectDescriptor.isTrash(), false, null, null));
    }

    @Override
    public void setupHistory(BTDocumentDescriptor documentDescriptor) {
        // Opens the document with its history panel.
        openDocument(documentDescriptor.getId(), DOCUMENT_STATE.HISTORY_OPEN, null);
    }

    @Override
    public void setupVersions(BTDocumentDescriptor documentDescriptor) {
        // Opens the document with its versions panel.
        openDocument(documentDescriptor.getId(), DOCUMENT_STATE.VERSIONS_OPEN, null);
    }

    @Override
    public void setupOpenDocument(final BTDocumentDescriptor documentDescriptor) {
         // A class document pushes the student's row onto the stack and loads the assignment
         // table; educators are ignored.
         if (documentDescriptor.isClass()) {

            BTGlobalTreeResponse btGlobalTreeResponse = classListFragment_.getCellItemModel();
            //If user is an educator, then ignore the click on the document
            if(btGlobalTreeResponse!=null && btGlobalTreeResponse.isEducator()){
                return;
            }

            //set the student document element in navigation stack
            BTNavigationStack.getInstance().pushIntoStack(classListFragment_.getCellItemModel());

            // Selection, panel and assignment data are cleared before the table reloads.
            classListFragment_.clearSelection();
            closeInfoPanelDrawer();
            collapseInfoPanel();

            classListFragment_.setAssignmentListResponse(new ArrayList<>());
            classListFragment_.setAssignmentSortWrapper(BTAssignmentViewModel.Companion.getDefaultSortWrapper());
            classListFragment_.clearData();
            classListFragment_.loadAssignmentTable();

        } else if (btGlobalTreeResponse_.getCurrentSearchHit() != null) {

            // Search hits open through their hit: document hits open normally, any value other
            // than w opens the version, and w opens the workspace. btGlobalTreeResponse_ must have
            // been set by openInfoPanel.
            if (btGlobalTreeResponse_.getCurrentSearchHit().getType().equals("document")) {
                openDocument(documentDescriptor.getId(), DOCUMENT_STATE.SLIDING_PANEL_CLOSED, btGlobalTreeResponse_);
            } else if (!btGlobalTreeResponse_.getCurrentSearchHit().getVersionOrWorkspace().equals("w")) {
                openDocumentForReleaseItem(documentDescriptor.getId(),
                        btGlobalTreeResponse_.getCurrentSearchHit().getVersionOrWorkspaceId(),
                        null,
                        btGlobalTreeResponse_.getCurrentSearchHit().getElementId(),
                        null);

            } else {
                openDocumentForReleaseItem(documentDescriptor.getId(),
                        null,
                        btGlobalTreeResponse_.getCurrentSearchHit().getVersionOrWorkspaceId(),
                        btGlobalTreeResponse_.getCurrentSearchHit().getElementId(),
                        null);

            }

        } else {
            openDocument(documentDescriptor.getId(), DOCUMENT_STATE.SLIDING_PANEL_CLOSED, null);
        }
    }

    @Override
    public void setupProperties(BTDocumentDescriptor documentDescriptor) {
        // Opens the document with its properties panel.
        openDocument(documentDescriptor.getId(), DOCUMENT_STATE.PROPERTIES_OPEN, null);
    }

    // Remove from your documents
    @Override
    public void removeFromShare(BTDocumentDescriptor latestDocDescriptor, String permission, String itemId) {
        if (!checkNetwork()) {
            return;
        }

        // The dialog is told whether the document can be removed from its share.
        showDialog(TrashOrRemoveDialogFragment.newInstance(latestDocDescriptor.getName(), false,
                false, latestDocDescriptor.isPublication(), latestDocDescriptor.getId(),
                latestDocDescriptor.isTrash(), latestDocDescriptor.canRemoveFromShare(),permission, itemId));
    }

    // Remove from your folders
    @Override
    public void removeFromShare(BTFolderDescriptor folder) {
        if (!checkNetwork()) {
            return;
        }

        // Folders use the same dialog.
        showDialog(TrashOrRemoveDialogFragment.newInstance(folder.getName(), true, false, false,
                folder.getId(), folder.isTrash(), folder.canRemoveFromShare(), null, null));
    }

    @Subscribe
    public void onTrashOrRemoveEvent(TrashOrRemoveDialogFragment.TrashOrRemoveEvent event) {
        // The spinner follows the event's progress state.
        if (event.isInProgress()) {
            setInProgress();
        } else {
            finishProgress();
        }

        if (event.isSuccess()) {
            // Success removes the row and reloads with the current search text.
            removeDocumentFromList(event.getDocumentId());
            refreshDocumentList();
        }
    }

    private void openDocumentInfoPanel(final BTDocumentDescriptor btDocumentDescriptor, Drawable drawable,
                                       final BTGlobalTreeResponse btGlobalTreeResponse, String elementType) {
        // The element type sets the panel type and icon: parts 3, assemblies 4, part studios 5,
        // drawings 6, classrooms 7, anything else 0; element hits need a current search hit.
        if (elementType != null && elementType.equalsIgnoreCase("part")) {
            infoPanelType_ = 3;
            drawable = getResources().getDrawable(R.drawable.ic_default_part);
        } else if (elementType != null && elementType.equalsIgnoreCase("element")
                && btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("ASSEMBLY")) {
            infoPanelType_ = 4;
            drawable = getResources().getDrawable(R.drawable.ic_default_assembly);
        } else if (elementType != null && elementType.equalsIgnoreCase("element") &&
                btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("PARTSTUDIO")) {
            infoPanelType_ = 5;
            drawable = getResources().getDrawable(R.drawable.ic_default_partstudio);
        } else if ( elementType != null && elementType.equalsIgnoreCase("element") &&
                btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("DRAWING")) {
            infoPanelType_ = 6;
            drawable = getResources().getDrawable(R.drawable.element_drawing_icon);
        }  else if ( elementType != null && elementType.equalsIgnoreCase("classroom")){
            infoPanelType_ = 7;
            drawable = getResources().getDrawable(R.drawable.tutorial_element);
        } else {
            infoPanelType_ = 0;
        }

        final BTDocumentInfoPanelFragment documentInfoPanelFragment = getDocumentNewInfoPanel();
        documentInfoPanelFragment.reset(infoPanelType_);
        if (drawable != null) {
            documentInfoPanelFragment.setThumbnailDrawable(drawable);
        }
        documentInfoPanelFragment.setGlobalResponse(btGlobalTreeResponse);
        documentInfoPanelFragment.setDocumentDescriptor(btDocumentDescriptor, true);

        if(infoPanelType_ == 7){
            // Classrooms compare with the class list selection; other items compare with the
            // document list selection.
            if (documentInfoPanelFragment.getSelectedRowPosition() !=classListFragment_.getSelectedRowPosition()) {
                documentInfoPanelFragment.setRowSelectionChange(true);
            }
        }else if (documentInfoPanelFragment.getSelectedRowPosition() != newDocumentAdapter_.getSelectedRowPosition()) {
            documentInfoPanelFragment.setRowSelectionChange(true);
        }

        if(infoPanelType_ == 7){
            documentInfoPanelFragment.setSelectedRowPosition(classListFragment_.getSelectedRowPosition());
        }else{
            documentInfoPanelFragment.setSelectedRowPosition(newDocumentAdapter_.getSelectedRowPosition());
        }

        if (context_.getResources().getBoolean(R.bool.isTablet)) {
            // On tablets the current tab is kept, except that tab 2 falls back to 0 unless the
            // item is a part or assembly of a non-publication; with no tab selected, tab 0 is
            // used.
            int selectedPosition = documentInfoPanelFragment.getSelectedTabPosition() >= 0 ? documentInfoPanelFragment.getSelectedTabPosition() : 0;


            if ((infoPanelType_ == 3 || infoPanelType_ == 4)
                && !btDocumentDescriptor.isPublication()) {
                // parts and assemblies of non-publications keep the selected tab
            } else {
                if (selectedPosition == 2) {
                    selectedPosition = 0;
                }
            }

            documentInfoPanelFragment.onInfoPanelOptionsSelection(selectedPosition);
        } else {
            // On phones the tab resets and the drawer opens on tab 0.
            documentInfoPanelFragment.setSelectedTabPosition(-1);
            documentInfoPanelFragment.onInfoPanelOptionsSelection(0);
            binding_.documentDrawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            binding_.documentDrawerLayout.openDrawer(Gravity.END);
        }
    }

    @Subscribe
    public void openInfoPanelForProductStructure(BTOpenInfoPanelForProductStructureView btOpenInfoPanelForProductStructureView) {
        // Passes the event's values to openProductStructureInfoPanel.
        openProductStructureInfoPanel(btOpenInfoPanelForProductStructureView.getDocumentDescriptor(),
                btOpenInfoPanelForProductStructureView.getThumbnailDrawable(),
                btOpenInfoPanelForProductStructureView.getBtGlobalTreeResponse(),
                btOpenInfoPanelForProductStructureView.getDocumentType());
    }

    @Override
    public void openProductStructureInfoPanel(final BTDocumentDescriptor btDocumentDescriptor, Drawable drawable,
                                              final BTGlobalTreeResponse btGlobalTreeResponse, String elementType) {
        // The folder grid selection clears before the panel shows the product structure item.
        isInfoPanelOpened = true;
        openedDocumentDescriptor_ = btDocumentDescriptor;
        btGlobalTreeResponse_ = btGlobalTreeResponse;
        folderProjectsAdapter_.setSelectedPosition(-1);
        getDocumentNewInfoPanel().setSelectedRowPosition(-1);
        folderProjectsAdapter_.notifyDataSetChanged();
        AndroidUtils.hideKeyboard(getView());

        // Types that match none of these keep the previous panel type.
        if (elementType != null && elementType.equalsIgnoreCase("part")) {
            infoPanelType_ = 3;
            drawable = getResources().getDrawable(R.drawable.ic_default_part);
        } else if (elementType != null && elementType.equalsIgnoreCase("element") &&
                btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("ASSEMBLY")) {
            infoPanelType_ = 4;
            drawable = getResources().getDrawable(R.drawable.ic_default_assembly);
        } else if (elementType != null && elementType.equalsIgnoreCase("element") &&
                btGlobalTreeResponse.getCurrentSearchHit().getElementType().equalsIgnoreCase("PARTSTUDIO")) {
            infoPanelType_ = 5;
            drawable = getResources().getDrawable(R.drawable.ic_default_partstudio);
        } else if (elementType != null && elementType.equalsIgnoreCase("element") &&
                btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("DRAWING")) {
            infoPanelType_ = 6;
            drawable = getResources().getDrawable(R.drawable.element_drawing_icon);
        }



        final BTDocumentInfoPanelFragment documentInfoPanelFragment = getDocumentNewInfoPanel();
        documentInfoPanelFragment.reset(infoPanelType_);
        if (drawable != null) {
            documentInfoPanelFragment.setThumbnailDrawable(drawable);
        }
        documentInfoPanelFragment.setGlobalResponse(btGlobalTreeResponse);
        documentInfoPanelFragment.setDocumentDescriptor(btDocumentDescriptor, true);
        // A row change is always signaled here.
        documentInfoPanelFragment.setRowSelectionChange(true);

        if (context_.getResources().getBoolean(R.bool.isTablet)) {
            int selectedPosition = documentInfoPanelFragment.getSelectedTabPosition() >= 0 ? documentInfoPanelFragment.getSelectedTabPosition() : 0;

            // On tablets tab 2 falls back to 0 unless the item is a part or assembly of a
            // non-publication.
            if ((infoPanelType_ == 3 || infoPanelType_ == 4)
                     && infoPanelType_ != 5 && !btDocumentDescriptor.isPublication()) {
                // parts and assemblies of non-publications keep the selected tab
            } else {
                if (selectedPosition == 2) {
                    selectedPosition = 0;
                }
            }

            documentInfoPanelFragment.onInfoPanelOptionsSelection(selectedPosition);
        } else {
            documentInfoPanelFragment.setSelectedTabPosition(-1);
            documentInfoPanelFragment.onInfoPanelOptionsSelection(0);
            binding_.documentDrawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            binding_.documentDrawerLayout.openDrawer(Gravity.END);
        }
    }

    private void openAssignmentInfoPanel(BTAssignmentDescriptor btassignmentDescriptor, Drawable drawable) {
        // Ignored after the view is destroyed.
        if(binding_ == null)
            return ;
        
        // Assignments use panel type 8.
        infoPanelType_ = 8;
        final BTDocumentInfoPanelFragment documentInfoPanelFragment = getDocumentNewInfoPanel();
        documentInfoPanelFragment.reset(infoPanelType_);

        documentInfoPanelFragment.setThumbnailDrawable(drawable);

        documentInfoPanelFragment.setAssignmentDescriptor(btassignmentDescriptor);

        if (documentInfoPanelFragment.getSelectedRowPosition() != classListFragment_.getSelectedRowPosition()) {
            documentInfoPanelFragment.setRowSelectionChange(true);
        }

        if(BTAssignmentSubmissionFragment.Companion.isAssignmentSubmissionViewOpen()){
            documentInfoPanelFragment.setSelectedTabPosition(-1);
        }

        documentInfoPanelFragment.setSelectedRowPosition(classListFragment_.getSelectedRowPosition());

        // Phones open the drawer first; both layouts end on tab 0.
        if (!context_.getResources().getBoolean(R.bool.isTablet)) {
            documentInfoPanelFragment.onInfoPanelOptionsSelection(-1);
            binding_.documentDrawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            binding_.documentDrawerLayout.openDrawer(Gravity.END);
        }

        documentInfoPanelFragment.onInfoPanelOptionsSelection(0);
    }

    private void openFolderInfoPanel(BTFolderDescriptor folderDescriptor, Drawable drawable) {
        // Folders use panel type 1; the selection comes from the grid in the product structure
        // view, otherwise from the document list.
        infoPanelType_ = 1;
        final BTDocumentInfoPanelFragment documentInfoPanelFragment = getDocumentNewInfoPanel();
        documentInfoPanelFragment.reset(infoPanelType_);
        documentInfoPanelFragment.setThumbnailDrawable(drawable);
        documentInfoPanelFragment.setFolderDescriptor(folderDescriptor);

        if (isProductStructureViewOpen_) {
            if (documentInfoPanelFragment.getSelectedRowPosition() !=
                    folderProjectsAdapter_.getSelectedPosition()) {
                documentInfoPanelFragment.setRowSelectionChange(true);
                productStructureViewFragment_.updateStructureViewSelection();
            }

            documentInfoPanelFragment.setSelectedRowPosition(
                    folderProjectsAdapter_.getSelectedPosition());
        } else {
            if (documentInfoPanelFragment.getSelectedRowPosition() != newDocumentAdapter_.getSelectedRowPosition()) {
                documentInfoPanelFragment.setRowSelectionChange(true);
            }
            documentInfoPanelFragment.setSelectedRowPosition(newDocumentAdapter_.getSelectedRowPosition());
        }

        if (context_.getResources().getBoolean(R.bool.isTablet)) {
            int selectedPosition = documentInfoPanelFragment.getSelectedTabPosition() >= 0 ? documentInfoPanelFragment.getSelectedTabPosition() : 0;
            // On tablets tab 2 falls back to 0.
            if (selectedPosition == 2) {
                selectedPosition = 0;
            }
            documentInfoPanelFragment.onInfoPanelOptionsSelection(selectedPosition);
        } else {
            documentInfoPanelFragment.setSelectedTabPosition(-1);
            documentInfoPanelFragment.onInfoPanelOptionsSelection(0);
            binding_.documentDrawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            binding_.documentDrawerLayout.openDrawer(Gravity.END);
        }
    }

    private void openProjectInfoPanel(
            final BTProjectDescriptor btFolderDescriptor,
            Drawable img) {
        // Projects use panel type 2, with the selection taken the same way as for folders.
        infoPanelType_ = 2;
        BTDocumentInfoPanelFragment infoPanelFragment = getDocumentNewInfoPanel();
        infoPanelFragment.reset(infoPanelType_);
        infoPanelFragment.setThumbnailDrawable(img);
        infoPanelFragment.setProjectDescriptor(btFolderDescriptor);
        if (isProductStructureViewOpen_) {
            if (infoPanelFragment.getSelectedRowPosition() != folderProjectsAdapter_.getSelectedPosition()) {
                infoPanelFragment.setRowSelectionChange(true);
                productStructureViewFragment_.updateStructureViewSelection();
            }
            infoPanelFragment.setSelectedRowPosition(folderProjectsAdapter_.getSelectedPosition());
        } else {
            if (infoPanelFragment.getSelectedRowPosition()
                    != newDocumentAdapter_.getSelectedRowPosition()) {
                infoPanelFragment.setRowSelectionChange(true);
            }
            infoPanelFragment.setSelectedRowPosition(newDocumentAdapter_.getSelectedRowPosition());
        }
        // Phones open the drawer first; both layouts end on tab 0.
        if (!context_.getResources().getBoolean(R.bool.isTablet)) {
            infoPanelFragment.onInfoPanelOptionsSelection(-1);
            binding_.documentDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED,
                Gravity.END);
            binding_.documentDrawerLayout.openDrawer(Gravity.END);
        }
        infoPanelFragment.onInfoPanelOptionsSelection(0);
    }

    public BTDocumentInfoPanelFragment getDocumentNewInfoPanel() {
        // Returns null when detached, creates the panel when none exists, and returns null after
        // logging any exception.
        if (getContext() == null) {
            return null;
        }

        BTDocumentInfoPanelFragment documentNewInfoPanelFragment = null;
        try {
            documentNewInfoPanelFragment = (BTDocumentInfoPanelFragment) getChildFragmentManager()
                    .findFragmentByTag(BTDocumentInfoPanelFragment.TAG);
            if (documentNewInfoPanelFragment == null) {
                documentNewInfoPanelFragment = initilizeNewInfoPanelFragment();
            }
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
        return documentNewInfoPanelFragment;
    }

    private BTDocumentDescriptor getInfoPanelDocumentDescriptor() {
        BTDocumentInfoPanelFragment documentNewInfoPanelFragment =
                getDocumentNewInfoPanel();
        // Null when there is no panel.
        return documentNewInfoPanelFragment == null ? null
                : documentNewInfoPanelFragment.getDocumentDescriptor();
    }

    private BTFolderDescriptor getInfoPanelFolder() {
        BTDocumentInfoPanelFragment documentNewInfoPanelFragment =
                getDocumentNewInfoPanel();
        // Null when there is no panel.
        return documentNewInfoPanelFragment == null ? null
                : documentNewInfoPanelFragment.getFolderDescriptor();
    }

    @Override
    public void closeDrawer() {
        // The FAB menu collapses before the drawer closes.
        if (isFabMenuExpanded) {
            hideFABMenu();
        }
        FragmentManager fm = getFragmentManager();
        // Each where-used filter entry in the back stack causes one pop of the parent manager.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (TextUtils.equals(fm.getBackStackEntryAt(i).getName(),
                BTDocumentInfoWhereUsedFilterFragment.TAG)) {
                fm.popBackStack();
            }
        }
        // The panel leaves its where-used tab state.
        getDocumentNewInfoPanel().inWhereUsedTab = false;
        if (binding_.documentDrawerLayout != null) {
            binding_.documentDrawerLayout.closeDrawer(Gravity.END, true);
        }
    }

    /**
     * Launch the unit conversion drawer.
     */
    @Override
    public void setupUnits(BTDocumentDescriptor document) {
        // Opens the document with its units panel.
        openDocument(document.getId(), DOCUMENT_STATE.UNITS_OPEN, null);
    }

    public int getIndexInGlobalTreeList(String elementId) {
        // Linear search by id; -1 when absent.
        List<BTGlobalTreeResponse> documentList = BTApplication.globalTreeResponses;
        for (int i = 0; i < documentList.size(); i++) {
            if (elementId.equals(documentList.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public void removeDocumentFromList(String elementId) {
        // On tablets the selection and panel reset first.
        if (context_.getResources().getBoolean(R.bool.isTablet)
                && getDocumentNewInfoPanel() != null) {
            newDocumentAdapter_.setSelectedRowPosition(-1);
            getDocumentNewInfoPanel().resetToZeroState();
        }
        List<BTGlobalTreeResponse> documentList = BTApplication.globalTreeResponses;
        int indexToBeRemoved = -1;
        List<BTGlobalTreeResponse> searchDocumentToBeRemoved = new ArrayList<>();

        // A row without a search hit is removed at its first match; otherwise every search row
        // with the id is removed. For example, three hit rows for one document all go.
        for (int i = 0; i < documentList.size(); i++) {
            BTGlobalTreeResponse globalRes = documentList.get(i);
            if (elementId.equals(globalRes.getId())) {
                if (globalRes.getCurrentSearchHit() == null) {
                    indexToBeRemoved = i;
                    break;
                } else {
                    searchDocumentToBeRemoved.add(documentList.get(i));
                }
            }
        }
        if (indexToBeRemoved >= 0) {
            BTApplication.globalTreeResponses.remove(indexToBeRemoved);
            int position = indexToBeRemoved + BTApplication.uploadingFiles.size();
            newDocumentAdapter_.notifyItemRemoved(position);
        } else if (!searchDocumentToBeRemoved.isEmpty()) {
            BTApplication.globalTreeResponses.removeAll(searchDocumentToBeRemoved);
            newDocumentAdapter_.notifyDataSetChanged();
        }

        // The drawer closes, metrics refresh and the FAB restyles.
        closeDrawer();
        updateUserMetrics();
        adjustCreateFab();
    }

    /**
     * Retrieve the user info.
     */
    public void refreshUserInfo(Callback<BTUserInfo> infoCallback) {
        // Without a user id the error is logged and reported, and the callback is not called.
        BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo != null && userInfo.getId() != null) {
            BTApiManager.getService().getUserInfo(userInfo.getId()).enqueue(infoCallback);
        } else {
            String errMsg = "BTUserInfo is null in refreshUserInfo()";
            Timber.e(errMsg);
            CrashlyticsUtils.logException(new NullPointerException(errMsg));
        }
    }

    /**
     * Called when a new app version is detected, invalidate the option menu.
     *
     * @param event unused event.
     */
    @Subscribe
    public void onUpdateAppNotification(AppUpdateNotificationEvent event) {
        // The menu is rebuilt so the help dot can show.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    public void checkExternalStoragePermissionsAndUpload() {
        // importWorkerFragment_ must already be set by createOrRestoreImportWorkerFragment.
        importWorkerFragment_.startImport();
    }

    public void requestContactPermissions() {
        // Request code 0 matches the case in onRequestPermissionsResult that sets
        // returningWithPermission_.
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.READ_CONTACTS},
                0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
    int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 0 sets the flag whatever the result; code 2 checks the grant results.
        switch (requestCode) {
            case 0:
                returningWithPermission_ = true;
                break;
            case 2:
                PermissionUtils.verifyPermissions(grantResults);
                break;
        }
    }

    @Override
    public void onDismissPermissionRationale(final String permission) {
        // Only read_contacts is handled.
        switch (permission) {
            case "read_contacts":
                requestContactPermissions();
                break;
        }
    }

    @Subscribe
    public void onUploadStarted(FileUploadStartedEvent event) {
        // New upload rows show at once, and the FAB menu collapses.
        newDocumentAdapter_.notifyDataSetChanged();
        hideFABMenu();
    }

    @Subscribe
    public void onUploadSucceeded(FileUploadSucceededEvent event) {
        // Uploads made inside a document do not refresh this list.
        if (event.isInDocument()) {
            return;
        }
        updateDocumentListAndRefreshUser(actionBarBinding_.searchEditText.getText().toString());
        updateUserMetrics();
    }

    @Subscribe
    public void onUploadFailed(FileUploadFailedEvent event) {
        String toastString = "";
        Resources resources = getResources();
        // Failed, canceled and forbidden uploads each show their own toast; only a failure redraws
        // the list.
        if (!event.isCancelled() && !event.isForbidden()) {
            toastString = resources.getString(R.string.upload_failed, event.getFileName());
            BTToastMaster.addToast(toastString, BTToastMaster.ToastType.INFO);
            newDocumentAdapter_.notifyDataSetChanged();
            Timber.d(toastString);
        } else if (event.isCancelled() && !event.isForbidden()) {
            toastString = resources.getString(R.string.upload_cancelled, event.getFileName());
            BTToastMaster.addToast(toastString, BTToastMaster.ToastType.INFO);
            Timber.d(toastString);
        } else if (event.isForbidden()) {
            toastString = resources.getString(R.string.upload_forbidden);
            BTToastMaster.addToast(toastString, BTToastMaster.ToastType.INFO);
            Timber.d(toastString);
        }
    }

    @Subscribe
    public void onDownloadFinished(DownloadFinishedEvent event) {
        // The download dialog is marked finished before it is dismissed.
        Fragment fragment = getFragmentManager().findFragmentByTag(
                "download_progress_dialog");
        if (fragment != null) {
            DownloadProgressDialog dialog = (DownloadProgressDialog) fragment;
            dialog.setDownloadFinished(true);
            dialog.dismiss();
        }
        if (event.isNetworkFailed()) {
            BTToastMaster.addToast(getString(R.string.download_failed_due_to_network_disconnection),
                    BTToastMaster.ToastType.ERROR);
        }
    }

    public void onUploadDialogShown(boolean isShown) {
        // Sets the static flag shared by every instance.
        isUploadDialogShown_ = isShown;
    }

    @Override
    public void onReloadUserMetrics() {
        // Dialogs call this after copying or creating.
        updateUserMetrics();
    }

    @Override
    public void showOverlayAndLockDrawers(int color) {
        // The overlay takes the given color, and the end drawer locks closed.
        binding_.overlay.setBackgroundColor(color);
        binding_.overlay.setVisibility(View.VISIBLE);
        binding_.documentDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                Gravity.END);
    }

    @Override
    public void hideOverlayAndUnlockDrawers() {
        // Returns when the view is gone. The overlay hides only while the FAB menu is collapsed,
        // since the menu uses the same overlay; its color resets to translucent black, and the
        // drawer lock mode is left as it is.
        if (null == binding_) {
            return;
        }

        if (!isFabMenuExpanded) {
            binding_.overlay.setVisibility(View.GONE);
            binding_.overlay.setBackgroundColor(Color.parseColor("#80000000"));
        }
    }

    public void loadHome() {
        // Clears the stack; showCurrentFolder then has nothing to load, so the list keeps its
        // rows.
        BTNavigationStack.getInstance().getNavigationStack().clear();
        showCurrentFolder();
    }

    private void executeFabClickOp() {
        // A folder on top enables the options from its permissions; any other location uses the
        // global root permission.
        Stack<BTBaseResourceInfo> navigationStack = BTNavigationStack.getInstance()
                .getNavigationStack();
        if (!navigationStack.isEmpty()) {
            // Get top of stack
            BTBaseResourceInfo parentFolder = navigationStack.peek();
            if ("folder".equals(parentFolder.getResourceType())) {
                checkButtonEnabledStatus(parentFolder);
            } else {
                checkEnableButtonAllowed();
            }
        } else {
            checkEnableButtonAllowed();
        }
    }

    /**
     * Grey out the create and import options and make the create options not clickable.
     */
    private void disableButtons() {
        // Greys the create options; import stays enabled but greyed, and the cleared flag gates
        // every option's click.
        isFabSubButtonsEnabled_ = false;
        int color = getResources().getColor(R.color.onshape_disabled_grey);
        binding_.incCreateFabOptions.createDocumentText.setTextColor(color);
        binding_.incCreateFabOptions.createDocument.setEnabled(false);
        binding_.incCreateFabOptions.fabCreateDocument.setAlpha(0.4f);

        binding_.incCreateFabOptions.createPublicationText.setTextColor(color);
        binding_.incCreateFabOptions.createPublication.setEnabled(false);
        binding_.incCreateFabOptions.fabCreatePublication.setAlpha(0.4f);

        binding_.incCreateFabOptions.createFolderText.setTextColor(color);
        binding_.incCreateFabOptions.createFolder.setEnabled(false);
        binding_.incCreateFabOptions.fabCreateFolder.setAlpha(0.4f);

        binding_.incCreateFabOptions.importFileText.setTextColor(color);
        binding_.incCreateFabOptions.importFile.setAlpha(0.4f);
    }

    /**
     * Enable the buttons unless the user's global permissions forbid creating documents
     * in the root folder.
     */
    private void checkEnableButtonAllowed() {
        // Missing global permissions enable the options.
        if (BTUserInfo.getInstance().getGlobalPermissions() != null
                && !BTUserInfo.getInstance().getGlobalPermissions().isCreateDocumentsInRoot()) {
            disableButtons();
        } else {
            enableButtons();
        }
    }

    /**
     * Show the create and import options at full opacity and make them clickable.
     */
    private void enableButtons() {
        // Enables and shows every option; import hides for an active external enterprise root.
        isFabSubButtonsEnabled_ = true;

        int color = getResources().getColor(R.color.white);
        binding_.incCreateFabOptions.createDocument.setEnabled(true);
        binding_.incCreateFabOptions.createDocument.setAlpha(1.0f);
        binding_.incCreateFabOptions.fabCreateDocument.setAlpha(1.0f);
        binding_.incCreateFabOptions.createDocumentText.setTextColor(color);

        binding_.incCreateFabOptions.createPublication.setEnabled(true);
        binding_.incCreateFabOptions.createPublication.setAlpha(1.0f);
        binding_.incCreateFabOptions.fabCreatePublication.setAlpha(1.0f);
        binding_.incCreateFabOptions.createPublicationText.setTextColor(color);

        binding_.incCreateFabOptions.createFolder.setEnabled(true);
        binding_.incCreateFabOptions.createFolder.setAlpha(1.0f);
        binding_.incCreateFabOptions.fabCreateFolder.setAlpha(1.0f);
        binding_.incCreateFabOptions.createFolderText.setTextColor(color);

        binding_.incCreateFabOptions.importFileText.setTextColor(color);
        binding_.incCreateFabOptions.importFile.setAlpha(1.0f);
        binding_.incCreateFabOptions.importFile.setVisibility(View.VISIBLE);
        if (!BTNavigationStack.getInstance().isStackEmpty() &&
                BTUtils.isExternalEnterpriseActive(BTNavigationStack.getInstance().getItem(0))) {
            binding_.incCreateFabOptions.importFile.setVisibility(View.GONE);
        }
    }

    /**
     * Hit the server with a request to get folder descriptor, then if we have the permission
     * WRITE, enable button.
     */
    private void checkButtonEnabledStatus(BTBaseResourceInfo item) {
        // The options enable on WRITE permission or on failure; without WRITE they stay as they
        // were.
        BTApiManager.getService()
                .getFolderDescriptor(item.getId())
                .enqueue(new BTCancelableCallback<BTGlobalTreeResponse>(
                        ((BTBaseLeftsideNavigationActivity)context_).getCancelContext()) {
                    @Override
                    protected void onSuccess(BTGlobalTreeResponse globalTree, Response response) {
                        if (BTPermissionUtils.containsPermission("WRITE",
                                globalTree.getPermissionSet())) {
                            enableButtons();
                        }
                    }

                    @Override
                    protected void onFailure(RetrofitError error) {
                        Timber.e(error, "Failed to check the folder permissions");
                        ErrorResponseHandler.showErrorToast(R.string.folder_permissions_error, error);
                        enableButtons();
                    }
                });
    }

    /**
     * Helper to show fab menu
     */
    private void showFABMenu() {
        // In portrait with the info panel opened, the current option is reselected before the menu
        // opens.
        if (isInfoPanelOpened
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getDocumentNewInfoPanel().onInfoPanelOptionsSelection(
                    getDocumentNewInfoPanel().optionSelectionPos_);
        }
        isFabMenuExpanded = true;
        Animation fabForwardRotateAnim = AnimationUtils.loadAnimation(getActivity(),
                R.anim.fab_rotate_forward);
        binding_.createFab.startAnimation(fabForwardRotateAnim);
        binding_.incCreateFabOptions.getRoot().setVisibility(View.VISIBLE);
        binding_.overlay.setVisibility(View.VISIBLE);
        // The FAB rotates 180 degrees; the end listener sets 180 exactly if the animation stopped
        // short.
        binding_.createFab.animate().rotationBy(180f).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (binding_.createFab.getRotation() != 180f) {
                    binding_.createFab.setRotation(180f);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Helper to hide fab menu
     */
    private void hideFABMenu() {
        try {
            // Exceptions, such as views that are already gone, are logged.
            isFabMenuExpanded = false;
            binding_.overlay.setVisibility(View.GONE);
            if (binding_.createFab.getRotation() != -180f) {
                binding_.createFab.setRotation(-180f);
            }
            binding_.incCreateFabOptions.getRoot().setVisibility(View.GONE);
            if (fabBackwardRotateAnim_ != null) {
                binding_.createFab.startAnimation(fabBackwardRotateAnim_);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Dismiss the advanced search dialog, or pop the back stack if there is none.
     */
    public void dismissAdvancedSearchDialog() {
        // Pops the back stack when the dialog was never created.
        if (filterDialogFragment != null) {
            filterDialogFragment.dismiss();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    public void hideOverlay() {
        // Hides the info panel overlay button.
        binding_.infoPanelOverlayButton.setVisibility(View.GONE);
    }

    public void showOverlay() {
        binding_.infoPanelOverlayButton.setVisibility(View.VISIBLE);
    }

    public void showProgressBar() {
        // Only while the view exists.
        if (binding_ != null) {
            binding_.progressIndicatorContainer.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar() {
        if (binding_ != null) {
            binding_.progressIndicatorContainer.setVisibility(View.GONE);

        }
    }

    @Override
    public void setSortWrapper(SortWrapper sortWrapper) {
        // Replaces the sort used by later requests and sort dialogs.
        this.sortWrapper_ = sortWrapper;
    }

    public void setSortingOptionForEdu() {
        // Phones hide the sort item while a submission view is open.
        if (optionMenu_ != null && !BTEduUtils.isTablet()) {
            if (BTAssignmentSubmissionFragment.Companion.isAssignmentSubmissionViewOpen()) {
                optionMenu_.findItem(R.id.action_sort).setVisible(false);
            } else {
                optionMenu_.findItem(R.id.action_sort).setVisible(true);
            }
        }
    }

    /**
     * Notes have no action here.
     */
    @Override
    public void notes(BTDocumentDescriptor document) {

    }

}
