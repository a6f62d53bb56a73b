/*
 * Holds a single string field, item, on a tree node, and moves it through copying, binary or
 * export streams, deep equality and index-based field access. readData reads this class's own
 * fields first, then either walks the base-class sections the stream announces or reads the
 * tree-node base directly. writeData writes the own fields, closes this class's section, and then
 * has the tree-node base write itself as a base class. An empty item is the default: a missing
 * field reads back as empty, initNonpolymorphic sets it, and the binary writer skips it.
 */
package com.ixbetor.serialize.billofmaterials.gen;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTBillOfMaterialsStringWrapper extends com.ixbetor.serialize.tree.BTTreeNode
{

    protected  GBTBillOfMaterialsStringWrapper()
    {
    }

    protected GBTBillOfMaterialsStringWrapper(com.ixbetor.serialize.util.BTObjectId nodeId)
    {

        super(nodeId);
    }

    /**
     * Concrete subclass whose isUnknownClass reports true; it is deep-equal only to itself, and
     * its clone keeps this subclass type rather than becoming a plain string wrapper.
     */
    public static final class Unknown2183 extends com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringWrapper
    {
        @java.lang.Override
        public com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsStringWrapper.Unknown2183 clone()
        {
            // The try-with-resources keeps serializing construction mode active while the new
            // instance is built and filled, and closes it when the block exits, even if copyData
            // throws.
            try (
                com.ixbetor.serialize.util.BTConstructionMode ignored = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsStringWrapper.Unknown2183 newInstance = new com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsStringWrapper.Unknown2183();
                newInstance.copyData(this);
                return newInstance;
            }
        }
    
        @java.lang.Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Identity only: two distinct instances of this subclass are never deep-equal, even
            // when their items match.
            return this == other;
        }
    
        @java.lang.Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Field name used as the stream key on read and write, and as both key and value in the
     * export-name map.
     */
    public static final String ITEM = "item";

    public static final int FIELD_INDEX_ITEM =     8941568;

    /**
     * Defaults to the empty string, which the binary writer treats as absent and leaves out.
     */
    private String item_ = "";

    /**
     * getters and setters
     */
    public String getItem()
    {
       return item_;
    }

    /**
     * Rejects null before assigning, so the equals calls in the comparisons below never see a null
     * item from this setter; returns this cast to the concrete subclass so calls can be chained.
     */
    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringWrapper setItem(String value)
    {
        if (value == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");

        item_ = value;
        return (com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringWrapper)this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringWrapper setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringWrapper) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringWrapper clone()
    {
        try (
            com.ixbetor.serialize.util.BTConstructionMode ignored = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // Builds the concrete subclass, not this abstract class, and then copies this node's
            // base data and item into it.
            com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringWrapper newInstance = new com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringWrapper();
            newInstance.copyData(this);
            return newInstance;
        }
    }

    @java.lang.Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage origin)
    {
        super.copyData(origin);
        // The cast expects origin to be this class type; any other type throws ClassCastException
        // after super.copyData has already run. Strings are immutable, so sharing the reference is
        // enough.
        item_ = ((GBTBillOfMaterialsStringWrapper)origin).item_;
    }

    @java.lang.Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        // Own fields come first in the stream, so they are read before any base-class section.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Read each base class field separately until we reach the end
            boolean readBaseClasses = false;
            // enterClass yields the next base-class id and 0 at the end; id 20 is read as the
            // tree-node base, and any other id is closed unread with exitClass, so sections from
            // unrecognized classes are skipped.
            for (int baseClassId = stream.enterClass(); baseClassId != 0; baseClassId = stream.enterClass())
            {
                switch (baseClassId)
                {
                    case 20:
                    {
                        readBaseClasses = true;
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(stream, this);
                    }
                    break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // If the stream carried no tree-node section, the base fields are reset to their
            // defaults rather than keeping earlier values.
            if (!readBaseClasses)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // read in base class
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(stream, this);

        }

    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTBillOfMaterialsStringWrapper obj) throws java.io.IOException
    {
        // When enterField reports the field absent, item is reset to empty, so a reused object
        // does not keep an old value; field number 0 and type code 7 must match those used in
        // writeDataNonpolymorphic.
        if (stream.enterField(ITEM, 0, (byte)7))
        {
            obj.item_ = stream.readString();
            stream.exitField();
        }
        else
        {
            obj.item_ = "";
        }


        // Runs in both branches and closes this class's section, matching the exitClass after the
        // fields in writeDataNonpolymorphic.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTBillOfMaterialsStringWrapper obj)
    {
        obj.item_ = "";
    }

    @java.lang.Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTBillOfMaterialsStringWrapper obj, boolean asBaseClass) throws java.io.IOException
    {
        // Only when written as the base of another class does this open its own section with id
        // 2183; the exitClass after the fields closes it.
        if (asBaseClass)
        {
            stream.enterClass(2183);
        }

        // Example: an item of "" writes nothing in binary mode and reads back as "" through the
        // absent-field branch; export mode writes it anyway so every field appears.
        if (!"".equals(obj.item_) || stream.isExportMode())
        {
            stream.enterField(ITEM, 0, (byte)7);
            stream.writeString(obj.item_);
            stream.exitField();
        }


        stream.exitClass();

        // The tree-node base writes after this class's section is closed, with true so it frames
        // its data as a base-class section for readData's enterClass loop.
        com.ixbetor.serialize.tree.gen.GBTTreeNode.writeDataNonpolymorphic(stream, obj, true);

        if (!asBaseClass)
        {
            stream.exitClass();
        }

    }

    @java.lang.Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode other)
    {
        if (!super.nonChildDeepEquals(other))
        {
            return false;
        }
        // The cast expects other to be this class type; item is compared the same way as in
        // deepEquals below.
        GBTBillOfMaterialsStringWrapper o = (GBTBillOfMaterialsStringWrapper)other;
        if (!item_.equals(o.item_))
        {
            return false;
        }
        return true;
    }

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Starts from the tree-node map so inherited field names stay present, adds item mapped to
        // itself, and publishes the result read-only.
        Map<String, String> tempFieldNamesToExportNames = new HashMap<>();

        tempFieldNamesToExportNames.putAll(com.ixbetor.serialize.tree.BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempFieldNamesToExportNames.put(ITEM, ITEM);


        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportNames);
    }





    @java.lang.Override
    public java.util.List<java.lang.Integer> getChangeableChildFieldIndices()
    {
        // Item is the only field that can be changed by index.
        return java.util.Collections.singletonList(FIELD_INDEX_ITEM);
    }

    @java.lang.Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int index)
    {
        // Any index other than FIELD_INDEX_ITEM yields null.
        switch (index)
        {
            case FIELD_INDEX_ITEM:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getItem());

        }
        return null;
    }

    @java.lang.Override
    public boolean setChildField(int index, com.ixbetor.serialize.tree.BTFieldValue data)
    {
        try
        {
            switch (index)
            {
                case FIELD_INDEX_ITEM:
                    // A value that is not a BTFieldValueString throws ClassCastException, which is
                    // caught below and returned as false; if getValue returns null, setItem throws
                    // NullPointerException, which is not caught.
                    setItem(((com.ixbetor.serialize.tree.BTFieldValueString)data).getValue());
                    return true;
            }
        }
        catch(ClassCastException | IllegalArgumentException e)
        {
            return false;
        }
        // An unknown index returns false without touching any state.
        return false;
    }

    @java.lang.Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // The same instance short-circuits before the base comparison and the cast.
        if (this == other)
            return true;

        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTBillOfMaterialsStringWrapper o = (GBTBillOfMaterialsStringWrapper)other;
        if (!item_.equals(o.item_))
        {
            return false;
        }
        return true;
    }
}
