/*
 * Lists the compute states, each with a display string that toUserString returns and that a
 * read-only map collects; UNKNOWN carries a null display string.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTComputeStatus implements BTEnumWithUserString
{
	COMPUTED("Computed"),
	STALE("Stale"),
	COMPUTING("Computing"),
	ERROR("Error"),
	UNDERDEFINED("UNDERDEFINED"),
	PREPARING("Preparing"),
	UNKNOWN(null);
	
    /**
     * Only IllegalArgumentException is caught, so an unmatched name such as "Done" yields null,
     * while a null name still throws NullPointerException from Enum.valueOf.
     */
    public static GBTComputeStatus valueOfOrNull(String name) {
        try {
            return Enum.valueOf(GBTComputeStatus.class, name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    /**
     * @return true if the enum is null or an UNKNOWN value.
     */
    public static boolean isNullOrUnknown(GBTComputeStatus x) {
        return x == null || x.isUnknown();
    }

    /**
     * @return true if the enum is an UNKNOWN value.
     */
    public boolean isUnknown()
    {
    	// Comparing ordinals gives the same result as comparing identity with UNKNOWN.
    	return this.ordinal() == UNKNOWN.ordinal();
    }

	@Override
	public String toUserString() { return userString; }
	public static Map<GBTComputeStatus, String> getUserStringMap() { return USER_NAMES_MAP; }
	
	public final String userString;
	private static final Map<GBTComputeStatus, String> USER_NAMES_MAP;
	/**
	 * Runs after every constant has been constructed, so each userString is already set; the
	 * EnumMap keeps declaration order, for example STALE maps to "Stale" and UNKNOWN maps to null.
	 */
	static
	{
		Map<GBTComputeStatus, String> map = new EnumMap<GBTComputeStatus, String>(GBTComputeStatus.class);
		
		for (GBTComputeStatus type : GBTComputeStatus.class.getEnumConstants())
			map.put(type, type.toUserString());
		
		USER_NAMES_MAP = Collections.unmodifiableMap(map);
	}
	
	private GBTComputeStatus(String userString) {
		this.userString = userString;
	}
}
