/*
 * Backs the document-picker dialog's list, where each row shows an entry's name plus an icon and
 * text color picked from its resource type. Documents without both edit and share rights are
 * greyed out and cannot be picked. The selected index lives in the fragment: binding reads it to
 * paint the highlight, and a click on a document writes it and enables the select button. A click
 * on any other entry clears the selection and asks the fragment to open that entry's children.
 * Binding the fourth-from-last row asks the fragment for the next page, and setBlockActions can
 * make every click a no-op.
 */
package com.ixbetor.app.adapters.edu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.fragments.edu.BTSelectDocumentDialogFragment;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.SelectDocumentListRowBinding;

import java.util.List;

public class BTSelectDocumentDialogAdapter extends RecyclerView.Adapter<BTSelectDocumentDialogAdapter.ViewHolder> {

    /**
     * Row positions index straight into this list, so getItemCount, getItem and the fragment's
     * selected index all refer to its current contents.
     */
    private final List<BTGlobalTreeResponse> globalTreeResponses_;
    private final Context context_;
    private BTSelectDocumentDialogFragment selectDocumentDialogFragment_;

    private final int DISABLED_TEXT_COLOR;
    private final int ENABLED_TEXT_COLOR;
    private final int SELECTED_CELL_COLOR;
    private final int UNSELECTED_CELL_COLOR;

    /**
     * While true, the click listener returns without doing anything, so rows can be neither
     * selected nor opened; binding still runs normally.
     */
    private boolean blockActions_;

    /**
     * The last row view that a click highlighted, kept so its background can be cleared at once
     * when a different document is tapped.
     */
    private View previousItemView_ = null;


