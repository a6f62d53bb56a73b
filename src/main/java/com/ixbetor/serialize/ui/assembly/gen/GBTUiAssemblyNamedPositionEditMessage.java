/*
 * Forms the shared base for named-position edit messages and has no fields of its own. Its setters
 * only narrow return types, and its section on the wire is empty. Its read and write methods pass
 * straight through to the client edit element and element base sections. Concrete subclasses
 * supply clone. Their readers and writers call this class's static helpers, directly, with
 * asSuperclass set, or through the flexible read loop when id 4165 arrives.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage;

// clang-format off
@SuppressWarnings("unused")
public abstract class GBTUiAssemblyNamedPositionEditMessage extends BTUiClientEditElementMessage
{
    // clang-format on
    public final static java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        tempMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The map holds the same entries as the parent's, since this class adds no exported
        // fields.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
    /**
     * Set the edit description
     *
     * @return this message object
     */
    @Override
    public BTUiAssemblyNamedPositionEditMessage setEditDescription(String editDescription_)
    {
        // Overridden to return this type, so chained setters keep the named-position edit type.
        super.setEditDescription(editDescription_);
        return (BTUiAssemblyNamedPositionEditMessage)this;
    }
    /**
     * Set the element id
     *
     * @return this message object
     */
    @Override
    public BTUiAssemblyNamedPositionEditMessage setElementId(String elementId_)
    {
        super.setElementId(elementId_);
        return (BTUiAssemblyNamedPositionEditMessage)this;
    }
    /**
     * Set the message id
     *
     * @return this message object
     */
    @Override
    public BTUiAssemblyNamedPositionEditMessage setMessageId(String messageId_)
    {
        super.setMessageId(messageId_);
        return (BTUiAssemblyNamedPositionEditMessage)this;
    }


    /**
     * Left abstract so each concrete subclass creates its own type when cloned.
     */
    @Override
    public abstract BTUiAssemblyNamedPositionEditMessage clone();


    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in)
    throws java.io.IOException
    {
        // Reads this class's section, which holds no fields, before the base sections.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Base class sections may come in any order; any that are absent get their defaults
            boolean foundUiEdit = false;
            boolean foundUiElement = false;
            while (true)
            {
                // Stops at id 0. Ids 297 and 12 go to their base readers, and any other section is
                // closed unread.
                final int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch(classId)
                {
                    case 297:
                    {
                        foundUiEdit = true;
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    }
                    case 12:
                    {
                        foundUiElement = true;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                    }
                }
            }
            // Any base section not found is reset to defaults; a stream carrying only section 12,
            // for example, resets just the client edit element fields.
            if (!foundUiEdit)
            { com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this); }
            if (!foundUiElement)
            { com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this); }
        }
        else
        {
            // Fixed layout: client edit element section first, then element section.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAssemblyNamedPositionEditMessage toReadInto)
    throws java.io.IOException
    {
        // Only closes this class's section, since it carries no fields.
        in.exitClass();
    }

    /**
     * Empty because this class has no fields to reset.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyNamedPositionEditMessage toInit)
    {
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out)
    throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAssemblyNamedPositionEditMessage toWrite, boolean asSuperclass)
    throws java.io.IOException
    {
        // Unlike its subclasses, it opens no section of its own when asSuperclass is true and
        // writes no fields, passing straight on to the client edit element writer. On a top-level
        // write it calls exitClass both before and after that writer.
        if (!asSuperclass)
        {
            out.exitClass();
        }
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, toWrite, true);
        if (!asSuperclass)
        {
            out.exitClass();
        }
    }
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // With no fields here, equality rests wholly on the parent comparison.
        if (!super.deepEquals(other))
        {
            return false;
        }
        return true;
    }

}
