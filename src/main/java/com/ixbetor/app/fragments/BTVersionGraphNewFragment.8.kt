package com.ixbetor.app.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.adapters.BTVersionExpandableListAdapterNew
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.dialogs.AbstractCreateVersionDialogFragment
import com.ixbetor.app.dialogs.ConfirmVersionDeleteDialogFragment
import com.ixbetor.app.events.BTChangeLoadingEvent
import com.ixbetor.app.events.BTExplodeBannerDoneEvent
import com.ixbetor.app.events.BTLoadVersionGraphEvent
import com.ixbetor.app.events.BTLoadWorkspaceEvent
import com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment
import com.ixbetor.app.models.BTVersionHistoryModel
import com.ixbetor.app.models.BTVersionNewModel
import com.ixbetor.app.models.BTViewOnlyVersionHistoryModel
import com.ixbetor.app.models.UserSummary
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTMergePreviewDataModel
import com.ixbetor.app.rest.data.BTVersionInfo
import com.ixbetor.app.rest.data.BTWorkspaceInfo
import com.ixbetor.app.rest.data.MergePayloadRequest
import com.ixbetor.app.rest.messages.BTWorkspaceRequest
import com.ixbetor.app.utils.BTToastMaster
import com.ixbetor.app.utils.BTUtils
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentVersionGraphNewBinding
import com.squareup.otto.Subscribe
import retrofit2.Response
import timber.log.Timber

/**
 * Fragment for the new version graph. It handles popup menu actions from the version list adapter,
 * and the create-version and delete-workspace dialog callbacks.
 */
