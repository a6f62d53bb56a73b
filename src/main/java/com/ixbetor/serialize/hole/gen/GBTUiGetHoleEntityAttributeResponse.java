/*
 * Holds a response with an error code, a string-keyed map of BTHoleEntityAttribute values and a
 * content size string, and reads and writes it through BTInputStream and BTOutputStream. Fields
 * start at NO_ERROR, an empty map and an empty string, and the reader restores these same defaults
 * for any field that is absent. Outside export mode the writer omits an empty map or empty size
 * string, so a round trip still yields equal values. Setters reject null and return the concrete
 * BTUiGetHoleEntityAttributeResponse for chaining.
 */
package com.ixbetor.serialize.hole.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.hole.BTHoleEntityAttribute;
import com.ixbetor.serialize.hole.BTUiGetHoleEntityAttributeResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetHoleEntityAttributeResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
  public GBTErrorStringEnum getError()
  {
    return error_;
  }

  /**
   * Throws NullPointerException on null; the cast in the return throws ClassCastException if this
   * object is not a BTUiGetHoleEntityAttributeResponse.
   */
  public BTUiGetHoleEntityAttributeResponse setError(GBTErrorStringEnum obj_)
  {
    if (obj_ == null )
    {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    error_ = obj_;
    return (BTUiGetHoleEntityAttributeResponse) this;
  }

  private GBTErrorStringEnum error_ = GBTErrorStringEnum.NO_ERROR;

  public Map<String,BTHoleEntityAttribute> getEntityHoleAttributeMap()
  {
    // Returns the stored map itself, so changes made through it alter this message.
    return entityHoleAttributeMap_;
  }

  public BTUiGetHoleEntityAttributeResponse setEntityHoleAttributeMap(Map<String,BTHoleEntityAttribute> obj_)
  {
    if (obj_ == null )
    {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    // Keeps the caller's map by reference, so later changes by the caller show through here.
    entityHoleAttributeMap_ = obj_;
    return (BTUiGetHoleEntityAttributeResponse) this;
  }

  private Map<String,BTHoleEntityAttribute> entityHoleAttributeMap_ = new HashMap<String,BTHoleEntityAttribute>();

  public String getStandardContentSize()
  {
    return standardContentSize_;
  }

  public BTUiGetHoleEntityAttributeResponse setStandardContentSize(String obj_)
  {
    if (obj_ == null )
    {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    standardContentSize_ = obj_;
    return (BTUiGetHoleEntityAttributeResponse) this;
  }

  private String standardContentSize_ = "";

  @Override
  public BTUiGetHoleEntityAttributeResponse clone()
  {
    BTUiGetHoleEntityAttributeResponse ret;
    // The construction mode stays open while the new object is built and filled, and
    // try-with-resources closes it even if copyData throws.
    try (BTConstructionMode mode_ = BTConstructionMode.setSerializing())
    {
      ret = new BTUiGetHoleEntityAttributeResponse();
      ret.copyData(this);
    }
    return ret;
  }

  @Override
  public void copyData(BTSerializableMessage om)
  {
    // Throws ClassCastException when om is not of this type.
    GBTUiGetHoleEntityAttributeResponse other = (GBTUiGetHoleEntityAttributeResponse) om;
    // The enum constant and the String are immutable, so sharing them with the other message is
    // harmless.
    error_ = other.error_;
    entityHoleAttributeMap_ = cloneMap(other.entityHoleAttributeMap_);
    standardContentSize_ = other.standardContentSize_;
  }

  public static final String ERROR = "error";

  public static final String ENTITYHOLEATTRIBUTEMAP = "entityHoleAttributeMap";

  public static final String STANDARDCONTENTSIZE = "standardContentSize";

  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

  static
  {
    // Starts from the base class's name mapping and adds these three fields, each mapped to
    // itself, then wraps the result so it cannot be changed.
    final Map<String, String> mapOfMaps_ =
        new HashMap<String, String>();
    mapOfMaps_.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    mapOfMaps_.put("entityHoleAttributeMap", "entityHoleAttributeMap");
    mapOfMaps_.put("error", "error");
    mapOfMaps_.put("standardContentSize", "standardContentSize");
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapOfMaps_);
  }

  public static final int FIELD_INDEX_ERROR = 11825152;

  public static final int FIELD_INDEX_ENTITYHOLEATTRIBUTEMAP = 11825153;

  public static final int FIELD_INDEX_STANDARDCONTENTSIZE = 11825154;

  @Override
  public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
  {

    // After its own fields, when the stream allows flexible base classes, this skips every further
    // class section the stream reports until enterClass returns 0.
    GBTUiGetHoleEntityAttributeResponse.readDataNonpolymorphic(in, this);
    if (in.supportsFlexibleBaseClasses())
    {
      while (true)
      {
        int classSerializationId = in.enterClass();
        if (classSerializationId == 0)
          break;
        in.exitClass();
      }
    }
  }

  protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiGetHoleEntityAttributeResponse bt) throws java.io.IOException
  {
    // A false result means the field was absent, so the default is assigned; a reused object
    // therefore never keeps values from an earlier read.
    if (in.enterField("error", 0, (byte) 3))
    {
      // UNKNOWN is passed as the fallback constant.
      bt.error_ = in.readEnum(com.ixbetor.serialize.display.gen.GBTErrorStringEnum.values(), com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN, false);
      in.exitField();
    }
    else
    {
      bt.error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
    }
    if (in.enterField("entityHoleAttributeMap", 1, (byte) 10))
    {
      // Each entry is an object holding a key field and a value field, with the value read
      // polymorphically inside its own object. A repeated key replaces the earlier entry, so two
      // entries keyed "a" leave one entry holding the second value.
      int entityHoleAttributeMapLength = in.enterArray();
      java.util.Map<String, com.ixbetor.serialize.hole.BTHoleEntityAttribute > entityHoleAttributeMap = new java.util.HashMap<String, com.ixbetor.serialize.hole.BTHoleEntityAttribute>();
      for (int entityHoleAttributeMap_i = 0; entityHoleAttributeMap_i < entityHoleAttributeMapLength; entityHoleAttributeMap_i += 1)
      {
        in.enterObject();
        in.enterField("key", -1, (byte) -1);
        String key = in.readString();
        in.exitField();
        in.enterField("value", -1, (byte) -1);
        in.enterObject();
        com.ixbetor.serialize.hole.BTHoleEntityAttribute value = (com.ixbetor.serialize.hole.BTHoleEntityAttribute) in.readPolymorphic(com.ixbetor.serialize.hole.BTHoleEntityAttribute.class, true);
        in.exitObject();
        in.exitField();
        in.exitObject();
        entityHoleAttributeMap.put(key, value);
      }
      // The field is replaced only after every entry has been read, so a failing entry read leaves
      // the old map in place.
      bt.entityHoleAttributeMap_ = entityHoleAttributeMap;
      in.exitArray();
      in.exitField();
    }
    else
    {
      bt.entityHoleAttributeMap_ = new java.util.HashMap<String, com.ixbetor.serialize.hole.BTHoleEntityAttribute>();
    }
    if (in.enterField("standardContentSize", 2, (byte) 7))
    {
      bt.standardContentSize_ = in.readString();
      in.exitField();
    }
    else
    {
      bt.standardContentSize_ = "";
    }
    // Closes this class's section before readData scans for further sections.
    in.exitClass();
  }

  protected static void initNonpolymorphic(GBTUiGetHoleEntityAttributeResponse ths)
  {
    // Resets to the same defaults used by the field declarations and by the reader for absent
    // fields.
    ths.error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
    ths.entityHoleAttributeMap_ = new java.util.HashMap<String, com.ixbetor.serialize.hole.BTHoleEntityAttribute>();
    ths.standardContentSize_ = "";
  }

  @Override
  public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
  {
    GBTUiGetHoleEntityAttributeResponse.writeDataNonpolymorphic(out, this, false);
  }

  protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiGetHoleEntityAttributeResponse ths, boolean writingSuperclass) throws java.io.IOException
  {
    // Written as part of a subclass, this class opens its own section tagged 2887 and closes only
    // that section; written on its own, exitClass runs twice, closing the enclosing section as
    // well.
    if (writingSuperclass)
    {
      out.enterClass(2887);
    }
    // error_ cannot become null through the setter or the defaults, so this field is always
    // written. Binary output stores the ordinal, or -1 for UNKNOWN, so reordering enum constants
    // changes what stored values mean; export output stores the constant's name, for example
    // "UNKNOWN".
    if ((ths.error_ != null) || out.isExportMode())
    {
      out.enterField("error", 0, (byte) 3);
      if (!out.isExportMode())
      {
        out.writeInt32((ths.error_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN) ? -1 : ths.error_.ordinal());
      }
      else
      {
        out.writeString((ths.error_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN) ? "UNKNOWN" : (ths.error_.name()));
      }
      out.exitField();
    }
    // Outside export mode an empty map is omitted and the reader rebuilds it empty; in export mode
    // it is written as a zero-length array.
    if (((ths.entityHoleAttributeMap_ != null) && (!ths.entityHoleAttributeMap_.isEmpty())) || out.isExportMode())
    {
      out.enterField("entityHoleAttributeMap", 1, (byte) 10);
      // The array length equals the map size, and the reader loops exactly that many entries;
      // HashMap iteration order is unspecified, so entry order in the output may vary.
      out.enterArray(ths.entityHoleAttributeMap_.size());
      for (java.util.Map.Entry<String, com.ixbetor.serialize.hole.BTHoleEntityAttribute> i_ : ths.entityHoleAttributeMap_.entrySet())
      {
        out.enterObject(false);
        out.enterField("key", -1, (byte) -1);
        out.writeString(i_.getKey());
        out.exitField();
        out.enterField("value", -1, (byte) -1);
        out.enterObject(true);
        out.writePolymorphic(i_.getValue());
        out.exitObject();
        out.exitField();
        out.exitObject();
      }
      out.exitArray();
      out.exitField();
    }
    // An empty string is omitted except in export mode, and the reader yields "" when the field is
    // absent.
    if (!"".equals(ths.standardContentSize_) || out.isExportMode())
    {
      out.enterField("standardContentSize", 2, (byte) 7);
      out.writeString(ths.standardContentSize_);
      out.exitField();
    }
    out.exitClass();
    if (!writingSuperclass)
    {
      out.exitClass();
    }
  }

  @Override
  public boolean deepEquals(BTSerializableMessage om)
  {
    if (this == om)
    {
      return true;
    }

    if (!super.deepEquals(om))
    {
      return false;
    }
    GBTUiGetHoleEntityAttributeResponse other = (GBTUiGetHoleEntityAttributeResponse) om;
    if (error_ != other.error_)
    {
      return false;
    }
    // Equal sizes plus every key of other being present here make the key sets identical; for
    // example, {a:x} against {b:x} fails at containsKey.
    if (entityHoleAttributeMap_.size() != other.entityHoleAttributeMap_.size())
    {
      return false;
    }
    for (String key : other.entityHoleAttributeMap_.keySet())
    {
      if (!entityHoleAttributeMap_.containsKey(key))
      {
        return false;
      }
      // A null value matches only another null; otherwise values are compared with deepEquals.
      if (entityHoleAttributeMap_.get(key) == null)
      {
        if (other.entityHoleAttributeMap_.get(key) != null)
        {
          return false;
        }
      }
      else if (!entityHoleAttributeMap_.get(key).deepEquals(other.entityHoleAttributeMap_.get(key)))
      {
        return false;
      }
    }
    if (!standardContentSize_.equals(other.standardContentSize_))
    {
      return false;
    }
    return true;
  }

  public static final class Unknown2887 extends BTUiGetHoleEntityAttributeResponse 
  {
    @Override
    public final boolean isUnknownClass()
    {
      return true;
    }

    @Override
    public Unknown2887 clone()
    {
      Unknown2887 ret;
      try (com.ixbetor.serialize.util.BTConstructionMode mode_ = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
      {
        ret = new Unknown2887();
        ret.copyData(this);
      }
      return ret;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
      return this == other;
    }
  }

}
