/*
 * Carries a contact-behavior choice on top of the client-edit message fields, and moves it between
 * objects and streams. Reading fills this class's own section first and then the base sections in
 * whatever order the stream offers them. Writing emits the own section, closes it, and then hands
 * off to the base writer, which opens its own tagged section. clone, copyData and deepEquals each
 * let the base class handle its fields first and then deal with contactBehavior_ alone.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.gen.GBTSimulationContactBehavior;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiUpdateSimulationSetup;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiUpdateSimulationSetup extends BTUiClientEditElementMessage {

    public static final int FIELD_INDEX_CONTACTBEHAVIOR = 5914624;

    public static final String CONTACTBEHAVIOR = "contactBehavior";

    /**
     * Holds the parent's export names plus contactBehavior mapped to itself; the map is wrapped
     * read-only, so any later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> namesMap = new HashMap<String, String>();
        namesMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                namesMap.put(CONTACTBEHAVIOR, CONTACTBEHAVIOR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
    }

	/**
	 * Defaults to MATES_ONLY; readDataNonpolymorphic and initNonpolymorphic restore this same
	 * value when the field is absent, so a new object and one read without the field agree.
	 */
	private GBTSimulationContactBehavior contactBehavior_ = GBTSimulationContactBehavior.MATES_ONLY;

    public GBTSimulationContactBehavior getContactBehavior() {
        return contactBehavior_;
    }

    /**
     * Rejects null at once, so a null value never reaches the write path through this setter;
     * returns this cast to the concrete subclass so calls can chain, which holds only while the
     * object really is a BTUiUpdateSimulationSetup.
     */
    public BTUiUpdateSimulationSetup setContactBehavior(GBTSimulationContactBehavior contactBehavior) {
        if (contactBehavior == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        contactBehavior_ = contactBehavior;
        return (BTUiUpdateSimulationSetup) this;
    }

    @Override
    public BTUiUpdateSimulationSetup setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiUpdateSimulationSetup) this;
    }

    @Override
    public BTUiUpdateSimulationSetup setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiUpdateSimulationSetup) this;
    }

    @Override
    public BTUiUpdateSimulationSetup setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiUpdateSimulationSetup) this;
    }

    @Override
    public BTUiUpdateSimulationSetup clone() {
        // The construction mode is set to serializing while the copy is built, and the returned
        // handle is closed when the block exits, even if copyData throws.
        try (BTConstructionMode saved = BTConstructionMode.setSerializing()) {
            BTUiUpdateSimulationSetup result = new BTUiUpdateSimulationSetup();
            result.copyData((BTUiUpdateSimulationSetup) this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src) {
        super.copyData(src);
        // super copies the base fields first; the cast throws ClassCastException if src is not of
        // this class, and the enum constant itself is shared.
        contactBehavior_ = ((GBTUiUpdateSimulationSetup) src).contactBehavior_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // The own section is always read first, so the stream must present it before any base
        // section.
        readDataNonpolymorphic(in, this);
        // In flexible mode each loop turn enters one base section: 12 reads the UI element part,
        // 297 reads the client-edit part, 0 ends the list, and any other tag is skipped by
        // exitClass. A base part never seen is reset to its defaults, so a stream missing a
        // section still yields a complete object.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readClientEditElementMessage = false;
            boolean readUiElementMessage = false;
            for (;;) {
                int typesum = in.enterClass();
                switch (typesum) {
                    case 12:
                    	GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readUiElementMessage = true;
                        break;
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
        	// Fixed layout: client-edit part first, then UI element part, in only this order.
        	GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
        	GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiUpdateSimulationSetup obj) throws IOException {
        if (in.enterField(CONTACTBEHAVIOR, 0, (byte) 3)) {
            // An encoded value the enum does not know becomes UNKNOWN rather than failing the
            // read.
            obj.contactBehavior_ = in.readEnum(GBTSimulationContactBehavior.values(), GBTSimulationContactBehavior.UNKNOWN, false);
            in.exitField();
        }
        else {
        	obj.contactBehavior_ = GBTSimulationContactBehavior.MATES_ONLY;
        }
        
        // Closes this class's section whether or not the field was present.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiUpdateSimulationSetup obj) {
        obj.contactBehavior_ = GBTSimulationContactBehavior.MATES_ONLY;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiUpdateSimulationSetup obj, boolean inheritanceConstruction) throws IOException 
    {
        if (inheritanceConstruction) {
            out.enterClass(1444);
        }
                
        if (obj.contactBehavior_ != null || out.isExportMode()) {
         	out.enterField(CONTACTBEHAVIOR, 0, (byte) 3);
        	if (!out.isExportMode()) {
            	// UNKNOWN is written as -1 instead of its own ordinal; any other constant is
            	// written as its ordinal.
            	int exportEnumValue = (obj.contactBehavior_ == GBTSimulationContactBehavior.UNKNOWN) ? -1 : ((GBTSimulationContactBehavior) obj.contactBehavior_).ordinal();
            	out.writeInt32(exportEnumValue);
        	} else {
            	//for export we write the enum name; the ordinal value is not exported
            	String exportEnumString = (obj.contactBehavior_ == GBTSimulationContactBehavior.UNKNOWN) ? "UNKNOWN" : ((GBTSimulationContactBehavior) obj.contactBehavior_).name();
            	out.writeString(exportEnumString);
        	}
            out.exitField();
        }
        
    	// The own section is closed before the base writer runs, which receives true so that it
    	// opens its own class tag first.
    	out.exitClass();

    	GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, obj, true);

        // At top level no enterClass was issued here, so only then is the extra exitClass written.
        if (!inheritanceConstruction) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage objRef) {
        if (this == objRef) {
            return true;
        }
        if (!super.deepEquals(objRef)) {
            return false;
        }

    	GBTUiUpdateSimulationSetup obj = (GBTUiUpdateSimulationSetup) objRef;
        
        // Enum constants are singletons, so identity comparison is enough here.
        if (this.contactBehavior_ != obj.contactBehavior_) {
        	return false;
        }

        return true;
    }

    /**
     * Subclass flagged by isUnknownClass; clone keeps the same subtype, and deepEquals ignores
     * field contents and is true only for the very same instance.
     */
    public static final class Unknown1444 extends BTUiUpdateSimulationSetup {
        @Override
        public Unknown1444 clone() {
            try (BTConstructionMode saved = BTConstructionMode.setSerializing()) {
                Unknown1444 result = new Unknown1444();
                result.copyData((Unknown1444) this);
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
