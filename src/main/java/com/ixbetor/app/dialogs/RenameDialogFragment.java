package com.ixbetor.app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;

import timber.log.Timber;

/**
 * Fragment that displays a dialog and allows users to rename elements.
 */
public class RenameDialogFragment extends EditDialogFragment {

    //============================= Callback Interface ==================================================================
    public interface OnRenameClickListener {
        void onRenameClick(String updatedText, String previousText, String callbackFrom, String elementId);
    }
    public interface OnRenameClickListenerFolder {
        void onRenameClickFolder(String updatedText, String previousParent, String callbackFrom, String elementId);
    }

    //============================= TAGS ==================================================================
    public static final String DIALOG_TAG = "rename_dialog";
    public static final String CALLBACK_TAG = "callback_tag";

    /**
     * Argument keys read back in handleArguments.
     */
    public static final String ELEMENT_ID = "element_id";
    public static final String TITLE_RESOURCE = "title_resource";
    /**
     * Shares its value with DIALOG_TAG. Only the bundle key matters here.
     */
    public static final String CURRENT_PARENT_ID_FOLDER = "rename_dialog";

    //============================= Fields ==================================================================
    private TextView editTextError;
    private EditText renameEditText;
    private int titleResource_;
    private String elementId_;
    private String callbackTag_;
    private String parentId_ = null;  // used for folder rename
    /**
     * Not stored in the arguments. onSaveInstanceState and onCreate carry it across recreation,
     * otherwise a folder rename would turn into an element rename.
     */
    private boolean renameFolder = false; // Callback was called from Home Screen Folder Rename
    private final String IS_RENAME_FOLDER = "is_rename_folder";

    /**
     * Creates a new instance of the fragment.
     * @param currentText Full text.
     * @param title Resource for title of dialog.
     * @param callbackTag String flag for the dialog to know which method to use for the callback.
     * @param elementId - The element to perform the rename on.
     * @return The new fragment.
     */
    public static RenameDialogFragment newInstance(String currentText, int title, String callbackTag, String elementId) {
        RenameDialogFragment fragment = new RenameDialogFragment();
        fragment.renameFolder = false;
        Bundle arguments = new Bundle();
        arguments.putString(ELEMENT_ID, elementId);
        // CURRENT_TEXT is used the same way by both factories and by
        // RenameInContextFragment.
        arguments.putString(CURRENT_TEXT, currentText);
        arguments.putInt(TITLE_RESOURCE, title);
        // Stored with putSerializable and read back with getString. This works because the value
        // is a String.
        arguments.putSerializable(CALLBACK_TAG, callbackTag);

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Creates a new instance of the fragment for folders only on the Home Screen.
     * @param currentText Full text.
     * @param parentId parent id of the folder for API call.
     * @param title Resource for title of dialog.
     * @param callbackTag String flag for the dialog to know which method to use for the callback.
     * @param elementId - The element to perform the rename on.
     * @return The new fragment.
     */
    public static RenameDialogFragment newInstance(String currentText, String parentId, int title, String callbackTag, String elementId) {
        RenameDialogFragment fragment = new RenameDialogFragment();
        fragment.renameFolder = true;
        Bundle arguments = new Bundle();
        arguments.putString(ELEMENT_ID, elementId);
        arguments.putString(CURRENT_TEXT, currentText);
        arguments.putInt(TITLE_RESOURCE, title);
        arguments.putSerializable(CALLBACK_TAG, callbackTag);
        // Only the folder factory sets this key, so parentId_ is null for element renames.
        arguments.putString(CURRENT_PARENT_ID_FOLDER, parentId);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the folder flag that newInstance set directly on the field.
            renameFolder = savedInstanceState.getBoolean(IS_RENAME_FOLDER);
        }
    }

