/*
 * Shows a dialog for naming a new folder and, when allowed, choosing its owner, then posts a
 * CreateFolderClickedEvent on the application bus. createDialog inflates the binding, fills the
 * owner spinner through refreshOwnersFolders, pre-fills and selects the default name, and wires
 * the listeners. The keyboard action and the create button both go through checkAndSubmitDialog,
 * which sets a project flag from the top of the navigation stack and hands off to submitDialog to
 * resolve an owner and post the event. The me_ field is shared by refreshOwnersFolders and getMe,
 * so a self entry built for the spinner is reused as the fallback owner. Every listener reads
 * binding_, so createDialog must run before any of them can fire.
 */
package com.ixbetor.app.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.Constants;
import com.ixbetor.app.adapters.BTOwnerListAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.CreateFolderClickedEvent;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.CreateFolderBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CreateFolderDialogFragment extends BaseAlertDialogFragment{

    /**
     * Holds the "self" owner entry, named with document_owner_self and carrying the current user's
     * id. refreshOwnersFolders sets it when the user has an active standard plan, and getMe builds
     * it on first use otherwise.
     */
    BTBaseInfo me_;
    private CreateFolderBinding binding_;

    @Override
    protected int getMandatoryEditTextId() {
        return R.id.name_edit_text_folder;
    }

    protected AlertDialog alertDialog;

    /**
     * Creates the Dialog
     */
    @NonNull
    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        binding_ = CreateFolderBinding.inflate(getLayoutInflater());

        final LinearLayout rootView = binding_.getRoot();
        // This must run after the binding is inflated, because it reads and fills the owner label
        // and spinner views.
        refreshOwnersFolders();
        builder.setView(rootView);
        // Selecting the whole default name lets the user's first keystroke replace it.
        binding_.nameEditTextFolder.setText(R.string.new_folder_default_name);
        binding_.nameEditTextFolder.selectAll();
        binding_.nameEditTextFolder.requestFocus();
        binding_.nameEditTextFolder.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Submits only for a non-empty, tag-free name and an action id with some
                // IME_MASK_ACTION bits set. For example, IME_ACTION_DONE (6) passes because 6 &
                // 0xff is 6, while IME_ACTION_UNSPECIFIED (0) does not. Returning false otherwise
                // leaves the key to the editor's default handling.
                if(binding_.nameEditTextFolder.getText().length() > 0 && !BTUtils.hasHTMLTags(binding_.nameEditTextFolder.getText().toString()) && (actionId & EditorInfo.IME_MASK_ACTION) > 0){
                    checkAndSubmitDialog();
                    dismiss();
                    handled = true;
                }
                return handled;
            }
        });

        setUpListeners();
        builder.setTitle(Html.fromHtml(getString(R.string.new_folder)));
         binding_.nameEditTextFolder.setBackground(getResources().getDrawable(R.drawable.rounded_edge));
        alertDialog = builder.create();
        return alertDialog;
    }

    private void setUpListeners(){
        binding_.createDialogBtnLayout.createBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the raw length is checked here. A name of three spaces has length 3 and
                // passes, then getFolderName trims it to empty and submits the default name.
                if(binding_.nameEditTextFolder.getText().length() > 0) {

                    checkAndSubmitDialog();
                    dismiss();
                }
            }
        });
       binding_.createDialogBtnLayout.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding_.nameEditTextFolder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The error label appears only for HTML tags. An empty name just greys out and
                // disables create with no message, and any valid edit re-enables create and hides
                // the label.
                if(binding_.nameEditTextFolder.getText().toString().isEmpty() || BTUtils.hasHTMLTags(binding_.nameEditTextFolder.getText().toString())) {
                    if(BTUtils.hasHTMLTags(binding_.nameEditTextFolder.getText().toString())){
                        binding_.nameEdittextError.setVisibility(View.VISIBLE);
                    }
                    //Disabling the create button if validation fails
                    binding_.createDialogBtnLayout.createBtn.setEnabled(false);
                    binding_.createDialogBtnLayout.createBtn.setBackgroundColor(getResources().getColor(R.color.grey));
                }
                else{
                    binding_.createDialogBtnLayout.createBtn.setEnabled(true);
                    binding_.createDialogBtnLayout.createBtn.setBackgroundColor(getResources().getColor(R.color.primary));
                    binding_.nameEdittextError.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void checkAndSubmitDialog() {
        boolean isProject = false;
        // The flag is true only when the stack has an entry and the top entry's resource type is
        // exactly "project". An empty stack leaves it false.
        if (BTNavigationStack.getInstance().getNavigationStack().size() > 0) {
            isProject = BTNavigationStack.getInstance().peekIntoStack().getResourceType().equals("project");
        }
        submitDialog(getFolderName(), isProject);
    }

    /**
     * Take the name of the folder and publish the CreateFolderClickedEvent
     * @param folderName
     */
    private void submitDialog(String folderName, boolean isProject) {
        BTBaseInfo owner = getOwner();
        // Without a parent folder on the stack, a missing spinner choice falls back to the sole
        // company when there is exactly one, otherwise to self. With a parent folder, the fallback
        // is always self. Either way owner is non-null by the time getId is called.
        if (BTUtils.getParentFolderFromStack() == null) {
            if (owner == null) {
                if (BTCompanyList.getInstance().size() == 1) {
                    owner = BTCompanyList.getInstance().get(0);
                }
                else {
                    owner = getMe();
                }
            }
            BTApplication.bus.post(new CreateFolderClickedEvent(folderName,
                    BTUtils.getParentIdFromStack(), isProject, owner.getId(),
                    BTUtils.getOwnerType(owner)));
        }
        else {
            if (owner == null) {
                owner = getMe();
            }
            BTApplication.bus.post(new CreateFolderClickedEvent(folderName,
                    BTUtils.getParentIdFromStack(), isProject, owner.getId(),
                    BTUtils.getOwnerType(owner)));
        }
    }

    protected String getFolderName() {
        // The text is trimmed, so a blank or whitespace-only entry becomes the default folder
        // name.
        String folderName = binding_.nameEditTextFolder.getText().toString().trim();
        if (folderName.isEmpty()) {
            folderName = getString(R.string.new_folder_default_name);
        }
        return folderName;
    }


    private void refreshOwnersFolders() {
        if (BTUtils.shouldShowOwnersChoiceFolders(BTUtils.getParentIdFromStack())) {
            List<BTBaseInfo> owners = new ArrayList<>(BTCompanyList.getInstance());
            // Owners are sorted by name with String.compareTo, which is case-sensitive, so "Zeta"
            // sorts before "alpha".
            Collections.sort(owners, new Comparator<BTBaseInfo>() {
                @Override
                public int compare(BTBaseInfo bt1, BTBaseInfo bt2) {
                    return bt1.getName().compareTo(bt2.getName());
                }
            });

            if (BTUserInfo.getInstance().hasActiveStandardPlanPurchase()) {
                me_ = new BTBaseInfo();
                me_.setName(getResources().getString(R.string.document_owner_self));
                me_.setId(BTUserInfo.getInstance().getId());
                // The self entry is inserted after sorting, so it always sits first in the list.
                owners.add(0, me_);
            }
            BTOwnerListAdapter ownerAdapter = new BTOwnerListAdapter(getActivity(), owners);
            binding_.ownerName.setAdapter(ownerAdapter);

            if (!Constants.IN_TEST_MODE) {
                // In test mode no default owner is selected, and the spinner keeps its initial
                // selection.
                binding_.ownerName.setSelection(BTUtils.indexOfDefaultOwner(owners));
            }

            binding_.ownerLabel.setVisibility(View.VISIBLE);
            binding_.ownerName.setVisibility(View.VISIBLE);
        }
        else {
            // The spinner gets no adapter in this branch, so getOwner later returns null and
            // submitDialog uses its fallback owner.
            binding_.ownerLabel.setVisibility(View.GONE);
            binding_.ownerName.setVisibility(View.GONE);
        }
    }

    private BTBaseInfo getOwner() {
        // A null result means no owner choice was offered. It can also be null if the spinner has
        // nothing selected.
        if (binding_.ownerName.getAdapter() != null) {
            return (BTBaseInfo)binding_.ownerName.getSelectedItem();
        }
        return null;
    }

    private BTBaseInfo getMe() {
        // Built lazily, and only if refreshOwnersFolders has not already created the entry.
        if (me_ == null) {
            me_ = new BTBaseInfo();
            me_.setName(getResources().getString(R.string.document_owner_self));
            me_.setId(BTUserInfo.getInstance().getId());
        }
        return me_;
    }
}
