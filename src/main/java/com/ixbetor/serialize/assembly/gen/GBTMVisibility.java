package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMVisibility;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTTreeNode;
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

/**
 * Tree node with one boolean field, hidden, written under type id 68. Its field index is 8192 * 34
 * = 278528.
 */
public abstract class GBTMVisibility extends BTTreeNode {

    /**
     *  BTFieldValueBoolean 'Bool' value for whether the entity is hidden
     */
    public static final int FIELD_INDEX_HIDDEN = 8192 * 34;

    /** Export field: BTFieldValueBoolean 'Bool' value for whether the entity is hidden */
    public static final String HIDDEN = "hidden";

    /** The map of field names to export names for this class and super classes. */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The field name and its export name are the same string.
        map.put(HIDDEN, "hidden");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     *  BTFieldValueBoolean 'Bool' value for whether the entity is hidden
     */
    private boolean hidden_ = false;

    /** Protected to allow subclasses to 'extend' this class. */
    protected GBTMVisibility() {
    }

    /** Protected to allow subclasses to 'extend' this class.
     * @param nodeId Unique m nodeId
     */
    protected GBTMVisibility(BTObjectId nodeId) {
        super(nodeId);
    }

    /**
     * @return the BTFieldValueBoolean 'Bool' value for whether the entity is hidden
     */
    public boolean getHidden() { return hidden_; }

    /**
     * Sets the BTFieldValueBoolean 'Bool' value for whether the entity is hidden
     *
     * @param hidden_ the value to set
     */
    public BTMVisibility setHidden(boolean hidden_) {
        this.hidden_ = hidden_;
        return (BTMVisibility)this;
    }

    @Override
    public BTMVisibility setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMVisibility)this;
    }

    @Override
    public BTMVisibility clone() {
        try (BTConstructionMode id = BTConstructionMode.setSerializing()) {
            final BTMVisibility c = new BTMVisibility();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src) {
        super.copyData(src);
        // Throws ClassCastException if src is not a GBTMVisibility. Inherited state is copied
        // first by super.copyData.
        final GBTMVisibility gsrc = ((GBTMVisibility) src);
        this.hidden_ = gsrc.hidden_;
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException {
        // The own field is read before any superclass section, matching writeDataNonpolymorphic.
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses()) {
            boolean treeNode_found = false;
            while (true) {
                final int typeIdOfSuperclass = inStream.enterClass();
                if (typeIdOfSuperclass == 0) {
                    break;
                }
                switch (typeIdOfSuperclass) {
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(inStream, this);
                        treeNode_found = true;
                        break;
                    default:
                        // An unrecognised superclass id is skipped by leaving its section unread.
                        inStream.exitClass();
                }
            }

            // If the tree node section is absent, its fields get defaults instead of keeping
            // earlier values.
            if (!treeNode_found) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            GBTTreeNode.readDataNonpolymorphic(inStream, this);
        }
    }

    /**
     * Reads the fields declared by MVisibility itself, then leaves the class
     * on the stream.
     *
     * @param inStream  The input stream from which to read.
     * @param obj  The object to read data for.  Must be an instance of
     * MVisibility.
     */
    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTMVisibility obj) throws IOException {

        // BTFieldValueBoolean 'Bool' value for whether the entity is hidden
        if (inStream.enterField(HIDDEN, 0, (byte) 0)) {
            obj.hidden_ = inStream.readBoolean();
            inStream.exitField();
        } else {
            // An absent field means false. The writer omits false outside export mode, so this
            // default must stay false.
            obj.hidden_ = false;
        }

        inStream.exitClass();
    }

    /**
     * Initialize all fields for the class.
     *
     * @param obj  The instance that will have the field initialized.
     */
    protected static void initNonpolymorphic(GBTMVisibility obj) {
        // Same default as the field initializer and the absent-field case in
        // readDataNonpolymorphic.
        obj.hidden_ = false;
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException {
        writeDataNonpolymorphic(outStream, this, false);
    }

    /**
     * Writes object data for MVisibility and all superclasses.
     *
     * @param outStream  The output stream to write to.
     * @param obj  The object to write data for.  Must be an instance of
     *             MVisibility.
     * @param enterClass  Determines whether the enterclass data should be
     *                    written to the stream.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTMVisibility obj, boolean enterClass) throws IOException {
        if (enterClass) {
            outStream.enterClass(68);
        }
        // Write Bool field as a member field.
        if (obj.hidden_ || outStream.isExportMode()) {
            // Reached only when hidden is true or exporting. A false value in normal mode writes
            // nothing and reads back as false.
            outStream.enterField(HIDDEN, 0, (byte) 0);
            outStream.writeBoolean(obj.hidden_);
            outStream.exitField();
        }

        outStream.exitClass();
        // Own class is closed before the tree node section, which gets its own type id tag.
        GBTTreeNode.writeDataNonpolymorphic(outStream, obj, true);

        if (!enterClass) {
            // Top-level writes close the run of superclass sections here.
            outStream.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other) {
        if (!super.nonChildDeepEquals(other)) {
            return false;
        }
        final GBTMVisibility o = (GBTMVisibility) other;
        // Beyond inherited non-child state, only hidden is compared.
        if (hidden_ != o.hidden_) {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // hidden is the only field exposed through the child field index API.
        return Collections.singletonList(FIELD_INDEX_HIDDEN);
    }

    @Override
    public BTFieldValue getChildField(int index) {
        switch (index) {
        case FIELD_INDEX_HIDDEN:
            // A new wrapper is built on each call. Any other index returns null.
            return new BTFieldValueBoolean(getHidden());
        }

        return null;
    }

    @Override
    public boolean setChildField(int index, BTFieldValue value) {
        switch (index) {
        case FIELD_INDEX_HIDDEN:
            // A value of the wrong type returns false and leaves hidden unchanged, instead of
            // throwing.
            try {
                setHidden(((BTFieldValueBoolean)value).getValue());
                return true;
            } catch(ClassCastException | IllegalArgumentException e) {
                return false;
            }
        }
        // Unknown indices are rejected without changing anything.
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTMVisibility o = (GBTMVisibility) other;
        if (hidden_ != o.hidden_) {
            return false;
        }
        return true;
    }

    public static final class Unknown68 extends BTMVisibility {
        public Unknown68() {
        }

        @Override
        public Unknown68 clone() {
            try (BTConstructionMode id = BTConstructionMode.setSerializing()) {
                final Unknown68 c = new Unknown68();
                c.copyData(this);
                return c;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only identity counts, so two separate Unknown68 objects never compare equal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
