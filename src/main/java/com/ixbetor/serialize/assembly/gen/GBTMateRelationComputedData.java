/*
 * Mate-relation computed data, which adds no fields of its own. It overrides the inherited setters
 * so that they return BTMateRelationComputedData, keeping chained calls typed. Reading closes its
 * own empty block and then fills three parent levels: assembly-feature, node-with-parameters and
 * node. These come either from id-tagged blocks in any order or in that fixed order. Writing
 * closes its own block and hands the rest to the assembly-feature writer.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTMateRelationComputedData;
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

public abstract class GBTMateRelationComputedData extends BTAssemblyFeatureComputedData {

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // A plain copy of the parent's name map, since there are no new fields to add.
        Map<String, String> aMap = new HashMap<>();
        aMap.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /**
     * Each setter delegates to the parent and casts this, which throws ClassCastException unless
     * the object is a BTMateRelationComputedData.
     */
    @Override
    public BTMateRelationComputedData setQueryData(Map<String, List<BTAssemblyQueryData>> queryData) {
        super.setQueryData(queryData);
        return (BTMateRelationComputedData) this;
    }

    @Override
    public BTMateRelationComputedData setComputedParameters(Map<String, BTFSValue> computedParameters) {
        super.setComputedParameters(computedParameters);
        return (BTMateRelationComputedData) this;
    }

    @Override
    public BTMateRelationComputedData setParameterErrors(Map<String, GBTErrorStringEnum> parameterErrors) {
        super.setParameterErrors(parameterErrors);
        return (BTMateRelationComputedData) this;
    }

    @Override
    public BTMateRelationComputedData setInactive(boolean inactive) {
        super.setInactive(inactive);
        return (BTMateRelationComputedData) this;
    }

    @Override
    public BTMateRelationComputedData setAllQueriesAreSuppressedOrInactive(boolean allQueriesAreSuppressedOrInactive) {
        super.setAllQueriesAreSuppressedOrInactive(allQueriesAreSuppressedOrInactive);
        return (BTMateRelationComputedData) this;
    }

    @Override
    public BTMateRelationComputedData setStatus(BTNodeStatus status) {
        super.setStatus(status);
        return (BTMateRelationComputedData) this;
    }

    @Override
    public BTMateRelationComputedData clone() {
        // Always produces a plain BTMateRelationComputedData, filled by copyData while the
        // serializing mode is set.
        try (BTConstructionMode _ignored = BTConstructionMode.setSerializing()) {
            BTMateRelationComputedData ret = new BTMateRelationComputedData();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // Ids 1063, 341 and 2251 select the assembly-feature, node and node-with-parameters
        // readers, and any other id is skipped. Any level whose block never appears is reset
        // afterwards, in the order feature, node-with-parameters, node.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readFeatureComputedData = false;
            boolean readNodeData = false;
            boolean readNodeWithParametersData = false;
            int propertyId;
            while ((propertyId = in.enterClass()) != 0)
                switch(propertyId) {
                    case 1063:
                        GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
                        readFeatureComputedData = true;
                        break;
                    case 341:
                        GBTNodeComputedData.readDataNonpolymorphic(in, this);
                        readNodeData = true;
                        break;
                    case 2251:
                        GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
                        readNodeWithParametersData = true;
                        break;
                    default:
                        in.exitClass();
                }
            if (!readFeatureComputedData) {
                GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!readNodeWithParametersData) {
                GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!readNodeData) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the three parent levels must be read in exactly this
            // order.
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
            GBTNodeComputedData.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * With no fields of its own, this only closes the class block.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMateRelationComputedData modelObject) throws IOException {
        in.exitClass();
    }

    /**
     * Nothing to reset, because the class holds no state.
     */
    protected static void initNonpolymorphic(GBTMateRelationComputedData modelObject) {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When written as a superclass this opens a block with id 1553. Either way the current block
     * is closed before the assembly-feature fields are written, and the outer block is closed only
     * at top level.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMateRelationComputedData modelObject, boolean writingSuperclass) throws IOException {
        if (writingSuperclass) {
            out.enterClass(1553);
        }
        out.exitClass();
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(out, modelObject, true);
        if (!writingSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other)
            return true;
        // With no own fields, equality is exactly the parent's deep comparison.
        if (!super.deepEquals(other))
            return false;
        return true;
    }

    /**
     * Stands for an object marked by isUnknownClass. Its clone keeps this type, and deepEquals
     * holds only for the same instance.
     */
    public final static class Unknown1553 extends BTMateRelationComputedData {

        @Override
        public GBTMateRelationComputedData.Unknown1553 clone() {
            try (BTConstructionMode _ignored = BTConstructionMode.setSerializing()) {
                GBTMateRelationComputedData.Unknown1553 ret = new GBTMateRelationComputedData.Unknown1553();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
