/*
 * Holds the single required part of an edit that replaces the tree root, the new root node, and
 * reads, writes, copies and compares it along with the shared tree-edit fields. Reading takes this
 * class's section first and then the tree-edit part, by a scan for class id 13 or directly.
 * Writing puts newRoot under field 0, closes the section and hands over to GBTTreeEdit as a
 * superclass. The setter and the reader pass newRoot through checkNotNull, and an absent field is
 * read as a default BTTreeNode.
 */
package com.ixbetor.serialize.diff.gen;

import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditNewRoot;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * BTTreeEditNewRoot
 */
@SuppressWarnings("all")
public abstract class GBTTreeEditNewRoot extends BTTreeEdit {

    public static final String NEWROOT = "newRoot";

    /**
     * Public index constant; the read and write code here uses field number 0 instead.
     */
    public static final int FIELD_INDEX_NEWROOT = 1302528;

    private BTTreeNode newRoot_ = null;

    /**
     * Getter for <code>newRoot</code>.
     * @return The new root node.
     */
    public BTTreeNode getNewRoot() {
        return newRoot_;
    }

    /**
     * Setter for <code>newRoot</code>.
     * @param newRoot The new root node.
     */
    public BTTreeEditNewRoot setNewRoot(BTTreeNode newRoot) {
        // The value goes through checkNotNull because newRoot is required; returning the concrete
        // subtype lets calls be chained.
        checkNotNull(newRoot, "BTTreeEditNewRoot.newRoot", "setter");
        this.newRoot_ = newRoot;
        return (BTTreeEditNewRoot) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTTreeEditNewRoot clone() {
        // The copy is made under BTConstructionMode's serializing mode, which try-with-resources
        // ends even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTTreeEditNewRoot obj = new BTTreeEditNewRoot();
            obj.copyData(this);
            return obj;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(BTSerializableMessage otherMsg) {
        super.copyData(otherMsg);
        final GBTTreeEditNewRoot other = (GBTTreeEditNewRoot) otherMsg;
        
        // The node is deep-copied, so the two edits never share one BTTreeNode; a null stays null.
        if (other.newRoot_ != null) {
            newRoot_ = other.newRoot_.clone();
        } else {
            newRoot_ = null;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // Own section first, since readDataNonpolymorphic closes it and leaves the stream at the
        // tree-edit data.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readChild = false;
            int currentClass = -1;
            // Only base section 13 is read and the others are skipped; if it never appears, the
            // tree-edit fields get defaults.
            while ((currentClass = in.enterClass()) != 0) {
                switch (currentClass) {
                    // BTTreeEdit class id
                    case 13:
                        GBTTreeEdit.readDataNonpolymorphic(in, this);
                        readChild = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            if (!readChild) {
                GBTTreeEdit.initNonpolymorphic(this);
            }
        } else {
            GBTTreeEdit.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, GBTTreeEditNewRoot thisArg) throws IOException {
        
        {
            // Field 0 with type code 11 is read polymorphically as a BTTreeNode; if it is missing,
            // a new default node is used, so newRoot is not left null.
            if (in.enterField("newRoot", 0, (byte) 11)) {
                in.enterObject();
                thisArg.newRoot_ = in.readPolymorphic(BTTreeNode.class, false);
                in.exitObject();
                in.exitField();
            } else {
                thisArg.newRoot_ = new BTTreeNode();
            }
        }
        // newRoot is required so ensure it is not null.
        checkNotNull(thisArg.newRoot_, "BTTreeEditNewRoot.newRoot", "readData");

        // Each message class must call exitClass() before returning from readData()
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTTreeEditNewRoot thisArg) {
        thisArg.newRoot_ = new BTTreeNode();
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, GBTTreeEditNewRoot thisArg, boolean isSuperClass) throws IOException {
        if (isSuperClass)
        {
            // Class id 318 is opened only when a subclass writes this class as its base.
            out.enterClass(318);
        }

        checkNotNull(thisArg.newRoot_, "BTTreeEditNewRoot.newRoot", "writeData");
        // Write the field when it is set or in export mode.
        if (thisArg.newRoot_ != null || out.isExportMode()) {
            out.enterField("newRoot", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(thisArg.newRoot_);
            out.exitObject();
            out.exitField();
        }

        // This section closes before GBTTreeEdit writes its part as a superclass; the outer
        // section closes only at top level.
        out.exitClass();
        GBTTreeEdit.writeDataNonpolymorphic(out, thisArg, true);

        if (!isSuperClass) {
            out.exitClass();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMsg) {
        if (this == otherMsg) {
            return true;
        }
        // The superclass compares the shared fields first; the node is then compared with null
        // handling, and deepEquals is called only when this side is non-null.
        if (!super.deepEquals(otherMsg)) {
            return false;
        }
        GBTTreeEditNewRoot other = (GBTTreeEditNewRoot) otherMsg;

        // Check field 'newRoot'.
        if (newRoot_ == null) {
            if (other.newRoot_ != null) {
                return false;
            }
        } else {
            if (!newRoot_.deepEquals(other.newRoot_)) {
                return false;
            }
        }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Inherited mapping plus newRoot under an unchanged name, wrapped read-only.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTTreeEdit.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("newRoot", "newRoot");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // The superclass check runs first, then the node's own collections, if the node is set.
        super.verifyNoNullsInCollections();
        if (getNewRoot() != null) {
            getNewRoot().verifyNoNullsInCollections();
        }
    }

}
