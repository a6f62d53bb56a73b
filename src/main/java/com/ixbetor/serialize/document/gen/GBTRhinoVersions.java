/*
 * Enum of versions ending in UNKNOWN; valueOfOrNull gives null for a name matching no constant
 * (null still throws NullPointerException), and isNullOrUnknown treats null and UNKNOWN alike.
 */
package com.ixbetor.serialize.document.gen;

public enum GBTRhinoVersions
{
	V2,
	V3,
	V4,
	V5,
	V6,
	V7,
	V8,
	UNKNOWN;

	@SuppressWarnings("finally")
	public static GBTRhinoVersions valueOfOrNull(String name)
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

	public static boolean isNullOrUnknown(GBTRhinoVersions value)
	{
		return value == null || value.isUnknown();
	}

	public boolean isUnknown()
	{
		return ordinal() == UNKNOWN.ordinal();
	}
}
