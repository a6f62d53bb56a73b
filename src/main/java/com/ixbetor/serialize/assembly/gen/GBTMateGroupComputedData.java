/*
 * Holds mate-group computed data, which declares no serialized fields beyond
 * BTAssemblyFeatureComputedData, and handles reading, writing, cloning and comparing it. Each
 * setter forwards to the superclass and returns the object as BTMateGroupComputedData, so calls
 * can be chained. readData first closes this class's empty section. It then reads the ancestor
 * sections either by identifier, when the stream supports flexible base classes, or in a fixed
 * order otherwise. writeData emits the empty section and passes the rest to the feature-level
 * writer. Unknown70 is a subclass that reports itself as an unknown class and equals only itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTMateGroupComputedData;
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

public abstract class GBTMateGroupComputedData extends BTAssemblyFeatureComputedData {

    /**
     * The parent's map is copied unchanged because this class adds no fields; the wrapped map is
     * unmodifiable, so any put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    @Override
    public BTMateGroupComputedData setQueryData(Map<String, List<BTAssemblyQueryData>> queryData) {
        super.setQueryData(queryData);
        // The cast succeeds only when the runtime object is a BTMateGroupComputedData or a
        // subclass of it; every setter below relies on the same cast.
        return (BTMateGroupComputedData) this;
    }

    @Override
    public BTMateGroupComputedData setComputedParameters(Map<String, BTFSValue> computedParameters) {
        super.setComputedParameters(computedParameters);
        return (BTMateGroupComputedData) this;
    }

    @Override
    public BTMateGroupComputedData setParameterErrors(Map<String, GBTErrorStringEnum> parameterErrors) {
        super.setParameterErrors(parameterErrors);
        return (BTMateGroupComputedData) this;
    }

    @Override
    public BTMateGroupComputedData setInactive(boolean inactive) {
        super.setInactive(inactive);
        return (BTMateGroupComputedData) this;
    }

    @Override
    public BTMateGroupComputedData setAllQueriesAreSuppressedOrInactive(boolean allQueriesAreSuppressedOrInactive) {
        super.setAllQueriesAreSuppressedOrInactive(allQueriesAreSuppressedOrInactive);
        return (BTMateGroupComputedData) this;
    }

    @Override
    public BTMateGroupComputedData setStatus(BTNodeStatus status) {
        super.setStatus(status);
        return (BTMateGroupComputedData) this;
    }

    @Override
    public BTMateGroupComputedData clone() {
        // Serializing construction mode stays set only while the new object is built and filled;
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // This creates the concrete BTMateGroupComputedData type, so Unknown70 overrides clone
            // to keep its own type.
            final BTMateGroupComputedData newObj = new BTMateGroupComputedData();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's section holds no fields, so this call only closes it before the ancestor
        // sections are read.
        GBTMateGroupComputedData.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean seenBSAssemblyFeatureComputedData = false;
            boolean seenBTNodeWithParametersComputedData = false;
            boolean seenBTNodeComputedData = false;
            // Each enterClass call yields the identifier of the next ancestor section, and 0 ends
            // the loop, so the sections can arrive in any order.
            for (int polymorphicId = in.enterClass(); polymorphicId != 0; polymorphicId = in.enterClass()) {
                switch (polymorphicId) {
                case 1063:
                    GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
                    seenBSAssemblyFeatureComputedData = true;
                    break;
                case 2251:
                    GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
                    seenBTNodeWithParametersComputedData = true;
                    break;
                case 341:
                    GBTNodeComputedData.readDataNonpolymorphic(in, this);
                    seenBTNodeComputedData = true;
                    break;
                // A section with an identifier not listed here is closed with exitClass without
                // reading any of its fields, and the loop continues.
                default:
                    in.exitClass();
                    break;
                }
            }
            // Any ancestor whose section was not seen is set through its init routine instead, so
            // all three ancestors' fields get set whether or not the stream carried them.
            if (!seenBSAssemblyFeatureComputedData) {
                GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!seenBTNodeWithParametersComputedData) {
                GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!seenBTNodeComputedData) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes the sections carry no identifiers, so they must be read in
        // this fixed order: assembly feature, node with parameters, then node.
        GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
        GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
        GBTNodeComputedData.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMateGroupComputedData data) throws IOException {
        // With no declared fields, reading this section only closes it.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTMateGroupComputedData data) {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false marks the outermost call, which opens no section of its own but writes the
        // final exitClass.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMateGroupComputedData data, boolean varArgsGarbage) throws IOException {
                    // When a subclass writer calls in with true, this class's section is opened
                    // under identifier 70 and then closed empty. The feature-level writer is also
                    // called with true so that it opens its own section.
                    if (varArgsGarbage) {
                out.enterClass(70);
            }
            out.exitClass();
            GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(out, data, true);
            // Only the outermost call writes this closing exitClass, after all ancestor sections.
            if (!varArgsGarbage) {
                out.exitClass();
            }
        }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) return true;
        // Because this class adds no fields, the superclass comparison alone decides equality.
        if (!super.deepEquals(obj)) return false;
        return true;
    }

    /**
     * isUnknownClass reports true for this subclass, and clone keeps the Unknown70 type.
     */
    public static final class Unknown70 extends BTMateGroupComputedData
    {
        @Override
        public BTMateGroupComputedData.Unknown70 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final BTMateGroupComputedData.Unknown70 newObj = new BTMateGroupComputedData.Unknown70();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            // An Unknown70 equals only the same instance; any other object is unequal, even
            // another Unknown70 holding the same data.
            if (this == obj) return true;
            return false;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
