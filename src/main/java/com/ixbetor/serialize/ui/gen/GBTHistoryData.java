package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTHistoryData;
import com.ixbetor.serialize.util.BTNullInCollectionException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
  * Base class for BTHistoryData
  */
public abstract class GBTHistoryData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{

    /**
     * Each field index equals class code 465 times 4096 plus the field number passed to
     * enterField: 465 * 4096 = 1904640 for microversionId (field 0), up to 1904645 for restoreId
     * (field 5).
     */
    public static final int FIELD_INDEX_MICROVERSIONID = 1904640;
    public static final int FIELD_INDEX_USERID = 1904641;
    public static final int FIELD_INDEX_DATE = 1904642;
    public static final int FIELD_INDEX_DESCRIPTION = 1904643;
    public static final int FIELD_INDEX_NEXTMICROVERSIONID = 1904644;
    public static final int FIELD_INDEX_RESTOREID = 1904645;
    /*
     * Names of serialized fields.
     */
    public static final String MICROVERSIONID = "microversionId";
    public static final String USERID = "userId";
    public static final String DATE = "date";
    public static final String DESCRIPTION = "description";
    public static final String NEXTMICROVERSIONID = "nextMicroversionId";
    public static final String RESTOREID = "restoreId";
    /**
     * Holds the base class's export names plus the six names below. It is wrapped unmodifiable so
     * the shared set cannot change after class initialization.
     */
    public static final Set<String> EXPORT_FIELD_NAMES;
    static
    {
        Set<String>s = new HashSet<String>();
        s.addAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
        s.add(MICROVERSIONID);
        s.add(USERID);
        s.add(DATE);
        s.add(DESCRIPTION);
        s.add(NEXTMICROVERSIONID);
        s.add(RESTOREID);
        EXPORT_FIELD_NAMES = Collections.unmodifiableSet(s);
    }


    /*
     * ID for referring to a particular microversion
     */
    private com.ixbetor.serialize.document.BTMicroversionId microversionId_ = null;
    /*
     * User that created the microversion
     */
    private String userId_ = "";
    /*
     * When the microversion was created
     */
    private java.util.Date date_ = null;
    /*
     * Description of a changes that occurred at this microversion (if any)
     */
    private String description_ = "";
    /*
     * ID for referring to the next microversion
     */
    private com.ixbetor.serialize.document.BTMicroversionId nextMicroversionId_ = null;
    /*
     * Microversion for restoring from history
     */
    private com.ixbetor.serialize.document.BTMicroversionId restoreId_ = null;

    /**
     * Returns the field 'microversionId' It describes a particular state of the
     * document. It's an array of values which only retain their meaning if used with
     * an implementation of the same version.
     */
    public com.ixbetor.serialize.document.BTMicroversionId getMicroversionId()
    {
        return microversionId_;
    }
    /**
     * Sets the field 'microversionId' It describes a particular state of the document.
     * It's an array of values which only retain their meaning if used with an
     * implementation of the same version.
     */
    public BTHistoryData setMicroversionId(com.ixbetor.serialize.document.BTMicroversionId microversionId)
    {
        this.microversionId_ = microversionId;
        // The cast holds for BTHistoryData and Unknown465. A subclass of GBTHistoryData that does
        // not extend BTHistoryData would throw ClassCastException here. The cast lets setters be
        // chained on the concrete type.
        return (BTHistoryData)this;
    }

    /**
     * Returns the field 'userId'
     */
    public String getUserId()
    {
        return userId_;
    }
    /**
     * Sets the field 'userId'
     */
    public BTHistoryData setUserId(String userId)
    {
        // userId and description never hold null, and the empty string is their unset value.
        // writeDataNonpolymorphic compares them with "", and deepEquals calls equals on them
        // directly.
        this.userId_ = Objects.requireNonNull(userId, "Cannot have a null list, map, array, string or enum");
        return (BTHistoryData)this;
    }

    /**
     * Returns the field 'date'
     */
    public java.util.Date getDate()
    {
        return date_;
    }
    /**
     * Sets the field 'date'
     */
    public BTHistoryData setDate(java.util.Date date)
    {
        this.date_ = date;
        return (BTHistoryData)this;
    }

    /**
     * Returns the field 'description'
     */
    public String getDescription()
    {
        return description_;
    }
    /**
     * Sets the field 'description'
     */
    public BTHistoryData setDescription(String description)
    {
        this.description_ = Objects.requireNonNull(description, "Cannot have a null list, map, array, string or enum");
        return (BTHistoryData)this;
    }

    /**
     * Returns the field 'nextMicroversionId' It describes a particular state of the
     * document. It's an array of values which only retain their meaning if used with
     * an implementation of the same version.
     */
    public com.ixbetor.serialize.document.BTMicroversionId getNextMicroversionId()
    {
        return nextMicroversionId_;
    }
    /**
     * Sets the field 'nextMicroversionId' It describes a particular state of the
     * document. It's an array of values which only retain their meaning if used with an
     * implementation of the same version.
     */
    public BTHistoryData setNextMicroversionId(com.ixbetor.serialize.document.BTMicroversionId nextMicroversionId)
    {
        this.nextMicroversionId_ = nextMicroversionId;
        return (BTHistoryData)this;
    }

