package com.ixbetor.app.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.tableview.TableView;
import com.ixbetor.app.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Data and views of a TableView: column header items CH, row header items RH and cells C, one
 * list of cells per row in column order. Subclasses make and bind the holders.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {

    private TableView tableView_;
    private RecyclerView.Adapter<?> columnHeaderRecyclerViewAdapter_;
    private List<CH> columnHeaderItems_ = new ArrayList<>();
    private List<RH> rowHeaderItems_ = new ArrayList<>();
    private List<List<C>> cellItems_ = new ArrayList<>();

    /**
     * Called by the table the adapter is set on.
     */
    public void setTableView(TableView tableView, RecyclerView.Adapter<?> columnHeaderRecyclerViewAdapter) {
        tableView_ = tableView;
        columnHeaderRecyclerViewAdapter_ = columnHeaderRecyclerViewAdapter;
    }

    public TableView getTableView() {
        return tableView_;
    }

    public RecyclerView.Adapter<?> getColumnHeaderRecyclerViewAdapter() {
        return columnHeaderRecyclerViewAdapter_;
    }

    /**
     * Replaces the table's content; the rows start in the order given.
     */
    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        columnHeaderItems_ = columnHeaderItems;
        rowHeaderItems_ = rowHeaderItems;
        cellItems_ = cellItems;
        if (tableView_ != null) {
            tableView_.onItemsChanged();
        }
    }

    /**
     * Binds the shown headers and cells again from the current items, keeping the row order.
     */
    public void notifyDataSetChanged() {
        if (tableView_ != null) {
            columnHeaderRecyclerViewAdapter_.notifyDataSetChanged();
            tableView_.refreshSelection();
        }
    }

    public List<CH> getColumnHeaderItems() {
        return columnHeaderItems_;
    }

    public List<RH> getRowHeaderItems() {
        return rowHeaderItems_;
    }

    public List<List<C>> getCellItems() {
        return cellItems_;
    }

    public int getColumnHeaderItemViewType(int position) {
        return 0;
    }

    public int getRowHeaderItemViewType(int position) {
        return 0;
    }

    public int getCellItemViewType(int columnPosition, int rowPosition) {
        return 0;
    }

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItemModel,
                                              int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItemModel,
                                                      int columnPosition);

    /**
     * Returning null leaves the table without row headers.
     */
    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItemModel,
                                                   int rowPosition);

    /**
     * Returning null leaves the corner above the row headers empty.
     */
    public abstract View onCreateCornerView(ViewGroup parent);
}
