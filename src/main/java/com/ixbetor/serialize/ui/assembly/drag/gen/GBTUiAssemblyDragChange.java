/*
 * Adds a single int sequence id to the base UI element message and moves it through BTInputStream
 * and BTOutputStream. readData reads this class's own block first. When the stream supports
 * flexible base classes, it then walks the remaining class blocks, reads the base block tagged 12,
 * skips any other id, and resets the base fields to defaults if that block never appears.
 * writeData writes the own block and then the base block. Setters return this cast to
 * BTUiAssemblyDragChange so calls can be chained, and copyData and deepEquals extend the base
 * versions with the sequence id.
 */
package com.ixbetor.serialize.ui.assembly.drag.gen;

public abstract class GBTUiAssemblyDragChange extends com.ixbetor.serialize.category.BTUiElementMessage
{
    public static final String SEQUENCEID = "sequenceId";

    /**
     * 2224128 equals 543 × 4096 plus field position 0. 543 is the id that writeDataNonpolymorphic
     * passes to enterClass.
     */
    public static final int FIELD_INDEX_SEQUENCEID = 2224128;

    /**
     * Holds the base class's entries plus this class's own key. It is wrapped unmodifiable, so any
     * later put throws UnsupportedOperationException.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> t = new java.util.HashMap<String, String>();
        t.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        t.put("sequenceId", "sequenceId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(t);
    }

    /**
     * Zero doubles as the absent value: the writer omits it, and the reader falls back to it when
     * the field is missing.
     */
    private int sequenceId_ = 0;
    public int getSequenceId()
    {
        return sequenceId_;
    }

    /**
     * The cast succeeds only if the runtime object extends BTUiAssemblyDragChange; otherwise it
     * throws ClassCastException.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange setSequenceId(int sequenceId)
    {
        sequenceId_ = sequenceId;
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange) this;
    }

    /**
     * Only narrows the return type for chaining; the base setter does the storing.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange) this;
    }

    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange) this;
    }

    /**
     * Left abstract because this class cannot know which concrete subclass to instantiate.
     */
    public abstract com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange clone();

    /**
     * The base fields are copied first. The argument must be a GBTUiAssemblyDragChange, or the
     * cast throws ClassCastException.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTUiAssemblyDragChange otherMessageTyped = (GBTUiAssemblyDragChange)otherMessage;
        sequenceId_ = otherMessageTyped.sequenceId_;
    }

    /**
     * Order matters: the own block is read first, and only then does the stream hold the base
     * class blocks.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
    {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            int classId;
            boolean inited0 = false;
            // Keeps taking class blocks until enterClass returns 0, so base blocks may arrive in
            // any order.
            while((classId = is.enterClass()) != 0) {
                switch (classId) {
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    inited0 = true;
                    break;
                default:
                    // Closes a block with an unrecognized id without reading any of its fields.
                    is.exitClass();
                    break;
                }
            }
            // Resets the base fields when no base block arrived, so they never keep values from
            // before the read.
            if (!inited0) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base block is expected to follow immediately in a
            // fixed order.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Reads the block for this class only. It ends by closing that block, which readData relies on
     * before reading the base.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTUiAssemblyDragChange o) throws java.io.IOException
    {
        if (is.enterField(SEQUENCEID, 0, (byte) 2)) {
            o.sequenceId_ = is.readInt32();
            is.exitField();
        } else {
            // A missing field means the writer omitted a zero, so zero is restored here.
            o.sequenceId_ = 0;
        }

        is.exitClass();
    }

    /**
     * Gives the same default the reader uses when the field is absent.
     */
    static protected void initNonpolymorphic(GBTUiAssemblyDragChange o)
    {
        o.sequenceId_ = 0;
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        // Write as this class
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * With writeAsSuperClass true, a block tagged 543 is opened here. With false, as writeData
     * passes, none is opened here, and an extra exitClass runs after the base block.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTUiAssemblyDragChange o, boolean writeAsSuperClass) throws java.io.IOException
    {
        if (writeAsSuperClass) {
            os.enterClass(543);
        }

        // In normal mode a sequence id of 0 writes nothing and 7 writes one int32. Export mode
        // always writes the field.
        if (o.sequenceId_ != 0 || os.isExportMode()) {
            os.enterField(SEQUENCEID, 0, (byte) 2);
            os.writeInt32(o.sequenceId_);
            os.exitField();
        }

        os.exitClass();
        // The base fields go out after this class's block, flagged as a superclass so the base
        // opens its own tagged block.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(os, o, true);
        if (!writeAsSuperClass) {
            os.exitClass();
        }
    }

    /**
     * Returns true at once for the same object. Otherwise it requires equal base fields, then an
     * equal sequence id.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;

        if (!super.deepEquals(otherMessage))
            return false;
        GBTUiAssemblyDragChange otherTyped = (GBTUiAssemblyDragChange)otherMessage;

        if(sequenceId_ != otherTyped.sequenceId_)
            return false;

        return true;
    }
}
