/*
 * Binds a row header of the bill-of-materials table and lets its button expand or collapse that
 * row. setRowModel takes the text of one fixed column's cell, strips an arrow marker from it and
 * records from that marker whether the row is expanded; the button's click handler then asks the
 * assembly service to flip that state for the current row id, using the web socket manager and
 * active element id held by the model service.
 */
package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.table.BTTableCell;
import com.ixbetor.serialize.table.BTTableCellPropertyParameter;
import com.ixbetor.serialize.table.BTTableRow;
import com.pelratia.app.R;

public class RowHeaderViewHolder extends AbstractViewHolder {
    public final LinearLayout rowHeaderContainer;
    public final TextView row_header_textview;
    private final TextView expandButton;
    /**
     * Set only by setRowModel from the arrow marker; the click handler requests the opposite of
     * this value.
     */
    private Boolean isExpanded = false;
    private BTTableCell rowCellModel;
    private BTTableRow rowHeaderItemModel;

    public RowHeaderViewHolder(View itemView) {
        super(itemView);
        rowHeaderContainer = (LinearLayout)itemView.findViewById(R.id.row_header_container);
        row_header_textview = (TextView)itemView.findViewById(R.id.row_header_textview);
        expandButton = (TextView) itemView.findViewById(R.id.expandButton);
        row_header_textview.setTypeface(null, Typeface.BOLD);
        expandButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clicks before any row has been bound do nothing.
                if (rowCellModel == null) {
                    return;
                }
                BTWebSocketManager wsURLReader = BTModelService.getWebSocketManager();
                String elementId = BTModelService.getActiveElementId();
                BTDocumentElementService webService = new BTAssemblyService(wsURLReader, elementId);
                if (rowHeaderItemModel != null) {
                    String  rowId = rowHeaderItemModel.getId();
                    webService.expandOrCollapseRowsBillOfMaterials(rowId, !isExpanded);
                }
            }
        });
    }

    public void setRowModel(BTTableRow rowHeaderItemModel) {
        this.rowHeaderItemModel = rowHeaderItemModel;
        if (rowHeaderItemModel != null) {
            // Column whose cell supplies the row header text
            rowCellModel = rowHeaderItemModel.getColumnIdToCell().get("5ace8269c046ad612c65a0ba");
        }
        BTTableCellPropertyParameter propertyTableCell = (BTTableCellPropertyParameter)rowCellModel;
        BTMParameter parameter = propertyTableCell.getParameter();

        // The unknown-title fallback stays when the parameter is neither a string nor a quantity.
        String value = expandButton.getContext().getString(R.string.cell_title_unknown);
        if (parameter instanceof BTMParameterString) {
            BTMParameterString parameterValue = (BTMParameterString) parameter;
            value = parameterValue.getValue();
        } else if (parameter instanceof BTMParameterQuantity) {
            BTMParameterQuantity parameterValue = (BTMParameterQuantity) parameter;
            value = Double.valueOf(parameterValue.getValue()).toString();
        }
        // A › marker means the row is collapsed: for example, the text › Bracket shows the ›
        // button, leaves the label as a space followed by Bracket, and a click then requests
        // expansion.
        if (value.contains("›")) {
            expandButton.setText("›");
            value = value.replace("›","");
            expandButton.setVisibility(View.VISIBLE);
            isExpanded = false;
        } else if (value.contains("⌄")) {
            expandButton.setText("⌄");
            value = value.replace("⌄","");
            expandButton.setVisibility(View.VISIBLE);
            isExpanded = true;
        } else {
            expandButton.setVisibility(View.GONE);
            isExpanded = false;
        }
        row_header_textview.setText(value);
    }
}
