/*
 * Shows a boolean parameter cell as a checkbox. setCell reads the boolean value and the cell's
 * read-only flag, then setSelected ticks the box and sizes the container to wrap it.
 */
package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.table.BTTableCell;
import com.ixbetor.serialize.table.BTTableCellPropertyParameter;
import com.pelratia.app.R;

public class CheckboxCellViewHolder extends BaseCellViewHolder {

    private final CheckBox cellCheckbox;
    public final LinearLayout cell_container;
    private BTTableCell cellData;
    boolean isReadOnly = false;

    public CheckboxCellViewHolder(View itemView) {
        super(itemView);
        cellCheckbox = (CheckBox)itemView.findViewById(R.id.cell_checkbox);
        cell_container = (LinearLayout) itemView.findViewById(R.id.cell_container);
        cellData = cellData;
    }

    @Override
    public void setCell(BTTableCell cellModel) {
        this.cellData = cellModel;
        BTTableCellPropertyParameter cell = (BTTableCellPropertyParameter) cellModel;
        BTMParameterBoolean parameter = (BTMParameterBoolean)cell.getParameter();
        // Read from the cell on each bind, so a reused holder does not keep the previous row's
        // flag.
        isReadOnly = cell.getIsReadOnly();
        setSelected(parameter.getValue());
    }

    public void setSelected(boolean selected) {
        cellCheckbox.setChecked(selected);
        // The checkbox is disabled on every call, so it only displays the value and cannot be
        // toggled by the user.
        cellCheckbox.setEnabled(false);
        cell_container.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        cellCheckbox.requestLayout();
    }
}
