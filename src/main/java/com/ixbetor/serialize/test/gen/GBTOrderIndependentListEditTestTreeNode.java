/*
 * Holds two lists of text tree-node children and moves them through BTInputStream and
 * BTOutputStream as a class section of its own followed by the tree-node base section. readData
 * reads this section through readDataNonpolymorphic, then either scans the following class
 * sections for uid 20, which holds the base fields, or reads the base fields directly. writeData
 * mirrors that order: it writes the two lists, closes this section, and then has GBTTreeNode write
 * its section. getChild, setChild and toNextReference address a child by a field-index constant
 * plus a position, walking textData1 and then textData2.
 */
package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTOrderIndependentListEditTestTreeNode;
import com.ixbetor.serialize.test.BTTestTextTreeNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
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

public abstract class GBTOrderIndependentListEditTestTreeNode extends BTTreeNode {
    
    /**
     * Kept non-null by the constructors, the setter and readDataNonpolymorphic, because deepEquals
     * calls size() on both nodes' lists without a null check.
     */
    private List<BTTestTextTreeNode> textData1_;
    private List<BTTestTextTreeNode> textData2_;
    
    public static final String TEXTDATA1 = "textData1";
    public static final String TEXTDATA2 = "textData2";
    /**
     * Maps each field name to its export name: the base entries plus both list names mapped to
     * themselves. It is wrapped unmodifiable so no caller can change the shared table.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map<String, String> map = new HashMap<String, String>();
        // Base entries are copied first, so a base key with the same name as one of this class's
        // fields would be overwritten by the puts below.
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(TEXTDATA2, TEXTDATA2);
        map.put(TEXTDATA1, TEXTDATA1);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * Both lists start empty, so the getters never return null before any read or set.
     */
    protected GBTOrderIndependentListEditTestTreeNode() {
        textData1_ = new ArrayList<BTTestTextTreeNode>();
        textData2_ = new ArrayList<BTTestTextTreeNode>();
        
    }
    
    protected GBTOrderIndependentListEditTestTreeNode(BTObjectId nodeIdValue) {
        super(nodeIdValue);
        textData1_ = new ArrayList<BTTestTextTreeNode>();
        textData2_ = new ArrayList<BTTestTextTreeNode>();
        
    }
    
    public List<BTTestTextTreeNode> getTextData1() {
        return textData1_;
    }
    
