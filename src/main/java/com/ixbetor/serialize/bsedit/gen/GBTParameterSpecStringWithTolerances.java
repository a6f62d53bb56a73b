/*
 * Serializes a read-only parameter spec subtype that adds no fields of its own. Its fluent setters
 * forward to the inherited setters and return the concrete BTParameterSpecStringWithTolerances so
 * that calls can be chained. readData first closes this class's empty section, then reads the base
 * sections: by class id when the stream supports flexible base classes, and in a fixed order
 * otherwise. writeData produces the matching nesting. clone copies through copyData while
 * construction mode is set to serializing, and the nested Unknown2535 reports itself as an unknown
 * class.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpecStringWithTolerances;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTReadOnlyParameterSpec;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTParameterSpecStringWithTolerances extends BTReadOnlyParameterSpec {
  /**
   * Holds a copy of the base class's entries only, because this class adds no fields, wrapped so
   * that it cannot be modified.
   */
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
    Map<String, String> tempMap = new HashMap<String, String>();
    tempMap.putAll(BTReadOnlyParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
  }

  /**
   * Each setter below delegates to the inherited setter and casts this to the concrete subclass,
   * so it assumes every instance is a BTParameterSpecStringWithTolerances or a subclass of it.
   */
  public BTParameterSpecStringWithTolerances setParameterId(String parameterId) {
    super.setParameterId(parameterId);
    return (BTParameterSpecStringWithTolerances)this;
  }
  public BTParameterSpecStringWithTolerances setParameterName(String parameterName) {
    super.setParameterName(parameterName);
    return (BTParameterSpecStringWithTolerances)this;
  }
  @Deprecated
  public BTParameterSpecStringWithTolerances setUiHint(String uiHint) {
    super.setUiHint(uiHint);
    return (BTParameterSpecStringWithTolerances)this;
  }
  public BTParameterSpecStringWithTolerances setDefaultValue(BTMParameter defaultValue) {
    super.setDefaultValue(defaultValue);
    return (BTParameterSpecStringWithTolerances)this;
  }
  public BTParameterSpecStringWithTolerances setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition) {
    super.setVisibilityCondition(visibilityCondition);
    return (BTParameterSpecStringWithTolerances)this;
  }
  public BTParameterSpecStringWithTolerances setUiHints(List<GBTUIHint> uiHints) {
    super.setUiHints(uiHints);
    return (BTParameterSpecStringWithTolerances)this;
  }
  public BTParameterSpecStringWithTolerances setColumnName(String columnName) {
    super.setColumnName(columnName);
    return (BTParameterSpecStringWithTolerances)this;
  }
  public BTParameterSpecStringWithTolerances setIconUri(String iconUri) {
    super.setIconUri(iconUri);
    return (BTParameterSpecStringWithTolerances)this;
  }
  public BTParameterSpecStringWithTolerances setParameterDescription(String parameterDescription) {
    super.setParameterDescription(parameterDescription);
    return (BTParameterSpecStringWithTolerances)this;
  }
  public BTParameterSpecStringWithTolerances clone() {
    // Construction mode stays set to serializing only for the life of this block, and close runs
    // on exit even if copyData throws.
    try (BTConstructionMode mode = BTConstructionMode.setSerializing()){
      BTParameterSpecStringWithTolerances result = new BTParameterSpecStringWithTolerances();
      result.copyData(this);
      return result;
    }
  }

  @Override
  public void readData(BTInputStream inStream) throws IOException {
    // Reads this class's own section first; since it has no fields, that only closes the class.
    readDataNonpolymorphic(inStream, this);
    // With flexible base classes, each base section carries a class id and is read until id 0
    // appears; without them, the sections follow in a fixed order.
    if (inStream.supportsFlexibleBaseClasses()) {
      // These flags record which base sections were present, so that missing ones get default
      // values after the loop.
      boolean typeNotSet_1889 = true;
      boolean typeNotSet_6 = true;
      int classId = inStream.enterClass();
      while (classId != 0) {
        switch (classId) {
        case 6:
          {
            GBTParameterSpec.readDataNonpolymorphic(inStream, this);
            typeNotSet_6 = false;
            break;
          }
        case 1889:
          {
            GBTReadOnlyParameterSpec.readDataNonpolymorphic(inStream, this);
            typeNotSet_1889 = false;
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
      // Example: if the stream holds only id 6, typeNotSet_1889 stays true and the read-only spec
      // part is reset through initNonpolymorphic.
      if (typeNotSet_1889)
        GBTReadOnlyParameterSpec.initNonpolymorphic(this);
      if (typeNotSet_6)
        GBTParameterSpec.initNonpolymorphic(this);
    } else {
      // This fixed order (read-only spec, then parameter spec) must match the nesting the writer
      // produces.
      GBTReadOnlyParameterSpec.readDataNonpolymorphic(inStream, this);
      GBTParameterSpec.readDataNonpolymorphic(inStream, this);
    }
  }
  protected static void initNonpolymorphic(GBTParameterSpecStringWithTolerances newInstance) {
  }
  @SuppressWarnings("unused")
  protected static void readDataNonpolymorphic(BTInputStream inStream, GBTParameterSpecStringWithTolerances newInstance) throws IOException {
    inStream.exitClass();
  }
  @Override
  public void writeData(BTOutputStream outStream) throws IOException {
    writeDataNonpolymorphic(outStream, this, false);
  }
  /**
   * When isSuperclass is true, this writes its own class id 2535 first; the top-level call from
   * writeData passes false, enters nothing here and closes one extra section at the end.
   */
  protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTParameterSpecStringWithTolerances thisObj, boolean isSuperclass) throws IOException  {
    if (isSuperclass)
      outStream.enterClass(2535);
    // Closes this class's section, which holds no fields, before the base writer adds its own
    // tagged section.
    outStream.exitClass();
    GBTReadOnlyParameterSpec.writeDataNonpolymorphic(outStream, thisObj, true);
    // Runs at most once: on the top-level call it closes one more section after all base sections,
    // then stops because isSuperclass becomes true.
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
    // With no fields of its own, equality is whatever the base deepEquals decides.
    if (!super.deepEquals(o))
      return false;
    return true;
  }
  /**
   * isUnknownClass flags this subclass; clone copies through copyData as the outer clone does, but
   * deepEquals ignores content and is true only for the same instance.
   */
  public static final class Unknown2535 extends BTParameterSpecStringWithTolerances {
    @Override
    public Unknown2535 clone() {
      try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        Unknown2535 result = new Unknown2535();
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
