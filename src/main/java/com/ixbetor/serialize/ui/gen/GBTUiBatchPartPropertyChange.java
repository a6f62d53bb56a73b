/*
 * Serializes a message that carries an ordered list of BTUiPartProperty entries on top of the
 * fields of its base message classes. writeData emits this class's list field first, closes its
 * own class section, then passes control to the base writer with absolute class tags. readData
 * mirrors that order: it reads this class's field first, then the base sections, either in a fixed
 * order or by tag when the stream supports flexible base classes. Base sections that never appear
 * in the stream go to their initNonpolymorphic methods instead. clone and copyData build a new
 * instance and copy the list through cloneList, and deepEquals compares the inherited fields and
 * then the entries in order.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiEditElementMessageWithClientStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiEditElementMessageWithClientStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiBatchPartPropertyChange;
import com.ixbetor.serialize.ui.BTUiPartProperty;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiBatchPartPropertyChange extends BTUiEditElementMessageWithClientStateUsage
{

    public static final int FIELD_INDEX_PARTPROPERTYCALLS =  7008256;
    public static final String PARTPROPERTYCALLS =  "partPropertyCalls";
    /**
     * Maps each field name to its export name. It is built once at class load from the parent's
     * map plus this class's entry, and it is wrapped unmodifiable, so any put on it throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final java.util.Map<String, String> tempFieldNameMap = new HashMap<String, String>();
        // Parent entries are copied first, so an entry added here with the same key would replace
        // the parent's.
        tempFieldNameMap.putAll(com.ixbetor.serialize.category.BTUiEditElementMessageWithClientStateUsage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    tempFieldNameMap.put(PARTPROPERTYCALLS, "partPropertyCalls");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNameMap);
    }

    /**
     * Starts as an empty list, so a new instance can be written and compared without a null check,
     * and the setter refuses null afterwards.
     */
    private List<BTUiPartProperty> partPropertyCalls_ = new ArrayList<BTUiPartProperty>();

    /**
     * Returns the live list, not a copy, so changes made through it appear in the next write and
     * in deepEquals.
     */
    public List<BTUiPartProperty> getPartPropertyCalls(){
        return partPropertyCalls_;
    }

    /**
     * Stores the caller's list as it is, so later changes by the caller show up in this message.
     * Returning this cast to the concrete subclass allows chained calls, and the cast throws
     * ClassCastException if the instance is not a BTUiBatchPartPropertyChange.
     */
    @SuppressWarnings("unchecked")
    public BTUiBatchPartPropertyChange setPartPropertyCalls(List<BTUiPartProperty> partPropertyCalls){
        if (partPropertyCalls == null)
        {
            throw new NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        }
        partPropertyCalls_ = partPropertyCalls;
        return (BTUiBatchPartPropertyChange) this;
    }

    /**
     * This override and the setters below only narrow the return type for chaining, and store
     * through the parent setter.
     */
    @SuppressWarnings("unchecked")
    public BTUiBatchPartPropertyChange setUsage(GBTUiClientElementStateUsage usage) {
        super.setUsage(usage);
        return (BTUiBatchPartPropertyChange) this;
    }

    @SuppressWarnings("unchecked")
    public BTUiBatchPartPropertyChange setEditDescription(java.lang.String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiBatchPartPropertyChange) this;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiBatchPartPropertyChange setElementId(java.lang.String elementId) {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.BTUiBatchPartPropertyChange) this;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiBatchPartPropertyChange setMessageId(java.lang.String messageId) {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.BTUiBatchPartPropertyChange) this;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiBatchPartPropertyChange clone() {
        // try-with-resources closes the serializing construction mode whether the copy returns or
        // throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.BTUiBatchPartPropertyChange clonedMessage =
                    new com.ixbetor.serialize.ui.BTUiBatchPartPropertyChange();
            clonedMessage.copyData(this);
            return clonedMessage;
        }       
    }

    @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // Throws ClassCastException when the source is not of this class; the parent's fields have
        // already been copied by then.
        final GBTUiBatchPartPropertyChange castedMessage = (GBTUiBatchPartPropertyChange) message;
        this.partPropertyCalls_ = cloneList(castedMessage.partPropertyCalls_);
    }
    
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own section comes first because writeDataNonpolymorphic writes it before
        // any base section.
        readDataNonpolymorphic(in, this);

        // Read base classes
        if (in.supportsFlexibleBaseClasses())
        {
            boolean enter12Seen = false;
            boolean enter297Seen = false;
            boolean enter1233Seen = false;

            int bits;
            // Reads tags until enterClass returns 0, and each known tag selects one base reader.
            // For example, the tags 297, 12 and then 0 leave enter1233Seen false, so that section
            // is initialised below instead of read. An unrecognised tag is only closed with
            // exitClass.
            while ((bits = in.enterClass()) != 0)
            {
                switch (bits)
                {
                case 1233:
                    GBTUiEditElementMessageWithClientStateUsage.readDataNonpolymorphic(in, this);
                    enter1233Seen = true;
                    break;

                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    enter297Seen = true;
                    break;

                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    enter12Seen = true;
                    break;


                default:
                    in.exitClass();
                    break;
                }
            }

            if (!enter1233Seen)
                GBTUiEditElementMessageWithClientStateUsage.initNonpolymorphic(this);
            if (!enter297Seen)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!enter12Seen)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes there are no tags, so the base sections must appear in
            // exactly this order.
            GBTUiEditElementMessageWithClientStateUsage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in,
    		GBTUiBatchPartPropertyChange message) throws IOException {
        // The name, index 0 and type code 9 must match the writer's enterField call, or the reader
        // takes the else branch and the list comes back empty.
        if (in.enterField(PARTPROPERTYCALLS, 0, (byte) 9))
        {

        // enterArray gives the element count, and each element is read inside its own object frame
        // with readPolymorphic, matching the writer's enterObject/writePolymorphic/exitObject. A
        // count of 3 gives three reads and a list of size 3.
        final int arraySize = in.enterArray();
        final List<BTUiPartProperty> newList = new ArrayList<>(arraySize);
        for (int i = 0; i < arraySize; i++)
        {
            BTUiPartProperty val;
            in.enterObject();
            val = in.readPolymorphic(BTUiPartProperty.class, true);
            in.exitObject();
                            newList.add(val);
        }
        // Replaces the list instead of appending to it, so reading into a reused instance drops
        // its earlier entries.
        message.partPropertyCalls_ = newList;
        in.exitArray();
            in.exitField();
        }
        else
        {
            // A missing field means an empty list, which is what the writer omits outside export
            // mode.
            message.partPropertyCalls_ = new ArrayList<BTUiPartProperty>();
        }

        // Closes this class's section whether or not the field was present.
        in.exitClass();

        
    }
    protected static void initNonpolymorphic(GBTUiBatchPartPropertyChange message)
    {
        message.partPropertyCalls_ = new ArrayList<BTUiPartProperty>();

        
    }
   
    public void writeData(BTOutputStream out) throws IOException
    {
        // The top-level call opens no section of its own and closes one extra section after the
        // base writer.
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiBatchPartPropertyChange message, boolean useAbsoluteBits) throws IOException {
        // Called with true from a subclass writer, this opens this class's section under tag 1711
        // itself.
        if (useAbsoluteBits)
            out.enterClass(1711);

        // && binds tighter than ||, so the field is written when the list is non-empty, or always
        // in export mode. An empty list outside export mode is omitted, and the reader restores it
        // as empty.
        if (message.partPropertyCalls_ != null && !message.partPropertyCalls_.isEmpty() ||
                out.isExportMode())
        {

        out.enterField(PARTPROPERTYCALLS, 0, (byte) 9);
        out.enterArray(message.partPropertyCalls_.size());
        for (int i = 0; i < message.partPropertyCalls_.size(); i++)
        {
            out.enterObject(true);
            out.writePolymorphic(message.partPropertyCalls_.get(i));
            out.exitObject();
        }
        out.exitArray();

            out.exitField();
        }


        // Closing this section before the base writer runs with absolute bits lets each base
        // section carry its own tag, which the flexible reader's switch relies on.
        out.exitClass(); // end first class
        GBTUiEditElementMessageWithClientStateUsage.writeDataNonpolymorphic(out, message, true);        
        if (!useAbsoluteBits)
            out.exitClass();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage that)
    {
        // After the identity shortcut and the inherited fields, the lists must have equal size and
        // pairwise deepEquals entries. A null entry matches only null, so [a, null] equals [b,
        // null] when a.deepEquals(b).
        if (this == that)
            return true;
        if (!super.deepEquals(that))
            return false;

        {
            final GBTUiBatchPartPropertyChange otherMessage = (GBTUiBatchPartPropertyChange) that;
            final int partPropertyCallsSize = otherMessage.partPropertyCalls_.size();
            if(this.partPropertyCalls_.size() != partPropertyCallsSize)
                return false;

            for (int partPropertyCallsIndex = 0; partPropertyCallsIndex < partPropertyCallsSize; partPropertyCallsIndex++){
                final BTUiPartProperty partPropertyCalls = this.partPropertyCalls_.get(partPropertyCallsIndex);
                final BTUiPartProperty otherMessagePartPropertyCallsVal = otherMessage.partPropertyCalls_.get(partPropertyCallsIndex);
                if (partPropertyCalls == null)
                {
                    if (otherMessagePartPropertyCallsVal != null)
                        return false;
                }
                else if (!partPropertyCalls.deepEquals(otherMessagePartPropertyCallsVal))
                    return false;
            }
        }

        return true;
    }

    /**
     * Subclass that reports itself as unknown through isUnknownClass. clone keeps the Unknown1711
     * type, and deepEquals uses identity only, so two separate instances never compare equal.
     */
    public static final class Unknown1711 extends BTUiBatchPartPropertyChange {
        @Override
        public GBTUiBatchPartPropertyChange.Unknown1711 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                com.ixbetor.serialize.ui.gen.GBTUiBatchPartPropertyChange.Unknown1711 clonedMessage =
                        new com.ixbetor.serialize.ui.gen.GBTUiBatchPartPropertyChange.Unknown1711();
                clonedMessage.copyData(this);
                return clonedMessage;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage that) {
            return this == that; }

        @Override
        public final boolean isUnknownClass() { return true; }
    }

};
