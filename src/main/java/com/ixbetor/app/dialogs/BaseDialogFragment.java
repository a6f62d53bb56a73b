/*
 * Gives the app's dialogs a shared lifecycle. onCreateDialog hands construction to createDialog,
 * then sets the window's soft-input mode. onStart creates a fresh cancel context and, when a
 * mandatory edit text id is given, watches that field so the positive button is enabled only while
 * its trimmed text is non-empty. onStop cancels the context and drops it.
 */
package com.ixbetor.app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixbetor.app.Constants;
import com.ixbetor.app.rest.BTCancelContext;

import timber.log.Timber;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * The sentinel value -1 means no field gates the OK button, and it equals View.NO_ID.
     */
    public static final int NOT_APPLICABLE = -1;
    protected static final String ARG_ID = "id";
    protected static final String ARG_NAME = "name";

    /**
     * It is non-null only between onStart and onStop, because onStart creates it and onStop
     * cancels it and sets it to null.
     */
    protected BTCancelContext cancelContext_;
    protected Button okButton_;
    protected EditText mainEditText_;
    /**
     * One watcher instance is kept so that onStart can remove it before adding it, which leaves a
     * single registration when the dialog starts again.
     */
    private TextWatcher mainEditTextChangedListener_ = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            enableOkButtonOnTextChange(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onAttach(Context context) {
        Timber.v("Dialog attach");
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        Timber.v("Dialog detach");
        super.onDetach();
    }

    @Override
    public void onStart() {
        Timber.v("Dialog start");
        super.onStart();
        cancelContext_ = new BTCancelContext();
        if (getMandatoryEditTextId() != NOT_APPLICABLE) {
            mainEditText_ = (EditText)getDialog().findViewById(getMandatoryEditTextId());
            mainEditText_.removeTextChangedListener(mainEditTextChangedListener_);
            mainEditText_.addTextChangedListener(mainEditTextChangedListener_);
            if (getDialog() instanceof AlertDialog) {
                // Only an AlertDialog exposes the positive button here; otherwise okButton_ is
                // left unset and enableOkButtonOnTextChange does nothing while it is null.
                okButton_ = ((AlertDialog)getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
                // This first check trims, like later edits that go through
                // enableOkButtonOnTextChange.
                okButton_.setEnabled(!TextUtils.isEmpty(mainEditText_.getText().toString().trim()));
            }
        }
    }

    protected void enableOkButtonOnTextChange(CharSequence s) {
        if (okButton_ != null) {
            // For example, text of two spaces trims to length 0 and disables the button, while " 5
            // " trims to "5" and enables it.
            okButton_.setEnabled(s.toString().trim().length() > 0);
        }
    }

    protected boolean shouldHideKeyboardOnStart() { return false; }

    @Override
    public void onStop() {
        Timber.v("Dialog stop");
        super.onStop();
        // This relies on onStart having created the context; setting it to null keeps a cancelled
        // context from being used after a restart.
        cancelContext_.cancel();
        cancelContext_ = null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Because onCreateDialog is final, every subclass dialog gets this soft-input setup, and
        // subclasses build the dialog only through createDialog.
        Dialog dialog = createDialog(savedInstanceState);
        int softKeyBoardState = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        // In test mode, or when a subclass asks to hide the keyboard, it stays hidden. For
        // example, outside test mode with shouldHideKeyboardOnStart false, the flags are
        // ADJUST_PAN | STATE_VISIBLE.
        if (!Constants.IN_TEST_MODE && !shouldHideKeyboardOnStart()) {
            softKeyBoardState = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
        }
        int flags =  WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                softKeyBoardState;
        dialog.getWindow().setSoftInputMode(flags);
        return dialog;
    }

    protected abstract Dialog createDialog(Bundle savedInstanceState);

    /**
     * Id of a mandatory edit text. When the value of this edit text is empty, ok button should be
     * disabled
     * @return edit text id when it is mandatory; otherwise NOT_APPLICABLE
     */
    protected abstract int getMandatoryEditTextId();

}
