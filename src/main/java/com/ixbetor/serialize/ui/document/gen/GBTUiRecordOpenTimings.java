/*
 * Holds eleven values (eight strings, two booleans and an int) and moves them to and from the BT
 * stream format, plus the data of its BTUiContainerMessage parent. Each field has a getter and a
 * chainable setter that rejects null. clone and copyData copy the parent data first and then these
 * fields. writeDataNonpolymorphic writes this class's fields, closes their block and then hands
 * the same message to the container writer; readData mirrors that by reading its own fields first
 * and then the base block. Defaults are "", false and 0 in four places that must agree: field
 * initialisers, initNonpolymorphic, the read fallback branches and the write skip tests.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiRecordOpenTimings;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Setters and clone return BTUiRecordOpenTimings, the subclass that clone instantiates; parent
 * data is copied, compared and serialised alongside the eleven fields declared here.
 */
public abstract class GBTUiRecordOpenTimings extends BTUiContainerMessage
{
    /**
     * Each field name is also the key given to enterField, together with its local index 0 to 10
     * and a type code, and the export map below maps each name to itself.
     */
    public static final String DOCUMENTID = "documentId";
    public static final String WORKSPACEID = "workspaceId";
    public static final String ELEMENTID = "elementId";
    public static final String STARTOPENTIME = "startOpenTime";
    public static final String STARTLOADWORKSPACETIME = "startLoadWorkspaceTime";
    public static final String STARTLOADELEMENTTIME = "startLoadElementTime";
    public static final String STARTRENDERGRAPHICSTIME = "startRenderGraphicsTime";
    public static final String COMPLETEOPENTIME = "completeOpenTime";
    public static final String USEDDISPLAYCACHE = "usedDisplayCache";
    public static final String USEDMODELCACHE = "usedModelCache";
    public static final String DISPLAYDATACACHEUSAGE = "displayDataCacheUsage";
    /**
     * Global indices run consecutively from 4927488 to 4927498 in the same order as the local
     * indices 0 to 10 passed to enterField; the shown code does not read these constants itself.
     */
    public static final int FIELD_INDEX_DOCUMENTID = 4927488;
    public static final int FIELD_INDEX_WORKSPACEID = 4927489;
    public static final int FIELD_INDEX_ELEMENTID = 4927490;
    public static final int FIELD_INDEX_STARTOPENTIME = 4927491;
    public static final int FIELD_INDEX_STARTLOADWORKSPACETIME = 4927492;
    public static final int FIELD_INDEX_STARTLOADELEMENTTIME = 4927493;
    public static final int FIELD_INDEX_STARTRENDERGRAPHICSTIME = 4927494;
    public static final int FIELD_INDEX_COMPLETEOPENTIME = 4927495;
    public static final int FIELD_INDEX_USEDDISPLAYCACHE = 4927496;
    public static final int FIELD_INDEX_USEDMODELCACHE = 4927497;
    public static final int FIELD_INDEX_DISPLAYDATACACHEUSAGE = 4927498;

    /**
     * Built once at class load and shared by all instances, holding the parent's mappings plus one
     * identity entry per field of this class.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        // Parent entries go in first, so a key repeated below would replace the parent's mapping.
        tempMap.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            tempMap.put(DOCUMENTID, DOCUMENTID);
            tempMap.put(WORKSPACEID, WORKSPACEID);
            tempMap.put(ELEMENTID, ELEMENTID);
            tempMap.put(STARTOPENTIME, STARTOPENTIME);
            tempMap.put(STARTLOADWORKSPACETIME, STARTLOADWORKSPACETIME);
            tempMap.put(STARTLOADELEMENTTIME, STARTLOADELEMENTTIME);
            tempMap.put(STARTRENDERGRAPHICSTIME, STARTRENDERGRAPHICSTIME);
            tempMap.put(COMPLETEOPENTIME, COMPLETEOPENTIME);
            tempMap.put(USEDDISPLAYCACHE, USEDDISPLAYCACHE);
            tempMap.put(USEDMODELCACHE, USEDMODELCACHE);
            tempMap.put(DISPLAYDATACACHEUSAGE, DISPLAYDATACACHEUSAGE);
        // Wrapped unmodifiable, so callers can read the map, but put on it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * These defaults match initNonpolymorphic, the else branches of readDataNonpolymorphic and the
     * skip tests in writeDataNonpolymorphic; a value equal to its default is left out of the
     * stream outside export mode and restored by the read fallback, so changing one default means
     * changing all four places.
     */
    private String documentId_ = "";
    private String workspaceId_ = "";
    private String elementId_ = "";
    private String startOpenTime_ = "";
    private String startLoadWorkspaceTime_ = "";
    private String startLoadElementTime_ = "";
    private String startRenderGraphicsTime_ = "";
    private String completeOpenTime_ = "";
    /**
     * Boolean fields default to false, which the writer treats as absent, so outside export mode
     * only a true flag is written.
     */
    private boolean usedDisplayCache_ = false;
    private boolean usedModelCache_ = false;
    /**
     * The int field defaults to 0; 0 is skipped on write outside export mode, while any other
     * value, negative included, goes out through writeInt32.
     */
    private int displayDataCacheUsage_ = 0;

