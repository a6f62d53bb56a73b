package com.ixbetor.serialize.ui.gen;

/**
 * The binary stream stores ordinals, so new constants belong before UNKNOWN and existing ones must
 * keep their order.
 */
public enum GBTUiSelectionType {
    ENTITY,
    FEATURE,
    BODY,
    OCCURRENCE,
    USERCODE,
    ROLLBACKBAR,
    ELEMENT,
    MATE,
    MATE_CONNECTOR,
    EDGE_POINT,
    MESH_POINT,
    TABLE_ITEM,
    SKETCH_GROUP,
    FOLDER,
    NON_GEOMETRIC_ITEM,
    TEMPORARY_GEOMETRY,
    PROPERTY,
    SIMULATION_LOAD,
    PERSISTENT_QUERY_STRING,
    GENERATIVE_DESIGN_ITEM,
    ANNOTATION,
    DIMENSION,
    QUERY_VARIABLE,
    UNKNOWN,
    ;

    /**
     * Returns the named enum value, or null if there's no such value.
     */
    public static GBTUiSelectionType valueOfOrNull(String name_) {
        // An unknown name yields null. A null name makes valueOf throw NullPointerException, which
        // is not caught here.
        try {
            return valueOf(name_);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Tells whether the specified value is null or unknown.
     */
    public static boolean isNullOrUnknown(GBTUiSelectionType value_) {
        return value_ == null || value_.isUnknown();
    }

    /**
     * Tells whether the enum value is unknown.
     */
    public boolean isUnknown() {
        // Comparing ordinals is equivalent to comparing identity with UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
