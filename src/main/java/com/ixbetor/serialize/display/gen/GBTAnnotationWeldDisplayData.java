/*
 * Holds the weld-symbol values of an annotation's display data on top of the fields kept by
 * BTAnnotationDisplayData, and supports chained setters, copying, deep comparison and stream
 * reading and writing. writeDataNonpolymorphic emits this class's 26 fields and closes its class
 * block. It then hands the same object to GBTAnnotationDisplayData for the parent's fields.
 * readData follows the same order: its own fields first, then the parent's. In binary mode,
 * doubles, booleans and the string are left out when they hold their defaults, and the reader puts
 * those defaults back, so the constructor, initNonpolymorphic and the reader's else branches must
 * stay in step.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.annotation.gen.GBTFieldWeldFlag;
import com.ixbetor.serialize.annotation.gen.GBTWeldContourType;
import com.ixbetor.serialize.annotation.gen.GBTWeldFinishing;
import com.ixbetor.serialize.annotation.gen.GBTWeldJointType;
import com.ixbetor.serialize.annotation.gen.GBTWeldStandard;
import com.ixbetor.serialize.annotation.gen.GBTWeldType;
import com.ixbetor.serialize.display.BTAnnotationDisplayData;
import com.ixbetor.serialize.display.BTAnnotationWeldDisplayData;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for the weld display data. Every setter returns this cast to
 * BTAnnotationWeldDisplayData, so calling a setter on an object that is not a
 * BTAnnotationWeldDisplayData throws ClassCastException. clone always builds a
 * BTAnnotationWeldDisplayData, whatever the runtime type of the source.
 */
@SuppressWarnings("unused")
public abstract class GBTAnnotationWeldDisplayData extends BTAnnotationDisplayData
{
    /**
     * Field names passed to enterField on both the input and output streams, together with each
     * field's number. They are also the keys added to FIELD_NAMES_TO_EXPORT_FIELD_NAMES, so
     * renaming one changes what is written and looked up.
     */
    public static final String JOINTTYPE = "jointType";
    public static final String UPPERWELDTYPE = "upperWeldType";
    public static final String LOWERWELDTYPE = "lowerWeldType";
    public static final String REFERENCE = "reference";
    public static final String UPPERGROOVE = "upperGroove";
    public static final String UPPERROOTOPENING = "upperRootOpening";
    public static final String LOWERGROOVE = "lowerGroove";
    public static final String LOWERROOTOPENING = "lowerRootOpening";
    public static final String UPPERVALUEONE = "upperValueOne";
    public static final String UPPERVALUETWO = "upperValueTwo";
    public static final String UPPERVALUETHREE = "upperValueThree";
    public static final String UPPERVALUEFOUR = "upperValueFour";
    public static final String LOWERVALUEONE = "lowerValueOne";
    public static final String LOWERVALUETWO = "lowerValueTwo";
    public static final String LOWERVALUETHREE = "lowerValueThree";
    public static final String LOWERVALUEFOUR = "lowerValueFour";
    public static final String ISOFLIP = "isoFlip";
    public static final String ALLAROUND = "allAround";
    public static final String UPPERFLAG = "upperFlag";
    public static final String LOWERFLAG = "lowerFlag";
    public static final String UPPERCONTOURTYPE = "upperContourType";
    public static final String LOWERCONTOURTYPE = "lowerContourType";
    public static final String FLAG = "flag";
    public static final String UPPERFINISHING = "upperFinishing";
    public static final String LOWERFINISHING = "lowerFinishing";
    public static final String STANDARD = "standard";
    /**
     * Consecutive indices, one per field, in the same order as the field numbers 0 to 25 given to
     * enterField. JOINTTYPE has the lowest value and STANDARD the highest, each one more than the
     * one before.
     */
    public static final int FIELD_INDEX_JOINTTYPE = 20148224;
    public static final int FIELD_INDEX_UPPERWELDTYPE = 20148225;
    public static final int FIELD_INDEX_LOWERWELDTYPE = 20148226;
    public static final int FIELD_INDEX_REFERENCE = 20148227;
    public static final int FIELD_INDEX_UPPERGROOVE = 20148228;
    public static final int FIELD_INDEX_UPPERROOTOPENING = 20148229;
    public static final int FIELD_INDEX_LOWERGROOVE = 20148230;
    public static final int FIELD_INDEX_LOWERROOTOPENING = 20148231;
    public static final int FIELD_INDEX_UPPERVALUEONE = 20148232;
    public static final int FIELD_INDEX_UPPERVALUETWO = 20148233;
    public static final int FIELD_INDEX_UPPERVALUETHREE = 20148234;
    public static final int FIELD_INDEX_UPPERVALUEFOUR = 20148235;
    public static final int FIELD_INDEX_LOWERVALUEONE = 20148236;
    public static final int FIELD_INDEX_LOWERVALUETWO = 20148237;
    public static final int FIELD_INDEX_LOWERVALUETHREE = 20148238;
    public static final int FIELD_INDEX_LOWERVALUEFOUR = 20148239;
    public static final int FIELD_INDEX_ISOFLIP = 20148240;
    public static final int FIELD_INDEX_ALLAROUND = 20148241;
    public static final int FIELD_INDEX_UPPERFLAG = 20148242;
    public static final int FIELD_INDEX_LOWERFLAG = 20148243;
    public static final int FIELD_INDEX_UPPERCONTOURTYPE = 20148244;
    public static final int FIELD_INDEX_LOWERCONTOURTYPE = 20148245;
    public static final int FIELD_INDEX_FLAG = 20148246;
    public static final int FIELD_INDEX_UPPERFINISHING = 20148247;
    public static final int FIELD_INDEX_LOWERFINISHING = 20148248;
    public static final int FIELD_INDEX_STANDARD = 20148249;

