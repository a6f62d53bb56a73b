package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTGLAttributeData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated base for BTGLAttributeData. It holds two ints whose default is -1. Outside export
 * mode, -1 is not written, and an absent field is read back as -1.
 */
public abstract class GBTGLAttributeData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{

    /**
     * Keys for field names
     */
    public static final String POINT = "point";
    public static final String NORMAL = "normal";

    /**
     * Consecutive indices in the same order as the stream ordinals 0 and 1.
     */
    public static final int FIELD_INDEX_POINT = 10952704;
    public static final int FIELD_INDEX_NORMAL = 10952705;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Field names of the base class plus this class's own fields
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NORMAL, NORMAL);
        map.put(POINT, POINT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private int point_;

    private int normal_;


    {
        // This instance initializer runs before any constructor body, so every new object starts
        // at -1. It matches initNonpolymorphic and the absent-field branches of the reader.
        point_ = -1;
        normal_ = -1;
    }

    /**
     * Default constructor.
     */
    public GBTGLAttributeData()
    {
    }

    /**
     * Gets point_
     */
    public int getPoint()
    {
        return point_;
    }

    /**
     * Sets point_.
     *
     * @param point
     */
    public BTGLAttributeData setPoint(int point)
    {
        // Any int is accepted. A value of -1 is then omitted on write outside export mode and read
        // back as -1.
        point_ = point;
        return (BTGLAttributeData) this;
    }

    /**
     * Gets normal_
     */
    public int getNormal()
    {
        return normal_;
    }

    /**
     * Sets normal_.
     *
     * @param normal
     */
    public BTGLAttributeData setNormal(int normal)
    {
        normal_ = normal;
        return (BTGLAttributeData) this;
    }

    /**
     * Performs deep copy.
     *
     * @return A cloned BTGLAttributeData object
     */
    @Override
    public BTGLAttributeData clone()
    {
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            BTGLAttributeData copy = new BTGLAttributeData();
            copy.copyData(this);
            return copy;
        }
    }


    /**
     * Copies the data fields from the given BTSerializableMessage to this BTSerializableMessage
     * @param otherMessage The given BTSerializableMessage
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        GBTGLAttributeData other = (GBTGLAttributeData) otherMessage;

        // Plain ints, so a field copy is a full copy.
        point_ = other.point_;

        normal_ = other.normal_;
    }

    /**
     * Reads and sets the fields of this object from the input stream.
     * @param stream  The input stream.
     * @throws IOException
     */
    @Override
    public void readData(BTInputStream stream)
        throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Frames from unknown subclasses are skipped until enterClass returns 0.
            while (stream.enterClass() != 0)
            {
                /**
                 * Encountered an extension.  This object does not have visibility to the subclass definition so skip the class.
                 */
                stream.exitClass();
            }
        }
    }

    /**
     * Non-polymorphic method to read data from an input stream.
     * @param stream  The input stream.
     * @param o  The object being deserialized
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTGLAttributeData o)
        throws IOException
    {
        // The name, ordinal and type code must match those used in writeDataNonpolymorphic.
        if (stream.enterField(POINT, 0, (byte) 2))
        {
            o.point_ = stream.readInt32();
            stream.exitField();
        }
        else
        {
            // An absent field means the default, -1.
            o.point_ = -1;
        }
        if (stream.enterField(NORMAL, 1, (byte) 2))
        {
            o.normal_ = stream.readInt32();
            stream.exitField();
        }
        else
        {
            o.normal_ = -1;
        }
        stream.exitClass();
    }

    /**
     * Sets the fields of the object to default values.
     * This method is used for deserialization to prepare for field copy.
     * @param o  The object being deserialized
     */
    protected static void initNonpolymorphic(GBTGLAttributeData o)
    {
        o.point_ = -1;
        o.normal_ = -1;
    }

    /**
     * Write the fields of this Object to the stream
     *
     * @param stream  The output stream.
     * @throws IOException
     */
    @Override
    public void writeData(BTOutputStream stream)
        throws IOException
    {
            writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Write the fields of this Object to the stream
     *
     * @param stream  The output stream.
     * @param o  The object being serialized
     * @param writeTheClassFrame  If true then write the first class frame
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTGLAttributeData o, boolean writeTheClassFrame)
        throws IOException
    {
        // The class frame id is 2674, the same id as Unknown2674.
        if (writeTheClassFrame)
            stream.enterClass(2674);
        // -1 is the default, so it is omitted unless the stream is in export mode.
        if (o.point_ != -1 || stream.isExportMode())
        {
            stream.enterField(POINT, 0, (byte) 2);
            stream.writeInt32(o.point_);
            stream.exitField();
        }
        if (o.normal_ != -1 || stream.isExportMode())
        {
            stream.enterField(NORMAL, 1, (byte) 2);
            stream.writeInt32(o.normal_);
            stream.exitField();
        }
        stream.exitClass();
        // With false, an outer frame is closed as well as this one.
        if (!writeTheClassFrame)
            stream.exitClass();
    }

    /**
     * @param otherMessage The BTSerializableMessage to compare
     * @return Returns whether this BTSerializableMessage is equal to the other BTSerializableMessage
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTGLAttributeData other = (GBTGLAttributeData) otherMessage;

        if (point_ != other.point_)
        {
            return false;
        }
        if (normal_ != other.normal_)
        {
            return false;
        }
        return true;
    }

    /**
     * Unknown subclass of BTGLAttributeData
     */
    public static final class Unknown2674 extends BTGLAttributeData
    {
        @Override
        public GBTGLAttributeData.Unknown2674 clone()
        {
            try (BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                GBTGLAttributeData.Unknown2674 copy = new GBTGLAttributeData.Unknown2674();
                copy.copyData(this);
                return copy;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only. Even a clone of an unknown instance compares unequal to it.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
