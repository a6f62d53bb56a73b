/*
 * Holds one inferred coordinate system: an entity inference type plus a coordinate-system
 * location, defaulting to PART_ORIGIN and, after reading or init, an empty BTCoordinateSystem.
 * readData delegates to readDataNonpolymorphic, which reads field 0 (type) and field 1 (location)
 * and falls back to those defaults when a field is absent. writeData mirrors that order through
 * writeDataNonpolymorphic. clone builds a BTCoordinateSystemInference under serializing
 * construction mode and fills it through copyData, which deep-copies the location. The nested
 * Unknown372 compares equal only to itself and reports itself as an unknown class.
 */
package com.ixbetor.serialize.inferencing.gen;

import com.ixbetor.serialize.inferencing.BTCoordinateSystemInference;

public abstract class GBTCoordinateSystemInference extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    public static final int FIELD_INDEX_TYPE = 1523712;
    public static final int FIELD_INDEX_LOCATION = 1523713;
    public static final String TYPE = "type";
    public static final String LOCATION = "location";

    /**
     * Starts from the base class's export names and adds this class's two fields, each mapped to
     * itself; the map is wrapped unmodifiable once class initialization ends.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(LOCATION, LOCATION);
        map.put(TYPE, TYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Same default that readDataNonpolymorphic and initNonpolymorphic use when the type is absent.
     */
    private GBTEntityInferenceType type_ = GBTEntityInferenceType.PART_ORIGIN;
    /**
     * Starts null here; readDataNonpolymorphic and initNonpolymorphic replace it with a new
     * BTCoordinateSystem, and setLocation rejects null through checkNotNull.
     */
    private com.ixbetor.serialize.math.BTCoordinateSystem location_ = null;

    public GBTEntityInferenceType getType() {
        return type_;
    }

    /**
     * Rejecting null lets writeDataNonpolymorphic call ordinal() or name() on the type. The
     * returned cast to BTCoordinateSystemInference is for chaining and assumes the instance is of
     * that class.
     */
    public BTCoordinateSystemInference setType(GBTEntityInferenceType value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = value;
        return (BTCoordinateSystemInference) this;
    }

    public com.ixbetor.serialize.math.BTCoordinateSystem getLocation() {
        return location_;
    }

    public BTCoordinateSystemInference setLocation(com.ixbetor.serialize.math.BTCoordinateSystem value) {
        checkNotNull(value, "BTCoordinateSystemInference.location", "setter");
        location_ = value;
        return (BTCoordinateSystemInference) this;
    }

    @Override
    public BTCoordinateSystemInference clone() {
        // The construction mode is held only while the copy is built, and try-with-resources
        // releases it even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode serializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTCoordinateSystemInference doppelganger = new BTCoordinateSystemInference();
            doppelganger.copyData(this);
            return doppelganger;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage gSource) {
        // The cast throws ClassCastException unless gSource is a GBTCoordinateSystemInference. The
        // enum is shared by reference, while the location is cloned so the copy does not alias the
        // source's coordinate system.
        GBTCoordinateSystemInference source = (GBTCoordinateSystemInference)gSource;
        type_ = source.type_;
        location_ = source.location_ != null ? source.location_.clone() : null;
    }

    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException {
        // After this class's own fields, a stream with flexible base classes is drained of further
        // class sections: each one entered (nonzero from enterClass) is exited at once, so it is
        // skipped.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            while (is.enterClass() != 0) {
                is.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream is,
                                                 final GBTCoordinateSystemInference target)
    throws java.io.IOException {
        // Field 0 with wire type 3 holds the enum; readEnum gets the full value table and UNKNOWN
        // as its fallback value.
        if (is.enterField("type", 0, (byte) 3)) {
            target.type_ = is.readEnum(GBTEntityInferenceType.values(), GBTEntityInferenceType.UNKNOWN, false);
            is.exitField();
        }
        else {
            target.type_ = GBTEntityInferenceType.PART_ORIGIN;
        }
        // Field 1 with wire type 11 is a nested object read polymorphically, so a subclass of
        // BTCoordinateSystem keeps its type. An absent field gives a fresh default coordinate
        // system rather than null.
        if (is.enterField("location", 1, (byte) 11)) {
            is.enterObject();
            target.location_ =  is.<com.ixbetor.serialize.math.BTCoordinateSystem>readPolymorphic(com.ixbetor.serialize.math.BTCoordinateSystem.class, true);
            is.exitObject();
            is.exitField();
        }
        else {
            target.location_ = new com.ixbetor.serialize.math.BTCoordinateSystem();
        }
        // Fails the read if the location is still null after the field was read.
        checkNotNull(target.location_, "BTCoordinateSystemInference.location", "readData");
        is.exitClass();
    }

    
    /**
     * Resets both fields to the same defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(final GBTCoordinateSystemInference target) {
        target.type_ = GBTEntityInferenceType.PART_ORIGIN;
        target.location_ = new com.ixbetor.serialize.math.BTCoordinateSystem();
        
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException {
        // Passes enterClass=false, so no class header is written here and writeDataNonpolymorphic
        // issues exitClass twice at the end.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os,
                                                  final GBTCoordinateSystemInference target,
                                                  final boolean enterClass)
    throws java.io.IOException {
        if (enterClass) {
            os.enterClass(372);
        }
        
            // Binary mode writes the ordinal, with -1 for UNKNOWN; export mode writes the
            // constant's name. For example, CENTER (ordinal 3) is written as 3 in binary and
            // "CENTER" in export.
            if (target.type_ != null || os.isExportMode()) {
                os.enterField("type", 0, (byte) 3);
                if (!os.isExportMode()) {
                    os.writeInt32(target.type_ == GBTEntityInferenceType.UNKNOWN ?
                                  -1 : target.type_.ordinal());
                }
                else {
                    os.writeString(target.type_ == GBTEntityInferenceType.UNKNOWN ?
                                   "UNKNOWN" : target.type_.name());
                }
                os.exitField();
            }
        
        
        // Checked before writing, so a null location fails here instead of being skipped by the
        // condition that follows.
        checkNotNull(target.location_, "BTCoordinateSystemInference.location", "writeData");
        if (target.location_ != null || os.isExportMode()) {
            os.enterField("location", 1, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(target.location_);
            os.exitObject();
            os.exitField();
        }
        // One exitClass always closes this class's section; when enterClass is false a second one
        // follows.
        os.exitClass();
        if (!enterClass)
            os.exitClass();
    }

    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage __other) {
        if (this == __other)
            return true;
        // If the base check passes but other is not a GBTCoordinateSystemInference, the cast below
        // throws ClassCastException.
        if ( !super.deepEquals(__other))
            return false;
        final GBTCoordinateSystemInference other = (GBTCoordinateSystemInference) __other;
        // The enum compares by identity. The location compares structurally through deepEquals,
        // and two null locations count as equal.
        if (type_ != other.type_) {
            return false;
        }
        if (location_ == null) {
            if (other.location_ != null) {
                return false;
            }
        }
        else if ( !location_.deepEquals(other.location_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        // Location is the only field here that can hold collections, so the check descends into it
        // when it is present.
        super.verifyNoNullsInCollections();
        if ( getLocation() != null )
            getLocation().verifyNoNullsInCollections();
    }

    /**
     * Identity-only variant: clone copies this class's fields into a new Unknown372, deepEquals is
     * true only for the same instance, and isUnknownClass is final and always true.
     */
    public static final class Unknown372 extends BTCoordinateSystemInference {
        @Override

         
        public Unknown372 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode serializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown372 doppelganger = new Unknown372();
                doppelganger.copyData(this);
                return doppelganger;
            }
        }

        @Override

         
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage __other) {
            return this == __other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
