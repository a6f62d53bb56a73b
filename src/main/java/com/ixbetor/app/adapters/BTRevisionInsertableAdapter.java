/*
 * Lists revision choices that can be inserted, one row per display item, with the revision and
 * releaser as the title, the release and document names as the description, and an obsolete or
 * released icon. Each row stores its item at bind time. Tapping the row passes that item and the
 * adapter's current type to the listener given to the constructor.
 */
package com.ixbetor.app.adapters;

import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.pelratia.app.R;
import com.pelratia.app.databinding.RevisionInsertableListRowBinding;

import java.util.List;

public class BTRevisionInsertableAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder> {

    public BTRevisionInsertableAdapter(List<BTInsertableDisplay> revisions, AddRevisionInsertableListener insertListener)
    {
        revisions_ = revisions;
        listener_ = insertListener;
    }

    /** The view binding for the list items */
    private RevisionInsertableListRowBinding binding_;

    /**
     * Not used when binding. It is read at click time, so setType affects every existing row at
     * once without a rebind.
     */
    private int type_;
    public int getType() {
        return type_;
    }
    public void setType(int type) {
        type_ = type;
    }

    /**
     * The caller's list is kept without copying. Its size is read on each getItemCount.
     */
    private List<BTInsertableDisplay> revisions_;
    private AddRevisionInsertableListener listener_;

    @Override
    public int getItemCount() {
        return revisions_.size();
    }

    /**
     * A position at or past the end gives null rather than an exception.
     */
    private BTInsertableDisplay getItem(int position)
    {
        if (position >= getItemCount())
            return null;
        return revisions_.get(position);
    }

    @Override
    public RevisionInsertableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding_ = RevisionInsertableListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RevisionInsertableViewHolder(binding_);
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder holder, int position) {
        BTInsertableDisplay currentItem = getItem(position);
        RevisionInsertableViewHolder tmpHolder = (RevisionInsertableViewHolder) holder;

        Resources res = tmpHolder.binding_.revisionInsertableTitle.getResources();
        // Values are HTML-escaped so only the resource's own markup is rendered. A null value
        // shows as "null" through String.valueOf.
        tmpHolder.binding_.revisionInsertableTitle.setText(Html.fromHtml(
                res.getString(R.string.revisionNameAndBy, TextUtils.htmlEncode(String.valueOf(currentItem.getRevision())),
                        TextUtils.htmlEncode(String.valueOf(currentItem.getReleasePackage().getReleasedBy().getName())))));

        tmpHolder.binding_.revisionInsertableDescription.setText(Html.fromHtml(
                res.getString(R.string.releaseNameAndDocument, TextUtils.htmlEncode(String.valueOf(currentItem.getReleasePackage().getReleaseName())),
                        TextUtils.htmlEncode(String.valueOf(currentItem.getReleasePackage().getDocumentName())))));

        // The click listener reads this field when tapped, so recycled holders report the item
        // they currently show.
        tmpHolder.insertable = currentItem;

        // An obsolete item shows ic_obsolete. Every other item shows the released icon.
        tmpHolder.binding_.revisionInsertableIcon.setImageResource(currentItem.isObsolete() ? R.drawable.ic_obsolete : R.drawable.ic_released_black);
    }

    /**
     * The viewholder for Revision displays.
     */
    public class RevisionInsertableViewHolder extends BTBaseRecyclerViewHolder {

        public RevisionInsertableViewHolder(RevisionInsertableListRowBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
            setUpListeners();
        }

        /** Displayed insertable */
        BTInsertableDisplay insertable;

        /** The view binding for this row */
        private RevisionInsertableListRowBinding binding_;

        private void setUpListeners()
        {
            binding_.revisionInsertableContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener may be null, and then taps are ignored.
                    if (listener_ != null)
                        listener_.insertRevision(insertable, type_);
                }
            });
        }
    }

    public interface AddRevisionInsertableListener
    {
        /**
         * Inserts the given revision insertable.
         */
        public void insertRevision(BTInsertableDisplay insertable, int type);
    }
}
