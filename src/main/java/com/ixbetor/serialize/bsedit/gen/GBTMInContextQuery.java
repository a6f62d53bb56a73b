/*
 * Holds a list of path strings on top of the individual-query base node, and carries that list
 * through copying, binary serialization and comparison. Writing emits this class's path field,
 * closes the class, then passes the same stream to the base writer, so each ancestor follows with
 * its own marked section. readData mirrors that order: it reads the path first, then each ancestor
 * section by its class number, and resets the fields of any ancestor whose section never arrived.
 * Equality checks call the base version first and only then compare the path list, with order
 * counting.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMInContextQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTMInContextQuery extends BTMIndividualQueryBase {

    public static final int FIELD_INDEX_PATH = 9232384; // 0x8ce000
    public static final String PATH = "path";

    /**
     * Export names for every base field plus path, which maps to itself. The map is wrapped
     * unmodifiable, so no entries can be added once the class is initialized.
     */
    public static final Map<String, String>FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(BTMIndividualQueryBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(PATH, PATH);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Data fields
     */

    private List< String > path_  = new ArrayList<String>();

    /**
     * Protected, so instances come from concrete subclasses. path_ starts as an empty list, never
     * null.
     */
    protected GBTMInContextQuery() {}

    public List< String > getPath()
    {
        // Returns the live list, not a copy, so edits made through it change this query and what
        // is later written or compared.
        return path_;
    }

    public BTMInContextQuery setPath(List< String > path)
    {
        // Null is rejected so the rest of the class can call size, isEmpty and equals on path_
        // without checks. An empty list is the way to clear the path.
        if (path == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's list is kept as is, so later changes to it show up in this query.
        path_ = path;
        // The cast lets setter calls be chained on the concrete type, and assumes this object is a
        // BTMInContextQuery.
        return (BTMInContextQuery)this;
    }

    @Override
    public BTMInContextQuery setNodeId(BTObjectId v)
    {
        super.setNodeId(v);
        // Overridden only to narrow the return type for chaining; the node id itself is stored by
        // the base.
        return (BTMInContextQuery) this;
    }

    @Override
    public BTMInContextQuery clone()
    {
        // The construction mode is held only while the copy is built, and is closed when the block
        // exits, even if copyData throws.
        try (BTConstructionMode __c = BTConstructionMode.setSerializing()) {
            // The copy is always a plain BTMInContextQuery whatever subclass this is; Unknown2254
            // overrides clone to keep its own type.
            BTMInContextQuery other = new BTMInContextQuery();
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
        // Base fields are copied first. The cast then throws ClassCastException if other is not of
        // this class.
        super.copyData(other);
        GBTMInContextQuery otherRealType = (GBTMInContextQuery)other;
        // A new list is built so the copy and the source never share one list object; the strings
        // themselves are shared.
        path_ = new ArrayList<String>(otherRealType.path_);
    }

    /**
     * Reads data from the serialized input stream into this.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTMInContextQuery.readDataNonpolymorphic(in, this);
        // With flexible base classes the stream tags each ancestor section with a class number, so
        // sections may come in any order or be absent. Otherwise they are read in the fixed order
        // the writer uses.
        if (in.supportsFlexibleBaseClasses()) {
            // Each flag records that an ancestor's section was read, so its fields are not reset
            // to defaults when the end marker comes.
            boolean skipInitForBTMIndividualQueryBase = false;
            boolean skipInitForBTMNode = false;
            boolean skipInitForBTCacheableTreeNode = false;
            boolean skipInitForBTTreeNode = false;
            while ( true ) {
                // Example: a stream holding sections 139, then 20, then 0 reads the query base and
                // tree node fields. It then resets only the node and cacheable tree node fields.
                int branch = in.enterClass();
                switch (branch) {
                    // Zero ends the ancestor sections. Every ancestor whose section never appeared
                    // gets default values before the method returns.
                    case 0: {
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
                    // An unrecognized class number has its section skipped by exitClass, and the
                    // loop moves on to the next marker.
                    default:
                        in.exitClass();
                }
            }
        } else {
            // Fixed order from the nearest ancestor to the root. Each reader consumes its own
            // class end.
            GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMInContextQuery thisObj) throws IOException {
        // A false return means the path field is absent, which the writer produces for an empty
        // list, so an empty list is restored below.
        if (in.enterField(PATH, 0, (byte) 9)) {
            int arraySize = in.enterArray();
            // Example: a stored array of two strings gives arraySize 2, and the list is built in
            // stream order.
            ArrayList<String> tempList = new ArrayList<String>(arraySize);
            for ( int i = 0; i < arraySize; i++ ) {
                tempList.add(in.readString());
            }
            // The new list replaces path_ only after every string has been read.
            thisObj.path_ = tempList;
            in.exitArray();
            in.exitField();
        } else {
            thisObj.path_ = new ArrayList<String>();
        }
        // Closes this class's section so the next read starts at the following ancestor's data.
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTMInContextQuery thisObj) {
        // Default used when a flexible stream lacks this class's section.
        thisObj.path_ = new ArrayList<String>();
    }

    /**
     * Writes this object to the output stream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false marks this as the outermost class, so no class number precedes its fields
        // and a final exitClass closes the object.
        GBTMInContextQuery.writeDataNonpolymorphic(out, this, false);
    }

    /** Writes this object's data, as a superclass */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMInContextQuery thisObj, boolean asSuperclass) throws IOException {
        // Only an ancestor call writes its class number first; readData's switch on enterClass
        // uses that number to find the section.
        if (asSuperclass) out.enterClass(2254);
        // Outside export mode an empty path is left out, and readers turn the missing field back
        // into an empty list.
        if ((thisObj.path_ != null && !thisObj.path_.isEmpty()) || out.isExportMode()) {
            out.enterField(PATH, 0, (byte) 9);
            out.enterArray(thisObj.path_.size());
            for (int i = 0; i < thisObj.path_.size(); i++)
            {
                out.writeString(thisObj.path_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // The base writer runs after this class closes, so its section follows in the stream under
        // its own class number.
        GBTMIndividualQueryBase.writeDataNonpolymorphic(out, thisObj, true);
        // Only the outermost call adds the final exitClass, ending the object after all ancestor
        // sections.
        if (!asSuperclass) out.exitClass();
    }

    /**
     * Returns true if the data in this object is deeply equal (recursively) to the data
     * in otherNode.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        do {
            if (!super.nonChildDeepEquals(otherNode)) {
                return false;
            }
            GBTMInContextQuery otherImpl = (GBTMInContextQuery) otherNode;
            // List.equals compares size and each string in order, so the same paths in a different
            // order are unequal.
            if (!path_.equals(otherImpl.path_)) {
                return false;
            }
        } while(false);
        return true;
    }

    /**
     * Returns true if the data in this object in read-only fields (or has the flag
     * "ignore for tree diff") is deeply equal (recursively) to the data in otherNode.
     */
    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode otherNode, boolean ignoreNothing)
    {
        do {
            if (!super.nonChangeableDeepEqualsForDiff(otherNode, ignoreNothing)) {
                return false;
            }
            GBTMInContextQuery otherImpl = (GBTMInContextQuery) otherNode;
            // A path difference is ignored when the field is flagged to ignore for tree diff,
            // unless ignoreNothing forces the comparison.
            if ((ignoreNothing || !ignoreForTreeDiff(FIELD_INDEX_PATH)) && !path_.equals(otherImpl.path_)) {
                return false;
            }
        } while(false);
        return true;
    }

    /**
     * Will do a deep compare of this object with other, returning true if they are equal.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // Identity returns true at once. Otherwise base data must match before the cast and the
        // path comparison.
        if (this == other) return true;
        do {
            if (!super.deepEquals(other)) return false;
            GBTMInContextQuery otherReal = (GBTMInContextQuery)other;
            if (!path_.equals(otherReal.path_)) return false;
        } while(false);
        return true;
    }

    /**
     * Returns the BTFieldValue for the field at the specified fieldIndex. Will return null if not available.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        // The path is not exposed as a child field, so every index gives null here.
        return null;
    }

    /**
     * Sets the given fieldValue at fieldIndex. This class has no settable child fields,
     * so this always returns false.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue)
    {
        return false;
    }

    /**
     * Concrete subclass that reports itself as an unknown class and keeps that type when cloned.
     */
    public static final class Unknown2254 extends com.ixbetor.serialize.bsedit.BTMInContextQuery {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public GBTMInContextQuery.Unknown2254 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode __c = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                GBTMInContextQuery.Unknown2254 other = new GBTMInContextQuery.Unknown2254();
                other.copyData(this);
                return other;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // Only identity counts, so two unknown instances holding the same data compare
            // unequal.
            return this == other;
        }
    }
}
