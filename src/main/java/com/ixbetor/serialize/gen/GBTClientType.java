package com.ixbetor.serialize.gen;

public enum GBTClientType {

	/**
	 * Here UNKNOWN is first, with ordinal 0, unlike the other enums where it is last.
	 */
	UNKNOWN,

	// Desktop app or web app running in a browser.
	BROWSER,

	IOS,

	ANDROID,

	// Magic Leap device.
	MAGIC_LEAP;

	/**
	 * Returns null for an unmatched name. A null name throws NullPointerException.
	 */
	public static GBTClientType valueOfOrNull(String name) {
		try {
			return GBTClientType.valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public static boolean isNullOrUnknown(GBTClientType value) {
		return value == null || value.isUnknown();
	}

	public boolean isUnknown() {
		return ordinal() == UNKNOWN.ordinal();
	}
}
