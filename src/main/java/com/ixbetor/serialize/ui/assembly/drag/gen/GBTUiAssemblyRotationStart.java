/*
 * Holds the drag point and drag axis of a rotation drag on top of the drag-start data, and moves
 * them to and from BTInputStream and BTOutputStream. A read first fills this class's two vectors,
 * then reads the drag-start and element-message base sections, either in any order with defaults
 * for absent ones or in a fixed order. A write emits this class's fields, closes its section and
 * then hands off to the drag-start writer. copyData, clone and deepEquals each run the superclass
 * step first and then handle the two vectors, with null treated as a value of its own.
 */
package com.ixbetor.serialize.ui.assembly.drag.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.BTUiMeasureCall;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragStart;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyRotationStart;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents information about a rotation drag.
 */
public abstract class GBTUiAssemblyRotationStart extends BTUiAssemblyDragStart {

    /**
     * Statics for field names.
     */
    public static final String DRAGAXIS = "dragAxis";
    public static final String DRAGPOINT = "dragPoint";

    /**
     * Fields.
     */
    private BTVector3d dragPoint_ = null;
    /**
     * Both vectors start null. A null field is left out of non-export output, and a read also sets
     * null when the field is absent from the stream.
     */
    private BTVector3d dragAxis_ = null;

    /**
     * Polymorphic serialization statics.
     */
    public static final int FIELD_INDEX_DRAGPOINT = 2248704;
    public static final int FIELD_INDEX_DRAGAXIS = 2248705;

    /**
     * Maps each field name to its export name; the two names added here map to the same string.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the drag-start map so inherited names are kept. Java initializes the
        // superclass before this class, so that map is already built.
        final Map<String, String> tempMap = new HashMap<>(
                BTUiAssemblyDragStart.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(DRAGPOINT, DRAGPOINT);
        tempMap.put(DRAGAXIS, DRAGAXIS);
        // Wrapped read-only so no caller can change the shared static map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Accessors
     */
    public BTVector3d getDragPoint() {
        return dragPoint_;
    }

    public BTUiAssemblyRotationStart setDragPoint(BTVector3d dragPoint) {
        // Stores the caller's vector itself, not a copy, so later changes to that vector show up
        // in this message.
        this.dragPoint_ = dragPoint;
        // Returns this for chaining. The cast succeeds only when the runtime object is a
        // BTUiAssemblyRotationStart or a subclass of it; otherwise it throws ClassCastException.
        return (BTUiAssemblyRotationStart)this;
    }

    public BTVector3d getDragAxis() {
        return dragAxis_;
    }

    public BTUiAssemblyRotationStart setDragAxis(BTVector3d dragAxis) {
        this.dragAxis_ = dragAxis;
        return (BTUiAssemblyRotationStart)this;
    }

    /**
     * The inherited setters are overridden only to narrow the return type, so a chain of calls
     * keeps the concrete type.
     */
    @Override
    public BTUiAssemblyRotationStart setOccurrences(final List<BTOccurrence> occurrences) {
        super.setOccurrences(occurrences);
        return (BTUiAssemblyRotationStart)this;
    }
    @Override
    public BTUiAssemblyRotationStart setMeasureDuringDragCall(final BTUiMeasureCall measureDuringDragCall) {
        super.setMeasureDuringDragCall(measureDuringDragCall);
        return (BTUiAssemblyRotationStart)this;
    }
    @Override
    public BTUiAssemblyRotationStart setElementId(final String elementId) {
        super.setElementId(elementId);
        return (BTUiAssemblyRotationStart)this;
    }
    @Override
    public BTUiAssemblyRotationStart setMessageId(final String messageId) {
        super.setMessageId(messageId);
        return (BTUiAssemblyRotationStart)this;
    }

    /**
     * Polymorphic methods.
     */
    public BTUiAssemblyRotationStart clone() {
        BTUiAssemblyRotationStart result;
        // The copy is built and filled while the serializing construction mode is open;
        // try-with-resources closes the mode even if copyData throws.
        try (BTConstructionMode toggle = BTConstructionMode.setSerializing()) {
            result = new BTUiAssemblyRotationStart();
            result.copyData(this);
        }
        return result;
    }

    public void copyData(final BTSerializableMessage other) {
        super.copyData(other);
        // other must be a GBTUiAssemblyRotationStart. Otherwise this cast throws
        // ClassCastException after the superclass data has already been copied.
        final GBTUiAssemblyRotationStart source = (GBTUiAssemblyRotationStart)other;
        // Copy all the fields from the other object.
        if (source.dragPoint_ != null) {
            // The vector is cloned so the two messages share no mutable vector. A null source
            // clears this field rather than leaving an older value in place.
            this.dragPoint_ = source.dragPoint_.clone();
        } else {
            this.dragPoint_ = null;
        }
        if (source.dragAxis_ != null) {
            this.dragAxis_ = source.dragAxis_.clone();
        } else {
            this.dragAxis_ = null;
        }
    }

