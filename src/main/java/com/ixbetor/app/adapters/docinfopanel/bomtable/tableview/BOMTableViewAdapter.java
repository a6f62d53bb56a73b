/*
 * Turns the bill-of-materials table model into table cells, column headers, row headers and a
 * corner view. The view model supplies each cell. getCellItemViewType reads the cell's parameter
 * class to pick a view-type code, onCreateCellViewHolder turns that code into a layout and holder,
 * and onBindCellViewHolder casts the holder using the same parameter class. Clicks on cells and
 * row headers first update the table view's selection handler and then notify its listener. Taps
 * on the corner view toggle the row-header sort.
 */
package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder.BTMParameterMaterialCellHolder;
import com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder.BTParameterAppearanceCellViewHolder;
import com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder.BTParameterStringCellViewHolder;
import com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder.BaseCellViewHolder;
import com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder.CheckboxCellViewHolder;
import com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder.ColumnHeaderViewHolder;
import com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder.RowHeaderViewHolder;
import com.ixbetor.app.tableview.adapter.AbstractTableAdapter;
import com.ixbetor.app.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.ixbetor.app.tableview.sort.SortState;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterAppearance;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterMaterial;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.table.BTTableCell;
import com.ixbetor.serialize.table.BTTableCellPropertyParameter;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableRow;
import com.pelratia.app.R;

public class BOMTableViewAdapter extends AbstractTableAdapter<BTTableColumnInfo, BTTableRow, BTTableCell> {
    private static final String LOG_TAG = BOMTableViewAdapter.class.getSimpleName();

    /**
     * Source of the cell looked up for a given column and row when a cell's view type is chosen.
     */
    private final BOMTableViewModel mTableViewModel;

    /**
     * View-type codes for cells. getCellItemViewType only returns UNKNOWN, BOOLEAN, STRING,
     * QUANTITY, MATERIAL and APPEARENCE.
     */
    public final static int UNKNOWN_ITEM = -1;
    public final static int BOOLEAN_ITEM = 0;
    public final static int ENUM_ITEM = 1;
    public final static int STRING_ITEM = 2;
    public final static int QUANTITY_ITEM = 3;
    public final static int QUANTITY_LIST_ITEM = 4;
    public final static int MATERIAL_ITEM = 5;
    public final static int APPEARENCE_ITEM = 6;

    public BOMTableViewAdapter(BOMTableViewModel tableViewModel) {
        super();
        this.mTableViewModel = tableViewModel;
    }

