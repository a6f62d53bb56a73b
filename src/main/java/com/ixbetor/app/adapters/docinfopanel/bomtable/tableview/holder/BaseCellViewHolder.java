/*
 * Base holder for table cells: setCell only records the model and setData ignores its argument, so
 * subclasses override setCell to draw the cell.
 */
package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder;

import android.view.View;

import com.ixbetor.app.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.ixbetor.serialize.table.BTTableCell;

public class BaseCellViewHolder extends AbstractViewHolder {

    private BTTableCell cellData;

    public BaseCellViewHolder(View itemView) {
        super (itemView);
    }

    public void setCell(BTTableCell cellModel) {
        this.cellData = cellModel;
    }

    public void setData(String data) {
        return;
    }
}
