/*
 * Carries the annotations that a client edit message deletes, as the deprecated single
 * annotationId_ and the list annotationIds_, and moves them to and from the binary streams
 * alongside the base message fields. Writing emits this class's own section, with class id 5193
 * only when a caller asks for one, then delegates to GBTUiClientEditElementMessage's writer.
 * Reading takes the own section first, then the base sections either in fixed order or, on streams
 * with flexible base classes, by tagged id. Both fields default to empty rather than null. The
 * writer and reader agree on those defaults, so empty values are left out of the stream yet come
 * back unchanged. Unknown5193 marks an unrecognised concrete subtype and compares by identity
 * only.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiDeleteAnnotation;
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
 * ui::BTUiDeleteAnnotation
 * <ul>
 *   <li><b>Fields:
 *   </b><ul>
 *     <li>{@link #getAnnotationId <b><i>annotationId</i></b>} (0): 
 * @deprecated</li>
 *     <li>{@link #getAnnotationIds <b><i>annotationIds</i></b>} (1): ids of the annotations to delete</li>
 *   </ul>
 * </ul>
**/
@SuppressWarnings("UnusedDeclaration")
public abstract class GBTUiDeleteAnnotation extends BTUiClientEditElementMessage
{
    /**
     * Holds the base export names plus both of this class's fields, each exported under its own
     * name; the map is read-only after class load.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("annotationId", "annotationId");
        map.put("annotationIds", "annotationIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /** Field index of {@link #getAnnotationId() annotationId}. */
    public static final int FIELD_INDEX_ANNOTATIONID = 21270528;

    /** Field index of {@link #getAnnotationIds() annotationIds}. */
    public static final int FIELD_INDEX_ANNOTATIONIDS = 21270529;

    /**
     * names of serialized fields in this object
    **/
    public static final String ANNOTATIONID = "annotationId";

    public static final String ANNOTATIONIDS = "annotationIds";
    
    /** 
     * 
     * <p><b>Field Name:</b> {@code annotationId}</p>
     *
     * <p><b>Field Index:</b> {@code 0}</p>
     * @deprecated
    **/
    private String annotationId_ = "";
    
    /** 
     * ids of the annotations to delete
     * <p><b>Field Name:</b> {@code annotationIds}</p>
     *
     * <p><b>Field Index:</b> {@code 1}</p>
    **/
    private List<String> annotationIds_ = new ArrayList<String>();
    
    /** 
     * @deprecated
    **/
    @Deprecated
    public String getAnnotationId() { return annotationId_; }
    
    /** 
     * @deprecated
    **/
    @Deprecated
    public BTUiDeleteAnnotation setAnnotationId(String annotationId)
    {
        // Null is rejected because deepEquals calls equals on the stored value directly.
        if (annotationId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        annotationId_ = annotationId;
        return (BTUiDeleteAnnotation)this;
    }
    
    /** 
     * ids of the annotations to delete
     * <p><b>Field Name:</b> {@code annotationIds}</p>
     *
     * <p><b>Field Index:</b> {@code 1}</p>
    **/
    public List<String> getAnnotationIds() { return annotationIds_; }
    
    /** 
     * ids of the annotations to delete
     * <p><b>Field Name:</b> {@code annotationIds}</p>
     *
     * <p><b>Field Index:</b> {@code 1}</p>
    **/
    public BTUiDeleteAnnotation setAnnotationIds(List<String> annotationIds)
    {
        if (annotationIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in this message; getAnnotationIds likewise returns the live list.
        annotationIds_ = annotationIds;
        return (BTUiDeleteAnnotation)this;
    }
    
    /**
     * Overridden only to narrow the return type for chaining; the base class stores the value.
     */
    @Override
    public BTUiDeleteAnnotation setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiDeleteAnnotation)this;
    }
    
