/*
 * Carries a Part Studio's new model settings as a client edit message, on top of the inherited
 * edit description, element id and message id. The settings object is kept non-null: the setter,
 * the reader and the writer each check it with checkNotNull, and a missing field on read is
 * replaced by a fresh default BTModelSettings. Serialization writes this class's section first and
 * then the base sections; readData reads them back in that order and defaults any base section the
 * stream omits. clone and copyData clone the settings object, and deepEquals compares it after the
 * inherited fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;

/**
 * Message carrying new part studio settings.
 */
@SuppressWarnings("all")
public abstract class GBTUiPartStudioSettingsChanged extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{

    /**
     * Stream field name and export-name key for the settings.
     */
    public static final String NEWSETTINGS = "newSettings";

    @SuppressWarnings("unused") 
    public static final int FIELD_INDEX_NEWSETTINGS = 2064384;

    /**
     * The parent's export names plus newSettings mapped to itself, made read-only at class load.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tempMap = new java.util.HashMap<>();
        tempMap.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(NEWSETTINGS, NEWSETTINGS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    /**
     * the new settings to be applied
     */
    private com.ixbetor.serialize.bsedit.BTModelSettings newSettings_ = null;

    /**
     * the new settings to be applied
     */
    public com.ixbetor.serialize.bsedit.BTModelSettings getNewSettings() 
    {
        // Returns the stored object itself, so changes made through it alter this message.
        return newSettings_;
    }

    /**
     * the new settings to be applied
     */
    public com.ixbetor.serialize.ui.BTUiPartStudioSettingsChanged setNewSettings(com.ixbetor.serialize.bsedit.BTModelSettings newSettings)
    {
        // Checked with a message naming the field and the setter context, the same check the
        // reader and writer apply.
        checkNotNull(newSettings, "BTUiPartStudioSettingsChanged.newSettings", "setter");

        newSettings_ = newSettings;
        return (com.ixbetor.serialize.ui.BTUiPartStudioSettingsChanged) this;
    }

