package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTAnimateMateTranslationPlaybackType implements BTEnumWithUserString
{
    SINGLE_PLAYBACK("Single"),
    RECIPROCATING_PLAYBACK("Reciprocate"),

    /**
     * UNKNOWN carries a null user string, so toUserString() and the user string map give null for
     * it.
     */
    UNKNOWN(null);

    /**
     * Get the enum corresponding to the given name or null if it doesn't exist.
     */
    public static com.ixbetor.serialize.assembly.gen.GBTAnimateMateTranslationPlaybackType valueOfOrNull(String name) {
        try {
            // The name must match a constant name such as "RECIPROCATING_PLAYBACK", not a user
            // string such as "Reciprocate". A null name throws NullPointerException, which is not
            // caught here.
            return valueOf(name);
        }
        catch (IllegalArgumentException e) {
            // Intentionally ignored.
        }
        return null;
    }

    /**
     * Return true if value is null or if isUnknown() for the corresponding enum value. 
     */
    public static boolean isNullOrUnknown(com.ixbetor.serialize.assembly.gen.GBTAnimateMateTranslationPlaybackType value) {
        return ((value == null) || value.isUnknown());
    }

    /**
     * @return true if this enum value is unknown.
     */
    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }

    /**
     * @return The default user string for the given enum value.
     */
    @Override
    public String toUserString() {
        return this.userString;
    }

    /**
     * @return an immutable map of the enum values to their user strings.
     */
    public static Map<com.ixbetor.serialize.assembly.gen.GBTAnimateMateTranslationPlaybackType, String> getUserStringMap() {
        return USER_NAMES_MAP;
    }

    /**
     * The default user string for this enum value.
     */
    public final String userString;

    private GBTAnimateMateTranslationPlaybackType(String userString) {
        this.userString = userString;
    }

    private static final Map<com.ixbetor.serialize.assembly.gen.GBTAnimateMateTranslationPlaybackType, String> USER_NAMES_MAP;

    static {
        final Map<com.ixbetor.serialize.assembly.gen.GBTAnimateMateTranslationPlaybackType, String> tmpMap =
            new EnumMap<com.ixbetor.serialize.assembly.gen.GBTAnimateMateTranslationPlaybackType, String>(com.ixbetor.serialize.assembly.gen.GBTAnimateMateTranslationPlaybackType.class);
        for (com.ixbetor.serialize.assembly.gen.GBTAnimateMateTranslationPlaybackType value : com.ixbetor.serialize.assembly.gen.GBTAnimateMateTranslationPlaybackType.class.getEnumConstants()) {
            // UNKNOWN is included with a null value, which EnumMap accepts.
            tmpMap.put(value, value.userString);
        }
        // Callers get a read-only view; tmpMap is never exposed, so the contents cannot change.
        USER_NAMES_MAP = Collections.unmodifiableMap(tmpMap);
    }
}
