/*
 * Holds the request to delete a driver mate on a named position: a mate feature id string and a
 * list of degree-of-freedom types. It also converts both to and from the stream format shared with
 * its base classes. writeData writes this class's fields, closes the block, then calls the
 * named-position edit message writer so that the base class blocks follow with headers. readData
 * reads in the same order, and with flexible base classes it accepts base blocks in any order and
 * gives defaults to any block that is missing. Enum values are written as ordinals in binary mode
 * and as names in export mode.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.gen.GBTMateDOFType;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDeleteDriverMateRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiAssemblyNamedPositionDeleteDriverMateRequest extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage {
    public static final String DOFTYPES = "dofTypes";
    public static final String MATEFEATUREIDWITHOCCURRENCE = "mateFeatureIdWithOccurrence";

    public static final int FIELD_INDEX_DOFTYPES = 16945153;
    public static final int FIELD_INDEX_MATEFEATUREIDWITHOCCURRENCE = 16945152;

    /**
     * Maps each field name to its export name. It starts from the parent's map, which Java
     * initializes before this subclass, then adds both fields under their own names and is wrapped
     * so any later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTUiAssemblyNamedPositionEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(MATEFEATUREIDWITHOCCURRENCE, MATEFEATUREIDWITHOCCURRENCE);
        fieldNamesToExportFieldNames.put(DOFTYPES, DOFTYPES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Default constructor initializes all fields to default values.
     */
    public GBTUiAssemblyNamedPositionDeleteDriverMateRequest() {
    }

    //
    // The following methods are used to get and set the fields on this class.
    //

    public String getMateFeatureIdWithOccurrence()
    {
        // Never null: the field starts as "", readers fall back to "", and the setter refuses
        // null.
        return mateFeatureIdWithOccurrence_;
    }

    public BTUiAssemblyNamedPositionDeleteDriverMateRequest setMateFeatureIdWithOccurrence(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // An empty string here means the field is left out of a binary write, and a reader then
        // restores it as "".
        mateFeatureIdWithOccurrence_ = value;
        return (BTUiAssemblyNamedPositionDeleteDriverMateRequest) this;
    }

    public List<GBTMateDOFType> getDofTypes()
    {
        // Returns the live list, so changes made through it show up in later writes and
        // comparisons.
        return dofTypes_;
    }

    public BTUiAssemblyNamedPositionDeleteDriverMateRequest setDofTypes(List<GBTMateDOFType> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stored by reference, not copied, so the caller's list and this message share later
        // edits. Null is rejected above because writeData, copyData and deepEquals all call
        // methods on the list.
        dofTypes_ = value;
        return (BTUiAssemblyNamedPositionDeleteDriverMateRequest) this;
    }

    /**
     * Overridden only to narrow the return type for chained calls; the superclass stores the
     * value.
     */
    @Override
    public BTUiAssemblyNamedPositionDeleteDriverMateRequest setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiAssemblyNamedPositionDeleteDriverMateRequest) this;
    }

    @Override
    public BTUiAssemblyNamedPositionDeleteDriverMateRequest setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiAssemblyNamedPositionDeleteDriverMateRequest) this;
    }

    @Override
    public BTUiAssemblyNamedPositionDeleteDriverMateRequest setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiAssemblyNamedPositionDeleteDriverMateRequest) this;
    }


    /** @return a deep copy of this object. */
    @Override
    public BTUiAssemblyNamedPositionDeleteDriverMateRequest clone()
    {
        // The copy is built while the construction mode from setSerializing is open, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTUiAssemblyNamedPositionDeleteDriverMateRequest newObj = new BTUiAssemblyNamedPositionDeleteDriverMateRequest();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public  void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTUiAssemblyNamedPositionDeleteDriverMateRequest otherCasted = (GBTUiAssemblyNamedPositionDeleteDriverMateRequest) other;
        mateFeatureIdWithOccurrence_ = otherCasted.mateFeatureIdWithOccurrence_;
        // The string can be shared because strings cannot change. The list is copied into a new
        // ArrayList so edits to one message's list do not reach the other, while the enum elements
        // themselves are shared constants.
        dofTypes_ = new ArrayList<>(otherCasted.dofTypes_);
    }

    //
    // The following methods are used for reading data from the input stream to populate the fields on this class.
    //
    /** {@inheritDoc} */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's block is read first because the writer puts it before every base class
        // block.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses())
        {
            // Read optional back-stream base class data.
            boolean readBTUiAssemblyNamedPositionEditMessageFromParent = false;
            boolean readBTUiClientEditElementMessageFromParent = false;
            boolean readBTUiElementMessageFromParent = false;
            
            boolean handledAllBaseClasses = false;
            // Each pass opens the next class block. On 4165, 297 or 12 the matching base reader
            // consumes the block, 0 ends the loop, and any other value is left through exitClass
            // without its fields being read, so an unrecognised block does not stop the read.
            while (!handledAllBaseClasses)
            {
                int baseClass = stream.enterClass();
                switch (baseClass)
                {
                case 4165:
                {
                    GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(stream, this);
                    readBTUiAssemblyNamedPositionEditMessageFromParent = true;
                    break;
                }
                case 297:
                {
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    readBTUiClientEditElementMessageFromParent = true;
                    break;
                }
                case 12:
                {
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    readBTUiElementMessageFromParent = true;
                    break;
                }
                case 0: {
                    // 0 returned when there are no more base classes
                    handledAllBaseClasses = true;
                    break;
                }
                default:
                {
                    stream.exitClass();
                    break;
                }
                }
            }

            // Initialize data from base classes.
            if (!readBTUiAssemblyNamedPositionEditMessageFromParent)
            {
                // Every base class whose block never appeared in the stream is reset to defaults
                // here, so no field is left with stale data.
                GBTUiAssemblyNamedPositionEditMessage.initNonpolymorphic(this);
            }
            
            if (!readBTUiClientEditElementMessageFromParent)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            
            if (!readBTUiElementMessageFromParent)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the three base blocks must appear in exactly this
            // order, matching the writer chain.
            GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /** Reads the data for this class only. Doesn't invoke superclass deserialization methods.*/
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiAssemblyNamedPositionDeleteDriverMateRequest obj) throws IOException
    {
        int arraySize;
        // Field 0 falls back to "" when absent, matching the writer, which skips an empty id
        // outside export mode.
        if (stream.enterField(MATEFEATUREIDWITHOCCURRENCE, 0, (byte) 7))
        {
            obj.mateFeatureIdWithOccurrence_ = stream.readString();
            stream.exitField();
        }
        else
        {
            obj.mateFeatureIdWithOccurrence_ = "";
        }

        // Field 1 falls back to an empty list when absent, so an empty list and a missing field
        // read back alike.
        if (stream.enterField(DOFTYPES, 1, (byte) 9))
        {
            arraySize = stream.enterArray();
            List<GBTMateDOFType> tmp = new ArrayList<>(arraySize);
            for (int i = 0; i < arraySize; i++)
            {
                // Values the enum cannot match come back as GBTMateDOFType.UNKNOWN, which pairs
                // with the writer sending UNKNOWN as -1 or "UNKNOWN".
                tmp.add(stream.readEnum(GBTMateDOFType.values(), GBTMateDOFType.UNKNOWN, false));
            }
            obj.dofTypes_ = tmp;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            obj.dofTypes_ = new ArrayList<>();
        }

        // Closes this class's block so readData can go on to the base class blocks.
        stream.exitClass();
    }

    /** Initializes all fields to default values.  Doesn't invoke superclass initialize methods.*/
    protected static void initNonpolymorphic(GBTUiAssemblyNamedPositionDeleteDriverMateRequest obj)
    {
        // Same defaults a reader gives to missing fields: an empty id and an empty list.
        obj.mateFeatureIdWithOccurrence_ = "";
        obj.dofTypes_ = new ArrayList<>();
    }

    //
    // The following methods are used for writing the fields on this class to the output stream.
    //
    /** {@inheritDoc} */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Passing false means no header opens this class's own block. The block is still closed,
        // and the base writer is called with true so its blocks carry headers.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiAssemblyNamedPositionDeleteDriverMateRequest obj, boolean writePolymorphicClassHeader) throws IOException
    {
        if (writePolymorphicClassHeader)
        {
            stream.enterClass(4137);
        }

        // Outside export mode an empty id is not written at all; in export mode it is always
        // written, even when empty.
        if (!"".equals(obj.mateFeatureIdWithOccurrence_) || stream.isExportMode())
        {
            stream.enterField(MATEFEATUREIDWITHOCCURRENCE, 0, (byte) 7);
            stream.writeString(obj.mateFeatureIdWithOccurrence_);
            stream.exitField();
        }
        // The list is written whenever it has elements, or in export mode even when empty. A list
        // of three types becomes a three-element array.
        if (obj.dofTypes_ != null && !obj.dofTypes_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(DOFTYPES, 1, (byte) 9);
            stream.enterArray(obj.dofTypes_.size());
            for (int i = 0; i < obj.dofTypes_.size(); i++)
            {
                if (!stream.isExportMode())
                {
                    // Binary mode writes each value's ordinal, so a value with ordinal 2 is
                    // written as 2. UNKNOWN becomes -1 instead of its own ordinal, and the reader
                    // maps such a value back to UNKNOWN.
                    stream.writeInt32(obj.dofTypes_.get(i) == GBTMateDOFType.UNKNOWN ? -1 : obj.dofTypes_.get(i).ordinal());
                }
                else
                {
                    // Export mode writes the enum name instead of the ordinal, so the output does
                    // not depend on the order of enum constants; UNKNOWN is written as "UNKNOWN".
                    stream.writeString(obj.dofTypes_.get(i) == GBTMateDOFType.UNKNOWN ? "UNKNOWN" : obj.dofTypes_.get(i).name());
                }
            }
            stream.exitArray();
            stream.exitField();
        }
        // Ends this class's block before the base class data follows.
        stream.exitClass();

        GBTUiAssemblyNamedPositionEditMessage.writeDataNonpolymorphic(stream, obj, true);
        // Only the top-level call from writeData, which opened no header, ends with this second
        // exitClass after the base data; calls that wrote a header leave it out.
        if (!writePolymorphicClassHeader)
        {
            stream.exitClass();
        }
    }

    /** Return true if this object and the serializable message has the same values for this object's fields. */
    @SuppressWarnings("simplifiable-if-statement")
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }

        // Base class fields are compared first, and other is cast only after they match.
        if (!super.deepEquals(other))
        {
            return false;
        }

        final GBTUiAssemblyNamedPositionDeleteDriverMateRequest otherCasted = (GBTUiAssemblyNamedPositionDeleteDriverMateRequest) other;

        // String equality on the id, then ordered List.equals on the types, so the same types in a
        // different order make the messages unequal.
        if (!this.mateFeatureIdWithOccurrence_.equals(otherCasted.mateFeatureIdWithOccurrence_))
        {
            return false;
        }
        if (!this.dofTypes_.equals(otherCasted.dofTypes_))
        {
            return false;
        }

        return true;
    }
    
    /**
     * Both fields start at the values that readers and initNonpolymorphic use for absent data, so
     * a new message matches a freshly read one with nothing sent.
     */
    private String mateFeatureIdWithOccurrence_ = "";
    private List<GBTMateDOFType> dofTypes_ = new ArrayList<>();
    
    /**
     * Variant whose isUnknownClass returns true. clone copies through copyData as usual, but
     * deepEquals holds only for the very same instance, so two distinct copies never compare
     * equal.
     */
    public static final class Unknown4137 extends BTUiAssemblyNamedPositionDeleteDriverMateRequest
    {
        @Override
        public Unknown4137 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown4137 newObj = new Unknown4137();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        /** Unknown version of this class */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
