/*
 * Adds an optional item and an isCopy flag to the insert-element message and serializes them ahead
 * of the inherited fields. Writing emits item and isCopy, closes the block, then calls
 * GBTUiInsertElement's writer as a superclass, which tags its block 563 and carries on to its own
 * base. readData reads its own block first, then either dispatches on base ids 563, 296 and 298 or
 * reads the three base blocks in a fixed order, and defaults any base block that a flexible stream
 * omits. The inherited setters are overridden only so that they return BTUiInsertPublicationItem
 * for chaining.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertablePublicationItem;
import com.ixbetor.serialize.ui.document.BTUiInsertElement;
import com.ixbetor.serialize.ui.document.BTUiInsertPublicationItem;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiInsertPublicationItem extends BTUiInsertElement {

    /**
     * Subclass that reports isUnknownClass() as true; its clone keeps the Unknown1890 type and its
     * deepEquals accepts only the very same instance.
     */
    public static final class Unknown1890 extends BTUiInsertPublicationItem {

        @Override
        public Unknown1890 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1890 newObj = new Unknown1890();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    // name constants
    public static final String ITEM = "item";
    public static final String ISCOPY = "isCopy";

    // field indices (sequence index in lower three bits)
    public static final int FIELD_INDEX_ITEM = 7741440;
    /**
     * The low three bits give 0 for item and 1 for isCopy, matching the sequence numbers used with
     * enterField.
     */
    public static final int FIELD_INDEX_ISCOPY = 7741441;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Unlike the inherited string fields, item may be null: the setter accepts null, null is the
     * default, and the writer omits a null item outside export mode.
     */
    private BTUiBaseInsertablePublicationItem item_ = null;
    private boolean isCopy_ = false;

    static {
        Map<String, String> fieldNameMap = new HashMap<String, String>();
        fieldNameMap.putAll(BTUiInsertElement.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        fieldNameMap.put(ITEM, ITEM);
        fieldNameMap.put(ISCOPY, ISCOPY);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNameMap);
    }

    public BTUiBaseInsertablePublicationItem getItem()
    {
        return item_;
    }

    /**
     * There is no null check, so setItem(null) clears the item; the value is stored as given, not
     * cloned.
     */
    public BTUiInsertPublicationItem setItem(BTUiBaseInsertablePublicationItem value)
    {
        this.item_ = value;
        return (BTUiInsertPublicationItem) this;
    }

    public boolean getIsCopy()
    {
        return isCopy_;
    }

    public BTUiInsertPublicationItem setIsCopy(boolean value)
    {
        this.isCopy_ = value;
        return (BTUiInsertPublicationItem) this;
    }

    /**
     * Each of these overrides delegates to the base setter, so the base null checks still apply,
     * and only narrows the return type.
     */
    @Override
    public BTUiInsertPublicationItem setName(String value)
    {
        super.setName(value);
        return (BTUiInsertPublicationItem) this;
    }

    @Override
    public BTUiInsertPublicationItem setType(GBTElementType value)
    {
        super.setType(value);
        return (BTUiInsertPublicationItem) this;
    }

    @Override
    public BTUiInsertPublicationItem setInsertionIndex(int value)
    {
        super.setInsertionIndex(value);
        return (BTUiInsertPublicationItem) this;
    }

    @Override
    public BTUiInsertPublicationItem setGroupId(String value)
    {
        super.setGroupId(value);
        return (BTUiInsertPublicationItem) this;
    }

    @Override
    public BTUiInsertPublicationItem setInsertAfterElementId(String value)
    {
        super.setInsertAfterElementId(value);
        return (BTUiInsertPublicationItem) this;
    }

    @Override
    public BTUiInsertPublicationItem setDataType(String value)
    {
        super.setDataType(value);
        return (BTUiInsertPublicationItem) this;
    }

    @Override
    public BTUiInsertPublicationItem setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiInsertPublicationItem) this;
    }

    @Override
    public BTUiInsertPublicationItem clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // Always builds a BTUiInsertPublicationItem, which is why Unknown1890 overrides clone
            // to keep its own type.
            BTUiInsertPublicationItem newObj = new BTUiInsertPublicationItem();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other_)
    {
        super.copyData(other_);
        GBTUiInsertPublicationItem other = (GBTUiInsertPublicationItem) other_;
        // The item is duplicated through its own clone() instead of sharing the reference, and a
        // null item copies as null.
        if (other.item_ != null) {
            item_ = other.item_.clone();
        }
        else {
            item_ = null;
        }
        isCopy_ = other.isCopy_;
    }

    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // Own block first, matching the writer, which emits item and isCopy before any base data.
        readDataNonpolymorphic(in, this);

        // In a flexible stream the base blocks may come in any order: 563 goes to the
        // insert-element reader, 296 and 298 go to the container readers, and unknown ids are
        // skipped with exitClass.
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundUIINSERTELEMENT = false;
            boolean foundUICLIENTEDITCONTAINERMESSAGE = false;
            boolean foundUICONTAINERMESSAGE = false;
            for (;;) {
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                switch (classId) {
                    case 563:
                        GBTUiInsertElement.readDataNonpolymorphic(in, this);
                        foundUIINSERTELEMENT = true;
                    break;
                    case 296:
                        GBTUiClientEditContainerMessage.readDataNonpolymorphic(in, this);
                        foundUICLIENTEDITCONTAINERMESSAGE = true;
                    break;
                    case 298:
                        GBTUiContainerMessage.readDataNonpolymorphic(in, this);
                        foundUICONTAINERMESSAGE = true;
                    break;
                    default:
                        in.exitClass();
                }
            }
            // Each base missing from the stream is reset to its defaults, e.g. a stream with no
            // 563 block leaves insertionIndex at -1 and name empty.
            if (!foundUIINSERTELEMENT) {
                GBTUiInsertElement.initNonpolymorphic(this);
            }
            if (!foundUICLIENTEDITCONTAINERMESSAGE) {
                GBTUiClientEditContainerMessage.initNonpolymorphic(this);
            }
            if (!foundUICONTAINERMESSAGE) {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        } else {
            // In the fixed layout the nearest base is read first: insert element, then client-edit
            // container, then container.
            GBTUiInsertElement.readDataNonpolymorphic(in, this);
            GBTUiClientEditContainerMessage.readDataNonpolymorphic(in, this);
            GBTUiContainerMessage.readDataNonpolymorphic(in, this);
        }
    }
  
    protected static void readDataNonpolymorphic(final BTInputStream in, GBTUiInsertPublicationItem obj) throws IOException
    {
        // The item is read inside its own object frame; an absent item field reads back as null,
        // matching a null item that the writer skipped.
        if (in.enterField(ITEM, 0, (byte) 11)) {
            in.enterObject();
            obj.item_ = in.readPolymorphic(BTUiBaseInsertablePublicationItem.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            obj.item_ = null;
        }
        // Outside export mode isCopy is written only when true, so an absent field means false.
        if (in.enterField(ISCOPY, 1, (byte) 0)) {
            obj.isCopy_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.isCopy_ = false;
        }

        in.exitClass();
    }

    /**
     * Subclass readers call this when this class's block is missing from a flexible stream.
     */
    protected static void initNonpolymorphic(GBTUiInsertPublicationItem obj)
    {
        obj.item_ = null;
        obj.isCopy_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiInsertPublicationItem obj, boolean writingSuperclass) throws IOException
    {
        if (writingSuperclass) {
            // Only a superclass write opens a block of its own here, tagged 1890.
            out.enterClass(1890);
        }
        if (obj.item_ != null || out.isExportMode()) {
            out.enterField(ITEM, 0, (byte) 11);
            // The object frame opened with enterObject(true) is matched on read by the
            // enterObject() call that wraps readPolymorphic.
            out.enterObject(true);
            out.writePolymorphic(obj.item_);
            out.exitObject();
            out.exitField();
        }
        if (obj.isCopy_ || out.isExportMode()) {
            out.enterField(ISCOPY, 1, (byte) 0);
            out.writeBoolean(obj.isCopy_);
            out.exitField();
        }

        out.exitClass();
        // Base fields follow once this block is closed, written by GBTUiInsertElement as a
        // superclass block tagged 563, which the case 563 branch in readData consumes.
        GBTUiInsertElement.writeDataNonpolymorphic(out, obj, true);
        if (!writingSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other_)
    {
        if (this == other_) {
            return true;
        }

        if (!super.deepEquals(other_)) return false;
        GBTUiInsertPublicationItem o = (GBTUiInsertPublicationItem) other_;

        // A null item equals only a null item; otherwise the comparison is handed to the item's
        // own deepEquals.
        if (item_ == null) {
            if (o.item_ != null) {
                return false;
            }
        }
        else if (!item_.deepEquals(o.item_)) {
            return false;
        }
        if (isCopy_ != o.isCopy_) {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // The inherited checks run first; a null item is allowed and skipped, and only a present
        // item is checked recursively.
        super.verifyNoNullsInCollections();
        if (getItem() != null) getItem().verifyNoNullsInCollections();
    }
}
