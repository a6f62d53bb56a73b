/*
 * Holds the reply to a flatten request from a UI element: an optional surface-data object, a byte
 * array of exported data, an error enum and an export-forbidden flag, added to the element and
 * message ids kept by BTUiElementMessage. The four fields are written and read in the fixed order
 * data, exportedData, error, exportForbidden, each under its name and an ordinal from 0 to 3. A
 * field left at its default is skipped unless the stream is in export mode, and a skipped field
 * reads back as that same default. After its own section, each direction handles the
 * BTUiElementMessage part, so readers and writers must follow this order. clone, copyData and
 * deepEquals work field by field over the same four values.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiFlattenResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTUiFlattenResponse extends BTUiElementMessage {
    /**
     * Field names serve both as stream keys passed to enterField and as keys of
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String DATA = "data";
    public static final String EXPORTEDDATA = "exportedData";
    public static final String ERROR = "error";
    public static final String EXPORTFORBIDDEN = "exportForbidden";
    /**
     * The read and write code here keys fields by the ordinals 0 to 3 passed to enterField, not by
     * these index values.
     */
    public static final int FIELD_INDEX_DATA = 8065024;
    public static final int FIELD_INDEX_EXPORTEDDATA = 8065025;
    public static final int FIELD_INDEX_ERROR = 8065026;
    public static final int FIELD_INDEX_EXPORTFORBIDDEN = 8065027;

    /**
     * Starts from the base class map so lookups also cover inherited fields, and each name added
     * here maps to itself; the unmodifiable wrapper makes any put on it throw
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("data", "data");
        map.put("exportForbidden", "exportForbidden");
        map.put("exportedData", "exportedData");
        map.put("error", "error");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These defaults match initNonpolymorphic and the else branches of readDataNonpolymorphic, and
     * they are the values the writer omits outside export mode.
     */
    private com.ixbetor.serialize.display.BTFlattenSurfaceData data_ = null;
    private byte[] exportedData_ = NO_BYTES;
    private com.ixbetor.serialize.display.gen.GBTErrorStringEnum error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
    private boolean exportForbidden_ = false;

    /**
     * @return {@link #data_}
     */
    
    public com.ixbetor.serialize.display.BTFlattenSurfaceData getData() {
        return data_;
    }
    
    /**
     * @param value {@link #data_}
     */
    public BTUiFlattenResponse setData(com.ixbetor.serialize.display.BTFlattenSurfaceData value) {
        this.data_ = value;
        return (BTUiFlattenResponse)this;
    }
    
    /**
     * @return {@link #exportedData_}
     */
    
    public byte[] getExportedData() {
        return exportedData_;
    }
    
    /**
     * @param value {@link #exportedData_}
     */
    public BTUiFlattenResponse setExportedData(byte[] value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.exportedData_ = value;
        return (BTUiFlattenResponse)this;
    }
    
    /**
     * @return {@link #error_}
     */
    
    public com.ixbetor.serialize.display.gen.GBTErrorStringEnum getError() {
        return error_;
    }
    
    /**
     * @param value {@link #error_}
     */
    public BTUiFlattenResponse setError(com.ixbetor.serialize.display.gen.GBTErrorStringEnum value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.error_ = value;
        return (BTUiFlattenResponse)this;
    }
    
    /**
     * @return {@link #exportForbidden_}
     */
    
    public boolean getExportForbidden() {
        return exportForbidden_;
    }
    
    /**
     * @param value {@link #exportForbidden_}
     */
    public BTUiFlattenResponse setExportForbidden(boolean value) {
        this.exportForbidden_ = value;
        return (BTUiFlattenResponse)this;
    }
    
    /**
     * Overridden only to narrow the return type for chaining; the id itself is stored by the base
     * class.
     */
    @Override
    public BTUiFlattenResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiFlattenResponse)this;
    }
    @Override
    public BTUiFlattenResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiFlattenResponse)this;
    }
    
    /**
     * Builds a new BTUiFlattenResponse while a serializing construction mode is active and fills
     * it through copyData; try-with-resources closes the mode even if copyData throws.
     */
    public BTUiFlattenResponse clone()
    {
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiFlattenResponse c = new BTUiFlattenResponse();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        // The cast below assumes m is a GBTUiFlattenResponse; data_ is replaced by a clone instead
        // of sharing the reference, and exportedData_ gets its own array, so later edits to either
        // message's bytes leave the other unchanged.
        super.copyData(m);
        
        GBTUiFlattenResponse message = (GBTUiFlattenResponse)m;
        if (message.data_ != null)
        {
            data_ = message.data_.clone();
        }
        else
        {
            data_ = null;
        }
        exportedData_ = Arrays.copyOf(message.exportedData_, message.exportedData_.length);
        // Enums and booleans are immutable values, so plain assignment is enough here.
        error_ = message.error_;
        exportForbidden_ = message.exportForbidden_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException { 
        readDataNonpolymorphic(inputStream, this);
 if (inputStream.supportsFlexibleBaseClasses()) {
 boolean read = false;
 while(true) {
 int sid = inputStream.enterClass();
 if (sid == 0)
 break;
 switch(sid) {
 case 12:
  read = true;
GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
    break;
 default:
   inputStream.exitClass();
 } 
 } 

 if(!read)
  GBTUiElementMessage.initNonpolymorphic(this);
 }
 else
  GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
    } 
 
    /**
     * Each field is optional on the stream: when enterField returns false the field takes its
     * default, so a message written without a default-valued field reads back equal. The method
     * closes its class section with exitClass at the end.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiFlattenResponse message) throws java.io.IOException {
        
        if(inputStream.enterField(DATA, 0, (byte) 11))
        {

            inputStream.enterObject();

            // The result is cast to BTFlattenSurfaceData, so a value of any other type fails here
            // with ClassCastException.
            message.data_ = (com.ixbetor.serialize.display.BTFlattenSurfaceData) inputStream.readPolymorphic(com.ixbetor.serialize.display.BTFlattenSurfaceData.class, true);
            
            inputStream.exitObject();
            inputStream.exitField();
        } 
        else
        {
            message.data_ = null;
        }
        if(inputStream.enterField(EXPORTEDDATA, 1, (byte) 8))
        {

            
            message.exportedData_ = inputStream.readBytes();
            
            inputStream.exitField();
        } 
        else
        {
            message.exportedData_ = NO_BYTES;
        }
        if(inputStream.enterField(ERROR, 2, (byte) 3))
        {

            
            // Reads against the constants from values(), passing UNKNOWN as the fallback argument;
            // in binary mode the writer emits -1 for UNKNOWN.
            message.error_ = inputStream.readEnum(com.ixbetor.serialize.display.gen.GBTErrorStringEnum.values(), com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN, false);
            
            inputStream.exitField();
        } 
        else
        {
            message.error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        }
        if(inputStream.enterField(EXPORTFORBIDDEN, 3, (byte) 0))
        {

            
            message.exportForbidden_ = inputStream.readBoolean();
            
            inputStream.exitField();
        } 
        else
        {
            message.exportForbidden_ = false;
        }
        
    
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiFlattenResponse o) {
        o.data_ = null;
        o.exportedData_ = NO_BYTES;
        o.error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        o.exportForbidden_ = false;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws java.io.IOException {
        writeDataNonpolymorphic(outputStream, this, false);
 
    } 
 
    /**
     * With polymorphicSuperclass true, a class section with id 1969 is opened first, the same
     * number as in the Unknown1969 class name. Own fields go out in ordinal order, each only if it
     * differs from its default or export mode forces every field. The own section is then closed
     * and the BTUiElementMessage part is written as a superclass; the outer exitClass runs only
     * when this call is not itself a superclass write.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiFlattenResponse message, boolean polymorphicSuperclass) throws java.io.IOException { 
 if(polymorphicSuperclass)
  outputStream.enterClass(1969);
        if(message.data_ != null || outputStream.isExportMode())
        { 
            outputStream.enterField(DATA, 0, (byte) 11);

            outputStream.enterObject(true);

            outputStream.writePolymorphic(message.data_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // An empty array is skipped just as a null one is, and both read back as NO_BYTES.
        if((message.exportedData_ != null && message.exportedData_.length > 0) || outputStream.isExportMode())
        { 
            outputStream.enterField(EXPORTEDDATA, 1, (byte) 8);

            

            outputStream.writeBytes(message.exportedData_);
            outputStream.exitField();
        }
        if(message.error_ != com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR || outputStream.isExportMode())
        { 
            outputStream.enterField(ERROR, 2, (byte) 3);

            
            // Binary mode writes the ordinal and export mode writes the constant name, with
            // UNKNOWN written as -1 or "UNKNOWN"; because ordinals shift if constants are
            // reordered, binary data depends on the enum's declaration order.
            if (!outputStream.isExportMode())
                outputStream.writeInt32(message.error_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN ? -1 : message.error_.ordinal());
            else
               outputStream.writeString(message.error_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : message.error_.name());
            
            outputStream.exitField();
        }
        if(message.exportForbidden_ || outputStream.isExportMode())
        { 
            outputStream.enterField(EXPORTFORBIDDEN, 3, (byte) 0);

            

            outputStream.writeBoolean(message.exportForbidden_);
            outputStream.exitField();
        }
        
    
        
        // Closes this class's own section before the base class part is written.
        outputStream.exitClass();
  
        
 
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, message, true);
 
        if(!polymorphicSuperclass)
         outputStream.exitClass();
    } 
 

    @Override
    public boolean deepEquals(BTSerializableMessage oo) {
        if (this == oo)
            return true;
        
        if(!super.deepEquals(oo))
            return false;

        GBTUiFlattenResponse other = (GBTUiFlattenResponse)oo;
        if (this.data_ == null)
        {
            if(other.data_ != null)
                return false;
        }
        else if(!this.data_.deepEquals(other.data_))
        {
            return false;
        }
        if(!Arrays.equals(this.exportedData_, other.exportedData_))
            return false;
        if (this.error_ != other.error_)
            return false;
        if (this.exportForbidden_ != other.exportForbidden_)
            return false;
        
        
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        
        if(getData() != null)
        {
            getData().verifyNoNullsInCollections();
        }
    }
    
    // This is used if the deserialized message's class was not recognized.
    public static final class Unknown1969 extends BTUiFlattenResponse
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    
        @Override
        public Unknown1969 clone()
        {
            try(BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1969 c = new Unknown1969();
                c.copyData(this);
                return c;
            }
        }
    
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
