/*
 * Holds one text string on a tree node, and it is never null. Serialization writes this class's
 * section and then the tree-node base section, and readData reads them back in that order,
 * scanning for uid 20 or reading the base directly. The text is also exposed as a changeable child
 * field: getChildField wraps it in BTFieldValueString and setChildField unwraps it. Both
 * nonChildDeepEquals and deepEquals compare it after their base comparison.
 */
package com.ixbetor.serialize.test.gen;

import com.ixbetor.serialize.test.BTTestTextTreeNode;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTTestTextTreeNode extends BTTreeNode {
    
    /**
     * Kept non-null by the constructors, setText and the reader, so the equals calls in the
     * comparisons never meet null on this side.
     */
    private String text_;
    
    public static final int FIELD_INDEX_TEXT = 12021760;
    public static final String TEXT = "text";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(TEXT, TEXT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    protected GBTTestTextTreeNode() {
        // Starts as "", the same value the reader uses when the field is absent.
        text_ = "";
        
    }
    
    protected GBTTestTextTreeNode(BTObjectId nodeIdValue) {
        super(nodeIdValue);
        text_ = "";
        
    }
    
    public String getText() {
        return text_;
    }
    
    /**
     * Null is rejected, so text_ stays non-null. The return cast assumes the instance is a
     * BTTestTextTreeNode.
     */
    public BTTestTextTreeNode setText(String textValue) {
        if (textValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        text_ = textValue;
        return (BTTestTextTreeNode) this;
    }
    
    @Override
    public BTTestTextTreeNode setNodeId(BTObjectId nodeIdValue) {
        super.setNodeId(nodeIdValue);
        return (BTTestTextTreeNode) this;
    }
    
    @Override
    public BTTestTextTreeNode clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // The copy is built while the serializing construction mode is active, and
            // try-with-resources closes it even if copyData throws.
            BTTestTextTreeNode serializableMessage = new BTTestTextTreeNode();
            serializableMessage.copyData(this);
            return serializableMessage;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage otherSerializableMessage) {
        super.copyData(otherSerializableMessage);
        GBTTestTextTreeNode other = (GBTTestTextTreeNode) otherSerializableMessage;
        // Strings are immutable, so both nodes can share the same text object.
        text_ = other.text_;
    }
    
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        // Unknown class sections are skipped. uid 20 reads the base fields, and if no uid 20
        // section appears, initNonpolymorphic gives the base fields their defaults.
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
            if (!baseClassRead) GBTTreeNode.initNonpolymorphic(this);
        }
        else GBTTreeNode.readDataNonpolymorphic(inputStream, this);
    }
    
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTTestTextTreeNode polymorphicInstance) throws IOException {
        // Field ordinal 0 with type byte 7. An absent field resets the text to "".
        if (inputStream.enterField(TEXT, 0, (byte) 7)) {
            polymorphicInstance.text_ = inputStream.readString();
            inputStream.exitField();
        }
        else polymorphicInstance.text_ = "";
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTTestTextTreeNode polymorphicInstance) {
        polymorphicInstance.text_ = "";
        
    }
    
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTTestTextTreeNode polymorphicInstance, boolean isSuperclass) throws IOException {
        // As a superclass, the section is tagged 2935.
        if (isSuperclass) outputStream.enterClass(2935);
        // Text equal to "" is written only in export mode, and the reader restores that value when
        // the field is absent.
        if (!"".equals(polymorphicInstance.text_) || outputStream.isExportMode()) {
            outputStream.enterField(TEXT, 0, (byte) 7);
            outputStream.writeString(polymorphicInstance.text_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The base section follows this class's section, which is the order readData expects.
        GBTTreeNode.writeDataNonpolymorphic(outputStream, polymorphicInstance, true);
        if (!isSuperclass) outputStream.exitClass();
    }
    
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherTreeNode) {
        if (!super.nonChildDeepEquals(otherTreeNode)) return false;
        GBTTestTextTreeNode other = (GBTTestTextTreeNode) otherTreeNode;
        if (!text_.equals(other.text_)) return false;
        return true;
    }
    
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // The literal equals FIELD_INDEX_TEXT, and it is the only field offered for changing.
        return Collections.singletonList(12021760);
    }
    
    @Override
    public BTFieldValue getChildField(int fieldNameIndex) {
        switch (fieldNameIndex) {
        case 12021760:
            // A new wrapper is built on each call, holding the current text.
            return new BTFieldValueString(getText());
        default:
            return null;
        }
    }
    
    @Override
    public boolean setChildField(int fieldNameIndex, BTFieldValue fieldValue) {
        switch (fieldNameIndex) {
        case 12021760:
            // A value that is not a BTFieldValueString gives false, and setText keeps its null
            // check on the unwrapped value.
            try {
                setText(((BTFieldValueString) fieldValue).getValue());
            } catch (ClassCastException | IllegalArgumentException e) {
                return false;
            }
            break;
        default:
            return false;
        }
        return true;
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherSerializableMessage) {
        // Identity shortcut first, then the base comparison, then the text.
        if (this == otherSerializableMessage) return true;
        if (!super.deepEquals(otherSerializableMessage)) return false;
        GBTTestTextTreeNode other = (GBTTestTextTreeNode) otherSerializableMessage;
        if (!text_.equals(other.text_)) return false;
        return true;
    }
    
    /**
     * Unknown2935 reports itself as an unknown class, and its clone keeps the Unknown2935 type.
     * deepEquals holds only for the same instance.
     */
    public final static class Unknown2935 extends BTTestTextTreeNode {
        
        @Override
        public Unknown2935 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2935 serializableMessage = new Unknown2935();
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
