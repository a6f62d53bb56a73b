/*
 * Adds no fields of its own to the client-edit message; its role is to give the message its own
 * type and class tag in the stream. Reading passes over an empty own section and then takes the
 * client-edit and UI element sections in whatever order the stream gives them, resetting any that
 * never appear. Writing closes the empty own section and then hands off to the client-edit writer.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiUpgradeAssembly;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiUpgradeAssembly extends BTUiClientEditElementMessage {

    /**
     * Same contents as the parent's export map, copied into a separate read-only map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> namesMap = new HashMap<String, String>();
        namesMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
    }

    @Override
    public BTUiUpgradeAssembly setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiUpgradeAssembly) this;
    }

    /**
     * Overridden only to narrow the return type so chained setters keep returning
     * BTUiUpgradeAssembly; the cast assumes the object is of that type.
     */
    @Override
    public BTUiUpgradeAssembly setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiUpgradeAssembly) this;
    }

    @Override
    public BTUiUpgradeAssembly setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiUpgradeAssembly) this;
    }

    @Override
    public BTUiUpgradeAssembly clone() {
        // Construction runs in serializing mode, and the mode handle is closed when the block
        // exits, even if copyData throws.
        try (BTConstructionMode saved = BTConstructionMode.setSerializing()) {
            BTUiUpgradeAssembly result = new BTUiUpgradeAssembly();
            result.copyData((BTUiUpgradeAssembly) this);
            return result;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // The empty own section is still consumed first, so the stream must hold it ahead of the
        // base sections.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readClientEditElementMessage = false;
            boolean readUiElementMessage = false;
            for (;;) {
                // Tag 12 reads the UI element part, 297 the client-edit part, 0 ends the list, and
                // any other tag is skipped by exitClass.
                int typesum = in.enterClass();
                switch (typesum) {
                    case 12:
                    	GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readUiElementMessage = true;
                        break;
                    // Any base part not read by the end is reset to its defaults, so a stream
                    // missing one still yields a complete object.
                    case 0: {
                    	if (!readClientEditElementMessage) {
                    		GBTUiClientEditElementMessage.initNonpolymorphic(this);
                    	}
                    	if (!readUiElementMessage) {
                    		GBTUiElementMessage.initNonpolymorphic(this);
                    	}
                        return;
                    }
                    case 297: {
                    	GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        readClientEditElementMessage = true;
                        break;
                    }
                    default:
                        in.exitClass();
                }
            }
        }
        else {
        	// Fixed layout with no tags: client-edit part first, then UI element part.
        	GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
        	GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiUpgradeAssembly obj) throws IOException {
        // With no fields, reading the own section means only closing it.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiUpgradeAssembly obj) {
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiUpgradeAssembly obj, boolean inheritanceConstruction) throws IOException 
    {
        if (inheritanceConstruction) {
            out.enterClass(1116);
        }
                // Closes the empty own section before the client-edit writer runs with true, so
                // that writer opens its own class tag first.
                out.exitClass();

    	GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, obj, true);

        // Only at top level, where this method wrote no enterClass, is the trailing exitClass
        // issued.
        if (!inheritanceConstruction) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage objRef) {
        if (this == objRef) {
            return true;
        }
        // With no fields of its own, equality rests entirely on the base class comparison.
        if (!super.deepEquals(objRef)) {
            return false;
        }
        
        return true;
    }

    /**
     * Subclass flagged by isUnknownClass; clone keeps this subtype, and deepEquals is true only
     * for the same instance.
     */
    public static final class Unknown1116 extends BTUiUpgradeAssembly {
        @Override
        public Unknown1116 clone() {
            try (BTConstructionMode saved = BTConstructionMode.setSerializing()) {
                Unknown1116 result = new Unknown1116();
                result.copyData((Unknown1116) this);
                return result;
            }
        }
        
        public boolean deepEquals(BTSerializableMessage objRef) { 
        	return this == objRef; 
        }
		@Override
        public final boolean isUnknownClass() { return true; }
    }

}
