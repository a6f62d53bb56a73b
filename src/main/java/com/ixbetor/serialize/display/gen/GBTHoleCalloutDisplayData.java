/*
 * Holds the data of a hole callout annotation on top of the inherited annotation data, and moves
 * it through an input or output stream that may be in export mode. The data covers part and
 * feature ids, a reference radius, a label position, a hole type, tolerant measurements for
 * diameter, depth, counterbore, countersink and tapped depth, tap flags and a list of hole faces.
 * Setters return the concrete BTHoleCalloutDisplayData so calls chain, and clone and copyData
 * build deep copies. Writing emits this class's fields, closes its class section, then hands the
 * same stream to the annotation base. Reading takes the same order and falls back to defaults for
 * absent fields. Each field's default appears in its initializer, initNonpolymorphic, the read
 * fallback and the write skip test, so all four must change together.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAnnotationDisplayData;
import com.ixbetor.serialize.display.BTHoleCalloutDisplayData;
import com.ixbetor.serialize.display.BTTolerantValueDisplayData;
import com.ixbetor.serialize.hole.gen.GBTHoleType;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract, so instances are a BTHoleCalloutDisplayData or its nested Unknown3452. Every setter
 * and clone casts this to BTHoleCalloutDisplayData, so an instance of any other subclass would
 * fail at that cast.
 */
public abstract class GBTHoleCalloutDisplayData extends com.ixbetor.serialize.display.BTAnnotationDisplayData  {

    // All fields
    public static final int FIELD_INDEX_PARTID = 14139392;
    /**
     * Together with FIELD_INDEX_PARTID, these constants rise by one per field in the same order as
     * the stream indices 0 to 16 used by read and write. So FIELD_INDEX_PARTID plus a field's
     * stream index gives its constant, e.g. 14139392 + 5 = 14139397 for depth.
     */
    public static final int FIELD_INDEX_REFERENCERADIUS = 14139393;
    public static final int FIELD_INDEX_LABELLOCATION = 14139394;
    public static final int FIELD_INDEX_HOLETYPE = 14139395;
    public static final int FIELD_INDEX_DIAMETER = 14139396;
    public static final int FIELD_INDEX_DEPTH = 14139397;
    public static final int FIELD_INDEX_COUNTERBOREDIAMETER = 14139398;
    public static final int FIELD_INDEX_COUNTERBOREDEPTH = 14139399;
    public static final int FIELD_INDEX_COUNTERSINKDIAMETER = 14139400;
    public static final int FIELD_INDEX_COUNTERSINKANGLE = 14139401;
    public static final int FIELD_INDEX_FEATUREID = 14139402;
    public static final int FIELD_INDEX_ISTAPPED = 14139403;
    public static final int FIELD_INDEX_TAPPEDDEPTH = 14139404;
    public static final int FIELD_INDEX_TAPSIZE = 14139405;
    public static final int FIELD_INDEX_ALLHOLEFACES = 14139406;
    public static final int FIELD_INDEX_ISPIPETAP = 14139407;
    public static final int FIELD_INDEX_ISTAPEREDPIPETAP = 14139408;

    /**
     * Key names used in FIELD_NAMES_TO_EXPORT_FIELD_NAMES and as the field name given to
     * verifyNoNullsInCollection; the stream code repeats the same spellings as literals, so a
     * rename must change both places.
     */
    public static final String PARTID = "partId";
    public static final String REFERENCERADIUS = "referenceRadius";
    public static final String LABELLOCATION = "labelLocation";
    public static final String HOLETYPE = "holeType";
    public static final String DIAMETER = "diameter";
    public static final String DEPTH = "depth";
    public static final String COUNTERBOREDIAMETER = "counterboreDiameter";
    public static final String COUNTERBOREDEPTH = "counterboreDepth";
    public static final String COUNTERSINKDIAMETER = "countersinkDiameter";
    public static final String COUNTERSINKANGLE = "countersinkAngle";
    public static final String FEATUREID = "featureId";
    public static final String ISTAPPED = "isTapped";
    public static final String TAPPEDDEPTH = "tappedDepth";
    public static final String TAPSIZE = "tapSize";
    public static final String ALLHOLEFACES = "allHoleFaces";
    public static final String ISPIPETAP = "isPipeTap";
    public static final String ISTAPEREDPIPETAP = "isTaperedPipeTap";

