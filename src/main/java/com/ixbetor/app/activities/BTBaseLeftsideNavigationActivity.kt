/*
 * Hosts the main screen: a left side menu (documents, teams, labels, enterprise report groups,
 * notifications and settings) beside a fragment container that shows the tab held in the static
 * selection_. Choosing an entry sets selection_ and calls doFragmentTransaction. That call may
 * first run a reports capability check, then swaps in or updates the tab's fragment and executes
 * the transaction at once, so lookups right after it find the fragment. Menu data comes from
 * asynchronous REST calls that fill shared BTApplication lists and this instance's group maps
 * before notifying the BTLeftSideMenuListAdapter. The humbergur toggle owns the panel state: every
 * close button and the menu button flip its checked flag, and its listener hides, shows or
 * animates the left panel. Highlighting lives in selectedIconsMap, selectedItems and
 * selectedItemId, which clearSelections and setSelection reset and repaint.
 */
package com.ixbetor.app.activities

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.ixbetor.app.adapters.BTLeftSideMenuListAdapter
import com.ixbetor.app.adapters.ReleasePackagePropertiesAdapter
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.dialogs.InviteFriendDialogFragment
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment
import com.ixbetor.app.dialogs.UploadDialogFragment
import com.ixbetor.app.events.BTSetSelectionForSelectedItemEvent
import com.ixbetor.app.events.edu.LeftSidePanelClickEvent
import com.ixbetor.app.fragments.BTAnalyticsReportsFragments
import com.ixbetor.app.fragments.BTDocumentListFragment
import com.ixbetor.app.fragments.BTNotificationsFragment
import com.ixbetor.app.fragments.EnterpriseWebViewFragment
import com.ixbetor.app.fragments.NewSettingFragment
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment
import com.ixbetor.app.interfaces.CapabilityCallback
import com.ixbetor.app.models.SortWrapper
import com.ixbetor.app.models.singletons.BTAnalyticsNavigationStack
import com.ixbetor.app.models.singletons.BTCapabilityInfo
import com.ixbetor.app.models.singletons.BTUserInfo
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.BTCancelContext
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTBaseReportInfo
import com.ixbetor.app.rest.data.BTBaseResourceInfo
import com.ixbetor.app.rest.data.BTGlobalTreeResponse
import com.ixbetor.app.rest.data.BTLinkResponse
import com.ixbetor.app.rest.data.BTReportItem
import com.ixbetor.app.rest.data.BTReportsNode
import com.ixbetor.app.rest.data.BTReportsResponse
import com.ixbetor.app.rest.messages.BTGlobalTreeListResponse
import com.ixbetor.app.utils.AndroidUtils
import com.ixbetor.app.utils.BTEduUtils
import com.ixbetor.app.utils.BTKeyboardShortcutManager
import com.ixbetor.app.utils.BTToastMaster
import com.ixbetor.app.utils.BTUtils
import com.ixbetor.app.utils.JsonUtils
import com.ixbetor.app.utils.NotificationUtils
import com.ixbetor.app.utils.PermissionUtils
import com.ixbetor.app.utils.VersionCheckerUtils
import com.ixbetor.app.utils.ViewUtils
import com.pelratia.app.R
import com.pelratia.app.databinding.ActionbarBinding
import com.pelratia.app.databinding.ActivityBtbaseLeftsideNavigationBinding
import com.squareup.otto.Subscribe

import java.io.Serializable
import java.util.Collections
import java.util.StringTokenizer
import java.util.TreeMap

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

private const val MY_REPORTS = "MY"

/**
 * Implements four listener interfaces so the web view fragment, the permission rationale dialog,
 * the upload dialog and the release package adapter can call back into this activity;
 * processUrlLoading, onDismissPermissionRationale, onUploadDialogShown and
 * openDocumentForReleaseItem are those callbacks.
 */
class BTBaseLeftsideNavigationActivity : BTBaseNavigationActivity(), EnterpriseWebViewFragment.UrlLoadingProcessor, PermissionRationaleDialogFragment.PermissionDialogListener, UploadDialogFragment.UploadDialogShownListener, ReleasePackagePropertiesAdapter.ReleasePackageActionListener {

    /**
     * Bound to the same root view as binding_, so the toolbar views it exposes are part of this
     * activity's layout; it is assigned in onCreate before any method that uses it runs.
     */
    private lateinit var actionBarBinding_: ActionbarBinding

    /**
     * Public so other classes can reach the panel views; it is null before onCreate and again
     * after onDestroy, and most uses here unwrap it with !!.
     */
    var binding_: ActivityBtbaseLeftsideNavigationBinding? = null

    /**
     * Created near the end of onCreate, so it is still null during the earlier calls in that
     * method; later code reaches it through notifyDataSetChanged after changing the group maps it
     * was given.
     */
    private var leftSideMenuListAdapter_: BTLeftSideMenuListAdapter? = null

    /** Intent data from URL Parser Activity  */
    var uriDataFromURLParser_: Uri? = null

    /** The current view when showing the document lists.  */
    var currentView_: BTBaseResourceInfo? = null

    /**  Name of the webview to load on this tab. */
    var webviewUrlSuffix_ = ""

    /**
     * Initial labels-group state handed to the adapter; on recreation it comes from the saved
     * bundle, which stores the adapter's own flag rather than this field.
     */
    private var isLabelsExpanded_ = false

    /**  Title for the left hand side tab.  */
    var titleResource_: String? = null

    /**  Subclass of the current analytics type if any  */
    var navigationEntityType_ = 0

    /** Query for the next page of global tree nodes.  */
    private var nextGlobalTreeNodesPageQuery_: String? = null

    /**
     * Set by the tablet panel animation, saved in onSaveInstanceState and exposed through
     * getIsLeftPanelClosed.
     */
    private var isLeftPanelClosed_ = false

    /**
     * Initial teams-group state handed to the adapter, restored from the adapter's saved flag on
     * recreation.
     */
    private var isTeamsExpanded_ = false

    /**
     * Found in onCreateOptionsMenu and hidden there; onPrepareOptionsMenu shows them only while
     * the notifications fragment is visible.
     */
    var menuItemNotiDelete_: MenuItem? = null

    var menuItemNotiRead_: MenuItem? = null

    /**
     * Set when the contacts permission request returns and cleared in onPostResume right after the
     * invite dialog is shown.
     */
    private var returningWithPermission_ = false

    /**
     * The analytics drop down type used for showing the correct Fragment in the UI.
     */
    private lateinit var reportNode_: BTReportsNode

    /**
     * Group titles handed to the adapter; each title list is rebuilt from the keys of its detail
     * map, which holds a single localized group name.
     */
    private var expandableListTitle: List<String?> = ArrayList()

    /**
     * Documents group contents keyed by the localized documents title; updateList mutates it in
     * place so the adapter, which holds this map, sees the new nodes.
     */
    private var expandableDocumentsListDetails: HashMap<String?, List<BTGlobalTreeResponse>?> = HashMap()

    /**
     * Teams and labels each use a title list plus a one-key map whose list starts empty and is
     * filled by fetchChildrenOfMagicNode.
     */
    private var expandableTeamsTitle: List<String?> = ArrayList()

    private var expandableTeamsDetail: HashMap<String?, List<BTGlobalTreeResponse>?> = HashMap()

    private var expandableLablesTitle: List<String?> = ArrayList()

    private var expandableLablesDetails: HashMap<String?, List<BTGlobalTreeResponse>?> = HashMap()

    /**
     * Enterprise reports group, mapping its title to analyticsItems; it stays empty for other
     * logins.
     */
    private var expandableAnalyticsList: HashMap<String?, List<BTReportsNode>?> = HashMap()

    /**
     * Highlighted icon views mapped to a kind string: "label" and the two inactive owner values
     * pick drawables, any other value such as "magic" gets a colour filter; see setSelection and
     * removeSelectionOfList.
     */
    var selectedIconsMap: HashMap<ImageView?, String?>? = HashMap()

    /**
     * Five report nodes read by fixed index elsewhere: 0 my analytics, 1 recently opened, 2
     * created by me, 3 shared with me, 4 standard reports.
     */
    private var analyticsItems = ArrayList<BTReportsNode>()

    /** The type of the selected report. */
    private var group_ = ""

    /**
     * Column and order sent with every child-container request in fetchChildrenOfMagicNode.
     */
    private val sortWrapper_ = SortWrapper.DEFAULT_SORT

    /**
     * Id of the highlighted menu entry: a node id, a report node name, or one of SETTING_SELECTED,
     * NOTIFICATION_SELECTED or ACTIVITY_SELECTED; empty means nothing is highlighted. It is saved
     * across recreation.
     */
    var selectedItemId = ""

    /**
     * Single highlighted title; setSelection paints it blue and removeSelectionOfList paints it
     * black.
     */
    var selectedItemTextView: TextView? = null

    /**
     * Every title painted blue by setSelection; removeSelectionOfList blackens and empties it.
     */
    var selectedItems = ArrayList<TextView?>()

