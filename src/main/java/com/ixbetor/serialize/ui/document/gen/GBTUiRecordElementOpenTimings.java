/*
 * Holds timing, cache and size figures for opening an element, and moves them between this object
 * and a BTInputStream or BTOutputStream on top of the BTUiContainerMessage base data. Fluent
 * setters return the object as BTUiRecordElementOpenTimings. copyData and clone duplicate every
 * field, and deepEquals compares them after the base comparison passes. On the wire, this class's
 * seventeen fields come first in a fixed order, each skipped at its default unless the stream is
 * in export mode, followed by the base class section. readData reads them back in that order and
 * puts defaults in place for absent fields. The nested Unknown3585 stands in for an unknown class
 * and compares only by identity.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiRecordElementOpenTimings;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, but every setter downcasts this to BTUiRecordElementOpenTimings, so any instance whose
 * runtime class is not that type makes the setters throw ClassCastException.
 */
public abstract class GBTUiRecordElementOpenTimings extends BTUiContainerMessage
{
    /**
     * Each name serves twice: as the field name handed to enterField when reading and writing, and
     * as both key and value in FIELD_NAMES_TO_EXPORT_FIELD_NAMES. Renaming one changes what the
     * stream and the export map receive alike.
     */
    public static final String DOCUMENTID = "documentId";
    public static final String WORKSPACEID = "workspaceId";
    public static final String ELEMENTID = "elementId";
    public static final String STARTOPENTIME = "startOpenTime";
    public static final String STARTRENDERGRAPHICSTIME = "startRenderGraphicsTime";
    public static final String COMPLETEOPENTIME = "completeOpenTime";
    public static final String USEDDISPLAYCACHE = "usedDisplayCache";
    public static final String USEDMODELCACHE = "usedModelCache";
    public static final String DISPLAYDATACACHEUSAGE = "displayDataCacheUsage";
    public static final String ASSEMBLYCOMPUTEDDATADURATIONMILLIS = "assemblyComputedDataDurationMillis";
    public static final String ASSEMBLYTREEBUILDDURATIONMILLIS = "assemblyTreeBuildDurationMillis";
    public static final String ASSEMBLYDISPLAYDATABUILDDURATIONMILLIS = "assemblyDisplayDataBuildDurationMillis";
    public static final String ASSEMBLYDISPLAYDATAWAITDURATIONMILLIS = "assemblyDisplayDataWaitDurationMillis";
    public static final String ELEMENTDISPLAYDATADESERIALIZEDURATIONMILLIS = "elementDisplayDataDeserializeDurationMillis";
    public static final String ELEMENTDISPLAYDATASIZEINBYTES = "elementDisplayDataSizeInBytes";
    public static final String ELEMENTCACHEDDISPLAYDATASIZEINBYTES = "elementCachedDisplayDataSizeInBytes";
    public static final String MESSAGEID = "messageId";
    /**
     * Seventeen consecutive indices from 14684160 to 14684176. Subtracting 14684160 gives 0 to 16,
     * the same per-field numbers that readDataNonpolymorphic and writeDataNonpolymorphic pass to
     * enterField; for example, FIELD_INDEX_MESSAGEID minus 14684160 is 16, the number used for
     * messageId.
     */
    public static final int FIELD_INDEX_DOCUMENTID = 14684160;
    public static final int FIELD_INDEX_WORKSPACEID = 14684161;
    public static final int FIELD_INDEX_ELEMENTID = 14684162;
    public static final int FIELD_INDEX_STARTOPENTIME = 14684163;
    public static final int FIELD_INDEX_STARTRENDERGRAPHICSTIME = 14684164;
    public static final int FIELD_INDEX_COMPLETEOPENTIME = 14684165;
    public static final int FIELD_INDEX_USEDDISPLAYCACHE = 14684166;
    public static final int FIELD_INDEX_USEDMODELCACHE = 14684167;
    public static final int FIELD_INDEX_DISPLAYDATACACHEUSAGE = 14684168;
    public static final int FIELD_INDEX_ASSEMBLYCOMPUTEDDATADURATIONMILLIS = 14684169;
    public static final int FIELD_INDEX_ASSEMBLYTREEBUILDDURATIONMILLIS = 14684170;
    public static final int FIELD_INDEX_ASSEMBLYDISPLAYDATABUILDDURATIONMILLIS = 14684171;
    public static final int FIELD_INDEX_ASSEMBLYDISPLAYDATAWAITDURATIONMILLIS = 14684172;
    public static final int FIELD_INDEX_ELEMENTDISPLAYDATADESERIALIZEDURATIONMILLIS = 14684173;
    public static final int FIELD_INDEX_ELEMENTDISPLAYDATASIZEINBYTES = 14684174;
    public static final int FIELD_INDEX_ELEMENTCACHEDDISPLAYDATASIZEINBYTES = 14684175;
    public static final int FIELD_INDEX_MESSAGEID = 14684176;
    /**
     * Maps each field name to its export name. It holds the base class entries plus one identity
     * entry per field of this class, and it is fixed once class initialization ends.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // A private HashMap is filled first and only an unmodifiable view of it is published, so
        // any put through FIELD_NAMES_TO_EXPORT_FIELD_NAMES throws UnsupportedOperationException.
        final Map<String, String> tempFieldNamesToExportFieldNames = new HashMap<String, String>();
        // Base entries go in before this class's entries, so if a base key matched one of the
        // names below, the identity mapping here would replace it, since HashMap.put keeps the
        // last value given for a key.
        tempFieldNamesToExportFieldNames.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempFieldNamesToExportFieldNames.put(DOCUMENTID, DOCUMENTID);
        tempFieldNamesToExportFieldNames.put(WORKSPACEID, WORKSPACEID);
        tempFieldNamesToExportFieldNames.put(ELEMENTID, ELEMENTID);
        tempFieldNamesToExportFieldNames.put(STARTOPENTIME, STARTOPENTIME);
        tempFieldNamesToExportFieldNames.put(STARTRENDERGRAPHICSTIME, STARTRENDERGRAPHICSTIME);
        tempFieldNamesToExportFieldNames.put(COMPLETEOPENTIME, COMPLETEOPENTIME);
        tempFieldNamesToExportFieldNames.put(USEDDISPLAYCACHE, USEDDISPLAYCACHE);
        tempFieldNamesToExportFieldNames.put(USEDMODELCACHE, USEDMODELCACHE);
        tempFieldNamesToExportFieldNames.put(DISPLAYDATACACHEUSAGE, DISPLAYDATACACHEUSAGE);
        tempFieldNamesToExportFieldNames.put(ASSEMBLYCOMPUTEDDATADURATIONMILLIS, ASSEMBLYCOMPUTEDDATADURATIONMILLIS);
        tempFieldNamesToExportFieldNames.put(ASSEMBLYTREEBUILDDURATIONMILLIS, ASSEMBLYTREEBUILDDURATIONMILLIS);
        tempFieldNamesToExportFieldNames.put(ASSEMBLYDISPLAYDATABUILDDURATIONMILLIS, ASSEMBLYDISPLAYDATABUILDDURATIONMILLIS);
        tempFieldNamesToExportFieldNames.put(ASSEMBLYDISPLAYDATAWAITDURATIONMILLIS, ASSEMBLYDISPLAYDATAWAITDURATIONMILLIS);
        tempFieldNamesToExportFieldNames.put(ELEMENTDISPLAYDATADESERIALIZEDURATIONMILLIS, ELEMENTDISPLAYDATADESERIALIZEDURATIONMILLIS);
        tempFieldNamesToExportFieldNames.put(ELEMENTDISPLAYDATASIZEINBYTES, ELEMENTDISPLAYDATASIZEINBYTES);
        tempFieldNamesToExportFieldNames.put(ELEMENTCACHEDDISPLAYDATASIZEINBYTES, ELEMENTCACHEDDISPLAYDATASIZEINBYTES);
        tempFieldNamesToExportFieldNames.put(MESSAGEID, MESSAGEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportFieldNames);
    }
    /**
     * Every String field starts as "" and its setter rejects null. deepEquals calls equals on
     * these fields directly and depends on them staying non-null.
     */
    private String documentId_ = "";
    private String workspaceId_ = "";
    private String elementId_ = "";
    private String startOpenTime_ = "";
    private String startRenderGraphicsTime_ = "";
    private String completeOpenTime_ = "";
    /**
     * Booleans start false and numbers start 0. These are the values writeDataNonpolymorphic omits
     * outside export mode, and the values readDataNonpolymorphic and initNonpolymorphic put back.
     */
    private boolean usedDisplayCache_ = false;
    private boolean usedModelCache_ = false;
    private int displayDataCacheUsage_ = 0;
    private double assemblyComputedDataDurationMillis_ = 0;
    private double assemblyTreeBuildDurationMillis_ = 0;
    private double assemblyDisplayDataBuildDurationMillis_ = 0;
    private double assemblyDisplayDataWaitDurationMillis_ = 0;
    private double elementDisplayDataDeserializeDurationMillis_ = 0;
    private int elementDisplayDataSizeInBytes_ = 0;
    private int elementCachedDisplayDataSizeInBytes_ = 0;
    private String messageId_ = "";

/** Returns documentId.
    @return documentId
*/
    public String getDocumentId()
    {
        return documentId_;
    }

/** Sets the value of documentId.
    @param documentId - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    public BTUiRecordElementOpenTimings setDocumentId(String documentId)
    {
        // The null check runs before the assignment, so a rejected call throws and leaves the
        // previous value in place.
        if (documentId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.documentId_ = documentId;
        // The downcast lets calls chain on the concrete type, as in
        // msg.setDocumentId(a).setWorkspaceId(b). It succeeds only when the runtime object is a
        // BTUiRecordElementOpenTimings.
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns workspaceId.
    @return workspaceId
*/
    public String getWorkspaceId()
    {
        return workspaceId_;
    }

/** Sets the value of workspaceId.
    @param workspaceId - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    public BTUiRecordElementOpenTimings setWorkspaceId(String workspaceId)
    {
        // Same rule as the other String setters: null is refused and "" is accepted, and "" is
        // then skipped on write outside export mode.
        if (workspaceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.workspaceId_ = workspaceId;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns elementId.
    @return elementId
*/
    public String getElementId()
    {
        return elementId_;
    }

/** Sets the value of elementId.
    @param elementId - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    public BTUiRecordElementOpenTimings setElementId(String elementId)
    {
        if (elementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.elementId_ = elementId;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns startOpenTime.
    @return startOpenTime
*/
    public String getStartOpenTime()
    {
        return startOpenTime_;
    }

/** Sets the value of startOpenTime.
    @param startOpenTime - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    public BTUiRecordElementOpenTimings setStartOpenTime(String startOpenTime)
    {
        // Time values are kept as free-form strings. No format or ordering check is made against
        // startRenderGraphicsTime or completeOpenTime.
        if (startOpenTime == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.startOpenTime_ = startOpenTime;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns startRenderGraphicsTime.
    @return startRenderGraphicsTime
*/
    public String getStartRenderGraphicsTime()
    {
        return startRenderGraphicsTime_;
    }

/** Sets the value of startRenderGraphicsTime.
    @param startRenderGraphicsTime - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    public BTUiRecordElementOpenTimings setStartRenderGraphicsTime(String startRenderGraphicsTime)
    {
        if (startRenderGraphicsTime == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.startRenderGraphicsTime_ = startRenderGraphicsTime;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns completeOpenTime.
    @return completeOpenTime
*/
    public String getCompleteOpenTime()
    {
        return completeOpenTime_;
    }

/** Sets the value of completeOpenTime.
    @param completeOpenTime - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    public BTUiRecordElementOpenTimings setCompleteOpenTime(String completeOpenTime)
    {
        if (completeOpenTime == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.completeOpenTime_ = completeOpenTime;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns usedDisplayCache.
    @return usedDisplayCache
*/
    @Deprecated
    public boolean getUsedDisplayCache()
    {
        // Deprecation changes nothing at runtime: the value is still copied, compared and written
        // as field 6 whenever it is true.
        return usedDisplayCache_;
    }

/** Sets the value of usedDisplayCache.
    @param usedDisplayCache - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    @Deprecated
    public BTUiRecordElementOpenTimings setUsedDisplayCache(boolean usedDisplayCache)
    {
        // A primitive needs no null check; either boolean is stored as given.
        this.usedDisplayCache_ = usedDisplayCache;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns usedModelCache.
    @return usedModelCache
*/
    public boolean getUsedModelCache()
    {
        return usedModelCache_;
    }

/** Sets the value of usedModelCache.
    @param usedModelCache - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    public BTUiRecordElementOpenTimings setUsedModelCache(boolean usedModelCache)
    {
        this.usedModelCache_ = usedModelCache;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns displayDataCacheUsage.
    @return displayDataCacheUsage
*/
    public int getDisplayDataCacheUsage()
    {
        return displayDataCacheUsage_;
    }

/** Sets the value of displayDataCacheUsage.
    @param displayDataCacheUsage - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    public BTUiRecordElementOpenTimings setDisplayDataCacheUsage(int displayDataCacheUsage)
    {
        // Any int is accepted, negatives included. Only 0 counts as the default that the writer
        // leaves out outside export mode.
        this.displayDataCacheUsage_ = displayDataCacheUsage;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns assemblyComputedDataDurationMillis.
    @return assemblyComputedDataDurationMillis
*/
    @Deprecated
    public double getAssemblyComputedDataDurationMillis()
    {
        return assemblyComputedDataDurationMillis_;
    }

/** Sets the value of assemblyComputedDataDurationMillis.
    @param assemblyComputedDataDurationMillis - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    @Deprecated
    public BTUiRecordElementOpenTimings setAssemblyComputedDataDurationMillis(double assemblyComputedDataDurationMillis)
    {
        // Although deprecated, a nonzero value set here is still written as field 9 and still
        // takes part in deepEquals.
        this.assemblyComputedDataDurationMillis_ = assemblyComputedDataDurationMillis;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns assemblyTreeBuildDurationMillis.
    @return assemblyTreeBuildDurationMillis
*/
    @Deprecated
    public double getAssemblyTreeBuildDurationMillis()
    {
        return assemblyTreeBuildDurationMillis_;
    }

/** Sets the value of assemblyTreeBuildDurationMillis.
    @param assemblyTreeBuildDurationMillis - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    @Deprecated
    public BTUiRecordElementOpenTimings setAssemblyTreeBuildDurationMillis(double assemblyTreeBuildDurationMillis)
    {
        this.assemblyTreeBuildDurationMillis_ = assemblyTreeBuildDurationMillis;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns assemblyDisplayDataBuildDurationMillis.
    @return assemblyDisplayDataBuildDurationMillis
*/
    @Deprecated
    public double getAssemblyDisplayDataBuildDurationMillis()
    {
        return assemblyDisplayDataBuildDurationMillis_;
    }

/** Sets the value of assemblyDisplayDataBuildDurationMillis.
    @param assemblyDisplayDataBuildDurationMillis - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    @Deprecated
    public BTUiRecordElementOpenTimings setAssemblyDisplayDataBuildDurationMillis(double assemblyDisplayDataBuildDurationMillis)
    {
        this.assemblyDisplayDataBuildDurationMillis_ = assemblyDisplayDataBuildDurationMillis;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns assemblyDisplayDataWaitDurationMillis.
    @return assemblyDisplayDataWaitDurationMillis
*/
    @Deprecated
    public double getAssemblyDisplayDataWaitDurationMillis()
    {
        return assemblyDisplayDataWaitDurationMillis_;
    }

/** Sets the value of assemblyDisplayDataWaitDurationMillis.
    @param assemblyDisplayDataWaitDurationMillis - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    @Deprecated
    public BTUiRecordElementOpenTimings setAssemblyDisplayDataWaitDurationMillis(double assemblyDisplayDataWaitDurationMillis)
    {
        this.assemblyDisplayDataWaitDurationMillis_ = assemblyDisplayDataWaitDurationMillis;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns elementDisplayDataDeserializeDurationMillis.
    @return elementDisplayDataDeserializeDurationMillis
*/
    public double getElementDisplayDataDeserializeDurationMillis()
    {
        return elementDisplayDataDeserializeDurationMillis_;
    }

/** Sets the value of elementDisplayDataDeserializeDurationMillis.
    @param elementDisplayDataDeserializeDurationMillis - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    public BTUiRecordElementOpenTimings setElementDisplayDataDeserializeDurationMillis(double elementDisplayDataDeserializeDurationMillis)
    {
        // Any double is stored, NaN included. Because deepEquals compares doubles with !=, a
        // message holding NaN here compares unequal even to its own clone.
        this.elementDisplayDataDeserializeDurationMillis_ = elementDisplayDataDeserializeDurationMillis;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns elementDisplayDataSizeInBytes.
    @return elementDisplayDataSizeInBytes
*/
    public int getElementDisplayDataSizeInBytes()
    {
        return elementDisplayDataSizeInBytes_;
    }

/** Sets the value of elementDisplayDataSizeInBytes.
    @param elementDisplayDataSizeInBytes - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    public BTUiRecordElementOpenTimings setElementDisplayDataSizeInBytes(int elementDisplayDataSizeInBytes)
    {
        // No range check is made; a negative size is stored and written like any other nonzero
        // value.
        this.elementDisplayDataSizeInBytes_ = elementDisplayDataSizeInBytes;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns elementCachedDisplayDataSizeInBytes.
    @return elementCachedDisplayDataSizeInBytes
*/
    public int getElementCachedDisplayDataSizeInBytes()
    {
        return elementCachedDisplayDataSizeInBytes_;
    }

/** Sets the value of elementCachedDisplayDataSizeInBytes.
    @param elementCachedDisplayDataSizeInBytes - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    public BTUiRecordElementOpenTimings setElementCachedDisplayDataSizeInBytes(int elementCachedDisplayDataSizeInBytes)
    {
        this.elementCachedDisplayDataSizeInBytes_ = elementCachedDisplayDataSizeInBytes;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Returns messageId.
    @return messageId
*/
    public String getMessageId()
    {
        return messageId_;
    }

/** Sets the value of messageId.
    @param messageId - the new value
    @return Object of type BTUiRecordElementOpenTimings
*/
    public BTUiRecordElementOpenTimings setMessageId(String messageId)
    {
        // messageId follows the same non-null rule as the other strings and is the last field in
        // stream order, number 16.
        if (messageId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.messageId_ = messageId;
        return (BTUiRecordElementOpenTimings) this;
    }

/** Clones the object and returns the clone.
    @return Object of type BTUiRecordElementOpenTimings
*/
    @Override
    public BTUiRecordElementOpenTimings clone()
    {
        // The new instance is built while the serializing construction mode is held;
        // try-with-resources closes that mode both when the block returns and when it throws.
        try (
            BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
        // A fresh BTUiRecordElementOpenTimings is created and then filled by copyData, which
        // copies the base part before this class's fields.
        final BTUiRecordElementOpenTimings clazz = new BTUiRecordElementOpenTimings();
        clazz.copyData(this);
        return clazz;
        }
    }

/** Copies data from another message into the current message.
    @param message - message to copy data from
*/
    @Override
    public void copyData(BTSerializableMessage message)
    {
        // The base part is copied first. The cast after it throws ClassCastException for a message
        // of another type, and by then the base part may already have been copied.
        super.copyData(message);
        final GBTUiRecordElementOpenTimings clazz = (GBTUiRecordElementOpenTimings) message;
        // Strings are shared by reference, which is enough because Java strings are immutable.
        // Primitives are copied by value, so later changes to message do not reach these fields.
        documentId_ = clazz.documentId_;
        workspaceId_ = clazz.workspaceId_;
        elementId_ = clazz.elementId_;
        startOpenTime_ = clazz.startOpenTime_;
        startRenderGraphicsTime_ = clazz.startRenderGraphicsTime_;
        completeOpenTime_ = clazz.completeOpenTime_;
        usedDisplayCache_ = clazz.usedDisplayCache_;
        usedModelCache_ = clazz.usedModelCache_;
        displayDataCacheUsage_ = clazz.displayDataCacheUsage_;
        assemblyComputedDataDurationMillis_ = clazz.assemblyComputedDataDurationMillis_;
        assemblyTreeBuildDurationMillis_ = clazz.assemblyTreeBuildDurationMillis_;
        assemblyDisplayDataBuildDurationMillis_ = clazz.assemblyDisplayDataBuildDurationMillis_;
        assemblyDisplayDataWaitDurationMillis_ = clazz.assemblyDisplayDataWaitDurationMillis_;
        elementDisplayDataDeserializeDurationMillis_ = clazz.elementDisplayDataDeserializeDurationMillis_;
        elementDisplayDataSizeInBytes_ = clazz.elementDisplayDataSizeInBytes_;
        elementCachedDisplayDataSizeInBytes_ = clazz.elementCachedDisplayDataSizeInBytes_;
        messageId_ = clazz.messageId_;
    }

/** Reads data for this message from the stream.
    @param stream - input stream to read message from
*/
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's section is read first, matching the writer's order of own fields then base.
        // readDataNonpolymorphic ends by closing that section with exitClass.
        readDataNonpolymorphic(stream, this);
        // Records whether a base class section turned up, so that missing base data is reset
        // rather than left over from earlier state.
        boolean readSuperclass = false;
        if (stream.supportsFlexibleBaseClasses())
        {
            int classId;
            // The loop runs until enterClass returns 0. Each nonzero id is either the base section
            // or a section this reader does not handle.
            while ((classId = stream.enterClass()) != 0)
            {
                switch (classId)
                {
                    // 298 is the id the code marks as BTUiContainerMessage; its data is read into
                    // this same object.
                    case 298: // superclass BTUiContainerMessage
                        readSuperclass = true;
                        GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
                        break;
                    default:
                        // A section with any other id is closed without reading its fields, so the
                        // loop can move on to the next section.
                        stream.exitClass();
                }
            }

            // If no 298 section appeared, the base fields are reset to their defaults instead of
            // keeping values from before the read, for example on a reused message.
            if (!readSuperclass)
                GBTUiContainerMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the base data is read unconditionally right after
            // this class's section.
            GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Reads fields 0 to 16 in write order, each with the same name, number and type byte the
     * writer uses: 7 with strings, 0 with booleans, 2 with int32 and 5 with doubles. When
     * enterField returns false, the field gets the default the writer omits. A message written
     * with documentId "" outside export mode therefore reads back with "".
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiRecordElementOpenTimings clazz) throws IOException
    {
        // exitField is called only on the branch where enterField returned true, so each
        // successful enter is matched by one exit.
        if (stream.enterField(DOCUMENTID, 0, (byte) 7))
        {
            clazz.documentId_ = stream.readString();
            stream.exitField();
        }
        else
            clazz.documentId_ = "";
        if (stream.enterField(WORKSPACEID, 1, (byte) 7))
        {
            clazz.workspaceId_ = stream.readString();
            stream.exitField();
        }
        else
            clazz.workspaceId_ = "";
        if (stream.enterField(ELEMENTID, 2, (byte) 7))
        {
            clazz.elementId_ = stream.readString();
            stream.exitField();
        }
        else
            clazz.elementId_ = "";
        if (stream.enterField(STARTOPENTIME, 3, (byte) 7))
        {
            clazz.startOpenTime_ = stream.readString();
            stream.exitField();
        }
        else
            clazz.startOpenTime_ = "";
        if (stream.enterField(STARTRENDERGRAPHICSTIME, 4, (byte) 7))
        {
            clazz.startRenderGraphicsTime_ = stream.readString();
            stream.exitField();
        }
        else
            clazz.startRenderGraphicsTime_ = "";
        if (stream.enterField(COMPLETEOPENTIME, 5, (byte) 7))
        {
            clazz.completeOpenTime_ = stream.readString();
            stream.exitField();
        }
        else
            clazz.completeOpenTime_ = "";
        // Booleans restore false when absent, the one value the writer skips for them.
        if (stream.enterField(USEDDISPLAYCACHE, 6, (byte) 0))
        {
            clazz.usedDisplayCache_ = stream.readBoolean();
            stream.exitField();
        }
        else
            clazz.usedDisplayCache_ = false;
        if (stream.enterField(USEDMODELCACHE, 7, (byte) 0))
        {
            clazz.usedModelCache_ = stream.readBoolean();
            stream.exitField();
        }
        else
            clazz.usedModelCache_ = false;
        // An absent int32 reads as 0. For example, a displayDataCacheUsage of 0 written outside
        // export mode is omitted and comes back as 0.
        if (stream.enterField(DISPLAYDATACACHEUSAGE, 8, (byte) 2))
        {
            clazz.displayDataCacheUsage_ = stream.readInt32();
            stream.exitField();
        }
        else
            clazz.displayDataCacheUsage_ = 0;
        // Deprecated durations are still read in sequence, numbers 9 to 12, so their positions
        // stay aligned with the writer.
        if (stream.enterField(ASSEMBLYCOMPUTEDDATADURATIONMILLIS, 9, (byte) 5))
        {
            clazz.assemblyComputedDataDurationMillis_ = stream.readDouble();
            stream.exitField();
        }
        else
            clazz.assemblyComputedDataDurationMillis_ = 0;
        if (stream.enterField(ASSEMBLYTREEBUILDDURATIONMILLIS, 10, (byte) 5))
        {
            clazz.assemblyTreeBuildDurationMillis_ = stream.readDouble();
            stream.exitField();
        }
        else
            clazz.assemblyTreeBuildDurationMillis_ = 0;
        if (stream.enterField(ASSEMBLYDISPLAYDATABUILDDURATIONMILLIS, 11, (byte) 5))
        {
            clazz.assemblyDisplayDataBuildDurationMillis_ = stream.readDouble();
            stream.exitField();
        }
        else
            clazz.assemblyDisplayDataBuildDurationMillis_ = 0;
        if (stream.enterField(ASSEMBLYDISPLAYDATAWAITDURATIONMILLIS, 12, (byte) 5))
        {
            clazz.assemblyDisplayDataWaitDurationMillis_ = stream.readDouble();
            stream.exitField();
        }
        else
            clazz.assemblyDisplayDataWaitDurationMillis_ = 0;
        if (stream.enterField(ELEMENTDISPLAYDATADESERIALIZEDURATIONMILLIS, 13, (byte) 5))
        {
            clazz.elementDisplayDataDeserializeDurationMillis_ = stream.readDouble();
            stream.exitField();
        }
        else
            clazz.elementDisplayDataDeserializeDurationMillis_ = 0;
        if (stream.enterField(ELEMENTDISPLAYDATASIZEINBYTES, 14, (byte) 2))
        {
            clazz.elementDisplayDataSizeInBytes_ = stream.readInt32();
            stream.exitField();
        }
        else
            clazz.elementDisplayDataSizeInBytes_ = 0;
        if (stream.enterField(ELEMENTCACHEDDISPLAYDATASIZEINBYTES, 15, (byte) 2))
        {
            clazz.elementCachedDisplayDataSizeInBytes_ = stream.readInt32();
            stream.exitField();
        }
        else
            clazz.elementCachedDisplayDataSizeInBytes_ = 0;
        // messageId is read last, matching its position in writeDataNonpolymorphic.
        if (stream.enterField(MESSAGEID, 16, (byte) 7))
        {
            clazz.messageId_ = stream.readString();
            stream.exitField();
        }
        else
            clazz.messageId_ = "";
        // Closes this class's section once all seventeen fields are handled. readData depends on
        // this before it looks for base class sections.
        stream.exitClass();
    }

    /**
     * Assigns the same defaults as the field initializers and the else branches in
     * readDataNonpolymorphic. A new field must be added to all three places and to the writer's
     * skip test, or a reset and an absent field would disagree.
     */
    protected static void initNonpolymorphic(GBTUiRecordElementOpenTimings clazz)
    {
        clazz.documentId_ = "";
        clazz.workspaceId_ = "";
        clazz.elementId_ = "";
        clazz.startOpenTime_ = "";
        clazz.startRenderGraphicsTime_ = "";
        clazz.completeOpenTime_ = "";
        clazz.usedDisplayCache_ = false;
        clazz.usedModelCache_ = false;
        clazz.displayDataCacheUsage_ = 0;
        clazz.assemblyComputedDataDurationMillis_ = 0;
        clazz.assemblyTreeBuildDurationMillis_ = 0;
        clazz.assemblyDisplayDataBuildDurationMillis_ = 0;
        clazz.assemblyDisplayDataWaitDurationMillis_ = 0;
        clazz.elementDisplayDataDeserializeDurationMillis_ = 0;
        clazz.elementDisplayDataSizeInBytes_ = 0;
        clazz.elementCachedDisplayDataSizeInBytes_ = 0;
        clazz.messageId_ = "";
    }

/** Writes data for this message to the stream.
    @param stream - output stream to write message to
*/
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Writes the message as the outermost class, so isSuperclass is false: no 3585 section is
        // opened here, and the final exitClass comes after the base data.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiRecordElementOpenTimings clazz, boolean isSuperclass) throws IOException
    {
        // When a subclass writes this class as its superclass, this call opens the section itself
        // with id 3585, which the trailing comment ties to BTUiRecordElementOpenTimings.
        if (isSuperclass) stream.enterClass(3585); //com.ixbetor.serialize.ui.document.BTUiRecordElementOpenTimings
        // Outside export mode a string equal to "" is skipped. Export mode writes every field, so
        // exported output lists all seventeen names even when they hold defaults.
        if (!"" .equals(clazz.documentId_) || stream.isExportMode())
        {
            stream.enterField(DOCUMENTID, 0, (byte) 7);
            stream.writeString(clazz.documentId_);
            stream.exitField();
        }
        if (!"" .equals(clazz.workspaceId_) || stream.isExportMode())
        {
            stream.enterField(WORKSPACEID, 1, (byte) 7);
            stream.writeString(clazz.workspaceId_);
            stream.exitField();
        }
        if (!"" .equals(clazz.elementId_) || stream.isExportMode())
        {
            stream.enterField(ELEMENTID, 2, (byte) 7);
            stream.writeString(clazz.elementId_);
            stream.exitField();
        }
        if (!"" .equals(clazz.startOpenTime_) || stream.isExportMode())
        {
            stream.enterField(STARTOPENTIME, 3, (byte) 7);
            stream.writeString(clazz.startOpenTime_);
            stream.exitField();
        }
        if (!"" .equals(clazz.startRenderGraphicsTime_) || stream.isExportMode())
        {
            stream.enterField(STARTRENDERGRAPHICSTIME, 4, (byte) 7);
            stream.writeString(clazz.startRenderGraphicsTime_);
            stream.exitField();
        }
        if (!"" .equals(clazz.completeOpenTime_) || stream.isExportMode())
        {
            stream.enterField(COMPLETEOPENTIME, 5, (byte) 7);
            stream.writeString(clazz.completeOpenTime_);
            stream.exitField();
        }
        // Only true is written outside export mode, because false is what the reader restores for
        // an absent boolean.
        if (clazz.usedDisplayCache_ == true || stream.isExportMode())
        {
            stream.enterField(USEDDISPLAYCACHE, 6, (byte) 0);
            stream.writeBoolean(clazz.usedDisplayCache_);
            stream.exitField();
        }
        if (clazz.usedModelCache_ == true || stream.isExportMode())
        {
            stream.enterField(USEDMODELCACHE, 7, (byte) 0);
            stream.writeBoolean(clazz.usedModelCache_);
            stream.exitField();
        }
        // Example: a displayDataCacheUsage_ of 3 is written as field 8 with type byte 2, while 0
        // is left out and read back as 0.
        if (clazz.displayDataCacheUsage_ != 0 || stream.isExportMode())
        {
            stream.enterField(DISPLAYDATACACHEUSAGE, 8, (byte) 2);
            stream.writeInt32(clazz.displayDataCacheUsage_);
            stream.exitField();
        }
        // The skip test uses DOUBLE_PLUS_ZERO.equals, whereas deepEquals uses !=. A duration that
        // equals DOUBLE_PLUS_ZERO is omitted outside export mode, and the reader then assigns 0.
        if (!DOUBLE_PLUS_ZERO.equals(clazz.assemblyComputedDataDurationMillis_) || stream.isExportMode())
        {
            stream.enterField(ASSEMBLYCOMPUTEDDATADURATIONMILLIS, 9, (byte) 5);
            stream.writeDouble(clazz.assemblyComputedDataDurationMillis_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(clazz.assemblyTreeBuildDurationMillis_) || stream.isExportMode())
        {
            stream.enterField(ASSEMBLYTREEBUILDDURATIONMILLIS, 10, (byte) 5);
            stream.writeDouble(clazz.assemblyTreeBuildDurationMillis_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(clazz.assemblyDisplayDataBuildDurationMillis_) || stream.isExportMode())
        {
            stream.enterField(ASSEMBLYDISPLAYDATABUILDDURATIONMILLIS, 11, (byte) 5);
            stream.writeDouble(clazz.assemblyDisplayDataBuildDurationMillis_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(clazz.assemblyDisplayDataWaitDurationMillis_) || stream.isExportMode())
        {
            stream.enterField(ASSEMBLYDISPLAYDATAWAITDURATIONMILLIS, 12, (byte) 5);
            stream.writeDouble(clazz.assemblyDisplayDataWaitDurationMillis_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(clazz.elementDisplayDataDeserializeDurationMillis_) || stream.isExportMode())
        {
            stream.enterField(ELEMENTDISPLAYDATADESERIALIZEDURATIONMILLIS, 13, (byte) 5);
            stream.writeDouble(clazz.elementDisplayDataDeserializeDurationMillis_);
            stream.exitField();
        }
        // Sizes follow the int rule: any nonzero value, negative or positive, is written; 0 is
        // omitted outside export mode.
        if (clazz.elementDisplayDataSizeInBytes_ != 0 || stream.isExportMode())
        {
            stream.enterField(ELEMENTDISPLAYDATASIZEINBYTES, 14, (byte) 2);
            stream.writeInt32(clazz.elementDisplayDataSizeInBytes_);
            stream.exitField();
        }
        if (clazz.elementCachedDisplayDataSizeInBytes_ != 0 || stream.isExportMode())
        {
            stream.enterField(ELEMENTCACHEDDISPLAYDATASIZEINBYTES, 15, (byte) 2);
            stream.writeInt32(clazz.elementCachedDisplayDataSizeInBytes_);
            stream.exitField();
        }
        // Written last among this class's fields, matching the reader, which takes messageId as
        // number 16.
        if (!"" .equals(clazz.messageId_) || stream.isExportMode())
        {
            stream.enterField(MESSAGEID, 16, (byte) 7);
            stream.writeString(clazz.messageId_);
            stream.exitField();
        }
        // Closes this class's section before the base class writes its data. The base writer is
        // given isSuperclass true, the same flag this method receives when a subclass calls it,
        // and the reader expects own fields first, then base.
        stream.exitClass();
        GBTUiContainerMessage.writeDataNonpolymorphic(stream, clazz, true); // Write base class data
        // Only the outermost call issues this final exitClass; a call made as a superclass leaves
        // it to its caller.
        if (!isSuperclass) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        // The identity check returns true first, so an object equals itself even when one of its
        // doubles is NaN.
        if (this == message)
            return true;
        // Base fields are compared before the cast. A message that is not a
        // GBTUiRecordElementOpenTimings throws ClassCastException at the cast unless the base
        // comparison has already returned false.
        if (!super.deepEquals(message))
            return false;
        final GBTUiRecordElementOpenTimings castMessage = (GBTUiRecordElementOpenTimings) message;
            // Strings are compared with equals called on this side's field, which depends on that
            // field never being null.
            if (!this.documentId_.equals(castMessage.documentId_))
                return false;
            if (!this.workspaceId_.equals(castMessage.workspaceId_))
                return false;
            if (!this.elementId_.equals(castMessage.elementId_))
                return false;
            if (!this.startOpenTime_.equals(castMessage.startOpenTime_))
                return false;
            if (!this.startRenderGraphicsTime_.equals(castMessage.startRenderGraphicsTime_))
                return false;
            if (!this.completeOpenTime_.equals(castMessage.completeOpenTime_))
                return false;
            if (this.usedDisplayCache_ != castMessage.usedDisplayCache_)
                return false;
            if (this.usedModelCache_ != castMessage.usedModelCache_)
                return false;
            if (this.displayDataCacheUsage_ != castMessage.displayDataCacheUsage_)
                return false;
            // Doubles are compared with !=, so 0.0 and -0.0 count as equal while NaN never equals
            // NaN; two messages that both hold NaN here return false.
            if (this.assemblyComputedDataDurationMillis_ != castMessage.assemblyComputedDataDurationMillis_)
                return false;
            if (this.assemblyTreeBuildDurationMillis_ != castMessage.assemblyTreeBuildDurationMillis_)
                return false;
            if (this.assemblyDisplayDataBuildDurationMillis_ != castMessage.assemblyDisplayDataBuildDurationMillis_)
                return false;
            if (this.assemblyDisplayDataWaitDurationMillis_ != castMessage.assemblyDisplayDataWaitDurationMillis_)
                return false;
            if (this.elementDisplayDataDeserializeDurationMillis_ != castMessage.elementDisplayDataDeserializeDurationMillis_)
                return false;
            if (this.elementDisplayDataSizeInBytes_ != castMessage.elementDisplayDataSizeInBytes_)
                return false;
            if (this.elementCachedDisplayDataSizeInBytes_ != castMessage.elementCachedDisplayDataSizeInBytes_)
                return false;
            if (!this.messageId_.equals(castMessage.messageId_))
                return false;
        return true;
    }

    /**
     * Placeholder subclass linked to id 3585. It overrides only clone, deepEquals and
     * isUnknownClass and keeps every field and accessor of its parent.
     */
    public static final class Unknown3585 extends BTUiRecordElementOpenTimings
    {
        /**
         * Clones this placeholder for an unknown serializable class.
         * @return GBTUiRecordElementOpenTimings.Unknown3585
         * @exclude
         */
        @Override
        public GBTUiRecordElementOpenTimings.Unknown3585 clone()
        {
            // Mirrors the outer clone but builds an Unknown3585, so the copy still reports
            // isUnknownClass as true.
            try (
            BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
            final GBTUiRecordElementOpenTimings.Unknown3585 clazz = new GBTUiRecordElementOpenTimings.Unknown3585();
            clazz.copyData(this);
            return clazz;
            }
        }

        /**
         * Unknown classes are compared by reference.
         * @param other
         * @return boolean
         * @exclude
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Because equality is by reference, a clone of an Unknown3585 is never deepEquals to
            // its source, even though copyData gave it identical field values.
            return this == other;
        }

        /**
         * @return boolean
         * @exclude
         */
        @Override
        public final boolean isUnknownClass()
        {
            // Declared final, so no subclass of this placeholder can report itself as a known
            // class.
            return true;
        }
    }
}
