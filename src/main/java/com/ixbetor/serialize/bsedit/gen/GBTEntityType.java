package com.ixbetor.serialize.bsedit.gen;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * UNKNOWN has a null user string, so toUserString() and its map entry give null.
 */
@SuppressWarnings("all")
public enum GBTEntityType implements com.ixbetor.serialize.util.BTEnumWithUserString
{
  VERTEX("Vertex"),
  EDGE("Edge"),
  FACE("Face"),
  BODY("Part"),
  DEGENERATE_EDGE("Degenerate edge"),
  UNKNOWN(null);

  public final String userString;

  /**
   * Collecting the user strings together into an unmodifiable map
   */
  private static final Map<GBTEntityType, String> USER_NAMES_MAP;
  static
  {
    Map<GBTEntityType, String> uss = new EnumMap<GBTEntityType, String>(GBTEntityType.class);
    // EnumMap keeps ordinal order and allows the null value stored for UNKNOWN.
    for (GBTEntityType us : GBTEntityType.class.getEnumConstants())
    {
      uss.put(us, us.userString);
    }
    USER_NAMES_MAP = Collections.unmodifiableMap(uss);
  }

  GBTEntityType(String userString)
  {
    this.userString = userString;
  }

  /**
   * Returns the enum matching the given name, or null if it doesn't
   * exist.
   */
  public static GBTEntityType valueOfOrNull(String enumValueName)
  {
    try
    {
      // Only unmatched names give null. A null name still throws NullPointerException from
      // valueOf.
      return valueOf(enumValueName);
    }
    catch (IllegalArgumentException iae)
    {
      return null;
    }
  }

  /**
   * Returns true if e is null or UNKNOWN.
   */
  public static boolean isNullOrUnknown(GBTEntityType e)
  {
    return e == null || e.isUnknown();
  }

  public boolean isUnknown()
  {
    // Enum constants are singletons, so comparing ordinals here is the same as comparing identity.
    return this.ordinal() == UNKNOWN.ordinal();
  }

  @Override
  public String toUserString()
  {
    return userString;
  }

  public static Map<GBTEntityType, String> getUserStringMap()
  {
    return USER_NAMES_MAP;
  }
}
