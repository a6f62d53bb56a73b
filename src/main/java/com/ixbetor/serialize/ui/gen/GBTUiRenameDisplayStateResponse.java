/*
 * Carries the reply to a display-state rename: an optional new microversion id on top of the
 * inherited message-result fields (error enum, error text, message id). Serialization follows the
 * same two-stage layout as its request. writeData writes the id field and closes that section,
 * then the parent writer appends its tagged section. readData reads the id first and then loops
 * over base sections, resetting any base that is missing. The id is the only nullable, nested
 * object here, so copyData, deepEquals and verifyNoNullsInCollections each treat null separately
 * and otherwise delegate to the id.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.ui.BTUiRenameDisplayStateResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRenameDisplayStateResponse extends BTUiMessageResult
{
    public static final String NEWMICROVERSIONID = "newMicroversionId";
    public static final int FIELD_INDEX_NEWMICROVERSIONID = 11522048;

    /**
     * The parent's map is copied and "newMicroversionId" is added, mapped to itself. The result is
     * unmodifiable, so a put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("newMicroversionId", "newMicroversionId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }


    /**
     * null means no new microversion. Unlike the string fields elsewhere, this field has no
     * non-null rule.
     */
    private BTMicroversionId newMicroversionId_ = null;

    public BTMicroversionId getNewMicroversionId()
    {
        return newMicroversionId_;
    }

    /**
     * Accepts null with no check and returns the concrete type for chaining.
     */
    public BTUiRenameDisplayStateResponse setNewMicroversionId(BTMicroversionId newMicroversionId)
    {

        this.newMicroversionId_ = newMicroversionId;

        return (BTUiRenameDisplayStateResponse) this;
    }

    /**
     * These overrides narrow the return type only; state changes happen in the inherited setters.
     */
    @Override

    public BTUiRenameDisplayStateResponse setErrorEnum(GBTErrorStringEnum errorEnum)
    {
        super.setErrorEnum(errorEnum);

        return (BTUiRenameDisplayStateResponse)this;
    }

    @Override

    public BTUiRenameDisplayStateResponse setError(String error)
    {
        super.setError(error);

        return (BTUiRenameDisplayStateResponse)this;
    }

    @Override

    public BTUiRenameDisplayStateResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);

        return (BTUiRenameDisplayStateResponse)this;
    }

    @Override
    public BTUiRenameDisplayStateResponse clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiRenameDisplayStateResponse newObj = new BTUiRenameDisplayStateResponse();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage transferFromObj)
    {
        super.copyData(transferFromObj);
        GBTUiRenameDisplayStateResponse transferFrom = (GBTUiRenameDisplayStateResponse) transferFromObj;
        // The id is cloned rather than shared, so later changes to the source's id object do not
        // reach this copy. A null id stays null.
        if (transferFrom.newMicroversionId_ != null)
        {
            newMicroversionId_ = transferFrom.newMicroversionId_.clone();

        }
        else
        {
            newMicroversionId_ = null;
        }
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // The id is read before the base sections, matching the order writeDataNonpolymorphic
        // uses.
        readDataNonpolymorphic(is, (GBTUiRenameDisplayStateResponse) this);

        // Superclass(es).
        if (is.supportsFlexibleBaseClasses())
        {
            boolean savedBTUiMessageResult = false;

            for (;;)
            {
                // A tag of 0 ends the base-class sections. Tag 1101 is handled, and every other
                // tag is closed unread.
                int baseClassIndex = is.enterClass();
                if (baseClassIndex == 0)
                {
                    break;
                }
                switch(baseClassIndex)
                {
                case 1101: /* BTUiMessageResult */
                    GBTUiMessageResult.readDataNonpolymorphic(is, this);
                    savedBTUiMessageResult = true;
                    break;
                default: /* This base class is unknown. */
                    is.exitClass();
                }
            }
            // If the stream had no message-result section, the error and message-id fields are
            // reset to defaults instead of keeping stale values.
            if (!savedBTUiMessageResult)
            {
                GBTUiMessageResult.initNonpolymorphic(this);

            }
        }
        else
        {
            // Without flexible base classes, exactly one parent section is expected, read in
            // place.
            GBTUiMessageResult.readDataNonpolymorphic(is, this);

        }

    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiRenameDisplayStateResponse obj) throws IOException
    {
        // A missing field yields null, the same value the writer skips outside export mode, so a
        // null id survives a write and read round trip.
        if (is.enterField(NEWMICROVERSIONID, 0, (byte) 11))
        {
            // The nested object is bracketed by enterObject and exitObject so its own class data
            // stays inside this field.
            is.enterObject();
            obj.newMicroversionId_ = is.readPolymorphic(BTMicroversionId.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            obj.newMicroversionId_ = null;
        }
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiRenameDisplayStateResponse obj)
    {
        obj.newMicroversionId_ = null;

    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiRenameDisplayStateResponse obj, boolean includeWrapper) throws IOException
    {
        if (includeWrapper)
        {
            os.enterClass(2813);
        }
        // In export mode the field is written even when the id is null.
        if (obj.newMicroversionId_ != null || os.isExportMode())
        {
            os.enterField(NEWMICROVERSIONID, 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(obj.newMicroversionId_);
            os.exitObject();
            os.exitField();
        }
        os.exitClass();
        // The parent result fields follow in their own tagged section.
        GBTUiMessageResult.writeDataNonpolymorphic(os, obj, true);

        // Only a top-level call, with includeWrapper false, writes this last exitClass after the
        // parent section.
        if (!includeWrapper)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o)
        {
            return true;
        }
        if (!super.deepEquals(o))
        {
            return false;
        }
        GBTUiRenameDisplayStateResponse castedObj = (GBTUiRenameDisplayStateResponse) o;
        // Both null counts as equal, and exactly one null as unequal. Otherwise the ids are
        // compared with their own deepEquals, not by reference.
        if (newMicroversionId_ == null)
        {
            if (castedObj.newMicroversionId_ != null)
            {
                return false;
            }
        }
        else if (!newMicroversionId_.deepEquals(castedObj.newMicroversionId_))
        {
            return false;
        }
        return true;
    }

    /**
     * Represents a response read under class tag 2813 and marked unknown. Its clone keeps that
     * type, and equality is by identity only.
     */
    public static final class Unknown2813 extends BTUiRenameDisplayStateResponse
    {
        @Override
        public Unknown2813 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2813 newObj = new Unknown2813();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Runs the inherited check first, then checks the nested id, but only when one is set.
        if (getNewMicroversionId() != null)
        {
            getNewMicroversionId().verifyNoNullsInCollections();
        }
    }

}
