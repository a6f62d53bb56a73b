/*
 * Holds a range of enum options as two strings, start and end, and copies, compares and serializes
 * them. Both strings default to "" and may not be null. The writer leaves an empty string out
 * unless the stream is in export mode, and the reader turns an absent field back into "", so empty
 * values survive a round trip. A nested placeholder class stands for subclasses that are not known
 * when data is loaded.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTEnumOptionRange;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Describes a start and end point of a range of enum options.*/
@SuppressWarnings("all")
public abstract class GBTEnumOptionRange extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
  public GBTEnumOptionRange() {}

  /** The range start point. */
  private String start_ = "";

  /** String */
  public String getStart()
  {
    return start_;
  }

  /** String */
  public BTEnumOptionRange setStart(String value)
  {
    // Null is refused since deepEquals calls equals on the stored string.
    if (value == null)
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    start_ = value;
    return (BTEnumOptionRange)this;
  }

  /** The range end point. */
  private String end_ = "";

  /** String */
  public String getEnd()
  {
    return end_;
  }

  /** String */
  public BTEnumOptionRange setEnd(String value)
  {
    if (value == null)
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    end_ = value;
    return (BTEnumOptionRange)this;
  }

  @Override
  public BTEnumOptionRange clone() {
    try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
      // Built inside a serializing construction mode that the try-with-resources closes on return,
      // then filled by copyData.
      BTEnumOptionRange target = new BTEnumOptionRange();
      target.copyData(this);
      return target;
    }
  }

  @Override
  public void copyData(com.ixbetor.serialize.util.BTSerializableMessage objSrc) {
    GBTEnumOptionRange src = (GBTEnumOptionRange)objSrc;
    // Strings are immutable, so sharing them with the source still gives an independent copy.
    start_ = src.start_;
    end_ = src.end_;
  }

  @Override
  public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException
  {
    readDataNonpolymorphic(stream, this);
    // After its own fields this class skips any base class sections left in the stream, entering
    // and exiting each until enterClass returns 0.
    if (stream.supportsFlexibleBaseClasses()) {
      // Skip any base class data present in the stream.
      while (stream.enterClass() != 0) {
        stream.exitClass();
      }

    }

  }

  protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTEnumOptionRange o) throws IOException
  {
    // An absent field becomes "", the same as the default, so reusing an object for a second read
    // keeps nothing from the first.
    if (stream.enterField("start", (byte)0, (byte)7)) {
      o.start_ = stream.readString();
      stream.exitField();
    } else {
      o.start_ = "";
    }

    if (stream.enterField("end", (byte)1, (byte)7)) {
      o.end_ = stream.readString();
      stream.exitField();
    } else {
      o.end_ = "";
    }

    // Closes this class's section, matching the exitClass the writer emits after its fields.
    stream.exitClass();
  }

  /**
   * Applies the same defaults that absent fields get on read.
   */
  protected static void initNonpolymorphic(GBTEnumOptionRange o)
  {
    o.start_ = "";
    o.end_ = "";
  }

  @Override
  public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException
  {
    writeDataNonpolymorphic(stream, this, false);
  }

  protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTEnumOptionRange o, boolean superclass) throws IOException
  {
    // A subclass writing this class as its base passes superclass true, and the section is opened
    // here with id 3741; a top-level write instead closes one extra section at the end.
    if (superclass) {
      stream.enterClass(3741);
    }

    // Example: with start "A" and end "" outside export mode only start is written, and reading it
    // back gives end "" again; in export mode both are written.
    if (!"".equals(o.start_) || stream.isExportMode()) {
      stream.enterField("start", (byte)0, (byte)7);
      stream.writeString(o.start_);
      stream.exitField();
    }

    if (!"".equals(o.end_) || stream.isExportMode()) {
      stream.enterField("end", (byte)1, (byte)7);
      stream.writeString(o.end_);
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

    GBTEnumOptionRange other = (GBTEnumOptionRange)obj;
    // Comparison is by content and case-sensitive, and runs after the base class check; the cast
    // assumes obj is a GBTEnumOptionRange.
    if (start_.equals(other.start_) == false) {
      return false;
    }
    if (end_.equals(other.end_) == false) {
      return false;
    }

    return true;
  }

  /**
   * Equals 3741 × 4096 plus the field's tag 0; FIELD_INDEX_END adds tag 1.
   */
  public static final int FIELD_INDEX_START = 15323136;

  public static final String START = "start";

  public static final int FIELD_INDEX_END = 15323137;

  public static final String END = "end";

  /**
   * Sub classes of this class may not be in the BTCodebase between save and load.  Represents such a class without data.
   */
  public static final class Unknown3741 extends BTEnumOptionRange
  {
    /**
     * Placeholder for an unknown subclass: it keeps only the inherited start and end, and is equal
     * only to itself.
     */
    public Unknown3741() {}

    @Override
    public Unknown3741 clone() {
      try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
        Unknown3741 target = new Unknown3741();
        target.copyData(this);
        return target;
      }
    }

    /**
     * return whether this instance {@link #equals(Object)} other.
     *
     * @param other the instance to compare this instance to
     * @return whether this instance {@link #equals(Object)} other
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
      return this == other;
    }

    @Override
    public final boolean isUnknownClass() {
      return true;
    }
  }

  /**
   * Merges the base class's map with start and end each mapped to itself, then makes the result
   * unmodifiable.
   */
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
    Map<String, String> map = new HashMap<>();
    map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
      map.put(START, START);
      map.put(END, END);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
  }
}
