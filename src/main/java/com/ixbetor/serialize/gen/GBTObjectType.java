/*
 * Enumerates object kinds, with a lookup that returns null for an unmatched name and a check that
 * treats null like UNKNOWN.
 */
package com.ixbetor.serialize.gen;

public enum GBTObjectType
{
  USER,

  PART_STUDIO,

  GROUP,

  FOREIGN_DATA,

  GEOMTERY_MODEL,
  UNKNOWN,;

  public static GBTObjectType valueOfOrNull(String name)
  {
    try
    {
      return GBTObjectType.valueOf(name);
    }
    catch (IllegalArgumentException e)
    {
      // Ignore
    }
    return null;
  }

  public static boolean isNullOrUnknown(GBTObjectType value)
  {
    return value == null || value.isUnknown();
  }

  public boolean isUnknown()
  {
    // Compares ordinals, so only UNKNOWN itself gives true.
    return this.ordinal() == UNKNOWN.ordinal();
  }
}
