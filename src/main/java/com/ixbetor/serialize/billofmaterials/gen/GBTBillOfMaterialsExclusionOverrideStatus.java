package com.ixbetor.serialize.billofmaterials.gen;

/**
 * In the binary stream a constant is stored by its ordinal, and UNKNOWN as -1, so reordering
 * constants changes what stored data means.
 */
public enum GBTBillOfMaterialsExclusionOverrideStatus {
	UNSET,
	INCLUDED,
	EXCLUDED,
	UNKNOWN;

	/**
	 * Returns the enum value corresponding to value if it exists and null otherwise.
	 * This will convert unknown enum strings to null and should be used judiciously.
	 */
	public static GBTBillOfMaterialsExclusionOverrideStatus valueOfOrNull(String value) {
		// Only IllegalArgumentException is caught, so a null name still throws
		// NullPointerException.
		try {
			return valueOf(value);
		}
		catch(IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * Returns true if the passed in enum value is null or UNKNOWN.
	 */
	public static boolean isNullOrUnknown(GBTBillOfMaterialsExclusionOverrideStatus e) {
		return e == null || e.isUnknown();
	}

	/**
	 * Returns true if this enum has the value UNKNOWN.
	 */
	public boolean isUnknown() {
		return this.ordinal() == UNKNOWN.ordinal();
	}
}
