/*
 * Models a UI element response that carries an error enum and an error string, with the same
 * layout as the other element messages: its own fields in their own class section, then the
 * BTUiElementMessage fields. In binary form the enum travels as an int32 ordinal, with -1 for
 * UNKNOWN. In export mode it travels as the constant's name. Missing fields read back as NO_ERROR
 * and "", which are also the defaults set by the field initializers and by initNonpolymorphic.
 * Unknown1677 stands in for instances of an unknown class and compares by identity.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.document.BTUiAddNamedViewResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAddNamedViewResponse extends BTUiElementMessage
{
    @Override
    public BTUiAddNamedViewResponse clone()
    {
        // The clone is created under the serializing construction mode, and the mode is released
        // when the block exits.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiAddNamedViewResponse cloneOfThis = new BTUiAddNamedViewResponse();
            cloneOfThis.copyData(this);
            return cloneOfThis;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTUiAddNamedViewResponse otherTyped = (GBTUiAddNamedViewResponse) other;
        // Both fields are immutable (an enum constant and a String), so assigning them directly
        // gives an independent copy.
        errorEnum_ = otherTyped.errorEnum_;
        errorString_ = otherTyped.errorString_;
    }

    /////////////////////////////
    // Unknown Type
    /////////////////////////////
    public final static class Unknown1677 extends BTUiAddNamedViewResponse
    {
        /**
         * A clone of an unknown instance is still built through copyData, so any fields it carries
         * are copied too.
         */
        @Override
        public Unknown1677 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown1677 clone = new Unknown1677();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity is the only equality for unknown instances.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public static final int FIELD_INDEX_ERRORENUM = 6868992;
    public static final String ERRORENUM = "errorEnum";
    public static final int FIELD_INDEX_ERRORSTRING = 6868993;
    public static final String ERRORSTRING = "errorString";
    /**
     * NO_ERROR is both the starting value and the value the reader uses when the field is absent.
     */
    private GBTErrorStringEnum errorEnum_ = GBTErrorStringEnum.NO_ERROR;
    private String errorString_ = "";
    
    /////////////////////////////
    // Getters and Setters
    /////////////////////////////
    public GBTErrorStringEnum getErrorEnum()
    {
        return errorEnum_;
    }
    public BTUiAddNamedViewResponse setErrorEnum(GBTErrorStringEnum errorEnum)
    {
        // Null is refused so the writer can call ordinal or name on errorEnum_ without a check.
        if (errorEnum == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        errorEnum_ = errorEnum;
        // Returning the concrete subclass lets setter calls be chained.
        return (BTUiAddNamedViewResponse) this;
    }
    
    public String getErrorString()
    {
        return errorString_;
    }
    public BTUiAddNamedViewResponse setErrorString(String errorString)
    {
        if (errorString == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        errorString_ = errorString;
        return (BTUiAddNamedViewResponse) this;
    }

    @Override
    public BTUiAddNamedViewResponse setElementId(String elementId)
    {
        // Only narrows the return type; the superclass stores the value.
        super.setElementId(elementId);
        return (BTUiAddNamedViewResponse) this;
    }
    @Override
    public BTUiAddNamedViewResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAddNamedViewResponse) this;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Copies the parent's export names first, then adds identity mappings for the two own
        // fields.
        Map<String, String> names = new HashMap<>();
        names.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put("errorString", "errorString");
        names.put("errorEnum", "errorEnum");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    /////////////////////////////
    // InputStream
    /////////////////////////////
    @Override
    public void readData(final BTInputStream dataInput) throws IOException
    {
        // Own fields come first, matching the order in which writeDataNonpolymorphic emits them.
        readDataNonpolymorphic(dataInput, this);
        boolean classUnknown = true;
        if (dataInput.supportsFlexibleBaseClasses())
        {
            int superClass = -1; 
            while (true)
            {
                superClass = dataInput.enterClass();
                switch (superClass)
                {
                    // Unrecognized section ids are closed without reading, so the loop moves on to
                    // the next section.
                    default:
                        dataInput.exitClass();
                    break;

                    case 0:
                        if (classUnknown)
                        {
                            // If no base section (id 12) appeared before the terminating 0, the
                            // inherited fields are reset to their defaults.
                            GBTUiElementMessage.initNonpolymorphic(this);
                        }
                        return;
                                
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(dataInput, this);
                        classUnknown = false;
                    break;
                }
            }
        }
        else
        {
            // Streams without flexible base classes carry the base fields immediately after this
            // class's section.
            GBTUiElementMessage.readDataNonpolymorphic(dataInput, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream dataInput, GBTUiAddNamedViewResponse self) throws IOException
    {
        if (dataInput.enterField(ERRORENUM, 0, (byte) 3))
        {
            // UNKNOWN is passed as the fallback constant for values that do not match any constant
            // in values().
            self.errorEnum_ = dataInput.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
            dataInput.exitField();
        }
        else
        {
            // An absent field reads as NO_ERROR, the same value the initializer gives.
            self.errorEnum_ = GBTErrorStringEnum.NO_ERROR;
        }
        if (dataInput.enterField(ERRORSTRING, 1, (byte) 7))
        {
            self.errorString_ = dataInput.readString();
            dataInput.exitField();
        }
        else
        {
            // An absent string reads as "", the value the writer omits outside export mode.
            self.errorString_ = "";
        }
        // Ends this class's section so readData can move on to the base sections.
        dataInput.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiAddNamedViewResponse self)
    {
        // Sets the same defaults the reader uses for absent fields.
        self.errorEnum_ = GBTErrorStringEnum.NO_ERROR;
        self.errorString_ = "";
    }

    /////////////////////////////
    // OutputStream
    /////////////////////////////
    @Override
    public void writeData(final BTOutputStream dataOutput) throws IOException
    {
        // Called as the outermost class, so no own section is opened.
        writeDataNonpolymorphic(dataOutput, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream dataOutput, GBTUiAddNamedViewResponse self, boolean superClass) throws IOException
    {
        if (superClass)
        {
            // A nested call from a subclass writer opens this class's section under 1677, the
            // number also used by Unknown1677.
            dataOutput.enterClass(1677);
        }
        // Because errorEnum_ is never null after construction or the setter, the enum field is
        // written on every call.
        if (self.errorEnum_ != null || dataOutput.isExportMode())
        {
            dataOutput.enterField(ERRORENUM, 0, (byte) 3);
            if (!dataOutput.isExportMode())
		    {
		        // The wire value is the enum's declaration position, so reordering
		        // GBTErrorStringEnum constants changes the ints that are written; UNKNOWN is
		        // written as -1.
		        dataOutput.writeInt32(self.errorEnum_ == GBTErrorStringEnum.UNKNOWN ? -1 : self.errorEnum_.ordinal());
		    }
		    else
		    {
		        // Export mode writes the constant's name, for example "NO_ERROR", and writes
		        // "UNKNOWN" for the fallback constant.
		        dataOutput.writeString(self.errorEnum_ == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : self.errorEnum_.name());
		    }
            dataOutput.exitField();
        }
        // An empty error string is omitted in binary mode but always written in export mode.
        if (!"".equals(self.errorString_) || dataOutput.isExportMode())
        {
            dataOutput.enterField(ERRORSTRING, 1, (byte) 7);
            dataOutput.writeString(self.errorString_);
            dataOutput.exitField();
        }
        // The own section is closed before the base class writes its own section.
        dataOutput.exitClass();
        // Passing true tells the base writer to open its own class section.
        GBTUiElementMessage.writeDataNonpolymorphic(dataOutput, self, true);
        if (!superClass)
        {
            // The closing exitClass happens only for the outermost write.
            dataOutput.exitClass();
        }
    }

    /////////////////////////////
    // Equality
    /////////////////////////////
    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
        {
            return true;
        }
        if (!super.deepEquals(object))
        {
            return false;
        }
        GBTUiAddNamedViewResponse objectTyped = (GBTUiAddNamedViewResponse)object;
        // Enum constants are singletons, so comparing references is enough.
        if (errorEnum_ !=  objectTyped.errorEnum_)
        {
            return false;
        }
        // errorString_ is never null, because both the setter and the reader prevent it.
        if (!errorString_.equals(objectTyped.errorString_))
        {
            return false;
        }
        return true;
    }

}