    /**
     * Called when positive button is pushed. Then there will be a callback made to the attached
     * onRenameClickListener to notify any listeners of changes to the rename field.
     */
    @Override
    protected void commitDialog() {
        String updatedName = getCurrentText();
        Fragment parentFragment = getParentFragment();
        FragmentActivity activity = getActivity();
        // The name is trimmed, so text made only of whitespace gets the error and no callback is
        // made.
        if (updatedName.isEmpty()) {
            renameEditText.setError(getString(R.string.rename_error));
        } else if (parentFragment != null && (renameFolder ? parentFragment instanceof OnRenameClickListenerFolder : parentFragment instanceof OnRenameClickListener)) {
            if (renameFolder) {
                ((OnRenameClickListenerFolder) parentFragment).onRenameClickFolder(updatedName, parentId_, callbackTag_, elementId_);
            } else {
                ((OnRenameClickListener) parentFragment).onRenameClick(updatedName, currentText_, callbackTag_, elementId_);
            }
        } else if (renameFolder ? activity instanceof OnRenameClickListenerFolder : activity instanceof OnRenameClickListener) {
            if (renameFolder) {
                ((OnRenameClickListenerFolder) activity).onRenameClickFolder(updatedName, parentId_, callbackTag_, elementId_);
            } else {
                ((OnRenameClickListener) activity).onRenameClick(updatedName, currentText_, callbackTag_, elementId_);
            }
        } else {
            Timber.e("No instance of rename click listener found.");
        }
    }

    /**
     * Called by superclass's onCreateDialog() method to build the view for the dialog.
     * @return Body of the dialog.
     */
    protected View setupView() {
        View dialogView = View.inflate(getActivity(), R.layout.dialog_rename, null);
        renameEditText = (EditText) dialogView.findViewById(R.id.rename_edittext);
        editTextError = (TextView) dialogView.findViewById(R.id.name_edittext_error);
        renameEditText.setText(currentText_);
        // Selects all of the old name so typing replaces it.
        renameEditText.selectAll();
        renameEditText.requestFocus();
        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks the IME to open the keyboard for the focused field, without forcing
        // it.
        mgr.showSoftInput(renameEditText, InputMethodManager.SHOW_IMPLICIT);

        renameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME action commits only for non-empty text for which BTUtils.hasHTMLTags is
                // false. Otherwise false is returned and the IME handles the action as usual.
                if(renameEditText.getText().length() > 0) {
                    if(!BTUtils.hasHTMLTags(renameEditText.getText().toString())) {
                        // Strip the flags from the action
                        int action = actionId & EditorInfo.IME_MASK_ACTION;
                        // Any action other than IME_ACTION_UNSPECIFIED (0) commits. For example
                        // IME_ACTION_DONE (6) combined with a flag bit masks to 6.
                        if (action > 0) {
                            commitDialog();
                            if (!getCurrentText().isEmpty()) {
                                dismiss();
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        return dialogView;
    }

    @Override
    protected EditText getEditTextField() {
        return renameEditText;
    }

    @Override
    protected int getMandatoryEditTextId() {
        return R.id.rename_edittext;
    }

    @Override
    protected String getCurrentText() {
        // Trimmed, so leading and trailing spaces never reach the listeners.
        return renameEditText.getText().toString().trim();
    }

    @Override
    protected int getTitleResource() {
        return titleResource_;
    }

    @Override
    protected int getPositiveButtonText() {
        return R.string.rename;
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        callbackTag_ = args.getString(CALLBACK_TAG);
        elementId_ = args.getString(ELEMENT_ID);
        titleResource_ = args.getInt(TITLE_RESOURCE);
        // Null when the key is absent, which is the case for the non-folder factory.
        parentId_ = args.getString(CURRENT_PARENT_ID_FOLDER);
    }

    @Override
    public void onPause() {
        Timber.v("Dialog pause");
        super.onPause();

        FragmentActivity context = getActivity();
        // Runs on every pause, not only on dismiss, so the element overflow menu is re-enabled
        // each time.
        if (context instanceof BTDocumentActivity) {
            ((BTDocumentActivity)context).enableElementOverflowMenu();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // renameFolder lives only in this field, so it is saved here for onCreate to restore.
        savedInstanceState.putBoolean(IS_RENAME_FOLDER, renameFolder);
    }

    @Override
    protected TextView getErrorTextfield() {
        return editTextError;
    }
}
