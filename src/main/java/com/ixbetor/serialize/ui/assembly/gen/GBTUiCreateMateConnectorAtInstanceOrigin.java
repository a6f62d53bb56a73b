package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiCreateMateConnectorAtInstanceOrigin;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base for the edit message that creates a mate connector at an instance origin. It
 * holds an occurrence and an assembly-origin flag alongside the inherited edit-message fields. The
 * setter casts throw ClassCastException for any instance that is not a
 * BTUiCreateMateConnectorAtInstanceOrigin.
 */
public abstract class GBTUiCreateMateConnectorAtInstanceOrigin extends BTUiClientEditElementMessage
 
{
    
    
    /**
     * Class id times 4096 plus field number: 1190 × 4096 = 4874240 for field 0, and 4874241 for
     * field 1.
     */
    public static final int FIELD_INDEX_OCCURRENCE = 4874240;
    
    public static final int FIELD_INDEX_ISASSEMBLYORIGIN = 4874241;
    
    public static final String OCCURRENCE = "occurrence";
    
    public static final String ISASSEMBLYORIGIN = "isAssemblyOrigin";
    
    
    /**
     * Parent entries are copied first so inherited fields keep their export names. The map cannot
     * be changed afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES; static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISASSEMBLYORIGIN, ISASSEMBLYORIGIN);
        map.put(OCCURRENCE, OCCURRENCE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);  
    }
    
    
    
        /**
         * Null by default. A null occurrence is not written outside export mode, and a missing
         * field reads back as null.
         */
        private BTOccurrence occurrence_ = null;
        /**
         * The field getter corresponding to {@link #occurrence_}.
         * @return The current value of occurrence_.
         */
        public BTOccurrence getOccurrence() {
            return occurrence_;
        }
        /**
         * The field setter corresponding to {@link #occurrence_}.
         * @param occurrence The new value to use for occurrence_.
         */
        public BTUiCreateMateConnectorAtInstanceOrigin setOccurrence(BTOccurrence occurrence) {
            // Keeps the given reference, null included, without cloning it.
            occurrence_ = occurrence;
            return (BTUiCreateMateConnectorAtInstanceOrigin)this;
        }
        
    

    
    
