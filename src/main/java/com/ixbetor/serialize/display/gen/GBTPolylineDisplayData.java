/*
 * Holds a polyline's ordered list of 3D points on top of the curve display data it extends, and
 * reads, writes, copies and compares that list. writeDataNonpolymorphic writes the points field,
 * closes this class's section and then calls the curve class's writer as a superclass. readData
 * follows the same order: it reads its own fields first, then scans class sections for the curve
 * base class. copyData and deepEquals call super first and only then handle points_.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTCurveDisplayData;
import com.ixbetor.serialize.display.BTPolylineDisplayData;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTPolylineDisplayData extends BTCurveDisplayData
{
    public static final int FIELD_INDEX_POINTS = 14426112;

    /**
     * Own names are put after the base class entries, so on a shared key this class's value wins;
     * the unmodifiable wrapper makes put on the result throw UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> baseClassMap = BTCurveDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(baseClassMap);
        map.put("points", "points");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final String POINTS = "points";

    /**
     * The constructor, setPoints, readDataNonpolymorphic and initNonpolymorphic each store a
     * non-null list here.
     */
    private List<BTVector3d> points_;

    public GBTPolylineDisplayData()
    {
        super();
        points_ = new ArrayList<BTVector3d>();
    }

    /**
     * Gets the points of the polyline
     */
    public List<BTVector3d> getPoints()
    {
        // Returns the stored list itself, not a copy, so changes made through it change this
        // object.
        return this.points_;
    }
    /**
     * Sets the points of the polyline
     */
    public BTPolylineDisplayData setPoints(List<BTVector3d> points)
    {
        if (points == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stores the caller's list without copying it. The cast in the return succeeds only when
        // the object is a BTPolylineDisplayData, such as Unknown3522, and lets setter calls be
        // chained.
        this.points_ = points;
        return (BTPolylineDisplayData) this;
    }

    @Override
    public BTPolylineDisplayData clone() 
    {
        BTPolylineDisplayData that;
        // The construction mode is closed when the block exits, including when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            that = new BTPolylineDisplayData();
            that.copyData(this);
        }
        return that;
    }

    /* Copies all data fields into this from otherMessage.  
     */
    public void copyData(BTSerializableMessage otherMessage)
    {
        GBTPolylineDisplayData that = (GBTPolylineDisplayData) otherMessage;

        // Base class fields are copied first; points_ is then replaced by the list that cloneList
        // returns.
        super.copyData(that);

        List<BTVector3d> list;

        list = cloneList(that.points_);
        this.points_ = list;
    }

    /** read own fields, then the base class fields */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // Own fields come first in the stream, matching writeDataNonpolymorphic, which writes them
        // before the base class section.
        readDataNonpolymorphic(is, this);
        // Subclasses needs extra code to implement read inheritance
        if (is.supportsFlexibleBaseClasses())
        {
            boolean readBaseClass = false;
            while (true)
            {
        // Each nonzero cookie opens a class section. Cookie 4722 is read as the curve base class,
        // and any other section is closed unread, so sections this reader does not recognise are
        // skipped; a cookie of 0 ends the scan.
        int cookie = is.enterClass();
        if (cookie == 0) break;
                switch (cookie)
                {
                case 4722:
                {
                    GBTCurveDisplayData.readDataNonpolymorphic(is, this);
                    readBaseClass = true;
                    break;
                }
        default:
            is.exitClass();
                }
            }
            // If the stream had no base class section, this resets the base fields to defaults
            // instead of leaving whatever they held before the read.
            if (!readBaseClass)
            {
                // the base class was not in the stream, need to set its default values.
                GBTCurveDisplayData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base class fields follow the own fields directly,
            // with no cookie.
            GBTCurveDisplayData.readDataNonpolymorphic(is, this);
        }
    }
    
    /** read only own fields, non-polymorphic */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTPolylineDisplayData that) throws IOException
    {        
        // If the field is absent, points_ becomes a new empty list, so an empty list written
        // outside export mode reads back as empty. For example, 3 written points give an array
        // length of 3, and each point is read inside its own object wrapper.
        if(is.enterField(POINTS, 0, (byte) 9))
        {
            int i;
            int arrayLen = is.enterArray();
            ArrayList<BTVector3d> array = new ArrayList<BTVector3d>(arrayLen);
            for (i = 0; i < arrayLen; i++)
            {
                is.enterObject();
                BTVector3d tmpValue = is.readPolymorphic(BTVector3d.class, true);
                is.exitObject();
                array.add(tmpValue);
            }
            that.points_ = array;
            is.exitArray();
            is.exitField();
        }
        else
        {
            that.points_ = new ArrayList<BTVector3d>();
        }
        
        // Closes this class's section whether or not the field was present.
        is.exitClass();
    }

    /** initialize all own fields, non-polymorphic */
    protected static void initNonpolymorphic(GBTPolylineDisplayData that)
    {
        that.points_ = new ArrayList<BTVector3d>();
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false /*isSuperclass*/);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, final GBTPolylineDisplayData that, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // Cookie 3522 opens a section for these fields only when this class is written as a
            // superclass; the top-level call opens none here.
            os.enterClass(3522);
        }
        
        // Outside export mode an empty list is left out entirely; in export mode the field is
        // always written.
        if ((that.points_ != null && !that.points_.isEmpty()) || os.isExportMode())
        {
            int i;
            
            os.enterField(POINTS, 0, (byte) 9);
            os.enterArray(that.points_.size());
            for (i = 0; i < that.points_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(that.points_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        
        // This exitClass closes this class's own fields before the curve base class is written as
        // a nested superclass section.
        os.exitClass();
        GBTCurveDisplayData.writeDataNonpolymorphic(os, that, true /*isSuperclass*/);
        // The final exitClass runs only in the top-level call; superclass calls skip it.
        if (!isSuperclass)
        {
            os.exitClass();
        }
    }

    /**
     * Recursively checks for equality.
     */
    public boolean deepEquals(BTSerializableMessage that)
    {
        if (this == that)
        {
            return true;
        }
        if (!super.deepEquals(that))
        {
            return false;
        }
        GBTPolylineDisplayData thatPolylineDisplayData = (GBTPolylineDisplayData) that;
        int i, length; // reused for all arrays
        
        // The lists must have the same length and match element by element in order. A null
        // element equals only a null at the same index; other elements are compared with
        // deepEquals.
        length = thatPolylineDisplayData.points_.size();
        if (this.points_.size() != length)
        {
            return false;
        }
        for (i = 0; i < length; i++)
        {
            if (this.points_.get(i) == null ? thatPolylineDisplayData.points_.get(i) != null : !this.points_.get(i).deepEquals(thatPolylineDisplayData.points_.get(i)))
            {
                return false;
            }
        }
        
        return true;
    }

    /**
     * Reports itself as an unknown class. Its deepEquals is true only for the same instance, so
     * two separate Unknown3522 objects never compare equal, even when their data is identical.
     */
    public static final class Unknown3522 extends BTPolylineDisplayData
    {
        @Override
        public Unknown3522 clone() 
        {
            Unknown3522 that;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                that = new Unknown3522();
                that.copyData(this);
            }
            return that;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage that)
        {
            return this == that;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    };
}
