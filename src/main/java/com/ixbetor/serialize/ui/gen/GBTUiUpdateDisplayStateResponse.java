package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.ui.BTUiUpdateDisplayStateResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base for BTUiUpdateDisplayStateResponse. Setters return the concrete subclass so calls
 * can be chained.
 */
public abstract class GBTUiUpdateDisplayStateResponse extends BTUiMessageResult
{
    public GBTUiUpdateDisplayStateResponse()
    {
        super();
    }

    // Field names
    public static final String NEWMICROVERSIONID = "newMicroversionId";

    public static final int FIELD_INDEX_NEWMICROVERSIONID = 12427264;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the parent's export names, so this map covers inherited fields as well as
        // this class's own field.
        Map<String, String> fields = new HashMap<String, String>();
        fields.putAll(BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fields.put("newMicroversionId", "newMicroversionId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fields);
    }

    //
    // Fields
    //

    private BTMicroversionId newMicroversionId_ = null;

    //
    // Getter setter methods.
    //
    /**
    *   Returns this field with field index {@link #FIELD_INDEX_NEWMICROVERSIONID}
    *   @return this field with field index {@link #FIELD_INDEX_NEWMICROVERSIONID}
    */
    public BTMicroversionId getNewMicroversionId()
    {
        return newMicroversionId_;
    }

    /**
    *   Field accessor for newMicroversionId_
    *   @see #getNewMicroversionId
    *   @param newMicroversionId the value to set
    *   @return this object for chaining calls together
    */
    public BTUiUpdateDisplayStateResponse setNewMicroversionId(BTMicroversionId newMicroversionId)
    {
        newMicroversionId_ = newMicroversionId;
        return (BTUiUpdateDisplayStateResponse) this;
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
            // Records whether the parent's block (class id 1101) appeared. If it never does, the
            // parent's fields are reset to their defaults below instead of keeping earlier values.
            boolean foundFieldsInUi_uiMessageResults__BTUiMessageResult = false;
            // Reads base-class blocks until class id 0. Unknown ids are closed and skipped, so
            // streams with extra base classes can still be read.
            for (int classId = is.enterClass(); classId != 0; classId = is.enterClass()) {
                switch(classId) {
                case 1101:
                    GBTUiMessageResult.readDataNonpolymorphic(is, this);
                    foundFieldsInUi_uiMessageResults__BTUiMessageResult = true;
                    break;
                default:
                    // Skip base classes that are not known here
                    is.exitClass();
                    break;
                }
            }
            if (!foundFieldsInUi_uiMessageResults__BTUiMessageResult) {
                GBTUiMessageResult.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the parent's fields follow in a fixed position and
            // are read unconditionally.
            GBTUiMessageResult.readDataNonpolymorphic(is, this);
        }
    }

    /**
    *   Deserialize all fields of this class.
    *   @param is stream to read values from
    *   @param o object to fill in
    *   @throws IOException passed through
    */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiUpdateDisplayStateResponse o) throws IOException
    {
        // newMicroversionId
        if (is.enterField(NEWMICROVERSIONID, 0, (byte) 11)) {
            is.enterObject();
            o.newMicroversionId_ = (BTMicroversionId) is.readPolymorphic(BTMicroversionId.class, true);
            is.exitObject();
            is.exitField();
        } else {
            // An absent field means null. This matches the writer, which omits a null id outside
            // export mode.
            o.newMicroversionId_ = null;
        }
        // Closes this class's block whether or not the field was present, keeping the stream
        // aligned for the base-class reads.
        is.exitClass();
    }

    /**
    *   Initialize all fields of this class.
    *   @param o object to fill in
    */
    protected static void initNonpolymorphic(GBTUiUpdateDisplayStateResponse o)
    {
        // newMicroversionId
        o.newMicroversionId_ = null;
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
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiUpdateDisplayStateResponse o, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            // The class id is written only when this class is nested as a superclass. At top level
            // the outer class block is already open.
            os.enterClass(3034);
        }
        // A null id is skipped in normal mode. Export mode writes every field, null included.
        if (o.newMicroversionId_ != null || os.isExportMode()) {
            // newMicroversionId
            os.enterField(NEWMICROVERSIONID, 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(o.newMicroversionId_);
            os.exitObject();
            os.exitField();
        }
        // Order matters: close this class's block, write the parent's block, then close the outer
        // block only at top level. readData depends on this nesting.
        os.exitClass();
        GBTUiMessageResult.writeDataNonpolymorphic(os, o, true);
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
        GBTUiUpdateDisplayStateResponse oCasted = (GBTUiUpdateDisplayStateResponse) o;
        // Two null ids compare equal. A null on only one side is a mismatch.
        if (newMicroversionId_ == null) {
            if (oCasted.newMicroversionId_ != null) return false;
        } else if (!newMicroversionId_.deepEquals(oCasted.newMicroversionId_)) return false;
        return true;
    }

    /**
    *   Throws BTNullInCollectionException if any non-optional fields have nulls in collections or are null themselves.
    */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A null id is allowed. Only a present id is checked for nulls inside it.
        if (getNewMicroversionId() != null) {
            getNewMicroversionId().verifyNoNullsInCollections();
        }
    }

    /**
     * These overrides only narrow the return type for chaining. The parent does the work.
     */
    @Override
    public BTUiUpdateDisplayStateResponse setErrorEnum(GBTErrorStringEnum errorEnum)
    {
        super.setErrorEnum(errorEnum);
        return (BTUiUpdateDisplayStateResponse)this;
    }

    @Override
    public BTUiUpdateDisplayStateResponse setError(String error)
    {
        super.setError(error);
        return (BTUiUpdateDisplayStateResponse)this;
    }

    @Override
    public BTUiUpdateDisplayStateResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiUpdateDisplayStateResponse)this;
    }

    /**
     * Produces a deep copy of this object. This returns a BTUiUpdateDisplayStateResponse
     * to work better with chaining methods.
     *
     * @return deep copy of this object
     */
    @Override
    public BTUiUpdateDisplayStateResponse clone()
    {
        // Construction mode stays set while the copy is built. try-with-resources closes it even
        // if copyData throws.
        try (BTConstructionMode w = BTConstructionMode.setSerializing()) {
            BTUiUpdateDisplayStateResponse copy = new BTUiUpdateDisplayStateResponse();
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
        GBTUiUpdateDisplayStateResponse oCasted = (GBTUiUpdateDisplayStateResponse) obj;
        if (oCasted.newMicroversionId_ != null) {
            // The id is cloned, so the copy and the source never share one BTMicroversionId.
            newMicroversionId_ = (BTMicroversionId) oCasted.newMicroversionId_.clone();
        } else {
            newMicroversionId_ = null;
        }
    }

    /**
     * Marked as an unknown class. deepEquals uses identity only, so two separate instances never
     * compare equal, even with the same data. clone keeps the Unknown3034 type.
     */
    public static final class Unknown3034 extends BTUiUpdateDisplayStateResponse
    {
        @Override
        public Unknown3034 clone()
        {
            try (BTConstructionMode w = BTConstructionMode.setSerializing()) {
                Unknown3034 copy = new Unknown3034();
                copy.copyData(this);
                return copy;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            return this == o;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
