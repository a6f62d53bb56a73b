/*
 * Holds a cursor rectangle's x position, y position, height and width as four ints on top of the
 * follow data fields, and copies, deep-compares and serializes them. Writing emits this class's
 * non-zero fields, closes its section, then hands the same stream to GBTUiFollowData's writer,
 * which nests its own section and then those of further bases. Reading mirrors that: own fields
 * first, then the base sections, either in fixed order or, on streams with flexible base classes,
 * in whatever order their class ids appear. Unknown676 is a concrete subclass that reports itself
 * as an unknown class.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.follow.BTUiFollowCursorData;

@SuppressWarnings("all")
public abstract class GBTUiFollowCursorData extends com.ixbetor.serialize.ui.follow.BTUiFollowData
{
  @SuppressWarnings("hiding")
  public static final java.lang.String XPOSITION = "xPosition";
  @SuppressWarnings("hiding")
  public static final java.lang.String YPOSITION = "yPosition";
  @SuppressWarnings("hiding")
  public static final java.lang.String HEIGHT = "height";
  @SuppressWarnings("hiding")
  public static final java.lang.String WIDTH = "width";

  /**
   * Every field defaults to zero, which is also the value the reader assigns when a field is
   * absent and the value the writer skips.
   */
  private int xPosition_ = (int)0;
  private int yPosition_ = (int)0;
  private int height_ = (int)0;
  private int width_ = (int)0;

  public int getXPosition()
  {
    return xPosition_;
  }

  /**
   * Setters return this cast to BTUiFollowCursorData so calls can be chained. There is no range
   * check, so negative positions or sizes are stored as given.
   */
  public BTUiFollowCursorData setXPosition(int newVal)
  {
    xPosition_ = newVal;
    return (BTUiFollowCursorData)this;
  }

  public int getYPosition()
  {
    return yPosition_;
  }

  public BTUiFollowCursorData setYPosition(int newVal)
  {
    yPosition_ = newVal;
    return (BTUiFollowCursorData)this;
  }

  public int getHeight()
  {
    return height_;
  }

  public BTUiFollowCursorData setHeight(int newVal)
  {
    height_ = newVal;
    return (BTUiFollowCursorData)this;
  }

  public int getWidth()
  {
    return width_;
  }

  public BTUiFollowCursorData setWidth(int newVal)
  {
    width_ = newVal;
    return (BTUiFollowCursorData)this;
  }

  /**
   * Overridden only to narrow the return type, so a chain started on a cursor record keeps the
   * cursor setters in reach.
   */
  @Override
  public BTUiFollowCursorData setSequenceId(int newVal)
  {
    return (BTUiFollowCursorData)super.setSequenceId(newVal);
  }

  @Override
  public BTUiFollowCursorData setSourceElementId(java.lang.String newVal)
  {
    return (BTUiFollowCursorData)super.setSourceElementId(newVal);
  }

  @Override
  public BTUiFollowCursorData clone()
  {
    // The construction mode is held only while the copy is built, and try-with-resources closes it
    // even if copyData throws.
    try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
    {
      BTUiFollowCursorData result = new BTUiFollowCursorData();
      result.copyData(this);
      return result;
    }
  }

  @Override
  public void copyData(com.ixbetor.serialize.util.BTSerializableMessage srcMsg)
  {
    super.copyData(srcMsg);
    // super.copyData copies the base fields first. The cast throws ClassCastException when srcMsg
    // is not a GBTUiFollowCursorData.
    GBTUiFollowCursorData msg = (GBTUiFollowCursorData)srcMsg;
    xPosition_ = msg.xPosition_;
    yPosition_ = msg.yPosition_;
    height_ = msg.height_;
    width_ = msg.width_;
  }

  @Override
  public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
  {
    writeDataNonpolymorphic(os, this, false);
  }

  /**
   * writingSuperclass is false only for the outermost call. Bases are written by passing true,
   * which opens a section tagged with their class id, such as 799 for GBTUiFollowData.
   */
  protected static void writeDataNonpolymorphic(
    com.ixbetor.serialize.util.BTOutputStream os,
    GBTUiFollowCursorData msg, boolean writingSuperclass) throws java.io.IOException
  {
    if (writingSuperclass)
      os.enterClass(676);

    // Outside export mode a zero value is skipped. The reader sets a missing field back to zero,
    // so a cursor at x = 0 round-trips without writing that field.
    if (msg.xPosition_ != (int)0 || os.isExportMode())
    {
      os.enterField(XPOSITION, 0, (byte) 2);
      os.writeInt32(msg.xPosition_);
      os.exitField();
    }

    if (msg.yPosition_ != (int)0 || os.isExportMode())
    {
      os.enterField(YPOSITION, 1, (byte) 2);
      os.writeInt32(msg.yPosition_);
      os.exitField();
    }

    if (msg.height_ != (int)0 || os.isExportMode())
    {
      os.enterField(HEIGHT, 2, (byte) 2);
      os.writeInt32(msg.height_);
      os.exitField();
    }

    if (msg.width_ != (int)0 || os.isExportMode())
    {
      os.enterField(WIDTH, 3, (byte) 2);
      os.writeInt32(msg.width_);
      os.exitField();
    }

    os.exitClass();
    GBTUiFollowData.writeDataNonpolymorphic(os, msg, true);

    // Only the outermost call adds this final exitClass, so the chain of base sections is closed
    // once, however deep it runs.
    if (!writingSuperclass)
      os.exitClass();
  }

  @Override
  public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
  {
    readDataNonpolymorphic(is, this);

    // Without flexible base classes, the base sections must follow in this fixed order:
    // GBTUiFollowData, then GBTUiFollowMessageBase.
    if (!is.supportsFlexibleBaseClasses())
    {
      GBTUiFollowData.readDataNonpolymorphic(is, this);
      GBTUiFollowMessageBase.readDataNonpolymorphic(is, this);
      return;
    }

    boolean includedFollowData = false;
    boolean includedUiFollowMessageBase = false;

    // Each pass reads one base section by class id. An id of 0 ends the list, unknown ids are
    // skipped through exitClass, and a repeated id is read again, overwriting the earlier values.
    while (true)
    {
      int clsId = is.enterClass();

      // No more base classes to process.
      if (clsId == 0)
        break;

      switch (clsId)
      {
        case 799:
          GBTUiFollowData.readDataNonpolymorphic(is, this);
          includedFollowData = true;
          break;

        case 1146:
          GBTUiFollowMessageBase.readDataNonpolymorphic(is, this);
          includedUiFollowMessageBase = true;
          break;

        default:
          is.exitClass();
          break;
      }
    }

    // A base whose section never appeared is reset to its defaults instead of keeping the values
    // the object held before readData.
    if (!includedFollowData)
      GBTUiFollowData.initNonpolymorphic(this);

    if (!includedUiFollowMessageBase)
      GBTUiFollowMessageBase.initNonpolymorphic(this);
  }

  protected static void readDataNonpolymorphic(
    com.ixbetor.serialize.util.BTInputStream is,
    GBTUiFollowCursorData msg) throws java.io.IOException
  {
    // Field numbers 0 to 3 and type code 2 must match writeDataNonpolymorphic. Otherwise the field
    // is treated as absent and set to zero.
    if (is.enterField(XPOSITION, 0, (byte) 2))
    {
      msg.xPosition_ = is.readInt32();
      is.exitField();
    }
    else
    {
      msg.xPosition_ = (int)0;
    }

    if (is.enterField(YPOSITION, 1, (byte) 2))
    {
      msg.yPosition_ = is.readInt32();
      is.exitField();
    }
    else
    {
      msg.yPosition_ = (int)0;
    }

    if (is.enterField(HEIGHT, 2, (byte) 2))
    {
      msg.height_ = is.readInt32();
      is.exitField();
    }
    else
    {
      msg.height_ = (int)0;
    }

    if (is.enterField(WIDTH, 3, (byte) 2))
    {
      msg.width_ = is.readInt32();
      is.exitField();
    }
    else
    {
      msg.width_ = (int)0;
    }

    is.exitClass();
  }

  protected static void initNonpolymorphic(GBTUiFollowCursorData msg)
  {
    msg.xPosition_ = (int)0;
    msg.yPosition_ = (int)0;
    msg.height_ = (int)0;
    msg.width_ = (int)0;
  }

  @Override
  public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage msg)
  {
    if (this == msg)
      return true;
    if (!super.deepEquals(msg))
      return false;

    GBTUiFollowCursorData castMsg = (GBTUiFollowCursorData)msg;
    if (xPosition_ != castMsg.xPosition_)
      return false;
    if (yPosition_ != castMsg.yPosition_)
      return false;
    if (height_ != castMsg.height_)
      return false;
    if (width_ != castMsg.width_)
      return false;
    return true;
  }

  /**
   * Each index equals 676 × 4096 plus the field's number in enterField. For example, width is
   * 2768896 + 3 = 2768899.
   */
  @SuppressWarnings("hiding")
  public static final int FIELD_INDEX_XPOSITION = 2768896;
  @SuppressWarnings("hiding")
  public static final int FIELD_INDEX_YPOSITION = 2768897;
  @SuppressWarnings("hiding")
  public static final int FIELD_INDEX_HEIGHT = 2768898;
  @SuppressWarnings("hiding")
  public static final int FIELD_INDEX_WIDTH = 2768899;

  @SuppressWarnings("hiding")
  public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

  /**
   * The map starts from BTUiFollowData's names and adds these four, each mapped to itself, then
   * wraps the result so callers cannot modify it.
   */
  static
  {
    java.util.Map<java.lang.String, java.lang.String> fieldMap = new java.util.HashMap<java.lang.String, java.lang.String>();
    fieldMap.putAll(com.ixbetor.serialize.ui.follow.BTUiFollowData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    fieldMap.put(XPOSITION, XPOSITION);
    fieldMap.put(YPOSITION, YPOSITION);
    fieldMap.put(HEIGHT, HEIGHT);
    fieldMap.put(WIDTH, WIDTH);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldMap);
  }

  /**
   * Clones into another Unknown676, so the unknown-class flag survives copying. It is deep-equal
   * only to the same instance, whatever its field values.
   */
  public static final class Unknown676 extends BTUiFollowCursorData
  {
 
    @Override
    public GBTUiFollowCursorData.Unknown676 clone()
    {
      try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
      {
        GBTUiFollowCursorData.Unknown676 result = new GBTUiFollowCursorData.Unknown676();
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
