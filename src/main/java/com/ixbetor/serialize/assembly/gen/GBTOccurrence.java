package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class BTOccurrence.
 */
public abstract class GBTOccurrence extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

 ////////////////////////////////////////////////////////////
  /////                   Constants                      /////
 ////////////////////////////////////////////////////////////

    public static final String PATH = "path";

    public static final int FIELD_INDEX_PATH = 303104;

    public static final String INTERNAL_OCCURRENCE_INDICATOR = "_INTERNAL_";
    
    
    public static final String OCCURRENCE_PATH_SEPARATOR = ".";
    
    public static final String OCCURRENCE_PATH_PRETTY_FORMAT_SEPARATOR = "\u2192";
    

 ////////////////////////////////////////////////////////////
  /////                    Members                       /////
 ////////////////////////////////////////////////////////////

    private List<String> path_ = new ArrayList<String>();

 ////////////////////////////////////////////////////////////
  /////                  Properties                      /////
 ////////////////////////////////////////////////////////////

    ////////////// path //////////////

    /**
    * Gets the occurrence path.
    * @return List of string components of the occurrence path.
    */
    public List<String> getPath() {
        return path_;
    }

    /**
    * Sets the occurrence path.
    * @param v string components of the path that defines the occurrence path.
    */
    public BTOccurrence setPath(List<String> v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as given, not copied. Later changes to it, or to the list
        // returned by getPath, change this occurrence.
        path_ = v;
        return (BTOccurrence)this;
    }

 ////////////////////////////////////////////////////////////
  /////               Message Overrides                  /////
 ////////////////////////////////////////////////////////////

    /**
    * Clones the BTOccurrence class.
    */
    @Override
    public BTOccurrence clone() {
        // Construction runs in serializing mode. Try-with-resources closes the mode even if
        // copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTOccurrence newObj = new BTOccurrence();
            newObj.copyData(this);
            return newObj;
        }
    }

    /**
    * Takes all the values from otherMessage, and sets them onto this BTOccurrence.
    * @param otherMessage The message to copy the data from.
    */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // This cast throws ClassCastException if otherMessage is not a GBTOccurrence.
        GBTOccurrence typedMessage = (GBTOccurrence) otherMessage;
        // A new list is built so that the clone does not share the source's path list. The strings
        // themselves are immutable.
        path_ = new ArrayList<String>(typedMessage.path_);
    }

    /**
    * Reads serialized data for BTOccurrence structure.
    * @param inputStream The BTInputStream from which this class will be read.
    */
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
            
            readDataNonpolymorphic(inputStream, this);
        
        if (inputStream.supportsFlexibleBaseClasses()) {
            // When the stream allows flexible base classes, any further class sections written by
            // a subclass are entered and exited unread, until enterClass returns 0.
            for (int nextIndex = inputStream.enterClass(); nextIndex != 0; nextIndex = inputStream.enterClass())
                inputStream.exitClass();
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTOccurrence instance) throws IOException {
        // The name, index 0 and type byte 9 must match the values used by writeDataNonpolymorphic,
        // or the field is treated as absent.
        if (inputStream.enterField(PATH, 0, (byte)9)) {
            int nb_values = inputStream.enterArray();
            List<String> list = new ArrayList<String>(nb_values);
            for (int i = 0; i < nb_values; ++i) {
                String val = null;
                val = inputStream.readString();
                list.add(val);
            }
            instance.path_ = list;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            // Without this reset, a reused instance would keep its previous path when the field is
            // missing.
            instance.path_ = new ArrayList<String>();
        }
        inputStream.exitClass();
    }

    /**
    * Initializes all values of BTOccurrence to their default values (same as they'd be if they weren't set through deserialization).
    */
    protected static void initNonpolymorphic(GBTOccurrence instance) {
        instance.path_ = new ArrayList<String>();
    }

    /**
    * Writes serialized data for BTOccurrence structure.
    * @param outputStream The BTOutputStream to which this class will be written.
    */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTOccurrence instance, boolean writeClass) throws IOException {
        if (writeClass)
            outputStream.enterClass(74);
        // An empty path is skipped unless in export mode. The reader then falls back to an empty
        // list, so an empty path and an absent field read back the same way.
        if ((instance.path_ != null && !instance.path_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(PATH, 0, (byte)9);
            outputStream.enterArray(instance.path_.size());
            for (String elem_path_ : instance.path_) {
                outputStream.writeString(elem_path_);
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        outputStream.exitClass();
        // When writeClass is false, no enterClass was issued here, and a second exitClass is
        // written after the one above.
        if (!writeClass)
            outputStream.exitClass();
    }

    /**
    * Returns true iff this object and the other object refer to the same data or all of their fields point to equal members
    * @param otherMessage the message to compare to this message
    * @return true if the other message is deeply equal to this message, and false otherwise
    */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {

        if (this == otherMessage) return true;

        if(!super.deepEquals(otherMessage)){
            return false;
        }

        GBTOccurrence otherDerived = (GBTOccurrence) otherMessage;

        // List equality depends on order, so the same components in a different order are not
        // equal.
        if (!path_.equals(otherDerived.path_)) return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getPath(), PATH);
    }

 ////////////////////////////////////////////////////////////
  /////               Embedded Messages                  /////
 ////////////////////////////////////////////////////////////


    public static final class Unknown74 extends BTOccurrence{

        @Override
        public Unknown74 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown74 newObj = new Unknown74();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other){
            // Unknown instances compare equal only to themselves.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass(){
            return true;
        }
    }

 ////////////////////////////////////////////////////////////
  /////                 Import/Export                    /////
 ////////////////////////////////////////////////////////////


    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        
        Map<String, String> temp_map = new HashMap<String,String>();
        // Parent mappings are copied first, so an entry put afterwards replaces any parent entry
        // with the same key.
        temp_map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp_map.put("path", "path");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp_map);
    }


}
