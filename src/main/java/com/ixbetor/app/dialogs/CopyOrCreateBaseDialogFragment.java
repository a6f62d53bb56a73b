/*
 * Builds the name-entry dialog shared by the copy and create flows. createDialog inflates the
 * binding, restores saved state, wires the private and public listeners, fills the owner spinner
 * and sets the default name, title, label and button text from the abstract hooks. It then applies
 * a starting privacy selection. The create button or an editor action leads to onDialogSubmitted,
 * which resolves the owner, stores it as last used, reads the navigation stack and hands off to
 * the subclass's submitDialog. isPublicSelected is shared by the listeners and the restore path.
 * okButton_ and mainEditText_ are inherited and may be null, so each listener checks them first.
 */
package com.ixbetor.app.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.Constants;
import com.ixbetor.app.adapters.BTOwnerListAdapter;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.icepick.State;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.CreateDocumentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A dialog fragment used as a base class for the create and copy dialogs
 */
public abstract class CopyOrCreateBaseDialogFragment extends BaseAlertDialogFragment {

    /**
     * Assigned in createDialog; the listeners, getOwner and publicSelected all dereference it, so
     * none of them may run before createDialog.
     */
    private CreateDocumentBinding binding_;

    protected AlertDialog alertDialog;

    public CreateDocumentBinding getBinding() {
        return binding_;
    }

    /**
     * Personal owner entry, created only in refreshOwnersFolders when the user has an active
     * standard plan, so it can stay null; getOwner falls back to it last.
     */
    BTBaseInfo me_;

    /**
     * Written by the privacy listeners and saved with the state. After a restore, createDialog
     * reads it to pick the initial selection instead of the account type.
     */
    @State
    boolean isPublicSelected;

