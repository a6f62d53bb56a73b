/*
 * Holds a double upper limit and an optional tolerance child node, and copies, compares and
 * serializes these two fields before handing the inherited tree-node fields to GBTTreeNode.
 * Writing emits this class's fields, closes their class section, then writes the base section.
 * Reading mirrors that order. When the stream supports flexible base classes, reading walks class
 * sections by id: it reads id 20 as the tree-node base, skips any other id, and resets the base to
 * defaults if that section never appeared. The tolerance is the only child node, while both fields
 * can be read and set as field values by field index.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForRange;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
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

public abstract class GBTComputedToleranceForRange extends BTTreeNode
{
    protected GBTComputedToleranceForRange()
    {
    }

    protected GBTComputedToleranceForRange(BTObjectId nodeId)
    {
        super(nodeId);
    }

    // Field id: 0
    private double upperLimit_ = 0.0;

    public double getUpperLimit()
    {
        return upperLimit_;
    }

    /**
     * Returning this as the concrete type lets calls chain, as in
     * setUpperLimit(2.0).setTolerance(t); the cast matches instances built by clone and
     * Unknown3670, which are BTComputedToleranceForRange objects.
     */
    public BTComputedToleranceForRange setUpperLimit(double v)
    {
        upperLimit_ = v;
        return (BTComputedToleranceForRange) this;
    }

    // Field id: 1
    private BTComputedTolerance tolerance_ = null;

    public BTComputedTolerance getTolerance()
    {
        return tolerance_;
    }

    public BTComputedToleranceForRange setTolerance(BTComputedTolerance v)
    {
        tolerance_ = v;
        return (BTComputedToleranceForRange) this;
    }

    @Override
    public BTComputedToleranceForRange setNodeId(BTObjectId v)
    {
        super.setNodeId(v);
        return (BTComputedToleranceForRange) this;
    }

    @Override
    public BTComputedToleranceForRange clone()
    {
        // Try-with-resources keeps the serializing construction mode only while the new object is
        // built and filled, and closes it even if copyData throws.
        try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
            BTComputedToleranceForRange r = new BTComputedToleranceForRange();
            r.copyData(this);
            return r;
        }
    }

    @Override
    public void copyData(BTSerializableMessage r_)
    {
        super.copyData(r_);
        GBTComputedToleranceForRange r = (GBTComputedToleranceForRange) r_;
        upperLimit_ = r.upperLimit_;
        // The tolerance is cloned rather than shared, so editing the copy's child leaves the
        // source untouched; a null tolerance stays null.
        BTComputedTolerance cr_ = r.tolerance_;
        if (cr_ != null) {
            tolerance_ = cr_.clone();
        }
        else {
            tolerance_ = null;
        }
    }

    @Override
    public void readData(BTInputStream b_) throws IOException
    {
        // This class's fields are read first because writeDataNonpolymorphic writes them before
        // the base class section.
        readDataNonpolymorphic(b_, this);
        if (b_.supportsFlexibleBaseClasses()) {
            boolean found_BTTreeNode_class = false;
            while (true) {
                // enterClass yields the id of the next class section, and 0 ends the walk;
                // sections with unrecognised ids are skipped by exitClass, so newer base classes
                // do not break reading.
                switch (b_.enterClass()) {
                case 0:
                    // A tree-node section absent from the stream leaves its fields at their
                    // defaults instead of whatever values the object held before.
                    if (!found_BTTreeNode_class) {
                        GBTTreeNode.initNonpolymorphic(this);
                    }
                    return;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(b_, this);
                    found_BTTreeNode_class = true;
                    break;
                default:
                    b_.exitClass();
                }
            }
        }
        else {
            // Without flexible base classes the tree-node section is expected to follow directly
            // in fixed order.
            GBTTreeNode.readDataNonpolymorphic(b_, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream b_, GBTComputedToleranceForRange r)
            throws IOException
    {
        // Field 0 carries type tag 5; when absent the limit falls back to 0.0, the value that
        // writing leaves out outside export mode.
        if (b_.enterField(UPPERLIMIT, 0, (byte) 5)) {
            r.upperLimit_ = b_.readDouble();
            b_.exitField();
        }
        else {
            r.upperLimit_ = 0.0;
        }
        if (b_.enterField(TOLERANCE, 1, (byte) 11)) {
            b_.enterObject();
            // The tolerance is read polymorphically, so a subclass of BTComputedTolerance comes
            // back as that subclass; an absent field gives null.
            r.tolerance_ = b_.readPolymorphic(BTComputedTolerance.class, true);
            b_.exitObject();
            b_.exitField();
        }
        else {
            r.tolerance_ = null;
        }
        b_.exitClass();
    }

    protected static void initNonpolymorphic(GBTComputedToleranceForRange r)
    {
        r.upperLimit_ = 0.0;
        r.tolerance_ = null;
    }

    @Override
    public void writeData(BTOutputStream b_) throws IOException
    {
        writeDataNonpolymorphic(b_, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream b_, GBTComputedToleranceForRange r, boolean subclass)
            throws IOException
    {
        // The flag is true only when a subclass writes through this method; id 3670 then opens
        // this class's own section, the same number that names Unknown3670.
        if (subclass) {
            b_.enterClass(3670);
        }
        // A zero limit is left out except in export mode, and readers restore it through the 0.0
        // fallback, so the round trip keeps the value.
        if (!DOUBLE_PLUS_ZERO.equals(r.upperLimit_) || b_.isExportMode()) {
            b_.enterField(UPPERLIMIT, 0, (byte) 5);
            b_.writeDouble(r.upperLimit_);
            b_.exitField();
        }
        // A null tolerance is left out except in export mode, where the field is still written
        // with writePolymorphic given the null.
        if ((r.tolerance_ != null) || b_.isExportMode()) {
            b_.enterField(TOLERANCE, 1, (byte) 11);
            b_.enterObject(true);
            b_.writePolymorphic(r.tolerance_);
            b_.exitObject();
            b_.exitField();
        }
        // This section is closed before the base class writes, and passing true makes the base
        // open its own section.
        b_.exitClass();
        // write base class
        GBTTreeNode.writeDataNonpolymorphic(b_, r, true);
        // Only the outermost call closes the enclosing class, because a subclass caller handles
        // its own close.
        if (!subclass) {
            b_.exitClass();
        }
    }

    /**
     * The two indices differ only in their last digit, matching field ids 0 and 1.
     */
    public static final int FIELD_INDEX_UPPERLIMIT = 0xe56000;
    public static final int FIELD_INDEX_TOLERANCE = 0xe56001;

    @Override
    public BTTreeNode getChild(BTChildReference ref_)
    {
        // Only the tolerance is a child node; the upper-limit index and any other index give null.
        int fi_ = ref_.getFieldIndex();
        switch (fi_) {
        case FIELD_INDEX_TOLERANCE:
            return getTolerance();
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference ref_, BTTreeNode n_)
    {
        // A node of the wrong type raises ClassCastException, which is caught so the method
        // reports false instead of throwing.
        try {
            int fi_ = ref_.getFieldIndex();
            switch (fi_) {
            case FIELD_INDEX_TOLERANCE:
                setTolerance((BTComputedTolerance) n_);
                return true;
            }
            return false;
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e_) {
            return false;
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode n2_)
    {
        // Only the upper limit is compared here, since the tolerance is a child compared
        // separately; because != is used on doubles, a NaN limit never matches and 0.0 matches
        // -0.0.
        if (!super.nonChildDeepEquals(n2_)) {
            return false;
        }
        GBTComputedToleranceForRange other_ = (GBTComputedToleranceForRange) n2_;
        if (upperLimit_ != other_.upperLimit_) {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The tolerance appears here as a changeable field value as well as a child node.
        return Arrays.asList(FIELD_INDEX_UPPERLIMIT, FIELD_INDEX_TOLERANCE);
    }

    @Override
    public BTFieldValue getChildField(int fi_)
    {
        switch (fi_) {
        case FIELD_INDEX_UPPERLIMIT:
            return new BTFieldValueDouble(getUpperLimit());
        case FIELD_INDEX_TOLERANCE:
            return new BTFieldValueObject(getTolerance());
        }
        return null;
    }

    @Override
    public boolean setChildField(int fi_, BTFieldValue val_)
    {
        switch (fi_) {
        case FIELD_INDEX_UPPERLIMIT:
            try {
                // A value wrapped in anything other than BTFieldValueDouble fails the cast, and
                // the method returns false.
                setUpperLimit(((BTFieldValueDouble) val_).getValue());
                return true;
            }
            catch (ClassCastException | IllegalArgumentException e_) {
                return false;
            }
        case FIELD_INDEX_TOLERANCE:
            try {
                setTolerance((BTComputedTolerance) ((BTFieldValueObject) val_).getValue());
                return true;
            }
            catch (ClassCastException | IllegalArgumentException e_) {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage b_)
    {
        if (this == b_) {
            return true;
        }
        if (!super.deepEquals(b_)) {
            return false;
        }
        GBTComputedToleranceForRange other_ = (GBTComputedToleranceForRange) b_;
        if (upperLimit_ != other_.upperLimit_) {
            return false;
        }
        // Tolerances match when both are null or when they are deeply equal; a null on one side
        // only means not equal.
        if (tolerance_ == null) {
            if (other_.tolerance_ != null) {
                return false;
            }
        }
        else if (!tolerance_.deepEquals(other_.tolerance_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Only a present tolerance is descended into, since a null child has no collections to
        // check.
        if (getTolerance() != null) {
            getTolerance().verifyNoNullsInCollections();
        }
    }

    /**
     * @return the index of the first child field.
     */
    @Override
    public int getFirstChildField() {
        return FIELD_INDEX_TOLERANCE;
    }

    /**
     * Placeholder for an unknown subclass.
     */
    public static final class Unknown3670 extends BTComputedToleranceForRange
    {
        /**
         * Stands in for a class id 3670 section whose subclass is not known; deepEquals treats two
         * such objects as equal only when they are the same object.
         */
        @Override
        public Unknown3670 clone()
        {
            try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
                Unknown3670 r = new Unknown3670();
                r.copyData(this);
                return r;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage b_)
        {
            return (this == b_);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public static final String UPPERLIMIT = "upperLimit";
    public static final String TOLERANCE = "tolerance";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the base class's export names so lookups cover inherited fields, maps each
        // own field to itself, and then freezes the map.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(UPPERLIMIT, UPPERLIMIT);
        m.put(TOLERANCE, TOLERANCE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

}
