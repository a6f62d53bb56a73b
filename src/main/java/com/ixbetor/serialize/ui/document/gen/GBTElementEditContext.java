/*
 * Holds the element, document and workspace ids plus two string-keyed maps of BTFSValue, and moves
 * them between memory and a BTInputStream or BTOutputStream. Writing skips empty strings and empty
 * maps unless the stream is in export mode, and reading resets any absent field to an empty string
 * or a new empty map, so empty values survive a round trip. clone builds a BTElementEditContext
 * and fills it through copyData. deepEquals compares the strings with equals and each map value
 * with its own deepEquals. Unknown2171 stands for an object whose class id the reader does not
 * know, and it is equal only to itself.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTElementEditContext;

public abstract class GBTElementEditContext extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{


    /** Element id of the element */
    private String elementId_ = "";

    /** The document id of the element */
    private String documentId_ = "";

    /**
     * Starts empty and can never become null: the setter rejects null and readDataNonpolymorphic
     * stores an empty string when the field is absent.
     */
    private String contextWorkspaceId_ = "";

    /**
     * Never null after the setter or a read, because both either reject null or store a fresh
     * empty map, so the other methods call size, isEmpty and entrySet on it without a null check.
     */
    private java.util.Map<String, com.ixbetor.serialize.fsvalue.BTFSValue> contextConfiguration_ = new java.util.HashMap<String, com.ixbetor.serialize.fsvalue.BTFSValue>();

    private java.util.Map<String, com.ixbetor.serialize.fsvalue.BTFSValue> editedConfiguration_ = new java.util.HashMap<String, com.ixbetor.serialize.fsvalue.BTFSValue>();

    /** Element id of the element */
    public static final String ELEMENTID = "elementId";
    /**
     * These names are the same strings passed to enterField in readDataNonpolymorphic and
     * writeDataNonpolymorphic, and the same keys used in FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String CONTEXTCONFIGURATION = "contextConfiguration";
    public static final String EDITEDCONFIGURATION = "editedConfiguration";
    /** The document id of the element */
    public static final String DOCUMENTID = "documentId";
    public static final String CONTEXTWORKSPACEID = "contextWorkspaceId";

    /**
     * Each index is a shared base plus the field's stream position, so elementId at position 0 is
     * 8892416 and editedConfiguration at position 4 is 8892420.
     */
    public static final int FIELD_INDEX_ELEMENTID = 8892416;
    public static final int FIELD_INDEX_DOCUMENTID = 8892417;
    public static final int FIELD_INDEX_CONTEXTWORKSPACEID = 8892418;
    public static final int FIELD_INDEX_CONTEXTCONFIGURATION = 8892419;
    public static final int FIELD_INDEX_EDITEDCONFIGURATION = 8892420;

    public String getElementId()
    {
        return elementId_;
    }
    /**
     * Null is refused with NullPointerException, so the writer's string comparisons and deepEquals
     * can dereference the field without a check. The cast on return needs this object to actually
     * be a BTElementEditContext.
     */
    public BTElementEditContext setElementId(String newValue)
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        elementId_  = newValue;
        return (BTElementEditContext)this;
    }
    public String getDocumentId()
    {
        return documentId_;
    }
    public BTElementEditContext setDocumentId(String newValue)
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        documentId_  = newValue;
        return (BTElementEditContext)this;
    }
    public String getContextWorkspaceId()
    {
        return contextWorkspaceId_;
    }
    public BTElementEditContext setContextWorkspaceId(String newValue)
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        contextWorkspaceId_  = newValue;
        return (BTElementEditContext)this;
    }
    /**
     * Returns the stored map itself, not a copy, so a caller's puts and removes change this object
     * and what writeData emits.
     */
    public java.util.Map<String, com.ixbetor.serialize.fsvalue.BTFSValue> getContextConfiguration()
    {
        return contextConfiguration_;
    }
    /**
     * Keeps the caller's map by reference, so changes the caller makes to it later still reach
     * this object. Only null is rejected; null keys or values inside the map are not checked here.
     */
    public BTElementEditContext setContextConfiguration(java.util.Map<String, com.ixbetor.serialize.fsvalue.BTFSValue> newValue)
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        contextConfiguration_  = newValue;
        return (BTElementEditContext)this;
    }
    public java.util.Map<String, com.ixbetor.serialize.fsvalue.BTFSValue> getEditedConfiguration()
    {
        return editedConfiguration_;
    }
    public BTElementEditContext setEditedConfiguration(java.util.Map<String, com.ixbetor.serialize.fsvalue.BTFSValue> newValue)
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        editedConfiguration_  = newValue;
        return (BTElementEditContext)this;
    }

    @Override
    public BTElementEditContext clone()
    {
        // The construction mode scope stays open while the new object is built and copyData runs,
        // and try-with-resources closes it even if copying throws.
        try (com.ixbetor.serialize.util.BTConstructionMode scope = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTElementEditContext ret = new BTElementEditContext();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage oDb)
    {
        // Casting to GBTElementEditContext throws ClassCastException for any other message type.
        // The strings are assigned directly because String is immutable, while each map goes
        // through cloneMap so this object gets its own map container.
        GBTElementEditContext o = (GBTElementEditContext)oDb;
        elementId_ = o.elementId_;
        documentId_ = o.documentId_;
        contextWorkspaceId_ = o.contextWorkspaceId_;
        contextConfiguration_ = cloneMap(o.contextConfiguration_);
        editedConfiguration_ = cloneMap(o.editedConfiguration_);
    }

         @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
    {
        // Reads this class's fields first. On streams that support flexible base classes, any
        // further class scopes are then entered and closed without reading, until enterClass
        // returns 0.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            while (is.enterClass() != 0)
            {
                is.exitClass();
            }
        }
    }
    /**
     * Every field is optional. A field the stream does not present is reset to its default rather
     * than left as it was, so reading into a reused object never keeps old values.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTElementEditContext o) throws java.io.IOException
    {
        if (is.enterField("elementId", 0, (byte)7))
        {
            o.elementId_  = is.readString();
            is.exitField();
        }
        else
        {
            // For example, a record written with elementId "" was skipped by the writer outside
            // export mode, so this branch restores "" on read.
            o.elementId_  = "";
        }
        if (is.enterField("documentId", 1, (byte)7))
        {
            o.documentId_  = is.readString();
            is.exitField();
        }
        else
        {
            o.documentId_  = "";
        }
        if (is.enterField("contextWorkspaceId", 2, (byte)7))
        {
            o.contextWorkspaceId_  = is.readString();
            is.exitField();
        }
        else
        {
            o.contextWorkspaceId_  = "";
        }
        if (is.enterField("contextConfiguration", 3, (byte)10))
        {
            // Each entry is one object holding a "key" field with a string and a "value" field
            // with a nested polymorphic BTFSValue, entered and exited in the same order the writer
            // uses. If a key appears twice, HashMap.put keeps the later value.
            int mapSize  = is.enterArray();
            java.util.Map<String, com.ixbetor.serialize.fsvalue.BTFSValue> newMap = new java.util.HashMap<String, com.ixbetor.serialize.fsvalue.BTFSValue>();
            for (int mapIndex =  0; mapIndex < mapSize; mapIndex++)
            {
            is.enterObject();
            is.enterField("key", -1, (byte)-1);
            String mapKey = is.readString();
            is.exitField();
            is.enterField("value", -1, (byte)-1);
            is.enterObject();
            com.ixbetor.serialize.fsvalue.BTFSValue mapValue = is.readPolymorphic(com.ixbetor.serialize.fsvalue.BTFSValue.class, true);
            is.exitObject();
            is.exitField();
            is.exitObject();
            newMap.put(mapKey, mapValue);
            }
            // The new map replaces the field only after every entry has been read, so an
            // IOException partway through leaves the old map in place.
            o.contextConfiguration_ = newMap;
            is.exitArray();
            is.exitField();
        }
        else
        {
            o.contextConfiguration_ = new java.util.HashMap<String, com.ixbetor.serialize.fsvalue.BTFSValue>();
        }
        if (is.enterField("editedConfiguration", 4, (byte)10))
        {
            int mapSize  = is.enterArray();
            java.util.Map<String, com.ixbetor.serialize.fsvalue.BTFSValue> newMap = new java.util.HashMap<String, com.ixbetor.serialize.fsvalue.BTFSValue>();
            for (int mapIndex =  0; mapIndex < mapSize; mapIndex++)
            {
            is.enterObject();
            is.enterField("key", -1, (byte)-1);
            String mapKey = is.readString();
            is.exitField();
            is.enterField("value", -1, (byte)-1);
            is.enterObject();
            com.ixbetor.serialize.fsvalue.BTFSValue mapValue = is.readPolymorphic(com.ixbetor.serialize.fsvalue.BTFSValue.class, true);
            is.exitObject();
            is.exitField();
            is.exitObject();
            newMap.put(mapKey, mapValue);
            }
            o.editedConfiguration_ = newMap;
            is.exitArray();
            is.exitField();
        }
        else
        {
            o.editedConfiguration_ = new java.util.HashMap<String, com.ixbetor.serialize.fsvalue.BTFSValue>();
        }
        // Closes the class scope around this class's fields. This must stay after the last field
        // so that readData's loop starts at the next scope.
        is.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers: empty strings and new, unshared empty
     * maps.
     */
    protected static void initNonpolymorphic(GBTElementEditContext o)
    {
        o.elementId_  = "";
        o.documentId_  = "";
        o.contextWorkspaceId_  = "";
        o.contextConfiguration_  = new java.util.HashMap<String, com.ixbetor.serialize.fsvalue.BTFSValue>();
        o.editedConfiguration_  = new java.util.HashMap<String, com.ixbetor.serialize.fsvalue.BTFSValue>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * With writingSuperclass true this method opens its own class scope and closes only that one.
     * With false it opens none here, yet calls exitClass twice, closing a scope entered before
     * this call.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTElementEditContext o, boolean writingSuperclass) throws java.io.IOException
    {
        if (writingSuperclass)
        {
            os.enterClass(2171);
        }
        // Outside export mode, an empty id is left out. For example, elementId "" with documentId
        // "d1" writes only documentId. In export mode every field is written, even when empty.
        if (!"".equals(o.elementId_) || os.isExportMode())
        {
            os.enterField("elementId", 0, (byte)7);
            os.writeString(o.elementId_);
            os.exitField();
        }
        if (!"".equals(o.documentId_) || os.isExportMode())
        {
            os.enterField("documentId", 1, (byte)7);
            os.writeString(o.documentId_);
            os.exitField();
        }
        if (!"".equals(o.contextWorkspaceId_) || os.isExportMode())
        {
            os.enterField("contextWorkspaceId", 2, (byte)7);
            os.writeString(o.contextWorkspaceId_);
            os.exitField();
        }
        // An empty map is left out unless exporting. Entries go out as an array in the map's
        // iteration order, which for a HashMap is not fixed, so the byte order of two equal
        // objects can differ.
        if ((o.contextConfiguration_ != null && !o.contextConfiguration_.isEmpty()) || os.isExportMode())
        {
            os.enterField("contextConfiguration", 3, (byte)10);
            os.enterArray(o.contextConfiguration_.size());
            for (java.util.Map.Entry<String, com.ixbetor.serialize.fsvalue.BTFSValue> entry : o.contextConfiguration_.entrySet())
            {
                os.enterObject(false);
                os.enterField("key", -1, (byte)-1);
                os.writeString(entry.getKey());
                os.exitField();

                os.enterField("value", -1, (byte)-1);
                os.enterObject(true);
                os.writePolymorphic(entry.getValue());
                os.exitObject();
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if ((o.editedConfiguration_ != null && !o.editedConfiguration_.isEmpty()) || os.isExportMode())
        {
            os.enterField("editedConfiguration", 4, (byte)10);
            os.enterArray(o.editedConfiguration_.size());
            for (java.util.Map.Entry<String, com.ixbetor.serialize.fsvalue.BTFSValue> entry : o.editedConfiguration_.entrySet())
            {
                os.enterObject(false);
                os.enterField("key", -1, (byte)-1);
                os.writeString(entry.getKey());
                os.exitField();

                os.enterField("value", -1, (byte)-1);
                os.enterObject(true);
                os.writePolymorphic(entry.getValue());
                os.exitObject();
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();

        // Second close pairing with the scope entered before a non-superclass write, as described
        // above.
        if (!writingSuperclass)
        {
            os.exitClass();
        }
    }

    /**
     * Calls super.deepEquals before the cast, so the cast relies on the base check having rejected
     * unrelated types.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        if (this == o)
            return true;
        if (!super.deepEquals(o))
            return false;
        GBTElementEditContext other = (GBTElementEditContext)o;
        if (!elementId_.equals(other.elementId_))
            return false;
        if (!documentId_.equals(other.documentId_))
            return false;
        if (!contextWorkspaceId_.equals(other.contextWorkspaceId_))
            return false;
        // Equal sizes plus every key of the other map being present here means the key sets match.
        // For example, {a:X} against {a:X, b:Y} fails on size, 1 versus 2, before any value is
        // compared.
        if (contextConfiguration_.size() != other.contextConfiguration_.size())
               return false;
        for (String k : other.contextConfiguration_.keySet())
        {
            if (!contextConfiguration_.containsKey(k))
                return false;

            // A null value matches only a null value under the same key. Otherwise the comparison
            // uses the value's deepEquals, not equals.
            if (contextConfiguration_.get(k) == null)
            {
                if (other.contextConfiguration_.get(k) != null)
                {
                    return false;
                }
            }
            else if (!contextConfiguration_.get(k).deepEquals(other.contextConfiguration_.get(k)))
            {
                return false;
            }

        }
        if (editedConfiguration_.size() != other.editedConfiguration_.size())
               return false;
        for (String k : other.editedConfiguration_.keySet())
        {
            if (!editedConfiguration_.containsKey(k))
                return false;

            if (editedConfiguration_.get(k) == null)
            {
                if (other.editedConfiguration_.get(k) != null)
                {
                    return false;
                }
            }
            else if (!editedConfiguration_.get(k).deepEquals(other.editedConfiguration_.get(k)))
            {
                return false;
            }

        }
        return true;
    }


    /**
     * Map containing field names to export field names for fields (including inherited fields) in this class
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
        initFieldNamesToExportFieldNames();

    /**
     * Starts from the base class's map so inherited fields are included, adds each field here
     * under its own name, and wraps the result so callers cannot change it.
     */
    private static java.util.Map<String, String> initFieldNamesToExportFieldNames()
    {
        java.util.Map<String, String> temp = new java.util.HashMap<String, String>();
        temp.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put("elementId", "elementId");
        temp.put("contextConfiguration", "contextConfiguration");
        temp.put("editedConfiguration", "editedConfiguration");
        temp.put("documentId", "documentId");
        temp.put("contextWorkspaceId", "contextWorkspaceId");
        return java.util.Collections.unmodifiableMap(temp);
    }

    /** Empty class used to represent an object with unknown classId */
    public static final class Unknown2171 extends BTElementEditContext
    {
        /**
         * Compares by identity only, so two unknown-class objects with the same content are still
         * unequal.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
        {
            return this == o;
        }

        /**
         * Fixed as true and final, so subclasses cannot report a known class.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Returns Unknown2171 instead of the parent type, so a copy is still flagged as an unknown
         * class.
         */
        @Override
        public Unknown2171 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode scope = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown2171 ret = new Unknown2171();
                ret.copyData(this);
                return ret;
            }
        }
    }
}
