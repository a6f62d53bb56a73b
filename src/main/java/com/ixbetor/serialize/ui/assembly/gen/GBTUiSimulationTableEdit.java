package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiTableEdit;
import com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * An edit to change values in the simulation table
 */
public abstract class GBTUiSimulationTableEdit extends com.ixbetor.serialize.ui.assembly.BTUiSimulationEditMessage
{
    /**
     * List of changes to the simulation table
     */
    private java.util.List<com.ixbetor.serialize.ui.BTUiTableEdit> edits_;

    /**
     * Numeric index for the edits field; it is distinct from the field id 0 that the stream
     * methods use.
     */
    public static final int FIELD_INDEX_EDITS = 12726272;

    public static final String EDITS = "edits";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Starts from the parent's entries so inherited fields keep their export names, then adds
        // edits under its own name. The map is wrapped unmodifiable because it is a shared static.
        java.util.Map<String, String> temp_map = new java.util.HashMap<>();
        temp_map.putAll(com.ixbetor.serialize.ui.assembly.BTUiSimulationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp_map.put(EDITS, EDITS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp_map);
    }
    
    public GBTUiSimulationTableEdit()
    {
        super();
        // A new message starts with an empty list rather than null, so size() calls in writeData
        // and deepEquals work on it.
        edits_ = new java.util.ArrayList<>();
    }

    /**
     * @return The member variable edits_
     */
    public java.util.List<com.ixbetor.serialize.ui.BTUiTableEdit> getEdits()
    {
        // Returns the stored list itself, so changes made through it alter this message.
        return edits_;
    }

