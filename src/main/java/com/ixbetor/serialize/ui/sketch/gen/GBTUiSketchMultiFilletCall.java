/*
 * Holds a sketch modification message with an array of fillet tool calls, a dragging flag and a
 * dragged fillet index, and moves them to and from the message streams. A read first fills these
 * three fields, then walks the base-class sections the stream announces and sets defaults for any
 * that are missing. A write emits the fields, leaving out default values unless in export mode,
 * and then hands the object to the base modification-message writer. Absent fields read back as
 * their defaults, so a value omitted on write round-trips unchanged. The setters return the
 * concrete subclass so calls can be chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletABToolCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiFilletCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchMultiFilletCall extends BTUiSketchModificationMessage
{
    /**
     * Each field pairs a stream name with an index constant. The reader and writer address the
     * fields by the numbers 0, 1 and 2, in the order shown.
     */
    public static final String FILLETCALLS = "filletCalls";

    public static final int FIELD_INDEX_FILLETCALLS = 8400896;

    public static final String ISDRAGGING = "isDragging";
    public static final int FIELD_INDEX_ISDRAGGING = 8400897;

    public static final String DRAGGEDFILLETINDEX = "draggedFilletIndex";
    public static final int FIELD_INDEX_DRAGGEDFILLETINDEX = 8400898;

    /**
     * Starts from the base class's export names and adds the three fields, each mapped to itself.
     * The superclass is initialized first, so its map is ready to copy; the result cannot be
     * modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(FILLETCALLS, FILLETCALLS);
        m.put(DRAGGEDFILLETINDEX, DRAGGEDFILLETINDEX);
        m.put(ISDRAGGING, ISDRAGGING);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    public GBTUiSketchMultiFilletCall()
    {
        super();
    }

    // This is a private variable so we need a mutator
    // so we can ensure that the variable is never set to null.
    private BTUiSketchFilletABToolCall[]   filletCalls_ = new BTUiSketchFilletABToolCall[0];

    /**
     * Returns the held array, not a copy.
     */
    public BTUiSketchFilletABToolCall[] getFilletCalls()
    {
        return this.filletCalls_;
    }

    /**
     * Rejects null with a NullPointerException and stores the array by reference, so later changes
     * to the caller's array show up here.
     */
    public BTUiSketchMultiFilletCall setFilletCalls(BTUiSketchFilletABToolCall[] newFilletCalls)
    {
        if (newFilletCalls == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.filletCalls_ = newFilletCalls;
        return (BTUiSketchMultiFilletCall)this;
    }

    /**
     * Defaults to false. Outside export mode it is written only when true.
     */
    private boolean   isDragging_ = false;

    public boolean getIsDragging()
    {
        return this.isDragging_;
    }

    public BTUiSketchMultiFilletCall setIsDragging(boolean newIsDragging)
    {
        this.isDragging_ = newIsDragging;
        return (BTUiSketchMultiFilletCall)this;
    }

    /**
     * Defaults to 0. Any int, including negative values, is accepted with no range check against
     * the fillet array.
     */
    private int   draggedFilletIndex_ = 0;

    public int getDraggedFilletIndex()
    {
        return this.draggedFilletIndex_;
    }

    public BTUiSketchMultiFilletCall setDraggedFilletIndex(int newDraggedFilletIndex)
    {
        this.draggedFilletIndex_ = newDraggedFilletIndex;
        return (BTUiSketchMultiFilletCall)this;
    }

    /**
     * These overrides only narrow the base setters' return type for chaining.
     */
    @Override
    public BTUiSketchMultiFilletCall setEditDescription(String s)
    {
        super.setEditDescription(s);
        return (BTUiSketchMultiFilletCall) this;
    }

    @Override
    public BTUiSketchMultiFilletCall setElementId(String s)
    {
        super.setElementId(s);
        return (BTUiSketchMultiFilletCall) this;
    }

    @Override
    public BTUiSketchMultiFilletCall setMessageId(String s)
    {
        super.setMessageId(s);
        return (BTUiSketchMultiFilletCall) this;
    }


    /**
     * Creates a concrete instance under serializing construction mode and copies all fields
     * through copyData. The mode is closed when the try block exits.
     */
    @Override
    public BTUiSketchMultiFilletCall clone()
    {
        try (
            BTConstructionMode cm = BTConstructionMode.setSerializing()
        )
        {
            BTUiSketchMultiFilletCall o = new BTUiSketchMultiFilletCall();
            o.copyData(this);

            return o;
        }
    }

    /**
     * Base fields are copied first. The array goes through cloneArray, while the boolean and int
     * are plain value copies.
     */
    @Override
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
        GBTUiSketchMultiFilletCall o = (GBTUiSketchMultiFilletCall) src;
        this.filletCalls_ = cloneArray(o.filletCalls_);
        this.isDragging_ = o.isDragging_;
        this.draggedFilletIndex_ = o.draggedFilletIndex_;
    }

    /**
     * Reads this class's fields first, then, when flexible base classes are supported, dispatches
     * each announced section number to its base reader until enterClass returns 0. Unknown numbers
     * are skipped with exitClass, and each base not found is reset to its defaults.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        boolean foundBTUiSketchModificationMessage = false;
        boolean foundBTUiSketchMessage = false;
        boolean foundBTUiClientEditElementMessage = false;
        boolean foundBTUiElementMessage = false;

        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            int classNumber;
            while ( (classNumber = in.enterClass()) != 0)
            {
                switch (classNumber)
                {
                    case 604:
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                        foundBTUiSketchModificationMessage = true;
                        break;

                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        foundBTUiSketchMessage = true;
                        break;

                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        foundBTUiClientEditElementMessage = true;
                        break;

                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        foundBTUiElementMessage = true;
                        break;

                    default:
                        in.exitClass();
                }
            }

            if ( foundBTUiSketchModificationMessage == false)
                GBTUiSketchModificationMessage.initNonpolymorphic(this);

            if ( foundBTUiSketchMessage == false)
                GBTUiSketchMessage.initNonpolymorphic(this);

            if ( foundBTUiClientEditElementMessage == false)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);

            if ( foundBTUiElementMessage == false)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, all four base sections are read in this fixed order.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is read only if enterField finds it under the same name, number and type code the
     * writer uses; otherwise the field gets its default. The array length comes from enterArray,
     * and each element is read polymorphically inside its own object scope.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchMultiFilletCall o) throws IOException
    {
        if (in.enterField(GBTUiSketchMultiFilletCall.FILLETCALLS, 0, (byte) 8))
        {
            BTUiSketchFilletABToolCall[] a = new BTUiSketchFilletABToolCall[in.enterArray()];
            for (int i = 0; i < a.length; i++)
            {
                in.enterObject();
                a[i] = in.readPolymorphic(BTUiSketchFilletABToolCall.class, true);
                in.exitObject();
            }
            o.filletCalls_ = a;
            in.exitArray();
            in.exitField();
        }
        else
            o.filletCalls_ = new BTUiSketchFilletABToolCall[0];

        // An absent flag means false, because the writer leaves out false outside export mode.
        if (in.enterField(GBTUiSketchMultiFilletCall.ISDRAGGING, 1, (byte) 0))
        {
            o.isDragging_ = in.readBoolean();
            in.exitField();
        }
        else
            o.isDragging_ = false;

        // An absent index means 0, for the same reason.
        if (in.enterField(GBTUiSketchMultiFilletCall.DRAGGEDFILLETINDEX, 2, (byte) 2))
        {
            o.draggedFilletIndex_ = in.readInt32();
            in.exitField();
        }
        else
            o.draggedFilletIndex_ = 0;

        // Leaving this class's section here is what lets readData go on to the base sections.
        in.exitClass();
    }

    /**
     * Sets the defaults used when no section for this class is in the stream: an empty array,
     * false and 0.
     */
    protected static void initNonpolymorphic(GBTUiSketchMultiFilletCall o)
    {
        o.filletCalls_ = new BTUiSketchFilletABToolCall[0];
        o.isDragging_ = false;
        o.draggedFilletIndex_ = 0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With sup true, this class first opens its own section numbered 2051. Each field is written
     * only when it differs from its default or export mode is on. After this class's section
     * closes, the base modification-message writer runs with sup true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchMultiFilletCall o, boolean sup) throws IOException
    {
        if (sup)
            out.enterClass(2051);

        if ((o.filletCalls_ != null && o.filletCalls_.length > 0) || out.isExportMode())
        {
            out.enterField(FILLETCALLS, 0, (byte) 8);
            out.enterArray(o.filletCalls_.length);
            for (int i = 0; i < o.filletCalls_.length; i++)
            {
                out.enterObject(true);
                out.writePolymorphic(o.filletCalls_[i]);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        // A false flag is left out unless export mode is on, and the reader restores it as false.
        if (o.isDragging_ || out.isExportMode())
        {
            out.enterField(ISDRAGGING, 1, (byte) 0);
            out.writeBoolean(o.isDragging_);
            out.exitField();
        }

        // The index is left out only when it is exactly 0. For example, 3 or -1 is written as an
        // int32 and read back unchanged.
        if (o.draggedFilletIndex_ != 0 || out.isExportMode())
        {
            out.enterField(DRAGGEDFILLETINDEX, 2, (byte) 2);
            out.writeInt32(o.draggedFilletIndex_);
            out.exitField();
        }

        out.exitClass();

        GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, o, true);

        if (!sup)
            out.exitClass();
    }




    
    
    
    /**
     * Reports itself as an unknown class. Its clone stays an Unknown2051, and deepEquals holds
     * only for the same instance.
     */
    public static final class Unknown2051 extends BTUiSketchMultiFilletCall
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown2051 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown2051 o = new Unknown2051();
                o.copyData(this);
                return o;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage r)
        {
            return this == r;
        }
    }

