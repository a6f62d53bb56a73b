/*
 * Holds six values (an enum status, an operation id string, an entity type, a list of candidate
 * strings, a boolean flag and a double fidelity) and moves them to and from BTInputStream and
 * BTOutputStream. Each value has one default (MATCH, empty string, VERTEX, empty list, false,
 * 1.0), set alike by the field initializers, the reader's absent-field branches and
 * initNonpolymorphic, so these places must change together. Outside export mode the writer omits
 * the string, list, flag and fidelity when they hold those defaults. Setters reject null and
 * return the object for chaining, and clone and copyData duplicate state with a fresh candidates
 * list.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.display.BTQueryEvaluationDetails;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents the returned information about a query
 * 
 */
public abstract class GBTQueryEvaluationDetails extends BTAbstractSerializableMessage
{

    /**
     * These names match the literals passed to enterField in the read and write methods and serve
     * as keys of the export-name map below.
     */
    public static final String STATUS = "status";
    public static final String FULLOPERATIONID = "fullOperationId";
    public static final String ENTITYTYPE = "entityType";
    public static final String CANDIDATES = "candidates";
    public static final String OUTSIDEEXACTDEPENDENCIES = "outsideExactDependencies";
    public static final String FIDELITY = "fidelity";
    /**
     * Six consecutive indices, one per field in declaration order; this class's own stream calls
     * pass the local indices 0 through 5 instead.
     */
    public static final int FIELD_INDEX_STATUS = 9785344;
    public static final int FIELD_INDEX_FULLOPERATIONID = 9785345;
    public static final int FIELD_INDEX_ENTITYTYPE = 9785346;
    public static final int FIELD_INDEX_CANDIDATES = 9785347;
    public static final int FIELD_INDEX_OUTSIDEEXACTDEPENDENCIES = 9785348;
    public static final int FIELD_INDEX_FIDELITY = 9785349;
    /**
     * Declaring a static field with this name hides the inherited one; it holds the parent's
     * entries plus six of its own.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final Map<String, String> fieldNamesToExportFieldNames =
                new HashMap<String, String>(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each of the six fields maps to an export name identical to its own name.
        fieldNamesToExportFieldNames.put(CANDIDATES, "candidates");
        fieldNamesToExportFieldNames.put(FULLOPERATIONID, "fullOperationId");
        fieldNamesToExportFieldNames.put(OUTSIDEEXACTDEPENDENCIES, "outsideExactDependencies");
        fieldNamesToExportFieldNames.put(ENTITYTYPE, "entityType");
        fieldNamesToExportFieldNames.put(FIDELITY, "fidelity");
        fieldNamesToExportFieldNames.put(STATUS, "status");
        // Wrapping makes the shared map read-only, so a put on it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    private GBTQueryEvaluationStatus status_ = GBTQueryEvaluationStatus.MATCH;

    private String fullOperationId_ = "";

    private GBTEntityType entityType_ = GBTEntityType.VERTEX;

    /**
     * Replaced wholesale by setCandidates and by the reader, and copied by copyData.
     */
    private List<String> candidates_ = new ArrayList<>();

    private boolean outsideExactDependencies_ = false;

    private double fidelity_ = 1.0;

    /**
     * @return the status.
     */
    public GBTQueryEvaluationStatus getStatus()
    {
        return status_;
    }

    /**
     * @param status The status to set.
     */
    public BTQueryEvaluationDetails setStatus( GBTQueryEvaluationStatus status )
    {
        // Rejecting null keeps status_ non-null through this setter, which the writer depends on
        // when it calls ordinal() or name().
        if ( status == null )
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        status_ = status;
        // The cast succeeds for BTQueryEvaluationDetails and its subclasses such as Unknown2389;
        // on any other subclass it throws ClassCastException.
        return (BTQueryEvaluationDetails)this ;
    }

    /**
     * @return the fullOperationId.
     */
    public String getFullOperationId()
    {
        return fullOperationId_;
    }

