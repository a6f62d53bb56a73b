package com.ixbetor.app.tableview.sort;

/**
 * Order of the rows of a table: by a column (or the row headers) rising or falling, or as given.
 */
public enum SortState {
    ASCENDING,
    DESCENDING,
    UNSORTED
}
