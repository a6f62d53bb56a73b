/*
 * Holds a table-edit response made of an error string, a list of BTUiSMTableEditResult entries and
 * a GBTNodeStatusType, and serializes, copies and compares it. Each field has a non-null default
 * ("", an empty list, OK), and the setters reject null. The reader writes those defaults back when
 * a field is absent. Outside export mode the writer omits the error and the list when they are at
 * their defaults, so they round-trip unchanged. The class extends the base message directly, so
 * there are no parent sections to read. Unknown2638 stands in for unrecognized class ids.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiSMTableEditResponse;

/**
 * Java class for BTUiSMTableEditResponse.
 */

public abstract class GBTUiSMTableEditResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    /**
     * These names are used both as stream field names and as export names.
     */
    public static final java.lang.String ERROR = "error";
    public static final java.lang.String SPECIFICERRORS = "specificErrors";
    public static final java.lang.String STATUSTYPE = "statusType";
    public static final int FIELD_INDEX_ERROR = 10805248;
    public static final int FIELD_INDEX_SPECIFICERRORS = 10805249;
    public static final int FIELD_INDEX_STATUSTYPE = 10805250;
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each export name equals its field name.
        map.put(SPECIFICERRORS, SPECIFICERRORS);
        map.put(STATUSTYPE, STATUSTYPE);
        map.put(ERROR, ERROR);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * The three initial values match what the reader assigns for absent fields and what
     * initNonpolymorphic sets.
     */
    private java.lang.String error_ = "";
    private java.util.List<com.ixbetor.serialize.ui.BTUiSMTableEditResult> specificErrors_ = new java.util.ArrayList<com.ixbetor.serialize.ui.BTUiSMTableEditResult>();
    private com.ixbetor.serialize.display.gen.GBTNodeStatusType statusType_ = com.ixbetor.serialize.display.gen.GBTNodeStatusType.OK;

    public java.lang.String getError() {
        // The returned list is the live internal list, so changes made through it change this
        // message.
        return error_;
    }

    public BTUiSMTableEditResponse setError(final java.lang.String error) {
        // Rejecting null keeps error_ non-null. deepEquals relies on this when it calls
        // error_.equals directly.
        if (error == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        error_ = error;
        return (BTUiSMTableEditResponse) this;
    }

    public java.util.List<com.ixbetor.serialize.ui.BTUiSMTableEditResult> getSpecificErrors() {
        return specificErrors_;
    }

    public BTUiSMTableEditResponse setSpecificErrors(final java.util.List<com.ixbetor.serialize.ui.BTUiSMTableEditResult> specificErrors) {
        if (specificErrors == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        // The list is stored without copying, so later changes by the caller to that list show up
        // in this message.
        specificErrors_ = specificErrors;
        return (BTUiSMTableEditResponse) this;
    }

    public com.ixbetor.serialize.display.gen.GBTNodeStatusType getStatusType() {
        return statusType_;
    }

    public BTUiSMTableEditResponse setStatusType(final com.ixbetor.serialize.display.gen.GBTNodeStatusType statusType) {
        if (statusType == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        statusType_ = statusType;
        return (BTUiSMTableEditResponse) this;
    }

    @Override
    public BTUiSMTableEditResponse clone() {
        BTUiSMTableEditResponse copy;
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            copy = new com.ixbetor.serialize.ui.BTUiSMTableEditResponse();
            copy.copyData(this);
        }
        return copy;
    }

    // Copy the data from the passed in object into this object.
    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage o) {
        // The cast throws ClassCastException for any other message type. error_ and statusType_
        // are assigned by reference, while the list is replaced with the result of cloneList.
        final GBTUiSMTableEditResponse other = (GBTUiSMTableEditResponse) o;
        error_ = other.error_;
        specificErrors_ = cloneList(other.specificErrors_);
        statusType_ = other.statusType_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // No parent sections are known, so every section the stream offers is exited unread.
            // There is no fixed-layout branch because no parent fields exist.
            for (int nextId; (nextId = in.enterClass()) != 0;) {
                switch (nextId) {
                default:
                    in.exitClass();
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiSMTableEditResponse elem) throws java.io.IOException {
        // Enter BTUiSMTableEditResponse
        if (in.enterField(ERROR, 0, (byte) 7)) {
            elem.error_ = in.readString();
            in.exitField();
        } else {
            elem.error_ = "";
        }
        if (in.enterField(SPECIFICERRORS, 1, (byte)9)) {
            // enterArray returns the element count, which presizes the list. For example, a count
            // of 2 gives two readPolymorphic calls and a list of size 2.
            int specificErrorsLength_ = in.enterArray();
            java.util.List<com.ixbetor.serialize.ui.BTUiSMTableEditResult> specificErrors_ = new java.util.ArrayList<com.ixbetor.serialize.ui.BTUiSMTableEditResult>(specificErrorsLength_);
            for (int specificErrorsIndex_ = 0; specificErrorsIndex_ < specificErrorsLength_; specificErrorsIndex_++) {
                in.enterObject();
                final com.ixbetor.serialize.ui.BTUiSMTableEditResult val = in.readPolymorphic(com.ixbetor.serialize.ui.BTUiSMTableEditResult.class, true);
                in.exitObject();
                specificErrors_.add(val);
            }
            // The new list is assigned only after every element has been read. If a read throws
            // partway, elem keeps its previous list.
            elem.specificErrors_ = specificErrors_;
            in.exitArray();
            in.exitField();
        } else {
            // Each absent read gets a fresh empty list, so instances never share one.
            elem.specificErrors_ = new java.util.ArrayList<com.ixbetor.serialize.ui.BTUiSMTableEditResult>();
        }
        if (in.enterField(STATUSTYPE, 2, (byte) 3)) {
            // The stored value is decoded against the enum's values, with UNKNOWN as the fallback
            // argument.
            elem.statusType_ = in.readEnum(com.ixbetor.serialize.display.gen.GBTNodeStatusType.values(), com.ixbetor.serialize.display.gen.GBTNodeStatusType.UNKNOWN, false);
            in.exitField();
        } else {
            // A missing status resets it to OK, the same as the field default.
            elem.statusType_ = com.ixbetor.serialize.display.gen.GBTNodeStatusType.OK;
        }
        // Exit BTUiSMTableEditResponse
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSMTableEditResponse elem) {

        // Initializing attributes
        elem.error_ = "";
        // A fresh list per call keeps reinitialized instances from sharing state.
        elem.specificErrors_ = new java.util.ArrayList<com.ixbetor.serialize.ui.BTUiSMTableEditResult>();
        elem.statusType_ = com.ixbetor.serialize.display.gen.GBTNodeStatusType.OK;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiSMTableEditResponse elem, boolean isSuperClass) throws java.io.IOException {
        if (isSuperClass) {
            out.enterClass(/* class */ 2638); // BTUiSMTableEditResponse
        }
        // For example, an error of "" is skipped outside export mode, and the reader restores ""
        // on the way back. In export mode it is always written.
        if (!"".equals(elem.error_) || out.isExportMode()) {
            out.enterField(ERROR, 0, (byte) 7);
            out.writeString(elem.error_);
            out.exitField();
        }
        // An empty list is skipped outside export mode. In export mode it is written with size 0
        // and no elements.
        if ((elem.specificErrors_ != null && !elem.specificErrors_.isEmpty()) || out.isExportMode()) {
            out.enterField(SPECIFICERRORS, 1, (byte) 9);
            out.enterArray(elem.specificErrors_.size());
            for (int specificErrorsIndex_ = 0; specificErrorsIndex_ < elem.specificErrors_.size(); specificErrorsIndex_++) {
                out.enterObject(true);
                out.writePolymorphic(elem.specificErrors_.get(specificErrorsIndex_));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // The test is against null, not OK, so a default OK status is still written, unlike the
        // default values of the other two fields.
        if (elem.statusType_ != null || out.isExportMode()) {
            out.enterField(STATUSTYPE, 2, (byte) 3);
            if (!out.isExportMode()) {
                // In binary form the ordinal is written, except that UNKNOWN is always written as
                // -1 whatever its ordinal is.
                out.writeInt32(elem.statusType_ == com.ixbetor.serialize.display.gen.GBTNodeStatusType.UNKNOWN ? -1 : elem.statusType_.ordinal());
            }
            else {
                // In export form the constant's name is written, with UNKNOWN spelled out
                // explicitly.
                out.writeString(elem.statusType_ == com.ixbetor.serialize.display.gen.GBTNodeStatusType.UNKNOWN ? "UNKNOWN" : elem.statusType_.name());
            }
            out.exitField();
        }
        out.exitClass(); // exit BTUiSMTableEditResponse
        if (!isSuperClass) {
            out.exitClass(); // exit BTSerializableMessage
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTUiSMTableEditResponse otherElem = (GBTUiSMTableEditResponse) other;
        // error_ is kept non-null by the setter, the defaults and the reader, so equals can be
        // called directly.
        if (!error_.equals(otherElem.error_)) {
            return false;
        }
        // Lists must match in size and then element by element in order. [a, b] and [b, a] differ
        // unless the elements compare deep-equal at each position. Null elements match only null.
        int specificErrorsLength = this.specificErrors_.size();
        if (otherElem.specificErrors_.size() != specificErrorsLength)
        {
            return false;
        }
        for (int specificErrorsIndex_ = 0; specificErrorsIndex_ < specificErrorsLength; specificErrorsIndex_++)
        {
            final com.ixbetor.serialize.ui.BTUiSMTableEditResult left = this.specificErrors_.get(specificErrorsIndex_);
            final com.ixbetor.serialize.ui.BTUiSMTableEditResult right = otherElem.specificErrors_.get(specificErrorsIndex_);
            if (left == null)
            {
                if (right != null)
                {
                    return false;
                }
            }
            else if (!left.deepEquals(right))
            {
                return false;
            }
        }
        // Enum constants are singletons, so an identity comparison is enough.
        if (statusType_ != otherElem.statusType_) {
            return false;
        }
        return true;
    }

    /**
     * Placeholder class for a class id that isn't known.
     */
    public final static class Unknown2638 extends BTUiSMTableEditResponse {

        @Override
        public Unknown2638 clone() {
            // The copy is built inside a construction mode that is closed even if copyData throws.
            Unknown2638 clonedObject = null;
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                clonedObject = new Unknown2638();
                clonedObject.copyData(this);
            }
            return clonedObject;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // Identity only: distinct unknown instances never compare equal, whatever they hold.
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
