/*
 * Represents a map value as an ordered list of key/value entries on top of the common value type's
 * inherited fields. readData reads this class's list first and then either reads or resets the
 * inherited fields. writeData does the same in the same order: it writes the list in this class's
 * own section and then passes control to the base writer with wrapper tags on. clone, copyData and
 * deepEquals each handle the superclass part before the list, so inherited fields and entries are
 * always copied or compared together.
 */
package com.ixbetor.serialize.fsvalue.gen;

import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueMap;
import com.ixbetor.serialize.fsvalue.BTFSValueMapEntry;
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

public abstract class GBTFSValueMap extends BTFSValue
{

    public static final int FIELD_INDEX_VALUE = 8445952;

    public static final String VALUE = "value";



    /**
     * Maps each field name to the name used in export output. It is built once, in the static
     * block below, and cannot be changed afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Starts as an empty list. setValue and both read paths keep it non-null, which lets size()
     * and get() in writing and comparison run without null checks.
     */
    private List<BTFSValueMapEntry> value_ = new ArrayList<>();

    static
    {
        Map<String, String> tempMap = new HashMap<>();
        // The parent's names are copied first, so a name put afterwards replaces a parent entry
        // with the same key.
        tempMap.putAll(BTFSValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(VALUE, VALUE);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    //
    // Begin accessors.
    //

    public List<BTFSValueMapEntry> getValue()
    {
        return value_;
    }

    /**
     * Null is refused so the list field never becomes null through this path. The caller's list
     * object itself is stored, so later changes the caller makes to it show up in this message.
     */
    public BTFSValueMap setValue(List<BTFSValueMapEntry> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        value_ = value;
        // The cast succeeds only because every concrete instance of this abstract class is
        // expected to be a BTFSValueMap.
        return (BTFSValueMap) this;
    }

    /**
     * Sets the field typeTag to the given value and returns this.
     */
    @Override
    public BTFSValueMap setTypeTag(String typeTag)
    {
        super.setTypeTag(typeTag);
        return (BTFSValueMap) this;
    }


    //
    // Begin operation methods.
    //

    @Override
    public BTFSValueMap clone()
    {
        // The construction mode is opened in try-with-resources, so it is closed even if copyData
        // throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTFSValueMap clone = new BTFSValueMap();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Inherited fields are copied before the list, so a failure in the superclass copy leaves
        // this list untouched.
        super.copyData(otherMessage);


        GBTFSValueMap other = (GBTFSValueMap) otherMessage;
        // value
        {
            // The list is replaced with the result of cloneList on the other message's list,
            // rather than assigning the other message's list reference directly.
            value_ = cloneList(other.value_);
        }
    }


    //
    // Begin serialization methods.
    //

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // This class's own section comes first in the stream, and the base-class data follows it.
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean hasFlexibleBaseClass = false;

            int baseClassId;
            // enterClass returns 0 when no class sections remain, which ends the loop. Sections
            // with an id this code does not handle are closed again without being read.
            while ((baseClassId = inputStream.enterClass()) != 0)
            {
                switch (baseClassId)
                {
                    // base class GBTFSValue
                    case 1888:
                    {
                        hasFlexibleBaseClass = true;
                        GBTFSValue.readDataNonpolymorphic(inputStream, this);
                        break;
                    }

                    default:
                        inputStream.exitClass();
                }
            }

            // If no GBTFSValue section appeared, the inherited fields are reset to their defaults
            // instead of keeping stale values.
            if (!hasFlexibleBaseClass)
                GBTFSValue.initNonpolymorphic(this);
        }
        else
        {
           // Without flexible base classes, the base fields always follow directly in a fixed
           // order.
           GBTFSValue.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTFSValueMap message) throws IOException
    {
        // value
        {
            // When the field is missing, the list becomes empty (see the else branch). Reading
            // back an empty list that was never written therefore gives the same result as reading
            // one that was.
            if (inputStream.enterField(VALUE, 0, (byte) 9))
            {
                int size = inputStream.enterArray();
                // The size read from the stream is used to presize the list. For example, a size
                // of 3 gives one allocation and three loop passes.
                List<BTFSValueMapEntry> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++)
                {
                    inputStream.enterObject();
                    // Each entry is read polymorphically as a BTFSValueMapEntry, so its concrete
                    // class comes from the stream rather than being fixed here.
                    BTFSValueMapEntry value = (BTFSValueMapEntry) inputStream.readPolymorphic(BTFSValueMapEntry.class, true);
                    inputStream.exitObject();
                    list.add(value);
                }
                message.value_ = list;
                inputStream.exitArray();
                inputStream.exitField();
            }
            else
            {
                message.value_ = new ArrayList<>();
            }
        }
        // This exitClass closes the section whether or not the field was present.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTFSValueMap message)
    {
        message.value_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * When writeWrapperTags is true, this class's section is opened here with its id. When it is
     * false, a trailing exitClass runs after the base fields have been written.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTFSValueMap message, boolean writeWrapperTags) throws IOException
    {
        if (writeWrapperTags)
        {
            outputStream.enterClass(2062);
        }



        // value
        {
            // An empty list is left out unless the stream is in export mode. The reader turns the
            // missing field back into an empty list, so nothing is lost.
            if (!(message.value_ == null || message.value_.isEmpty()) || outputStream.isExportMode())
            {
                outputStream.enterField(VALUE, 0, (byte) 9);
                outputStream.enterArray(message.value_.size());
                for (int i = 0; i < message.value_.size(); i++)
                {
                    outputStream.enterObject(true);
                    outputStream.writePolymorphic(message.value_.get(i));
                    outputStream.exitObject();
                }
                outputStream.exitArray();
                outputStream.exitField();
            }
        }

        outputStream.exitClass();
        // Base fields are written after this class's section closes, which matches the order
        // readData expects.
        GBTFSValue.writeDataNonpolymorphic(outputStream, message, true);

        if (!writeWrapperTags)
        {
            outputStream.exitClass();
        }
    }

    //
    // Begin equality methods.
    //

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;

        if (!super.deepEquals(otherMessage))
            return false;

        GBTFSValueMap rhs = (GBTFSValueMap) otherMessage;

        // check value
        {
            // Sizes are compared first, and then the elements pair by pair in order. For example,
            // [a, b] and [b, a] are unequal even though they hold the same entries.
            int size = rhs.value_.size();
            if (value_.size() != size)
                return false;

            for (int i = 0; i < size; ++i)
            {
                        BTFSValueMapEntry lhsElement = value_.get(i);
                        BTFSValueMapEntry rhsElement = rhs.value_.get(i);

                        // A null element matches only a null element at the same index.
                        if (lhsElement == null)
                        {
                            if (rhsElement != null)
                                return false;
                        }
                        else if (!lhsElement.deepEquals(rhsElement))
                            return false;
            }
        }
        return true;

    }
}
