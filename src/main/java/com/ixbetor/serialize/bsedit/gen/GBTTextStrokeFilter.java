/*
 * Carries one boolean, isStroke, on top of the fields of BTQueryFilter, with copy, equality and
 * stream read and write support for it. On write, the class's own section goes out first and
 * GBTQueryFilter then writes the base section as a nested superclass. On read, the own section is
 * consumed first. The base section is then read in place, or searched for among later class
 * sections when the stream allows flexible base classes. isStroke is written only when true or in
 * export mode, and a missing field reads back as false.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.BTTextStrokeFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTTextStrokeFilter
 */
public abstract class GBTTextStrokeFilter extends BTQueryFilter
{
    public static final String ISSTROKE = "isStroke";
    public static final int FIELD_INDEX_ISSTROKE = 1888256;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISSTROKE, ISSTROKE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private boolean isStroke_ = false;

    public boolean getIsStroke()
    {
        return isStroke_;
    }

    /**
     * Chained setter; the returned cast succeeds only when this object is a BTTextStrokeFilter.
     */
    public BTTextStrokeFilter setIsStroke(boolean value)
    {
        isStroke_ = value;
        return (BTTextStrokeFilter) this;
    }

    @Override
    public BTTextStrokeFilter clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTTextStrokeFilter res = new BTTextStrokeFilter();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        // Inherited fields go first, then the flag; passing a message that is not a
        // GBTTextStrokeFilter throws ClassCastException.
        super.copyData(src);
        GBTTextStrokeFilter source = (GBTTextStrokeFilter) src;
        isStroke_ = source.isStroke_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean seenBTQueryFilter = false;
            while (true)
            {
                // Each loop step opens the next class section: 0 stops the scan, 183 is handed to
                // GBTQueryFilter, and other sections are exited without reading.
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
            // Without a 183 section, the base fields get the defaults from
            // GBTQueryFilter.initNonpolymorphic instead of keeping their previous values.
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

    protected static void readDataNonpolymorphic(BTInputStream in, GBTTextStrokeFilter obj) throws IOException
    {
        if (in.enterField(ISSTROKE, 0, (byte) 0))
        {
            obj.isStroke_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            obj.isStroke_ = false;
        }
        // Closing this class's section here lets readData move straight on to the base sections.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTTextStrokeFilter obj)
    {
        obj.isStroke_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTTextStrokeFilter obj, boolean isSuperclass) throws IOException
    {
        // When this type is written as the superclass of another type, its section is opened here
        // with id 461, the number Unknown461 is named after. At top level nothing is opened here,
        // yet one section is still closed after the fields and another at the end.
        if (isSuperclass)
        {
            out.enterClass(461);
        }
        if (obj.isStroke_ || out.isExportMode())
        {
            out.enterField(ISSTROKE, 0, (byte) 0);
            out.writeBoolean(obj.isStroke_);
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
        GBTTextStrokeFilter obj = (GBTTextStrokeFilter) other;
        return isStroke_ == obj.isStroke_;
    }

    public static final class Unknown461 extends BTTextStrokeFilter
    {
        @Override
        public Unknown461 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown461 res = new Unknown461();
                res.copyData(this);
                return res;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity is the only equality for this type, so even a clone of it compares unequal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
