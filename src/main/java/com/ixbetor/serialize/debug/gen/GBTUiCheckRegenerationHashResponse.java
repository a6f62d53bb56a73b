/*
 * Carries a response made of two strings, a boolean flag, a status enum and a list of strings, and
 * converts it to and from the BT stream format. The parent is the abstract serializable message,
 * so there is no base section. Writing closes this class once, or twice when outermost, and
 * reading skips any class sections that follow. Each field is read and written in the same order,
 * with the same index and type byte. Outside export mode, fields holding their default are left
 * out of the stream, and the reader restores those same defaults when a field is absent.
 * Unknown2419 stands for an instance reported as an unknown class.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.debug.BTUiCheckRegenerationHashResponse;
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

@SuppressWarnings("all")
public abstract class GBTUiCheckRegenerationHashResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage 
{

    public static final String RESPONSE = "response";
    public static final String DETAILS = "details";
    public static final String HASHESMATCH = "hashesMatch";
    public static final String AFFECTEDFEATUREIDANDTYPE = "affectedFeatureIdAndType";
    public static final String STATUS = "status";
    /**
     * Same scheme as in the other messages: the parent map plus this class's five names mapped to
     * themselves, made unmodifiable. The puts follow putAll, so they win on any clash of keys.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
            Map<String, String> sMap = new HashMap<String, String>();
            sMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        sMap.put(RESPONSE, RESPONSE);
        sMap.put(DETAILS, DETAILS);
        sMap.put(HASHESMATCH, HASHESMATCH);
        sMap.put(AFFECTEDFEATUREIDANDTYPE, AFFECTEDFEATUREIDANDTYPE);
        sMap.put(STATUS, STATUS);
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(sMap);
    };
    public static final int FIELD_INDEX_RESPONSE = 9908224;
    
    /**
     * Empty string is the default. The setter rejects null and the reader stores either a read
     * string or an empty one, so this is never null.
     */
    private String response_ = "";
    
    public String getResponse() {return response_;}
    

    /**
     * Throws a NullPointerException if response is null.
     */
    public BTUiCheckRegenerationHashResponse setResponse(String response_) {
        if (response_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.response_ = response_;
        return (BTUiCheckRegenerationHashResponse)this;
    }
    public static final int FIELD_INDEX_DETAILS = 9908225;
    
    private String details_ = "";
    
    public String getDetails() {return details_;}
    

    /**
     * Throws a NullPointerException if details is null.
     */
    public BTUiCheckRegenerationHashResponse setDetails(String details_) {
        if (details_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.details_ = details_;
        return (BTUiCheckRegenerationHashResponse)this;
    }
    public static final int FIELD_INDEX_HASHESMATCH = 9908226;
    
    /**
     * Defaults to false, which is also what the reader stores when the field is absent, since the
     * writer only emits it when true outside export mode.
     */
    private boolean hashesMatch_ = false;
    
    public boolean getHashesMatch() {return hashesMatch_;}
    
    
    public BTUiCheckRegenerationHashResponse setHashesMatch(boolean hashesMatch_) {
        
            this.hashesMatch_ = hashesMatch_;
        return (BTUiCheckRegenerationHashResponse)this;
    }
    public static final int FIELD_INDEX_AFFECTEDFEATUREIDANDTYPE = 9908228;
    
    private List<String> affectedFeatureIdAndType_ = new ArrayList<String>();
    
    public List<String> getAffectedFeatureIdAndType() {return affectedFeatureIdAndType_;}
    

    /**
     * Throws a NullPointerException if affectedFeatureIdAndType is null.
     */
    public BTUiCheckRegenerationHashResponse setAffectedFeatureIdAndType(List<String> affectedFeatureIdAndType_) {
        if (affectedFeatureIdAndType_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list by reference; only copyData makes a copy.
        this.affectedFeatureIdAndType_ = affectedFeatureIdAndType_;
        return (BTUiCheckRegenerationHashResponse)this;
    }
    public static final int FIELD_INDEX_STATUS = 9908227;
    
    /**
     * Defaults to MATCH. The reader also stores MATCH when the field is absent, and passes UNKNOWN
     * to readEnum as its fallback.
     */
    private com.ixbetor.serialize.bsmessages.gen.GBTMatchRegenerationHashStatus status_ = com.ixbetor.serialize.bsmessages.gen.GBTMatchRegenerationHashStatus.MATCH;
    
    public com.ixbetor.serialize.bsmessages.gen.GBTMatchRegenerationHashStatus getStatus() {return status_;}
    

    /**
     * Throws a NullPointerException if status is null.
     */
    public BTUiCheckRegenerationHashResponse setStatus(com.ixbetor.serialize.bsmessages.gen.GBTMatchRegenerationHashStatus status_) {
        if (status_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.status_ = status_;
        return (BTUiCheckRegenerationHashResponse)this;
    }
    
    
    
    @Override
    public BTUiCheckRegenerationHashResponse clone() {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiCheckRegenerationHashResponse tmp = new BTUiCheckRegenerationHashResponse();
            tmp.copyData(this);
            return tmp;
        }
    }

    @Override
    public void copyData(BTSerializableMessage that) {
        // Strings and the enum constant can be shared because they are immutable. Only the list is
        // copied, so the two messages' lists stay independent.
        GBTUiCheckRegenerationHashResponse other = (GBTUiCheckRegenerationHashResponse) that;
    this.response_ = other.response_;
    this.details_ = other.details_;
    this.hashesMatch_ = other.hashesMatch_;
    this.status_ = other.status_;
    this.affectedFeatureIdAndType_ = new ArrayList<>(other.affectedFeatureIdAndType_);
    
    }
    /**
     * Read a message from a stream.
     *
     * @param is the BTInputStream to read from
     */
    @Override
    public void readData(BTInputStream is) throws IOException {
        // Own fields are read first, and readDataNonpolymorphic ends with exitClass, so any class
        // sections after it are not this class's data.
        readDataNonpolymorphic(is,this);
        if (is.supportsFlexibleBaseClasses()) {
            // No base class data to read; skip any further classes.
            while (is.enterClass() != 0) {
                is.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream bis, GBTUiCheckRegenerationHashResponse dataHandler) throws IOException {
    
        // Index 0; an absent field means the writer saw an empty string, so an empty string is
        // restored.
        if (bis.enterField(RESPONSE, 0, (byte) 7)) {
            
            dataHandler.response_ = bis.readString();
            bis.exitField();
        } else {
            dataHandler.response_ = "";
        }
        if (bis.enterField(DETAILS, 1, (byte) 7)) {
            
            dataHandler.details_ = bis.readString();
            bis.exitField();
        } else {
            dataHandler.details_ = "";
        }
        // The writer emits this only when true, unless exporting, so an absent field reads back as
        // false.
        if (bis.enterField(HASHESMATCH, 2, (byte) 0)) {
            
            dataHandler.hashesMatch_ = bis.readBoolean();
            bis.exitField();
        } else {
            dataHandler.hashesMatch_ = false;
        }
        // Status is read at index 3 before the list at index 4, the same order
        // writeDataNonpolymorphic uses. readEnum receives the full values() array, so the order in
        // which the constants are declared decides which constant a stored number maps to.
        if (bis.enterField(STATUS, 3, (byte) 3)) {
            
            dataHandler.status_ = bis.readEnum(com.ixbetor.serialize.bsmessages.gen.GBTMatchRegenerationHashStatus.values(), com.ixbetor.serialize.bsmessages.gen.GBTMatchRegenerationHashStatus.UNKNOWN, false);                        
            bis.exitField();
        } else {
            dataHandler.status_ = com.ixbetor.serialize.bsmessages.gen.GBTMatchRegenerationHashStatus.MATCH;
        }
        if (bis.enterField(AFFECTEDFEATUREIDANDTYPE, 4, (byte) 9)) {
            // The length read here sizes the list and bounds the loop; a length of 0 gives an
            // empty list.
            int length = bis.enterArray();
            List<String> newArray = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
            {
                newArray.add(bis.readString());
                }
            }
            bis.exitArray();
            // Replaces the list outright, so a reused message keeps nothing from an earlier read.
            dataHandler.affectedFeatureIdAndType_ = newArray;
            bis.exitField();
        } else {
            dataHandler.affectedFeatureIdAndType_ = new ArrayList<String>();
        }
        // Closes this class's section; readData then only skips whatever classes remain.
        bis.exitClass();
    }

    /**
     * Sets every field to the same default the reader uses for an absent field.
     */
    protected static void initNonpolymorphic(GBTUiCheckRegenerationHashResponse dataHandler) {
            dataHandler.response_ = "";
            dataHandler.details_ = "";
            dataHandler.hashesMatch_ = false;
            dataHandler.status_ = com.ixbetor.serialize.bsmessages.gen.GBTMatchRegenerationHashStatus.MATCH;
            dataHandler.affectedFeatureIdAndType_ = new ArrayList<String>();
    }

        /**
         * Marks a response reported as an unknown class. deepEquals is identity only, so even a
         * clone never equals its source.
         */
        public static final class Unknown2419 extends com.ixbetor.serialize.debug.BTUiCheckRegenerationHashResponse {

            @Override
            public com.ixbetor.serialize.debug.gen.GBTUiCheckRegenerationHashResponse.Unknown2419 clone() {
                try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                    com.ixbetor.serialize.debug.gen.GBTUiCheckRegenerationHashResponse.Unknown2419 tmp = new com.ixbetor.serialize.debug.gen.GBTUiCheckRegenerationHashResponse.Unknown2419();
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
        // with two exitClass calls.
        writeDataNonpolymorphic(bos,this,false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream bos, final GBTUiCheckRegenerationHashResponse dataHandler, boolean directSuperClass) throws IOException {
    
        // Entered only when a subclass writes this class as its base part.
        if (directSuperClass) {
            bos.enterClass(2419);
        }    
  
        // A non-empty response is written, and an empty one is skipped outside export mode.
        // Example: a response of "ok" writes the field, while "" writes nothing unless exporting.
        if ((!"".equals(dataHandler.response_)) || bos.isExportMode()) {
            bos.enterField(RESPONSE, 0, (byte) 7);
            
            bos.writeString(dataHandler.response_);                   
            bos.exitField();
        }
  
        if ((!"".equals(dataHandler.details_)) || bos.isExportMode()) {
            bos.enterField(DETAILS, 1, (byte) 7);
            
            bos.writeString(dataHandler.details_);                   
            bos.exitField();
        }
  
        // Only true is written outside export mode; false is the reader's default, so it can be
        // left out.
        if ((dataHandler.hashesMatch_) || bos.isExportMode()) {
            bos.enterField(HASHESMATCH, 2, (byte) 0);
            
                bos.writeBoolean(dataHandler.hashesMatch_);        
            bos.exitField();
        }
  
        // The setter and readers never store null, so this field is always written, even when it
        // holds the MATCH default.
        if ((!(dataHandler.status_ == null)) || bos.isExportMode()) {
            bos.enterField(STATUS, 3, (byte) 3);
            
                // Binary form stores the constant's ordinal, with UNKNOWN as -1; export form
                // stores the name. Example: a constant declared third is written as 2 in binary
                // and by its name when exporting. Reordering the enum's constants would change
                // what stored ordinals read back as.
                if (!bos.isExportMode()) {
                    bos.writeInt32(dataHandler.status_ == com.ixbetor.serialize.bsmessages.gen.GBTMatchRegenerationHashStatus.UNKNOWN ? -1 : dataHandler.status_.ordinal());
                } else {
                    bos.writeString(dataHandler.status_ == com.ixbetor.serialize.bsmessages.gen.GBTMatchRegenerationHashStatus.UNKNOWN ? "UNKNOWN" : dataHandler.status_.name());
                }
            bos.exitField();
        }
        // Outside export mode an empty list is left out, and the reader turns the missing field
        // back into an empty list.
        if ((!(dataHandler.affectedFeatureIdAndType_ == null) && !dataHandler.affectedFeatureIdAndType_.isEmpty()) || bos.isExportMode() ) {
            bos.enterField(AFFECTEDFEATUREIDANDTYPE,4,(byte) 9);
            bos.enterArray(dataHandler.affectedFeatureIdAndType_.size());
            for (int i = 0; i < dataHandler.affectedFeatureIdAndType_.size(); i++) {
            {
                bos.writeString(dataHandler.affectedFeatureIdAndType_.get(i));
                }
            }
            bos.exitArray();
            bos.exitField();
        }
        // Closes this class's fields. There is no base writer to call after it.
        bos.exitClass();
        // Only the outermost call, from writeData, issues this second exitClass.
        if (!directSuperClass) {
            bos.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // Identity shortcut; super.deepEquals runs before the cast and the field checks.
        if (this == other) {
            return true;
        }

        if (!super.deepEquals(other)) {
            return false;
        }

        GBTUiCheckRegenerationHashResponse that = (GBTUiCheckRegenerationHashResponse) other;

        if (!this.response_.equals(that.response_)) {
           return false;
        }

        if (!this.details_.equals(that.details_)) {
           return false;
        }

        if (this.hashesMatch_ != that.hashesMatch_) {
           return false;
        }

        // Enum constants are singletons, so reference comparison is enough here.
        if (this.status_ != that.status_) {
           return false;
        }

        // List.equals is order sensitive, so the same entries in a different order count as
        // unequal.
        if (!this.affectedFeatureIdAndType_.equals(that.affectedFeatureIdAndType_)) {
           return false;
        }

        return true;
    }
}
