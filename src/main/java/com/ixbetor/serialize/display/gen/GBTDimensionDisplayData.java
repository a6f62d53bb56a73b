/*
 * Holds the twenty-one fields of a dimension display message and moves them between objects and a
 * tagged binary or export stream. Callers build or change an instance through chained setters,
 * each of which returns the object cast to the concrete BTDimensionDisplayData subclass. clone and
 * copyData duplicate an instance, and deepEquals compares two field by field.
 * writeDataNonpolymorphic emits fields in stream-number order and leaves out default values unless
 * the stream is in export mode; readDataNonpolymorphic walks the same numbers and puts back the
 * default for any field that is absent. The same defaults appear in the field initializers, the
 * reader's else branches, initNonpolymorphic and most of the writer's skip tests, so they must
 * change together.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTDimensionDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Abstract: the concrete BTDimensionDisplayData extends it, which is why the setters and clone can
 * name that type. The fields are private to this class, but the static read, write and init
 * helpers take the object as a parameter, so a subclass can apply them to an instance.
 */
public abstract class GBTDimensionDisplayData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * These names are passed to enterField by both reader and writer and are the keys and values
     * of the export-name map, so renaming one changes all three uses at once.
     */
    public static final String ID = "id";
    public static final String FEATUREID = "featureId";
    public static final String COORDINATESYSTEM = "coordinateSystem";
    public static final String PLANEMATRIX = "planeMatrix";
    public static final String VALUE = "value";
    public static final String ISOVERDEFINED = "isOverDefined";
    public static final String ISDRIVEN = "isDriven";
    public static final String PARAMETERID = "parameterId";
    public static final String HASMINIMUMLIMIT = "hasMinimumLimit";
    public static final String MINIMUMLIMIT = "minimumLimit";
    public static final String HASMAXIMUMLIMIT = "hasMaximumLimit";
    public static final String MAXIMUMLIMIT = "maximumLimit";
    public static final String ISASSOCIATEDWITHFLAT = "isAssociatedWithFlat";
    public static final String ISANNOTATIONDIMENSION = "isAnnotationDimension";
    public static final String TOLERANCETYPE = "toleranceType";
    public static final String UPPERTOLERANCE = "upperTolerance";
    public static final String LOWERTOLERANCE = "lowerTolerance";
    public static final String PRECISION = "precision";
    public static final String FITCLASS = "fitClass";
    public static final String PARTID = "partId";
    public static final String ISDERIVED = "isDerived";

    /**
     * Each index equals 323 times 4096 plus the field's stream number, where 323 is the class
     * number the writer passes to enterClass. For example ID is 323*4096 + 0 = 1323008, and
     * ISANNOTATIONDIMENSION is 1323008 + 14 = 1323022.
     */
    public static final int FIELD_INDEX_ID = 1323008;
    public static final int FIELD_INDEX_FEATUREID = 1323009;
    public static final int FIELD_INDEX_COORDINATESYSTEM = 1323010;
    public static final int FIELD_INDEX_PLANEMATRIX = 1323011;
    public static final int FIELD_INDEX_VALUE = 1323012;
    public static final int FIELD_INDEX_ISOVERDEFINED = 1323013;
    public static final int FIELD_INDEX_ISDRIVEN = 1323014;
    public static final int FIELD_INDEX_PARAMETERID = 1323015;
    public static final int FIELD_INDEX_HASMINIMUMLIMIT = 1323016;
    public static final int FIELD_INDEX_MINIMUMLIMIT = 1323017;
    public static final int FIELD_INDEX_HASMAXIMUMLIMIT = 1323018;
    public static final int FIELD_INDEX_MAXIMUMLIMIT = 1323019;
    public static final int FIELD_INDEX_ISASSOCIATEDWITHFLAT = 1323020;
    /**
     * No field here uses stream number 13, so no constant has index 1323021 and the sequence jumps
     * from 1323020 to 1323022.
     */
    public static final int FIELD_INDEX_ISANNOTATIONDIMENSION = 1323022;
    public static final int FIELD_INDEX_TOLERANCETYPE = 1323023;
    public static final int FIELD_INDEX_UPPERTOLERANCE = 1323024;
    public static final int FIELD_INDEX_LOWERTOLERANCE = 1323025;
    public static final int FIELD_INDEX_PRECISION = 1323026;
    public static final int FIELD_INDEX_FITCLASS = 1323027;
    public static final int FIELD_INDEX_PARTID = 1323028;
    public static final int FIELD_INDEX_ISDERIVED = 1323029;

    /**
     * Maps every field name, the inherited ones included, to the name used on export; each of this
     * class's own names maps to itself.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from a fresh map seeded with the superclass entries so those are kept, then adds
        // one entry for each of the twenty-one fields; the put order has no effect on a HashMap.
        java.util.Map<String, String> strMap = new java.util.HashMap<String, String>();
        strMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        strMap.put(HASMAXIMUMLIMIT, HASMAXIMUMLIMIT);
        strMap.put(ISDERIVED, ISDERIVED);
        strMap.put(PARAMETERID, PARAMETERID);
        strMap.put(LOWERTOLERANCE, LOWERTOLERANCE);
        strMap.put(PARTID, PARTID);
        strMap.put(ISOVERDEFINED, ISOVERDEFINED);
        strMap.put(ISDRIVEN, ISDRIVEN);
        strMap.put(MINIMUMLIMIT, MINIMUMLIMIT);
        strMap.put(PRECISION, PRECISION);
        strMap.put(UPPERTOLERANCE, UPPERTOLERANCE);
        strMap.put(MAXIMUMLIMIT, MAXIMUMLIMIT);
        strMap.put(ISASSOCIATEDWITHFLAT, ISASSOCIATEDWITHFLAT);
        strMap.put(ISANNOTATIONDIMENSION, ISANNOTATIONDIMENSION);
        strMap.put(HASMINIMUMLIMIT, HASMINIMUMLIMIT);
        strMap.put(ID, ID);
        strMap.put(COORDINATESYSTEM, COORDINATESYSTEM);
        strMap.put(PLANEMATRIX, PLANEMATRIX);
        strMap.put(FITCLASS, FITCLASS);
        strMap.put(VALUE, VALUE);
        strMap.put(TOLERANCETYPE, TOLERANCETYPE);
        strMap.put(FEATUREID, FEATUREID);
        // Published read-only, so a put on the shared map throws UnsupportedOperationException
        // instead of changing export names for every caller.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(strMap);
    }

    // java field for BTDimensionDisplayData.id
    private String id_ = "";

    // java field for BTDimensionDisplayData.featureId
    private String featureId_ = "";

    // java field for BTDimensionDisplayData.coordinateSystem
    private com.ixbetor.serialize.display.BTMatrix3x3 coordinateSystem_ = null;

    // java field for BTDimensionDisplayData.planeMatrix
    private com.ixbetor.serialize.math.BTBSMatrix planeMatrix_ = null;

    // java field for BTDimensionDisplayData.value
    private double value_ = 0.0;

    // java field for BTDimensionDisplayData.isOverDefined
    private boolean isOverDefined_ = false;

    // java field for BTDimensionDisplayData.isDriven
    private boolean isDriven_ = false;

    // java field for BTDimensionDisplayData.parameterId
    private String parameterId_ = "";

    // java field for BTDimensionDisplayData.hasMinimumLimit
    private boolean hasMinimumLimit_ = false;

    // java field for BTDimensionDisplayData.minimumLimit
    private double minimumLimit_ = 0.0;

    // java field for BTDimensionDisplayData.hasMaximumLimit
    private boolean hasMaximumLimit_ = false;

    // java field for BTDimensionDisplayData.maximumLimit
    private double maximumLimit_ = 0.0;

    // java field for BTDimensionDisplayData.isAssociatedWithFlat
    private boolean isAssociatedWithFlat_ = false;

    // java field for BTDimensionDisplayData.isAnnotationDimension
    private boolean isAnnotationDimension_ = false;

    // java field for BTDimensionDisplayData.toleranceType
    private com.ixbetor.serialize.hole.gen.GBTToleranceType toleranceType_ = com.ixbetor.serialize.hole.gen.GBTToleranceType.NONE;

    // java field for BTDimensionDisplayData.upperTolerance
    private double upperTolerance_ = 0.0;

    // java field for BTDimensionDisplayData.lowerTolerance
    private double lowerTolerance_ = 0.0;

    // java field for BTDimensionDisplayData.precision
    private com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision precision_ = com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.DEFAULT;

    // java field for BTDimensionDisplayData.fitClass
    private String fitClass_ = "";

    // java field for BTDimensionDisplayData.partId
    private String partId_ = "";

    // java field for BTDimensionDisplayData.isDerived
    private boolean isDerived_ = false;

    /**
     * id field accessor
     */
    public String getId()
    {
        // Starts as the empty string, which the writer treats as unset.
        return id_;
    }


    /**
     *
     * @param id the value to set onto id
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setId(String id)
    {
        // Strings and enums are kept non-null by rejecting null here with NullPointerException, so
        // deepEquals can call id_.equals without a null check.
        if (id == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // An empty id is the default and is left out of a non-export write.
        this.id_ = id;
        // The cast is checked at run time and succeeds whenever the object is a
        // BTDimensionDisplayData, as both the concrete subclass and Unknown323 are. Returning it
        // lets calls chain, e.g. setId("a").setFeatureId("f").
        return (BTDimensionDisplayData)this;
    }

    /**
     * featureId field accessor
     * The id of the feature that a dimension is associated with.
     */
    public String getFeatureId()
    {
        return featureId_;
    }


    /**
     * The id of the feature that a dimension is associated with.
     *
     * @param featureId the value to set onto featureId
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setFeatureId(String featureId)
    {
        if (featureId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // An empty featureId is the default; outside export mode it is not written, and the reader
        // restores "" when the field is missing.
        this.featureId_ = featureId;
        return (BTDimensionDisplayData)this;
    }

    /**
     * coordinateSystem field accessor
     * Coordinate to position the text in.
     */
    public com.ixbetor.serialize.display.BTMatrix3x3 getCoordinateSystem()
    {
        // Returns the stored matrix itself, not a copy, so changes made through the result alter
        // this object; only copyData makes independent copies.
        return coordinateSystem_;
    }


    /**
     * Coordinate to position the text in.
     *
     * @param coordinateSystem the value to set onto coordinateSystem
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setCoordinateSystem(com.ixbetor.serialize.display.BTMatrix3x3 coordinateSystem)
    {
        // Unlike the string and enum setters, null is accepted and means the field is absent. The
        // writer then skips it outside export mode, and deepEquals treats two nulls as equal.
        this.coordinateSystem_ = coordinateSystem;
        return (BTDimensionDisplayData)this;
    }

    /**
     * planeMatrix field accessor
     * Plane in which the dimension was drawn in.
     */
    public com.ixbetor.serialize.math.BTBSMatrix getPlaneMatrix()
    {
        // Also the shared instance; null when never set or when the stream had no planeMatrix
        // field.
        return planeMatrix_;
    }


    /**
     * Plane in which the dimension was drawn in.
     *
     * @param planeMatrix the value to set onto planeMatrix
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setPlaneMatrix(com.ixbetor.serialize.math.BTBSMatrix planeMatrix)
    {
        // null is accepted here too and leads to the same skip-on-write and null-aware comparison
        // as coordinateSystem.
        this.planeMatrix_ = planeMatrix;
        return (BTDimensionDisplayData)this;
    }

    /**
     * value field accessor
     * The value of the dimension.
     */
    public double getValue()
    {
        return value_;
    }


    /**
     * The value of the dimension.
     *
     * @param value the value to set onto value
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setValue(double value)
    {
        // Any double is stored, NaN included. deepEquals compares with !=, so 0.0 and -0.0 count
        // as equal, while two separate objects both holding NaN do not.
        this.value_ = value;
        return (BTDimensionDisplayData)this;
    }

    /**
     * isOverDefined field accessor
     */
    public boolean getIsOverDefined()
    {
        return isOverDefined_;
    }


    /**
     *
     * @param isOverDefined the value to set onto isOverDefined
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setIsOverDefined(boolean isOverDefined)
    {
        this.isOverDefined_ = isOverDefined;
        return (BTDimensionDisplayData)this;
    }

    /**
     * isDriven field accessor
     */
    public boolean getIsDriven()
    {
        return isDriven_;
    }


    /**
     *
     * @param isDriven the value to set onto isDriven
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setIsDriven(boolean isDriven)
    {
        this.isDriven_ = isDriven;
        return (BTDimensionDisplayData)this;
    }

    /**
     * parameterId field accessor
     */
    public String getParameterId()
    {
        return parameterId_;
    }


    /**
     *
     * @param parameterId the value to set onto parameterId
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setParameterId(String parameterId)
    {
        if (parameterId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.parameterId_ = parameterId;
        return (BTDimensionDisplayData)this;
    }

    /**
     * hasMinimumLimit field accessor
     */
    public boolean getHasMinimumLimit()
    {
        // Reports only the stored flag; it does not look at minimumLimit.
        return hasMinimumLimit_;
    }


    /**
     *
     * @param hasMinimumLimit the value to set onto hasMinimumLimit
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setHasMinimumLimit(boolean hasMinimumLimit)
    {
        // The flag and minimumLimit are stored independently. Nothing here ties them together, so
        // minimumLimit keeps its value whichever way the flag is set, and the writer decides about
        // each one separately.
        this.hasMinimumLimit_ = hasMinimumLimit;
        return (BTDimensionDisplayData)this;
    }

    /**
     * minimumLimit field accessor
     */
    public double getMinimumLimit()
    {
        return minimumLimit_;
    }


    /**
     *
     * @param minimumLimit the value to set onto minimumLimit
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setMinimumLimit(double minimumLimit)
    {
        // No range check: minimumLimit may be larger than maximumLimit, and no exception follows.
        this.minimumLimit_ = minimumLimit;
        return (BTDimensionDisplayData)this;
    }

    /**
     * hasMaximumLimit field accessor
     */
    public boolean getHasMaximumLimit()
    {
        return hasMaximumLimit_;
    }


    /**
     *
     * @param hasMaximumLimit the value to set onto hasMaximumLimit
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setHasMaximumLimit(boolean hasMaximumLimit)
    {
        // As with the minimum, the flag and maximumLimit are written, read and compared as two
        // separate fields.
        this.hasMaximumLimit_ = hasMaximumLimit;
        return (BTDimensionDisplayData)this;
    }

    /**
     * maximumLimit field accessor
     */
    public double getMaximumLimit()
    {
        // Returns the stored number whether or not getHasMaximumLimit is true.
        return maximumLimit_;
    }


    /**
     *
     * @param maximumLimit the value to set onto maximumLimit
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setMaximumLimit(double maximumLimit)
    {
        this.maximumLimit_ = maximumLimit;
        return (BTDimensionDisplayData)this;
    }

    /**
     * isAssociatedWithFlat field accessor
     */
    public boolean getIsAssociatedWithFlat()
    {
        return isAssociatedWithFlat_;
    }


    /**
     *
     * @param isAssociatedWithFlat the value to set onto isAssociatedWithFlat
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setIsAssociatedWithFlat(boolean isAssociatedWithFlat)
    {
        this.isAssociatedWithFlat_ = isAssociatedWithFlat;
        return (BTDimensionDisplayData)this;
    }

    /**
     * isAnnotationDimension field accessor
     */
    public boolean getIsAnnotationDimension()
    {
        return isAnnotationDimension_;
    }


    /**
     *
     * @param isAnnotationDimension the value to set onto isAnnotationDimension
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setIsAnnotationDimension(boolean isAnnotationDimension)
    {
        this.isAnnotationDimension_ = isAnnotationDimension;
        return (BTDimensionDisplayData)this;
    }

    /**
     * toleranceType field accessor
     */
    public com.ixbetor.serialize.hole.gen.GBTToleranceType getToleranceType()
    {
        // Starts as NONE rather than null, and the reader restores NONE when the field is absent.
        return toleranceType_;
    }


    /**
     *
     * @param toleranceType the value to set onto toleranceType
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setToleranceType(com.ixbetor.serialize.hole.gen.GBTToleranceType toleranceType)
    {
        // Null is rejected, so the writer's comparison with NONE and its ordinal() call always
        // have a constant to work on for values set here.
        if (toleranceType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // NONE is the value the writer skips outside export mode; any other constant, UNKNOWN
        // included, is written.
        this.toleranceType_ = toleranceType;
        return (BTDimensionDisplayData)this;
    }

    /**
     * upperTolerance field accessor
     */
    public double getUpperTolerance()
    {
        return upperTolerance_;
    }


    /**
     *
     * @param upperTolerance the value to set onto upperTolerance
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setUpperTolerance(double upperTolerance)
    {
        this.upperTolerance_ = upperTolerance;
        return (BTDimensionDisplayData)this;
    }

    /**
     * lowerTolerance field accessor
     */
    public double getLowerTolerance()
    {
        return lowerTolerance_;
    }


    /**
     *
     * @param lowerTolerance the value to set onto lowerTolerance
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setLowerTolerance(double lowerTolerance)
    {
        this.lowerTolerance_ = lowerTolerance;
        return (BTDimensionDisplayData)this;
    }

    /**
     * precision field accessor
     */
    public com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision getPrecision()
    {
        // Starts as DEFAULT rather than null.
        return precision_;
    }


    /**
     *
     * @param precision the value to set onto precision
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setPrecision(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision precision)
    {
        // Null is rejected, so for values set through this method the writer's non-null test for
        // precision always passes.
        if (precision == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.precision_ = precision;
        return (BTDimensionDisplayData)this;
    }

    /**
     * fitClass field accessor
     */
    public String getFitClass()
    {
        return fitClass_;
    }


    /**
     *
     * @param fitClass the value to set onto fitClass
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setFitClass(String fitClass)
    {
        if (fitClass == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.fitClass_ = fitClass;
        return (BTDimensionDisplayData)this;
    }

    /**
     * partId field accessor
     * ID of the part to which this dimension attaches.
     */
    public String getPartId()
    {
        return partId_;
    }


    /**
     * ID of the part to which this dimension attaches.
     *
     * @param partId the value to set onto partId
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setPartId(String partId)
    {
        if (partId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // An empty partId is the default and is omitted from a non-export write.
        this.partId_ = partId;
        return (BTDimensionDisplayData)this;
    }

    /**
     * isDerived field accessor
     */
    public boolean getIsDerived()
    {
        return isDerived_;
    }


    /**
     *
     * @param isDerived the value to set onto isDerived
     * @return BTDimensionDisplayData
     */
    @SuppressWarnings("unchecked")
    public BTDimensionDisplayData setIsDerived(boolean isDerived)
    {
        this.isDerived_ = isDerived;
        return (BTDimensionDisplayData)this;
    }


    /**
     * Method to make a deep copy of an object.
     * @returns BTDimensionDisplayData
     */
    public BTDimensionDisplayData clone()
    {
        BTDimensionDisplayData result;
        // The object is built inside the serializing mode opened by
        // BTConstructionMode.setSerializing. try-with-resources closes that mode when the block
        // ends, even if copyData throws.
        try (BTConstructionMode noConstruct = BTConstructionMode.setSerializing())
        {
            // Builds the concrete BTDimensionDisplayData, not this object's own runtime class;
            // Unknown323 overrides clone to return its own type.
            result = new BTDimensionDisplayData();
            // copyData deep-copies the two matrices and shares the strings and enum constants, so
            // later changes to either object do not reach the other.
            result.copyData(this);
        }
        return result;
    }

    /** 
     * For objects marked final, can be used instead of clone, but will not clear data (so it does not need instance cast)
     * For subclass objects from an old schema, casting to base of this class will always be valid at runtime.
     * If another instance might have data stored within it, use clone instead.
     * @param otherMessage {@link BTSerializableMessage} to set data from
     */ 
    public void copyData(BTSerializableMessage otherMessage)
    {
        // The cast throws ClassCastException when otherMessage is not a GBTDimensionDisplayData.
        // Only the fields declared in this class are copied by this method.
        GBTDimensionDisplayData otherObj = (GBTDimensionDisplayData) otherMessage;
        id_ = otherObj.id_;
        featureId_ = otherObj.featureId_;
        // The matrix is copied through its own clone so the two objects never share a mutable
        // matrix; a null source leaves null.
        if (otherObj.coordinateSystem_ != null)
            coordinateSystem_ = (com.ixbetor.serialize.display.BTMatrix3x3) otherObj.coordinateSystem_.clone();
        else
            coordinateSystem_ = null;

        if (otherObj.planeMatrix_ != null)
            planeMatrix_ = (com.ixbetor.serialize.math.BTBSMatrix) otherObj.planeMatrix_.clone();
        else
            planeMatrix_ = null;

        // Doubles and booleans are copied by value. Strings and enum constants are shared
        // references, which is enough because neither can be changed in place.
        value_ = otherObj.value_;
        isOverDefined_ = otherObj.isOverDefined_;
        isDriven_ = otherObj.isDriven_;
        parameterId_ = otherObj.parameterId_;
        hasMinimumLimit_ = otherObj.hasMinimumLimit_;
        minimumLimit_ = otherObj.minimumLimit_;
        hasMaximumLimit_ = otherObj.hasMaximumLimit_;
        maximumLimit_ = otherObj.maximumLimit_;
        isAssociatedWithFlat_ = otherObj.isAssociatedWithFlat_;
        isAnnotationDimension_ = otherObj.isAnnotationDimension_;
        toleranceType_ = otherObj.toleranceType_;
        upperTolerance_ = otherObj.upperTolerance_;
        lowerTolerance_ = otherObj.lowerTolerance_;
        precision_ = otherObj.precision_;
        fitClass_ = otherObj.fitClass_;
        partId_ = otherObj.partId_;
        isDerived_ = otherObj.isDerived_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws IOException
    {
        // Reads this class's fields first; the helper ends by calling exitClass.
        readDataNonpolymorphic(inputStream, this);

        // With flexible base classes the stream may hold further class blocks after this one. The
        // loop enters each, exits it at once without reading any field, and stops when enterClass
        // returns 0.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            for (int classesInBaseClass = inputStream.enterClass(); classesInBaseClass != 0; classesInBaseClass = inputStream.enterClass())
            {
                inputStream.exitClass();
            }
        }
    }

    /**
     * Walks the fields in stream-number order from 0 to 21, with 13 unused. For each field,
     * enterField with the name, number and a type code reports whether that field is present. A
     * missing field is set back to its default, so a reused object keeps no stale value. Each kind
     * of field uses one code: 7 for strings, 11 for nested objects, 5 for doubles, 0 for booleans
     * and 3 for enums.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTDimensionDisplayData object) throws IOException
    {
        if (inputStream.enterField(ID, 0, (byte) 7))
        {
            {
                object.id_ = inputStream.readString();
            }

            // exitField balances enterField and is called only on the present branch.
            inputStream.exitField();
        }
        else
        {
            object.id_ = "";
        }
        if (inputStream.enterField(FEATUREID, 1, (byte) 7))
        {
            {
                object.featureId_ = inputStream.readString();
            }

            inputStream.exitField();
        }
        else
        {
            object.featureId_ = "";
        }
        // A nested object is bracketed by enterObject and exitObject inside its field, and
        // readPolymorphic is given the expected matrix class.
        if (inputStream.enterField(COORDINATESYSTEM, 2, (byte) 11))
        {
            inputStream.enterObject();
            object.coordinateSystem_ = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTMatrix3x3.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            // An absent field means no matrix, matching the writer, which skips a null matrix
            // outside export mode.
            object.coordinateSystem_ = null;
        }
        if (inputStream.enterField(PLANEMATRIX, 3, (byte) 11))
        {
            inputStream.enterObject();
            object.planeMatrix_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTBSMatrix.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            object.planeMatrix_ = null;
        }
        if (inputStream.enterField(VALUE, 4, (byte) 5))
        {
            {
                object.value_ = inputStream.readDouble();
            }

            inputStream.exitField();
        }
        else
        {
            object.value_ = 0.0;
        }
        // A boolean absent from the stream becomes false, the same value the writer omits.
        if (inputStream.enterField(ISOVERDEFINED, 5, (byte) 0))
        {
            {
                object.isOverDefined_ = inputStream.readBoolean();
            }

            inputStream.exitField();
        }
        else
        {
            object.isOverDefined_ = false;
        }
        if (inputStream.enterField(ISDRIVEN, 6, (byte) 0))
        {
            {
                object.isDriven_ = inputStream.readBoolean();
            }

            inputStream.exitField();
        }
        else
        {
            object.isDriven_ = false;
        }
        if (inputStream.enterField(PARAMETERID, 7, (byte) 7))
        {
            {
                object.parameterId_ = inputStream.readString();
            }

            inputStream.exitField();
        }
        else
        {
            object.parameterId_ = "";
        }
        if (inputStream.enterField(HASMINIMUMLIMIT, 8, (byte) 0))
        {
            {
                object.hasMinimumLimit_ = inputStream.readBoolean();
            }

            inputStream.exitField();
        }
        else
        {
            object.hasMinimumLimit_ = false;
        }
        if (inputStream.enterField(MINIMUMLIMIT, 9, (byte) 5))
        {
            {
                object.minimumLimit_ = inputStream.readDouble();
            }

            inputStream.exitField();
        }
        else
        {
            object.minimumLimit_ = 0.0;
        }
        if (inputStream.enterField(HASMAXIMUMLIMIT, 10, (byte) 0))
        {
            {
                object.hasMaximumLimit_ = inputStream.readBoolean();
            }

            inputStream.exitField();
        }
        else
        {
            object.hasMaximumLimit_ = false;
        }
        if (inputStream.enterField(MAXIMUMLIMIT, 11, (byte) 5))
        {
            {
                object.maximumLimit_ = inputStream.readDouble();
            }

            inputStream.exitField();
        }
        else
        {
            object.maximumLimit_ = 0.0;
        }
        if (inputStream.enterField(ISASSOCIATEDWITHFLAT, 12, (byte) 0))
        {
            {
                object.isAssociatedWithFlat_ = inputStream.readBoolean();
            }

            inputStream.exitField();
        }
        else
        {
            object.isAssociatedWithFlat_ = false;
        }
        // Number 14 follows 12 directly; a field numbered 13 in the stream matches none of these
        // enterField calls.
        if (inputStream.enterField(ISANNOTATIONDIMENSION, 14, (byte) 0))
        {
            {
                object.isAnnotationDimension_ = inputStream.readBoolean();
            }

            inputStream.exitField();
        }
        else
        {
            object.isAnnotationDimension_ = false;
        }
        if (inputStream.enterField(TOLERANCETYPE, 15, (byte) 3))
        {
            {
                // The enum's value table and the UNKNOWN constant are both handed to readEnum. The
                // writer encodes UNKNOWN as -1 rather than as an ordinal.
                object.toleranceType_ = inputStream.readEnum(com.ixbetor.serialize.hole.gen.GBTToleranceType.values(), com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN, false);
            }

            inputStream.exitField();
        }
        else
        {
            // NONE, not UNKNOWN, is the value for an absent field, matching the field initializer
            // and the writer's skip test.
            object.toleranceType_ = com.ixbetor.serialize.hole.gen.GBTToleranceType.NONE;
        }
        if (inputStream.enterField(UPPERTOLERANCE, 16, (byte) 5))
        {
            {
                object.upperTolerance_ = inputStream.readDouble();
            }

            inputStream.exitField();
        }
        else
        {
            object.upperTolerance_ = 0.0;
        }
        if (inputStream.enterField(LOWERTOLERANCE, 17, (byte) 5))
        {
            {
                object.lowerTolerance_ = inputStream.readDouble();
            }

            inputStream.exitField();
        }
        else
        {
            object.lowerTolerance_ = 0.0;
        }
        if (inputStream.enterField(PRECISION, 18, (byte) 3))
        {
            {
                object.precision_ = inputStream.readEnum(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.values(), com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.UNKNOWN, false);
            }

            inputStream.exitField();
        }
        else
        {
            // DEFAULT is restored when the field is absent. The writer emits precision whenever it
            // is non-null, so it is skipped only when the value is null.
            object.precision_ = com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.DEFAULT;
        }
        if (inputStream.enterField(FITCLASS, 19, (byte) 7))
        {
            {
                object.fitClass_ = inputStream.readString();
            }

            inputStream.exitField();
        }
        else
        {
            object.fitClass_ = "";
        }
        if (inputStream.enterField(PARTID, 20, (byte) 7))
        {
            {
                object.partId_ = inputStream.readString();
            }

            inputStream.exitField();
        }
        else
        {
            object.partId_ = "";
        }
        if (inputStream.enterField(ISDERIVED, 21, (byte) 0))
        {
            {
                object.isDerived_ = inputStream.readBoolean();
            }

            inputStream.exitField();
        }
        else
        {
            object.isDerived_ = false;
        }
        // Closes the class block; readData calls this helper before it looks for further
        // base-class blocks.
        inputStream.exitClass();
    }

    /**
     * Sets each field to the same default that the field initializers give and that the reader
     * uses for an absent field, without touching any stream.
     */
    protected static void initNonpolymorphic(GBTDimensionDisplayData object)
    {
        object.id_ = "";
        object.featureId_ = "";
        object.coordinateSystem_ = null;
        object.planeMatrix_ = null;
        object.value_ = 0.0;
        object.isOverDefined_ = false;
        object.isDriven_ = false;
        object.parameterId_ = "";
        object.hasMinimumLimit_ = false;
        object.minimumLimit_ = 0.0;
        object.hasMaximumLimit_ = false;
        object.maximumLimit_ = 0.0;
        object.isAssociatedWithFlat_ = false;
        object.isAnnotationDimension_ = false;
        object.toleranceType_ = com.ixbetor.serialize.hole.gen.GBTToleranceType.NONE;
        object.upperTolerance_ = 0.0;
        object.lowerTolerance_ = 0.0;
        object.precision_ = com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.DEFAULT;
        object.fitClass_ = "";
        object.partId_ = "";
        object.isDerived_ = false;
    }

    /**
     * Passes writingSuperclass as false, so the helper opens no class header of its own but still
     * calls exitClass twice at the end.
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Emits each field whose value differs from its default, or every field when isExportMode is
     * true, using the same name, number and type code the reader expects. For example, if the only
     * change is setIsDriven(true), then among the string, boolean and enum fields only isDriven
     * and precision are written, and id, isOverDefined and toleranceType are not.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTDimensionDisplayData object, boolean writingSuperclass) throws IOException
    {
        if (writingSuperclass)
        {
            // This is a base class of possibly multiple classes, start a class header.
            outputStream.enterClass(323);
        }

        // Strings are tested with "".equals, so the empty default is omitted. Export mode writes
        // every field regardless, so an export always carries all twenty-one.
        if (!"".equals(object.id_) || outputStream.isExportMode())
        {
            outputStream.enterField(ID, 0, (byte) 7);
            {
                outputStream.writeString(object.id_);
            }
            outputStream.exitField();
        }
        if (!"".equals(object.featureId_) || outputStream.isExportMode())
        {
            outputStream.enterField(FEATUREID, 1, (byte) 7);
            {
                outputStream.writeString(object.featureId_);
            }
            outputStream.exitField();
        }
        // In export mode a null matrix still gets its field, and writePolymorphic is called with
        // null.
        if (object.coordinateSystem_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(COORDINATESYSTEM, 2, (byte) 11);
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(object.coordinateSystem_);
                outputStream.exitObject();
            }
            outputStream.exitField();
        }
        if (object.planeMatrix_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(PLANEMATRIX, 3, (byte) 11);
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(object.planeMatrix_);
                outputStream.exitObject();
            }
            outputStream.exitField();
        }
        // Doubles are tested with the inherited DOUBLE_PLUS_ZERO through equals rather than ==. A
        // value equal to that constant is left out outside export mode, and the reader then
        // restores 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(object.value_) || outputStream.isExportMode())
        {
            outputStream.enterField(VALUE, 4, (byte) 5);
            {
                outputStream.writeDouble(object.value_);
            }
            outputStream.exitField();
        }
        // Booleans are written only when true or in export mode, since false is what the reader
        // restores.
        if (object.isOverDefined_ || outputStream.isExportMode())
        {
            outputStream.enterField(ISOVERDEFINED, 5, (byte) 0);
            {
                outputStream.writeBoolean(object.isOverDefined_);
            }
            outputStream.exitField();
        }
        if (object.isDriven_ || outputStream.isExportMode())
        {
            outputStream.enterField(ISDRIVEN, 6, (byte) 0);
            {
                outputStream.writeBoolean(object.isDriven_);
            }
            outputStream.exitField();
        }
        if (!"".equals(object.parameterId_) || outputStream.isExportMode())
        {
            outputStream.enterField(PARAMETERID, 7, (byte) 7);
            {
                outputStream.writeString(object.parameterId_);
            }
            outputStream.exitField();
        }
        if (object.hasMinimumLimit_ || outputStream.isExportMode())
        {
            outputStream.enterField(HASMINIMUMLIMIT, 8, (byte) 0);
            {
                outputStream.writeBoolean(object.hasMinimumLimit_);
            }
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.minimumLimit_) || outputStream.isExportMode())
        {
            outputStream.enterField(MINIMUMLIMIT, 9, (byte) 5);
            {
                outputStream.writeDouble(object.minimumLimit_);
            }
            outputStream.exitField();
        }
        if (object.hasMaximumLimit_ || outputStream.isExportMode())
        {
            outputStream.enterField(HASMAXIMUMLIMIT, 10, (byte) 0);
            {
                outputStream.writeBoolean(object.hasMaximumLimit_);
            }
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.maximumLimit_) || outputStream.isExportMode())
        {
            outputStream.enterField(MAXIMUMLIMIT, 11, (byte) 5);
            {
                outputStream.writeDouble(object.maximumLimit_);
            }
            outputStream.exitField();
        }
        if (object.isAssociatedWithFlat_ || outputStream.isExportMode())
        {
            outputStream.enterField(ISASSOCIATEDWITHFLAT, 12, (byte) 0);
            {
                outputStream.writeBoolean(object.isAssociatedWithFlat_);
            }
            outputStream.exitField();
        }
        if (object.isAnnotationDimension_ || outputStream.isExportMode())
        {
            outputStream.enterField(ISANNOTATIONDIMENSION, 14, (byte) 0);
            {
                outputStream.writeBoolean(object.isAnnotationDimension_);
            }
            outputStream.exitField();
        }
        // toleranceType is skipped when NONE. In binary mode the enum goes out as its ordinal,
        // with UNKNOWN mapped to -1; in export mode it goes out as its name, with UNKNOWN written
        // as "UNKNOWN". Reordering GBTToleranceType's constants would therefore change what stored
        // ordinals mean.
        if (object.toleranceType_  != com.ixbetor.serialize.hole.gen.GBTToleranceType.NONE|| outputStream.isExportMode())
        {
            outputStream.enterField(TOLERANCETYPE, 15, (byte) 3);
            if (!outputStream.isExportMode())
            {
                outputStream.writeInt32(object.toleranceType_  == com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN ? -1 
                                                : object.toleranceType_ .ordinal());
            } 
            else 
            {
                outputStream.writeString(object.toleranceType_  == com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN ? "UNKNOWN" 
                                                : object.toleranceType_ .name());    
            }
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.upperTolerance_) || outputStream.isExportMode())
        {
            outputStream.enterField(UPPERTOLERANCE, 16, (byte) 5);
            {
                outputStream.writeDouble(object.upperTolerance_);
            }
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.lowerTolerance_) || outputStream.isExportMode())
        {
            outputStream.enterField(LOWERTOLERANCE, 17, (byte) 5);
            {
                outputStream.writeDouble(object.lowerTolerance_);
            }
            outputStream.exitField();
        }
        // Tested against null rather than DEFAULT, so precision is written even when it holds its
        // default. The encoding follows toleranceType: ordinal or name, with -1 or "UNKNOWN" for
        // UNKNOWN.
        if (object.precision_  != null || outputStream.isExportMode())
        {
            outputStream.enterField(PRECISION, 18, (byte) 3);
            if (!outputStream.isExportMode())
            {
                outputStream.writeInt32(object.precision_  == com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.UNKNOWN ? -1 
                                                : object.precision_ .ordinal());
            } 
            else 
            {
                outputStream.writeString(object.precision_  == com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.UNKNOWN ? "UNKNOWN" 
                                                : object.precision_ .name());    
            }
            outputStream.exitField();
        }
        if (!"".equals(object.fitClass_) || outputStream.isExportMode())
        {
            outputStream.enterField(FITCLASS, 19, (byte) 7);
            {
                outputStream.writeString(object.fitClass_);
            }
            outputStream.exitField();
        }
        if (!"".equals(object.partId_) || outputStream.isExportMode())
        {
            outputStream.enterField(PARTID, 20, (byte) 7);
            {
                outputStream.writeString(object.partId_);
            }
            outputStream.exitField();
        }
        // isDerived, stream number 21, is the last field here and also the last one the reader
        // handles before exitClass.
        if (object.isDerived_ || outputStream.isExportMode())
        {
            outputStream.enterField(ISDERIVED, 21, (byte) 0);
            {
                outputStream.writeBoolean(object.isDerived_);
            }
            outputStream.exitField();
        }
        // Closes the class block for these fields; when writingSuperclass is false a second
        // exitClass follows.
        outputStream.exitClass();

        if (!writingSuperclass)
        {
            // Not writingSuperClass, but could still be in multiple inheritance
            // so we need to end class.
            outputStream.exitClass();
        }
    }

    /**
     * Returns true at once for the same instance. Otherwise super.deepEquals must accept obj, and
     * then the fields are compared in declaration order, stopping at the first difference.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!super.deepEquals(obj))
        {
            return false;
        }

        // The cast throws ClassCastException if obj is not a GBTDimensionDisplayData even though
        // super.deepEquals returned true.
        GBTDimensionDisplayData castedObj = (GBTDimensionDisplayData) obj;

        // Strings use equals without a null check, relying on the setters and defaults never
        // leaving a string null.
        if (!id_.equals(castedObj.id_))
        {
            return false;
        }
        if (!featureId_.equals(castedObj.featureId_))
        {
            return false;
        }
        // Matrices match when both are null, or when this one's deepEquals accepts the other;
        // structure decides, not identity.
        if (coordinateSystem_ == null)
        {
            if (castedObj.coordinateSystem_ != null)
            {
                return false;
            }
        }
        else if (!coordinateSystem_.deepEquals(castedObj.coordinateSystem_))
        {
            return false;
        }
        if (planeMatrix_ == null)
        {
            if (castedObj.planeMatrix_ != null)
            {
                return false;
            }
        }
        else if (!planeMatrix_.deepEquals(castedObj.planeMatrix_))
        {
            return false;
        }
        // Doubles use !=, so 0.0 equals -0.0 but NaN never equals NaN; two separate instances both
        // holding NaN in value are therefore unequal.
        if (value_ != castedObj.value_)
        {
            return false;
        }
        if (isOverDefined_ != castedObj.isOverDefined_)
        {
            return false;
        }
        if (isDriven_ != castedObj.isDriven_)
        {
            return false;
        }
        if (!parameterId_.equals(castedObj.parameterId_))
        {
            return false;
        }
        if (hasMinimumLimit_ != castedObj.hasMinimumLimit_)
        {
            return false;
        }
        if (minimumLimit_ != castedObj.minimumLimit_)
        {
            return false;
        }
        if (hasMaximumLimit_ != castedObj.hasMaximumLimit_)
        {
            return false;
        }
        if (maximumLimit_ != castedObj.maximumLimit_)
        {
            return false;
        }
        if (isAssociatedWithFlat_ != castedObj.isAssociatedWithFlat_)
        {
            return false;
        }
        if (isAnnotationDimension_ != castedObj.isAnnotationDimension_)
        {
            return false;
        }
        // Enum constants are singletons, so != compares identity.
        if (toleranceType_ != castedObj.toleranceType_)
        {
            return false;
        }
        if (upperTolerance_ != castedObj.upperTolerance_)
        {
            return false;
        }
        if (lowerTolerance_ != castedObj.lowerTolerance_)
        {
            return false;
        }
        if (precision_ != castedObj.precision_)
        {
            return false;
        }
        if (!fitClass_.equals(castedObj.fitClass_))
        {
            return false;
        }
        if (!partId_.equals(castedObj.partId_))
        {
            return false;
        }
        if (isDerived_ != castedObj.isDerived_)
        {
            return false;
        }

        // Reached only after every field has matched.
        return true;
    }

    /**
     * Runs the inherited check first, then calls the check on each nested matrix that is present.
     * A null matrix is skipped, since it is a plain field and not an entry in a collection.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        if (getCoordinateSystem() != null)
        {
            getCoordinateSystem().verifyNoNullsInCollections();
        }

        if (getPlaneMatrix() != null)
        {
            getPlaneMatrix().verifyNoNullsInCollections();
        }
    }


/**
 * Final subclass of the concrete BTDimensionDisplayData whose name carries the class number 323
 * that the writer passes to enterClass. It keeps all inherited fields and overrides only clone,
 * deepEquals and isUnknownClass.
 */
public final static class Unknown323 extends com.ixbetor.serialize.display.BTDimensionDisplayData
{

    @Override
    public com.ixbetor.serialize.display.gen.GBTDimensionDisplayData.Unknown323 clone()
    {
        com.ixbetor.serialize.display.gen.GBTDimensionDisplayData.Unknown323 result;
        // Uses the same serializing-mode construction as the outer clone but builds an Unknown323,
        // so the copy keeps this type; the inherited copyData fills in the fields.
        try (BTConstructionMode noConstruct = BTConstructionMode.setSerializing())
        {
            result  = new com.ixbetor.serialize.display.gen.GBTDimensionDisplayData.Unknown323();
            result.copyData(this);
        }
        return result;
    }

    /** 
     * An unknown class is only equal to the same instance.
     */ 
    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        // Identity only: even a clone of this object with identical field values is not deep-equal
        // to it.
        return this == obj;
    }

    @Override
    public final boolean isUnknownClass()
    {
        // Always true for this type, and the method is final, so nothing below can change the
        // answer.
        return true;
    }
}
}
