/*
 * Shows a document's versions and workspaces as a drawn graph beside an expandable list, and turns
 * the list's popup menu choices into REST calls that open, branch, merge, restore, delete or
 * create versions. Graph data comes in through loadVersionData and loadObsoletions and is stored
 * in the BTVersionNewModel. It is drawn by versionLoadSucceeded, which is the model load handler's
 * success callback and which onStart also calls directly. Most actions end by posting events on
 * the application's Otto bus and reloading the graph, so onStart must register the fragment on the
 * bus before any of them can complete. The model's loading flag blocks a second open, history
 * fetch or view while one runs, and isCallInProgress_ holds back rendering while a workspace is
 * being created or deleted.
 */
package com.ixbetor.app.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.ListPopupWindow
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.adapters.BTVersionExpandableListAdapterNew
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.dialogs.AbstractCreateVersionDialogFragment
import com.ixbetor.app.dialogs.ConfirmVersionDeleteDialogFragment
import com.ixbetor.app.dialogs.CreateVersionDialogFragment
import com.ixbetor.app.dialogs.CreateWorkspaceDialogFragment
import com.ixbetor.app.events.BTChangeLoadingEvent
import com.ixbetor.app.events.BTDismissCreateBranchDialogEvent
import com.ixbetor.app.events.BTExplodeBannerDoneEvent
import com.ixbetor.app.events.BTHideGraphicsUntilRenderEvent
import com.ixbetor.app.events.BTLoadVersionGraphEvent
import com.ixbetor.app.events.BTLoadWorkspaceEvent
import com.ixbetor.app.events.BTOpenDocumentEvent
import com.ixbetor.app.events.BTUpdateViewOnlyBannerEvent
import com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment
import com.ixbetor.app.models.BTVersionGraphModel
import com.ixbetor.app.models.BTVersionHistoryModel
import com.ixbetor.app.models.BTVersionNewModel
import com.ixbetor.app.models.BTViewOnlyVersionHistoryModel
import com.ixbetor.app.models.UserSummary
import com.ixbetor.app.models.singletons.BTUserInfo
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTDocumentDescriptor
import com.ixbetor.app.rest.data.BTMergePreviewDataModel
import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse
import com.ixbetor.app.rest.data.BTVersionInfo
import com.ixbetor.app.rest.data.BTWorkspaceInfo
import com.ixbetor.app.rest.data.MergePayloadRequest
import com.ixbetor.app.rest.messages.BTVersionRequest
import com.ixbetor.app.rest.messages.BTWorkspaceRequest
import com.ixbetor.app.utils.BTToastMaster
import com.ixbetor.app.utils.BTUtils
import com.ixbetor.app.utils.ErrorResponseHandler
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentVersionGraphNewBinding
import com.squareup.otto.Subscribe
import java.util.ArrayList
import java.util.Collections
import kotlin.math.abs
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import com.ixbetor.app.adapters.ListPopUpMenuAdapter

/**
 * Fragment showing the document's versions and workspaces, with tabs for the active
 * branch and all branches, close and create buttons, and drag handles that resize the panels.
 *
 * Fragment displaying a graph of the versions and workspaces of a document.
 *
 * Handles the actions from the version graph panel: creating, deleting and opening workspaces and
 * versions, and creating versions.
 *
 * Fragment for the new version graph. It handles popup menu actions from the version list adapter,
 * and the create-version and delete-workspace dialog callbacks.
 */
