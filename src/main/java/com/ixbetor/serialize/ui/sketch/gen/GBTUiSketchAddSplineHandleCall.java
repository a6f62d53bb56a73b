/*
 * Serializes a message with no fields of its own, so its copy, read, write and equality logic only
 * passes through to the modification-message chain above it. readData first consumes this class's
 * own empty section. When the stream allows flexible base classes, readData then takes base
 * sections in whatever order they arrive, keyed by class id, and resets to defaults any base
 * section that never appeared. Otherwise it reads the four base sections in a fixed order.
 * writeData emits the empty section and then has the modification-message writer emit the base
 * sections.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddSplineHandleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTUiSketchAddSplineHandleCall
 */
public abstract class GBTUiSketchAddSplineHandleCall extends BTUiSketchModificationMessage
{
    /**
     * Maps field names to export names; with no local fields it holds only the entries inherited
     * from the parent.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        // Copying the parent's entries keeps inherited fields exportable under this type, and the
        // unmodifiable wrapper stops callers from changing the shared static table.
        map.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTUiSketchAddSplineHandleCall clone()
    {
        // The serializing construction mode stays active while the new instance is built and
        // filled, and try-with-resources closes it whether copyData returns or throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSketchAddSplineHandleCall res = new BTUiSketchAddSplineHandleCall();
            // copyData only passes to the parent here, so the clone carries exactly the inherited
            // state.
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own section comes first in the stream, ahead of every base section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean seenBTUiSketchModificationMessage = false;
            boolean seenBTUiSketchMessage = false;
            boolean seenBTUiClientEditElementMessage = false;
            boolean seenBTUiElementMessage = false;
            // Sections are read until enterClass returns 0, which marks the end of the
            // base-section list.
            while (true)
            {
                int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                // Each known id goes to its base reader and is marked as seen. Any other id, such
                // as a section from a base this type does not know, is skipped with exitClass so
                // the stream stays aligned.
                switch (classId)
                {
                    case 604:
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                        seenBTUiSketchModificationMessage = true;
                        break;
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        seenBTUiSketchMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        seenBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        seenBTUiElementMessage = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // A base section absent from the stream is reset to its defaults, so values left from
            // an earlier read into the same object do not survive.
            if (!seenBTUiSketchModificationMessage)
            {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!seenBTUiSketchMessage)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!seenBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!seenBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes there are no ids to route on, so the four sections are
            // read strictly in this order.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchAddSplineHandleCall obj) throws IOException
    {
        // With no fields, reading only closes this class's section.
        in.exitClass();
    }

    /**
     * Nothing to reset, since the class declares no fields.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddSplineHandleCall obj)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchAddSplineHandleCall obj, boolean isSuperclass) throws IOException
    {
        // Only when written as the base of another message does this class open a section under
        // its own id. At the top level no header is written here, and the exitClass at the end
        // closes the outer section.
        if (isSuperclass)
        {
            out.enterClass(2327);
        }
        out.exitClass();
        // Passing true makes each base writer open its own section with its own id.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Identity short-circuits; otherwise equality rests entirely on the inherited fields.
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        return true;
    }
}
