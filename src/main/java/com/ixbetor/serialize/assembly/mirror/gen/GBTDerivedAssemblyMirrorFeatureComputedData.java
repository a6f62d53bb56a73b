/*
 * Adds no fields of its own to BTAssemblyFeatureComputedData. It narrows setter return types and
 * writes and reads an empty own class block, with the base-class data travelling after it. The
 * writer closes its empty block, then delegates to the assembly-feature writer as a superclass.
 * readData consumes the empty block, then reads up to three base blocks: assembly feature, node
 * with parameters and node. They arrive either tagged in any order or in that fixed order. The
 * export-name map and deepEquals add nothing beyond the superclass.
 */
package com.ixbetor.serialize.assembly.mirror.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.gen.GBTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.mirror.BTDerivedAssemblyMirrorFeatureComputedData;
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

@SuppressWarnings("all")
public abstract class GBTDerivedAssemblyMirrorFeatureComputedData extends BTAssemblyFeatureComputedData {

    // This class declares these methods just to specialize the return types.
    public BTDerivedAssemblyMirrorFeatureComputedData setQueryData(Map<String, List<BTAssemblyQueryData>> field) { super.setQueryData(field); return (BTDerivedAssemblyMirrorFeatureComputedData) this; }
    /**
     * Each setter calls the superclass setter and returns this as
     * BTDerivedAssemblyMirrorFeatureComputedData, so chained calls keep the concrete type.
     */
    public BTDerivedAssemblyMirrorFeatureComputedData setComputedParameters(Map<String, BTFSValue> field) { super.setComputedParameters(field); return (BTDerivedAssemblyMirrorFeatureComputedData) this; }
    public BTDerivedAssemblyMirrorFeatureComputedData setParameterErrors(Map<String, GBTErrorStringEnum> field) { super.setParameterErrors(field); return (BTDerivedAssemblyMirrorFeatureComputedData) this; }
    public BTDerivedAssemblyMirrorFeatureComputedData setInactive(boolean field) { super.setInactive(field); return (BTDerivedAssemblyMirrorFeatureComputedData) this; }
    public BTDerivedAssemblyMirrorFeatureComputedData setAllQueriesAreSuppressedOrInactive(boolean field) { super.setAllQueriesAreSuppressedOrInactive(field); return (BTDerivedAssemblyMirrorFeatureComputedData) this; }
    public BTDerivedAssemblyMirrorFeatureComputedData setStatus(BTNodeStatus field) { super.setStatus(field); return (BTDerivedAssemblyMirrorFeatureComputedData) this; }
    /**
     * Creates a new instance and fills it through the inherited copyData. The try-with-resources
     * closes the construction mode after the return.
     */
    public BTDerivedAssemblyMirrorFeatureComputedData clone() {
        BTDerivedAssemblyMirrorFeatureComputedData result;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            result = new BTDerivedAssemblyMirrorFeatureComputedData();
            result.copyData(this);
            return result;
        }
    }

    /**
     * A copy of the superclass map with no additions, made unmodifiable so any put throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Reader
     */
    public void readData(BTInputStream message) throws IOException {
        // Consumes this class's empty own block first, matching the order the writer uses.
        readDataNonpolymorphic(message, this);
        // With flexible base classes, the three base blocks arrive tagged and may be missing or
        // reordered. Without them, they come in a fixed order.
        boolean inheritanceV2 = message.supportsFlexibleBaseClasses();
        if (inheritanceV2) {
            boolean assemblyFeatureComputedDataInitialized = false;
            boolean nodeWithParameterComputedDataInitialized = false;
            boolean nodeComputedDataInitialized = false;
            while (true) {
                int typeId = message.enterClass();
                // A type id of 0 ends the base-class blocks.
                if (typeId == 0) break;
                switch (typeId) {
                    case 1063:
                        GBTAssemblyFeatureComputedData.readDataNonpolymorphic(message, this);
                        assemblyFeatureComputedDataInitialized = true;
                        break;
                    case 2251:
                        GBTNodeWithParametersComputedData.readDataNonpolymorphic(message, this);
                        nodeWithParameterComputedDataInitialized = true;
                        break;
                    case 341:
                        GBTNodeComputedData.readDataNonpolymorphic(message, this);
                        nodeComputedDataInitialized = true;
                        break;
                    default:
                        // An unknown id is skipped by leaving its class block unread.
                        message.exitClass();
                };
            }
            // Each base part whose block never arrived is set up through its initNonpolymorphic,
            // so all three parts get values either way.
            if (!assemblyFeatureComputedDataInitialized) {
                GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!nodeWithParameterComputedDataInitialized) {
                GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!nodeComputedDataInitialized) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else {
            // The fixed order is assembly feature, then node with parameters, then node.
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(message, this);
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(message, this);
            GBTNodeComputedData.readDataNonpolymorphic(message, this);
        }
    }

    /** Nonpolymorphic read function. */
    protected static void readDataNonpolymorphic(BTInputStream message, GBTDerivedAssemblyMirrorFeatureComputedData o) throws IOException
    {
        // There are no fields to read, so only the class block is closed, letting the base blocks
        // follow.
        message.exitClass();
    }
    /**
     * Empty, because this class has no fields to reset.
     */
    protected static void initNonpolymorphic(GBTDerivedAssemblyMirrorFeatureComputedData o) {
    }

    /**
     * Writer
     */
    public void writeData(BTOutputStream message) throws IOException {
        // Passing false marks the outermost call, which opens no class header but still issues the
        // final exitClass.
        writeDataNonpolymorphic(message, this, false);
    }

    /** Nonpolymorphic write function. */
    protected static void writeDataNonpolymorphic(BTOutputStream message, GBTDerivedAssemblyMirrorFeatureComputedData o, boolean isSuperClass) throws IOException {
        if(isSuperClass) {
            // As a superclass part, the block is opened under this class's own type id.
            message.enterClass(3472);
        }
        // Closed at once because there are no fields of its own to write.
        message.exitClass();
        // The assembly-feature fields follow in their own block, since isSuperClass is true there.
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(message, o, true);
        // Only the outermost call, which opened no class itself, issues this closing exitClass.
        if (!isSuperClass) {
            message.exitClass();
        }
    }
    /** Class used as a placeholder when unrecognized inheritance is read. */
    public static final class Unknown3472 extends BTDerivedAssemblyMirrorFeatureComputedData {
        /**
         * Returns true, so callers can tell this placeholder apart from recognized data.
         */
        @Override
        public final boolean isUnknownClass() { return true; }
        /**
         * Returns the placeholder type, built and filled through copyData.
         */
        @Override
        public GBTDerivedAssemblyMirrorFeatureComputedData.Unknown3472 clone() {
            GBTDerivedAssemblyMirrorFeatureComputedData.Unknown3472 result;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                result = new GBTDerivedAssemblyMirrorFeatureComputedData.Unknown3472();
                result.copyData(this);
                return result;
            }
        }
        /**
         * Identity comparison only, so distinct placeholders never compare equal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage message) {
            return this == message;
        }
    }
    /**
     * Test two GBTDerivedAssemblyMirrorFeatureComputedData objects for strict equality.
     */
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        // With no fields of its own, equality rests entirely on the superclass comparison.
        if (!super.deepEquals(other)) return false;

        return true;
    }
}
