package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTTraceContext;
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
 * GENERATED FILE. Do not edit directly.
 */
public abstract class GBTTraceContext extends BTAbstractSerializableMessage
{
    // Field: 0, name: spanId: type: string.
    private String spanId_ = "";
    // Field: 1, name: traceId: type: string.
    private String traceId_ = "";
    // Field: 2, name: parentId: type: string.
    private String parentId_ = "";
    public static final int FIELD_INDEX_SPANID = 11378688;
    public static final int FIELD_INDEX_TRACEID = 11378689;
    public static final int FIELD_INDEX_PARENTID = 11378690;

    public static final String SPANID = "spanId";
    public static final String TRACEID = "traceId";
    public static final String PARENTID = "parentId";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(SPANID, SPANID);
        fieldNamesToExportFieldNames.put(TRACEID, TRACEID);
        fieldNamesToExportFieldNames.put(PARENTID, PARENTID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    
    public String getSpanId() {
        return spanId_;
    }

    public BTTraceContext setSpanId(String spanId) {
        if (spanId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        spanId_ = spanId;
        return (BTTraceContext)this;
    }
    
    public String getTraceId() {
        return traceId_;
    }

    public BTTraceContext setTraceId(String traceId) {
        if (traceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        traceId_ = traceId;
        return (BTTraceContext)this;
    }
    
    public String getParentId() {
        return parentId_;
    }

    public BTTraceContext setParentId(String parentId) {
        if (parentId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parentId_ = parentId;
        return (BTTraceContext)this;
    }
    
    @Override
    public BTTraceContext clone()
    {
        try(BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTTraceContext cloned = new BTTraceContext();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(BTSerializableMessage origO) {
        GBTTraceContext orig = (GBTTraceContext)origO;
        spanId_ = orig.spanId_;
        traceId_ = orig.traceId_;
        parentId_ = orig.parentId_;
    }

    protected static void readDataNonpolymorphic(BTInputStream s, GBTTraceContext o)
        throws IOException
    {

        if (s.enterField(SPANID, 0, (byte) 7)) {
            o.spanId_ = s.readString();
            s.exitField();
        } else {
            o.spanId_ = "";
        }

        if (s.enterField(TRACEID, 1, (byte) 7)) {
            o.traceId_ = s.readString();
            s.exitField();
        } else {
            o.traceId_ = "";
        }

        if (s.enterField(PARENTID, 2, (byte) 7)) {
            o.parentId_ = s.readString();
            s.exitField();
        } else {
            o.parentId_ = "";
        }

        s.exitClass();
    }

    @Override
    public void readData(BTInputStream s)
        throws IOException
    {
        readDataNonpolymorphic(s, this);
        if (s.supportsFlexibleBaseClasses()) {
            int versionNumber;
            while ((versionNumber = s.enterClass()) != 0) {
                switch (versionNumber) {
                    default:
                        // Skip unrecognized class bodies.
                        s.exitClass(); 
                }
            }
        }
    }

    protected static void initNonpolymorphic(GBTTraceContext o) {
        o.spanId_ = "";
        o.traceId_ = "";
        o.parentId_ = "";
    }

    protected static void writeDataNonpolymorphic(BTOutputStream s, GBTTraceContext o, boolean includeClassDelimiters)
        throws IOException
    {
        if (includeClassDelimiters) s.enterClass(2778);
        // Field spanId_ with index 0
        if ((!"".equals(o.spanId_) || s.isExportMode())) {
            s.enterField(SPANID, 0, (byte) 7);
            s.writeString(o.spanId_);
            s.exitField();
        }

        // Field traceId_ with index 1
        if ((!"".equals(o.traceId_) || s.isExportMode())) {
            s.enterField(TRACEID, 1, (byte) 7);
            s.writeString(o.traceId_);
            s.exitField();
        }

        // Field parentId_ with index 2
        if ((!"".equals(o.parentId_) || s.isExportMode())) {
            s.enterField(PARENTID, 2, (byte) 7);
            s.writeString(o.parentId_);
            s.exitField();
        }

        s.exitClass(); // end of this class
        if (!includeClassDelimiters) s.exitClass(); // superclass delimiter.
    }

    @Override
    public void writeData(BTOutputStream s)
        throws IOException
    {
        writeDataNonpolymorphic(s, this, false);
    }

    @Override
    public boolean deepEquals(BTSerializableMessage oThat)
    {
        if (this == oThat) {
            return true;
        }

        if (!super.deepEquals(oThat)) {
            return false;
        }

        GBTTraceContext that = (GBTTraceContext)oThat;
        if (!this.spanId_.equals((Object)that.spanId_)) return false;
        if (!this.traceId_.equals((Object)that.traceId_)) return false;
        if (!this.parentId_.equals((Object)that.parentId_)) return false;
        return true;
    }
}
