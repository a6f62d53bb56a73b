/*
 * Extends the tolerance rule with an ordered list of per-precision tolerance nodes and keeps that
 * list non-null: the setter rejects null, and both the reading path and the init path put an empty
 * list in its place. The inherited setters are overridden only to return this concrete type for
 * chaining. Serialization writes the list in this class's own section, using id 2373 when nested,
 * and then lets GBTComputedToleranceRule write its section. When flexible base classes are
 * supported, reading accepts sections 3295 (rule) and 20 (tree node) in any order. List elements
 * are the child nodes, addressed by index, while the inherited unit, error and variable name are
 * edited as string field values.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForPrecision;
import com.ixbetor.serialize.computeddata.annotation.BTComputedTolerancePrecisionRule;
import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule;
import com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTComputedTolerancePrecisionRule extends BTComputedToleranceRule
{
    protected GBTComputedTolerancePrecisionRule()
    {
    }

    // Field id: 0
    private List<BTComputedToleranceForPrecision> precisionTolerances_ = new ArrayList<BTComputedToleranceForPrecision>();

    public List<BTComputedToleranceForPrecision> getPrecisionTolerances()
    {
        return precisionTolerances_;
    }

    /**
     * A null list is refused with NullPointerException; the given list is stored as is, so later
     * changes the caller makes to it show through here.
     */
    public BTComputedTolerancePrecisionRule setPrecisionTolerances(List<BTComputedToleranceForPrecision> v)
    {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        precisionTolerances_ = v;
        return (BTComputedTolerancePrecisionRule) this;
    }

    /**
     * These overrides only narrow the return type so chained calls keep the concrete rule type.
     */
    @Override
    public BTComputedTolerancePrecisionRule setToleranceUnit(GBTBaseUnit v)
    {
        super.setToleranceUnit(v);
        return (BTComputedTolerancePrecisionRule) this;
    }

    @Override
    public BTComputedTolerancePrecisionRule setError(String v)
    {
        super.setError(v);
        return (BTComputedTolerancePrecisionRule) this;
    }

    @Override
    public BTComputedTolerancePrecisionRule setVariableName(String v)
    {
        super.setVariableName(v);
        return (BTComputedTolerancePrecisionRule) this;
    }

    @Override
    public BTComputedTolerancePrecisionRule setNodeId(BTObjectId v)
    {
        super.setNodeId(v);
        return (BTComputedTolerancePrecisionRule) this;
    }

    @Override
    public BTComputedTolerancePrecisionRule clone()
    {
        try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
            BTComputedTolerancePrecisionRule r = new BTComputedTolerancePrecisionRule();
            r.copyData(this);
            return r;
        }
    }

    @Override
    public void copyData(BTSerializableMessage r_)
    {
        super.copyData(r_);
        GBTComputedTolerancePrecisionRule r = (GBTComputedTolerancePrecisionRule) r_;
        // The base fields are copied by super.copyData, and the list is taken through cloneList
        // instead of being assigned directly.
        precisionTolerances_ = cloneList(r.precisionTolerances_);
    }

    @Override
    public void readData(BTInputStream b_) throws IOException
    {
        // This class's fields are read first because writing puts them before the base class
        // sections.
        readDataNonpolymorphic(b_, this);
        if (b_.supportsFlexibleBaseClasses()) {
            boolean found_BTComputedToleranceRule_class = false;
            boolean found_BTTreeNode_class = false;
            while (true) {
                switch (b_.enterClass()) {
                case 0:
                    // Any base section that never appeared is reset to its defaults, so stale
                    // values from before the read do not survive.
                    if (!found_BTComputedToleranceRule_class) {
                        GBTComputedToleranceRule.initNonpolymorphic(this);
                    }
                    if (!found_BTTreeNode_class) {
                        GBTTreeNode.initNonpolymorphic(this);
                    }
                    return;
                case 3295:
                    GBTComputedToleranceRule.readDataNonpolymorphic(b_, this);
                    found_BTComputedToleranceRule_class = true;
                    break;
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
            // Without flexible base classes, the rule section and then the tree-node section must
            // follow in that fixed order.
            GBTComputedToleranceRule.readDataNonpolymorphic(b_, this);
            GBTTreeNode.readDataNonpolymorphic(b_, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream b_, GBTComputedTolerancePrecisionRule r)
            throws IOException
    {
        // Field 0 carries array tag 9; the list is sized to the stored length, and each element is
        // read polymorphically so that subclasses survive.
        if (b_.enterField(PRECISIONTOLERANCES, 0, (byte) 9)) {
            int length = b_.enterArray();
            List<BTComputedToleranceForPrecision> list = new ArrayList<BTComputedToleranceForPrecision>(length);
            for (int i = 0; i < length; ++i) {
                b_.enterObject();
                BTComputedToleranceForPrecision v = b_.readPolymorphic(BTComputedToleranceForPrecision.class, true);
                b_.exitObject();
                list.add(v);
            }
            r.precisionTolerances_ = list;
            b_.exitArray();
            b_.exitField();
        }
        else {
            // A missing field yields a fresh empty list, matching what writing omits, so an empty
            // list round-trips as empty.
            r.precisionTolerances_ = new ArrayList<BTComputedToleranceForPrecision>();
        }
        b_.exitClass();
    }

    protected static void initNonpolymorphic(GBTComputedTolerancePrecisionRule r)
    {
        // A new list is created rather than a shared empty one, so later adds affect only this
        // object.
        r.precisionTolerances_ = new ArrayList<BTComputedToleranceForPrecision>();
    }

    @Override
    public void writeData(BTOutputStream b_) throws IOException
    {
        writeDataNonpolymorphic(b_, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream b_, GBTComputedTolerancePrecisionRule r,
            boolean subclass) throws IOException
    {
        if (subclass) {
            // The section id 2373 here is the same number that names Unknown2373.
            b_.enterClass(2373);
        }
        // Since && binds tighter than ||, the test reads as (non-null and non-empty) or export
        // mode. For example, a two-element list is always written, while an empty list is written
        // only when exporting.
        if ((r.precisionTolerances_ != null) && !r.precisionTolerances_.isEmpty() || b_.isExportMode()) {
            b_.enterField(PRECISIONTOLERANCES, 0, (byte) 9);
            int length = r.precisionTolerances_.size();
            b_.enterArray(length);
            for (int i = 0; i < length; ++i) {
                b_.enterObject(true);
                // Each element is written polymorphically, so its concrete subclass is recorded
                // along with its data.
                b_.writePolymorphic(r.precisionTolerances_.get(i));
                b_.exitObject();
            }
            b_.exitArray();
            b_.exitField();
        }
        // This section is closed before the rule base writes, and true tells the base to open its
        // own section.
        b_.exitClass();
        // write base class
        GBTComputedToleranceRule.writeDataNonpolymorphic(b_, r, true);
        // Only the outermost call closes the enclosing class.
        if (!subclass) {
            b_.exitClass();
        }
    }

    public static final int FIELD_INDEX_PRECISIONTOLERANCES = 0x945000;

    @Override
    public BTTreeNode getChild(BTChildReference ref_)
    {
        int fi_ = ref_.getFieldIndex();
        switch (fi_) {
        case FIELD_INDEX_PRECISIONTOLERANCES:
            // The index within the field picks the list element.
            return getBoundsChecked(getPrecisionTolerances(), ref_.getIndexInField());
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference ref_, BTTreeNode n_)
    {
        try {
            int fi_ = ref_.getFieldIndex();
            switch (fi_) {
            case FIELD_INDEX_PRECISIONTOLERANCES:
                // set replaces an existing element and cannot append; an index outside the list or
                // a node of the wrong type is caught, and the method returns false.
                getPrecisionTolerances().set(ref_.getIndexInField(), (BTComputedToleranceForPrecision) n_);
                return true;
            }
            return false;
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e_) {
            return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference ref_)
    {
        int fi_ = ref_.getFieldIndex();
        switch (fi_) {
        case FIELD_INDEX_PRECISIONTOLERANCES:
            // Moves to the next element only when one exists. For a list of size 3, index 1 moves
            // to 2 and returns true, index 2 gives 3 >= 3 and returns false, and a negative index
            // returns false.
            if (ref_.getIndexInField() < 0 || ref_.getIndexInField() + 1 >= getPrecisionTolerances().size()) {
                return false;
            }
            ref_.setIndexInField(ref_.getIndexInField() + 1);
            return true;
        }
        return false;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int ref_)
    {
        switch (ref_) {
        case FIELD_INDEX_PRECISIONTOLERANCES:
            return getPrecisionTolerances();
        }
        return null;
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        // The precision list is the only list-valued child field.
        return Collections.singletonList(FIELD_INDEX_PRECISIONTOLERANCES);
    }

    // Field indices of the base class fields toleranceUnit, error and variableName
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The precision list is absent here because its elements are edited as child nodes, not as
        // field values.
        return Arrays.asList(13496320, 13496321, 13496322);
    }

    @Override
    public BTFieldValue getChildField(int fi_)
    {
        switch (fi_) {
        case 13496320:
            // The unit travels as a string, and setChildField parses it back with
            // GBTBaseUnit.valueOf.
            return new BTFieldValueString(getToleranceUnit().toString());
        case 13496321:
            return new BTFieldValueString(getError());
        case 13496322:
            return new BTFieldValueString(getVariableName());
        }
        return null;
    }

    @Override
    public boolean setChildField(int fi_, BTFieldValue val_)
    {
        switch (fi_) {
        case 13496320:
            try {
                // A name that valueOf rejects with IllegalArgumentException, or a value that is
                // not a string wrapper, makes the method return false.
                setToleranceUnit(GBTBaseUnit.valueOf(((BTFieldValueString) val_).getValue()));
                return true;
            }
            catch (ClassCastException | IllegalArgumentException e_) {
                return false;
            }
        case 13496321:
            try {
                setError(((BTFieldValueString) val_).getValue());
                return true;
            }
            catch (ClassCastException | IllegalArgumentException e_) {
                return false;
            }
        case 13496322:
            try {
                setVariableName(((BTFieldValueString) val_).getValue());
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
        GBTComputedTolerancePrecisionRule other_ = (GBTComputedTolerancePrecisionRule) b_;
        // Sizes are checked first, and then elements are compared by position. For example, [a,
        // null] equals [a', null] when a deep-equals a', but not [null, a].
        int length = other_.precisionTolerances_.size();
        if (precisionTolerances_.size() != length) {
            return false;
        }
        for (int i = 0; i < length; ++i) {
            BTComputedToleranceForPrecision v1 = precisionTolerances_.get(i);
            BTComputedToleranceForPrecision v2 = other_.precisionTolerances_.get(i);
            if (v1 == null) {
                if (v2 != null) {
                    return false;
                }
            }
            else if (!v1.deepEquals(v2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return the index of the first child field.
     */
    @Override
    public int getFirstChildField() {
        // The precision list is reported as the first child field, the only one this class adds.
        return FIELD_INDEX_PRECISIONTOLERANCES;
    }

    /**
     * Placeholder for an unknown subclass.
     */
    public static final class Unknown2373 extends BTComputedTolerancePrecisionRule
    {
        /**
         * Stands in for a class id 2373 section whose subclass is not known; deepEquals treats two
         * such objects as equal only when they are the same object.
         */
        @Override
        public Unknown2373 clone()
        {
            try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
                Unknown2373 r = new Unknown2373();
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

    public static final String PRECISIONTOLERANCES = "precisionTolerances";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Inherited export names are merged first so lookups cover the rule's fields, and the own
        // field maps to itself before the map is frozen.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTComputedToleranceRule.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(PRECISIONTOLERANCES, PRECISIONTOLERANCES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

}
