/*
 * Revision-level serialization for change-reference messages: it adds a revisionId string on top
 * of the version level, which sits on the state level with documentId and elementId. Writing emits
 * this level's fields first and then calls each ancestor's static writer, so the stream holds one
 * block per level, with ancestor blocks tagged by class id. Reading mirrors that. This level's
 * fields come first, then ancestor blocks are matched by id in any order, or read in the fixed
 * version-then-state order when the stream lacks flexible base classes. Empty strings are left out
 * of the stream and restored as defaults when read back.
 */
package com.ixbetor.serialize.ui.externalreference.gen;

import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTChangeReferenceToRevision extends
        com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion {

    public static final int FIELD_INDEX_REVISIONID = 13565952;

    public static final String REVISIONID = "revisionId";
    /**
     * Holds the parent's entries plus revisionId mapped to itself; the map is wrapped
     * unmodifiable, so any attempt to add to it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToVersion.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(REVISIONID, REVISIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    /**
     * Starts as "" rather than null, and the setter refuses null, so getRevisionId never returns
     * null and deepEquals can call equals on it directly.
     */
    private java.lang.String revisionId_ = "";

    public java.lang.String getRevisionId () {
        return revisionId_;
    }

    public com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision setRevisionId (java.lang.String revisionId) {
        // Null is rejected with a NullPointerException before assigning; the return is this cast
        // to the concrete revision type so calls can be chained.
        if(revisionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        revisionId_ = revisionId;
        return ((com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision)this);
    }

    // Explicitly returns the child class to allow for chaining
    @Override
    public com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision setVersionId (java.lang.String versionId) {
        super.setVersionId(versionId);
        return ((com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision)this);
    }

    // Explicitly returns the child class to allow for chaining
    @Override
    public com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision setDocumentId (java.lang.String documentId) {
        super.setDocumentId(documentId);
        return ((com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision)this);
    }

    // Explicitly returns the child class to allow for chaining
    @Override
    public com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision setElementId (java.lang.String elementId) {
        super.setElementId(elementId);
        return ((com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision)this);
    }

    /**
     * @return a new instance of BTChangeReferenceToRevision that contains all of the data from this BTChangeReferenceToRevision.
     */
    public @Override com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision clone()  {
        // The serializing construction mode is held only while the copy is built;
        // try-with-resources closes it on return or if copyData throws.
        try (BTConstructionMode realMode = BTConstructionMode.setSerializing()) {
            // Create a new BTChangeReferenceToRevision.
            com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision toReturn = new com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToRevision();
            // Copy all data to the new BTChangeReferenceToRevision
            toReturn.copyData(this);
            return toReturn;
        }
    }

    /**
     *  Copies all data from otherMessage into this object.
     */
    public @Override void copyData(BTSerializableMessage otherMessage)
    {
        // Ancestor fields are copied first through the super chain, which reaches versionId and
        // then documentId and elementId; the cast below throws ClassCastException if otherMessage
        // is not at this level.
        super.copyData(otherMessage);
        revisionId_ = (((com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision)otherMessage).revisionId_);
    }

    public @Override void readData(final BTInputStream inputStream) throws IOException{
        // This level's revisionId is read before any ancestor block, matching the order
        // writeDataNonpolymorphic writes them.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Track which ancestor blocks were seen so that any missing one can be reset to its
            // defaults after the loop.
            boolean changeReferenceToVersion = false;
            boolean changeReferenceToState = false;
            
            for (;;) {
                // enterClass returning 0 ends the ancestor blocks; each other id opens one block
                // that must be closed by exitClass, either inside the matching
                // readDataNonpolymorphic or in the default branch.
                final int classType = inputStream.enterClass();
                if(classType == 0)
                    break;
                switch(classType)
                {
                    // 2424 is the id the version writer puts on its block, so it is routed to that
                    // reader; if the same id appears twice, the later block overwrites the earlier
                    // values.
                    case 2424:
                        com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion.readDataNonpolymorphic(inputStream, this);
                        changeReferenceToVersion = true;
                        break;
                    case 2905:
                        com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState.readDataNonpolymorphic(inputStream, this);
                        changeReferenceToState = true;
                        break;
                    // Blocks with ids this level does not know are closed without reading, so
                    // streams that carry extra blocks can still be read.
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            // Example: a stream holding only the revision fields and a 2905 block leaves
            // changeReferenceToVersion false, so versionId is reset to "" while documentId and
            // elementId keep the read values.
            if (!changeReferenceToVersion)
                com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion.initNonpolymorphic(this);
            if (!changeReferenceToState)
                com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState.initNonpolymorphic(this);
        }
        else
        {
            // Without class ids the ancestor blocks must be read in exactly the order the writer
            // emits them, version then state; swapping these two calls would misread the stream.
            com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream inputStream, com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision currentObject) throws IOException {
        // A missing field is not an error: revisionId falls back to "", the same value the writer
        // skips.
        if(inputStream.enterField(REVISIONID, 0, (byte) 7))
        {
            currentObject.revisionId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
            currentObject.revisionId_ = "";
        // Closes this level's block whether or not the field was present.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic (GBTChangeReferenceToRevision currentObject) {
        currentObject.revisionId_ = "";
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * isSuperclass is true only when a subclass writer calls this for its ancestor; then this
     * level opens its own block tagged 3312, and the final exitClass is left to the outermost
     * call.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision currentObject, boolean isSuperclass)
        throws IOException
    {
        if (isSuperclass)
            outputStream.enterClass(3312);
        // An empty revisionId is omitted unless export mode is on, in which case it is written
        // even when empty; the reader turns an omitted field back into "".
        if(!"".equals(currentObject.revisionId_) || outputStream.isExportMode() )
        {
            outputStream.enterField(REVISIONID, 0, (byte) 7);
            outputStream.writeString(currentObject.revisionId_);
            outputStream.exitField();
        }
        // Ends this level's fields before the ancestor blocks are appended.
        outputStream.exitClass();
        // Passing true makes the version writer open its own 2424 block, and it in turn appends
        // the 2905 state block, giving the order own fields, version, state.
        com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToVersion.writeDataNonpolymorphic(outputStream, currentObject, true);
        // Only the outermost call issues this closing exitClass; nested calls for ancestors skip
        // it.
        if (!isSuperclass)
            outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
    	if (this == otherMessage)
    		return true;
    	// Ancestor fields are compared first through the super chain; revisionId is compared only
    	// if they match.
    	if (!super.deepEquals(otherMessage))
    		return false;
    	
    	com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision otherObject = (com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision)otherMessage;
    	if (!revisionId_.equals(otherObject.revisionId_))
    		return false;
    	
    	return true;
    }

/**
 * Concrete revision type that reports itself as an unknown class; it carries the inherited fields
 * and clones to its own type rather than to the plain revision type.
 */
public static final class Unknown3312 extends BTChangeReferenceToRevision {
        public @Override com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision.Unknown3312 clone()  {
            try (BTConstructionMode realMode = BTConstructionMode.setSerializing()) {
                // Create a new com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision.Unknown3312.
                com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision.Unknown3312 toReturn = new com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision.Unknown3312();
                // Copy all data to the new com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToRevision.Unknown3312
                toReturn.copyData(this);
                return toReturn;
            }
        }

      public @Override boolean deepEquals(BTSerializableMessage other) {
            // Equality is identity only, so two separate instances with the same field values
            // still compare unequal.
            return this == other;
    }

    public final @Override boolean isUnknownClass()
    {
        return true;
    }
      }
}
