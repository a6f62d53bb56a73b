/*
 * Carries a document microversion id and a map from string keys to microversion ids, and moves
 * both through the serialization streams. readData reads this class's fields with
 * readDataNonpolymorphic, and then, if the stream supports flexible base classes, skips any
 * further class sections until enterClass returns 0. writeDataNonpolymorphic writes a field only
 * when it differs from its default or the output is in export mode. The writer also closes the
 * class sections. copyData, clone and deepEquals each go through both fields.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.ui.document.BTUiUpdateDocumentMicroversionMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

public abstract class GBTUiUpdateDocumentMicroversionMessage extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    /**
     * These names are the stream keys passed to enterField and also the keys of
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String DOCUMENTMICROVERSIONID = "documentMicroversionId";
    public static final String CHANGEDELEMENTMICROVERSIONIDS = "changedElementMicroversionIds";

    public static final int FIELD_INDEX_DOCUMENTMICROVERSIONID = 2678784;
    public static final int FIELD_INDEX_CHANGEDELEMENTMICROVERSIONIDS = 2678785;

    /**
     * Null means no document id: the writer omits a null id outside export mode, and the reader
     * sets null back when the field is absent.
     */
    private BTMicroversionId documentMicroversionId_ = null;
    
    public BTMicroversionId getDocumentMicroversionId() {
        return documentMicroversionId_;
    }

    /**
     * Returns this cast to the concrete message type so setters can be chained; the cast throws
     * ClassCastException for any subclass that is not a BTUiUpdateDocumentMicroversionMessage.
     */
    public BTUiUpdateDocumentMicroversionMessage setDocumentMicroversionId(BTMicroversionId documentMicroversionId) {
        this.documentMicroversionId_ = documentMicroversionId;
        return (BTUiUpdateDocumentMicroversionMessage)this;
    }

    /**
     * Kept non-null: the setter rejects null, and the reader and initNonpolymorphic assign a fresh
     * HashMap when the field is missing. The getter returns this live map, so edits through it
     * change the message.
     */
    private java.util.Map<String, BTMicroversionId> changedElementMicroversionIds_ = new java.util.HashMap<String, BTMicroversionId>();
    
    public java.util.Map<String, BTMicroversionId> getChangedElementMicroversionIds() {
        return changedElementMicroversionIds_;
    }

    /**
     * Stores the caller's map by reference, so later changes to that map show up in this message.
     */
    public BTUiUpdateDocumentMicroversionMessage setChangedElementMicroversionIds(java.util.Map<String, BTMicroversionId> changedElementMicroversionIds) {
        if (changedElementMicroversionIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.changedElementMicroversionIds_ = changedElementMicroversionIds;
        return (BTUiUpdateDocumentMicroversionMessage)this;
    }

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static{
        // Starts from the base class's entries so the merged map covers inherited fields too; an
        // entry put here replaces a base entry with the same key.
        java.util.Map<String, String> dataMap=new java.util.HashMap<String, String>();
        dataMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        dataMap.put(DOCUMENTMICROVERSIONID, "documentMicroversionId");
        dataMap.put(CHANGEDELEMENTMICROVERSIONIDS, "changedElementMicroversionIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES=java.util.Collections.unmodifiableMap(dataMap);
    };

    
    @Override
    public BTUiUpdateDocumentMicroversionMessage clone() {
        // try-with-resources closes the construction mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiUpdateDocumentMicroversionMessage newObj = new BTUiUpdateDocumentMicroversionMessage();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage inputMsg) {
        // Throws ClassCastException unless inputMsg is of this type.
        GBTUiUpdateDocumentMicroversionMessage msg = (GBTUiUpdateDocumentMicroversionMessage) inputMsg;
        if (msg.documentMicroversionId_ != null)
        {
            // The id is cloned so the copy does not share the source's BTMicroversionId object.
            documentMicroversionId_ = msg.documentMicroversionId_.clone();
        }
        else
        {
            documentMicroversionId_ = null;
        }

        changedElementMicroversionIds_ = cloneMap(msg.changedElementMicroversionIds_);

    }

    @Override
    public void readData(BTInputStream input) throws IOException {
        // readDataNonpolymorphic ends by calling exitClass on this class's section, which must
        // happen before this loop asks enterClass for the next section.
        readDataNonpolymorphic(input, this);
        if (input.supportsFlexibleBaseClasses()) {
            while (true){
                int baseClassId = input.enterClass();
                if (baseClassId == 0){
                    break;
                }
                            
                switch (baseClassId) {
                    // No base sections are known here, so every nonzero id is left through
                    // exitClass without its contents being read.
                    default:
                        input.exitClass();
                        break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream input, GBTUiUpdateDocumentMicroversionMessage o) throws IOException {
        // enterField returns false when the field is absent, and the else branch then restores the
        // default. The index and type code passed here match those in writeDataNonpolymorphic.
        if(input.enterField(DOCUMENTMICROVERSIONID, 0, (byte) 11)) {
            input.enterObject();
            o.documentMicroversionId_ = (BTMicroversionId)input.readPolymorphic(BTMicroversionId.class, true);
            input.exitObject();
            input.exitField();
        } else {
            o.documentMicroversionId_ = null;
        }
        // The map arrives as an array of objects, each holding a string "key" and a polymorphic
        // "value". An array of length 0 gives an empty map. With a duplicate key, the later entry
        // replaces the earlier one.
        if(input.enterField(CHANGEDELEMENTMICROVERSIONIDS, 1, (byte) 10)) {
            {
                int len = input.enterArray();
                java.util.Map<String, BTMicroversionId> changedElementMicroversionIds_ = new java.util.HashMap<String, BTMicroversionId>();
                for (int i = 0; i < len; ++i) {
                    input.enterObject();
                    input.enterField("key", -1, (byte) -1);
                    String key = input.readString();
                    input.exitField();
                    input.enterField("value", -1, (byte) -1);
                    input.enterObject();
                    BTMicroversionId value = (BTMicroversionId)input.readPolymorphic(BTMicroversionId.class, true);
                    input.exitObject();
                    input.exitField();
                    input.exitObject();
                    changedElementMicroversionIds_.put(key, value);
                }
            	// The field is assigned only after every entry has been read, so an IOException
            	// partway through leaves the previous map in place.
            	o.changedElementMicroversionIds_ = changedElementMicroversionIds_;
            }
            input.exitArray();
            input.exitField();
        } else {
            o.changedElementMicroversionIds_ = new java.util.HashMap<String, BTMicroversionId>();
        }
        input.exitClass();
    }

    /**
     * Sets the same defaults that the reader uses for missing fields.
     */
    protected static void initNonpolymorphic(GBTUiUpdateDocumentMicroversionMessage o) {
        o.documentMicroversionId_ = null;
        o.changedElementMicroversionIds_ = new java.util.HashMap<String, BTMicroversionId>();
    }
    
    @Override
    public void writeData(BTOutputStream output) throws IOException {
        writeDataNonpolymorphic(output, this, false);
    }

    /**
     * With isSuperclass true, a subclass is writing, so this method opens section 654 and leaves
     * the outer close to its caller. With false, nothing is opened here but two sections are
     * closed.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream output, GBTUiUpdateDocumentMicroversionMessage o, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            output.enterClass(654);
        }
        // In export mode the field is written even when the id is null, and writePolymorphic then
        // receives null.
        if (o.documentMicroversionId_ != null || output.isExportMode()) {
            output.enterField(DOCUMENTMICROVERSIONID, 0, (byte) 11);
            output.enterObject(true);
            output.writePolymorphic(o.documentMicroversionId_);
            output.exitObject();
            output.exitField();
        }
        // An empty map is omitted outside export mode; the reader turns an absent field back into
        // an empty map, so a write followed by a read keeps the value.
        if ((o.changedElementMicroversionIds_ != null && !o.changedElementMicroversionIds_.isEmpty()) || output.isExportMode()) {
            output.enterField(CHANGEDELEMENTMICROVERSIONIDS, 1, (byte) 10);
            {
                    output.enterArray(o.changedElementMicroversionIds_.size());
                    for (java.util.Map.Entry<String, BTMicroversionId> changedElementMicroversionIdsEntry: o.changedElementMicroversionIds_.entrySet()) {
                        output.enterObject(false);
                        output.enterField("key", -1, (byte) -1);
                        output.writeString(changedElementMicroversionIdsEntry.getKey());
                        output.exitField();
                        output.enterField("value", -1, (byte) -1);
                        output.enterObject(true);
                        output.writePolymorphic(changedElementMicroversionIdsEntry.getValue());
                        output.exitObject();
                        output.exitField();
                        output.exitObject();
                    }
                    output.exitArray();
                }
            output.exitField();
        }
        output.exitClass();
        if (!isSuperclass) {
            output.exitClass();
        }
    }

    @SuppressWarnings("null")
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTUiUpdateDocumentMicroversionMessage o = (GBTUiUpdateDocumentMicroversionMessage)other;
        if (documentMicroversionId_ == null) {
            if (o.documentMicroversionId_ != null)
                return false;
        } else {
            if (!documentMicroversionId_.deepEquals(o.documentMicroversionId_))
                return false;
        }
        // The sizes are equal, and each of other's keys must be present here, so the two key sets
        // match. For example, {a: X} and {b: X} pass the size check but fail on the missing key b.
        if (changedElementMicroversionIds_.size() != o.changedElementMicroversionIds_.size()) {
            return false;
        }
        for (String key: o.changedElementMicroversionIds_.keySet()) {
            if (!changedElementMicroversionIds_.containsKey(key)) {
                return false;
            }
            // A null value here matches only a null value in other.
            if (changedElementMicroversionIds_.get(key) == null) {
                if (o.changedElementMicroversionIds_.get(key) == null) {
                    continue;
                } else {
                    return false;
                }
            }
            if (!changedElementMicroversionIds_.get(key).deepEquals(o.changedElementMicroversionIds_.get(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Passes the null check on to the document id when one is set.
        if (getDocumentMicroversionId() != null)
            getDocumentMicroversionId().verifyNoNullsInCollections();
    }

    /**
     * Stands in for a class that the reader doesn't know about,
     * identified only by its class id.
     */
    public final static class Unknown654 extends BTUiUpdateDocumentMicroversionMessage {
        /**
         * Marks instances as standing for a class id the reader could not resolve.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown654 clone() {
            // Builds an Unknown654 rather than the parent type, so the copy still reports itself
            // as unknown.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown654 newObj = new Unknown654();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Compares identity only, so two distinct unknown instances are never equal.
            return (this == other);
        }
    }
 
}
