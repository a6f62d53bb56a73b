/*
 * Holds the fields of an in-context UI message that changes the assembly context of an edit, and
 * moves them to and from BTInputStream and BTOutputStream. Setters reject null for reference
 * fields and return the object cast to BTUiChangeAssemblyContext so calls can be chained.
 * writeData emits this class's fields, skipping default values outside export mode, and then hands
 * the stream to GBTUiInContextMessage's writer. readData reads this class's section first, then
 * the ancestor sections, either by wire class id when the stream supports flexible base classes or
 * in a fixed order otherwise. Fields missing from the stream fall back to the same defaults as the
 * field initializers and initNonpolymorphic, so a default value left out on write reads back
 * unchanged. copyData, clone and deepEquals all cover the same nine fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiChangeAssemblyContext;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The message dispatched to change the assembly context for an edit.
 */
public abstract class GBTUiChangeAssemblyContext extends com.ixbetor.serialize.ui.BTUiInContextMessage {

    /**
     * Starts from the parent's export-name map and adds this class's nine fields, each mapped to
     * itself; a key that is already in the parent map would be overwritten by the put calls below.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String,String> aMap = new HashMap<>();
        aMap.putAll(com.ixbetor.serialize.ui.BTUiInContextMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put("editedInTransientContext", "editedInTransientContext");
        aMap.put("newInContextTargetPath", "newInContextTargetPath");
        aMap.put("externalOccurrences", "externalOccurrences");
        aMap.put("versionCreationRequested", "versionCreationRequested");
        aMap.put("externalOccurrenceToWorkspaceIds", "externalOccurrenceToWorkspaceIds");
        aMap.put("editedElementId", "editedElementId");
        aMap.put("editedWorkspaceId", "editedWorkspaceId");
        aMap.put("editedDocumentId", "editedDocumentId");
        aMap.put("contextNodeId", "contextNodeId");
        // Wrapping the map makes the shared static table read-only, so callers cannot change
        // export names at runtime.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /**
     * Each index minus 7041024 equals the field number passed to enterField for that field; for
     * example, FIELD_INDEX_EDITEDDOCUMENTID minus 7041024 is 6, the number used for
     * editedDocumentId in both the reader and the writer.
     */
    public static final int FIELD_INDEX_CONTEXTNODEID = 7041024;
    public static final int FIELD_INDEX_NEWINCONTEXTTARGETPATH = 7041025;
    public static final int FIELD_INDEX_EDITEDWORKSPACEID = 7041026;
    public static final int FIELD_INDEX_EDITEDELEMENTID = 7041027;
    public static final int FIELD_INDEX_EXTERNALOCCURRENCES = 7041028;
    public static final int FIELD_INDEX_EXTERNALOCCURRENCETOWORKSPACEIDS = 7041029;
    public static final int FIELD_INDEX_EDITEDDOCUMENTID = 7041030;
    public static final int FIELD_INDEX_EDITEDINTRANSIENTCONTEXT = 7041031;
    public static final int FIELD_INDEX_VERSIONCREATIONREQUESTED = 7041032;

    /**
     * The reader passes these names to enterField; the writer spells the same strings out as
     * literals, so renaming one of these constants alone would stop the reader from finding that
     * field.
     */
    public static final String CONTEXTNODEID = "contextNodeId";
    public static final String NEWINCONTEXTTARGETPATH = "newInContextTargetPath";
    public static final String EDITEDWORKSPACEID = "editedWorkspaceId";
    public static final String EDITEDELEMENTID = "editedElementId";
    public static final String EXTERNALOCCURRENCES = "externalOccurrences";
    public static final String EXTERNALOCCURRENCETOWORKSPACEIDS = "externalOccurrenceToWorkspaceIds";
    public static final String EDITEDDOCUMENTID = "editedDocumentId";
    public static final String EDITEDINTRANSIENTCONTEXT = "editedInTransientContext";
    public static final String VERSIONCREATIONREQUESTED = "versionCreationRequested";

