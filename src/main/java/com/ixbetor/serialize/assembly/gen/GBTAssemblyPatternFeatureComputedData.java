/*
 * Marks assembly pattern feature computed data as a distinct type over assembly feature computed
 * data, with no fields of its own. Its setters only narrow the return type, so query data,
 * computed parameters, parameter errors, the two flags and the status can be set in one chain.
 * readData consumes an empty own layer and then three ancestor layers (assembly feature,
 * node-with-parameters and node computed data), either in a fixed order or as coded blocks, and
 * resets any layer that is missing. writeData closes its empty layer and delegates to the assembly
 * feature writer.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyPatternFeatureComputedData;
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

/**
 * Constants, fields, and serialization methods for {@link com.ixbetor.serialize.assembly.BTAssemblyPatternFeatureComputedData}.
 */
@SuppressWarnings("unused")
public abstract class GBTAssemblyPatternFeatureComputedData extends BTAssemblyFeatureComputedData {

        /**
         * Concrete subclass that reports itself as an unknown class and adds nothing to the
         * inherited data handling.
         */
        public static final class Unknown2249 extends BTAssemblyPatternFeatureComputedData
        {
            @Override
            public Unknown2249 clone()
            {
                try (BTConstructionMode mode = BTConstructionMode.setSerializing())
                {
                    final Unknown2249 clone = new Unknown2249();
                    clone.copyData(this);
                    return clone;
                }
            }

            @Override
            public boolean deepEquals(BTSerializableMessage other)
            {
                // Identity is the only equality, so distinct instances never compare equal.
                return this == other;
            }

            @Override
            public final boolean isUnknownClass()
            {
                return true;
            }
        }

    // Field getters and setters

    @Override
    public BTAssemblyPatternFeatureComputedData setQueryData(Map<String, List<BTAssemblyQueryData>> value) {
        // Storage lives in the parent; each of these overrides only changes the return type so
        // that chained calls keep the concrete type.
        super.setQueryData(value);
        // The cast throws ClassCastException if the runtime object is not a
        // BTAssemblyPatternFeatureComputedData.
        return (BTAssemblyPatternFeatureComputedData) this;
    }

    @Override
    public BTAssemblyPatternFeatureComputedData setComputedParameters(Map<String, BTFSValue> value) {
        super.setComputedParameters(value);
        return (BTAssemblyPatternFeatureComputedData) this;
    }

    @Override
    public BTAssemblyPatternFeatureComputedData setParameterErrors(Map<String, GBTErrorStringEnum> value) {
        super.setParameterErrors(value);
        return (BTAssemblyPatternFeatureComputedData) this;
    }

    @Override
    public BTAssemblyPatternFeatureComputedData setInactive(boolean value) {
        super.setInactive(value);
        return (BTAssemblyPatternFeatureComputedData) this;
    }

    @Override
    public BTAssemblyPatternFeatureComputedData setAllQueriesAreSuppressedOrInactive(boolean value) {
        super.setAllQueriesAreSuppressedOrInactive(value);
        return (BTAssemblyPatternFeatureComputedData) this;
    }

    @Override
    public BTAssemblyPatternFeatureComputedData setStatus(BTNodeStatus value) {
        super.setStatus(value);
        return (BTAssemblyPatternFeatureComputedData) this;
    }

    @Override
    public BTAssemblyPatternFeatureComputedData clone() {
        // The serializing construction mode is held while the copy is created and filled, and
        // try-with-resources closes it even on failure.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTAssemblyPatternFeatureComputedData clone = new BTAssemblyPatternFeatureComputedData();
            clone.copyData(this);
            return clone;
        }
    }

    // Serialization methods

    protected static void initNonpolymorphic(GBTAssemblyPatternFeatureComputedData target)
    {
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The empty own layer is consumed first so that the stream is positioned at the ancestor
        // layers.
        readDataNonpolymorphic(in, this);
        // Without flexible base classes, the three ancestor layers are read unconditionally,
        // nearest parent first.
        if (!in.supportsFlexibleBaseClasses()) {
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
            GBTNodeComputedData.readDataNonpolymorphic(in, this);
            return;
        }
        // These flags record which ancestor layers appeared, so that the missing ones are reset
        // after the loop.
        boolean readBTAssemblyFeatureComputedData = false;
        boolean readBTNodeWithParametersComputedData = false;
        boolean readBTNodeComputedData = false;
        while (true) {
            // A code of 0 ends the blocks. For example, codes 1063, 341, then 0 read the assembly
            // feature and node layers and leave the node-with-parameters layer to be reset below.
            final int classCode = in.enterClass();
            if (classCode == 0) {
                break;
            }
            switch (classCode) {
                case 1063:
                    GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
                    readBTAssemblyFeatureComputedData = true;
                    break;
                case 2251:
                    GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
                    readBTNodeWithParametersComputedData = true;
                    break;
                case 341:
                    GBTNodeComputedData.readDataNonpolymorphic(in, this);
                    readBTNodeComputedData = true;
                    break;
                default:
                    // An unrecognised class code is skipped by leaving its block, so the remaining
                    // known layers are still read.
                    in.exitClass();
                    break;
            }
        }
        // Each layer that is absent from the stream gets its defaults rather than keeping its
        // earlier values.
        if (!readBTAssemblyFeatureComputedData) {
            GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
        }
        if (!readBTNodeWithParametersComputedData) {
            GBTNodeWithParametersComputedData.initNonpolymorphic(this);
        }
        if (!readBTNodeComputedData) {
            GBTNodeComputedData.initNonpolymorphic(this);
        }
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // false marks the top-level call, so no class code is written for this layer and a closing
        // exitClass follows the parent layers.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyPatternFeatureComputedData target) throws IOException {

        // With no fields, reading this layer consists only of closing it.
        in.exitClass();
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyPatternFeatureComputedData source, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // As a parent layer, this class opens a block with code 2249; at the top level it
            // opens none.
            out.enterClass(2249);
        }

        // The block is closed at once because this class has nothing to write.
        out.exitClass();

        // The assembly feature writer receives isSuperclass true, so it opens its own coded block
        // and then writes its own parents in turn.
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(out, source, true);
        // Only the top-level call issues this final exitClass, after every parent layer has been
        // written.
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    // deepEquals

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        // With no fields of its own, base-class equality decides the result.
        return true;
    }

        /**
         * A map from field name to the name used when exporting. Fields not present in this map
         * do not have a different export name.
         */
        public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        static
        {
            final Map<String, String> map = new HashMap<>();
            // Copies the parent's export names unchanged, since this class adds no fields, and
            // then wraps the map so it cannot be modified.
            map.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
        }

}
