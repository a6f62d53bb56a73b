/*
 * Wraps a native highlight pointer with an ownership flag and defines three sets of fixed
 * constants whose integer values come from a per-class counter bumped in each private constructor.
 * The only other behaviour is disposal: delete frees the native object when this handle owns it,
 * and finalize calls delete when the handle is collected.
 */
package com.ixbetor.app.graphics.gen;

/**
 * Java handle for a native highlight. The nested Action, Level and Type values are passed to
 * the graphics window as their swigValue, counted from 0 in declaration order.
 */
public class BTGLHighlight {
  /**
   * When true, delete frees the native object; handles built with false are views into memory
   * owned elsewhere.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address; set to 0 once deleted.
   */
  private transient long swigCPtr;

  protected BTGLHighlight(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to pointer 0, so a missing Java object crosses as a null native pointer.
   */
  protected static long getCPtr(BTGLHighlight obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete, so a later call from finalize after an
      // explicit delete frees nothing twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLHighlight(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public final static class Action {
    /**
     * ADD gets 0 and REMOVE 1; inserting or reordering constants here shifts the numbers the
     * native side receives.
     */
    public final static BTGLHighlight.Action ADD = new BTGLHighlight.Action("ADD");
    public final static BTGLHighlight.Action REMOVE = new BTGLHighlight.Action("REMOVE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    private Action(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Static fields initialize in text order, so this runs after the constants above, which
     * counted up from the default 0; it then resets the counter, which no later instance uses
     * because the constructor is private.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public final static class Level {
    /**
     * PRE_SELECT is 0, SELECT 1, SUB_SELECT 2, INCONTEXT 3 and COMMENT_TAG_ENTITY 4.
     */
    public final static BTGLHighlight.Level PRE_SELECT = new BTGLHighlight.Level("PRE_SELECT");
    public final static BTGLHighlight.Level SELECT = new BTGLHighlight.Level("SELECT");
    public final static BTGLHighlight.Level SUB_SELECT = new BTGLHighlight.Level("SUB_SELECT");
    public final static BTGLHighlight.Level INCONTEXT = new BTGLHighlight.Level("INCONTEXT");
    public final static BTGLHighlight.Level COMMENT_TAG_ENTITY = new BTGLHighlight.Level("COMMENT_TAG_ENTITY");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    private Level(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public final static class Type {
    /**
     * ENTITY is 0, rising by one per line down to SILHOUETTE at 8.
     */
    public final static BTGLHighlight.Type ENTITY = new BTGLHighlight.Type("ENTITY");
    public final static BTGLHighlight.Type FEATURE = new BTGLHighlight.Type("FEATURE");
    public final static BTGLHighlight.Type BODY = new BTGLHighlight.Type("BODY");
    public final static BTGLHighlight.Type DIMENSION = new BTGLHighlight.Type("DIMENSION");
    public final static BTGLHighlight.Type OCCURRENCE = new BTGLHighlight.Type("OCCURRENCE");
    public final static BTGLHighlight.Type MATE_CONNECTOR = new BTGLHighlight.Type("MATE_CONNECTOR");
    public final static BTGLHighlight.Type MATE_FEATURE = new BTGLHighlight.Type("MATE_FEATURE");
    public final static BTGLHighlight.Type ASSEMBLY_ORIGIN = new BTGLHighlight.Type("ASSEMBLY_ORIGIN");
    public final static BTGLHighlight.Type SILHOUETTE = new BTGLHighlight.Type("SILHOUETTE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    private Type(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
