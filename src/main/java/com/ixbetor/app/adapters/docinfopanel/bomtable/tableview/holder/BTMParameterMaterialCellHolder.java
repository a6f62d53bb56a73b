/*
 * Shows a material parameter cell as the material's name, reusing the string holder's text view
 * and title logic; an empty name is replaced by the cell_none_title string resource.
 */
package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder;

import android.view.View;
import android.widget.LinearLayout;

import com.ixbetor.serialize.bsedit.BTMParameterMaterial;
import com.ixbetor.serialize.table.BTTableCell;
import com.ixbetor.serialize.table.BTTableCellPropertyParameter;
import com.pelratia.app.R;

public class BTMParameterMaterialCellHolder extends BTParameterStringCellViewHolder {

    public BTMParameterMaterialCellHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setCell(BTTableCell cellModel) {
        BTTableCellPropertyParameter propertyTableCell = (BTTableCellPropertyParameter)cellModel;
        propertyTableCell.getParameter();

        if (!cellModel.getIsEverVisible()) {
            setData("n/a");
        } else {
            // Reached only when the cell is ever visible; the cast assumes the cell's parameter is
            // a material parameter and fails with ClassCastException otherwise.
            String displayName = ((BTMParameterMaterial) propertyTableCell.getParameter()).getMaterial().getName();
            setCellTitle(displayName);
        }
    }

    /**
     * An empty title falls back to the localized none title, so an empty material name does not
     * leave the cell blank.
     */
    public void setCellTitle(String title) {
        if (!title.isEmpty()) {
            setTitle(title);
        } else {
            setTitle(cell_textview.getContext().getString(R.string.cell_none_title));
        }
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