    /**
     * This method sets the member variable edits_ to be the parameter value
     * @param edits the new value for the member variable edits_
     */
    public com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit setEdits(java.util.List<com.ixbetor.serialize.ui.BTUiTableEdit> edits)
    {
        // Input validation for list, map, array, string and enum type parameters.
        if (edits == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Keeps the caller's list object without copying it, so later changes to that list show up
        // in this message.
        edits_ = edits;
        // The cast succeeds only when the instance is a BTUiSimulationTableEdit, as Unknown3107
        // is. Any other subclass gets a ClassCastException here.
        return (com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit)this;
    }

    /**
     * @param editDescription the new value for inherited member variable editDescription_
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit)this;
    }

    /**
     * @param elementId the new value for inherited member variable elementId_
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit)this;
    }

    /**
     * @param messageId the new value for inherited member variable messageId_
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit)this;
    }

    /**
     * Overridden clone to provide co-variant return
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit clone()
    {
        // The construction mode is held open only while the clone is built and filled.
        // Try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSimulationTableEdit clone = new BTUiSimulationTableEdit();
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
        // Inherited fields are copied first. The cast throws ClassCastException if otherMessage is
        // not a GBTUiSimulationTableEdit.
        final GBTUiSimulationTableEdit other = (GBTUiSimulationTableEdit)otherMessage;
        edits_ = cloneList(other.edits_);
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // This class's own block is read first, then the base-class blocks, mirroring
        // writeDataNonpolymorphic. It writes its fields, closes its block, then hands off to the
        // parent.
        readDataNonpolymorphic(in, this);

        // Here base-class blocks are keyed, so they may arrive in any order and some may be
        // absent. Unrecognised keys are skipped.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean isElementMessageInitialized = false;
            boolean isSimulationEditMessageInitialized = false;
            boolean isClientEditElementMessageInitialized = false;
            // A key of 0 ends the list of class blocks.
            for (int classKey = in.enterClass(); classKey != 0; classKey = in.enterClass())
            {
                switch (classKey)
                {
                    case 3384:
                        GBTUiSimulationEditMessage.readDataNonpolymorphic(in, this);
                        isSimulationEditMessageInitialized = true;
                        break;

                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        isClientEditElementMessageInitialized = true;
                        break;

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
            // A base class with no block in the stream is reset to defaults, so no stale values
            // remain from before the read.
            if (!isSimulationEditMessageInitialized)
            {
                GBTUiSimulationEditMessage.initNonpolymorphic(this);
            }
            if (!isClientEditElementMessageInitialized)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!isElementMessageInitialized)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without keyed blocks the three base classes must be read in exactly the order they
            // were written.
            GBTUiSimulationEditMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * This is the non polymorphic read data method. This is done so that subclasses can share the reading of their super class
     * without needing an instance of a super class to read into.
     * @param in Stream to read data from
     * @param message Object to read data into
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSimulationTableEdit message) throws java.io.IOException
    {
        // Field id 0 with type code 9. When the field is absent, an empty list is used, which
        // matches the writer omitting empty lists.
        if (in.enterField(EDITS, 0, (byte) 9))
        {
            int size = in.enterArray();
            java.util.List<com.ixbetor.serialize.ui.BTUiTableEdit> edits = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++)
            {
                in.enterObject();
                // Each element sits inside its own object scope, matching the writer's
                // enterObject/exitObject pair.
                com.ixbetor.serialize.ui.BTUiTableEdit value = in.readPolymorphic(com.ixbetor.serialize.ui.BTUiTableEdit.class, true);
                in.exitObject();
                edits.add(value);
            }
            // The new list is assigned only after every element is read. An IOException partway
            // through leaves the previous list in place.
            message.edits_ = edits;
            in.exitArray();
            in.exitField();
        }
        else
        {
            message.edits_ = new java.util.ArrayList<>();
        }
        // Closes this class's block whether or not the field was present.
        in.exitClass();
    }

    /**
     * This is the non polymorphic object initialization method. This is for initializing all fields to their default values.
     * @param message Object to initialize
     */
    protected static void initNonpolymorphic(GBTUiSimulationTableEdit message) 
    {
        // Same default the reader produces when the field is missing.
        message.edits_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        // false means the message is written as a whole object, not as the superclass part of a
        // subclass.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * This is the non polymorphic write data method. This is done so that subclasses can share the writing of their super class
     * @param out Stream to write data to
     * @param message Object to write
     * @param writeIfNotDirty true when the data is written as the superclass part of a subclass
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiSimulationTableEdit message, final boolean writeIfNotDirty) throws java.io.IOException
    {
        // As a superclass part, this data gets its own block under key 3107, which a subclass's
        // keyed read can recognise or skip.
        if (writeIfNotDirty)
            out.enterClass(3107);
        // An empty list is left out except in export mode. The reader turns a missing field back
        // into an empty list, so both forms read back equal.
        if ((message.edits_ != null && !message.edits_.isEmpty()) || out.isExportMode())
        {
            out.enterField(EDITS, 0, (byte) 9);
            final int size = message.edits_.size();
            out.enterArray(size);
            for (int i = 0; i < size; i++)
            {
                out.enterObject(true);
                out.writePolymorphic(message.edits_.get(i));
                out.exitObject();
            }

            out.exitArray();
            out.exitField();
        }
        // This block is closed before the parent writes, so the parent's fields land in a separate
        // block of their own.
        out.exitClass();
        GBTUiSimulationEditMessage.writeDataNonpolymorphic(out, message, true);
        if (!writeIfNotDirty)
            out.exitClass();
    }

    /**
     * A concrete subclass flagged as unknown by isUnknownClass. Its equality is by identity alone.
     */
    public static final class Unknown3107 extends com.ixbetor.serialize.ui.assembly.BTUiSimulationTableEdit
    {
        @Override
        public com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationTableEdit.Unknown3107 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3107 clone = new Unknown3107();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Two distinct Unknown3107 objects are never deep-equal, even with identical data.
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

        final com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationTableEdit other = (GBTUiSimulationTableEdit)otherMessage;

        // Lists of different length are unequal. Otherwise elements are compared pairwise in
        // order.
        int edits_count = other.edits_.size();
        if (edits_.size() != edits_count)
            return false;
        for (int i = 0; i < edits_count; i++)
        {
            BTUiTableEdit a = edits_.get(i);
            BTUiTableEdit b = other.edits_.get(i);
            // Two null entries match, and a null never matches a non-null entry. Otherwise the
            // element's own deepEquals decides.
            if (a == null)
            {
                if (b != null)
                {
                    return false;
                }
            }
            else if (!a.deepEquals(b))
            {
                return false;
            }
        }

        return true;
    }
}
