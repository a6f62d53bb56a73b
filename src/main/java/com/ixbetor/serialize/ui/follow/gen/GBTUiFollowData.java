/*
 * Holds an int sequence id and a source element id string on top of the follow message base, with
 * copying, deep comparison and field-by-field serialization. Its writer emits its own non-default
 * fields, closes its section and hands off to GBTUiFollowMessageBase's writer, opening a section
 * tagged 799 when called on behalf of a subclass. Its reader takes its own fields, then the
 * GBTUiFollowMessageBase section in fixed or flexible order. GBTUiFollowCursorData calls these
 * static read, write and init halves when it handles this class as its base. Unknown799 is a
 * concrete subclass that reports itself as an unknown class.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.follow.BTUiFollowData;

@SuppressWarnings("all")
public abstract class GBTUiFollowData extends com.ixbetor.serialize.ui.follow.BTUiFollowMessageBase
{
  @SuppressWarnings("hiding")
  public static final java.lang.String SOURCEELEMENTID = "sourceElementId";
  @SuppressWarnings("hiding")
  public static final java.lang.String SEQUENCEID = "sequenceId";

  private int sequenceId_ = (int)0;
  /**
   * Starts as the empty string, which is also the read default and the value the writer skips. The
   * setter refuses null, and deepEquals calls equals on this value.
   */
  private java.lang.String sourceElementId_ = "";

  public int getSequenceId()
  {
    return sequenceId_;
  }

  public BTUiFollowData setSequenceId(int newVal)
  {
    sequenceId_ = newVal;
    return (BTUiFollowData)this;
  }

  public java.lang.String getSourceElementId()
  {
    return sourceElementId_;
  }

  public BTUiFollowData setSourceElementId(java.lang.String newVal)
  {
    // A null argument throws before assignment, so the previous value is kept.
    if (newVal == null)
      throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
    sourceElementId_ = newVal;
    return (BTUiFollowData)this;
  }

  @Override
  public BTUiFollowData clone()
  {
    try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
    {
      BTUiFollowData result = new BTUiFollowData();
      result.copyData(this);
      return result;
    }
  }

  @Override
  public void copyData(com.ixbetor.serialize.util.BTSerializableMessage srcMsg)
  {
    super.copyData(srcMsg);
    GBTUiFollowData msg = (GBTUiFollowData)srcMsg;
    sequenceId_ = msg.sequenceId_;
    // The String reference itself is assigned. Strings are immutable, so neither object can change
    // the other's value through it.
    sourceElementId_ = msg.sourceElementId_;
  }

  @Override
  public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
  {
    writeDataNonpolymorphic(os, this, false);
  }

  protected static void writeDataNonpolymorphic(
    com.ixbetor.serialize.util.BTOutputStream os,
    GBTUiFollowData msg, boolean writingSuperclass) throws java.io.IOException
  {
    // Entered only when a subclass such as GBTUiFollowCursorData writes this class as its base.
    // 799 is the id matched in that subclass's readData switch.
    if (writingSuperclass)
      os.enterClass(799);

    if (msg.sequenceId_ != (int)0 || os.isExportMode())
    {
      os.enterField(SEQUENCEID, 0, (byte) 2);
      os.writeInt32(msg.sequenceId_);
      os.exitField();
    }

    // An empty source element id is written only in export mode. The reader restores "" when the
    // field is missing.
    if (!"".equals(msg.sourceElementId_) || os.isExportMode())
    {
      os.enterField(SOURCEELEMENTID, 1, (byte) 7);
      os.writeString(msg.sourceElementId_);
      os.exitField();
    }

    os.exitClass();
    GBTUiFollowMessageBase.writeDataNonpolymorphic(os, msg, true);

    if (!writingSuperclass)
      os.exitClass();
  }

  @Override
  public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
  {
    readDataNonpolymorphic(is, this);

    // Fixed order holds only one base here, so the message base section is read directly.
    if (!is.supportsFlexibleBaseClasses())
    {
      GBTUiFollowMessageBase.readDataNonpolymorphic(is, this);
      return;
    }

    boolean includedUiFollowMessageBase = false;

    // Reads base sections until class id 0. Ids other than 1146 are skipped, so a stream carrying
    // extra base sections can still be read.
    while (true)
    {
      int clsId = is.enterClass();

      // No more base classes to process.
      if (clsId == 0)
        break;

      switch (clsId)
      {
        case 1146:
          GBTUiFollowMessageBase.readDataNonpolymorphic(is, this);
          includedUiFollowMessageBase = true;
          break;

        default:
          is.exitClass();
          break;
      }
    }

    // If the stream had no message base section, those fields are reset to their defaults.
    if (!includedUiFollowMessageBase)
      GBTUiFollowMessageBase.initNonpolymorphic(this);
  }

  protected static void readDataNonpolymorphic(
    com.ixbetor.serialize.util.BTInputStream is,
    GBTUiFollowData msg) throws java.io.IOException
  {
    if (is.enterField(SEQUENCEID, 0, (byte) 2))
    {
      msg.sequenceId_ = is.readInt32();
      is.exitField();
    }
    else
    {
      msg.sequenceId_ = (int)0;
    }

    if (is.enterField(SOURCEELEMENTID, 1, (byte) 7))
    {
      msg.sourceElementId_ = is.readString();
      is.exitField();
    }
    else
    {
      msg.sourceElementId_ = "";
    }

    is.exitClass();
  }

  /**
   * Subclass readers call this when this class's section is absent, giving the same values as a
   * fresh object.
   */
  protected static void initNonpolymorphic(GBTUiFollowData msg)
  {
    msg.sequenceId_ = (int)0;
    msg.sourceElementId_ = "";
  }

  @Override
  public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage msg)
  {
    if (this == msg)
      return true;
    if (!super.deepEquals(msg))
      return false;

    GBTUiFollowData castMsg = (GBTUiFollowData)msg;
    if (sequenceId_ != castMsg.sequenceId_)
      return false;
    // An empty id and a missing one compare equal, since the reader sets both to "".
    if (!sourceElementId_.equals(castMsg.sourceElementId_))
      return false;
    return true;
  }

  /**
   * Each index equals 799 × 4096 plus the field's enterField number, so 3272704 + 1 = 3272705 for
   * sourceElementId.
   */
  @SuppressWarnings("hiding")
  public static final int FIELD_INDEX_SEQUENCEID = 3272704;
  @SuppressWarnings("hiding")
  public static final int FIELD_INDEX_SOURCEELEMENTID = 3272705;

  @SuppressWarnings("hiding")
  public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

  /**
   * Parent names are copied first, so a parent entry with the same key would be replaced by this
   * class's own entry.
   */
  static
  {
    java.util.Map<java.lang.String, java.lang.String> fieldMap = new java.util.HashMap<java.lang.String, java.lang.String>();
    fieldMap.putAll(com.ixbetor.serialize.ui.follow.BTUiFollowMessageBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    fieldMap.put(SOURCEELEMENTID, SOURCEELEMENTID);
    fieldMap.put(SEQUENCEID, SEQUENCEID);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldMap);
  }

  /**
   * Clones keep the Unknown799 type, and deep equality holds only for the same instance.
   */
  public static final class Unknown799 extends BTUiFollowData
  {
 
    @Override
    public GBTUiFollowData.Unknown799 clone()
    {
      try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
      {
        GBTUiFollowData.Unknown799 result = new GBTUiFollowData.Unknown799();
        result.copyData(this);
        return result;
      }
    }
    
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObj)
    {
      return this == otherObj;
    }

    @Override
    public final boolean isUnknownClass()
    {
      return true;
    }
  }
}
