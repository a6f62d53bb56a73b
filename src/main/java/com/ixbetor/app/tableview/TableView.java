/*
 * rowOrder_ maps each shown row to an adapter row: onItemsChanged resets it to adapter order,
 * sortRows reorders it, and RowAdapter reads it before asking the AbstractTableAdapter to bind a
 * row header and its cells. Every bound view passes through fitToColumn, which widens the shared
 * column widths and posts one rebind of both RecyclerViews so that views bound earlier catch up.
 * The sideways scrollers share scrollX_, and a user scroll in any of them reaches the others
 * through syncScrollX. Taps become single or double clicks for the ITableViewListener, and a
 * tapped cell also updates the SelectionHandler.
 */
package com.ixbetor.app.tableview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.tableview.adapter.AbstractTableAdapter;
import com.ixbetor.app.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.ixbetor.app.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.ixbetor.app.tableview.handler.SelectionHandler;
import com.ixbetor.app.tableview.listener.ITableViewListener;
import com.ixbetor.app.tableview.sort.ISortableModel;
import com.ixbetor.app.tableview.sort.SortState;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Table with a header row and a header column that stay in place: the corner view and the column
 * headers on top, and below them one line per row holding the row header and the cells. The
 * column headers and every row's cells scroll sideways together; a column is as wide as its
 * widest header or cell seen so far. Sorting changes only the order rows are shown in, so the
 * adapter and the listener always get the positions of the adapter's items.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class TableView extends FrameLayout implements ITableView {

    // Null until setAdapter. onItemsChanged and both sort methods read it without a check, so they
    // need an adapter set first.
    private AbstractTableAdapter adapter_;
    private ITableViewListener tableViewListener_;
    private final SelectionHandler selectionHandler_ = new SelectionHandler(this);
    private final int separatorColor_;

    private final FrameLayout cornerContainer_;
    private final SyncedScrollView columnHeaderScrollView_;
    private final RecyclerView columnHeaderRecyclerView_;
    private final RecyclerView rowRecyclerView_;
    private final ColumnHeaderAdapter columnHeaderAdapter_ = new ColumnHeaderAdapter();
    private final RowAdapter rowAdapter_ = new RowAdapter();

    // Shown position to adapter row
    private final List<Integer> rowOrder_ = new ArrayList<>();
    // Only one sort is active at a time: sortRowHeader clears sortedColumn_, and sortColumn resets
    // rowHeaderSortState_.
    private SortState rowHeaderSortState_ = SortState.UNSORTED;
    private int sortedColumn_ = -1;
    // Read only for the column equal to sortedColumn_, so it is left alone when sortedColumn_ goes
    // back to -1.
    private SortState columnSortState_ = SortState.UNSORTED;

    // One width per column header, in pixels. Widths only grow until onItemsChanged resets them.
    // The array's length also caps the cells shown per row: with 3 headers, a row of 5 cells shows
    // 3.
    private int[] columnWidths_ = new int[0];
    private int rowHeaderWidth_;
    // Keeps at most one relayout pending, however many views widen a column in one pass.
    private boolean relayoutPosted_;
    // The sideways offset that the header scroller and every row's scroller are held to.
    private int scrollX_;

    // Holds the holder tapped last. It is shared by column headers, row headers and cells, so a
    // double click needs two taps on the same holder.
    private Object lastClickKey_;
    private long lastClickTime_;

    public TableView(@NonNull Context context) {
        this(context, null);
    }

    public TableView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        separatorColor_ = ContextCompat.getColor(context, R.color.grey_light);

        LinearLayout table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        LinearLayout headerRow = new LinearLayout(context);
        cornerContainer_ = new FrameLayout(context);
        // Starts zero wide; the relayout posted by fitToColumn sets it to the row header width so
        // that the column headers sit above the cells.
        headerRow.addView(cornerContainer_, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        columnHeaderScrollView_ = new SyncedScrollView(context);
        columnHeaderRecyclerView_ = new RecyclerView(context);
        columnHeaderRecyclerView_.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        columnHeaderRecyclerView_.setAdapter(columnHeaderAdapter_);
        columnHeaderScrollView_.addView(columnHeaderRecyclerView_);
        headerRow.addView(columnHeaderScrollView_);
        table.addView(headerRow);
        rowRecyclerView_ = new RecyclerView(context);
        rowRecyclerView_.setLayoutManager(new LinearLayoutManager(context));
        rowRecyclerView_.setAdapter(rowAdapter_);
        // Zero height with weight 1 makes the rows fill whatever height the header row leaves.
        table.addView(rowRecyclerView_, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(table);
    }

    public void setAdapter(AbstractTableAdapter adapter) {
        adapter_ = adapter;
        // Passing the column header adapter lets the table adapter's notifyDataSetChanged rebind
        // the column headers directly.
        adapter_.setTableView(this, columnHeaderAdapter_);
        cornerContainer_.removeAllViews();
        View corner = adapter_.onCreateCornerView(cornerContainer_);
        if (corner != null) {
            cornerContainer_.addView(corner);
        }
        // Rebuilds the row order and widths for the new adapter's items.
        onItemsChanged();
    }

    public void setTableViewListener(ITableViewListener tableViewListener) {
        tableViewListener_ = tableViewListener;
    }

    @Override
    public ITableViewListener getTableViewListener() {
        return tableViewListener_;
    }

    @Override
    public SelectionHandler getSelectionHandler() {
        return selectionHandler_;
    }

    @Override
    public int getSeparatorColor() {
        return separatorColor_;
    }

    @Override
    public SortState getRowHeaderSortingStatus() {
        return rowHeaderSortState_;
    }

    @Override
    public void sortRowHeader(SortState sortState) {
        rowHeaderSortState_ = sortState;
        sortedColumn_ = -1;
        // Column -1 tells sortRows to compare the row header items themselves.
        sortRows(adapter_.getRowHeaderItems(), -1, sortState);
    }

    @Override
    public void sortColumn(int columnPosition, SortState sortState) {
        sortedColumn_ = columnPosition;
        columnSortState_ = sortState;
        rowHeaderSortState_ = SortState.UNSORTED;
        sortRows(adapter_.getCellItems(), columnPosition, sortState);
    }

    /**
     * Called when the adapter's items are replaced: rows go back to the adapter's order and the
     * column widths are measured again.
     */
    public void onItemsChanged() {
        rowOrder_.clear();
        // The row count is the longer of the two lists: 4 row headers and 6 cell rows give rows 0
        // to 5. Binding then gives rows past a list a null header or no cells.
        for (int i = 0; i < adapter_.getRowHeaderItems().size() || i < adapter_.getCellItems().size(); i++) {
            rowOrder_.add(i);
        }
        rowHeaderSortState_ = SortState.UNSORTED;
        sortedColumn_ = -1;
        // Zeroed widths are measured again from scratch as views bind.
        columnWidths_ = new int[adapter_.getColumnHeaderItems().size()];
        rowHeaderWidth_ = 0;
        columnHeaderAdapter_.notifyDataSetChanged();
        rowAdapter_.notifyDataSetChanged();
    }

    /**
     * Shows a changed selection; posted, because adapters change it while binding.
     */
    public void refreshSelection() {
        // Rebinds every shown row, with the selection state, but not the column headers.
        post(() -> rowAdapter_.notifyDataSetChanged());
    }

    /**
     * Orders the shown rows by the item each row has in the given list (in the given column when
     * the items are lists of cells). Items compare by their sortable content; rows whose items
     * cannot be compared keep their order.
     */
    private void sortRows(List items, int columnPosition, SortState sortState) {
        // Going back to adapter order first makes UNSORTED restore it. Because the sort after this
        // is stable, rows that compare equal, including those that cannot be compared, stay in
        // adapter order.
        Collections.sort(rowOrder_);
        if (sortState != SortState.UNSORTED) {
            Comparator<Integer> comparator = (a, b) -> compareContent(
                    sortKey(items, a, columnPosition), sortKey(items, b, columnPosition));
            // A reversed comparator still returns 0 for ties, so tied rows keep adapter order when
            // descending too.
            Collections.sort(rowOrder_, sortState == SortState.ASCENDING ? comparator : comparator.reversed());
        }
        // Rebinding the column headers lets sorter holders show the new sort state.
        columnHeaderAdapter_.notifyDataSetChanged();
        rowAdapter_.notifyDataSetChanged();
    }

    // Returns null when the row is past the list, or the column is past that row's cells.
    // compareContent then gives 0 against any other row.
    private static Object sortKey(List items, int row, int columnPosition) {
        if (row >= items.size()) {
            return null;
        }
        if (columnPosition != -1 && columnPosition >= ((List) items.get(row)).size()) {
            return null;
        }
        Object item = columnPosition == -1 ? items.get(row) : ((List) items.get(row)).get(columnPosition);
        return item instanceof ISortableModel ? ((ISortableModel) item).getContent() : item;
    }

    private static int compareContent(Object a, Object b) {
        // Compares only items of exactly the same class that are Comparable: Integer 3 against
        // Integer 5 is negative, while Integer 3 against the String "3" is 0.
        if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }

    /**
     * Widens the column (or the row header column, for -1) to the view's own width if that is
     * more, then gives the view the column's width. Views bound before a column widened are given
     * the new width by a relayout posted once.
     */
    private void fitToColumn(View view, int columnPosition) {
        // UNSPECIFIED specs give the view's natural width, not limited by any parent.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = columnPosition == -1 ? rowHeaderWidth_ : columnWidths_[columnPosition];
        // For example, a column at 80 and a view measuring 120 store 120 and give this view 120.
        // Views bound earlier stay at 80 until the posted relayout.
        if (view.getMeasuredWidth() > width) {
            width = view.getMeasuredWidth();
            if (columnPosition == -1) {
                rowHeaderWidth_ = width;
            } else {
                columnWidths_[columnPosition] = width;
            }
            if (!relayoutPosted_) {
                relayoutPosted_ = true;
                // The flag is cleared first, so a column widened during the rebind this post
                // causes can post again. Rebinding both adapters gives every shown view the new
                // widths, and the corner follows the row header width.
                post(() -> {
                    relayoutPosted_ = false;
                    cornerContainer_.getLayoutParams().width = rowHeaderWidth_;
                    cornerContainer_.requestLayout();
                    columnHeaderAdapter_.notifyDataSetChanged();
                    rowAdapter_.notifyDataSetChanged();
                });
            }
        }
        // A view with no layout params gets new ones, WRAP_CONTENT in height.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams() != null ? view.getLayoutParams()
                : new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * True for the second click on the same item within the double tap time.
     */
    private boolean isDoubleClick(Object key) {
        long now = SystemClock.uptimeMillis();
        // Taps at 0 and 200 ms on the same holder, with 200 under the timeout, make a double
        // click. The key is then cleared, so a third quick tap counts as a single click again.
        boolean doubleClick = key.equals(lastClickKey_) && now - lastClickTime_ < ViewConfiguration.getDoubleTapTimeout();
        lastClickKey_ = doubleClick ? null : key;
        lastClickTime_ = now;
        return doubleClick;
    }

    private void syncScrollX(int scrollX) {
        // The early return ends the echo when scrollers report the offset they were just moved to.
        if (scrollX == scrollX_) {
            return;
        }
        scrollX_ = scrollX;
        columnHeaderScrollView_.syncTo(scrollX);
        // Only rows attached now are moved. Rows bound or laid out later take scrollX_ in
        // onBindViewHolder and onLayout.
        for (int i = 0; i < rowRecyclerView_.getChildCount(); i++) {
            ((RowViewHolder) rowRecyclerView_.getChildViewHolder(rowRecyclerView_.getChildAt(i))).cellsScrollView_.syncTo(scrollX);
        }
    }

    /**
     * Sideways scroller of the column headers or of one row's cells, kept at the table's offset.
     * Only the user's scrolling moves the others; being moved to the offset does not.
     */
    private class SyncedScrollView extends HorizontalScrollView {
        /**
         * True while syncTo is moving this view, so that move is not passed on as a user scroll.
         */
        private boolean syncing_;

        SyncedScrollView(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
        }

        void syncTo(int scrollX) {
            syncing_ = true;
            scrollTo(scrollX, 0);
            syncing_ = false;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // Applied again after layout because HorizontalScrollView clamps scrollTo to its
            // content, which may have been narrower before this layout.
            syncTo(scrollX_);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            // Only a scroll the user makes here reaches syncScrollX.
            if (!syncing_) {
                syncScrollX(l);
            }
        }
    }

    private class ColumnHeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return adapter_.onCreateColumnHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
            // The listeners capture this bind's position. Sorting never reorders columns, so it is
            // the adapter's column index.
            holder.itemView.setOnClickListener(v -> {
                if (tableViewListener_ == null) {
                    return;
                }
                if (isDoubleClick(holder)) {
                    tableViewListener_.onColumnHeaderDoubleClicked(holder, position);
                } else {
                    tableViewListener_.onColumnHeaderClicked(holder, position);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (tableViewListener_ != null) {
                    tableViewListener_.onColumnHeaderLongPressed(holder, position);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            if (holder instanceof AbstractSorterViewHolder) {
                ((AbstractSorterViewHolder) holder).onSortingStatusChanged(
                        position == sortedColumn_ ? columnSortState_ : SortState.UNSORTED);
            }
            adapter_.onBindColumnHeaderViewHolder(holder, adapter_.getColumnHeaderItems().get(position), position);
            // Measured after binding, so the width reflects the bound content.
            fitToColumn(holder.itemView, position);
        }

        @Override
        public int getItemViewType(int position) {
            return adapter_.getColumnHeaderItemViewType(position);
        }

        @Override
        public int getItemCount() {
            // Checks for null because the RecyclerView gets this adapter in the constructor,
            // before any setAdapter.
            return adapter_ == null ? 0 : adapter_.getColumnHeaderItems().size();
        }
    }

    /**
     * One shown row: its row header, if the adapter makes them, and its cells in a scroller of
     * their own. Cell holders are kept by column and made again when the cell's type changes.
     */
    private class RowViewHolder extends RecyclerView.ViewHolder {
        private final AbstractViewHolder rowHeader_;
        private final SyncedScrollView cellsScrollView_;
        private final LinearLayout cells_;
        private final List<AbstractViewHolder> cellHolders_ = new ArrayList<>();
        private final List<Integer> cellViewTypes_ = new ArrayList<>();

        /**
         * Rows are recycled by their row header view type only; cell types are matched per column
         * in onBindViewHolder.
         */
        RowViewHolder(LinearLayout row, int rowHeaderViewType) {
            super(row);
            // A null holder leaves the row with only its cells.
            rowHeader_ = adapter_.onCreateRowHeaderViewHolder(row, rowHeaderViewType);
            if (rowHeader_ != null) {
                row.addView(rowHeader_.itemView);
            }
            cellsScrollView_ = new SyncedScrollView(row.getContext());
            cells_ = new LinearLayout(row.getContext());
            cellsScrollView_.addView(cells_);
            row.addView(cellsScrollView_);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RowViewHolder> {
        @NonNull
        @Override
        public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowViewHolder(row, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RowViewHolder rowHolder, int position) {
            // Every call to the table adapter, selection handler and listener below uses this
            // adapter row, not the shown position.
            int row = rowOrder_.get(position);
            if (rowHolder.rowHeader_ != null) {
                bindRowHeader(rowHolder.rowHeader_, row);
            }
            // Rows past the cell list show no cells.
            List cellRow = row < adapter_.getCellItems().size() ? (List) adapter_.getCellItems().get(row) : Collections.emptyList();
            for (int column = 0; column < columnWidths_.length && column < cellRow.size(); column++) {
                int viewType = adapter_.getCellItemViewType(column, row);
                // Columns are filled in order, so a column equal to the holder count is appended.
                // Kept types [0, 0] with needed types [0, 1, 0] reuse column 0, replace column 1
                // and append column 2.
                if (column == rowHolder.cellHolders_.size() || rowHolder.cellViewTypes_.get(column) != viewType) {
                    AbstractViewHolder cellHolder = adapter_.onCreateCellViewHolder(rowHolder.cells_, viewType);
                    if (column == rowHolder.cellHolders_.size()) {
                        rowHolder.cellHolders_.add(cellHolder);
                        rowHolder.cellViewTypes_.add(viewType);
                    } else {
                        // The old view is removed at the same index, and the new one is added back
                        // there below.
                        rowHolder.cells_.removeViewAt(column);
                        rowHolder.cellHolders_.set(column, cellHolder);
                        rowHolder.cellViewTypes_.set(column, viewType);
                    }
                    rowHolder.cells_.addView(cellHolder.itemView, column);
                }
                bindCell(rowHolder.cellHolders_.get(column), cellRow.get(column), column, row);
            }
            // Cells left over from a row with more columns are dropped.
            while (rowHolder.cellHolders_.size() > Math.min(columnWidths_.length, cellRow.size())) {
                // Trimming from the end keeps each remaining view's index equal to its column.
                int last = rowHolder.cellHolders_.size() - 1;
                rowHolder.cells_.removeViewAt(last);
                rowHolder.cellHolders_.remove(last);
                rowHolder.cellViewTypes_.remove(last);
            }
            // A recycled row may still hold the offset of the last place it was shown.
            rowHolder.cellsScrollView_.syncTo(scrollX_);
        }

        private void bindRowHeader(AbstractViewHolder holder, int row) {
            holder.itemView.setOnClickListener(v -> {
                if (tableViewListener_ == null) {
                    return;
                }
                if (isDoubleClick(holder)) {
                    tableViewListener_.onRowHeaderDoubleClicked(holder, row);
                } else {
                    tableViewListener_.onRowHeaderClicked(holder, row);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (tableViewListener_ != null) {
                    tableViewListener_.onRowHeaderLongPressed(holder, row);
                }
                return true;
            });
            adapter_.onBindRowHeaderViewHolder(holder,
                    row < adapter_.getRowHeaderItems().size() ? adapter_.getRowHeaderItems().get(row) : null, row);
            // A row shows as selected only while no column is selected.
            holder.itemView.setSelected(selectionHandler_.isRowSelected(row));
            fitToColumn(holder.itemView, -1);
        }

        private void bindCell(AbstractViewHolder holder, Object cell, int column, int row) {
            holder.itemView.setOnClickListener(v -> {
                // Selection changes before the listener is asked and even when there is no
                // listener. SelectionHandler refreshes the table only if the cell differs.
                selectionHandler_.setSelectedCellPositions(holder, column, row);
                if (tableViewListener_ == null) {
                    return;
                }
                if (isDoubleClick(holder)) {
                    tableViewListener_.onCellDoubleClicked(holder, column, row);
                } else {
                    tableViewListener_.onCellClicked(holder, column, row);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (tableViewListener_ != null) {
                    tableViewListener_.onCellLongPressed(holder, column, row);
                }
                return true;
            });
            adapter_.onBindCellViewHolder(holder, cell, column, row);
            holder.itemView.setSelected(selectionHandler_.isCellSelected(column, row));
            // Fitted after binding and after the selection is set, so the measured width covers
            // the final content.
            fitToColumn(holder.itemView, column);
        }

        @Override
        public int getItemViewType(int position) {
            // The view type comes from the adapter row shown here, so recycled rows match by their
            // header type.
            return adapter_.getRowHeaderItemViewType(rowOrder_.get(position));
        }

        @Override
        public int getItemCount() {
            return rowOrder_.size();
        }
    }
}