    /**
     * @return a String for BTM type documentId
     */
    @Deprecated
    public String getDocumentId()
    {
        // Returns the stored reference itself; the field starts as "" and setDocumentId refuses
        // null.
        return documentId_;
    }
    
    /**
     * @param newValue set an object for BTM type documentId
     */
    @Deprecated
    public BTUiRecordOpenTimings setDocumentId( String newValue)
    {
	// Every String setter refuses null, so "" stays the empty value and deepEquals can call equals
	// on these fields directly.
	if (newValue == null) {
	    throw new NullPointerException("Cannot have a null list, map, array, string or enum");
	}
	this.documentId_ = newValue;
	    // Returns the same object, cast to the concrete subclass, so calls chain:
	    // setDocumentId("a").setWorkspaceId("b") updates both fields of one message.
	    return (BTUiRecordOpenTimings)this;
    }
    

    /**
     * @return a String for BTM type workspaceId
     */
    @Deprecated
    public String getWorkspaceId()
    {
        return workspaceId_;
    }
    
    /**
     * @param newValue set an object for BTM type workspaceId
     */
    @Deprecated
    public BTUiRecordOpenTimings setWorkspaceId( String newValue)
    {
	if (newValue == null) {
	    throw new NullPointerException("Cannot have a null list, map, array, string or enum");
	}
	this.workspaceId_ = newValue;
	    return (BTUiRecordOpenTimings)this;
    }
    

    /**
     * @return a String for BTM type elementId
     */
    @Deprecated
    public String getElementId()
    {
        return elementId_;
    }
    
    /**
     * @param newValue set an object for BTM type elementId
     */
    @Deprecated
    public BTUiRecordOpenTimings setElementId( String newValue)
    {
	if (newValue == null) {
	    throw new NullPointerException("Cannot have a null list, map, array, string or enum");
	}
	this.elementId_ = newValue;
	    return (BTUiRecordOpenTimings)this;
    }
    

    /**
     * @return a String for BTM type startOpenTime
     */
    @Deprecated
    public String getStartOpenTime()
    {
        return startOpenTime_;
    }
    
    /**
     * @param newValue set an object for BTM type startOpenTime
     */
    @Deprecated
    public BTUiRecordOpenTimings setStartOpenTime( String newValue)
    {
	if (newValue == null) {
	    throw new NullPointerException("Cannot have a null list, map, array, string or enum");
	}
	this.startOpenTime_ = newValue;
	    return (BTUiRecordOpenTimings)this;
    }
    

    /**
     * @return a String for BTM type startLoadWorkspaceTime
     */
    @Deprecated
    public String getStartLoadWorkspaceTime()
    {
        return startLoadWorkspaceTime_;
    }
    
    /**
     * @param newValue set an object for BTM type startLoadWorkspaceTime
     */
    @Deprecated
    public BTUiRecordOpenTimings setStartLoadWorkspaceTime( String newValue)
    {
	if (newValue == null) {
	    throw new NullPointerException("Cannot have a null list, map, array, string or enum");
	}
	this.startLoadWorkspaceTime_ = newValue;
	    return (BTUiRecordOpenTimings)this;
    }
    

    /**
     * @return a String for BTM type startLoadElementTime
     */
    @Deprecated
    public String getStartLoadElementTime()
    {
        return startLoadElementTime_;
    }
    
    /**
     * @param newValue set an object for BTM type startLoadElementTime
     */
    @Deprecated
    public BTUiRecordOpenTimings setStartLoadElementTime( String newValue)
    {
	if (newValue == null) {
	    throw new NullPointerException("Cannot have a null list, map, array, string or enum");
	}
	this.startLoadElementTime_ = newValue;
	    return (BTUiRecordOpenTimings)this;
    }
    

