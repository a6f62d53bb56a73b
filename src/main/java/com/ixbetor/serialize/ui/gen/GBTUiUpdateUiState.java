/*
 * Serializes, copies and compares a UI element message that adds two flags, canUndo and canRedo,
 * to BTUiElementMessage. Both flags default to false. writeData leaves out a false flag unless the
 * stream is in export mode, and readDataNonpolymorphic sets an absent flag back to false, so a
 * round trip keeps the values. Base fields go through GBTUiElementMessage's static helpers as
 * section 12.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiUpdateUiState;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTUiUpdateUiState
 */
public abstract class GBTUiUpdateUiState extends BTUiElementMessage
{
    public static final String CANUNDO = "canUndo";
    public static final int FIELD_INDEX_CANUNDO = 2121728;

    public static final String CANREDO = "canRedo";
    public static final int FIELD_INDEX_CANREDO = 2121729;

    /**
     * Holds the BTUiElementMessage entries plus canUndo and canRedo, each mapped to itself,
     * wrapped read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(CANUNDO, CANUNDO);
        map.put(CANREDO, CANREDO);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private boolean canUndo_ = false;
    private boolean canRedo_ = false;

    public boolean getCanUndo()
    {
        return canUndo_;
    }

    /**
     * Each setter returns this cast to BTUiUpdateUiState so calls can be chained.
     */
    public BTUiUpdateUiState setCanUndo(boolean value)
    {
        canUndo_ = value;
        return (BTUiUpdateUiState) this;
    }

    public boolean getCanRedo()
    {
        return canRedo_;
    }

    public BTUiUpdateUiState setCanRedo(boolean value)
    {
        canRedo_ = value;
        return (BTUiUpdateUiState) this;
    }

    @Override
    public BTUiUpdateUiState clone()
    {
        // Builds a BTUiUpdateUiState and copies both flags and the base fields into it while the
        // serializing construction mode is open.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiUpdateUiState res = new BTUiUpdateUiState();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
        GBTUiUpdateUiState source = (GBTUiUpdateUiState) src;
        canUndo_ = source.canUndo_;
        canRedo_ = source.canRedo_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Own flags are read first; on flexible streams, class sections then follow until id 0,
        // with unknown ids skipped and a missing section 12 reset by
        // GBTUiElementMessage.initNonpolymorphic.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean seenBTUiElementMessage = false;
            while (true)
            {
                int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        seenBTUiElementMessage = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            if (!seenBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiUpdateUiState obj) throws IOException
    {
        // The flags use ordinals 0 and 1; an absent field yields false, not the previous value, so
        // reading into a reused object gives a clean result.
        if (in.enterField(CANUNDO, 0, (byte) 0))
        {
            obj.canUndo_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            obj.canUndo_ = false;
        }
        if (in.enterField(CANREDO, 1, (byte) 0))
        {
            obj.canRedo_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            obj.canRedo_ = false;
        }
        in.exitClass();
    }

    /**
     * Used when this class's section is absent, putting both flags back to the constructor
     * defaults.
     */
    protected static void initNonpolymorphic(GBTUiUpdateUiState obj)
    {
        obj.canUndo_ = false;
        obj.canRedo_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiUpdateUiState obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            out.enterClass(518);
        }
        // Outside export mode only true is written: canUndo true with canRedo false emits field 0
        // alone, and the reader fills field 1 with false.
        if (obj.canUndo_ || out.isExportMode())
        {
            out.enterField(CANUNDO, 0, (byte) 0);
            out.writeBoolean(obj.canUndo_);
            out.exitField();
        }
        if (obj.canRedo_ || out.isExportMode())
        {
            out.enterField(CANREDO, 1, (byte) 0);
            out.writeBoolean(obj.canRedo_);
            out.exitField();
        }
        out.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperclass)
        {
            out.exitClass();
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
        // The flags are compared only after the base fields match.
        GBTUiUpdateUiState obj = (GBTUiUpdateUiState) other;
        return canUndo_ == obj.canUndo_
                && canRedo_ == obj.canRedo_;
    }
}
