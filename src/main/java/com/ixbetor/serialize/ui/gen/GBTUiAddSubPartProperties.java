/*
 * Holds an ordered list of BTUiAddSubPartProperty entries on top of the fields of
 * BTUiClientEditElementMessage, and handles copying, deep equality and stream reading and writing
 * for them. Writing emits this class's own field in its class section, closes that section, then
 * hands the superclass fields to GBTUiClientEditElementMessage.writeDataNonpolymorphic with
 * flexSuperclass true. readData reads in the same order: its own section first, then the
 * superclass sections. Setters and clone return this cast to BTUiAddSubPartProperties, so an
 * instance that is not one would throw ClassCastException there. Unknown4710 instances report
 * isUnknownClass true.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiAddSubPartProperties;
import com.ixbetor.serialize.ui.BTUiAddSubPartProperty;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class GBTUiAddSubPartProperties extends BTUiClientEditElementMessage
{

    public static final int FIELD_INDEX_NEWPROPERTIES = 19292160;
    public static final String NEWPROPERTIES = "newProperties";
    /**
     * Export name table: every entry inherited from BTUiClientEditElementMessage plus
     * newProperties mapped to itself, wrapped unmodifiable so no caller can add names to it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> namesAndFields = new java.util.HashMap<>();
        namesAndFields.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesAndFields.put(NEWPROPERTIES, NEWPROPERTIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesAndFields);
    }

    /**
     * Starts as an empty list, and the setter refuses null, so read, write and deepEquals can call
     * size() without a null check; readDataNonpolymorphic and initNonpolymorphic also assign a new
     * list rather than null.
     */
    private List<BTUiAddSubPartProperty> newProperties_ = new java.util.ArrayList<BTUiAddSubPartProperty>();

    public GBTUiAddSubPartProperties()
    {
        super();
    }

    /**
     * Returns the live list, not a copy, so adding to it changes what writeData emits and what
     * deepEquals compares.
     */
    public List<BTUiAddSubPartProperty> getNewProperties()
    {
        return this.newProperties_;
    }
    
    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * up in this message; null is rejected to keep the field non-null.
     */
    public BTUiAddSubPartProperties setNewProperties(final List<BTUiAddSubPartProperty> newProperties)
    {
        if(newProperties == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.newProperties_ = newProperties;
        return (BTUiAddSubPartProperties)this;
    }
    
    // Explicit override to return the specific type for builder method 
    // chaining which is otherwise lost when the method is inherited.
    @Override
    public BTUiAddSubPartProperties setEditDescription(final String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiAddSubPartProperties)this;
    }
    
    // Explicit override to return the specific type for builder method 
    // chaining which is otherwise lost when the method is inherited.
    @Override
    public BTUiAddSubPartProperties setElementId(final String elementId)
    {
        super.setElementId(elementId);
        return (BTUiAddSubPartProperties)this;
    }
    
    // Explicit override to return the specific type for builder method 
    // chaining which is otherwise lost when the method is inherited.
    @Override
    public BTUiAddSubPartProperties setMessageId(final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAddSubPartProperties)this;
    }
    
    @Override
    public BTUiAddSubPartProperties clone()
    {
        // The serializing construction mode is held while the object is built and filled, and
        // try-with-resources closes it even as the new object is returned. The result is always a
        // plain BTUiAddSubPartProperties, which is why Unknown4710 overrides clone.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiAddSubPartProperties newObject = new BTUiAddSubPartProperties();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage messageTemplate) {
        // Inherited fields are copied first; the cast then requires the template to be a
        // GBTUiAddSubPartProperties, or a ClassCastException is thrown. The current list is
        // replaced by cloneList's result, not merged into.
        super.copyData(messageTemplate);
        final GBTUiAddSubPartProperties template = (GBTUiAddSubPartProperties) messageTemplate;
        newProperties_ = cloneList(template.newProperties_);
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        // This class's own section comes first in the stream, matching writeDataNonpolymorphic,
        // which writes this field before any superclass data.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Records which of the two known superclass sections appeared, so the missing ones are
            // reset after the loop instead of keeping whatever values the object held before.
            boolean read2050 = false;
            boolean read3294 = false;
            while (true)
            {
                // Each pass opens the next class section, and id 0 ends the sequence. Example: the
                // sections 297, then an unlisted id, then 0 read the client-edit fields, close the
                // unlisted section unread, and stop; after the loop only GBTUiElementMessage is
                // initialized.
                int subclassId = stream.enterClass();
                if (subclassId == 0)
                    break;
                
                switch (subclassId)
                {
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    read2050 = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    read3294 = true;
                    break;
                // A section with an unrecognized id is closed without being read, so its data is
                // dropped and the read continues.
                default: 
                    stream.exitClass();
                }
            }
            if (!read2050) GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!read3294) GBTUiElementMessage.initNonpolymorphic(this);
            
        } 
        else
        {
            // Without flexible base classes the superclass data comes in a fixed order,
            // client-edit element fields first and then element fields. This must match the
            // writer's chain.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
            
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiAddSubPartProperties s) throws IOException
    {
        // The name, index and tag must match writeDataNonpolymorphic. Example: outside export mode
        // the writer leaves out an empty list, so the field is absent here and the else branch
        // restores an empty list, the same result as reading a zero-length array.
        if ( stream.enterField(NEWPROPERTIES, 0, (byte) 9) )
        {
            // enterArray returns the element count, which is used to presize the list. Each
            // element is read inside its own object frame.
            int size20 = stream.enterArray();
            List<BTUiAddSubPartProperty> list20 = new java.util.ArrayList<BTUiAddSubPartProperty>(size20);
            for ( int idx20 = 0; idx20 < size20; ++idx20 )
            {
                 stream.enterObject();
                 final BTUiAddSubPartProperty local20 = stream.readPolymorphic(BTUiAddSubPartProperty.class, true);
                stream.exitObject();
                list20.add(local20);
            }
            // The field is assigned only after every element has been read, so an IOException
            // partway through the array leaves the previous list in place.
            s.newProperties_ = list20;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            s.newProperties_ = new java.util.ArrayList<BTUiAddSubPartProperty>();
        }
        // Closes this class's section on both branches, so the caller's next enterClass sees the
        // following section.
        stream.exitClass();
    }

    // For BTS subclasses which don't serialize fields directly but have inherited fields
    protected static void initNonpolymorphic(final GBTUiAddSubPartProperties s) {      
        // Resets to an empty list rather than null, keeping the non-null rule.
        s.newProperties_ = new java.util.ArrayList<BTUiAddSubPartProperty>();
    }

    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        // With false, this method skips enterClass(4710) and issues a final exitClass after the
        // superclass data. A subclass that passes true opens the 4710 section here and leaves that
        // final close to its own caller.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiAddSubPartProperties s, boolean flexSuperclass) throws IOException
    {
        if (flexSuperclass) stream.enterClass(4710);
        // An empty list is skipped except in export mode, where the field is always written,
        // possibly as a zero-length array. The reader turns an absent field back into an empty
        // list, so empty round-trips as empty.
        if ( s.newProperties_ != null && !s.newProperties_.isEmpty() || stream.isExportMode() )
        {
            stream.enterField(NEWPROPERTIES, 0, (byte) 9);
            stream.enterArray(s.newProperties_.size());
            for ( int idx20 = 0; idx20 < s.newProperties_.size(); ++idx20 )
            {
                 // Each element is framed with enterObject(true) and written with
                 // writePolymorphic, the counterpart of readPolymorphic on the read side.
                 stream.enterObject(true);
                stream.writePolymorphic(s.newProperties_.get(idx20));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();
        
        // Superclass data follows this class's closed section; true makes the superclass open its
        // own class section.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, s, true);
        
        if (!flexSuperclass) stream.exitClass();
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage obj) {
        // Identity is checked first, then the inherited fields. The cast below assumes obj is a
        // GBTUiAddSubPartProperties.
        if (this == obj) return true;
        if ( ! super.deepEquals(obj)) return false;
        GBTUiAddSubPartProperties other = (GBTUiAddSubPartProperties) obj;
        // The lists must have the same length and pairwise deepEquals elements in order, and two
        // nulls at the same index count as equal. Example: [a, null] equals [a2, null] when
        // a.deepEquals(a2) is true, but it does not equal [null, a2].
        int outer_size = other.newProperties_.size();
        if ( newProperties_.size() != outer_size ) return false;
        for ( int i = 0; i < outer_size; ++i )
        {
            BTUiAddSubPartProperty newProperties_self = newProperties_.get(i);
            BTUiAddSubPartProperty newProperties_other = other.newProperties_.get(i);
            if ( newProperties_self == null ) {
                if ( newProperties_other != null ) return false;
            }
            else if ( ! newProperties_self.deepEquals(newProperties_other) ) return false;
        }
        return true;
    }

    /**
     * Marks its instances with isUnknownClass true. clone keeps the Unknown4710 type, and
     * deepEquals is true only for the very same instance, so a clone never equals its source.
     */
    public static final class Unknown4710 extends BTUiAddSubPartProperties
    {
        
        public Unknown4710() {}
        
        @Override
        public final boolean isUnknownClass() { return true; }
    
        @Override
        public Unknown4710 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown4710 newObject = new Unknown4710();
                newObject.copyData(this);
                return newObject;
            }
        }
    
        @Override
        public boolean deepEquals(final BTSerializableMessage obj) 
        {
            return this == obj;
        }
    }

}