    /**
     * @return a String for BTM type startRenderGraphicsTime
     */
    @Deprecated
    public String getStartRenderGraphicsTime()
    {
        return startRenderGraphicsTime_;
    }
    
    /**
     * @param newValue set an object for BTM type startRenderGraphicsTime
     */
    @Deprecated
    public BTUiRecordOpenTimings setStartRenderGraphicsTime( String newValue)
    {
	if (newValue == null) {
	    throw new NullPointerException("Cannot have a null list, map, array, string or enum");
	}
	this.startRenderGraphicsTime_ = newValue;
	    return (BTUiRecordOpenTimings)this;
    }
    

    /**
     * @return a String for BTM type completeOpenTime
     */
    @Deprecated
    public String getCompleteOpenTime()
    {
        return completeOpenTime_;
    }
    
    /**
     * @param newValue set an object for BTM type completeOpenTime
     */
    @Deprecated
    public BTUiRecordOpenTimings setCompleteOpenTime( String newValue)
    {
	if (newValue == null) {
	    throw new NullPointerException("Cannot have a null list, map, array, string or enum");
	}
	this.completeOpenTime_ = newValue;
	    return (BTUiRecordOpenTimings)this;
    }
    

    /**
     * @return a boolean for BTM type usedDisplayCache
     */
    @Deprecated
    public boolean getUsedDisplayCache()
    {
        return usedDisplayCache_;
    }
    
    /**
     * @param newValue set an object for BTM type usedDisplayCache
     */
    @Deprecated
    public BTUiRecordOpenTimings setUsedDisplayCache( boolean newValue)
    {
        // Primitive setters need no null check; any boolean or int is stored as given.
        this.usedDisplayCache_ = newValue;
	    return (BTUiRecordOpenTimings)this;
    }
    

    /**
     * @return a boolean for BTM type usedModelCache
     */
    @Deprecated
    public boolean getUsedModelCache()
    {
        return usedModelCache_;
    }
    
    /**
     * @param newValue set an object for BTM type usedModelCache
     */
    @Deprecated
    public BTUiRecordOpenTimings setUsedModelCache( boolean newValue)
    {
        this.usedModelCache_ = newValue;
	    return (BTUiRecordOpenTimings)this;
    }
    

    /**
     * @return a int for BTM type displayDataCacheUsage
     */
    @Deprecated
    public int getDisplayDataCacheUsage()
    {
        return displayDataCacheUsage_;
    }
    
    /**
     * @param newValue set an object for BTM type displayDataCacheUsage
     */
    @Deprecated
    public BTUiRecordOpenTimings setDisplayDataCacheUsage( int newValue)
    {
        this.displayDataCacheUsage_ = newValue;
	    return (BTUiRecordOpenTimings)this;
    }
    
    @Override
    public BTUiRecordOpenTimings clone()
    {
        // The copy is built as a BTUiRecordOpenTimings, so a subclass that wants its own type back
        // must override clone, as Unknown1203 does.
        BTUiRecordOpenTimings clone = null;
        // The construction-mode handle is opened before the constructor runs, and
        // try-with-resources closes it when the block ends, even if copyData throws.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            clone = new BTUiRecordOpenTimings();
            clone.copyData(this);
        }
        return clone;
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Parent fields are copied before this class's fields.
        super.copyData(message);
        // The cast throws ClassCastException when the source is not a GBTUiRecordOpenTimings; by
        // then the parent copy has already run, so the target can be left partly updated.
        GBTUiRecordOpenTimings sourceUiRecordOpenTimings = (GBTUiRecordOpenTimings) message;

