/*
 * Stores a rotation as an origin vector, an axis vector and an angle, and carries them through
 * stream reads and writes, cloning, equality and null checks. The three values are fields at
 * positions 0 to 2 in one class section. Absent fields read back as null vectors and an angle of
 * 0.0, the same defaults initNonpolymorphic sets. No base-class sections are read, so any found
 * after the fields are skipped. The vectors are cloned on copy and checked with their own
 * deepEquals and null checks, while the angle is copied and compared as a plain double.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTExplodeLineRotationData;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTExplodeLineRotationData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Stores the vector by reference, so later changes to it show up here; null means no origin.
     */
    public BTExplodeLineRotationData setRotationOrigin(BTVector3d rotationOrigin_)
    {
        this.rotationOrigin_ = rotationOrigin_;
        return (BTExplodeLineRotationData)this;
    }

    public BTVector3d getRotationOrigin()
    {
        return rotationOrigin_;
    }

    /**
     * Like the origin, the axis is kept by reference and null is allowed.
     */
    public BTExplodeLineRotationData setRotationAxis(BTVector3d rotationAxis_)
    {
        this.rotationAxis_ = rotationAxis_;
        return (BTExplodeLineRotationData)this;
    }

    public BTVector3d getRotationAxis()
    {
        return rotationAxis_;
    }

    /**
     * Any double is stored as given; nothing here limits its range.
     */
    public BTExplodeLineRotationData setRotationAngle(double rotationAngle_)
    {
        this.rotationAngle_ = rotationAngle_;
        return (BTExplodeLineRotationData)this;
    }

    public double getRotationAngle()
    {
        return rotationAngle_;
    }

    @Override
    public BTExplodeLineRotationData clone()
    {
        // The construction mode closes when the block ends, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTExplodeLineRotationData newObj  = new BTExplodeLineRotationData();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage source)
    {
        GBTExplodeLineRotationData src = (GBTExplodeLineRotationData)source;
        // Each vector is cloned so the copy shares no vector with the source, and a null stays
        // null. The angle is a primitive and is copied by value.
        if (src.rotationOrigin_ != null)
        {
            rotationOrigin_ = src.rotationOrigin_.clone();
        }
        else
        {
            rotationOrigin_ = null;
        }
        if (src.rotationAxis_ != null)
        {
            rotationAxis_ = src.rotationAxis_.clone();
        }
        else
        {
            rotationAxis_ = null;
        }
        rotationAngle_ = src.rotationAngle_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // After the own fields, any extra class sections are skipped until enterClass returns 0,
        // since this class has no base class to read.
        GBTExplodeLineRotationData.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            for ( ; ; )
            {
                int cls = in.enterClass();
                if (cls == 0)
                {
                    break;
                }
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTExplodeLineRotationData obj) throws IOException
    {
        // Fields are read in position order 0, 1, 2, with the same names, positions and type codes
        // the writer uses.
        if (in.enterField(ROTATIONORIGIN, 0, (byte) 11))
        {
            in.enterObject();
            BTVector3d element;
            element = in.readPolymorphic(BTVector3d.class, true);
            obj.rotationOrigin_ = element;
            in.exitObject();

            in.exitField();
        }
        else
        {
            obj.rotationOrigin_ = null;
        }
        if (in.enterField(ROTATIONAXIS, 1, (byte) 11))
        {
            in.enterObject();
            BTVector3d element;
            element = in.readPolymorphic(BTVector3d.class, true);
            obj.rotationAxis_ = element;
            in.exitObject();

            in.exitField();
        }
        else
        {
            obj.rotationAxis_ = null;
        }
        // A missing angle reads as 0.0, so an angle the writer left out comes back as 0.0.
        if (in.enterField(ROTATIONANGLE, 2, (byte) 5))
        {
            obj.rotationAngle_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.rotationAngle_ = 0.0;
        }
        // Closes the one class section the caller opened.
        in.exitClass();
    }

    /**
     * Gives the same defaults as reading a section that contains no fields.
     */
    protected static void initNonpolymorphic(GBTExplodeLineRotationData obj)
    {
        obj.rotationOrigin_ = null;
        obj.rotationAxis_ = null;
        obj.rotationAngle_ = 0.0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTExplodeLineRotationData.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTExplodeLineRotationData obj, boolean exportSuperClass) throws IOException
    {
        if (exportSuperClass)
        {
            // Opened with id 3458 only when this class is written as a base section of a subclass.
            out.enterClass(3458);
        }
        // A null vector is left out except in export mode; the reader turns a missing field back
        // into null.
        if (obj.rotationOrigin_ != null || out.isExportMode())
        {
            out.enterField(ROTATIONORIGIN, 0, (byte) 11);
            out.enterObject(true);
            BTVector3d element = obj.rotationOrigin_;
            {
                out.writePolymorphic(element);
            }
            out.exitObject();
            out.exitField();
        }
        if (obj.rotationAxis_ != null || out.isExportMode())
        {
            out.enterField(ROTATIONAXIS, 1, (byte) 11);
            out.enterObject(true);
            BTVector3d element = obj.rotationAxis_;
            {
                out.writePolymorphic(element);
            }
            out.exitObject();
            out.exitField();
        }
        // Outside export mode, an angle equal to DOUBLE_PLUS_ZERO is left out; on reading, a
        // missing angle becomes 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(obj.rotationAngle_) || out.isExportMode())
        {
            out.enterField(ROTATIONANGLE, 2, (byte) 5);
            out.writeDouble(obj.rotationAngle_);
            out.exitField();
        }
        out.exitClass();
        // Only the outermost call closes again. A subclass writer nesting this section does its
        // own final close.
        if (!exportSuperClass)
        {
            out.exitClass();
        }
    }

/**
 * @param other
 * @return true if all fields are deep equal.
**/
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTExplodeLineRotationData o = (GBTExplodeLineRotationData)other;
        // Null vectors match only null; otherwise each vector's own deepEquals decides.
        if (null == this.rotationOrigin_ ? null != o.rotationOrigin_ : !this.rotationOrigin_.deepEquals(o.rotationOrigin_))
            return false;
        if (null == this.rotationAxis_ ? null != o.rotationAxis_ : !this.rotationAxis_.deepEquals(o.rotationAxis_))
            return false;
        // Plain != comparison: 0.0 and -0.0 count as equal, and a NaN angle never equals another
        // NaN.
        if (this.rotationAngle_ != o.rotationAngle_)
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // After the parent check, each non-null vector is checked in turn; a null origin or axis
        // is allowed.
        super.verifyNoNullsInCollections();
        {
            com.ixbetor.serialize.math.BTVector3d rotationOrigin = getRotationOrigin();
            if (rotationOrigin != null)
            {
                rotationOrigin.verifyNoNullsInCollections();
            }
        }
        {
            com.ixbetor.serialize.math.BTVector3d rotationAxis = getRotationAxis();
            if (rotationAxis != null)
            {
                rotationAxis.verifyNoNullsInCollections();
            }
        }
    }

    /**
     * All three fields start at their empty values, null vectors and an angle of 0.0, matching the
     * read defaults.
     */
    private BTVector3d rotationOrigin_ = null;
    private BTVector3d rotationAxis_ = null;
    private double rotationAngle_ = 0.0;
    public static final String ROTATIONORIGIN = "rotationOrigin";
    public static final int FIELD_INDEX_ROTATIONORIGIN = 14163968;
    public static final String ROTATIONAXIS = "rotationAxis";
    public static final int FIELD_INDEX_ROTATIONAXIS = 14163969;
    public static final String ROTATIONANGLE = "rotationAngle";
    public static final int FIELD_INDEX_ROTATIONANGLE = 14163970;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Adds the three field names, each mapped to itself, to the base map. Insertion order has no
     * effect in a HashMap.
     */
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ROTATIONAXIS, ROTATIONAXIS);
        map.put(ROTATIONANGLE, ROTATIONANGLE);
        map.put(ROTATIONORIGIN, ROTATIONORIGIN);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    /**
     * Stands in for a subclass that this version does not know.
     */
    public static final class Unknown3458 extends BTExplodeLineRotationData
    {
    /**
     * Placeholder subclass that is equal only to itself. Its clone is another placeholder filled
     * through copyData.
     */
    @Override
    public final boolean isUnknownClass()
    {
        return true;
    }
    @SuppressWarnings("unchecked")
    @Override
    public Unknown3458 clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            Unknown3458 newObj  = new Unknown3458();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        return this == other;
    }

    }
}
