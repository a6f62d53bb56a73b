/*
 * Serializes and copies a parameter reference that carries a configuration list and adds no fields
 * of its own above the configuration-bearing reference it extends. Reading closes this level's
 * empty section and then fills the inherited levels. They come either from id-tagged sections in
 * any order or, without flexible base classes, in a fixed order from the configuration level down
 * to the tree node level. Writing emits an empty section and hands off to the configuration
 * level's writer in absorbed mode. Setters, clone and deepEquals defer to the parent, and a nested
 * subclass reports itself as unknown and compares only by identity.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceVariableStudio;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class GBTMParameterReferenceVariableStudio extends BTMParameterReferenceWithConfiguration {

    public static final String BUILD_FUNCTION_KEY = "buildFunction";

    public static final String REFERENCE_PARAMETER_ID = "variableStudioReferenceParameter";

    // Field-name to export-name map; this level adds no pairs, so it matches the parent's map
    // exactly.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> names = new HashMap<>();
        // The parent's pairs are copied into a fresh map, with none added here.
        names.putAll(BTMParameterReferenceWithConfiguration.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Exposed read-only; any modification attempt throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    // Protected and empty; as clone shows, concrete instances are
    // BTMParameterReferenceVariableStudio objects.
    protected GBTMParameterReferenceVariableStudio() {
    }

    // The configuration list is stored by the parent; the override only narrows the return type so
    // a builder-style chain keeps the concrete class.
    @Override
    public BTMParameterReferenceVariableStudio setConfiguration(List<BTMParameter> p_value) {
        super.setConfiguration(p_value);
        return (BTMParameterReferenceVariableStudio) this;
    }

    // Like setConfiguration, these setters store through the parent and cast this to
    // BTMParameterReferenceVariableStudio, which throws ClassCastException if the object is of
    // another class.
    @Override
    public BTMParameterReferenceVariableStudio setNamespace(String p_value) {
        super.setNamespace(p_value);
        return (BTMParameterReferenceVariableStudio) this;
    }

    @Override
    public BTMParameterReferenceVariableStudio setRevisionData(BTRevisionCustomData p_value) {
        super.setRevisionData(p_value);
        return (BTMParameterReferenceVariableStudio) this;
    }

    @Override
    public BTMParameterReferenceVariableStudio setElementLibraryData(BTElementLibraryReferenceData p_value) {
        super.setElementLibraryData(p_value);
        return (BTMParameterReferenceVariableStudio) this;
    }

    @Override
    public BTMParameterReferenceVariableStudio setParameterId(String p_value) {
        super.setParameterId(p_value);
        return (BTMParameterReferenceVariableStudio) this;
    }

    @Override
    public BTMParameterReferenceVariableStudio setLibraryRelationType(GBTParameterLibraryRelationType p_value) {
        super.setLibraryRelationType(p_value);
        return (BTMParameterReferenceVariableStudio) this;
    }

    @Override
    public BTMParameterReferenceVariableStudio setParameterName(String p_value) {
        super.setParameterName(p_value);
        return (BTMParameterReferenceVariableStudio) this;
    }

    @Override
    public BTMParameterReferenceVariableStudio setNodeId(BTObjectId p_value) {
        super.setNodeId(p_value);
        return (BTMParameterReferenceVariableStudio) this;
    }

    // Makes a new concrete instance and copies this object's data into it under the serializing
    // construction mode; try-with-resources closes the mode object on every exit, including an
    // exception from copyData.
    @Override
    public BTMParameterReferenceVariableStudio clone() {
        try (BTConstructionMode altMode = BTConstructionMode.setSerializing()) {
            BTMParameterReferenceVariableStudio clone = new BTMParameterReferenceVariableStudio();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void readData(BTInputStream btInputStream) throws IOException {
        readDataNonpolymorphic(btInputStream, this);

        // In flexible mode, each pass takes the next section id from enterClass until it returns
        // 0; a known id is read by its level's reader and its flag is set.
        if (btInputStream.supportsFlexibleBaseClasses()) {
            // Flags to ids: b1 to 1, b2436 to 36, b2437 to 20, b2438 to 19, b2439 to 2434, and
            // b2440 to 3028 for the configuration level.
            boolean b1 = false;
            boolean b2436 = false;
            boolean b2437 = false;
            boolean b2438 = false;
            boolean b2439 = false;
            boolean b2440 = false;
            for (int tokUniqueId = btInputStream.enterClass(); tokUniqueId != 0; tokUniqueId = btInputStream.enterClass()) {
                switch(tokUniqueId) {
                    case 1 -> {
                        GBTMParameter.readDataNonpolymorphic(btInputStream, this);
                        b1 = true;
                    }
                    case 36 -> {
                        GBTCacheableTreeNode.readDataNonpolymorphic(btInputStream, this);
                        b2436 = true;
                    }
                    case 20 -> {
                        GBTTreeNode.readDataNonpolymorphic(btInputStream, this);
                        b2437 = true;
                    }
                    case 19 -> {
                        GBTMNode.readDataNonpolymorphic(btInputStream, this);
                        b2438 = true;
                    }
                    case 2434 -> {
                        GBTMParameterReference.readDataNonpolymorphic(btInputStream, this);
                        b2439 = true;
                    }
                    case 3028 -> {
                        GBTMParameterReferenceWithConfiguration.readDataNonpolymorphic(btInputStream, this);
                        b2440 = true;
                    }
                    // A section id this class has no level for is closed without reading, letting
                    // the loop continue.
                    default -> {
                        btInputStream.exitClass();
                    }
                }
            }
            // Each level the stream did not supply is defaulted; for a stream naming ids 3028 and
            // 2434, the parameter, node, cacheable and tree node levels are initialized below.
            if (!b2440) {
                GBTMParameterReferenceWithConfiguration.initNonpolymorphic(this);
            }
            if (!b2439) {
                GBTMParameterReference.initNonpolymorphic(this);
            }
            if (!b1) {
                GBTMParameter.initNonpolymorphic(this);
            }
            if (!b2438) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!b2436) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!b2437) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes each reader takes the next section, so this order,
            // configuration level first, must match the order in which they were written.
            GBTMParameterReferenceWithConfiguration.readDataNonpolymorphic(btInputStream, this);
            GBTMParameterReference.readDataNonpolymorphic(btInputStream, this);
            GBTMParameter.readDataNonpolymorphic(btInputStream, this);
            GBTMNode.readDataNonpolymorphic(btInputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(btInputStream, this);
            GBTTreeNode.readDataNonpolymorphic(btInputStream, this);
        }
    }

    // No fields are stored at this level, so reading consists of closing its section.
    protected static void readDataNonpolymorphic(BTInputStream btInputStream, GBTMParameterReferenceVariableStudio thisObj)
            throws IOException {
        btInputStream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream btOutputStream) throws IOException {
        // Outermost write: absorbed is false, so id 3550 is not entered here.
        writeDataNonpolymorphic(btOutputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream btOutputStream,
            GBTMParameterReferenceVariableStudio thisObj, boolean absorbed) throws IOException {
        // Only when a subclass absorbs this level is id 3550 entered before the empty section.
        if (absorbed) {
            btOutputStream.enterClass(3550);
        }

        // Trace: with absorbed false the calls are exitClass, the configuration writer, then a
        // final exitClass; with absorbed true they are enterClass(3550), exitClass and the
        // configuration writer, with no final exitClass.
        btOutputStream.exitClass();
        GBTMParameterReferenceWithConfiguration.writeDataNonpolymorphic(btOutputStream, thisObj, true);

        if (!absorbed) {
            btOutputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage b) {
        if (this == b) {
            return true;
        }

        // Beyond the identity check, equality rests on the parent's comparison alone, since
        // nothing is stored at this level.
        if (!super.deepEquals(b)) {
            return false;
        }

        return true;
    }

    // Nothing to default, as this level has no fields.
    protected static void initNonpolymorphic(GBTMParameterReferenceVariableStudio thisObj) {
    }

    /** An instance of {@link BTMParameterReferenceVariableStudio} that results from bad data. */
    public static final class Unknown3550 extends BTMParameterReferenceVariableStudio {
        /**
         * Returns true in every case; final, so no subclass can alter it.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        /**
         * Overridden so the copy remains an Unknown3550 rather than the plain
         * BTMParameterReferenceVariableStudio that the outer class's clone builds.
         */
        @Override
        public GBTMParameterReferenceVariableStudio.Unknown3550 clone() {
            try (BTConstructionMode altMode = BTConstructionMode.setSerializing()) {
                GBTMParameterReferenceVariableStudio.Unknown3550 clone = new GBTMParameterReferenceVariableStudio.Unknown3550();
                clone.copyData(this);
                return clone;
            }
        }
        /**
         * Equal only to itself: another Unknown3550 with the same configuration and fields still
         * compares unequal, and the parent's comparison is never called.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage b) {
            return this == b;
        }
    }
}