    /**
     * Maps field names to the names used on export; every field of this class maps to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the annotation base's map so inherited fields keep their export names; the
        // puts that follow overwrite any base entry with the same key.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTAnnotationDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(COUNTERBOREDEPTH, COUNTERBOREDEPTH);
        tempMap.put(COUNTERBOREDIAMETER, COUNTERBOREDIAMETER);
        tempMap.put(PARTID, PARTID);
        tempMap.put(TAPPEDDEPTH, TAPPEDDEPTH);
        tempMap.put(HOLETYPE, HOLETYPE);
        tempMap.put(REFERENCERADIUS, REFERENCERADIUS);
        tempMap.put(LABELLOCATION, LABELLOCATION);
        tempMap.put(COUNTERSINKANGLE, COUNTERSINKANGLE);
        tempMap.put(COUNTERSINKDIAMETER, COUNTERSINKDIAMETER);
        tempMap.put(TAPSIZE, TAPSIZE);
        tempMap.put(DEPTH, DEPTH);
        tempMap.put(DIAMETER, DIAMETER);
        tempMap.put(ISTAPEREDPIPETAP, ISTAPEREDPIPETAP);
        tempMap.put(ISPIPETAP, ISPIPETAP);
        tempMap.put(ISTAPPED, ISTAPPED);
        tempMap.put(FEATUREID, FEATUREID);
        tempMap.put(ALLHOLEFACES, ALLHOLEFACES);



        // Wrapped read-only so the shared static map cannot be changed after class initialization;
        // a put on it throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * These defaults decide what is written. Outside export mode a field still at its default is
     * skipped, and a reader that finds the field absent restores the same default. The values here
     * must therefore match readDataNonpolymorphic and initNonpolymorphic.
     */
    private java.lang.String partId_ = "";
    private double referenceRadius_ = 0.0;
    /**
     * Nested position and measurement objects may be null, meaning not set. Null ones are not
     * written outside export mode, and copyData leaves them null instead of cloning.
     */
    private com.ixbetor.serialize.math.BTVector2d labelLocation_ = null;
    /**
     * Kept non-null by setHoleType; SIMPLE is also what reading and initNonpolymorphic restore
     * when the field is missing.
     */
    private com.ixbetor.serialize.hole.gen.GBTHoleType holeType_ = com.ixbetor.serialize.hole.gen.GBTHoleType.SIMPLE;
    private com.ixbetor.serialize.display.BTTolerantValueDisplayData diameter_ = null;
    private com.ixbetor.serialize.display.BTTolerantValueDisplayData depth_ = null;
    private com.ixbetor.serialize.display.BTTolerantValueDisplayData counterboreDiameter_ = null;
    private com.ixbetor.serialize.display.BTTolerantValueDisplayData counterboreDepth_ = null;
    private com.ixbetor.serialize.display.BTTolerantValueDisplayData countersinkDiameter_ = null;
    private com.ixbetor.serialize.display.BTTolerantValueDisplayData countersinkAngle_ = null;
    private java.lang.String featureId_ = "";
    private boolean isTapped_ = false;
    private com.ixbetor.serialize.display.BTTolerantValueDisplayData tappedDepth_ = null;
    private java.lang.String tapSize_ = "";
    /**
     * Starts as an empty mutable list. An empty list is not written outside export mode, and
     * reading an absent field gives a fresh empty list.
     */
    private java.util.List<java.lang.String> allHoleFaces_ = new java.util.ArrayList<>();
    private boolean isPipeTap_ = false;
    private boolean isTaperedPipeTap_ = false;


    public java.lang.String getPartId()
    {
        return partId_;
    }

