/*
 * Holds a two-component vector of doubles and moves it between memory and the serialization
 * streams, writing and reading x before y with ordinals 0 and 1. Outside export mode a component
 * equal to the zero default is left out of the output, and readDataNonpolymorphic restores 0 for
 * any component it does not find. readData then closes any parent sections on flexible streams
 * without reading them.
 */
package com.ixbetor.serialize.math.gen;

import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** 
    A two element vector.
*/
public abstract class GBTVector2d extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Builds a new BTVector2d in serializing mode and copies both components into it.
     */
    @Override
    public BTVector2d clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTVector2d result = new BTVector2d();
            result.copyData(this);
            return result;
        }
    }
    
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        final GBTVector2d other = (GBTVector2d) otherMessage; 
        this.x_ = other.x_;
        this.y_ = other.y_;
    }
    
        
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        GBTVector2d.readDataNonpolymorphic(is, this);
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
    /**
     * Absent components read as 0, matching both the omission rule in writeDataNonpolymorphic and
     * the values from initNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTVector2d o) throws IOException
    {
        
        if (is.enterField(GBTVector2d.X, 0, (byte) 5))
        {
            o.x_ = is.readDouble();
            is.exitField();
        }
        else
        {
            o.x_ = 0;
        }
        if (is.enterField(GBTVector2d.Y, 1, (byte) 5))
        {
            o.y_ = is.readDouble();
            is.exitField();
        }
        else
        {
            o.y_ = 0;
        }
        is.exitClass();
    }
    protected static void initNonpolymorphic(GBTVector2d o)
    {
        o.x_ = 0;
        o.y_ = 0;
    }
        
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        GBTVector2d.writeDataNonpolymorphic(os, this, false);
    }
    /**
     * Example outside export mode: x 3.5 and y 0 write only the x field, then close the own
     * section and, when called from writeData, one more level. Reading that back gives x 3.5, and
     * y 0 from the absent-field default. Export mode writes both components.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTVector2d o, boolean writeParentClass) throws IOException
    {
        if (writeParentClass)
        {
            os.enterClass(0x714);
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.x_) || os.isExportMode())
        {
            os.enterField(GBTVector2d.X, 0, (byte) 5);
            os.writeDouble(o.x_);
            os.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.y_) || os.isExportMode())
        {
            os.enterField(GBTVector2d.Y, 1, (byte) 5);
            os.writeDouble(o.y_);
            os.exitField();
        }
        os.exitClass();
        if (!writeParentClass)
        {
            os.exitClass();
        }
    }

    public static final String X = "x";
    public static final int FIELD_INDEX_X = 7421952;
    public double getX() { return x_; }
    private double x_= 0;
    /**
     * Stores any double as given and returns this as BTVector2d, so calls can be chained, as in
     * setX(1).setY(2).
     */
    public BTVector2d setX(final double x)
    {
        
        { this.x_ = x; }
        return (BTVector2d) this;
    }

    public static final String Y = "y";
    public static final int FIELD_INDEX_Y = 7421953;
    public double getY() { return y_; }
    private double y_= 0;
    public BTVector2d setY(final double y)
    {
        
        { this.y_ = y; }
        return (BTVector2d) this;
    }

    /**
     * Components compare with ==, so 0.0 equals -0.0, while a NaN component makes a vector unequal
     * to any other vector, including its copy.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        final GBTVector2d other = (GBTVector2d) otherMessage; 
        if (this.x_ != other.x_) return false;
        if (this.y_ != other.y_) return false;
        return true;
    }

    /**
     * Base mapping plus identity entries for x and y, frozen with unmodifiableMap.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);   
        tempMap.put("x", "x");
        tempMap.put("y", "y");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
}