    /**
     * The enum and string fields are given non-null values by the constructor, and their setters
     * throw rather than store null. This is why the writer can call ordinal() and name() on them.
     */
    private com.ixbetor.serialize.annotation.gen.GBTWeldJointType jointType_;
    private com.ixbetor.serialize.annotation.gen.GBTWeldType upperWeldType_;
    private com.ixbetor.serialize.annotation.gen.GBTWeldType lowerWeldType_;
    private java.lang.String reference_;
    /**
     * The doubles have no range checks. Negative values, infinities and NaN are stored, copied and
     * written exactly as given.
     */
    private double upperGroove_;
    private double upperRootOpening_;
    private double lowerGroove_;
    private double lowerRootOpening_;
    private double upperValueOne_;
    private double upperValueTwo_;
    private double upperValueThree_;
    private double upperValueFour_;
    private double lowerValueOne_;
    private double lowerValueTwo_;
    private double lowerValueThree_;
    private double lowerValueFour_;
    /**
     * The booleans default to false. The binary writer omits them when they are false, and the
     * reader restores false when they are absent.
     */
    private boolean isoFlip_;
    private boolean allAround_;
    private boolean upperFlag_;
    private boolean lowerFlag_;
    private com.ixbetor.serialize.annotation.gen.GBTWeldContourType upperContourType_;
    private com.ixbetor.serialize.annotation.gen.GBTWeldContourType lowerContourType_;
    /**
     * An enum written as field 22. It is separate from the deprecated booleans upperFlag_ and
     * lowerFlag_, which are still kept and serialized as fields 18 and 19.
     */
    private com.ixbetor.serialize.annotation.gen.GBTFieldWeldFlag flag_;
    private com.ixbetor.serialize.annotation.gen.GBTWeldFinishing upperFinishing_;
    private com.ixbetor.serialize.annotation.gen.GBTWeldFinishing lowerFinishing_;
    /**
     * The only field whose default is not NONE, zero, false or empty. ANSI is used by the
     * constructor, initNonpolymorphic and the reader when the field is absent.
     */
    private com.ixbetor.serialize.annotation.gen.GBTWeldStandard standard_;

    /**
     * Maps each field name to the name used on export. It inherits every entry of the parent's map
     * and adds the 26 weld names, each mapped to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The map is built in a local HashMap and only published once it is complete, so readers
        // of the static field never see a half-filled map.
        final HashMap<String, String> map = new HashMap<>();
        // The parent's entries go in first, so if one of the weld names matches a parent key, the
        // weld entry written afterwards replaces it.
        map.putAll(BTAnnotationDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(STANDARD, STANDARD);
        map.put(JOINTTYPE, JOINTTYPE);
        map.put(LOWERVALUETHREE, LOWERVALUETHREE);
        map.put(FLAG, FLAG);
        map.put(LOWERFLAG, LOWERFLAG);
        map.put(UPPERWELDTYPE, UPPERWELDTYPE);
        map.put(LOWERVALUEONE, LOWERVALUEONE);
        map.put(REFERENCE, REFERENCE);
        map.put(LOWERROOTOPENING, LOWERROOTOPENING);
        map.put(LOWERVALUEFOUR, LOWERVALUEFOUR);
        map.put(LOWERWELDTYPE, LOWERWELDTYPE);
        map.put(UPPERVALUEONE, UPPERVALUEONE);
        map.put(LOWERVALUETWO, LOWERVALUETWO);
        map.put(UPPERVALUETHREE, UPPERVALUETHREE);
        map.put(UPPERFINISHING, UPPERFINISHING);
        map.put(UPPERVALUEFOUR, UPPERVALUEFOUR);
        map.put(UPPERGROOVE, UPPERGROOVE);
        map.put(UPPERFLAG, UPPERFLAG);
        map.put(LOWERCONTOURTYPE, LOWERCONTOURTYPE);
        map.put(UPPERROOTOPENING, UPPERROOTOPENING);
        map.put(UPPERVALUETWO, UPPERVALUETWO);
        map.put(UPPERCONTOURTYPE, UPPERCONTOURTYPE);
        map.put(LOWERGROOVE, LOWERGROOVE);
        map.put(ISOFLIP, ISOFLIP);
        map.put(LOWERFINISHING, LOWERFINISHING);
        map.put(ALLAROUND, ALLAROUND);
        // The local map is not kept anywhere else, so wrapping it unmodifiable leaves no way to
        // change the published entries.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Sets every field to its default. These same values appear in initNonpolymorphic and in the
     * else branches of readDataNonpolymorphic; changing a default in one place without the others
     * makes an object that was written and read back differ from a freshly built one.
     */
    protected GBTAnnotationWeldDisplayData()
    {
        super();
        jointType_ = com.ixbetor.serialize.annotation.gen.GBTWeldJointType.NONE;
        upperWeldType_ = com.ixbetor.serialize.annotation.gen.GBTWeldType.NONE;
        lowerWeldType_ = com.ixbetor.serialize.annotation.gen.GBTWeldType.NONE;
        // The empty string is the default because the binary writer skips an empty reference, and
        // the reader then restores "".
        reference_ = "";
        upperGroove_ = 0.0;
        upperRootOpening_ = 0.0;
        lowerGroove_ = 0.0;
        lowerRootOpening_ = 0.0;
        upperValueOne_ = 0.0;
        upperValueTwo_ = 0.0;
        upperValueThree_ = 0.0;
        upperValueFour_ = 0.0;
        lowerValueOne_ = 0.0;
        lowerValueTwo_ = 0.0;
        lowerValueThree_ = 0.0;
        lowerValueFour_ = 0.0;
        isoFlip_ = false;
        allAround_ = false;
        upperFlag_ = false;
        lowerFlag_ = false;
        upperContourType_ = com.ixbetor.serialize.annotation.gen.GBTWeldContourType.NONE;
        lowerContourType_ = com.ixbetor.serialize.annotation.gen.GBTWeldContourType.NONE;
        flag_ = com.ixbetor.serialize.annotation.gen.GBTFieldWeldFlag.NONE;
        upperFinishing_ = com.ixbetor.serialize.annotation.gen.GBTWeldFinishing.NONE;
        lowerFinishing_ = com.ixbetor.serialize.annotation.gen.GBTWeldFinishing.NONE;
        standard_ = com.ixbetor.serialize.annotation.gen.GBTWeldStandard.ANSI;
    }

    public com.ixbetor.serialize.annotation.gen.GBTWeldJointType getJointType()
    {
        return jointType_;
    }