    /**
     * The edit description.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiPartStudioSettingsChanged setEditDescription(String newEditDescription)
    {
        super.setEditDescription(newEditDescription);
        return (com.ixbetor.serialize.ui.BTUiPartStudioSettingsChanged) this;
    }

    /**
     * The element ID.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiPartStudioSettingsChanged setElementId(String newElementId)
    {
        super.setElementId(newElementId);
        return (com.ixbetor.serialize.ui.BTUiPartStudioSettingsChanged) this;
    }

    /**
     * The message ID.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiPartStudioSettingsChanged setMessageId(String newMessageId)
    {
        super.setMessageId(newMessageId);
        return (com.ixbetor.serialize.ui.BTUiPartStudioSettingsChanged) this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiPartStudioSettingsChanged clone()
    {
        // The new instance is built and filled while the serializing construction mode is open;
        // the mode is closed on every exit path.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
        com.ixbetor.serialize.ui.BTUiPartStudioSettingsChanged clone = new com.ixbetor.serialize.ui.BTUiPartStudioSettingsChanged();
        clone.copyData(this);
        return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        super.copyData(o);
        // Reads the source's field directly; a non-null settings object is cloned so the two
        // messages do not hold the same object, and a null source copies as null.
        com.ixbetor.serialize.bsedit.BTModelSettings tempNewSettings_ = ((com.ixbetor.serialize.ui.gen.GBTUiPartStudioSettingsChanged) o).newSettings_;
        if (tempNewSettings_ != null)
        {
            newSettings_ = tempNewSettings_.clone();
        }
        else
        {
            newSettings_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream rawIn) throws java.io.IOException
    {
        // This class's section is read first, matching the write order.
        readDataNonpolymorphic(rawIn, this);
        if (rawIn.supportsFlexibleBaseClasses())
        {
            boolean foundUiClientEditElementMessage = false;
            boolean foundUiElementMessage = false;
            int classType;
            // Walks the remaining sections by class id until enterClass returns 0; two base ids
            // are handled and any other section is passed over with exitClass.
            while ((classType = rawIn.enterClass()) != 0) // while we haven't exited the last class
            {
                switch (classType)
                {
                case 297: //GBTUiClientEditElementMessage
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(rawIn, this);
                    foundUiClientEditElementMessage = true;
                    break;
                case 12: //GBTUiElementMessage
                    GBTUiElementMessage.readDataNonpolymorphic(rawIn, this);
                    foundUiElementMessage = true;
                    break;
                default:
                    rawIn.exitClass();
                    break;
                }
            }

            // Each base section missing from the stream is defaulted on its own, e.g. a stream
            // with only the edit-message section still gets defaults for the element-message
            // fields.
            if (!foundUiClientEditElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }

            if (!foundUiElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }

        }
        else
        {
            // Fixed order without flexible base classes: edit-message fields first, then
            // element-message fields.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(rawIn, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(rawIn, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream rawIn, com.ixbetor.serialize.ui.gen.GBTUiPartStudioSettingsChanged msg) throws java.io.IOException
    {
        // An absent field gives default settings, not null, so the check below is reached with a
        // real object in that case.
        if (rawIn.enterField(NEWSETTINGS, 0, (byte) 11))
        {
            rawIn.enterObject();
            // readPolymorphic lets the stream choose the concrete BTModelSettings type.
            com.ixbetor.serialize.bsedit.BTModelSettings tempNewSettings_ = rawIn.readPolymorphic(com.ixbetor.serialize.bsedit.BTModelSettings.class, true);
            rawIn.exitObject();
            msg.newSettings_ = tempNewSettings_;
            rawIn.exitField();
        }
        else
        {
            msg.newSettings_ = new com.ixbetor.serialize.bsedit.BTModelSettings();
        }
        // Checks the settings the stream produced, tagged with the readData context.
        checkNotNull(msg.newSettings_, "BTUiPartStudioSettingsChanged.newSettings", "readData");
        rawIn.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.gen.GBTUiPartStudioSettingsChanged msg)
    {
        // Default used when the stream has no section for this class.
        msg.newSettings_ = new com.ixbetor.serialize.bsedit.BTModelSettings();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream rawOut) throws java.io.IOException
    {
        writeDataNonpolymorphic(rawOut, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream rawOut, com.ixbetor.serialize.ui.gen.GBTUiPartStudioSettingsChanged msg, boolean writingSuperclass) throws java.io.IOException
    {
        // The class marker is opened here only when this class is written as a superclass section.
        if (writingSuperclass)
        {
            rawOut.enterClass(504); //BTUiPartStudioSettingsChanged
        }

        // Same check as in the setter and the reader, tagged with the writeData context.
        checkNotNull(msg.newSettings_, "BTUiPartStudioSettingsChanged.newSettings", "writeData");
        if (msg.newSettings_ != null || rawOut.isExportMode())
        {
            rawOut.enterField(NEWSETTINGS, 0, (byte) 11);
            rawOut.enterObject(true);
            rawOut.writePolymorphic(msg.newSettings_);
            rawOut.exitObject();
            rawOut.exitField();
        }
        // Closes this section, after which the edit-message base writes its own.
        rawOut.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(rawOut, msg, true);

        // The top-level call closes one more class level once the base sections are written.
        if (!writingSuperclass)
        {
            rawOut.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj)
            return true;
        if (!super.deepEquals(obj))
            return false;
        GBTUiPartStudioSettingsChanged other = (GBTUiPartStudioSettingsChanged)obj;
        // Null settings match only null; otherwise BTModelSettings.deepEquals decides.
        if (newSettings_ == null)
        {
            if (other.newSettings_ != null)
                return false;
        }
        else if (!newSettings_.deepEquals(other.newSettings_))
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Carries the inherited null check into the settings object when one is present.
        if (getNewSettings() != null) getNewSettings().verifyNoNullsInCollections();
    }

}