            // Strings are immutable and the other fields are primitives, so sharing the references
            // keeps the copy unaffected by later changes to the source.
            documentId_ = sourceUiRecordOpenTimings.documentId_;
            workspaceId_ = sourceUiRecordOpenTimings.workspaceId_;
            elementId_ = sourceUiRecordOpenTimings.elementId_;
            startOpenTime_ = sourceUiRecordOpenTimings.startOpenTime_;
            startLoadWorkspaceTime_ = sourceUiRecordOpenTimings.startLoadWorkspaceTime_;
            startLoadElementTime_ = sourceUiRecordOpenTimings.startLoadElementTime_;
            startRenderGraphicsTime_ = sourceUiRecordOpenTimings.startRenderGraphicsTime_;
            completeOpenTime_ = sourceUiRecordOpenTimings.completeOpenTime_;
            usedDisplayCache_ = sourceUiRecordOpenTimings.usedDisplayCache_;
            usedModelCache_ = sourceUiRecordOpenTimings.usedModelCache_;
            displayDataCacheUsage_ = sourceUiRecordOpenTimings.displayDataCacheUsage_;
    }

	/**
	 * Reads in the order the writer writes: this class's fields first, then the container base
	 * data.
	 */
	@Override
	/**
	 * Reads the BTM type data from the supplied inputStream
	 * @param inputStream to read data from
	 * @throws IOException if there was an error reading from the inputStream
	 */
	public void readData(BTInputStream inputStream) throws IOException
	{
	    // readDataNonpolymorphic also consumes the exitClass that ends this class's block, leaving
	    // the stream at the base-class data.
	    readDataNonpolymorphic(inputStream, this);
        // Streams without flexible base classes carry the container fields next in a fixed
        // position, so they are read directly and the class-id loop below is skipped.
        if (!inputStream.supportsFlexibleBaseClasses()) {
            GBTUiContainerMessage.readDataNonpolymorphic(inputStream, this);
	        return;
	    }
        // Records whether a container block was found; it stays false when no block with id 298
        // appears.
        boolean readClass = false;
        int classId;
	    // Walks base-class blocks until enterClass returns 0, the terminator that the top-level
	    // writer emits last.
	    while ((classId = inputStream.enterClass()) != 0) {
	        switch (classId) {
    	        // Id 298 is the one block decoded here, filled by the container reader into this
    	        // same message.
    	        case 298:
                    GBTUiContainerMessage.readDataNonpolymorphic(inputStream, this);
                    readClass = true;
    	            break;
	            // For any other id, exitClass is called at once with no fields read, so unknown
	            // base blocks are passed over.
	            default:
	                inputStream.exitClass();
	                break;
	        }
	    }
	    // Without a 298 block the container fields are reset by initNonpolymorphic rather than
	    // keeping earlier values; a stream holding block 500 and then 0 leaves readClass false and
	    // takes this path.
	    if (!readClass) {
	        GBTUiContainerMessage.initNonpolymorphic(this);
	    }
	}

    /**
     * Reads the fields of this class without polymorphism
     * @param inputStream to read data from
     * @param message to fill with deserialized data
     * @throws IOException if there was an error reading from the inputStream
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiRecordOpenTimings message) throws IOException
    {
        // The type code is 7 for strings, 0 for booleans and 2 for the int, the same as on the
        // write side. When enterField returns false the field is absent and the else branch
        // restores the default the writer left out; a documentId_ of "" written outside export
        // mode leaves no field and reads back as "".
        if (inputStream.enterField(DOCUMENTID, 0, (byte) 7)) {
            message.documentId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.documentId_ = "";
        }
        if (inputStream.enterField(WORKSPACEID, 1, (byte) 7)) {
            message.workspaceId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.workspaceId_ = "";
        }
        if (inputStream.enterField(ELEMENTID, 2, (byte) 7)) {
            message.elementId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.elementId_ = "";
        }
        if (inputStream.enterField(STARTOPENTIME, 3, (byte) 7)) {
            message.startOpenTime_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.startOpenTime_ = "";
        }
        if (inputStream.enterField(STARTLOADWORKSPACETIME, 4, (byte) 7)) {
            message.startLoadWorkspaceTime_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.startLoadWorkspaceTime_ = "";
        }
        if (inputStream.enterField(STARTLOADELEMENTTIME, 5, (byte) 7)) {
            message.startLoadElementTime_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.startLoadElementTime_ = "";
        }
        if (inputStream.enterField(STARTRENDERGRAPHICSTIME, 6, (byte) 7)) {
            message.startRenderGraphicsTime_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.startRenderGraphicsTime_ = "";
        }
        if (inputStream.enterField(COMPLETEOPENTIME, 7, (byte) 7)) {
            message.completeOpenTime_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.completeOpenTime_ = "";
        }
        // A flag written only when true reads back false when absent, so both values survive the
        // round trip.
        if (inputStream.enterField(USEDDISPLAYCACHE, 8, (byte) 0)) {
            message.usedDisplayCache_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            message.usedDisplayCache_ = false;
        }
        if (inputStream.enterField(USEDMODELCACHE, 9, (byte) 0)) {
            message.usedModelCache_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            message.usedModelCache_ = false;
        }
        // An absent int reads back as 0, mirroring the writer's non-zero test.
        if (inputStream.enterField(DISPLAYDATACACHEUSAGE, 10, (byte) 2)) {
            message.displayDataCacheUsage_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            message.displayDataCacheUsage_ = 0;
        }
        // Closes this class's block after the last field, so readData's next read starts at the
        // base-class data.
        inputStream.exitClass();
    }

    /**
     * Inits the fields of this class without polymorphism
     * @param message to fill with deserialized data
     */
    protected static void initNonpolymorphic(GBTUiRecordOpenTimings message)
    {
        // Sets each field to the same defaults as the initialisers without touching a stream; it
        // is protected and static, like the container's initNonpolymorphic that readData calls
        // when a base block is missing.
        message.documentId_ = "";
        message.workspaceId_ = "";
        message.elementId_ = "";
        message.startOpenTime_ = "";
        message.startLoadWorkspaceTime_ = "";
        message.startLoadElementTime_ = "";
        message.startRenderGraphicsTime_ = "";
        message.completeOpenTime_ = "";
        message.usedDisplayCache_ = false;
        message.usedModelCache_ = false;
        message.displayDataCacheUsage_ = 0;
    }

	/**
	 * Overrides the base writer so this class's fields come before the container data, in the
	 * order readData expects.
	 */
	@Override
	/**
	 * Writes the BTM type data to the specified outputStream
	 * @param outputStream to write data to
	 * @throws IOException for problems writing
	 */
	public void writeData(BTOutputStream outputStream) throws IOException
	{
	    // Passes false: the type id written first opens this class's block, and
	    // writeDataNonpolymorphic ends with the 0 that closes the base-class list.
	    writeDataNonpolymorphic(outputStream, this, false);
	}

    /**
     * Writes the fields of this class without polymorphism
     * @param outputStream to write data to
     * @param message that has data which needs to be serialized
     * @param callingSuperclassWriter true if being called from a subclass to serialize superclass
     * @throws IOException for problems writing
     */
    protected static void writeDataNonpolymorphic(
            BTOutputStream outputStream, GBTUiRecordOpenTimings message, boolean callingSuperclassWriter) throws IOException
    {
        // Only a call with true opens block 1203 here; with false, as writeData passes, the fields
        // are written without that enterClass.
        if (callingSuperclassWriter) {
            outputStream.enterClass(1203);
        }

        // Outside export mode a field equal to its default is left out, while export mode writes
        // all eleven; documentId_ "d1" is always written, "" only when isExportMode() is true.
        if (!("".equals(message.documentId_)) || outputStream.isExportMode()) {
            outputStream.enterField(DOCUMENTID, 0, (byte) 7);
            outputStream.writeString(message.documentId_);
            outputStream.exitField();
        }

        if (!("".equals(message.workspaceId_)) || outputStream.isExportMode()) {
            outputStream.enterField(WORKSPACEID, 1, (byte) 7);
            outputStream.writeString(message.workspaceId_);
            outputStream.exitField();
        }

        if (!("".equals(message.elementId_)) || outputStream.isExportMode()) {
            outputStream.enterField(ELEMENTID, 2, (byte) 7);
            outputStream.writeString(message.elementId_);
            outputStream.exitField();
        }

        if (!("".equals(message.startOpenTime_)) || outputStream.isExportMode()) {
            outputStream.enterField(STARTOPENTIME, 3, (byte) 7);
            outputStream.writeString(message.startOpenTime_);
            outputStream.exitField();
        }

        if (!("".equals(message.startLoadWorkspaceTime_)) || outputStream.isExportMode()) {
            outputStream.enterField(STARTLOADWORKSPACETIME, 4, (byte) 7);
            outputStream.writeString(message.startLoadWorkspaceTime_);
            outputStream.exitField();
        }

        if (!("".equals(message.startLoadElementTime_)) || outputStream.isExportMode()) {
            outputStream.enterField(STARTLOADELEMENTTIME, 5, (byte) 7);
            outputStream.writeString(message.startLoadElementTime_);
            outputStream.exitField();
        }

        if (!("".equals(message.startRenderGraphicsTime_)) || outputStream.isExportMode()) {
            outputStream.enterField(STARTRENDERGRAPHICSTIME, 6, (byte) 7);
            outputStream.writeString(message.startRenderGraphicsTime_);
            outputStream.exitField();
        }

        if (!("".equals(message.completeOpenTime_)) || outputStream.isExportMode()) {
            outputStream.enterField(COMPLETEOPENTIME, 7, (byte) 7);
            outputStream.writeString(message.completeOpenTime_);
            outputStream.exitField();
        }

        // Outside export mode only true is written; false is left out and reads back as false.
        if ((message.usedDisplayCache_ != false) || outputStream.isExportMode()) {
            outputStream.enterField(USEDDISPLAYCACHE, 8, (byte) 0);
            outputStream.writeBoolean(message.usedDisplayCache_);
            outputStream.exitField();
        }

        if ((message.usedModelCache_ != false) || outputStream.isExportMode()) {
            outputStream.enterField(USEDMODELCACHE, 9, (byte) 0);
            outputStream.writeBoolean(message.usedModelCache_);
            outputStream.exitField();
        }

        // Outside export mode 0 is skipped, while 5 or -1 is written as an int32.
        if (message.displayDataCacheUsage_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(DISPLAYDATACACHEUSAGE, 10, (byte) 2);
            outputStream.writeInt32(message.displayDataCacheUsage_);
            outputStream.exitField();
        }

        // Ends this class's fields before the container data, whatever value
        // callingSuperclassWriter has.
        outputStream.exitClass();
        // Passes true so the container writer runs as a base-class write of this same message.
        GBTUiContainerMessage.writeDataNonpolymorphic(outputStream, message, true);

        // The top-level call writes the 0 that closes the base-class list, which readData reads.
        // A superclass call leaves that to the subclass writer.
        if (!callingSuperclassWriter) {
            outputStream.exitClass();
        }
    }

    @Override
    /**
     * This function determines if two messages are identical based on their field values
     * @param message to be compared to this
     * @return true if all message fields of this and message values are equal
     */
	public boolean deepEquals(BTSerializableMessage message)
    {
        // The same object is equal without comparing any field.
        if (this == message) {
            return true;
        }
	    // The parent comparison runs first and ends the check on any difference in container data.
	    if (!super.deepEquals(message)) {
	        return false;
	    }
	    GBTUiRecordOpenTimings castMessage = (GBTUiRecordOpenTimings) message;
        // Strings compare by content, so equal text held in different String objects matches.
        if (!documentId_.equals(castMessage.documentId_)) {
            return false;
        }
        if (!workspaceId_.equals(castMessage.workspaceId_)) {
            return false;
        }
        if (!elementId_.equals(castMessage.elementId_)) {
            return false;
        }
        if (!startOpenTime_.equals(castMessage.startOpenTime_)) {
            return false;
        }
        if (!startLoadWorkspaceTime_.equals(castMessage.startLoadWorkspaceTime_)) {
            return false;
        }
        if (!startLoadElementTime_.equals(castMessage.startLoadElementTime_)) {
            return false;
        }
        if (!startRenderGraphicsTime_.equals(castMessage.startRenderGraphicsTime_)) {
            return false;
        }
        if (!completeOpenTime_.equals(castMessage.completeOpenTime_)) {
            return false;
        }
        // Primitives compare with !=; the first mismatch returns false and later fields are not
        // checked.
        if (usedDisplayCache_ != castMessage.usedDisplayCache_) {
            return false;
        }
        if (usedModelCache_ != castMessage.usedModelCache_) {
            return false;
        }
        if (displayDataCacheUsage_ != castMessage.displayDataCacheUsage_) {
            return false;
        }
        return true;
    }

    /**
     * A final subclass that reports isUnknownClass as true, clones to its own type and compares
     * only by identity.
     */
    public static final class Unknown1203 extends BTUiRecordOpenTimings {
        @Override
        public Unknown1203 clone() {
            Unknown1203 clone = null;
            try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                // Creates an Unknown1203 rather than the BTUiRecordOpenTimings that the inherited
                // clone would build, so the copy still reports isUnknownClass.
                clone = new Unknown1203();
                clone.copyData(this);
            }
            return clone;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message)
        {
            // Only the same instance counts as equal: two Unknown1203 objects holding identical
            // fields compare false, because the inherited field-by-field deepEquals is bypassed.
            return (this == message);
        }
    }
}
