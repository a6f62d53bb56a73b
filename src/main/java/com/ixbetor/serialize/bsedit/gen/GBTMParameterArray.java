/*
 * Defines a parameter message that holds an ordered list of array items whose concrete classes
 * vary, plus the serialization, copying, comparison and tree-navigation code for it. Reading
 * always takes this class's own section first, then either follows the stream's class numbers to
 * read ancestor sections in any order or reads them in a fixed order. Writing emits the item list,
 * closes this section, and hands off to the parent writer. Tree access exposes the list under one
 * field index and the inherited parameter ID, relation type and name as string fields. A nested
 * subclass reports itself as an unknown class and is equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterArray;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;

public abstract class GBTMParameterArray extends BTMParameter
{

    /**
     * array of BTMArrayParameterItems since the item messages actually have a variety of different
     * classes
     */
    private java.util.List<BTMArrayParameterItem> items_ = new java.util.ArrayList<>();

    /**
     * Returns the live list, so edits through it change this message and are seen by the tree
     * methods below.
     */
    public java.util.List<BTMArrayParameterItem> getItems() {
        return items_;
    }

    /**
     * @param items array of BTMArrayParameterItems since the item messages actually have a variety of different
     * classes
     */
    public BTMParameterArray setItems(java.util.List<BTMArrayParameterItem> items) {
        // The list is stored as given, not copied, so the caller keeps a shared reference to it.
        if (items == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        checkNotNull(items, "BTMParameterArray.items", "setter");
        this.items_ = items;
        return (BTMParameterArray) this;
    }

    /**
     * Overrides the inherited setters only to return BTMParameterArray, so calls can be chained on
     * that type.
     */
    public BTMParameterArray setParameterId(java.lang.String parameterId) {
        super.setParameterId(parameterId);
        return (BTMParameterArray) this;
    }

    public BTMParameterArray setLibraryRelationType(com.ixbetor.serialize.bsedit.gen.GBTParameterLibraryRelationType libraryRelationType) {
        super.setLibraryRelationType(libraryRelationType);
        return (BTMParameterArray) this;
    }

    public BTMParameterArray setParameterName(java.lang.String parameterName) {
        super.setParameterName(parameterName);
        return (BTMParameterArray) this;
    }

    /**
     * @param nodeId node ID
     */
    public BTMParameterArray setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMParameterArray) this;
    }

    @Override
    public BTMParameterArray clone() {
        // The copy is built while serializing construction mode is set, and try-with-resources
        // closes that mode even if copyData throws.
        try (var ignored1 = BTConstructionMode.setSerializing()) {
            BTMParameterArray newObject = new BTMParameterArray();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(BTSerializableMessage source) {
        super.copyData(source);
        // Throws ClassCastException when the source is not a GBTMParameterArray.
        GBTMParameterArray sourceValue = (GBTMParameterArray) source;
        this.items_ = cloneList(sourceValue.items_);
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException {
        GBTMParameterArray.readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {

            // Each flag stays true until its ancestor's section is read, and any ancestor still
            // flagged after the loop gets its defaults from initNonpolymorphic instead.
            boolean callGBTMParameterreadDataNonpolymorphic = true;
            boolean callGBTMNodereadDataNonpolymorphic = true;
            boolean callGBTCacheableTreeNodereadDataNonpolymorphic = true;
            boolean callGBTTreeNodereadDataNonpolymorphic = true;

            // The loop reads sections until enterClass returns 0. For example, sections 19 then 1
            // read node and parameter data, and the cacheable tree node and tree node are then
            // initialized.
            int classNumber = is.enterClass();
            while (classNumber != 0) {
                switch (classNumber) {
                    case 1:
                        GBTMParameter.readDataNonpolymorphic(is, this);
                        callGBTMParameterreadDataNonpolymorphic = false;
                    break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(is, this);
                        callGBTMNodereadDataNonpolymorphic = false;
                    break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(is, this);
                        callGBTTreeNodereadDataNonpolymorphic = false;
                    break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
                        callGBTCacheableTreeNodereadDataNonpolymorphic = false;
                    break;
                    default:
                        // An unrecognized class number has its section skipped by exitClass, so
                        // streams with extra sections can still be read.
                        is.exitClass();
                    }
                classNumber = is.enterClass();
            }

            if (callGBTMParameterreadDataNonpolymorphic) {
                GBTMParameter.initNonpolymorphic(this);
            }
            if (callGBTMNodereadDataNonpolymorphic) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (callGBTCacheableTreeNodereadDataNonpolymorphic) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (callGBTTreeNodereadDataNonpolymorphic) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the ancestor sections must appear in exactly this
            // order.
            GBTMParameter.readDataNonpolymorphic(is, this);
            GBTMNode.readDataNonpolymorphic(is, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTMParameterArray value) throws java.io.IOException {
        // The field is named "items" with number 0 and type code 9, which marks a list. If it is
        // absent, the list becomes empty.
        if (is.enterField("items", 0, (byte) 9)) { // begin LIST
         int size = is.enterArray();
         java.util.List<BTMArrayParameterItem> newlist = new java.util.ArrayList<>(size);

         for (int i = 0; i < size; ++i) {
        is.enterObject();

        // Each element is read polymorphically inside its own object frame, so elements keep their
        // concrete subclasses.
        BTMArrayParameterItem listItemvar = is.readPolymorphic(BTMArrayParameterItem.class, true); // list member
        is.exitObject();

        newlist.add(listItemvar);
         }
        // The field is replaced only after every element has been read, so an IOException partway
        // through leaves the old list in place.
        value.items_ = newlist;
         is.exitArray();
            is.exitField();
        } else {
            value.items_ = new java.util.ArrayList<>();
        }// end LIST

        checkNotNull(value.items_, "BTMParameterArray.items", "readData");

        is.exitClass();
    }
    /**
     * Gives the default state, an empty list, for when this class's section is not in the stream.
     */
    protected static void initNonpolymorphic(GBTMParameterArray value) {
        value.items_ = new java.util.ArrayList<>();
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException {
        GBTMParameterArray.writeDataNonpolymorphic(os, this, false);
    }

    /**
     * writingSuperclass is true when a subclass writer calls in. Only then is the section for
     * class number 2025 opened here.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTMParameterArray value, boolean writingSuperclass) throws java.io.IOException {
        if (writingSuperclass) {
            os.enterClass(2025);
        }

        checkNotNull(value.items_, "BTMParameterArray.items", "writeData");

        // An empty list is left out unless the stream is in export mode. The reader then finds the
        // field absent and rebuilds an empty list, so a round trip keeps an equivalent value.
        if (( !value.items_.isEmpty() ) || (os.isExportMode())) {
            os.enterField("items", 0, (byte) 9); // begin LIST
           os.enterArray(value.items_.size());
           for (int i = 0; i < value.items_.size(); ++i) {
            os.enterObject(true);
            os.writePolymorphic(value.items_.get(i));
            os.exitObject();
           }
           os.exitArray();
            os.exitField();
        }// end LIST

         // This closes the class section in both modes, before the parent class writes its own
         // section.
         os.exitClass();

        // Passing true makes the parent writer treat itself as a superclass and open its own class
        // section.
        GBTMParameter.writeDataNonpolymorphic(os, value, true);

        if (!writingSuperclass) {
            os.exitClass();
        }
    }
    /**
     * 8294400 is FIELD_INDEX_ITEMS. The index within the field selects the list element through
     * getBoundsChecked.
     */
    public com.ixbetor.serialize.tree.BTTreeNode getChild(BTChildReference childReference) {
        switch (childReference.getFieldIndex()) {
            case 8294400:
                return getBoundsChecked(getItems(), childReference.getIndexInField());
            default:
                return null;
        }
    }

    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference childReference, com.ixbetor.serialize.tree.BTTreeNode child) {
        try {
            switch(childReference.getFieldIndex()) {
                case 8294400:
                    // Wrong child type, a rejected argument or a bad index all return false
                    // instead of throwing.
                    getItems().set(childReference.getIndexInField(), (BTMArrayParameterItem) child);
                    return true;
                default:
                    return false;
            }
        } catch (ClassCastException e) {
            return false;
        } catch (IllegalArgumentException e) {
            return false;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference childReference) {
        switch(childReference.getFieldIndex()) {
            case 8294400:
                // Moves to the next element only from a valid index that is not the last. With 3
                // items, index 1 becomes 2 and returns true, while index 2 returns false and stays
                // unchanged.
                if (childReference.getIndexInField() >= 0 && childReference.getIndexInField() + 1 < getItems().size()) {
                    childReference.setIndexInField(childReference.getIndexInField() + 1);

                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public java.util.List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int listIndex) {
        switch(listIndex) {
            case 8294400:
                return getItems();
            default:
                break;
        }
        return null;
    }

    public java.util.List<Integer> getChildListIndices() {
        return Collections.singletonList(8294400);
    }

    public java.util.List<Integer> getChangeableChildFieldIndices() {
        // 4096, 4097 and 4098 are the parameter ID, library relation type and parameter name,
        // which getChildField and setChildField handle as strings.
        return java.util.Arrays.asList(4096, 4097, 4098);
    }

    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int index) {
        switch (index)
        {
        case 4096:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getParameterId());
        case 4097:
            // The enum is exposed through toString, and setChildField parses it back with valueOf.
            return new com.ixbetor.serialize.tree.BTFieldValueString(getLibraryRelationType().toString());
        case 4098:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getParameterName());
        default:
            return null;
        }
    }

    public boolean setChildField(int index, com.ixbetor.serialize.tree.BTFieldValue value) {
        switch (index)
        {
        case 4096:
            try {
                String typedValue = ((com.ixbetor.serialize.tree.BTFieldValueString) value).getValue();
                setParameterId(typedValue);
                return true;
            } catch (ClassCastException | IllegalArgumentException e) {
                return false;
            }
        case 4097:
            try {
                // valueOf throws IllegalArgumentException for a name that is not a constant, and
                // that is caught below as false. A value that is not a string fails the cast and
                // also returns false.
                GBTParameterLibraryRelationType typedValue = GBTParameterLibraryRelationType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString) value).getValue());
                setLibraryRelationType(typedValue);
                return true;
            } catch (ClassCastException | IllegalArgumentException e) {
                return false;
            }
        case 4098:
            try {
                String typedValue = ((com.ixbetor.serialize.tree.BTFieldValueString) value).getValue();
                setParameterName(typedValue);
                return true;
            } catch (ClassCastException | IllegalArgumentException e) {
                return false;
            }
        default:
            return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;
        // The inherited fields are compared first, and the items are compared only if those match.
        if (!super.deepEquals(otherMessage)) return false;
        GBTMParameterArray otherTyped = (GBTMParameterArray) otherMessage;

        int itemsSize = otherTyped.items_.size();
        if (items_.size() != itemsSize) {
            return false;
        }
        // Elements are compared in order with deepEquals. Two nulls at the same position count as
        // equal, and a null against a non-null does not.
        for (int i = 0; i < itemsSize; i++) {
            BTMArrayParameterItem elementValue = (BTMArrayParameterItem) items_.get(i);
            BTMArrayParameterItem otherElementValue = (BTMArrayParameterItem) otherTyped.items_.get(i);
            if (elementValue == null) {
                if (otherElementValue != null) {
                    return false;
                }
            } else if (!elementValue.deepEquals(otherElementValue)) {
                return false;
            }

        }

        return true;
    }

    public static final int FIELD_INDEX_ITEMS = 8294400;

    /**
     * Checks the inherited collections, then checks that this list has no null entries, then
     * recurses into each item.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getItems(), "items");
        for (BTMArrayParameterItem elementValue : getItems()) {
            elementValue.verifyNoNullsInCollections();
        }
    }

    public static final String ITEMS = "items";

    /**
     * Maps field names to their export names. It holds every parent entry plus "items", and the
     * map is unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        java.util.Map<String, String> names = new java.util.HashMap<String, String>();
        names.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(ITEMS, "items");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(names);
    }

    protected GBTMParameterArray() {
    }

    @Override
    public int getFirstChildField()
    {
        // The item list is the first child field for tree traversal.
        return FIELD_INDEX_ITEMS;
    }

    /**
     * Reports itself as an unknown class. clone keeps this subclass, and deepEquals is true only
     * for the same instance.
     */
    public static final class Unknown2025 extends BTMParameterArray {
        @Override
        public Unknown2025 clone() {
            try (var ignored1 = BTConstructionMode.setSerializing()) {
                Unknown2025 newObject = new Unknown2025();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
