package com.ixbetor.app.tableview.adapter.recyclerview.holder;

import android.view.View;

import com.ixbetor.app.tableview.sort.SortState;

/**
 * Column header holder that is told the order its column sorts the table in.
 */
public abstract class AbstractSorterViewHolder extends AbstractViewHolder {

    private SortState sortState_ = SortState.UNSORTED;

    public AbstractSorterViewHolder(View itemView) {
        super(itemView);
    }

    public void onSortingStatusChanged(SortState sortState) {
        sortState_ = sortState;
    }

    public SortState getSortState() {
        return sortState_;
    }
}
