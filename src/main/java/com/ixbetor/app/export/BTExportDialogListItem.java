/*
 * Abstract base for export dialog rows. Each subclass sets the protected type_ code in its
 * constructor, and getType returns it so an adapter can pick a row layout. The codes are distinct
 * ints from 1 to 32, with 13 left unused.
 */
package com.ixbetor.app.export;

/** The base class for all list items in the export dialog fragment. */
public abstract class BTExportDialogListItem {
    /**
     * These values only identify row kinds. A new code must not reuse an existing number; 13 is
     * the only free value below 32.
     */
    public static final int FILE_NAME_ITEM = 1;

    public static final int FORMAT_OPTIONS_ITEM = 2;

    public static final int EXPORT_OPTIONS_ITEM = 3;

    public static final int STL_FORMAT_OPTIONS_ITEM = 4;

    public static final int STL_RESOLUTION_OPTIONS_ITEM = 5;

    public static final int STL_UNITS_OPTIONS_ITEM = 6;

    public static final int EXPORT_INDIVIDUAL_CHECKBOX_ITEM = 7;

    public static final int FORMAT_VERSION_ITEM = 8;

    public static final int ANGULAR_DEVIATION_STL_RESOLUTION_CUSTOM_ITEM = 9;

    public static final int CHORDAL_TOLERANCE_STL_RESOLUTION_CUSTOM_ITEM = 10;

    public static final int MIN_FACET_WIDTH_STL_RESOLUTION_CUSTOM_ITEM = 11;

    public static final int EXPORT_FLATTEN_CHECKBOX_ITEM = 12;

    public static final int EXPORT_POLYLINES_CHECKBOX_ITEM = 14;

    public static final int TEXT_SELECTABLE_OPTIONS_ITEM = 15;

    public static final int COLOR_METHOD_OPTIONS_ITEM = 16;
    public static final int COLOR_METHOD_INFO_ITEM = 17;

    public static final int DRAWING_INFO_ITEM = 18;

    public static final int DWT_VERSION_ITEM = 19;

    public static final int DWT_VERSION_INFO_ITEM = 20;

    public static final int DRAWING_TEXT_HANDLING_OPTION = 21;

    public static final int SHEET_OPTION = 22;

    public static final int DIMENSION_OPTION = 23;

    public static final int DRAWING_LIMITATION_ITEM = 24;

    public static final int MESH_WARNING_ITEM = 25;

    public static final int FORMAT_VERSION_WITH_LATEST_ITEM = 26;

    public static final int EXPORT_HIDE_INSPECTION_ITEMS = 27;

    public static final int EXPORT_MODEL_ORIENT_Y_AXIS_UP = 28;

    public static final int DWG_DXF_UNITS_OPTIONS_ITEM = 29;

    public static final int STEP_PREPROCESSING_OPTIONS_ITEM = 30;

    /**
     * UNKNOWN_ITEM is 31 but is not the largest code, since GEOMETRY_TYPE_ITEM follows at 32. So
     * it cannot serve as an upper bound.
     */
    public static final int UNKNOWN_ITEM = 31;

    public static final int GEOMETRY_TYPE_ITEM = 32;

    /**
     * Stays 0 if a subclass never sets it, and 0 matches no constant above.
     */
    protected int type_;

    /**
     * Does nothing; subclasses assign type_ directly.
     */
    public BTExportDialogListItem() {
    }

    public int getType() {
        return type_;
    }
}
