package com.ixbetor.app.fragments

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.ListPopupWindow

import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.adapters.BTVersionExpandableListAdapterNew
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.dialogs.AbstractCreateVersionDialogFragment
import com.ixbetor.app.dialogs.ConfirmVersionDeleteDialogFragment
import com.ixbetor.app.dialogs.CreateVersionDialogFragment
import com.ixbetor.app.events.BTLoadVersionGraphEvent
import com.ixbetor.app.events.BTUpdateViewOnlyBannerEvent
import com.ixbetor.app.models.BTVersionGraphModel
import com.ixbetor.app.models.BTVersionNewModel
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTVersionInfo
import com.ixbetor.app.utils.BTToastMaster
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentVersionGraphNewBinding
import java.util.ArrayList
import java.util.Collections

import retrofit2.Response

import timber.log.Timber

import unnamed.ListPopUpMenuAdapter

/**
 * Fragment displaying a graph of the versions and workspaces of a document.
 */
class BTVersionGraphNewFragment : BTBaseFragment(), BTVersionExpandableListAdapterNew.PopupMenuActionCallBack,
    AbstractCreateVersionDialogFragment.OnCreateVersionListener, ConfirmVersionDeleteDialogFragment.OnDeleteWorkspaceListener,
    BTVersionNewModel.NewVersionModelLoadHandler {

    private var createVersionDialog: CreateVersionDialogFragment? = null
    private var isCallInProgress_: Boolean = false
    private var releasePackageMenu_: ListPopupWindow? = null

    @Transient
    private var versionNewModel_: BTVersionNewModel? = null

    private var binding_: FragmentVersionGraphNewBinding? = null

    private var documentActivity_: BTDocumentActivity? = null

    // Shows one entry per release package that obsoleted the given version
    fun showSubmenuWindowForObsolete(view: View?, version: BTVersionInfo, parentPopUpWindow: ListPopupWindow?) {
        // This does nothing when there is no obsoletion map or no entry for this version.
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
                // These offsets are in pixels and shift the submenu beside and slightly above its
                // anchor.
                window.horizontalOffset = 460
                window.verticalOffset = -75
                releasePackageMenu_?.height = ListPopupWindow.WRAP_CONTENT
                window.setBackgroundDrawable(
                    context?.resources?.getDrawable(R.drawable.rounded_grey_corners_white_background_rectangle)
                )
                // The click position indexes the same obsoletion list the rows were built from, so
                // row N opens release N.
                window.setOnItemClickListener { _, _, position, _ ->
                    openReleaseDialog(
                        versionNewModel_?.obsoletionsMap?.get(version.id)?.get(position)?.autoObsoletionReleaseId
                    )
                    window.dismiss()
                    // Dismissing the parent popup as well closes the whole menu chain after a
                    // choice.
                    parentPopUpWindow?.dismiss()
                }
                window.show()
            }
        }
    }

    override fun versionLoadStarted() {
        Timber.w("Version graph data loading")
    }

    override fun versionLoadFailed(errorMessage: String?) {
        Timber.e(errorMessage)
        BTToastMaster.addToast(errorMessage, BTToastMaster.ToastType.ERROR)
    }

    override fun versionLoadSucceeded() {
        // While isCallInProgress_ is set, this callback does nothing at all, including leaving the
        // progress bar and create button as they are.
        if (isCallInProgress_) {
            return
        }

        versionNewModel_?.setDocumentDescriptor_(documentDescriptor)
        initializeListView()
        getSelectedNode()
        // setVersions is posted to the main looper, so it runs only after this method has returned
        // and the layout work below has been done.
        Handler(Looper.getMainLooper()).post { setVersions() }

        // Without an image holder, a graph load is requested and the rest is skipped, so the
        // progress bar stays visible until a later successful load.
        if (versionNewModel_?.allBranchesImageHolder == null) {
            BTApplication.bus.post(BTLoadVersionGraphEvent(true))
        } else {
            binding_!!.versionGraphGraphview.setImageElementsHolder(versionNewModel_?.allBranchesImageHolder)

            moveVersionGraphToRight()

            // graphViewHeight must be non-null whenever an image holder exists, or this line
            // throws.
            binding_!!.versionsGraphListview.layoutParams.height = versionNewModel_?.graphViewHeight!!
            binding_!!.versionGraphGraphview.requestLayout()
            binding_!!.versionGraphGraphview.invalidate()
            binding_!!.versionsGraphListview.refreshDrawableState()

            binding_!!.bottomView.publishedFeatureScriptContainer.visibility =
                if (versionNewModel_?.isShowPublishedFeatureScript!!) View.VISIBLE else View.GONE

            // The activeWorkspace and its isIsReadOnly value must be non-null here. In a read-only
            // workspace, the create button shows only when a history item is open and the document
            // itself is not read-only.
            if (activeWorkspace?.isIsReadOnly!!) {
                if (documentDescriptor == null || !documentDescriptor!!.isReadOnly) {
                    if (versionNewModel_?.openedHistoryItem != null) {
                        binding_!!.versionsCreateButton.visibility = View.VISIBLE
                    } else {
                        binding_!!.versionsCreateButton.visibility = View.INVISIBLE
                    }
                } else {
                    binding_!!.versionsCreateButton.visibility = View.INVISIBLE
                }

                // parentWorkspace is passed along only when a history item is open or the
                // workspace has a true workspace id; otherwise null is passed.
                if (versionNewModel_?.openedHistoryItem != null) {
                    if (documentActivity_ != null && documentActivity_?.getViewOnlyVersionHistoryInstance() != null) {
                        documentActivity_?.getViewOnlyVersionHistoryInstance()?.updateInstance(
                            documentActivity_?.getSelectedVersionInfo(),
                            versionNewModel_?.openedHistoryItem ?: null, parentWorkspace
                        )
                    }
                } else if (activeWorkspace?.getTrueWorkspaceId() != null) {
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
            } else if (!TextUtils.equals(activeWorkspace?.protectionRule, "OPEN")) {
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
            // A create-version dialog still open from before the reload is closed once the graph
            // has been rebuilt.
            if (createVersionDialog != null) {
                createVersionDialog!!.dismiss()
            }

            binding_!!.versionLoadingProgressbar.visibility = View.GONE
            versionNewModel_?.setIsLoadingStatus(false)

            BTApplication.bus.post(BTUpdateViewOnlyBannerEvent())
        }
    }

    fun loadVersionData() {
        val documentId: String? = documentDescriptor?.getId()
        // Tab 1 shows the branch of the selected version, tab 2 the whole graph
        val includeParentBranches = documentActivity_?.versionGraphSelectedTab_ == 1
        // Only tab 1 narrows the request to the selected version's id; tab 2 sends null to get the
        // whole graph.
        val transformId = if (includeParentBranches) {
            documentActivity_?.getSelectedVersionInfo()?.getId()
        } else null

        // The opened history item is cleared before the request, so a reload never keeps a stale
        // selection.
        versionNewModel_?.openedHistoryItem = null
        binding_!!.versionLoadingProgressbar.visibility = View.VISIBLE

        BTApiManager.getService().getVersionGraphData(
            documentId, transformId, true, false,
            true, false, 1000
        ).enqueue(object : BTCallback<BTVersionGraphModel>() {
            override fun onSuccess(model: BTVersionGraphModel?, response: Response<*>?) {
                // The response is applied only if the selected tab still matches the tab this
                // request was built for. A reply that arrives after the user switched between tab
                // 1 and tab 2 is dropped, so it cannot overwrite the other tab's graph.
                if (model != null
                    && ((getDocumentActivity_()?.versionGraphSelectedTab_ == 1
                                && includeParentBranches)
                            || (getDocumentActivity_()?.versionGraphSelectedTab_ == 2
                            && !includeParentBranches))
                    ) {

                    // The node list is reversed in place before it is stored, so allNodes holds
                    // the nodes in the opposite order from the response.
                    Collections.reverse(model.getNodes())
                    getVersionNewModel_()?.allNodes = model.getNodes()!!
                    getVersionNewModel_()?.setVersionGraphModel(model)
                    getVersionNewModel_()?.setResources()

                    getVersionNewModel_()?.loadVersionReleaseMap()
                    loadObsoletions()
                }
            }

            override fun onFailure(error: RetrofitError) {
                Timber.e(error, "Failed to fetch versions and workspaces")
                versionLoadFailed(BTApplication.getContext().resources.getString(R.string.error_loading_versions))
            }
        })
    }
}
