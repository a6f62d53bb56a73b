package com.ixbetor.serialize.inferencing.gen;

import java.io.IOException;
import java.util.Collections;

/**
 * Serializable class GBTSketchInferenceLineZone
 * It represents an inference zone derived from a sketch line
 */
public abstract class GBTSketchInferenceLineZone extends com.ixbetor.serialize.inferencing.BTSketchInferenceZone {

    private double rootX_ = 0.0;
    /**
     * Getter for field rootX
     */
    public double getRootX() {
        return rootX_;
    }
    /**
     * Setter for field rootX.
     * @param newVal new value for rootX
     * @return this object
     */
    public com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone setRootX(double newVal) {
        rootX_ = newVal;
        return (com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone)this;
    }
    private double rootY_ = 0.0;
    /**
     * Getter for field rootY
     */
    public double getRootY() {
        return rootY_;
    }
    /**
     * Setter for field rootY.
     * @param newVal new value for rootY
     * @return this object
     */
    public com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone setRootY(double newVal) {
        rootY_ = newVal;
        return (com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone)this;
    }
    private double directionX_ = 0.0;
    /**
     * Getter for field directionX
     */
    public double getDirectionX() {
        return directionX_;
    }
    /**
     * Setter for field directionX.
     * @param newVal new value for directionX
     * @return this object
     */
    public com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone setDirectionX(double newVal) {
        directionX_ = newVal;
        return (com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone)this;
    }
    private double directionY_ = 0.0;
    /**
     * Getter for field directionY
     */
    public double getDirectionY() {
        return directionY_;
    }
    /**
     * Setter for field directionY.
     * @param newVal new value for directionY
     * @return this object
     */
    public com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone setDirectionY(double newVal) {
        directionY_ = newVal;
        return (com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone)this;
    }

