/*
 * Holds a bill-of-materials edit message that carries an expand flag and a list of row ids, and
 * moves it to and from a serialized stream. writeData writes this class's two fields, closes its
 * own section, and then hands off to the edit-message base writer with a class header. readData
 * does the reverse: it reads this class's fields first, then reads the base-class sections either
 * as tagged sections in any order or as a fixed chain. Default values (false and an empty list)
 * are left out on write except in export mode, and readers restore those same defaults when a
 * field is absent, so both sides must agree on them.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsExpandOrCollapseRows;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiBillOfMaterialsExpandOrCollapseRows extends BTUiBillOfMaterialsEditMessage
{
    /**
     * If true the rows are expanded, if false the rows are collapsed.
     */
    private boolean expand_ = false;

    /**
     * The ids of the rows to expand or collapse.
     */
    private List<String> rowIdsToChange_ = new ArrayList<>();

    public boolean getExpand()
    {
        return expand_;
    }

    public BTUiBillOfMaterialsExpandOrCollapseRows setExpand(boolean expand)
    {
        this.expand_ = expand;
        // Returns this cast to the concrete subclass so setter calls can be chained on the
        // concrete type.
        return (BTUiBillOfMaterialsExpandOrCollapseRows)this;
    }
    /**
     * The name constants are the keys passed to enterField on both read and write and used in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String EXPAND = "expand";
    public static final int FIELD_INDEX_EXPAND = 4063232;

    public List<String> getRowIdsToChange()
    {
        return rowIdsToChange_;
    }

    public BTUiBillOfMaterialsExpandOrCollapseRows setRowIdsToChange(List<String> rowIdsToChange)
    {
        // Null is rejected so that deepEquals and writeDataNonpolymorphic can call methods on the
        // list without null checks.
        if (rowIdsToChange == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.rowIdsToChange_ = rowIdsToChange;
        return (BTUiBillOfMaterialsExpandOrCollapseRows)this;
    }
    public static final String ROWIDSTOCHANGE = "rowIdsToChange";
    public static final int FIELD_INDEX_ROWIDSTOCHANGE = 4063233;


    /**
     * These overrides only narrow the return type for chaining; the value itself is stored by the
     * base class.
     */
    @Override
    public BTUiBillOfMaterialsExpandOrCollapseRows setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiBillOfMaterialsExpandOrCollapseRows)this;
    }


    @Override
    public BTUiBillOfMaterialsExpandOrCollapseRows setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiBillOfMaterialsExpandOrCollapseRows)this;
    }


    @Override
    public BTUiBillOfMaterialsExpandOrCollapseRows setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsExpandOrCollapseRows)this;
    }


    @Override
    public BTUiBillOfMaterialsExpandOrCollapseRows clone()
    {
        BTUiBillOfMaterialsExpandOrCollapseRows clonedObject;
        // The construction mode is set only while the new object is built and filled;
        // try-with-resources closes it on leaving the block, even if copyData throws.
        try (BTConstructionMode serializerMode = BTConstructionMode.setSerializing())
        {
            clonedObject = new BTUiBillOfMaterialsExpandOrCollapseRows();
            clonedObject.copyData(this);
        }
        return clonedObject;
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Base fields are copied first; the cast throws ClassCastException if otherMessage is not
        // of this class type.
        super.copyData(otherMessage);
        GBTUiBillOfMaterialsExpandOrCollapseRows other = (GBTUiBillOfMaterialsExpandOrCollapseRows)otherMessage;
        expand_ = other.expand_;
        // A new ArrayList keeps the clone and the source from sharing one list, while the String
        // elements themselves are shared since they are immutable.
        rowIdsToChange_ = new ArrayList<>(other.rowIdsToChange_);
    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // Reads this class's own section first; readDataNonpolymorphic ends with exitClass, so the
        // loop below starts at the next section.
        readDataNonpolymorphic(inputStream, this);
        // In flexible mode, base sections arrive tagged by class id in any order until id 0. For
        // example, if only section 1855 is present, the sections for 3173 and 12 are filled by
        // their initNonpolymorphic defaults after the loop.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readUiBillOfMaterialsEditMessage = false;
            boolean readUiBillOfMaterialsMessage = false;
            boolean readUiElementMessage = false;
            for (;;)
            {
                int classId = inputStream.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                case 3173:
                    readUiBillOfMaterialsEditMessage = true;
                    GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 1855:
                    readUiBillOfMaterialsMessage = true;
                    GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 12:
                    readUiElementMessage = true;
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                // A section with an id this class does not know is exited without reading its
                // contents.
                default:
                    inputStream.exitClass();
                }
            }
            // Each base section that was not in the stream is reset to its defaults rather than
            // keeping earlier values.
            if (!readUiBillOfMaterialsEditMessage)
            {
                GBTUiBillOfMaterialsEditMessage.initNonpolymorphic(this);
            }
            if (!readUiBillOfMaterialsMessage)
            {
                GBTUiBillOfMaterialsMessage.initNonpolymorphic(this);
            }
            if (!readUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the sections are read in this fixed order, which must
            // match the order the writer chain produces.
            GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiBillOfMaterialsExpandOrCollapseRows instance) throws java.io.IOException
    {
        // A missing field gives false, which mirrors the writer, since the writer omits false
        // outside export mode.
        if (inputStream.enterField(EXPAND, 0, (byte) 0))
        {
            instance.expand_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            instance.expand_ = false;
        }
        if (inputStream.enterField(ROWIDSTOCHANGE, 1, (byte) 9))
        {
            // The array length sizes the list, and the strings are added in stream order;
            // exitArray and exitField then close the field in the reverse of the order it was
            // entered.
            int length = inputStream.enterArray();
            List<String> newList = new ArrayList<>(length);
            for (int i = 0; i < length; i++)
            {
                String element = inputStream.readString();
                newList.add(element);
            }
            instance.rowIdsToChange_ = newList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            instance.rowIdsToChange_ = new ArrayList<>();
        }
        // Closes this class's section so the caller continues with the following section.
        inputStream.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiBillOfMaterialsExpandOrCollapseRows instance)
    {
        instance.expand_ = false;
        instance.rowIdsToChange_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        // Passing false means no class header is written here, and the trailing exitClass in
        // writeDataNonpolymorphic is the one that runs.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiBillOfMaterialsExpandOrCollapseRows instance, boolean includeClassHeader) throws java.io.IOException
    {
        // When a subclass writer calls this with true, a section with id 992 is opened around this
        // class's fields.
        if (includeClassHeader)
        {
            outputStream.enterClass(992);
        }
        // Export mode writes every field, even default ones. For example, with expand false and an
        // empty list outside export mode, no field is written and only the section boundary
        // follows.
        if (instance.expand_ || outputStream.isExportMode())
        {
            outputStream.enterField(EXPAND, 0, (byte) 0);
            outputStream.writeBoolean(instance.expand_);
            outputStream.exitField();
        }
        // The null check is a guard only, because the setter already keeps the list non-null.
        if ((instance.rowIdsToChange_ != null && !instance.rowIdsToChange_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(ROWIDSTOCHANGE, 1, (byte) 9);
            // A size prefix is followed by each string in list order, which is the layout the
            // reader's enterArray loop expects.
            outputStream.enterArray(instance.rowIdsToChange_.size());
            for (String element : instance.rowIdsToChange_)
            {
                outputStream.writeString(element);
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The base writer gets true so that it opens its own section after this class's section
        // has been closed.
        GBTUiBillOfMaterialsEditMessage.writeDataNonpolymorphic(outputStream, instance, true);
        if (!includeClassHeader)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Identity gives a quick true, super compares the base fields, and List.equals then
        // compares the row ids in order.
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTUiBillOfMaterialsExpandOrCollapseRows other = (GBTUiBillOfMaterialsExpandOrCollapseRows)otherMessage;
        if (expand_ != other.expand_)
        {
            return false;
        }
        if (!rowIdsToChange_.equals(other.rowIdsToChange_))
        {
            return false;
        }
        return true;
    }



    /**
     * Map of field name to field name used in export api.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * The base map is copied first, so this class's entries would replace any base entry with the
     * same key; the result is wrapped unmodifiable.
     */
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiBillOfMaterialsEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(EXPAND, EXPAND);
        map.put(ROWIDSTOCHANGE, ROWIDSTOCHANGE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * Stands for an instance whose concrete class was not recognised; clone keeps that type, and
     * deepEquals is true only for the same object, so even a clone never equals its source.
     */
    public static final class Unknown992 extends BTUiBillOfMaterialsExpandOrCollapseRows
    {
        @Override
        public Unknown992 clone()
        {
            Unknown992 clonedObject;
            try (BTConstructionMode serializerMode = BTConstructionMode.setSerializing())
            {
                clonedObject = new Unknown992();
                clonedObject.copyData(this);
            }
            return clonedObject;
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

}
