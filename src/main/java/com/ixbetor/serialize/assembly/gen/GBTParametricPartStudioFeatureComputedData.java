package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTParametricPartStudioFeatureComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base for BTParametricPartStudioFeatureComputedData. It adds no fields, so its
 * serialized section is always empty and all data belongs to the base classes.
 */
public abstract class GBTParametricPartStudioFeatureComputedData extends com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData
{
    public GBTParametricPartStudioFeatureComputedData ()
    {
    }

    /**
     * This id is written ahead of the empty section when writeSuperClasses is true.
     */
    static private final int CLASS_ID = 3473;



    /**
     * Holds only the base-class entries because this class adds no fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * This override and the ones after it only narrow the return type for chaining. The cast
     * assumes this is a BTParametricPartStudioFeatureComputedData.
     */
    @Override
    public BTParametricPartStudioFeatureComputedData setQueryData(java.util.Map<String, java.util.List<com.ixbetor.serialize.assembly.BTAssemblyQueryData>> queryData)
    {
        super.setQueryData(queryData);
        return (BTParametricPartStudioFeatureComputedData)this;
    }

    @Override
    public BTParametricPartStudioFeatureComputedData setComputedParameters(java.util.Map<String, com.ixbetor.serialize.fsvalue.BTFSValue> computedParameters)
    {
        super.setComputedParameters(computedParameters);
        return (BTParametricPartStudioFeatureComputedData)this;
    }

    @Override
    public BTParametricPartStudioFeatureComputedData setParameterErrors(java.util.Map<String, com.ixbetor.serialize.display.gen.GBTErrorStringEnum> parameterErrors)
    {
        super.setParameterErrors(parameterErrors);
        return (BTParametricPartStudioFeatureComputedData)this;
    }

    @Override
    public BTParametricPartStudioFeatureComputedData setInactive(boolean inactive)
    {
        super.setInactive(inactive);
        return (BTParametricPartStudioFeatureComputedData)this;
    }

    @Override
    public BTParametricPartStudioFeatureComputedData setAllQueriesAreSuppressedOrInactive(boolean allQueriesAreSuppressedOrInactive)
    {
        super.setAllQueriesAreSuppressedOrInactive(allQueriesAreSuppressedOrInactive);
        return (BTParametricPartStudioFeatureComputedData)this;
    }

    @Override
    public BTParametricPartStudioFeatureComputedData setStatus(com.ixbetor.serialize.display.BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTParametricPartStudioFeatureComputedData)this;
    }

    /**
     * Always builds a BTParametricPartStudioFeatureComputedData, so subclasses must override this,
     * as Unknown3473 does. Serializing mode ends even if copyData throws.
     */
    @Override
    public BTParametricPartStudioFeatureComputedData clone()
    {
        BTParametricPartStudioFeatureComputedData copy = null;

        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            copy = new BTParametricPartStudioFeatureComputedData();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void readData (BTInputStream inpStr) throws IOException
    {
        // Consumes this class's empty section before the base-class sections are read.
        readDataNonpolymorphic(inpStr, this);

        // If the file format supports flexible base classes then the base class data
        // is read in the order it appears in the stream
        if( inpStr.supportsFlexibleBaseClasses() )
        {
            boolean fBTAssemblyFeatureComputedDataHasBeenRead = false;
            boolean fBTNodeWithParametersComputedDataHasBeenRead = false;
            boolean fBTNodeComputedDataHasBeenRead = false;
            // A class id of 0 ends the sections. Unknown ids are skipped by closing their section.
            for(int classId = inpStr.enterClass(); classId != 0; classId = inpStr.enterClass())
            {
                switch(classId)
                {
                    case 1063:
                        GBTAssemblyFeatureComputedData.readDataNonpolymorphic(inpStr, this);
                        fBTAssemblyFeatureComputedDataHasBeenRead = true;
                        break;
                    case 2251:
                        GBTNodeWithParametersComputedData.readDataNonpolymorphic(inpStr, this);
                        fBTNodeWithParametersComputedDataHasBeenRead = true;
                        break;
                    case 341:
                        GBTNodeComputedData.readDataNonpolymorphic(inpStr, this);
                        fBTNodeComputedDataHasBeenRead = true;
                        break;
                    default:
                        inpStr.exitClass();
                }
            }
            // Base classes with no section in the stream get their defaults.
            if(fBTAssemblyFeatureComputedDataHasBeenRead == false)
            {
                GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if(fBTNodeWithParametersComputedDataHasBeenRead == false)
            {
                GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if(fBTNodeComputedDataHasBeenRead == false)
            {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else
        {
            // if file format does not support flexible base classes continue with legacy logic
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(inpStr, this);
            // Legacy streams have no section ids, so this order must match the base classes' write
            // order.
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(inpStr, this);
            GBTNodeComputedData.readDataNonpolymorphic(inpStr, this);
        }
    }

    /**
     * Calls readData without polymorphic support
     *
     * @param inpStr the input stream to read data from
     * @param gBTParametricPartStudioFeatureComputedData the object we will read the data into
     * @throws IOException Throws an exception when reading data from the input stream if the data is in an unexpected format.
     */
    protected static void readDataNonpolymorphic (BTInputStream inpStr, GBTParametricPartStudioFeatureComputedData gBTParametricPartStudioFeatureComputedData) throws IOException
{
        // No fields, so reading only closes this class's section.
        inpStr.exitClass();
}

    /**
     * Initializes this object as if it were reading data, but where there is no
     * data being read. It is critical that this method EXACTLY matches the
     * initializations in readDataNonpolymorphic.
     *
     * @param gBTParametricPartStudioFeatureComputedData the object to initialize.
     */
    protected static void initNonpolymorphic (GBTParametricPartStudioFeatureComputedData gBTParametricPartStudioFeatureComputedData)
    {
    }

    @Override
    public void writeData (BTOutputStream outStr) throws IOException
    {
        writeDataNonpolymorphic(outStr, this, false);
    }

    /**
         * Calls writeData without calling instanceOf sequences.
         *
         * @param outStr the output stream to write data to
         * @param gBTParametricPartStudioFeatureComputedData the object whose data we will write.
         * @param writeSuperClasses indicates whether the classId of this class, and its super classes
         *                             should be written to file.
         * @throws IOException Throws an exception when writing data to the output stream fails.
         */
        protected static void writeDataNonpolymorphic ( BTOutputStream    outStr,
        GBTParametricPartStudioFeatureComputedData gBTParametricPartStudioFeatureComputedData,
                                                        boolean           writeSuperClasses)throws IOException
        {
            if( writeSuperClasses )
            {
                outStr.enterClass(CLASS_ID);
            }
            // Closes this class's empty section before the base class writes.
            outStr.exitClass();
            GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(outStr, gBTParametricPartStudioFeatureComputedData, true);
            // The extra close runs only for the top-level call made by writeData.
            if( writeSuperClasses == false )
            {
                outStr.exitClass();
            }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.deepEquals(obj))
        {
            return false;
        }

        // No fields of its own, so equality is decided entirely by the base comparison.
        return true;
    }


    /**
     * Created for data carrying class id 3473 that does not map to a known class. The clone
     * override keeps this type.
     */
    public final static class Unknown3473 extends BTParametricPartStudioFeatureComputedData
    {
        @Override
        public Unknown3473 clone()
        {
            Unknown3473 copy = null;

            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                copy = new Unknown3473();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Equal only to itself, even against another unknown instance with the same data.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            return this == obj;
        }
    }
}
