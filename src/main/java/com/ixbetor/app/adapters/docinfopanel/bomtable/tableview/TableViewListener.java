/*
 * Reacts to user actions on the table view. A cell click posts a selection event carrying the
 * column and row onto the application bus. Long presses on column and row headers open popups tied
 * to the table view. The other callbacks do nothing.
 */
package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder.ColumnHeaderViewHolder;
import com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.popup.ColumnHeaderLongPressPopup;
import com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.popup.RowHeaderLongPressPopup;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTTableCellSelectionEvent;
import com.ixbetor.app.tableview.TableView;
import com.ixbetor.app.tableview.listener.ITableViewListener;

public class TableViewListener implements ITableViewListener {

    private final Context mContext;
    /**
     * Passed to each popup so it can act on the table.
     */
    private final TableView mTableView;

    public TableViewListener(TableView tableView) {
        this.mContext = tableView.getContext();
        this.mTableView = tableView;
    }

    /**
     * The event carries only positions, so subscribers must resolve them against the same column
     * and row order the adapter uses.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int columnPosition, int
            rowPosition) {
        BTApplication.bus.post(new BTTableCellSelectionEvent(columnPosition, rowPosition));

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int xPosition, int
            yPosition) {
    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int xPosition, int
            yPosition) {
    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int
            columnPosition) {
    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int
            columnPosition) {

    }

    /**
     * A popup opens only when the holder is a ColumnHeaderViewHolder. Other holders are ignored.
     */
    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int
            columnPosition) {
        if(columnHeaderView instanceof ColumnHeaderViewHolder) {
            ColumnHeaderLongPressPopup popup = new ColumnHeaderLongPressPopup((ColumnHeaderViewHolder)columnHeaderView, mTableView);
            popup.show();
        }
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int rowPosition) {
    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int rowPosition) {

    }

    /**
     * Unlike column headers, row headers open their popup for any holder type.
     */
    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int
            rowPosition) {
        // Row header's long pressed.
        RowHeaderLongPressPopup popup = new RowHeaderLongPressPopup(rowHeaderView, mTableView);
        popup.show();
    }

    private void showToast(String p_strMessage) {
        Toast.makeText(mContext, p_strMessage, Toast.LENGTH_SHORT).show();
    }

}
