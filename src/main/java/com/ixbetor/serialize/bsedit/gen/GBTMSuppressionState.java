/*
 * Adds no fields of its own: it sits between BTMNode and the concrete suppression states in the
 * serialized class hierarchy and contributes only an empty class section, marked with class id
 * 1924 when a subclass writes it. readData reads this empty section first, then the superclass
 * sections. It reads them either in fixed hierarchy order or, when the stream supports flexible
 * base classes, by class id in whatever order they arrive, initializing any that never arrive.
 * Unknown1924 is a concrete subclass flagged as an unknown class, copied through copyData and
 * equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for suppression states.
 */
@SuppressWarnings("serial")
public abstract class GBTMSuppressionState extends BTMNode {
    /**
     * The well-known feature id of the suppression state parameter.
     */
    public static final String FEATURE_SUPPRESSION_STATE_PARAMETER_ID = "feature-suppression-state";
    // All fields for this object and all superclasses, maps from field name to field name
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the parent's map so the export-name map covers every inherited field; this
        // level adds none, and the unmodifiable wrapper makes the shared static map read-only.
        Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }
    protected GBTMSuppressionState() {
        super();
    }

    /**
     * Narrows the return type so calls can be chained; the cast only succeeds when the runtime
     * object is a BTMSuppressionState.
     */
    public BTMSuppressionState setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMSuppressionState) this;
    }

    /**
     * Reads the data for this object and all superclasses from bTInput.
     */
    public void readData(BTInputStream bTInput) throws java.io.IOException {
        // This level's section is read first; since there are no fields, reading it amounts to
        // closing the class section.
        readDataNonpolymorphic(bTInput, this);
        if (bTInput.supportsFlexibleBaseClasses()) {
            boolean loaded_MNode = false;
            boolean loaded_CacheableTreeNode = false;
            boolean loaded_TreeNode = false;
            int classId;
            // enterClass returns 0 once no further sections remain; an unrecognized id is skipped
            // by exitClass, so an unexpected section does not stop the loop.
            while ((classId = bTInput.enterClass()) != 0) {
                switch(classId) {
                    case 19:  /* MNode */
                        GBTMNode.readDataNonpolymorphic(bTInput, this);
                        loaded_MNode = true;
                        break;
                    case 36:  /* com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode */
                        GBTCacheableTreeNode.readDataNonpolymorphic(bTInput, this);
                        loaded_CacheableTreeNode = true;
                        break;
                    case 20:  /* com.ixbetor.serialize.tree.gen.GBTTreeNode */
                        GBTTreeNode.readDataNonpolymorphic(bTInput, this);
                        loaded_TreeNode = true;
                        break;
                    default:
                        bTInput.exitClass();
                        break;
                }
            }
            // A superclass whose section never appeared gets its defaults from initNonpolymorphic,
            // so it does not keep whatever values the object held before.
            if (!loaded_MNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!loaded_CacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!loaded_TreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, sections carry no ids and are read strictly in
            // hierarchy order, so this order must match the order the writer emitted them.
            GBTMNode.readDataNonpolymorphic(bTInput, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(bTInput, this);
            GBTTreeNode.readDataNonpolymorphic(bTInput, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream bTInput, GBTMSuppressionState bTObject) throws java.io.IOException {
        bTInput.exitClass();
    }

    /**
     * Writes the data for this object and all superclasses to the BTOutputStream.
     */
    public void writeData(BTOutputStream bTOutput) throws java.io.IOException {
        writeDataNonpolymorphic(bTOutput, this, false);
    }

    /**
     * inSuperclass is true when a subclass writer calls in, and only then does this level open its
     * own section marked 1924; it then closes that section and hands off to the MNode writer, and
     * the outermost call adds the final exitClass.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream bTOutput, GBTMSuppressionState bTObject, boolean inSuperclass) throws java.io.IOException {
        if (inSuperclass) {
            bTOutput.enterClass(1924); // MSuppressionState
        }
        bTOutput.exitClass();
        GBTMNode.writeDataNonpolymorphic(bTOutput, bTObject, true);
        if (!inSuperclass) {
            bTOutput.exitClass();
        }
    }

    /**
     * With no fields here, equality after the identity shortcut rests entirely on the superclass
     * comparison.
     */
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Empty because there is nothing to reset; subclasses still call it when this section is
     * missing from the stream.
     */
    protected static void initNonpolymorphic(GBTMSuppressionState bTObject) {
    }

    @Override
    public abstract BTMSuppressionState clone();

    public static final class Unknown1924 extends BTMSuppressionState {
        @Override
        public Unknown1924 clone() {
            Unknown1924 newObject;
            // The try-with-resources keeps serializing construction mode in effect for both the
            // constructor and copyData, and closes the mode even if copying throws.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                 newObject = new Unknown1924();
                newObject.copyData(this);
            }
            return newObject;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            // Equality is identity only, so two distinct unknown-class objects never compare equal
            // even with identical data.
            return this == otherMessage;
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
