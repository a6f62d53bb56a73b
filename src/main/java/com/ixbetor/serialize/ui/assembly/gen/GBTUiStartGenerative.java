package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiStartGenerative;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Message that starts generative features of an element
 */
public abstract class GBTUiStartGenerative extends com.ixbetor.serialize.category.BTUiElementMessage
{
    /**
     * Feature IDs of the generative features
     */
    private java.util.List<String> generativeFeatureIds_;

    /**
     * Whether the computation should be skipped
     */
    private boolean skipCompute_;

    /**
     * Numeric index for the feature-id field; it is distinct from the field id 0 used on the
     * stream.
     */
    public static final int FIELD_INDEX_GENERATIVEFEATUREIDS = 12185600;

    public static final int FIELD_INDEX_SKIPCOMPUTE = 12185601;

    public static final String GENERATIVEFEATUREIDS = "generativeFeatureIds";

    public static final String SKIPCOMPUTE = "skipCompute";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Inherited export names come first, then the two fields of this class, each exported
        // under its own name.
        java.util.Map<String, String> temp_map = new java.util.HashMap<>();
        temp_map.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp_map.put(GENERATIVEFEATUREIDS, GENERATIVEFEATUREIDS);
        temp_map.put(SKIPCOMPUTE, SKIPCOMPUTE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp_map);
    }
    
    public GBTUiStartGenerative()
    {
        super();
        // A new message has an empty id list and skipCompute false, the same defaults the reader
        // uses for absent fields.
        generativeFeatureIds_ = new java.util.ArrayList<>();
        skipCompute_ = false;
    }

    /**
     * @return The member variable generativeFeatureIds_
     */
    public java.util.List<String> getGenerativeFeatureIds()
    {
        // Returns the stored list itself, so changes made through it alter this message.
        return generativeFeatureIds_;
    }

    /**
     * This method sets the member variable generativeFeatureIds_ to be the parameter value
     * @param generativeFeatureIds the new value for the member variable generativeFeatureIds_
     */
    public com.ixbetor.serialize.ui.assembly.BTUiStartGenerative setGenerativeFeatureIds(java.util.List<String> generativeFeatureIds)
    {
        // Input validation for list, map, array, string and enum type parameters.
        if (generativeFeatureIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Keeps the caller's list object without copying it, unlike copyData, which makes a new
        // list.
        generativeFeatureIds_ = generativeFeatureIds;
        // The cast succeeds only when the instance is a BTUiStartGenerative.
        return (com.ixbetor.serialize.ui.assembly.BTUiStartGenerative)this;
    }

    /**
     * @return The member variable skipCompute_
     */
    public boolean getSkipCompute()
    {
        return skipCompute_;
    }

    /**
     * This method sets the member variable skipCompute_ to be the parameter value
     * @param skipCompute the new value for the member variable skipCompute_
     */
    public com.ixbetor.serialize.ui.assembly.BTUiStartGenerative setSkipCompute(boolean skipCompute)
    {
        skipCompute_ = skipCompute;
        return (com.ixbetor.serialize.ui.assembly.BTUiStartGenerative)this;
    }

    /**
     * @param elementId the new value for inherited member variable elementId_
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiStartGenerative setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.assembly.BTUiStartGenerative)this;
    }

    /**
     * @param messageId the new value for inherited member variable messageId_
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiStartGenerative setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.assembly.BTUiStartGenerative)this;
    }

    /**
     * Overridden clone to provide co-variant return
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiStartGenerative clone()
    {
        // The construction mode is closed when the block exits, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiStartGenerative clone = new BTUiStartGenerative();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Method to copy an object's data member variables to this object.
     * @param otherMessage object to copy data from
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        final GBTUiStartGenerative other = (GBTUiStartGenerative)otherMessage;
        // The clone gets its own ArrayList, so adding or removing ids on one message does not
        // affect the other. The String entries are shared, which is harmless because they are
        // immutable.
        generativeFeatureIds_ = new java.util.ArrayList<>(other.generativeFeatureIds_);
        skipCompute_ = other.skipCompute_;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // The own-fields block comes first, then base-class blocks, mirroring the write order.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            boolean isElementMessageInitialized = false;
            for (int classKey = in.enterClass(); classKey != 0; classKey = in.enterClass())
            {
                switch (classKey)
                {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        isElementMessageInitialized = true;
                        break;

                    default:
                        // Skip classes that are not recognized
                        in.exitClass();
                        break;
                }
            }
            // A missing base-class block means those fields are reset to defaults rather than left
            // as they were.
            if (!isElementMessageInitialized)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * This is the non polymorphic read data method. This is done so that subclasses can share the reading of their super class
     * without needing an instance of a super class to read into.
     * @param in Stream to read data from
     * @param message Object to read data into
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiStartGenerative message) throws java.io.IOException
    {
        // Field id 0 with type code 9. When absent, the list is empty.
        if (in.enterField(GENERATIVEFEATUREIDS, 0, (byte) 9))
        {
            int size = in.enterArray();
            java.util.List<String> generativeFeatureIds = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++)
            {
                // Strings are read directly, without the object scope that polymorphic elements
                // need.
                String value = in.readString();
                generativeFeatureIds.add(value);
            }
            // Assigned only after the whole array is read, so a failed read keeps the previous
            // list.
            message.generativeFeatureIds_ = generativeFeatureIds;
            in.exitArray();
            in.exitField();
        }
        else
        {
            message.generativeFeatureIds_ = new java.util.ArrayList<>();
        }
        // Field id 1 with type code 0. When absent, the flag is false, matching the writer leaving
        // false out.
        if (in.enterField(SKIPCOMPUTE, 1, (byte) 0))
        {
            message.skipCompute_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            message.skipCompute_ = false;
        }
        // Closes this class's block whatever fields were present.
        in.exitClass();
    }

    /**
     * This is the non polymorphic object initialization method. This is for initializing all fields to their default values.
     * @param message Object to initialize
     */
    protected static void initNonpolymorphic(GBTUiStartGenerative message) 
    {
        message.generativeFeatureIds_ = new java.util.ArrayList<>();
        message.skipCompute_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * This is the non polymorphic write data method. This is done so that subclasses can share the writing of their super class
     * @param out Stream to write data to
     * @param message Object to write
     * @param writeIfNotDirty true when the data is written as the superclass part of a subclass
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiStartGenerative message, final boolean writeIfNotDirty) throws java.io.IOException
    {
        // As a superclass part, this data gets its own block under key 2975.
        if (writeIfNotDirty)
            out.enterClass(2975);
        // An empty list is left out except in export mode. Reading a missing field gives an empty
        // list, so both forms read back equal.
        if ((message.generativeFeatureIds_ != null && !message.generativeFeatureIds_.isEmpty()) || out.isExportMode())
        {
            out.enterField(GENERATIVEFEATUREIDS, 0, (byte) 9);
            final int size = message.generativeFeatureIds_.size();
            out.enterArray(size);
            for (int i = 0; i < size; i++)
            {
                final String value = message.generativeFeatureIds_.get(i);
                out.writeString(value);
            }
            out.exitArray();
            out.exitField();
        }
        // false is left out except in export mode. A missing field and an explicit false read back
        // the same.
        if (message.skipCompute_ || out.isExportMode())
        {
            out.enterField(SKIPCOMPUTE, 1, (byte) 0);
            out.writeBoolean(message.skipCompute_);
            out.exitField();
        }
        // This block is closed before the parent writes its fields into a separate block.
        out.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(out, message, true);
        if (!writeIfNotDirty)
            out.exitClass();
    }

    /**
     * A concrete subclass flagged as unknown by isUnknownClass. Its equality is by identity alone.
     */
    public static final class Unknown2975 extends com.ixbetor.serialize.ui.assembly.BTUiStartGenerative
    {
        @Override
        public com.ixbetor.serialize.ui.assembly.gen.GBTUiStartGenerative.Unknown2975 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2975 clone = new Unknown2975();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Two distinct Unknown2975 objects are never deep-equal, even with identical data.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * This is the deep equals method. Test all variables of this class with
     * those of otherMessage and return true if and only if they are all equal.
     * @param otherMessage object for testing equality
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;

        final com.ixbetor.serialize.ui.assembly.gen.GBTUiStartGenerative other = (GBTUiStartGenerative)otherMessage;

        // List.equals is order-sensitive and compares entries with equals, treating two nulls as
        // equal. For example, [a, b] does not equal [b, a].
        if (!generativeFeatureIds_.equals(other.generativeFeatureIds_))
            return false;

        if (skipCompute_ != other.skipCompute_)
            return false;

        return true;
    }
}
