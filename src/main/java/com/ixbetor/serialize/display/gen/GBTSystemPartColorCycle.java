/*
 * Serialization support for a system part color cycle, which adds one enum field, version, on top
 * of the base part color cycle. The setter, copyData, reader, writer and deepEquals all keep
 * version non-null, defaulting to COLOR_CYCLE_0. readData reads the version field first, then the
 * base section. Any base section that is missing gets its defaults from initNonpolymorphic.
 * writeDataNonpolymorphic writes version as field 0, as an int ordinal or, in export mode, as a
 * name, and then hands off to the base writer.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSystemPartColorCycle;
import com.ixbetor.serialize.document.BTBasePartColorCycle;
import com.ixbetor.serialize.document.gen.GBTBasePartColorCycle;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSystemPartColorCycle extends com.ixbetor.serialize.document.BTBasePartColorCycle
{
    /**
     * Marks itself as an unknown class. Its clone stays an Unknown1580, and its deepEquals is
     * identity only.
     */
    public static final class Unknown1580 extends BTSystemPartColorCycle
    {
        public final boolean isUnknownClass() { return true; }

        public Unknown1580 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown1580 o = new Unknown1580();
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
     * COLOR_CYCLE_0 is the value the reader and initNonpolymorphic also fall back on, so a fresh
     * object and one read without the field agree.
     */
    private GBTPartColorCycleVersion version_ = GBTPartColorCycleVersion.COLOR_CYCLE_0;
    public static final String VERSION = "version";
    public static final int FIELD_INDEX_VERSION = 6471680;

    public GBTPartColorCycleVersion getVersion()
    {
        return version_;
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTSystemPartColorCycle setVersion(final GBTPartColorCycleVersion version) 
    {
        if (version == null)
        {
            // Rejects null so that the writer and deepEquals can rely on a real enum value.
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        version_ = version;
        return (BTSystemPartColorCycle)this;
    }

    @SuppressWarnings("unchecked")
    public BTSystemPartColorCycle clone()
    {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTSystemPartColorCycle o = new BTSystemPartColorCycle();
            o.copyData(this);
            return o;
        }
    }

    public void copyData(BTSerializableMessage o)
    {
        // The parent state is copied first. The enum is then shared as is, since enum constants
        // are single instances.
        super.copyData(o);
        version_ = ((GBTSystemPartColorCycle)o).version_;
    }

    @SuppressWarnings("empty-statement")
    public void readData(BTInputStream in) throws java.io.IOException
    {

        // The version field is read before any parent section, in the order the writer emits them.
        readDataNonpolymorphic(in, this);

        // Loop through and read in data of any base classes.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readParent0Class0 = false;
            // Reads base-class sections until enterClass returns 0, skipping ids other than the
            // base part color cycle's.
            while (true)
            {
                switch (in.enterClass())
                {
                    case 0:
                        // Without a base section in the stream, the base fields are set to their
                        // defaults instead of keeping stale values.
                        if (!readParent0Class0) GBTBasePartColorCycle.initNonpolymorphic((BTBasePartColorCycle) this);
                        return;
                    case 2614:
                    {
                        GBTBasePartColorCycle.readDataNonpolymorphic(in, (BTBasePartColorCycle) this);
                        readParent0Class0 = true;
                        continue;
                    }
                    default:
                        in.exitClass();
                }
            }
        }
        else
        {
            GBTBasePartColorCycle.readDataNonpolymorphic(in, (BTBasePartColorCycle) this);
        }
        return;
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSystemPartColorCycle o) throws java.io.IOException
    {
        // Field index 0 and type code 3 match the writer's enterField call for VERSION.
        if (in.enterField("version", 0, (byte) 3))
        {
            // UNKNOWN is handed to readEnum as its fallback value, and the writer in turn stores
            // UNKNOWN as -1.
            o.version_ = in.readEnum(GBTPartColorCycleVersion.values(), GBTPartColorCycleVersion.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            // An absent field reads back as the default, so writing the default and omitting the
            // field give the same result.
            o.version_ = GBTPartColorCycleVersion.COLOR_CYCLE_0;
        }
        in.exitClass();
    }

    /**
     * Called by readers that find no section for this class, so that version still ends up
     * non-null.
     */
    protected static void initNonpolymorphic(GBTSystemPartColorCycle o)
    {
        o.version_ = GBTPartColorCycleVersion.COLOR_CYCLE_0;
    }

    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSystemPartColorCycle o, boolean writingSuperclassesOnly) throws java.io.IOException
    {
        if (writingSuperclassesOnly)
        {
            out.enterClass(1580);
        }

        // Version is written whenever it is set, and in export mode regardless.
        if (o.version_ != null || out.isExportMode())
        {
            out.enterField(VERSION, 0, (byte) 3);
            if(!out.isExportMode())
            {
                // The binary form is the ordinal, with UNKNOWN as -1. For example, a constant with
                // ordinal 2 is written as 2.
                out.writeInt32(o.version_ == GBTPartColorCycleVersion.UNKNOWN ? -1 : o.version_.ordinal());
            }
            else
            {
                // Export mode writes the constant's name instead, with UNKNOWN written as the text
                // UNKNOWN.
                out.writeString(o.version_ == GBTPartColorCycleVersion.UNKNOWN ? "UNKNOWN" : o.version_.name());
            }
            out.exitField();
        }

        // Finish writing the class.
        out.exitClass();
        // The base class's data follows this class's closed section, with the superclass flag set
        // to true.
        GBTBasePartColorCycle.writeDataNonpolymorphic(out, (BTBasePartColorCycle) o, true);
        if (!writingSuperclassesOnly)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;
        final GBTSystemPartColorCycle other = (GBTSystemPartColorCycle)o;
        // Comparing by reference is exact for enum constants.
        if (version_ != other.version_) return false;
        return true;
    }

    /**
     * Extends the parent's export-name map with version, exported under its own name, and makes
     * the result read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(new HashMap<String, String>(com.ixbetor.serialize.document.BTBasePartColorCycle.FIELD_NAMES_TO_EXPORT_FIELD_NAMES){{
        put(VERSION, VERSION);
    }});

}