    /**
     * @param fullOperationId The fullOperationId to set.
     */
    public BTQueryEvaluationDetails setFullOperationId( String fullOperationId )
    {
        if ( fullOperationId == null )
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        fullOperationId_ = fullOperationId;
        return (BTQueryEvaluationDetails)this ;
    }

    /**
     * @return the entityType.
     */
    public GBTEntityType getEntityType()
    {
        return entityType_;
    }

    /**
     * @param entityType The entityType to set.
     */
    public BTQueryEvaluationDetails setEntityType( GBTEntityType entityType )
    {
        if ( entityType == null )
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        entityType_ = entityType;
        return (BTQueryEvaluationDetails)this ;
    }

    /**
     * @return the candidates.
     */
    public List<String> getCandidates()
    {
        // Returns the live list, so a caller's changes alter this object and what writeData emits.
        return candidates_;
    }

    /**
     * @param candidates The candidates to set.
     */
    public BTQueryEvaluationDetails setCandidates( List<String> candidates )
    {
        if ( candidates == null )
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list itself, so later changes to that list show through here.
        candidates_ = candidates;
        return (BTQueryEvaluationDetails)this ;
    }

    /**
     * @return the outsideExactDependencies.
     */
    public boolean getOutsideExactDependencies()
    {
        return outsideExactDependencies_;
    }

    /**
     * @param outsideExactDependencies The outsideExactDependencies to set.
     */
    public BTQueryEvaluationDetails setOutsideExactDependencies( boolean outsideExactDependencies )
    {
        // No range check: any double, NaN included, is accepted.
        outsideExactDependencies_ = outsideExactDependencies;
        return (BTQueryEvaluationDetails)this ;
    }

    /**
     * @return the fidelity.
     */
    public double getFidelity()
    {
        return fidelity_;
    }

    /**
     * @param fidelity The fidelity to set.
     */
    public BTQueryEvaluationDetails setFidelity( double fidelity )
    {
        fidelity_ = fidelity;
        return (BTQueryEvaluationDetails)this ;
    }

