/*
 * Carries three string identifiers (document, version, element) and moves them through the stream
 * format as fields numbered 0, 1 and 2. Every field defaults to the empty string, the setters
 * refuse null, and reading fills any absent field with the empty string. The fields are therefore
 * never null, and deepEquals can compare them with equals directly. Writing leaves out empty
 * fields unless in export mode, so an empty value and a missing field read back the same.
 */
package com.ixbetor.serialize.bsparse.gen;

import com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTDocumentVersionElementIds extends BTAbstractSerializableMessage
{
    /**
     * Each of the three fields starts as the empty string, the same value an absent field gets
     * when read.
     */
    private String documentId_ = "";
    private String versionId_ = "";
    private String elementId_ = "";
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String DOCUMENTID = "documentId";
    public static final String VERSIONID = "versionId";
    public static final String ELEMENTID = "elementId";

    static {
        // Copies the parent's field-name map, adds the three names mapped to themselves, then
        // makes the map unmodifiable.
        java.util.Map<String, String> tmpMap = new java.util.HashMap<String, String>(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put("elementId", "elementId");
        tmpMap.put("versionId", "versionId");
        tmpMap.put("documentId", "documentId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmpMap);
    }

    /**
     * Each index equals 1897 × 4096 plus the field number, giving 7770112 + 0, + 1 and + 2 for
     * document, version and element. Here 1897 is the class id passed to enterClass.
     */
    public static final int FIELD_INDEX_DOCUMENTID = 7770112;
    public static final int FIELD_INDEX_VERSIONID = 7770113;
    public static final int FIELD_INDEX_ELEMENTID = 7770114;

    public String getDocumentId() {
        return documentId_;
    }
    /**
     * Null is rejected so that equals and the writer's comparison never see null; returns this for
     * chaining.
     */
    public BTDocumentVersionElementIds setDocumentId(String val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        documentId_ = val;
        return (BTDocumentVersionElementIds) this;
    }

    public String getVersionId() {
        return versionId_;
    }
    public BTDocumentVersionElementIds setVersionId(String val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        versionId_ = val;
        return (BTDocumentVersionElementIds) this;
    }

    public String getElementId() {
        return elementId_;
    }
    public BTDocumentVersionElementIds setElementId(String val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementId_ = val;
        return (BTDocumentVersionElementIds) this;
    }

    @Override
    public BTDocumentVersionElementIds clone() {
        BTDocumentVersionElementIds clone = null;
        // The construction-mode scope from BTConstructionMode.setSerializing stays open while the
        // new object is built and filled, and try-with-resources closes it afterwards.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            clone = new BTDocumentVersionElementIds();
            clone.copyData(this);
        }
        return clone;
    }

    @Override
    public void copyData(BTSerializableMessage message) {
        // The cast throws ClassCastException for any other message type. Strings are immutable, so
        // sharing the references gives an independent copy.
        GBTDocumentVersionElementIds other = (GBTDocumentVersionElementIds) message;
        documentId_ = other.documentId_;
        versionId_ = other.versionId_;
        elementId_ = other.elementId_;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);

       if (in.supportsFlexibleBaseClasses()) {
          do {
            if (in.enterClass() == 0) {
              break;
            }
            in.exitClass();
          } while (true);
        }
    }

    static protected void readDataNonpolymorphic(BTInputStream in, GBTDocumentVersionElementIds obj) throws java.io.IOException {
        // Fields are read in the order 0, 1, 2 with type tag 7, matching the writer. A missing
        // field resets its value to the empty string instead of keeping the old one.
        if (in.enterField("documentId", 0, (byte)7)) {
            obj.documentId_ = in.readString();
            in.exitField();
        } else {
            obj.documentId_ = "";
        }
        if (in.enterField("versionId", 1, (byte)7)) {
            obj.versionId_ = in.readString();
            in.exitField();
        } else {
            obj.versionId_ = "";
        }
        if (in.enterField("elementId", 2, (byte)7)) {
            obj.elementId_ = in.readString();
            in.exitField();
        } else {
            obj.elementId_ = "";
        }
        in.exitClass();
    }

    static protected void initNonpolymorphic(GBTDocumentVersionElementIds obj) {
        obj.documentId_ = "";
        obj.versionId_ = "";
        obj.elementId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream out, GBTDocumentVersionElementIds obj, boolean superclass) throws java.io.IOException {
        // When superclass is true, class id 1897 is opened here. Otherwise nothing is opened, but
        // exitClass is called twice.
        if (superclass) {
            out.enterClass(1897);
        }
         // Skipped when empty unless in export mode. For example, documentId "" with versionId "v"
         // writes only field 1, and reading that back sets documentId to "" again.
         if (!"".equals(obj.documentId_) || out.isExportMode()) {
            out.enterField("documentId", 0, (byte)7);
            out.writeString(obj.documentId_);
            out.exitField();
        }
         if (!"".equals(obj.versionId_) || out.isExportMode()) {
            out.enterField("versionId", 1, (byte)7);
            out.writeString(obj.versionId_);
            out.exitField();
        }
         if (!"".equals(obj.elementId_) || out.isExportMode()) {
            out.enterField("elementId", 2, (byte)7);
            out.writeString(obj.elementId_);
            out.exitField();
        }
         out.exitClass();
        if (!superclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTDocumentVersionElementIds that = (GBTDocumentVersionElementIds) other;
        // Fields are compared in field order, and the first one that differs ends the check with
        // false.
        if (!this.documentId_.equals(that.documentId_)) {
            return false;
        }
        if (!this.versionId_.equals(that.versionId_)) {
            return false;
        }
        if (!this.elementId_.equals(that.elementId_)) {
            return false;
        }
        return true;
    }

}
