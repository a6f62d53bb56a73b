/*
 * Holds one feature dimension entry of an inspection list and moves it to and from a field-tagged
 * stream. The entry has a nominal value, upper and lower tolerances, a tolerance type, a
 * precision, a dimension type, two lists of reference strings and three identifier strings. The
 * type is abstract: clone builds the concrete BTInspectionListFeatureDimensionItem and copyData
 * fills it. readData reads this class's own fields first and then the base class sections, and
 * writeDataNonpolymorphic writes in the same order. Generic tree code reaches the scalar fields
 * through integer field indices and reaches the status list children through one list field index.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTInspectionListFeatureDimensionItem;
import com.ixbetor.serialize.computeddata.BTInspectionListItem;
import com.ixbetor.serialize.computeddata.BTInspectionListItemStatus;
import com.ixbetor.serialize.hole.gen.GBTToleranceType;
import com.ixbetor.serialize.partstudio.gen.GBTFeatureDimensionType;
import com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTInspectionListFeatureDimensionItem extends BTInspectionListItem
{

    /**
     * Each field index equals 13651968 plus the field number that the stream code passes to
     * enterField. For example, DIMENSIONTYPE is field 8, so 13651968 + 8 = 13651976.
     */
    public static final int FIELD_INDEX_DIMENSIONTYPE = 13651976;

    public static final int FIELD_INDEX_FEATUREID = 13651974;

    public static final int FIELD_INDEX_FIRSTREFERENCES = 13651972;

    public static final int FIELD_INDEX_LOWERTOLERANCE = 13651971;

    public static final int FIELD_INDEX_NOMINALVALUE = 13651968;

    public static final int FIELD_INDEX_PARAMETERID = 13651975;

    public static final int FIELD_INDEX_PRECISION = 13651978;

    public static final int FIELD_INDEX_SECONDREFERENCES = 13651973;

    public static final int FIELD_INDEX_SKETCHCONSTRAINTID = 13651977;

    public static final int FIELD_INDEX_TOLERANCETYPE = 13651969;

    public static final int FIELD_INDEX_UPPERTOLERANCE = 13651970;

    /**
     * These names are written and matched by enterField in both directions and are the keys of the
     * export map, so renaming one changes the stream format.
     */
    public static final String DIMENSIONTYPE = "dimensionType";

    public static final String FEATUREID = "featureId";

    public static final String FIRSTREFERENCES = "firstReferences";

    public static final String LOWERTOLERANCE = "lowerTolerance";

    public static final String NOMINALVALUE = "nominalValue";

    public static final String PARAMETERID = "parameterId";

    public static final String PRECISION = "precision";

    public static final String SECONDREFERENCES = "secondReferences";

    public static final String SKETCHCONSTRAINTID = "sketchConstraintId";

    public static final String TOLERANCETYPE = "toleranceType";

    public static final String UPPERTOLERANCE = "upperTolerance";

    /**
     * Maps each field name to its name in export output; it is filled once in the static block and
     * is read-only afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Each default here must match the else branches of readDataNonpolymorphic and the values set
     * in initNonpolymorphic, so that a missing stream field and a fresh object agree.
     */
    private double nominalValue_ = 0.0;

    private GBTToleranceType toleranceType_ = GBTToleranceType.NONE;

    private double upperTolerance_ = 0.0;

    private double lowerTolerance_ = 0.0;

    /**
     * Starts as an empty mutable list, but the setter may replace it with the caller's own list
     * object.
     */
    private List<String> firstReferences_ = new ArrayList<String>();

    private List<String> secondReferences_ = new ArrayList<String>();

    private String featureId_ = "";

    private String parameterId_ = "";

    private GBTFeatureDimensionType dimensionType_ = GBTFeatureDimensionType.DISTANCE;

    private String sketchConstraintId_ = "";

    private GBTTolerancePrecision precision_ = GBTTolerancePrecision.DEFAULT;

    /**
     * Protected, so instances come from subclasses such as the one built in clone or Unknown3333.
     */
    protected GBTInspectionListFeatureDimensionItem()
    {
        super();
    }

    static { Map<String, String> initMap = new HashMap<>();
        // Parent entries go in first, so a name this class puts below replaces any parent entry
        // with the same key.
        initMap.putAll(BTInspectionListItem.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(FIRSTREFERENCES,FIRSTREFERENCES);
        initMap.put(SKETCHCONSTRAINTID,SKETCHCONSTRAINTID);
        initMap.put(DIMENSIONTYPE,DIMENSIONTYPE);
        initMap.put(PARAMETERID,PARAMETERID);
        initMap.put(LOWERTOLERANCE,LOWERTOLERANCE);
        initMap.put(UPPERTOLERANCE,UPPERTOLERANCE);
        initMap.put(PRECISION,PRECISION);
        initMap.put(SECONDREFERENCES,SECONDREFERENCES);
        initMap.put(NOMINALVALUE,NOMINALVALUE);
        initMap.put(TOLERANCETYPE,TOLERANCETYPE);
        initMap.put(FEATUREID,FEATUREID);
    // Wrapping makes any later put on this map throw UnsupportedOperationException.
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(initMap);
    }

    public double getNominalValue()
    {
        return this.nominalValue_;
    }

    /**
     * Accepts any double, including NaN or negative zero, with no check against the tolerances.
     */
    public BTInspectionListFeatureDimensionItem setNominalValue(double newValue)
    {
        // Set of double values.
        this.nominalValue_ = newValue;
        
        // Returning this as the concrete subtype lets setter calls be chained; the cast holds for
        // the instances built in this file.
        return (BTInspectionListFeatureDimensionItem) this;
    }

    public GBTToleranceType getToleranceType()
    {
        return this.toleranceType_;
    }

    /**
     * Null is rejected here, so writeDataNonpolymorphic can call ordinal or name on a value set
     * through this method.
     */
    public BTInspectionListFeatureDimensionItem setToleranceType(GBTToleranceType newValue)
    {
        // Set of enum values.
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.toleranceType_ = newValue;
        
        return (BTInspectionListFeatureDimensionItem) this;
    }

    public double getUpperTolerance()
    {
        return this.upperTolerance_;
    }

    public BTInspectionListFeatureDimensionItem setUpperTolerance(double newValue)
    {
        // Set of double values.
        this.upperTolerance_ = newValue;
        
        return (BTInspectionListFeatureDimensionItem) this;
    }

    public double getLowerTolerance()
    {
        return this.lowerTolerance_;
    }

    public BTInspectionListFeatureDimensionItem setLowerTolerance(double newValue)
    {
        // Set of double values.
        this.lowerTolerance_ = newValue;
        
        return (BTInspectionListFeatureDimensionItem) this;
    }

    /**
     * Returns the stored list itself, so callers that add or remove elements change this object
     * directly.
     */
    public List<String> getFirstReferences()
    {
        return this.firstReferences_;
    }

    public BTInspectionListFeatureDimensionItem setFirstReferences(List<String> newValue)
    {
        // Set of list values.
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        // Stores the caller's list without copying, so later changes to that list show up in this
        // object; only copyData and readData make fresh lists.
        this.firstReferences_ = newValue;
        
        return (BTInspectionListFeatureDimensionItem) this;
    }

    public List<String> getSecondReferences()
    {
        return this.secondReferences_;
    }

    public BTInspectionListFeatureDimensionItem setSecondReferences(List<String> newValue)
    {
        // Set of list values.
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        // Same sharing as setFirstReferences: the list object is kept, not copied.
        this.secondReferences_ = newValue;
        
        return (BTInspectionListFeatureDimensionItem) this;
    }

    public String getFeatureId()
    {
        return this.featureId_;
    }

    /**
     * Set featureId_.
     * Set of string values.
     */
    public BTInspectionListFeatureDimensionItem setFeatureId(String newValue)
    {
        // Set of string values.
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        // An empty string is the default and is what readDataNonpolymorphic assigns when the field
        // is absent, so an empty id is dropped from non-export output.
        this.featureId_ = newValue;
        
        return (BTInspectionListFeatureDimensionItem) this;
    }

    public String getParameterId()
    {
        return this.parameterId_;
    }

    /**
     * Set parameterId_.
     * Set of string values.
     */
    public BTInspectionListFeatureDimensionItem setParameterId(String newValue)
    {
        // Set of string values.
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.parameterId_ = newValue;
        
        return (BTInspectionListFeatureDimensionItem) this;
    }

    public GBTFeatureDimensionType getDimensionType()
    {
        return this.dimensionType_;
    }

    public BTInspectionListFeatureDimensionItem setDimensionType(GBTFeatureDimensionType newValue)
    {
        // Set of enum values.
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        // The default is DISTANCE, not UNKNOWN; UNKNOWN is the fallback that
        // readDataNonpolymorphic hands to readEnum.
        this.dimensionType_ = newValue;
        
        return (BTInspectionListFeatureDimensionItem) this;
    }

    public String getSketchConstraintId()
    {
        return this.sketchConstraintId_;
    }

    /**
     * Set sketchConstraintId_.
     * Set of string values.
     */
    public BTInspectionListFeatureDimensionItem setSketchConstraintId(String newValue)
    {
        // Set of string values.
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        this.sketchConstraintId_ = newValue;
        
        return (BTInspectionListFeatureDimensionItem) this;
    }

    public GBTTolerancePrecision getPrecision()
    {
        return this.precision_;
    }

    public BTInspectionListFeatureDimensionItem setPrecision(GBTTolerancePrecision newValue)
    {
        // Set of enum values.
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        // The default is DEFAULT; null is refused so that the writer can call ordinal or name on
        // the stored value.
        this.precision_ = newValue;
        
        return (BTInspectionListFeatureDimensionItem) this;
    }

    @Override
    public BTInspectionListFeatureDimensionItem clone()
    {
       // Serializing construction mode is held while the new object is built and filled, and
       // try-with-resources closes it even if copyData throws.
       try (BTConstructionMode mode = BTConstructionMode.setSerializing())
       {
            // Builds the concrete BTInspectionListFeatureDimensionItem whatever subclass this is;
            // Unknown3333 overrides clone to keep its own type.
            BTInspectionListFeatureDimensionItem clone = new BTInspectionListFeatureDimensionItem();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        // Base fields are copied before this class's own fields.
        super.copyData(src);
        
        // Throws ClassCastException if src is not a GBTInspectionListFeatureDimensionItem.
        GBTInspectionListFeatureDimensionItem srcImpl = (GBTInspectionListFeatureDimensionItem) src;
        this.nominalValue_ = srcImpl.nominalValue_;
        this.toleranceType_ = srcImpl.toleranceType_;
        this.upperTolerance_ = srcImpl.upperTolerance_;
        this.lowerTolerance_ = srcImpl.lowerTolerance_;
        // Lists are copied into new ArrayLists so the clone and the source can be edited apart.
        // Strings and enum values are shared as references because they cannot change.
        this.firstReferences_ = new ArrayList<String>(srcImpl.firstReferences_);
        this.secondReferences_ = new ArrayList<String>(srcImpl.secondReferences_);
        this.featureId_ = srcImpl.featureId_;
        this.parameterId_ = srcImpl.parameterId_;
        this.dimensionType_ = srcImpl.dimensionType_;
        this.sketchConstraintId_ = srcImpl.sketchConstraintId_;
        this.precision_ = srcImpl.precision_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own fields come first in the stream, ahead of any base class section.
        readDataNonpolymorphic(in, this);
        
        // In the flexible layout each base section is tagged with a class id and may appear in any
        // order or not at all.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean basesInitialized_GBTInspectionListItem = false;
            boolean basesInitialized_GBTTreeNode = false;
            
            int classId;
            // Class id 0 marks the end of the serialized object
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                
                // Id 20 carries the GBTTreeNode section.
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    basesInitialized_GBTTreeNode = true;
                    break;
                
                // Id 1084 carries the GBTInspectionListItem section.
                case 1084:
                    GBTInspectionListItem.readDataNonpolymorphic(in, this);
                    basesInitialized_GBTInspectionListItem = true;
                    break;
                
                default:
                    
                    // A section with any other id is skipped by leaving it, so a stream holding
                    // extra sections is still read.
                    in.exitClass();
                    break;
                
                }
            }
            // Base sections that never appeared get their defaults, so base fields are reset
            // rather than kept from whatever the object held before readData.
            if (!basesInitialized_GBTInspectionListItem)
                GBTInspectionListItem.initNonpolymorphic(this);
            if (!basesInitialized_GBTTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // In the fixed layout the inspection list item section must come before the tree node
            // section; swapping these calls would read each section's data as the other's fields.
            GBTInspectionListItem.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Every field follows the same pattern. enterField checks for the named, numbered, typed
     * field, the value is read, and exitField closes it; a missing field gets the same default as
     * the field initializer. Each field is assigned on both branches, so no value from before the
     * read survives.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTInspectionListFeatureDimensionItem dst) throws IOException
    {
        if (in.enterField(NOMINALVALUE, 0, (byte) 5))
        {
            dst.nominalValue_ = in.readDouble();
            in.exitField();
        }
        else
            dst.nominalValue_ = 0.0;
        
        if (in.enterField(TOLERANCETYPE, 1, (byte) 3))
        {
            // Reads the tolerance type with GBTToleranceType.UNKNOWN passed to readEnum as its
            // fallback.
            dst.toleranceType_ = in.readEnum(GBTToleranceType.values(), GBTToleranceType.UNKNOWN, false);
            in.exitField();
        }
        else
            dst.toleranceType_ = GBTToleranceType.NONE;
        
        if (in.enterField(UPPERTOLERANCE, 2, (byte) 5))
        {
            dst.upperTolerance_ = in.readDouble();
            in.exitField();
        }
        else
            dst.upperTolerance_ = 0.0;
        
        if (in.enterField(LOWERTOLERANCE, 3, (byte) 5))
        {
            dst.lowerTolerance_ = in.readDouble();
            in.exitField();
        }
        else
            dst.lowerTolerance_ = 0.0;
        
        if (in.enterField(FIRSTREFERENCES, 4, (byte) 9))
        {
            
            // enterArray returns the element count, which also sizes the new list; for example, a
            // count of 3 reads three strings in order. A negative count would make the ArrayList
            // constructor throw IllegalArgumentException.
            int firstReferencesLength = in.enterArray();
            ArrayList<String> firstReferencesReadValues = new ArrayList<String>(firstReferencesLength);
            for (int i = 0; i < firstReferencesLength; i++)
            {
                firstReferencesReadValues.add(in.readString());
            }
            // A fresh list replaces the old one, so a list handed in earlier through
            // setFirstReferences is left untouched.
            dst.firstReferences_ = firstReferencesReadValues;
            
            in.exitArray();
            
                    in.exitField();
        }
        else
            dst.firstReferences_ = new ArrayList<String>();
        
        if (in.enterField(SECONDREFERENCES, 5, (byte) 9))
        {
            
            int secondReferencesLength = in.enterArray();
            ArrayList<String> secondReferencesReadValues = new ArrayList<String>(secondReferencesLength);
            for (int i = 0; i < secondReferencesLength; i++)
            {
                secondReferencesReadValues.add(in.readString());
            }
            dst.secondReferences_ = secondReferencesReadValues;
            
            in.exitArray();
            
                    in.exitField();
        }
        else
            dst.secondReferences_ = new ArrayList<String>();
        
        if (in.enterField(FEATUREID, 6, (byte) 7))
        {
            dst.featureId_ = in.readString();
            in.exitField();
        }
        else
            dst.featureId_ = "";
        
        if (in.enterField(PARAMETERID, 7, (byte) 7))
        {
            dst.parameterId_ = in.readString();
            in.exitField();
        }
        else
            dst.parameterId_ = "";
        
        if (in.enterField(DIMENSIONTYPE, 8, (byte) 3))
        {
            // Reads the dimension type with GBTFeatureDimensionType.UNKNOWN as the readEnum
            // fallback, even though the absent-field default below is DISTANCE.
            dst.dimensionType_ = in.readEnum(GBTFeatureDimensionType.values(), GBTFeatureDimensionType.UNKNOWN, false);
            in.exitField();
        }
        else
            dst.dimensionType_ = GBTFeatureDimensionType.DISTANCE;
        
        if (in.enterField(SKETCHCONSTRAINTID, 9, (byte) 7))
        {
            dst.sketchConstraintId_ = in.readString();
            in.exitField();
        }
        else
            dst.sketchConstraintId_ = "";
        
        if (in.enterField(PRECISION, 10, (byte) 3))
        {
            // Reads the precision with GBTTolerancePrecision.UNKNOWN as the readEnum fallback; an
            // absent field gives DEFAULT.
            dst.precision_ = in.readEnum(GBTTolerancePrecision.values(), GBTTolerancePrecision.UNKNOWN, false);
            in.exitField();
        }
        else
            dst.precision_ = GBTTolerancePrecision.DEFAULT;
        
        // Leaves this class's section once its eleven fields are read; readData then looks for
        // base sections.
        in.exitClass();
    }

    /**
     * Sets every field to the same default used by the field initializers and by the absent-field
     * branches of readDataNonpolymorphic. Keep the three in step when adding a field.
     */
    protected static void initNonpolymorphic(GBTInspectionListFeatureDimensionItem dst)
    {
        dst.nominalValue_ = 0.0;
        dst.toleranceType_ = GBTToleranceType.NONE;
        dst.upperTolerance_ = 0.0;
        dst.lowerTolerance_ = 0.0;
        dst.firstReferences_ = new ArrayList<String>();
        dst.secondReferences_ = new ArrayList<String>();
        dst.featureId_ = "";
        dst.parameterId_ = "";
        dst.dimensionType_ = GBTFeatureDimensionType.DISTANCE;
        dst.sketchConstraintId_ = "";
        dst.precision_ = GBTTolerancePrecision.DEFAULT;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Writes with polymorphic false, so no class id is entered for this class.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTInspectionListFeatureDimensionItem obj, boolean polymorphic) throws IOException
    {
        // In polymorphic mode this class's section is tagged with class id 3333.
        if (polymorphic) out.enterClass(3333);
        // Outside export mode, a value equal to DOUBLE_PLUS_ZERO is left out and the reader
        // restores it as 0.0. Double.equals tells -0.0 from +0.0, so a negative zero is still
        // written if DOUBLE_PLUS_ZERO holds +0.0.
        if (!DOUBLE_PLUS_ZERO.equals(obj.nominalValue_) || out.isExportMode())
        {
            out.enterField(NOMINALVALUE, 0, (byte) 5);
            out.writeDouble(obj.nominalValue_);
            out.exitField();
        }
        
        // Outside export mode the ordinal is written, with UNKNOWN as -1; export mode writes the
        // constant's name instead. Reordering the enum constants therefore changes non-export
        // output but not exported output.
        if (obj.toleranceType_ != null || out.isExportMode())
        {
            out.enterField(TOLERANCETYPE, 1, (byte) 3);
            if (!out.isExportMode())
                out.writeInt32(obj.toleranceType_ == GBTToleranceType.UNKNOWN ? -1 : obj.toleranceType_.ordinal());
            else
                out.writeString(obj.toleranceType_ == GBTToleranceType.UNKNOWN ? "UNKNOWN" : obj.toleranceType_.name());
            out.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(obj.upperTolerance_) || out.isExportMode())
        {
            out.enterField(UPPERTOLERANCE, 2, (byte) 5);
            out.writeDouble(obj.upperTolerance_);
            out.exitField();
        }
        
        if (!DOUBLE_PLUS_ZERO.equals(obj.lowerTolerance_) || out.isExportMode())
        {
            out.enterField(LOWERTOLERANCE, 3, (byte) 5);
            out.writeDouble(obj.lowerTolerance_);
            out.exitField();
        }
        
        // Empty lists are left out of non-export output and come back as empty lists on read;
        // export mode writes them with a zero length.
        if ((obj.firstReferences_ != null && !obj.firstReferences_.isEmpty()) || out.isExportMode())
        {
            out.enterField(FIRSTREFERENCES, 4, (byte) 9);
            // The element count goes first so that the reader can size its loop from enterArray.
            out.enterArray(obj.firstReferences_.size());
            
            for (int i = 0; i < obj.firstReferences_.size(); i++)
            {
                out.writeString(obj.firstReferences_.get(i));
            }
            out.exitArray();
            
            out.exitField();
        }
        
        if ((obj.secondReferences_ != null && !obj.secondReferences_.isEmpty()) || out.isExportMode())
        {
            out.enterField(SECONDREFERENCES, 5, (byte) 9);
            out.enterArray(obj.secondReferences_.size());
            
            for (int i = 0; i < obj.secondReferences_.size(); i++)
            {
                out.writeString(obj.secondReferences_.get(i));
            }
            out.exitArray();
            
            out.exitField();
        }
        
        // Empty ids are skipped outside export mode, matching the empty-string default on read.
        if (!"".equals(obj.featureId_) || out.isExportMode())
        {
            out.enterField(FEATUREID, 6, (byte) 7);
            out.writeString(obj.featureId_);
            
            out.exitField();
        }
        
        if (!"".equals(obj.parameterId_) || out.isExportMode())
        {
            out.enterField(PARAMETERID, 7, (byte) 7);
            out.writeString(obj.parameterId_);
            
            out.exitField();
        }
        
        // Same encoding as the tolerance type: ordinal or -1 for UNKNOWN in non-export output, and
        // the constant name in export mode.
        if (obj.dimensionType_ != null || out.isExportMode())
        {
            out.enterField(DIMENSIONTYPE, 8, (byte) 3);
            if (!out.isExportMode())
                out.writeInt32(obj.dimensionType_ == GBTFeatureDimensionType.UNKNOWN ? -1 : obj.dimensionType_.ordinal());
            else
                out.writeString(obj.dimensionType_ == GBTFeatureDimensionType.UNKNOWN ? "UNKNOWN" : obj.dimensionType_.name());
            out.exitField();
        }
        
        if (!"".equals(obj.sketchConstraintId_) || out.isExportMode())
        {
            out.enterField(SKETCHCONSTRAINTID, 9, (byte) 7);
            out.writeString(obj.sketchConstraintId_);
            
            out.exitField();
        }
        
        if (obj.precision_ != null || out.isExportMode())
        {
            out.enterField(PRECISION, 10, (byte) 3);
            if (!out.isExportMode())
                out.writeInt32(obj.precision_ == GBTTolerancePrecision.UNKNOWN ? -1 : obj.precision_.ordinal());
            else
                out.writeString(obj.precision_ == GBTTolerancePrecision.UNKNOWN ? "UNKNOWN" : obj.precision_.name());
            out.exitField();
        }
        
        // The base class data follows this class's fields, the same order readData expects, and
        // the base writer is called with polymorphic set to true.
        out.exitClass();
        GBTInspectionListItem.writeDataNonpolymorphic(out, obj, true);
        
        if (!polymorphic) out.exitClass();
    }

    /**
     * Only field 4440064, the statuses list, has child nodes; getIndexInField picks the element,
     * and any other field index gives null.
     */
    @Override
    public BTTreeNode getChild(BTChildReference childReference)
    {
        switch(childReference.getFieldIndex())
        {
        
        case 4440064:
            return getBoundsChecked(getStatuses(), childReference.getIndexInField());
        default:
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference childReference, BTTreeNode newChild)
    {
        // A wrong node type, a rejected value or an index out of range is caught and reported as
        // false instead of thrown.
        try {
        switch(childReference.getFieldIndex())
        {
        
        case 4440064:
            // Replaces an existing element; List.set cannot append, so an index equal to the list
            // size ends in false.
            getStatuses().set(childReference.getIndexInField(), (BTInspectionListItemStatus) newChild);
            return true;
        default:
        }
        } catch(ClassCastException e) {}
          catch(IllegalArgumentException e) {}
          catch(IndexOutOfBoundsException e) {}
        return false;
    }

    @Override
    public boolean toNextReference(BTChildReference childReference)
    {
        switch(childReference.getFieldIndex())
        {
        
        case 4440064:
            // Advances within the statuses list only while another element exists. With 3
            // statuses, index 1 moves to 2 and returns true; index 2 stays put and returns false,
            // as does a negative index.
            if (childReference.getIndexInField() >= 0 && childReference.getIndexInField() + 1 < getStatuses().size()) {
                childReference.setIndexInField(childReference.getIndexInField() + 1);
                return true;
            }
            return false;
        default:
        }
        return false;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int listFieldIndex)
    {
        switch(listFieldIndex)
        {
        
        case 4440064:
            return getStatuses();
        default:
        }
        return null;
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        // The statuses list is the only child list, so a single index is returned.
        return Collections.singletonList(4440064);
    }

    /**
     * Doubles are compared with !=, so NaN never equals itself and -0.0 equals 0.0 here, unlike
     * the Double.equals test used when writing. The lists are compared element by element in
     * order.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode derivedB)
    {
        if (!super.nonChildDeepEquals(derivedB))
            return false;
        
        GBTInspectionListFeatureDimensionItem b = (GBTInspectionListFeatureDimensionItem) derivedB;
        
        if (nominalValue_ != b.nominalValue_)
        {
            return false;
        }
        if (toleranceType_ != b.toleranceType_)
        {
            return false;
        }
        if (upperTolerance_ != b.upperTolerance_)
        {
            return false;
        }
        if (lowerTolerance_ != b.lowerTolerance_)
        {
            return false;
        }
        if (!firstReferences_.equals(b.firstReferences_))
        {
            return false;
        }
        if (!secondReferences_.equals(b.secondReferences_))
        {
            return false;
        }
        if (!featureId_.equals(b.featureId_))
        {
            return false;
        }
        if (!parameterId_.equals(b.parameterId_))
        {
            return false;
        }
        if (dimensionType_ != b.dimensionType_)
        {
            return false;
        }
        if (!sketchConstraintId_.equals(b.sketchConstraintId_))
        {
            return false;
        }
        if (precision_ != b.precision_)
        {
            return false;
        }
        return true;
    }

    /**
     * Compares only the two reference lists; the nine fields in getChangeableChildFieldIndices are
     * not compared here. diffUsingWAndD set to true forces the list comparison even when
     * ignoreForTreeDiff marks the field as ignored.
     */
    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode derivedB, boolean diffUsingWAndD)
    {
        if (!super.nonChangeableDeepEqualsForDiff(derivedB, diffUsingWAndD))
            return false;
        
        GBTInspectionListFeatureDimensionItem b = (GBTInspectionListFeatureDimensionItem) derivedB;
        
        if ((diffUsingWAndD || !ignoreForTreeDiff(FIELD_INDEX_FIRSTREFERENCES))
            && !firstReferences_.equals(b.firstReferences_))
        {
            return false;
        }
        if ((diffUsingWAndD || !ignoreForTreeDiff(FIELD_INDEX_SECONDREFERENCES))
            && !secondReferences_.equals(b.secondReferences_))
        {
            return false;
        }
        
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Lists the nine scalar fields that getChildField and setChildField handle; the two
        // reference lists are absent and are compared in nonChangeableDeepEqualsForDiff instead.
        // Arrays.asList gives a fixed-size list.
        return Arrays.asList(
            
            FIELD_INDEX_NOMINALVALUE, 
            
            FIELD_INDEX_TOLERANCETYPE, 
            
            FIELD_INDEX_UPPERTOLERANCE, 
            
            FIELD_INDEX_LOWERTOLERANCE, 
            
            FIELD_INDEX_FEATUREID, 
            
            FIELD_INDEX_PARAMETERID, 
            
            FIELD_INDEX_DIMENSIONTYPE, 
            
            FIELD_INDEX_SKETCHCONSTRAINTID, 
            
            FIELD_INDEX_PRECISION
            
        );
    }

    /**
     * Enums are returned as toString text and read back by setChildField through valueOf, so the
     * round trip holds when toString returns the constant's name. An unknown index gives null.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch(fieldIndex)
        {
        
        case FIELD_INDEX_NOMINALVALUE:
            return new BTFieldValueDouble(getNominalValue());
        case FIELD_INDEX_TOLERANCETYPE:
            return new BTFieldValueString(getToleranceType().toString());
        case FIELD_INDEX_UPPERTOLERANCE:
            return new BTFieldValueDouble(getUpperTolerance());
        case FIELD_INDEX_LOWERTOLERANCE:
            return new BTFieldValueDouble(getLowerTolerance());
        case FIELD_INDEX_FEATUREID:
            return new BTFieldValueString(getFeatureId());
        case FIELD_INDEX_PARAMETERID:
            return new BTFieldValueString(getParameterId());
        case FIELD_INDEX_DIMENSIONTYPE:
            return new BTFieldValueString(getDimensionType().toString());
        case FIELD_INDEX_SKETCHCONSTRAINTID:
            return new BTFieldValueString(getSketchConstraintId());
        case FIELD_INDEX_PRECISION:
            return new BTFieldValueString(getPrecision().toString());
        default:
            
            return null;
        
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        // A value of the wrong BTFieldValue type raises ClassCastException, and an enum name with
        // no matching constant raises IllegalArgumentException; both are turned into false. A null
        // value or null string leads to NullPointerException, which is not caught.
        try {
        switch(fieldIndex)
        {
        
        case FIELD_INDEX_NOMINALVALUE:
            {
                setNominalValue(((BTFieldValueDouble)value).getValue());
                return true;
            }
        case FIELD_INDEX_TOLERANCETYPE:
            {
                setToleranceType(GBTToleranceType.valueOf(((BTFieldValueString)value).getValue()));
                return true;
            }
        case FIELD_INDEX_UPPERTOLERANCE:
            {
                setUpperTolerance(((BTFieldValueDouble)value).getValue());
                return true;
            }
        case FIELD_INDEX_LOWERTOLERANCE:
            {
                setLowerTolerance(((BTFieldValueDouble)value).getValue());
                return true;
            }
        case FIELD_INDEX_FEATUREID:
            {
                setFeatureId(((BTFieldValueString)value).getValue());
                return true;
            }
        case FIELD_INDEX_PARAMETERID:
            {
                setParameterId(((BTFieldValueString)value).getValue());
                return true;
            }
        case FIELD_INDEX_DIMENSIONTYPE:
            {
                setDimensionType(GBTFeatureDimensionType.valueOf(((BTFieldValueString)value).getValue()));
                return true;
            }
        case FIELD_INDEX_SKETCHCONSTRAINTID:
            {
                setSketchConstraintId(((BTFieldValueString)value).getValue());
                return true;
            }
        case FIELD_INDEX_PRECISION:
            {
                setPrecision(GBTTolerancePrecision.valueOf(((BTFieldValueString)value).getValue()));
                return true;
            }
        default:
            break;
        
        }
        } catch(ClassCastException e) {}
          catch(IllegalArgumentException e) {}
              return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage derivedB)
    {
        // The identity check returns first; otherwise the base comparison runs before the cast,
        // and the eleven fields are then checked with the same rules as nonChildDeepEquals.
        if (this == derivedB) return true;
        
        if (!super.deepEquals(derivedB))
            return false;
        
        GBTInspectionListFeatureDimensionItem b = (GBTInspectionListFeatureDimensionItem) derivedB;
        
        if (nominalValue_ != b.nominalValue_)
        {
            return false;
        }
        if (toleranceType_ != b.toleranceType_)
        {
            return false;
        }
        if (upperTolerance_ != b.upperTolerance_)
        {
            return false;
        }
        if (lowerTolerance_ != b.lowerTolerance_)
        {
            return false;
        }
        if (!firstReferences_.equals(b.firstReferences_))
        {
            return false;
        }
        if (!secondReferences_.equals(b.secondReferences_))
        {
            return false;
        }
        if (!featureId_.equals(b.featureId_))
        {
            return false;
        }
        if (!parameterId_.equals(b.parameterId_))
        {
            return false;
        }
        if (dimensionType_ != b.dimensionType_)
        {
            return false;
        }
        if (!sketchConstraintId_.equals(b.sketchConstraintId_))
        {
            return false;
        }
        if (precision_ != b.precision_)
        {
            return false;
        }
        return true;
    }

    @Override
    public int getFirstChildField()
    {
        // The statuses list index is reported as the first child field, the same value
        // getChildListIndices returns.
        return 4440064;
    }

    /**
     * Concrete subclass flagged by isUnknownClass; it carries the same fields and stream code as
     * its parent.
     */
    public static final class Unknown3333 extends BTInspectionListFeatureDimensionItem
    {

        @Override
        public boolean deepEquals(BTSerializableMessage derivedB)
        {
            // Equal only to itself, so two separate instances never compare equal, even with
            // identical fields.
            return this == derivedB;
        }

        /**
         * Overridden so that a clone keeps the Unknown3333 type rather than becoming
         * BTInspectionListFeatureDimensionItem.
         */
        @Override
        public GBTInspectionListFeatureDimensionItem.Unknown3333 clone()
        {
            
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTInspectionListFeatureDimensionItem.Unknown3333 clone = new GBTInspectionListFeatureDimensionItem.Unknown3333();
                clone.copyData(this);
                return clone;
            }
            
        }

        @Override
        public final boolean isUnknownClass() { 
          return true; 
        }

        public Unknown3333() { }
    }

}
