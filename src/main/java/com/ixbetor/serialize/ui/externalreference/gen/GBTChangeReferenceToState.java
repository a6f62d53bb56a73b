/*
 * Base level of the change-reference serialization chain: it holds documentId and elementId as
 * non-null strings defaulting to "", and supplies the static reader, writer and reset that the
 * version, revision and workspace levels call for this block. Its writer tags the block 2905 when
 * called for a subclass and writes each id only if it is non-empty or export mode is on. Its
 * readData reads its own fields and then skips every further class block, since it has no
 * ancestors of its own to fill.
 */
package com.ixbetor.serialize.ui.externalreference.gen;

import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTChangeReferenceToState extends
        BTAbstractSerializableMessage {

    public static final int FIELD_INDEX_DOCUMENTID = 11898880;
    public static final int FIELD_INDEX_ELEMENTID = 11898881;

    public static final String DOCUMENTID = "documentId";
    public static final String ELEMENTID = "elementId";
    /**
     * Parent entries plus both field names mapped to themselves, wrapped so the map cannot be
     * changed afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ELEMENTID, ELEMENTID);
        map.put(DOCUMENTID, DOCUMENTID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    private java.lang.String documentId_ = "";
    private java.lang.String elementId_ = "";

    public java.lang.String getDocumentId () {
        return documentId_;
    }

    public com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState setDocumentId (java.lang.String documentId) {
        // Both setters throw NullPointerException on null, which keeps getters and deepEquals free
        // of null checks; the return is this cast to the concrete state type for chaining.
        if(documentId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        documentId_ = documentId;
        return ((com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState)this);
    }

    public java.lang.String getElementId () {
        return elementId_;
    }

    public com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState setElementId (java.lang.String elementId) {
        if(elementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        elementId_ = elementId;
        return ((com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState)this);
    }

    /**
     *  Copies all data from otherMessage into this object.
     */
    public @Override void copyData(BTSerializableMessage otherMessage)
    {
        // Does not call super.copyData, so only these two fields are copied; the cast throws
        // ClassCastException for a message that is not at this level.
        com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState otherObject = (com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState)otherMessage; 
        documentId_ = (otherObject.documentId_);
        elementId_ = (otherObject.elementId_);
    }

    public @Override void readData(final BTInputStream inputStream) throws IOException{
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // No case ids are listed, so every class block after this level's fields is closed
            // unread; the loop only ends when enterClass returns 0.
            for (;;) {
                final int classType = inputStream.enterClass();
                if(classType == 0)
                    break;
                switch(classType)
                {
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream inputStream, com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState currentObject) throws IOException {
        // Each field is read by name with its index, 0 for documentId and 1 for elementId,
        // matching the writer; an absent field is set to "".
        if(inputStream.enterField(DOCUMENTID, 0, (byte) 7))
        {
            currentObject.documentId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
            currentObject.documentId_ = "";
        if(inputStream.enterField(ELEMENTID, 1, (byte) 7))
        {
            currentObject.elementId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
            currentObject.elementId_ = "";
        // Closes this block; callers that entered it through enterClass rely on this instead of
        // closing it themselves.
        inputStream.exitClass();
    }

    /**
     * Called by subclass readers when a flexible stream has no 2905 block, so values from an
     * earlier read are not kept.
     */
    protected static void initNonpolymorphic (GBTChangeReferenceToState currentObject) {
        currentObject.documentId_ = "";
        currentObject.elementId_ = "";
    }

    public @Override void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState currentObject, boolean isSuperclass)
        throws IOException
    {
        // When a subclass writer calls with isSuperclass true, this block is opened with id 2905,
        // which the subclass readers match in their switch.
        if (isSuperclass)
            outputStream.enterClass(2905);
        // Example: documentId "d1" and elementId "" outside export mode writes only documentId;
        // reading back finds no elementId field and sets it to "", so the values round-trip.
        if(!"".equals(currentObject.documentId_) || outputStream.isExportMode() )
        {
            outputStream.enterField(DOCUMENTID, 0, (byte) 7);
            outputStream.writeString(currentObject.documentId_);
            outputStream.exitField();
        }
        if(!"".equals(currentObject.elementId_) || outputStream.isExportMode() )
        {
            outputStream.enterField(ELEMENTID, 1, (byte) 7);
            outputStream.writeString(currentObject.elementId_);
            outputStream.exitField();
        }
        // No ancestor writer follows, so the state block is the last one in the chain; the outer
        // exitClass below runs only when this class is written directly.
        outputStream.exitClass();
        if (!isSuperclass)
            outputStream.exitClass();
    }

    /**
     * Left abstract here; each concrete level supplies a copy of its own type.
     */
    public abstract @Override com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState clone();

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
    	if (this == otherMessage)
    		return true;
    	// Fields are compared only after super.deepEquals agrees.
    	if (!super.deepEquals(otherMessage))
    		return false;
    	
    	com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState otherObject = (com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState)otherMessage;
    	if (!documentId_.equals(otherObject.documentId_))
    		return false;
    	if (!elementId_.equals(otherObject.elementId_))
    		return false;
    	
    	return true;
    }
}
