package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSketchEntity;
import com.ixbetor.serialize.bsedit.BTMSketchGeomEntity;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTMSketchGeomEntity extends BTMSketchEntity
{
    /**
     * These defaults match what readDataNonpolymorphic and initNonpolymorphic set for absent
     * fields.
     */
    private boolean isConstruction_ = false;
    private List<BTMParameter> parameters_ = new ArrayList<>();
    private boolean isFromSplineHandle_ = false;
    private boolean isFromEndpointSplineHandle_ = false;
    private boolean isFromSplineControlPolygon_ = false;

    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String PARAMETERS = "parameters";
    public static final String ISFROMSPLINEHANDLE = "isFromSplineHandle";
    public static final String ISFROMENDPOINTSPLINEHANDLE = "isFromEndpointSplineHandle";
    public static final String ISFROMSPLINECONTROLPOLYGON = "isFromSplineControlPolygon";


    /**
     * Field indices follow class id × 4096 + field number. This class writes class id 5, so
     * parameters, field 1, is 5 × 4096 + 1 = 20481. The inherited entityId, 12288, is 3 × 4096 +
     * 0, where 3 is the id readData uses for GBTMSketchEntity.
     */
    public static final int FIELD_INDEX_ISCONSTRUCTION = 20480;
    public static final int FIELD_INDEX_PARAMETERS = 20481;
    public static final int FIELD_INDEX_ISFROMSPLINEHANDLE = 20482;
    public static final int FIELD_INDEX_ISFROMENDPOINTSPLINEHANDLE = 20483;
    public static final int FIELD_INDEX_ISFROMSPLINECONTROLPOLYGON = 20484;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Starts from the base class's export names so inherited fields keep theirs. This class's
        // own fields are exported under unchanged names, and the finished map is read-only.
        Map<String, String> baseNames = new HashMap<>();
        baseNames.putAll(BTMSketchEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        baseNames.put("isFromEndpointSplineHandle", "isFromEndpointSplineHandle");
        baseNames.put("isFromSplineControlPolygon", "isFromSplineControlPolygon");
        baseNames.put("isConstruction", "isConstruction");
        baseNames.put("parameters", "parameters");
        baseNames.put("isFromSplineHandle", "isFromSplineHandle");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(baseNames);
    }

    /**
     * parameters is the only child-list field of this class, so it is also the first child field.
     */
    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_PARAMETERS;
    }

    protected GBTMSketchGeomEntity()
    {
    }

    public boolean getIsConstruction()
    {
        return isConstruction_;
    }

    @Override
    public abstract BTMSketchGeomEntity clone();
    
    /**
     * Sets the property isConstruction on the object.  This method returns the BTMSketchGeomEntity so calls can be chained.  
     * 
     * @param isConstruction_ the data to store in isConstruction
     * @return The current object to allow chaining of calls
     */
    public BTMSketchGeomEntity setIsConstruction(boolean isConstruction_)
    {
        this.isConstruction_ = isConstruction_;
        // The cast succeeds only when this instance is a BTMSketchGeomEntity, otherwise it throws
        // ClassCastException. It keeps the narrower return type for chained calls.
        return (BTMSketchGeomEntity) this;
    }
    public List<BTMParameter> getParameters()
    {
        return parameters_;
    }
    
    /**
     * Sets the property parameters on the object.  This method returns the BTMSketchGeomEntity so calls can be chained.  
     * Ex: someBTMSketchGeomEntity.setParameters(someOtherList).set<xxx>(...);
     * 
     * @throws NullPointerException if the argument is null
     * @param parameters_ the data to store in parameters
     * @return The current object to allow chaining of calls
     */
    public BTMSketchGeomEntity setParameters(List<BTMParameter> parameters_)
    {
        if (parameters_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // The list is stored as given, not copied. Later changes the caller makes to it show up in
        // this object, and getParameters returns this same list.
        this.parameters_ = parameters_;
        return (BTMSketchGeomEntity) this;
    }
    public boolean getIsFromSplineHandle()
    {
        return isFromSplineHandle_;
    }
    
    /**
     * Sets the property isFromSplineHandle on the object.  This method returns the BTMSketchGeomEntity so calls can be chained.  
     * 
     * @param isFromSplineHandle_ the data to store in isFromSplineHandle
     * @return The current object to allow chaining of calls
     */
    public BTMSketchGeomEntity setIsFromSplineHandle(boolean isFromSplineHandle_)
    {
        this.isFromSplineHandle_ = isFromSplineHandle_;
        return (BTMSketchGeomEntity) this;
    }
    public boolean getIsFromEndpointSplineHandle()
    {
        return isFromEndpointSplineHandle_;
    }
    
    /**
     * Sets the property isFromEndpointSplineHandle on the object.  This method returns the BTMSketchGeomEntity so calls can be chained.  
     * 
     * @param isFromEndpointSplineHandle_ the data to store in isFromEndpointSplineHandle
     * @return The current object to allow chaining of calls
     */
    public BTMSketchGeomEntity setIsFromEndpointSplineHandle(boolean isFromEndpointSplineHandle_)
    {
        this.isFromEndpointSplineHandle_ = isFromEndpointSplineHandle_;
        return (BTMSketchGeomEntity) this;
    }
    public boolean getIsFromSplineControlPolygon()
    {
        return isFromSplineControlPolygon_;
    }
    
    /**
     * Sets the property isFromSplineControlPolygon on the object.  This method returns the BTMSketchGeomEntity so calls can be chained.  
     * 
     * @param isFromSplineControlPolygon_ the data to store in isFromSplineControlPolygon
     * @return The current object to allow chaining of calls
     */
    public BTMSketchGeomEntity setIsFromSplineControlPolygon(boolean isFromSplineControlPolygon_)
    {
        this.isFromSplineControlPolygon_ = isFromSplineControlPolygon_;
        return (BTMSketchGeomEntity) this;
    }
    
    /**
     * Sets the property entityId on the object.  This method returns the BTMSketchGeomEntity so calls can be chained.  
     * 
     * @param entityId_ the data to store in entityId
     * @return The current object to allow chaining of calls
     */
    @Override
    public BTMSketchGeomEntity setEntityId(String entityId_)
    {
        // Overridden only to narrow the return type to BTMSketchGeomEntity for chaining; the base
        // class stores the value.
        super.setEntityId(entityId_);
        return (BTMSketchGeomEntity) this;
    }
    
    
    /**
     * Sets the property namespace on the object.  This method returns the BTMSketchGeomEntity so calls can be chained.  
     * 
     * @param namespace_ the data to store in namespace
     * @return The current object to allow chaining of calls
     */
    @Override
    public BTMSketchGeomEntity setNamespace(String namespace_)
    {
        super.setNamespace(namespace_);
        return (BTMSketchGeomEntity) this;
    }
    
    
    /**
     * Sets the property index on the object.  This method returns the BTMSketchGeomEntity so calls can be chained.  
     * 
     * @param index_ the data to store in index
     * @return The current object to allow chaining of calls
     */
    @Override
    public BTMSketchGeomEntity setIndex(int index_)
    {
        super.setIndex(index_);
        return (BTMSketchGeomEntity) this;
    }
    
    
    /**
     * Sets the property name on the object.  This method returns the BTMSketchGeomEntity so calls can be chained.  
     * 
     * @param name_ the data to store in name
     * @return The current object to allow chaining of calls
     */
    @Override
    public BTMSketchGeomEntity setName(String name_)
    {
        super.setName(name_);
        return (BTMSketchGeomEntity) this;
    }
    
    
    /**
     * Sets the property nodeId on the object.  This method returns the BTMSketchGeomEntity so calls can be chained.  
     * 
     * @param nodeId_ the data to store in nodeId
     * @return The current object to allow chaining of calls
     */
    @Override
    public BTMSketchGeomEntity setNodeId(BTObjectId nodeId_)
    {
        super.setNodeId(nodeId_);
        return (BTMSketchGeomEntity) this;
    }
    


    /*
     * Copies the fields of 'other' into this object
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // Throws ClassCastException when other is not a GBTMSketchGeomEntity. The booleans are
        // copied by value, while the parameter list goes through cloneList.
        GBTMSketchGeomEntity castedOther = (GBTMSketchGeomEntity) other;
        isConstruction_ = castedOther.isConstruction_;
        parameters_ = cloneList(castedOther.parameters_);
        isFromSplineHandle_ = castedOther.isFromSplineHandle_;
        isFromEndpointSplineHandle_ = castedOther.isFromEndpointSplineHandle_;
        isFromSplineControlPolygon_ = castedOther.isFromSplineControlPolygon_;
    }

    /**
     * Reads this class's fields first, then the base-class blocks. If the stream supports flexible
     * base classes, each block carries a class id and blocks may be reordered, left out or
     * unknown. Otherwise the blocks arrive in a fixed order from GBTMSketchEntity up to
     * GBTTreeNode.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses())
        {
            boolean done = false;
            boolean foundBaseClass0 = false;
            boolean foundBaseClass1 = false;
            boolean foundBaseClass2 = false;
            boolean foundBaseClass3 = false;
            // Each enterClass returns the id of the next block, and 0 ends the loop. Ids 3, 19, 36
            // and 20 select the matching base reader.
            while(!done)
            {
                int id = in.enterClass();
                switch(id)
                {
                case 0:
                    done = true;
                    break;
                case 3:
                    foundBaseClass0 = true;
                    GBTMSketchEntity.readDataNonpolymorphic(in, this);
                    break;
                case 19:
                    foundBaseClass1 = true;
                    GBTMNode.readDataNonpolymorphic(in, this);
                    break;
                case 36:
                    foundBaseClass2 = true;
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    break;
                case 20:
                    foundBaseClass3 = true;
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    break;
                default:
                    // unknown base class: skip it
                    in.exitClass();
                    break;
                }
            }
            // A base block missing from the stream gets that base's defaults, instead of keeping
            // values already on this object.
            if(!foundBaseClass0)
            {
                GBTMSketchEntity.initNonpolymorphic(this);
            }
            if(!foundBaseClass1)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if(!foundBaseClass2)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if(!foundBaseClass3)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes this order must match the order in which the writer
            // nests the base classes, nearest base first.
            GBTMSketchEntity.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is matched by name, field number 0 to 4 and type tag. The tags used here, 0 for
     * the booleans and 9 for the list, must equal those in writeDataNonpolymorphic. An absent
     * field gets the same default the writer leaves out, so default values survive a round trip as
     * false and an empty list.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMSketchGeomEntity out) throws IOException
    {
        if(in.enterField(ISCONSTRUCTION, 0, (byte) 0))
        {
            out.isConstruction_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            out.isConstruction_ = false;
        }

        if(in.enterField(PARAMETERS, 1, (byte) 9))
        {
            // The element count comes from the stream, and the list is presized to it.
            int size = in.enterArray();
            List<BTMParameter> readValue = new ArrayList<>(size);
            for(int i = 0; i < size; ++i)
            {
                in.enterObject();
                // Read with readPolymorphic to pair with writePolymorphic in the writer.
                BTMParameter entry = in.readPolymorphic(BTMParameter.class, true);
                in.exitObject();
                readValue.add(entry);
            }
            out.parameters_ = readValue;
            in.exitArray();
            in.exitField();
        }
        else
        {
            out.parameters_ = new ArrayList<>();
        }

        if(in.enterField(ISFROMSPLINEHANDLE, 2, (byte) 0))
        {
            out.isFromSplineHandle_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            out.isFromSplineHandle_ = false;
        }

        if(in.enterField(ISFROMENDPOINTSPLINEHANDLE, 3, (byte) 0))
        {
            out.isFromEndpointSplineHandle_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            out.isFromEndpointSplineHandle_ = false;
        }

        if(in.enterField(ISFROMSPLINECONTROLPOLYGON, 4, (byte) 0))
        {
            out.isFromSplineControlPolygon_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            out.isFromSplineControlPolygon_ = false;
        }

        // Closes this class's block; readData then goes on to the base-class blocks.
        in.exitClass();
    }

    /**
     * Sets the same defaults that an absent field gets in readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTMSketchGeomEntity out)
    {
        out.isConstruction_ = false;
        out.parameters_ = new ArrayList<>();
        out.isFromSplineHandle_ = false;
        out.isFromEndpointSplineHandle_ = false;
        out.isFromSplineControlPolygon_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes this class's fields, then hands off to GBTMSketchEntity with writeBaseClasses true so
     * each base class opens its own class block. A field is written only when it differs from its
     * default, false or an empty list, unless the stream is in export mode, where every field is
     * written. Readers restore those same defaults for absent fields, so leaving them out loses
     * nothing.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMSketchGeomEntity in, boolean writeBaseClasses) throws IOException
    {
        if(writeBaseClasses)
        {
            out.enterClass(5);
        }
        if(in.isConstruction_ || out.isExportMode())
        {
            out.enterField(ISCONSTRUCTION, 0, (byte) 0);
            out.writeBoolean(in.isConstruction_);
            out.exitField();
        }
        if((in.parameters_ != null && in.parameters_.isEmpty() == false) || out.isExportMode())
        {
            out.enterField(PARAMETERS, 1, (byte) 9);
            out.enterArray(in.parameters_.size());
            for(int i = 0; i < in.parameters_.size(); ++i)
            {
                out.enterObject(true);
                out.writePolymorphic(in.parameters_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if(in.isFromSplineHandle_ || out.isExportMode())
        {
            out.enterField(ISFROMSPLINEHANDLE, 2, (byte) 0);
            out.writeBoolean(in.isFromSplineHandle_);
            out.exitField();
        }

        if(in.isFromEndpointSplineHandle_ || out.isExportMode())
        {
            out.enterField(ISFROMENDPOINTSPLINEHANDLE, 3, (byte) 0);
            out.writeBoolean(in.isFromEndpointSplineHandle_);
            out.exitField();
        }
        if(in.isFromSplineControlPolygon_ || out.isExportMode())
        {
            out.enterField(ISFROMSPLINECONTROLPOLYGON, 4, (byte) 0);
            out.writeBoolean(in.isFromSplineControlPolygon_);
            out.exitField();
        }

        // Closes this class's field block before the base classes are written; readData expects
        // this class's fields first and the base-class blocks after them.
        out.exitClass();
        GBTMSketchEntity.writeDataNonpolymorphic(out,  in, true);
        // With writeBaseClasses true, the enterClass(5) above is balanced by the exitClass before
        // the base call. With false, no class is entered here, and this second exitClass runs
        // after the base classes are written.
        if(!writeBaseClasses)
        {
            out.exitClass();
        }
    }

    /**
     * Gets the child of the node at the given source reference.
     * @param childReference a reference to the child of this node to get.
     * @return The child node, or null if the reference is not found or would otherwise be invalid
     */
    @Override
    public BTTreeNode getChild(BTChildReference childReference)
    {
        // Only parameters holds child nodes; any other field index yields null.
        switch(childReference.getFieldIndex())
        {
        case FIELD_INDEX_PARAMETERS:
            return getBoundsChecked(getParameters(), childReference.getIndexInField());
        default:
            return null;
        }
    }
    
    /**
     * Sets the value of a child of this node with the given value
     * @param childRef the reference to the child node being replaced
     * @param newValue the value to replace the existing child
     * @return true if the set was successful, false if the reference or the value type is invalid
     */
    @Override
    public boolean setChild(BTChildReference childRef, BTTreeNode newValue)
    {
        // List.set only replaces an existing entry. An index outside 0 to size-1 throws
        // IndexOutOfBoundsException, which becomes false here, as does a value that is not a
        // BTMParameter.
        try{
            switch(childRef.getFieldIndex())
            {
            case FIELD_INDEX_PARAMETERS:
                getParameters().set(childRef.getIndexInField(), (BTMParameter)newValue);
            break;
            default:
                return false;
            }
            return true;
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            //the cast failed because the supplied type is not valid
            return false;
        }
        
    }
    
    /**
     * This changes the field and index in fieldIndex to point to the next reference in list/map 
     * fields. If it fails the indices are unchanged.
     * @param fieldIndex a reference that is going to be incremented
     * @return Indicates whether an increment was valid
     */
    @Override
    public boolean toNextReference(BTChildReference fieldIndex)
    {
        // Advances only within parameters. With three parameters, index 1 moves to 2 and returns
        // true. Index 2, or any negative index, returns false and leaves the reference unchanged.
        switch(fieldIndex.getFieldIndex())
        {
        case FIELD_INDEX_PARAMETERS:
            if(fieldIndex.getIndexInField() >= 0 && fieldIndex.getIndexInField() + 1 < getParameters().size())
            {
                fieldIndex.setIndexInField(fieldIndex.getIndexInField() + 1);
                return true;
            }
            else
            {
                return false;
            }
        default:
            return false;
        }
    }
    
    /**
     * Gets the list field with the given field index.
     * @param fieldIndex the index of the list field
     * @return the list, or null if the index is not a list field of this node
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch(fieldIndex)
        {
        case FIELD_INDEX_PARAMETERS:
            return getParameters();
        default:
            return null;
        }
    }
    
    /**
     * Returns the field indices of the list fields holding direct children of this object.
     */
    @Override
    public List<Integer> getChildListIndices()
    {
        // parameters is the only list field that holds child nodes.
        return Collections.singletonList(FIELD_INDEX_PARAMETERS);
    }

    /**
     * Compares all the non child nodes in this node and otherNodeToCompare, including 
     * the superclass fields
     * @param otherNodeToCompare
     * @return true if the non child node fields are the same between the two nodes
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNodeToCompare)
    {
        // parameters is not compared here because its entries are child nodes; deepEquals compares
        // them.
        if(!super.nonChildDeepEquals(otherNodeToCompare))
        {
            return false;
        }
        GBTMSketchGeomEntity castOther = (GBTMSketchGeomEntity)otherNodeToCompare;
        
        if(isConstruction_ != castOther.isConstruction_)
            return false;

        if(isFromSplineHandle_ != castOther.isFromSplineHandle_)
            return false;

        if(isFromEndpointSplineHandle_ != castOther.isFromEndpointSplineHandle_)
            return false;

        if(isFromSplineControlPolygon_ != castOther.isFromSplineControlPolygon_)
            return false;

        return true;
    }
    

    /**
     * Gets the field index of all the fields that are primitives as opposed to list/map/array,
     * i.e. the items that can be modified on this node.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Inherited GBTMSketchEntity fields appear by raw index, and each one has a matching case
        // in getChildField and setChildField. parameters is left out because it holds child nodes,
        // not a primitive value.
        return Arrays.asList(
                FIELD_INDEX_ISCONSTRUCTION
              , FIELD_INDEX_ISFROMSPLINEHANDLE
              , FIELD_INDEX_ISFROMENDPOINTSPLINEHANDLE
              , FIELD_INDEX_ISFROMSPLINECONTROLPOLYGON
              , 12288 // entityId
              , 12289 // namespace
              , 12290 // index
              , 12291 // name
        );
    }
    
    @Override
    public BTFieldValue getChildField(int index)
    {
        switch(index)
        {
        case FIELD_INDEX_ISCONSTRUCTION:
            return new BTFieldValueBoolean(getIsConstruction());
        case FIELD_INDEX_ISFROMSPLINEHANDLE:
            return new BTFieldValueBoolean(getIsFromSplineHandle());
        case FIELD_INDEX_ISFROMENDPOINTSPLINEHANDLE:
            return new BTFieldValueBoolean(getIsFromEndpointSplineHandle());
        case FIELD_INDEX_ISFROMSPLINECONTROLPOLYGON:
            return new BTFieldValueBoolean(getIsFromSplineControlPolygon());
        case 12288: // entityId
            return new BTFieldValueString(getEntityId());
        case 12289: // namespace
            return new BTFieldValueString(getNamespace());
        case 12290: // index
            return new BTFieldValueInteger(getIndex());
        case 12291: // name
            return new BTFieldValueString(getName());
        default:
            return null;
        }
    }
    
    /**
     * Returns false instead of throwing when the index is unknown or the value has the wrong
     * BTFieldValue type, such as a BTFieldValueString for isConstruction.
     */
    @Override
    public boolean setChildField(int index, BTFieldValue value)
    {
        switch(index)
        {
        case FIELD_INDEX_ISCONSTRUCTION:
            try
            {
                setIsConstruction(((BTFieldValueBoolean)value).getValue());
                return true;
            }
            catch(ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        case FIELD_INDEX_ISFROMSPLINEHANDLE:
            try
            {
                setIsFromSplineHandle(((BTFieldValueBoolean)value).getValue());
                return true;
            }
            catch(ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        case FIELD_INDEX_ISFROMENDPOINTSPLINEHANDLE:
            try
            {
                setIsFromEndpointSplineHandle(((BTFieldValueBoolean)value).getValue());
                return true;
            }
            catch(ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        case FIELD_INDEX_ISFROMSPLINECONTROLPOLYGON:
            try
            {
                setIsFromSplineControlPolygon(((BTFieldValueBoolean)value).getValue());
                return true;
            }
            catch(ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        case 12288: // entityId
            try
            {
                setEntityId(((BTFieldValueString)value).getValue());
                return true;
            }
            catch(ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        case 12289: // namespace
            try
            {
                setNamespace(((BTFieldValueString)value).getValue());
                return true;
            }
            catch(ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        case 12290: // index
            try
            {
                setIndex(((BTFieldValueInteger)value).getValue());
                return true;
            }
            catch(ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        case 12291: // name
            try
            {
                setName(((BTFieldValueString)value).getValue());
                return true;
            }
            catch(ClassCastException | IllegalArgumentException e)
            {
                return false;
            }
        default:
            return false;
        }
    }
    
    /**
     * Compares this node to the supplied node.  If this or any child is different they are 
     * considered different.  If another data structure is not the same type it is considered
     * different
     * @param otherNode the node to compare the contents of this node to
     * @return false if this node and otherNode are considered different, true otherwise
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherNode)
    {
        if(this == otherNode)
        {
            return true;
        }
        if(!super.deepEquals(otherNode))
        {
            return false;
        }
        GBTMSketchGeomEntity castOther = (GBTMSketchGeomEntity)otherNode;
        
        if(isConstruction_ != castOther.isConstruction_)
        {
            return false;
        }
        // Sizes are checked first so that get(i) stays within both lists. Entries are then
        // compared in order, and a null entry equals only a null entry at the same position.
        int parametersSize = castOther.parameters_.size();
        if(parameters_.size() != parametersSize)
        {
            return false;
        }

        for(int i = 0; i < parametersSize; ++i)
        {
            BTMParameter myEntry = parameters_.get(i);
            BTMParameter theirEntry = castOther.parameters_.get(i);
            if(myEntry == null)
            {
                if(theirEntry != null)
                {
                    return false;
                }
            }
            else if(!myEntry.deepEquals(theirEntry))
            {
                return false;
            }
        }

        if(isFromSplineHandle_ != castOther.isFromSplineHandle_)
        {
            return false;
        }
        if(isFromEndpointSplineHandle_ != castOther.isFromEndpointSplineHandle_)
        {
            return false;
        }
        if(isFromSplineControlPolygon_ != castOther.isFromSplineControlPolygon_)
        {
            return false;
        }
        return true;
    }
    

}
