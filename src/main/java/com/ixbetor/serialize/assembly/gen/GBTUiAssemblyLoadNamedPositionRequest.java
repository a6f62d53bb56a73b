/*
 * Adds a position node id to the fields inherited from BTUiClientEditElementMessage, and reads,
 * writes, copies and compares the whole message. This class handles its own field and passes the
 * base levels to the generated base classes' static helpers. copyData calls super first.
 * writeDataNonpolymorphic writes this class's section and then hands off to the
 * client-edit-element base writer, and readData reads this class's section before the base
 * sections. When the stream allows flexible base classes, base sections are matched by class id,
 * and any base left unread is reset to its defaults.
 */
package com.ixbetor.serialize.assembly.gen;

public abstract class GBTUiAssemblyLoadNamedPositionRequest extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{

    public static final java.lang.String POSITIONNODEID = "positionNodeId";

    /**
     * Takes the base class's export-name entries and adds positionNodeId mapped to itself; the
     * result is read-only.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        map.put(GBTUiAssemblyLoadNamedPositionRequest.POSITIONNODEID, GBTUiAssemblyLoadNamedPositionRequest.POSITIONNODEID);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Defaults to "". Both an absent field on read and initNonpolymorphic restore that value, and
     * the writer omits the field when it is empty outside export mode.
     */
    private java.lang.String positionNodeId_ = "";

    public static final int FIELD_INDEX_POSITIONNODEID = 4472832;

    public java.lang.String getPositionNodeId()
    {
        return positionNodeId_;
    }

    /**
     * Null is refused, and the cast returns the concrete request type so calls can be chained.
     */
    public com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest setPositionNodeId(java.lang.String positionNodeId)
    {
        if (positionNodeId == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        positionNodeId_ = positionNodeId;
        return (com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest)this;
    }

    /**
     * This override and the two after it only narrow the return type for chaining; the value
     * itself is stored by the base setter.
     */
    public com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest)this;
    }

    public com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest)this;
    }

    public com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest)this;
    }

    /**
     * Creates the concrete request under serializing construction mode, which try-with-resources
     * closes afterwards, and fills it through copyData.
     */
    public com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest clone()
    {
        com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest result = null;
        try (
        com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            result = new com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest();
            result.copyData(this);
        }
        return result;
    }

    /**
     * Copies the inherited fields first through super, then casts the source to this type
     * (ClassCastException otherwise) and shares the immutable id string.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage baseSource)
    {
        super.copyData(baseSource);
        final com.ixbetor.serialize.assembly.gen.GBTUiAssemblyLoadNamedPositionRequest source = (com.ixbetor.serialize.assembly.gen.GBTUiAssemblyLoadNamedPositionRequest)baseSource;
        positionNodeId_ = source.positionNodeId_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream)
            throws java.io.IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Base sections may arrive in any order or not at all. Id 297 reads the
            // client-edit-element base, id 12 reads the element base, unknown ids are skipped with
            // exitClass, and 0 ends the loop. The flags record which bases were seen.
            boolean parsedClass1 = false;
            boolean parsedClass2 = false;
            while (true)
            {
                // class ids of the base classes in the stream
                switch (stream.enterClass())
                {
                // Each base section that never appeared is reset to its defaults, so none of its
                // fields keeps a value from before this read.
                case 0:
                    if (!parsedClass1)
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
                    if (!parsedClass2)
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                    return;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    parsedClass1 = true;
                    break;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    parsedClass2 = true;
                    break;
                default:
                    stream.exitClass();
                }
            }
        }
        else
        {
            // Without flexible base classes the base sections must follow in a fixed order:
            // client-edit-element first, then element.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream,
            com.ixbetor.serialize.assembly.gen.GBTUiAssemblyLoadNamedPositionRequest instance)
            throws java.io.IOException
    {
        if (stream.enterField(GBTUiAssemblyLoadNamedPositionRequest.POSITIONNODEID, 0, (byte) 7))
        {
            instance.positionNodeId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            instance.positionNodeId_ = "";
        }
        // Ends this class's section, so the stream is positioned at the first base section.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(
            final com.ixbetor.serialize.assembly.gen.GBTUiAssemblyLoadNamedPositionRequest instance)
    {
        instance.positionNodeId_ = "";
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream)
            throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream,
            final com.ixbetor.serialize.assembly.gen.GBTUiAssemblyLoadNamedPositionRequest instance,
            final boolean subclass) throws java.io.IOException
    {
        // Opens a section tagged 1092 only when this writer is called as part of a subclass.
        if (subclass)
        {
            stream.enterClass(1092);
        }
        if (!"".equals(instance.positionNodeId_) || stream.isExportMode())
        {
            stream.enterField(GBTUiAssemblyLoadNamedPositionRequest.POSITIONNODEID, 0, (byte) 7);
            stream.writeString(instance.positionNodeId_);
            stream.exitField();
        }
        stream.exitClass();
        // The base fields are written after this class's section is closed, with subclass set to
        // true. The non-flexible readData reads them back in the same order, with this class's own
        // section first.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, instance, true);
        // Only a top-level write emits the final exitClass.
        if (!subclass)
            stream.exitClass();
    }

    /**
     * Checks identity first, then the base-class fields through super, then compares the id string
     * by value.
     */
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage baseRhs)
    {
        if (this == baseRhs)
            return true;
        if (!super.deepEquals(baseRhs))
            return false;
        final GBTUiAssemblyLoadNamedPositionRequest rhs = (GBTUiAssemblyLoadNamedPositionRequest) baseRhs;
        if (!this.positionNodeId_.equals(rhs.positionNodeId_))
            return false;

        return true;
    }

    /**
     * Final nested subclass that reports isUnknownClass as true. clone keeps its exact type, and
     * deepEquals holds only when both sides are the same object.
     */
    public static final class Unknown1092 extends com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionRequest
    {
        @Override
        public Unknown1092 clone()
        {
            Unknown1092 result = null;
            try (
            com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                result = new Unknown1092();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage rhs)
        {
            return this == rhs;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
