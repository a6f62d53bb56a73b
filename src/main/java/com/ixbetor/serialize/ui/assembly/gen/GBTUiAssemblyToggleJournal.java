/*
 * Holds one boolean flag on top of the element-message base and carries it through binary streams,
 * copies and deep comparisons. Writing emits this class's own field section first and then hands
 * the base section to GBTUiElementMessage; reading follows the same order, taking the own section
 * first and then either scanning tagged base sections or reading the base section directly.
 * Outside export mode a field at its default is left out of the stream, and the reader puts the
 * same default back when the field is absent, so the value survives a round trip.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyToggleJournal;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated code for BTUiAssemblyToggleJournal.
 */
public abstract class GBTUiAssemblyToggleJournal extends com.ixbetor.serialize.category.BTUiElementMessage
{
    /**
     * int constant for the field journalingOn.
     */
    public static final int FIELD_INDEX_JOURNALINGON = 7561216;

    /**
     * String constant for the field journalingOn.
     */
    public static final String JOURNALINGON = "journalingOn";

    
    /**
     * Mapping from field names to export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the parent's entries so inherited field names still resolve; the local name,
        // added afterwards, maps to itself, and the finished table is wrapped unmodifiable.
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        temp.put(JOURNALINGON, JOURNALINGON);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }
    
    private boolean journalingOn_ = false;

    
    /**
     * Gets journalingOn
     * @return journalingOn
     */
    public boolean getJournalingOn(){
        return journalingOn_;
    }

    /**
     * Set journalingOn
     * @param journalingOn the journalingOn to set the new journalingOn to.
     * @return 'this' if you want to chain method calls.
     */
    public BTUiAssemblyToggleJournal setJournalingOn(boolean journalingOn) {
        journalingOn_ = journalingOn;
        // The cast assumes every instance is a BTUiAssemblyToggleJournal; an instance of any other
        // subclass of this abstract class would throw ClassCastException here and in the setters
        // below.
        return (BTUiAssemblyToggleJournal)this;
    }
    
    @Override
    public BTUiAssemblyToggleJournal setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiAssemblyToggleJournal)this;
    }

    @Override
    public BTUiAssemblyToggleJournal setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiAssemblyToggleJournal)this;
    }

    @Override
    public BTUiAssemblyToggleJournal clone() {
        // try-with-resources closes the construction mode even if copyData throws; every value in
        // the clone comes from copyData.
        try (BTConstructionMode temp = BTConstructionMode.setSerializing()) {
            BTUiAssemblyToggleJournal clone = new BTUiAssemblyToggleJournal();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherObj) {
        super.copyData(otherObj);
        GBTUiAssemblyToggleJournal other = (GBTUiAssemblyToggleJournal)otherObj;
        this.journalingOn_ = other.journalingOn_;
    }
    
    /**
     * Stands in for class id 1846 when its concrete type is not known; deepEquals is
     * identity-only, so two separate instances never compare equal even with identical data.
     */
    public static final class Unknown1846 extends BTUiAssemblyToggleJournal
    {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown1846 clone() {
            try (BTConstructionMode temp = BTConstructionMode.setSerializing()) {
                Unknown1846 clone = new Unknown1846();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage deserialized)
        {
            return this == deserialized;
        }
    }
    
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        GBTUiAssemblyToggleJournal currentObj = this;
        // The own section is read before any base section because writeDataNonpolymorphic writes
        // it first; changing the order on one side only would misalign the stream.
        readDataNonpolymorphic(inputStream, currentObj);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean elementMessage = false;
           // While reading in, see if there is a known base class, if we don't find one init all of them
            int currentClass;
            // enterClass returns 0 once no class sections remain; id 12 goes to the
            // element-message reader, and any other id is skipped through exitClass.
            while((currentClass = inputStream.enterClass()) != 0) {

                switch(currentClass) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, currentObj);
                        elementMessage = true;
                        break;
                    default:
                        inputStream.exitClass();
                }
            }
            // Init any base classes that weren't found in
            if(!elementMessage) {
                GBTUiElementMessage.initNonpolymorphic(currentObj);
            }
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, currentObj);
        }

    }
    
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiAssemblyToggleJournal currentObj) throws IOException {
        // An absent field becomes false, matching the writer: writing false outside export mode
        // emits nothing, and reading then yields false again.
        if(inputStream.enterField(JOURNALINGON, 0, (byte) 0)) {
            currentObj.journalingOn_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            currentObj.journalingOn_ = false;
        }
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiAssemblyToggleJournal currentObj) {
        currentObj.journalingOn_ = false; 
    }
    
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        GBTUiAssemblyToggleJournal currentObj = this;
        writeDataNonpolymorphic(outputStream, currentObj, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiAssemblyToggleJournal currentObj, boolean writeClass) throws IOException {
        if (writeClass) {
            outputStream.enterClass(1846);
        }
        if(currentObj.journalingOn_ || outputStream.isExportMode()) {
            outputStream.enterField(JOURNALINGON, 0, (byte) 0);
            outputStream.writeBoolean(currentObj.journalingOn_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The base section follows with writeClass true, so it carries its own class tag for the
        // reader's scan.
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, currentObj, true);
        if(!writeClass) {
            outputStream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage deserialized)
    {
        // Fast exit in case they both point to the same object
        if(this == deserialized) {
            return true;
        }

        // Make sure that the superclass is equal
        if(!super.deepEquals(deserialized)) {
            return false;
        }

        GBTUiAssemblyToggleJournal other = (GBTUiAssemblyToggleJournal) deserialized;
        
        if (this.journalingOn_ != other.journalingOn_) {
            return false;
        }
        
        return true;
    }
}
