/*
 * An abstract layer between BTMNode and the individual query that adds no fields of its own. It
 * supplies the same section-by-section readData as its subclass, a writer that passes the stream
 * on to GBTMNode, and an identity-then-super deepEquals. Its own section carries no data, so
 * reading it only closes the section.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMIndividualQueryBase extends BTMNode {

    /**
     * Holds the same entries as BTMNode's map, because this class adds no fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =  Collections.unmodifiableMap(map);
    }


    protected GBTMIndividualQueryBase() {
    }

    @Override
    public BTMIndividualQueryBase setNodeId(BTObjectId id)
    {
        super.setNodeId(id);
        return (BTMIndividualQueryBase)this;
    }

    /**
     * Each concrete subclass must supply its own clone.
     */
    @Override
    public abstract BTMIndividualQueryBase clone();

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean initedBTMNode = false;
            boolean initedBTCacheableTreeNode = false;
            boolean initedBTTreeNode = false;

            // Tag 0 ends the loop, and unknown tags are skipped with exitClass. Any base section
            // that never appears is reset to defaults afterwards.
            while (true) {
                int classNum = in.enterClass();
                if (classNum == 0) {
                    break;
                }

                switch (classNum) {
                    case 19:
                        GBTMNode.readDataNonpolymorphic(in, this);
                        initedBTMNode = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        initedBTCacheableTreeNode = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        initedBTTreeNode = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            if (!initedBTMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!initedBTCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!initedBTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // The fixed order here must match the order the write chain produces.
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * There are no fields to read, but the section still has to be closed so the stream reaches
     * the next one.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMIndividualQueryBase obj) throws IOException {
        in.exitClass();
    }

    /**
     * No fields, so there is nothing to reset.
     */
    protected static void initNonpolymorphic(GBTMIndividualQueryBase obj) {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMIndividualQueryBase obj, boolean isSuperClass)
    throws IOException {
        // When the subclass writer calls with isSuperClass true, no exitClass runs here and the
        // call goes straight on to GBTMNode. When isSuperClass is false, exitClass runs both
        // before and after the GBTMNode call.
        if (!isSuperClass) {
            out.exitClass();
        }
        GBTMNode.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        // There are no fields of its own, so equality depends entirely on the identity check and
        // BTMNode.
        if (!super.deepEquals(other)) return false;
        return true;
    }

}
