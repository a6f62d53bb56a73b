/*
 * Holds a client edit message that sets whether a list of occurrences is hidden, and reads and
 * writes that state through the same stream protocol as its base message types. readData takes
 * this class's section first, then reads each base section the stream reports, and gives defaults
 * to any that are missing. writeData writes the occurrences and the hidden flag, then delegates to
 * the superclass writer as a nested section. Empty lists and a false flag are omitted outside
 * export mode and restored as defaults on read. Unknown526 represents instances whose type id is
 * not recognised.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiChangeOccurrenceVisibility;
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

@SuppressWarnings({"unchecked"})
public abstract class GBTUiChangeOccurrenceVisibility extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    public final static String OCCURRENCES = "occurrences";
    public final static String HIDDEN = "hidden";

    // Combines the parent's export-name map with this class's two field names, frozen as
    // unmodifiable in the static block.
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public final static int FIELD_INDEX_OCCURRENCES = 2154496;
    public final static int FIELD_INDEX_HIDDEN = 2154497;

    static {
        HashMap<String, String> HashMap = new HashMap<String, String>();
        HashMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        HashMap.put(OCCURRENCES,"occurrences");
        HashMap.put(HIDDEN,"hidden");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(HashMap);
    }

    // Never null after construction, read or init, because each path assigns a fresh empty list
    // when there is no data.
    private java.util.List<BTOccurrence> occurrences_ = new ArrayList<BTOccurrence>();
    private boolean hidden_ = false;

    public   java.util.List<BTOccurrence>  getOccurrences() {
                return occurrences_;
    }

    // Null is refused; a non-null list is stored by reference, not copied.
    public  BTUiChangeOccurrenceVisibility setOccurrences(java.util.List<BTOccurrence> occurrences) {
        if(occurrences == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        } else {
            occurrences_ = occurrences;
        }
        return (BTUiChangeOccurrenceVisibility) this;
    }

    public   boolean  getHidden() {
                return hidden_;
    }

    public  BTUiChangeOccurrenceVisibility setHidden(boolean hidden) {
        hidden_ = hidden;
        return (BTUiChangeOccurrenceVisibility) this;
    }

    public  BTUiChangeOccurrenceVisibility setEditDescription(String editDescription) {
        super.setEditDescription( editDescription);
        return (BTUiChangeOccurrenceVisibility) this;
    }

    public  BTUiChangeOccurrenceVisibility setElementId(String elementId) {
        super.setElementId( elementId);
        return (BTUiChangeOccurrenceVisibility) this;
    }

    public  BTUiChangeOccurrenceVisibility setMessageId(String messageId) {
        super.setMessageId( messageId);
        return (BTUiChangeOccurrenceVisibility) this;
    }

    @Override
    public BTUiChangeOccurrenceVisibility clone() {
        // The new instance is filled while the serializing construction mode is active; the mode
        // is closed on every exit from the block.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiChangeOccurrenceVisibility message = new BTUiChangeOccurrenceVisibility();
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        final GBTUiChangeOccurrenceVisibility other = (GBTUiChangeOccurrenceVisibility)message;
        // The target gets its own list from cloneList, so edits to one message's list do not
        // affect the other.
        this.occurrences_ = this.cloneList(other.occurrences_);
        this.hidden_ = other.hidden_;
    }

    public void readData(BTInputStream stream) throws IOException {
        // The class's own section is always first in the stream, ahead of any base-class sections.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            // A stream supports flexible base classes if a class may be written without all the
            // fields present in its superclasses.
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            while (true) {
                // Loops over base sections until the stream reports id 0, dispatching on the id to
                // the matching base reader.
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
                    // Sections with ids not handled here are closed and skipped, not treated as
                    // errors.
                    stream.exitClass();
                }
            }
            // Base fields missing from a flexible stream fall back to their init defaults.
            if (!readBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // A stream without flexible base classes always holds both base sections, in this
            // order.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiChangeOccurrenceVisibility message) throws IOException {
        // Reads field 0 as an array of polymorphic occurrences, each framed by enterObject and
        // exitObject.
        if (stream.enterField(OCCURRENCES, 0, (byte) 9)) {
            int _occurrencesSize = stream.enterArray();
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
            // The writer leaves out empty lists, so a missing field becomes an empty list.
            message.occurrences_ = new ArrayList<BTOccurrence>();
        }
        if (stream.enterField(HIDDEN, 1, (byte) 0)) {
            final boolean _hidden =  stream.readBoolean();

            message.hidden_ = _hidden;
            stream.exitField();
        } else {
            // A missing hidden field means false, the value the writer omits.
            message.hidden_ = false;
        }
        // Ends this class's section so that the caller's next enterClass sees the base sections.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiChangeOccurrenceVisibility out) {
        out.occurrences_ = new ArrayList<BTOccurrence>();

        out.hidden_ = false;
    }

    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiChangeOccurrenceVisibility message, boolean asSuperClass) throws IOException {
        if (asSuperClass) {
            // Used when a subclass writes these fields as part of its own chain; the top-level
            // call relies on a section that is already open.
            stream.enterClass(526);
        }
        // Occurrences are written only if non-empty, and the flag only if true, unless export mode
        // asks for every field.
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
        if (message.hidden_ || stream.isExportMode()) {
            stream.enterField(HIDDEN, 1, (byte) 0);
            stream.writeBoolean(message.hidden_);
            stream.exitField();
        }
        stream.exitClass();

        // Superclass data follows as its own nested section, opened by that writer because
        // asSuperClass is true.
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

            // Base fields must match first; after that the message is cast to this type.
            if (!super.deepEquals(message)) {
                return false;
        }

        final GBTUiChangeOccurrenceVisibility other = (GBTUiChangeOccurrenceVisibility)message;

        // Sizes must match before elements are compared in order, with nulls matching only nulls.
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
        
            if (!(hidden_ == other.hidden_)) {
                return false;
            }

        return true;
    }

    /**
    * When deserializing into the BTInputStream, if a type id is unknown then it will be
    * deserialized into a {@link Unknown526}
    *
    */
    public final static class Unknown526 extends BTUiChangeOccurrenceVisibility {
        @Override
        public Unknown526 clone() {
            // Copies into a new Unknown526 so the clone is still marked as unknown.
            try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown526 message = new Unknown526();
                message.copyData(this);
                return message;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message) {
            // Unknown instances compare equal only to themselves.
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
