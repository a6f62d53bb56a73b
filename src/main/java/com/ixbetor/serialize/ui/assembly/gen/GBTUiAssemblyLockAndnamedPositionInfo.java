package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyLockAndnamedPositionInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfo;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 *  Lock type and named position info for a subassembly
 */
public abstract class GBTUiAssemblyLockAndnamedPositionInfo extends BTUiAssemblyItemInfo
{
    /**
     * Field name lookup table for fields belonging to this class that have names. For export use.
     */
    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Name for field: {@code namedPositionInfo}
     */
    static public final String NAMEDPOSITIONINFO = "namedPositionInfo";
    /**
     * Field name for field: {@code lockType}
     */
    static public final String LOCKTYPE = "lockType";
    /**
     * Field name for field: {@code lockedNamedPostionId}
     */
    static public final String LOCKEDNAMEDPOSTIONID = "lockedNamedPostionId";
    /**
     * Export names equal the field names. Base entries are copied first, so on a duplicate key
     * this class's entry wins.
     */
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiAssemblyItemInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(NAMEDPOSITIONINFO, NAMEDPOSITIONINFO);
        tempMap.put(LOCKTYPE, LOCKTYPE);
        tempMap.put(LOCKEDNAMEDPOSTIONID, LOCKEDNAMEDPOSTIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    /**
     * One consecutive value per field, in the same order as field numbers 0 to 2.
     */
    public static final int FIELD_INDEX_NAMEDPOSITIONINFO = 20180992;
    public static final int FIELD_INDEX_LOCKTYPE = 20180993;
    public static final int FIELD_INDEX_LOCKEDNAMEDPOSTIONID = 20180994;
    
    /**
     *  Named Position info for subassembly
     */
    private BTUiAssemblyNamedPositionsInfo namedPositionInfo_ = null;
    /**
     *  The lock type of the subassembly
     */
    private GBTSubAssemblyLockType lockType_ = GBTSubAssemblyLockType.SUB_ASSEMBLY_POSITION;
    /**
     *  ID of the locked named position
     */
    private String lockedNamedPostionId_ = "";
    
    
    /**
     *  Named Position info for subassembly
     */
    public BTUiAssemblyNamedPositionsInfo getNamedPositionInfo()
    {
        return namedPositionInfo_;
    }
    
    /**
     *  Named Position info for subassembly
     */
    public BTUiAssemblyLockAndnamedPositionInfo setNamedPositionInfo(BTUiAssemblyNamedPositionsInfo value)
    {
        this.namedPositionInfo_ = value;
        return (BTUiAssemblyLockAndnamedPositionInfo) this;
    }
    
    
    /**
     *  The lock type of the subassembly
     */
    public GBTSubAssemblyLockType getLockType()
    {
        return lockType_;
    }
    
    /**
     *  The lock type of the subassembly
     */
    public BTUiAssemblyLockAndnamedPositionInfo setLockType(GBTSubAssemblyLockType value)
    {
        // Null is rejected. When a lock type is not known, the UNKNOWN constant stands in for it.
        if (value == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.lockType_ = value;
        return (BTUiAssemblyLockAndnamedPositionInfo) this;
    }
    
    
    /**
     *  ID of the locked named position
     */
    public String getLockedNamedPostionId()
    {
        return lockedNamedPostionId_;
    }
    
    /**
     *  ID of the locked named position
     */
    public BTUiAssemblyLockAndnamedPositionInfo setLockedNamedPostionId(String value)
    {
        // Null is rejected. The empty string is the default and is left out of non-export writes.
        if (value == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.lockedNamedPostionId_ = value;
        return (BTUiAssemblyLockAndnamedPositionInfo) this;
    }
    
    /**
     * Sets the request id on the request that generated the response
     */
    @Override
    public BTUiAssemblyLockAndnamedPositionInfo setRequestId(String value)
    {
        super.setRequestId(value);
        return (BTUiAssemblyLockAndnamedPositionInfo) this;
    }
    
    
    /**
     * Creates a copy of this message.
     */
    @Override
    public BTUiAssemblyLockAndnamedPositionInfo clone()
    {
        BTUiAssemblyLockAndnamedPositionInfo result;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // Construction happens in serializing mode. Try-with-resources ends that mode even if
            // copyData throws.
            result = new BTUiAssemblyLockAndnamedPositionInfo();
            result.copyData(this);
        }
        return result;
    }
    
    /**
     * namedPositionInfo is cloned so the copy never shares the nested message. The enum and String
     * are immutable, so assignment is enough for them.
     */
    @Override
    public void copyData(BTSerializableMessage proxy)
    {
        super.copyData(proxy);
        GBTUiAssemblyLockAndnamedPositionInfo copyObj = (GBTUiAssemblyLockAndnamedPositionInfo) proxy;
        // A null source value is copied as null and does not keep this object's previous value.
        if (copyObj.namedPositionInfo_ != null)
        {
            this.namedPositionInfo_ = copyObj.namedPositionInfo_.clone();
        }
        else
        {
            this.namedPositionInfo_ = null;
        }
        this.lockType_ = copyObj.lockType_;
        this.lockedNamedPostionId_ = copyObj.lockedNamedPostionId_;
    }
    
    /**
     * Deserializes the contents of the message from a binary stream.
     * @param in An input stream advanced to a location capable of deserializing the BTUiAssemblyLockAndnamedPositionInfo being loaded.
     * @throws IOException If some error occurs at the stream level.
     */
    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // Own fields are read first, then base sections, matching the write order.
        readDataNonpolymorphic(in, this);
        // Supports compatibilityBaseClass.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean isCompatibilityBase_com_ixbetor_serialize_ui_assembly_gen_GBTUiAssemblyItemInfo = false;
            while (true)
            {
                // Loop over base sections. Index 3092 is the only one read, other indexes are
                // skipped, and 0 ends the list.
                int derivedClassIndex = in.enterClass();
                switch (derivedClassIndex)
                {
                    default:
                        // Class index 0 ends the list of base classes
                        if (derivedClassIndex == 0)
                        {
                            
                            // If the GBTUiAssemblyItemInfo section was absent, that base is reset
                            // to its defaults.
                            if (!isCompatibilityBase_com_ixbetor_serialize_ui_assembly_gen_GBTUiAssemblyItemInfo)
                            {
                                GBTUiAssemblyItemInfo.initNonpolymorphic(this);
                            }
                            return;
                        }
                        else
                        {
                            in.exitClass();
                            break;
                        }
                    case 3092:
                        GBTUiAssemblyItemInfo.readDataNonpolymorphic(in, this);
                        isCompatibilityBase_com_ixbetor_serialize_ui_assembly_gen_GBTUiAssemblyItemInfo = true;
                        break;
                }
            }
        }
        else
        {
            // Fixed order without flexible base classes: the single base section follows this one.
            GBTUiAssemblyItemInfo.readDataNonpolymorphic(in, this);
        }
    }
    
    
    /**
     * readData for a GBTUiAssemblyLockAndnamedPositionInfo object that does not read polymorphism class index information.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAssemblyLockAndnamedPositionInfo obj) throws java.io.IOException
    {
        // Field #0: BTUiAssemblyNamedPositionsInfo namedPositionInfo
        if (in.enterField(NAMEDPOSITIONINFO, 0, (byte) 11))
        {
            in.enterObject();
            obj.namedPositionInfo_ = in.readPolymorphic(BTUiAssemblyNamedPositionsInfo.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            // An absent field means null. Outside export mode the writer omits the field when it
            // is null.
            obj.namedPositionInfo_ = null;
        }
        // Field #1: GBTSubAssemblyLockType lockType
        if (in.enterField(LOCKTYPE, 1, (byte) 3))
        {
            // UNKNOWN is the fallback passed to readEnum. The writer encodes UNKNOWN as -1, not as
            // its ordinal.
            obj.lockType_ = in.readEnum(GBTSubAssemblyLockType.values(), GBTSubAssemblyLockType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            // An absent field restores SUB_ASSEMBLY_POSITION, the same default as the field
            // initializer and initNonpolymorphic.
            obj.lockType_ = GBTSubAssemblyLockType.SUB_ASSEMBLY_POSITION;
        }
        // Field #2: String lockedNamedPostionId
        if (in.enterField(LOCKEDNAMEDPOSTIONID, 2, (byte) 7))
        {
            obj.lockedNamedPostionId_ = in.readString();
            in.exitField();
        }
        else
        {
            // An absent field reads as "". The writer skips the field when it is empty outside
            // export mode.
            obj.lockedNamedPostionId_ = "";
        }
        
        in.exitClass();
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A null namedPositionInfo is allowed. The nested check runs only when the value is
        // present.
        if (getNamedPositionInfo() != null)
        {
            getNamedPositionInfo().verifyNoNullsInCollections();
        }
    }
    
    /**
     * Serializes the contents of the message to a binary stream.
     * @param out An output stream advanced to a location capable of serializing the BTUiAssemblyLockAndnamedPositionInfo being saved.
     * @throws IOException If some error occurs at the stream level.
     */
    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * writeData for a GBTUiAssemblyLockAndnamedPositionInfo object that does not write polymorphism class index information.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAssemblyLockAndnamedPositionInfo obj, boolean isCompatibilityBase) throws java.io.IOException
    {
        if (isCompatibilityBase)
        {
            out.enterClass(4927);
        }
        
        // Field #0: BTUiAssemblyNamedPositionsInfo namedPositionInfo
        if (obj.namedPositionInfo_ != null || out.isExportMode())
        {
            out.enterField(NAMEDPOSITIONINFO, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(obj.namedPositionInfo_);
            out.exitObject();
            out.exitField();
        }
        // Field #1: GBTSubAssemblyLockType lockType
        if (obj.lockType_ != null || out.isExportMode())
        {
            out.enterField(LOCKTYPE, 1, (byte) 3);
            // Binary output stores the ordinal, so reordering GBTSubAssemblyLockType constants
            // changes what stored data decodes to. For example, a constant at ordinal 2 is written
            // as 2. Export output stores the name instead.
            if (!out.isExportMode())
            {
                out.writeInt32(obj.lockType_ == GBTSubAssemblyLockType.UNKNOWN ? -1 : obj.lockType_.ordinal());
            }
            else
            {
                out.writeString(obj.lockType_ == GBTSubAssemblyLockType.UNKNOWN ? "UNKNOWN" : obj.lockType_.name());
            }
            out.exitField();
        }
        // Field #2: String lockedNamedPostionId
        if (!"".equals(obj.lockedNamedPostionId_) || out.isExportMode())
        {
            out.enterField(LOCKEDNAMEDPOSTIONID, 2, (byte) 7);
            out.writeString(obj.lockedNamedPostionId_);
            out.exitField();
        }
        
        out.exitClass();
        
        // The base section follows, and it writes its own class index because true is passed.
        GBTUiAssemblyItemInfo.writeDataNonpolymorphic(out, obj, true);
        
        // Only the outermost call adds this closing exitClass.
        if (!isCompatibilityBase)
        {
            out.exitClass(); 
        }
    }
    
    
    /**
     * Determines equivalency of two serializable objects
     */
    @Override
    public boolean deepEquals(BTSerializableMessage proxy)
    {
        if (this == proxy)
        {
            return true;
        }
        if (!super.deepEquals(proxy))
        {
            return false;
        }
        GBTUiAssemblyLockAndnamedPositionInfo castedProxy = (GBTUiAssemblyLockAndnamedPositionInfo) proxy;
        if (namedPositionInfo_ == null)
        {
            if (castedProxy.namedPositionInfo_ != null)
            {
                return false;
            }
        }
        else if (!namedPositionInfo_.deepEquals(castedProxy.namedPositionInfo_))
        {
            return false;
        }
        // Enum constants are single instances, so reference comparison is exact.
        if (lockType_ != castedProxy.lockType_)
        {
            return false;
        }
        // The setter rejects null, and absent fields read as "", so equals is called without a
        // null check.
        if (!lockedNamedPostionId_.equals(castedProxy.lockedNamedPostionId_))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * These are the same defaults as the field initializers and the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyLockAndnamedPositionInfo obj)
    {
        obj.namedPositionInfo_ = null;
        obj.lockType_ = GBTSubAssemblyLockType.SUB_ASSEMBLY_POSITION;
        obj.lockedNamedPostionId_ = "";
    }
    
    
    /**
     * Represents an object of unknown class.
     */
    static public final class Unknown4927 extends BTUiAssemblyLockAndnamedPositionInfo
    {
        /**
         * Creates a copy of this message.
         */
        @Override
        public Unknown4927 clone()
        {
            Unknown4927 result;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                result = new Unknown4927();
                result.copyData(this);
            }
            return result;
        }

        /**
         * Unknown objects are only equal to themselves.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage proxy)
        {
            // Two distinct unknown objects are never equal, even if their data match.
            return this == proxy;
        }

        /**
         * Marks this as an object of unknown class.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
