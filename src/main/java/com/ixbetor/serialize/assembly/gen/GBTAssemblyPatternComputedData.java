/*
 * Adds no fields of its own to the parametric-instance computed data. It only narrows the setter
 * return type, supplies a clone, and takes part in the layered stream format. readData consumes an
 * empty own layer, then reads the parametric-instance computed data and node computed data layers,
 * either in a fixed order or as coded blocks, and resets any layer that is missing. writeData
 * closes its empty layer and hands off to the parent writer, which writes the rest.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyPatternComputedData;
import com.ixbetor.serialize.assembly.BTParametricInstanceComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Constants, fields, and serialization methods for {@link com.ixbetor.serialize.assembly.BTAssemblyPatternComputedData}.
 */
@SuppressWarnings("unused")
public abstract class GBTAssemblyPatternComputedData extends BTParametricInstanceComputedData {

        /**
         * Concrete subclass that reports itself as an unknown class and relies entirely on
         * inherited data handling.
         */
        public static final class Unknown1482 extends BTAssemblyPatternComputedData
        {
            @Override
            public Unknown1482 clone()
            {
                try (BTConstructionMode mode = BTConstructionMode.setSerializing())
                {
                    final Unknown1482 clone = new Unknown1482();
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
    public BTAssemblyPatternComputedData setStatus(BTNodeStatus value) {
        super.setStatus(value);
        // The cast keeps the concrete type for chaining and fails with ClassCastException on any
        // other runtime type.
        return (BTAssemblyPatternComputedData) this;
    }

    @Override
    public BTAssemblyPatternComputedData clone() {
        // The serializing construction mode is held during creation and copy, and it is closed
        // even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTAssemblyPatternComputedData clone = new BTAssemblyPatternComputedData();
            clone.copyData(this);
            return clone;
        }
    }

    // Serialization methods

    protected static void initNonpolymorphic(GBTAssemblyPatternComputedData target)
    {
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // The empty own layer still has to be consumed first so that the stream is positioned at
        // the ancestor layers.
        readDataNonpolymorphic(in, this);
        if (!in.supportsFlexibleBaseClasses()) {
            GBTParametricInstanceComputedData.readDataNonpolymorphic(in, this);
            GBTNodeComputedData.readDataNonpolymorphic(in, this);
            return;
        }
        boolean readBTParametricInstanceComputedData = false;
        boolean readBTNodeComputedData = false;
        while (true) {
            // Code 3288 selects the parametric-instance computed data layer and code 341 the node
            // computed data layer; 0 ends the loop, and unknown codes are skipped.
            final int classCode = in.enterClass();
            if (classCode == 0) {
                break;
            }
            switch (classCode) {
                case 3288:
                    GBTParametricInstanceComputedData.readDataNonpolymorphic(in, this);
                    readBTParametricInstanceComputedData = true;
                    break;
                case 341:
                    GBTNodeComputedData.readDataNonpolymorphic(in, this);
                    readBTNodeComputedData = true;
                    break;
                default:
                    in.exitClass();
                    break;
            }
        }
        // Layers that were not seen in the stream are reset to their defaults.
        if (!readBTParametricInstanceComputedData) {
            GBTParametricInstanceComputedData.initNonpolymorphic(this);
        }
        if (!readBTNodeComputedData) {
            GBTNodeComputedData.initNonpolymorphic(this);
        }
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyPatternComputedData target) throws IOException {

        // With no fields, reading this layer consists only of closing it.
        in.exitClass();
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyPatternComputedData source, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // As a parent layer, this class opens a block with code 1482; at the top level it
            // opens none.
            out.enterClass(1482);
        }

        // The block is closed at once because there is nothing to write in it.
        out.exitClass();

        GBTParametricInstanceComputedData.writeDataNonpolymorphic(out, source, true);
        if (!isSuperclass) {
            // The final exitClass is issued only by the top-level call, after the parent layers
            // have been written.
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
            // Copies the parent's export names unchanged, since this class adds no fields.
            final Map<String, String> map = new HashMap<>();
            map.putAll(BTParametricInstanceComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
        }

}
