/*
 * Serializable computed-data message for a simulation feature that adds no fields of its own; its
 * content lives in three base-class sections. The setter overrides only narrow the return type so
 * chained calls keep BTSimulationComputedData. readData reads its own empty section. When the
 * stream allows flexible base classes, it then matches base sections by id in whatever order they
 * come, and gives defaults to any base not found. Otherwise it reads the three bases in a fixed
 * order. writeData writes its own section, then hands off to the assembly-feature writer with
 * isSuperclass true.
 */
package com.ixbetor.serialize.assembly.gen;

public abstract class GBTSimulationComputedData extends com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData
{
    /**
    Inner class used only for instantiating classes not known to this version of the API.
    */
    public static final class Unknown2990 extends com.ixbetor.serialize.assembly.BTSimulationComputedData
    {
        @Override
        public Unknown2990 clone()
        {
            Unknown2990 retval;
            // The construction mode is closed by the try-with-resources when the block ends, even
            // if copyData throws.
            try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                retval = new Unknown2990();
                retval.copyData(this);
            }
            return retval;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Only the very same instance counts as equal; no content is compared.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }


    // Docs inherited from the supertype.
    @Override
    public com.ixbetor.serialize.assembly.BTSimulationComputedData setQueryData(java.util.Map<String,java.util.List<com.ixbetor.serialize.assembly.BTAssemblyQueryData>> value)
    {
        // Each setter override stores through the base setter and returns this under the concrete
        // type. The cast throws ClassCastException for any other subclass of
        // GBTSimulationComputedData.
        super.setQueryData(value);
        return (com.ixbetor.serialize.assembly.BTSimulationComputedData)this;
    }

    // Docs inherited from the supertype.
    @Override
    public com.ixbetor.serialize.assembly.BTSimulationComputedData setComputedParameters(java.util.Map<String,com.ixbetor.serialize.fsvalue.BTFSValue> value)
    {
        super.setComputedParameters(value);
        return (com.ixbetor.serialize.assembly.BTSimulationComputedData)this;
    }

    // Docs inherited from the supertype.
    @Override
    public com.ixbetor.serialize.assembly.BTSimulationComputedData setParameterErrors(java.util.Map<String,com.ixbetor.serialize.display.gen.GBTErrorStringEnum> value)
    {
        super.setParameterErrors(value);
        return (com.ixbetor.serialize.assembly.BTSimulationComputedData)this;
    }

    // Docs inherited from the supertype.
    @Override
    public com.ixbetor.serialize.assembly.BTSimulationComputedData setInactive(boolean value)
    {
        super.setInactive(value);
        return (com.ixbetor.serialize.assembly.BTSimulationComputedData)this;
    }

    // Docs inherited from the supertype.
    @Override
    public com.ixbetor.serialize.assembly.BTSimulationComputedData setAllQueriesAreSuppressedOrInactive(boolean value)
    {
        super.setAllQueriesAreSuppressedOrInactive(value);
        return (com.ixbetor.serialize.assembly.BTSimulationComputedData)this;
    }

    // Docs inherited from the supertype.
    @Override
    public com.ixbetor.serialize.assembly.BTSimulationComputedData setStatus(com.ixbetor.serialize.display.BTNodeStatus value)
    {
        super.setStatus(value);
        return (com.ixbetor.serialize.assembly.BTSimulationComputedData)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTSimulationComputedData clone()
    {
        com.ixbetor.serialize.assembly.BTSimulationComputedData retval;
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // Always builds a plain BTSimulationComputedData, whatever the runtime class, which is
            // why Unknown2990 has its own clone.
            retval = new com.ixbetor.serialize.assembly.BTSimulationComputedData();
            retval.copyData(this);
        }
        return retval;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in)
        throws java.io.IOException
    {
        // The own section has no fields, so this only closes it.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // The flags record which base sections the stream held, so that bases missing from the
            // stream can still be initialised after the loop.
            boolean isRead_GBTNodeWithParametersComputedData = false;
            boolean isRead_GBTAssemblyFeatureComputedData = false;
            boolean isRead_GBTNodeComputedData = false;
            int c = in.enterClass();
            // Sections may arrive in any order. Ids with no case, such as those of bases unknown
            // here, are closed unread, and 0 ends the loop.
            while (c != 0)
            {
                switch (c)
                {
                    case 2251:
                        isRead_GBTNodeWithParametersComputedData = true;
                        com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
                        break;
                    case 1063:
                        isRead_GBTAssemblyFeatureComputedData = true;
                        com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
                        break;
                    case 341:
                        isRead_GBTNodeComputedData = true;
                        com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                }
                c = in.enterClass();
            }
            // For example, with sections 1063 and 341 in the stream but not 2251, only the first
            // flag stays false. Then only GBTNodeWithParametersComputedData.initNonpolymorphic
            // runs.
            if (!isRead_GBTNodeWithParametersComputedData)
            {
                com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!isRead_GBTAssemblyFeatureComputedData)
            {
                com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!isRead_GBTNodeComputedData)
            {
                com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else
        {
            // No class ids are read in this branch, so the order of these three calls fixes how
            // the stream is parsed: assembly feature, then node with parameters, then node.
            com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTSimulationComputedData s)
        throws java.io.IOException
    {
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSimulationComputedData s)
    {
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out)
        throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTSimulationComputedData s, boolean isSuperclass)
        throws java.io.IOException
    {
        if (isSuperclass)
        {
            // Only a subclass writing this as one of its bases passes true, so only then is id
            // 2990 entered.
            out.enterClass(2990);
        }
        out.exitClass();
        // The base sections follow this class's empty section. Passing true makes the
        // assembly-feature writer open its own section, which readData matches as case 1063.
        com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(out, s, true);
        if (!isSuperclass)
        {
            // The top-level call passes false, and this last exitClass ends the object after all
            // base sections.
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMsg)
    {
        if (this == otherMsg)
        {
            return true;
        }
        // With no fields here, equality rests entirely on the base class check.
        if (!super.deepEquals(otherMsg))
        {
            return false;
        }
        return true;
    }

    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        // Reuses the export names of BTAssemblyFeatureComputedData unchanged, since no fields are
        // declared here; the wrapper makes the map read-only.
        map.putAll(com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
}
