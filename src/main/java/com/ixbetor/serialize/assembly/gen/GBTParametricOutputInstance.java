/*
 * Serialization layer for the abstract parametric output instance, which adds no fields to
 * BTInstanceBase. Its setters only narrow the return type, clone is left to subclasses, and all
 * stored data lives in four base layers. In a tagged stream, readData reads the empty own section
 * and then the instance-base, MNode, cacheable-tree-node and tree-node sections in whatever order
 * they arrive, resetting any that are missing. writeData delegates the data to GBTInstanceBase.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstanceBase;
import com.ixbetor.serialize.assembly.BTParametricOutputInstance;
import com.ixbetor.serialize.bsedit.BTReferenceCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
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

@SuppressWarnings("javadoc")
public abstract class GBTParametricOutputInstance extends BTInstanceBase {

    /**
     * Default constructor
     */
    protected GBTParametricOutputInstance() {}

    @Override
    public BTParametricOutputInstance setCustomData(Map<String, BTReferenceCustomData> customData) {
        // Returns this cast to BTParametricOutputInstance so chained calls keep the concrete type.
        super.setCustomData(customData);
        return (BTParametricOutputInstance)this;
    }

    @Override
    public BTParametricOutputInstance setVersion(int version) {
        super.setVersion(version);
        return (BTParametricOutputInstance)this;
    }

    @Override
    public BTParametricOutputInstance setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTParametricOutputInstance)this;
    }

    @Override
    public abstract BTParametricOutputInstance clone();

    @Override
    public void readData(BTInputStream in) throws IOException {
        if (in.supportsFlexibleBaseClasses()) {
            readDataNonpolymorphic(in, this);

            // One flag per base layer; after the loop each layer that never appeared is reset
            // through its initNonpolymorphic.
            boolean foundInstanceBase = false;
            boolean foundMNode = false;
            boolean foundCacheableTreeNode = false;
            boolean foundTreeNode = false;
            while (true) {
                // Sections may arrive in any order. Each recognised one is read in place, an
                // unrecognised one is closed unread, and 0 ends the loop.
                switch (in.enterClass()) {
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    foundTreeNode = true;
                    continue;
                case 2263:
                    GBTInstanceBase.readDataNonpolymorphic(in, this);
                    foundInstanceBase = true;
                    continue;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    foundCacheableTreeNode = true;
                    continue;
                case 19:
                    GBTMNode.readDataNonpolymorphic(in, this);
                    foundMNode = true;
                    continue;
                case 0:
                    break;
                default:
                    in.exitClass();
                    continue;
                }
                break;
            }

            if (!foundInstanceBase) {
                GBTInstanceBase.initNonpolymorphic(this);
            }
            if (!foundMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!foundCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!foundTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // A fixed-order stream reads this class, then instance base, MNode, cacheable tree
            // node and tree node, in that order.
            readDataNonpolymorphic(in, this);
            GBTInstanceBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParametricOutputInstance instance) throws IOException {
        // This class has no fields, so its section is closed at once.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTParametricOutputInstance instance) {}

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParametricOutputInstance instance, boolean isSuperClass) throws IOException {
        // No section of this class is opened here, even when called as a superclass. A top-level
        // call first closes a section that was already open, then GBTInstanceBase writes its data
        // with isSuperClass set, and a top-level call closes one more section at the end.
        if (!isSuperClass) {
            out.exitClass();
        }
        GBTInstanceBase.writeDataNonpolymorphic(out, instance, true);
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

    static
    {
        Map<String, String> m = new HashMap<>();
        // Export names come unchanged from BTInstanceBase, because this class adds no fields.
        m.putAll(BTInstanceBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Map between field names and the field names in an exported file
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
}
