/*
 * Holds one enum value, the dimension type, which starts at DISTANCE, and moves it between
 * objects, a BTInputStream and a BTOutputStream. The concrete type
 * BTUiInferAnnotationDimensionTypeResponse is what the setter and clone hand back. copyData,
 * readData and writeData each delegate to static per-level helpers, so another level can read,
 * reset or write this level's field by calling readDataNonpolymorphic, initNonpolymorphic or
 * writeDataNonpolymorphic directly. Reader and writer agree on field slot 0 with type code 3. They
 * also agree that UNKNOWN is the one constant written specially, as -1 or as the string "UNKNOWN".
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.util.BTAbstractSerializableMessage;

public abstract class GBTUiInferAnnotationDimensionTypeResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage  {

    public static final int FIELD_INDEX_DIMENSIONTYPE = 11804672;
    
    public static final java.lang.String DIMENSIONTYPE = "dimensionType";
    
    /** the mapping from java field names to export field names */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts at DISTANCE, the same value readDataNonpolymorphic assigns when the field is absent
     * and initNonpolymorphic restores, so a fresh object and an empty block give the same state.
     */
    private com.ixbetor.serialize.partstudio.gen.GBTFeatureDimensionType dimensionType_ = com.ixbetor.serialize.partstudio.gen.GBTFeatureDimensionType.DISTANCE;

    static {
        // Copies the parent level's entries first so this level's map is cumulative, then adds
        // dimensionType mapped to itself. The result is wrapped read-only, so any later put throws
        // UnsupportedOperationException, and this static field hides the inherited one of the same
        // name.
        java.util.Map<java.lang.String, java.lang.String> fieldsNamesToExportFieldNamesTemp = new java.util.HashMap<java.lang.String, java.lang.String>();
        fieldsNamesToExportFieldNamesTemp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldsNamesToExportFieldNamesTemp.put(DIMENSIONTYPE, DIMENSIONTYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldsNamesToExportFieldNamesTemp);
    }
    
    public com.ixbetor.serialize.partstudio.gen.GBTFeatureDimensionType getDimensionType() {
        return dimensionType_;
    }

    /**
     * Rejects null with NullPointerException, so the field always holds a constant after a set.
     * Returns this cast to BTUiInferAnnotationDimensionTypeResponse for chained calls; the cast
     * succeeds for that class and for Unknown2882, which extends it.
     */
    public com.ixbetor.serialize.ui.BTUiInferAnnotationDimensionTypeResponse setDimensionType(com.ixbetor.serialize.partstudio.gen.GBTFeatureDimensionType val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.dimensionType_ = val;
        return (com.ixbetor.serialize.ui.BTUiInferAnnotationDimensionTypeResponse)this;
    }

    public com.ixbetor.serialize.ui.BTUiInferAnnotationDimensionTypeResponse clone() {
        // The copy is built while BTConstructionMode.setSerializing() is in force;
        // try-with-resources closes manager__ on return or on an exception, so that mode is scoped
        // to this construction and copy.
        try (com.ixbetor.serialize.util.BTConstructionMode manager__ = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.BTUiInferAnnotationDimensionTypeResponse out__ = new com.ixbetor.serialize.ui.BTUiInferAnnotationDimensionTypeResponse();
            out__.copyData(this);
            return out__;
        }
    }

    /**
     * Copies the enum reference straight across, which is a full copy because enum constants are
     * shared singletons; a source__ of another type fails the cast with ClassCastException.
     */
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage source__) {
        final com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse sourceTyped__ = (com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse)source__;
        dimensionType_ = sourceTyped__.dimensionType_;
    }

    public void readData(final com.ixbetor.serialize.util.BTInputStream in__) 
            throws java.io.IOException {
        final com.ixbetor.serialize.util.BTSerializableMessage this__ = this;
        readDataNonpolymorphic(in__, (com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse)this__);
        // For streams with flexible base classes, any further class blocks are consumed here. This
        // level has no base cases, so each id falls to default and is skipped with exitClass until
        // enterClass returns 0.
        if (in__.supportsFlexibleBaseClasses()) {
            for(int baseClassId__; (baseClassId__ = in__.enterClass()) != 0;) {
                switch (baseClassId__) {
                    default:
                        in__.exitClass();
                        break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream in__, final com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse out__) 
            throws java.io.IOException {
        // Slot 0 and type code 3 must match what writeDataNonpolymorphic passes to enterField. If
        // the stream has no such field the value becomes DISTANCE rather than keeping what the
        // object held before.
        if (in__.enterField(DIMENSIONTYPE, 0, (byte)3)) {
            // readEnum is given the full constant table and UNKNOWN, the constant the writer
            // encodes as -1 in binary form or as "UNKNOWN" in export form.
            out__.dimensionType_ = in__.readEnum(com.ixbetor.serialize.partstudio.gen.GBTFeatureDimensionType.values(), com.ixbetor.serialize.partstudio.gen.GBTFeatureDimensionType.UNKNOWN, false);
            in__.exitField();
        } else {
            out__.dimensionType_ = com.ixbetor.serialize.partstudio.gen.GBTFeatureDimensionType.DISTANCE;
        }
        // Closes this level's class block whether or not the field was present.
        in__.exitClass();
    }

    /**
     * Resets the field without touching the stream, giving the same state as reading a block that
     * has no dimensionType field.
     */
    protected static void initNonpolymorphic(final com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse out__) {
        out__.dimensionType_ = com.ixbetor.serialize.partstudio.gen.GBTFeatureDimensionType.DISTANCE;
    }

    public void writeData(final com.ixbetor.serialize.util.BTOutputStream out__) 
            throws java.io.IOException {
        final com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse this__ = (com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse)this;
        writeDataNonpolymorphic(out__, this__, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out__, final com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse in__, boolean superclass__) 
            throws java.io.IOException {
        // With superclass__ true this writer brackets its field in its own class block with id
        // 2882; with false, as writeData passes, it opens no block here but still calls exitClass
        // twice below.
        if (superclass__) {out__.enterClass(2882);}
        // The field is skipped only when it is null outside export mode; setDimensionType, the
        // field default and initNonpolymorphic never assign null.
        if (in__.dimensionType_ != null || out__.isExportMode()) {
            out__.enterField(DIMENSIONTYPE, 0, (byte)3);
            if (!out__.isExportMode()) {
                // Binary form is the constant's ordinal, with UNKNOWN written as -1. For example,
                // a constant at ordinal 2 is written as 2, so reordering the enum's constants
                // changes what stored numbers mean.
                out__.writeInt32(in__.dimensionType_ == com.ixbetor.serialize.partstudio.gen.GBTFeatureDimensionType.UNKNOWN ? -1 : in__.dimensionType_.ordinal());
            } else {
                // Export form is the constant's name, which does not depend on declaration order;
                // UNKNOWN is written as the literal string.
                out__.writeString(in__.dimensionType_ == com.ixbetor.serialize.partstudio.gen.GBTFeatureDimensionType.UNKNOWN ? "UNKNOWN" : in__.dimensionType_.name());
            }
            out__.exitField();
        }
        out__.exitClass();
        if (!superclass__) {out__.exitClass();}
    }

    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage otherObj__) {
        if (this == otherObj__) {
            return true;
        }
        // Parent-level fields must match first; the enum is then compared by identity, which is
        // exact for enum constants.
        if (!super.deepEquals(otherObj__)) {
            return false;
        }
        final com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse other__ = (com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse)otherObj__;
        if (dimensionType_ != other__.dimensionType_) {
            return false;
        }
        return true;
    }

    /**
     * isUnknownClass reports true for this class, and its number is the class id this level's
     * writer opens. Its deepEquals is identity only, so two separate Unknown2882 objects never
     * compare equal, and a clone is never deepEquals to its source even though copyData copied the
     * field.
     */
    public static final class Unknown2882 extends com.ixbetor.serialize.ui.BTUiInferAnnotationDimensionTypeResponse {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        public com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse.Unknown2882 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode manager__ = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse.Unknown2882 out__ = new com.ixbetor.serialize.ui.gen.GBTUiInferAnnotationDimensionTypeResponse.Unknown2882();
                out__.copyData(this);
                return out__;
            }
        }

        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other__) {
            return this == other__;
        }
    }
}
