package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferABToolCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiChamferCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for BTUiSketchMultiChamferCall messages
 *
 */
public abstract class GBTUiSketchMultiChamferCall extends BTUiSketchModificationMessage
{
    /**
     * Public constant for the detail field chamferCalls
     */
    public static final int FIELD_INDEX_CHAMFERCALLS = 19611648;
    /**
     * The name of the detail field chamferCalls
     */
    public static final String CHAMFERCALLS = "chamferCalls";

    /**
     * The map that translate primitive field names into export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from the parent's map and adds chamferCalls under the same name; the result is
     * read-only.
     */
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(CHAMFERCALLS, CHAMFERCALLS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    
    /**
     * Storage for the field chamferCalls
     */
    private BTUiSketchChamferABToolCall[] chamferCalls_ = new BTUiSketchChamferABToolCall[] {};
    
    /**
     * Constructor for GBTUiSketchMultiChamferCall
     */
    public GBTUiSketchMultiChamferCall()
    {
    }
    
    /**
     * Get the field chamferCalls
     *
     * @return the field chamferCalls
     */
    public BTUiSketchChamferABToolCall[] getChamferCalls()
    {
        // Returns the stored array itself, so changes to its elements show in this message.
        return chamferCalls_;
    }
    
    /**
     * Set the field chamferCalls
     *
     * @param value The new value for the field
     * 
     * @return This message
     */
    @SuppressWarnings("unchecked")
	public BTUiSketchMultiChamferCall setChamferCalls(BTUiSketchChamferABToolCall[] value)
    {
        // Rejecting null keeps chamferCalls non-null, which export-mode writing depends on. The
        // array is stored as given.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        chamferCalls_ = value;
        return (BTUiSketchMultiChamferCall)this;
    }
    
    /**
     * Set the field editDescription.
     * 
     * @param value The value for field
     * 
     * @return This message
     */
    @SuppressWarnings("unchecked")    
	public BTUiSketchMultiChamferCall setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiSketchMultiChamferCall)this;
    }

    /**
     * Set the field elementId.
     * 
     * @param value The value for field
     * 
     * @return This message
     */
    @SuppressWarnings("unchecked")    
	public BTUiSketchMultiChamferCall setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiSketchMultiChamferCall)this;
    }

    /**
     * Set the field messageId.
     * 
     * @param value The value for field
     * 
     * @return This message
     */
    @SuppressWarnings("unchecked")    
	public BTUiSketchMultiChamferCall setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiSketchMultiChamferCall)this;
    }

    /**
     * Return a complete copy of this object
     * 
     * @return A copy of this object
     */
    @SuppressWarnings("unchecked")    
	@Override
    public BTUiSketchMultiChamferCall clone()
    {
        BTUiSketchMultiChamferCall copy;
        // The construction mode stays set while the copy is built and is closed on leaving the
        // block, even if copyData throws. The copy is always a BTUiSketchMultiChamferCall, so
        // Unknown4788 overrides clone to keep its type.
        try (BTConstructionMode __cm__ = BTConstructionMode.setSerializing();)
        {
            copy = new BTUiSketchMultiChamferCall();
            copy.copyData(this);
        }
        return copy;
    }
    
    /**
     * Copy contents from an existing object
     * 
     * @param other object to copy from
     */
    @SuppressWarnings("unchecked")    
	@Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // Throws ClassCastException if other is not a GBTUiSketchMultiChamferCall; base fields
        // were copied by the call above.
        GBTUiSketchMultiChamferCall source = (GBTUiSketchMultiChamferCall)other;
        chamferCalls_ = cloneArray(source.chamferCalls_);
    }
    
    /**
     * Read the message data from the provided {@link com.ixbetor.serialize.util.BTInputStream}.
     *
     * @param in stream from which to read data
     *
     * @throws IOException on read error
     */
    @SuppressWarnings("unchecked")    
	@Override
    public void readData(BTInputStream in) throws IOException
    {
        // Own fields come first, then the base-class blocks. With flexible base classes each block
        // carries a class id and may come in any order; otherwise they are read in a fixed order,
        // nearest base first, and reordering these calls would misread the stream.
        readDataNonpolymorphic(in, (BTUiSketchMultiChamferCall)this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundBTUiSketchModificationMessage = false;
            boolean foundBTUiSketchMessage = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            while (true)
            {
                int nextClass = in.enterClass();
                switch (nextClass)
                {
                // Id 0 ends the base-class blocks; any base class that never appeared gets its
                // defaults, so no inherited field is left unset.
                case 0:
                    if (!foundBTUiSketchModificationMessage)
                    {
                        GBTUiSketchModificationMessage.initNonpolymorphic(this);
                    }
                    if (!foundBTUiSketchMessage)
                    {
                        GBTUiSketchMessage.initNonpolymorphic(this);
                    }
                    if (!foundBTUiClientEditElementMessage)
                    {
                        GBTUiClientEditElementMessage.initNonpolymorphic(this);
                    }
                    if (!foundBTUiElementMessage)
                    {
                        GBTUiElementMessage.initNonpolymorphic(this);
                    }
                    return;
                case 604:
                    foundBTUiSketchModificationMessage = true;
                    GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                    break;
                case 603:
                    foundBTUiSketchMessage = true;
                    GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                    break;
                case 297:
                    foundBTUiClientEditElementMessage = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    break;
                case 12:
                    foundBTUiElementMessage = true;
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    break;
                // A class id this reader does not know is skipped by closing its block, so a
                // stream may carry base classes added elsewhere.
                default:
                    in.exitClass();
                    break;
                }
            }
        }
        else
        {
            GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Read the message data from the provided {@link com.ixbetor.serialize.util.BTInputStream}.
     *
     * @param in stream from which to read data
     * @param o object to be initialized with the read in data
     * @throws IOException on read error
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchMultiChamferCall o) throws IOException
    {
        if (in.enterField(CHAMFERCALLS, 0, (byte)8))
        {
            // The size comes from the stream; a negative value makes the allocation throw
            // NegativeArraySizeException.
            int size = in.enterArray();
            BTUiSketchChamferABToolCall[] entries = new BTUiSketchChamferABToolCall[size];
            for (int index = 0; index < size; ++index)
            {
                in.enterObject();
                // Each element is read polymorphically, matching writePolymorphic on the write
                // side, then cast to the element type.
                entries[index] = (BTUiSketchChamferABToolCall)in.readPolymorphic(BTUiSketchChamferABToolCall.class, true);
                in.exitObject();
            }
            // The array is assigned only after every entry has been read, so an IOException
            // partway through leaves the previous chamferCalls value in place.
            o.chamferCalls_ = entries;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.chamferCalls_ = new BTUiSketchChamferABToolCall[] {};
        }
        // Closes this class's block whether or not the field was present.
        in.exitClass();
    }

	/**
     * Initialize a message to it's non-polymorphic default state.
     *
     * @param inout object to be initialized
     */
    protected static void initNonpolymorphic(GBTUiSketchMultiChamferCall inout)
    {
		inout.chamferCalls_ = new BTUiSketchChamferABToolCall[] {};
    }
    
    /**
     * Write the message data to a {@link com.ixbetor.serialize.util.BTOutputStream}.
     *
     * @param out stream to which to write data
     *
     * @throws IOException on write error
     */
    @SuppressWarnings("unchecked")    
	@Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, (BTUiSketchMultiChamferCall)this, false);
    }

    /**
     * Write the message data to a {@link com.ixbetor.serialize.util.BTOutputStream}.
     *
     * @param out stream to which to write data
     * @param o object to be written
     * @param writeClass should we write the class identifier
     * @throws IOException on write error
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchMultiChamferCall o, boolean writeClass) throws IOException
    {
        if (writeClass)
        {
            out.enterClass(4788);
        }
        // An empty array is left out unless in export mode; the reader turns a missing field back
        // into an empty array, so the round trip holds. In export mode the field is always
        // written, which relies on chamferCalls never being null, as the setter and readers keep
        // it.
        if ((o.chamferCalls_ != null && o.chamferCalls_.length > 0) || out.isExportMode())
        {
            out.enterField(CHAMFERCALLS, 0, (byte)8);
            out.enterArray(o.chamferCalls_.length);
            for (int index = 0; index < o.chamferCalls_.length; ++index)
            {
                out.enterObject(true);
                out.writePolymorphic(o.chamferCalls_[index]);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes the block of own fields. The base classes follow, each opened with its own id,
        // and when writeClass is false one more exitClass ends the sequence; readData likewise
        // reads own fields, then base blocks until id 0.
        out.exitClass();
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, o, true);
        if (!writeClass)
        {
            out.exitClass();
        }
    }

    /**
     * Deep equals implementation comparing the fields of both messages
     *
     * @return true if they are considered equal, otherwise false
     */
    @SuppressWarnings("unchecked")    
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
        GBTUiSketchMultiChamferCall typedOther = (GBTUiSketchMultiChamferCall)other;
        // Arrays match only if both are null, or have equal length and pairwise equal elements,
        // where a null element matches only null.
        if (chamferCalls_ != null)
        {
            if (typedOther.chamferCalls_ == null)
            {
                return false;
            }
            int otherSize = typedOther.chamferCalls_.length;
            if (chamferCalls_.length != otherSize)
            {
                return false;
            }
            for (int index = 0; index < chamferCalls_.length; ++index)
            {
                if (chamferCalls_[index] == null)
                {
                    if (typedOther.chamferCalls_[index] != null)
                    {
                        return false;
                    }
                }
                else if (!(chamferCalls_[index].deepEquals(typedOther.chamferCalls_[index])))
                {
                    return false;
                }
            }
        }
        else if (typedOther.chamferCalls_ != null)
        {
            return false;
        }
        return true;
    }

    /**
     * An unknown variant of GBTUiSketchMultiChamferCall
     */
    public final static class Unknown4788 extends BTUiSketchMultiChamferCall
    {
        /**
         * Return a complete copy of this object
         * 
         * @return A copy of this object
         */
        @Override
        public GBTUiSketchMultiChamferCall.Unknown4788 clone()
        {
            GBTUiSketchMultiChamferCall.Unknown4788 copy;
            try (BTConstructionMode __cm__ = BTConstructionMode.setSerializing();)
            {
                // Builds an Unknown4788 rather than the parent type, so the copy still reports
                // isUnknownClass.
                copy = new GBTUiSketchMultiChamferCall.Unknown4788();
                copy.copyData(this);
            }
            return copy;
        
        }
        
        /**
         * Return whether this message is an unknown
         * 
         * @return true if the message is an unknown, otherwise false
         */
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            if (this == obj)
            {
                return true;
            }
            // An unknown variant equals only itself, so even its own clone compares unequal.
            return false;
        }
    }
}