class BTVersionGraphNewFragment : BTBaseFragment(), BTVersionExpandableListAdapterNew.PopupMenuActionCallBack,
    AbstractCreateVersionDialogFragment.OnCreateVersionListener, ConfirmVersionDeleteDialogFragment.OnDeleteWorkspaceListener,
    BTVersionNewModel.NewVersionModelLoadHandler {
    /**
     * Bundle keys under which onSaveInstanceState stores the model and the in-progress flag.
     * onCreateView reads both back with the same keys, so renaming only one side loses the
     * restored state.
     */
    private val VIEW_MODEL = "view_model"
    private val IS_CALL_IN_PROGRESS = "is_call_in_progress"

    // Parent
    protected var documentActivity_: BTDocumentActivity? = null


    /**
     * Model
     *
     * The model is written to the bundle explicitly in onSaveInstanceState.
     */
    @Transient
    protected var versionNewModel_: BTVersionNewModel? = null
    /**
     * Set when a workspace is being created or deleted, and cleared when renderData receives a
     * data-loaded event. While it is true, versionLoadSucceeded returns at once, so the list is
     * not redrawn from half-updated data. The flag survives recreation through the saved bundle.
     */
    private var isCallInProgress_: Boolean = false

    // UI
    protected var expandableListAdapter: BTVersionExpandableListAdapterNew? = null

    /**
     * Holds the create-workspace dialog shown by getBranchCount. dismissCreateBranchDialog looks
     * it up again by tag in the child fragment manager before dismissing, so a recreated dialog is
     * still found.
     */
    var createBranchDialogFragment_: CreateWorkspaceDialogFragment? = null
    /**
     * versionLoadSucceeded dismisses this dialog on each full render while it is set.
     */
    var createVersionDialog: CreateVersionDialogFragment? = null

    private var releasePackageMenu_: ListPopupWindow? = null

    /**
     * The root width and raw X captured on ACTION_DOWN of the outer drag handle. Each move
     * computes the new width from these start values plus the total finger travel, not from the
     * previous move.
     */
    private var initialVersionGraphContainerWidth_ = 0f
    private var isResizingVersionPanel_ = false
    private var initialVersionPanelResizeX_ = 0f
    /**
     * The minimum finger travel, in rawX pixels, before a move resizes anything. Small jitter
     * after a touch-down leaves the width unchanged.
     */
    private val MOVE_THRESHOLD = 4

    /**
     * Start values for the divider drag between the graph and the list, captured on ACTION_DOWN in
     * the same way as for the outer handle.
     */
    private var lastGraphPanelOpenWidth_ = 0
    private var initialGraphPanelWidth_ = 0f
    private var initialGraphPanelResizeX_ = 0f
    /**
     * Lower bound for the graph panel. While the divider is dragged, getDesiredVersioinWidth never
     * returns less than this.
     */
    private val minGraphPanelOpenWidth_ = 90


    /**
     * Width last chosen for the whole container. It starts equal to minVersionPanelOpenWidth_ plus
     * minGraphPanelOpenWidth_ (460 + 90). getDesiredVersioinWidth updates it and passes it to the
     * activity's setLastLeftSlidingPanelWidth. On tablets, onCreateView sizes the root from the
     * activity's lastLeftSlidingPanelWidth.
     */
    private var lastVersionGraphContainerOpenWidth_ = 550

    private val minVersionPanelOpenWidth_ = 460

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL on the divider.
     * getDesiredVersioinWidth and setNewVersionPanelWidth check it to decide whether the graph
     * panel or the whole container is being resized.
     */
    private var isResizingGraphPanel_ = false
    /**
     * View binding, set in onCreateView. Most methods dereference it with !!, so they must run
     * while the view exists.
     */
    var binding_: FragmentVersionGraphNewBinding? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast requires the fragment to be hosted by BTDocumentActivity, and every action
        // below goes through this reference.
        documentActivity_ = context as BTDocumentActivity
        binding_ = FragmentVersionGraphNewBinding.inflate(LayoutInflater.from(context), container, false)
        val layoutParams = binding_?.root?.layoutParams

        // Phones get a full-width panel with the drag handle and the top actions hidden. Tablets
        // take the width the activity remembered from the last drag.
        if (!context?.resources?.getBoolean(R.bool.isTablet)!!) {
            layoutParams!!.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding_!!.slidingViewDraggerContainer.visibility = View.GONE
            binding_!!.topActionsContainer.visibility = View.GONE
            binding_!!.versionsTitleText.gravity = Gravity.CENTER
        } else {
            layoutParams!!.width = documentActivity_?.lastLeftSlidingPanelWidth!!.toInt()
        }
        binding_!!.root.layoutParams = layoutParams
        // A restored model replaces the one onStart would otherwise create. When that model
        // already holds a graph, onStart renders it without fetching again.
        if (savedInstanceState != null) {
            versionNewModel_ = savedInstanceState.getSerializable(VIEW_MODEL) as BTVersionNewModel
            isCallInProgress_ = savedInstanceState.getBoolean(IS_CALL_IN_PROGRESS)
        }

        // versionGraphSelectedTab_: 1 = active branch, 2 = all branches
        binding_?.activeBranchButton?.setOnClickListener {
            // The tab switch only acts when the other tab was selected. Old nodes are cleared and
            // the adapter is notified before the reload, so the list shows nothing stale while the
            // new graph loads. loadVersionData then requests the tab now stored on the activity.
            if (documentActivity_?.versionGraphSelectedTab_ == 2) {
                documentActivity_?.versionGraphSelectedTab_ = 1
                versionNewModel_?.getVersionGraphModel()?.nodes?.clear()
                expandableListAdapter?.notifyDataSetChanged()
                loadVersionData()
                binding_!!.allBranchesButton.setBackgroundResource(R.color.transparent)
                binding_!!.activeBranchButton.setBackgroundResource(R.drawable.rounded_background_right)
            }
        }

        // Same steps as the active-branch button, but for tab 2. The background resources swap so
        // that only the chosen tab keeps the rounded highlight.
        binding_?.allBranchesButton?.setOnClickListener {
            if (documentActivity_?.versionGraphSelectedTab_ == 1) {
                documentActivity_?.versionGraphSelectedTab_ = 2
                versionNewModel_?.getVersionGraphModel()?.nodes?.clear()
                expandableListAdapter?.notifyDataSetChanged()
                loadVersionData()
                binding_!!.allBranchesButton.setBackgroundResource(R.drawable.rounded_background_left)
                binding_!!.activeBranchButton.setBackgroundResource(R.color.transparent)
            }
        }

        // The panel closes only when the socket is neither closing nor closed and no keep-open
        // flag is set. This keeps the close from racing the connection switch that openDocument
        // starts.
        binding_?.versionsCloseButton?.setOnClickListener {
            if (!documentActivity_!!.webSocketManager.isClosing && !documentActivity_!!.webSocketManager.isClosed && !documentActivity_!!.webSocketManager.shouldKeepActivityOpenOnDisconnect()) {
                documentActivity_!!.closeVersionsFragment()
            }
        }

        binding_?.versionsCreateButton?.setOnClickListener {
            // New versions can only be cut from a workspace; if the active item is a version, the
            // tap ends with an error toast. When a history entry is open in view-only mode, its
            // microversion is passed to getVersions; otherwise null is passed.
            val workspaceInfo = getActiveWorkspace()!!
            if (!workspaceInfo.isWorkspace) {
                Timber.w("Tried to create a version from a version")
                BTToastMaster.addToast(R.string.error_creating_version, BTToastMaster.ToastType.ERROR)
                return@setOnClickListener
            }
            documentActivity_?.getVersions(if (documentActivity_?.viewOnlyVersionHistoryInstance?.getIsHistoryOpended()!!) documentActivity_?.viewOnlyVersionHistoryInstance?.historyInfo!!.microversionId else null)
        }

        binding_!!.graphVersionDivider.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // rawX is in screen coordinates, so it does not shift when the resized layout
                // moves the handle itself.
                val curTouchPoint = event?.rawX
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Once the flag is set, this event returns true. That return value is what
                        // makes Android deliver the following MOVE and UP events to this listener.
                        isResizingGraphPanel_ = true
                        initialGraphPanelResizeX_ = curTouchPoint!!
                        initialGraphPanelWidth_ = binding_!!.versionGraphHorizontalScroller.width.toFloat()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (isResizingGraphPanel_) {
                            // Example: a touch-down at rawX 300 on a 200 px graph panel, followed
                            // by a move to 350, gives diff 50. That requests 250 px, which
                            // getDesiredVersioinWidth then clamps.
                            val diff = (curTouchPoint!! - initialGraphPanelResizeX_).toInt()
                            if (abs(diff) >= MOVE_THRESHOLD) {
                                val curPanelWidth = initialGraphPanelWidth_.toInt() + diff
                                setNewVersionPanelWidth(getDesiredVersioinWidth(curPanelWidth).toInt())
                                return true
                            }
                        }
                    }

                    // Clearing the flag sends later calls to getDesiredVersioinWidth and
                    // setNewVersionPanelWidth back to the whole-container branch.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isResizingGraphPanel_ = false
                    }
                }
                return isResizingGraphPanel_
            }

        })

        // The outer handle resizes the whole root view. Its moves go through the same clamp and
        // setter, which take the container branch because isResizingGraphPanel_ is false.
        binding_!!.slidingViewDragger.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                val curTouchPoint = event?.rawX
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isResizingVersionPanel_ = true
                        initialVersionPanelResizeX_ = curTouchPoint!!
                        initialVersionGraphContainerWidth_ = binding_!!.root.width.toFloat()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (isResizingVersionPanel_) {
                            // Example: with the root 600 px wide, a touch-down at rawX 600 and a
                            // move to 700 give diff 100, so 700 px is requested before clamping.
                            val diff = (curTouchPoint!! - initialVersionPanelResizeX_).toInt()
                            if (abs(diff) >= MOVE_THRESHOLD) {
                                val curPanelWidth = initialVersionGraphContainerWidth_.toInt() + diff
                                setNewVersionPanelWidth(getDesiredVersioinWidth(curPanelWidth).toInt())
                                return true
                            }
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        isResizingVersionPanel_ = false
                    }

                }
                return isResizingVersionPanel_
            }

        })

        return binding_?.root
    }


    override fun onStart() {
        super.onStart()
        // Registering here lets renderData, openDocument and dismissCreateBranchDialog receive bus
        // events from this point on.
        BTApplication.bus.register(this)
        // Three cases. With no model yet, one is built and fetched. A model restored without a
        // graph is rebound and fetched. A model that already has a graph is rebound and drawn from
        // memory with no network call.
        if (versionNewModel_ == null) {
            versionNewModel_ = BTVersionNewModel(
                documentDescriptor,
                cancelContext_,
                documentActivity_?.getSelectedVersionInfo(),
                this
            )
            loadVersionData()
        } else if (versionNewModel_?.getVersionGraphModel() == null) {
            // Passes the current descriptor, cancel context, selected version and this fragment as
            // the handler to the model read back from the bundle, before it loads or renders.
            versionNewModel_?.setData(
                documentDescriptor,
                cancelContext_,
                documentActivity_?.getSelectedVersionInfo(),
                this
            )
            loadVersionData()
        } else {
            versionNewModel_?.setData(
                documentDescriptor,
                cancelContext_,
                documentActivity_?.getSelectedVersionInfo(),
                this
            )
            versionLoadSucceeded()
        }
        // Tab highlights follow the activity's stored tab, so they match again after recreation.
        setTabs()
    }

    /**
     * Returns the width for the panel being resized. While the graph panel is resized it is kept
     * between its minimum width and the room left beside the version list; otherwise the version
     * container is kept at least at the minimum width defined and at most at half of the screen.
     * @param width Width to set
     * @return The limited width
     */
    fun getDesiredVersioinWidth(width: Int): Float {
        val desiredVersionWidth: Int
        // Graph-panel branch, with a 1000 px root: a request of 70 becomes 90; a request of 600
        // exceeds 1000 - 460 = 540, so the scroller keeps its current width; a request of 300
        // passes unchanged.
        if (isResizingGraphPanel_) {
            if (width < minGraphPanelOpenWidth_) {
                desiredVersionWidth = minGraphPanelOpenWidth_
            } else if (width > binding_?.root?.width?.minus(
                    minVersionPanelOpenWidth_
                )!!
            ) {
                desiredVersionWidth = binding_?.versionGraphHorizontalScroller!!.width
            } else {
                desiredVersionWidth = width
            }
            lastGraphPanelOpenWidth_ = desiredVersionWidth
            return desiredVersionWidth.toFloat()
        } else {
            // Container branch. A request below 550 (460 + 90) returns 460 and stores 550 as the
            // remembered width. Any other request is capped at half the screen width: for example,
            // 1200 on a 2000 px screen becomes 1000, and that value is both stored and returned.
            if (width < minVersionPanelOpenWidth_ + minGraphPanelOpenWidth_) {
                desiredVersionWidth = minVersionPanelOpenWidth_
                lastVersionGraphContainerOpenWidth_ =
                    desiredVersionWidth + minGraphPanelOpenWidth_
                documentActivity_?.setLastLeftSlidingPanelWidth(
                    lastVersionGraphContainerOpenWidth_
                )
                return desiredVersionWidth.toFloat()
            } else {
                // The screen width comes from the default display's metrics in pixels. activity!!
                // means this code runs only while the fragment is attached.
                val display = activity!!.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val screenWidth = outMetrics.widthPixels
                if (width > screenWidth / 2) {
                    lastVersionGraphContainerOpenWidth_ = screenWidth / 2
                } else {
                    lastVersionGraphContainerOpenWidth_ = width
                }
                documentActivity_?.setLastLeftSlidingPanelWidth(
                    lastVersionGraphContainerOpenWidth_
                )
                return lastVersionGraphContainerOpenWidth_.toFloat()
            }
        }
    }

    /**
     * Sets the overall version graph container's width, or the graph panel's width while
     * the graph panel is being resized
     * @param newPanelWidth Width of the slider
     */
    private fun setNewVersionPanelWidth(newPanelWidth: Int) {
        val params: ViewGroup.LayoutParams?
        var scrollerParams: ViewGroup.LayoutParams? = null
        var listContainerParams: ViewGroup.LayoutParams? = null
        params = binding_?.root?.layoutParams
        scrollerParams = binding_?.versionGraphHorizontalScroller?.layoutParams
        listContainerParams = binding_?.versionGraphListviewContainer?.layoutParams
        // Container branch. The widths read from binding_.root.width come from the last layout
        // pass, not from the width just requested. Shrinking to 550 or less also snaps the graph
        // panel to its 90 px minimum. Shrinking above that narrows the graph panel only when the
        // list would drop under 460. Growing just widens the root.
        if (!isResizingGraphPanel_) {
            if (newPanelWidth <= binding_?.root?.width!!
                && newPanelWidth <= minVersionPanelOpenWidth_ + minGraphPanelOpenWidth_
            ) {
                scrollerParams!!.width = minGraphPanelOpenWidth_
                binding_?.versionGraphHorizontalScroller!!.setLayoutParams(scrollerParams)
                params!!.width = newPanelWidth
                binding_?.root?.setLayoutParams(params)
            } else if (newPanelWidth <= binding_?.root?.width!!) {
                params!!.width = newPanelWidth
                binding_?.root?.setLayoutParams(params)
                // Example: a 700 px root with a 300 px graph panel leaves 400 px for the list,
                // which is under 460. A new width of 680 therefore sets the graph panel to 680 -
                // 460 = 220.
                if (binding_?.root?.width!! - binding_?.versionGraphHorizontalScroller!!.width
                    < minVersionPanelOpenWidth_
                ) {
                    scrollerParams!!.width = newPanelWidth - minVersionPanelOpenWidth_
                    binding_?.versionGraphHorizontalScroller!!.setLayoutParams(
                        scrollerParams
                    )
                }
            } else {
                params!!.width = newPanelWidth
                binding_?.root?.setLayoutParams(params)
            }
        } else {
            // Graph-panel branch: only the horizontal scroller's width changes, and the root keeps
            // its width.
            if (scrollerParams != null) {
                scrollerParams.width = newPanelWidth
            }
            binding_?.versionGraphHorizontalScroller?.setLayoutParams(scrollerParams)
        }
    }

    fun setTabs() {

        // Tab 1 is the active-branch tab; any other value is drawn as all branches.
        if (documentActivity_?.versionGraphSelectedTab_ == 1) {
            binding_!!.allBranchesButton.setBackgroundResource(R.color.transparent)
            binding_!!.activeBranchButton.setBackgroundResource(R.drawable.rounded_background_right)
        } else {
            binding_!!.allBranchesButton.setBackgroundResource(R.drawable.rounded_background_left)
            binding_!!.activeBranchButton.setBackgroundResource(R.color.transparent)
        }
    }

    fun setVersions() {
        // Hands the model to the adapter, then sizes the divider container to the list's current
        // height so the drag strip spans the list. versionLoadSucceeded posts this call to the
        // main looper, so it runs after the current work finishes.
        this.expandableListAdapter!!.setVersionList(versionNewModel_)
        val listViewHeight = binding_!!.versionsGraphListview.height
        val params = binding_!!.graphVersionDividerContainer.layoutParams
        params.height = listViewHeight
        binding_!!.graphVersionDividerContainer.layoutParams = params
    }

    private fun initializeListView() {
        // The adapter is created once per fragment instance and attached to the list view. Later
        // calls only notify it that the model's data changed.
        if (expandableListAdapter == null) {
            expandableListAdapter = BTVersionExpandableListAdapterNew(
                documentActivity_, this
            )
            if (binding_ != null) {
                binding_?.versionsGraphListview?.setAdapter(expandableListAdapter)
            }
        } else if (expandableListAdapter != null) {
            expandableListAdapter?.notifyDataSetChanged()
        }
    }

    protected fun moveVersionGraphToRight() {
        // Adds a one-shot layout listener. On the scroller's next layout it removes itself and
        // then scrolls fully right. The scroll therefore uses the width after the new image is
        // set, and it does not fire again on later layouts.
        binding_!!.versionGraphHorizontalScroller.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                binding_!!.versionGraphHorizontalScroller.removeOnLayoutChangeListener(this)
                binding_!!.versionGraphHorizontalScroller.fullScroll(View.FOCUS_RIGHT)
            }
        })
    }

    /**
     * Marks the selected node. When a version history is opened in view-only mode, the matching
     * graph node gets its history loaded or the graph is reloaded; otherwise the activity's
     * selected version is selected in the list.
     */
    fun getSelectedNode() {
        var id: String? = null
        // Runs when the activity holds view-only history info but the model has no opened item
        // yet; loadVersionData clears that item on every reload. The history info is adopted, and
        // the node whose id matches the history's version is found. The id for fetching history is
        // the node id for a workspace, or the node's microversion for a version.
        if (documentActivity_?.getViewOnlyVersionHistoryInstance() != null
            && documentActivity_?.getViewOnlyVersionHistoryInstance()
                ?.historyInfo != null
        ) {
            if (versionNewModel_?.openedHistoryItem == null) {
                versionNewModel_?.openedHistoryItem =
                    documentActivity_
                        ?.getViewOnlyVersionHistoryInstance()?.historyInfo
                for (i in 0 until versionNewModel_!!.getVersionGraphModel()!!.nodes!!.size) {
                    if (TextUtils.equals(
                            versionNewModel_!!.getVersionGraphModel()!!.nodes!!
                                .get(i)!!.id,
                            documentActivity_
                                ?.getViewOnlyVersionHistoryInstance()?.version?.id
                        )
                    ) {
                        if (versionNewModel_!!.getVersionGraphModel()!!.nodes!!.get(i)!!.isWorkspace()) {
                            id = versionNewModel_!!.getVersionGraphModel()!!.nodes!!
                                .get(i)!!.id
                        } else {
                            id = versionNewModel_!!.getVersionGraphModel()!!.nodes!!
                                .get(i)!!.microversion
                        }
                        // If that node is expanded but its history is still null, the history is
                        // fetched for its list position. Otherwise a reload event is posted so the
                        // graph redraws with the opened entry.
                        if (versionNewModel_?.allNodesMap_!!.get(
                                versionNewModel_!!.getVersionGraphModel()!!.nodes!!
                                    .get(i)!!.id!!
                            )?.getHistory() == null
                            && versionNewModel_?.allNodesMap_!!.get(
                                versionNewModel_!!.getVersionGraphModel()!!.nodes!!
                                    .get(i)!!.id!!
                            )!!.isExpanded_
                        ) {
                            getVersionHistory(i, id)

                        } else {
                            BTApplication.bus.post(BTLoadVersionGraphEvent(true))
                        }
                    }
                }
            }

        } else {
            // When the active workspace is read-only and a history entry is open, the selection is
            // left unchanged. Otherwise the adapter marks the activity's selected version.
            if (getActiveWorkspace()?.isIsReadOnly()!!
                && versionNewModel_?.openedHistoryItem != null
            ) {

            } else if (expandableListAdapter != null) {
                expandableListAdapter?.setSelectedNode(
                    documentActivity_?.getSelectedVersionInfo()
                )
            }

        }

    }

    public fun setCurrentNewWorkspace(id: String) {
        // An id that is not in the node map selects the document's default workspace instead.
        if(versionNewModel_?.allNodesMap_?.containsKey(id)!!) {
            documentActivity_?.selectedVersionInfo = versionNewModel_?.allNodesMap_?.get(id)
        } else {
            documentActivity_?.selectedVersionInfo = documentDescriptor?.defaultWorkspace
        }
    }

    public val parentWorkspace: BTVersionInfo? get() {
        // Returns the node at the selected item's branch tip, but only when that node is a
        // workspace. versionLoadSucceeded passes this value to the view-only history instance as
        // its parent.
        val selectedWid = documentActivity_?.selectedVersionInfo?.branchTipId
        if (versionNewModel_?.allNodesMap_!!.containsKey(selectedWid)
                && versionNewModel_?.allNodesMap_!!.get(selectedWid)?.isWorkspace!!
        ) {
            return versionNewModel_?.allNodesMap_!!.get(documentActivity_?.selectedVersionInfo?.branchTipId)
        }
        return null
    }

    public fun getVersionNewModel():BTVersionNewModel? {
        return versionNewModel_
    }

    public val documentDescriptor: BTDocumentDescriptor? get() {
        // While attached, the activity's descriptor is used. Otherwise the copy kept in the model
        // is used, which versionLoadSucceeded refreshes on each render.
        return if(context != null){
            (context as BTDocumentActivity).documentDescriptor
        } else if(versionNewModel_ != null && versionNewModel_ != null){
            versionNewModel_!!.documentDescriptor_
        } else null
    }

    /**
     * Get the active workspace.
     * @return The active workspace.
     */
    public fun getActiveWorkspace(): BTWorkspaceInfo? {
        return documentActivity_?.currentWorkspace
    }

    /**
     * Gets the active version.
     * @return The active version.
     */
    public fun getActiveNode(): BTVersionInfo? {
        return expandableListAdapter?.getSelectedNode()
    }

    public fun isActiveWorkspace(version: BTVersionInfo): Boolean? {
        return !shouldShowOpenAction(version)!!
    }

    /**
     * Fetch versions/documents again
     */
    public fun refreshData() {

        // The expanded flag and history are cleared both on the map entry and on the adapter's
        // selected node object, which may be separate instances, so neither keeps old history. The
        // next expand then fetches history again.
        versionNewModel_?.allNodesMap_?.get(getActiveNode()?.id)?.isExpanded_ = false
        versionNewModel_?.allNodesMap_?.get(getActiveNode()?.id)?.history = null
        getActiveNode()?.history = null
        getActiveNode()?.isExpanded_ = false
        loadVersionData()
    }

    /**
     * Get the ID of the active workspace or historical version.
     * @return The active workspace ID.
     */
    override public val activeWorkspaceId: String get() {

        // This getter has a side effect: every read sets the activity's selectedVersionInfo
        // through setCurrentNewWorkspace. With a history open, the selected id is kept. Otherwise
        // a trueWorkspaceId, which openDocument copies from a selected version, wins over the
        // workspace's own id. Example: a workspace opened from version V returns V when V is in
        // the node map, or the default workspace's id when it is not.
        if(documentActivity_?.viewOnlyVersionHistoryInstance?.getIsHistoryOpended()!!){
            setCurrentNewWorkspace(documentActivity_?.selectedVersionInfo?.id!!)
        } else {
            if(getActiveWorkspace()?.trueWorkspaceId != null){
                setCurrentNewWorkspace(getActiveWorkspace()?.trueWorkspaceId!!)
            } else if(versionNewModel_?.allNodesMap_?.containsKey(getActiveWorkspace()?.id)!!){
                setCurrentNewWorkspace(getActiveWorkspace()?.id!!)
            } else {
                setCurrentNewWorkspace(this.getActiveWorkspace()?.id!!)
            }
        }
        return documentActivity_?.selectedVersionInfo?.id!!
    }

    override public fun collapseGroup(listPosition: Int) {
        // Adapter callbacks that open or close a group of the expandable list by its position.
        binding_!!.versionsGraphListview.collapseGroup(listPosition)
    }

    override public fun expandGroup(listPosition: Int) {
        binding_!!.versionsGraphListview.expandGroup(listPosition)
    }

    /**
     * Get if the given version can be deleted.
     * @return {boolean} True if the version can be deleted.
     */
    public fun shouldShowDeleteAction(version: BTVersionInfo): Boolean {
        // Only workspaces can be deleted, and both the node and the document must allow it.
        // Enterprise plans also need the permanent-delete global permission; a missing permission
        // set counts as no.
        if (!version.isWorkspace) return false
        val userDeletePermission = version.isCanDelete() && documentDescriptor!!.canDelete()

        val isEnterprise = BTUserInfo.isAccountTypeEnterprise(BTUserInfo.getInstance().getActivePlanId())

        if (!isEnterprise) return userDeletePermission

        // Enterprise accounts additionally need the permanent delete permission
        val globalPermissions = BTUserInfo.getInstance().getGlobalPermissions()
        return userDeletePermission && globalPermissions != null && globalPermissions.isDeletePermanently()
    }

    /**
     * Get if workspace branch should show.
     * @return {boolean} True if make branch should show
     */
    public fun shouldShowBranchAction(version: BTVersionInfo): Boolean {
        // Branching is offered only on versions, and only with edit rights on the document.
        return documentDescriptor!!.canEdit() && !version.isWorkspace
    }


    public fun shouldShowOpenAction(version: BTVersionInfo): Boolean? {
        // While a history entry is open, Open is offered on every node, including the active one.
        // Otherwise Open appears on every node except the one matching activeWorkspaceId, and
        // reading that id also updates the activity's selection.
        return versionNewModel_?.openedHistoryItem != null ||  !TextUtils.equals(activeWorkspaceId, version.id)
    }

    public fun shouldShowReleaseAction(versionInfo: BTVersionInfo?): Boolean {
        // versionReleaseMap is keyed by the BTVersionInfo object itself, while the two obsoletion
        // maps below are keyed by id strings. A list that is present but empty counts as having no
        // releases.
        return versionNewModel_?.versionReleaseMap?.get(versionInfo) != null
                && !versionNewModel_?.versionReleaseMap?.get(versionInfo)?.isEmpty()!!
    }


    public fun shouldShowRestoreAction(versionInfo: BTVersionInfo?): Boolean {
        // Restore is offered only when the selected item's protection rule is "OPEN". The target
        // must be a version that is not active, lies on the active node's ancestry line and has a
        // different microversion from it. The document must also be editable and the active
        // workspace writable.
        var protectionRule = documentActivity_?.selectedVersionInfo?.protectionRule
        var isOpenWorkspace = TextUtils.equals(protectionRule,  "OPEN")
        if (!isOpenWorkspace) return false
        var isActive: Boolean = isActiveWorkspace(versionInfo!!)!!
        if (!isActive && !versionInfo.isWorkspace && getIsParent(versionInfo)
                && !TextUtils.equals(getActiveNode()?.microversion, versionInfo.microversion)) {
            val isReadOnly = getActiveWorkspace()?.isIsReadOnly!!
            return documentDescriptor?.canEdit()!! && !isReadOnly
        }
        return false
    }

    public fun getIsParent(version: BTVersionInfo): Boolean{
        // Walks parent links in both directions and compares by id, so true means the two nodes
        // are ancestor and descendant in either order. Example: with the chain A <- B <- C and B
        // active, both A and C give true, while a node on another branch gives false. The walk
        // follows parentObj for each node whose parent id is set.
        var activeNode: BTVersionInfo? = getActiveNode()
        var node: BTVersionInfo = version
        // Walk up from the given version looking for the active node
        while (node.parent != null) {
            if (activeNode?.id == node.parent) {
                return true
            }
            node = node.parentObj
        }
        // Walk up from the active node looking for the given version
        while (activeNode != null  && activeNode.parent != null) {
            if (activeNode.parent == version.id) {
                return true
            }
            activeNode = activeNode.parentObj
        }
        return false
    }

    public fun shouldShowMergeAction(versionInfo: BTVersionInfo?): Boolean {
        // Merge is offered for nodes other than the active workspace (or any node while a history
        // is open) that are neither ancestor nor descendant of the active node. It also needs edit
        // rights and a writable active workspace.
        return documentDescriptor!!.canEdit()
                && !getActiveWorkspace()?.isIsReadOnly!!
                    && shouldShowOpenAction(versionInfo!!)!! && !getIsParent(versionInfo)
    }

    public fun shouldShowObsoleteAction(versionInfo: BTVersionInfo?): Boolean? {
        // Keyed by version id. A version found here has release packages that obsoleted it, and
        // showSubmenuWindowForObsolete lists those packages.
        return versionNewModel_!!.obsoletionsMap != null && versionNewModel_!!.obsoletionsMap!!.containsKey(versionInfo!!.id)
    }

    public fun shouldShowReleaseObsoleteAction(versionInfo: BTVersionInfo?): Boolean? {
        // A separate map, also keyed by version id, whose entries feed the release-obsolete
        // submenu.
        return versionNewModel_!!.releaaseObsoletionsMap != null
                    && versionNewModel_!!.releaaseObsoletionsMap!!.containsKey(versionInfo!!.id)
    }

    public fun shouldShowViewAction(versionHistory: BTVersionHistoryModel?): Boolean {
        // View is hidden only for the history entry whose microversion equals the one already
        // open.
        return !(versionNewModel_?.openedHistoryItem != null && versionHistory?.microversionId == versionNewModel_?.openedHistoryItem?.microversionId)
    }

    /**
     * Returns if the Option to create version should be displayed
     */
    fun shouldShowCreateVersionHereAction(
        versionHistory: BTVersionHistoryModel?,
        versionInfo: BTVersionInfo?
    ): Boolean {
        // With edit rights, workspace rows always qualify. Version rows qualify only for history
        // entries other than the version's own microversion.
        if (documentDescriptor!!.canEdit()) {
            if (versionInfo!!.isWorkspace || !TextUtils.equals(
                versionInfo.microversion,
                versionHistory?.microversionId
                )) {
                return true
            }
        }
        return false
    }

    /**
     * Returns if the Restore option for History cards should be displayed
     */
    fun shouldShowRestoreActionForHistoryOption(
        versionHistory: BTVersionHistoryModel?,
        versionInfo: BTVersionInfo?
    ): Boolean {
        // canBeRestored is compared with true, so a null value counts as false.
        return (versionHistory != null
                && versionHistory.canBeRestored == true
                && documentDescriptor!!.canEdit()
                && shouldShowRestoreActionForHistory(versionHistory, versionInfo))
    }

    /**
     * Returns if the Restore option for History cards should be displayed
     */
    fun shouldShowRestoreActionForHistory(
        versionHistory: BTVersionHistoryModel?,
        versionInfo: BTVersionInfo?
    ): Boolean {
        // Entries at the node's own microversion are excluded first. After that, the selected item
        // must be a workspace whose protection rule is "OPEN".
        if (TextUtils.equals(versionHistory?.microversionId, versionInfo?.microversion)) {
            return false
        }
        if (documentActivity_?.selectedVersionInfo!!.isWorkspace &&
            TextUtils.equals(
                documentActivity_?.selectedVersionInfo?.protectionRule,
                "OPEN"
            )
        ) {
            // Within that rule, the active node's own microversion is excluded. Entries of the
            // active workspace need it to be writable, and entries of other nodes need them to
            // share the active node's ancestry line.
            return if (TextUtils.equals(versionHistory?.microversionId, getActiveNode()?.microversion)) {
                false
            } else if (versionInfo?.id == activeWorkspaceId) {
                !getActiveWorkspace()!!.isIsReadOnly
            } else {
                getIsParent(versionInfo!!)
            }
        }
        return false
    }


    override fun showPopUpMenuActionForHistory(
        version: BTVersionInfo?,
        history: BTVersionHistoryModel?,
        anchorView: View?
    ) {
        // Builds a list of (menu id, label) pairs in display order. The click handler maps the
        // clicked position back through the same list, so the order of the adds is the order of
        // the items.
        val popUpWindow = ListPopupWindow(context!!)

        val menuItems = mutableListOf<Pair<Int, String>>()


        if (shouldShowViewAction(history)) {
            val viewString = context!!.getString(R.string.view)
            menuItems.add(Pair(R.id.item_view, viewString))
        }

        if (shouldShowCompareAction(history)) {
            val compareString = context!!.getString(R.string.compare)
            menuItems.add(Pair(R.id.item_compare, compareString))
        }

        if (shouldShowCreateVersionHereAction(history, version)) {
            val createVersionString =
                context!!.getString(R.string.create_version_here) + "..."
            menuItems.add(Pair(R.id.item_create_version_here, createVersionString))
        }

        if (shouldShowRestoreActionForHistoryOption(
                history,
                version
            )
        ) {
            val restoreString =
                context!!.getString(R.string.restore_to_version, getActiveWorkspace()?.name) +
                        "..."
            menuItems.add(Pair(R.id.item_restore, restoreString))
        }

        if (shouldShowViewInRepairaction(history)) {
            val viewInRepairString = context!!.getString(R.string.view_in_repair)
            menuItems.add(Pair(R.id.item_view_in_repair, viewInRepairString))
        }

        val adapter =
            ListPopUpMenuAdapter(
                context!!, menuItems, isSubmenu = false, version!!, null,
                versionModel = versionNewModel_
            )
        popUpWindow.setAdapter(adapter)
        popUpWindow.anchorView = anchorView
        popUpWindow.width = 460
        popUpWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popUpWindow.isModal = true
        popUpWindow.setBackgroundDrawable(context?.resources?.getDrawable(R.drawable.rounded_grey_corners_white_background_rectangle))
        popUpWindow.setOnItemClickListener { _, _, position, _ ->
            when (menuItems[position].first) {
                // Restore from a history entry passes the entry's microversion with source type
                // "m", the MICROVERSION_CHARACTER, and leaves the color index at its default of 0.
                R.id.item_restore -> performRestoreAction(
                    history?.description,
                    history?.microversionId,
                    "m"
                )
                R.id.item_create_version_here -> performCreateVersionActionFromHistory(history)
                R.id.item_view -> performViewActionForHistory(history, version)
            }
            popUpWindow.dismiss()
        }
        popUpWindow.show()
    }


    override fun showPopUpMenuAction(version: BTVersionInfo, anchorView: View?) {
        // Menu for a graph node. Properties is the only item added unconditionally; every other
        // item depends on its shouldShow check.
        val popUpWindow = ListPopupWindow(context!!)

        val menuItems = mutableListOf<Pair<Int, String>>()


        if (shouldShowOpenAction(version) == true) {
            val openString = context!!.getString(R.string.open)
            menuItems.add(Pair(R.id.version_open, openString))
        }

        if (shouldShowBranchAction(version)) {
            val branchString = context!!.getString(R.string.branch_to_create_workspace) +
                    "..."
            menuItems.add(Pair(R.id.item_branch, branchString))
        }

        if (shouldShowMergeAction(version)) {
            val mergeString = context!!.getString(R.string.merge_into_current_workspace) +
                    "..."
            menuItems.add(Pair(R.id.item_merge, mergeString))
        }

        if (shouldShowRestoreAction(version)) {
            val restoreString = context!!.getString(R.string.restore_to_version, getActiveWorkspace()?.name) +
                    "..."
            menuItems.add(Pair(R.id.item_restore, restoreString))
        }

        val propertiesString = context!!.getString(R.string.properties) + "..."
        menuItems.add(Pair(R.id.item_properties, propertiesString))

        if (shouldShowDeleteAction(version)) {
            val deleteString = context!!.getString(R.string.delete)
            menuItems.add(Pair(R.id.item_delete, deleteString))
        }

        if (shouldShowReleaseAction(version)) {
            val releaseString = context!!.getString(R.string.release_package)
            menuItems.add(Pair(R.id.item_release_menu, releaseString))
        }

        if (shouldShowObsoleteAction(version) == true) {
            val obsoleteString = context!!.getString(R.string.release_state_obsolete)
            menuItems.add(Pair(R.id.item_obsolete, obsoleteString))
        }
        if (shouldShowReleaseObsoleteAction(version) == true) {
            val obsoleteString = context!!.getString(R.string.release_state_obsolete)
            menuItems.add(Pair(R.id.item_release_obsolete, obsoleteString))
        }

        val adapter =
            ListPopUpMenuAdapter(
                context!!, menuItems, isSubmenu = false, version, null,
                versionModel = versionNewModel_
            )
        popUpWindow.setAdapter(adapter)
        popUpWindow.anchorView = anchorView
        popUpWindow.width = 460
        popUpWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popUpWindow.isModal = true
        popUpWindow.setBackgroundDrawable(context?.resources?.getDrawable(R.drawable.rounded_grey_corners_white_background_rectangle))
        popUpWindow.setOnItemClickListener { _, itemView, position, _ ->
            expandableListAdapter?.popUpMenuSelectedNode_ = version
            when (menuItems[position].first) {
                // Restore from a node passes the version id with source type "v", together with
                // the node's color index.
                R.id.item_restore -> performRestoreAction(version.name, version.id, "v", version.colorIndex)
                R.id.item_branch -> createBranch(version)
                R.id.item_merge -> performMergeAction(version)
                R.id.item_properties -> openPropertiesDialog(version)
                R.id.item_delete -> performDeleteAction(version)
                R.id.version_open -> openVersionOrWorkspace(version)
                R.id.item_release_menu -> showSubmenuWindowForRelease(itemView, version, false, popUpWindow)
                R.id.item_release_obsolete-> showSubmenuWindowForRelease(itemView, version, true, popUpWindow)
                R.id.item_obsolete -> showSubmenuWindowForObsolete(itemView, version, popUpWindow)
            }
            // The three submenu items keep this menu open, because the submenu closes it together
            // with itself after a choice.
            if ((menuItems[position].first != R.id.item_release_menu) &&
                (menuItems[position].first != R.id.item_obsolete) &&
                (menuItems[position].first != R.id.item_release_obsolete)){
                popUpWindow.dismiss()
            }
        }
        popUpWindow.show()
    }

    /**
     * Opens a submenu of release package names next to the parent menu item. It lists either the
     * version's release packages or, with isReleaseObsolete, the entries in releaaseObsoletionsMap
     * for the version's id.
     */
    fun showSubmenuWindowForRelease(view: View?, version: BTVersionInfo, isReleaseObsolete: Boolean = false, parentPopUpWindow: ListPopupWindow?){
        // For a release menu, nothing is shown unless versionReleaseMap has an entry for this
        // version. In that case the parent menu stays open, because its click handler skipped the dismiss.
        if(isReleaseObsolete || versionNewModel_?.versionReleaseMap != null){

            if(isReleaseObsolete || versionNewModel_?.versionReleaseMap?.get(version) != null){
                // Labels are added in list order, so position n in the click handler selects the
                // nth package of the same list.
                val menuItems = mutableListOf<Pair<Int, String?>>()
                if(!isReleaseObsolete) {
                    val childList = versionNewModel_?.versionReleaseMap?.get(version)!!
                    for (value in childList) {
                        menuItems.add(Pair(R.id.item_release_submenu, value.name))
                    }
                }
                else{
                    val childList = versionNewModel_?.releaaseObsoletionsMap?.get(version.id)!!
                    for (item in childList) {
                        menuItems.add(Pair(R.id.item_release_submenu, item.name))
                    }
                }

                val popUpWindow = ListPopupWindow(context!!)
                val releaseMenuAdapter = ListPopUpMenuAdapter(context!!, menuItems, isSubmenu = true, version, null, versionModel = versionNewModel_, isReleaseObsolete = isReleaseObsolete)
                popUpWindow.setAdapter(releaseMenuAdapter)
                popUpWindow.anchorView = view
                // The horizontal offset matches the 460 width given to the parent menus.
                popUpWindow.horizontalOffset = 460
                popUpWindow.verticalOffset = -75
                popUpWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
                popUpWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
                popUpWindow.isModal = true
                releasePackageMenu_?.height = LinearLayout.LayoutParams.WRAP_CONTENT
                popUpWindow.setBackgroundDrawable(context?.resources?.getDrawable(R.drawable.rounded_grey_corners_white_background_rectangle))
                // Choosing a package opens its release dialog and closes both this submenu and the
                // parent menu.
                popUpWindow.setOnItemClickListener { _, _, position, _ ->
                    if(isReleaseObsolete){
                        openReleaseDialog(versionNewModel_?.releaaseObsoletionsMap?.get(version.id)?.get(position)?.id)
                    }else {
                        openReleaseDialog(versionNewModel_?.versionReleaseMap?.get(version)?.get(position)?.id)
                    }

                    popUpWindow.dismiss()
                    parentPopUpWindow?.dismiss()
                }
                popUpWindow.show()
            }

        }
    }

    // Shows one entry per release package that obsoleted the given version
    fun showSubmenuWindowForObsolete(view: View?, version: BTVersionInfo, parentPopUpWindow: ListPopupWindow?) {
        // Shows one row per obsoleting release, labelled with its release name. A click opens the
        // dialog for the autoObsoletionReleaseId at the same position in the same list.
        if (versionNewModel_?.obsoletionsMap != null) {
            val list = versionNewModel_?.obsoletionsMap?.get(version.id)
            if (list != null) {
                val items = ArrayList<Pair<Int, String>>()
                for (btprp in versionNewModel_?.obsoletionsMap?.get(version.id)!!) {
                    items.add(Pair(R.id.item_obsolete_submenu, "Obsoleted by " + btprp.autoObsoletionReleaseName))
                }
                val window = ListPopupWindow(context!!)
                window.setAdapter(ListPopUpMenuAdapter(context!!, items, false, version, null, versionNewModel_))
                window.anchorView = view
                window.width = ListPopupWindow.WRAP_CONTENT
                window.height = ListPopupWindow.WRAP_CONTENT
                window.isModal = true
                window.horizontalOffset = 460
                window.verticalOffset = -75
                releasePackageMenu_?.height = ListPopupWindow.WRAP_CONTENT
                window.setBackgroundDrawable(
                    context?.resources?.getDrawable(R.drawable.rounded_grey_corners_white_background_rectangle)
                )
                window.setOnItemClickListener { _, _, position, _ ->
                    openReleaseDialog(
                        versionNewModel_?.obsoletionsMap?.get(version.id)?.get(position)?.autoObsoletionReleaseId
                    )
                    window.dismiss()
                    parentPopUpWindow?.dismiss()
                }
                window.show()
            }
        }
    }

    override fun versionLoadStarted() {
        Timber.w("Version graph data loading")
    }

    override fun versionLoadFailed(errorMessage: String) {
        // Logs the message and shows it as an error toast.
        Timber.e(errorMessage)
        BTToastMaster.addToast(errorMessage, BTToastMaster.ToastType.ERROR)
    }

    override fun versionLoadSucceeded() {
        // Renders are skipped while a workspace create or delete is pending; renderData clears the
        // flag when a data-loaded event arrives.
        if (isCallInProgress_) {
            return
        }

        // Steps in order: the model gets the current descriptor, the adapter is created or
        // notified, and the selection is marked. setVersions is then posted as a later main-thread
        // message, so it reads the list height after the current work.
        versionNewModel_?.documentDescriptor_ = documentDescriptor
        initializeListView()
        getSelectedNode()
        Handler(Looper.getMainLooper()).post { setVersions() }

        // Without the graph image holder nothing more is drawn yet. A reload event is posted, and
        // the rest of the render waits for a later call.
        if (versionNewModel_?.allBranchesImageHolder == null) {
            BTApplication.bus.post(BTLoadVersionGraphEvent(true))
        } else {
            binding_!!.versionGraphGraphview.setImageElementsHolder(versionNewModel_?.allBranchesImageHolder)

            moveVersionGraphToRight()

            // The list gets the height the model computed for the graph view.
            binding_!!.versionsGraphListview.layoutParams.height = versionNewModel_?.graphViewHeight!!
            binding_!!.versionGraphGraphview.requestLayout()
            binding_!!.versionGraphGraphview.invalidate()
            binding_!!.versionsGraphListview.refreshDrawableState()

            binding_!!.bottomView.publishedFeatureScriptContainer.visibility =
                if (versionNewModel_?.isShowPublishedFeatureScript!!) View.VISIBLE else View.GONE

            // Create button rules. On a read-only active workspace the button shows only when the
            // document is writable and a history entry is open. In every other case it shows
            // whenever the document is not read-only. Example: a read-only workspace with no
            // history open hides the button; the same workspace with a history open shows it.
            if (getActiveWorkspace()?.isIsReadOnly!!) {
                if (documentDescriptor == null || !documentDescriptor!!.isReadOnly) {
                    if (versionNewModel_?.openedHistoryItem != null) {
                        binding_!!.versionsCreateButton.visibility = View.VISIBLE
                    } else {
                        binding_!!.versionsCreateButton.visibility = View.INVISIBLE
                    }
                } else {
                    binding_!!.versionsCreateButton.visibility = View.INVISIBLE
                }

                // The view-only history instance receives the parent workspace when a history is
                // open or when the active workspace has a trueWorkspaceId. A plain read-only
                // workspace passes null as the parent.
                if (versionNewModel_?.openedHistoryItem != null) {
                    if (documentActivity_ != null && documentActivity_?.getViewOnlyVersionHistoryInstance() != null) {
                        documentActivity_?.getViewOnlyVersionHistoryInstance()?.updateInstance(
                            documentActivity_?.getSelectedVersionInfo(),
                            versionNewModel_?.openedHistoryItem ?: null, parentWorkspace
                        )
                    }
                } else if (getActiveWorkspace()?.getTrueWorkspaceId() != null) {
                    if (documentActivity_ != null && documentActivity_?.getViewOnlyVersionHistoryInstance() != null) {
                        documentActivity_?.getViewOnlyVersionHistoryInstance()?.updateInstance(
                            documentActivity_?.getSelectedVersionInfo(),
                            versionNewModel_?.openedHistoryItem ?: null, parentWorkspace
                        )
                    }
                } else {
                    if (documentActivity_ != null && documentActivity_?.getViewOnlyVersionHistoryInstance() != null) {
                        documentActivity_?.getViewOnlyVersionHistoryInstance()?.updateInstance(
                            documentActivity_?.getSelectedVersionInfo(),
                            versionNewModel_?.openedHistoryItem, null
                        )
                    }
                }
            } else if (!TextUtils.equals(getActiveWorkspace()?.protectionRule, "OPEN")) {
                if (documentActivity_ != null && documentActivity_?.getViewOnlyVersionHistoryInstance() != null) {
                    documentActivity_?.getViewOnlyVersionHistoryInstance()?.updateInstance(
                        documentActivity_?.getSelectedVersionInfo(),
                        versionNewModel_?.openedHistoryItem, null
                    )
                }
                if (documentDescriptor != null && documentDescriptor!!.isReadOnly) {
                    binding_!!.versionsCreateButton.visibility = View.INVISIBLE
                } else {
                    binding_!!.versionsCreateButton.visibility = View.VISIBLE
                }
            } else {
                if (documentDescriptor != null && documentDescriptor!!.isReadOnly) {
                    binding_!!.versionsCreateButton.visibility = View.INVISIBLE
                } else {
                    binding_!!.versionsCreateButton.visibility = View.VISIBLE
                }
            }
            // Any create-version dialog still showing is closed once the list reflects the new
            // data.
            if (createVersionDialog != null) {
                createVersionDialog!!.dismiss()
            }

            // Clearing the model's loading flag here re-enables the open, history-fetch and view
            // actions that check getIsLoadingStatus.
            binding_!!.versionLoadingProgressbar.visibility = View.GONE
            versionNewModel_?.setIsLoadingStatus(false)

            BTApplication.bus.post(BTUpdateViewOnlyBannerEvent())
        }
    }

    fun loadVersionData() {
        val documentId: String? = documentDescriptor?.getId()
        // Tab 1 shows the branch of the selected version, tab 2 the whole graph
        val includeParentBranches = documentActivity_?.versionGraphSelectedTab_ == 1
        // includeParentBranches is captured for this request and checked again in onSuccess
        // against the tab selected by then.
        val transformId = if (includeParentBranches) {
            documentActivity_?.getSelectedVersionInfo()?.getId()
        } else null

        // Clearing the opened history item means getSelectedNode re-adopts it from the activity's
        // view-only history info when a history is open.
        versionNewModel_?.openedHistoryItem = null
        binding_!!.versionLoadingProgressbar.visibility = View.VISIBLE

        BTApiManager.getService().getVersionGraphData(
            documentId, transformId, true, false,
            true, false, 1000
        ).enqueue(object : BTCallback<BTVersionGraphModel>() {
            override fun onSuccess(model: BTVersionGraphModel?, response: Response<*>?) {
                // A response is used only if the tab it was requested for is still selected, so an
                // older reply cannot overwrite a newer graph. Example: a request made on tab 1
                // that returns after the user picked tab 2 is dropped.
                if (model != null
                    && ((documentActivity_?.versionGraphSelectedTab_ == 1
                                && includeParentBranches)
                            || (documentActivity_?.versionGraphSelectedTab_ == 2
                            && !includeParentBranches))
                    ) {

                    // Nodes are reversed in place before being stored. The model and the list
                    // positions used by getVersionHistory therefore follow the reversed order.
                    Collections.reverse(model.nodes!!)
                    versionNewModel_?.setAllNodes(model.nodes!!)
                    versionNewModel_?.setVersionGraphModel(model)
                    versionNewModel_?.setResources()

                    // The release map is loaded first and then the obsoletions. loadObsoletions
                    // posts the event that leads renderData to ask the model to render.
                    versionNewModel_?.loadVersionReleaseMap()
                    loadObsoletions()
                }
            }

            override fun onFailure(error: RetrofitError) {
                Timber.e(error, "Failed to fetch versions and workspaces")
                versionLoadFailed(BTApplication.getContext().resources.getString(R.string.error_loading_versions))
            }
        })
    }


    private fun loadObsoletions() {
        val apiManager = BTApiManager.getService()
        apiManager.getAutoObsoletionsByDocumentId(versionNewModel_?.documentDescriptor_?.id)
            .enqueue(object : BTCallback<BTPartReleasePackageListResponse>() {
                override fun onSuccess(
                    autoObsoletionInfoListResponse: BTPartReleasePackageListResponse?,
                    response: Response<*>?
                ) {
                    // Groups the response by versionId into a fresh map, keeping one entry per
                    // autoObsoletionReleaseId. Example: items (v1, r1), (v1, r1), (v1, r2), (v2,
                    // r1) give v1 -> [r1, r2] and v2 -> [r1].
                    val autoObsoletionInfoList = autoObsoletionInfoListResponse?.items
                    versionNewModel_?.obsoletions_ = HashMap()
                    for (btprp in autoObsoletionInfoList!!) {
                        if (versionNewModel_?.obsoletions_?.containsKey(btprp.versionId) == false) {
                            versionNewModel_?.obsoletions_?.put(
                                btprp.versionId!!,
                                mutableListOf(btprp)
                            )
                        } else if (versionNewModel_?.obsoletions_?.get(btprp.versionId)!!.all {
                                !TextUtils.equals(btprp.autoObsoletionReleaseId, it.autoObsoletionReleaseId)
                            }) {
                            versionNewModel_?.obsoletions_?.get(btprp.versionId)?.add(btprp)
                        }
                    }
                    // Posting dataLoaded=true reaches renderData, which clears isCallInProgress_
                    // and asks the model to render once all its data is fetched.
                    BTApplication.bus.post(BTLoadVersionGraphEvent(true))
                }

                override fun onFailure(error: RetrofitError?) {
                    Timber.e(error, "Failed to fetch auto obsoletions.")
                    this@BTVersionGraphNewFragment.versionLoadFailed(
                        BTApplication.getContext().resources.getString(
                            R.string.error_loading_versions
                        )
                    )
                }
            })
    }

    override fun getVersionHistory(listPosition: Int, id: String?) {
        // Only one history fetch runs at a time. The loading flag is set before the request and
        // cleared in both callbacks.
        if (versionNewModel_?.getIsLoadingStatus()!!) return
        versionNewModel_?.setIsLoadingStatus(true)
        var version: BTVersionInfo? = null
        if (versionNewModel_ != null && versionNewModel_?.getVersionGraphModel() != null && versionNewModel_?.getVersionGraphModel()?.nodes != null) {
            // listPosition indexes the node list stored by loadVersionData, and the same position
            // is used below to expand the list group.
            version = versionNewModel_?.getVersionGraphModel()?.nodes!![listPosition]
        }

        // An unexpanded workspace asks with "w", the WORKSPACE_CHARACTER; every other case asks
        // with "m". The id is the workspace id or the node's microversion, as getSelectedNode
        // chooses it.
        val loadType = if (version?.isWorkspace!! && !version.isExpanded_) "w" else "m"
        BTApiManager.getService().getVersionHistory(
            versionNewModel_?.documentDescriptor_?.id, id, loadType
        )
            .enqueue(object : BTCancelableCallback<List<BTVersionHistoryModel>>(cancelContext_) {
                override fun onSuccess(
                    versionHistoryModel: List<BTVersionHistoryModel>?,
                    response: Response<*>?
                ) {
                    if (versionHistoryModel != null) {
                        // The first reply becomes the node's history, and later replies are
                        // appended. Both are filtered through getVersionHistoryList before the
                        // node is marked expanded.
                        if (versionNewModel_!!.allNodesMap_[version?.id!!]?.getHistory() == null) {
                            versionNewModel_!!.allNodesMap_[version?.id!!]?.setHistory(
                                getVersionHistoryList(
                                    versionHistoryModel,
                                    versionNewModel_!!.allNodesMap_[version?.id!!]
                                )
                            )
                        } else {
                            versionNewModel_!!.allNodesMap_[version?.id!!]?.getHistory()!!.addAll(
                                getVersionHistoryList(
                                    versionHistoryModel,
                                    versionNewModel_!!.allNodesMap_[version?.id!!]
                                )
                            )
                        }

                        versionNewModel_!!.allNodesMap_[version?.id!!]?.setExpanded_(true)
                    }
                    // The group is expanded only when the list shows it collapsed. binding_ is
                    // checked because the reply may arrive after the view is gone.
                    if (binding_ != null && !binding_!!.versionsGraphListview.isGroupExpanded(
                            listPosition
                        )
                    ) {
                        this@BTVersionGraphNewFragment.expandGroup(listPosition)
                    }
                    binding_?.versionLoadingProgressbar?.visibility = View.GONE
                    BTApplication.bus.post(BTLoadVersionGraphEvent(true))
                    versionNewModel_?.setIsLoadingStatus(false)
                }

                override fun onFailure(error: RetrofitError?) {
                    binding_?.versionLoadingProgressbar?.visibility = View.GONE
                    BTToastMaster.addToast(
                        error?.message,
                        BTToastMaster.ToastType.ERROR
                    )
                    versionNewModel_?.setIsLoadingStatus(false)
                }
            })
    }

    fun getVersionHistoryList(
        versionHistoryModel: List<BTVersionHistoryModel>?,
        version: BTVersionInfo?
    ): List<BTVersionHistoryModel> {
        val tempHistoryList = mutableListOf<BTVersionHistoryModel>()
        // parentObj is filled in from the node map when it is missing, because the cut-off below
        // compares against the parent's microversion.
        if (version?.parentObj == null && version != null) {
            version.setParentObj(versionNewModel_?.allNodesMap_?.get(version.parent))
        }
        if (versionHistoryModel != null) {
            // Example: entries m5, m4, m3 with parent microversion m4 give [m5]. If no entry
            // matches, all three are kept and a placeholder row carrying only the show-more
            // description is appended.
            for (model in versionHistoryModel) {
                // Reaching the parent's microversion ends the list without a "show more" entry
                if (TextUtils.equals(model.microversionId, version?.parentObj?.microversion)) {
                    return tempHistoryList
                }
                tempHistoryList.add(model)
            }
        }
        val moreChangesModel = BTVersionHistoryModel()
        moreChangesModel.description = getString(R.string.document_description_show_more_changes)
        tempHistoryList.add(moreChangesModel)

        return tempHistoryList
    }

    override fun openVersionOrWorkspace(versionInfo: BTVersionInfo?) {
        // Ignored while another load runs. Also ignored for the node already selected, unless a
        // history entry is open; in that case reopening the node leaves the history view.
        if (versionNewModel_?.getIsLoadingStatus()!!) {
            return
        }
        if (versionNewModel_?.openedHistoryItem == null &&
            TextUtils.equals(versionInfo?.id, expandableListAdapter?.selectedNode?.id)
        ) {
            return
        }
        BTApplication.bus.post(BTExplodeBannerDoneEvent())
        // The loading flag is set here. It is cleared by versionLoadSucceeded or by the failure
        // callbacks in the request chain.
        versionNewModel_?.setIsLoadingStatus(true)
        BTApplication.bus.post(BTLoadWorkspaceEvent(versionInfo))
        expandableListAdapter?.setSelectedNode(versionInfo)
        // Opening a node ends any view-only history: both the model's opened item and the
        // activity's history info are cleared.
        versionNewModel_?.openedHistoryItem = null
        val viewOnlyVersionHistoryInstance: BTViewOnlyVersionHistoryModel? =
            documentActivity_?.viewOnlyVersionHistoryInstance
        viewOnlyVersionHistoryInstance?.historyInfo = null
        if (activity != null && activity is BTDocumentActivity) {
            val activity: BTDocumentActivity? = activity as BTDocumentActivity?
            activity?.closeOpenEditors()
            if (activity?.newInfoPanel != null) {
                activity.newInfoPanel?.onDocumentActivityTabChange()
            }
        }
        // Workspaces go through loadWorkspace. Versions go through loadVersion, which first asks
        // the server for a read-only workspace of that version.
        if (versionInfo?.isWorkspace!!) {
            loadWorkspace(versionInfo)

        } else {
            loadVersion(versionInfo, null, false)
        }
        BTApplication.bus.post(BTHideGraphicsUntilRenderEvent())
    }

    /**
     * Calls makeWorkspaceDefault for the given workspace and then opens it. A read-only document
     * posts BTOpenDocumentEvent directly. Otherwise loadVersion is called with
     * forceWorkspaceCreation false, and it posts the same event when the workspace reports
     * isWorkspace.
     */
    fun onWorkspaceCreated(newWorkspace: BTWorkspaceInfo?, workspaceToDelete: String?) {
        val request = BTWorkspaceRequest()
        request.documentId = documentDescriptor!!.id
        request.workspaceId = newWorkspace?.id
        request.name = newWorkspace?.name
        request.description = newWorkspace?.description

        BTApiManager.getService().makeWorkspaceDefault(documentDescriptor!!.id, newWorkspace?.id, request).enqueue(object: BTCallback<ResponseBody>() {
            override fun onSuccess(t: ResponseBody?, response: Response<*>?) {
                // Read-only documents open the workspace directly, others load it as a version
                if (documentDescriptor!!.isReadOnly) {
                    BTApplication.bus.post(BTOpenDocumentEvent(newWorkspace as BTWorkspaceInfo, workspaceToDelete))
                } else {
                    loadVersion(newWorkspace as BTVersionInfo, workspaceToDelete, false)
                }
            }
            override fun onFailure(error: RetrofitError?) {
                Timber.e("Error while making a new default workspace: " + error!!.localizedMessage)
                BTToastMaster.addToast(R.string.error_loading_versions, BTToastMaster.ToastType.ERROR)
                versionNewModel_?.setIsLoadingStatus(false)
            }
        })
    }

    /**
     * With forceWorkspaceCreation false, a workspace is opened at once. A version gets a read-only
     * workspace from createReadOnlyWorkSpaceIfNeeded, and that result continues into
     * onWorkspaceCreated. Each caller in this class passes false.
     */
    private fun loadVersion(version: BTVersionInfo, workspaceToDelete: String?, forceWorkspaceCreation: Boolean) {
        if (version.isWorkspace && !forceWorkspaceCreation) {
            BTApplication.bus.post(BTOpenDocumentEvent(version as BTWorkspaceInfo, workspaceToDelete))
        } else {
            val request = BTWorkspaceRequest()
            request.documentId = documentDescriptor!!.id
            request.versionId = version.id
            request.isReadOnly = true
            request.description = version.description

            BTApiManager.getService().createReadOnlyWorkSpaceIfNeeded(documentDescriptor!!.id, request).enqueue(object: BTCallback<BTWorkspaceInfo>() {
                override fun onSuccess(workspace: BTWorkspaceInfo?, response: Response<*>?) {
                    onWorkspaceCreated(workspace, null)
                }
                override fun onFailure(error: RetrofitError?) {
                    Timber.e("Error loading workspace: " + error!!.localizedMessage)
                    BTToastMaster.addToast(R.string.error_loading_versions, BTToastMaster.ToastType.ERROR)
                    versionNewModel_?.setIsLoadingStatus(false)
                }
            })
        }
    }

    @Subscribe
    fun openDocument(event: BTOpenDocumentEvent) {
        val workspace = event.workspace

        // When the selected item is a version, the opened workspace records that version's id in
        // trueWorkspaceId. activeWorkspaceId and versionLoadSucceeded read this field to treat the
        // workspace as that version.
        if (!documentActivity_?.selectedVersionInfo?.isWorkspace!!) {
            workspace?.trueWorkspaceId = documentActivity_?.selectedVersionInfo?.id
        } else {
            workspace?.trueWorkspaceId = null
        }

        // Stops if the activity is gone, or if its socket manager is missing or already marked
        // keep-open. Otherwise the flag is set before the new socket is requested.
        val documentActivity = documentActivity_ ?: return

        val webSocketManager = documentActivity.webSocketManager
        if (webSocketManager != null && !webSocketManager.shouldKeepActivityOpenOnDisconnect()) {
            // We don't want to unintentionally kill an in progress websocket connection here
            webSocketManager.setKeepActivityOpenOnDisconnect(true)

            // Requests the socket for this workspace. The last argument tells the activity whether
            // the selected item is a workspace.
            documentActivity_!!.sendGetWebsocketRequest(workspace)
            documentActivity_!!.getWebSocketUrlUsingCallback(
                workspace,
                BTDocumentActivity.BTWebSocketConnectedCallback { },
                documentActivity_?.selectedVersionInfo?.isWorkspace!!
            )
        } else {
            return
        }

        // A writable workspace that is not in the node map returns here without posting the graph
        // reload.
        if (!workspace!!.isIsReadOnly) {
            val versionNewModel = versionNewModel_ ?: return
            if (!versionNewModel.allNodesMap_?.containsKey(workspace.id)!!) {
                return
            }

        }

        // Force refresh of versions panel
        BTApplication.bus.post(BTLoadVersionGraphEvent(true))
    }

    private fun loadWorkspace(version: BTVersionInfo?) {
        // createWorkSpaceIfNecessary returns the workspace for the node. On success,
        // BTLoadWorkspaceEvent is posted and then the same make-default-and-open chain runs as for
        // versions.
        val request = BTWorkspaceRequest(version?.id, documentDescriptor, false)
        BTApiManager.getService().createWorkSpaceIfNecessary(documentDescriptor?.id, version?.id, false, request).enqueue(object: BTCallback<BTWorkspaceInfo>() {
            override fun onSuccess(workspace: BTWorkspaceInfo?, response: Response<*>?) {
                BTApplication.bus.post(BTLoadWorkspaceEvent(workspace))
                onWorkspaceCreated(workspace, null)
            }

            override fun onFailure(error: RetrofitError?) {
                Timber.e("Error while making a new default workspace: " + error!!.localizedMessage)
                BTToastMaster.addToast(R.string.error_loading_versions, BTToastMaster.ToastType.ERROR)
                versionNewModel_?.setIsLoadingStatus(false)
            }
        })
    }

    override fun createVersion(newName: String?, newDescription: String?, isWorkspace: Boolean) {
        // Creating a workspace first closes open editors and tells the info panel about the
        // change. Creating a version goes straight to createVersionFromVersion.
        if (isWorkspace) {
            if(activity != null && activity is BTDocumentActivity) {
                val documentActivity = activity as BTDocumentActivity?
                documentActivity?.closeOpenEditors()
                if(documentActivity?.newInfoPanel != null) {
                    documentActivity.newInfoPanel?.onDocumentActivityTabChange()
                }
            }

            createWorkspace(newName, newDescription)
        } else {
            createVersionFromVersion(newName, newDescription, isWorkspace)
        }
    }


    @Subscribe
    fun dismissCreateBranchDialog(event: BTDismissCreateBranchDialogEvent) {
        createBranchDialogFragment_ = childFragmentManager.findFragmentByTag(CREATE_WORKSPACE_DIALOG) as CreateWorkspaceDialogFragment?
        createBranchDialogFragment_?.dismiss()
    }

    fun createWorkspace(newName: String?, newDescription: String?) {
        // The branch source is the node last picked from a popup menu. Setting isCallInProgress_
        // holds back renders until renderData sees a data-loaded event.
        val selectedVersion = expandableListAdapter?.popUpMenuSelectedNode
        // Create the request object with the earlier made workspace create parameters
        val request = BTWorkspaceRequest()
        request.name = newName
        request.description = newDescription
        request.documentId = documentDescriptor!!.id
        request.versionId = selectedVersion?.id

        isCallInProgress_ = true
        BTApiManager.getService().createWorkSpaceForBranch(documentDescriptor!!.id, selectedVersion?.id, request).enqueue(object: BTCallback<BTWorkspaceInfo>() {
            override fun onSuccess(workspace: BTWorkspaceInfo?, response: Response<*>?) {
                // Clear previously loaded workspace
                documentActivity_?.viewOnlyVersionHistoryInstance = null
                // post the workspace create load event
                BTApplication.bus.post(BTLoadWorkspaceEvent(workspace))
                BTApplication.bus.post(BTExplodeBannerDoneEvent())
                // The new workspace is opened through loadWorkspace while loadVersionData
                // refreshes the graph. The dialog is closed through the bus, so
                // dismissCreateBranchDialog finds it by tag.
                loadWorkspace(workspace)
                loadVersionData()
                BTApplication.bus.post(BTDismissCreateBranchDialogEvent())
            }

            override fun onFailure(error: RetrofitError?) {
                Timber.e("Error creating workspace (branch): " + error!!.localizedMessage)
                BTToastMaster.addToast(R.string.error_loading_versions, BTToastMaster.ToastType.ERROR)
                // Close dialog fragment on error
                BTApplication.bus.post(BTDismissCreateBranchDialogEvent())
            }
        })
    }

    /**
     * createVersion leaves microversionId null, while createVersionFromHistory passes a history
     * entry's microversion. The request names the document's default workspace. The graph is
     * reloaded whether or not creation succeeds.
     */
    fun createVersionFromVersion(newName: String?, newDescription: String?, isWorkspace: Boolean, microversionId: String? = null) {
        val version = BTVersionRequest()
        version.microversionId = microversionId
        version.name = newName
        version.description = newDescription
        version.documentId = documentDescriptor!!.id
        version.workspaceId = documentDescriptor?.defaultWorkspace?.id
        BTApiManager.getService().createVersion(documentDescriptor!!.id, version)
                .enqueue(object : BTCancelableCallback<BTVersionInfo?>(cancelContext_) {
                    override fun onSuccess(t: BTVersionInfo?, response: Response<*>?) {
                        loadVersionData()
                        BTToastMaster.addToast("Version Saved", BTToastMaster.ToastType.INFO)
                    }

                    override fun onFailure(error: RetrofitError?) {
                        loadVersionData()
                        Timber.e("Error creating version: " + error!!.localizedMessage)
                        BTToastMaster.addToast(
                            BTApplication.getContext().getString(R.string.error_creating_version_message, error.localizedMessage),
                            BTToastMaster.ToastType.ERROR
                        )
                    }
                })
    }

    override fun onDeleteWorkspace(workspaceId: String?, isActive: Boolean, parent: BTVersionInfo) {
        // Renders are held until renderData clears the flag. The deleted id is removed from the
        // node map before the reload, so lookups no longer find it.
        isCallInProgress_ = true
        BTApiManager.getService().deleteWorkspace(documentDescriptor?.id, workspaceId).enqueue(object : BTCallback<ResponseBody?>() {
            override fun onSuccess(t: ResponseBody?, response: Response<*>?) {
                BTToastMaster.addToast(R.string.delete_version_success, BTToastMaster.ToastType.INFO)

                versionNewModel_?.allNodesMap_?.remove(workspaceId)
                loadVersionData()

                // If the deleted workspace was the one open, the view moves to its parent; until it opens, the deleted
                // workspace stands for the parent, so a reload landing first keeps the parent selected for the open.
                if (isActive) {
                    getActiveWorkspace()?.trueWorkspaceId = parent.id
                    openVersionOrWorkspace(parent)
                }
            }

            override fun onFailure(error: RetrofitError?) {
                ErrorResponseHandler.showErrorToast(R.string.delete_version_failure, error)
            }
        })
    }

    fun openReleaseDialog(releasePackageId: String?) {
        // Blocks the UI with a preparing message. renderData stops it and shows
        // BTReleasePackageDialogFragment when an event carrying release package info arrives.
        BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.preparing_release_candidate))
        BTApiManager.getService().getReleasePackage(releasePackageId, false)
            .enqueue(BTVersionGraphNewFragmentOpenReleaseDialogCallback(releasePackageId))
    }

    fun getBranchCount() {
        // Fetches the current workspace count and passes it to
        // CreateWorkspaceDialogFragment.newInstance. The dialog appears only after that reply; a
        // failure shows only a toast.
        BTApiManager.getService().getWorkspaces(documentDescriptor?.id).enqueue(object : BTCancelableCallback<List<BTWorkspaceInfo>?>(cancelContext_) {
            override fun onSuccess(workspaces: List<BTWorkspaceInfo>?, response: Response<*>?) {
                versionNewModel_?.nextBranchCount = workspaces?.size!!
                createBranchDialogFragment_ =
                    CreateWorkspaceDialogFragment.newInstance(versionNewModel_?.nextBranchCount!!)
                createBranchDialogFragment_?.show(childFragmentManager, CREATE_WORKSPACE_DIALOG)
            }

            override fun onFailure(error: RetrofitError?) {
                BTToastMaster.addToast(R.string.error_loading_versions, BTToastMaster.ToastType.ERROR)
            }
        })
    }


    fun performRestoreAction(versionName: String?, microversionId: String?, sourceType: String = "v", sourceNodeColorIndex: Int = 0) {
        // The restore target is the active workspace, identified by activeWorkspaceId and shown
        // with the active node's color index. Callers pass a version id with "v" or a microversion
        // id with "m".
        this.documentActivity_?.restore(getActiveWorkspace()?.name,versionName,activeWorkspaceId,microversionId,sourceType, getActiveNode()?.colorIndex!!, sourceNodeColorIndex)
    }

    fun openPropertiesDialog(versionInfo: BTVersionInfo) {
        this.documentActivity_?.openPropertiesDialog(versionInfo)
    }

    /**
     * Opens the activity's version creation at the history entry's microversion, the same call the
     * create button makes.
     */
    fun performCreateVersionActionFromHistory(versionHistory: BTVersionHistoryModel?) {
        (context as BTDocumentActivity).getVersions(versionHistory?.microversionId)
    }

    /*
        Shows a confirmation dialog for deleting the given version or workspace.
     */
    fun performDeleteAction(versionInfo: BTVersionInfo?) {
        // isActiveForDelete tells the dialog whether the node is the one now open. The parent
        // object is passed so that onDeleteWorkspace can reopen it.
        ConfirmVersionDeleteDialogFragment.newInstance(
            documentDescriptor!!.id,
            versionInfo?.id,
            versionInfo?.name,
            isActiveForDelete(versionInfo!!),
            versionInfo.parentObj
            )
            .show(childFragmentManager, ConfirmVersionDeleteDialogFragment.TAG)
    }

    override fun createVersionFromHistory(
        newName: String?,
        newDescription: String?,
        isWorkspace: Boolean,
        microversionId: String?
    ) {
        createVersionFromVersion(newName, newDescription, isWorkspace, microversionId)
    }

    override fun onDeleteWorkspace(workspaceId: String?, isActive: Boolean) {
    }

    fun shouldShowCompareAction(versionHistory: BTVersionHistoryModel?): Boolean {
        return false
    }

    fun shouldShowViewInRepairaction(versionHistory: BTVersionHistoryModel?): Boolean {
        return false
    }

    override fun performViewActionForHistory(
        versionHistory: BTVersionHistoryModel?,
        versionInfo: BTVersionInfo
    ) {
        // One view only history action is going on all others will not function
        if (versionNewModel_?.getIsLoadingStatus()!!) {
            return
        }


        // Same workspace view history action will not function
        if (versionNewModel_?.openedHistoryItem != null) {
            if (TextUtils.equals(versionNewModel_?.openedHistoryItem?.microversionId, versionHistory?.microversionId)) {
                return
            }
        }


        BTApplication.bus.post(BTExplodeBannerDoneEvent())
        if (activity != null && activity is BTDocumentActivity){
            (activity as BTDocumentActivity?)?.closeOpenEditors()
            if ((activity as BTDocumentActivity?)?.newInfoPanel != null)
                (activity as BTDocumentActivity?)?.newInfoPanel?.onDocumentActivityTabChange()
        }
        // The flag is set before any request so a second tap is ignored. The failure callback
        // clears both this flag and the opened item.
        versionNewModel_?.setIsLoadingStatus(true)
        // Requests a read-only workspace at the entry's microversion. It is tied to the node's
        // workspace id or its version id, depending on the node type.
        val workspaceRequest = BTWorkspaceRequest()
        workspaceRequest.documentId = documentDescriptor!!.id
        workspaceRequest.microversionId = versionHistory?.microversionId
        workspaceRequest.setReadOnly(true)

        if (versionInfo.isWorkspace)
            workspaceRequest.workspaceId = versionInfo.id
        else
            workspaceRequest.versionId = versionInfo.id


        BTApplication.bus.post(BTLoadWorkspaceEvent(versionInfo))
        // The opened item and the activity's history info are set before the reply arrives, so a
        // render in between already marks the entry as open.
        versionNewModel_?.openedHistoryItem = versionHistory
        if (expandableListAdapter != null)
            expandableListAdapter?.setSelectedNode(versionInfo)


        var historyViewModel_:BTViewOnlyVersionHistoryModel? = null
        if (documentActivity_ != null)
            historyViewModel_ = documentActivity_?.viewOnlyVersionHistoryInstance

        if (historyViewModel_ != null)
            historyViewModel_.historyInfo = versionHistory

        BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.loading_history))
        BTApiManager.getService().createWorkSpaceForBranch(
            documentDescriptor!!.id,
            versionInfo.id,
            workspaceRequest
        )
            .enqueue(object : BTCallback<BTWorkspaceInfo?>() {
                override fun onSuccess(
                    workspaceInfo: BTWorkspaceInfo?,
                    response: Response<*>?
                ) {
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_history))
                    // After the workspace is made default and opened, the graph reloads.
                    // loadVersionData clears openedHistoryItem again, and getSelectedNode restores
                    // it from the activity's history info.
                    onWorkspaceCreated(workspaceInfo,null)
                    loadVersionData()
                }

                override fun onFailure(error: RetrofitError?) {
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_history))
                    Timber.e("Error in loading history: %s", error!!.localizedMessage)
                    BTToastMaster.addToast(
                        R.string.error_loading_versions,
                        BTToastMaster.ToastType.ERROR
                    )
                    versionNewModel_?.openedHistoryItem = null
                    versionNewModel_?.setIsLoadingStatus(false)
                }
            })

    }

    fun createBranch(version: BTVersionInfo?) {
        getBranchCount()
    }

    fun performMergeAction(
        versionInfo: BTVersionInfo?
    ) {
        val request = MergePayloadRequest()

        val creator = UserSummary()
        // The creator is looked up by creatorId in the graph's userIdToUser map; if the lookup
        // fails, the creator's fields stay null.
        val creatorUserSummary: UserSummary? =
            if (versionNewModel_ != null && versionNewModel_?.getVersionGraphModel() != null && versionNewModel_?.getVersionGraphModel()?.userIdToUser != null) {
                versionNewModel_?.getVersionGraphModel()?.userIdToUser!![versionInfo?.creatorId]
            } else {
                null
            }

        creator.id = creatorUserSummary?.id
        creator.name = creatorUserSummary?.name
        creator.image = creatorUserSummary?.image
        creator.href = creatorUserSummary?.href


        val modifier = UserSummary()
        val lastModifier = documentActivity_?.currentWorkspace?.lastModifier

        modifier.id = lastModifier?.id
        modifier.href = lastModifier?.href
        modifier.name = lastModifier?.name
        modifier.image = lastModifier?.image

        request.documentId = documentDescriptor?.id!!
        request.id = versionInfo?.id!!
        request.name = versionInfo.name
        request.creator = creator
        request.lastModifier = modifier
        // Both timestamps are formatted from the node's date.
        request.createdAt =
            BTUtils.getFormattedTimestamp(versionInfo.date, BTApplication.getContext())
        request.modifiedAt =
            BTUtils.getFormattedTimestamp(versionInfo.date, BTApplication.getContext())

        // type names the merge source in the preview call: "w" for a workspace, "v" for a version.
        // Only workspaces also set the read-only, delete, microversion and parent fields used for
        // a workspace.
        var type = "w"

        if (versionInfo.isWorkspace) {
            val deleteValue = if (versionInfo.isCanDelete) "YES" else "NO"
            type = "w"
            request.isReadOnly = "NO"
            request.canDelete = deleteValue
            request.microversion = versionInfo.microversion
            request.type = "workspace"
            request.parent = versionInfo.parent
        } else {
            type = "v"
            request.type = "version"
            request.parent = versionInfo.parent
        }
        BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.merging))
        // The activity's selected item is stored on the model as the merge target, and both the
        // preview and the merge use its id.
        versionNewModel_?.activeWorkspace_ = documentActivity_?.selectedVersionInfo
        BTApiManager.getService().getMergePreview(
            versionNewModel_?.documentDescriptor_?.id,
            versionNewModel_?.activeWorkspace_?.id,
            type,
            versionInfo?.id
        )
            .enqueue(object : BTCallback<BTMergePreviewDataModel?>() {
                override fun onSuccess(
                    previewResponse: BTMergePreviewDataModel?,
                    response: Response<*>?
                ) {
                    val targetWs = getActiveWorkspace()?.protectionRule
                    var isValidPreviewResponse = true
                    // Any change whose target status is EDITS blocks the merge unless the active
                    // workspace's protection rule is "OPEN". Example: one EDITS change into a
                    // workspace with another rule shows the preview toast once per such change and
                    // ends the loading without merging.
                    if (previewResponse != null) {
                        previewResponse.changes!!.forEach { change ->
                            if (change.targetElementStatus == "EDITS" && targetWs != "OPEN") {
                                BTToastMaster.addToast(
                                    BTApplication.getContext()
                                        .getString(R.string.merge_preview_error), BTToastMaster.ToastType.INFO
                                )
                                isValidPreviewResponse = false
                            }
                        }

                    }
                    if (isValidPreviewResponse) {
                        BTApiManager.getService().mergeVersionWorkspace(
                            versionNewModel_?.documentDescriptor_?.id,
                            if (versionNewModel_?.activeWorkspace_ != null) {
                                versionNewModel_?.activeWorkspace_?.id
                            } else {
                                null
                            }, request
                        )
                            .enqueue(BTVersionGraphNewFragmentPerformMergeActionCallback(this@BTVersionGraphNewFragment))
                    }
                    else{
                        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.merging))
                    }
                }

                override fun onFailure(error: RetrofitError?) {
                    BTToastMaster.addToast(
                        BTApplication.getContext()
                            ?.getString(R.string.merge_failed_please_contact_onshape_support),
                        BTToastMaster.ToastType.ERROR
                    )
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.merging))
                }
            })
    }

    fun isActiveForDelete(version: BTVersionInfo): Boolean {
        // Compares through activeWorkspaceId, so this check also updates the activity's selection.
        return TextUtils.equals(activeWorkspaceId, version.id)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Both values saved here are read back in onCreateView under the same keys.
        savedInstanceState.putSerializable(VIEW_MODEL, versionNewModel_)
        savedInstanceState.putBoolean(IS_CALL_IN_PROGRESS, isCallInProgress_)
    }


    override fun onDestroy() {
        super.onDestroy()
        BTApplication.bus.unregister(this)
    }

    @Subscribe
    fun renderData(event: BTLoadVersionGraphEvent) {
        // A data-loaded event releases the hold set by createWorkspace or onDeleteWorkspace. It
        // then asks the model to render once everything it tracks is fetched.
        if (event.dataLoaded_) {
            isCallInProgress_ = false
            versionNewModel_?.renderIfEverythingFetched()
        }
        // An event carrying release package info opens the release dialog and ends the blocking
        // load started by openReleaseDialog.
        if (event.releasePackageInfo_ != null) {
            val releasePackageInfo = event.releasePackageInfo_
            releasePackageInfo!!.setUpdateValues()

            binding_!!.versionLoadingProgressbar.visibility = View.GONE
            val relpackDialog = BTReleasePackageDialogFragment
                .newInstance(releasePackageInfo)
            relpackDialog
                .show(childFragmentManager, BTReleasePackageDialogFragment.TAG)
            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.preparing_release_candidate))

        }
    }

    companion object {
        @JvmField
        var TAG: String = BTVersionGraphNewFragment::class.java.name
        /**
         * One-letter source type codes matching the "v", "w" and "m" literals passed in restore,
         * history and merge calls.
         */
        const val VERSION_CHARACTER = "v"
        const val WORKSPACE_CHARACTER = "w"
        const val MICROVERSION_CHARACTER = "m"
        const val WORKSPACES = "workspaces"
        const val WORKSPACE = "workspace"
        const val VERSIONS = "versions"
        const val VERSION = "version"
        const val TARGET_ELEMENT_STATUS_EDITS = "EDITS"
        const val YES = "YES"
        const val NO = "NO"
        @JvmStatic
        fun newInstance(): BTVersionGraphNewFragment {
            // Creates the fragment with an empty arguments bundle, which it never reads.
            val fragment = BTVersionGraphNewFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        /**
         * Tag used both to show the create-workspace dialog and to find it again when dismissing
         * it.
         */
        private const val CREATE_WORKSPACE_DIALOG = "create_workspace_dialog"
    }
}
