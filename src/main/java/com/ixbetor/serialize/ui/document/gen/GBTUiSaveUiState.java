/*
 * Carries one polymorphic BTViewData view on top of the UI element base message, which supplies
 * element and message ids. The view is deep-copied on copy, read and written as a nested
 * polymorphic object, and compared with its own deepEquals. Reading takes this class's field first
 * and then the base section, either in fixed order or, when the stream supports flexible base
 * classes, through a tag loop that gives defaults to a base section that never appears. Writing
 * emits the view and then the base section in the same order, and checks the view with
 * checkNotNull before it writes.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.graphics.BTViewData;
import com.ixbetor.serialize.ui.document.BTUiSaveUiState;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSaveUiState extends BTUiElementMessage {
    
    /**
     * Null only after construction, until setView or a read; readDataNonpolymorphic and
     * initNonpolymorphic always put a BTViewData object here.
     */
    private BTViewData view_;
    
    public static final String VIEW = "view";
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> baseMap = new HashMap<String, String>();
        baseMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        baseMap.put("view", "view");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(baseMap);
    }
    
    public static final int FIELD_INDEX_VIEW = 0x885000;
    
    protected GBTUiSaveUiState() {
        super();
        
        // Starts null, unlike the read and init paths, so a newly built message should get setView
        // before writeData, which runs checkNotNull on this field.
        view_ = null;
    }
    
    public BTViewData getView() {
        return view_;
    }
    
    public BTUiSaveUiState setView(BTViewData view) {
        // The value goes to checkNotNull, with a field label and a "setter" context, before it is
        // stored.
        checkNotNull(view, "BTUiSaveUiState.view", "setter");
        view_ = view;
        return (BTUiSaveUiState)this;
    }
    
    
    
    /**
     * Overridden only to narrow the return type for chaining.
     */
    @Override
    public BTUiSaveUiState setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSaveUiState)this;
    }
    
    @Override
    public BTUiSaveUiState setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSaveUiState)this;
    }
    
    
    @Override
    public BTUiSaveUiState clone() {
        BTUiSaveUiState clone;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            clone = new BTUiSaveUiState();
            clone.copyData(this);
        }
        return clone;
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // super class
        super.copyData(other);
        
        // Generated deep copy for Message class BTUiSaveUiState
        GBTUiSaveUiState otherTyped = (GBTUiSaveUiState)other;
        // The view is cloned rather than shared, so later changes to the copy's view do not reach
        // the source message.
        view_ = (otherTyped.view_ != null ? otherTyped.view_.clone() : null);
    }
    
    
    @Override
    public void readData(BTInputStream istream) throws IOException {
        
        // Own field first, then the base section, matching the order used by
        // writeDataNonpolymorphic.
        readDataNonpolymorphic(istream, this);
        

        // In flexible mode, if there are multiple base classes, it is possible for some of them
        // to be skipped in the output stream.  We use these boolean variables to ensure that
        // unwritten base classes still have their init method called.
        boolean BTUiElementMessage_initialized = false;
        if (istream.supportsFlexibleBaseClasses()) {
            while (true) {
                // Tag 0 ends the loop; only the UI element base tag is read, and any other section
                // is left through exitClass.
                int enterClassResult = istream.enterClass();
                if (enterClassResult == 0) {
                    break;
                }
                switch (enterClassResult) {
                    case 0xc:
                        BTUiElementMessage_initialized = true;
                            GBTUiElementMessage.readDataNonpolymorphic(istream, this);
                            break;
                        
                    default:
                        istream.exitClass();
                        break;
                }
            }
                
                // Call init method for base classes that were missing from the stream.
            if (!BTUiElementMessage_initialized) {
                // The base gets its defaults when its section was absent from a flexible stream.
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(istream, this);
        }
        
    }
    
    @SuppressWarnings("deprecation")
    protected static void readDataNonpolymorphic(BTInputStream istream, GBTUiSaveUiState message) throws IOException {
        
        // Type code 11 marks an object field. It is read inside enterObject/exitObject, and
        // readPolymorphic with BTViewData.class rebuilds the view.
        if (istream.enterField(VIEW, 0, (byte)11)) {
        istream.enterObject();
        message.view_ = istream.readPolymorphic(BTViewData.class, true);
        istream.exitObject();
            istream.exitField();
        } else {
        // An absent field yields a new default view rather than null, so the checkNotNull below
        // sees an object on this path.
        message.view_ = new BTViewData();
        }
            
        
        checkNotNull(message.view_, "BTUiSaveUiState.view", "readData");
        
        // This closes this class's section before readData reads the base.
        istream.exitClass();
    }
    
    // This init method is for specific use in the case where the base class is missing in the stream.
    // See comments in readData implementation above.
    protected static void initNonpolymorphic(GBTUiSaveUiState message) {
        
        // Gives a fresh default view, as the absent-field branch of readDataNonpolymorphic does.
        message.view_ = new BTViewData();
        
    }
    
    
    @Override    
    public void writeData(BTOutputStream ostream) throws IOException {
        
        writeDataNonpolymorphic(ostream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream ostream, GBTUiSaveUiState message, boolean enterClass) throws IOException {
        if (enterClass) {
            ostream.enterClass(0x885);
        }
        
        checkNotNull(message.view_, "BTUiSaveUiState.view", "writeData");
        
        if (message.view_ != null || ostream.isExportMode()) {
        
        ostream.enterField(VIEW, 0, (byte)11);
        
        // The view is wrapped in an object frame that the reader's enterObject/exitObject pair
        // matches, and writePolymorphic is the write-side counterpart of readPolymorphic.
        ostream.enterObject(true);
        ostream.writePolymorphic(message.view_);
        ostream.exitObject();
        ostream.exitField();
        }
            
        ostream.exitClass();
        
        // The base section is opened with its own tag so readData's flexible loop can find it.
        GBTUiElementMessage.writeDataNonpolymorphic(ostream, message, true);
        
        if (!enterClass) { ostream.exitClass(); }
    }
    
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) { return true; }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        
                
        GBTUiSaveUiState otherTyped = (GBTUiSaveUiState)otherMessage;
        // Equal when both views are null; otherwise the comparison is delegated to the view's
        // deepEquals, which also handles a null other view.
        if (view_ == null) {
            if (otherTyped.view_ != null) return false;
        } else if (!view_.deepEquals(otherTyped.view_)) {
            return false;
        }
        return true;
    }
    
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Recurses into the view after the base checks; a null view is skipped, not reported.
        if (this.getView() != null)
            this.getView().verifyNoNullsInCollections();
    }
    
    
    /** 
     * Stands in for a message of class type 2181 that this code does not recognize.
     */
    public static final class Unknown2181 extends BTUiSaveUiState {
        public Unknown2181() {
            super();
        }
        
        // This is the critical overridden method that gives this class its
        // unknown behavior.
        @Override
        public final boolean isUnknownClass() {
            // Returning true marks this message type as unrecognized while the inherited
            // serialization stays in use.
            return true;
        }
        
        @Override
        public Unknown2181 clone() {
            Unknown2181 clone;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                clone = new Unknown2181();
                // Built as Unknown2181 so the copy stays unknown; copyData still deep-copies the
                // view.
                clone.copyData(this);
            }
            return clone;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Identity only, so distinct unknown messages never compare equal.
            return this == other;
        }
    }
}