    /**
     * Create a deep-copy of this object.
     */
    public com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone clone() {
        // The copy is created while serializing construction mode is set. Try-with-resources
        // closes the mode before returning, even if copyData throws.
        com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone clonedObject;
        try(com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            clonedObject = new com.ixbetor.serialize.inferencing.BTSketchInferenceLineZone();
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
        // Base fields are copied first. The cast throws ClassCastException unless otherMessage is
        // a GBTSketchInferenceLineZone.
        super.copyData(otherMessage);
        com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceLineZone typedMessage = (com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceLineZone)otherMessage;
        rootX_ = typedMessage.rootX_;
        rootY_ = typedMessage.rootY_;
        directionX_ = typedMessage.directionX_;
        directionY_ = typedMessage.directionY_;
    }

    /**
     * Read field data from the stream
     * @param stream stream to read from
     * @throws IOException
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException {
        // Own fields come first in the stream, followed by the base-class blocks the writer adds
        // after them.
        readDataNonpolymorphic(stream, this);

        if(stream.supportsFlexibleBaseClasses()) {
            boolean sketchInferenceZoneFound = false;
            for (;;) {
                // A class id of 0 ends the base-class list. Only 384 is read here, and any other
                // id is skipped with exitClass.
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

            // If no zone block was present, that level is reset to defaults rather than left as it
            // was before the read.
            if (!sketchInferenceZoneFound)
                com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceZone.initNonpolymorphic(this);
            return;
        }

        // Without flexible base classes, exactly one zone block must follow this class's block.
        com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceZone.readDataNonpolymorphic(stream, this);

    }

    /**
     * Read field data from the stream with parsing a base class field
     * This can be used by the subclass in cases where the sublcass has several
     * different possible base classes that it can have.
     * @param stream stream to read from
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTSketchInferenceLineZone o) throws java.io.IOException {
        // Indexes 0 to 3 form the field ids from class id 382: 382 * 4096 = 1564672 =
        // FIELD_INDEX_ROOTX, up to 1564675 for directionY. Name, index and type code must match
        // the writer.
        if (stream.enterField(ROOTX, 0, (byte) 5)) {
            o.rootX_ = stream.readDouble();
            stream.exitField();
        } else {
            // An absent field is read as 0.0, the value the writer skips.
            o.rootX_ = 0.0;
        }

        if (stream.enterField(ROOTY, 1, (byte) 5)) {
            o.rootY_ = stream.readDouble();
            stream.exitField();
        } else {
            o.rootY_ = 0.0;
        }

        // The direction fields follow the same rule: if a field is absent, its value becomes 0.0.
        if (stream.enterField(DIRECTIONX, 2, (byte) 5)) {
            o.directionX_ = stream.readDouble();
            stream.exitField();
        } else {
            o.directionX_ = 0.0;
        }

        if (stream.enterField(DIRECTIONY, 3, (byte) 5)) {
            o.directionY_ = stream.readDouble();
            stream.exitField();
        } else {
            o.directionY_ = 0.0;
        }

        // Ends this class's block, matching the writer's exitClass.
        stream.exitClass();
    }

    /**
     * Initialize fields that weren't present in the stream to their default values.
     */
    protected static void initNonpolymorphic(GBTSketchInferenceLineZone o) {
        o.rootX_ = 0.0;
        o.rootY_ = 0.0;
        o.directionX_ = 0.0;
        o.directionY_ = 0.0;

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
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTSketchInferenceLineZone o, boolean poly) throws java.io.IOException {
        // A block with id 382 is opened here only when this class is written as a base level of a
        // subclass.
        if(poly)
            stream.enterClass(382);
        // Outside export mode, values equal to DOUBLE_PLUS_ZERO are skipped to keep the stream
        // short. Readers turn a skipped field back into 0.0.
        if(!DOUBLE_PLUS_ZERO.equals(o.rootX_) || stream.isExportMode()) {
            stream.enterField(ROOTX, 0, (byte) 5);
            stream.writeDouble(o.rootX_);

            stream.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(o.rootY_) || stream.isExportMode()) {
            stream.enterField(ROOTY, 1, (byte) 5);
            stream.writeDouble(o.rootY_);

            stream.exitField();
        }

        // The direction components follow the same skip rule, so a direction of (0, 0) writes no
        // direction fields outside export mode.
        if(!DOUBLE_PLUS_ZERO.equals(o.directionX_) || stream.isExportMode()) {
            stream.enterField(DIRECTIONX, 2, (byte) 5);
            stream.writeDouble(o.directionX_);

            stream.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(o.directionY_) || stream.isExportMode()) {
            stream.enterField(DIRECTIONY, 3, (byte) 5);
            stream.writeDouble(o.directionY_);

            stream.exitField();
        }

        // This class's block must be ended before the zone level is written.
        stream.exitClass();

        // With poly true, the zone level writes nothing, because it has no fields.
        com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceZone.writeDataNonpolymorphic(stream, o, true);

        // The extra exitClass is added only for a top-level write.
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

        com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceLineZone typedObject = (com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceLineZone)otherMessage;
        // Plain != comparison: NaN values never match, while 0.0 and -0.0 do.
        if (rootX_ != typedObject.rootX_)
            return false;
        if (rootY_ != typedObject.rootY_)
            return false;
        if (directionX_ != typedObject.directionX_)
            return false;
        if (directionY_ != typedObject.directionY_)
            return false;

        return true;
    }

    /**
     * Field name for field rootX that is used when exporting or importing
     */
    public static final String ROOTX = "rootX";
    /**
     * Field id for field rootX.
     */
    public static final int FIELD_INDEX_ROOTX = 1564672;
    /**
     * Field name for field rootY that is used when exporting or importing
     */
    public static final String ROOTY = "rootY";
    /**
     * Field id for field rootY.
     */
    public static final int FIELD_INDEX_ROOTY = 1564673;
    /**
     * Field name for field directionX that is used when exporting or importing
     */
    public static final String DIRECTIONX = "directionX";
    /**
     * Field id for field directionX.
     */
    public static final int FIELD_INDEX_DIRECTIONX = 1564674;
    /**
     * Field name for field directionY that is used when exporting or importing
     */
    public static final String DIRECTIONY = "directionY";
    /**
     * Field id for field directionY.
     */
    public static final int FIELD_INDEX_DIRECTIONY = 1564675;

    /**
     * Map of all field names to the names that we will use during export and import
     * it will be some combination of the superclasses fields with this class.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        java.util.Map<String, String> fieldNameToExportMap = new java.util.HashMap<>();
        // The base map is copied first. Insertion order does not matter for a HashMap, and each
        // name maps to itself.
        fieldNameToExportMap.putAll(com.ixbetor.serialize.inferencing.BTSketchInferenceZone.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNameToExportMap.put(DIRECTIONX, DIRECTIONX);
        fieldNameToExportMap.put(DIRECTIONY, DIRECTIONY);
        fieldNameToExportMap.put(ROOTX, ROOTX);
        fieldNameToExportMap.put(ROOTY, ROOTY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNameToExportMap);
    }

}
