package com.ixbetor.serialize.display.gen;

public enum GBTGraphicsPrimitiveType
{
    POINTS,
    LINES,
    INFINITE_LINES,
    TRIANGLES,
    TRIANGLE_STRIP,
    SILHOUETTES,
    PRIMITIVE_LINE,
    UNKNOWN;

    /**
     * This method can be used to get the enum value for a string by name.
     * If a value is not found with that string, then <code>null</code> is returned.
     *
     * @param enumName the Name of the enum to be returned.
     * @return An enum value for a string by name.
     */
    public static GBTGraphicsPrimitiveType valueOfOrNull(String enumName) {
        // A name with no matching constant gives null. A null name still throws
        // NullPointerException from valueOf, which is not caught here.
        try {
            return GBTGraphicsPrimitiveType.valueOf(enumName);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * This method determines whether the enum has some value or is it being set to unknown.
     * @param e the enum being checked for being null or unknown.
     * @return true if the value of the enum is unknown or null, and false otherwise.
     */
    public static boolean isNullOrUnknown(GBTGraphicsPrimitiveType e) {
        // Null is treated the same as UNKNOWN.
        return e == null  ||  e.isUnknown();
    }

    /**
     * If the enum is unknown then this method returns true otherwise it returns false.
     * @return true if this enumeration value is unknown and false otherwise.
     */
    public boolean isUnknown() {
        return GBTGraphicsPrimitiveType.UNKNOWN.ordinal() == ordinal();
    }
}
