package com.ixbetor.app.fragments

import android.text.TextUtils
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.adapters.BTVersionExpandableListAdapterNew
import com.ixbetor.app.dialogs.AbstractCreateVersionDialogFragment
import com.ixbetor.app.dialogs.ConfirmVersionDeleteDialogFragment
import com.ixbetor.app.models.BTVersionHistoryModel
import com.ixbetor.app.models.BTVersionNewModel
import com.ixbetor.app.models.singletons.BTUserInfo
import com.ixbetor.app.rest.data.BTDocumentDescriptor
import com.ixbetor.app.rest.data.BTVersionInfo
import com.ixbetor.app.rest.data.BTWorkspaceInfo
import com.pelratia.app.databinding.FragmentVersionGraphNewBinding

public class BTVersionGraphNewFragment: BTBaseFragment(),
        BTVersionExpandableListAdapterNew.PopupMenuActionCallBack,
        AbstractCreateVersionDialogFragment.OnCreateVersionListener,
        ConfirmVersionDeleteDialogFragment.OnDeleteWorkspaceListener,
        BTVersionNewModel.NewVersionModelLoadHandler {

    private var binding_: FragmentVersionGraphNewBinding? = null
    private var documentActivity_: BTDocumentActivity? = null
    @Transient private var versionNewModel_: BTVersionNewModel? = null

    private var expandableListAdapter: BTVersionExpandableListAdapterNew? = null

    public fun setCurrentNewWorkspace(id: String) {
        if(versionNewModel_?.allNodesMap_?.containsKey(id)!!) {
            documentActivity_?.selectedVersionInfo = versionNewModel_?.allNodesMap_?.get(id)
        } else {
            // Ids not in the loaded graph fall back to the document's default workspace.
            documentActivity_?.selectedVersionInfo = getDocumentDescriptor()?.defaultWorkspace
        }
    }

    public fun getParentWorkspace(): BTVersionInfo? {
        val selectedWid = documentActivity_?.selectedVersionInfo?.branchTipId
        // Returns the branch tip only when that node is itself a workspace; a version tip gives
        // null.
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

    public fun getDocumentDescriptor(): BTDocumentDescriptor? {
        // Prefers the hosting activity's descriptor and falls back to the one kept by the version
        // model when there is no context.
        return if(context != null){
            (context as BTDocumentActivity).documentDescriptor
        } else if(versionNewModel_ != null && versionNewModel_ != null){
            versionNewModel_!!.getDocumentDescriptor_()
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
        // A version counts as active exactly when the open action is hidden: no history item is
        // open and its id matches the active workspace id.
        return !shouldShowOpenAction(version)!!
    }

    /**
     * Fetch versions/documents again
     */
    public fun refreshData() {

        // Both the map entry and the selected node are collapsed and stripped of history before
        // reloading, so neither keeps stale history.
        versionNewModel_?.allNodesMap_?.get(getActiveNode()?.id)?.expanded_ = false
        versionNewModel_?.allNodesMap_?.get(getActiveNode()?.id)?.history = null
        getActiveNode()?.history = null
        getActiveNode()?.expanded_ = false
        loadVersionData()
    }

    /**
     * Get the ID of the active workspace or historical version.
     * @return The active workspace ID.
     */
    override public fun getActiveWorkspaceId(): String {

        // While a history view is open, the selection follows the selected version's own id;
        // otherwise the true workspace id is preferred over the workspace id.
        if(documentActivity_?.viewOnlyVersionHistoryInstance?.isHistoryOpended!!){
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
        // The returned id may be the default workspace's when the requested id is not in the
        // graph.
        return documentActivity_?.selectedVersionInfo?.id!!
    }

    override public fun collapseGroup(listPosition: Int) {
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
        // Only workspaces can be deleted; versions never show the delete action.
        if (!version.isWorkspace) return false
        val userDeletePermission = version.isCanDelete() && getDocumentDescriptor()!!.canDelete()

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
        // Branching is offered only from versions, never from workspaces, and needs edit rights.
        return getDocumentDescriptor()!!.canEdit() && !version.isWorkspace
    }


    public fun shouldShowOpenAction(version: BTVersionInfo): Boolean? {
        // While a history item is open, open is shown for every node, including the active one.
        return versionNewModel_?.getOpenedHistoryItem() != null ||  !TextUtils.equals(getActiveWorkspaceId(), version.id)
    }

    public fun shouldShowReleaseAction(versionInfo: BTVersionInfo?): Boolean {
        return versionNewModel_?.versionReleaseMap?.get(versionInfo) != null
                && !versionNewModel_?.versionReleaseMap?.get(versionInfo)?.isEmpty()!!
    }


    public fun shouldShowRestoreAction(versionInfo: BTVersionInfo?): Boolean {
        var protectionRule = documentActivity_?.selectedVersionInfo?.protectionRule
        // Restore is offered only when the selected version's protection rule is OPEN.
        var isOpenWorkspace = TextUtils.equals(protectionRule,  "OPEN")
        if (!isOpenWorkspace) return false
        var isActive: Boolean = isActiveWorkspace(versionInfo!!)!!
        // The version must sit on the active node's ancestry line with a different microversion,
        // so restoring changes something.
        if (!isActive && !versionInfo.isWorkspace && getIsParent(versionInfo)
                && !TextUtils.equals(getActiveNode()?.microversion, versionInfo.microversion)) {
            val isReadOnly = getActiveWorkspace()?.isIsReadOnly!!
            return getDocumentDescriptor()?.canEdit()!! && !isReadOnly
        }
        return false
    }

    /**
     * True when the version and the active node lie on one ancestry line, in either direction. A
     * node is not its own parent here, so passing the active node itself gives false.
     */
    public fun getIsParent(version: BTVersionInfo): Boolean{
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
        // Merging needs a writable workspace and a non-active node outside the active node's
        // ancestry line.
        return getDocumentDescriptor()!!.canEdit()
                && !getActiveWorkspace()?.isIsReadOnly!!
                    && shouldShowOpenAction(versionInfo!!)!! && !getIsParent(versionInfo)
    }

    public fun shouldShowObsoleteAction(versionInfo: BTVersionInfo?): Boolean? {
        return versionNewModel_!!.obsoletionsMap != null && versionNewModel_!!.obsoletionsMap!!.containsKey(versionInfo!!.id)
    }

    public fun shouldShowReleaseObsoleteAction(versionInfo: BTVersionInfo?): Boolean? {
        return versionNewModel_!!.releaaseObsoletionsMap != null
                    && versionNewModel_!!.releaaseObsoletionsMap!!.containsKey(versionInfo!!.id)
    }

    public fun shouldShowViewAction(versionHistory: BTVersionHistoryModel?): Boolean {
        // View is hidden only for the history entry already open, matched by microversion id.
        return !(versionNewModel_?.openedHistoryItem != null && versionHistory?.microversionId == versionNewModel_?.openedHistoryItem?.microversionId)
    }

}