    @Override
    public BTUiDeleteAnnotation setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiDeleteAnnotation)this;
    }
    
    @Override
    public BTUiDeleteAnnotation setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiDeleteAnnotation)this;
    }
    
    @Override
    public BTUiDeleteAnnotation clone()
    {
        // Construction runs inside the serializing mode, which is closed again once copyData
        // finishes or throws.
        try (final BTConstructionMode mode =
            BTConstructionMode.setSerializing())
        {
            final BTUiDeleteAnnotation clone = new BTUiDeleteAnnotation();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        super.copyData(source);
        final GBTUiDeleteAnnotation message = (GBTUiDeleteAnnotation) source;
        // The string is shared, which is harmless because strings are immutable. The list is
        // copied into a new ArrayList, so the two messages can be edited apart, though their
        // element strings are shared.
        annotationId_ = message.annotationId_;
        annotationIds_ = new ArrayList<String>(message.annotationIds_);
    }

    @Override
    public void readData(BTInputStream input) throws IOException
    {
        // This class's own section is read first, before any base section.
        readDataNonpolymorphic(input, this);
        if (input.supportsFlexibleBaseClasses())
        {
            boolean readBaseClass0 = false;
            boolean readBaseClass1 = false;
            while (true)
            {
                // Each pass opens the next tagged section, and an id of 0 ends the loop.
                final int classId = input.enterClass();
                if (classId == 0)
                    break;
                switch (classId)
                {
                // 297 and 12 select the two base readers; any other id is closed unread by the
                // default branch.
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(input, this);
                    readBaseClass0 = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(input, this);
                    readBaseClass1 = true;
                    break;
                default:
                    input.exitClass();
                }
            }
            // Base sections that never appeared are reset to defaults instead of keeping earlier
            // values.
            if (!readBaseClass0)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readBaseClass1)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the base sections must follow in this fixed order.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(input, this);
            GBTUiElementMessage.readDataNonpolymorphic(input, this);
        }
    }

    protected static void readDataNonpolymorphic
    (BTInputStream input, GBTUiDeleteAnnotation message) throws IOException
    {
        // An absent field resets to the empty string, the same default the writer uses to skip it.
        if (input.enterField("annotationId", 0, (byte) 7))
        {
            message.annotationId_ = input.readString();
            input.exitField();
        }
        else
        {
            message.annotationId_ = "";
        }
        if (input.enterField("annotationIds", 1, (byte) 9))
        {
            // enterArray returns the element count, which sizes the list and bounds the loop; a
            // count of 0 gives an empty list.
            final int elementCountInt = input.enterArray();
            @SuppressWarnings({"unchecked", "ArrayList"}) 
            final List<String> temp = (List<String>)
            new ArrayList<String>(elementCountInt);
            for (int i = 0; i < elementCountInt; i++)
            {
                final String element = input.readString();
                temp.add(element);
            }
            // The list is built completely before it is assigned, so the field is replaced rather
            // than appended to.
            message.annotationIds_ = temp;
            input.exitArray();
            input.exitField();
        }
        else
        {
            // An absent field yields a fresh empty list, so no earlier contents survive the read.
            message.annotationIds_ = new ArrayList<String>();
        }
        // Closes this class's section in both branches.
        input.exitClass();
    }

    /**
     * Applies the same defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic
    (GBTUiDeleteAnnotation message)
    {
        message.annotationId_ = "";
        message.annotationIds_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream output) throws IOException
    {
        // The top-level call passes false, so no class id precedes the own fields.
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic
    (BTOutputStream output, GBTUiDeleteAnnotation message, boolean writeClassId) throws IOException
    {
        if (writeClassId)
            output.enterClass(5193);
        // Example: with annotationId_ set to "" and annotationIds_ empty, neither field is written
        // outside export mode. Reading then takes both absent branches and restores "" and an
        // empty list, so deepEquals still holds after the round trip.
        if (!"".equals(message.annotationId_)
            || output.isExportMode())
        {
            output.enterField("annotationId", 0, (byte) 7);
            output.writeString(message.annotationId_);
            output.exitField();
        }
        // In export mode the list is written even when empty, as an array of size 0.
        if ((message.annotationIds_ != null
             && !message.annotationIds_.isEmpty())
            || output.isExportMode())
        {
            output.enterField("annotationIds", 1, (byte) 9);
            output.enterArray(message.annotationIds_.size());
            for (int i = 0; i < message.annotationIds_.size(); i++)
            {
                final String value = message.annotationIds_.get(i);
                output.writeString(value);
            }
            output.exitArray();
            output.exitField();
        }
        // This class's section ends here; the base writer then opens its own tagged section
        // because it is called with writeClassId true.
        output.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(output, message, true);
        // This closing exitClass runs only for the outer call, which is made with writeClassId
        // false.
        if (!writeClassId)
            output.exitClass();
    }

    /**
     * Check deep equality between two instances of type {@link GBTUiDeleteAnnotation}
    **/
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        final GBTUiDeleteAnnotation message = (GBTUiDeleteAnnotation)other;
        // Both fields are non-null by the setters' and reader's rules, so equals is called
        // directly. List equality is order-sensitive, so [a, b] and [b, a] differ.
        if (!this.annotationId_.equals(message.annotationId_))
            return false;
        if (!this.annotationIds_.equals(message.annotationIds_))
            return false;
        return true;
    }
    
    /** Class for returning unknown subclasses */
    public final static class Unknown5193 extends BTUiDeleteAnnotation {
        
        /**
         * Overrides clone so the copy stays an Unknown5193 instead of the plain
         * BTUiDeleteAnnotation the inherited clone would build.
         */
        @Override
        public Unknown5193 clone()
        {
            try (final BTConstructionMode mode =
                BTConstructionMode.setSerializing())
            {
                final Unknown5193 clone = new Unknown5193();
                clone.copyData(this);
                return clone;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only identity counts, so a clone of an Unknown5193 is not deepEquals to its source.
            return this == other;
        }
        
        /**
         * Always true, marking instances that represent a subtype the reader did not recognise.
         */
        @Override
        public final boolean isUnknownClass() { return true; }
    }
    
    
}
