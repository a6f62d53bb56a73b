package com.ixbetor.app.fragments

import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.adapters.BTVersionExpandableListAdapterNew
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.dialogs.AbstractCreateVersionDialogFragment
import com.ixbetor.app.dialogs.ConfirmVersionDeleteDialogFragment
import com.ixbetor.app.dialogs.CreateWorkspaceDialogFragment
import com.ixbetor.app.events.BTChangeLoadingEvent
import com.ixbetor.app.events.BTDismissCreateBranchDialogEvent
import com.ixbetor.app.events.BTExplodeBannerDoneEvent
import com.ixbetor.app.events.BTLoadVersionGraphEvent
import com.ixbetor.app.events.BTLoadWorkspaceEvent
import com.ixbetor.app.events.BTOpenDocumentEvent
import com.ixbetor.app.models.BTVersionNewModel
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTVersionInfo
import com.ixbetor.app.rest.data.BTWorkspaceInfo
import com.ixbetor.app.rest.messages.BTVersionRequest
import com.ixbetor.app.rest.messages.BTWorkspaceRequest
import com.ixbetor.app.utils.BTToastMaster
import com.ixbetor.app.utils.ErrorResponseHandler
import com.pelratia.app.R
import com.squareup.otto.Subscribe
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * Handles the actions from the version graph panel: creating, deleting and opening workspaces and
 * versions, and creating versions.
 */
