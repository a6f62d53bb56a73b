/*
 * Holds the list of slot previews sent back for a slot-curves preview and serializes it in the
 * same layered format as the other sketch messages: this class's field block first, then the base
 * chain starting at GBTUiSketchResponse. The setter, the reader and initNonpolymorphic never leave
 * previews null, and an empty list is the default that non-export writes omit and reads restore.
 * Setters return the concrete BTUiSketchPreviewSlotCurvesResponse for chaining, clone builds that
 * subclass through copyData, and deepEquals compares the base fields before comparing previews
 * element by element.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSlotCurvesResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview;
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

public abstract class GBTUiSketchPreviewSlotCurvesResponse extends BTUiSketchResponse {

    public static final String PREVIEWS = "previews";

    /**
     * Parent export names plus previews mapped to itself, in an unmodifiable wrapper built by a
     * double-brace initializer.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
        Collections.unmodifiableMap(new HashMap<String, String>() {{
            putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            put("previews", "previews");
        }});
    /**
     * Equals 1187 × 4096 + 0, where 1187 is the class id this class writes and previews is wire
     * field 0.
     */
    public static final int FIELD_INDEX_PREVIEWS = 4861952;

    private List<BTUiSketchSlotPreview> previews_;


    {
        previews_ = new ArrayList<BTUiSketchSlotPreview>();

    }

    /**
     * Returns the live list, so edits made through it change this message.
     */
    public List<BTUiSketchSlotPreview> getPreviews() {
        return previews_;
    }

    /**
     * Rejects null and keeps the given reference; the returned cast throws ClassCastException if
     * this object is some other subclass.
     */
    public BTUiSketchPreviewSlotCurvesResponse setPreviews(List<BTUiSketchSlotPreview> previews) {
        if (previews == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        previews_ = previews;
        return (BTUiSketchPreviewSlotCurvesResponse) this;
    }

    /**
     * Narrows the parent setter's return type so chained calls keep this type.
     */
    @Override
    public BTUiSketchPreviewSlotCurvesResponse setSketchError(BTNodeStatus sketchError) {
        super.setSketchError(sketchError);
        return (BTUiSketchPreviewSlotCurvesResponse) this;
    }

    @Override
    public BTUiSketchPreviewSlotCurvesResponse setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiSketchPreviewSlotCurvesResponse) this;
    }

    @Override
    public BTUiSketchPreviewSlotCurvesResponse setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchPreviewSlotCurvesResponse) this;
    }

    @Override
    public BTUiSketchPreviewSlotCurvesResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchPreviewSlotCurvesResponse) this;
    }

    @Override
    public BTUiSketchPreviewSlotCurvesResponse clone() {
        // copyData runs while the mode from setSerializing is open, and try-with-resources closes
        // that mode on return or on an exception.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTUiSketchPreviewSlotCurvesResponse message = new BTUiSketchPreviewSlotCurvesResponse();
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        GBTUiSketchPreviewSlotCurvesResponse specificMessage = (GBTUiSketchPreviewSlotCurvesResponse) message;
        // super.copyData copies the parent fields first; the list is then replaced with
        // cloneList's result instead of sharing the source reference.
        previews_ = cloneList(specificMessage.previews_);

    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // Reads this class's block first, then the base-class blocks. In the flexible form each
        // block is tagged with a class id, unknown ids are skipped, id 0 ends the loop, and any
        // base class never seen is reset to its defaults.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readBTUiSketchResponse = false;
            boolean readBTUiSketchMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            while (true)
            {
                int classId = inputStream.enterClass();
                if (classId == 0)
                {
                    break;
                }

                switch (classId)
                {
                case 612:
                    GBTUiSketchResponse.readDataNonpolymorphic(inputStream, this);
                    readBTUiSketchResponse = true;
                    break;
                case 603:
                    GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    readBTUiSketchMessage = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    readBTUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    readBTUiElementMessage = true;
                    break;
                default:
                    // Skip over classes that aren't understood yet
                    inputStream.exitClass();
                }
            }
            if (!readBTUiSketchResponse) GBTUiSketchResponse.initNonpolymorphic(this);
            if (!readBTUiSketchMessage) GBTUiSketchMessage.initNonpolymorphic(this);
            if (!readBTUiClientEditElementMessage) GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readBTUiElementMessage) GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // This is the fixed-order fallback with no class ids, so these four calls must stay in
            // this order.
            GBTUiSketchResponse.readDataNonpolymorphic(inputStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream,GBTUiSketchPreviewSlotCurvesResponse message) throws IOException {
        // If previews is absent, the list becomes a new empty one, the same default as
        // initNonpolymorphic. Otherwise the stream's count presizes the list and each element is
        // read polymorphically in its own object scope.
        if (inputStream.enterField("previews", 0, (byte) 9)) {
            int arraySize = inputStream.enterArray();
            List<BTUiSketchSlotPreview> array = new ArrayList<BTUiSketchSlotPreview>(arraySize);
            for (int i = 0; i < arraySize; i++) {
                inputStream.enterObject();
                BTUiSketchSlotPreview element;
                element = inputStream.readPolymorphic(BTUiSketchSlotPreview.class, true);
                inputStream.exitObject();
                array.add(element);
            }
            message.previews_ = array;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            message.previews_ = new ArrayList<BTUiSketchSlotPreview>();
        }
        // Closes this class's block before readData looks for base-class blocks.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSketchPreviewSlotCurvesResponse message)
    {
        message.previews_ = new ArrayList<BTUiSketchSlotPreview>();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        // Passes writeClass false, so no header for class id 1187 is written here and the closing
        // exitClass after the base chain runs instead.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchPreviewSlotCurvesResponse message, boolean writeClass) throws IOException {
        if (writeClass) outputStream.enterClass(1187);
        // Outside export mode an empty list is left out entirely, and the reader turns the missing
        // field back into an empty list. Export mode writes the field even with size 0.
        if ((message.previews_ != null && !message.previews_.isEmpty()) || outputStream.isExportMode()) {
        outputStream.enterField("previews", 0, (byte) 9);

        outputStream.enterArray(message.previews_.size());
        for (int i = 0 ; i < message.previews_.size() ; i++) {
            outputStream.enterObject(true);;
            outputStream.writePolymorphic(message.previews_.get(i));
            outputStream.exitObject();
        }
        outputStream.exitArray();
        outputStream.exitField();
        }
        // Closes this block, then writes the base chain with writeClass true so each parent block
        // gets its own class header.
        outputStream.exitClass();
        GBTUiSketchResponse.writeDataNonpolymorphic(outputStream, message, true);
        if (!writeClass) outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message) {
        if (this == message) return true;
        // Compares the base fields first; the cast then requires message to be of this type.
        if (super.deepEquals(message) == false) return false;
        GBTUiSketchPreviewSlotCurvesResponse otherMessage = (GBTUiSketchPreviewSlotCurvesResponse) message;
        {
            int size = otherMessage.previews_.size();
            if (previews_.size() != size) return false;
            for (int i = 0; i < size; i++)
            {
                BTUiSketchSlotPreview left = previews_.get(i);
                BTUiSketchSlotPreview right = otherMessage.previews_.get(i);
                // Lists of different sizes fail before any element is checked. Two null elements
                // match, and a non-null left element decides by its own deepEquals against right.
                if (left == null)
                {
                    if (right != null) {
                        return false;
                    }
                } else if (left.deepEquals(right) == false) {
                    return false;
                }
            }
        }

        return true;
    }

}
