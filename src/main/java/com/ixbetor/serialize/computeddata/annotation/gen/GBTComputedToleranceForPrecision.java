/*
 * Pairs a tolerance precision enum with an optional tolerance child, as a tree node with its own
 * serialized class layer. readData reads this layer's section and then either looks for the
 * tree-node section by id or reads it in fixed order. writeDataNonpolymorphic writes precision and
 * tolerance, then the tree-node layer, encoding precision as an ordinal in binary mode and as a
 * name in export mode. Precision is plain data compared in nonChildDeepEquals, while the tolerance
 * is the node child reached through getChild and setChild. Unknown2034 is a subclass that reports
 * itself as unknown and compares only by identity.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.tree.BTTreeNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class for GBTComputedToleranceForPrecision.
 */
public abstract class GBTComputedToleranceForPrecision extends com.ixbetor.serialize.tree.BTTreeNode {
    /**
     * Field index for BTComputedToleranceForPrecision.
     */
    public static final int FIELD_INDEX_PRECISION = 8331264;
    /**
     * Field index for BTComputedToleranceForPrecision.
     */
    public static final int FIELD_INDEX_TOLERANCE = 8331265;


    /**
     * Field name for BTComputedToleranceForPrecision.
     */
    public static final String PRECISION = "precision";
    /**
     * Field name for BTComputedToleranceForPrecision.
     */
    public static final String TOLERANCE = "tolerance";

    /**
     * Mapping from the field names to what the field names are on export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the tree-node entries so inherited fields keep their export names, then maps
        // both local names to themselves.
        final Map<String, String> map = new HashMap<>();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PRECISION, PRECISION);
        map.put(TOLERANCE, TOLERANCE);
        // Wrapped as unmodifiable so callers of the public static map cannot change the export
        // names.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Starts as DEFAULT, and setPrecision refuses null, so the shown setters never store a null
     * precision.
     */
    private com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision precision_ = com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.DEFAULT ;
    /**
     * Null means no tolerance; outside export mode the writer then skips the field.
     */
    private com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance tolerance_ = null ;

    /**
     * Should only be called by children.
     */
    protected GBTComputedToleranceForPrecision() {
    }

    protected GBTComputedToleranceForPrecision(com.ixbetor.serialize.util.BTObjectId nodeId) {
        super(nodeId);
    }

