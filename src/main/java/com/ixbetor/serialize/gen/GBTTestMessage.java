/*
 * Holds a message with one field of each kind the BT stream format handles (int, double, float,
 * boolean, string, int array, string-to-int map, byte, date and a nested message) and reads,
 * writes, copies and compares them. Setters return the instance cast to BTTestMessage for chaining
 * and reject null only for the string, array and map. writeDataNonpolymorphic leaves out any field
 * at its default unless in export mode, and readDataNonpolymorphic restores that default for a
 * missing field, so field names, indexes and type tags must match between the two. copyData copies
 * the array, map and date and clones the nested message, and verifyNoNullsInCollections walks into
 * that message too.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTTestMessage;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTTestMessage extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    public static final int FIELD_INDEX__INT_ = 0x408000;
    public static final int FIELD_INDEX__DOUBLE_ = 0x408001;
    public static final int FIELD_INDEX__FLOAT_ = 0x408002;
    public static final int FIELD_INDEX__BOOLEAN_ = 0x408003;
    public static final int FIELD_INDEX__STRING_ = 0x408004;
    public static final int FIELD_INDEX__ARRAY_ = 0x408005;
    public static final int FIELD_INDEX__MAP_ = 0x408006;
    public static final int FIELD_INDEX__BYTE_ = 0x408007;
    public static final int FIELD_INDEX__DATE_ = 0x408008;
    public static final int FIELD_INDEX__SBTOBJ_ = 0x408009;

    public static final String _INT_ = "_int_";
    public static final String _DOUBLE_ = "_double_";
    public static final String _FLOAT_ = "_float_";
    public static final String _BOOLEAN_ = "_boolean_";
    public static final String _STRING_ = "_string_";
    public static final String _ARRAY_ = "_array_";
    public static final String _MAP_ = "_map_";
    public static final String _BYTE_ = "_byte_";
    public static final String _DATE_ = "_date_";
    public static final String _SBTOBJ_ = "_sbtobj_";

    /**
     * Base class entries plus each of this type's field names mapped to itself, wrapped
     * unmodifiable after class initialization.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String,String> initMap = new java.util.HashMap<>();
        initMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(_BOOLEAN_, _BOOLEAN_);
        initMap.put(_BYTE_, _BYTE_);
        initMap.put(_INT_, _INT_);
        initMap.put(_SBTOBJ_, _SBTOBJ_);
        initMap.put(_ARRAY_, _ARRAY_);
        initMap.put(_FLOAT_, _FLOAT_);
        initMap.put(_DOUBLE_, _DOUBLE_);
        initMap.put(_STRING_, _STRING_);
        initMap.put(_DATE_, _DATE_);
        initMap.put(_MAP_, _MAP_);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(initMap);
    }

    private int _int__ = 0;
    private double _double__ = 0;
    private float _float__ = 0;
    private boolean _boolean__ = false;
    private String _string__ = "";
    /**
     * NO_INTS is the empty default also used by the read and init paths; an empty array is not
     * written outside export mode.
     */
    private int[] _array__ = NO_INTS;
    /**
     * Each instance gets its own empty map, as do the read path and initNonpolymorphic, so no two
     * messages share one by default.
     */
    private Map<String, Integer> _map__ = new HashMap<>();
    private byte _byte__ = 0;
    private Date _date__ = null;
    /**
     * Null means no nested message; it is the one object field besides the date that accepts null.
     */
    private com.ixbetor.serialize.util.BTSerializableMessage _sbtobj__ = null; // =nullable

    public int get_int_() {
        return _int__;
    }

    public BTTestMessage set_int_(int _int_) {
        this._int__ = _int_; return (BTTestMessage) this;
    }

    public double get_double_() {
        return _double__;
    }

    public BTTestMessage set_double_(double _double_) {
        this._double__ = _double_; return (BTTestMessage) this;
    }

    public float get_float_() {
        return _float__;
    }

    public BTTestMessage set_float_(float _float_) {
        this._float__ = _float_; return (BTTestMessage) this;
    }

    public boolean get_boolean_() {
        return _boolean__;
    }

    public BTTestMessage set_boolean_(boolean _boolean_) {
        this._boolean__ = _boolean_; return (BTTestMessage) this;
    }

    public String get_string_() {
        return _string__;
    }

    public BTTestMessage set_string_(String _string_) {
        if (_string_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this._string__ = _string_; return (BTTestMessage) this;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this message;
     * get_map_ behaves the same way.
     */
    public int[] get_array_() {
        return _array__;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show up in this message.
     */
    public BTTestMessage set_array_(int[] _array_) {
        if (_array_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this._array__ = _array_; return (BTTestMessage) this;
    }

    public Map<String, Integer> get_map_() {
        return _map__;
    }

    public BTTestMessage set_map_(Map<String, Integer> _map_) {
        if (_map_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this._map__ = _map_; return (BTTestMessage) this;
    }

    public byte get_byte_() {
        return _byte__;
    }

    public BTTestMessage set_byte_(byte _byte_) {
        this._byte__ = _byte_; return (BTTestMessage) this;
    }

    public Date get_date_() {
        return _date__;
    }

    public BTTestMessage set_date_(Date _date_) {
        this._date__ = _date_; return (BTTestMessage) this;
    }

    public com.ixbetor.serialize.util.BTSerializableMessage get_sbtobj_() {
        return _sbtobj__;
    }

    public BTTestMessage set_sbtobj_(com.ixbetor.serialize.util.BTSerializableMessage _sbtobj_) {
        this._sbtobj__ = _sbtobj_; return (BTTestMessage) this;
    }

    @Override
    @SuppressWarnings("resource")
    public BTTestMessage clone() {
        BTTestMessage copy;

        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            copy = new BTTestMessage();
            copy.copyData(this);
        }

        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        GBTTestMessage other = (GBTTestMessage)msg;


        this._int__ = other._int__;

        this._double__ = other._double__;

        this._float__ = other._float__;

        this._boolean__ = other._boolean__;

        this._string__ = other._string__;

        // Arrays.copyOf over the full length gives a separate array, so changes to either
        // message's array do not reach the other.
        this._array__ = Arrays.copyOf(other._array__, other._array__.length);

        // The map copy is shallow, but its String keys and Integer values are immutable, so the
        // two maps are independent.
        this._map__ = new HashMap<>(other._map__);

        {{
            this._byte__ = other._byte__;
            this._date__ = (other._date__ != null) ? new java.util.Date(other._date__.getTime()) : null;
            // The nested message is copied through its own clone, so the copy is only as deep as
            // that clone makes it.
            this._sbtobj__ = (other._sbtobj__ != null) ? other._sbtobj__.clone() : null;
        }}
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Reads this type's fields first, then drains any further class levels as in the loop
        // below.
        readDataNonpolymorphic(in, this);

        if(in.supportsFlexibleBaseClasses()) {
            // Skip ahead through any additional classes we don't know about.
            // No data will be read (since there aren't any fields).
            while (in.enterClass() != 0) {

                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTTestMessage out) throws IOException {
        // Each field is read only when enterField finds it under the same name, index and type tag
        // used in writeDataNonpolymorphic; otherwise the default is set.
        if (in.enterField("_int_", 0, (byte) 2)) {

            out._int__ = in.readInt32(); in.exitField();
        } else out._int__ = 0;

        if (in.enterField("_double_", 1, (byte) 5)) {
            out._double__ = in.readDouble(); in.exitField();
        } else out._double__ = 0;

        if (in.enterField("_float_", 2, (byte) 4)) {
            out._float__ = in.readFloat(); in.exitField();
        } else out._float__ = 0;

        if (in.enterField("_boolean_", 3, (byte) 0)) {
            out._boolean__ = in.readBoolean(); in.exitField();
        } else out._boolean__ = false;

        if (in.enterField("_string_", 4, (byte) 7)) {
            out._string__ = in.readString(); in.exitField();
        } else out._string__ = "";

        if (in.enterField("_array_", 5, (byte) 8)) {
            out._array__ = in.readIntegers(); in.exitField();
        } else out._array__ = NO_INTS;

        // The map comes as an array of objects, each holding a "key" string and a "value" int32
        // entered with index -1 and tag -1; for example {"a"=1, "b"=2} arrives as a two-element
        // array. Entries go into a new map that replaces _map__ only after the loop finishes, and
        // a repeated key keeps the last value read.
        if (in.enterField("_map_", 6, (byte) 10)) {
            int numItems = in.enterArray();
            Map<String, Integer> mapValue = new HashMap<>();
            for (int i = 0; i < numItems; ++i) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1); String key = in.readString(); in.exitField();
                in.enterField("value", -1, (byte) -1); int value = in.readInt32(); in.exitField();
                in.exitObject();
                mapValue.put(key, value);
            }
            out._map__ = mapValue;
            in.exitArray();

            in.exitField();
        } else out._map__ = new HashMap<>();

        if (in.enterField("_byte_", 7, (byte) 1)) {
            out._byte__ = in.readByte(); in.exitField();
        } else out._byte__ = 0;

        if (in.enterField("_date_", 8, (byte) 6)) {

            out._date__ = in.readDate(); in.exitField();
        } else out._date__ = null;

        // The nested message is read through readPolymorphic with BTAbstractSerializableMessage as
        // the expected type, inside an enterObject/exitObject pair that mirrors the write side.
        if (in.enterField("_sbtobj_", 9, (byte) 12)) {
            in.enterObject();
            out._sbtobj__ = in.readPolymorphic(BTAbstractSerializableMessage.class, true);
            in.exitObject();
            in.exitField();
        } else out._sbtobj__ = null;

        in.exitClass();
    }

    /**
     * Sets the same defaults as the declarations and the read path, allocating a fresh map each
     * time.
     */
    protected static void initNonpolymorphic(GBTTestMessage init) {

        init._int__ = 0;

        init._double__ = 0;

        init._float__ = 0;

        init._boolean__ = false;

        init._string__ = "";

        init._array__ = NO_INTS;

        init._map__ = new HashMap<>();

        init._byte__ = 0;

        init._date__ = null;

        init._sbtobj__ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTTestMessage message, boolean polymorphicBase) throws IOException {
        // With polymorphicBase true this type opens its own class level; with false, both levels
        // closed at the end must have been opened before this call.
        if(polymorphicBase)
            out.enterClass(1032); // step one in

        // A zero int is omitted outside export mode; the reader's missing-field branch sets it
        // back to 0.
        if(message._int__ != 0 || out.isExportMode()) {
            out.enterField(_INT_, 0, (byte) 2);

            out.writeInt32(message._int__); out.exitField();
        }


        // Double.equals compares bit patterns rather than using ==, so only a value whose bits
        // match DOUBLE_PLUS_ZERO exactly is skipped; the float check below works the same way
        // through Float.equals.
        if(!DOUBLE_PLUS_ZERO.equals(message._double__) || out.isExportMode()) {
            out.enterField(_DOUBLE_, 1, (byte) 5);

            out.writeDouble(message._double__); out.exitField();
        }

        if(!FLOAT_PLUS_ZERO.equals(message._float__) || out.isExportMode()) {
            out.enterField(_FLOAT_, 2, (byte) 4);

            out.writeFloat(message._float__); out.exitField();
        }

        if (message._boolean__ || out.isExportMode()) {
            out.enterField(_BOOLEAN_, 3, (byte) 0);
            out.writeBoolean(message._boolean__);
            out.exitField();
        }

        if(!"".equals(message._string__) || out.isExportMode()) {
            out.enterField(_STRING_, 4, (byte) 7);

            out.writeString(message._string__); out.exitField();
        }

        // Written outside export mode only when non-empty; an empty array reads back as NO_INTS.
        if((message._array__ != null && message._array__.length > 0) || out.isExportMode()) {
            out.enterField(_ARRAY_, 5, (byte) 8);

            out.writeIntegers(message._array__);
            out.exitField();
        }

        // Each entry becomes an object with "key" and "value", and the size passed to enterArray
        // is the count the reader loops over. Entry order follows the map's iteration order, which
        // for a HashMap is not defined.
        if((message._map__ != null && !message._map__.isEmpty()) || out.isExportMode()) {
            out.enterField(_MAP_, 6, (byte) 10);

            out.enterArray(message._map__.size());
            for (Map.Entry<String, Integer> entry : message._map__.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1); out.writeString(entry.getKey());out.exitField();
                out.enterField("value", -1, (byte) -1); out.writeInt32(entry.getValue());out.exitField();
                out.exitObject();
            }
            out.exitArray();

            out.exitField();
        }

        if(message._byte__ != 0 || out.isExportMode()) {
            out.enterField(_BYTE_, 7, (byte) 1);

            out.writeByte(message._byte__); out.exitField();
        }

        if(message._date__ != null || out.isExportMode()) {
            out.enterField(_DATE_, 8, (byte) 6);

            out.writeDate(message._date__); out.exitField();
        }

        // The nested message is wrapped in its own object, matching the enterObject/exitObject
        // pair in readDataNonpolymorphic.
        if (message._sbtobj__ != null || out.isExportMode()) {
            out.enterField(_SBTOBJ_, 9, (byte) 12);
            out.enterObject(true);
            out.writePolymorphic(message._sbtobj__);
            out.exitObject();
            out.exitField();
        }

        out.exitClass(); // step one out

        if(!polymorphicBase)
            out.exitClass(); // step out of the topLevel class
    }


    @Override
    public boolean deepEquals( BTSerializableMessage msg )
    {
        if (this == msg) return true;

        // The cast below assumes msg is a GBTTestMessage once the base check has passed.
        if (!super.deepEquals(msg)) return false;
        GBTTestMessage other = (GBTTestMessage)msg;

        if (this._int__ != other._int__) return false;

        // Primitive fields use ==, so 0.0 and -0.0 count as equal here and a NaN double or float
        // never matches, unlike the bitwise test used to decide what to write.
        if (this._double__ != other._double__) return false;

        if (this._float__ != other._float__) return false;

        if (this._boolean__ != other._boolean__) return false;

        if (!this._string__.equals(other._string__)) return false;

        // Arrays.equals compares length and each element in order; the map check uses Map.equals,
        // which ignores entry order.
        if (!Arrays.equals(this._array__, other._array__)) return false;

        if (!this._map__.equals(other._map__)) return false;

        if (this._byte__ != other._byte__) return false;

        if (this._date__ == null) {
            if (other._date__ != null) return false;
        } else {
            if (!this._date__.equals(other._date__)) return false;
        }

        if (this._sbtobj__ == null) {
            if (other._sbtobj__ != null) return false;
        } else {
            // Nested messages are compared with their own deepEquals, so equality reaches into
            // them.
            if (!this._sbtobj__.deepEquals(other._sbtobj__)) return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The base check runs first, then the nested message, if present, runs its own check, so a
        // null inside its collections is also reported.
        if (get_sbtobj_() != null) get_sbtobj_().verifyNoNullsInCollections();
    }

    // An unknown class is a class that was not understood by this client.
    public static final class Unknown1032 extends BTTestMessage {
        /**
         * Returns an Unknown1032 rather than a plain BTTestMessage, so the copy still reports
         * itself as an unknown class.
         */
        @Override
        @SuppressWarnings("resource")
        public Unknown1032 clone() {
            Unknown1032 copy;
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                copy = new Unknown1032();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            // Unknown classes are only compared by reference.
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }


}
