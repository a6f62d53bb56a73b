/*
 * Holds the optional coordinate system of a non-aligned bounding box and moves it between memory
 * and BTInputStream or BTOutputStream, with the corner fields handled by the BTBoundingBox parent
 * layer. On write, the own section with the coordinateSystem field comes first, followed by the
 * parent section, which opens with its own class id. readData reads back in that same order. On
 * streams with flexible base classes it scans parent sections by id, reading the bounding-box one
 * and closing all others unread. copyData and deepEquals handle the parent layer through super
 * before the coordinate system, and the nested Unknown4180 type reports itself as an unknown
 * class.
 */
package com.ixbetor.serialize.math.gen;

import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.math.BTNonAlignedBoundingBox;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * An non aligned Bounding Box for a set of coordinates
 */
public abstract class GBTNonAlignedBoundingBox extends com.ixbetor.serialize.math.BTBoundingBox
{
    /**
     * Builds a new BTNonAlignedBoundingBox in serializing mode and fills it through copyData, so
     * the copy gets a cloned coordinate system. Try-with-resources closes the mode even if copying
     * throws.
     */
    @Override
    public BTNonAlignedBoundingBox clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTNonAlignedBoundingBox result = new BTNonAlignedBoundingBox();
            result.copyData(this);
            return result;
        }
    }
    
    /**
     * Copies the parent layer first, then gives this box its own clone of the other's coordinate
     * system, so the two objects never share that BTCoordinateSystem.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        final GBTNonAlignedBoundingBox other = (GBTNonAlignedBoundingBox) otherMessage; 
        // Cleared first, so a null source yields null instead of keeping this object's old value.
        this.coordinateSystem_ = null;
        if (other.coordinateSystem_ != null)
        {
            this.coordinateSystem_ = other.coordinateSystem_.clone();
        }
    }
    
    /**
     * Resets only this layer; null is also what readDataNonpolymorphic sets when the field is
     * absent.
     */
    protected static void initNonpolymorphic(GBTNonAlignedBoundingBox o)
    {
        o.coordinateSystem_ = null;
    }
        
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        GBTNonAlignedBoundingBox.readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            // Records whether a bounding-box section appeared. If it appears twice, the later read
            // overwrites the earlier one.
            boolean readBoundingBox = false;
            for(int cid = is.enterClass(); cid != 0; cid = is.enterClass())
            {
                switch (cid)
                {
                    default:
                        // Skip unknown parent classes
                        is.exitClass();
                        break;
                        
                    case 1052:// BoundingBox
                        GBTBoundingBox.readDataNonpolymorphic(is, this);
                        readBoundingBox = true;
                        break;
                }
            }
            // A stream with no bounding-box section leaves the corners at the defaults from
            // GBTBoundingBox.initNonpolymorphic, not at whatever this object held before.
            if (!readBoundingBox)
            {
                GBTBoundingBox.initNonpolymorphic(this);
            }
        }
        else
        {  
            // Without flexible base classes, the bounding-box section is taken to follow the own
            // section directly, which is the order writeDataNonpolymorphic uses.
            GBTBoundingBox.readDataNonpolymorphic(is, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream is, GBTNonAlignedBoundingBox o) throws IOException
    {
        
        if (is.enterField(GBTNonAlignedBoundingBox.COORDINATESYSTEM, 0, (byte) 11))
        {
            is.enterObject();
            o.coordinateSystem_ = is.readPolymorphic(com.ixbetor.serialize.math.BTCoordinateSystem.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            // An absent field means the writer held null outside export mode, so null is restored.
            o.coordinateSystem_ = null;
        }
        is.exitClass();
    }
        
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        GBTNonAlignedBoundingBox.writeDataNonpolymorphic(os, this, false);
    }
    /**
     * Writes this layer's section, then the bounding-box section. With writeParentClass true, a
     * caller is writing this as a parent layer, so the section opens with this class's id. From
     * writeData, no id is written, and one extra exitClass after the parent section closes the
     * outer level.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTNonAlignedBoundingBox o, boolean writeParentClass) throws IOException
    {
        if (writeParentClass)
        {
            os.enterClass(0x1054);
        }
        // A null coordinate system is left out except in export mode, where the field is written
        // even when null.
        if (o.coordinateSystem_ != null || os.isExportMode())
        {
            os.enterField(GBTNonAlignedBoundingBox.COORDINATESYSTEM, 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(o.coordinateSystem_);
            os.exitObject();
            os.exitField();
        }
        os.exitClass();
        // True makes the parent open its own class section, which readData either finds by id or
        // reads straight after this one.
        GBTBoundingBox.writeDataNonpolymorphic(os, o, true);
        if (!writeParentClass)
        {
            os.exitClass();
        }
    }

    public static final String COORDINATESYSTEM = "coordinateSystem";
    public static final int FIELD_INDEX_COORDINATESYSTEM = 17121280;
    public BTCoordinateSystem getCoordinateSystem() { return coordinateSystem_; }
    private BTCoordinateSystem coordinateSystem_= null;
    /**
     * Stores the given instance without copying and accepts null. The cast for chaining holds for
     * BTNonAlignedBoundingBox and its subclass Unknown4180.
     */
    public BTNonAlignedBoundingBox setCoordinateSystem(final BTCoordinateSystem coordinateSystem)
    {
        
        { this.coordinateSystem_ = coordinateSystem; }
        return (BTNonAlignedBoundingBox) this;
    }

    /**
     * Overridden only to narrow the return type, so chained setters keep the
     * BTNonAlignedBoundingBox type.
     */
    @Override
    public BTNonAlignedBoundingBox setMinCorner(final BTVector3d minCorner)
    {
        super.setMinCorner(minCorner);
        return (BTNonAlignedBoundingBox)this;
    }

    @Override
    public BTNonAlignedBoundingBox setMaxCorner(final BTVector3d maxCorner)
    {
        super.setMaxCorner(maxCorner);
        return (BTNonAlignedBoundingBox)this;
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        final GBTNonAlignedBoundingBox other = (GBTNonAlignedBoundingBox) otherMessage; 
        // A null coordinate system matches only null. Otherwise the comparison is delegated,
        // passing the other value, which may be null, to BTCoordinateSystem.deepEquals.
        if (this.coordinateSystem_ == null) {
            if (other.coordinateSystem_ != null) return false;
        } else if (!this.coordinateSystem_.deepEquals(other.coordinateSystem_)) return false;
        return true;
    }

    /**
     * Reports isUnknownClass as true yet keeps the inherited fields. clone copies them into a new
     * Unknown4180.
     */
    public static final class Unknown4180 extends BTNonAlignedBoundingBox
    {
        @Override
        public BTNonAlignedBoundingBox.Unknown4180 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final BTNonAlignedBoundingBox.Unknown4180 result = new BTNonAlignedBoundingBox.Unknown4180();
                result.copyData(this);
                return result;
            }
        }
        /**
         * Identity only, so an instance is not deep-equal even to its own clone.
         */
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

    /**
     * A null coordinate system is skipped rather than checked.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getCoordinateSystem() != null) getCoordinateSystem().verifyNoNullsInCollections();
    }

    /**
     * Parent mapping plus the identity entry for coordinateSystem, made read-only. The superclass
     * is initialised first, so its map is ready to copy.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.math.BTBoundingBox.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);   
        tempMap.put("coordinateSystem", "coordinateSystem");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
}
