/*
 * Serializes, deep-copies and compares a UI info message that holds three optional parts — a
 * BTMNode, its BTNodeComputedData and its BTFeatureOutputData — on top of inherited assembly item
 * info fields. Within this class's section the three fields are read and written in index order 0,
 * 1, 2, and each one is omitted when null unless the output stream is in export mode. After its
 * own section, the reader fills the single GBTUiAssemblyItemInfo base either directly or by
 * scanning tagged sections until id 0, and the writer chains into the base writer. copyData clones
 * every part, and deepEquals and verifyNoNullsInCollections walk the same three fields after the
 * superclass step. Unknown3833 is the identity-compared unknown-class variant.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTFeatureOutputData;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNodeInfo;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAssemblyNodeInfo extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo {
    // Fields
    public static final String COMPUTEDDATA = "computedData";
    /**
     * Each name constant is passed to enterField on read and write, and each matches a literal key
     * in the export-name map.
     */
    public static final String FEATUREOUTPUTDATA = "featureOutputData";
    /**
     * The field indexes 0, 1 and 2 used in the stream calls are separate from these FIELD_INDEX
     * constants.
     */
    public static final int FIELD_INDEX_COMPUTEDDATA = 15699969;
    public static final int FIELD_INDEX_FEATUREOUTPUTDATA = 15699970;
    public static final int FIELD_INDEX_NODE = 15699968;
    public static final String NODE = "node";

    /**
     * Maps field names to their export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Each of the three parts is independent, and any of them may be null.
     */
    private BTMNode node_ = null; // BTMNode
    private BTNodeComputedData computedData_ = null; // BTNodeComputedData
    private BTFeatureOutputData featureOutputData_ = null; // BTFeatureOutputData


    public BTMNode getNode() {
        return node_;
    }

    /**
     * Each setter returns this as the concrete subclass for chaining, and none checks the other
     * two fields.
     */
    public BTUiAssemblyNodeInfo setNode(BTMNode node) {
        node_ = node;
        return (BTUiAssemblyNodeInfo)this;
    }

    public BTNodeComputedData getComputedData() {
        return computedData_;
    }

    public BTUiAssemblyNodeInfo setComputedData(BTNodeComputedData computedData) {
        computedData_ = computedData;
        return (BTUiAssemblyNodeInfo)this;
    }

    public BTFeatureOutputData getFeatureOutputData() {
        return featureOutputData_;
    }

    public BTUiAssemblyNodeInfo setFeatureOutputData(BTFeatureOutputData featureOutputData) {
        featureOutputData_ = featureOutputData;
        return (BTUiAssemblyNodeInfo)this;
    }

    /**
     * Overridden only to return the concrete type; the superclass does the work.
     */
    @Override
    public BTUiAssemblyNodeInfo setRequestId(String requestId) {
        super.setRequestId(requestId);
            return (BTUiAssemblyNodeInfo)this;
    }

    @Override
    public BTUiAssemblyNodeInfo clone() {
        // The serializing construction mode is released by try-with-resources even if copying
        // throws.
        try (BTConstructionMode btcm = BTConstructionMode.setSerializing()) {
            BTUiAssemblyNodeInfo cloneObj = new BTUiAssemblyNodeInfo();
            cloneObj.copyData(this);
            return cloneObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage btSerializable) {
        // Inherited fields are copied before the three parts, each of which is cloned when present
        // and set to null otherwise.
        super.copyData(btSerializable);
        GBTUiAssemblyNodeInfo otherMessage = (GBTUiAssemblyNodeInfo) btSerializable;
        this.node_ = otherMessage.node_ != null ? otherMessage.node_.clone() : null;
        this.computedData_ = otherMessage.computedData_ != null ? otherMessage.computedData_.clone() : null;
        this.featureOutputData_ = otherMessage.featureOutputData_ != null ? otherMessage.featureOutputData_.clone() : null;
    }


    @Override
    public void readData(BTInputStream btInputStream) throws IOException {
        readDataNonpolymorphic(btInputStream, this);
        // With a fixed base layout, the one base section follows this class's section directly.
        if (!btInputStream.supportsFlexibleBaseClasses()) {
            GBTUiAssemblyItemInfo.readDataNonpolymorphic(btInputStream, this);
        } else {
            boolean foundUiAssemblyItemInfo = false;
            boolean moreClasses = true;
            // Example: ids 3092, 0 fill the item info, while ids 7, 3092, 0 skip section 7 and
            // then fill it; if 3092 never appears, defaults are applied afterwards.
            while (moreClasses) {
                int classId = btInputStream.enterClass();
                switch (classId) {
                case 0:
                    moreClasses = false;
                    break;
                case 3092:
                    GBTUiAssemblyItemInfo.readDataNonpolymorphic(btInputStream, this);
                    foundUiAssemblyItemInfo = true;
                    break;
                default:
                    // Exiting an unrecognised class skips its contents so that the scan can
                    // continue.
                    btInputStream.exitClass();
                    break;
                }
            }
            // A missing base section gets its default values, so the inherited fields are not left
            // over from an earlier read.
            if (!foundUiAssemblyItemInfo) {
                GBTUiAssemblyItemInfo.initNonpolymorphic(this);
            }
        }
    }

    /**
     * The fields must be read in the same order and with the same indexes and type byte 11 that
     * writeDataNonpolymorphic uses. Each absent field is set to null, so reading into a reused
     * object clears old values.
     */
    protected static void readDataNonpolymorphic(BTInputStream btInputStream, GBTUiAssemblyNodeInfo btSerializable) throws IOException {
        if (btInputStream.enterField(NODE, 0, (byte)11)) {
            btInputStream.enterObject();
            btSerializable.node_ = (BTMNode) btInputStream.readPolymorphic(BTMNode.class, true);
            btInputStream.exitObject();
            btInputStream.exitField();
        } else {
            btSerializable.node_ = null;
        }
        // This is read even if node is absent, because each field is tested on its own.
        if (btInputStream.enterField(COMPUTEDDATA, 1, (byte)11)) {
            btInputStream.enterObject();
            btSerializable.computedData_ = (BTNodeComputedData) btInputStream.readPolymorphic(BTNodeComputedData.class, true);
            btInputStream.exitObject();
            btInputStream.exitField();
        } else {
            btSerializable.computedData_ = null;
        }
        if (btInputStream.enterField(FEATUREOUTPUTDATA, 2, (byte)11)) {
            btInputStream.enterObject();
            btSerializable.featureOutputData_ = (BTFeatureOutputData) btInputStream.readPolymorphic(BTFeatureOutputData.class, true);
            btInputStream.exitObject();
            btInputStream.exitField();
        } else {
            btSerializable.featureOutputData_ = null;
        }
        // Closes this class's section before the caller reads the base sections.
        btInputStream.exitClass();
    }

    /**
     * Matches the result of reading a section in which all three fields are absent.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyNodeInfo btSerializable) {
        btSerializable.node_ = null;
        btSerializable.computedData_ = null;
        btSerializable.featureOutputData_ = null;
    }


    @Override
    public void writeData(BTOutputStream btOutputStream) throws IOException {
        // A top-level write that writes no class id of its own but does run the closing exitClass.
        writeDataNonpolymorphic(btOutputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream btOutputStream, GBTUiAssemblyNodeInfo btSerializable, boolean writingAsBaseClass) throws IOException {
        if (writingAsBaseClass) {
            // The class id is written only when this class is serialized as a base of another
            // class.
            btOutputStream.enterClass(3833);
        }
        // In export mode all three fields are written even when null, so exported output always
        // has node, computedData and featureOutputData.
        if (btSerializable.node_ != null || btOutputStream.isExportMode()) {
            btOutputStream.enterField(NODE, 0, (byte)11);
            btOutputStream.enterObject(true);
            btOutputStream.writePolymorphic(btSerializable.node_);
            btOutputStream.exitObject();
            btOutputStream.exitField();
        }
        if (btSerializable.computedData_ != null || btOutputStream.isExportMode()) {
            btOutputStream.enterField(COMPUTEDDATA, 1, (byte)11);
            btOutputStream.enterObject(true);
            btOutputStream.writePolymorphic(btSerializable.computedData_);
            btOutputStream.exitObject();
            btOutputStream.exitField();
        }
        if (btSerializable.featureOutputData_ != null || btOutputStream.isExportMode()) {
            btOutputStream.enterField(FEATUREOUTPUTDATA, 2, (byte)11);
            btOutputStream.enterObject(true);
            btOutputStream.writePolymorphic(btSerializable.featureOutputData_);
            btOutputStream.exitObject();
            btOutputStream.exitField();
        }
        // This closes the own-field section, and the base section written next carries its own
        // class id.
        btOutputStream.exitClass();
        GBTUiAssemblyItemInfo.writeDataNonpolymorphic(btOutputStream, btSerializable, true);
        // The extra exitClass runs only for a top-level write; a caller that writes this as a base
        // closes the section itself.
        if (!writingAsBaseClass) {
            btOutputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        // Inherited fields are compared first, then node, computedData and featureOutputData in
        // turn; the first mismatch returns false.
        if (!super.deepEquals(other)) return false;
        GBTUiAssemblyNodeInfo otherMessage = (GBTUiAssemblyNodeInfo) other;
        // Null matches only null, and a present part is compared deeply with its counterpart.
        if (this.node_ == null) {
            if (otherMessage.node_ != null) return false;
        } else if (!this.node_.deepEquals(otherMessage.node_)) {
            return false;
        }
        if (this.computedData_ == null) {
            if (otherMessage.computedData_ != null) return false;
        } else if (!this.computedData_.deepEquals(otherMessage.computedData_)) {
            return false;
        }
        if (this.featureOutputData_ == null) {
            if (otherMessage.featureOutputData_ != null) return false;
        } else if (!this.featureOutputData_.deepEquals(otherMessage.featureOutputData_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Each non-null part checks its own collections, and null parts are skipped.
        if (getNode() != null)
            getNode().verifyNoNullsInCollections();
        if (getComputedData() != null)
            getComputedData().verifyNoNullsInCollections();
        if (getFeatureOutputData() != null)
            getFeatureOutputData().verifyNoNullsInCollections();
    }


    static {
        Map<String, String> nativeNamesMap = new HashMap<>();
        // The inherited names are copied and the three field names are added to them; the map is
        // read-only once published.
        nativeNamesMap.putAll(BTUiAssemblyItemInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nativeNamesMap.put("node", "node");
        nativeNamesMap.put("featureOutputData", "featureOutputData");
        nativeNamesMap.put("computedData", "computedData");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nativeNamesMap);
    }

    /**
     * Final subclass flagged as an unknown class that reuses all serialization from its parent.
     */
    public static final class Unknown3833 extends BTUiAssemblyNodeInfo {

        @Override
        public GBTUiAssemblyNodeInfo.Unknown3833 clone() {
            try (BTConstructionMode btcm = BTConstructionMode.setSerializing()) {
                GBTUiAssemblyNodeInfo.Unknown3833 cloneObj = new GBTUiAssemblyNodeInfo.Unknown3833();
                cloneObj.copyData(this);
                return cloneObj;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Two unknown instances are equal only when they are the same object.
            return this == other;
        }
    }
}
