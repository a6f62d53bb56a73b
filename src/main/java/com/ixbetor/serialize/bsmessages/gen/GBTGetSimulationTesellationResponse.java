/*
 * Holds a list of BTSimulationTessellation items and moves it through the stream format as one
 * array field. writeDataNonpolymorphic emits the list and readDataNonpolymorphic rebuilds it,
 * reading each element polymorphically. An empty list and an absent field end in the same state,
 * because writing skips an empty list outside export mode and reading puts in a fresh empty list.
 * clone, copyData and deepEquals all work on this single field.
 */
package com.ixbetor.serialize.bsmessages.gen;

import com.ixbetor.serialize.bsmessages.BTGetSimulationTesellationResponse;
import com.ixbetor.serialize.display.BTSimulationTessellation;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTGetSimulationTesellationResponse extends BTAbstractSerializableMessage
{
    /**
     * The shown code keeps this non-null: it starts empty, the setter rejects null, and both
     * branches of the read assign a list. The getter and setter hand over this reference directly,
     * so changes made through either are seen by this object.
     */
    private java.util.List<BTSimulationTessellation> tessellations_ = new java.util.ArrayList<BTSimulationTessellation>();
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String TESSELLATIONS = "tessellations";

    static {
        // Starts from the parent's field-name map so inherited entries stay, adds this class's one
        // name, then freezes the result.
        java.util.Map<String, String> tmpMap = new java.util.HashMap<String, String>(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put("tessellations", "tessellations");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmpMap);
    }

    /**
     * Equals 670 × 4096 + 0, that is, the class id passed to enterClass below times 4096, plus the
     * field number 0 used with enterField.
     */
    public static final int FIELD_INDEX_TESSELLATIONS = 2744320;

    public java.util.List<BTSimulationTessellation> getTessellations() {
        return tessellations_;
    }
    /**
     * Rejects null so the field stays non-null, stores the given list as is, and returns this for
     * chaining.
     */
    public BTGetSimulationTesellationResponse setTessellations(java.util.List<BTSimulationTessellation> val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        tessellations_ = val;
        return (BTGetSimulationTesellationResponse) this;
    }

    @Override
    public BTGetSimulationTesellationResponse clone() {
        BTGetSimulationTesellationResponse clone = null;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            clone = new BTGetSimulationTesellationResponse();
            clone.copyData(this);
        }
        return clone;
    }

    @Override
    public void copyData(BTSerializableMessage message) {
        GBTGetSimulationTesellationResponse other = (GBTGetSimulationTesellationResponse) message;
        tessellations_ = cloneList(other.tessellations_);
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);

       // With flexible base classes, any further class sections after this one are entered and
       // exited in turn until enterClass returns 0.
       if (in.supportsFlexibleBaseClasses()) {
          do {
            if (in.enterClass() == 0) {
              break;
            }
            in.exitClass();
          } while (true);
        }
    }

    static protected void readDataNonpolymorphic(BTInputStream in, GBTGetSimulationTesellationResponse obj) throws java.io.IOException {
            // Field number 0 and type tag 9 match what writeDataNonpolymorphic emits. When the
            // field is absent, the list is reset to empty rather than keeping its old contents.
            if (in.enterField("tessellations", 0, (byte)9)) {
            int arrayLen = in.enterArray();
            // Sized to the element count read from the stream, and each element is read inside its
            // own object scope.
            java.util.List<BTSimulationTessellation> array = new java.util.ArrayList<BTSimulationTessellation>(arrayLen);
            for( int idx = 0; idx < arrayLen; ++idx) {
                BTSimulationTessellation item;
                in.enterObject();
                item = in.readPolymorphic(BTSimulationTessellation.class, true);
                in.exitObject();
                array.add(item);
            }
            obj.tessellations_ = array;
            in.exitArray();
            in.exitField();
        } else {
            obj.tessellations_ = new java.util.ArrayList<BTSimulationTessellation>();
        }
        in.exitClass();
    }

    static protected void initNonpolymorphic(GBTGetSimulationTesellationResponse obj) {
        obj.tessellations_ = new java.util.ArrayList<BTSimulationTessellation>();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream out, GBTGetSimulationTesellationResponse obj, boolean superclass) throws java.io.IOException {
        // When superclass is true, this method opens class 670 itself. When it is false, no
        // section is opened here, yet exitClass runs twice.
        if (superclass) {
            out.enterClass(670);
        }
         // An empty list is left out except in export mode, where it is written with length 0.
         // Reading an absent field gives an empty list, so both cases round-trip to the same
         // state.
         if ((obj.tessellations_ != null && !obj.tessellations_.isEmpty()) || out.isExportMode()) {
            out.enterField("tessellations", 0, (byte)9);
            out.enterArray(obj.tessellations_.size());
            for( int idx = 0; idx < obj.tessellations_.size(); ++idx) {
                out.enterObject(true);
                out.writePolymorphic(obj.tessellations_.get(idx));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
         out.exitClass();
        if (!superclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTGetSimulationTesellationResponse that = (GBTGetSimulationTesellationResponse) other;
        // Lists of different length differ. Otherwise elements are compared pairwise, with null
        // equal only to null: [a, null] against [a, null] is true, but [null] against [b] is
        // false.
        if (this.tessellations_.size() != that.tessellations_.size()) {
            return false;
        }
        for (int idx = 0; idx < this.tessellations_.size(); ++idx) {
            BTSimulationTessellation obj1 = this.tessellations_.get(idx);
            BTSimulationTessellation obj2 = that.tessellations_.get(idx);
            if (obj1 == null) {
                if (obj2 != null) {
                    return false;
                }
            } else if (!obj1.deepEquals(obj2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stand-in for an unrecognized class with id 670; reports itself as unknown.
     */
    public static final class Unknown670 extends BTGetSimulationTesellationResponse {

        @Override
        public Unknown670 clone() {
            Unknown670 clone = null;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                clone = new Unknown670();
                clone.copyData(this);
            }
            return clone;
        }

        @Override
        public final boolean isUnknownClass() {return true;}

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equality by identity only: two Unknown670 objects are equal just when they are the
            // same instance, even if their tessellation lists match.
            return this == other;
        }
    }
}
