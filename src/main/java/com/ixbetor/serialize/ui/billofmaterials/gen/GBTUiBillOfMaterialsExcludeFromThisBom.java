/*
 * Holds the state of a bill-of-materials edit message that adds an exclusion override status and
 * an optional unique item id to the inherited edit-message fields. Setters return the concrete
 * BTUiBillOfMaterialsExcludeFromThisBom type so calls can be chained. readData reads this class's
 * own fields first, then the base-class sections, which either arrive in any order tagged by class
 * id or in a fixed legacy order. Any base section missing from the stream is reset to its
 * defaults. writeDataNonpolymorphic writes the own fields and then hands the stream to the
 * edit-message writer as a superclass. Unknown4100 marks itself as an unknown class and compares
 * only by identity.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsExcludeFromThisBom;
import com.ixbetor.serialize.util.BTNullInCollectionException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Declared abstract, so instances come from a subclass; clone and every setter cast this to
 * BTUiBillOfMaterialsExcludeFromThisBom, so a subclass that does not extend that type would get a
 * ClassCastException.
 */
public abstract class GBTUiBillOfMaterialsExcludeFromThisBom extends com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage
{
    public static final int FIELD_INDEX_EXCLUSIONOVERRIDESTATUS = 0x1004000;
    
    /**
     * The name constants hold the same strings that the read and write methods pass as literals to
     * enterField, so a rename must change both places.
     */
    public static final String EXCLUSIONOVERRIDESTATUS = "exclusionOverrideStatus";
    
    public static final int FIELD_INDEX_UNIQUEITEMID = 0x1004001;
    
    public static final String UNIQUEITEMID = "uniqueItemId";
    
    /**
     * Maps each field name, including every inherited one, to its export name; it is built once in
     * the static block and wrapped unmodifiable so callers cannot change it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        // Inherited names go in first, so an own entry with the same key would replace the
        // inherited one.
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("uniqueItemId", "uniqueItemId");
        fieldNamesToExportFieldNames.put("exclusionOverrideStatus", "exclusionOverrideStatus");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
    
    /**
     * Starts as UNSET rather than null, and the read and init paths restore UNSET whenever the
     * field is absent.
     */
    private com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExclusionOverrideStatus exclusionOverrideStatus_ = com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExclusionOverrideStatus.UNSET;
    
    /**
     * Null means there is no item id; outside export mode the writer then leaves the field out
     * entirely.
     */
    private com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId uniqueItemId_ = null;
    
    /**
     * @return the exclusionOverrideStatus
     */
    public com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExclusionOverrideStatus getExclusionOverrideStatus()
    {
        return exclusionOverrideStatus_;
    }
    
