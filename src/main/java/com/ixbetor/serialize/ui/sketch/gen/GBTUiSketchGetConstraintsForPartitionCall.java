/*
 * Holds a sketch evaluation call whose own payload is an ordered list of partition strings, with
 * the same read and write scheme as the other generated messages. readData reads the list first
 * and then the ancestor sections, either by tag on flexible streams or in a fixed order otherwise.
 * writeDataNonpolymorphic writes the list, under class tag 1712 when called as a subtype, and then
 * chains to the evaluation-message writer. copyData gives the copy its own list, and deepEquals
 * compares the lists in order.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintsForPartitionCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiSketchGetConstraintsForPartitionCall extends BTUiSketchEvaluationMessage
{

    /**
     * Starts empty, matching the value used when the field is absent on read or reset.
     */
    private List<String> partition_ = new java.util.ArrayList<>();

    public static final int FIELD_INDEX_PARTITION = 7012352;
    public static final String PARTITION = "partition";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> names = new java.util.HashMap<>();
        names.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(PARTITION, PARTITION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getPartition() {
        return partition_;
    }

    /**
     * Stores the given list by reference; a later change to that list by the caller is visible
     * here.
     */
    public BTUiSketchGetConstraintsForPartitionCall setPartition(List<String> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partition_ = value;
        return (BTUiSketchGetConstraintsForPartitionCall)this;
    }
    @Override
    public BTUiSketchGetConstraintsForPartitionCall setSketchFeatureId(String value) {
        super.setSketchFeatureId(value);
        return (BTUiSketchGetConstraintsForPartitionCall)this;
    }
    @Override
    public BTUiSketchGetConstraintsForPartitionCall setEditDescription(String value) {
        super.setEditDescription(value);
        return (BTUiSketchGetConstraintsForPartitionCall)this;
    }
    @Override
    public BTUiSketchGetConstraintsForPartitionCall setElementId(String value) {
        super.setElementId(value);
        return (BTUiSketchGetConstraintsForPartitionCall)this;
    }
    @Override
    public BTUiSketchGetConstraintsForPartitionCall setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiSketchGetConstraintsForPartitionCall)this;
    }

    @Override
    public BTUiSketchGetConstraintsForPartitionCall clone() {
        // Construction happens under the serializing mode, which try-with-resources closes even if
        // copyData fails.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiSketchGetConstraintsForPartitionCall result = new BTUiSketchGetConstraintsForPartitionCall();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copying into a new ArrayList keeps the two messages from sharing one list; the strings
     * inside are shared, which is harmless because String is immutable.
     */
    public void copyData(BTSerializableMessage other0) {
        super.copyData(other0);
        GBTUiSketchGetConstraintsForPartitionCall other = (GBTUiSketchGetConstraintsForPartitionCall) other0;
        partition_ = new java.util.ArrayList<>(other.partition_);
    }

    /**
     * Own fields are read first, matching the write order. On flexible streams the ancestor
     * sections are matched by tags 590, 603, 297 and 12 in whatever order they arrive, unknown
     * tags are skipped, and each ancestor not received is reset to its defaults.
     */
    public void readData(BTInputStream inStream) throws IOException {
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses()) {
            boolean receivedSketchEvaluationMessageClass = false;
            boolean receivedSketchMessageClass = false;
            boolean receivedClientEditElementMessageClass = false;
            boolean receivedElementMessageClass = false;
        int classType;
            while((classType = inStream.enterClass()) != 0) {
            switch (classType) {
                    case 12: {
                        GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
                        receivedElementMessageClass = true;
                    break;
                }
                    case 297: {
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inStream, this);
                        receivedClientEditElementMessageClass = true;
                    break;
                }
                    case 603: {
                        GBTUiSketchMessage.readDataNonpolymorphic(inStream, this);
                        receivedSketchMessageClass = true;
                    break;
                }
                    case 590: {
                        GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inStream, this);
                        receivedSketchEvaluationMessageClass = true;
                    break;
                }
                    default:
                        inStream.exitClass();
                }
            }
            if (!receivedSketchEvaluationMessageClass) {
                GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            }
            if (!receivedSketchMessageClass) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!receivedClientEditElementMessageClass) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!receivedElementMessageClass) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(inStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
        }
    }

    /**
     * The list is presized from the array length and filled in stream order, so element order is
     * preserved. An absent field becomes an empty list, never null.
     */
    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTUiSketchGetConstraintsForPartitionCall instance) throws IOException {
        int arrayLen;
        if (inStream.enterField(PARTITION, 0, (byte) 9)) {
            arrayLen = inStream.enterArray();
            List<String> newVal = new java.util.ArrayList<String>(arrayLen);
            for (int i = 0; i < arrayLen; i++) {
                newVal.add(inStream.readString());
            }
            instance.partition_ = newVal;
            inStream.exitArray();
            inStream.exitField();
        } else {
            instance.partition_ = new java.util.ArrayList<>();
        }
        // Ends this class's section so the caller's enterClass loop can reach the next tagged
        // ancestor.
        inStream.exitClass();
    }

    /**
     * Used by a subclass reader when this class's section is missing, so the partition resets to
     * empty instead of keeping an earlier value.
     */
    protected static void initNonpolymorphic(GBTUiSketchGetConstraintsForPartitionCall instance)
    {
        instance.partition_ = new java.util.ArrayList<>();
    }



    public void writeData(BTOutputStream outStream) throws IOException {
        writeDataNonpolymorphic(outStream, this, false);
    }

    /**
     * With isSubType true, the partition sits inside a section tagged 1712; the parent writer is
     * then called with true so it opens its own section. Only the outermost call closes the
     * enclosing class at the end.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTUiSketchGetConstraintsForPartitionCall instance, boolean isSubType) throws IOException {
        if (isSubType) {
            outStream.enterClass(1712);
        }
        // An empty list is omitted in binary output because the reader produces an empty list for
        // an absent field. Export mode always writes it.
        if ((instance.partition_ != null && !instance.partition_.isEmpty()) || outStream.isExportMode()) {
            outStream.enterField(PARTITION, 0, (byte) 9);
            outStream.enterArray(instance.partition_.size());
            for (String elem : instance.partition_) {
                outStream.writeString(elem);
            }
            outStream.exitArray();
            outStream.exitField();
        }

        outStream.exitClass();
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(outStream, instance, true);
        if (!isSubType) {
            outStream.exitClass();
        }
    }


    /**
     * List.equals compares element by element in order, so ["a","b"] and ["b","a"] are not equal
     * even though they hold the same strings.
     */
    public boolean deepEquals(BTSerializableMessage otherGeneric)
    {
        if (this == otherGeneric) return true;
        if (!super.deepEquals(otherGeneric)) return false;
        GBTUiSketchGetConstraintsForPartitionCall other = (GBTUiSketchGetConstraintsForPartitionCall) otherGeneric;
        if (!partition_.equals(other.partition_)) return false;
        return true;
    }

}
