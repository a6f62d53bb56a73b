/*
 * Middle level of the change-reference chain: versionId on top of the state level's documentId and
 * elementId. Writing puts versionId in this level's block and then appends the state block tagged
 * 2905. Reading takes versionId first and then fills the state fields, by id in a flexible stream
 * or by position otherwise. The revision level calls this class's static reader, writer and reset
 * for the block it tags 2424, so these helpers must keep the same field order and defaults. Every
 * setter rejects null, and empty strings mark absent fields in both directions.
 */
package com.ixbetor.serialize.ui.externalreference.gen;

import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTChangeReferenceToVersion extends
        com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState {

    public static final int FIELD_INDEX_VERSIONID = 9928704;

    public static final String VERSIONID = "versionId";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // Built from the state level's map plus versionId, so the revision level, which copies
        // this map, sees all three field names.
        map.putAll(com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(VERSIONID, VERSIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    /**
     * Defaults to "" so a freshly built or reset object compares and serializes the same as one
     * read from a stream without this field.
     */
    private java.lang.String versionId_ = "";

    public java.lang.String getVersionId () {
        return versionId_;
    }

    public com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion setVersionId (java.lang.String versionId) {
        // Null is rejected before assignment; the result is this cast to the concrete version type
        // so chained calls keep that type.
        if(versionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        versionId_ = versionId;
        return ((com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion)this);
    }

    // Explicitly returns the child class to allow for chaining
    @Override
    public com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion setDocumentId (java.lang.String documentId) {
        // Delegates the null check and assignment to the state level; only the return type
        // changes.
        super.setDocumentId(documentId);
        return ((com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion)this);
    }

    // Explicitly returns the child class to allow for chaining
    @Override
    public com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion setElementId (java.lang.String elementId) {
        super.setElementId(elementId);
        return ((com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion)this);
    }

    /**
     * @return a new instance of BTChangeReferenceToVersion that contains all of the data from this BTChangeReferenceToVersion.
     */
    public @Override com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion clone()  {
        // The construction mode is held only while the new object is created and filled;
        // try-with-resources closes it.
        try (BTConstructionMode realMode = BTConstructionMode.setSerializing()) {
            // Create a new BTChangeReferenceToVersion.
            com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion toReturn = new com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion();
            // Copy all data to the new BTChangeReferenceToVersion
            toReturn.copyData(this);
            return toReturn;
        }
    }

    /**
     *  Copies all data from otherMessage into this object.
     */
    public @Override void copyData(BTSerializableMessage otherMessage)
    {
        // Copies documentId and elementId first through the state level, then versionId from the
        // cast message.
        super.copyData(otherMessage);
        versionId_ = (((com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion)otherMessage).versionId_);
    }

    public @Override void readData(final BTInputStream inputStream) throws IOException{
        // versionId is read before looking for ancestor blocks, mirroring the writer, which emits
        // this level's fields first.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Set once a 2905 block is read, so the state fields are reset after the loop only if
            // no such block was present.
            boolean changeReferenceToState = false;
            
            for (;;) {
                final int classType = inputStream.enterClass();
                if(classType == 0)
                    break;
                switch(classType)
                {
                    // Matches the id the state writer uses when called as a superclass.
                    case 2905:
                        com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState.readDataNonpolymorphic(inputStream, this);
                        changeReferenceToState = true;
                        break;
                    // Unknown ids are closed unread, letting streams carry blocks this level does
                    // not know.
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            if (!changeReferenceToState)
                com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the state block is read by position, right after this
            // level's block.
            com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream inputStream, com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion currentObject) throws IOException {
        // versionId uses index 0 within this block; if absent it becomes "".
        if(inputStream.enterField(VERSIONID, 0, (byte) 7))
        {
            currentObject.versionId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
            currentObject.versionId_ = "";
        // The reader closes its own block, which is why callers in the flexible loop do not call
        // exitClass after it.
        inputStream.exitClass();
    }

    /**
     * Used by the revision reader when a flexible stream has no 2424 block for this level.
     */
    protected static void initNonpolymorphic (GBTChangeReferenceToVersion currentObject) {
        currentObject.versionId_ = "";
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion currentObject, boolean isSuperclass)
        throws IOException
    {
        // When called from the revision writer, this block is opened with 2424, the id the
        // revision reader switches on.
        if (isSuperclass)
            outputStream.enterClass(2424);
        // Example: versionId "" outside export mode writes no field; after reading, the else
        // branch sets versionId to "" again, so deepEquals still holds after a round trip.
        if(!"".equals(currentObject.versionId_) || outputStream.isExportMode() )
        {
            outputStream.enterField(VERSIONID, 0, (byte) 7);
            outputStream.writeString(currentObject.versionId_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The state block is always appended after this level's fields, so it follows the version
        // block in the stream.
        com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState.writeDataNonpolymorphic(outputStream, currentObject, true);
        // A nested call leaves the closing to the outermost writer.
        if (!isSuperclass)
            outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
    	if (this == otherMessage)
    		return true;
    	// The state-level comparison runs first; versionId is compared only if it passed.
    	if (!super.deepEquals(otherMessage))
    		return false;
    	
    	com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion otherObject = (com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion)otherMessage;
    	if (!versionId_.equals(otherObject.versionId_))
    		return false;
    	
    	return true;
    }

/**
 * Concrete version type flagged as unknown; clone returns another Unknown2424 with the same
 * fields, and equality is by identity only.
 */
public static final class Unknown2424 extends BTChangeReferenceToVersion {
        public @Override com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion.Unknown2424 clone()  {
            try (BTConstructionMode realMode = BTConstructionMode.setSerializing()) {
                // Create a new com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion.Unknown2424.
                com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion.Unknown2424 toReturn = new com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion.Unknown2424();
                // Copy all data to the new com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion.Unknown2424
                toReturn.copyData(this);
                return toReturn;
            }
        }

      public @Override boolean deepEquals(BTSerializableMessage other) {
            return this == other;
    }

    public final @Override boolean isUnknownClass()
    {
        return true;
    }
      }
}
