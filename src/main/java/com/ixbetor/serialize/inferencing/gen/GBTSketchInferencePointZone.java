package com.ixbetor.serialize.inferencing.gen;

import java.io.IOException;
import java.util.Collections;

/**
 * Serializable class GBTSketchInferencePointZone
 * It represents an inference zone derived from a sketch point
 */
public abstract class GBTSketchInferencePointZone extends com.ixbetor.serialize.inferencing.BTSketchInferenceZone {

    private double x_ = 0.0;
    /**
     * Getter for field x
     */
    public double getX() {
        return x_;
    }
    /**
     * Setter for field x.
     * @param newVal new value for x
     * @return this object
     */
    public com.ixbetor.serialize.inferencing.BTSketchInferencePointZone setX(double newVal) {
        // BTSketchInferenceLinePointZone overrides this setter to narrow the return type, so the
        // value lands here for both types.
        x_ = newVal;
        return (com.ixbetor.serialize.inferencing.BTSketchInferencePointZone)this;
    }
    private double y_ = 0.0;
    /**
     * Getter for field y
     */
    public double getY() {
        return y_;
    }
    /**
     * Setter for field y.
     * @param newVal new value for y
     * @return this object
     */
    public com.ixbetor.serialize.inferencing.BTSketchInferencePointZone setY(double newVal) {
        y_ = newVal;
        return (com.ixbetor.serialize.inferencing.BTSketchInferencePointZone)this;
    }

    /**
     * Create a deep-copy of this object.
     */
    public com.ixbetor.serialize.inferencing.BTSketchInferencePointZone clone() {
        com.ixbetor.serialize.inferencing.BTSketchInferencePointZone clonedObject;
        // The copy is created under serializing construction mode, which try-with-resources closes
        // even if copyData throws.
        try(com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            clonedObject = new com.ixbetor.serialize.inferencing.BTSketchInferencePointZone();
            clonedObject.copyData(this);
        }
        return clonedObject;
    }

