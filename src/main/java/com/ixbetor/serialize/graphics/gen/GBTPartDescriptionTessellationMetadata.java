/*
 * Carries two int counts and a list of Integer values as a serializable message and moves them
 * between objects and the framework streams. writeDataNonpolymorphic writes the three fields in a
 * fixed order and omits any field that holds its default, 0 or an empty list, unless the stream is
 * in export mode. readDataNonpolymorphic reads the fields in that same order and puts the default
 * in place of any field that is absent, so defaults survive a round trip. clone and copyData copy
 * both ints and make a new ArrayList of the values, and deepEquals compares superclass state and
 * then every field. The nested Unknown3724 class reports itself as unknown and is equal only to
 * itself.
 */
package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTPartDescriptionTessellationMetadata;

/**
 * Tessellation metadata stored with a part description.
 */
public abstract class GBTPartDescriptionTessellationMetadata extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    // Serialized field name for coarsePlanarFaceTriangleCount
    public static final java.lang.String COARSEPLANARFACETRIANGLECOUNT = "coarsePlanarFaceTriangleCount";

    // Serialized field index for coarsePlanarFaceTriangleCount
    public static final int FIELD_INDEX_COARSEPLANARFACETRIANGLECOUNT = (0xe8c000);

    // Serialized field name for tessellationSettings
    public static final java.lang.String TESSELLATIONSETTINGS = "tessellationSettings";

    // Serialized field index for tessellationSettings
    public static final int FIELD_INDEX_TESSELLATIONSETTINGS = (0xe8c001);

    // Serialized field name for coarseTriangleCount
    public static final java.lang.String COARSETRIANGLECOUNT = "coarseTriangleCount";

    // Serialized field index for coarseTriangleCount
    public static final int FIELD_INDEX_COARSETRIANGLECOUNT = (0xe8c002);

    // Mapping for fields back to field names.
    public static final java.util.Map<java.lang.String,java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Runs once at class load: it starts from the superclass table, then maps each of the three
     * field names to itself, and the table is wrapped read-only.
     */
    static
    {
        java.util.Map<java.lang.String,java.lang.String> tempMap = new java.util.HashMap<java.lang.String,java.lang.String>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        tempMap.put(COARSEPLANARFACETRIANGLECOUNT, COARSEPLANARFACETRIANGLECOUNT);
        tempMap.put(TESSELLATIONSETTINGS, TESSELLATIONSETTINGS);
        tempMap.put(COARSETRIANGLECOUNT, COARSETRIANGLECOUNT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    private int coarsePlanarFaceTriangleCount_ = 0;

    /**
     * Every assignment in this class stores a non-null list, and the setter refuses null, so write
     * and equality code use it without a check.
     */
    private java.util.List<java.lang.Integer> tessellationSettings_ = new java.util.ArrayList<java.lang.Integer>();

    private int coarseTriangleCount_ = 0;

    // Every field has a getter
    public int getCoarsePlanarFaceTriangleCount() {
        return coarsePlanarFaceTriangleCount_;
    }

    // Every field has a setter
    public BTPartDescriptionTessellationMetadata setCoarsePlanarFaceTriangleCount(int coarsePlanarFaceTriangleCount) {
        coarsePlanarFaceTriangleCount_ = coarsePlanarFaceTriangleCount;
        return (BTPartDescriptionTessellationMetadata)this;
    }

    // Every field has a getter
    public java.util.List<java.lang.Integer> getTessellationSettings() {
        // Returns the live list, not a copy; changes made through it alter this message directly.
        return tessellationSettings_;
    }

    // Every field has a setter
    public BTPartDescriptionTessellationMetadata setTessellationSettings(java.util.List<java.lang.Integer> tessellationSettings) {
        // Null is refused so the list is always present; an empty list clears the values and is
        // then left out of non-export writes.
        if (tessellationSettings == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is kept by reference, so later changes the caller makes to it appear
        // here.
        tessellationSettings_ = tessellationSettings;
        return (BTPartDescriptionTessellationMetadata)this;
    }

    // Every field has a getter
    public int getCoarseTriangleCount() {
        return coarseTriangleCount_;
    }

    // Every field has a setter
    public BTPartDescriptionTessellationMetadata setCoarseTriangleCount(int coarseTriangleCount) {
        coarseTriangleCount_ = coarseTriangleCount;
        return (BTPartDescriptionTessellationMetadata)this;
    }

    @Override
    public BTPartDescriptionTessellationMetadata clone()  {
        // Copy into a new instance while in serializing construction mode.
        try (com.ixbetor.serialize.util.BTConstructionMode deepCopyActive = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            // The concrete class is built and filled by copyData under the serializing
            // construction mode, which try-with-resources closes even if copyData throws.
            BTPartDescriptionTessellationMetadata newMessage = new BTPartDescriptionTessellationMetadata();
            newMessage.copyData(this);
            return newMessage;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage from)  {
        GBTPartDescriptionTessellationMetadata fromConverted = (GBTPartDescriptionTessellationMetadata)from;
        coarsePlanarFaceTriangleCount_ = fromConverted.coarsePlanarFaceTriangleCount_;
        // A new ArrayList is made so that adding or removing values on the clone does not touch
        // the source; the Integer elements themselves are shared.
        tessellationSettings_ = new java.util.ArrayList<java.lang.Integer>(fromConverted.tessellationSettings_);
        coarseTriangleCount_ = fromConverted.coarseTriangleCount_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        // With flexible base classes, any further class sections are consumed until enterClass
        // returns 0, each closed at once without being read.
        if(in.supportsFlexibleBaseClasses()) {
            while(in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTPartDescriptionTessellationMetadata partDescriptionTessellationMetadata) throws java.io.IOException {
        // Only the low 12 bits are sent: 0xe8c000 & 0xFFF is 0, and the two later fields use 1 and
        // 2; the high part 0xe8c equals the 3724 written by enterClass.
        if (in.enterField(COARSEPLANARFACETRIANGLECOUNT, FIELD_INDEX_COARSEPLANARFACETRIANGLECOUNT & 0xFFF, (byte) 2)) {
            partDescriptionTessellationMetadata.coarsePlanarFaceTriangleCount_ = in.readInt32();
            in.exitField();
        } else {
            partDescriptionTessellationMetadata.coarsePlanarFaceTriangleCount_ = 0;
        }
        if (in.enterField(TESSELLATIONSETTINGS, FIELD_INDEX_TESSELLATIONSETTINGS & 0xFFF, (byte) 9)) {
            int arrayLen = in.enterArray();
            // The list is sized to the count read, and each element is read as one int32.
            java.util.ArrayList<java.lang.Integer> tessellationSettingsTemp = new java.util.ArrayList<java.lang.Integer>(arrayLen);
            for (int i = 0; i < arrayLen; ++i) {
                tessellationSettingsTemp.add(in.readInt32());
            }
            // The list is installed only after all elements are read, so a failure part way
            // through leaves the previous list in place.
            partDescriptionTessellationMetadata.tessellationSettings_ = tessellationSettingsTemp;
            in.exitArray();
            in.exitField();
        } else {
            // An absent field means the writer skipped an empty list, so an empty list is
            // restored.
            partDescriptionTessellationMetadata.tessellationSettings_ = new java.util.ArrayList<java.lang.Integer>();
        }
        if (in.enterField(COARSETRIANGLECOUNT, FIELD_INDEX_COARSETRIANGLECOUNT & 0xFFF, (byte) 2)) {
            partDescriptionTessellationMetadata.coarseTriangleCount_ = in.readInt32();
            in.exitField();
        } else {
            partDescriptionTessellationMetadata.coarseTriangleCount_ = 0;
        }
        in.exitClass();
    }

    // Initialize just the set fields for this message, without initializing superclass fields.
    protected static void initNonpolymorphic(GBTPartDescriptionTessellationMetadata messageToInit) {
        // Resets only this class's three fields to their defaults; superclass fields are not
        // touched.
        messageToInit.coarsePlanarFaceTriangleCount_ = 0;
        messageToInit.tessellationSettings_ = new java.util.ArrayList<java.lang.Integer>();
        messageToInit.coarseTriangleCount_ = 0;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTPartDescriptionTessellationMetadata partDescriptionTessellationMetadata, boolean asBaseClass) throws java.io.IOException {
        if(asBaseClass) {
            // As a base-class write the fields sit between enterClass(3724) and a single
            // exitClass.
            out.enterClass(3724);
        }
        // Example: a count of 0 is not written in normal mode, and the reader then sets 0 again,
        // so the value is unchanged after the round trip.
        if (partDescriptionTessellationMetadata.coarsePlanarFaceTriangleCount_ != 0 || out.isExportMode()) {
            out.enterField(COARSEPLANARFACETRIANGLECOUNT, FIELD_INDEX_COARSEPLANARFACETRIANGLECOUNT & 0xFFF, (byte) 2);
            out.writeInt32(partDescriptionTessellationMetadata.coarsePlanarFaceTriangleCount_);
            out.exitField();
        }
        if ((partDescriptionTessellationMetadata.tessellationSettings_ != null && !partDescriptionTessellationMetadata.tessellationSettings_.isEmpty()) || out.isExportMode()) {
            out.enterField(TESSELLATIONSETTINGS, FIELD_INDEX_TESSELLATIONSETTINGS & 0xFFF, (byte) 9);
            // The element count is written first, and the reader uses it to know how many int32
            // values follow.
            out.enterArray(partDescriptionTessellationMetadata.tessellationSettings_.size());
            for (int i = 0; i < partDescriptionTessellationMetadata.tessellationSettings_.size(); ++i) {
                // Each element is unboxed to an int here, so the list must not contain null
                // elements or this throws NullPointerException.
                out.writeInt32(partDescriptionTessellationMetadata.tessellationSettings_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if (partDescriptionTessellationMetadata.coarseTriangleCount_ != 0 || out.isExportMode()) {
            out.enterField(COARSETRIANGLECOUNT, FIELD_INDEX_COARSETRIANGLECOUNT & 0xFFF, (byte) 2);
            out.writeInt32(partDescriptionTessellationMetadata.coarseTriangleCount_);
            out.exitField();
        }
        out.exitClass();
        // A top-level write calls exitClass a second time without having opened a section here.
        if(!asBaseClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)  {
        if(this == other) {
            return true;
        }
        if(!super.deepEquals(other)) {
            return false;
        }
        GBTPartDescriptionTessellationMetadata typedOther = (GBTPartDescriptionTessellationMetadata)other;
        // The fields are compared in the order they are written, and the first difference returns
        // false.
        if(coarsePlanarFaceTriangleCount_ != typedOther.coarsePlanarFaceTriangleCount_) {
            return false;
        }
        // List equality is ordered, so [1, 2] and [2, 1] are not equal.
        if(!tessellationSettings_.equals(typedOther.tessellationSettings_)) {
            return false;
        }
        if(coarseTriangleCount_ != typedOther.coarseTriangleCount_) {
            return false;
        }

        return true;
    }

    // Stand-in for serialized subclasses that this client does not know.
    public static final class Unknown3724 extends com.ixbetor.serialize.graphics.BTPartDescriptionTessellationMetadata {
        @Override
        public Unknown3724 clone()  {
            // Copy into a new instance while in serializing construction mode.
            try (com.ixbetor.serialize.util.BTConstructionMode deepCopyActive = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                // A new Unknown3724 is filled through the inherited copyData, so it receives the
                // same three fields.
                Unknown3724 newMessage = new Unknown3724();
                newMessage.copyData(this);
                return newMessage;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)  {
            // Only the same instance is equal; two Unknown3724 objects holding identical fields
            // compare unequal.
            return this==other;
        }

        @Override
        public final boolean isUnknownClass() {
            // Always true here and final, so no subclass can report this class as known.
            return true;
        }
    }
}
