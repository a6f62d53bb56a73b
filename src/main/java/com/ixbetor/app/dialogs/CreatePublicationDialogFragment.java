/*
 * Shows a dialog for naming and describing a new publication and, when allowed, choosing its
 * owner, then posts a CreatePublicationClickedEvent on the application bus. createDialog inflates
 * the binding, fills the owner spinner through refreshOwners, pre-fills the name and wires the
 * listeners. Two text watchers, one on the name and one on the description, share control of the
 * create button: each re-enables it only when the other field also passes. checkAndSubmitDialog
 * sets a project flag from the navigation stack, resolves an owner and posts the event. binding_
 * is cleared in onDestroyView, so no listener may run after the view is destroyed.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.Constants;
import com.ixbetor.app.adapters.BTOwnerListAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.CreatePublicationClickedEvent;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.CreatePublicationBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This dialog is used to create a new publication.
 */
public class CreatePublicationDialogFragment extends BaseAlertDialogFragment {

    public static final String TAG = "CreatePublicationDialogFragment";
    /**
     * Holds the "self" owner entry with the current user's id. refreshOwners sets it for users
     * with an active standard plan, and getMe builds it on demand otherwise. getOwner may return
     * it even while it is still null.
     */
    BTBaseInfo me_;
    private CreatePublicationBinding binding_;
    protected AlertDialog alertDialog_;
    @Override
    protected int getMandatoryEditTextId() {
        return R.id.publication_name_edittext;
    }

    @NonNull
    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        // The layout is inflated from the activity's context rather than the fragment's own
        // inflater.
        binding_ = CreatePublicationBinding.inflate(LayoutInflater.from(getActivity()));

