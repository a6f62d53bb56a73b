/*
 * Models an assembly entry among insertable publication items that adds no fields of its own, so
 * its code only narrows the return type of inherited setters and plugs the class into the stream
 * format. readData consumes this class's empty section first. It then reads the base-class
 * sections either as tagged blocks in any order, filling defaults for absent ones, or in a fixed
 * order with the publication item before the base insertable. writeData mirrors that: it writes
 * the empty section, hands off to the publication-item writer, and at top level closes with one
 * more end marker. clone and deepEquals rely on the base copy and comparison because there is no
 * local state.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertablePublicationItem;
import com.ixbetor.serialize.ui.document.BTUiInsertablePublicationItemAssembly;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every setter casts this to BTUiInsertablePublicationItemAssembly, so the cast succeeds only when
 * the runtime object is that class or a subclass such as Unknown2265.
 */
public abstract class GBTUiInsertablePublicationItemAssembly extends BTUiBaseInsertablePublicationItem {

  /**
   * Export names are exactly the base class's mapping, since this class contributes no fields; the
   * map is wrapped unmodifiable, so put calls on it throw UnsupportedOperationException.
   */
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

  static {
    Map<String, String> map = new HashMap<String, String>();
    map.putAll(BTUiBaseInsertablePublicationItem.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
  }

  @Override
  public BTUiInsertablePublicationItemAssembly setEncodedConfiguration(String x) {
    // Each override calls the base setter and returns the narrowed type, so a chain such as
    // setDocumentId(a).setRevision(b) keeps the assembly type without casts at the call site.
    super.setEncodedConfiguration(x);
    return (BTUiInsertablePublicationItemAssembly)this;
  }

  @Override
  public BTUiInsertablePublicationItemAssembly setDocumentId(String x) {
    super.setDocumentId(x);
    return (BTUiInsertablePublicationItemAssembly)this;
  }

  @Override
  public BTUiInsertablePublicationItemAssembly setElement(BTDocumentElement x) {
    super.setElement(x);
    return (BTUiInsertablePublicationItemAssembly)this;
  }

  @Override
  public BTUiInsertablePublicationItemAssembly setThumbnailUri(String x) {
    super.setThumbnailUri(x);
    return (BTUiInsertablePublicationItemAssembly)this;
  }

  @Override
  public BTUiInsertablePublicationItemAssembly setChildren(List<BTUiBaseInsertable> x) {
    super.setChildren(x);
    return (BTUiInsertablePublicationItemAssembly)this;
  }

  @Override
  public BTUiInsertablePublicationItemAssembly setVersionName(String x) {
    super.setVersionName(x);
    return (BTUiInsertablePublicationItemAssembly)this;
  }

  @Override
  public BTUiInsertablePublicationItemAssembly setDocumentVersionId(String x) {
    super.setDocumentVersionId(x);
    return (BTUiInsertablePublicationItemAssembly)this;
  }

  @Override
  public BTUiInsertablePublicationItemAssembly setDisableReason(GBTErrorStringEnum x) {
    super.setDisableReason(x);
    return (BTUiInsertablePublicationItemAssembly)this;
  }

  @Override
  public BTUiInsertablePublicationItemAssembly setPartNumber(String x) {
    super.setPartNumber(x);
    return (BTUiInsertablePublicationItemAssembly)this;
  }

  @Override
  public BTUiInsertablePublicationItemAssembly setRevision(String x) {
    super.setRevision(x);
    return (BTUiInsertablePublicationItemAssembly)this;
  }

  @Override
  public BTUiInsertablePublicationItemAssembly setRevisionId(String x) {
    super.setRevisionId(x);
    return (BTUiInsertablePublicationItemAssembly)this;
  }

  /**
   * @return a deep copy of this object. No part of the returned object will be
   * shared with this object (with the exception of immutable subparts such as
   * strings).
   */
  @Override
  public BTUiInsertablePublicationItemAssembly clone() {
    // The mode is opened by try-with-resources, so it is closed when the block ends, also when
    // copyData throws.
    try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
      final BTUiInsertablePublicationItemAssembly copy = new BTUiInsertablePublicationItemAssembly();

      // There is no copyData override here because there are no local fields; the inherited copy
      // carries all state.
      copy.copyData(this);
      return copy;
    }

  }

