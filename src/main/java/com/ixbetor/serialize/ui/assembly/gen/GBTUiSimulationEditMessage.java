/*
 * Forms a base for simulation edit requests and adds no fields of its own to the client
 * edit-element message. It narrows setter return types to BTUiSimulationEditMessage for chaining
 * and leaves clone to subclasses. readData reads its empty own block, then the edit-element and
 * UI-element base blocks, either by tagged class id in a loop or in a fixed order. Subclass
 * readers and writers, such as the modes edit, call its static readDataNonpolymorphic,
 * initNonpolymorphic and writeDataNonpolymorphic for their base-class section.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiSimulationEditMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTUiSimulationEditMessage extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    /**
     * Holds only the entries inherited from the edit-element message, because this class defines
     * no fields.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    @Override
    public BTUiSimulationEditMessage setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSimulationEditMessage)this;
    }
    
    @Override
    public BTUiSimulationEditMessage setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSimulationEditMessage)this;
    }
    
    @Override
    public BTUiSimulationEditMessage setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSimulationEditMessage)this;
    }
    
    /**
     * Abstract, so each concrete subclass creates an instance of its own type.
     */
    public abstract  BTUiSimulationEditMessage clone();
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // The own block holds no fields, but it must still be consumed before the base-class
        // blocks can be read.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean sawEditElement = false;
            boolean sawUiElement = false;
            {
                //Read the fields in all included base class data
                int classId = 0;
                // The loop stops when enterClass returns 0; unrecognised ids are skipped so that
                // data with extra classes still reads.
                while ((classId = in.enterClass()) != 0)
                {
                    switch (classId)
                    {
                        case 297:
                        {
                            sawEditElement = true;
                            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
                        case 12:
                        {
                            sawUiElement = true;
                            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
                        default:
                        {
                            //Skip the fields of classes which are unknown to this revision
                            in.exitClass();
                            break;
                        }
                    }
                }
            }
            //Initialize base class data for classes whose fields were not read
            if (!sawEditElement)
            {
                // Base blocks that never appeared are reset to defaults instead of keeping earlier
                // values.
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!sawUiElement)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            //Read all base class fields in sequence without class delimiters
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }



    /**
     * Only closes this class's block, since there are no fields to read; the matching init has
     * nothing to reset.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSimulationEditMessage data) throws java.io.IOException
    {
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSimulationEditMessage data)
    {
    }


    public void writeData(BTOutputStream out) throws java.io.IOException
    {
            writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSimulationEditMessage data, boolean isSuperclass) throws java.io.IOException
    {
        if (!isSuperclass)
        {
            out.exitClass();
        }
            // Passes true so the base writer writes its data as a base-class section.
            GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, data, true);

        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<String, String>();
        m.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    /**
     * With no fields of its own, equality rests entirely on the base comparison after the identity
     * check.
     */
    public boolean deepEquals(BTSerializableMessage message)
    {
        if (this == message)
        {
            return true;
        }
        if (!super.deepEquals(message))
        {
            return false;
        }
        return true;
    }

}
