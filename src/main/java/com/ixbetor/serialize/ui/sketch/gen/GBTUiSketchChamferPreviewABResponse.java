/*
 * Holds a sketch chamfer preview response on top of the fields kept by BTUiSketchResponse: an
 * ordered list of 2D polyline points, two curve ids, a corner point id and five optional 2D
 * vectors (corner point, a point on each curve and a normal for each curve). Typed setters chain
 * by returning the concrete subclass, clone and copyData duplicate an instance, and deepEquals
 * compares field by field. readData and writeData move the fields through BTInputStream and
 * BTOutputStream: this class's own fields come first, then the ancestor class sections, with
 * defaults filled in for anything the stream omits. String fields and the list are kept non-null;
 * only the vector fields may be null.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;

/**
 * Abstract, so it is never built directly; every setter casts to
 * BTUiSketchChamferPreviewABResponse and clone constructs one, so any concrete object of this type
 * must be that class or a subclass of it, or the casts throw ClassCastException.
 */
public abstract class GBTUiSketchChamferPreviewABResponse extends BTUiSketchResponse
{
    /**
     * Each field comes as three members: an index constant, a name string used as the key in
     * stream reads and writes and in the export map, and the backing value.
     */
    public static final int FIELD_INDEX_POLYLINEPOINTS = 10985472;

    public static final String POLYLINEPOINTS = "polylinePoints";

    /**
     * Starts as an empty list and is never set to null: the setter rejects null, and both read
     * paths and initNonpolymorphic put in a fresh ArrayList, so deepEquals and writeData call
     * size() on it without a null check.
     */
    private java.util.List<BTVector2d> polylinePoints_ = new java.util.ArrayList<BTVector2d>();

    public static final int FIELD_INDEX_CURVEAID = 10985473;

    public static final String CURVEAID = "curveAId";

    /**
     * Strings default to "" and their setters refuse null, so deepEquals calls equals() on them
     * directly; writeData treats "" as the unset value and leaves it off the stream outside export
     * mode.
     */
    private java.lang.String curveAId_ = "";

    public static final int FIELD_INDEX_CURVEBID = 10985474;

    public static final String CURVEBID = "curveBId";

    private java.lang.String curveBId_ = "";

    public static final int FIELD_INDEX_CORNERPOINT = 10985475;

    public static final String CORNERPOINT = "cornerPoint";

    /**
     * Vector fields default to null, meaning not set; their setters accept null, and writeData
     * omits null vectors except in export mode.
     */
    private BTVector2d cornerPoint_ = null;

    public static final int FIELD_INDEX_POINTONA = 10985476;

    public static final String POINTONA = "pointOnA";

    private BTVector2d pointOnA_ = null;

    public static final int FIELD_INDEX_POINTONB = 10985477;

    public static final String POINTONB = "pointOnB";

    private BTVector2d pointOnB_ = null;

    public static final int FIELD_INDEX_CURVEANORMAL = 10985478;

    public static final String CURVEANORMAL = "curveANormal";

    private BTVector2d curveANormal_ = null;

    public static final int FIELD_INDEX_CURVEBNORMAL = 10985479;

    public static final String CURVEBNORMAL = "curveBNormal";

    private BTVector2d curveBNormal_ = null;

    public static final int FIELD_INDEX_CORNERPOINTID = 10985480;

    public static final String CORNERPOINTID = "cornerPointId";

    private java.lang.String cornerPointId_ = "";

