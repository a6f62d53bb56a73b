package com.ixbetor.app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.models.parameter.BTLookupTablePathParameterModel;
import com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry;
import com.ixbetor.serialize.bsedit.BTParameterLookupTableListEntry;
import com.pelratia.app.databinding.EditorParameterLookuptablepathRowBinding;

/**
 * Adapter for displaying RecyclerView of a list of lookupTable Parameter values.
 */
public class BTLookupTablePathParameterAdapter extends RecyclerView.Adapter<BTLookupTablePathParameterAdapter.ViewHolder> {
    /**
     * Called after a value is chosen so the owner can close the list.
     */
    public interface LookupTablePathParameterCloseHandler {
        void onLookupTablePathParameterListClosed();
    }
    private LookupTablePathParameterCloseHandler closeHandler_;
    private final BTParameterLookupTableListEntry entry_;
    private final BTLookupTablePathParameterModel model_;
    private final String currentValue_;
    private boolean isViewOnly_;

    public BTLookupTablePathParameterAdapter(Context context, BTLookupTablePathParameterModel model, BTParameterLookupTableListEntry entry, String currentValue, LookupTablePathParameterCloseHandler closeHandler, boolean readable) {
        closeHandler_ = closeHandler;
        currentValue_ = currentValue;
        entry_ = entry;
        model_ = model;
        // Rows are view-only when readable is false. Taps then change nothing.
        isViewOnly_ =  !readable;

        // Fall back to the plain label when no localized label is present.
        for(int i = 0; i < entry.getEntries().size(); i++) {
            String localizedLabel = entry.getEntries().get(i).getLocalizedLabel();
            String label = entry.getEntries().get(i).getLabel();
            if (TextUtils.isEmpty(localizedLabel)) {
                localizedLabel = label;
            }
            // Writes the fallback back into the shared entries, so later reads of the localized
            // label never see an empty value. For example, localized "" with label "Size" becomes
            // "Size".
            entry.getEntries().get(i).setLocalizedLabel(localizedLabel);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public BTLookupTablePathParameterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final EditorParameterLookuptablepathRowBinding binding =EditorParameterLookuptablepathRowBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new BTLookupTablePathParameterAdapter.ViewHolder(binding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(BTLookupTablePathParameterAdapter.ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        String item = getItem(position);
        holder.binding_.editorParameterLookuptablepathValue.setText(item);

        // The check mark compares the displayed localized label to currentValue_. INVISIBLE keeps
        // the row width steady.
        if (item.equals(currentValue_)) {
            holder.binding_.editorParameterLookuptablepathSelectedButton.setVisibility(View.VISIBLE);
        } else {
            holder.binding_.editorParameterLookuptablepathSelectedButton.setVisibility(View.INVISIBLE);
        }

        holder.binding_.editorParameterLookuptablepathRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // View-only rows ignore taps and leave the list open.
                if(isViewOnly_){
                    return;
                }
                String selectedAttribute = entry_.getName();
                // Stores the plain label, not the displayed localized one, under the entry's name,
                // then closes the list.
                String selectedValue = entry_.getEntries().get(position).getLabel();
                model_.addValue(selectedAttribute, selectedValue);
                closeHandler_.onLookupTablePathParameterListClosed();
            }
        });
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return entry_.getEntries().size();
    }

    // return the item at the provided position
    private String getItem(int position) {
        // Positions outside the entries yield null.
        if (position >= 0 && position < getItemCount()) {
            return entry_.getEntries().get(position).getLocalizedLabel();
        }
        return null;
    }

    /**
     * Class used to cache Views inflated from R.layout.editor_parameter_lookuptablepath_row so
     * that they don't have to be inflated again later
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public EditorParameterLookuptablepathRowBinding  binding_;

        public ViewHolder(EditorParameterLookuptablepathRowBinding view) {
            super(view.getRoot());
            binding_ = view;
        }
    }
}