    /**
     * The null check runs before the assignment, so a null argument leaves the old value in place
     * and throws NullPointerException. On success it returns this for chaining, such as
     * setJointType(a).setStandard(b).
     */
    public BTAnnotationWeldDisplayData setJointType(com.ixbetor.serialize.annotation.gen.GBTWeldJointType jointType)
    {
        if (jointType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        jointType_ = jointType;
        return (BTAnnotationWeldDisplayData)this;
    }

    public com.ixbetor.serialize.annotation.gen.GBTWeldType getUpperWeldType()
    {
        return upperWeldType_;
    }

    /**
     * Same null rule as setJointType. The upper and lower sides share the GBTWeldType enum, so the
     * same constant may be stored on both.
     */
    public BTAnnotationWeldDisplayData setUpperWeldType(com.ixbetor.serialize.annotation.gen.GBTWeldType upperWeldType)
    {
        if (upperWeldType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        upperWeldType_ = upperWeldType;
        return (BTAnnotationWeldDisplayData)this;
    }

    public com.ixbetor.serialize.annotation.gen.GBTWeldType getLowerWeldType()
    {
        return lowerWeldType_;
    }

    /**
     * The lower-side counterpart of setUpperWeldType, with the same null check, written as field 2
     * instead of field 1.
     */
    public BTAnnotationWeldDisplayData setLowerWeldType(com.ixbetor.serialize.annotation.gen.GBTWeldType lowerWeldType)
    {
        if (lowerWeldType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        lowerWeldType_ = lowerWeldType;
        return (BTAnnotationWeldDisplayData)this;
    }

    public java.lang.String getReference()
    {
        return reference_;
    }

    /**
     * A null reference is rejected, but an empty string is accepted. The empty string is also the
     * value the binary writer leaves out of the stream.
     */
    public BTAnnotationWeldDisplayData setReference(java.lang.String reference)
    {
        if (reference == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        reference_ = reference;
        return (BTAnnotationWeldDisplayData)this;
    }

    public double getUpperGroove()
    {
        return upperGroove_;
    }

    /**
     * No validation is done. For example, NaN is stored as given, and because deepEquals compares
     * doubles with !=, an object holding NaN here is not deepEquals to a copy of itself.
     */
    public BTAnnotationWeldDisplayData setUpperGroove(double upperGroove)
    {
        upperGroove_ = upperGroove;
        return (BTAnnotationWeldDisplayData)this;
    }

    public double getUpperRootOpening()
    {
        return upperRootOpening_;
    }

    /**
     * Stored without checks, written as field 5 unless it equals DOUBLE_PLUS_ZERO in binary mode.
     */
    public BTAnnotationWeldDisplayData setUpperRootOpening(double upperRootOpening)
    {
        upperRootOpening_ = upperRootOpening;
        return (BTAnnotationWeldDisplayData)this;
    }

    public double getLowerGroove()
    {
        return lowerGroove_;
    }

    /**
     * Lower-side groove, written as field 6. It follows the same skip rule as the other doubles.
     */
    public BTAnnotationWeldDisplayData setLowerGroove(double lowerGroove)
    {
        lowerGroove_ = lowerGroove;
        return (BTAnnotationWeldDisplayData)this;
    }

    public double getLowerRootOpening()
    {
        return lowerRootOpening_;
    }

    /**
     * Lower-side root opening, written as field 7.
     */
    public BTAnnotationWeldDisplayData setLowerRootOpening(double lowerRootOpening)
    {
        lowerRootOpening_ = lowerRootOpening;
        return (BTAnnotationWeldDisplayData)this;
    }

    public double getUpperValueOne()
    {
        return upperValueOne_;
    }

    /**
     * The four upper values are written as fields 8 to 11 and the four lower values as fields 12
     * to 15. Each is stored unchecked, and each defaults to 0.0 when absent from the stream.
     */
    public BTAnnotationWeldDisplayData setUpperValueOne(double upperValueOne)
    {
        upperValueOne_ = upperValueOne;
        return (BTAnnotationWeldDisplayData)this;
    }

    public double getUpperValueTwo()
    {
        return upperValueTwo_;
    }

    public BTAnnotationWeldDisplayData setUpperValueTwo(double upperValueTwo)
    {
        upperValueTwo_ = upperValueTwo;
        return (BTAnnotationWeldDisplayData)this;
    }

    public double getUpperValueThree()
    {
        return upperValueThree_;
    }

    public BTAnnotationWeldDisplayData setUpperValueThree(double upperValueThree)
    {
        upperValueThree_ = upperValueThree;
        return (BTAnnotationWeldDisplayData)this;
    }

    public double getUpperValueFour()
    {
        return upperValueFour_;
    }

    public BTAnnotationWeldDisplayData setUpperValueFour(double upperValueFour)
    {
        upperValueFour_ = upperValueFour;
        return (BTAnnotationWeldDisplayData)this;
    }

    public double getLowerValueOne()
    {
        return lowerValueOne_;
    }

    /**
     * The first of the lower-side values, written as field 12.
     */
    public BTAnnotationWeldDisplayData setLowerValueOne(double lowerValueOne)
    {
        lowerValueOne_ = lowerValueOne;
        return (BTAnnotationWeldDisplayData)this;
    }

    public double getLowerValueTwo()
    {
        return lowerValueTwo_;
    }

    public BTAnnotationWeldDisplayData setLowerValueTwo(double lowerValueTwo)
    {
        lowerValueTwo_ = lowerValueTwo;
        return (BTAnnotationWeldDisplayData)this;
    }

    public double getLowerValueThree()
    {
        return lowerValueThree_;
    }

    public BTAnnotationWeldDisplayData setLowerValueThree(double lowerValueThree)
    {
        lowerValueThree_ = lowerValueThree;
        return (BTAnnotationWeldDisplayData)this;
    }

    public double getLowerValueFour()
    {
        return lowerValueFour_;
    }

    public BTAnnotationWeldDisplayData setLowerValueFour(double lowerValueFour)
    {
        lowerValueFour_ = lowerValueFour;
        return (BTAnnotationWeldDisplayData)this;
    }

    public boolean getIsoFlip()
    {
        return isoFlip_;
    }

    /**
     * Only true reaches a binary stream. A false value is omitted and comes back as false on
     * reading, so both states round-trip.
     */
    public BTAnnotationWeldDisplayData setIsoFlip(boolean isoFlip)
    {
        isoFlip_ = isoFlip;
        return (BTAnnotationWeldDisplayData)this;
    }

    public boolean getAllAround()
    {
        return allAround_;
    }

    /**
     * Written as field 17 under the same rule as isoFlip.
     */
    public BTAnnotationWeldDisplayData setAllAround(boolean allAround)
    {
        allAround_ = allAround;
        return (BTAnnotationWeldDisplayData)this;
    }

    /**
     * Deprecated, but the value is still copied, compared in deepEquals, and read and written as
     * field 18.
     */
    @Deprecated
    public boolean getUpperFlag()
    {
        return upperFlag_;
    }

    @Deprecated
    public BTAnnotationWeldDisplayData setUpperFlag(boolean upperFlag)
    {
        upperFlag_ = upperFlag;
        return (BTAnnotationWeldDisplayData)this;
    }

    @Deprecated
    public boolean getLowerFlag()
    {
        return lowerFlag_;
    }

    /**
     * Deprecated, but still copied, compared and serialized, as field 19.
     */
    @Deprecated
    public BTAnnotationWeldDisplayData setLowerFlag(boolean lowerFlag)
    {
        lowerFlag_ = lowerFlag;
        return (BTAnnotationWeldDisplayData)this;
    }

    public com.ixbetor.serialize.annotation.gen.GBTWeldContourType getUpperContourType()
    {
        return upperContourType_;
    }

    /**
     * Rejects null. The upper and lower contour types are written as fields 20 and 21.
     */
    public BTAnnotationWeldDisplayData setUpperContourType(com.ixbetor.serialize.annotation.gen.GBTWeldContourType upperContourType)
    {
        if (upperContourType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        upperContourType_ = upperContourType;
        return (BTAnnotationWeldDisplayData)this;
    }

    public com.ixbetor.serialize.annotation.gen.GBTWeldContourType getLowerContourType()
    {
        return lowerContourType_;
    }

    public BTAnnotationWeldDisplayData setLowerContourType(com.ixbetor.serialize.annotation.gen.GBTWeldContourType lowerContourType)
    {
        if (lowerContourType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        lowerContourType_ = lowerContourType;
        return (BTAnnotationWeldDisplayData)this;
    }

    public com.ixbetor.serialize.annotation.gen.GBTFieldWeldFlag getFlag()
    {
        return flag_;
    }

    /**
     * Rejects null. This enum is written as field 22, independently of the deprecated boolean
     * flags.
     */
    public BTAnnotationWeldDisplayData setFlag(com.ixbetor.serialize.annotation.gen.GBTFieldWeldFlag flag)
    {
        if (flag == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        flag_ = flag;
        return (BTAnnotationWeldDisplayData)this;
    }

    public com.ixbetor.serialize.annotation.gen.GBTWeldFinishing getUpperFinishing()
    {
        return upperFinishing_;
    }

    /**
     * Rejects null. The upper and lower finishing values share the GBTWeldFinishing enum and are
     * written as fields 23 and 24.
     */
    public BTAnnotationWeldDisplayData setUpperFinishing(com.ixbetor.serialize.annotation.gen.GBTWeldFinishing upperFinishing)
    {
        if (upperFinishing == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        upperFinishing_ = upperFinishing;
        return (BTAnnotationWeldDisplayData)this;
    }

    public com.ixbetor.serialize.annotation.gen.GBTWeldFinishing getLowerFinishing()
    {
        return lowerFinishing_;
    }

    public BTAnnotationWeldDisplayData setLowerFinishing(com.ixbetor.serialize.annotation.gen.GBTWeldFinishing lowerFinishing)
    {
        if (lowerFinishing == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        lowerFinishing_ = lowerFinishing;
        return (BTAnnotationWeldDisplayData)this;
    }

    public com.ixbetor.serialize.annotation.gen.GBTWeldStandard getStandard()
    {
        return standard_;
    }

    /**
     * Rejects null. To return to the default, pass ANSI, since that is what the constructor and
     * reader use.
     */
    public BTAnnotationWeldDisplayData setStandard(com.ixbetor.serialize.annotation.gen.GBTWeldStandard standard)
    {
        if (standard == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        standard_ = standard;
        return (BTAnnotationWeldDisplayData)this;
    }

    /**
     * These overrides only narrow the return type to BTAnnotationWeldDisplayData so that chains of
     * setters can mix parent and weld setters; the parent setter does the work.
     */
    @Override
    public BTAnnotationWeldDisplayData setAnnotationPlane(final BTCoordinateSystem annotationPlane)
    {
        super.setAnnotationPlane(annotationPlane);
        return (BTAnnotationWeldDisplayData)this;
    }

    @Override
    public BTAnnotationWeldDisplayData setBasePlane(final BTCoordinateSystem basePlane)
    {
        super.setBasePlane(basePlane);
        return (BTAnnotationWeldDisplayData)this;
    }

    /**
     * The list is passed unchanged to the parent's setter.
     */
    @Override
    public BTAnnotationWeldDisplayData setDxdySegments(final List<BTVector2d> dxdySegments)
    {
        super.setDxdySegments(dxdySegments);
        return (BTAnnotationWeldDisplayData)this;
    }

    @Override
    public BTAnnotationWeldDisplayData setDeterministicId(final java.lang.String deterministicId)
    {
        super.setDeterministicId(deterministicId);
        return (BTAnnotationWeldDisplayData)this;
    }

    @Override
    public BTAnnotationWeldDisplayData setMainFeatureId(final java.lang.String mainFeatureId)
    {
        super.setMainFeatureId(mainFeatureId);
        return (BTAnnotationWeldDisplayData)this;
    }

    @Override
    public BTAnnotationWeldDisplayData setMainParameterId(final java.lang.String mainParameterId)
    {
        super.setMainParameterId(mainParameterId);
        return (BTAnnotationWeldDisplayData)this;
    }

    @Override
    public BTAnnotationWeldDisplayData setMainConstraintId(final java.lang.String mainConstraintId)
    {
        super.setMainConstraintId(mainConstraintId);
        return (BTAnnotationWeldDisplayData)this;
    }

    @Override
    public BTAnnotationWeldDisplayData setMainPartId(final java.lang.String mainPartId)
    {
        super.setMainPartId(mainPartId);
        return (BTAnnotationWeldDisplayData)this;
    }

    /**
     * Like the other parent-setter overrides, it delegates and then returns this with the narrower
     * type.
     */
    @Override
    public BTAnnotationWeldDisplayData setIsConstrainedToPlane(final boolean isConstrainedToPlane)
    {
        super.setIsConstrainedToPlane(isConstrainedToPlane);
        return (BTAnnotationWeldDisplayData)this;
    }

    @Override
    public BTAnnotationWeldDisplayData clone()
    {
        // The new object is created while the construction mode from setSerializing is in effect,
        // and try-with-resources closes that mode even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            final BTAnnotationWeldDisplayData newObject = new BTAnnotationWeldDisplayData();
            newObject.copyData(this);
            return newObject;
        }
    }

    /**
     * Copies every field from another message of this type into this one. The parent's fields are
     * copied by the parent first.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Throws ClassCastException when the other message is not a GBTAnnotationWeldDisplayData.
        // By that point, super.copyData has already run.
        GBTAnnotationWeldDisplayData other = (GBTAnnotationWeldDisplayData) otherMessage;
        jointType_ = other.jointType_;
        upperWeldType_ = other.upperWeldType_;
        lowerWeldType_ = other.lowerWeldType_;
        // The string and enum values are shared by reference rather than rebuilt. Java strings and
        // enum constants are immutable, so the two objects cannot affect each other through them.
        reference_ = other.reference_;
        upperGroove_ = other.upperGroove_;
        upperRootOpening_ = other.upperRootOpening_;
        lowerGroove_ = other.lowerGroove_;
        lowerRootOpening_ = other.lowerRootOpening_;
        upperValueOne_ = other.upperValueOne_;
        upperValueTwo_ = other.upperValueTwo_;
        upperValueThree_ = other.upperValueThree_;
        upperValueFour_ = other.upperValueFour_;
        lowerValueOne_ = other.lowerValueOne_;
        lowerValueTwo_ = other.lowerValueTwo_;
        lowerValueThree_ = other.lowerValueThree_;
        lowerValueFour_ = other.lowerValueFour_;
        isoFlip_ = other.isoFlip_;
        allAround_ = other.allAround_;
        upperFlag_ = other.upperFlag_;
        lowerFlag_ = other.lowerFlag_;
        upperContourType_ = other.upperContourType_;
        lowerContourType_ = other.lowerContourType_;
        flag_ = other.flag_;
        upperFinishing_ = other.upperFinishing_;
        lowerFinishing_ = other.lowerFinishing_;
        standard_ = other.standard_;
    }

    /**
     * Reads this class's 26 fields in number order. Each field read from the stream overwrites the
     * object; each field the stream lacks is set to its default, so no value from before the read
     * survives.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTAnnotationWeldDisplayData obj) throws IOException
    {
        // enterField is given the field's name, its number and the same tag byte the writer uses.
        // When it returns true, the value is read and exitField closes the field; otherwise the
        // default is assigned.
        if (is.enterField(JOINTTYPE, 0, (byte) 3)) {
            // UNKNOWN is passed along with the enum's values. This pairs with the writer, which
            // writes -1 or "UNKNOWN" for that constant instead of its ordinal or name.
            obj.jointType_ = is.readEnum(GBTWeldJointType.values(), GBTWeldJointType.UNKNOWN, false);
            is.exitField();
        } else {
            obj.jointType_ = com.ixbetor.serialize.annotation.gen.GBTWeldJointType.NONE;
        }

        if (is.enterField(UPPERWELDTYPE, 1, (byte) 3)) {
            obj.upperWeldType_ = is.readEnum(GBTWeldType.values(), GBTWeldType.UNKNOWN, false);
            is.exitField();
        } else {
            obj.upperWeldType_ = com.ixbetor.serialize.annotation.gen.GBTWeldType.NONE;
        }

        if (is.enterField(LOWERWELDTYPE, 2, (byte) 3)) {
            obj.lowerWeldType_ = is.readEnum(GBTWeldType.values(), GBTWeldType.UNKNOWN, false);
            is.exitField();
        } else {
            obj.lowerWeldType_ = com.ixbetor.serialize.annotation.gen.GBTWeldType.NONE;
        }

        // An absent reference becomes the empty string. This mirrors the writer, which leaves an
        // empty reference out.
        if (is.enterField(REFERENCE, 3, (byte) 7)) {
            obj.reference_ = is.readString();
            is.exitField();
        } else {
            obj.reference_ = "";
        }

        // Each absent double becomes 0.0, the default the constructor also uses.
        if (is.enterField(UPPERGROOVE, 4, (byte) 5)) {
            obj.upperGroove_ = is.readDouble();
            is.exitField();
        } else {
            obj.upperGroove_ = 0.0;
        }

        if (is.enterField(UPPERROOTOPENING, 5, (byte) 5)) {
            obj.upperRootOpening_ = is.readDouble();
            is.exitField();
        } else {
            obj.upperRootOpening_ = 0.0;
        }

        if (is.enterField(LOWERGROOVE, 6, (byte) 5)) {
            obj.lowerGroove_ = is.readDouble();
            is.exitField();
        } else {
            obj.lowerGroove_ = 0.0;
        }

        if (is.enterField(LOWERROOTOPENING, 7, (byte) 5)) {
            obj.lowerRootOpening_ = is.readDouble();
            is.exitField();
        } else {
            obj.lowerRootOpening_ = 0.0;
        }

        if (is.enterField(UPPERVALUEONE, 8, (byte) 5)) {
            obj.upperValueOne_ = is.readDouble();
            is.exitField();
        } else {
            obj.upperValueOne_ = 0.0;
        }

        if (is.enterField(UPPERVALUETWO, 9, (byte) 5)) {
            obj.upperValueTwo_ = is.readDouble();
            is.exitField();
        } else {
            obj.upperValueTwo_ = 0.0;
        }

        if (is.enterField(UPPERVALUETHREE, 10, (byte) 5)) {
            obj.upperValueThree_ = is.readDouble();
            is.exitField();
        } else {
            obj.upperValueThree_ = 0.0;
        }

        if (is.enterField(UPPERVALUEFOUR, 11, (byte) 5)) {
            obj.upperValueFour_ = is.readDouble();
            is.exitField();
        } else {
            obj.upperValueFour_ = 0.0;
        }

        if (is.enterField(LOWERVALUEONE, 12, (byte) 5)) {
            obj.lowerValueOne_ = is.readDouble();
            is.exitField();
        } else {
            obj.lowerValueOne_ = 0.0;
        }

        if (is.enterField(LOWERVALUETWO, 13, (byte) 5)) {
            obj.lowerValueTwo_ = is.readDouble();
            is.exitField();
        } else {
            obj.lowerValueTwo_ = 0.0;
        }

        if (is.enterField(LOWERVALUETHREE, 14, (byte) 5)) {
            obj.lowerValueThree_ = is.readDouble();
            is.exitField();
        } else {
            obj.lowerValueThree_ = 0.0;
        }

        if (is.enterField(LOWERVALUEFOUR, 15, (byte) 5)) {
            obj.lowerValueFour_ = is.readDouble();
            is.exitField();
        } else {
            obj.lowerValueFour_ = 0.0;
        }

        // Absent booleans become false, matching the writer, which only writes true in binary
        // mode.
        if (is.enterField(ISOFLIP, 16, (byte) 0)) {
            obj.isoFlip_ = is.readBoolean();
            is.exitField();
        } else {
            obj.isoFlip_ = false;
        }

        if (is.enterField(ALLAROUND, 17, (byte) 0)) {
            obj.allAround_ = is.readBoolean();
            is.exitField();
        } else {
            obj.allAround_ = false;
        }

        // The deprecated flags are still read, so streams that carry them keep their values.
        if (is.enterField(UPPERFLAG, 18, (byte) 0)) {
            obj.upperFlag_ = is.readBoolean();
            is.exitField();
        } else {
            obj.upperFlag_ = false;
        }

        if (is.enterField(LOWERFLAG, 19, (byte) 0)) {
            obj.lowerFlag_ = is.readBoolean();
            is.exitField();
        } else {
            obj.lowerFlag_ = false;
        }

        if (is.enterField(UPPERCONTOURTYPE, 20, (byte) 3)) {
            obj.upperContourType_ = is.readEnum(GBTWeldContourType.values(), GBTWeldContourType.UNKNOWN, false);
            is.exitField();
        } else {
            obj.upperContourType_ = com.ixbetor.serialize.annotation.gen.GBTWeldContourType.NONE;
        }

        if (is.enterField(LOWERCONTOURTYPE, 21, (byte) 3)) {
            obj.lowerContourType_ = is.readEnum(GBTWeldContourType.values(), GBTWeldContourType.UNKNOWN, false);
            is.exitField();
        } else {
            obj.lowerContourType_ = com.ixbetor.serialize.annotation.gen.GBTWeldContourType.NONE;
        }

        if (is.enterField(FLAG, 22, (byte) 3)) {
            obj.flag_ = is.readEnum(GBTFieldWeldFlag.values(), GBTFieldWeldFlag.UNKNOWN, false);
            is.exitField();
        } else {
            obj.flag_ = com.ixbetor.serialize.annotation.gen.GBTFieldWeldFlag.NONE;
        }

        if (is.enterField(UPPERFINISHING, 23, (byte) 3)) {
            obj.upperFinishing_ = is.readEnum(GBTWeldFinishing.values(), GBTWeldFinishing.UNKNOWN, false);
            is.exitField();
        } else {
            obj.upperFinishing_ = com.ixbetor.serialize.annotation.gen.GBTWeldFinishing.NONE;
        }

        if (is.enterField(LOWERFINISHING, 24, (byte) 3)) {
            obj.lowerFinishing_ = is.readEnum(GBTWeldFinishing.values(), GBTWeldFinishing.UNKNOWN, false);
            is.exitField();
        } else {
            obj.lowerFinishing_ = com.ixbetor.serialize.annotation.gen.GBTWeldFinishing.NONE;
        }

        if (is.enterField(STANDARD, 25, (byte) 3)) {
            obj.standard_ = is.readEnum(GBTWeldStandard.values(), GBTWeldStandard.UNKNOWN, false);
            is.exitField();
        } else {
            // An absent standard becomes ANSI, not NONE, unlike the other enums.
            obj.standard_ = com.ixbetor.serialize.annotation.gen.GBTWeldStandard.ANSI;
        }

        // Closes this class's block, which pairs with the exitClass the writer issues after its
        // last field.
        is.exitClass();
    }

    /**
     * Resets this class's fields to the same defaults as the constructor and leaves the parent's
     * fields untouched. Any change to a default has to be made here as well.
     */
    protected static void initNonpolymorphic(GBTAnnotationWeldDisplayData obj)
    {
        obj.jointType_ = com.ixbetor.serialize.annotation.gen.GBTWeldJointType.NONE;
        obj.upperWeldType_ = com.ixbetor.serialize.annotation.gen.GBTWeldType.NONE;
        obj.lowerWeldType_ = com.ixbetor.serialize.annotation.gen.GBTWeldType.NONE;
        obj.reference_ = "";
        obj.upperGroove_ = 0.0;
        obj.upperRootOpening_ = 0.0;
        obj.lowerGroove_ = 0.0;
        obj.lowerRootOpening_ = 0.0;
        obj.upperValueOne_ = 0.0;
        obj.upperValueTwo_ = 0.0;
        obj.upperValueThree_ = 0.0;
        obj.upperValueFour_ = 0.0;
        obj.lowerValueOne_ = 0.0;
        obj.lowerValueTwo_ = 0.0;
        obj.lowerValueThree_ = 0.0;
        obj.lowerValueFour_ = 0.0;
        obj.isoFlip_ = false;
        obj.allAround_ = false;
        obj.upperFlag_ = false;
        obj.lowerFlag_ = false;
        obj.upperContourType_ = com.ixbetor.serialize.annotation.gen.GBTWeldContourType.NONE;
        obj.lowerContourType_ = com.ixbetor.serialize.annotation.gen.GBTWeldContourType.NONE;
        obj.flag_ = com.ixbetor.serialize.annotation.gen.GBTFieldWeldFlag.NONE;
        obj.upperFinishing_ = com.ixbetor.serialize.annotation.gen.GBTWeldFinishing.NONE;
        obj.lowerFinishing_ = com.ixbetor.serialize.annotation.gen.GBTWeldFinishing.NONE;
        obj.standard_ = com.ixbetor.serialize.annotation.gen.GBTWeldStandard.ANSI;
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own fields come first in the stream, because writeDataNonpolymorphic writes
        // them before the parent's.
        GBTAnnotationWeldDisplayData.readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            // Read the superclass data by its class code; code 0 ends the list
            boolean superclassIsRead = false;
            while (true) {
                // Each pass reads the next class code. A block whose code is not handled is closed
                // with exitClass and its contents are ignored.
                final int id = is.enterClass();
                if (id == 0)
                    break;

                switch (id) {
                    // Code 3225 is the only block read as the parent's data. If it appears twice,
                    // the second read overwrites the first.
                    case 3225:
                        GBTAnnotationDisplayData.readDataNonpolymorphic(is, this);
                        superclassIsRead = true;
                        break;

                    default:
                        is.exitClass();
                        break;
                }
            }
            // When no 3225 block came before the terminating 0, the parent's fields are reset to
            // defaults. For example, a stream holding only an unhandled block followed by 0 leaves
            // every parent field at its default.
            if (!superclassIsRead) {
                GBTAnnotationDisplayData.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the parent's data is read directly after this class's
            // block, with no class code in between.
            GBTAnnotationDisplayData.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Writes this class's fields, then the parent's. isSuperclass is true when the call comes from
     * a subclass writing this class as its parent part.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTAnnotationWeldDisplayData obj, boolean isSuperclass) throws IOException
    {
        // As a parent part, this class opens its own block with code 4919. At top level, no code
        // is entered here.
        if (isSuperclass) {
            os.enterClass(4919);
        }
        // An enum is written whenever it is non-null, so NONE still goes out in binary mode,
        // unlike the zero doubles and false booleans. Export mode writes every field regardless.
        if ((obj.jointType_ != null) || os.isExportMode()) {
            os.enterField(JOINTTYPE, 0, (byte) 3);
            // Binary mode stores the ordinal, and export mode stores the name. For example, a
            // constant declared third is written as 2, while UNKNOWN is always written as -1
            // whatever its ordinal. Reordering the enum's constants therefore changes what stored
            // numbers mean.
            if (!os.isExportMode()) os.writeInt32(obj.jointType_ == com.ixbetor.serialize.annotation.gen.GBTWeldJointType.UNKNOWN ? -1 : obj.jointType_.ordinal());
            else os.writeString(obj.jointType_ == com.ixbetor.serialize.annotation.gen.GBTWeldJointType.UNKNOWN ? "UNKNOWN" : obj.jointType_.name());
            os.exitField();
        }

        if ((obj.upperWeldType_ != null) || os.isExportMode()) {
            os.enterField(UPPERWELDTYPE, 1, (byte) 3);
            if (!os.isExportMode()) os.writeInt32(obj.upperWeldType_ == com.ixbetor.serialize.annotation.gen.GBTWeldType.UNKNOWN ? -1 : obj.upperWeldType_.ordinal());
            else os.writeString(obj.upperWeldType_ == com.ixbetor.serialize.annotation.gen.GBTWeldType.UNKNOWN ? "UNKNOWN" : obj.upperWeldType_.name());
            os.exitField();
        }

        if ((obj.lowerWeldType_ != null) || os.isExportMode()) {
            os.enterField(LOWERWELDTYPE, 2, (byte) 3);
            if (!os.isExportMode()) os.writeInt32(obj.lowerWeldType_ == com.ixbetor.serialize.annotation.gen.GBTWeldType.UNKNOWN ? -1 : obj.lowerWeldType_.ordinal());
            else os.writeString(obj.lowerWeldType_ == com.ixbetor.serialize.annotation.gen.GBTWeldType.UNKNOWN ? "UNKNOWN" : obj.lowerWeldType_.name());
            os.exitField();
        }

        // An empty reference is left out of binary output; the reader restores "" for it.
        if (!"".equals(obj.reference_) || os.isExportMode()) {
            os.enterField(REFERENCE, 3, (byte) 7);
            os.writeString(obj.reference_);
            os.exitField();
        }

        // A double is left out of binary output only when it equals DOUBLE_PLUS_ZERO; every other
        // value is written. When it is absent, the reader sets 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(obj.upperGroove_) || os.isExportMode()) {
            os.enterField(UPPERGROOVE, 4, (byte) 5);
            os.writeDouble(obj.upperGroove_);
            os.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.upperRootOpening_) || os.isExportMode()) {
            os.enterField(UPPERROOTOPENING, 5, (byte) 5);
            os.writeDouble(obj.upperRootOpening_);
            os.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.lowerGroove_) || os.isExportMode()) {
            os.enterField(LOWERGROOVE, 6, (byte) 5);
            os.writeDouble(obj.lowerGroove_);
            os.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.lowerRootOpening_) || os.isExportMode()) {
            os.enterField(LOWERROOTOPENING, 7, (byte) 5);
            os.writeDouble(obj.lowerRootOpening_);
            os.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.upperValueOne_) || os.isExportMode()) {
            os.enterField(UPPERVALUEONE, 8, (byte) 5);
            os.writeDouble(obj.upperValueOne_);
            os.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.upperValueTwo_) || os.isExportMode()) {
            os.enterField(UPPERVALUETWO, 9, (byte) 5);
            os.writeDouble(obj.upperValueTwo_);
            os.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.upperValueThree_) || os.isExportMode()) {
            os.enterField(UPPERVALUETHREE, 10, (byte) 5);
            os.writeDouble(obj.upperValueThree_);
            os.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.upperValueFour_) || os.isExportMode()) {
            os.enterField(UPPERVALUEFOUR, 11, (byte) 5);
            os.writeDouble(obj.upperValueFour_);
            os.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.lowerValueOne_) || os.isExportMode()) {
            os.enterField(LOWERVALUEONE, 12, (byte) 5);
            os.writeDouble(obj.lowerValueOne_);
            os.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.lowerValueTwo_) || os.isExportMode()) {
            os.enterField(LOWERVALUETWO, 13, (byte) 5);
            os.writeDouble(obj.lowerValueTwo_);
            os.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.lowerValueThree_) || os.isExportMode()) {
            os.enterField(LOWERVALUETHREE, 14, (byte) 5);
            os.writeDouble(obj.lowerValueThree_);
            os.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.lowerValueFour_) || os.isExportMode()) {
            os.enterField(LOWERVALUEFOUR, 15, (byte) 5);
            os.writeDouble(obj.lowerValueFour_);
            os.exitField();
        }

        // A false boolean is left out in binary mode; a true one is written.
        if (obj.isoFlip_ || os.isExportMode()) {
            os.enterField(ISOFLIP, 16, (byte) 0);
            os.writeBoolean(obj.isoFlip_);
            os.exitField();
        }

        if (obj.allAround_ || os.isExportMode()) {
            os.enterField(ALLAROUND, 17, (byte) 0);
            os.writeBoolean(obj.allAround_);
            os.exitField();
        }

        // The deprecated flags still go into the stream, as fields 18 and 19.
        if (obj.upperFlag_ || os.isExportMode()) {
            os.enterField(UPPERFLAG, 18, (byte) 0);
            os.writeBoolean(obj.upperFlag_);
            os.exitField();
        }

        if (obj.lowerFlag_ || os.isExportMode()) {
            os.enterField(LOWERFLAG, 19, (byte) 0);
            os.writeBoolean(obj.lowerFlag_);
            os.exitField();
        }

        if ((obj.upperContourType_ != null) || os.isExportMode()) {
            os.enterField(UPPERCONTOURTYPE, 20, (byte) 3);
            if (!os.isExportMode()) os.writeInt32(obj.upperContourType_ == com.ixbetor.serialize.annotation.gen.GBTWeldContourType.UNKNOWN ? -1 : obj.upperContourType_.ordinal());
            else os.writeString(obj.upperContourType_ == com.ixbetor.serialize.annotation.gen.GBTWeldContourType.UNKNOWN ? "UNKNOWN" : obj.upperContourType_.name());
            os.exitField();
        }

        if ((obj.lowerContourType_ != null) || os.isExportMode()) {
            os.enterField(LOWERCONTOURTYPE, 21, (byte) 3);
            if (!os.isExportMode()) os.writeInt32(obj.lowerContourType_ == com.ixbetor.serialize.annotation.gen.GBTWeldContourType.UNKNOWN ? -1 : obj.lowerContourType_.ordinal());
            else os.writeString(obj.lowerContourType_ == com.ixbetor.serialize.annotation.gen.GBTWeldContourType.UNKNOWN ? "UNKNOWN" : obj.lowerContourType_.name());
            os.exitField();
        }

        if ((obj.flag_ != null) || os.isExportMode()) {
            os.enterField(FLAG, 22, (byte) 3);
            if (!os.isExportMode()) os.writeInt32(obj.flag_ == com.ixbetor.serialize.annotation.gen.GBTFieldWeldFlag.UNKNOWN ? -1 : obj.flag_.ordinal());
            else os.writeString(obj.flag_ == com.ixbetor.serialize.annotation.gen.GBTFieldWeldFlag.UNKNOWN ? "UNKNOWN" : obj.flag_.name());
            os.exitField();
        }

        if ((obj.upperFinishing_ != null) || os.isExportMode()) {
            os.enterField(UPPERFINISHING, 23, (byte) 3);
            if (!os.isExportMode()) os.writeInt32(obj.upperFinishing_ == com.ixbetor.serialize.annotation.gen.GBTWeldFinishing.UNKNOWN ? -1 : obj.upperFinishing_.ordinal());
            else os.writeString(obj.upperFinishing_ == com.ixbetor.serialize.annotation.gen.GBTWeldFinishing.UNKNOWN ? "UNKNOWN" : obj.upperFinishing_.name());
            os.exitField();
        }

        if ((obj.lowerFinishing_ != null) || os.isExportMode()) {
            os.enterField(LOWERFINISHING, 24, (byte) 3);
            if (!os.isExportMode()) os.writeInt32(obj.lowerFinishing_ == com.ixbetor.serialize.annotation.gen.GBTWeldFinishing.UNKNOWN ? -1 : obj.lowerFinishing_.ordinal());
            else os.writeString(obj.lowerFinishing_ == com.ixbetor.serialize.annotation.gen.GBTWeldFinishing.UNKNOWN ? "UNKNOWN" : obj.lowerFinishing_.name());
            os.exitField();
        }

        // The standard is written even when it holds its default ANSI, because enums are only
        // skipped when null.
        if ((obj.standard_ != null) || os.isExportMode()) {
            os.enterField(STANDARD, 25, (byte) 3);
            if (!os.isExportMode()) os.writeInt32(obj.standard_ == com.ixbetor.serialize.annotation.gen.GBTWeldStandard.UNKNOWN ? -1 : obj.standard_.ordinal());
            else os.writeString(obj.standard_ == com.ixbetor.serialize.annotation.gen.GBTWeldStandard.UNKNOWN ? "UNKNOWN" : obj.standard_.name());
            os.exitField();
        }

        // Closes this class's block before the parent's data, which matches readDataNonpolymorphic
        // ending with exitClass.
        os.exitClass();
        // The parent's fields are written as a parent part. A reader with flexible base classes
        // finds them while looping over class codes after this block.
        GBTAnnotationDisplayData.writeDataNonpolymorphic(os, obj, true);
        // Only the top-level call issues this extra exitClass. When this class is itself a parent
        // part, the subclass's caller does the closing.
        if (!isSuperclass) {
            os.exitClass();
        }
    }

    /**
     * Writes the object as a top-level message, with isSuperclass set to false.
     */
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        GBTAnnotationWeldDisplayData.writeDataNonpolymorphic(os, this, false);
    }

    /**
     * Compares every field of this class after the parent's fields have matched.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Identity short-circuits the comparison, so an object is always deepEquals to itself,
        // even when it holds NaN.
        if (this == otherMessage)
            return true;
        // The parent's fields are checked first. If they differ, the weld fields are never
        // compared.
        if (!super.deepEquals(otherMessage))
            return false;
        // This cast throws ClassCastException when the parent's check passes for a message that is
        // not of this type.
        final GBTAnnotationWeldDisplayData other = (GBTAnnotationWeldDisplayData)otherMessage;
        // Enum constants are singletons, so comparing references with != compares their values.
        if (jointType_ != other.jointType_)
            return false;
        if (upperWeldType_ != other.upperWeldType_)
            return false;
        if (lowerWeldType_ != other.lowerWeldType_)
            return false;
        // The reference is compared by content, so two equal strings built separately still match.
        if (!reference_.equals(other.reference_))
            return false;
        // Doubles are compared with !=. This means 0.0 and -0.0 count as equal, while NaN never
        // equals NaN, even within two copies of the same data.
        if (upperGroove_ != other.upperGroove_)
            return false;
        if (upperRootOpening_ != other.upperRootOpening_)
            return false;
        if (lowerGroove_ != other.lowerGroove_)
            return false;
        if (lowerRootOpening_ != other.lowerRootOpening_)
            return false;
        if (upperValueOne_ != other.upperValueOne_)
            return false;
        if (upperValueTwo_ != other.upperValueTwo_)
            return false;
        if (upperValueThree_ != other.upperValueThree_)
            return false;
        if (upperValueFour_ != other.upperValueFour_)
            return false;
        if (lowerValueOne_ != other.lowerValueOne_)
            return false;
        if (lowerValueTwo_ != other.lowerValueTwo_)
            return false;
        if (lowerValueThree_ != other.lowerValueThree_)
            return false;
        if (lowerValueFour_ != other.lowerValueFour_)
            return false;
        if (isoFlip_ != other.isoFlip_)
            return false;
        if (allAround_ != other.allAround_)
            return false;
        if (upperFlag_ != other.upperFlag_)
            return false;
        if (lowerFlag_ != other.lowerFlag_)
            return false;
        if (upperContourType_ != other.upperContourType_)
            return false;
        if (lowerContourType_ != other.lowerContourType_)
            return false;
        if (flag_ != other.flag_)
            return false;
        if (upperFinishing_ != other.upperFinishing_)
            return false;
        if (lowerFinishing_ != other.lowerFinishing_)
            return false;
        // Reaching the last field without a mismatch means all 26 fields agree.
        if (standard_ != other.standard_)
            return false;
        else
           return true;
    }

    /**
     * A concrete subclass whose isUnknownClass returns true. Its clone keeps the subclass type,
     * and its deepEquals uses identity only.
     */
    public static final class Unknown4919 extends BTAnnotationWeldDisplayData
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Builds an Unknown4919 rather than a plain BTAnnotationWeldDisplayData, so the copy still
         * reports itself as an unknown class.
         */
        @Override
        public GBTAnnotationWeldDisplayData.Unknown4919 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                final GBTAnnotationWeldDisplayData.Unknown4919 newObject = new GBTAnnotationWeldDisplayData.Unknown4919();
                newObject.copyData(this);
                return newObject;
            }
        }

        /**
         * Only identity counts. For example, x.clone().deepEquals(x) is false even though copyData
         * copied every field.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }
    }


}
