/*
 * Holds one comb of curvature-deviation data as three lists (positions, normals, curvatures) plus
 * an integer oversampling factor, and moves it to and from BTInputStream and BTOutputStream.
 * writeData and readData go through static nonpolymorphic helpers that subclasses can reuse. The
 * writer leaves out empty lists and an oversampling of 1 unless in export mode, and the reader
 * restores those same defaults when a field is absent, so a round trip gives equal data. copyData,
 * clone and deepEquals copy and compare the same four fields.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTCurvatureDeviationMeasureCombData;
import com.ixbetor.serialize.math.BTVector3d;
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

public abstract class GBTCurvatureDeviationMeasureCombData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    //////////////////////////////////////////////////////////////////
    // Field name constants used by FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
    //////////////////////////////////////////////////////////////////
    public static final String CURVATURES = "curvatures";
    public static final String NORMALS = "normals";
    public static final String OVERSAMPLING = "oversampling";
    public static final String POSITIONS = "positions";
    
    //////////////////////////////////////////////////////////////////////////
    // Field index constants of this class.
    //////////////////////////////////////////////////////////////////////////
    public static final int FIELD_INDEX_CURVATURES = 19464194;
    public static final int FIELD_INDEX_NORMALS = 19464193;
    public static final int FIELD_INDEX_OVERSAMPLING = 19464195;
    public static final int FIELD_INDEX_POSITIONS = 19464192;
    
    /** Static map of field names to their proper names for schema exporting. */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        final Map<String,String> fieldNames = new HashMap<String,String>();
        // Base entries go in first, so any of this class's names added below replace a base entry
        // with the same key; the result is wrapped read-only so callers sharing it cannot alter
        // it.
        fieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(CURVATURES, CURVATURES);
        fieldNames.put(POSITIONS, POSITIONS);
        fieldNames.put(NORMALS, NORMALS);
        fieldNames.put(OVERSAMPLING, OVERSAMPLING);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
                Collections.unmodifiableMap(fieldNames);
    }
    
    
    public List<BTVector3d> getPositions()
    {
        // Returns the live list, not a copy, so changes made through it change this object and
        // what writeData sends.
        return positions_;
    }
    
    public BTCurvatureDeviationMeasureCombData setPositions(final List<BTVector3d> positions_)
    {
        // Null is refused because the write and deepEquals paths call size() on these lists; an
        // empty list is how to say there are no positions. The list is kept by reference, so later
        // edits by the caller show up here.
        if (positions_ == null)
            throw new NullPointerException( "Cannot have a null list, map, array,"
                + " string or enum" );
        this.positions_ = positions_;
        // The cast lets chained calls keep the concrete type; it throws ClassCastException if this
        // object is any other subclass of this class.
        return (BTCurvatureDeviationMeasureCombData)this;
    }
    private List<BTVector3d> positions_ = new ArrayList<BTVector3d>();
    
    public List<BTVector3d> getNormals()
    {
        return normals_;
    }
    
    public BTCurvatureDeviationMeasureCombData setNormals(final List<BTVector3d> normals_)
    {
        if (normals_ == null)
            throw new NullPointerException( "Cannot have a null list, map, array,"
                + " string or enum" );
        this.normals_ = normals_;
        return (BTCurvatureDeviationMeasureCombData)this;
    }
    private List<BTVector3d> normals_ = new ArrayList<BTVector3d>();
    
    public List<Double> getCurvatures()
    {
        return curvatures_;
    }
    
    public BTCurvatureDeviationMeasureCombData setCurvatures(final List<Double> curvatures_)
    {
        if (curvatures_ == null)
            throw new NullPointerException( "Cannot have a null list, map, array,"
                + " string or enum" );
        this.curvatures_ = curvatures_;
        return (BTCurvatureDeviationMeasureCombData)this;
    }
    private List<Double> curvatures_ = new ArrayList<Double>();
    
    public int getOversampling()
    {
        return oversampling_;
    }
    
    /**
     * No range check is made: any int, including zero or negative, is stored and written as an
     * int32, and only the value 1 is left off the stream outside export mode.
     */
    public BTCurvatureDeviationMeasureCombData setOversampling(final int oversampling_)
    {
        this.oversampling_ = oversampling_;
        return (BTCurvatureDeviationMeasureCombData)this;
    }
    
    /**
     * 1 is the default shared by this initializer, initNonpolymorphic, the reader's absent-field
     * branch and the writer's skip test, so these four places must change together.
     */
    private int oversampling_ = 1;
    
    @Override
    public BTCurvatureDeviationMeasureCombData clone()
    {
        // The construction mode object is opened before the new instance is made and closed by
        // try-with-resources on every exit, including the return below.
        try (BTConstructionMode cmode = BTConstructionMode.setSerializing())
        {
            final BTCurvatureDeviationMeasureCombData clone =
                    new BTCurvatureDeviationMeasureCombData();
            // The clone is always the concrete BTCurvatureDeviationMeasureCombData type, so a
            // subclass that must keep its own type overrides clone, as the nested Unknown4752
            // does.
            clone.copyData(this);
            return clone;
        }
    }
    
    @Override
    public void copyData(final BTSerializableMessage sourceRaw)
    {
        // The cast throws ClassCastException if the source is not in this hierarchy.
        final GBTCurvatureDeviationMeasureCombData source =
                (GBTCurvatureDeviationMeasureCombData)sourceRaw;
        positions_ = cloneList(source.positions_);
        normals_ = cloneList(source.normals_);
        // Doubles are immutable, so a fresh ArrayList over the same elements is enough to keep
        // later list edits on either side apart; the vector lists go through cloneList instead.
        curvatures_ = new ArrayList<Double>(source.curvatures_);
        oversampling_ = source.oversampling_;
    }
    
    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // Own fields are read first; the helper ends with exitClass, leaving the stream after this
        // class's section.
        readDataNonpolymorphic(in, this);
        // With flexible base classes the stream may carry more class sections; enterClass returns
        // 0 when none are left, and any other section is skipped whole by exitClass, since nothing
        // else is read here.
        if (in.supportsFlexibleBaseClasses())
        {
            while (true)
            {
                switch (in.enterClass())
                {
                    case 0:
                    {
                        return;
                    }
                    default:
                    {
                        in.exitClass();
                    }
                }
            }
        }
    }
    
    /** 
     * Helper method for reading. This available for use by derived classes
     * when readData doesn't automatically use the derived object type.
     *
     * @param in BTInputStream to read from.
     * @param obj Object to read to.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTCurvatureDeviationMeasureCombData obj)
            throws IOException
    {
        {
            // An empty positions list is not written, so if it doesn't appear,
            // then set it to an empty list.
            if (in.enterField("positions", 0, (byte) 9))
            {
                // enterArray gives the element count, used to presize the list; each element is
                // read inside its own object scope through readPolymorphic, matching the writer's
                // enterObject and writePolymorphic pair per element.
                final int size_positions = in.enterArray();
                final ArrayList<BTVector3d> value_positions = new ArrayList<BTVector3d>(size_positions);
                for (int i_positions = 0; i_positions < size_positions; i_positions++)
                {
                    in.enterObject();
                    final BTVector3d value_positions_element;
                    value_positions_element = in.readPolymorphic(BTVector3d.class, true);
                    in.exitObject();
                    value_positions.add(value_positions_element);
                }
                // A new list replaces any earlier one rather than appending, so reading into a
                // reused object leaves no old elements behind.
                obj.positions_ = value_positions;
                in.exitArray();
                in.exitField();
            } else
                obj.positions_ = new ArrayList<BTVector3d>();
        }
        {
            // An empty normals list is not written, so if it doesn't appear,
            // then set it to an empty list.
            if (in.enterField("normals", 1, (byte) 9))
            {
                final int size_normals = in.enterArray();
                final ArrayList<BTVector3d> value_normals = new ArrayList<BTVector3d>(size_normals);
                for (int i_normals = 0; i_normals < size_normals; i_normals++)
                {
                    in.enterObject();
                    final BTVector3d value_normals_element;
                    value_normals_element = in.readPolymorphic(BTVector3d.class, true);
                    in.exitObject();
                    value_normals.add(value_normals_element);
                }
                obj.normals_ = value_normals;
                in.exitArray();
                in.exitField();
            } else
                obj.normals_ = new ArrayList<BTVector3d>();
        }
        {
            // An empty curvatures list is not written, so if it doesn't appear,
            // then set it to an empty list.
            if (in.enterField("curvatures", 2, (byte) 9))
            {
                final int size_curvatures = in.enterArray();
                final ArrayList<Double> value_curvatures = new ArrayList<Double>(size_curvatures);
                for (int i_curvatures = 0; i_curvatures < size_curvatures; i_curvatures++)
                {
                    // Curvatures are plain doubles with no per-element object scope, matching
                    // writeDouble on the write side.
                    value_curvatures.add(in.readDouble());
                }
                obj.curvatures_ = value_curvatures;
                in.exitArray();
                in.exitField();
            } else
                obj.curvatures_ = new ArrayList<Double>();
        }
        // An absent oversampling field means the writer held the default, so 1 is restored; for
        // example, writing oversampling 1 outside export mode emits nothing and reading gives back
        // 1.
        if (in.enterField("oversampling", 3, (byte) 2))
        {
            obj.oversampling_ = in.readInt32();
            in.exitField();
        }
        else
        {
            obj.oversampling_ = 1;
        }
        // Closes this class's section; readData relies on the stream being positioned after it.
        in.exitClass();
    }
    
    /**
     * Performs the variable initialization for {@link GBTCurvatureDeviationMeasureCombData}.
     *
     * @param obj Object to init.
     */
    protected static void initNonpolymorphic(final GBTCurvatureDeviationMeasureCombData obj)
    {
        // Puts every field back to the same defaults that the field initializers and the reader's
        // absent-field branches use.
        obj.positions_ = new ArrayList<BTVector3d>();
        obj.normals_ = new ArrayList<BTVector3d>();
        obj.curvatures_ = new ArrayList<Double>();
        obj.oversampling_ = 1;
    }
    
    @Override
    public void writeData(final BTOutputStream out) throws IOException
    {
        // false skips the opening enterClass, and with false the helper makes one more exitClass
        // call at its end.
        writeDataNonpolymorphic(out, this , false);
    }
    
    /** 
     * Helper method for writing. This available for use by derived classes
     * when writeData doesn't automatically use the derived object type.
     *
     * @param out BTOutputStream to write to.
     * @param obj Object to write from.
     * @param writeClassDelimiter if the class delimiter should be written.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out,
            final GBTCurvatureDeviationMeasureCombData obj, boolean writeClassDelimiter) throws IOException
    {
        // Derived writers pass true so this section is opened with enterClass(4752), the number
        // that also appears in the nested Unknown4752 type's name.
        if (writeClassDelimiter)
            out.enterClass(4752);
        // Empty lists are skipped outside export mode, which is why the reader turns a missing
        // list into an empty one; export mode writes every field, even empty or default ones.
        if ((obj.positions_ != null && !obj.positions_.isEmpty()) ||
            out.isExportMode())
        {
            out.enterField("positions", 0, (byte) 9);
            out.enterArray(obj.positions_.size());
            // Each vector gets its own object scope, opened with enterObject(true), and is written
            // polymorphically; the reader mirrors this with enterObject, readPolymorphic and
            // exitObject.
            for (int i_positions = 0; i_positions < obj.positions_.size(); i_positions++)
            { 
                out.enterObject(true);
                out.writePolymorphic(((BTVector3d)obj.positions_.get(i_positions)));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.normals_ != null && !obj.normals_.isEmpty()) ||
            out.isExportMode())
        {
            out.enterField("normals", 1, (byte) 9);
            out.enterArray(obj.normals_.size());
            for (int i_normals = 0; i_normals < obj.normals_.size(); i_normals++)
            { 
                out.enterObject(true);
                out.writePolymorphic(((BTVector3d)obj.normals_.get(i_normals)));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.curvatures_ != null && !obj.curvatures_.isEmpty()) ||
            out.isExportMode())
        {
            out.enterField("curvatures", 2, (byte) 9);
            out.enterArray(obj.curvatures_.size());
            for (int i_curvatures = 0; i_curvatures < obj.curvatures_.size(); i_curvatures++)
            { 
                final Double value_curvatures_element = (Double)obj.curvatures_.get(i_curvatures);
                // Unboxing here throws NullPointerException if the list holds a null element.
                out.writeDouble(((double)value_curvatures_element));
            }
            out.exitArray();
            out.exitField();
        }
        // Oversampling is written only when it differs from 1 or in export mode; for example 4 is
        // written as an int32 and 1 is not.
        if ((obj.oversampling_ != 1) ||
            out.isExportMode())
        {
            out.enterField("oversampling", 3, (byte) 2);
            out.writeInt32(obj.oversampling_);
            out.exitField();
        }
        out.exitClass();
        if (!writeClassDelimiter)
            out.exitClass();
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage objRaw)
    {
        if (this == objRaw)
            return true;
        // The base comparison runs first; the cast below then needs objRaw to be in this hierarchy
        // and throws ClassCastException otherwise.
        if (!super.deepEquals(objRaw))
            return false;
        
        final GBTCurvatureDeviationMeasureCombData obj = (GBTCurvatureDeviationMeasureCombData)objRaw;
        {
            // Lists must match in size and order; elements are compared with their own deepEquals,
            // and two null elements at the same index count as equal.
            final int size_positions = obj.positions_.size();
            if (this.positions_.size() != size_positions)
                return false;
            for(int i_positions = 0; i_positions < size_positions; i_positions++)
            {
                final BTVector3d value_positions_element_this = this.positions_.get(i_positions);
                final BTVector3d value_positions_element_other = obj.positions_.get(i_positions);
                
                if (value_positions_element_this == null)
                {
                    if (value_positions_element_other != null)
                        return false;
                }
                else if (!value_positions_element_this.deepEquals(value_positions_element_other))
                    return false;
            }
        }
        {
            final int size_normals = obj.normals_.size();
            if (this.normals_.size() != size_normals)
                return false;
            for(int i_normals = 0; i_normals < size_normals; i_normals++)
            {
                final BTVector3d value_normals_element_this = this.normals_.get(i_normals);
                final BTVector3d value_normals_element_other = obj.normals_.get(i_normals);
                
                if (value_normals_element_this == null)
                {
                    if (value_normals_element_other != null)
                        return false;
                }
                else if (!value_normals_element_this.deepEquals(value_normals_element_other))
                    return false;
            }
        }
        // Curvatures use List.equals, so each pair is compared with Double.equals: NaN equals NaN,
        // but 0.0 and -0.0 differ.
        if (!this.curvatures_.equals(obj.curvatures_))
            return false;
        if (this.oversampling_ != obj.oversampling_)
            return false;
        return true;
    }
    
    /** Stand-in for an unknown class with id 4752. */
    public static final class Unknown4752 extends BTCurvatureDeviationMeasureCombData
    {
        /**
         * Overridden so a copy keeps the Unknown4752 type instead of becoming a plain
         * BTCurvatureDeviationMeasureCombData.
         */
        @Override
        public Unknown4752 clone()
        {
            try (BTConstructionMode cmode = BTConstructionMode.setSerializing())
            {
                final Unknown4752 clone = new Unknown4752();
                clone.copyData(this);
                return clone;
            }
        }
        
        @Override
        public boolean deepEquals(final BTSerializableMessage objRaw)
        {
            // Only the same instance counts as equal; two separate Unknown4752 objects are never
            // deepEquals, even with identical lists.
            return this == objRaw;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            // Reports true for every instance, and is final so no subclass can change that.
            return true;
        }
    }
}
