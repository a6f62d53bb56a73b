/*
 * Lists part release package revisions in a RecyclerView. Each row shows the revision and who
 * released it, the release name and document name, and an icon that marks the revision as obsolete
 * or released. Rows are inflated through view binding. Each holder keeps the package it last bound
 * and passes that package to the RevisionClickListener when its row container is tapped.
 */
package com.ixbetor.app.adapters;

import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.pelratia.app.R;
import com.pelratia.app.databinding.RevisionInsertableListRowBinding;

import java.util.List;

public class BTPartReleasePackageAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder>{

    private RevisionClickListener listener_;
    /**
     * Overwritten by every onCreateViewHolder call; each holder keeps its own binding in a field
     * of the same name, which shadows this one inside the holder.
     */
    private RevisionInsertableListRowBinding binding_;
    private List<BTPartReleasePackage> revisions_;
    private int type_;

    public BTPartReleasePackageAdapter(List<BTPartReleasePackage> revisions,
                                       RevisionClickListener listener) {
        revisions_ = revisions;
        listener_ = listener;
    }

    public int getType() {
        return type_;
    }

    public void setType(int type) {
        this.type_ = type;
    }

    @Override
    public int getItemCount() {
        return revisions_.size();
    }

    private BTPartReleasePackage getItem(int pos) {
        // Positions at or beyond the count give null instead of throwing.
        if (pos >= getItemCount()) {
            return null;
        }
        return revisions_.get(pos);
    }

    @Override
    public RevisionInsertableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding_ = RevisionInsertableListRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new RevisionInsertableViewHolder(binding_);
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder viewHolder, int position) {
        BTPartReleasePackage revision = this.getItem(position);

        RevisionInsertableViewHolder revisionInsertableViewHolder = (RevisionInsertableViewHolder) viewHolder;
        // Render revision information
        Resources resources = revisionInsertableViewHolder.binding_.revisionInsertableTitle.getResources();

        // Each value is HTML-escaped before it is placed into the string resource, and
        // Html.fromHtml then renders only the resource's own markup, so a name containing < or &
        // shows as plain text; String.valueOf turns a null value into "null".
        revisionInsertableViewHolder.binding_.revisionInsertableTitle.setText(Html.fromHtml(resources.getString(
                R.string.revisionNameAndBy, TextUtils.htmlEncode(String.valueOf(revision.getRevision())),
                TextUtils.htmlEncode(String.valueOf(revision.getReleasedBy().getName())))));
        revisionInsertableViewHolder.binding_.revisionInsertableDescription.setText(Html.fromHtml(resources.getString(
                R.string.releaseNameAndDocument, TextUtils.htmlEncode(String.valueOf(revision.getReleaseName())),
                TextUtils.htmlEncode(String.valueOf(revision.getDocumentName())))));

        // Save insertable for click handling
        revisionInsertableViewHolder.partReleasePackage = revision;

        // Obsolete revisions get the obsolete icon and all others get the released icon.
        revisionInsertableViewHolder.binding_.revisionInsertableIcon.setImageResource(
                revision.getIsObsolete() ? R.drawable.ic_obsolete : R.drawable.ic_released_black);
    }

    /**
     * Non-static, so the click handler can reach the adapter's listener_.
     */
    public class RevisionInsertableViewHolder extends BTBaseRecyclerViewHolder {

        private RevisionInsertableListRowBinding binding_;
        /**
         * Replaced on each bind, so a recycled row reports the package it currently shows.
         */
        BTPartReleasePackage partReleasePackage;

        public RevisionInsertableViewHolder(RevisionInsertableListRowBinding revisionInsertableListBinding_) {
            super(revisionInsertableListBinding_.getRoot());
            binding_ = revisionInsertableListBinding_;

            // The click listener is attached once per holder, when the holder is created, not on
            // each bind.
            setUpListeners();
        }

        private void setUpListeners() {
            binding_.revisionInsertableContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*
                     * When the user taps on a revision, we notify the listener so that the
                     * caller can handle it.
                     */
                    if (listener_ != null) {
                         // Taps are ignored when no listener was supplied.
                         listener_.onRevisionClicked(partReleasePackage);
                    }
                }
            });
        }
    }

    public interface RevisionClickListener {
        void onRevisionClicked(BTPartReleasePackage partReleasePackage);
    }
}