/**
 * Checks identity, then the base fields, then the arrays, where lengths must match and element
 * pairs must be both null or deepEquals. It then compares the flag and the index by value.
 */
@Override
    public boolean deepEquals(BTSerializableMessage r)
    {
        if (this == r)
            return true;

        if (!super.deepEquals(r))
            return false;

        GBTUiSketchMultiFilletCall casted = (GBTUiSketchMultiFilletCall) r;
        BTUiSketchFilletABToolCall[] obj1 = filletCalls_;
        BTUiSketchFilletABToolCall[] obj2 = casted.filletCalls_;

        if (obj1 != null)
        {
            if (obj2 == null)
                return false;
            int len = obj2.length;
            if (obj1.length != len)
                return false;

            for (int i = 0; i < filletCalls_.length; ++i)
            {
                if (filletCalls_[i] == null)
                {
                    if (casted.filletCalls_[i] != null)
                        return false;
                }
                else if (!filletCalls_[i].deepEquals(casted.filletCalls_[i]))
                {
                    return false;
                }
            }
        }
        else if (obj2 != null)
            return false;

        // The scalar fields are compared only after the arrays, so any array mismatch returns
        // false first.
        if ( isDragging_ != casted.isDragging_ )
            return false;
        if ( draggedFilletIndex_ != casted.draggedFilletIndex_ )
            return false;

        return true;
    }

}
