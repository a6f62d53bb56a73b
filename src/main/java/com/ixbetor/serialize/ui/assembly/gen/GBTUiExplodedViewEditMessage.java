/*
 * Defines the exploded-view layer of the edit-message chain; it adds no data of its own beyond
 * what BTUiClientEditElementMessage holds. On write it emits an empty class section under its own
 * index and then delegates to the client-edit and element writers. On read it consumes the
 * matching sections in the same order, either by class index when the stream supports flexible
 * base classes or in fixed order otherwise. Subclasses such as GBTUiExplodedViewDuplicate call its
 * static read, write and init helpers to handle this layer.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTUiExplodedViewEditMessage extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{

    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage setEditDescription(String arg)
    {
        // Overridden only to narrow the return type for chaining; the cast requires this object to
        // be a BTUiExplodedViewEditMessage.
        super.setEditDescription(arg);
        return (com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage setElementId(String arg)
    {
        super.setElementId(arg);
        return (com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage setMessageId(String arg)
    {
        super.setMessageId(arg);
        return (com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage) this;
    }


    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage clone()
    {
        com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage o;
        // Serializing construction mode stays active while the copy is built and is closed by
        // try-with-resources afterwards.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            o = new com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage();
            o.copyData(this);
        }
        return o;
    }

    // Read this object from the input stream.
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // Read this class's own part first.
        readDataNonpolymorphic(is, this);

        // Read subobjects.
        @SuppressWarnings("unused")
        boolean genBTUiClientEditElementMessage = false,
            genBTUiElementMessage = false;
        // The flags track which superclass sections appeared in the stream, and any missing
        // section is reset to its initial state once the loop ends.
        if (is.supportsFlexibleBaseClasses())
        {
            // Each known superclass reader exits its own class; unknown classes are exited here.
            for(int __fieldIndex; ((__fieldIndex = is.enterClass()) != 0); )
            {
                switch (__fieldIndex)
                {
                // 297 and 12 are the class indices handled by the client-edit and element readers.
                // Any other index is skipped by exiting its class.
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                    genBTUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    genBTUiElementMessage = true;
                    break;
                default:
                    is.exitClass();
                    break;
                }
            }
            if (!genBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!genBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the two superclass sections are read in the fixed
            // order the write chain emits them.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    // Read this object from the input stream (not its superclasses).
    protected static void readDataNonpolymorphic(BTInputStream is, com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage o) throws IOException
    {
        // Set all primitive data to a clean state.
        initNonpolymorphic(o);

        // Exit all subclasses coded in the new class file syntax.
        is.exitClass();
    }

    // Set the data for this object to a clean initial state (not included superclasses).
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage o)
    {
    }

    // Write this object to the output stream.
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // false marks this as the leaf, so no class index is written up front and the final
        // exitClass closes the whole object.
        writeDataNonpolymorphic(os, this, false);
    }

    // Write this object (not superclasses) to the output stream.
    protected static void writeDataNonpolymorphic(BTOutputStream os, com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage o, boolean writingSuperclass) throws IOException
    {
        // Entering this subclass
        if (writingSuperclass)
            os.enterClass(3255);

        // Exiting this subclass
        os.exitClass();

        // Write the superclass.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(os, o, true);
        // If we are not exiting a subclass (i.e. if we are exiting the leaf class), exit the entire set of fields.
        if (!writingSuperclass)
            os.exitClass();
    }

    /**
     * No fields are added here, so equality depends entirely on the parent's deepEquals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        return true;
    }

    

	/**
	 * Placeholder concrete type whose isUnknownClass returns true. Equality is identity only, and
	 * clone copies the inherited data into a new Unknown3255.
	 */
	public static final class Unknown3255 extends com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage
	{
	    @Override
	    public com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage.Unknown3255 clone()
	    {
	        com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage.Unknown3255 o;
	        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
	        {
	            o = new com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage.Unknown3255();
	            o.copyData(this);
	        }
	        return o;
	    }

	    @Override
	    public boolean deepEquals(BTSerializableMessage other)
	    {
	        return this == other;
	    }

	    @Override
	    public final boolean isUnknownClass()
	    {
	        return true;
	    }
    }

	/**
	 * This map holds exactly the parent's entries, because this layer defines no fields.
	 */
	public static final  Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
    	// The parent's map is copied during this class's static initialization, which runs after
    	// the parent class has been initialized.
    	Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
    	fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    	FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
}
