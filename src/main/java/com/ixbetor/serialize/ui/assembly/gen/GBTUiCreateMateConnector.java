package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiCreateMateConnector;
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
 * Generated base for the create-mate-connector edit message. It adds an inference query and a
 * parameter id to the inherited edit-message fields. The setter casts throw ClassCastException for
 * any instance that is not a BTUiCreateMateConnector.
 */
public abstract class GBTUiCreateMateConnector extends BTUiClientEditElementMessage
 
{
    
    
    /**
     * Each field index is the class id times 4096 plus the field number. Here 527 × 4096 = 2158592
     * for field 0, and 2158593 for field 1.
     */
    public static final int FIELD_INDEX_INFERENCEQUERY = 2158592;
    
    public static final int FIELD_INDEX_PARAMETERID = 2158593;
    
    public static final String INFERENCEQUERY = "inferenceQuery";
    
    public static final String PARAMETERID = "parameterId";
    
    
    /**
     * The parent map is copied first so inherited fields keep their export names. Each own field
     * exports under its own name, and the result is read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES; static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PARAMETERID, PARAMETERID);
        map.put(INFERENCEQUERY, INFERENCEQUERY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);  
    }
    
    
    
        /**
         * Null is the default and means absent. It is not written outside export mode, and a
         * missing field reads back as null.
         */
        private BTMIndividualQueryWithOccurrenceBase inferenceQuery_ = null;
        /**
         * The field getter corresponding to {@link #inferenceQuery_}.
         * @return The current value of inferenceQuery_.
         */
        public BTMIndividualQueryWithOccurrenceBase getInferenceQuery() {
            return inferenceQuery_;
        }
        /**
         * The field setter corresponding to {@link #inferenceQuery_}.
         * @param inferenceQuery The new value to use for inferenceQuery_.
         */
        public BTUiCreateMateConnector setInferenceQuery(BTMIndividualQueryWithOccurrenceBase inferenceQuery) {
            // Stores the given reference, null included, without cloning it.
            inferenceQuery_ = inferenceQuery;
            return (BTUiCreateMateConnector)this;
        }
        
    

    
    
