/*
 * Base type for curve geometry messages that carries no fields of its own: copyData does nothing
 * and the export-name map is a copy of the inherited one. Reading only closes this class's section
 * and then skips every base-class section the stream offers, while writing emits no fields.
 * deepEquals adds nothing beyond the identity shortcut and the inherited check.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTCurveGeometry;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTCurveGeometry
 *
 */
public abstract class GBTCurveGeometry extends BTAbstractSerializableMessage
{

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public abstract BTCurveGeometry clone();

    @Override
    public void copyData(BTSerializableMessage src)
    {
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // No base class ids are recognised here, so in flexible mode each section is closed unread
        // until id 0 ends the loop.
        if (stream.supportsFlexibleBaseClasses())
        {
            while (true)
            {
                int classId = stream.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    default:
                        stream.exitClass();
                        break;
                }
            }
        }
    }

    /**
     * There are no fields to read, so this only closes this class's section, leaving the stream at
     * the section that follows.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTCurveGeometry obj) throws IOException
    {
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTCurveGeometry obj)
    {
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Writes no fields. A top-level call issues two exitClass calls, and a call from a subclass
     * writer writes nothing at all.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTCurveGeometry obj, boolean callIsSuperclass) throws IOException
    {
        if (!callIsSuperclass)
        {
            stream.exitClass();
        }
        if (!callIsSuperclass)
        {
            stream.exitClass();
        }
    }

    /**
     * Only the identity shortcut and the inherited comparison apply, since this type adds no
     * fields.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
        {
            return true;
        }
        if (!super.deepEquals(object))
        {
            return false;
        }
        return true;
    }

}
