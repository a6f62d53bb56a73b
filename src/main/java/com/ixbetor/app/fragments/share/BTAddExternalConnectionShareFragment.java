/*
 * Builds the share-dialog page where the user picks an external connection from a spinner and then
 * selects members of that connection to share with. The connection adapter reports a chosen
 * connection and its member list through a callback, which stores the connection and feeds the
 * members into the member RecyclerView adapter. Member selection lives in a Bundle held by the
 * parent share dialog: it is read when the view is created, merged with any platform saved state,
 * and written back whenever renderViewModels or onSaveInstanceState runs. Selected members become
 * share entries, paired with the chosen connection's id for connection shares.
 */
package com.ixbetor.app.fragments.share;

import android.os.Bundle;
import android.text.Selection;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.models.singletons.BTConnectionList;
import com.ixbetor.app.rest.data.BTEnterpriseConnection;
import com.ixbetor.app.rest.data.BTExternalConnectionMember;
import com.ixbetor.app.rest.messages.BTDocumentShareRequest;
import com.ixbetor.app.share.BTExternalConnectionMemberSelectorAdapter;
import com.ixbetor.app.share.BTExternalConnectionSelectorAdapter;
import com.ixbetor.app.share.OnItemSelectedCallback;
import com.ixbetor.app.utils.AndroidUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.NewShareAddExternalConnectionViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BTAddExternalConnectionShareFragment extends BTAbstractAddShareFragment
        implements BTExternalConnectionMemberSelectorAdapter.MemberAdapterCallback {

    protected NewShareAddExternalConnectionViewBinding binding_;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding_ = NewShareAddExternalConnectionViewBinding.inflate(inflater, container, false);
        // The dialog's copy of the member state outlives this fragment's view, so it is read
        // together with the platform's saved state.
        Bundle shareDialogSavedState = getShareDialogFragment().getMemberAdapterState();
        Bundle members = mergeSavedInstanceStates(savedInstanceState, shareDialogSavedState);
        final Spinner connectionList = binding_.connectionList;
        // The callback dereferences memberAdapter_, which is only assigned further down in this
        // method, so it must not fire before that assignment.
        final BTExternalConnectionSelectorAdapter connectionSelectorAdapter = new BTExternalConnectionSelectorAdapter(requireContext(), BTConnectionList.Companion.getInstance(), new OnItemSelectedCallback() {
            @Override
            public void onConnectionChanged(BTEnterpriseConnection connection, List<BTExternalConnectionMember> connectionMembers) {
                selectedConnection_ = connection;
                memberAdapter_.members_ = connectionMembers;
                memberAdapter_.refreshMemberRows();
            }
        });
        connectionList.setAdapter(connectionSelectorAdapter);
        connectionList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Hands the spinner position to the connection adapter; onNothingSelected is
                // empty, so the previous connection and member rows stay in place.
                connectionSelectorAdapter.onItemSelectedListener(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
        // The adapter starts with no members, and rows appear only once the connection callback
        // supplies a list; the merged bundle carries over any earlier selection.
        memberAdapter_ = new BTExternalConnectionMemberSelectorAdapter(this, Collections.emptyList(), getShareDialogFragment().getExistingMemberIds(), members);
        binding_.contactsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding_.contactsList.setAdapter(memberAdapter_);
        setupShareEditField();
        binding_.permissionHeader.permissionTitleText.setText(R.string.connection_share_title);

        return binding_.getRoot();
    }

    public BTAddExternalConnectionShareFragment() {
    }

    public static BTAddExternalConnectionShareFragment newInstance() {
        return new BTAddExternalConnectionShareFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    @Override
    public NewShareAddExternalConnectionViewBinding getBinding() {
        return binding_;
    }

    /**
     * If one bundle is null the other is returned as is, so both null yields null. When both
     * exist, the instance state is kept but its "saved_selected_organizations" list is replaced by
     * the dialog's list. For example, instance state holding [a] and dialog state holding [b, c]
     * returns the instance bundle with [b, c].
     */
    private Bundle mergeSavedInstanceStates(Bundle savedInstanceState, Bundle shareDialogSavedState) {
        if (savedInstanceState == null) {
            return shareDialogSavedState;
        }
        if (shareDialogSavedState == null) {
            return savedInstanceState;
        }

        ArrayList<String> savedSelectedMembers = shareDialogSavedState.getStringArrayList("saved_selected_organizations");
        if (savedSelectedMembers != null) {
            savedInstanceState.putStringArrayList("saved_selected_organizations", savedSelectedMembers);
        }
        return savedInstanceState;
    }

    @Override
    public void renderViewModels() {
        // memberAdapter_ is set in onCreateView, so the rest of this method is skipped until the
        // view exists.
        super.renderViewModels();

        // memberAdapter_ is null the first time renderViewModels is called.
        if (memberAdapter_ != null) {
            String query = getShareDialogFragment().getSearchString();
            if (query != null) {
                // The flag marks the setText call as programmatic, the same guard used elsewhere
                // to keep text-changed handling from reacting to restored text.
                updatingTextProgramatically_ = true;
                binding_.addShareSearchRow.searchField.setText(query);
                updatingTextProgramatically_ = false;
                // Places the cursor at the end of the restored query, e.g. position 2 for "ab".
                Selection.setSelection(binding_.addShareSearchRow.searchField.getText(), query.length());
                memberAdapter_.updateQuery(query);
            }
            for (BTExternalConnectionMemberSelectorAdapter.BTMemberRow memberRow : memberAdapter_.getMembers()) {
                memberRow.setDisplayEnabled(getShareDialogFragment().isAddShareViewEnabled());
            }
            // Pushes the current adapter state to the dialog first, then rebuilds rows from a
            // clone so the adapter does not work on the same Bundle instance the dialog keeps.
            saveStateBeforePermissionsOpened();
            Bundle memberAdapterState = (Bundle) getShareDialogFragment().getMemberAdapterState().clone();
            memberAdapter_.refreshMemberRows(memberAdapterState);
            memberAdapter_.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is destroyed keeps the fragment from holding the old
        // view hierarchy.
        binding_ = null;
    }

    @Override
    protected List<BTDocumentShareRequest.Entry> getShareEntries() {
        List<BTExternalConnectionMember> selectedMembers = memberAdapter_.getSelectedMembers();
        List<BTDocumentShareRequest.Entry> entries = new ArrayList<>();
        for (BTExternalConnectionMember c : selectedMembers) {
            entries.add(c.toEntry());
        }
        return entries;
    }

    @Override
    protected Pair<String, List<BTDocumentShareRequest.Entry>> getShareConnectionEntries() {
        List<BTExternalConnectionMember> selectedMembers = memberAdapter_.getSelectedMembers();
        List<BTDocumentShareRequest.Entry> entries = new ArrayList<>();
        for (BTExternalConnectionMember c : selectedMembers) {
            entries.add(c.toEntry());
        }
        // selectedConnection_ is assigned only by the connection callback, so this must not run
        // before a connection has been selected or getId throws.
        return new Pair(selectedConnection_.getId(), entries);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (memberAdapter_ != null) {
            // Writes the adapter state into the platform bundle and also mirrors it into the share
            // dialog.
            memberAdapter_.onSaveInstanceState(outState);
            saveStateBeforePermissionsOpened();
        }
    }


    @Override
    protected void saveStateBeforePermissionsOpened() {
        // A fresh Bundle is used each time, so if the adapter is null the dialog's stored member
        // state is replaced by an empty one.
        Bundle savedInstanceState = new Bundle();
        if (memberAdapter_ != null) {
            memberAdapter_.onSaveInstanceState(savedInstanceState);
        }
        getShareDialogFragment().setMemberAdapterState(savedInstanceState);
    }

    @Override
    public void onMemberClicked(BTExternalConnectionMemberSelectorAdapter.BTMemberRow clickedRow) {
        if (clickedRow.isSelected()) {
            // always enable the create button if we select a contact.
            getShareDialogFragment().enableShareCreation(true);
        } else {
            // if we deselect a row, then only enable the create button if other rows are selected
            List<BTExternalConnectionMember> selectedMembers = memberAdapter_.getSelectedMembers();
            final boolean enableCreate = selectedMembers.size() > 0;
            getShareDialogFragment().enableShareCreation(enableCreate);
        }
        // Hides the keyboard on every member click, whether the row was selected or deselected.
        AndroidUtils.hideKeyboard(binding_.addShareSearchRow.searchField);
    }

    @Override
    protected int getSearchHintResource() {
        return R.string.invite_friends_hint;
    }

    @Override
    public boolean isShareAddEamil() {
        return true;
    }

    @Override
    public boolean isShareConnection() {
        return true;
    }

    /**
     * Holds the member rows and their selection; null until onCreateView runs.
     */
    private BTExternalConnectionMemberSelectorAdapter memberAdapter_;
    /**
     * The connection most recently reported by the connection callback.
     */
    private BTEnterpriseConnection selectedConnection_;
    public static final String TAG = BTAddExternalConnectionShareFragment.class.getSimpleName();
}
