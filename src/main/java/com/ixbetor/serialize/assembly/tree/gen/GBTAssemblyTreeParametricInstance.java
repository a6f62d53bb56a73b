/*
 * Serializes the parametric-instance node: an instance-base node plus a parametric type, a feature
 * id, an optional feature status and a map from string keys to BTOccurrence values. Each field has
 * a default (LINEAR, empty string, null, empty map) that the reader restores when the field is
 * absent and that initNonpolymorphic applies. readData reads this class's section first and then
 * the instance-base and node sections. writeData writes this section before delegating to the
 * instance-base writer. copyData and deepEquals run the base version first and then handle the
 * four fields.
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceBase;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceReferenceData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeParametricInstance;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAssemblyTreeParametricInstance extends BTAssemblyTreeInstanceBase
{
    /**
     * Starts from the instance-base export names and maps each of the four field names to itself;
     * a base entry with the same key would be replaced by these puts.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * The four indices are consecutive and follow the same order as the field numbers 0 to 3 given
     * to enterField, with parametricType lowest.
     */
    public static final int FIELD_INDEX_FEATUREID = 5746689;
    public static final int FIELD_INDEX_FEATURESTATUS = 5746690;
    public static final int FIELD_INDEX_OUTPUTINSTANCETOSEEDMAP = 5746691;
    public static final int FIELD_INDEX_PARAMETRICTYPE = 5746688;
    public static final String FEATUREID = "featureId";
    public static final String FEATURESTATUS = "featureStatus";
    public static final String OUTPUTINSTANCETOSEEDMAP = "outputInstanceToSeedMap";
    public static final String PARAMETRICTYPE = "parametricType";
    static
    {
        final Map<String, String> tempFieldNamesToExportFieldNames = new HashMap<>();
        tempFieldNamesToExportFieldNames.putAll(BTAssemblyTreeInstanceBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempFieldNamesToExportFieldNames.put(PARAMETRICTYPE, PARAMETRICTYPE);
        tempFieldNamesToExportFieldNames.put(FEATURESTATUS, FEATURESTATUS);
        tempFieldNamesToExportFieldNames.put(OUTPUTINSTANCETOSEEDMAP, OUTPUTINSTANCETOSEEDMAP);
        tempFieldNamesToExportFieldNames.put(FEATUREID, FEATUREID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportFieldNames);
    }

    /**
     * These defaults match initNonpolymorphic and the reader's absent-field branches;
     * featureStatus_ is the only field whose setter accepts null.
     */
    private GBTParametricInstanceType parametricType_ = GBTParametricInstanceType.LINEAR;
    private String featureId_ = "";
    private BTNodeStatus featureStatus_ = null;
    private Map<String, BTOccurrence> outputInstanceToSeedMap_ = new HashMap<>();

    public GBTParametricInstanceType getParametricType()
    {
        return parametricType_;
    }

    /**
     * Null is rejected before any change, so a failed call keeps the old value; setFeatureId and
     * setOutputInstanceToSeedMap use the same check.
     */
    public BTAssemblyTreeParametricInstance setParametricType(GBTParametricInstanceType value)
    {
        if(value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parametricType_ = value;
        return (BTAssemblyTreeParametricInstance)this;
    }

    public String getFeatureId()
    {
        return featureId_;
    }

    public BTAssemblyTreeParametricInstance setFeatureId(String value)
    {
        if(value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureId_ = value;
        return (BTAssemblyTreeParametricInstance)this;
    }

    public BTNodeStatus getFeatureStatus()
    {
        return featureStatus_;
    }

    public BTAssemblyTreeParametricInstance setFeatureStatus(BTNodeStatus value)
    {
        featureStatus_ = value;
        return (BTAssemblyTreeParametricInstance)this;
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter what the writer and
     * deepEquals see.
     */
    public Map<String, BTOccurrence> getOutputInstanceToSeedMap()
    {
        return outputInstanceToSeedMap_;
    }

    /**
     * Stores the given map itself, so later changes by the caller show through; copyData and
     * readData assign a different map rather than filling this one.
     */
    public BTAssemblyTreeParametricInstance setOutputInstanceToSeedMap(Map<String, BTOccurrence> value)
    {
        if(value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        outputInstanceToSeedMap_ = value;
        return (BTAssemblyTreeParametricInstance)this;
    }

    /**
     * These overrides only narrow the return type for chaining; the cast assumes the runtime
     * object is a BTAssemblyTreeParametricInstance or a subclass.
     */
    @Override
    public BTAssemblyTreeParametricInstance setReferenceData(BTAssemblyTreeInstanceReferenceData value)
    {
        super.setReferenceData(value);
        return (BTAssemblyTreeParametricInstance)this;
    }
    
    @Override
    public BTAssemblyTreeParametricInstance setIndexInParent(int indexInParent)
    {
        super.setIndexInParent(indexInParent);
        return (BTAssemblyTreeParametricInstance)this;
    }
    
    @Override
    public BTAssemblyTreeParametricInstance setChildrenCount(int childrenCount)
    {
        super.setChildrenCount(childrenCount);
        return (BTAssemblyTreeParametricInstance)this;
    }
    
    @Override
    public BTAssemblyTreeParametricInstance setDisplayName(String displayName)
    {
        super.setDisplayName(displayName);
        return (BTAssemblyTreeParametricInstance)this;
    }
    
    @Override
    public BTAssemblyTreeParametricInstance setStatus(BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTAssemblyTreeParametricInstance)this;
    }
    

    @Override
    public BTAssemblyTreeParametricInstance clone()
    {
        try(BTConstructionMode c = BTConstructionMode.setSerializing()) {
            BTAssemblyTreeParametricInstance out = new BTAssemblyTreeParametricInstance();
            out.copyData(this);
            return out;
        }
    }

    @Override
    public void copyData(BTSerializableMessage toCopy)
    {
        super.copyData(toCopy);
        // The cast throws ClassCastException when toCopy is not of this type.
        GBTAssemblyTreeParametricInstance castToCopy = (GBTAssemblyTreeParametricInstance)toCopy;
        // String is immutable and the enum constants hold no state, so sharing them is enough;
        // featureStatus_ is cloned so the two objects do not share one status.
        parametricType_ = castToCopy.parametricType_;
        featureId_ = castToCopy.featureId_;
        if(castToCopy.featureStatus_ != null)
        {
            featureStatus_ = castToCopy.featureStatus_.clone();
        } else
        {
            featureStatus_ = null;
        }
        outputInstanceToSeedMap_ = cloneMap(castToCopy.outputInstanceToSeedMap_);
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        readDataNonpolymorphic(inStream, this);
        // Without tagged base sections, the reader assumes the fixed order instance base then node
        // and applies no defaults afterwards.
        if(!inStream.supportsFlexibleBaseClasses())
        {
            GBTAssemblyTreeInstanceBase.readDataNonpolymorphic(inStream, this);
            GBTAssemblyTreeNode.readDataNonpolymorphic(inStream, this);
            return;
        }
        boolean readBTAssemblyTreeInstanceBase = false;
        boolean readBTAssemblyTreeNode = false;
        int context;
        // Tagged sections arrive until enterClass returns 0; 2108 goes to the node reader, 2164 to
        // the instance-base reader, and other contexts are skipped. For example, a stream with
        // only 2164 leaves the node base to initNonpolymorphic below.
        while((context = inStream.enterClass()) != 0)
        {
            switch (context) {
            case 2108:
                GBTAssemblyTreeNode.readDataNonpolymorphic(inStream, this);
                readBTAssemblyTreeNode = true;
                break;
            case 2164:
                GBTAssemblyTreeInstanceBase.readDataNonpolymorphic(inStream, this);
                readBTAssemblyTreeInstanceBase = true;
                break;
            default:
                inStream.exitClass();
                break;
            }
        }
        if(!readBTAssemblyTreeInstanceBase)
        {
            GBTAssemblyTreeInstanceBase.initNonpolymorphic(this);
        }
        if(!readBTAssemblyTreeNode)
        {
            GBTAssemblyTreeNode.initNonpolymorphic(this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTAssemblyTreeParametricInstance o) throws IOException
    {
        // enterField returns false when a field is absent, and each else branch then resets the
        // default, so an object that is read into again never keeps an old value.
        if(inStream.enterField(PARAMETRICTYPE, 0, (byte)3))
        {
            // UNKNOWN is passed as the fallback for the enum read, matching the writer, which
            // encodes UNKNOWN as -1 rather than as its ordinal.
            o.parametricType_ = inStream.readEnum(GBTParametricInstanceType.values(), GBTParametricInstanceType.UNKNOWN, false);
            inStream.exitField();
        } else
        {
            o.parametricType_ = GBTParametricInstanceType.LINEAR;
        }
        if(inStream.enterField(FEATUREID, 1, (byte)7))
        {
            o.featureId_ = inStream.readString();
            inStream.exitField();
        } else
        {
            o.featureId_ = "";
        }
        if(inStream.enterField(FEATURESTATUS, 2, (byte)11))
        {
            // The status is read polymorphically inside its own object scope, so any BTNodeStatus
            // subclass can come back.
            inStream.enterObject();
            o.featureStatus_ = inStream.readPolymorphic(BTNodeStatus.class, true);
            inStream.exitObject();
            inStream.exitField();
        } else
        {
            o.featureStatus_ = null;
        }
        if(inStream.enterField(OUTPUTINSTANCETOSEEDMAP, 3, (byte)10))
        {
            // The field is assigned only after every entry is read, so an IOException mid-loop
            // leaves the previous map in place; a repeated key keeps its last value.
            int outputInstanceToSeedMapSize = inStream.enterArray();
            // Entries are read into a fresh map that then replaces the field
            Map<String, BTOccurrence> outputInstanceToSeedMap = new HashMap<>();
            for(int i = 0; i < outputInstanceToSeedMapSize; i++)
            {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte)-1);
                String outputInstanceToSeedMapkey = inStream.readString();
                inStream.exitField();
                inStream.enterField("value", -1, (byte)-1);
                inStream.enterObject();
                BTOccurrence outputInstanceToSeedMapvalue = inStream.readPolymorphic(BTOccurrence.class, true);
                inStream.exitObject();
                inStream.exitField();
                inStream.exitObject();
                outputInstanceToSeedMap.put(outputInstanceToSeedMapkey, outputInstanceToSeedMapvalue);
            }
            o.outputInstanceToSeedMap_ = outputInstanceToSeedMap;
            inStream.exitArray();
            inStream.exitField();
        } else
        {
            o.outputInstanceToSeedMap_ = new HashMap<>();
        }
        inStream.exitClass();
    }
    
    /**
     * Sets the same defaults as the reader's absent-field branches, for a stream that has no
     * section for this class.
     */
    protected static void initNonpolymorphic(GBTAssemblyTreeParametricInstance o)
    {
        o.parametricType_ = GBTParametricInstanceType.LINEAR;
        o.featureId_ = "";
        o.featureStatus_ = null;
        o.outputInstanceToSeedMap_ = new HashMap<>();
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTAssemblyTreeParametricInstance o, 
            boolean writeContext) throws IOException
    {
        // With writeContext true, the section opens with context 1403 and no trailing exitClass is
        // written; writeData passes false, so no context is written and a final exitClass follows
        // the instance-base section.
        if(writeContext)
        {
             outStream.enterClass(1403);
        }
        // Outside export mode, a field equal to its default is omitted (empty id, null status,
        // empty map); parametricType_ is written whenever it is non-null, even as LINEAR. Export
        // mode writes all four.
        if(o.parametricType_ != null || outStream.isExportMode())
        {
            outStream.enterField(PARAMETRICTYPE, 0, (byte)3);
            // Binary streams get the ordinal and export streams get the name; CIRCULAR writes 1 or
            // "CIRCULAR" and UNKNOWN writes -1 or "UNKNOWN", so reordering the enum constants
            // changes the binary encoding.
            if(!outStream.isExportMode())
            {
                outStream.writeInt32(o.parametricType_ == GBTParametricInstanceType.UNKNOWN ? -1 : o.parametricType_.ordinal());
            } else
            {
                outStream.writeString(o.parametricType_ == GBTParametricInstanceType.UNKNOWN ? "UNKNOWN" : o.parametricType_.name());
            }
            outStream.exitField();
        }
        if(!"".equals(o.featureId_) || outStream.isExportMode())
        {
            outStream.enterField(FEATUREID, 1, (byte)7);
            outStream.writeString(o.featureId_);
            outStream.exitField();
        }
        if(o.featureStatus_ != null || outStream.isExportMode())
        {
            outStream.enterField(FEATURESTATUS, 2, (byte)11);
            outStream.enterObject(true);
            outStream.writePolymorphic(o.featureStatus_);
            outStream.exitObject();
            outStream.exitField();
        }
        if((o.outputInstanceToSeedMap_ != null && !o.outputInstanceToSeedMap_.isEmpty()) || outStream.isExportMode())
        {
            // Each map entry is written as one object holding its key and value
            outStream.enterField(OUTPUTINSTANCETOSEEDMAP, 3, (byte)10);
            outStream.enterArray(o.outputInstanceToSeedMap_.size());
            // HashMap iteration decides the entry order, which is not fixed; the reader rebuilds a
            // map, so the order does not change the result.
            for (Map.Entry<String, BTOccurrence> entry : o.outputInstanceToSeedMap_.entrySet())
            {
                outStream.enterObject(false);
                outStream.enterField("key", -1, (byte)-1);
                outStream.writeString(entry.getKey());
                outStream.exitField();
                outStream.enterField("value", -1, (byte)-1);
                outStream.enterObject(true);
                outStream.writePolymorphic(entry.getValue());
                outStream.exitObject();
                outStream.exitField();
                outStream.exitObject();
            }
            outStream.exitArray();
            outStream.exitField();
        }
        // This class's section is closed before the instance-base section is written with
        // writeContext true.
        outStream.exitClass();
        GBTAssemblyTreeInstanceBase.writeDataNonpolymorphic(outStream, o, true);
        if(!writeContext)
        {
            outStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o) 
            return true;
        if(!super.deepEquals(o))
            return false;
        GBTAssemblyTreeParametricInstance castO = (GBTAssemblyTreeParametricInstance)o;
        // Enum constants are singletons, so comparing by identity is exact.
        if(parametricType_ != castO.parametricType_)
            return false;
        if(!featureId_.equals(castO.featureId_))
            return false;
        if(featureStatus_ == null)
        {
            if(castO.featureStatus_ != null)
                return false;
            //Both are null
        } else if(!featureStatus_.deepEquals(castO.featureStatus_))
            return false;
        // Once the sizes are equal, checking that every key of the other map exists here with a
        // matching value covers both directions. A null value matches only null, so {a=null}
        // equals {a=null} but not {a=x}.
        if(outputInstanceToSeedMap_.size() != castO.outputInstanceToSeedMap_.size())
            return false;
        for(String outputInstanceToSeedMapkey : castO.outputInstanceToSeedMap_.keySet())
        {
            if(!outputInstanceToSeedMap_.containsKey(outputInstanceToSeedMapkey))
                return false;
            if(outputInstanceToSeedMap_.get(outputInstanceToSeedMapkey) == null)
            {
                if(castO.outputInstanceToSeedMap_.get(outputInstanceToSeedMapkey) != null)
                    return false;
                //Both are null
            } else if(!outputInstanceToSeedMap_.get(outputInstanceToSeedMapkey).deepEquals(castO.outputInstanceToSeedMap_.get(outputInstanceToSeedMapkey)))
                return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Beyond the base checks, only the feature status is descended into, and only when it is
        // present.
        if(getFeatureStatus() != null)
            getFeatureStatus().verifyNoNullsInCollections();
    }
    /**
    *Class to handle the case where a newer .proto file defined a subclass of the current BTAssemblyTreeParametricInstance
    *which is not supported on the current client.
    */
    public static final class Unknown1403 extends BTAssemblyTreeParametricInstance
    {
        @Override
        public Unknown1403 clone()
        {
            try(BTConstructionMode c = BTConstructionMode.setSerializing()) {
                Unknown1403 out = new Unknown1403();
                out.copyData(this);
                return out;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            // Only identity counts, so a clone of an unknown instance is not deepEquals to it.
            return this == o;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
