/*
 * Backs a RecyclerView checklist of external connection members, where each row wraps one member
 * along with its own selected and display-enabled flags. refreshMemberRows rebuilds the row list
 * from members_. It keeps only members that pass the query_ filter and whose IDs are not in
 * existingMemberIds_, and it can re-select IDs that onSaveInstanceState stored in a Bundle.
 * Tapping a row flips its selection, redraws that row and reports it to the callback.
 * getSelectedMembers collects the checked rows in display order.
 */
package com.ixbetor.app.share;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTExternalConnectionMember;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.databinding.MemberSelectorRowBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BTExternalConnectionMemberSelectorAdapter extends RecyclerView.Adapter<BTExternalConnectionMemberSelectorAdapter.MemberSelectorViewHolder> {

    public interface MemberAdapterCallback {
        void onMemberClicked(BTMemberRow row);
    }

    public class MemberSelectorViewHolder extends BTBaseRecyclerViewHolder  {

        private final MemberSelectorRowBinding rowBinding_;

        public MemberSelectorViewHolder(View itemView, MemberSelectorRowBinding rowBinding) {
            super(itemView);

            rowBinding_ = rowBinding;

            // The row is toggled before the callback runs, so onMemberClicked sees the new state.
            // notifyItemChanged rebinds the row so its checkbox matches.
            rowBinding_.memberView.setOnClickListener(v -> {
                int position = getViewPosition();
                BTMemberRow memberRow = getItem(position);
                boolean selected = memberRow.toggleSelected();
                notifyItemChanged(position);
                callback_.onMemberClicked(memberRow);
            });
        }

        public TextView getMemberNameTextView() {
            return rowBinding_.memberName;
        }
    }

    private final MemberAdapterCallback callback_;

    /**
     * Source list for every rebuild. Replacing it has no visible effect until refreshMemberRows is
     * called.
     */
    public List<? extends BTExternalConnectionMember> members_;
    /**
     * Members whose IDs are in this set never get a row at all. A null argument becomes an empty
     * set, so nothing is excluded.
     */
    private final Set<String> existingMemberIds_;

    /**
     * Starts empty. updateQuery and clearQuery only store the value, and the filter applies at the
     * next refreshMemberRows.
     */
    private String query_ = "";
    public static final String SAVED_SELECTED_MEMBERS = "saved_selected_members";
    /**
     * Rows actually shown. Adapter positions index into this list, and it is cleared and refilled
     * by each refresh.
     */
    List<BTMemberRow> memberRows_ = new ArrayList<>();

    /**
     * Selection lives on the row, not on the member, so it is lost when refreshMemberRows
     * recreates the rows.
     */
    public static class BTMemberRow {
        private boolean selected;
        private boolean displayEnabled_ = true;
        private BTExternalConnectionMember memberInfo_;

        public BTMemberRow(BTExternalConnectionMember member) {
            memberInfo_ = member;
        }

        public boolean toggleSelected() {
            selected = !selected;
            return selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isDisplayEnabled() {
            return displayEnabled_;
        }

        /**
         * Despite the parameter name, this sets whether onBindViewHolder enables the checkbox and
         * the row view.
         */
        public void setDisplayEnabled(boolean selected) {
            this.displayEnabled_ = selected;
        }

        public BTExternalConnectionMember getMemberInfo() {
            return memberInfo_;
        }
    }

    /**
     * The initial row list is built here, so a savedInstanceState holding saved IDs restores those
     * selections immediately.
     */
    public BTExternalConnectionMemberSelectorAdapter(MemberAdapterCallback callback, List<? extends BTExternalConnectionMember> members, @Nullable Set<String> existingMemberIds, @Nullable Bundle savedInstanceState) {
        callback_ = callback;
        members_ = members;
        if (existingMemberIds == null) {
            existingMemberIds_ = new HashSet<>();
        } else {
            existingMemberIds_ = existingMemberIds;
        }

        refreshMemberRows(savedInstanceState);
    }

    /**
     * Save the selected items in the passed in bundle
     * @param savedInstance
     */
    public void onSaveInstanceState(@NonNull Bundle savedInstance) {
        // Only rows currently shown can be saved. A selected member filtered out by the query is
        // not in memberRows_.
        List<BTExternalConnectionMember> members = getSelectedMembers();
        ArrayList<String> selectedMemberList = new ArrayList<>();
        for (BTExternalConnectionMember member : members) {
            selectedMemberList.add(member.getId());
        }
        savedInstance.putStringArrayList(SAVED_SELECTED_MEMBERS, selectedMemberList);
    }

    /**
     * Position must lie in 0 to getItemCount() - 1, since List.get throws outside that range.
     */
    private BTMemberRow getItem(int position) {
        return memberRows_.get(position);
    }

    @Override
    public int getItemCount() {
        return memberRows_.size();
    }

    public void updateQuery(String query) {
        query_ = query;
    }

    public void clearQuery() {
        query_ = "";
    }

    @NonNull
    @Override
    public MemberSelectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MemberSelectorRowBinding rowBinding = MemberSelectorRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MemberSelectorViewHolder(rowBinding.getRoot(), rowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberSelectorViewHolder holder, int position) {
        BTMemberRow memberRow = getItem(position);
        // The checkbox is driven entirely by the row state, so a recycled view never keeps another
        // row's check.
        holder.rowBinding_.memberName.setText(memberRow.getMemberInfo().getName());
        holder.rowBinding_.memberSelected.setChecked(memberRow.isSelected());
        holder.rowBinding_.memberSelected.setEnabled(memberRow.isDisplayEnabled());
        holder.rowBinding_.memberView.setEnabled(memberRow.isDisplayEnabled());

        Resources r = BTApplication.getContext().getResources();
        if (memberRow.isSelected()) {

        }
    }

    /**
     * Returns a new list in row order. Members excluded by existing IDs or the query never appear.
     */
    public List<BTExternalConnectionMember> getSelectedMembers() {
        List<BTExternalConnectionMember> selectedMembers = new ArrayList<>();
        for (BTMemberRow row : memberRows_) {
            if(row.isSelected()) {
                selectedMembers.add(row.getMemberInfo());
            }
        }
        return selectedMembers;
    }
    /**
     * Returns the live internal list, not a copy, so outside changes affect what the adapter
     * shows.
     */
    public List<BTMemberRow> getMembers() {
        return memberRows_;
    }

    /**
     * Rebuilds without restoring anything, so every new row starts unselected and any current
     * selection is dropped.
     */
    public void refreshMemberRows() {
        refreshMemberRows(null);
    }

    /**
     * Example: members A, B and C, existing IDs {B}, saved [C] and an empty query give the rows A
     * (unselected) and C (selected).
     */
    public void refreshMemberRows(Bundle savedInstance) {
        List<String> selectedMemberIds = null;
        if (savedInstance != null) {
            selectedMemberIds = savedInstance.getStringArrayList(SAVED_SELECTED_MEMBERS);
            // The key is removed so a later refresh with the same Bundle does not re-apply an old
            // selection.
            savedInstance.remove(SAVED_SELECTED_MEMBERS);
        }

        memberRows_.clear();
        Collection<? extends BTExternalConnectionMember> filteredMembers = BTUtils.getFilteredMembers(members_, query_);
        for (BTExternalConnectionMember memberInfo : filteredMembers) {
            BTMemberRow memberRow = new BTMemberRow(memberInfo);

            String memberId = memberInfo.getId();
            if (!existingMemberIds_.contains(memberId)) {
                if (selectedMemberIds != null) {
                    if (selectedMemberIds.contains(memberId)) {
                        // Toggling a fresh row, which starts false, makes it selected. Duplicate
                        // IDs in the saved list still toggle only once per row.
                        memberRow.toggleSelected();
                    }
                }
                memberRows_.add(memberRow);
            }
        }
        // The whole list was replaced, so a full data-set change is signalled instead of per-item
        // updates.
        this.notifyDataSetChanged();
    }
}
