/*
 * Carries a block of computed bytes tagged with a GBTFgsComputedDataType and a GBTFgsMessageType,
 * on top of the session and definition ids kept by BTStreamableFgsMessage. The byte array defaults
 * to NO_BYTES and the enums to INPUT_TRS and SIMULATION. These same values are set by the field
 * initializers, by initNonpolymorphic and by the reader when a field is absent. Enums travel as
 * ordinals in binary output and as names in export mode. Writing and reading keep the same block
 * order as the other messages: this class's fields, then the superclass block.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTFgsComputedDataResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTFgsComputedDataResponse extends com.ixbetor.serialize.simgen.BTStreamableFgsMessage
{
    public static final int FIELD_INDEX_COMPUTEDDATA = 15454208;
    public static final java.lang.String COMPUTEDDATA =
    "computedData";
    /**
     * Starts as NO_BYTES; the setter rejects null, and the reader puts NO_BYTES back when the
     * field is absent.
     */
    private byte[] computedData_ = NO_BYTES;
    public static final int FIELD_INDEX_COMPUTEDDATATYPE = 15454209;
    public static final java.lang.String COMPUTEDDATATYPE =
    "computedDataType";
    private com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataType computedDataType_ = com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataType.INPUT_TRS;
    public static final int FIELD_INDEX_FGSMESSAGETYPE = 15454210;
    public static final java.lang.String FGSMESSAGETYPE =
    "fgsMessageType";
    private com.ixbetor.serialize.simgen.gen.GBTFgsMessageType fgsMessageType_ = com.ixbetor.serialize.simgen.gen.GBTFgsMessageType.SIMULATION;
    /**
     * Parent entries plus this class's three fields, each under its own name; unmodifiable once
     * built.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
    java.util.Collections.unmodifiableMap(new java.util.HashMap<java.lang.String, java.lang.String>() {{
        putAll(com.ixbetor.serialize.simgen.BTStreamableFgsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        put("computedDataType","computedDataType");
        put("fgsMessageType","fgsMessageType");
        put("computedData","computedData");
    }});
    /**
     * Builds a new BTImmutableByteArray around the stored array on every call.
     */
    public com.ixbetor.util.BTImmutableByteArray getComputedData()
    {
        return new com.ixbetor.util.BTImmutableByteArray(computedData_);
    }
    /**
     * Keeps the caller's array by reference; null throws before the field changes.
     */
    public BTFgsComputedDataResponse setComputedData(byte[] computedData)
    {
        if (computedData == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        computedData_ = computedData;
        return (BTFgsComputedDataResponse)this;
    }
    public com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataType getComputedDataType()
    {
        return computedDataType_;
    }
    /**
     * Null throws, so callers cannot clear the type; UNKNOWN is the value used for a type that is
     * not recognised.
     */
    public BTFgsComputedDataResponse setComputedDataType(com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataType computedDataType)
    {
        if (computedDataType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        computedDataType_ = computedDataType;
        return (BTFgsComputedDataResponse)this;
    }
    public com.ixbetor.serialize.simgen.gen.GBTFgsMessageType getFgsMessageType()
    {
        return fgsMessageType_;
    }
    public BTFgsComputedDataResponse setFgsMessageType(com.ixbetor.serialize.simgen.gen.GBTFgsMessageType fgsMessageType)
    {
        if (fgsMessageType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        fgsMessageType_ = fgsMessageType;
        return (BTFgsComputedDataResponse)this;
    }
    @Override
    public BTFgsComputedDataResponse setSessionId(java.lang.String sessionId)
    {
        super.setSessionId(sessionId);
        return (BTFgsComputedDataResponse)this;
    }
    @Override
    public BTFgsComputedDataResponse setDefinitionUniqueId(java.lang.String definitionUniqueId)
    {
        super.setDefinitionUniqueId(definitionUniqueId);
        return (BTFgsComputedDataResponse)this;
    }
    /**
     * Builds the copy under the serializing construction mode; the mode is closed on exit from the
     * try block, normal or not.
     */
    @Override
    public BTFgsComputedDataResponse clone()
    {
        BTFgsComputedDataResponse o;
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            o = new BTFgsComputedDataResponse();
            o.copyData(this);
        }
        return o;
    }
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTFgsComputedDataResponse o = (GBTFgsComputedDataResponse)other;
        // The array reference itself is copied, so the copy and the source hold the same byte
        // array object; the enum fields are constants and need no copying.
        computedData_ = o.computedData_;
        computedDataType_ = o.computedDataType_;
        fgsMessageType_ = o.fgsMessageType_;
    }
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // This class's fields first, matching the writer's layout.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Read the superclass block if present, skipping any unrecognised class blocks
            boolean handledSuperclass = false;
            // Stops at class id 0; only block 2021 is read into the superclass state, other blocks
            // are exited without reading.
            while(true)
            {
                int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 2021:
                    {
                        com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage.readDataNonpolymorphic(in, (com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage)this);
                        handledSuperclass = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
            // If block 2021 never appeared, the superclass fields are set through
            // initNonpolymorphic.
            if (!handledSuperclass)
            {
                GBTStreamableFgsMessage.initNonpolymorphic((GBTStreamableFgsMessage)this);
            }
        }
        else
        {
            // The fixed layout has the superclass block next, read without an id check.
            GBTStreamableFgsMessage.readDataNonpolymorphic(in, (GBTStreamableFgsMessage)this);
        }
    }
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTFgsComputedDataResponse o) throws java.io.IOException
    {
        // Position 0, tag byte 8; an absent field becomes NO_BYTES, which is how the writer's
        // omitted empty array comes back.
        if (in.enterField(COMPUTEDDATA, 0, (byte) 8))
        {
            o.computedData_ = in.readBytes();
            in.exitField();
        }
        else
        {
            o.computedData_ = NO_BYTES;
        }
        if (in.enterField(COMPUTEDDATATYPE, 1, (byte) 3))
        {
            // readEnum is given every constant plus UNKNOWN as its fallback; an absent field
            // restores INPUT_TRS.
            o.computedDataType_ = in.readEnum(com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataType.values(), com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            o.computedDataType_ = com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataType.INPUT_TRS;
        }
        if (in.enterField(FGSMESSAGETYPE, 2, (byte) 3))
        {
            // Same handling for the message type, with SIMULATION when the field is absent.
            o.fgsMessageType_ = in.readEnum(com.ixbetor.serialize.simgen.gen.GBTFgsMessageType.values(), com.ixbetor.serialize.simgen.gen.GBTFgsMessageType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            o.fgsMessageType_ = com.ixbetor.serialize.simgen.gen.GBTFgsMessageType.SIMULATION;
        }
        in.exitClass();
    }
    /**
     * Restores the same defaults as the field initializers.
     */
    protected static void initNonpolymorphic(GBTFgsComputedDataResponse o)
    {
        o.computedData_ = NO_BYTES;
        o.computedDataType_ = com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataType.INPUT_TRS;
        o.fgsMessageType_ = com.ixbetor.serialize.simgen.gen.GBTFgsMessageType.SIMULATION;
    }
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTFgsComputedDataResponse o, boolean writeHeader) throws java.io.IOException
    {
        if (writeHeader)
        {
            // Header only when this block is written as the superclass part of a subclass.
            out.enterClass(3773);
        }
        // An empty array is left out of binary output but always written in export mode.
        if((o.computedData_ != null && o.computedData_.length > 0) || out.isExportMode())
        {
            out.enterField(COMPUTEDDATA, 0, (byte) 8);
            out.writeBytes(o.computedData_);
            out.exitField();
        }
        // Written whenever non-null, even at its default INPUT_TRS, unlike the byte array, which
        // is skipped when empty.
        if(o.computedDataType_ != null || out.isExportMode())
        {
            out.enterField(COMPUTEDDATATYPE, 1, (byte) 3);
            if (!out.isExportMode())
            {
                // UNKNOWN is written as -1 and every other constant as its ordinal, so a constant
                // at ordinal 2 is written as 2; reordering the enum would change the meaning of
                // values already written.
                out.writeInt32(o.computedDataType_ == com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataType.UNKNOWN ? -1 : o.computedDataType_.ordinal());
            }
            else
            {
                // Export mode writes the constant's name, with "UNKNOWN" for UNKNOWN, instead of a
                // number.
                out.writeString(o.computedDataType_ == com.ixbetor.serialize.simgen.gen.GBTFgsComputedDataType.UNKNOWN ? "UNKNOWN" : o.computedDataType_.name());
            }
            out.exitField();
        }
        if(o.fgsMessageType_ != null || out.isExportMode())
        {
            out.enterField(FGSMESSAGETYPE, 2, (byte) 3);
            if (!out.isExportMode())
            {
                // Same encoding as the data type: -1 for UNKNOWN, otherwise the ordinal.
                out.writeInt32(o.fgsMessageType_ == com.ixbetor.serialize.simgen.gen.GBTFgsMessageType.UNKNOWN ? -1 : o.fgsMessageType_.ordinal());
            }
            else
            {
                out.writeString(o.fgsMessageType_ == com.ixbetor.serialize.simgen.gen.GBTFgsMessageType.UNKNOWN ? "UNKNOWN" : o.fgsMessageType_.name());
            }
            out.exitField();
        }
        out.exitClass();
        // Superclass block follows with its header; the trailing exitClass runs only on the
        // writeData path.
        GBTStreamableFgsMessage.writeDataNonpolymorphic(out, (GBTStreamableFgsMessage)o, true);
        if(!writeHeader)
        {
            out.exitClass();
        }
    }
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
    {
        if (this == m)
        {
            return true;
        }
        if (!super.deepEquals(m))
        {
            return false;
        }
        GBTFgsComputedDataResponse other = (GBTFgsComputedDataResponse)m;
        // Arrays.equals compares contents, so two distinct arrays holding the same bytes count as
        // equal.
        if (!java.util.Arrays.equals(computedData_, other.computedData_))
        {
            return false;
        }
        // Enum constants are single instances, so identity comparison is enough.
        if (computedDataType_ != other.computedDataType_)
        {
            return false;
        }
        if (fgsMessageType_ != other.fgsMessageType_)
        {
            return false;
        }
        return true;
    }
    public static final class Unknown3773 extends BTFgsComputedDataResponse
    {
        @Override
        public Unknown3773 clone()
        {
            Unknown3773 o;
            try(BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                o = new Unknown3773();
                o.copyData(this);
            }
            return o;
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
        {
            return this == m;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
