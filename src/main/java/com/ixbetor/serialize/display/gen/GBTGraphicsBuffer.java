/*
 * Holds a serializable graphics buffer message with three fields: a target enum, a raw byte array,
 * and a map from attribute enum to an integer count. The setters reject null and return the object
 * as BTGraphicsBuffer so calls can be chained. writeData and readData delegate to static
 * non-polymorphic routines that walk the fields in index order 0, 1, 2, each between enterField
 * and exitField. A field read as missing is reset to its default, and the writer skips the byte
 * array and map when empty unless the stream is in export mode. clone, copyData, deepEquals and
 * the null check all cover the same fields, so a new field has to be added to each of them.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTGraphicsBuffer;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTImmutableByteArray;
import com.ixbetor.util.BTSmallEnumMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for BTGraphicsBuffer.
 */
public abstract class GBTGraphicsBuffer extends BTAbstractSerializableMessage {

    /**
     * Same default as initNonpolymorphic and a missing field on read. Unlike the other two fields,
     * target is written whenever it is non-null, even when it equals this default.
     */
    private GBTGraphicsBufferTarget target_ = GBTGraphicsBufferTarget.ARRAY_BUFFER;

    /**
     * Only used for XML/JSON export
     */
    public static final String TARGET = "target";

    /**
     * Field index for target
     */
    public static final int FIELD_INDEX_TARGET = 10928128;

    public GBTGraphicsBufferTarget getTarget() {
        return target_;
    }

