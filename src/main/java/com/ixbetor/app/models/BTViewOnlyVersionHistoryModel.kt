/*
 * Holds the version, history data and parent shown by a view-only version history screen, along
 * with a banner expansion flag, and finds version nodes in a BTVersionGraphModel by id.
 * updateInstance overwrites all three references together, so any argument left out resets that
 * field to null. The companion loading flag is shared by every instance.
 */
package com.ixbetor.app.models

import android.text.TextUtils
import com.ixbetor.app.rest.data.BTVersionInfo
import java.io.Serializable

class BTViewOnlyVersionHistoryModel : Serializable {
    var version: BTVersionInfo? = null

    var historyInfo: BTVersionHistoryModel? = null

    var parent: BTVersionInfo? = null

    var isBannerExpanded: Boolean = false

    private var isHistoryOpended:kotlin.Boolean = false

    fun updateInstance(
        version: BTVersionInfo? = null,
        historyInfo: BTVersionHistoryModel? = null,
        parent: BTVersionInfo? = null
    ) {
        this.version = version
        this.historyInfo = historyInfo
        this.parent = parent
    }

    /**
     * Returns the graph node whose id equals branchTipId only if that node is a workspace. A
     * matching version node, a null id or null nodes give null.
     */
    fun getChildWorkspace(btVersionGraphModel: BTVersionGraphModel,branchTipId: String?): BTVersionInfo? {
        if (branchTipId != null) {
            btVersionGraphModel.nodes?.let {
                for (version in it) {
                    if (TextUtils.equals(version.id, branchTipId) && version.isWorkspace) {
                        return version
                    }
                }
            }
        }
        return null
    }

    fun getCurrentNewWorkspace(id: String?, btVersionGraphModel: BTVersionGraphModel): BTVersionInfo? {
        if (id != null) {
            btVersionGraphModel.nodes?.let {
                for (version in it) {
                    if (TextUtils.equals(version.id, id)) {
                        return version
                    }
                }
            }
        }
        return null
    }

    /**
     * Derived only from whether historyInfo is set.
     */
    fun getIsHistoryOpended(): Boolean {
        return historyInfo != null
    }

    companion object {
        @Volatile
        var isLoaddingInProgress: Boolean = false
    }
}
