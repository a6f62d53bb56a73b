/*
 * Holds the single tolerance child of a tolerance rule and serializes it as one class layer in a
 * layered stream. readData reads this layer's own section first, then reads the parent rule layer
 * and the tree-node layer, and resets either one that is absent. writeDataNonpolymorphic writes
 * this layer and then hands the same stream to the parent rule writer. Index-based tree access
 * (getChild, setChild, getChildField, setChildField) reaches the tolerance plus three inherited
 * scalar fields. copyData and deepEquals treat the tolerance as a deep value, and the Unknown4406
 * subclass compares only by identity.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class for GBTComputedToleranceConstantRule.
 */
public abstract class GBTComputedToleranceConstantRule extends com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceRule {
    /**
     * Field index for BTComputedToleranceConstantRule.
     */
    public static final int FIELD_INDEX_TOLERANCE = 18046976;


    /**
     * Field name for BTComputedToleranceConstantRule.
     */
    public static final String TOLERANCE = "tolerance";

    /**
     * Mapping from the field names to what the field names are on export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the parent's entries so inherited fields keep their export names, then maps
        // "tolerance" to itself.
        final Map<String, String> map = new HashMap<>();
        map.putAll(BTComputedToleranceRule.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(TOLERANCE, TOLERANCE);
        // Wrapped as unmodifiable so callers of the public static map cannot change the export
        // names.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Null means no tolerance; outside export mode the writer then skips the field, and a reader
     * sets null when the field is absent.
     */
    private com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance tolerance_ = null ;

    /**
     * Should only be called by children.
     */
    protected GBTComputedToleranceConstantRule() {
    }


    /**
     * @return tolerance member variable
     */
    public com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance getTolerance() {
        return tolerance_;
    }
    /**
     * Method for setting the member variable tolerance.
     *
     * @param tolerance Member variable used to update BTComputedToleranceConstantRule
     * @return this
     */
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule setTolerance(com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance tolerance) {
        // No null check here, so passing null clears the child.
        tolerance_ = tolerance;
        // Returning the concrete type lets chained calls keep access to setTolerance and the other
        // overrides.
        return (com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule) this;
    }

    @Override
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule setToleranceUnit(com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit toleranceUnit) {
        // Storage is left to the parent; the override only narrows the return type so chaining
        // keeps working.
        super.setToleranceUnit(toleranceUnit);
        return (com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule) this;
    }
    @Override
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule setError(java.lang.String error) {
        super.setError(error);
        return (com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule) this;
    }
    @Override
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule setVariableName(java.lang.String variableName) {
        super.setVariableName(variableName);
        return (com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule) this;
    }

