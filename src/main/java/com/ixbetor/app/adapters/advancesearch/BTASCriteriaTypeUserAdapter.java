/*
 * Shows the contacts chosen for a user-type criterion, each row with a fixed individual icon, the
 * contact's name and a remove button. Removal is not done here: a tap posts a remove event on the
 * application bus carrying the contact, the property id and the view tag given at construction.
 * The contacts list is shared by reference and returned as is by both getters, so callers see and
 * change the same list the adapter draws.
 */
package com.ixbetor.app.adapters.advancesearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchCriteriaTypeUserRemoveEvent;
import com.ixbetor.app.models.EmailContact;
import com.pelratia.app.R;
import com.pelratia.app.databinding.UserListRowBinding;

import java.util.ArrayList;

public class BTASCriteriaTypeUserAdapter extends RecyclerView.Adapter<BTASCriteriaTypeUserAdapter.ShowApproverViewHolder> {
    private ArrayList<EmailContact> contactsList;
    private String viewTag;
    /**
     * Together with viewTag, copied unchanged into every remove event so a receiver can tell which
     * criterion and view the event came from.
     */
    private String propertyId;

    public BTASCriteriaTypeUserAdapter(String propertyId, String viewTag, ArrayList<EmailContact> contactsList) {
        this.contactsList = contactsList;
        this.viewTag = viewTag;
        this.propertyId = propertyId;
    }

    /**
     * Empties the shared list itself, so the caller's list is cleared too, then redraws with no
     * rows.
     */
    public void resetAdapter() {
        contactsList.clear();
        notifyDataSetChanged();
    }

    public ArrayList<EmailContact> getItems() {
        return contactsList;
    }

    public ArrayList<EmailContact> getContacts() {
        return contactsList;
    }

    @Override
    public ShowApproverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final UserListRowBinding binding = UserListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ShowApproverViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ShowApproverViewHolder holder, int position) {
        // The holder's adapter position is taken once at bind time and captured by the remove
        // listener below.
        final int safePosition = holder.getAdapterPosition();
        holder.binding_.userImage.setImageDrawable(BTApplication.getContext().getResources().getDrawable((R.drawable.ic_individual)));
        holder.binding_.userName.setText(contactsList.get(safePosition).getName());
        holder.binding_.removeUserAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only posts the event; the row stays until the list is changed and the adapter is
                // notified.
                BTApplication.bus.post(new BTAdvancedSearchCriteriaTypeUserRemoveEvent(contactsList.get(safePosition), propertyId, viewTag));
            }
        });
    }

    @Override
    public int getItemCount() {
        return contactsList.size();
    }

    class ShowApproverViewHolder extends RecyclerView.ViewHolder {
        public UserListRowBinding binding_;

        ShowApproverViewHolder(UserListRowBinding binding) {
            super(binding.getRoot());

            binding_ = binding;
        }
    }

}
