/*
 * Lets the user pick organizations to share a document with, as a child of the share dialog.
 * onCreateView inflates the organization layout and builds a selector adapter from three inputs:
 * the subclass's organization list, the dialog's existing organization ids and a merged saved
 * state. It then wires the search field. Selection state lives both in the adapter and in a Bundle
 * held by the dialog. It is copied from adapter to dialog on save, before the permissions view
 * opens, and on each render, so it survives that view replacing this one. The add button turns the
 * adapter's selected organizations into share entries.
 */
package com.ixbetor.app.fragments.share;

import android.os.Bundle;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.rest.data.BTOrganizationInfo;
import com.ixbetor.app.rest.messages.BTDocumentShareRequest;
import com.ixbetor.app.share.BTOrganizationSelectorAdapter;
import com.ixbetor.app.utils.AndroidUtils;
import com.pelratia.app.databinding.NewShareAddOrganizationViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BTAbstractAddOrganizationShareFragment extends BTAbstractAddShareFragment implements
        BTOrganizationSelectorAdapter.OrganizationAdapterCallback{

    /**
     * Null before onCreateView and again after onDestroyView.
     */
    protected NewShareAddOrganizationViewBinding binding_;

    private BTOrganizationSelectorAdapter organizationAdapter_;

    /**
     * Rows offered by the adapter; each subclass supplies its own source.
     */
    protected abstract List<? extends BTOrganizationInfo> getOrganizations();

    protected abstract int getTitleResource();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = NewShareAddOrganizationViewBinding.inflate(inflater, container, false);
        // The fresh saved state is kept, except that the dialog's list of selected organizations
        // replaces its own, so picks made before the permissions view opened are not lost.
        final Bundle organizationAdapterState = mergeSavedInstanceStates(savedInstanceState, getShareDialogFragment().getOrganizationAdapterState());
        organizationAdapter_ = new BTOrganizationSelectorAdapter(this,
                getOrganizations(), getShareDialogFragment().getExistingOrganizationIds(),organizationAdapterState);
        binding_.organizationsList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        binding_.organizationsList.setAdapter(organizationAdapter_);

        // Runs after binding_ is set, because the inherited setup reads the search field through
        // getBinding().
        setupShareEditField();
        binding_.permissionHeader.permissionTitleText.setText(getTitleResource());
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    @Override
    public NewShareAddOrganizationViewBinding getBinding() {
        return binding_;
    }

    /**
     * Example: both bundles are present, the saved one lists org A and the dialog's lists A and B.
     * The result is the saved bundle with its selected list replaced by A and B. No other key of
     * the dialog's bundle is copied.
     */
    private Bundle mergeSavedInstanceStates(Bundle savedInstanceState, Bundle prevSavedInstanceState) {
        // Without a saved state, fall back to the state kept by the parent dialog.
        if (savedInstanceState == null) {
            return prevSavedInstanceState;
        }
        // Without a state in the parent dialog, use the saved state as is.
        if (prevSavedInstanceState == null) {
            return savedInstanceState;
        }
        // Merge the current selected organizations into the new state
        ArrayList<String> savedSelectedOrgs =  prevSavedInstanceState.getStringArrayList("saved_selected_organizations");
        if (savedSelectedOrgs != null) {
            savedInstanceState.putStringArrayList("saved_selected_organizations", (ArrayList<String>)savedSelectedOrgs);
        }

        return savedInstanceState;
    }

    @Override
    public void renderViewModels() {
        super.renderViewModels();
        if (organizationAdapter_ != null) {
            final String searchString =
                    getShareDialogFragment().getSearchString();
            if (searchString != null) {
                // The flag makes the inherited TextWatcher skip writing this restored text back
                // into the dialog.
                updatingTextProgramatically_ = true;
                binding_.addShareSearchRow.searchField.setText(searchString);
                updatingTextProgramatically_ = false;

                // Puts the cursor after the last character, e.g. at 4 for "acme", then filters the
                // rows by the same query.
                Selection.setSelection(binding_.addShareSearchRow.searchField.getText(), searchString.length());
                organizationAdapter_.updateQuery(searchString);
            }

            for (BTOrganizationSelectorAdapter.BTOrganizationRow organizationRow : organizationAdapter_.getOrganizations()) {
                // Each row takes the dialog's current enabled flag for the add-share view.
                organizationRow.setDisplayEnabled(getShareDialogFragment().isAddShareViewEnabled());
            }
            // The adapter's state is pushed to the dialog first and a clone of it is read back.
            // The rows are rebuilt from that copy rather than from the Bundle the dialog holds.
            saveStateBeforePermissionsOpened();
            Bundle organizatonAdapterState = (Bundle)getShareDialogFragment().getOrganizationAdapterState().clone();
            organizationAdapter_.refreshOrganizationRows(organizatonAdapterState);
            organizationAdapter_.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so it is not kept once the view is destroyed; code that reads binding_
        // needs a live view.
        binding_ = null;
    }



    @Override
    protected List<BTDocumentShareRequest.Entry> getShareEntries() {
        // Maps each selected organization to one share entry, in the order the adapter returns
        // them; with nothing selected the list is empty.
        final List<BTOrganizationInfo> selectedOrganizations =
                organizationAdapter_.getSelectedOrganizations();
        final List<BTDocumentShareRequest.Entry> shareEntries = new ArrayList<>();
        for (BTOrganizationInfo organization : selectedOrganizations) {
            shareEntries.add(organization.toEntry());
        }

        return shareEntries;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter is null until onCreateView has run, so nothing is saved before then.
        if (organizationAdapter_ != null) {
            organizationAdapter_.onSaveInstanceState(outState);
            saveStateBeforePermissionsOpened();
        }
    }

    /**
     * Stores a copy of the adapter state in the parent dialog so it is
     * available while the permissions view is open.
     */
    @Override
    protected void saveStateBeforePermissionsOpened() {
        Bundle bundle = new Bundle();

        if (organizationAdapter_ != null) {
            organizationAdapter_.onSaveInstanceState(bundle);
        }

        getShareDialogFragment().setOrganizationAdapterState(bundle);
    }

    @Override
    public void onOrganizationClicked(BTOrganizationSelectorAdapter.BTOrganizationRow organizationRow) {
        // Selecting a row enables creation. Clearing one enables it only if other organizations
        // are still selected: with zero left, creation is disabled.
        if (organizationRow.isSelected()) {
            getShareDialogFragment().enableShareCreation(true);
        }
        else {
            final List<BTOrganizationInfo> selectedOrganizations =
                    organizationAdapter_.getSelectedOrganizations();
            getShareDialogFragment().enableShareCreation(selectedOrganizations.size() > 0);
        }
        // The keyboard is hidden after every click, whether the row was selected or cleared.
        AndroidUtils.hideKeyboard(binding_.addShareSearchRow.searchField);
    }

    @Override
    public boolean isShareAddEamil() {
        return false;
    }

}
