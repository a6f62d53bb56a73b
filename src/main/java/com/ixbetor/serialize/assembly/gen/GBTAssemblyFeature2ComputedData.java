/*
 * Adds no serialized fields to the assembly-feature computed data: it narrows setter and clone
 * return types to BTAssemblyFeature2ComputedData and links serialization through its base classes.
 * Writing emits an empty section for this class, then calls
 * GBTAssemblyFeatureComputedData.writeDataNonpolymorphic, which writes the query data and then
 * calls the node-with-parameters writer. Reading consumes the empty section first. It then either
 * reads the base sections in that same fixed order or, on streams with flexible base classes,
 * reads whichever base sections appear by class id and initializes the ones that are missing.
 * Unknown1225 reports isUnknownClass and compares only by identity.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeature2ComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTAssemblyFeature2ComputedData extends BTAssemblyFeatureComputedData {

    /**
    * A map containing all the field names of this class and their corresponding field names in exported BTM files.
    */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the parent's mapping and adds nothing, since this class declares no
        // serialized fields; the unmodifiable wrapper makes any later put throw
        // UnsupportedOperationException.
        final Map<String,String> fieldNamesToEFNs = new HashMap<String,String>();
        fieldNamesToEFNs.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToEFNs);
    }

    /**
     * Each setter here calls the inherited setter, then returns this cast to
     * BTAssemblyFeature2ComputedData so chained calls keep that type; the cast throws
     * ClassCastException if the instance is not of that type.
     */
    @Override
    public BTAssemblyFeature2ComputedData setQueryData(final Map<String,List<BTAssemblyQueryData>> queryData) {
        super.setQueryData(queryData);
        return (BTAssemblyFeature2ComputedData) this;
    }

    @Override
    public BTAssemblyFeature2ComputedData setComputedParameters(final Map<String,BTFSValue> computedParameters) {
        super.setComputedParameters(computedParameters);
        return (BTAssemblyFeature2ComputedData) this;
    }

    @Override
    public BTAssemblyFeature2ComputedData setParameterErrors(final Map<String,GBTErrorStringEnum> parameterErrors) {
        super.setParameterErrors(parameterErrors);
        return (BTAssemblyFeature2ComputedData) this;
    }
    
    @Override
    public BTAssemblyFeature2ComputedData setInactive(final boolean inactive) {
        super.setInactive(inactive);
        return (BTAssemblyFeature2ComputedData) this;
    }
    
    @Override
    public BTAssemblyFeature2ComputedData setAllQueriesAreSuppressedOrInactive(final boolean allQueriesAreSuppressedOrInactive) {
        super.setAllQueriesAreSuppressedOrInactive(allQueriesAreSuppressedOrInactive);
        return (BTAssemblyFeature2ComputedData) this;
    }

    @Override
    public BTAssemblyFeature2ComputedData setStatus(final BTNodeStatus status) {
        super.setStatus(status);
        return (BTAssemblyFeature2ComputedData) this;
    }

    
    /**
     * Creates and returns a deep copy of this object.
     */
    @Override
    public BTAssemblyFeature2ComputedData clone() {
        BTAssemblyFeature2ComputedData ret;
        // The construction mode is set only while the new object is built and filled;
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            ret = new BTAssemblyFeature2ComputedData();
            // This class has no copyData of its own, so the inherited one runs and rebuilds the
            // query data map from this object.
            ret.copyData(this);
        }
        return ret;
    }
    
    /**
     * Reads the data for all fields of this class from the given input stream.
     */
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // This class's own section always comes first, because writeDataNonpolymorphic writes it
        // before any base-class section.
        readDataNonpolymorphic(in, this);
        // check whether the stream supports flexible base classes
        if (!in.supportsFlexibleBaseClasses()) {
            // Without class ids the sections must be read in exactly the order the writer emits
            // them: assembly-feature, then node-with-parameters, then node. Reordering either side
            // misaligns every later field.
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
            GBTNodeComputedData.readDataNonpolymorphic(in, this);
        } else {
            boolean gotBTAssemblyFeatureComputedData = false;
            boolean gotBTNodeWithParametersComputedData = false;
            boolean gotBTNodeComputedData = false;
            // Reads tagged base sections in whatever order they arrive until enterClass returns 0;
            // a section with an id not listed below is passed over by exitClass.
            while(true) {
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                } else {
                    switch (classId) {
                        // 1063 is the id that
                        // GBTAssemblyFeatureComputedData.writeDataNonpolymorphic enters when
                        // called with writeClassId true.
                        case 1063:
                            gotBTAssemblyFeatureComputedData = true;
                            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
                            break;
                        case 2251:
                            gotBTNodeWithParametersComputedData = true;
                            GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
                            break;
                        case 341:
                            gotBTNodeComputedData = true;
                            GBTNodeComputedData.readDataNonpolymorphic(in, this);
                            break;
                        default:
                            in.exitClass();
                            break;
                    }
                }
            }
            // A base section missing from the stream gets its defaults. For example, a stream
            // holding only the 1063 section fills the query data from the stream and leaves the
            // node-with-parameters and node parts to their initNonpolymorphic.
            if (!gotBTAssemblyFeatureComputedData) {
                GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!gotBTNodeWithParametersComputedData) {
                GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!gotBTNodeComputedData) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
    }

    /**
     * Reads the data for all the non polymorphic fields in this class and its inherited classes from the given input stream.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTAssemblyFeature2ComputedData target)
            throws IOException {
        // There are no fields to read, so this only closes this class's section and the next
        // reader starts at the following one.
        in.exitClass();
    }

    /**
    * Writes the data for all fields of this class to the given output stream.
    */
    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the data for all the non polymorphic fields in this class and its inherited classes to the given output stream.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTAssemblyFeature2ComputedData target, final boolean writeClassId)
            throws IOException {
        // When writeClassId is false no id is entered here; the matching close is the final
        // exitClass below.
        if (writeClassId) out.enterClass(1225);
        {
            out.exitClass(); // AssemblyFeature2ComputedData
        }
        // The base section is always written with its class id, which is what lets the flexible
        // reader find it by id.
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(out, target, true);
        // Only the outermost call, with writeClassId false, writes this closing exitClass; nested
        // calls skip it.
        if (!writeClassId) out.exitClass();
    }

    /**
     * Returns whether the given entity is deeply equal to this one. Checks that all fields have the same value.
     */
    @Override
    public boolean deepEquals(final BTSerializableMessage o) {
        if (this == o) return true;
        // With no fields of its own, equality rests entirely on the inherited comparison.
        if (!super.deepEquals(o)) return false;
        return true;
    }
    
    /**
     * There are no fields to reset, so this does nothing.
     */
    protected static void initNonpolymorphic(final GBTAssemblyFeature2ComputedData target) {
    }

    //
    // Unknown Sub Class
    //
    public static final class Unknown1225 extends BTAssemblyFeature2ComputedData {
        public Unknown1225() {
        }

        @Override
        public Unknown1225 clone() {
            Unknown1225 ret;
            // Same build-then-copy pattern as the outer clone, but the copy keeps the Unknown1225
            // type.
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                ret = new Unknown1225();
                ret.copyData(this);
            }
            return ret;
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage o) {
            // Only the same instance counts as equal, unlike the field-by-field checks of the base
            // classes.
            return this == o;
        }

        @Override
        public final boolean isUnknownClass() {
            // Always true for this subclass, so any code that checks isUnknownClass can tell these
            // instances apart.
            return true;
        }
    }
}
