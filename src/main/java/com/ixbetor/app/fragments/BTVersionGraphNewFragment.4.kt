package com.ixbetor.app.fragments

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.ListPopupWindow

import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.adapters.BTVersionExpandableListAdapterNew
import com.ixbetor.app.dialogs.AbstractCreateVersionDialogFragment
import com.ixbetor.app.dialogs.ConfirmVersionDeleteDialogFragment
import com.ixbetor.app.models.BTVersionHistoryModel
import com.ixbetor.app.models.BTVersionNewModel
import com.ixbetor.app.rest.data.BTVersionInfo
import com.pelratia.app.R

import unnamed.ListPopUpMenuAdapter

class BTVersionGraphNewFragment : BTBaseFragment(), BTVersionExpandableListAdapterNew.PopupMenuActionCallBack,
    AbstractCreateVersionDialogFragment.OnCreateVersionListener,
    ConfirmVersionDeleteDialogFragment.OnDeleteWorkspaceListener,
    BTVersionNewModel.NewVersionModelLoadHandler {

    // Model
    @Transient
    private var versionNewModel_: BTVersionNewModel? = null

    // UI
    private var expandableListAdapter: BTVersionExpandableListAdapterNew? = null

    private var releasePackageMenu_: ListPopupWindow? = null

    // Parent
    private var documentActivity_: BTDocumentActivity? = null

    /**
     * Returns if the Option to create version should be displayed
     */
    fun shouldShowCreateVersionHereAction(
        versionHistory: BTVersionHistoryModel?,
        versionInfo: BTVersionInfo?
    ): Boolean {
        if (documentDescriptor!!.canEdit()) {
            // A workspace always qualifies. Otherwise the history entry must sit at a different
            // microversion than the version. A null history compares unequal unless the version's
            // microversion is also null.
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
        // A null canBeRestored counts as false.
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
        // A history entry at the card's own microversion never offers Restore. This also returns
        // false when both microversions are null.
        if (TextUtils.equals(versionHistory?.microversionId, versionInfo?.microversion)) {
            return false
        }
        // Restore is offered only while the selected version is a workspace whose protection rule
        // is "OPEN".
        if (documentActivity_?.selectedVersionInfo!!.isWorkspace &&
            TextUtils.equals(
                documentActivity_?.selectedVersionInfo?.protectionRule,
                "OPEN"
            )
        ) {
            // The entry at the active node's microversion is excluded. The active workspace
            // depends on its read-only flag, and any other version depends on getIsParent.
            return if (TextUtils.equals(versionHistory?.microversionId, activeNode?.microversion)) {
                false
            } else if (versionInfo?.id == activeWorkspaceId) {
                !activeWorkspace!!.isIsReadOnly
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
        // A new popup is built on every call, so the items reflect the current state.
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
                context!!.getString(R.string.restore_to_version, activeWorkspace?.name) +
                        "..."
            menuItems.add(Pair(R.id.item_restore, restoreString))
        }

        if (shouldShowViewInRepairaction(history)) {
            val viewInRepairString = context!!.getString(R.string.view_in_repair)
            menuItems.add(Pair(R.id.item_view_in_repair, viewInRepairString))
        }

        // Main menus pass lastItemIsSpecial = false, and the release submenu passes true.
        val adapter =
            ListPopUpMenuAdapter(
                context!!, menuItems, lastItemIsSpecial = false, version!!, null,
                versionNewModel = versionNewModel_
            )
        popUpWindow.setAdapter(adapter)
        popUpWindow.anchorView = anchorView
        popUpWindow.width = 460
        popUpWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popUpWindow.isModal = true
        popUpWindow.setBackgroundDrawable(context?.resources?.getDrawable(R.drawable.rounded_grey_corners_white_background_rectangle))
        popUpWindow.setOnItemClickListener { _, _, position, _ ->
            when (menuItems[position].first) {
                // History restore passes the entry's microversion id with "m". Version restore
                // passes the version id with "v".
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
        val popUpWindow = ListPopupWindow(context!!)

        val menuItems = mutableListOf<Pair<Int, String>>()


        // A null result hides the item, because only true passes.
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
            val restoreString = context!!.getString(R.string.restore_to_version, activeWorkspace?.name) +
                    "..."
            menuItems.add(Pair(R.id.item_restore, restoreString))
        }

        // Properties is always listed, so this menu is never empty.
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
                context!!, menuItems, lastItemIsSpecial = false, version, null,
                versionNewModel = versionNewModel_
            )
        popUpWindow.setAdapter(adapter)
        popUpWindow.anchorView = anchorView
        popUpWindow.width = 460
        popUpWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popUpWindow.isModal = true
        popUpWindow.setBackgroundDrawable(context?.resources?.getDrawable(R.drawable.rounded_grey_corners_white_background_rectangle))
        popUpWindow.setOnItemClickListener { _, view1, position, _ ->
            expandableListAdapter?.popUpMenuSelectedNode_ = version
            when (menuItems[position].first) {
                R.id.item_restore -> performRestoreAction(version.name, version.id, "v", version.colorIndex)
                R.id.item_branch -> createBranch(version)
                R.id.item_merge -> performMergeAction(version)
                R.id.item_properties -> openPropertiesDialog(version)
                R.id.item_delete -> performDeleteAction(version)
                R.id.version_open -> openVersionOrWorkspace(version)
                R.id.item_release_menu -> showSubmenuWindowForRelease(view1, version, false, popUpWindow)
                R.id.item_release_obsolete-> showSubmenuWindowForRelease(view1, version, true, popUpWindow)
                R.id.item_obsolete -> showSubmenuWindowForObsolete(view1, version, popUpWindow)
            }
            // Release, obsolete and release-obsolete entries open a submenu, so the parent stays
            // open here. The submenu's own click handler dismisses both windows.
            if ((menuItems[position].first != R.id.item_release_menu) &&
                (menuItems[position].first != R.id.item_obsolete) &&
                (menuItems[position].first != R.id.item_release_obsolete)){
                popUpWindow.dismiss()
            }
        }
        popUpWindow.show()
    }

    fun showSubmenuWindowForRelease(view: View?, version: BTVersionInfo, isReleaseObsolete: Boolean = false, parentPopUpWindow: ListPopupWindow?){
        // Nothing is shown unless versionReleaseMap has an entry for this version. In that case
        // the parent menu stays open, because its click handler skipped the dismiss.
        if(versionNewModel_?.versionReleaseMap != null){

            if(versionNewModel_?.versionReleaseMap?.get(version) != null){
                val menuItems = mutableListOf<Pair<Int, String?>>()
                if(!isReleaseObsolete) {
                    val childList = versionNewModel_?.versionReleaseMap?.get(version)!!
                    for (value in childList) {
                        menuItems.add(Pair(R.id.item_release_submenu, value.name))
                    }
                }
                else{
                    // The obsoletions map is keyed by version id, while versionReleaseMap is keyed
                    // by the BTVersionInfo itself.
                    val childList = versionNewModel_?.releaaseObsoletionsMap?.get(version.id)!!
                    for (item in childList) {
                        menuItems.add(Pair(R.id.item_release_submenu, item.name))
                    }
                }

                val popUpWindow = ListPopupWindow(context!!)
                val releaseMenuAdapter = ListPopUpMenuAdapter(context!!, menuItems, lastItemIsSpecial = true, version, null, versionNewModel = versionNewModel_, isReleaseObsolete = isReleaseObsolete)
                popUpWindow.setAdapter(releaseMenuAdapter)
                popUpWindow.anchorView = view
                // The offset equals the parent's fixed width of 460, so the submenu opens beside
                // the parent instead of over it. The -75 raises it toward the row that was tapped.
                popUpWindow.horizontalOffset = 460
                popUpWindow.verticalOffset = -75
                popUpWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
                popUpWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
                popUpWindow.isModal = true
                releasePackageMenu_?.height = LinearLayout.LayoutParams.WRAP_CONTENT
                popUpWindow.setBackgroundDrawable(context?.resources?.getDrawable(R.drawable.rounded_grey_corners_white_background_rectangle))
                popUpWindow.setOnItemClickListener { _, _, position, _ ->
                    if(isReleaseObsolete){
                        // The position indexes the same list that built menuItems, so the row
                        // order and the release order must stay the same.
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

}
