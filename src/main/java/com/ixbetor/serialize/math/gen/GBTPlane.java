/*
 * Holds a plane's point and normal vectors and moves them between memory and the serialization
 * streams. Both vectors are meant to stay non-null: the setters, readDataNonpolymorphic and
 * writeDataNonpolymorphic all pass them through checkNotNull, absent fields read back as new
 * BTVector3d instances, and initNonpolymorphic installs fresh vectors. Point is written and read
 * before normal, with ordinals 0 and 1, and readData skips every parent section on flexible
 * streams because no parent layer is recognised.
 */
package com.ixbetor.serialize.math.gen;

import com.ixbetor.serialize.math.BTPlane;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** 
    A plane with an origin and a normal.
*/
public abstract class GBTPlane extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Builds a new BTPlane in serializing mode and fills it through copyData, which clones both
     * vectors; the mode is closed even if copying throws.
     */
    @Override
    public BTPlane clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTPlane result = new BTPlane();
            result.copyData(this);
            return result;
        }
    }
    
    /**
     * Replaces each vector with a clone of the other's, so the copy shares no BTVector3d with its
     * source. A null source vector gives null here, without the checkNotNull the setters use.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        final GBTPlane other = (GBTPlane) otherMessage; 
        this.point_ = null;
        if (other.point_ != null)
        {
            this.point_ = other.point_.clone();
        }
        this.normal_ = null;
        if (other.normal_ != null)
        {
            this.normal_ = other.normal_.clone();
        }
    }
    
    /**
     * Gives each call its own new vectors, so two initialised planes do not start out sharing one.
     */
    protected static void initNonpolymorphic(GBTPlane o)
    {
        o.point_ = new com.ixbetor.serialize.math.BTVector3d();
        o.normal_ = new com.ixbetor.serialize.math.BTVector3d();
    }
        
    /**
     * The flexible loop has only a default case, so every parent section is closed unread.
     */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        GBTPlane.readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            for(int cid = is.enterClass(); cid != 0; cid = is.enterClass())
            {
                switch (cid)
                {
                    default:
                        // Skip unknown parent classes
                        is.exitClass();
                        break;
                }
            }
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream is, GBTPlane o) throws IOException
    {
        
        if (is.enterField(GBTPlane.POINT, 0, (byte) 11))
        {
            is.enterObject();
            o.point_ = is.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            // A missing point becomes a new default vector rather than null, which keeps the
            // non-null rule for the check below.
            o.point_ = new com.ixbetor.serialize.math.BTVector3d();
        }
        // Runs the same non-null check as the setter, labelled with the readData phase.
        checkNotNull(o.point_, "BTPlane.point", "readData");
        if (is.enterField(GBTPlane.NORMAL, 1, (byte) 11))
        {
            is.enterObject();
            o.normal_ = is.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            o.normal_ = new com.ixbetor.serialize.math.BTVector3d();
        }
        checkNotNull(o.normal_, "BTPlane.normal", "readData");
        is.exitClass();
    }
        
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        GBTPlane.writeDataNonpolymorphic(os, this, false);
    }
    /**
     * Writes point, then normal, each in a field section with its ordinal, then closes the own
     * section. When called from writeData it closes one more level; with writeParentClass true the
     * section opens with this class's id.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTPlane o, boolean writeParentClass) throws IOException
    {
        if (writeParentClass)
        {
            os.enterClass(0x4E3);
        }
        checkNotNull(o.point_, "BTPlane.point", "writeData");
        if (o.point_ != null || os.isExportMode())
        {
            os.enterField(GBTPlane.POINT, 0, (byte) 11);
            os.enterObject(true);
            // The field point_ should not be null
            os.writePolymorphic(o.point_);
            os.exitObject();
            os.exitField();
        }
        checkNotNull(o.normal_, "BTPlane.normal", "writeData");
        if (o.normal_ != null || os.isExportMode())
        {
            os.enterField(GBTPlane.NORMAL, 1, (byte) 11);
            os.enterObject(true);
            // The field normal_ should not be null
            os.writePolymorphic(o.normal_);
            os.exitObject();
            os.exitField();
        }
        os.exitClass();
        if (!writeParentClass)
        {
            os.exitClass();
        }
    }

    public static final String POINT = "point";
    public static final int FIELD_INDEX_POINT = 5124096;
    public BTVector3d getPoint() { return point_; }
    private BTVector3d point_= null;
    /**
     * Passes the argument through checkNotNull and then stores it as given, not copied, so later
     * changes to that vector show through this plane.
     */
    public BTPlane setPoint(final BTVector3d point)
    {
        checkNotNull(point, "BTPlane.point", "setter");
        { this.point_ = point; }
        return (BTPlane) this;
    }

    public static final String NORMAL = "normal";
    public static final int FIELD_INDEX_NORMAL = 5124097;
    public BTVector3d getNormal() { return normal_; }
    private BTVector3d normal_= null;
    public BTPlane setNormal(final BTVector3d normal)
    {
        checkNotNull(normal, "BTPlane.normal", "setter");
        { this.normal_ = normal; }
        return (BTPlane) this;
    }

    /**
     * Compares the base layer, then point and normal by deepEquals. Null matches only null, which
     * can arise after copyData from a source holding null.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        final GBTPlane other = (GBTPlane) otherMessage; 
        if (this.point_ == null) {
            if (other.point_ != null) return false;
        } else if (!this.point_.deepEquals(other.point_)) return false;
        if (this.normal_ == null) {
            if (other.normal_ != null) return false;
        } else if (!this.normal_.deepEquals(other.normal_)) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getPoint() != null) getPoint().verifyNoNullsInCollections();
        if (getNormal() != null) getNormal().verifyNoNullsInCollections();
    }

    /**
     * Base mapping plus identity entries for normal and point, frozen with unmodifiableMap.
     * HashMap makes the order of the puts irrelevant.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);   
        tempMap.put("normal", "normal");
        tempMap.put("point", "point");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
}
