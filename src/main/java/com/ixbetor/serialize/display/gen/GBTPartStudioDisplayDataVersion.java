package com.ixbetor.serialize.display.gen;

public enum GBTPartStudioDisplayDataVersion
{
    V0_ORIGINAL_VERSION,
    V1_SMOOTH_EDGES_RENDERING_OPTIONS,
    V2_SMOOTH_EDGES_TOLERANCE_CHANGED,
    UNKNOWN;

    /**
     * Cached because values() builds a new array on every call.
     */
    private static final GBTPartStudioDisplayDataVersion[] VALUES = values();
    public static final GBTPartStudioDisplayDataVersion CURRENT = V2_SMOOTH_EDGES_TOLERANCE_CHANGED;

    /**
     * The int is the ordinal, so reordering or inserting constants changes decoding. Values
     * outside 0 to 3 throw ArrayIndexOutOfBoundsException.
     */
    public static GBTPartStudioDisplayDataVersion ofInt(int i)
    {
        return VALUES[i];
    }

    // Shortcut for static method valueOf().
    // Returns null if string doesn't represent an enum value.
    public static GBTPartStudioDisplayDataVersion valueOfOrNull(String name)
    {
        try {
            return GBTPartStudioDisplayDataVersion.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTPartStudioDisplayDataVersion val)
    {
        return (val == null || val.isUnknown());
    }

    // Returns true if this is the UNKNOWN placeholder value.
    public boolean isUnknown()
    {
        return (this.ordinal() == UNKNOWN.ordinal());
    }

}
