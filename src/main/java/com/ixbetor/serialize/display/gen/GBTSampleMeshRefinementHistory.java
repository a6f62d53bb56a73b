/*
 * Holds a sample mesh's refinement history as an opaque byte array plus a record count, and moves
 * both through the BT message streams. readData and writeData both go through static
 * nonpolymorphic helpers that take the object as a parameter. Fields at their defaults (empty
 * array, zero) are written only in export mode, and any field absent from the stream is read back
 * as that default, so a round trip keeps the values. clone builds a fresh
 * BTSampleMeshRefinementHistory and fills it through copyData, which gives the copy its own byte
 * array.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSampleMeshRefinementHistory;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSampleMeshRefinementHistory extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_HISTORY = 3993600;
    public static final String HISTORY = "history";

    public static final int FIELD_INDEX_RECORDCOUNT = 3993601;
    public static final String RECORDCOUNT = "recordCount";

    /**
     * Holds the inherited export names plus this class's two fields, each mapped to itself; the
     * map is wrapped unmodifiable once the static block has filled it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        map.put(RECORDCOUNT, RECORDCOUNT);
        map.put(HISTORY, HISTORY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private byte[] history_ = NO_BYTES;
    
    private int recordCount_ = 0;
    
    /**
     * History data of the sample mesh
     */
    public byte[] getHistory()
    {
        return history_; 
    }
    
    /**
     * Keeps the caller's array itself, so later changes the caller makes to it show through
     * getHistory. The cast back to BTSampleMeshRefinementHistory lets calls chain, and throws
     * ClassCastException for an instance not of that type.
     */
    public BTSampleMeshRefinementHistory setHistory(byte[] history)
    {
        if (history == null)
            throw new NullPointerException ("Cannot have a null list, map, array, string or enum");
        history_ = history;
        return (BTSampleMeshRefinementHistory)this;
    }
    
    
    /**
     * Number of records in the history of a sample mesh
     */
    public int getRecordCount()
    {
        return recordCount_; 
    }
    
    public BTSampleMeshRefinementHistory setRecordCount(int recordCount)
    {
        recordCount_ = recordCount;
        return (BTSampleMeshRefinementHistory)this;
    }
    
    @Override
    public BTSampleMeshRefinementHistory clone()
    {
        // The construction mode is held only while the new object is created and filled;
        // try-with-resources closes it even if copyData throws.
        try (@SuppressWarnings("unused")
        BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTSampleMeshRefinementHistory handle = new BTSampleMeshRefinementHistory();
            handle.copyData(this);
            return handle;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg)
    {
        // Arrays.copyOf gives this object its own history buffer, so writes into one object's
        // array never reach the other. The cast throws ClassCastException for a message of another
        // type.
        GBTSampleMeshRefinementHistory other = (GBTSampleMeshRefinementHistory)msg;
        history_ = Arrays.copyOf(other.history_, other.history_.length);
        recordCount_ = other.recordCount_;
    }

    /**
     * Reads data for this message, skipping any unknown base class data.
     *
     * @param mis Our wrapped input stream.
     */
    @Override
    public void readData(BTInputStream mis) throws IOException
    {
        readDataNonpolymorphic(mis, this);

        // Flexible streams can carry further class sections after this one. Each is entered and
        // skipped with exitClass until enterClass returns 0, because this class reads no
        // base-class data.
        if (mis.supportsFlexibleBaseClasses()) 
        {
            for (int opcode; (opcode = mis.enterClass()) != 0;) 
            {
                switch (opcode) 
                {
                    default:
                        mis.exitClass();
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream mis, GBTSampleMeshRefinementHistory obj) throws IOException
    {
        // A field missing from the stream resets to its default instead of keeping a prior value,
        // so reading into a reused object gives the same result as reading into a new one.
        if (mis.enterField(HISTORY, 0, (byte)8))
        {
            obj.history_ = mis.readBytes();
            mis.exitField();
        }
        else
        {
            obj.history_ = NO_BYTES;
        }

        if (mis.enterField(RECORDCOUNT, 1, (byte)2))
        {
            obj.recordCount_ = mis.readInt32();
            mis.exitField();
        }
        else
        {
            obj.recordCount_ = 0;
        }

        mis.exitClass();
    }

    protected static void initNonpolymorphic(GBTSampleMeshRefinementHistory obj)
    {
        obj.history_ = NO_BYTES;
        obj.recordCount_ = 0;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream mos, GBTSampleMeshRefinementHistory value, boolean superclass) throws IOException
    {
        // With superclass true the method opens and closes its own class scope. With false it
        // opens none, and its two exitClass calls close scopes entered before the call.
        if (superclass)
        {
            mos.enterClass(975); 
        }

        // An empty history and a zero count are skipped except in export mode, which writes every
        // field; readDataNonpolymorphic restores skipped fields to those same defaults.
        if ((value.history_ != null && value.history_.length > 0) || mos.isExportMode())
        {
            mos.enterField(HISTORY, 0, (byte)8);
            mos.writeBytes(value.history_);
            mos.exitField();
        }

        if (value.recordCount_ != 0 || mos.isExportMode())
        {
            mos.enterField(RECORDCOUNT, 1, (byte)2);
            mos.writeInt32(value.recordCount_);
            mos.exitField();
        }

        mos.exitClass();

        if (!superclass)
        {
            mos.exitClass(); 
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage msg) 
    {
        if (this == msg)
            return true;
        if (!super.deepEquals(msg))
            return false;
        GBTSampleMeshRefinementHistory other = (GBTSampleMeshRefinementHistory)msg;
        // Arrays.equals compares contents, so two distinct arrays holding the same bytes count as
        // equal.
        if (!Arrays.equals(history_, other.history_))
            return false;
        if (recordCount_ != other.recordCount_)
            return false;
        return true;
    }
    
    /** Derived classes represent a unique class, or are special "unknown class" classes */
    public static final class Unknown975 extends BTSampleMeshRefinementHistory
    {
        @Override
        public Unknown975 clone()
        {
            try (@SuppressWarnings("unused")
            BTConstructionMode mode = BTConstructionMode.setSerializing()) 
            {
                Unknown975 handle = new Unknown975();
                handle.copyData(this);
                return handle;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage msg) 
        {
            return this == msg;
        }
        
        /** Returns true if this derived class represents an unknown class */
        @Override
        public final boolean isUnknownClass() { return true; } 
    }
    
}
