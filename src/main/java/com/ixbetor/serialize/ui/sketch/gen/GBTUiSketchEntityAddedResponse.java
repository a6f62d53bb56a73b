/*
 * Holds the id of an entity created by a sketch edit, on top of the sketch response fields, and
 * converts it to and from BTInputStream and BTOutputStream. A chained setter fills the id,
 * copyData and clone duplicate it, and readData and writeData share one layout: this class's field
 * first, then each base class's section, read either in a fixed order or keyed by class index. An
 * empty id is the default that reading falls back to and that writing omits outside export mode.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchEntityAddedResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The setters cast this to BTUiSketchEntityAddedResponse, so they throw ClassCastException on an
 * instance of any other subclass.
 */
abstract public class GBTUiSketchEntityAddedResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
{
    static public final String CREATEDENTITYID = "createdEntityId";
    static public final int FIELD_INDEX_CREATEDENTITYID = 2412544;

    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Copies the response parent's export names, adds createdEntityId mapped to itself, and makes
     * the result read-only so it cannot be changed later.
     */
    static
    {
        Map<String, String> staticMap = new HashMap<String, String>();
        staticMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        staticMap.put("createdEntityId", "createdEntityId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(staticMap);
    }

    private String createdEntityId_ = "";

    // Property getters and setters

    public String getCreatedEntityId()
    {
        return this.createdEntityId_;
    }
    /**
     * Null is refused so the id is always a string; deepEquals calls equals on it directly.
     */
    public BTUiSketchEntityAddedResponse setCreatedEntityId(String createdEntityId)
    {
        if (createdEntityId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.createdEntityId_ = createdEntityId;
        return (BTUiSketchEntityAddedResponse) this;
    }

    // Property setters for superclasses
    public BTUiSketchEntityAddedResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus sketchError)
    {
        super.setSketchError(sketchError);
        return (BTUiSketchEntityAddedResponse) this;
    }
    public BTUiSketchEntityAddedResponse setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchEntityAddedResponse) this;
    }
    public BTUiSketchEntityAddedResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchEntityAddedResponse) this;
    }
    public BTUiSketchEntityAddedResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchEntityAddedResponse) this;
    }

    // Cloning

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEntityAddedResponse clone()
    {
        // The new instance is built while the serializing construction mode is in effect, and
        // try-with-resources ends that mode before the clone is returned.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiSketchEntityAddedResponse clone = new com.ixbetor.serialize.ui.sketch.BTUiSketchEntityAddedResponse();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Copy all data from the given message.
     */
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // A message of another type fails this cast after super.copyData has already copied the
        // base fields; the id string is shared rather than copied, which is harmless since strings
        // are immutable.
        GBTUiSketchEntityAddedResponse otherCasted = (GBTUiSketchEntityAddedResponse)otherMessage;
        this.createdEntityId_ = otherCasted.createdEntityId_;
    }

    // Serialization

    /**
     * Load data into this object from the given stream.
     */
    public void readData(BTInputStream is) throws IOException
    {
        // This class's field comes first, matching the order writeDataNonpolymorphic emits, and
        // the base sections follow.
        readDataNonpolymorphic(is, this);
        if (!is.supportsFlexibleBaseClasses())
        {
            // In fixed mode the four base sections must appear in exactly this order.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);

        }
        else
        {
            boolean readUiSketchResponseField = false;
            boolean readUiSketchMessageField = false;
            boolean readUiClientEditElementMessageField = false;
            boolean readUiElementMessageField = false;
            while (true)
            {
                // Reads class indices until 0: each handled index loads its base section and sets
                // a flag, while any other index is closed with exitClass and passed over.
                int index = is.enterClass();
                switch (index)
                {
                    case 0:
                        // Leaves only the switch; the break after it ends the loop.
                        break;
                    case 612:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(is, this);
                        readUiSketchResponseField = true;
                        continue;
                    case 603:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(is, this);
                        readUiSketchMessageField = true;
                        continue;
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        readUiClientEditElementMessageField = true;
                        continue;
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        readUiElementMessageField = true;
                        continue;
                    default:
                        is.exitClass();
                        continue;
                }
                break;
            }
            // Any base section not found gets its defaults; if the stream held only 612 before 0,
            // the sketch-message, client-edit-element and element-message fields are reset.
            if (!readUiSketchResponseField)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.initNonpolymorphic(this);
            if (!readUiSketchMessageField)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!readUiClientEditElementMessageField)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readUiElementMessageField)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }

    }

    /**
     * Load the field values specific to this class from the given stream.  This
     * does not handle superclass fields.
     */
    static protected void readDataNonpolymorphic(BTInputStream is, GBTUiSketchEntityAddedResponse that) throws IOException
    {
        // When the field is absent the id becomes empty rather than keeping an older value from a
        // reused object.
        if (is.enterField("createdEntityId", 0, (byte) 7))
        {
            that.createdEntityId_ = is.readString();
            is.exitField();
        }
        else
        {
            that.createdEntityId_ = "";
        }
        is.exitClass();
    }

    /**
     * Reset the fields specific to this class to their default values.
     */
    static protected void initNonpolymorphic(GBTUiSketchEntityAddedResponse that)
    {
        that.createdEntityId_ = "";
    }

    /**
     * Save this object to the given stream.
     */
    public void writeData(BTOutputStream os) throws IOException
    {
        // Passing false skips this level's class index and adds a closing exitClass after the base
        // chain.
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * Save the field values of this class, followed by those of its
     * superclasses, to the given stream.
     */
    static protected void writeDataNonpolymorphic(BTOutputStream os, GBTUiSketchEntityAddedResponse that, boolean writeClassInfo) throws IOException
    {
        if (writeClassInfo)
            os.enterClass(589);
        // An empty id is written only in export mode; otherwise it is left out and the reader
        // restores it as the empty string.
        if (!"".equals(that.createdEntityId_) || os.isExportMode())
        {
            os.enterField("createdEntityId", 0, (byte) 7);
            os.writeString(that.createdEntityId_);
            os.exitField();
        }
        os.exitClass();
        // The response base writer is passed true for writeClassInfo, unlike the top-level call
        // from writeData.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.writeDataNonpolymorphic(os, that, true);
        if (!writeClassInfo)
            os.exitClass();
    }

    // Equality testing

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage que)
    {
        // Identity returns true at once; base fields are compared before the cast, and the id is
        // then compared with String.equals.
        if (this == que)
            return true;
        if (!super.deepEquals(que))
            return false;
        final GBTUiSketchEntityAddedResponse that = (GBTUiSketchEntityAddedResponse)que;
        if (!this.createdEntityId_.equals(that.createdEntityId_))
            return false;
        return true;
    }
}
