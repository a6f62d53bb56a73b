/*
 * Shows a list of part release packages as rows, each with the revision and who released it, the
 * release name and date, the release and document names, and an icon for its obsolete state.
 * onCreateViewHolder inflates a row and its holder wires two button listeners once.
 * onBindViewHolder then fills the row and stores in the holder the package IDs those listeners
 * pass to the view-model manager when tapped. The enabled flag is applied to both buttons at bind
 * time.
 */
package com.ixbetor.app.adapters;

import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.services.BTRevisionHistoryViewModelManager;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.RevisionHistoryListRowBinding;

import java.util.List;

public class BTRevisionHistoryAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder> {

    /**
     * Kept as the list passed in. getItemCount reads its size on every call, so the caller's
     * changes show once the adapter is notified.
     */
    private List<BTPartReleasePackage> releasePackages_;
    private BTRevisionHistoryViewModelManager manager_;
    /**
     * Starts true and is read only in onBindViewHolder, so setEnabled reaches rows already on
     * screen only when they are bound again.
     */
    private boolean enabled_;
    /**
     * Holds the binding of the most recently inflated row only. Binding always goes through each
     * holder's own binding_.
     */
    private RevisionHistoryListRowBinding binding_;

    public BTRevisionHistoryAdapter(List<BTPartReleasePackage> releasePackages, BTRevisionHistoryViewModelManager manger)
    {
        this.releasePackages_ = releasePackages;
        manager_ = manger;
        enabled_ = true;
    }

    public void setEnabled(boolean enabled) {
        enabled_ = enabled;
    }

    @Override
    public int getItemCount() {
        return releasePackages_.size();
    }

    /**
     * A position at or past the end gives null instead of throwing.
     */
    private BTPartReleasePackage getItem(int position)
    {
        if (position >= getItemCount())
            return null;
        return releasePackages_.get(position);
    }

    @Override
    public PartReleaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        binding_ = RevisionHistoryListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PartReleaseViewHolder(binding_);
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder holder, int position) {
        BTPartReleasePackage currentReleasePacakge = getItem(position);
        PartReleaseViewHolder tmpHolder = (PartReleaseViewHolder) holder;
        // The view button's listener reads this ID at click time, so a recycled holder opens the
        // package it is currently bound to.
        tmpHolder.setReleasePackageId(currentReleasePacakge.getReleaseId());

        Resources res = tmpHolder.binding_.revisionNameAndBy.getResources();
        // Both values are HTML-escaped before they go into the format string, so only the markup
        // in the string resource is rendered by Html.fromHtml. String.valueOf turns a null value
        // into the text "null".
        tmpHolder.binding_.revisionNameAndBy.setText(Html.fromHtml(
                res.getString(R.string.revisionNameAndBy, TextUtils.htmlEncode(String.valueOf(currentReleasePacakge.getRevision())),
                        TextUtils.htmlEncode(String.valueOf(currentReleasePacakge.getReleasedBy().getName())))));

        tmpHolder.binding_.revisionReleaseName.setText(currentReleasePacakge.getReleaseName());
        tmpHolder.binding_.revisionReleaseDate.setText(BTUtils.getFormattedTimestamp(currentReleasePacakge.getReleaseCreatedDate(), BTApplication.getContext()));

        tmpHolder.binding_.revisionReleaseAndDocument.setText(Html.fromHtml(
                res.getString(R.string.releaseNameAndDocument, TextUtils.htmlEncode(String.valueOf(currentReleasePacakge.getReleaseName())),
                        TextUtils.htmlEncode(String.valueOf(currentReleasePacakge.getDocumentName())))));

        // An obsolete package shows the obsolete button and links it to a different package. With
        // an empty or null auto-obsoletion ID, the manual icon and getObsoletionPackageId are
        // used. With an auto-obsoletion ID such as "r42", the auto icon is shown and "r42" is
        // stored.
        if (currentReleasePacakge.getIsObsolete()) {
            tmpHolder.binding_.releaseViewObsoleteButton.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(currentReleasePacakge.getAutoObsoletionReleaseId())) {
                tmpHolder.binding_.revisionIcon.setImageResource(R.drawable.ic_obsolete);
                tmpHolder.setObsoletionReleasePackageId(currentReleasePacakge.getObsoletionPackageId());
            }
            else {
                tmpHolder.binding_.revisionIcon.setImageResource(R.drawable.ic_auto_obsolete);
                tmpHolder.setObsoletionReleasePackageId(currentReleasePacakge.getAutoObsoletionReleaseId());
            }
        } else {
            tmpHolder.binding_.revisionIcon.setImageResource(R.drawable.ic_released_black);
            tmpHolder.binding_.releaseViewObsoleteButton.setVisibility(View.INVISIBLE);
            // Holders are reused, so without this reset a row would keep the obsoletion ID of an
            // earlier obsolete row. The obsolete button's listener does nothing on null.
            tmpHolder.setObsoletionReleasePackageId(null);
        }

        // Both buttons follow the adapter-wide flag on every bind.
        tmpHolder.binding_.releaseViewButton.setEnabled(enabled_);
        tmpHolder.binding_.releaseViewObsoleteButton.setEnabled(enabled_);
    }

    /**
     * The viewholder for the release name, document name, and revision linking
     */
    public class PartReleaseViewHolder extends BTBaseRecyclerViewHolder {

        /**
         * The listeners are set once per holder and read the holder's fields when clicked, so
         * binding only has to update those fields.
         */
        public PartReleaseViewHolder(RevisionHistoryListRowBinding binding) {
            super(binding.getRoot());

            binding_ = binding;
            setUpListeners();
        }

        // The package ID associated with this holder
        private String releasePackageId_;
        public void setReleasePackageId(String releasePackageId) {
            releasePackageId_ = releasePackageId;
        }

        // The obsoletion package ID of this holder
        private String obsoletionReleasePackageId_;
        public void setObsoletionReleasePackageId(String obsoletionReleasePackageId) {
            obsoletionReleasePackageId_ = obsoletionReleasePackageId;
        }

        /** The view binding for this row */
        private RevisionHistoryListRowBinding binding_;

        private void setUpListeners()
        {
            binding_.releaseViewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    manager_.openReleasePackage(releasePackageId_);
                }
            });
            binding_.releaseViewObsoleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The ID is null for rows that are not obsolete, and then the tap is ignored.
                    if (obsoletionReleasePackageId_ != null)
                        manager_.openReleasePackage(obsoletionReleasePackageId_);
                }
            });
        }
    }
}
