/*
 * Carries an optional view-data object on top of the element message fields of BTUiElementMessage,
 * and serializes, copies and compares both. readData reads this class's field, then reads the base
 * fields either directly or, on flexible streams, from the class section numbered 12, falling back
 * to base defaults when that section is missing. writeData writes the view data as a polymorphic
 * object, then has GBTUiElementMessage write its own section. uiViewState_ may be null, and
 * copyData, deepEquals and verifyNoNullsInCollections each check for that case.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.graphics.BTViewData;
import com.ixbetor.serialize.ui.BTUiGetUiStateResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetUiStateResponse extends BTUiElementMessage
{
    public static final int FIELD_INDEX_UIVIEWSTATE = 0xa9c000;
    public static final String UIVIEWSTATE = "uiViewState";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(UIVIEWSTATE, UIVIEWSTATE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Null means there is no view state; it is the default, the setter accepts it, and reading an
     * absent field restores it.
     */
    private com.ixbetor.serialize.graphics.BTViewData uiViewState_ = null;

    /**
    * Returns the value of uiViewState.
    * @return the uiViewState
    */
    public com.ixbetor.serialize.graphics.BTViewData getUiViewState()
    {
        return uiViewState_;
    }

    /**
    * Sets the value of uiViewState.
    * @param uiViewState The uiViewState being set.
    */
    public BTUiGetUiStateResponse setUiViewState(final com.ixbetor.serialize.graphics.BTViewData uiViewState)
    {
        // No null check here, because null is a valid value for this field.
        uiViewState_ = uiViewState;
        return (BTUiGetUiStateResponse) this;
    }

    /**
    * Sets the value of elementId.
    * @param elementId The elementId being set.
    */
    @Override
    public BTUiGetUiStateResponse setElementId(final String elementId)
    {
        super.setElementId(elementId);
        return (BTUiGetUiStateResponse) this;
    }

    /**
    * Sets the value of messageId.
    * @param messageId The messageId being set.
    */
    @Override
    public BTUiGetUiStateResponse setMessageId(final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetUiStateResponse) this;
    }

    @Override
    public BTUiGetUiStateResponse clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiGetUiStateResponse other = new BTUiGetUiStateResponse();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Base fields are copied first, then the view data is duplicated through its clone()
        // rather than by assigning the reference; a null source gives null.
        super.copyData(message);
        GBTUiGetUiStateResponse other = (GBTUiGetUiStateResponse) message;
        if (other.uiViewState_ != null) {
            uiViewState_ = other.uiViewState_.clone();
        }
        else {
            uiViewState_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Set when section 12 supplies the base fields; if that never happens,
            // initNonpolymorphic resets them after the loop.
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
                    in.exitClass();
                }
            }
            if (!seenBaseClass) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetUiStateResponse msg) throws IOException
    {
        // Type code 11 must match the writer; the view data sits inside an object frame and is
        // read polymorphically as a BTViewData.
        if (in.enterField(UIVIEWSTATE, 0, (byte) 11)) {
            in.enterObject();
            msg.uiViewState_ = in.readPolymorphic(BTViewData.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            // An absent field, which is what a null view state produces outside export mode, reads
            // back as null.
            msg.uiViewState_ = null;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetUiStateResponse msg)
    {
        msg.uiViewState_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetUiStateResponse msg, boolean virtualBase) throws IOException
    {
        if (virtualBase) {
            out.enterClass(2716);
        }
        // Outside export mode a null view state writes nothing, and the reader maps that back to
        // null.
        if ((msg.uiViewState_ != null) || out.isExportMode()) {
            out.enterField(UIVIEWSTATE, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.uiViewState_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // Base fields are written after this class's section is closed, in their own section.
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
        GBTUiGetUiStateResponse other = (GBTUiGetUiStateResponse) rhs;
        // Null matches only null; otherwise the comparison goes to BTViewData's deepEquals.
        if (uiViewState_ == null) {
            if (other.uiViewState_ != null) {
                return false;
            }
        } else {
            if (!uiViewState_.deepEquals(other.uiViewState_)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Checks the base collections first, then the view data's collections when there is view
        // data; a null view state is not an error.
        if (getUiViewState() != null) {
            getUiViewState().verifyNoNullsInCollections();
        }
    }
}
