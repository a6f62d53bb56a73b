package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiUpdateExternalReferences;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceItem;
import com.ixbetor.serialize.ui.revision.BTUiRevisionUpdate;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This command is used either to refresh one to N references or to change the revision id of GLOBAL, DOCUMENT, or WORKSPACE reference types.
 * When changing the versions for document references the map documentVersionIdToNewVersions can be for any number
 * of documents in the part studio that match a certain document version id. A null string for the revision id means to change the revision
 * to the most recent one.
 *
 * Behavior for changing one to N references is controlled by two fields in this class. The first one
 * is a set of node ids for which all references from that instance should be updated. The second is
 * a set of node ids for which the reference should remain the same but only the version of the assembly should change
 */
public abstract class GBTUiUpdateExternalReferences extends BTUiClientEditElementMessage
{
    /**
     * These strings are the field names used on the stream and in the export map, so renaming one
     * changes the serialized form.
     */
    public static final String DOCUMENTVERSIONIDTONEWVERSIONS = "documentVersionIdToNewVersions";
    public static final String UPDATEENTIREDOCUMENT = "updateEntireDocument";
    public static final String NODEIDSTOUPDATE = "nodeIdsToUpdate";
    public static final String VERSIONSFORWORKSPACEUPDATE = "versionsForWorkspaceUpdate";
    public static final String TOVERSIONFORWORKSPACEREFERENCES = "toVersionForWorkspaceReferences";
    public static final String VERSIONTONODEIDS = "versionToNodeIds";
    public static final String REVISIONUPDATES = "revisionUpdates";
    public static final String CHANGEITEMS = "changeItems";
    public static final String UPDATEELEMENTIDS = "updateElementIds";
    public static final String AUTOUPDATE = "autoUpdate";

    /**
     * These indices run consecutively and follow the local field index passed to enterField. For
     * example, 5672960 goes with index 0 (documentVersionIdToNewVersions) and 5672969 with index 9
     * (autoUpdate).
     */
    public static final int FIELD_INDEX_DOCUMENTVERSIONIDTONEWVERSIONS = 5672960;
    public static final int FIELD_INDEX_UPDATEENTIREDOCUMENT = 5672961;
    public static final int FIELD_INDEX_NODEIDSTOUPDATE = 5672962;
    public static final int FIELD_INDEX_VERSIONSFORWORKSPACEUPDATE = 5672963;
    public static final int FIELD_INDEX_TOVERSIONFORWORKSPACEREFERENCES = 5672964;
    public static final int FIELD_INDEX_VERSIONTONODEIDS = 5672965;
    public static final int FIELD_INDEX_REVISIONUPDATES = 5672966;
    public static final int FIELD_INDEX_CHANGEITEMS = 5672967;
    public static final int FIELD_INDEX_UPDATEELEMENTIDS = 5672968;
    public static final int FIELD_INDEX_AUTOUPDATE = 5672969;

    /**
     * Starts with every exported name from the parent message and adds each field of this class
     * under its own name. The result is unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap1 = new HashMap<>();
        tempMap1.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap1.put(DOCUMENTVERSIONIDTONEWVERSIONS, DOCUMENTVERSIONIDTONEWVERSIONS);
        tempMap1.put(VERSIONSFORWORKSPACEUPDATE, VERSIONSFORWORKSPACEUPDATE);
        tempMap1.put(TOVERSIONFORWORKSPACEREFERENCES, TOVERSIONFORWORKSPACEREFERENCES);
        tempMap1.put(AUTOUPDATE, AUTOUPDATE);
        tempMap1.put(UPDATEENTIREDOCUMENT, UPDATEENTIREDOCUMENT);
        tempMap1.put(UPDATEELEMENTIDS, UPDATEELEMENTIDS);
        tempMap1.put(VERSIONTONODEIDS, VERSIONTONODEIDS);
        tempMap1.put(CHANGEITEMS, CHANGEITEMS);
        tempMap1.put(NODEIDSTOUPDATE, NODEIDSTOUPDATE);
        tempMap1.put(REVISIONUPDATES, REVISIONUPDATES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap1);
    }

    /**
     * Every collection field starts empty and every string starts as "". The setters reject null,
     * so the getters never return null for objects built through this API.
     */
    private Map<String, String> documentVersionIdToNewVersions_ = new HashMap<>();
    private boolean updateEntireDocument_ = false;
    private List<BTObjectId> nodeIdsToUpdate_ = new ArrayList<>();
    private List<String> versionsForWorkspaceUpdate_ = new ArrayList<>();
    private String toVersionForWorkspaceReferences_ = "";
    private Map<String, List<String>> versionToNodeIds_ = new HashMap<>();
    private Map<String, BTUiRevisionUpdate> revisionUpdates_ = new HashMap<>();
    private List<BTChangeReferenceItem> changeItems_ = new ArrayList<>();
    private List<String> updateElementIds_ = new ArrayList<>();
    private boolean autoUpdate_ = false;

