/*
 * Carries the list of context node ids that an in-context message removes, and moves it to and
 * from the binary streams on top of three levels of base message fields. Writing emits this
 * class's own section and closes it, then delegates to GBTUiInContextMessage's writer with a class
 * id. Reading takes the own section first, then the three base sections, either in fixed order or,
 * on streams with flexible base classes, in whatever order their tagged ids arrive. The setter,
 * reader and copy never leave the list null. An empty list is omitted when writing and restored as
 * empty when reading. Unknown1655 marks an unrecognised concrete subtype and compares by identity
 * only.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiDeleteAssemblyContext;
import com.ixbetor.serialize.ui.BTUiInContextMessage;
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

/**
 * <ul>
 *   <li><b>Fields:
 *   </b><ul>
 *     <li>{@link #getContextNodeIds <b><i>contextNodeIds</i></b>} (0): ids of the message nodes that represent the context we're deleting out of the master document</li>
 *   </ul>
 * </ul>
**/
@SuppressWarnings("UnusedDeclaration")
public abstract class GBTUiDeleteAssemblyContext extends BTUiInContextMessage
{
    /**
     * Holds the export names from BTUiInContextMessage plus this class's own field under its own
     * name; the map is read-only after class load.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiInContextMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("contextNodeIds", "contextNodeIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /** Field index of {@link #getContextNodeIds() contextNodeIds}. */
    public static final int FIELD_INDEX_CONTEXTNODEIDS = 6778880;

    /**
     * names of serialized fields in this object
    **/
    public static final String CONTEXTNODEIDS = "contextNodeIds";
    
    /** 
     * ids of the message nodes that represent the context we're deleting out of the master document
     * <p><b>Field Name:</b> {@code contextNodeIds}</p>
     *
     * <p><b>Field Index:</b> {@code 0}</p>
    **/
    private List<String> contextNodeIds_ = new ArrayList<String>();
    
    /** 
     * ids of the message nodes that represent the context we're deleting out of the master document
     * <p><b>Field Name:</b> {@code contextNodeIds}</p>
     *
     * <p><b>Field Index:</b> {@code 0}</p>
    **/
    public List<String> getContextNodeIds() { return contextNodeIds_; }
    
