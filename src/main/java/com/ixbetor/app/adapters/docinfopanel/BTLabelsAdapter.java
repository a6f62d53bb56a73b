/*
 * Shows document labels by name and reports a tapped label's id to a listener. Labels are added
 * one at a time or cleared through the adapter, which owns its list; neither method notifies the
 * RecyclerView, so a refresh has to be triggered separately after changing it. Each holder sets
 * its click listener once when created and reads the label id stored on it at bind time, so a
 * recycled holder reports whichever label it currently shows.
 */
package com.ixbetor.app.adapters.docinfopanel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.rest.data.DocumentLabel;
import com.pelratia.app.databinding.DocumentLabelItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class BTLabelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DocumentLabel> labels;
    private BTLabelsListener listener_;

    public BTLabelsAdapter(BTLabelsListener listener) {
        listener_ = listener;
        // Starts empty and is filled only through addLabel.
        labels = new ArrayList<>();
    }

    public void addLabel(DocumentLabel label) {
        labels.add(label);
    }

    public void clear() {
        labels.clear();
    }

    public interface BTLabelsListener {
        void openLabel(String labelId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final DocumentLabelItemLayoutBinding binding = DocumentLabelItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BTLabelHolder(binding);
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only BTLabelHolder.
        BTLabelHolder labelHolder = (BTLabelHolder) holder;
        DocumentLabel label = labels.get(position);
        labelHolder.binding_.labelText.setText(label.getName());
        // Stored on the holder so the listener attached in the constructor picks up the current
        // label without being reattached.
        labelHolder.labelId = label.getId();
    }

    public class BTLabelHolder extends RecyclerView.ViewHolder {
        public DocumentLabelItemLayoutBinding binding_;
        String labelId;

        public BTLabelHolder(DocumentLabelItemLayoutBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
            setupListeners();
        }
        private void setupListeners() {
            binding_.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener taps do nothing.
                    if (listener_ != null) {
                        listener_.openLabel(labelId);
                    }
                }
            });
        }
    }

}
