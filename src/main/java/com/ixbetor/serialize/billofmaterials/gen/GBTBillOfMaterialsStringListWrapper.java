/*
 * Wraps a list of strings so that it can travel as a serializable message. The list is written as
 * the field items at ordinal 0 and, outside export mode, left out when empty. Reading a stream
 * without the field yields a new empty list, which matches initNonpolymorphic. clone builds a
 * concrete wrapper under serializing construction mode, and copyData gives it its own list holding
 * the same strings.
 */
package com.ixbetor.serialize.billofmaterials.gen;

import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringListWrapper;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//! Serializable wrapper around a list of strings.
public abstract class GBTBillOfMaterialsStringListWrapper extends BTAbstractSerializableMessage
{
    /**
     * Field identifier for items; the stream calls below use ordinal 0 for this field.
     */
    public static final int
            FIELD_INDEX_ITEMS = 9404416;

    public static final String
            ITEMS = "items";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Adds items, mapped to itself, to the base class's export names, then wraps the result as
        // unmodifiable.
        Map<String, String> initMap = new HashMap<>();
        initMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(ITEMS, ITEMS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(initMap);
    }

    /**
     * Every assignment in this class keeps this non-null: the setter rejects null, and read, init
     * and copy install a list.
     */
    private List<String> items_ = new ArrayList<>();

    public List<String> getItems()
    {
        // Returns the stored list itself, so edits through it change the wrapper.
        return items_;
    }

    public BTBillOfMaterialsStringListWrapper setItems(List<String> items)
    {
        if (items == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list without copying it.
        items_ = items;
        return (BTBillOfMaterialsStringListWrapper)this;
    }

    //! Creates a deep copy
    @Override
    public BTBillOfMaterialsStringListWrapper clone()
    {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            // Construction and copy happen inside the serializing mode, which try-with-resources
            // closes even on failure.
            BTBillOfMaterialsStringListWrapper result = new BTBillOfMaterialsStringListWrapper();
            result.copyData(this);
            return result;
        }
    }

    //! Copies from another object
    @Override
    public void copyData(BTSerializableMessage other)
    {
        GBTBillOfMaterialsStringListWrapper objectToCopy = (GBTBillOfMaterialsStringListWrapper)other;
        // A fresh list keeps later edits to either wrapper's list separate; the strings themselves
        // are shared.
        items_ = new ArrayList<>(objectToCopy.items_);
    }

    //! Reads the data for this object from the BTInputStream
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // Skips any further class sections by entering and exiting each one until enterClass
        // returns 0.
        if (stream.supportsFlexibleBaseClasses())
        {
            for (int handle = stream.enterClass(); handle != 0; handle = stream.enterClass())
            {
                stream.exitClass();
            }
        }
    }

    //! Reads the data for this object from the BTInputStream
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTBillOfMaterialsStringListWrapper o) throws IOException
    {
        // The field is found only under the name, ordinal and type tag that the writer uses. A
        // count of 2 then reads two strings in order.
        if (stream.enterField(ITEMS, 0, (byte)0x9))
        {
            int count_items = stream.enterArray();
            ArrayList<String> array_items = new ArrayList(count_items);
            for (int i = 0; i < count_items; i++)
            {
                String item_items = stream.readString();
                array_items.add(item_items);
            }
            o.items_ = array_items;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.items_ = new ArrayList<>();
        }
        // Ends this class's section before readData probes for more sections.
        stream.exitClass();
    }

    //! Initializes the data for this object
    protected static void initNonpolymorphic(GBTBillOfMaterialsStringListWrapper o)
    {
        o.items_ = new ArrayList<>();
    }

    //! Writes this object to the BTOutputStream
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Passing false means no class 2296 header is entered here, but exitClass runs twice.
        writeDataNonpolymorphic(stream, this, false);
    }

    //! Writes this object to the BTOutputStream
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTBillOfMaterialsStringListWrapper o, boolean asSuperclass) throws IOException
    {
        if (asSuperclass)
        {
            // Only a superclass section opens its own class header; the matching exit is the first
            // exitClass below.
            stream.enterClass(2296);
        }
        // Export mode writes the field even when the list is empty; otherwise an empty list is
        // left out and comes back on read as a new empty list.
        if ((o.items_ != null && !o.items_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(ITEMS, 0, (byte)0x9);
            int count_items = o.items_.size();
            stream.enterArray(count_items);
            for (int i = 0; i < o.items_.size(); i++)
            {
                String item_items = o.items_.get(i);
                stream.writeString(item_items);
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();
        if (!asSuperclass)
        {
            stream.exitClass();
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
        GBTBillOfMaterialsStringListWrapper other = (GBTBillOfMaterialsStringListWrapper)otherMessage;

        // The comparison is order-sensitive: a list of "a" then "b" is not equal to "b" then "a".
        if (!items_.equals(other.items_))
        {
            return false;
        }
        return true;
    }

    //! Use this to stub for classes that have a serialization Id that is undefined
    public static final class Unknown2296 extends BTBillOfMaterialsStringListWrapper
    {

        @Override
        public Unknown2296 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown2296 result = new Unknown2296();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            // Equal only to the same instance, whatever its contents.
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Marks this stub apart from a wrapper whose class id is known.
            return true;
        }
    }
}
