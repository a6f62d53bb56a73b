/*
 * Holds a list of constraint id strings on top of the inherited sketch response fields, and
 * copies, compares and serializes that list together with the ancestor data. Writing goes through
 * writeDataNonpolymorphic, which emits this class's list block and then hands off to the sketch
 * response writer for the inherited fields. Reading starts with this class's own block, then
 * either walks tagged ancestor blocks in any order or reads the four ancestors in a fixed order.
 * After any read the list is non-null, because an absent field yields an empty list. Setters
 * return the concrete subclass so calls can be chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintsForPartitionResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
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

/**
 * A generated base superclass for BTUiSketchGetConstraintsForPartitionResponse.
 */
@SuppressWarnings("all")
public abstract class GBTUiSketchGetConstraintsForPartitionResponse extends BTUiSketchResponse {

    /**
     * @return The constraintIds_ list
     */
    public List<String> getConstraintIds() {
        // Returns the live list, not a copy, so changes made through it alter this message and
        // whatever later serializes, copies or compares it.
        return constraintIds_;
    }

    /**
     * Sets constraintIds_
     * @param constraintIds the list value
     * @return this object
     */
    public BTUiSketchGetConstraintsForPartitionResponse setConstraintIds(List<String> constraintIds) {
        // Null is refused here because copyData and deepEquals dereference the list without a null
        // check of their own.
        if (constraintIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list itself, so later edits by the caller show through; clone is the
        // way to get an independent list.
        constraintIds_ = constraintIds;
        return (BTUiSketchGetConstraintsForPartitionResponse) this;
    }

    /**
     * Phasing method that calls into superclass's setter; necessary to ensure
     * we get the return value correct when calls are chained.
     * @param sketchError the value to set
     * @return this
     */
    public BTUiSketchGetConstraintsForPartitionResponse setSketchError(BTNodeStatus sketchError) {
        // Only the return type is narrowed here; the value is stored and checked by the superclass
        // setter.
        super.setSketchError(sketchError);
        return (BTUiSketchGetConstraintsForPartitionResponse) this;
    }

    /**
     * Phasing method that calls into superclass's setter; necessary to ensure
     * we get the return value correct when calls are chained.
     * @param editDescription the value to set
     * @return this
     */
    public BTUiSketchGetConstraintsForPartitionResponse setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiSketchGetConstraintsForPartitionResponse) this;
    }

    /**
     * Phasing method that calls into superclass's setter; necessary to ensure
     * we get the return value correct when calls are chained.
     * @param elementId the value to set
     * @return this
     */
    public BTUiSketchGetConstraintsForPartitionResponse setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchGetConstraintsForPartitionResponse) this;
    }

    /**
     * Phasing method that calls into superclass's setter; necessary to ensure
     * we get the return value correct when calls are chained.
     * @param messageId the value to set
     * @return this
     */
    public BTUiSketchGetConstraintsForPartitionResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchGetConstraintsForPartitionResponse) this;
    }

    @Override
    public BTUiSketchGetConstraintsForPartitionResponse clone() {
        // The construction mode is opened before the subclass constructor runs and is closed by
        // try-with-resources when the method returns, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiSketchGetConstraintsForPartitionResponse clone = new BTUiSketchGetConstraintsForPartitionResponse();
            // copyData runs the superclass chain for inherited fields and gives the clone its own
            // ArrayList, so adding to or removing from the clone's list leaves the source
            // untouched; the String elements are shared.
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherObject)
    {
        super.copyData(otherObject);
        // Inherited fields are copied first; the cast then throws ClassCastException if
        // otherObject is not of this type.
        GBTUiSketchGetConstraintsForPartitionResponse other = (GBTUiSketchGetConstraintsForPartitionResponse)otherObject;
        // Copies the elements into a fresh list; the source list must be non-null, which the
        // setter, the field initializer and the readers ensure.
        constraintIds_ = new ArrayList<String>(other.constraintIds_);
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own field block is read first, matching writeDataNonpolymorphic, which
        // writes it before any ancestor block.
        readDataNonpolymorphic(is, this);
        // In flexible mode ancestor blocks are identified by class id and may come in any order or
        // be absent; each flag records whether its ancestor was read, so only the missing ones
        // receive defaults.
        if (is.supportsFlexibleBaseClasses()) {
            boolean gotBTUiSketchResponse = false;
            boolean gotBTUiSketchMessage = false;
            boolean gotBTUiClientEditElementMessage = false;
            boolean gotBTUiElementMessage = false;
            while (true) {
                // Example: ids 612, then 12, then 0 read the sketch response and element blocks;
                // at 0 the sketch message and client edit element parts are reset by
                // initNonpolymorphic before returning.
                switch (is.enterClass()) {
                    case 0:
                        if (!gotBTUiSketchResponse) {
                            GBTUiSketchResponse.initNonpolymorphic(this);
                        }
                        if (!gotBTUiSketchMessage) {
                            GBTUiSketchMessage.initNonpolymorphic(this);
                        }
                        if (!gotBTUiClientEditElementMessage) {
                            GBTUiClientEditElementMessage.initNonpolymorphic(this);
                        }
                        if (!gotBTUiElementMessage) {
                            GBTUiElementMessage.initNonpolymorphic(this);
                        }
                        return;
                    case 612:
                        GBTUiSketchResponse.readDataNonpolymorphic(is, this);
                        gotBTUiSketchResponse = true;
                        break;
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(is, this);
                        gotBTUiSketchMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        gotBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        gotBTUiElementMessage = true;
                        break;
                    default:
                        // An unrecognised class id is closed unread, so a stream carrying extra
                        // ancestor blocks still loads.
                        is.exitClass();
                        break;
                }
            }
        }
        else {
            // Without flexible base classes no ids are consulted, so the ancestor blocks must
            // appear in exactly this order.
            GBTUiSketchResponse.readDataNonpolymorphic(is, this);
            GBTUiSketchMessage.readDataNonpolymorphic(is, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }


    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiSketchGetConstraintsForPartitionResponse instance) throws IOException
    {
        // Field name, index and type tag must match those in writeDataNonpolymorphic. Example: a
        // stored array of two strings gives size 2 and a two-element ArrayList.
        if (is.enterField(CONSTRAINTIDS, 0, (byte) 9)) {
            int size = is.enterArray();
            // The list is presized to the announced count and assigned to the instance only after
            // every string is read, so a read that throws midway leaves the previous list in
            // place.
            List<String> newList = new ArrayList<String>(size);
            for (int i = 0; i < size; ++i) {
                newList.add(is.readString());
            }
            instance.constraintIds_ = newList;
            is.exitArray();
            is.exitField();
        }
        else
        {
            // The writer omits an empty list outside export mode, so an absent field is read back
            // as an empty list rather than null.
            instance.constraintIds_ = new ArrayList<String>();
        }
        // Closes this class's block whether or not the field was present.
        is.exitClass();
    }

    protected static void initNonpolymorphic( GBTUiSketchGetConstraintsForPartitionResponse instance)
    {
        // Same empty-list default as the field initializer, applied when a reader finds no block
        // for this class.
        instance.constraintIds_ = new ArrayList<String>();
    }

    /**
     * Field name for field constraintIds_.
     */
    public static final String CONSTRAINTIDS = "constraintIds";
    /**
     * Field index for field constraintIds_.
     */
    public static final int FIELD_INDEX_CONSTRAINTIDS = 3170304;

    /**
     * Serializable field names in this class, and its base class.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Built once at class load: the base class entries are copied, this class's field is added
     * mapped to its own name, and the result is wrapped read-only.
     */
    static
    {
        Map<String,String> map = new HashMap();
        map.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(CONSTRAINTIDS, CONSTRAINTIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Starts empty so a newly built message already satisfies the non-null rule that copyData and
     * deepEquals rely on.
     */
    private List<String> constraintIds_ = new ArrayList<String>();

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Passing false means no class id is written for this call, and this call issues the
        // trailing exitClass itself.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiSketchGetConstraintsForPartitionResponse instance, boolean writeClassField) throws IOException
    {
        if (writeClassField)
        {
            // Class id 774 is written only when a caller chains in with writeClassField true.
            os.enterClass(774);
        }
        // An empty list is left out to shorten the stream, except in export mode, where the field
        // is always written; both forms read back as an empty list.
        if (instance.constraintIds_ != null && !instance.constraintIds_.isEmpty() || os.isExportMode()) {
            os.enterField(CONSTRAINTIDS, 0, (byte) 9);
            os.enterArray(instance.constraintIds_.size());
            for (int i = 0; i < instance.constraintIds_.size(); ++i) {
                os.writeString(instance.constraintIds_.get(i));
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this class's block before the inherited fields; the sketch response writer is
        // then called with true so it tags its own block with a class id.
        os.exitClass();
        GBTUiSketchResponse.writeDataNonpolymorphic(os, instance, true);
        if (!writeClassField)
        {
            os.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }
        // Inherited fields are compared first; a mismatch there returns before the list is looked
        // at.
        if (!super.deepEquals(otherObject))
        {
            return false;
        }

        // The cast throws ClassCastException if otherObject is not of this type.
        GBTUiSketchGetConstraintsForPartitionResponse other = (GBTUiSketchGetConstraintsForPartitionResponse)otherObject;
        // List.equals compares size and then each element in order, so the same ids in a different
        // order count as unequal.
        if (!constraintIds_.equals(other.constraintIds_))
        {
            return false;
        }

        return true;
    }

}