    /**
     * Maps each field name to the name used on export; this class maps its own names to
     * themselves.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> fieldMap = new java.util.HashMap<java.lang.String, java.lang.String>();
        // Parent entries are copied in first so the map also covers inherited fields; a key put
        // below would overwrite a parent entry with the same name.
        fieldMap.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(POINTONA, POINTONA);
        fieldMap.put(CORNERPOINTID, CORNERPOINTID);
        fieldMap.put(CURVEBID, CURVEBID);
        fieldMap.put(CORNERPOINT, CORNERPOINT);
        fieldMap.put(CURVEANORMAL, CURVEANORMAL);
        fieldMap.put(CURVEBNORMAL, CURVEBNORMAL);
        fieldMap.put(CURVEAID, CURVEAID);
        fieldMap.put(POLYLINEPOINTS, POLYLINEPOINTS);
        fieldMap.put(POINTONB, POINTONB);
        // Wrapped as unmodifiable so callers cannot change the shared static map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in this object and in
     * later writes.
     */
    public java.util.List<BTVector2d> getPolylinePoints()
    {
        return polylinePoints_;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list also
     * change this object.
     */
    public BTUiSketchChamferPreviewABResponse setPolylinePoints(java.util.List<BTVector2d> polylinePoints)
    {
        if (polylinePoints == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        polylinePoints_ = polylinePoints;
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    public java.lang.String getCurveAId()
    {
        return curveAId_;
    }

    public BTUiSketchChamferPreviewABResponse setCurveAId(java.lang.String curveAId)
    {
        if (curveAId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        curveAId_ = curveAId;
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    public java.lang.String getCurveBId()
    {
        return curveBId_;
    }

    public BTUiSketchChamferPreviewABResponse setCurveBId(java.lang.String curveBId)
    {
        if (curveBId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        curveBId_ = curveBId;
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    public BTVector2d getCornerPoint()
    {
        return cornerPoint_;
    }

    /**
     * Null is accepted and clears the corner point; the other four vector setters behave the same
     * way.
     */
    public BTUiSketchChamferPreviewABResponse setCornerPoint(BTVector2d cornerPoint)
    {
        cornerPoint_ = cornerPoint;
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    public BTVector2d getPointOnA()
    {
        return pointOnA_;
    }

    public BTUiSketchChamferPreviewABResponse setPointOnA(BTVector2d pointOnA)
    {
        pointOnA_ = pointOnA;
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    public BTVector2d getPointOnB()
    {
        return pointOnB_;
    }

    public BTUiSketchChamferPreviewABResponse setPointOnB(BTVector2d pointOnB)
    {
        pointOnB_ = pointOnB;
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    public BTVector2d getCurveANormal()
    {
        return curveANormal_;
    }

    public BTUiSketchChamferPreviewABResponse setCurveANormal(BTVector2d curveANormal)
    {
        curveANormal_ = curveANormal;
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    public BTVector2d getCurveBNormal()
    {
        return curveBNormal_;
    }

    public BTUiSketchChamferPreviewABResponse setCurveBNormal(BTVector2d curveBNormal)
    {
        curveBNormal_ = curveBNormal;
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    public java.lang.String getCornerPointId()
    {
        return cornerPointId_;
    }

    public BTUiSketchChamferPreviewABResponse setCornerPointId(java.lang.String cornerPointId)
    {
        if (cornerPointId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        cornerPointId_ = cornerPointId;
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    /**
     * These overrides delegate to the parent and narrow the return type, so a chain such as
     * setElementId(...).setCurveAId(...) compiles.
     */
    @Override
    public BTUiSketchChamferPreviewABResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus sketchError)
    {
        super.setSketchError(sketchError);
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    @Override
    public BTUiSketchChamferPreviewABResponse setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    @Override
    public BTUiSketchChamferPreviewABResponse setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    @Override
    public BTUiSketchChamferPreviewABResponse setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchChamferPreviewABResponse)this;
    }

    /**
     * Builds a new concrete instance and fills it from this object through copyData.
     */
    @Override
    public BTUiSketchChamferPreviewABResponse clone()
    {
        BTUiSketchChamferPreviewABResponse newObj;
        // The mode object returned by setSerializing is held while the instance is built and
        // filled, and is closed when the block exits, even if copyData throws.
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            newObj = new BTUiSketchChamferPreviewABResponse();
            newObj.copyData(this);
        }
        return newObj;
    }

    @Override
    public void copyData(BTSerializableMessage msg_)
    {
        super.copyData(msg_);
        // The cast throws ClassCastException unless msg_ is a GBTUiSketchChamferPreviewABResponse;
        // super.copyData has already run on it by then.
        GBTUiSketchChamferPreviewABResponse other = (GBTUiSketchChamferPreviewABResponse)msg_;
        // Strings are shared as they are because they are immutable, the list is rebuilt through
        // cloneList, and each set vector is replaced by the result of its clone() while null
        // vectors stay null.
        polylinePoints_ = cloneList(other.polylinePoints_);
        curveAId_ = other.curveAId_;
        curveBId_ = other.curveBId_;
        if (other.cornerPoint_ != null)
            cornerPoint_ = other.cornerPoint_.clone();
        else
            cornerPoint_ = null;
        if (other.pointOnA_ != null)
            pointOnA_ = other.pointOnA_.clone();
        else
            pointOnA_ = null;
        if (other.pointOnB_ != null)
            pointOnB_ = other.pointOnB_.clone();
        else
            pointOnB_ = null;
        if (other.curveANormal_ != null)
            curveANormal_ = other.curveANormal_.clone();
        else
            curveANormal_ = null;
        if (other.curveBNormal_ != null)
            curveBNormal_ = other.curveBNormal_.clone();
        else
            curveBNormal_ = null;
        cornerPointId_ = other.cornerPointId_;
    }

    /**
     * Reads this class's own field section first, then the ancestor sections.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream in_)
        throws java.io.IOException
    {
        readDataNonpolymorphic(in_, this);
        // With flexible base classes the ancestor sections are identified by class id, so they can
        // arrive in any order or be missing.
        if(in_.supportsFlexibleBaseClasses())
        {
            int classId;
            boolean readBTUiSketchResponse = false;
            boolean readBTUiSketchMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            // enterClass returns 0 when no class sections remain. Example: a stream holding
            // sections 612 and 12 fills the GBTUiSketchResponse and GBTUiElementMessage parts, and
            // the two other ancestors then fall back to initNonpolymorphic.
            while ((classId = in_.enterClass()) != 0)
            {
                switch ((classId)) {
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(in_, this);
                        readBTUiSketchMessage = true;
                        break;

                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in_, this);
                        readBTUiClientEditElementMessage = true;
                        break;

                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in_, this);
                        readBTUiElementMessage = true;
                        break;

                    case 612:
                        GBTUiSketchResponse.readDataNonpolymorphic(in_, this);
                        readBTUiSketchResponse = true;
                        break;

                    // An unknown class id gets no read call; the loop just calls exitClass and
                    // moves on to the next section.
                    default:
                        in_.exitClass();
                        break;
                }
            }
            // Each ancestor whose section never appeared is given its initNonpolymorphic defaults
            // instead.
            if (!readBTUiSketchResponse)
                GBTUiSketchResponse.initNonpolymorphic(this);
            if (!readBTUiSketchMessage)
                GBTUiSketchMessage.initNonpolymorphic(this);
            if (!readBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Without flexible base classes there are no class ids to go by, so this fixed order
            // must match the order the writer used.
            GBTUiSketchResponse.readDataNonpolymorphic(in_, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in_, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in_, this);
            GBTUiElementMessage.readDataNonpolymorphic(in_, this);
        }
    }

    /**
     * Reads the nine fields in index order 0 to 8; any field the stream lacks gets the same
     * default as initNonpolymorphic, so a read replaces every field of this class and then closes
     * the class section.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in_, GBTUiSketchChamferPreviewABResponse obj_)
        throws java.io.IOException
    {
        // enterField returns false when the field is absent, which is how the writer's skipped
        // defaults come back: an empty list, "" or null.
        if (in_.enterField(POLYLINEPOINTS, 0, (byte) 9))
        {
            int numElements0_ = in_.enterArray();
            // The count from enterArray sizes the new list, each element is read inside its own
            // object scope, and the new list replaces the old one only after every element has
            // been read.
            java.util.List<BTVector2d> unique0_ = new java.util.ArrayList<BTVector2d>(numElements0_);
            for (int i0_ = 0; i0_ < numElements0_; i0_++)
            {
                in_.enterObject();
                // Points are appended in stream order, so the polyline order survives the round
                // trip.
                BTVector2d iter0_ = in_.readPolymorphic(BTVector2d.class, true);
                in_.exitObject();
                unique0_.add(iter0_);
            }
            obj_.polylinePoints_ = unique0_;
            in_.exitArray();
            in_.exitField();
        } else {
            obj_.polylinePoints_ = new java.util.ArrayList<BTVector2d>();
        }
        if (in_.enterField(CURVEAID, 1, (byte) 7))
        {
            obj_.curveAId_ = in_.readString();
            in_.exitField();
        } else {
            obj_.curveAId_ = "";
        }
        if (in_.enterField(CURVEBID, 2, (byte) 7))
        {
            obj_.curveBId_ = in_.readString();
            in_.exitField();
        } else {
            obj_.curveBId_ = "";
        }
        // Vector fields are read as a nested object through readPolymorphic; when absent they
        // become null, not a zero vector.
        if (in_.enterField(CORNERPOINT, 3, (byte) 11))
        {
            in_.enterObject();
            obj_.cornerPoint_ = in_.readPolymorphic(BTVector2d.class, true);
            in_.exitObject();
            in_.exitField();
        } else {
            obj_.cornerPoint_ = null;
        }
        if (in_.enterField(POINTONA, 4, (byte) 11))
        {
            in_.enterObject();
            obj_.pointOnA_ = in_.readPolymorphic(BTVector2d.class, true);
            in_.exitObject();
            in_.exitField();
        } else {
            obj_.pointOnA_ = null;
        }
        if (in_.enterField(POINTONB, 5, (byte) 11))
        {
            in_.enterObject();
            obj_.pointOnB_ = in_.readPolymorphic(BTVector2d.class, true);
            in_.exitObject();
            in_.exitField();
        } else {
            obj_.pointOnB_ = null;
        }
        if (in_.enterField(CURVEANORMAL, 6, (byte) 11))
        {
            in_.enterObject();
            obj_.curveANormal_ = in_.readPolymorphic(BTVector2d.class, true);
            in_.exitObject();
            in_.exitField();
        } else {
            obj_.curveANormal_ = null;
        }
        if (in_.enterField(CURVEBNORMAL, 7, (byte) 11))
        {
            in_.enterObject();
            obj_.curveBNormal_ = in_.readPolymorphic(BTVector2d.class, true);
            in_.exitObject();
            in_.exitField();
        } else {
            obj_.curveBNormal_ = null;
        }
        if (in_.enterField(CORNERPOINTID, 8, (byte) 7))
        {
            obj_.cornerPointId_ = in_.readString();
            in_.exitField();
        } else {
            obj_.cornerPointId_ = "";
        }
        // Closes this class's section; readData depends on this before it starts on the ancestor
        // sections.
        in_.exitClass();
    }

    /**
     * Sets every field of this class to the same defaults its field declarations use; readData's
     * fallbacks call the matching methods of the ancestor classes.
     */
    protected static void initNonpolymorphic(GBTUiSketchChamferPreviewABResponse obj_)
    {
        obj_.polylinePoints_ = new java.util.ArrayList<BTVector2d>();
        obj_.curveAId_ = "";
        obj_.curveBId_ = "";
        obj_.cornerPoint_ = null;
        obj_.pointOnA_ = null;
        obj_.pointOnB_ = null;
        obj_.curveANormal_ = null;
        obj_.curveBNormal_ = null;
        obj_.cornerPointId_ = "";
    }

    /**
     * Writes as the outermost class, so no enterClass is issued for this level.
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out_)
        throws java.io.IOException
    {
        writeDataNonpolymorphic(out_, this, false);
    }

    /**
     * isSuperclass is true when a subclass is writing this class's part; this level then opens its
     * own section with enterClass before the fields.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out_, GBTUiSketchChamferPreviewABResponse obj_, boolean isSuperclass)
        throws java.io.IOException
    {
        if (isSuperclass)
            out_.enterClass(2682);
        // A field is written only when it differs from its default, or always in export mode; in
        // export mode an empty list becomes an empty array and a null vector is still passed to
        // writePolymorphic.
        if(((obj_.polylinePoints_ != null)
            && !(obj_.polylinePoints_.isEmpty()))
            || (out_.isExportMode())) {
            out_.enterField(POLYLINEPOINTS, 0, (byte) 9);
            out_.enterArray(obj_.polylinePoints_.size());
            for (int i0_ = 0; i0_ < obj_.polylinePoints_.size(); i0_++)
            {
                out_.enterObject(true);
                out_.writePolymorphic(obj_.polylinePoints_.get(i0_));
                out_.exitObject();
            }
            out_.exitArray();
            out_.exitField();
        }
        // With export mode off, a curveAId of "" is left off the stream and the reader's else
        // branch restores it as "".
        if(!"".equals(obj_.curveAId_)
            || (out_.isExportMode())) {
            out_.enterField(CURVEAID, 1, (byte) 7);
            out_.writeString(obj_.curveAId_);
            out_.exitField();
        }
        if(!"".equals(obj_.curveBId_)
            || (out_.isExportMode())) {
            out_.enterField(CURVEBID, 2, (byte) 7);
            out_.writeString(obj_.curveBId_);
            out_.exitField();
        }
        if((obj_.cornerPoint_ != null)
            || (out_.isExportMode())) {
            out_.enterField(CORNERPOINT, 3, (byte) 11);
            out_.enterObject(true);
            out_.writePolymorphic(obj_.cornerPoint_);
            out_.exitObject();
            out_.exitField();
        }
        if((obj_.pointOnA_ != null)
            || (out_.isExportMode())) {
            out_.enterField(POINTONA, 4, (byte) 11);
            out_.enterObject(true);
            out_.writePolymorphic(obj_.pointOnA_);
            out_.exitObject();
            out_.exitField();
        }
        if((obj_.pointOnB_ != null)
            || (out_.isExportMode())) {
            out_.enterField(POINTONB, 5, (byte) 11);
            out_.enterObject(true);
            out_.writePolymorphic(obj_.pointOnB_);
            out_.exitObject();
            out_.exitField();
        }
        if((obj_.curveANormal_ != null)
            || (out_.isExportMode())) {
            out_.enterField(CURVEANORMAL, 6, (byte) 11);
            out_.enterObject(true);
            out_.writePolymorphic(obj_.curveANormal_);
            out_.exitObject();
            out_.exitField();
        }
        if((obj_.curveBNormal_ != null)
            || (out_.isExportMode())) {
            out_.enterField(CURVEBNORMAL, 7, (byte) 11);
            out_.enterObject(true);
            out_.writePolymorphic(obj_.curveBNormal_);
            out_.exitObject();
            out_.exitField();
        }
        if(!"".equals(obj_.cornerPointId_)
            || (out_.isExportMode())) {
            out_.enterField(CORNERPOINTID, 8, (byte) 7);
            out_.writeString(obj_.cornerPointId_);
            out_.exitField();
        }
        // Closes this class's section before the parent's part is written; the reader's order of
        // own fields first and ancestors next matches this.
        out_.exitClass();
        // The parent writes its part with isSuperclass set to true, just as this method is called
        // by its subclasses.
        GBTUiSketchResponse.writeDataNonpolymorphic(out_, obj_, true);
        // Only the outermost call closes the final section. Example: a top-level writeData passes
        // false, skips enterClass(2682), writes the fields, calls exitClass, writes the parent
        // part and then calls exitClass once more.
        if (!isSuperclass)
            out_.exitClass();
    }

    /**
     * Compares the parent part first through super.deepEquals, then each field of this class; the
     * first difference returns false.
     */
    public boolean deepEquals(BTSerializableMessage obj_)
    {
        if (this == obj_) return true;
        if (!super.deepEquals(obj_)) return false;
        // The cast needs obj_ to be a GBTUiSketchChamferPreviewABResponse, otherwise it throws
        // ClassCastException.
        GBTUiSketchChamferPreviewABResponse otherObj = (GBTUiSketchChamferPreviewABResponse)obj_;
        // Lists must have the same size and deep-equal elements at each index, with two nulls at
        // the same index counted as equal. Example: [p, null] equals [q, null] when
        // p.deepEquals(q) is true.
        int _size1 = otherObj.polylinePoints_.size();
        if (polylinePoints_.size() != _size1) return false;
        for (int i1 = 0; i1 < _size1; ++i1)
        {
            BTVector2d iter1 = polylinePoints_.get(i1);
            BTVector2d iter2 = otherObj.polylinePoints_.get(i1);
            if (iter1 == null)
            {
                if (iter2 != null) return false;
            } else {
                if (!iter1.deepEquals(iter2)) return false;
            }
        }
        // Strings are never null here, so equals is called on them directly.
        if (!curveAId_.equals(otherObj.curveAId_)) return false;
        if (!curveBId_.equals(otherObj.curveBId_)) return false;
        // For each vector, two nulls are equal, a null against a set vector is not, and two set
        // vectors are compared with deepEquals.
        if (cornerPoint_ == null)
        {
            if (otherObj.cornerPoint_ != null) return false;
        } else {
            if (!cornerPoint_.deepEquals(otherObj.cornerPoint_)) return false;
        }
        if (pointOnA_ == null)
        {
            if (otherObj.pointOnA_ != null) return false;
        } else {
            if (!pointOnA_.deepEquals(otherObj.pointOnA_)) return false;
        }
        if (pointOnB_ == null)
        {
            if (otherObj.pointOnB_ != null) return false;
        } else {
            if (!pointOnB_.deepEquals(otherObj.pointOnB_)) return false;
        }
        if (curveANormal_ == null)
        {
            if (otherObj.curveANormal_ != null) return false;
        } else {
            if (!curveANormal_.deepEquals(otherObj.curveANormal_)) return false;
        }
        if (curveBNormal_ == null)
        {
            if (otherObj.curveBNormal_ != null) return false;
        } else {
            if (!curveBNormal_.deepEquals(otherObj.curveBNormal_)) return false;
        }
        if (!cornerPointId_.equals(otherObj.cornerPointId_)) return false;
        return true;
    }

    /**
     * Checks the parent first, then each polyline point (which must not be null), then recurses
     * into each vector field that is set. Null vector fields are skipped because null is a valid
     * value for them.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // The parent check runs first, so a null in an inherited collection is reported before any
        // in this class.
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getPolylinePoints(), POLYLINEPOINTS);
        // Each element is called on directly, so this loop depends on the check above having
        // thrown if the list holds a null.
        for (BTVector2d iter : getPolylinePoints())
        {
            iter.verifyNoNullsInCollections();
        }
        if (getCornerPoint() != null)
            getCornerPoint().verifyNoNullsInCollections();
        if (getPointOnA() != null)
            getPointOnA().verifyNoNullsInCollections();
        if (getPointOnB() != null)
            getPointOnB().verifyNoNullsInCollections();
        if (getCurveANormal() != null)
            getCurveANormal().verifyNoNullsInCollections();
        if (getCurveBNormal() != null)
            getCurveBNormal().verifyNoNullsInCollections();
    }
}
