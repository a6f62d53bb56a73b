/*
 * Carries the end of a drag: a list of inferred-mate messages and a named-position id string, on
 * top of the client-edit element message. readData reads the own block first. It then reads the
 * base blocks tagged 297 and 12 in whatever order they arrive, or in a fixed order when the stream
 * lacks flexible base classes, and resets any base that is missing. writeData writes the list and
 * the string, omitting empty values outside export mode, then hands off to the client-edit base
 * writer. Unknown544 is a subclass that reports itself as an unknown class and compares only by
 * identity.
 */
package com.ixbetor.serialize.ui.assembly.drag.gen;

public abstract class GBTUiAssemblyDragEnd extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public static final String INFERENCEMATEMESSAGES = "inferenceMateMessages";
    public static final String EDITINGNAMEDPOSITIONID = "editingNamedPositionId";

    /**
     * 2228224 equals 544 × 4096 plus field position 0. 544 is the id this class's writer passes to
     * enterClass.
     */
    public static final int FIELD_INDEX_INFERENCEMATEMESSAGES = 2228224;
    /**
     * This is one more than the previous index, matching field position 1 in the reader and
     * writer.
     */
    public static final int FIELD_INDEX_EDITINGNAMEDPOSITIONID = 2228225;

    /**
     * Merges the base map with this class's two keys and freezes the result as unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> t = new java.util.HashMap<String, String>();
        t.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        t.put("editingNamedPositionId", "editingNamedPositionId");
        t.put("inferenceMateMessages", "inferenceMateMessages");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(t);
    }

    /**
     * Starts as an empty list and is never set to null by the setter, reader, or init. An empty
     * list means absent.
     */
    private java.util.List<com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate> inferenceMateMessages_ = new java.util.ArrayList<com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate>();
    public java.util.List<com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate> getInferenceMateMessages()
    {
        return inferenceMateMessages_;
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to it show up in
     * this message. A null list throws NullPointerException.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd setInferenceMateMessages(java.util.List<com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate> inferenceMateMessages)
    {
        if (inferenceMateMessages == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        inferenceMateMessages_ = inferenceMateMessages;
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd) this;
    }

    /**
     * The empty string is the absent value; the writer omits it outside export mode.
     */
    private java.lang.String editingNamedPositionId_ = "";
    public java.lang.String getEditingNamedPositionId()
    {
        return editingNamedPositionId_;
    }

    /**
     * Rejects null, so deepEquals can call equals on this field without a null check.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd setEditingNamedPositionId(java.lang.String editingNamedPositionId)
    {
        if (editingNamedPositionId == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        editingNamedPositionId_ = editingNamedPositionId;
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd) this;
    }

    /**
     * Only narrows the return type so setters can be chained.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd) this;
    }

    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd) this;
    }

    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd) this;
    }

    /**
     * Builds the copy inside BTConstructionMode.setSerializing, which try-with-resources closes on
     * return. A subclass that doesn't override this gets a plain BTUiAssemblyDragEnd back, which
     * is why Unknown544 overrides it.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {

            com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd value = new com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd();

            value.copyData(this);

            return value;
        }
    }

    /**
     * The base fields are copied first. The list goes through the inherited cloneList helper,
     * while the string is shared because strings are immutable.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTUiAssemblyDragEnd otherMessageTyped = (GBTUiAssemblyDragEnd)otherMessage;
        inferenceMateMessages_ = cloneList(otherMessageTyped.inferenceMateMessages_);
        editingNamedPositionId_ = otherMessageTyped.editingNamedPositionId_;
    }

    /**
     * Reads the own block first. Every base that the loop doesn't see, by id 297 or 12, is reset
     * to defaults afterwards.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
    {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            int classId;
            boolean inited1 = false;
            boolean inited0 = false;
            while((classId = is.enterClass()) != 0) {
                switch (classId) {
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                    inited1 = true;
                    break;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    inited0 = true;
                    break;
                default:
                    is.exitClass();
                    break;
                }
            }
            if (!inited1) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!inited0) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the client-edit block must precede the element block,
            // the reverse of nothing; the order is fixed.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTUiAssemblyDragEnd o) throws java.io.IOException
    {
        // Field 0 is an array. Its element count is read first and used to presize the new list.
        if (is.enterField(INFERENCEMATEMESSAGES, 0, (byte) 9)) {
            int newSize = is.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate> newList = new java.util.ArrayList<com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate>(newSize);
            for (int i = 0; i < newSize; i++)
            {
                is.enterObject();
                // Read polymorphically, so each element may be a subclass of
                // BTUiCreateInferencedMate. Each element sits within its own object scope.
                com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate elem = is.readPolymorphic(com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate.class, true);
                is.exitObject();
                newList.add(elem);
            }
            // The old list is replaced rather than appended to, so reading into a reused object
            // leaves no stale elements.
            o.inferenceMateMessages_ = newList;
            is.exitArray();
            is.exitField();

        } else {
            // An omitted field yields a fresh empty list, never null.
            o.inferenceMateMessages_ = new java.util.ArrayList<com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate>();
        }
        if (is.enterField(EDITINGNAMEDPOSITIONID, 1, (byte) 7)) {
            o.editingNamedPositionId_ = is.readString();
            is.exitField();
        } else {
            // An omitted string field restores the empty-string default.
            o.editingNamedPositionId_ = "";
        }

        is.exitClass();
    }

    /**
     * Gives the same defaults the reader uses for absent fields, including a new list rather than
     * a shared one.
     */
    static protected void initNonpolymorphic(GBTUiAssemblyDragEnd o)
    {
        o.inferenceMateMessages_ = new java.util.ArrayList<com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate>();
        o.editingNamedPositionId_ = "";
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        // Write as this class
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * With writeAsSuperClass true, the writer opens a block tagged 544. From writeData it opens
     * none and closes once more at the end.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTUiAssemblyDragEnd o, boolean writeAsSuperClass) throws java.io.IOException
    {
        if (writeAsSuperClass) {
            os.enterClass(544);
        }

        // Groups as (non-null and non-empty) or export mode. An empty list is omitted in normal
        // mode but written as an array of size 0 in export mode.
        if (o.inferenceMateMessages_ != null && !o.inferenceMateMessages_.isEmpty() || os.isExportMode()) {
            os.enterField(INFERENCEMATEMESSAGES, 0, (byte) 9);
            os.enterArray(o.inferenceMateMessages_.size());
            for (int i = 0; i < o.inferenceMateMessages_.size(); i++)
            {
                // Each element is written polymorphically inside its own object scope, mirroring
                // readPolymorphic in the reader.
                os.enterObject(true);
                os.writePolymorphic(o.inferenceMateMessages_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();

        }
        // A blank id writes nothing in normal mode; any other value, or export mode, writes the
        // string.
        if (!"".equals(o.editingNamedPositionId_) || os.isExportMode()) {
            os.enterField(EDITINGNAMEDPOSITIONID, 1, (byte) 7);
            os.writeString(o.editingNamedPositionId_);
            os.exitField();
        }

        os.exitClass();
        // The base fields follow, flagged as a superclass so the client-edit writer opens its own
        // tagged block.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(os, o, true);
        if (!writeAsSuperClass) {
            os.exitClass();
        }
    }

    /**
     * Compares the base fields, then the lists in order, then the string. Lists with the same
     * elements in a different order are unequal.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;

        if (!super.deepEquals(otherMessage))
            return false;
        GBTUiAssemblyDragEnd otherTyped = (GBTUiAssemblyDragEnd)otherMessage;

        int sizeInferenceMateMessages = otherTyped.inferenceMateMessages_.size();
        if (inferenceMateMessages_.size() != sizeInferenceMateMessages)
            return false;
        for (int i = 0; i < sizeInferenceMateMessages; i++)
        {
            com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate thisElem = inferenceMateMessages_.get(i);
            com.ixbetor.serialize.ui.assembly.BTUiCreateInferencedMate otherElem = otherTyped.inferenceMateMessages_.get(i);
            // A null element matches only a null element; otherwise element deepEquals decides.
            if (thisElem == null) {
                if (otherElem != null)
                    return false;
            }
            else if (!thisElem.deepEquals(otherElem))
                return false;
        }
        if(!editingNamedPositionId_.equals(otherTyped.editingNamedPositionId_))
            return false;

        return true;
    }

    /**
     * Subclass whose isUnknownClass returns true. Its deepEquals compares only identity, so two
     * distinct instances are unequal even with identical data.
     */
    public static final class Unknown544 extends com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragEnd
    {
        /**
         * Overridden so a clone keeps the Unknown544 type instead of becoming a plain
         * BTUiAssemblyDragEnd.
         */
        public Unknown544 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {

                com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyDragEnd.Unknown544 value = new com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyDragEnd.Unknown544();

                value.copyData(this);

                return value;
            }
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
