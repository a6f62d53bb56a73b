/*
 * UI edit message that carries one required BTTessellationProperties object, added to the fields
 * of BTUiClientEditContainerMessage. Requiredness is passed to checkNotNull in the setter, after
 * reading and before writing. readData reads its own block first, then the two base blocks, either
 * found by class ids 296 and 298 or read in fixed order. writeData emits its own block and then
 * delegates to the client edit container writer. clone, deepEquals and verifyNoNullsInCollections
 * each recurse into the nested properties object rather than treating it as a single value.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.bsedit.BTTessellationProperties;
import com.ixbetor.serialize.category.BTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiChangeTessellationProperties;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A UI command to change the properties used for tessellation.
 */
public abstract class GBTUiChangeTessellationProperties extends BTUiClientEditContainerMessage
{
    /**
     * Starts as null even though the field is required. The setter, readDataNonpolymorphic and
     * writeDataNonpolymorphic each pass it to checkNotNull.
     */
    private BTTessellationProperties newProperties_ = null;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final int FIELD_INDEX_NEWPROPERTIES = 4907008;
    /**
     * Name passed to enterField for this field and used as the key in the export map.
     */
    public static final String NEWPROPERTIES = "newProperties";

    public BTTessellationProperties getNewProperties()
    {
        return newProperties_;
    }

    public BTUiChangeTessellationProperties setNewProperties(BTTessellationProperties newProperties)
    {
        // The label and the context string "setter" identify where the check ran.
        this.checkNotNull(newProperties, "BTUiChangeTessellationProperties.newProperties", "setter");
        newProperties_ = newProperties;
        return (BTUiChangeTessellationProperties)this;
    }

