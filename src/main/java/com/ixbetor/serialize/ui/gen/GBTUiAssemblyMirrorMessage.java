/*
 * Serializes, copies and compares a UI element message that adds one string, the mirror instance
 * id, to the fields of BTUiElementMessage. readData and writeData handle this class's own section
 * first and then the BTUiElementMessage section, which GBTUiElementMessage's static helpers read
 * and write. The string is never null because the setter rejects null and every read path assigns
 * a value. Concrete subclasses supply clone.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class BTUiAssemblyMirrorMessage
 */
public abstract class GBTUiAssemblyMirrorMessage extends BTUiElementMessage
{
    public static final String MIRRORINSTANCEID = "mirrorInstanceId";
    public static final int FIELD_INDEX_MIRRORINSTANCEID = 22368256;

    /**
     * Holds every entry of BTUiElementMessage's map plus mirrorInstanceId mapped to itself, and is
     * wrapped read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(MIRRORINSTANCEID, MIRRORINSTANCEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Starts as "", the same value readDataNonpolymorphic assigns when the field is absent, so a
     * fresh message matches one read without it.
     */
    private String mirrorInstanceId_ = "";

    public String getMirrorInstanceId()
    {
        return mirrorInstanceId_;
    }

    public BTUiAssemblyMirrorMessage setMirrorInstanceId(String value)
    {
        // Null is refused with NullPointerException so writeData and deepEquals can call String
        // methods without checks; the cast on return lets setters chain on the concrete type.
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        mirrorInstanceId_ = value;
        return (BTUiAssemblyMirrorMessage) this;
    }

    @Override
    public abstract BTUiAssemblyMirrorMessage clone();

    @Override
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
        GBTUiAssemblyMirrorMessage source = (GBTUiAssemblyMirrorMessage) src;
        mirrorInstanceId_ = source.mirrorInstanceId_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The own section comes first; on flexible streams, base sections follow tagged by class
        // id until id 0, and any unknown id is skipped through exitClass.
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
            // With no section 12 in the stream, the base fields go to their defaults rather than
            // keeping earlier values.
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

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAssemblyMirrorMessage obj) throws IOException
    {
        // An absent field resets to "" rather than keeping the old value, which mirrors the writer
        // dropping "".
        if (in.enterField(MIRRORINSTANCEID, 0, (byte) 7))
        {
            obj.mirrorInstanceId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.mirrorInstanceId_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiAssemblyMirrorMessage obj)
    {
        obj.mirrorInstanceId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAssemblyMirrorMessage obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            out.enterClass(5461);
        }
        // Outside export mode the default is left out: "" writes nothing and reads back as "",
        // while "abc" is written as field ordinal 0.
        if (!"".equals(obj.mirrorInstanceId_) || out.isExportMode())
        {
            out.enterField(MIRRORINSTANCEID, 0, (byte) 7);
            out.writeString(obj.mirrorInstanceId_);
            out.exitField();
        }
        out.exitClass();
        // The base chain is written as a superclass section, so it opens its own class id before
        // its fields.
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
        GBTUiAssemblyMirrorMessage obj = (GBTUiAssemblyMirrorMessage) other;
        return mirrorInstanceId_.equals(obj.mirrorInstanceId_);
    }
}
