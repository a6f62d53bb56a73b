/*
 * Holds a record of five values (an id string, an optional nested result message, a status enum,
 * an optional nested mesh and a completion flag) and moves it to and from a tagged field stream.
 * readData calls readDataNonpolymorphic, which fills each field from the stream or falls back to
 * the defaults that initNonpolymorphic and the field initializers also use, and then skips any
 * flexible class sections that follow. writeData calls writeDataNonpolymorphic, which leaves out
 * fields still at their default unless the stream is in export mode. copyData, and through it
 * clone, duplicates the two nested messages with their own clone, and deepEquals compares field by
 * field.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult;

/**
 * Abstract, yet clone always builds a BTThicknessAnalysisBodyResult and every setter casts this to
 * that type, so each instance must be that subclass or a subclass of it, or the cast throws
 * ClassCastException.
 */
public abstract class GBTThicknessAnalysisBodyResult extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final java.lang.String BODYDETERMINISTICID = "bodyDeterministicId";
    public static final java.lang.String RESULT = "result";
    public static final java.lang.String STATUS = "status";
    public static final java.lang.String SAMPLEMESH = "sampleMesh";
    public static final java.lang.String ISCOMPLETE = "isComplete";
    /**
     * The indices are consecutive, one per field in declaration order, so each one's offset from
     * FIELD_INDEX_BODYDETERMINISTICID (0 to 4) equals the ordinal that the read and write code
     * passes to enterField for that field.
     */
    public static final int FIELD_INDEX_BODYDETERMINISTICID = 16908288;
    public static final int FIELD_INDEX_RESULT = 16908289;
    public static final int FIELD_INDEX_STATUS = 16908290;
    public static final int FIELD_INDEX_SAMPLEMESH = 16908291;
    public static final int FIELD_INDEX_ISCOMPLETE = 16908292;
    /**
     * Maps field names to export names; the entries are the base message's own plus this class's
     * five, and each of the five maps to itself.
     */
    static public final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING = new java.util.HashMap<java.lang.String, java.lang.String>();
        // The base entries go in first, so a key put below with the same name would replace the
        // inherited value.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING.put(RESULT, RESULT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING.put(SAMPLEMESH, SAMPLEMESH);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING.put(BODYDETERMINISTICID, BODYDETERMINISTICID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING.put(STATUS, STATUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING.put(ISCOMPLETE, ISCOMPLETE);
        // Published only once it is complete and wrapped unmodifiable, so this shared static table
        // cannot be changed through the field.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(FIELD_NAMES_TO_EXPORT_FIELD_NAMES_BUILDING);
    }

    @Override
    public BTThicknessAnalysisBodyResult clone()
    {
        // The construction mode stays set while the new instance is built and filled, and
        // try-with-resources closes it on every exit, including when copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTThicknessAnalysisBodyResult object = new BTThicknessAnalysisBodyResult();
            object.copyData(this);
            return object;
        }
    }

    //
    // Getter and setter methods.
    //
    public java.lang.String getBodyDeterministicId()
    {
        return bodyDeterministicId_;
    }
    public BTThicknessAnalysisBodyResult setBodyDeterministicId(java.lang.String newValue)
    {
        // The id must be non-null because deepEquals calls bodyDeterministicId_.equals directly;
        // the empty string is the "no id" default instead.
        if (newValue == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        bodyDeterministicId_ = newValue;
        return (BTThicknessAnalysisBodyResult) this;
    }
    public com.ixbetor.serialize.simgen.BTSimulatedOccurrenceResult getResult()
    {
        return result_;
    }
    /**
     * Null is allowed here and means absent: outside export mode the write path then omits the
     * field, and the read path returns null when it is missing.
     */
    public BTThicknessAnalysisBodyResult setResult(com.ixbetor.serialize.simgen.BTSimulatedOccurrenceResult newValue)
    {
        result_ = newValue;
        return ((BTThicknessAnalysisBodyResult) this);
    }
    public com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisStatus getStatus()
    {
        return status_;
    }
    public BTThicknessAnalysisBodyResult setStatus(com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisStatus newValue)
    {
        // Null is rejected; QUEUED is the default used by the initializer, initNonpolymorphic and
        // the read fallback alike.
        if (newValue == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        status_ = newValue;
        return (BTThicknessAnalysisBodyResult) this;
    }
    public com.ixbetor.serialize.display.BTSampleMesh getSampleMesh()
    {
        return sampleMesh_;
    }
    public BTThicknessAnalysisBodyResult setSampleMesh(com.ixbetor.serialize.display.BTSampleMesh newValue)
    {
        sampleMesh_ = newValue;
        return ((BTThicknessAnalysisBodyResult) this);
    }
    public boolean getIsComplete()
    {
        return isComplete_;
    }
    public BTThicknessAnalysisBodyResult setIsComplete(boolean newValue)
    {
        isComplete_ = newValue;
        return (BTThicknessAnalysisBodyResult) this;
    }

    //
    // Overrides copyData().
    //
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // The cast is unchecked, so passing any other message type throws ClassCastException.
        GBTThicknessAnalysisBodyResult msg = (GBTThicknessAnalysisBodyResult)other;
        // The string and the enum are immutable and can be shared by reference; the nested
        // messages are cloned instead, and null stays null.
        bodyDeterministicId_ = msg.bodyDeterministicId_;
        if (msg.result_ != null)
            result_ = msg.result_.clone();
        else
            result_ = null;
        status_ = msg.status_;
        if (msg.sampleMesh_ != null)
            sampleMesh_ = msg.sampleMesh_.clone();
        else
            sampleMesh_ = null;
        isComplete_ = msg.isComplete_;
    }

    //
    // Overrides readData(). Flexible classes that follow are skipped, since all known fields have already been read.
    //
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
        {
            // This class's own section is read first; with flexible base classes supported, each
            // later class section is entered and exited unread until enterClass returns 0, which
            // ends the list.
            readDataNonpolymorphic(inStream, this);
            if (inStream.supportsFlexibleBaseClasses())
            {
                while (true)
                {
                    int fingerprint = inStream.enterClass();
                    if (fingerprint == 0)
                        break;
                    inStream.exitClass();
                }
            }
        }
    }

    //
    // Reads the fields declared by this class, using defaults for missing ones.
    //
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inStream, GBTThicknessAnalysisBodyResult obj) throws java.io.IOException
    {
        // Each field is looked up by name, ordinal and the same type code the writer uses; when
        // enterField returns false the field is missing, and it gets the same default as
        // initNonpolymorphic, so a sparse stream still yields a fully set object.
        if (inStream.enterField(BODYDETERMINISTICID, 0, (byte) 7))
        {
            obj.bodyDeterministicId_ = inStream.readString();
            inStream.exitField();
        }
        else
            obj.bodyDeterministicId_ = "";
        if (inStream.enterField(RESULT, 1, (byte) 11))
        {
            inStream.enterObject();
            // The nested message is read polymorphically inside its own object frame, so an
            // instance of a subclass of BTSimulatedOccurrenceResult can come back.
            obj.result_ = inStream.<com.ixbetor.serialize.simgen.BTSimulatedOccurrenceResult>readPolymorphic(com.ixbetor.serialize.simgen.BTSimulatedOccurrenceResult.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else
            obj.result_ = null;
        if (inStream.enterField(STATUS, 2, (byte) 3))
        {
            // The writer stores the ordinal, or -1 for UNKNOWN, and UNKNOWN is passed here as the
            // fallback constant; a missing field yields QUEUED, not UNKNOWN.
            obj.status_ = inStream.readEnum(com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisStatus.values(), com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisStatus.UNKNOWN, false);
            inStream.exitField();
        }
        else
            obj.status_ = com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisStatus.QUEUED;
        if (inStream.enterField(SAMPLEMESH, 3, (byte) 11))
        {
            inStream.enterObject();
            obj.sampleMesh_ = inStream.<com.ixbetor.serialize.display.BTSampleMesh>readPolymorphic(com.ixbetor.serialize.display.BTSampleMesh.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else
            obj.sampleMesh_ = null;
        if (inStream.enterField(ISCOMPLETE, 4, (byte) 0))
        {
            obj.isComplete_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
            obj.isComplete_ = false;
        // Ends this class's section; there is no matching enterClass in this method, so the caller
        // must have entered the section first.
        inStream.exitClass();
    }

    //
    // Initialize all fields of this object to their default values.
    //
    protected static void initNonpolymorphic(GBTThicknessAnalysisBodyResult obj)
    {
        // These defaults must match the field initializers and the else branches of
        // readDataNonpolymorphic, because a field left out by the writer is read back as exactly
        // these values.
        obj.bodyDeterministicId_ = "";
        obj.result_ = null;
        obj.status_ = com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisStatus.QUEUED;
        obj.sampleMesh_ = null;
        obj.isComplete_ = false;
    }

    //
    // Overrides writeData().
    //
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    //
    // Helper method for writeData().
    //
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outStream, GBTThicknessAnalysisBodyResult obj, boolean thisIsABaseClass) throws java.io.IOException
    {
        // As a base class the section is opened here with fingerprint 4128 and closed by the
        // single exitClass below; as the concrete class it is taken as already open, and a second
        // exitClass follows at the end.
        if (thisIsABaseClass)
            outStream.enterClass(4128);
        // Outside export mode a field at its default (empty id, null message, false flag) is left
        // out, and the reader restores that default; export mode writes every field.
        if (!"".equals(obj.bodyDeterministicId_) || outStream.isExportMode())
        {
            outStream.enterField(BODYDETERMINISTICID, 0, (byte) 7);
            outStream.writeString(obj.bodyDeterministicId_);
            outStream.exitField();
        }
        if ((obj.result_ != null) || outStream.isExportMode())
        {
            outStream.enterField(RESULT, 1, (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(obj.result_);
            outStream.exitObject();
            outStream.exitField();
        }
        // Status is tested against null rather than against its QUEUED default, and the setter
        // rejects null, so in practice it is written even when it is QUEUED.
        if ((obj.status_ != null) || outStream.isExportMode())
        {
            if (!outStream.isExportMode())
            {
                outStream.enterField(STATUS, 2, (byte) 3);
                // The binary form stores the ordinal, with UNKNOWN sent as -1; for example WORKING
                // writes 2 and COMPLETE writes 4, so reordering the enum constants changes the
                // stored values.
                outStream.writeInt32((obj.status_ == com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisStatus.UNKNOWN ? -1 : obj.status_.ordinal()));
            }
            else
            {
                outStream.enterField(STATUS, 2, (byte) 3);
                // The export form stores the constant's name, so WORKING is written as "WORKING".
                outStream.writeString((obj.status_ == com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisStatus.UNKNOWN ? "UNKNOWN" : obj.status_.name()));
            }
            outStream.exitField();
        }
        if ((obj.sampleMesh_ != null) || outStream.isExportMode())
        {
            outStream.enterField(SAMPLEMESH, 3, (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(obj.sampleMesh_);
            outStream.exitObject();
            outStream.exitField();
        }
        if ((obj.isComplete_ != false) || outStream.isExportMode())
        {
            outStream.enterField(ISCOMPLETE, 4, (byte) 0);
            outStream.writeBoolean(obj.isComplete_);
            outStream.exitField();
        }
        outStream.exitClass();
        // Only the concrete-class case closes the extra level that it did not open here.
        if (!thisIsABaseClass)
            outStream.exitClass();
    }

    //
    // Overrides this method to implement equality checking for this message.
    //
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // The cast below relies on super.deepEquals having returned true for otherMessage; the
        // nested messages compare through their own deepEquals, with two nulls counted as equal,
        // and the enum by identity.
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        GBTThicknessAnalysisBodyResult other = (GBTThicknessAnalysisBodyResult)otherMessage;
        if (!bodyDeterministicId_.equals(other.bodyDeterministicId_))
            return false;
        if(result_ == null)
        {
            if (other.result_ != null)
                return false;
        } else if (!result_.deepEquals(other.result_))
           return false;
        if (status_ != other.status_)
            return false;
        if(sampleMesh_ == null)
        {
            if (other.sampleMesh_ != null)
                return false;
        } else if (!sampleMesh_.deepEquals(other.sampleMesh_))
           return false;
        if (isComplete_ != other.isComplete_)
            return false;
        return true;
    }

    /**
     * Only the two nested messages can hold collections; the string, enum and flag hold none.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getResult() != null)
            getResult().verifyNoNullsInCollections();
        if (getSampleMesh() != null)
            getSampleMesh().verifyNoNullsInCollections();
    }

    /**
     * A final subclass that reports itself as an unknown class and, through its deepEquals
     * override, is equal only to itself.
     */
    public static final class Unknown4128 extends BTThicknessAnalysisBodyResult
    {
        @Override
        public Unknown4128 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown4128 object = new Unknown4128();
                object.copyData(this);
                return object;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            // Identity only, so an object is not equal even to a copy made by its own clone.
            return (this == otherMessage);
        }
    }


    // Private member variables.
    private java.lang.String bodyDeterministicId_ = "";
    private com.ixbetor.serialize.simgen.BTSimulatedOccurrenceResult result_ = null;
    /**
     * UNKNOWN is never a default; on the read path it appears only as the fallback passed to
     * readEnum.
     */
    private com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisStatus status_ = com.ixbetor.serialize.simgen.gen.GBTThicknessAnalysisStatus.QUEUED;
    private com.ixbetor.serialize.display.BTSampleMesh sampleMesh_ = null;
    private boolean isComplete_ = false;

}
