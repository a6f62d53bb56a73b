/*
 * Represents a blob entry among insertable publication items, adding one string, dataType_, to the
 * inherited publication-item state. The inherited setters are overridden only to return this
 * class's type, and setDataType rejects null. Reading consumes this class's section first, taking
 * dataType_ from field 0 or falling back to an empty string. It then reads the base sections
 * either as tagged blocks or in fixed order. Writing emits the same section first and then
 * delegates to the publication-item writer. clone, copyData and deepEquals each handle dataType_
 * on top of the base-class work.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertablePublicationItem;
import com.ixbetor.serialize.ui.document.BTUiInsertablePublicationItemBlob;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiInsertablePublicationItemBlob extends BTUiBaseInsertablePublicationItem {

  /**
   * Serves both as the field name passed to the streams and as the key in the export-name map.
   */
  public static final String DATATYPE = "dataType";

  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

  static {
    // Starts from the base mapping and adds dataType under the same name; the finished map is
    // unmodifiable, so later put calls throw.
    Map<String, String> map = new HashMap<String, String>();
    map.putAll(BTUiBaseInsertablePublicationItem.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put(DATATYPE, "dataType");
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
  }

  /**
   * Kept non-null by setDataType, initNonpolymorphic and the reader's fallback; the empty string
   * is also the value the writer leaves out outside export mode.
   */
  private String dataType_ = "";

  /**
   * @return the value of {@code dataType_}.
   */
  public String getDataType() {
    return dataType_;
  }

  /**
   * @param x the value to store in {@code dataType_}.
   * @return this object.
   */
  public BTUiInsertablePublicationItemBlob setDataType(final String x) {
    // Null is refused with NullPointerException; an empty string is accepted and equals the
    // default.
    if (x == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    dataType_ = x;
    return (BTUiInsertablePublicationItemBlob)this;
  }

  public static final int FIELD_INDEX_DATATYPE = 16912384;

  /**
   * Like the other overrides below, this calls the base setter and returns the blob type so setter
   * chains keep it.
   */
  @Override
  public BTUiInsertablePublicationItemBlob setEncodedConfiguration(String x) {
    super.setEncodedConfiguration(x);
    return (BTUiInsertablePublicationItemBlob)this;
  }

  @Override
  public BTUiInsertablePublicationItemBlob setDocumentId(String x) {
    super.setDocumentId(x);
    return (BTUiInsertablePublicationItemBlob)this;
  }

  @Override
  public BTUiInsertablePublicationItemBlob setElement(BTDocumentElement x) {
    super.setElement(x);
    return (BTUiInsertablePublicationItemBlob)this;
  }

  @Override
  public BTUiInsertablePublicationItemBlob setThumbnailUri(String x) {
    super.setThumbnailUri(x);
    return (BTUiInsertablePublicationItemBlob)this;
  }

  @Override
  public BTUiInsertablePublicationItemBlob setChildren(List<BTUiBaseInsertable> x) {
    super.setChildren(x);
    return (BTUiInsertablePublicationItemBlob)this;
  }

  @Override
  public BTUiInsertablePublicationItemBlob setVersionName(String x) {
    super.setVersionName(x);
    return (BTUiInsertablePublicationItemBlob)this;
  }

  @Override
  public BTUiInsertablePublicationItemBlob setDocumentVersionId(String x) {
    super.setDocumentVersionId(x);
    return (BTUiInsertablePublicationItemBlob)this;
  }

  @Override
  public BTUiInsertablePublicationItemBlob setDisableReason(GBTErrorStringEnum x) {
    super.setDisableReason(x);
    return (BTUiInsertablePublicationItemBlob)this;
  }

  @Override
  public BTUiInsertablePublicationItemBlob setPartNumber(String x) {
    super.setPartNumber(x);
    return (BTUiInsertablePublicationItemBlob)this;
  }

  @Override
  public BTUiInsertablePublicationItemBlob setRevision(String x) {
    super.setRevision(x);
    return (BTUiInsertablePublicationItemBlob)this;
  }

  @Override
  public BTUiInsertablePublicationItemBlob setRevisionId(String x) {
    super.setRevisionId(x);
    return (BTUiInsertablePublicationItemBlob)this;
  }

  /**
   * @return a deep copy of this object. No part of the returned object will be
   * shared with this object (with the exception of immutable subparts such as
   * strings).
   */
  @Override
  public BTUiInsertablePublicationItemBlob clone() {
    // The mode is closed when the try block ends, including when copyData throws.
    try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
      final BTUiInsertablePublicationItemBlob copy = new BTUiInsertablePublicationItemBlob();

      copy.copyData(this);
      return copy;
    }

  }

  @Override
  public void copyData(BTSerializableMessage srcRaw) {
    // Base state is copied first; the cast then throws ClassCastException when srcRaw is not a
    // blob item.
    super.copyData(srcRaw);
    final GBTUiInsertablePublicationItemBlob src =
        (GBTUiInsertablePublicationItemBlob) srcRaw;
    // Sharing the string reference keeps the copy independent because strings are immutable.
    dataType_ = src.dataType_;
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
  protected static void readDataNonpolymorphic(final BTInputStream is, final GBTUiInsertablePublicationItemBlob message) throws IOException {

    // Field 0 with type code 7 must match the writer's enterField call; when the field is absent
    // the value is reset to an empty string, the same value the writer omits.
    if (is.enterField(DATATYPE, 0, (byte) 7)) {
      message.dataType_ = is.readString();
      is.exitField();
    } else {
      message.dataType_ = "";
    }

    // Read in the end of class marker for this class.
    is.exitClass();
  }

  /**
   * Initializes all fields introduced in this class to their default values.
   */
  protected static void initNonpolymorphic(final GBTUiInsertablePublicationItemBlob message) {

    // Uses the same empty default as the field initialiser and the reader's fallback, so a reset
    // and a read of an empty field leave equal state.
    message.dataType_ = "";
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
  protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTUiInsertablePublicationItemBlob message, final boolean includeBaseClass) throws IOException {
    // With includeBaseClass true the section is tagged 4129, the same number the nested
    // Unknown4129 carries.
    if (includeBaseClass) os.enterClass(4129);

    // Write out fields introduced in this class

    if (!"".equals(message.dataType_) || (os.isExportMode())) {
      os.enterField(DATATYPE, 0, (byte) 7);
      os.writeString(message.dataType_);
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
    final GBTUiInsertablePublicationItemBlob other = (GBTUiInsertablePublicationItemBlob) object;
      // dataType_ is compared with equals, so equal text in different string objects counts as
      // equal.
      if (!dataType_.equals(other.dataType_)) return false;
      return true;
    }

    /**
     * Concrete final subclass that reports isUnknownClass as true and compares equal only to
     * itself, even against an instance with the same data.
     */
    public static final class Unknown4129 extends BTUiInsertablePublicationItemBlob {
        @Override
        public GBTUiInsertablePublicationItemBlob.Unknown4129 clone() {
            try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                // Builds another Unknown4129, so the clone keeps the unknown flag and its
                // identity-only equality.
                final GBTUiInsertablePublicationItemBlob.Unknown4129 copy = new GBTUiInsertablePublicationItemBlob.Unknown4129();	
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
