package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiMeasureResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response from a measure call contains either response error or a list of measured quantities
 */
public abstract class GBTUiMeasureResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public final static String ERROR = "error";
    public final static String MEASURETYPE = "measureType";
    public final static String MEASUREDPARAMETERS = "measuredParameters";

    public final static int FIELD_INDEX_ERROR = (496 << 12);
    public final static int FIELD_INDEX_MEASURETYPE = (496 << 12) + 1;
    public final static int FIELD_INDEX_MEASUREDPARAMETERS = (496 << 12) + 2;

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /** @generated members from fields */
    private GBTErrorStringEnum error_ = GBTErrorStringEnum.NO_ERROR;
    private String measureType_ = "";
    private List<BTMParameterQuantity> measuredParameters_ = new ArrayList<BTMParameterQuantity>();

    static {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(MEASUREDPARAMETERS, MEASUREDPARAMETERS);
        m.put(ERROR, ERROR);
        m.put(MEASURETYPE,MEASURETYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    /** End of @generated members from fields */

    /** @generated accessors from fields */

    /*
     * The error that occurred.
     */
    public GBTErrorStringEnum getError()
    {
        return error_;
    }

    public BTUiMeasureResponse setError(GBTErrorStringEnum v)
    {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.error_ = v;
        return (BTUiMeasureResponse)this;
    }

    /*
     * Response measure type from request
     */
    public String getMeasureType()
    {
        return measureType_;
    }

    public BTUiMeasureResponse setMeasureType(String v)
    {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.measureType_ = v;
        return (BTUiMeasureResponse)this;
    }

    /*
     * Measured quantities
     */
    public List<BTMParameterQuantity> getMeasuredParameters()
    {
        return measuredParameters_;
    }

    public BTUiMeasureResponse setMeasuredParameters(List<BTMParameterQuantity> v)
    {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.measuredParameters_ = v;
        return (BTUiMeasureResponse)this;
    }


    @Override
    public BTUiMeasureResponse clone()
    {
        try (BTConstructionMode __cm = BTConstructionMode.setSerializing()) {
            BTUiMeasureResponse __retval = new BTUiMeasureResponse();
            __retval.copyData(this);
            return __retval;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        GBTUiMeasureResponse o = (GBTUiMeasureResponse) other;

        /** @generated body */
        this.error_ = o.error_;
        this.measureType_ = o.measureType_;
        this.measuredParameters_ = BTAbstractSerializableMessage.cloneList(o.measuredParameters_);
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

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiMeasureResponse o) throws IOException
    {
        if (stream.enterField(ERROR, 0, (byte) 3)) {
            o.error_ = stream.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
            stream.exitField();
        } else {
            o.error_ = GBTErrorStringEnum.NO_ERROR;
        }
        if (stream.enterField(MEASURETYPE, 1, (byte) 7)) {
            o.measureType_ = stream.readString();
            stream.exitField();
        } else {
            o.measureType_ = "";
        }
        if (stream.enterField(MEASUREDPARAMETERS, 2, (byte) 9)) {
            int sz = stream.enterArray();
            java.util.ArrayList<BTMParameterQuantity> newList = new java.util.ArrayList<>(sz);
            for (int i = 0; i < sz; i++) {
                stream.enterObject();
                BTMParameterQuantity val;
                val = stream.readPolymorphic(BTMParameterQuantity.class, true);
                stream.exitObject();
                newList.add(val);
            }
            o.measuredParameters_ = newList;
            stream.exitArray();
            stream.exitField();
        } else {
            o.measuredParameters_ = new ArrayList<BTMParameterQuantity>();
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiMeasureResponse o)
    {
        /** @generated body */
        o.error_ = GBTErrorStringEnum.NO_ERROR;
        o.measureType_ = "";
        o.measuredParameters_ = new ArrayList<BTMParameterQuantity>();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiMeasureResponse o, boolean isBaseClass) throws IOException
    {
        if (isBaseClass) {
            stream.enterClass(496);
        }
        if (o.error_ != null || stream.isExportMode()) {
            stream.enterField(ERROR, 0, (byte) 3);
            if (!stream.isExportMode())
                stream.writeInt32(o.error_ == GBTErrorStringEnum.UNKNOWN ? -1 : o.error_.ordinal());
            else
                stream.writeString(o.error_ == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : o.error_.name());
            stream.exitField();
        }
        if (!"".equals(o.measureType_) || stream.isExportMode()) {
            stream.enterField(MEASURETYPE, 1, (byte) 7);
            stream.writeString(o.measureType_);
            stream.exitField();
        }
        if (o.measuredParameters_ != null && !o.measuredParameters_.isEmpty() || stream.isExportMode()) {
            stream.enterField(MEASUREDPARAMETERS, 2, (byte) 9);
            stream.enterArray(o.measuredParameters_.size());
            for (int i = 0; i < o.measuredParameters_.size(); i++) {
                stream.enterObject(true);
                stream.writePolymorphic(o.measuredParameters_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();
        if (!isBaseClass) {
            stream.exitClass();
        }
    }

    public static final class Unknown496 extends BTUiMeasureResponse
    {
        @Override
        public Unknown496 clone()
        {
            try (BTConstructionMode __cm = BTConstructionMode.setSerializing()) {
                Unknown496 __retval = new Unknown496();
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
        GBTUiMeasureResponse other = (GBTUiMeasureResponse)obj;
        if (this.error_ != other.error_)
            return false;
        if (!this.measureType_.equals(other.measureType_))
            return false;
        int listSize = other.measuredParameters_.size();
        if (this.measuredParameters_.size() != listSize)
            return false;
        for (int i = 0; i < listSize; i++) {
            BTMParameterQuantity listVal = this.measuredParameters_.get(i);
            BTMParameterQuantity otherListVal = other.measuredParameters_.get(i);
            if (listVal == null) {
                if (otherListVal != null)
                   return false;
            } else if (!listVal.deepEquals(otherListVal)) {
                         return false;
            }
        }
        return true;
    }

    /** End of @generated accessors from fields */
}