    /**
     * Stores the caller's list object itself, so later changes the caller makes to that list show
     * up in this node. The return cast assumes the instance is a
     * BTOrderIndependentListEditTestTreeNode, which lets calls be chained.
     */
    public BTOrderIndependentListEditTestTreeNode setTextData1(List<BTTestTextTreeNode> textData1Value) {
        if (textData1Value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        textData1_ = textData1Value;
        return (BTOrderIndependentListEditTestTreeNode) this;
    }
    
    public List<BTTestTextTreeNode> getTextData2() {
        return textData2_;
    }
    
    public BTOrderIndependentListEditTestTreeNode setTextData2(List<BTTestTextTreeNode> textData2Value) {
        if (textData2Value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        textData2_ = textData2Value;
        return (BTOrderIndependentListEditTestTreeNode) this;
    }
    
    @Override
    public BTOrderIndependentListEditTestTreeNode setNodeId(BTObjectId nodeIdValue) {
        super.setNodeId(nodeIdValue);
        return (BTOrderIndependentListEditTestTreeNode) this;
    }
    
    @Override
    public BTOrderIndependentListEditTestTreeNode clone() {
        // The copy is built while BTConstructionMode.setSerializing() is active, and
        // try-with-resources closes that mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTOrderIndependentListEditTestTreeNode serializableMessage = new BTOrderIndependentListEditTestTreeNode();
            serializableMessage.copyData(this);
            return serializableMessage;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage otherSerializableMessage) {
        super.copyData(otherSerializableMessage);
        // The cast throws ClassCastException for a message of another type. super.copyData has
        // already copied the base fields before the lists are replaced.
        GBTOrderIndependentListEditTestTreeNode other = (GBTOrderIndependentListEditTestTreeNode) otherSerializableMessage;
        // Each list is replaced with what cloneList returns for the other node's list.
        textData1_ = cloneList(other.textData1_);
        textData2_ = cloneList(other.textData2_);
    }
    
    /**
     * These values are also written as literals in getChildListField and getChildListIndices, so
     * all of them must change together.
     */
    public final static int FIELD_INDEX_TEXTDATA1 = 7413760;
    public final static int FIELD_INDEX_TEXTDATA2 = 7413761;
    
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // This class's section comes first in the stream, so its fields are read before any
        // base-class section.
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes, enterClass is called in a loop until it returns 0. Unknown
        // uids are skipped with exitClass, and uid 20 is read as the tree-node base. For example,
        // sections 20 then 0 read the base and set the flag, while a bare 0 leaves the base fields
        // to initNonpolymorphic.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean baseClassRead = false;
            int uid;
            while ((uid = inputStream.enterClass()) != 0) {
                switch (uid) {
                    default:
                        inputStream.exitClass();
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                        baseClassRead = true;
                        break;
                }
            }
            // If no section with uid 20 appeared, the base fields get their defaults instead of
            // keeping stale values.
            if (!baseClassRead) GBTTreeNode.initNonpolymorphic(this);
        }
        else GBTTreeNode.readDataNonpolymorphic(inputStream, this);
    }
    
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTOrderIndependentListEditTestTreeNode polymorphicInstance) throws IOException {
        // Field ordinal 0 with type byte 9. When enterField reports the field absent, the list
        // becomes empty, which matches the writer leaving empty lists out.
        if (inputStream.enterField(TEXTDATA1, 0, (byte) 9)) {
            int collectionSize = inputStream.enterArray();
            // Each element sits inside enterObject/exitObject and is read with readPolymorphic,
            // which mirrors the writer's enterObject(true), writePolymorphic, exitObject sequence.
            List<BTTestTextTreeNode> listValue = new ArrayList<BTTestTextTreeNode>(collectionSize);
            for (int i = 0; i < collectionSize; i++) {
                inputStream.enterObject();
                BTTestTextTreeNode listElement = inputStream.readPolymorphic(BTTestTextTreeNode.class, true);
                inputStream.exitObject();
                listValue.add(listElement);
            }
            polymorphicInstance.textData1_ = listValue;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else polymorphicInstance.textData1_ = new ArrayList<BTTestTextTreeNode>();
        if (inputStream.enterField(TEXTDATA2, 1, (byte) 9)) {
            int collectionSize = inputStream.enterArray();
            List<BTTestTextTreeNode> listValue = new ArrayList<BTTestTextTreeNode>(collectionSize);
            for (int i = 0; i < collectionSize; i++) {
                inputStream.enterObject();
                BTTestTextTreeNode listElement = inputStream.readPolymorphic(BTTestTextTreeNode.class, true);
                inputStream.exitObject();
                listValue.add(listElement);
            }
            polymorphicInstance.textData2_ = listValue;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else polymorphicInstance.textData2_ = new ArrayList<BTTestTextTreeNode>();
        // Closes this class's section, which pairs with the exitClass the writer emits after the
        // two lists.
        inputStream.exitClass();
    }
    
    /**
     * Gives both lists their empty defaults when this class's section is not present in the
     * stream.
     */
    protected static void initNonpolymorphic(GBTOrderIndependentListEditTestTreeNode polymorphicInstance) {
        polymorphicInstance.textData1_ = new ArrayList<BTTestTextTreeNode>();
        polymorphicInstance.textData2_ = new ArrayList<BTTestTextTreeNode>();
        
    }
    
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        // Called as the outermost class, so it opens no section tag but closes the extra outer
        // section at the end.
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTOrderIndependentListEditTestTreeNode polymorphicInstance, boolean isSuperclass) throws IOException {
        // When a subclass's writer calls this as its superclass, it opens a section tagged 1810 so
        // the reader sees it as a separate class section.
        if (isSuperclass) outputStream.enterClass(1810);
        // An empty list is written only in export mode. For example, if textData1 is empty and
        // textData2 holds 2 nodes, a normal write emits only the textData2 field, with an array of
        // size 2.
        if ((polymorphicInstance.textData1_ != null && !polymorphicInstance.textData1_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(TEXTDATA1, 0, (byte) 9);
            outputStream.enterArray(polymorphicInstance.textData1_.size());
            for (int i = 0; i < polymorphicInstance.textData1_.size(); i++) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(polymorphicInstance.textData1_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if ((polymorphicInstance.textData2_ != null && !polymorphicInstance.textData2_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(TEXTDATA2, 1, (byte) 9);
            outputStream.enterArray(polymorphicInstance.textData2_.size());
            for (int i = 0; i < polymorphicInstance.textData2_.size(); i++) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(polymorphicInstance.textData2_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // The order is this section's fields, then exitClass, then the base section written with
        // isSuperclass true. That is the order readData expects.
        outputStream.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(outputStream, polymorphicInstance, true);
        if (!isSuperclass) outputStream.exitClass();
    }
    
    @Override
    public BTTreeNode getChild(BTChildReference childReference) {
        // An unknown field index gives null. The position is handled by getBoundsChecked.
        switch (childReference.getFieldIndex()) {
        case FIELD_INDEX_TEXTDATA1:
            return getBoundsChecked(getTextData1(), childReference.getIndexInField());
        case FIELD_INDEX_TEXTDATA2:
            return getBoundsChecked(getTextData2(), childReference.getIndexInField());
        default:
            return null;
        }
    }
    
    @Override
    public boolean setChild(BTChildReference childReference, BTTreeNode treeNode) {
        // Only replaces an element already in the list through List.set and never appends. A wrong
        // node type, a bad position or an argument the list rejects gives false instead of
        // throwing; for example, position 2 in a list of size 2 gives false.
        try {
            switch (childReference.getFieldIndex()) {
            case FIELD_INDEX_TEXTDATA1:
                getTextData1().set(childReference.getIndexInField(), (BTTestTextTreeNode) treeNode);
                break;
            case FIELD_INDEX_TEXTDATA2:
                getTextData2().set(childReference.getIndexInField(), (BTTestTextTreeNode) treeNode);
                break;
            default:
                return false;
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean toNextReference(BTChildReference childReference) {
        // Advances the reference by one position. Past the end of textData1, or from a negative
        // position, it moves to textData2 position 0; past the end of textData2 it returns false.
        // Example: textData1 has size 3 and the position is 2; since 2+1 >= 3, the reference
        // becomes textData2 position 0 and the method returns true.
        switch (childReference.getFieldIndex()) {
        case FIELD_INDEX_TEXTDATA1:
            if (childReference.getIndexInField() < 0 || childReference.getIndexInField() + 1 >= getTextData1().size()) {
                childReference.setFieldIndex(FIELD_INDEX_TEXTDATA2);
                childReference.setIndexInField(0);
            }
            else childReference.setIndexInField(childReference.getIndexInField() + 1);
            break;
        case FIELD_INDEX_TEXTDATA2:
            if (childReference.getIndexInField() < 0 || childReference.getIndexInField() + 1 >= getTextData2().size()) return false;
            else childReference.setIndexInField(childReference.getIndexInField() + 1);
            break;
        default:
            return false;
        }
        return true;
    }
    
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldNameIndex) {
        switch (fieldNameIndex) {
        case 7413760:
            return getTextData1();
        case 7413761:
            return getTextData2();
        default:
            return null;
        }
    }
    
    @Override
    public List<Integer> getChildListIndices() {
        // Lists the fields in the same order that toNextReference walks them.
        return Arrays.asList(7413760, 7413761);
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherSerializableMessage) {
        // After the identity shortcut and the base comparison, both lists are compared position by
        // position. Two lists holding [a, b] and [b, a] are therefore unequal here, even though
        // isOrderIndependentList reports these lists as order-independent.
        if (this == otherSerializableMessage) return true;
        if (!super.deepEquals(otherSerializableMessage)) return false;
        GBTOrderIndependentListEditTestTreeNode other = (GBTOrderIndependentListEditTestTreeNode) otherSerializableMessage;
        // do/while(false) runs once and only scopes the loop variables of each list comparison.
        do {
            int thisListSize = textData1_.size();
            if (other.textData1_.size() != thisListSize) return false;
            for (int i = 0; i < thisListSize; i++) {
                BTTestTextTreeNode thisListElement = textData1_.get(i);
                BTTestTextTreeNode otherListElement = other.textData1_.get(i);
                // A null element matches only a null element; any other element is compared with
                // its own deepEquals.
                if (thisListElement == null) {
                    if (otherListElement != null) return false;
                }
                else if (!thisListElement.deepEquals(otherListElement)) return false;
            }
        } while (false);
        do {
            int thisListSize = textData2_.size();
            if (other.textData2_.size() != thisListSize) return false;
            for (int i = 0; i < thisListSize; i++) {
                BTTestTextTreeNode thisListElement = textData2_.get(i);
                BTTestTextTreeNode otherListElement = other.textData2_.get(i);
                if (thisListElement == null) {
                    if (otherListElement != null) return false;
                }
                else if (!thisListElement.deepEquals(otherListElement)) return false;
            }
        } while (false);
        return true;
    }
    
    @Override
    public BTFieldValue getChildField(int fieldNameIndex) {
        switch (fieldNameIndex) {
        default:
            return null;
        }
    }
    
    @Override
    public int getFirstChildField() {
        return FIELD_INDEX_TEXTDATA1;
    }
    
    @Override
    public boolean isOrderIndependentList(int fieldNameIndex) {
        switch (fieldNameIndex) {
        case FIELD_INDEX_TEXTDATA1:
            return true;
        case FIELD_INDEX_TEXTDATA2:
            return true;
        default:
            return false;
        }
    }
    
    @Override
    public boolean setChildField(int fieldNameIndex, BTFieldValue fieldValue) {
        switch (fieldNameIndex) {
        default:
            return false;
        }
    }
    
    /**
     * Unknown1810 reports itself as an unknown class, and its clone keeps the Unknown1810 type.
     * deepEquals holds only for the same instance, so two distinct Unknown1810 objects never
     * compare equal, even with the same data.
     */
    public final static class Unknown1810 extends BTOrderIndependentListEditTestTreeNode {
        
        @Override
        public Unknown1810 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1810 serializableMessage = new Unknown1810();
                serializableMessage.copyData(this);
                return serializableMessage;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage otherSerializableMessage) {
            return this == otherSerializableMessage;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    
}