    @Override
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule) this;
    }
    @Override
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule clone() {

        // try-with-resources closes the construction mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            // Builds the concrete class; Unknown4406 overrides clone so that its copies keep the
            // unknown-class flag.
            com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule copy = new com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule();
            copy.copyData(this);
            return copy;
        }
    }


    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other) {

        // Inherited fields are copied first, then this layer's tolerance.
        super.copyData(other);

        // Throws ClassCastException if other is not of this type, before the tolerance is touched.
        GBTComputedToleranceConstantRule otherObject = (GBTComputedToleranceConstantRule)other;
        if (otherObject.tolerance_ != null) {
            // Clones instead of sharing the reference, so later edits to either object's tolerance
            // do not reach the other.
            tolerance_ = otherObject.tolerance_.clone();
        }
        else {
            tolerance_ = null;
        }
    }
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException {
        
        // This class's own section is read first, and readDataNonpolymorphic closes it with
        // exitClass before the base sections are handled.
        readDataNonpolymorphic(inputStream, this);
        // In flexible mode the base class sections are read in whatever order they appear. The
        // loop runs until enterClass returns 0.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundToleranceRuleClass = false;
            boolean foundTreeNodeClass = false;
            for (;;) {
                int classId = inputStream.enterClass();
                if (classId == 0) {
                    break;
                }
                switch(classId) {
                    // Each recognized section id is read by that layer's reader, and a flag
                    // records that it was seen.
                    case 3295:
                        com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceRule.readDataNonpolymorphic(inputStream, this);
                        foundToleranceRuleClass = true;
                        break;
                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                        foundTreeNodeClass = true;
                        break;
                    // An unrecognized section is exited without being read, so extra layers in the
                    // stream do not stop the read.
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            // A layer whose section never appeared is reset to defaults so it keeps no stale
            // values. For example, a stream holding only section 20 reads the tree-node data and
            // resets the rule layer.
            if (!foundToleranceRuleClass) {
                com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceRule.initNonpolymorphic(this);
            }
            if (!foundTreeNodeClass) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes, the sections are read in a fixed order: the rule
            // layer, then the tree-node layer. This order must match the order in which the
            // writers emit them.
            com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceRule.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Static method for reading data, to be shared with subclass unknown class.
     * Must be called with the same inputStream that entered the class.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTComputedToleranceConstantRule dest) throws java.io.IOException {
        
        // The field key is "tolerance" with field number 0. enterField returns false when the
        // field is absent, and the else branch then sets null.
        if (inputStream.enterField(TOLERANCE, 0, (byte) 11)) {
            inputStream.enterObject();
            dest.tolerance_ = inputStream.readPolymorphic(com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance.class, true);
            // The object scope is closed before the field scope, which is the reverse of the order
            // they were opened.
            inputStream.exitObject();

            inputStream.exitField();
        }
        else {
            dest.tolerance_ = null;
        }
        // Runs whether or not the field was present, because readData relies on this section being
        // closed before it looks for base sections.
        inputStream.exitClass();
    }

    /**
     * Static method for default initializing data, to be shared with subclass unknown class.
     */
    protected static void initNonpolymorphic(GBTComputedToleranceConstantRule dest) {
        // Uses the same default as the field declaration, so a missing layer and a freshly built
        // object agree.
        dest.tolerance_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException {
        
        // Passing false means no section is opened here, but this layer's exitClass and the final
        // exitClass both run. The caller must therefore already have a class section open.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTComputedToleranceConstantRule source, boolean subclass) throws java.io.IOException {

        if (subclass) {
            // A subclass writer gets this layer's section opened with id 4406, the same number as
            // Unknown4406.
            outputStream.enterClass(4406);
        }
        // Export mode writes the field even when the tolerance is null, so exported output lists
        // it anyway.
        if (source.tolerance_ != null || outputStream.isExportMode()) {
            outputStream.enterField(TOLERANCE, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(source.tolerance_);

            outputStream.exitObject();
            outputStream.exitField();
        }
        // Closes this layer's section before the parent layer is written.
        outputStream.exitClass();
        // The parent layer is written next, with true, so that it opens its own section.
        com.ixbetor.serialize.computeddata.annotation.gen.GBTComputedToleranceRule.writeDataNonpolymorphic(outputStream, source, true);
        // Only a top-level call closes the outer section here; a subclass caller closes it itself.
        if (!subclass) {
            outputStream.exitClass();
        }
    }

    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference fieldIndex) {
        // The tolerance is the one node child addressed here; any other index returns null and is
        // not passed to super.
        if (fieldIndex.getFieldIndex() != FIELD_INDEX_TOLERANCE) {
            return null;
        }
        return getTolerance();
    }

    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference fieldIndex, com.ixbetor.serialize.tree.BTTreeNode child) {
        try {
            // Any other index returns false. A child that is not a BTComputedTolerance fails the
            // cast, is caught, and returns false with the tolerance unchanged.
            if (fieldIndex.getFieldIndex() != FIELD_INDEX_TOLERANCE) {
                return false;
            }
            setTolerance((com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance)child);
            return true;
        }
        catch(ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public java.util.List<java.lang.Integer> getChangeableChildFieldIndices() {
        // The tolerance index plus three inherited indices, which getChildField maps to tolerance
        // unit, error and variable name.
        Integer fields[] = {
            FIELD_INDEX_TOLERANCE,
            13496320,
            13496321,
            13496322
        };
        return java.util.Arrays.asList(fields);
    }
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex)  {

            case FIELD_INDEX_TOLERANCE:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getTolerance());

            case 13496320:
                // The unit is exposed as its toString text; setChildField turns the text back into
                // a unit with GBTBaseUnit.valueOf.
                return new com.ixbetor.serialize.tree.BTFieldValueString(getToleranceUnit().toString());

            case 13496321:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getError());

            case 13496322:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getVariableName());

            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue fieldValue) {
        switch (fieldIndex)  {

            case FIELD_INDEX_TOLERANCE:
                try {
                    // Unwraps a BTFieldValueObject. A different wrapper, or an object that is not
                    // a BTComputedTolerance, throws ClassCastException, and the catch returns
                    // false.
                    setTolerance((com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance)((com.ixbetor.serialize.tree.BTFieldValueObject) fieldValue).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException e) {
                    return false;
                }

            case 13496320:
                try {
                    // A string that names no GBTBaseUnit constant makes valueOf throw
                    // IllegalArgumentException, so the method returns false and the unit stays as
                    // it was.
                    setToleranceUnit(com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString) fieldValue).getValue()));
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException e) {
                    return false;
                }

            case 13496321:
                try {
                    setError(((com.ixbetor.serialize.tree.BTFieldValueString) fieldValue).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException e) {
                    return false;
                }

            case 13496322:
                try {
                    setVariableName(((com.ixbetor.serialize.tree.BTFieldValueString) fieldValue).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException e) {
                    return false;
                }

            // An index outside this layer's list is rejected and nothing changes.
            default:
                return false;
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage right ) {
        // An identity match skips all field comparisons.
        if (this==right) {
            return true;
        }
        // Inherited state must match before this layer's tolerance is compared.
        if (!super.deepEquals(right)) {
            return false;
        }

        // Throws ClassCastException if right is not of this type.
        GBTComputedToleranceConstantRule rightAsThis = (GBTComputedToleranceConstantRule)right;

        final com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance left_tolerance = tolerance_;
        final com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance right_tolerance = rightAsThis.tolerance_;
        // Two null tolerances count as equal, and null on the left only is unequal. A non-null
        // left tolerance decides through its own deepEquals, which receives the right tolerance
        // even when that is null.
        if (left_tolerance == null) {
            if (right_tolerance != null) {
                return false;
            }
        }
        else if (!left_tolerance.deepEquals(right_tolerance)) {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        {
            // A null tolerance is skipped; otherwise the check goes down into the tolerance.
            if (getTolerance() != null) {
                getTolerance().verifyNoNullsInCollections();
            }
        }
    }

    /**
     * @return first child field index.
     */
    @Override
    public int getFirstChildField() {
        // The tolerance is reported as this node's first child field.
        return GBTComputedToleranceConstantRule.FIELD_INDEX_TOLERANCE;
    }



    public static final class Unknown4406 extends com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceConstantRule {

        @Override
        public Unknown4406 clone() {
            // Copies as Unknown4406 rather than as the parent class, so the copy still reports
            // itself as unknown.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown4406 copy = new Unknown4406();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage right) {
            // Identity only, so two separate unknown instances are never equal, even when their
            // data matches.
            return this == right;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
