/*
 * Binds a list of BTVersionInfo entries into RecyclerView rows and reports row taps through an
 * optional VersionListCallback. Each bind fills the title, a description built from the modifier
 * and the time, workspace styling with an optional lock badge, a release-state chip, and a
 * background that marks the opened or highlighted entry. setOpenedItem and setHighlightItem only
 * store their value for later binds, so rows change only when they are next bound.
 */
package com.ixbetor.app.adapters;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTMetadataStateType;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.data.UserReference;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentVersionListRowBinding;

import java.util.List;

public class BTVersionListAdapter extends RecyclerView.Adapter<BTVersionListAdapter.VersionViewHolder> {

    /**
     * Backing list, read directly by getItemCount and getItem, so changes to it appear only after
     * the owner notifies the adapter.
     */
    private List<BTVersionInfo> versions_;
    @Nullable
    private VersionListCallback callback_;
    // The version that is currently opened.
    private BTVersionInfo openedItem_;
    // Id of the version that needs to be highlighted.
    private String highLightItemVersion_;
    /**
     * Colors loaded once from a resource array and indexed by BTMetadataStateType ordinal, so the
     * array needs a color for every state, in enum declaration order.
     */
    private int [] releaseStateColors_;
    private DocumentVersionListRowBinding binding_;

    public class VersionViewHolder extends BTBaseRecyclerViewHolder {
        private DocumentVersionListRowBinding binding_;

        public VersionViewHolder(DocumentVersionListRowBinding binding) {
            super(binding.getRoot());
            this.binding_ = binding;
            setUplisteners();
        }

