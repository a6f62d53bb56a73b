/*
 * Dialog that adds a named display state through the parent DisplayStatesEditor's model. Whichever
 * way the dialog closes, it clears that model's addStateViewIsVisible flag.
 */
package com.ixbetor.app.fragments.editors

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixbetor.app.services.BTWebsocketCallback
import com.ixbetor.serialize.ui.BTUiAddDisplayStateResponse
import com.pelratia.app.R
import com.pelratia.app.databinding.AddDisplayStateDialogBinding

/**
 * Asks for the name of a new display state and adds it through the hosting DisplayStatesEditor's
 * model. A blank name adds nothing.
 */
class AddStateDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = AddDisplayStateDialogBinding.inflate(layoutInflater)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.state)
            .setView(binding.root)
            .setPositiveButton(R.string.create) { _, _ ->
                val name = binding.inputEditTextField.text.toString().trim()
                // Only create with a non-empty name sends a request; the hard cast needs the
                // parent to be a DisplayStatesEditor.
                if (name.isNotEmpty()) {
                    (parentFragment as DisplayStatesEditor).model.addDisplayState(name, BTWebsocketCallback<BTUiAddDisplayStateResponse?>())
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The safe casts make this do nothing when there is no DisplayStatesEditor parent or it
        // has no model.
        super.onDismiss(dialog)
        (parentFragment as? DisplayStatesEditor)?.model?.addStateViewIsVisible = false
    }
}
