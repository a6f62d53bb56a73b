package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;

public abstract class GBTUiChangeConfigurationParameterId extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage
{
    public static final java.lang.String NEWID = "newId";

    public static final java.lang.String OLDID = "oldId";

    public static final int FIELD_INDEX_NEWID = 9162753;

    /**
     * Field number 0, oldId, is read and written before newId, which is field number 1. The order
     * of these constants in the source has no effect on wire order.
     */
    public static final int FIELD_INDEX_OLDID = 9162752;

    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Inherited export names come first, then newId and oldId. Each is exported under its own
     * name.
     */
    static
    {
        java.util.Map<java.lang.String, java.lang.String> tempMap = new java.util.HashMap<>();
        tempMap.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(NEWID, NEWID);
        tempMap.put(OLDID, OLDID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    /**
     * Both ids default to the empty string. The setters reject null, so these fields are never
     * null.
     */
    private java.lang.String oldId_ = "";

    private java.lang.String newId_ = "";

    public GBTUiChangeConfigurationParameterId()
    {
    }

    public java.lang.String getOldId()
    {
        return oldId_;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId setOldId(java.lang.String value)
    {
        if (value == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        oldId_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId)this;
    }

    public java.lang.String getNewId()
    {
        return newId_;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId setNewId(java.lang.String value)
    {
        if (value == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        newId_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId)this;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId setEditDescription(java.lang.String value)
    {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId)this;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId setElementId(java.lang.String value)
    {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId)this;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId setMessageId(java.lang.String value)
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId)this;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId clone()
    {
        com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId result;
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            result = new com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId();
            result.copyData(this);
        }
        return result;
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage source)
    {
        super.copyData(source);
        GBTUiChangeConfigurationParameterId castedSource = (GBTUiChangeConfigurationParameterId)source;
        // Strings are immutable, so sharing the references is enough for a separate copy.
        oldId_ = castedSource.oldId_;
        newId_ = castedSource.newId_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        GBTUiChangeConfigurationParameterId.readDataNonpolymorphic(stream, this);
        // Own fields come first. Then the parent sections are read in whatever order they arrive:
        // 1360 for GBTUiConfigurationEditMessage, 297 for GBTUiClientEditElementMessage and 12 for
        // GBTUiElementMessage.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean bUiConfigurationEditMessageProcessed = false;
            boolean bUiClientEditElementMessageProcessed = false;
            boolean bUiElementMessageProcessed = false;
            int currentClass;
            // Need to check if the superclass was written so we can
            // cheat when the number of classes on each end is different
            while ((currentClass = stream.enterClass()) != 0)
            {
                switch(currentClass)
                {
                    case 1360:
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(stream, this);
                        bUiConfigurationEditMessageProcessed = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        bUiClientEditElementMessageProcessed = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        bUiElementMessageProcessed = true;
                        break;
                    default:
                        // Unknown class sections are skipped, so a writer with more classes in the
                        // chain can still be read.
                        stream.exitClass();
                }
            }
            // Any ancestor section not present in the stream is reset to its defaults, so old
            // values never remain.
            if (!bUiConfigurationEditMessageProcessed)
                GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            if (!bUiClientEditElementMessageProcessed)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!bUiElementMessageProcessed)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
        // Without flexible base classes, the ancestor sections must appear in this fixed order,
        // from nearest parent to furthest.
        GBTUiConfigurationEditMessage.readDataNonpolymorphic(stream, this);
        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTUiChangeConfigurationParameterId instance)
    throws java.io.IOException
    {
        final int fieldValue = 0;
        // Type code 7 is used for a single string. A missing field becomes the empty string.
        if (stream.enterField(OLDID, fieldValue, (byte) 7))
        {
            instance.oldId_ = stream.readString();
            stream.exitField();
        }
        else
        {
        instance.oldId_ = "";
        }
        final int fieldValue_A = 1;
        if (stream.enterField(NEWID, fieldValue_A, (byte) 7))
        {
            instance.newId_ = stream.readString();
            stream.exitField();
        }
        else
        {
        instance.newId_ = "";
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiChangeConfigurationParameterId instance)
    {
        instance.oldId_ = "";
        instance.newId_ = "";
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        GBTUiChangeConfigurationParameterId.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTUiChangeConfigurationParameterId instance, boolean isSubclass)
    throws java.io.IOException
    {
        if (isSubclass)
        {
            // 2237 is this class's id in the stream. It is the same number as the Unknown2237
            // suffix.
            stream.enterClass(2237);
        }
        // An empty id is skipped outside export mode, so an empty id and a missing field read back
        // the same way.
        if (!"".equals(instance.oldId_) || stream.isExportMode())
        {
            final int fieldValue = 0;
            stream.enterField(OLDID, fieldValue, (byte) 7);
            stream.writeString(instance.oldId_);
            stream.exitField();
        }
        if (!"".equals(instance.newId_) || stream.isExportMode())
        {
            final int fieldValue_A = 1;
            stream.enterField(NEWID, fieldValue_A, (byte) 7);
            stream.writeString(instance.newId_);
            stream.exitField();
        }
        stream.exitClass();
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(stream, instance, true);
        if (!isSubclass)
        {
          stream.exitClass();
        }
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTUiChangeConfigurationParameterId o = (GBTUiChangeConfigurationParameterId)otherMessage;
        // Comparison is exact and case-sensitive. It runs only after the parent fields have
        // matched.
        if (!oldId_.equals(o.oldId_))
        {
            return false;
        }
        if (!newId_.equals(o.newId_))
        {
            return false;
        }
        return true;
    }

    public static final class Unknown2237 extends com.ixbetor.serialize.ui.configuration.BTUiChangeConfigurationParameterId
    {
        public Unknown2237()
        {
            super();
        }

        public Unknown2237 clone()
        {
            Unknown2237 result;
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                result = new Unknown2237();
                result.copyData(this);
            }
            return result;
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            // An unknown instance equals only itself.
            return this == otherMessage;
        }

        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