        refreshOwners();
        builder.setTitle(Html.fromHtml(getString(R.string.create_a_publication)));
		builder.setView(binding_.getRoot());
        // The field is still empty at this point, so getPublicationName returns the
        // untitled_publication string. The dialog therefore opens with that default name fully
        // selected.
        binding_.publicationNameEdittext.setText(getPublicationName());
        binding_.publicationNameEdittext.selectAll();
        binding_.publicationNameEdittext.requestFocus();
        binding_.publicationNameEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v,int actionId, KeyEvent event) {
                boolean handled = false;
                // Keyboard submit needs a non-empty name, no HTML tags in either the name or the
                // description, a description within the length limit, and an action id with IME
                // action bits set.
                if (binding_.publicationNameEdittext.getText().length() > 0 && !BTUtils.hasHTMLTags(binding_.publicationNameEdittext.getText().toString()) && !BTUtils.hasHTMLTags(binding_.publicationDescriptionEditText.getText().toString()) && binding_.publicationDescriptionEditText.getText().toString().trim().length() <= 10000 && (actionId & EditorInfo.IME_MASK_ACTION) > 0) {
                    checkAndSubmitDialog();
                    dismiss();
                    handled = true;
                }
                // False means the action was not consumed, so the editor's default behaviour runs
                // and the dialog stays open.
                return handled;
            }
        });

        setUpListeners();
        alertDialog_ = builder.create();
        return alertDialog_;
    }

    private void setUpListeners() {
        binding_.publicationNameEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The name watcher disables create for an empty or HTML-tagged name. It re-enables
                // create only when the description also has no HTML tags and is within the length
                // limit.
                if (binding_.publicationNameEdittext.getText().toString().isEmpty() || BTUtils.hasHTMLTags(binding_.publicationNameEdittext.getText().toString())) {
                    // The error label appears only for HTML tags. An empty name just disables
                    // create without a message.
                    if (BTUtils.hasHTMLTags(binding_.publicationNameEdittext.getText().toString())) {
                        binding_.publicationNameEdittextError.setVisibility(View.VISIBLE);
                    }
                    //Disabling the create button if validation fails
                    binding_.publicationDialogBtn.createBtn.setEnabled(false);
                    binding_.publicationDialogBtn.createBtn.setBackgroundColor(getResources().getColor(R.color.grey));
                } else {
                    if (!BTUtils.hasHTMLTags(binding_.publicationDescriptionEditText.getText().toString()) && binding_.publicationDescriptionEditText.getText().toString().trim().length() <= 10000) {
                        binding_.publicationDialogBtn.createBtn.setEnabled(true);
                        binding_.publicationDialogBtn.createBtn.setBackgroundColor(getResources().getColor(R.color.primary));
                    }
                    // The name error label is hidden even when an invalid description keeps create
                    // disabled.
                    binding_.publicationNameEdittextError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding_.publicationDescriptionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The counter shows the trimmed character length of the description. For example,
                // "  ab c " shows 4.
                binding_.noOfWords.setText(String.valueOf(binding_.publicationDescriptionEditText.getText().toString().trim().length()));
                // The second identical check below is always true inside this branch. When the
                // description is tag-free, create is re-enabled only if the name is non-empty and
                // tag-free.
                if (BTUtils.hasHTMLTags(binding_.publicationDescriptionEditText.getText().toString())) {
                    if (BTUtils.hasHTMLTags(binding_.publicationDescriptionEditText.getText().toString())) {
                        binding_.publicationDescriptionEdittextError.setVisibility(View.VISIBLE);
                    }
                    //Disabling the create button if validation fails
                    binding_.publicationDialogBtn.createBtn.setEnabled(false);
                    binding_.publicationDialogBtn.createBtn.setBackgroundColor(getResources().getColor(R.color.grey));
                } else {
                    if (!binding_.publicationNameEdittext.getText().toString().isEmpty() && !BTUtils.hasHTMLTags(binding_.publicationNameEdittext.getText().toString())) {
                        binding_.publicationDialogBtn.createBtn.setEnabled(true);
                        binding_.publicationDialogBtn.createBtn.setBackgroundColor(getResources().getColor(R.color.primary));
                    }
                    binding_.publicationDescriptionEdittextError.setVisibility(View.GONE);
                }
                // The length block runs after the tag block, so it has the final say on the
                // button. For example, a tag-free 10001-character description is first enabled
                // above and then disabled here. Exactly 10000 trimmed characters is still allowed.
                if (binding_.publicationDescriptionEditText.getText().toString().trim().length() > 10000) {
                    binding_.publicationDescriptionLimitExcceed.setVisibility(View.VISIBLE);
                    //Disabling the create button if validation fails
                    binding_.publicationDialogBtn.createBtn.setEnabled(false);
                    binding_.publicationDialogBtn.createBtn.setBackgroundColor(getResources().getColor(R.color.grey));
                } else {
                    if (!binding_.publicationNameEdittext.getText().toString().isEmpty() && !BTUtils.hasHTMLTags(binding_.publicationDescriptionEditText.getText().toString()) && !BTUtils.hasHTMLTags(binding_.publicationNameEdittext.getText().toString())) {
                        binding_.publicationDialogBtn.createBtn.setEnabled(true);
                        binding_.publicationDialogBtn.createBtn.setBackgroundColor(getResources().getColor(R.color.primary));
                    }
                    binding_.publicationDescriptionLimitExcceed.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding_.publicationDialogBtn.createBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the raw name length is checked here. Tag and length rules are enforced
                // through the button's enabled state set by the watchers.
                if (binding_.publicationNameEdittext.getText().length() > 0) {
                    checkAndSubmitDialog();
                    dismiss();
                }
            }
        });

        binding_.publicationDialogBtn.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void checkAndSubmitDialog() {
        boolean isProject = false;
        // The flag is true only when the stack is non-empty and the top entry's resource type is
        // exactly "project".
        if (BTNavigationStack.getInstance().getNavigationStack().size() > 0) {
            isProject = BTNavigationStack.getInstance().peekIntoStack().getResourceType().equals("project");
        }
        // When no spinner is shown, getOwner itself falls back to the sole company or me_. That
        // can still be null before me_ is built, and the null checks below cover that case.
        BTBaseInfo owner = getOwner();
        // Without a parent folder, a null owner becomes the sole company when there is exactly
        // one, otherwise self. With a parent folder, it always becomes self.
        if (BTUtils.getParentFolderFromStack() == null) {
            if (owner == null) {
                if (BTCompanyList.getInstance().size() == 1) {
                    owner = BTCompanyList.getInstance().get(0);
                }
                else {
                    owner = getMe();
                }
            }
            // The event always carries a new, empty list of strings and the parent id read from
            // the stack.
            BTApplication.bus.post(new CreatePublicationClickedEvent(getPublicationName(), getPublicationDescription(), owner.getId(),
                    BTUtils.getOwnerType(owner), new ArrayList<String>(), BTUtils.getParentIdFromStack(), isProject));
        }
        else {
            if (owner == null) {
                owner = getMe();
            }
            BTApplication.bus.post(new CreatePublicationClickedEvent(getPublicationName(), getPublicationDescription(), owner.getId(),
                    BTUtils.getOwnerType(owner), new ArrayList<String>(), BTUtils.getParentIdFromStack(), isProject));
        }
    }

    private BTBaseInfo getOwner() {
        if (binding_.ownerName.getAdapter() != null) {
            return (BTBaseInfo) binding_.ownerName.getSelectedItem();
        }
        else {
            // The fallback mirrors checkAndSubmitDialog, but returns me_ as it stands and does not
            // build it.
            if (BTCompanyList.getInstance() != null && BTCompanyList.getInstance().size() == 1) {
                return BTCompanyList.getInstance().get(0);
            }
            return me_;
        }
    }

    private void refreshOwners() {
        if (BTUtils.shouldShowOwnersChoiceFolders(BTUtils.getParentIdFromStack())) {
            List<BTBaseInfo> owners = new ArrayList<BTBaseInfo>(BTCompanyList.getInstance());
            // Owners are sorted with case-sensitive String.compareTo on their names.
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
                // The self entry is inserted after sorting, so it stays first.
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
            // The spinner gets no adapter here, so getOwner takes its company or me_ fallback.
            binding_.ownerLabel.setVisibility(View.GONE);
            binding_.ownerName.setVisibility(View.GONE);
        }
    }

    private BTBaseInfo getMe() {
        if (me_ == null) {
            me_ = new BTBaseInfo();
            me_.setName(getResources().getString(R.string.document_owner_self));
            me_.setId(BTUserInfo.getInstance().getId());
        }
        return me_;
    }

    protected String getPublicationName() {
        String name = binding_.publicationNameEdittext.getText().toString().trim();
        // A blank or whitespace-only name becomes the untitled_publication string. createDialog
        // relies on this to pre-fill the field.
        if (name.isEmpty()) {
            name = getString(R.string.untitled_publication);
        }
        return name;
    }

    protected String getPublicationDescription() {
        // The description is trimmed and may be empty. No default is substituted.
        return binding_.publicationDescriptionEditText.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view. Any callback that reads binding_ after this point
        // would throw a NullPointerException.
        binding_ = null;
    }
}
