/*
 * Carries two string-to-string maps on top of the client edit element message fields and moves
 * them through the serialization streams. readData reads this class's own fields first. When the
 * stream supports flexible base classes, it then reads whichever base-class sections appear, by
 * class id, and initializes any that are missing; otherwise it reads the two base levels in a
 * fixed order. writeData writes the own fields, closes their section and then delegates to the
 * base writer, so subclass data precedes base data. The setters store the map they are given,
 * while clone and copyData copy both maps into new HashMaps.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiRecursiveUpdateExternalReferences;

/**
 * Serialized message carrying maps from old version ids to new version ids and to workspace ids.
 */
public abstract class GBTUiRecursiveUpdateExternalReferences extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public static final int FIELD_INDEX_OLDVERSIONIDTONEWVERSIONID = 8286208;
    public static final int FIELD_INDEX_OLDVERSIONIDTOWORKSPACEID = 8286209;

    /**
     * These strings are the field names passed to enterField on both read and write, so renaming
     * one changes what is written and what the reader matches.
     */
    public static final String OLDVERSIONIDTONEWVERSIONID = "oldVersionIdToNewVersionId";
    public static final String OLDVERSIONIDTOWORKSPACEID = "oldVersionIdToWorkspaceId";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // The parent's export names are merged in first, then the two own fields are added mapped
        // to themselves; the result is wrapped unmodifiable so the shared static cannot be
        // altered.
        java.util.Map<String, String> m = new java.util.HashMap<>();
        m.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("oldVersionIdToNewVersionId", "oldVersionIdToNewVersionId");
        m.put("oldVersionIdToWorkspaceId", "oldVersionIdToWorkspaceId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    /**
     * Starts as an empty map and never becomes null through the setter, reading or init, which
     * replace it with empty maps. The getter returns this live map, so changes made through it
     * alter the message.
     */
    private java.util.Map<String, String> oldVersionIdToNewVersionId_ = new java.util.HashMap<>();
    public java.util.Map<String, String> getOldVersionIdToNewVersionId()
    {
        return oldVersionIdToNewVersionId_;
    }

    public BTUiRecursiveUpdateExternalReferences setOldVersionIdToNewVersionId(java.util.Map<String, String> oldVersionIdToNewVersionId)
    {
        // Rejecting null keeps the field non-null, which writeDataNonpolymorphic relies on when
        // export mode forces the map to be written and its size is read.
        if (oldVersionIdToNewVersionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's map object itself is stored, so later changes the caller makes to it show
        // up in this message.
        oldVersionIdToNewVersionId_ = oldVersionIdToNewVersionId;
        return (com.ixbetor.serialize.ui.assembly.BTUiRecursiveUpdateExternalReferences) this;
    }

    private java.util.Map<String, String> oldVersionIdToWorkspaceId_ = new java.util.HashMap<>();
    public java.util.Map<String, String> getOldVersionIdToWorkspaceId()
    {
        return oldVersionIdToWorkspaceId_;
    }

    public BTUiRecursiveUpdateExternalReferences setOldVersionIdToWorkspaceId(java.util.Map<String, String> oldVersionIdToWorkspaceId)
    {
        if (oldVersionIdToWorkspaceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        oldVersionIdToWorkspaceId_ = oldVersionIdToWorkspaceId;
        return (com.ixbetor.serialize.ui.assembly.BTUiRecursiveUpdateExternalReferences) this;
    }

    /**
     * @see GBTUiElementMessage#setEditDescription
     */
    public BTUiRecursiveUpdateExternalReferences setEditDescription(String editDescription)
    {
        // Delegates to the base setter and only narrows the return type so calls can be chained on
        // this message type.
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.assembly.BTUiRecursiveUpdateExternalReferences) this;
    }

    /**
     * @see GBTUiElementMessage#setElementId
     */
    public BTUiRecursiveUpdateExternalReferences setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.assembly.BTUiRecursiveUpdateExternalReferences) this;
    }

    /**
     * @see GBTUiElementMessage#setMessageId
     */
    public BTUiRecursiveUpdateExternalReferences setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.assembly.BTUiRecursiveUpdateExternalReferences) this;
    }

    @Override
    public BTUiRecursiveUpdateExternalReferences clone()
    {
        // Construction mode stays set for both creating the copy and copying the data, and
        // try-with-resources closes it even if copyData throws.
        try (var constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTUiRecursiveUpdateExternalReferences copy = new BTUiRecursiveUpdateExternalReferences();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage rhs)
    {
        super.copyData(rhs);
        // Throws ClassCastException when rhs is not an instance of this class; the base fields
        // have already been copied by then.
        var castRhs = (GBTUiRecursiveUpdateExternalReferences) rhs;
        // Fresh HashMaps mean the copy and rhs no longer share map objects; the string keys and
        // values are immutable, so sharing them is harmless.
        oldVersionIdToNewVersionId_ = new java.util.HashMap<>(castRhs.oldVersionIdToNewVersionId_);
        oldVersionIdToWorkspaceId_ = new java.util.HashMap<>(castRhs.oldVersionIdToWorkspaceId_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes them before delegating to
        // the base writer.
        GBTUiRecursiveUpdateExternalReferences.readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean inited_BTUiClientEditElementMessage = false;
            boolean inited_BTUiElementMessage = false;
            int classId;
            // enterClass yields section ids until it returns 0, and the sections may come in any
            // order. Id 12 reads the element level, 297 reads the client edit level, and any other
            // id is skipped with exitClass.
            while ((classId = is.enterClass()) != 0)
            {
                switch (classId)
                {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    inited_BTUiElementMessage = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                    inited_BTUiClientEditElementMessage = true;
                    break;
                default:
                    is.exitClass();
                    break;
                }
            }
            // A base level with no section in the stream is reset to its defaults, so no values
            // from before readData remain. For example, if only section 297 appears, the element
            // level is initialized.
            if (!inited_BTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!inited_BTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the sections are read in the order the writer emits
            // them: client edit level first, then element level.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTUiRecursiveUpdateExternalReferences gThis) throws java.io.IOException
    {
        // enterField returns false when the field is absent, and the else branch then sets an
        // empty map, matching a writer that skips empty maps outside export mode.
        if (is.enterField(OLDVERSIONIDTONEWVERSIONID, 0, (byte) 10))
        {
            // The array length is the entry count, and each entry is an object holding a key then
            // a value. With a repeated key, the later put wins: two entries with key "a" leave one
            // entry holding the second value.
            int oldVersionIdToNewVersionIdSize = is.enterArray();
            java.util.Map<String, String> oldVersionIdToNewVersionId = new java.util.HashMap<>();
            for (int oldVersionIdToNewVersionIdIndex = 0; oldVersionIdToNewVersionIdIndex < oldVersionIdToNewVersionIdSize; ++oldVersionIdToNewVersionIdIndex)
            {
                is.enterObject();
                is.enterField("key", -1, (byte) -1);
                String key = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte) -1);
                String value = is.readString();
                is.exitField();
                is.exitObject();
                oldVersionIdToNewVersionId.put(key, value);
            }
            // The map is built fresh and then assigned, so earlier contents are replaced rather
            // than merged.
            gThis.oldVersionIdToNewVersionId_ = oldVersionIdToNewVersionId;
            is.exitArray();
            is.exitField();
        }
        else
            gThis.oldVersionIdToNewVersionId_ = new java.util.HashMap<>();
        // Read exactly like the first map, using field index 1; an absent field again leaves an
        // empty map.
        if (is.enterField(OLDVERSIONIDTOWORKSPACEID, 1, (byte) 10))
        {
            int oldVersionIdToWorkspaceIdSize = is.enterArray();
            java.util.Map<String, String> oldVersionIdToWorkspaceId = new java.util.HashMap<>();
            for (int oldVersionIdToWorkspaceIdIndex = 0; oldVersionIdToWorkspaceIdIndex < oldVersionIdToWorkspaceIdSize; ++oldVersionIdToWorkspaceIdIndex)
            {
                is.enterObject();
                is.enterField("key", -1, (byte) -1);
                String key = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte) -1);
                String value = is.readString();
                is.exitField();
                is.exitObject();
                oldVersionIdToWorkspaceId.put(key, value);
            }
            gThis.oldVersionIdToWorkspaceId_ = oldVersionIdToWorkspaceId;
            is.exitArray();
            is.exitField();
        }
        else
            gThis.oldVersionIdToWorkspaceId_ = new java.util.HashMap<>();
        // Closes this class's section, pairing with the exitClass after the writer's own fields.
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiRecursiveUpdateExternalReferences gThis)
    {
        // Sets both maps to new empty maps, the same state reading leaves when both fields are
        // absent.
        gThis.oldVersionIdToNewVersionId_ = new java.util.HashMap<>();
        gThis.oldVersionIdToWorkspaceId_ = new java.util.HashMap<>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        GBTUiRecursiveUpdateExternalReferences.writeDataNonpolymorphic(os, this, false);
    }

    @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTUiRecursiveUpdateExternalReferences gThis, boolean writingAsBaseClass) throws java.io.IOException
    {
        // Only when written as part of a subclass does it open its own section with id 2023. In
        // both cases its fields end at the exitClass before the base writer is called.
        if (writingAsBaseClass)
            os.enterClass(2023);
        // Empty maps are skipped unless the stream is in export mode, where both keys are always
        // written. An empty map therefore round-trips either way, since the reader turns an absent
        // field into an empty map.
        if (((gThis.oldVersionIdToNewVersionId_ != null && !gThis.oldVersionIdToNewVersionId_.isEmpty()) || os.isExportMode()))
        {
            os.enterField(OLDVERSIONIDTONEWVERSIONID, 0, (byte) 10);
            os.enterArray(gThis.oldVersionIdToNewVersionId_.size());
            // HashMap iteration order sets the entry order in the output, so it is not fixed, but
            // the reader does not depend on it.
            for (java.util.Map.Entry<String, String> oldVersionIdToNewVersionId : gThis.oldVersionIdToNewVersionId_.entrySet())
            {
                os.enterObject(false);
                os.enterField("key", -1, (byte) -1);
                os.writeString(oldVersionIdToNewVersionId.getKey());
                os.exitField();
                os.enterField("value", -1, (byte) -1);
                os.writeString(oldVersionIdToNewVersionId.getValue());
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if (((gThis.oldVersionIdToWorkspaceId_ != null && !gThis.oldVersionIdToWorkspaceId_.isEmpty()) || os.isExportMode()))
        {
            os.enterField(OLDVERSIONIDTOWORKSPACEID, 1, (byte) 10);
            os.enterArray(gThis.oldVersionIdToWorkspaceId_.size());
            for (java.util.Map.Entry<String, String> oldVersionIdToWorkspaceId : gThis.oldVersionIdToWorkspaceId_.entrySet())
            {
                os.enterObject(false);
                os.enterField("key", -1, (byte) -1);
                os.writeString(oldVersionIdToWorkspaceId.getKey());
                os.exitField();
                os.enterField("value", -1, (byte) -1);
                os.writeString(oldVersionIdToWorkspaceId.getValue());
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();
        // The base writer gets true so that it opens its own class section.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(os, gThis, true);
        // A top-level write closes one more class level after all the base data.
        if (!writingAsBaseClass)
            os.exitClass();
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage rhs)
    {
        if (this == rhs)
            return true;
        // Base fields are compared first, and the cast happens only after that check passes. Map
        // equals compares entries regardless of iteration order.
        if (!super.deepEquals(rhs))
            return false;
        var castRhs = (GBTUiRecursiveUpdateExternalReferences) rhs;
        if (!oldVersionIdToNewVersionId_.equals(castRhs.oldVersionIdToNewVersionId_))
            return false;
        if (!oldVersionIdToWorkspaceId_.equals(castRhs.oldVersionIdToWorkspaceId_))
            return false;
        return true;
    }

    /**
     * Instances of this subtype report isUnknownClass as true but otherwise keep every inherited
     * field and stream method.
     */
    public static final class Unknown2023 extends com.ixbetor.serialize.ui.assembly.BTUiRecursiveUpdateExternalReferences
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public GBTUiRecursiveUpdateExternalReferences.Unknown2023 clone()
        {
            // Builds a new Unknown2023 rather than the parent type, so a clone keeps the unknown
            // flag.
            try (var constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                GBTUiRecursiveUpdateExternalReferences.Unknown2023 copy = new GBTUiRecursiveUpdateExternalReferences.Unknown2023();
                copy.copyData(this);
                return copy;
            }
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage rhs)
        {
            // Compares identity only, so two distinct unknown instances are never equal, even when
            // their data matches.
            return this == rhs;
        }
    }

}
