/*
 * Defines the serialized form of a request that carries one string, subAssemblyPathId, in addition
 * to the fields inherited from BTUiAssemblyNamedPositionEditMessage. Writing emits and closes this
 * class's own field block, then hands off to the base writer, which opens its block with entered
 * true. Reading consumes the own block first and then the base blocks. When the stream supports
 * flexible base classes, those blocks may arrive in any order and are matched by class index;
 * otherwise they are read in a fixed order. Bases that never arrive are reset to defaults, and
 * every setter returns the concrete subclass type for chaining.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionDeleteSubAssemblyRequest;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest extends BTUiAssemblyNamedPositionEditMessage
{
    public static final String SUBASSEMBLYPATHID = "subAssemblyPathId";

    public static final int FIELD_INDEX_SUBASSEMBLYPATHID = 0xb40000;
    /**
     * "" is both the initial value and the value the reader assigns when the field is missing; the
     * writer omits it outside export mode, so empty and absent round-trip alike.
     */
    private String subAssemblyPathId_ = "";
    public String getSubAssemblyPathId() {
        return subAssemblyPathId_;
    }

    /**
    * Sets the value of subAssemblyPathId
    * @param val The value to set.
    * @return this
    */
    public BTUiAssemblyNamedPositionDeleteSubAssemblyRequest setSubAssemblyPathId(String val) {
        // Null is refused so that deepEquals and the writer can call equals on the stored value
        // without checks.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        subAssemblyPathId_ = val;
        // The cast succeeds for any BTUiAssemblyNamedPositionDeleteSubAssemblyRequest, Unknown2880
        // included, and throws ClassCastException on any other subclass of this abstract class.
        return (BTUiAssemblyNamedPositionDeleteSubAssemblyRequest)this;
    }


    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The inherited field-name entries are copied first and subAssemblyPathId is then mapped
        // to itself. Wrapping the result as unmodifiable keeps the shared static map fixed once
        // the class is loaded.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiAssemblyNamedPositionEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SUBASSEMBLYPATHID, SUBASSEMBLYPATHID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }



    /**
     * These overrides change nothing but the return type, so a chain such as
     * setMessageId(m).setSubAssemblyPathId(p) type-checks.
     */
    @Override
    public BTUiAssemblyNamedPositionDeleteSubAssemblyRequest setEditDescription(String val) {
        super.setEditDescription(val);
        return (BTUiAssemblyNamedPositionDeleteSubAssemblyRequest)this;
    }


    @Override
    public BTUiAssemblyNamedPositionDeleteSubAssemblyRequest setElementId(String val) {
        super.setElementId(val);
        return (BTUiAssemblyNamedPositionDeleteSubAssemblyRequest)this;
    }


    @Override
    public BTUiAssemblyNamedPositionDeleteSubAssemblyRequest setMessageId(String val) {
        super.setMessageId(val);
        return (BTUiAssemblyNamedPositionDeleteSubAssemblyRequest)this;
    }

    @Override
    public BTUiAssemblyNamedPositionDeleteSubAssemblyRequest clone() {
        // The construction mode is opened in try-with-resources, so it is closed even if copyData
        // throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiAssemblyNamedPositionDeleteSubAssemblyRequest newObj = new BTUiAssemblyNamedPositionDeleteSubAssemblyRequest();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage other) {
        // Base fields are copied first. The cast then throws ClassCastException for a different
        // type, and the String is shared by reference.
        super.copyData(other);

        // Assert that other is the same class as this
        GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest otherTyped = (GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest) other;

        this.subAssemblyPathId_ = otherTyped.subAssemblyPathId_;

    }

    @Override
    public void readData(final BTInputStream stream) throws IOException {
        // The own block comes first, matching the writer, which emits it before calling the base
        // writer.
        readDataNonpolymorphic(stream, this);
        // Each base block is tagged by its class index. The loop ends when enterClass returns 0,
        // and unknown indices are skipped with exitClass. Each listed base that never appeared is
        // then given defaults through initNonpolymorphic instead of keeping whatever it held
        // before.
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
            // Without tags the three base blocks are read positionally, so this order cannot
            // change independently of the writer.
            GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest obj) throws IOException {
        // A missing field yields "" in the else branch, so a stream written without the field
        // restores the default.
        if (stream.enterField(SUBASSEMBLYPATHID, 0, (byte) 7)) {
            obj.subAssemblyPathId_ = stream.readString();
            stream.exitField();
        } else {
            obj.subAssemblyPathId_ = "";
        }
        // Closes this class's block on both the present and the absent path.
        stream.exitClass();

    }

    protected static void initNonpolymorphic(final GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest obj) {
        obj.subAssemblyPathId_ = "";

    }

    @SuppressWarnings("deprecation")
    @Override
    public void writeData(final BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    // writeDataNonpolymorphic: writes out this class, given a pointer to (possibly a superclass of)
    // this class, and a flag of whether it's a superclass or not.  If it's a concrete class,
    // then the concrete class will be entered and exited.
    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest obj, final boolean entered) throws IOException {
        // From writeData entered is false, so nothing is opened here; exitClass then runs twice,
        // once after the own field and once at the end.
        if (entered) {
            stream.enterClass(2880);
        }
        // Skips the default outside export mode; for example subAssemblyPathId "" in a normal
        // write emits nothing and the reader then assigns "".
        if (!"".equals(obj.subAssemblyPathId_) || stream.isExportMode()) {
            stream.enterField(SUBASSEMBLYPATHID, 0, (byte) 7);
            stream.writeString(obj.subAssemblyPathId_);
            stream.exitField();
        }

        stream.exitClass();

        // Passing true makes the base writer open its own block after this one closes.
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

        // Inherited fields are compared first; the cast below assumes obj has this type and throws
        // ClassCastException otherwise.
        if (!super.deepEquals(obj)) {
            return false;
        }

        GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest obj2 = (GBTUiAssemblyNamedPositionDeleteSubAssemblyRequest) obj;

        if (!subAssemblyPathId_.equals(obj2.subAssemblyPathId_)) {
            return false;
        }

        return true;
    }

    /**
     * Unknown2880 reports isUnknownClass true, and its deepEquals is identity only, so a clone
     * with identical data is not deepEquals to its source.
     */
    public final static class Unknown2880 extends BTUiAssemblyNamedPositionDeleteSubAssemblyRequest
    {
        @Override
        public Unknown2880 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown2880 newObj = new Unknown2880();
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
