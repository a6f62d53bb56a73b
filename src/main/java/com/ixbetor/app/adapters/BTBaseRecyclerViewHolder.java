package com.ixbetor.app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public abstract class BTBaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BTBaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * use this for getting the position of the viewHolder
     * @return the view position
     */
    public int getViewPosition() {
        // getAdapterPosition is NO_POSITION while an adapter update is pending or after removal.
        // The layout position then still gives an index, possibly a stale one.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            // Fall back to the layout position and log a warning
            Timber.w(new Throwable(), "getAdapterPosition() returned NO_POSITION, using getLayoutPosition() instead");
            position = getLayoutPosition();
        }
        return position;
    }
}
