/*
 * Holds a display name and an optional node status for a serializable message, and carries them
 * through clone, copy, binary read and write, deep equality and null checks. readData fills the
 * fields through readDataNonpolymorphic, then, on streams that allow flexible base classes, skips
 * every further class section until enterClass returns 0. writeDataNonpolymorphic writes a field
 * only when it differs from its default, unless the stream is in export mode, and the reader puts
 * back "" or null for any field it does not find. The nested final subclass reports itself as an
 * unknown class and is deep-equal only to itself.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiNonMicroversionedNonGeometricItemData extends BTAbstractSerializableMessage {

    public static final String DISPLAYNAME = "displayName";
    public static final String STATUS = "status";
    public static final int FIELD_INDEX_DISPLAYNAME = 5705728;
    public static final int FIELD_INDEX_STATUS = 5705729;

    /**
     * Built once in the static block from the base class's map plus displayName and status, each
     * mapped to itself, then wrapped so that any later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        // The base entries go in first, so the two puts below replace any base entry with the same
        // key.
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(DISPLAYNAME, DISPLAYNAME);
        fieldNamesToExportFieldNames.put(STATUS, STATUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Getter for id "displayName"
     */
    public String getDisplayName()
    {
        return displayName_;
    }

    /**
     * Setter for id "displayName"
     */
    public BTUiNonMicroversionedNonGeometricItemData setDisplayName(String displayName)
    {
        // Keeps displayName_ non-null, which deepEquals relies on when it calls
        // displayName_.equals.
        if (displayName == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.displayName_ = displayName;
        return (BTUiNonMicroversionedNonGeometricItemData) this;
    }

    /**
     * The default "" is also what readDataNonpolymorphic and initNonpolymorphic set, and it is the
     * value writeDataNonpolymorphic leaves out when not exporting.
     */
    private String displayName_ = "";

    /**
     * Getter for id "status"
     */
    public BTNodeStatus getStatus()
    {
        return status_;
    }

    /**
     * Setter for id "status"
     */
    public BTUiNonMicroversionedNonGeometricItemData setStatus(BTNodeStatus status)
    {
        // Unlike setDisplayName, this accepts null; a null status is written only in export mode.
        this.status_ = status;
        return (BTUiNonMicroversionedNonGeometricItemData) this;
    }

    private BTNodeStatus status_ = null;

    @Override
    public BTUiNonMicroversionedNonGeometricItemData clone() {
        // try-with-resources keeps the serializing construction mode open only while the new
        // object is built and filled, and closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiNonMicroversionedNonGeometricItemData newObj = new BTUiNonMicroversionedNonGeometricItemData();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        GBTUiNonMicroversionedNonGeometricItemData source = (GBTUiNonMicroversionedNonGeometricItemData) msg;
        // The string is shared because strings are immutable, while status is cloned so the copy
        // and the source never share a nested object.
        displayName_ = source.displayName_;
        if (source.status_ != null) {
            status_ = source.status_.clone();
        }
        else {
            status_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in,this);
        // Each nonzero id from enterClass opens a section that is closed unread; a 0 ends the
        // list.
        if (in.supportsFlexibleBaseClasses()) {
            // skip any classes that are not known here
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, GBTUiNonMicroversionedNonGeometricItemData obj) throws IOException{
        // A missing field is reset to its default, so an object that is read into again does not
        // keep an old value.
        if (in.enterField(DISPLAYNAME,0,(byte)7)) {
            obj.displayName_ = in.readString();
            in.exitField();
        }
        else {
            obj.displayName_ = "";
        }
        if (in.enterField(STATUS,1,(byte)11)) {
            // enterObject, readPolymorphic and exitObject mirror the writer's enterObject(true),
            // writePolymorphic and exitObject sequence, and must stay in that order.
            in.enterObject();
            obj.status_ = in.readPolymorphic(BTNodeStatus.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            obj.status_ = null;
        }
        in.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiNonMicroversionedNonGeometricItemData obj) {
        obj.displayName_ = "";
        obj.status_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out,this,false);
    }

    /**
     * When superClassCall is true, this class's section is opened here with id 1393 and the final
     * exitClass is skipped; when false, no enterClass is issued and two exitClass calls end the
     * output.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiNonMicroversionedNonGeometricItemData obj, boolean superClassCall) throws IOException {
        if (superClassCall) {
            out.enterClass(1393);
        }
        // Example: outside export mode, displayName "" and status null write no fields, and
        // reading back sets them to "" and null again; in export mode both are always written.
        if (!("".equals(obj.displayName_)) || out.isExportMode()) {
            out.enterField(DISPLAYNAME,0,(byte)7);
            out.writeString(obj.displayName_);
            out.exitField();
        }
        if (obj.status_ != null || out.isExportMode()) {
            out.enterField(STATUS,1,(byte)11);
            out.enterObject(true);
            out.writePolymorphic(obj.status_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();

        // A top-level call also writes the 0 that closes the base-class list, which readData
        // reads. A superclass call leaves that to the outermost writer.
        if (!superClassCall) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTUiNonMicroversionedNonGeometricItemData otherObj = (GBTUiNonMicroversionedNonGeometricItemData)other;
        if (!displayName_.equals(otherObj.displayName_)) {
            return false;
        }
        // Two null statuses count as equal; otherwise the comparison goes to status_.deepEquals,
        // which also receives a null other.
        if (status_ == null) {
            if (otherObj.status_ != null) {
                return false;
            }
        }
        else if (!status_.deepEquals(otherObj.status_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // status is the only nested message; displayName is a plain string with nothing to check.
        if (this.getStatus() != null) {
            this.getStatus().verifyNoNullsInCollections();
        }
    }

    /**
     * Stands in for an unknown subclass
     */
    public final static class Unknown1393 extends BTUiNonMicroversionedNonGeometricItemData {
        @Override
        public Unknown1393 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1393 newObj = new Unknown1393();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only, so a clone of an instance is never deep-equal to it, even with the
            // same field values.
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
