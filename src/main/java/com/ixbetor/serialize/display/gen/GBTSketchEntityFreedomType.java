/*
 * Names the single-freedom types, with UNKNOWN for values a reader cannot match; constant order
 * fixes stored ordinals.
 */
package com.ixbetor.serialize.display.gen;

public enum GBTSketchEntityFreedomType {
NONE,
ROTATION,
TRANSLATION_DIRECTION,
TRANSLATION_INSTANTANEOUS,
TRANSLATION_AROUND,
ROTATION_FREE_CENTER,
TRANSLATION_FREE_DIRECTION,
UNKNOWN;

/**
 * Returns null instead of throwing when no constant matches.
 */
public static GBTSketchEntityFreedomType valueOfOrNull(String name)
{
try {
return valueOf(name);
} catch (IllegalArgumentException e) {
return null;
}
}

public static boolean isNullOrUnknown(GBTSketchEntityFreedomType enumObject)
{
return enumObject == null || enumObject.isUnknown();
}

public boolean isUnknown()
{
return ordinal() == UNKNOWN.ordinal();
}
}
