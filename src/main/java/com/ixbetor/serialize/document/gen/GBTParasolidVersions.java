/*
 * Enum of version constants listed in rising order and ending in UNKNOWN; valueOfOrNull returns
 * null for a name matching no constant (a null name still throws NullPointerException), and
 * isNullOrUnknown treats null and UNKNOWN alike.
 */
package com.ixbetor.serialize.document.gen;

public enum GBTParasolidVersions
{
	V80,
	V90,
	V91,
	V100,
	V101,
	V110,
	V111,
	V120,
	V121,
	V130,
	V140,
	V141,
	V150,
	V151,
	V160,
	V161,
	V170,
	V171,
	V180,
	V181,
	V190,
	V191,
	V200,
	V210,
	V220,
	V221,
	V230,
	V231,
	V240,
	V241,
	V250,
	V251,
	V260,
	V261,
	V270,
	V271,
	V280,
	V281,
	V290,
	V291,
	V300,
	V301,
	V310,
	V311,
	V320,
	V321,
	V330,
	V331,
	V340,
	V341,
	V351,
	V360,
	V370,
	V371,
	UNKNOWN;

	/**
	 * CURRENT is V371, the last constant before UNKNOWN; adding a later constant does not change
	 * it.
	 */
	public static final GBTParasolidVersions CURRENT = V371;

	@SuppressWarnings("finally")
	public static GBTParasolidVersions valueOfOrNull(String name)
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

	public static boolean isNullOrUnknown(GBTParasolidVersions value)
	{
		return value == null || value.isUnknown();
	}

	public boolean isUnknown()
	{
		return ordinal() == UNKNOWN.ordinal();
	}
}
