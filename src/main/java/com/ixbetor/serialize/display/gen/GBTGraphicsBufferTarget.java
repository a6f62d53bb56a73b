package com.ixbetor.serialize.display.gen;

/**
 * Binary data stores constants by ordinal, so reordering or inserting before existing constants
 * changes what stored values mean. UNKNOWN is written as -1.
 */
public enum GBTGraphicsBufferTarget {
    ARRAY_BUFFER,
    ELEMENT_ARRAY_BUFFER,
    UNKNOWN;

    /**
     * Returns null for unrecognised names. A null name still throws NullPointerException from
     * valueOf.
     */
    public static GBTGraphicsBufferTarget valueOfOrNull(String name) {
        try {
            return valueOf(name);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * @return true if obj is null or UNKNOWN
     */
    public static boolean isNullOrUnknown(GBTGraphicsBufferTarget obj) {
        return (obj == null) || obj.isUnknown();
    }

    /**
     * @return true if this is UNKNOWN
     */
    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
