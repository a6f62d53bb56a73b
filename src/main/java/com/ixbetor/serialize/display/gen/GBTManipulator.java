/*
 * Holds a manipulator message's six fields (an id string, a polymorphic value, a style enum, a
 * primary parameter id string and two flags) and reads and writes them on the stream in a fixed
 * field order. The stream methods skip a field whose value equals its default, except in export
 * mode, and the reader puts the same default back when a field is absent. So the field
 * initializers, initNonpolymorphic, the read else branches and the write conditions must all use
 * the same defaults. copyData, deepEquals and verifyNoNullsInCollections walk the same fields and
 * go down into the value object. Every setter casts this to BTManipulator, so an instance that is
 * not a BTManipulator throws ClassCastException from any setter.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.display.BTManipulatorValue;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base class of BTManipulator
 */
public abstract class GBTManipulator extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    /**
     * Identifier of the manipulator
     */
    public static final String MANIPULATORID  = "manipulatorId";
    /**
     * The high part 0x14b equals 331, the class id that writeDataNonpolymorphic passes to
     * enterClass. The low digit matches the field number 0 given to enterField; the later indices
     * follow the same pattern for fields 1 to 5.
     */
    public static final int FIELD_INDEX_MANIPULATORID = 0x14b000;

    /**
     * An empty string is the default. It is left out of non-export output and put back on read
     * when the field is missing.
     */
    private java.lang.String manipulatorId_ = "";

    public java.lang.String getManipulatorId() {
         return manipulatorId_;
    }

    /**
     * Rejecting null keeps the string and equals calls in writeDataNonpolymorphic and deepEquals
     * from failing on this field.
     */
    public BTManipulator setManipulatorId(java.lang.String newValue) {
        if(newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.manipulatorId_ = newValue;
        return (BTManipulator) this;
    }

    /**
     * Value of the manipulator
     */
    public static final String VALUE  = "value";
    public static final int FIELD_INDEX_VALUE = 0x14b001;

    /**
     * Null means no value. Unlike the string and enum fields, the setter accepts null, and
     * non-export output then leaves the field out.
     */
    private com.ixbetor.serialize.display.BTManipulatorValue value_ = null;

    public com.ixbetor.serialize.display.BTManipulatorValue getValue() {
         return value_;
    }

    public BTManipulator setValue(com.ixbetor.serialize.display.BTManipulatorValue newValue) {
        this.value_ = newValue;
        return (BTManipulator) this;
    }

    /**
     * Display style of the manipulator
     */
    public static final String STYLE  = "style";
    public static final int FIELD_INDEX_STYLE = 0x14b002;

    private com.ixbetor.serialize.display.gen.GBTManipulatorStyleEnum style_ = com.ixbetor.serialize.display.gen.GBTManipulatorStyleEnum.DEFAULT;

    public com.ixbetor.serialize.display.gen.GBTManipulatorStyleEnum getStyle() {
         return style_;
    }

    public BTManipulator setStyle(com.ixbetor.serialize.display.gen.GBTManipulatorStyleEnum newValue) {
        if(newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.style_ = newValue;
        return (BTManipulator) this;
    }

    /**
     * The string id of the primary parameter of this manipulator
     */
    public static final String PRIMARYPARAMETERID  = "primaryParameterId";
    public static final int FIELD_INDEX_PRIMARYPARAMETERID = 0x14b003;

    private java.lang.String primaryParameterId_ = "";

    public java.lang.String getPrimaryParameterId() {
         return primaryParameterId_;
    }

    public BTManipulator setPrimaryParameterId(java.lang.String newValue) {
        if(newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.primaryParameterId_ = newValue;
        return (BTManipulator) this;
    }

    /**
     * Whether the client should update graphics upon flipping
     */
    public static final String UPDATECLIENTGRAPHICSONFLIP  = "updateClientGraphicsOnFlip";
    public static final int FIELD_INDEX_UPDATECLIENTGRAPHICSONFLIP = 0x14b004;

    /**
     * Defaults to true, so non-export output writes this field only when it is false.
     */
    private boolean updateClientGraphicsOnFlip_ = true;

    public boolean getUpdateClientGraphicsOnFlip() {
         return updateClientGraphicsOnFlip_;
    }

    public BTManipulator setUpdateClientGraphicsOnFlip(boolean newValue) {
        this.updateClientGraphicsOnFlip_ = newValue;
        return (BTManipulator) this;
    }

    /**
     * Whether the manipulator is displayed in edit view
     */
    public static final String DISPLAYEDITVIEW  = "displayEditView";
    public static final int FIELD_INDEX_DISPLAYEDITVIEW = 0x14b005;

    private boolean displayEditView_ = false;

    public boolean getDisplayEditView() {
         return displayEditView_;
    }

    public BTManipulator setDisplayEditView(boolean newValue) {
        this.displayEditView_ = newValue;
        return (BTManipulator) this;
    }

    @Override
    public abstract BTManipulator clone();



    /**
     * Adds the six field names, each mapped to itself, to a copy of the base class map. The result
     * is wrapped as unmodifiable, so later puts throw.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> baseMap = new HashMap<String, String>(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        baseMap.put("displayEditView", "displayEditView");
        baseMap.put("updateClientGraphicsOnFlip", "updateClientGraphicsOnFlip");
        baseMap.put("primaryParameterId", "primaryParameterId");
        baseMap.put("style", "style");
        baseMap.put("manipulatorId", "manipulatorId");
        baseMap.put("value", "value");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(baseMap);
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Throws ClassCastException if the other message is not a GBTManipulator.
        final GBTManipulator message_ = (GBTManipulator) otherMessage;
        this.manipulatorId_ = message_.manipulatorId_;
        if(message_.value_ != null) {
            // The value is cloned so that the two messages never share one mutable value object.
            // Strings, the enum and the booleans can be shared as they are.
            this.value_ = message_.value_.clone();
        } else {
            this.value_ = null;
        }
        this.style_ = message_.style_;
        this.primaryParameterId_ = message_.primaryParameterId_;
        this.updateClientGraphicsOnFlip_ = message_.updateClientGraphicsOnFlip_;
        this.displayEditView_ = message_.displayEditView_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // Each nonzero enterClass opens one more section, and exitClass skips it. This repeats
        // until enterClass returns 0.
        if(in.supportsFlexibleBaseClasses()) {
            // Skip any remaining base class sections
            while(in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    @SuppressWarnings("unused")
    protected static void readDataNonpolymorphic(BTInputStream in, GBTManipulator message) throws IOException {
        // Deserializing 'manipulatorId'
        if (in.enterField(BTManipulator.MANIPULATORID, 0, (byte) 7)) {
            // The field name, the number 0 and the type byte 7 must match the enterField call in
            // writeDataNonpolymorphic. Otherwise the field is not found and the else branch resets
            // it to the default.
            message.manipulatorId_ = in.readString();
            in.exitField();
        } else {
            message.manipulatorId_ = "";
        }

        // Deserializing 'value'
        if (in.enterField(BTManipulator.VALUE, 1, (byte) 11)) {
            // The enterObject and exitObject pair brackets the nested value, matching
            // enterObject(true) and exitObject on the write side.
            in.enterObject();
            message.value_ = in.readPolymorphic(BTManipulatorValue.class, true);
            in.exitObject();
            in.exitField();
        } else {
            message.value_ = null;
        }

        // Deserializing 'style'
        if (in.enterField(BTManipulator.STYLE, 2, (byte) 3)) {
            // The values() array is passed alongside the writer's ordinal encoding, so reordering
            // the enum constants would change how stored data reads back. UNKNOWN is passed as the
            // fallback constant.
            message.style_ = in.readEnum(GBTManipulatorStyleEnum.values(), GBTManipulatorStyleEnum.UNKNOWN, false);
            in.exitField();
        } else {
            message.style_ = GBTManipulatorStyleEnum.DEFAULT;
        }

        // Deserializing 'primaryParameterId'
        if (in.enterField(BTManipulator.PRIMARYPARAMETERID, 3, (byte) 7)) {
            message.primaryParameterId_ = in.readString();
            in.exitField();
        } else {
            message.primaryParameterId_ = "";
        }

        // Deserializing 'updateClientGraphicsOnFlip'
        if (in.enterField(BTManipulator.UPDATECLIENTGRAPHICSONFLIP, 4, (byte) 0)) {
            message.updateClientGraphicsOnFlip_ = in.readBoolean();
            in.exitField();
        } else {
            message.updateClientGraphicsOnFlip_ = true;
        }

        // Deserializing 'displayEditView'
        if (in.enterField(BTManipulator.DISPLAYEDITVIEW, 5, (byte) 0)) {
            message.displayEditView_ = in.readBoolean();
            in.exitField();
        } else {
            message.displayEditView_ = false;
        }

        // Closes this class's section after all six fields, matching the first exitClass in
        // writeDataNonpolymorphic.
        in.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers and the read else branches.
     */
    protected static void initNonpolymorphic(GBTManipulator message) {
        message.manipulatorId_  = ""; 
        message.value_  = null; 
        message.style_  = GBTManipulatorStyleEnum.DEFAULT; 
        message.primaryParameterId_  = ""; 
        message.updateClientGraphicsOnFlip_  = true; 
        message.displayEditView_  = false; 
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false makes writeDataNonpolymorphic open no section but close two at the end, so
        // the stream must already be inside both when writeData is called.
        writeDataNonpolymorphic(out, this, false);
    }

    @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTManipulator message, boolean writingSuperClass) throws IOException {
        // Only when written as a superclass does the method open its own section, with class id
        // 331. It then closes just that section.
        if(writingSuperClass) {
            out.enterClass(331);
        }
        // For example, an empty manipulatorId writes nothing in normal mode, and the reader
        // restores the empty string. Export mode writes every field regardless.
        if(!"".equals(message.manipulatorId_) || out.isExportMode()) {
            // Serializing 'manipulatorId'
            out.enterField(BTManipulator.MANIPULATORID, 0, (byte) 7);
            out.writeString(message.manipulatorId_);
            out.exitField();
        }
        if(message.value_ != null || out.isExportMode()) {
            // Serializing 'value'
            out.enterField(BTManipulator.VALUE, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(message.value_);
            out.exitObject();
            out.exitField();
        }
        // Unlike the other fields, style is compared with null rather than with its default
        // DEFAULT, so a DEFAULT style is still written.
        if(message.style_ != null || out.isExportMode()) {
            // Serializing 'style'
            out.enterField(BTManipulator.STYLE, 2, (byte) 3);
            if(!out.isExportMode()) {
                // Normal mode writes the ordinal, so a constant at ordinal 2 goes out as 2, and
                // UNKNOWN goes out as -1. Export mode writes the constant's name instead.
                out.writeInt32((message.style_ == GBTManipulatorStyleEnum.UNKNOWN) ? -1 : message.style_.ordinal());
            } else {
                out.writeString((message.style_ == GBTManipulatorStyleEnum.UNKNOWN) ? "UNKNOWN" : message.style_.name());
            }
            out.exitField();
        }
        if(!"".equals(message.primaryParameterId_) || out.isExportMode()) {
            // Serializing 'primaryParameterId'
            out.enterField(BTManipulator.PRIMARYPARAMETERID, 3, (byte) 7);
            out.writeString(message.primaryParameterId_);
            out.exitField();
        }
        // Written only when false, since true is the default that the reader restores.
        if(message.updateClientGraphicsOnFlip_ != true || out.isExportMode()) {
            // Serializing 'updateClientGraphicsOnFlip'
            out.enterField(BTManipulator.UPDATECLIENTGRAPHICSONFLIP, 4, (byte) 0);
            out.writeBoolean(message.updateClientGraphicsOnFlip_);
            out.exitField();
        }
        if(message.displayEditView_ != false || out.isExportMode()) {
            // Serializing 'displayEditView'
            out.enterField(BTManipulator.DISPLAYEDITVIEW, 5, (byte) 0);
            out.writeBoolean(message.displayEditView_);
            out.exitField();
        }
        out.exitClass();
        if(!writingSuperClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if(this == o) {
            return true;
        }
        // The superclass comparison runs first, so base fields decide before this class's fields
        // are checked.
        if(!super.deepEquals(o)) {
            return false;
        }
        // Throws ClassCastException if the other message is not a GBTManipulator.
        final GBTManipulator message = (GBTManipulator) o;
        if(!this.manipulatorId_.equals(message.manipulatorId_)) { 
            return false;
        }
        // Handles a null value on either side. Two nulls count as equal, and one null against a
        // non-null value is unequal.
        if(this.value_ == null) {
            if(message.value_ != null) {
                return false;
            }
        } else if(!this.value_.deepEquals(message.value_)) {
            return false;
        }
        // Enum constants are singletons, so comparing them with != is enough.
        if(this.style_ != message.style_) { 
            return false;
        }
        if(!this.primaryParameterId_.equals(message.primaryParameterId_)) { 
            return false;
        }
        if(this.updateClientGraphicsOnFlip_ != message.updateClientGraphicsOnFlip_) { 
            return false;
        }
        if(this.displayEditView_ != message.displayEditView_) { 
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only the value object is checked further, and only when it is present. A null value is
        // skipped.
        if(getValue() != null)  {
            getValue().verifyNoNullsInCollections();
        }
    }
}
