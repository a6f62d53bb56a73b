/*
 * Holds a UI message that names a property node by id and carries an optional tree edit, an
 * optional graphics appearance, a new name, two suppression flags and a sequence number, on top of
 * the client-edit element message fields it inherits. Fluent setters return the concrete
 * BTUiSpecifySubPartProperty so calls can be chained. Writing puts this class's fields first and
 * then hands the stream to the parent writer. Reading mirrors that: it takes this class's fields,
 * then the parent sections either in a fixed order or by class hash, with defaults for absent
 * sections. copyData, clone, deepEquals and the two serializers all walk the same seven fields, so
 * a new field must be added to each.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.util.BTConstructionMode;

/**
 * Abstract base whose setters and clone all cast this to BTUiSpecifySubPartProperty, so every
 * concrete instance must be that type or a subclass of it; otherwise the casts throw
 * ClassCastException.
 */
public abstract class GBTUiSpecifySubPartProperty extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    //==================================================================================================
    // Field names, types, and indices
public static final java.lang.String QUERYLISTEDIT = "queryListEdit";
public static final java.lang.String APPEARANCE = "appearance";
public static final java.lang.String SUPPRESSED = "suppressed";
public static final java.lang.String SEQUENCEID = "sequenceId";
public static final java.lang.String PROPERTYNODEID = "propertyNodeId";
public static final java.lang.String NEWNAME = "newName";
public static final java.lang.String UPDATESUPPRESSED = "updateSuppressed";
    /**
     * Declared here under the same name as the parent's static field, so it hides that field and
     * code that reaches it through this class sees the combined map.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final int FIELD_INDEX_APPEARANCE = 5062658;
    public static final int FIELD_INDEX_NEWNAME = 5062659;
    public static final int FIELD_INDEX_PROPERTYNODEID = 5062656;
    public static final int FIELD_INDEX_QUERYLISTEDIT = 5062657;
    public static final int FIELD_INDEX_SEQUENCEID = 5062662;
    public static final int FIELD_INDEX_SUPPRESSED = 5062661;
    public static final int FIELD_INDEX_UPDATESUPPRESSED = 5062660;
    static
    {
        // The parent's entries are copied in first and this class's names are added after, each
        // mapping to itself; a key equal to a parent key would overwrite the parent's entry.
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(UPDATESUPPRESSED, UPDATESUPPRESSED);
        map.put(APPEARANCE, APPEARANCE);
        map.put(NEWNAME, NEWNAME);
        map.put(QUERYLISTEDIT, QUERYLISTEDIT);
        map.put(PROPERTYNODEID, PROPERTYNODEID);
        map.put(SUPPRESSED, SUPPRESSED);
        map.put(SEQUENCEID, SEQUENCEID);
        // Wrapped as unmodifiable so callers cannot alter the shared static mapping after class
        // initialisation.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
    //==================================================================================================
    
    
    private java.lang.String propertyNodeId_ = "";
    /**
     * The two object fields default to null and are the only fields allowed to be null; every
     * reader of them checks for null first.
     */
    private com.ixbetor.serialize.diff.BTTreeEdit queryListEdit_ = null;
    private com.ixbetor.serialize.graphics.BTGraphicsAppearance appearance_ = null;
    private java.lang.String newName_ = "";
    private boolean updateSuppressed_ = false;
    private boolean suppressed_ = false;
    private int sequenceId_ = 0;


    //==================================================================================================
    public java.lang.String getPropertyNodeId()
    {
        return propertyNodeId_;
    }
    
    /**
     * Null is rejected here, and in setNewName, because deepEquals calls equals directly on both
     * string fields and would throw on a null.
     */
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty setPropertyNodeId(java.lang.String propertyNodeId)                                
    {
        if (propertyNodeId == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        propertyNodeId_ = propertyNodeId;
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty) this;
    }
    //==================================================================================================


    //==================================================================================================
    public com.ixbetor.serialize.diff.BTTreeEdit getQueryListEdit()
    {
        return queryListEdit_;
    }
    
    /**
     * Accepts null, which clears the edit; writeDataNonpolymorphic then omits the field unless the
     * stream is in export mode.
     */
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty setQueryListEdit(com.ixbetor.serialize.diff.BTTreeEdit queryListEdit)                                
    {
        queryListEdit_ = queryListEdit;
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty) this;
    }
    //==================================================================================================


    //==================================================================================================
    public com.ixbetor.serialize.graphics.BTGraphicsAppearance getAppearance()
    {
        return appearance_;
    }
    
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty setAppearance(com.ixbetor.serialize.graphics.BTGraphicsAppearance appearance)                                
    {
        appearance_ = appearance;
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty) this;
    }
    //==================================================================================================


    //==================================================================================================
    public java.lang.String getNewName()
    {
        return newName_;
    }
    
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty setNewName(java.lang.String newName)                                
    {
        if (newName == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        newName_ = newName;
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty) this;
    }
    //==================================================================================================


    //==================================================================================================
    public boolean getUpdateSuppressed()
    {
        return updateSuppressed_;
    }
    
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty setUpdateSuppressed(boolean updateSuppressed)                                
    {
        updateSuppressed_ = updateSuppressed;
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty) this;
    }
    //==================================================================================================


    //==================================================================================================
    public boolean getSuppressed()
    {
        return suppressed_;
    }
    
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty setSuppressed(boolean suppressed)                                
    {
        suppressed_ = suppressed;
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty) this;
    }
    //==================================================================================================


    //==================================================================================================
    public int getSequenceId()
    {
        return sequenceId_;
    }
    
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty setSequenceId(int sequenceId)                                
    {
        sequenceId_ = sequenceId;
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty) this;
    }
    //==================================================================================================


    @Override
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty setEditDescription(java.lang.String editDescription)
    {
        // The inherited setters are overridden only to narrow the return type, so chained calls
        // keep the concrete type after setting a parent field.
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty) this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty) this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty) this;
    }

    /**
     * Builds the copy inside a construction mode opened by try-with-resources, so the mode is
     * closed on every exit path, including when copyData throws.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty clone()
    {
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty copy = new com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty();
            copy.copyData(this);
            return copy;
        }
    }


    /**
     * Copies the parent's fields first through super, then this class's own fields.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        super.copyData(other);
        
        // The cast throws ClassCastException when other is not a GBTUiSpecifySubPartProperty, so
        // callers must pass the same kind of message.
        com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperty that = (com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperty) other;
        
            // Strings are assigned by reference, which is enough because Java strings are
            // immutable.
            propertyNodeId_ = that.propertyNodeId_;
    
            // Nested objects are replaced with the result of their own clone() rather than
            // assigned, and null stays null, so the copy does not hold the source's references to
            // them.
            if (that.queryListEdit_ != null)
            {
                queryListEdit_ = that.queryListEdit_.clone();
            }
            else
            {
                queryListEdit_ = null;
            }
            
            if (that.appearance_ != null)
            {
                appearance_ = that.appearance_.clone();
            }
            else
            {
                appearance_ = null;
            }
            
            newName_ = that.newName_;
    
            updateSuppressed_ = that.updateSuppressed_;
    
            suppressed_ = that.suppressed_;
    
            sequenceId_ = that.sequenceId_;
    
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // This class's own section is read before anything else; it ends with in.exitClass(),
        // leaving the stream at the parent sections.
        readDataNonpolymorphic(in, this);
        // Read as polymorphic
        if (in.supportsFlexibleBaseClasses())
        {
            // These flags record which parent sections the loop met, so that sections missing from
            // the stream can be reset to defaults afterwards.
            boolean BTUiElementMessage_found = false;
            boolean BTUiClientEditElementMessage_found = false;
            while (true)
            {
                // A class hash of 0 ends the list of sections; each recognised hash is read by
                // that parent's nonpolymorphic reader, in whatever order the stream holds them.
                int classHash = in.enterClass();
                if (classHash == 0)
                    break;
                switch (classHash)
                {
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    BTUiElementMessage_found = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    BTUiClientEditElementMessage_found = true;
                    break;
                // A section with an unrecognised hash is left at once with exitClass, so its
                // contents are not read into this object.
                default:
                    in.exitClass();
                    break;
                }
            }

            // A parent section absent from the stream gets its fields reset, so a reused object
            // keeps no values from earlier data.
            if (!BTUiClientEditElementMessage_found)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!BTUiElementMessage_found)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        
        }
        else
        {
            // Read as nonpolymorphic
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            // Without flexible base classes, the parent sections must appear in exactly this
            // order: client-edit element first, then element message.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    
    }
    
    /**
     * Each field is read only if enterField finds it under the given name, index and type code;
     * otherwise it gets its default. Those defaults are exactly the values the writer skips, so an
     * omitted field round-trips. For example, sequenceId_ 0 is not written, and on reading it
     * comes back as 0.
     */
    static protected void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiSpecifySubPartProperty data) throws java.io.IOException
    {
        if (in.enterField(PROPERTYNODEID, 0, (byte) 7))
        {
            data.propertyNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            data.propertyNodeId_ = "";
        }
        
        if (in.enterField(QUERYLISTEDIT, 1, (byte) 11))
        {
            // The object is read polymorphically against its declared base class, between
            // enterObject and exitObject, which must pair with the writer's enterObject(true) and
            // exitObject.
            in.enterObject();data.queryListEdit_ = in.readPolymorphic(com.ixbetor.serialize.diff.BTTreeEdit.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            data.queryListEdit_ = null;
        }
        
        if (in.enterField(APPEARANCE, 2, (byte) 11))
        {
            in.enterObject();data.appearance_ = in.readPolymorphic(com.ixbetor.serialize.graphics.BTGraphicsAppearance.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            data.appearance_ = null;
        }
        
        if (in.enterField(NEWNAME, 3, (byte) 7))
        {
            data.newName_ = in.readString();
            in.exitField();
        }
        else
        {
            data.newName_ = "";
        }
        
        if (in.enterField(UPDATESUPPRESSED, 4, (byte) 0))
        {
            data.updateSuppressed_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            data.updateSuppressed_ = false;
        }
        
        if (in.enterField(SUPPRESSED, 5, (byte) 0))
        {
            data.suppressed_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            data.suppressed_ = false;
        }
        
        if (in.enterField(SEQUENCEID, 6, (byte) 2))
        {
            data.sequenceId_ = in.readInt32();
            in.exitField();
        }
        else
        {
            data.sequenceId_ = 0;
        }
        
        // Closes this class's section; readData depends on this before it moves on to the parent
        // sections.
        in.exitClass();
    
    }
        
    /**
     * Resets this class's own fields to their default values.
     */
    static protected void initNonpolymorphic(GBTUiSpecifySubPartProperty target)
    {
        // Sets the same defaults that readDataNonpolymorphic uses for absent fields.
        target.propertyNodeId_ = "";
        target.queryListEdit_ = null;
        target.appearance_ = null;
        target.newName_ = "";
        target.updateSuppressed_ = false;
        target.suppressed_ = false;
        target.sequenceId_ = 0;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Called with isParent false, so no class marker is opened here and the writer closes one
        // extra class level at its end.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When this class is written as a parent, its own section is opened with hash 1236. Each field
     * is written only when it differs from its default or the stream is in export mode; export
     * mode therefore writes all seven fields, including empty strings, nulls, false and 0.
     */
    static protected void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiSpecifySubPartProperty data, boolean isParent) throws java.io.IOException
    {
        if (isParent)
        {
            out.enterClass(1236);
        }
        
        // The name, index and type code passed to enterField must match the ones
        // readDataNonpolymorphic passes, or the reader falls back to the default.
        if (!"".equals(data.propertyNodeId_) || out.isExportMode())
        {
            out.enterField(PROPERTYNODEID, 0, (byte) 7);
            out.writeString(data.propertyNodeId_);
            out.exitField();
        }
        
        if (data.queryListEdit_ != null || out.isExportMode())
        {
            out.enterField(QUERYLISTEDIT, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(data.queryListEdit_);
            out.exitObject();
            out.exitField();
        }
        
        if (data.appearance_ != null || out.isExportMode())
        {
            out.enterField(APPEARANCE, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(data.appearance_);
            out.exitObject();
            out.exitField();
        }
        
        if (!"".equals(data.newName_) || out.isExportMode())
        {
            out.enterField(NEWNAME, 3, (byte) 7);
            out.writeString(data.newName_);
            out.exitField();
        }
        
        if (data.updateSuppressed_ || out.isExportMode())
        {
            out.enterField(UPDATESUPPRESSED, 4, (byte) 0);
            out.writeBoolean(data.updateSuppressed_);
            out.exitField();
        }
        
        if (data.suppressed_ || out.isExportMode())
        {
            out.enterField(SUPPRESSED, 5, (byte) 0);
            out.writeBoolean(data.suppressed_);
            out.exitField();
        }
        
        if (data.sequenceId_ != 0 || out.isExportMode())
        {
            out.enterField(SEQUENCEID, 6, (byte) 2);
            out.writeInt32(data.sequenceId_);
            out.exitField();
        }
        
        // Closes this class's section before the parent's data is written, which matches the
        // reader taking this class's fields first.
        out.exitClass();
        
        // The parent is always written with isParent true, so it opens its own section under its
        // class hash.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, data, true);
        if (!isParent)
        {
            out.exitClass();
        }
    
    }

    /**
     * Compares the parent's fields first through super, then this class's seven fields in
     * declaration order, and returns false at the first difference.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }

        if (!(super.deepEquals(otherObject)))
        {
            return false;
        }

        // Reached only after super.deepEquals has succeeded; the cast throws ClassCastException if
        // otherObject is not this type.
        com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperty that = (com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperty) otherObject;
        
        
        if (!propertyNodeId_.equals(that.propertyNodeId_))
        {
            return false;
        }
          
        // A null object field equals only a null field; a non-null one defers to its own
        // deepEquals with the other's value.
        if (this.queryListEdit_ == null)
        {
            if (that.queryListEdit_ != null)
            {
                return false;
            }
        }
        else if (!this.queryListEdit_.deepEquals(that.queryListEdit_))
        {
            return false;
        }
          
        if (this.appearance_ == null)
        {
            if (that.appearance_ != null)
            {
                return false;
            }
        }
        else if (!this.appearance_.deepEquals(that.appearance_))
        {
            return false;
        }
          
        if (!newName_.equals(that.newName_))
        {
            return false;
        }
          
        if (updateSuppressed_ != that.updateSuppressed_)
        {
            return false;
        }
          
        if (suppressed_ != that.suppressed_)
        {
            return false;
        }
          
        if (sequenceId_ != that.sequenceId_)
        {
            return false;
        }
        
        return true;
    }
    

    /**
     * Checks the parent first, then each nested object that is present; a null nested object is
     * skipped.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getQueryListEdit() != null)
            getQueryListEdit().verifyNoNullsInCollections();
        if (getAppearance() != null)
            getAppearance().verifyNoNullsInCollections();
    }
    
    //==================================================================================================
    // Inner classes
    //==================================================================================================

//##################################################################################################
public static final class Unknown1236 extends com.ixbetor.serialize.ui.BTUiSpecifySubPartProperty
{
    /**
     * Always reports an unknown class, and the two overrides below keep it apart from ordinary
     * messages.
     */
    @Override
    public final boolean isUnknownClass() { return true; }

    /**
     * Equal only to the same instance, so two Unknown1236 objects never compare equal, whatever
     * their fields hold.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObject)
    {
        return (this == otherObject);
    }

    /**
     * Returns the same Unknown1236 type, filled through the inherited copyData under the same
     * construction mode as the outer clone.
     */
    @Override
    public com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperty.Unknown1236 clone()
    {
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperty.Unknown1236 c = new com.ixbetor.serialize.ui.gen.GBTUiSpecifySubPartProperty.Unknown1236();
            c.copyData(this);
            return c;
        }
    }
}
//##################################################################################################

    
} //end GBTUiSpecifySubPartProperty
