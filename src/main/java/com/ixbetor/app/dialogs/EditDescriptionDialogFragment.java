/*
 * Edits a document, publication or folder description in the shared edit dialog. One factory marks
 * the text as a document or publication description, the other as a folder description tied to a
 * parent id; handleArguments turns those arguments back into fields when the dialog is built. On
 * commit the trimmed text goes to a listener found on the parent fragment first and the activity
 * second, with the parent id added for folders. If neither implements the listener interface, only
 * an error is logged.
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

import com.pelratia.app.R;

import timber.log.Timber;

public class EditDescriptionDialogFragment extends EditDialogFragment {
    private EditText descriptionEditText_;
    private TextView editTextError;
    private boolean isPublication_;
    private boolean editFolderDescription = false;
    private String parentId_;

    private static final String IS_PUBLICATION = "is_publication";
    private static final String CURRENT_FOLDER_PARENT_ID = "current_folder_parent_id";
    private static final String EDIT_FOLDER_DESCRIPTION = "edit_folder_description";

    public static EditDescriptionDialogFragment newInstance(String description, boolean isPublication) {
        EditDescriptionDialogFragment editDescriptionDialogFragment = new EditDescriptionDialogFragment();
        // handleArguments overwrites this field from the Bundle, where this factory stores no
        // folder flag, so it reads back as false; the Bundle, not this assignment, is what
        // survives recreation.
        editDescriptionDialogFragment.editFolderDescription = false;
        Bundle args = new Bundle();
        args.putString(CURRENT_TEXT, description);
        args.putBoolean(IS_PUBLICATION, isPublication);
        editDescriptionDialogFragment.setArguments(args);
        return editDescriptionDialogFragment;
    }
    public static EditDescriptionDialogFragment newInstance(String description, String parentId) {
        EditDescriptionDialogFragment editDescriptionDialogFragment = new EditDescriptionDialogFragment();
        // The true flag is also put in the Bundle below, which is what handleArguments reads back.
        editDescriptionDialogFragment.editFolderDescription = true;
        Bundle args = new Bundle();
        args.putString(CURRENT_TEXT, description);
        args.putString(CURRENT_FOLDER_PARENT_ID, parentId);
        args.putBoolean(EDIT_FOLDER_DESCRIPTION, true);
        editDescriptionDialogFragment.setArguments(args);
        return editDescriptionDialogFragment;
    }

    public interface OnEditDescriptionClickListener {
        void onEditDescriptionClick(String newDescription);
    }
    public interface OnEditDescriptionClickListenerFolder {
        void onEditDescriptionClick(String newDescription, String parentId);
    }

    @Override
    protected void commitDialog() {
        // Trimmed, so leading and trailing spaces are not passed to the listener.
        String newDescription = descriptionEditText_.getText().toString().trim();

        // Try to find the callback in the parent fragment else activity
        Fragment parentFragment = getParentFragment();
        FragmentActivity activity = getActivity();

        // Both branches choose the target by OnEditDescriptionClickListener; the folder flag then
        // decides whether the parent id is passed along.
        if (parentFragment != null && parentFragment instanceof OnEditDescriptionClickListener)  {

            if (editFolderDescription) {
                OnEditDescriptionClickListenerFolder puf = (OnEditDescriptionClickListenerFolder) parentFragment;
                puf.onEditDescriptionClick(newDescription, parentId_);
            } else {
                OnEditDescriptionClickListener puf = (OnEditDescriptionClickListener) parentFragment;
                puf.onEditDescriptionClick(newDescription);
            }
        } else if (activity instanceof OnEditDescriptionClickListener) {
            if (editFolderDescription) {
                OnEditDescriptionClickListenerFolder puf = (OnEditDescriptionClickListenerFolder) activity;
                puf.onEditDescriptionClick(newDescription, parentId_);
            } else {
                OnEditDescriptionClickListener puf = (OnEditDescriptionClickListener) activity;
                puf.onEditDescriptionClick(newDescription);
            }
        } else {
            Timber.e("No instance of rename click listener found.");
        }
    }

    @Override
    protected TextView getErrorTextfield(){
        return editTextError;
    }

    @Override
    protected EditText getEditTextField(){
        return descriptionEditText_;
    }

    @Override
    protected String getCurrentText() {
        return descriptionEditText_.getText().toString().trim();
    }

    @Override
    protected View setupView() {
        View view = View.inflate(getActivity(),
                R.layout.dialog_edit_description, null);
        descriptionEditText_ = (EditText) view
                .findViewById(R.id.edit_description);
        editTextError = (TextView) view
                .findViewById(R.id.name_edittext_error);
        // currentText_ is never null here, because createDialog replaces null with an empty string
        // before calling setupView; the cursor goes to the end, for example after the 5th
        // character of "Notes".
        descriptionEditText_.setText(currentText_);
        descriptionEditText_.setSelection(currentText_.length());

        descriptionEditText_.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Any editor action whose bits under the action mask are non-zero, such as Done or
                // Go, commits and dismisses at once; an unspecified action (0) falls through and
                // returns false.
                if ((actionId & EditorInfo.IME_MASK_ACTION) > 0) {
                    commitDialog();
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        return view;
    }

    @Override
    protected int getTitleResource() {
        // Folder descriptions get the document title, because the folder factory never sets the
        // publication flag, so it reads back as false.
        return isPublication_ ? R.string.edit_publication_description : R.string.edit_document_description;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // All keys are read whichever factory was used. A missing key gives null or false.
        parentId_ = arguments.getString(CURRENT_FOLDER_PARENT_ID);
        editFolderDescription = arguments.getBoolean(EDIT_FOLDER_DESCRIPTION);
        isPublication_ = arguments.getBoolean(IS_PUBLICATION);
    }

    @Override
    protected int getPositiveButtonText() {
        return R.string.save;
    }
}
