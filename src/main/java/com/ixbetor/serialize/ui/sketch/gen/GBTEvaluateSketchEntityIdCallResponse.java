/*
 * Holds the entityId string array and an optional BTNodeStatus for the response to an entity-id
 * sketch evaluation, and moves them to and from BTInputStream and BTOutputStream. Writing emits
 * this layer's section first, then hands off to the sketch response layer written as a superclass.
 * readData reads this layer first, then consumes base-class sections by message number and resets
 * any layer that never appears. The status object is the only nested message: copyData deep-clones
 * it, deepEquals compares it field by field, and verifyNoNullsInCollections descends into it.
 * Setters return the concrete subclass for chaining.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTEvaluateSketchEntityIdCallResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base whose casts to BTEvaluateSketchEntityIdCallResponse throw unless the instance
 * really is that subclass; unchecked warnings are suppressed class-wide.
 */
@SuppressWarnings("unchecked")
abstract public class GBTEvaluateSketchEntityIdCallResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse {

    //
    // Defined Constants
    //

    public static final int FIELD_INDEX_ENTITYID = 2338816;
    public static final int FIELD_INDEX_STATUS = 2338817;
    /**
     * Each key tags its field in the stream and also serves as its export name.
     */
    public static final String ENTITYID = "entityId";
    public static final String STATUS = "status";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> myMap = new HashMap<>();
        myMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        myMap.put(ENTITYID, ENTITYID);
        // Own entries are added after putAll, so they override any same key from the parent map;
        // the result is read-only.
        myMap.put(STATUS, STATUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(myMap);
    }

    //
    // Members
    //

    private String[] entityId_ = NO_STRINGS;
    /**
     * Unlike entityId_, null is a valid state here and means no status is attached.
     */
    private com.ixbetor.serialize.display.BTNodeStatus status_ = null;

    //
    // Getter / Setter methods
    //

    public String[] getEntityId() {
        // Returns the live array, so changes made by the caller show up in this message.
        return this.entityId_;
    }

    /**
     * Null is refused, keeping entityId_ non-null through this setter; the given array is stored
     * by reference, not copied.
     */
    public BTEvaluateSketchEntityIdCallResponse setEntityId(String[] value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.entityId_ = value;
        return (BTEvaluateSketchEntityIdCallResponse)this;
    }

    public com.ixbetor.serialize.display.BTNodeStatus getStatus() {
        return this.status_;
    }

    /**
     * Accepts null, which clears the status and drops the field from writes outside export mode.
     */
    public BTEvaluateSketchEntityIdCallResponse setStatus(com.ixbetor.serialize.display.BTNodeStatus value) {
        this.status_ = value;
        return (BTEvaluateSketchEntityIdCallResponse)this;
    }

