/*
 * Holds an occurrence and an ordered list of entity id strings on top of a UI element message, and
 * serializes them before the base class's fields. writeDataNonpolymorphic emits class 2938 with
 * the occurrence as field 0 and the list as field 1, closes that section, then writes the base UI
 * element section. readData mirrors this: it reads its own section first, then reads the base
 * section directly or, on streams with flexible base classes, scans class sections for id 12.
 * copyData, clone and deepEquals reach base state through super and then handle both fields here.
 */
package com.ixbetor.serialize.hole.gen;

import com.ixbetor.serialize.util.BTConstructionMode;

public abstract class GBTUiGetHoleEntityAttribute extends com.ixbetor.serialize.category.BTUiElementMessage
{
    private com.ixbetor.serialize.assembly.BTOccurrence occurrence_ = null;
    /**
     * Stays non-null, because the setter rejects null and every read, init and copy path assigns a
     * new ArrayList.
     */
    private java.util.List<java.lang.String> entityDeterministicIds_ = new java.util.ArrayList<java.lang.String>();
    public com.ixbetor.serialize.assembly.BTOccurrence getOccurrence()
    {
        return occurrence_;
    }

    public com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute setOccurrence(com.ixbetor.serialize.assembly.BTOccurrence occurrence)
    {
        this.occurrence_ = occurrence;
        return (com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute)this;
    }

    public java.util.List<java.lang.String> getEntityDeterministicIds()
    {
        // Returns the live list, so changes the caller makes alter this message and what it
        // serializes.
        return entityDeterministicIds_;
    }

