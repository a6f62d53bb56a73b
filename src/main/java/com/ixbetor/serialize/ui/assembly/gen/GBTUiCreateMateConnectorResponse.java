package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.ui.assembly.BTUiCreateMateConnectorResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * Generated base for the reply to a create-mate-connector request. It carries the new feature id
 * and the new mate connector feature. Its reading and writing handle no base-class blocks, only
 * these two fields.
 */
public abstract class GBTUiCreateMateConnectorResponse extends BTAbstractSerializableMessage
 
{
    
    
    /**
     * Class id times 4096 plus field number: 528 × 4096 = 2162688 for field 0, and 2162689 for
     * field 1.
     */
    public static final int FIELD_INDEX_NEWFEATUREID = 2162688;
    
    public static final int FIELD_INDEX_NEWMATECONNECTOR = 2162689;
    
    public static final String NEWFEATUREID = "newFeatureId";
    
    public static final String NEWMATECONNECTOR = "newMateConnector";
    
    
    /**
     * Parent entries come first, then the two own fields under unchanged names. The map is
     * read-only afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES; static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NEWFEATUREID, NEWFEATUREID);
        map.put(NEWMATECONNECTOR, NEWMATECONNECTOR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);  
    }
    
    
    
        /**
         * Never null, because the setter rejects null and a missing field reads back as the empty
         * string. deepEquals relies on this.
         */
        private String newFeatureId_ = "";
        /**
         * The field getter corresponding to {@link #newFeatureId_}.
         * @return The current value of newFeatureId_.
         */
        public String getNewFeatureId() {
            return newFeatureId_;
        }
        /**
         * The field setter corresponding to {@link #newFeatureId_}.
         * @param newFeatureId The new value to use for newFeatureId_.
         */
        public BTUiCreateMateConnectorResponse setNewFeatureId(String newFeatureId) {
            if (newFeatureId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
            newFeatureId_ = newFeatureId;
            return (BTUiCreateMateConnectorResponse)this;
        }
        
    

    
    
        /**
         * Null by default and omitted on write outside export mode.
         */
        private BTMAssemblyFeature newMateConnector_ = null;
        /**
         * The field getter corresponding to {@link #newMateConnector_}.
         * @return The current value of newMateConnector_.
         */
        public BTMAssemblyFeature getNewMateConnector() {
            return newMateConnector_;
        }
        /**
         * The field setter corresponding to {@link #newMateConnector_}.
         * @param newMateConnector The new value to use for newMateConnector_.
         */
        public BTUiCreateMateConnectorResponse setNewMateConnector(BTMAssemblyFeature newMateConnector) {
            // Stores the given feature reference, null included, without cloning.
            newMateConnector_ = newMateConnector;
            return (BTUiCreateMateConnectorResponse)this;
        }
        
    

    
    
    /**
     * Make a copy of this object.
     */
    @Override
    public BTUiCreateMateConnectorResponse clone() {
        // Built and filled while the serializing construction mode is open. Try-with-resources
        // closes it even when copyData throws.
        try  (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiCreateMateConnectorResponse theClone = new BTUiCreateMateConnectorResponse();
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
        // There is no super.copyData call, so only these two fields are copied. The cast throws if
        // other is of another type.
        GBTUiCreateMateConnectorResponse that = (GBTUiCreateMateConnectorResponse)other;
        newFeatureId_ = that.newFeatureId_;
        if(that.newMateConnector_ != null) {
            // Cloned so the copy does not share the feature with the source.
            newMateConnector_ = that.newMateConnector_.clone();
        } else {
            newMateConnector_ = null;
        }
    }
    
    
    /**
     * This will read data from an inputstream and initialize the object with the values
     * from that stream. This object could be of a derived type that is not recognized by this
     * class and in that case this will use the flexible base class support to read the data in this
     * object from the input stream.
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        GBTUiCreateMateConnectorResponse.readDataNonpolymorphic(inputStream, this);

        // This type knows no base-class block, so every class block after its own is skipped until
        // id 0.
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Skip any class data this type does not know about.
            int classId = inputStream.enterClass();
            while (classId != 0) {
                inputStream.exitClass();
                classId = inputStream.enterClass();
            }
        }
    }
    
    
    /**
     * This will read data from an inputstream and initialize the fields of an object
     * specifically declared to be of this type.  This will not check to see if
     * there is a subclass of the type being read in.
     */
    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTUiCreateMateConnectorResponse object) throws IOException
    {
        // Field 0 with type code 7 is the string, and field 1 with type code 11 is the nested
        // feature. Both must match writeDataNonpolymorphic.
        if (inputStream.enterField(NEWFEATUREID, 0, (byte) 7)) {
            object.newFeatureId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            // Use default value.
            object.newFeatureId_ = "";
        }
        
        if (inputStream.enterField(NEWMATECONNECTOR, 1, (byte) 11)) {
            inputStream.enterObject();
                // May yield any subclass of BTMAssemblyFeature.
                object.newMateConnector_ = inputStream.readPolymorphic(BTMAssemblyFeature.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            // Use default value.
            object.newMateConnector_ = null;
        }
        

        // Ends this class's block.
        inputStream.exitClass();
    }
    
    
    /**
     * Initializes all the nonstatic primitve fields of the passed in object
     * to their default values.
     */
    protected static void initNonpolymorphic(GBTUiCreateMateConnectorResponse object) {
        
            object.newFeatureId_ = "";
        
            object.newMateConnector_ = null;
        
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
        GBTUiCreateMateConnectorResponse.writeDataNonpolymorphic(outputStream, this, false);
    }
    
    /**
     * This will output the fields of this exact class that are marked as defined in this class.
     * This will not output fields that are defined in a subclass of this object.
     * If isSuperClass is true, a class id is written first; otherwise a trailing class end is written.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTUiCreateMateConnectorResponse object, boolean isSuperClass) throws IOException
    {
        // Class id 528 is written only when this is serialized as a base of another class.
        if (isSuperClass)
            outputStream.enterClass(528);
            
        // An empty feature id is omitted outside export mode. The reader's default is the empty
        // string, so nothing is lost.
        if (!"".equals(object.newFeatureId_) || outputStream.isExportMode()) {
            outputStream.enterField(NEWFEATUREID, 0, (byte) 7);
            outputStream.writeString(object.newFeatureId_);
            outputStream.exitField();
        }
        
        // A null connector is likewise omitted outside export mode and read back as null.
        if (object.newMateConnector_ != null || outputStream.isExportMode()) {
            outputStream.enterField(NEWMATECONNECTOR, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(object.newMateConnector_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        

        // No base-class blocks follow this one.
        outputStream.exitClass();
        
        // Only the outermost call writes the closing class end.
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

        final GBTUiCreateMateConnectorResponse that = (GBTUiCreateMateConnectorResponse) other;
        // Relies on newFeatureId_ never being null.
        if (!this.newFeatureId_.equals(that.newFeatureId_)) {
            return false;
        }
        // A null connector matches only null; otherwise the features are compared by content.
        if (this.newMateConnector_ == null) {
            if (that.newMateConnector_ != null) {
                return false;
            }
        } else {
            if (!this.newMateConnector_.deepEquals(that.newMateConnector_)) {
                return false;
            }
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
        // Only the nested feature is checked; the string holds no collection.
        if (this.getNewMateConnector() != null) {
            this.getNewMateConnector().verifyNoNullsInCollections();
        }
    }


}
