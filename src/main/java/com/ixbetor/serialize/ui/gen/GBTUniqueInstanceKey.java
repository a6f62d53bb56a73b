/*
 * Holds a key made of four strings and two optional nested objects, and moves it between memory
 * and the serialization streams. Setters store a value and return the object as
 * BTUniqueInstanceKey so calls can chain. copyData and clone copy the key deeply.
 * readDataNonpolymorphic and writeDataNonpolymorphic walk the six fields in one fixed order,
 * ordinals 0 to 5. A field still at its default (empty string or null) is left out of normal
 * writes and set back to that default on read, so a round trip keeps it. Unknown4298 is a subclass
 * that reports itself as an unknown class and equals only itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUniqueInstanceKey;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;

import java.io.IOException;

@SuppressWarnings("all")
public abstract class GBTUniqueInstanceKey extends BTAbstractSerializableMessage {

    /**
     * Starts from every entry in the base class map and adds the six names of this class, each
     * mapped to itself. It is wrapped unmodifiable so callers cannot change it.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> m = new java.util.HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        // The name constants are declared further down, but they are compile-time constants, so
        // using them here before their declarations is valid.
        m.put(GBTUniqueInstanceKey.CONFIGURATIONHASH, GBTUniqueInstanceKey.CONFIGURATIONHASH);
        m.put(GBTUniqueInstanceKey.VERSIONID, GBTUniqueInstanceKey.VERSIONID);
        m.put(GBTUniqueInstanceKey.STANDARDCONTENTPARAMETERSID, GBTUniqueInstanceKey.STANDARDCONTENTPARAMETERSID);
        m.put(GBTUniqueInstanceKey.PARTID, GBTUniqueInstanceKey.PARTID);
        m.put(GBTUniqueInstanceKey.PARTIDENTITY, GBTUniqueInstanceKey.PARTIDENTITY);
        m.put(GBTUniqueInstanceKey.MICROVERSIONID, GBTUniqueInstanceKey.MICROVERSIONID);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }
    public static final String CONFIGURATIONHASH = "configurationHash";
    /**
     * Each FIELD_INDEX value is 17604608 plus the ordinal the streams use for that field. For
     * example, versionId is 17604608 + 3 = 17604611, and the read and write methods pass 3 for it.
     */
    public static final int FIELD_INDEX_CONFIGURATIONHASH = 17604609;
    public static final String VERSIONID = "versionId";
    public static final int FIELD_INDEX_VERSIONID = 17604611;
    public static final String STANDARDCONTENTPARAMETERSID = "standardContentParametersId";
    public static final int FIELD_INDEX_STANDARDCONTENTPARAMETERSID = 17604612;
    public static final String PARTID = "partId";
    public static final int FIELD_INDEX_PARTID = 17604610;
    public static final String PARTIDENTITY = "partIdentity";
    public static final int FIELD_INDEX_PARTIDENTITY = 17604613;
    public static final String MICROVERSIONID = "microversionId";
    public static final int FIELD_INDEX_MICROVERSIONID = 17604608;

    /**
     * Null is the default here: it means no value, it is skipped on normal writes, and a read sets
     * it when the field is absent.
     */
    private com.ixbetor.serialize.document.BTMicroversionId microversionId_ = null;

    public com.ixbetor.serialize.document.BTMicroversionId getMicroversionId() {
        return microversionId_;
    }

    /**
     * Accepts null, unlike the string setters, because null is this field's default.
     */
    public com.ixbetor.serialize.ui.BTUniqueInstanceKey setMicroversionId(final com.ixbetor.serialize.document.BTMicroversionId microversionId) {
        this.microversionId_ = microversionId;
        return (BTUniqueInstanceKey)this;
    }

    /**
     * The empty string is the default, and this field is never null: the setter rejects null and
     * reads fall back to empty. This lets deepEquals call equals on it without a null check.
     */
    private String configurationHash_ = "";

    public String getConfigurationHash() {
        return configurationHash_;
    }

    public com.ixbetor.serialize.ui.BTUniqueInstanceKey setConfigurationHash(final String configurationHash) {
        // Throwing here keeps the string fields non-null. The same guard is repeated in each
        // string setter.
        if (configurationHash == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.configurationHash_ = configurationHash;
        return (BTUniqueInstanceKey)this;
    }

    private String partId_ = "";

    public String getPartId() {
        return partId_;
    }

    public com.ixbetor.serialize.ui.BTUniqueInstanceKey setPartId(final String partId) {
        if (partId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.partId_ = partId;
        return (BTUniqueInstanceKey)this;
    }

    private String versionId_ = "";

    public String getVersionId() {
        return versionId_;
    }

    public com.ixbetor.serialize.ui.BTUniqueInstanceKey setVersionId(final String versionId) {
        if (versionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.versionId_ = versionId;
        return (BTUniqueInstanceKey)this;
    }

    private String standardContentParametersId_ = "";

    public String getStandardContentParametersId() {
        return standardContentParametersId_;
    }

    public com.ixbetor.serialize.ui.BTUniqueInstanceKey setStandardContentParametersId(final String standardContentParametersId) {
        if (standardContentParametersId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.standardContentParametersId_ = standardContentParametersId;
        return (BTUniqueInstanceKey)this;
    }

    /**
     * Like microversionId, this defaults to null and its setter accepts null.
     */
    private com.ixbetor.serialize.partstudio.BTPSOIdentity partIdentity_ = null;

    public com.ixbetor.serialize.partstudio.BTPSOIdentity getPartIdentity() {
        return partIdentity_;
    }

    public com.ixbetor.serialize.ui.BTUniqueInstanceKey setPartIdentity(final com.ixbetor.serialize.partstudio.BTPSOIdentity partIdentity) {
        this.partIdentity_ = partIdentity;
        return (BTUniqueInstanceKey)this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUniqueInstanceKey clone() {
        // Builds a fresh BTUniqueInstanceKey under a serializing construction mode that
        // try-with-resources closes when the method returns. It then fills the object through
        // copyData, so the nested objects are cloned rather than shared.
        try (final com.ixbetor.serialize.util.BTConstructionMode c = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.BTUniqueInstanceKey cloneResult = new com.ixbetor.serialize.ui.BTUniqueInstanceKey();
            cloneResult.copyData(this);
            return cloneResult;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage msg) {
        // Throws ClassCastException when msg is not a GBTUniqueInstanceKey.
        final GBTUniqueInstanceKey other = (GBTUniqueInstanceKey)msg;
        // The nested objects are cloned, so changes to the copy do not reach the source; null is
        // copied as null.
        if (other.microversionId_ != null) {
            this.microversionId_ = other.microversionId_.clone();
        } else {
            this.microversionId_ = null;
        }
        // Strings are immutable, so sharing the references is enough.
        this.configurationHash_ = other.configurationHash_;
        this.partId_ = other.partId_;
        this.versionId_ = other.versionId_;
        this.standardContentParametersId_ = other.standardContentParametersId_;
        if (other.partIdentity_ != null) {
            this.partIdentity_ = other.partIdentity_.clone();
        } else {
            this.partIdentity_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        // After this class's own fields, enters and exits any further class sections until
        // enterClass returns 0, so the stream is consumed past them.
        if (inputStream.supportsFlexibleBaseClasses()) {
            while (inputStream.enterClass() != 0) {
                inputStream.exitClass();
            }
        }
    }

    /**
     * Each field is optional on the stream: enterField reports whether it is present under the
     * given name, ordinal and byte code. An absent field is reset to its default, so an object
     * reused for reading keeps no earlier value. The order here must match
     * writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream inputStream, GBTUniqueInstanceKey objToInitialize) throws IOException {
        if (inputStream.enterField(MICROVERSIONID, 0, (byte) 11)) {
            // enterObject and exitObject bracket the nested read, mirroring enterObject(true) and
            // exitObject in the writer.
            inputStream.enterObject();
            objToInitialize.microversionId_ = inputStream.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            objToInitialize.microversionId_ = null;
        }
        if (inputStream.enterField(CONFIGURATIONHASH, 1, (byte) 7)) {
            objToInitialize.configurationHash_ = inputStream.readString();
            inputStream.exitField();
        } else {
            objToInitialize.configurationHash_ = "";
        }
        if (inputStream.enterField(PARTID, 2, (byte) 7)) {
            objToInitialize.partId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            objToInitialize.partId_ = "";
        }
        if (inputStream.enterField(VERSIONID, 3, (byte) 7)) {
            objToInitialize.versionId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            objToInitialize.versionId_ = "";
        }
        if (inputStream.enterField(STANDARDCONTENTPARAMETERSID, 4, (byte) 7)) {
            objToInitialize.standardContentParametersId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            objToInitialize.standardContentParametersId_ = "";
        }
        if (inputStream.enterField(PARTIDENTITY, 5, (byte) 11)) {
            inputStream.enterObject();
            objToInitialize.partIdentity_ = inputStream.readPolymorphic(com.ixbetor.serialize.partstudio.BTPSOIdentity.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            objToInitialize.partIdentity_ = null;
        }
        // Closes this class's section; the loop in readData then handles any class sections that
        // follow.
        inputStream.exitClass();
    }

    /**
     * Sets every field to the same default used by the field initializers and by the absent-field
     * branches of the reader.
     */
    protected static void initNonpolymorphic(GBTUniqueInstanceKey initObj) {
        initObj.microversionId_ = null;
        initObj.configurationHash_ = "";
        initObj.partId_ = "";
        initObj.versionId_ = "";
        initObj.standardContentParametersId_ = "";
        initObj.partIdentity_ = null;
    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * When writeClassId is true, opens a section tagged 4298, the number also in Unknown4298's
     * name, and the single exitClass at the end closes it. When it is false, nothing is entered
     * here and exitClass is called twice. A field at its default is skipped unless isExportMode is
     * true, in which case all six fields are written, including nulls.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream outputStream, final GBTUniqueInstanceKey outputObj, boolean writeClassId) throws IOException {
        if (writeClassId) { outputStream.enterClass(4298); }
        // For example, with microversionId null and export mode off, nothing is written for
        // ordinal 0, and the reader sets the field back to null.
        if (outputObj.microversionId_ != null || outputStream.isExportMode()) {
            outputStream.enterField(MICROVERSIONID, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(outputObj.microversionId_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (!"".equals(outputObj.configurationHash_) || outputStream.isExportMode()) {
            outputStream.enterField(CONFIGURATIONHASH, 1, (byte) 7);
            outputStream.writeString(outputObj.configurationHash_);
            outputStream.exitField();
        }
        if (!"".equals(outputObj.partId_) || outputStream.isExportMode()) {
            outputStream.enterField(PARTID, 2, (byte) 7);
            outputStream.writeString(outputObj.partId_);
            outputStream.exitField();
        }
        if (!"".equals(outputObj.versionId_) || outputStream.isExportMode()) {
            outputStream.enterField(VERSIONID, 3, (byte) 7);
            outputStream.writeString(outputObj.versionId_);
            outputStream.exitField();
        }
        if (!"".equals(outputObj.standardContentParametersId_) || outputStream.isExportMode()) {
            outputStream.enterField(STANDARDCONTENTPARAMETERSID, 4, (byte) 7);
            outputStream.writeString(outputObj.standardContentParametersId_);
            outputStream.exitField();
        }
        // The second object field follows the same null-skipping rule as microversionId, using
        // ordinal 5.
        if (outputObj.partIdentity_ != null || outputStream.isExportMode()) {
            outputStream.enterField(PARTIDENTITY, 5, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(outputObj.partIdentity_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        outputStream.exitClass();
        if (!writeClassId) { outputStream.exitClass(); }
    }

    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage compareObj) {
        // Checks the base class first and only then casts. Nested objects are compared with their
        // own deepEquals, where null equals only null. Strings are compared with equals, which
        // needs no null check because they are never null.
        if (this == compareObj) { return true; }
        if (!super.deepEquals(compareObj)) { return false; }
        final GBTUniqueInstanceKey other = (GBTUniqueInstanceKey)compareObj;
        if (this.microversionId_ == null) {
            if (other.microversionId_ != null) return false;
        } else {
            if (!this.microversionId_.deepEquals(other.microversionId_)) return false;
        }
        if (!this.configurationHash_.equals(other.configurationHash_)) return false;
        if (!this.partId_.equals(other.partId_)) return false;
        if (!this.versionId_.equals(other.versionId_)) return false;
        if (!this.standardContentParametersId_.equals(other.standardContentParametersId_)) return false;
        if (this.partIdentity_ == null) {
            if (other.partIdentity_ != null) return false;
        } else {
            if (!this.partIdentity_.deepEquals(other.partIdentity_)) return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        // Of this class's fields, only the two nested objects can hold collections, so after the
        // base check the call goes to each of them that is not null.
        super.verifyNoNullsInCollections();
        if (getMicroversionId() != null) {
            getMicroversionId().verifyNoNullsInCollections();
        }
        if (getPartIdentity() != null) {
            getPartIdentity().verifyNoNullsInCollections();
        }
    }

    /**
     * Its clone stays an Unknown4298, so the isUnknownClass marker survives copying.
     */
    public static final class Unknown4298 extends com.ixbetor.serialize.ui.BTUniqueInstanceKey {
        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public Unknown4298 clone() {
            try (final com.ixbetor.serialize.util.BTConstructionMode c = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown4298 cloneResult = new Unknown4298();
                cloneResult.copyData(this);
                return cloneResult;
            }
        }

        @Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage compareObj) {
            return this == compareObj;
        }
    }
}
