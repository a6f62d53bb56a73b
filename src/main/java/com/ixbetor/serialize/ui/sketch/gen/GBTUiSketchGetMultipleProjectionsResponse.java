/*
 * Holds an array of projection response objects on top of the inherited sketch response fields,
 * and copies, compares and serializes it together with the ancestor data. Each element is framed
 * as its own object and written and read polymorphically, so subtypes of the element class can be
 * stored. readData reads this class's block first, then the four ancestors, either by class id in
 * any order or in a fixed order. An absent field is read as a fresh zero-length array; setters
 * return the concrete subclass for chaining.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetMultipleProjectionsResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A generated base superclass for BTUiSketchGetMultipleProjectionsResponse.
 */
@SuppressWarnings("all")
public abstract class GBTUiSketchGetMultipleProjectionsResponse extends BTUiSketchResponse {

    /**
     * @return The responses_ array
     */
    public BTUiSketchGetProjectionResponse[] getResponses() {
        // Returns the stored array itself, so replacing an element changes this message.
        return responses_;
    }

    /**
     * Sets responses_
     * @param responses the array value
     * @return this object
     */
    public BTUiSketchGetMultipleProjectionsResponse setResponses(BTUiSketchGetProjectionResponse[] responses) {
        // Null is refused because the writer reads the array's length without a guard in export
        // mode.
        if (responses == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // Keeps the caller's array without copying, so later edits by the caller show through.
        responses_ = responses;
        return (BTUiSketchGetMultipleProjectionsResponse) this;
    }

    /**
     * Phasing method that calls into superclass's setter; necessary to ensure
     * we get the return value correct when calls are chained.
     * @param sketchError the value to set
     * @return this
     */
    public BTUiSketchGetMultipleProjectionsResponse setSketchError(BTNodeStatus sketchError) {
        // Only the return type is narrowed; the value is stored by the superclass setter.
        super.setSketchError(sketchError);
        return (BTUiSketchGetMultipleProjectionsResponse) this;
    }

    /**
     * Phasing method that calls into superclass's setter; necessary to ensure
     * we get the return value correct when calls are chained.
     * @param editDescription the value to set
     * @return this
     */
    public BTUiSketchGetMultipleProjectionsResponse setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiSketchGetMultipleProjectionsResponse) this;
    }

    /**
     * Phasing method that calls into superclass's setter; necessary to ensure
     * we get the return value correct when calls are chained.
     * @param elementId the value to set
     * @return this
     */
    public BTUiSketchGetMultipleProjectionsResponse setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchGetMultipleProjectionsResponse) this;
    }

    /**
     * Phasing method that calls into superclass's setter; necessary to ensure
     * we get the return value correct when calls are chained.
     * @param messageId the value to set
     * @return this
     */
    public BTUiSketchGetMultipleProjectionsResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchGetMultipleProjectionsResponse) this;
    }

    @Override
    public BTUiSketchGetMultipleProjectionsResponse clone() {
        // The construction mode is opened before the subclass constructor runs and closed by
        // try-with-resources on return, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiSketchGetMultipleProjectionsResponse clone = new BTUiSketchGetMultipleProjectionsResponse();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherObject)
    {
        super.copyData(otherObject);
        GBTUiSketchGetMultipleProjectionsResponse other = (GBTUiSketchGetMultipleProjectionsResponse)otherObject;
        // Copies through the inherited cloneArray helper, typed to the projection response
        // element; how each element is copied is decided by that helper.
        responses_ = GBTUiSketchGetMultipleProjectionsResponse.<BTUiSketchGetProjectionResponse>cloneArray(other.responses_);
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's block is read first, matching the writer, which emits it before the
        // ancestor blocks.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean gotBTUiSketchResponse = false;
            boolean gotBTUiSketchMessage = false;
            boolean gotBTUiClientEditElementMessage = false;
            boolean gotBTUiElementMessage = false;
            while (true) {
                // Example: ids 603, then 612, then 0 read the sketch message and sketch response
                // blocks; at 0 the client edit element and element parts are reset by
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
                        // An unrecognised class id is closed unread so extra ancestor blocks do
                        // not stop the read.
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


    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiSketchGetMultipleProjectionsResponse instance) throws IOException
    {
        // Name, index and type tag must match the writer's. Example: len 2 gives two rounds of
        // enterObject, readPolymorphic and exitObject; the object frames mirror the enterObject
        // and exitObject pairs the writer puts around each element.
        if (is.enterField(RESPONSES, 0, (byte) 8)) {
            int len = is.enterArray();
            BTUiSketchGetProjectionResponse[] responses = new BTUiSketchGetProjectionResponse[len];
            for (int i = 0; i < len; ++i) {
                is.enterObject();
                // readPolymorphic is asked for the element class, so the stored element may be a
                // subtype of it.
                responses[i] =
 is.readPolymorphic(BTUiSketchGetProjectionResponse.class, true)
 ; is.exitObject();
            }
            // Assigned only after every element is read, so a read that throws midway leaves the
            // previous array in place.
            instance.responses_ = responses;
            is.exitArray();
            is.exitField();
        }
        else {
            // The writer omits a zero-length array outside export mode, so an absent field becomes
            // a fresh zero-length array rather than null.
            instance.responses_ = new BTUiSketchGetProjectionResponse[0];
        }
        // Closes this class's block whether or not the field was present.
        is.exitClass();
    }

    protected static void initNonpolymorphic( GBTUiSketchGetMultipleProjectionsResponse instance)
    {
        // Same default as the field initializer, applied when a reader finds no block for this
        // class.
        instance.responses_ = new BTUiSketchGetProjectionResponse[0];
    }

    /**
     * Field name for field responses_.
     */
    public static final String RESPONSES = "responses";
    /**
     * Field index for field responses_.
     */
    public static final int FIELD_INDEX_RESPONSES = 6516736;

    /**
     * Serializable field names in this class, and its base class.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Built once at class load from the sketch response's entries plus this field mapped to its
     * own name, then wrapped read-only.
     */
    static
    {
        Map<String,String> map = new HashMap();
        map.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(RESPONSES, RESPONSES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private BTUiSketchGetProjectionResponse[] responses_ = new BTUiSketchGetProjectionResponse[0];

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Passing false writes no class id for this call and makes it issue the trailing exitClass
        // itself.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiSketchGetMultipleProjectionsResponse instance, boolean writeClassField) throws IOException
    {
        if (writeClassField)
        {
            // Class id 1591 tags this block only when a caller chains in with writeClassField
            // true.
            os.enterClass(1591);
        }
        // Example: an empty array outside export mode writes no field; in export mode it is
        // written as an array of length 0.
        if (instance.responses_ != null && instance.responses_.length > 0 || os.isExportMode()) {
            os.enterField(RESPONSES, 0, (byte) 8);
            os.enterArray(instance.responses_.length);
            for (int i = 0; i < instance.responses_.length; ++i) {
                // Each element gets its own object frame and is written polymorphically, matching
                // the frame and readPolymorphic call in readDataNonpolymorphic.
                os.enterObject(true);
                os.writePolymorphic(instance.responses_[i]);
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this class's block before chaining to the sketch response writer, which is told
        // to write its own class id.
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
        if (!super.deepEquals(otherObject))
        {
            return false;
        }

        GBTUiSketchGetMultipleProjectionsResponse other = (GBTUiSketchGetMultipleProjectionsResponse)otherObject;
        // Compared by hand because the elements need deepEquals rather than equals. Example: [a,
        // null] and [b, null] are equal when a.deepEquals(b) holds, while [a] and [a, null] differ
        // on length.
        if (this.responses_ == null)
        {
            if (other.responses_ != null)
            {
                return false;
            }
        }
        else
        {
            if (other.responses_ == null)
            {
                return false;
            }
            else
            {
                if (this.responses_.length != other.responses_.length)
                {
                    return false;
                }
                for (int i = 0; i < this.responses_.length; i++) {
                    // A null element matches only a null element at the same index; otherwise the
                    // element's own deepEquals decides.
                    if (this.responses_[i] == null) {
                        if (other.responses_[i] != null) {
                            return false;
                        }
                    }
                    else if (!this.responses_[i].deepEquals(other.responses_[i])) {
                    	return false;
                    }                 
                }
            }
        }

        return true;
    }

}
