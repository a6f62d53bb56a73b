package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTUiAssemblyLoadNamedPositionResponse;
import com.ixbetor.serialize.assembly.BTUiAssemblyNamedPositionMateValueLoadStatus;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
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
 * Generated message class for getting Named Position load response status.
 */
@SuppressWarnings("all")
public abstract class GBTUiAssemblyLoadNamedPositionResponse extends com.ixbetor.serialize.category.BTUiClientEditElementMessage 
{

    /**
     * The index for serialization.
     * @generated
     */
    public static final int FIELD_INDEX_ERRORCODE = 3387392;

    /**
     * The index for serialization.
     * @generated
     */
    public static final int FIELD_INDEX_ERRORSTRING = 3387393;

    /**
     * The index for serialization.
     * @generated
     */
    public static final int FIELD_INDEX_LOADRESULTDETAILS = 3387394;

    /**
     * The index for serialization.
     * @generated
     */
    public static final int FIELD_INDEX_REMOVEDNODESYSTEMSCOUNT = 3387396;

    /**
     * The json name for serialization.
     * @generated
     */
    public static final String ERRORCODE = "errorCode";

    /**
     * The json name for serialization.
     * @generated
     */
    public static final String ERRORSTRING = "errorString";

    /**
     * The json name for serialization.
     * @generated
     */
    public static final String LOADRESULTDETAILS = "loadResultDetails";

    /**
     * The json name for serialization.
     * @generated
     */
    public static final String REMOVEDNODESYSTEMSCOUNT = "removedNodeSystemsCount";

    /**
     * A map of internal field names to the field names used when json is exported from the server.
     * @generated
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String,String> m = new HashMap<String,String>();
        m.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(ERRORSTRING, ERRORSTRING);
        m.put(ERRORCODE, ERRORCODE);
        m.put("solveResponse", "solveResponse");
        m.put(REMOVEDNODESYSTEMSCOUNT, REMOVEDNODESYSTEMSCOUNT);
        m.put(LOADRESULTDETAILS, LOADRESULTDETAILS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( m );
    }

    /**
     * The field errorCode
     * @generated
     */
    private  GBTErrorStringEnum errorCode_ = GBTErrorStringEnum.NO_ERROR;

    /**
     * The field errorString
     * @generated
     */
    private  String errorString_ = "";

    /**
     * The field loadResultDetails
     * @generated
     */
    private  List<BTUiAssemblyNamedPositionMateValueLoadStatus> loadResultDetails_ = new ArrayList<>();

    /**
     * The field removedNodeSystemsCount
     * @generated
     */
    private  int removedNodeSystemsCount_ = 0;

    /**
     * Gets the errorCode field.
     *
     * @return  errorCode
     * @generated
     */
    public  GBTErrorStringEnum getErrorCode()
    {
        return errorCode_;
    }

    /**
     * The setter for the field errorCode.
     *
     * @param value Should not be null.
     * @generated
     */
    public @SuppressWarnings("unchecked") BTUiAssemblyLoadNamedPositionResponse setErrorCode(GBTErrorStringEnum value)
    {
        if ( value == null) 
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // Reset the reference if necessary
        errorCode_ = value;
        return (BTUiAssemblyLoadNamedPositionResponse)(this);
    }

    /**
     * Gets the errorString field.
     *
     * @return  errorString
     * @generated
     */
    public  String getErrorString()
    {
        return errorString_;
    }

    /**
     * The setter for the field errorString.
     *
     * @param value Should not be null.
     * @generated
     */
    public @SuppressWarnings("unchecked") BTUiAssemblyLoadNamedPositionResponse setErrorString(String value)
    {
        if ( value == null) 
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // Reset the reference if necessary
        errorString_ = value;
        return (BTUiAssemblyLoadNamedPositionResponse)(this);
    }

    /**
     * Gets the loadResultDetails field.
     *
     * @return  loadResultDetails
     * @generated
     */
    public  List<BTUiAssemblyNamedPositionMateValueLoadStatus> getLoadResultDetails()
    {
        return loadResultDetails_;
    }

