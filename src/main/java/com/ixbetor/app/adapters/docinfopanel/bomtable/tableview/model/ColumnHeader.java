package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.model;

/**
 * This class represents base of Column Header model objects.
 */

public class ColumnHeader extends Cell {

    /**
     * Passes id and data straight to Cell and adds no state.
     */
    public ColumnHeader(String id, String data) {
        super(id, data);
    }

}