    /**
     *      * The map of document version id to new version.  The key is the document version id of the document
     *      * and the value is the version to change it to
     *     
     *
     * @return The current value of the documentVersionIdToNewVersions field
     */
    @Deprecated()
    public Map<String, String> getDocumentVersionIdToNewVersions()
    {
        // Returns the live internal map, so changes made through it alter this message.
        return documentVersionIdToNewVersions_;
    }
    /**
     * Associates a value with the documentVersionIdToNewVersions field 
     *
     * @param documentVersionIdToNewVersions The value to associate with the documentVersionIdToNewVersions field
     * @return a reference to this object so that method calls can be chained together.
     */
    @Deprecated()
    public BTUiUpdateExternalReferences setDocumentVersionIdToNewVersions(Map<String, String> documentVersionIdToNewVersions)
    {
        if (documentVersionIdToNewVersions == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        documentVersionIdToNewVersions_ = documentVersionIdToNewVersions;
        return (BTUiUpdateExternalReferences)this;
    }

    /**
     *      * If set to true the entire document association with this element will be updated to the new revision.
     *      * This only applies to document references or document workspace references to different document versions
     *     
     *
     * @return The current value of the updateEntireDocument field
     */
    public boolean getUpdateEntireDocument()
    {
        return updateEntireDocument_;
    }
    /**
     * Associates a value with the updateEntireDocument field 
     *
     * @param updateEntireDocument The value to associate with the updateEntireDocument field
     * @return a reference to this object so that method calls can be chained together.
     */
    public BTUiUpdateExternalReferences setUpdateEntireDocument(boolean updateEntireDocument)
    {
        updateEntireDocument_ = updateEntireDocument;
        return (BTUiUpdateExternalReferences)this;
    }

    /**
     * DEPRECATED: use changeItems
     *      * The ids of all the instance node ids that require an update.  This applies to onetone workspace references
     *      * and part configuration references.
     *     
     *
     * @return The current value of the nodeIdsToUpdate field
     */
    @Deprecated()
    public List<BTObjectId> getNodeIdsToUpdate()
    {
        return nodeIdsToUpdate_;
    }
    /**
     * Associates a value with the nodeIdsToUpdate field 
     *
     * @param nodeIdsToUpdate The value to associate with the nodeIdsToUpdate field
     * @return a reference to this object so that method calls can be chained together.
     */
    @Deprecated()
    public BTUiUpdateExternalReferences setNodeIdsToUpdate(List<BTObjectId> nodeIdsToUpdate)
    {
        // As with the other collection setters, null is rejected and the list is kept by
        // reference.
        if (nodeIdsToUpdate == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        nodeIdsToUpdate_ = nodeIdsToUpdate;
        return (BTUiUpdateExternalReferences)this;
    }

    /**
     * DEPRECATED: use changeItems
     *      * The list of workspaces ids to update
     *     
     *
     * @return The current value of the versionsForWorkspaceUpdate field
     */
    @Deprecated()
    public List<String> getVersionsForWorkspaceUpdate()
    {
        return versionsForWorkspaceUpdate_;
    }
    /**
     * Associates a value with the versionsForWorkspaceUpdate field 
     *
     * @param versionsForWorkspaceUpdate The value to associate with the versionsForWorkspaceUpdate field
     * @return a reference to this object so that method calls can be chained together.
     */
    @Deprecated()
    public BTUiUpdateExternalReferences setVersionsForWorkspaceUpdate(List<String> versionsForWorkspaceUpdate)
    {
        if (versionsForWorkspaceUpdate == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        versionsForWorkspaceUpdate_ = versionsForWorkspaceUpdate;
        return (BTUiUpdateExternalReferences)this;
    }

    /**
     * DEPRECATED: Use changeItems
     *      * The target version for the workspace references above
     *     
     *
     * @return The current value of the toVersionForWorkspaceReferences field
     */
    @Deprecated()
    public String getToVersionForWorkspaceReferences()
    {
        return toVersionForWorkspaceReferences_;
    }
    /**
     * Associates a value with the toVersionForWorkspaceReferences field 
     *
     * @param toVersionForWorkspaceReferences The value to associate with the toVersionForWorkspaceReferences field
     * @return a reference to this object so that method calls can be chained together.
     */
    @Deprecated()
    public BTUiUpdateExternalReferences setToVersionForWorkspaceReferences(String toVersionForWorkspaceReferences)
    {
        // Null is rejected. An empty string is treated as the default and is left off the stream
        // outside export mode.
        if (toVersionForWorkspaceReferences == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        toVersionForWorkspaceReferences_ = toVersionForWorkspaceReferences;
        return (BTUiUpdateExternalReferences)this;
    }

    /**
     * DEPRECATED: Istead use changeItems
     *      * Two pieces of data are passed here.  The key is a document version id.  The value is a set of nodeIds
     *      * The nodeIds represent occurrences of the document that are getting updated to the new target version
     *      * The target version is always the head of the document
     *     
     *
     * @return The current value of the versionToNodeIds field
     */
    @Deprecated()
    public Map<String, List<String>> getVersionToNodeIds()
    {
        return versionToNodeIds_;
    }
    /**
     * Associates a value with the versionToNodeIds field 
     *
     * @param versionToNodeIds The value to associate with the versionToNodeIds field
     * @return a reference to this object so that method calls can be chained together.
     */
    @Deprecated()
    public BTUiUpdateExternalReferences setVersionToNodeIds(Map<String, List<String>> versionToNodeIds)
    {
        if (versionToNodeIds == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        versionToNodeIds_ = versionToNodeIds;
        return (BTUiUpdateExternalReferences)this;
    }

    /**
     * DEPRECATED: store the changes in a group called changeReferences
     *      * A map of document revision id to new target revision id
     *     
     *
     * @return The current value of the revisionUpdates field
     */
    @Deprecated()
    public Map<String, BTUiRevisionUpdate> getRevisionUpdates()
    {
        return revisionUpdates_;
    }
    /**
     * Associates a value with the revisionUpdates field 
     *
     * @param revisionUpdates The value to associate with the revisionUpdates field
     * @return a reference to this object so that method calls can be chained together.
     */
    @Deprecated()
    public BTUiUpdateExternalReferences setRevisionUpdates(Map<String, BTUiRevisionUpdate> revisionUpdates)
    {
        if (revisionUpdates == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        revisionUpdates_ = revisionUpdates;
        return (BTUiUpdateExternalReferences)this;
    }

    /**
     * Replaces fields: (documentVersionIdToNewVersions) (updateEntireDocument) (nodeIdsToUpdate) (revisionUpdates)
     * 
     *
     * @return The current value of the changeItems field
     */
    public List<BTChangeReferenceItem> getChangeItems()
    {
        return changeItems_;
    }
    /**
     * Associates a value with the changeItems field 
     *
     * @param changeItems The value to associate with the changeItems field
     * @return a reference to this object so that method calls can be chained together.
     */
    public BTUiUpdateExternalReferences setChangeItems(List<BTChangeReferenceItem> changeItems)
    {
        if (changeItems == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        changeItems_ = changeItems;
        return (BTUiUpdateExternalReferences)this;
    }

    /**
     *      * Used to explicitly key off the element IDs that are impacted by this message.
     *     
     *
     * @return The current value of the updateElementIds field
     */
    public List<String> getUpdateElementIds()
    {
        return updateElementIds_;
    }
    /**
     * Associates a value with the updateElementIds field 
     *
     * @param updateElementIds The value to associate with the updateElementIds field
     * @return a reference to this object so that method calls can be chained together.
     */
    public BTUiUpdateExternalReferences setUpdateElementIds(List<String> updateElementIds)
    {
        if (updateElementIds == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        updateElementIds_ = updateElementIds;
        return (BTUiUpdateExternalReferences)this;
    }

    /**
     *     * Flag which indicates that this change also has a side effect of auto updating references due to
     *     * publish revision.  This side effect is not part of this message but can be seen in the binary log
     *      
     *
     * @return The current value of the autoUpdate field
     */
    public boolean getAutoUpdate()
    {
        return autoUpdate_;
    }
    /**
     * Associates a value with the autoUpdate field 
     *
     * @param autoUpdate The value to associate with the autoUpdate field
     * @return a reference to this object so that method calls can be chained together.
     */
    public BTUiUpdateExternalReferences setAutoUpdate(boolean autoUpdate)
    {
        autoUpdate_ = autoUpdate;
        return (BTUiUpdateExternalReferences)this;
    }

    @Override
    public BTUiUpdateExternalReferences setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiUpdateExternalReferences)this;
    }

    @Override
    public BTUiUpdateExternalReferences setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiUpdateExternalReferences)this;
    }

    @Override
    public BTUiUpdateExternalReferences setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiUpdateExternalReferences)this;
    }

    /**
     * The object is built in serializing construction mode, and try-with-resources ends that mode
     * even if copyData throws. The new object is a plain BTUiUpdateExternalReferences.
     */
    @Override
    public BTUiUpdateExternalReferences clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiUpdateExternalReferences newObject = new BTUiUpdateExternalReferences();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // The parent fields are copied first. The cast assumes otherMessage is of this type.
        super.copyData(otherMessage);
        GBTUiUpdateExternalReferences other = (GBTUiUpdateExternalReferences) otherMessage;
        // Each collection is copied into a new container, so the clone and the source can be
        // changed independently at the top level. Strings and booleans are shared or copied by
        // value.
        documentVersionIdToNewVersions_ = new HashMap<>(other.documentVersionIdToNewVersions_);
        updateEntireDocument_ = other.updateEntireDocument_;
        nodeIdsToUpdate_ = new ArrayList<>(other.nodeIdsToUpdate_);
        versionsForWorkspaceUpdate_ = new ArrayList<>(other.versionsForWorkspaceUpdate_);
        toVersionForWorkspaceReferences_ = other.toVersionForWorkspaceReferences_;
        // The nested lists are copied per key. Copying only the outer map would leave both objects
        // sharing the same node id lists.
        versionToNodeIds_ = new HashMap<>();
        for (String key: other.versionToNodeIds_.keySet())
        {
            List<String> val = new ArrayList<>(other.versionToNodeIds_.get(key));
            versionToNodeIds_.put(key, val);
        }
        // Revision updates and change items go through cloneMap and cloneList rather than a plain
        // container copy.
        revisionUpdates_ = cloneMap(other.revisionUpdates_);
        changeItems_ = cloneList(other.changeItems_);
        updateElementIds_ = new ArrayList<>(other.updateElementIds_);
        autoUpdate_ = other.autoUpdate_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        // Streams without flexible base classes carry no class ids, so the blocks are read in the
        // fixed order the writer emits them: this class, then the client edit-element base, then
        // the element base. Changing this order breaks every stored message.
        if (!inputStream.supportsFlexibleBaseClasses())
        {
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
            return;
        }
        boolean readUiClientEditElementMessageBase = false;
        boolean readUiElementMessageBase = false;
        // Each base-class block is introduced by its class id, and a zero id ends the list. Blocks
        // may come in any order, and the flags record which bases were actually present.
        while (true)
        {
            int classId = inputStream.enterClass();
            if (classId == 0) { break; }
            switch(classId)
            {
            // The id 297 selects the GBTUiClientEditElementMessage block and 12 selects the
            // GBTUiElementMessage block. These must match the ids those classes write for
            // themselves.
            case 297:
                readUiClientEditElementMessageBase = true;
                GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                break;
            case 12:
                readUiElementMessageBase = true;
                GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                break;
            default:
                // An unrecognised class block is skipped whole, so data written by a richer class
                // hierarchy can still be read.
                inputStream.exitClass();
            }
        }
        // A base block absent from the stream leaves its fields at their initial defaults instead
        // of at whatever values this object held before the read.
        if (!readUiClientEditElementMessageBase)
        {
            GBTUiClientEditElementMessage.initNonpolymorphic(this);
        }
        if (!readUiElementMessageBase)
        {
            GBTUiElementMessage.initNonpolymorphic(this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiUpdateExternalReferences o) throws IOException
    {
        // Each field is looked up by the same name, local index and type byte the writer uses. If
        // enterField returns false, the field was omitted as a default and the else branch
        // restores that default.
        if (inputStream.enterField(DOCUMENTVERSIONIDTONEWVERSIONS, 0, (byte) 10))
        {
            // The map travels as an array of objects with "key" and "value" fields. If a key
            // repeats in the stream, the later entry replaces the earlier one.
            int NODECOUNT = inputStream.enterArray();
            Map<String, String> tempVal = new HashMap<>();
            for (int i = 0; i < NODECOUNT; ++i)
            {
                inputStream.enterObject();
                inputStream.enterField("key", -1, (byte) -1);
                String KEY = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte) -1);
                String VALUE = inputStream.readString();
                inputStream.exitField();
                inputStream.exitObject();
                tempVal.put(KEY, VALUE);
            }
            o.documentVersionIdToNewVersions_ = tempVal;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
            o.documentVersionIdToNewVersions_ = new HashMap<>();

        if (inputStream.enterField(UPDATEENTIREDOCUMENT, 1, (byte) 0))
        {
            o.updateEntireDocument_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
            o.updateEntireDocument_ = false;

        if (inputStream.enterField(NODEIDSTOUPDATE, 2, (byte) 9))
        {
            int NODECOUNT = inputStream.enterArray();
            // The list is presized from the count read from the stream.
            List<BTObjectId> tempVal = new ArrayList<>(NODECOUNT);
            for (int i = 0; i < NODECOUNT; ++i)
                tempVal.add(inputStream.readObjectId());
            o.nodeIdsToUpdate_ = tempVal;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
            o.nodeIdsToUpdate_ = new ArrayList<>();

        if (inputStream.enterField(VERSIONSFORWORKSPACEUPDATE, 3, (byte) 9))
        {
            int NODECOUNT = inputStream.enterArray();
            List<String> tempVal = new ArrayList<>(NODECOUNT);
            for (int i = 0; i < NODECOUNT; ++i)
                tempVal.add(inputStream.readString());
            o.versionsForWorkspaceUpdate_ = tempVal;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
            o.versionsForWorkspaceUpdate_ = new ArrayList<>();

        if (inputStream.enterField(TOVERSIONFORWORKSPACEREFERENCES, 4, (byte) 7))
        {
            o.toVersionForWorkspaceReferences_ = inputStream.readString();
            inputStream.exitField();
        }
        else
            o.toVersionForWorkspaceReferences_ = "";

        if (inputStream.enterField(VERSIONTONODEIDS, 5, (byte) 10))
        {
            int NODECOUNT = inputStream.enterArray();
            Map<String, List<String>> tempVal = new HashMap<>();
            for (int i = 0; i < NODECOUNT; ++i)
            {
                inputStream.enterObject();
                inputStream.enterField("key", -1, (byte) -1);
                String KEY = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte) -1);
                // Each map value is itself a counted array of strings nested inside the "value"
                // field.
                int COUNT = inputStream.enterArray();
                List<String> VALUE = new ArrayList<>(COUNT);
                for (int j = 0; j < COUNT; ++j)
                    VALUE.add(inputStream.readString());
                inputStream.exitArray();
                inputStream.exitField();
                inputStream.exitObject();
                tempVal.put(KEY, VALUE);
            }
            o.versionToNodeIds_ = tempVal;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
            o.versionToNodeIds_ = new HashMap<>();

        if (inputStream.enterField(REVISIONUPDATES, 6, (byte) 10))
        {
            int NODECOUNT = inputStream.enterArray();
            Map<String, BTUiRevisionUpdate> tempVal = new HashMap<>();
            for (int i = 0; i < NODECOUNT; ++i)
            {
                inputStream.enterObject();
                inputStream.enterField("key", -1, (byte) -1);
                String KEY = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte) -1);
                inputStream.enterObject();
                // Values are read polymorphically, so each entry may be any subclass of
                // BTUiRevisionUpdate. The writer wraps each value in enterObject(true) to match.
                BTUiRevisionUpdate VALUE = inputStream.readPolymorphic(BTUiRevisionUpdate.class, true);
                inputStream.exitObject();
                inputStream.exitField();
                inputStream.exitObject();
                tempVal.put(KEY, VALUE);
            }
            o.revisionUpdates_ = tempVal;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
            o.revisionUpdates_ = new HashMap<>();

        if (inputStream.enterField(CHANGEITEMS, 7, (byte) 9))
        {
            int NODECOUNT = inputStream.enterArray();
            List<BTChangeReferenceItem> tempVal = new ArrayList<>(NODECOUNT);
            for (int i = 0; i < NODECOUNT; ++i)
            {
                inputStream.enterObject();
                BTChangeReferenceItem VALUE = inputStream.readPolymorphic(BTChangeReferenceItem.class, true);
                inputStream.exitObject();
                tempVal.add(VALUE);
            }
            o.changeItems_ = tempVal;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
            o.changeItems_ = new ArrayList<>();

        if (inputStream.enterField(UPDATEELEMENTIDS, 8, (byte) 9))
        {
            int NODECOUNT = inputStream.enterArray();
            List<String> tempVal = new ArrayList<>(NODECOUNT);
            for (int i = 0; i < NODECOUNT; ++i)
                tempVal.add(inputStream.readString());
            o.updateElementIds_ = tempVal;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
            o.updateElementIds_ = new ArrayList<>();

        if (inputStream.enterField(AUTOUPDATE, 9, (byte) 0))
        {
            o.autoUpdate_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
            o.autoUpdate_ = false;

        // This closes the class block for this class's fields and pairs with the exitClass at the
        // end of writeDataNonpolymorphic.
        inputStream.exitClass();
    }

    /**
     * Resets every field of this class to the same defaults used by the field initializers and by
     * the reader for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiUpdateExternalReferences o)
    {
        o.documentVersionIdToNewVersions_ = new HashMap<>();
        o.updateEntireDocument_ = false;
        o.nodeIdsToUpdate_ = new ArrayList<>();
        o.versionsForWorkspaceUpdate_ = new ArrayList<>();
        o.toVersionForWorkspaceReferences_ = "";
        o.versionToNodeIds_ = new HashMap<>();
        o.revisionUpdates_ = new HashMap<>();
        o.changeItems_ = new ArrayList<>();
        o.updateElementIds_ = new ArrayList<>();
        o.autoUpdate_ = false;

    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiUpdateExternalReferences o, boolean serializingBase) throws IOException
    {
        // When this class is written as the base of another message, it opens its own block with
        // id 1385. When it is the top-level class, the caller has already entered the class.
        if (serializingBase) { outputStream.enterClass(1385); }
        // Every field below is written only when it differs from its default (a non-empty
        // collection, true, or a non-empty string), unless export mode is on, which writes every
        // field. The reader restores the same defaults for absent fields, so skipping them loses
        // nothing.
        if((null != o.documentVersionIdToNewVersions_ && !o.documentVersionIdToNewVersions_.isEmpty()) || (outputStream.isExportMode()))
        {
            outputStream.enterField(DOCUMENTVERSIONIDTONEWVERSIONS, 0, (byte) 10);
            int NODECOUNT = o.documentVersionIdToNewVersions_.size();
            outputStream.enterArray(NODECOUNT);
            // Entries are written in HashMap iteration order, so the byte order of map fields is
            // not stable between runs. The reader does not depend on it.
            for(Map.Entry<String, String> mapEntry0: o.documentVersionIdToNewVersions_.entrySet())
            {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte) -1);
                outputStream.writeString(mapEntry0.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte) -1);
                outputStream.writeString(mapEntry0.getValue());
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        if(o.updateEntireDocument_ || (outputStream.isExportMode()))
        {
            outputStream.enterField(UPDATEENTIREDOCUMENT, 1, (byte) 0);
            outputStream.writeBoolean(o.updateEntireDocument_);
            outputStream.exitField();
        }

        if((null != o.nodeIdsToUpdate_ && !o.nodeIdsToUpdate_.isEmpty()) || (outputStream.isExportMode()))
        {
            outputStream.enterField(NODEIDSTOUPDATE, 2, (byte) 9);
            int NODECOUNT = o.nodeIdsToUpdate_.size();
            outputStream.enterArray(NODECOUNT);
            for(int arrayInd = 0; arrayInd < o.nodeIdsToUpdate_.size(); ++arrayInd)
            {
                outputStream.writeObjectId(o.nodeIdsToUpdate_.get(arrayInd));
            }

            outputStream.exitArray();
            outputStream.exitField();
        }

        if((null != o.versionsForWorkspaceUpdate_ && !o.versionsForWorkspaceUpdate_.isEmpty()) || (outputStream.isExportMode()))
        {
            outputStream.enterField(VERSIONSFORWORKSPACEUPDATE, 3, (byte) 9);
            int NODECOUNT = o.versionsForWorkspaceUpdate_.size();
            outputStream.enterArray(NODECOUNT);
            for(int arrayInd = 0; arrayInd < o.versionsForWorkspaceUpdate_.size(); ++arrayInd)
            {
                outputStream.writeString(o.versionsForWorkspaceUpdate_.get(arrayInd));
            }

            outputStream.exitArray();
            outputStream.exitField();
        }

        // An empty string is treated as unset and left off the stream outside export mode. The
        // reader turns a missing field back into "".
        if("".equals(o.toVersionForWorkspaceReferences_) && !outputStream.isExportMode())
        {
            // null/empty case.
        }
        else
        {
            outputStream.enterField(TOVERSIONFORWORKSPACEREFERENCES, 4, (byte) 7);
            outputStream.writeString(o.toVersionForWorkspaceReferences_);
            outputStream.exitField();
        }

        if((null != o.versionToNodeIds_ && !o.versionToNodeIds_.isEmpty()) || (outputStream.isExportMode()))
        {
            outputStream.enterField(VERSIONTONODEIDS, 5, (byte) 10);
            int NODECOUNT = o.versionToNodeIds_.size();
            outputStream.enterArray(NODECOUNT);
            for(Map.Entry<String, List<String>> mapEntry0: o.versionToNodeIds_.entrySet())
            {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte) -1);
                outputStream.writeString(mapEntry0.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte) -1);
                outputStream.enterArray(mapEntry0.getValue().size());
                for(int arrayInd = 0; arrayInd < mapEntry0.getValue().size(); ++arrayInd)
                {
                    outputStream.writeString(mapEntry0.getValue().get(arrayInd));
                }

                outputStream.exitArray();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        if((null != o.revisionUpdates_ && !o.revisionUpdates_.isEmpty()) || (outputStream.isExportMode()))
        {
            outputStream.enterField(REVISIONUPDATES, 6, (byte) 10);
            int NODECOUNT = o.revisionUpdates_.size();
            outputStream.enterArray(NODECOUNT);
            for(Map.Entry<String, BTUiRevisionUpdate> mapEntry0: o.revisionUpdates_.entrySet())
            {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte) -1);
                outputStream.writeString(mapEntry0.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte) -1);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(mapEntry0.getValue());
                outputStream.exitObject();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        if((null != o.changeItems_ && !o.changeItems_.isEmpty()) || (outputStream.isExportMode()))
        {
            outputStream.enterField(CHANGEITEMS, 7, (byte) 9);
            int NODECOUNT = o.changeItems_.size();
            outputStream.enterArray(NODECOUNT);
            for(int arrayInd = 0; arrayInd < o.changeItems_.size(); ++arrayInd)
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(o.changeItems_.get(arrayInd));
                outputStream.exitObject();
            }

            outputStream.exitArray();
            outputStream.exitField();
        }

        if((null != o.updateElementIds_ && !o.updateElementIds_.isEmpty()) || (outputStream.isExportMode()))
        {
            outputStream.enterField(UPDATEELEMENTIDS, 8, (byte) 9);
            int NODECOUNT = o.updateElementIds_.size();
            outputStream.enterArray(NODECOUNT);
            for(int arrayInd = 0; arrayInd < o.updateElementIds_.size(); ++arrayInd)
            {
                outputStream.writeString(o.updateElementIds_.get(arrayInd));
            }

            outputStream.exitArray();
            outputStream.exitField();
        }

        if(o.autoUpdate_ || (outputStream.isExportMode()))
        {
            outputStream.enterField(AUTOUPDATE, 9, (byte) 0);
            outputStream.writeBoolean(o.autoUpdate_);
            outputStream.exitField();
        }

        // This closes this class's own fields before the parent class writes its block with
        // serializingBase true. The reader expects the same nesting and calls exitClass at the end
        // of readDataNonpolymorphic.
        outputStream.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, o, true);
        // Only the top-level call closes the outer class. A nested base call leaves that to the
        // class that opened it.
        if (!serializingBase) { outputStream.exitClass(); }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        // The parent fields are compared first. Only after that succeeds is other cast to this
        // type.
        if (!super.deepEquals(other))
            return false;
        GBTUiUpdateExternalReferences o = (GBTUiUpdateExternalReferences)other;
        if (!documentVersionIdToNewVersions_.equals(o.documentVersionIdToNewVersions_))
            return false;
        if (updateEntireDocument_ != o.updateEntireDocument_)
            return false;
        if (!nodeIdsToUpdate_.equals(o.nodeIdsToUpdate_))
            return false;
        if (!versionsForWorkspaceUpdate_.equals(o.versionsForWorkspaceUpdate_))
            return false;
        if (!toVersionForWorkspaceReferences_.equals(o.toVersionForWorkspaceReferences_))
            return false;
        // Maps are compared by size and then key by key, so entry order does not matter. The lists
        // for each key are compared in order.
        if (versionToNodeIds_.size() != o.versionToNodeIds_.size())
            return false;
        for (String key: o.versionToNodeIds_.keySet())
        {
            if (!versionToNodeIds_.containsKey(key))
                return false;
            if (!versionToNodeIds_.get(key).equals(o.versionToNodeIds_.get(key)))
                return false;
        }
        if (revisionUpdates_.size() != o.revisionUpdates_.size())
            return false;
        for (String key: o.revisionUpdates_.keySet())
        {
            if (!revisionUpdates_.containsKey(key))
                return false;
            // A null value matches only another null value. Non-null values are compared with
            // deepEquals rather than equals.
            if (revisionUpdates_.get(key) == null)
            {
                if (o.revisionUpdates_.get(key) != null)
                    return false;
            }
            else if (!revisionUpdates_.get(key).deepEquals(o.revisionUpdates_.get(key)))
                return false;
        }
        {
            // Change items are compared position by position, so the same items in a different
            // order are not equal.
            int collectionSize = o.changeItems_.size();
            if (changeItems_.size() != collectionSize)
                return false;
            for (int i = 0; i < collectionSize; i++)
            {
                BTChangeReferenceItem left = changeItems_.get(i);
                BTChangeReferenceItem right = o.changeItems_.get(i);
                if (left == null)
                {
                    if (right != null)
                        return false;
                }
                else if (!left.deepEquals(right))
                    return false;
            }
        }
        if (!updateElementIds_.equals(o.updateElementIds_))
            return false;
        if (autoUpdate_ != o.autoUpdate_)
            return false;
        return true;
    }

    /**
     * A subclass whose isUnknownClass reports true. It keeps its own type when cloned.
     */
    public static final class Unknown1385 extends BTUiUpdateExternalReferences
    {
        @Override
        public GBTUiUpdateExternalReferences.Unknown1385 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTUiUpdateExternalReferences.Unknown1385 newObject = new GBTUiUpdateExternalReferences.Unknown1385();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is identity only, so two distinct instances are never equal, even when
            // their copied fields match.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
