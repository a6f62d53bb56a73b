/*
 * Popup anchored to a row header's view, offering ascending and descending sort of the row
 * headers. Unlike the column popup it stores no position, because the sort covers all row headers
 * at once.
 */
package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.popup;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.tableview.TableView;
import com.ixbetor.app.tableview.sort.SortState;
import com.pelratia.app.R;

/**
 * Menu shown on a long press of a row header: sorts the rows by their headers.
 */
public class RowHeaderLongPressPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    private static final int ASCENDING = 1;
    private static final int DESCENDING = 2;

    private final TableView mTableView;

    /**
     * The view holder only supplies the anchor view and its context.
     */
    public RowHeaderLongPressPopup(RecyclerView.ViewHolder viewHolder, TableView tableView) {
        super(viewHolder.itemView.getContext(), viewHolder.itemView);
        this.mTableView = tableView;
        getMenu().add(0, ASCENDING, 0, R.string.table_sort_ascending);
        getMenu().add(0, DESCENDING, 1, R.string.table_sort_descending);
        setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Any item id other than ASCENDING sorts descending; returning true marks the click
        // handled.
        mTableView.sortRowHeader(menuItem.getItemId() == ASCENDING ? SortState.ASCENDING : SortState.DESCENDING);
        return true;
    }
}
