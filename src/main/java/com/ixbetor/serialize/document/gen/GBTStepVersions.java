/*
 * Enum of versions ending in UNKNOWN; valueOfOrNull gives null for an unmatched name (null still
 * throws NullPointerException), and isNullOrUnknown treats null and UNKNOWN alike.
 */
package com.ixbetor.serialize.document.gen;

public enum GBTStepVersions
{
	AP203,
	AP214,
	AP242,
	UNKNOWN;

	@SuppressWarnings("finally")
	public static GBTStepVersions valueOfOrNull(String name)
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

	public static boolean isNullOrUnknown(GBTStepVersions value)
	{
		return value == null || value.isUnknown();
	}

	public boolean isUnknown()
	{
		return ordinal() == UNKNOWN.ordinal();
	}
}
