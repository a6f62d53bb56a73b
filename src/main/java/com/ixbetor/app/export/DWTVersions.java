/*
 * Lists the DWT versions offered for export, each with a display name returned by toString and a
 * drawing name.
 */
package com.ixbetor.app.export;

import java.util.ArrayList;
import java.util.List;

public enum DWTVersions {
    VERSION_2018("2018", "2018"),
    VERSION_2013("2013", "2013");

    private String name;
    private String drawingName;

    DWTVersions(String name, String drawingName) {
        this.name = name;
        this.drawingName = drawingName;
    }

    public String toString() {
        return name;
    }

    //This method is used to add DWT versions to the UI as options.
    public static List<String> planarStringValues() {
        // Each value is inserted at index 0, so the list comes out in reverse declaration order:
        // ["2013", "2018"].
        List<String> planarStringValues = new ArrayList<>();
        for (DWTVersions versionEnum : DWTVersions.values()) {
            planarStringValues.add(0, versionEnum.toString());
        }
        return planarStringValues;
    }

}
