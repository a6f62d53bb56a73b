/*
 * Base for single-field text edit dialogs: subclasses supply the view, title, button text and
 * commit action, while this class builds the AlertDialog and guards the save button. Text comes
 * from the arguments, then from saved state when the fragment is recreated, and the field's
 * trimmed text is saved back under the same key. The save button is enabled only while the text is
 * non-empty and free of HTML tags, and a click commits only when there are no tags.
 */
package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;

public abstract class EditDialogFragment extends BaseAlertDialogFragment {
    protected String currentText_;

    public static final String CURRENT_TEXT = "current_text";

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        // Runs first so subclasses have their fields, such as currentText_, before setupView uses
        // them.
        handleArguments(getArguments());

        if (savedInstanceState != null) {
            // Saved text wins over the argument text; a missing key yields null, which is handled
            // below.
            currentText_ = savedInstanceState.getString(CURRENT_TEXT);
        }

        // Guarantees a non-null string for setupView, for example when the arguments carried no
        // text.
        if (currentText_ == null) {
            currentText_ = "";
        }
        builder.setTitle(getTitleResource());
        builder.setView(setupView());
        DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!BTUtils.hasHTMLTags(getEditTextField().getText().toString())) {
                    commitDialog();
                    dismiss();
                }
            }
        };

        builder.setPositiveButton(getPositiveButtonText(), positiveClickListener);
        builder.setNegativeButton(R.string.cancel, null);
        
        final AlertDialog dialog = builder.create();

        // Added after setupView has filled the field, so the initial text does not trigger the
        // watcher; it fires only on later edits.
        getEditTextField().addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // getCurrentText is trimmed, so a field of only spaces counts as empty and
                // disables saving. The error label is shown only for HTML tags, not for empty
                // text, and is hidden once the text is valid.
                if (EditDialogFragment.this.getCurrentText().length() > 0 && !BTUtils.hasHTMLTags(getEditTextField().getText().toString())) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(getActivity().getResources().getColor(R.color.onshape_blue_dark));
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setClickable(true);
                    getErrorTextfield().setVisibility(View.GONE);
                } else {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(getActivity().getResources().getColor(R.color.grey));
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setClickable(false);
                    if (BTUtils.hasHTMLTags(getEditTextField().getText().toString())) {
                        getErrorTextfield().setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CURRENT_TEXT, getCurrentText());
    }

    protected abstract EditText getEditTextField();
    protected abstract String getCurrentText();
    protected abstract int getTitleResource();
    protected abstract int getPositiveButtonText();
    protected abstract void commitDialog();
    protected abstract TextView getErrorTextfield();
    protected abstract View setupView();

    protected void handleArguments(Bundle arguments) {
        currentText_ = arguments.getString(CURRENT_TEXT);
    }
}
