/*
 * Holds a client edit message that carries a list of occurrences and a flag for the highest
 * tessellation quality, and moves that state through a binary stream. On read, the class's own
 * fields come first, and then each base-class section is read or, if absent, reset to defaults. On
 * write, the two own fields go out first, then the call moves up the superclass chain with
 * asSuperClass set. Both fields default to an empty list and false, which are left out of the
 * stream unless it is in export mode. A nested final subclass stands in for instances whose type
 * id is unknown.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiChangeOccurrenceTessellation;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract  class GBTUiChangeOccurrenceTessellation extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    public final static String OCCURRENCES = "occurrences";
    public final static String FORCEHIGHESTQUALITYTESSELLATION = "forceHighestQualityTessellation";

    /**
     * Built once in the static block from the parent's map plus this class's two names, then
     * wrapped as unmodifiable, so callers cannot change it.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public final static int FIELD_INDEX_OCCURRENCES = 12095488;
    public final static int FIELD_INDEX_FORCEHIGHESTQUALITYTESSELLATION = 12095489;

    static {
        HashMap<String, String> HashMap = new HashMap<String, String>();
        HashMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        HashMap.put(OCCURRENCES,"occurrences");
        HashMap.put(FORCEHIGHESTQUALITYTESSELLATION,"forceHighestQualityTessellation");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(HashMap);
    }

    /**
     * Starts as an empty list, so getOccurrences never returns null on a fresh instance.
     */
    private java.util.List<BTOccurrence> occurrences_ = new ArrayList<BTOccurrence>();
    private boolean forceHighestQualityTessellation_ = false;

    public   java.util.List<BTOccurrence>  getOccurrences() {
                return occurrences_;
    }

    /**
     * Rejects null with a NullPointerException and keeps the caller's list itself, so later
     * changes to that list are seen by this message.
     */
    public  BTUiChangeOccurrenceTessellation setOccurrences(java.util.List<BTOccurrence> occurrences) {
        if(occurrences == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        } else {
            occurrences_ = occurrences;
        }
        // The casts in these setters rely on every concrete instance being a
        // BTUiChangeOccurrenceTessellation, so setters can be chained on the concrete type.
        return (BTUiChangeOccurrenceTessellation) this;
    }

    public   boolean  getForceHighestQualityTessellation() {
                return forceHighestQualityTessellation_;
    }

    public  BTUiChangeOccurrenceTessellation setForceHighestQualityTessellation(boolean forceHighestQualityTessellation) {
        forceHighestQualityTessellation_ = forceHighestQualityTessellation;
        return (BTUiChangeOccurrenceTessellation) this;
    }

    public  BTUiChangeOccurrenceTessellation setEditDescription(String editDescription) {
        super.setEditDescription( editDescription);
        return (BTUiChangeOccurrenceTessellation) this;
    }

    public  BTUiChangeOccurrenceTessellation setElementId(String elementId) {
        super.setElementId( elementId);
        return (BTUiChangeOccurrenceTessellation) this;
    }

    public  BTUiChangeOccurrenceTessellation setMessageId(String messageId) {
        super.setMessageId( messageId);
        return (BTUiChangeOccurrenceTessellation) this;
    }

    @Override
    public BTUiChangeOccurrenceTessellation clone() {
        // The copy runs while the serializing construction mode is in effect, and
        // try-with-resources closes the mode even if copyData throws.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiChangeOccurrenceTessellation message = new BTUiChangeOccurrenceTessellation();
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        // Throws ClassCastException if the source is not of this type; the base fields have
        // already been copied by super.copyData.
        final GBTUiChangeOccurrenceTessellation other = (GBTUiChangeOccurrenceTessellation)message;
        // Uses the base cloneList helper rather than sharing the source's list reference.
        this.occurrences_ = this.cloneList(other.occurrences_);
        this.forceHighestQualityTessellation_ = other.forceHighestQualityTessellation_;
    }

    public void readData(BTInputStream stream) throws IOException {
        // Reads this class's own section first, because the writer emits it before any superclass
        // section.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            // A stream supports flexible base classes if a class may be written without all the
            // fields present in its superclasses.
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            while (true) {
                // Each loop pass opens one class section; an id of 0 marks that no sections are
                // left.
                int hashId = stream.enterClass();
                if (hashId == 0) {
                    break;
                }
                switch (hashId) {
                    case 12:
                    {
                        readBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(stream,
                             this);
                    }
                    break;
                     	case 297:
                    	{
                    		readBTUiClientEditElementMessage = true;
                    		GBTUiClientEditElementMessage.readDataNonpolymorphic(stream,
                    			 this);
                    	}
                    break;
                    
                default:
                    // An unrecognised section is closed without being read, so extra base classes
                    // in the stream do not break the read.
                    stream.exitClass();
                }
            }
            // A base section missing from the stream gets its defaults here, so no field keeps a
            // stale value from before the read.
            if (!readBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, both base sections must be present in this fixed
            // order.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiChangeOccurrenceTessellation message) throws IOException {
        // Field 0, with type tag 9, holds the list; each element is read polymorphically inside
        // its own object frame, so subclasses of BTOccurrence come back as their own types.
        if (stream.enterField(OCCURRENCES, 0, (byte) 9)) {
            int _occurrencesSize = stream.enterArray();
            // Presized from the array length, e.g. a stored array of 3 gives a list with capacity
            // 3 that is filled by three loop passes.
            final List<BTOccurrence> occurrences = new ArrayList<BTOccurrence>(_occurrencesSize);
            for(int i = 0; i < _occurrencesSize; i++) {
                stream.enterObject();
                final BTOccurrence _occurrencesItem =  (BTOccurrence) stream.readPolymorphic(BTOccurrence.class, true);
                stream.exitObject();
                occurrences.add(_occurrencesItem);
            }

            message.occurrences_ = occurrences;
            stream.exitArray();
            stream.exitField();
        } else {
            // An absent field means the writer skipped an empty list, so an empty list is
            // restored, not null.
            message.occurrences_ = new ArrayList<BTOccurrence>();
        }
        if (stream.enterField(FORCEHIGHESTQUALITYTESSELLATION, 1, (byte) 0)) {
            final boolean _forceHighestQualityTessellation =  stream.readBoolean();

            message.forceHighestQualityTessellation_ = _forceHighestQualityTessellation;
            stream.exitField();
        } else {
            // An absent flag means the writer skipped a false value.
            message.forceHighestQualityTessellation_ = false;
        }
        // Closes this class's section, which readData relies on before it looks for base sections.
        stream.exitClass();
    }

    /**
     * Resets both fields to their declared defaults, matching what a read of an empty section
     * yields.
     */
    protected static void initNonpolymorphic(GBTUiChangeOccurrenceTessellation out) {
        out.occurrences_ = new ArrayList<BTOccurrence>();

        out.forceHighestQualityTessellation_ = false;
    }

    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiChangeOccurrenceTessellation message, boolean asSuperClass) throws IOException {
        // A subclass writing through this method passes asSuperClass true, so this class opens its
        // own section under its id.
        if (asSuperClass) {
            stream.enterClass(2953);
        }
        // Skips default values to keep the stream small: a message with no occurrences and the
        // flag off writes no fields here unless the stream is in export mode.
        if (message.occurrences_ != null && !message.occurrences_.isEmpty() || stream.isExportMode()) {
            stream.enterField(OCCURRENCES, 0, (byte) 9);
            stream.enterArray(message.occurrences_.size());
            for (int i = 0; i < message.occurrences_.size(); i++) {
                stream.enterObject(true);
                BTOccurrence occurrence = message.occurrences_.get(i);
                stream.writePolymorphic(occurrence);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (message.forceHighestQualityTessellation_ || stream.isExportMode()) {
            stream.enterField(FORCEHIGHESTQUALITYTESSELLATION, 1, (byte) 0);
            stream.writeBoolean(message.forceHighestQualityTessellation_);
            stream.exitField();
        }
        stream.exitClass();

        // Writes the superclass fields as a nested section after this class's section has been
        // closed.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, message, true);

        // Finally we need to close any flexible superclasses.
        if (!asSuperClass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message) {
        if (this == message) {
                return true;
            }

            // The superclass compares its own fields; the cast below assumes this check has
            // already ruled out a message of another type.
            if (!super.deepEquals(message)) {
                return false;
        }

        final GBTUiChangeOccurrenceTessellation other = (GBTUiChangeOccurrenceTessellation)message;

        // Lists must match in length and order; entries are compared pairwise, with null equal
        // only to null and otherwise by deepEquals.
        final int occurrencesSize = other.occurrences_.size();
        if (occurrences_.size() != occurrencesSize) {
                return false;
            }
            for (int i = 0; i < occurrencesSize; i++)
            {
                final BTOccurrence item1 = occurrences_.get(i);
                final BTOccurrence item2 = other.occurrences_.get(i);
                if (item1 == null) {
                    if (item2 != null) {
                        return false;
                    }
                } else if (!item1.deepEquals(item2)) {
                        return false;
                    }
            }
        
            if (!(forceHighestQualityTessellation_ == other.forceHighestQualityTessellation_)) {
                return false;
            }

        return true;
    }

    /**
    * When deserializing into the BTInputStream, if a type id is unknown then it will be
    * deserialized into a {@link Unknown2953}
    *
    */
    public final static class Unknown2953 extends BTUiChangeOccurrenceTessellation {
        /**
         * Clones into the same unknown type, so the copy keeps isUnknownClass true.
         */
        @Override
        public Unknown2953 clone() {
            try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2953 message = new Unknown2953();
                message.copyData(this);
                return message;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message) {
            // Two unknown instances are equal only if they are the same object, since their
            // content cannot be compared field by field.
            return this == message;
        }

        /**
         * Returns true if this class is an unknown class.
         */
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
