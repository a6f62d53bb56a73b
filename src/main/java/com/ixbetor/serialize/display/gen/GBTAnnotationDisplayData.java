/*
 * Holds the serialized state used to display one annotation: two optional coordinate-system
 * planes, a list of 2D vectors, five id strings and a boolean flag. Fluent setters and getters
 * manage the fields. readDataNonpolymorphic and writeDataNonpolymorphic move them through
 * BTInputStream and BTOutputStream under fixed names and ordinals 0 to 8. A field left out of a
 * non-export write comes back from a read as the same default that initNonpolymorphic and the
 * field initializers use. clone builds a BTAnnotationDisplayData and fills it with copyData, and
 * deepEquals compares field by field after the superclass check.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAnnotationDisplayData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * Serialized fields used to display an annotation.
 */
@SuppressWarnings("unused")

public abstract class GBTAnnotationDisplayData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
     public static final String ANNOTATIONPLANE = "annotationPlane";

    public com.ixbetor.serialize.math.BTCoordinateSystem getAnnotationPlane()
    {
        return annotationPlane_;
    }

    /**
     * Accepts null, unlike the list and string setters; a null plane is skipped on a non-export
     * write and is read back as null. The cast to BTAnnotationDisplayData, used by every setter
     * here, throws ClassCastException if this object is some other subclass of this type.
     */
    public BTAnnotationDisplayData setAnnotationPlane(com.ixbetor.serialize.math.BTCoordinateSystem annotationPlane)
    {
        annotationPlane_ = annotationPlane;

        return (BTAnnotationDisplayData)this;
    }

    public static final String BASEPLANE = "basePlane";

    public com.ixbetor.serialize.math.BTCoordinateSystem getBasePlane()
    {
        return basePlane_;
    }

    public BTAnnotationDisplayData setBasePlane(com.ixbetor.serialize.math.BTCoordinateSystem basePlane)
    {
        basePlane_ = basePlane;

        return (BTAnnotationDisplayData)this;
    }

    public static final String DXDYSEGMENTS = "dxdySegments";

    public List<com.ixbetor.serialize.math.BTVector2d> getDxdySegments()
    {
        return dxdySegments_;
    }

    /**
     * Rejects null so that the size, isEmpty and element calls in the writer and in deepEquals
     * always have a list to work on. The given list is stored itself, not copied, so later changes
     * the caller makes to it show up here.
     */
    public BTAnnotationDisplayData setDxdySegments(List<com.ixbetor.serialize.math.BTVector2d> dxdySegments)
    {
        
        if (dxdySegments == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        dxdySegments_ = dxdySegments;

        return (BTAnnotationDisplayData)this;
    }

    public static final String DETERMINISTICID = "deterministicId";

    public String getDeterministicId()
    {
        return deterministicId_;
    }

    /**
     * Null is refused for each id string because deepEquals calls equals on them directly and the
     * writer compares them with the empty string. The empty string is the default, which a
     * non-export write omits.
     */
    public BTAnnotationDisplayData setDeterministicId(String deterministicId)
    {
        
        if (deterministicId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        deterministicId_ = deterministicId;

        return (BTAnnotationDisplayData)this;
    }

    public static final String MAINFEATUREID = "mainFeatureId";

    public String getMainFeatureId()
    {
        return mainFeatureId_;
    }

    public BTAnnotationDisplayData setMainFeatureId(String mainFeatureId)
    {
        
        if (mainFeatureId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        mainFeatureId_ = mainFeatureId;

        return (BTAnnotationDisplayData)this;
    }

    public static final String MAINPARAMETERID = "mainParameterId";

    public String getMainParameterId()
    {
        return mainParameterId_;
    }

    public BTAnnotationDisplayData setMainParameterId(String mainParameterId)
    {
        
        if (mainParameterId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        mainParameterId_ = mainParameterId;

        return (BTAnnotationDisplayData)this;
    }

    public static final String MAINCONSTRAINTID = "mainConstraintId";

    public String getMainConstraintId()
    {
        return mainConstraintId_;
    }

    public BTAnnotationDisplayData setMainConstraintId(String mainConstraintId)
    {
        
        if (mainConstraintId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        mainConstraintId_ = mainConstraintId;

        return (BTAnnotationDisplayData)this;
    }

    public static final String MAINPARTID = "mainPartId";

    public String getMainPartId()
    {
        return mainPartId_;
    }

    public BTAnnotationDisplayData setMainPartId(String mainPartId)
    {
        
        if (mainPartId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        mainPartId_ = mainPartId;

        return (BTAnnotationDisplayData)this;
    }

    public static final String ISCONSTRAINEDTOPLANE = "isConstrainedToPlane";

    public boolean getIsConstrainedToPlane()
    {
        return isConstrainedToPlane_;
    }

    public BTAnnotationDisplayData setIsConstrainedToPlane(boolean isConstrainedToPlane)
    {
        isConstrainedToPlane_ = isConstrainedToPlane;

        return (BTAnnotationDisplayData)this;
    }

    /**
     * These defaults must match initNonpolymorphic and the else branches of
     * readDataNonpolymorphic. A non-export write drops any field still at its default and a read
     * restores that same default, so a mismatch would change values on a round trip.
     */
    private com.ixbetor.serialize.math.BTCoordinateSystem annotationPlane_ = null;
    private com.ixbetor.serialize.math.BTCoordinateSystem basePlane_ = null;
    private List<com.ixbetor.serialize.math.BTVector2d> dxdySegments_ = new ArrayList<com.ixbetor.serialize.math.BTVector2d>();
    private String deterministicId_ = "";
    private String mainFeatureId_ = "";
    private String mainParameterId_ = "";
    private String mainConstraintId_ = "";
    private String mainPartId_ = "";
    private boolean isConstrainedToPlane_ = false;
    
    /**
     * Maps each field name to the name used when exporting it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the parent's entries and adds each of the nine fields mapped to its own
        // name; this static field hides the parent's map of the same name. The wrapped map throws
        // UnsupportedOperationException on any change.
        final Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(DXDYSEGMENTS, DXDYSEGMENTS);
        tempMap.put(ISCONSTRAINEDTOPLANE, ISCONSTRAINEDTOPLANE);
        tempMap.put(ANNOTATIONPLANE, ANNOTATIONPLANE);
        tempMap.put(MAINCONSTRAINTID, MAINCONSTRAINTID);
        tempMap.put(DETERMINISTICID, DETERMINISTICID);
        tempMap.put(MAINPARAMETERID, MAINPARAMETERID);
        tempMap.put(MAINPARTID, MAINPARTID);
        tempMap.put(BASEPLANE, BASEPLANE);
        tempMap.put(MAINFEATUREID, MAINFEATUREID);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    public static final int FIELD_INDEX_ANNOTATIONPLANE = 13209600;
    public static final int FIELD_INDEX_BASEPLANE = 13209601;
    public static final int FIELD_INDEX_DXDYSEGMENTS = 13209602;
    public static final int FIELD_INDEX_DETERMINISTICID = 13209603;
    public static final int FIELD_INDEX_MAINFEATUREID = 13209604;
    public static final int FIELD_INDEX_MAINPARAMETERID = 13209605;
    public static final int FIELD_INDEX_MAINCONSTRAINTID = 13209606;
    public static final int FIELD_INDEX_MAINPARTID = 13209607;
    public static final int FIELD_INDEX_ISCONSTRAINEDTOPLANE = 13209608;
    
    /**
     * Concrete subclass whose isUnknownClass reports true. It overrides clone so that copies keep
     * this type rather than becoming a plain BTAnnotationDisplayData, and overrides deepEquals so
     * that such an object equals only itself.
     */
    public static final class Unknown3225 extends com.ixbetor.serialize.display.BTAnnotationDisplayData
    {
        @Override
        public Unknown3225 clone()
        {
            Unknown3225 retVal;
            // The new object is built and copied while the mode returned by setSerializing is
            // open; try-with-resources closes it when the block ends, even if copyData throws.
            try (BTConstructionMode btConstructionMode = BTConstructionMode.setSerializing()) {
                retVal = new Unknown3225();
                retVal.copyData(this);
            }
            return retVal;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage d)
        {
            // Identity only: two separate instances with the same field values are not equal.
            return this == d;
        }
    }
    
    /**
     * Always creates a BTAnnotationDisplayData, whatever the runtime subclass, so a subclass that
     * must keep its own type overrides this, as Unknown3225 does.
     */
    @Override
    public BTAnnotationDisplayData clone()
    {
        BTAnnotationDisplayData retVal;
        try (BTConstructionMode btConstructionMode = BTConstructionMode.setSerializing()) {
            retVal = new BTAnnotationDisplayData();
            retVal.copyData(this);
        }
        return retVal;
    }
    
    @Override
    public void copyData(BTSerializableMessage s)
    {
        // Throws ClassCastException unless s is a GBTAnnotationDisplayData. Each plane gets its
        // own clone and the list goes through cloneList, while the strings can be shared because
        // they are immutable and the boolean is copied by value.
        GBTAnnotationDisplayData source = (GBTAnnotationDisplayData)s;
        if (source.annotationPlane_ != null)
        {
            annotationPlane_ = source.annotationPlane_.clone();
        }
        else
        {
            annotationPlane_ = null;
        }
        if (source.basePlane_ != null)
        {
            basePlane_ = source.basePlane_.clone();
        }
        else
        {
            basePlane_ = null;
        }
        dxdySegments_ = cloneList(source.dxdySegments_);
        deterministicId_ = source.deterministicId_;
        mainFeatureId_ = source.mainFeatureId_;
        mainParameterId_ = source.mainParameterId_;
        mainConstraintId_ = source.mainConstraintId_;
        mainPartId_ = source.mainPartId_;
        isConstrainedToPlane_ = source.isConstrainedToPlane_;
    }
    /**
     * Reads the nine fields in ordinal order, then closes the class scope. For each field,
     * enterField returns whether the field is present. An absent field is reset to its default
     * instead of keeping its prior value, so reading into a reused object leaves no stale data.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTAnnotationDisplayData o) throws IOException
    {


        // The name, ordinal and byte tag passed here are the same three values the writer uses for
        // this field; changing one side alone breaks the match.
        if (inputStream.enterField(ANNOTATIONPLANE, 0, (byte) 11))
        {
            inputStream.enterObject();
            o.annotationPlane_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTCoordinateSystem.class, true);
            inputStream.exitObject();

            inputStream.exitField();
        }
        else
        {
            o.annotationPlane_ = null;
        }


        if (inputStream.enterField(BASEPLANE, 1, (byte) 11))
        {
            inputStream.enterObject();
            o.basePlane_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTCoordinateSystem.class, true);
            inputStream.exitObject();

            inputStream.exitField();
        }
        else
        {
            o.basePlane_ = null;
        }


        // The count from enterArray pre-sizes the list, and a negative count would make the
        // ArrayList constructor throw IllegalArgumentException. Each element sits in its own
        // object scope and is read polymorphically as a BTVector2d.
        if (inputStream.enterField(DXDYSEGMENTS, 2,
                (byte) 9))
        {
            final int dxdySegmentsSize0 = inputStream.enterArray();
            final ArrayList<com.ixbetor.serialize.math.BTVector2d> dxdySegmentsNewList0 = new ArrayList<>(dxdySegmentsSize0);
            for (int __dxdySegmentsIndex0 = 0; __dxdySegmentsIndex0 < dxdySegmentsSize0; ++__dxdySegmentsIndex0)
            {
                inputStream.enterObject();
                final com.ixbetor.serialize.math.BTVector2d dxdySegmentsTemp0 = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector2d.class, true);
                inputStream.exitObject();
                dxdySegmentsNewList0.add(dxdySegmentsTemp0);
            }
            // The new list replaces the old one only after every element has been read, so a read
            // that fails partway leaves the previous list in this field.
            o.dxdySegments_ = dxdySegmentsNewList0;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // An absent array reads as a fresh empty list. This matches the writer, which skips an
            // empty list outside export mode.
            o.dxdySegments_ = new ArrayList<>();
        }


        if (inputStream.enterField(DETERMINISTICID, 3, (byte) 7))
        {
            o.deterministicId_ = inputStream.readString();

            inputStream.exitField();
        }
        else
        {
            o.deterministicId_ = "";
        }


        if (inputStream.enterField(MAINFEATUREID, 4, (byte) 7))
        {
            o.mainFeatureId_ = inputStream.readString();

            inputStream.exitField();
        }
        else
        {
            o.mainFeatureId_ = "";
        }


        if (inputStream.enterField(MAINPARAMETERID, 5, (byte) 7))
        {
            o.mainParameterId_ = inputStream.readString();

            inputStream.exitField();
        }
        else
        {
            o.mainParameterId_ = "";
        }


        if (inputStream.enterField(MAINCONSTRAINTID, 6, (byte) 7))
        {
            o.mainConstraintId_ = inputStream.readString();

            inputStream.exitField();
        }
        else
        {
            o.mainConstraintId_ = "";
        }


        if (inputStream.enterField(MAINPARTID, 7, (byte) 7))
        {
            o.mainPartId_ = inputStream.readString();

            inputStream.exitField();
        }
        else
        {
            o.mainPartId_ = "";
        }


        // Because false is the default, a non-export write includes this field only when the flag
        // is true.
        if (inputStream.enterField(ISCONSTRAINEDTOPLANE, 8, (byte) 0))
        {
            o.isConstrainedToPlane_ = inputStream.readBoolean();

            inputStream.exitField();
        }
        else
        {
            o.isConstrainedToPlane_ = false;
        }
        inputStream.exitClass();
    } // readDataNonpolymorphic

    /**
     * Resets every field to the same defaults as the field initializers and the absent-field
     * branches of readDataNonpolymorphic; keep all three in step when adding a field.
     */
    protected static void initNonpolymorphic(GBTAnnotationDisplayData o)
    {
        o.annotationPlane_ = null;
        o.basePlane_ = null;
        o.dxdySegments_ = new ArrayList<>();
        o.deterministicId_ = "";
        o.mainFeatureId_ = "";
        o.mainParameterId_ = "";
        o.mainConstraintId_ = "";
        o.mainPartId_ = "";
        o.isConstrainedToPlane_ = false;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // This class's own fields are read first, and any later class scopes are passed over only
        // afterwards.
        readDataNonpolymorphic(inputStream, this);

        // enterClass is called until it returns 0, and each class scope it opens is exited without
        // being read.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Skip any classes this version does not know about
            while (inputStream.enterClass() != 0)
            {
                inputStream.exitClass();
            }
        }
    } // readData

    /**
     * With writingSuperClass true, the method opens class 3225 itself and closes it with one
     * exitClass. With false, it opens none but calls exitClass twice, closing scopes the caller
     * already has open.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream,
                                           GBTAnnotationDisplayData o, boolean writingSuperClass) throws IOException
    {
        if (writingSuperClass)
        {
            outputStream.enterClass(3225);
        }

        // Outside export mode a field is written only when it differs from its default; in export
        // mode every field is written, including null planes and empty strings. For example, a
        // mainPartId_ of "" is skipped normally, and the reader's else branch sets it back to "".
        if ((o.annotationPlane_ != null) || outputStream.isExportMode())
        {

            outputStream.enterField(ANNOTATIONPLANE, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(o.annotationPlane_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if ((o.basePlane_ != null) || outputStream.isExportMode())
        {

            outputStream.enterField(BASEPLANE, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(o.basePlane_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (((o.dxdySegments_ != null && !o.dxdySegments_.isEmpty())) || outputStream.isExportMode())
        {

            outputStream.enterField(DXDYSEGMENTS, 2, (byte) 9);
            // The element count is written first, which the reader uses to size its list, followed
            // by one object scope per element in list order.
            outputStream.enterArray(o.dxdySegments_.size());
            for (int i = 0; i < o.dxdySegments_.size(); ++i)
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(o.dxdySegments_.get(i));
                outputStream.exitObject();
            }
           outputStream.exitArray();
            outputStream.exitField();
        }
        if ((!"".equals(o.deterministicId_)) || outputStream.isExportMode())
        {

            outputStream.enterField(DETERMINISTICID, 3, (byte) 7);
            outputStream.writeString(o.deterministicId_);

            outputStream.exitField();
        }
        if ((!"".equals(o.mainFeatureId_)) || outputStream.isExportMode())
        {

            outputStream.enterField(MAINFEATUREID, 4, (byte) 7);
            outputStream.writeString(o.mainFeatureId_);

            outputStream.exitField();
        }
        if ((!"".equals(o.mainParameterId_)) || outputStream.isExportMode())
        {

            outputStream.enterField(MAINPARAMETERID, 5, (byte) 7);
            outputStream.writeString(o.mainParameterId_);

            outputStream.exitField();
        }
        if ((!"".equals(o.mainConstraintId_)) || outputStream.isExportMode())
        {

            outputStream.enterField(MAINCONSTRAINTID, 6, (byte) 7);
            outputStream.writeString(o.mainConstraintId_);

            outputStream.exitField();
        }
        if ((!"".equals(o.mainPartId_)) || outputStream.isExportMode())
        {

            outputStream.enterField(MAINPARTID, 7, (byte) 7);
            outputStream.writeString(o.mainPartId_);

            outputStream.exitField();
        }
        if ((o.isConstrainedToPlane_) || outputStream.isExportMode())
        {

            outputStream.enterField(ISCONSTRAINEDTOPLANE, 8, (byte) 0);
            outputStream.writeBoolean(o.isConstrainedToPlane_);

            outputStream.exitField();
        }
        outputStream.exitClass();
        if (!writingSuperClass)
        {
            outputStream.exitClass();
        }
    } // writeDataNonpolymorphic

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // Passes false, so no class scope is opened inside and two are closed at the end.
        writeDataNonpolymorphic(outputStream, this, false);
    } // writeData

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Checks identity first, then the superclass comparison, and only then casts. Fields are
        // compared in declaration order, and the first mismatch returns false.
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
            return false;
        GBTAnnotationDisplayData otherData = (GBTAnnotationDisplayData)other;

        // Two null planes are equal and a null on one side only is a mismatch; otherwise the
        // plane's own deepEquals decides.
        if (this.annotationPlane_ == null)
        {
            if (otherData.annotationPlane_ != null)
                return false;
        }
        else if (!this.annotationPlane_.deepEquals(otherData.annotationPlane_))
            return false;

        if (this.basePlane_ == null)
        {
            if (otherData.basePlane_ != null)
                return false;
        }
        else if (!this.basePlane_.deepEquals(otherData.basePlane_))
            return false;

        // The lists must match in length and element by element in order, with the same null rule
        // as the planes. For example, [a, b] and [b, a] differ even though they hold the same
        // vectors.
        int dxdySegmentsSize1 = otherData.dxdySegments_.size();
        if (this.dxdySegments_.size() != dxdySegmentsSize1)
            return false;
        for (int __dxdySegmentsIndex1 = 0; __dxdySegmentsIndex1 < dxdySegmentsSize1; ++__dxdySegmentsIndex1)
        {
            com.ixbetor.serialize.math.BTVector2d dxdySegmentsTemp0 = this.dxdySegments_.get(__dxdySegmentsIndex1);
            com.ixbetor.serialize.math.BTVector2d dxdySegmentsTemp1 = otherData.dxdySegments_.get(__dxdySegmentsIndex1);
            if (dxdySegmentsTemp0 == null)
            {
                if (dxdySegmentsTemp1 != null)
                    return false;
            }
            else if (!dxdySegmentsTemp0.deepEquals(dxdySegmentsTemp1))
                return false;
        }

        // equals is called directly because neither the setters nor the reader ever store a null
        // string.
        if (!this.deterministicId_.equals(otherData.deterministicId_))
            return false;

        if (!this.mainFeatureId_.equals(otherData.mainFeatureId_))
            return false;

        if (!this.mainParameterId_.equals(otherData.mainParameterId_))
            return false;

        if (!this.mainConstraintId_.equals(otherData.mainConstraintId_))
            return false;

        if (!this.mainPartId_.equals(otherData.mainPartId_))
            return false;

        if (this.isConstrainedToPlane_ != otherData.isConstrainedToPlane_)
            return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Runs the superclass check, then recurses into each plane that is non-null; a null plane
        // is skipped, not reported.
        super.verifyNoNullsInCollections();
        if (getAnnotationPlane() != null) getAnnotationPlane().verifyNoNullsInCollections();
        if (getBasePlane() != null) getBasePlane().verifyNoNullsInCollections();
    }
}
