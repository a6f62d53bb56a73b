/*
 * Carries a construction flag and a list of entity ids on top of the inherited sketch modification
 * message fields, and serializes, copies and compares them. Writing emits each own field only when
 * it differs from its default, or always in export mode, and then chains to the sketch
 * modification message writer. Reading takes the own block first and then the ancestor blocks,
 * either by class id or in a fixed order. Any ancestor whose block is missing is reset to its
 * defaults. The id array is kept non-null: the setter rejects null, and both the reader and
 * initNonpolymorphic fall back to NO_STRINGS, which copyData relies on when it reads the array's
 * length.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;

import java.io.IOException;
import java.util.HashMap;

/**
 * Toggle whether an entity is construction or not.
 */
public abstract class GBTUiSketchSetConstructionCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
    public static final int FIELD_INDEX_ISCONSTRUCTION = 2510848;

    public static final String ISCONSTRUCTION = "isConstruction";

    public static final int FIELD_INDEX_ENTITYIDS = 2510849;

    //
    // The list of entities to toggle
    //
    public static final String ENTITYIDS = "entityIds";

    /**
     * Maps field names to export names. It is filled once in the static block from the parent's
     * map plus the two fields here, and is read-only afterwards.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    //
    // True to make it construction
    //
    private boolean isConstruction_ = false;

    //
    // The list of entities to toggle
    //
    private String[] entityIds_ = NO_STRINGS;

    //
    // True to make it construction
    //
    public boolean getIsConstruction()
    {
        // Defaults to false. The writer omits the field while it is false, and the reader restores
        // false when the field is absent, so the value survives a round trip.
        return isConstruction_;
    }

    //
    // True to make it construction
    //
    public com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall setIsConstruction(boolean isConstruction)
    {
        isConstruction_ = isConstruction;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall)this;
    }

    //
    // The list of entities to toggle
    //
    public String[] getEntityIds()
    {
        // Returns the internal array itself, so changing its elements changes this message.
        return entityIds_;
    }

    //
    // The list of entities to toggle
    //
    public com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall setEntityIds(String[] entityIds)
    {
        // Rejecting null here keeps entityIds_ non-null, which copyData needs when it reads the
        // length.
        if (entityIds == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The array is stored as given, not copied, so later edits by the caller show through in
        // this message.
        entityIds_ = entityIds;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall)this;
    }

    /**
     * This override and the next two delegate to the superclass and only narrow the return type
     * for chaining.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall clone()
    {
        // The copy is built while the serializing construction mode is active, and
        // try-with-resources closes the mode even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall clone = new com.ixbetor.serialize.ui.sketch.BTUiSketchSetConstructionCall();
            clone.copyData((com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetConstructionCall)this);
            return clone;
        }
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage from_)
    {
        // Inherited fields are copied first. The cast below requires from_ to be a
        // GBTUiSketchSetConstructionCall.
        super.copyData(from_);
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetConstructionCall from = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetConstructionCall)from_;
        {
            boolean isConstruction = from.isConstruction_;
            isConstruction_ = isConstruction;
        }
        {
            String[] entityIds = from.entityIds_;
            // The copy gets its own array of the same length, while the strings themselves are
            // shared. For example, copying {"e1","e2"} gives a new two-element array holding the
            // same two strings.
            entityIds_ = java.util.Arrays.copyOf(entityIds, entityIds.length);
        }
    }

    public void readData(BTInputStream is) throws IOException
    {
        // The own fields are read first. readDataNonpolymorphic ends by leaving this class's block
        // before the ancestor blocks are read.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean sketchModificationMessageSeen = false;
            boolean sketchMessageSeen = false;
            boolean clientEditElementMessageSeen = false;
            boolean elementMessageSeen = false;
            while (true) {
                int id_ = is.enterClass();
                if (id_ == 0) {
                    break;
                }
                // Ids 604, 603, 297 and 12 route to the readers of the four ancestor levels. Any
                // other id is only exited, and an id of 0 above ends the loop.
                switch (id_) {
                    case 604:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(is, this);
                        sketchModificationMessageSeen = true;
                        break;
                    case 603:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(is, this);
                        sketchMessageSeen = true;
                        break;
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        clientEditElementMessageSeen = true;
                        break;
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        elementMessageSeen = true;
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
            // Ancestors whose block was missing are reset to their defaults, so no stale values
            // remain.
            if (!sketchModificationMessageSeen) com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            if (!sketchMessageSeen) com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!clientEditElementMessageSeen) com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!elementMessageSeen) com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Without class ids, the ancestor blocks must appear in exactly this order.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetConstructionCall obj) throws IOException
    {
        // Field index 0 and type code 0 must match the writer. An absent field means false.
        if (is.enterField(ISCONSTRUCTION, 0, (byte)0)) {
            obj.isConstruction_ = is.readBoolean();
            is.exitField();
        } else {
            obj.isConstruction_ = false;
        }
        if (is.enterField(ENTITYIDS, 1, (byte)8)) {
            // enterArray returns the element count, which sizes the array before exactly that many
            // strings are read. A count of 0 gives an empty array.
            int size = is.enterArray();
            String[] tmp = new String[size];
            for (int i = 0; i < size; ++i) {
                tmp[i] = is.readString();
            }
            // The field is replaced only after every string has been read, so a read that fails
            // partway leaves the old array in place.
            obj.entityIds_ = tmp;
            is.exitArray();
            is.exitField();
        } else {
            // A missing field yields NO_STRINGS rather than null, which keeps the non-null rule.
            obj.entityIds_ = NO_STRINGS;
        }
        is.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetConstructionCall obj)
    {
        obj.isConstruction_ = false;
        obj.entityIds_ = NO_STRINGS;
    }

    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetConstructionCall obj, boolean superclass) throws IOException
    {
        // The block tagged 613 is opened only when a subclass writer calls this for its ancestor
        // part.
        if (superclass) {
            os.enterClass(613);
        }
        // false is not written outside export mode, because the reader restores false for an
        // absent field.
        if (obj.isConstruction_ || os.isExportMode()) {
            os.enterField(ISCONSTRUCTION, 0, (byte)0);
            os.writeBoolean(obj.isConstruction_);
            os.exitField();
        }
        // An empty list is skipped outside export mode. A list {"a","b"} is written as an array of
        // size 2 followed by "a" and then "b". An omitted field reads back as NO_STRINGS.
        if ((obj.entityIds_ != null && obj.entityIds_.length > 0) || os.isExportMode()) {
            os.enterField(ENTITYIDS, 1, (byte)8);
            os.enterArray(obj.entityIds_.length);
            for (int i = 0; i < obj.entityIds_.length; ++i) {
                os.writeString(obj.entityIds_[i]);
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this class's field block. The parent writer then adds its own block with
        // superclass set to true.
        os.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(os, obj, true);
        // Only the outermost call closes the enclosing block; an ancestor-part call leaves that to
        // its caller.
        if (!superclass) os.exitClass();
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other_)
    {
        if (this == other_) return true;
        // The identity check and the inherited fields come first. The cast requires other_ to be a
        // GBTUiSketchSetConstructionCall.
        if (!super.deepEquals(other_)) return false;
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetConstructionCall other = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetConstructionCall)other_;
        if (isConstruction_ != other.isConstruction_) return false;
        // Arrays.equals compares element by element in order, so {"a","b"} and {"b","a"} are not
        // equal.
        if (!java.util.Arrays.equals(entityIds_, other.entityIds_)) return false;
        return true;
    }

    static {
        // Starting from the parent's export names keeps the inherited mappings. Both fields here
        // are exported under their own names.
        HashMap<String, String> map = new HashMap<>();
        map.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISCONSTRUCTION, ISCONSTRUCTION);
        map.put(ENTITYIDS, ENTITYIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
}
