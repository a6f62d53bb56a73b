/*
 * Adds one enum field, objectType, to BTQueryFilter, together with its copy, comparison, reading
 * and writing. Its own section, tagged 184 when written as a base, comes before the base class's
 * data, which the reader finds under section id 183 when flexible base classes are supported. In
 * binary form the enum is written as its ordinal, or -1 for UNKNOWN; in export mode it is written
 * by name. Unknown184 stands in for this class when it is treated as unknown and compares only by
 * identity.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.BTSketchObjectFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTSketchObjectFilter
 */
public abstract class GBTSketchObjectFilter extends BTQueryFilter
{
    public static final String OBJECTTYPE = "objectType";
    /**
     * 753664 = 184 × 4096 + 0, the class id times 4096 plus the field number.
     */
    public static final int FIELD_INDEX_OBJECTTYPE = 753664;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(OBJECTTYPE, OBJECTTYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Starts at NOT_SKETCH_OBJECT, the same value the reader and initNonpolymorphic use when the
     * field is absent.
     */
    private GBTSketchObjectType objectType_ = GBTSketchObjectType.NOT_SKETCH_OBJECT;

    public GBTSketchObjectType getObjectType()
    {
        return objectType_;
    }

    /**
     * A null value throws NullPointerException.
     */
    public BTSketchObjectFilter setObjectType(GBTSketchObjectType value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        objectType_ = value;
        return (BTSketchObjectFilter) this;
    }

    @Override
    public BTSketchObjectFilter clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTSketchObjectFilter res = new BTSketchObjectFilter();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
        GBTSketchObjectFilter source = (GBTSketchObjectFilter) src;
        objectType_ = source.objectType_;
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
     * readEnum is given the constant list and UNKNOWN as its fallback; an absent field resets to
     * NOT_SKETCH_OBJECT.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTSketchObjectFilter obj) throws IOException
    {
        if (in.enterField(OBJECTTYPE, 0, (byte) 3))
        {
            obj.objectType_ = in.readEnum(GBTSketchObjectType.values(), GBTSketchObjectType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            obj.objectType_ = GBTSketchObjectType.NOT_SKETCH_OBJECT;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSketchObjectFilter obj)
    {
        obj.objectType_ = GBTSketchObjectType.NOT_SKETCH_OBJECT;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Section 184 is opened here only when this class is written as another class's base.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSketchObjectFilter obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            out.enterClass(184);
        }
        // Unlike numeric defaults, NOT_SKETCH_OBJECT is not skipped: the field is left out only
        // when objectType_ is null, which the setter rejects.
        if (obj.objectType_ != null || out.isExportMode())
        {
            out.enterField(OBJECTTYPE, 0, (byte) 3);
            if (!out.isExportMode())
            {
                // The written int is the constant's position in GBTSketchObjectType.values(), so
                // reordering the constants changes what the binary form means; UNKNOWN is written
                // as -1.
                out.writeInt32(obj.objectType_ == GBTSketchObjectType.UNKNOWN ? -1 : obj.objectType_.ordinal());
            }
            else
            {
                out.writeString(obj.objectType_.name());
            }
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
        GBTSketchObjectFilter obj = (GBTSketchObjectFilter) other;
        // Enum constants are compared by identity, after the base fields match.
        return objectType_ == obj.objectType_;
    }

    /**
     * Its clone is a new Unknown184, and deepEquals is true only for the same instance.
     */
    public static final class Unknown184 extends BTSketchObjectFilter
    {
        @Override
        public Unknown184 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown184 res = new Unknown184();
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
