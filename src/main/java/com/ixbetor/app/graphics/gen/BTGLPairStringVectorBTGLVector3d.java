/*
 * Holds a pair whose first field is a StringVector and whose second is a single BTGLVector3d,
 * behind one long handle, with both fields accessed through graphicsJNI. Unlike the String-first
 * pair, both getters return object wrappers. These wrappers do not own their data and are null
 * when graphicsJNI returns 0. All three public constructors own the new pair, and ownership moves
 * out only through swigRelease, which throws for a borrowed wrapper.
 */
package com.ixbetor.app.graphics.gen;

public class BTGLPairStringVectorBTGLVector3d {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BTGLPairStringVectorBTGLVector3d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BTGLPairStringVectorBTGLVector3d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null argument gives 0. Clearing the flag before delete() means only the handle is dropped,
   * not the record.
   */
  protected static long swigRelease(BTGLPairStringVectorBTGLVector3d obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * synchronized so concurrent calls free the record at most once; a later call finds the handle
   * already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        graphicsJNI.delete_BTGLPairStringVectorBTGLVector3d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BTGLPairStringVectorBTGLVector3d() {
    this(graphicsJNI.new_BTGLPairStringVectorBTGLVector3d__SWIG_0(), true);
  }

  public BTGLPairStringVectorBTGLVector3d(StringVector f, BTGLVector3d s) {
    // Both parts are passed as handle and object; the pair owns only its own new record.
    this(graphicsJNI.new_BTGLPairStringVectorBTGLVector3d__SWIG_1(StringVector.getCPtr(f), f, BTGLVector3d.getCPtr(s), s), true);
  }

  public BTGLPairStringVectorBTGLVector3d(BTGLPairStringVectorBTGLVector3d other) {
    this(graphicsJNI.new_BTGLPairStringVectorBTGLVector3d__SWIG_2(BTGLPairStringVectorBTGLVector3d.getCPtr(other), other), true);
  }

  public void setFirst(StringVector value) {
    graphicsJNI.BTGLPairStringVectorBTGLVector3d_first_set(swigCPtr, this, StringVector.getCPtr(value), value);
  }

  public StringVector getFirst() {
    long cPtr = graphicsJNI.BTGLPairStringVectorBTGLVector3d_first_get(swigCPtr, this);
    // A 0 handle gives null; otherwise the StringVector is a non-owning wrapper.
    return (cPtr == 0) ? null : new StringVector(cPtr, false);
  }

  public void setSecond(BTGLVector3d value) {
    graphicsJNI.BTGLPairStringVectorBTGLVector3d_second_set(swigCPtr, this, BTGLVector3d.getCPtr(value), value);
  }

  public BTGLVector3d getSecond() {
    long cPtr = graphicsJNI.BTGLPairStringVectorBTGLVector3d_second_get(swigCPtr, this);
    // Same rule as getFirst: null for 0, otherwise a BTGLVector3d built with cMemoryOwn false.
    return (cPtr == 0) ? null : new BTGLVector3d(cPtr, false);
  }

}
