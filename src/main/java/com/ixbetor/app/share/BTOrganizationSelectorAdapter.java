/*
 * Drives a RecyclerView checklist of organizations, where each organization is wrapped in a row
 * holding a selected flag and a display-enabled flag. refreshOrganizationRows clears the rows and
 * rebuilds them from organizations_. It keeps only organizations that pass the query_ filter and
 * whose IDs are not in existingOrganizationIds_. When a Bundle carries IDs saved by
 * onSaveInstanceState, the matching rows start selected. A tap on a row's contact view flips that
 * row's selection, rebinds it and passes it to the OrganizationAdapterCallback.
 * getSelectedOrganizations then reads the checked rows back in display order.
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
import com.ixbetor.app.rest.data.BTOrganizationInfo;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.databinding.OrganizationSelectorRowBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BTOrganizationSelectorAdapter extends RecyclerView.Adapter<BTOrganizationSelectorAdapter.OrganizationSelectorViewHolder> {

    public interface OrganizationAdapterCallback {
        void onOrganizationClicked(BTOrganizationRow row);
    }

    public class OrganizationSelectorViewHolder extends BTBaseRecyclerViewHolder  {
        private final OrganizationSelectorRowBinding rowBinding_;

        public OrganizationSelectorViewHolder(View itemView, OrganizationSelectorRowBinding rowBinding) {
            super(itemView);
            rowBinding_ = rowBinding;

            // The click target is contactView, the same view onBindViewHolder enables or disables
            // from the row's display flag.
            rowBinding_.contactView.setOnClickListener(v -> {
                // The row is flipped first and then rebound, so both the checkbox and
                // onOrganizationClicked see the updated selection.
                int position = getViewPosition();
                BTOrganizationRow organizationRow = getItem(position);
                boolean selected = organizationRow.toggleSelected();
                notifyItemChanged(position);
                callback_.onOrganizationClicked(organizationRow);
            });
        }

        public TextView getOrganizationNameTextView() {
            return rowBinding_.organizationName;
        }
    }

    private final OrganizationAdapterCallback callback_;

    /**
     * Final, unlike the member adapter's list, so the source organizations are fixed for this
     * adapter's lifetime.
     */
    private final List<? extends BTOrganizationInfo> organizations_;
    /**
     * IDs here are left out of the list entirely. A null constructor argument is replaced by an
     * empty set, so no organization is excluded.
     */
    private final Set<String> existingOrganizationIds_;

    /**
     * Only stored by updateQuery and clearQuery, and read by the next refreshOrganizationRows.
     */
    private String query_ = "";
    public static final String SAVED_SELECTED_ORGANIZATIONS = "saved_selected_organizations";
    /**
     * Adapter positions map directly to indexes in this list, which each refresh empties and
     * refills.
     */
    List<BTOrganizationSelectorAdapter.BTOrganizationRow> organizationRows_ = new ArrayList<>();

    /**
     * Holds per-row UI state. A refresh builds new row objects, so selection does not carry over
     * unless restored from a Bundle.
     */
    public static class BTOrganizationRow {
        private boolean selected;
        private boolean displayEnabled_ = true;
        private BTOrganizationInfo organizationInfo_;

        public BTOrganizationRow(BTOrganizationInfo organizationInfo) {
            organizationInfo_ = organizationInfo;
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
         * The argument sets display enabling, not selection, whatever its name suggests.
         */
        public void setDisplayEnabled(boolean selected) {
            this.displayEnabled_ = selected;
        }

        public BTOrganizationInfo getOrganizationInfo() {
            return organizationInfo_;
        }
    }

    /**
     * Rows are built at once from the given organizations, and selections saved in
     * savedInstanceState are restored here.
     */
    public BTOrganizationSelectorAdapter(OrganizationAdapterCallback callback, List<? extends BTOrganizationInfo> organizations, @Nullable Set<String> existingOrganizationIds, @Nullable Bundle savedInstanceState) {
        callback_ = callback;
        organizations_ = organizations;
        if (existingOrganizationIds == null) {
            existingOrganizationIds_ = new HashSet<>();
        } else {
            existingOrganizationIds_ = existingOrganizationIds;
        }

        refreshOrganizationRows(savedInstanceState);
    }

    /**
     * Save the selected items in the passed in bundle
     * @param savedInstance
     */
    public void onSaveInstanceState(@NonNull Bundle savedInstance) {
        // IDs are taken from selected rows only, so an organization hidden by the current query is
        // not saved even if it was checked earlier.
        List<BTOrganizationInfo> organizations = getSelectedOrganizations();
        ArrayList<String> selectedOrganizationList = new ArrayList<>();
        for (BTOrganizationInfo organization : organizations) {
            selectedOrganizationList.add(organization.getId());
        }
        savedInstance.putStringArrayList(SAVED_SELECTED_ORGANIZATIONS, selectedOrganizationList);
    }

    /**
     * List.get throws for a position outside 0 to getItemCount() - 1.
     */
    private BTOrganizationRow getItem(int position) {
        return organizationRows_.get(position);
    }

    @Override
    public int getItemCount() {
        return organizationRows_.size();
    }

    public void updateQuery(String query) {
        query_ = query;
    }

    public void clearQuery() {
        query_ = "";
    }

    @NonNull
    @Override
    public OrganizationSelectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrganizationSelectorRowBinding rowBinding = OrganizationSelectorRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrganizationSelectorViewHolder(rowBinding.getRoot(), rowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrganizationSelectorViewHolder holder, int position) {
        BTOrganizationRow organizationRow = getItem(position);
        holder.rowBinding_.organizationName.setText(organizationRow.getOrganizationInfo().getName());
        // Checked state and enabling always come from the row, which keeps recycled views
        // consistent.
        holder.rowBinding_.organizationSelected.setChecked(organizationRow.isSelected());
        holder.rowBinding_.organizationSelected.setEnabled(organizationRow.isDisplayEnabled());
        holder.rowBinding_.contactView.setEnabled(organizationRow.isDisplayEnabled());

        Resources r = BTApplication.getContext().getResources();
        if (organizationRow.isSelected()) {

        }
    }

    /**
     * Builds a new list on each call, following row order, and only shown rows can contribute.
     */
    public List<BTOrganizationInfo> getSelectedOrganizations() {
        List<BTOrganizationInfo> selectedOrganizations = new ArrayList<>();
        for (BTOrganizationSelectorAdapter.BTOrganizationRow row : organizationRows_) {
            if(row.isSelected()) {
                selectedOrganizations.add(row.getOrganizationInfo());
            }
        }
        return selectedOrganizations;
    }

    /**
     * Exposes the internal row list itself, so callers can change row flags or the list directly.
     */
    public List<BTOrganizationSelectorAdapter.BTOrganizationRow> getOrganizations() {
        return organizationRows_;
    }

    /**
     * Passing null restores nothing, so all rebuilt rows start unselected.
     */
    public void refreshOrganizationRows() {
        refreshOrganizationRows(null);
    }

    /**
     * Example: organizations X, Y and Z, existing IDs {X} and saved IDs [Y] give the rows Y
     * (selected) and Z (not selected).
     */
    public void refreshOrganizationRows(Bundle savedInstance) {
        List<String> selectedOrganizationIds = null;
        if (savedInstance != null) {
            selectedOrganizationIds = savedInstance.getStringArrayList(SAVED_SELECTED_ORGANIZATIONS);
            // Removing the key means the saved selection applies once, and later refreshes with
            // the same Bundle start clean.
            savedInstance.remove(SAVED_SELECTED_ORGANIZATIONS);
        }

        organizationRows_.clear();
        Collection<? extends BTOrganizationInfo> filteredOrganizations = BTUtils.getFilteredOrganizations(organizations_, query_);
        for (BTOrganizationInfo organizationInfo : filteredOrganizations) {
            BTOrganizationRow organizationRow = new BTOrganizationRow(organizationInfo);

            String organizationId = organizationInfo.getId();
            // An existing ID skips the row before any selection check, so a saved selection for it
            // is ignored.
            if (!existingOrganizationIds_.contains(organizationId)) {
                if (selectedOrganizationIds != null) {
                    if (selectedOrganizationIds.contains(organizationId)) {
                        organizationRow.toggleSelected();
                    }
                }
                organizationRows_.add(organizationRow);
            }
        }
        // A full data-set change is signalled because every row object was replaced.
        this.notifyDataSetChanged();
    }
}
