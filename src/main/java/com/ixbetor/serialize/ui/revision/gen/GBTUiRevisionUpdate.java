/*
 * Holds four string identifiers and moves them between memory and the serialization streams.
 * Setters reject null and return the object as BTUiRevisionUpdate so calls can chain. The read and
 * write methods visit the fields in the same order, ordinals 0 to 3: empty strings are left out of
 * normal writes and set back to empty on read. Unknown1639 is a subclass that reports itself as an
 * unknown class and equals only itself.
 */
package com.ixbetor.serialize.ui.revision.gen;

import com.ixbetor.serialize.ui.revision.BTUiRevisionUpdate;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTUiRevisionUpdate extends BTAbstractSerializableMessage {

    /**
     * Starts from every entry in the base class map and adds the four names of this class, each
     * mapped to itself, then makes the map unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        m.put(GBTUiRevisionUpdate.ELEMENTID, GBTUiRevisionUpdate.ELEMENTID);
        m.put(GBTUiRevisionUpdate.REVISIONID, GBTUiRevisionUpdate.REVISIONID);
        m.put(GBTUiRevisionUpdate.VERSIONID, GBTUiRevisionUpdate.VERSIONID);
        m.put(GBTUiRevisionUpdate.DOCUMENTID, GBTUiRevisionUpdate.DOCUMENTID);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    public static final String VERSIONID = "versionId";
    /**
     * Each FIELD_INDEX value is 6713344 plus the field's stream ordinal. For example, elementId is
     * 6713344 + 2 = 6713346 and is passed as ordinal 2.
     */
    public static final int FIELD_INDEX_VERSIONID = 6713345;
    public static final String ELEMENTID = "elementId";
    public static final int FIELD_INDEX_ELEMENTID = 6713346;
    public static final String REVISIONID = "revisionId";
    public static final int FIELD_INDEX_REVISIONID = 6713347;
    public static final String DOCUMENTID = "documentId";
    public static final int FIELD_INDEX_DOCUMENTID = 6713344;

    /**
     * The empty string is the default, and this field is never null because the setter rejects
     * null and the reader falls back to empty.
     */
    private String documentId_ = "";

    public String getDocumentId() {
        return documentId_;
    }

    public BTUiRevisionUpdate setDocumentId(final String documentId) {
        // The same null guard is in each setter, which keeps equals calls in deepEquals free of
        // null checks.
        if (documentId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.documentId_ = documentId;
        return (BTUiRevisionUpdate)this;
    }

    private String versionId_ = "";

    public String getVersionId() {
        return versionId_;
    }

    public BTUiRevisionUpdate setVersionId(final String versionId) {
        if (versionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.versionId_ = versionId;
        return (BTUiRevisionUpdate)this;
    }

    private String elementId_ = "";

    public String getElementId() {
        return elementId_;
    }

    public BTUiRevisionUpdate setElementId(final String elementId) {
        if (elementId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.elementId_ = elementId;
        return (BTUiRevisionUpdate)this;
    }

    private String revisionId_ = "";

    public String getRevisionId() {
        return revisionId_;
    }

    public BTUiRevisionUpdate setRevisionId(final String revisionId) {
        if (revisionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.revisionId_ = revisionId;
        return (BTUiRevisionUpdate)this;
    }

    @Override
    public BTUiRevisionUpdate clone() {
        // Builds a fresh BTUiRevisionUpdate under a serializing construction mode that is closed
        // on return, then fills it through copyData.
        try (final BTConstructionMode c = BTConstructionMode.setSerializing()) {
            BTUiRevisionUpdate cloneResult = new BTUiRevisionUpdate();
            cloneResult.copyData(this);
            return cloneResult;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        // Throws ClassCastException when msg is not a GBTUiRevisionUpdate. All fields are
        // immutable strings, so copying the references gives an independent copy.
        final GBTUiRevisionUpdate other = (GBTUiRevisionUpdate)msg;
        this.documentId_ = other.documentId_;
        this.versionId_ = other.versionId_;
        this.elementId_ = other.elementId_;
        this.revisionId_ = other.revisionId_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        // After this class's fields, enters and exits further class sections until enterClass
        // returns 0.
        if (inputStream.supportsFlexibleBaseClasses()) {
            while (inputStream.enterClass() != 0) {
                inputStream.exitClass();
            }
        }
    }

    /**
     * An absent field is reset to the empty string, so an object reused for reading keeps no
     * earlier value. The order, ordinals 0 to 3, must match writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(final BTInputStream inputStream, GBTUiRevisionUpdate objToInitialize) throws IOException {
        if (inputStream.enterField(DOCUMENTID, 0, (byte) 7)) {
            objToInitialize.documentId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            objToInitialize.documentId_ = "";
        }
        if (inputStream.enterField(VERSIONID, 1, (byte) 7)) {
            objToInitialize.versionId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            objToInitialize.versionId_ = "";
        }
        if (inputStream.enterField(ELEMENTID, 2, (byte) 7)) {
            objToInitialize.elementId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            objToInitialize.elementId_ = "";
        }
        if (inputStream.enterField(REVISIONID, 3, (byte) 7)) {
            objToInitialize.revisionId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            objToInitialize.revisionId_ = "";
        }
        inputStream.exitClass();
    }

    /**
     * Sets every field to the same empty default used by the initializers and by the reader.
     */
    protected static void initNonpolymorphic(GBTUiRevisionUpdate initObj) {
        initObj.documentId_ = "";
        initObj.versionId_ = "";
        initObj.elementId_ = "";
        initObj.revisionId_ = "";
    }

    @Override
    public void writeData(final BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTUiRevisionUpdate outputObj, boolean writeClassId) throws IOException {
        // With writeClassId true, a section tagged 1639 is opened here and closed by the single
        // exitClass at the end. With it false, exitClass is called twice and nothing is entered
        // here.
        if (writeClassId) { outputStream.enterClass(1639); }
        // Empty strings are skipped unless the stream is in export mode. For example, a revisionId
        // of "" writes nothing for ordinal 3, and the reader sets it back to "".
        if (!"".equals(outputObj.documentId_) || outputStream.isExportMode()) {
            outputStream.enterField(DOCUMENTID, 0, (byte) 7);
            outputStream.writeString(outputObj.documentId_);
            outputStream.exitField();
        }
        if (!"".equals(outputObj.versionId_) || outputStream.isExportMode()) {
            outputStream.enterField(VERSIONID, 1, (byte) 7);
            outputStream.writeString(outputObj.versionId_);
            outputStream.exitField();
        }
        if (!"".equals(outputObj.elementId_) || outputStream.isExportMode()) {
            outputStream.enterField(ELEMENTID, 2, (byte) 7);
            outputStream.writeString(outputObj.elementId_);
            outputStream.exitField();
        }
        if (!"".equals(outputObj.revisionId_) || outputStream.isExportMode()) {
            outputStream.enterField(REVISIONID, 3, (byte) 7);
            outputStream.writeString(outputObj.revisionId_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        if (!writeClassId) { outputStream.exitClass(); }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage compareObj) {
        // Checks identity, then the base class, and only then casts. The strings can be compared
        // with equals directly because they are never null.
        if (this == compareObj) { return true; }
        if (!super.deepEquals(compareObj)) { return false; }
        final GBTUiRevisionUpdate other = (GBTUiRevisionUpdate)compareObj;
        if (!this.documentId_.equals(other.documentId_)) return false;
        if (!this.versionId_.equals(other.versionId_)) return false;
        if (!this.elementId_.equals(other.elementId_)) return false;
        if (!this.revisionId_.equals(other.revisionId_)) return false;
        return true;
    }

    /**
     * Its clone stays an Unknown1639, so the isUnknownClass marker survives copying.
     */
    public static final class Unknown1639 extends BTUiRevisionUpdate {
        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public Unknown1639 clone() {
            try (final BTConstructionMode c = BTConstructionMode.setSerializing()) {
                Unknown1639 cloneResult = new Unknown1639();
                cloneResult.copyData(this);
                return cloneResult;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage compareObj) {
            return this == compareObj;
        }
    }
}
