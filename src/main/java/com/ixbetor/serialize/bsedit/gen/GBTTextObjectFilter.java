/*
 * Adds a single boolean flag, isText, to the query filter fields inherited from BTQueryFilter, and
 * reads, writes, copies and compares it. Serialization is layered. writeData emits this class's
 * own section first and then hands the same stream to GBTQueryFilter for the base section.
 * readData reads its own section and then either reads the base section directly or looks for it
 * among the class sections that follow. A false flag is left out of non-export output and restored
 * as false on read, so the default survives a round trip.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.BTTextObjectFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTTextObjectFilter
 */
public abstract class GBTTextObjectFilter extends BTQueryFilter
{
    public static final String ISTEXT = "isText";
    public static final int FIELD_INDEX_ISTEXT = 6205440;

    /**
     * Holds every inherited export name plus isText, each mapped to itself; the map is wrapped as
     * unmodifiable, so a put call on it throws.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISTEXT, ISTEXT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private boolean isText_ = false;

    public boolean getIsText()
    {
        return isText_;
    }

    /**
     * Returns this cast to BTTextObjectFilter so calls can be chained; the cast throws
     * ClassCastException on any other subclass of this generated type.
     */
    public BTTextObjectFilter setIsText(boolean value)
    {
        isText_ = value;
        return (BTTextObjectFilter) this;
    }

    @Override
    public BTTextObjectFilter clone()
    {
        // Try-with-resources closes the construction mode once the copy is done. The copy is
        // always a plain BTTextObjectFilter, which is why Unknown1515 overrides clone to keep its
        // own type.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTTextObjectFilter res = new BTTextObjectFilter();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        // Base fields are copied first; src must be a GBTTextObjectFilter, or the cast below
        // throws.
        super.copyData(src);
        GBTTextObjectFilter source = (GBTTextObjectFilter) src;
        isText_ = source.isText_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Section id 0 ends the list and id 183 is read as the GBTQueryFilter part. Any other
            // id is closed unread. If 183 never appears, the base fields fall back to their
            // defaults.
            boolean seenBTQueryFilter = false;
            while (true)
            {
                int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 183:
                        GBTQueryFilter.readDataNonpolymorphic(in, this);
                        seenBTQueryFilter = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            if (!seenBTQueryFilter)
            {
                GBTQueryFilter.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTQueryFilter.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTTextObjectFilter obj) throws IOException
    {
        if (in.enterField(ISTEXT, 0, (byte) 0))
        {
            obj.isText_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            obj.isText_ = false;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTTextObjectFilter obj)
    {
        obj.isText_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTTextObjectFilter obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            out.enterClass(1515);
        }
        // Example: with isText_ false and export mode off, no field is written;
        // readDataNonpolymorphic then finds no field and sets false.
        if (obj.isText_ || out.isExportMode())
        {
            out.enterField(ISTEXT, 0, (byte) 0);
            out.writeBoolean(obj.isText_);
            out.exitField();
        }
        out.exitClass();
        GBTQueryFilter.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTTextObjectFilter obj = (GBTTextObjectFilter) other;
        return isText_ == obj.isText_;
    }

    public static final class Unknown1515 extends BTTextObjectFilter
    {
        @Override
        public Unknown1515 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1515 res = new Unknown1515();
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
