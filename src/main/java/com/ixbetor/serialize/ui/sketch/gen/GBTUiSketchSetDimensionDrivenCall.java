/*
 * Carries a driven flag and a constraint id on top of the inherited sketch modification message
 * fields, and serializes, copies and compares them. writeData writes the own block, leaving out
 * fields that still hold their defaults unless the stream is in export mode. It then chains to the
 * sketch modification message writer. readData reads the own block first and then the ancestor
 * blocks, either by class id or in a fixed order. Any ancestor whose block never arrives is reset
 * to its defaults. constraintId_ is kept non-null by the setter, the reader and
 * initNonpolymorphic, and both deepEquals and the writer depend on that.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;

import java.io.IOException;
import java.util.HashMap;

/**
 * Toggles whether a dimension is driven or a free value.
 */
public abstract class GBTUiSketchSetDimensionDrivenCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
    public static final int FIELD_INDEX_DRIVEN = 4972544;

    public static final String DRIVEN = "driven";

    public static final int FIELD_INDEX_CONSTRAINTID = 4972545;

    //
    // Unique ID of the dimension.
    //
    public static final String CONSTRAINTID = "constraintId";

    /**
     * Maps field names to export names. It is filled once in the static block and is read-only
     * afterwards.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    //
    // True to make the dimension driven, false to make it a free value
    //
    private boolean driven_ = false;

    //
    // Unique ID of the dimension.
    //
    private String constraintId_ = "";

    //
    // True to make the dimension driven, false to make it a free value
    //
    public boolean getDriven()
    {
        // Defaults to false. The writer omits the field while it is false, and the reader restores
        // false when the field is absent.
        return driven_;
    }

    //
    // True to make the dimension driven, false to make it a free value
    //
    public com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall setDriven(boolean driven)
    {
        driven_ = driven;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall)this;
    }

    //
    // Unique ID of the dimension.
    //
    public String getConstraintId()
    {
        return constraintId_;
    }

    //
    // Unique ID of the dimension.
    //
    public com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall setConstraintId(String constraintId)
    {
        // Rejecting null keeps constraintId_ non-null. deepEquals calls equals on it, and the
        // writer compares it with the empty default.
        if (constraintId == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        constraintId_ = constraintId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall)this;
    }

    /**
     * This override and the next two delegate to the superclass and only narrow the return type
     * for chaining.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall clone()
    {
        // The copy is built while the serializing construction mode is active, and
        // try-with-resources closes the mode even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall clone = new com.ixbetor.serialize.ui.sketch.BTUiSketchSetDimensionDrivenCall();
            clone.copyData((com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetDimensionDrivenCall)this);
            return clone;
        }
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage from_)
    {
        // Inherited fields are copied first. The cast below requires from_ to be a
        // GBTUiSketchSetDimensionDrivenCall.
        super.copyData(from_);
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetDimensionDrivenCall from = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetDimensionDrivenCall)from_;
        {
            boolean driven = from.driven_;
            driven_ = driven;
        }
        {
            String constraintId = from.constraintId_;
            // Strings are immutable, so sharing the reference gives an independent copy.
            constraintId_ = constraintId;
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

    protected static void readDataNonpolymorphic(BTInputStream is, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetDimensionDrivenCall obj) throws IOException
    {
        // Field index 0 and type code 0 must match the writer. An absent field means false.
        if (is.enterField(DRIVEN, 0, (byte)0)) {
            obj.driven_ = is.readBoolean();
            is.exitField();
        } else {
            obj.driven_ = false;
        }
        // Field index 1 and type code 7 must match the writer. An absent field falls back to the
        // empty default.
        if (is.enterField(CONSTRAINTID, 1, (byte)7)) {
            obj.constraintId_ = is.readString();
            is.exitField();
        } else {
            obj.constraintId_ = "";
        }
        is.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetDimensionDrivenCall obj)
    {
        obj.driven_ = false;
        obj.constraintId_ = "";
    }

    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetDimensionDrivenCall obj, boolean superclass) throws IOException
    {
        if (superclass) {
            // The block tagged 1214 is opened only when a subclass writer calls this for its
            // ancestor part.
            os.enterClass(1214);
        }
        // false is written only in export mode, because the reader restores false for an absent
        // field.
        if (obj.driven_ || os.isExportMode()) {
            os.enterField(DRIVEN, 0, (byte)0);
            os.writeBoolean(obj.driven_);
            os.exitField();
        }
        // An id equal to the empty default is skipped outside export mode and reads back as that
        // default. An id such as "d1" is always written.
        if (!"".equals(obj.constraintId_) || os.isExportMode()) {
            os.enterField(CONSTRAINTID, 1, (byte)7);
            os.writeString(obj.constraintId_);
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
        // GBTUiSketchSetDimensionDrivenCall.
        if (!super.deepEquals(other_)) return false;
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetDimensionDrivenCall other = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchSetDimensionDrivenCall)other_;
        if (driven_ != other.driven_) return false;
        // Calling equals directly relies on the non-null rule for constraintId_.
        if (!constraintId_.equals(other.constraintId_)) return false;
        return true;
    }

    static {
        // Starting from the parent's export names keeps the inherited mappings. Both fields here
        // are exported under their own names, and the order of the puts does not matter in a
        // HashMap.
        HashMap<String, String> map = new HashMap<>();
        map.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(CONSTRAINTID, CONSTRAINTID);
        map.put(DRIVEN, DRIVEN);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
}
