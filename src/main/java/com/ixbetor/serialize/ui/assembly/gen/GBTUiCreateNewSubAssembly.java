/*
 * Models a request to create a sub-assembly, adding an optional target occurrence, an
 * insert-before flag and an element name to the client edit-element message fields. Its setters,
 * including overrides of inherited ones, return the concrete BTUiCreateNewSubAssembly so calls can
 * be chained. readData fills this class's fields first and then the parent fields. It does that
 * either by walking version-tagged parent blocks and defaulting any that are absent, or by reading
 * them in a fixed order. writeData emits the local fields, leaving out defaults unless the stream
 * is in export mode, then hands off to the parent writer; copyData, deepEquals and
 * verifyNoNullsInCollections each run the parent step before handling the three local fields.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiCreateNewSubAssembly;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents the action of creating a sub-assembly.
 */
public abstract class GBTUiCreateNewSubAssembly extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    // The occurrence used to position the sub-assembly; may be null.
    private com.ixbetor.serialize.assembly.BTOccurrence targetOccurrence_ = null;
    /**
     * The property containing the targetOccurrence
     */
    public static final String TARGETOCCURRENCE = "targetOccurrence";
    public static final int FIELD_INDEX_TARGETOCCURRENCE = 2166784;

    public com.ixbetor.serialize.assembly.BTOccurrence getTargetOccurrence()
    {
        return targetOccurrence_;
    }

    public BTUiCreateNewSubAssembly setTargetOccurrence(com.ixbetor.serialize.assembly.BTOccurrence value)
    {
        targetOccurrence_ = value;
        // The cast assumes the runtime object is a BTUiCreateNewSubAssembly, as clone and
        // Unknown529 produce, so callers can chain setters without casting.
        return (BTUiCreateNewSubAssembly)this;
    }

    /**
     * Whether to insert before the target occurrence.
     */
    private boolean insertBefore_ = false;
    /**
     * The property containing the insertBefore
     */
    public static final String INSERTBEFORE = "insertBefore";
    public static final int FIELD_INDEX_INSERTBEFORE = 2166785;

    public boolean getInsertBefore()
    {
        return insertBefore_;
    }

    public BTUiCreateNewSubAssembly setInsertBefore(boolean value)
    {
        insertBefore_ = value;
        return (BTUiCreateNewSubAssembly)this;
    }

    /**
     * The element name to use for the sub-assembly.
     */
    private String elementName_ = "";
    /**
     * The property containing the elementName
     */
    public static final String ELEMENTNAME = "elementName";
    public static final int FIELD_INDEX_ELEMENTNAME = 2166786;

    public String getElementName()
    {
        return elementName_;
    }

    public BTUiCreateNewSubAssembly setElementName(String value)
    {
        // Null is rejected so elementName_ stays non-null, which deepEquals relies on when it
        // calls equals without a check; use the empty string for no name, which is also the value
        // the writer omits outside export mode.
        if (value == null){ throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        elementName_ = value;
        return (BTUiCreateNewSubAssembly)this;
    }

    /**
     * Final subclass whose isUnknownClass returns true; deepEquals treats two instances as equal
     * only when they are the same object.
     */
    public static final class Unknown529 extends BTUiCreateNewSubAssembly
    {
        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        /**
         * Overridden so a copy keeps the Unknown529 type instead of becoming a plain
         * BTUiCreateNewSubAssembly as the outer clone would make.
         */
        public Unknown529 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown529 retVal = new Unknown529();
                retVal.copyData(this);
                return retVal;
            }
        }
    }

    /**
     * Overrides the inherited setter only to narrow the return type, so chained calls keep access
     * to the sub-assembly setters; setElementId and setMessageId below do the same.
     */
    public BTUiCreateNewSubAssembly setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiCreateNewSubAssembly)this;
    }

    public BTUiCreateNewSubAssembly setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiCreateNewSubAssembly)this;
    }

    public BTUiCreateNewSubAssembly setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiCreateNewSubAssembly)this;
    }

    @Override
    public BTUiCreateNewSubAssembly clone()
    {
        // Serializing construction mode is active only while the copy is built, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiCreateNewSubAssembly retVal = new BTUiCreateNewSubAssembly();
            retVal.copyData(this);
            return retVal;
        }
    }

    /**
     * Copies the data from the other message into this message
     * @param otherMessage The message to copy from
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // super.copyData runs first so parent fields are copied before local ones; the cast throws
        // ClassCastException if otherMessage is not a GBTUiCreateNewSubAssembly.
        GBTUiCreateNewSubAssembly other = (GBTUiCreateNewSubAssembly)otherMessage;
        // The occurrence is cloned so copy and source do not share one mutable object; the boolean
        // and the immutable string are assigned directly.
        targetOccurrence_ = (other.targetOccurrence_ != null)?other.targetOccurrence_.clone() : null;
        insertBefore_ = other.insertBefore_;
        elementName_ = other.elementName_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own block comes first in the stream and is closed by
        // readDataNonpolymorphic's final exitClass before any parent block is read.
        GBTUiCreateNewSubAssembly.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) // Support old style flex and inheritence behavior where all base classes were contained in the same object
        {
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            // enterClass returns the version tag of the next parent block and 0 ends the loop;
            // tags 12 and 297 dispatch to the parent readers, whose own exitClass closes the
            // block, while any other tag is closed at once, skipping its content.
            for (int parentFlexVersion = in.enterClass(); parentFlexVersion != 0; parentFlexVersion = in.enterClass())
            {
                switch(parentFlexVersion)
                {
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    foundBTUiElementMessage = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    foundBTUiClientEditElementMessage = true;
                    break;
                default:
                    in.exitClass();
                }
            }
            // A parent whose block never appeared is reset to its defaults, so a stream lacking
            // the 297 block still leaves the client edit-element fields in a known state.
            if (!foundBTUiClientEditElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }        }
        else
        {
            // Without flexible base classes the parent blocks follow in a fixed order, client
            // edit-element then element message, and must be read in that order.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiCreateNewSubAssembly instance) throws IOException
    {
        // enterField returns false when the field is absent, and each else branch restores the
        // same default the writer omits, so a round trip keeps the value.
        if (in.enterField("targetOccurrence", 0, (byte)11))
        {
            in.enterObject();
            {
                // Read polymorphically so a subclass of BTOccurrence comes back as that subclass.
                instance.targetOccurrence_ = (com.ixbetor.serialize.assembly.BTOccurrence)in.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
            }
            in.exitObject();
            in.exitField();
        }
        else
        {
            instance.targetOccurrence_ = null;
        }
        if (in.enterField("insertBefore", 1, (byte)0))
        {
            instance.insertBefore_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            instance.insertBefore_ = false;
        }
        if (in.enterField("elementName", 2, (byte)7))
        {
            instance.elementName_ = in.readString();
            in.exitField();
        }
        else
        {
            instance.elementName_ = "";
        }
        in.exitClass();
    }


    /**
     * Restores the same defaults as the field initializers, for a reader that finds no block for
     * this class.
     */
    protected static void initNonpolymorphic(GBTUiCreateNewSubAssembly instance)
    {
        instance.targetOccurrence_ = null;
        instance.insertBefore_ = false;
        instance.elementName_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTUiCreateNewSubAssembly.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiCreateNewSubAssembly instance, boolean nestedInPolymorphicClass) throws IOException
    {
        // The 529 tag is entered only for a nested call; a call from writeData passes false and
        // enters no class here.
        if (nestedInPolymorphicClass)
        {
            out.enterClass(529);
        }
        // Defaults are skipped outside export mode: a message with no occurrence, insertBefore
        // false and an empty name writes none of the three fields, and the reader restores null,
        // false and "". Export mode writes every field, even a null occurrence.
        if ((instance.targetOccurrence_ != null) || out.isExportMode())
        {
            out.enterField("targetOccurrence", 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(instance.targetOccurrence_);
            out.exitObject();
            out.exitField();
        }
        if (instance.insertBefore_ || out.isExportMode())
        {
            out.enterField("insertBefore", 1, (byte)0);
            out.writeBoolean(instance.insertBefore_);
            out.exitField();
        }
        if (!"".equals(instance.elementName_) || out.isExportMode())
        {
            out.enterField("elementName", 2, (byte)7);
            out.writeString(instance.elementName_);
            out.exitField();
        }
        out.exitClass();
        // The parent writer is called with nested true so its tagged block follows this class's
        // closed block.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, instance, true);
        if (!nestedInPolymorphicClass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {return true; }
        if (!super.deepEquals(otherMessage)) { return false; }
        GBTUiCreateNewSubAssembly other = (GBTUiCreateNewSubAssembly)otherMessage;
        // A null occurrence equals only a null occurrence; otherwise the comparison is delegated
        // to BTOccurrence.deepEquals.
        if (targetOccurrence_ == null)
        {
            if (other.targetOccurrence_ != null) { return false; }
        }
        else if (!targetOccurrence_.deepEquals(other.targetOccurrence_)) { return false; }
        if (insertBefore_ != other.insertBefore_) { return false; }
        if (!elementName_.equals(other.elementName_)) { return false; }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The occurrence is the only local field that can hold collections, so it is checked when
        // present, after the parent's checks.
        if (getTargetOccurrence() != null)
        {
            getTargetOccurrence().verifyNoNullsInCollections();
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the parent map so lookups cover inherited fields too; each local field
        // exports under its own name and the result is read-only.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(TARGETOCCURRENCE, "targetOccurrence");
        tempMap.put(INSERTBEFORE, "insertBefore");
        tempMap.put(ELEMENTNAME, "elementName");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
