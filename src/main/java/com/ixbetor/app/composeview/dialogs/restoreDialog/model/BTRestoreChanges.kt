package com.ixbetor.app.composeview.dialogs.restoreDialog.model

import android.text.TextUtils
import com.ixbetor.serialize.document.gen.GBTElementBranchStatus

/**
 * Class holding information about detail changes to an element between versions.  Used to
 * generate lists of changes between versions.
 */
data class BTRestoreChanges(
    val elementDataType: String = "",
    val elementId: String = "",
    val elementType: String = "",
    val sourceElementName: String? = null, // Name of the source element (may be null)
    val sourceElementStatus: String = "",
    val targetElementName: String = "", // Name of the target element
    val targetElementStatus: String = ""
) {
    /**
     * Checks if there have been changes to this element between the selected versions.
     */
    fun areChangesOnTarget(): Boolean {
        // Any other status counts as a change, including DELETED and the empty default.
        return targetElementStatus != GBTElementBranchStatus.NOT_ON_THIS_BRANCH.name &&
                targetElementStatus != GBTElementBranchStatus.NO_CHANGES.name
    }

    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it, and a copy starts as false.
     */
    var isCustomized = false

    /*
        Check if the element has been deleted from the target version.
     */
    fun isElementDeleted(): Boolean {
        return targetElementStatus == GBTElementBranchStatus.DELETED.name
    }

    /**
     * Get the name of the element if it exists on the target otherwise get the name of it on
     * source.
     */
    fun getElementName(): String {
        return if (TextUtils.isEmpty(targetElementName)) {
            // isEmpty treats null and "" alike, so this never returns null.
            if (TextUtils.isEmpty(sourceElementName)) "" else sourceElementName.toString()
        } else targetElementName
    }
}
