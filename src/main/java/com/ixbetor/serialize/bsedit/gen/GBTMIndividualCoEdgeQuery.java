/*
 * Holds two optional nested individual queries, a face query and an edge query, on top of the
 * individual-query node. It supports copying, binary serialization, child navigation and
 * comparison for them. The class owns both children: copying clones them, equality and null checks
 * recurse into them, and tree walks step from the face query to the edge query. Writing emits the
 * two child fields, closes this class, then hands off to the base writer; readData reads these
 * fields first and then each ancestor section by class number. Field access by index maps the two
 * fields to their children and also handles the query string index.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMIndividualCoEdgeQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTMIndividualCoEdgeQuery extends BTMIndividualQuery {

    public static final int FIELD_INDEX_FACEQUERY = 5455872; // 0x534000
    public static final int FIELD_INDEX_EDGEQUERY = 5455873; // 0x534001
    public static final String FACEQUERY = "faceQuery";
    public static final String EDGEQUERY = "edgeQuery";

    /**
     * Export names for every base field plus the two child fields, each mapped to itself. The map
     * is unmodifiable after class initialization.
     */
    public static final Map<String, String>FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(BTMIndividualQuery.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(FACEQUERY, FACEQUERY);
        temp.put(EDGEQUERY, EDGEQUERY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Data fields
     */

    private BTMIndividualQuery faceQuery_  = null;
    /**
     * Either child may be null, which means that query is absent. A null child is left out of the
     * stream outside export mode.
     */
    private BTMIndividualQuery edgeQuery_  = null;

    /**
     * Protected; both children start as null.
     */
    protected GBTMIndividualCoEdgeQuery() {}

    public BTMIndividualQuery getFaceQuery()
    {
        return faceQuery_;
    }

    public BTMIndividualCoEdgeQuery setFaceQuery(BTMIndividualQuery faceQuery)
    {
        // There is no null check, so passing null clears the face query. The node is stored by
        // reference, not copied.
        faceQuery_ = faceQuery;
        return (BTMIndividualCoEdgeQuery)this;
    }

    public BTMIndividualQuery getEdgeQuery()
    {
        return edgeQuery_;
    }

    public BTMIndividualCoEdgeQuery setEdgeQuery(BTMIndividualQuery edgeQuery)
    {
        // Same as setFaceQuery: null clears the field, and the node is kept by reference.
        edgeQuery_ = edgeQuery;
        return (BTMIndividualCoEdgeQuery)this;
    }

    /**
     * These overrides only narrow return types for chaining; the values are stored by the base
     * classes.
     */
    @Override
    public BTMIndividualCoEdgeQuery setDeterministicIds(List<String> v)
    {
        super.setDeterministicIds(v);
        return (BTMIndividualCoEdgeQuery) this;
    }

    @Override
    public BTMIndividualCoEdgeQuery setQueryString(String v)
    {
        super.setQueryString(v);
        return (BTMIndividualCoEdgeQuery) this;
    }

    @Override
    public BTMIndividualCoEdgeQuery setNodeId(BTObjectId v)
    {
        super.setNodeId(v);
        return (BTMIndividualCoEdgeQuery) this;
    }

    @Override
    public BTMIndividualCoEdgeQuery clone()
    {
        try (BTConstructionMode __c = BTConstructionMode.setSerializing()) {
            // Always builds a plain BTMIndividualCoEdgeQuery under serializing mode; Unknown1332
            // overrides clone to keep its own type.
            BTMIndividualCoEdgeQuery other = new BTMIndividualCoEdgeQuery();
            other.copyData(this);
            return other;
        }
    }

    /**
     * Copies data from other to this. Uses casting to read the other object.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Base fields are copied first. The cast then throws ClassCastException if other is of
        // another class.
        super.copyData(other);
        GBTMIndividualCoEdgeQuery otherRealType = (GBTMIndividualCoEdgeQuery)other;
        if (otherRealType.faceQuery_ != null) {
            // Each child is cloned so the copy owns its own nested queries; a null child stays
            // null.
            faceQuery_ = otherRealType.faceQuery_.clone();
        } else {
            faceQuery_ = null;
        }
        if (otherRealType.edgeQuery_ != null) {
            edgeQuery_ = otherRealType.edgeQuery_.clone();
        } else {
            edgeQuery_ = null;
        }
    }

    /**
     * Reads data from the serialized input stream into this.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTMIndividualCoEdgeQuery.readDataNonpolymorphic(in, this);
        // Flexible streams tag ancestor sections by class number in any order. The loop reads each
        // known section and marks it as read.
        if (in.supportsFlexibleBaseClasses()) {
            boolean skipInitForBTMIndividualQuery = false;
            boolean skipInitForBTMIndividualQueryBase = false;
            boolean skipInitForBTMNode = false;
            boolean skipInitForBTCacheableTreeNode = false;
            boolean skipInitForBTTreeNode = false;
            while ( true ) {
                // Example: sections 138, then 139, then 0 fill both individual query levels. The
                // node, cacheable tree node and tree node fields are then reset.
                int branch = in.enterClass();
                switch (branch) {
                    // At the end marker, each ancestor whose section was missing is reset to its
                    // defaults.
                    case 0: {
                        if (!skipInitForBTMIndividualQuery) {
                            GBTMIndividualQuery.initNonpolymorphic(this);
                        }
                        if (!skipInitForBTMIndividualQueryBase) {
                            GBTMIndividualQueryBase.initNonpolymorphic(this);
                        }
                        if (!skipInitForBTMNode) {
                            GBTMNode.initNonpolymorphic(this);
                        }
                        if (!skipInitForBTCacheableTreeNode) {
                            GBTCacheableTreeNode.initNonpolymorphic(this);
                        }
                        if (!skipInitForBTTreeNode) {
                            GBTTreeNode.initNonpolymorphic(this);
                        }
                        return;
                    }
                    case 138: {
                        GBTMIndividualQuery.readDataNonpolymorphic(in, this);
                        skipInitForBTMIndividualQuery = true;
                        break;
                    }
                    case 139: {
                        GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
                        skipInitForBTMIndividualQueryBase = true;
                        break;
                    }
                    case 19: {
                        GBTMNode.readDataNonpolymorphic(in, this);
                        skipInitForBTMNode = true;
                        break;
                    }
                    case 36: {
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        skipInitForBTCacheableTreeNode = true;
                        break;
                    }
                    case 20: {
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        skipInitForBTTreeNode = true;
                        break;
                    }
                    // Unknown class numbers have their section skipped, and reading continues with
                    // the next marker.
                    default:
                        in.exitClass();
                }
            }
        } else {
            // Without flexible base classes, every ancestor is read in a fixed order that matches
            // the writer's chain.
            GBTMIndividualQuery.readDataNonpolymorphic(in, this);
            GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMIndividualCoEdgeQuery thisObj) throws IOException {
        // Field 0 with type 11 holds the face query. If it is absent the child becomes null,
        // matching a writer that omitted a null child.
        if (in.enterField(FACEQUERY, 0, (byte) 11)) {
            in.enterObject();
            // The child's concrete class is read from the stream, so any subclass of
            // BTMIndividualQuery can be rebuilt.
            thisObj.faceQuery_ = in.readPolymorphic(BTMIndividualQuery.class, true);
            in.exitObject();
            in.exitField();
        } else {
            thisObj.faceQuery_ = null;
        }
        // Same layout for the edge query, under field number 1.
        if (in.enterField(EDGEQUERY, 1, (byte) 11)) {
            in.enterObject();
            thisObj.edgeQuery_ = in.readPolymorphic(BTMIndividualQuery.class, true);
            in.exitObject();
            in.exitField();
        } else {
            thisObj.edgeQuery_ = null;
        }
        // Ends this class's section before the ancestor data.
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTMIndividualCoEdgeQuery thisObj) {
        // Defaults used when a flexible stream lacks this class's section.
        thisObj.faceQuery_ = null;
        thisObj.edgeQuery_ = null;
    }

    /**
     * Writes this object to the output stream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Outermost write: no class number before the fields, and a final exitClass at the end.
        GBTMIndividualCoEdgeQuery.writeDataNonpolymorphic(out, this, false);
    }

    /** Writes this object's data, as a superclass */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMIndividualCoEdgeQuery thisObj, boolean asSuperclass) throws IOException {
        // When written as an ancestor, class number 1332 heads the section so readers can find it.
        if (asSuperclass) out.enterClass(1332);
        // A null child is omitted unless export mode asks for every field.
        if (thisObj.faceQuery_ != null || out.isExportMode()) {
            out.enterField(FACEQUERY, 0, (byte) 11);
            out.enterObject(true);
            // Writes the child together with its concrete class so readPolymorphic can rebuild the
            // right type.
            out.writePolymorphic(thisObj.faceQuery_);
            out.exitObject();
            out.exitField();
        }
        if (thisObj.edgeQuery_ != null || out.isExportMode()) {
            out.enterField(EDGEQUERY, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(thisObj.edgeQuery_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // The base writer follows after this class closes, adding its own tagged section.
        GBTMIndividualQuery.writeDataNonpolymorphic(out, thisObj, true);
        if (!asSuperclass) out.exitClass();
    }

    /** Returns the child at the referenced field index, or null if the index is not recognized. */
    @Override
    public BTTreeNode getChild(BTChildReference fieldName)
    {
        do {
            // Unrecognized indices, including those of base fields, fall through to null.
            switch (fieldName.getFieldIndex()) {
                case FIELD_INDEX_FACEQUERY:
                    return getFaceQuery();
                case FIELD_INDEX_EDGEQUERY:
                    return getEdgeQuery();
                default: break;
            }
        } while (false);
        return null;
    }

    /**
     * Sets the child at the referenced field index.
     * @return true if the child was set, false otherwise.
     */
    @Override
    public boolean setChild(BTChildReference fieldName, BTTreeNode childNode)
    {
        // A child of the wrong node type throws ClassCastException and gives false. A null
        // childNode casts without error and clears the field.
        try {
            do {
                switch (fieldName.getFieldIndex()) {
                    case FIELD_INDEX_FACEQUERY:
                        setFaceQuery((BTMIndividualQuery)childNode);
                        // The face case leaves the switch and reaches the final return true, the
                        // same result as the edge case.
                        break;
                    case FIELD_INDEX_EDGEQUERY:
                        setEdgeQuery((BTMIndividualQuery)childNode);
                        return true;
                    default:
                        // Indices other than the two child fields are not set here.
                        return false;
                }
            } while(false);
        } catch (ClassCastException ex) {
            return false;
        } catch (IllegalArgumentException ex) {
            return false;
        } catch (IndexOutOfBoundsException ex) {
            return false;
        }
        return true;
    }

    /**
     * Finds the next reference to follow. Will return false if there are no more children.
     * After calling this method, cur will specify the new child location.
     */
    @Override
    public boolean toNextReference(BTChildReference cur)
    {
        int fieldIndex = cur.getFieldIndex();
        // Children are visited face query first, then edge query. From the face index cur moves to
        // the edge index; from the edge index or any other index there is no next child.
        switch (fieldIndex) {
            case FIELD_INDEX_FACEQUERY:
                cur.setFieldIndex(FIELD_INDEX_EDGEQUERY);
                return true;
            default: return false;
        }
    }

    /**
     * Returns the field indices of all fields that have fields in changeable
     * children, including itself if applicable.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The two child fields plus 565249, the index that getChildField and setChildField treat
        // as the query string. The list is fixed-size and built anew on each call.
        return Arrays.asList(FIELD_INDEX_FACEQUERY, FIELD_INDEX_EDGEQUERY, 565249);
    }

    /**
     * Returns the BTFieldValue for the field at the specified fieldIndex. Will return null if not available.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        do {
            switch (fieldIndex) {
                case FIELD_INDEX_FACEQUERY:
                    // A null child is still wrapped, so a non-null BTFieldValueObject does not
                    // mean the child is present.
                    return new BTFieldValueObject(getFaceQuery());
                case FIELD_INDEX_EDGEQUERY:
                    return new BTFieldValueObject(getEdgeQuery());
                case 565249: // query string
                    return new BTFieldValueString(getQueryString());
                default: break;
            }
        } while (false);
        return null;
    }

    /**
     * Sets the given fieldValue at fieldIndex.
     * Will return true if it succeeds. It will fail and return false if fieldIndex
     * does not match a settable field or fieldValue has the wrong type.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue)
    {
        try {
            do {
                switch (fieldIndex) {
                    case FIELD_INDEX_FACEQUERY:
                        // A value wrapper of the wrong kind, or a value of the wrong node type,
                        // throws ClassCastException, which is turned into false.
                        setFaceQuery((BTMIndividualQuery)((BTFieldValueObject)fieldValue).getValue());
                        return true;
                    case FIELD_INDEX_EDGEQUERY:
                        setEdgeQuery((BTMIndividualQuery)((BTFieldValueObject)fieldValue).getValue());
                        return true;
                    case 565249: // query string
                        // An IllegalArgumentException from the base setter is caught below and
                        // also turned into false.
                        setQueryString(((BTFieldValueString)fieldValue).getValue());
                        return true;
                    default: break;
                }
            } while (false);
        } catch (ClassCastException ex) {
            return false;
        } catch (IllegalArgumentException ex) {
            return false;
        }
        // Reached only for indices that match no settable field.
        return false;
    }

    /**
     * Will do a deep compare of this object with other, returning true if they are equal.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        do {
            // Base fields must match first; the cast then assumes other is of this class.
            if (!super.deepEquals(other)) return false;
            GBTMIndividualCoEdgeQuery otherReal = (GBTMIndividualCoEdgeQuery)other;
            // A null child is equal only to a null child; otherwise equality is delegated to the
            // child's own deepEquals.
            if (faceQuery_ == null) {
                if (otherReal.faceQuery_ != null) return false;
            } else if (!faceQuery_.deepEquals(otherReal.faceQuery_)) return false;
            if (edgeQuery_ == null) {
                if (otherReal.edgeQuery_ != null) return false;
            } else if (!edgeQuery_.deepEquals(otherReal.edgeQuery_)) return false;
        } while(false);
        return true;
    }

    /**
     * Throws exception if it finds any nulls in collections of this or any children
     * @throws {@link BTNullInCollectionException}
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Checks the base collections, then recurses into each present child; null children
        // themselves are allowed.
        super.verifyNoNullsInCollections();
        if (getFaceQuery() != null) {
            getFaceQuery().verifyNoNullsInCollections();
        }
        if (getEdgeQuery() != null) {
            getEdgeQuery().verifyNoNullsInCollections();
        }
    }

    /**
     * Returns the field index of the first child field.
     */
    @Override
    public int getFirstChildField()
    {
        // Start point for walks with toNextReference, which then moves on to the edge query.
        return FIELD_INDEX_FACEQUERY;
    }

    /**
     * Concrete subclass that reports itself as an unknown class and keeps that type when cloned.
     */
    public static final class Unknown1332 extends com.ixbetor.serialize.bsedit.BTMIndividualCoEdgeQuery {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public GBTMIndividualCoEdgeQuery.Unknown1332 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode __c = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                GBTMIndividualCoEdgeQuery.Unknown1332 other = new GBTMIndividualCoEdgeQuery.Unknown1332();
                other.copyData(this);
                return other;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // Only identity counts, so two unknown instances holding the same data are unequal.
            return this == other;
        }
    }
}
