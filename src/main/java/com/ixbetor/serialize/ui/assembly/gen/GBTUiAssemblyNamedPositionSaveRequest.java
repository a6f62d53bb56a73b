/*
 * Defines the save request for named assembly positions. It adds one string field, positionName,
 * to the named-position edit message and reads, writes, copies and compares it alongside the
 * inherited fields. Writing puts this class's section first, then passes the stream to the parent
 * writer, which continues up the base chain. Reading takes this class's section first, then the
 * base sections. They arrive in a fixed order or, on streams with flexible base classes, in any
 * order, and any that never appear are reset to defaults. The nested Unknown4376 stands in for a
 * class with this id that is not otherwise known.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionSaveRequest;

// clang-format off
@SuppressWarnings("unused")
public abstract class GBTUiAssemblyNamedPositionSaveRequest extends BTUiAssemblyNamedPositionEditMessage
{
    // clang-format on
    public final static int FIELD_INDEX_POSITIONNAME = 17924096;
    public final static java.lang.String POSITIONNAME = "positionName";
    /**
     * Holds every inherited export name plus positionName. It is built once in the static block
     * and wrapped read-only.
     */
    public final static java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        // The superclass is initialised before this class, so its map is already filled when
        // copied.
        tempMap.putAll(BTUiAssemblyNamedPositionEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("positionName", "positionName");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
    /**
     * Name of the position
     */
    private String positionName_ = "";
    /**
     * Name of the position; empty by default
     *
     * @return the position name
     */
    public String getPositionName()
    {
        return positionName_;
    }

    /**
     * Set the name of the position
     *
     * @param positionName_ the position name, must not be null
     * @return this message object
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTUiAssemblyNamedPositionSaveRequest setPositionName(String positionName_)
    {
        // Rejecting null keeps deepEquals, which calls equals on positionName_, from failing on a
        // value set here.
        if (positionName_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.positionName_ = positionName_;
        // The cast holds for BTUiAssemblyNamedPositionSaveRequest and its subclasses such as
        // Unknown4376; any other subclass would get ClassCastException.
        return (BTUiAssemblyNamedPositionSaveRequest)this;
    }
    /**
     * Set the edit description
     *
     * @return this message object
     */
    @Override
    public BTUiAssemblyNamedPositionSaveRequest setEditDescription(String editDescription_)
    {
        // Overridden only to narrow the return type, so setters chain on the save request type.
        super.setEditDescription(editDescription_);
        return (BTUiAssemblyNamedPositionSaveRequest)this;
    }
    /**
     * Set the element id
     *
     * @return this message object
     */
    @Override
    public BTUiAssemblyNamedPositionSaveRequest setElementId(String elementId_)
    {
        super.setElementId(elementId_);
        return (BTUiAssemblyNamedPositionSaveRequest)this;
    }
    /**
     * Set the message id
     *
     * @return this message object
     */
    @Override
    public BTUiAssemblyNamedPositionSaveRequest setMessageId(String messageId_)
    {
        super.setMessageId(messageId_);
        return (BTUiAssemblyNamedPositionSaveRequest)this;
    }


    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionSaveRequest clone()
    {
        // Construction and copying run inside the serializing construction mode, which
        // try-with-resources closes on return or on an exception.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionSaveRequest result = new com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionSaveRequest();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        super.copyData(other);
        // Inherited fields were copied by super.copyData. The cast throws ClassCastException for a
        // different type, and the immutable String is shared rather than duplicated.
        final GBTUiAssemblyNamedPositionSaveRequest  toCopy = (GBTUiAssemblyNamedPositionSaveRequest)other;
        positionName_ = toCopy.positionName_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in)
    throws java.io.IOException
    {
        // This class's own section is read first in both layouts.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Base class sections may come in any order; any that are absent get their defaults
            boolean foundUiNamedPositionEdit = false;
            boolean foundUiEdit = false;
            boolean foundUiElement = false;
            while (true)
            {
                // Opens the next section each pass; id 0 ends the loop.
                final int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch(classId)
                {
                    // Ids 4165, 297 and 12 each go to the matching base reader, which closes its
                    // section when done.
                    case 4165:
                    {
                        foundUiNamedPositionEdit = true;
                        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(in, this);
                        break;
                    }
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
                        // Unrecognised sections are closed unread, so extra base sections in the
                        // stream do no harm to loading.
                        in.exitClass();
                    }
                }
            }
            // Example: a stream with sections 4165 and 297 but no 12 leaves foundUiElement false,
            // so only the element fields are reset here.
            if (!foundUiNamedPositionEdit)
            { com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.initNonpolymorphic(this); }
            if (!foundUiEdit)
            { com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this); }
            if (!foundUiElement)
            { com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this); }
        }
        else
        {
            // Without flexible base classes, the sections must come in exactly this order.
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAssemblyNamedPositionSaveRequest toReadInto)
    throws java.io.IOException
    {
        // An absent positionName field reads as "", matching what the writer omits.
        if (in.enterField("positionName", 0, (byte)7)) // BTString
        {
            toReadInto.positionName_ = in.readString();
            in.exitField();
        }
        else
        {
            toReadInto.positionName_ = "";
        }
        // Closes this class's section whether or not the field was found.
        in.exitClass();
    }

    /**
     * Runs when this section is absent from a flexible stream and gives the empty default a fresh
     * object has.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyNamedPositionSaveRequest toInit)
    {
        toInit.positionName_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out)
    throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAssemblyNamedPositionSaveRequest toWrite, boolean asSuperclass)
    throws java.io.IOException
    {
        if (asSuperclass)
        {
            // As part of a subclass, this class opens its own section under id 4376; a top-level
            // write opens none here.
            out.enterClass(4376);
        }
        // An empty name is skipped unless export mode asks for every field; the reader restores it
        // as "".
        if (!"".equals(toWrite.positionName_) || out.isExportMode())
        {
            out.enterField("positionName", 0, (byte)7); // BTString
            out.writeString(toWrite.positionName_);
            out.exitField();
        }
        
        // Closes this class's section before the parent writer begins.
        out.exitClass();
        // Passing true tells the parent to write itself as a superclass section.
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.writeDataNonpolymorphic(out, toWrite, true);
        // Only a top-level write makes this final exitClass call.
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
        // Inherited fields are checked first, and a mismatch returns before the cast.
        if (!super.deepEquals(other))
        {
            return false;
        }
        final GBTUiAssemblyNamedPositionSaveRequest message = (GBTUiAssemblyNamedPositionSaveRequest)other;
        // Compares names by content, not by reference.
        if (!positionName_.equals(message.positionName_))
        {
            return false;
        }
        return true;
    }

    /**
     * Placeholder for an unknown class
     *
     */
    public static final class Unknown4376 extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionSaveRequest
    {
        /**
         * Marks instances as standing in for an unknown class.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionSaveRequest.Unknown4376 clone()
        {
            // Copies into a new Unknown4376, so the clone is still flagged unknown.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionSaveRequest.Unknown4376 result = new com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionSaveRequest.Unknown4376();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Equal only to itself; fields are never compared, so a clone does not compare equal
            // either.
            return this == other;
        }
    }
}
