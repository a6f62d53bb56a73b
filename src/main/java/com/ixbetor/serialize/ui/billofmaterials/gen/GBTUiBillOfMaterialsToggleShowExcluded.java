package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsToggleShowExcluded;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Node that represents toggling whether excluded parts are shown in
 * the Bill Of Materials
 * Auto-generated
 *
 */
public abstract class GBTUiBillOfMaterialsToggleShowExcluded extends BTUiBillOfMaterialsEditMessage
{
    /**
     * Field index for the showExcluded field
     */
    public static final int FIELD_INDEX_SHOWEXCLUDED = 8802304;
    /**
     * String code for the showExcluded field.
     */
    public static final String SHOWEXCLUDED = "showExcluded";
    /**
     * Map between the field names and the string names given to
     * fields when exporting.  Fields declared in this class will be
     * added to the superclass field names mapping.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * False is the default here, in initNonpolymorphic and on the read path when the field is
     * absent. Keep all three in step, because the writer omits false.
     */
    private boolean showExcluded_ = false;
    
    static
    {
        // The superclass mapping is copied first so this class's entry adds to it. The result is
        // wrapped unmodifiable, so later put calls throw.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiBillOfMaterialsEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        tempMap.put(SHOWEXCLUDED, "showExcluded");
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    /**
     * Getter method for the showExcluded field.
     * @return The showExcluded field.
     */
    public boolean getShowExcluded()
    {
        return showExcluded_;
    }
    
    /**
     * Setter method for the showExcluded field.
     * @param showExcluded Value to set.
     * @return This object with the showExcluded field
     * set to showExcluded.
     */ 
    public BTUiBillOfMaterialsToggleShowExcluded setShowExcluded(boolean showExcluded)
    {
        showExcluded_ = showExcluded;
        // The cast assumes every concrete instance is a BTUiBillOfMaterialsToggleShowExcluded, as
        // the nested placeholder is. It lets chained calls keep the subclass type.
        return (BTUiBillOfMaterialsToggleShowExcluded)this;
    }  
    
    /**
     * Setter method for the editDescription field.
     * @param editDescription Value to set.
     * @return This object with the editDescription field
     * set to editDescription.
     */ 
    @Override
    public BTUiBillOfMaterialsToggleShowExcluded setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiBillOfMaterialsToggleShowExcluded)this;
    }
    
    /**
     * Setter method for the elementId field.
     * @param elementId Value to set.
     * @return This object with the elementId field
     * set to elementId.
     */ 
    @Override
    public BTUiBillOfMaterialsToggleShowExcluded setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiBillOfMaterialsToggleShowExcluded)this;
    }
    
    /**
     * Setter method for the messageId field.
     * @param messageId Value to set.
     * @return This object with the messageId field
     * set to messageId.
     */ 
    @Override
    public BTUiBillOfMaterialsToggleShowExcluded setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsToggleShowExcluded)this;
    }
    
    @Override
    public BTUiBillOfMaterialsToggleShowExcluded clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // The copy is built while serializing construction mode is active. Try-with-resources
            // restores the mode even if copyData throws.
            final BTUiBillOfMaterialsToggleShowExcluded clone = new BTUiBillOfMaterialsToggleShowExcluded();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherObj)
	{
	    super.copyData(otherObj);
	    // Base fields are copied first. The cast throws ClassCastException if otherObj is not this
	    // type.
	    showExcluded_ = ((GBTUiBillOfMaterialsToggleShowExcluded)otherObj).showExcluded_;
	}

    /**
     * Reads data from the stream into this object
     * @param in input stream to read data from
     * @throws IOException on error reading from stream
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Reads this class's own field and closes its section before any base-class data, matching
        // the writer, which puts its own fields ahead of the base chain.
        readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses()) {
            boolean foundclass3173 = false;
            boolean foundclass1855 = false;
            boolean foundclass12 = false;
            int unKnownClassVersion = 0;
            // Base sections may come in any order or not at all. Each one is dispatched by its
            // class number until enterClass returns 0, and unrecognised numbers are skipped so
            // that streams with extra sections still load.
            while ((unKnownClassVersion =in.enterClass()) != 0) {
                if (unKnownClassVersion == 3173) {
                    foundclass3173 = true;
                    GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(in, this);
                } else if (unKnownClassVersion == 1855) {
                    foundclass1855 = true;
                    GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in, this);
                } else if (unKnownClassVersion == 12) {
                    foundclass12 = true;
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                } else {
                    in.exitClass(); // Unknown class version. Skip.
                }
            }
            // A base section missing from the stream resets that base's fields to their defaults,
            // rather than leaving whatever this object held before.
            if (!foundclass3173) {
                GBTUiBillOfMaterialsEditMessage.initNonpolymorphic(this);
            }
            if (!foundclass1855) {
                GBTUiBillOfMaterialsMessage.initNonpolymorphic(this);
            }
            if (!foundclass12) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
            return;
        }        
        // Without flexible base classes the sections are read by position, so this order must
        // match the order in which the base chain was written.
        GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(in, this);       
        GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in, this);       
        GBTUiElementMessage.readDataNonpolymorphic(in, this);
    }
    
    /**
     * Reads data from the stream into this object
     * @param in input stream to read data from
     * @param out object to read data into
     * @throws IOException on error reading from stream
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiBillOfMaterialsToggleShowExcluded out) throws IOException
    {
        if (in.enterField(SHOWEXCLUDED, 0, (byte)0)) {
            out.showExcluded_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            out.showExcluded_ = false;
        }
        // The class section is closed whether or not the field was present.
        in.exitClass();
    }
    
    /**
     * Initializes the fields of the object.
     * @param out class to initialize
     */
    protected static void initNonpolymorphic(GBTUiBillOfMaterialsToggleShowExcluded out)
    {
        out.showExcluded_ = false;
    }

    /**
     * Writes this class's data to the stream.
     * @param out Output stream to write data to
     * @throws IOException if there is an error writing to the stream
     */
    @Override
	public void writeData(BTOutputStream out) throws IOException
	{
        writeDataNonpolymorphic(out, this, false);
	}

    /**
     * Writes an object to the stream.
     * @param out The stream to write to.
     * @param objToWrite Object to write.
     * @param isSuperclass True if this is called as a superclass, in which case
     * this class's own class marker is entered first.
     * @throws IOException if there is an error writing to the stream
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiBillOfMaterialsToggleShowExcluded objToWrite, boolean isSuperclass) throws IOException
    {
        // Only a call made as a superclass opens marker 2149. The exitClass after the fields runs
        // in both cases.
        if (isSuperclass) {
            out.enterClass(2149);
        }
    	// Outside export mode a false value is not written. The reader supplies false for a
    	// missing field, so the value survives a round trip and the stream stays smaller.
    	if (objToWrite.showExcluded_ || out.isExportMode()) {
            out.enterField(SHOWEXCLUDED, 0, (byte)0);
            out.writeBoolean(objToWrite.showExcluded_);
            out.exitField();
        }
        
        out.exitClass();
        // Base data follows this class's own section and is written with isSuperclass true, the
        // same way this class is written when it is itself a base.
        GBTUiBillOfMaterialsEditMessage.writeDataNonpolymorphic(out, objToWrite, true);
        if (!isSuperclass) out.exitClass();
    }
    
    /**
     * @return true if the two objects are deeply equal,
     * otherwise false.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage inthat)
    {        
        if (this == inthat) { // Short-circuit if we are comparing an object with itself
            return true;
        }
        // If the two objects are unequal at the superclass level, don't bother continuing.
        if(!super.deepEquals(inthat)){
            return false;
        }
        
        // We are working with the same class, so directly cast.
        final GBTUiBillOfMaterialsToggleShowExcluded that = (GBTUiBillOfMaterialsToggleShowExcluded)inthat;
        
        return this.showExcluded_ == that.showExcluded_;
    }
    
    
    /**
     * Placeholder class used when an unknown class is encountered.
     *
     */
    public final static class Unknown2149 extends BTUiBillOfMaterialsToggleShowExcluded
    {        
        /**
         * {@inheritDoc}
         */
        @Override
        public Unknown2149 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown2149 clone = new Unknown2149();
                clone.copyData(this);
                return clone;
            }
        }

        /**
         * Unknown2149 instances are only equal to themselves.
         * @return true iff that == this
         */
        @Override
        public boolean deepEquals(BTSerializableMessage that)
        {
            // A placeholder has no known fields to compare, so equality is identity only, and a
            // clone never equals its source.
            return this == that;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
        	return true;
        }
    }
}
