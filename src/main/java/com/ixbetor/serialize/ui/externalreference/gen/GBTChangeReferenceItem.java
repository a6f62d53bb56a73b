/*
 * Models one change-reference entry: a list of node id strings, an optional match-criteria object,
 * an optional target-state object and an ignoreChildren flag, carried through BTOutputStream and
 * BTInputStream as field slots 0 to 3. writeData hands off to writeDataNonpolymorphic, which omits
 * fields still at their defaults unless the stream is in export mode. readDataNonpolymorphic
 * restores those defaults for absent fields, so an omitted field reads back unchanged. Setters
 * return the concrete BTChangeReferenceItem for chaining, and clone with copyData builds a copy
 * that clones the two nested objects. deepEquals and verifyNoNullsInCollections recurse into those
 * nested objects.
 */
package com.ixbetor.serialize.ui.externalreference.gen;

import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceItem;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchCriteria;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceToState;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTChangeReferenceItem extends BTAbstractSerializableMessage {

    /**
     * The enterField calls below pass these same strings as literals, so changing a constant alone
     * does not change the name written to the stream.
     */
    public static final String NODEIDS = "nodeIds";
    public static final String MATCHCRITERIA = "matchCriteria";
    public static final String TOSTATE = "toState";
    public static final String IGNORECHILDREN = "ignoreChildren";

    public static final int FIELD_INDEX_NODEIDS = 11726848;

    public static final int FIELD_INDEX_MATCHCRITERIA = 11726849;

    public static final int FIELD_INDEX_TOSTATE = 11726850;

    public static final int FIELD_INDEX_IGNORECHILDREN = 11726851;
    /* Field names mapped to their names in export mode. */
    @SuppressWarnings("nls")
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class map so inherited entries carry over, then maps each field to
        // the same name; the wrapped map throws UnsupportedOperationException on put.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NODEIDS, "nodeIds");
        map.put(TOSTATE, "toState");
        map.put(MATCHCRITERIA, "matchCriteria");
        map.put(IGNORECHILDREN, "ignoreChildren");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Kept non-null: the setter rejects null, and both the reader and initNonpolymorphic reset it
     * to an empty list.
     */
    private List<String> nodeIds_ = new ArrayList<>();

    /**
     * Null here and in toState_ means absent; the writer skips a null field outside export mode,
     * and the reader sets null when the field is missing.
     */
    private BTChangeReferenceMatchCriteria matchCriteria_ = null;

    private BTChangeReferenceToState toState_ = null;

    private boolean ignoreChildren_ = false;

    /**
     * Returns the stored list itself, so edits made through it change this message.
     */
    public List<String> getNodeIds() {
        return nodeIds_;
    }

    @SuppressWarnings("unchecked")
    public BTChangeReferenceItem setNodeIds(List<String> nodeIds) {
        if (nodeIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.nodeIds_ = nodeIds;
        return (BTChangeReferenceItem) this;
    }

    @SuppressWarnings("unchecked")
    public BTChangeReferenceMatchCriteria getMatchCriteria() {
        return matchCriteria_;
    }

    @SuppressWarnings("unchecked")
    public BTChangeReferenceItem setMatchCriteria(BTChangeReferenceMatchCriteria matchCriteria) {
        this.matchCriteria_ = matchCriteria;
        return (BTChangeReferenceItem) this;
    }

    @SuppressWarnings("unchecked")
    public BTChangeReferenceToState getToState() {
        return toState_;
    }

    @SuppressWarnings("unchecked")
    public BTChangeReferenceItem setToState(BTChangeReferenceToState toState) {
        this.toState_ = toState;
        return (BTChangeReferenceItem) this;
    }

    public boolean getIgnoreChildren() {
        return ignoreChildren_;
    }

    @SuppressWarnings("unchecked")
    public BTChangeReferenceItem setIgnoreChildren(boolean ignoreChildren) {
        this.ignoreChildren_ = ignoreChildren;
        return (BTChangeReferenceItem) this;
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public BTChangeReferenceItem clone() {
        BTChangeReferenceItem result;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            result = new BTChangeReferenceItem();
            result.copyData(this);
        }
        return result;
    }
    @Override
    public void copyData(BTSerializableMessage message) {
        final GBTChangeReferenceItem other = (GBTChangeReferenceItem) message;
        nodeIds_ = new ArrayList<>(other.nodeIds_);
        if (other.matchCriteria_ != null) {
            matchCriteria_ = other.matchCriteria_.clone();
        } else {
            matchCriteria_ = null;
        }
        if (other.toState_ != null) {
            toState_ = other.toState_.clone();
        } else {
            toState_ = null;
        }
        ignoreChildren_ = other.ignoreChildren_;
    }

    @Override
    @SuppressWarnings({"unchecked", "PMD.ReplaceHashtableWithMap"})
    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            // No known parent class: skip every remaining class block.
            int classId;
            while ((classId = inputStream.enterClass()) != 0) {
                switch (classId) {
                default:
                    inputStream.exitClass();
                }
            }
        }
    }
    /**
     * Reads the fields declared by this class without polymorphic dispatch,
     * so subclasses can read their base class data.
     * @param inputStream
     * @throws IOException
     */
    @SuppressWarnings("unused")
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTChangeReferenceItem message) throws IOException {
        {
            // An absent field yields an empty list, matching the writer, which omits an empty list
            // outside export mode.
            if (inputStream.enterField("nodeIds", 0, (byte) 9)) {
                final int length = inputStream.enterArray();
                List<String> nodeIds = new ArrayList<>(length);

                for (int count = 0; count < length; count++) {
                    nodeIds.add(inputStream.readString());
                }
                // Assigned only after the whole array is read, so an IOException partway leaves
                // the previous list in place.
                message.nodeIds_ = nodeIds;
                inputStream.exitArray();
                inputStream.exitField();
            } else {
                message.nodeIds_ = new ArrayList<>();
            }
        }
        {
            if (inputStream.enterField("matchCriteria", 1, (byte) 11)) {
                inputStream.enterObject();
                // Reads whichever subtype of BTChangeReferenceMatchCriteria the stream carries;
                // toState below follows the same pattern with BTChangeReferenceToState.
                message.matchCriteria_ = inputStream.readPolymorphic(BTChangeReferenceMatchCriteria.class, true);
                inputStream.exitObject();
                inputStream.exitField();
            } else {
                message.matchCriteria_ = null;
            }
        }
        {
            if (inputStream.enterField("toState", 2, (byte) 11)) {
                inputStream.enterObject();
                message.toState_ = inputStream.readPolymorphic(BTChangeReferenceToState.class, true);
                inputStream.exitObject();
                inputStream.exitField();
            } else {
                message.toState_ = null;
            }
        }
        {
            if (inputStream.enterField("ignoreChildren", 3, (byte) 0)) {
                message.ignoreChildren_ = inputStream.readBoolean();
                inputStream.exitField();
            } else {
                message.ignoreChildren_ = false;
            }
        }
        // Runs after all fields so that readData's following enterClass calls begin past this
        // class's block.
        inputStream.exitClass();

    }
    protected static void initNonpolymorphic(GBTChangeReferenceItem message) {
        // Same defaults the reader uses for absent fields, for a subclass whose stream has no
        // block for this class.
        message.nodeIds_ = new ArrayList<>();
        message.matchCriteria_ = null;
        message.toState_ = null;
        message.ignoreChildren_ = false;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        // Writes as the final class, so writeDataNonpolymorphic opens no block and ends with two
        // exitClass calls.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Writes the fields declared by this class without polymorphic dispatch,
     * so subclasses can write their base class data.
     * @param outputStream
     * @param isParent Whether this object is being entered above the final child class.
     * @throws IOException
     */
     @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTChangeReferenceItem message, boolean isParent) throws IOException {
        // As a parent, block 2863 is opened here and closed by the single exitClass after the
        // fields; as the final class nothing is opened and exitClass runs twice.
        if(isParent) {
            outputStream.enterClass(2863);
        }
        {
            // Outside export mode an empty list is omitted; otherwise the length comes first, e.g.
            // a list of a and b gives enterArray(2) then two writeString calls.
            if (((message.nodeIds_ != null && !message.nodeIds_.isEmpty()) || outputStream.isExportMode())) {
                outputStream.enterField("nodeIds", 0, (byte) 9);
                outputStream.enterArray(message.nodeIds_.size());

                for (int count = 0; count < message.nodeIds_.size(); count++) {
                    outputStream.writeString(message.nodeIds_.get(count));
                }
                outputStream.exitArray();
                outputStream.exitField();
            }
        }
        {
            // enterObject(true) and writePolymorphic here pair with enterObject and
            // readPolymorphic in the reader.
            if (((message.matchCriteria_ != null) || outputStream.isExportMode())) {
                outputStream.enterField("matchCriteria", 1, (byte) 11);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(message.matchCriteria_);
                outputStream.exitObject();
                outputStream.exitField();
            }
        }
        {
            if (((message.toState_ != null) || outputStream.isExportMode())) {
                outputStream.enterField("toState", 2, (byte) 11);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(message.toState_);
                outputStream.exitObject();
                outputStream.exitField();
            }
        }
        {
            if (message.ignoreChildren_ || outputStream.isExportMode()) {
                outputStream.enterField("ignoreChildren", 3, (byte) 0);
                outputStream.writeBoolean(message.ignoreChildren_);
                outputStream.exitField();
            }
        }
        outputStream.exitClass();
        if(!isParent) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        @SuppressWarnings("unused")
        final GBTChangeReferenceItem message = (GBTChangeReferenceItem) otherMessage;
        if (!nodeIds_.equals(message.nodeIds_)) {
            return false;
        }
        if (matchCriteria_ == null) {
            if (message.matchCriteria_ != null) {
                return false;
            }
        } else {
            if (!matchCriteria_.deepEquals(message.matchCriteria_)) {
                return false;
            }
        }
        if (toState_ == null) {
            if (message.toState_ != null) {
                return false;
            }
        } else {
            if (!toState_.deepEquals(message.toState_)) {
                return false;
            }
        }
        return ignoreChildren_ == message.ignoreChildren_;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Checks the base class, then each nested object that is present; null nested objects are
        // skipped.
        super.verifyNoNullsInCollections();
        if (getMatchCriteria() != null) {
            getMatchCriteria().verifyNoNullsInCollections();
        }
        if (getToState() != null) {
            getToState().verifyNoNullsInCollections();
        }
    }

    /**
     * Reports itself as an unknown class, clones to its own type, and deepEquals is identity only,
     * so even a fresh clone is not deepEquals to its source.
     */
    public static final class Unknown2863 extends BTChangeReferenceItem {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public GBTChangeReferenceItem.Unknown2863 clone() {
            GBTChangeReferenceItem.Unknown2863 result;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                result = new GBTChangeReferenceItem.Unknown2863();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
