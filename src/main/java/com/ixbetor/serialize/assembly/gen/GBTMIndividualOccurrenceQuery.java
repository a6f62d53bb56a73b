/*
 * Generated base layer for the individual occurrence query, with no fields of its own. setPath and
 * setNodeId return this cast to BTMIndividualOccurrenceQuery, clone copies into a fresh
 * BTMIndividualOccurrenceQuery under serializing mode, and equality defers to the parent. readData
 * closes its own empty section and then reads five ancestor sections, matched by class id when the
 * stream supports flexible base classes and in fixed order otherwise. Any ancestor found missing
 * is given its defaults. writeData closes its own section and delegates to the occurrence-base
 * writer, entering id 626 only for polymorphic writes.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMIndividualOccurrenceQuery;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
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

public abstract class GBTMIndividualOccurrenceQuery extends BTMIndividualQueryWithOccurrenceBase {

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Copies the parent's map unchanged, because this layer adds no exported fields.
        HashMap<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTMIndividualQueryWithOccurrenceBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    protected GBTMIndividualOccurrenceQuery() {
        super();
    }

    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMIndividualOccurrenceQuery} with {@code path} set
     */
    @Override
    public BTMIndividualOccurrenceQuery setPath(List<String> path) {
        super.setPath(path);
        // The cast holds only when the runtime object is a BTMIndividualOccurrenceQuery or a
        // subclass such as Unknown626.
        return (BTMIndividualOccurrenceQuery)this;
    }
    
    /**
     * @return the {@link com.ixbetor.serialize.assembly.BTMIndividualOccurrenceQuery} with {@code nodeId} set
     */
    @Override
    public BTMIndividualOccurrenceQuery setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMIndividualOccurrenceQuery)this;
    }    

    /**
     * {@inheritDoc}
     * <p>
     *
     * @return {@link com.ixbetor.serialize.assembly.BTMIndividualOccurrenceQuery}
     */
    @Override
    public BTMIndividualOccurrenceQuery clone() {
        // Try-with-resources keeps serializing mode active during construction and copying, and
        // closes it on every exit.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTMIndividualOccurrenceQuery cloned = new BTMIndividualOccurrenceQuery();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // Flexible streams tag each ancestor section with an id and end the list with 0; otherwise
        // the fixed order in the else branch is assumed.
        if (in.supportsFlexibleBaseClasses()) {
            boolean IndividualQueryWithOccurrenceBaseTypeRead = false;
            boolean IndividualQueryBaseTypeRead = false;
            boolean NodeTypeRead = false;
            boolean CacheableTreeNodeTypeRead = false;
            boolean TreeNodeTypeRead = false;
            while (true) {
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                // For example, the ids 904, 20 and then 0 read the occurrence-base and tree-node
                // sections and leave the other three flags false.
                switch (classId) {
                    case 904: {
                        GBTMIndividualQueryWithOccurrenceBase.readDataNonpolymorphic(in, this);
                        IndividualQueryWithOccurrenceBaseTypeRead = true;
                        break;
                    }
                    case 139: {
                        GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
                        IndividualQueryBaseTypeRead = true;
                        break;
                    }
                    case 19: {
                        GBTMNode.readDataNonpolymorphic(in, this);
                        NodeTypeRead = true;
                        break;
                    }
                    case 36: {
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        CacheableTreeNodeTypeRead = true;
                        break;
                    }
                    case 20: {
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        TreeNodeTypeRead = true;
                        break;
                    }
                    // Unrecognised ids have their sections skipped, so the loop continues to the
                    // next id.
                    default:
                        in.exitClass();
                }
            }
            // Ancestors whose sections were absent get initNonpolymorphic defaults; in the example
            // above, the query-base, node and cacheable-node calls run.
            if (!IndividualQueryWithOccurrenceBaseTypeRead) {
                GBTMIndividualQueryWithOccurrenceBase.initNonpolymorphic(this);
            }
            if (!IndividualQueryBaseTypeRead) {
                GBTMIndividualQueryBase.initNonpolymorphic(this);
            }
            if (!NodeTypeRead) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!CacheableTreeNodeTypeRead) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!TreeNodeTypeRead) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            GBTMIndividualQueryWithOccurrenceBase.readDataNonpolymorphic(in, this);
            GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMIndividualOccurrenceQuery v) throws IOException
    {
        // No fields are read; closing the section is all this layer contributes.
        in.exitClass();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException { 
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMIndividualOccurrenceQuery v, boolean polymorphic) throws IOException {
        if (polymorphic) {
            // Id 626 is entered only for a polymorphic write; top-level writeData passes false and
            // writes no id for this layer.
            out.enterClass(626);
        }
        out.exitClass();
        // The occurrence-base ancestor is always written with polymorphic set to true, whatever
        // value this call received.
        GBTMIndividualQueryWithOccurrenceBase.writeDataNonpolymorphic(out, v, true);
        if (!polymorphic) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {            
        if (this == otherMessage) {
            return true;
        }
        // Equality is fully decided by the inherited comparison, since this layer has no fields.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        return true;
    }

    protected static void initNonpolymorphic(GBTMIndividualOccurrenceQuery v) { }

    /**
     * Reports itself as an unknown class; its clone builds an Unknown626 so the flag survives
     * copying.
     */
    public static final class Unknown626 extends BTMIndividualOccurrenceQuery {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown626 clone() {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                Unknown626 cloned = new Unknown626();
                cloned.copyData(this);
                return cloned;
            }
        }
        @Override 
        public boolean deepEquals(BTSerializableMessage o) {
            // Identity only: distinct Unknown626 objects never compare equal, whatever their data.
            return this == o;
        }
    }
}