    /**
     * @inheritDoc
     */
    @Override
    public BTQueryEvaluationDetails clone()
    {
        // The try-with-resources block closes the mode even when copyData throws.
        try ( BTConstructionMode mode = BTConstructionMode.setSerializing() )
        {
            // The copy's runtime type is always BTQueryEvaluationDetails; Unknown2389 overrides
            // clone to keep its own type.
            BTQueryEvaluationDetails result = new BTQueryEvaluationDetails();
            result.copyData(this);
            return result;
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public void copyData( BTSerializableMessage sourceObject)
    {
        // A source of any other message type makes this cast throw ClassCastException.
        GBTQueryEvaluationDetails source = (GBTQueryEvaluationDetails)sourceObject;
        status_ = source.status_;
        fullOperationId_ = source.fullOperationId_;
        entityType_ = source.entityType_;
        // A fresh list means adding or removing on either object leaves the other untouched; the
        // strings themselves are shared.
        candidates_ = new ArrayList<String>(source.candidates_);
        outsideExactDependencies_ = source.outsideExactDependencies_;
        fidelity_ = source.fidelity_;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void readData( BTInputStream inputStream ) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        // When the stream supports flexible base classes, any further class sections it reports
        // are entered and exited in turn until enterClass returns 0.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            while (inputStream.enterClass() != 0)
            {
                inputStream.exitClass();
            }
        }
    }

    /**
     * Read the very raw nonpolymorphic form of the BTQueryEvaluationDetails, without regard to these
     * objects being subclassed.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTQueryEvaluationDetails message) throws IOException
    {
        // Each field follows the same pattern: enterField with name, local index and type byte
        // reports whether the field is present; if so it is read and exitField closes it,
        // otherwise the default is assigned, so reading into a reused object leaves no stale
        // value.
        if (inputStream.enterField("status", 0, (byte)3))
        {
            // readEnum receives every constant of the enum and the UNKNOWN constant.
            final GBTQueryEvaluationStatus enumValue = inputStream.readEnum(com.ixbetor.serialize.display.gen.GBTQueryEvaluationStatus.values(), GBTQueryEvaluationStatus.UNKNOWN, false);
            message.status_ = enumValue;
            inputStream.exitField();
        }
        else
        {
            message.status_ = GBTQueryEvaluationStatus.MATCH;
        }
        if (inputStream.enterField("fullOperationId", 1, (byte)7))
        {
            message.fullOperationId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            message.fullOperationId_ = "";
        }
        if (inputStream.enterField("entityType", 2, (byte)3))
        {
            final GBTEntityType enumValue = inputStream.readEnum(com.ixbetor.serialize.bsedit.gen.GBTEntityType.values(), GBTEntityType.UNKNOWN, false);
            message.entityType_ = enumValue;
            inputStream.exitField();
        }
        else
        {
            message.entityType_ = GBTEntityType.VERTEX;
        }
        if (inputStream.enterField("candidates", 3, (byte)9))
        {
            // Enter the array length.
            final int numElements = inputStream.enterArray();
            // The list is sized to the stream's element count; a count of zero gives an empty
            // list. Elements are added in stream order.
            final List<String> arrayL = new ArrayList<String>(numElements);
            for ( int i = 0; i < numElements; i++ )
            {
                final String element;

                element = inputStream.readString();

                arrayL.add(element);
            }
            // The list is stored before exitArray and exitField close the array and field.
            message.candidates_ = arrayL;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            message.candidates_ = new ArrayList<>();
        }
        if (inputStream.enterField("outsideExactDependencies", 4, (byte)0))
        {
            message.outsideExactDependencies_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            message.outsideExactDependencies_ = false;
        }
        if (inputStream.enterField("fidelity", 5, (byte)5))
        {
            message.fidelity_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            message.fidelity_ = 1.0;
        }
        // Closes this class's section after all six fields have been handled.
        inputStream.exitClass();
    }

    /**
     * Init all the fields in the nonpolymorphic form of the BTQueryEvaluationDetails. Subclasses can call this in order to init
     * superclass fields.
     */
    protected static void initNonpolymorphic(GBTQueryEvaluationDetails message)
    {
        // These must match the field initializers and the reader's absent-field defaults.
        message.status_ = GBTQueryEvaluationStatus.MATCH;
        message.fullOperationId_ = "";
        message.entityType_ = GBTEntityType.VERTEX;
        message.candidates_ = new ArrayList<>();
        message.outsideExactDependencies_ = false;
        message.fidelity_ = 1.0;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeData( BTOutputStream outputStream) throws IOException
    {
        // With false, no enterClass is written here, yet the method closes two class levels at its
        // end.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTQueryEvaluationDetails message, boolean writingSuperClass) throws IOException
    {
        // When a subclass writes this as its superclass section, the section is opened with the
        // same number that names Unknown2389.
        if (writingSuperClass)
        {
            outputStream.enterClass(2389);
        }
        // Since setters never store null, status is always written, even when it is MATCH, unlike
        // the string, list, flag and fidelity fields.
        if (message.status_ != null ||  outputStream.isExportMode())
        {
            outputStream.enterField("status", 0, (byte)3);
            if (!outputStream.isExportMode())
            {
                // Binary form is the ordinal, with UNKNOWN written as -1: NO_MATCH writes 7.
                // Reordering the enum constants therefore changes the encoded values.
                outputStream.writeInt32(message.status_ == GBTQueryEvaluationStatus.UNKNOWN ? -1 : message.status_.ordinal());
            }
            else
            {
                // Export form is the constant's name, e.g. "NO_MATCH".
                outputStream.writeString(message.status_ == GBTQueryEvaluationStatus.UNKNOWN ? "UNKNOWN" : message.status_.name());
            }
            outputStream.exitField();
        }
        // Outside export mode an empty id is skipped and the reader restores "" from its
        // absent-field branch.
        if (!"".equals(message.fullOperationId_) || outputStream.isExportMode())
        {
            outputStream.enterField("fullOperationId", 1, (byte)7);
            outputStream.writeString(message.fullOperationId_);
            outputStream.exitField();
        }
        if (message.entityType_ != null ||  outputStream.isExportMode())
        {
            outputStream.enterField("entityType", 2, (byte)3);
            if (!outputStream.isExportMode())
            {
                outputStream.writeInt32(message.entityType_ == GBTEntityType.UNKNOWN ? -1 : message.entityType_.ordinal());
            }
            else
            {
                outputStream.writeString(message.entityType_ == GBTEntityType.UNKNOWN ? "UNKNOWN" : message.entityType_.name());
            }
            outputStream.exitField();
        }
        // An empty list is skipped outside export mode; ["a","b"] writes a length of 2 followed by
        // the two strings in list order.
        if ((message.candidates_ != null && !message.candidates_.isEmpty()) ||  outputStream.isExportMode())
        {
            outputStream.enterField("candidates", 3, (byte)9);
            outputStream.enterArray(message.candidates_.size());
            for ( int i = 0; i < message.candidates_.size(); i++ )
            {
                outputStream.writeString(message.candidates_.get( i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // False is skipped outside export mode.
        if (message.outsideExactDependencies_ || outputStream.isExportMode())
        {
            outputStream.enterField("outsideExactDependencies", 4, (byte)0);
            outputStream.writeBoolean(message.outsideExactDependencies_);
            outputStream.exitField();
        }
        // Exact comparison: 1.0 is skipped, 0.999 is written, and NaN is written because NaN !=
        // 1.0.
        if (message.fidelity_ != 1.0 || outputStream.isExportMode())
        {
            outputStream.enterField("fidelity", 5, (byte)5);
            outputStream.writeDouble(message.fidelity_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // When not writing as a superclass section, a second exitClass closes one more level.
        if (!writingSuperClass)
        {
            outputStream.exitClass();
        }
    }

    /**
     * Checks equality on every bit of information in the object.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Returns false as soon as the parent's comparison fails; the cast below assumes obj is a
        // GBTQueryEvaluationDetails.
        if (!super.deepEquals(obj))
        {
            return false;
        }
        final GBTQueryEvaluationDetails objectToCompare = (GBTQueryEvaluationDetails)obj;
        if (this.status_ != objectToCompare.status_)
        {
            return false;
        }
        if (!this.fullOperationId_.equals(objectToCompare.fullOperationId_))
        {
            return false;
        }
        if (this.entityType_ != objectToCompare.entityType_)
        {
            return false;
        }
        // List.equals compares element by element in order, so ["a","b"] and ["b","a"] are
        // unequal.
        if (!this.candidates_.equals(objectToCompare.candidates_))
        {
            return false;
        }
        if (this.outsideExactDependencies_ != objectToCompare.outsideExactDependencies_)
        {
            return false;
        }
        // Compared with !=, so two NaN fidelities make the objects unequal while 0.0 and -0.0
        // count as equal.
        if (this.fidelity_ != objectToCompare.fidelity_)
        {
            return false;
        }
        return true;
    }

    /**
     * Class for encoding unknowns of type BTQueryEvaluationDetails.
     */
    public final static class Unknown2389 extends BTQueryEvaluationDetails
    {
        /**
         * @inheritDoc
         */
        @Override
        public Unknown2389 clone()
        {
            // Builds an Unknown2389 rather than a BTQueryEvaluationDetails; copyData is inherited
            // and copies the six fields.
            try ( BTConstructionMode mode = BTConstructionMode.setSerializing() )
            {
                Unknown2389 result = new Unknown2389();
                result.copyData(this);
                return result;
            }
        }

        /**
         * @inheritDoc
         */
        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Identity only, so even a clone of this object is not deepEquals to it.
            return this == obj;
        }

        /**
         * @inheritDoc
         */
        @Override
        public final boolean isUnknownClass()
        {
            // Marks every instance of this subclass as an unknown class; being final, no further
            // subclass can change that.
            return true;
        }
    }

}
