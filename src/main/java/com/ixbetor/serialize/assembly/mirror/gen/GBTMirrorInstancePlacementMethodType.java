/*
 * Enumerates placement method values, each paired with a user-facing label, with UNKNOWN carrying
 * a null label. A static map built once from every constant serves label lookups. The helpers
 * return null instead of throwing on a bad name, and treat null and UNKNOWN alike.
 */
package com.ixbetor.serialize.assembly.mirror.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTMirrorInstancePlacementMethodType implements BTEnumWithUserString {

  AUTO("Auto position"),
  BBOX_XY("Bounding box XY"),
  BBOX_YZ("Bounding box YZ"),
  BBOX_ZX("Bounding box ZX"),
  ORIGIN_XY("Origin XY"),
  ORIGIN_YZ("Origin YZ"),
  ORIGIN_ZX("Origin ZX"),
  UNKNOWN(null);

  private static final Map<GBTMirrorInstancePlacementMethodType, String> USER_NAMES_MAP;
  
  /**
   * This block runs after all constants are constructed, so every userString is already set. The
   * EnumMap keeps declaration order, and it holds UNKNOWN with a null value.
   */
  static
  {
      Map<GBTMirrorInstancePlacementMethodType, String> temp = new EnumMap<>(GBTMirrorInstancePlacementMethodType.class);
      
      for(GBTMirrorInstancePlacementMethodType entry : GBTMirrorInstancePlacementMethodType.class.getEnumConstants())
      {
          temp.put(entry, entry.userString);
      }
      
      USER_NAMES_MAP = Collections.<GBTMirrorInstancePlacementMethodType, String>unmodifiableMap(temp);
  }
 
  /**
   * @return The corresponding enum value if the name exist, otherwise null 
   */
  public static GBTMirrorInstancePlacementMethodType valueOfOrNull(final String name)
  {
      try
      {
          // valueOf matches the constant name, not the label, so "BBOX_XY" gives BBOX_XY but
          // "Bounding box XY" gives null. A null name makes valueOf throw NullPointerException,
          // which this catch does not handle.
          return valueOf(name);
      }
      catch(IllegalArgumentException ex)
      {
          return null;
      }
  }
  
  public static boolean isNullOrUnknown(final GBTMirrorInstancePlacementMethodType enumValue)
  {
      return enumValue == null || (enumValue.isUnknown());  
  }  
  
  public boolean isUnknown()
  {
      return (this.ordinal() == UNKNOWN.ordinal());
  }
  
  @Override
  public String toUserString()
  {
      return userString;
  }
  
  public static Map<GBTMirrorInstancePlacementMethodType, String> getUserStringMap()
  {
      return USER_NAMES_MAP;
  }

  private GBTMirrorInstancePlacementMethodType(String userString) {
        this.userString = userString;
    }

    public final String userString;
}
