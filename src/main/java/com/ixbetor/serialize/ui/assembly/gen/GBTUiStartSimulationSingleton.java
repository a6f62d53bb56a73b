/*
 * Defines a UI element message carrying a simulation id and two flags, skipCompute and runAsync,
 * and how it is copied, compared and moved through BTInputStream and BTOutputStream. Each setter
 * returns the concrete BTUiStartSimulationSingleton so calls can be chained. Writing puts this
 * class's own fields first and then hands off to the GBTUiElementMessage writer. Reading mirrors
 * that order, then either scans tagged base sections or reads the base directly, depending on the
 * stream. Unknown4055 is a final subclass that reports itself as an unknown class and is equal
 * only to itself.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiStartSimulationSingleton;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiStartSimulationSingleton extends com.ixbetor.serialize.category.BTUiElementMessage
{
    /**
     * These names serve as the stream field keys and as the export names in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String SIMULATIONID = "simulationId";
    public static final String SKIPCOMPUTE = "skipCompute";
    public static final String RUNASYNC = "runAsync";

    public static final int FIELD_INDEX_SIMULATIONID = 16609280;
    public static final int FIELD_INDEX_SKIPCOMPUTE = 16609281;
    public static final int FIELD_INDEX_RUNASYNC = 16609282;

    /**
     * These defaults match what the reader assigns when a field is absent and what the writer
     * skips outside export mode.
     */
    private String simulationId_ = "";
    private boolean skipCompute_ = false;
    private boolean runAsync_ = false;

    public String getSimulationId() { return simulationId_; }

    public BTUiStartSimulationSingleton setSimulationId(String simulationId)
    {
        // Rejecting null keeps the writer's "".equals check and deepEquals' equals call from
        // seeing a null.
        if (simulationId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        simulationId_ = simulationId;
        // The cast succeeds only because every instance is a BTUiStartSimulationSingleton or one
        // of its subclasses; the other fluent setters rely on the same cast.
        return (BTUiStartSimulationSingleton)this;
    }
    public boolean getSkipCompute() { return skipCompute_; }

    public BTUiStartSimulationSingleton setSkipCompute(boolean skipCompute)
    {
        skipCompute_ = skipCompute;
        return (BTUiStartSimulationSingleton)this;
    }
    public boolean getRunAsync() { return runAsync_; }

    public BTUiStartSimulationSingleton setRunAsync(boolean runAsync)
    {
        runAsync_ = runAsync;
        return (BTUiStartSimulationSingleton)this;
    }

    public BTUiStartSimulationSingleton setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiStartSimulationSingleton)this;
    }
    public BTUiStartSimulationSingleton setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiStartSimulationSingleton)this;
    }
    public BTUiStartSimulationSingleton clone()
    {
        // Construction runs in serializing mode, and that mode object is closed when the block
        // exits, even if copyData throws.
        try (BTConstructionMode currentMode = BTConstructionMode.setSerializing())
        {
            BTUiStartSimulationSingleton clonedMessage = new BTUiStartSimulationSingleton();
            clonedMessage.copyData(this);
            return clonedMessage;
        }
    }

    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Base fields are copied first; the cast throws ClassCastException if otherMessage is not
        // of this type.
        GBTUiStartSimulationSingleton o = (GBTUiStartSimulationSingleton)otherMessage;
        simulationId_ = o.simulationId_;
        skipCompute_ = o.skipCompute_;
        runAsync_ = o.runAsync_;
    }

    public void readData(BTInputStream in) throws IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes them before the base class
        // section.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, base sections are tagged with an id and may arrive in any
        // order or be missing; an id of 12 is read as GBTUiElementMessage and any other id is
        // skipped with exitClass.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean gotBaseClass = false;
            for (;;)
            {
                int analyzeReturn = in.enterClass();
                // 0 marks the end of the base class sections
                if (analyzeReturn == 0)
                    break;
                switch (analyzeReturn)
                {
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        gotBaseClass = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            // If no GBTUiElementMessage section came, its fields are reset to defaults so no stale
            // values survive on a reused message.
            if (!gotBaseClass)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the base data must follow directly, in the same order
            // the writer produced it.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiStartSimulationSingleton message) throws IOException
    {
        // When enterField reports the field absent, the default is stored; e.g. a stream written
        // with simulationId "" outside export mode leaves this false and yields "".
        boolean hasSimulationId = in.enterField(SIMULATIONID, 0, (byte) 7);
        if (hasSimulationId)
        {
            message.simulationId_ = in.readString();
            in.exitField();
        }
        else
        {
            message.simulationId_ = "";
        }
        boolean hasSkipCompute = in.enterField(SKIPCOMPUTE, 1, (byte) 0);
        if (hasSkipCompute)
        {
            message.skipCompute_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            message.skipCompute_ = false;
        }
        boolean hasRunAsync = in.enterField(RUNASYNC, 2, (byte) 0);
        if (hasRunAsync)
        {
            message.runAsync_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            message.runAsync_ = false;
        }
        // Closes this class's section, matching the writer's exitClass before the superclass is
        // written.
        in.exitClass();
    }

    /**
     * Lets subclass readers reset these fields when this class's section is missing from a
     * flexible stream.
     */
    protected static void initNonpolymorphic(GBTUiStartSimulationSingleton message)
    {
        message.simulationId_ = "";
        message.skipCompute_ = false;
        message.runAsync_ = false;
    }

    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With forceWriteAsBaseClass true, this section is opened here with id 4055; with false no
     * enterClass happens here, yet the method calls exitClass twice, once after the own fields and
     * once at the end.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiStartSimulationSingleton message, boolean forceWriteAsBaseClass) throws IOException
    {
        // This message could have subclasses.  Set forceWriteAsBaseClass if
        // this message is being serialized as a base class of a subclass and
        // it can have subclasses.
        if (forceWriteAsBaseClass)
        {
            out.enterClass(4055);
        }

        // Default values are left out unless the stream is in export mode; the reader restores the
        // same defaults, so a round trip keeps the value, e.g. runAsync false is never written and
        // reads back as false.
        if (!"".equals(message.simulationId_) || out.isExportMode())
        {
            out.enterField(SIMULATIONID, 0, (byte) 7);
            out.writeString(message.simulationId_);
            out.exitField();
        }
        if (message.skipCompute_ || out.isExportMode())
        {
            out.enterField(SKIPCOMPUTE, 1, (byte) 0);
            out.writeBoolean(message.skipCompute_);
            out.exitField();
        }
        if (message.runAsync_ || out.isExportMode())
        {
            out.enterField(RUNASYNC, 2, (byte) 0);
            out.writeBoolean(message.runAsync_);
            out.exitField();
        }

        out.exitClass();

        // Serialize as superclass
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, message, true);

        if (!forceWriteAsBaseClass)
        {
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Identity is checked first; the base comparison runs before the cast, and the cast throws
        // if otherMessage is a different type.
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        GBTUiStartSimulationSingleton o = (GBTUiStartSimulationSingleton)otherMessage;
        if (!simulationId_.equals(o.simulationId_)) return false;
        if (skipCompute_ != o.skipCompute_) return false;
        if (runAsync_ != o.runAsync_) return false;
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // The base entries are copied in first, so an own entry with the same key would replace
        // it; the finished map is wrapped unmodifiable.
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(SKIPCOMPUTE, SKIPCOMPUTE);
        temp.put(SIMULATIONID, SIMULATIONID);
        temp.put(RUNASYNC, RUNASYNC);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }


    /**
     * Because it is equal only to itself, two Unknown4055 instances holding identical data still
     * compare unequal; clone keeps the Unknown4055 type.
     */
    public static final class Unknown4055 extends BTUiStartSimulationSingleton
    {
        public Unknown4055 clone()
        {
            try (BTConstructionMode currentMode = BTConstructionMode.setSerializing())
            {
                Unknown4055 clonedMessage = new Unknown4055();
                clonedMessage.copyData(this);
                return clonedMessage;
            }
        }
        public final boolean isUnknownClass() {return true;}

        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return (this == otherMessage);
        }
    }
}
