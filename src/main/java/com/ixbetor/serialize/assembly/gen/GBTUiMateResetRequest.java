/*
 * Holds a request naming mates to reset and moves it through a binary message stream in both
 * directions. The mates are given two ways: a list of mate id strings and a list of feature
 * queries with occurrences. Writing emits this class's two list fields, closes its class section,
 * then hands off to the parent message writer. Reading mirrors that: it reads its own fields
 * first, then the base-class sections, either in a fixed order or tagged by class id. After a
 * read, an init or a setter call, neither list is null, and every setter, clone and copy casts to
 * the concrete request type so calls can be chained.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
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

public abstract class GBTUiMateResetRequest extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    /**
     * Returns the stored list itself, so edits through the result change this request;
     * getMateQueries behaves the same way.
     */
    public List<String> getMateIds()
    {
        return mateIds_;
    }

    /**
     * the ids of the mates to reset
     */
    
    public com.ixbetor.serialize.assembly.BTUiMateResetRequest setMateIds(List<String> value)
    {
        // The list is kept as passed, without copying, so the caller and this object share it.
        // Null is refused, which lets writing, copying and deepEquals call size() and equals()
        // without their own checks.
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        mateIds_ = value;
        
        return (com.ixbetor.serialize.assembly.BTUiMateResetRequest)this;
    }

    
        
    
    public List<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence> getMateQueries()
    {
        return mateQueries_;
    }

    /**
     * the queries for the mates
     */
    
    public com.ixbetor.serialize.assembly.BTUiMateResetRequest setMateQueries(List<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        mateQueries_ = value;
        
        return (com.ixbetor.serialize.assembly.BTUiMateResetRequest)this;
    }

    
        
    
    /**
     * These overrides only narrow the return type to the concrete request so a setter chain keeps
     * its type; the parent stores the value.
     */
    @Override
    public 
    com.ixbetor.serialize.assembly.BTUiMateResetRequest setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.assembly.BTUiMateResetRequest)this;
    }
    
            
    @Override
    public 
    com.ixbetor.serialize.assembly.BTUiMateResetRequest setElementId(String value)
    {
        super.setElementId(value);
        return (com.ixbetor.serialize.assembly.BTUiMateResetRequest)this;
    }
    
            
    @Override
    public 
    com.ixbetor.serialize.assembly.BTUiMateResetRequest setMessageId(String value)
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.assembly.BTUiMateResetRequest)this;
    }

    
    /**
     * The copy is built inside a construction-mode scope that try-with-resources closes even if
     * copyData throws. The new object starts with default lists, which copyData then replaces.
     */
    @Override
    public com.ixbetor.serialize.assembly.BTUiMateResetRequest clone()
    {
        try(final BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.assembly.BTUiMateResetRequest newObject = new com.ixbetor.serialize.assembly.BTUiMateResetRequest();
            newObject.copyData(this);            
            return newObject;   
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage that)
    {   
        // Parent fields are copied first. The cast below throws ClassCastException when that is
        // not a mate reset request.
        super.copyData(that);
        com.ixbetor.serialize.assembly.gen.GBTUiMateResetRequest other = (com.ixbetor.serialize.assembly.gen.GBTUiMateResetRequest)that;
        // A fresh ArrayList means adding to or removing from either object's list leaves the
        // other's alone; the String elements themselves are shared.
        mateIds_ = new ArrayList<String>(other.mateIds_);
        mateQueries_ = cloneList(other.mateQueries_);
    }       
    
    /**
     * This class's own fields come first in the stream, so they are read before any base-class
     * section.
     */
    @Override
    public void readData(BTInputStream in) throws IOException { 
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean gotBaseClass_7_= false; // category.BTUiClientEditElementMessage
            boolean gotBaseClass_9_= false; // category.BTUiElementMessage
            int fieldIndex;
            // Each enterClass returns the id of the next base-class section, and 0 ends the loop.
            // Ids not listed below are passed over with exitClass rather than treated as an error.
            while (0 != (fieldIndex = in.enterClass()))
            {
                switch (fieldIndex)
                {
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        gotBaseClass_7_ = true;                            
                        break;
                         
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        gotBaseClass_9_ = true;                            
                        break;
                         
                    default:                    
                        in.exitClass();
                }
            }
            // A base section that was absent from the stream gets its fields reset by
            // initNonpolymorphic, so they do not keep values from before the read.
            if (!gotBaseClass_7_)
            {                
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!gotBaseClass_9_)
            {                
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the parent sections come in a fixed order, immediate
            // parent then grandparent, and this read order must match the writer.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    /**
     * Reads the two list fields by name and index; an absent field yields an empty list, not null.
     * For example, a request written outside export mode with no mate ids has no mateIds field,
     * and after reading, mateIds_ is an empty ArrayList, just as before it was written.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, com.ixbetor.serialize.assembly.gen.GBTUiMateResetRequest value) throws IOException
    {
        if (in.enterField("mateIds", 0, (byte)9))
        {
            final int size = in.enterArray();
            List<String> newList = new ArrayList<String>(size);
            for (int a = 0; a < size; ++a) {
                newList.add(in.readString());
            }
            value.mateIds_ = newList;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // Field did not exist in serialized message.
            value.mateIds_ = new ArrayList<String>();
        }
        
        if (in.enterField("mateQueries", 1, (byte)9))
        {
            final int size = in.enterArray();
            List<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence> newList = new ArrayList<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence>(size);
            for (int a = 0; a < size; ++a) {
                in.enterObject();
                // Each query is read as a polymorphic object, so a stored element may be any
                // subclass of the query type recorded in the stream.
                newList.add(in.readPolymorphic(com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence.class, true));
                in.exitObject();
            }
            value.mateQueries_ = newList;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // Field did not exist in serialized message.
            value.mateQueries_ = new ArrayList<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence>();
        }
        
    

        // Closes this class's section; readData relies on it being consumed before its base-class
        // reading starts.
        in.exitClass();
    }
    /**
     * Resets both lists to new empty ones; readData calls the parent versions of this for base
     * sections it did not find.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.assembly.gen.GBTUiMateResetRequest value)
    {
        value.mateIds_ = new ArrayList<String>();
        value.mateQueries_ = new ArrayList<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence>();
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    /**
     * When writeClass is true, as passed for the parent section below, the section opens with
     * enterClass and its id. When it is false, as from writeData, no opening marker is written and
     * an extra exitClass follows the parent data.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.assembly.gen.GBTUiMateResetRequest value, boolean writeClass) throws IOException
    {
        if (writeClass)
        {
            out.enterClass(83);
        }
        
        
        // Outside export mode an empty list is left out of the stream, and the reader turns the
        // missing field back into an empty list. In export mode the field is always written, even
        // when it is empty.
        if (!(value.mateIds_ == null || value.mateIds_.isEmpty()) || out.isExportMode())
        {
            out.enterField("mateIds", 0, (byte)9);
            out.enterArray(value.mateIds_.size());
            
            for (int a = 0 ; a < value.mateIds_.size(); ++a)
            {
                out.writeString(value.mateIds_.get(a));
            }
            
            out.exitArray();
            out.exitField();
        }
        
        if (!(value.mateQueries_ == null || value.mateQueries_.isEmpty()) || out.isExportMode())
        {
            out.enterField("mateQueries", 1, (byte)9);
            out.enterArray(value.mateQueries_.size());
            
            for (int a = 0 ; a < value.mateQueries_.size(); ++a)
            {
                out.enterObject(true);
                out.writePolymorphic(value.mateQueries_.get(a));
                out.exitObject();
            }
            
            out.exitArray();
            out.exitField();
        }
        
        
        
        
        // Ends this level's section before the parent's data, matching the exitClass at the end of
        // readDataNonpolymorphic.
        out.exitClass();
        
        
        
        
        
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, value, true);
        if (!writeClass)
        {
           out.exitClass();
        }
    }
    
    /**
     * Compares parent fields first, then both lists in order. A null mate query equals only a null
     * at the same index; other entries are compared by their own deepEquals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage inThat)
    {
        if (this == inThat)
           return true;
        if (!super.deepEquals(inThat))
            return false;
            
        final com.ixbetor.serialize.assembly.gen.GBTUiMateResetRequest that = (com.ixbetor.serialize.assembly.gen.GBTUiMateResetRequest)inThat;
        
        
        // List.equals compares element by element, so the same ids in a different order count as
        // different.
        if (!this.mateIds_.equals(that.mateIds_)) return false;
        
        
        {
        int size = this.mateQueries_.size();
        if (size != that.mateQueries_.size()) return false;
        
        for (int a = 0; a < size; ++a) {
            com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence v1 = this.mateQueries_.get(a);
            com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence v2 = that.mateQueries_.get(a);
            if (v1 == null) {
                if (v2 != null) return false;
            }
            else if (!v1.deepEquals(v2)) {
                return false;
            }
        }
        }
        
        
        
        return true;
    }
    private List<String> mateIds_ = new ArrayList<String>();
    private List<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence> mateQueries_ = new ArrayList<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence>();
    
    
    /**
     * These names match the ones passed to enterField on read and write.
     */
    public static final String MATEIDS = "mateIds";
    public static final int FIELD_INDEX_MATEIDS = 339968;
    
    public static final String MATEQUERIES = "mateQueries";
    public static final int FIELD_INDEX_MATEQUERIES = 339969;
    
    /**
     * Maps each field name to its export name. It starts from every entry of the parent map, then
     * adds this class's two names, each mapped to itself; the result cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("mateQueries", "mateQueries");
        map.put("mateIds", "mateIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
        /**
         * Reports itself as an unknown class through isUnknownClass, and clone keeps the Unknown83
         * type rather than falling back to the plain request.
         */
        public static final class Unknown83 extends com.ixbetor.serialize.assembly.BTUiMateResetRequest
    {
        @Override
        public Unknown83 clone()
        {
            try(final BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown83 newObject = new Unknown83();
                newObject.copyData(this);            
                return newObject;   
            }
        }
        @Override
        public final boolean isUnknownClass() { return true; }
    
        /**
         * Two such instances are equal only when they are the same object, even if their field
         * data matches.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
