/*
 * Serialization support for a temporary geometry made of a debug color, appearance, and a list of
 * tessellated geometries. Both fields are kept non-null, with defaults of RED and an empty list,
 * across the setters, readers and initNonpolymorphic. The parent is BTAbstractSerializableMessage,
 * so readData reads this class's two fields and then skips any base-class sections the stream
 * holds. writeDataNonpolymorphic writes appearance as field 0 and tessellation as field 1, each
 * item written polymorphically. deepEquals compares the two fields item by item.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTTemporaryGeometry;
import com.ixbetor.serialize.display.BTTessellatedGeometry;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTTemporaryGeometry extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Reports itself as an unknown class. Its clone keeps the Unknown3432 type, and only the same
     * instance is deep-equal to it.
     */
    public static final class Unknown3432 extends BTTemporaryGeometry
    {
        public final boolean isUnknownClass() { return true; }

        public Unknown3432 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown3432 o = new Unknown3432();
                o.copyData(this);
                return o;
            }
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
        {
            return this == o;
        }
    }

    /**
     * RED is the default shared by the field, the reader's absent-field branch and
     * initNonpolymorphic.
     */
    private GBTDebugEntityColor appearance_ = GBTDebugEntityColor.RED;
    public static final String APPEARANCE = "appearance";
    public static final int FIELD_INDEX_APPEARANCE = 14057472;

    /**
     * Starts as an empty list, never null. The reader and initNonpolymorphic also replace it with
     * an empty list when there is no data.
     */
    private java.util.List<BTTessellatedGeometry> tessellation_ = new ArrayList<BTTessellatedGeometry>();
    public static final String TESSELLATION = "tessellation";
    public static final int FIELD_INDEX_TESSELLATION = 14057473;

    public GBTDebugEntityColor getAppearance()
    {
        return appearance_;
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTTemporaryGeometry setAppearance(final GBTDebugEntityColor appearance) 
    {
        if (appearance == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        appearance_ = appearance;
        return (BTTemporaryGeometry)this;
    }

    public java.util.List<BTTessellatedGeometry> getTessellation()
    {
        // Returns the live list, so changes made by the caller alter this object directly.
        return tessellation_;
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTTemporaryGeometry setTessellation(final java.util.List<BTTessellatedGeometry> tessellation) 
    {
        if (tessellation == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored by reference and is not copied.
        tessellation_ = tessellation;
        return (BTTemporaryGeometry)this;
    }

    @SuppressWarnings("unchecked")
    public BTTemporaryGeometry clone()
    {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTTemporaryGeometry o = new BTTemporaryGeometry();
            o.copyData(this);
            return o;
        }
    }

    public void copyData(BTSerializableMessage o)
    {
        // No super.copyData call is made, so only these two fields are carried over from the
        // source.
        final GBTTemporaryGeometry src = (GBTTemporaryGeometry)o;
        appearance_ = src.appearance_;
        // The list goes through cloneList, while the enum constant is shared directly.
        tessellation_ = BTAbstractSerializableMessage.cloneList(src.tessellation_);
    }

    @SuppressWarnings("empty-statement")
    public void readData(BTInputStream in) throws java.io.IOException
    {

        // Reads this class's fields first. Since no base class carries data here, the loop below
        // only skips sections.
        readDataNonpolymorphic(in, this);

        // Skip over the data of any base classes.
        if (in.supportsFlexibleBaseClasses())
        {
            // Closes every base-class section unread until enterClass returns 0.
            while (true)
            {
                switch (in.enterClass())
                {
                    case 0:
                        return;
                    default:
                        in.exitClass();
                }
            }
        }
        return;
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTTemporaryGeometry o) throws java.io.IOException
    {
        if (in.enterField("appearance", 0, (byte) 3))
        {
            o.appearance_ = in.readEnum(GBTDebugEntityColor.values(), GBTDebugEntityColor.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            // A missing appearance field falls back to RED, matching the constructor default.
            o.appearance_ = GBTDebugEntityColor.RED;
        }
        if (in.enterField("tessellation", 1, (byte) 9))
        {
            // The array count sizes the new list up front. A count of 0 yields an empty list, the
            // same as a missing field.
            final int count = in.enterArray();
            java.util.List<com.ixbetor.serialize.display.BTTessellatedGeometry> nl = new ArrayList<BTTessellatedGeometry>(count);
            for (int fi = 0; fi < count; ++fi)
            {
                in.enterObject();
                // Each item is read polymorphically inside its own object frame, so subclasses of
                // BTTessellatedGeometry come back as their own types.
                final BTTessellatedGeometry newItem = in.readPolymorphic(BTTessellatedGeometry.class, true);
                in.exitObject();
                nl.add(newItem);
            }
            o.tessellation_ = nl;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // A missing field gives a fresh empty list. This matters because the writer omits the
            // field when the list is empty.
            o.tessellation_ = new ArrayList<BTTessellatedGeometry>();
        }
        in.exitClass();
    }

    /**
     * Resets both fields to the same defaults as the constructor. Readers use it when this class's
     * section is absent.
     */
    protected static void initNonpolymorphic(GBTTemporaryGeometry o)
    {
        o.appearance_ = GBTDebugEntityColor.RED;
        o.tessellation_ = new ArrayList<BTTessellatedGeometry>();
    }

    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTTemporaryGeometry o, boolean writingSuperclassesOnly) throws java.io.IOException
    {
        if (writingSuperclassesOnly)
        {
            // Opens a section tagged 3432 only when this class is written as a superclass.
            out.enterClass(3432);
        }

        if (o.appearance_ != null || out.isExportMode())
        {
            out.enterField(APPEARANCE, 0, (byte) 3);
            if(!out.isExportMode())
            {
                // The binary form is the ordinal, with UNKNOWN as -1. Export mode writes the
                // constant's name, with UNKNOWN written as the text UNKNOWN.
                out.writeInt32(o.appearance_ == GBTDebugEntityColor.UNKNOWN ? -1 : o.appearance_.ordinal());
            }
            else
            {
                out.writeString(o.appearance_ == GBTDebugEntityColor.UNKNOWN ? "UNKNOWN" : o.appearance_.name());
            }
            out.exitField();
        }
        // An empty list is left out entirely except in export mode, and the reader turns a missing
        // field back into an empty list.
        if ((o.tessellation_ != null 
                && !o.tessellation_.isEmpty())
                || out.isExportMode())
        {
            out.enterField(TESSELLATION, 1, (byte) 9);
            // The array length comes first, followed by one object frame per item. For example,
            // two geometries give enterArray(2) and then two
            // enterObject/writePolymorphic/exitObject rounds.
            out.enterArray(o.tessellation_.size());
            for (int fi = 0; fi < o.tessellation_.size(); ++fi)
            {
                out.enterObject(true);
                out.writePolymorphic(o.tessellation_.get(fi));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        // Finish writing the class.
        out.exitClass();
        // Only the top-level call closes the outer section here. No parent writer is called, since
        // this class has no serialized base.
        if (!writingSuperclassesOnly)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        if (this == o) return true;
        // The parent's check runs before this class's fields are compared.
        if (!super.deepEquals(o)) return false;
        final GBTTemporaryGeometry other = (GBTTemporaryGeometry)o;
        if (appearance_ != other.appearance_) return false;
        int i;
        // Lists of different lengths differ at once. Otherwise items are compared in order,
        // position by position.
        if (tessellation_.size() != other.tessellation_.size()) return false;
        for (i = 0; i < tessellation_.size(); i++)
        {
            // A null item matches only a null item. For example, [a, null] equals [b, null]
            // exactly when a.deepEquals(b) holds.
            if (tessellation_.get(i) == null)
            {
                if (other.tessellation_.get(i) != null) return false;
            }
            else if (!tessellation_.get(i).deepEquals(other.tessellation_.get(i))) return false;
        }
        return true;
    }

    /**
     * Adds both field names, each exported under its own name, to the parent's map, then makes the
     * result read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(new HashMap<String, String>(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES){{
        put(APPEARANCE, APPEARANCE);
        put(TESSELLATION, TESSELLATION);
    }});

}
