package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiSolveFullAssembly;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Request to solve the full assembly
 */
public abstract class GBTUiSolveFullAssembly extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{

    /**
     * This class adds no fields, so the map holds only the parent's entries.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        java.util.Map<String, String> temp_map = new java.util.HashMap<>();
        temp_map.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp_map);
    }
    
    public GBTUiSolveFullAssembly()
    {
        super();
    }

    /**
     * @param editDescription the new value for inherited member variable editDescription_
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiSolveFullAssembly setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.assembly.BTUiSolveFullAssembly)this;
    }

    /**
     * @param elementId the new value for inherited member variable elementId_
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiSolveFullAssembly setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.assembly.BTUiSolveFullAssembly)this;
    }

    /**
     * @param messageId the new value for inherited member variable messageId_
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiSolveFullAssembly setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.assembly.BTUiSolveFullAssembly)this;
    }

    /**
     * Overridden clone to provide co-variant return
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiSolveFullAssembly clone()
    {
        // The construction mode is closed when the block exits, including when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSolveFullAssembly clone = new BTUiSolveFullAssembly();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // This class has no fields of its own, so this call only closes its block before the
        // base-class blocks are read.
        readDataNonpolymorphic(in, this);

        // Base-class blocks may arrive in any order or be missing. Unknown keys are skipped, and
        // missing ones are filled with defaults below.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean isElementMessageInitialized = false;
            boolean isClientEditElementMessageInitialized = false;
            for (int classKey = in.enterClass(); classKey != 0; classKey = in.enterClass())
            {
                switch (classKey)
                {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        isElementMessageInitialized = true;
                        break;

                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        isClientEditElementMessageInitialized = true;
                        break;

                    default:
                        // Skip classes that are not recognized
                        in.exitClass();
                        break;
                }
            }
            // Without this reset, a missing block would leave whatever values the object held
            // before the read.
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
            // The fixed order must match the order in which the base classes were written.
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
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSolveFullAssembly message) throws java.io.IOException
    {
        // Nothing to read. Exiting the class moves the stream to the next block.
        in.exitClass();
    }

    /**
     * This is the non polymorphic object initialization method. This is for initializing all fields to their default values.
     * @param message Object to initialize
     */
    protected static void initNonpolymorphic(GBTUiSolveFullAssembly message) 
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        // false means the message is written as a whole object, not as part of a subclass.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * This is the non polymorphic write data method. This is done so that subclasses can share the writing of their super class
     * @param out Stream to write data to
     * @param message Object to write
     * @param writeIfNotDirty true when the data is written as the superclass part of a subclass
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiSolveFullAssembly message, final boolean writeIfNotDirty) throws java.io.IOException
    {
        if (!writeIfNotDirty)
            out.exitClass();
        // The parent writes with true, so it opens and closes its own keyed block.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, message, true);
        if (!writeIfNotDirty)
            out.exitClass();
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
        // With no fields of its own, equality rests entirely on the inherited fields.
        if (!super.deepEquals(otherMessage))
            return false;

        return true;
    }
}
