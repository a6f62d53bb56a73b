package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetEncodedConfigurationResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Generated base of BTUiGetEncodedConfigurationResponse, a message with one string field. The
 * setter and clone cast to or build that subclass, so it is the only concrete type these methods
 * expect.
 */
public abstract class GBTUiGetEncodedConfigurationResponse extends BTAbstractSerializableMessage
{
    // Generated constants
    public static final java.lang.String ENCODEDCONFIGURATION = "encodedConfiguration";

    public static final int FIELD_INDEX_ENCODEDCONFIGURATION = 2793472;

    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        java.util.Map<java.lang.String, java.lang.String> fieldNamesToExportFieldNames = new java.util.HashMap<>();
        // The inherited names are copied first so that this map holds every exported field of the
        // class chain. This field exports under its own name.
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(ENCODEDCONFIGURATION, ENCODEDCONFIGURATION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    // Instance variables
    private String encodedConfiguration_ = "";

    // Property accessors
    public String getEncodedConfiguration()
    {
        return encodedConfiguration_;
    }

    public BTUiGetEncodedConfigurationResponse setEncodedConfiguration(String encodedConfiguration)
    {
        // Rejecting null keeps the field non-null, which the empty-string test in the writer and
        // equals in deepEquals rely on.
        if (encodedConfiguration == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        encodedConfiguration_ = encodedConfiguration;
        return (BTUiGetEncodedConfigurationResponse) this;
    }

    @Override
    public BTUiGetEncodedConfigurationResponse clone()
    {
    	try (BTConstructionMode m = BTConstructionMode.setSerializing())
    	{
    		// The copy is built in serializing mode and then filled by copyData. Strings are
    		// immutable, so sharing the reference is enough.
    		BTUiGetEncodedConfigurationResponse result = new BTUiGetEncodedConfigurationResponse();
	        result.copyData(this);
	        return result;
    	}
    }

    @Override
    public void copyData(BTSerializableMessage that)
    {
        encodedConfiguration_ = ((GBTUiGetEncodedConfigurationResponse) that).encodedConfiguration_;
    }

    // Generated serialize functions
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // In polymorphic mode, this class can read its state
        // without polymorphism. Read its state from the stream.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses())
        {
            int expectedBaseClassId;
            // The loop ends when enterClass returns 0. No base class is known here, so every
            // section is skipped.
            while ((expectedBaseClassId = stream.enterClass()) != 0)
            {
                switch (expectedBaseClassId)
                {
                    default:
                        // This class (or one of its base classes) is
                        // one that has been added since this version
                        // of the app was compiled. Skip it.
                        stream.exitClass();
                        break;
                }
            }
        }
    }

    /**
     * Read data from the input stream serialized as if it does not employ polymorphism.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetEncodedConfigurationResponse o) throws IOException
    {
        // encodedConfiguration is a string, which is a list of char.
        if (stream.enterField(ENCODEDCONFIGURATION, 0, (byte) 7))
        {
            o.encodedConfiguration_ = stream.readString();
            stream.exitField();
        }
        else
        {
            // The writer omits an empty string outside export mode, so a missing field reads back
            // as "".
            o.encodedConfiguration_ = "";
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetEncodedConfigurationResponse o)
    {
        o.encodedConfiguration_ = "";
    }

    /**
     * Write the data to the stream.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Write data to the output stream serialized as if it does not employ polymorphism.
     *
     * <p>See documentation for readDataNonpolymorphic.</p>
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetEncodedConfigurationResponse o, boolean writingBase) throws IOException
    {
        if (writingBase)
        {
            // The class id is written only when this is written as the base of another message.
            // The top-level call writes no id here.
            stream.enterClass(682);
        }
        // An empty value is left out of the stream except in export mode. The reader turns that
        // back into "".
        if (!"".equals(o.encodedConfiguration_) || stream.isExportMode())
        {
            // encodedConfiguration is a string, which is a list of char.
            stream.enterField(ENCODEDCONFIGURATION, 0, (byte) 7);
            stream.writeString(o.encodedConfiguration_);
            stream.exitField();
        }
        {
            // Write this class' terminator.
            stream.exitClass();
        }
        // The top-level call needs one more exitClass than the base-class call. The base case has
        // its terminator written above to match its enterClass.
        if (!writingBase)
        {
            // Close the top-level class.
            stream.exitClass();
        }
    }

    /**
     * Returns true if, for all of the member items exported by this class and superclasses,
     * the values in this message equal the values in that message.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage that_)
    {
        if (this == that_)
        {
            return true;
        }
        if (!super.deepEquals(that_))
        {
            return false;
        }
        GBTUiGetEncodedConfigurationResponse that = (GBTUiGetEncodedConfigurationResponse)that_;
        if (!this.encodedConfiguration_.equals(that.encodedConfiguration_))
        {
            return false;
        }
        return true;
    }
}
