/*
 * Holds a map from string occurrence ids to polymorphic occurrence results and moves it through a
 * stream-based serialization protocol. writeData and readData mirror each other. The map is
 * written as an array of key/value objects inside a class section. The reader rebuilds it into a
 * fresh HashMap, closing the same field, array, object and class sections in the same order.
 * Outside export mode an empty map is left out, and the reader turns an absent field back into an
 * empty map, so both forms read back as equal data.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulatedOccurrenceResult;
import com.ixbetor.serialize.simgen.BTSimulationResultData;
import com.ixbetor.serialize.util.BTConstructionMode;

/**
 * Serialization base for {@link BTSimulationResultData}, holding a map from occurrence id to occurrence result.
 *
 */
@SuppressWarnings("all")
public abstract class GBTSimulationResultData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    public static final int FIELD_INDEX_OCCURRENCEIDTOOCCURRENCERESULT = 4173824;
    public static final java.lang.String OCCURRENCEIDTOOCCURRENCERESULT = "occurrenceIdToOccurrenceResult";
    /**
     * Maps each serialized field name to its export name. The static block builds it once from the
     * base class's entries plus this class's own field, which maps to itself, then wraps it so it
     * cannot be modified.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES_TMP =
                new java.util.HashMap<>();
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_TMP.putAll(
                com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_TMP.put(OCCURRENCEIDTOOCCURRENCERESULT,
                OCCURRENCEIDTOOCCURRENCERESULT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(
                FIELD_NAMES_TO_EXPORT_FIELD_NAMES_TMP);
    }

    /**
     * Not null after the field initializer, the setter, either read branch or initNonpolymorphic,
     * since each installs a non-null map.
     */
    private java.util.Map<java.lang.String, BTSimulatedOccurrenceResult> occurrenceIdToOccurrenceResult_ = new java.util.HashMap<>();

    public java.util.Map<java.lang.String, BTSimulatedOccurrenceResult> getOccurrenceIdToOccurrenceResult() {
        return occurrenceIdToOccurrenceResult_;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show up in this
     * message. It returns this, cast to the concrete type, so setter calls can be chained.
     */
    public BTSimulationResultData setOccurrenceIdToOccurrenceResult(
            java.util.Map<java.lang.String, BTSimulatedOccurrenceResult> newOccurrenceIdToOccurrenceResult) {
        if ((newOccurrenceIdToOccurrenceResult == null)) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        occurrenceIdToOccurrenceResult_ = newOccurrenceIdToOccurrenceResult;
        return (BTSimulationResultData)this;
    }
    @Override
    @SuppressWarnings("unchecked")
    public BTSimulationResultData clone() {
        // The construction mode is opened as a resource, so it is closed both when the clone is
        // returned and when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTSimulationResultData messageClone = new BTSimulationResultData();
            messageClone.copyData(this);
            return messageClone;
        }
    }

    /**
     * Copy all data of the supplied message into this message, overwriting everything.
     *
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage copyFrom) {
        // The source is cast to this base type, so a message of an unrelated class fails with
        // ClassCastException. The map is replaced with the result of cloneMap rather than being
        // assigned by reference.
        occurrenceIdToOccurrenceResult_ = cloneMap(((GBTSimulationResultData)copyFrom).occurrenceIdToOccurrenceResult_);
    }

    /**
     * Read method for this message. This reads the data of this message from the supplied input stream,
     * overwriting all field values.
     *
     */
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException {
        readDataNonpolymorphic(inputStream, this);

        // Read any unknown base classes
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Once this class's own section is read, this loop consumes any base-class sections
            // this reader does not know. It stops at the 0 that the writer's final exitClass
            // emits.
            while (inputStream.enterClass() != 0) {
                inputStream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream inputStream, final GBTSimulationResultData message) throws java.io.IOException {
        // Read occurrenceIdToOccurrenceResult
        if (inputStream.enterField(OCCURRENCEIDTOOCCURRENCERESULT, 0, (byte)10)) {
            // Entries collect in a local map that is assigned to the message only after the loop.
            // An IOException part-way through therefore leaves the message's previous map in
            // place.
            java.util.Map<java.lang.String, BTSimulatedOccurrenceResult> newMap = new java.util.HashMap<>();
            int elemCount = inputStream.enterArray();
            for (int i = 0; i < elemCount; i++) {

                // Each entry is its own object holding a key field and a value field, mirroring
                // writeDataNonpolymorphic. A key that repeats in the stream overwrites the earlier
                // entry in newMap.
                inputStream.enterObject();
                java.lang.String mapKey;
                BTSimulatedOccurrenceResult mapValue;

                // Read mapKey
                inputStream.enterField("key", -1, (byte)-1);
                mapKey = inputStream.readString();
                inputStream.exitField();

                // Read mapValue
                inputStream.enterField("value", -1, (byte)-1);
                inputStream.enterObject();
                // The value is read polymorphically, so it may be any subclass of
                // BTSimulatedOccurrenceResult that the stream identifies.
                mapValue = (BTSimulatedOccurrenceResult)inputStream.readPolymorphic(BTSimulatedOccurrenceResult.class, true);
                inputStream.exitObject();
                inputStream.exitField();

                inputStream.exitObject();
                newMap.put(mapKey, mapValue);
            }
            message.occurrenceIdToOccurrenceResult_ = newMap;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            // An absent field means the writer skipped an empty map, so an empty map replaces
            // whatever the message held before.
            message.occurrenceIdToOccurrenceResult_ = new java.util.HashMap<>();
        }

        // Closes this class's section whether or not the field was present.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTSimulationResultData message) {
        // Resets the field to the same empty default that readDataNonpolymorphic uses for an
        // absent field.
        message.occurrenceIdToOccurrenceResult_ = new java.util.HashMap<>();
    }

    /**
     * Writes this message to the supplied output stream.
     *
     */
    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream outputStream, final GBTSimulationResultData message, final boolean writingSuperclass) throws java.io.IOException {
        // If we're writing out a superclass, we use the Unknown class code
        if (writingSuperclass) {
            outputStream.enterClass(1019);
        }

        // Write occurrenceIdToOccurrenceResult
        final java.util.Map<java.lang.String, BTSimulatedOccurrenceResult> occurrenceIdToOccurrenceResult_ = message.occurrenceIdToOccurrenceResult_;
        // Outside export mode an empty map is skipped; in export mode the field is always written.
        // For example, a map with no entries produces no field in binary output but a field
        // holding an array of count 0 in export output.
        if ((occurrenceIdToOccurrenceResult_ != null && ! occurrenceIdToOccurrenceResult_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(OCCURRENCEIDTOOCCURRENCERESULT, 0, (byte)10);
            outputStream.enterArray(message.occurrenceIdToOccurrenceResult_.size());
            for (java.util.Map.Entry<java.lang.String, BTSimulatedOccurrenceResult> entry : message.occurrenceIdToOccurrenceResult_.entrySet()) {
                // Each entry is written as an object with a key field and a value field
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte)-1);
                outputStream.writeString(entry.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte)-1);
                // The value object is opened with true, unlike the enclosing entry object, to
                // match the polymorphic write that follows and the reader's readPolymorphic.
                outputStream.enterObject(true);
                outputStream.writePolymorphic(entry.getValue());
                outputStream.exitObject();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        outputStream.exitClass();
        // As a superclass, the one section opened above is closed by the exitClass before this.
        // Otherwise the second exitClass writes the 0 that closes the base-class list, which
        // readData reads.
        if (!writingSuperclass) {
            outputStream.exitClass();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage right) {
        if (this == right) {
            return true;
        }
        if (!super.deepEquals(right)) {
            return false;
        }
        GBTSimulationResultData other = (GBTSimulationResultData)right;
        // Checking sizes first lets the loop look only at the other map's keys. With equal sizes,
        // finding every key of other here means the key sets match. For example, {a, b} against
        // {a, c} passes the size check but fails when c is not found here.
        if (! (occurrenceIdToOccurrenceResult_.size() == other.occurrenceIdToOccurrenceResult_.size())) {
            return false;
        }
        for (java.lang.String key : other.occurrenceIdToOccurrenceResult_.keySet()) {
            if (! occurrenceIdToOccurrenceResult_.containsKey(key)) {
                return false;
            }
            // A null value equals only another null value; otherwise the comparison is passed to
            // the value's own deepEquals.
            if (occurrenceIdToOccurrenceResult_.get(key) == null) {
                if (other.occurrenceIdToOccurrenceResult_.get(key) != null) {
                    return false;
                }
            } else if (! occurrenceIdToOccurrenceResult_.get(key).deepEquals(other.occurrenceIdToOccurrenceResult_.get(key))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stands in for a message of class code 1019 whose concrete class is unknown.
     *
     */
    public static final class Unknown1019 extends com.ixbetor.serialize.simgen.BTSimulationResultData {
        @Override
        @SuppressWarnings("unchecked")
        public GBTSimulationResultData.Unknown1019 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTSimulationResultData.Unknown1019 messageClone = new Unknown1019();
                messageClone.copyData(this);
                return messageClone;
            }
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage right) {
            // Only identity counts as equal, so two Unknown1019 instances holding the same data
            // still compare unequal.
            return this == right;
        }
    }

}
