/*
 * Carries bill-of-materials table data as an event payload that can be set at construction or
 * later.
 */
package com.ixbetor.app.events.table;

import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableData;

/**
 * Event to be fired when the BOM table data is updated
 */
public class BTBOMTableDataUpdatedEvent {

    private BTUiBillOfMaterialsTableData bomTableData;

    public BTBOMTableDataUpdatedEvent(BTUiBillOfMaterialsTableData bomTableData) {
        this.bomTableData = bomTableData;
    }

    /**
     * Leaves the table data null until setBomTableData is called, so anyone reading
     * getBomTableData must handle null.
     */
    public BTBOMTableDataUpdatedEvent() {

    }

    public BTUiBillOfMaterialsTableData getBomTableData() {
        return bomTableData;
    }

    public void setBomTableData(BTUiBillOfMaterialsTableData bomTableData) {
        this.bomTableData = bomTableData;
    }
}
