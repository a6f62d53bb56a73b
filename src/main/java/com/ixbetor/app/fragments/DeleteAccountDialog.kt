/*
 * Builds a non-cancelable alert with a single OK button. Standard accounts see the downgrade
 * message and all other accounts see the contact-administrator message.
 */
package com.ixbetor.app.fragments

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.ixbetor.app.dialogs.BaseAlertDialogFragment
import com.ixbetor.app.models.singletons.BTUserInfo
import com.pelratia.app.R

class DeleteAccountDialog : BaseAlertDialogFragment() {
    override fun createDialog(builder: AlertDialog.Builder?, savedInstanceState: Bundle?): AlertDialog {
        // The OK button has no listener attached here.
        builder!!.setPositiveButton(android.R.string.ok, null)
        val str: String =
            if (BTUserInfo.isStandardAccount()) getString(R.string.downgrade_account) else getString(
                R.string.contact_adminstrator
            )

        val dialog = builder.setMessage(str)
            .setCancelable(false)
            .create()

        return dialog
    }

    companion object {
        val DIALOG_TAG: String = "delete_dialog"
        @JvmStatic
        fun newInstance(param1: String, param2: String): DeleteAccountDialog {
            // newInstance does not use param1 or param2 and attaches an empty Bundle as arguments.
            val dialog = DeleteAccountDialog()
            val args = Bundle()
            dialog.setArguments(args)
            return dialog
        }
    }
}
