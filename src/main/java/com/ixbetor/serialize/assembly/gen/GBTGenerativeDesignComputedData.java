/*
 * Adds no fields of its own to the assembly feature computed data it extends. Its work is to
 * return its own type from inherited setters and to read and write the base class sections in the
 * right framing. On streams with flexible base classes, readData sends each section by class id to
 * the matching base reader and skips unknown ids. Afterwards it gives defaults to any base whose
 * section never appeared. On other streams it reads the three base sections in a fixed order.
 * Writing closes this class's empty section and then calls the assembly feature base writer.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTGenerativeDesignComputedData;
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
import java.util.Map;

public abstract class GBTGenerativeDesignComputedData extends BTAssemblyFeatureComputedData
{

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    // Override setters
    @Override
    public BTGenerativeDesignComputedData setQueryData(java.util.Map<java.lang.String, java.util.List<BTAssemblyQueryData>> value)
    {
        // Each override delegates to the parent setter and only narrows the return type, so
        // chained calls keep this type.
        super.setQueryData(value);
        return (BTGenerativeDesignComputedData)this;
    }

    @Override
    public BTGenerativeDesignComputedData setComputedParameters(java.util.Map<java.lang.String, BTFSValue> value)
    {
        super.setComputedParameters(value);
        return (BTGenerativeDesignComputedData)this;
    }

    @Override
    public BTGenerativeDesignComputedData setParameterErrors(java.util.Map<java.lang.String, GBTErrorStringEnum> value)
    {
        super.setParameterErrors(value);
        return (BTGenerativeDesignComputedData)this;
    }

    @Override
    public BTGenerativeDesignComputedData setInactive(boolean value)
    {
        super.setInactive(value);
        return (BTGenerativeDesignComputedData)this;
    }

    @Override
    public BTGenerativeDesignComputedData setAllQueriesAreSuppressedOrInactive(boolean value)
    {
        super.setAllQueriesAreSuppressedOrInactive(value);
        return (BTGenerativeDesignComputedData)this;
    }

    @Override
    public BTGenerativeDesignComputedData setStatus(BTNodeStatus value)
    {
        super.setStatus(value);
        return (BTGenerativeDesignComputedData)this;
    }

    
    
    @Override
    public BTGenerativeDesignComputedData clone() {
        BTGenerativeDesignComputedData msg;
        // The serializing mode is held only while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode __mode = BTConstructionMode.setSerializing())
        {
            msg = new BTGenerativeDesignComputedData();
            msg.copyData(this);
        }
        return msg;
    }

    /**
     * A concrete subclass fixed to report isUnknownClass true; its deepEquals is identity only, so
     * two distinct instances never match.
     */
    public final static class Unknown882 extends BTGenerativeDesignComputedData
    {
        @Override
        public Unknown882 clone()
        {
            Unknown882 msg;
            try (BTConstructionMode __mode = BTConstructionMode.setSerializing())
            {
                msg = new Unknown882();
                msg.copyData(this);
            }
            return msg;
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

    @Override
    public void readData( BTInputStream stream ) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if(stream.supportsFlexibleBaseClasses())
        {
            // There is one flag per base section. A flag still false after the loop means that
            // section never appeared, and its fields then get initNonpolymorphic defaults instead
            // of whatever the object already held.
            boolean _BTAssemblyFeatureComputedData_was_read = false;
            boolean _BTNodeWithParametersComputedData_was_read = false;
            boolean _BTNodeComputedData_was_read = false;
            for (;;)
            {
                int __classuid = stream.enterClass();
                if (__classuid == 0)
                {
                    break;
                }
                switch (__classuid)
                {
                    // Class ids 1063, 2251 and 341 select the assembly feature,
                    // node-with-parameters and node readers respectively.
                    case 1063:
                        GBTAssemblyFeatureComputedData.readDataNonpolymorphic(stream, this);
                        _BTAssemblyFeatureComputedData_was_read = true;
                        break;
                    case 2251:
                        GBTNodeWithParametersComputedData.readDataNonpolymorphic(stream, this);
                        _BTNodeWithParametersComputedData_was_read = true;
                        break;
                    case 341:
                        GBTNodeComputedData.readDataNonpolymorphic(stream, this);
                        _BTNodeComputedData_was_read = true;
                        break;
                    // An id not listed is closed unread, and the loop moves on to the next
                    // section.
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // For example, a stream with sections 1063 and 341 but no 2251 leaves only the
            // node-with-parameters flag false, so just those fields are reset.
            if (!_BTAssemblyFeatureComputedData_was_read) GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            if (!_BTNodeWithParametersComputedData_was_read) GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            if (!_BTNodeComputedData_was_read) GBTNodeComputedData.initNonpolymorphic(this);
        }
        else
        {
            // The three base sections are read in this fixed order, so the stream must hold them
            // in the same sequence.
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(stream, this);
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(stream, this);
            GBTNodeComputedData.readDataNonpolymorphic(stream, this);
        }
    }
    
    /**
     * There is nothing of its own to read; closing the section lets readData go on to the base
     * sections.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTGenerativeDesignComputedData o) throws IOException
    {
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTGenerativeDesignComputedData o)
    {
    }
    
    @Override
    public void writeData( BTOutputStream stream ) throws IOException
    {
        GBTGenerativeDesignComputedData.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTGenerativeDesignComputedData o,
                                                  boolean writeExitClass) throws IOException
    {
        // Id 882 opens the section only when this class is written as a base of another.
        if (writeExitClass)
        {
            stream.enterClass(882);
        }
        stream.exitClass();
        // Passing true follows the pattern where a writer opens its section with its own class id,
        // the form that readData's switch uses to choose a reader.
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(stream, o, true);

        if (!writeExitClass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }

        // There are no fields here, so the parent's comparison decides.
        return true;
    }
}
