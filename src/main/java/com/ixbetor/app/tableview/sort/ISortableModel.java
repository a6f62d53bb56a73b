package com.ixbetor.app.tableview.sort;

/**
 * Table item that rows can be sorted by; items with a Comparable content of one type are compared
 * by it.
 */
public interface ISortableModel {
    String getId();

    Object getContent();
}
