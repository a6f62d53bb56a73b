/*
 * Lists the reasons a client sync can give. UNKNOWN acts as the fallback, and the helpers turn a
 * name or null into that set.
 */
package com.ixbetor.serialize.ui.gen;

public enum GBTUiSyncClientReason {
	
	
	// Enum values.
	
	CLIENT_UNLOADED_DISPLAY_DATA,
	
	CLIENT_INCONSISTENCY,
	
	CLIENT_LOADED_DISPLAY_DATA,
	
	UNKNOWN;
	
	
	public static GBTUiSyncClientReason valueOfOrNull(final String name) {
		
		try {
			// valueOf throws IllegalArgumentException for an unmatched name, which is caught here.
			// A null name throws NullPointerException, which is not caught.
			return GBTUiSyncClientReason.valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
		
	}
	
	
	public static boolean isNullOrUnknown(final GBTUiSyncClientReason e) {
		return (e == null) || e.isUnknown();
	}

	
	public boolean isUnknown() {
		return this.ordinal() == UNKNOWN.ordinal();
	}
	
}