    /**
     * Rejects null with NullPointerException, as do the other string, list and enum setters. This
     * is what lets deepEquals call partId_.equals without a null test.
     */
    public BTHoleCalloutDisplayData setPartId(java.lang.String partId)
    {
        if (partId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.partId_ = partId;
        // Returning the subclass type lets calls chain, e.g. data.setPartId(p).setDepth(d).
        return (BTHoleCalloutDisplayData)this;
    }

    public double getReferenceRadius()
    {
        return referenceRadius_;
    }

    /**
     * Any double is accepted, including negatives and NaN. Outside export mode only a value that
     * Double.equals treats as different from 0.0 is written, so -0.0 and NaN are written while 0.0
     * is not.
     */
    public BTHoleCalloutDisplayData setReferenceRadius(double referenceRadius)
    {

        this.referenceRadius_ = referenceRadius;
        return (BTHoleCalloutDisplayData)this;
    }

    public com.ixbetor.serialize.math.BTVector2d getLabelLocation()
    {
        return labelLocation_;
    }

    /**
     * Accepts null, unlike the string setters, and keeps the given vector itself rather than a
     * copy, so later changes to that vector show through here.
     */
    public BTHoleCalloutDisplayData setLabelLocation(com.ixbetor.serialize.math.BTVector2d labelLocation)
    {

        this.labelLocation_ = labelLocation;
        return (BTHoleCalloutDisplayData)this;
    }

    public com.ixbetor.serialize.hole.gen.GBTHoleType getHoleType()
    {
        return holeType_;
    }

    /**
     * UNKNOWN is accepted; on write it becomes -1 in normal mode or the name UNKNOWN in export
     * mode.
     */
    public BTHoleCalloutDisplayData setHoleType(com.ixbetor.serialize.hole.gen.GBTHoleType holeType)
    {
        if (holeType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.holeType_ = holeType;
        return (BTHoleCalloutDisplayData)this;
    }

    public com.ixbetor.serialize.display.BTTolerantValueDisplayData getDiameter()
    {
        return diameter_;
    }

    /**
     * Stores the given object without copying, and null clears the diameter. The other
     * tolerant-value setters below behave the same way.
     */
    public BTHoleCalloutDisplayData setDiameter(com.ixbetor.serialize.display.BTTolerantValueDisplayData diameter)
    {

        this.diameter_ = diameter;
        return (BTHoleCalloutDisplayData)this;
    }

    public com.ixbetor.serialize.display.BTTolerantValueDisplayData getDepth()
    {
        return depth_;
    }

    public BTHoleCalloutDisplayData setDepth(com.ixbetor.serialize.display.BTTolerantValueDisplayData depth)
    {

        this.depth_ = depth;
        return (BTHoleCalloutDisplayData)this;
    }

    public com.ixbetor.serialize.display.BTTolerantValueDisplayData getCounterboreDiameter()
    {
        return counterboreDiameter_;
    }

    public BTHoleCalloutDisplayData setCounterboreDiameter(com.ixbetor.serialize.display.BTTolerantValueDisplayData counterboreDiameter)
    {

        this.counterboreDiameter_ = counterboreDiameter;
        return (BTHoleCalloutDisplayData)this;
    }

    public com.ixbetor.serialize.display.BTTolerantValueDisplayData getCounterboreDepth()
    {
        return counterboreDepth_;
    }

    public BTHoleCalloutDisplayData setCounterboreDepth(com.ixbetor.serialize.display.BTTolerantValueDisplayData counterboreDepth)
    {

        this.counterboreDepth_ = counterboreDepth;
        return (BTHoleCalloutDisplayData)this;
    }

    public com.ixbetor.serialize.display.BTTolerantValueDisplayData getCountersinkDiameter()
    {
        return countersinkDiameter_;
    }

    public BTHoleCalloutDisplayData setCountersinkDiameter(com.ixbetor.serialize.display.BTTolerantValueDisplayData countersinkDiameter)
    {

        this.countersinkDiameter_ = countersinkDiameter;
        return (BTHoleCalloutDisplayData)this;
    }

    public com.ixbetor.serialize.display.BTTolerantValueDisplayData getCountersinkAngle()
    {
        return countersinkAngle_;
    }

    public BTHoleCalloutDisplayData setCountersinkAngle(com.ixbetor.serialize.display.BTTolerantValueDisplayData countersinkAngle)
    {

        this.countersinkAngle_ = countersinkAngle;
        return (BTHoleCalloutDisplayData)this;
    }

    public java.lang.String getFeatureId()
    {
        return featureId_;
    }

    public BTHoleCalloutDisplayData setFeatureId(java.lang.String featureId)
    {
        if (featureId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.featureId_ = featureId;
        return (BTHoleCalloutDisplayData)this;
    }

    public boolean getIsTapped()
    {
        return isTapped_;
    }

    /**
     * Set on its own: nothing here ties isTapped to tappedDepth or tapSize, so callers keep them
     * consistent.
     */
    public BTHoleCalloutDisplayData setIsTapped(boolean isTapped)
    {

        this.isTapped_ = isTapped;
        return (BTHoleCalloutDisplayData)this;
    }

    public com.ixbetor.serialize.display.BTTolerantValueDisplayData getTappedDepth()
    {
        return tappedDepth_;
    }

    public BTHoleCalloutDisplayData setTappedDepth(com.ixbetor.serialize.display.BTTolerantValueDisplayData tappedDepth)
    {

        this.tappedDepth_ = tappedDepth;
        return (BTHoleCalloutDisplayData)this;
    }

    public java.lang.String getTapSize()
    {
        return tapSize_;
    }

    public BTHoleCalloutDisplayData setTapSize(java.lang.String tapSize)
    {
        if (tapSize == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.tapSize_ = tapSize;
        return (BTHoleCalloutDisplayData)this;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this object and what it
     * writes.
     */
    public java.util.List<java.lang.String> getAllHoleFaces()
    {
        return allHoleFaces_;
    }

    /**
     * Stores the caller's list itself, so the caller's later edits show through here. Null
     * elements are not checked here; only verifyNoNullsInCollections reports them.
     */
    public BTHoleCalloutDisplayData setAllHoleFaces(java.util.List<java.lang.String> allHoleFaces)
    {
        if (allHoleFaces == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.allHoleFaces_ = allHoleFaces;
        return (BTHoleCalloutDisplayData)this;
    }

    public boolean getIsPipeTap()
    {
        return isPipeTap_;
    }

    public BTHoleCalloutDisplayData setIsPipeTap(boolean isPipeTap)
    {

        this.isPipeTap_ = isPipeTap;
        return (BTHoleCalloutDisplayData)this;
    }

    public boolean getIsTaperedPipeTap()
    {
        return isTaperedPipeTap_;
    }

    /**
     * Stored and serialized apart from isPipeTap; no check relates the two flags.
     */
    public BTHoleCalloutDisplayData setIsTaperedPipeTap(boolean isTaperedPipeTap)
    {

        this.isTaperedPipeTap_ = isTaperedPipeTap;
        return (BTHoleCalloutDisplayData)this;
    }

    /**
     * Overridden only to narrow the return type for chaining; the base setter does the work, and
     * the overrides below follow the same pattern.
     */
    @Override
    public BTHoleCalloutDisplayData setAnnotationPlane(BTCoordinateSystem annotationPlane)
    {
        super.setAnnotationPlane(annotationPlane);
        return (BTHoleCalloutDisplayData)this;
    }

    @Override
    public BTHoleCalloutDisplayData setBasePlane(BTCoordinateSystem basePlane)
    {
        super.setBasePlane(basePlane);
        return (BTHoleCalloutDisplayData)this;
    }

    @Override
    public BTHoleCalloutDisplayData setDxdySegments(java.util.List<BTVector2d> dxdySegments)
    {
        super.setDxdySegments(dxdySegments);
        return (BTHoleCalloutDisplayData)this;
    }

    @Override
    public BTHoleCalloutDisplayData setDeterministicId(java.lang.String deterministicId)
    {
        super.setDeterministicId(deterministicId);
        return (BTHoleCalloutDisplayData)this;
    }

    @Override
    public BTHoleCalloutDisplayData setMainFeatureId(java.lang.String mainFeatureId)
    {
        super.setMainFeatureId(mainFeatureId);
        return (BTHoleCalloutDisplayData)this;
    }

    @Override
    public BTHoleCalloutDisplayData setMainParameterId(java.lang.String mainParameterId)
    {
        super.setMainParameterId(mainParameterId);
        return (BTHoleCalloutDisplayData)this;
    }

    @Override
    public BTHoleCalloutDisplayData setMainConstraintId(java.lang.String mainConstraintId)
    {
        super.setMainConstraintId(mainConstraintId);
        return (BTHoleCalloutDisplayData)this;
    }

    @Override
    public BTHoleCalloutDisplayData setMainPartId(java.lang.String mainPartId)
    {
        super.setMainPartId(mainPartId);
        return (BTHoleCalloutDisplayData)this;
    }

    @Override
    public BTHoleCalloutDisplayData setIsConstrainedToPlane(boolean isConstrainedToPlane)
    {
        super.setIsConstrainedToPlane(isConstrainedToPlane);
        return (BTHoleCalloutDisplayData)this;
    }


    /**
     * Builds a new BTHoleCalloutDisplayData and copies into it while the serializing construction
     * mode is set. The try-with-resources closes the mode even if copyData throws. The result is
     * always the concrete BTHoleCalloutDisplayData, which is why Unknown3452 overrides this
     * method.
     */
    public BTHoleCalloutDisplayData clone() {
        BTHoleCalloutDisplayData c;
        try (BTConstructionMode __mode = BTConstructionMode.setSerializing()) {
            c = new BTHoleCalloutDisplayData();
            c.copyData(this);
        }
        return c;
    }

    /**
     * Deep copy: base fields go first via super, then this class's. Strings, the enum and
     * primitives are shared or copied by value, and nested objects are cloned. The face list goes
     * into a new ArrayList whose string elements are shared. The cast throws ClassCastException if
     * other is not a GBTHoleCalloutDisplayData.
     */
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);

        GBTHoleCalloutDisplayData o = (GBTHoleCalloutDisplayData)other;

        partId_ = o.partId_;
        referenceRadius_ = o.referenceRadius_;
        // Clones only when present, so a null source sets this field to null instead of leaving
        // its old value; each nested field below repeats this.
        if (o.labelLocation_ != null)
        {
            labelLocation_ = o.labelLocation_.clone();
        }
        else
        {
            labelLocation_ = null;
        }

        holeType_ = o.holeType_;
        if (o.diameter_ != null)
        {
            diameter_ = o.diameter_.clone();
        }
        else
        {
            diameter_ = null;
        }

        if (o.depth_ != null)
        {
            depth_ = o.depth_.clone();
        }
        else
        {
            depth_ = null;
        }

        if (o.counterboreDiameter_ != null)
        {
            counterboreDiameter_ = o.counterboreDiameter_.clone();
        }
        else
        {
            counterboreDiameter_ = null;
        }

        if (o.counterboreDepth_ != null)
        {
            counterboreDepth_ = o.counterboreDepth_.clone();
        }
        else
        {
            counterboreDepth_ = null;
        }

        if (o.countersinkDiameter_ != null)
        {
            countersinkDiameter_ = o.countersinkDiameter_.clone();
        }
        else
        {
            countersinkDiameter_ = null;
        }

        if (o.countersinkAngle_ != null)
        {
            countersinkAngle_ = o.countersinkAngle_.clone();
        }
        else
        {
            countersinkAngle_ = null;
        }

        featureId_ = o.featureId_;
        isTapped_ = o.isTapped_;
        if (o.tappedDepth_ != null)
        {
            tappedDepth_ = o.tappedDepth_.clone();
        }
        else
        {
            tappedDepth_ = null;
        }

        tapSize_ = o.tapSize_;
        // A new list, so adding or removing faces on either object afterwards leaves the other
        // unchanged.
        allHoleFaces_ = new java.util.ArrayList<>(o.allHoleFaces_);

        isPipeTap_ = o.isPipeTap_;
        isTaperedPipeTap_ = o.isTaperedPipeTap_;
    }

    /**
     * Reads this class's fields first; readDataNonpolymorphic ends by closing its class section.
     * Then the annotation base is read. This mirrors writeDataNonpolymorphic, which writes its own
     * fields before the base.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        readDataNonpolymorphic(inputStream, this);

        // With flexible base classes the stream may hold any number of base sections; each is
        // entered by its code until enterClass returns 0.
        if(inputStream.supportsFlexibleBaseClasses())
        {
            boolean initializedBase = false;

            while(true)
            {
                int code = inputStream.enterClass();
                if(code == 0)
                    break;

                switch(code)
                {
                    // Code 3225 selects the annotation base section, whose fields are read into
                    // this same instance.
                    case 3225:
                        com.ixbetor.serialize.display.gen.GBTAnnotationDisplayData.readDataNonpolymorphic(inputStream, this);
                        initializedBase = true;
                        break;
                    default:
                        // A section with any other code is closed without reading its contents.
                        inputStream.exitClass();
                        break;
                }
            }

            // If no annotation base section appeared, the base fields are reset to their defaults
            // rather than keeping values from before the read.
            if (!initializedBase) com.ixbetor.serialize.display.gen.GBTAnnotationDisplayData.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the base section is read directly, with no code check.
            com.ixbetor.serialize.display.gen.GBTAnnotationDisplayData.readDataNonpolymorphic(inputStream, this);
        }
    }
    /**
     * Reads a field only when the stream reports it present under its name, index and type byte.
     * An absent field gets the same default as its initializer, so an object written with its
     * defaults skipped reads back unchanged. Each entered field, object and array is closed with
     * its matching exit call, innermost first.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTHoleCalloutDisplayData instance) throws java.io.IOException
    {

        if (inputStream.enterField("partId", 0, (byte) 7))
        {
            instance.partId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            instance.partId_ = "";
        }

        // Example: a writer with referenceRadius 0.0 in normal mode omits the field, enterField
        // returns false here, and the value is set back to 0.0.
        if (inputStream.enterField("referenceRadius", 1, (byte) 5))
        {
            instance.referenceRadius_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            instance.referenceRadius_ = 0.0;
        }

        if (inputStream.enterField("labelLocation", 2, (byte) 11))
        {
            // Nested objects are wrapped in an object section around a polymorphic read, matching
            // enterObject(true) and writePolymorphic on the write side.
            inputStream.enterObject();
            instance.labelLocation_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector2d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            // Absence means not set, so the label location becomes null rather than a default
            // vector.
            instance.labelLocation_ = null;
        }

        if (inputStream.enterField("holeType", 3, (byte) 3))
        {
            // Reads from GBTHoleType.values(), passing UNKNOWN as well. The write side stores
            // other constants by ordinal outside export mode, so reordering the GBTHoleType
            // constants changes which constant a stored number reads back as.
            instance.holeType_ = inputStream.readEnum(com.ixbetor.serialize.hole.gen.GBTHoleType.values(), com.ixbetor.serialize.hole.gen.GBTHoleType.UNKNOWN, false);
            inputStream.exitField();
        }
        else
        {
            // SIMPLE here matches the field initializer. The writer still emits SIMPLE explicitly,
            // so this default applies to streams lacking the field altogether.
            instance.holeType_ = com.ixbetor.serialize.hole.gen.GBTHoleType.SIMPLE;
        }

        if (inputStream.enterField("diameter", 4, (byte) 11))
        {
            inputStream.enterObject();
            instance.diameter_ = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTTolerantValueDisplayData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.diameter_ = null;
        }

        if (inputStream.enterField("depth", 5, (byte) 11))
        {
            inputStream.enterObject();
            instance.depth_ = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTTolerantValueDisplayData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.depth_ = null;
        }

        if (inputStream.enterField("counterboreDiameter", 6, (byte) 11))
        {
            inputStream.enterObject();
            instance.counterboreDiameter_ = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTTolerantValueDisplayData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.counterboreDiameter_ = null;
        }

        if (inputStream.enterField("counterboreDepth", 7, (byte) 11))
        {
            inputStream.enterObject();
            instance.counterboreDepth_ = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTTolerantValueDisplayData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.counterboreDepth_ = null;
        }

        if (inputStream.enterField("countersinkDiameter", 8, (byte) 11))
        {
            inputStream.enterObject();
            instance.countersinkDiameter_ = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTTolerantValueDisplayData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.countersinkDiameter_ = null;
        }

        if (inputStream.enterField("countersinkAngle", 9, (byte) 11))
        {
            inputStream.enterObject();
            instance.countersinkAngle_ = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTTolerantValueDisplayData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.countersinkAngle_ = null;
        }

        if (inputStream.enterField("featureId", 10, (byte) 7))
        {
            instance.featureId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            instance.featureId_ = "";
        }

        if (inputStream.enterField("isTapped", 11, (byte) 0))
        {
            instance.isTapped_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            instance.isTapped_ = false;
        }

        if (inputStream.enterField("tappedDepth", 12, (byte) 11))
        {
            inputStream.enterObject();
            instance.tappedDepth_ = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTTolerantValueDisplayData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.tappedDepth_ = null;
        }

        if (inputStream.enterField("tapSize", 13, (byte) 7))
        {
            instance.tapSize_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            instance.tapSize_ = "";
        }

        if (inputStream.enterField("allHoleFaces", 14, (byte) 9))
        {
            // enterArray gives the element count; a negative count makes the ArrayList constructor
            // throw IllegalArgumentException.
            int len = inputStream.enterArray();
            java.util.List<java.lang.String> items = new java.util.ArrayList<>(len);
            for (int i = 0; i < len; ++i)
            {
                items.add(inputStream.readString());
            }
            // Replaces the list outright, so elements held before reading are dropped, and a list
            // handed in through setAllHoleFaces is no longer referenced.
            instance.allHoleFaces_ = items;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // A fresh list, so the object never shares its default list with another instance.
            instance.allHoleFaces_ = new java.util.ArrayList<>();
        }

        if (inputStream.enterField("isPipeTap", 15, (byte) 0))
        {
            instance.isPipeTap_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            instance.isPipeTap_ = false;
        }

        if (inputStream.enterField("isTaperedPipeTap", 16, (byte) 0))
        {
            instance.isTaperedPipeTap_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            instance.isTaperedPipeTap_ = false;
        }


        // Closes this class's section so that readData can move on to the base section.
        inputStream.exitClass();
    }

    /**
     * Resets only this class's fields, to the same defaults as the initializers and read
     * fallbacks. It is the counterpart of GBTAnnotationDisplayData.initNonpolymorphic used in
     * readData. A new list is made on each call.
     */
    protected static void initNonpolymorphic(GBTHoleCalloutDisplayData instance)
    {
        instance.partId_ = "";
        instance.referenceRadius_ = 0.0;
        instance.labelLocation_ = null;
        instance.holeType_ = com.ixbetor.serialize.hole.gen.GBTHoleType.SIMPLE;
        instance.diameter_ = null;
        instance.depth_ = null;
        instance.counterboreDiameter_ = null;
        instance.counterboreDepth_ = null;
        instance.countersinkDiameter_ = null;
        instance.countersinkAngle_ = null;
        instance.featureId_ = "";
        instance.isTapped_ = false;
        instance.tappedDepth_ = null;
        instance.tapSize_ = "";
        instance.allHoleFaces_ = new java.util.ArrayList<>();
        instance.isPipeTap_ = false;
        instance.isTaperedPipeTap_ = false;

    }

    /**
     * Writes as the most-derived class: with isSuperclass false no enterClass is issued here,
     * while the final exitClass still runs.
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    /**
     * Outside export mode a field is written only if it differs from its default; in export mode
     * every field is written. Own fields come first, then exitClass, then the annotation base
     * writes into the same stream. Called as a superclass, the method opens its section with
     * enterClass(3452), the number Unknown3452 carries, and leaves the last exitClass to the
     * caller.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTHoleCalloutDisplayData instance, boolean isSuperclass) throws java.io.IOException
    {
        if (isSuperclass) outputStream.enterClass(3452);
        // e.g. a partId of "" is skipped in normal mode but written as an empty string in export
        // mode.
        if (!("".equals(instance.partId_)) || outputStream.isExportMode())
        {
            outputStream.enterField("partId", 0, (byte) 7);
            outputStream.writeString(instance.partId_);
            outputStream.exitField();
        }

        // Double.equals compares bit patterns, so 0.0 is skipped while -0.0 and NaN are written.
        if (!(Double.valueOf(0.0).equals(instance.referenceRadius_)) || outputStream.isExportMode())
        {
            outputStream.enterField("referenceRadius", 1, (byte) 5);
            outputStream.writeDouble(instance.referenceRadius_);
            outputStream.exitField();
        }

        // In export mode a null label location is still written, with null passed to
        // writePolymorphic.
        if (!(null == instance.labelLocation_) || outputStream.isExportMode())
        {
            outputStream.enterField("labelLocation", 2, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.labelLocation_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        // No default skip for the hole type: it is written whenever non-null, SIMPLE included,
        // even though an absent field would read back as SIMPLE.
        if (!(null == instance.holeType_) || outputStream.isExportMode())
        {
            outputStream.enterField("holeType", 3, (byte) 3);
            if (!outputStream.isExportMode()) {
                // Constants other than UNKNOWN go out as their ordinal, e.g. a constant at ordinal
                // 2 is written as 2, while UNKNOWN goes out as -1.
                outputStream.writeInt32(instance.holeType_ == com.ixbetor.serialize.hole.gen.GBTHoleType.UNKNOWN ? -1 : instance.holeType_.ordinal());
            } else {
                outputStream.writeString(instance.holeType_ == com.ixbetor.serialize.hole.gen.GBTHoleType.UNKNOWN ? "UNKNOWN" : instance.holeType_.name());
            }
            outputStream.exitField();
        }

        if (!(null == instance.diameter_) || outputStream.isExportMode())
        {
            outputStream.enterField("diameter", 4, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.diameter_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (!(null == instance.depth_) || outputStream.isExportMode())
        {
            outputStream.enterField("depth", 5, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.depth_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (!(null == instance.counterboreDiameter_) || outputStream.isExportMode())
        {
            outputStream.enterField("counterboreDiameter", 6, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.counterboreDiameter_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (!(null == instance.counterboreDepth_) || outputStream.isExportMode())
        {
            outputStream.enterField("counterboreDepth", 7, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.counterboreDepth_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (!(null == instance.countersinkDiameter_) || outputStream.isExportMode())
        {
            outputStream.enterField("countersinkDiameter", 8, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.countersinkDiameter_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (!(null == instance.countersinkAngle_) || outputStream.isExportMode())
        {
            outputStream.enterField("countersinkAngle", 9, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.countersinkAngle_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (!("".equals(instance.featureId_)) || outputStream.isExportMode())
        {
            outputStream.enterField("featureId", 10, (byte) 7);
            outputStream.writeString(instance.featureId_);
            outputStream.exitField();
        }

        // Booleans default to false, so outside export mode each flag is written only when true.
        if (instance.isTapped_ || outputStream.isExportMode())
        {
            outputStream.enterField("isTapped", 11, (byte) 0);
            outputStream.writeBoolean(instance.isTapped_);
            outputStream.exitField();
        }

        if (!(null == instance.tappedDepth_) || outputStream.isExportMode())
        {
            outputStream.enterField("tappedDepth", 12, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.tappedDepth_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (!("".equals(instance.tapSize_)) || outputStream.isExportMode())
        {
            outputStream.enterField("tapSize", 13, (byte) 7);
            outputStream.writeString(instance.tapSize_);
            outputStream.exitField();
        }

        // Skipped when empty outside export mode; e.g. faces ["a", "b"] write a length of 2
        // followed by the two strings in list order.
        if ((!(null == instance.allHoleFaces_) && !instance.allHoleFaces_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField("allHoleFaces", 14, (byte) 9);
            int len = instance.allHoleFaces_.size();
            outputStream.enterArray(len);
            for (int i = 0; i < len; ++i)
            {
                outputStream.writeString(instance.allHoleFaces_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        if (instance.isPipeTap_ || outputStream.isExportMode())
        {
            outputStream.enterField("isPipeTap", 15, (byte) 0);
            outputStream.writeBoolean(instance.isPipeTap_);
            outputStream.exitField();
        }

        if (instance.isTaperedPipeTap_ || outputStream.isExportMode())
        {
            outputStream.enterField("isTaperedPipeTap", 16, (byte) 0);
            outputStream.writeBoolean(instance.isTaperedPipeTap_);
            outputStream.exitField();
        }

        // Closes this class's section before the base writes, so a reader meets own fields and
        // base fields in separate sections, as readData expects.
        outputStream.exitClass();
        // Passes isSuperclass true, the same flag this method uses to decide whether to open a
        // section with enterClass.
        com.ixbetor.serialize.display.gen.GBTAnnotationDisplayData.writeDataNonpolymorphic(outputStream, instance, true);
        // Only the top-level call issues this last exitClass; a superclass call leaves it to its
        // caller.
        if (!isSuperclass) outputStream.exitClass();
    }

    /**
     * Runs the base comparison first, and only then casts and compares field by field. Nested
     * objects use their own deepEquals, and a null field matches only null.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;

        if(!super.deepEquals(other)) return false;
        GBTHoleCalloutDisplayData o = (GBTHoleCalloutDisplayData) other;

        if (!partId_.equals(o.partId_)) return false;
        // Plain != on doubles: 0.0 and -0.0 compare equal, and a NaN radius never equals another
        // NaN. Such an object fails deepEquals against its clone, though the identity check above
        // still accepts the same instance.
        if (referenceRadius_ != o.referenceRadius_) return false;
        if (labelLocation_ == null)
        {
            if (o.labelLocation_ != null) return false;
        }
        else if (!labelLocation_.deepEquals(o.labelLocation_)) return false;
        // Enum constants are single instances, so identity comparison is exact here.
        if (holeType_ != o.holeType_) return  false;
        if (diameter_ == null)
        {
            if (o.diameter_ != null) return false;
        }
        else if (!diameter_.deepEquals(o.diameter_)) return false;
        if (depth_ == null)
        {
            if (o.depth_ != null) return false;
        }
        else if (!depth_.deepEquals(o.depth_)) return false;
        if (counterboreDiameter_ == null)
        {
            if (o.counterboreDiameter_ != null) return false;
        }
        else if (!counterboreDiameter_.deepEquals(o.counterboreDiameter_)) return false;
        if (counterboreDepth_ == null)
        {
            if (o.counterboreDepth_ != null) return false;
        }
        else if (!counterboreDepth_.deepEquals(o.counterboreDepth_)) return false;
        if (countersinkDiameter_ == null)
        {
            if (o.countersinkDiameter_ != null) return false;
        }
        else if (!countersinkDiameter_.deepEquals(o.countersinkDiameter_)) return false;
        if (countersinkAngle_ == null)
        {
            if (o.countersinkAngle_ != null) return false;
        }
        else if (!countersinkAngle_.deepEquals(o.countersinkAngle_)) return false;
        if (!featureId_.equals(o.featureId_)) return false;
        if (isTapped_ != o.isTapped_) return false;
        if (tappedDepth_ == null)
        {
            if (o.tappedDepth_ != null) return false;
        }
        else if (!tappedDepth_.deepEquals(o.tappedDepth_)) return false;
        if (!tapSize_.equals(o.tapSize_)) return false;
        // List.equals compares elements in order, so faces [a, b] and [b, a] differ.
        if (!allHoleFaces_.equals(o.allHoleFaces_)) return false;
        if (isPipeTap_ != o.isPipeTap_) return false;
        if (isTaperedPipeTap_ != o.isTaperedPipeTap_) return false;

        return true;
    }

    /**
     * Checks inherited collections, then recurses into each nested object that is set, then the
     * face list. Null nested objects are skipped because a null nested value is allowed.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getLabelLocation() != null)
            getLabelLocation().verifyNoNullsInCollections();
        if (getDiameter() != null)
            getDiameter().verifyNoNullsInCollections();
        if (getDepth() != null)
            getDepth().verifyNoNullsInCollections();
        if (getCounterboreDiameter() != null)
            getCounterboreDiameter().verifyNoNullsInCollections();
        if (getCounterboreDepth() != null)
            getCounterboreDepth().verifyNoNullsInCollections();
        if (getCountersinkDiameter() != null)
            getCountersinkDiameter().verifyNoNullsInCollections();
        if (getCountersinkAngle() != null)
            getCountersinkAngle().verifyNoNullsInCollections();
        if (getTappedDepth() != null)
            getTappedDepth().verifyNoNullsInCollections();
        // Passes ALLHOLEFACES as the field name for the check of the face list's elements.
        verifyNoNullsInCollection(getAllHoleFaces(), ALLHOLEFACES);
    }

    /**
     * Concrete subclass that reports itself as an unknown class through isUnknownClass. It adds no
     * fields, so reading, writing and copying go through the inherited methods.
     */
    public static final class Unknown3452 extends com.ixbetor.serialize.display.BTHoleCalloutDisplayData
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        /**
         * Equality is identity only: two Unknown3452 objects with identical fields, or one and its
         * clone, are not deepEquals.
         */
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
        /**
         * Overrides the inherited clone so the copy stays an Unknown3452 and keeps isUnknownClass
         * true. Copying runs under the same construction mode as the outer clone.
         */
        @Override
        public GBTHoleCalloutDisplayData.Unknown3452 clone() {
            GBTHoleCalloutDisplayData.Unknown3452 c;
            try (BTConstructionMode __mode = BTConstructionMode.setSerializing()) {
                c = new GBTHoleCalloutDisplayData.Unknown3452();
                c.copyData(this);
            }
            return c;
        }
    }
}
