package com.ixbetor.serialize.ui.gen;

/**
 * Binary streams store these values by ordinal, so inserting or reordering constants changes how
 * existing data reads. valueOfOrNull needs the exact, case-sensitive name.
 */
public enum GBTUiFlattenExportFormat {

    NONE,

    STL,

    X_T,

    X_B,

    DXF,

    SVG,

    UNKNOWN;

  /**
   * Get the GBTUiFlattenExportFormat enum associated with the formatString
   * or null if there isn't one.
   */
  public static GBTUiFlattenExportFormat valueOfOrNull(String formatString) {
    try {
      return GBTUiFlattenExportFormat.valueOf(formatString);
    } catch(IllegalArgumentException e) {
      return null;
    }
  }

  public static boolean isNullOrUnknown(GBTUiFlattenExportFormat val) {
    return val == null || val.isUnknown();
  }

  public boolean isUnknown() {
    return this.ordinal() == GBTUiFlattenExportFormat.UNKNOWN.ordinal();
  }
}
