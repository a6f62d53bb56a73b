package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAnnotationElementDisplayData;
import com.ixbetor.serialize.display.BTAssemblyReferencesDisplayData;
import com.ixbetor.serialize.display.BTElementDisplayData;
import com.ixbetor.serialize.display.BTSingleReferenceDisplayData;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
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

// ----- THIS CLASS IS GENERATED DO NOT EDIT ----
//@formatter:off
@SuppressWarnings({ "unused" })
public abstract class GBTAssemblyReferencesDisplayData  extends BTElementDisplayData {

    // Fields
    // The list of components that belong to the assembly.

    /**
     * The list of components that belong to the assembly.
     */
    private List<BTSingleReferenceDisplayData> assemblyReferences_ = new ArrayList<>();

    // Field names
    /** The list of components that belong to the assembly.  */
    public static final String ASSEMBLYREFERENCES = "assemblyReferences";


    // ::globalfieldids::
    public static final int FIELD_INDEX_ASSEMBLYREFERENCES = 6397952;
    // End globalfieldids

    /**
    * Maps each field name of this class to the name it is exported under.
    */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmpFieldNamesToExportFieldNames = new HashMap<String, String>();
        tmpFieldNamesToExportFieldNames.putAll(BTElementDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpFieldNamesToExportFieldNames.put(ASSEMBLYREFERENCES, ASSEMBLYREFERENCES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpFieldNamesToExportFieldNames);
    }

    public List<BTSingleReferenceDisplayData>  getAssemblyReferences() { return assemblyReferences_; }

    public BTAssemblyReferencesDisplayData setAssemblyReferences(List<BTSingleReferenceDisplayData> value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        assemblyReferences_ = value;
        return (BTAssemblyReferencesDisplayData) this;
    }

    @Override
    public BTAssemblyReferencesDisplayData setElementId(String value) {
        super.setElementId(value);
        return (BTAssemblyReferencesDisplayData) this;
    }

    @Override
    public BTAssemblyReferencesDisplayData setIncremental(boolean value) {
        super.setIncremental(value);
        return (BTAssemblyReferencesDisplayData) this;
    }

    @Override
    @Deprecated
    public BTAssemblyReferencesDisplayData setMicroversionId(BTMicroversionId value) {
        super.setMicroversionId(value);
        return (BTAssemblyReferencesDisplayData) this;
    }

    @Override
    @Deprecated
    public BTAssemblyReferencesDisplayData setMicroversionInterval(BTMicroversionIdInterval value) {
        super.setMicroversionInterval(value);
        return (BTAssemblyReferencesDisplayData) this;
    }

    @Override
    public BTAssemblyReferencesDisplayData setMicroversionIdAndConfigurationInterval(BTMicroversionIdAndConfigurationInterval value) {
        super.setMicroversionIdAndConfigurationInterval(value);
        return (BTAssemblyReferencesDisplayData) this;
    }

    @Override
    public BTAssemblyReferencesDisplayData setKeepFromMicroversion(boolean value) {
        super.setKeepFromMicroversion(value);
        return (BTAssemblyReferencesDisplayData) this;
    }

    @Override
    public BTAssemblyReferencesDisplayData setAnnotationsForElement(BTAnnotationElementDisplayData value) {
        super.setAnnotationsForElement(value);
        return (BTAssemblyReferencesDisplayData) this;
    }

    /**
     * Clones the current object to produce a deep copy.
     * @return The new object.
     */
    @Override
    public BTAssemblyReferencesDisplayData clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTAssemblyReferencesDisplayData result = new BTAssemblyReferencesDisplayData();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTAssemblyReferencesDisplayData other = (GBTAssemblyReferencesDisplayData) otherMessage;

        assemblyReferences_ = cloneList(other.assemblyReferences_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            int json_id;
            boolean foundBasePart = false;
            while ((json_id = in.enterClass()) != 0) {
                switch(json_id) {
                case 326: // BTElementDisplayData
                    GBTElementDisplayData.readDataNonpolymorphic(in, this);
                    foundBasePart = true;
                    break;
                default:
                    // Skip unknown class
                    in.exitClass();
                    break;
                }
            }
            if (!foundBasePart) {
                GBTElementDisplayData.initNonpolymorphic(this);
            }
            return;
        }
        GBTElementDisplayData.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyReferencesDisplayData result) throws IOException {
        if (in.enterField(ASSEMBLYREFERENCES, 0, (byte) 9)) { // BT_ARRAY
            List<BTSingleReferenceDisplayData> list;
            int size = in.enterArray();
            list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                in.enterObject();
                BTSingleReferenceDisplayData elem = (BTSingleReferenceDisplayData) in.readPolymorphic(BTSingleReferenceDisplayData.class, true);
                in.exitObject();
                list.add(elem);
            }
            result.assemblyReferences_ = list;
            in.exitArray();
            in.exitField();
        } else {
            result.assemblyReferences_ = new ArrayList<BTSingleReferenceDisplayData>();
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTAssemblyReferencesDisplayData result) {
        result.assemblyReferences_ = new ArrayList<BTSingleReferenceDisplayData>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyReferencesDisplayData object, boolean isTopOfHierarchy) throws IOException {
        if (isTopOfHierarchy) {
            out.enterClass(1562);
        }
        if ((object.assemblyReferences_ != null && !object.assemblyReferences_.isEmpty()) || out.isExportMode()) {
            {
                out.enterField(ASSEMBLYREFERENCES, 0, (byte) 9);
                out.enterArray(object.assemblyReferences_.size());
                for (int i = 0; i < object.assemblyReferences_.size(); i++) {
                    out.enterObject(true);
                    out.writePolymorphic(object.assemblyReferences_.get(i));
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
            }
        }
        out.exitClass();
        GBTElementDisplayData.writeDataNonpolymorphic(out, object, true);
        if (!isTopOfHierarchy) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObj) {
        if (this == otherObj)
            return true;
        if (!super.deepEquals(otherObj))
            return false;
        GBTAssemblyReferencesDisplayData other = (GBTAssemblyReferencesDisplayData) otherObj;
        int size = other.assemblyReferences_.size();
        if (this.assemblyReferences_.size() != size) return false;
        for (int i = 0; i < size; i++) {
            BTSingleReferenceDisplayData left = this.assemblyReferences_.get(i);
            BTSingleReferenceDisplayData right = other.assemblyReferences_.get(i);
            if (left == null) {
                if (right != null) return false;
            } else if (!left.deepEquals(right)) {
                return false;
            }
        }
        return true;
    }


    // Unknown classes
    public static final class Unknown1562 extends BTAssemblyReferencesDisplayData {
        /**
         * Clones the current object to produce a deep copy.
         * @return The new object.
         */
        @Override
        public Unknown1562 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown1562 result = new Unknown1562();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherObj) {
            return this == otherObj;
        }

        /** Marks this as a placeholder for an unrecognised class. */
        @Override
        public final boolean isUnknownClass() { return true; }
    }
}

// ----- THIS FILE IS GENERATED DO NOT EDIT ----//@formatter:on
