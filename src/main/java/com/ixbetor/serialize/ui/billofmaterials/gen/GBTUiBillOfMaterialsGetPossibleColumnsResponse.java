/*
 * Holds the response to a bill-of-materials possible-columns request: an error string plus a list
 * of polymorphic column objects. writeData writes these two fields in a section with id 2335 and
 * then calls the response base writer with a header, and readData reads them back before reading
 * the base section. Default values (an empty string and an empty list) are omitted on write unless
 * export mode is on, and the reader restores them when the fields are absent. deepEquals compares
 * the column lists element by element with each element's deepEquals.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsGetPossibleColumnsResponse;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsPossibleColumn;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiBillOfMaterialsGetPossibleColumnsResponse extends BTUiBillOfMaterialsResponse
{
    /**
     * The error message, or the empty string if there is none.
     */
    private String error_ = "";

    /**
     * The columns that can be added to the bill of materials.
     */
    private List<BTUiBillOfMaterialsPossibleColumn> possibleColumns_ = new ArrayList<>();

    public String getError()
    {
        return error_;
    }

    public BTUiBillOfMaterialsGetPossibleColumnsResponse setError(String error)
    {
        // Rejecting null lets readers, writers and deepEquals call error_.equals and other String
        // methods safely.
        if (error == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.error_ = error;
        return (BTUiBillOfMaterialsGetPossibleColumnsResponse)this;
    }
    public static final String ERROR = "error";
    public static final int FIELD_INDEX_ERROR = 9564160;

    public List<BTUiBillOfMaterialsPossibleColumn> getPossibleColumns()
    {
        return possibleColumns_;
    }

    public BTUiBillOfMaterialsGetPossibleColumnsResponse setPossibleColumns(List<BTUiBillOfMaterialsPossibleColumn> possibleColumns)
    {
        if (possibleColumns == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as is, with no copy, so later changes to that list affect
        // this response.
        this.possibleColumns_ = possibleColumns;
        return (BTUiBillOfMaterialsGetPossibleColumnsResponse)this;
    }
    public static final String POSSIBLECOLUMNS = "possibleColumns";
    public static final int FIELD_INDEX_POSSIBLECOLUMNS = 9564161;


    @Override
    public BTUiBillOfMaterialsGetPossibleColumnsResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsGetPossibleColumnsResponse)this;
    }


    @Override
    public BTUiBillOfMaterialsGetPossibleColumnsResponse clone()
    {
        BTUiBillOfMaterialsGetPossibleColumnsResponse clonedObject;
        try (BTConstructionMode serializerMode = BTConstructionMode.setSerializing())
        {
            // Built under the serializing construction mode, which try-with-resources closes even
            // if copyData throws.
            clonedObject = new BTUiBillOfMaterialsGetPossibleColumnsResponse();
            clonedObject.copyData(this);
        }
        return clonedObject;
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Base fields are copied first; the cast throws ClassCastException for a message of
        // another type.
        super.copyData(otherMessage);
        GBTUiBillOfMaterialsGetPossibleColumnsResponse other = (GBTUiBillOfMaterialsGetPossibleColumnsResponse)otherMessage;
        error_ = other.error_;
        // The column list goes through cloneList rather than sharing the source's list reference.
        possibleColumns_ = cloneList(other.possibleColumns_);
    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // Own fields are read first; the only base section handled is id 1939, and any other id is
        // exited unread.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readUiBillOfMaterialsResponse = false;
            for (;;)
            {
                int classId = inputStream.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                case 1939:
                    readUiBillOfMaterialsResponse = true;
                    GBTUiBillOfMaterialsResponse.readDataNonpolymorphic(inputStream, this);
                    break;
                default:
                    inputStream.exitClass();
                }
            }
            // If no 1939 section appeared before id 0, the base part is reset to its defaults.
            if (!readUiBillOfMaterialsResponse)
            {
                GBTUiBillOfMaterialsResponse.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base section follows directly in a fixed
            // position.
            GBTUiBillOfMaterialsResponse.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiBillOfMaterialsGetPossibleColumnsResponse instance) throws java.io.IOException
    {
        // An absent error field becomes the empty string, which matches the writer omitting an
        // empty error.
        if (inputStream.enterField(ERROR, 0, (byte) 7))
        {
            instance.error_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            instance.error_ = "";
        }
        if (inputStream.enterField(POSSIBLECOLUMNS, 1, (byte) 9))
        {
            // The array length sizes the list. Each element sits in its own object wrapper read by
            // readPolymorphic, and the wrapper must be exited before the next element.
            int length = inputStream.enterArray();
            List<BTUiBillOfMaterialsPossibleColumn> newList = new ArrayList<>(length);
            for (int i = 0; i < length; i++)
            {
                inputStream.enterObject();
                BTUiBillOfMaterialsPossibleColumn element = inputStream.readPolymorphic(BTUiBillOfMaterialsPossibleColumn.class, true);
                inputStream.exitObject();
                newList.add(element);
            }
            instance.possibleColumns_ = newList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // A missing column field gives a fresh empty list, never null.
            instance.possibleColumns_ = new ArrayList<>();
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiBillOfMaterialsGetPossibleColumnsResponse instance)
    {
        instance.error_ = "";
        instance.possibleColumns_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * The true path comes from a subclass writer that needs this class's section opened with id
     * 2335.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiBillOfMaterialsGetPossibleColumnsResponse instance, boolean includeClassHeader) throws java.io.IOException
    {
        if (includeClassHeader)
        {
            outputStream.enterClass(2335);
        }
        // Outside export mode an empty error is skipped. For example, error "" and no columns
        // write nothing but the section boundary.
        if (!"".equals(instance.error_) || outputStream.isExportMode())
        {
            outputStream.enterField(ERROR, 0, (byte) 7);
            outputStream.writeString(instance.error_);
            outputStream.exitField();
        }
        if ((instance.possibleColumns_ != null && !instance.possibleColumns_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(POSSIBLECOLUMNS, 1, (byte) 9);
            outputStream.enterArray(instance.possibleColumns_.size());
            for (BTUiBillOfMaterialsPossibleColumn element : instance.possibleColumns_)
            {
                // Each column is wrapped in its own object and written polymorphically, matching
                // the enterObject, readPolymorphic and exitObject sequence on read.
                outputStream.enterObject(true);
                outputStream.writePolymorphic(element);
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The base writer is called with true so its section gets its own header after this one
        // closes.
        GBTUiBillOfMaterialsResponse.writeDataNonpolymorphic(outputStream, instance, true);
        if (!includeClassHeader)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTUiBillOfMaterialsGetPossibleColumnsResponse other = (GBTUiBillOfMaterialsGetPossibleColumnsResponse)otherMessage;
        // error_ is never null because of its default, the setter and the reader, so equals is
        // called on it directly.
        if (!error_.equals(other.error_))
        {
            return false;
        }
        // Sizes are compared first so the paired loop below cannot run past either list.
        int listLength = other.possibleColumns_.size();
        if (possibleColumns_.size() != listLength)
        {
            return false;
        }
        for (int i = 0; i < listLength; i++)
        {
            BTUiBillOfMaterialsPossibleColumn thisItem = possibleColumns_.get(i);
            BTUiBillOfMaterialsPossibleColumn otherItem = other.possibleColumns_.get(i);
            // A null element matches only null, and otherwise the element's own deepEquals
            // decides. For example, [null] against [null] passes, while [null] against [c] returns
            // false.
            if (thisItem == null)
            {
                if (otherItem != null)
                {
                    return false;
                }
            }
            else if (!thisItem.deepEquals(otherItem))
            {
                return false;
            }
        }
        return true;
    }



    /**
     * Map of field name to field name used in export api.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from the response base map and adds both field names mapped to themselves, and the
     * result cannot be modified.
     */
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiBillOfMaterialsResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(POSSIBLECOLUMNS, POSSIBLECOLUMNS);
        map.put(ERROR, ERROR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * Represents an unrecognised concrete class; deepEquals is identity only, so a clone never
     * equals its source.
     */
    public static final class Unknown2335 extends BTUiBillOfMaterialsGetPossibleColumnsResponse
    {
        @Override
        public Unknown2335 clone()
        {
            Unknown2335 clonedObject;
            try (BTConstructionMode serializerMode = BTConstructionMode.setSerializing())
            {
                clonedObject = new Unknown2335();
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
