package com.ixbetor.app.tableview;

import com.ixbetor.app.tableview.handler.SelectionHandler;
import com.ixbetor.app.tableview.listener.ITableViewListener;
import com.ixbetor.app.tableview.sort.SortState;

/**
 * What adapters and holders see of the table they are shown in.
 */
public interface ITableView {
    int getSeparatorColor();

    SelectionHandler getSelectionHandler();

    ITableViewListener getTableViewListener();

    SortState getRowHeaderSortingStatus();

    void sortRowHeader(SortState sortState);

    void sortColumn(int columnPosition, SortState sortState);
}
