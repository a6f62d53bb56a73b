/*
 * Generated serialization base holding a mate id, two BTOccurrence references and a
 * simulation-connections flag. Reading, writing, copying and comparing all walk these four fields
 * in the same order, numbered 0 to 3. A field left at its default (empty string, null or false) is
 * skipped on write and restored to that default on read. There is no serialized superclass, so
 * readData only skips any further class blocks after its own. Setters return this cast to
 * BTSimulationContactPair for chaining, and copyData clones the occurrence objects.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.simgen.BTSimulationContactPair;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "cast", "rawtypes", "PMD"})
public abstract class GBTSimulationContactPair extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_MATEID = 16896000;
    public static final int FIELD_INDEX_FIRSTOCCURRENCE = 16896001;
    public static final int FIELD_INDEX_SECONDOCCURRENCE = 16896002;
    public static final int FIELD_INDEX_HASSIMULATIONCONNECTIONS = 16896003;

    public static final String MATEID = "mateId";
    public static final String FIRSTOCCURRENCE = "firstOccurrence";
    public static final String SECONDOCCURRENCE = "secondOccurrence";
    public static final String HASSIMULATIONCONNECTIONS = "hasSimulationConnections";

    // Read-only map of this class's field names, each mapped to itself, merged over the names
    // inherited from BTAbstractSerializableMessage.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final Map<String, String> names = new HashMap<>();
        names.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(SECONDOCCURRENCE, SECONDOCCURRENCE);
        names.put(FIRSTOCCURRENCE, FIRSTOCCURRENCE);
        names.put(HASSIMULATIONCONNECTIONS, HASSIMULATIONCONNECTIONS);
        names.put(MATEID, MATEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    // Kept non-null: the setter rejects null, and both read and init fall back to the empty
    // string, which lets deepEquals call equals on it directly.
    private String mateId_ = "";

    public String getMateId()
    {
        return mateId_;
    }

    public BTSimulationContactPair setMateId(String mateId)
    {
        if (mateId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.mateId_ = mateId;
        return (BTSimulationContactPair)this;
    }

    // Unlike the string field, the occurrences may be null: their setters accept null and null is
    // the default.
    private BTOccurrence firstOccurrence_ = null;

    public BTOccurrence getFirstOccurrence()
    {
        return firstOccurrence_;
    }

    public BTSimulationContactPair setFirstOccurrence(BTOccurrence firstOccurrence)
    {
        this.firstOccurrence_ = firstOccurrence;
        return (BTSimulationContactPair)this;
    }

    private BTOccurrence secondOccurrence_ = null;

    public BTOccurrence getSecondOccurrence()
    {
        return secondOccurrence_;
    }

    public BTSimulationContactPair setSecondOccurrence(BTOccurrence secondOccurrence)
    {
        this.secondOccurrence_ = secondOccurrence;
        return (BTSimulationContactPair)this;
    }

    private boolean hasSimulationConnections_ = false;

    public boolean getHasSimulationConnections()
    {
        return hasSimulationConnections_;
    }

    public BTSimulationContactPair setHasSimulationConnections(boolean hasSimulationConnections)
    {
        this.hasSimulationConnections_ = hasSimulationConnections;
        return (BTSimulationContactPair)this;
    }

    @Override
    public BTSimulationContactPair clone()
    {
        // Builds the concrete BTSimulationContactPair in serializing mode and fills it through
        // copyData; the mode is closed when the block ends.
        try (@SuppressWarnings("unused") BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTSimulationContactPair copy = new BTSimulationContactPair();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Strings are immutable, so sharing the reference is enough; each non-null occurrence
        // below is replaced by its own clone rather than shared.
        mateId_ = ((GBTSimulationContactPair)otherMessage).mateId_;

        final BTOccurrence firstOccurrence = ((GBTSimulationContactPair)otherMessage).firstOccurrence_;
        if (firstOccurrence != null)
        {
            firstOccurrence_ = firstOccurrence.clone();
        }
        else
        {
            // A null source occurrence clears this one, so copying onto a used object leaves no
            // old value behind.
            firstOccurrence_ = null;
        }

        final BTOccurrence secondOccurrence = ((GBTSimulationContactPair)otherMessage).secondOccurrence_;
        if (secondOccurrence != null)
        {
            secondOccurrence_ = secondOccurrence.clone();
        }
        else
        {
            secondOccurrence_ = null;
        }

        hasSimulationConnections_ = ((GBTSimulationContactPair)otherMessage).hasSimulationConnections_;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readData(BTInputStream input) throws IOException
    {
        // All four fields are read first; the loop below then exits each further class block
        // unread until id 0 ends the object.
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

    protected static void readDataNonpolymorphic(BTInputStream input, GBTSimulationContactPair o) throws IOException
    {
        // Name, field number and type code are the same values writeDataNonpolymorphic passes for
        // this field; keep both sides in step when changing either one.
        if (input.enterField(MATEID, 0, 
                (byte)7))
        {
            o.mateId_ = input.readString();
            input.exitField();
        }
        else
        {
            o.mateId_ = "";
        }
        if (input.enterField(FIRSTOCCURRENCE, 1, 
                (byte)11))
        {
            // Object fields are wrapped in enterObject and exitObject inside the field, mirroring
            // the writer's enterObject(true) and exitObject.
            input.enterObject();
            o.firstOccurrence_ = input.readPolymorphic(BTOccurrence.class, true);
            input.exitObject();
            input.exitField();
        }
        else
        {
            // An absent occurrence field reads back as null, which is the value the writer skips.
            o.firstOccurrence_ = null;
        }
        if (input.enterField(SECONDOCCURRENCE, 2, 
                (byte)11))
        {
            input.enterObject();
            o.secondOccurrence_ = input.readPolymorphic(BTOccurrence.class, true);
            input.exitObject();
            input.exitField();
        }
        else
        {
            o.secondOccurrence_ = null;
        }
        if (input.enterField(HASSIMULATIONCONNECTIONS, 3, 
                (byte)0))
        {
            o.hasSimulationConnections_ = input.readBoolean();
            input.exitField();
        }
        else
        {
            o.hasSimulationConnections_ = false;
        }
        // Closes this class's block after all four fields, whether or not each one was present.
        input.exitClass();
    }

    protected static void initNonpolymorphic(GBTSimulationContactPair o)
    {
        o.mateId_ = "";
        o.firstOccurrence_ = null;
        o.secondOccurrence_ = null;
        o.hasSimulationConnections_ = false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeData(BTOutputStream output) throws IOException
    {
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream output, GBTSimulationContactPair o, boolean isNonpolymorphic) throws IOException
    {
        if (isNonpolymorphic)
        {
            // Class id 4125 is written only when called with true; Unknown4125 carries the same
            // id.
            output.enterClass(4125);
        }
        // Example: a fresh pair with mateId "", both occurrences null and the flag false writes no
        // fields outside export mode, and readDataNonpolymorphic restores exactly those defaults.
        if (!("".equals(o.mateId_)) || output.isExportMode())
        {
            output.enterField(MATEID, 0,
                    (byte)7);
            output.writeString(o.mateId_);
            output.exitField();
        }
        if (o.firstOccurrence_ != null || output.isExportMode())
        {
            output.enterField(FIRSTOCCURRENCE, 1,
                    (byte)11);
            // In export mode a null occurrence still reaches writePolymorphic, because the export
            // test bypasses the null check.
            output.enterObject(true);
            output.writePolymorphic(o.firstOccurrence_);
            output.exitObject();
            output.exitField();
        }
        if (o.secondOccurrence_ != null || output.isExportMode())
        {
            output.enterField(SECONDOCCURRENCE, 2,
                    (byte)11);
            output.enterObject(true);
            output.writePolymorphic(o.secondOccurrence_);
            output.exitObject();
            output.exitField();
        }
        if (o.hasSimulationConnections_ || output.isExportMode())
        {
            output.enterField(HASSIMULATIONCONNECTIONS, 3,
                    (byte)0);
            output.writeBoolean(o.hasSimulationConnections_);
            output.exitField();
        }
        output.exitClass();
        // With true only the block opened above is closed; with false a second exitClass follows
        // the one after the fields.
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

        final GBTSimulationContactPair other = (GBTSimulationContactPair)otherMessage;
        if (!this.mateId_.equals(other.mateId_))
            return false;

        // Two null occurrences count as equal and a null on one side only makes the pairs differ;
        // otherwise the comparison goes to the occurrence's own deepEquals.
        if (this.firstOccurrence_ == null)
        {
            if (other.firstOccurrence_ != null)
                return false;
        }
        else if (!this.firstOccurrence_.deepEquals(other.firstOccurrence_))
            return false;

        if (this.secondOccurrence_ == null)
        {
            if (other.secondOccurrence_ != null)
                return false;
        }
        else if (!this.secondOccurrence_.deepEquals(other.secondOccurrence_))
            return false;

        if (this.hasSimulationConnections_ != other.hasSimulationConnections_)
            return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // This class holds no collections of its own, so it only passes the check on to whichever
        // occurrences are set.
        super.verifyNoNullsInCollections();
        if (this.getFirstOccurrence() != null)
            this.getFirstOccurrence().verifyNoNullsInCollections();
        if (this.getSecondOccurrence() != null)
            this.getSecondOccurrence().verifyNoNullsInCollections();
    }

    // Reports itself as an unknown class and is deepEquals only to the same instance, replacing
    // the field-by-field comparison above.
    public static final class Unknown4125 extends BTSimulationContactPair
    {


        @Override
        public Unknown4125 clone()
        {
            try (@SuppressWarnings("unused") BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown4125 copy = new GBTSimulationContactPair.Unknown4125();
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
