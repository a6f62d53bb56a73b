/*
 * Holds one string field, blobElementId, for a message and moves it between objects and
 * BTInputStream/BTOutputStream streams. The setter, the initializer and the readers keep the field
 * non-null, with the empty string as its default. writeDataNonpolymorphic skips that default
 * unless the stream is in export mode, and readDataNonpolymorphic restores it when the field is
 * absent, so a round trip gives back the same value. clone builds the concrete
 * BTUiUpgradeImportFeatureResponse and fills it through copyData, and deepEquals compares the
 * field after the superclass check.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiUpgradeImportFeatureResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiUpgradeImportFeatureResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final String BLOBELEMENTID = "blobElementId";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final int FIELD_INDEX_BLOBELEMENTID = 12816384;

    static
    {
        Map<String, String> tempMap = new HashMap<>();
        // Starts from the parent's map so inherited names are kept. Java initializes the
        // superclass first, so that map is already set when this block runs.
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("blobElementId", "blobElementId");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    private String blobElementId_;

    {
        // Default value: outside export mode the writer omits it, and the reader falls back to it
        // when the field is missing.
        blobElementId_ = "";
    }

    /**
     * @return blobElementId_
     */
    public String getBlobElementId()
    {
        return blobElementId_;
    }

    /**
     * @param blobElementId New value for the field blobElementId_
     */
    public BTUiUpgradeImportFeatureResponse setBlobElementId(String blobElementId)
    {
        // Null is refused because writeString and the equals call in deepEquals both work on this
        // field.
        if (blobElementId == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        blobElementId_ = blobElementId;
        return (BTUiUpgradeImportFeatureResponse) this;
    }

    @Override
    public BTUiUpgradeImportFeatureResponse clone()
    {
        // Try-with-resources closes the construction mode whether the copy returns or throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            GBTUiUpgradeImportFeatureResponse clone = new BTUiUpgradeImportFeatureResponse();
            clone.copyData(this);
            return (BTUiUpgradeImportFeatureResponse) clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        // The cast throws ClassCastException if message is of another type. Strings are immutable,
        // so sharing the reference is enough.
        GBTUiUpgradeImportFeatureResponse msg = (GBTUiUpgradeImportFeatureResponse) message;
        blobElementId_ = msg.blobElementId_;
    }

    @Override
    @SuppressWarnings({"unused", "ConstantConditions"})
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, (GBTUiUpgradeImportFeatureResponse) this);
        // In flexible mode each following class block is entered and exited without being read,
        // until enterClass returns 0, because this class reads no superclass fields.
        if (is.supportsFlexibleBaseClasses()) {
            // Skip any superclasses that are not known here.
            int nextClass = is.enterClass();
            while (nextClass != 0) {
                switch (nextClass) {
                    default:
                        is.exitClass();
                        nextClass = is.enterClass();
                }
            }
        }
    }

    @SuppressWarnings({"unused", "ConstantConditions"})
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTUiUpgradeImportFeatureResponse dest) throws IOException
    {
        // enterField reports whether the field is present in the stream. The name, index 0 and
        // type code 7 must match those in writeDataNonpolymorphic.
        if (is.enterField("blobElementId", 0, (byte) 7)) {
            dest.blobElementId_ = (String) is.readString();
            is.exitField();
        } else {
            dest.blobElementId_ = "";
        }
        is.exitClass();

    }

    protected static void initNonpolymorphic(GBTUiUpgradeImportFeatureResponse dest)
    {
        dest.blobElementId_ = "";
    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream o) throws IOException
    {
        writeDataNonpolymorphic(o, (GBTUiUpgradeImportFeatureResponse) this, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream o, GBTUiUpgradeImportFeatureResponse source, boolean writingSuperclass) throws IOException
    {
        if (writingSuperclass) {
            o.enterClass(3129);
        }
        // Example: with blobElementId "" in normal mode no field is written, and the reader then
        // sets "" again. In export mode the field is always written.
        if (!"".equals(source.blobElementId_) || o.isExportMode()) {
            o.enterField("blobElementId", 0, (byte) 7);
            o.writeString(source.blobElementId_);
            o.exitField();
        }
        o.exitClass();
        // When called from writeData, writingSuperclass is false: no enterClass is made here, but
        // exitClass runs twice.
        if (!writingSuperclass) {
            o.exitClass();
        }
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o) {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;

        GBTUiUpgradeImportFeatureResponse that = (GBTUiUpgradeImportFeatureResponse) o;

        // equals needs blobElementId_ to be non-null, which the setter, reader and initializer all
        // keep.
        if (!blobElementId_.equals(that.blobElementId_)) return false;

        return true;
    }

}
