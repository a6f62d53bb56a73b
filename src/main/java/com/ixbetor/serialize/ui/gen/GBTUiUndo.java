/*
 * Carries an undo message whose only added field, undoSteps, is an int defaulting to 0, on top of
 * the fields of two base message classes, and moves it to and from the stream format. writeData
 * emits undoSteps only when non-zero or in export mode, then appends the client-edit base block.
 * readData reads this block, then either walks flexible base-class blocks, resetting any missing
 * one to defaults, or reads both base classes in fixed order. copyData and deepEquals handle base
 * fields through the superclass before copying or comparing undoSteps.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiUndo;

public abstract class GBTUiUndo extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public static final String UNDOSTEPS = "undoSteps";

    /**
     * A copy of the base class's map plus undoSteps mapped to itself, wrapped read-only.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tmpMap = new java.util.HashMap<>(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(UNDOSTEPS, UNDOSTEPS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmpMap);
    }


    private int undoSteps_ = 0;

    public static final int FIELD_INDEX_UNDOSTEPS = 0x203000;

    /**
     * @return The value associated with <code>undoSteps</code>.
     */
    public int getUndoSteps() { return undoSteps_; }

    /**
     * Set the value associated with <code>undoSteps</code>.
     * @param undoSteps The new value to set.
     */
    public com.ixbetor.serialize.ui.BTUiUndo setUndoSteps(int undoSteps) {
        // Any int is stored, including zero and negatives; zero is also the value left out on
        // write outside export mode.
        undoSteps_ = undoSteps;
        return (com.ixbetor.serialize.ui.BTUiUndo) this;
    }

    /**
     * Re-declared to return the concrete type so calls can be chained; storage stays in the
     * superclass.
     */
    public com.ixbetor.serialize.ui.BTUiUndo setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.BTUiUndo) this;
    }
    public com.ixbetor.serialize.ui.BTUiUndo setElementId(String elementId) {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.BTUiUndo) this;
    }
    public com.ixbetor.serialize.ui.BTUiUndo setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.BTUiUndo) this;
    }


    @Override
    public com.ixbetor.serialize.ui.BTUiUndo clone() {
        // Builds a BTUiUndo while the construction-mode object is open, then copies fields into
        // it; the mode object is closed when the block exits.
        try (com.ixbetor.serialize.util.BTConstructionMode ignored = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTUiUndo ret = new BTUiUndo();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage oOther) {
        super.copyData(oOther);
        GBTUiUndo other = (GBTUiUndo)oOther;
        undoSteps_ = other.undoSteps_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream iStream) throws java.io.IOException
    {
        readDataNonpolymorphic(iStream, this);

        if (iStream.supportsFlexibleBaseClasses()) {
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            int iClass;
            // The two base-class blocks, ids 297 and 12, are matched in whatever order they
            // arrive; each is read when seen, and other ids are skipped through exitClass.
            while ((iClass = iStream.enterClass()) != 0) {
                switch (iClass) {
                    case 297: // BTUiClientEditElementMessage
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(iStream, this);
                        readBTUiClientEditElementMessage = true;
                        break;
                    case 12: // BTUiElementMessage
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(iStream, this);
                        readBTUiElementMessage = true;
                        break;
                    default:
                        iStream.exitClass();
                        break;
                }
            }

            // A class was missing, set the variables for that class to their default values.
            if (!readBTUiClientEditElementMessage) {
                // Each missing base block is reset on its own, so a stream holding only the 297
                // block still gives the 12 block's fields their defaults.
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }

        } else {
            // Old format, always set this as if it were always there in the old format.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(iStream, this);
            // Old-format streams carry both base parts in this fixed order, client-edit fields
            // first.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(iStream, this);
        }

    }

    /**
     * An absent undoSteps reads as 0, the same value the writer skips, so 0 survives the round
     * trip; exitClass then closes this block.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream iStream, com.ixbetor.serialize.ui.gen.GBTUiUndo data) throws java.io.IOException
    {
        if (iStream.enterField(UNDOSTEPS, 0, (byte) 2)) {
            int tmpVar = iStream.readInt32();
            data.undoSteps_ = tmpVar;
            iStream.exitField();
        } else {
            data.undoSteps_ = 0;
        }
        iStream.exitClass();
    }


    protected static void initNonpolymorphic(GBTUiUndo data) {
        data.undoSteps_ = 0;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream oStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(oStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream oStream, com.ixbetor.serialize.ui.gen.GBTUiUndo data, boolean writeClassId) throws java.io.IOException
    {
        if (writeClassId) {
            // Class id of BTUiUndo
            oStream.enterClass(515);
        }

        // undoSteps 2 is always written; undoSteps 0 is written only in export mode.
        if (data.undoSteps_ != 0 || oStream.isExportMode()) {
            oStream.enterField(UNDOSTEPS, 0, (byte) 2);
            oStream.writeInt32(data.undoSteps_);
            oStream.exitField();
        }

        oStream.exitClass();
        // The base fields follow as their own block with their class id; BTUiUndo's own id 515 is
        // written only when writeClassId is true.
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(oStream, data, true);
        if (!writeClassId) {
            oStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage oOther)
    {
        if (this == oOther) {
            return true;
        }

        if (!super.deepEquals(oOther)) {
            return false;
        }

        GBTUiUndo other = (GBTUiUndo)oOther;

        // Reached only after the base comparison passes; the cast above it assumes oOther is a
        // GBTUiUndo.
        if (undoSteps_ != other.undoSteps_) {
            return false;
        }

        return true;
    }

}
