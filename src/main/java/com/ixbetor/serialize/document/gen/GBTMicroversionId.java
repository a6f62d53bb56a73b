/*
 * Holds one string id and moves it through a tagged field stream: readData fills it from a
 * BTInputStream, writeData emits it to a BTOutputStream, and clone, copyData and deepEquals copy
 * or compare that single string. Reader and writer must agree on the field name, index 0 and type
 * byte, and each enterField is paired with exitField before exitClass closes the section. An empty
 * id is left out on ordinary writes and restored as empty when the field is missing on read, so ""
 * survives a round trip.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A microversion ID, held as a string.
 */
public abstract   class GBTMicroversionId extends BTAbstractSerializableMessage
{
    private String theId_ = "";

    public String getTheId()
    {
        return theId_;
    }
    
    /**
     * Sets the new value of theId.
     */
    public BTMicroversionId setTheId(final String theId)
    {
        // Null is refused so the stream and compare code can call methods on theId_ without
        // checks; the empty string serves as the absent value.
        if (theId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        theId_ = theId;
        return (BTMicroversionId)this;
    }
    
    @Override
    public  BTMicroversionId clone()        
    {
        // The copy is built while the mode from setSerializing is open, and try-with-resources
        // closes that mode on return or if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTMicroversionId instance = new BTMicroversionId();        
            instance.copyData(this);
            return instance;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage originObject)
    {
        GBTMicroversionId origin = (GBTMicroversionId) originObject;
        theId_ = origin.theId_;
    }
    

    public final static String THEID = "theId";
    
    public static final String AMBIGUOUS_MICROVERSION_ID = "000000000000000000000001";
    public static final String DELETED_MICROVERSION_ID = "000000000000000000000000";
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        tempMap.put(THEID, THEID);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    public static final int FIELD_INDEX_THEID = 1499136;

    
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        
        readDataNonpolymorphic(stream, this);
        
        // After this type's own section, any further class sections are entered and exited unread
        // until enterClass returns 0, leaving the stream past them.
        if (stream.supportsFlexibleBaseClasses())
        {
            while (stream.enterClass() != 0)
            {
                stream.exitClass();
            }

        }
    }

    
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTMicroversionId _instance) throws IOException
    {
              
        if (stream.enterField(THEID, 0, (byte) 7))
        {
            _instance.theId_ = stream.readString();            
            stream.exitField();
        }
        else
        {
            // A missing field yields "": writing "" outside export mode emits no field, and
            // reading that back lands here and restores "".
            _instance.theId_ = "";            
        }

        
        stream.exitClass();
    }

    
    protected static void initNonpolymorphic(GBTMicroversionId _instance)
    {
        _instance.theId_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTMicroversionId _instance, boolean deriveClassId) throws IOException
    {
        
        // When true, this method opens the class section itself with its class id, and the
        // exitClass below closes it.
        if (deriveClassId)
        {
            stream.enterClass(366);
        }

       
        // Export mode writes the id even when empty; otherwise only a non-empty id is written.
        if (!("").equals(_instance.theId_) || stream.isExportMode())
        {
            stream.enterField(THEID,  0, (byte) 7);
            stream.writeString(_instance.theId_);            
            stream.exitField();
        }

        stream.exitClass();
        
        // When false, nothing was opened here, yet exitClass runs a second time, closing one level
        // more than this method opened.
        if (!deriveClassId)
        {
            stream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage originObject)
    {
        if (this == originObject) return true;
        if (!super.deepEquals(originObject))
        {
             return false;
        }
        GBTMicroversionId origin = (GBTMicroversionId)originObject;

        if (!theId_.equals(origin.theId_)) return false; 

        return true;
    }
    
    public  static final  class Unknown366 extends BTMicroversionId
    {         
        @Override
        public BTMicroversionId.Unknown366 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                BTMicroversionId.Unknown366 instance = new BTMicroversionId.Unknown366();        
                instance.copyData(this);
                return instance;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage originObject)
        {
            // Identity only, so two distinct unknown instances holding the same id are never
            // deepEquals.
            return (this == originObject);
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
