package com.ixbetor.app.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.adapters.BTVersionExpandableListAdapterNew
import com.ixbetor.app.dialogs.AbstractCreateVersionDialogFragment
import com.ixbetor.app.dialogs.ConfirmVersionDeleteDialogFragment
import com.ixbetor.app.dialogs.CreateVersionDialogFragment
import com.ixbetor.app.dialogs.CreateWorkspaceDialogFragment
import com.ixbetor.app.models.BTVersionNewModel
import com.ixbetor.app.utils.BTToastMaster
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentVersionGraphNewBinding
import kotlin.math.abs
import timber.log.Timber

// Fragment showing the document's versions and workspaces, with tabs for the active
// branch and all branches, close and create buttons, and drag handles that resize the panels.
class BTVersionGraphNewFragment : BTBaseFragment(), BTVersionExpandableListAdapterNew.PopupMenuActionCallBack,
    AbstractCreateVersionDialogFragment.OnCreateVersionListener, ConfirmVersionDeleteDialogFragment.OnDeleteWorkspaceListener,
    BTVersionNewModel.NewVersionModelLoadHandler {
    private val VIEW_MODEL = "view_model"
    private val IS_CALL_IN_PROGRESS = "is_call_in_progress"

    protected var documentActivity_: BTDocumentActivity? = null

    @Transient
    protected var versionNewModel_: BTVersionNewModel? = null
    private var isCallInProgress_ = false

    protected var expandableListAdapter: BTVersionExpandableListAdapterNew? = null

    var createBranchDialogFragment_: CreateWorkspaceDialogFragment? = null
    var createVersionDialog: CreateVersionDialogFragment? = null

    private var releasePackageMenu_: ListPopupWindow? = null

    private var initialVersionGraphContainerWidth_ = 0f
    private var isResizingVersionPanel_ = false
    private var initialVersionPanelResizeX_ = 0f
    private val MOVE_THRESHOLD = 4

    private var lastGraphPanelOpenWidth_ = 0
    private var initialGraphPanelWidth_ = 0f
    private var initialGraphPanelResizeX_ = 0f
    private val minGraphPanelOpenWidth_ = 90


    private var lastVersionGraphContainerOpenWidth_ = 550

    private val minVersionPanelOpenWidth_ = 460

    private var isResizingGraphPanel_ = false
    var binding_: FragmentVersionGraphNewBinding? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        documentActivity_ = context as BTDocumentActivity
        binding_ = FragmentVersionGraphNewBinding.inflate(LayoutInflater.from(context), container, false)
        val layoutParams = binding_?.root?.layoutParams

        // On phones the panel fills the parent and the resize and top-action controls are hidden.
        // On tablets it reopens at the activity's last remembered width.
        if (!context?.resources?.getBoolean(R.bool.isTablet)!!) {
            layoutParams!!.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding_!!.slidingViewDraggerContainer.visibility = View.GONE
            binding_!!.topActionsContainer.visibility = View.GONE
            binding_!!.versionsTitleText.gravity = Gravity.CENTER
        } else {
            layoutParams!!.width = documentActivity_?.lastLeftSlidingPanelWidth!!.toInt()
        }
        binding_!!.root.layoutParams = layoutParams
        if (savedInstanceState != null) {
            // The cast is to a non-null type, so a restored bundle lacking this entry throws here.
            versionNewModel_ = savedInstanceState.getSerializable(VIEW_MODEL) as BTVersionNewModel
            isCallInProgress_ = savedInstanceState.getBoolean(IS_CALL_IN_PROGRESS)
        }

        // versionGraphSelectedTab_: 1 = active branch, 2 = all branches
        binding_?.activeBranchButton?.setOnClickListener {
            // This acts only when switching away from the other tab. The nodes are cleared and the
            // adapter notified before the reload, so the previous tab's entries are not shown
            // meanwhile.
            if (documentActivity_?.versionGraphSelectedTab_ == 2) {
                documentActivity_?.versionGraphSelectedTab_ = 1
                versionNewModel_?.versionGraphModel?.nodes?.clear()
                expandableListAdapter?.notifyDataSetChanged()
                loadVersionData()
                binding_!!.allBranchesButton.setBackgroundResource(R.color.transparent)
                binding_!!.activeBranchButton.setBackgroundResource(R.drawable.rounded_background_right)
            }
        }

        binding_?.allBranchesButton?.setOnClickListener {
            if (documentActivity_?.versionGraphSelectedTab_ == 1) {
                documentActivity_?.versionGraphSelectedTab_ = 2
                versionNewModel_?.versionGraphModel?.nodes?.clear()
                expandableListAdapter?.notifyDataSetChanged()
                loadVersionData()
                binding_!!.allBranchesButton.setBackgroundResource(R.drawable.rounded_background_left)
                binding_!!.activeBranchButton.setBackgroundResource(R.color.transparent)
            }
        }

        binding_?.versionsCloseButton?.setOnClickListener {
            // Closing is skipped while the socket is closing or closed, or when the activity must
            // stay open on disconnect.
            if (!documentActivity_!!.webSocketManager.isClosing && !documentActivity_!!.webSocketManager.isClosed && !documentActivity_!!.webSocketManager.shouldKeepActivityOpenOnDisconnect()) {
                documentActivity_!!.closeVersionsFragment()
            }
        }

        binding_?.versionsCreateButton?.setOnClickListener {
            val workspaceInfo = activeWorkspace!!
            // A version can only be created from a workspace. A version selection shows an error
            // toast instead.
            if (!workspaceInfo.isWorkspace) {
                Timber.w("Tried to create a version from a version")
                BTToastMaster.addToast(R.string.error_creating_version, BTToastMaster.ToastType.ERROR)
                return@setOnClickListener
            }
            // When the history view is open, its microversion id is passed. Otherwise null is
            // passed.
            documentActivity_?.getVersions(if (documentActivity_?.viewOnlyVersionHistoryInstance?.isHistoryOpended!!) documentActivity_?.viewOnlyVersionHistoryInstance?.historyInfo!!.microversionId else null)
        }

        binding_!!.graphVersionDivider.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                val curTouchPoint = event?.rawX
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isResizingGraphPanel_ = true
                        initialGraphPanelResizeX_ = curTouchPoint!!
                        // The graph divider starts from the horizontal scroller's width, but it
                        // resizes through the same setNewVersionPanelWidth call as the outer
                        // dragger.
                        initialGraphPanelWidth_ = binding_!!.versionGraphHorizontalScroller.width.toFloat()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (isResizingGraphPanel_) {
                            // The offset is measured from the ACTION_DOWN point, not from the
                            // previous move. The width tracks the total finger travel, so small
                            // steps do not accumulate rounding.
                            val diff = (curTouchPoint!! - initialGraphPanelResizeX_).toInt()
                            // Moves under MOVE_THRESHOLD pixels are ignored so a tap does not
                            // jitter the width. Such moves also return the flag below rather than
                            // true.
                            if (abs(diff) >= MOVE_THRESHOLD) {
                                // For example, a start width of 300 dragged from rawX 100 to 150
                                // requests 350, and dragging to 40 requests 240. The result still
                                // passes through getDesiredVersioinWidth before it is applied.
                                val curPanelWidth = initialGraphPanelWidth_.toInt() + diff
                                setNewVersionPanelWidth(getDesiredVersioinWidth(curPanelWidth).toInt())
                                return true
                            }
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        isResizingGraphPanel_ = false
                    }
                }
                // Returning the flag keeps consuming this gesture while the divider drag is
                // active. After ACTION_UP clears the flag, the event goes unconsumed, and so do
                // events that never started on the divider.
                return isResizingGraphPanel_
            }

        })

        binding_!!.slidingViewDragger.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                val curTouchPoint = event?.rawX
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isResizingVersionPanel_ = true
                        initialVersionPanelResizeX_ = curTouchPoint!!
                        initialVersionGraphContainerWidth_ = binding_!!.root.width.toFloat()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (isResizingVersionPanel_) {
                            val diff = (curTouchPoint!! - initialVersionPanelResizeX_).toInt()
                            if (abs(diff) >= MOVE_THRESHOLD) {
                                // The base is the root width captured at ACTION_DOWN, so dragging
                                // right widens the whole panel by the same number of pixels.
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
                // Same rule as the divider: events are consumed only while a drag that began on
                // the dragger is in progress.
                return isResizingVersionPanel_
            }

        })

        return binding_?.root
    }







    companion object {
        var TAG: String = BTVersionGraphNewFragment.javaClass.name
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
            val fragment = BTVersionGraphNewFragment()
            // An empty arguments bundle is always attached, so the arguments are never null for
            // instances made here.
            fragment.arguments = Bundle()
            return fragment
        }


    }
}
