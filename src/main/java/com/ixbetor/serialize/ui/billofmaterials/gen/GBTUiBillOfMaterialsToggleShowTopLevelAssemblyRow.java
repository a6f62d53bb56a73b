package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Node that represents toggling whether the top level assembly row is
 * shown in the Bill Of Materials
 * Auto-generated
 *
 */
public abstract class GBTUiBillOfMaterialsToggleShowTopLevelAssemblyRow extends BTUiBillOfMaterialsEditMessage
{
    /**
     * Field index for the showTopLevelAssemblyRow field
     */
    public static final int FIELD_INDEX_SHOWTOPLEVELASSEMBLYROW = 4829184;
    /**
     * String code for the showTopLevelAssemblyRow field.
     */
    public static final String SHOWTOPLEVELASSEMBLYROW = "showTopLevelAssemblyRow";
    /**
     * Map between the field names and the string names given to
     * fields when exporting.  Fields declared in this class will be
     * added to the superclass field names mapping.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * False is the default in three places: here, initNonpolymorphic and the absent-field branch
     * of the reader. They must agree, because the writer drops false.
     */
    private boolean showTopLevelAssemblyRow_ = false;
    
    static
    {
        // The superclass entries go in first so this class extends the inherited mapping. The map
        // is then made unmodifiable, so any later put throws.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiBillOfMaterialsEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        tempMap.put(SHOWTOPLEVELASSEMBLYROW, "showTopLevelAssemblyRow");
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    /**
     * Getter method for the showTopLevelAssemblyRow field.
     * @return The showTopLevelAssemblyRow field.
     */
    public boolean getShowTopLevelAssemblyRow()
    {
        return showTopLevelAssemblyRow_;
    }
    
    /**
     * Setter method for the showTopLevelAssemblyRow field.
     * @param showTopLevelAssemblyRow Value to set.
     * @return This object with the showTopLevelAssemblyRow field
     * set to showTopLevelAssemblyRow.
     */ 
    public BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow setShowTopLevelAssemblyRow(boolean showTopLevelAssemblyRow)
    {
        showTopLevelAssemblyRow_ = showTopLevelAssemblyRow;
        // The cast relies on every concrete instance being a
        // BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow, which the nested placeholder is. It
        // keeps the subclass type across chained calls.
        return (BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow)this;
    }  
    
    /**
     * Setter method for the editDescription field.
     * @param editDescription Value to set.
     * @return This object with the editDescription field
     * set to editDescription.
     */ 
    @Override
    public BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow)this;
    }
    
    /**
     * Setter method for the elementId field.
     * @param elementId Value to set.
     * @return This object with the elementId field
     * set to elementId.
     */ 
    @Override
    public BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow)this;
    }
    
    /**
     * Setter method for the messageId field.
     * @param messageId Value to set.
     * @return This object with the messageId field
     * set to messageId.
     */ 
    @Override
    public BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow)this;
    }
    
    @Override
    public BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // The copy is constructed with serializing construction mode active.
            // Try-with-resources closes the mode even if copyData fails.
            final BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow clone = new BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherObj)
	{
	    super.copyData(otherObj);
	    // Base fields are copied by the super call first. The cast throws ClassCastException for
	    // any other message type.
	    showTopLevelAssemblyRow_ = ((GBTUiBillOfMaterialsToggleShowTopLevelAssemblyRow)otherObj).showTopLevelAssemblyRow_;
	}

    /**
     * Reads data from the stream into this object
     * @param in input stream to read data from
     * @throws IOException on error reading from stream
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Reads this class's own field and closes its section first, mirroring the writer, which
        // emits its fields before handing off to the base chain.
        readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses()) {
            boolean foundclass3173 = false;
            boolean foundclass1855 = false;
            boolean foundclass12 = false;
            int unKnownClassVersion = 0;
            // Base sections are matched by class number in whatever order they arrive until
            // enterClass returns 0. Numbers not listed here are skipped, so streams carrying
            // additional sections can still be read.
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
            // Any base section that never appeared gets its defaults applied here, so no stale
            // values remain from earlier use of this object.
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
        // In the fixed layout the sections are read purely by position, so this sequence must
        // mirror the order in which the base chain was written.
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
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiBillOfMaterialsToggleShowTopLevelAssemblyRow out) throws IOException
    {
        if (in.enterField(SHOWTOPLEVELASSEMBLYROW, 0, (byte)0)) {
            out.showTopLevelAssemblyRow_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            out.showTopLevelAssemblyRow_ = false;
        }
        // The section is closed both when the field was read and when it defaulted.
        in.exitClass();
    }
    
    /**
     * Initializes the fields of the object.
     * @param out class to initialize
     */
    protected static void initNonpolymorphic(GBTUiBillOfMaterialsToggleShowTopLevelAssemblyRow out)
    {
        out.showTopLevelAssemblyRow_ = false;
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
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiBillOfMaterialsToggleShowTopLevelAssemblyRow objToWrite, boolean isSuperclass) throws IOException
    {
        // Marker 1179 is opened only when this class is written as a superclass. The exitClass
        // following the fields runs either way.
        if (isSuperclass) {
            out.enterClass(1179);
        }
    	// Outside export mode a false flag is left out of the stream. The reader fills in false
    	// when the field is absent, so nothing is lost, while export output always lists the
    	// field.
    	if (objToWrite.showTopLevelAssemblyRow_ || out.isExportMode()) {
            out.enterField(SHOWTOPLEVELASSEMBLYROW, 0, (byte)0);
            out.writeBoolean(objToWrite.showTopLevelAssemblyRow_);
            out.exitField();
        }
        
        out.exitClass();
        // The base chain is written after this class's section, with isSuperclass true, the same
        // way this class is called when it is a base.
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
        final GBTUiBillOfMaterialsToggleShowTopLevelAssemblyRow that = (GBTUiBillOfMaterialsToggleShowTopLevelAssemblyRow)inthat;
        
        return this.showTopLevelAssemblyRow_ == that.showTopLevelAssemblyRow_;
    }
    
    
    /**
     * Placeholder class used when an unknown class is encountered.
     *
     */
    public final static class Unknown1179 extends BTUiBillOfMaterialsToggleShowTopLevelAssemblyRow
    {        
        /**
         * {@inheritDoc}
         */
        @Override
        public Unknown1179 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown1179 clone = new Unknown1179();
                clone.copyData(this);
                return clone;
            }
        }

        /**
         * Unknown1179 instances are only equal to themselves.
         * @return true iff that == this
         */
        @Override
        public boolean deepEquals(BTSerializableMessage that)
        {
            // With no known fields to compare, a placeholder equals only itself, so even its own
            // clone compares unequal.
            return this == that;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
        	return true;
        }
    }
}
