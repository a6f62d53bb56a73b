package com.ixbetor.app.fragments

import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.adapters.BTVersionExpandableListAdapterNew
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.dialogs.AbstractCreateVersionDialogFragment
import com.ixbetor.app.dialogs.ConfirmVersionDeleteDialogFragment
import com.ixbetor.app.events.BTLoadVersionGraphEvent
import com.ixbetor.app.models.BTVersionNewModel
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentVersionGraphNewBinding

class BTVersionGraphNewFragment : BTBaseFragment(),
    BTVersionExpandableListAdapterNew.PopupMenuActionCallBack,
    AbstractCreateVersionDialogFragment.OnCreateVersionListener,
    ConfirmVersionDeleteDialogFragment.OnDeleteWorkspaceListener,
    BTVersionNewModel.NewVersionModelLoadHandler {
    var binding_: FragmentVersionGraphNewBinding? = null
    private var expandableListAdapter: BTVersionExpandableListAdapterNew? = null
     var documentActivity: BTDocumentActivity? = null


    @Transient
     var versionNewModel: BTVersionNewModel? = null
    private var isResizingGraphPanel = false
    private var lastGraphPanelOpenWidth = 0
    private val minGraphPanelOpenWidth: Int
     var lastVersionGraphContainerOpenWidth = 0
    private val minVersionPanelOpenWidth: Int


    /**
     * The model is created once and kept across restarts. When its graph is already loaded, the
     * load is skipped and the success path runs directly against fresh document and selection
     * data.
     */
    override fun onStart() {
        super.onStart()
        BTApplication.bus.register(this)
        if (versionNewModel == null) {
            versionNewModel = BTVersionNewModel(
                documentDescriptor,
                cancelContext_,
                documentActivity?.getSelectedVersionInfo(),
                this
            )
            // Only a new model or one without a graph triggers a fetch.
            loadVersionData()
        } else if (versionNewModel?.versionGraphModel == null) {
            versionNewModel?.setData(
                documentDescriptor,
                cancelContext_,
                documentActivity?.getSelectedVersionInfo(),
                this
            )
            loadVersionData()
        } else {
            versionNewModel?.setData(
                documentDescriptor,
                cancelContext_,
                documentActivity?.getSelectedVersionInfo(),
                this
            )
            // The graph is already present, so the list is rebuilt without a network load.
            versionLoadSucceeded()
        }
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
        // While the graph panel is dragged, its upper bound is the root width minus the version
        // list's minimum width. Past that bound, the scroller's current width is kept rather than
        // the bound itself.
        if (isResizingGraphPanel) {
            if (width < minGraphPanelOpenWidth) {
                desiredVersionWidth = minGraphPanelOpenWidth
            } else if (width > binding_?.root?.width?.minus(
                    minVersionPanelOpenWidth
                )!!
            ) {
                desiredVersionWidth = binding_?.versionGraphHorizontalScroller!!.width
            } else {
                desiredVersionWidth = width
            }
            lastGraphPanelOpenWidth = desiredVersionWidth
            return desiredVersionWidth.toFloat()
        } else {
            // Below the combined minimum, the version list gets its minimum width, but the stored
            // container width is the sum of both minimums. For example, minimums of 200 and 300
            // with a width of 400 give a return value of 200 and a stored width of 500.
            if (width < minVersionPanelOpenWidth + minGraphPanelOpenWidth) {
                desiredVersionWidth = minVersionPanelOpenWidth
                lastVersionGraphContainerOpenWidth =
                    desiredVersionWidth + minGraphPanelOpenWidth
                documentActivity?.setLastLeftSlidingPanelWidth(
                    lastVersionGraphContainerOpenWidth
                )
                return desiredVersionWidth.toFloat()
            } else {
                val display = activity!!.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val screenWidth = outMetrics.widthPixels
                // The container is capped at half the screen. On a 1080-pixel screen, a requested
                // width of 700 becomes 540, and the activity remembers that width.
                if (width > screenWidth / 2) {
                    lastVersionGraphContainerOpenWidth = screenWidth / 2
                } else {
                    lastVersionGraphContainerOpenWidth = width
                }
                documentActivity?.setLastLeftSlidingPanelWidth(
                    lastVersionGraphContainerOpenWidth
                )
                return lastVersionGraphContainerOpenWidth.toFloat()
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
        var params1: ViewGroup.LayoutParams? = null
        var params2: ViewGroup.LayoutParams? = null
        params = binding_?.root?.layoutParams
        params1 = binding_?.versionGraphHorizontalScroller?.layoutParams
        params2 = binding_?.versionGraphListviewContainer?.layoutParams
        if (!isResizingGraphPanel) {
            // root.width is the width from the last layout pass, not the width being set here,
            // because new layout params only take effect on the next layout.
            if (newPanelWidth <= binding_?.root?.width!!
                && newPanelWidth <= minVersionPanelOpenWidth + minGraphPanelOpenWidth
            ) {
                // At or below the combined minimum, the graph panel is pinned to its own minimum.
                params1!!.width = minGraphPanelOpenWidth
                binding_?.versionGraphHorizontalScroller!!.setLayoutParams(params1)
                params!!.width = newPanelWidth
                binding_?.root?.setLayoutParams(params)
            } else if (newPanelWidth <= binding_?.root?.width!!) {
                params!!.width = newPanelWidth
                binding_?.root?.setLayoutParams(params)
                // If the graph leaves the version list less than its minimum, the graph shrinks so
                // that the list keeps exactly minVersionPanelOpenWidth.
                if (binding_?.root?.width!! - binding_?.versionGraphHorizontalScroller!!.width
                    < minVersionPanelOpenWidth
                ) {
                    params1!!.width = newPanelWidth - minVersionPanelOpenWidth
                    binding_?.versionGraphHorizontalScroller!!.setLayoutParams(
                        params1
                    )
                }
            } else {
                params!!.width = newPanelWidth
                binding_?.root?.setLayoutParams(params)
            }
        } else {
            // Only the graph panel changes while it is being dragged; the container keeps its
            // width.
            if (params1 != null) {
                params1.width = newPanelWidth
            }
            binding_?.versionGraphHorizontalScroller?.setLayoutParams(params1)
        }
    }

    fun setTabs() {

        // Tab 1 highlights the active-branch button; any other value highlights all branches.
        if (documentActivity?.versionGraphSelectedTab_ == 1) {
            binding_!!.allBranchesButton.setBackgroundResource(R.color.transparent)
            binding_!!.activeBranchButton.setBackgroundResource(R.drawable.rounded_background_right)
        } else {
            binding_!!.allBranchesButton.setBackgroundResource(R.drawable.rounded_background_left)
            binding_!!.activeBranchButton.setBackgroundResource(R.color.transparent)
        }
    }

    fun setVersions() {
        this.expandableListAdapter!!.setVersionList(versionNewModel)
        val listViewHeight = binding_!!.versionsGraphListview.height
        val params = binding_!!.graphVersionDividerContainer.layoutParams
        // The divider container is sized to the list's height from its last layout, not the height
        // the new data will produce.
        params.height = listViewHeight
        binding_!!.graphVersionDividerContainer.layoutParams = params
    }

    private fun initializeListView() {
        // The adapter is created and attached once; later calls only refresh it.
        if (expandableListAdapter == null) {
            expandableListAdapter = BTVersionExpandableListAdapterNew(
                documentActivity, this
            )
            if (binding_ != null) {
                binding_?.versionsGraphListview?.setAdapter(expandableListAdapter)
            }
        } else if (expandableListAdapter != null) {
            expandableListAdapter?.notifyDataSetChanged()
        }
    }

    protected fun moveVersionGraphToRight() {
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
                // The listener removes itself so the scroll to the right end happens once, after
                // the next layout, when the scroller's content width is known.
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
        if (documentActivity?.getViewOnlyVersionHistoryInstance() != null
            && documentActivity?.getViewOnlyVersionHistoryInstance()
                ?.getHistoryInfo() != null
        ) {
            // The history item is recorded only the first time, so later calls do not search the
            // graph again.
            if (versionNewModel?.getOpenedHistoryItem() == null) {
                versionNewModel?.setOpenedHistoryItem(
                    documentActivity
                        ?.getViewOnlyVersionHistoryInstance()?.historyInfo
                )
                for (i in 0 until versionNewModel!!.getVersionGraphModel()!!.getNodes().size) {
                    if (TextUtils.equals(
                            versionNewModel!!.getVersionGraphModel()!!.getNodes()
                                .get(i)!!.id,
                            documentActivity
                                ?.getViewOnlyVersionHistoryInstance()?.version?.id
                        )
                    ) {
                        // A workspace node is addressed by its own id, any other node by its
                        // microversion.
                        if (versionNewModel!!.getVersionGraphModel()!!.getNodes().get(i)!!.isWorkspace()) {
                            id = versionNewModel!!.getVersionGraphModel()!!.getNodes()
                                .get(i)!!.id
                        } else {
                            id = versionNewModel!!.getVersionGraphModel()!!.getNodes()
                                .get(i)!!.microversion
                        }
                        // Only an expanded node with no history loaded yet fetches its history;
                        // otherwise the whole graph is reloaded through the bus.
                        if (versionNewModel?.getAllNodesMap_()!!.get(
                                versionNewModel!!.getVersionGraphModel()!!.getNodes()
                                    .get(i)!!.id!!
                            )?.getHistory() == null
                            && versionNewModel?.getAllNodesMap_()!!.get(
                                versionNewModel!!.getVersionGraphModel()!!.getNodes()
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
            // A read-only workspace with an opened history item keeps its current selection.
            if (getActiveWorkspace()?.isIsReadOnly()!!
                && versionNewModel?.getOpenedHistoryItem() != null
            ) {

            } else if (expandableListAdapter != null) {
                expandableListAdapter?.setSelectedNode(
                    documentActivity?.getSelectedVersionInfo()
                )
            }

        }

    }

}
