package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.model;

/**
 * This class represents base Row Header model objects.
 */

public class RowHeader extends Cell {

    /**
     * Constructor
     *
     * @param id The cell identifier.
     * @param data The cell data.
     */
    public RowHeader(String id, String data) {
        // Adds nothing to Cell; here it only carries an id and data.
        super(id, data);
    }

}
