/*
 * Serializes the always-hidden parameter visibility condition, which carries no data of its own.
 * readData closes its own empty section, then reads the base condition section tagged 177,
 * skipping any other ids, or gives the base default values if that section is absent. Without
 * flexible base classes, the base section is read directly. writeData closes sections around the
 * base condition's output, and clone returns this same instance rather than a new object.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterVisibilityAlwaysHidden;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTParameterVisibilityAlwaysHidden extends BTParameterVisibilityCondition {
  /**
   * Same entries as the base condition map, since no fields are added here.
   */
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
    Map<String, String> tempMap = new HashMap<String, String>();
    tempMap.putAll(BTParameterVisibilityCondition.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
  }

  /**
   * No copy is made: the receiver and the result are the same object, cast to the concrete type.
   */
  public BTParameterVisibilityAlwaysHidden clone() {
    return (BTParameterVisibilityAlwaysHidden)this;
  }

  @Override
  public void readData(BTInputStream inStream) throws IOException {
    readDataNonpolymorphic(inStream, this);
    if (inStream.supportsFlexibleBaseClasses()) {
      // Stays true unless a section with id 177 appears; if it stays true, the base condition part
      // is initialized to defaults after the loop.
      boolean typeNotSet_177 = true;
      int classId = inStream.enterClass();
      while (classId != 0) {
        switch (classId) {
        case 177:
          {
            GBTParameterVisibilityCondition.readDataNonpolymorphic(inStream, this);
            typeNotSet_177 = false;
            break;
          }
        default:
          {
            // Skip data of base classes this version does not know
            inStream.exitClass();
            break;
          }
        }
        classId = inStream.enterClass();
      }
      if (typeNotSet_177)
        GBTParameterVisibilityCondition.initNonpolymorphic(this);
    } else {
      // Without flexible base classes, the base section follows directly with no id to check.
      GBTParameterVisibilityCondition.readDataNonpolymorphic(inStream, this);
    }
  }
  protected static void initNonpolymorphic(GBTParameterVisibilityAlwaysHidden newInstance) {
  }
  @SuppressWarnings("unused")
  protected static void readDataNonpolymorphic(BTInputStream inStream, GBTParameterVisibilityAlwaysHidden newInstance) throws IOException {
    inStream.exitClass();
  }
  @Override
  public void writeData(BTOutputStream outStream) throws IOException {
    writeDataNonpolymorphic(outStream, this, false);
  }
  /**
   * No class id of its own is ever entered here: when alreadyEnteredClass is false, one section is
   * closed before the base section and one after it; when true, neither is closed.
   */
  protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTParameterVisibilityAlwaysHidden thisObj, boolean alreadyEnteredClass) throws IOException  {
    if (!alreadyEnteredClass)
      outStream.exitClass();
    GBTParameterVisibilityCondition.writeDataNonpolymorphic(outStream, thisObj, true);
    while (!alreadyEnteredClass) {
      outStream.exitClass();
      alreadyEnteredClass = true;
    }
  }
  @Override
  public boolean deepEquals(BTSerializableMessage o)
  {
    // There are no fields, so the base class decides equality.
    if (this == o)
      return true;
    if (!super.deepEquals(o))
      return false;
    return true;
  }
}
