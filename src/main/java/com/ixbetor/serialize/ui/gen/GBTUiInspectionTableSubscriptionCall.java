/*
 * Carries one boolean flag, unsubscribe, on top of the element fields of BTUiElementMessage. It
 * moves the flag through the same static per-level helpers as its sibling types. readData reads
 * this level, then the GBTUiElementMessage block. writeData writes this level, then hands off to
 * the parent writer with superclass__ true. The flag defaults to false, binary mode leaves a false
 * value off the stream, and an absent field reads back as false, so a round trip keeps the value
 * either way.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;

public abstract class GBTUiInspectionTableSubscriptionCall extends com.ixbetor.serialize.category.BTUiElementMessage  {

    public static final int FIELD_INDEX_UNSUBSCRIBE = 15589376;
    
    public static final java.lang.String UNSUBSCRIBE = "unsubscribe";
    
    /** the mapping from java field names to export field names */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    //this is the default value and thus not serialized
    private boolean unsubscribe_ = false;

    static {
        java.util.Map<java.lang.String, java.lang.String> fieldsNamesToExportFieldNamesTemp = new java.util.HashMap<java.lang.String, java.lang.String>();
        fieldsNamesToExportFieldNamesTemp.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldsNamesToExportFieldNamesTemp.put(UNSUBSCRIBE, UNSUBSCRIBE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldsNamesToExportFieldNamesTemp);
    }
    
    public boolean getUnsubscribe() {
        return unsubscribe_;
    }

    /**
     * A primitive needs no null check. Returns this cast to BTUiInspectionTableSubscriptionCall
     * for chained calls, a cast that succeeds only for instances of that class.
     */
    public com.ixbetor.serialize.ui.BTUiInspectionTableSubscriptionCall setUnsubscribe(boolean val) {
        this.unsubscribe_ = val;
        return (com.ixbetor.serialize.ui.BTUiInspectionTableSubscriptionCall)this;
    }

    /**
     * This override and setMessageId only narrow the return type of the parent setters so chained
     * calls keep the concrete type.
     */
    public com.ixbetor.serialize.ui.BTUiInspectionTableSubscriptionCall setElementId(java.lang.String val) {
        super.setElementId(val);
        return (com.ixbetor.serialize.ui.BTUiInspectionTableSubscriptionCall)this;
    }

    public com.ixbetor.serialize.ui.BTUiInspectionTableSubscriptionCall setMessageId(java.lang.String val) {
        super.setMessageId(val);
        return (com.ixbetor.serialize.ui.BTUiInspectionTableSubscriptionCall)this;
    }

    /**
     * The copy is built under the serializing construction mode, which try-with-resources ends on
     * return or on an exception. copyData then fills the parent fields and the flag.
     */
    public com.ixbetor.serialize.ui.BTUiInspectionTableSubscriptionCall clone() {
        try (com.ixbetor.serialize.util.BTConstructionMode manager__ = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.BTUiInspectionTableSubscriptionCall out__ = new com.ixbetor.serialize.ui.BTUiInspectionTableSubscriptionCall();
            out__.copyData(this);
            return out__;
        }
    }

    /**
     * Parent fields are copied first, then the flag by value.
     */
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage source__) {
        super.copyData(source__);
        final com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall sourceTyped__ = (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall)source__;
        unsubscribe_ = sourceTyped__.unsubscribe_;
    }

    public void readData(final com.ixbetor.serialize.util.BTInputStream in__) 
            throws java.io.IOException {
        final com.ixbetor.serialize.util.BTSerializableMessage this__ = this;
        readDataNonpolymorphic(in__, (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall)this__);
        // Flexible streams match base blocks by id: only 12, the GBTUiElementMessage block, is
        // read, and any other id is skipped. If 12 never appears, the element fields are reset by
        // initNonpolymorphic. Non-flexible streams read that block next without an id check.
        if (in__.supportsFlexibleBaseClasses()) {
            boolean serializationData$Element$readInitialized = false;
            for(int baseClassId__; (baseClassId__ = in__.enterClass()) != 0;) {
                switch (baseClassId__) {
                    case 12: {
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in__, (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall)this__);
                        serializationData$Element$readInitialized = true;
                        break;
                    }
                    default:
                        in__.exitClass();
                        break;
                }
            }
            if (!serializationData$Element$readInitialized) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic((com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall)this__);
            }
        } else {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in__, (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall)this__);
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream in__, final com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall out__) 
            throws java.io.IOException {
        // Slot 0 with type code 0 must match the writer's enterField; an absent field means false.
        if (in__.enterField(UNSUBSCRIBE, 0, (byte)0)) {
            out__.unsubscribe_ = in__.readBoolean();
            in__.exitField();
        } else {
            out__.unsubscribe_ = false;
        }
        in__.exitClass();
    }

    /**
     * Gives the same state as reading a block with no unsubscribe field.
     */
    protected static void initNonpolymorphic(final com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall out__) {
        out__.unsubscribe_ = false;
    }

    public void writeData(final com.ixbetor.serialize.util.BTOutputStream out__) 
            throws java.io.IOException {
        final com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall this__ = (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall)this;
        writeDataNonpolymorphic(out__, this__, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out__, final com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall in__, boolean superclass__) 
            throws java.io.IOException {
        // Class id 3806 is opened only when this is called as a parent writer; writeData passes
        // false.
        if (superclass__) {out__.enterClass(3806);}
        // In binary mode the field is written only when true, relying on the reader's false
        // default; export mode writes it either way. For example, setUnsubscribe(false) produces
        // no field, and reading that back gives false.
        if (in__.unsubscribe_ || out__.isExportMode()) {
            out__.enterField(UNSUBSCRIBE, 0, (byte)0);
            out__.writeBoolean(in__.unsubscribe_);
            out__.exitField();
        }
        // Closes this level before the GBTUiElementMessage writer runs with superclass__ true, so
        // the element fields form their own block after this one, the order readData reads them
        // in.
        out__.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out__, in__, true);
        if (!superclass__) {out__.exitClass();}
    }

    /**
     * Parent-level fields must match first; the flag is then compared by value.
     */
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage otherObj__) {
        if (this == otherObj__) {
            return true;
        }
        if (!super.deepEquals(otherObj__)) {
            return false;
        }
        final com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall other__ = (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableSubscriptionCall)otherObj__;
        if (unsubscribe_ != other__.unsubscribe_) {
            return false;
        }
        return true;
    }

}
