/*
 * Shows a confirmation dialog for restoring a named version of a workspace. When the user
 * confirms, it passes the workspace name and microversion id to whichever host listens for it. The
 * three values come from the arguments set in newInstance, or from saved state after the fragment
 * is recreated. They are saved again in onSaveInstanceState so they survive recreation. The
 * listener is looked up only when the restore button is clicked.
 */
package com.ixbetor.app.dialogs

import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AlertDialog
import com.pelratia.app.R

class RestoreVersionDialogFragment : BaseAlertDialogFragment() {

    private var workspaceName: String? = null
    private var microversionId: String? = null
    private var versionName: String? = null

    /**
     * Implemented by the parent fragment or the activity; either argument may be null if it was
     * never supplied.
     */
    interface OnRestoreListener {
        fun onRestoreVersion(workspaceName: String?, microversionId: String?)
    }

    companion object {
        @JvmField
        val TAG: String = RestoreVersionDialogFragment::class.java.name
        val ACTIVE_WORKSPACE_NAME = "active_workspace_name"
        val VERSION_NAME = "version_name"
        val MICROVERSION_ID = "microversion_id"

        fun newInstance(workspaceName: String?, versionName: String?, microversionId: String?): RestoreVersionDialogFragment {
            val frag = RestoreVersionDialogFragment()
            val args = Bundle()
            args.putString(ACTIVE_WORKSPACE_NAME, workspaceName)
            args.putString(VERSION_NAME, versionName)
            args.putString(MICROVERSION_ID, microversionId)
            frag.arguments = args
            return frag
        }
    }

    override fun createDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?): AlertDialog {
        // Saved state takes priority over the arguments; if both are null, the fields keep their
        // current values, which are null on a fresh instance.
        val source = savedInstanceState ?: arguments
        source?.let { bundle ->
            workspaceName = bundle.getString(ACTIVE_WORKSPACE_NAME)
            microversionId = bundle.getString(MICROVERSION_ID)
            versionName = bundle.getString(VERSION_NAME)
        }
        savedInstanceState?.let { bundle ->
            workspaceName = bundle.getString(ACTIVE_WORKSPACE_NAME)
            versionName = bundle.getString(VERSION_NAME)
            microversionId = bundle.getString(MICROVERSION_ID)
        }

        // activity!! throws if the fragment is not attached when the dialog is built.
        return AlertDialog.Builder(activity!!)
                .setTitle(getString(R.string.restore_dialog_title, workspaceName, versionName))
                .setMessage(Html.fromHtml(getString(R.string.restore_dialog_message, workspaceName, versionName)))
                .setPositiveButton(R.string.restore) { dialog, which -> onRestore() }
                .setNegativeButton(R.string.cancel, null)
                .create()
    }

    private fun onRestore() {
        var listener: OnRestoreListener? = null
        val parentFragment = parentFragment
        // If both the parent fragment and the activity implement the listener, the parent fragment
        // wins; if neither does, the click has no effect.
        if (parentFragment is OnRestoreListener) {
            listener = parentFragment
        } else if (activity is OnRestoreListener) {
            listener = activity as OnRestoreListener?
        }
        listener?.onRestoreVersion(workspaceName, microversionId)
    }

    /**
     * Uses the same keys that createDialog reads, so a recreated dialog shows the same names.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ACTIVE_WORKSPACE_NAME, workspaceName)
        outState.putString(MICROVERSION_ID, microversionId)
        outState.putString(VERSION_NAME, versionName)
    }
}
