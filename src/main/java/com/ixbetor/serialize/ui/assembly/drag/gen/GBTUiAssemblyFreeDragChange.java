/*
 * Carries the point and direction vectors of a free assembly drag change, on top of two inherited
 * levels: the drag-change fields and the element-message fields. It copies, clones, compares,
 * null-checks and streams these fields. The write path emits this class's block and then passes
 * down the chain to the base writers. The read path takes the own block first and then base blocks
 * tagged 543 and 12, giving defaults to any base that is missing. A nested final subclass stands
 * in for messages whose class is unknown.
 */
package com.ixbetor.serialize.ui.assembly.drag.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragChange;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAssemblyFreeDragChange extends BTUiAssemblyDragChange {

    /**
     * Marks a message of unknown class; it compares equal only to itself, so two separately read
     * unknown messages never deep-equal.
     */
    public static final class Unknown546 extends BTUiAssemblyFreeDragChange {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown546 clone() {
            // The try-with-resources keeps the construction mode set to serializing only while the
            // instance is created and filled, and restores it on exit even if copyData throws.
            try (BTConstructionMode ignored = BTConstructionMode.setSerializing()) {
                Unknown546 retVal = new Unknown546();
                retVal.copyData(this);
                return retVal;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }

    public static final int FIELD_INDEX_POINT = 2236416;
    public static final String POINT = "point";
    public static final int FIELD_INDEX_DIRECTION = 2236417;
    public static final String DIRECTION = "direction";

    /**
     * Extends the inherited drag-change map with point and direction, each mapped to itself; the
     * result is unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = getStaticExportFieldMap();

    private static Map<String, String> getStaticExportFieldMap() {
        Map<String, String> staticMap = new HashMap<>();
        staticMap.putAll(BTUiAssemblyDragChange.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        staticMap.put(POINT, POINT);
        staticMap.put(DIRECTION, DIRECTION);
        return Collections.unmodifiableMap(staticMap);
    }

    public GBTUiAssemblyFreeDragChange() {
    }

    /**
     * Null means unset, and null vectors are left out of the stream unless it is in export mode.
     */
    private BTVector3d point_;

    public BTVector3d getPoint() {
        return this.point_;
    }

    /** @see #getPoint() */
    public BTUiAssemblyFreeDragChange setPoint(BTVector3d value) {
        // Stores the reference without copying, so the caller and the message share the vector.
        this.point_ = value;
        return (BTUiAssemblyFreeDragChange) this;
    }

    private BTVector3d direction_;

    public BTVector3d getDirection() {
        return this.direction_;
    }

    /** @see #getDirection() */
    public BTUiAssemblyFreeDragChange setDirection(BTVector3d value) {
        this.direction_ = value;
        return (BTUiAssemblyFreeDragChange) this;
    }

    /**
     * Overridden only so chained calls keep the BTUiAssemblyFreeDragChange type.
     */
    @Override
    public BTUiAssemblyFreeDragChange setSequenceId(int sequenceId) {
        super.setSequenceId(sequenceId);
        return (BTUiAssemblyFreeDragChange) this;
    }

    @Override
    public BTUiAssemblyFreeDragChange setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiAssemblyFreeDragChange) this;
    }

    @Override
    public BTUiAssemblyFreeDragChange setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiAssemblyFreeDragChange) this;
    }

    @Override
    public BTUiAssemblyFreeDragChange clone() {
        try (BTConstructionMode ignored = BTConstructionMode.setSerializing()) {
            // Always builds a plain BTUiAssemblyFreeDragChange, whatever the runtime type of this;
            // Unknown546 overrides this to keep its own type.
            BTUiAssemblyFreeDragChange retVal = new BTUiAssemblyFreeDragChange();
            retVal.copyData(this);
            return retVal;
        }
    }

    /** Deeply copies the data of another instance: */
    @Override
    public void copyData(BTSerializableMessage other) {
        // Base levels are copied first; each vector is then cloned or set to null, so the copy
        // shares no vector with the source.
        super.copyData(other);
        final GBTUiAssemblyFreeDragChange casted = (GBTUiAssemblyFreeDragChange) other;
        if (casted.point_ != null) {
            this.point_ = casted.point_.clone();
        } else {
            this.point_ = null;
        }
        if (casted.direction_ != null) {
            this.direction_ = casted.direction_.clone();
        } else {
            this.direction_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            boolean implemented = false;
            // One flag per base level; a level whose block never appears is reset after the loop.
            boolean implemented1 = false;
            readLoop:
            while(true) {
                final int t = in.enterClass();
                switch (t) {
                case 0:
                    break readLoop; // END OF SERIALIZED CLASS
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    if (implemented) break;
                    implemented = true;
                    break;
                // Tag 543 carries the drag-change level's fields; tag 12, above, carries the
                // element-message fields.
                case 543:
                    GBTUiAssemblyDragChange.readDataNonpolymorphic(in, this);
                    if (implemented1) break;
                    implemented1 = true;
                    break;
                default:
                    in.exitClass();
                }
            }
            // Base class data absent from the stream gets its defaults
            if (!implemented1) GBTUiAssemblyDragChange.initNonpolymorphic(this);
            if (!implemented) GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Old style; pass up to all base classes and populate direct.
            GBTUiAssemblyDragChange.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, final GBTUiAssemblyFreeDragChange def) throws IOException {
        // A point that is absent is set to null rather than kept, so a reused instance carries no
        // stale value.
        if (in.enterField(POINT, 0, (byte) 11)) {
            in.enterObject();
            def.point_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            def.point_ = null;
        }
        if (in.enterField(DIRECTION, 1, (byte) 11)) {
            in.enterObject();
            def.direction_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            def.direction_ = null;
        }
        // Closes this class's block so the base blocks can be entered next.
        in.exitClass();
    }

    /**
     * Gives the same nulls that an empty own block would give.
     */
    protected static void initNonpolymorphic(final GBTUiAssemblyFreeDragChange def) {
        def.point_ = null;
        def.direction_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, GBTUiAssemblyFreeDragChange value, boolean hasBase) throws IOException {
        // Only a subclass writer passes hasBase true and gets tag 546; the top-level call writes
        // no opening tag.
        if (hasBase) out.enterClass(546);
        // For example, a null point outside export mode writes no field, and reading it back gives
        // null again.
        if (value.point_ != null ||
             out.isExportMode()) {
            out.enterField(POINT, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.point_);
            out.exitObject();
            out.exitField();
        }
        if (value.direction_ != null ||
             out.isExportMode()) {
            out.enterField(DIRECTION, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.direction_);
            out.exitObject();
            out.exitField();
        }
        // The own block is closed before the drag-change writer runs, which in turn adds its block
        // and passes on to the element-message writer.
        out.exitClass();
        GBTUiAssemblyDragChange.writeDataNonpolymorphic(out, value, true);

        if (!hasBase) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        // Reached only after the base levels compare equal; vectors are compared with null
        // matching only null.
        final GBTUiAssemblyFreeDragChange that = (GBTUiAssemblyFreeDragChange) other;
        if (this.point_ == null) {
            if (that.point_ != null) return false;
        } else {
            if (!this.point_.deepEquals(that.point_)) return false;
        }
        if (this.direction_ == null) {
            if (that.direction_ != null) return false;
        } else {
            if (!this.direction_.deepEquals(that.direction_)) return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Vectors are optional, so each is checked only when it is present.
        if (getPoint() != null) {
            getPoint().verifyNoNullsInCollections();
        }
        if (getDirection() != null) {
            getDirection().verifyNoNullsInCollections();
        }
    }
}
