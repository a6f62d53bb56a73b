/*
 * Carries the element id of a reference to one document element and moves it between objects,
 * binary or export streams, and tree-edit field values. readData reads this class's single-field
 * section, then the two base sections. With flexible base classes those come in any order and
 * missing ones get defaults; otherwise they come in a fixed order. writeData writes this section,
 * closes it, and hands on to the GBTGroupOrElementReference writer. Copy and equality methods run
 * the base class version first, then handle elementId_.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTDocumentElementReference;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base class for referencing any individual element in a document.
 */
public abstract class GBTDocumentElementReference extends com.ixbetor.serialize.document.BTGroupOrElementReference
{
    public static final String ELEMENTID = "elementId";
    public static final int FIELD_INDEX_ELEMENTID = 10174464;

    /**
     * Starts as "", the same value readDataNonpolymorphic and initNonpolymorphic give an absent
     * field.
     */
    private String elementId_ = "";

    protected GBTDocumentElementReference()
    {
    }

    public String getElementId()
    {

        return elementId_;
    }

    /**
     * Null throws NullPointerException, which keeps elementId_ non-null for the equals calls in
     * the equality methods. Returns this cast to BTDocumentElementReference for chaining.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTDocumentElementReference setElementId(String elementId)
    {
        if (elementId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.elementId_ = elementId;
        return (BTDocumentElementReference)this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTDocumentElementReference setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTDocumentElementReference)this;
    }

    /**
     * Creates a new BTDocumentElementReference inside a serializing scope that try-with-resources
     * always closes, then copies the base and element id data into it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTDocumentElementReference clone()
    {
        BTDocumentElementReference o;
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            o = new BTDocumentElementReference();
            o.copyData(this);
        }
        return o;
    }

    /**
     * The cast throws ClassCastException for any message that is not a
     * GBTDocumentElementReference; the id string is shared between the two objects.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTDocumentElementReference other = (GBTDocumentElementReference)otherMessage;
        this.elementId_ = other.elementId_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // This class's section is read first, and the base sections follow it.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // Base class sections may come in any order; unknown ones are skipped
            int classId;
            // Flags mark which base sections were present, so the missing ones are reset to
            // defaults after the loop.
            boolean readGBTGroupOrElementReference = false;
            boolean readGBTTreeNode = false;
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 20:
                    {
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                        readGBTTreeNode = true;
                        break;
                    }
                    case 2205:
                    {
                        com.ixbetor.serialize.document.gen.GBTGroupOrElementReference.readDataNonpolymorphic(in, this);
                        readGBTGroupOrElementReference = true;
                        break;
                    }
                    default: {
                        in.exitClass();
                        break;
                    }
                }
            }

            if (!readGBTGroupOrElementReference)
            {
                com.ixbetor.serialize.document.gen.GBTGroupOrElementReference.initNonpolymorphic(this);
            }
            if (!readGBTTreeNode)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, both base sections must appear in exactly this order.
            com.ixbetor.serialize.document.gen.GBTGroupOrElementReference.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * An absent elementId field reads as "", matching the writer, which omits it when empty
     * outside export mode. The trailing exitClass closes this class's section.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTDocumentElementReference o) throws java.io.IOException
    {

        if (in.enterField(ELEMENTID, 0, (byte) 7))
        {
            o.elementId_ = in.readString();

            in.exitField();
        }
        else
        {
            o.elementId_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTDocumentElementReference o)
    {
        o.elementId_ = "";
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * A subclass writer passes calledFromChild true and this method opens a section tagged 2484. A
     * direct call from writeData opens nothing here but issues the final exitClass.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTDocumentElementReference o, boolean calledFromChild) throws java.io.IOException
    {
        if (calledFromChild)
        {
            out.enterClass(2484);
        }

        // Outside export mode an empty id is skipped; export mode always writes it.
        if (!"".equals(o.elementId_) || out.isExportMode())
        {
            out.enterField(ELEMENTID, 0, (byte) 7);
            out.writeString(o.elementId_);
            out.exitField();
        }
        out.exitClass();

        // The base class writer is told it was called from a child, so it opens its own section.
        com.ixbetor.serialize.document.gen.GBTGroupOrElementReference.writeDataNonpolymorphic(out, o, true);

        if (!calledFromChild)
        {
            out.exitClass();
        }

    }

    /**
     * The base fields are compared first; the cast throws ClassCastException for a node of another
     * type.
     */
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode treeNode)
    {
        if (!super.nonChildDeepEquals(treeNode))
        {
            return false;
        }

        GBTDocumentElementReference other = (GBTDocumentElementReference)treeNode;

        if (!this.elementId_.equals(other.elementId_)) {
            return false;
        }
        return true;
    }

    public List<Integer> getChangeableChildFieldIndices()
    {
        // Returns a single-entry list that cannot be modified.
        return Collections.singletonList(FIELD_INDEX_ELEMENTID);
    }

    /**
     * Returns null for any index other than FIELD_INDEX_ELEMENTID.
     */
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_ELEMENTID:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getElementId());
        }
        return null;
    }

    /**
     * Returns false for an unknown index or a value that is not a BTFieldValueString, and true
     * once the id is set.
     */
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue fieldValue)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_ELEMENTID:
                try
                {
                    setElementId(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue());
                }
                catch (ClassCastException e)
                {
                    return false;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }
                return true;
        }
        return false;
    }

    /**
     * Returns true at once for the same instance; otherwise it requires equal base data and an
     * equal id.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }

        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        GBTDocumentElementReference other = (GBTDocumentElementReference)otherMessage;

        if (!this.elementId_.equals(other.elementId_)) {
            return false;
        }
        return true;
    }

    /**
     * Holds the base class mapping plus elementId exported under its own name, in a map that
     * cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.document.BTGroupOrElementReference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ELEMENTID, ELEMENTID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * isUnknownClass returns true and clone keeps the Unknown2484 type. deepEquals is true only
     * for the very same instance.
     */
    public final static class Unknown2484 extends com.ixbetor.serialize.document.BTDocumentElementReference
    {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Unknown2484 clone()
        {
            Unknown2484 o;
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                o = new Unknown2484();
                o.copyData(this);
            }
            return o;
        }

        public final boolean isUnknownClass()
        {
            return true;
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }

    }


}
