/*
 * Enum of override modes ending in UNKNOWN; valueOfOrNull returns null for a name matching no
 * constant (a null name still throws NullPointerException), and isNullOrUnknown treats null and
 * UNKNOWN alike.
 */
package com.ixbetor.serialize.document.gen;

public enum GBTUpgradeModeOverride
{
	NO_OVERRIDE,
	REGULAR,
	NO_VALIDATION_HOLDBACK,
	UNKNOWN;

	@SuppressWarnings("finally")
	public static GBTUpgradeModeOverride valueOfOrNull(String name)
	{
		try
		{
			return valueOf(name);
		}
		catch (IllegalArgumentException e)
		{
			// Null return not in cleanup so fine to suppress warning.
			return null;
		}
	}

	public static boolean isNullOrUnknown(GBTUpgradeModeOverride value)
	{
		return value == null || value.isUnknown();
	}

	public boolean isUnknown()
	{
		return ordinal() == UNKNOWN.ordinal();
	}
}
