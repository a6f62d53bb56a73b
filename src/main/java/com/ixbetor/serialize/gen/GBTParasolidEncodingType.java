/*
 * Enumerates the TEXT and BINARY encodings plus UNKNOWN, with a lookup that returns null instead
 * of throwing for an unmatched name.
 */
package com.ixbetor.serialize.gen;

public enum GBTParasolidEncodingType
{
  TEXT,

  BINARY,
  UNKNOWN,;

  public static GBTParasolidEncodingType valueOfOrNull(String name)
  {
    try
    {
      return GBTParasolidEncodingType.valueOf(name);
    }
    catch (IllegalArgumentException e)
    {
      // Ignore
    }
    return null;
  }

  /**
   * Null and UNKNOWN both count as unknown here.
   */
  public static boolean isNullOrUnknown(GBTParasolidEncodingType value)
  {
    return value == null || value.isUnknown();
  }

  public boolean isUnknown()
  {
    return this.ordinal() == UNKNOWN.ordinal();
  }
}
