package com.ixbetor.app.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one cell, row header or column header of a TableView.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }

    public void setBackgroundColor(int color) {
        itemView.setBackgroundColor(color);
    }
}
