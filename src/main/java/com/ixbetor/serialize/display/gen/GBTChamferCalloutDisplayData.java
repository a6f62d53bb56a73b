/*
 * Holds the chamfer-callout fields of an annotation and converts them to and from the binary
 * stream format, on top of the annotation fields kept by BTAnnotationDisplayData. These fields are
 * the part and feature ids, the label position, the distance and angle values, an invalid flag and
 * a list of face ids. Setters store a value and return the object as BTChamferCalloutDisplayData,
 * so calls can be chained. writeDataNonpolymorphic writes this class's section and then the
 * annotation section; readData reads them back in that order, or resets the annotation fields when
 * that section is absent. copyData, deepEquals and verifyNoNullsInCollections each run the
 * superclass step first and then handle these fields.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAnnotationDisplayData;
import com.ixbetor.serialize.display.BTChamferCalloutDisplayData;
import com.ixbetor.serialize.display.BTTolerantValueDisplayData;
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
 * Each setter and clone casts this to BTChamferCalloutDisplayData, so any instance of another
 * subclass would throw ClassCastException from those calls.
 */
@SuppressWarnings("unused")
public abstract class GBTChamferCalloutDisplayData extends BTAnnotationDisplayData
    {
    /**
     * These values are consecutive and follow the same order as the field numbers 0 to 6 that the
     * stream code passes for the same fields.
     */
    public static final int FIELD_INDEX_PARTID = 18313216;
    public static final int FIELD_INDEX_FEATUREID = 18313217;
    public static final int FIELD_INDEX_LABELLOCATION = 18313218;
    public static final int FIELD_INDEX_DISTANCE = 18313219;
    public static final int FIELD_INDEX_ANGLE = 18313220;
    public static final int FIELD_INDEX_ISINVALID = 18313221;
    public static final int FIELD_INDEX_ALLCHAMFERFACES = 18313222;

    /**
     * Each name is the same string passed to enterField for that field.
     */
    public static final String PARTID = "partId";
    public static final String FEATUREID = "featureId";
    public static final String LABELLOCATION = "labelLocation";
    public static final String DISTANCE = "distance";
    public static final String ANGLE = "angle";
    public static final String ISINVALID = "isInvalid";
    public static final String ALLCHAMFERFACES = "allChamferFaces";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
        {
        // Starts from every annotation export name, then maps each of this class's seven names to
        // itself; wrapping the result in unmodifiableMap stops callers from changing the shared
        // table.
        final Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.putAll(BTAnnotationDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        hashMap.put(ALLCHAMFERFACES, ALLCHAMFERFACES);
        hashMap.put(DISTANCE, DISTANCE);
        hashMap.put(PARTID, PARTID);
        hashMap.put(ANGLE, ANGLE);
        hashMap.put(LABELLOCATION, LABELLOCATION);
        hashMap.put(ISINVALID, ISINVALID);
        hashMap.put(FEATUREID, FEATUREID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(hashMap);
        }

    private String partId_;

    public String getPartId()
        {
        return partId_;
        }

    public BTChamferCalloutDisplayData setPartId(final String partId)
        {
        // Null is refused because deepEquals calls partId_.equals directly; an absent id is the
        // empty string, which is also what readData assigns when the field is missing.
        if (partId == null)
            {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
            }

        partId_ = partId;
        return (BTChamferCalloutDisplayData) this;
        }

    private String featureId_;

    public String getFeatureId()
        {
        return featureId_;
        }

    public BTChamferCalloutDisplayData setFeatureId(final String featureId)
        {
        if (featureId == null)
            {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
            }

        featureId_ = featureId;
        return (BTChamferCalloutDisplayData) this;
        }

    private BTVector2d labelLocation_;

    public BTVector2d getLabelLocation()
        {
        return labelLocation_;
        }

    /**
     * Unlike the string setters, this one accepts null, meaning no label location; outside export
     * mode a null value is then left out of the stream.
     */
    public BTChamferCalloutDisplayData setLabelLocation(final BTVector2d labelLocation)
        {

        labelLocation_ = labelLocation;
        return (BTChamferCalloutDisplayData) this;
        }

    private BTTolerantValueDisplayData distance_;

    public BTTolerantValueDisplayData getDistance()
        {
        return distance_;
        }

    /**
     * Null is allowed and means no distance; copyData, deepEquals and verifyNoNullsInCollections
     * each check for null before using it.
     */
    public BTChamferCalloutDisplayData setDistance(final BTTolerantValueDisplayData distance)
        {

        distance_ = distance;
        return (BTChamferCalloutDisplayData) this;
        }

    private BTTolerantValueDisplayData angle_;

    public BTTolerantValueDisplayData getAngle()
        {
        return angle_;
        }

    public BTChamferCalloutDisplayData setAngle(final BTTolerantValueDisplayData angle)
        {

        angle_ = angle;
        return (BTChamferCalloutDisplayData) this;
        }

    private boolean isInvalid_;

    public boolean getIsInvalid()
        {
        return isInvalid_;
        }

    public BTChamferCalloutDisplayData setIsInvalid(final boolean isInvalid)
        {

        isInvalid_ = isInvalid;
        return (BTChamferCalloutDisplayData) this;
        }

    private List<String> allChamferFaces_;

    public List<String> getAllChamferFaces()
        {
        return allChamferFaces_;
        }

    /**
     * The list is stored as given, not copied, so later changes by the caller show through
     * getAllChamferFaces; it may be empty but never null.
     */
    public BTChamferCalloutDisplayData setAllChamferFaces(final List<String> allChamferFaces)
        {
        if (allChamferFaces == null)
            {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
            }

        allChamferFaces_ = allChamferFaces;
        return (BTChamferCalloutDisplayData) this;
        }

    /**
     * These defaults match the absent-field branches of readDataNonpolymorphic and
     * initNonpolymorphic, so a fresh object and one read from an empty section agree on this
     * class's fields.
     */
    public GBTChamferCalloutDisplayData()
        {
        partId_ = "";
        featureId_ = "";
        labelLocation_ = null;
        distance_ = null;
        angle_ = null;
        isInvalid_ = false;
        allChamferFaces_ = new ArrayList<String>();
        }

    /**
     * The overrides of the inherited setters only narrow the return type, so a chain that starts
     * with an annotation setter can go on to the chamfer setters.
     */
    @Override
    public BTChamferCalloutDisplayData setAnnotationPlane(final BTCoordinateSystem annotationPlane)
        {
        super.setAnnotationPlane(annotationPlane);
        return (BTChamferCalloutDisplayData) this;
        }

    @Override
    public BTChamferCalloutDisplayData setBasePlane(final BTCoordinateSystem basePlane)
        {
        super.setBasePlane(basePlane);
        return (BTChamferCalloutDisplayData) this;
        }

    @Override
    public BTChamferCalloutDisplayData setDxdySegments(final List<BTVector2d> dxdySegments)
        {
        super.setDxdySegments(dxdySegments);
        return (BTChamferCalloutDisplayData) this;
        }

    @Override
    public BTChamferCalloutDisplayData setDeterministicId(final String deterministicId)
        {
        super.setDeterministicId(deterministicId);
        return (BTChamferCalloutDisplayData) this;
        }

    @Override
    public BTChamferCalloutDisplayData setMainFeatureId(final String mainFeatureId)
        {
        super.setMainFeatureId(mainFeatureId);
        return (BTChamferCalloutDisplayData) this;
        }

    @Override
    public BTChamferCalloutDisplayData setMainParameterId(final String mainParameterId)
        {
        super.setMainParameterId(mainParameterId);
        return (BTChamferCalloutDisplayData) this;
        }

    @Override
    public BTChamferCalloutDisplayData setMainConstraintId(final String mainConstraintId)
        {
        super.setMainConstraintId(mainConstraintId);
        return (BTChamferCalloutDisplayData) this;
        }

    @Override
    public BTChamferCalloutDisplayData setMainPartId(final String mainPartId)
        {
        super.setMainPartId(mainPartId);
        return (BTChamferCalloutDisplayData) this;
        }

    @Override
    public BTChamferCalloutDisplayData setIsConstrainedToPlane(final boolean isConstrainedToPlane)
        {
        super.setIsConstrainedToPlane(isConstrainedToPlane);
        return (BTChamferCalloutDisplayData) this;
        }

    @Override
    public BTChamferCalloutDisplayData clone()
        {
        // The copy is built while BTConstructionMode.setSerializing is in effect;
        // try-with-resources closes that mode even if copyData throws.
        try (BTConstructionMode temp = BTConstructionMode.setSerializing())
            {
            final BTChamferCalloutDisplayData copy = new BTChamferCalloutDisplayData();
            copy.copyData(this);
            return copy;
            }
        }

    @Override
    public void copyData(final BTSerializableMessage sourceObj)
        {
        super.copyData(sourceObj);
        // The cast throws ClassCastException if the source is not a GBTChamferCalloutDisplayData.
        final GBTChamferCalloutDisplayData sourceTypedObj = (GBTChamferCalloutDisplayData) sourceObj;
        partId_ = sourceTypedObj.partId_;
        featureId_ = sourceTypedObj.featureId_;
        // Nested objects are cloned so the copy shares no mutable state with the source, while
        // strings are shared because they are immutable.
        if (sourceTypedObj.labelLocation_ != null)
            {
            labelLocation_ = sourceTypedObj.labelLocation_.clone();
            }
        else
            {
            labelLocation_ = null;
            }

        if (sourceTypedObj.distance_ != null)
            {
            distance_ = sourceTypedObj.distance_.clone();
            }
        else
            {
            distance_ = null;
            }

        if (sourceTypedObj.angle_ != null)
            {
            angle_ = sourceTypedObj.angle_.clone();
            }
        else
            {
            angle_ = null;
            }

        isInvalid_ = sourceTypedObj.isInvalid_;
        // A new list is made, so adding or removing faces on one object leaves the other's list
        // unchanged.
        allChamferFaces_ = new ArrayList<String>(sourceTypedObj.allChamferFaces_);
        }

    @Override
    public void readData(final BTInputStream in) throws IOException
        {
        // This class's section comes first, matching writeDataNonpolymorphic, which writes these
        // fields before the annotation section.
        readDataNonpolymorphic(in, this);
        if (!in.supportsFlexibleBaseClasses())
            {
            GBTAnnotationDisplayData.readDataNonpolymorphic(in, this);
            }
        else
            {
            boolean foundSuperType3225 = false;

            // Reads class sections until enterClass returns 0; tag 3225 is the annotation section
            // and any other tag is closed unread. For example, tags 9, 3225, 0 close the first
            // section, read the annotation fields, then stop.
            while (true)
                {
                final int version = in.enterClass();
                if (version == 0)
                    {
                    break;
                    }
                switch (version)
                    {
                    case 3225:
                        {
                        foundSuperType3225 = true;
                        GBTAnnotationDisplayData.readDataNonpolymorphic(in, this);
                        break;
                        }
                    default:
                        {
                        in.exitClass();
                        break;
                        }
                    }
                }
            // Without an annotation section, the inherited fields are reset to defaults instead of
            // keeping values the object held before.
            if (!foundSuperType3225)
                {
                GBTAnnotationDisplayData.initNonpolymorphic(this);
                }
            }
        }

    /**
     * Every field is optional: when enterField returns false, the field gets the same default the
     * writer omits, so values round-trip. Field names, numbers and type codes must match
     * writeDataNonpolymorphic exactly.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTChamferCalloutDisplayData objectToReadInto) throws IOException
        {
        if (in.enterField("partId", 0, (byte) 7))
            {
            objectToReadInto.partId_ = in.readString();
            in.exitField();
            }
        else
            {
            objectToReadInto.partId_ = "";
            }
        if (in.enterField("featureId", 1, (byte) 7))
            {
            objectToReadInto.featureId_ = in.readString();
            in.exitField();
            }
        else
            {
            objectToReadInto.featureId_ = "";
            }
        if (in.enterField("labelLocation", 2, (byte) 11))
            {
            // The value is read inside an object frame, mirroring enterObject(true) and
            // writePolymorphic on the write side.
            in.enterObject();
            objectToReadInto.labelLocation_ = in.readPolymorphic(BTVector2d.class, true);
            in.exitObject();
            in.exitField();
            }
        else
            {
            objectToReadInto.labelLocation_ = null;
            }
        if (in.enterField("distance", 3, (byte) 11))
            {
            in.enterObject();
            objectToReadInto.distance_ = in.readPolymorphic(BTTolerantValueDisplayData.class, true);
            in.exitObject();
            in.exitField();
            }
        else
            {
            objectToReadInto.distance_ = null;
            }
        if (in.enterField("angle", 4, (byte) 11))
            {
            in.enterObject();
            objectToReadInto.angle_ = in.readPolymorphic(BTTolerantValueDisplayData.class, true);
            in.exitObject();
            in.exitField();
            }
        else
            {
            objectToReadInto.angle_ = null;
            }
        if (in.enterField("isInvalid", 5, (byte) 0))
            {
            objectToReadInto.isInvalid_ = in.readBoolean();
            in.exitField();
            }
        else
            {
            objectToReadInto.isInvalid_ = false;
            }
        if (in.enterField("allChamferFaces", 6, (byte) 9))
            {
            // The element count comes first and presizes the list, so a count of 0 gives an empty
            // list.
            final int numElements = in.enterArray();
            final ArrayList<String> arrayList = new ArrayList<String>(numElements);
            for (int i = 0; i < numElements; i++)
                {
                arrayList.add(in.readString());
                }
            objectToReadInto.allChamferFaces_ = arrayList;
            in.exitArray();
            in.exitField();
            }
        else
            {
            objectToReadInto.allChamferFaces_ = new ArrayList<String>();
            }
        // Closes this class's section whether each field was present or absent.
        in.exitClass();
        }

    /**
     * Uses the same defaults as the constructor; readData uses the annotation class's counterpart
     * in the same way when that section is missing.
     */
    protected static void initNonpolymorphic(final GBTChamferCalloutDisplayData objectToReadInto)
        {
        objectToReadInto.partId_ = "";
        objectToReadInto.featureId_ = "";
        objectToReadInto.labelLocation_ = null;
        objectToReadInto.distance_ = null;
        objectToReadInto.angle_ = null;
        objectToReadInto.isInvalid_ = false;
        objectToReadInto.allChamferFaces_ = new ArrayList<String>();
        }

    @Override
    public void writeData(final BTOutputStream out) throws IOException
        {
        writeDataNonpolymorphic(out, this, false);
        }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTChamferCalloutDisplayData objectToWrite, final boolean isSuperclass) throws IOException
        {
        if (isSuperclass)
            {
            // Only a subclass call opens a tagged section for this class; as the outermost class
            // no tag is written here.
            out.enterClass(4471);
            }

        // Outside export mode, a field equal to its default (empty string, null, false or empty
        // list) is left out, and the reader restores that default. Export mode writes every field.
        if (!"".equals(objectToWrite.partId_) || out.isExportMode())
            {
            out.enterField("partId", 0, (byte) 7);
            out.writeString(objectToWrite.partId_);
            out.exitField();
            }
        if (!"".equals(objectToWrite.featureId_) || out.isExportMode())
            {
            out.enterField("featureId", 1, (byte) 7);
            out.writeString(objectToWrite.featureId_);
            out.exitField();
            }
        if (objectToWrite.labelLocation_ != null || out.isExportMode())
            {
            out.enterField("labelLocation", 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(objectToWrite.labelLocation_);
            out.exitObject();
            out.exitField();
            }
        if (objectToWrite.distance_ != null || out.isExportMode())
            {
            out.enterField("distance", 3, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(objectToWrite.distance_);
            out.exitObject();
            out.exitField();
            }
        if (objectToWrite.angle_ != null || out.isExportMode())
            {
            out.enterField("angle", 4, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(objectToWrite.angle_);
            out.exitObject();
            out.exitField();
            }
        if (objectToWrite.isInvalid_ || out.isExportMode())
            {
            out.enterField("isInvalid", 5, (byte) 0);
            out.writeBoolean(objectToWrite.isInvalid_);
            out.exitField();
            }
        if ((objectToWrite.allChamferFaces_ != null && !objectToWrite.allChamferFaces_.isEmpty()) || out.isExportMode())
            {
            out.enterField("allChamferFaces", 6, (byte) 9);
            // The count goes first so the reader can size its list before reading that many
            // strings.
            out.enterArray(objectToWrite.allChamferFaces_.size());
            for (int i = 0; i < objectToWrite.allChamferFaces_.size(); i++)
                {
                out.writeString(objectToWrite.allChamferFaces_.get(i));
                }
            out.exitArray();
            out.exitField();
            }

        out.exitClass();

        // The annotation section follows this class's closed section and is written with
        // isSuperclass true.
        GBTAnnotationDisplayData.writeDataNonpolymorphic(out, objectToWrite, true);
        // The final exitClass happens only when this class is the outermost one written.
        if (!isSuperclass)
            {
            out.exitClass();
            }
        }

    @Override
    @SuppressWarnings("all")
    public boolean deepEquals(final BTSerializableMessage other)
        {
        if (this == other)
            {
            // The two object references point to the same object.
            return true;
            }
        // Compares superclass fields first, then each field in declaration order, returning at the
        // first difference.
        if (!super.deepEquals(other))
            {
            // Super class has differences
            return false;
            }

        final GBTChamferCalloutDisplayData that = (GBTChamferCalloutDisplayData) other;

        if (!this.partId_.equals(that.partId_))
            {
            return false;
            }
        if (!this.featureId_.equals(that.featureId_))
            {
            return false;
            }
        if (this.labelLocation_ == null)
            {
            if (that.labelLocation_ != null)
                {
                return false;
                }
            // The other object is also null, the objects' labelLocation_ members are equal.
            }
        else if (!this.labelLocation_.deepEquals(that.labelLocation_))
            {
            // The labelLocation_ members are not equal.
            return false;
            }
        if (this.distance_ == null)
            {
            if (that.distance_ != null)
                {
                return false;
                }
            // The other object is also null, the objects' distance_ members are equal.
            }
        else if (!this.distance_.deepEquals(that.distance_))
            {
            // The distance_ members are not equal.
            return false;
            }
        if (this.angle_ == null)
            {
            if (that.angle_ != null)
                {
                return false;
                }
            // The other object is also null, the objects' angle_ members are equal.
            }
        else if (!this.angle_.deepEquals(that.angle_))
            {
            // The angle_ members are not equal.
            return false;
            }
        if (this.isInvalid_ != that.isInvalid_)
            {
            return false;
            }
        // List.equals compares elements in order, so the same faces in a different order are
        // unequal.
        if (!this.allChamferFaces_.equals(that.allChamferFaces_))
            {
            return false;
            }

        return true;
        }

    @Override
    @SuppressWarnings("all")
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
        {
        super.verifyNoNullsInCollections();
        // Nested objects are checked only when set; the face list is then passed along with its
        // field name.
        if (this.getLabelLocation() != null)
            {
            this.getLabelLocation().verifyNoNullsInCollections();
            }
        if (this.getDistance() != null)
            {
            this.getDistance().verifyNoNullsInCollections();
            }
        if (this.getAngle() != null)
            {
            this.getAngle().verifyNoNullsInCollections();
            }
        verifyNoNullsInCollection(this.getAllChamferFaces(), ALLCHAMFERFACES);
        }

    /**
     * Reports isUnknownClass as true, and clone keeps the Unknown4471 type; deepEquals treats two
     * such objects as equal only when they are the same object.
     */
    @SuppressWarnings("all")
    public static final class Unknown4471 extends BTChamferCalloutDisplayData
        {
        @Override
        public final boolean isUnknownClass()
            {
            return true;
            }

        @Override
        public GBTChamferCalloutDisplayData.Unknown4471 clone()
            {
            try (BTConstructionMode temp = BTConstructionMode.setSerializing())
                {
                final GBTChamferCalloutDisplayData.Unknown4471 copy = new GBTChamferCalloutDisplayData.Unknown4471();
                copy.copyData(this);
                return copy;
                }
            }

        @Override
        public boolean deepEquals(final BTSerializableMessage other)
            {
            return this == other;
            }
        }
    }
