/*
 * Holds an operation's name, id and type on top of the UI element message fields, and reads,
 * writes, copies and compares them through the serialization streams. Setters reject null and
 * return the concrete BTUiBeginOperation so calls can chain. In the stream this class's fields
 * form one section, closed by exitClass, followed by the base element section. readData accepts
 * that fixed order, or, when the stream supports flexible base classes, base sections in any
 * order, resetting the base fields if their section is absent. Unknown524 marks instances flagged
 * as an unknown class and compares only by identity.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiBeginOperation;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiBeginOperation extends BTUiElementMessage
{


    private String operationName_ = "";
    public static final String OPERATIONNAME = "operationName";
    /**
     * Numerically 524 * 4096 plus the field's stream index 0; the next two field indexes follow as
     * 2146305 and 2146306.
     */
    public static final int FIELD_INDEX_OPERATIONNAME = 2146304;
    private String operationId_ = "";
    public static final String OPERATIONID = "operationId";
    public static final int FIELD_INDEX_OPERATIONID = 2146305;
    /**
     * INSERT_INSTANCES is the default here, in initNonpolymorphic and when the field is absent on
     * read; keep all three in step or an omitted field will read back differently from a new
     * instance.
     */
    private GBTUiOperationType operationType_ = GBTUiOperationType.INSERT_INSTANCES;
    public static final String OPERATIONTYPE = "operationType";
    public static final int FIELD_INDEX_OPERATIONTYPE = 2146306;

    /**
     * Every inherited field name plus this class's three names, each of the three mapped to
     * itself; wrapped unmodifiable, so callers can read entries but not add them.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(OPERATIONID, OPERATIONID);
        tempMap.put(OPERATIONNAME, OPERATIONNAME);
        tempMap.put(OPERATIONTYPE, OPERATIONTYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    public String getOperationName()
    {
        return operationName_;
    }

    public BTUiBeginOperation setOperationName(String value)
    {
        // Rejecting null lets the write and deepEquals paths call equals on the strings without a
        // null check.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            operationName_ = value;
        }
        // Returns the concrete type so setters chain; the cast succeeds for BTUiBeginOperation and
        // Unknown524, the subclasses shown here.
        return (BTUiBeginOperation)this;
    }

    public String getOperationId()
    {
        return operationId_;
    }

    public BTUiBeginOperation setOperationId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            operationId_ = value;
        }
        return (BTUiBeginOperation)this;
    }

    public GBTUiOperationType getOperationType()
    {
        return operationType_;
    }

    public BTUiBeginOperation setOperationType(GBTUiOperationType value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            operationType_ = value;
        }
        return (BTUiBeginOperation)this;
    }

    /**
     * Overridden only to narrow the return type for chaining; the value itself is stored by the
     * base class.
     */
    @Override
    public BTUiBeginOperation setElementId(String baseElementIdParam)
    {
        super.setElementId(baseElementIdParam);
        return (BTUiBeginOperation)this;
    }
    
    @Override
    public BTUiBeginOperation setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiBeginOperation)this;
    }

    @Override
    public BTUiBeginOperation clone()
    {
        final BTUiBeginOperation result;
        // The new instance is built while serializing mode is active; try-with-resources ends that
        // mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTUiBeginOperation();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage msSource)
    {
        super.copyData(msSource);
        // The cast assumes the source is of this class; any other message type throws
        // ClassCastException after the base fields were already copied.
        GBTUiBeginOperation msSourceSubclassed = (GBTUiBeginOperation)msSource;
        operationName_ = msSourceSubclassed.operationName_;
        operationId_ = msSourceSubclassed.operationId_;
        operationType_ = msSourceSubclassed.operationType_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        final GBTUiBeginOperation msThis = this;
        // This class's own section comes first in the stream, so it is read before any base
        // section.
        readDataNonpolymorphic(inputStream, msThis);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean nonBaseClassFieldEncountered = false;
            while (true)
            {
                // An id of 0 ends the list of base sections; any id other than 12 is a section
                // this class does not read and is skipped by exiting it.
                int sId = inputStream.enterClass();
                if (sId == 0)
                {
                    break;
                }
                switch (sId)
                {
                    case 12: // com.ixbetor.serialize.category.gen.GBTUiElementMessage
                    {
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, msThis);
                        nonBaseClassFieldEncountered = true;
                        break;
                    }
                    default:
                    {
                        inputStream.exitClass();
                    }
                }
            }
            // Without a section 12 the inherited element fields are reset to defaults rather than
            // keeping whatever values this object held before.
            if (!nonBaseClassFieldEncountered)
            {
                GBTUiElementMessage.initNonpolymorphic(msThis);
            }
            return;
        }
        // Non-flexible streams place the base section directly after this one, so it is read
        // unconditionally.
        GBTUiElementMessage.readDataNonpolymorphic(inputStream, msThis);
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiBeginOperation msThis) throws IOException
    {
        // Each field follows one rule: enterField reports whether the field with this name, index
        // and type code is present; an absent field gets the same default as a new instance, so a
        // field the writer omitted reads back unchanged.
        if (inputStream.enterField(OPERATIONNAME, 0, (byte) 7))
        {
            msThis.operationName_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            msThis.operationName_ = "";
        }
        if (inputStream.enterField(OPERATIONID, 1, (byte) 7))
        {
            msThis.operationId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            msThis.operationId_ = "";
        }
        if (inputStream.enterField(OPERATIONTYPE, 2, (byte) 3))
        {
            // An ordinal this build does not know becomes UNKNOWN, the fallback passed to
            // readEnum.
            msThis.operationType_ = inputStream.readEnum(GBTUiOperationType.values(), GBTUiOperationType.UNKNOWN, false);
            inputStream.exitField();
        }
        else
        {
            msThis.operationType_ = GBTUiOperationType.INSERT_INSTANCES;
        }
        // Closes this class's section so the caller can move on to the next one.
        inputStream.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers, for use when this class's section is
     * missing, as readData does for its base class.
     */
    protected static void initNonpolymorphic(GBTUiBeginOperation msThis)
    {
        msThis.operationName_ = "";
        msThis.operationId_ = "";
        msThis.operationType_ = GBTUiOperationType.INSERT_INSTANCES;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiBeginOperation msThis, boolean writeClassMarkers) throws IOException
    {
        // Callers pass true to give this section its own marker 524; writeData passes false and
        // writes the fields without one.
        if (writeClassMarkers)
        {
            outputStream.enterClass(524);
        }
        // Empty strings are left out of binary output because the reader restores "" for an absent
        // field; export mode writes every field.
        if (!"".equals(msThis.operationName_) || outputStream.isExportMode())
        {
            outputStream.enterField(OPERATIONNAME, 0, (byte) 7);
            outputStream.writeString(msThis.operationName_);
            outputStream.exitField();
        }
        if (!"".equals(msThis.operationId_) || outputStream.isExportMode())
        {
            outputStream.enterField(OPERATIONID, 1, (byte) 7);
            outputStream.writeString(msThis.operationId_);
            outputStream.exitField();
        }
        if (msThis.operationType_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(OPERATIONTYPE, 2, (byte) 3);
            if (!outputStream.isExportMode())
            {
                // Binary output stores the enum ordinal, with UNKNOWN written as -1, so reordering
                // the enum constants changes how stored values read back.
                outputStream.writeInt32(msThis.operationType_ == GBTUiOperationType.UNKNOWN ? -1 : msThis.operationType_.ordinal());
            }
            else
            {
                // Export output stores the constant name instead, which does not depend on
                // ordinals.
                outputStream.writeString(msThis.operationType_ == GBTUiOperationType.UNKNOWN ? "UNKNOWN" : msThis.operationType_.name());
            }
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The inherited element fields follow as a separate marked section, the one readData reads
        // after this class's section.
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, msThis, true);
        // Only the call with writeClassMarkers false emits this last exitClass; a call with true
        // leaves the closing to its caller.
        if (!writeClassMarkers)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }

        // super.deepEquals has passed, so other is taken to be of this class; the enum is compared
        // by identity.
        final GBTUiBeginOperation that = (GBTUiBeginOperation)other;
        if (!operationName_.equals(that.operationName_))
        {
            return false;
        }
        if (!operationId_.equals(that.operationId_))
        {
            return false;
        }
        if (operationType_ != that.operationType_)
        {
            return false;
        }
        return true;
    }


    /***
     * Message unknown by this version.
     ***/
    public final static class Unknown524 extends BTUiBeginOperation
    {

        /**
         * Lets callers tell this instance apart from a BTUiBeginOperation holding the same fields.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Overridden so a copy keeps the Unknown524 type instead of becoming a plain
         * BTUiBeginOperation.
         */
        @Override
        public Unknown524 clone()
        {
            final Unknown524 result;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                result = new Unknown524();
                result.copyData(this);
            }
            return result;
        }

        /**
         * Only the same instance is equal; two distinct Unknown524 messages with identical fields
         * compare unequal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }

}
