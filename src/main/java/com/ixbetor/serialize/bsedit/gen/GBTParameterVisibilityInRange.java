/*
 * Serializes a visibility condition that holds a parameter id string and an optional enum option
 * range. readData reads these two fields and then the base condition section tagged 177. writeData
 * writes the fields, inside class 2980 when called as a superclass, and then calls the base
 * writer. The id defaults to the empty string and its setter rejects null, while the range may be
 * null. copyData and clone deep-copy the range, deepEquals compares both fields after the base,
 * and verifyNoNullsInCollections recurses into the range.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTEnumOptionRange;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityInRange;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTParameterVisibilityInRange extends BTParameterVisibilityCondition {
  public static final String PARAMETERID = "parameterId";
  public static final int FIELD_INDEX_PARAMETERID = 12206080;
  public static final String OPTIONRANGE = "optionRange";
  public static final int FIELD_INDEX_OPTIONRANGE = 12206081;
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
    Map<String, String> tempMap = new HashMap<String, String>();
    tempMap.putAll(BTParameterVisibilityCondition.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    // Both added entries export under the same names as the fields.
    tempMap.put(PARAMETERID, "parameterId");
    tempMap.put(OPTIONRANGE, "optionRange");
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
  }

  /**
   * Starts as the empty string, not null, and the setter keeps it that way.
   */
  private String parameterId_ = "";
  public String getParameterId() { return parameterId_; }
  /**
   * A null argument throws NullPointerException, so parameterId_ stays non-null, which deepEquals
   * relies on when it calls equals on it.
   */
  public BTParameterVisibilityInRange setParameterId(String parameterId) {
    if (parameterId == null)
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    parameterId_ = parameterId;
    return (BTParameterVisibilityInRange)this;
  }
  private BTEnumOptionRange optionRange_;
  public BTEnumOptionRange getOptionRange() { return optionRange_; }
  /**
   * Null is accepted and means no range; the writer then leaves the field out unless it is in
   * export mode.
   */
  public BTParameterVisibilityInRange setOptionRange(BTEnumOptionRange optionRange) {
    optionRange_ = optionRange;
    return (BTParameterVisibilityInRange)this;
  }
  public BTParameterVisibilityInRange clone() {
    try (BTConstructionMode mode = BTConstructionMode.setSerializing()){
      BTParameterVisibilityInRange result = new BTParameterVisibilityInRange();
      result.copyData(this);
      return result;
    }
  }
  @Override
  public void copyData(BTSerializableMessage m) {
    super.copyData(m);
    // Assumes m has this type; any other message type makes the cast throw ClassCastException.
    GBTParameterVisibilityInRange other = (GBTParameterVisibilityInRange)m;
    // The string reference is shared, while the range is cloned so that the copy's range is a
    // separate object.
    parameterId_ = other.parameterId_;
    if (other.optionRange_ != null) {
      optionRange_ = other.optionRange_.clone();
    } else {
      optionRange_ = null;
    }
  }

  @Override
  public void readData(BTInputStream inStream) throws IOException {
    readDataNonpolymorphic(inStream, this);
    if (inStream.supportsFlexibleBaseClasses()) {
      // If no 177 section is found, the base condition is initialized to defaults after the loop.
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
      GBTParameterVisibilityCondition.readDataNonpolymorphic(inStream, this);
    }
  }
  /**
   * These are the defaults used when a field is missing from the stream: an empty id and no range.
   */
  protected static void initNonpolymorphic(GBTParameterVisibilityInRange newInstance) {
    newInstance.parameterId_ = "";
    newInstance.optionRange_ = null;
  }
  protected static void readDataNonpolymorphic(BTInputStream inStream, GBTParameterVisibilityInRange newInstance) throws IOException {
    // enterField reports whether the field is present; if it is absent the default is set, and the
    // name, number and type byte must match those the writer uses.
    if (inStream.enterField(PARAMETERID, 0, (byte) 7)) {
      newInstance.parameterId_ = inStream.readString();
      inStream.exitField();
    } else {
      newInstance.parameterId_ = "";
    }
    if (inStream.enterField(OPTIONRANGE, 1, (byte) 11)) {
      // The range is read as a nested object, with its concrete subtype chosen by readPolymorphic.
      inStream.enterObject();
      newInstance.optionRange_ = inStream.<BTEnumOptionRange>readPolymorphic(BTEnumOptionRange.class, true);
      inStream.exitObject();
      inStream.exitField();
    } else {
      newInstance.optionRange_ = null;
    }
    // Closes this class's section after both fields, so that the base section can follow.
    inStream.exitClass();
  }
  @Override
  public void writeData(BTOutputStream outStream) throws IOException {
    writeDataNonpolymorphic(outStream, this, false);
  }
  protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTParameterVisibilityInRange thisObj, boolean isSuperclass) throws IOException  {
    // Class id 2980 is entered only when this is written as a base of a subclass; on the top-level
    // call nothing is entered here.
    if (isSuperclass)
      outStream.enterClass(2980);
    // A field equal to its default is left out, and readData restores the default when the field
    // is missing; export mode writes every field, so an empty id is written and writePolymorphic
    // can receive a null range.
    if (!("".equals(thisObj.parameterId_)) || outStream.isExportMode()) {
      outStream.enterField(PARAMETERID, 0, (byte) 7);
      outStream.writeString(thisObj.parameterId_);
      outStream.exitField();
    }
    if (thisObj.optionRange_ != null || outStream.isExportMode()) {
      outStream.enterField(OPTIONRANGE, 1, (byte) 11);
      outStream.enterObject(true);
      outStream.writePolymorphic(thisObj.optionRange_);
      outStream.exitObject();
      outStream.exitField();
    }
    outStream.exitClass();
    // The base condition then writes its own section tagged 177, since true is passed.
    GBTParameterVisibilityCondition.writeDataNonpolymorphic(outStream, thisObj, true);
    // On the top-level call this closes one extra section after the base output, then stops.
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
    GBTParameterVisibilityInRange to = (GBTParameterVisibilityInRange)o;
    // No null check is needed here, because the setter and the defaults keep both ids non-null.
    if (!parameterId_.equals(to.parameterId_))
      return false;
    // Two null ranges count as equal, but a null range never equals a non-null one.
    if (optionRange_ == null) {
      if (to.optionRange_ != null)
        return false;
    } else if (!optionRange_.deepEquals(to.optionRange_))
      return false;
    return true;
  }
  public void verifyNoNullsInCollections() throws BTNullInCollectionException {
    super.verifyNoNullsInCollections();
    // A null range is allowed and has nothing to check.
    if (getOptionRange() != null)
      getOptionRange().verifyNoNullsInCollections();
  }
  /**
   * Subclass flagged by isUnknownClass; clone copies its id and range through copyData, but
   * deepEquals ignores them and is true only for the same instance.
   */
  public static final class Unknown2980 extends BTParameterVisibilityInRange {
    @Override
    public Unknown2980 clone() {
      try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        Unknown2980 result = new Unknown2980();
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
