/*
 * Holds a UI message that deletes a folder, with a keep-contents flag and a folder node reference,
 * on top of the client edit element message base, and moves it to and from binary streams.
 * readData reads this class's own fields first. It then reads the base classes' fields, either as
 * tagged sections in any order or in a fixed order. writeData writes the own fields and then hands
 * off to the base writer. copyData, clone and deepEquals each handle the base data first and then
 * the two local fields, cloning or deep-comparing the folder node. Unknown1579 marks an instance
 * of an unknown class and compares equal only to itself.
 */
package com.ixbetor.serialize.partstudiofolders.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.partstudiofolders.BTUiDeleteFolder;

/**
 * Properties:
 *     boolean keepContents
 *     BTNodeReference folderNode
 */
@SuppressWarnings("all")
public abstract class GBTUiDeleteFolder extends com.ixbetor.serialize.category.BTUiClientEditElementMessage 
{
    /**
     * 1579: BTUiDeleteFolder 
     */
    public static final class Unknown1579 extends BTUiDeleteFolder
    {
        /**
         * Builds a new Unknown1579 rather than a BTUiDeleteFolder, so the copy still reports
         * isUnknownClass as true.
         */
        @Override
        public Unknown1579 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                final Unknown1579 cloned = new Unknown1579();
                cloned.copyData(this);
                return cloned;
            }
        }

        /**
         * Equality is identity only, so two distinct Unknown1579 instances are never equal, even
         * when they hold the same data.
         */
        @Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage obj)
        {
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Maps each field name, inherited ones included, to its export name; it is filled once in the
     * static block and read-only afterwards.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final java.lang.String KEEPCONTENTS = "keepContents";
    /**
     *  Whether the folder's contents are kept. 
     * 
     */
    public static final int FIELD_INDEX_KEEPCONTENTS = 6467584;
    public static final java.lang.String FOLDERNODE = "folderNode";
    /**
     *  The folder to be removed/deleted. 
     * 
     */
    public static final int FIELD_INDEX_FOLDERNODE = 6467585;

    static
    {
        final java.util.Map<java.lang.String, java.lang.String> m = new java.util.HashMap<>();
        // Inherited entries are added first, so the two put calls below replace any base entry
        // with the same key.
        m.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(KEEPCONTENTS, KEEPCONTENTS);
        m.put(FOLDERNODE, FOLDERNODE);
        // The map is wrapped so that any later put throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }
    /**
     * These defaults match what readDataNonpolymorphic and initNonpolymorphic assign when a field
     * is absent.
     */
    private boolean keepContents_ = false;
    private com.ixbetor.serialize.tree.BTNodeReference folderNode_ = null;

    @SuppressWarnings("cast")
    public boolean getKeepContents() 
    {
        return this.keepContents_;
    }

    /**
     * Returns this as BTUiDeleteFolder so that setter calls can be chained.
     */
    public BTUiDeleteFolder setKeepContents(final boolean keepContents)
    {
        keepContents_ = keepContents;
        return (BTUiDeleteFolder)(this);
    }

    public com.ixbetor.serialize.tree.BTNodeReference getFolderNode() 
    {
        return this.folderNode_;
    }

    public BTUiDeleteFolder setFolderNode(final com.ixbetor.serialize.tree.BTNodeReference folderNode)
    {
        folderNode_ = folderNode;
        return (BTUiDeleteFolder)(this);
    }

    /**
     * The inherited setters are overridden only to narrow the return type, so chains that mix them
     * with the local setters keep compiling.
     */
    @Override
    public BTUiDeleteFolder setEditDescription(final String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiDeleteFolder)(this);
    }

    @Override
    public BTUiDeleteFolder setElementId(final String elementId)
    {
        super.setElementId(elementId);
        return (BTUiDeleteFolder)(this);
    }

    @Override
    public BTUiDeleteFolder setMessageId(final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiDeleteFolder)(this);
    }

    @Override
    public BTUiDeleteFolder clone()
    {
        // The construction mode is closed when the block exits, including when copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final BTUiDeleteFolder cloned = new BTUiDeleteFolder();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        super.copyData(obj);
        // super.copyData runs before this cast; obj must be a GBTUiDeleteFolder or the cast throws
        // ClassCastException.
        final GBTUiDeleteFolder objCast = (GBTUiDeleteFolder)obj;
        this.keepContents_ = objCast.keepContents_;
        // The node is cloned so the copy and the source never share one node instance, and a null
        // node stays null.
        if (objCast.folderNode_ != null)
        {
            this.folderNode_ = objCast.folderNode_.clone();
        }
        else
        {
            this.folderNode_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
    {
        // The own fields are read first because writeDataNonpolymorphic writes them before calling
        // the base writer.
        GBTUiDeleteFolder.readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean foundBTUiElementMessage = false;
            boolean foundBTUiClientEditElementMessage = false;
            int classTag;
            // The loop enters class sections until it gets tag 0. Tags 297 and 12 go to their base
            // readers, and any other section is skipped by exitClass.
            while((classTag = is.enterClass()) != 0x0)
            {
                switch(classTag)
                {
                case 297:
                {
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                    foundBTUiClientEditElementMessage = true;
                    break;
                }
                case 12:
                {
                    GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    foundBTUiElementMessage = true;
                    break;
                }
                default:
                {
                    is.exitClass();
                    break;
                }
                }
            }
            // A base section that the stream lacks is set through its initNonpolymorphic instead
            // of keeping earlier values.
            if (!foundBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without tagged sections, the base data must follow in this exact order: client edit
            // element first, then element message.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream is, final GBTUiDeleteFolder o) throws java.io.IOException
    {
        // Field 0 has type code 0 and field 1 has type code 11. An absent field falls back to
        // false or null, mirroring the writer skipping default values.
        if (is.enterField(KEEPCONTENTS, 0, (byte)0))
        {
            o.keepContents_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            o.keepContents_ = false;
        }
        if (is.enterField(FOLDERNODE, 1, (byte)11))
        {
            is.enterObject();
            o.folderNode_ = is.readPolymorphic(com.ixbetor.serialize.tree.BTNodeReference.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            o.folderNode_ = null;
        }
        // Closes this class's section even when both fields were absent.
        is.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiDeleteFolder o)
    {
        o.keepContents_ = false;
        o.folderNode_ = null;
    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        GBTUiDeleteFolder.writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream os, final GBTUiDeleteFolder o, final boolean polymorphic) throws java.io.IOException
    {
        if (polymorphic)
        {
            os.enterClass(1579);
        }
        // Outside export mode, default values are omitted: a false flag or a null node writes
        // nothing, and the reader restores those same defaults. In export mode both fields are
        // always written.
        if ((o.keepContents_) || (os.isExportMode()))
        {
            os.enterField(KEEPCONTENTS, 0, (byte)0);
            os.writeBoolean(o.keepContents_);
            os.exitField();
        }
        if ((o.folderNode_ != null) || (os.isExportMode()))
        {
            os.enterField(FOLDERNODE, 1, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(o.folderNode_);
            os.exitObject();
            os.exitField();
        }
        // Closes this class's section, then passes true to the base writer.
        os.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(os, o, true);
        // This extra exitClass runs only for the non-polymorphic call that comes from writeData.
        if (!polymorphic)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.deepEquals(obj))
        {
            return false;
        }
        GBTUiDeleteFolder other = (GBTUiDeleteFolder)obj;
        if (keepContents_ != other.keepContents_)
        {
            return false;
        }
        // Null-safe comparison: two null nodes are equal, while null against non-null is not.
        if (folderNode_ == null)
        {
            if (other.folderNode_ != null)
            {
                return false;
            }
        }
        else if (!folderNode_.deepEquals(other.folderNode_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A null folder node is allowed, so the node is checked only when one is set.
        if (this.getFolderNode() != null)
        {
            this.getFolderNode().verifyNoNullsInCollections();
        }
    }
}
