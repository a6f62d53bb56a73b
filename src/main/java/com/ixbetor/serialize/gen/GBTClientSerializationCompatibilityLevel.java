/*
 * Lists client serialization compatibility levels in ascending order, ending with UNKNOWN, with
 * CURRENT fixed at L2_REAL_DIAMETER_DISPLAY_DATA.
 */
package com.ixbetor.serialize.gen;

public enum GBTClientSerializationCompatibilityLevel {

	L0_ORIGINAL_LEVEL,

	L1_COUNT_DIMENSION_DISPLAY_DATA,

	L2_REAL_DIAMETER_DISPLAY_DATA,

	UNKNOWN;

	public static final GBTClientSerializationCompatibilityLevel CURRENT = L2_REAL_DIAMETER_DISPLAY_DATA;

	/**
	 * values() builds a new array on each call, so it is cached once here for ofInt.
	 */
	private static final GBTClientSerializationCompatibilityLevel[] VALUES = GBTClientSerializationCompatibilityLevel.values();

	public static GBTClientSerializationCompatibilityLevel ofInt(int n) {
		// The lookup is by ordinal: 0 gives L0_ORIGINAL_LEVEL and 3 gives UNKNOWN, while any n
		// below 0 or above 3 throws ArrayIndexOutOfBoundsException.
		return VALUES[n];
	}

	public static GBTClientSerializationCompatibilityLevel valueOfOrNull(String name) {
		try {
			return GBTClientSerializationCompatibilityLevel.valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public static boolean isNullOrUnknown(GBTClientSerializationCompatibilityLevel value) {
		return value == null || value.isUnknown();
	}

	public boolean isUnknown() {
		return ordinal() == UNKNOWN.ordinal();
	}
}