    public void readData(final BTInputStream in) throws IOException {
        // This class's own fields come first in the stream, ahead of any base section, and
        // readDataNonpolymorphic also closes this class's section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Base classes may come in any order; missing ones get their defaults.
            int classId;
            boolean foundBaseClass0 = false;
            boolean foundBaseClass1 = false;
            // enterClass returns 0 once no class sections remain. Id 545 goes to the drag-start
            // reader and id 12 to the element-message reader; any other id is skipped with
            // exitClass, so an unrecognized section does not stop the read.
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
            // A base section missing from the stream is reset to its defaults, so values from
            // earlier use of this object do not survive the read.
            if (!foundBaseClass0) {
                    GBTUiAssemblyDragStart.initNonpolymorphic(this);
            }
            if (!foundBaseClass1) {
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Base classes follow in a fixed order.
            GBTUiAssemblyDragStart.readDataNonpolymorphic(in, this);
            // In this mode the drag-start section must come before the element-message section.
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in,
            final GBTUiAssemblyRotationStart instance) throws IOException {
        // enterField returns false when the field is not in the stream. The name, index 0 and type
        // code 11 match those used by writeDataNonpolymorphic.
        if (in.enterField(DRAGPOINT, 0, (byte) 11)) {
            in.enterObject();
            instance.dragPoint_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            // An absent field becomes null. This mirrors the writer, which skips null fields
            // outside export mode.
            instance.dragPoint_ = null;
        }
        // The axis uses index 1 and the same type code, and it is read in the same order it is
        // written: point first, then axis.
        if (in.enterField(DRAGAXIS, 1, (byte) 11)) {
            in.enterObject();
            instance.dragAxis_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            instance.dragAxis_ = null;
        }
        // Closes this class's section so the caller can move on to the next base section.
        in.exitClass();
    }

    /**
     * Resets both vectors to null, the same state a read gives when both fields are absent.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyRotationStart instance) {
        instance.dragPoint_ = null;
        instance.dragAxis_ = null;
    }

    public void writeData(final BTOutputStream out) throws IOException {
        // Passing false skips opening section 549 here, but the method then closes one more
        // section after the base data.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out,
            final GBTUiAssemblyRotationStart instance, boolean writeClassStartAndEnd) throws IOException {
        if (writeClassStartAndEnd) {
            // Section 549 is opened only when the caller asks for a framed section.
            out.enterClass(549);
        }

        // A null field is skipped except in export mode, where the field is written even when null
        // so it is always present in the output.
        if (instance.dragPoint_ != null || out.isExportMode()) {
            out.enterField(DRAGPOINT, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.dragPoint_);
            out.exitObject();
            out.exitField();
        }

        if (instance.dragAxis_ != null || out.isExportMode()) {
            out.enterField(DRAGAXIS, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.dragAxis_);
            out.exitObject();
            out.exitField();
        }

        // This class's fields are closed before the base data, which matches the reader: its own
        // fields first, then the class sections.
        out.exitClass();
	// Passing true asks the drag-start writer to frame its data as a class section of its own.
	GBTUiAssemblyDragStart.writeDataNonpolymorphic(out, instance, true);
        if (!writeClassStartAndEnd) {
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) { return true; }
        // The superclass compares the inherited data first, and a mismatch there ends the check
        // early.
        if (!super.deepEquals(other)) { return false; }
        // Test each field for equality
        final GBTUiAssemblyRotationStart source = (GBTUiAssemblyRotationStart)other;
        // A null field equals only a null field; otherwise the vectors are compared by content
        // with deepEquals.
        if (dragPoint_ == null) {
            if (source.dragPoint_ != null) { return false; }
        } else if (!dragPoint_.deepEquals(source.dragPoint_)) { return false; }
        if (dragAxis_ == null) {
            if (source.dragAxis_ != null) { return false; }
        } else if (!dragAxis_.deepEquals(source.dragAxis_)) { return false; }
        return true;
    }

    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The vectors are checked only when set, because null fields are allowed.
        if (getDragPoint() != null) {
            getDragPoint().verifyNoNullsInCollections();
        }
        if (getDragAxis() != null) {
            getDragAxis().verifyNoNullsInCollections();
        }
    }

    /**
     * A rotation-start subtype whose isUnknownClass returns true.
     */
    public static final class Unknown549 extends BTUiAssemblyRotationStart {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Overridden so that a clone stays an Unknown549 and still reports itself as unknown.
         */
        @Override
        public Unknown549 clone() {
            Unknown549 unknown;
            try (BTConstructionMode toggle = BTConstructionMode.setSerializing()) {
                unknown = new Unknown549();
                unknown.copyData(this);
            }
            return unknown;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Content is not compared: an Unknown549 is equal only to the very same object.
            return this == other;
        }
    }
}
