/*
 * Adapts the base dialog's creation hook to a builder: the subclass receives a fresh
 * AlertDialog.Builder for the activity, and the dialog it returns gets a rounded white window
 * background.
 */
package com.ixbetor.app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.pelratia.app.R;

/**
 *  Base class for dialogs built from an AlertDialog.Builder.
 *  Subclasses MUST implement:
 *    AlertDialog createDialog(AlertDialog.Builder dialogBuilder, Bundle savedInstanceState);
 */
public abstract class BaseAlertDialogFragment extends BaseDialogFragment {

    @Override
    protected final Dialog createDialog(Bundle savedInstanceState) {
        AlertDialog alertDialog = createDialog(new AlertDialog.Builder(getActivity()), savedInstanceState);
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_rectangular_white_background);
        return alertDialog;
    }

    protected abstract AlertDialog createDialog(AlertDialog.Builder dialogBuilder, Bundle savedInstanceState);

    @Override
    protected int getMandatoryEditTextId() {
        // Returning NOT_APPLICABLE makes BaseDialogFragment.onStart skip the edit-text watcher and
        // the positive-button gating, unless a subclass overrides this.
        return NOT_APPLICABLE;
    }
}
