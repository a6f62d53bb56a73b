/*
 * Holds a parameter whose value is an ordered list of BTMIndividualQueryWithOccurrenceBase
 * entries, built as one layer on top of BTMParameter and its bases. readData first reads this
 * class's queries field, then fills each inherited layer, either in a fixed order or in the order
 * the stream's base class ids list them, and gives defaults to any layer the stream lacks.
 * writeDataNonpolymorphic writes the queries and then passes control to the parameter layer's
 * writer, so each layer writes its own section. The tree-navigation methods expose the list as the
 * child slot FIELD_INDEX_QUERIES, and the inherited id, library relation type and name as string
 * fields.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.bsedit.gen.GBTMParameter;
import com.ixbetor.serialize.bsedit.gen.GBTParameterLibraryRelationType;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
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

/**
 * Abstract; the setters, clone and Unknown67 cast or construct
 * BTMParameterQueryWithOccurrenceList, so a concrete instance is expected to be of that subclass.
 */
public abstract class GBTMParameterQueryWithOccurrenceList extends BTMParameter
{
    protected GBTMParameterQueryWithOccurrenceList()
    {
        super();
    }

    
    /**
     * Built once in the static block from the parameter layer's map plus the queries entry, then
     * wrapped unmodifiable, so any later put on it throws.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    
        /**
         * Child slot id that getChild, setChild, toNextReference and getChildListField compare
         * against, and that getChildListIndices and getFirstChildField return.
         */
        public static final int FIELD_INDEX_QUERIES = 274432;
        /**
         * Passed to enterField on both the read and the write path and used as a key in the export
         * map, so changing it changes how the field is matched in the stream.
         */
        public static final String QUERIES = "queries";
    

    static
    {
        Map<String, String> f = new HashMap<String, String>();
        // The base entries are copied first so that a key put afterwards in this block replaces a
        // base entry with the same name.
        f.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        f.put(QUERIES, "queries");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(f);
    }

    /**
     * Starts as an empty mutable list, so a freshly built instance can be navigated and written
     * without a null check; reading and initNonpolymorphic replace it.
     */
    private List<BTMIndividualQueryWithOccurrenceBase> queries_ = new ArrayList<BTMIndividualQueryWithOccurrenceBase>();
    /**
     * Returns the live list, so edits through it are seen by writeData, deepEquals and the child
     * accessors.
     */
    public List<BTMIndividualQueryWithOccurrenceBase> getQueries()
    {
        return queries_;
    }
    
    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up in this object.
     */
    public BTMParameterQueryWithOccurrenceList setQueries(List<BTMIndividualQueryWithOccurrenceBase> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        queries_ = value;
        return (BTMParameterQueryWithOccurrenceList) this;
    }

    

    /**
     * Overrides only narrow the return type so calls can be chained on the concrete class.
     */
    @Override
    public BTMParameterQueryWithOccurrenceList setParameterId(String value)
    {
        super.setParameterId(value);
        return (BTMParameterQueryWithOccurrenceList) this;
    }

    @Override
    public BTMParameterQueryWithOccurrenceList setLibraryRelationType(GBTParameterLibraryRelationType value)
    {
        super.setLibraryRelationType(value);
        return (BTMParameterQueryWithOccurrenceList) this;
    }

    @Override
    public BTMParameterQueryWithOccurrenceList setParameterName(String value)
    {
        super.setParameterName(value);
        return (BTMParameterQueryWithOccurrenceList) this;
    }

