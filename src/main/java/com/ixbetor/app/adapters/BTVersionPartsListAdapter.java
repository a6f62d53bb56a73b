/*
 * Shows a header row that describes one version element, followed by one row per part, and reports
 * part taps through VersionPartListCallback. Adapter position 0 is the header, and positions 1
 * onward map to parts_ at index position - 1. getItemCount, getItemViewType and getItem all depend
 * on this offset.
 */
package com.ixbetor.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.rest.data.BTPartMetadata;
import com.ixbetor.app.rest.data.BTVersionElementDescriptor;
import com.ixbetor.app.utils.BTVersionsUtil;
import com.pelratia.app.databinding.DocumentVersionPartHeaderRowBinding;
import com.pelratia.app.databinding.DocumentVersionPartListRowBinding;

import java.util.List;

public class BTVersionPartsListAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder> {
    /**
     * View type constants returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int TYPE_PART = 0;
    public static final int TYPE_HEADER = 1;

    private VersionPartListCallback callback_;
    private List<BTPartMetadata> parts_;
    private BTVersionElementDescriptor element_;

    /**
     * Bindings of the most recently inflated header and part rows; binding goes through each
     * holder's own binding instead.
     */
    private DocumentVersionPartHeaderRowBinding headerBinding_;
    private DocumentVersionPartListRowBinding partListBinding_;

    public class VersionPartViewHolder extends BTBaseRecyclerViewHolder {
        private DocumentVersionPartListRowBinding partListBinding_;
        public VersionPartViewHolder(DocumentVersionPartListRowBinding partListBinding) {
            super(partListBinding.getRoot());
            this.partListBinding_ = partListBinding;
            setUpListeners();
        }

        private void setUpListeners() {
            partListBinding_.versionPartListRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getItem subtracts one for the header, so a tap on adapter position 3 reports
                    // parts_.get(2).
                    int position = getViewPosition();
                    BTPartMetadata item = getItem(position);
                    if (callback_ != null) {
                        callback_.onVersionPartClicked(item);
                    }
                }
            });
        }
    }

    public class VersionPartHeaderHolder extends BTBaseRecyclerViewHolder {
        private DocumentVersionPartHeaderRowBinding headerBinding_;

        public VersionPartHeaderHolder(DocumentVersionPartHeaderRowBinding headerBinding) {
            super(headerBinding.getRoot());
            this.headerBinding_ = headerBinding;
        }
    }

    /**
     * Interface used to notify another class
     * when the row has been clicked on
     */
    public interface VersionPartListCallback {
        void onVersionPartClicked(BTPartMetadata nextPart);
    }

    public BTVersionPartsListAdapter(BTVersionElementDescriptor element,
                                     List<BTPartMetadata> parts, VersionPartListCallback callback) {
        element_ = element;
        parts_ = parts;
        callback_ = callback;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty parts list still yields a single header row.
        return parts_.size() + 1;
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            headerBinding_ =
                    DocumentVersionPartHeaderRowBinding.inflate(inflater, parent, false);
            VersionPartHeaderHolder viewHolder = new VersionPartHeaderHolder(headerBinding_);
            return viewHolder;
        } else {
            partListBinding_ = DocumentVersionPartListRowBinding.inflate(inflater, parent, false);
            VersionPartViewHolder viewHolder = new VersionPartViewHolder(partListBinding_);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder holder, int position) {
        if(holder instanceof VersionPartHeaderHolder){
            VersionPartHeaderHolder viewHolder = (VersionPartHeaderHolder)holder;
            // All header fields come from element_, not from parts_, so the header content does
            // not depend on the part list.
            viewHolder.headerBinding_.versionElementTypeText.setText(element_.getPrettyTypeName());
            BTVersionsUtil.setValue(viewHolder.headerBinding_.versionElementDescriptionGroup,
                    viewHolder.headerBinding_.versionElementDescriptionText, element_.getDescription());
            BTVersionsUtil.setValue(viewHolder.headerBinding_.versionElementPartNumGroup,
                    viewHolder.headerBinding_.versionElementPartNumText, element_.getPartNumber());
            BTVersionsUtil.setValue(viewHolder.headerBinding_.versionElementRevisionGroup,
                    viewHolder.headerBinding_.versionElementRevisionText, element_.getRevision());
            viewHolder.headerBinding_.versionElementStateText.setText(BTVersionsUtil.getPrettyReleaseState(element_.getState()));
            // The contents title is shown only when the element is a part studio; both branches
            // set it because header holders can be recycled.
            if (!BTVersionsUtil.isPartStudio(element_)) {
                viewHolder.headerBinding_.versionElementContentsTitle.setVisibility(View.GONE);
            } else {
                viewHolder.headerBinding_.versionElementContentsTitle.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof VersionPartViewHolder){
            VersionPartViewHolder viewHolder = (VersionPartViewHolder) holder;
            // position is at least 1 here because position 0 is always bound as the header, which
            // keeps getItem's offset in range.
            final BTPartMetadata partMetadata = getItem(position);

            // The title is the part property looked up by a fixed property id, and the second line
            // is the type derived from the part's metadata.
            viewHolder.partListBinding_.versionPartListRowTitle.setText(partMetadata.getPropertyValueWithId("57f3fb8efa3416c06701d60d"));
            viewHolder.partListBinding_.versionPartListRowType.setText(BTPartMetadata.getTypeFromPartMetaData(partMetadata));
        }
    }

    /**
     * Converts an adapter position to a list index; passing 0, the header position, would ask for
     * index -1.
     */
    public BTPartMetadata getItem(int position) {
        return parts_.get(position-1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header; every other position is a part row.
        return (position == 0) ? TYPE_HEADER : TYPE_PART;
    }
}
