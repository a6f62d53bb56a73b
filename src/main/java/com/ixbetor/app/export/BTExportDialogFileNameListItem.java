/*
 * A row for the export file name that can be edited. It has an error flag the view can read to
 * mark the name as bad.
 */
package com.ixbetor.app.export;

public class BTExportDialogFileNameListItem extends BTExportDialogListItem {

    private String fileName_;
    /**
     * Starts false, so a new row shows no error until setError(true).
     */
    private boolean error;

    public void setError(boolean e) {
        error = e;
    }

    public boolean isError() {
        return error;
    }

    public BTExportDialogFileNameListItem(int type, String fileName) {
        this.type_ = type;
        this.fileName_ = fileName;
    }

    public String getFileName() {
        return fileName_;
    }

    public void setFileName(String fileName) {
        this.fileName_ = fileName;
    }
}
