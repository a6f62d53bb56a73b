/*
 * Adds one string field to the UI element base message and converts it to and from the BT stream
 * format. Writing puts the string first, closes that section, then calls the base writer. Reading
 * takes the same order, finds the base section by class number 12 on streams with flexible base
 * classes, and resets the base fields when it is missing. Setters return the concrete subclass for
 * chaining, and copyData and deepEquals handle the base fields through super first.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.debug.BTUiDebugCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTUiDebugCall extends com.ixbetor.serialize.category.BTUiElementMessage 
{

    public static final String NAME = "name";
    /**
     * The base map plus this class's one name mapped to itself, made unmodifiable so the shared
     * map cannot change.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
            Map<String, String> sMap = new HashMap<String, String>();
            sMap.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        sMap.put(NAME, NAME);
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(sMap);
    };
    public static final int FIELD_INDEX_NAME = 7839744;
    
    /**
     * Never null: the setter rejects null, and the reader stores an empty string when the field is
     * absent.
     */
    private String name_ = "";
    
    public String getName() {return name_;}
    

    /**
     * Throws a NullPointerException if name is null.
     */
    public BTUiDebugCall setName(String name_) {
        if (name_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.name_ = name_;
        return (BTUiDebugCall)this;
    }
    
    /**
     * Overridden only to narrow the return type for chained calls, as setMessageId is below.
     */
    @Override
    public BTUiDebugCall setElementId(String elementId_) {
        super.setElementId(elementId_);
        return (BTUiDebugCall)this;
    }
    
    @Override
    public BTUiDebugCall setMessageId(String messageId_) {
        super.setMessageId(messageId_);
        return (BTUiDebugCall)this;
    }
    
    @Override
    public BTUiDebugCall clone() {
        // Builds the copy while the mode from setSerializing is open; try-with-resources closes it
        // even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiDebugCall tmp = new BTUiDebugCall();
            tmp.copyData(this);
            return tmp;
        }
    }

    @Override
    public void copyData(BTSerializableMessage that) {
        super.copyData(that);
        GBTUiDebugCall other = (GBTUiDebugCall) that;
    // The string can be shared because strings are immutable; base fields were copied by
    // super.copyData.
    this.name_ = other.name_;
    
    }
    /**
     * Read a message from a stream.
     *
     * @param is the BTInputStream to read from
     */
    @Override
    public void readData(BTInputStream is) throws IOException {
        // The name section comes first and readDataNonpolymorphic ends it with exitClass, leaving
        // the stream at the base data.
        readDataNonpolymorphic(is,this);
        // On streams without flexible base classes, the base section is read directly, right after
        // this one.
        if (is.supportsFlexibleBaseClasses()) {
            boolean readGBTUiElementMessage = false;
            int currentClass;
            while ((currentClass = is.enterClass()) != 0) {

                // Class 12 is the GBTUiElementMessage part; any other class is skipped.
                switch (currentClass) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(is,this);
                        readGBTUiElementMessage = true;
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
        // A missing class 12 section leaves the base fields at their defaults, so nothing is kept
        // from an earlier read.
        if (!readGBTUiElementMessage)
            GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
            GBTUiElementMessage.readDataNonpolymorphic(is,this);
    }

    protected static void readDataNonpolymorphic(final BTInputStream bis, GBTUiDebugCall dataHandler) throws IOException {
    
        // Index 0 and the type byte must match the writer. An absent field means the writer saw an
        // empty name, so an empty name is restored.
        if (bis.enterField(NAME, 0, (byte) 7)) {
            
            dataHandler.name_ = bis.readString();
            bis.exitField();
        } else {
            dataHandler.name_ = "";
        }
        bis.exitClass();
    }

    /**
     * Sets the same default the reader uses for an absent name.
     */
    protected static void initNonpolymorphic(GBTUiDebugCall dataHandler) {
            dataHandler.name_ = "";
    }

        /**
         * Marks a message reported as an unknown class. deepEquals is identity only, so even a
         * clone never equals its source.
         */
        public static final class Unknown1914 extends com.ixbetor.serialize.debug.BTUiDebugCall {

            @Override
            public com.ixbetor.serialize.debug.gen.GBTUiDebugCall.Unknown1914 clone() {
                try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                    com.ixbetor.serialize.debug.gen.GBTUiDebugCall.Unknown1914 tmp = new com.ixbetor.serialize.debug.gen.GBTUiDebugCall.Unknown1914();
                    tmp.copyData(this);
                    return tmp;
                }
            }

            @Override
            public boolean deepEquals(BTSerializableMessage that) {
                return this == that;
            }

            /**
             * Return whether the message is for an unknown class.
             */
            @Override
            final public boolean isUnknownClass() {
                return true;
            }
        }
    /**
     * Write this message to the given stream.
     *
     * @param bos the BTOutputStream to write to
     */
    @Override
    public void writeData(final BTOutputStream bos) throws IOException {
        // Passes false, so no class number is entered inside writeDataNonpolymorphic, and it ends
        // with an extra exitClass after the base section.
        writeDataNonpolymorphic(bos,this,false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream bos, final GBTUiDebugCall dataHandler, boolean directSuperClass) throws IOException {
    
        if (directSuperClass) {
            // Entered only when a subclass writes this class as its base part.
            bos.enterClass(1914);
        }    
  
        // An empty name is skipped outside export mode. Example: the name "run" writes the field,
        // while "" writes nothing unless exporting.
        if ((!"".equals(dataHandler.name_)) || bos.isExportMode()) {
            bos.enterField(NAME, 0, (byte) 7);
            
            bos.writeString(dataHandler.name_);                   
            bos.exitField();
        }
        // Closes this class's field before the base class writes its own section with
        // directSuperClass true.
        bos.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(bos,dataHandler, true);
        // Only the outermost call, from writeData, issues this second exitClass.
        if (!directSuperClass) {
            bos.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // Identity shortcut; super.deepEquals compares the base fields before the cast and the
        // name check.
        if (this == other) {
            return true;
        }

        if (!super.deepEquals(other)) {
            return false;
        }

        GBTUiDebugCall that = (GBTUiDebugCall) other;

        if (!this.name_.equals(that.name_)) {
           return false;
        }

        return true;
    }
}
