/*
 * Models a request to create a simulation, adding one simulation-type field, defaulting to
 * LINEAR_STATIC, to the simulation edit message. Setters return the concrete BTUiCreateSimulation
 * for chaining. readData reads the type first and then three parent blocks, either by walking
 * version-tagged blocks and defaulting those absent or in a fixed order. writeData writes the type
 * and then delegates to the simulation edit writer. The enum travels as an ordinal in normal
 * streams and as its name in export mode, with UNKNOWN given a fixed marker in each form.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiCreateSimulation;
import com.ixbetor.serialize.ui.assembly.BTUiSimulationEditMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents the action of creating a simulation.
 */
public abstract class GBTUiCreateSimulation extends BTUiSimulationEditMessage
{
    /**
     * Kept non-null in this class: setType rejects null, and both the reader's missing-field
     * branch and initNonpolymorphic fall back to LINEAR_STATIC.
     */
    private com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationType type_ = com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationType.LINEAR_STATIC;
    /**
     * The property containing the type
     */
    public static final String TYPE = "type";
    public static final int FIELD_INDEX_TYPE = 12763136;

    public com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationType getType()
    {
        return type_;
    }

    public BTUiCreateSimulation setType(com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationType value)
    {
        // Null is rejected because the writer dereferences type_ to get its ordinal or name.
        if (value == null){ throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        type_ = value;
        return (BTUiCreateSimulation)this;
    }

    /**
     * Final subclass reporting itself as an unknown class; it compares equal only to itself, and
     * its clone keeps the Unknown3116 type.
     */
    public static final class Unknown3116 extends BTUiCreateSimulation
    {
        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        public Unknown3116 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3116 retVal = new Unknown3116();
                retVal.copyData(this);
                return retVal;
            }
        }
    }


    /**
     * Narrows the return type of the inherited setter so chained calls can still reach setType;
     * the next two setters do the same.
     */
    public BTUiCreateSimulation setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiCreateSimulation)this;
    }

    public BTUiCreateSimulation setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiCreateSimulation)this;
    }

    public BTUiCreateSimulation setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiCreateSimulation)this;
    }

    @Override
    public BTUiCreateSimulation clone()
    {
        // Serializing construction mode is held only while the copy is built and is closed by
        // try-with-resources even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiCreateSimulation retVal = new BTUiCreateSimulation();
            retVal.copyData(this);
            return retVal;
        }
    }

    /**
     * Copies the data from the other message into this message
     * @param otherMessage The message to copy from
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTUiCreateSimulation other = (GBTUiCreateSimulation)otherMessage;
        // Enum constants are shared instances, so a plain assignment is a complete copy.
        type_ = other.type_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTUiCreateSimulation.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) // Support old style flex and inheritence behavior where all base classes were contained in the same object
        {
            boolean foundBTUiSimulationEditMessage = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            // Reads version tags until enterClass returns 0: tags 12, 297 and 3384 route to the
            // element, client edit-element and simulation edit readers, and any other tag is
            // closed unread.
            for (int parentFlexVersion = in.enterClass(); parentFlexVersion != 0; parentFlexVersion = in.enterClass())
            {
                switch(parentFlexVersion)
                {
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    foundBTUiElementMessage = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    foundBTUiClientEditElementMessage = true;
                    break;
                case 3384:
                    com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationEditMessage.readDataNonpolymorphic(in, this);
                    foundBTUiSimulationEditMessage = true;
                    break;
                default:
                    in.exitClass();
                }
            }
            // Each parent whose block was absent gets its defaults, so no field keeps a value from
            // before readData.
            if (!foundBTUiSimulationEditMessage)
            {
                com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationEditMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiClientEditElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }        }
        else
        {
            // Fixed order for streams without flexible base classes: simulation edit, then client
            // edit-element, then element message.
            com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationEditMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiCreateSimulation instance) throws IOException
    {
        if (in.enterField("type", 0, (byte)3))
        {
            // A stored value that matches no known constant is read as UNKNOWN rather than
            // failing.
            instance.type_ = (com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationType)in.readEnum(com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationType.values(), com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            // An absent field means the default LINEAR_STATIC.
            instance.type_ = com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationType.LINEAR_STATIC;
        }
        in.exitClass();
    }


    protected static void initNonpolymorphic(GBTUiCreateSimulation instance)
    {
        instance.type_ = com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationType.LINEAR_STATIC;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTUiCreateSimulation.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiCreateSimulation instance, boolean nestedInPolymorphicClass) throws IOException
    {
        if (nestedInPolymorphicClass)
        {
            out.enterClass(3116);
        }
        // With type_ non-null, as setType and the defaults keep it, the type is written even when
        // it equals LINEAR_STATIC, unlike the default-skipping used for other fields.
        if ((instance.type_ != null) || out.isExportMode())
        {
            out.enterField("type", 0, (byte)3);
            if (!out.isExportMode())
            {
                // UNKNOWN is written as -1 rather than an ordinal, so a message whose type was
                // read back as UNKNOWN writes -1 again instead of a position in values().
                out.writeInt32(instance.type_ == com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationType.UNKNOWN ? -1 : instance.type_.ordinal());
            }
            else
            {
            // Export mode writes the constant's name, with UNKNOWN as the literal "UNKNOWN".
            out.writeString(instance.type_ == com.ixbetor.serialize.assembly.gen.GBTAssemblySimulationType.UNKNOWN ? "UNKNOWN" : instance.type_.name());
            }
            out.exitField();
        }
        out.exitClass();
        // The simulation edit writer runs nested, so its block follows this class's closed block.
        com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationEditMessage.writeDataNonpolymorphic(out, instance, true);
        if (!nestedInPolymorphicClass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {return true; }
        if (!super.deepEquals(otherMessage)) { return false; }
        GBTUiCreateSimulation other = (GBTUiCreateSimulation)otherMessage;
        // Enum constants are singletons, so identity comparison is exact.
        if (type_ != other.type_) { return false; }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Takes all of the simulation edit message's export names and adds type under its own
        // name.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.ui.assembly.BTUiSimulationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(TYPE, "type");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
