package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTUiContextOutOfDateInfo;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * GENERATED FILE. Do not edit directly.
 */
public abstract class GBTUiContextOutOfDateInfo extends BTAbstractSerializableMessage
{
    // Field: 0, name: microversion: type: microversionId.
    private BTMicroversionId microversion_ = null;

    // Field: 1, name: encodedConfiguration: type: string.
    private String encodedConfiguration_ = "";
    public static final int FIELD_INDEX_MICROVERSION = 2555904;
    public static final int FIELD_INDEX_ENCODEDCONFIGURATION = 2555905;

    public static final String MICROVERSION = "microversion";
    public static final String ENCODEDCONFIGURATION = "encodedConfiguration";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(MICROVERSION, MICROVERSION);
        fieldNamesToExportFieldNames.put(ENCODEDCONFIGURATION, ENCODEDCONFIGURATION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    
    public BTMicroversionId getMicroversion() {
        return microversion_;
    }

    public BTUiContextOutOfDateInfo setMicroversion(BTMicroversionId microversion) {
        microversion_ = microversion;
        return (BTUiContextOutOfDateInfo)this;
    }
    
    public String getEncodedConfiguration() {
        return encodedConfiguration_;
    }

    public BTUiContextOutOfDateInfo setEncodedConfiguration(String encodedConfiguration) {
        if (encodedConfiguration == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        encodedConfiguration_ = encodedConfiguration;
        return (BTUiContextOutOfDateInfo)this;
    }
    
    @Override
    public abstract BTUiContextOutOfDateInfo clone();

    @Override
    public void copyData(BTSerializableMessage origO) {
        GBTUiContextOutOfDateInfo orig = (GBTUiContextOutOfDateInfo)origO;
        if (orig.microversion_ != null) {
            microversion_ = orig.microversion_.clone();
        } else {
            microversion_ = null;
        }
        encodedConfiguration_ = orig.encodedConfiguration_;
    }

    protected static void readDataNonpolymorphic(BTInputStream s, GBTUiContextOutOfDateInfo o)
        throws IOException
    {

        if (s.enterField(MICROVERSION, 0, (byte) 11)) {
            s.enterObject();
            o.microversion_ = s.readPolymorphic(BTMicroversionId.class, true);
            s.exitObject();
            s.exitField();
        } else {
            o.microversion_ = null;
        }

        if (s.enterField(ENCODEDCONFIGURATION, 1, (byte) 7)) {
            o.encodedConfiguration_ = s.readString();
            s.exitField();
        } else {
            o.encodedConfiguration_ = "";
        }

        s.exitClass();
    }

    @Override
    public void readData(BTInputStream s)
        throws IOException
    {
        readDataNonpolymorphic(s, this);
        if (s.supportsFlexibleBaseClasses()) {
            int versionNumber;
            while ((versionNumber = s.enterClass()) != 0) {
                switch (versionNumber) {
                    default:
                        // Skip unrecognized class bodies.
                        s.exitClass(); 
                }
            }
        }
    }

    protected static void initNonpolymorphic(GBTUiContextOutOfDateInfo o) {
        o.microversion_ = null;
        o.encodedConfiguration_ = "";
    }

    protected static void writeDataNonpolymorphic(BTOutputStream s, GBTUiContextOutOfDateInfo o, boolean includeClassDelimiters)
        throws IOException
    {
        if (includeClassDelimiters) s.enterClass(624);
        // Field microversion_ with index 0
        if ((o.microversion_ != null || s.isExportMode())) {
            s.enterField(MICROVERSION, 0, (byte) 11);
            s.enterObject(true);
            s.writePolymorphic(o.microversion_);
            s.exitObject();
            s.exitField();
        }

        // Field encodedConfiguration_ with index 1
        if ((!"".equals(o.encodedConfiguration_) || s.isExportMode())) {
            s.enterField(ENCODEDCONFIGURATION, 1, (byte) 7);
            s.writeString(o.encodedConfiguration_);
            s.exitField();
        }

        s.exitClass(); // end of this class
        if (!includeClassDelimiters) s.exitClass(); // superclass delimiter.
    }

    @Override
    public void writeData(BTOutputStream s)
        throws IOException
    {
        writeDataNonpolymorphic(s, this, false);
    }

    @Override
    public boolean deepEquals(BTSerializableMessage oThat)
    {
        if (this == oThat) {
            return true;
        }

        if (!super.deepEquals(oThat)) {
            return false;
        }

        GBTUiContextOutOfDateInfo that = (GBTUiContextOutOfDateInfo)oThat;
        if (this.microversion_ == null) {
            if (that.microversion_ != null) return false;
        } else if (!this.microversion_.deepEquals(that.microversion_)) return false;
        if (!this.encodedConfiguration_.equals((Object)that.encodedConfiguration_)) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        if (getMicroversion() != null)
            getMicroversion().verifyNoNullsInCollections();
    }    
}
