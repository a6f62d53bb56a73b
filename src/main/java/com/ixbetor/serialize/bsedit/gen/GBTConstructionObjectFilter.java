/*
 * Holds one boolean flag on a query filter and reads, writes, copies and compares it, leaving the
 * base filter's data to the BTQueryFilter readers and writers. Reading takes this class's field
 * first and then the base section, which is found by class id when the stream allows flexible base
 * classes and read directly otherwise. Writing emits the flag and then chains to the base writer.
 * A false flag is left out of non-export output and is read back as false.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTConstructionObjectFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTConstructionObjectFilter
 *
 */
public abstract class GBTConstructionObjectFilter extends BTQueryFilter
{
    /**
     * Field index for isConstruction which will be a BTBoolean
     */
    public static final int FIELD_INDEX_ISCONSTRUCTION = 462848;

    /**
     * Holds the inherited names plus isConstruction mapped to itself, in an unmodifiable copy.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("isConstruction", "isConstruction");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final String ISCONSTRUCTION = "isConstruction";

    /**
     * The field for isConstruction. This member should not be modifed directly.
     * @see #getIsConstruction()
     * @supportedType boolean
     */
    private boolean isConstruction_ = false;

    /**
     * Returns the field with name {@link #ISCONSTRUCTION}
     */
    public boolean getIsConstruction()
    {
        return this.isConstruction_;
    }

    /**
     * Sets the field with name {@link #ISCONSTRUCTION}
     */
    public BTConstructionObjectFilter setIsConstruction(boolean isConstruction)
    {
        this.isConstruction_ = isConstruction;
        // Returns this cast to the concrete subclass so that calls can be chained.
        return (BTConstructionObjectFilter) this;
    }

    @Override
    public BTConstructionObjectFilter clone()
    {
        // The serializing construction mode is active only while the copy is built, and
        // try-with-resources closes it afterwards.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTConstructionObjectFilter res = new BTConstructionObjectFilter();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        // Base fields are copied first, then the flag.
        super.copyData(src);
        GBTConstructionObjectFilter source = (GBTConstructionObjectFilter) src;
        this.isConstruction_ = source.isConstruction_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Reads this class's own field first; readDataNonpolymorphic ends by closing this class's
        // section.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean hasSetBTQueryFilterFields = false;
            while (true)
            {
                // Class id 0 ends the loop. The one known base id is handed to the query-filter
                // reader, and any other section is skipped by closing it unread.
                int classId = stream.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 183:
                        GBTQueryFilter.readDataNonpolymorphic(stream, this);
                        hasSetBTQueryFilterFields = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // If the stream had no query-filter section, the base fields get their init defaults.
            if (!hasSetBTQueryFilterFields)
            {
                GBTQueryFilter.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTQueryFilter.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTConstructionObjectFilter obj) throws IOException
    {
        // A missing field means false, the same value the writer omits.
        if (stream.enterField("isConstruction", 0, (byte) 0))
        {
            obj.isConstruction_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            obj.isConstruction_ = false;
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTConstructionObjectFilter obj)
    {
        obj.isConstruction_ = false;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTConstructionObjectFilter obj, boolean callIsSuperclass) throws IOException
    {
        // Only a call from a subclass writer opens this class's section with id 113; a top-level
        // call instead issues the final exitClass after the base sections.
        if (callIsSuperclass)
        {
            stream.enterClass(113);
        }
        // For example, a false flag outside export mode writes no field, and the reader sets false
        // again, so the value survives the round trip.
        if (obj.isConstruction_ || stream.isExportMode())
        {
            stream.enterField("isConstruction", (short) 0, (byte) 0);
            stream.writeBoolean(obj.isConstruction_);
            stream.exitField();
        }
        stream.exitClass();
        GBTQueryFilter.writeDataNonpolymorphic(stream, obj, true);
        if (!callIsSuperclass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
        {
            return true;
        }
        if (!super.deepEquals(object))
        {
            return false;
        }
        GBTConstructionObjectFilter obj = (GBTConstructionObjectFilter) object;
        if (isConstruction_ != obj.isConstruction_)
        {
            return false;
        }
        return true;
    }

    /**
     * Final subclass that reports itself as unknown through isUnknownClass. Its clone builds
     * another Unknown113 through copyData, and deepEquals is true only for the very same instance.
     */
    public static final class Unknown113 extends BTConstructionObjectFilter
    {

        @Override
        public Unknown113 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown113 res = new Unknown113();
                res.copyData(this);
                return res;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
