/*
 * Marks the start of a translation drag and adds no fields of its own to the drag-start data, so
 * it differs from its base only in type and in its section id, 551. Reading consumes an empty own
 * section, then the drag-start section (id 545) and the element-message section (id 12), in any
 * order or in a fixed order. Writing closes this empty section and passes on to the drag-start
 * writer. copy, clone and equality come entirely from the superclass.
 */
package com.ixbetor.serialize.ui.assembly.drag.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiMeasureCall;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragStart;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyTranslationStart;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents information about a translation drag.
 */
public abstract class GBTUiAssemblyTranslationStart extends BTUiAssemblyDragStart {

    /**
     * Polymorphic serialization statics.
     */

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copies the drag-start export names unchanged, since this class adds none; the superclass
        // map is built first by Java class initialization.
        final Map<String, String> tempMap = new HashMap<>(
                BTUiAssemblyDragStart.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Read-only so the shared static map cannot be changed.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Overridden only to return BTUiAssemblyTranslationStart for chaining. The cast fails with
     * ClassCastException unless the runtime object is that type or a subclass of it.
     */
    @Override
    public BTUiAssemblyTranslationStart setOccurrences(final List<BTOccurrence> occurrences) {
        super.setOccurrences(occurrences);
        return (BTUiAssemblyTranslationStart)this;
    }
    @Override
    public BTUiAssemblyTranslationStart setMeasureDuringDragCall(final BTUiMeasureCall measureDuringDragCall) {
        super.setMeasureDuringDragCall(measureDuringDragCall);
        return (BTUiAssemblyTranslationStart)this;
    }
    @Override
    public BTUiAssemblyTranslationStart setElementId(final String elementId) {
        super.setElementId(elementId);
        return (BTUiAssemblyTranslationStart)this;
    }
    @Override
    public BTUiAssemblyTranslationStart setMessageId(final String messageId) {
        super.setMessageId(messageId);
        return (BTUiAssemblyTranslationStart)this;
    }

    /**
     * Polymorphic methods.
     */
    public BTUiAssemblyTranslationStart clone() {
        BTUiAssemblyTranslationStart result;
        // The copy is filled while the serializing construction mode is open; the mode is closed
        // even if copyData throws.
        try (BTConstructionMode toggle = BTConstructionMode.setSerializing()) {
            result = new BTUiAssemblyTranslationStart();
            // copyData is inherited, since this class has no state of its own to copy.
            result.copyData(this);
        }
        return result;
    }

    public void readData(final BTInputStream in) throws IOException {
        // Closes this class's empty section before the base sections are read.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Base classes may come in any order; missing ones get their defaults.
            int classId;
            boolean foundBaseClass0 = false;
            boolean foundBaseClass1 = false;
            // Reads sections until enterClass returns 0: 545 fills the drag-start data, 12 the
            // element-message data, and any other id is skipped.
            while ((classId = in.enterClass()) != 0) {
                switch (classId) {
                    case 545:
                        foundBaseClass0 = true;
                        GBTUiAssemblyDragStart.readDataNonpolymorphic(in, this);
                        break;
                    case 12:
                        foundBaseClass1 = true;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Any base missing from the stream gets its defaults so earlier values do not remain.
            if (!foundBaseClass0) {
                    GBTUiAssemblyDragStart.initNonpolymorphic(this);
            }
            if (!foundBaseClass1) {
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Base classes follow in a fixed order.
            GBTUiAssemblyDragStart.readDataNonpolymorphic(in, this);
            // Fixed order: drag-start data first, then element-message data.
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in,
            final GBTUiAssemblyTranslationStart instance) throws IOException {
        // With no fields, reading only closes the section.
        in.exitClass();
    }

    /**
     * Nothing to reset: this class holds no state.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyTranslationStart instance) {
    }

    public void writeData(final BTOutputStream out) throws IOException {
        // false means section 551 is not opened here, yet one more section is closed after the
        // base data.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out,
            final GBTUiAssemblyTranslationStart instance, boolean writeClassStartAndEnd) throws IOException {
        if (writeClassStartAndEnd) {
            // Opened only when the caller asks for a framed section.
            out.enterClass(551);
        }

        // The section is closed even though no fields were written, so the stream keeps the same
        // shape as for classes with fields.
        out.exitClass();
	// true asks the drag-start writer to frame its data as a class section of its own.
	GBTUiAssemblyDragStart.writeDataNonpolymorphic(out, instance, true);
        if (!writeClassStartAndEnd) {
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) { return true; }
        // Equality rests entirely on the superclass, because there are no fields here to compare.
        if (!super.deepEquals(other)) { return false; }
        return true;
    }

    /**
     * Subtype whose isUnknownClass returns true.
     */
    public static final class Unknown551 extends BTUiAssemblyTranslationStart {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * A clone stays an Unknown551 and keeps reporting itself as unknown.
         */
        @Override
        public Unknown551 clone() {
            Unknown551 unknown;
            try (BTConstructionMode toggle = BTConstructionMode.setSerializing()) {
                unknown = new Unknown551();
                unknown.copyData(this);
            }
            return unknown;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equal only to the same object; content is never compared.
            return this == other;
        }
    }
}
