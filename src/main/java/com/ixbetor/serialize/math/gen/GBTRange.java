/*
 * Holds a one-dimensional range as two double bounds plus a flag per end saying whether that end
 * is exclusive, and moves it between memory and the serialization streams. Outside export mode the
 * write side leaves out any field equal to its default, a zero bound or a false flag. The read
 * side restores those same defaults for absent fields, so an omitted field reads back as the value
 * it had. Fields go in the order min, max, minIsExclusive, maxIsExclusive, with ordinals 0 to 3.
 * The nested Unknown4046 type reports itself as an unknown class and compares only by identity.
 */
package com.ixbetor.serialize.math.gen;

import com.ixbetor.serialize.math.BTRange;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** 
    A 1d range of values.
*/
public abstract class GBTRange extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Builds a new BTRange in serializing mode and fills it through copyData; try-with-resources
     * closes the mode afterwards.
     */
    @Override
    public BTRange clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTRange result = new BTRange();
            result.copyData(this);
            return result;
        }
    }
    
    /**
     * All four fields are primitives, so plain assignment gives a fully independent copy.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        final GBTRange other = (GBTRange) otherMessage; 
        this.min_ = other.min_;
        this.max_ = other.max_;
        this.minIsExclusive_ = other.minIsExclusive_;
        this.maxIsExclusive_ = other.maxIsExclusive_;
    }
    
        
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        GBTRange.readDataNonpolymorphic(is, this);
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
     * Each enterField call decides whether its field is present. An absent bound becomes 0 and an
     * absent flag false, the same values initNonpolymorphic sets.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTRange o) throws IOException
    {
        
        if (is.enterField(GBTRange.MIN, 0, (byte) 5))
        {
            o.min_ = is.readDouble();
            is.exitField();
        }
        else
        {
            o.min_ = 0;
        }
        if (is.enterField(GBTRange.MAX, 1, (byte) 5))
        {
            o.max_ = is.readDouble();
            is.exitField();
        }
        else
        {
            o.max_ = 0;
        }
        if (is.enterField(GBTRange.MINISEXCLUSIVE, 2, (byte) 0))
        {
            o.minIsExclusive_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            o.minIsExclusive_ = false;
        }
        if (is.enterField(GBTRange.MAXISEXCLUSIVE, 3, (byte) 0))
        {
            o.maxIsExclusive_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            o.maxIsExclusive_ = false;
        }
        is.exitClass();
    }
    protected static void initNonpolymorphic(GBTRange o)
    {
        o.min_ = 0;
        o.max_ = 0;
        o.minIsExclusive_ = false;
        o.maxIsExclusive_ = false;
    }
        
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        GBTRange.writeDataNonpolymorphic(os, this, false);
    }
    /**
     * Example outside export mode: min 0, max 10, minIsExclusive false and maxIsExclusive true
     * write only the max and maxIsExclusive fields. Reading that back gives min 0 and
     * minIsExclusive false from the absent-field defaults. Export mode writes all four.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTRange o, boolean writeParentClass) throws IOException
    {
        if (writeParentClass)
        {
            os.enterClass(0xFCE);
        }
        // The bound is boxed and compared with DOUBLE_PLUS_ZERO; only a value equal to it is left
        // out, and the reader restores 0 in its place.
        if (!DOUBLE_PLUS_ZERO.equals(o.min_) || os.isExportMode())
        {
            os.enterField(GBTRange.MIN, 0, (byte) 5);
            os.writeDouble(o.min_);
            os.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.max_) || os.isExportMode())
        {
            os.enterField(GBTRange.MAX, 1, (byte) 5);
            os.writeDouble(o.max_);
            os.exitField();
        }
        // A flag is written only when true, so false is the implicit value.
        if (o.minIsExclusive_ || os.isExportMode())
        {
            os.enterField(GBTRange.MINISEXCLUSIVE, 2, (byte) 0);
            os.writeBoolean(o.minIsExclusive_);
            os.exitField();
        }
        if (o.maxIsExclusive_ || os.isExportMode())
        {
            os.enterField(GBTRange.MAXISEXCLUSIVE, 3, (byte) 0);
            os.writeBoolean(o.maxIsExclusive_);
            os.exitField();
        }
        os.exitClass();
        if (!writeParentClass)
        {
            os.exitClass();
        }
    }

    public static final String MIN = "min";
    public static final int FIELD_INDEX_MIN = 16572416;
    public double getMin() { return min_; }
    private double min_= 0;
    /**
     * Any double is stored as given, with no check against max; the setter returns this as a
     * BTRange for chaining.
     */
    public BTRange setMin(final double min)
    {
        
        { this.min_ = min; }
        return (BTRange) this;
    }

    public static final String MAX = "max";
    public static final int FIELD_INDEX_MAX = 16572417;
    public double getMax() { return max_; }
    private double max_= 0;
    public BTRange setMax(final double max)
    {
        
        { this.max_ = max; }
        return (BTRange) this;
    }

    public static final String MINISEXCLUSIVE = "minIsExclusive";
    public static final int FIELD_INDEX_MINISEXCLUSIVE = 16572418;
    public boolean getMinIsExclusive() { return minIsExclusive_; }
    private boolean minIsExclusive_= false;
    public BTRange setMinIsExclusive(final boolean minIsExclusive)
    {
        
        { this.minIsExclusive_ = minIsExclusive; }
        return (BTRange) this;
    }

    public static final String MAXISEXCLUSIVE = "maxIsExclusive";
    public static final int FIELD_INDEX_MAXISEXCLUSIVE = 16572419;
    public boolean getMaxIsExclusive() { return maxIsExclusive_; }
    private boolean maxIsExclusive_= false;
    public BTRange setMaxIsExclusive(final boolean maxIsExclusive)
    {
        
        { this.maxIsExclusive_ = maxIsExclusive; }
        return (BTRange) this;
    }

    /**
     * Bounds compare with ==, so 0.0 and -0.0 count as equal. A NaN bound makes a range unequal to
     * any other range, including its copy. Identity is checked first, so such a range still equals
     * itself.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        final GBTRange other = (GBTRange) otherMessage; 
        if (this.min_ != other.min_) return false;
        if (this.max_ != other.max_) return false;
        if (this.minIsExclusive_ != other.minIsExclusive_) return false;
        if (this.maxIsExclusive_ != other.maxIsExclusive_) return false;
        return true;
    }

    /**
     * Reports isUnknownClass as true. clone copies the four range fields into a new Unknown4046,
     * but deepEquals accepts only the same instance, so that clone is not deep-equal to its
     * source.
     */
    public static final class Unknown4046 extends BTRange
    {
        @Override
        public BTRange.Unknown4046 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final BTRange.Unknown4046 result = new BTRange.Unknown4046();
                result.copyData(this);
                return result;
            }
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

    /**
     * Base mapping plus identity entries for the four range fields, frozen with unmodifiableMap.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);   
        tempMap.put("minIsExclusive", "minIsExclusive");
        tempMap.put("min", "min");
        tempMap.put("max", "max");
        tempMap.put("maxIsExclusive", "maxIsExclusive");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
}
