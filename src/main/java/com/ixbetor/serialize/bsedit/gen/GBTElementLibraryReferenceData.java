/*
 * Holds a reference to an element library as an id, a version id and an ordered path of ids, and
 * moves it between objects and a binary or export stream. Each field starts empty, and
 * readDataNonpolymorphic resets any absent field to that same empty value. writeDataNonpolymorphic
 * leaves empty fields out unless the stream is in export mode, so a write followed by a read gives
 * back equal data. Setters return the concrete BTElementLibraryReferenceData so calls chain, and
 * clone, copyData and deepEquals all walk the same three fields.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTElementLibraryReferenceData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
  public GBTElementLibraryReferenceData() {}

  /** reference to specific id that should be used */
  private com.ixbetor.serialize.util.BTObjectId elementLibraryId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;

  /** String */

  public String getElementLibraryId()
  {
    // Relies on the field being non-null: the default, the reader, initNonpolymorphic and copyData
    // all keep it at least EMPTY, while setElementLibraryId does no check of its own.
    return elementLibraryId_.toString();
  }

  public com.ixbetor.serialize.util.BTObjectId getElementLibraryIdRaw()
  {
    return elementLibraryId_;
  }

  /**
   * The cast succeeds only when this object is a BTElementLibraryReferenceData, as the instance
   * built in clone and Unknown3133 both are.
   */
  public BTElementLibraryReferenceData setElementLibraryId(com.ixbetor.serialize.util.BTObjectId value)
  {
    elementLibraryId_ = value;
    return (BTElementLibraryReferenceData)this;
  }

  /** reference to specific version that should be used */
  private com.ixbetor.serialize.util.BTObjectId elementLibraryVersion_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;

  /** String */

  public String getElementLibraryVersion()
  {
    return elementLibraryVersion_.toString();
  }

  public com.ixbetor.serialize.util.BTObjectId getElementLibraryVersionRaw()
  {
    return elementLibraryVersion_;
  }

  public BTElementLibraryReferenceData setElementLibraryVersion(com.ixbetor.serialize.util.BTObjectId value)
  {
    elementLibraryVersion_ = value;
    return (BTElementLibraryReferenceData)this;
  }

  private List<com.ixbetor.serialize.util.BTObjectId> elementLibrarySelectionPath_ = new ArrayList<>();

  /**
   * Returns the live list, so changes made through it alter this object and show up in later
   * writes and in deepEquals.
   */
  public List<com.ixbetor.serialize.util.BTObjectId> getElementLibrarySelectionPath()
  {
    return elementLibrarySelectionPath_;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list reach this
   * object; null is refused because the writer, copyData and deepEquals call methods on the list.
   */
  public BTElementLibraryReferenceData setElementLibrarySelectionPath(List<com.ixbetor.serialize.util.BTObjectId> value)
  {
    if (value == null)
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    elementLibrarySelectionPath_ = value;
    return (BTElementLibraryReferenceData)this;
  }

  @Override
  public BTElementLibraryReferenceData clone() {
    // The object is built inside a serializing construction mode that the try-with-resources
    // closes on return, and its fields are then filled by copyData rather than by a constructor.
    try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
      BTElementLibraryReferenceData target = new BTElementLibraryReferenceData();
      target.copyData(this);
      return target;
    }
  }

  @Override
  public void copyData(com.ixbetor.serialize.util.BTSerializableMessage objSrc) {
    GBTElementLibraryReferenceData src = (GBTElementLibraryReferenceData)objSrc;
    elementLibraryId_ = src.elementLibraryId_;
    elementLibraryVersion_ = src.elementLibraryVersion_;
    // The list is copied so the clone and the source can change their paths independently; the ids
    // inside it are shared, not cloned.
    elementLibrarySelectionPath_ = new ArrayList<>(src.elementLibrarySelectionPath_);
  }

  @Override
  public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException
  {
    readDataNonpolymorphic(stream, this);
    // With flexible base classes the stream may still hold base class sections after this class's
    // fields; each one is entered and at once exited unread until enterClass returns 0.
    if (stream.supportsFlexibleBaseClasses()) {
      // Skip any base class data present in the stream.
      while (stream.enterClass() != 0) {
        stream.exitClass();
      }

    }

  }

  protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTElementLibraryReferenceData o) throws IOException
  {
    com.ixbetor.serialize.util.BTObjectId value;
    int i;

    // Each field is optional in the stream; when enterField finds none the field gets its default,
    // so an object reused for a second read keeps nothing from the first.
    if (stream.enterField("elementLibraryId", (byte)0, (byte)7)) {
      o.elementLibraryId_ = stream.readObjectId();
      stream.exitField();
    } else {
      o.elementLibraryId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
    }

    if (stream.enterField("elementLibraryVersion", (byte)1, (byte)7)) {
      o.elementLibraryVersion_ = stream.readObjectId();
      stream.exitField();
    } else {
      o.elementLibraryVersion_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
    }

    if (stream.enterField("elementLibrarySelectionPath", (byte)2, (byte)9)) {
      // The count from enterArray both sizes the list and bounds the loop, and a count of 0 gives
      // an empty list. Example: a count of 3 reads three ids in stream order, giving the path
      // [id0, id1, id2].
      int elementLibrarySelectionPathSize = stream.enterArray();
      ArrayList<com.ixbetor.serialize.util.BTObjectId> elementLibrarySelectionPathTmpList = new ArrayList<>(elementLibrarySelectionPathSize);
      for (i = 0; i < elementLibrarySelectionPathSize; i++) {
        value = stream.readObjectId();
        elementLibrarySelectionPathTmpList.add(value);
      }
      o.elementLibrarySelectionPath_ = elementLibrarySelectionPathTmpList;
      stream.exitArray();
      stream.exitField();
    } else {
      o.elementLibrarySelectionPath_ = new ArrayList<>();
    }

    // Closes this class's section for the reader, matching the exitClass the writer emits after
    // its fields.
    stream.exitClass();
  }

  /**
   * Sets the same defaults an absent field gets on read.
   */
  protected static void initNonpolymorphic(GBTElementLibraryReferenceData o)
  {
    o.elementLibraryId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
    o.elementLibraryVersion_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
    o.elementLibrarySelectionPath_ = new ArrayList<>();
  }

  @Override
  public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException
  {
    writeDataNonpolymorphic(stream, this, false);
  }

  protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTElementLibraryReferenceData o, boolean superclass) throws IOException
  {
    // When a subclass writes this class as its base it passes superclass true, and the section is
    // opened here with id 3133; a top-level write opens none here and instead closes one extra
    // section at the end.
    if (superclass) {
      stream.enterClass(3133);
    }

    if (o.elementLibraryId_.isEmpty() == false || stream.isExportMode()) {
      stream.enterField("elementLibraryId", (byte)0, (byte)7);
      stream.writeObjectId(o.elementLibraryId_);
      stream.exitField();
    }

    if (o.elementLibraryVersion_.isEmpty() == false || stream.isExportMode()) {
      stream.enterField("elementLibraryVersion", (byte)1, (byte)7);
      stream.writeObjectId(o.elementLibraryVersion_);
      stream.exitField();
    }

    // Outside export mode an empty path is left out and reads back as an empty list; in export
    // mode it is written even when empty, as a zero-length array.
    if ((o.elementLibrarySelectionPath_ != null && o.elementLibrarySelectionPath_.isEmpty() == false) || stream.isExportMode()) {
      stream.enterField("elementLibrarySelectionPath", (byte)2, (byte)9);
      stream.enterArray(o.elementLibrarySelectionPath_.size());
      for (int i = 0; i < o.elementLibrarySelectionPath_.size(); i++) {
        stream.writeObjectId(o.elementLibrarySelectionPath_.get(i));
      }
      stream.exitArray();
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

    // The base comparison runs first, and the cast below assumes obj is a
    // GBTElementLibraryReferenceData.
    if (super.deepEquals(obj) == false) {
      return false;
    }

    GBTElementLibraryReferenceData other = (GBTElementLibraryReferenceData)obj;
    if (elementLibraryId_.equals(other.elementLibraryId_) == false) {
      return false;
    }
    if (elementLibraryVersion_.equals(other.elementLibraryVersion_) == false) {
      return false;
    }
    // List equality compares ids by position, so two paths holding the same ids in different
    // orders are unequal.
    if (elementLibrarySelectionPath_.equals(other.elementLibrarySelectionPath_) == false) {
      return false;
    }

    return true;
  }

  /**
   * The index equals 3133 × 4096 plus the field's tag 0; the version and selection path indexes
   * add tags 1 and 2.
   */
  public static final int FIELD_INDEX_ELEMENTLIBRARYID = 12832768;

  public static final String ELEMENTLIBRARYID = "elementLibraryId";

  public static final int FIELD_INDEX_ELEMENTLIBRARYVERSION = 12832769;

  public static final String ELEMENTLIBRARYVERSION = "elementLibraryVersion";

  public static final int FIELD_INDEX_ELEMENTLIBRARYSELECTIONPATH = 12832770;

  public static final String ELEMENTLIBRARYSELECTIONPATH = "elementLibrarySelectionPath";

  /**
   * Sub classes of this class may not be in the BTCodebase between save and load.  Represents such a class without data.
   */
  public static final class Unknown3133 extends BTElementLibraryReferenceData
  {
    /**
     * Stands in for a subclass whose class is unknown on load; it carries only the inherited
     * fields and compares equal to nothing but itself.
     */
    public Unknown3133() {}

    @Override
    public Unknown3133 clone() {
      try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
        Unknown3133 target = new Unknown3133();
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
      // Only the very same instance counts as equal, so two placeholders holding identical data
      // still differ.
      return this == other;
    }

    @Override
    public final boolean isUnknownClass() {
      return true;
    }
  }

  /**
   * Starts from the base class's map, adds this class's three names each mapped to itself, then
   * wraps the result so it cannot be changed.
   */
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
    Map<String, String> map = new HashMap<>();
    map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
      map.put(ELEMENTLIBRARYVERSION, ELEMENTLIBRARYVERSION);
      map.put(ELEMENTLIBRARYID, ELEMENTLIBRARYID);
      map.put(ELEMENTLIBRARYSELECTIONPATH, ELEMENTLIBRARYSELECTIONPATH);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
  }
}
