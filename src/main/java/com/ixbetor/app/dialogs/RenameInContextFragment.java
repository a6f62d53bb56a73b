/*
 * Shows a rename dialog for an in-context entry. On confirm, it sends a rename event for that
 * context node to the Part Studio currently shown in the document activity. newInstance stores the
 * current text, title resource and node id, and handleArguments reads back the title and node id.
 * setupView builds the field and its keyboard action, and commitDialog validates the trimmed text
 * and sends the event.
 */
package com.ixbetor.app.dialogs;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.serialize.ui.BTUiRenameAssemblyContext;
import com.pelratia.app.R;

/**
 * Fragment that displays a dialog and allows users to rename in-contexts.
 */
public class RenameInContextFragment extends EditDialogFragment {

    //============================= TAGS ==================================================================
    public static final String DIALOG_TAG = "rename_in_context_dialog";
    public static final String TITLE_RESOURCE = "title_resource";
    /**
     * Key for the context node id that is placed in the rename event.
     */
    public static final String IN_CONTEXT_ID = "in_context_id";

    //============================= Fields ==================================================================
    private TextView editTextError;
    private EditText renameEditText;
    private int titleResource_;
    private String inContextId_;

    /**
     * Creates a new instance of the fragment.
     * @param currentText Full text.
     * @param title Resource for title of dialog.
     * @param inContextId - The in-context node id used for rename.
     * @return The new fragment.
     */
    public static RenameInContextFragment newInstance(String currentText, int title, String inContextId) {
        // The text is stored under the inherited CURRENT_TEXT key, the same key
        // RenameDialogFragment uses.
        RenameInContextFragment fragment = new RenameInContextFragment();

        Bundle arguments = new Bundle();
        arguments.putString(CURRENT_TEXT, currentText);
        arguments.putInt(TITLE_RESOURCE, title);
        arguments.putString(IN_CONTEXT_ID, inContextId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Called when positive button is pushed. Sends the rename request for the in-context
     * to the current Part Studio.
     */
    @Override
    protected void commitDialog() {
        String updatedName = getCurrentText();
        FragmentActivity activity = getActivity();
        // An empty name shows an error on the field and sends nothing. Because getCurrentText
        // trims, a name made only of spaces also counts as empty.
        if (updatedName.isEmpty()) {
            renameEditText.setError(getString(R.string.rename_error));
        } else if (activity instanceof BTDocumentActivity) {
            BTDocumentActivity docActivity = (BTDocumentActivity) activity;
            Fragment fragment = docActivity.getCurrentElementFragment();
            if (fragment instanceof BTPartStudioFragment) {
                BTPartStudioFragment partStudio = (BTPartStudioFragment) fragment;

                BTUiRenameAssemblyContext uiEvent = new BTUiRenameAssemblyContext();
                uiEvent.setContextNodeId(inContextId_);
                uiEvent.setNewName(updatedName);
                // The description embeds the new name: for example, renaming to Bracket gives
                // "Rename context : Bracket".
                uiEvent.setEditDescription("Rename context : " + updatedName);
                partStudio.getElementService().send(uiEvent);
            }
        }
    }

    @Override
    protected View setupView() {
        View dialogView = View.inflate(getActivity(), R.layout.dialog_rename, null);
        renameEditText = (EditText) dialogView.findViewById(R.id.rename_edittext);
        editTextError = (TextView) dialogView.findViewById(R.id.name_edittext_error);
        renameEditText.setText(currentText_);
        // Selecting the whole text lets the first keystroke replace the old name.
        renameEditText.selectAll();

        renameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This length test uses the raw text, so a field of only spaces passes it.
                // commitDialog then trims that text to empty and only sets the error.
                if (renameEditText.getText().length() > 0) {
                    // Strip the flags from the action
                    int action = actionId & EditorInfo.IME_MASK_ACTION;
                    if (action > 0) {
                        commitDialog();
                        // Dismisses after commitDialog whatever its outcome. Returning true marks
                        // the editor action as handled.
                        dismiss();
                        return true;
                    }
                }

                return false;
            }
        });

        return dialogView;
    }

    @Override
    protected TextView getErrorTextfield() {
        return editTextError;
    }

    @Override
    protected EditText getEditTextField() {
        return renameEditText;
    }

    @Override
    protected String getCurrentText() {
        // Leading and trailing whitespace is removed before validation and before the name is
        // sent.
        return renameEditText.getText().toString().trim();
    }

    @Override
    protected int getTitleResource() {
        return titleResource_;
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        titleResource_ = args.getInt(TITLE_RESOURCE);
        inContextId_ = args.getString(IN_CONTEXT_ID);
    }

    @Override
    protected int getMandatoryEditTextId() {
        return R.id.rename_edittext;
    }

    @Override
    protected int getPositiveButtonText() {
        return R.string.rename;
    }
}
