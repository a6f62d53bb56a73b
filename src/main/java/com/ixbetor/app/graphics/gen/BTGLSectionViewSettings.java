/*
 * Holds native section-view settings: an active flag, a plane given by normal, center and tangent
 * vectors, and an endcap style. Each setter and getter forwards to graphicsJNI with the handle.
 * Vector getters map a zero address to null and otherwise wrap it without ownership, and the style
 * crosses as an int that SectionPlaneEndcapStyle converts back. The default constructor allocates
 * an owned native object, which delete frees once.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLSectionViewSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLSectionViewSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLSectionViewSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership and returns the handle, so the caller becomes responsible for freeing the
   * native settings. Throws if this wrapper does not own them.
   */
  protected static long swigRelease(BTGLSectionViewSettings obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings({"deprecation", "unchecked", "static-access"})
  protected void finalize() {
    delete();
  }

  @SuppressWarnings({"deprecation", "unchecked", "static-access"})
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLSectionViewSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSectionPlaneActive(boolean value) {
    graphicsJNI.BTGLSectionViewSettings_sectionPlaneActive_set(swigCPtr, this, value);
  }

  public boolean getSectionPlaneActive() {
    return graphicsJNI.BTGLSectionViewSettings_sectionPlaneActive_get(swigCPtr, this);
  }

  public void setSectionPlaneNormal(BTGLVector3f value) {
    // A null value passes handle 0 to the native setter.
    graphicsJNI.BTGLSectionViewSettings_sectionPlaneNormal_set(swigCPtr, this, BTGLVector3f.getCPtr(value), value);
  }

  public BTGLVector3f getSectionPlaneNormal() {
    // Zero means no native vector. Otherwise the returned wrapper does not own the memory, so its
    // delete frees nothing.
    long cPtr = graphicsJNI.BTGLSectionViewSettings_sectionPlaneNormal_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

  public void setSectionPlaneCenter(BTGLVector3f value) {
    graphicsJNI.BTGLSectionViewSettings_sectionPlaneCenter_set(swigCPtr, this, BTGLVector3f.getCPtr(value), value);
  }

  public BTGLVector3f getSectionPlaneCenter() {
    long cPtr = graphicsJNI.BTGLSectionViewSettings_sectionPlaneCenter_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

  public void setSectionPlaneTangent(BTGLVector3f value) {
    graphicsJNI.BTGLSectionViewSettings_sectionPlaneTangent_set(swigCPtr, this, BTGLVector3f.getCPtr(value), value);
  }

  public BTGLVector3f getSectionPlaneTangent() {
    long cPtr = graphicsJNI.BTGLSectionViewSettings_sectionPlaneTangent_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BTGLVector3f(cPtr, false);
  }

  public void setSectionPlaneEndcapStyle(SectionPlaneEndcapStyle value) {
    // value must be non-null, because swigValue is read on it.
    graphicsJNI.BTGLSectionViewSettings_sectionPlaneEndcapStyle_set(swigCPtr, this, value.swigValue());
  }

  public SectionPlaneEndcapStyle getSectionPlaneEndcapStyle() {
    return SectionPlaneEndcapStyle.swigToEnum(graphicsJNI.BTGLSectionViewSettings_sectionPlaneEndcapStyle_get(swigCPtr, this));
  }

  public BTGLSectionViewSettings() {
    this(graphicsJNI.new_BTGLSectionViewSettings(), true);
  }

  /**
   * Enum-like endcap styles numbered by a static counter in declaration order, so HATCHED is 0 and
   * SOLID is 1.
   */
  public final static class SectionPlaneEndcapStyle {
    public final static SectionPlaneEndcapStyle HATCHED = new SectionPlaneEndcapStyle("HATCHED");
    public final static SectionPlaneEndcapStyle SOLID = new SectionPlaneEndcapStyle("SOLID");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Looks up by index first, then by scanning. For example, 1 returns SOLID directly, while 5
     * matches nothing and throws IllegalArgumentException.
     */
    public static SectionPlaneEndcapStyle swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + SectionPlaneEndcapStyle.class + " with value " + swigValue);
    }

    private SectionPlaneEndcapStyle(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * An explicit value also resets the counter, so a following name-only constant gets swigValue
     * + 1.
     */
    private SectionPlaneEndcapStyle(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Takes another constant's value as an alias and continues numbering after it.
     */
    private SectionPlaneEndcapStyle(String swigName, SectionPlaneEndcapStyle swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static SectionPlaneEndcapStyle[] swigValues = { HATCHED, SOLID };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
