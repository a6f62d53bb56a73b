package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTUiAssemblyNamedPositionMateValueLoadDOFResult;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class used to communicate the result of loading a Mate DOF value
 * for assembly Named Positions.
 */
@SuppressWarnings("all")
public abstract class GBTUiAssemblyNamedPositionMateValueLoadDOFResult extends BTAbstractSerializableMessage 
{

    /**
     * The index for serialization.
     * @generated
     */
    public static final int FIELD_INDEX_APPLICATIONRESULT = 8392704;

    /**
     * The index for serialization.
     * @generated
     */
    public static final int FIELD_INDEX_PREVIOUSVALUE = 8392705;

    /**
     * The index for serialization.
     * @generated
     */
    public static final int FIELD_INDEX_SAVEDVALUE = 8392706;

    /**
     * The index for serialization.
     * @generated
     */
    public static final int FIELD_INDEX_ACHIEVEDVALUE = 8392707;

    /**
     * The json name for serialization.
     * @generated
     */
    public static final String APPLICATIONRESULT = "applicationResult";

    /**
     * The json name for serialization.
     * @generated
     */
    public static final String PREVIOUSVALUE = "previousValue";

    /**
     * The json name for serialization.
     * @generated
     */
    public static final String SAVEDVALUE = "savedValue";

    /**
     * The json name for serialization.
     * @generated
     */
    public static final String ACHIEVEDVALUE = "achievedValue";

    /**
     * A map of internal field names to the field names used when json is exported from the server.
     * @generated
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String,String> m = new HashMap<String,String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(SAVEDVALUE, SAVEDVALUE);
        m.put(ACHIEVEDVALUE, ACHIEVEDVALUE);
        m.put(APPLICATIONRESULT, APPLICATIONRESULT);
        m.put(PREVIOUSVALUE, PREVIOUSVALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( m );
    }

    /**
     * The field applicationResult
     * @generated
     */
    private  GBTAssemblyMateDOFValueApplicationResult applicationResult_ = GBTAssemblyMateDOFValueApplicationResult.APPLIED;

    /**
     * The field previousValue
     * @generated
     */
    private  double previousValue_ = 0.0;

    /**
     * The field savedValue
     * @generated
     */
    private  double savedValue_ = 0.0;

    /**
     * The field achievedValue
     * @generated
     */
    private  double achievedValue_ = 0.0;

    /**
     * Gets the applicationResult field.
     *
     * @return  applicationResult
     * @generated
     */
    public  GBTAssemblyMateDOFValueApplicationResult getApplicationResult()
    {
        return applicationResult_;
    }

    /**
     * The setter for the field applicationResult.
     *
     * @param value Should not be null.
     * @generated
     */
    public @SuppressWarnings("unchecked") BTUiAssemblyNamedPositionMateValueLoadDOFResult setApplicationResult(GBTAssemblyMateDOFValueApplicationResult value)
    {
        if ( value == null) 
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // Reset the reference if necessary
        applicationResult_ = value;
        return (BTUiAssemblyNamedPositionMateValueLoadDOFResult)(this);
    }

    /**
     * Gets the previousValue field.
     *
     * @return  previousValue
     * @generated
     */
    public  double getPreviousValue()
    {
        return previousValue_;
    }

    /**
     * The setter for the field previousValue.
     *
     * @param value 
     * @generated
     */
    public @SuppressWarnings("unchecked") BTUiAssemblyNamedPositionMateValueLoadDOFResult setPreviousValue(double value)
    {
        previousValue_ = value;
        return (BTUiAssemblyNamedPositionMateValueLoadDOFResult)(this);
    }

    /**
     * Gets the savedValue field.
     *
     * @return  savedValue
     * @generated
     */
    public  double getSavedValue()
    {
        return savedValue_;
    }

    /**
     * The setter for the field savedValue.
     *
     * @param value 
     * @generated
     */
    public @SuppressWarnings("unchecked") BTUiAssemblyNamedPositionMateValueLoadDOFResult setSavedValue(double value)
    {
        savedValue_ = value;
        return (BTUiAssemblyNamedPositionMateValueLoadDOFResult)(this);
    }

    /**
     * Gets the achievedValue field.
     *
     * @return  achievedValue
     * @generated
     */
    public  double getAchievedValue()
    {
        return achievedValue_;
    }

    /**
     * The setter for the field achievedValue.
     *
     * @param value 
     * @generated
     */
    public @SuppressWarnings("unchecked") BTUiAssemblyNamedPositionMateValueLoadDOFResult setAchievedValue(double value)
    {
        achievedValue_ = value;
        return (BTUiAssemblyNamedPositionMateValueLoadDOFResult)(this);
    }

