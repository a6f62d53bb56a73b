/*
 * Holds the serializable state of a free-drag start message: a point vector, a direction vector
 * and a boolean, layered on the drag-start fields of its superclass. The setters return the
 * concrete subclass so that calls can chain, and clone and copyData deep-copy both vectors.
 * readData reads this class's own section first, then the base-class sections, either as tagged
 * sections or in a fixed order. writeDataNonpolymorphic emits the sections in that same order. A
 * field left at its default is omitted on write unless the stream is in export mode, and readers
 * restore that default when the field is absent.
 */
package com.ixbetor.serialize.ui.assembly.drag.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;

public abstract class GBTUiAssemblyFreeDragStart extends com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragStart
{
    /**
     * Each name constant pairs with a FIELD_INDEX constant, and the three indices in this class
     * are consecutive, one per own field.
     */
    public static final java.lang.String POINT = "point";

    public static final int FIELD_INDEX_POINT = 2240512;

    public static final java.lang.String DIRECTION = "direction";

    public static final int FIELD_INDEX_DIRECTION = 2240513;

    public static final java.lang.String DOMINIMUMMOVESOLVE = "doMinimumMoveSolve";

    public static final int FIELD_INDEX_DOMINIMUMMOVESOLVE = 2240514;

    /**
     * Maps every field name, inherited and own, to its export name, and is unmodifiable once the
     * static block finishes.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<String, String>();
        // The parent's entries are copied first, so an own entry with the same key replaces the
        // parent's value; each own field maps to itself.
        map.putAll(com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragStart.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("doMinimumMoveSolve", "doMinimumMoveSolve");
        map.put("point", "point");
        map.put("direction", "direction");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Null means absent, and both the reader and initNonpolymorphic use null as the default.
     */
    private com.ixbetor.serialize.math.BTVector3d point_;

    private com.ixbetor.serialize.math.BTVector3d direction_;

    /**
     * Defaults to false, which is also the value the reader assigns when the field is missing from
     * the stream.
     */
    private boolean doMinimumMoveSolve_;

    public com.ixbetor.serialize.math.BTVector3d getPoint()
    {
        return point_;
    }

