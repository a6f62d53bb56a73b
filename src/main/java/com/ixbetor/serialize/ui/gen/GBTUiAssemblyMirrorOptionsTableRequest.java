/*
 * Serializes, copies and compares a request message that adds no fields to
 * BTUiAssemblyMirrorMessage, so its data lives in two base levels. readData and writeData handle
 * an empty own section, then the mirror-message section (id 5461), then the BTUiElementMessage
 * section (id 12). clone builds a BTUiAssemblyMirrorOptionsTableRequest, and the nested
 * Unknown5032 keeps its own type when cloned.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorMessage;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorOptionsTableRequest;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTUiAssemblyMirrorOptionsTableRequest
 */
public abstract class GBTUiAssemblyMirrorOptionsTableRequest extends BTUiAssemblyMirrorMessage
{
    /**
     * Adds no names of its own, so it holds the same entries as the parent map, wrapped read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiAssemblyMirrorMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTUiAssemblyMirrorOptionsTableRequest clone()
    {
        // The try-with-resources closes the construction mode once copying ends, even if copyData
        // throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiAssemblyMirrorOptionsTableRequest res = new BTUiAssemblyMirrorOptionsTableRequest();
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
        // The loop accepts the two base sections in any order; each one that never appears is
        // reset by its initNonpolymorphic, so a stream without 5461 leaves mirrorInstanceId as "".
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean seenBTUiAssemblyMirrorMessage = false;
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
                    case 5461:
                        GBTUiAssemblyMirrorMessage.readDataNonpolymorphic(in, this);
                        seenBTUiAssemblyMirrorMessage = true;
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
            if (!seenBTUiAssemblyMirrorMessage)
            {
                GBTUiAssemblyMirrorMessage.initNonpolymorphic(this);
            }
            if (!seenBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the sections must come in the fixed order the writer
            // uses: the mirror section first, then the element section.
            GBTUiAssemblyMirrorMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAssemblyMirrorOptionsTableRequest obj) throws IOException
    {
        // No fields to read, but the own section still has to be closed before the base sections
        // are read.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiAssemblyMirrorOptionsTableRequest obj)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAssemblyMirrorOptionsTableRequest obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // 5032 is opened only when this class is written as a base section; the same id names
            // Unknown5032 below.
            out.enterClass(5032);
        }
        out.exitClass();
        GBTUiAssemblyMirrorMessage.writeDataNonpolymorphic(out, obj, true);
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
        return true;
    }

    /**
     * clone returns an Unknown5032, so the type is kept, and deepEquals treats only the same
     * object as equal.
     */
    public static final class Unknown5032 extends BTUiAssemblyMirrorOptionsTableRequest
    {
        @Override
        public Unknown5032 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown5032 res = new Unknown5032();
                res.copyData(this);
                return res;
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
}