    /**
     * Whether group 0 is expanded, kept by the expand and collapse listeners; expandDocumentList
     * uses it to choose between re-expanding and a plain expand.
     */
    private var isDocumentListExpanded_ = true
    /**
     * Order matters here: views are bound first, then group names and menu maps are built, then
     * saved state overrides them, then the first tab's fragment is committed, and only then is the
     * adapter created from the final maps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding_ = ActivityBtbaseLeftsideNavigationBinding.inflate(layoutInflater)
        actionBarBinding_ = ActionbarBinding.bind(binding_!!.root)
        setContentView(binding_!!.root)

        // TEAMS and LABELS must equal the resource strings used as map keys in
        // setExpandbleMenuLists, because fetchChildrenOfMagicNode stores its results under these
        // values; with the defaults a localized build would get a second key in each map.
        TEAMS = resources.getString(R.string.teams)
        LABELS = resources.getString(R.string.labels)
        savedInstanceState?.let {
            // The string template turns a missing saved value into the text "null", so after
            // recreation selectedItemId is empty only if an empty id was saved.
            selectedItemId = "${it.getString(SELECTED_ITEM_ID)}"
        }

        // Fetches the global tree when BTApplication.magicFolders has no cached nodes or no entry
        // was selected before; on a fresh start selectedItemId is always empty, so the fetch
        // always runs then.
        if (BTApplication.magicFolders.isEmpty() || selectedItemId.isEmpty()) {
            updateList()
        }
        // loadReports refills the shared BTApplication.reportsItem and distributes the reports
        // into this instance's analytics nodes.
        if (BTApiManager.isEnterpriseLogin()) {
            loadReports()
        }

        // Adds the five report nodes that the loadReports callback reads by index 0 to 3, and
        // writes the initial entry of every group map.
        setExpandbleMenuLists()
        savedInstanceState?.let {
            // Repaints the settings or notifications entry blue directly, because selectedIconsMap
            // and the selected title are not part of the saved state.
            if (selectedItemId == SETTING_SELECTED) {
                binding_!!.userIcon.setColorFilter(ContextCompat.getColor(BTApplication.getContext(), R.color.onshape_primary_blue), PorterDuff.Mode.SRC_IN)
                binding_!!.userName.setTextColor(resources.getColor(R.color.onshape_primary_blue))

            } else if (selectedItemId == NOTIFICATION_SELECTED) {
                binding_!!.notificationNavTitle.setTextColor(resources.getColor(R.color.onshape_primary_blue))
                binding_!!.notificationIcon.setColorFilter(ContextCompat.getColor(BTApplication.getContext(), R.color.onshape_primary_blue), PorterDuff.Mode.SRC_IN)
            }

            // selection_ is static, so this restore also changes the tab that every other instance
            // of this activity reads.
            selection_ = savedInstanceState.getInt(INTENT_TAB_SELECTION)
            if (savedInstanceState.getString(INTENT_URI) != null) {
                // Putting the saved URI back on the intent lets getWebviewUrl open it again
                // instead of the default activity page.
                uriDataFromURLParser_ = Uri.parse(savedInstanceState.getString(INTENT_URI))
                intent.data = uriDataFromURLParser_
            }
            // Saved with putSerializable, but getBoolean still reads it because the stored object
            // is a Boolean; a missing key reads as false.
            isLeftPanelClosed_ = it.getBoolean(IS_LEFT_PANEL_CLOSED)
            // Saved maps replace the ones setExpandbleMenuLists just filled, so the adapter
            // created below shows the last known nodes until new responses arrive; the unchecked
            // casts require HashMap values under these keys.
            expandableDocumentsListDetails = savedInstanceState.getSerializable(MAGIC_TREE_NODE) as HashMap<String?, List<BTGlobalTreeResponse>?>

            expandableTeamsDetail = savedInstanceState.getSerializable(MAGIC_TEAM_NODE) as HashMap<String?, List<BTGlobalTreeResponse>?>

            expandableLablesDetails = savedInstanceState.getSerializable(MAGIC_LABEL_NODE) as HashMap<String?, List<BTGlobalTreeResponse>?>


            expandableAnalyticsList = savedInstanceState.getSerializable(ANALYTICS_NODE) as HashMap<String?, List<BTReportsNode>?>
            isTeamsExpanded_ = it.getBoolean(IS_TEAMS_EXPANDED)

            isLabelsExpanded_ = it.getBoolean(IS_LABElS_EXPANDED)
            setSelection()
        } ?: run {
            // Without saved state the tab comes from the launching intent and defaults to
            // TAB_ACTIVITY.
            selection_ = intent.getIntExtra(INTENT_TAB_SELECTION, TAB_ACTIVITY)
        }
        /** Calling gcm registration after login  */
        NotificationUtils.registerForGcmIfNeeded(this, cancelContext_)
        // setupToolbar must come first: doFragmentTransaction calls setSupportActionBar and checks
        // supportActionBar, which is only set once this toolbar is installed.
        setupToolbar()
        // For the reports tab this may only start a capability request, in which case the fragment
        // is committed when that answer arrives.
        doFragmentTransaction()
        // Responsible to handle left side panel state and its click on humbergur icon
        setUpListenerOnHumbergurIcon()
        // The adapter keeps references to the maps passed here; later code updates those maps in
        // place and calls notifyDataSetChanged.
        leftSideMenuListAdapter_ = BTLeftSideMenuListAdapter(
                this,
                expandableListTitle, expandableDocumentsListDetails,
                expandableTeamsTitle,
                expandableTeamsDetail,
                expandableLablesTitle,
                expandableLablesDetails,
                expandableAnalyticsList,
                BTApiManager.isEnterpriseLogin(),
                isTeamsExpanded_,
                isLabelsExpanded_,
        )