    /**
     * Marks private as selected. It disables OK for public-only free accounts; otherwise it
     * enables OK only when there is no mandatory field or its trimmed text is non-empty, and
     * leaves OK unchanged when the text is blank.
     */
    protected View.OnClickListener onPrivateButtonClicked_ = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isPublicSelected = false;
            if (BTUserInfo.isAccountTypePublicOnlyFree()) {
                if (okButton_ != null) {
                    okButton_.setEnabled(false);
                }
            } else {
                if (okButton_ != null
                        && (mainEditText_ == null || mainEditText_.getText().toString().trim().length() > 0)) {
                    okButton_.setEnabled(true);
                }
            }
        }
    };

    /**
     * Marks public as selected, then sets OK in one of three cases: a public-only free account
     * enables it for non-blank text; a company owner that forbids public documents disables it and
     * returns early; any other owner enables or disables it from the text.
     */
    protected View.OnClickListener onPublicButtonClicked_ = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isPublicSelected = true;
            BTBaseInfo owner = getOwner();
            if (BTUserInfo.isAccountTypePublicOnlyFree()) {
                if (okButton_ != null
                        && (mainEditText_ == null || mainEditText_.getText().toString().trim().length() > 0)) {
                    okButton_.setEnabled(true);
                }
            } else if (checkNoPublicDocuments(owner)){
                if (okButton_ != null) {
                    okButton_.setEnabled(false);
                }
                // Returning here skips the label change below, so a forbidden public choice keeps
                // the confirm text set by createDialog.
                return;
            } else {
                if (okButton_ != null) {
                    if (mainEditText_ != null && mainEditText_.getText().toString().trim().length() <= 0) {
                        okButton_.setEnabled(false);
                    } else {
                        okButton_.setEnabled(true);
                    }
                }
            }

            // Runs after the confirm text is set in createDialog, so a starting public selection
            // ends with this label instead of getConfirmText.
            binding_.createDialogBtnLayout.createBtn.setText(R.string.create_public_document);
        }
    };

    @NonNull
    @Override
    protected AlertDialog createDialog(@NonNull AlertDialog.Builder builder, Bundle savedInstanceState) {
        // Use the current context get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        binding_ = CreateDocumentBinding.inflate(inflater);
        LinearLayout layout = binding_.getRoot();

        // Restoring must come before the privacy clicks below, because those listeners overwrite
        // isPublicSelected, which is read on restore.
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);

        binding_.privacySelector.setLeftButtonClickListener(onPrivateButtonClicked_);
        binding_.privacySelector.setRightButtonClickListener(onPublicButtonClicked_);

        // Must run before any getOwner call, since it sets me_ and the spinner adapter that
        // getOwner reads.
        refreshOwnersFolders();

        String name = getDefaultDocumentName(savedInstanceState);

        binding_.nameEdittext.setText(name);
        binding_.nameEdittext.selectAll();
        binding_.nameEdittext.requestFocus();
        binding_.nameEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Submits only for a non-blank, tag-free name and an action id with bits under
                // IME_MASK_ACTION. For example IME_ACTION_DONE (6) masked with 0xff gives 6 and
                // submits, while IME_ACTION_UNSPECIFIED (0) returns false so default handling
                // continues.
                if (binding_.nameEdittext.getText().toString().trim().length() > 0 && !BTUtils.hasHTMLTags(binding_.nameEdittext.getText().toString()) && (actionId & EditorInfo.IME_MASK_ACTION) > 0) {
                    onDialogSubmitted();
                    dismiss();
                    return true;
                }

                return false;
            }
        });

        setUpListeners();

        // The title string resource is parsed as HTML, so markup in it is rendered.
        builder.setTitle(Html.fromHtml(getString(getTitle())));
        binding_.label.setText(getLabel());
        binding_.createDialogBtnLayout.createBtn.setText(getConfirmText());
        binding_.nameEdittext.setBackground(getResources().getDrawable(R.drawable.rounded_edge));
        // The selector is hidden but still clicked below, so its selected button still drives
        // publicSelected and the OK state.
        binding_.privacySelector.setVisibility(View.GONE);

        builder.setView(layout);

        alertDialog = builder.create();

        //Select public if the account is public-only free or public was selected before
        boolean onPublicButton = BTUserInfo.isAccountTypePublicOnlyFree();
        // After a restore the saved choice wins over the account type. For example, a user who is
        // not public-only free and picked public before a rotation gets public again.
        if (savedInstanceState != null) {
            onPublicButton = isPublicSelected;
        }
        if(onPublicButton) {
            // The selector button is clicked so its selected state matches, then the listener is
            // called directly with a null view, which neither listener reads.
            binding_.privacySelector.getRightButton().performClick();
            onPublicButtonClicked_.onClick(null);
        } else {
            binding_.privacySelector.getLeftButton().performClick();
            onPrivateButtonClicked_.onClick(null);
        }


        return alertDialog;

    }

    private void setUpListeners(){
        binding_.createDialogBtnLayout.createBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // HTML tags are not checked again here; the text watcher disables this button
                // while tags are present.
                if (binding_.nameEdittext.getText().toString().trim().length() > 0) {
                    onDialogSubmitted();
                    dismiss();
                }
            }
        });

        binding_.createDialogBtnLayout.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        binding_.nameEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty untrimmed name or one with tags greys out and disables create, but the
                // error label appears only for tags. A whitespace-only name passes here and
                // enables the button, and the click handler then ignores it because it trims.
                if(binding_.nameEdittext.getText().toString().isEmpty() || BTUtils.hasHTMLTags(binding_.nameEdittext.getText().toString())){
                    if(BTUtils.hasHTMLTags(binding_.nameEdittext.getText().toString())) {
                        binding_.nameEdittextError.setVisibility(View.VISIBLE);
                    }
                    binding_.createDialogBtnLayout.createBtn.setEnabled(false);
                    binding_.createDialogBtnLayout.createBtn.setBackgroundColor(getResources().getColor(R.color.grey));
                } else {
                    binding_.createDialogBtnLayout.createBtn.setEnabled(true);
                    binding_.nameEdittextError.setVisibility(View.GONE);
                    binding_.createDialogBtnLayout.createBtn.setBackgroundColor(getResources().getColor(R.color.primary));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enables OK for non-blank trimmed text, but forces it off for a public-only free account
     * while the right (public) button is not selected.
     */
    @Override
    protected void enableOkButtonOnTextChange(CharSequence s) {
        if (okButton_ != null){
            //If there is something in the text box enable the button
            boolean enableButton = s.toString().trim().length() > 0;
            // Disable the button IF we are a free account which only has public documents AND a public button is not selected
            if (BTUserInfo.isAccountTypePublicOnlyFree() && !publicSelected()){
                enableButton = false;
            }
            okButton_.setEnabled(enableButton);
        }
    }

    /**
     * The right button is public and the left is private, matching the listener wiring in
     * createDialog.
     */
    protected boolean publicSelected() {
        return binding_.privacySelector.isButtonSelected(binding_.privacySelector.getRightButton());
    }

    @Override
    public void onStart() {
        // Runs after the dialog is built, so a public-only free account with private selected
        // starts with OK disabled even if earlier text handling enabled it.
        super.onStart();
        // A public-only free account can only submit with public selected
        if (BTUserInfo.isAccountTypePublicOnlyFree() &&
                !binding_.privacySelector.isButtonSelected(binding_.privacySelector.getRightButton())){
            okButton_.setEnabled(false);
        }
    }

    /**
     * Uses the spinner selection whenever an adapter was set, even if the spinner is hidden.
     * Otherwise it returns the only company when there is exactly one, and otherwise me_, which
     * may be null.
     */
    private BTBaseInfo getOwner(){
        BTBaseInfo owner;
        if(binding_.ownerName.getAdapter() != null) {
            owner = (BTBaseInfo) binding_.ownerName.getSelectedItem();
            return owner;
        } else if (BTCompanyList.getInstance() != null && BTCompanyList.getInstance().size() == 1){
            return BTCompanyList.getInstance().get(0);
        } else {
            return me_;

        }
    }

    /**
     * The cast depends on owner type 1 always being a BTCompanyInfo; any other type returns false
     * without casting.
     */
    protected boolean checkNoPublicDocuments(BTBaseInfo owner) {
        // Owner type 1 is a company
        return (BTUtils.getOwnerType(owner) == 1 && ((BTCompanyInfo) owner).isNoPublicDocuments());
    }

    protected abstract int getConfirmText();

    protected abstract int getLabel();

    /**
     * Receives null when getDocumentName needs a fallback for a blank field.
     */
    protected abstract String getDefaultDocumentName(Bundle savedInstanceState);

    protected abstract int getTitle();

    protected abstract String getDocumentName();

    protected abstract void submitDialog(String name, boolean isPrivate,
                                         boolean createInRoot, String parentId, boolean isSubmodel, BTBaseInfo owner);

    @Override
    protected int getMandatoryEditTextId() {
        return R.id.name_edittext;
    }

    protected void onDialogSubmitted() {
        // A null owner is not recorded, and the previous last-used owner stays in place.
        BTBaseInfo owner = getOwner();
        if (owner != null) {
            PreferenceUtils.setLastUsedOwnerId(owner.getId());
        }
        boolean fromProjects = false;
        // Guards peekIntoStack against an empty stack; the submodel flag is true only when the top
        // entry is a project.
        if (BTNavigationStack.getInstance().getNavigationStack().size() > 0) {
            fromProjects = BTNavigationStack.getInstance().peekIntoStack().getResourceType().equals("project");
        }

        boolean isPublicOnlyFree = BTUserInfo.isAccountTypePublicOnlyFree();

        // Passes true for isPrivate and the public-only-free flag as createInRoot, whatever
        // privacy choice was made.
        submitDialog(getDocumentName(), true, isPublicOnlyFree, BTUtils.getParentIdFromStack(),
                fromProjects, owner);

    }

    /**
     * Shows the owner picker only when the parent folder allows choosing an owner. Companies are
     * copied so the shared list is not reordered, then sorted with case-sensitive compareTo, so
     * "Zeta" comes before "alpha". The personal entry is put at index 0 ahead of them.
     */
    private void refreshOwnersFolders(){
        if(BTUtils.shouldShowOwnersChoiceFolders(BTUtils.getParentIdFromStack())) {
            List<BTBaseInfo> ownerInfoList = new ArrayList<>(BTCompanyList.getInstance());
            Collections.sort(ownerInfoList, new Comparator<BTBaseInfo>() {
                @Override
                public int compare(BTBaseInfo info1, BTBaseInfo info2) {
                return info1.getName().compareTo(info2.getName());
                }
            });

            // If the user has an active standard plan add in a personal owner.
            if (BTUserInfo.getInstance().hasActiveStandardPlanPurchase()) {
                me_ = new BTBaseInfo();
                me_.setName(getResources().getString(R.string.document_owner_self));
                me_.setId(BTUserInfo.getInstance().getId());
                ownerInfoList.add(0, me_);
            }

            BTOwnerListAdapter adapter = new BTOwnerListAdapter(getActivity(),
                    ownerInfoList);
            binding_.ownerName.setAdapter(adapter);
            // In test mode the default-owner selection is skipped and the spinner keeps its
            // initial position.
            if (!Constants.IN_TEST_MODE) {
                int position = BTUtils.indexOfDefaultOwner(ownerInfoList);
                binding_.ownerName.setSelection(position);
            }
            binding_.ownerLabel.setVisibility(View.VISIBLE);
            binding_.ownerName.setVisibility(View.VISIBLE);
        } else {
            binding_.ownerLabel.setVisibility(View.GONE);
            binding_.ownerName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Base state is saved first, then the @State fields such as isPublicSelected.
        Icepick.Companion.saveInstanceState(this, outState);
    }

    public interface ReloadUserMetricsListener {
        void onReloadUserMetrics();
    }
}
