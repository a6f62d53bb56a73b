/*
 * Holds a mate group (a list of occurrence strings and an id) and moves it to and from the
 * serialization streams. Setters reject null and return the concrete BTSimulationMateGroup so
 * calls can chain. Reading and writing visit the two fields in the same order, with field numbers
 * 0 and 1. Outside export mode an empty list or an empty id is not written, and on read an absent
 * field gets that same default. clone, copyData and deepEquals cover both fields.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulationMateGroup;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTSimulationMateGroup extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    public  java.util.List<java.lang.String> getOccurrences() {
        return occurrences_;
    }

    /**
     * Stores the caller's list itself, not a copy, and the getter also hands out the live list.
     * Changes through either reference affect this message.
     */
    public BTSimulationMateGroup setOccurrences(java.util.List<java.lang.String> occurrences) {
        if (occurrences == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrences_ = occurrences;
        return (BTSimulationMateGroup) this;
    }
    private java.util.List<java.lang.String> occurrences_ = new java.util.ArrayList<java.lang.String>();
     public  java.lang.String getId() {
        return id_;
    }

    public BTSimulationMateGroup setId(java.lang.String id) {
        if (id == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        id_ = id;
        return (BTSimulationMateGroup) this;
    }
    private java.lang.String id_ = "";
    
    @Override
    public BTSimulationMateGroup clone() {
        // The construction mode stays open only while the copy is built and filled, and it is
        // closed even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTSimulationMateGroup cloned = new BTSimulationMateGroup();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        GBTSimulationMateGroup o = (GBTSimulationMateGroup) other;
        // The list is copied into a new ArrayList, so adding to or removing from the copy leaves
        // the source unchanged. The strings themselves are shared because they are immutable.
        occurrences_ = new java.util.ArrayList<java.lang.String>(o.occurrences_); 
        id_ = o.id_; 
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        // Any further class sections are entered and exited until enterClass returns 0, and
        // nothing is read from them.
        if (in.supportsFlexibleBaseClasses()) {
            for (int classTracker = in.enterClass(); classTracker != 0; classTracker = in.enterClass()) {

		in.exitClass();
            }
        }
    }

    /**
     * Occurrences are read as a plain array of strings, with no object scope around each element,
     * in the order they were written. A missing array gives an empty list, and a missing id gives
     * the empty string.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTSimulationMateGroup o) throws java.io.IOException {
        if (in.enterField("occurrences", 0, (byte) 9)) {
            final int size = in.enterArray();
            java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>(size);
            for (int i = 0; i < size; i++) {
                java.lang.String entry = in.readString();
                list.add(entry);
            }
            o.occurrences_ = list;
            in.exitArray();
            in.exitField();
        } else {
            o.occurrences_ = new java.util.ArrayList<java.lang.String>();
        }
        if (in.enterField("id", 1, (byte) 7)) {
            o.id_ = in.readString();
            in.exitField();
        } else {
            o.id_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSimulationMateGroup o) {
        o.occurrences_ = new java.util.ArrayList<java.lang.String>();
        o.id_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false /* isSuperclass */);
    }

    /**
     * With isSuperclass true, this method opens class 2808 and closes one level. With false it
     * closes two levels without opening any. For example, a group with occurrences "a" and "b" and
     * an empty id writes only the occurrences array, of size 2, outside export mode.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSimulationMateGroup o, boolean isSuperclass) throws java.io.IOException {
        if (isSuperclass)
            out.enterClass(2808);
        if ((o.occurrences_ != null && !o.occurrences_.isEmpty()) || out.isExportMode()) {
            out.enterField("occurrences", 0, (byte) 9);
            out.enterArray(o.occurrences_.size());
            for(int i = 0; i < o.occurrences_.size(); i++) {
                out.writeString(o.occurrences_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if (!"".equals(o.id_) || out.isExportMode()) {
            out.enterField("id", 1, (byte) 7);
            out.writeString(o.id_);
            out.exitField();
        }
        out.exitClass();
        if (!isSuperclass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage second) {
        if (this == second) {
            return true;
        }
        if (!super.deepEquals(second))
            return false;
        final GBTSimulationMateGroup o = (GBTSimulationMateGroup) second;
        // List.equals compares the size and then each string in order, so the same occurrences in
        // a different order are unequal.
        if (!(occurrences_.equals(o.occurrences_))) {
            return false;
        }
        if (!(id_.equals(o.id_))) {
            return false;
        }
        return true;
    }

    public static final java.lang.String OCCURRENCES="occurrences";

    public static final java.lang.String ID="id";

    public static final int FIELD_INDEX_OCCURRENCES = 11501568;

    public static final int FIELD_INDEX_ID = 11501569;

    /** Map of json field names to export field names. */
    @SuppressWarnings("serial")
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(new java.util.HashMap<java.lang.String, java.lang.String>(){
        {
            // The base entries are copied first, then each field maps to its own name, and the
            // finished map is wrapped read-only.
            putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            put(OCCURRENCES,"occurrences");
            put(ID,"id");
        }});
    /**
     * A BTSimulationMateGroup subclass that reports itself as an unknown class. clone builds an
     * Unknown2808, so the copy keeps that type.
     */
    public static final class Unknown2808 extends com.ixbetor.serialize.simgen.BTSimulationMateGroup
    {
        @Override
        @SuppressWarnings("try")
        public Unknown2808 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown2808 cloned = new Unknown2808();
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