  @Override
  public void readData(final BTInputStream is) throws IOException {
    // This class's own section is read first because writeDataNonpolymorphic writes it before any
    // base section.
    readDataNonpolymorphic(is, this);

    // In this mode each base section arrives prefixed by a class index, so sections may come in
    // any order, be absent, or carry an index this switch does not match.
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
              // A section with an unmatched index is left by exiting it without reading its
              // fields.
              default:
                    is.exitClass();
                    break;
            }
        }

        // A base section that never appeared still gets its defaults, so no field keeps a value
        // from before the read.
        if (!BTUiBaseInsertablePublicationItem_initialized) {
            GBTUiBaseInsertablePublicationItem.initNonpolymorphic(this);
        }
        if (!BTUiBaseInsertable_initialized) {
            GBTUiBaseInsertable.initNonpolymorphic(this);
        }
    }
    else {
        // Without flexible base classes the order is fixed and must match the writer:
        // publication-item fields, then base insertable fields.
        GBTUiBaseInsertablePublicationItem.readDataNonpolymorphic(is, this);
        GBTUiBaseInsertable.readDataNonpolymorphic(is, this);
    }

  }

  /**
   * Reads only the fields introduced in this class. Used to implement flat
   * inheritance and called by readData().
   */
  protected static void readDataNonpolymorphic(final BTInputStream is, final GBTUiInsertablePublicationItemAssembly message) throws IOException {
    // Read in the end of class marker for this class.
    is.exitClass();
  }

  @Override
  public void writeData(final BTOutputStream os) throws IOException {
    // Passing false marks a top-level write, so no class index is entered for this class and the
    // closing marker is written.
    writeDataNonpolymorphic(os, this, false);
  }

  /**
   * Writes the fields introduced in this class. Used to implement flat
   * inheritance and called by writeData().
   */
  protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTUiInsertablePublicationItemAssembly message, final boolean includeBaseClass) throws IOException {
    // A caller passing true gets this section tagged with 2265, the same number the nested
    // Unknown2265 carries.
    if (includeBaseClass) os.enterClass(2265);

    // Write out the end-of-class marker for this class
    os.exitClass();

    // Now let the superclass try to write out fields
    GBTUiBaseInsertablePublicationItem.writeDataNonpolymorphic(os, message, true);

    // Indicate clients should stop trying to find more parent fields.
    if (!includeBaseClass) {
       // Only the top-level call writes this marker; a call with includeBaseClass true leaves the
       // closing marker to the outermost writer.
       os.exitClass();
    }
  }

  /**
   * Initializes all fields introduced in this class to their default values.
   */
  protected static void initNonpolymorphic(final GBTUiInsertablePublicationItemAssembly message) {
  }

    /**
     * Identity returns true at once; otherwise the result is whatever the base comparison says, as
     * there are no local fields to compare.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage object) {
      if (this == object) {
        return true;
      }
      if (!super.deepEquals(object)) return false;
      return true;
    }

    /**
     * Concrete final subclass whose isUnknownClass returns true; its deepEquals is identity only,
     * so two separate instances holding equal data still compare unequal.
     */
    public static final class Unknown2265 extends BTUiInsertablePublicationItemAssembly {
        @Override
        public GBTUiInsertablePublicationItemAssembly.Unknown2265 clone() {
            // Cloning builds another Unknown2265 rather than the plain assembly type, so the copy
            // keeps the unknown flag.
            try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTUiInsertablePublicationItemAssembly.Unknown2265 copy = new GBTUiInsertablePublicationItemAssembly.Unknown2265();	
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
