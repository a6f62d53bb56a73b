/*
 * Root serialization logic for parameter visibility conditions, built on the abstract serializable
 * message and holding no fields. readData closes its own section and, on streams with flexible
 * base classes, skips every further class section until id 0, because no base ids are known.
 * writeData enters class id 177 only when called as a superclass writer, which is how the subclass
 * writers shown call it. copyData copies nothing and clone returns the same instance. Unknown177
 * marks instances as unknown and compares them by identity.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTParameterVisibilityCondition extends BTAbstractSerializableMessage {
  /**
   * Built from the abstract message's entries alone; this level adds no field names.
   */
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
    Map<String, String> tempMap = new HashMap<String, String>();
    tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
  }

  public BTParameterVisibilityCondition clone() {
    return (BTParameterVisibilityCondition)this;
  }

  @Override
  public void readData(BTInputStream inStream) throws IOException {
    readDataNonpolymorphic(inStream, this);
    if (inStream.supportsFlexibleBaseClasses()) {
      // No known base classes; skip whatever the stream holds
      int classId = inStream.enterClass();
      while (classId != 0) {
        // Each section that is entered is closed at once, passing over its contents.
        inStream.exitClass();
        classId = inStream.enterClass();
      }
    }
  }
  protected static void initNonpolymorphic(GBTParameterVisibilityCondition newInstance) {
  }
  @SuppressWarnings("unused")
  protected static void readDataNonpolymorphic(BTInputStream inStream, GBTParameterVisibilityCondition newInstance) throws IOException {
    inStream.exitClass();
  }
  @Override
  public void writeData(BTOutputStream outStream) throws IOException {
    writeDataNonpolymorphic(outStream, this, false);
  }
  /**
   * Example: a subclass passes true, so 177 is entered and then closed; the top-level call with
   * false enters nothing and closes two sections.
   */
  protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTParameterVisibilityCondition thisObj, boolean isSuperclass) throws IOException  {
    if (isSuperclass)
      outStream.enterClass(177);
    outStream.exitClass();
    while (!isSuperclass) {
      outStream.exitClass();
      isSuperclass = true;
    }
  }
  @Override
  public boolean deepEquals(BTSerializableMessage o)
  {
    if (this == o)
      return true;
    if (!super.deepEquals(o))
      return false;
    return true;
  }
  /**
   * Nothing to copy at this level; the visibility in-range subclass calls super.copyData before
   * copying its own fields.
   */
  @Override
  public void copyData(BTSerializableMessage m) {
  }
  /**
   * Subclass flagged as unknown; its clone copies through copyData under serializing mode, and
   * deepEquals holds only for the same instance.
   */
  public static final class Unknown177 extends BTParameterVisibilityCondition {
    @Override
    public Unknown177 clone() {
      try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        Unknown177 result = new Unknown177();
        result.copyData(this);
        return result;
      }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
      return this == o;
    }
    @Override
    public final boolean isUnknownClass() {
      return true;
    }
  }
}
