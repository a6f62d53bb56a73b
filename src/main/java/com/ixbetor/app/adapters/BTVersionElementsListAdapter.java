/*
 * Shows one version's contents in a RecyclerView, with a header row at position 0 and one row per
 * element descriptor after it. getItemViewType picks the row type from the position alone,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it from the version
 * or from one element. Every element position is shifted by one through getItem, so position p
 * shows element p - 1. Clicking an element row passes that element to the callback, if one was
 * given.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTVersionElementDescriptor;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.BTVersionsUtil;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentVersionElementHeaderRowBinding;
import com.pelratia.app.databinding.DocumentVersionElementListRowBinding;

import java.util.List;

public class BTVersionElementsListAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder>{

    /**
     * Used for every position except 0, which is TYPE_HEADER.
     */
    public static final int TYPE_PART = 0;
    public static final int TYPE_HEADER = 1;

    private BTVersionInfo version_;
    private List<BTVersionElementDescriptor> elements_;
    private VersionElementListCallback callback_;

    /**
     * These hold the most recently inflated bindings; binding reads each holder's own binding, not
     * these fields.
     */
    private DocumentVersionElementHeaderRowBinding headerBinding_;
    private DocumentVersionElementListRowBinding elementBinding_;

    public class VersionElementHeaderHolder extends BTBaseRecyclerViewHolder {

        private DocumentVersionElementHeaderRowBinding headerBinding_;

        public VersionElementHeaderHolder(DocumentVersionElementHeaderRowBinding binding) {
            super(binding.getRoot());
            headerBinding_ = binding;
        }
    }

    public class VersionElementViewHolder extends BTBaseRecyclerViewHolder {
        private DocumentVersionElementListRowBinding elementBinding_;

        public VersionElementViewHolder(DocumentVersionElementListRowBinding binding) {
            super(binding.getRoot());
            elementBinding_ = binding;
            setUpListeners();
        }

        private void setUpListeners() {
            elementBinding_.versionElementListRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, because the same holder is
                    // rebound to other rows; getItem then removes the header offset.
                    final int position = getViewPosition();
                    final BTVersionElementDescriptor clickedElement = getItem(position);
                    // The callback may be null, in which case element clicks do nothing.
                    if (callback_ != null) {
                        callback_.onVersionElementClicked(clickedElement);
                    }
                }
            });
        }
    }

    public interface VersionElementListCallback {
        public void onVersionElementClicked(BTVersionElementDescriptor element);
    }

    public BTVersionElementsListAdapter(BTVersionInfo version, List<BTVersionElementDescriptor> elements,
                                        VersionElementListCallback callback) {
        this.version_ = version;
        this.elements_ = elements;
        this.callback_ = callback;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty element list still shows a single header row.
        return this.elements_.size() + 1;
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType comes from getItemViewType, so only position 0 gets a header holder.
        if (viewType == TYPE_HEADER) {
            headerBinding_ = DocumentVersionElementHeaderRowBinding.inflate(inflater, parent, false);
            return new VersionElementHeaderHolder(headerBinding_);
        }
        elementBinding_ = DocumentVersionElementListRowBinding.inflate(inflater, parent, false);
        return new VersionElementViewHolder(elementBinding_);
    }

    @Override
    public void onBindViewHolder(final BTBaseRecyclerViewHolder holder, int position) {
        // The row kind is chosen by the holder's class, which matches the view type it was created
        // for.
        if (holder instanceof VersionElementHeaderHolder) {
            VersionElementHeaderHolder headerHolder = (VersionElementHeaderHolder) holder;
            Context context = BTApplication.getContext();
            String modifiedAt = BTUtils.getFormattedTimestamp(version_.getModifiedAt(), context);
            // The creator's name is put into the modified-by string resource; the time is
            // formatted separately above.
            String modifiedBy = context.getResources()
                    .getString(R.string.modified_only_description, version_.getCreator().getName());
            headerHolder.headerBinding_.versionModifiedByText.setText(modifiedBy);
            headerHolder.headerBinding_.versionModifiedAtText.setText(modifiedAt);
            BTVersionsUtil.setValue(headerHolder.headerBinding_.versionDescriptionGroup,
                    headerHolder.headerBinding_.versionDescriptionText,
                    version_.getDescription());
        } else if (holder instanceof VersionElementViewHolder) {
            VersionElementViewHolder partHolder = (VersionElementViewHolder) holder;
            // Element holders only exist for positions 1 and up, so getItem(position) never sees 0
            // here.
            BTVersionElementDescriptor element = getItem(position);
            partHolder.elementBinding_.versionElementListRowTitle.setText(element.getName());
            partHolder.elementBinding_.versionElementListRowType.setText(element.getPrettyTypeName());
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        return TYPE_PART;
    }

    /**
     * Maps a list position to an element index by subtracting the header row: with three elements,
     * positions 1, 2 and 3 give elements 0, 1 and 2. Position 0 would ask for index -1 and throw.
     */
    public BTVersionElementDescriptor getItem(int position) {
        return this.elements_.get(position - 1);
    }

}