    /** 
     * ids of the message nodes that represent the context we're deleting out of the master document
     * <p><b>Field Name:</b> {@code contextNodeIds}</p>
     *
     * <p><b>Field Index:</b> {@code 0}</p>
    **/
    public BTUiDeleteAssemblyContext setContextNodeIds(List<String> contextNodeIds)
    {
        // Null is rejected because the writer calls size on the list in export mode and deepEquals
        // calls equals on it.
        if (contextNodeIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The list is stored as given, not copied, so the caller's later changes show up here; the
        // getter also returns the live list.
        contextNodeIds_ = contextNodeIds;
        return (BTUiDeleteAssemblyContext)this;
    }
    
    /**
     * Overridden only to narrow the return type for chaining; the base class stores the value.
     */
    @Override
    public BTUiDeleteAssemblyContext setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiDeleteAssemblyContext)this;
    }
    
    @Override
    public BTUiDeleteAssemblyContext setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiDeleteAssemblyContext)this;
    }
    
    @Override
    public BTUiDeleteAssemblyContext setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiDeleteAssemblyContext)this;
    }
    
    @Override
    public BTUiDeleteAssemblyContext clone()
    {
        // Construction runs inside the serializing mode, which is closed again once copyData
        // finishes or throws.
        try (final BTConstructionMode mode =
            BTConstructionMode.setSerializing())
        {
            final BTUiDeleteAssemblyContext clone = new BTUiDeleteAssemblyContext();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        super.copyData(source);
        final GBTUiDeleteAssemblyContext message = (GBTUiDeleteAssemblyContext) source;
        // A new ArrayList is made, so adding to or removing from either message's list leaves the
        // other unchanged; the element strings are shared.
        contextNodeIds_ = new ArrayList<String>(message.contextNodeIds_);
    }

    @Override
    public void readData(BTInputStream input) throws IOException
    {
        // This class's own section is read first, before any of the three base sections.
        readDataNonpolymorphic(input, this);
        if (input.supportsFlexibleBaseClasses())
        {
            boolean readBaseClass0 = false;
            boolean readBaseClass1 = false;
            // Each flag tracks one base level: ids 796, 297 and 12 map to the three base readers
            // below.
            boolean readBaseClass2 = false;
            while (true)
            {
                // An id of 0 ends the loop.
                final int classId = input.enterClass();
                if (classId == 0)
                    break;
                switch (classId)
                {
                case 796:
                    GBTUiInContextMessage.readDataNonpolymorphic(input, this);
                    readBaseClass0 = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(input, this);
                    readBaseClass1 = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(input, this);
                    readBaseClass2 = true;
                    break;
                // Unrecognised ids are closed unread, so extra sections are skipped.
                default:
                    input.exitClass();
                }
            }
            // Each base level that was missing from the stream is reset to its defaults.
            if (!readBaseClass0)
                GBTUiInContextMessage.initNonpolymorphic(this);
            if (!readBaseClass1)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readBaseClass2)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes all three base sections must follow in this fixed
            // order, nearest base first.
            GBTUiInContextMessage.readDataNonpolymorphic(input, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(input, this);
            GBTUiElementMessage.readDataNonpolymorphic(input, this);
        }
    }

    protected static void readDataNonpolymorphic
    (BTInputStream input, GBTUiDeleteAssemblyContext message) throws IOException
    {
        // Example: a count of 2 reads two strings into a two-element list. If the field is absent,
        // the list is reset to a fresh empty one rather than keeping earlier contents.
        if (input.enterField("contextNodeIds", 0, (byte) 9))
        {
            final int elementCountInt = input.enterArray();
            @SuppressWarnings({"unchecked", "ArrayList"}) 
            final List<String> temp = (List<String>)
            new ArrayList<String>(elementCountInt);
            for (int i = 0; i < elementCountInt; i++)
            {
                final String element = input.readString();
                temp.add(element);
            }
            message.contextNodeIds_ = temp;
            input.exitArray();
            input.exitField();
        }
        else
        {
            message.contextNodeIds_ = new ArrayList<String>();
        }
        // Closes this class's section in both branches.
        input.exitClass();
    }

    /**
     * Applies the same default the reader uses for an absent field.
     */
    protected static void initNonpolymorphic
    (GBTUiDeleteAssemblyContext message)
    {
        message.contextNodeIds_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream output) throws IOException
    {
        // The top-level call passes false, so no class id precedes the own fields.
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic
    (BTOutputStream output, GBTUiDeleteAssemblyContext message, boolean writeClassId) throws IOException
    {
        // Class id 1655 is written only when a caller asks for it.
        if (writeClassId)
            output.enterClass(1655);
        // An empty list is skipped outside export mode; in export mode it is written as an array
        // of size 0.
        if ((message.contextNodeIds_ != null
             && !message.contextNodeIds_.isEmpty())
            || output.isExportMode())
        {
            output.enterField("contextNodeIds", 0, (byte) 9);
            output.enterArray(message.contextNodeIds_.size());
            for (int i = 0; i < message.contextNodeIds_.size(); i++)
            {
                final String value = message.contextNodeIds_.get(i);
                output.writeString(value);
            }
            output.exitArray();
            output.exitField();
        }
        // This class's section ends here; GBTUiInContextMessage's writer then opens its own tagged
        // section because it is called with writeClassId true.
        output.exitClass();
        GBTUiInContextMessage.writeDataNonpolymorphic(output, message, true);
        // This closing exitClass runs only for the outer call, which is made with writeClassId
        // false.
        if (!writeClassId)
            output.exitClass();
    }

    /**
     * Check deep equality between two instances of type {@link GBTUiDeleteAssemblyContext}
    **/
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        final GBTUiDeleteAssemblyContext message = (GBTUiDeleteAssemblyContext)other;
        // List equality compares the elements in order, so the same ids in a different order make
        // the messages unequal.
        if (!this.contextNodeIds_.equals(message.contextNodeIds_))
            return false;
        return true;
    }
    
    /** Class for returning unknown subclasses */
    public final static class Unknown1655 extends BTUiDeleteAssemblyContext {
        
        @Override
        public Unknown1655 clone()
        {
            try (final BTConstructionMode mode =
                BTConstructionMode.setSerializing())
            {
                // Overrides clone so the copy stays an Unknown1655 instead of the plain
                // BTUiDeleteAssemblyContext the inherited clone would build.
                final Unknown1655 clone = new Unknown1655();
                clone.copyData(this);
                return clone;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only identity counts, so even a clone of an Unknown1655 is not deepEquals to its
            // source.
            return this == other;
        }
        
        /**
         * Always true, marking instances that represent a subtype the reader did not recognise.
         */
        @Override
        public final boolean isUnknownClass() { return true; }
    }
    
    
}
