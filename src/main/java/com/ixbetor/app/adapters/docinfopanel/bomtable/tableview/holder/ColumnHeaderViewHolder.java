/*
 * Binds a column header of the table: the constructor colours the header background with the
 * table's separator colour and makes the label bold, and setColumnHeader writes the column's
 * default header name into the label and resizes the container to wrap the text.
 */
package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbetor.app.tableview.ITableView;
import com.ixbetor.app.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.ixbetor.serialize.table.BTPropertyTableColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.pelratia.app.R;

public class ColumnHeaderViewHolder extends AbstractSorterViewHolder {
    private static final String LOG_TAG = ColumnHeaderViewHolder.class.getSimpleName();
    private final TextView column_header_textview;
    private final LinearLayout column_header_container;
    private final ITableView tableView;
    public ColumnHeaderViewHolder(View itemView, ITableView tableView) {
        super(itemView);
        this.tableView = tableView;
        // The background comes from the table view passed in, so each header matches that table's
        // separator colour.
        setBackgroundColor(tableView.getSeparatorColor());
        column_header_textview = (TextView)itemView.findViewById(R.id.column_header_textView);
        column_header_container = (LinearLayout) itemView.findViewById(R.id.column_header_container);
        column_header_textview.setTypeface(null, Typeface.BOLD);
    }
    public void setColumnHeader(BTTableColumnInfo columnHeaderItemModel) {
        // Expects a property column; any other column info type fails this cast with
        // ClassCastException.
        BTPropertyTableColumnInfo propertyHeader =  (BTPropertyTableColumnInfo) columnHeaderItemModel;
        String smallestHeaderValue = propertyHeader.getSpecification().getDefaultHeaderName();
        column_header_textview.setText(smallestHeaderValue);
        column_header_container.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        column_header_textview.requestLayout();
    }
}
