/*
 * Serializes a table parameter reference that adds no fields to BTParameterSpecReferenceBlob, so
 * its own section is empty and only opened and closed. readData consumes that empty section, then
 * reads the blob, reference and spec sections either by class id or in fixed order, and gives
 * defaults to any base section that is absent. Writing closes the empty section and chains to the
 * blob writer. The setters only narrow the return type to BTParameterSpecReferenceTable for
 * chaining.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferenceTable;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTParameterSpecReferenceTable extends BTParameterSpecReferenceBlob
{
    /**
     * Each of these overrides delegates to the superclass and casts this to
     * BTParameterSpecReferenceTable; the cast throws ClassCastException on any instance that is
     * not of that subclass.
     */
    @Override
    public BTParameterSpecReferenceTable setLibraryDefinitionId(String libraryDefinitionId) {
        super.setLibraryDefinitionId(libraryDefinitionId);
        return (BTParameterSpecReferenceTable)this;
    }
    
    
    @Override
    public BTParameterSpecReferenceTable setParameterId(String parameterId) {
        super.setParameterId(parameterId);
        return (BTParameterSpecReferenceTable)this;
    }
    
    
    @Override
    public BTParameterSpecReferenceTable setParameterName(String parameterName) {
        super.setParameterName(parameterName);
        return (BTParameterSpecReferenceTable)this;
    }
    
    
    @Override
    @Deprecated
    public BTParameterSpecReferenceTable setUiHint(String uiHint) {
        super.setUiHint(uiHint);
        return (BTParameterSpecReferenceTable)this;
    }
    
    
    @Override
    public BTParameterSpecReferenceTable setDefaultValue(BTMParameter defaultValue) {
        super.setDefaultValue(defaultValue);
        return (BTParameterSpecReferenceTable)this;
    }
    
    
    @Override
    public BTParameterSpecReferenceTable setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition) {
        super.setVisibilityCondition(visibilityCondition);
        return (BTParameterSpecReferenceTable)this;
    }
    
    
    @Override
    public BTParameterSpecReferenceTable setUiHints(List<GBTUIHint> uiHints) {
        super.setUiHints(uiHints);
        return (BTParameterSpecReferenceTable)this;
    }
    
    
    @Override
    public BTParameterSpecReferenceTable setColumnName(String columnName) {
        super.setColumnName(columnName);
        return (BTParameterSpecReferenceTable)this;
    }
    
    
    @Override
    public BTParameterSpecReferenceTable setIconUri(String iconUri) {
        super.setIconUri(iconUri);
        return (BTParameterSpecReferenceTable)this;
    }
    
    
    @Override
    public BTParameterSpecReferenceTable setParameterDescription(String parameterDescription) {
        super.setParameterDescription(parameterDescription);
        return (BTParameterSpecReferenceTable)this;
    }
    
    
    @Override
    public BTParameterSpecReferenceTable clone() {
        // The copy is made while the serializing construction mode is active, and
        // try-with-resources closes that mode even when copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTParameterSpecReferenceTable ret = new BTParameterSpecReferenceTable();
            ret.copyData(this);
            return ret;
        }
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The own section holds no fields, so this call only closes it.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readKnownBaseClass2 = false;
            boolean readKnownBaseClass1 = false;
            boolean readKnownBaseClass0 = false;
            while (true) {
                // Recognizes blob (1367), reference (2789) and spec (6) sections in any order; 0
                // ends the scan, and any other id is skipped without reading.
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                } else if (classId == 1367) {
                    GBTParameterSpecReferenceBlob.readDataNonpolymorphic(in, this);
                    readKnownBaseClass2 = true;
                } else if (classId == 2789) {
                    GBTParameterSpecReference.readDataNonpolymorphic(in, this);
                    readKnownBaseClass1 = true;
                } else if (classId == 6) {
                    GBTParameterSpec.readDataNonpolymorphic(in, this);
                    readKnownBaseClass0 = true;
                } else {
                    // Unknown class, skip
                    in.exitClass();
                }
            }
            
            // A base section that never arrived is reset to its defaults rather than left
            // untouched.
            if (!readKnownBaseClass2) {
                GBTParameterSpecReferenceBlob.initNonpolymorphic(this);
            }
            if (!readKnownBaseClass1) {
                GBTParameterSpecReference.initNonpolymorphic(this);
            }
            if (!readKnownBaseClass0) {
                GBTParameterSpec.initNonpolymorphic(this);
            }
        }
        else {
            // Read the base classes' data in fixed order.
            GBTParameterSpecReferenceBlob.readDataNonpolymorphic(in, this);
            // Without class ids the order is fixed as blob, reference, then spec, and the stream
            // must hold exactly that sequence.
            GBTParameterSpecReference.readDataNonpolymorphic(in, this);
            GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterSpecReferenceTable m) throws IOException
    {
        // There are no fields to read, so this only closes the class section entered before the
        // call.
        in.exitClass();
    }
    
    /**
     * Initializes a BTParameterSpecReferenceTable but does not read any data from the
     * input stream. This is simply an initialization method and will not attempt to
     * set any fields to values that came from the stream.
     * This is only intended for use internally for handling fields that could not be read
     *
     * @param m the BTParameterSpecReferenceTable to initialize.
     */
    protected static void initNonpolymorphic(GBTParameterSpecReferenceTable m) 
    {
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // The top-level write passes false, so class id 1520 is not entered here.
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterSpecReferenceTable m, boolean writeIdOnly) throws IOException
    {
        if (writeIdOnly) {
            // Opened only when a subclass writer chains here; the section stays empty because this
            // class adds no fields.
            out.enterClass(1520);
        }
        // The empty section is closed before the blob writer opens its own, so each section
        // carries its own class id for the reader.
        out.exitClass();
        GBTParameterSpecReferenceBlob.writeDataNonpolymorphic(out, m, true);
        // This final close happens only on the top-level call from writeData.
        if (!writeIdOnly) {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        // Equality rests entirely on the superclass, since this class holds nothing of its own to
        // compare.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Map from field names to their export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // A read-only copy of the blob map with no entries added, because this class has no fields
        // of its own.
        Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(BTParameterSpecReferenceBlob.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }
    
    /**
     * Placeholder for serialized data of an unknown class type.
     */
    public static final class Unknown1520 extends BTParameterSpecReferenceTable {
        
        @Override
        public GBTParameterSpecReferenceTable.Unknown1520 clone() {
            // The clone keeps the Unknown1520 type, so the copy is still flagged as unknown.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                GBTParameterSpecReferenceTable.Unknown1520 ret = new GBTParameterSpecReferenceTable.Unknown1520();
                ret.copyData(this);
                return ret;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            // A placeholder equals only itself, so distinct placeholders never compare equal, even
            // when their data matches.
            return this == otherMessage;
        }
        
        @Override
        public final boolean isUnknownClass() {
            // Final, so no subclass can make this placeholder report itself as a known class.
            return true;
        }
        
    }
}
