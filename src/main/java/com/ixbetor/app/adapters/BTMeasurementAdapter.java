/*
 * Shows a list of measurement models as selectable text rows and tracks which single row is
 * highlighted. A row's click handler moves the selection between two position fields and asks the
 * RecyclerView to rebind the old and new rows. onBindViewHolder then restyles each row from those
 * fields, so the highlight is only drawn during binding. The listener is told after each click,
 * whether the click selected a row or cleared it.
 */
package com.ixbetor.app.adapters;

import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.models.BTMeasurementModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.MeasurementTextviewBinding;

import java.util.ArrayList;
import java.util.List;

public class BTMeasurementAdapter extends RecyclerView.Adapter<BTMeasurementAdapter.ViewHolder> {

    private List<BTMeasurementModel> btMeasurementModels;
    private final OnListItemSelectedListener mListener;
    // Helps with deselecting the previous row's textview.
    private int mLastSelectedPosition;
    /**
     * Adapter position of the highlighted row, or -1 when no row is highlighted; onBindViewHolder
     * compares each holder's position against it.
     */
    private int mSelectedPosition;
    // Keeps track of the created viewholder objects.
    private List<ViewHolder> mViewHolderList;


    // Callback notified when a row is selected.
    public interface OnListItemSelectedListener {
        void onItemSelected(int position);
    }

    public BTMeasurementAdapter(List<BTMeasurementModel> btMeasurementModels,
                                OnListItemSelectedListener listener) {
        this.btMeasurementModels = btMeasurementModels;
        mListener = listener;
        mLastSelectedPosition = -1;
        mSelectedPosition = -1;
        mViewHolderList = new ArrayList<>();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        public MeasurementTextviewBinding binding_;

        public ViewHolder(MeasurementTextviewBinding binding) {
            super(binding.getRoot());
            mView = binding.getRoot();
            binding_ = binding;
        }
    }

    @NonNull
    @Override
    public BTMeasurementAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                              int viewType) {
        MeasurementTextviewBinding measurementTextviewBinding =
                MeasurementTextviewBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
        BTMeasurementAdapter.ViewHolder viewHolder = new ViewHolder(measurementTextviewBinding);
        // Holders are appended once per creation, not per bind, so this list grows with the pool
        // of holders rather than with the row count.
        mViewHolderList.add(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final BTMeasurementAdapter.ViewHolder holder,
                                 final int position) {
        BTMeasurementModel btMeasurementModel = btMeasurementModels.get(position);
        String measurementString = btMeasurementModel.toString();
        // Strings containing an X, Y or Z use the model's own styled text; any other string is
        // parsed as HTML, so markup returned by toString() is rendered rather than shown as text.
        if (measurementString.contains("X") || measurementString.contains("Y") || measurementString.contains("Z")) {
            SpannableString spannableString =
                    btMeasurementModel.toSpannableString(holder.mView.getContext());
            holder.binding_.measurements.setText(spannableString);
        } else {
            holder.binding_.measurements.setText(Html.fromHtml(measurementString));
        }

        // A new click listener is set on each bind. It reads holder.getAdapterPosition() at click
        // time, but the value passed to the callback is the position captured when this bind ran.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Is the currently selected view.
                if (mSelectedPosition == holder.getAdapterPosition()) {
                    resetViewHolder();
                } else { // Toggle the selected row's highlighting.
                    // Example: with row 2 highlighted, tapping row 5 sets last to 2 and selected
                    // to 5. Both rows are then rebound, so row 2 turns white and row 5 gets the
                    // highlight.
                    mLastSelectedPosition = mSelectedPosition;
                    mSelectedPosition = holder.getAdapterPosition();
                    notifyItemChanged(mLastSelectedPosition);
                    notifyItemChanged(mSelectedPosition);
                }
                if (null != mListener) {
                    // Notify the active callback interface of the selection.
                    mListener.onItemSelected(position);
                }
            }
        });
        // The selected row gets the cloud background, no start margin and 10 px left padding;
        // every other row gets white, a 10 px start margin and no padding. Both branches set all
        // three values, so a recycled holder does not keep a previous row's style.
        if (mSelectedPosition == holder.getAdapterPosition()) {
            setViewHolderStyle(holder, R.color.onshape_cloud, 0, 10);
        } else {
            setViewHolderStyle(holder, R.color.white, 10, 0);
        }
    }

    /**
     * Builds new full-width, wrap-height LinearLayout params on each call. The margin and padding
     * are in pixels, and backgroundColor is a color resource id.
     */
    private void setViewHolderStyle(@NonNull final BTMeasurementAdapter.ViewHolder holder,
                                    int backgroundColor,
                                    int marginStart, int padding) {
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(marginStart);
        holder.binding_.measurementContainer.setPadding(padding, 0, 0, 0);
        holder.binding_.measurementContainer.setLayoutParams(layoutParams);
        holder.binding_.measurementContainer.setBackgroundResource(backgroundColor);
    }

    /**
     * Clears the highlight: the selected position moves into mLastSelectedPosition and is set to
     * -1, so rebinding the old row draws it in the unselected style. Calling this when nothing is
     * selected leaves both fields at -1.
     */
    public void resetViewHolder() {
        mLastSelectedPosition = mSelectedPosition;
        mSelectedPosition = -1;
        notifyItemChanged(mSelectedPosition);
        notifyItemChanged(mLastSelectedPosition);
    }

    /**
     * Returns the row that was highlighted before the latest click or reset, or -1 until the first
     * change.
     */
    public int getmLastSelectedPosition() {
        return mLastSelectedPosition;
    }

    @Override
    public int getItemCount() {
        return btMeasurementModels.size();
    }
}