    /**
     * The setter for the field loadResultDetails.
     *
     * @param value Should not be null.
     * @generated
     */
    public @SuppressWarnings("unchecked") BTUiAssemblyLoadNamedPositionResponse setLoadResultDetails(List<BTUiAssemblyNamedPositionMateValueLoadStatus> value)
    {
        if ( value == null) 
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // Reset the reference if necessary
        loadResultDetails_ = value;
        return (BTUiAssemblyLoadNamedPositionResponse)(this);
    }

    /**
     * Gets the removedNodeSystemsCount field.
     *
     * @return  removedNodeSystemsCount
     * @generated
     */
    public  int getRemovedNodeSystemsCount()
    {
        return removedNodeSystemsCount_;
    }

    /**
     * The setter for the field removedNodeSystemsCount.
     *
     * @param value 
     * @generated
     */
    public @SuppressWarnings("unchecked") BTUiAssemblyLoadNamedPositionResponse setRemovedNodeSystemsCount(int value)
    {
        removedNodeSystemsCount_ = value;
        return (BTUiAssemblyLoadNamedPositionResponse)(this);
    }

    /** * Setter for the description of the edit.
     * Returns the message as a helper function.
     * @return the message 
     * @generated
     */
    @Override
    public @SuppressWarnings("unchecked") BTUiAssemblyLoadNamedPositionResponse setEditDescription(String description)
    {
        super.setEditDescription( description );
        return (BTUiAssemblyLoadNamedPositionResponse)this;
    }

    /** * Setter for the id of the element that the edit should be applied to
     * Returns the message as a helper function.
     * @return the message 
     * @generated
     */
    @Override
    public @SuppressWarnings("unchecked") BTUiAssemblyLoadNamedPositionResponse setElementId(String id)
    {
        super.setElementId( id );
        return (BTUiAssemblyLoadNamedPositionResponse)this;
    }

    /** * Setter for the id of the message.
     * Returns the message as a helper function.
     * @return the message 
     * @generated
     */
    @Override
    public @SuppressWarnings("unchecked") BTUiAssemblyLoadNamedPositionResponse setMessageId(String id)
    {
        super.setMessageId( id );
        return (BTUiAssemblyLoadNamedPositionResponse)this;
    }

    /**
     * Returns a deep copy clone of this message. Upcasts the return type for 
     * Java and JavaScript, since Javascript lacks a clone method.
     *
     * @return a deep copy clone of this message.
     * @generated
     */
    public @SuppressWarnings("unchecked") BTUiAssemblyLoadNamedPositionResponse clone()
    {
        try ( BTConstructionMode ignored = 
                BTConstructionMode.setSerializing()) {  
            BTUiAssemblyLoadNamedPositionResponse clone = new BTUiAssemblyLoadNamedPositionResponse();

            clone.copyData(this);

            return clone;
        }
    }