    public BTSelectDocumentDialogAdapter(final List<BTGlobalTreeResponse> globalTreeResponses,
                                         final Context context, BTSelectDocumentDialogFragment selectDocumentDialogFragment) {
        globalTreeResponses_ = globalTreeResponses;
        context_ = context;
        selectDocumentDialogFragment_ = selectDocumentDialogFragment;
        // Colors are resolved from resources once here and reused on every bind.
        DISABLED_TEXT_COLOR = context.getResources().getColor(R.color.grey);
        ENABLED_TEXT_COLOR = context.getResources().getColor(R.color.document_title);
        SELECTED_CELL_COLOR = context_.getResources().getColor(R.color.filter_background);
        UNSELECTED_CELL_COLOR = context_.getResources().getColor(R.color.transparent);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SelectDocumentListRowBinding selectDocumentListRowBinding =
                SelectDocumentListRowBinding.inflate(layoutInflater, parent, false);

        return new ViewHolder(selectDocumentListRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final BTGlobalTreeResponse document = globalTreeResponses_.get(position);
        holder.binding_.tvDocumentName.setText(document.getName());
        // A "document" row is enabled only with both edit and share rights, company-owner and
        // user-owner rows get their own icons, and any other type shows a plain folder icon.
        if (document.getResourceType().equals("document")) {
            // Grey out documents that can't be both edited and shared
            if (document.canEdit() && document.canShare()) {
                holder.binding_.tvDocumentName.setTextColor(ENABLED_TEXT_COLOR);
                holder.binding_.ivDocumentIcon.setImageResource(R.drawable.ic_folder_new_document);
            } else {
                holder.binding_.tvDocumentName.setTextColor(DISABLED_TEXT_COLOR);
                holder.binding_.ivDocumentIcon.setImageResource(R.drawable.documents_mobile_grey);
            }
        } else if (TextUtils.equals("resourcecompanyowner", document.getResourceType())) {
            holder.binding_.ivDocumentIcon.setImageResource(R.drawable.ic_edu_enterprise);
            holder.binding_.tvDocumentName.setTextColor(ENABLED_TEXT_COLOR);
        } else if (TextUtils.equals("resourceuserowner", document.getResourceType()) ||
                (TextUtils.equals("magic", document.getResourceType()))
                        && (document.getSubType() == 2)) {
            // Because && binds tighter than ||, this branch takes every "resourceuserowner" entry,
            // but a "magic" entry only when its subtype is 2; a "magic" entry with subtype 3 falls
            // through to the folder icon below.
            holder.binding_.ivDocumentIcon.setImageResource(BTUtils.getNavigationItemResourceImage(document));
            holder.binding_.tvDocumentName.setTextColor(ENABLED_TEXT_COLOR);
        } else {
            holder.binding_.ivDocumentIcon.setImageResource(R.drawable.ic_folder);
            holder.binding_.tvDocumentName.setTextColor(ENABLED_TEXT_COLOR);
        }

        // The fragment's selected index decides the highlight, so any rebind repaints from that
        // shared value; an index of -1 matches no row.
        if(position == selectDocumentDialogFragment_.getSelectedPosition_()) {
            holder.binding_.getRoot().setBackgroundColor(SELECTED_CELL_COLOR);
        } else {
            holder.binding_.getRoot().setBackground(null);
        }

        // Paging trigger: with 20 rows, binding row 16 calls loadNextDocuments, and it fires again
        // on every rebind of that row; a list of fewer than four rows never triggers it.
        if(position == getItemCount() - 4) {
            selectDocumentDialogFragment_.loadNextDocuments();
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getItem returns null for a position at or past the list size, and the null check
                // below then drops the click.
                BTGlobalTreeResponse selectedDocument = getItem(position);
                if (!blockActions_ && selectedDocument != null) {
                    // Same rule as the grey-out in binding: non-documents always pass, documents
                    // only if they can be both shared and edited.
                    if (!selectedDocument.getResourceType().equals("document") || (selectedDocument.canShare() && selectedDocument.canEdit())) {
                        if (context_ != null) {
                            if("document".equals(selectedDocument.getResourceType())) {
                                // The highlight is painted on this view at once, and the previous
                                // view is cleared unless the recycled view is this same one.
                                holder.itemView.setBackgroundColor(SELECTED_CELL_COLOR);

                                if(previousItemView_ != null && previousItemView_ != holder.itemView) {
                                    previousItemView_.setBackgroundColor(UNSELECTED_CELL_COLOR);
                                }

                                previousItemView_ = holder.itemView;

                                // The old index is notified before it changes and the new one
                                // after, so both rows rebind and their backgrounds match the
                                // stored selection.
                                notifyItemChanged(selectDocumentDialogFragment_.getSelectedPosition_());
                                selectDocumentDialogFragment_.setSelectedPosition_(position);
                                notifyItemChanged(selectDocumentDialogFragment_.getSelectedPosition_());

                                selectDocumentDialogFragment_.changeSelectButtonState(true);
                            } else {
                                // Opening a container clears the selection to -1 so no row of the
                                // new listing is highlighted, and the select button stays off
                                // until a document is picked.
                                selectDocumentDialogFragment_.setSelectedPosition_(-1);

                                selectDocumentDialogFragment_.showChildrenOfContainer(selectedDocument);
                                selectDocumentDialogFragment_.binding_.emptyListText.setText(context_.getResources().
                                        getString(R.string.no_additional_folders_move));

                                selectDocumentDialogFragment_.changeSelectButtonState(false);
                            }

                        }
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return globalTreeResponses_.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches the name and icon views directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        SelectDocumentListRowBinding binding_;

        public ViewHolder(final SelectDocumentListRowBinding binding) {
            super(binding.getRoot());

            binding_ = binding;
        }
    }

    /**
     * Returns null instead of throwing when the position is at or past the end of the list.
     */
    public BTGlobalTreeResponse getItem(final int position) {

        if (position >= globalTreeResponses_.size()) {
            return null;
        }

        return globalTreeResponses_.get(position);
    }


    /**
     * Toggles whether row clicks are handled.
     */
    public void setBlockActions(boolean blockActions) {
        blockActions_ = blockActions;
    }

}
