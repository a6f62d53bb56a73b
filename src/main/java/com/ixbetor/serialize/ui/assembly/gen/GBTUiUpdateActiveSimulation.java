/*
 * Holds one string, empty by default, on top of the client edit element message fields, and
 * copies, compares and serializes it. Writing emits this class's field, closes its block and hands
 * the stream to the client edit element writer for the inherited fields. Reading takes this
 * class's block first and then the ancestor blocks, in fixed order or by class id when the stream
 * allows. An empty string is omitted outside export mode and restored as empty when absent, so
 * round trips keep the value. Clone and the fluent setters produce and return the concrete
 * BTUiUpdateActiveSimulation.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiUpdateActiveSimulation;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class GBTUiUpdateActiveSimulation extends BTUiClientEditElementMessage {

    /**
     * Equals the class id 3417 times 4096 plus the field position 0: 3417 × 4096 = 13996032.
     */
    public static final int FIELD_INDEX_SIMULATIONID = 13996032;

    public static final String SIMULATIONID = "simulationId";

    /**
     * Holds the parent's export names plus simulationId mapped to itself; it is read-only after
     * static initialization.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SIMULATIONID, SIMULATIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Reports itself as an unknown class, clones into another Unknown3417, and under deepEquals
     * equals only itself.
     */
    public static final class Unknown3417 extends BTUiUpdateActiveSimulation {

        @Override
        final public boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown3417 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3417 ret = new Unknown3417();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return this == obj;
        }
    }

    /**
     * Starts empty; the setter refuses null, and init resets it to empty.
     */
    private String simulationId_ = "";

    public String getSimulationId()
    {
        return simulationId_;
    }

    /**
     * Null throws NullPointerException and leaves the old id in place; otherwise the id is stored
     * and this is returned as the concrete type for chaining.
     */
    public BTUiUpdateActiveSimulation setSimulationId(String newValue)
    {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        simulationId_ = newValue;
        return (BTUiUpdateActiveSimulation)this;
    }

    /**
     * Only narrows the return type of the inherited setter for chaining, as do setElementId and
     * setMessageId.
     */
    @Override
    public BTUiUpdateActiveSimulation setEditDescription(String newValue)
    {
        super.setEditDescription(newValue);
        return (BTUiUpdateActiveSimulation)this;
    }

    @Override
    public BTUiUpdateActiveSimulation setElementId(String newValue)
    {
        super.setElementId(newValue);
        return (BTUiUpdateActiveSimulation)this;
    }

    @Override
    public BTUiUpdateActiveSimulation setMessageId(String newValue)
    {
        super.setMessageId(newValue);
        return (BTUiUpdateActiveSimulation)this;
    }

    /**
     * The copy is built while the serializing construction mode is held, and the mode is closed
     * even if copyData throws.
     */
    @Override
    public BTUiUpdateActiveSimulation clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiUpdateActiveSimulation ret = new BTUiUpdateActiveSimulation();
            ret.copyData(this);
            return ret;
        }
    }

    /**
     * Inherited fields are copied first. Java strings are immutable, so sharing the reference
     * keeps the copies independent.
     */
    @Override
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
        GBTUiUpdateActiveSimulation srcInstance = (GBTUiUpdateActiveSimulation)src;
        simulationId_ = srcInstance.simulationId_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException 
    {
        readDataNonpolymorphic(stream, this);
        // Flexible streams tag each ancestor block with its class id and end the run with 0.
        // Unknown ids are exited unread, and any ancestor not met is reset to defaults. For
        // example, ids 12 then 0 read the element block and reset the client edit block.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean superclassPresent297 = false;
            boolean superclassPresent12 = false;
            int classId = 0;
            while ((classId = stream.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        superclassPresent297 = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        superclassPresent12 = true;
                        break;
                    default:
                        stream.exitClass();
                }
            }
            if (!superclassPresent297) GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!superclassPresent12) GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // This fixed order must match the writer: the client edit element block, then the
            // element block.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * An absent field resets the id to empty so a reused object drops its old value; exitClass
     * then closes this class's block.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiUpdateActiveSimulation obj) throws IOException
    {
        if (stream.enterField(SIMULATIONID, 0, (byte)7))
        {
            obj.simulationId_ = stream.readString();
            stream.exitField(); 
        }
        else
        {
            obj.simulationId_ = "";
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiUpdateActiveSimulation obj)
    {
        obj.simulationId_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException 
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Opens a block tagged 3417 only when nested, writes the id, closes this block, and delegates
     * the inherited fields; at top level it closes one more block afterwards.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiUpdateActiveSimulation obj, boolean nestedPolymorphicClass) throws IOException 
    {
        if (nestedPolymorphicClass)
        {
            stream.enterClass(3417);
        }
        // An empty id is skipped outside export mode because the reader restores an absent field
        // as empty.
        if (!"".equals(obj.simulationId_) || stream.isExportMode())
        {
            stream.enterField(SIMULATIONID, 0, (byte)7);
            stream.writeString(obj.simulationId_);
            stream.exitField(); 
        }
        stream.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, obj, true);
        if (!nestedPolymorphicClass)
        {
            stream.exitClass();
        }
    }

    /**
     * Checks identity first, then the inherited fields, then the id by String.equals, so
     * differences in case or whitespace make the messages unequal.
     */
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
        GBTUiUpdateActiveSimulation instance = (GBTUiUpdateActiveSimulation)obj;
        if (!simulationId_.equals(instance.simulationId_))
        {
            return false;
        }

        return true;
    }

}
