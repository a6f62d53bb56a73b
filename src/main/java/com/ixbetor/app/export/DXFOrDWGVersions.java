package com.ixbetor.app.export;

import java.util.ArrayList;
import java.util.List;

/**
 * name is the label shown in the UI, and drawingName is the value sent to the server. They differ
 * only for releases, for example "Release 14" is sent as "R14".
 */
public enum DXFOrDWGVersions {

    VERSION_2018("2018", "2018"),
    VERSION_2013("2013", "2013"),
    VERSION_2010("2010", "2010"),
    VERSION_2007("2007", "2007"),
    VERSION_2004("2004", "2004"),
    VERSION_2000("2000", "2000"),
    RELEASE_14("Release 14", "R14"),
    RELEASE_13("Release 13", "R13"),
    RELEASE_11_12("Release 11-12", "R12");

    private String name;
    private String drawingName;

    DXFOrDWGVersions(String name, String drawingName) {
        this.name = name;
        this.drawingName = drawingName;
    }

    public String toString() {
        return name;
    }

    //This method is used to add DWG versions to the UI as options.
    public static List<String> planarStringValues() {
        List<String> planarStringValues = new ArrayList<>();
        for (DXFOrDWGVersions versionEnum : DXFOrDWGVersions.values()) {
            planarStringValues.add(0, versionEnum.toString());
        }
        return planarStringValues;
    }

    //This method is used to send the correct string to the server regardless of the UI strings.
    public static List<String> drawingStringValues() {
        // Reversed the same way as planarStringValues, so index i in both lists refers to the same
        // version. Keep the two loops in the same order.
        List<String> drawingStringValues = new ArrayList<>();
        for (DXFOrDWGVersions versionEnum : DXFOrDWGVersions.values()) {
            drawingStringValues.add(0, versionEnum.drawingName);
        }
        return drawingStringValues;
    }
}
