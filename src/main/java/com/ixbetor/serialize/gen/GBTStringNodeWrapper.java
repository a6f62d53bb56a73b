package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTStringNodeWrapper;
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

/**
 * WARNING: This is a generated file.  Do not edit.
 */
@SuppressWarnings("deprecation")
public abstract class GBTStringNodeWrapper extends BTTreeNode
{
    public static final int FIELD_INDEX_STRING = 17301504;
    public static final String STRING = "string";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(STRING, STRING);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    private String string_ = "";

    public String getString () {
        return string_;
    }

    public BTStringNodeWrapper setString (String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        string_ = value;
        return (BTStringNodeWrapper) this;
    }

    @Override
    public BTStringNodeWrapper setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTStringNodeWrapper)this;
    }

    /** Non-parameterized constructor used for serialization. */
    protected GBTStringNodeWrapper() {}

    /**
     * This constructor initializes a node with the given id.
     */
    protected GBTStringNodeWrapper(BTObjectId nodeId) {
        super(nodeId);
    }

    @Override
    public BTStringNodeWrapper clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTStringNodeWrapper dup = new BTStringNodeWrapper();
            dup.copyData(this);
            return dup;
        }
    }

    @Override
    public void copyData (BTSerializableMessage source) {
        super.copyData(source);
        GBTStringNodeWrapper typedSource = (GBTStringNodeWrapper) source;
        string_ = typedSource.string_;
    }

    @Override 
    public void readData(BTInputStream stream) throws IOException {
        boolean foundSelf = false;
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            final int DONE = 0;
            while (true) {
                int classTag = stream.enterClass();
                if (classTag == DONE) {
                    break;
                } else if (classTag == 20) {  // GBTTreeNode
                    foundSelf = true;
                    GBTTreeNode.readDataNonpolymorphic(stream, this);
                } else {
                    // skip any class other than BTTreeNode
                    stream.exitClass();
                }
            }
        
            // BTTreeNode fields were not in the stream, so reset them to defaults
            if (!foundSelf) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }    
    }

    protected static void readDataNonpolymorphic (BTInputStream stream, GBTStringNodeWrapper objectToReadInto) throws IOException {
            if (stream.enterField(STRING, 0, (byte) 7)) {
                objectToReadInto.string_ = stream.readString();
                stream.exitField();
            } else {
                objectToReadInto.string_ = "";
            }
        stream.exitClass();
    }

    protected static void initNonpolymorphic (GBTStringNodeWrapper initMessage) {
            initMessage.string_ = "";
    }

    @Override
    public void writeData (BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic (BTOutputStream stream, GBTStringNodeWrapper objectToSend, boolean activeSerializationIsSuperclass) throws IOException {
        if (activeSerializationIsSuperclass) {
            // "BTStringNodeWrapper"
            stream.enterClass(4224);
        }
            if (!"".equals(objectToSend.string_) || stream.isExportMode()) {
                stream.enterField(STRING, 0, (byte) 7);
                stream.writeString(objectToSend.string_);
                stream.exitField();
            }
        stream.exitClass();
        // BTStringNodeWrapper superclass
        GBTTreeNode.writeDataNonpolymorphic(stream, objectToSend, true);
        if (!activeSerializationIsSuperclass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherTreeNode) {
        if (!super.nonChildDeepEquals(otherTreeNode)) {
            return false;
        }

        GBTStringNodeWrapper other = (GBTStringNodeWrapper) otherTreeNode;
        if (!string_.equals(other.string_)) {
            return false;
        }

        return true;
    }

    /**
     * Gets a list of integers with any child field indices that may be changed with child node messages.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        return Collections.singletonList(FIELD_INDEX_STRING);
    }
    
    /**
     * Returns the given child field or null if no field exists for the given field.
     */
    @Override
    public BTFieldValue getChildField(int index) {
        switch (index) {
            case FIELD_INDEX_STRING:
                return new BTFieldValueString(this.getString());            
            default:
                return null;
        }
    }

    /**
     * Sets the given child field.
     * @return true if this node has a member corresponding to the given childNodeIndex, false otherwise.
     */
    @Override
    public boolean setChildField(int index, BTFieldValue value) {
        try {
            switch (index) {
                case FIELD_INDEX_STRING:
                    this.setString(((BTFieldValueString) value).getValue());
                    return true;
                default:
                    return false;
            }
        } catch (ClassCastException e) {
            return false;
        } catch(IllegalArgumentException e) {
            return false;            
        }
    }

    @Override
    public boolean deepEquals (BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }

        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        GBTStringNodeWrapper other = (GBTStringNodeWrapper) otherMessage;
        if (!string_.equals(other.string_)) {
            return false;
        }

        return true;
    }

    /** Placeholder for an unknown subclass. */
    public static final class Unknown4224 extends BTStringNodeWrapper
    {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown4224 clone () {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown4224 dup = new Unknown4224();
                dup.copyData(this);
                return dup;
            }
        }

        @Override
        public boolean deepEquals (BTSerializableMessage other) {
            return this == other;
        }
    }
}
