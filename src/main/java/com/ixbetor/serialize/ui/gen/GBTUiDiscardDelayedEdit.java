/*
 * Serializes a message with no fields beyond those of BTUiClientEditElementMessage, using the same
 * section layout as the other client-edit messages: an empty own section, then the client-edit and
 * element sections. When written for a subclass, the own section is framed by class id 3822.
 * Setters are overridden only to return the concrete BTUiDiscardDelayedEdit for chaining, and
 * clone copies through copyData in serializing construction mode. The nested Unknown3822 subclass
 * reports itself as an unknown class and compares equal only to itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiDiscardDelayedEdit;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiDiscardDelayedEdit extends BTUiClientEditElementMessage  {


    /**
     * An unmodifiable map of field names to field names to use in export
     * messages.  An export message uses the field name as a key and
     * the exported field name as the value.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Adds no names of its own; the map is a read-only snapshot of the parent's mapping.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Constructs a default instance.
     */
    public GBTUiDiscardDelayedEdit() {
    }




    /**
     * Overridden only to narrow the return type; the superclass stores the value.
     */
    @Override
    public BTUiDiscardDelayedEdit setEditDescription(String value) {
        super.setEditDescription(value);
        return (BTUiDiscardDelayedEdit) this;
    }

    @Override
    public BTUiDiscardDelayedEdit setElementId(String value) {
        super.setElementId(value);
        return (BTUiDiscardDelayedEdit) this;
    }

    @Override
    public BTUiDiscardDelayedEdit setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiDiscardDelayedEdit) this;
    }

    /**
     * Creates a clone of this object.
     *
     * @return a clone of this object
     */
    @Override
    public BTUiDiscardDelayedEdit clone() {
        BTUiDiscardDelayedEdit out;
        // The instance is created in serializing mode, closed by try-with-resources even on
        // failure, and then filled by copyData.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            out = new BTUiDiscardDelayedEdit();
            out.copyData(this);
        }
        return out;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // The own section is empty, so this call only closes it before the superclass sections are
        // read.
        readDataNonpolymorphic(in, this);

        // With flexible base classes, superclass sections are tagged by id and may arrive in any
        // order or be missing; otherwise they follow in a fixed order.
        if (in.supportsFlexibleBaseClasses()) {
            boolean sawSuperclass297 = false;
            boolean sawSuperclass12 = false;

            while (true) {
                // enterClass yields the next class id, or 0 at the end; for example, 12 then 297
                // runs both readers and the loop then stops.
                int field = in.enterClass();
                if (field == 0) {
                    break;
                }
                switch (field) {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    sawSuperclass12 = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    sawSuperclass297 = true;
                    break;
                default:
                    // An unrecognised section is closed without being read.
                    in.exitClass();
                }
            }

            // A missing superclass section leaves that superclass reset to its defaults.
            if (!sawSuperclass297)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!sawSuperclass12)
                GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Fixed order: the client-edit section, then the element section.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiDiscardDelayedEdit that) throws IOException {
        // There are no fields to read; closing the section keeps the stream in step with the
        // writer.
        in.exitClass();
    }

    /**
     * Nothing to reset, as the class holds no state.
     */
    protected static void initNonpolymorphic(GBTUiDiscardDelayedEdit that) {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false /* isSuperclass */);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiDiscardDelayedEdit that, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // When written for a subclass, the empty own section is framed by class id 3822 so a
            // reader can recognise or skip it.
            out.enterClass(3822 /* class id */);
        }

        // Closes the empty own section before the superclass chain writes its part with
        // isSuperclass true.
        out.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, that, true);

        // Only the outermost call closes the enclosing object; nested calls leave that to their
        // caller.
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
           return true;
        }
        // Equality reduces to the superclass comparison, since this class adds no fields.
        if (!super.deepEquals(other)) {
            return false;
        }
        return true;
    }

    /**
     * Represents a message that was given an unknown class id during
     * deserialization.
     */
    public static final class Unknown3822 extends BTUiDiscardDelayedEdit {

        /**
     * Construct an Unknown3822 class.
     */
        public Unknown3822() {
        }

        @Override
        public Unknown3822 clone() {
            Unknown3822 out;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                // Cloning keeps the Unknown3822 type, and copyData copies the fields known to the
                // base classes.
                out = new Unknown3822();
                out.copyData(this);
            }
            return out;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equal only to the same instance, so two Unknown3822 objects with identical fields
            // still compare unequal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            // Fixed to true and final, so no subclass can report this type as known.
            return true;
        }
    }
}
