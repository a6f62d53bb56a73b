package com.ixbetor.serialize.gen;

/**
 * GENERATED FILE. Do not edit directly.
 */
public enum GBTUrdfMeshFormat
{
    
    STEP,
    STL,
    GLTF,
    // Value not present in enum.
    UNKNOWN;

    public static GBTUrdfMeshFormat valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(GBTUrdfMeshFormat val) {
        return val == null || val.isUnknown();
    }

    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }

}
