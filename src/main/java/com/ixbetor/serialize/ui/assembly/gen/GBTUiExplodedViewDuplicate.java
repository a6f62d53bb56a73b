/*
 * Adds one string field, explosionIdToDuplicate, to the exploded-view edit message and copies,
 * clones, compares and serializes it. writeData writes this class's field first, then hands the
 * same stream to each superclass writer in turn, and each of them wraps its part in its own class
 * section. readData reads that layout back in the same order. It matches superclass sections by
 * class index when the stream supports flexible base classes, and otherwise reads them in fixed
 * chain order. clone and the chained setters work through the concrete subclass
 * BTUiExplodedViewDuplicate.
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
public abstract class GBTUiExplodedViewDuplicate extends com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage
{
    /**
     * Field name passed (through the concrete subclass) to enterField on both the read and the
     * write path, so both sides must agree on this exact string.
     */
    public static final String EXPLOSIONIDTODUPLICATE = "explosionIdToDuplicate";
    public static final int FIELD_INDEX_EXPLOSIONIDTODUPLICATE = 13230080;  // index of explosionIdToDuplicate in data

    public String getExplosionIdToDuplicate()
    {
        return explosionIdToDuplicate_;
    }
    @SuppressWarnings("fallthrough")
    public com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate setExplosionIdToDuplicate(String val)
    {
        // Null is rejected here, and both the declared initial value and initNonpolymorphic use
        // the empty string.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        explosionIdToDuplicate_ = val;
        // The setter returns the concrete subclass so calls can be chained; the cast succeeds only
        // when this object is a BTUiExplodedViewDuplicate.
        return (com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate setEditDescription(String arg)
    {
        // Each inherited setter is overridden only to narrow the return type for chaining; the
        // parent does the actual storing.
        super.setEditDescription(arg);
        return (com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate setElementId(String arg)
    {
        super.setElementId(arg);
        return (com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate) this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate setMessageId(String arg)
    {
        super.setMessageId(arg);
        return (com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate) this;
    }


    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate clone()
    {
        com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate o;
        // The object is built and filled inside serializing construction mode, and
        // try-with-resources closes the mode after copyData, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            o = new com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate();
            o.copyData(this);
        }
        return o;
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // other must be a GBTUiExplodedViewDuplicate, or this cast throws ClassCastException.
        GBTUiExplodedViewDuplicate o = (GBTUiExplodedViewDuplicate)other;
        explosionIdToDuplicate_ = o.explosionIdToDuplicate_;
    }

    // Read this object from the input stream.
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // Read this class's own fields first.
        readDataNonpolymorphic(is, this);

        // Read subobjects.
        @SuppressWarnings("unused")
        boolean genBTUiClientEditElementMessage = false,
            genBTUiElementMessage = false,
            genBTUiExplodedViewEditMessage = false;
        // In the flexible layout the superclass sections may come in any order or be missing, so
        // each flag records which sections were found. Any section not found is reset to its
        // initial state after the loop.
        if (is.supportsFlexibleBaseClasses())
        {
            // Each known superclass reader exits its own class; unknown classes are exited here.
            for(int __fieldIndex; ((__fieldIndex = is.enterClass()) != 0); )
            {
                switch (__fieldIndex)
                {
                // 3255 is the class index that
                // GBTUiExplodedViewEditMessage.writeDataNonpolymorphic writes, so this case and
                // that writer must keep the same value.
                case 3255:
                    GBTUiExplodedViewEditMessage.readDataNonpolymorphic(is, this);
                    genBTUiExplodedViewEditMessage = true;
                    break;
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
            if (!genBTUiExplodedViewEditMessage)
                GBTUiExplodedViewEditMessage.initNonpolymorphic(this);
            if (!genBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!genBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the sections are read strictly from the nearest
            // superclass outward, which matches the order the write chain produces.
            GBTUiExplodedViewEditMessage.readDataNonpolymorphic(is, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    // Read this object from the input stream (not its superclasses).
    protected static void readDataNonpolymorphic(BTInputStream is, com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewDuplicate o) throws IOException
    {
        // Read fields.
        if (is.enterField(com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate.EXPLOSIONIDTODUPLICATE, 0, (byte) 7))
        {
            // When the field is absent, the else branch gives it the empty string. An empty value
            // that the writer skips therefore reads back unchanged.
            o.explosionIdToDuplicate_ = is.readString();
            is.exitField();
        }
        else
        {
            // Set all primitive data to a clean state.
            initNonpolymorphic(o);
        }

        // Exit all subclasses coded in the new class file syntax.
        is.exitClass();
    }

    // Set the data for this object to a clean initial state (not included superclasses).
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewDuplicate o)
    {
        // The empty string is both the initial value and the value the writer treats as a default
        // and omits.
        o.explosionIdToDuplicate_ = "";
    }

    // Write this object to the output stream.
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Passing false marks this as the leaf, so no class index is written before the fields and
        // the writer adds the final exitClass that closes the whole object.
        writeDataNonpolymorphic(os, this, false);
    }

    // Write this object (not superclasses) to the output stream.
    protected static void writeDataNonpolymorphic(BTOutputStream os, com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewDuplicate o, boolean writingSuperclass) throws IOException
    {
        // Entering this subclass
        if (writingSuperclass)
            os.enterClass(3230);

        {
            // Write explosionIdToDuplicate.
            if (!"".equals(o.explosionIdToDuplicate_) || os.isExportMode())
            {
                // The field is written only when it is non-empty or when the stream is in export
                // mode. For example, "" is skipped normally but written in export mode.
                os.enterField(com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate.EXPLOSIONIDTODUPLICATE, 0, (byte) 7);
                os.writeString(o.explosionIdToDuplicate_);
                os.exitField();
            }
        }

        // Exiting this subclass
        os.exitClass();

        // Write the superclass.
        com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewEditMessage.writeDataNonpolymorphic(os, o, true);
        // If we are not exiting a subclass (i.e. if we are exiting the leaf class), exit the entire set of fields.
        if (!writingSuperclass)
            os.exitClass();
    }

    /**
     * Inherited fields are compared first through super.deepEquals, and then this class's string
     * is compared by value.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        // The cast throws ClassCastException if other is not a GBTUiExplodedViewDuplicate.
        GBTUiExplodedViewDuplicate o = (GBTUiExplodedViewDuplicate)other;
        if (!explosionIdToDuplicate_.equals(o.explosionIdToDuplicate_))return false;
        return true;
    }

    

	/**
	 * Placeholder concrete type whose isUnknownClass returns true. Its equality is identity only,
	 * so two separate instances never compare equal even with identical data.
	 */
	public static final class Unknown3230 extends com.ixbetor.serialize.ui.assembly.BTUiExplodedViewDuplicate
	{
	    @Override
	    public com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewDuplicate.Unknown3230 clone()
	    {
	        com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewDuplicate.Unknown3230 o;
	        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
	        {
	            o = new com.ixbetor.serialize.ui.assembly.gen.GBTUiExplodedViewDuplicate.Unknown3230();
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
	 * Field-name-to-export-name map made of every entry inherited from the parent plus this
	 * class's own field, wrapped so it cannot be modified.
	 */
	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    private String explosionIdToDuplicate_ = "";

    static
    {
    	Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
    	// The parent class is initialized before this static block runs, so its map is already
    	// filled when it is copied here.
    	fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.ui.assembly.BTUiExplodedViewEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    	fieldNamesToExportFieldNames.put("explosionIdToDuplicate", "explosionIdToDuplicate");
    	FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
}
