package com.ixbetor.serialize.inferencing.gen;

import java.io.IOException;
import java.util.Collections;

/**
 * Serializable class GBTSketchInferenceZone
 * It represents a generalized inference zone from a sketch entity
 */
public abstract class GBTSketchInferenceZone extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {




    /**
     * Create a deep-copy of this object.
     */
    public abstract com.ixbetor.serialize.inferencing.BTSketchInferenceZone clone();

    /**
     * Copies the data from another BTSerializableMessage. This class has no fields of its own,
     * so there is nothing to copy.
     * @param otherMessage object containing the data that that needs to be copied from
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
    }

    /**
     * Read field data from the stream
     * @param stream stream to read from
     * @throws IOException
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException {
        // This level has no fields, so the call below only ends the class block.
        readDataNonpolymorphic(stream, this);

        if(stream.supportsFlexibleBaseClasses()) {
            for (;;) {
                // Every base-class block is skipped until an id of 0 ends the list, and none is
                // read.
                int baseClassId = stream.enterClass();
                if (baseClassId == 0)
                    break;
                stream.exitClass();
            }

            return;
        }

    }

    /**
     * Read field data from the stream with parsing a base class field
     * This can be used by the subclass in cases where the sublcass has several
     * different possible base classes that it can have.
     * @param stream stream to read from
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTSketchInferenceZone o) throws java.io.IOException {
        // Reading this level consumes nothing but the class end.
        stream.exitClass();
    }

    /**
     * Initialize fields that weren't present in the stream to their default values.
     */
    protected static void initNonpolymorphic(GBTSketchInferenceZone o) {

    }

    /**
     * Write this object to the specified stream.
     * @param stream stream to write to
     * @throws IOException
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Write field data from the stream with writing a base class field
     * This can be used by the subclass in cases where the sublcass has several different possible base classes that
     * it can have.
     * @param stream stream to write data to
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTSketchInferenceZone o, boolean poly) throws java.io.IOException {
        // With poly true, nothing is written, which is how subclasses call this. A top-level write
        // of this class emits only two exitClass calls.
        if (!poly)
            stream.exitClass();

        if (!poly)
            stream.exitClass();
    }

    /**
     * Check if the data in this object is equivalent to the otherMessage.
     * @param otherMessage message to compare this object to.
     * @return true if all the data in this object is the same, else false.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        if (this == otherMessage)
            return true;

        // Equality comes entirely from the superclass, since this level has no fields.
        if (!super.deepEquals(otherMessage))
            return false;

        return true;
    }


    /**
     * Map of all field names to the names that we will use during export and import
     * it will be some combination of the superclasses fields with this class.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        java.util.Map<String, String> fieldNameToExportMap = new java.util.HashMap<>();
        // This map holds only the entries inherited from BTAbstractSerializableMessage.
        fieldNameToExportMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNameToExportMap);
    }

}
