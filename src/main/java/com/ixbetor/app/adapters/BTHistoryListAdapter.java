/*
 * Supplies document history entries to a list view, highlighting one selected entry and offering a
 * restore button on it. The selection is matched by microversion id, so the highlight follows the
 * entry rather than a row position. A restore tap posts a RestoreClickedEvent on the application
 * bus and turns clicks off until setClickEnabled(true) is called again, so repeated taps cannot
 * post repeated events.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.RestoreClickedEvent;
import com.ixbetor.app.rest.messages.BTHistoryDescriptor;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentHistoryListRowBinding;

import java.util.List;

public class BTHistoryListAdapter extends ArrayAdapter<BTHistoryDescriptor> {

    private int backgroundColor_;
    private BTHistoryDescriptor selectedHistory_;
    private DocumentHistoryListRowBinding binding_;
    private boolean isViewReadOnly_;
    List<BTHistoryDescriptor> history_;
    /**
     * Starts false, so the restore button is shown disabled until a caller enables clicks.
     */
    private boolean isClickEnabled_;

    public BTHistoryListAdapter(Context context, List<BTHistoryDescriptor> array, boolean isViewReadOnly) {
        super(context, R.layout.document_history_list_row, array);
        isViewReadOnly_ = isViewReadOnly;
        backgroundColor_ = context.getResources().getColor(R.color.periwinkle_gray);
        isClickEnabled_ = false;
        history_ = array;
    }

    public void setClickEnabled(boolean enabled) {
        isClickEnabled_ = enabled;
        // Redraws the rows so a visible restore button picks up the new enabled state.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row binding is inflated on each call and convertView is not reused, so each row
        // gets its own ViewHolder and listener, and binding_ always refers to the latest row
        // drawn.
        binding_ = DocumentHistoryListRowBinding.inflate(LayoutInflater.from(getContext()));
        View view = binding_.getRoot();
        view.setTag(new ViewHolder(binding_));
        BTHistoryDescriptor history = getItem(position);

        binding_.historyListRestoreDescription.setText(history.getDescription());

        String microversionId = history.getMicroversionId();

        // A row is highlighted when its microversion id equals the selected entry's; with no
        // selection every row is drawn white without a restore button.
        if (selectedHistory_ != null && microversionId.equals(selectedHistory_.getMicroversionId())) {
            view.setBackgroundColor(backgroundColor_);
            // Restore needs both an entry that can be restored and a view that is not read-only;
            // the button's enabled state then mirrors isClickEnabled_.
            if (history.getCanBeRestored() && !isViewReadOnly_) {
                binding_.historyRestore.setVisibility(View.VISIBLE);
                binding_.historyRestore.setEnabled(isClickEnabled_);
            }
        } else {
            view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            binding_.historyRestore.setVisibility(View.GONE);
        }
        return view;
    }

    public void setHistorySelected(int position) {
        // Positions at or past the count leave the previous selection in place, and nothing is
        // redrawn here, so the highlight changes only when the rows are next drawn.
        if (position < getCount()) {
            selectedHistory_ = getItem(position);
        }
    }


    public class ViewHolder {

        public ViewHolder(DocumentHistoryListRowBinding binding) {
            // Writes the adapter's binding_ field, so the listener below is attached to the row
            // just inflated.
            binding_ = binding;
            setUpListeners();
        }

        private void setUpListeners() {
            binding_.historyRestore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If clicking is enabled, then disable it and post the RestoreClickedEvent to the event bus
                    if (isClickEnabled_) {
                        // Turning clicks off first, with its redraw, disables the button so a
                        // second tap cannot post another event before this restore is handled.
                        BTHistoryListAdapter.this.setClickEnabled(false);
                        BTApplication.bus.post(new RestoreClickedEvent(selectedHistory_));
                    }
                }
            });
        }

    }
}