    /**
     * Copies the data from another BTSerializableMessage.  This data already knows that the
     * otherMessage is coming from is exactly the same type and will still need its data
     * copied.
     * @param otherMessage object containing the data that that needs to be copied from
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // Base data is copied first. The cast throws ClassCastException unless otherMessage is a
        // GBTSketchInferencePointZone.
        super.copyData(otherMessage);
        com.ixbetor.serialize.inferencing.gen.GBTSketchInferencePointZone typedMessage = (com.ixbetor.serialize.inferencing.gen.GBTSketchInferencePointZone)otherMessage;
        x_ = typedMessage.x_;
        y_ = typedMessage.y_;
    }

    /**
     * Read field data from the stream
     * @param stream stream to read from
     * @throws IOException
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException {
        // This level's fields are read first, before the base-class blocks written after them.
        readDataNonpolymorphic(stream, this);

        if(stream.supportsFlexibleBaseClasses()) {
            boolean sketchInferenceZoneFound = false;
            for (;;) {
                // An id of 0 ends the base-class list. Only 384 is read here, and unrecognised ids
                // are skipped with exitClass.
                int baseClassId = stream.enterClass();
                if (baseClassId == 0)
                    break;
                switch (baseClassId) {
                    case 384: { // sketch inference zone
                        com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceZone.readDataNonpolymorphic(stream, this);
                        sketchInferenceZoneFound = true;
                        break;
                    }
                    default: {
                        stream.exitClass();
                        break;
                    }
                }
            }

            // If no zone block was present, that level is reset to defaults.
            if (!sketchInferenceZoneFound)
                com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceZone.initNonpolymorphic(this);
            return;
        }

        com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceZone.readDataNonpolymorphic(stream, this);

    }

    /**
     * Read field data from the stream with parsing a base class field
     * This can be used by the subclass in cases where the sublcass has several
     * different possible base classes that it can have.
     * @param stream stream to read from
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTSketchInferencePointZone o) throws java.io.IOException {
        // The index is the low part of the field id: 383 * 4096 + 0 = 1568768 = FIELD_INDEX_X. If
        // the field is absent, its value is 0.0.
        if (stream.enterField(X, 0, (byte) 5)) {
            o.x_ = stream.readDouble();
            stream.exitField();
        } else {
            o.x_ = 0.0;
        }

        if (stream.enterField(Y, 1, (byte) 5)) {
            o.y_ = stream.readDouble();
            stream.exitField();
        } else {
            o.y_ = 0.0;
        }

        // Ends this class's block, mirroring the writer.
        stream.exitClass();
    }

    /**
     * Initialize fields that weren't present in the stream to their default values.
     */
    protected static void initNonpolymorphic(GBTSketchInferencePointZone o) {
        o.x_ = 0.0;
        o.y_ = 0.0;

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
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTSketchInferencePointZone o, boolean poly) throws java.io.IOException {
        // 383 is also the id readers of GBTSketchInferenceLinePointZone look for when this level
        // is written as its base.
        if(poly)
            stream.enterClass(383);
        // Outside export mode, a coordinate equal to DOUBLE_PLUS_ZERO is left out and read back as
        // 0.0.
        if(!DOUBLE_PLUS_ZERO.equals(o.x_) || stream.isExportMode()) {
            stream.enterField(X, 0, (byte) 5);
            stream.writeDouble(o.x_);

            stream.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(o.y_) || stream.isExportMode()) {
            stream.enterField(Y, 1, (byte) 5);
            stream.writeDouble(o.y_);

            stream.exitField();
        }

        // This block is ended before the zone level is written.
        stream.exitClass();

        // With poly true, the zone level writes nothing, so no 384 block appears in the stream.
        com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceZone.writeDataNonpolymorphic(stream, o, true);

        // Only a top-level write adds this final exitClass.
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

        if (!super.deepEquals(otherMessage))
            return false;

        com.ixbetor.serialize.inferencing.gen.GBTSketchInferencePointZone typedObject = (com.ixbetor.serialize.inferencing.gen.GBTSketchInferencePointZone)otherMessage;
        // The != comparison treats NaN as unequal to itself and 0.0 as equal to -0.0.
        if (x_ != typedObject.x_)
            return false;
        if (y_ != typedObject.y_)
            return false;

        return true;
    }

    /**
     * Field name for field x that is used when exporting or importing
     */
    public static final String X = "x";
    /**
     * Field id for field x.
     */
    public static final int FIELD_INDEX_X = 1568768;
    /**
     * Field name for field y that is used when exporting or importing
     */
    public static final String Y = "y";
    /**
     * Field id for field y.
     */
    public static final int FIELD_INDEX_Y = 1568769;

    /**
     * Map of all field names to the names that we will use during export and import
     * it will be some combination of the superclasses fields with this class.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        java.util.Map<String, String> fieldNameToExportMap = new java.util.HashMap<>();
        // The base entries are copied first, and x and y map to themselves.
        fieldNameToExportMap.putAll(com.ixbetor.serialize.inferencing.BTSketchInferenceZone.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNameToExportMap.put(X, X);
        fieldNameToExportMap.put(Y, Y);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNameToExportMap);
    }

    /**
     * Placeholder for a class with id 383 that is not known to this version.
     */
    public static final class Unknown383 extends com.ixbetor.serialize.inferencing.BTSketchInferencePointZone {


        /**
         * Marks instances of this placeholder, which stands for a class id 383 this version does
         * not know.
         */
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Create a copy of this object.
         */
        public Unknown383 clone() {
            Unknown383 clonedObject;
            try(com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                // Only the inherited data (x, y) is copied, because this class adds no fields.
                clonedObject = new Unknown383();
                clonedObject.copyData(this);
            }
            return clonedObject;
        }
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // Only identity counts, so two separate placeholders are never equal, even with equal
            // coordinates.
            return this == other;
        }
    }


}
