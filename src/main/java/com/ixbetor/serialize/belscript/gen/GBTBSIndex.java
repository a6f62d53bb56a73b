package com.ixbetor.serialize.belscript.gen;

import com.ixbetor.serialize.belscript.BTBSIndex;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"fallthrough", "unused"})
public abstract class GBTBSIndex extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_CHARACTER = 413696;
    // Maps any field name contained in this class or a parent class to the export field name contained in this class or a parent class.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("character", "character");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    public static final String CHARACTER = "character";

    private int character_ = 0;
    public int getCharacter()
    {
        return character_;
    }
    public BTBSIndex setCharacter(int arg)
    {
        this.character_ = arg;
        return (BTBSIndex) this;
    }

    /**
     * @return Copy of this BTBSIndex
     */
    @Override
    public BTBSIndex clone()
    {
        BTBSIndex serializable;
        try (BTConstructionMode s = BTConstructionMode.setSerializing())
        {
            serializable = new BTBSIndex();
            serializable.copyData(this);
        }
        return serializable;
    }

    /**
     * Assumes that the arg is of the same class as this object.
     * Overwrites all data in this object; no previous state is preserved.
     *
     * @param other BTBSIndex to copy into this BTBSIndex.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        final GBTBSIndex temp = (GBTBSIndex) other;
        this.character_ = temp.character_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTBSIndex.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            int subclassVersion = 0;
            while((subclassVersion = in.enterClass()) != 0)
            {
                switch(subclassVersion)
                {
                    default:
                        in.exitClass();//unrecognized. skip to next
                }
            }
        }
    }

    // Reads this class's fields from 'in' into 'out', without regard to its polymorphic type.
    protected static void readDataNonpolymorphic(BTInputStream in, GBTBSIndex out) throws IOException
    {
        // Read character
        if (in.enterField(CHARACTER, 0, (byte) 2))
        {
            out.character_ = in.readInt32();
            in.exitField();
        } else
        {
            out.character_ = 0;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTBSIndex value)
    {
        // Init to default values (in the case that readData() is not called).
        // Init character
        value.character_ = 0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTBSIndex.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBSIndex value, boolean moreFieldsToWrite) throws IOException
    {
        // Write class info
         if (moreFieldsToWrite)
         {
            out.enterClass(101);
         }
        // Write character
        if (value.character_ != 0 || out.isExportMode())
        {
            out.enterField(CHARACTER, 0, (byte) 2);
            out.writeInt32(value.character_);
            out.exitField();
        }

        out.exitClass();
        if (!moreFieldsToWrite)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;
        final GBTBSIndex temp = (GBTBSIndex) other;
        if (this.character_ != temp.character_)
            return false;
        return true;
    }

}
