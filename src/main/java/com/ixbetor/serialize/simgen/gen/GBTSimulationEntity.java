/*
 * Generated serialization base for an entity described by two strings, occurrence and
 * deterministicId, read and written as fields 0 and 1 of the class block with id 1573. Both
 * strings are kept non-null: setters reject null, and every read or init path falls back to the
 * empty string. Empty values are left out of the stream unless it is in export mode. copyData,
 * deepEquals and clone treat the pair as plain values, and setters return this as
 * BTSimulationEntity for chaining.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulationEntity;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "cast", "rawtypes", "PMD"})
public abstract class GBTSimulationEntity extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_OCCURRENCE = 6443008;
    public static final int FIELD_INDEX_DETERMINISTICID = 6443009;

    public static final String OCCURRENCE = "occurrence";
    public static final String DETERMINISTICID = "deterministicId";

    // Unmodifiable map built at class load from the inherited names plus occurrence and
    // deterministicId, each mapped to its own name.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final Map<String, String> names = new HashMap<>();
        names.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(DETERMINISTICID, DETERMINISTICID);
        names.put(OCCURRENCE, OCCURRENCE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    private String occurrence_ = "";

    private String deterministicId_ = "";

    public String getOccurrence()
    {
        return occurrence_;
    }

    // Null is rejected so that deepEquals can call equals on the value without a null check.
    public BTSimulationEntity setOccurrence(String occurrence)
    {
        if (occurrence == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.occurrence_ = occurrence;
        return (BTSimulationEntity)this;
    }

    public String getDeterministicId()
    {
        return deterministicId_;
    }

    public BTSimulationEntity setDeterministicId(String deterministicId)
    {
        if (deterministicId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.deterministicId_ = deterministicId;
        return (BTSimulationEntity)this;
    }

    @Override
    public BTSimulationEntity clone()
    {
        // Constructs the concrete BTSimulationEntity in serializing mode, then fills it through
        // copyData; the mode is closed when the block ends.
        try (@SuppressWarnings("unused") BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTSimulationEntity copy = new BTSimulationEntity();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {

        // Strings are immutable, so copying the references gives the copy fully independent values
        // for both fields.
        occurrence_ = ((GBTSimulationEntity)otherMessage).occurrence_;
        deterministicId_ = ((GBTSimulationEntity)otherMessage).deterministicId_;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readData(BTInputStream input) throws IOException
    {
        // Fields come first; when the stream supports flexible base classes, any further class
        // blocks are exited unread until enterClass returns 0.
        readDataNonpolymorphic(input, this);
        if (input.supportsFlexibleBaseClasses())
        {
            while (true)
            {
                final int classId = input.enterClass();

                switch (classId)
                {
                    default:
                        input.exitClass();
                        break;
                    case 0:
                        return;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream input, GBTSimulationEntity o) throws IOException
    {
        if (input.enterField(OCCURRENCE, 0, 
                (byte)7))
        {
            o.occurrence_ = input.readString();
            input.exitField();
        }
        else
        {
            // An absent field reads as the empty string, which is the value the writer omits, so
            // an entity with occurrence "" comes back unchanged.
            o.occurrence_ = "";
        }
        if (input.enterField(DETERMINISTICID, 1, 
                (byte)7))
        {
            o.deterministicId_ = input.readString();
            input.exitField();
        }
        else
        {
            o.deterministicId_ = "";
        }
        input.exitClass();
    }

    protected static void initNonpolymorphic(GBTSimulationEntity o)
    {
        o.occurrence_ = "";
        o.deterministicId_ = "";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeData(BTOutputStream output) throws IOException
    {
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream output, GBTSimulationEntity o, boolean isNonpolymorphic) throws IOException
    {
        if (isNonpolymorphic)
        {
            output.enterClass(1573);
        }
        // Example: occurrence "A" with deterministicId "" writes only field 0 outside export mode;
        // in export mode both fields are written, the second as "".
        if (!("".equals(o.occurrence_)) || output.isExportMode())
        {
            output.enterField(OCCURRENCE, 0,
                    (byte)7);
            output.writeString(o.occurrence_);
            output.exitField();
        }
        if (!("".equals(o.deterministicId_)) || output.isExportMode())
        {
            output.enterField(DETERMINISTICID, 1,
                    (byte)7);
            output.writeString(o.deterministicId_);
            output.exitField();
        }
        output.exitClass();
        if (!isNonpolymorphic)
        {
            output.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;

        // The cast assumes otherMessage is a GBTSimulationEntity; super.deepEquals runs first and
        // any mismatch it finds returns early.
        final GBTSimulationEntity other = (GBTSimulationEntity)otherMessage;
        if (!this.occurrence_.equals(other.occurrence_))
            return false;

        if (!this.deterministicId_.equals(other.deterministicId_))
            return false;

        return true;
    }

    // Marked as an unknown class through isUnknownClass; its equality is identity only.
    public static final class Unknown1573 extends BTSimulationEntity
    {


        @Override
        public Unknown1573 clone()
        {
            try (@SuppressWarnings("unused") BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown1573 copy = new GBTSimulationEntity.Unknown1573();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }



}
