package com.ixbetor.serialize.billofmaterials.gen;

/**
 * UNKNOWN is the catch-all constant. isUnknown compares ordinals, which here is the same as an
 * identity check.
 */
public enum GBTBillOfMaterialsExpansionStatus {
	NOT_EXPANDABLE,
	EXPANDED,
	COLLAPSED,
	UNKNOWN;

	/**
	 * Returns the enum value corresponding to value if it exists and null otherwise.
	 * This will convert unknown enum strings to null and should be used judiciously.
	 */
	public static GBTBillOfMaterialsExpansionStatus valueOfOrNull(String value) {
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
	public static boolean isNullOrUnknown(GBTBillOfMaterialsExpansionStatus e) {
		return e == null || e.isUnknown();
	}

	/**
	 * Returns true if this enum has the value UNKNOWN.
	 */
	public boolean isUnknown() {
		return this.ordinal() == UNKNOWN.ordinal();
	}
}
