/*
 * Holds a contact data update for the UI: a source element id, a run status, a response flag, an
 * optional contact query response and optional error info, and moves it through BTInputStream and
 * BTOutputStream. readData delegates to readDataNonpolymorphic, which visits the five fields in a
 * fixed order and restores defaults for any the stream lacks; writeDataNonpolymorphic writes them
 * in the same order, skipping empty, false or null values unless the stream is in export mode. The
 * setters return the concrete BTUiContactDataUpdate for chaining, clone and copyData deep-copy the
 * two nested objects, and deepEquals compares field by field. Unknown689 marks an instance as an
 * unknown class that equals only itself.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.simgen.BTContactQueryResponse;
import com.ixbetor.serialize.simgen.BTFgsErrorInfo;
import com.ixbetor.serialize.ui.assembly.BTUiContactDataUpdate;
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

public abstract class GBTUiContactDataUpdate extends BTAbstractSerializableMessage
{


    /**
     ** Field indices.
     **/
    public static final int FIELD_INDEX_SOURCEELEMENTID = 2822144;
    public static final int FIELD_INDEX_RUNSTATUS = 2822145;
    public static final int FIELD_INDEX_HASRESPONSE = 2822146;
    public static final int FIELD_INDEX_RESPONSE = 2822147;
    public static final int FIELD_INDEX_ERROR = 2822148;


    /**
     ** Field names.  Used for JSON import/export.
     **/
    public static final String SOURCEELEMENTID = "sourceElementId";
    public static final String RUNSTATUS = "runStatus";
    public static final String HASRESPONSE = "hasResponse";
    public static final String RESPONSE = "response";
    public static final String ERROR = "error";


    /**
     ** Map of field names to export names.
     **/
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The base class's map is copied first so inherited export names stay available, and the
        // result is wrapped unmodifiable so this shared static map cannot be changed at run time;
        // every key here maps to an identical export name.
        final Map<String,String> staticFieldNameMap = new HashMap<String, String>();
        staticFieldNameMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        staticFieldNameMap.put(SOURCEELEMENTID, "sourceElementId");
        staticFieldNameMap.put(HASRESPONSE, "hasResponse");
        staticFieldNameMap.put(RESPONSE, "response");
        staticFieldNameMap.put(ERROR, "error");
        staticFieldNameMap.put(RUNSTATUS, "runStatus");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(staticFieldNameMap);
    }


    /**
     ** Serialized member variables.
     **/
    private String sourceElementId_ = "";
    /**
     * These initial values are the same defaults that readDataNonpolymorphic restores for absent
     * fields and that initNonpolymorphic resets to.
     */
    private GBTUiSimulationRunStatus runStatus_ = GBTUiSimulationRunStatus.JUST_STARTED;
    private boolean hasResponse_ = false;
    private BTContactQueryResponse response_ = null;
    private BTFgsErrorInfo error_ = null;


    /**
     ** Accessors and Mutators
     **/
    public String getSourceElementId()
    {
        return sourceElementId_;
    }
    /**
     * Null is rejected so that deepEquals and the write path can call equals on the string without
     * a null check. The cast returning this throws ClassCastException for any subclass of this
     * base that does not extend BTUiContactDataUpdate.
     */
    public BTUiContactDataUpdate setSourceElementId(String value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.sourceElementId_ = value;
        return (BTUiContactDataUpdate) this;
    }

    public GBTUiSimulationRunStatus getRunStatus()
    {
        return runStatus_;
    }
    public BTUiContactDataUpdate setRunStatus(GBTUiSimulationRunStatus value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.runStatus_ = value;
        return (BTUiContactDataUpdate) this;
    }

    public boolean getHasResponse()
    {
        return hasResponse_;
    }
    /**
     * Nothing in this class keeps this flag in step with response_; each is set and serialized
     * independently.
     */
    public BTUiContactDataUpdate setHasResponse(boolean value)
    {
        this.hasResponse_ = value;
        return (BTUiContactDataUpdate) this;
    }

    public BTContactQueryResponse getResponse()
    {
        return response_;
    }
    /**
     * Unlike the string and enum setters, null is accepted here and means the field is left out of
     * non-export writes; the object is stored by reference, not copied.
     */
    public BTUiContactDataUpdate setResponse(BTContactQueryResponse value)
    {
        this.response_ = value;
        return (BTUiContactDataUpdate) this;
    }

    public BTFgsErrorInfo getError()
    {
        return error_;
    }
    public BTUiContactDataUpdate setError(BTFgsErrorInfo value)
    {
        this.error_ = value;
        return (BTUiContactDataUpdate) this;
    }


    @SuppressWarnings("unchecked")
    @Override
    public BTUiContactDataUpdate clone()
    {
        BTUiContactDataUpdate copy;
        // The construction mode stays set only while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode __rr__ = BTConstructionMode.setSerializing()) {
            copy = new BTUiContactDataUpdate();
            copy.copyData( this);
        }
        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        // Throws ClassCastException if source is not a GBTUiContactDataUpdate. The string and enum
        // are shared, while response_ and error_ are cloned so the copy and the source never share
        // these nested objects.
        final GBTUiContactDataUpdate sourceObj = (GBTUiContactDataUpdate) source;
        this.sourceElementId_ = sourceObj.sourceElementId_;
        this.runStatus_ = sourceObj.runStatus_;
        this.hasResponse_ = sourceObj.hasResponse_;
        if (sourceObj.response_ != null) {
            this.response_ = (BTContactQueryResponse) sourceObj.response_.clone();
        }
        else {
            this.response_ = null;
        }
        if (sourceObj.error_ != null) {
            this.error_ = (BTFgsErrorInfo) sourceObj.error_.clone();
        }
        else {
            this.error_ = null;
        }
    }


    /**
     ** readData will read in an object from a BTInputStream.
     **
     ** Used during deserialization.
     **/
    @Override
    public void readData(BTInputStream t) throws IOException
    {
        readDataNonpolymorphic(t, this);
        // readDataNonpolymorphic has already closed this class's own section, so any further
        // sections sent by the writer are entered and exited until enterClass returns 0.
        if (t.supportsFlexibleBaseClasses()) {
            // skip any remaining base class sections
            while (t.enterClass() != 0) {
                t.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream t, GBTUiContactDataUpdate output) throws IOException
    {
        // Each field is found by its export name and field number; when enterField reports it
        // absent, the default is written back so a reused object keeps no stale value from an
        // earlier read.
        if (t.enterField(FIELD_NAMES_TO_EXPORT_FIELD_NAMES.get(SOURCEELEMENTID),  0,  (byte) 7)) {
            output.sourceElementId_ = t.readString();
            t.exitField();
        }
        else {
            output.sourceElementId_ = "";
        }
        if (t.enterField(FIELD_NAMES_TO_EXPORT_FIELD_NAMES.get(RUNSTATUS),  1,  (byte) 3)) {
            // UNKNOWN is passed to readEnum as its fallback value; the write path encodes UNKNOWN
            // as -1 in binary mode and as "UNKNOWN" in export mode.
            output.runStatus_ = t.readEnum(GBTUiSimulationRunStatus.values(), GBTUiSimulationRunStatus.UNKNOWN, false );
            t.exitField();
        }
        else {
            output.runStatus_ = GBTUiSimulationRunStatus.JUST_STARTED;
        }
        if (t.enterField(FIELD_NAMES_TO_EXPORT_FIELD_NAMES.get(HASRESPONSE),  2,  (byte) 0)) {
            output.hasResponse_ = t.readBoolean();
            t.exitField();
        }
        else {
            output.hasResponse_ = false;
        }
        if (t.enterField(FIELD_NAMES_TO_EXPORT_FIELD_NAMES.get(RESPONSE),  3,  (byte) 11)) {
            // The nested object is read inside its own object scope and polymorphically, so a
            // subclass of BTContactQueryResponse written by writePolymorphic can be restored.
            t.enterObject();
            output.response_ = t.readPolymorphic(BTContactQueryResponse.class, true );
            t.exitObject();
            t.exitField();
        }
        else {
            output.response_ = null;
        }
        if (t.enterField(FIELD_NAMES_TO_EXPORT_FIELD_NAMES.get(ERROR),  4,  (byte) 11)) {
            t.enterObject();
            output.error_ = t.readPolymorphic(BTFgsErrorInfo.class, true );
            t.exitObject();
            t.exitField();
        }
        else {
            output.error_ = null;
        }
        // Closes this class's section; readData's skip loop starts only after this call.
        t.exitClass();
    }

    /**
     ** initNonpolymorphic resets the member variables of this object to their defaults.
     **/
    protected static void initNonpolymorphic(GBTUiContactDataUpdate output)
    {
        output.sourceElementId_ = "";
        output.runStatus_ = GBTUiSimulationRunStatus.JUST_STARTED;
        output.hasResponse_ = false;
        output.response_ = null;
        output.error_ = null;
    }

    /**
     ** writeData will write an object to a BTOutputStream.
     **
     **/
    @Override
    public void writeData(BTOutputStream t) throws IOException
    {
        // Passing false means no class section is opened here, and writeDataNonpolymorphic calls
        // exitClass twice before returning.
        writeDataNonpolymorphic(t, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream t, GBTUiContactDataUpdate input, boolean polymorphic) throws IOException
    {
        if (polymorphic) {
            // Only polymorphic writes open a class section, tagged 689 — the same number that
            // Unknown689 carries in its name.
            t.enterClass( 689);
        }
        // Outside export mode a default value is omitted and the reader restores it: for example,
        // with sourceElementId_ "" and hasResponse_ false, neither field is written, and the
        // reader sets them back to "" and false.
        if (!"".equals(input.sourceElementId_) || t.isExportMode()) {
            t.enterField( FIELD_NAMES_TO_EXPORT_FIELD_NAMES.get(SOURCEELEMENTID),  0,  (byte) 7);
            t.writeString( input.sourceElementId_);
            t.exitField();
        }
        if (input.runStatus_ != null || t.isExportMode()) {
            t.enterField( FIELD_NAMES_TO_EXPORT_FIELD_NAMES.get(RUNSTATUS),  1,  (byte) 3);
            if (!t.isExportMode()) {
                // Constants other than UNKNOWN are written by ordinal, so reordering
                // GBTUiSimulationRunStatus changes what existing binary data decodes to; export
                // mode writes names instead.
                t.writeInt32( input.runStatus_ == GBTUiSimulationRunStatus.UNKNOWN ? -1 : input.runStatus_.ordinal() );
            }
            else {
                t.writeString( input.runStatus_ == GBTUiSimulationRunStatus.UNKNOWN ? "UNKNOWN" : input.runStatus_.name());
            }
            t.exitField();
        }
        if (input.hasResponse_ || t.isExportMode()) {
            t.enterField( FIELD_NAMES_TO_EXPORT_FIELD_NAMES.get(HASRESPONSE),  2,  (byte) 0);
            t.writeBoolean( input.hasResponse_);
            t.exitField();
        }
        // In export mode this field is entered even when response_ is null, and writePolymorphic
        // receives null.
        if (input.response_ != null || t.isExportMode()) {
            t.enterField( FIELD_NAMES_TO_EXPORT_FIELD_NAMES.get(RESPONSE),  3,  (byte) 11);
            t.enterObject(true );
            t.writePolymorphic( input.response_ );
            t.exitObject();
            t.exitField();
        }
        if (input.error_ != null || t.isExportMode()) {
            t.enterField( FIELD_NAMES_TO_EXPORT_FIELD_NAMES.get(ERROR),  4,  (byte) 11);
            t.enterObject(true );
            t.writePolymorphic( input.error_ );
            t.exitObject();
            t.exitField();
        }
        t.exitClass();
        if (!polymorphic) {
            t.exitClass();
        }
    }

    /**
     ** deepEquals checks the references of two data objects to see if all objects in said
     ** references are equal to one another.
     **
     **/
    @Override
    public boolean deepEquals(BTSerializableMessage inputOther)
    {
        // The identity check short-circuits self-comparison before super.deepEquals and the field
        // checks run.
        if (this == inputOther) {
            return true;
        }
        if (!super.deepEquals(inputOther)) {
            return false;
        }
        // Throws ClassCastException if inputOther is not a GBTUiContactDataUpdate and
        // super.deepEquals did not return false for it.
        GBTUiContactDataUpdate input =  (GBTUiContactDataUpdate) inputOther;
        if( !sourceElementId_.equals(input.sourceElementId_)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is exact here.
        if( runStatus_ != input.runStatus_) {
            return false;
        }
        if( hasResponse_ != input.hasResponse_) {
            return false;
        }
        // A null nested object equals only null; otherwise the comparison recurses through the
        // nested object's own deepEquals.
        if (response_ == null) {
            if (input.response_ != null) {
                return false;
            }
        }
        else if (!response_.deepEquals(input.response_)) {
            return false;
        }
        if (error_ == null) {
            if (input.error_ != null) {
                return false;
            }
        }
        else if (!error_.deepEquals(input.error_)) {
            return false;
        }
        return true;
    }

    /**
     ** Verifies that there are no nulls in any collections, arrays, or maps.
     ** We throw a BTNullInCollectionException if we find a null in any of them.
     **/
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // The base checks run first, then the check recurses into each nested object that is
        // present; absent ones are skipped.
        super.verifyNoNullsInCollections();
        if (getResponse() != null) {
            getResponse().verifyNoNullsInCollections();
        }
        if (getError() != null) {
            getError().verifyNoNullsInCollections();
        }
    }



    /**
     * Reports itself as an unknown class, keeps its own type when cloned, and compares equal only
     * to the same instance, so two Unknown689 objects holding identical data are never deepEquals.
     */
    public static final class Unknown689 extends BTUiContactDataUpdate
    {

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public GBTUiContactDataUpdate.Unknown689 clone()
        {
            GBTUiContactDataUpdate.Unknown689 copy;
            try (BTConstructionMode __rr__ = BTConstructionMode.setSerializing()) {
                copy = new GBTUiContactDataUpdate.Unknown689();
                copy.copyData( this);
            }
            return copy;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage inputOther)
        {
            // Identity alone decides equality; field values are not compared.
            return (this == inputOther);
        }


    }
}