    /**
     * Returns the field 'restoreId' It describes a particular state of the document.
     * It's an array of values which only retain their meaning if used with an
     * implementation of the same version.
     */
    public com.ixbetor.serialize.document.BTMicroversionId getRestoreId()
    {
        return restoreId_;
    }
    /**
     * Sets the field 'restoreId' It describes a particular state of the document. It's
     * an array of values which only retain their meaning if used with an implementation
     * of the same version.
     */
    public BTHistoryData setRestoreId(com.ixbetor.serialize.document.BTMicroversionId restoreId)
    {
        this.restoreId_ = restoreId;
        return (BTHistoryData)this;
    }

    /**
     * Copy a GBTHistoryData-derived object
     */
    @Override
    public BTHistoryData clone()
    {
        // The construction mode is set only while the copy is created and filled.
        // try-with-resources closes it even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode c =
               com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTHistoryData newObj = new BTHistoryData();
            newObj.copyData(this);
            return newObj;
        }
    }

    /**
     * Deep copy of an GBTHistoryData-derived object
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage inSource)
    {
        // Throws ClassCastException when the source is not a GBTHistoryData. Every field is
        // overwritten, including with null, so nothing from this object's earlier state survives
        // the copy.
        GBTHistoryData source = (GBTHistoryData)inSource;
        if (source.microversionId_ != null)
        {
            microversionId_ = source.microversionId_.clone();
        }
        else
        {
            microversionId_ = null;
        }
        // Strings are immutable and can be shared. The ids are cloned and the Date is rebuilt from
        // its millisecond time, so later changes to the source's objects do not reach the copy.
        userId_ = source.userId_;
        if (source.date_ != null)
        {
            date_ = new java.util.Date(source.date_.getTime());
        }
        else
        {
            date_ = null;
        }
        description_ = source.description_;
        if (source.nextMicroversionId_ != null)
        {
            nextMicroversionId_ = source.nextMicroversionId_.clone();
        }
        else
        {
            nextMicroversionId_ = null;
        }
        if (source.restoreId_ != null)
        {
            restoreId_ = source.restoreId_.clone();
        }
        else
        {
            restoreId_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream _is)
      throws IOException
    {
        // Fields are read in the same order, and with the same names, numbers and type bytes, as
        // writeDataNonpolymorphic writes them. The two methods must change together.
        readDataNonpolymorphic(_is, this);
        // Read any classes derived from this class.
        if (_is.supportsFlexibleBaseClasses())
        {
            // Any further class sections in the stream are entered and exited at once, so their
            // contents are skipped rather than read into this object.
            while (_is.enterClass() != 0)
            {
                _is.exitClass();
            }
        }
    }

    /**
      * A function that reads only the non-polymorphic part of GBTHistoryData.
      */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream _is, GBTHistoryData __dataHolder)
      throws IOException
    {
        // An absent field resets to the default the writer omits it for: null for the ids and the
        // date, and "" for the strings. An unset value therefore survives a round trip, and a
        // reused holder keeps nothing from earlier data.
        if (_is.enterField(MICROVERSIONID, 0, (byte) 11))
        {
            _is.enterObject();
            __dataHolder.microversionId_ = _is.<com.ixbetor.serialize.document.BTMicroversionId>readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
            _is.exitObject();
            _is.exitField();
        }
        else
        {
            // field is not present
            __dataHolder.microversionId_ = null;
        }
        if (_is.enterField(USERID, 1, (byte) 7))
        {
            __dataHolder.userId_ = _is.readString();
            _is.exitField();
        }
        else
        {
            // field is not present
            __dataHolder.userId_ = "";
        }
        if (_is.enterField(DATE, 2, (byte) 6))
        {
            __dataHolder.date_ = _is.readDate();
            _is.exitField();
        }
        else
        {
            // field is not present
            __dataHolder.date_ = null;
        }
        if (_is.enterField(DESCRIPTION, 3, (byte) 7))
        {
            __dataHolder.description_ = _is.readString();
            _is.exitField();
        }
        else
        {
            // field is not present
            __dataHolder.description_ = "";
        }
        if (_is.enterField(NEXTMICROVERSIONID, 4, (byte) 11))
        {
            _is.enterObject();
            __dataHolder.nextMicroversionId_ = _is.<com.ixbetor.serialize.document.BTMicroversionId>readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
            _is.exitObject();
            _is.exitField();
        }
        else
        {
            // field is not present
            __dataHolder.nextMicroversionId_ = null;
        }
        if (_is.enterField(RESTOREID, 5, (byte) 11))
        {
            _is.enterObject();
            __dataHolder.restoreId_ = _is.<com.ixbetor.serialize.document.BTMicroversionId>readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
            _is.exitObject();
            _is.exitField();
        }
        else
        {
            // field is not present
            __dataHolder.restoreId_ = null;
        }
        _is.exitClass();
    }
    /**
      * A function that initializes only the non-polymorphic part of GBTHistoryData.
      */
    protected static void initNonpolymorphic(GBTHistoryData __dataHolder)
    {
        // These defaults must match the field initializers and the absent-field branches of
        // readDataNonpolymorphic.
        __dataHolder.microversionId_ = null;
        __dataHolder.userId_ = "";
        __dataHolder.date_ = null;
        __dataHolder.description_ = "";
        __dataHolder.nextMicroversionId_ = null;
        __dataHolder.restoreId_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream _os)
      throws IOException
    {
        // With false, no class code is entered here, and exitClass runs twice at the end. The
        // second call writes the 0 that closes the base-class list, which readData reads.
        writeDataNonpolymorphic(_os, this, false);
    }

    /**
      * A function that writes only the non-polymorphic part of GBTHistoryData.
      */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream _os, GBTHistoryData __dataHolder, boolean shouldWriteKey)
      throws IOException
    {
        // With true, class code 465 opens a section, and the single exitClass below closes it.
        if (shouldWriteKey)
        {
            _os.enterClass(465);
        }
        // Outside export mode, a null or empty field is left out entirely. In export mode every
        // field is written, even when it is null or "".
        if (__dataHolder.microversionId_ != null || _os.isExportMode())
        {
            _os.enterField(MICROVERSIONID, 0, (byte) 11);
            _os.enterObject(true);
            _os.writePolymorphic(__dataHolder.microversionId_);
            _os.exitObject();
            _os.exitField();
        }
        if (!Objects.equals("", __dataHolder.userId_) || _os.isExportMode())
        {
            _os.enterField(USERID, 1, (byte) 7);
            _os.writeString(__dataHolder.userId_);
            _os.exitField();
        }
        if (__dataHolder.date_ != null || _os.isExportMode())
        {
            _os.enterField(DATE, 2, (byte) 6);
            _os.writeDate(__dataHolder.date_);
            _os.exitField();
        }
        if (!Objects.equals("", __dataHolder.description_) || _os.isExportMode())
        {
            _os.enterField(DESCRIPTION, 3, (byte) 7);
            _os.writeString(__dataHolder.description_);
            _os.exitField();
        }
        if (__dataHolder.nextMicroversionId_ != null || _os.isExportMode())
        {
            _os.enterField(NEXTMICROVERSIONID, 4, (byte) 11);
            _os.enterObject(true);
            _os.writePolymorphic(__dataHolder.nextMicroversionId_);
            _os.exitObject();
            _os.exitField();
        }
        if (__dataHolder.restoreId_ != null || _os.isExportMode())
        {
            _os.enterField(RESTOREID, 5, (byte) 11);
            _os.enterObject(true);
            _os.writePolymorphic(__dataHolder.restoreId_);
            _os.exitObject();
            _os.exitField();
        }
        _os.exitClass();
        if (!shouldWriteKey)
        {
            _os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inOther)
    {
        if (this == inOther)
        {
            return true;
        }
        if (!super.deepEquals(inOther))
        {
            return false;
        }
        GBTHistoryData other = (GBTHistoryData)inOther;
        // Two nulls count as equal, and a null never equals a non-null. Non-null ids are compared
        // with deepEquals, so separate objects with equal contents match.
        if (microversionId_ == null)
        {
            if (other.microversionId_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!microversionId_.deepEquals(other.microversionId_))
            {
                return false;
            }
        }
        if (!userId_.equals(other.userId_))
        {
            return false;
        }
        if (date_ == null)
        {
            if (other.date_ != null)
            {
                return false;
            }
        }
        else
        {
            // Date.equals compares millisecond times, so two distinct Date objects for the same
            // instant are equal.
            if (!date_.equals(other.date_))
            {
                return false;
            }
        }
        if (!description_.equals(other.description_))
        {
            return false;
        }
        if (nextMicroversionId_ == null)
        {
            if (other.nextMicroversionId_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!nextMicroversionId_.deepEquals(other.nextMicroversionId_))
            {
                return false;
            }
        }
        if (restoreId_ == null)
        {
            if (other.restoreId_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!restoreId_.deepEquals(other.restoreId_))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections()
      throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Null id fields are allowed here. Only ids that are set are checked for nulls inside
        // their own collections.
        if (getMicroversionId() != null)
        {
            getMicroversionId().verifyNoNullsInCollections();
        }
        if (getNextMicroversionId() != null)
        {
            getNextMicroversionId().verifyNoNullsInCollections();
        }
        if (getRestoreId() != null)
        {
            getRestoreId().verifyNoNullsInCollections();
        }
    }

/**
    * Class for unknown class code 465.
    */
    public static final class Unknown465 extends BTHistoryData
    {

        /**
            * Copy a GBTHistoryData.Unknown465-derived object
            */
        @Override
        public Unknown465 clone()
        {
            // Builds an Unknown465 rather than a BTHistoryData, so the copy still reports
            // isUnknownClass.
            try (com.ixbetor.serialize.util.BTConstructionMode c =
                   com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown465 newObj = new Unknown465();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inOther)
        {
            // Only the same instance is equal. Two Unknown465 objects with identical field values
            // are not equal, unlike with the field-by-field comparison in GBTHistoryData.
            return this == inOther;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
