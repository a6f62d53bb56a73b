package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyInstance;
import com.ixbetor.serialize.assembly.BTInstance;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.BTReferenceCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.document.BTElementReference;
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
import java.util.Map;

/**
 * Generated base of BTAssemblyInstance. It declares no fields of its own; its setters only narrow
 * the return type to BTAssemblyInstance so calls can be chained.
 */
public abstract class GBTAssemblyInstance extends BTInstance {

     /**
     * Maps field names to their names in the export message bundle.
     * This set covers the entire flattened object, not just the fields labeled in this class itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        final Map<String, String> map = new HashMap<String, String>();
        // With no local fields, the export-name map has the same entries as BTInstance's map.
        map.putAll(BTInstance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    protected GBTAssemblyInstance() {
    }


    @Override
    public BTAssemblyInstance setElementReference(final BTElementReference elementReference) {
        super.setElementReference(elementReference);
        // Every setter here casts this to BTAssemblyInstance, so a subclass that does not extend
        // BTAssemblyInstance would fail with ClassCastException.
        return (BTAssemblyInstance) this;
    }


    @Override
    public BTAssemblyInstance setName(final String name) {
        super.setName(name);
        return (BTAssemblyInstance) this;
    }


    @Override
    public BTAssemblyInstance setSuppressed(final boolean suppressed) {
        super.setSuppressed(suppressed);
        return (BTAssemblyInstance) this;
    }


    @Override
    public BTAssemblyInstance setSuppressionState(final BTMSuppressionState suppressionState) {
        super.setSuppressionState(suppressionState);
        return (BTAssemblyInstance) this;
    }


    @Override
    public BTAssemblyInstance setReferenceParameter(final BTMParameterReferenceWithConfiguration referenceParameter) {
        super.setReferenceParameter(referenceParameter);
        return (BTAssemblyInstance) this;
    }


    @Override
    public BTAssemblyInstance setLockedState(final BTMParameter lockedState) {
        super.setLockedState(lockedState);
        return (BTAssemblyInstance) this;
    }


    @Override
    public BTAssemblyInstance setCustomData(final Map<String, BTReferenceCustomData> customData) {
        super.setCustomData(customData);
        return (BTAssemblyInstance) this;
    }


    @Override
    public BTAssemblyInstance setVersion(final int version) {
        super.setVersion(version);
        return (BTAssemblyInstance) this;
    }


    @Override
    public BTAssemblyInstance setNodeId(final BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTAssemblyInstance) this;
    }


    @Override
    public BTAssemblyInstance clone() {
        // Serializing construction mode is in effect only while the copy is built;
        // try-with-resources closes it when the block exits, even if copyData throws.
        try (@SuppressWarnings("unused")BTConstructionMode c = BTConstructionMode.setSerializing()) {
            final BTAssemblyInstance copy = new BTAssemblyInstance();
            copy.copyData(this);
            return copy;
        }
    }


    /**
      * Reads this class's data and then the data of its base classes. With flexible base classes, each base class
      * section found in the stream is read, and base classes missing from the stream are reset to their defaults.
      */
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // This class's own section holds no fields, so reading it only closes the section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
                    boolean isRead19 = false;
        boolean isRead20 = false;
        boolean isRead36 = false;
        boolean isRead642 = false;
        boolean isRead2263 = false;
        while (true) {
            // Each base class section is tagged with a packed class index, and 0 marks the end of
            // the base class sections.
            final int packedIndex = in.enterClass();
            // Go until we roll up to a 0 terminator
            if (packedIndex == 0) { 
                break; 
            }
            switch (packedIndex) {
            // The flag names use the decimal form of the case labels, for example 0x000013 = 19
            // and 0x0008D7 = 2263.
            case 0x000013:
                GBTMNode.readDataNonpolymorphic(in, this);
                isRead19 = true;
                break;
            case 0x000014:
                GBTTreeNode.readDataNonpolymorphic(in, this);
                isRead20 = true;
                break;
            case 0x000024:
                GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                isRead36 = true;
                break;
            case 0x000282:
                GBTInstance.readDataNonpolymorphic(in, this);
                isRead642 = true;
                break;
            case 0x0008D7:
                GBTInstanceBase.readDataNonpolymorphic(in, this);
                isRead2263 = true;
                break;
            default:
                // Sections of unrecognised classes are skipped, so a stream carrying extra base
                // classes still reads.
                in.exitClass();
            }
        }
        // Base classes absent from the stream are reset to their defaults, so no field keeps a
        // value from before this read.
        if (!isRead642) {
            GBTInstance.initNonpolymorphic(this);
        }
        if (!isRead2263) {
            GBTInstanceBase.initNonpolymorphic(this);
        }
        if (!isRead19) {
            GBTMNode.initNonpolymorphic(this);
        }
        if (!isRead36) {
            GBTCacheableTreeNode.initNonpolymorphic(this);
        }
        if (!isRead20) {
            GBTTreeNode.initNonpolymorphic(this);
        }
        } else {
            // Without flexible base classes the sections carry no tags, so this fixed order must
            // match the write order.
            GBTInstance.readDataNonpolymorphic(in, this);
            GBTInstanceBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads data for the class without reading data for its base classes
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, GBTAssemblyInstance message) throws IOException {
        // No fields; this only closes the class section.
        in.exitClass();
    }


    /**
      * Writes this class's data followed by the data of its base classes.
      */
    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }


    /**
     * Writes data for the class and then its base classes
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTAssemblyInstance message, boolean finishBaseClasses) throws IOException {
        // The section tag 0x0003B3 is 947, the same number as Unknown947.
        if (finishBaseClasses) {
            out.enterClass(0x0003B3);
        }
        out.exitClass();
        // Passing true makes the base class open its own tagged section.
        GBTInstance.writeDataNonpolymorphic(out, message, true);
        // Only the outermost call (finishBaseClasses false) closes the whole message; nested calls
        // leave that to their caller.
        if (!finishBaseClasses) {
            out.exitClass();
        }
    }


    @Override
    public boolean deepEquals(final BTSerializableMessage cmp) {
        if (this == cmp) {
            return true;
        }
        // With no local fields, the base class comparison decides the result.
        if (!super.deepEquals(cmp)) {
            return false;
        }
        return true;
    }


    /**
     * Initialize instance variables to their defaults in static method, so that subclasses can have their defaults set too.
     */
    protected static void initNonpolymorphic(final GBTAssemblyInstance message) {
    }


    /**
     * This subclass is used to represent any unknown derivative of BTAssemblyInstance found during reads.
     */
    public static final class Unknown947 extends BTAssemblyInstance {


        @Override
        public Unknown947 clone() {
            try (@SuppressWarnings("unused")BTConstructionMode c = BTConstructionMode.setSerializing()) {
                // Copying into a new Unknown947 keeps the unknown type on the clone.
                final Unknown947 copy = new Unknown947();
                copy.copyData(this);
                return copy;
            }
        }


        /**
         * Two distinct unknown instances are never equal, even if they hold the same data.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // We have no data to compare apart from referential equality
            return (this == other);
        }


        /**
         * Always true: this class stands for an unknown derivative.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
