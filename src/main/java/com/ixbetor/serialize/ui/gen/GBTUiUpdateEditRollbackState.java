package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiUpdateEditRollbackState;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base for BTUiUpdateEditRollbackState. Setters return the concrete subclass for
 * chaining.
 */
public abstract class GBTUiUpdateEditRollbackState extends BTUiElementMessage
{
    public GBTUiUpdateEditRollbackState()
    {
        super();
    }

    // Field names
    public static final String EDITROLLBACKSTATE = "editRollbackState";

    public static final int FIELD_INDEX_EDITROLLBACKSTATE = 2113536;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Merges the parent's export names with this class's single field.
        Map<String, String> fields = new HashMap<String, String>();
        fields.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fields.put("editRollbackState", "editRollbackState");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fields);
    }

    //
    // Fields
    //

    private GBTUiEditRollbackState editRollbackState_ = GBTUiEditRollbackState.ROLLBACK_BEFORE_FEATURE;

    //
    // Getter setter methods.
    //
    /**
    *   Returns this field with field index {@link #FIELD_INDEX_EDITROLLBACKSTATE}
    *   @return this field with field index {@link #FIELD_INDEX_EDITROLLBACKSTATE}
    */
    public GBTUiEditRollbackState getEditRollbackState()
    {
        return editRollbackState_;
    }

    /**
    *   Field accessor for editRollbackState_
    *   @see #getEditRollbackState
    *   @param editRollbackState the value to set
    *   @return this object for chaining calls together
    */
    public BTUiUpdateEditRollbackState setEditRollbackState(GBTUiEditRollbackState editRollbackState)
    {
        // Null is rejected, so the setter can never leave the field null.
        if (editRollbackState == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        editRollbackState_ = editRollbackState;
        return (BTUiUpdateEditRollbackState) this;
    }

    /**
    *   See {@link BTSerializable}
    *   @throws IOException passed through
    */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // Deserialize the fields of this class.
        readDataNonpolymorphic(is, this);
        // Deserialize the base classes if the stream supports and uses flexible base classes.
        if (is.supportsFlexibleBaseClasses()) {
            // Tracks whether the parent's block (class id 0xc) was seen, so its fields can be
            // reset to defaults when it is missing.
            boolean foundFieldsInUi_uiMessages_uiElementMessages__BTUiElementMessage = false;
            // Unknown base-class ids are closed and skipped until class id 0 ends the list.
            for (int classId = is.enterClass(); classId != 0; classId = is.enterClass()) {
                switch(classId) {
                case 0xc:
                    GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    foundFieldsInUi_uiMessages_uiElementMessages__BTUiElementMessage = true;
                    break;
                default:
                    // Skip base classes that are not known here
                    is.exitClass();
                    break;
                }
            }
            if (!foundFieldsInUi_uiMessages_uiElementMessages__BTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the parent's fields follow in a fixed position.
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    /**
    *   Deserialize all fields of this class.
    *   @param is stream to read values from
    *   @param o object to fill in
    *   @throws IOException passed through
    */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiUpdateEditRollbackState o) throws IOException
    {
        // editRollbackState
        if (is.enterField(EDITROLLBACKSTATE, 0, (byte) 3)) {
            // UNKNOWN is passed to readEnum alongside the known constants. The writer encodes
            // UNKNOWN specially (-1 or "UNKNOWN") rather than by its own ordinal or name.
            o.editRollbackState_ = (GBTUiEditRollbackState)is.readEnum(GBTUiEditRollbackState.values(), GBTUiEditRollbackState.UNKNOWN, false);
            is.exitField();
        } else {
            // An absent field falls back to ROLLBACK_BEFORE_FEATURE, the same value as the field
            // initializer and initNonpolymorphic.
            o.editRollbackState_ = GBTUiEditRollbackState.ROLLBACK_BEFORE_FEATURE;
        }
        is.exitClass();
    }

    /**
    *   Initialize all fields of this class.
    *   @param o object to fill in
    */
    protected static void initNonpolymorphic(GBTUiUpdateEditRollbackState o)
    {
        // editRollbackState
        o.editRollbackState_ = GBTUiEditRollbackState.ROLLBACK_BEFORE_FEATURE;
    }

    /**
    *   See {@link BTSerializable}
    *   @throws IOException passed through
    */
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
    *   Serialize all fields of this class.
    *   @param os stream to write values to
    *   @param o object to serialize
    *   @param isSuperclass true if this class is written as a base class of a subclass
    *   @throws IOException passed through
    */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiUpdateEditRollbackState o, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            // Class id 0x204 is written only when nested as a superclass.
            os.enterClass(0x204);
        }
        // The value is written even when it equals the default. Only a null value is skipped, and
        // only outside export mode.
        if (o.editRollbackState_ != null || os.isExportMode()) {
            // editRollbackState
            os.enterField(EDITROLLBACKSTATE, 0, (byte) 3);
            if (!os.isExportMode()) {
                // Binary mode stores the ordinal, so reordering the enum constants changes what
                // stored values decode to. UNKNOWN is written as -1 instead of its own ordinal.
                os.writeInt32(o.editRollbackState_ == GBTUiEditRollbackState.UNKNOWN ? -1 : o.editRollbackState_.ordinal());
            } else {
                // Export mode writes the constant's name rather than its ordinal.
                os.writeString(o.editRollbackState_ == GBTUiEditRollbackState.UNKNOWN ? (String) "UNKNOWN" : (String)o.editRollbackState_.name());
            }
            os.exitField();
        }
        os.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(os, o, true);
        if (!isSuperclass) {
            os.exitClass();
        }
    }

    /**
    *   See {@link BTSerializable}
    */
    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o) {
            return true;
        }
        if (!super.deepEquals(o)) {
            return false;
        }
        GBTUiUpdateEditRollbackState oCasted = (GBTUiUpdateEditRollbackState) o;
        // Enum constants are compared by identity.
        if (editRollbackState_ != oCasted.editRollbackState_) return false;
        return true;
    }

    @Override
    public BTUiUpdateEditRollbackState setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiUpdateEditRollbackState)this;
    }

    @Override
    public BTUiUpdateEditRollbackState setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiUpdateEditRollbackState)this;
    }

    /**
     * Produces a deep copy of this object. This returns a BTUiUpdateEditRollbackState
     * to work better with chaining methods.
     *
     * @return deep copy of this object
     */
    @Override
    public BTUiUpdateEditRollbackState clone()
    {
        try (BTConstructionMode w = BTConstructionMode.setSerializing()) {
            BTUiUpdateEditRollbackState copy = new BTUiUpdateEditRollbackState();
            copy.copyData(this);
            return copy;
        }
    }

    /**
    *   Copies data from object to this object. See {@link BTSerializableMessage}
    *   @param obj object to copy
    */
    @Override
    public void copyData(BTSerializableMessage obj)
    {
        super.copyData(obj);
        GBTUiUpdateEditRollbackState oCasted = (GBTUiUpdateEditRollbackState) obj;
        // The enum constant itself is shared; constants are singletons, so no copy is needed.
        editRollbackState_ = oCasted.editRollbackState_;
    }

}
