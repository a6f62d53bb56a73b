/*
 * Reads and writes a serialization level that holds no data of its own, sitting between the mirror
 * feature computed data type and the assembly feature computed data base. readData first closes
 * this level's empty class section, then reads the ancestor sections: in any order, matched by
 * class id, when the stream supports flexible base classes, or otherwise in a fixed order.
 * Ancestors that never appear in the stream are reset to their defaults. writeData closes this
 * level's empty section and hands off to the assembly feature ancestor, which writes with its
 * class id. Cloning and deep equality rely entirely on inherited state.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyMirrorFeatureComputedData;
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
* Bridge POJO for polymorphic deserialization.  Contains no fields.
**/
public abstract class GBTAssemblyMirrorFeatureComputedData extends com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData
{
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final Map <String, String> map = new HashMap<String, String>();
        map.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // This level adds no fields, so the map holds exactly the parent's entries, wrapped so
        // callers cannot change it.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTAssemblyMirrorFeatureComputedData clone()
    {
        // The copy is built while serializing mode is set, and try-with-resources closes the mode
        // even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTAssemblyMirrorFeatureComputedData copy = new BTAssemblyMirrorFeatureComputedData();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void readData(final BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean calledBTAssemblyFeatureComputedData = false;
            boolean calledBTNodeWithParametersComputedData = false;
            boolean calledBTNodeComputedData = false;
            while (true)
            {
                // A class id of 0 marks the end of the ancestor sections, and the loop stops
                // there.
                final int clsId = inputStream.enterClass();
                if (clsId == 0)
                {
                    break;
                }
                else
                {
                    switch (clsId)
                    {
                        // Each flag records that its ancestor's data came from the stream, so the
                        // defaults below are not applied to it.
                        case 1063: // BTAssemblyFeatureComputedData
                            com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData.readDataNonpolymorphic(inputStream, this);
                            calledBTAssemblyFeatureComputedData = true;
                            break;
                        case 2251: // BTNodeWithParametersComputedData
                            com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.readDataNonpolymorphic(inputStream, this);
                            calledBTNodeWithParametersComputedData = true;
                            break;
                        case 341: // BTNodeComputedData
                            com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(inputStream, this);
                            calledBTNodeComputedData = true;
                            break;
                        default:
                            // Sections with an unrecognized id are skipped, so an ancestor this
                            // code does not know does not stop the read.
                            inputStream.exitClass();
                    }
                }
            }
            // Any ancestor absent from the stream is reinitialized, so its fields never keep
            // values from earlier state.
            if (!calledBTAssemblyFeatureComputedData)
            {
                GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!calledBTNodeWithParametersComputedData)
            {
                GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!calledBTNodeComputedData)
            {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, this order must match the writer's chain: assembly
            // feature, then node with parameters, then node.
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(inputStream, this);
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(inputStream, this);
            GBTNodeComputedData.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream __inputStream, final GBTAssemblyMirrorFeatureComputedData bridge) throws IOException
    {
        // There are no fields to read, so this only closes the class section entered for this
        // level.
        __inputStream.exitClass();
    }
    
    @Override
    public void writeData(final BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTAssemblyMirrorFeatureComputedData bridge, final boolean writeClsId) throws IOException
    {
        if (writeClsId)
        {
            // Class id 3610 is opened only when a subclass writer asks for it, and the exitClass
            // that follows closes it.
            outputStream.enterClass(3610);
        }
        outputStream.exitClass();
        // The ancestor is written with its class id so the flexible reader can match its section
        // by that id.
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(outputStream, bridge, true);
        if (!writeClsId)
        {
            // At top level this extra exitClass ends the whole object, because no class section
            // was opened here.
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }
        // With no fields of its own, equality is decided entirely by the parent's comparison.
        if (!super.deepEquals(obj))
        {
            return false;
        }
        
        return true;
    }

    /**
     * Nothing to reset, because this level holds no state.
     */
    protected static void initNonpolymorphic(final GBTAssemblyMirrorFeatureComputedData bridge)
    {
    }
    
    /**
     * Stands for a stream object with class id 3610: isUnknownClass reports true, and copies are
     * made through the inherited copyData.
     */
    public static final class Unknown3610 extends BTAssemblyMirrorFeatureComputedData
    {

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown3610 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3610 copy = new Unknown3610();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Only identity counts, so two distinct instances are never equal, even when their
            // data match.
            return this == obj;
        }        
    }
}
