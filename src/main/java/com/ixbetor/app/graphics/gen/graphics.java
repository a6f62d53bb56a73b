/*
 * Static Java entry points to native enum metadata for the GBTPartVisibility and GBTMeshState
 * enums, each call forwarding straight to graphicsJNI. Each enum has a size getter, a shared data
 * table, per-value data and string lookups, and a reverse string lookup whose native int result is
 * mapped back through swigToEnum. Nothing is cached, so every call goes into native code.
 */
package com.ixbetor.app.graphics.gen;

public class graphics implements graphicsConstants {
  public static long getGBTPartVisibilitySize() {
    return graphicsJNI.GBTPartVisibilitySize_get();
  }

  public static BTEnumData getGBTPartVisibilityData() {
    long cPtr = graphicsJNI.GBTPartVisibilityData_get();
    // A zero native pointer means there is no table, so null is returned; the wrapper is built
    // with ownership false.
    return (cPtr == 0) ? null : new BTEnumData(cPtr, false);
  }

  public static BTEnumData getEnumData(GBTPartVisibility value) {
    return new BTEnumData(graphicsJNI.getEnumData__SWIG_0(value.swigValue()), false);
  }

  public static String getEnumString(GBTPartVisibility value) {
    return graphicsJNI.getEnumString__SWIG_0(value.swigValue());
  }

  public static GBTPartVisibility GBTPartVisibilityFromString(String str) {
    return GBTPartVisibility.swigToEnum(graphicsJNI.GBTPartVisibilityFromString(str));
  }

  public static long getGBTMeshStateSize() {
    return graphicsJNI.GBTMeshStateSize_get();
  }

  public static BTEnumData getGBTMeshStateData() {
    long cPtr = graphicsJNI.GBTMeshStateData_get();
    return (cPtr == 0) ? null : new BTEnumData(cPtr, false);
  }

  public static BTEnumData getEnumData(GBTMeshState value) {
    return new BTEnumData(graphicsJNI.getEnumData__SWIG_1(value.swigValue()), false);
  }

  public static String getEnumString(GBTMeshState value) {
    return graphicsJNI.getEnumString__SWIG_1(value.swigValue());
  }

  public static GBTMeshState GBTMeshStateFromString(String str) {
    return GBTMeshState.swigToEnum(graphicsJNI.GBTMeshStateFromString(str));
  }

}
