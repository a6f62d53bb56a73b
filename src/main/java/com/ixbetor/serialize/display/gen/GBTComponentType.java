package com.ixbetor.serialize.display.gen;

/**
 * The Enum GBTComponentType.
 */
public enum GBTComponentType {

  /** The part. */
PART, 
 /** The assembly. */
ASSEMBLY, 
 /** The unknown. */
UNKNOWN;

  /**
   * Convert to enum.
   * @param v
   *   String containing the name of a GBTComponentType
   * @return
   *   GBTComponentType enum value for v, null if v does not match any possible values
   */
  static public GBTComponentType valueOfOrNull(String v) {
    // Enum.valueOf throws IllegalArgumentException for a name that matches no constant. A null v
    // raises NullPointerException instead, and that is not caught here.
    try {
      return valueOf(v);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  /**
   * Is null or unknown.
   *
   * @param e
   *   Enum value to test
   * @return
   *   true if e is null or unknown
   */
  static public boolean isNullOrUnknown(GBTComponentType e) {
    // A null value counts as unknown, so callers need no separate null check.
    return e == null || e.isUnknown();
  }

  /**
   * Is unknown.
   *
   * @return
   *   true if this is unknown
   */
  public boolean isUnknown() {
    // Each constant has its own ordinal, so this holds only for UNKNOWN itself.
    return ordinal() == UNKNOWN.ordinal();
  }
}
