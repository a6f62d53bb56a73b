/*
 * A tree node that holds one optional child feature query and a map from GBTMateDOFType keys to
 * double values, and moves both through the binary and export streams. readData and writeData each
 * handle this class's fields first and then hand off to the GBTTreeNode static readers and
 * writers, so the field order in the stream must match on both sides. copyData, deepEquals and the
 * diff comparisons work over the same two fields, while the child-access methods expose only the
 * feature query as a tree child. The DOF map is plain data held outside the child structure.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyMateValue;
import com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTSmallEnumMap;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTAssemblyMateValue extends BTTreeNode {

    // Constants for assembly/BTAssemblyMateValue field names and field indices
    public final static String MATEFEATUREQUERY = "mateFeatureQuery";
    public final static int FIELD_INDEX_MATEFEATUREQUERY = 0xAA0000;
    public final static String DOFVALUES = "dofValues";
    public final static int FIELD_INDEX_DOFVALUES = 0xAA0001;

     /**
     * Maps field names to their names in the export message bundle.
     * This set covers the entire flattened object, not just the fields labeled in this class itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the base tree node entries so lookups cover inherited fields, then adds
        // these two names mapped to themselves; the wrapped map rejects later puts.
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(MATEFEATUREQUERY, MATEFEATUREQUERY);
        map.put(DOFVALUES, DOFVALUES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Null means no query; the map starts empty rather than null, and the setter keeps it
     * non-null.
     */
    private BTMFeatureQueryWithOccurrence mateFeatureQuery_ = null;
    private Map<GBTMateDOFType, Double> dofValues_ = new BTSmallEnumMap<GBTMateDOFType, Double>(GBTMateDOFType.class);

    protected GBTAssemblyMateValue() {
    }


    /**
     * Passes the id to BTTreeNode, for callers that need a specific node id instead of the
     * no-argument default.
     */
    protected GBTAssemblyMateValue(BTObjectId nodeId) {
        super(nodeId);
    }


    public BTMFeatureQueryWithOccurrence getMateFeatureQuery() {
        return mateFeatureQuery_;
    }


    public BTAssemblyMateValue setMateFeatureQuery(final BTMFeatureQueryWithOccurrence mateFeatureQuery) {
        this.mateFeatureQuery_ = mateFeatureQuery;
        return (BTAssemblyMateValue) this;
    }


    /**
     * Returns the live map, so a caller's puts change this node's data directly.
     */
    public Map<GBTMateDOFType, Double> getDofValues() {
        return dofValues_;
    }


    /**
     * Stores the caller's map reference as is, so later edits to that map are seen by this node.
     */
    public BTAssemblyMateValue setDofValues(final Map<GBTMateDOFType, Double> dofValues) {
        if (dofValues == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.dofValues_ = dofValues;
        return (BTAssemblyMateValue) this;
    }


    @Override
    public BTAssemblyMateValue setNodeId(final BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTAssemblyMateValue) this;
    }


    @Override
    public BTAssemblyMateValue clone() {
        // Built inside a serializing construction mode that the try block closes when it ends;
        // copyData then fills the new object.
        try (@SuppressWarnings("unused")BTConstructionMode c = BTConstructionMode.setSerializing()) {
            final BTAssemblyMateValue copy = new BTAssemblyMateValue();
            copy.copyData(this);
            return copy;
        }
    }


    @Override
    public void copyData(final BTSerializableMessage src) {
        // Base data is copied first, then the query is cloned so the copy never shares that child
        // node with the source.
        super.copyData(src);
        final GBTAssemblyMateValue source = (GBTAssemblyMateValue) src;

        if (source.mateFeatureQuery_ != null) {
            this.mateFeatureQuery_ = source.mateFeatureQuery_.clone();
        } else {
            this.mateFeatureQuery_ = null;
        }
        // A new BTSmallEnumMap is built from the source entries rather than sharing the reference.
        this.dofValues_ = new BTSmallEnumMap<GBTMateDOFType, Double>(source.dofValues_);
    }


    /**
      * Reads this class's data and then the data of its base classes. With flexible base classes, each base class
      * section found in the stream is read, and base classes missing from the stream are reset to their defaults.
      */
    @Override
    public void readData(final BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // In flexible mode each class section is entered by its packed index until a zero ends the
        // list; only the GBTTreeNode section is read, and any other section is exited without
        // reading its data.
        if (in.supportsFlexibleBaseClasses()) {
                    boolean isRead20 = false;
        while (true) {
            final int packedIndex = in.enterClass();
            // Go until we roll up to a 0 terminator
            if (packedIndex == 0) { 
                break; 
            }
            switch (packedIndex) {
            case 0x000014:
                GBTTreeNode.readDataNonpolymorphic(in, this);
                isRead20 = true;
                break;
            default:
                in.exitClass();
            }
        }
        // If the stream carried no tree node section, its fields are reset to defaults so no stale
        // values from a reused object remain.
        if (!isRead20) {
            GBTTreeNode.initNonpolymorphic(this);
        }
        } else {
            // Without flexible base classes the tree node data follows directly in a fixed order,
            // with no section indices.
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads data for the class without reading data for its base classes
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, GBTAssemblyMateValue message) throws IOException {
        // A missing field sets the default, so reading into an object that already holds data
        // still leaves it matching the stream.
        if (in.enterField(MATEFEATUREQUERY, 0, (byte) 11)) {
            in.enterObject();
            message.mateFeatureQuery_ = in.readPolymorphic(BTMFeatureQueryWithOccurrence.class, true);
            in.exitObject();
            in.exitField();
        } else {
            message.mateFeatureQuery_ = null;
        }
        if (in.enterField(DOFVALUES, 1, (byte) 10)) {
            // Each array entry is an object with a key field and a value field.
            final int entryCount = in.enterArray();
            final Map<GBTMateDOFType, Double> dofValuesTemp;
            dofValuesTemp = new BTSmallEnumMap<GBTMateDOFType, Double>(GBTMateDOFType.class);
            for (int i = 0; i < entryCount; i++) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                // Names or ordinals not in GBTMateDOFType become UNKNOWN, so several unknown keys
                // collapse into one map entry, and the last one read keeps its value.
                final GBTMateDOFType dofType = in.readEnum(GBTMateDOFType.values(), GBTMateDOFType.UNKNOWN, false);
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                final double dofValue = in.readDouble();
                in.exitField();
                in.exitObject();
                // A repeated key overwrites the earlier value; for example entries (k, 1.5) then
                // (k, 2.0) leave k mapped to 2.0.
                dofValuesTemp.put(dofType, dofValue);
            }
            // Assigned only after every entry is read, so an IOException partway through leaves
            // the node's previous map in place.
            message.dofValues_ = dofValuesTemp;
            in.exitArray();
            in.exitField();
        } else {
            message.dofValues_ = new BTSmallEnumMap<GBTMateDOFType, Double>(GBTMateDOFType.class);
        }
        in.exitClass();
    }


    /**
     * Initialize instance variables to their defaults in static method, so that subclasses can have their defaults set too.
     */
    protected static void initNonpolymorphic(final GBTAssemblyMateValue message) {
        message.mateFeatureQuery_ = null;
        message.dofValues_ = new BTSmallEnumMap<GBTMateDOFType, Double>(GBTMateDOFType.class);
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
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTAssemblyMateValue message, boolean finishBaseClasses) throws IOException {
        // A subclass writer passes true so this class opens its own section; the top-level call
        // passes false and closes the outer class at the end instead.
        if (finishBaseClasses) {
            out.enterClass(0x000AA0);
        }
        // Null and empty values are omitted in normal mode, since the reader restores those
        // defaults when the field is absent; export mode always writes both fields.
        if (message.mateFeatureQuery_ != null || out.isExportMode()) {
            out.enterField(MATEFEATUREQUERY, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(message.mateFeatureQuery_);
            out.exitObject();
            out.exitField();
        }
        if ((message.dofValues_ != null && !message.dofValues_.isEmpty()) || out.isExportMode()) {
            out.enterField(DOFVALUES, 1, (byte) 10);
            out.enterArray(message.dofValues_.size());
            // Entries are written in the order sortedEntrySet returns them rather than the map's
            // own iteration order.
            for (final Map.Entry<GBTMateDOFType, Double> entry : sortedEntrySet(message.dofValues_)) {
                out.enterObject(false);
                out.enterField("key",  -1, (byte)-1);
                if (!out.isExportMode()) {
                    // Binary mode writes the ordinal, for example a key with ordinal 2 becomes 2,
                    // while UNKNOWN is written as -1; export mode writes the constant's name
                    // instead.
                    out.writeInt32(entry.getKey() == GBTMateDOFType.UNKNOWN ? -1 : entry.getKey().ordinal());
                } else {
                    out.writeString(entry.getKey() == GBTMateDOFType.UNKNOWN ? "UNKNOWN" : entry.getKey().name());
                }
                out.exitField();
                out.enterField("value", -1, (byte)-1);
                out.writeDouble(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // The base class follows with true so it opens its own section after this class's section
        // is closed.
        GBTTreeNode.writeDataNonpolymorphic(out, message, true);
        if (!finishBaseClasses) {
            out.exitClass();
        }
    }


    /**
      * Compares the mate feature query child and the local fields, in addition to the base class comparison.
      * @see com.ixbetor.serialize.tree.BTTreeNode#deepEquals
      */
    @Override
    public boolean deepEquals(final BTSerializableMessage cmp) {
        if (this == cmp) {
            return true;
        }
        if (!super.deepEquals(cmp)) {
            return false;
        }
        final GBTAssemblyMateValue compare = (GBTAssemblyMateValue) cmp;
        // Null-safe: two null queries match, one null does not, and otherwise the queries are
        // compared deeply rather than by reference.
        if ((this.mateFeatureQuery_ == null ? compare.mateFeatureQuery_ != null : !this.mateFeatureQuery_.deepEquals(compare.mateFeatureQuery_))) {
            return false;
        }
        if (!this.dofValues_.equals(compare.dofValues_)) {
            return false;
        }
        return true;
    }


    /**
     * @see com.ixbetor.serialize.tree.BTTreeNode#getChild
     */
    @Override
    public BTTreeNode getChild(final BTChildReference cref) {
        // Only the feature query is a child node; the DOF map is not reachable through child
        // references.
        final int fieldIndex = cref.getFieldIndex();
        switch (fieldIndex) {
        case FIELD_INDEX_MATEFEATUREQUERY:
            return getMateFeatureQuery();
        default:
            return null;
        }
    }


    /**
     * @see com.ixbetor.serialize.tree.BTTreeNode#setChild
     */
    @Override
    public boolean setChild(final BTChildReference cref, final BTTreeNode newChild) {
        // A wrong-typed child makes the cast fail and returns false instead of throwing; a null
        // child passes the cast and clears the query.
        try {
            final int fieldIndex = cref.getFieldIndex();
            switch (fieldIndex) {
            case FIELD_INDEX_MATEFEATUREQUERY:
                setMateFeatureQuery((BTMFeatureQueryWithOccurrence) newChild);
                return true;
            default:
                return false;
            }
        } catch (final ClassCastException e) {
            return false;
        } catch (final IllegalArgumentException e) {
            return false;
        } catch (final IndexOutOfBoundsException e) {
            return false;
        }
    }


    @Override
    public boolean nonChildDeepEquals(final BTTreeNode compareNode) {
        // Leaves out the feature query because it is a child, so only the DOF map is compared
        // beyond the base fields.
        if (!super.nonChildDeepEquals(compareNode)) {
            return false;
        }
        final GBTAssemblyMateValue compare = (GBTAssemblyMateValue) compareNode;
        if (!this.dofValues_.equals(compare.dofValues_)) {
            return false;
        }
        return true;
    }


    @Override
    public boolean nonChangeableDeepEqualsForDiff(final BTTreeNode compareNode, boolean ignoreVersion) {
        if (!super.nonChangeableDeepEqualsForDiff(compareNode, ignoreVersion)) {
            return false;
        }
        final GBTAssemblyMateValue compare = (GBTAssemblyMateValue) compareNode;
        // The map is compared when ignoreVersion is set, or when ignoreForTreeDiff does not
        // exclude the DOF field index.
        if (ignoreVersion || !ignoreForTreeDiff(FIELD_INDEX_DOFVALUES)) {
            if (!this.dofValues_.equals(compare.dofValues_)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Provides a list of field indices for changeable fields which are object children
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // The feature query is the only changeable object child, matching what getChild and
        // setChild accept.
        return Collections.singletonList(FIELD_INDEX_MATEFEATUREQUERY);
    }


    @Override
    public BTFieldValue getChildField(final int fieldIndex) {
        switch (fieldIndex) {
        case FIELD_INDEX_MATEFEATUREQUERY:
            return new BTFieldValueObject(getMateFeatureQuery());
        default:
            return null;
        }
    }


    @Override
    public boolean setChildField(final int fieldIndex, final BTFieldValue fieldValue) {
        try {
            switch (fieldIndex) {
            case FIELD_INDEX_MATEFEATUREQUERY:
                // A field value that is not a BTFieldValueObject, or one wrapping the wrong type,
                // fails the cast and returns false.
                setMateFeatureQuery((BTMFeatureQueryWithOccurrence) ((BTFieldValueObject) fieldValue).getValue());
                return true;
            default:
                return false;
            }
        } catch (final ClassCastException e) {
            return false;
        } catch (final IllegalArgumentException e) {
            return false;
        }
    }


    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Recurses into the query child only when one is set, after the base class check.
        if (getMateFeatureQuery() != null) getMateFeatureQuery().verifyNoNullsInCollections();  
    }
    @Override
    public int getFirstChildField() {
        // The same index that getChild and getChangeableChildFieldIndices use for the feature
        // query.
        return FIELD_INDEX_MATEFEATUREQUERY;
    }


    /**
     * This subclass is used to represent any unknown derivative of BTAssemblyMateValue found during reads.
     */
    public static final class Unknown2720 extends BTAssemblyMateValue {


        /**
         * Copies through copyData inherited from GBTAssemblyMateValue, so the new object gets its
         * own copy of the query and of the DOF map.
         */
        @Override
        public Unknown2720 clone() {
            try (@SuppressWarnings("unused")BTConstructionMode c = BTConstructionMode.setSerializing()) {
                final Unknown2720 copy = new Unknown2720();
                copy.copyData(this);
                return copy;
            }
        }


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
