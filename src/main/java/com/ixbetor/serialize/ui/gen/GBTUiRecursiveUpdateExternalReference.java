/*
 * Carries a client edit message with three string-to-string maps, a list of node ids and a version
 * description, and moves it to and from the stream format. Writing emits this level's fields,
 * closes that section, then hands off to the client-edit base writer. Reading does the reverse: it
 * reads this level's fields, then either scans tagged base sections or reads the two base levels
 * in fixed order. A field missing from the stream falls back to an empty collection or empty
 * string, which matches the writer dropping empty values outside export mode. copyData and clone
 * give each copy its own collections, and deepEquals compares every field once the base check
 * passes.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiRecursiveUpdateExternalReference;
import com.ixbetor.serialize.util.BTConstructionMode;

/**
 * Abstract generated layer whose setters return the concrete BTUiRecursiveUpdateExternalReference
 * so calls can be chained; Unknown1993 at the end extends that concrete type.
 */
@SuppressWarnings("all")
public abstract class GBTUiRecursiveUpdateExternalReference extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    /**
     * Each field has a name constant and a FIELD_INDEX constant, but the stream code below
     * identifies fields by name plus the small numbers 1 to 5, not by these constants.
     */
    public static final String OLDVERSIONIDTOWORKSPACEID = "oldVersionIdToWorkspaceId";
    public static final int FIELD_INDEX_OLDVERSIONIDTOWORKSPACEID = 8163329;
    /**
     * Starts empty so a new message has no null field, and the writer skips this field outside
     * export mode.
     */
    private java.util.Map<java.lang.String, java.lang.String> oldVersionIdToWorkspaceId_ = new java.util.HashMap<java.lang.String, java.lang.String>();
    public static final String FULLREVISIONIDTONEWREVISIONID = "fullRevisionIdToNewRevisionId";
    public static final int FIELD_INDEX_FULLREVISIONIDTONEWREVISIONID = 8163330;
    private java.util.Map<java.lang.String, java.lang.String> fullRevisionIdToNewRevisionId_ = new java.util.HashMap<java.lang.String, java.lang.String>();
    public static final String NODEIDSTOUPDATE = "nodeIdsToUpdate";
    public static final int FIELD_INDEX_NODEIDSTOUPDATE = 8163331;
    private java.util.List<java.lang.String> nodeIdsToUpdate_ = new java.util.ArrayList<java.lang.String>();
    public static final String OLDVERSIONIDELEMENTIDTONEWVERSIONID = "oldVersionIdElementIdToNewVersionId";
    public static final int FIELD_INDEX_OLDVERSIONIDELEMENTIDTONEWVERSIONID = 8163332;
    private java.util.Map<java.lang.String, java.lang.String> oldVersionIdElementIdToNewVersionId_ = new java.util.HashMap<java.lang.String, java.lang.String>();
    public static final String VERSIONDESCRIPTION = "versionDescription";
    public static final int FIELD_INDEX_VERSIONDESCRIPTION = 8163333;
    /**
     * The empty string is the "not set" value: the writer skips it and the reader assigns it when
     * the field is absent.
     */
    private java.lang.String versionDescription_ = "";
    public static final String VERSION_PLACE_HOLDER = "NEW_VERSION_NEEDED";
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Builds the export-name table once at class load; every field here maps to its own name.
     */
    static 
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        // putAll runs before the five puts, so these entries replace any base entry with the same
        // key; the table is then wrapped as unmodifiable, so put on it throws.
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("versionDescription", "versionDescription");
        map.put("fullRevisionIdToNewRevisionId", "fullRevisionIdToNewRevisionId");
        map.put("oldVersionIdElementIdToNewVersionId", "oldVersionIdElementIdToNewVersionId");
        map.put("nodeIdsToUpdate", "nodeIdsToUpdate");
        map.put("oldVersionIdToWorkspaceId", "oldVersionIdToWorkspaceId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Returns the live map, not a copy, so changes made through it go straight into the message
     * and into the next writeData.
     */
    public java.util.Map<java.lang.String, java.lang.String> getOldVersionIdToWorkspaceId()
    {
        return oldVersionIdToWorkspaceId_;
    }

    /**
     * Stores the caller's map by reference, so later changes by the caller show up in the message;
     * null throws at once, which keeps the field non-null for deepEquals and the writer, both of
     * which use it without a null check.
     */
    public BTUiRecursiveUpdateExternalReference setOldVersionIdToWorkspaceId(java.util.Map<java.lang.String, java.lang.String> _oldVersionIdToWorkspaceId)
    {
        if (_oldVersionIdToWorkspaceId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        oldVersionIdToWorkspaceId_ = _oldVersionIdToWorkspaceId;
        // The cast works for any instance, because the only concrete types in view are
        // BTUiRecursiveUpdateExternalReference and its subclass Unknown1993.
        return (BTUiRecursiveUpdateExternalReference)this;
    }

    public java.util.Map<java.lang.String, java.lang.String> getFullRevisionIdToNewRevisionId()
    {
        return fullRevisionIdToNewRevisionId_;
    }

    /**
     * Same null rule and by-reference storage as setOldVersionIdToWorkspaceId.
     */
    public BTUiRecursiveUpdateExternalReference setFullRevisionIdToNewRevisionId(java.util.Map<java.lang.String, java.lang.String> _fullRevisionIdToNewRevisionId)
    {
        if (_fullRevisionIdToNewRevisionId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        fullRevisionIdToNewRevisionId_ = _fullRevisionIdToNewRevisionId;
        return (BTUiRecursiveUpdateExternalReference)this;
    }

    public java.util.List<java.lang.String> getNodeIdsToUpdate()
    {
        return nodeIdsToUpdate_;
    }

    /**
     * Keeps the caller's list as is, so its order is the order written to the stream.
     */
    public BTUiRecursiveUpdateExternalReference setNodeIdsToUpdate(java.util.List<java.lang.String> _nodeIdsToUpdate)
    {
        if (_nodeIdsToUpdate == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeIdsToUpdate_ = _nodeIdsToUpdate;
        return (BTUiRecursiveUpdateExternalReference)this;
    }

    public java.util.Map<java.lang.String, java.lang.String> getOldVersionIdElementIdToNewVersionId()
    {
        return oldVersionIdElementIdToNewVersionId_;
    }

    /**
     * Same null rule and by-reference storage as the other map setters.
     */
    public BTUiRecursiveUpdateExternalReference setOldVersionIdElementIdToNewVersionId(java.util.Map<java.lang.String, java.lang.String> _oldVersionIdElementIdToNewVersionId)
    {
        if (_oldVersionIdElementIdToNewVersionId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        oldVersionIdElementIdToNewVersionId_ = _oldVersionIdElementIdToNewVersionId;
        return (BTUiRecursiveUpdateExternalReference)this;
    }

    public java.lang.String getVersionDescription()
    {
        return versionDescription_;
    }

    /**
     * An empty string is allowed and counts as "not set" when written; null throws.
     */
    public BTUiRecursiveUpdateExternalReference setVersionDescription(java.lang.String _versionDescription)
    {
        if (_versionDescription == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        versionDescription_ = _versionDescription;
        return (BTUiRecursiveUpdateExternalReference)this;
    }

    /**
     * Only narrows the return type for chaining; the base setter does the work.
     */
    public BTUiRecursiveUpdateExternalReference setEditDescription(java.lang.String _editDescription)
    {
        super.setEditDescription(_editDescription);
        return (BTUiRecursiveUpdateExternalReference)this;
    }

    public BTUiRecursiveUpdateExternalReference setElementId(java.lang.String _elementId)
    {
        super.setElementId(_elementId);
        return (BTUiRecursiveUpdateExternalReference)this;
    }

    public BTUiRecursiveUpdateExternalReference setMessageId(java.lang.String _messageId)
    {
        super.setMessageId(_messageId);
        return (BTUiRecursiveUpdateExternalReference)this;
    }

    /**
     * Builds the copy inside the serializing construction mode and closes that mode through
     * try-with-resources on return.
     */
    public BTUiRecursiveUpdateExternalReference clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiRecursiveUpdateExternalReference clone = new BTUiRecursiveUpdateExternalReference();
            // The fresh object is filled by copyData, so the copy gets its own collections.
            clone.copyData(this);
            return clone;
        }
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        // Base fields are copied first, then this level's fields.
        super.copyData(message);
        // Throws ClassCastException if the source is not this message type.
        GBTUiRecursiveUpdateExternalReference typedMessage = (GBTUiRecursiveUpdateExternalReference)message;
        // Copying into new collections means a later put or add on either message does not affect
        // the other; the key and value strings themselves are shared.
        oldVersionIdToWorkspaceId_ = new java.util.HashMap<java.lang.String, java.lang.String>(typedMessage.oldVersionIdToWorkspaceId_);
        fullRevisionIdToNewRevisionId_ = new java.util.HashMap<java.lang.String, java.lang.String>(typedMessage.fullRevisionIdToNewRevisionId_);
        nodeIdsToUpdate_ = new java.util.ArrayList<java.lang.String>(typedMessage.nodeIdsToUpdate_);
        oldVersionIdElementIdToNewVersionId_ = new java.util.HashMap<java.lang.String, java.lang.String>(typedMessage.oldVersionIdElementIdToNewVersionId_);
        // Strings are immutable, so the description is shared directly.
        versionDescription_ = typedMessage.versionDescription_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Reads this level's fields first; that call ends with exitClass, which closes this
        // level's section before any base section is looked at.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, base sections come as tagged blocks in any order and may be
        // missing or unknown.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean bt297Read = false;
            boolean bt12Read = false;
            do
            {
                // A tag of 0 ends the scan; any other tag opens a section that the matching case
                // reads or skips.
                int classTag = in.enterClass();
                if (classTag == 0)
                {
                    break;
                }
                switch (classTag)
                {
                    // An unknown tag is skipped by closing its section without reading it, so
                    // unknown base data does not stop the read.
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                    // Tag 297 selects the client-edit base reader, and tag 12 selects the element
                    // base reader.
                    case 297:
                    {
                        bt297Read = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    }
                    case 12:
                    {
                        bt12Read = true;
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    }
                }
            }
            while (true);
            // A base level that never appeared gets its defaults here, so its fields do not keep
            // whatever they held before this read.
            if (!bt297Read)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!bt12Read)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, both base levels are read in this fixed order,
            // client-edit then element.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is guarded by enterField(name, number, type code). If the field is absent, the
     * else branch assigns the default. For example, a stream written from a message with an empty
     * nodeIdsToUpdate has no field 3, so this sets a new empty list.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiRecursiveUpdateExternalReference message) throws java.io.IOException
    {
        if (in.enterField("oldVersionIdToWorkspaceId", 1, (byte) 10))
        {
            // A map is stored as an array of size entries, and each entry is an object with "key"
            // and "value" fields. A size of 0 gives an empty map, and if a key appears twice the
            // later value replaces the earlier one.
            int size = in.enterArray();
            java.util.Map<java.lang.String, java.lang.String> value = new java.util.HashMap<java.lang.String, java.lang.String>();
            for (int i = 0; i < size; i++)
            {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                java.lang.String curKey = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                java.lang.String curValue = in.readString();
                in.exitField();
                in.exitObject();
                value.put(curKey, curValue);
            }
            message.oldVersionIdToWorkspaceId_ = value;
            in.exitArray();
            in.exitField();
        }
        else
        {
            message.oldVersionIdToWorkspaceId_ = new java.util.HashMap<java.lang.String, java.lang.String>();
        }
        if (in.enterField("fullRevisionIdToNewRevisionId", 2, (byte) 10))
        {
            int size = in.enterArray();
            java.util.Map<java.lang.String, java.lang.String> value = new java.util.HashMap<java.lang.String, java.lang.String>();
            for (int i = 0; i < size; i++)
            {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                java.lang.String curKey = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                java.lang.String curValue = in.readString();
                in.exitField();
                in.exitObject();
                value.put(curKey, curValue);
            }
            message.fullRevisionIdToNewRevisionId_ = value;
            in.exitArray();
            in.exitField();
        }
        else
        {
            message.fullRevisionIdToNewRevisionId_ = new java.util.HashMap<java.lang.String, java.lang.String>();
        }
        if (in.enterField("nodeIdsToUpdate", 3, (byte) 9))
        {
            int size = in.enterArray();
            // The list is presized to the array length, and values are read straight in, not
            // wrapped in entry objects.
            java.util.List<java.lang.String> value = new java.util.ArrayList<java.lang.String>(size);
            for (int i = 0; i < size; i++)
            {
                java.lang.String curValue = in.readString();
                value.add(curValue);
            }
            message.nodeIdsToUpdate_ = value;
            in.exitArray();
            in.exitField();
        }
        else
        {
            message.nodeIdsToUpdate_ = new java.util.ArrayList<java.lang.String>();
        }
        if (in.enterField("oldVersionIdElementIdToNewVersionId", 4, (byte) 10))
        {
            int size = in.enterArray();
            java.util.Map<java.lang.String, java.lang.String> value = new java.util.HashMap<java.lang.String, java.lang.String>();
            for (int i = 0; i < size; i++)
            {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                java.lang.String curKey = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                java.lang.String curValue = in.readString();
                in.exitField();
                in.exitObject();
                value.put(curKey, curValue);
            }
            message.oldVersionIdElementIdToNewVersionId_ = value;
            in.exitArray();
            in.exitField();
        }
        else
        {
            message.oldVersionIdElementIdToNewVersionId_ = new java.util.HashMap<java.lang.String, java.lang.String>();
        }
        // Type code 7 is read as a single string, with no array around it.
        if (in.enterField("versionDescription", 5, (byte) 7))
        {
            message.versionDescription_ = in.readString();
            in.exitField();
        }
        else
        {
            message.versionDescription_ = "";
        }
        // Closes this class's section; readData depends on this before it reads base sections.
        in.exitClass();
    }

    /**
     * Sets every field to the same defaults the reader uses for absent fields, for when this
     * level's section never appears.
     */
    protected static void initNonpolymorphic(GBTUiRecursiveUpdateExternalReference message)
    {
        message.oldVersionIdToWorkspaceId_ = new java.util.HashMap<java.lang.String, java.lang.String>();
        message.fullRevisionIdToNewRevisionId_ = new java.util.HashMap<java.lang.String, java.lang.String>();
        message.nodeIdsToUpdate_ = new java.util.ArrayList<java.lang.String>();
        message.oldVersionIdElementIdToNewVersionId_ = new java.util.HashMap<java.lang.String, java.lang.String>();
        message.versionDescription_ = "";
    }

    /**
     * Starts as the outermost writer, so no class tag is written for this level.
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes this level, then the base levels, in the order the reader expects.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiRecursiveUpdateExternalReference message, boolean superclassWritten) throws java.io.IOException
    {
        // This level's section is opened with tag 1993 only when a subclass has already written
        // its own fields and is nesting this call.
        if (superclassWritten)
        {
            out.enterClass(1993);
        }
        // The condition groups as (non-null and non-empty) or export mode. An empty map in normal
        // mode is left out entirely; in export mode it is written as a zero-length array.
        if (message.oldVersionIdToWorkspaceId_ != null && !message.oldVersionIdToWorkspaceId_.isEmpty() || out.isExportMode())
        {
            out.enterField("oldVersionIdToWorkspaceId", 1, (byte) 10);
            out.enterArray(message.oldVersionIdToWorkspaceId_.size());
            // Entries come out in HashMap iteration order, so their order in the output is not
            // fixed; this does not matter because the reader puts them back into a HashMap.
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : message.oldVersionIdToWorkspaceId_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeString(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (message.fullRevisionIdToNewRevisionId_ != null && !message.fullRevisionIdToNewRevisionId_.isEmpty() || out.isExportMode())
        {
            out.enterField("fullRevisionIdToNewRevisionId", 2, (byte) 10);
            out.enterArray(message.fullRevisionIdToNewRevisionId_.size());
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : message.fullRevisionIdToNewRevisionId_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeString(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (message.nodeIdsToUpdate_ != null && !message.nodeIdsToUpdate_.isEmpty() || out.isExportMode())
        {
            out.enterField("nodeIdsToUpdate", 3, (byte) 9);
            out.enterArray(message.nodeIdsToUpdate_.size());
            // List elements are written by index, so their order is kept across a round trip.
            for (int i = 0; i < message.nodeIdsToUpdate_.size(); i++)
            {
                out.writeString(message.nodeIdsToUpdate_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if (message.oldVersionIdElementIdToNewVersionId_ != null && !message.oldVersionIdElementIdToNewVersionId_.isEmpty() || out.isExportMode())
        {
            out.enterField("oldVersionIdElementIdToNewVersionId", 4, (byte) 10);
            out.enterArray(message.oldVersionIdElementIdToNewVersionId_.size());
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : message.oldVersionIdElementIdToNewVersionId_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeString(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Skips the empty description unless in export mode; the reader turns an absent field back
        // into "".
        if (!("".equals(message.versionDescription_)) || out.isExportMode())
        {
            out.enterField("versionDescription", 5, (byte) 7);
            out.writeString(message.versionDescription_);
            out.exitField();
        }
        // Closes this level's section before the base data is written, matching the exitClass at
        // the end of the reader's own-field pass.
        out.exitClass();
        // Passes true, the same flag that makes this method open its section with
        // enterClass(1993), so the base writer treats itself as nested.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, message, true);
        // Only the outermost call (flag false) emits the final exitClass; nested calls leave that
        // to their caller.
        if (superclassWritten)
        {
        }
        else
        {
            out.exitClass();
        }
    }

    /**
     * Returns true at once for the same object; otherwise the base comparison runs first and must
     * pass before the cast.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage object)
    {
        if (this == object)
        {
            return true;
        }
        if (!super.deepEquals(object))
        {
            return false;
        }
        final GBTUiRecursiveUpdateExternalReference message = (GBTUiRecursiveUpdateExternalReference) object;
        // Map equality ignores entry order, but list equality does not: a list of "a","b" differs
        // from "b","a".
        if(!oldVersionIdToWorkspaceId_.equals(message.oldVersionIdToWorkspaceId_))
            return false;
        if(!fullRevisionIdToNewRevisionId_.equals(message.fullRevisionIdToNewRevisionId_))
            return false;
        if(!nodeIdsToUpdate_.equals(message.nodeIdsToUpdate_))
            return false;
        if(!oldVersionIdElementIdToNewVersionId_.equals(message.oldVersionIdElementIdToNewVersionId_))
            return false;
        if(!versionDescription_.equals(message.versionDescription_))
            return false;
        return true;
    }

    public static final class Unknown1993 extends BTUiRecursiveUpdateExternalReference
    {
        public Unknown1993 clone()
        {
            // Copies the same way as the parent clone but creates an Unknown1993, so the copy is
            // still flagged as unknown.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown1993 newMessage = new Unknown1993();
                newMessage.copyData(this);
                return newMessage;
            }
        }

        @SuppressWarnings("RedundantIfStatement")
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            if(this == other)
            {
                return true;
            }
            return false;
        }

        /**
         * Always true, which sets this type apart from the concrete message it extends.
         */
        public final boolean isUnknownClass()
        {
            return true;
        }
    }



}