        binding_!!.menuList.setAdapter(leftSideMenuListAdapter_)
        binding_!!.menuList.setDivider(resources.getDrawable(R.color.white))
        // Group 0 is expanded before the expand listener below is set, so this first expansion
        // does not trigger updateList.
        binding_!!.menuList.expandGroup(0)
        binding_!!.menuList.setOnGroupExpandListener { groupPosition: Int ->
            // Refresh the documents list when its group is expanded.
            if (groupPosition == 0) {
                updateList()
            }
        }
        // Keeps the layout's default text when no user info is loaded or the name is empty.
        if (BTUserInfo.getInstance() != null && BTUserInfo.getInstance().getName().length >= 1) {
            binding_!!.userName.text = BTUserInfo.getInstance().getName()
        }
        setUpListeners()
        //Setting up support links
        BTUtils.setupSupportLinks(supportLinks_, cancelContext_, false)
        // Fetches the general shortcut map and then the user-specific one.
        getKeyboardShortcuts()
    }

    /**
     * Queues the general shortcut request; the user-specific request starts only after a non-null
     * general map has been applied, so the user map is always applied second, and a failure or
     * null body here means it is never requested.
     */
    private fun getKeyboardShortcuts() {
        val reponse = BTApiManager.getService().keyboardShortcutKeys
        reponse.enqueue(object : BTCallback<Map<String?, Map<String?, String?>?>?>() {
            override fun onSuccess(requestBody: Map<String?, Map<String?, String?>?>?, response: Response<*>?) {
                requestBody?.let {
                    // Applied with the flag false; callUserSpecificKeyBoardShortcutsConflict
                    // passes true for the per-user map.
                    BTKeyboardShortcutManager.getInstance().mapKeyboardShortcuts(it, false)
                    callUserSpecificKeyBoardShortcutsConflict()
                }

            }

            override fun onFailure(error: RetrofitError) {
                Timber.e(error.message)
            }
        })

    }

    /**
     * Requests the shortcuts for the signed-in user's id, so BTUserInfo.getInstance() must be
     * non-null by the time the general map arrives.
     */
    private fun callUserSpecificKeyBoardShortcutsConflict() {
        val response = BTApiManager.getService().getUserSpecificKeyboardShortcutKeys(BTUserInfo.getInstance().getId())
        response.enqueue(object : BTCallback<Map<String?, Map<String?, String?>?>?>() {
            override fun onSuccess(requestBody: Map<String?, Map<String?, String?>?>?, response: Response<*>?) {
                requestBody?.let {
                    BTKeyboardShortcutManager.getInstance().mapKeyboardShortcuts(it, true)
                }
            }

            override fun onFailure(error: RetrofitError) {
                Timber.e(error.message)
            }
        })
    }

    /**
     * Phones show either the menu panel or the details panel at full width; tablets keep both and
     * animate the menu panel's width. In both cases a checked humbergur means the panel is closed,
     * and the close buttons and the menu button only flip that checked state.
     */
    private fun setUpListenerOnHumbergurIcon() {
        if (!BTApplication.getContext().resources.getBoolean(R.bool.isTablet)) {
            val layoutParams: ViewGroup.LayoutParams = binding_!!.leftSidePanel.layoutParams
            // All three containers fill the width, which is why only one of the two panels is
            // visible at a time on phones.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding_!!.leftSidePanel.layoutParams = layoutParams
            val layoutParams1: ViewGroup.LayoutParams = binding_!!.navigation.layoutParams
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding_!!.navigation.layoutParams = layoutParams1
            val layoutParams2: ViewGroup.LayoutParams = binding_!!.detailsPanel.layoutParams
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding_!!.detailsPanel.layoutParams = layoutParams2
            /** Show the left side panel until the user clicks on the humbergur icon */
            binding_!!.leftSidePanel.visibility = View.VISIBLE
            binding_!!.detailsPanel.visibility = View.GONE
            actionBarBinding_.closePanel.visibility = View.VISIBLE
            // Phones: checked hides the menu panel and the logo and shows the details panel;
            // unchecked reverses all three.
            binding_!!.humbergur?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding_!!.leftSidePanel.visibility = View.GONE
                    binding_!!.detailsPanel.visibility = View.VISIBLE
                    binding_!!.onshapeLogo.visibility = View.GONE

                } else {
                    binding_!!.detailsPanel.visibility = View.GONE
                    binding_!!.leftSidePanel.visibility = View.VISIBLE
                    binding_!!.onshapeLogo.visibility = View.VISIBLE
                }
            }
        } else {
            /* On tablets the left side panel is collapsed and expanded by animating its width. */
            binding_!!.humbergur!!.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    /* Collapse the left side panel from its current width to 0. */
                    var animator = ValueAnimator.ofInt(binding_!!.leftSidePanel.width, 0)
                    // Starts from the panel's current width, so a panel caught mid-animation
                    // closes from where it is.
                    animator.interpolator = DecelerateInterpolator()
                    animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            val panelParams = binding_!!.leftSidePanel.layoutParams
                            // The animator was built with ofInt, so animatedValue is an Int;
                            // assigning layoutParams again makes the panel lay out with the new
                            // width.
                            panelParams.width = animation.animatedValue as Int
                            binding_!!.leftSidePanel.layoutParams = panelParams
                        }
                    })
                    animator.interpolator = DecelerateInterpolator()
                    // Closing takes 200 ms, while opening below takes 400 ms.
                    animator.duration = 200
                    animator.start()
                    binding_!!.onshapeLogo.visibility = View.GONE
                    binding_!!.menuButton.visibility = View.GONE
                    // While the panel is closed, the activity's close button and the close button
                    // of any visible documents, analytics or notifications fragment all show, so
                    // there is a control to reopen it.
                    actionBarBinding_.closePanel.visibility = View.VISIBLE
                    /**Changing close button visibility to true based on left side panel state.*/
                    if (getDocListFragment() != null) {
                        getDocListFragment()!!.actionBarBinding_.closePanel.visibility = View.VISIBLE
                    }
                    if (getAnalyticsListFragment() != null) {
                        getAnalyticsListFragment()!!.actionBarBinding_.closePanel.visibility = View.VISIBLE
                    }
                    if (getNotificationFragment() != null) {
                        getNotificationFragment()!!.actionBarBinding_.closePanel.visibility = View.VISIBLE
                    }
                    /** Remember that the left side panel is closed. */
                    isLeftPanelClosed_ = true
                } else {
                    /* Expand the left side panel from 0 to its split view width. */
                    var animator = ValueAnimator.ofInt(0, resources.getDimension(R.dimen.left_side_split_view).toInt())
                    animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            val panelParams = binding_!!.leftSidePanel.layoutParams
                            panelParams.width = animation.animatedValue as Int
                            binding_!!.leftSidePanel.layoutParams = panelParams
                        }
                    })
                    animator.interpolator = DecelerateInterpolator()
                    animator.duration = 400
                    animator.start()
                    // Opening restores the menu button and logo and hides every close button that
                    // closing showed.
                    binding_!!.menuButton.visibility = View.VISIBLE
                    binding_!!.onshapeLogo.visibility = View.VISIBLE
                    /**Changing close button visibility to false based on left side panel state.*/
                    actionBarBinding_.closePanel.visibility = View.GONE
                    if (getDocListFragment() != null) {
                        getDocListFragment()!!.actionBarBinding_.closePanel.visibility = View.GONE
                    }
                    if (getAnalyticsListFragment() != null) {
                        getAnalyticsListFragment()!!.actionBarBinding_.closePanel.visibility = View.GONE
                    }
                    if (getNotificationFragment() != null) {
                        getNotificationFragment()!!.actionBarBinding_.closePanel.visibility = View.GONE
                    }
                    isLeftPanelClosed_ = false
                }
                /* Notify listeners that the left side panel was toggled. */
                BTApplication.bus.post(LeftSidePanelClickEvent())
            }
        }

    }

    /**
     * Builds the expandable lists of the left side menu: documents, teams, labels and, for
     * enterprise logins, the analytics nodes:
     * 1. My analytics
     * 2. Recently opened
     * 3. Created by me
     * 4. Shared with me
     * 5. Standard reports
     */

    private fun setExpandbleMenuLists() {
        // The documents group starts from the cached magicFolders, filtered by the current
        // public-documents setting; updateList replaces it once fresh nodes arrive.
        expandableDocumentsListDetails[resources.getString(R.string.documents)] = BTUtils.filterMagicNodesForDocumentList(BTApplication.magicFolders, BTUtils.getPublicDocumentsVisible())
        expandableListTitle = ArrayList(expandableDocumentsListDetails.keys)

        // Teams and labels start empty and are filled by fetchChildrenOfMagicNode under the same
        // localized keys.
        expandableTeamsDetail[resources.getString(R.string.teams)] = ArrayList()
        expandableTeamsTitle = ArrayList(expandableTeamsDetail.keys)

        expandableLablesDetails[resources.getString(R.string.labels)] = ArrayList()
        expandableLablesTitle = ArrayList(expandableLablesDetails.keys)
        // Appends five nodes on each call, and loadReports, onNewIntent and the reports branch
        // rely on this order; the third argument is the node's group, which the reports fragment
        // receives and showAnalyticsReports compares with "Recently".
        analyticsItems.add(BTReportsNode(resources.getString(R.string.my_analytics), false, "MY", ArrayList()))
        analyticsItems.add(BTReportsNode(resources.getString(R.string.document_filter_recent), false, "Recently", ArrayList()))
        analyticsItems.add(BTReportsNode(resources.getString(R.string.created_by_me), false, "Created", ArrayList()))
        analyticsItems.add(BTReportsNode(resources.getString(R.string.shared_with_me), false, "Shared", ArrayList()))
        // Only standard reports are built with the flag true; its item list stays empty here, and
        // the reports fragment receives the grouped map from getReportsGroup alongside the node's
        // items.
        analyticsItems.add(BTReportsNode(resources.getString(R.string.standard_reports), true, "All", ArrayList()))

        // reportNode_ is lateinit and set here only for enterprise logins; reading it before this,
        // showAnalyticsReports or setReportNode assigns it throws
        // UninitializedPropertyAccessException.
        if (BTApiManager.isEnterpriseLogin()) {
            expandableAnalyticsList[resources.getString(R.string.enterprise_reports)] = analyticsItems
            reportNode_ = analyticsItems[0]
        }
    }

    /*. Loading reports on left side menu */

    private fun loadReports() {
        // Fetches all reports, keeps them in the shared BTApplication.reportsItem newest-opened
        // first, sorts each into the my, created and shared nodes, then refreshes the menu and, on
        // the reports tab, the visible fragment.
        val reports = BTApiManager.getService().getReports(true)
        reports.enqueue(object : BTCallback<BTReportsResponse>() {
            override fun onSuccess(t: BTReportsResponse?, response: Response<*>?) {
                if (t != null) {
                    // Replacing the shared list rather than appending keeps reportsItem equal to
                    // the latest response; getReportsGroup reads it later.
                    BTApplication.reportsItem.clear()
                    BTApplication.reportsItem.addAll(t.getItems())
                    // Descending by last-opened value: o2 is compared with o1, so an item opened
                    // later sorts before one opened earlier.
                    Collections.sort(BTApplication.reportsItem, object : Comparator<BTReportItem> {
                        private fun ReportItemSortFunction(o1: BTReportItem, o2: BTReportItem): Int {
                            return o2.getLastOpened().compareTo(o1.getLastOpened())

                        }

                        override fun compare(o1: BTReportItem, o2: BTReportItem): Int {
                            return ReportItemSortFunction(o1, o2)
                        }

                    })
                    // Created means createdBy has the user's id; shared means not created, not
                    // public and not in group "MY"; node 0 takes anything in "MY" or not public. A
                    // private report by another user in group "Ops" lands in nodes 3 and 0; the
                    // user's own public report outside "MY" lands only in node 2.
                    for (item in BTApplication.reportsItem) {
                        val isCreatedReport = (item.getCreatedBy().getId() == BTUserInfo.getInstance().getId())
                        val isSharedReport = (!isCreatedReport && !item.isPublic() && item.getGroupName() != "MY")
                        if (isCreatedReport || isSharedReport) {
                            if (isCreatedReport) {
                                // getSubitem may return null, so the list is created on first use
                                // before adding.
                                if (analyticsItems.get(2).getSubitem() == null)
                                    analyticsItems.get(2).setSubitem(ArrayList())
                                analyticsItems.get(2).getSubitem().add(item)
                            }

                            if (isSharedReport) {
                                if (analyticsItems.get(3).getSubitem() == null)
                                    analyticsItems.get(3).setSubitem(ArrayList())
                                analyticsItems.get(3).getSubitem().add(item)
                            }

                        }
                        if ((item.getGroupName() == "MY" || !item.isPublic())) {
                            if (analyticsItems.get(0).getSubitem() == null)
                                analyticsItems.get(0).setSubitem(ArrayList())
                            analyticsItems.get(0).getSubitem().add(item)
                        }
                    }
                    // Puts the same analyticsItems list back under the reports title so the
                    // adapter reads the updated nodes.
                    expandableAnalyticsList.put(resources.getString(R.string.enterprise_reports), analyticsItems)
                    // Only while the reports tab is showing is the current node reset to my
                    // analytics and its name highlighted.
                    if (selection_ == TAB_REPORTS_ANALYTICS) {
                        reportNode_ = analyticsItems[0]
                        /** selecting defult on selected tab in drop down on analitics fragment.  */
                        selectedItemId = analyticsItems.get(0).getName()
                        /** if Analytics fragment is already visible
                         * and analytics tab is selected update the fragment in regards with the
                         * selected analytics
                         */
                        val reportsGroup = getReportsGroup()
                        /** This is added for opening report from external link, where instead of
                         * displaing the group name we display the report name.
                         * We don't want to update that in this case.
                         */
                        if (getAnalyticsListFragment() != null
                                && intent.getSerializableExtra(INTENT_FROM) != IS_OPEN_FROM_EXTERNAL_LINK) {
                            // Reloads the visible fragment with node 0's items and the grouped
                            // map, then records the node on the shared analytics navigation stack.
                            getAnalyticsListFragment()!!.setReportItemList(
                                    reportNode_.getSubitem(),
                                    reportsGroup,
                                    reportNode_.getGroup(),
                            )
                            BTAnalyticsNavigationStack.getInstance().pushIntoStack(reportNode_ as BTBaseReportInfo)
                        }

                    }
                    // The !! assumes onCreate has already built the adapter when the response
                    // arrives.
                    leftSideMenuListAdapter_!!.notifyDataSetChanged()
                }

            }

            override fun onFailure(error: RetrofitError) {
                BTToastMaster.addToast(resources.getString(R.string.error_to_load_reports),
                        BTToastMaster.ToastType.ERROR)
            }


        })

    }

    /**
     * Groups the loaded reports by their group name, leaving out the "MY" group.
     */
    private fun getReportsGroup(): TreeMap<String, List<BTReportItem>> {
        // TreeMap keeps group names in sorted order while items keep their order from reportsItem;
        // for groups "Sales", "MY" and "Audit" the result has keys Audit then Sales.
        val simpleReportMap = TreeMap<String, List<BTReportItem>>()
        for (item in BTApplication.reportsItem) {
            if (item.getGroupName() != "MY") {
                // The first item of a group creates its list; every value put here is an
                // ArrayList, which the cast on the next line relies on.
                if (simpleReportMap.get(item.getGroupName()) == null)
                    simpleReportMap.put(item.getGroupName(), ArrayList())
                (simpleReportMap.get(item.getGroupName()) as ArrayList).add(item)
            }
        }
        return simpleReportMap
    }

    /** Setup listeners for ui components  */
    private fun setUpListeners() {

        // The notifications fragment lookup right after doFragmentTransaction works because that
        // call executes pending transactions before returning; the !! requires the fragment to
        // exist by then.
        binding_!!.notificationNav.setOnClickListener(View.OnClickListener {
            selection_ = TAB_NOTIFICATIONS
            doFragmentTransaction()
            getNotificationFragment()!!.actionBarBinding_.closePanel.setOnClickListener {
                // Each close button flips the humbergur check, and its listener then opens or
                // closes the panel.
                if (binding_!!.humbergur.isChecked) binding_!!.humbergur.isChecked = false else binding_!!.humbergur.isChecked = true
            }
            /** On phones, show the details panel instead of the left side panel  */
            if (!BTApplication.getContext().resources.getBoolean(R.bool.isTablet)) {
                binding_!!.leftSidePanel.visibility = View.GONE
                binding_!!.detailsPanel.visibility = View.VISIBLE
                binding_!!.humbergur.isChecked = true
            }
            // Clearing first blackens the previous entry before the new icon and title are
            // recorded and painted blue.
            clearSelections()
            // The "magic" kind takes the colour-filter branch in setSelection.
            selectedIconsMap?.put(binding_!!.notificationIcon, "magic")
            selectedItemTextView = binding_!!.notificationNavTitle
            selectedItems.add(binding_!!.notificationNavTitle)
            selectedItemId = NOTIFICATION_SELECTED
            setSelection()
        })
        binding_!!.settingNav.setOnClickListener(View.OnClickListener {
            selection_ = TAB_SETTINGS
            doFragmentTransaction()
            if (!BTApplication.getContext().resources.getBoolean(R.bool.isTablet)) {
                binding_!!.leftSidePanel.visibility = View.GONE
                binding_!!.detailsPanel.visibility = View.VISIBLE
                binding_!!.humbergur.isChecked = true
            }
            /** On tablets in portrait mode, close the left side panel  */
            if (BTApplication.getContext().resources.getBoolean(R.bool.isTablet)
                    && this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // On tablets in portrait the settings screen also closes the menu panel; onResume
                // applies the same rule per orientation.
                binding_!!.humbergur.isChecked = true
            }
            clearSelections()
            selectedIconsMap?.put(binding_!!.userIcon, "magic")
            selectedItemTextView = binding_!!.userName
            selectedItems.add(binding_!!.userName)
            selectedItemId = SETTING_SELECTED
            setSelection()
        })

        // These fragment close buttons are wired only if the fragment is visible at this moment;
        // tabs opened later wire theirs in setupDocumentList, showAnalyticsReports, updateList or
        // through setupOnClickListnerOnHumbergur.
        if (getDocListFragment() != null) {
            getDocListFragment()!!.actionBarBinding_.closePanel.setOnClickListener {
                if (binding_!!.humbergur.isChecked) binding_!!.humbergur.isChecked =
                    false else binding_!!.humbergur.isChecked = true
            }
        }
        if (getAnalyticsListFragment() != null) {
            getAnalyticsListFragment()!!.actionBarBinding_.closePanel.setOnClickListener {
                if (binding_!!.humbergur.isChecked) binding_!!.humbergur.isChecked =
                    false else binding_!!.humbergur.isChecked = true

            }
        }
        if (getNotificationFragment() != null && getNotificationFragment()!!.actionBarBinding_ != null) {
            getNotificationFragment()!!.actionBarBinding_.closePanel.setOnClickListener {
                if (binding_!!.humbergur.isChecked) binding_!!.humbergur.isChecked =
                    false else binding_!!.humbergur.isChecked = true

            }

        }




        binding_!!.menuButton.setOnClickListener(View.OnClickListener {
            /* Toggle the humbergur icon, which triggers its onCheckedChanged listener.
             * If the humbergur icon is checked, unchecking it opens the left side panel.
             */
            if (binding_!!.humbergur.isChecked) binding_!!.humbergur.isChecked =
                false else binding_!!.humbergur.isChecked = true
        })

        // The activity's own close button, shown on phones and while the tablet panel is closed,
        // toggles the same way.
        actionBarBinding_.closePanel.setOnClickListener {
            if (binding_!!.humbergur.isChecked) binding_!!.humbergur.isChecked =
                false else binding_!!.humbergur.isChecked = true
        }

        // Group 2 opens the activity web page tab and highlights the group's views; returning
        // false lets the list expand or collapse the group as usual.
        binding_!!.menuList.setOnGroupClickListener { _: ExpandableListView?, v: View, groupPosition: Int, _: Long ->
            if (groupPosition == 2) {
                selection_ = TAB_ACTIVITY
                doFragmentTransaction()

                if (!BTApplication.getContext().resources.getBoolean(R.bool.isTablet)) {
                    binding_!!.leftSidePanel.visibility = View.GONE
                    binding_!!.detailsPanel.visibility = View.VISIBLE
                    binding_!!.humbergur.isChecked = true
                }
                clearSelections()
                /* Setting color blue for the selected tab and before that remove
                   selection of all list like missed items teams etc
                 */
                val folderTitle = v.findViewById<TextView>(R.id.listTitle)
                // The group title is painted blue directly, while folder_title and the icon are
                // recorded so a later clear can undo them.
                folderTitle.setTextColor(resources.getColor(R.color.onshape_primary_blue))
                selectedItemTextView = v.findViewById<TextView>(R.id.folder_title)
                selectedItems.add(v.findViewById<TextView>(R.id.folder_title))
                selectedIconsMap?.put(v.findViewById<ImageView>(R.id.list_image_view), "magic")
                selectedItemId = ACTIVITY_SELECTED
                setSelection()
            }

            false
        }






        // Tracks group 0's expanded state for expandDocumentList.
        binding_!!.menuList.setOnGroupExpandListener { groupPosition ->
            if (groupPosition == 0) {
                isDocumentListExpanded_ = true
            }
        }
        binding_!!.menuList.setOnGroupCollapseListener { groupPosition ->
            if (groupPosition == 0) {
                isDocumentListExpanded_ = false
            }
        }
    }

    /**
     * Public toggle for other classes, with the same effect as the close buttons.
     */
    fun setUpActionOnHumbergur() {
        if (binding_!!.humbergur.isChecked) {
            binding_!!.humbergur.isChecked = false
        } else {
            binding_!!.humbergur.isChecked = true
        }
    }

    fun getIsLeftPanelClosed(): Boolean {
        return isLeftPanelClosed_
    }

    /**
     * Fetches the global tree nodes and refreshes the documents, teams and labels lists.
     */
    fun updateList() {
        // Phones show the progress bar while the global tree loads; both callback paths hide it
        // again.
        if (!resources.getBoolean(R.bool.isTablet)) {
            binding_?.loadProgressbar?.visibility = View.VISIBLE
        }
        val response = BTApiManager.getService().globalTreeNodes
        response.enqueue(object : BTCallback<BTGlobalTreeListResponse>() {
            override fun onSuccess(t: BTGlobalTreeListResponse?, response: Response<*>?) {
                // The cache is refilled with the response and then replaced by the filtered list,
                // so after this step magicFolders holds the filtered nodes; t!! requires a
                // non-null body.
                BTApplication.magicFolders.clear()
                BTApplication.magicFolders.addAll(t!!.getItems())
                val childrenList = BTUtils.filterMagicNodesForDocumentList(BTApplication.magicFolders,
                        BTUtils.getPublicDocumentsVisible())
                BTApplication.magicFolders.clear()
                BTApplication.magicFolders.addAll(childrenList)
                // On the documents tab the first filtered node becomes the current view and the
                // selected id; this needs at least one node, since childrenList[0] throws on an
                // empty list.
                if (selection_ == TAB_DOCUMENTS) {
                    currentView_ = childrenList[0]
                    selectedItemId = currentView_!!.getId()
                    // The list may not show yet (before the first frame), but its views are there.
                    if (getDocumentsFragment() != null) {
                        getDocumentsFragment()!!.showChildrenOfMagicNode(currentView_)
                        getDocumentsFragment()!!.actionBarBinding_.closePanel.setOnClickListener {
                            if (binding_!!.humbergur.isChecked) binding_!!.humbergur.isChecked =
                                false else binding_!!.humbergur.isChecked = true
                        }
                    }
                }
                // Scans the unfiltered response for the teams and labels nodes and fetches their
                // children in separate requests.
                for (mgTree in t.getItems()) {
                    // Sub type 11 is the teams node, 10 the labels node.
                    if (mgTree.getSubType() == 11) {
                        fetchChildrenOfMagicNode(mgTree, TEAMS)
                    } else if (mgTree.getSubType() == 10) {
                        fetchChildrenOfMagicNode(mgTree, LABELS)
                    }

                }
                // Cleared and refilled in place so the map reference the adapter holds stays
                // current.
                expandableDocumentsListDetails.clear()
                expandableDocumentsListDetails[resources.getString(R.string.documents)] = childrenList
                expandableListTitle = ArrayList(expandableDocumentsListDetails.keys)
                leftSideMenuListAdapter_!!.notifyDataSetChanged()
                if (!resources.getBoolean(R.bool.isTablet)) {
                    binding_?.loadProgressbar?.visibility = View.GONE
                }
            }

            override fun onFailure(error: RetrofitError) {
                Timber.e("Unable to fetch global nodes in the background")
                if (!resources.getBoolean(R.bool.isTablet)) {
                    binding_?.loadProgressbar?.visibility = View.GONE
                }
            }

        })
    }

    private fun fetchChildrenOfMagicNode(mgTree: BTBaseResourceInfo, string: String) {
        // The string argument picks the target group, TEAMS or LABELS; any other value fetches but
        // stores nothing.
        val column = sortWrapper_.column
        val order = sortWrapper_.order
        val response: Call<BTGlobalTreeListResponse> = BTApiManager.getService().getChildrenOfContainer(mgTree.getId(), mgTree.getResourceType(), true, column, order)
        response.enqueue(object : BTCancelableCallback<BTGlobalTreeListResponse?>(cancelContext_) {
            override fun onSuccess(result: BTGlobalTreeListResponse?, response: Response<*>?) {
                // Teams and labels responses both overwrite this field, so it holds whichever
                // next-page query arrived last.
                nextGlobalTreeNodesPageQuery_ = result?.next
                if (string == TEAMS) {
                    // result!! requires a non-null body; replacing the value under the existing
                    // key keeps a single teams group.
                    expandableTeamsDetail[string] = result!!.getItems()
                    expandableTeamsTitle = ArrayList(expandableTeamsDetail.keys)
                }
                if (string == LABELS) {
                    expandableLablesDetails[string] = result!!.getItems()
                    expandableLablesTitle = ArrayList(expandableLablesDetails.keys)
                }
                leftSideMenuListAdapter_!!.notifyDataSetChanged()
            }

            override fun onFailure(error: RetrofitError) {
                Timber.d("DEBUG_TEST sending BTRestCallEndedEvent")
            }

        })
    }

    /**
     * Called with the node picked in the menu: clears the analytics back stack, switches to the
     * documents tab showing that node, and on phones swaps to the details panel.
     */
    fun setupDocumentList(currentView: BTBaseResourceInfo) {
        /* handling the back navigatin of fragmemnts */
        BTAnalyticsNavigationStack.getInstance().navigationStack.clear()
        selection_ = TAB_DOCUMENTS
        this.currentView_ = currentView
        doFragmentTransaction()
        if (!BTApplication.getContext().resources.getBoolean(R.bool.isTablet)) {
            binding_!!.leftSidePanel.visibility = View.GONE
            binding_!!.detailsPanel.visibility = View.VISIBLE
            binding_!!.humbergur.isChecked = true
        }

        // Wires the close button of the fragment that doFragmentTransaction just showed; that
        // transaction was executed before this lookup.
        if (getDocListFragment() != null) {
            getDocListFragment()!!.actionBarBinding_.closePanel.setOnClickListener {
                if (binding_!!.humbergur.isChecked) binding_!!.humbergur.isChecked =
                    false else binding_!!.humbergur.isChecked = true
            }

        }

    }

    /**
     * Lets a fragment route its own close button into the humbergur toggle.
     */
    fun setupOnClickListnerOnHumbergur(actionBinding: ActionbarBinding) {
        actionBinding.closePanel.setOnClickListener {
            if (binding_!!.humbergur.isChecked) binding_!!.humbergur.isChecked =
                false else binding_!!.humbergur.isChecked = true
        }
    }

    /**
     * The title set here is usually still null because doFragmentTransaction runs afterwards in
     * onCreate; doFragmentTransactionAfterCheck writes the title again at its end.
     */
    private fun setupToolbar() {
        /** Use the action toolbar as the support action bar. */

        this.setSupportActionBar(actionBarBinding_.actionToolbar)
        /** Set the background and a start margin */
        actionBarBinding_.actionToolbar.background = BTApplication.getContext().resources.getDrawable(R.drawable.bottom_horizontal_line)
        actionBarBinding_.actionbar.background = BTApplication.getContext().resources.getDrawable(R.drawable.bottom_horizontal_line)
        val layoutParams = actionBarBinding_.actionToolbar.layoutParams as ViewGroup.MarginLayoutParams
        // Only a start margin, taken from humbergur_view_margin; the other sides are zero.
        layoutParams.setMargins(BTApplication.getContext().resources.getDimension(R.dimen.humbergur_view_margin).toInt(), 0, 0, 0)
        actionBarBinding_.actionToolbar.setTitleTextColor(resources.getColor(R.color.header_text_color))
        actionBarBinding_.actionToolbar.layoutParams = layoutParams
        actionBarBinding_.viewStatusbarOffset.visibility = View.GONE
        actionBarBinding_.actionToolbarTitleLayout.visibility = View.VISIBLE
        actionBarBinding_.actionToolbarTitle.text = titleResource_
        actionBarBinding_.actionToolbarTitle.typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Fragments hide or show the activity's action bar row through this and
     * showNotificationActionBar.
     */
    fun hideNotificationActionBar() {
        binding_!!.llActionbar.visibility = View.GONE
    }

    fun showNotificationActionBar() {
        binding_!!.llActionbar.visibility = View.VISIBLE
    }

    protected fun createWebViewFragment(initialPage: String?): EnterpriseWebViewFragment {
        return EnterpriseWebViewFragment.newInstance(initialPage)
    }

    protected val webViewFragment: EnterpriseWebViewFragment?
        get() = supportFragmentManager.findFragmentByTag(EnterpriseWebViewFragment.TAG) as EnterpriseWebViewFragment?

    /**
     * Show the web page specified by the url or with base URl onResume.
     *
     * @param url The url to be browsed in the location and page view
     */
    fun setupWebViewFragment(url: String) {
        // A new fragment is created only if none is attached or the attached one shows a different
        // URL, so selecting the same page again does not reload it.
        val webViewFragment = webViewFragment
        if (webViewFragment == null || webViewFragment.getUrl() != url) {
            val fragment = createWebViewFragment(url)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment,
                            EnterpriseWebViewFragment.TAG).commit()
        }
    }

    /**
     * Get the webview url based on user selected tab in the navigation
     *
     * @return String of appropriate suffix
     */
    fun getWebviewUrl(): String? {
        // Intent data wins and is consumed: it is copied to uriDataFromURLParser_ and cleared from
        // the intent, so the next call builds the default URL. Otherwise the endpoint gets one
        // trailing slash, then the suffix and the client parameter: endpoint E without a slash and
        // suffix S give E/S?client=android.
        val webviewUrl: String
        if (intent.data != null) {
            // Get the original web url from the intent uri.
            webviewUrl = BTUtils.getWebUrlFromUri(intent.data)
            // Keep a copy of the intent data.
            uriDataFromURLParser_ = intent.data
            // Clearing the intent after getting the required Intent.data .
            intent.data = null
        } else {
            uriDataFromURLParser_ = null
            var endPoint = "${BTApiManager.getEndpoint()}"
            if (!endPoint.endsWith("/")) {
                endPoint += "/"
            }
            webviewUrl = "$endPoint$webviewUrlSuffix_?$CLIENT_IDENTIFIER"
        }
        return webviewUrl
    }

    /**
     * Do the actual fragment transaction to show the effect.
     */
    private fun doFragmentTransaction() {
        // Only the enterprise reports tab waits on the "WEB.SHARE_REPORTS" capability; that answer
        // may arrive later, so for this tab the fragment may not be in place when this returns.
        if (BTApiManager.isEnterpriseLogin() && selection_ == TAB_REPORTS_ANALYTICS) {
            BTCapabilityInfo.performCapabilityAction("WEB.SHARE_REPORTS",
                    object : CapabilityCallback {
                        override fun onCapability(isCapable: Boolean) {
                            if (isCapable) {
                                doFragmentTransactionAfterCheck()
                            } else {
                                // Without the capability and without reports permission the tab
                                // falls back to the activity page with an error toast; with
                                // permission it still goes on to reports.
                                if (!hasReportsPermission()) {
                                    selection_ = TAB_ACTIVITY
                                    BTToastMaster.addToast(getString(R.string.analytics_permission_error),
                                            BTToastMaster.ToastType.ERROR)
                                }
                                doFragmentTransactionAfterCheck()
                            }
                        }

                        override fun onFailure(error: RetrofitError) {
                            // A failed capability request is handled as not capable.
                            onCapability(false)
                        }

                        override fun getCancelContext(): BTCancelContext {
                            return cancelContext_
                        }
                    })
        } else {
            doFragmentTransactionAfterCheck()
        }
    }

    private fun doFragmentTransactionAfterCheck() {
        // Shows the fragment for selection_ in fragment_container, reusing an existing documents,
        // reports, notifications or settings fragment found by tag, then executes the transaction
        // and updates the action bar row and title.
        var shouldSetupSupportLinks = true
        if (selection_ == TAB_ACTIVITY) {
            clearEduFlags()
            actionBarBinding_.actionBarNotificationSpinnerNew.visibility = View.GONE
            actionBarBinding_.notificationSearchBar.visibility = View.GONE
            // Resets the analytics subtype whenever the activity page is shown.
            navigationEntityType_ = 0
            webviewUrlSuffix_ = BTApplication.getContext().getString(R.string.enterprise_activity_suffix)
            titleResource_ = this.getString(R.string.enterprise_activity)
            val webviewUrl = getWebviewUrl()
            if (webviewUrl != null) {
                setupWebViewFragment(webviewUrl)
                shouldSetupSupportLinks = true
            } else {
                BTToastMaster.addToast(R.string.error_something_went_wrong,
                        BTToastMaster.ToastType.ERROR)
                shouldSetupSupportLinks = false
            }
            // clearSelections blanks selectedItemId, so the activity id is set after it.
            clearSelections()
            selectedItemId = ACTIVITY_SELECTED

        } else if (selection_ == TAB_DOCUMENTS) {
            actionBarBinding_.actionBarNotificationSpinnerNew.visibility = View.GONE
            actionBarBinding_.notificationSearchBar.visibility = View.GONE
            titleResource_ = ""
            val documentListFragment = supportFragmentManager.findFragmentByTag(
                    BTDocumentListFragment.TAG)

            // An existing documents fragment is kept and told to show currentView_ instead of
            // being replaced.
            if (documentListFragment == null) {
                val fragment = BTDocumentListFragment.getInstance(currentView_)
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, fragment, BTDocumentListFragment.TAG)
                        .commit()
            } else {
                if (getDocListFragment() != null) {
                    getDocListFragment()!!.showChildrenOfMagicNode(currentView_)
                }
            }

        } else if (selection_ == TAB_REPORTS_ANALYTICS) {
            clearEduFlags()
            // Built from the whole reportsItem list; the chosen node's items and group_ go with it
            // to the fragment.
            val simpleReportMap = getReportsGroup()
            actionBarBinding_.actionBarNotificationSpinnerNew.visibility = View.GONE
            actionBarBinding_.notificationSearchBar.visibility = View.GONE
            titleResource_ = getString(R.string.enterprise_reports)
            val analyticsReportsFragment =
                    supportFragmentManager.findFragmentByTag(BTAnalyticsReportsFragments.TAG)


            // reportNode_ must have been assigned by this point, since both branches read it.
            if (analyticsReportsFragment == null) {
                val fragment = BTAnalyticsReportsFragments.newInstance(
                        reportNode_.getSubitem(),
                        simpleReportMap,
                        group_,
                )
                supportFragmentManager.beginTransaction()
                        .replace(
                                R.id.fragment_container,
                                fragment,
                                BTAnalyticsReportsFragments.TAG,
                        )
                        .commit()
            } else {
                if (getAnalyticsListFragment() != null) {
                    getAnalyticsListFragment()!!.setReportItemList(
                            reportNode_.getSubitem(),
                            simpleReportMap,
                            group_,
                    )
                }
            }

        } else if (selection_ == TAB_NOTIFICATIONS) {
            clearEduFlags()
            actionBarBinding_.actionBarNotificationSpinnerNew.visibility = View.GONE
            titleResource_ = this.getString(R.string.notifications)
            if (supportFragmentManager.findFragmentByTag(BTNotificationsFragment.TAG) == null) {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, BTNotificationsFragment.newInstance(),
                                BTNotificationsFragment.TAG)
                        .commit()
            }
            // Notifications also mark their own menu entry, so switches made in code, such as the
            // back press from a report, highlight it the same way a click does.
            clearSelections()
            selectedIconsMap?.put(binding_!!.notificationIcon, "magic")
            selectedItemTextView = binding_!!.notificationNavTitle
            selectedItems.add(binding_!!.notificationNavTitle)
            selectedItemId = NOTIFICATION_SELECTED
            setSelection()
        } else if (selection_ == TAB_SETTINGS) {
            clearEduFlags()
            actionBarBinding_.actionBarNotificationSpinnerNew.visibility = View.GONE
            actionBarBinding_.notificationSearchBar.visibility = View.GONE
            titleResource_ = this.getString(R.string.my_account)
            if (supportFragmentManager.findFragmentByTag(NewSettingFragment.TAG) == null) {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, NewSettingFragment.getInstance(),
                                NewSettingFragment.TAG)
                        .commit()
            }
        }
        // Run the committed transaction right away.
        supportFragmentManager?.executePendingTransactions()

        // The row only changes once the support action bar exists; setupToolbar installs it in
        // onCreate before the first transaction.
        if (shouldSetupSupportLinks && supportActionBar != null) {
            /** Only the tabs other than documents, reports and notifications use this action bar  */
            if (selection_ != TAB_DOCUMENTS && selection_ != TAB_REPORTS_ANALYTICS
                    && selection_ != TAB_NOTIFICATIONS) {
                // Activity and settings use this activity's action bar row; documents, reports and
                // notifications hide it.
                AndroidUtils.hideKeyboard(this)
                binding_!!.llActionbar.visibility = View.VISIBLE
                setSupportActionBar(actionBarBinding_.actionToolbar)
                supportActionBar!!.setDisplayShowTitleEnabled(true)
            } else {
                binding_!!.llActionbar.visibility = View.GONE
            }
            actionBarBinding_.actionToolbarTitle.text = titleResource_
        }
    }

    /**
     * Resets static flags kept by the edu screens whenever a non-document tab is shown.
     */
    fun clearEduFlags() {
        BTAssignmentSubmissionFragment.isAssignmentSubmissionViewOpen = false
        BTEduUtils.isMembersTab_ = false
        BTEduUtils.isAssignmentTab_ = false
    }

    fun showAnalyticsReports(reportNode: BTReportsNode) {
        // Blanking INTENT_FROM keeps the external-link check in loadReports and the notifications
        // return in onBackPressed from applying to this selection.
        intent.putExtra(INTENT_FROM, "")
        reportNode_ = reportNode
        // Recently opened reports are fetched from the server.
        if (reportNode.getGroup() == "Recently") {
            // Runs alongside the transaction below: the fragment first shows the node's current
            // items and is updated when the response arrives.
            fetchRecentlyOpenReports()
        }
        selection_ = TAB_REPORTS_ANALYTICS
        // group_ is set before doFragmentTransaction because the reports branch passes it to the
        // fragment.
        this.group_ = reportNode.getGroup()
        doFragmentTransaction()

        if (!BTApplication.getContext().resources.getBoolean(R.bool.isTablet)) {
            binding_!!.leftSidePanel.visibility = View.GONE
            binding_!!.detailsPanel.visibility = View.VISIBLE
            binding_!!.humbergur.isChecked = true
            if (getAnalyticsListFragment() != null) {
                getAnalyticsListFragment()!!.actionBarBinding_.closePanel.visibility = View.VISIBLE
            }
        }

        if (getAnalyticsListFragment() != null) {
            getAnalyticsListFragment()!!.actionBarBinding_.closePanel.setOnClickListener {
                if (binding_!!.humbergur.isChecked) binding_!!.humbergur.isChecked =
                    false else binding_!!.humbergur.isChecked = true

            }
        }
    }

    private fun fetchRecentlyOpenReports() {
        val response: Call<BTReportsResponse> =
                BTApiManager.getService().getRecentlyOpenedReports(true,
                        FILTER_TYPE_RECENTLY_OPENED)
        response.enqueue(object : BTCancelableCallback<BTReportsResponse?>(cancelContext_) {
            override fun onSuccess(reportsRespons: BTReportsResponse?, response: Response<*>?) {

                // Replaces the items of whichever node reportNode_ points to when the response
                // arrives, and updates the reports fragment only if it is visible;
                // reportsRespons!! requires a body.
                reportNode_.setSubitem(reportsRespons!!.getItems())
                getAnalyticsListFragment()?.setReportItemList(
                        reportNode_.getSubitem(),
                        getReportsGroup(),
                        reportNode_.getGroup(),
                )
            }

            override fun onFailure(error: RetrofitError) {
                BTToastMaster.addToast(R.string.error_to_load_reports,
                        BTToastMaster.ToastType.ERROR)
            }

        })

    }

    /**
     * Updating the notification spinner
     */

    fun setNotificationSpinnerData() {
        val notificationSpinnerOptions =
                NotificationUtils.getNotificationSpinnerOptions(this)
        val adapter = ArrayAdapter<String>(this,
                R.layout.notification_spinner_item, notificationSpinnerOptions)
        // Options come from NotificationUtils, and the spinner starts on row 0 without animation.
        actionBarBinding_.actionBarNotificationSpinnerNew.adapter = adapter
        actionBarBinding_.actionBarNotificationSpinnerNew.setSelection(0, false)
        actionBarBinding_.actionBarNotificationSpinnerNew.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int,
                                        id: Long) {
                if (getNotificationFragment() != null) {
                    // Spinner rows map to filter modes one higher: row 0 is mode 1, row 2 is mode
                    // 3.
                    getNotificationFragment()!!.setModelMangerFilterMode(position + 1)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onStop() {
        super.onStop()
        // Persists the support links under the "support_links" preference key each time the
        // activity stops.
        JsonUtils.writeToPreference("support_links", supportLinks_)
    }

    /**
     * Handles links opened in the web view.
     *
     * @return true if the link was handled here
     */
    override fun processUrlLoading(view: WebView?, url: String): Boolean {
        // Only URLs under the API endpoint are routed inside the app; returning false lets the web
        // view load a URL itself.
        val navigationTypeCorrectedUrl = "${BTApiManager.getEndpoint()}"

        if (url.startsWith(navigationTypeCorrectedUrl)) {
            // A session-timeout page restarts sign-in instead of loading.
            if (url.contains(
                            BTApplication.getContext().getString(R.string.enterprise_session_timedout))) {
                attemptRelogin()
                return true
            }
            val urlEnd = url.substring(navigationTypeCorrectedUrl.length)
            // StringTokenizer skips empty tokens, so the leading slash left when the endpoint has
            // no trailing slash yields no empty first token.
            val tokenizer = StringTokenizer(urlEnd, "/")

            // Paths with two or more segments: "documents" and "publications" go to the URL parser
            // activity, "classes" is swallowed, and "c/activity…" opens a release package when the
            // URL carries a releasepackage query parameter. For documents/d1/w/w1 the first token
            // is "documents" and the parser activity gets the full URL.
            if (tokenizer.countTokens() >= 2) {
                var comp = tokenizer.nextToken()
                if (comp == "documents") {
                    val intent = Intent(this, BTDocumentURLParserActivity::class.java)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                } else if (comp == "publications") {
                    val intent = Intent(this, BTDocumentURLParserActivity::class.java)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                } else if (comp == "classes") {
                    return true
                } else if (comp == "c") {
                    comp = tokenizer.nextToken()
                    if (comp.startsWith("activity")) {
                        val rpId = Uri.parse(url).getQueryParameter("releasepackage")
                        if (rpId != null) {
                            openReleasePackage(rpId)
                            return true
                        }
                    }
                }

            }

            // countTokens counts only unread tokens, so after the block above has read one token,
            // a path such as foo/documents?nodeId=… reaches this branch with documents?nodeId=… as
            // its token.
            if (tokenizer.countTokens() == 1) {
                val comp = tokenizer.nextToken()
                // A single documents segment opens a node when nodeId and resourceType are both
                // present, passing any column and sortOrder, or a label when filter is "label" and
                // labelId is present; otherwise the URL stays with the web view.
                if (comp.startsWith("documents")) {
                    val uri = Uri.parse(url)
                    val nodeId = uri.getQueryParameter("nodeId")
                    val resourceType = uri.getQueryParameter("resourceType")
                    val filter = uri.getQueryParameter("filter")
                    val labelId = uri.getQueryParameter("labelId")
                    if (nodeId != null && resourceType != null) {
                        openResourceInDocumentList(resourceType, nodeId,
                                uri.getQueryParameter("column"),
                                uri.getQueryParameter("sortOrder"))
                        return true
                    } else if (filter != null && filter == "label" && labelId != null) {
                        openLabelInDocumentList(labelId)
                        return true
                    }
                }
            }
            return false
        }

        // External links from the reports tab are left to the web view.
        if (selection_ == TAB_REPORTS_ANALYTICS) {
            return false
        }

        // Any other external link leaves the app through ACTION_VIEW.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)

        return true
    }

    private fun attemptRelogin() {
        Timber.w("Session time out in the web view. Attempting to sign in again")
        BTApiManager.onLoggedOut(true)
        val loginActivityIntent = Intent(application, BTLoginActivity::class.java)
        // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK
        // removes this activity and the rest of its task so sign-in starts alone.
        loginActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        application.startActivity(loginActivityIntent)
    }

    override fun onBackPressed() {
        // Enterprise activity or reports tab: a report opened from a notification returns to
        // notifications, otherwise the web view steps back in its history, and with no history the
        // activity finishes.
        if (BTApiManager.isEnterpriseLogin() && (selection_ == TAB_ACTIVITY ||
                        selection_ == TAB_REPORTS_ANALYTICS)) {
            val fragment = webViewFragment
            if (intent.getSerializableExtra(INTENT_FROM) == BTNotificationsFragment.TAG) {
                selection_ = TAB_NOTIFICATIONS
                doFragmentTransaction()
                // Clearing the marker makes the next back press take the normal path.
                intent.putExtra(INTENT_FROM, "")
                return
            } else if (fragment != null && fragment.canGoBack()) {
                fragment.goBack()
                return
            } else {
                finish()
                return
            }
        } else if (selection_ == TAB_DOCUMENTS) {
            // On the documents tab a visible list fragment handles back itself.
            val documentListFragment = supportFragmentManager.findFragmentByTag(
                    BTDocumentListFragment.TAG) as BTDocumentListFragment?
            if (documentListFragment != null && documentListFragment.isVisible) {
                documentListFragment.onBackPressed()
                return
            }
        }

        // All other cases use the default back handling.
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Only the activity web page extends under the status bar.
     */
    override fun shouldExtendToStatusBar(): Boolean {
        return selection_ == TAB_ACTIVITY
    }

    /**
     * Re-declares the bus subscription on this class and leaves the handling to the base class.
     */
    @Subscribe
    override fun onToast(event: BTToastMaster.BTToastEvent) {
        super.onToast(event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Acts only on intents that name a tab; others change nothing here.
        if (intent != null && intent.hasExtra(INTENT_TAB_SELECTION)) {
            selection_ =
                    intent.getIntExtra(INTENT_TAB_SELECTION, TAB_ACTIVITY)
            if (BTApiManager.isEnterpriseLogin() && selection_ == TAB_REPORTS_ANALYTICS) {
                // Stored so later getIntent reads, such as the INTENT_FROM check in loadReports,
                // see the new extras.
                setIntent(intent)
                val reportId = intent.getStringExtra(INTENT_REPORT_ID)
                // The !! requires every reports intent to carry INTENT_FROM.
                val from = intent.getSerializableExtra(INTENT_FROM)!!
                if (from == IS_OPEN_FROM_EXTERNAL_LINK) {
                    clearSelections()
                    // An external-link report highlights the shared-with-me node (index 3) and
                    // collapses then expands group 1 so its rows rebind with the new id.
                    selectedItemId = analyticsItems.get(3).getName()
                    binding_!!.menuList.collapseGroup(1)
                    binding_!!.menuList.expandGroup(1)
                    val fragment =
                            supportFragmentManager.findFragmentByTag(
                                    BTAnalyticsReportsFragments.TAG) as BTAnalyticsReportsFragments?
                    if (fragment != null) {
                        // The existing fragment starts a fresh analytics back stack and receives
                        // the new intent.
                        BTAnalyticsNavigationStack.getInstance().navigationStack.clear()
                        fragment.setIntent(intent)
                    }
                }
                // Calls the transaction directly, without the capability check, and executes it so
                // the fragment exists for the report lookup below.
                doFragmentTransactionAfterCheck()
                supportFragmentManager.executePendingTransactions()
                val analyticsReportsFragments =
                        supportFragmentManager.findFragmentByTag(
                                BTAnalyticsReportsFragments.TAG) as BTAnalyticsReportsFragments?
                if (analyticsReportsFragments != null) {
                    // Loads the requested report id in the reports fragment.
                    analyticsReportsFragments.getWebviewUrl(reportId)
                }

            } else if (selection_ == TAB_DOCUMENTS) {
                doFragmentTransaction()
                supportFragmentManager.executePendingTransactions()
                val documentListFragment = (supportFragmentManager.findFragmentByTag(
                        BTDocumentListFragment.TAG) as
                        BTDocumentListFragment?)
                if (documentListFragment != null && documentListFragment.isVisible) {
                    // Passes the current node to the fragment inside the intent under
                    // "magic_node"; currentView_ must be Serializable or null.
                    intent.putExtra("magic_node", currentView_ as Serializable?)
                    documentListFragment.onNewIntentFromActivity(intent)
                }
            } else if (selection_ == TAB_NOTIFICATIONS) {
                // The notifications and activity tabs are not switched here; the intent only
                // reaches their fragment if it is already visible.
                supportFragmentManager.executePendingTransactions()
                val notificationFragment = supportFragmentManager.findFragmentByTag(
                        BTNotificationsFragment.TAG) as BTNotificationsFragment?
                if (notificationFragment != null && notificationFragment.isVisible) {
                    notificationFragment.onNewIntentFromActivity(intent)
                }
            } else if (selection_ == TAB_ACTIVITY) {
                supportFragmentManager.executePendingTransactions()
                val webViewFragment =
                        supportFragmentManager.findFragmentByTag(
                                EnterpriseWebViewFragment.TAG) as EnterpriseWebViewFragment?
                if (webViewFragment != null && webViewFragment.isVisible) {
                    webViewFragment.onNewIntentFromActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // On the settings tab the panel closes in portrait and opens in landscape, matching the
        // settings click handler.
        if (selection_ == TAB_SETTINGS && (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            binding_!!.humbergur.isChecked = true
        }
        if (selection_ == TAB_SETTINGS && (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            binding_!!.humbergur.isChecked = false
        }
    }

    /**
     * Handles adding actionbar items
     *
     * @param menu
     * @return
     */

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.document_list_actionbar, menu)

        val helpItem = menu.findItem(R.id.action_help)
        val helpItemView = helpItem.actionView
        val helpImageView = helpItemView?.findViewById<ImageView>(R.id.help_icon)
        // The help item uses a custom action view; its icon here and the update dot in
        // onPrepareOptionsMenu are looked up inside it, and the !! requires those views in its
        // layout.
        helpImageView!!.setImageDrawable(resources.getDrawable(R.drawable.help_button_black))

        menuItemNotiDelete_ = menu.findItem(R.id.action_notification_delete)
        menuItemNotiRead_ = menu.findItem(R.id.action_notification_read)
        // Notification actions start hidden; onPrepareOptionsMenu decides per fragment.
        menuItemNotiDelete_!!.isVisible = false
        menuItemNotiRead_!!.isVisible = false

        menu.findItem(R.id.action_invite_friends)

        val professional = helpItem.actionView
        // Clicks on the custom view do not reach onOptionsItemSelected, so the help menu opens
        // here, anchored to the toolbar of the visible documents, analytics or notifications
        // fragment, or else to this activity's toolbar.
        professional?.setOnClickListener(View.OnClickListener {
            var toolbarToApplylight: Toolbar
            toolbarToApplylight = if (getDocListFragment() != null) {
                getDocListFragment()!!.getDocListFragToolbar()
            } else if (getAnalyticsListFragment() != null) {
                getAnalyticsListFragment()!!.getAnalyticsFragToolbar()
            } else if (getNotificationFragment() != null) {
                getNotificationFragment()!!.getNotificationFragToolbar()
            } else {
                actionBarBinding_.actionToolbar
            }
            BTUtils.openHelpMenu(supportLinks_, toolbarToApplylight, this, null, cancelContext_)
        })
        // A long press shows the help tooltip and consumes the event.
        professional?.setOnLongClickListener {
            ViewUtils.showToolTip(it, R.string.actionbar_help)
            true
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The dot on the help icon shows only when an update reminder is due.
        val visibilty = if (VersionCheckerUtils.showUpdateReminder()) View.VISIBLE else View.GONE
        val helpItem = menu.findItem(R.id.action_help)
        val actionview = helpItem.actionView
        val imageView = actionview?.findViewById<ImageView>(R.id.notification_dot)
        imageView!!.visibility = visibilty
        // While notifications are visible, the fragment decides whether read and delete show.
        if (getNotificationFragment() != null && getNotificationFragment()!!.isVisible) {
            menuItemNotiRead_!!.isVisible = getNotificationFragment()!!.getMenuItemReadVisibility()
            menuItemNotiDelete_!!.isVisible = getNotificationFragment()!!.getMenuItemDeleteVisibility()
        }
        return super.onPrepareOptionsMenu(menu)
    }
    /**  Hanldes actionbar item clicks  */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handled items return true and unknown ones go to the base class; the help branch here
        // anchors to this activity's toolbar.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_help -> {
                // Open the help menu
                BTUtils.openHelpMenu(supportLinks_, actionBarBinding_.actionToolbar, this, null,
                        cancelContext_)
            }
            R.id.action_invite_friends -> {
                // Show the rationale if needed before allowing contacts access.
                checkContactsPermissionAndOpenShare()
            }
            R.id.action_notification_delete -> {
                if (getNotificationFragment() != null && getNotificationFragment()!!.isVisible) {
                    getNotificationFragment()!!.performDeleteNotifcationAction()
                }
            }
            R.id.action_notification_read -> {
                if (getNotificationFragment() != null && getNotificationFragment()!!.isVisible) {
                    getNotificationFragment()!!.performReadNotificationAction()
                }
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    /**  Returns the instance of notification fragment  */
    fun getNotificationFragment(): BTNotificationsFragment? {
        // Found by tag whether or not it is visible, unlike getDocListFragment and
        // getAnalyticsListFragment, which need the visible fragment in fragment_container; callers
        // that need visibility check isVisible themselves.
        return if (supportFragmentManager.findFragmentByTag(BTNotificationsFragment.TAG)
                        is BTNotificationsFragment) {
            supportFragmentManager.findFragmentByTag(BTNotificationsFragment.TAG) as
                    BTNotificationsFragment
        } else {
            null
        }
    }

    /**  Returns the instance of documentlist fragment  */
    fun getDocumentsFragment(): BTDocumentListFragment? {
        // Also looked up by tag, with no visibility check.
        return supportFragmentManager.findFragmentByTag(BTDocumentListFragment.TAG)
                as BTDocumentListFragment?
    }

    private fun checkContactsPermissionAndOpenShare() {
        // Contacts flow: a rationale dialog if the system asks for one, whose dismissal calls
        // onDismissPermissionRationale with "read_contacts"; then the request, whose result sets
        // returningWithPermission_; then onPostResume opens the invite dialog. Without a needed
        // check the dialog opens at once.
        if (PermissionUtils.shouldDoRuntimePermissionCheck(this,
                        Manifest.permission.READ_CONTACTS)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_CONTACTS)) {
                // Show dialog rationale required for reading contacts.
                PermissionRationaleDialogFragment.newInstance(
                        getString(R.string.permission_rationale_contacts_title),
                        getString(R.string.permission_rationale_read_contacts),
                        "read_contacts")
                        .show(supportFragmentManager, "permission_rationale_dialog")
            } else {
                // No rationale needed; we can just request directly.
                requestContactPermissions()
            }
        } else {
            // Permission already granted; open the share screen.
            this.showDialog(InviteFriendDialogFragment())
        }
    }

    private fun showDialog(dialog: DialogFragment) {
        showDialog(dialog, "dialog")
    }

    private fun showDialog(dialog: DialogFragment, tagName: String) {
        val ft = supportFragmentManager.beginTransaction()
        // Adding to the back stack lets back dismiss the dialog; show then commits the transaction
        // with the given tag.
        ft.addToBackStack(null)

        // Create and show the dialog.
        dialog.show(ft, tagName)
    }

    /**
     * Request reading the contacts permission so we can allow users to
     * import their contacts for friend invites.
     */
    fun requestContactPermissions() {
        // Request the permission.  The result will be received in the
        // Activity's onRequestPermissionsResult(int, String[], int[]) method.
        val PERMISSIONS_REQUEST_READ_CONTACTS = 0
        // Request code 0 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.READ_CONTACTS),
                PERMISSIONS_REQUEST_READ_CONTACTS)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding along with the views.
        binding_ = null
    }

    override fun onDismissPermissionRationale(type: String?) {
        // If this associated with the rationale for reading contacts, then
        // we should request the read contacts permission.
        if (type == "read_contacts") {
            requestContactPermissions()
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // The invite dialog opens here, after resume, rather than in onRequestPermissionsResult,
        // so its transaction is committed with the activity resumed; it opens whether the
        // permission was granted or not.
        if (returningWithPermission_) {
            showDialog(InviteFriendDialogFragment())
            returningWithPermission_ = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the currently selected tab position.
        outState.putInt(INTENT_TAB_SELECTION, selection_)

        if (uriDataFromURLParser_ != null) {
            outState.putString(INTENT_URI, uriDataFromURLParser_.toString())
        }

        // HashMap is Serializable, but the lists and their items must be too, as the bundle writes
        // them when the state is parceled.
        outState.putSerializable(MAGIC_TREE_NODE, expandableDocumentsListDetails)
        outState.putSerializable(MAGIC_TEAM_NODE, expandableTeamsDetail)
        outState.putSerializable(MAGIC_LABEL_NODE, expandableLablesDetails)
        outState.putSerializable(ANALYTICS_NODE, expandableAnalyticsList)
        outState.putSerializable(IS_LEFT_PANEL_CLOSED, isLeftPanelClosed_)

        outState.putSerializable(SELECTED_ITEM_ID, selectedItemId)

        // Expand flags come from the adapter, which tracks the user's toggles, not from the fields
        // given at creation.
        if (leftSideMenuListAdapter_ != null) {
            outState.putBoolean(IS_TEAMS_EXPANDED, leftSideMenuListAdapter_!!.isTeamsExpanded)
            outState.putBoolean(IS_LABElS_EXPANDED, leftSideMenuListAdapter_!!.isLabelsExpanded)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0 /* REQUEST_READ_CONTACTS */) {
            // User made a choice about the contacts permission, if granted or declined, we will finish the check upon resume
            returningWithPermission_ = true
        }
    }

    fun setNavigationBar() {
        // Used for a settings sub-menu: the back button replaces the close button until pressed,
        // which swaps them back and returns settings to its main menu.
        actionBarBinding_.backButton.visibility = View.VISIBLE
        actionBarBinding_.closePanel.visibility = View.GONE
        actionBarBinding_.backButton.setOnClickListener {
            actionBarBinding_.closePanel.visibility = View.VISIBLE
            actionBarBinding_.backButton.visibility = View.GONE
            if (getSettingsFragment() != null) {
                getSettingsFragment()!!.showMainMenuOfSettings()
            }
        }
    }

    /**
     * Returns the document list fragment if it is visible
     */
    private fun getDocListFragment(): BTDocumentListFragment? {
        val fragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Only the fragment currently in fragment_container and visible counts; a hidden or
        // different fragment gives null.
        if (fragment is BTDocumentListFragment && fragment.isVisible) {
            return fragment
        }
        return null
    }

    /**
     * Returns the settings fragment if it is visible
     */
    private fun getSettingsFragment(): NewSettingFragment? {
        val fragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment is NewSettingFragment && fragment.isVisible) {
            return fragment
        }
        return null
    }

    fun clearSelections() {

        // Both fixed entries turn black; list entries are reset only once the adapter exists.
        binding_!!.userName.setTextColor(resources.getColor(R.color.black))
        binding_!!.notificationNavTitle.setTextColor(resources.getColor(R.color.black))
        if (leftSideMenuListAdapter_ != null) {
            removeSelectionOfList()
        }

    }

    fun expandDocumentList() {
        // When group 0 is already open it is collapsed and expanded so its rows rebind with the
        // new selection; otherwise one expand is enough.
        if (isDocumentListExpanded_){
            binding_!!.menuList.collapseGroup(0)
            binding_!!.menuList.expandGroup(0)

        }else{
             binding_!!.menuList.expandGroup(0)
        }

    }

    /**
     * Returns the analytics reports fragment if it is visible
     */
    private fun getAnalyticsListFragment(): BTAnalyticsReportsFragments? {
        val fragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment is BTAnalyticsReportsFragments && fragment.isVisible) {
            return fragment
        }
        return null
    }

    /**
     * Forwarded only when the documents fragment is the visible one.
     */
    override fun onUploadDialogShown(isShown: Boolean) {
        if (getDocListFragment() != null) {
            getDocListFragment()!!.onUploadDialogShown(isShown)
        }
    }

    override fun openDocumentForReleaseItem(
            documentId: String?,
            versionId: String?,
            workspaceId: String?,
            elementId: String?,
            configuration: String?,
    ) {
        // Ignored when no notifications fragment is attached.
        if (getNotificationFragment() != null)
            getNotificationFragment()!!.openDocumentForReleaseItem(
                    documentId,
                    versionId,
                    workspaceId,
                    elementId,
                    configuration,
            )
    }

    fun setReportNode(currentgroup: BTReportsNode) {
        // Sets the node and its group together so the next reports transaction shows this node.
        reportNode_ = currentgroup
        this.group_ = currentgroup.getGroup()
    }

    fun setSelection() {
        // Icons get the selected look by kind: "label" becomes ic_label_selected, the two inactive
        // owner kinds swap to their selected drawables, and any other kind such as "magic" gets
        // the blue filter. The !! requires the map and, in the filter branch, the key to be
        // non-null.
        selectedIconsMap?.entries!!.forEach { entry ->
            val mapkKey = entry.key
            val value = entry.value
            if (TextUtils.equals(value, "label")) {
                mapkKey?.setImageResource(R.drawable.ic_label_selected)
            } else if (TextUtils.equals(value, INACTIVE_COMPANY_OWNER)) {
                mapkKey?.setImageResource(R.drawable.company_inactive_selected)
            } else if (TextUtils.equals(value, INACTIVE_CLASSROOM_OWNER)) {
                mapkKey?.setImageResource(R.drawable.classroom_inactive_selected)
            } else {
                mapkKey!!.setColorFilter(ContextCompat.getColor(BTApplication.getContext(),
                        R.color.onshape_primary_blue), PorterDuff.Mode.SRC_IN)
            }

        }


        // Then every recorded title turns blue and the adapter rebinds.
        selectedItemTextView?.setTextColor(resources.getColor(R.color.onshape_primary_blue))
        selectedItems.forEach {
            it?.setTextColor(resources.getColor(R.color.onshape_primary_blue))
        }

        leftSideMenuListAdapter_?.notifyDataSetChanged()
    }

    fun removeSelectionOfList() {
        // Mirror of setSelection, restoring unselected drawables or a black filter, then
        // forgetting every recorded view.
        selectedIconsMap?.entries!!.forEach { entry ->
            val value = entry.value
            val mapkKey = entry.key
            if (TextUtils.equals(value, "label")) {
                mapkKey?.setImageResource(R.drawable.ic_label)
            } else if (TextUtils.equals(value, INACTIVE_COMPANY_OWNER)) {
                mapkKey?.setImageResource(R.drawable.company_inactive)
            } else if (TextUtils.equals(value, INACTIVE_CLASSROOM_OWNER)) {
                mapkKey?.setImageResource(R.drawable.classroom_inactive)
            } else {
                mapkKey!!.setColorFilter(ContextCompat.getColor(BTApplication.getContext(), R.color.black), PorterDuff.Mode.SRC_IN)

            }
        }
        selectedIconsMap?.clear()
        selectedItemTextView?.setTextColor(resources.getColor(R.color.black))
        selectedItems.forEach {
            it?.setTextColor(resources.getColor(R.color.black))
        }
        selectedItems.clear()
        // Blanks the id before the adapter rebinds.
        selectedItemId = ""
        leftSideMenuListAdapter_?.notifyDataSetChanged()

    }

    @Subscribe
    fun setSelectionForSelectedItem(selectedItem: BTSetSelectionForSelectedItemEvent) {
        // Bus event from elsewhere in the app: clears the current highlight, records the new id
        // and re-expands the documents group so its rows are drawn with it.
        clearSelections()
        selectedItemId = selectedItem.selectionItemId
        expandDocumentList()
    }

    val TAG = "BTBaseLeftsideNavigationActivity"

    /**
     * Query parameter appended by getWebviewUrl.
     */
    val CLIENT_IDENTIFIER = "client=android"

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate.
     */
    private val MAGIC_TREE_NODE = "magic_tree_node"

    private val MAGIC_TEAM_NODE = "magic_team_node"

    private val MAGIC_LABEL_NODE = "magic_label_node"

    private val IS_LEFT_PANEL_CLOSED = "is_panel_closed"

    private val ANALYTICS_NODE = "analytics_node"

    /**
     * Defaults only; onCreate replaces TEAMS and LABELS with the localized strings.
     */
    private var TEAMS = "Teams"

    private var LABELS = "Labels"

    private var SELECTED_ITEM_ID = "selected_item_id"

    /**
     * Fixed selectedItemId values for the settings and notifications entries; onCreate compares
     * against them to repaint after recreation.
     */
    private var SETTING_SELECTED = "settings"

    private var NOTIFICATION_SELECTED = "notification"

    /**
     * Read from resources when the instance is constructed, so it follows the current locale; used
     * as selectedItemId for the activity page.
     */
    var ACTIVITY_SELECTED = BTApplication.getContext().resources.getString(R.string.enterprise_activity)

    private var IS_TEAMS_EXPANDED = "is_teams_expanded"

    private var IS_LABElS_EXPANDED = "is_labels_expanded"

    /**
     * Icon kinds stored in selectedIconsMap.
     */
    val INACTIVE_COMPANY_OWNER = "inactive_company_state"

    val INACTIVE_CLASSROOM_OWNER = "inactive_classroom_state"


    /**
     * Bundle key for the URI taken from the intent.
     */
    val INTENT_URI = "INTENT_URI"

    /**
     * Passed to BTUtils.setupSupportLinks in onCreate and to the help menu, and written to
     * preferences in onStop.
     */
    var supportLinks_: List<BTLinkResponse> = ArrayList()

    companion object {

        /** The shared instance of the tab selection.  */
        @JvmField
        var selection_ = 0

        // Extra with the report id that onNewIntent loads.
        @JvmField
        var INTENT_REPORT_ID = "report_id"

        // Extra and bundle key for the tab number; its values are the TAB_ constants below.
        const val INTENT_TAB_SELECTION = "tab_selection"

        // Extra naming where the intent came from: BTNotificationsFragment.TAG or
        // IS_OPEN_FROM_EXTERNAL_LINK change back and report handling, and showAnalyticsReports
        // blanks it.
        @JvmField
        var INTENT_FROM = "INTENT_FROM"

        /** Intent extra indicating intent is from an external link.  */
        const val IS_OPEN_FROM_EXTERNAL_LINK = "IS_OPEN_FROM_EXTERNAL_LINK"

        /* Tab constants */
        const val TAB_ACTIVITY = 0

        // Values stored in the static selection_; doFragmentTransactionAfterCheck branches on
        // each.
        const val TAB_DOCUMENTS = 1

        const val TAB_REPORTS_ANALYTICS = 2

        const val TAB_NOTIFICATIONS = 3

        const val TAB_SETTINGS = 4

        /** Default tab.  */
        const val TAB_DEFAULT = 100

        // Filter sent with the recently-opened reports request.
        const val FILTER_TYPE_RECENTLY_OPENED = 6

    }

}
