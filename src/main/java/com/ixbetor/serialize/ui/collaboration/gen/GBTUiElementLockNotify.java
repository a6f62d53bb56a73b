/*
 * Adds the user id and connection id of a lock holder to the UI element message fields and moves
 * both strings to and from the message streams. Setters reject null and return the concrete notify
 * type for chaining, and clone builds a new message that copyData fills. On write this class's
 * section comes first, holding each string under its own index, and the parent element section
 * follows; readData reads them back in the same order, either by looping over flexible base
 * sections or by reading the parent directly. Each string is written only when non-empty or in
 * export mode, and reads back as "" when it was left out.
 */
package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.collaboration.BTUiElementLockNotify;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Notifies that a ui element has been locked by a user.
 */
@SuppressWarnings("all")
public abstract class GBTUiElementLockNotify extends BTUiElementMessage
{
    /**
     * Both strings start as "" and the setters reject null; "" stands for an unset value and is
     * omitted on write.
     */
    private   String lockerUserId_ = "";
    private   String lockerConnectionId_ = "";

    public static final String LOCKERUSERID = "lockerUserId";
    public static final String LOCKERCONNECTIONID = "lockerConnectionId";

    public static final int FIELD_INDEX_LOCKERUSERID = 3952640;
    public static final int FIELD_INDEX_LOCKERCONNECTIONID = 3952641;

    /**
     * Get the 'lockerUserId' field.
     * @return   The lockerUserId
     */
    public String getLockerUserId()
    {
        return lockerUserId_;
    }

    /**
     * Set the 'lockerUserId' field.
     * @param lockerUserId The lockerUserId to set.
     */
    public BTUiElementLockNotify setLockerUserId(String lockerUserId)
    {
        if (lockerUserId == null)
        {
            // Rejecting null here means the equals calls in deepEquals and the empty-string tests
            // in the writer do not meet a null from this setter.
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.lockerUserId_ = lockerUserId;
        return (BTUiElementLockNotify)this;
    }
    /**
     * Get the 'lockerConnectionId' field.
     * @return   The lockerConnectionId
     */
    public String getLockerConnectionId()
    {
        return lockerConnectionId_;
    }

    /**
     * Set the 'lockerConnectionId' field.
     * @param lockerConnectionId The lockerConnectionId to set.
     */
    public BTUiElementLockNotify setLockerConnectionId(String lockerConnectionId)
    {
        if (lockerConnectionId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.lockerConnectionId_ = lockerConnectionId;
        return (BTUiElementLockNotify)this;
    }

    /**
     * Set the 'elementId' field.
     * @param elementId The elementId to set.
     */
    @Override
    public BTUiElementLockNotify setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiElementLockNotify)this;
    }

    /**
     * Set the 'messageId' field.
     * @param messageId The messageId to set.
     */
    @Override
    public BTUiElementLockNotify setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiElementLockNotify)this;
    }

    @Override
    public BTUiElementLockNotify clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiElementLockNotify clone = new BTUiElementLockNotify();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage anOther)
    {
        super.copyData(anOther);
        // The cast throws ClassCastException if anOther is not a GBTUiElementLockNotify; both
        // string references are shared, which is harmless because strings are immutable.
        this.lockerUserId_ = ((GBTUiElementLockNotify)anOther).lockerUserId_;
        this.lockerConnectionId_ = ((GBTUiElementLockNotify)anOther).lockerConnectionId_;
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean parentRead = false;
            // Read base class sections until the end marker, skipping unknown ones
            while (true)
            {
                final int identifier = stream.enterClass();
                if (identifier == 0)
                {
                    break;
                }
                switch (identifier)
                {
                    // Identifier 12 is read as the parent element section; other sections are
                    // skipped and identifier 0 ends the loop.
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        parentRead = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // With no parent section in the stream, the parent's fields are reset to their
            // defaults.
            if (!parentRead)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiElementLockNotify o)
        throws IOException
    {
        // Indexes 0 and 1 tell the two string fields apart, so the reader and writer must pass the
        // same name, index and type tag 7 for each.
        if (stream.enterField("lockerUserId", 0, (byte) 7))
        {
            o.lockerUserId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            o.lockerUserId_ = "";
        }
        if (stream.enterField("lockerConnectionId", 1, (byte) 7))
        {
            o.lockerConnectionId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            o.lockerConnectionId_ = "";
        }
        // Closes this class's section so that the base sections that follow line up for readData.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiElementLockNotify o)
    {
        o.lockerUserId_ = "";
        o.lockerConnectionId_ = "";
    }

    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiElementLockNotify o, final boolean additionalClass)
        throws IOException
    {
        if (additionalClass)
        {
            // Only a subclass's writer passes true, and this section is then opened under
            // identifier 965.
            stream.enterClass(965);
        }
        // Each string is tested on its own: with a user id of "u" and a connection id of "", only
        // lockerUserId is written, and the reader sets lockerConnectionId to "".
        if (!"".equals(o.lockerUserId_) || stream.isExportMode())
        {
            stream.enterField("lockerUserId", 0, (byte) 7);
            stream.writeString(o.lockerUserId_);
            stream.exitField();
        }
        if (!"".equals(o.lockerConnectionId_) || stream.isExportMode())
        {
            stream.enterField("lockerConnectionId", 1, (byte) 7);
            stream.writeString(o.lockerConnectionId_);
            stream.exitField();
        }
        stream.exitClass();
        // The parent element section is written after this class's section has been closed,
        // matching the read order.
        GBTUiElementMessage.writeDataNonpolymorphic(stream, o, true);
        if (!additionalClass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage anOther)
    {
        if (this == anOther)
        {
            return true;
        }
        if (!super.deepEquals(anOther))
        {
            return false;
        }
        GBTUiElementLockNotify aCastOther = (GBTUiElementLockNotify)anOther;
        // After the parent fields match, both strings must be equal; either mismatch returns
        // false.
        if (!this.lockerUserId_.equals(aCastOther.lockerUserId_))
        {
            return false;
        }
        if (!this.lockerConnectionId_.equals(aCastOther.lockerConnectionId_))
        {
            return false;
        }
        return true;
    }

    // ---------- Export field names ----------
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String,String> m = new HashMap<>();
        m.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The order of these puts has no effect, since the result is a HashMap wrapped read-only
        // over the parent's names plus these two.
        m.put("lockerConnectionId", "lockerConnectionId");
        m.put("lockerUserId", "lockerUserId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
}
