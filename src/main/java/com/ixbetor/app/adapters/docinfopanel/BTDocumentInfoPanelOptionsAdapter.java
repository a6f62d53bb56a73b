/*
 * Renders the document info panel's vertical option icons, one row per options model with its icon
 * and name, marking the selected one with a blue tint and a visible border. A tap goes one of two
 * ways: while the assignment-submission view is open it posts an InfoPanelClickEvent on the
 * application bus, otherwise it hands the tapped option's category to the listener given at
 * construction. With no listener a tap does nothing, not even the bus post.
 */
package com.ixbetor.app.adapters.docinfopanel;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.edu.InfoPanelClickEvent;
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment;
import com.ixbetor.app.models.BTDocInfoPanelVerticalOptionsModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ShareInfoPanelOptionsBinding;

import java.util.List;

public class BTDocumentInfoPanelOptionsAdapter extends RecyclerView.Adapter<BTDocumentInfoPanelOptionsAdapter.ViewHolder>{

    /**
     * Receives the category number of the tapped option, not its position or model.
     */
    public interface OnListFragmentInteractionListener {
        void onInfoPanelOptionsSelection(int category);
    }
    private final List<BTDocInfoPanelVerticalOptionsModel> mValues_;
    private final OnListFragmentInteractionListener mListener;


    public BTDocumentInfoPanelOptionsAdapter(List<BTDocInfoPanelVerticalOptionsModel> items, OnListFragmentInteractionListener listener) {
        mValues_ = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShareInfoPanelOptionsBinding binding = ShareInfoPanelOptionsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mItem = mValues_.get(position);
        // Clear any tint left on a recycled view before loading the icon, since categories 4 and 5
        // skip the tint below and would otherwise keep the previous row's color.
        holder.binding_.ivOptions.clearColorFilter();
        holder.binding_.ivOptions.setImageResource(mValues_.get(position).getLocalImgResource());
        ((TextView) holder.mView.findViewById(R.id.tv_options_name)).setText(holder.mItem.getName());

        // Blue when selected, black otherwise; SRC_IN keeps the icon's shape and replaces its
        // colors with this one.
        int selectedColor = ContextCompat.getColor(BTApplication.getContext(), holder.mItem.isSelected() ? R.color.onshape_primary_blue : R.color.black);
        // Categories 4 and 5 keep their own icon colors
        if (holder.mItem.getCategory()!= 4 && holder.mItem.getCategory()!= 5) {
            holder.binding_.ivOptions.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
        }

        // A selected category 5 row swaps to a blue drawable instead of a tint; unselected, it
        // keeps the icon set above.
        if (holder.mItem.isSelected() && holder.mItem.getCategory() == 5) {
            holder.binding_.ivOptions.setImageResource(R.drawable.exploded_view_icon_blue);
        }

        // INVISIBLE rather than GONE keeps the border's space, so rows do not shift as the
        // selection moves.
        holder.binding_.vwSelectionBorder.setVisibility(holder.mItem.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Checked on each tap, not at bind, so the route follows the view's state at
                    // the moment of the click.
                    if(BTAssignmentSubmissionFragment.Companion.isAssignmentSubmissionViewOpen()){
                        BTApplication.bus.post(new InfoPanelClickEvent());
                    }else {
                        // Reads the model from the list at tap time using the position captured
                        // during bind.
                        BTDocInfoPanelVerticalOptionsModel infoPanelOption = mValues_.get(position);
                        mListener.onInfoPanelOptionsSelection(infoPanelOption.getCategory());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues_.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ShareInfoPanelOptionsBinding binding_;

        /**
         * The binding's root view, used for the name lookup and as the tap target.
         */
        final View mView;
        /**
         * Model last bound to this holder, replaced on every bind.
         */
        BTDocInfoPanelVerticalOptionsModel mItem;

        public ViewHolder(ShareInfoPanelOptionsBinding binding) {
            super(binding.getRoot());
            mView = binding.getRoot();
            binding_ = binding;
        }
    }
}