class BTVersionGraphNewFragment : BTBaseFragment(),
    BTVersionExpandableListAdapterNew.PopupMenuActionCallBack,
    AbstractCreateVersionDialogFragment.OnCreateVersionListener, ConfirmVersionDeleteDialogFragment.OnDeleteWorkspaceListener,
    BTVersionNewModel.NewVersionModelLoadHandler {
    var createBranchDialogFragment_: CreateWorkspaceDialogFragment? = null

    protected var documentActivity_: BTDocumentActivity? = null

    private var isCallInProgress_ = false

    @Transient
    protected var versionNewModel_: BTVersionNewModel? = null

    private var expandableListAdapter: BTVersionExpandableListAdapterNew? = null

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
                    // A null newWorkspace fails this cast, so callers must pass a real workspace.
                    BTApplication.bus.post(BTOpenDocumentEvent(newWorkspace as BTWorkspaceInfo, workspaceToDelete))
                } else {
                    // This cast relies on BTWorkspaceInfo being a BTVersionInfo. The returned
                    // workspace reports isWorkspace, so loadVersion opens it and does not loop
                    // back through another read-only workspace request.
                    loadVersion(newWorkspace as BTVersionInfo, workspaceToDelete, false)
                }
            }
            override fun onFailure(error: RetrofitError?) {
                Timber.e("Error while making a new default workspace: " + error!!.localizedMessage)
                BTToastMaster.addToast(R.string.error_loading_versions, BTToastMaster.ToastType.ERROR)
            }
        })
    }

    /**
     * Workspaces open directly unless forceWorkspaceCreation is set. Anything else first gets a
     * read-only workspace from the server, which then comes back through onWorkspaceCreated.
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
                }
            })
        }
    }

    @Subscribe
    fun openDocument(event: BTOpenDocumentEvent) {
        val workspace = event.workspace

        // The selected entry must be set, because the !! throws otherwise. When a version rather
        // than a workspace is selected, its id is kept as trueWorkspaceId on the workspace being
        // opened.
        if (!documentActivity_?.selectedVersionInfo?.isWorkspace!!) {
            workspace?.trueWorkspaceId = documentActivity_?.selectedVersionInfo?.id
        } else {
            workspace?.trueWorkspaceId = null
        }

        val documentActivity = documentActivity_ ?: return

        val webSocketManager = documentActivity.webSocketManager
        // This only proceeds when the flag is not already set. Otherwise the early return below
        // also skips the version graph refresh at the end.
        if (webSocketManager != null && !webSocketManager.shouldKeepActivityOpenOnDisconnect()) {
            // We don't want to unintentionally kill an in progress websocket connection here
            webSocketManager.setKeepActivityOpenOnDisconnect(true)

            documentActivity_!!.sendGetWebsocketRequest(workspace)
            documentActivity_!!.getWebSocketUrlUsingCallback(
                workspace,
                BTDocumentActivity.BTWebSocketConnectedCallback { },
                documentActivity_?.selectedVersionInfo?.isWorkspace!!
            )
        } else {
            return
        }

        // Read-only workspaces always refresh the graph. Writable ones refresh only if the model
        // already holds a node with their id.
        if (!workspace!!.isIsReadOnly) {
            val versionNewModel = versionNewModel_ ?: return
            if (!versionNewModel.allNodesMap_?.containsKey(workspace.id)!!) {
                return
            }

        }

        // Force refresh of versions panel
        BTApplication.bus.post(BTLoadVersionGraphEvent(true))
    }

    /**
     * The server creates the workspace only if needed. The result is announced and then made the
     * default through onWorkspaceCreated.
     */
    private fun loadWorkspace(version: BTVersionInfo?) {
        val request = BTWorkspaceRequest(version?.id, documentDescriptor, false)
        BTApiManager.getService().createWorkSpaceIfNecessary(documentDescriptor?.id, version?.id, false, request).enqueue(object: BTCallback<BTWorkspaceInfo>() {
            override fun onSuccess(workspace: BTWorkspaceInfo?, response: Response<*>?) {
                BTApplication.bus.post(BTLoadWorkspaceEvent(workspace))
                onWorkspaceCreated(workspace, null)
            }

            override fun onFailure(error: RetrofitError?) {
                Timber.e("Error while making a new default workspace: " + error!!.localizedMessage)
                BTToastMaster.addToast(R.string.error_loading_versions, BTToastMaster.ToastType.ERROR)
            }
        })
    }

    /**
     * Creating a workspace first closes open editors and notifies the info panel of the tab
     * change. Creating a version touches neither.
     */
    override fun createVersion(newName: String?, newDescription: String?, isWorkspace: Boolean) {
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
        // The dialog is looked up by its tag rather than trusting the field. This means a dialog
        // shown under CREATE_WORKSPACE_DIALOG is found even when the field no longer points to it.
        createBranchDialogFragment_ = childFragmentManager.findFragmentByTag(CREATE_WORKSPACE_DIALOG) as CreateWorkspaceDialogFragment?
        createBranchDialogFragment_?.dismiss()
    }

    fun createWorkspace(newName: String?, newDescription: String?) {
        // The new branch starts from the node chosen in the popup menu. If none is chosen,
        // versionId is sent as null.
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
                // The order is: announce the new workspace, then make it default and open it
                // through loadWorkspace, then reload the graph, then close the branch dialog.
                BTApplication.bus.post(BTExplodeBannerDoneEvent())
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

    fun createVersionFromVersion(newName: String?, newDescription: String?, isWorkspace: Boolean) {
        val version = BTVersionRequest()
        version.name = newName
        version.description = newDescription
        version.documentId = documentDescriptor!!.id
        // The version is taken from the document's default workspace, not from the node selected
        // in the popup.
        version.workspaceId = documentDescriptor?.defaultWorkspace?.id
        BTApiManager.getService().createVersion(documentDescriptor!!.id, version)
                .enqueue(object : BTCancelableCallback<BTVersionInfo?>(cancelContext_) {
                    override fun onSuccess(t: BTVersionInfo?, response: Response<*>?) {
                        loadVersionData()
                        BTToastMaster.addToast("Version Saved", BTToastMaster.ToastType.INFO)
                    }

                    override fun onFailure(error: RetrofitError?) {
                        // The graph is reloaded even on failure so the panel matches the server.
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
        isCallInProgress_ = true
        BTApiManager.getService().deleteWorkspace(documentDescriptor?.id, workspaceId).enqueue(object : BTCallback<ResponseBody?>() {
            override fun onSuccess(t: ResponseBody?, response: Response<*>?) {
                BTToastMaster.addToast(R.string.delete_version_success, BTToastMaster.ToastType.INFO)

                // The deleted id is dropped from the local map before reloading. Until the reload
                // lands, the model no longer reports it as a known node.
                versionNewModel_?.allNodesMap_?.remove(workspaceId)
                loadVersionData()

                // If the deleted workspace was the one open, the view moves to its parent.
                if (isActive) {
                    openVersionOrWorkspace(parent)
                }
            }

            override fun onFailure(error: RetrofitError?) {
                ErrorResponseHandler.showErrorToast(R.string.delete_version_failure, error)
            }
        })
    }

    fun openReleaseDialog(releasePackageId: String?) {
        // The UI is blocked while the release package loads.
        BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.preparing_release_candidate))
        BTApiManager.getService().getReleasePackage(releasePackageId, false)
            .enqueue(ReleasePackageCallback(releasePackageId))
    }

    fun getBranchCount() {
        BTApiManager.getService().getWorkspaces(documentDescriptor?.id).enqueue(object : BTCancelableCallback<List<BTWorkspaceInfo>?>(cancelContext_) {
            override fun onSuccess(workspaces: List<BTWorkspaceInfo>?, response: Response<*>?) {
                // The branch count equals the number of existing workspaces. For example, three
                // workspaces give the dialog a count of 3. A null list throws on the !!.
                versionNewModel?.nextBranchCount = workspaces?.size!!
                createBranchDialogFragment_ =
                    CreateWorkspaceDialogFragment.newInstance(versionNewModel?.nextBranchCount!!)
                createBranchDialogFragment_?.show(childFragmentManager, CREATE_WORKSPACE_DIALOG)
            }

            override fun onFailure(error: RetrofitError?) {
                BTToastMaster.addToast(R.string.error_loading_versions, BTToastMaster.ToastType.ERROR)
            }
        })
    }


    companion object {
        private const val CREATE_WORKSPACE_DIALOG = "create_workspace_dialog"
    }
}