    /**
     * Delegates to the parent and only narrows the return type; the overrides below follow the
     * same pattern.
     */
    @Override
    public BTEvaluateSketchEntityIdCallResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus value) {
        super.setSketchError(value);
        return (BTEvaluateSketchEntityIdCallResponse)this;
    }

    @Override
    public BTEvaluateSketchEntityIdCallResponse setEditDescription(String value) {
        super.setEditDescription(value);
        return (BTEvaluateSketchEntityIdCallResponse)this;
    }

    @Override
    public BTEvaluateSketchEntityIdCallResponse setElementId(String value) {
        super.setElementId(value);
        return (BTEvaluateSketchEntityIdCallResponse)this;
    }

    @Override
    public BTEvaluateSketchEntityIdCallResponse setMessageId(String value) {
        super.setMessageId(value);
        return (BTEvaluateSketchEntityIdCallResponse)this;
    }

    //
    // Non-Getter methods
    //

    @Override
    public BTEvaluateSketchEntityIdCallResponse clone() {
        BTEvaluateSketchEntityIdCallResponse o;
        // Builds the concrete subclass inside a construction-mode scope that is closed even if
        // copying throws, then copies all layers into it.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            o = new BTEvaluateSketchEntityIdCallResponse();
            o.copyData(this);
        }
        return o;
    }

    //
    // Serialization Methods
    //

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTEvaluateSketchEntityIdCallResponse o = (GBTEvaluateSketchEntityIdCallResponse)otherMessage;
        // New array per copy; the String elements are shared, which is sound because Strings are
        // immutable.
        this.entityId_ = Arrays.copyOf(o.entityId_, o.entityId_.length);
        // Status is cloned rather than shared, so later changes to one message's status do not
        // reach the other.
        if (o.status_ != null) {
            this.status_ = (com.ixbetor.serialize.display.BTNodeStatus)o.status_.clone();
        } else {
            this.status_ = null;
        }
    }

    @Override
    public void readData(BTInputStream istream)  throws IOException {
        // Own fields are read first, mirroring the write order of writeDataNonpolymorphic.
        readDataNonpolymorphic(istream, this);
        boolean sawBTUiSketchResponse = false;
        boolean sawBTUiSketchMessage = false;
        boolean sawBTUiClientEditElementMessage = false;
        boolean sawBTUiElementMessage = false;
        // Flexible streams tag each base section with a message number and may omit or reorder
        // them; enterClass returns 0 once none remain.
        if (istream.supportsFlexibleBaseClasses()) {
            int nextMessageNumber;
            // Base classes are identified by their message numbers
            while ((nextMessageNumber = istream.enterClass()) != 0) {
                switch (nextMessageNumber) {
                case 612:
                    GBTUiSketchResponse.readDataNonpolymorphic(istream, this);
                    sawBTUiSketchResponse = true;
                    break;
                case 603:
                    GBTUiSketchMessage.readDataNonpolymorphic(istream, this);
                    sawBTUiSketchMessage = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(istream, this);
                    sawBTUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(istream, this);
                    sawBTUiElementMessage = true;
                    break;
                // A section number not handled here is closed unread, so its contents are skipped.
                default:
                    istream.exitClass();
                    break;
                }
            }
        } else {
            // Non-flexible streams must carry all four base sections in this fixed order.
            GBTUiSketchResponse.readDataNonpolymorphic(istream, this);
            sawBTUiSketchResponse = true;
            GBTUiSketchMessage.readDataNonpolymorphic(istream, this);
            sawBTUiSketchMessage = true;
            GBTUiClientEditElementMessage.readDataNonpolymorphic(istream, this);
            sawBTUiClientEditElementMessage = true;
            GBTUiElementMessage.readDataNonpolymorphic(istream, this);
            sawBTUiElementMessage = true;
        }
        // Missing layers get defaults; a stream holding only sections 612 and 603 leaves the
        // client-edit and element layers reset by the two lowest calls.
        if (!sawBTUiSketchResponse) GBTUiSketchResponse.initNonpolymorphic(this);
        if (!sawBTUiSketchMessage) GBTUiSketchMessage.initNonpolymorphic(this);
        if (!sawBTUiClientEditElementMessage) GBTUiClientEditElementMessage.initNonpolymorphic(this);
        if (!sawBTUiElementMessage) GBTUiElementMessage.initNonpolymorphic(this);
    }

    /**
     * Reads only this layer's two fields, entityId at index 0 and status at index 1; each absent
     * field is set to its default, so stale values from an earlier read cannot survive.
     */
    protected static void readDataNonpolymorphic(BTInputStream istream, GBTEvaluateSketchEntityIdCallResponse instance) throws IOException {
        if (istream.enterField(
                ENTITYID,
                0,
                (byte) 8)) {
            // The array length comes from the stream; a count of 0 yields an empty array rather
            // than NO_STRINGS, which compares equal under Arrays.equals.
            int entityIdSize = istream.enterArray();
            String[] entityIdArray = new String[entityIdSize];
            for (int i = 0; i < entityIdSize; ++i) {
                entityIdArray[i] = istream.readString();
            }
            instance.entityId_ = entityIdArray;
            istream.exitArray();
            istream.exitField();
        } else {
            instance.entityId_ = NO_STRINGS;
        }
        if (istream.enterField(
                STATUS,
                1,
                (byte) 11)) {
            istream.enterObject();
            // Reads the status as a polymorphic object and casts it to BTNodeStatus; the cast
            // throws if the stream holds some other type.
            instance.status_ = (com.ixbetor.serialize.display.BTNodeStatus)istream.readPolymorphic(com.ixbetor.serialize.display.BTNodeStatus.class, true);
            istream.exitObject();
            istream.exitField();
        } else {
            // An absent status field means no status, matching the null default.
            instance.status_ = null;
        }
        // Closes this layer's section so readData's loop can continue with the base sections.
        istream.exitClass();
    }

    /**
     * Default state for this layer when the stream carries nothing for it.
     */
    protected static void initNonpolymorphic(GBTEvaluateSketchEntityIdCallResponse instance) {
        instance.entityId_ = NO_STRINGS;
        instance.status_ = null;
    }

    @Override
    public void writeData(BTOutputStream ostream) throws IOException {
        // Called as the outermost class, so the helper's final exitClass runs.
        writeDataNonpolymorphic(ostream, this, false /* isSuperClass */);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream ostream, GBTEvaluateSketchEntityIdCallResponse instance, boolean isSuperClass) throws IOException {
        // Only when a subclass writes this layer as its superclass does it open its own section
        // tagged 571.
        if (isSuperClass) ostream.enterClass(571);

        // An empty array is written only in export mode; otherwise it is omitted and a reader
        // falls back to NO_STRINGS, giving the same value either way.
        if ((instance.entityId_ != null && instance.entityId_.length > 0) || ostream.isExportMode()) {
            ostream.enterField(
                ENTITYID,
                0,
                (byte) 8);
            ostream.enterArray(instance.entityId_.length);
            for (int i = 0; i < instance.entityId_.length; ++i) {
                ostream.writeString(instance.entityId_[i]);
            }
            ostream.exitArray();
            ostream.exitField();
        }
        // A null status is skipped outside export mode; readers then restore null through the
        // absent-field branch.
        if (instance.status_ != null || ostream.isExportMode()) {
            ostream.enterField(
                STATUS,
                1,
                (byte) 11);
            // The status is written polymorphically inside an object block, mirroring enterObject
            // and readPolymorphic on the read side.
            ostream.enterObject(true);
            ostream.writePolymorphic(instance.status_);
            ostream.exitObject();
            ostream.exitField();
        }
        // Closes this layer's section, then appends the sketch response layer as a superclass
        // section.
        ostream.exitClass();
        GBTUiSketchResponse.writeDataNonpolymorphic(ostream, instance, true);

        // Only the outermost writer closes the enclosing class; nested superclass calls leave that
        // to their caller.
        if (!isSuperClass) ostream.exitClass();
    }

    //
    // Extended interface methods
    //

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage)
            return true;
        // Parent fields are compared first; the cast below throws ClassCastException if
        // otherMessage is not of this type.
        if (!super.deepEquals(otherMessage))
            return false;

        GBTEvaluateSketchEntityIdCallResponse o = (GBTEvaluateSketchEntityIdCallResponse)otherMessage;

        // Order matters: {"x","y"} and {"y","x"} differ.
        if (!Arrays.equals(this.entityId_, o.entityId_)) return false;
        // Two null statuses are equal, one null and one set are not, and two set statuses are
        // compared with deepEquals.
        if (this.status_ == null) {
            if (o.status_ != null) return false;
        } else if (!this.status_.deepEquals(o.status_)) return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Status may be null, so it is checked only when present; entityId_ is not scanned here.
        if (this.getStatus() != null) this.getStatus().verifyNoNullsInCollections();
    }
}
