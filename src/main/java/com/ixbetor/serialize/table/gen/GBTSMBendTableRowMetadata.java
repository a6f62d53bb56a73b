/*
 * Adds one boolean, isJointTypeEditable, to the joint table row metadata it extends, and
 * serializes it in the same sectioned format as its bases. readData reads this class's section
 * first. It then either matches the joint-row and base-row sections by class number, in any order,
 * or reads them in a fixed order, and resets any base whose section was missing. The writer stores
 * the flag only when it is true or the stream is in export mode, and the reader restores false
 * when the field is absent.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTBaseSMJointTableRowMetadata;
import com.ixbetor.serialize.table.BTSMBendTableRowMetadata;
import com.ixbetor.serialize.table.BTTableCrossHighlightData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSMBendTableRowMetadata extends BTBaseSMJointTableRowMetadata {

    public static final int FIELD_INDEX_ISJOINTTYPEEDITABLE = 0x6a9000;
    public static final String ISJOINTTYPEEDITABLE = "isJointTypeEditable";

    /**
     * Base map plus one entry mapped to itself, wrapped read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTBaseSMJointTableRowMetadata.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISJOINTTYPEEDITABLE, "isJointTypeEditable");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    private boolean isJointTypeEditable_ = false;
    
     /**
     * Gets the isJointTypeEditable field.
     * @return The value of the field.
     */
    public boolean getIsJointTypeEditable() {
        return isJointTypeEditable_;
    }

    /**
     * Returns this cast to BTSMBendTableRowMetadata for chaining; an instance of another type
     * makes the cast throw ClassCastException.
     */
    public BTSMBendTableRowMetadata setIsJointTypeEditable(boolean isJointTypeEditable) {
        this.isJointTypeEditable_ = isJointTypeEditable;
        return (BTSMBendTableRowMetadata)this;
    }
    
    /**
     * Overridden only to narrow the return type; the value is stored by the base setter.
     */
    @Override
    public BTSMBendTableRowMetadata setCrossHighlightData(BTTableCrossHighlightData crossHighlightData) {
    	super.setCrossHighlightData(crossHighlightData);
    	return (BTSMBendTableRowMetadata)this;
    }
    
    @Override 
    public BTSMBendTableRowMetadata clone()
    {
        // Always builds a plain BTSMBendTableRowMetadata and copies into it; the mode object is
        // closed when the block exits, even if copyData throws.
        try (BTConstructionMode x = BTConstructionMode.setSerializing()) {
            BTSMBendTableRowMetadata cloneObject = new BTSMBendTableRowMetadata();
            cloneObject.copyData(this);
            return cloneObject;
        }
    }

    @Override 
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // The cast requires the source to be of this type and runs only after the base fields have
        // been copied.
        GBTSMBendTableRowMetadata copyFrom = (GBTSMBendTableRowMetadata)message;
        isJointTypeEditable_ = copyFrom.isJointTypeEditable_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // The flags note which base sections were present, so the missing ones can be reset after
        // the loop.
        boolean initializeBase = false;
        boolean initializeJoint = false;
        if(in.supportsFlexibleBaseClasses()){
            int classNum = 0;
            // enterClass returns 0 once no sections remain; sections with any other class number
            // are exited unread.
            while ((classNum = in.enterClass()) != 0) {
                switch(classNum){
            	case 0x8b8:
                    GBTBaseSMJointTableRowMetadata.readDataNonpolymorphic(in, this);
                    initializeJoint = true;
                    break;
                case 0xc6d:
                    GBTTableBaseRowMetadata.readDataNonpolymorphic(in, this);
                    initializeBase = true;
                    break;
                default:
                    in.exitClass();
                	continue;
                }
            }
            // Bases absent from the stream get default values, so no earlier values survive the
            // read.
            if (!initializeJoint) {
            	GBTBaseSMJointTableRowMetadata.initNonpolymorphic(this);
            }
            if (!initializeBase) {
            	GBTTableBaseRowMetadata.initNonpolymorphic(this);
            }
        }
        else {
        	// Without flexible base classes both bases are read in this fixed order, which must
        	// match the stream layout.
        	GBTBaseSMJointTableRowMetadata.readDataNonpolymorphic(in, this);
        	GBTTableBaseRowMetadata.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSMBendTableRowMetadata newObject) throws IOException {
        // An absent field means false, matching the writer, which skips a false flag outside
        // export mode.
        if(in.enterField(ISJOINTTYPEEDITABLE, 0, (byte) 0)) {
            newObject.isJointTypeEditable_ = in.readBoolean();
            in.exitField();
        }
        else {
            newObject.isJointTypeEditable_ = false;
        }
    	// Closes this class's section so readData can go on to the base sections.
    	in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSMBendTableRowMetadata newObject) {
        newObject.isJointTypeEditable_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /** If calling this function externally, you must set the isSuperclass flag properly. */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSMBendTableRowMetadata newObject, boolean isSuperclass) throws IOException {
        // As the base of another class's writer this opens its own section; a top-level call
        // writes without entering one and issues an extra exitClass at the end.
        if (isSuperclass) {
            out.enterClass(0x6a9);
        }
        // For example, a false flag outside export mode writes nothing for this class except the
        // closing exitClass.
        if(newObject.isJointTypeEditable_ || out.isExportMode()) {
            out.enterField(ISJOINTTYPEEDITABLE, 0, (byte) 0);
            out.writeBoolean(newObject.isJointTypeEditable_);
            out.exitField();
        }
    	out.exitClass();
        GBTBaseSMJointTableRowMetadata.writeDataNonpolymorphic(out, newObject, true);
        if (!isSuperclass) {
            out.exitClass();
        }
    }    

    /**
     * Identity returns true at once; otherwise the base comparison must pass before the flag is
     * compared.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        GBTSMBendTableRowMetadata otherObj = (GBTSMBendTableRowMetadata)obj;
        if(this.isJointTypeEditable_ != otherObj.isJointTypeEditable_) {
            return false;
        }
        return true;
    }

    
    /**
     * Unknown-class variant whose equality is identity only, so separate instances are never
     * equal; clone returns the same variant.
     */
    public final static class Unknown1705 extends BTSMBendTableRowMetadata {

        @Override
        public boolean deepEquals(BTSerializableMessage message) {
            return this == message;
        } 
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override 
        public GBTSMBendTableRowMetadata.Unknown1705 clone()
        {
            try (BTConstructionMode x = BTConstructionMode.setSerializing()) {
                GBTSMBendTableRowMetadata.Unknown1705 cloneObject = new GBTSMBendTableRowMetadata.Unknown1705();
                cloneObject.copyData(this);
                return cloneObject;
            }
        }
    }
}