    /**
     * @param newExclusionOverrideStatus the exclusionOverrideStatus to set
     */
    public BTUiBillOfMaterialsExcludeFromThisBom setExclusionOverrideStatus(com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExclusionOverrideStatus newExclusionOverrideStatus)
    {
        // Verify that the new value can be set
        if (newExclusionOverrideStatus == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        exclusionOverrideStatus_ = newExclusionOverrideStatus;
        
        // The cast gives the caller the concrete type so chained calls can reach that type's own
        // setters.
        return (BTUiBillOfMaterialsExcludeFromThisBom) this;
    }
    
    /**
     * @return the uniqueItemId
     */
    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId getUniqueItemId()
    {
        return uniqueItemId_;
    }
    
    /**
     * @param newUniqueItemId the uniqueItemId to set
     */
    public BTUiBillOfMaterialsExcludeFromThisBom setUniqueItemId(com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId newUniqueItemId)
    {
        // Unlike the status setter this accepts null, which clears the id.
        uniqueItemId_ = newUniqueItemId;
        
        return (BTUiBillOfMaterialsExcludeFromThisBom) this;
    }
    
    /**
     * @param newEditDescription the editDescription to set
     */
    @Override
    public BTUiBillOfMaterialsExcludeFromThisBom setEditDescription(String newEditDescription)
    {
        // Overridden only to narrow the return type for chaining; the superclass stores the value.
        super.setEditDescription(newEditDescription);
        
        
        return (BTUiBillOfMaterialsExcludeFromThisBom) this;
    }
    
    /**
     * @param newElementId the elementId to set
     */
    @Override
    public BTUiBillOfMaterialsExcludeFromThisBom setElementId(String newElementId)
    {
        super.setElementId(newElementId);
        
        
        return (BTUiBillOfMaterialsExcludeFromThisBom) this;
    }
    
    /**
     * @param newMessageId the messageId to set
     */
    @Override
    public BTUiBillOfMaterialsExcludeFromThisBom setMessageId(String newMessageId)
    {
        super.setMessageId(newMessageId);
        
        
        return (BTUiBillOfMaterialsExcludeFromThisBom) this;
    }
    
    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#clone()
     */
    @Override
    public BTUiBillOfMaterialsExcludeFromThisBom clone()
    {
        // The serializing construction mode stays in effect for the constructor and copyData, and
        // try-with-resources closes it when the block exits, including when copyData throws.
        try
        (
        com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()
        )
        {
            // Always builds the concrete class; Unknown4100 overrides clone so that its own copies
            // keep their type.
            BTUiBillOfMaterialsExcludeFromThisBom clone = new com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsExcludeFromThisBom();
            clone.copyData(this);
            return clone;
        }
    }
    
    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#copyData(com.ixbetor.serialize.util.BTSerializableMessage)
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // Inherited fields are copied first; otherMessage must be a
        // GBTUiBillOfMaterialsExcludeFromThisBom, or the cast below throws.
        super.copyData(otherMessage);
        GBTUiBillOfMaterialsExcludeFromThisBom castedMessage = (GBTUiBillOfMaterialsExcludeFromThisBom) otherMessage;
        // The enum constant is shared by reference, while the item id is cloned so the two
        // messages do not hold the same id object.
        exclusionOverrideStatus_ = castedMessage.exclusionOverrideStatus_;
        if(castedMessage.uniqueItemId_ != null)
        {
            uniqueItemId_ = castedMessage.uniqueItemId_.clone();
        }
        else
        {
            uniqueItemId_ = null;
        }
        
    }
    
    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#readData(com.ixbetor.serialize.util.BTInputStream)
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        // Read parts of the object declared in the current class
        readDataNonpolymorphic(stream, this);
        // Determine if the base classes may appear in any order in the stream
        if (stream.supportsFlexibleBaseClasses())
        {
            // Keep track of flags for each base class that needs to be initialized if not 
            // read in when looking at the base classes
            boolean editMessageInitializeNeeded = true;
            boolean messageInitializeNeeded = true;
            boolean elementMessageInitializeNeeded = true;
            // Loop through the base classes and call the non-polymorphic version
            // of readData for each recognized one
            while (true)
            {
                // enterClass returns the id of the next base-class section, or 0 once no sections
                // remain, which ends the loop.
                int enterClass = stream.enterClass();
                if (enterClass == 0)
                {
                    break;
                }
                // The id picks the base reader for the section, and each reader ends its section
                // with exitClass, as this class's own reader does; an unrecognized id is closed at
                // once with exitClass, so its contents are not applied.
                switch (enterClass)
                {
                case 3173:
                    GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(stream, this);
                    editMessageInitializeNeeded = false;
                    break;
                case 1855:
                    GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(stream, this);
                    messageInitializeNeeded = false;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    elementMessageInitializeNeeded = false;
                    break;
                default:
                    // Skip any base class that is unrecognized
                    stream.exitClass();
                    break;
                }
            }
            // Initialize base classes that were not read in
            if (editMessageInitializeNeeded)
            {
                // Example: if the stream holds only the 3173 section, the other two flags stay
                // true, so those two bases get their defaults instead of keeping whatever values
                // the object already had.
                GBTUiBillOfMaterialsEditMessage.initNonpolymorphic(this);
            }
            if (messageInitializeNeeded)
            {
                GBTUiBillOfMaterialsMessage.initNonpolymorphic(this);
            }
            if (elementMessageInitializeNeeded)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // For legacy serializations, the data has a hard coded order.  Do not make any
            // changes to the order these methods are called.
            GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(stream, this);
            GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }
    
