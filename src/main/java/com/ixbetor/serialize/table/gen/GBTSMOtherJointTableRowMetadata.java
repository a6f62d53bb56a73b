/*
 * Represents a joint table row metadata type with no fields of its own, so its serialization only
 * adds an empty class section around the inherited data. readData reads that empty section, then
 * reads the joint-row and base-row sections either by class number or in a fixed order, and
 * defaults any base that was missing. Copying uses the inherited copyData, and equality adds
 * nothing beyond the base comparison.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTBaseSMJointTableRowMetadata;
import com.ixbetor.serialize.table.BTSMOtherJointTableRowMetadata;
import com.ixbetor.serialize.table.BTTableCrossHighlightData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSMOtherJointTableRowMetadata extends BTBaseSMJointTableRowMetadata {


    /**
     * No entries are added, so this is a read-only copy of the base map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTBaseSMJointTableRowMetadata.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * Overridden only to narrow the return type for chaining; the cast throws ClassCastException
     * on an instance of another type.
     */
    @Override
    public BTSMOtherJointTableRowMetadata setCrossHighlightData(BTTableCrossHighlightData crossHighlightData) {
    	super.setCrossHighlightData(crossHighlightData);
    	return (BTSMOtherJointTableRowMetadata)this;
    }
    
    @Override 
    public BTSMOtherJointTableRowMetadata clone()
    {
        // Builds a plain BTSMOtherJointTableRowMetadata and fills it through the inherited
        // copyData; the mode object is closed when the block exits.
        try (BTConstructionMode x = BTConstructionMode.setSerializing()) {
            BTSMOtherJointTableRowMetadata cloneObject = new BTSMOtherJointTableRowMetadata();
            cloneObject.copyData(this);
            return cloneObject;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // The own section holds no fields, so this call only closes it before the base sections
        // are looked up.
        readDataNonpolymorphic(in, this);
        boolean initializeBase = false;
        boolean initializeJoint = false;
        if(in.supportsFlexibleBaseClasses()){
            int classNum = 0;
            // enterClass returns 0 once no sections remain; unrecognized class numbers are exited
            // unread, and each recognized base sets its flag.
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
            // Missing bases get default values, so nothing from before the read survives.
            if (!initializeJoint) {
            	GBTBaseSMJointTableRowMetadata.initNonpolymorphic(this);
            }
            if (!initializeBase) {
            	GBTTableBaseRowMetadata.initNonpolymorphic(this);
            }
        }
        else {
        	// Fixed order used when the stream has no flexible base classes; it must match the
        	// stream layout.
        	GBTBaseSMJointTableRowMetadata.readDataNonpolymorphic(in, this);
        	GBTTableBaseRowMetadata.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSMOtherJointTableRowMetadata newObject) throws IOException {
    	// Nothing to read, but the section must still be closed so the stream position lines up
    	// with the next section.
    	in.exitClass();
    }

    /**
     * Has nothing to reset because the class declares no fields.
     */
    protected static void initNonpolymorphic(GBTSMOtherJointTableRowMetadata newObject) {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /** If calling this function externally, you must set the isSuperclass flag properly. */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSMOtherJointTableRowMetadata newObject, boolean isSuperclass) throws IOException {
        // As a base this still opens and closes an empty section; a top-level call opens none and
        // issues one extra exitClass after the base chain.
        if (isSuperclass) {
            out.enterClass(0xa50);
        }
    	out.exitClass();
        GBTBaseSMJointTableRowMetadata.writeDataNonpolymorphic(out, newObject, true);
        if (!isSuperclass) {
            out.exitClass();
        }
    }    

    /**
     * Adds no comparison of its own beyond the identity check, so the result is the base class's
     * answer.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        return true;
    }

    
    /**
     * Unknown-class variant compared by identity only; clone returns the same variant.
     */
    public final static class Unknown2640 extends BTSMOtherJointTableRowMetadata {

        @Override
        public boolean deepEquals(BTSerializableMessage message) {
            return this == message;
        } 
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override 
        public GBTSMOtherJointTableRowMetadata.Unknown2640 clone()
        {
            try (BTConstructionMode x = BTConstructionMode.setSerializing()) {
                GBTSMOtherJointTableRowMetadata.Unknown2640 cloneObject = new GBTSMOtherJointTableRowMetadata.Unknown2640();
                cloneObject.copyData(this);
                return cloneObject;
            }
        }
    }
}
