/*
 * Holds the fields of a simulation mate (two occurrence strings, a mate type, an optional
 * coordinate system, a list of connected entities and an id) and moves them to and from the
 * serialization streams. Setters reject null for every field except the coordinate system, and
 * they return the concrete BTSimulationMate so calls can chain. writeDataNonpolymorphic and
 * readDataNonpolymorphic visit the fields in the same order, with the same field numbers 0 to 5.
 * Outside export mode a field left at its default is not written, and on read an absent field gets
 * that same default back. clone, copyData and deepEquals cover all six fields.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulationMate;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Abstract. Every setter and clone cast or construct BTSimulationMate, so the runtime object must
 * be a BTSimulationMate or a subclass of it such as Unknown2773, or the setters throw
 * ClassCastException.
 */
public abstract class GBTSimulationMate extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    public  java.lang.String getFirstOccurrence() {
        return firstOccurrence_;
    }

    /**
     * The string, enum and list setters throw NullPointerException on null. That is what lets
     * deepEquals call equals on these fields, and writeDataNonpolymorphic call size() on the list,
     * without null checks.
     */
    public BTSimulationMate setFirstOccurrence(java.lang.String firstOccurrence) {
        if (firstOccurrence == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        firstOccurrence_ = firstOccurrence;
        return (BTSimulationMate) this;
    }
    private java.lang.String firstOccurrence_ = "";
     public  java.lang.String getSecondOccurrence() {
        return secondOccurrence_;
    }

    public BTSimulationMate setSecondOccurrence(java.lang.String secondOccurrence) {
        if (secondOccurrence == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        secondOccurrence_ = secondOccurrence;
        return (BTSimulationMate) this;
    }
    private java.lang.String secondOccurrence_ = "";
     public  com.ixbetor.serialize.assembly.gen.GBTMateType getMateType() {
        return mateType_;
    }

    public BTSimulationMate setMateType(com.ixbetor.serialize.assembly.gen.GBTMateType mateType) {
        if (mateType == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        mateType_ = mateType;
        return (BTSimulationMate) this;
    }
    private com.ixbetor.serialize.assembly.gen.GBTMateType mateType_ = com.ixbetor.serialize.assembly.gen.GBTMateType.SLIDER;
     
    public  com.ixbetor.serialize.math.BTCoordinateSystem getMateCoordinateSystem() {
        return mateCoordinateSystem_;
    }

    /**
     * Unlike the other setters, this one accepts null. Reading, writing, copyData and deepEquals
     * each have a separate branch for a null coordinate system.
     */
    public BTSimulationMate setMateCoordinateSystem(com.ixbetor.serialize.math.BTCoordinateSystem mateCoordinateSystem) {
        mateCoordinateSystem_ = mateCoordinateSystem;
        return (BTSimulationMate) this;
    }
    private com.ixbetor.serialize.math.BTCoordinateSystem mateCoordinateSystem_ = null;
     
    public  java.util.List<com.ixbetor.serialize.simgen.BTSimulationEntity> getFunctionalConnections() {
        return functionalConnections_;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list, or to the list
     * returned by the getter, change this message directly.
     */
    public BTSimulationMate setFunctionalConnections(java.util.List<com.ixbetor.serialize.simgen.BTSimulationEntity> functionalConnections) {
        if (functionalConnections == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        functionalConnections_ = functionalConnections;
        return (BTSimulationMate) this;
    }
    private java.util.List<com.ixbetor.serialize.simgen.BTSimulationEntity> functionalConnections_ = new java.util.ArrayList<com.ixbetor.serialize.simgen.BTSimulationEntity>();
     public  java.lang.String getId() {
        return id_;
    }

    public BTSimulationMate setId(java.lang.String id) {
        if (id == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        id_ = id;
        return (BTSimulationMate) this;
    }
    private java.lang.String id_ = "";
    
    @Override
    public BTSimulationMate clone() {
        // The construction mode is held only while the copy is built and filled.
        // Try-with-resources closes it when the block exits, including when copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTSimulationMate cloned = new BTSimulationMate();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // Throws ClassCastException if other is not a GBTSimulationMate. Strings and the enum are
        // shared because they are immutable. The coordinate system is cloned, so edits to the
        // copy's system do not reach the source, and the list goes through cloneList.
        GBTSimulationMate o = (GBTSimulationMate) other;
        firstOccurrence_ = o.firstOccurrence_; 
        secondOccurrence_ = o.secondOccurrence_; 
        mateType_ = o.mateType_; 
        mateCoordinateSystem_ =  o.mateCoordinateSystem_ != null ? o.mateCoordinateSystem_.clone() : null; 
        functionalConnections_ = cloneList(o.functionalConnections_); 
        id_ = o.id_; 
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        // When the stream allows flexible base classes, any further class sections after this
        // class's fields are entered and exited one at a time until enterClass returns 0. Nothing
        // is read from those sections here.
        if (in.supportsFlexibleBaseClasses()) {
            for (int classTracker = in.enterClass(); classTracker != 0; classTracker = in.enterClass()) {

		in.exitClass();
            }
        }
    }

    /**
     * Reads each field by name, number and type code, in field-number order. An absent field gets
     * the same default as the field initializers and initNonpolymorphic, so a message written
     * without its defaults reads back equal. The method ends by exiting the class level.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTSimulationMate o) throws java.io.IOException {
        if (in.enterField("firstOccurrence", 0, (byte) 7)) {
            o.firstOccurrence_ = in.readString();
            in.exitField();
        } else {
            o.firstOccurrence_ = "";
        }
        if (in.enterField("secondOccurrence", 1, (byte) 7)) {
            o.secondOccurrence_ = in.readString();
            in.exitField();
        } else {
            o.secondOccurrence_ = "";
        }
        if (in.enterField("mateType", 2, (byte) 3)) {
            // readEnum is given the value table and UNKNOWN. When the field is absent altogether,
            // the result is SLIDER instead.
            o.mateType_ = in.readEnum(com.ixbetor.serialize.assembly.gen.GBTMateType.values(), com.ixbetor.serialize.assembly.gen.GBTMateType.UNKNOWN, false);
            in.exitField();
        } else {
            o.mateType_ = com.ixbetor.serialize.assembly.gen.GBTMateType.SLIDER;
        }
        if (in.enterField("mateCoordinateSystem", 3, (byte) 11)) {
            in.enterObject();
            // The coordinate system is read inside its own object scope, mirroring the
            // enterObject(true)/exitObject pair used when writing it.
            o.mateCoordinateSystem_ = (com.ixbetor.serialize.math.BTCoordinateSystem) in.readPolymorphic(com.ixbetor.serialize.math.BTCoordinateSystem.class, true);
            in.exitObject();
            in.exitField();
        } else {
            o.mateCoordinateSystem_ = null;
        }
        if (in.enterField("functionalConnections", 4, (byte) 9)) {
            // The array size from enterArray presizes the list, and each element is read inside
            // its own object scope, matching the writer. For example, a stored array of 3 gives a
            // list of 3 entries in stream order.
            final int size = in.enterArray();
            java.util.List<com.ixbetor.serialize.simgen.BTSimulationEntity> list = new java.util.ArrayList<com.ixbetor.serialize.simgen.BTSimulationEntity>(size);
            for (int i = 0; i < size; i++) {
                in.enterObject();
                    com.ixbetor.serialize.simgen.BTSimulationEntity entry = (com.ixbetor.serialize.simgen.BTSimulationEntity) in.readPolymorphic(com.ixbetor.serialize.simgen.BTSimulationEntity.class, true);
                in.exitObject();
                list.add(entry);
            }
            o.functionalConnections_ = list;
            in.exitArray();
            in.exitField();
        } else {
            o.functionalConnections_ = new java.util.ArrayList<com.ixbetor.serialize.simgen.BTSimulationEntity>();
        }
        if (in.enterField("id", 5, (byte) 7)) {
            o.id_ = in.readString();
            in.exitField();
        } else {
            o.id_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSimulationMate o) {
        o.firstOccurrence_ = "";
        o.secondOccurrence_ = "";
        o.mateType_ = com.ixbetor.serialize.assembly.gen.GBTMateType.SLIDER;
        o.mateCoordinateSystem_ = null;
        o.functionalConnections_ = new java.util.ArrayList<com.ixbetor.serialize.simgen.BTSimulationEntity>();
        o.id_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false /* isSuperclass */);
    }

    /**
     * With isSuperclass true, this method opens class 2773 itself and closes one level at the end.
     * With false it opens none but closes two levels. Outside export mode it skips fields holding
     * their default (empty string, empty list, null coordinate system); in export mode it writes
     * every field.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSimulationMate o, boolean isSuperclass) throws java.io.IOException {
        if (isSuperclass)
            out.enterClass(2773);
        if (!"".equals(o.firstOccurrence_) || out.isExportMode()) {
            out.enterField("firstOccurrence", 0, (byte) 7);
            out.writeString(o.firstOccurrence_);
            out.exitField();
        }
        if (!"".equals(o.secondOccurrence_) || out.isExportMode()) {
            out.enterField("secondOccurrence", 1, (byte) 7);
            out.writeString(o.secondOccurrence_);
            out.exitField();
        }
        // The setter and initializers keep mateType_ non-null, so unlike the string and list
        // fields, this field is written even when it holds the default SLIDER.
        if (o.mateType_ != null || out.isExportMode()) {
            out.enterField("mateType", 2, (byte) 3);
            if(!out.isExportMode()) {
                // The binary form stores the ordinal, with UNKNOWN written as -1. The export form
                // stores the constant's name. For example, a constant at ordinal 2 is written as 2
                // here, and by its name in export mode.
                out.writeInt32(o.mateType_ == com.ixbetor.serialize.assembly.gen.GBTMateType.UNKNOWN ? -1 : o.mateType_.ordinal());
            } else {
                out.writeString(o.mateType_ == com.ixbetor.serialize.assembly.gen.GBTMateType.UNKNOWN ? "UNKNOWN" : o.mateType_.name());
            }
            out.exitField();
        }
        if (o.mateCoordinateSystem_ != null || out.isExportMode()) {
            out.enterField("mateCoordinateSystem", 3, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.mateCoordinateSystem_);
            out.exitObject();
            out.exitField();
        }
        // Outside export mode an empty list is not written. Reading then creates a new empty list,
        // so the round trip still compares equal.
        if ((o.functionalConnections_ != null && !o.functionalConnections_.isEmpty()) || out.isExportMode()) {
            out.enterField("functionalConnections", 4, (byte) 9);
            out.enterArray(o.functionalConnections_.size());
            for(int i = 0; i < o.functionalConnections_.size(); i++) {
                out.enterObject(true);
                out.writePolymorphic(o.functionalConnections_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (!"".equals(o.id_) || out.isExportMode()) {
            out.enterField("id", 5, (byte) 7);
            out.writeString(o.id_);
            out.exitField();
        }
        out.exitClass();
        if (!isSuperclass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage second) {
        // The identity shortcut and super.deepEquals run before the cast. If second is not a
        // GBTSimulationMate and the base check still passes, the cast throws ClassCastException.
        if (this == second) {
            return true;
        }
        if (!super.deepEquals(second))
            return false;
        final GBTSimulationMate o = (GBTSimulationMate) second;
        if (!(firstOccurrence_.equals(o.firstOccurrence_))) {
            return false;
        }
        if (!(secondOccurrence_.equals(o.secondOccurrence_))) {
            return false;
        }
        if (mateType_ != o.mateType_) {
            return false;
        }
        // Two null systems count as equal. A non-null system is compared deeply with the other's
        // system, which may be null.
        if (mateCoordinateSystem_ == null) {
            if(o.mateCoordinateSystem_ != null ) {
                return false;
            }
        }
        else if (!(mateCoordinateSystem_.deepEquals(o.mateCoordinateSystem_))) {
            return false;
        }
        {
            // The lists must match in size and then element by element in order. A null element
            // equals only a null element.
            int size0 = o.functionalConnections_.size();
            if (functionalConnections_.size() != size0)
                return false;
            for (int i0 = 0; i0 < size0; i0++) {
                com.ixbetor.serialize.simgen.BTSimulationEntity o0 = functionalConnections_.get(i0);
                com.ixbetor.serialize.simgen.BTSimulationEntity oo0 = o.functionalConnections_.get(i0);
                if (o0 == null) {
                    if(oo0 != null ) {
                        return false;
                    }
                }
                else if (!(o0.deepEquals(oo0))) {
                    return false;
                }
            }
        }
        if (!(id_.equals(o.id_))) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getMateCoordinateSystem() != null) {
            getMateCoordinateSystem().verifyNoNullsInCollections();
        }
        // The collection check runs before the loop because the loop calls a method on every
        // element and so relies on none being null.
        verifyNoNullsInCollection(getFunctionalConnections(), FUNCTIONALCONNECTIONS);
        for (com.ixbetor.serialize.simgen.BTSimulationEntity element : getFunctionalConnections()) {
            element.verifyNoNullsInCollections();
        }
    }
    public static final java.lang.String FIRSTOCCURRENCE="firstOccurrence";

    public static final java.lang.String SECONDOCCURRENCE="secondOccurrence";

    public static final java.lang.String MATETYPE="mateType";

    public static final java.lang.String MATECOORDINATESYSTEM="mateCoordinateSystem";

    public static final java.lang.String FUNCTIONALCONNECTIONS="functionalConnections";

    public static final java.lang.String ID="id";

    /**
     * The field index constants rise by one in the same order as the field numbers 0 to 5 passed
     * to enterField.
     */
    public static final int FIELD_INDEX_FIRSTOCCURRENCE = 11358208;

    public static final int FIELD_INDEX_SECONDOCCURRENCE = 11358209;

    public static final int FIELD_INDEX_MATETYPE = 11358210;

    public static final int FIELD_INDEX_MATECOORDINATESYSTEM = 11358211;

    public static final int FIELD_INDEX_FUNCTIONALCONNECTIONS = 11358212;

    public static final int FIELD_INDEX_ID = 11358213;

    /** Map of json field names to export field names. */
    @SuppressWarnings("serial")
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(new java.util.HashMap<java.lang.String, java.lang.String>(){
        {
            // The base entries are copied first, so an entry added here replaces any base entry
            // with the same key. Each field maps to its own name, and the finished map is wrapped
            // read-only.
            putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            put(SECONDOCCURRENCE,"secondOccurrence");
            put(FUNCTIONALCONNECTIONS,"functionalConnections");
            put(FIRSTOCCURRENCE,"firstOccurrence");
            put(MATETYPE,"mateType");
            put(MATECOORDINATESYSTEM,"mateCoordinateSystem");
            put(ID,"id");
        }});
    /**
     * A BTSimulationMate subclass that reports itself as an unknown class. clone builds an
     * Unknown2773, so the copy keeps that type.
     */
    public static final class Unknown2773 extends com.ixbetor.serialize.simgen.BTSimulationMate
    {
        @Override
        @SuppressWarnings("try")
        public Unknown2773 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown2773 cloned = new Unknown2773();
                cloned.copyData(this);
                return cloned;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;  // Assume that unknown classes are equal only if they are identical objects.
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
