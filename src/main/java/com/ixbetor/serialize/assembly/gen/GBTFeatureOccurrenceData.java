/*
 * Holds one enum setting, visibility, for a serialisable message, and moves it through cloning,
 * copying, binary or export writing, reading and deep comparison. Reading runs
 * readDataNonpolymorphic for the field. Then, on streams that support flexible base classes, it
 * skips each further class section until enterClass returns 0. Writing goes through
 * writeDataNonpolymorphic, whose flag decides whether class id 775 opens the section. A fresh
 * object has visibility UNSET, and a read that finds no visibility field sets UNSET again rather
 * than keeping the old value.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTFeatureOccurrenceData;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFeatureOccurrenceData extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_VISIBILITY = 3174400;
    public static final String VISIBILITY = "visibility";

    /**
     * The parent's entries are copied first, then this class's field name is mapped to itself, and
     * the result is wrapped unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(VISIBILITY, VISIBILITY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public GBTBSFeatureVisibility getVisibility() { return visibility_; }
    /**
     * Rejecting null keeps visibility_ on a real constant, and the cast lets calls chain on the
     * concrete subclass.
     */
    public BTFeatureOccurrenceData setVisibility(GBTBSFeatureVisibility value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        visibility_ = value;
        return (BTFeatureOccurrenceData)this;
    }

    private GBTBSFeatureVisibility visibility_ = GBTBSFeatureVisibility.UNSET;
    
    @Override
    public BTFeatureOccurrenceData clone() {
        BTFeatureOccurrenceData msg;
        // The serializing mode is held only while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode __mode = BTConstructionMode.setSerializing())
        {
            msg = new BTFeatureOccurrenceData();
            msg.copyData(this);
        }
        return msg;
    }

    @Override
    public void copyData( BTSerializableMessage msg )
    {
        GBTFeatureOccurrenceData src = (GBTFeatureOccurrenceData)msg;
        
        // Enum constants are shared by reference, so a plain assignment is a full copy.
        visibility_ = src.visibility_;
    }

    /**
     * A concrete subclass whose isUnknownClass is fixed to true; its deepEquals is identity only,
     * so two separate instances never compare equal even with the same visibility.
     */
    public final static class Unknown775 extends BTFeatureOccurrenceData
    {
        @Override
        public Unknown775 clone()
        {
            Unknown775 msg;
            try (BTConstructionMode __mode = BTConstructionMode.setSerializing())
            {
                msg = new Unknown775();
                msg.copyData(this);
            }
            return msg;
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

    @Override
    public void readData( BTInputStream stream ) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if(stream.supportsFlexibleBaseClasses())
        {
            for (;;)
            {
                int __classuid = stream.enterClass();
                if (__classuid == 0)
                {
                    break;
                }
                switch (__classuid)
                {
                    default:
                        stream.exitClass();
                        break;
                }
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTFeatureOccurrenceData o) throws IOException
    {
        // Name, index 0 and type code 3 match what writeDataNonpolymorphic passes to enterField.
        if (stream.enterField(VISIBILITY, 0, (byte) 3))
        {
            // UNKNOWN is supplied to readEnum as the fallback constant.
            o.visibility_ = stream.readEnum(GBTBSFeatureVisibility.values(), GBTBSFeatureVisibility.UNKNOWN, false);
            stream.exitField();
        }
        else
        {
            // An absent field resets to UNSET, so reading into a reused object never leaves its
            // old visibility behind.
            o.visibility_ = GBTBSFeatureVisibility.UNSET;
        }

        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTFeatureOccurrenceData o)
    {
        o.visibility_ = GBTBSFeatureVisibility.UNSET;
    }
    
    @Override
    public void writeData( BTOutputStream stream ) throws IOException
    {
        GBTFeatureOccurrenceData.writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * With writeExitClass true, the section opens with id 775; with false, as called from
     * writeData, no id is written and a second exitClass follows the fields.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTFeatureOccurrenceData o,
                                                  boolean writeExitClass) throws IOException
    {
        if (writeExitClass)
        {
            stream.enterClass(775);
        }
        if(o.visibility_ != null || stream.isExportMode())
        {
            stream.enterField(VISIBILITY, 0, (byte)3);
            if(!stream.isExportMode())
            {
                // The binary form stores the ordinal, with UNKNOWN as -1; the export form stores
                // the constant name, so UNSET is written as "UNSET".
                stream.writeInt32(o.visibility_ == GBTBSFeatureVisibility.UNKNOWN ? -1 : o.visibility_.ordinal());
            }
            else {
                stream.writeString(o.visibility_ == GBTBSFeatureVisibility.UNKNOWN ? "UNKNOWN" : o.visibility_.name());
            }
            stream.exitField();
        }
        stream.exitClass();

        if (!writeExitClass)
        {
            stream.exitClass();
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

        GBTFeatureOccurrenceData tOther = (GBTFeatureOccurrenceData)other;

        if (visibility_ != tOther.visibility_)
        {
            return false;
        }

        return true;
    }
}
