/*
 * Carries computed data for an assembly replicate that adds no fields of its own, so serialization
 * only marks this class's empty section and defers to its bases. readData ends the empty section
 * and then reads the node and parametric-instance computed-data sections. A flexible stream may
 * give them in any order, with defaults filled for any that are missing; otherwise both are read
 * in a fixed order. writeData closes the empty section and hands on to the parametric-instance
 * computed-data writer.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyReplicateComputedData;
import com.ixbetor.serialize.assembly.BTParametricInstanceComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The abstract generated class for BTAssemblyReplicateComputedData
 */
public abstract class GBTAssemblyReplicateComputedData extends com.ixbetor.serialize.assembly.BTParametricInstanceComputedData
{
    // Map of field names to export field names.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;


    static
    {
        // Copies the parent mapping unchanged, since this class adds no field names, and wraps it
        // read-only.
        final Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTParametricInstanceComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    // Covariant setter chaining for status_.
    @Override
    @SuppressWarnings("unchecked")
    public BTAssemblyReplicateComputedData setStatus(final BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTAssemblyReplicateComputedData)this;
    }

    @Override
    public BTAssemblyReplicateComputedData clone()
    {
        // The construction mode is held while the copy is built and filled and is released by
        // try-with-resources on return.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTAssemblyReplicateComputedData copy = new BTAssemblyReplicateComputedData();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void readData(final BTInputStream s) throws IOException
    {
        // Ends this class's section, which holds no fields, before any base data is read.
        readDataNonpolymorphic(s, this);

        if (s.supportsFlexibleBaseClasses())
        {
            boolean nodeComputedDataSeen = false;
            boolean parametricInstanceComputedDataSeen = false;
            // Base class data may arrive in any order; read each class the stream provides.
            int classBeingRead;
            // Reads sections until enterClass returns 0; tags other than 341 and 3288 are closed
            // and skipped.
            while ((classBeingRead = s.enterClass()) != 0)
            {
                switch (classBeingRead)
                {
                    case 341:
                        GBTNodeComputedData.readDataNonpolymorphic(s, this);
                        nodeComputedDataSeen = true;
                        break;
                    case 3288:
                        GBTParametricInstanceComputedData.readDataNonpolymorphic(s, this);
                        parametricInstanceComputedDataSeen = true;
                        break;
                    default:
                        s.exitClass();
                        break;
                }
            }
            // Initialize fields of base classes missing from the stream to default values.
            if (!parametricInstanceComputedDataSeen)
            {
                GBTParametricInstanceComputedData.initNonpolymorphic(this);
            }
            if (!nodeComputedDataSeen)
            {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else
        {
            // In a fixed-layout stream the parametric-instance section must come before the node
            // section.
            GBTParametricInstanceComputedData.readDataNonpolymorphic(s, this);
            GBTNodeComputedData.readDataNonpolymorphic(s, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream s,
        final GBTAssemblyReplicateComputedData instance) throws IOException
    {
        // There is nothing to read; the call only closes the section entered for this class.
        s.exitClass();
    }

    /**
     * Left empty because the class has no fields to give default values.
     */
    protected static void initNonpolymorphic(final GBTAssemblyReplicateComputedData instance)
    {
    }

    @Override
    public void writeData(final BTOutputStream s) throws IOException
    {
        writeDataNonpolymorphic(s, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream s,
        final GBTAssemblyReplicateComputedData assemblyReplicateComputedData, final boolean enterExitClass) throws IOException
    {
        // 3614 is entered only for nested calls. The outermost call from writeData passes false
        // and closes the extra level at the end instead.
        if (enterExitClass)
            s.enterClass(3614);

        s.exitClass();

        GBTParametricInstanceComputedData.writeDataNonpolymorphic(s, assemblyReplicateComputedData, true);
        if (!enterExitClass)
            s.exitClass();
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage object)
    {
        if (this == object)
        {
            return true;
        }

        // With no fields of its own, equality is decided entirely by the base comparison.
        if (!super.deepEquals(object))
        {
            return false;
        }


        return true;
    }

    /**
     * Subclass flagged as an unknown class; it is equal only to itself, and its clone keeps the
     * Unknown3614 type.
     */
    public static final class Unknown3614 extends BTAssemblyReplicateComputedData
    {
        @Override
        public Unknown3614 clone()
        {
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown3614 copy = new Unknown3614();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage object)
        {
            return this == object;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
