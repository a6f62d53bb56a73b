/*
 * Represents a part entry among insertable publication items, adding two strings, partName_ and
 * partId_, to the inherited publication-item state. The inherited setters are overridden only to
 * return this class's type, and both new setters reject null. Reading consumes this class's
 * section first, taking partName_ from field 0 and partId_ from field 1 with empty-string
 * fallbacks. It then reads the base sections as tagged blocks or in fixed order. Writing emits the
 * same two fields in the same order, skipping empty values outside export mode, then delegates to
 * the publication-item writer. clone, copyData and deepEquals each cover both strings after the
 * base-class work.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertablePublicationItem;
import com.ixbetor.serialize.ui.document.BTUiInsertablePublicationItemPart;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiInsertablePublicationItemPart extends BTUiBaseInsertablePublicationItem {

  /**
   * Each name is used both as the stream field name and as a key in the export-name map.
   */
  public static final String PARTNAME = "partName";
  public static final String PARTID = "partId";

  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

  static {
    // Starts from the base mapping and adds both part keys under their own names; the finished map
    // is unmodifiable.
    Map<String, String> map = new HashMap<String, String>();
    map.putAll(BTUiBaseInsertablePublicationItem.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put(PARTID, "partId");
    map.put(PARTNAME, "partName");
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
  }

  /**
   * Kept non-null by its setter, initNonpolymorphic and the reader's fallback; empty is the
   * default and the value the writer omits outside export mode.
   */
  private String partName_ = "";

  /**
   * @return the value of {@code partName_}.
   */
  public String getPartName() {
    return partName_;
  }

  /**
   * @param x the value to store in {@code partName_}.
   * @return this object.
   */
  public BTUiInsertablePublicationItemPart setPartName(final String x) {
    // Null is refused with NullPointerException; an empty string is accepted and equals the
    // default.
    if (x == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    partName_ = x;
    return (BTUiInsertablePublicationItemPart)this;
  }

  /**
   * Follows the same rules as partName_: never null through the shown paths, empty by default,
   * omitted when empty outside export mode.
   */
  private String partId_ = "";

  /**
   * @return the value of {@code partId_}.
   */
  public String getPartId() {
    return partId_;
  }

  /**
   * @param x the value to store in {@code partId_}.
   * @return this object.
   */
  public BTUiInsertablePublicationItemPart setPartId(final String x) {
    // Null is refused with NullPointerException before the field changes, so a failed call leaves
    // the old value.
    if (x == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    partId_ = x;
    return (BTUiInsertablePublicationItemPart)this;
  }

  public static final int FIELD_INDEX_PARTNAME = 13611008;
  public static final int FIELD_INDEX_PARTID = 13611009;

  /**
   * Like the overrides below, this calls the base setter and returns the part type so chained
   * calls keep it.
   */
  @Override
  public BTUiInsertablePublicationItemPart setEncodedConfiguration(String x) {
    super.setEncodedConfiguration(x);
    return (BTUiInsertablePublicationItemPart)this;
  }

  @Override
  public BTUiInsertablePublicationItemPart setDocumentId(String x) {
    super.setDocumentId(x);
    return (BTUiInsertablePublicationItemPart)this;
  }

  @Override
  public BTUiInsertablePublicationItemPart setElement(BTDocumentElement x) {
    super.setElement(x);
    return (BTUiInsertablePublicationItemPart)this;
  }

  @Override
  public BTUiInsertablePublicationItemPart setThumbnailUri(String x) {
    super.setThumbnailUri(x);
    return (BTUiInsertablePublicationItemPart)this;
  }

  @Override
  public BTUiInsertablePublicationItemPart setChildren(List<BTUiBaseInsertable> x) {
    super.setChildren(x);
    return (BTUiInsertablePublicationItemPart)this;
  }

  @Override
  public BTUiInsertablePublicationItemPart setVersionName(String x) {
    super.setVersionName(x);
    return (BTUiInsertablePublicationItemPart)this;
  }

  @Override
  public BTUiInsertablePublicationItemPart setDocumentVersionId(String x) {
    super.setDocumentVersionId(x);
    return (BTUiInsertablePublicationItemPart)this;
  }

  @Override
  public BTUiInsertablePublicationItemPart setDisableReason(GBTErrorStringEnum x) {
    super.setDisableReason(x);
    return (BTUiInsertablePublicationItemPart)this;
  }

  @Override
  public BTUiInsertablePublicationItemPart setPartNumber(String x) {
    super.setPartNumber(x);
    return (BTUiInsertablePublicationItemPart)this;
  }

  @Override
  public BTUiInsertablePublicationItemPart setRevision(String x) {
    super.setRevision(x);
    return (BTUiInsertablePublicationItemPart)this;
  }

  @Override
  public BTUiInsertablePublicationItemPart setRevisionId(String x) {
    super.setRevisionId(x);
    return (BTUiInsertablePublicationItemPart)this;
  }

  /**
   * @return a deep copy of this object. No part of the returned object will be
   * shared with this object (with the exception of immutable subparts such as
   * strings).
   */
  @Override
  public BTUiInsertablePublicationItemPart clone() {
    // The mode is closed when the try block ends, including when copyData throws.
    try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
      final BTUiInsertablePublicationItemPart copy = new BTUiInsertablePublicationItemPart();

      copy.copyData(this);
      return copy;
    }

  }

  @Override
  public void copyData(BTSerializableMessage srcRaw) {
    // Base state is copied first; the cast then throws ClassCastException when srcRaw is not a
    // part item.
    super.copyData(srcRaw);
    final GBTUiInsertablePublicationItemPart src =
        (GBTUiInsertablePublicationItemPart) srcRaw;
    // Both strings are shared by reference, which keeps the copy independent because strings are
    // immutable.
    partName_ = src.partName_;
    partId_ = src.partId_;
  }




  @Override
  public void readData(final BTInputStream is) throws IOException {
    // This class's section is read first, matching the writer, which emits it before any base
    // section.
    readDataNonpolymorphic(is, this);

    // Here base sections arrive tagged with a class index, in any order, and may be absent.
    if (is.supportsFlexibleBaseClasses()) {
        boolean BTUiBaseInsertablePublicationItem_initialized = false;
        boolean BTUiBaseInsertable_initialized = false;
        while (true) {
            final int fieldOrClassIndex = is.enterClass();
            // An index of 0 ends the list of base sections.
            if (fieldOrClassIndex == 0) break;
            switch(fieldOrClassIndex) {
                case 3620:
                    GBTUiBaseInsertablePublicationItem.readDataNonpolymorphic(is, this);
                    BTUiBaseInsertablePublicationItem_initialized = true;
                    break;
                case 555:
                    GBTUiBaseInsertable.readDataNonpolymorphic(is, this);
                    BTUiBaseInsertable_initialized = true;
                    break;
              default:
                    // A section whose index matches no case is exited without reading its fields.
                    is.exitClass();
                    break;
            }
        }

        // Base sections that did not appear get their defaults, so no field keeps a value from
        // before the read.
        if (!BTUiBaseInsertablePublicationItem_initialized) {
            GBTUiBaseInsertablePublicationItem.initNonpolymorphic(this);
        }
        if (!BTUiBaseInsertable_initialized) {
            GBTUiBaseInsertable.initNonpolymorphic(this);
        }
    }
    else {
        // In fixed order the sequence must match the writer: publication-item fields, then base
        // insertable fields.
        GBTUiBaseInsertablePublicationItem.readDataNonpolymorphic(is, this);
        GBTUiBaseInsertable.readDataNonpolymorphic(is, this);
    }

  }

  /**
   * Reads only the fields introduced in this class. Used to implement flat
   * inheritance and called by readData().
   */
  protected static void readDataNonpolymorphic(final BTInputStream is, final GBTUiInsertablePublicationItemPart message) throws IOException {

    // Field numbers and type codes must match the writer: partName_ is field 0 and partId_ field
    // 1, both type 7. An absent field resets to an empty string.
    if (is.enterField(PARTNAME, 0, (byte) 7)) {
      message.partName_ = is.readString();
      is.exitField();
    } else {
      message.partName_ = "";
    }
    // Example: a stream written from partName_ "" and partId_ "p1" outside export mode holds only
    // field 1, so this read yields partName_ "" and partId_ "p1".
    if (is.enterField(PARTID, 1, (byte) 7)) {
      message.partId_ = is.readString();
      is.exitField();
    } else {
      message.partId_ = "";
    }

    // Read in the end of class marker for this class.
    is.exitClass();
  }

  /**
   * Initializes all fields introduced in this class to their default values.
   */
  protected static void initNonpolymorphic(final GBTUiInsertablePublicationItemPart message) {

    // Uses the same empty defaults as the field initialisers and the reader's fallbacks.
    message.partName_ = "";
    message.partId_ = "";
  }

  @Override
  public void writeData(final BTOutputStream os) throws IOException {
    // False marks a top-level write: no class index is entered and the final end marker is
    // written.
    writeDataNonpolymorphic(os, this, false);
  }

  /**
   * Writes the fields introduced in this class. Used to implement flat
   * inheritance and called by writeData().
   */
  protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTUiInsertablePublicationItemPart message, final boolean includeBaseClass) throws IOException {
    // With includeBaseClass true the section is tagged 3323, the same number the nested
    // Unknown3323 carries.
    if (includeBaseClass) os.enterClass(3323);

    // Write out fields introduced in this class

    if (!"".equals(message.partName_) || (os.isExportMode())) {
      os.enterField(PARTNAME, 0, (byte) 7);
      os.writeString(message.partName_);
      os.exitField();
    }
    if (!"".equals(message.partId_) || (os.isExportMode())) {
      os.enterField(PARTID, 1, (byte) 7);
      os.writeString(message.partId_);
      os.exitField();
    }

    // Write out the end-of-class marker for this class
    os.exitClass();

    // Now let the superclass try to write out fields
    GBTUiBaseInsertablePublicationItem.writeDataNonpolymorphic(os, message, true);

    // Indicate clients should stop trying to find more parent fields.
    if (!includeBaseClass) {
       // Only the top-level call writes this marker; a call with includeBaseClass true leaves it
       // to the outermost writer.
       os.exitClass();
    }
  }

    @Override
    public boolean deepEquals(BTSerializableMessage object) {
      if (this == object) {
        return true;
      }
      // The base comparison runs first, so the cast below is reached only after it has accepted
      // the object.
      if (!super.deepEquals(object)) return false;
    final GBTUiInsertablePublicationItemPart other = (GBTUiInsertablePublicationItemPart) object;
      // Both strings are compared by content; the first mismatch returns false without checking
      // the rest.
      if (!partName_.equals(other.partName_)) return false;
      if (!partId_.equals(other.partId_)) return false;
      return true;
    }

    /**
     * Concrete final subclass that reports isUnknownClass as true and compares equal only to
     * itself, even against an instance with the same part fields.
     */
    public static final class Unknown3323 extends BTUiInsertablePublicationItemPart {
        @Override
        public GBTUiInsertablePublicationItemPart.Unknown3323 clone() {
            try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                // Builds another Unknown3323, so the clone keeps the unknown flag and its
                // identity-only equality.
                final GBTUiInsertablePublicationItemPart.Unknown3323 copy = new GBTUiInsertablePublicationItemPart.Unknown3323();	
                copy.copyData(this);
                return copy;
            }
        }
    
        @Override
        public boolean deepEquals(BTSerializableMessage object) {
            return this == object;
        }
    
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
