/*
 * Holds a list of edge id strings on top of the element message fields and carries it through
 * copying, deep equality and stream reading and writing. Writing puts this class's field block
 * first and closes it, then hands off to the element message writer for the base block. Reading
 * follows the same order: it reads this class's block, then either a run of tagged base blocks or
 * a single base block, depending on what the stream supports. An empty list is left out of a
 * normal write, and a missing field reads back as an empty list, so both sides agree on empty.
 * Unknown2496 is the concrete subtype flagged as an unknown class and compared only by identity.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetDihedralCall;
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

public abstract class GBTUiGetDihedralCall extends BTUiElementMessage
{
    public static final String EDGEDETERMINISTICIDS = "edgeDeterministicIds";
    public static final int FIELD_INDEX_EDGEDETERMINISTICIDS = 10223616;
    
    /**
     * The setter rejects null, the constructor and copyData build a new list, and reads install an
     * empty list when the field is absent, so none of these paths leaves it null.
     */
    private List<String> edgeDeterministicIds_;
    
    public GBTUiGetDihedralCall()
    {
        super();
        edgeDeterministicIds_ = new ArrayList<String>();
    }
    
    // Getters
    public List<String> getEdgeDeterministicIds() {
        // Returns the live list rather than a copy, so edits made by the caller change this
        // message directly.
        return edgeDeterministicIds_;
    }
    
    // Setters with chaining support
    public BTUiGetDihedralCall setEdgeDeterministicIds(List<String> edgeDeterministicIds) {
        // Only null is rejected; the list is stored as given, so the caller and this message share
        // the same list afterward.
        if (edgeDeterministicIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        edgeDeterministicIds_ = edgeDeterministicIds;
        // Returns the concrete type so calls can chain; the cast throws ClassCastException on any
        // subclass that is not a BTUiGetDihedralCall.
        return (BTUiGetDihedralCall)this;
    }
    
    @Override
    public BTUiGetDihedralCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiGetDihedralCall)this;
    }
    
    @Override
    public BTUiGetDihedralCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiGetDihedralCall)this;
    }
    
    @Override
    public BTUiGetDihedralCall clone() {
        // The construction mode stays open only while the copy is built and filled, and
        // try-with-resources closes it on exit, including when copyData throws.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiGetDihedralCall newCopy = new BTUiGetDihedralCall();
            ((BTSerializableMessage)newCopy).copyData(this);
            return newCopy;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        // The other message must be a GBTUiGetDihedralCall, or this cast throws before any field
        // of this class is copied.
        GBTUiGetDihedralCall otherObj = (GBTUiGetDihedralCall) other;
        // A fresh ArrayList keeps the copy from sharing the source list; the strings themselves
        // are shared, and String is immutable.
        this.edgeDeterministicIds_ = new ArrayList<String>(otherObj.edgeDeterministicIds_);
    }
    
    @Override
    public void readData(BTInputStream is) throws IOException {
        // Own fields are read first because the writer emits this class's block before the base
        // block; readDataNonpolymorphic also closes that block.
        readDataNonpolymorphic(is, this);
        
        if (is.supportsFlexibleBaseClasses()) {
            boolean foundValidAssetElementMessage = false;
            
            while (true) {
                // Each base block is tagged by a class id, and an id of zero ends the run.
                int classId = is.enterClass();
                if (classId==0) break;
                switch (classId) {
                // Class id 12 carries the element message fields; any other id is exited without
                // reading its contents.
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    foundValidAssetElementMessage = true;
                    break;
                default:
                    // skip unknown base class
                    is.exitClass();
                    break;
                }
            }
            
            // With no element message block found, the base fields are reset to defaults instead
            // of being left as they were before the read.
            if (!foundValidAssetElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }
    
    /**
     * Reads the edge id array when the field is present and an empty list when it is not, then
     * closes this class's block with exitClass.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiGetDihedralCall object) throws IOException
    {
        // field
        if (is.enterField(EDGEDETERMINISTICIDS, 0, (byte) 9)) {
            // read array
            int count = is.enterArray();
            // The count from enterArray sizes the list, and the loop reads exactly that many
            // strings, so a count of zero yields an empty list.
            ArrayList<String> list = new ArrayList<String>(count);
            for (int i = 0; i < count; ++i) {
                final String listElement = is.readString();
                list.add(listElement);
            }
            object.edgeDeterministicIds_ = list;
            is.exitArray();
            is.exitField();
        } else {
            object.edgeDeterministicIds_ = new ArrayList<String>();
        }
        // finish
        is.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiGetDihedralCall object)
    {
        object.edgeDeterministicIds_ = new ArrayList<String>();
    }
    
    @Override
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }
    
    /**
     * When superWasPolymorphic is true, this method opens its own block tagged 2496; in both cases
     * it writes the field, closes a block and then calls the base writer with the flag set to
     * true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiGetDihedralCall object, boolean superWasPolymorphic) throws IOException
    {
        if (superWasPolymorphic) {
            os.enterClass(2496);
        }
        {
            List<String> value = object.edgeDeterministicIds_;
            // The field is written only when non-empty, or always in export mode; a skipped field
            // reads back as an empty list, so an empty list round-trips as empty either way.
            if ((value==null || value.isEmpty()) == false || os.isExportMode()) {
                os.enterField(EDGEDETERMINISTICIDS, 0, (byte) 9);
                // write array
                os.enterArray(object.edgeDeterministicIds_.size());
                for (int arrayI = 0; arrayI < object.edgeDeterministicIds_.size(); ++arrayI) {
                    os.writeString(object.edgeDeterministicIds_.get(arrayI));
                }
                os.exitArray();
                os.exitField();
            }
        }
        
        os.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(os, object, true);
        
        // This extra exitClass runs only on the top-level call, where no enterClass was issued in
        // this method.
        if (!superWasPolymorphic) {
            os.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals((BTSerializableMessage)other)) {
            return false;
        }
        GBTUiGetDihedralCall otherObj = (GBTUiGetDihedralCall)other;
        {
            // List.equals compares element by element in order, so [a, b] and [b, a] are unequal.
            if (!edgeDeterministicIds_.equals(otherObj.edgeDeterministicIds_)) {
                return false;
            }
        }
        return true;
    }
    
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // Built once at class load from the base class's names plus this class's one field mapped
        // to itself, then wrapped as read-only.
        Map<String,String> tmpMap = new HashMap<>();
        tmpMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(EDGEDETERMINISTICIDS, EDGEDETERMINISTICIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }
    
    // Class Unknown2496
    public static final class Unknown2496 extends BTUiGetDihedralCall {
        
        @Override
        public GBTUiGetDihedralCall.Unknown2496 clone() {
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2496 newCopy = new GBTUiGetDihedralCall.Unknown2496();
                newCopy.copyData(this);
                return newCopy;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // An unknown-class instance is equal only to itself, not even to a copy made by clone.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    
}
