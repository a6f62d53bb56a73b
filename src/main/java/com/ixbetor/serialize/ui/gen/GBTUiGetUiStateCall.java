/*
 * Carries a UI state identifier string on top of the element message fields of BTUiElementMessage,
 * and serializes, copies and compares both. readData reads this class's field first. It then
 * either reads the base fields directly or, on flexible streams, scans class sections and reads
 * the base only from the section numbered 12, resetting the base to its defaults if that section
 * never appears. writeData writes this field and then has GBTUiElementMessage write its own
 * section. The overridden base setters only narrow the return type for chaining.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetUiStateCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetUiStateCall extends BTUiElementMessage
{
    public static final int FIELD_INDEX_UISTATEID = 0xda4000;
    public static final String UISTATEID = "uiStateID";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(UISTATEID, UISTATEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Never null: the default is empty, the setter refuses null, and reading assigns either the
     * string read or the empty string.
     */
    private String uiStateID_ = "";

    /**
    * Returns the value of uiStateID.
    * @return the uiStateID
    */
    public String getUiStateID()
    {
        return uiStateID_;
    }

    /**
    * Sets the value of uiStateID.
    * @param uiStateID The uiStateID being set.
    */
    public BTUiGetUiStateCall setUiStateID(final String uiStateID)
    {
        if (uiStateID == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        uiStateID_ = uiStateID;
        return (BTUiGetUiStateCall) this;
    }

    /**
    * Sets the value of elementId.
    * @param elementId The elementId being set.
    */
    @Override
    public BTUiGetUiStateCall setElementId(final String elementId)
    {
        // Delegates to the base setter and only narrows the return type, so chained calls keep the
        // BTUiGetUiStateCall type.
        super.setElementId(elementId);
        return (BTUiGetUiStateCall) this;
    }

    /**
    * Sets the value of messageId.
    * @param messageId The messageId being set.
    */
    @Override
    public BTUiGetUiStateCall setMessageId(final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetUiStateCall) this;
    }

    @Override
    public BTUiGetUiStateCall clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiGetUiStateCall other = new BTUiGetUiStateCall();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Base fields are copied first; the string is assigned directly, which is enough because
        // Java strings are immutable.
        super.copyData(message);
        GBTUiGetUiStateCall other = (GBTUiGetUiStateCall) message;
        uiStateID_ = other.uiStateID_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Records whether section 12 was found, so the base fields are reset when a stream
            // leaves them out instead of keeping stale values.
            boolean seenBaseClass = false;
            for (;;) {
                final int sc = in.enterClass();
                if (sc == 0) {
                    break;
                }
                else if (sc == 12) {
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    seenBaseClass = true;
                }
                else {
                    // Any other section, such as one from a subclass this code does not know, is
                    // left unread.
                    in.exitClass();
                }
            }
            if (!seenBaseClass) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes, the base data is read directly after this class's
            // section.
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetUiStateCall msg) throws IOException
    {
        // An absent field reads as the empty string, matching the writer, which skips an empty ID
        // outside export mode; writing "" and reading it back gives "".
        if (in.enterField(UISTATEID, 0, (byte) 7)) {
            msg.uiStateID_ = in.readString();
            in.exitField();
        }
        else {
            msg.uiStateID_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetUiStateCall msg)
    {
        msg.uiStateID_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetUiStateCall msg, boolean virtualBase) throws IOException
    {
        if (virtualBase) {
            out.enterClass(3492);
        }
        if (!("".equals(msg.uiStateID_)) || out.isExportMode())
        {
            out.enterField(UISTATEID, 0, (byte) 7);
            out.writeString(msg.uiStateID_);
            out.exitField();
        }
        out.exitClass();
        // The base fields go into their own section, opened with virtualBase true after this
        // class's section has been closed.
        GBTUiElementMessage.writeDataNonpolymorphic(out, msg, true);
        if (!virtualBase) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage rhs)
    {
        if (this == rhs) {
            return true;
        }
        if (!super.deepEquals(rhs)) {
            return false;
        }
        GBTUiGetUiStateCall other = (GBTUiGetUiStateCall) rhs;
        // Plain equals is enough because uiStateID_ is never null.
        if (!uiStateID_.equals(other.uiStateID_)) {
            return false;
        }
        return true;
    }
}
