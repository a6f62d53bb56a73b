/*
 * Popup anchored to a column header's view, offering ascending and descending sort. The column
 * position is read from the view holder once, at construction, and the chosen item sorts the table
 * by that column.
 */
package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.popup;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder.ColumnHeaderViewHolder;
import com.ixbetor.app.tableview.TableView;
import com.ixbetor.app.tableview.sort.SortState;
import com.pelratia.app.R;

/**
 * Menu shown on a long press of a column header: sorts the table's rows by that column.
 */
public class ColumnHeaderLongPressPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    /**
     * Menu item ids; onMenuItemClick compares only against ASCENDING, so any other id sorts
     * descending.
     */
    private static final int ASCENDING = 1;
    private static final int DESCENDING = 2;

    private final TableView mTableView;
    private final int mColumnPosition;

    public ColumnHeaderLongPressPopup(ColumnHeaderViewHolder viewHolder, TableView tableView) {
        super(viewHolder.itemView.getContext(), viewHolder.itemView);
        this.mTableView = tableView;
        // Captured once; if the columns move while the popup is open, the sort still uses this
        // position.
        this.mColumnPosition = viewHolder.getAdapterPosition();
        getMenu().add(0, ASCENDING, 0, R.string.table_sort_ascending);
        getMenu().add(0, DESCENDING, 1, R.string.table_sort_descending);
        setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        mTableView.sortColumn(mColumnPosition,
                menuItem.getItemId() == ASCENDING ? SortState.ASCENDING : SortState.DESCENDING);
        // Returning true marks the click as handled.
        return true;
    }
}