    /**
     * Inflates the plain cell layout first. Only the checkbox and appearance codes replace it with
     * their own layouts, so material cells share the plain layout.
     */
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseCellViewHolder holder;
        layout = inflater.inflate(R.layout.table_view_cell_layout, parent, false);
        switch (viewType){
            case MATERIAL_ITEM:
                holder = new BTMParameterMaterialCellHolder(layout);
                break;
            case BOOLEAN_ITEM:
                layout = inflater.inflate(R.layout.table_view_cell_checkbox_layout, parent, false);
                holder =  new CheckboxCellViewHolder(layout);
                break;
            case APPEARENCE_ITEM:
                layout = inflater.inflate(R.layout.table_view_cell_appearance_layout, parent, false);
                holder =  new BTParameterAppearanceCellViewHolder(layout);
                break;
            // STRING, QUANTITY, UNKNOWN and any other code get a string holder, which the quantity
            // branch of onBindCellViewHolder relies on.
            default:
                holder =  new BTParameterStringCellViewHolder(layout);
                break;
        }
        return holder;
    }
    /**
     * Indexes the view model by column, then row. Column 0 is the first non-frozen column.
     */
    private BTTableCell getItem(int columnPosition, int rowPosition)
    {
       return mTableViewModel.getBillOfMaterialsTableCell(columnPosition, rowPosition);
    }

    /**
     * Binds the cell's parameter value into the holder. Each branch casts the holder to the class
     * that onCreateCellViewHolder built for that parameter type, so the instanceof checks must
     * stay in step with getCellItemViewType.
     */
    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, BTTableCell cellItemModel, int columnPosition, int rowPosition) {
        // Get cell data for this given position
        BTTableCellPropertyParameter table_cell = (BTTableCellPropertyParameter)cellItemModel;
        // A null cell leaves param null, so no branch matches and the holder gets no data, though
        // it still gets a click listener.
        BTMParameter param = table_cell != null ? table_cell.getParameter() : null;
        if(param instanceof BTMParameterString)
        {
            String name = ((BTMParameterString) param).getValue();
            ((BTParameterStringCellViewHolder)holder).setCell(cellItemModel);
            ((BTParameterStringCellViewHolder)holder).setTitle(name);
        }else if(param instanceof BTMParameterQuantity)
        {
            // Quantities are shown as the Double's toString text, for example 2.0 rather than 2.
            Double value = ((BTMParameterQuantity) param).getValue();
            ((BTParameterStringCellViewHolder)holder).setCell(cellItemModel);
            ((BTParameterStringCellViewHolder)holder).setData(value.toString());
        }else if(param instanceof BTMParameterMaterial)
        {
            ((BTMParameterMaterialCellHolder)holder).setCell(cellItemModel);
        }else if(param instanceof BTMParameterAppearance)
        {
            ((BTMParameterAppearance)param).getAppearance().getColor();
            ((BTParameterAppearanceCellViewHolder)holder).setCell(cellItemModel);
        }else if(param instanceof BTMParameterBoolean)
        {
            ((CheckboxCellViewHolder)holder).setCell(cellItemModel);
        }
        // Container click listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The listener is set again on every bind so that recycled holders report their
            // current column and row. The selection is updated before the listener hears of the
            // click.
            @Override
            public void onClick(View view) {
                getTableView().getSelectionHandler().setSelectedCellPositions(holder,
                        columnPosition, rowPosition);
                getTableView().getTableViewListener().onCellClicked(holder, columnPosition,
                        rowPosition);
            }
        });
    }

    /**
     * All column headers share one layout. Their holder also gets the table view.
     */
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .table_view_column_header_layout,
                parent, false);
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, BTTableColumnInfo
            columnHeaderItemModel, int columnPosition) {
        ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.setColumnHeader(columnHeaderItemModel);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .table_view_row_header_layout, parent, false);
        return new RowHeaderViewHolder(layout);
    }


    /**
     * Works like cell binding: the row model is set, then a click on the row container selects
     * that row and notifies the table view's listener.
     */
    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, BTTableRow
            rowHeaderItemModel, int rowPosition) {
        final RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;
        // Set Row Header Model
        rowHeaderViewHolder.setRowModel(rowHeaderItemModel);
        rowHeaderViewHolder.rowHeaderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTableView().getSelectionHandler().setSelectedRowPosition(rowHeaderViewHolder,
                        rowPosition);
                getTableView().getTableViewListener().onRowHeaderClicked(rowHeaderViewHolder,
                        rowPosition);
            }
        });
    }

    /**
     * Each tap toggles the row-header sort. Any state other than ASCENDING, including unsorted,
     * sorts ascending, and ASCENDING switches to descending.
     */
    @Override
    public View onCreateCornerView(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .table_view_corner_layout, parent, false);
        // Set click listener to the corner view in order to show row headers in an order.
        layout.setOnClickListener(corner -> {
            // Change the sorting status;
            if (getTableView().getRowHeaderSortingStatus() != SortState.ASCENDING) {
                // Debug sorting state
                Log.d("TableViewAdapter", "Order Ascending");

                // Call sort for row header
                getTableView().sortRowHeader(SortState.ASCENDING);
            } else {
                // Debug sorting state
                Log.d("TableViewAdapter", "Order Descending");

                // Call sort for row header
                getTableView().sortRowHeader(SortState.DESCENDING);
            }
        });
        return layout;
    }

    /**
     * Chooses a code from the cell's parameter class. For example, a cell holding a
     * BTMParameterBoolean gets BOOLEAN_ITEM and so a checkbox layout. A null cell or an
     * unrecognised parameter gets UNKNOWN_ITEM.
     */
    @Override
    public int getCellItemViewType(int xPosition, int yPosition) {
        BTTableCell cell = getItem(xPosition, yPosition);
        if(cell == null)
            return UNKNOWN_ITEM;
        BTTableCellPropertyParameter table_cell = (BTTableCellPropertyParameter)cell;
        BTMParameter param = table_cell.getParameter();
        if(param instanceof BTMParameterString)
        {
            return STRING_ITEM;
        }else if(param instanceof BTMParameterQuantity)
        {
            return QUANTITY_ITEM;
        }else if(param instanceof BTMParameterMaterial)
        {
            return MATERIAL_ITEM;
        }else if(param instanceof BTMParameterAppearance)
        {
            return APPEARENCE_ITEM;
        }else if(param instanceof BTMParameterBoolean)
        {
            return BOOLEAN_ITEM;
        }
        return UNKNOWN_ITEM;
    }

    /**
     * Headers have a single view type, so every header is created by the same method.
     */
    @Override
    public int getColumnHeaderItemViewType(int position) {
       return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        return 0;
    }
}
