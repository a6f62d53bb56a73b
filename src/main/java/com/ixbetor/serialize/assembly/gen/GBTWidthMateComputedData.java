/*
 * Carries computed data for a width mate: everything inherited from the assembly feature computed
 * data plus one optional coordinate system for display. Writing emits the coordinate system when
 * present, closes this class's section, then delegates to the parent writer. Reading takes this
 * field first and then up to three base-class sections, either in fixed order or dispatched by
 * class id. The coordinate system may be null, and a null written outside export mode leaves the
 * field out of the stream, so it reads back as null.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTWidthMateComputedData extends com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData
{
    public BTCoordinateSystem getDisplayDataCsys()
    {
        return displayDataCsys_;
    }

    public 
    com.ixbetor.serialize.assembly.BTWidthMateComputedData setDisplayDataCsys(BTCoordinateSystem value)
    {
        // No null check here: null is accepted and means there is no display coordinate system.
        // The object is stored as given, not cloned.
        displayDataCsys_ = value;
        return (com.ixbetor.serialize.assembly.BTWidthMateComputedData)this;
    }
    
            
    @Override
    public 
    com.ixbetor.serialize.assembly.BTWidthMateComputedData setQueryData(Map<String, List<com.ixbetor.serialize.assembly.BTAssemblyQueryData>> value)
    {
        // Like the other overrides below, this only narrows the return type so chained setters
        // keep the concrete width mate type.
        super.setQueryData(value);
        return (com.ixbetor.serialize.assembly.BTWidthMateComputedData)this;
    }
    
            
    @Override
    public 
    com.ixbetor.serialize.assembly.BTWidthMateComputedData setComputedParameters(Map<String, BTFSValue> value)
    {
        super.setComputedParameters(value);
        return (com.ixbetor.serialize.assembly.BTWidthMateComputedData)this;
    }
    
            
    @Override
    public 
    com.ixbetor.serialize.assembly.BTWidthMateComputedData setParameterErrors(Map<String, com.ixbetor.serialize.display.gen.GBTErrorStringEnum> value)
    {
        super.setParameterErrors(value);
        return (com.ixbetor.serialize.assembly.BTWidthMateComputedData)this;
    }
    
            
    @Override
    public 
    com.ixbetor.serialize.assembly.BTWidthMateComputedData setInactive(boolean value)
    {
        super.setInactive(value);
        return (com.ixbetor.serialize.assembly.BTWidthMateComputedData)this;
    }
    
            
    @Override
    public 
    com.ixbetor.serialize.assembly.BTWidthMateComputedData setAllQueriesAreSuppressedOrInactive(boolean value)
    {
        super.setAllQueriesAreSuppressedOrInactive(value);
        return (com.ixbetor.serialize.assembly.BTWidthMateComputedData)this;
    }
    
            
    @Override
    public 
    com.ixbetor.serialize.assembly.BTWidthMateComputedData setStatus(BTNodeStatus value)
    {
        super.setStatus(value);
        return (com.ixbetor.serialize.assembly.BTWidthMateComputedData)this;
    }

    
    @Override
    public com.ixbetor.serialize.assembly.BTWidthMateComputedData clone()
    {
        // The construction-mode scope is closed by try-with-resources even if copyData throws.
        try(final BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.assembly.BTWidthMateComputedData newObject = new com.ixbetor.serialize.assembly.BTWidthMateComputedData();
            newObject.copyData(this);            
            return newObject;   
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage that)
    {   
        super.copyData(that);
        com.ixbetor.serialize.assembly.gen.GBTWidthMateComputedData other = (com.ixbetor.serialize.assembly.gen.GBTWidthMateComputedData)that;
        // The coordinate system is taken through its clone rather than shared by reference, and a
        // null source stays null. The cast above throws ClassCastException for any other message
        // type.
        if (other.displayDataCsys_ != null)
            displayDataCsys_ = other.displayDataCsys_.clone();
        else 
            displayDataCsys_ = null;
    }       
    
    @Override
    public void readData(BTInputStream in) throws IOException { 
        // The own field is read first because the writer emits it before any parent section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean gotBaseClass_1_= false; // assembly.BTAssemblyFeatureComputedData
            boolean gotBaseClass_2_= false; // computeddata.BTNodeWithParametersComputedData
            boolean gotBaseClass_3_= false; // computeddata.BTNodeComputedData
            int fieldIndex;
            // Each base-class section is dispatched by the id that enterClass returns until it
            // returns 0. Unlisted ids are passed over with exitClass.
            while (0 != (fieldIndex = in.enterClass()))
            {
                switch (fieldIndex)
                {
                    case 1063:
                        com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
                        gotBaseClass_1_ = true;                            
                        break;
                         
                    case 2251:
                        com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
                        gotBaseClass_2_ = true;                            
                        break;
                         
                    case 341:
                        com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(in, this);
                        gotBaseClass_3_ = true;                            
                        break;
                         
                    default:                    
                        in.exitClass();
                }
            }
            // Each of the three levels not seen in the stream is reset to its defaults, so no
            // field keeps a value from before the read.
            if (!gotBaseClass_1_)
            {                
                com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!gotBaseClass_2_)
            {                
                com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!gotBaseClass_3_)
            {                
                com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else
        {
            // The fixed order runs from the nearest parent down to the node computed data, and it
            // must match the order the writer used.
            com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(in, this);
        }
    }
    /**
     * Reads the single optional field. For example, an object written outside export mode with
     * displayDataCsys_ null has no displayDataCsys field, so enterField returns false and the
     * value is set back to null.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, com.ixbetor.serialize.assembly.gen.GBTWidthMateComputedData value) throws IOException
    {
        if (in.enterField("displayDataCsys", 0, (byte)11))
        {
            in.enterObject();
            // Read polymorphically, so the stored value may be any subclass of BTCoordinateSystem
            // recorded in the stream.
            value.displayDataCsys_ = in.readPolymorphic(BTCoordinateSystem.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            // Field did not exist in serialized message.
            value.displayDataCsys_ = null;
        }
        
    

        // Closes this class's section before readData goes on to the base sections.
        in.exitClass();
    }
    /**
     * Same default as the field initializer; readData uses the parent versions of this for missing
     * base sections.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.assembly.gen.GBTWidthMateComputedData value)
    {
        value.displayDataCsys_ = null;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    /**
     * writeClass works as in the other writers: true opens the section with its id, false skips
     * that and adds a trailing exitClass after the parent data.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.assembly.gen.GBTWidthMateComputedData value, boolean writeClass) throws IOException
    {
        if (writeClass)
        {
            out.enterClass(835);
        }
        
        
        // A null coordinate system is omitted outside export mode; in export mode the field is
        // always written.
        if (value.displayDataCsys_ != null || out.isExportMode())
        {
            out.enterField("displayDataCsys", 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(value.displayDataCsys_);
            out.exitObject();
            out.exitField();
        }
        
        
        
        
        
        // Ends this level's section before the parent writer runs; it must stay before the
        // delegation to keep the order the reader expects.
        out.exitClass();
        
        
        
        
        
        com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(out, value, true);
        if (!writeClass)
        {
           out.exitClass();
        }
    }
    
    /**
     * Parent fields are compared first. A null coordinate system equals only null; otherwise the
     * comparison goes to the system's own deepEquals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage inThat)
    {
        if (this == inThat)
           return true;
        if (!super.deepEquals(inThat))
            return false;
            
        final com.ixbetor.serialize.assembly.gen.GBTWidthMateComputedData that = (com.ixbetor.serialize.assembly.gen.GBTWidthMateComputedData)inThat;
        
        
        if (this.displayDataCsys_ == null) {
            if (that.displayDataCsys_ != null) return false;
        }
        else if (!this.displayDataCsys_.deepEquals(that.displayDataCsys_)) return false;
        
        
        return true;
    }
    /**
     * Runs the parent's null-in-collection check, then the coordinate system's own check; a null
     * coordinate system is allowed and skipped.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getDisplayDataCsys() != null)
            getDisplayDataCsys().verifyNoNullsInCollections();
    }
    private BTCoordinateSystem displayDataCsys_ = null;
    
    
    /**
     * This name matches the one passed to enterField when reading and writing.
     */
    public static final String DISPLAYDATACSYS = "displayDataCsys";
    public static final int FIELD_INDEX_DISPLAYDATACSYS = 3420160;
    
    /**
     * Maps each field name to its export name: all of the parent's entries plus this class's one
     * field, which maps to itself; the result cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("displayDataCsys", "displayDataCsys");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
        /**
         * Reports itself as an unknown class, and clone keeps the Unknown835 type.
         */
        public static final class Unknown835 extends com.ixbetor.serialize.assembly.BTWidthMateComputedData
    {
        @Override
        public Unknown835 clone()
        {
            try(final BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown835 newObject = new Unknown835();
                newObject.copyData(this);            
                return newObject;   
            }
        }
        @Override
        public final boolean isUnknownClass() { return true; }
    
        /**
         * Equality is by identity only, so two separate instances are never equal, whatever their
         * data.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
