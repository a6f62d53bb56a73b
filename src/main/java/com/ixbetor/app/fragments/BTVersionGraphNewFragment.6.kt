package com.ixbetor.app.fragments

import android.text.TextUtils
import android.view.View
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.adapters.BTVersionExpandableListAdapterNew
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.dialogs.AbstractCreateVersionDialogFragment
import com.ixbetor.app.dialogs.ConfirmVersionDeleteDialogFragment
import com.ixbetor.app.events.BTExplodeBannerDoneEvent
import com.ixbetor.app.events.BTHideGraphicsUntilRenderEvent
import com.ixbetor.app.events.BTLoadVersionGraphEvent
import com.ixbetor.app.events.BTLoadWorkspaceEvent
import com.ixbetor.app.models.BTVersionHistoryModel
import com.ixbetor.app.models.BTVersionNewModel
import com.ixbetor.app.models.BTViewOnlyVersionHistoryModel
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse
import com.ixbetor.app.rest.data.BTVersionInfo
import com.ixbetor.app.utils.BTToastMaster
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentVersionGraphNewBinding
import retrofit2.Response
import timber.log.Timber

class BTVersionGraphNewFragment : BTBaseFragment(),
    BTVersionExpandableListAdapterNew.PopupMenuActionCallBack,
    AbstractCreateVersionDialogFragment.OnCreateVersionListener,
    ConfirmVersionDeleteDialogFragment.OnDeleteWorkspaceListener,
    BTVersionNewModel.NewVersionModelLoadHandler {

    var binding_: FragmentVersionGraphNewBinding? = null

    @Transient
    protected var versionNewModel_: BTVersionNewModel? = null

    private var documentActivity_: BTDocumentActivity? = null

    private var expandableListAdapter: BTVersionExpandableListAdapterNew? = null


    private fun loadObsoletions() {
        val apiManager = BTApiManager.getService()
        apiManager.getAutoObsoletionsByDocumentId(versionNewModel_?.documentDescriptor_?.id)
            .enqueue(object : BTCallback<BTPartReleasePackageListResponse>() {
                override fun onSuccess(
                    autoObsoletionInfoListResponse: BTPartReleasePackageListResponse?,
                    response: Response<*>?
                ) {
                    val autoObsoletionInfoList = autoObsoletionInfoListResponse?.items
                    // The map is rebuilt from scratch on each success, so stale obsoletions from
                    // an earlier load do not survive.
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
                    // Posted only after the map is complete, so graph listeners see every
                    // obsoletion at once.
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
        // Only one history or open request runs at a time; the flag is cleared in both onSuccess
        // and onFailure, so every path that sets it must reach one of them.
        if (versionNewModel_?.isLoadingStatus!!) return
        versionNewModel_?.isLoadingStatus = true
        var version: BTVersionInfo? = null
        if (versionNewModel_ != null && versionNewModel_?.versionGraphModel != null && versionNewModel_?.versionGraphModel?.nodes != null) {
            version = versionNewModel_?.versionGraphModel?.nodes!![listPosition]
        }

        // Loads with "w" only for a workspace that has not been expanded yet, and with "m" for
        // everything else, including later pages of an expanded workspace.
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
                        if (versionNewModel_!!.allNodesMap_[version?.id!!]?.getHistory() == null) {
                            versionNewModel_!!.allNodesMap_[version?.id!!]?.setHistory(
                                getVersionHistoryList(
                                    versionHistoryModel,
                                    versionNewModel_!!.allNodesMap_[version?.id!!]
                                )
                            )
                        } else {
                            // A node that already has history gets the new page appended rather
                            // than replaced, so repeated loads accumulate entries in request
                            // order.
                            versionNewModel_!!.allNodesMap_[version?.id!!]?.getHistory()!!.addAll(
                                getVersionHistoryList(
                                    versionHistoryModel,
                                    versionNewModel_!!.allNodesMap_[version?.id!!]
                                )
                            )
                        }

                        versionNewModel_!!.allNodesMap_[version?.id!!]?.setExpanded_(true)
                    }
                    // Expands the group only when it is collapsed, so an already open group is not
                    // toggled again.
                    if (binding_ != null && !binding_!!.versionsGraphListview.isGroupExpanded(
                            listPosition
                        )
                    ) {
                        this@BTVersionGraphNewFragment.expandGroup(listPosition)
                    }
                    binding_?.versionLoadingProgressbar?.visibility = View.GONE
                    BTApplication.bus.post(BTLoadVersionGraphEvent(true))
                    versionNewModel_?.isLoadingStatus = false
                }

                override fun onFailure(error: RetrofitError?) {
                    binding_?.versionLoadingProgressbar?.visibility = View.GONE
                    BTToastMaster.addToast(
                        error?.message,
                        BTToastMaster.ToastType.ERROR
                    )
                    versionNewModel_?.isLoadingStatus = false
                }
            })
    }

    fun getVersionHistoryList(
        versionHistoryModel: List<BTVersionHistoryModel>?,
        version: BTVersionInfo?
    ): List<BTVersionHistoryModel> {
        val tempHistoryList = mutableListOf<BTVersionHistoryModel>()
        if (version?.parentObj == null && version != null) {
            version.setParentObj(version.parentObj)
        }
        if (versionHistoryModel != null) {
            for (model in versionHistoryModel) {
                // Reaching the parent's microversion ends the list without a "show more" entry
                if (TextUtils.equals(model.getMicroversionId(), version?.parentObj?.microversion)) {
                    return tempHistoryList
                }
                tempHistoryList.add(model)
            }
        }
        // The trailing entry carries only a description; it is added only when the parent's
        // microversion never appeared in this page.
        val moreChangesModel = BTVersionHistoryModel()
        moreChangesModel.description = getString(R.string.document_description_show_more_changes)
        tempHistoryList.add(moreChangesModel)

        return tempHistoryList
    }

    override fun openVersionOrWorkspace(versionInfo: BTVersionInfo?) {
        if (versionNewModel_?.isLoadingStatus!!) {
            return
        }
        // Re-selecting the already-selected node is ignored unless a history item is open, in
        // which case it returns to the node's head.
        if (versionNewModel_?.openedHistoryItem == null &&
            TextUtils.equals(versionInfo?.id, expandableListAdapter?.selectedNode?.id)
        ) {
            return
        }
        BTApplication.bus.post(BTExplodeBannerDoneEvent())
        // Set before the load event is posted so that a second tap during the switch is rejected
        // by the first guard.
        versionNewModel_?.isLoadingStatus = true
        BTApplication.bus.post(BTLoadWorkspaceEvent(versionInfo))
        expandableListAdapter?.setSelectedNode(versionInfo)
        // Clearing the opened history item and the view-only history info makes the next selection
        // of this node count as a plain reselection.
        versionNewModel_?.openedHistoryItem = null
        val viewOnlyVersionHistoryInstance: BTViewOnlyVersionHistoryModel? =
            documentActivity_?.viewOnlyVersionHistoryInstance
        viewOnlyVersionHistoryInstance?.setHistoryInfo(null)
        if (activity != null && activity is BTDocumentActivity) {
            val activity: BTDocumentActivity? = activity as BTDocumentActivity?
            activity?.closeOpenEditors()
            if (activity?.newInfoPanel != null) {
                activity.newInfoPanel?.onDocumentActivityTabChange()
            }
        }
        if (versionInfo?.isWorkspace!!) {
            loadWorkspace(versionInfo)

        } else {
            loadVersion(versionInfo, null, false)
        }
        // Posted last so graphics stay hidden until the newly loaded workspace or version renders.
        BTApplication.bus.post(BTHideGraphicsUntilRenderEvent())
    }

}
