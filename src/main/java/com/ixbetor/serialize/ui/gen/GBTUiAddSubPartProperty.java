/*
 * Carries an optional BTOnePartProperties and an optional BTTreeEdit on top of the fields of
 * BTUiClientEditElementMessage, with deep copy, deep equality, null-in-collection checks and
 * stream serialization. Both fields may be null: null is the default, the value after a read in
 * which the field is absent, and what initNonpolymorphic restores. Writing emits this class's
 * section, closes it, then chains to GBTUiClientEditElementMessage with flexSuperclass true.
 * readData reads its own section first and then the superclass sections, in whichever layout the
 * stream supports. Setters and clone return this cast to BTUiAddSubPartProperty; Unknown2192
 * instances report isUnknownClass true.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTOnePartProperties;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.BTUiAddSubPartProperty;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public abstract class GBTUiAddSubPartProperty extends BTUiClientEditElementMessage
{

    public static final int FIELD_INDEX_INITIALPROPERTIES = 8978432;
    public static final String INITIALPROPERTIES = "initialProperties";
    public static final int FIELD_INDEX_INITIALQUERYLISTEDIT = 8978433;
    public static final String INITIALQUERYLISTEDIT = "initialQueryListEdit";
    /**
     * Export name table: the inherited entries plus both field names, each mapped to itself, made
     * unmodifiable once at class load.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> namesAndFields = new java.util.HashMap<>();
        namesAndFields.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesAndFields.put(INITIALPROPERTIES, INITIALPROPERTIES);
        namesAndFields.put(INITIALQUERYLISTEDIT, INITIALQUERYLISTEDIT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesAndFields);
    }

    /**
     * Null means not set. The setters accept null, and copy, write, equality and the
     * null-collection check each handle it.
     */
    private BTOnePartProperties initialProperties_ = null;
    private BTTreeEdit initialQueryListEdit_ = null;

    public GBTUiAddSubPartProperty()
    {
        super();
    }

    public BTOnePartProperties getInitialProperties()
    {
        return this.initialProperties_;
    }
    
    /**
     * Stores the given reference as is, null included, and returns this cast to
     * BTUiAddSubPartProperty for chaining.
     */
    public BTUiAddSubPartProperty setInitialProperties(final BTOnePartProperties initialProperties)
    {
        this.initialProperties_ = initialProperties;
        return (BTUiAddSubPartProperty)this;
    }
    
    public BTTreeEdit getInitialQueryListEdit()
    {
        return this.initialQueryListEdit_;
    }
    
    /**
     * Like the other setter, this accepts null, which later makes writeData omit the field outside
     * export mode.
     */
    public BTUiAddSubPartProperty setInitialQueryListEdit(final BTTreeEdit initialQueryListEdit)
    {
        this.initialQueryListEdit_ = initialQueryListEdit;
        return (BTUiAddSubPartProperty)this;
    }
    
    // Explicit override to return the specific type for builder method 
    // chaining which is otherwise lost when the method is inherited.
    @Override
    public BTUiAddSubPartProperty setEditDescription(final String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiAddSubPartProperty)this;
    }
    
    // Explicit override to return the specific type for builder method 
    // chaining which is otherwise lost when the method is inherited.
    @Override
    public BTUiAddSubPartProperty setElementId(final String elementId)
    {
        super.setElementId(elementId);
        return (BTUiAddSubPartProperty)this;
    }
    
    // Explicit override to return the specific type for builder method 
    // chaining which is otherwise lost when the method is inherited.
    @Override
    public BTUiAddSubPartProperty setMessageId(final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAddSubPartProperty)this;
    }
    
    @Override
    public BTUiAddSubPartProperty clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // The serializing mode stays open only for construction and copy; the result is always
            // a plain BTUiAddSubPartProperty, so Unknown2192 supplies its own clone.
            final BTUiAddSubPartProperty newObject = new BTUiAddSubPartProperty();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage messageTemplate) {
        // Inherited fields are copied first. Each non-null template field is replaced by the value
        // of its clone(), and a null template field sets this one to null, so stale values are
        // never kept.
        super.copyData(messageTemplate);
        final GBTUiAddSubPartProperty template = (GBTUiAddSubPartProperty) messageTemplate;
        if ( template.initialProperties_ != null ) initialProperties_ = template.initialProperties_.clone();
        else initialProperties_ = null;
        if ( template.initialQueryListEdit_ != null ) initialQueryListEdit_ = template.initialQueryListEdit_.clone();
        else initialQueryListEdit_ = null;
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        // The own section is read before the superclass sections, mirroring the order in which
        // writeDataNonpolymorphic writes them.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Flags for the two known superclass sections; any section not seen by the loop is
            // reset through its initNonpolymorphic.
            boolean read2050 = false;
            boolean read3294 = false;
            while (true)
            {
                // Reads class sections until id 0. Id 297 fills the client-edit fields and id 12
                // fills the element fields; any other id is closed unread. Example: only 12 then 0
                // leaves read2050 false, so GBTUiClientEditElementMessage.initNonpolymorphic runs.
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
                default: 
                    stream.exitClass();
                }
            }
            if (!read2050) GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!read3294) GBTUiElementMessage.initNonpolymorphic(this);
            
        } 
        else
        {
            // Fixed layout: client-edit element data, then element data, which must match the
            // write chain.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
            
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiAddSubPartProperty s) throws IOException
    {
        // Each field is read only if present; an absent field explicitly sets null, so a reused
        // object does not keep an earlier value. The name, index and tag match
        // writeDataNonpolymorphic.
        if ( stream.enterField(INITIALPROPERTIES, 0, (byte) 11) )
        {
            stream.enterObject();
            s.initialProperties_ = stream.readPolymorphic(BTOnePartProperties.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            s.initialProperties_ = null;
        }
        // The second field uses index 1 with the same tag as the first, and each field gets its
        // own object frame.
        if ( stream.enterField(INITIALQUERYLISTEDIT, 1, (byte) 11) )
        {
            stream.enterObject();
            s.initialQueryListEdit_ = stream.readPolymorphic(BTTreeEdit.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            s.initialQueryListEdit_ = null;
        }
        // Closes this class's section whether or not either field was present.
        stream.exitClass();
    }

    // For BTS subclasses which don't serialize fields directly but have inherited fields
    protected static void initNonpolymorphic(final GBTUiAddSubPartProperty s) {      
        // Used when a subclass's stream carries no section for this class, leaving both fields
        // unset.
        s.initialProperties_ = null;
        s.initialQueryListEdit_ = null;
    }

    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        // Top-level writes pass false, so no class section is opened here but a final close
        // follows the superclass data.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiAddSubPartProperty s, boolean flexSuperclass) throws IOException
    {
        // Only when called as a superclass of another message is this class's section opened here
        // with id 2192.
        if (flexSuperclass) stream.enterClass(2192);
        // A null field is omitted except in export mode, where it is written anyway and null is
        // passed to writePolymorphic. Reading an omitted field yields null, so null round-trips as
        // null.
        if ( s.initialProperties_ != null || stream.isExportMode() )
        {
            stream.enterField(INITIALPROPERTIES, 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(s.initialProperties_);
            stream.exitObject();
            stream.exitField();
        }
        if ( s.initialQueryListEdit_ != null || stream.isExportMode() )
        {
            stream.enterField(INITIALQUERYLISTEDIT, 1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(s.initialQueryListEdit_);
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();
        
        // Superclass fields come after this class's section is closed, and true makes the
        // superclass open its own section.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, s, true);
        
        if (!flexSuperclass) stream.exitClass();
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage obj) {
        // Identity first, then the inherited fields. For each field null equals only null;
        // otherwise the field's own deepEquals decides. Fields are checked in order and the first
        // mismatch returns false.
        if (this == obj) return true;
        if ( ! super.deepEquals(obj)) return false;
        GBTUiAddSubPartProperty other = (GBTUiAddSubPartProperty) obj;
        if ( initialProperties_ == null ) {
            if ( other.initialProperties_ != null ) return false;
        }
        else if ( ! initialProperties_.deepEquals(other.initialProperties_) ) return false;
        if ( initialQueryListEdit_ == null ) {
            if ( other.initialQueryListEdit_ != null ) return false;
        }
        else if ( ! initialQueryListEdit_.deepEquals(other.initialQueryListEdit_) ) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Runs the inherited check first, then recurses into each field that is set; a null field
        // is skipped rather than reported.
        super.verifyNoNullsInCollections();
        if ( getInitialProperties() != null ) getInitialProperties().verifyNoNullsInCollections();
        if ( getInitialQueryListEdit() != null ) getInitialQueryListEdit().verifyNoNullsInCollections();
    }

    /**
     * Marks its instances with isUnknownClass true; clone keeps the Unknown2192 type, and
     * deepEquals is true only for the same instance.
     */
    public static final class Unknown2192 extends BTUiAddSubPartProperty
    {
        
        public Unknown2192() {}
        
        @Override
        public final boolean isUnknownClass() { return true; }
    
        @Override
        public Unknown2192 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown2192 newObject = new Unknown2192();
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
