/*
 * Holds a node's status and moves it through the BT serialization streams. writeDataNonpolymorphic
 * writes the status as a class section tagged 341, and readDataNonpolymorphic reads it back;
 * subclasses call both directly for their base-class part. When the status is missing on read, it
 * becomes null, so an omitted field and a null status round-trip the same way. copyData,
 * deepEquals and verifyNoNullsInCollections each treat a null status as a valid value and pass
 * non-null ones on to the status object.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for all computed data associated with nodes.
 */
public abstract class GBTNodeComputedData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage 
{
    public static final int FIELD_INDEX_STATUS = 1396736;

    public static final String STATUS = "status";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Builds an unmodifiable map that starts with the parent's export names and adds "status"
     * mapped to itself; subclasses copy this map and extend it in turn.
     */
    static
    {
        Map<String, String> exportFieldNames = new HashMap<String, String>();
        exportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportFieldNames.put(GBTNodeComputedData.STATUS, GBTNodeComputedData.STATUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportFieldNames);
    }   

    public BTNodeStatus getStatus()
    {
        return this.status_;
    }
    
    /**
     * Returns this cast to BTNodeComputedData for chaining, so the cast only succeeds on instances
     * that are BTNodeComputedData subclasses.
     */
    public BTNodeComputedData setStatus(final BTNodeStatus status)
    {
        this.status_ = status;
            return (BTNodeComputedData)this;    
    }

    
    @Override
    @SuppressWarnings("cast")
    public void copyData(BTSerializableMessage btSrc)
    {
        // Throws ClassCastException for a source outside this hierarchy; the status is cloned
        // rather than shared, so later changes to the source's status do not reach this copy.
        GBTNodeComputedData src = (GBTNodeComputedData)btSrc;
        if (src.status_ != null)
        {
            this.status_ = (BTNodeStatus)src.status_.clone();
        }
        else
        {
            this.status_ = null;
        }
    }

    /**
     * This will read the data from the BTInputStream into the object.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream btIn)
        throws java.io.IOException
    {
         // After this class's own fields, a stream that supports flexible base classes may still
         // hold further class sections; each one is entered and exited unread until enterClass
         // returns 0.
         readDataNonpolymorphic(btIn, this);
        if (btIn.supportsFlexibleBaseClasses() )
        {
            // Skip any unmatched class data
            while (btIn.enterClass() != 0)
            {
                btIn.exitClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream btIn, GBTNodeComputedData bt)
        throws java.io.IOException
    {
        // The name, position 0 and type byte must match what writeDataNonpolymorphic passes; an
        // absent field resets status to null, which matches the writer skipping a null status.
        if( btIn.enterField(GBTNodeComputedData.STATUS, 0, (byte) 11) )
        {
            btIn.enterObject();
            bt.status_ = (BTNodeStatus)btIn.readPolymorphic(BTNodeStatus.class, true);
            btIn.exitObject();
            btIn.exitField();
        }
        else
        {
            bt.status_ = null;
        }
        // Closes this class's section, so any following class section or the end of the object can
        // be read next.
        btIn.exitClass();
    }
    /**
     * This will set the instance variables to the default values.
     */
    @SuppressWarnings("cast")
    protected static void initNonpolymorphic(GBTNodeComputedData bt)
    {
        bt.status_ = null;
    }

    //---------------------------------------------------------------------------
    /**
     * This will write this class out to the BTOutputStream.
     */
    @Override
    public void writeData(BTOutputStream btOut)
     throws IOException
    {
        writeDataNonpolymorphic(btOut, this, false);
    }
    
    /**
     * A subclass passes true, and this section is then opened with tag 341; that is the tag the
     * subclass's readData matches. At top level (false) no tag is written, and an extra exitClass
     * follows the section.
     */
    @SuppressWarnings("cast")
    protected static void writeDataNonpolymorphic(BTOutputStream btOut, GBTNodeComputedData bt, boolean writeClassData)
     throws IOException
    {
        if (writeClassData)
        {
            btOut.enterClass(341);
        }
        // Outside export mode, a null status writes nothing, and the reader turns the missing
        // field back into null.
        if ( bt.status_ != null || btOut.isExportMode() )
        {                
            btOut.enterField(GBTNodeComputedData.STATUS, 0, (byte) 11);
            btOut.enterObject(true);
            {
                btOut.writePolymorphic(bt.status_);
            }
            btOut.exitObject();
            btOut.exitField();
        }
        btOut.exitClass();
        if (!writeClassData)
        {
            btOut.exitClass();
        }
    }

    /**
     * This will return true if the other BTSerializableMessage matches this instance.
     */
    @Override
    @java.lang.SuppressWarnings("all")
    public boolean deepEquals( BTSerializableMessage other )
    {
        if ( this == other )
            return true;
    
        // Runs the parent comparison first; the cast below assumes that check has already rejected
        // objects of another type.
        if ( !super.deepEquals(other) )
            return false;

        GBTNodeComputedData src = (GBTNodeComputedData)other;

        
        if ( status_ == null )
        {
            if ( src.status_ != null )
                return false;
        }
        else if (!status_.deepEquals(src.status_))
            return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        
        // A null status is allowed here; only a present status has its own collections checked.
        if (getStatus() != null)
        {
            getStatus().verifyNoNullsInCollections();
        }
    }

    /**
     * Instance data.
     */
    private BTNodeStatus status_ = null;
   
    @Override
    public abstract BTNodeComputedData clone();
}