        /**
         * False is the default and is omitted on write outside export mode, so a missing field
         * reads back as false.
         */
        private boolean isAssemblyOrigin_ = false;
        /**
         * The field getter corresponding to {@link #isAssemblyOrigin_}.
         * @return The current value of isAssemblyOrigin_.
         */
        public boolean getIsAssemblyOrigin() {
            return isAssemblyOrigin_;
        }
        /**
         * The field setter corresponding to {@link #isAssemblyOrigin_}.
         * @param isAssemblyOrigin The new value to use for isAssemblyOrigin_.
         */
        public BTUiCreateMateConnectorAtInstanceOrigin setIsAssemblyOrigin(boolean isAssemblyOrigin) {
            isAssemblyOrigin_ = isAssemblyOrigin;
            return (BTUiCreateMateConnectorAtInstanceOrigin)this;
        }
        
    

    
    @Override
    public BTUiCreateMateConnectorAtInstanceOrigin setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiCreateMateConnectorAtInstanceOrigin)this;
    }
    
    @Override
    public BTUiCreateMateConnectorAtInstanceOrigin setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiCreateMateConnectorAtInstanceOrigin)this;
    }
    
    @Override
    public BTUiCreateMateConnectorAtInstanceOrigin setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiCreateMateConnectorAtInstanceOrigin)this;
    }
    
    /**
     * Make a copy of this object.
     */
    @Override
    public BTUiCreateMateConnectorAtInstanceOrigin clone() {
        // Construction and copy happen while the serializing mode is open. Try-with-resources
        // closes it even when copyData throws.
        try  (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiCreateMateConnectorAtInstanceOrigin theClone = new BTUiCreateMateConnectorAtInstanceOrigin();
            theClone.copyData(this);
            return theClone;
        }
    }
    
    /**
     * Copy the data from the other object into this object.
     * @param other The data that should be copied into this object.  It is
     * expected that other is an object of the same type.
     */
    @Override
    public void copyData(BTSerializableMessage other) {
        // Inherited fields are copied before this class's own. The cast throws if other is of
        // another type.
        super.copyData(other);
        GBTUiCreateMateConnectorAtInstanceOrigin that = (GBTUiCreateMateConnectorAtInstanceOrigin)other;
        if(that.occurrence_ != null) {
            // Cloned so that changing the copy's occurrence leaves the source untouched.
            occurrence_ = that.occurrence_.clone();
        } else {
            occurrence_ = null;
        }
        isAssemblyOrigin_ = that.isAssemblyOrigin_;
    }
    
    
    /**
     * This will read data from an inputstream and initialize the object with the values
     * from that stream. This object could be of a derived type that is not recognized by this
     * class and in that case this will use the flexible base class support to read the data in this
     * object from the input stream.
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // Own fields are read first because the writer emits this class's block before any
        // base-class block.
        GBTUiCreateMateConnectorAtInstanceOrigin.readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            
            // Loops over base-class blocks until id 0. Ids 297 and 12 are the two known bases;
            // anything else is skipped whole.
            int classId = inputStream.enterClass();
            while (classId != 0) {
                switch (classId) {
                    case 297 :
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        readBTUiClientEditElementMessage = true;
                        break;
                    case 12 :
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        readBTUiElementMessage = true;
                        break;
                    default:
                        inputStream.exitClass();
                        break;
                }
                classId = inputStream.enterClass();
            }

            // Bases with no block in the stream are reset to defaults instead of keeping earlier
            // values.
            if (!readBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
            
        }
        else {
            // In the non-flexible format the two base blocks always follow in this order.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
            
        }
    }
    
    
    /**
     * This will read data from an inputstream and initialize the fields of an object
     * specifically declared to be of this type.  This will not check to see if
     * there is a subclass of the type being read in.
     */
    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTUiCreateMateConnectorAtInstanceOrigin object) throws IOException
    {
        // Field 0 with type code 11 is a nested object. The pair must stay in step with
        // writeDataNonpolymorphic.
        if (inputStream.enterField(OCCURRENCE, 0, (byte) 11)) {
            inputStream.enterObject();
                object.occurrence_ = inputStream.readPolymorphic(BTOccurrence.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            // Use default value.
            object.occurrence_ = null;
        }
        
        // Field 1 with type code 0 holds the boolean.
        if (inputStream.enterField(ISASSEMBLYORIGIN, 1, (byte) 0)) {
            object.isAssemblyOrigin_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            // Use default value.
            object.isAssemblyOrigin_ = false;
        }
        

        // Ends this class's block; the base blocks follow.
        inputStream.exitClass();
    }
    
    
    /**
     * Initializes all the nonstatic primitve fields of the passed in object
     * to their default values.
     */
    protected static void initNonpolymorphic(GBTUiCreateMateConnectorAtInstanceOrigin object) {
        
            object.occurrence_ = null;
        
            object.isAssemblyOrigin_ = false;
        
    }

    
    /**
     * This will serialize the values from this object into the output stream.
     * This may serialize an unknown subclass from the input stream using the flexible
     * base class serialization.  This will always record this as if it is this base class
     * and never the subclass.
     */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        GBTUiCreateMateConnectorAtInstanceOrigin.writeDataNonpolymorphic(outputStream, this, false);
    }
    
    /**
     * This will output the fields of this exact class that are marked as defined in this class.
     * This will not output fields that are defined in a subclass of this object.
     * If isSuperClass is true, a class id is written first; otherwise a trailing class end is written.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTUiCreateMateConnectorAtInstanceOrigin object, boolean isSuperClass) throws IOException
    {
        // The class id 1190 is written only when this class is serialized as a base of another
        // one.
        if (isSuperClass)
            outputStream.enterClass(1190);
            
        // Outside export mode a null occurrence is omitted, and the reader maps the missing field
        // back to null.
        if (object.occurrence_ != null || outputStream.isExportMode()) {
            outputStream.enterField(OCCURRENCE, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(object.occurrence_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        
        // A false flag is omitted outside export mode; true is always written.
        if (object.isAssemblyOrigin_ || outputStream.isExportMode()) {
            outputStream.enterField(ISASSEMBLYORIGIN, 1, (byte) 0);
            outputStream.writeBoolean(object.isAssemblyOrigin_);
            outputStream.exitField();
        }
        

        // Closes this block before the base classes write theirs, each prefixed with its own class
        // id.
        outputStream.exitClass();
        // Serialize any base classes.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, object, true);

        // Only the top-level call closes the class sequence.
        if (!isSuperClass) {
            outputStream.exitClass();
        }
    }
    
    /**
     * Checks whether this object has the same contents as another one.
     *
     * @param other The other object to check against.
     * @return True if the two objects have the same contents.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }

        final GBTUiCreateMateConnectorAtInstanceOrigin that = (GBTUiCreateMateConnectorAtInstanceOrigin) other;
        // Null occurrences match only each other; non-null ones are compared by content with
        // deepEquals.
        if (this.occurrence_ == null) {
            if (that.occurrence_ != null) {
                return false;
            }
        } else {
            if (!this.occurrence_.deepEquals(that.occurrence_)) {
                return false;
            }
        }
        if (this.isAssemblyOrigin_ != that.isAssemblyOrigin_) {
            return false;
        }
        return true;
    }

    /**
     * This will check that there are no nulls in any collections of serializable objects
     * in this object.  Prior to serialization we will want to
     * check that the data for this object is valid.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The boolean holds no collection, so only the occurrence is checked.
        if (this.getOccurrence() != null) {
            this.getOccurrence().verifyNoNullsInCollections();
        }
    }


}
