/*
 * A row for one custom STL resolution setting. Its heading is fixed, but its value can change, so
 * an edit can be stored back into the item.
 */
package com.ixbetor.app.export;

/**
 * List item for custom STL resolution dialogs.
 */
public class BTExportDialogCustomSTLResolutionListItem extends BTExportDialogListItem {

    private String heading_;

    /**
     * Kept as text exactly as given; no numeric check happens here.
     */
    private String value_;

    public BTExportDialogCustomSTLResolutionListItem(int type, String heading,
                                                     String value) {
        this.type_ = type;
        this.heading_ = heading;
        this.value_ = value;
    }

    public String getValue() {
        return value_;
    }

    public void setValue(String value) {
        this.value_ = value;
    }

    public String getHeading() {
        return heading_;
    }
}
