/*
 * Serializes a query filter subtype that adds one boolean, allowsSplineHandle, on top of the
 * BTQueryFilter base. Reading takes this class's section and then the base section; the base is
 * found by class id 183 when the stream supports flexible base classes and read in fixed position
 * otherwise. Writing emits the same order. The flag defaults to false and is written only when
 * true or in export mode, while a missing field reads back as false, so the default survives a
 * round trip without being stored.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.BTSplineHandleFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTSplineHandleFilter
 */
public abstract class GBTSplineHandleFilter extends BTQueryFilter
{
    public static final String ALLOWSSPLINEHANDLE = "allowsSplineHandle";
    public static final int FIELD_INDEX_ALLOWSSPLINEHANDLE = 12169216;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Adds this class's field to the inherited map, exported under its own name.
        map.put(ALLOWSSPLINEHANDLE, ALLOWSSPLINEHANDLE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Defaults to false, the same value that readDataNonpolymorphic assigns when the field is
     * absent and that initNonpolymorphic resets to.
     */
    private boolean allowsSplineHandle_ = false;

    public boolean getAllowsSplineHandle()
    {
        return allowsSplineHandle_;
    }

    public BTSplineHandleFilter setAllowsSplineHandle(boolean value)
    {
        allowsSplineHandle_ = value;
        // Returns this cast to the concrete class so that setter calls can be chained.
        return (BTSplineHandleFilter) this;
    }

    @Override
    public BTSplineHandleFilter clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTSplineHandleFilter res = new BTSplineHandleFilter();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        // Copies the base state first and then the flag. src must be a GBTSplineHandleFilter for
        // the cast to succeed.
        super.copyData(src);
        GBTSplineHandleFilter source = (GBTSplineHandleFilter) src;
        allowsSplineHandle_ = source.allowsSplineHandle_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The own section, holding the flag, is consumed before the base sections are scanned.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean seenBTQueryFilter = false;
            while (true)
            {
                // An id of 0 ends the scan, 183 reads the query filter base, and any other id is
                // exited unread.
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
            // A stream that never offered a 183 section, for example one giving only 0, gets
            // default base values.
            if (!seenBTQueryFilter)
            {
                GBTQueryFilter.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the base section comes next in fixed position.
            GBTQueryFilter.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSplineHandleFilter obj) throws IOException
    {
        // Uses the same name, index and type arguments as the writer in writeDataNonpolymorphic.
        if (in.enterField(ALLOWSSPLINEHANDLE, 0, (byte) 0))
        {
            obj.allowsSplineHandle_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            // An absent field means false, which is the value the writer omits. For example, a
            // filter saved with false outside export mode reads back as false.
            obj.allowsSplineHandle_ = false;
        }
        // The own section is closed whether or not the field was present.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSplineHandleFilter obj)
    {
        obj.allowsSplineHandle_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSplineHandleFilter obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // Opens with the own id 2971 only when written as a base of another class.
            out.enterClass(2971);
        }
        // Outside export mode a false flag is left out, so a default filter writes no field here.
        // In export mode the flag is written whatever its value, including false.
        if (obj.allowsSplineHandle_ || out.isExportMode())
        {
            out.enterField(ALLOWSSPLINEHANDLE, 0, (byte) 0);
            out.writeBoolean(obj.allowsSplineHandle_);
            out.exitField();
        }
        out.exitClass();
        // The base section is written after this class's section, in the order readData consumes
        // them.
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
        GBTSplineHandleFilter obj = (GBTSplineHandleFilter) other;
        // Once the base state matches, only the flag remains to be compared.
        return allowsSplineHandle_ == obj.allowsSplineHandle_;
    }

    /**
     * Clones as Unknown2971, and deepEquals is true only for the same instance, so equal flag
     * values do not make two copies equal.
     */
    public static final class Unknown2971 extends BTSplineHandleFilter
    {
        @Override
        public Unknown2971 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2971 res = new Unknown2971();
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
