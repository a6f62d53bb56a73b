package com.ixbetor.app.tableview.handler;

import com.ixbetor.app.tableview.TableView;
import com.ixbetor.app.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * The selected cell or row of a table. A selected row has no selected column; -1 means none.
 * The table redraws the selection when it changes, so the holder given is only the one tapped.
 */
public class SelectionHandler {

    private final TableView tableView_;
    private int selectedRow_ = -1;
    private int selectedColumn_ = -1;

    public SelectionHandler(TableView tableView) {
        tableView_ = tableView;
    }

    public void setSelectedCellPositions(AbstractViewHolder holder, int columnPosition, int rowPosition) {
        select(columnPosition, rowPosition);
    }

    public void setSelectedRowPosition(AbstractViewHolder holder, int rowPosition) {
        select(-1, rowPosition);
    }

    public boolean isRowSelected(int rowPosition) {
        return rowPosition == selectedRow_ && selectedColumn_ == -1;
    }

    public boolean isCellSelected(int columnPosition, int rowPosition) {
        return rowPosition == selectedRow_ && (selectedColumn_ == -1 || columnPosition == selectedColumn_);
    }

    private void select(int columnPosition, int rowPosition) {
        // Adapters call this while binding too, so only a change redraws the table.
        if (columnPosition != selectedColumn_ || rowPosition != selectedRow_) {
            selectedColumn_ = columnPosition;
            selectedRow_ = rowPosition;
            tableView_.refreshSelection();
        }
    }
}
