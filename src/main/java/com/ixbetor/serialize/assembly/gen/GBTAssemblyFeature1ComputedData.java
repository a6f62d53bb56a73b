/*
 * Adds no fields to BTAssemblyFeatureComputedData, so its own serialized section, type number
 * 2349, is always empty and all data lives in its ancestors. The setter overrides only narrow the
 * return type so chained calls keep this type. readData closes the empty own section and then
 * reads three ancestor sections, filling in defaults for any that are missing.
 * writeDataNonpolymorphic writes the empty section and then hands off to
 * GBTAssemblyFeatureComputedData.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeature1ComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated Constants for BTAssemblyFeature1ComputedData
 */
public abstract class GBTAssemblyFeature1ComputedData extends BTAssemblyFeatureComputedData
{
    /**
    * It helps with remapping field names for the serialization used in export mode.
    */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Copies the base mapping unchanged, since this class adds no field names.
     */
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Each setter override calls the base setter and returns this object cast to
     * BTAssemblyFeature1ComputedData, so chains keep the concrete type.
     */
    @Override
    public BTAssemblyFeature1ComputedData setQueryData(Map<String, List<BTAssemblyQueryData>> queryData)
    {
        super.setQueryData(queryData);
        return (BTAssemblyFeature1ComputedData)this;
    }

    @Override
    public BTAssemblyFeature1ComputedData setComputedParameters(Map<String, BTFSValue> value)
    {
        super.setComputedParameters(value);
        return (BTAssemblyFeature1ComputedData)this;
    }

    @Override
    public BTAssemblyFeature1ComputedData setParameterErrors(Map<String, GBTErrorStringEnum> value)
    {
        super.setParameterErrors(value);
        return (BTAssemblyFeature1ComputedData)this;
    }

    @Override
    public BTAssemblyFeature1ComputedData setInactive(boolean value)
    {
        super.setInactive(value);
        return (BTAssemblyFeature1ComputedData)this;
    }

    @Override
    public BTAssemblyFeature1ComputedData setAllQueriesAreSuppressedOrInactive(boolean value)
    {
        super.setAllQueriesAreSuppressedOrInactive(value);
        return (BTAssemblyFeature1ComputedData)this;
    }

    @Override
    public BTAssemblyFeature1ComputedData setStatus(BTNodeStatus value)
    {
        super.setStatus(value);
        return (BTAssemblyFeature1ComputedData)this;
    }
        
    /**
     * Create a new copy of this object.  All the data is copied
     */
    @Override
    public BTAssemblyFeature1ComputedData clone()
    {
        // The instance is built under a serializing construction mode, closed on return, and
        // filled by the inherited copyData.
        try (BTConstructionMode setMode = BTConstructionMode.setSerializing()) {
            BTAssemblyFeature1ComputedData result = new BTAssemblyFeature1ComputedData();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Reads in a class from an input stream.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in)  throws IOException
    {
        // The own section holds nothing, so this call only leaves it.
        readDataNonpolymorphic(in, this);
        // Each known ancestor type number sets its flag and reads that ancestor's data. Unknown
        // sections are skipped, and enterClass returning 0 ends the loop.
        if (in.supportsFlexibleBaseClasses()) {
            boolean initFeatureComputed = false;
            boolean initNodeWithParametersComputed = false;
            boolean initNodeComputed = false;
            for (;;) {
                switch (in.enterClass()) {
                    case 0:
                        // Ancestors whose section never arrived are reset. Example: a stream
                        // offering only 1063 leaves the other two flags false, so
                        // GBTNodeWithParametersComputedData and GBTNodeComputedData fall back to
                        // their defaults.
                        if (!initFeatureComputed) {
                            GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
                        }
                        if (!initNodeWithParametersComputed) {
                            GBTNodeWithParametersComputedData.initNonpolymorphic(this);
                        }
                        if (!initNodeComputed) {
                            GBTNodeComputedData.initNonpolymorphic(this);
                        }
                        return;
                    case 1063:
                        initFeatureComputed = true;
                        GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
                        break;
                    case 2251:
                        initNodeWithParametersComputed = true;
                        GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
                        break;
                    case 341:
                        initNodeComputed = true;
                        GBTNodeComputedData.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                }
            }
        } else {
            // Without flexible base classes the three ancestor sections are read in this fixed
            // order.
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
            GBTNodeComputedData.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads all non-polymorphic data for this class without entering/exiting the class
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream in,
                                                 final GBTAssemblyFeature1ComputedData thisObj)  throws IOException
    {
        in.exitClass();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out,
                                                  final GBTAssemblyFeature1ComputedData thisObj,
                                                  boolean enterExitBaseClass) throws IOException
    {
        // When this class is written as the base of another, it opens section 2349. The section is
        // closed at once because it carries no fields.
        if (enterExitBaseClass) {
            out.enterClass(2349);
        }
        out.exitClass();
        // The ancestor data is written next, with enterExitBaseClass set to true.
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(out, thisObj, true);
        // For a top-level write, one more exitClass follows the ancestor data.
        if (!enterExitBaseClass) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage copy)
    {
        if (this == copy) {
            return true;
        }
        // With no fields of its own, the result rests entirely on the base comparison.
        if (!super.deepEquals(copy)) {
            return false;
        }
        return true;
    }
    /**
     * Empty, since this class has no fields to reset.
     */
    protected static void initNonpolymorphic(final GBTAssemblyFeature1ComputedData thisObj)
    {
    }

    /**
     * Stands in for type number 2349 when it is read as an unknown class.
     */
    public static final class Unknown2349 extends BTAssemblyFeature1ComputedData {
        @Override
        public Unknown2349 clone()
        {
            // The copy is made as an Unknown2349, so it keeps reporting itself as an unknown
            // class.
            try (BTConstructionMode setMode = BTConstructionMode.setSerializing()) {
                Unknown2349 result = new Unknown2349();
                result.copyData(this);
                return result;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage copy)
        {
            // An unknown-class instance equals only itself, whatever data another instance holds.
            return this == copy;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