    /**
     * Copies all the fields from the argument message to this one.
     *
     * @param other lthe message whose data will be copied
     * @generated
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTUiAssemblyLoadNamedPositionResponse source = (GBTUiAssemblyLoadNamedPositionResponse)other;
        errorCode_ = source.errorCode_;
        // immutable without setters, don't need defensive copy.
        errorString_ = source.errorString_;

        loadResultDetails_ = cloneList(source.loadResultDetails_);
        removedNodeSystemsCount_ = source.removedNodeSystemsCount_;
    }

    /**
     * Reads all of the persisted fields for this message from the BTInputStream.
     *
     * <p>It calls readDataNonpolymorphic() on each of its superclasses.</p>
     *
     * @param in   The input stream to read from.
     * @throws IOException this is a wrapper for all IOExceptions thrown when reading from the BTInputStream.
     * @generated
     */
    @Override
    public void readData( BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            // Read fields from each of the member's base classes.
            // Initializing missing members to their constructor-defaults.
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            int classEntry = in.enterClass();
            while( classEntry != 0) {
                // Unknown base-class sections are skipped.
                // 297 is BTUiClientEditElementMessage, 12 is BTUiElementMessage.
                switch (classEntry) {
                    case 297: {
                        foundBTUiClientEditElementMessage = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    }
                    case 12: {
                        foundBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    }
                    default: {
                        in.exitClass();
                        break;
                    }
                }                        
                classEntry = in.enterClass();
            }
            if (!foundBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else 
        {
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Initialize the nonPolymorphic data for the given message.
     *
     * @param message  The message whose data should be initialized.
     * @generated
     */
    protected static void initNonpolymorphic( GBTUiAssemblyLoadNamedPositionResponse message )
    {
        // initialize this message
        message.errorCode_ = GBTErrorStringEnum.NO_ERROR;
        message.errorString_ = "";
        message.loadResultDetails_ = new ArrayList<>();
        message.removedNodeSystemsCount_ = 0;
    }

    /**
     * Reads the data for this message.
     *
     * @param in  The input stream to read from.
     * @param message  The message whose data should be read.
     * @throws IOException The IOException is from one of the in.Read() calls.
     * @generated
     */
    protected static void readDataNonpolymorphic( BTInputStream in, GBTUiAssemblyLoadNamedPositionResponse message) throws IOException
    {

        {
            // This block of code is for handling the serialization of the errorCode_ field.
            if ( in.enterField( ERRORCODE, 0, (byte)3 ) ) 
            {
                message.errorCode_ = in.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
                in.exitField();
            }
            else
            {
                message.errorCode_ = GBTErrorStringEnum.NO_ERROR;
            }
        }

        {
            // This block of code is for handling the serialization of the errorString_ field.
            if ( in.enterField( ERRORSTRING, 1, (byte)7 ) ) 
            {
                message.errorString_ = in.readString();
                in.exitField();
            }
            else
            {
                message.errorString_ = "";
            }
        }

        {
            // This block of code is for handling the serialization of the loadResultDetails_ field.
            if ( in.enterField( LOADRESULTDETAILS, 2, (byte)9 ) ) 
            {
                int numEntries = in.enterArray();
                List<BTUiAssemblyNamedPositionMateValueLoadStatus> arrayOfObjectsResult = new ArrayList<BTUiAssemblyNamedPositionMateValueLoadStatus>(numEntries);
                for ( int ii = 0; ii < numEntries; ++ii ) {
                    in.enterObject();
                    BTUiAssemblyNamedPositionMateValueLoadStatus objectValue = (BTUiAssemblyNamedPositionMateValueLoadStatus)in.readPolymorphic(BTUiAssemblyNamedPositionMateValueLoadStatus.class, true);
                    in.exitObject();
                    arrayOfObjectsResult.add(objectValue);
                }
                message.loadResultDetails_ = arrayOfObjectsResult;
                in.exitArray();
                in.exitField();
            }
            else
            {
                message.loadResultDetails_ = new ArrayList<>();
            }
        }

        {
            // This block of code is for handling the serialization of the removedNodeSystemsCount_ field.
            if ( in.enterField(REMOVEDNODESYSTEMSCOUNT, 4, (byte)2) ) 
            {
                message.removedNodeSystemsCount_ = in.readInt32();
                in.exitField();
            }
            else
            {
                message.removedNodeSystemsCount_ = 0;
            }
        }
        in.exitClass(); //end of reading this class.

    }

    /**
     * Write all of the persisted fields for this message to the BTOutputStream.
     *
     * <p>It calls writeDataNonpolymorphic() on each of its superclasses.</p>
     *
     * @param out BTOutputStream to write to.
     * @throws IOException this is a wrapper for all IOExceptions thrown when writing to the BTOutputStream.
     * @generated
     */
    @Override
    public void writeData( BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the data for this message.
     *
     * @param out  The output stream to write to.
     * @param message The message whose data should be written.
     * @param isSuperclass Whether the message is a superclass or not.
     * @throws IOException The IOException is from one of the out.write() calls.
     * @generated
     */
    protected static void writeDataNonpolymorphic( BTOutputStream out, GBTUiAssemblyLoadNamedPositionResponse message, boolean isSuperclass) throws IOException
    {
        if ( isSuperclass) {
            out.enterClass(827);
        }

        {
            // This block of code is for handling the serialization of the errorCode_ field.
            if ( message.errorCode_ != null || out.isExportMode() ) 
            {
                out.enterField(ERRORCODE, 0, (byte)3 );

                if (!out.isExportMode()) {
                    out.writeInt32((message.errorCode_ == GBTErrorStringEnum.UNKNOWN) ? -1 : message.errorCode_.ordinal());
                } else {
                    String value = (message.errorCode_ == GBTErrorStringEnum.UNKNOWN) ? "UNKNOWN" : message.errorCode_.name();
                    out.writeString(value);
                }

                out.exitField();

            }
        }

        {
            // This block of code is for handling the serialization of the errorString_ field.
            if ( !"".equals(message.errorString_) || out.isExportMode() ) 
            {
                out.enterField(ERRORSTRING, 1, (byte)7 );

                out.writeString(message.errorString_);

                out.exitField();

            }
        }

        {
            // This block of code is for handling the serialization of the loadResultDetails_ field.
            if ( (message.loadResultDetails_ != null && !message.loadResultDetails_.isEmpty()) || out.isExportMode() ) 
            {
                out.enterField(LOADRESULTDETAILS, 2, (byte)9);

                out.enterArray(message.loadResultDetails_.size());
                for ( int ii = 0; ii < message.loadResultDetails_.size(); ++ii ) {
                    out.enterObject(true);
                    out.writePolymorphic(message.loadResultDetails_.get(ii));
                    out.exitObject();
                }
                out.exitArray();

                out.exitField();

            }
        }

        {
            // This block of code is for handling the serialization of the removedNodeSystemsCount_ field.
            if ( message.removedNodeSystemsCount_ != 0 || out.isExportMode() ) 
            {
                out.enterField(REMOVEDNODESYSTEMSCOUNT, 4, (byte)2);

                out.writeInt32(message.removedNodeSystemsCount_);

                out.exitField();

            }
        }

        out.exitClass();

        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, message, true);

        if ( !isSuperclass) {
            out.exitClass();
        }
    }

    /**
     * Checks reference equality, then the superclass data, then the fields of this class.
     * Note this is used to check generated POJOs for equality or 
     * implement equals for the ones with hand written code.
     *
     * @param other The message to be compared for equality with this message.
     * @return true if the message passed in has data that is equivalent 
     *          to the data for this message, false otherwise.
     * @generated
     */
    @SuppressWarnings("unused")
    public boolean deepEquals(BTSerializableMessage other) {
        if( this == other ) {
            return true;
        }
        if( !super.deepEquals(other)) {
            return false;
        }

        GBTUiAssemblyLoadNamedPositionResponse my = this;
        GBTUiAssemblyLoadNamedPositionResponse their = (GBTUiAssemblyLoadNamedPositionResponse) other;
        if( my.errorCode_ !=  their.errorCode_) {
            return false;
        }

        if( !my.errorString_.equals(their.errorString_) ) {
            return false;
        }

        {
            int numEntries = their.loadResultDetails_.size();
            if ( my.loadResultDetails_.size() != numEntries ) {
                return false;
            }

            for ( int ii = 0; ii < numEntries; ++ii )
            {
                BTUiAssemblyNamedPositionMateValueLoadStatus myLoadResultDetails_ii = my.loadResultDetails_.get(ii);
                BTUiAssemblyNamedPositionMateValueLoadStatus theirLoadResultDetails_ii = their.loadResultDetails_.get(ii);
                if (myLoadResultDetails_ii == null) {
                    if (theirLoadResultDetails_ii != null) {
                        return false;
                    }
                }
                // this uses the deep equals method of the generated message 
                else if ( !myLoadResultDetails_ii.deepEquals( theirLoadResultDetails_ii)) {
                    return false;
                }
            }
        }

        if( my.removedNodeSystemsCount_ != their.removedNodeSystemsCount_ ) {
            return false;
        }
        return true;
    }

}

// End of auto generated code
