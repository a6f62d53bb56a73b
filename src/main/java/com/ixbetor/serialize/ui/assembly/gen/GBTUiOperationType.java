/*
 * Lists the kinds of assembly UI operation, with UNKNOWN as a catch-all; valueOfOrNull turns a
 * failed name lookup into null, and isNullOrUnknown treats null and UNKNOWN alike.
 */
package com.ixbetor.serialize.ui.assembly.gen;

public enum GBTUiOperationType {
    INSERT_INSTANCES, // 0
    ASSEMBLY_REPLICATE, // 1
    ANIMATE_MATE, // 2
    CREATE_IN_CONTEXT, // 3
    EDIT_INSTANCE_CONFIGURATION, // 4
    ASSEMBLY_REPLACE, // 5
    INTERFERENCE_DETECTION, // 6
    EDIT_MASS_PROPERTY, // 7
    CREATE_VARIABLE, // 8
    UNKNOWN;

    /**
     * @return the enum named str if it exists or null
     */
    static public GBTUiOperationType valueOfOrNull(String str) {
        try {
            // valueOf matches names exactly and is case-sensitive, and a null str throws
            // NullPointerException, which is not caught here.
            return valueOf(str);
        } catch (IllegalArgumentException e) {
           return null;
        }
    }

    static public boolean isNullOrUnknown(GBTUiOperationType value){
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
