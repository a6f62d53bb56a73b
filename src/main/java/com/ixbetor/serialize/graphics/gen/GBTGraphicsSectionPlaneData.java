/*
 * Holds a section plane as three optional vectors, a center, a normal and a tangent, and defines
 * how they are copied, compared, checked and streamed. Every vector defaults to null, and null
 * means absent: the writer leaves a null vector out unless in export mode, and the reader sets it
 * back to null when its field is missing. Each present vector is written and read as a nested
 * polymorphic object, and copyData, deepEquals and verifyNoNullsInCollections each recurse into
 * the non-null vectors. Subclasses can reuse the static read and write helpers, which tag this
 * block with class id 1429 when asked.
 */
package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Abstract generated class for BTGraphicsSectionPlaneData.
 */
public abstract class GBTGraphicsSectionPlaneData
       extends BTAbstractSerializableMessage
{
    /**
     * Each setter stores the given vector by reference, so a caller that keeps the vector shares
     * it with this object.
     */
    private com.ixbetor.serialize.math.BTVector3d center_;
    private com.ixbetor.serialize.math.BTVector3d normal_;
    private com.ixbetor.serialize.math.BTVector3d tangent_;

    public static final String CENTER = "center";
    public static final String NORMAL = "normal";
    public static final String TANGENT = "tangent";

    public static final int FIELD_INDEX_CENTER = 5853184;
    public static final int FIELD_INDEX_NORMAL = 5853185;
    public static final int FIELD_INDEX_TANGENT = 5853186;

    public GBTGraphicsSectionPlaneData()
    {
        super();
        center_ = null;
        normal_ = null;
        tangent_ = null;
    }

    public com.ixbetor.serialize.math.BTVector3d getCenter()
    {
        return center_;
    }

    /**
     * Accepts null, which clears the center and keeps it out of the stream outside export mode.
     */
    public com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData setCenter(com.ixbetor.serialize.math.BTVector3d center)
    {
        center_ = center;
        return (com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData)this;

    }

    public com.ixbetor.serialize.math.BTVector3d getNormal()
    {
        return normal_;
    }

    public com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData setNormal(com.ixbetor.serialize.math.BTVector3d normal)
    {
        normal_ = normal;
        return (com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData)this;

    }

    public com.ixbetor.serialize.math.BTVector3d getTangent()
    {
        return tangent_;
    }

    public com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData setTangent(com.ixbetor.serialize.math.BTVector3d tangent)
    {
        tangent_ = tangent;
        return (com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData)this;

    }

    @Override
    public com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData data = new com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData();
            data.copyData(this);
            return data;
        }
    }

    @Override
    public void copyData(BTSerializableMessage x)
    {
        final GBTGraphicsSectionPlaneData typedObj = (GBTGraphicsSectionPlaneData)x;

        if (typedObj.center_ != null)
        {
            // Each vector is cloned so the copy shares no vector with the source; a null source
            // field gives null here.
            center_ = typedObj.center_.clone();
        }
        else
        {
            center_ = null;
        }

        if (typedObj.normal_ != null)
        {
            normal_ = typedObj.normal_.clone();
        }
        else
        {
            normal_ = null;
        }

        if (typedObj.tangent_ != null)
        {
            tangent_ = typedObj.tangent_.clone();
        }
        else
        {
            tangent_ = null;
        }
    }

    @Override
    public void readData(BTInputStream bis) throws IOException
    {
        readDataNonpolymorphic(bis, this);

        // If this class can be a base polymorphic class...
        if (bis.supportsFlexibleBaseClasses())
        {
            // Read all the base classes that were streamed out
            int classId;

            // No base classes are known, so every tagged block is skipped with exitClass until
            // enterClass returns 0.
            while ((classId = bis.enterClass()) != 0)
            {
                switch (classId) {
                    default:
                    bis.exitClass();
                }
            }

        }
    }
    protected static void readDataNonpolymorphic(BTInputStream bis, com.ixbetor.serialize.graphics.gen.GBTGraphicsSectionPlaneData obj) throws IOException
    {
        // Name, index and tag must match writeDataNonpolymorphic; a missing field means the vector
        // was null when written.
        if (bis.enterField(GBTGraphicsSectionPlaneData.CENTER, 0, (byte)11))
        {
            // The vector sits in its own object frame, opened and closed here in the same order as
            // on the write side.
            bis.enterObject();
            obj.center_ = bis.readPolymorphic(BTVector3d.class, true);
            bis.exitObject();
            bis.exitField();
        }
        else
        {
            obj.center_ = null;
        }

        if (bis.enterField(GBTGraphicsSectionPlaneData.NORMAL, 1, (byte)11))
        {
            bis.enterObject();
            obj.normal_ = bis.readPolymorphic(BTVector3d.class, true);
            bis.exitObject();
            bis.exitField();
        }
        else
        {
            obj.normal_ = null;
        }

        if (bis.enterField(GBTGraphicsSectionPlaneData.TANGENT, 2, (byte)11))
        {
            bis.enterObject();
            obj.tangent_ = bis.readPolymorphic(BTVector3d.class, true);
            bis.exitObject();
            bis.exitField();
        }
        else
        {
            obj.tangent_ = null;
        }

        bis.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.graphics.gen.GBTGraphicsSectionPlaneData obj)
    {
        obj.center_ = null;
        obj.normal_ = null;
        obj.tangent_ = null;
    }

    @Override
    public void writeData(BTOutputStream bos) throws IOException
    {
        writeDataNonpolymorphic(bos, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bos, com.ixbetor.serialize.graphics.gen.GBTGraphicsSectionPlaneData obj, boolean writeClassId) throws IOException
    {
        // The 1429 tag is written only when a subclass nests this block; writeData passes false
        // and gets the trailing exitClass instead.
        if (writeClassId)
            bos.enterClass(1429);
        // For example, a plane with only center set writes one field, and reading it back leaves
        // normal and tangent null.
        if (obj.center_ != null || bos.isExportMode())
        {
            bos.enterField(GBTGraphicsSectionPlaneData.CENTER, 0, (byte)11);
            // enterObject(true) opens the frame that enterObject on the read side expects around
            // each nested vector.
            bos.enterObject(true);
            bos.writePolymorphic(obj.center_);
            bos.exitObject();
            bos.exitField();
        }

        if (obj.normal_ != null || bos.isExportMode())
        {
            bos.enterField(GBTGraphicsSectionPlaneData.NORMAL, 1, (byte)11);
            bos.enterObject(true);
            bos.writePolymorphic(obj.normal_);
            bos.exitObject();
            bos.exitField();
        }

        if (obj.tangent_ != null || bos.isExportMode())
        {
            bos.enterField(GBTGraphicsSectionPlaneData.TANGENT, 2, (byte)11);
            bos.enterObject(true);
            bos.writePolymorphic(obj.tangent_);
            bos.exitObject();
            bos.exitField();
        }

        bos.exitClass();
        if (!writeClassId)
            bos.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage x)
    {
        if (this == x)
        {
            return true;
        }
        if (!super.deepEquals(x))
        {
            return false;
        }

        final GBTGraphicsSectionPlaneData xObj = (GBTGraphicsSectionPlaneData)x;

        // Two null vectors count as equal and a null on only one side makes the objects differ; a
        // non-null vector compares the other side through its own deepEquals.
        if (center_ == null)
        {
            if (xObj.center_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!center_.deepEquals(xObj.center_))
            {
                return false;
            }
        }

        if (normal_ == null)
        {
            if (xObj.normal_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!normal_.deepEquals(xObj.normal_))
            {
                return false;
            }
        }

        if (tangent_ == null)
        {
            if (xObj.tangent_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!tangent_.deepEquals(xObj.tangent_))
            {
                return false;
            }
        }

        return true;
    }

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> tmpMap = new java.util.HashMap<>();
        tmpMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Export names equal the field names; the order of puts does not matter in a HashMap, and
        // the map is read-only after wrapping.
        tmpMap.put(NORMAL, NORMAL);
        tmpMap.put(TANGENT, TANGENT);
        tmpMap.put(CENTER, CENTER);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmpMap);
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Runs the inherited check first, then each non-null vector's own check; null vectors are
        // skipped because a null field is allowed here.
        super.verifyNoNullsInCollections();

        if (getCenter() != null)
        {
            getCenter().verifyNoNullsInCollections();
        }
        if (getNormal() != null)
        {
            getNormal().verifyNoNullsInCollections();
        }
        if (getTangent() != null)
        {
            getTangent().verifyNoNullsInCollections();
        }
    }
}
