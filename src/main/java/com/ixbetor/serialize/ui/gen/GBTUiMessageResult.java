package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generic message result for fire and forget messaging where the operation is considered 
 * successful unless an error string is provided.
 */
public abstract class GBTUiMessageResult extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public final static String ERRORENUM = "errorEnum";
    public final static String ERROR = "error";
    public final static String MESSAGEID = "messageId";

    public final static int FIELD_INDEX_ERRORENUM = (1101 << 12);
    public final static int FIELD_INDEX_ERROR = (1101 << 12) + 1;
    public final static int FIELD_INDEX_MESSAGEID = (1101 << 12) + 2;

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /** @generated members from fields */
    private GBTErrorStringEnum errorEnum_ = GBTErrorStringEnum.NO_ERROR;
    private String error_ = "";
    private String messageId_ = "";

    static {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(ERRORENUM, ERRORENUM);
        m.put(MESSAGEID, MESSAGEID);
        m.put(ERROR, ERROR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    /** End of @generated members from fields */

    /** @generated accessors from fields */

    public GBTErrorStringEnum getErrorEnum()
    {
        return errorEnum_;
    }

    public BTUiMessageResult setErrorEnum(GBTErrorStringEnum v)
    {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.errorEnum_ = v;
        return (BTUiMessageResult)this;
    }

    public String getError()
    {
        return error_;
    }

    public BTUiMessageResult setError(String v)
    {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.error_ = v;
        return (BTUiMessageResult)this;
    }

    public String getMessageId()
    {
        return messageId_;
    }

    public BTUiMessageResult setMessageId(String v)
    {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.messageId_ = v;
        return (BTUiMessageResult)this;
    }


    @Override
    public BTUiMessageResult clone()
    {
        try (BTConstructionMode __cm = BTConstructionMode.setSerializing()) {
            BTUiMessageResult __retval = new BTUiMessageResult();
            __retval.copyData(this);
            return __retval;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        GBTUiMessageResult o = (GBTUiMessageResult) other;

        /** @generated body */
        this.errorEnum_ = o.errorEnum_;
        this.error_ = o.error_;
        this.messageId_ = o.messageId_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
           while (stream.enterClass() != 0) {
               stream.exitClass();
           }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiMessageResult o) throws IOException
    {
        if (stream.enterField(ERRORENUM, 0, (byte) 3)) {
            o.errorEnum_ = stream.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
            stream.exitField();
        } else {
            o.errorEnum_ = GBTErrorStringEnum.NO_ERROR;
        }
        if (stream.enterField(ERROR, 1, (byte) 7)) {
            o.error_ = stream.readString();
            stream.exitField();
        } else {
            o.error_ = "";
        }
        if (stream.enterField(MESSAGEID, 2, (byte) 7)) {
            o.messageId_ = stream.readString();
            stream.exitField();
        } else {
            o.messageId_ = "";
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiMessageResult o)
    {
        /** @generated body */
        o.errorEnum_ = GBTErrorStringEnum.NO_ERROR;
        o.error_ = "";
        o.messageId_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiMessageResult o, boolean isBaseClass) throws IOException
    {
        if (isBaseClass) {
            stream.enterClass(1101);
        }
        if (o.errorEnum_ != null || stream.isExportMode()) {
            stream.enterField(ERRORENUM, 0, (byte) 3);
            if (!stream.isExportMode())
                stream.writeInt32(o.errorEnum_ == GBTErrorStringEnum.UNKNOWN ? -1 : o.errorEnum_.ordinal());
            else
                stream.writeString(o.errorEnum_ == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : o.errorEnum_.name());
            stream.exitField();
        }
        if (!"".equals(o.error_) || stream.isExportMode()) {
            stream.enterField(ERROR, 1, (byte) 7);
            stream.writeString(o.error_);
            stream.exitField();
        }
        if (!"".equals(o.messageId_) || stream.isExportMode()) {
            stream.enterField(MESSAGEID, 2, (byte) 7);
            stream.writeString(o.messageId_);
            stream.exitField();
        }
        stream.exitClass();
        if (!isBaseClass) {
            stream.exitClass();
        }
    }

    public static final class Unknown1101 extends BTUiMessageResult
    {
        @Override
        public Unknown1101 clone()
        {
            try (BTConstructionMode __cm = BTConstructionMode.setSerializing()) {
                Unknown1101 __retval = new Unknown1101();
                __retval.copyData(this);
                return __retval;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            return this == o;
        }
    }

    
    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        GBTUiMessageResult other = (GBTUiMessageResult)obj;
        if (this.errorEnum_ != other.errorEnum_)
            return false;
        if (!this.error_.equals(other.error_))
            return false;
        if (!this.messageId_.equals(other.messageId_))
            return false;
        return true;
    }

    /** End of @generated accessors from fields */
}
