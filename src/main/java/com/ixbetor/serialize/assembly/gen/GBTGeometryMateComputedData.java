/*
 * Holds an optional coordinate system on top of the assembly feature computed data it inherits,
 * and carries that state through cloning, copying, stream reading and writing, deep comparison and
 * null checks. Each fluent setter, including the overrides of inherited setters, returns the
 * object cast to the concrete subclass, so calls can be chained. Reading fills this class's own
 * field first, then walks the ancestor blocks in the order the stream offers them and resets any
 * block that is absent. Writing emits this class's field and then hands off to the parent writer,
 * flagged as a base class, so the class enters and exits stay paired. A nested final subclass
 * reports itself as an unknown class and is deep-equal only to itself.
 */
package com.ixbetor.serialize.assembly.gen;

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
 * Serializable object of type BTGeometryMateComputedData.
 *
 */
public abstract class GBTGeometryMateComputedData extends com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData
{
    /**
     * This name is both the stream field key and, through the map below, its own export name.
     */
    public static final String CSYS = "csys";
    
    public static final int FIELD_INDEX_CSYS = 0x2BD000;
    
    /**
     * Maps every field name of this type and its ancestors to the name used on export. It is
     * filled once in the static block and cannot be changed afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    // Fields
    private com.ixbetor.serialize.math.BTCoordinateSystem csys_ = null;
    
    static
    {
        // Starts from the parent's map so inherited fields keep their export names; the one entry
        // added here maps the name to itself.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(CSYS, CSYS);
        // Wrapping the map makes any later put call throw UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    // Accessors
    public com.ixbetor.serialize.math.BTCoordinateSystem getCsys()
    {
        return csys_;
    }
    
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.assembly.BTGeometryMateComputedData setCsys(com.ixbetor.serialize.math.BTCoordinateSystem csys)
    {
        // Stores the given reference as is, with no clone and no null check, so later changes to
        // the argument object show up here.
        csys_ = csys;
        // Returns this typed as the concrete subclass so setters can be chained; a
        // ClassCastException follows if the runtime object is not of that type.
        return (com.ixbetor.serialize.assembly.BTGeometryMateComputedData)this;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.assembly.BTGeometryMateComputedData setQueryData(java.util.Map<String,java.util.List<com.ixbetor.serialize.assembly.BTAssemblyQueryData>> queryData)
    {
        // Storage is left to the parent; this override and the ones below only narrow the return
        // type.
        super.setQueryData(queryData);
        return (com.ixbetor.serialize.assembly.BTGeometryMateComputedData)this;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.assembly.BTGeometryMateComputedData setComputedParameters(java.util.Map<String,com.ixbetor.serialize.fsvalue.BTFSValue> computedParameters)
    {
        super.setComputedParameters(computedParameters);
        return (com.ixbetor.serialize.assembly.BTGeometryMateComputedData)this;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.assembly.BTGeometryMateComputedData setParameterErrors(java.util.Map<String,com.ixbetor.serialize.display.gen.GBTErrorStringEnum> parameterErrors)
    {
        super.setParameterErrors(parameterErrors);
        return (com.ixbetor.serialize.assembly.BTGeometryMateComputedData)this;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.assembly.BTGeometryMateComputedData setInactive(boolean inactive)
    {
        super.setInactive(inactive);
        return (com.ixbetor.serialize.assembly.BTGeometryMateComputedData)this;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.assembly.BTGeometryMateComputedData setAllQueriesAreSuppressedOrInactive(boolean allQueriesAreSuppressedOrInactive)
    {
        super.setAllQueriesAreSuppressedOrInactive(allQueriesAreSuppressedOrInactive);
        return (com.ixbetor.serialize.assembly.BTGeometryMateComputedData)this;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.assembly.BTGeometryMateComputedData setStatus(com.ixbetor.serialize.display.BTNodeStatus status)
    {
        super.setStatus(status);
        return (com.ixbetor.serialize.assembly.BTGeometryMateComputedData)this;
    }
    
    @Override
    public com.ixbetor.serialize.assembly.BTGeometryMateComputedData clone()
    {
        // The construction mode stays open for the whole clone and is closed by try-with-resources
        // on every exit, including an exception from copyData.
        try (BTConstructionMode curMode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.assembly.BTGeometryMateComputedData newObj = new com.ixbetor.serialize.assembly.BTGeometryMateComputedData();
            newObj.copyData(this);
            return newObj;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage msg)
    {
        // Parent state is copied first; the cast below then throws ClassCastException if msg is
        // not of this type.
        super.copyData(msg);
        GBTGeometryMateComputedData m = (GBTGeometryMateComputedData)msg;
        if (m.csys_ != null)
        {
            // A clone is stored rather than the source's own reference.
            this.csys_ = m.csys_.clone();
        }
        else
        {
            // Clears any earlier value so that a null in the source is reproduced here.
            this.csys_ = null;
        }
    }
    
    // Serialization
    @Override
    public void readData(BTInputStream iStream) throws IOException
    {
        readDataNonpolymorphic(iStream, this);
        // With flexible base classes, ancestor blocks may arrive in any order or be missing, so
        // the value returned by enterClass selects which reader runs. Otherwise the three
        // ancestors are read in a fixed order, from the nearest parent to the farthest.
        if (iStream.supportsFlexibleBaseClasses())
        {
            // These flags record which ancestor blocks were actually present, so the missing ones
            // can be reset after the loop.
            boolean readBTAssemblyFeatureComputedData = false;
            boolean readBTNodeWithParametersComputedData = false;
            boolean readBTNodeComputedData = false;
            // The loop ends when enterClass returns 0; a block with no matching case is closed
            // with exitClass without being read.
            for (int enterResult = iStream.enterClass(); enterResult != 0; enterResult = iStream.enterClass())
            {
                switch (enterResult)
                {
                case 1063:
                    com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.readDataNonpolymorphic(iStream, this);
                    readBTAssemblyFeatureComputedData = true;
                    break;
                    
                case 2251:
                    com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.readDataNonpolymorphic(iStream, this);
                    readBTNodeWithParametersComputedData = true;
                    break;
                    
                case 341:
                    com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(iStream, this);
                    readBTNodeComputedData = true;
                    break;
                    
                default:
                    iStream.exitClass();
                    break;
                }
            }
            // Any ancestor block absent from the stream is reset through its init method, so its
            // fields cannot keep values from before this read.
            if (!readBTAssemblyFeatureComputedData)
            {
                com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!readBTNodeWithParametersComputedData)
            {
                com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!readBTNodeComputedData)
            {
                com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else
        {
            com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.readDataNonpolymorphic(iStream, this);
            com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.readDataNonpolymorphic(iStream, this);
            com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(iStream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream iStream, GBTGeometryMateComputedData m) throws IOException
    {
        // When enterField reports the field missing, the coordinate system becomes null, which
        // matches the writer's habit of skipping a null value outside export mode.
        if (iStream.enterField(CSYS, 0, (byte) 11))
        {
            iStream.enterObject();
            m.csys_ = iStream.readPolymorphic(com.ixbetor.serialize.math.BTCoordinateSystem.class, true);
            iStream.exitObject();
            iStream.exitField();
        }
        else
        {
            m.csys_ = null;
        }
        // Closes this class's block in both branches.
        iStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTGeometryMateComputedData m)
    {
        // Uses the same default as the missing-field branch of the reader.
        m.csys_ = null;
    }
    
    @Override
    public void writeData(BTOutputStream oStream) throws IOException
    {
        // For the top-level call isBaseClass is false: no enterClass is issued here, and exitClass
        // runs once after this class's field and once more after all ancestors are written.
        writeDataNonpolymorphic(oStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream oStream, GBTGeometryMateComputedData m, boolean isBaseClass) throws IOException
    {
        if (isBaseClass)
        {
            // Only when written as the ancestor of a subclass does this class open its own block.
            oStream.enterClass(701);
        }
        
        // Export mode writes the field even when it is null, so exported output lists every field;
        // otherwise a null coordinate system is omitted and reads back as null.
        if (m.csys_ != null || oStream.isExportMode())
        {
            oStream.enterField(CSYS, 0, (byte) 11);
            oStream.enterObject(true);
            oStream.writePolymorphic(m.csys_);
            oStream.exitObject();
            oStream.exitField();
        }
        
        oStream.exitClass();
        // Ancestor fields follow; passing true makes the parent writer open its own block.
        com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(oStream, m, true);
        if (!isBaseClass)
        {
            oStream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage writeOther)
    {
        if (this == writeOther)
            return true;
        // Parent fields are compared first; the cast below then assumes writeOther is of this
        // type.
        if (!super.deepEquals(writeOther))
            return false;
        GBTGeometryMateComputedData other = (GBTGeometryMateComputedData)writeOther;
        // Two nulls count as equal and a null on one side only does not; otherwise the comparison
        // is handed to the coordinate system's deepEquals.
        if (csys_ == null)
        {
            if (other.csys_ != null)
                return false;
        }
        else if (!csys_.deepEquals(other.csys_))
            return false;
        
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A null coordinate system is skipped rather than checked.
        if (getCsys() != null) getCsys().verifyNoNullsInCollections();
    }
    
    /**
     * Clones into the same nested type and reports itself as unknown. Because deepEquals checks
     * identity only, two such objects with equal fields still compare unequal.
     */
    public static final class Unknown701 extends com.ixbetor.serialize.assembly.BTGeometryMateComputedData
    {
        @Override
        public com.ixbetor.serialize.assembly.gen.GBTGeometryMateComputedData.Unknown701 clone()
        {
            try (BTConstructionMode curMode = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.assembly.gen.GBTGeometryMateComputedData.Unknown701 newObj = new com.ixbetor.serialize.assembly.gen.GBTGeometryMateComputedData.Unknown701();
                newObj.copyData(this);
                return newObj;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