    /**
     * @param stream
     * @param o
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTUiBillOfMaterialsExcludeFromThisBom o) throws IOException
    {
        // When the field is present, readEnum gets UNKNOWN as its fallback constant; when it is
        // absent, the status becomes UNSET.
        if (stream.enterField("exclusionOverrideStatus", 0, (byte) 3))
        {
            o.exclusionOverrideStatus_ = stream.readEnum(com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExclusionOverrideStatus.values(), com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExclusionOverrideStatus.UNKNOWN, false);
        
            stream.exitField();
        }
        else
        {
            o.exclusionOverrideStatus_ = com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExclusionOverrideStatus.UNSET;
        
        }
        if (stream.enterField("uniqueItemId", 1, (byte) 11))
        {
            stream.enterObject();
            // readPolymorphic resolves the concrete id class from the stream, and the enterObject
            // and exitObject calls around it frame the nested object.
            o.uniqueItemId_ = stream.readPolymorphic(com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId.class, true);
            stream.exitObject();
        
            stream.exitField();
        }
        else
        {
            o.uniqueItemId_ = null;
        
        }
        // Closes this class's section; readData then goes on to the base-class sections.
        stream.exitClass();
    }
    
    /**
     * @param o
     */
    protected static void initNonpolymorphic(GBTUiBillOfMaterialsExcludeFromThisBom o)
    {
        // These defaults match the field initializers and the absent-field branches of
        // readDataNonpolymorphic.
        o.exclusionOverrideStatus_ = com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExclusionOverrideStatus.UNSET;
        o.uniqueItemId_ = null;
    
    }
    
    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#writeData(com.ixbetor.serialize.util.BTOutputStream)
     */
	@Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    /**
     * @param stream
     * @param o
     * @param isSuperclass
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTUiBillOfMaterialsExcludeFromThisBom o, boolean isSuperclass) throws IOException
    {
        // The section header carrying id 4100 is written here only when this class is written as a
        // superclass.
        if (isSuperclass)
        {
            stream.enterClass(4100);
        }
        // Outside export mode a null field is skipped and the reader falls back to its default; in
        // export mode the field is always written.
        if ((o.exclusionOverrideStatus_ != null || stream.isExportMode()))
        {
            stream.enterField("exclusionOverrideStatus", 0, (byte) 3);
            
            // The binary form stores the ordinal, or -1 for UNKNOWN, so reordering the enum
            // constants would change what stored data reads back as; the export form stores the
            // constant name, for example "UNSET".
            if (!stream.isExportMode())
                stream.writeInt32(o.exclusionOverrideStatus_ == com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExclusionOverrideStatus.UNKNOWN ? -1 : o.exclusionOverrideStatus_.ordinal());
            else
                stream.writeString(o.exclusionOverrideStatus_ == com.ixbetor.serialize.billofmaterials.gen.GBTBillOfMaterialsExclusionOverrideStatus.UNKNOWN ? "UNKNOWN" : o.exclusionOverrideStatus_.name());
            
            stream.exitField();
            
        }
        if ((o.uniqueItemId_ != null || stream.isExportMode()))
        {
            stream.enterField("uniqueItemId", 1, (byte) 11);
            
            stream.enterObject(true);
            stream.writePolymorphic(o.uniqueItemId_);
            stream.exitObject();
            
            stream.exitField();
            
        }
        // Closes this class's own section before the edit-message base is written as a superclass
        // section.
        stream.exitClass();
        GBTUiBillOfMaterialsEditMessage.writeDataNonpolymorphic(stream, o, true);
        // Only the top-level call writes this last exitClass, after the base sections.
        if (!isSuperclass)
        {
            stream.exitClass();
        }
    }
    
    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#deepEquals(com.ixbetor.serialize.util.BTSerializableMessage)
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        // Inherited fields are compared first; the cast then assumes otherMessage has this type.
        if (!super.deepEquals(otherMessage))
            return false;
        GBTUiBillOfMaterialsExcludeFromThisBom other = (GBTUiBillOfMaterialsExcludeFromThisBom) otherMessage;
    
        // The enum is compared by identity, and the item id by deepEquals, where null equals only
        // null.
        if (!(exclusionOverrideStatus_ == other.exclusionOverrideStatus_))
            return false;
        if (uniqueItemId_ == null)
        {
            if (other.uniqueItemId_ != null)
                return false;
        }
        else if (!uniqueItemId_.deepEquals(other.uniqueItemId_))
            return false;
        return true;
    }
    
    /**
     * Make sure there aren't any nulls in the message.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        GBTUiBillOfMaterialsExcludeFromThisBom childThis = this;
        // The item id is the only own field that is checked, and only when it is present, after
        // the inherited check.
        if (childThis.getUniqueItemId() != null)
            childThis.getUniqueItemId().verifyNoNullsInCollections();
        

    }
    
    /**
     * Unknown specializations of this class.
     */
    public final static class Unknown4100 extends com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsExcludeFromThisBom
    {
        /**
         * @see com.ixbetor.serialize.util.BTSerializableMessage#isUnknownClass()
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * @return a deep copy of this message.
         */
        @Override
        public com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsExcludeFromThisBom.Unknown4100 clone()
        {
            try
            (
            com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()
            )
            {
                // Builds an Unknown4100 rather than the concrete parent class, so the clone keeps
                // the unknown marker.
                com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsExcludeFromThisBom.Unknown4100 clone = new com.ixbetor.serialize.ui.billofmaterials.gen.GBTUiBillOfMaterialsExcludeFromThisBom.Unknown4100();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Identity only: two distinct unknown instances never compare equal, even when their
            // fields match.
            return this == other;
        }
    }

}
