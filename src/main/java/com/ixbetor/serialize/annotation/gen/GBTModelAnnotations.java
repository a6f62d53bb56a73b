/*
 * Holds a model's annotation list and an optional tolerance-schema parameter array as a tree node,
 * and moves them through a sectioned stream, copies, comparisons and child navigation. readData
 * reads this class's own two fields first, then the superclass sections, either in whatever order
 * the stream lists them or in a fixed order. writeData writes its own fields, closes its section
 * and then hands off to GBTMNode. Tree access addresses the list as field index 16158720 plus a
 * position and the schema as 16158721, and toNextReference walks the list before stepping into the
 * schema. The setter, the reader and initNonpolymorphic each leave annotations_ non-null, which
 * deepEquals and writing depend on.
 */
package com.ixbetor.serialize.annotation.gen;

import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTModelAnnotations extends com.ixbetor.serialize.bsedit.BTMNode {

    /* Explicit constructor to hide it. */
    protected GBTModelAnnotations()
    {
    }

    /**
     * Starts empty, the setter rejects null, and reading or init replace it with a fresh list;
     * deepEquals and toNextReference call size() on it without a null check.
     */
    private List<com.ixbetor.serialize.annotation.BTMAnnotation> annotations_ = new java.util.ArrayList<>();
    public List<com.ixbetor.serialize.annotation.BTMAnnotation> getAnnotations()
    {
        return annotations_;
    }
    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to
     * that list show up in this node. Returns this cast to the concrete subclass so that calls can
     * be chained.
     */
    public com.ixbetor.serialize.annotation.BTModelAnnotations setAnnotations(List<com.ixbetor.serialize.annotation.BTMAnnotation> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        annotations_ = value;
        return (com.ixbetor.serialize.annotation.BTModelAnnotations)this;
    }

    private com.ixbetor.serialize.bsedit.BTMParameterArray toleranceSchemaForParts_ = null;
    public com.ixbetor.serialize.bsedit.BTMParameterArray getToleranceSchemaForParts()
    {
        return toleranceSchemaForParts_;
    }
    /**
     * Unlike the list setter, this accepts null, meaning no schema; outside export mode, writing
     * then leaves the field out.
     */
    public com.ixbetor.serialize.annotation.BTModelAnnotations setToleranceSchemaForParts(com.ixbetor.serialize.bsedit.BTMParameterArray value)
    {
        toleranceSchemaForParts_ = value;
        return (com.ixbetor.serialize.annotation.BTModelAnnotations)this;
    }

    @Override
    public com.ixbetor.serialize.annotation.BTModelAnnotations setNodeId(com.ixbetor.serialize.util.BTObjectId value)
    {
        super.setNodeId(value);
        return (com.ixbetor.serialize.annotation.BTModelAnnotations)this;
    }

    @Override
    public com.ixbetor.serialize.annotation.BTModelAnnotations clone()
    {
        // The construction mode is held only while the new instance is built and filled.
        // Try-with-resources closes it before the clone is returned, even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.annotation.BTModelAnnotations clonedObject = new com.ixbetor.serialize.annotation.BTModelAnnotations();
            clonedObject.copyData(this);
            return clonedObject;
        }
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage inMsg)
    {
        super.copyData(inMsg);
        GBTModelAnnotations readMsg = (GBTModelAnnotations)inMsg;
        // The schema is replaced by the result of its clone(). A null schema in the source clears
        // this one rather than leaving an old value behind.
        annotations_ = cloneList(readMsg.annotations_);
        if (readMsg.toleranceSchemaForParts_ != null)
        {
            toleranceSchemaForParts_ = readMsg.toleranceSchemaForParts_.clone();
        }
        else
        {
            toleranceSchemaForParts_ = null;
        }
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // This class's own fields come first in the stream; the superclass sections follow.
        readDataNonpolymorphic(inputStream, this);

        // attempt to read superclass data if not already read
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundBTMNode = false;
            boolean foundBTCacheableTreeNode = false;
            boolean foundBTTreeNode = false;
            // Each superclass section is matched by its class id and read. An id of 0 ends the
            // loop, and any other unmatched id is left with exitClass without being read, so
            // sections of unrecognized classes are skipped.
            while(true)
            {
                int classId = inputStream.enterClass();
                if (classId == 0) break;
                switch (classId)
                {
                    case 19:        // BTMNode
                        GBTMNode
                        .readDataNonpolymorphic(inputStream, this);
                        foundBTMNode = true;
                        break;
                    case 36:        // BTCacheableTreeNode
                        GBTCacheableTreeNode
                        .readDataNonpolymorphic(inputStream, this);
                        foundBTCacheableTreeNode = true;
                        break;
                    case 20:        // BTTreeNode
                        GBTTreeNode
                        .readDataNonpolymorphic(inputStream, this);
                        foundBTTreeNode = true;
                        break;
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            // A superclass section missing from the stream resets that level's fields to their
            // defaults instead of keeping whatever the object held before. For example, a stream
            // carrying only the BTTreeNode section gets BTMNode and BTCacheableTreeNode reset by
            // their init methods.
            if (!foundBTMNode)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!foundBTCacheableTreeNode)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!foundBTTreeNode)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the three sections are read in exactly this order, so
            // the stream must list them in the same order.
            GBTMNode
            .readDataNonpolymorphic(inputStream, this);
            GBTCacheableTreeNode
            .readDataNonpolymorphic(inputStream, this);
            GBTTreeNode
            .readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTModelAnnotations inMsg) throws java.io.IOException
    {
        // enterField returns false when the field is absent, as happens when the writer skipped an
        // empty list. The list then falls back to a new empty list rather than null.
        if (inputStream.enterField(ANNOTATIONS, 0, (byte) 9))
        {
            // The size read from the stream presizes the list. Each element sits in its own object
            // frame and is read polymorphically against BTMAnnotation, then cast.
            int __size = inputStream.enterArray();
            List<com.ixbetor.serialize.annotation.BTMAnnotation> __items = new java.util.ArrayList<>(__size);
            for (int ii=0; ii<__size; ii++)
            {
                inputStream.enterObject();
                com.ixbetor.serialize.annotation.BTMAnnotation __value = (com.ixbetor.serialize.annotation.BTMAnnotation)inputStream.readPolymorphic(com.ixbetor.serialize.annotation.BTMAnnotation.class, true);
                inputStream.exitObject();
                __items.add(__value);
            }
            inMsg.annotations_ = __items;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            inMsg.annotations_ = new java.util.ArrayList<>();
        }
        if (inputStream.enterField(TOLERANCESCHEMAFORPARTS, 1, (byte) 11))
        {
            inputStream.enterObject();
            inMsg.toleranceSchemaForParts_ = (com.ixbetor.serialize.bsedit.BTMParameterArray)inputStream.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameterArray.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            inMsg.toleranceSchemaForParts_ = null;
        }
        // Closes this class's section, which is opened before this method runs. The caller's loop
        // or fixed sequence then continues with the next section.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTModelAnnotations inMsg)
    {
        inMsg.annotations_ = new java.util.ArrayList<>();
        inMsg.toleranceSchemaForParts_ = null;
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTModelAnnotations outMsg, boolean readSuperData) throws java.io.IOException
    {
        // readSuperData is true when a subclass writes this class as one of its superclass
        // sections, so this level opens its own section with its class id. When called from
        // writeData it is false and no section is opened here.
        if (readSuperData)
        {
            outputStream.enterClass(3945);
        }
        // Outside export mode, an empty list and a null schema are left out entirely. For example,
        // two annotations and no schema write one array field of size 2 and no schema field, and
        // the reader then sets the schema to null.
        if ((outMsg.annotations_ != null && !outMsg.annotations_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(ANNOTATIONS, 0, (byte) 9);
            outputStream.enterArray(outMsg.annotations_.size());
            for (int ii=0; ii<outMsg.annotations_.size(); ii++)
            {
            outputStream.enterObject(true);
                outputStream.writePolymorphic(outMsg.annotations_.get(ii));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if (outMsg.toleranceSchemaForParts_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(TOLERANCESCHEMAFORPARTS, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(outMsg.toleranceSchemaForParts_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        // This level's section is closed before GBTMNode writes, and GBTMNode is passed true so
        // that it opens its own section. The trailing exitClass runs only on the top-level call
        // from writeData.
        outputStream.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTMNode
        .writeDataNonpolymorphic(outputStream, outMsg, true);
        if (!readSuperData)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference ref) {
        switch (ref.getFieldIndex()) {
            // Annotations are addressed by field index plus a position through getBoundsChecked;
            // the schema ignores the position.
            case 16158720: return getBoundsChecked(getAnnotations(), ref.getIndexInField());
            case 16158721: return getToleranceSchemaForParts();
            default: return null;
        }
    }

    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode value) {
        // Wrong value types, positions outside the current list and unknown field indices all
        // return false instead of throwing. List.set only replaces an existing element, so this
        // cannot grow the annotation list.
        try {
            switch (ref.getFieldIndex()) {
                case 16158720: getAnnotations().set(ref.getIndexInField(), (com.ixbetor.serialize.annotation.BTMAnnotation)value); break;
                case 16158721: setToleranceSchemaForParts((com.ixbetor.serialize.bsedit.BTMParameterArray)value); break;
                default: return false;
            }
            return true;
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference ref) {
        switch (ref.getFieldIndex()) {
            case 16158720:
                // Moves to the next annotation while one exists, otherwise to the schema field.
                // With three annotations, index 1 becomes 2, while index 2 fails 2 + 1 < 3 and
                // moves to field 16158721 at position 0. An empty list or a negative index moves
                // there at once. Any other field, the schema included, returns false, so nothing
                // follows it.
                if (ref.getIndexInField() < 0 || ref.getIndexInField() + 1 >= getAnnotations().size()) {
                    ref.setFieldIndex(16158721);
                    ref.setIndexInField(0);
                }
                else ref.setIndexInField(ref.getIndexInField() + 1);
                return true;
            default: return false;
        }
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch (fieldIndex) {
            case 16158720: return getAnnotations();
            default: return null;
        }
    }

    /**
     * Only the annotation field is a list of children. The schema is reported instead as the
     * single changeable field, read and written through getChildField and setChildField.
     */
    @Override
    public List<Integer> getChildListIndices() {
        return Collections.singletonList(16158720);
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        return Collections.singletonList(16158721);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
            case 16158721: return new BTFieldValueObject(this.getToleranceSchemaForParts());
            default: return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value) {
        try {
            switch (fieldIndex) {
                // The value must be a BTFieldValueObject wrapping a BTMParameterArray or null; any
                // other type makes a cast fail, and the method returns false.
                case 16158721: this.setToleranceSchemaForParts((com.ixbetor.serialize.bsedit.BTMParameterArray)((BTFieldValueObject)value).getValue()); break;
                default: return false;
            }
            return true;
        } catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inMsg)
    {
        if (this == inMsg)
        {
            return true;
        }
        // The superclass comparison runs first. If inMsg is not a GBTModelAnnotations, the cast
        // below throws ClassCastException.
        if (!super.deepEquals(inMsg))
        {
            return false;
        }
        GBTModelAnnotations readMsg = (GBTModelAnnotations)inMsg;
        // The lists must match in length and element by element in the same order. A null element
        // equals only a null element, and a non-null element is compared through its own
        // deepEquals.
        int __size = readMsg.annotations_.size();
        if (annotations_.size() != __size)
        {
            return false;
        }
        for (int ii=0;ii<__size;ii++)
        {
            com.ixbetor.serialize.annotation.BTMAnnotation annotations1 = annotations_.get(ii);
            com.ixbetor.serialize.annotation.BTMAnnotation annotations2 = readMsg.annotations_.get(ii);
            if (annotations1 == null)
            {
                if (annotations2 != null)
                {
                    return false;
                }
            }
            else if (!annotations1.deepEquals(annotations2))
            {
                return false;
            }
        }
        if (toleranceSchemaForParts_ == null)
        {
            if (readMsg.toleranceSchemaForParts_ != null)
            {
                return false;
            }
        }
        else if (!toleranceSchemaForParts_.deepEquals(readMsg.toleranceSchemaForParts_))
        {
            return false;
        }
        return true;
    }

    /**
     * After the base-class check, every annotation must be non-null and verifies its own
     * collections; the schema verifies its own collections only when one is set.
     */
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getAnnotations(), ANNOTATIONS);
        for (com.ixbetor.serialize.annotation.BTMAnnotation item : this.getAnnotations())
        {
            item.verifyNoNullsInCollections();
        }
        if (this.getToleranceSchemaForParts() != null)
        {
            this.getToleranceSchemaForParts().verifyNoNullsInCollections();
        }
    }

    @Override
    public int getFirstChildField() {
        return 16158720;
    }

    /**
     * Starts from BTMNode's mapping and adds identity entries for this class's two fields; the
     * resulting map cannot be modified.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(com.ixbetor.serialize.bsedit.BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("toleranceSchemaForParts", "toleranceSchemaForParts");
        map.put("annotations", "annotations");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final String MODEL_ANNOTATIONS_NODE_ID = "ModelAnnotationsId";
    public static final String ANNOTATIONS = "annotations";
    public static final java.lang.String TOLERANCESCHEMAFORPARTS = "toleranceSchemaForParts";


    public static final String TOLERANCE_SCHEMA_ITEM_QUERY_ID = "toleranceSchemaQuery";


    public static final String TOLERANCE_SCHEMA_ARRAY_ID = "toleranceSchema";


    public static final String TOLERANCE_SCHEMA_ITEM_REFERENCE_ID = "toleranceSchemaReference";


    /**
     * These equal the literals used in the switch statements above, so changing one of them means
     * changing those cases too.
     */
    public static final int FIELD_INDEX_ANNOTATIONS =   16158720;
    public static final int FIELD_INDEX_TOLERANCESCHEMAFORPARTS =   16158721;

    /**
     * Marks its instances as being of an unknown class through isUnknownClass. Its deepEquals
     * checks identity only, so even its own clone does not compare equal to it.
     */
    public static final class Unknown3945 extends com.ixbetor.serialize.annotation.BTModelAnnotations
    {
        @Override
        public com.ixbetor.serialize.annotation.gen.GBTModelAnnotations.Unknown3945 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.annotation.gen.GBTModelAnnotations.Unknown3945 clonedObject = new com.ixbetor.serialize.annotation.gen.GBTModelAnnotations.Unknown3945();
                clonedObject.copyData(this);
                return clonedObject;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    };
}
