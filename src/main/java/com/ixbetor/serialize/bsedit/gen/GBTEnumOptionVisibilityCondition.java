/*
 * Serves as the base for enum option visibility conditions, holding one optional nested condition
 * that decides whether an option is unsuppressed. A null condition is left out of non-export
 * writes and reads back as null; a present one is written and read as a polymorphic object inside
 * its own object section. copyData and deepEquals go one level deeper by cloning and
 * deep-comparing the nested condition, while clone itself is left to subclasses.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityCondition;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Base class for all parameter enum option visibility conditions. */
@SuppressWarnings("all")
public abstract class GBTEnumOptionVisibilityCondition extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
  public GBTEnumOptionVisibilityCondition() {}

  /** The condition that must be satisfied for the enum option to be unsuppressed. */
  private com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition condition_ = null;

  /** BTParameterVisibilityCondition */
  public com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition getCondition()
  {
    return condition_;
  }

  /** BTParameterVisibilityCondition */
  public BTEnumOptionVisibilityCondition setCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition value)
  {
    // Null is allowed and means no condition; copyData, deepEquals and verifyNoNullsInCollections
    // each check for it.
    condition_ = value;
    return (BTEnumOptionVisibilityCondition)this;
  }

  @Override
  public void copyData(com.ixbetor.serialize.util.BTSerializableMessage objSrc) {
    GBTEnumOptionVisibilityCondition src = (GBTEnumOptionVisibilityCondition)objSrc;
    // The nested condition is cloned rather than shared, so editing the copy's condition leaves
    // the source unchanged.
    if (src.condition_ != null)
      condition_ = src.condition_.clone();
    else
      condition_ = null;
  }

  @Override
  public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException
  {
    readDataNonpolymorphic(stream, this);
    if (stream.supportsFlexibleBaseClasses()) {
      // Skip any base class data present in the stream.
      while (stream.enterClass() != 0) {
        stream.exitClass();
      }

    }

  }

  protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTEnumOptionVisibilityCondition o) throws IOException
  {

    // The nested condition sits in its own object section and is read through readPolymorphic with
    // BTParameterVisibilityCondition as the expected type.
    if (stream.enterField("condition", (byte)0, (byte)11)) {
      stream.enterObject();
      o.condition_ = stream.readPolymorphic(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition.class, true);
      stream.exitObject();
      stream.exitField();
    } else {
      // An absent field means no condition, the same as the default.
      o.condition_ = null;
    }

    stream.exitClass();
  }

  protected static void initNonpolymorphic(GBTEnumOptionVisibilityCondition o)
  {
    o.condition_ = null;
  }

  @Override
  public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException
  {
    writeDataNonpolymorphic(stream, this, false);
  }

  protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTEnumOptionVisibilityCondition o, boolean superclass) throws IOException
  {
    if (superclass) {
      // With superclass true the section is opened here with id 3455; otherwise the method closes
      // one extra section at the end.
      stream.enterClass(3455);
    }

    if (o.condition_ != null || stream.isExportMode()) {
      stream.enterField("condition", (byte)0, (byte)11);
      stream.enterObject(true);
      stream.writePolymorphic(o.condition_);
      stream.exitObject();
      stream.exitField();
    }

    stream.exitClass();
    if (!superclass) {
      stream.exitClass();
    }
  }

  @Override
  public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj) {
    if (this == obj) {
      return true;
    }

    if (super.deepEquals(obj) == false) {
      return false;
    }

    GBTEnumOptionVisibilityCondition other = (GBTEnumOptionVisibilityCondition)obj;
    // Two null conditions match and a null on only one side does not; otherwise the nested
    // conditions are compared with their own deepEquals.
    if (condition_ == null) {
      if (other.condition_ != null) {
        return false;
      }
    } else if (condition_.deepEquals(other.condition_) == false) {
      return false;
    }

    return true;
  }

  @Override
  public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
  {
    super.verifyNoNullsInCollections();
    // Verify the contents of the condition field (which is not a collection),
    if (getCondition() != null) {
      // The condition may hold collections of its own, so the check recurses into it.
      getCondition().verifyNoNullsInCollections();
    }
  }

  /**
   * Equals 3455 × 4096 plus the field's tag 0.
   */
  public static final int FIELD_INDEX_CONDITION = 14151680;

  public static final String CONDITION = "condition";

  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
    Map<String, String> map = new HashMap<>();
    map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
      map.put(CONDITION, CONDITION);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
  }

  /**
   * Left abstract so that each concrete subclass creates its own type; the copyData above then
   * clones the nested condition into it.
   */
  public abstract BTEnumOptionVisibilityCondition clone();
}
