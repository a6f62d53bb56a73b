/*
 * Enum of states ending in UNKNOWN; valueOfOrNull maps an unmatched name to null (a null name
 * still throws NullPointerException), and isNullOrUnknown treats null and UNKNOWN alike.
 */
package com.ixbetor.serialize.document.gen;

public enum GBTPDMState
{
	IN_PROGRESS,
	PENDING,
	RELEASED,
	OBSOLETE,
	UNKNOWN;

	@SuppressWarnings("finally")
	public static GBTPDMState valueOfOrNull(String name)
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

	public static boolean isNullOrUnknown(GBTPDMState value)
	{
		return value == null || value.isUnknown();
	}

	public boolean isUnknown()
	{
		return ordinal() == UNKNOWN.ordinal();
	}
}
