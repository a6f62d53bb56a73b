/*
 * Holds a single name string for a UI element rename message and moves it through the binary
 * message streams. writeData writes the name only when it is non-empty or export mode is on,
 * closes this class's section, then calls the BTUiElementMessage writer. readData reads the name
 * first and then the base-class sections. A missing name reads back as the empty string, so
 * leaving it out on write loses nothing.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyRename;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * BTUiAssemblyRename
 */
@SuppressWarnings("unused")
public abstract class GBTUiAssemblyRename extends BTUiElementMessage
{
    /**
     * The setter rejects null, and the default, init and absent-field paths all assign the empty
     * string.
     */
    private String name_ = "";

    /**
     * Getter function for member 'name'.
     */
    public String getName()
    {
        return name_;
    }

    /**
     * Setter function for member 'name'.
     */
    public BTUiAssemblyRename setName(String name)
    {
        // Null is refused because deepEquals calls name_.equals without a null check.
        if (name == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = name;
        // Returns the concrete subclass for chaining; the cast throws ClassCastException if this
        // object is not a BTUiAssemblyRename.
        return (BTUiAssemblyRename)this;
    }

    public static final String NAME = "name";

    public static final int FIELD_INDEX_NAME = 15392768;

    @Override
    public BTUiAssemblyRename setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiAssemblyRename)this;
    }

    @Override
    public BTUiAssemblyRename setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAssemblyRename)this;
    }

    @Override
    public BTUiAssemblyRename clone()
    {
        // The construction mode covers only building the copy and is closed on the return.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiAssemblyRename clone = new BTUiAssemblyRename();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTUiAssemblyRename cast = (GBTUiAssemblyRename)other;
        // Strings are immutable, so sharing the reference cannot let later changes pass between
        // the two messages.
        name_ = cast.name_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        boolean success = false;
        // The own section is read first, and the loop below then reads base sections until
        // enterClass returns 0, treating type 12 as the element message base and closing any other
        // type unread.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            while (true)
            {
                // Here we are trying to read in all of the the base classes that this class is inheriting from.
                final int type = inputStream.enterClass();
                if (type == 0)
                {
                    break;
                }
                switch (type)
                {
                    case 12: // BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        success = true;
                    break;
                    default:
                        inputStream.exitClass();
                    break;
                }
            }
            // If no base section was found, the base fields are set to defaults.
            if (!success)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiAssemblyRename audited) throws IOException
    {
        // Field 0 with type tag 7 holds the name.
        if (inputStream.enterField("name", 0, (byte) 7))
        {
            audited.name_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            // An absent field means the writer skipped an empty name, so the empty string is
            // restored.
            audited.name_ = "";
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiAssemblyRename audited)
    {
        // Uses the same default as an absent field in the reader.
        audited.name_ = "";
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiAssemblyRename audited, boolean writingSuperclassData) throws IOException
    {
        if (writingSuperclassData)
        {
            outputStream.enterClass(3758);
        }
        // An empty name is skipped outside export mode; in export mode the name is always written,
        // even when empty.
        if (!"".equals(audited.name_) || outputStream.isExportMode())
        {
            outputStream.enterField("name", 0, (byte) 7);
            outputStream.writeString(audited.name_);
            outputStream.exitField();
        }
        // Closing this section before calling the base writer gives the own-then-base order that
        // readData expects.
        outputStream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, audited, true);
        if (!writingSuperclassData)
        {
            // Only the top-level call from writeData issues this final exitClass.
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;
        GBTUiAssemblyRename audited = (GBTUiAssemblyRename)o;
        {
            // The comparison is case-sensitive, so names that differ only in case are unequal.
            if (!name_.equals(audited.name_))
                return false;
        }
        return true;
    }

    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        Map<String,String> tempMap = new HashMap<String, String>();
        
        // Base entries go in first, so an own key with the same name would overwrite the base
        // value.
        tempMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        final String[] fieldNamesToExportFieldNames =
        {
            "name", "name",
        };
        
        for (int i = 0; i < fieldNamesToExportFieldNames.length; i += 2)
        {
            tempMap.put(fieldNamesToExportFieldNames[i], fieldNamesToExportFieldNames[i+1]);
        }
        
        // Wrapped as unmodifiable so the shared static map cannot be changed.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Marker subclass for this class to be used when the receiving code doesn't have a definition of this class.
     */
    public static final class Unknown3758 extends BTUiAssemblyRename
    {
        @Override
        public Unknown3758 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                // Clones as Unknown3758 so the copy keeps the unknown-class marker.
                Unknown3758 clone = new Unknown3758();
                clone.copyData(this);
                return clone;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is identity only, so two separately read unknown messages never compare
            // equal.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
           return true;
        } 
    }
}