    public BTUiChangeTessellationProperties setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiChangeTessellationProperties)this;
    }

    @Override
    public BTUiChangeTessellationProperties clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // This always creates a BTUiChangeTessellationProperties, so subclasses such as
            // Unknown1198 override clone to keep their own type.
            BTUiChangeTessellationProperties clone = new BTUiChangeTessellationProperties();
            clone.copyData(this);
            return clone;
        }
    }

    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTUiChangeTessellationProperties otherTyped = (GBTUiChangeTessellationProperties)otherMessage;

        // newProperties_
        if (otherTyped.newProperties_ != null)
        {
            // The nested object is cloned, so the copy never shares a mutable properties instance
            // with the source.
            newProperties_ = otherTyped.newProperties_.clone();
        }
        else
        {
            newProperties_ = null;
        }
    }

    /**
     * Subtype whose isUnknownClass returns true. Its deepEquals compares identity only.
     */
    public static final class Unknown1198 extends BTUiChangeTessellationProperties
    {
        public  Unknown1198 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1198 clone = new Unknown1198();
                clone.copyData(this);
                return clone;
            }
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
     * Deeply reads/assigns data into this object using the provided stream.  The data must have been saved
     * via a deep write of the object to the BTOutputStream prior to this call.
     */
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields come first because the writer places this class's block ahead of the base
        // class blocks.
        readDataNonpolymorphic(stream, this);
        
        if (stream.supportsFlexibleBaseClasses())
        {
            // Each base level is tracked separately, so a stream that carries only one of the two
            // blocks resets just the other one.
            boolean initializedBaseClass296 = false;
            boolean initializedBaseClass298 = false;
            int readClassId;
            // Reads class blocks until enterClass returns 0. Ids other than 296 and 298 are exited
            // without being read.
            while ((readClassId = stream.enterClass()) != 0)
            {
                switch (readClassId)
                {
                    case 296:
                        initializedBaseClass296 = true;
                        GBTUiClientEditContainerMessage.readDataNonpolymorphic(stream, this);
                        break;
                    case 298:
                        initializedBaseClass298 = true;
                        GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
                        break;
                    default:
                        stream.exitClass();
                }
            }
            
            // Initialize any base classes not found
            if (!initializedBaseClass296)
            {
                // Base levels missing from the stream get their default values rather than keeping
                // old ones.
                GBTUiClientEditContainerMessage.initNonpolymorphic(this);
            }
            if (!initializedBaseClass298)
            {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        }
        else
        {            
            // Call into base classes to continue deserializing this object
            GBTUiClientEditContainerMessage.readDataNonpolymorphic(stream, this);
            // The fixed layout expects the client edit container block before the container block.
            GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * The nested object is read under field index 0 and type code 11, wrapped in enterObject and
     * exitObject.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, final GBTUiChangeTessellationProperties dst_) throws IOException
    {
        // newProperties_
        if (stream.enterField(NEWPROPERTIES, 0, (byte)11))
        {
            stream.enterObject();
            // readPolymorphic returns the concrete subtype stored in the stream, and the cast
            // requires it to be a BTTessellationProperties.
            dst_.newProperties_ = (BTTessellationProperties)stream.readPolymorphic(BTTessellationProperties.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            // An absent field yields null, which the check below then sees.
            dst_.newProperties_ = null;
        }
        // The check follows both branches, so a stream without this field reaches it with a null
        // value.
        dst_.checkNotNull(dst_.newProperties_, "BTUiChangeTessellationProperties.newProperties", "readData");

        // Mark the end of the compound object
        stream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiChangeTessellationProperties dst_)
    {
        // Default state for a reader that finds no block for this class.
        dst_.newProperties_ = null;
    }

    @Override
    /**
     * Deeply writes this object using the provided stream.  All data contained within the object including
     * that of any objects can be read back from the stream via a corresponding call to readData.
     */
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Writes as the outermost class: there is no class id at this level, and the polymorphic
        // object is closed at the end.
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * The layout is: optional class id 1198, then the properties field, then exitClass, then the
     * base blocks, then a closing exitClass only when not writing as a base class.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, final GBTUiChangeTessellationProperties src_, boolean writingBaseClass) throws IOException
    {
        // If we are writing this message as a base class, add its class id
        if (writingBaseClass)
        {
            stream.enterClass(1198);
        }
        // newProperties_
        src_.checkNotNull(src_.newProperties_, "BTUiChangeTessellationProperties.newProperties", "writeData");
        // Outside export mode a null value is omitted, and the reader maps the missing field back
        // to null.
        if (src_.newProperties_ != null || stream.isExportMode())
        {
            stream.enterField(NEWPROPERTIES, 0, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(src_.newProperties_);
            stream.exitObject();
            stream.exitField();
        }

        // Mark the end of the compound object
        stream.exitClass();

        // Serialize the base class fields of this object
        GBTUiClientEditContainerMessage.writeDataNonpolymorphic(stream, src_, true); 

        // Only the outermost call closes the polymorphic object. Base class levels leave that to
        // it.
        if (!writingBaseClass)
        {
            // Mark the end of the polymorphism
            stream.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Identity short-circuit.
        if (this == otherMessage)
        {
            return true;
        }
        
        // Base fields are checked first, and the cast below throws ClassCastException for messages
        // outside this class family.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        GBTUiChangeTessellationProperties otherTyped = (GBTUiChangeTessellationProperties)otherMessage;

        // newProperties_
        if (newProperties_ == null)
        {
            // Two null values count as equal, while exactly one null counts as a difference.
            if (otherTyped.newProperties_ != null)
            {
                return false;
            }
        }
        else if (!(newProperties_.deepEquals(otherTyped.newProperties_)))
        {
            // deepEquals is used rather than equals, so the nested content is compared field by
            // field.
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Base collections are verified first, then the nested properties object. A null
        // properties object is skipped here.
        super.verifyNoNullsInCollections();
        if (getNewProperties() != null)
        {
            getNewProperties().verifyNoNullsInCollections();
        }
    }

    static
    {
        // Starts from the client edit container map and adds this class's single field.
        Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(BTUiClientEditContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(NEWPROPERTIES, NEWPROPERTIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }
}
