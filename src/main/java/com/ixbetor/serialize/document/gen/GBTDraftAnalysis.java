/*
 * Holds the four settings of a draft analysis (a pull-direction query, an angle parameter, an
 * array of part queries and an undercut flag) and moves them through the serialization framework.
 * Values are set through chained setters, deep-copied by clone and copyData, and compared field by
 * field in deepEquals. They are streamed by writeDataNonpolymorphic and readDataNonpolymorphic,
 * which use the same field names, positions and type codes in the same order. Outside export mode
 * a field is written only when it differs from its default, and the reader restores that default
 * when the field is absent, so defaults survive a round trip. Unknown1371 is a concrete variant
 * that reports itself as an unknown class and compares only by identity.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTDraftAnalysis;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTDraftAnalysis extends BTAbstractSerializableMessage
{
    /**
     * The radians constants are the degree constants converted: 3 × π / 180 ≈ 0.0523599 and 90 × π
     * / 180 ≈ 1.5707963.
     */
    public static final double DEFAULT_MINIMUM_ANGLE_RADIANS = 0.05235987755982989;
    public static final double DEFAULT_MINIMUM_ANGLE_DEGREES = 3.0;
    public static final double MAXIMUM_ANGLE_DEGREES = 90.0;
    public static final double MAXIMUM_ANGLE_RADIANS = 1.57079632679;

    /**
     * The three object fields may be null, meaning unset, while partsQueries_ is kept non-null by
     * the constructor, its setter and the reader, defaulting to an empty array.
     */
    private com.ixbetor.serialize.bsedit.BTMIndividualQueryBase pullDirectionQuery_;
    private com.ixbetor.serialize.bsedit.BTMParameterQuantity angle_;
    private com.ixbetor.serialize.bsedit.BTMIndividualQueryBase[] partsQueries_;
    private com.ixbetor.serialize.bsedit.BTMParameterBoolean showUndercut_;

    public GBTDraftAnalysis()
    {
        pullDirectionQuery_ = null;
        angle_ = null;
        partsQueries_ = new com.ixbetor.serialize.bsedit.BTMIndividualQueryBase[0];
        showUndercut_ = null;
    }

    public com.ixbetor.serialize.bsedit.BTMIndividualQueryBase getPullDirectionQuery()
    {
        return pullDirectionQuery_;
    }
    /**
     * Returns this object typed as BTDraftAnalysis so setters can be chained; a null value is
     * accepted and clears the field.
     */
    public BTDraftAnalysis setPullDirectionQuery(com.ixbetor.serialize.bsedit.BTMIndividualQueryBase value)
    {
        pullDirectionQuery_ = value;
        return (BTDraftAnalysis) this;
    }
    public static final String PULLDIRECTIONQUERY = "pullDirectionQuery";
    /**
     * Each field has a name constant and a FIELD_INDEX constant; the stream calls below identify a
     * field by its name plus a position from 0 to 3, not by this index.
     */
    public static final int FIELD_INDEX_PULLDIRECTIONQUERY = 5615616;

    public com.ixbetor.serialize.bsedit.BTMParameterQuantity getAngle()
    {
        return angle_;
    }
    public BTDraftAnalysis setAngle(com.ixbetor.serialize.bsedit.BTMParameterQuantity value)
    {
        angle_ = value;
        return (BTDraftAnalysis) this;
    }
    public static final String ANGLE = "angle";
    public static final int FIELD_INDEX_ANGLE = 5615617;

    public com.ixbetor.serialize.bsedit.BTMIndividualQueryBase[] getPartsQueries()
    {
        return partsQueries_;
    }
    /**
     * Unlike the other setters, this one rejects null so the array stays non-null; the array
     * reference is stored as given, so later changes the caller makes to it show through here.
     */
    public BTDraftAnalysis setPartsQueries(com.ixbetor.serialize.bsedit.BTMIndividualQueryBase[] value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        partsQueries_ = value;
        return (BTDraftAnalysis) this;
    }
    public static final String PARTSQUERIES = "partsQueries";
    public static final int FIELD_INDEX_PARTSQUERIES = 5615618;

    public com.ixbetor.serialize.bsedit.BTMParameterBoolean getShowUndercut()
    {
        return showUndercut_;
    }
    public BTDraftAnalysis setShowUndercut(com.ixbetor.serialize.bsedit.BTMParameterBoolean value)
    {
        showUndercut_ = value;
        return (BTDraftAnalysis) this;
    }
    public static final String SHOWUNDERCUT = "showUndercut";
    public static final int FIELD_INDEX_SHOWUNDERCUT = 5615619;

    @Override
    public BTDraftAnalysis clone()
    {
        // The construction mode stays set to serializing while the new object is built and filled,
        // and try-with-resources closes it when the block exits, even if copyData throws. A plain
        // BTDraftAnalysis is created, so a subclass needs its own clone to keep its type, as
        // Unknown1371 has.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            BTDraftAnalysis ret = new BTDraftAnalysis();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(BTSerializableMessage toBeCloned)
    {
        // The cast throws ClassCastException if the source is not a GBTDraftAnalysis. Each
        // non-null object field is cloned rather than shared, and a null field stays null.
        GBTDraftAnalysis cloneFrom = (GBTDraftAnalysis) toBeCloned;
        if (cloneFrom.pullDirectionQuery_ != null)
            pullDirectionQuery_ = cloneFrom.pullDirectionQuery_.clone();
        else
            pullDirectionQuery_ = null;
        if (cloneFrom.angle_ != null)
            angle_ = cloneFrom.angle_.clone();
        else
            angle_ = null;
        partsQueries_ = cloneArray(cloneFrom.partsQueries_);
        if (cloneFrom.showUndercut_ != null)
            showUndercut_ = cloneFrom.showUndercut_.clone();
        else
            showUndercut_ = null;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws IOException
    {
        // This class's fields are read first; with flexible base classes the stream may then hold
        // further class sections, none of which this class reads, so each is entered and exited
        // until enterClass returns 0.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            while (is.enterClass() != 0)
            {
                is.exitClass();
            }
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream is, GBTDraftAnalysis returnObject) throws IOException
    {
        // Each field is optional: when enterField reports it absent, the else branch resets the
        // field to the constructor's default. Objects are read polymorphically, so a subtype of
        // the declared class can come back.
        if (is.enterField(PULLDIRECTIONQUERY, 0, (byte) 11))
        {
            is.enterObject();
            returnObject.pullDirectionQuery_ = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTMIndividualQueryBase.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            returnObject.pullDirectionQuery_ = null;
        }
        if (is.enterField(ANGLE, 1, (byte) 11))
        {
            is.enterObject();
            returnObject.angle_ = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameterQuantity.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            returnObject.angle_ = null;
        }
        if (is.enterField(PARTSQUERIES, 2, (byte) 8))
        {
            // The array is sized from the count enterArray returns and filled in order, and
            // replaces partsQueries_ only after every element is read, so a read that throws
            // midway leaves the old array in place; a count of 0 gives an empty array.
            int length = is.enterArray();
            com.ixbetor.serialize.bsedit.BTMIndividualQueryBase[] tmpArray = new com.ixbetor.serialize.bsedit.BTMIndividualQueryBase[length];
            for (int i = 0; i < length; i++)
            {
                is.enterObject();
                tmpArray[i] = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTMIndividualQueryBase.class, true);
                is.exitObject();
            }
            returnObject.partsQueries_ = tmpArray;
            is.exitArray();
            is.exitField();
        }
        else
        {
            returnObject.partsQueries_ = new com.ixbetor.serialize.bsedit.BTMIndividualQueryBase[0];
        }
        if (is.enterField(SHOWUNDERCUT, 3, (byte) 11))
        {
            is.enterObject();
            returnObject.showUndercut_ = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameterBoolean.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            returnObject.showUndercut_ = null;
        }
        // Closes this class's section after its last field, matching the exitClass that follows
        // the fields in writeDataNonpolymorphic.
        is.exitClass();
    }

    /**
     * Resets every field to its constructor default without touching any stream.
     */
    protected static void initNonpolymorphic(GBTDraftAnalysis returnObject)
    {
        returnObject.pullDirectionQuery_ = null;
        returnObject.angle_ = null;
        returnObject.partsQueries_ = new com.ixbetor.serialize.bsedit.BTMIndividualQueryBase[0];
        returnObject.showUndercut_ = null;
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Writes as the outermost class, so no class id is entered inside the call.
        writeDataNonpolymorphic(os, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTDraftAnalysis toBeWritten, boolean writingSuperClass) throws IOException
    {
        // Only as a superclass section is id 1371 entered first; the exitClass after the fields
        // runs in both cases, and a second exitClass only for the outermost call.
        if (writingSuperClass)
        {
            os.enterClass(1371);
        }
        // Outside export mode a null object field is skipped and reads back as null; in export
        // mode every field is written, null or not.
        if (toBeWritten.pullDirectionQuery_ != null || os.isExportMode())
        {
            os.enterField(PULLDIRECTIONQUERY, 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(toBeWritten.pullDirectionQuery_);
            os.exitObject();
            os.exitField();
        }
        if (toBeWritten.angle_ != null || os.isExportMode())
        {
            os.enterField(ANGLE, 1, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(toBeWritten.angle_);
            os.exitObject();
            os.exitField();
        }
        // An empty array is skipped like a null one, since the reader restores an empty array when
        // the field is missing: length 0 writes nothing outside export mode, while length 2 writes
        // a count of 2 followed by two polymorphic objects.
        if (toBeWritten.partsQueries_ != null && toBeWritten.partsQueries_.length > 0 || os.isExportMode())
        {
            os.enterField(PARTSQUERIES, 2, (byte) 8);
            os.enterArray(toBeWritten.partsQueries_.length);
            for (int i = 0; i < toBeWritten.partsQueries_.length; i++)
            {
                os.enterObject(true);
                os.writePolymorphic(toBeWritten.partsQueries_[i]);
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if (toBeWritten.showUndercut_ != null || os.isExportMode())
        {
            os.enterField(SHOWUNDERCUT, 3, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(toBeWritten.showUndercut_);
            os.exitObject();
            os.exitField();
        }
        os.exitClass();
        if (!writingSuperClass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        // Two objects match only if every field matches: a null field matches only null, and
        // objects are compared with their own deepEquals.
        if (this == otherObj)
            return true;
        if (!super.deepEquals(otherObj))
            return false;
        GBTDraftAnalysis other = (GBTDraftAnalysis) otherObj;
        if (pullDirectionQuery_ == null)
        {
            if (other.pullDirectionQuery_ != null)
                return false;
        }
        else if (!pullDirectionQuery_.deepEquals(other.pullDirectionQuery_))
            return false;
        if (angle_ == null)
        {
            if (other.angle_ != null)
                return false;
        }
        else if (!angle_.deepEquals(other.angle_))
            return false;
        // Arrays are compared by length first, then element by element; [a] against [a, b] fails
        // at the length check, and a null entry matches only a null entry.
        if (partsQueries_ != null)
        {
            if (other.partsQueries_ == null)
                return false;
            int len = other.partsQueries_.length;
            if (partsQueries_.length != len)
                return false;
            for (int i = 0; i < partsQueries_.length; i++)
            {
                if (partsQueries_[i] == null)
                {
                    if (other.partsQueries_[i] != null)
                        return false;
                }
                else if (!partsQueries_[i].deepEquals(other.partsQueries_[i]))
                    return false;
            }
        }
        else
        {
            if (other.partsQueries_ != null)
                return false;
        }
        if (showUndercut_ == null)
        {
            if (other.showUndercut_ != null)
                return false;
        }
        else if (!showUndercut_.deepEquals(other.showUndercut_))
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The three object fields are descended into, and null ones are skipped. Each partsQueries
        // element must be non-null and is descended into as well.
        if (getPullDirectionQuery() != null)
        {
            getPullDirectionQuery().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(java.util.Arrays.asList(getPartsQueries()), PARTSQUERIES);
        for (com.ixbetor.serialize.bsedit.BTMIndividualQueryBase item : getPartsQueries())
        {
            item.verifyNoNullsInCollections();
        }
        if (getAngle() != null)
        {
            getAngle().verifyNoNullsInCollections();
        }
        if (getShowUndercut() != null)
        {
            getShowUndercut().verifyNoNullsInCollections();
        }
    }

    /**
     * Starts from the parent's mapping and adds each field of this class under its own name, then
     * wraps the result so it cannot be changed.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(PARTSQUERIES, PARTSQUERIES);
        fieldNamesToExportFieldNames.put(PULLDIRECTIONQUERY, PULLDIRECTIONQUERY);
        fieldNamesToExportFieldNames.put(ANGLE, ANGLE);
        fieldNamesToExportFieldNames.put(SHOWUNDERCUT, SHOWUNDERCUT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Its deepEquals compares by identity only, so two distinct instances are never equal even
     * when their fields match; its clone keeps the Unknown1371 type.
     */
    public static final class Unknown1371 extends BTDraftAnalysis
    {
        @Override
        public Unknown1371 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                BTDraftAnalysis.Unknown1371 ret = new BTDraftAnalysis.Unknown1371();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
