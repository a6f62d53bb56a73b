/*
 * Holds the MIME type of a publication-item application insertable and moves it through the same
 * tagged binary stream, on top of BTUiBaseInsertablePublicationItem and BTUiBaseInsertable. The
 * writer emits the one own field and then chains to the publication-item base writer. readData
 * reads the own section first and then the base sections, either in a fixed order or as numbered
 * sections in any order. Defaults missing from the stream are restored to the empty string, so a
 * round trip keeps an empty MIME type.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertablePublicationItem;
import com.ixbetor.serialize.ui.document.BTUiInsertablePublicationItemApplication;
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
  UI serialization of an insertable for a publication item application
 */
public abstract class GBTUiInsertablePublicationItemApplication extends BTUiBaseInsertablePublicationItem { 

    /**
     * Used as the stream field name and as the key and value in the export map.
     */
    public static final String MIMETYPE = "mimeType";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<>();
        // The base entries are copied before the own entry is added, and the result is wrapped
        // read-only.
        map.putAll(BTUiBaseInsertablePublicationItem.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(MIMETYPE, MIMETYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final int FIELD_INDEX_MIMETYPE = 18075648;

    /**
     * Starts as the empty string rather than null; the setter rejects null, so equals on this
     * field never receives null.
     */
    private String mimeType_ = "";

    // Getters/setters
    public String getMimeType() {
        return mimeType_;
    }
    /**
     * The cast assumes every instance is a BTUiInsertablePublicationItemApplication or a subclass,
     * which keeps chained calls on the concrete type.
     */
    public BTUiInsertablePublicationItemApplication setMimeType(String mimeType) {
        if (mimeType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        mimeType_ = mimeType;
        return (BTUiInsertablePublicationItemApplication)this;
    }

    // Override superclass field setters so they return BTUiInsertablePublicationItemApplication

    /**
      The encoded configuration of the insertable
     */
    @Override
    public BTUiInsertablePublicationItemApplication setEncodedConfiguration(String encodedConfiguration) {
        // The overrides only call the superclass setter and narrow the return type for chaining.
        super.setEncodedConfiguration(encodedConfiguration);
        return (BTUiInsertablePublicationItemApplication)this;
    }


    /**
      Id of the document
     */
    @Override
    public BTUiInsertablePublicationItemApplication setDocumentId(String documentId) {
        super.setDocumentId(documentId);
        return (BTUiInsertablePublicationItemApplication)this;
    }


    /**
      The document element
     */
    @Override
    public BTUiInsertablePublicationItemApplication setElement(BTDocumentElement element) {
        super.setElement(element);
        return (BTUiInsertablePublicationItemApplication)this;
    }


    /**
      The uri to a thumbnail
     */
    @Override
    public BTUiInsertablePublicationItemApplication setThumbnailUri(String thumbnailUri) {
        super.setThumbnailUri(thumbnailUri);
        return (BTUiInsertablePublicationItemApplication)this;
    }


    /**
      List of children
     */
    @Override
    public BTUiInsertablePublicationItemApplication setChildren(List<BTUiBaseInsertable> children) {
        super.setChildren(children);
        return (BTUiInsertablePublicationItemApplication)this;
    }


    /**
      The name of the version
     */
    @Override
    public BTUiInsertablePublicationItemApplication setVersionName(String versionName) {
        super.setVersionName(versionName);
        return (BTUiInsertablePublicationItemApplication)this;
    }


    /**
      The id of the document version
     */
    @Override
    public BTUiInsertablePublicationItemApplication setDocumentVersionId(String documentVersionId) {
        super.setDocumentVersionId(documentVersionId);
        return (BTUiInsertablePublicationItemApplication)this;
    }


    /**
      Reason why the insertable is disabled
     */
    @Override
    public BTUiInsertablePublicationItemApplication setDisableReason(GBTErrorStringEnum disableReason) {
        super.setDisableReason(disableReason);
        return (BTUiInsertablePublicationItemApplication)this;
    }


    /**
      Part number
     */
    @Override
    public BTUiInsertablePublicationItemApplication setPartNumber(String partNumber) {
        super.setPartNumber(partNumber);
        return (BTUiInsertablePublicationItemApplication)this;
    }


    /**
      The revision
     */
    @Override
    public BTUiInsertablePublicationItemApplication setRevision(String revision) {
        super.setRevision(revision);
        return (BTUiInsertablePublicationItemApplication)this;
    }


    /**
      The revisionId
     */
    @Override
    public BTUiInsertablePublicationItemApplication setRevisionId(String revisionId) {
        super.setRevisionId(revisionId);
        return (BTUiInsertablePublicationItemApplication)this;
    }


    // Clone
    @Override
    public BTUiInsertablePublicationItemApplication clone() {
        // The construction mode is held by try-with-resources and closed once copyData returns or
        // throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiInsertablePublicationItemApplication newObject = new BTUiInsertablePublicationItemApplication();
            newObject.copyData(this);
            return newObject;
        }
    }


    // Copy data for clone

    @Override
    public void copyData(BTSerializableMessage arg) {
        super.copyData(arg);
        GBTUiInsertablePublicationItemApplication other = (GBTUiInsertablePublicationItemApplication)arg;
        // Strings are immutable, so sharing the reference with the source is enough for the copy.
        mimeType_ = other.mimeType_;
    }

    // Read version num class, fields, and exit

    @Override
    public void readData(BTInputStream in) throws IOException {
        // The own section is read first because the writer puts it before any base section.
        readDataNonpolymorphic(in, this);
        // In flexible mode each base section is identified by the number from enterClass and may
        // come in any order or be missing.
        if (in.supportsFlexibleBaseClasses()) {
            boolean read_BTUiBaseInsertablePublicationItem = false;
            boolean read_BTUiBaseInsertable = false;
            while (true) {
                switch (in.enterClass()) {
                // Zero ends the sequence; a base section that did not appear has its fields reset
                // to defaults.
                case 0:
                    if (!read_BTUiBaseInsertablePublicationItem) {
                        GBTUiBaseInsertablePublicationItem.initNonpolymorphic(this);
                    }
                    if (!read_BTUiBaseInsertable) {
                        GBTUiBaseInsertable.initNonpolymorphic(this);
                    }
                    return;
                case 3620:
                    GBTUiBaseInsertablePublicationItem.readDataNonpolymorphic(in, this);
                    read_BTUiBaseInsertablePublicationItem = true;
                    break;
                case 555:
                    GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
                    read_BTUiBaseInsertable = true;
                    break;
                // Unrecognised section numbers are skipped so streams with extra levels still
                // load.
                default:
                    in.exitClass();
                    break;
                }
            }
        }
        // Without flexible mode the two base sections must follow in this fixed order.
        GBTUiBaseInsertablePublicationItem.readDataNonpolymorphic(in, this);
        GBTUiBaseInsertable.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiInsertablePublicationItemApplication instance) throws IOException {
        // Field mimeType
        if (in.enterField("mimeType", 0, (byte) 7)) {
            instance.mimeType_ = in.readString();
            in.exitField();
        } else {
            instance.mimeType_ = "";
        }
        in.exitClass();
    }

    /**
     * Lets a subclass reset this level to its default when its section is missing from the stream.
     */
    protected static void initNonpolymorphic(GBTUiInsertablePublicationItemApplication instance) {
        // Initializing fields
            instance.mimeType_ = "";
    }

    // Write data, enter class, fields, and exit

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiInsertablePublicationItemApplication instance, boolean isSuperclass) throws IOException {
        // The outer section is opened here only when a subclass writes through this method.
        if (isSuperclass) {
            out.enterClass(4413);
        }
        // Outside export mode an empty MIME type is omitted; for example "" is skipped, while
        // "text/plain" is written.
        if (!"".equals(instance.mimeType_) || out.isExportMode()) {
            out.enterField(BTUiInsertablePublicationItemApplication.MIMETYPE, 0, (byte) 7);
            out.writeString(instance.mimeType_);
            out.exitField();
        }
        out.exitClass();
        // Passing true makes the base writer open its own section before its fields.
        GBTUiBaseInsertablePublicationItem.writeDataNonpolymorphic(out, instance, true);
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    // Equals

    @Override
    public boolean deepEquals(BTSerializableMessage arg) {
        if (this == arg) {
            return true;
        }
        if (!super.deepEquals(arg)) {
            return false;
        }
        GBTUiInsertablePublicationItemApplication other = (GBTUiInsertablePublicationItemApplication)arg;
        // Safe to call equals directly because neither the setter nor the reader ever stores null
        // here.
        if (!mimeType_.equals(other.mimeType_)) {
            return false;
        }
        return true;
    }





    /**
     Class used to hold unknown 4413
     */
    public static final class Unknown4413 extends BTUiInsertablePublicationItemApplication {

        /**
         * The clone is built as Unknown4413 so the copy still reports isUnknownClass as true.
         */
        @Override
        public Unknown4413 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown4413 newObject = new Unknown4413();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage arg) {
            // Only the same object compares equal; separate Unknown4413 objects never do, whatever
            // their data.
            return this == arg;
        }
    }

}
