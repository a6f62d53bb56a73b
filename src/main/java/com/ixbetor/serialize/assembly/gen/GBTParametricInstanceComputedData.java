/*
 * Serialization layer for the parametric-instance computed-data message, which adds no fields of
 * its own to BTNodeComputedData. Its own class section is always empty, so reading and writing
 * mostly delegate to GBTNodeComputedData for the inherited data. readData accepts a tagged stream,
 * where the base section may come in any order or be absent, and also a fixed-order stream.
 * Unknown3288 is a subclass that reports itself as an unknown class.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTParametricInstanceComputedData;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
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

@SuppressWarnings("javadoc")
public abstract class GBTParametricInstanceComputedData extends BTNodeComputedData {

    @Override
    public BTParametricInstanceComputedData setStatus(BTNodeStatus status) {
        super.setStatus(status);
        return (BTParametricInstanceComputedData)this;
    }

    @Override
    public BTParametricInstanceComputedData clone() {
        // The construction mode is held only while the new instance is built and filled;
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTParametricInstanceComputedData retval = new BTParametricInstanceComputedData();
            retval.copyData(this);
            return retval;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        if (in.supportsFlexibleBaseClasses()) {
            readDataNonpolymorphic(in, this);

            // Records whether the base section appeared, so a stream without it still leaves the
            // inherited fields at their defaults through initNonpolymorphic.
            boolean foundNodeComputedData = false;
            while (true) {
                // Each pass opens the next class section. The base section is read in place, an
                // unrecognised section is closed unread, and a result of 0 ends the loop.
                switch (in.enterClass()) {
                case 341:
                    GBTNodeComputedData.readDataNonpolymorphic(in, this);
                    foundNodeComputedData = true;
                    continue;
                case 0:
                    break;
                default:
                    in.exitClass();
                    continue;
                }
                break;
            }

            if (!foundNodeComputedData) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the sections come in a fixed order: this class first,
            // then the base.
            readDataNonpolymorphic(in, this);
            GBTNodeComputedData.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParametricInstanceComputedData instance) throws IOException {
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTParametricInstanceComputedData instance) {}

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParametricInstanceComputedData instance, boolean isSuperClass) throws IOException {
        // A call from a subclass opens and closes its own section. A top-level call closes a
        // section this method did not open, then closes one more after the base data, which is
        // written with isSuperClass set.
        if (isSuperClass) {
            out.enterClass(3288);
        }
        out.exitClass();
        GBTNodeComputedData.writeDataNonpolymorphic(out, instance, true);
        if (!isSuperClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        return true;
    }

    public static final class Unknown3288 extends BTParametricInstanceComputedData {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public GBTParametricInstanceComputedData.Unknown3288 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                GBTParametricInstanceComputedData.Unknown3288 retval = new GBTParametricInstanceComputedData.Unknown3288();
                retval.copyData(this);
                return retval;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equal only to itself, with no field comparison.
            return this == other;
        }
    }

    static
    {
        // The export-name map is a read-only copy of the base map, because this class adds no
        // fields.
        Map<String, String> m = new HashMap<>();
        m.putAll(BTNodeComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Map between field names and the field names in an exported file
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
}
