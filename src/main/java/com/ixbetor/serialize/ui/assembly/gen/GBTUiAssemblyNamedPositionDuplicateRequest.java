/*
 * Defines the duplicate request for named assembly positions. It adds one string field, nodeId, to
 * the named-position edit message and reads, writes, copies and compares it together with the
 * inherited fields. Writing emits this class's section first, then hands the same stream to the
 * parent writer, which carries on up the base chain. Reading takes this class's section first. It
 * then reads the base sections either in a fixed order or, on streams with flexible base classes,
 * in whatever order they arrive, resetting any that never appear. The nested Unknown2268 stands in
 * for a class with this id that is not otherwise known.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDuplicateRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage;

// clang-format off
@SuppressWarnings("unused")
public abstract class GBTUiAssemblyNamedPositionDuplicateRequest extends BTUiAssemblyNamedPositionEditMessage
{
    // clang-format on
    public final static int FIELD_INDEX_NODEID = 9289728;
    public final static java.lang.String NODEID = "nodeId";
    /**
     * Holds every inherited export name plus nodeId. It is built once in the static block and
     * wrapped read-only, so callers cannot add entries.
     */
    public final static java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        // Java initialises the superclass before this class, so the parent map is already filled
        // when it is copied here.
        tempMap.putAll(BTUiAssemblyNamedPositionEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("nodeId", "nodeId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
    /**
     * The node id
     */
    private String nodeId_ = "";


    /**
     * The node id; empty by default
     *
     * @return the node id
     */

    public String getNodeId()
    {
        return nodeId_;
    }

    /**
     * Set the node id
     *
     * @param nodeId_ the node id, must not be null
     * @return this message object
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTUiAssemblyNamedPositionDuplicateRequest setNodeId(String nodeId_)
    {
        // Rejecting null here keeps deepEquals, which calls equals on nodeId_, from failing on a
        // value set through this method.
        if (nodeId_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.nodeId_ = nodeId_;
        // The cast holds for BTUiAssemblyNamedPositionDuplicateRequest and its subclasses such as
        // Unknown2268. On any other subclass of this abstract class it would throw
        // ClassCastException.
        return (BTUiAssemblyNamedPositionDuplicateRequest)this;
    }
    /**
     * Set the edit description
     *
     * @return this message object
     */
    @Override
    public BTUiAssemblyNamedPositionDuplicateRequest setEditDescription(String editDescription_)
    {
        // Overridden only to narrow the return type, so a chain like
        // setEditDescription(d).setNodeId(n) keeps the concrete request type.
        super.setEditDescription(editDescription_);
        return (BTUiAssemblyNamedPositionDuplicateRequest)this;
    }
    /**
     * Set the element id
     *
     * @return this message object
     */
    @Override
    public BTUiAssemblyNamedPositionDuplicateRequest setElementId(String elementId_)
    {
        super.setElementId(elementId_);
        return (BTUiAssemblyNamedPositionDuplicateRequest)this;
    }
    /**
     * Set the message id
     *
     * @return this message object
     */
    @Override
    public BTUiAssemblyNamedPositionDuplicateRequest setMessageId(String messageId_)
    {
        super.setMessageId(messageId_);
        return (BTUiAssemblyNamedPositionDuplicateRequest)this;
    }


    @SuppressWarnings("unchecked")
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDuplicateRequest clone()
    {
        // The new object is built and filled while the serializing construction mode is open.
        // Try-with-resources closes the mode on return or if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDuplicateRequest result = new com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDuplicateRequest();
            // copyData fills the inherited fields through super.copyData before it copies nodeId.
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        super.copyData(other);
        // The cast throws ClassCastException if other is not of this type. Sharing the String
        // reference is enough because strings are immutable.
        final GBTUiAssemblyNamedPositionDuplicateRequest  toCopy = (GBTUiAssemblyNamedPositionDuplicateRequest)other;
        nodeId_ = toCopy.nodeId_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in)
    throws java.io.IOException
    {
        // This class's own section comes first in the stream in both layouts.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Base class sections may come in any order; any that are absent get their defaults
            boolean foundUiNamedPositionEdit = false;
            boolean foundUiEdit = false;
            boolean foundUiElement = false;
            while (true)
            {
                // Each pass opens the next section; an id of 0 means none are left.
                final int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch(classId)
                {
                    // Each known id goes to its base reader, which closes the section itself when
                    // done.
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
                        // A section with an unrecognised id is closed unread, so a stream carrying
                        // extra base sections still loads.
                        in.exitClass();
                    }
                }
            }
            // Example: a stream holding sections 12 and 4165 but not 297 leaves foundUiEdit false,
            // so only the client edit element fields are reset to defaults here.
            if (!foundUiNamedPositionEdit)
            { com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.initNonpolymorphic(this); }
            if (!foundUiEdit)
            { com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this); }
            if (!foundUiElement)
            { com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this); }
        }
        else
        {
            // Without flexible base classes, the sections must appear in exactly this order,
            // nearest parent first.
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAssemblyNamedPositionDuplicateRequest toReadInto)
    throws java.io.IOException
    {
        // A missing nodeId field reads as the empty string, which matches what the writer leaves
        // out.
        if (in.enterField("nodeId", 0, (byte)7)) // BTString
        {
            toReadInto.nodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            toReadInto.nodeId_ = "";
        }
        // Closes this class's section whether or not the field was present.
        in.exitClass();
    }

    /**
     * Runs when this section is absent from a flexible stream, giving the same empty default a
     * fresh object has.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyNamedPositionDuplicateRequest toInit)
    {
        toInit.nodeId_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out)
    throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAssemblyNamedPositionDuplicateRequest toWrite, boolean asSuperclass)
    throws java.io.IOException
    {
        if (asSuperclass)
        {
            // When written as part of a subclass, this class opens its own section under id 2268;
            // a top-level write opens none here.
            out.enterClass(2268);
        }
        // An empty nodeId is left out of the output unless export mode asks for every field; the
        // reader turns the absent field back into "".
        if (!"".equals(toWrite.nodeId_) || out.isExportMode())
        {
            out.enterField("nodeId", 0, (byte)7); // BTString
            out.writeString(toWrite.nodeId_);
            out.exitField();
        }
        
        // Closes this class's section before the parent writer starts its own.
        out.exitClass();
        // Passing true makes the parent write itself as a superclass section.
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
        // Inherited fields are compared first, and a mismatch there returns before the cast below.
        if (!super.deepEquals(other))
        {
            return false;
        }
        final GBTUiAssemblyNamedPositionDuplicateRequest message = (GBTUiAssemblyNamedPositionDuplicateRequest)other;
        // Compares by content, so two distinct but equal strings match.
        if (!nodeId_.equals(message.nodeId_))
        {
            return false;
        }
        return true;
    }

    /**
     * Placeholder for an unknown class
     *
     */
    public static final class Unknown2268 extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDuplicateRequest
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
        public com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDuplicateRequest.Unknown2268 clone()
        {
            // Works like the outer clone but yields another Unknown2268, so the copy keeps its
            // unknown status.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDuplicateRequest.Unknown2268 result = new com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionDuplicateRequest.Unknown2268();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Unknown instances equal only themselves, with no field comparison, so even a clone
            // of one does not compare equal to it.
            return this == other;
        }
    }
}
