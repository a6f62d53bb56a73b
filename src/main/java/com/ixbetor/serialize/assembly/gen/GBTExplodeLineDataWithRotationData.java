/*
 * Extends the start point data with one optional rotation record and handles that record in the
 * same stream, copy and comparison paths. Writing puts this class's rotation field in its own
 * section, then the parent's start points as a nested base-class section tagged 2189. Reading
 * takes the rotation field first, then looks for that tagged section, skipping others and
 * resetting the start points to an empty list if the section never appears. Copying, equality and
 * null checks run the parent's step first and then handle the rotation record, which may be null.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTExplodeLineData;
import com.ixbetor.serialize.assembly.BTExplodeLineDataWithRotationData;
import com.ixbetor.serialize.assembly.BTExplodeLineRotationData;
import com.ixbetor.serialize.assembly.BTExplodeLineStartPoint;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTExplodeLineDataWithRotationData extends com.ixbetor.serialize.assembly.BTExplodeLineData
{
    /**
     * Null is accepted and means no rotation. The object is kept by reference, not copied.
     */
    public BTExplodeLineDataWithRotationData setRotationData(BTExplodeLineRotationData rotationData_)
    {
        this.rotationData_ = rotationData_;
        return (BTExplodeLineDataWithRotationData)this;
    }

    public BTExplodeLineRotationData getRotationData()
    {
        return rotationData_;
    }

    @Override
    public BTExplodeLineDataWithRotationData setStartPoints(List<BTExplodeLineStartPoint> startPoints_)
    {
        super.setStartPoints(startPoints_);
        return (BTExplodeLineDataWithRotationData)this;
    }

    @Override
    public BTExplodeLineDataWithRotationData clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTExplodeLineDataWithRotationData newObj  = new BTExplodeLineDataWithRotationData();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage source)
    {
        GBTExplodeLineDataWithRotationData src = (GBTExplodeLineDataWithRotationData)source;
        // The parent copies the start points first. The rotation record is then cloned, so the
        // copy and the source don't share it, and a null source record stays null.
        super.copyData(source);
        if (src.rotationData_ != null)
        {
            rotationData_ = src.rotationData_.clone();
        }
        else
        {
            rotationData_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Rotation fields come first. The start points follow either as a tagged class section or,
        // when the stream has no flexible base classes, directly as the next class section.
        GBTExplodeLineDataWithRotationData.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Tracks whether the 2189 section was seen. If several such sections appear, each one
            // overwrites the start points and the last one is kept.
            boolean readBaseClass0 = false;
            for ( ; ; )
            {
                int cls = in.enterClass();
                if (cls == 0)
                {
                    break;
                }
                switch (cls)
                {
                    case 2189:
                    {
                        GBTExplodeLineData.readDataNonpolymorphic(in, this);
                        readBaseClass0 = true;
                        break;
                    }
                    default:
                    {
                        // Skip base classes that are not known here and keep reading.
                        in.exitClass();
                        break;
                    }
                }
            }
            // Without the tagged section, the start points are reset to an empty list, so data
            // left from earlier use of this object is not kept.
            if (!readBaseClass0) {
                GBTExplodeLineData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Here the reader relies on the writer's order: this class's section first, then the
            // parent's.
            GBTExplodeLineData.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTExplodeLineDataWithRotationData obj) throws IOException
    {
        // A missing field yields null, the same state initNonpolymorphic sets.
        if (in.enterField(ROTATIONDATA, 0, (byte) 11))
        {
            in.enterObject();
            BTExplodeLineRotationData element;
            element = in.readPolymorphic(BTExplodeLineRotationData.class, true);
            obj.rotationData_ = element;
            in.exitObject();

            in.exitField();
        }
        else
        {
            obj.rotationData_ = null;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTExplodeLineDataWithRotationData obj)
    {
        obj.rotationData_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTExplodeLineDataWithRotationData.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTExplodeLineDataWithRotationData obj, boolean exportSuperClass) throws IOException
    {
        if (exportSuperClass)
        {
            // Opened with id 3528 only when this class is itself written as a base section of a
            // further subclass.
            out.enterClass(3528);
        }
        // A null record is left out except in export mode; readers then set it back to null.
        if (obj.rotationData_ != null || out.isExportMode())
        {
            out.enterField(ROTATIONDATA, 0, (byte) 11);
            out.enterObject(true);
            BTExplodeLineRotationData element = obj.rotationData_;
            {
                out.writePolymorphic(element);
            }
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // The parent's fields are written after this section is closed, as a nested section with
        // exportSuperClass true, so they open with id 2189 and skip the outermost close.
        GBTExplodeLineData.writeDataNonpolymorphic(out, obj, true);
        if (!exportSuperClass)
        {
            // Only the outermost call does this final close, after the nested parent section.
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
        GBTExplodeLineDataWithRotationData o = (GBTExplodeLineDataWithRotationData)other;
        // Null matches only null; otherwise the two records are compared with their own
        // deepEquals.
        if (null == this.rotationData_ ? null != o.rotationData_ : !this.rotationData_.deepEquals(o.rotationData_))
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // The parent check runs first. A null rotation record is allowed and skipped.
        super.verifyNoNullsInCollections();
        {
            com.ixbetor.serialize.assembly.BTExplodeLineRotationData rotationData = getRotationData();
            if (rotationData != null)
            {
                rotationData.verifyNoNullsInCollections();
            }
        }
    }

    /**
     * Starts null, meaning no rotation record.
     */
    private BTExplodeLineRotationData rotationData_ = null;
    public static final String ROTATIONDATA = "rotationData";
    public static final int FIELD_INDEX_ROTATIONDATA = 14450688;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Extends the map reached through BTExplodeLineData, so it holds the start point name as well
     * as this field.
     */
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTExplodeLineData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ROTATIONDATA, ROTATIONDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    /**
     * Stands in for a subclass that this version does not know.
     */
    public static final class Unknown3528 extends BTExplodeLineDataWithRotationData
    {
    /**
     * Placeholder subclass with identity-only equality, so two distinct placeholders never compare
     * equal even when they hold the same data.
     */
    @Override
    public final boolean isUnknownClass()
    {
        return true;
    }
    @SuppressWarnings("unchecked")
    @Override
    public Unknown3528 clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            Unknown3528 newObj  = new Unknown3528();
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
