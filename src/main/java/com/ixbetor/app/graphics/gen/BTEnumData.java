package com.ixbetor.app.graphics.gen;

public class BTEnumData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BTEnumData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTEnumData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object over to the caller and returns its pointer. Null gives 0; a wrapper
   * that does not own its object throws.
   */
  protected static long swigRelease(BTEnumData obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is cleared before delete() so that delete() only zeroes the pointer and leaves
      // the native object, now the caller's, unfreed.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Can be called repeatedly and runs from finalize() as well. It frees the native object only if
   * owned, and always zeroes the pointer afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTEnumData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

/**
 * Creates native enum data for the given class name, ordinal and list of value names.
 *
 * @param className name of the enum class
 * @param ordinal ordinal value passed to the native constructor
 * @param v native initializer list of value names
 */
  public BTEnumData(String className, int ordinal, SWIGTYPE_p_std__initializer_listT_char_const_p_t v) {
    // Passes true, so this wrapper owns the new native object and frees it on delete() or
    // finalization.
    this(graphicsJNI.new_BTEnumData(className, ordinal, SWIGTYPE_p_std__initializer_listT_char_const_p_t.getCPtr(v)), true);
  }

/**
 * @return The class name of the enum type represented by this {@code BTEnumData}.
 */
  public String getClassName() {
    // Every accessor passes swigCPtr, which is 0 once delete() or swigRelease() has run.
    return graphicsJNI.BTEnumData_getClassName(swigCPtr, this);
  }

/**
 * @param ordinal The ordinal value of an enum.
 * 
 * @return The string value associated with the ordinal value.
 */
  public String getString(int ordinal) {
    return graphicsJNI.BTEnumData_getString(swigCPtr, this, ordinal);
  }

/**
 * Looks up an enum's ordinal value from the string value.
 * 
 * @param string String to search for.
 * 
 * @return The ordinal value associated with the string.
 */
  public int getOrdinal(String string) {
    return graphicsJNI.BTEnumData_getOrdinal(swigCPtr, this, string);
  }

/**
 * Looks up an enum's ordinal value from the string value, falling back to a default.
 * 
 * @param string String to search for.
 * 
 * @return The ordinal value associated with the string, or the default ordinal if not found.
 */
  public int getOrdinalWithDefault(String string) {
    return graphicsJNI.BTEnumData_getOrdinalWithDefault(swigCPtr, this, string);
  }

/**
 * Checks an ordinal to determine if it falls within the range of defined values
 * for this enum.
 * 
 * @param ordinal An enum ordinal value
 * 
 * @return {@code true} if the ordinal value is in range for this enum.
 */
  public boolean isInRange(int ordinal) {
    return graphicsJNI.BTEnumData_isInRange(swigCPtr, this, ordinal);
  }

/**
 * Clamps the ordinal to fall into the range of allowed values for this enum.
 * 
 * @param ordinal An enum ordinal value
 * 
 * @return The clamped ordinal value.
 */
  public int clamp(int ordinal) {
    return graphicsJNI.BTEnumData_clamp(swigCPtr, this, ordinal);
  }

}
