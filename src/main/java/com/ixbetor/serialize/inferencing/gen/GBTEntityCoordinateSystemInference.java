/*
 * Holds, for one entity, a list of coordinate-system inferences and a list of child entity
 * strings. readData goes through readDataNonpolymorphic, which reads field 0 as an array of
 * polymorphic inference objects and field 1 as an array of strings, and substitutes empty lists
 * for absent fields. writeData mirrors it and leaves out empty lists outside export mode, which
 * the reader turns back into empty lists. clone creates a BTEntityCoordinateSystemInference under
 * serializing construction mode and fills it through copyData. Unknown373 compares equal only to
 * itself and reports itself as an unknown class.
 */
package com.ixbetor.serialize.inferencing.gen;

import com.ixbetor.serialize.inferencing.BTCoordinateSystemInference;
import com.ixbetor.serialize.inferencing.BTEntityCoordinateSystemInference;

public abstract class GBTEntityCoordinateSystemInference extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    public static final int FIELD_INDEX_INFERENCES = 1527808;
    public static final int FIELD_INDEX_CHILDENTITIES = 1527809;
    public static final String INFERENCES = "inferences";
    public static final String CHILDENTITIES = "childEntities";

    /**
     * Base export names plus both list fields, each mapped to itself, frozen as unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(CHILDENTITIES, CHILDENTITIES);
        map.put(INFERENCES, INFERENCES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Both lists start empty. The setters store the given list itself, so later changes the caller
     * makes to that list show through here.
     */
    private java.util.List<BTCoordinateSystemInference> inferences_ = new java.util.ArrayList<BTCoordinateSystemInference>();
    private java.util.List<String> childEntities_ = new java.util.ArrayList<String>();

    public java.util.List<BTCoordinateSystemInference> getInferences() {
        return inferences_;
    }

    /**
     * Null is rejected so the writer and deepEquals can call size() and equals() without null
     * checks.
     */
    public BTEntityCoordinateSystemInference setInferences(java.util.List<BTCoordinateSystemInference> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inferences_ = value;
        return (BTEntityCoordinateSystemInference) this;
    }

    public java.util.List<String> getChildEntities() {
        return childEntities_;
    }

    public BTEntityCoordinateSystemInference setChildEntities(java.util.List<String> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        childEntities_ = value;
        return (BTEntityCoordinateSystemInference) this;
    }

    @Override
    public BTEntityCoordinateSystemInference clone() {
        try (com.ixbetor.serialize.util.BTConstructionMode serializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTEntityCoordinateSystemInference doppelganger = new BTEntityCoordinateSystemInference();
            doppelganger.copyData(this);
            return doppelganger;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage gSource) {
        GBTEntityCoordinateSystemInference source = (GBTEntityCoordinateSystemInference)gSource;
        // Inferences go through the base class's cloneList. Child entities get a fresh ArrayList
        // of the same String references, so the two lists can change independently.
        inferences_ = cloneList(source.inferences_);
        childEntities_ = new java.util.ArrayList<String>(source.childEntities_);
    }

    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            while (is.enterClass() != 0) {
                is.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream is,
                                                 final GBTEntityCoordinateSystemInference target)
    throws java.io.IOException {
        // One long holds each raw length from enterArray; lengths above Integer.MAX_VALUE are
        // clamped so the int cast cannot wrap. For example, 3000000000 becomes 2147483647 instead
        // of -1294967296.
        long __length1_yikes;
        if (is.enterField("inferences", 0, (byte) 9)) {
            final int __length1 = (__length1_yikes = is.enterArray()) > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) __length1_yikes;
            final java.util.ArrayList<BTCoordinateSystemInference> __CB1 = new java.util.ArrayList<BTCoordinateSystemInference>(__length1);
            for (int i = 0; i < __length1; ++i) {
                is.enterObject();
                // Each element sits in its own object scope and is read polymorphically, so
                // subclasses of BTCoordinateSystemInference keep their type.
                __CB1.add( is.<BTCoordinateSystemInference>readPolymorphic(BTCoordinateSystemInference.class, true));
                is.exitObject();
            }
            target.inferences_ = __CB1;
            is.exitArray();
            is.exitField();
        }
        else {
            target.inferences_ = new java.util.ArrayList<BTCoordinateSystemInference>();
        }
        // Field 1 reuses the same long and the name __CB1 in a new scope. Strings are read
        // directly, with no object scope per element.
        if (is.enterField("childEntities", 1, (byte) 9)) {
                final int __length2 = (__length1_yikes = is.enterArray()) > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) __length1_yikes;
                final java.util.ArrayList<String> __CB1 = new java.util.ArrayList<String>(__length2);
                for (int i = 0; i < __length2; ++i) {
                    __CB1.add( is.readString());
                }
                target.childEntities_ = __CB1;
                is.exitArray();
                is.exitField();
        }
        else {
            target.childEntities_ = new java.util.ArrayList<String>();
        }
        is.exitClass();
    }

    
    /**
     * Resets both lists to fresh empty lists, the same as the reader's defaults for absent fields.
     */
    protected static void initNonpolymorphic(final GBTEntityCoordinateSystemInference target) {
        target.inferences_ = new java.util.ArrayList<BTCoordinateSystemInference>();
        target.childEntities_ = new java.util.ArrayList<String>();
        
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os,
                                                  final GBTEntityCoordinateSystemInference target,
                                                  final boolean enterClass)
    throws java.io.IOException {
        if (enterClass) {
            os.enterClass(373);
        }
        
            // && binds tighter than ||, so a list is written when it is non-null and non-empty, or
            // whenever export mode is on; in binary mode, empty and absent round-trip the same
            // way.
            if (target.inferences_ != null && !target.inferences_.isEmpty() || os.isExportMode()) {
                os.enterField("inferences", 0, (byte) 9);
                // The length is written first, then each element in its own object scope, matching
                // the reader's enterArray and enterObject order.
                os.enterArray(target.inferences_.size());
                for (int i = 0; i < target.inferences_.size(); ++i) {
                    os.enterObject(true);
                    os.writePolymorphic(target.inferences_.get(i));
                    os.exitObject();
                }
                os.exitArray();
                os.exitField();
            }
            if (target.childEntities_ != null && !target.childEntities_.isEmpty() || os.isExportMode()) {
                os.enterField("childEntities", 1, (byte) 9);
                os.enterArray(target.childEntities_.size());
                for (int i = 0; i < target.childEntities_.size(); ++i) {
                    os.writeString(target.childEntities_.get(i));
                }
                os.exitArray();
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
        if ( !super.deepEquals(__other))
            return false;
        final GBTEntityCoordinateSystemInference other = (GBTEntityCoordinateSystemInference) __other;
        // Inferences are compared in order: the sizes must match, a null element equals only null,
        // and other elements use deepEquals. For example, [a, b] and [b, a] differ.
        final int size = other.inferences_.size();
        if (inferences_.size() != size) {
            return false;
        }
        for (int qi = 0; qi < size; ++qi) {
            final BTCoordinateSystemInference __l1 = inferences_.get(qi);
            final BTCoordinateSystemInference __r1 = other.inferences_.get(qi);
            if (__l1 == null) {
                if (__r1 != null)
                    return false;
            }
            else if ( !__l1.deepEquals(__r1)) {
                return false;
            }
        }
        // List.equals is also ordered and element-wise, so child entities must appear in the same
        // sequence.
        if ( !childEntities_.equals(other.childEntities_)) {
            return false;
        }
        return true;
    }

    /**
     * Identity-only variant: clone copies this class's lists into a new Unknown373, deepEquals is
     * true only for the same instance, and isUnknownClass is final and always true.
     */
    public static final class Unknown373 extends BTEntityCoordinateSystemInference {
        @Override

         
        public Unknown373 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode serializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown373 doppelganger = new Unknown373();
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
