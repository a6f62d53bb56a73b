package com.ixbetor.serialize.appelement.gen;

import com.ixbetor.serialize.appelement.BTAppElementMVEntryData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated base for BTAppElementMVEntryData: two ordered change lists around an optional
 * checkpoint value, plus a deleted flag. The lists are never null, but checkpointData may be.
 */
public abstract class GBTAppElementMVEntryData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * A final static int to hold the fully qualified ID of the preCheckpointChanges field.
     */
    public static final int FIELD_INDEX_PRECHECKPOINTCHANGES = 0x3c0000;

    /**
     * A final static String to hold the local field name of  the preCheckpointChanges field.
     * This value can be used as the name parameter when entering/exiting the preCheckpointChanges field
     * of a BTOutputStream/BTInputStream.
     */
    public static final String PRECHECKPOINTCHANGES = "preCheckpointChanges";

    /**
     * A final static int to hold the fully qualified ID of the checkpointData field.
     */
    public static final int FIELD_INDEX_CHECKPOINTDATA = 0x3c0001;

    /**
     * A final static String to hold the local field name of  the checkpointData field.
     * This value can be used as the name parameter when entering/exiting the checkpointData field
     * of a BTOutputStream/BTInputStream.
     */
    public static final String CHECKPOINTDATA = "checkpointData";

    /**
     * A final static int to hold the fully qualified ID of the postCheckpointChanges field.
     */
    public static final int FIELD_INDEX_POSTCHECKPOINTCHANGES = 0x3c0002;

    /**
     * A final static String to hold the local field name of  the postCheckpointChanges field.
     * This value can be used as the name parameter when entering/exiting the postCheckpointChanges field
     * of a BTOutputStream/BTInputStream.
     */
    public static final String POSTCHECKPOINTCHANGES = "postCheckpointChanges";

    /**
     * A final static int to hold the fully qualified ID of the deleted field.
     */
    public static final int FIELD_INDEX_DELETED = 0x3c0003;

    /**
     * A final static String to hold the local field name of  the deleted field.
     * This value can be used as the name parameter when entering/exiting the deleted field
     * of a BTOutputStream/BTInputStream.
     */
    public static final String DELETED = "deleted";

    /**
     * Map which maps the field names of this class to their exported field names.
     * @see com.ixbetor.serialize.util.BTAbstractSerializableMessage#FIELD_NAMES_TO_EXPORT_FIELD_NAMES
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;


    /**
     * Builds the map that maps this class's field names to their exported field names.
     */
    static
    {
        // Starts from the base class map. The superclass is initialized first, so its map is ready
        // here.
        final Map<String,String> mergedMap = new HashMap<String,String>();
        mergedMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mergedMap.put(CHECKPOINTDATA, CHECKPOINTDATA);
        mergedMap.put(DELETED, DELETED);
        mergedMap.put(PRECHECKPOINTCHANGES, PRECHECKPOINTCHANGES);
        mergedMap.put(POSTCHECKPOINTCHANGES, POSTCHECKPOINTCHANGES);
        // Read-only, so callers cannot change the name table.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(mergedMap);

    }

    /** Changes recorded before the checkpoint. */
    private List<com.ixbetor.serialize.appelement.BTAppElementData> preCheckpointChanges_ = new java.util.ArrayList<com.ixbetor.serialize.appelement.BTAppElementData>();

    /** The entry saved at the checkpoint, or null. */
    private com.ixbetor.serialize.appelement.BTAppElementData checkpointData_ = null;

    /** Changes recorded after the checkpoint. */
    private List<com.ixbetor.serialize.appelement.BTAppElementData> postCheckpointChanges_ = new java.util.ArrayList<com.ixbetor.serialize.appelement.BTAppElementData>();

    /** Whether this entry was deleted. */
    private boolean deleted_ = false;





    /**
     *    Getter method for preCheckpointChanges
     */
    public List<com.ixbetor.serialize.appelement.BTAppElementData> getPreCheckpointChanges()
    {
        // Returns the live list, not a copy.
        return preCheckpointChanges_;
    }

    /**
     * Generic setter method for preCheckpointChanges, which has a field of type java.util.List
     */
    public BTAppElementMVEntryData setPreCheckpointChanges(List<com.ixbetor.serialize.appelement.BTAppElementData> in)
    {
        // Null is rejected so the writer and deepEquals can call size() without checks. An empty
        // list stands for no changes.
        if (in == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Keeps the caller's list itself, so later changes to it show in this message.
        preCheckpointChanges_ = (List<com.ixbetor.serialize.appelement.BTAppElementData>)in;

        // Allow chainable functions
        return (BTAppElementMVEntryData)(this);
    }





    /**
     *    Getter method for checkpointData
     */
    public com.ixbetor.serialize.appelement.BTAppElementData getCheckpointData()
    {
        return checkpointData_;
    }

    /**
     * Specific setter method for checkpointData, which is of type BTAppElementData
     */
    public BTAppElementMVEntryData setCheckpointData(com.ixbetor.serialize.appelement.BTAppElementData in)
    {
        // Unlike the list setters, this one accepts null, which means no checkpoint data.
        checkpointData_ = (com.ixbetor.serialize.appelement.BTAppElementData)in;

        // Allow chainable functions
        return (BTAppElementMVEntryData)(this);
    }





    /**
     *    Getter method for postCheckpointChanges
     */
    public List<com.ixbetor.serialize.appelement.BTAppElementData> getPostCheckpointChanges()
    {
        return postCheckpointChanges_;
    }

    /**
     * Generic setter method for postCheckpointChanges, which has a field of type java.util.List
     */
    public BTAppElementMVEntryData setPostCheckpointChanges(List<com.ixbetor.serialize.appelement.BTAppElementData> in)
    {
        if (in == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        postCheckpointChanges_ = (List<com.ixbetor.serialize.appelement.BTAppElementData>)in;

        // Allow chainable functions
        return (BTAppElementMVEntryData)(this);
    }





    /**
     *    Getter method for deleted
     */
    public boolean getDeleted()
    {
        return deleted_;
    }

    /**
     * Specific setter method for deleted, which is a primitive java.lang.Boolean
     */
    public BTAppElementMVEntryData setDeleted(boolean in)
    {
        deleted_ = (boolean)in;

        // Allow chainable functions
        return (BTAppElementMVEntryData)(this);
    }



    public BTAppElementMVEntryData clone()
    {
        // The mode is closed on exit even if copyData throws.
        try (final com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // Always builds a BTAppElementMVEntryData. Unknown960 overrides this to keep its own
            // type.
            final BTAppElementMVEntryData out = new BTAppElementMVEntryData();
    	    out.copyData(this);
            return out;
        }
    }




     @Override
     public void copyData(com.ixbetor.serialize.util.BTSerializableMessage inArg)
     {
        // Throws ClassCastException if inArg is not a GBTAppElementMVEntryData.
        final GBTAppElementMVEntryData in = (GBTAppElementMVEntryData) inArg;



        // Both lists are replaced wholesale from cloneList, so the elements held before are
        // dropped.
        preCheckpointChanges_ = cloneList(in.preCheckpointChanges_);





        // Cloned rather than shared, so later edits to the copy's checkpoint do not reach the
        // source. Null stays null.
        if (in.checkpointData_ != null)
            checkpointData_ = in.checkpointData_.clone();
        else
            checkpointData_ = null;




        postCheckpointChanges_ = cloneList(in.postCheckpointChanges_);






        // A primitive, so it is copied by value.
        deleted_ = in.deleted_;




    }


    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
       // After this class's fields, any class sections this reader does not know are entered and
       // skipped until enterClass returns 0.
       readDataNonpolymorphic(inStream, this);



        // Bypass any fields that were unrecognized
        if (inStream.supportsFlexibleBaseClasses())
            while (inStream.enterClass() != 0)
                inStream.exitClass();

    }


    /**
     * Nonpolymorphic function to read the fields of this class. It should never be called directly.
     * To avoid slicing, it is important that this function not be called on subclasses of the current class.
     *
     * @param inStream   - stream to read objects from
     * @param message    - target for read objects
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inStream,
                                                 GBTAppElementMVEntryData message)
                                                 throws java.io.IOException
    {

        if(inStream.enterField(PRECHECKPOINTCHANGES, 0, (byte) 9))
        {
            int preCheckpointChangesCount = inStream.enterArray();
            // The list is presized from the count read from the stream before any element is read.
            java.util.ArrayList<com.ixbetor.serialize.appelement.BTAppElementData> preCheckpointChangesTmp = new java.util.ArrayList<com.ixbetor.serialize.appelement.BTAppElementData>(preCheckpointChangesCount);
            for (int i = 0; i < preCheckpointChangesCount; i++)
            {
                inStream.enterObject();
                // Read polymorphically, so subclasses of BTAppElementData keep their type.
                com.ixbetor.serialize.appelement.BTAppElementData preCheckpointChangesTmpElementVar = inStream.readPolymorphic(com.ixbetor.serialize.appelement.BTAppElementData.class, true);
                inStream.exitObject();
                preCheckpointChangesTmp.add(preCheckpointChangesTmpElementVar);
            }

            // Assigned only after every element is read, so a failed read leaves the previous list
            // in place.
            message.preCheckpointChanges_ = preCheckpointChangesTmp;
            inStream.exitArray();
            inStream.exitField();
        }
        else
            message.preCheckpointChanges_ = new java.util.ArrayList<com.ixbetor.serialize.appelement.BTAppElementData>();



        // A missing field sets checkpointData to null, the same value the writer leaves out.
        if(inStream.enterField(CHECKPOINTDATA, 1, (byte) 11))
        {
            inStream.enterObject();
            message.checkpointData_ = inStream.readPolymorphic(com.ixbetor.serialize.appelement.BTAppElementData.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else
            message.checkpointData_ = null;




        if(inStream.enterField(POSTCHECKPOINTCHANGES, 2, (byte) 9))
        {
            int postCheckpointChangesCount = inStream.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.appelement.BTAppElementData> postCheckpointChangesTmp = new java.util.ArrayList<com.ixbetor.serialize.appelement.BTAppElementData>(postCheckpointChangesCount);
            for (int i = 0; i < postCheckpointChangesCount; i++)
            {
                inStream.enterObject();
                com.ixbetor.serialize.appelement.BTAppElementData postCheckpointChangesTmpElementVar = inStream.readPolymorphic(com.ixbetor.serialize.appelement.BTAppElementData.class, true);
                inStream.exitObject();
                postCheckpointChangesTmp.add(postCheckpointChangesTmpElementVar);
            }

            message.postCheckpointChanges_ = postCheckpointChangesTmp;
            inStream.exitArray();
            inStream.exitField();
        }
        else
            message.postCheckpointChanges_ = new java.util.ArrayList<com.ixbetor.serialize.appelement.BTAppElementData>();



        // A missing field means false. The writer omits false outside export mode, so the flag
        // round-trips.
        if(inStream.enterField(DELETED, 3, (byte) 0))
        {
            message.deleted_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
            message.deleted_ = false;



        // Closes this class's section after all four fields, whether they were present or not.
        inStream.exitClass();


    }



    /**
    * Resets the fields of this class to their defaults.
    */
    protected static void initNonpolymorphic(GBTAppElementMVEntryData message)
    {
        // These are the same defaults as the field initializers, and the same values the read path
        // uses for missing fields.
        message.preCheckpointChanges_ = new java.util.ArrayList<com.ixbetor.serialize.appelement.BTAppElementData>();

        message.checkpointData_ = null;
          message.postCheckpointChanges_ = new java.util.ArrayList<com.ixbetor.serialize.appelement.BTAppElementData>();

        message.deleted_ = false;

    }


    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
       writeDataNonpolymorphic(outStream, this, false);

    }

    /**
    * Nonpolymorphic function to writes the fields of this class. It should never be called directly.
    * To avoid slicing, it is important that this function not be called on subclasses of the current class.
    *
    * @param outStream   - stream to write objects to
    * @param message     - target for object to be written
    * @param writeBaseClassInfo - whether or not to write base class information
    */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outStream,
                                                  GBTAppElementMVEntryData message,
                                                  boolean writeBaseClassInfo)
                                                  throws java.io.IOException
    {
        if (writeBaseClassInfo) outStream.enterClass(960);



        // Empty lists are left out unless exporting. The reader restores them as empty lists, not
        // null.
        if ((message.preCheckpointChanges_ != null && !message.preCheckpointChanges_.isEmpty()) || outStream.isExportMode())
        {
            outStream.enterField("preCheckpointChanges", 0, (byte) 9);
            outStream.enterArray(message.preCheckpointChanges_.size());
            // Elements are written in index order and the reader appends them in that order, so
            // list order survives a round trip.
            for(int preCheckpointChangesIndex = 0; preCheckpointChangesIndex < message.preCheckpointChanges_.size(); preCheckpointChangesIndex++)
            {
            outStream.enterObject(true);
            outStream.writePolymorphic(message.preCheckpointChanges_.get(preCheckpointChangesIndex));
            outStream.exitObject();
            }
            outStream.exitArray();
            outStream.exitField();
        }

        // A null checkpointData is left out unless exporting. In export mode the field is written
        // even when it is null.
        if (message.checkpointData_ != null
            || outStream.isExportMode())
        {
            outStream.enterField("checkpointData", 1, (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(message.checkpointData_);
            outStream.exitObject();
            outStream.exitField();
        }
        if ((message.postCheckpointChanges_ != null && !message.postCheckpointChanges_.isEmpty()) || outStream.isExportMode())
        {
            outStream.enterField("postCheckpointChanges", 2, (byte) 9);
            outStream.enterArray(message.postCheckpointChanges_.size());
            for(int postCheckpointChangesIndex = 0; postCheckpointChangesIndex < message.postCheckpointChanges_.size(); postCheckpointChangesIndex++)
            {
            outStream.enterObject(true);
            outStream.writePolymorphic(message.postCheckpointChanges_.get(postCheckpointChangesIndex));
            outStream.exitObject();
            }
            outStream.exitArray();
            outStream.exitField();
        }

        if (message.deleted_
            || outStream.isExportMode())
        {
            outStream.enterField("deleted", 3, (byte) 0);
            outStream.writeBoolean(message.deleted_);
            outStream.exitField();
        }

        outStream.exitClass();

        // With base class info, the exitClass above pairs with enterClass at the top. Otherwise
        // the outermost call writes a second exitClass, the 0 that closes the base-class list.
        if (!writeBaseClassInfo) outStream.exitClass();

    }


    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage in)
    {

        if (this == in)
            return true;

        // Base class fields are compared first. The cast below throws ClassCastException if in
        // passes that check but is not a GBTAppElementMVEntryData.
        if (!super.deepEquals(in))
            return false;

        GBTAppElementMVEntryData tmpIn = (GBTAppElementMVEntryData)in;


        // Compare preCheckpointChanges_ which is a list type
        int preCheckpointChangesCount = tmpIn.preCheckpointChanges_.size();
        // Lists compare by position, so the same elements in another order are not equal.
        if (preCheckpointChanges_.size() != preCheckpointChangesCount)
            return false;
        for(int i = 0; i < preCheckpointChangesCount; ++i)
        {
            com.ixbetor.serialize.appelement.BTAppElementData tmpAccess0Var = preCheckpointChanges_.get(i);
            com.ixbetor.serialize.appelement.BTAppElementData otherAccess0Var = tmpIn.preCheckpointChanges_.get(i);


            // A null element equals only a null element in the same position.
            if (tmpAccess0Var != null)
            {
                if (!tmpAccess0Var.deepEquals(otherAccess0Var))
                    return false;
            }
            else if (otherAccess0Var != null)
                return false;

        }
        // compare checkpointData_
        if (checkpointData_ != null)
        {
            if (!checkpointData_.deepEquals(tmpIn.checkpointData_))
                return false;
        }
        else if (tmpIn.checkpointData_ != null)
            return false;


        // Compare postCheckpointChanges_ which is a list type
        int postCheckpointChangesCount = tmpIn.postCheckpointChanges_.size();
        if (postCheckpointChanges_.size() != postCheckpointChangesCount)
            return false;
        for(int i = 0; i < postCheckpointChangesCount; ++i)
        {
            com.ixbetor.serialize.appelement.BTAppElementData tmpAccess0Var = postCheckpointChanges_.get(i);
            com.ixbetor.serialize.appelement.BTAppElementData otherAccess0Var = tmpIn.postCheckpointChanges_.get(i);


            if (tmpAccess0Var != null)
            {
                if (!tmpAccess0Var.deepEquals(otherAccess0Var))
                    return false;
            }
            else if (otherAccess0Var != null)
                return false;

        }
        // compare deleted_  which is a primitive type
        if (!(deleted_ == tmpIn.deleted_))
            return false;


        return true;



    }
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        verifyNoNullsInCollection(getPreCheckpointChanges(), PRECHECKPOINTCHANGES);
        for (com.ixbetor.serialize.appelement.BTAppElementData element : getPreCheckpointChanges())
            element.verifyNoNullsInCollections();

        // A null checkpointData is allowed and skipped.
        if (getCheckpointData() != null)
            getCheckpointData().verifyNoNullsInCollections();

        verifyNoNullsInCollection(getPostCheckpointChanges(), POSTCHECKPOINTCHANGES);
        for (com.ixbetor.serialize.appelement.BTAppElementData element : getPostCheckpointChanges())
            element.verifyNoNullsInCollections();

    }

    /**
     *  The derived type representing unknown class types. Clients should call isUnknownClass 
     *  before trying to cast to this subclass
     */
    public static final class Unknown960 extends BTAppElementMVEntryData
    {
    
    	/**
    	 * Returns Unknown960, so a copy stays a placeholder and isUnknownClass stays true.
    	 */
    	@Override
        public GBTAppElementMVEntryData.Unknown960 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = 
            		com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            	GBTAppElementMVEntryData.Unknown960 out = new GBTAppElementMVEntryData.Unknown960();
        		out.copyData(this);
        		return out;
            }
        }
        
        @Override
		public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage in) {
			// Identity only, so a placeholder never equals another instance, including its own
			// clone.
			return this == in;
		}
 
    	/**
    	 * Always true for this placeholder of an unknown class.
    	 */
    	@Override
        public final boolean isUnknownClass() {
    		return true;
    	}
    }


}
