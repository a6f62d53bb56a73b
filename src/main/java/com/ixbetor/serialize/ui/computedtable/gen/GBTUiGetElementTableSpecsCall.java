/*
 * Holds a UI element message that adds one string, namespace, to the fields of BTUiElementMessage,
 * and moves it to and from BTInputStream and BTOutputStream. writeData emits this class's section
 * first and the base section after it. readData reads them in the same order, either as a fixed
 * layout or by scanning class sections when the stream supports flexible base classes. An absent
 * namespace reads back as the empty string. The nested Unknown1105 reports itself as an unknown
 * class and is equal only to itself.
 */
package com.ixbetor.serialize.ui.computedtable.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.computedtable.BTUiGetElementTableSpecsCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetElementTableSpecsCall extends BTUiElementMessage
{
  // Field indexes
  public static final int FIELD_INDEX_NAMESPACE = 4526080;

  // Field names
  public static final String NAMESPACE = "namespace";

  /**
   * Holds every base entry plus namespace mapped to itself, wrapped unmodifiable once the class
   * initializes.
   */
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
    Map<String, String> map = new HashMap<>();
    map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put(NAMESPACE, NAMESPACE);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
  }

  // Fields
  private String namespace_ = "";

  // Properties

  public String getNamespace()
  {
    return namespace_;
  }

  /**
   * Set namespace field
   *
   * @return this class
   */
  public BTUiGetElementTableSpecsCall setNamespace(String namespace)
  {
    // Null is refused here; deepEquals calls namespace_.equals, which would throw on a stored
    // null.
    if (namespace == null) {
        throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
    }

    this.namespace_ = namespace;
    return (BTUiGetElementTableSpecsCall) this;

  }

  @Override
  public BTUiGetElementTableSpecsCall setElementId(String elementId)
  {
    super.setElementId(elementId);
    return (BTUiGetElementTableSpecsCall) this;
  }

  @Override
  public BTUiGetElementTableSpecsCall setMessageId(String messageId)
  {
    super.setMessageId(messageId);
    return (BTUiGetElementTableSpecsCall) this;
  }

  @Override
  public BTUiGetElementTableSpecsCall clone()
  {
    // The mode from setSerializing lasts only for this try block and is closed once the copy is
    // made, even if copyData throws.
    try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
      BTUiGetElementTableSpecsCall copy = new BTUiGetElementTableSpecsCall();
      copy.copyData(this);
      return copy;
    }
  }

  @Override
  public void copyData(BTSerializableMessage other)
  {
    super.copyData(other);
    GBTUiGetElementTableSpecsCall otherLocal = (GBTUiGetElementTableSpecsCall) other;
    namespace_ = otherLocal.namespace_;
  }

  @Override
  public void readData(BTInputStream is) throws IOException
  {

    readDataNonpolymorphic(is, this);

    // Each following class section is entered until enterClass returns 0; only id 12 is read as
    // the GBTUiElementMessage fields, any other section is exited unread, and if no id 12 appeared
    // the base fields are reset to their defaults.
    if (is.supportsFlexibleBaseClasses()) {
      // Read the base class section if present, skipping unknown ones; otherwise reset base fields
      boolean initSuperclass = true;
      for (int i = is.enterClass(); i != 0; i = is.enterClass()) {
        switch (i) {
          case 12: {
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
            initSuperclass = false;
            break;
          }
          default:
            is.exitClass();
            break;
        }
      }
      if (initSuperclass) {
        GBTUiElementMessage.initNonpolymorphic(this);
      }
    } else {
      GBTUiElementMessage.readDataNonpolymorphic(is, this);
    }

  }

  protected static void readDataNonpolymorphic(BTInputStream is, GBTUiGetElementTableSpecsCall o) throws IOException
  {

    // Field 0 falls back to "" when the stream has no entry, matching the writer, which leaves an
    // empty namespace out unless in export mode.
    if (is.enterField(NAMESPACE, 0, (byte) 7)) {
      o.namespace_ = is.readString();
      is.exitField();
    } else {
      o.namespace_ = "";
    }
    is.exitClass();
  }

  protected static void initNonpolymorphic(GBTUiGetElementTableSpecsCall o)
  {
    o.namespace_ = "";
  }

  @Override
  public void writeData(BTOutputStream os) throws IOException
  {
    writeDataNonpolymorphic(os, this, false);
  }

  protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiGetElementTableSpecsCall o, final boolean superClass) throws IOException
  {
    // A section with id 1105, the id Unknown1105 carries, is opened here only when this runs as
    // another class's base section; the exitClass after the base write runs only in the top-level
    // call.
    if (superClass) os.enterClass(1105);

    // Example: namespace "" in normal mode writes nothing and reads back as ""; export mode writes
    // the empty string anyway.
    if (!"".equals(o.namespace_) || os.isExportMode()) {
      os.enterField(NAMESPACE, 0, (byte) 7);
      os.writeString(o.namespace_);
      os.exitField();
    }
    os.exitClass();

    GBTUiElementMessage.writeDataNonpolymorphic(os, o, true);
    if (!superClass) os.exitClass();

  }

  @Override
  public boolean deepEquals(BTSerializableMessage other)
  {
    if (this == other) return true;
    if (!super.deepEquals(other)) return false;
    GBTUiGetElementTableSpecsCall o = (GBTUiGetElementTableSpecsCall) other;
  
    if (!namespace_.equals(o.namespace_)) {
      return false;
    }
    return true;
  }

  /**
   * deepEquals here is identity only, so two separately built instances are never equal, even with
   * the same data.
   */
  public final static class Unknown1105 extends BTUiGetElementTableSpecsCall
  {

    @Override
    public GBTUiGetElementTableSpecsCall.Unknown1105 clone()
    {
      try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        GBTUiGetElementTableSpecsCall.Unknown1105 copy = new GBTUiGetElementTableSpecsCall.Unknown1105();
        copy.copyData(this);
        return copy;
      }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
      return (this == other);
    }

    @Override
    public final boolean isUnknownClass() {return true; }
  }

}
