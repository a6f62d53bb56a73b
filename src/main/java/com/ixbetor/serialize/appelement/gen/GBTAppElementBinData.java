/*
 * Serializes an app element holding one byte array, data, beside the dataId inherited from
 * GBTAppElementData. writeData emits this class's own block and then the base block tagged 957.
 * readData follows the same order, and finds the base block either by scanning tagged blocks or by
 * reading it directly, as the stream allows. Absent fields fall back to NO_BYTES or a null dataId,
 * so a read replaces all old content.
 */
package com.ixbetor.serialize.appelement.gen;

import com.ixbetor.serialize.appelement.BTAppElementBinData;
import com.ixbetor.serialize.appelement.BTAppElementData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAppElementBinData extends BTAppElementData
{
    /**
     * Starts with NO_BYTES, the same default that readDataNonpolymorphic and initNonpolymorphic
     * set when no data is present.
     */
    protected GBTAppElementBinData()
    {
        data_ = NO_BYTES;
    }

    /**
     * The array is kept as given, not copied, so later changes by the caller show through getData.
     */
    protected GBTAppElementBinData(byte[] data)
    {
        super();
        data_ = data;
    }

    private byte[] data_;
    /**
     * Equals 1021 × 4096, 1021 being the class id this class writes as a superclass.
     */
    public static final int FIELD_INDEX_DATA = 4182016;
    public byte[] getData()
    {
        return data_;
    }

    @Override
    public BTAppElementBinData clone()
    {
        // The construction mode lasts only while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTAppElementBinData object = new BTAppElementBinData();
            object.copyData(this);
            return object;
        }
    }

    /**
     * @param object the message to copy from
     */
    @Override
    public void copyData(BTSerializableMessage object)
    {
        // The base copy runs first and clones dataId, so the result shares neither dataId nor data
        // with the source.
        super.copyData(object);
        GBTAppElementBinData castedObject = (GBTAppElementBinData)object;
        data_ = Arrays.copyOf(castedObject.data_, castedObject.data_.length);
    }

    /**
     * This method clears out the old content and then reads the object
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own field first, because writeDataNonpolymorphic writes this class's block before the
        // base block.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            boolean foundBase = false;
            for (int classId = stream.enterClass();
                 classId != 0; classId = stream.enterClass())
            {
                switch (classId) {
                // 957 is the id GBTAppElementData writes on its block when isSuperclass is true.
                case 957:
                    // base field found and read;
                    GBTAppElementData.readDataNonpolymorphic(stream, this);
                    foundBase = true;
                    break;
                default:
                    // ignore unknown base classes
                    stream.exitClass();
                    break;
                }
            }
            // manually invoke the base-field setter if it was never read
            if (!foundBase) {
                // Without this reset, a stream lacking the 957 block would leave dataId holding
                // its value from before the read.
                GBTAppElementData.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the base block follows untagged, so it is read
            // straight away.
            GBTAppElementData.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTAppElementBinData object) throws IOException
    {
        // enterField returns false when the field is absent, as it is whenever the writer skipped
        // a null or empty array.
        if (stream.enterField("data", 0, (byte) 8)) {
            object.data_ = stream.readBytes();
            stream.exitField();
        } else {
            object.data_ = NO_BYTES;
        }
        stream.exitClass();

    }

    /** Initializes the message to the default values. */
    protected static void initNonpolymorphic(GBTAppElementBinData object)
    {
        object.data_ = NO_BYTES;
    }

    /**
     * Only non-default fields are written
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, /* isSuperclass */ false);
    }

    /**
     * Writes this class's field, closes its block, then writes the base block tagged 957; for
     * example, outside export mode a message with a dataId and an empty array writes no data
     * field, then a 957 block holding dataId.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTAppElementBinData object, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            stream.enterClass(1021);
        }
        // Null and zero-length arrays are both skipped, but export mode writes the field
        // regardless.
        if ((object.data_ != null && object.data_.length > 0) || stream.isExportMode()) {
            stream.enterField("data", 0, (byte) 8);
            stream.writeBytes(object.data_);
            stream.exitField();
        }
        stream.exitClass();
        GBTAppElementData.writeDataNonpolymorphic(stream, object, true);

        if (!isSuperclass) {
            stream.exitClass();
        }

    }

    /**
     * 
     * @param object  Should be of the same (or childs for polymorphic) type.
     * @return true only if this object equals given object.
     * Primitive fields are compared with equal(), object fields are compared with deepEquals()
     */
    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object) {
            return true;
        }
        if (!super.deepEquals(object)) {
            return false;
        }
        GBTAppElementBinData castedObject = (GBTAppElementBinData)object;
        // Arrays.equals compares element by element and treats two null arrays as equal.
        if (!Arrays.equals(this.data_, castedObject.data_)) {
            return false;
        }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(BTAppElementData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put("data", "data");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }
    public static final String DATA = "data";

    /**
     * Reports itself as an unknown class; clone keeps that type, and deepEquals holds only for the
     * same instance, so two separate Unknown1021 objects never compare equal.
     */
    public static final class Unknown1021 extends BTAppElementBinData {

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown1021 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1021 object = new Unknown1021();
                object.copyData(this);
                return object;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage object)
        {
            return this == object;
        }
    }

}
