/*
 * Shows the user's teams as rows, each with the team name and an admin or member label. The label
 * depends on the team's admin status, and rows are filled from the list given to the constructor.
 */
package com.ixbetor.app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.rest.data.BTTeamInfo;
import com.pelratia.app.R;
import com.pelratia.app.databinding.SettingTeamDeatilsRowBinding;

import java.util.List;

public class BTSettingTeamDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so the caller's later changes to the list appear after the adapter is
     * notified.
     */
    private final List<BTTeamInfo> teamsList_;

    public BTSettingTeamDetailsListAdapter(List<BTTeamInfo> teamList) {
        teamsList_ = teamList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SettingTeamDeatilsRowBinding binding =
                SettingTeamDeatilsRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TeamDetailsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeamDetailsViewHolder viewHolder = (TeamDetailsViewHolder) holder;
        viewHolder.binding_.teamName.setText(getItem(position).getName());
        // This setText overload takes a string resource ID, so the label is localized. Admin teams
        // show R.string.admin and all others show R.string.member.
        viewHolder.binding_.teamMembership.setText((getItem(position).isAdmin()) ? R.string.admin : R.string.member);
    }

    @Override
    public int getItemCount() {
        return teamsList_.size();
    }

    /**
     * Public and unchecked: a position outside the list throws from List.get.
     */
    public BTTeamInfo getItem(int pos) {
        return teamsList_.get(pos);
    }

    private class TeamDetailsViewHolder extends RecyclerView.ViewHolder {

        private final SettingTeamDeatilsRowBinding binding_;

        public TeamDetailsViewHolder(SettingTeamDeatilsRowBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
        }
    }
}
