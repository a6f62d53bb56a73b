/*
 * Displays a table cell's parameter as text in a single text view. setCell turns the parameter
 * into a string according to its type, while setTitle lets subclasses such as the material holder
 * put arbitrary text in the same view; both resize the container to wrap the new text.
 */
package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterMaterial;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.table.BTTableCell;
import com.ixbetor.serialize.table.BTTableCellPropertyParameter;
import com.pelratia.app.R;

public class BTParameterStringCellViewHolder extends BaseCellViewHolder {

    public final TextView cell_textview;
    public final LinearLayout cell_container;

    private BTTableCell cellData;

    public BTParameterStringCellViewHolder(View itemView) {
        super (itemView);
        cell_textview = (TextView) itemView.findViewById(R.id.cell_data);
        cell_container = (LinearLayout) itemView.findViewById(R.id.cell_container);
        cellData = cellData;
    }

    @Override
    public void setCell(BTTableCell cellModel) {
        this.cellData = cellModel;
        BTTableCellPropertyParameter propertyTableCell = (BTTableCellPropertyParameter)cellModel;
        BTMParameter parameter = propertyTableCell.getParameter();

        // Fallback text for any parameter type not handled below.
        String value = "Cell";
        if (parameter instanceof BTMParameterString) {
            BTMParameterString parameterValue = (BTMParameterString) parameter;
            value = parameterValue.getValue();
        } else if (parameter instanceof BTMParameterQuantity) {
            BTMParameterQuantity parameterValue = (BTMParameterQuantity) parameter;
            // Quantities are shown through Double.toString, so a value of 2 appears as 2.0.
            value = Double.valueOf(parameterValue.getValue()).toString();
        } else if (parameter instanceof BTMParameterMaterial) {
            BTTableCellPropertyParameter propertyTableMaterialCell = (BTTableCellPropertyParameter)cellModel;
            // Cells that are never visible show n/a instead of reading the material.
            if (!cellModel.getIsEverVisible()) {
                value = "n/a";
            } else {
                String displayName = ((BTMParameterMaterial) propertyTableMaterialCell.getParameter()).getMaterial().getName();
                value = displayName;
            }
        }
        cell_textview.setText(value);
        // Resetting the width to WRAP_CONTENT and requesting layout lets a reused cell resize to
        // its new text.
        cell_container.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }

    /**
     * Sets text without looking at any cell model; used by subclasses that compute their own
     * title.
     */
    public void setTitle(String title) {
        cell_textview.setText(title);
        cell_container.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }

}
