/*
 * Workspace level of the change-reference chain: it adds no fields of its own and only wraps the
 * state level's documentId and elementId. Its writer emits an empty block, tagged 1207 when it is
 * an ancestor, followed by the 2905 state block. Its reader consumes that empty block and then
 * fills the state fields by id or by position. Setters override the state ones only to return the
 * workspace type, and copying falls through to the state level's copyData.
 */
package com.ixbetor.serialize.ui.externalreference.gen;

import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToWorkspace;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTChangeReferenceToWorkspace extends
        com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState {

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        // Only the state level's field names are copied, since this level adds none.
        map.putAll(com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    // Explicitly returns the child class to allow for chaining
    @Override
    public com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToWorkspace setDocumentId (java.lang.String documentId) {
        super.setDocumentId(documentId);
        return ((com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToWorkspace)this);
    }

    // Explicitly returns the child class to allow for chaining
    @Override
    public com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToWorkspace setElementId (java.lang.String elementId) {
        super.setElementId(elementId);
        return ((com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToWorkspace)this);
    }

    /**
     * @return a new instance of BTChangeReferenceToWorkspace that contains all of the data from this BTChangeReferenceToWorkspace.
     */
    public @Override com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToWorkspace clone()  {
        // The serializing construction mode is held only while the copy is created and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode realMode = BTConstructionMode.setSerializing()) {
            // Create a new BTChangeReferenceToWorkspace.
            com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToWorkspace toReturn = new com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToWorkspace();
            // Copy all data to the new BTChangeReferenceToWorkspace
            toReturn.copyData(this);
            return toReturn;
        }
    }

    /**
     * Empty because this level holds no fields to reset.
     */
    protected static void initNonpolymorphic (GBTChangeReferenceToWorkspace currentObject) {
    }

    public @Override void readData(final BTInputStream inputStream) throws IOException{
        // Consumes this level's empty block before looking for the state block.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Records whether a 2905 block arrived so the state fields can be reset to "" when it
            // did not.
            boolean changeReferenceToState = false;
            
            for (;;) {
                // A zero id ends the blocks; any id other than 2905 is closed unread.
                final int classType = inputStream.enterClass();
                if(classType == 0)
                    break;
                switch(classType)
                {
                    case 2905:
                        com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState.readDataNonpolymorphic(inputStream, this);
                        changeReferenceToState = true;
                        break;
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            // Example: a flexible stream carrying only this level's empty block leaves the flag
            // false, so documentId and elementId are both reset to "".
            if (!changeReferenceToState)
                com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState.initNonpolymorphic(this);
        }
        else
        {
            // A stream without class ids must hold the state block right after this level's block,
            // in the order the writer emits them.
            com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream inputStream, com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToWorkspace currentObject) throws IOException {
        // Only closes the block, since no fields are stored at this level.
        inputStream.exitClass();
    }

    public @Override void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToWorkspace currentObject, boolean isSuperclass)
        throws IOException
    {
        // Opened with 1207 only when a subclass writer calls this as an ancestor; at top level no
        // class is entered here.
        if (isSuperclass)
            outputStream.enterClass(1207);
        // Closes this level's empty field section before the state block is appended.
        outputStream.exitClass();
        // Passing true makes the state writer open its own 2905 block.
        com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToState.writeDataNonpolymorphic(outputStream, currentObject, true);
        // Only the outermost call issues this final exitClass.
        if (!isSuperclass)
            outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
    	if (this == otherMessage)
    		return true;
    	// With no fields of its own, equality is decided entirely by the state level's comparison.
    	if (!super.deepEquals(otherMessage))
    		return false;
    	
    	return true;
    }

/**
 * Concrete workspace type flagged as unknown; it copies into another Unknown1207 on clone, and
 * deepEquals holds only for the same instance.
 */
public static final class Unknown1207 extends BTChangeReferenceToWorkspace {
        public @Override com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToWorkspace.Unknown1207 clone()  {
            try (BTConstructionMode realMode = BTConstructionMode.setSerializing()) {
                // Create a new com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToWorkspace.Unknown1207.
                com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToWorkspace.Unknown1207 toReturn = new com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToWorkspace.Unknown1207();
                // Copy all data to the new com.ixbetor.serialize.ui.externalreference.gen.GBTChangeReferenceToWorkspace.Unknown1207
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
