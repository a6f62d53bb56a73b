/*
 * Holds a UI edit message whose payload is an ordered list of BTUiSpecifySubPartProperty entries,
 * and moves it between objects and BTInputStream/BTOutputStream. writeData writes the list as an
 * array of polymorphic objects, closes this class's block and hands off to the
 * GBTUiClientEditElementMessage writer. readData reads the list first, then the base classes'
 * fields, either by the class ids the stream announces or in a fixed order. An empty list is
 * omitted on write outside export mode and recreated empty on read, so an empty message
 * round-trips and still compares equal.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiSpecifySubPartProperties extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public final static String PROPERTIES = "properties";
    /**
     * Base-class entries plus the single properties name mapped to itself, frozen as an
     * unmodifiable map.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Equals 2919 * 4096 + 0: the class id passed to enterClass(2919) combined with field number
     * 0.
     */
    public final static int FIELD_INDEX_PROPERTIES = 11956224;

    static
    {
        final Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(PROPERTIES, PROPERTIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Starts empty, never null; the getter returns this live list, so changes through it change
     * the message.
     */
    private List<com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty> properties_ = new java.util.ArrayList<com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty>();

    /**
     * Getter for properties.
     **/
    public List<com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty> getProperties()
    {
        return properties_;
    }

    /**
     * Setter for properties.
     **/
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties setProperties(List<com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty> val)
    {
        // The given list is stored as is, not copied, so the caller and this message share it
        // afterwards.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        properties_ = val;
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties)this;
    }


    @Override
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties setEditDescription(String val)
    {
        super.setEditDescription(val);
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties)this;
    }


    @Override
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties setElementId(String val)
    {
        super.setElementId(val);
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties)this;
    }


    @Override
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties setMessageId(String val)
    {
        super.setMessageId(val);
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties)this;
    }


    @Override
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties clone()
    {
        // The construction mode stays open only for the new instance and its copyData, closed by
        // try-with-resources.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties clazz = new com.ixbetor.serialize.ui.BTUiSpecifySubPartProperties();
            clazz.copyData(this);
            return clazz;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage in)
    {
        super.copyData(in);
        // Throws ClassCastException for a source of another type, after the base fields are
        // already copied.
        final GBTUiSpecifySubPartProperties other = (GBTUiSpecifySubPartProperties)in;
        // Assigns a new list from cloneList instead of sharing the source's list object.
        this.properties_ = cloneList(other.properties_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // The property list precedes the base-class data in the stream, matching the writer's
        // order.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            boolean clientMessageIdentifierClass = false;
            boolean messageClass = false;
            while (true)
            {
                int clazz;
                switch ((clazz = in.enterClass()))
                {
                    // Id 0 ends the list of base classes; both breaks are needed to leave the
                    // switch and then the loop.
                    case 0:
                        break;
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        messageClass = true;
                        continue;
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        clientMessageIdentifierClass = true;
                        continue;
                    // Unknown class ids are skipped whole so the remaining classes can still be
                    // read.
                    default:
                        in.exitClass();
                        continue;
                }
                break;
            }
            // Base classes not present in the stream are reset to defaults rather than left with
            // earlier values.
            if (!clientMessageIdentifierClass)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!messageClass)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Fixed order without flexible support: client edit element fields first, then element
            // message fields.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiSpecifySubPartProperties out) throws java.io.IOException
    {
        if (in.enterField(PROPERTIES, 0, (byte) 9))
        {
            // enterArray returns the element count, used to size the list and bound the loop; for
            // len 3 three objects are read in order.
            int len = in.enterArray();
            final java.util.List<com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty> tempList =
                    new java.util.ArrayList<com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty>(len);
            for (int i = 0; i < len; i++)
            {
                in.enterObject();
                // Each element is read polymorphically inside its own object block, so subclasses
                // of the property type are kept.
                com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty temp = in.readPolymorphic(com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty.class, true);
                in.exitObject();
                tempList.add(temp);
            }
            // The field is replaced only after the full array is read, so a failure partway does
            // not leave a partly filled list here.
            out.properties_ = tempList;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // An absent field means the writer saw an empty list, so a new empty list is the
            // matching default.
            out.properties_ = new java.util.ArrayList<com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty>();
        }
        in.exitClass();
    }

    /**
     * Gives the instance a new empty list rather than clearing the old one, which may be shared
     * through the getter or setter.
     */
    protected static void initNonpolymorphic(GBTUiSpecifySubPartProperties out)
    {
        out.properties_ = new java.util.ArrayList<com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiSpecifySubPartProperties in, boolean isBase) throws java.io.IOException
    {
        // The class block id 2919 is opened here only when another class writes this one as its
        // base.
        if (isBase)
            out.enterClass(2919);

        // Example: an empty list outside export mode writes nothing, and the reader rebuilds an
        // empty list; a non-empty list or export mode writes the array.
        if ((in.properties_ != null && !in.properties_.isEmpty()) || out.isExportMode())
        {
            out.enterField(PROPERTIES, 0, (byte) 9);
            // The size is written before the elements so the reader can size its list and loop
            // count.
            out.enterArray(in.properties_.size());
            for (int i = 0; i < in.properties_.size(); i++)
            {
                out.enterObject(true);
                out.writePolymorphic(in.properties_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Ends this class's section before the base class writes its fields.
        out.exitClass();
        // Passes isBase true, the same flag that makes this class open enterClass(2919) when
        // written as a base.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, in, true);
        if (!isBase)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.deepEquals(obj))
        {
            return false;
        }
        final GBTUiSpecifySubPartProperties other = (GBTUiSpecifySubPartProperties)obj;
        // Different sizes fail fast before any element is compared.
        int len = other.properties_.size();
        if (properties_.size() != len)
        {
            return false;
        }
        for (int i = 0; i < len; i++)
        {
            final com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty a = properties_.get(i);
            final com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty b = other.properties_.get(i);
            // Elements are compared by position; null matches only null, otherwise the element's
            // own deepEquals decides.
            if (a == null)
            {
                if (b != null)
                    return false;
            }
            else
            {
                if (!a.deepEquals(b))
                    return false;
            }
        }
        return true;
    }


    /**
     * Represents id 2919 when read as an unknown class; isUnknownClass reports true.
     */
    public final static class Unknown2919 extends BTUiSpecifySubPartProperties
    {

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
        {
            // Only the same instance is equal, so the list contents are never compared for unknown
            // instances.
            return this == obj;
        }

        @Override
        public com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperties.Unknown2919 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
            // Builds an Unknown2919, not the usual concrete type, so the copy still reports itself
            // as unknown.
            com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperties.Unknown2919 clazz = new com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperties.Unknown2919();
            clazz.copyData(this);
            return clazz;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }
}
