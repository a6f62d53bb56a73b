/*
 * Two debug flags plus a final UNKNOWN constant. isUnknown compares ordinals, and valueOfOrNull
 * maps an unmatched name to null, though a null name still throws NullPointerException.
 */
package com.ixbetor.serialize.gen;

public enum GBTDebugFlag {
    COMPUTED_ASSEMBLY_TESTING,
    COMPUTED_ASSEMBLY_LOAD_SUB_ASSEMBLIES_IF_NEEDED,

    UNKNOWN;

        public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }

    static public boolean isNullOrUnknown(GBTDebugFlag value) {
        return value == null || value.isUnknown();
    }

    static public GBTDebugFlag valueOfOrNull(String enumName) {
        try {
            return com.ixbetor.serialize.gen.GBTDebugFlag.valueOf(enumName);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }
}
