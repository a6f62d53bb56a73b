/*
 * Holds an ordered list of start points and carries it through stream reads and writes, copying
 * and deep comparison. writeData emits the list as one field in a class section, and readData
 * restores it, treating a missing field as an empty list. The static readDataNonpolymorphic,
 * writeDataNonpolymorphic and initNonpolymorphic helpers let a subclass read and write these
 * fields as a base-class section of its own.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTExplodeLineData;
import com.ixbetor.serialize.assembly.BTExplodeLineStartPoint;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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

@SuppressWarnings("all")
public abstract class GBTExplodeLineData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Rejects null with a NullPointerException; otherwise keeps the caller's list itself, so later
     * changes to that list show up here. Returns this, cast to the subclass type, for chained
     * calls.
     */
    public BTExplodeLineData setStartPoints(List<BTExplodeLineStartPoint> startPoints_)
    {
        if (startPoints_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.startPoints_ = startPoints_;
        return (BTExplodeLineData)this;
    }

    public List<BTExplodeLineStartPoint> getStartPoints()
    {
        return startPoints_;
    }

    @Override
    public BTExplodeLineData clone()
    {
        // The construction mode is closed when the try block ends, including when copyData throws,
        // so it only covers building the copy.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTExplodeLineData newObj  = new BTExplodeLineData();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage source)
    {
        GBTExplodeLineData src = (GBTExplodeLineData)source;
        // The list is taken through cloneList rather than assigned directly, and it is the only
        // state copied at this level.
        startPoints_ = this.cloneList(src.startPoints_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Own fields come first. The loop then skips, without reading, every extra class section
        // until enterClass returns 0, since this class reads no base-class sections.
        GBTExplodeLineData.readDataNonpolymorphic(in, this);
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

    protected static void readDataNonpolymorphic(BTInputStream in, GBTExplodeLineData obj) throws IOException
    {
        // The name, position 0 and type code must match those the writer passes to enterField.
        // When the field is absent, the list falls back to empty rather than null, matching
        // initNonpolymorphic.
        if (in.enterField(STARTPOINTS, 0, (byte) 9))
        {
            int count = in.enterArray();
            // The list is presized to the element count the stream reports, and each element is
            // read through readPolymorphic inside its own object section.
            java.util.ArrayList<BTExplodeLineStartPoint> list = new java.util.ArrayList<BTExplodeLineStartPoint>(count);
            for (int i = 0; i < count; i++)
            {
                in.enterObject();
                BTExplodeLineStartPoint element;
                element = in.readPolymorphic(BTExplodeLineStartPoint.class, true);
                in.exitObject();
                list.add(element);
            }
            obj.startPoints_ = list;
            in.exitArray();
            in.exitField();
        }
        else
        {
            obj.startPoints_ = new ArrayList<BTExplodeLineStartPoint>();
        }
        // Always closes one class section, so the caller must have one open; for a subclass
        // reading case 2189, that is the section enterClass just entered.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTExplodeLineData obj)
    {
        obj.startPoints_ = new java.util.ArrayList<BTExplodeLineStartPoint>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTExplodeLineData.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTExplodeLineData obj, boolean exportSuperClass) throws IOException
    {
        // When written as a base-class section of a subclass, the section is opened with id 2189,
        // the same id the subclass reader switches on.
        if (exportSuperClass)
        {
            out.enterClass(2189);
        }
        // An empty or null list is left out unless in export mode. A reader then gets an empty
        // list, so an empty list round-trips unchanged.
        if (obj.startPoints_ != null && !obj.startPoints_.isEmpty() || out.isExportMode())
        {
            out.enterField(STARTPOINTS, 0, (byte) 9);
            out.enterArray(obj.startPoints_.size());
            for (int i = 0; i < obj.startPoints_.size(); i++)
            {
                out.enterObject(true);
                BTExplodeLineStartPoint element = obj.startPoints_.get(i);
                {
                    out.writePolymorphic(element);
                }
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this section. The second exitClass runs only for the outermost call, so a nested
        // base-class write leaves the final close to the subclass writer.
        out.exitClass();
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
        GBTExplodeLineData o = (GBTExplodeLineData)other;
        int length = o.startPoints_.size();
        if (this.startPoints_.size() != length)
            return false;
        // Elements are compared in order, so [a, b] and [b, a] differ, and a null element matches
        // only a null at the same index.
        for (int i = 0; i < length; i++)
        {
            BTExplodeLineStartPoint e = this.startPoints_.get(i);
            BTExplodeLineStartPoint eo = o.startPoints_.get(i);
            if (null == e ? null != eo : !e.deepEquals(eo))
                return false;
        }
        return true;
    }

    /**
     * Starts as an empty list, so a fresh object reads and writes the same as one with no start
     * points.
     */
    private List<BTExplodeLineStartPoint> startPoints_ = new java.util.ArrayList<BTExplodeLineStartPoint>();
    public static final String STARTPOINTS = "startPoints";
    public static final int FIELD_INDEX_STARTPOINTS = 8966144;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * Builds the export name map from the parent's entries plus this field mapped to itself, then
     * wraps it so it cannot be changed.
     */
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(STARTPOINTS, STARTPOINTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    /**
     * Stands in for a subclass that this version does not know.
     */
    public static final class Unknown2189 extends BTExplodeLineData
    {
    /**
     * Marks the object as a placeholder subclass. deepEquals below treats two such objects as
     * equal only when they are the same instance, even if their start points match.
     */
    @Override
    public final boolean isUnknownClass()
    {
        return true;
    }
    @SuppressWarnings("unchecked")
    @Override
    public Unknown2189 clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            Unknown2189 newObj  = new Unknown2189();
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
