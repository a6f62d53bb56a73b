package com.ixbetor.serialize.appelement.gen;

import com.ixbetor.serialize.appelement.BTAppElementMVData;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated base for BTAppElementMVData: one map from subelement id to BTAppElementMVEntryData,
 * with its read, write, copy and deep comparison. The map is never null.
 */
public abstract class GBTAppElementMVData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * A final static int to hold the fully qualified ID of the subelementIdToChangeData field.
     */
    public static final int FIELD_INDEX_SUBELEMENTIDTOCHANGEDATA = 0x374000;

    /**
     * A final static String to hold the local field name of  the subelementIdToChangeData field.
     * This value can be used as the name parameter when entering/exiting the subelementIdToChangeData field
     * of a BTOutputStream/BTInputStream.
     */
    public static final String SUBELEMENTIDTOCHANGEDATA = "subelementIdToChangeData";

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
        // Starts from the base class map so lookups on this class also cover inherited fields. The
        // JVM initializes the superclass first, so that map is already built.
        final Map<String,String> mergedMap = new HashMap<String,String>();
        mergedMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mergedMap.put(SUBELEMENTIDTOCHANGEDATA, SUBELEMENTIDTOCHANGEDATA);
        // Wrapped read-only, so callers cannot add or remove names.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(mergedMap);

    }

    /** Map from subelement ids to their MV change data. */
    private Map<String, com.ixbetor.serialize.appelement.BTAppElementMVEntryData> subelementIdToChangeData_ = new HashMap<String, com.ixbetor.serialize.appelement.BTAppElementMVEntryData>();





    /**
     *    Getter method for subelementIdToChangeData
     */
    public Map<String, com.ixbetor.serialize.appelement.BTAppElementMVEntryData> getSubelementIdToChangeData()
    {
        // Returns the live map, not a copy, so changes made through it alter this message.
        return subelementIdToChangeData_;
    }

    /**
     * Generic setter method for subelementIdToChangeData, which has a field of type java.util.Map
     */
    public BTAppElementMVData setSubelementIdToChangeData(Map<String, com.ixbetor.serialize.appelement.BTAppElementMVEntryData> in)
    {
        // Null is rejected so the writer, copyData and deepEquals can use the map without null
        // checks. An empty map stands for no entries.
        if (in == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Keeps the caller's map itself, so later changes to it show in this message.
        subelementIdToChangeData_ = (Map<String, com.ixbetor.serialize.appelement.BTAppElementMVEntryData>)in;

        // Allow chainable functions
        return (BTAppElementMVData)(this);
    }



    public BTAppElementMVData clone()
    {
        // The construction mode is held only while the copy is built, and it is closed on exit
        // even if copyData throws.
        try (final com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // Always builds a BTAppElementMVData, whatever the runtime type of this object.
            // Unknown884 overrides this.
            final BTAppElementMVData out = new BTAppElementMVData();
    	    out.copyData(this);
            return out;
        }
    }




     @Override
     public void copyData(com.ixbetor.serialize.util.BTSerializableMessage inArg)
     {
        // Throws ClassCastException if inArg is not a GBTAppElementMVData.
        final GBTAppElementMVData in = (GBTAppElementMVData) inArg;



        // Replaces the map wholesale, so entries this object held before are dropped.
        subelementIdToChangeData_= cloneMap(in.subelementIdToChangeData_)  ;





    }


    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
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
                                                 GBTAppElementMVData message)
                                                 throws java.io.IOException
    {

        // A missing field resets the map to empty rather than keeping what the message held
        // before.
        if(inStream.enterField(SUBELEMENTIDTOCHANGEDATA, 0, (byte) 10))
        {
            int subelementIdToChangeDataCount = inStream.enterArray();
            // Entries are collected in a new map and assigned only after the whole array is read,
            // so an IOException partway through leaves the message's previous map in place.
            Map<String, com.ixbetor.serialize.appelement.BTAppElementMVEntryData> subelementIdToChangeDataTmp = new HashMap<String, com.ixbetor.serialize.appelement.BTAppElementMVEntryData>();

            for (int i = 0; i < subelementIdToChangeDataCount; i++)
            {
                inStream.enterObject();


                inStream.enterField("key", -0x01, (byte)-0x01);

                java.lang.String subelementIdToChangeDataKey = inStream.readString();
                inStream.exitField();


                inStream.enterField("value", -0x01, (byte)-0x01);
                inStream.enterObject();
                // Read polymorphically, so subclasses of BTAppElementMVEntryData come back as
                // their own type.
                com.ixbetor.serialize.appelement.BTAppElementMVEntryData subelementIdToChangeDataValue = inStream. <com.ixbetor.serialize.appelement.BTAppElementMVEntryData> readPolymorphic(com.ixbetor.serialize.appelement.BTAppElementMVEntryData.class, true);
                inStream.exitObject();
                inStream.exitField();

                inStream.exitObject();
                // A repeated key overwrites the earlier value, so the map can end up with fewer
                // entries than the count read from the stream.
                subelementIdToChangeDataTmp.put(subelementIdToChangeDataKey, subelementIdToChangeDataValue);
            }

            message.subelementIdToChangeData_ = subelementIdToChangeDataTmp;
            inStream.exitArray();
            inStream.exitField();
        }
        else
            message.subelementIdToChangeData_ = new HashMap<String, com.ixbetor.serialize.appelement.BTAppElementMVEntryData>();

        // Closes this class's section whether or not the field was present.
        inStream.exitClass();


    }



    /**
    * Resets the fields of this class to their defaults.
    */
    protected static void initNonpolymorphic(GBTAppElementMVData message)
    {
        message.subelementIdToChangeData_ = new HashMap<String, com.ixbetor.serialize.appelement.BTAppElementMVEntryData>();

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
                                                  GBTAppElementMVData message,
                                                  boolean writeBaseClassInfo)
                                                  throws java.io.IOException
    {
        if (writeBaseClassInfo) outStream.enterClass(884);



        // An empty map is left out unless exporting. The reader turns a missing field back into an
        // empty map, so an empty map round-trips unchanged.
        if ((message.subelementIdToChangeData_ != null && !message.subelementIdToChangeData_.isEmpty()) || outStream.isExportMode())
        {
            // Create a field for map entries
            outStream.enterField("subelementIdToChangeData", 0, (byte) 10);
            // The count written must match the number of entries the loop emits, since the reader
            // loops exactly that many times.
            outStream.enterArray(message.subelementIdToChangeData_.size());
            // HashMap iteration order is unspecified, so entry order in the output can differ
            // between runs. deepEquals compares by key and does not depend on that order.
            for (final Map.Entry<String,com.ixbetor.serialize.appelement.BTAppElementMVEntryData> entry : message.subelementIdToChangeData_.entrySet())
            {
                // Create an object for the map entry
                outStream.enterObject(false);

                outStream.enterField("key", -0x01, (byte)-0x01);
                outStream.writeString(entry.getKey());
                outStream.exitField();

                // Key then value, each in its own field, in the same order readDataNonpolymorphic
                // reads them.
                outStream.enterField("value", -0x01, (byte)-0x01);
                outStream.enterObject(true);
                outStream.writePolymorphic(entry.getValue());
                outStream.exitObject();
                outStream.exitField();
                outStream.exitObject();
            }

            outStream.exitArray();
            outStream.exitField();
        }

        outStream.exitClass();

        // With base class info, the exitClass above pairs with the enterClass at the top. Without
        // it, exitClass is issued twice here.
        if (!writeBaseClassInfo) outStream.exitClass();

    }


    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage in)
    {

        if (this == in)
            return true;


        if (!super.deepEquals(in))
            return false;

        GBTAppElementMVData tmpIn = (GBTAppElementMVData)in;


        // compare subelementIdToChangeData_ which is of type Map
        if(subelementIdToChangeData_.size() != tmpIn.subelementIdToChangeData_.size())
            return false;

        // Equal sizes plus every key of the other map being present means both key sets match.
        // containsKey is checked first because get returns null both for a missing key and for a
        // key mapped to null.
        for(java.lang.String key: tmpIn.subelementIdToChangeData_.keySet())
        {
            if(!subelementIdToChangeData_.containsKey(key))
                return false;
            if(subelementIdToChangeData_.get(key) == null)
            {
            	if(tmpIn.subelementIdToChangeData_.get(key) != null)
            		return false; 
            }
            else if(!subelementIdToChangeData_.get(key).deepEquals(tmpIn.subelementIdToChangeData_.get(key)))
            	return false; 
    
        }



        return true;



    }
    /**
     *  The derived type representing unknown class types. Clients should call isUnknownClass 
     *  before trying to cast to this subclass
     */
    public static final class Unknown884 extends BTAppElementMVData
    {
    
    	/**
    	 * Returns Unknown884 rather than BTAppElementMVData, so a copy keeps its placeholder type
    	 * and isUnknownClass stays true.
    	 */
    	@Override
        public GBTAppElementMVData.Unknown884 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = 
            		com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            	GBTAppElementMVData.Unknown884 out = new GBTAppElementMVData.Unknown884();
        		out.copyData(this);
        		return out;
            }
        }
        
        @Override
		public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage in) {
			// Identity only: an unknown placeholder equals nothing but itself, not even its own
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