    /**
     * Returns a deep copy clone of this message. Upcasts the return type for 
     * Java and JavaScript, since Javascript lacks a clone method.
     *
     * @return a deep copy clone of this message.
     * @generated
     */
    public @SuppressWarnings("unchecked") BTUiAssemblyNamedPositionMateValueLoadDOFResult clone()
    {
        try ( BTConstructionMode ignored = 
                BTConstructionMode.setSerializing()) {  
            BTUiAssemblyNamedPositionMateValueLoadDOFResult clone = new BTUiAssemblyNamedPositionMateValueLoadDOFResult();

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
        GBTUiAssemblyNamedPositionMateValueLoadDOFResult source = (GBTUiAssemblyNamedPositionMateValueLoadDOFResult)other;
        applicationResult_ = source.applicationResult_;
        previousValue_ = source.previousValue_;
        savedValue_ = source.savedValue_;
        achievedValue_ = source.achievedValue_;
    }

    /**
     * Reads all of the persisted fields for this message from the BTInputStream.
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
            // Skip any base-class sections; this message has none to read.
            while( in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    /**
     * Initialize the nonPolymorphic data for the given message.
     *
     * @param message  The message whose data should be initialized.
     * @generated
     */
    protected static void initNonpolymorphic( GBTUiAssemblyNamedPositionMateValueLoadDOFResult message )
    {
        // initialize this message
        message.applicationResult_ = GBTAssemblyMateDOFValueApplicationResult.APPLIED;
        message.previousValue_ = 0.0;
        message.savedValue_ = 0.0;
        message.achievedValue_ = 0.0;
    }

    /**
     * Reads the data for this message.
     *
     * @param in  The input stream to read from.
     * @param message  The message whose data should be read.
     * @throws IOException The IOException is from one of the in.Read() calls.
     * @generated
     */
    protected static void readDataNonpolymorphic( BTInputStream in, GBTUiAssemblyNamedPositionMateValueLoadDOFResult message) throws IOException
    {

        {
            // This block of code is for handling the serialization of the applicationResult_ field.
            if ( in.enterField( APPLICATIONRESULT, 0, (byte)3 ) ) 
            {
                message.applicationResult_ = in.readEnum(GBTAssemblyMateDOFValueApplicationResult.values(), GBTAssemblyMateDOFValueApplicationResult.UNKNOWN, false);
                in.exitField();
            }
            else
            {
                message.applicationResult_ = GBTAssemblyMateDOFValueApplicationResult.APPLIED;
            }
        }

        {
            // This block of code is for handling the serialization of the previousValue_ field.
            if ( in.enterField( PREVIOUSVALUE, 1, (byte)5 ) ) 
            {
                message.previousValue_ = in.readDouble();
                in.exitField();
            }
            else
            {
                message.previousValue_ = 0.0;
            }
        }

        {
            // This block of code is for handling the serialization of the savedValue_ field.
            if ( in.enterField( SAVEDVALUE, 2, (byte)5 ) ) 
            {
                message.savedValue_ = in.readDouble();
                in.exitField();
            }
            else
            {
                message.savedValue_ = 0.0;
            }
        }

        {
            // This block of code is for handling the serialization of the achievedValue_ field.
            if ( in.enterField( ACHIEVEDVALUE, 3, (byte)5 ) ) 
            {
                message.achievedValue_ = in.readDouble();
                in.exitField();
            }
            else
            {
                message.achievedValue_ = 0.0;
            }
        }
        in.exitClass(); //end of reading this class.

    }

    /**
     * Write all of the persisted fields for this message to the BTOutputStream.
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
    protected static void writeDataNonpolymorphic( BTOutputStream out, GBTUiAssemblyNamedPositionMateValueLoadDOFResult message, boolean isSuperclass) throws IOException
    {
        if ( isSuperclass) {
            out.enterClass(2049);
        }

        {
            // This block of code is for handling the serialization of the applicationResult_ field.
            if ( message.applicationResult_ != null || out.isExportMode() ) 
            {
                out.enterField(APPLICATIONRESULT, 0, (byte)3 );

                if (!out.isExportMode()) {
                    out.writeInt32((message.applicationResult_ == GBTAssemblyMateDOFValueApplicationResult.UNKNOWN) ? -1 : message.applicationResult_.ordinal());
                } else {
                    String value = (message.applicationResult_ == GBTAssemblyMateDOFValueApplicationResult.UNKNOWN) ? "UNKNOWN" : message.applicationResult_.name();
                    out.writeString(value);
                }

                out.exitField();

            }
        }

        {
            // This block of code is for handling the serialization of the previousValue_ field.
            if ( !DOUBLE_PLUS_ZERO.equals(message.previousValue_) || out.isExportMode() ) 
            {
                out.enterField(PREVIOUSVALUE, 1, (byte)5 );

                out.writeDouble(message.previousValue_);

                out.exitField();

            }
        }

        {
            // This block of code is for handling the serialization of the savedValue_ field.
            if ( !DOUBLE_PLUS_ZERO.equals(message.savedValue_) || out.isExportMode() ) 
            {
                out.enterField(SAVEDVALUE, 2, (byte)5 );

                out.writeDouble(message.savedValue_);

                out.exitField();

            }
        }

        {
            // This block of code is for handling the serialization of the achievedValue_ field.
            if ( !DOUBLE_PLUS_ZERO.equals(message.achievedValue_) || out.isExportMode() ) 
            {
                out.enterField(ACHIEVEDVALUE, 3, (byte)5 );

                out.writeDouble(message.achievedValue_);

                out.exitField();

            }
        }

        out.exitClass();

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

        GBTUiAssemblyNamedPositionMateValueLoadDOFResult my = this;
        GBTUiAssemblyNamedPositionMateValueLoadDOFResult their = (GBTUiAssemblyNamedPositionMateValueLoadDOFResult) other;
        if( my.applicationResult_ !=  their.applicationResult_) {
            return false;
        }

        if( my.previousValue_ != their.previousValue_) {
            return false;
        }

        if( my.savedValue_ != their.savedValue_) {
            return false;
        }

        if( my.achievedValue_ != their.achievedValue_) {
            return false;
        }
        return true;
    }

}

// End of auto generated code
