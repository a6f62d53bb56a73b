/*
 * Holds a sketch response's one own value, the somethingChanged flag, and moves it to and from
 * BTInputStream and BTOutputStream on top of the BTUiSketchResponse base. Reading takes the flag
 * first and then reads or defaults each base-class block. Writing emits the flag only when it is
 * true or the stream is in export mode, and then hands over to the base-class writer. copyData,
 * clone and deepEquals each run the base version before handling the flag, and setters return the
 * concrete BTUiStopSketchEntityDragResponse so calls can be chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.ui.sketch.BTUiStopSketchEntityDragResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiStopSketchEntityDragResponse extends BTUiSketchResponse {

    /**
     * Field index 2539520 goes with the wire field number 0 that is passed to enterField below.
     */
    public static final int FIELD_INDEX_SOMETHINGCHANGED = 2539520;

    public static final String SOMETHINGCHANGED = "somethingChanged";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The map holds the parent's export names plus the flag mapped to itself, wrapped
        // read-only.
        final Map<String, String> m = new HashMap<>();
        m.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(SOMETHINGCHANGED, SOMETHINGCHANGED);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    private boolean somethingChanged_ = false;

    public boolean getSomethingChanged()
    {
        return this.somethingChanged_;
    }

    public BTUiStopSketchEntityDragResponse setSomethingChanged(boolean value)
    {
        this.somethingChanged_ = value;

        return (BTUiStopSketchEntityDragResponse) this;
    }



    /**
     * This override and those below only narrow the return type, and the cast requires the object
     * to be the concrete subclass.
     */
    @Override
    public BTUiStopSketchEntityDragResponse setSketchError(BTNodeStatus value)
    {
        super.setSketchError(value);
        return (BTUiStopSketchEntityDragResponse) this;
    }

    @Override
    public BTUiStopSketchEntityDragResponse setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiStopSketchEntityDragResponse) this;
    }

    @Override
    public BTUiStopSketchEntityDragResponse setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiStopSketchEntityDragResponse) this;
    }

    @Override
    public BTUiStopSketchEntityDragResponse setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiStopSketchEntityDragResponse) this;
    }

    @Override
    public BTUiStopSketchEntityDragResponse clone()
    {
        // The copy is built while a setSerializing construction mode is open, and that mode is
        // closed again before the copy is returned.
        try (BTConstructionMode s = BTConstructionMode.setSerializing())
        {
            BTUiStopSketchEntityDragResponse v = new BTUiStopSketchEntityDragResponse();
            v.copyData(this);
            return v;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Base fields are copied first, and the cast that follows requires the source to be of
        // this type.
        super.copyData(otherMessage);
        GBTUiStopSketchEntityDragResponse obj = (GBTUiStopSketchEntityDragResponse) otherMessage;
        somethingChanged_ = obj.somethingChanged_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);

        // This follows the same scheme as the call message: base blocks come tagged with class ids
        // in any order, zero ends the loop, and an unknown id is closed without reading. Bases
        // never seen are reset to their defaults. Here id 612 goes to the sketch response reader.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean calledBTUiSketchResponse = false;
            boolean calledBTUiSketchMessage = false;
            boolean calledBTUiClientEditElementMessage = false;
            boolean calledBTUiElementMessage = false;

            int idx = stream.enterClass();
            while (idx != 0)
            {
                // class identifiers of the base classes
                switch (idx)
                {
                case 612:
                    GBTUiSketchResponse.readDataNonpolymorphic(stream, this);
                    calledBTUiSketchResponse = true;
                    break;

                case 603:
                    GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                    calledBTUiSketchMessage = true;
                    break;

                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    calledBTUiClientEditElementMessage = true;
                    break;

                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    calledBTUiElementMessage = true;
                    break;

                default:
                    stream.exitClass();
                    break;
                }
                idx = stream.enterClass();
            }

            if (!calledBTUiSketchResponse)
                GBTUiSketchResponse.initNonpolymorphic(this);
            if (!calledBTUiSketchMessage)
                GBTUiSketchMessage.initNonpolymorphic(this);
            if (!calledBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!calledBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
            
        }
        else
        {
            // Without flexible base classes, the base blocks are read in this fixed order, which
            // must match the order they were written in.
            GBTUiSketchResponse.readDataNonpolymorphic(stream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiStopSketchEntityDragResponse message) throws IOException {
        // An absent flag reads as false, so a reused response never keeps an earlier true.
        if (stream.enterField(SOMETHINGCHANGED, 0, (byte)0))
        {
            message.somethingChanged_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            message.somethingChanged_ = false;
        }

        // This closes the class block whether or not the flag was present.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiStopSketchEntityDragResponse message)
    {
        message.somethingChanged_ = false;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        GBTUiStopSketchEntityDragResponse.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiStopSketchEntityDragResponse message, boolean isSuperclass) throws IOException {
        // As a base-class part, this opens a block tagged 620. At top level it opens no block
        // here.
        if (isSuperclass) stream.enterClass(620);

        // False is the default and is left out unless the stream is in export mode. Because the
        // reader turns an absent flag back into false, writing false and reading it back gives
        // false either way.
        if (message.somethingChanged_ || stream.isExportMode())
        {
            stream.enterField(SOMETHINGCHANGED, 0, (byte)0);
            stream.writeBoolean(message.somethingChanged_);
            stream.exitField();
        }

        // This closes the flag's block. The BTUiSketchResponse part is then written as a
        // superclass, so it opens a block of its own.
        stream.exitClass();

        GBTUiSketchResponse.writeDataNonpolymorphic(stream, message, true);

        // Only the top-level call closes one more block after the base-class part.
        if (!isSuperclass) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // An identical reference returns true at once. Otherwise base fields are compared first,
        // then the cast, which needs the other message to be of this type, and finally the flag.
        if (this == otherMessage) return true;

        if (!super.deepEquals(otherMessage)) return false;

        GBTUiStopSketchEntityDragResponse obj = (GBTUiStopSketchEntityDragResponse) otherMessage;
        if (somethingChanged_ != obj.somethingChanged_) return false;
        return true;
    }
}
