/*
 * Describes one fault found by a part check: an int error code, a description, and the affected
 * entity's type, deterministic id, tag and secondary tag. The values move through BTInputStream
 * and BTOutputStream under class id 1287, and each field is tagged by name, a position from 0 to
 * 5, and a type byte (2 for the int32 fields, 7 for the strings). Writing omits any field that
 * holds its default of 0 or "" unless the stream is in export mode. Reading assigns those same
 * defaults to absent fields, so a round trip gives back the same values either way. Setters return
 * the object cast to BTCheckPartState so that calls can chain.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.debug.BTCheckPartState;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("cast")
public abstract class GBTCheckPartState extends BTAbstractSerializableMessage
{
    // Begin serializable fields for BTCheckPartState

    //! The error code.
    private int errorCode_ = 0;

    /** Type=int32 */
    public static final String ERRORCODE = "errorCode";
    /**
     * The value is 1287 × 4096 + 0, that is, the class id passed to enterClass, scaled by 4096,
     * plus this field's position. The later indices add 1 through 5 in the same way.
     */
    public static final int FIELD_INDEX_ERRORCODE = 5271552;

    /** Gets: The error code. */
    public int getErrorCode()
    {
        return errorCode_;
    }

    /** Sets: The error code. */
    public BTCheckPartState setErrorCode(int val)
    {
        // Any int is accepted. 0 is the default, so it is not written outside export mode.
        this.errorCode_ = val;
        return (BTCheckPartState) this;
    }

    //! The error description.
    private String errorDescription_ = "";

    /** Type=string */
    public static final String ERRORDESCRIPTION = "errorDescription";
    /**
     * The value is 1287 × 4096 + 1.
     */
    public static final int FIELD_INDEX_ERRORDESCRIPTION = 5271553;

    /** Gets: The error description. */
    public String getErrorDescription()
    {
        return errorDescription_;
    }

    /** Sets: The error description. */
    public BTCheckPartState setErrorDescription(String val)
    {
        // Rejecting null lets writeDataNonpolymorphic and deepEquals use the string without a null
        // check. An empty string is allowed and counts as the default.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.errorDescription_ = val;
        return (BTCheckPartState) this;
    }

    //! The type of entity that has the error
    private String entityType_ = "";

    /** Type=string */
    public static final String ENTITYTYPE = "entityType";
    public static final int FIELD_INDEX_ENTITYTYPE = 5271554;

    /** Gets: The type of entity that has the error */
    public String getEntityType()
    {
        return entityType_;
    }

    /** Sets: The type of entity that has the error */
    public BTCheckPartState setEntityType(String val)
    {
        // Null is rejected for the same reason as in setErrorDescription; "" is the default and is
        // omitted when writing outside export mode.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.entityType_ = val;
        return (BTCheckPartState) this;
    }

    //! The deterministic id of the entity that has the error
    private String deterministicId_ = "";

    /** Type=string */
    public static final String DETERMINISTICID = "deterministicId";
    public static final int FIELD_INDEX_DETERMINISTICID = 5271555;

    /** Gets: The deterministic id of the entity that has the error */
    public String getDeterministicId()
    {
        return deterministicId_;
    }

    /** Sets: The deterministic id of the entity that has the error */
    public BTCheckPartState setDeterministicId(String val)
    {
        // Null is rejected so that deepEquals can call equals on this field; "" is the default.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.deterministicId_ = val;
        return (BTCheckPartState) this;
    }

    //! The tag of the entity that has the error
    private int entityTag_ = 0;

    /** Type=int32 */
    public static final String ENTITYTAG = "entityTag";
    /**
     * The value is 1287 × 4096 + 4.
     */
    public static final int FIELD_INDEX_ENTITYTAG = 5271556;

    /** Gets: The tag of the entity that has the error */
    public int getEntityTag()
    {
        return entityTag_;
    }

    /** Sets: The tag of the entity that has the error */
    public BTCheckPartState setEntityTag(int val)
    {
        // 0 is both the initial value and the value the reader assigns when this field is absent.
        this.entityTag_ = val;
        return (BTCheckPartState) this;
    }

    //! The secondary tag of the entity that has the error
    private int secondaryEntityTag_ = 0;

    /** Type=int32 */
    public static final String SECONDARYENTITYTAG = "secondaryEntityTag";
    /**
     * The value is 1287 × 4096 + 5.
     */
    public static final int FIELD_INDEX_SECONDARYENTITYTAG = 5271557;

    /** Gets: The secondary tag of the entity that has the error */
    public int getSecondaryEntityTag()
    {
        return secondaryEntityTag_;
    }

    /** Sets: The secondary tag of the entity that has the error */
    public BTCheckPartState setSecondaryEntityTag(int val)
    {
        this.secondaryEntityTag_ = val;
        return (BTCheckPartState) this;
    }

    // End serializable fields for BTCheckPartState

    // Auto-Generated Code
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Merges the base class's names with this class's six fields, each mapped to itself, then
        // wraps the result as read-only.
        Map<String, String> names = new HashMap<>();
        names.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(ERRORDESCRIPTION, ERRORDESCRIPTION);
        names.put(ENTITYTYPE, ENTITYTYPE);
        names.put(DETERMINISTICID, DETERMINISTICID);
        names.put(ERRORCODE, ERRORCODE);
        names.put(ENTITYTAG, ENTITYTAG);
        names.put(SECONDARYENTITYTAG, SECONDARYENTITYTAG);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    // Auto-Generated Code
    @Override
    public BTCheckPartState clone()
    {
        // The construction mode is held only while the copy is built; try-with-resources closes it
        // even if copyData throws.
        try (final BTConstructionMode m = BTConstructionMode.setSerializing()) {
            final BTCheckPartState clone = new com.ixbetor.serialize.debug.BTCheckPartState();
            clone.copyData(this);
            return clone;
        }
    }

    // Auto-Generated Code
    @Override
    public void copyData(BTSerializableMessage o)
    {
        // Throws ClassCastException when o is not a GBTCheckPartState. Every field is an int or an
        // immutable String, so plain assignment yields an independent copy.
        final GBTCheckPartState otherData = (GBTCheckPartState) o;
        this.errorCode_ = otherData.errorCode_;
        this.errorDescription_ = otherData.errorDescription_;
        this.entityType_ = otherData.entityType_;
        this.deterministicId_ = otherData.deterministicId_;
        this.entityTag_ = otherData.entityTag_;
        this.secondaryEntityTag_ = otherData.secondaryEntityTag_;
    }

    // Auto-Generated Code
    @Override
    public void readData(BTInputStream i) throws IOException
    {
        readDataNonpolymorphic(i, this);
        // When the stream supports flexible base classes, any further class sections after this
        // class's fields are entered and exited unread until enterClass returns 0.
        if (i.supportsFlexibleBaseClasses()) {
            while (i.enterClass() != 0) {
                i.exitClass();
            }
        }
    }

    // Auto-Generated Code
    @SuppressWarnings("resource")
    protected static void readDataNonpolymorphic(BTInputStream i, GBTCheckPartState o) throws IOException
    {
        // Each field is read only when the stream has it; otherwise its default is assigned, so
        // values held before the read never leak through. For example, a stream written with
        // errorCode 0 outside export mode has no errorCode field, and this sets it back to 0.
        if (i.enterField(ERRORCODE, 0, (byte) 2)) { o.errorCode_ = i.readInt32(); i.exitField(); }
        else o.errorCode_ = 0;
        if (i.enterField(ERRORDESCRIPTION, 1, (byte) 7)) { o.errorDescription_ = i.readString(); i.exitField(); }
        else o.errorDescription_ = "";
        if (i.enterField(ENTITYTYPE, 2, (byte) 7)) { o.entityType_ = i.readString(); i.exitField(); }
        else o.entityType_ = "";
        if (i.enterField(DETERMINISTICID, 3, (byte) 7)) { o.deterministicId_ = i.readString(); i.exitField(); }
        else o.deterministicId_ = "";
        if (i.enterField(ENTITYTAG, 4, (byte) 2)) { o.entityTag_ = i.readInt32(); i.exitField(); }
        else o.entityTag_ = 0;
        if (i.enterField(SECONDARYENTITYTAG, 5, (byte) 2)) { o.secondaryEntityTag_ = i.readInt32(); i.exitField(); }
        else o.secondaryEntityTag_ = 0;
        // Closes this class's section before readData probes for further sections.
        i.exitClass();
    }

    // Auto-Generated Code
    protected static void initNonpolymorphic(GBTCheckPartState o)
    {
        // Sets the same defaults the reader assigns for absent fields.
        o.errorCode_ = 0;
        o.errorDescription_ = "";
        o.entityType_ = "";
        o.deterministicId_ = "";
        o.entityTag_ = 0;
        o.secondaryEntityTag_ = 0;
    }

    // Auto-Generated Code
    @Override
    public void writeData(BTOutputStream o) throws IOException
    {
        writeDataNonpolymorphic(o, this, false);
    }

    // Auto-Generated Code
    protected static void writeDataNonpolymorphic(BTOutputStream o, GBTCheckPartState data, boolean superCall) throws IOException
    {
        // A super call opens class section 1287 here; a direct call opens none here but issues an
        // extra exitClass at the end.
        if (superCall)
        {
            // BTCheckPartState
            o.enterClass(1287);
        }

        // A zero code is skipped outside export mode because the reader restores 0 when the field
        // is missing; export mode writes every field.
        if (data.errorCode_ != 0 || o.isExportMode())
        {
            o.enterField(ERRORCODE, 0, (byte) 2);
            o.writeInt32(data.errorCode_);
            o.exitField();
        }
        // A string equal to "" is omitted in the same way, mirroring the reader's "" default.
        if (!("".equals(data.errorDescription_)) || o.isExportMode())
        {
            o.enterField(ERRORDESCRIPTION, 1, (byte) 7);
            o.writeString(data.errorDescription_);
            o.exitField();
        }
        if (!("".equals(data.entityType_)) || o.isExportMode())
        {
            o.enterField(ENTITYTYPE, 2, (byte) 7);
            o.writeString(data.entityType_);
            o.exitField();
        }
        if (!("".equals(data.deterministicId_)) || o.isExportMode())
        {
            o.enterField(DETERMINISTICID, 3, (byte) 7);
            o.writeString(data.deterministicId_);
            o.exitField();
        }
        // The tags follow the int rule: written only when nonzero, or always in export mode.
        if (data.entityTag_ != 0 || o.isExportMode())
        {
            o.enterField(ENTITYTAG, 4, (byte) 2);
            o.writeInt32(data.entityTag_);
            o.exitField();
        }
        if (data.secondaryEntityTag_ != 0 || o.isExportMode())
        {
            o.enterField(SECONDARYENTITYTAG, 5, (byte) 2);
            o.writeInt32(data.secondaryEntityTag_);
            o.exitField();
        }
        o.exitClass();
        if (!superCall) o.exitClass();
    }

    // Auto-Generated Code
    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage b)
    {
        // Identity is a shortcut; otherwise super.deepEquals must pass before b is cast and each
        // of the six fields is compared.
        if (this == b) return true;
        if (!super.deepEquals(b)) return false;
        final GBTCheckPartState bt = (GBTCheckPartState) b;
        if (errorCode_ != bt.errorCode_) return false;
        // Strings are compared by content. The setters, reader and copyData never store null here,
        // so calling equals on the receiver is sound.
        if (!errorDescription_.equals(bt.errorDescription_)) return false;
        if (!entityType_.equals(bt.entityType_)) return false;
        if (!deterministicId_.equals(bt.deterministicId_)) return false;
        if (entityTag_ != bt.entityTag_) return false;
        if (secondaryEntityTag_ != bt.secondaryEntityTag_) return false;
        return true;
    }

    // Auto-Generated Code
    public final static class Unknown1287 extends BTCheckPartState
    {
        // Auto-Generated Code
        @Override
        public com.ixbetor.serialize.debug.gen.GBTCheckPartState.Unknown1287 clone()
        {
            // Creates an Unknown1287 rather than a plain BTCheckPartState, so the copy still
            // reports itself as an unknown class.
            try (final BTConstructionMode m = BTConstructionMode.setSerializing()) {
                final com.ixbetor.serialize.debug.gen.GBTCheckPartState.Unknown1287 clone = new com.ixbetor.serialize.debug.gen.GBTCheckPartState.Unknown1287();
                clone.copyData(this);
                return clone;
            }
        }

        // Auto-Generated Code
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        // Auto-Generated Code
        @Override
        public boolean deepEquals(BTSerializableMessage b)
        {
            // Only the same instance counts as equal; field contents are never compared.
            return this == b;
        }
    }

}
