/*
 * Defines the serialized fields and read/write logic for a request that carries one string,
 * nodeId, on top of the fields it inherits from BTUiAssemblyNamedPositionEditMessage. On write,
 * this class's own field block is written and closed first, then the base-class writer runs. On
 * read, the own block is read first. The base blocks are then either read in a fixed order or
 * taken in any order by their class index. Base classes that never arrive are reset to their
 * defaults. The setters return the concrete BTUiAssemblyNamedPositionDeleteRequest type so that
 * calls can be chained.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDeleteRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAssemblyNamedPositionDeleteRequest extends BTUiAssemblyNamedPositionEditMessage
{
    public static final String NODEID = "nodeId";

    public static final int FIELD_INDEX_NODEID = 0x29f000;
    /**
     * The empty default matters because writeDataNonpolymorphic skips an empty value and
     * readDataNonpolymorphic restores "" when the field is absent, so empty and missing read back
     * the same.
     */
    private String nodeId_ = "";
    public String getNodeId() {
        return nodeId_;
    }

    /**
    * Sets the value of nodeId
    * @param val The value to set.
    * @return this
    */
    public BTUiAssemblyNamedPositionDeleteRequest setNodeId(String val) {
        // Rejecting null lets getNodeId, deepEquals and the writer call methods on nodeId_ without
        // null checks.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        nodeId_ = val;
        // The cast holds for any BTUiAssemblyNamedPositionDeleteRequest, including Unknown671; on
        // any other subclass of this abstract class it throws ClassCastException.
        return (BTUiAssemblyNamedPositionDeleteRequest)this;
    }


    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The base class's entries are copied first and nodeId is then mapped to itself; the
        // result is wrapped as unmodifiable so the shared static map cannot change after class
        // initialization.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiAssemblyNamedPositionEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NODEID, NODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }



    /**
     * These overrides only narrow the return type, so a chain such as
     * setEditDescription(d).setNodeId(n) still reaches the nodeId setter.
     */
    @Override
    public BTUiAssemblyNamedPositionDeleteRequest setEditDescription(String val) {
        super.setEditDescription(val);
        return (BTUiAssemblyNamedPositionDeleteRequest)this;
    }


    @Override
    public BTUiAssemblyNamedPositionDeleteRequest setElementId(String val) {
        super.setElementId(val);
        return (BTUiAssemblyNamedPositionDeleteRequest)this;
    }


    @Override
    public BTUiAssemblyNamedPositionDeleteRequest setMessageId(String val) {
        super.setMessageId(val);
        return (BTUiAssemblyNamedPositionDeleteRequest)this;
    }

    @Override
    public BTUiAssemblyNamedPositionDeleteRequest clone() {
        // try-with-resources closes the serializing construction mode even if copyData throws; the
        // fresh object's fields are then overwritten by copyData.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiAssemblyNamedPositionDeleteRequest newObj = new BTUiAssemblyNamedPositionDeleteRequest();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage other) {
        // Inherited fields are copied before nodeId_; the cast throws ClassCastException if other
        // is not of this type, and the String is shared by reference.
        super.copyData(other);

        // Assert that other is the same class as this
        GBTUiAssemblyNamedPositionDeleteRequest otherTyped = (GBTUiAssemblyNamedPositionDeleteRequest) other;

        this.nodeId_ = otherTyped.nodeId_;

    }

    @Override
    public void readData(final BTInputStream stream) throws IOException {
        // The own block is read first because the writer emits it before any base-class block.
        readDataNonpolymorphic(stream, this);
        // In this branch base blocks are tagged by class index and may come in any order. The loop
        // runs until enterClass returns 0, and any index not listed is skipped with exitClass.
        // Afterwards each base not seen is reset through initNonpolymorphic, so it holds defaults
        // rather than earlier values.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean superWasRead_BTUiAssemblyNamedPositionEditMessage = false;
            boolean superWasRead_BTUiClientEditElementMessage = false;
            boolean superWasRead_BTUiElementMessage = false;
            int index;
            while ((index = stream.enterClass()) != 0) {
                switch (index) {
                case 4165:
                    GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(stream, this);
                    superWasRead_BTUiAssemblyNamedPositionEditMessage = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    superWasRead_BTUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    superWasRead_BTUiElementMessage = true;
                    break;
                default:
                    stream.exitClass();
                }
            }

            if (!superWasRead_BTUiAssemblyNamedPositionEditMessage) {
                GBTUiAssemblyNamedPositionEditMessage.initNonpolymorphic(this);
            }
            if (!superWasRead_BTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!superWasRead_BTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes there are no tags, so the three base blocks must be
            // read in exactly this order.
            GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiAssemblyNamedPositionDeleteRequest obj) throws IOException {
        // If the field is absent the else branch sets "", the same value the writer leaves out.
        if (stream.enterField(NODEID, 0, (byte) 7)) {
            obj.nodeId_ = stream.readString();
            stream.exitField();
        } else {
            obj.nodeId_ = "";
        }
        // Closes this class's block whether or not nodeId was present.
        stream.exitClass();

    }

    protected static void initNonpolymorphic(final GBTUiAssemblyNamedPositionDeleteRequest obj) {
        obj.nodeId_ = "";

    }

    @SuppressWarnings("deprecation")
    @Override
    public void writeData(final BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    // writeDataNonpolymorphic: writes out this class, given a pointer to (possibly a superclass of)
    // this class, and a flag of whether it's a superclass or not.  If it's a concrete class,
    // then the concrete class will be entered and exited.
    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiAssemblyNamedPositionDeleteRequest obj, final boolean entered) throws IOException {
        // With entered false, as from writeData, nothing is opened here, but exitClass still runs
        // twice: once after the own field and once at the end.
        if (entered) {
            stream.enterClass(671);
        }
        // An empty nodeId is written only in export mode; for example "" in a normal write emits
        // no field and reads back as "" through the else branch of the reader.
        if (!"".equals(obj.nodeId_) || stream.isExportMode()) {
            stream.enterField(NODEID, 0, (byte) 7);
            stream.writeString(obj.nodeId_);
            stream.exitField();
        }

        stream.exitClass();

        // The base writer is called with entered true so that it opens its own class block after
        // this one is closed, producing the tagged sequence readData loops over.
        GBTUiAssemblyNamedPositionEditMessage.writeDataNonpolymorphic(stream, obj, true);

        if (!entered) {
            stream.exitClass();
        }
   }


    @Override
    public boolean deepEquals(final BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }

        // Inherited fields are compared first; the cast below throws ClassCastException if obj is
        // not of this type.
        if (!super.deepEquals(obj)) {
            return false;
        }

        GBTUiAssemblyNamedPositionDeleteRequest obj2 = (GBTUiAssemblyNamedPositionDeleteRequest) obj;

        if (!nodeId_.equals(obj2.nodeId_)) {
            return false;
        }

        return true;
    }

    /**
     * Unknown671 reports isUnknownClass true and compares equal only to itself, so two instances
     * with identical data are not deepEquals; its clone still copies data through copyData.
     */
    public final static class Unknown671 extends BTUiAssemblyNamedPositionDeleteRequest
    {
        @Override
        public Unknown671 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown671 newObj = new Unknown671();
                newObj.copyData(this);
                return newObj;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            return this == obj;
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
