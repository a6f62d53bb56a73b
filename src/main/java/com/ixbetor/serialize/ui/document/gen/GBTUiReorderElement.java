/*
 * Holds the two fields of a UI edit message that moves the element with a string id to a new
 * integer index, layered on the edit-container base message. Setters return the concrete
 * BTUiReorderElement so calls chain, and clone builds a new instance and fills it through
 * copyData. On the stream this class's fields come first, followed by base-class sections.
 * readData takes those sections in fixed order, or, when the stream supports flexible base
 * classes, loops over tagged sections and gives defaults to any base class that never appears.
 * writeDataNonpolymorphic writes the same layout in the same order.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiReorderElement;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiReorderElement extends BTUiClientEditContainerMessage {
    
    /**
     * Target position for the element. It defaults to 0, and outside export mode a 0 is never
     * written, so an absent field and an explicit 0 read back the same.
     */
    private int newElementIndex_;
    /**
     * Never null: the constructor, readDataNonpolymorphic and initNonpolymorphic all assign "" or
     * a read string, and the setter rejects null, so equals can be called on it without a guard.
     */
    private String elementId_;
    
    public static final String NEWELEMENTINDEX = "newElementIndex";
    public static final String ELEMENTID = "elementId";
    
    /**
     * Merges every base-class export entry with this class's two fields, each exported under its
     * own name; it is wrapped unmodifiable because all instances share it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> baseMap = new HashMap<String, String>();
        baseMap.putAll(BTUiClientEditContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        baseMap.put("elementId", "elementId");
        baseMap.put("newElementIndex", "newElementIndex");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(baseMap);
    }
    
    public static final int FIELD_INDEX_NEWELEMENTINDEX = 0x239000;
    public static final int FIELD_INDEX_ELEMENTID = 0x239001;
    
    protected GBTUiReorderElement() {
        super();
        
        newElementIndex_ = 0;
        elementId_ = "";
    }
    
    public int getNewElementIndex() {
        return newElementIndex_;
    }
    
    /**
     * Returns this cast to BTUiReorderElement so setters can chain; on an object of any other
     * subclass of this abstract class the cast throws ClassCastException.
     */
    public BTUiReorderElement setNewElementIndex(int newElementIndex) {
        newElementIndex_ = newElementIndex;
        return (BTUiReorderElement)this;
    }
    
    public String getElementId() {
        return elementId_;
    }
    
    /**
     * This check keeps the non-null rule on elementId_ that writeDataNonpolymorphic and deepEquals
     * depend on.
     */
    public BTUiReorderElement setElementId(String elementId) {
        if (elementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        elementId_ = elementId;
        return (BTUiReorderElement)this;
    }
    
    
    
    /**
     * Overridden only to narrow the return type so base setters chain with this class's setters.
     */
    @Override
    public BTUiReorderElement setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiReorderElement)this;
    }
    
    
    
    @Override
    public BTUiReorderElement clone() {
        BTUiReorderElement clone;
        // The copy is built while a serializing construction mode is open; try-with-resources
        // closes the mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            clone = new BTUiReorderElement();
            clone.copyData(this);
        }
        return clone;
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // super class
        super.copyData(other);
        
        // Shallow copy for Message class BTUiReorderElement
        GBTUiReorderElement otherTyped = (GBTUiReorderElement)other;
        // Plain assignment copies fully here, because one field is an int and the other an
        // immutable String; the cast above throws if other is not a GBTUiReorderElement.
        newElementIndex_ = otherTyped.newElementIndex_;
        elementId_ = otherTyped.elementId_;
    }
    
    
    @Override
    public void readData(BTInputStream istream) throws IOException {
        
        // Own fields are read first because writeDataNonpolymorphic writes them before any base
        // section; readDataNonpolymorphic ends with exitClass, which closes this class's section.
        readDataNonpolymorphic(istream, this);
        

        // In flexible mode, if there are multiple base classes, it is possible for some of them
        // to be skipped in the output stream.  We use these boolean variables to ensure that
        // unwritten base classes still have their init method called.
        boolean BTUiClientEditContainerMessage_initialized = false;
        boolean BTUiContainerMessage_initialized = false;
        if (istream.supportsFlexibleBaseClasses()) {
            while (true) {
                // enterClass returns the tag of the next class section, or 0 once none remain; a
                // known tag dispatches to that base reader, and an unknown tag is left through
                // exitClass without reading its fields.
                int enterClassResult = istream.enterClass();
                if (enterClassResult == 0) {
                    break;
                }
                switch (enterClassResult) {
                    case 0x128:
                        BTUiClientEditContainerMessage_initialized = true;
                            GBTUiClientEditContainerMessage.readDataNonpolymorphic(istream, this);
                            break;
                        
                    case 0x12a:
                        BTUiContainerMessage_initialized = true;
                            GBTUiContainerMessage.readDataNonpolymorphic(istream, this);
                            break;
                        
                    default:
                        istream.exitClass();
                        break;
                }
            }
                
                // Call init method for base classes that were missing from the stream.
            if (!BTUiClientEditContainerMessage_initialized) {
                // A base section that never appeared still gets its defaults, so the object holds
                // the same values as if that section had been read with no fields.
                GBTUiClientEditContainerMessage.initNonpolymorphic(this);
            }
            if (!BTUiContainerMessage_initialized) {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible support the base sections are read positionally, edit-container
            // first and then container, and must be in that order on the stream.
            GBTUiClientEditContainerMessage.readDataNonpolymorphic(istream, this);
            GBTUiContainerMessage.readDataNonpolymorphic(istream, this);
        }
        
    }
    
    @SuppressWarnings("deprecation")
    protected static void readDataNonpolymorphic(BTInputStream istream, GBTUiReorderElement message) throws IOException {
        
        // enterField takes the field name, field number and type code, and returns false when the
        // field is absent. Example: the writer omits an index of 0 outside export mode, so this
        // branch is skipped and 0 is assigned.
        if (istream.enterField(NEWELEMENTINDEX, 0, (byte)2)) {
        message.newElementIndex_ = istream.readInt32();
            istream.exitField();
        } else {
        message.newElementIndex_ = 0;
        }
            
        
        if (istream.enterField(ELEMENTID, 1, (byte)7)) {
        message.elementId_ = istream.readString();
            istream.exitField();
        } else {
        message.elementId_ = "";
        }
            
        
        // This closes this class's own section before readData moves on to the base sections.
        istream.exitClass();
    }
    
    // This init method is for specific use in the case where the base class is missing in the stream.
    // See comments in readData implementation above.
    protected static void initNonpolymorphic(GBTUiReorderElement message) {
        
        // Uses the same defaults as the constructor and the absent-field branches of
        // readDataNonpolymorphic.
        message.newElementIndex_ = 0;
        message.elementId_ = "";
        
    }
    
    
    @Override    
    public void writeData(BTOutputStream ostream) throws IOException {
        
        // With enterClass false, no section is opened here, but exitClass is still called after
        // the own fields and again after the base section.
        writeDataNonpolymorphic(ostream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream ostream, GBTUiReorderElement message, boolean enterClass) throws IOException {
        if (enterClass) {
            ostream.enterClass(0x239);
        }
        
        // Outside export mode a zero index is skipped and the reader restores 0; export mode
        // writes every field, whatever its value.
        if (message.newElementIndex_ != 0 || ostream.isExportMode()) {
        
        ostream.enterField(NEWELEMENTINDEX, 0, (byte)2);
        
        
        ostream.writeInt32(message.newElementIndex_);
        ostream.exitField();
        }
            
        
        if (!"".equals(message.elementId_) || ostream.isExportMode()) {
        
        ostream.enterField(ELEMENTID, 1, (byte)7);
        
        
        ostream.writeString(message.elementId_);
        ostream.exitField();
        }
            
        ostream.exitClass();
        
        // The base is written with enterClass true, so it opens its own tagged section, which is
        // the layout that readData's loop dispatches on.
        GBTUiClientEditContainerMessage.writeDataNonpolymorphic(ostream, message, true);
        
        if (!enterClass) { ostream.exitClass(); }
    }
    
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) { return true; }
        // Base fields are compared first; the cast below assumes otherMessage has this class's
        // type.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        
                
        GBTUiReorderElement otherTyped = (GBTUiReorderElement)otherMessage;
        
        if (newElementIndex_ != otherTyped.newElementIndex_) { return false; }
        if (!elementId_.equals(otherTyped.elementId_)) { return false; }
        return true;
    }
    
    
    /** 
     * Stands in for a message of class type 569 that this code does not recognize.
     */
    public static final class Unknown569 extends BTUiReorderElement {
        public Unknown569() {
            super();
        }
        
        // This is the critical overridden method that gives this class its
        // unknown behavior.
        @Override
        public final boolean isUnknownClass() {
            // Returning true is what marks this message type as unrecognized; the fields are still
            // read and written through the inherited methods.
            return true;
        }
        
        @Override
        public Unknown569 clone() {
            Unknown569 clone;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                // The copy is built as Unknown569 rather than BTUiReorderElement, so it keeps
                // reporting itself as unknown.
                clone = new Unknown569();
                clone.copyData(this);
            }
            return clone;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Compares identity only, so two distinct unknown messages are never equal, even when
            // all their fields match.
            return this == other;
        }
    }
}