    /**
     * These initial values are the same defaults that readDataNonpolymorphic and
     * initNonpolymorphic assign, and the writer skips any field that still holds its default
     * unless the stream is in export mode.
     */
    private String contextNodeId_="";
    private List<String> newInContextTargetPath_=new ArrayList<>();
    private String editedWorkspaceId_="";
    private String editedElementId_="";
    private List<com.ixbetor.serialize.assembly.BTOccurrence> externalOccurrences_=new ArrayList<>();
    private Map<String, String> externalOccurrenceToWorkspaceIds_=new HashMap<>();
    private String editedDocumentId_="";
    private boolean editedInTransientContext_=false;
    private boolean versionCreationRequested_=false;

    /**
     * Id of the context node the edit is made in.
     */
    public String getContextNodeId() {
        return contextNodeId_;
    }

    public BTUiChangeAssemblyContext setContextNodeId(String contextNodeId) {
        // Null is refused because the writer, copyData and deepEquals call methods on this value
        // without checking for null.
        if (contextNodeId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        contextNodeId_ = contextNodeId;
        // The cast succeeds only when the runtime object is a BTUiChangeAssemblyContext or a
        // subclass such as Unknown1719; on any other subclass of this abstract class it throws
        // ClassCastException.
        return (BTUiChangeAssemblyContext)this;
    }

    /**
     * The context path the edit is made in.
     */
    public List<String> getNewInContextTargetPath() {
        // Returns the stored list itself, so changes a caller makes through it change this
        // message.
        return newInContextTargetPath_;
    }

    public BTUiChangeAssemblyContext setNewInContextTargetPath(List<String> newInContextTargetPath) {
        if (newInContextTargetPath == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Keeps the caller's list rather than a copy, so later changes to that list show up in
        // this message and in what gets written.
        newInContextTargetPath_ = newInContextTargetPath;
        return (BTUiChangeAssemblyContext)this;
    }

    public String getEditedWorkspaceId() {
        return editedWorkspaceId_;
    }

    public BTUiChangeAssemblyContext setEditedWorkspaceId(String editedWorkspaceId) {
        if (editedWorkspaceId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        editedWorkspaceId_ = editedWorkspaceId;
        return (BTUiChangeAssemblyContext)this;
    }

    public String getEditedElementId() {
        return editedElementId_;
    }

    public BTUiChangeAssemblyContext setEditedElementId(String editedElementId) {
        if (editedElementId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        editedElementId_ = editedElementId;
        return (BTUiChangeAssemblyContext)this;
    }

    /**
     * External occurrences that were selected.
     */
    public List<com.ixbetor.serialize.assembly.BTOccurrence> getExternalOccurrences() {
        return externalOccurrences_;
    }

    public BTUiChangeAssemblyContext setExternalOccurrences(List<com.ixbetor.serialize.assembly.BTOccurrence> externalOccurrences) {
        if (externalOccurrences == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        externalOccurrences_ = externalOccurrences;
        return (BTUiChangeAssemblyContext)this;
    }

    /**
     * Maps external occurrences to workspace ids.
     */
    public Map<String, String> getExternalOccurrenceToWorkspaceIds() {
        return externalOccurrenceToWorkspaceIds_;
    }

    public BTUiChangeAssemblyContext setExternalOccurrenceToWorkspaceIds(Map<String, String> externalOccurrenceToWorkspaceIds) {
        if (externalOccurrenceToWorkspaceIds == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        externalOccurrenceToWorkspaceIds_ = externalOccurrenceToWorkspaceIds;
        return (BTUiChangeAssemblyContext)this;
    }

    /**
     * The document of the context the edit is made in.
     */
    public String getEditedDocumentId() {
        return editedDocumentId_;
    }

    public BTUiChangeAssemblyContext setEditedDocumentId(String editedDocumentId) {
        if (editedDocumentId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        editedDocumentId_ = editedDocumentId;
        return (BTUiChangeAssemblyContext)this;
    }

    public boolean getEditedInTransientContext() {
        return editedInTransientContext_;
    }

    public BTUiChangeAssemblyContext setEditedInTransientContext(boolean editedInTransientContext) {
        editedInTransientContext_ = editedInTransientContext;
        return (BTUiChangeAssemblyContext)this;
    }

    /**
     * Indicates that a version creation is requested.
     */
    public boolean getVersionCreationRequested() {
        return versionCreationRequested_;
    }

    public BTUiChangeAssemblyContext setVersionCreationRequested(boolean versionCreationRequested) {
        versionCreationRequested_ = versionCreationRequested;
        return (BTUiChangeAssemblyContext)this;
    }

    /**
     * These three overrides only narrow the return type, so chained calls that mix inherited
     * setters with this class's setters keep the concrete type.
     */
    @Override
    public BTUiChangeAssemblyContext setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiChangeAssemblyContext)this;
    }

    @Override
    public BTUiChangeAssemblyContext setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiChangeAssemblyContext)this;
    }

    @Override
    public BTUiChangeAssemblyContext setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiChangeAssemblyContext)this;
    }

    @Override
    public BTUiChangeAssemblyContext clone() {
        // The new instance is built while the mode returned by setSerializing is active, and
        // try-with-resources closes it when the block exits, including on the return path.
        try (var autoDisable = BTConstructionMode.setSerializing()) {
            var clone = new BTUiChangeAssemblyContext();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        // Throws ClassCastException if the source is not a GBTUiChangeAssemblyContext; by then
        // super.copyData has already copied the parent fields.
        GBTUiChangeAssemblyContext otherMessage = (GBTUiChangeAssemblyContext)message;
        contextNodeId_ = otherMessage.contextNodeId_;
        // Lists and the map are placed in new containers so that later adds or removes on either
        // message do not affect the other; strings and booleans are assigned directly.
        newInContextTargetPath_ = new ArrayList<>(otherMessage.newInContextTargetPath_);
        editedWorkspaceId_ = otherMessage.editedWorkspaceId_;
        editedElementId_ = otherMessage.editedElementId_;
        // Occurrences go through cloneList rather than a plain ArrayList copy.
        externalOccurrences_ = cloneList(otherMessage.externalOccurrences_);
        externalOccurrenceToWorkspaceIds_ = new HashMap<>(otherMessage.externalOccurrenceToWorkspaceIds_);
        editedDocumentId_ = otherMessage.editedDocumentId_;
        editedInTransientContext_ = otherMessage.editedInTransientContext_;
        versionCreationRequested_ = otherMessage.versionCreationRequested_;
    }

    /**
     * Reads the fields of this class from the stream that were serialized by a {@link #writeData} method.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException {
        // This class's own section is always read first, which matches the writer emitting its
        // fields before delegating to the parent writer.
        readDataNonpolymorphic(stream, this);
        // Two layouts are handled: tagged ancestor sections that may come in any order or be
        // missing, or a fixed sequence of ancestor sections.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean seenCom_ixbetor_serialize_category_gen_GBTUiElementMessage = false;
            boolean seenCom_ixbetor_serialize_category_gen_GBTUiClientEditElementMessage = false;
            boolean seenCom_ixbetor_serialize_ui_gen_GBTUiInContextMessage = false;
            // enterClass returns the next section's class id, and 0 ends the loop; each recognised
            // id is sent to that ancestor's static reader, and its seen flag is set.
            for(int wireType = stream.enterClass(); wireType != 0;  wireType = stream.enterClass())
            {
                switch (wireType)
                {
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    seenCom_ixbetor_serialize_category_gen_GBTUiClientEditElementMessage = true;
                    continue;
                case 796:
                    com.ixbetor.serialize.ui.gen.GBTUiInContextMessage.readDataNonpolymorphic(stream, this);
                    seenCom_ixbetor_serialize_ui_gen_GBTUiInContextMessage = true;
                    continue;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    seenCom_ixbetor_serialize_category_gen_GBTUiElementMessage = true;
                    continue;
                }
                // Reached only for an id that is not one of the three cases; the section is closed
                // without reading, so unknown sections are skipped. Recognised cases continue past
                // this and leave closing to the section reader, as this class's
                // readDataNonpolymorphic does at its end.
                stream.exitClass();
            }
            // Any ancestor section that never appeared has its fields reset to defaults, so values
            // left over from an earlier state of this object do not survive the read.
            if (!seenCom_ixbetor_serialize_ui_gen_GBTUiInContextMessage)
                com.ixbetor.serialize.ui.gen.GBTUiInContextMessage.initNonpolymorphic(this);
            if (!seenCom_ixbetor_serialize_category_gen_GBTUiClientEditElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!seenCom_ixbetor_serialize_category_gen_GBTUiElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the order InContext, then ClientEditElement, then
            // Element is fixed, and each reader must consume exactly its own section for the next
            // one to line up.
            com.ixbetor.serialize.ui.gen.GBTUiInContextMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }
    /**
     * Each field follows the same pattern: enterField with the name, field number and type code
     * returns whether the field is present; if it is, the value is read and exitField is called,
     * and if not, the default is assigned.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiChangeAssemblyContext message) throws IOException  {
        // The field numbers 0 to 8 and the type codes used here match those the writer passes for
        // the same names.
        if (stream.enterField(CONTEXTNODEID, 0, (byte)7))
        {
            message.contextNodeId_ = stream.readString();
            stream.exitField();
        }
        else
            message.contextNodeId_ = "";
        // enterArray returns the element count, which is used to size the list; for example, a
        // count of 3 reads three strings in order.
        if (stream.enterField(NEWINCONTEXTTARGETPATH, 1, (byte)9))
        {
            int count = stream.enterArray();
            List<String> aList = new ArrayList<>(count);
            for (int i = 0; i < count; i++)
            {
                aList.add(stream.readString());
            }
            message.newInContextTargetPath_ = aList;
            stream.exitArray();
            stream.exitField();
        }
        else
            message.newInContextTargetPath_ = new ArrayList<>();
        if (stream.enterField(EDITEDWORKSPACEID, 2, (byte)7))
        {
            message.editedWorkspaceId_ = stream.readString();
            stream.exitField();
        }
        else
            message.editedWorkspaceId_ = "";
        if (stream.enterField(EDITEDELEMENTID, 3, (byte)7))
        {
            message.editedElementId_ = stream.readString();
            stream.exitField();
        }
        else
            message.editedElementId_ = "";
        // Each occurrence is wrapped in its own object frame and read through readPolymorphic, so
        // the concrete BTOccurrence subclass is picked from the stream data.
        if (stream.enterField(EXTERNALOCCURRENCES, 4, (byte)9))
        {
            int count = stream.enterArray();
            List<com.ixbetor.serialize.assembly.BTOccurrence> aList = new ArrayList<>(count);
            for (int i = 0; i < count; i++)
            {
                stream.enterObject();
                com.ixbetor.serialize.assembly.BTOccurrence occurrence = stream.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
                stream.exitObject();
                aList.add(occurrence);
            }
            message.externalOccurrences_ = aList;
            stream.exitArray();
            stream.exitField();
        }
        else
            message.externalOccurrences_ = new ArrayList<>();
        // The map arrives as an array of key/value objects; the -1 field numbers and type codes
        // mean the inner fields are found by name only.
        if (stream.enterField(EXTERNALOCCURRENCETOWORKSPACEIDS, 5, (byte)10))
        {
            int count = stream.enterArray();
            Map<String, String> aMap = new HashMap<>();
            for (int i = 0; i < count; i++)
            {
                stream.enterObject();
                stream.enterField("key", -1, (byte)-1);
                String key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);
                String value = stream.readString();
                stream.exitField();
                stream.exitObject();
                // A repeated key overwrites the earlier entry: entries ("a","w1") then ("a","w2")
                // end up as a single mapping a to w2.
                aMap.put(key, value);
            }
            message.externalOccurrenceToWorkspaceIds_ = aMap;
            stream.exitArray();
            stream.exitField();
        }
        else
            message.externalOccurrenceToWorkspaceIds_ = new HashMap<>();
        if (stream.enterField(EDITEDDOCUMENTID, 6, (byte)7))
        {
            message.editedDocumentId_ = stream.readString();
            stream.exitField();
        }
        else
            message.editedDocumentId_ = "";
        // Boolean fields default to false when absent, which matches the writer leaving out false
        // values outside export mode.
        if (stream.enterField(EDITEDINTRANSIENTCONTEXT, 7, (byte)0))
        {
            message.editedInTransientContext_ = stream.readBoolean();
            stream.exitField();
        }
        else
            message.editedInTransientContext_ = false;
        if (stream.enterField(VERSIONCREATIONREQUESTED, 8, (byte)0))
        {
            message.versionCreationRequested_ = stream.readBoolean();
            stream.exitField();
        }
        else
            message.versionCreationRequested_ = false;
        // Closes this class's section; the flexible loop in readData depends on this, because its
        // recognised cases do not call exitClass themselves.
        stream.exitClass();
    }

    /**
     * Assigns each field fresh defaults, with new containers rather than shared ones, for use when
     * this class's section was not in the stream.
     */
    protected static void initNonpolymorphic(GBTUiChangeAssemblyContext message)
    {
        message.contextNodeId_ = "";
        message.newInContextTargetPath_ = new ArrayList<>();
        message.editedWorkspaceId_ = "";
        message.editedElementId_ = "";
        message.externalOccurrences_ = new ArrayList<>();
        message.externalOccurrenceToWorkspaceIds_ = new HashMap<>();
        message.editedDocumentId_ = "";
        message.editedInTransientContext_ = false;
        message.versionCreationRequested_ = false;
    }

    /**
     * Writes the fields of this class to the stream.
     * Ensure this stays in sync with deepEquals.
     */
    @Override
    public void writeData(BTOutputStream generatedTargetStream) throws IOException {
        writeDataNonpolymorphic(generatedTargetStream, this, false);
    }

    /**
     * When useFlexibleIds is true, the section is tagged with class id 1719 before its fields are
     * written.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiChangeAssemblyContext generatedSrc, boolean useFlexibleIds) throws IOException {
        if (useFlexibleIds)
            stream.enterClass(1719);
        // A field holding its default is left out unless the stream is in export mode; the reader
        // then restores that same default, so the round trip keeps the value. For example, an
        // empty contextNodeId writes nothing and reads back as "".
        if (!"".equals(generatedSrc.contextNodeId_) || stream.isExportMode())
        {
            stream.enterField("contextNodeId", 0, (byte)7);
            stream.writeString(generatedSrc.contextNodeId_);
            stream.exitField();
        }
        // Lists and the map are treated as defaults when they are null or empty, in addition to
        // the export-mode override.
        if ((generatedSrc.newInContextTargetPath_ != null && !generatedSrc.newInContextTargetPath_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("newInContextTargetPath", 1, (byte)9);
            stream.enterArray(generatedSrc.newInContextTargetPath_.size());
            for (int i = 0; i < generatedSrc.newInContextTargetPath_.size(); i++)
            {
                stream.writeString(generatedSrc.newInContextTargetPath_.get(i));
            }
            stream.exitArray();
            stream.exitField();
        }
        if (!"".equals(generatedSrc.editedWorkspaceId_) || stream.isExportMode())
        {
            stream.enterField("editedWorkspaceId", 2, (byte)7);
            stream.writeString(generatedSrc.editedWorkspaceId_);
            stream.exitField();
        }
        if (!"".equals(generatedSrc.editedElementId_) || stream.isExportMode())
        {
            stream.enterField("editedElementId", 3, (byte)7);
            stream.writeString(generatedSrc.editedElementId_);
            stream.exitField();
        }
        if ((generatedSrc.externalOccurrences_ != null && !generatedSrc.externalOccurrences_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("externalOccurrences", 4, (byte)9);
            stream.enterArray(generatedSrc.externalOccurrences_.size());
            for (int i = 0; i < generatedSrc.externalOccurrences_.size(); i++)
            {
                com.ixbetor.serialize.assembly.BTOccurrence obj = generatedSrc.externalOccurrences_.get(i);
                stream.enterObject(true);
                stream.writePolymorphic(obj);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((generatedSrc.externalOccurrenceToWorkspaceIds_ != null && !generatedSrc.externalOccurrenceToWorkspaceIds_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("externalOccurrenceToWorkspaceIds", 5, (byte)10);
            stream.enterArray(generatedSrc.externalOccurrenceToWorkspaceIds_.size());
            // Entries are written in HashMap iteration order, so their order in the stream is not
            // fixed; the reader does not depend on it, since it rebuilds a map.
            for (Map.Entry<String, String> entry : generatedSrc.externalOccurrenceToWorkspaceIds_.entrySet())
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte)-1);

                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);

                stream.writeString(entry.getValue());
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (!"".equals(generatedSrc.editedDocumentId_) || stream.isExportMode())
        {
            stream.enterField("editedDocumentId", 6, (byte)7);
            stream.writeString(generatedSrc.editedDocumentId_);
            stream.exitField();
        }
        if (generatedSrc.editedInTransientContext_ || stream.isExportMode())
        {
            stream.enterField("editedInTransientContext", 7, (byte)0);
            stream.writeBoolean(generatedSrc.editedInTransientContext_);
            stream.exitField();
        }
        if (generatedSrc.versionCreationRequested_ || stream.isExportMode())
        {
            stream.enterField("versionCreationRequested", 8, (byte)0);
            stream.writeBoolean(generatedSrc.versionCreationRequested_);
            stream.exitField();
        }
        // Closes this class's section before the parent section is written; the parent writer is
        // called with true, so its section carries its own class id.
        stream.exitClass();
        // Parent fields are written after this class's fields, matching readData, which reads this
        // section first.
        com.ixbetor.serialize.ui.gen.GBTUiInContextMessage.writeDataNonpolymorphic(stream, generatedSrc, true);
        if (!useFlexibleIds)
            stream.exitClass();
    }

    /**
     * Compares the same nine fields that copyData copies, after the inherited fields.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
            return true;
        // The parent comparison runs before the cast below; once it passes, obj is cast without a
        // type check.
        if (!super.deepEquals(obj))
            return false;
        GBTUiChangeAssemblyContext other = (GBTUiChangeAssemblyContext)obj;
        if (!contextNodeId_.equals(other.contextNodeId_))
            return false;
        if (!newInContextTargetPath_.equals(other.newInContextTargetPath_))
            return false;
        if (!editedWorkspaceId_.equals(other.editedWorkspaceId_))
            return false;
        if (!editedElementId_.equals(other.editedElementId_))
            return false;
        // Occurrences are compared pairwise by position with deepEquals, so the same elements in a
        // different order count as unequal.
        if (externalOccurrences_.size() != other.externalOccurrences_.size())
            return false;
        for (int i = 0, size = externalOccurrences_.size(); i < size; i++)
        {
            com.ixbetor.serialize.assembly.BTOccurrence lhs = externalOccurrences_.get(i);
            com.ixbetor.serialize.assembly.BTOccurrence rhs = other.externalOccurrences_.get(i);
            // A null element matches only a null element in the same position; a non-null element
            // on this side passes the other side's element, null or not, to its deepEquals.
            if (lhs == null)
            {
                if (rhs == null)
                    continue;
                else
                    return false;
            }
            else if (!lhs.deepEquals(rhs))
                return false;
        }
        // The map is compared with Map.equals, so entry order does not matter, only the key/value
        // pairs.
        if (!externalOccurrenceToWorkspaceIds_.equals(other.externalOccurrenceToWorkspaceIds_))
            return false;
        if (!editedDocumentId_.equals(other.editedDocumentId_))
            return false;
        if (editedInTransientContext_ != other.editedInTransientContext_)
            return false;
        if (versionCreationRequested_ != other.versionCreationRequested_)
            return false;
        return true;
    }



    /**
     * A concrete subclass for which isUnknownClass is true; its class id matches the 1719 tag the
     * writer uses when useFlexibleIds is set.
     */
    public static final class Unknown1719 extends BTUiChangeAssemblyContext {
        @Override
        public Unknown1719 clone() {
            try (var autoDelete = BTConstructionMode.setSerializing()) {
                var clone = new Unknown1719();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            // Equal only to itself, so two separate Unknown1719 instances never compare equal,
            // even when one is a clone of the other.
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
