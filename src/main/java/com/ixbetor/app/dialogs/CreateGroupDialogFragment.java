package com.ixbetor.app.dialogs;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTDeselectTabsEvent;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Dialog that asks for a group name. The result goes to the parent fragment, or else the activity,
 * if it implements OnCreateGroupClickListener.
 */
public class CreateGroupDialogFragment extends EditDialogFragment {

    public static final String GROUP_OR_ELEMENT_IDS = "group_or_element_ids";
    public static final String PARENT_GROUP_ID = "parent_group_id";
    public static final String TITLE_RESOURCE = "title_resource";
    public static final String DIALOG_TAG = "rename_dialog";

    private List<String> groupOrElementIds_;

    private String parentGroupId_;

    private EditText renameEditText_;
    private TextView editTextError;

    private int titleResource_;

    public static CreateGroupDialogFragment newInstance(String folderName,
            int titleResource, ArrayList<String> groupOrElementIds, String parentGroupId) {
        // Initialize the name dialog fragment
        CreateGroupDialogFragment createGroupDialogFragment = new CreateGroupDialogFragment();
        // Pass the name and ids into the dialog as arguments
        Bundle args = new Bundle();
        args.putStringArrayList(GROUP_OR_ELEMENT_IDS, groupOrElementIds);
        args.putString(PARENT_GROUP_ID, parentGroupId);
        // This value is stored under the inherited CURRENT_TEXT key, which EditDialogFragment
        // reads back.
        args.putString(CURRENT_TEXT, folderName);
        args.putInt(TITLE_RESOURCE, titleResource);

        createGroupDialogFragment.setArguments(args);

        return createGroupDialogFragment;
    }

    /**
     * Check then commit the callback for the create group dialog. The callback
     * can either be a OnCreateGroupClickListener interface variable in the parent
     * fragment or (if no parent fragment exists) the activity. If neither
     * exists, log an error.
     */
    @Override
    protected void commitDialog() {
        String newName = getCurrentText();

        Fragment fragment = getParentFragment();
        FragmentActivity context = getActivity();

        // An empty trimmed name puts an error on the field and notifies no listener. The parent
        // fragment takes precedence over the activity. Tabs are deselected only after a listener
        // has been called.
        if (newName.isEmpty()) {
            renameEditText_.setError(getString(R.string.rename_error));
        } else if (fragment != null && (fragment instanceof OnCreateGroupClickListener)) {
            ((OnCreateGroupClickListener) fragment).onCreateGroupClick(newName, groupOrElementIds_,
                    parentGroupId_);
            //Deselecting selected tabs.
            deselectTabs();
        } else if (context instanceof OnCreateGroupClickListener) {
            ((OnCreateGroupClickListener) context).onCreateGroupClick(newName, groupOrElementIds_,
                    parentGroupId_);
            //Deselecting selected tabs.
            deselectTabs();
        } else {
            Timber.e("No instance of rename click listener found.");
        }
    }

    private void deselectTabs() { BTApplication.bus.post(new BTDeselectTabsEvent()); }

    /**
     * Interface used to signal when the create group button is clicked. Can be
     * implemented by either the container activity or parent fragment.
     */
    public interface OnCreateGroupClickListener {
        public void onCreateGroupClick(String newName, List<String> groupOrElementIds,
                String parentGroupId);
    }

    @Override
    protected View setupView() {
        View view = View.inflate(getActivity(), R.layout.dialog_rename, null);

        renameEditText_ = (EditText) view.findViewById(R.id.rename_edittext);
        editTextError = (TextView) view.findViewById(R.id.name_edittext_error);


        renameEditText_.setText(currentText_);
        renameEditText_.selectAll();

        renameEditText_.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // commitDialog handles an empty name; the dialog then stays open to show the error.
                if( (actionId & EditorInfo.IME_MASK_ACTION) > 0){
                    commitDialog();
                    if (!getCurrentText().isEmpty()) {
                        dismiss();
                    }
                    handled = true;
                }
                return handled;
            }
        });

        return view;
    }

    @Override
    protected TextView getErrorTextfield() {
        return editTextError;
    }

    @Override
    protected EditText getEditTextField() {
        return renameEditText_;
    }

    @Override
    protected String getCurrentText() {
        // Trimmed so that a whitespace-only name counts as empty in commitDialog.
        return renameEditText_.getText().toString().trim();
    }

    @Override
    protected int getTitleResource() {
        return titleResource_;
    }

    @Override
    protected int getPositiveButtonText(){ return R.string.create_group; }

    @Override
    protected void handleArguments(Bundle args){
        // Calls super first so the base arguments are read before this dialog's own.
        super.handleArguments(args);
        groupOrElementIds_ = args.getStringArrayList(GROUP_OR_ELEMENT_IDS);
        parentGroupId_ = args.getString(PARENT_GROUP_ID);
        // Bundle.getInt gives 0 when TITLE_RESOURCE was never put.
        titleResource_ = args.getInt(TITLE_RESOURCE);
    }

    @Override
    protected int getMandatoryEditTextId() {
        return R.id.rename_edittext;
    }

}
