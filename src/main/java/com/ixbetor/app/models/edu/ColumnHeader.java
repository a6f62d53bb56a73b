package com.ixbetor.app.models.edu;

/**
 * A column header of the class, assignment and member tables: its position id and its text.
 */
public class ColumnHeader {
    private final String id;
    private final Object data;

    public ColumnHeader(String id, Object data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Object getData() {
        return data;
    }
}
