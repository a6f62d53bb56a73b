/*
 * Holds the optional sketch error status of a sketch response and moves it, along with the
 * inherited message fields, to and from BTInputStream and BTOutputStream. writeData first emits
 * this class's own field block and then passes the same stream to the sketch message writer, which
 * appends the ancestor data. readData reads the own block first. It then reads the ancestor blocks
 * either by class id or in a fixed order, depending on what the stream supports. clone and
 * copyData build an independent copy, and deepEquals compares the same field the serializer moves.
 * Unknown612 is a final subclass that reports itself as an unknown class and equals only itself.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;

import java.io.IOException;
import java.util.HashMap;

/**
 * Base class for sketch response messages.
 */
public abstract class GBTUiSketchResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchMessage
{
    public static final int FIELD_INDEX_SKETCHERROR = 2506752;

    public static final String SKETCHERROR = "sketchError";

    /**
     * Maps each field name to its export name. The static block fills it once from the parent's
     * map plus this class's field, and it is read-only afterwards.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Null means the response carries no error. The reader also sets null when the field is
     * missing, so a null error and an absent field read back the same.
     */
    private com.ixbetor.serialize.display.BTNodeStatus sketchError_ = null;

    public com.ixbetor.serialize.display.BTNodeStatus getSketchError()
    {
        return sketchError_;
    }

    /**
     * Stores the reference as given, null included. The cast to BTUiSketchResponse lets calls
     * chain and requires the instance to be a BTUiSketchResponse, as Unknown612 is.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus sketchError)
    {
        sketchError_ = sketchError;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchResponse)this;
    }

    /**
     * This override and the next two delegate to the superclass and only narrow the return type
     * for chaining.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchResponse setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchResponse)this;
    }

    /**
     * The copy is built while the serializing construction mode is active, and try-with-resources
     * closes the mode even if copyData throws. The result is always a plain BTUiSketchResponse,
     * which is why Unknown612 overrides this method to keep its own type.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchResponse clone()
    {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.sketch.BTUiSketchResponse clone = new com.ixbetor.serialize.ui.sketch.BTUiSketchResponse();
            clone.copyData((com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse)this);
            return clone;
        }
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage from_)
    {
        // Inherited fields are copied before this class's own field. The cast below requires from_
        // to be a GBTUiSketchResponse.
        super.copyData(from_);
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse from = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse)from_;
        {
            com.ixbetor.serialize.display.BTNodeStatus sketchError = from.sketchError_;
            if (sketchError != null) {
                // Cloning the status gives the copy its own object, so later changes to one
                // message's error do not reach the other.
                sketchError_ = sketchError.clone();
            } else {
                sketchError_ = null;
            }
        }
    }

    public void readData(BTInputStream is) throws IOException
    {
        // The own fields come first on the stream. readDataNonpolymorphic ends by leaving this
        // class's block, so the reader is then positioned at the ancestor data.
        readDataNonpolymorphic(is, this);
        // With flexible base classes, each ancestor block carries a class id, and blocks are
        // handled in whatever order they arrive.
        if (is.supportsFlexibleBaseClasses()) {
            boolean sketchMessageSeen = false;
            boolean clientEditElementMessageSeen = false;
            boolean elementMessageSeen = false;
            while (true) {
                int id_ = is.enterClass();
                // An id of 0 ends the list of ancestor blocks.
                if (id_ == 0) {
                    break;
                }
                switch (id_) {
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
                        // A block with an id not listed above is not read field by field; it is
                        // only exited.
                        is.exitClass();
                        break;
                }
            }
            // An ancestor whose block never appeared is reset to its defaults, so values left from
            // earlier use of this object do not survive the read.
            if (!sketchMessageSeen) com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!clientEditElementMessageSeen) com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!elementMessageSeen) com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Without class ids, the ancestor blocks must appear in exactly this order.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse obj) throws IOException
    {
        // The field name, index 0 and type code 11 must match the ones writeDataNonpolymorphic
        // passes to enterField.
        if (is.enterField(SKETCHERROR, 0, (byte)11)) {
            is.enterObject();
            obj.sketchError_ = (com.ixbetor.serialize.display.BTNodeStatus)is.readPolymorphic(com.ixbetor.serialize.display.BTNodeStatus.class, true);
            is.exitObject();
            is.exitField();
        } else {
            obj.sketchError_ = null;
        }
        is.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse obj)
    {
        obj.sketchError_ = null;
    }

    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * superclass is true when a subclass writer calls this for its ancestor part. Only in that
     * case does this class open its own block, tagged 612.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse obj, boolean superclass) throws IOException
    {
        if (superclass) {
            os.enterClass(612);
        }
        // A null error is skipped, except in export mode, where the field is always written.
        if (obj.sketchError_ != null || os.isExportMode()) {
            os.enterField(SKETCHERROR, 0, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(obj.sketchError_);
            os.exitObject();
            os.exitField();
        }
        // Closes this class's field block before the sketch message writer adds the parent data
        // with superclass set to true.
        os.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.writeDataNonpolymorphic(os, obj, true);
        // Only the outermost call issues this final exitClass; an ancestor-part call leaves it to
        // its caller.
        if (!superclass) os.exitClass();
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other_)
    {
        // The identity check and the inherited fields come first. The cast then requires other_ to
        // be a GBTUiSketchResponse.
        if (this == other_) return true;
        if (!super.deepEquals(other_)) return false;
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse other = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse)other_;
        // Two null errors are equal. A null error never equals a present one. Two present errors
        // are compared with BTNodeStatus.deepEquals.
        if (sketchError_ == null) {
            if (other.sketchError_ != null) return false;
        } else {
            if (!sketchError_.deepEquals(other.sketchError_)) return false;
        }
        return true;
    }

    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The error status is checked only when present; inherited fields are covered by the super
        // call.
        if (getSketchError() != null) {
            getSketchError().verifyNoNullsInCollections();
        }
    }

    static {
        // Starting from the parent's export names keeps every inherited mapping. sketchError is
        // exported under its own name.
        HashMap<String, String> map = new HashMap<>();
        map.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SKETCHERROR, SKETCHERROR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * isUnknownClass returns true and clone keeps the Unknown612 type. deepEquals accepts only the
     * same instance, so two separate Unknown612 objects are never equal, even with identical data.
     */
    public final static class Unknown612 extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
    {
        public boolean isUnknownClass()
        {
            return true;
        }

        public Unknown612 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown612 ret = new Unknown612();
                ret.copyData((com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.Unknown612)this);
                return ret;
            }
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
