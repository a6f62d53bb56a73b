/*
 * Holds and serializes a message that carries a list of sub-part property id strings on top of the
 * BTUiClientEditElementMessage fields. The list is never null: the field starts empty, the setter
 * rejects null, and reading or resetting installs a new empty list when the field is missing.
 * Writing emits the list first and then the superclass chain; reading takes the list first and
 * then the superclass sections, tagged by class id or in fixed order. Setters return the concrete
 * BTUiDeleteProperties for chaining, and clone copies through copyData in serializing construction
 * mode.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiDeleteProperties;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiDeleteProperties extends BTUiClientEditElementMessage  {

    /**
     * Starts as an empty ArrayList, so a default instance writes nothing for this field and equals
     * a freshly read instance that lacked it.
     */
    private List<String> subPartPropertyIds_ = new ArrayList<String>();

    public static final int FIELD_INDEX_SUBPARTPROPERTYIDS = 880640;
    public static final String SUBPARTPROPERTYIDS = "subPartPropertyIds";

    /**
     * An unmodifiable map of field names to field names to use in export
     * messages.  An export message uses the field name as a key and
     * the exported field name as the value.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Inherits the parent's export names and adds the list field mapped to itself; the result
        // is read-only.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            tempMap.put(SUBPARTPROPERTYIDS, SUBPARTPROPERTYIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Constructs a default instance.
     */
    public GBTUiDeleteProperties() {
    }




    public List<String> getSubPartPropertyIds() {
        // Returns the live list, not a copy, so changes made through it alter this message and
        // what it writes.
        return subPartPropertyIds_;
    }

    public BTUiDeleteProperties setSubPartPropertyIds(List<String> value) {
        // Null is rejected to keep the list non-null; the given list is stored as is, so the
        // caller's later changes to it show through.
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        subPartPropertyIds_ = value;
        return (BTUiDeleteProperties) this;
    }

    @Override
    public BTUiDeleteProperties setEditDescription(String value) {
        super.setEditDescription(value);
        return (BTUiDeleteProperties) this;
    }

    @Override
    public BTUiDeleteProperties setElementId(String value) {
        super.setElementId(value);
        return (BTUiDeleteProperties) this;
    }

    @Override
    public BTUiDeleteProperties setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiDeleteProperties) this;
    }

    /**
     * Creates a clone of this object.
     *
     * @return a clone of this object
     */
    @Override
    public BTUiDeleteProperties clone() {
        BTUiDeleteProperties out;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            out = new BTUiDeleteProperties();
            out.copyData(this);
        }
        return out;
    }
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);

        GBTUiDeleteProperties that = (GBTUiDeleteProperties) other;
        // Copies into a new ArrayList so the two messages never share a list; the strings
        // themselves are shared, as String is immutable.
        this.subPartPropertyIds_ = new ArrayList<String>(that.subPartPropertyIds_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own fields come first, matching the writer, which emits the list before the superclass
        // sections.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            boolean sawSuperclass297 = false;
            boolean sawSuperclass12 = false;

            while (true) {
                // enterClass yields the next section's class id, or 0 at the end; ids 12 and 297
                // go to their readers and anything else is skipped.
                int field = in.enterClass();
                if (field == 0) {
                    break;
                }
                switch (field) {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    sawSuperclass12 = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    sawSuperclass297 = true;
                    break;
                default:
                    in.exitClass();
                }
            }

            // A superclass whose section never appeared is reset to its defaults instead of
            // keeping old values.
            if (!sawSuperclass297)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!sawSuperclass12)
                GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Fixed order when flexible base classes are unsupported: the client-edit section,
            // then the element section.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiDeleteProperties that) throws IOException {
        // Field 0 with type code 9 is an array of strings: enterArray returns the count, so a
        // count of 3 gives three readString calls into a list sized 3.
        if (in.enterField("subPartPropertyIds", 0, (byte) 9)) {
            int len0 = in.enterArray();
            List<String> temp0 = new ArrayList<String>(len0);
            for (int i = 0; i < len0; i++) {
                temp0.add(in.readString());
            }
            that.subPartPropertyIds_ = temp0;
            in.exitArray();
            in.exitField();
        } else {
            // A missing field yields a new empty list rather than null or the previous content.
            that.subPartPropertyIds_ = new ArrayList<String>();
        }
        // Closes this class's section so the caller's next enterClass sees the following section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiDeleteProperties that) {
                // Default used when this section is missing: a fresh empty list.
                that.subPartPropertyIds_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false /* isSuperclass */);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiDeleteProperties that, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // When written for a subclass, this class's fields are framed by class id 215.
            out.enterClass(215 /* class id */);
        }

        // Outside export mode an empty list is skipped, so empty and absent both read back as an
        // empty list; export mode writes it even when empty, as a zero-length array.
        if ((that.subPartPropertyIds_ != null && !that.subPartPropertyIds_.isEmpty()) || out.isExportMode()) {
            out.enterField("subPartPropertyIds", 0, (byte) 9);
            // The length is written before the elements, and the reader uses it to size its loop.
            out.enterArray(that.subPartPropertyIds_.size());
            for (int i = 0; i < that.subPartPropertyIds_.size(); i++) {
                out.writeString(that.subPartPropertyIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        // Ends this class's own fields before the superclass chain writes its part, called with
        // isSuperclass true.
        out.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, that, true);

        if (!isSuperclass) {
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
        GBTUiDeleteProperties that = (GBTUiDeleteProperties) other;
        // List equality is element-wise and order-sensitive, so [a, b] and [b, a] differ.
        if (!this.subPartPropertyIds_.equals(that.subPartPropertyIds_)) {
            return false;
        }
        return true;
    }

    /**
     * Represents a message that was given an unknown class id during
     * deserialization.
     */
    public static final class Unknown215 extends BTUiDeleteProperties {

        /**
     * Construct an Unknown215 class.
     */
        public Unknown215() {
        }

        @Override
        public Unknown215 clone() {
            Unknown215 out;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                out = new Unknown215();
                // Cloning keeps the Unknown215 type, and copyData copies the fields known to the
                // base classes.
                out.copyData(this);
            }
            return out;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equal only to the same instance, never to another object with the same fields.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