    @Override
    public BTMParameterQueryWithOccurrenceList setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMParameterQueryWithOccurrenceList) this;
    }

    

    /**
     * The construction mode stays set while the empty clone is built and filled, and
     * try-with-resources closes it even if copyData throws.
     */
    @Override
    public BTMParameterQueryWithOccurrenceList clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTMParameterQueryWithOccurrenceList theClone = new BTMParameterQueryWithOccurrenceList();
            theClone.copyData(this);
            return theClone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage inOriginal)
    {
        super.copyData(inOriginal);
        // The cast throws ClassCastException if inOriginal is not of this type, after the base
        // fields have already been copied by super.
        GBTMParameterQueryWithOccurrenceList typedOriginal = (GBTMParameterQueryWithOccurrenceList) inOriginal;
        
        queries_ = cloneList(typedOriginal.queries_);
    }

    

    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        // Reads this class's own section first; readDataNonpolymorphic ends with exitClass, so the
        // stream is positioned at the base class sections afterwards.
        readDataNonpolymorphic(inStream, this);
        
        boolean parameterClassRead = false;
        boolean nodeClassRead = false;
        boolean cacheableTreeNodeRead = false;
        boolean treeNodeRead = false;

        // Without flexible base classes, the four layers are read in this fixed order with no ids,
        // so the writer chain must emit them in the same order.
        if (!inStream.supportsFlexibleBaseClasses())
        {
            GBTMParameter.readDataNonpolymorphic(inStream, this);
            GBTMNode.readDataNonpolymorphic(inStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inStream, this);
            GBTTreeNode.readDataNonpolymorphic(inStream, this);
                    
        }
        else
        {
            int currentBaseClass;
            // base class ids in the stream; 0 ends the list
            while ((currentBaseClass = inStream.enterClass()) != 0)
            {
                switch (currentBaseClass)
                {
                    
                    case 1:
                        GBTMParameter.readDataNonpolymorphic(inStream, this);
                        parameterClassRead = true;
                        break;
                    
                    case 19:
                        GBTMNode.readDataNonpolymorphic(inStream, this);
                        nodeClassRead = true;
                        break;
                    
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(inStream, this);
                        cacheableTreeNodeRead = true;
                        break;
                    
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(inStream, this);
                        treeNodeRead = true;
                        break;
                    
                    // An unrecognized base class id is left via exitClass without reading its
                    // fields, and the loop goes on to the next id.
                    default:
                        inStream.exitClass();
                }
            }
            
            // Any layer not named in the stream gets its defaults, so a stream lacking a layer
            // still produces a fully set object.
            if (!parameterClassRead)
            {
                GBTMParameter.initNonpolymorphic(this);
            }
            
            if (!nodeClassRead)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            
            if (!cacheableTreeNodeRead)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            
            if (!treeNodeRead)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
            
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTMParameterQueryWithOccurrenceList inMessage)
        throws IOException
    {
                                                    
            // When the field is absent, enterField returns false and the else branch gives an
            // empty list, the same result the writer's omission of an empty list aims for.
            if (inStream.enterField(QUERIES, 0, (byte) 9))
            {
                // The array size read from the stream presizes the list; for a size of 2, two
                // wrapped polymorphic reads run and the list ends with two entries in stream
                // order.
                int size = inStream.enterArray();
                List<BTMIndividualQueryWithOccurrenceBase> list = new ArrayList<BTMIndividualQueryWithOccurrenceBase>(size);
                for (int ii = 0; ii < size; ii++)
                {
                    inStream.enterObject();
                    BTMIndividualQueryWithOccurrenceBase entry = inStream.readPolymorphic(BTMIndividualQueryWithOccurrenceBase.class, true);
                    inStream.exitObject();
                    list.add(entry);
                }
                inMessage.queries_ = list;
                inStream.exitArray();
                inStream.exitField();
            }
            else
            {
                inMessage.queries_ = new ArrayList<BTMIndividualQueryWithOccurrenceBase>();
            }
        
        // Closes this class's section; readData relies on this before the base sections are read.
        inStream.exitClass();
    }

    /**
     * Used when the stream has no section for this class; it resets the queries to an empty list.
     */
    protected static void initNonpolymorphic(GBTMParameterQueryWithOccurrenceList inMessage)
    {
        
        inMessage.queries_ = new ArrayList<BTMIndividualQueryWithOccurrenceBase>();
    }
    
    @Override
    public void writeData(BTOutputStream inStream) throws IOException
    {
        
        writeDataNonpolymorphic(inStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream inStream, GBTMParameterQueryWithOccurrenceList inMessage, boolean inSuperClass)
        throws IOException
    {
        // A subclass writer passes inSuperClass true, so this layer opens its own section with id
        // 67; writeData passes false and opens none here.
        if (inSuperClass) inStream.enterClass(67);
            
                                            // Because && binds tighter than ||, the field is
                                            // written when the list is non-empty, or in export
                                            // mode even when empty; outside export mode an empty
                                            // list is left out entirely.
                                            if (inMessage.queries_ != null && !inMessage.queries_.isEmpty() || inStream.isExportMode())
            {
                inStream.enterField(QUERIES, 0, (byte) 9);
                inStream.enterArray(inMessage.queries_.size());
                for (int ii = 0; ii < inMessage.queries_.size(); ii++)
                {
                    inStream.enterObject(true);
                    inStream.writePolymorphic(inMessage.queries_.get(ii));
                    inStream.exitObject();
                }
                inStream.exitArray();
                inStream.exitField();
            }
            
        // Closes this layer's section before the parameter writer runs with inSuperClass true, so
        // sections go out subclass first, matching the fixed read order.
        inStream.exitClass();
        
        
        GBTMParameter.writeDataNonpolymorphic(inStream, inMessage, true);
    
        // Only the top-level call closes the outermost section; nested calls leave that to their
        // caller.
        if (!inSuperClass) inStream.exitClass();
    }
    
    @Override
    public BTTreeNode getChild(BTChildReference inChildReference)
    {
        switch (inChildReference.getFieldIndex())
        {
            
            case FIELD_INDEX_QUERIES:
                // Any other field index gives null, including ids this object does expose as
                // string fields.
                return getBoundsChecked(getQueries(), inChildReference.getIndexInField());
            
            default:
                return null;
        }
    }

    /**
     * Only replaces an existing element, since List.set does not grow the list; for a list of size
     * 2, index 2 throws IndexOutOfBoundsException and the method returns false.
     */
    @Override
    public boolean setChild(BTChildReference inChildReference, BTTreeNode inChild)
    {
        try
        {
            switch (inChildReference.getFieldIndex())
            {
                
                case FIELD_INDEX_QUERIES:
                    getQueries().set(inChildReference.getIndexInField(), (BTMIndividualQueryWithOccurrenceBase) inChild);
                    return true;
                
                default:
                    return false;
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference ioChildReference)
    {
        switch (ioChildReference.getFieldIndex())
        {
            
            case FIELD_INDEX_QUERIES:
                // Advances only when a next element exists: with 3 queries, index 1 moves to 2 and
                // returns true, index 2 returns false, and a negative index returns false
                // unchanged.
                if (ioChildReference.getIndexInField() >= 0 && ioChildReference.getIndexInField() + 1 < getQueries().size())
                {
                    ioChildReference.setIndexInField(ioChildReference.getIndexInField() + 1);
                    return true;
                }
                else
                    return false;
            
            default:
                return false;
        }
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int inFieldIndex)
    {
        switch (inFieldIndex)
        {
            
            case FIELD_INDEX_QUERIES:
                return getQueries();
            
            default:
                return null;
        }
    }
    
    @Override
    public List<Integer> getChildListIndices()
    {
        return Collections.singletonList(FIELD_INDEX_QUERIES);
    }
    
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // These three ids must stay in step with the cases in getChildField and setChildField.
        return Arrays.asList(
            4096,
            4097,
            4098
        );
    }
    
    @Override
    public BTFieldValue getChildField(int inFieldIndex)
    {
        switch (inFieldIndex)
        {
            
            case 4096:
                return new BTFieldValueString(getParameterId());
            
            case 4097:
                // The enum is exposed by its toString text, which setChildField parses back with
                // valueOf.
                return new BTFieldValueString(getLibraryRelationType().toString());
            
            case 4098:
                return new BTFieldValueString(getParameterName());
            
            default:
                return null;
        }

    }
    
    @Override
    public boolean setChildField(int inFieldIndex, BTFieldValue inValue)
    {
        // A value that is not a BTFieldValueString raises ClassCastException and returns false;
        // for 4097 a string that names no enum constant raises IllegalArgumentException from
        // valueOf and also returns false.
        switch (inFieldIndex)
        {
            
            case 4096:
                try
                {
                    setParameterId(((BTFieldValueString) inValue).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException cce)
                {
                    return false;
                }
            
            case 4097:
                try
                {
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString) inValue).getValue()));
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException cce)
                {
                    return false;
                }
            
            case 4098:
                try
                {
                    setParameterName(((BTFieldValueString) inValue).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException cce)
                {
                    return false;
                }
            
            default:
                return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage inOther)
    {
        if (this == inOther)
        {
            return true;
        }
        if (!super.deepEquals(inOther))
        {
            return false;
        }
        // The cast throws ClassCastException if inOther is not of this type.
        GBTMParameterQueryWithOccurrenceList messageRef = (GBTMParameterQueryWithOccurrenceList)inOther;
        int sizeTemp = messageRef.queries_.size();
        if (queries_.size() != sizeTemp)
        {
            return false;
        }
        // Compares in order, so lists holding the same entries in a different order are unequal; a
        // null entry matches only a null entry.
        for (int ii = 0; ii < sizeTemp; ii++)
        {
            BTMIndividualQueryWithOccurrenceBase thisTemp = queries_.get(ii);
            BTMIndividualQueryWithOccurrenceBase thatTemp = messageRef.queries_.get(ii);
            if (thisTemp == null)
            {
                if (thatTemp != null)
                {
                    return false;
                }
            }
            else
            {
                if (!thisTemp.deepEquals(thatTemp))
                {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_QUERIES;
    }

    

    
    /**
     * Concrete variant flagged by isUnknownClass. Its clone keeps the Unknown67 type, and
     * deepEquals is true only for the same instance, so two separate Unknown67 objects with
     * identical data are unequal.
     */
    public static final class Unknown67 extends BTMParameterQueryWithOccurrenceList
    {
        public Unknown67()
        {
            super();
        }
        
        @Override
        public Unknown67 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown67 theClone = new Unknown67();
                theClone.copyData(this);
                return theClone;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage inOther)
        {
            return this == inOther;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
    }
    
}