class BTVersionGraphNewFragment : BTBaseFragment(), BTVersionExpandableListAdapterNew.PopupMenuActionCallBack,
    AbstractCreateVersionDialogFragment.OnCreateVersionListener, ConfirmVersionDeleteDialogFragment.OnDeleteWorkspaceListener,
        BTVersionNewModel.NewVersionModelLoadHandler {

    private val IS_CALL_IN_PROGRESS = ""
    private var isCallInProgress_ = false

    /**
     * The model is written to the bundle explicitly in onSaveInstanceState.
     */
    @Transient
    private var versionNewModel_: BTVersionNewModel? = null
    private val VIEW_MODEL = ""

    private var expandableListAdapter: BTVersionExpandableListAdapterNew? = null

    private var documentActivity_: BTDocumentActivity? = null

    private var binding_: FragmentVersionGraphNewBinding? = null


    /**
     * Defaults describe a version source ("v") with colour index 0. activeNode and its colorIndex
     * must be non-null, or the !! throws.
     */
    fun performRestoreAction(versionName: String?, microversionId: String?, sourceType: String = "v", sourceNodeColorIndex: Int = 0) {
        this.documentActivity_?.restore(activeWorkspace?.name,versionName,activeWorkspaceId,microversionId,sourceType, activeNode?.colorIndex!!, sourceNodeColorIndex)
    }

    fun openPropertiesDialog(versionInfo: BTVersionInfo) {
        this.documentActivity_?.openPropertiesDialog(versionInfo)
    }

    /**
     * The cast assumes the hosting context is a BTDocumentActivity. A null history entry passes a
     * null microversion id.
     */
    fun performCreateVersionActionFromHistory(versionHistory: BTVersionHistoryModel?) {
        (context as BTDocumentActivity).getVersions(versionHistory?.microversionId)
    }

    /*
        Shows a confirmation dialog for deleting the given version or workspace.
     */
    fun performDeleteAction(versionInfo: BTVersionInfo?) {
        // Requires documentDescriptor and versionInfo to be non-null. The dialog is told whether
        // the item is the active workspace, which isActiveForDelete decides by id.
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
            // Opening the same microversion that is already shown is ignored. Picking a different
            // history entry still proceeds.
            if (TextUtils.equals(versionNewModel_?.openedHistoryItem?.microversionId, versionHistory?.microversionId)) {
                return
            }
        }


        // The banner and any open editors are closed before switching to a read-only view. The
        // activity check keeps the cast from failing when the fragment is detached or hosted
        // elsewhere.
        BTApplication.bus.post(BTExplodeBannerDoneEvent())
        if (activity != null && activity is BTDocumentActivity){
            (activity as BTDocumentActivity?)?.closeOpenEditors()
            if ((activity as BTDocumentActivity?)?.newInfoPanel != null)
                (activity as BTDocumentActivity?)?.newInfoPanel?.onDocumentActivityTabChange()
        }
        // The flag is set before the request, so a second tap is dropped by the loading check at
        // the top.
        versionNewModel_?.setIsLoadingStatus(true)
        val workspaceRequest = BTWorkspaceRequest()
        workspaceRequest.documentId = documentDescriptor!!.id
        workspaceRequest.microversionId = versionHistory?.microversionId
        // The read-only workspace is pinned at the history entry's microversion. The branch id
        // goes into workspaceId or versionId depending on whether the item is a workspace.
        workspaceRequest.setReadOnly(true)

        if (versionInfo.isWorkspace)
            workspaceRequest.workspaceId = versionInfo.id
        else
            workspaceRequest.versionId = versionInfo.id


        BTApplication.bus.post(BTLoadWorkspaceEvent(versionInfo))
        // The entry is recorded before the response arrives, so repeat taps on it are rejected
        // while the call is pending.
        versionNewModel_?.openedHistoryItem = versionHistory
        if (expandableListAdapter != null)
            expandableListAdapter?.setSelectedNode(versionInfo)


        var historyViewModel_:BTViewOnlyVersionHistoryModel? = null
        if (documentActivity_ != null)
            historyViewModel_ = documentActivity_?.viewOnlyVersionHistoryInstance

        if (historyViewModel_ != null)
            historyViewModel_.setHistoryInfo(versionHistory)

        // This blocks the UI until one of the callbacks posts stopLoading with the same string id.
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
                    // The new workspace is applied before the version data is reloaded.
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
                }
            })

    }

    fun createBranch(version: BTVersionInfo?) {
        getBranchCount()
    }

    /**
     * Builds a merge request for the given version or workspace. A merge preview runs first, and
     * the merge itself is sent only if the preview passes.
     */
    fun performMergeAction(
        versionInfo: BTVersionInfo?
    ) {
        val request = MergePayloadRequest()

        val creator = UserSummary()
        val creatorUserSummary: UserSummary? =
            if (versionNewModel_ != null && versionNewModel_?.versionGraphModel != null && versionNewModel_?.versionGraphModel?.userIdToUser != null) {
                // The creator is looked up by creatorId. If the map or the entry is missing, every
                // creator field stays null.
                versionNewModel_?.versionGraphModel?.userIdToUser!![versionInfo?.creatorId]
            } else {
                null
            }

        creator.id = creatorUserSummary?.id
        creator.name = creatorUserSummary?.name
        creator.image = creatorUserSummary?.image
        creator.href = creatorUserSummary?.href


        val modifier = UserSummary()
        // The last modifier comes from the activity's current workspace, not from the version
        // being merged.
        val lastModifier = documentActivity_?.currentWorkspace?.lastModifier

        modifier.id = lastModifier?.id
        modifier.href = lastModifier?.href
        modifier.name = lastModifier?.name
        modifier.image = lastModifier?.image

        // Throws if documentDescriptor or versionInfo is null.
        request.documentId = documentDescriptor?.id!!
        request.id = versionInfo?.id!!
        request.name = versionInfo.name
        request.creator = creator
        request.lastModifier = modifier
        // Both timestamps are derived from the same versionInfo.date.
        request.createdAt =
            BTUtils.getFormattedTimestamp(versionInfo.date, BTApplication.getContext())
        request.modifiedAt =
            BTUtils.getFormattedTimestamp(versionInfo.date, BTApplication.getContext())

        // The short code ("w" or "v") is the preview query type. request.type carries the long
        // form.
        var type = "w"

        if (versionInfo.isWorkspace) {
            // canDelete is sent as the string "YES" or "NO".
            val deleteValue = if (versionInfo.isCanDelete) "YES" else "NO"
            type = "w"
            request.setIsReadOnly("NO")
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
        // The activity's selected item becomes the merge target for both the preview and the
        // merge.
        versionNewModel_?.setActiveWorkspace_(documentActivity_?.selectedVersionInfo)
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
                    val targetWs = activeWorkspace?.protectionRule
                    var isValidPreviewResponse = true
                    if (previewResponse != null) {
                        // changes must be non-null. A toast is added for each edited target
                        // element when the target's protection rule is not "OPEN".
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
                    // On this path the loading block is not stopped here. Completion is handed to
                    // MergeVersionWorkspaceCallback.
                    if (isValidPreviewResponse) {
                        BTApiManager.getService().mergeVersionWorkspace(
                            versionNewModel_?.documentDescriptor_?.id,
                            if (versionNewModel_?.activeWorkspace_ != null) {
                                versionNewModel_?.activeWorkspace_?.id
                            } else {
                                null
                            }, request
                        )
                            .enqueue(MergeVersionWorkspaceCallback(this@BTVersionGraphNewFragment))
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

    /**
     * TextUtils.equals treats two nulls as equal.
     */
    fun isActiveForDelete(version: BTVersionInfo): Boolean {
        return TextUtils.equals(activeWorkspaceId, version.id)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putSerializable(VIEW_MODEL, versionNewModel_)
        // Restores the model and the in-progress flag across recreation.
        savedInstanceState.putBoolean(IS_CALL_IN_PROGRESS, isCallInProgress_)
    }



    override fun onDestroy() {
        super.onDestroy()
        // After this the bus no longer delivers renderData to the destroyed fragment.
        BTApplication.bus.unregister(this)
    }

    @Subscribe
    fun renderData(event: BTLoadVersionGraphEvent) {
        // Clears the in-progress flag, and the model renders only once all parts are fetched.
        if (event.dataLoaded_) {
            isCallInProgress_ = false
            versionNewModel_?.renderIfEverythingFetched()
        }
        if (event.releasePackageInfo_ != null) {
            val releasePackageInfo = event.releasePackageInfo_
            // binding_ must still exist here. The progress bar is hidden before the release
            // package dialog is shown.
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
        fun newInstance(): BTVersionGraphNewFragment {
            val args = Bundle()
            val Fragment = BTVersionGraphNewFragment()
            Fragment.arguments = args
            return Fragment
        }
    }
}