    /**
     * The cast on return assumes the runtime object is a BTUiAssemblyFreeDragStart, which holds
     * for instances made by clone and for Unknown547.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart setPoint(final com.ixbetor.serialize.math.BTVector3d value)
    {
        point_ = value;
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart)this;
    }

    public com.ixbetor.serialize.math.BTVector3d getDirection()
    {
        return direction_;
    }

    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart setDirection(final com.ixbetor.serialize.math.BTVector3d value)
    {
        direction_ = value;
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart)this;
    }

    public boolean getDoMinimumMoveSolve()
    {
        return doMinimumMoveSolve_;
    }

    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart setDoMinimumMoveSolve(final boolean value)
    {
        doMinimumMoveSolve_ = value;
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart)this;
    }

    /**
     * Only calls the inherited setter, and narrows the return type so it can chain with this
     * class's own setters.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart setOccurrences(final java.util.List<com.ixbetor.serialize.assembly.BTOccurrence> value)
    {
        super.setOccurrences(value);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart)this;
    }

    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart setMeasureDuringDragCall(final com.ixbetor.serialize.ui.BTUiMeasureCall value)
    {
        super.setMeasureDuringDragCall(value);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart)this;
    }

    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart setElementId(final java.lang.String value)
    {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart)this;
    }

    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart setMessageId(final java.lang.String value)
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart)this;
    }

    /**
     * Builds the copy while a BTConstructionMode from setSerializing() is open, and
     * try-with-resources closes that mode when the method returns; copyData then fills every
     * layer.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiAssemblyFreeDragStart result = new com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyFreeDragStart();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Base layers are copied first, and the cast throws ClassCastException if sm is not of this
     * type; the vectors are cloned so the two messages never share them, and a null vector stays
     * null.
     */
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage sm)
    {
        super.copyData(sm);
        GBTUiAssemblyFreeDragStart other = (GBTUiAssemblyFreeDragStart)sm;
        if (other.point_ != null)
        {
            point_ = other.point_.clone();
        } else {
            point_ = null;
        }
        if (other.direction_ != null)
        {
            direction_ = other.direction_.clone();
        } else {
            direction_ = null;
        }
        doMinimumMoveSolve_ = other.doMinimumMoveSolve_;
    }

    /**
     * Own fields are read first because writeDataNonpolymorphic writes this class's section before
     * the base layers; for example, a flexible stream holding only a 545 section and then a 0
     * fills the drag-start fields and resets the element-message fields to their defaults.
     */
    public void readData(final com.ixbetor.serialize.util.BTInputStream inStream) throws IOException
    {
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean seenBTUiAssemblyDragStart = false;
            boolean seenBTUiElementMessage = false;
            for (;;)
            {
                // A tag of 0 ends the base sections; 545 and 12 select the drag-start and
                // element-message readers, and any other tag is closed with exitClass without
                // reading it.
                final int rawType = inStream.enterClass();
                if (rawType == 0) break;
                switch (rawType)
                {
                case 545:
                {
                    GBTUiAssemblyDragStart.readDataNonpolymorphic(inStream, this);
                    seenBTUiAssemblyDragStart = true;
                    break;
                }
                case 12:
                {
                    GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
                    seenBTUiElementMessage = true;
                    break;
                }
                default:
                    inStream.exitClass();
                }
            }
            // Any base layer the stream did not carry is reset, so no stale values remain in an
            // object being reread.
            if (!seenBTUiAssemblyDragStart)
            {
                GBTUiAssemblyDragStart.initNonpolymorphic(this);
            }
            if (!seenBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes there are no tags, so the two layers must be read in
            // the order they were written.
            GBTUiAssemblyDragStart.readDataNonpolymorphic(inStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
        }
    }

    /**
     * Each enterField call gives the name, the ordinal and the byte code used by
     * writeDataNonpolymorphic, and returns false when the field is absent, in which case the
     * default is assigned.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream inStream, final GBTUiAssemblyFreeDragStart value) throws IOException
    {
        if (inStream.enterField("point", 0, (byte) 11))
        {
            inStream.enterObject();
            // The vector is read polymorphically as a BTVector3d, inside the object wrapper that
            // the writer opens with enterObject(true).
            value.point_ = inStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else
        {
            value.point_ = null;
        }
        if (inStream.enterField("direction", 1, (byte) 11))
        {
            inStream.enterObject();
            value.direction_ = inStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else
        {
            value.direction_ = null;
        }
        if (inStream.enterField("doMinimumMoveSolve", 2, (byte) 0))
        {
            value.doMinimumMoveSolve_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
        {
            value.doMinimumMoveSolve_ = false;
        }
        // Closes this class's section even when none of its fields were present, which keeps the
        // reader aligned with the writer's exitClass.
        inStream.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic assigns to absent fields.
     */
    protected static void initNonpolymorphic(final GBTUiAssemblyFreeDragStart value)
    {
        value.point_ = null;
        value.direction_ = null;
        value.doMinimumMoveSolve_ = false;
    }

    /**
     * Passing false marks this as the outermost class, so no class tag is written for it and the
     * closing exitClass is added at the end.
     */
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outStream) throws IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream outStream, final GBTUiAssemblyFreeDragStart value, final boolean isSuperclass) throws IOException
    {
        // Only when written as another class's superclass layer does this section get its own tag,
        // 547.
        if (isSuperclass)
        {
            outStream.enterClass(547);
        }
        // A null vector is omitted outside export mode because the reader defaults it to null; in
        // export mode the field is written even when null.
        if ((value.point_ != null) || outStream.isExportMode())
        {
            outStream.enterField("point", 0, (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(value.point_);
            outStream.exitObject();
            outStream.exitField();
        }
        if ((value.direction_ != null) || outStream.isExportMode())
        {
            outStream.enterField("direction", 1, (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(value.direction_);
            outStream.exitObject();
            outStream.exitField();
        }
        // A false flag is omitted outside export mode because the reader restores false.
        if (value.doMinimumMoveSolve_ || outStream.isExportMode())
        {
            outStream.enterField("doMinimumMoveSolve", 2, (byte) 0);
            outStream.writeBoolean(value.doMinimumMoveSolve_);
            outStream.exitField();
        }
        // Closes this class's field section before the parent layer is written, passing true so
        // that layer is written as a superclass section.
        outStream.exitClass();
        GBTUiAssemblyDragStart.writeDataNonpolymorphic(outStream, value, true);
        if (!isSuperclass)
        {
            outStream.exitClass();
        }
    }

    /**
     * Returns true at once for the same instance, and otherwise requires the base layers to match;
     * the vectors are compared by deepEquals, so a null vector equals only a null vector.
     */
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage sm)
    {
        if (this == sm) return true;
        if (!super.deepEquals(sm)) return false;
        GBTUiAssemblyFreeDragStart other = (GBTUiAssemblyFreeDragStart)sm;
        if (point_ == null)
        {
            if (other.point_ != null) return false;
        }
        else if (!point_.deepEquals(other.point_)) return false;
        if (direction_ == null)
        {
            if (other.direction_ != null) return false;
        }
        else if (!direction_.deepEquals(other.direction_)) return false;
        if (doMinimumMoveSolve_ != other.doMinimumMoveSolve_) return false;
        return true;
    }

    /**
     * Checks the base layers first and then each vector that is not null.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getPoint() != null)
        {
            getPoint().verifyNoNullsInCollections();
        }
        if (getDirection() != null)
        {
            getDirection().verifyNoNullsInCollections();
        }
    }

    /**
     * Stands in for class tag 547 and reports isUnknownClass as true; deepEquals compares only
     * identity, so two distinct instances are never equal even if they hold the same data.
     */
    public static final class Unknown547 extends BTUiAssemblyFreeDragStart
    {
        /**
         * Returns an Unknown547 rather than the base type, and fills it through the inherited
         * copyData.
         */
        public GBTUiAssemblyFreeDragStart.Unknown547 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTUiAssemblyFreeDragStart.Unknown547 result = new GBTUiAssemblyFreeDragStart.Unknown547();
                result.copyData(this);
                return result;
            }
        }

        public boolean deepEquals(final BTSerializableMessage other)
        {
            return this == other;
        }

        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
