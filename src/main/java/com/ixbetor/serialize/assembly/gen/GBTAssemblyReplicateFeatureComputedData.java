/*
 * Stores, clones and compares the computed data of a replicate feature, which adds no fields of
 * its own to its parent chain. The setters call the parent setters and return the concrete type so
 * calls can be chained. readData first closes this class's empty section of the stream. It then
 * reads the three parent sections either as tagged sections in any order, giving defaults to any
 * that are missing, or in a fixed order. writeData writes the same empty section, then hands off
 * to the parent writer, which tags its own section. Unknown3454 keeps an unrecognized class ID
 * readable, but compares only by identity.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTAssemblyReplicateFeatureComputedData;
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

/**
 * Contains output data from solved Replicate features.
 */
public abstract class GBTAssemblyReplicateFeatureComputedData extends BTAssemblyFeatureComputedData
{

    /**
     * Unmodifiable map of BTAssemblyReplicateFeatureComputedData modelo field names to their
     * corresponding export format field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The parent's map is copied unchanged because this class has no serialized fields, and it is
     * then wrapped so callers cannot modify it.
     */
    static
    {
        final Map<String, String> mutableMap = new HashMap<>();
        mutableMap.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mutableMap);
    }

    /**
     * Basic accessors
     */

    @Override
    public BTAssemblyReplicateFeatureComputedData setQueryData(final Map<String, List<BTAssemblyQueryData>> queryData)
    {
        // The cast succeeds only when this object is a BTAssemblyReplicateFeatureComputedData or a
        // subclass such as Unknown3454, and it lets callers chain setters with the concrete type.
        super.setQueryData(queryData);
        return (BTAssemblyReplicateFeatureComputedData) this;
    }

    @Override
    public BTAssemblyReplicateFeatureComputedData setComputedParameters(final Map<String, BTFSValue> computedParameters)
    {
        super.setComputedParameters(computedParameters);
        return (BTAssemblyReplicateFeatureComputedData) this;
    }

    @Override
    public BTAssemblyReplicateFeatureComputedData setParameterErrors(final Map<String, GBTErrorStringEnum> parameterErrors)
    {
        super.setParameterErrors(parameterErrors);
        return (BTAssemblyReplicateFeatureComputedData) this;
    }

    @Override
    public BTAssemblyReplicateFeatureComputedData setInactive(final boolean inactive)
    {
        super.setInactive(inactive);
        return (BTAssemblyReplicateFeatureComputedData) this;
    }

    @Override
    public BTAssemblyReplicateFeatureComputedData setAllQueriesAreSuppressedOrInactive(
        final boolean allQueriesAreSuppressedOrInactive)
    {
        super.setAllQueriesAreSuppressedOrInactive(allQueriesAreSuppressedOrInactive);
        return (BTAssemblyReplicateFeatureComputedData) this;
    }

    @Override
    public BTAssemblyReplicateFeatureComputedData setStatus(final BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTAssemblyReplicateFeatureComputedData) this;
    }

    /// @{
    /**
     * Clones this object, returning the concrete type.
     */
    @Override
    @SuppressWarnings(
    {
        "unchecked"
    })
    public BTAssemblyReplicateFeatureComputedData clone()
    {
        // The serializing construction mode is held only while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (
             BTConstructionMode serializing = BTConstructionMode.setSerializing())
        {
            final BTAssemblyReplicateFeatureComputedData assemblyReplicateFeatureComputedData = new BTAssemblyReplicateFeatureComputedData();
            assemblyReplicateFeatureComputedData.copyData(this);
            return assemblyReplicateFeatureComputedData;
        }

    }
    /// @}

    /**
     * Reads data from, and writes data into a BTInputStream/BTOutputStream object.
     */
    @Override
    public void readData(final BTInputStream inputStream) throws IOException
    {
        // This class's own section comes first in the stream and holds no fields, so this call
        // only closes it before the parent sections are read.
        readDataNonpolymorphic(inputStream, this);

        // When the stream supports flexible base classes, each parent section carries a class-type
        // tag and may appear in any order or not at all.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // These flags record which parent sections were seen, so that only the missing ones
            // are given defaults after the loop.
            boolean assemblyFeatureComputedDataRead = false;
            boolean nodeWithParametersComputedDataRead = false;
            boolean nodeComputedDataRead = false;
            // Read fields and superclasses until we find the end of the list marker.
            for (int classType = inputStream.enterClass(); classType != 0; classType = inputStream.enterClass())
            {
                // Tag 1063 is read as assembly feature computed data, 2251 as node-with-parameters
                // data and 341 as node computed data; the loop ends when enterClass returns 0.
                switch (classType)
                {
                case 1063:
                    assemblyFeatureComputedDataRead = true;
                    GBTAssemblyFeatureComputedData.readDataNonpolymorphic(inputStream, this);
                    break;
                case 2251:
                    nodeWithParametersComputedDataRead = true;
                    GBTNodeWithParametersComputedData.readDataNonpolymorphic(inputStream, this);
                    break;
                case 341:
                    nodeComputedDataRead = true;
                    GBTNodeComputedData.readDataNonpolymorphic(inputStream, this);
                    break;
                default:
                    // Any other tag is closed with exitClass without reading its fields, so the
                    // loop moves on to the next section.
                    inputStream.exitClass();
                    break;
                }
            }

            // For example, a stream holding only tag 1063 leaves the other two flags false, so
            // those two parent sections are initialized to their defaults.
            if (!assemblyFeatureComputedDataRead)
            {
                GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!nodeWithParametersComputedDataRead)
            {
                GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!nodeComputedDataRead)
            {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without tags, the parent sections must be read nearest parent first and then up the
            // chain, because nothing in the stream marks where each one starts.
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(inputStream, this);
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(inputStream, this);
            GBTNodeComputedData.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTAssemblyReplicateFeatureComputedData object) throws IOException
    {

        // There are no fields to read, so the section is simply closed.
        inputStream.exitClass();

    }

    @Override
    public void writeData(final BTOutputStream outputStream) throws IOException
    {
        // A top-level write passes false, so no class tag is written for this class and the final
        // exitClass in the helper closes the outer level.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTAssemblyReplicateFeatureComputedData object, final boolean writeSuperclassDelimiter) throws IOException
    {
        // When a subclass writer calls this as its parent, the section is tagged with class ID
        // 3454 so that a flexible reader can recognize it.
        if (writeSuperclassDelimiter)
        {
            outputStream.enterClass(3454);
        }

        outputStream.exitClass();

        // The parents are written after this class's empty section, and true makes the parent
        // writer tag its own section.
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(outputStream, object, true);

        // Only the outermost call closes the outer level; nested calls leave that to the writer
        // that started it.
        if (!writeSuperclassDelimiter)
        {
            outputStream.exitClass();
        }
    }

    /**
     * Tests whether this object is equivalent to another object by recursively comparing all objects and fields.
     */
    @Override
    public boolean deepEquals(final BTSerializableMessage otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }
        // All state that is compared lives in the superclasses, because this class declares no
        // fields.
        if (!super.deepEquals(otherObject))
        {
            return false;
        }

        return true;
    }

    /**
     * Initializes all correct fields to their default values.
     *
     * @param object AssemblyReplicateFeatureComputedData object to initialize
     */
    protected static void initNonpolymorphic(final GBTAssemblyReplicateFeatureComputedData object)
    {
    }

    /**
     * Implementation of BTAssemblyReplicateFeatureComputedData for an unknown class ID.
     */
    public static final class Unknown3454 extends BTAssemblyReplicateFeatureComputedData
    {

        /// @{
        /**
         * Clones this object, returning the concrete type.
         */

        @Override
        public Unknown3454 clone()
        {
            // The clone is built as Unknown3454 rather than as the base type, so it keeps its
            // unknown-class identity.
            try (BTConstructionMode serializing = BTConstructionMode.setSerializing())
            {
                final Unknown3454 unknown = new Unknown3454();
                unknown.copyData(this);
                return unknown;
            }

        }
        /// @}

        /**
         * This is an unknown class reference, which could be an empty class reference.
         * We assume reference equality is sufficient.
         */
        @Override
        public boolean deepEquals(final BTSerializableMessage otherObject)
        {
            // No fields are compared, so two distinct Unknown3454 objects holding the same data
            // are unequal.
            return this == otherObject;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