        private void setUplisteners() {
            // Looks up the item when the click happens rather than capturing it at bind time, so a
            // recycled holder reports whatever entry it currently shows.
            binding_.versionListRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getViewPosition();
                    BTVersionInfo item = getItem(position);
                    if (callback_ != null) {
                        callback_.onVersionClicked(item);
                    }
                }
            });
        }

        /**
         * Greys the title and disables the row view; passing false restores black text and enables
         * the row again.
         */
        public void setDisable(boolean disabled) {
            if (disabled) {
                binding_.versionListRowTitle.setTextColor(binding_.versionListRowTitle.getContext().getResources().getColor(R.color.grey));
                itemView.setEnabled(false);
            } else {
                binding_.versionListRowTitle.setTextColor(binding_.versionListRowTitle.getContext().getResources().getColor(R.color.black));
                itemView.setEnabled(true);
            }
        }
    }

    /**
     * Interface used to notify another class
     * when the row has been clicked on
     */
    public interface VersionListCallback {
        void onVersionClicked(BTVersionInfo nextVersion);
    }

    public BTVersionListAdapter(List<BTVersionInfo> versions, @Nullable VersionListCallback callback) {
        versions_ = versions;
        callback_ = callback;
        releaseStateColors_ = BTApplication.getContext().getResources().getIntArray(R.array.release_workflow_state);
    }

    @Override
    public int getItemCount() {
        return versions_.size();
    }

    @Override
    public VersionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        binding_ = DocumentVersionListRowBinding.inflate(inflater, parent, false);
        VersionViewHolder viewHolder = new VersionViewHolder(binding_);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final VersionViewHolder holder, int position) {
        BTVersionInfo versionInfo = getItem(position);
        final DocumentVersionListRowBinding binding = holder.binding_;

        // Set on every bind, which also discards the trailing space that the workspace branch
        // below appends to the title.
        binding.versionListRowTitle.setText(versionInfo.getName());

        binding.versionListRowDescription.setText(getVersionDescription(versionInfo));

        // Workspaces get a bold title and, unless their protection rule is OPEN, a visible lock
        // badge. Both branches set visibility and typeface explicitly because a recycled row keeps
        // the state of the entry it showed before.
        if (versionInfo instanceof BTWorkspaceInfo) {
            if (((BTWorkspaceInfo)versionInfo).getProtectionRule().equals("OPEN"))
                binding.lockWorkspace.setVisibility(View.GONE);
            else{
                binding.lockWorkspace.setVisibility(View.VISIBLE);
                binding.lockWorkspaceView.setBackground(BTApplication.getContext().getDrawable(R.drawable.rounded_grey_rectangle_with_blue_border));
                final float scale = BTApplication.getContext().getResources().getDisplayMetrics().density;
                // Converts 5dp to pixels with rounding: at density 1.5 this is (int)(7.5 + 0.5) =
                // 8, and at density 2.0 it is (int)(10.5) = 10.
                int pad = (int) (5 * scale + 0.5f);
                binding.lockWorkspaceView.setPadding(pad,pad,pad,pad);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.lockWorkspaceView.getLayoutParams();
                // Start margin of 10dp, for example (int)(15 + 0.5) = 15 px at density 1.5.
                params.setMarginStart((int) (10 * scale + 0.5f));
                binding.lockWorkspaceView.setLayoutParams(params);
            }
            binding.versionListRowTitle.setText(binding.versionListRowTitle.getText() + " ");
            binding.versionListRowTitle.setTypeface(Typeface.create(binding.versionListRowTitle.getTypeface(), Typeface.BOLD));
        } else {
            binding.lockWorkspace.setVisibility(View.GONE);
            binding.versionListRowTitle.setTypeface(Typeface.create(binding.versionListRowTitle.getTypeface(), Typeface.NORMAL));
        }

        // Clears the background on every row that is not the opened entry, so a recycled row loses
        // a highlight from its previous entry.
        if (openedItem_ != null && versionInfo.getId().equals(openedItem_.getId())) {
            setOpened(holder.itemView, true);
        } else {
            setOpened(holder.itemView, false);
        }
        // Can only add the highlight, never remove it, so a row that matches either the opened
        // entry or the highlight id ends up marked.
        if (highLightItemVersion_ != null && versionInfo.getId().equals(highLightItemVersion_)) {
            setOpened(holder.itemView, true);
        }

        // The chip is shown only when the version has a release whose workflow has a non-empty
        // metadata state; otherwise it is hidden and the flag on the model is cleared.
        if(versionInfo.hasRelease()
                && versionInfo.getPrimaryReleasePackage().getWorkflow() != null
                && !TextUtils.isEmpty(versionInfo.getPrimaryReleasePackage().getWorkflow().getMetadataState())) {
            // Set the text and background color of the status text.
            BTMetadataStateType metadataState = BTMetadataStateType.fromName(versionInfo.getPrimaryReleasePackage().getWorkflow().getMetadataState());
            // In this branch, obsoleted versions show the obsolete label and color whatever the
            // workflow state is.
            if (versionInfo.isObsoletion()) {
                binding.versionListRowReleaseState.setText(BTApplication.getContext().getResources().getString(R.string.release_state_obsolete));
                binding.versionListRowReleaseState.setBackgroundColor(releaseStateColors_[BTMetadataStateType.OBSOLETE.ordinal()]);
            } else {
                binding.versionListRowReleaseState.setText(versionInfo.getPrimaryReleasePackage().getWorkflow().getState().getDisplayName());
                binding.versionListRowReleaseState.setBackgroundColor(releaseStateColors_[metadataState.ordinal()]);
            }
            // Writes back onto the model whether a release state was shown, so this flag reflects
            // the most recent bind of that entry.
            versionInfo.setisReleaseStateAvailable(true);
            binding.versionListRowReleaseState.setVisibility(View.VISIBLE);
        } else {
            versionInfo.setisReleaseStateAvailable(false);
            binding.versionListRowReleaseState.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the description from the formatted modification time and the last modifier's name,
     * falling back to the creator when no modifier is set.
     */
    private String getVersionDescription(BTVersionInfo versionInfo) {
        String time = BTUtils.getFormattedTimestamp(versionInfo.getModifiedAt(), BTApplication.getContext());
        UserReference author = versionInfo.getLastModifier();
        if (author == null) {
            author = versionInfo.getCreator();
        }
        return BTApplication.getContext().getResources().getString(R.string.version_description, author.getName(), time);
    }

    /**
     * Resource id 0 removes the background drawable.
     */
    private void setOpened(View view, boolean opened) {
        if (opened) {
            view.setBackgroundResource(R.drawable.version_list_background);
        } else {
            view.setBackgroundResource(0);
        }
    }

    public void setOpenedItem(BTVersionInfo item) {
        openedItem_ = item;
    }

    public void setHighlightItem (String highLightVersionId) {
        highLightItemVersion_ = highLightVersionId;
    }

    /**
     * Positions map one-to-one onto the list, with no header or footer offset.
     */
    public BTVersionInfo getItem(int position) {
        return versions_.get(position);
    }
}
