package com.ixbetor.serialize.inferencing.gen;

import java.io.IOException;
import java.util.Collections;

/**
 * Serializable class GBTSketchInferenceLinePointZone
 * It represents an inference point zone derived from a sketch line
 */
public abstract class GBTSketchInferenceLinePointZone extends com.ixbetor.serialize.inferencing.BTSketchInferencePointZone {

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
    public com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone setRootX(double newVal) {
        rootX_ = newVal;
        return (com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone)this;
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
    public com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone setRootY(double newVal) {
        rootY_ = newVal;
        return (com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone)this;
    }
    /**
     * Overrides the base setter only to narrow the return type, so chained calls keep
     * BTSketchInferenceLinePointZone. The value is still stored in the base x field.
     */
    public com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone setX(double x) {
        super.setX(x);

        return (com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone)this;
    }
    /**
     * As with setX, the value is stored in the base y field and only the return type changes.
     */
    public com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone setY(double y) {
        super.setY(y);

        return (com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone)this;
    }

    /**
     * Create a deep-copy of this object.
     */
    public com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone clone() {
        com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone clonedObject;
        // The new instance is built while serializing construction mode is set. Try-with-resources
        // closes that mode before the copy is returned, even if copyData throws.
        try(com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            clonedObject = new com.ixbetor.serialize.inferencing.BTSketchInferenceLinePointZone();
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
        // Base fields (x, y) are copied first. The cast below throws ClassCastException if
        // otherMessage is not a GBTSketchInferenceLinePointZone.
        super.copyData(otherMessage);
        com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceLinePointZone typedMessage = (com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceLinePointZone)otherMessage;
        rootX_ = typedMessage.rootX_;
        rootY_ = typedMessage.rootY_;
    }

    /**
     * Read field data from the stream
     * @param stream stream to read from
     * @throws IOException
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException {
        // This class's own block is read first, matching writeDataNonpolymorphic, which writes it
        // before the base-class blocks.
        readDataNonpolymorphic(stream, this);

        if(stream.supportsFlexibleBaseClasses()) {
            boolean sketchInferencePointZoneFound = false, sketchInferenceZoneFound = false;
            for (;;) {
                // An id of 0 ends the list of base-class blocks. Ids other than 383 and 384 are
                // skipped with exitClass, so unexpected levels in a stream do not stop the read.
                int baseClassId = stream.enterClass();
                if (baseClassId == 0)
                    break;
                switch (baseClassId) {
                    case 383: { // sketch inference point zone
                        com.ixbetor.serialize.inferencing.gen.GBTSketchInferencePointZone.readDataNonpolymorphic(stream, this);
                        sketchInferencePointZoneFound = true;
                        break;
                    }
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

            // Base levels absent from the stream are reset to defaults instead of keeping values
            // from an earlier read into this object.
            if (!sketchInferencePointZoneFound)
                com.ixbetor.serialize.inferencing.gen.GBTSketchInferencePointZone.initNonpolymorphic(this);
            if (!sketchInferenceZoneFound)
                com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceZone.initNonpolymorphic(this);
            return;
        }

        // Without flexible base classes, the base levels follow in a fixed order: point zone, then
        // zone.
        com.ixbetor.serialize.inferencing.gen.GBTSketchInferencePointZone.readDataNonpolymorphic(stream, this);

        com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceZone.readDataNonpolymorphic(stream, this);

    }

    /**
     * Read field data from the stream with parsing a base class field
     * This can be used by the subclass in cases where the sublcass has several
     * different possible base classes that it can have.
     * @param stream stream to read from
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTSketchInferenceLinePointZone o) throws java.io.IOException {
        // Name, index and type code must match the writer. The field id is the class id times 4096
        // plus the index: 1426 * 4096 + 0 = 5840896 = FIELD_INDEX_ROOTX.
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

        // Ends this class's block, matching the writer's exitClass after its fields.
        stream.exitClass();
    }

    /**
     * Initialize fields that weren't present in the stream to their default values.
     */
    protected static void initNonpolymorphic(GBTSketchInferenceLinePointZone o) {
        o.rootX_ = 0.0;
        o.rootY_ = 0.0;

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
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTSketchInferenceLinePointZone o, boolean poly) throws java.io.IOException {
        // The block is opened here, with this class's id 1426, only when this class is written as
        // a base level.
        if(poly)
            stream.enterClass(1426);
        // Outside export mode, a value equal to DOUBLE_PLUS_ZERO is not written, and the reader
        // restores it as 0.0. Export mode writes every field.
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

        // This block is ended before the point zone level is written as its own block with id 383.
        stream.exitClass();

        com.ixbetor.serialize.inferencing.gen.GBTSketchInferencePointZone.writeDataNonpolymorphic(stream, o, true);

        // Only a top-level write (poly false) adds this last exitClass.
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

        com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceLinePointZone typedObject = (com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceLinePointZone)otherMessage;
        // The fields are compared with !=, so a NaN coordinate never equals itself and 0.0 equals
        // -0.0.
        if (rootX_ != typedObject.rootX_)
            return false;
        if (rootY_ != typedObject.rootY_)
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
    public static final int FIELD_INDEX_ROOTX = 5840896;
    /**
     * Field name for field rootY that is used when exporting or importing
     */
    public static final String ROOTY = "rootY";
    /**
     * Field id for field rootY.
     */
    public static final int FIELD_INDEX_ROOTY = 5840897;

    /**
     * Map of all field names to the names that we will use during export and import
     * it will be some combination of the superclasses fields with this class.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        java.util.Map<String, String> fieldNameToExportMap = new java.util.HashMap<>();
        // The base-class entries are copied in first. Every name here exports under its own name.
        fieldNameToExportMap.putAll(com.ixbetor.serialize.inferencing.BTSketchInferencePointZone.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNameToExportMap.put(ROOTX, ROOTX);
        fieldNameToExportMap.put(ROOTY, ROOTY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNameToExportMap);
    }

}