    /**
     * @return precision member variable
     */
    public com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision getPrecision() {
        return precision_;
    }
    /**
     * Method for setting the member variable precision.
     *
     * @param precision Member variable used to update BTComputedToleranceForPrecision
     * @return this
     */
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForPrecision setPrecision(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision precision) {
        // Rejects null with a NullPointerException before anything is stored, so precision_ keeps
        // its old value.
        if (precision == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        precision_ = precision;
        return (com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForPrecision) this;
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
     * @param tolerance Member variable used to update BTComputedToleranceForPrecision
     * @return this
     */
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForPrecision setTolerance(com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance tolerance) {
        // No null check, unlike precision, so passing null clears the child.
        tolerance_ = tolerance;
        return (com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForPrecision) this;
    }

    @Override
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForPrecision setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) {
        super.setNodeId(nodeId);
        // Only the return type is narrowed, so chained calls keep the concrete type.
        return (com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForPrecision) this;
    }
    @Override
    public com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForPrecision clone() {

        // try-with-resources closes the construction mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForPrecision copy = new com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForPrecision();
            copy.copyData(this);
            return copy;
        }
    }


    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other) {

        // Inherited fields are copied first, then this layer's precision and tolerance.
        super.copyData(other);

        GBTComputedToleranceForPrecision otherObject = (GBTComputedToleranceForPrecision)other;
        // The enum reference is copied as is, since enum constants are shared singletons.
        precision_ = otherObject.precision_;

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
        
        // This class's own section is read first and closed by readDataNonpolymorphic, before the
        // base section is looked for.
        readDataNonpolymorphic(inputStream, this);
        // In flexible mode the loop looks for the tree-node section by id among whatever sections
        // follow, and stops when enterClass returns 0.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundTreeNodeClass = false;
            for (;;) {
                int classId = inputStream.enterClass();
                if (classId == 0) {
                    break;
                }
                switch(classId) {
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
            // If the tree-node section never appeared, that layer is reset to defaults rather than
            // left with stale values.
            if (!foundTreeNodeClass) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else {
            // Fixed order: the tree-node section must follow directly, as the writer emits it.
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Static method for reading data, to be shared with subclass unknown class.
     * Must be called with the same inputStream that entered the class.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTComputedToleranceForPrecision dest) throws java.io.IOException {
        
        // Field number 0, read as an enum. The value read is stored as is, without the null check
        // that setPrecision makes.
        if (inputStream.enterField(PRECISION, 0, (byte) 3)) {
            // UNKNOWN is passed to readEnum alongside the constants. The writer encodes UNKNOWN as
            // -1 or as "UNKNOWN", so the two sides must stay in step.
            dest.precision_ = inputStream.readEnum(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.values(),
                com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.UNKNOWN, false);

            inputStream.exitField();
        }
        else {
            // An absent field gives DEFAULT, not UNKNOWN, which matches the field's initial value.
            dest.precision_ = com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.DEFAULT;
        }

        // Field number 1 keeps the tolerance apart from the precision at number 0.
        if (inputStream.enterField(TOLERANCE, 1, (byte) 11)) {
            inputStream.enterObject();
            dest.tolerance_ = inputStream.readPolymorphic(com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance.class, true);
            inputStream.exitObject();

            inputStream.exitField();
        }
        else {
            dest.tolerance_ = null;
        }
        // Runs whether or not the fields were present, because readData relies on this section
        // being closed.
        inputStream.exitClass();
    }

    /**
     * Static method for default initializing data, to be shared with subclass unknown class.
     */
    protected static void initNonpolymorphic(GBTComputedToleranceForPrecision dest) {
        // Uses the same defaults as the field declarations, so a missing layer and a freshly built
        // object agree.
        dest.precision_ = com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.DEFAULT;
        dest.tolerance_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException {
        
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTComputedToleranceForPrecision source, boolean subclass) throws java.io.IOException {

        if (subclass) {
            // A subclass writer gets this layer's section opened with id 2034, the same number as
            // Unknown2034.
            outputStream.enterClass(2034);
        }
        // Export mode writes the field even when precision is null.
        if (source.precision_ != null || outputStream.isExportMode()) {
            outputStream.enterField(PRECISION, 0, (byte) 3);
            if (!outputStream.isExportMode()) {
                // Binary mode writes the ordinal, and UNKNOWN as -1. For example, a constant at
                // ordinal 2 is written as 2, so reordering the enum constants changes the meaning
                // of stored data.
                outputStream.writeInt32((source.precision_ == com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.UNKNOWN) ? -1 : source.precision_.ordinal());
            }
            else {
                // Export mode writes the constant's name, and UNKNOWN as the literal "UNKNOWN", so
                // exported data does not depend on constant order.
                outputStream.writeString((source.precision_ == com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.UNKNOWN) ? "UNKNOWN" : source.precision_.name());
            }
            outputStream.exitField();
        }
        // Export mode writes the tolerance field even when it is null.
        if (source.tolerance_ != null || outputStream.isExportMode()) {
            outputStream.enterField(TOLERANCE, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(source.tolerance_);

            outputStream.exitObject();
            outputStream.exitField();
        }
        // Closes this layer's section; the tree-node layer follows with true, so it opens its own
        // section.
        outputStream.exitClass();
        com.ixbetor.serialize.tree.gen.GBTTreeNode.writeDataNonpolymorphic(outputStream, source, true);
        // Only a top-level call closes the outer section here.
        if (!subclass) {
            outputStream.exitClass();
        }
    }

    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference fieldIndex) {
        // Precision is not a node child, so the tolerance is the one child addressed here; any
        // other index returns null.
        if (fieldIndex.getFieldIndex() != FIELD_INDEX_TOLERANCE) {
            return null;
        }
        return getTolerance();
    }

    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference fieldIndex, com.ixbetor.serialize.tree.BTTreeNode child) {
        try {
            // Any other index returns false. A child of the wrong type fails the cast, is caught,
            // and returns false with the tolerance unchanged.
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
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode other) {
        // Compares state that is not a child node, so precision is compared here and the tolerance
        // is left out.
        if (!super.nonChildDeepEquals(other)) {
            return false;
        }

        GBTComputedToleranceForPrecision otherAsThis = (GBTComputedToleranceForPrecision)other;
        // Enum constants are singletons, so comparing by reference equals comparing by value.
        return precision_ == otherAsThis.precision_;
    }
    @Override
    public java.util.List<java.lang.Integer> getChangeableChildFieldIndices() {
        // Unlike getChild, this list names precision as well, since it can be changed through
        // setChildField.
        Integer fields[] = {
            FIELD_INDEX_PRECISION,
            FIELD_INDEX_TOLERANCE
        };
        return java.util.Arrays.asList(fields);
    }
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex)  {

            case FIELD_INDEX_PRECISION:
                // Exposed as toString text; setChildField reads it back with valueOf.
                return new com.ixbetor.serialize.tree.BTFieldValueString(getPrecision().toString());

            case FIELD_INDEX_TOLERANCE:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getTolerance());

            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue fieldValue) {
        switch (fieldIndex)  {

            case FIELD_INDEX_PRECISION:
                try {
                    // A string that names no GBTTolerancePrecision constant makes valueOf throw
                    // IllegalArgumentException, so the method returns false and precision stays as
                    // it was.
                    setPrecision(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString) fieldValue).getValue()));
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException e) {
                    return false;
                }

            case FIELD_INDEX_TOLERANCE:
                try {
                    // A different wrapper, or an object that is not a BTComputedTolerance, throws
                    // ClassCastException, and the catch returns false.
                    setTolerance((com.ixbetor.serialize.computeddata.annotation.BTComputedTolerance)((com.ixbetor.serialize.tree.BTFieldValueObject) fieldValue).getValue());
                    return true;
                }
                catch(ClassCastException | IllegalArgumentException e) {
                    return false;
                }

            // An index outside the two local fields is rejected and nothing changes.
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
        if (!super.deepEquals(right)) {
            return false;
        }

        GBTComputedToleranceForPrecision rightAsThis = (GBTComputedToleranceForPrecision)right;

        // Precision is checked first because it is a cheap comparison by reference.
        if (precision_ != rightAsThis.precision_) {
            return false;
        }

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
        // Returns the tolerance index, not precision, because precision is not a node child.
        return GBTComputedToleranceForPrecision.FIELD_INDEX_TOLERANCE;
    }



    public static final class Unknown2034 extends com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceForPrecision {

        @Override
        public Unknown2034 clone() {
            // Copies as Unknown2034, so the copy still reports itself as unknown.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown2034 copy = new Unknown2034();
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
