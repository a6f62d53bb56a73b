/*
 * Holds a numeric value plus a map from base units to integer powers, on top of the shared
 * BTFSValue fields, and serialises both. NaN is refused at the setter, after reading and before
 * writing. The unit map travels as an array of key/value objects: keys are ordinals in binary form
 * and names in export mode, and an unrecognised unit is read as UNKNOWN. Reading and writing
 * follow the same order as the other values: own fields first, then the GBTFSValue section.
 */
package com.ixbetor.serialize.fsvalue.gen;

import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueWithUnits;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTSmallEnumMap;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFSValueWithUnits extends BTFSValue {

    private double value_ = 0;
    /**
     * Maps each base unit to its exponent. It starts empty and is never null, because the setter
     * rejects null and each read or init path assigns a new map.
     */
    private Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, Integer> unitToPower_ = new BTSmallEnumMap<GBTBaseUnit, Integer>(GBTBaseUnit.class);

    // Field accessors
    public double getValue() {
        return value_;
    }

    public BTFSValueWithUnits setValue(double value) {
        // checkNotNaN receives the field name and the call site, "setter" here, matching the
        // "readData" and "writeData" checks elsewhere.
        checkNotNaN(value, "BTFSValueWithUnits.value", "setter");
        value_ = value;
        return (BTFSValueWithUnits)this;
    }
    public Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, Integer> getUnitToPower() {
        return unitToPower_;
    }

    /**
     * Stores the caller's map object itself, so later changes to that map show through
     * getUnitToPower.
     */
    public BTFSValueWithUnits setUnitToPower(Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, Integer> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        unitToPower_ = value;
        return (BTFSValueWithUnits)this;
    }

    @Override
    public BTFSValueWithUnits setTypeTag(String value) {
        super.setTypeTag(value);
        return (BTFSValueWithUnits)this;
    }

    @Override
    public BTFSValueWithUnits clone() {
        try ( BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTFSValueWithUnits result = new BTFSValueWithUnits();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        GBTFSValueWithUnits source = (GBTFSValueWithUnits)message;
        value_ = source.value_;
        // Builds a new map from the source's entries instead of sharing the source's map object.
        unitToPower_ = new BTSmallEnumMap<GBTBaseUnit, Integer>(source.unitToPower_);
    }


    @Override
    public void readData(BTInputStream inStream) throws IOException {
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses()) {
            boolean initializedSuperclass = false;
            for (;;) {
                int token = inStream.enterClass();
                if (token == 0)
                    break;
                switch (token) {
                    case 1888:
                        GBTFSValue.readDataNonpolymorphic(inStream, this);
                        initializedSuperclass = true;
                        break;
                    default:
                        inStream.exitClass();
                }
            }
            if (!initializedSuperclass) {
                GBTFSValue.initNonpolymorphic(this);
            }
        } else {
            GBTFSValue.readDataNonpolymorphic(inStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTFSValueWithUnits me) throws IOException {
        if (inStream.enterField(VALUE, 0, (byte)5)) {
            me.value_ = inStream.readDouble();
            inStream.exitField();
        } else {
            me.value_ = 0;
        }
        // A NaN decoded from the stream is caught here, before the value is kept.
        checkNotNaN(me.value_, "BTFSValueWithUnits.value", "readData");
        if (inStream.enterField(UNITTOPOWER, 1, (byte)10)) {
            // Each of the size array elements is an object with a "key" field and a "value" field,
            // matching what writeDataNonpolymorphic emits.
            int size = inStream.enterArray();
            BTSmallEnumMap<GBTBaseUnit, Integer> map = new BTSmallEnumMap<GBTBaseUnit, Integer>(GBTBaseUnit.class);
            for (int i = 0; i < size; ++i) {
                // Read the key from the stream.
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
            // A unit the enum does not know decodes to GBTBaseUnit.UNKNOWN instead of failing. If
            // several entries decode to the same key, the later put wins.
            GBTBaseUnit unitToPower$key = inStream.readEnum(GBTBaseUnit.values(), GBTBaseUnit.UNKNOWN, false);
                inStream.exitField();
                inStream.enterField("value", -1, (byte)-1);
                int unitToPower$value = inStream.readInt32();
                inStream.exitField();
                inStream.exitObject();

                // Add the key-value pair to the map.
                map.put(unitToPower$key, unitToPower$value);
            }
            // The new map replaces the old one as a whole, so no entries from an earlier state
            // survive a read.
            me.unitToPower_ = map;
            inStream.exitArray();
            inStream.exitField();
        } else {
            // An absent field means an empty map, which is also what a normal write of an empty
            // map produces.
            me.unitToPower_ = new BTSmallEnumMap<GBTBaseUnit, Integer>(GBTBaseUnit.class);
        }
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTFSValueWithUnits me) {
        me.value_ = 0;
        me.unitToPower_ = new BTSmallEnumMap<GBTBaseUnit, Integer>(GBTBaseUnit.class);
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTFSValueWithUnits me, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            outStream.enterClass(1817);
        }
        checkNotNaN(me.value_, "BTFSValueWithUnits.value", "writeData");
        // The value is emitted only when it differs from DOUBLE_PLUS_ZERO or the stream is in
        // export mode; a skipped value reads back as 0.
        if (!DOUBLE_PLUS_ZERO.equals(me.value_) || outStream.isExportMode()) {
            outStream.enterField(VALUE, 0, (byte)5);
            outStream.writeDouble(me.value_);
            outStream.exitField();
        }
        // The same rule applies to the map: an empty map is left out in normal mode and read back
        // as empty.
        if ((me.unitToPower_ != null && !me.unitToPower_.isEmpty()) || outStream.isExportMode()) {
            outStream.enterField(UNITTOPOWER, 1, (byte)10);
            outStream.enterArray(me.unitToPower_.size());
            // Entries are taken from sortedEntrySet rather than from the map's own iteration
            // order.
            for (Map.Entry<GBTBaseUnit, Integer> entry: sortedEntrySet(me.unitToPower_)) {
                    outStream.enterObject(false);

                    // Write the key-value pair to the stream.
                    outStream.enterField("key", -1, (byte)-1);
                    if (!outStream.isExportMode()) {
                        // Example: a key with ordinal 2 is written as 2 and UNKNOWN as -1. In
                        // export mode the same keys become their names, and UNKNOWN becomes
                        // "UNKNOWN".
                        outStream.writeInt32(entry.getKey() == GBTBaseUnit.UNKNOWN ? -1 : entry.getKey().ordinal());
                    } else {
                        outStream.writeString(entry.getKey() == GBTBaseUnit.UNKNOWN ? "UNKNOWN" : entry.getKey().name());
                    }
                    outStream.exitField();
                    outStream.enterField("value", -1, (byte)-1);
                    // The Integer power is unboxed here, so a null power throws
                    // NullPointerException.
                    outStream.writeInt32(entry.getValue());
                    outStream.exitField();
                    outStream.exitObject();
            }
            outStream.exitArray();
            outStream.exitField();
        }
        outStream.exitClass();
        // The base fields follow once this class's section is closed.
        GBTFSValue.writeDataNonpolymorphic(outStream, me, true);

        if (!isSuperclass) {
            outStream.exitClass();
        }
    }

    public static final String VALUE = "value";
    public static final String UNITTOPOWER = "unitToPower";

    public static final int FIELD_INDEX_VALUE = 0x719000;
    public static final int FIELD_INDEX_UNITTOPOWER = 0x719001;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Export names are the inherited ones plus both of this class's field names, each mapped
        // to itself; the map is read-only once built.
        Map<String, String> exportMap = new HashMap<String, String>();
        exportMap.putAll(BTFSValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportMap.put(VALUE, VALUE);
        exportMap.put(UNITTOPOWER, UNITTOPOWER);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportMap);
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if ( this == other) return true;
        if ( !super.deepEquals(other)) return false;
        GBTFSValueWithUnits b = (GBTFSValueWithUnits)other;
        // Primitive double comparison, so 0.0 and -0.0 count as equal.
        if (value_ != b.value_) return false;
        // The two maps compare by their entries.
        if (!unitToPower_.equals(b.unitToPower_)) return false;
        return true;

    }

    /**
     * A subclass that reports itself as an unknown class. It clones to its own type, and
     * deepEquals treats it as equal only to the same instance.
     */
    public static final class Unknown1817 extends BTFSValueWithUnits {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown1817 clone() {
            try ( BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1817 result = new Unknown1817();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
