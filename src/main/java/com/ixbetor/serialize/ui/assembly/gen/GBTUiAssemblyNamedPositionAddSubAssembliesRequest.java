/*
 * Holds the list of sub-assembly path ids carried by an add-sub-assemblies request on a named
 * position, and moves it to and from the stream format shared with its base classes. writeData
 * puts this class's own block first and closes it with exitClass, then hands off to the
 * named-position edit message writer, which writes the base class blocks with headers. readData
 * mirrors that order: it reads its own block first, then the base blocks. When the stream supports
 * flexible base classes, base blocks may come in any order or be missing, and each missing one is
 * reset to defaults.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionAddSubAssembliesRequest;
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

public abstract class GBTUiAssemblyNamedPositionAddSubAssembliesRequest extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage {
    public static final String SUBASSEMBLYPATHIDS = "subAssemblyPathIds";

    public static final int FIELD_INDEX_SUBASSEMBLYPATHIDS = 16236544;

    /**
     * Maps each field name to its export name. It starts from the parent's map, which Java has
     * already filled because a superclass is initialized before its subclass, then adds
     * subAssemblyPathIds under its own name. It is then wrapped so any later put throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTUiAssemblyNamedPositionEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(SUBASSEMBLYPATHIDS, SUBASSEMBLYPATHIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Default constructor initializes all fields to default values.
     */
    public GBTUiAssemblyNamedPositionAddSubAssembliesRequest() {
    }

    //
    // The following methods are used to get and set the fields on this class.
    //

    public List<String> getSubAssemblyPathIds()
    {
        // Returns the live list, not a copy, so changes made through it change this message and
        // what writeData emits.
        return subAssemblyPathIds_;
    }

    public BTUiAssemblyNamedPositionAddSubAssembliesRequest setSubAssemblyPathIds(List<String> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The list is stored by reference, so later edits by the caller show up here. Null is
        // refused above so writeData, copyData and deepEquals can call methods on the list without
        // checking.
        subAssemblyPathIds_ = value;
        return (BTUiAssemblyNamedPositionAddSubAssembliesRequest) this;
    }

    /**
     * Overridden only to narrow the return type so chained setters keep the subclass type; the
     * superclass stores the value.
     */
    @Override
    public BTUiAssemblyNamedPositionAddSubAssembliesRequest setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiAssemblyNamedPositionAddSubAssembliesRequest) this;
    }

    @Override
    public BTUiAssemblyNamedPositionAddSubAssembliesRequest setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiAssemblyNamedPositionAddSubAssembliesRequest) this;
    }

    @Override
    public BTUiAssemblyNamedPositionAddSubAssembliesRequest setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiAssemblyNamedPositionAddSubAssembliesRequest) this;
    }


    /** @return a deep copy of this object. */
    @Override
    public BTUiAssemblyNamedPositionAddSubAssembliesRequest clone()
    {
        // The new instance is built while the construction mode from setSerializing is open, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTUiAssemblyNamedPositionAddSubAssembliesRequest newObj = new BTUiAssemblyNamedPositionAddSubAssembliesRequest();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public  void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTUiAssemblyNamedPositionAddSubAssembliesRequest otherCasted = (GBTUiAssemblyNamedPositionAddSubAssembliesRequest) other;
        // A fresh ArrayList lets the copy and the source change their lists independently; the
        // String elements themselves are shared, and strings cannot change.
        subAssemblyPathIds_ = new ArrayList<>(otherCasted.subAssemblyPathIds_);
    }

    //
    // The following methods are used for reading data from the input stream to populate the fields on this class.
    //
    /** {@inheritDoc} */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields are read first because writeDataNonpolymorphic writes this class's block
        // before any base class block.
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
                // Each base class whose block never appeared gets its default field values here,
                // so every field ends up set whether or not the writer sent it.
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
            // Without flexible base classes the blocks must come in exactly this order, which
            // matches the chain of writers.
            GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /** Reads the data for this class only. Doesn't invoke superclass deserialization methods.*/
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiAssemblyNamedPositionAddSubAssembliesRequest obj) throws IOException
    {
        int arraySize;
        // An absent field gives an empty list, which matches the writer leaving out an empty list
        // outside export mode, so [] and a missing field read back the same.
        if (stream.enterField(SUBASSEMBLYPATHIDS, 0, (byte) 9))
        {
            arraySize = stream.enterArray();
            // arraySize presizes the list. For a stream holding 2 strings, the loop reads exactly
            // 2 and tmp becomes a two-element list.
            List<String> tmp = new ArrayList<>(arraySize);
            for (int i = 0; i < arraySize; i++)
            {
                tmp.add(stream.readString());
            }
            obj.subAssemblyPathIds_ = tmp;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            obj.subAssemblyPathIds_ = new ArrayList<>();
        }

        // Closes this class's block so that readData can go on to the base class blocks.
        stream.exitClass();
    }

    /** Initializes all fields to default values.  Doesn't invoke superclass initialize methods.*/
    protected static void initNonpolymorphic(GBTUiAssemblyNamedPositionAddSubAssembliesRequest obj)
    {
        // Gives the same empty list that a missing field produces in readDataNonpolymorphic.
        obj.subAssemblyPathIds_ = new ArrayList<>();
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

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiAssemblyNamedPositionAddSubAssembliesRequest obj, boolean writePolymorphicClassHeader) throws IOException
    {
        if (writePolymorphicClassHeader)
        {
            stream.enterClass(3964);
        }

        // A list such as ["a", "b"] is written as a two-element array of strings. An empty list is
        // skipped except in export mode, where the field is always written.
        if (obj.subAssemblyPathIds_ != null && !obj.subAssemblyPathIds_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(SUBASSEMBLYPATHIDS, 0, (byte) 9);
            stream.enterArray(obj.subAssemblyPathIds_.size());
            for (int i = 0; i < obj.subAssemblyPathIds_.size(); i++)
            {
                stream.writeString(obj.subAssemblyPathIds_.get(i));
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

        // Base class fields are compared first, and other is cast and its list compared only when
        // they match.
        if (!super.deepEquals(other))
        {
            return false;
        }

        final GBTUiAssemblyNamedPositionAddSubAssembliesRequest otherCasted = (GBTUiAssemblyNamedPositionAddSubAssembliesRequest) other;

        // List.equals compares element by element in order, so the same ids in a different order
        // make the messages unequal.
        if (!this.subAssemblyPathIds_.equals(otherCasted.subAssemblyPathIds_))
        {
            return false;
        }

        return true;
    }
    
    /**
     * Starts as an empty list, so a new message already holds the value readers give to an absent
     * field.
     */
    private List<String> subAssemblyPathIds_ = new ArrayList<>();
    
    /**
     * Variant whose isUnknownClass returns true. clone goes through the same copyData path, but
     * deepEquals holds only for the very same instance, so two distinct copies never compare
     * equal.
     */
    public static final class Unknown3964 extends BTUiAssemblyNamedPositionAddSubAssembliesRequest
    {
        @Override
        public Unknown3964 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown3964 newObj = new Unknown3964();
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