        /**
         * Never null, because the setter rejects null and reads fall back to the empty string.
         * deepEquals relies on this.
         */
        private String parameterId_ = "";
        /**
         * The field getter corresponding to {@link #parameterId_}.
         * @return The current value of parameterId_.
         */
        public String getParameterId() {
            return parameterId_;
        }
        /**
         * The field setter corresponding to {@link #parameterId_}.
         * @param parameterId The new value to use for parameterId_.
         */
        public BTUiCreateMateConnector setParameterId(String parameterId) {
            if (parameterId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
            parameterId_ = parameterId;
            return (BTUiCreateMateConnector)this;
        }
        
    

    
    @Override
    public BTUiCreateMateConnector setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiCreateMateConnector)this;
    }
    
    @Override
    public BTUiCreateMateConnector setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiCreateMateConnector)this;
    }
    
    @Override
    public BTUiCreateMateConnector setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiCreateMateConnector)this;
    }
    
    /**
     * Make a copy of this object.
     */
    @Override
    public BTUiCreateMateConnector clone() {
        // The instance is built and filled while the serializing construction mode is open.
        // Try-with-resources closes the mode even if copyData throws.
        try  (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiCreateMateConnector theClone = new BTUiCreateMateConnector();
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
        // Inherited fields are copied first. The cast throws ClassCastException if other is not of
        // this type.
        super.copyData(other);
        GBTUiCreateMateConnector that = (GBTUiCreateMateConnector)other;
        if(that.inferenceQuery_ != null) {
            // The nested query is cloned so the copy and the source never share it.
            inferenceQuery_ = that.inferenceQuery_.clone();
        } else {
            inferenceQuery_ = null;
        }
        parameterId_ = that.parameterId_;
    }
    
    
    /**
     * This will read data from an inputstream and initialize the object with the values
     * from that stream. This object could be of a derived type that is not recognized by this
     * class and in that case this will use the flexible base class support to read the data in this
     * object from the input stream.
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // This class's own block comes first in the stream, matching writeDataNonpolymorphic,
        // which writes its own fields before the base classes.
        GBTUiCreateMateConnector.readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            
            // Reads base-class blocks by id until id 0. Id 297 is the client edit element message
            // block and 12 the element message block. Any other id is skipped whole with
            // exitClass.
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

            // A base whose block is absent gets default values, so no field keeps a value from
            // before the read.
            if (!readBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
            
        }
        else {
            // Without flexible base classes, the two base blocks must appear in exactly this
            // order.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
            
        }
    }
    
    
    /**
     * This will read data from an inputstream and initialize the fields of an object
     * specifically declared to be of this type.  This will not check to see if
     * there is a subclass of the type being read in.
     */
    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTUiCreateMateConnector object) throws IOException
    {
        // The field number and type code must match the writer: 0 with type 11 for the nested
        // query, then 1 with type 7 for the string.
        if (inputStream.enterField(INFERENCEQUERY, 0, (byte) 11)) {
            inputStream.enterObject();
                // The stored value can be any subclass of BTMIndividualQueryWithOccurrenceBase.
                object.inferenceQuery_ = inputStream.readPolymorphic(BTMIndividualQueryWithOccurrenceBase.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            // Use default value.
            object.inferenceQuery_ = null;
        }
        
        if (inputStream.enterField(PARAMETERID, 1, (byte) 7)) {
            object.parameterId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            // Use default value.
            object.parameterId_ = "";
        }
        

        // Closes this class's block before any base block is read.
        inputStream.exitClass();
    }
    
    
    /**
     * Initializes all the nonstatic primitve fields of the passed in object
     * to their default values.
     */
    protected static void initNonpolymorphic(GBTUiCreateMateConnector object) {
        
            object.inferenceQuery_ = null;
        
            object.parameterId_ = "";
        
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
        GBTUiCreateMateConnector.writeDataNonpolymorphic(outputStream, this, false);
    }
    
    /**
     * This will output the fields of this exact class that are marked as defined in this class.
     * This will not output fields that are defined in a subclass of this object.
     * If isSuperClass is true, a class id is written first; otherwise a trailing class end is written.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTUiCreateMateConnector object, boolean isSuperClass) throws IOException
    {
        // Only as a base of another class does this block start with its class id, 527.
        if (isSuperClass)
            outputStream.enterClass(527);
            
        // A null query is left out outside export mode. The reader restores null for a missing
        // field, so the round trip is unchanged.
        if (object.inferenceQuery_ != null || outputStream.isExportMode()) {
            outputStream.enterField(INFERENCEQUERY, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(object.inferenceQuery_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        
        // An empty parameter id is likewise omitted, since the reader's default is the empty
        // string.
        if (!"".equals(object.parameterId_) || outputStream.isExportMode()) {
            outputStream.enterField(PARAMETERID, 1, (byte) 7);
            outputStream.writeString(object.parameterId_);
            outputStream.exitField();
        }
        

        // Ends this block. The base classes follow as their own blocks, each starting with its
        // class id.
        outputStream.exitClass();
        // Serialize any base classes.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, object, true);

        // Only the outermost call writes the final class end; nested base-class writes leave it to
        // their caller.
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

        final GBTUiCreateMateConnector that = (GBTUiCreateMateConnector) other;
        // A null query matches only null; otherwise the queries are compared by content.
        if (this.inferenceQuery_ == null) {
            if (that.inferenceQuery_ != null) {
                return false;
            }
        } else {
            if (!this.inferenceQuery_.deepEquals(that.inferenceQuery_)) {
                return false;
            }
        }
        if (!this.parameterId_.equals(that.parameterId_)) {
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
        // Only the nested query can hold collections; the string needs no check.
        if (this.getInferenceQuery() != null) {
            this.getInferenceQuery().verifyNoNullsInCollections();
        }
    }


}
