/*
 * Defines the wire format and copy/equality behaviour of a request message that carries one
 * boolean flag on top of the fields of its element-message base class. readData reads this class's
 * own field section first, then reads the base-class section, either by walking tagged class
 * sections when the stream supports flexible base classes or by reading it directly. writeData
 * writes this class's section and then the base section, so reading and writing keep the same
 * order. The nested Unknown1793 class stands in for a subclass the reader does not recognise.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyGetJournal;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;

/**
 * Abstract layer whose setters return this cast to BTUiAssemblyGetJournal so that calls can be
 * chained on the concrete type.
 */
@SuppressWarnings({"cast", "deprecation", "rawtypes", "unchecked", "unused", "static-method"})
public abstract class GBTUiAssemblyGetJournal extends com.ixbetor.serialize.category.BTUiElementMessage {
    /**
     * Placeholder for an unknown subclass of this message.
     */
    public final static class Unknown1793 extends BTUiAssemblyGetJournal {
        /**
         *{@inheritDoc}
         */
        @Override
        public final boolean isUnknownClass() {
            // Only this placeholder reports itself as unknown; the surrounding message types leave
            // that to their base.
            return true;
        }

        /**
         *{@inheritDoc}
         */
        @Override
        public Unknown1793 clone() {
            // The construction mode is opened in try-with-resources, so it is closed when the
            // block ends, whether copyData returns normally or throws.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1793 clone = new Unknown1793();
                clone.copyData(this);
                return clone;
            }
        }

        /**
         * Unknown classes are only equal to themselves.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            // Uses reference identity only, so two placeholder instances holding the same data
            // still compare unequal.
            return this == o;
        }
    }

    // FIELD KEY CONSTANTS.
    public static final String INCLUDEDEGREESOFFREEDOM = "includeDegreesOfFreedom";

    public static final int FIELD_INDEX_INCLUDEDEGREESOFFREEDOM = 7344128;

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the parent's field-name map so that exporting this message also covers every
        // inherited field.
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(INCLUDEDEGREESOFFREEDOM, INCLUDEDEGREESOFFREEDOM);
        // Wrapped as unmodifiable, so any later put on the shared constant throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    // FIELDS.
    private boolean includeDegreesOfFreedom_ = false;

    // CONSTRUCTOR.
    public GBTUiAssemblyGetJournal() {
    }

    /**
     * <b>includeDegreesOfFreedom</b>
     */
    @Deprecated
    public boolean getIncludeDegreesOfFreedom() {
        return includeDegreesOfFreedom_;
    }

    /**
     * <b>includeDegreesOfFreedom</b>
     */
    @Deprecated
    public BTUiAssemblyGetJournal setIncludeDegreesOfFreedom(boolean value) {
        // A primitive value needs no null check, unlike the string and list setters in the
        // response messages.
        includeDegreesOfFreedom_ = value;
        return (BTUiAssemblyGetJournal) this;
    }

    /**
     *{@inheritDoc}
     */
    @Override
    @Deprecated
    public BTUiAssemblyGetJournal setElementId(String value) {
        // Delegates to the base setter and only narrows the return type so the call can be
        // chained.
        super.setElementId(value);
        return (BTUiAssemblyGetJournal) this;
    }

    /**
     *{@inheritDoc}
     */
    @Override
    @Deprecated
    public BTUiAssemblyGetJournal setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiAssemblyGetJournal) this;
    }

    /**
     *{@inheritDoc}
     */
    public BTUiAssemblyGetJournal clone() {
        // Always builds a BTUiAssemblyGetJournal; Unknown1793 overrides clone so that its copies
        // keep their own class.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiAssemblyGetJournal clone = new BTUiAssemblyGetJournal();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Copies data from the {@code other} object to this object.
     */
    @Override
    public void copyData(BTSerializableMessage object) {
        // Base fields are copied first; the cast throws ClassCastException if the argument is not
        // of this message type.
        super.copyData(object);
        GBTUiAssemblyGetJournal other = (GBTUiAssemblyGetJournal) object;
        includeDegreesOfFreedom_ = other.includeDegreesOfFreedom_;
    }

    /**
     * Read data from the input stream and initialize the message.
     */
    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        // This class's own section comes first in the stream and is consumed before any base-class
        // section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean isInit = false;
            while (true) {
                // enterClass returns 0 when no class sections remain; id 12 selects the only base
                // section this class reads, and any other id is closed with exitClass and passed
                // over.
                int sc = in.enterClass();
                switch (sc) {
                    case 0:
                        // If the stream held no base section, the base fields are reset to their
                        // defaults, so a reused object does not keep values from an earlier read.
                        if (!isInit) {
                            com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                        }
                        return;
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        isInit = true;
                        break;
                    default:
                        in.exitClass();
                        // Continue: skip to next class.
                }
            }
        } else {
            // Without flexible base classes, the base section follows this one directly, in a
            // fixed order.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads data into the  object {@code o}
     * from the input stream {@code in}.
     *
     * @param in
     * @param o
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAssemblyGetJournal o) throws java.io.IOException {
        // When the field is absent, the flag becomes false rather than keeping its old value; for
        // example, a stream written with the flag false (and so omitted) reads back as false.
        if (in.enterField(INCLUDEDEGREESOFFREEDOM, 0, (byte) 0)) {
            o.includeDegreesOfFreedom_ = in.readBoolean();
            in.exitField();
        } else {
            o.includeDegreesOfFreedom_ = false;
        }
        // Closes this class's section in both branches, so the caller's next enterClass sees the
        // following section.
        in.exitClass();
    }

    /**
     * Initialize the  object {@code o}.
     * @param o
     */
    protected static void initNonpolymorphic(GBTUiAssemblyGetJournal o) {
        // Uses the same default as the field initializer and the absent-field branch of the
        // reader.
        o.includeDegreesOfFreedom_ = false;
    }

    /**
     * Writes the contents of this object to the output stream {@code out}.
     */
    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        // A top-level write passes false, so no class id is opened here and the extra closing
        // exitClass below is issued.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the contents of the  object {@code o}
     * to the output stream {@code out}.
     *
     * @param out
     * @param o the  object to write out.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAssemblyGetJournal o, boolean isFlexibleArray) throws java.io.IOException {
        // Only in the flexible-array case is this class's section opened with its own id.
        if (isFlexibleArray) {
            out.enterClass(1793);
        }
        // A false flag is left out of the stream unless export mode asks for every field; the
        // reader turns the missing field back into false.
        if (o.includeDegreesOfFreedom_ || out.isExportMode()) {
            out.enterField(INCLUDEDEGREESOFFREEDOM, 0, (byte) 0);
            out.writeBoolean(o.includeDegreesOfFreedom_);
            out.exitField();
        }
        out.exitClass();
        // The base section is written with true, so it opens its own tagged section, which the
        // flexible reader loop matches on.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, o, true);
        // Only the non-flexible case issues this extra exitClass.
        if (!isFlexibleArray) {
            out.exitClass();
        }
    }

        /**
     *{@inheritDoc}
     */
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) return true;
        // Base fields must match before this class's flag is compared.
        if (!super.deepEquals(obj)) return false;
        // The cast throws ClassCastException if obj is a different message type.
        GBTUiAssemblyGetJournal o = (GBTUiAssemblyGetJournal) obj;
        if (includeDegreesOfFreedom_ != o.includeDegreesOfFreedom_) return false;
        return true;
    }
}
