/*
 * Holds the stored properties of an interpolated spline curve geometry (a list of doubles, a
 * periodic flag, eight doubles for start and end derivatives and handles, and a map from int to
 * double arrays) and moves them between objects and BTInputStream or BTOutputStream. Reading and
 * writing go through static nonpolymorphic helpers that handle this class's own fields, close its
 * class section, and then hand off to GBTCurveGeometry for the base fields, so both sides keep the
 * same order. Each field is tagged with its name, index and a type code, is left out on write when
 * it holds its default unless the stream is in export mode, and is reset to that default on read
 * when it is absent. clone, copyData and deepEquals build on the base-class versions, and every
 * setter returns the object as BTCurveGeometryInterpolatedSpline so calls can be chained.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTCurveGeometryInterpolatedSpline;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTCurveGeometryInterpolatedSpline extends com.ixbetor.serialize.bsedit.BTCurveGeometry
{
    /**
     * Never null once set through the setter, a read or initNonpolymorphic: either the shared
     * empty list or an unmodifiable view, so callers of the getter cannot add or remove points
     * through it.
     */
    private java.util.List<Double> interpolationPoints_ = java.util.Collections.emptyList();
    private boolean isPeriodic_ = false;
    private double startDerivativeX_ = 0.0;
    private double startDerivativeY_ = 0.0;
    private double endDerivativeX_ = 0.0;
    private double endDerivativeY_ = 0.0;
    private double startHandleX_ = 0.0;
    private double startHandleY_ = 0.0;
    private double endHandleX_ = 0.0;
    private double endHandleY_ = 0.0;
    /**
     * Maps an int key to a double array; setDerivatives, readDataNonpolymorphic and
     * initNonpolymorphic each install a mutable HashMap, and copyData gives the copy its own
     * arrays.
     */
    private java.util.Map<Integer, double[]> derivatives_ = new java.util.HashMap<Integer, double[]>();
    /**
     * These field indices run in the same order as the per-field stream indices 0 to 10 used by
     * the read and write helpers.
     */
    public static final int FIELD_INDEX_INTERPOLATIONPOINTS = 475136;
    public static final int FIELD_INDEX_ISPERIODIC = 475137;
    public static final int FIELD_INDEX_STARTDERIVATIVEX = 475138;
    public static final int FIELD_INDEX_STARTDERIVATIVEY = 475139;
    public static final int FIELD_INDEX_ENDDERIVATIVEX = 475140;
    public static final int FIELD_INDEX_ENDDERIVATIVEY = 475141;
    public static final int FIELD_INDEX_STARTHANDLEX = 475142;
    public static final int FIELD_INDEX_STARTHANDLEY = 475143;
    public static final int FIELD_INDEX_ENDHANDLEX = 475144;
    public static final int FIELD_INDEX_ENDHANDLEY = 475145;
    public static final int FIELD_INDEX_DERIVATIVES = 475146;
    /**
     * The same names are passed to enterField on read and write, so changing one breaks reading of
     * data written under the old name.
     */
    public static final String INTERPOLATIONPOINTS = "interpolationPoints";
    public static final String ISPERIODIC = "isPeriodic";
    public static final String STARTDERIVATIVEX = "startDerivativeX";
    public static final String STARTDERIVATIVEY = "startDerivativeY";
    public static final String ENDDERIVATIVEX = "endDerivativeX";
    public static final String ENDDERIVATIVEY = "endDerivativeY";
    public static final String STARTHANDLEX = "startHandleX";
    public static final String STARTHANDLEY = "startHandleY";
    public static final String ENDHANDLEX = "endHandleX";
    public static final String ENDHANDLEY = "endHandleY";
    public static final String DERIVATIVES = "derivatives";
    
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
    java.util.Map<String, String> tempExportMap = new java.util.HashMap<String, String>();
    // The base entries go in first, so an own field that shares a key with a base entry overwrites
    // it; each own field maps to its own name.
    tempExportMap.putAll(com.ixbetor.serialize.bsedit.BTCurveGeometry.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    tempExportMap.put("interpolationPoints", "interpolationPoints");
    tempExportMap.put("isPeriodic", "isPeriodic");
    tempExportMap.put("derivatives", "derivatives");
    tempExportMap.put("startDerivativeX", "startDerivativeX");
    tempExportMap.put("startHandleY", "startHandleY");
    tempExportMap.put("startHandleX", "startHandleX");
    tempExportMap.put("startDerivativeY", "startDerivativeY");
    tempExportMap.put("endHandleY", "endHandleY");
    tempExportMap.put("endDerivativeY", "endDerivativeY");
    tempExportMap.put("endDerivativeX", "endDerivativeX");
    tempExportMap.put("endHandleX", "endHandleX");
    // The map is wrapped after filling, so the shared static map cannot be changed by other code.
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempExportMap);
    }
    
    public GBTCurveGeometryInterpolatedSpline()
    {
        super();
    }
    
    /**
     * Gets the value of the interpolationPoints property.  The type is: list
     */
    public java.util.List<Double> getInterpolationPoints()
    {
        return interpolationPoints_;
    }
    
    /**
     * Sets the value of the interpolationPoints property.  The type is: list property.
     */
    public BTCurveGeometryInterpolatedSpline setInterpolationPoints(final java.util.List<Double> interpolationPoints)
    {
        // Null is refused here because the read, write and equality code call methods on the list
        // without a null check.
        if (interpolationPoints == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // An empty input is swapped for the shared empty list; otherwise the field holds an
        // unmodifiable view, so later changes to the caller's list still show through this object.
        interpolationPoints_ = interpolationPoints.isEmpty()?java.util.Collections.<Double>emptyList() : java.util.Collections.unmodifiableList(interpolationPoints);
        // The cast lets the chained call return the concrete type; it throws ClassCastException if
        // the runtime object is some other subclass of this abstract class.
        return (BTCurveGeometryInterpolatedSpline) this;
    }
    
    /**
     * Gets the value of the isPeriodic property.  The type is: boolean
     */
    public boolean getIsPeriodic()
    {
        return isPeriodic_;
    }
    
    /**
     * Sets the value of the isPeriodic property.  The type is: boolean property.
     */
    public BTCurveGeometryInterpolatedSpline setIsPeriodic(final boolean isPeriodic)
    {
        isPeriodic_ = isPeriodic;
        return (BTCurveGeometryInterpolatedSpline) this;
    }
    
    /**
     * Gets the value of the startDerivativeX property.  The type is: double
     */
    public double getStartDerivativeX()
    {
        return startDerivativeX_;
    }
    
    /**
     * Sets the value of the startDerivativeX property.  The type is: double property.
     */
    public BTCurveGeometryInterpolatedSpline setStartDerivativeX(final double startDerivativeX)
    {
        startDerivativeX_ = startDerivativeX;
        return (BTCurveGeometryInterpolatedSpline) this;
    }
    
    /**
     * Gets the value of the startDerivativeY property.  The type is: double
     */
    public double getStartDerivativeY()
    {
        return startDerivativeY_;
    }
    
    /**
     * Sets the value of the startDerivativeY property.  The type is: double property.
     */
    public BTCurveGeometryInterpolatedSpline setStartDerivativeY(final double startDerivativeY)
    {
        startDerivativeY_ = startDerivativeY;
        return (BTCurveGeometryInterpolatedSpline) this;
    }
    
    /**
     * Gets the value of the endDerivativeX property.  The type is: double
     */
    public double getEndDerivativeX()
    {
        return endDerivativeX_;
    }
    
    /**
     * Sets the value of the endDerivativeX property.  The type is: double property.
     */
    public BTCurveGeometryInterpolatedSpline setEndDerivativeX(final double endDerivativeX)
    {
        endDerivativeX_ = endDerivativeX;
        return (BTCurveGeometryInterpolatedSpline) this;
    }
    
    /**
     * Gets the value of the endDerivativeY property.  The type is: double
     */
    public double getEndDerivativeY()
    {
        return endDerivativeY_;
    }
    
    /**
     * Sets the value of the endDerivativeY property.  The type is: double property.
     */
    public BTCurveGeometryInterpolatedSpline setEndDerivativeY(final double endDerivativeY)
    {
        endDerivativeY_ = endDerivativeY;
        return (BTCurveGeometryInterpolatedSpline) this;
    }
    
    /**
     * Gets the value of the startHandleX property.  The type is: double
     */
    public double getStartHandleX()
    {
        return startHandleX_;
    }
    
    /**
     * Sets the value of the startHandleX property.  The type is: double property.
     */
    public BTCurveGeometryInterpolatedSpline setStartHandleX(final double startHandleX)
    {
        startHandleX_ = startHandleX;
        return (BTCurveGeometryInterpolatedSpline) this;
    }
    
    /**
     * Gets the value of the startHandleY property.  The type is: double
     */
    public double getStartHandleY()
    {
        return startHandleY_;
    }
    
    /**
     * Sets the value of the startHandleY property.  The type is: double property.
     */
    public BTCurveGeometryInterpolatedSpline setStartHandleY(final double startHandleY)
    {
        startHandleY_ = startHandleY;
        return (BTCurveGeometryInterpolatedSpline) this;
    }
    
    /**
     * Gets the value of the endHandleX property.  The type is: double
     */
    public double getEndHandleX()
    {
        return endHandleX_;
    }
    
    /**
     * Sets the value of the endHandleX property.  The type is: double property.
     */
    public BTCurveGeometryInterpolatedSpline setEndHandleX(final double endHandleX)
    {
        endHandleX_ = endHandleX;
        return (BTCurveGeometryInterpolatedSpline) this;
    }
    
    /**
     * Gets the value of the endHandleY property.  The type is: double
     */
    public double getEndHandleY()
    {
        return endHandleY_;
    }
    
    /**
     * Sets the value of the endHandleY property.  The type is: double property.
     */
    public BTCurveGeometryInterpolatedSpline setEndHandleY(final double endHandleY)
    {
        endHandleY_ = endHandleY;
        return (BTCurveGeometryInterpolatedSpline) this;
    }
    
    /**
     * Gets the value of the derivatives property.  The type is: map
     */
    public java.util.Map<Integer, double[]> getDerivatives()
    {
        // Returns the live map, so changes made through it change this object and show up in the
        // next write and in deepEquals.
        return derivatives_;
    }
    
    /**
     * Sets the value of the derivatives property.  The type is: map property.
     */
    public BTCurveGeometryInterpolatedSpline setDerivatives(final java.util.Map<Integer, double[]> derivatives)
    {
        if (derivatives == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's map is kept as given, not copied, so the caller and this object share it
        // from here on.
        derivatives_ = derivatives;
        return (BTCurveGeometryInterpolatedSpline) this;
    }
    
    @Override
    public BTCurveGeometryInterpolatedSpline clone()
    {
        // The try-with-resources block closes the construction mode when the block exits,
        // including on the return below.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // The concrete subclass is built with its default constructor and then filled by
            // copyData, which copies the base fields before this class's own fields.
            final BTCurveGeometryInterpolatedSpline result = new BTCurveGeometryInterpolatedSpline();
            result.copyData(this);
            return result;
        }
    }
    
    @Override
    public void copyData(final BTSerializableMessage otherBase)
    {
        super.copyData(otherBase);
        // The cast throws ClassCastException if otherBase is not a spline geometry; the base copy
        // has already run by then.
        final GBTCurveGeometryInterpolatedSpline other = (GBTCurveGeometryInterpolatedSpline) otherBase;
        // The list reference is shared rather than copied, while the primitive doubles and the
        // flag are copied by value.
        interpolationPoints_ = other.interpolationPoints_;
        isPeriodic_ = other.isPeriodic_;
        startDerivativeX_ = other.startDerivativeX_;
        startDerivativeY_ = other.startDerivativeY_;
        endDerivativeX_ = other.endDerivativeX_;
        endDerivativeY_ = other.endDerivativeY_;
        startHandleX_ = other.startHandleX_;
        startHandleY_ = other.startHandleY_;
        endHandleX_ = other.endHandleX_;
        endHandleY_ = other.endHandleY_;
        // A fresh map is built so that later puts on either object do not affect the other.
        derivatives_ = new java.util.HashMap<Integer, double[]>();
        for (Integer entryKey1 : other.derivatives_.keySet())
        {
            // Each array is copied, so editing a derivative array in the copy leaves the source
            // untouched; a null array value in the source map throws NullPointerException here.
            final double[] entryValue1 = java.util.Arrays.copyOf(other.derivatives_.get(entryKey1), other.derivatives_.get(entryKey1).length);
            derivatives_.put(entryKey1, entryValue1);
        }
    }
    
    @Override
    public void readData(final BTInputStream in_stream) throws java.io.IOException
    {
        // Own fields are read first; the helper ends by calling exitClass, which leaves the stream
        // placed at the base-class data.
        readDataNonpolymorphic(in_stream, this);
        // With flexible base classes the base data arrives as tagged class sections in any number,
        // rather than as one fixed block.
        if (in_stream.supportsFlexibleBaseClasses())
        {
            boolean readBaseClass0 = false;
            int tempClass = 0;
            // Loops until enterClass returns 0; each section found is either read or skipped.
            while ((tempClass = in_stream.enterClass()) != 0)
            {
                switch (tempClass)
                {
                    // Section 114 is the one read by GBTCurveGeometry.readDataNonpolymorphic; if
                    // it appears twice, the later read overwrites the earlier values.
                    case 114 : 
                        GBTCurveGeometry.readDataNonpolymorphic(in_stream, this);
                        readBaseClass0 = true;
                        break;
                    default : 
                        // Sections with other ids are not read: exitClass moves past them without
                        // setting any fields.
                        in_stream.exitClass();
                }
            }
            
            // Without a matching section the base fields are set to their defaults, so no values
            // are left over from earlier state on this object.
            if (!readBaseClass0)
                GBTCurveGeometry.initNonpolymorphic(this);
            
            return;
        }
        
        // Without flexible base classes the base fields follow directly in a fixed order, matching
        // what writeDataNonpolymorphic emits after its own exitClass.
        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometry.readDataNonpolymorphic(in_stream, this);
    }
    
    protected static void readDataNonpolymorphic(final BTInputStream in_stream, final GBTCurveGeometryInterpolatedSpline out_object) throws java.io.IOException
    {
        // enterField returns false when the field is absent, and the else branch then sets the
        // default the writer leaves out, so a skipped write and a default read agree.
        if (in_stream.enterField(INTERPOLATIONPOINTS, 0, (byte) 9))
        {
            // The element count comes from the stream and sets the list's capacity; a negative
            // count makes the ArrayList constructor throw IllegalArgumentException.
            final int size = in_stream.enterArray();
            final java.util.List<Double> readList1 = new java.util.ArrayList<Double>(size);
            for (int i1 = 0; i1 < size; ++i1)
            {
                readList1.add(in_stream.readDouble());
            }
            
            // The list is wrapped before exitArray, but no reference to readList1 escapes, so the
            // points cannot be changed afterwards.
            out_object.interpolationPoints_ = java.util.Collections.unmodifiableList(readList1);
            in_stream.exitArray();
            in_stream.exitField();
        }
        else
        {
            // A missing field gives an empty list rather than null, which keeps the non-null rule
            // that deepEquals and writeData depend on.
            out_object.interpolationPoints_ = java.util.Collections.emptyList();
        }
        
        // The remaining scalar fields follow the same pattern: read if present, otherwise reset to
        // false or 0.0 so earlier values on out_object do not survive.
        if (in_stream.enterField(ISPERIODIC, 1, (byte) 0))
        {
            out_object.isPeriodic_ = in_stream.readBoolean();
            in_stream.exitField();
        }
        else
        {
            out_object.isPeriodic_ = false;
        }
        
        if (in_stream.enterField(STARTDERIVATIVEX, 2, (byte) 5))
        {
            out_object.startDerivativeX_ = in_stream.readDouble();
            in_stream.exitField();
        }
        else
        {
            out_object.startDerivativeX_ = 0.0;
        }
        
        if (in_stream.enterField(STARTDERIVATIVEY, 3, (byte) 5))
        {
            out_object.startDerivativeY_ = in_stream.readDouble();
            in_stream.exitField();
        }
        else
        {
            out_object.startDerivativeY_ = 0.0;
        }
        
        if (in_stream.enterField(ENDDERIVATIVEX, 4, (byte) 5))
        {
            out_object.endDerivativeX_ = in_stream.readDouble();
            in_stream.exitField();
        }
        else
        {
            out_object.endDerivativeX_ = 0.0;
        }
        
        if (in_stream.enterField(ENDDERIVATIVEY, 5, (byte) 5))
        {
            out_object.endDerivativeY_ = in_stream.readDouble();
            in_stream.exitField();
        }
        else
        {
            out_object.endDerivativeY_ = 0.0;
        }
        
        if (in_stream.enterField(STARTHANDLEX, 6, (byte) 5))
        {
            out_object.startHandleX_ = in_stream.readDouble();
            in_stream.exitField();
        }
        else
        {
            out_object.startHandleX_ = 0.0;
        }
        
        if (in_stream.enterField(STARTHANDLEY, 7, (byte) 5))
        {
            out_object.startHandleY_ = in_stream.readDouble();
            in_stream.exitField();
        }
        else
        {
            out_object.startHandleY_ = 0.0;
        }
        
        if (in_stream.enterField(ENDHANDLEX, 8, (byte) 5))
        {
            out_object.endHandleX_ = in_stream.readDouble();
            in_stream.exitField();
        }
        else
        {
            out_object.endHandleX_ = 0.0;
        }
        
        if (in_stream.enterField(ENDHANDLEY, 9, (byte) 5))
        {
            out_object.endHandleY_ = in_stream.readDouble();
            in_stream.exitField();
        }
        else
        {
            out_object.endHandleY_ = 0.0;
        }
        
        // Entries are stored as an array of objects, each with a key field and a value field, as
        // writeDataNonpolymorphic emits them.
        if (in_stream.enterField(DERIVATIVES, 10, (byte) 10))
        {
            final int size2 = in_stream.enterArray();
            final java.util.Map<Integer, double[]> readMap2 = new java.util.HashMap<Integer, double[]>();
            for (int i2 = 0; i2 < size2; ++i2)
            {
                // The key and value fields use index -1 and type -1, so they match the writer's
                // calls exactly and not by the numbered field scheme.
                in_stream.enterObject();
                in_stream.enterField("key", -1, (byte)-1);
                final int j2 = in_stream.readInt32();
                in_stream.exitField();
                in_stream.enterField("value", -1, (byte)-1);
                final double[] k2 = in_stream.readDoubles();
                in_stream.exitField();
                in_stream.exitObject();
                // A key that appears twice keeps only the last value, since HashMap.put replaces
                // the earlier entry.
                readMap2.put(j2, k2);
            }
            
            // The new map fully replaces the old one, so entries from before the read are dropped.
            out_object.derivatives_ = readMap2;
            in_stream.exitArray();
            in_stream.exitField();
        }
        else
        {
            out_object.derivatives_ = new java.util.HashMap<Integer, double[]>();
        }
        
        // Closes this class's section before the caller goes on to the base-class data; readData
        // depends on this order.
        in_stream.exitClass();
    }
    
    /**
     * Sets the same defaults that a read of absent fields would set; GBTCurveGeometry has a method
     * of the same name that readData calls when no base section is found.
     */
    protected static void initNonpolymorphic(final GBTCurveGeometryInterpolatedSpline out_object)
    {
        out_object.interpolationPoints_ = java.util.Collections.emptyList();
        out_object.isPeriodic_ = false;
        out_object.startDerivativeX_ = 0.0;
        out_object.startDerivativeY_ = 0.0;
        out_object.endDerivativeX_ = 0.0;
        out_object.endDerivativeY_ = 0.0;
        out_object.startHandleX_ = 0.0;
        out_object.startHandleY_ = 0.0;
        out_object.endHandleX_ = 0.0;
        out_object.endHandleY_ = 0.0;
        out_object.derivatives_ = new java.util.HashMap<Integer, double[]>();
    }
    
    @Override
    public void writeData(final BTOutputStream out_stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(out_stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(final BTOutputStream out_stream, final GBTCurveGeometryInterpolatedSpline in_object, final boolean writingSuperclass) throws java.io.IOException
    {
        // writingSuperclass is true only when a subclass writes this class as its base; then the
        // section is opened with class id 116, which readers match in their own enterClass loops.
        if (writingSuperclass)
            out_stream.enterClass(116);
        
        // Outside export mode an empty list is left out, since the reader turns a missing field
        // back into an empty list; export mode writes every field.
        if (((in_object.interpolationPoints_ != null) && !(in_object.interpolationPoints_.isEmpty())) || out_stream.isExportMode())
        {
            out_stream.enterField(INTERPOLATIONPOINTS, 0, (byte) 9);
            out_stream.enterArray(in_object.interpolationPoints_.size());
            for (int loopVar0 = 0; loopVar0 < in_object.interpolationPoints_.size(); ++loopVar0)
            {
                out_stream.writeDouble(in_object.interpolationPoints_.get(loopVar0));
            }
            
            out_stream.exitArray();
            out_stream.exitField();
        }
        
        // A false flag is written only in export mode, which matches the reader's default of
        // false.
        if (in_object.isPeriodic_ || out_stream.isExportMode())
        {
            out_stream.enterField(ISPERIODIC, 1, (byte) 0);
            out_stream.writeBoolean(in_object.isPeriodic_);
            out_stream.exitField();
        }
        
        // A value equal to DOUBLE_PLUS_ZERO under Double.equals is left out unless exporting; the
        // reader restores a missing double as 0.0, and the next seven fields follow the same rule.
        if (!(DOUBLE_PLUS_ZERO.equals(in_object.startDerivativeX_)) || out_stream.isExportMode())
        {
            out_stream.enterField(STARTDERIVATIVEX, 2, (byte) 5);
            out_stream.writeDouble(in_object.startDerivativeX_);
            out_stream.exitField();
        }
        
        if (!(DOUBLE_PLUS_ZERO.equals(in_object.startDerivativeY_)) || out_stream.isExportMode())
        {
            out_stream.enterField(STARTDERIVATIVEY, 3, (byte) 5);
            out_stream.writeDouble(in_object.startDerivativeY_);
            out_stream.exitField();
        }
        
        if (!(DOUBLE_PLUS_ZERO.equals(in_object.endDerivativeX_)) || out_stream.isExportMode())
        {
            out_stream.enterField(ENDDERIVATIVEX, 4, (byte) 5);
            out_stream.writeDouble(in_object.endDerivativeX_);
            out_stream.exitField();
        }
        
        if (!(DOUBLE_PLUS_ZERO.equals(in_object.endDerivativeY_)) || out_stream.isExportMode())
        {
            out_stream.enterField(ENDDERIVATIVEY, 5, (byte) 5);
            out_stream.writeDouble(in_object.endDerivativeY_);
            out_stream.exitField();
        }
        
        if (!(DOUBLE_PLUS_ZERO.equals(in_object.startHandleX_)) || out_stream.isExportMode())
        {
            out_stream.enterField(STARTHANDLEX, 6, (byte) 5);
            out_stream.writeDouble(in_object.startHandleX_);
            out_stream.exitField();
        }
        
        if (!(DOUBLE_PLUS_ZERO.equals(in_object.startHandleY_)) || out_stream.isExportMode())
        {
            out_stream.enterField(STARTHANDLEY, 7, (byte) 5);
            out_stream.writeDouble(in_object.startHandleY_);
            out_stream.exitField();
        }
        
        if (!(DOUBLE_PLUS_ZERO.equals(in_object.endHandleX_)) || out_stream.isExportMode())
        {
            out_stream.enterField(ENDHANDLEX, 8, (byte) 5);
            out_stream.writeDouble(in_object.endHandleX_);
            out_stream.exitField();
        }
        
        if (!(DOUBLE_PLUS_ZERO.equals(in_object.endHandleY_)) || out_stream.isExportMode())
        {
            out_stream.enterField(ENDHANDLEY, 9, (byte) 5);
            out_stream.writeDouble(in_object.endHandleY_);
            out_stream.exitField();
        }
        
        // An empty map is left out outside export mode, matching the reader's default of a new
        // empty HashMap.
        if (((in_object.derivatives_ != null) && !(in_object.derivatives_.isEmpty())) || out_stream.isExportMode())
        {
            out_stream.enterField(DERIVATIVES, 10, (byte) 10);
            out_stream.enterArray(in_object.derivatives_.size());
            // Entries are written in HashMap iteration order, which can vary; the reader puts them
            // back into a HashMap, so order does not change the result.
            for (java.util.Map.Entry<Integer, double[]> loopVar1 : in_object.derivatives_.entrySet())
            {
                out_stream.enterObject(false);
                out_stream.enterField("key", -1, (byte)-1);
                out_stream.writeInt32(loopVar1.getKey());
                out_stream.exitField();
                out_stream.enterField("value", -1, (byte)-1);
                out_stream.writeDoubles(loopVar1.getValue());
                out_stream.exitField();
                out_stream.exitObject();
            }
            
            out_stream.exitArray();
            out_stream.exitField();
        }
        
        // Closes this class's own section before the base fields; readData depends on the base
        // data following this point.
        out_stream.exitClass();
        // The base is always written with writingSuperclass true, so it opens its own class
        // section, which flexible readers find as section 114.
        GBTCurveGeometry.writeDataNonpolymorphic(out_stream, in_object, true);
        // The outer exitClass runs only for the top-level write; when this class is itself a base,
        // the subclass's writer does the closing instead.
        if (!writingSuperclass)
        {
            out_stream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage other)
    {
        if (this == other)
            return true;
        
        // The base comparison runs first and returns false on a mismatch before the cast below, so
        // a false from the base stops the check early.
        if (!super.deepEquals(other))
            return false;
        
        // The cast throws ClassCastException if the other object passes the base check but is not
        // a spline geometry.
        final GBTCurveGeometryInterpolatedSpline otherObj0 = (GBTCurveGeometryInterpolatedSpline) other;
        
        // List equality compares element by element with Double.equals, so point order matters.
        if (!interpolationPoints_.equals(otherObj0.interpolationPoints_))
            return false;
        
        if (isPeriodic_ != otherObj0.isPeriodic_)
            return false;
        
        // The doubles use plain !=, so 0.0 and -0.0 count as equal and NaN never equals itself;
        // the other seven doubles follow the same rule.
        if (startDerivativeX_ != otherObj0.startDerivativeX_)
            return false;
        
        if (startDerivativeY_ != otherObj0.startDerivativeY_)
            return false;
        
        if (endDerivativeX_ != otherObj0.endDerivativeX_)
            return false;
        
        if (endDerivativeY_ != otherObj0.endDerivativeY_)
            return false;
        
        if (startHandleX_ != otherObj0.startHandleX_)
            return false;
        
        if (startHandleY_ != otherObj0.startHandleY_)
            return false;
        
        if (endHandleX_ != otherObj0.endHandleX_)
            return false;
        
        if (endHandleY_ != otherObj0.endHandleY_)
            return false;
        
        // Matching sizes together with every key of the other map being found here means both maps
        // hold the same key set.
        if (derivatives_.size() != otherObj0.derivatives_.size())
            return false;
        
        // Keys are taken from the other map and looked up in this one, and the size check above
        // covers any extra keys on this side.
        for (Integer entryKey1 : otherObj0.derivatives_.keySet())
        {
            if (!derivatives_.containsKey(entryKey1))
                return false;
            
            // Arrays.equals compares length and each element, and counts two null arrays as equal.
            if (!(java.util.Arrays.equals(derivatives_.get(entryKey1), otherObj0.derivatives_.get(entryKey1))))
                return false;
        }
        
        return true;
    }
}
