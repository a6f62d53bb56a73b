/*
 * Adds no fields of its own to BTQueryFilter, yet keeps its own empty section in the stream,
 * tagged 5114 when written as a base, so the reader and writer still frame it. readData and
 * writeData handle that empty section, then pass to GBTQueryFilter for the base data, which the
 * reader finds under section id 183. Unknown5114 stands in for this class when it is treated as
 * unknown and compares only by identity.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTCurvedTextObjectFilter;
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
 * Generated class BTCurvedTextObjectFilter
 */
public abstract class GBTCurvedTextObjectFilter extends BTQueryFilter
{
    /**
     * Holds the same entries as the base class's map, wrapped read-only, since no fields are added
     * here.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTCurvedTextObjectFilter clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTCurvedTextObjectFilter res = new BTCurvedTextObjectFilter();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
    }

    /**
     * With flexible base classes, sections are read until enterClass returns 0; id 183 goes to the
     * base reader, others are skipped, and if 183 never appears, base defaults are applied.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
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

    /**
     * Reads no fields but still closes this class's section, matching the exitClass the writer
     * emits.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTCurvedTextObjectFilter obj) throws IOException
    {
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTCurvedTextObjectFilter obj)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes an empty section, opened with 5114 only when this class is a base of another, then
     * the base data; at top level a final exitClass follows.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTCurvedTextObjectFilter obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            out.enterClass(5114);
        }
        out.exitClass();
        GBTQueryFilter.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    /**
     * Equality depends only on the base class.
     */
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
        return true;
    }

    /**
     * Its clone is a new Unknown5114, and deepEquals is true only for the same instance.
     */
    public static final class Unknown5114 extends BTCurvedTextObjectFilter
    {
        @Override
        public Unknown5114 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown5114 res = new Unknown5114();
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
