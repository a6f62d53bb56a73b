/*
 * Serializes the load-specific layer of assembly feature computed data and provides chained
 * setters typed as BTLoadComputedData. Reading first consumes this class's own empty section. It
 * then either walks tagged ancestor sections in any order, on streams that support flexible base
 * classes, or reads the three ancestor layers in a fixed order. Writing emits this class's empty
 * section and then hands off to the assembly feature layer, marked as a superclass. Unknown3447 is
 * a final subclass that reports itself as unknown and is deep-equal only to itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTLoadComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTLoadComputedData extends BTAssemblyFeatureComputedData
{
    /**
     * Each setter calls the superclass and returns this cast to BTLoadComputedData so calls can
     * chain. The cast holds only while every concrete instance extends BTLoadComputedData, as
     * Unknown3447 does.
     */
    @Override
    public BTLoadComputedData setQueryData(Map<String,List<BTAssemblyQueryData>> value)
    {
        super.setQueryData(value);
        return (BTLoadComputedData)this;
    }

    @Override
    public BTLoadComputedData setComputedParameters(Map<String,BTFSValue> value)
    {
        super.setComputedParameters(value);
        return (BTLoadComputedData)this;
    }

    @Override
    public BTLoadComputedData setParameterErrors(Map<String,GBTErrorStringEnum> value)
    {
        super.setParameterErrors(value);
        return (BTLoadComputedData)this;
    }

    @Override
    public BTLoadComputedData setInactive(boolean value)
    {
        super.setInactive(value);
        return (BTLoadComputedData)this;
    }

    @Override
    public BTLoadComputedData setAllQueriesAreSuppressedOrInactive(boolean value)
    {
        super.setAllQueriesAreSuppressedOrInactive(value);
        return (BTLoadComputedData)this;
    }

    @Override
    public BTLoadComputedData setStatus(BTNodeStatus value)
    {
        super.setStatus(value);
        return (BTLoadComputedData)this;
    }

    /**
     * Copies into a fresh BTLoadComputedData while serializing construction mode is active.
     * Try-with-resources closes that mode even if copyData throws. A subclass that does not
     * override this gets back a plain BTLoadComputedData.
     */
    @Override
    public BTLoadComputedData clone()
    {
        try (final BTConstructionMode sm = BTConstructionMode.setSerializing())            {
            BTLoadComputedData clone = new BTLoadComputedData();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // On flexible streams each ancestor section carries a token, and a token of 0 ends the
        // list, so sections may arrive in any order or be absent.
        if (in.supportsFlexibleBaseClasses()) {
        boolean foundGBTAssemblyFeatureComputedData = false;
        boolean foundGBTNodeWithParametersComputedData = false;
        boolean foundGBTNodeComputedData = false;
            while (true) {
                int token = in.enterClass();
                if (token == 0)
                    break;
                switch (token) {
                    case 341: {
                        GBTNodeComputedData.readDataNonpolymorphic(in, this);
                        foundGBTNodeComputedData = true;
                        break;
                    }
                    case 1063: {
                        GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
                        foundGBTAssemblyFeatureComputedData = true;
                        break;
                    }
                    case 2251: {
                        GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
                        foundGBTNodeWithParametersComputedData = true;
                        break;
                    }
                    // An unrecognised token is skipped by exiting its section, so data for
                    // ancestors this reader does not know is dropped instead of failing the read.
                    default: {
                        in.exitClass();
                        break;
                    }
                }

            }
            // Any ancestor whose section never appeared is set up through initNonpolymorphic
            // instead of being read.
            if (!foundGBTAssemblyFeatureComputedData) {
                GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!foundGBTNodeWithParametersComputedData) {
                GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!foundGBTNodeComputedData) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes the ancestor layers must come in exactly this order,
        // nearest superclass first; reordering these calls would misread the stream.
        GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
        GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
        GBTNodeComputedData.readDataNonpolymorphic(in, this);
}

    /**
     * This class adds no fields, so its section holds nothing and reading it only closes it.
     */
    protected static void readDataNonpolymorphic(BTInputStream in,GBTLoadComputedData obj) throws IOException
    {
        in.exitClass();

    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);

    }

    /**
     * When isSuperclass is true a subclass writer is nesting this layer, so it opens its own
     * section tagged 3447, the number Unknown3447 carries; at top level no tag is written here.
     */
    protected static void  writeDataNonpolymorphic(BTOutputStream out,GBTLoadComputedData obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass){
            out.enterClass(3447);
        }

        out.exitClass();
        // The superclass layer is written after this one, in the order readData expects.
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(out, obj, true);
        // Only the top-level call issues this final exitClass; nested calls leave the closing to
        // their caller.
        if (! isSuperclass){
            out.exitClass();
        }

    }

    /**
     * With no fields of its own, equality is the superclass comparison after an identity shortcut.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        return true;
    }
    /**
     * Maps field names to the names used on export, including those of the superclass.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> intermediateFieldMap = new HashMap<String, String>();
        // No load-specific entries are added, so the result equals the superclass map, wrapped
        // read-only.
        intermediateFieldMap.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(intermediateFieldMap);
    }
    protected GBTLoadComputedData()
    {
    }
    /**
     * Empty because this layer has no fields to set to defaults.
     */
    protected static void initNonpolymorphic(GBTLoadComputedData obj)
    {

    }
    /**
     * Overrides clone to keep its own type. Because deepEquals checks identity only, even a fresh
     * clone is not deep-equal to its source.
     */
    public static final class Unknown3447 extends BTLoadComputedData
    {
        @Override
        public Unknown3447 clone()
        {
            try (final BTConstructionMode sm = BTConstructionMode.setSerializing())            {
                Unknown3447 clone = new Unknown3447();
                clone.copyData(this);
                return clone;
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