    public com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute setEntityDeterministicIds(java.util.List<java.lang.String> entityDeterministicIds)
    {
        if (entityDeterministicIds == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list itself rather than a copy, so later edits to that list show up
        // in this message.
        this.entityDeterministicIds_ = entityDeterministicIds;
        return (com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute)this;
    }

    @Override
    public com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute setElementId(java.lang.String elementId)
    {
        // Overridden only to narrow the return type for chaining, while the value is stored by the
        // base class; setMessageId below works the same way.
        super.setElementId(elementId);
        return (com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute)this;
    }
    @Override
    public com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute)this;
    }
    @Override
    public com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute clone()
    {
        // The construction mode stays open while the concrete object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute message = new com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute();
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // Base fields are copied first; then the occurrence is cloned and the ids are copied into
        // a new ArrayList, so adding or removing ids on either message leaves the other untouched.
        super.copyData(otherMessage);
        com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttribute other = (com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttribute) otherMessage;
        if (other.occurrence_ != null)
        {
            occurrence_ = other.occurrence_.clone();
        }
        else
        {
            occurrence_ = null;
        }
        this.entityDeterministicIds_ = new java.util.ArrayList<java.lang.String>(other.entityDeterministicIds_);
    }

    /**
     * Class id 2938 shifted past the low 12 bits, with the field number in them: 2938 << 12 is
     * 12034048, so FIELD_INDEX_ENTITYDETERMINISTICIDS is 12034049.
     */
    public static final int FIELD_INDEX_OCCURRENCE                = (2938 << 12) | 0;
    public static final int FIELD_INDEX_ENTITYDETERMINISTICIDS    = (2938 << 12) | 1;

    public static final java.lang.String OCCURRENCE                 = "occurrence";
    public static final java.lang.String ENTITYDETERMINISTICIDS     = "entityDeterministicIds";

    /**
     * Built once from the UI element base map plus an identity entry for each field here, and
     * returned unmodifiable.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = createFieldNameToExportFieldNamesMap(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    private static java.util.Map<java.lang.String, java.lang.String> createFieldNameToExportFieldNamesMap(java.util.Map<java.lang.String, java.lang.String> baseFieldNamesToExportFieldNames)
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<>();
        map.putAll(baseFieldNamesToExportFieldNames);
        map.put(ENTITYDETERMINISTICIDS        , ENTITYDETERMINISTICIDS);
        map.put(OCCURRENCE                     , OCCURRENCE);
        return java.util.Collections.unmodifiableMap(map);
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttribute message)
    {
        message.occurrence_ = null;
        message.entityDeterministicIds_ = new java.util.ArrayList<java.lang.String>();
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttribute message) throws java.io.IOException
    {
        if (is.enterField(OCCURRENCE, 0, (byte) 11))
        {
            is.enterObject();
            message.occurrence_ = is.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            message.occurrence_ = null;
        }

        if (is.enterField(ENTITYDETERMINISTICIDS, 1, (byte) 9))
        {
            // enterArray yields the element count; the list is presized to it and filled with that
            // many strings in order, and a negative count would make the ArrayList constructor
            // throw IllegalArgumentException.
            int size = is.enterArray();
            message.entityDeterministicIds_ = new java.util.ArrayList<java.lang.String>(size);
            for (int i = 0; i < size; i++)
            {
                message.entityDeterministicIds_.add(is.readString());
            }
            is.exitArray();
            is.exitField();
        }
        else
        {
            message.entityDeterministicIds_ = new java.util.ArrayList<java.lang.String>();
        }
        is.exitClass();
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
    {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            // Records whether section 12 appeared, so that base fields are reset to defaults when
            // it is missing instead of keeping earlier state.
            boolean hasReadMessageUiElement = false;
            while (true)
            {
                int classId = is.enterClass();
                if (classId == 0) break;
                // 12 is the class id of the UI element message base class
                if (classId == 12)
                {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
                hasReadMessageUiElement = true;
                    // No exitClass here because the nonpolymorphic readers close their own
                    // section, as readDataNonpolymorphic in this file does at its end.
                    continue;
                }
                is.exitClass();
            }
            if (!hasReadMessageUiElement)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the base section is read immediately after this one,
            // matching the order the writer uses.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttribute message, boolean enterClass) throws java.io.IOException
    {
        if (enterClass)
        {
            os.enterClass(2938);
        }
        if (message.occurrence_ != null || os.isExportMode())
        {
            os.enterField(OCCURRENCE, 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(message.occurrence_);
            os.exitObject();
            os.exitField();
        }
        // Since && binds tighter than ||, an empty list is skipped unless exporting, and the
        // reader restores an empty list when the field is absent. Example: ["a","b"] writes an
        // array of size 2 followed by both strings.
        if (message.entityDeterministicIds_ != null && !message.entityDeterministicIds_.isEmpty() || os.isExportMode())
        {
            os.enterField(ENTITYDETERMINISTICIDS, 1, (byte) 9);
            os.enterArray(message.entityDeterministicIds_.size());
            for (int i = 0; i < message.entityDeterministicIds_.size(); i++)
            {
                os.writeString(message.entityDeterministicIds_.get(i));
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();
        // This section is closed before the base writer runs with enterClass true, so the base
        // fields follow in their own section, the order readData expects.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(os, message, true);
        if (!enterClass)
        {
            os.exitClass();
        }
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttribute other = (com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttribute) otherMessage;
        if (occurrence_ == null)
        {
            if (other.occurrence_ != null)
            {
                return false;
            }
        }
        else if (!occurrence_.deepEquals(other.occurrence_))
        {
            return false;
        }
        // List.equals is order-sensitive, so ["a","b"] and ["b","a"] make the messages unequal.
        if (!entityDeterministicIds_.equals(other.entityDeterministicIds_)) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Recurses into the occurrence only when one is set.
        if (getOccurrence() != null)
        {
            getOccurrence().verifyNoNullsInCollections();
        }
    }

    /**
     * Final subclass that copies and serializes like the parent but reports isUnknownClass as
     * true.
     */
    public static final class Unknown2938 extends com.ixbetor.serialize.hole.BTUiGetHoleEntityAttribute
    {
        @Override
        public com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttribute.Unknown2938 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttribute.Unknown2938 message = new com.ixbetor.serialize.hole.gen.GBTUiGetHoleEntityAttribute.Unknown2938();
                message.copyData(this);
                return message;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Equality is identity only, so a clone never compares equal to its source.
            return this == other;
        }
    }
}
