/*
 * Lists the kinds of measurement a display record can carry, each paired with a short label for
 * users; UNKNOWN has a null label. Once the constants exist, the static block builds a read-only
 * map from each constant to its label. GBTMeasureDisplayData writes these constants by ordinal
 * outside export mode, so declaration order is part of the stored form.
 */
package com.ixbetor.serialize.display.gen;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTMeasureTypeEnum implements com.ixbetor.serialize.util.BTEnumWithUserString {

    CENTER_POSITION("Center Loc:"),
    POSITION("Point Loc:"),
    CENTER_DISTANCE("Center Dist:"),
    MAX_DISTANCE("Max Dist:"),
    MIN_DISTANCE("Min Dist:"),
    PERPENDICULAR_DISTANCE("Perp Dist:"),
    AXIS_PERPENDICULAR_DISTANCE("Perp Axes Dist:"),
    PARALLEL_AXIS_DISTANCE("Parallel Axes Dist:"),
    PARALLEL_DISTANCE("Parallel Dist:"),
    CENTER_AXIS_DISTANCE("Center Axes Dist:"),
    LENGTH("Length:"),
    DIAMETER("Diameter:"),
    RADIUS("Radius:"),
    MAX_RADIUS("Max Radius:"),
    MIN_RADIUS("Min Radius:"),
    ANGLE("Angle:"),
    PERPENDICULAR_PLANE_ANGLE("Perp Planes Angle:"),
    PERPENDICULAR_AXIS_ANGLE("Perp Axes Angle:"),
    PERPENDICULAR_LINE_ANGLE("Perp Lines Angle:"),
    SURFACE_AREA("Area:"),
    PERPENDICULAR_LINE_AND_PLANE("Perp Line And Plane Angle:"),
    TANGENT_ANGLE("Face Tangent Angle:"),
    INTERSECTION_ANGLE("Intersection Angle:"),
    CURVATURE_DEVIATION("Curvature Deviation:"),
    UNKNOWN(null);

    /**
     * EnumMap accepts the null value for UNKNOWN, so the map holds every constant, and iterating
     * over it follows declaration order.
     */
    private static final Map<GBTMeasureTypeEnum, String> USER_NAMES_MAP;
    static {
        final EnumMap<GBTMeasureTypeEnum, String> userNameMap = new EnumMap<GBTMeasureTypeEnum, String>(GBTMeasureTypeEnum.class);
        final GBTMeasureTypeEnum[] enums = GBTMeasureTypeEnum.class.getEnumConstants();
        for (final GBTMeasureTypeEnum enumCons : enums) {
            userNameMap.put(enumCons, enumCons.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(userNameMap);
    }

    public final String userString;

    GBTMeasureTypeEnum(String userString)
    {
        this. userString = userString;
    }

    /**
     * Wraps {@link #valueOf} to return null if the string does not match an enum
     * name.
     *
     * @param name
     * @return The enum or null
     */
    public static GBTMeasureTypeEnum valueOfOrNull(String name)
    {
        try {
            // Enum.valueOf throws NullPointerException for a null name, and this method does not
            // catch it, so only a non-null name that matches no constant gives null.
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public boolean isUnknown()
    {
        // Comparing ordinals gives the same result as comparing this constant with UNKNOWN
        // directly.
        return ordinal() == UNKNOWN.ordinal();
    }

    public static boolean isNullOrUnknown(GBTMeasureTypeEnum enumIn)
    {
        return enumIn == null || enumIn.isUnknown();
    }

    @Override
    public String toUserString()
    {
        // Returns null for UNKNOWN.
        return userString;
    }

    public static Map<GBTMeasureTypeEnum, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }
}
