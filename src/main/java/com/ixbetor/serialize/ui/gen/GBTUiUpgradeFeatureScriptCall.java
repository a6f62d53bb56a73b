/*
 * Serializes, copies and compares a call message that adds no fields to BTUiElementMessage. Its
 * own section is empty but is still opened and closed, and the base fields are written and read
 * through GBTUiElementMessage as class section 12. clone returns a new
 * BTUiUpgradeFeatureScriptCall that holds a copy of the base data.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiUpgradeFeatureScriptCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTUiUpgradeFeatureScriptCall
 */
public abstract class GBTUiUpgradeFeatureScriptCall extends BTUiElementMessage
{
    /**
     * Holds exactly the BTUiElementMessage entries, wrapped read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTUiUpgradeFeatureScriptCall clone()
    {
        // The construction mode stays open while the copy is built and is closed on exit,
        // including on exceptions.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiUpgradeFeatureScriptCall res = new BTUiUpgradeFeatureScriptCall();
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
        // The empty own section is closed first; the loop then reads tagged sections until id 0,
        // skips unknown ids, and resets base fields with no section 12 to defaults.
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

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiUpgradeFeatureScriptCall obj) throws IOException
    {
        // Closing the class here is still needed, or the next enterClass would read from inside
        // this section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiUpgradeFeatureScriptCall obj)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiUpgradeFeatureScriptCall obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // Id 519 is opened only when this class is written as a superclass section.
            out.enterClass(519);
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
        // No fields of its own, so the base comparison decides the result.
        return true;
    }
}
