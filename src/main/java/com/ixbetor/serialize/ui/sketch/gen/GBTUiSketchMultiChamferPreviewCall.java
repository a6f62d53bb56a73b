package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiChamferPreviewCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for BTUiSketchMultiChamferPreviewCall messages
 *
 */
public abstract class GBTUiSketchMultiChamferPreviewCall extends BTUiSketchEvaluationMessage
{
    /**
     * Public constant for the detail field previewCalls
     */
    public static final int FIELD_INDEX_PREVIEWCALLS = 3596288;
    /**
     * The name of the detail field previewCalls
     */
    public static final String PREVIEWCALLS = "previewCalls";

    /**
     * The map that translate primitive field names into export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Copies the parent's export names and adds previewCalls mapped to itself; the map cannot be
     * changed afterwards.
     */
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(PREVIEWCALLS, PREVIEWCALLS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    
    /**
     * Storage for the field previewCalls
     */
    private BTUiSketchChamferPreviewABCall[] previewCalls_ = new BTUiSketchChamferPreviewABCall[] {};
    
    /**
     * Constructor for GBTUiSketchMultiChamferPreviewCall
     */
    public GBTUiSketchMultiChamferPreviewCall()
    {
    }
    
    /**
     * Get the field previewCalls
     *
     * @return the field previewCalls
     */
    public BTUiSketchChamferPreviewABCall[] getPreviewCalls()
    {
        // The returned array is the one held by this message, so editing its elements changes the
        // message.
        return previewCalls_;
    }
    
    /**
     * Set the field previewCalls
     *
     * @param value The new value for the field
     * 
     * @return This message
     */
    @SuppressWarnings("unchecked")
	public BTUiSketchMultiChamferPreviewCall setPreviewCalls(BTUiSketchChamferPreviewABCall[] value)
    {
        // Null is refused so previewCalls stays non-null, as export-mode writing requires. The
        // given array is kept as is.
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        previewCalls_ = value;
        return (BTUiSketchMultiChamferPreviewCall)this;
    }
    
    /**
     * Set the field sketchFeatureId.
     * 
     * @param value The value for field
     * 
     * @return This message
     */
    @SuppressWarnings("unchecked")    
	public BTUiSketchMultiChamferPreviewCall setSketchFeatureId(String value)
    {
        // Overridden only so the setter returns this type and calls can be chained.
        super.setSketchFeatureId(value);
        return (BTUiSketchMultiChamferPreviewCall)this;
    }

    /**
     * Set the field editDescription.
     * 
     * @param value The value for field
     * 
     * @return This message
     */
    @SuppressWarnings("unchecked")    
	public BTUiSketchMultiChamferPreviewCall setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiSketchMultiChamferPreviewCall)this;
    }

    /**
     * Set the field elementId.
     * 
     * @param value The value for field
     * 
     * @return This message
     */
    @SuppressWarnings("unchecked")    
	public BTUiSketchMultiChamferPreviewCall setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiSketchMultiChamferPreviewCall)this;
    }

    /**
     * Set the field messageId.
     * 
     * @param value The value for field
     * 
     * @return This message
     */
    @SuppressWarnings("unchecked")    
	public BTUiSketchMultiChamferPreviewCall setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiSketchMultiChamferPreviewCall)this;
    }

    /**
     * Return a complete copy of this object
     * 
     * @return A copy of this object
     */
    @SuppressWarnings("unchecked")    
	@Override
    public BTUiSketchMultiChamferPreviewCall clone()
    {
        BTUiSketchMultiChamferPreviewCall copy;
        // The serializing construction mode covers building and filling the copy and is closed on
        // exit from the block, also when copyData throws. Since a plain
        // BTUiSketchMultiChamferPreviewCall is created, Unknown878 has its own clone.
        try (BTConstructionMode __cm__ = BTConstructionMode.setSerializing();)
        {
            copy = new BTUiSketchMultiChamferPreviewCall();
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
        // A ClassCastException results if other is not a GBTUiSketchMultiChamferPreviewCall; the
        // base fields are already copied.
        GBTUiSketchMultiChamferPreviewCall source = (GBTUiSketchMultiChamferPreviewCall)other;
        previewCalls_ = cloneArray(source.previewCalls_);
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
        // The own block is read first, then the base classes. When the stream supports flexible
        // base classes, each base block is tagged with a class id and may appear in any order;
        // otherwise the four are read in fixed order, nearest base first, and must stay in that
        // order to line up with the stream.
        readDataNonpolymorphic(in, (BTUiSketchMultiChamferPreviewCall)this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundBTUiSketchEvaluationMessage = false;
            boolean foundBTUiSketchMessage = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            while (true)
            {
                int nextClass = in.enterClass();
                switch (nextClass)
                {
                // Class id 0 ends the loop; every base class whose block was absent is set to its
                // defaults before returning.
                case 0:
                    if (!foundBTUiSketchEvaluationMessage)
                    {
                        GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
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
                case 590:
                    foundBTUiSketchEvaluationMessage = true;
                    GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in, this);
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
                // Unrecognised class ids are skipped by exiting their block, letting the stream
                // hold base classes this reader does not handle.
                default:
                    in.exitClass();
                    break;
                }
            }
        }
        else
        {
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in, this);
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
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchMultiChamferPreviewCall o) throws IOException
    {
        // Without the field, previewCalls becomes an empty array rather than null.
        if (in.enterField(PREVIEWCALLS, 0, (byte)8))
        {
            // The stream supplies the size; a negative one fails at allocation with
            // NegativeArraySizeException.
            int size = in.enterArray();
            BTUiSketchChamferPreviewABCall[] entries = new BTUiSketchChamferPreviewABCall[size];
            for (int index = 0; index < size; ++index)
            {
                in.enterObject();
                // Elements are read polymorphically, paired with writePolymorphic when writing,
                // and cast to the element type.
                entries[index] = (BTUiSketchChamferPreviewABCall)in.readPolymorphic(BTUiSketchChamferPreviewABCall.class, true);
                in.exitObject();
            }
            // The field is set only once all entries are read, so a failed read partway through
            // keeps the earlier previewCalls array.
            o.previewCalls_ = entries;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.previewCalls_ = new BTUiSketchChamferPreviewABCall[] {};
        }
        // Runs whether or not the field was found, closing this class's block.
        in.exitClass();
    }

	/**
     * Initialize a message to it's non-polymorphic default state.
     *
     * @param inout object to be initialized
     */
    protected static void initNonpolymorphic(GBTUiSketchMultiChamferPreviewCall inout)
    {
		inout.previewCalls_ = new BTUiSketchChamferPreviewABCall[] {};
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
        writeDataNonpolymorphic(out, (BTUiSketchMultiChamferPreviewCall)this, false);
    }

    /**
     * Write the message data to a {@link com.ixbetor.serialize.util.BTOutputStream}.
     *
     * @param out stream to which to write data
     * @param o object to be written
     * @param writeClass should we write the class identifier
     * @throws IOException on write error
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchMultiChamferPreviewCall o, boolean writeClass) throws IOException
    {
        if (writeClass)
        {
            out.enterClass(878);
        }
        // Outside export mode an empty array is not written at all; reading a missing field yields
        // an empty array again, so nothing is lost. Export mode writes the field even when empty
        // and reads its length, so previewCalls must never be null, which the setter and readers
        // guarantee.
        if ((o.previewCalls_ != null && o.previewCalls_.length > 0) || out.isExportMode())
        {
            out.enterField(PREVIEWCALLS, 0, (byte)8);
            out.enterArray(o.previewCalls_.length);
            for (int index = 0; index < o.previewCalls_.length; ++index)
            {
                out.enterObject(true);
                out.writePolymorphic(o.previewCalls_[index]);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Ends the own-field block. Base-class blocks are then written with their ids, and with
        // writeClass false a final exitClass closes the sequence, in step with readData reading
        // own fields and then base blocks until id 0.
        out.exitClass();
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(out, o, true);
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
        GBTUiSketchMultiChamferPreviewCall typedOther = (GBTUiSketchMultiChamferPreviewCall)other;
        // Equal only when both arrays are null, or both have the same length and each pair of
        // elements is equal, with a null element equal only to null.
        if (previewCalls_ != null)
        {
            if (typedOther.previewCalls_ == null)
            {
                return false;
            }
            int otherSize = typedOther.previewCalls_.length;
            if (previewCalls_.length != otherSize)
            {
                return false;
            }
            for (int index = 0; index < previewCalls_.length; ++index)
            {
                if (previewCalls_[index] == null)
                {
                    if (typedOther.previewCalls_[index] != null)
                    {
                        return false;
                    }
                }
                else if (!(previewCalls_[index].deepEquals(typedOther.previewCalls_[index])))
                {
                    return false;
                }
            }
        }
        else if (typedOther.previewCalls_ != null)
        {
            return false;
        }
        return true;
    }

    /**
     * An unknown variant of GBTUiSketchMultiChamferPreviewCall
     */
    public final static class Unknown878 extends BTUiSketchMultiChamferPreviewCall
    {
        /**
         * Return a complete copy of this object
         * 
         * @return A copy of this object
         */
        @Override
        public GBTUiSketchMultiChamferPreviewCall.Unknown878 clone()
        {
            GBTUiSketchMultiChamferPreviewCall.Unknown878 copy;
            try (BTConstructionMode __cm__ = BTConstructionMode.setSerializing();)
            {
                // Creating an Unknown878 keeps the copy marked as unknown.
                copy = new GBTUiSketchMultiChamferPreviewCall.Unknown878();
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
            // Only the same instance is equal; two Unknown878 objects with identical content,
            // including a clone and its source, compare unequal.
            return false;
        }
    }
}
