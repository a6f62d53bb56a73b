/*
 * Defines a user-feedback message that adds a simulation node id to the ratings, comment, element
 * id and message id it inherits, and how it is copied, compared, read and written. Every setter
 * returns the concrete BTUiSubmitSimulationFeedback so calls chain. Writing emits the node id in
 * this class's section and then calls the GBTUiSubmitUserFeedback writer. Reading takes the node
 * id first, then fills two base layers, GBTUiSubmitUserFeedback and GBTUiElementMessage, either
 * from tagged sections in any order or in a fixed sequence. Unknown2301 is a final subclass that
 * flags itself as an unknown class and compares by identity.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiSubmitSimulationFeedback;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSubmitSimulationFeedback extends com.ixbetor.serialize.ui.BTUiSubmitUserFeedback
{
    public static final String SIMULATIONNODEID = "simulationNodeId";

    public static final int FIELD_INDEX_SIMULATIONNODEID = 9424896;

    /**
     * Empty string is the default that the reader stores when the field is absent and that the
     * writer omits outside export mode.
     */
    private String simulationNodeId_ = "";

    public String getSimulationNodeId() { return simulationNodeId_; }

    public BTUiSubmitSimulationFeedback setSimulationNodeId(String simulationNodeId)
    {
        // Null is rejected so the writer's "".equals and deepEquals' equals always get a real
        // string.
        if (simulationNodeId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        simulationNodeId_ = simulationNodeId;
        return (BTUiSubmitSimulationFeedback)this;
    }

    /**
     * This only narrows the return type; storing ratings is left to the base setter.
     */
    public BTUiSubmitSimulationFeedback setRatings(java.util.List<Integer> ratings)
    {
        super.setRatings(ratings);
        return (BTUiSubmitSimulationFeedback)this;
    }
    public BTUiSubmitSimulationFeedback setComment(String comment)
    {
        super.setComment(comment);
        return (BTUiSubmitSimulationFeedback)this;
    }
    public BTUiSubmitSimulationFeedback setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSubmitSimulationFeedback)this;
    }
    public BTUiSubmitSimulationFeedback setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSubmitSimulationFeedback)this;
    }
    public BTUiSubmitSimulationFeedback clone()
    {
        // The clone is built in serializing construction mode, closed on exit, and fields are
        // copied through copyData.
        try (BTConstructionMode currentMode = BTConstructionMode.setSerializing())
        {
            BTUiSubmitSimulationFeedback clonedMessage = new BTUiSubmitSimulationFeedback();
            clonedMessage.copyData(this);
            return clonedMessage;
        }
    }

    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Base fields are copied first; a wrong message type fails at this cast with
        // ClassCastException.
        GBTUiSubmitSimulationFeedback o = (GBTUiSubmitSimulationFeedback)otherMessage;
        simulationNodeId_ = o.simulationNodeId_;
    }

    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // In a flexible stream each base section is tagged: 1683 is read as
        // GBTUiSubmitUserFeedback, 12 as GBTUiElementMessage, any other id is skipped, and the
        // loop stops at 0.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean gotUserFeedbackClass = false;
            boolean gotElementMessageClass = false;
            for (;;)
            {
                int analyzeReturn = in.enterClass();
                // 0 marks the end of the base class sections
                if (analyzeReturn == 0)
                    break;
                switch (analyzeReturn)
                {
                    case 1683:
                        com.ixbetor.serialize.ui.gen.GBTUiSubmitUserFeedback.readDataNonpolymorphic(in, this);
                        gotUserFeedbackClass = true;
                        break;
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        gotElementMessageClass = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            // Each base layer is tracked on its own, so a stream carrying only the 1683 section
            // still gets GBTUiElementMessage defaults, and vice versa.
            if (!gotUserFeedbackClass)
                com.ixbetor.serialize.ui.gen.GBTUiSubmitUserFeedback.initNonpolymorphic(this);
            if (!gotElementMessageClass)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // In a fixed-layout stream the user-feedback data must come before the element-message
            // data; swapping these calls would misread both.
            com.ixbetor.serialize.ui.gen.GBTUiSubmitUserFeedback.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSubmitSimulationFeedback message) throws IOException
    {
        // If the field is absent the default "" is stored, so a message read twice never keeps a
        // node id from the earlier stream.
        boolean hasSimulationNodeId = in.enterField(SIMULATIONNODEID, 0, (byte) 7);
        if (hasSimulationNodeId)
        {
            message.simulationNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            message.simulationNodeId_ = "";
        }
        // Closes this class's section before the base sections are read by readData.
        in.exitClass();
    }

    /**
     * Lets subclass readers reset the node id when this class's section is absent.
     */
    protected static void initNonpolymorphic(GBTUiSubmitSimulationFeedback message)
    {
        message.simulationNodeId_ = "";
    }

    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSubmitSimulationFeedback message, boolean forceWriteAsBaseClass) throws IOException
    {
        // This message could have subclasses.  Set forceWriteAsBaseClass if
        // this message is being serialized as a base class of a subclass and
        // it can have subclasses.
        if (forceWriteAsBaseClass)
        {
            // Id 2301 opens this class's section only when it is being written as the base of a
            // subclass.
            out.enterClass(2301);
        }

        // An empty node id is not written unless in export mode; the reader turns its absence back
        // into "".
        if (!"".equals(message.simulationNodeId_) || out.isExportMode())
        {
            out.enterField(SIMULATIONNODEID, 0, (byte) 7);
            out.writeString(message.simulationNodeId_);
            out.exitField();
        }

        out.exitClass();

        // Serialize as superclass
        com.ixbetor.serialize.ui.gen.GBTUiSubmitUserFeedback.writeDataNonpolymorphic(out, message, true);

        if (!forceWriteAsBaseClass)
        {
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Identity returns true at once; otherwise the inherited fields must match before the node
        // id is compared with equals.
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        GBTUiSubmitSimulationFeedback o = (GBTUiSubmitSimulationFeedback)otherMessage;
        if (!simulationNodeId_.equals(o.simulationNodeId_)) return false;
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Inherited export names are merged first and this class's single field added; the result
        // cannot be modified.
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(com.ixbetor.serialize.ui.BTUiSubmitUserFeedback.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(SIMULATIONNODEID, SIMULATIONNODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }


    /**
     * Equality is identity only, so no other instance, even a clone with the same data, equals an
     * Unknown2301.
     */
    public static final class Unknown2301 extends BTUiSubmitSimulationFeedback
    {
        public Unknown2301 clone()
        {
            try (BTConstructionMode currentMode = BTConstructionMode.setSerializing())
            {
                Unknown2301 clonedMessage = new Unknown2301();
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
