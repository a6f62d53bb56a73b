/*
 * Holds the metadata for one row of a variable table, and moves it to and from the serialization
 * streams. It has five fields: an optional, polymorphic cross-highlight object, two flags and two
 * strings. Setters return BTVariableTableRowMetadata for chaining. copyData, clone, deepEquals and
 * verifyNoNullsInCollections each run the base-class step first and then handle this class's
 * fields, treating the nested highlight object separately. On write, this class's section comes
 * before the BTTableBaseRowMetadata base section, and readData follows the same order, defaulting
 * absent fields. Unknown3912 marks an instance of an unrecognised class and is equal only to
 * itself.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableBaseCrossHighlightData;
import com.ixbetor.serialize.table.BTTableBaseRowMetadata;
import com.ixbetor.serialize.table.BTVariableTableRowMetadata;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class GBTVariableTableRowMetadata extends BTTableBaseRowMetadata {
    public static final String CROSSHIGHLIGHTDATA = "crossHighlightData";
    public static final int FIELD_INDEX_CROSSHIGHLIGHTDATA = 16023552;
    public static final String ISFULLYEDITABLE = "isFullyEditable";
    public static final int FIELD_INDEX_ISFULLYEDITABLE = 16023553;
    public static final String LASTWRITINGFEATURENODEID = "lastWritingFeatureNodeId";
    public static final int FIELD_INDEX_LASTWRITINGFEATURENODEID = 16023554;
    public static final String INFO = "info";
    public static final int FIELD_INDEX_INFO = 16023555;
    public static final String ISRECURSIVEIMPORT = "isRecursiveImport";
    public static final int FIELD_INDEX_ISRECURSIVEIMPORT = 16023556;
    /**
     * This is the only nullable field: the setter accepts null, an absent stream field reads as
     * null, and copyData, deepEquals and verifyNoNullsInCollections each test for null before
     * using it.
     */
    private BTTableBaseCrossHighlightData crossHighlightData_ = null;
    private boolean isFullyEditable_ = false;
    /**
     * Both strings are never null, because their setters reject null and absent fields read back
     * as empty strings.
     */
    private String lastWritingFeatureNodeId_ = "";
    private String info_ = "";
    private boolean isRecursiveImport_ = false;
    /**
     * Holds the base row metadata's export names plus these five fields, each mapped to its own
     * name; the order of the puts does not matter, since the result is a read-only HashMap.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
            Collections.unmodifiableMap(makeFieldNamesToExportFieldNamesMap());
    private static Map<String, String> makeFieldNamesToExportFieldNamesMap()
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTTableBaseRowMetadata.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISFULLYEDITABLE, ISFULLYEDITABLE);
        map.put(CROSSHIGHLIGHTDATA, CROSSHIGHLIGHTDATA);
        map.put(LASTWRITINGFEATURENODEID, LASTWRITINGFEATURENODEID);
        map.put(ISRECURSIVEIMPORT, ISRECURSIVEIMPORT);
        map.put(INFO, INFO);
        return map;
    }

    public GBTVariableTableRowMetadata()
    {
        super();
    }

    public BTTableBaseCrossHighlightData getCrossHighlightData()
    {
        return crossHighlightData_;
    }
    
    /**
     * Unlike the string setters, this one accepts null, which clears the highlight data.
     */
    public BTVariableTableRowMetadata setCrossHighlightData(BTTableBaseCrossHighlightData crossHighlightData)
    {
        crossHighlightData_ = crossHighlightData;
        return (BTVariableTableRowMetadata) this;
    }
        
    public boolean getIsFullyEditable()
    {
        return isFullyEditable_;
    }
    
    public BTVariableTableRowMetadata setIsFullyEditable(boolean isFullyEditable)
    {
        isFullyEditable_ = isFullyEditable;
        return (BTVariableTableRowMetadata) this;
    }
        
    public String getLastWritingFeatureNodeId()
    {
        return lastWritingFeatureNodeId_;
    }
    
    public BTVariableTableRowMetadata setLastWritingFeatureNodeId(String lastWritingFeatureNodeId)
    {
        if (lastWritingFeatureNodeId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        lastWritingFeatureNodeId_ = lastWritingFeatureNodeId;
        return (BTVariableTableRowMetadata) this;
    }
        
    public String getInfo()
    {
        return info_;
    }
    
    public BTVariableTableRowMetadata setInfo(String info)
    {
        if (info == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        info_ = info;
        return (BTVariableTableRowMetadata) this;
    }
        
    public boolean getIsRecursiveImport()
    {
        return isRecursiveImport_;
    }
    
    public BTVariableTableRowMetadata setIsRecursiveImport(boolean isRecursiveImport)
    {
        isRecursiveImport_ = isRecursiveImport;
        return (BTVariableTableRowMetadata) this;
    }
        
    @Override
    public BTVariableTableRowMetadata clone()
    {
        try (BTConstructionMode cmode = BTConstructionMode.setSerializing())  
        {
        // The construction mode stays set while the copy is built and filled, and is closed when
        // the block exits, even if copyData throws.
        BTVariableTableRowMetadata cloneInstance = new BTVariableTableRowMetadata();
        cloneInstance.copyData(this);
        return cloneInstance;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // The cast throws ClassCastException unless otherMessage is a GBTVariableTableRowMetadata;
        // base fields are copied first.
        GBTVariableTableRowMetadata other = (GBTVariableTableRowMetadata) otherMessage;
        if (other.crossHighlightData_ != null)
        {
            // Takes the other object's value through clone() instead of assigning the reference.
            crossHighlightData_ = other.crossHighlightData_.clone();
        }
        else
        {
            crossHighlightData_ = null;
        }
        isFullyEditable_ = other.isFullyEditable_;
        // Strings are immutable, and the booleans are primitives, so direct assignment is enough
        // for these fields.
        lastWritingFeatureNodeId_ = other.lastWritingFeatureNodeId_;
        info_ = other.info_;
        isRecursiveImport_ = other.isRecursiveImport_;
    }
    
    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        // This class's fields are read first, matching writeDataNonpolymorphic, which writes them
        // before the base section.
        readDataNonpolymorphic(inStream, this);
        if (!inStream.supportsFlexibleBaseClasses())
        {
            GBTTableBaseRowMetadata.readDataNonpolymorphic(inStream, this);
        }
        else
        {
            boolean readSubclass = false;
            for (;;)
            {
                // Id 3181 reads the base row-metadata fields and keeps scanning, 0 stops the scan,
                // and other ids are closed and skipped. For example, [3181, 0] reads the base
                // once, and [other, 0] reads nothing.
                switch (inStream.enterClass())
                {
                case 3181:
                    GBTTableBaseRowMetadata.readDataNonpolymorphic(inStream, this);
                    readSubclass = true;
                    continue;
                case 0: break;
                default:
                    inStream.exitClass();
                    continue;
                }
                break;
            }
            // With no base section found, the base fields are reset to defaults rather than
            // keeping values from before the read.
            if (!readSubclass)
            {
                GBTTableBaseRowMetadata.initNonpolymorphic(this);
            }
        }
    }
    
    static protected void readDataNonpolymorphic(BTInputStream inStream, GBTVariableTableRowMetadata data) throws IOException
    {
        // The highlight data sits inside its own object section and is rebuilt as some subclass of
        // BTTableBaseCrossHighlightData.
        if (inStream.enterField(CROSSHIGHLIGHTDATA, 0, (byte) 11)) 
        {
            inStream.enterObject();
            data.crossHighlightData_ = inStream.readPolymorphic(BTTableBaseCrossHighlightData.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else
        {
            data.crossHighlightData_ = null;
        }
        // Each absent field takes the same default that the writer omits, so defaults survive a
        // round trip without being stored.
        if (inStream.enterField(ISFULLYEDITABLE, 1, (byte) 0)) 
        {
            data.isFullyEditable_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
        {
            data.isFullyEditable_ = false;
        }
        if (inStream.enterField(LASTWRITINGFEATURENODEID, 2, (byte) 7)) 
        {
            data.lastWritingFeatureNodeId_ = inStream.readString();
            inStream.exitField();
        }
        else
        {
            data.lastWritingFeatureNodeId_ = "";
        }
        if (inStream.enterField(INFO, 3, (byte) 7)) 
        {
            data.info_ = inStream.readString();
            inStream.exitField();
        }
        else
        {
            data.info_ = "";
        }
        if (inStream.enterField(ISRECURSIVEIMPORT, 4, (byte) 0)) 
        {
            data.isRecursiveImport_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
        {
            data.isRecursiveImport_ = false;
        }
        // Closes this class's section before readData looks for base-class sections.
        inStream.exitClass();
    }

    /**
     * Uses the same defaults as absent fields do in readDataNonpolymorphic.
     */
    static protected void initNonpolymorphic(GBTVariableTableRowMetadata data)
    {
        data.crossHighlightData_ = null;
        data.isFullyEditable_ = false;
        data.lastWritingFeatureNodeId_ = "";
        data.info_ = "";
        data.isRecursiveImport_ = false;
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        // With false, no class section is opened here, but an extra exitClass follows the base
        // fields.
        writeDataNonpolymorphic(outStream, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream outStream, GBTVariableTableRowMetadata data, boolean writeSuperClass) throws IOException
    {
        if (writeSuperClass)
        {
            // This class's own id is opened only when a subclass writes this class as its base.
            outStream.enterClass(3912);
        }
        
        // In export mode the field is written even when the highlight data is null; otherwise a
        // null value is left out.
        if (data.crossHighlightData_ != null || outStream.isExportMode())
        {
            outStream.enterField(CROSSHIGHLIGHTDATA, 0, (byte) 11); // Field name, field index, field type
            // The object wrapper pairs with the enterObject and exitObject calls in
            // readDataNonpolymorphic.
            outStream.enterObject(true);
            outStream.writePolymorphic(data.crossHighlightData_);
            outStream.exitObject();
            outStream.exitField();
        }

        if (data.isFullyEditable_ || outStream.isExportMode())
        {
            outStream.enterField(ISFULLYEDITABLE, 1, (byte) 0); // Field name, field index, field type
            outStream.writeBoolean(data.isFullyEditable_);
            outStream.exitField();
        }

        // Outside export mode, an empty string or a false flag is omitted; export mode writes all
        // five fields.
        if (!"".equals(data.lastWritingFeatureNodeId_)|| outStream.isExportMode())
        {
            outStream.enterField(LASTWRITINGFEATURENODEID, 2, (byte) 7); // Field name, field index, field type
            outStream.writeString(data.lastWritingFeatureNodeId_);
            outStream.exitField();
        }

        if (!"".equals(data.info_)|| outStream.isExportMode())
        {
            outStream.enterField(INFO, 3, (byte) 7); // Field name, field index, field type
            outStream.writeString(data.info_);
            outStream.exitField();
        }

        if (data.isRecursiveImport_ || outStream.isExportMode())
        {
            outStream.enterField(ISRECURSIVEIMPORT, 4, (byte) 0); // Field name, field index, field type
            outStream.writeBoolean(data.isRecursiveImport_);
            outStream.exitField();
        }

        // This class's section is closed, then the base row metadata is written as its own section
        // with writeSuperClass true.
        outStream.exitClass();
        GBTTableBaseRowMetadata.writeDataNonpolymorphic(outStream, data, true);
        if (!writeSuperClass)
        {
            outStream.exitClass();
        }
    }
    

    /** Compares this message's base fields and subclass fields to another message's.
     * @param otherMessage the message to compare with this, which should be of the same specific class
     * @return whether the two messages are exactly equivalent
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTVariableTableRowMetadata other = (GBTVariableTableRowMetadata) otherMessage;
        // Two nulls compare equal, and a null on only this side is unequal; a non-null value is
        // compared through its deepEquals against the other's value, which may be null.
        if (crossHighlightData_ == null)
        {
            if (other.crossHighlightData_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!crossHighlightData_.deepEquals(other.crossHighlightData_))
            {
                return false;
            }
        }
        if (isFullyEditable_ != other.isFullyEditable_)
        {
            return false;
        }
        // Plain String.equals is enough here, since neither string can be null.
        if (!lastWritingFeatureNodeId_.equals(other.lastWritingFeatureNodeId_))
        {
            return false;
        }
        if (!info_.equals(other.info_))
        {
            return false;
        }
        if (isRecursiveImport_ != other.isRecursiveImport_)
        {
            return false;
        }
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Runs the base checks first, then the nested highlight data's own check, which is skipped
        // when that data is null.
        super.verifyNoNullsInCollections();
        if (this.getCrossHighlightData() != null)
        {
            this.getCrossHighlightData().verifyNoNullsInCollections();
        }
    }

    /**
     * Reports isUnknownClass as true and keeps that flag through clone.
     */
    public static final class Unknown3912 extends BTVariableTableRowMetadata
    {
        public Unknown3912()
        {
            super();
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    
        @Override
        public GBTVariableTableRowMetadata.Unknown3912 clone()
        {
            try (BTConstructionMode cmode = BTConstructionMode.setSerializing())
            {
                // The copy is built as Unknown3912 so it still reports an unknown class.
                GBTVariableTableRowMetadata.Unknown3912 cloneInstance = new GBTVariableTableRowMetadata.Unknown3912();
                cloneInstance.copyData(this);
                return cloneInstance;
            }
        }
        
	@Override
	public boolean deepEquals(BTSerializableMessage otherMessage)
	{
	    // Equal only to the same instance, so even its own clone compares unequal.
	    return this == otherMessage;
	}
    }
}
