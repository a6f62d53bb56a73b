/*
 * Serializes a message holding a map from string keys to BTBSMatrix values, named initial
 * occurrence transforms, to and from the BT stream format. writeData walks the map into an array
 * of key/value objects with a polymorphic matrix value, and readDataNonpolymorphic rebuilds a
 * fresh HashMap from that array. readData then skips any class sections the stream still offers.
 * When the field is absent it is read back as an empty map, which mirrors the writer leaving an
 * empty map out. The nested Unknown942 subclass marks instances of a class the reader did not
 * recognise, and it compares only by identity.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblySolveExplodedViewInitialTransforms;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTAssemblySolveExplodedViewInitialTransforms extends BTAbstractSerializableMessage {
    public final static String INITIALOCCURRENCETRANSFORMS = "initialOccurrenceTransforms";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the parent's field-name table and adds this class's one field. Wrapping it
        // unmodifiable makes any later put throw UnsupportedOperationException.
        Map<String, String> temp = new HashMap<>();
        temp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(INITIALOCCURRENCETRANSFORMS, "initialOccurrenceTransforms");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Initial transforms of the occurrences, by key.
     */
    private Map<String,BTBSMatrix> initialOccurrenceTransforms_ = new HashMap<>();

    public GBTAssemblySolveExplodedViewInitialTransforms() {
        super();
    }
    public static final int FIELD_INDEX_INITIALOCCURRENCETRANSFORMS = 0x3AE000;

    /**
     * @return initialOccurrenceTransforms
     */
    public Map<String,BTBSMatrix> getInitialOccurrenceTransforms() {
        // Returns the live map rather than a copy, so changes made by the caller change this
        // message.
        return initialOccurrenceTransforms_;
    }

    /**
     * Initialize initialOccurrenceTransforms
     *
     * @param initialOccurrenceTransforms_
     *
     * @return <code>this</code>
     */
    public BTAssemblySolveExplodedViewInitialTransforms setInitialOccurrenceTransforms(Map<String,BTBSMatrix> initialOccurrenceTransforms_) {
        // Null is rejected here and the reader always stores a map, so other methods can use the
        // field without a null check.
        if (initialOccurrenceTransforms_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's map by reference; later edits to that map show up in this message.
        this.initialOccurrenceTransforms_ = initialOccurrenceTransforms_;
        return (BTAssemblySolveExplodedViewInitialTransforms) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTAssemblySolveExplodedViewInitialTransforms clone() {
        // The construction-mode object is closed by try-with-resources on every exit, including
        // when copyData throws.
        try (BTConstructionMode __mode = BTConstructionMode.setSerializing()) {
            final BTAssemblySolveExplodedViewInitialTransforms newObject = new BTAssemblySolveExplodedViewInitialTransforms();
            newObject.copyData(this);
            return newObject;
        }
    }

    /** {@inheritDoc} */
    public void copyData(BTSerializableMessage o) {
        GBTAssemblySolveExplodedViewInitialTransforms other = (GBTAssemblySolveExplodedViewInitialTransforms)o;
        // Replaces this message's map with cloneMap of the other's map instead of sharing the same
        // instance.
        initialOccurrenceTransforms_ = cloneMap(other.initialOccurrenceTransforms_);
    }

    public void readData(BTInputStream stream) throws IOException {
        // Reads this class's own fields first, and that call already closes this class's section.
        readDataNonpolymorphic(stream, this);

        // Any further class sections are entered and exited unread until enterClass returns 0, so
        // their contents are dropped.
        if (stream.supportsFlexibleBaseClasses()) {
            // skip unknown base classes
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream input, GBTAssemblySolveExplodedViewInitialTransforms message) throws IOException {
        // Field index 0 with type tag 10 must match what writeDataNonpolymorphic emits; a false
        // result means the field is absent from the stream.
        boolean optional0 = input.enterField(INITIALOCCURRENCETRANSFORMS, 0, (byte) 10);
        if (optional0) {
            Map<String, BTBSMatrix> newMap = new HashMap<>();
            int count0 = input.enterArray();
            // Each array element is an object with a string "key" field and a "value" field
            // holding a nested polymorphic matrix. With a count of 0 the loop is skipped and the
            // map stays empty.
            for (int i=0; i<count0; i++) {
                input.enterObject();
                input.enterField("key", -1, (byte) -1);
                String key = input.readString();
                input.exitField();
                input.enterField("value", -1, (byte) -1);
                input.enterObject();
                BTBSMatrix value = (BTBSMatrix) input.readPolymorphic(BTBSMatrix.class, true);
                input.exitObject();
                input.exitField();
                input.exitObject();
                // If a key repeats, the later value overwrites the earlier one, so the map can
                // hold fewer entries than the array count.
                newMap.put(key, value);
            }
            message.initialOccurrenceTransforms_ = newMap;
            input.exitArray();
            input.exitField();
        } else {
            // An absent field yields an empty map, so a reused message never keeps entries left
            // over from an earlier read.
            message.initialOccurrenceTransforms_ = new HashMap<>();
        }
        // Closes this class's section on both branches. exitField is only called when the field
        // was entered.
        input.exitClass();
    }

    protected static void initNonpolymorphic(GBTAssemblySolveExplodedViewInitialTransforms message) {
        // Resets the field to its default empty map without touching a stream.
        message.initialOccurrenceTransforms_ = new HashMap<>();
    }

    public void writeData(BTOutputStream out) throws IOException {
        // Writes without a class header; writeDataNonpolymorphic then issues the extra exitClass
        // on its own.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblySolveExplodedViewInitialTransforms message, boolean writeClassHeader) throws IOException {
        // The header carries 942, the same number used in the name of the nested unknown-class
        // type.
        if (writeClassHeader) {
            out.enterClass(942);
        }
        // An empty map is left out unless the stream is in export mode, and the reader turns that
        // absent field back into an empty map.
        if ((message.initialOccurrenceTransforms_ != null && !message.initialOccurrenceTransforms_.isEmpty()) || out.isExportMode()) {
            out.enterField(INITIALOCCURRENCETRANSFORMS, 0, (byte) 10);
            // A map of two entries gives enterArray(2), followed by two objects, each with a "key"
            // field and a "value" field.
            out.enterArray(message.initialOccurrenceTransforms_.size());
            for (Map.Entry<String, BTBSMatrix> entry : message.initialOccurrenceTransforms_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterObject(true);
                out.writePolymorphic(entry.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // With no header requested, a second exitClass follows the one that closed this class's
        // fields.
        if (!writeClassHeader) {
            out.exitClass();
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o)
            return true;
        if (!super.deepEquals(o))
            return false;
        GBTAssemblySolveExplodedViewInitialTransforms other = (GBTAssemblySolveExplodedViewInitialTransforms) o;
        // Compare the contents of two initialOccurrenceTransforms maps.
        if (initialOccurrenceTransforms_.size() != other.initialOccurrenceTransforms_.size()) {
            // Equal sizes, together with every key of the other map being present here, mean both
            // key sets are the same. For example, {a: M} against {b: M} passes the size check but
            // fails on key b.
            return false;
        }
        for (String key : other.initialOccurrenceTransforms_.keySet()) {
            if (!initialOccurrenceTransforms_.containsKey(key)) {
                return false;
            }
            // A null value only equals a null value at the same key; otherwise the matrices are
            // compared with deepEquals.
            if (initialOccurrenceTransforms_.get(key) == null) {
                if (other.initialOccurrenceTransforms_.get(key) != null) {
                    return false;
                }
                continue;
            }
            if (!initialOccurrenceTransforms_.get(key).deepEquals(other.initialOccurrenceTransforms_.get(key))) {
                return false;
            }
        }
        return true;
    }

/**
 * Subclass used for instances of a class the reader did not recognise, as isUnknownClass reports.
 */
public static final class Unknown942 extends BTAssemblySolveExplodedViewInitialTransforms {

    /**
     * Equal only to the very same instance, because its unread contents cannot be compared.
     */
    public boolean deepEquals(BTSerializableMessage o) { return this == o; }
    @SuppressWarnings("unchecked")
    @Override
    public GBTAssemblySolveExplodedViewInitialTransforms.Unknown942 clone() {
        // Builds an Unknown942 so that the copy still reports itself as an unknown class.
        try (BTConstructionMode __mode = BTConstructionMode.setSerializing()) {
            final GBTAssemblySolveExplodedViewInitialTransforms.Unknown942 newObject = new GBTAssemblySolveExplodedViewInitialTransforms.Unknown942();
            newObject.copyData(this);
            return newObject;
        }
    }

	@Override
	public final boolean isUnknownClass() {
		return true;
	}
}
}