    public BTGraphicsBuffer setTarget(GBTGraphicsBufferTarget arg) {
        // The null check keeps target_ usable by the ordinal and name calls in
        // writeDataNonpolymorphic and by the identity comparison in deepEquals.
        if (arg == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        target_ = arg;
        return (BTGraphicsBuffer) this;
    }

    /**
     * An empty array is not written outside export mode, and a missing field is read back as
     * NO_BYTES, so empty data round-trips as the same default.
     */
    private byte[] bufferData_ = NO_BYTES;

    /**
     * Only used for XML/JSON export
     */
    public static final String BUFFERDATA = "bufferData";

    /**
     * Field index for bufferData
     */
    public static final int FIELD_INDEX_BUFFERDATA = 10928129;

    /**
     * Builds a new wrapper object around the stored array on each call.
     */
    public BTImmutableByteArray getBufferData() {
        return new BTImmutableByteArray(bufferData_);
    }

    public BTGraphicsBuffer setBufferData(byte[] arg) {
        if (arg == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Keeps the caller's array reference itself, so later changes the caller makes to that
        // array show up in this message.
        bufferData_ = arg;
        return (BTGraphicsBuffer) this;
    }

    /**
     * Each attribute key maps to one Integer; copyData, initNonpolymorphic and the read path
     * always put a fresh BTSmallEnumMap here.
     */
    private Map<GBTGraphicsAttribute, Integer> mapGraphicsAttributeToComponentCount_ = new BTSmallEnumMap<>(GBTGraphicsAttribute.class);

    /**
     * Only used for XML/JSON export
     */
    public static final String MAPGRAPHICSATTRIBUTETOCOMPONENTCOUNT = "mapGraphicsAttributeToComponentCount";

    /**
     * Field index for mapGraphicsAttributeToComponentCount
     */
    public static final int FIELD_INDEX_MAPGRAPHICSATTRIBUTETOCOMPONENTCOUNT = 10928130;

    public Map<GBTGraphicsAttribute, Integer> getMapGraphicsAttributeToComponentCount() {
        // Returns the live map rather than a copy, so puts and removes through it change this
        // message directly.
        return mapGraphicsAttributeToComponentCount_;
    }

    public BTGraphicsBuffer setMapGraphicsAttributeToComponentCount(Map<GBTGraphicsAttribute, Integer> arg) {
        if (arg == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stores the caller's map as given, whatever Map type it is, until copyData, a read or
        // initNonpolymorphic replaces it.
        mapGraphicsAttributeToComponentCount_ = arg;
        return (BTGraphicsBuffer) this;
    }

    @Override
    public BTGraphicsBuffer clone() {
        BTGraphicsBuffer result;
        // The new object is built and filled inside the construction-mode scope, and
        // try-with-resources closes that scope even if copyData throws.
        try (BTConstructionMode ctm = BTConstructionMode.setSerializing()) {
            result = new BTGraphicsBuffer();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(final BTSerializableMessage other) {
        // Throws ClassCastException if other is not a GBTGraphicsBuffer.
        final GBTGraphicsBuffer srcMsg = (GBTGraphicsBuffer) other;
        target_ = srcMsg.target_;
        // The byte array is shared, not copied, so source and copy see the same bytes; the map is
        // rebuilt into a new BTSmallEnumMap, so puts on one do not reach the other.
        bufferData_ = srcMsg.bufferData_;
        mapGraphicsAttributeToComponentCount_ = new BTSmallEnumMap<>(srcMsg.mapGraphicsAttributeToComponentCount_);
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class entries, then adds an identity mapping for each of the three
        // fields before making the result unmodifiable.
        final Map<String, String> temp = new HashMap<>();
        temp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(MAPGRAPHICSATTRIBUTETOCOMPONENTCOUNT, MAPGRAPHICSATTRIBUTETOCOMPONENTCOUNT);
        temp.put(BUFFERDATA, BUFFERDATA);
        temp.put(TARGET, TARGET);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Reads a BTGraphicsBuffer from the stream.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        GBTGraphicsBuffer.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while (true) {
                int enterResult = in.enterClass();
                if (enterResult == 0)
                    break;
                in.exitClass(); // unknown base classes are skipped
            }
        }
    }

    /**
     * Used when we know the exact class and so don't use readData().
     */
    protected static void readDataNonpolymorphic(BTInputStream in, final GBTGraphicsBuffer msg) throws IOException {
        // Field 0 with type code 3 is read as an enum, with UNKNOWN passed alongside the values
        // table; when the field is absent, target goes back to ARRAY_BUFFER.
        if (in.enterField("target", 0, (byte) 3)) {
            msg.target_ = in.readEnum(GBTGraphicsBufferTarget.values(), GBTGraphicsBufferTarget.UNKNOWN, false);
            in.exitField();
        } else {
            msg.target_ = GBTGraphicsBufferTarget.ARRAY_BUFFER;
        }
        if (in.enterField("bufferData", 1, (byte) 8)) {
            msg.bufferData_ = in.readBytes();
            in.exitField();
        } else {
            msg.bufferData_ = NO_BYTES;
        }
        // The map is stored as an array of objects, each with a key field and a value field.
        // Entries go into a local map that replaces the old one only after the whole array is
        // read, so an IOException partway leaves the previous map untouched. If a key repeats, put
        // keeps the later value: values 2 then 4 for one key leave 4.
        if (in.enterField("mapGraphicsAttributeToComponentCount", 2, (byte) 10)) {
            int mapLength = in.enterArray();
            Map<GBTGraphicsAttribute, Integer> tempMap = new BTSmallEnumMap<>(GBTGraphicsAttribute.class);
            for (int i = 0; i < mapLength; ++i) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                final GBTGraphicsAttribute key = in.readEnum(GBTGraphicsAttribute.values(), GBTGraphicsAttribute.UNKNOWN, false);
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                final int value = in.readInt32();
                in.exitField();
                in.exitObject();
                tempMap.put(key, value);
            }
            msg.mapGraphicsAttributeToComponentCount_ = tempMap;
            in.exitArray();
            in.exitField();
        } else {
            msg.mapGraphicsAttributeToComponentCount_ = new BTSmallEnumMap<>(GBTGraphicsAttribute.class);
        }
        // Closes the class level entered for this message, after which readData goes on to any
        // base class levels.
        in.exitClass();
    }

    /**
     * Resets each field to the same default that the initializers and the read path use.
     */
    protected static void initNonpolymorphic(final GBTGraphicsBuffer result) {
        result.target_ = GBTGraphicsBufferTarget.ARRAY_BUFFER;
        result.bufferData_ = NO_BYTES;
        result.mapGraphicsAttributeToComponentCount_ = new BTSmallEnumMap<>(GBTGraphicsAttribute.class);
    }

    /**
     * Writes a BTGraphicsBuffer to the stream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        GBTGraphicsBuffer.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Used when we know the exact class and so don't use writeData().
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, final GBTGraphicsBuffer msg, boolean isForUnknown) throws IOException {
        // For an unknown-class write, the class level 2668 is opened here; at the end, exitClass
        // runs once when isForUnknown is true and twice when it is false.
        if (isForUnknown) {
            out.enterClass(2668);
        }
        // In export mode every field is written, including ones at their default.
        if (msg.target_ != null || out.isExportMode()) {
            out.enterField("target", 0, (byte) 3);
            if (!out.isExportMode()) {
                // Binary output stores the ordinal, and UNKNOWN as -1. For example,
                // ELEMENT_ARRAY_BUFFER has ordinal 1 and is written as 1. Export output stores the
                // constant's name instead.
                out.writeInt32(msg.target_ == GBTGraphicsBufferTarget.UNKNOWN ? -1 : msg.target_.ordinal());
            }
            else {
                out.writeString(msg.target_ == GBTGraphicsBufferTarget.UNKNOWN ? "UNKNOWN" : msg.target_.name());
            }
            out.exitField();
        }
        // A zero-length array is skipped outside export mode, matching the NO_BYTES default the
        // reader restores.
        if ((msg.bufferData_ != null && msg.bufferData_.length > 0) || out.isExportMode()) {
            out.enterField("bufferData", 1, (byte) 8);
            out.writeBytes(msg.bufferData_);
            out.exitField();
        }
        if ((msg.mapGraphicsAttributeToComponentCount_ != null && !msg.mapGraphicsAttributeToComponentCount_.isEmpty()) || out.isExportMode()) {
            out.enterField("mapGraphicsAttributeToComponentCount", 2, (byte) 10);
            // The entry count is written first and then one object per entry, taken in the order
            // sortedEntrySet returns.
            out.enterArray(msg.mapGraphicsAttributeToComponentCount_.size());
            for (Map.Entry<GBTGraphicsAttribute, Integer> en : sortedEntrySet(msg.mapGraphicsAttributeToComponentCount_)) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                if (!out.isExportMode()) {
                    // Keys use the same encoding as target: an ordinal or -1 in binary, a name in
                    // export.
                    out.writeInt32(en.getKey() == GBTGraphicsAttribute.UNKNOWN ? -1 : en.getKey().ordinal());
                }
                else {
                    out.writeString(en.getKey() == GBTGraphicsAttribute.UNKNOWN ? "UNKNOWN" : en.getKey().name());
                }
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeInt32(en.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        if (!isForUnknown) {
            out.exitClass();
        }
    }

    /**
     * Stands in the type tree for class 2668 when it is handled as unknown. Because deepEquals
     * here compares identity only, two distinct instances never compare equal, not even an
     * instance and its own clone.
     */
    public static final class Unknown2668 extends BTGraphicsBuffer {
        @Override
        public GBTGraphicsBuffer.Unknown2668 clone() {
            GBTGraphicsBuffer.Unknown2668 result;
            try (BTConstructionMode ctm = BTConstructionMode.setSerializing()) {
                result = new GBTGraphicsBuffer.Unknown2668();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage compareWith) {
            return this == compareWith;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage compareWith) {
        if (this == compareWith) {
            return true;
        }
        // The base comparison runs before the cast, and any base-level difference returns false at
        // once.
        if (!super.deepEquals(compareWith)) {
            return false;
        }
        final GBTGraphicsBuffer that = (GBTGraphicsBuffer) compareWith;
        // Enum constants are singletons, so reference comparison decides equality; bytes are
        // compared by content and the map by Map.equals.
        if (this.target_ != that.target_) {
            return false;
        }
        if (!Arrays.equals(this.bufferData_, that.bufferData_)) {
            return false;
        }
        if (!this.mapGraphicsAttributeToComponentCount_.equals(that.mapGraphicsAttributeToComponentCount_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only the map needs checking, since it is the one collection field in this class.
        verifyNoNullsInCollection(mapGraphicsAttributeToComponentCount_, MAPGRAPHICSATTRIBUTETOCOMPONENTCOUNT);
    }

}
