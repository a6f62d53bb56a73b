package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.model;

import com.ixbetor.app.tableview.sort.ISortableModel;

/**
 * This class represents base of the table's model objects: an identifier and the data shown,
 * which is also what the table sorts by.
 */
public class Cell implements ISortableModel {

    private final String id;
    private final String data;

    public Cell(String id, String data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Object getContent() {
        return data;
    }
}
