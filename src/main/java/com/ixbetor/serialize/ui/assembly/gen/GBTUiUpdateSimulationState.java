/*
 * Carries three boolean switches (isModal, isLive, runContactAnalysis) on top of the UI element
 * message fields, and moves them between objects and streams. Each flag defaults to false, is
 * written only when true or in export mode, and reads back as false when absent, so false values
 * round-trip without taking space in binary output. Reading takes the own section first and then
 * scans tagged base sections; writing closes the own section before the UI element writer adds its
 * tagged section. clone, copyData and deepEquals defer to the base class before handling the three
 * flags.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiUpdateSimulationState;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiUpdateSimulationState extends BTUiElementMessage {

    /**
     * These indices rise by one in the same order as the field numbers 0, 1 and 2 passed to
     * enterField below.
     */
    public static final int FIELD_INDEX_ISMODAL = 12947456;
    public static final int FIELD_INDEX_ISLIVE = 12947457;
    public static final int FIELD_INDEX_RUNCONTACTANALYSIS = 12947458;

    public static final String ISMODAL = "isModal";
    public static final String ISLIVE = "isLive";
    public static final String RUNCONTACTANALYSIS = "runContactAnalysis";

    /**
     * Parent's export names plus the three flag names, each mapped to itself; read-only once
     * built, so later puts throw UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> namesMap = new HashMap<String, String>();
        namesMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                namesMap.put(ISLIVE, ISLIVE);
                namesMap.put(RUNCONTACTANALYSIS, RUNCONTACTANALYSIS);
                namesMap.put(ISMODAL, ISMODAL);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
    }

	private boolean isModal_ = false;
	private boolean isLive_ = false;
	private boolean runContactAnalysis_ = false;

    @Deprecated
    public boolean getIsModal() {
        return isModal_;
    }

    @Deprecated
    public BTUiUpdateSimulationState setIsModal(boolean isModal) {
        isModal_ = isModal;
        return (BTUiUpdateSimulationState) this;
    }

    public boolean getIsLive() {
        return isLive_;
    }

    public BTUiUpdateSimulationState setIsLive(boolean isLive) {
        isLive_ = isLive;
        return (BTUiUpdateSimulationState) this;
    }

    public boolean getRunContactAnalysis() {
        return runContactAnalysis_;
    }

    public BTUiUpdateSimulationState setRunContactAnalysis(boolean runContactAnalysis) {
        runContactAnalysis_ = runContactAnalysis;
        return (BTUiUpdateSimulationState) this;
    }

    @Override
    public BTUiUpdateSimulationState setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiUpdateSimulationState) this;
    }

    @Override
    public BTUiUpdateSimulationState setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiUpdateSimulationState) this;
    }

    @Override
    public BTUiUpdateSimulationState clone() {
        // Construction runs in serializing mode, and the mode handle is closed on leaving the
        // block, including when copyData throws.
        try (BTConstructionMode saved = BTConstructionMode.setSerializing()) {
            BTUiUpdateSimulationState result = new BTUiUpdateSimulationState();
            result.copyData((BTUiUpdateSimulationState) this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src) {
        super.copyData(src);
        // super copies base fields first; a src of another class fails this cast with
        // ClassCastException.
        isModal_ = ((GBTUiUpdateSimulationState) src).isModal_;
        isLive_ = ((GBTUiUpdateSimulationState) src).isLive_;
        runContactAnalysis_ = ((GBTUiUpdateSimulationState) src).runContactAnalysis_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Counts UI element sections read; only zero matters, telling the end-of-list case to
            // reset that base part to defaults.
            int enteredMultipleDefinitionBaseClasses = 0;
            for (;;) {
                // Tag 12 reads the UI element part, 0 ends the list, and any other tag is skipped
                // unread by exitClass.
                int typesum = in.enterClass();
                switch (typesum) {
                    case 12:
                    	GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        ++enteredMultipleDefinitionBaseClasses;
                        break;
                    case 0: {
                    	if (enteredMultipleDefinitionBaseClasses == 0) {
                    		GBTUiElementMessage.initNonpolymorphic(this);
                    	}
                        return;
                    }
                    default:
                        in.exitClass();
                }
            }
        }
        else {
        	// Without flexible base classes the single base part follows the own section directly.
        	GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiUpdateSimulationState obj) throws IOException {
        if (in.enterField(ISMODAL, 0, (byte) 0)) {
            obj.isModal_ = in.readBoolean();
            in.exitField();
        }
        else {
            // Absent in the stream means false, mirroring the writer, which omits a false flag
            // outside export mode.
            obj.isModal_ = false;   

        }

        if (in.enterField(ISLIVE, 1, (byte) 0)) {
            obj.isLive_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.isLive_ = false;   

        }

        if (in.enterField(RUNCONTACTANALYSIS, 2, (byte) 0)) {
            obj.runContactAnalysis_ = in.readBoolean();
            in.exitField();
        }
        else {
            obj.runContactAnalysis_ = false;   

        }
        
        // Closes this class's section after all three optional fields, present or not.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiUpdateSimulationState obj) {
        obj.isModal_ = false;
        obj.isLive_ = false;
        obj.runContactAnalysis_ = false;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiUpdateSimulationState obj, boolean inheritanceConstruction) throws IOException 
    {
        if (inheritanceConstruction) {
            out.enterClass(3161);
        }
                
        // Example: with isModal_ false and export mode off, nothing is written for this field, and
        // readDataNonpolymorphic later sets it back to false; in export mode all three flags are
        // always written.
        if (obj.isModal_ || out.isExportMode()) {
         	out.enterField(ISMODAL, 0, (byte) 0);
            out.writeBoolean(obj.isModal_);
            out.exitField();
        }

        if (obj.isLive_ || out.isExportMode()) {
         	out.enterField(ISLIVE, 1, (byte) 0);
            out.writeBoolean(obj.isLive_);
            out.exitField();
        }

        if (obj.runContactAnalysis_ || out.isExportMode()) {
         	out.enterField(RUNCONTACTANALYSIS, 2, (byte) 0);
            out.writeBoolean(obj.runContactAnalysis_);
            out.exitField();
        }
        
    	// The own section is closed before the UI element writer runs; passing true makes that
    	// writer open its own class tag.
    	out.exitClass();

    	GBTUiElementMessage.writeDataNonpolymorphic(out, obj, true);

        // The trailing exitClass is written only at top level, where no enterClass was issued by
        // this method.
        if (!inheritanceConstruction) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage objRef) {
        if (this == objRef) {
            return true;
        }
        // Base fields are compared first, and the three flags are only checked once those match.
        if (!super.deepEquals(objRef)) {
            return false;
        }

    	GBTUiUpdateSimulationState obj = (GBTUiUpdateSimulationState) objRef;
        
        if (this.isModal_ != obj.isModal_) {
        	return false;
        }
                
        if (this.isLive_ != obj.isLive_) {
        	return false;
        }
                
        if (this.runContactAnalysis_ != obj.runContactAnalysis_) {
        	return false;
        }

        return true;
    }

    /**
     * Subclass flagged by isUnknownClass; clone returns the same subtype, and deepEquals is true
     * only for the identical instance, whatever the flag values.
     */
    public static final class Unknown3161 extends BTUiUpdateSimulationState {
        @Override
        public Unknown3161 clone() {
            try (BTConstructionMode saved = BTConstructionMode.setSerializing()) {
                Unknown3161 result = new Unknown3161();
                result.copyData((Unknown3161) this);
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
