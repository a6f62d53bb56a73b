package com.ixbetor.serialize.belscript.gen;

import com.ixbetor.serialize.belscript.BTBSNode;
import com.ixbetor.serialize.belscript.BTBSParameterValue;
import com.ixbetor.serialize.belscript.BTBSPart;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"fallthrough", "unused"})
public abstract class GBTBSPart extends BTBSNode
{
    public static final int FIELD_INDEX_NAME = 425984;
    public static final int FIELD_INDEX_BODYQUERY = 425985;
    public static final int FIELD_INDEX_ISHIDDEN = 425986;
    // Maps any field name contained in this class or a parent class to the export field name contained in this class or a parent class.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTBSNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("name", "name");
        tempMap.put("bodyQuery", "bodyQuery");
        tempMap.put("isHidden", "isHidden");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    public static final String NAME = "name";
    public static final String BODYQUERY = "bodyQuery";
    public static final String ISHIDDEN = "isHidden";

    protected GBTBSPart() {
    }

    private String name_ = "";
    public String getName()
    {
        return name_;
    }
    public BTBSPart setName(String arg)
    {
        if (arg == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.name_ = arg;
        return (BTBSPart) this;
    }

    private BTBSParameterValue bodyQuery_ = null;
    public BTBSParameterValue getBodyQuery()
    {
        return bodyQuery_;
    }
    public BTBSPart setBodyQuery(BTBSParameterValue arg)
    {
        this.bodyQuery_ = arg;
        return (BTBSPart) this;
    }

    private boolean isHidden_ = false;
    public boolean getIsHidden()
    {
        return isHidden_;
    }
    public BTBSPart setIsHidden(boolean arg)
    {
        this.isHidden_ = arg;
        return (BTBSPart) this;
    }

    /**
     * Sets the nodeId_ of this object.
     */
    @Override
    public BTBSPart setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTBSPart) this;
    }

    /**
     * @return Copy of this BTBSPart
     */
    @Override
    public BTBSPart clone()
    {
        BTBSPart serializable;
        try (BTConstructionMode s = BTConstructionMode.setSerializing())
        {
            serializable = new BTBSPart();
            serializable.copyData(this);
        }
        return serializable;
    }

    /**
     * Assumes that the arg is of the same class as this object.
     * Overwrites all data in this object; no previous state is preserved.
     *
     * @param other BTBSPart to copy into this BTBSPart.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        final GBTBSPart temp = (GBTBSPart) other;
        this.name_ = temp.name_;
        this.bodyQuery_ = (temp.bodyQuery_ != null) ? temp.bodyQuery_.clone() : null;
        this.isHidden_ = temp.isHidden_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTBSPart.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            int subclassVersion = 0;
            boolean bsNodeInitialized = false;
            boolean treeNodeInitialized = false;
            while((subclassVersion = in.enterClass()) != 0)
            {
                switch(subclassVersion)
                {
                    case 102:
                        // BTBSNode data stored in GBTBSPart
                        GBTBSNode.readDataNonpolymorphic(in, this);
                        bsNodeInitialized = true;
                        break;
                    case 20:
                        // BTTreeNode data stored in GBTBSPart
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        treeNodeInitialized = true;
                        break;
                    default:
                        in.exitClass();//unrecognized. skip to next
                }
            }
            if (!bsNodeInitialized)
            {
                GBTBSNode.initNonpolymorphic(this);
            }
            if (!treeNodeInitialized)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else
        {
            GBTBSNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    // Reads this class's fields from 'in' into 'out', without regard to its polymorphic type.
    protected static void readDataNonpolymorphic(BTInputStream in, GBTBSPart out) throws IOException
    {
        // Read name
        if (in.enterField(NAME, 0, (byte) 7))
        {
            out.name_ = in.readString();
            in.exitField();
        } else
        {
            out.name_ = "";
        }
        // Read bodyQuery
        if (in.enterField(BODYQUERY, 1, (byte) 11))
        {
            in.enterObject();
            out.bodyQuery_ = in.readPolymorphic(BTBSParameterValue.class, true);
            in.exitObject();
            in.exitField();
        } else
        {
            out.bodyQuery_ = null;
        }
        // Read isHidden
        if (in.enterField(ISHIDDEN, 2, (byte) 0))
        {
            out.isHidden_ = in.readBoolean();
            in.exitField();
        } else
        {
            out.isHidden_ = false;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTBSPart value)
    {
        // Init to default values (in the case that readData() is not called).
        // Init name
        value.name_ = "";
        // Init bodyQuery
        value.bodyQuery_ = null;
        // Init isHidden
        value.isHidden_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTBSPart.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBSPart value, boolean moreFieldsToWrite) throws IOException
    {
        // Write class info
         if (moreFieldsToWrite)
         {
            out.enterClass(104);
         }
        // Write name
        if (!"".equals(value.name_) || out.isExportMode())
        {
            out.enterField(NAME, 0, (byte) 7);
            out.writeString(value.name_);
            out.exitField();
        }
        // Write bodyQuery
        if (value.bodyQuery_ != null || out.isExportMode())
        {
            out.enterField(BODYQUERY, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.bodyQuery_);
            out.exitObject();
            out.exitField();
        }
        // Write isHidden
        if (value.isHidden_ || out.isExportMode())
        {
            out.enterField(ISHIDDEN, 2, (byte) 0);
            out.writeBoolean(value.isHidden_);
            out.exitField();
        }

        out.exitClass();
        GBTBSNode.writeDataNonpolymorphic(out, value, true);

        if (!moreFieldsToWrite)
        {
            out.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference ref)
    {
        switch (ref.getFieldIndex())
        {
            case FIELD_INDEX_BODYQUERY:
                return getBodyQuery();
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode child)
    {
        try
        {
            switch (ref.getFieldIndex())
            {
                case FIELD_INDEX_BODYQUERY:
                    setBodyQuery((BTBSParameterValue) child);
                    return true;
            }
        } catch (ClassCastException e)
        {
            // child is not of an accepted type
        } catch (IllegalArgumentException e)
        {
            // child is not of an accepted type
        } catch (IndexOutOfBoundsException e)
        {
            // invalid field index
        }
        return false;
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        if (!super.nonChildDeepEquals(other))
            return false;
        final GBTBSPart temp = (GBTBSPart) other;
        if (!this.name_.equals(temp.name_))
            return false;
        if (this.isHidden_ != temp.isHidden_)
            return false;
        return true;
    }

    /**
     * @return a list of fieldIndices (including optional fields) which can possibly be changed.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        return Arrays.asList(
                            FIELD_INDEX_NAME,
                            FIELD_INDEX_BODYQUERY,
                            FIELD_INDEX_ISHIDDEN);
    }
    /**
     * @param fieldIndex field to retrieve
     *
     * @return  The current value of the field as a {@link BTFieldValue} which can be used to set this value in another node. */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_NAME:
                return new BTFieldValueString(getName());
            case FIELD_INDEX_BODYQUERY:
                return new BTFieldValueObject(getBodyQuery());
            case FIELD_INDEX_ISHIDDEN:
                return new BTFieldValueBoolean(getIsHidden());
        }
        return null;
    }
    /**
     * @param fieldIndex field to set
     * @param fieldValue {@link BTFieldValue} with the value to record into the field.
     *
     * @return true if the set call was a success or false if it was not. */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_NAME:
               try
               {
                  setName(((BTFieldValueString) fieldValue).getValue());
                  return true;
               }
               catch (ClassCastException e1)
               {
                  return false;
               }
               catch (IllegalArgumentException e2)
               {
                  return false;
               }

            case FIELD_INDEX_BODYQUERY:
               try
               {
                  setBodyQuery((BTBSParameterValue) ((BTFieldValueObject) fieldValue).getValue());
                  return true;
               }
               catch (ClassCastException e1)
               {
                  return false;
               }
               catch (IllegalArgumentException e2)
               {
                  return false;
               }

            case FIELD_INDEX_ISHIDDEN:
               try
               {
                  setIsHidden(((BTFieldValueBoolean) fieldValue).getValue());
                  return true;
               }
               catch (ClassCastException e1)
               {
                  return false;
               }
               catch (IllegalArgumentException e2)
               {
                  return false;
               }
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;
        final GBTBSPart temp = (GBTBSPart) other;
        if (!this.name_.equals(temp.name_))
            return false;
        if (this.bodyQuery_ == null)
        {
            if (temp.bodyQuery_ != null)
                return false;
        }
        else if (!this.bodyQuery_.deepEquals(temp.bodyQuery_))
            return false;
        if (this.isHidden_ != temp.isHidden_)
            return false;
        return true;
    }

    /**
     * Returns successfully as long as it does not find a null element inside any collection.
     * Will not catch a null instance of this object itself.
     *
     * @throws BTNullInCollectionException if it detects a null inside a list, map, or array.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getBodyQuery() != null)
            getBodyQuery().verifyNoNullsInCollections();
    }

    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_BODYQUERY;
    }

    public static final class Unknown104 extends BTBSPart
    {
        @Override
        public GBTBSPart.Unknown104 clone()
        {
            try (BTConstructionMode s = BTConstructionMode.setSerializing())
            {
                GBTBSPart.Unknown104 serializable = new GBTBSPart.Unknown104();
                serializable.copyData(this);
                return serializable;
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
}
