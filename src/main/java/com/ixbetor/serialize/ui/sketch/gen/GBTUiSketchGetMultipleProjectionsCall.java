/*
 * Holds an array of object id strings on top of the inherited sketch evaluation message fields,
 * and copies, compares and serializes it together with the ancestor data. writeDataNonpolymorphic
 * writes this class's array block and then chains to the evaluation message writer for inherited
 * fields. readData reads this class's block first, then the ancestors, either by class id in any
 * order or in a fixed order. An absent field is read as the inherited NO_STRINGS value rather than
 * null, and setters return the concrete subclass so calls chain.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetMultipleProjectionsCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A generated base superclass for BTUiSketchGetMultipleProjectionsCall.
 */
@SuppressWarnings("all")
public abstract class GBTUiSketchGetMultipleProjectionsCall extends BTUiSketchEvaluationMessage {

    /**
     * @return The objectsToProject_ array
     */
    public String[] getObjectsToProject() {
        // Returns the stored array itself; writing into it changes this message.
        return objectsToProject_;
    }

    /**
     * Sets objectsToProject_
     * @param objectsToProject the array value
     * @return this object
     */
    public BTUiSketchGetMultipleProjectionsCall setObjectsToProject(String[] objectsToProject) {
        // Null is refused because copyData reads the array's length without a null check.
        if (objectsToProject == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // Keeps the caller's array without copying, so later edits to it by the caller show
        // through.
        objectsToProject_ = objectsToProject;
        return (BTUiSketchGetMultipleProjectionsCall) this;
    }

    /**
     * Phasing method that calls into superclass's setter; necessary to ensure
     * we get the return value correct when calls are chained.
     * @param sketchFeatureId the value to set
     * @return this
     */
    public BTUiSketchGetMultipleProjectionsCall setSketchFeatureId(String sketchFeatureId) {
        // Only the return type is narrowed; the value is stored by the superclass setter.
        super.setSketchFeatureId(sketchFeatureId);
        return (BTUiSketchGetMultipleProjectionsCall) this;
    }

    /**
     * Phasing method that calls into superclass's setter; necessary to ensure
     * we get the return value correct when calls are chained.
     * @param editDescription the value to set
     * @return this
     */
    public BTUiSketchGetMultipleProjectionsCall setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiSketchGetMultipleProjectionsCall) this;
    }

    /**
     * Phasing method that calls into superclass's setter; necessary to ensure
     * we get the return value correct when calls are chained.
     * @param elementId the value to set
     * @return this
     */
    public BTUiSketchGetMultipleProjectionsCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchGetMultipleProjectionsCall) this;
    }

    /**
     * Phasing method that calls into superclass's setter; necessary to ensure
     * we get the return value correct when calls are chained.
     * @param messageId the value to set
     * @return this
     */
    public BTUiSketchGetMultipleProjectionsCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchGetMultipleProjectionsCall) this;
    }

    @Override
    public BTUiSketchGetMultipleProjectionsCall clone() {
        // The construction mode is opened before the subclass constructor runs and closed by
        // try-with-resources on return, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiSketchGetMultipleProjectionsCall clone = new BTUiSketchGetMultipleProjectionsCall();
            // The clone receives its own array through copyData, so replacing an element in one
            // array does not affect the other.
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherObject)
    {
        super.copyData(otherObject);
        GBTUiSketchGetMultipleProjectionsCall other = (GBTUiSketchGetMultipleProjectionsCall)otherObject;
        // A shallow copy of the same length; the Strings are shared, and the source array must be
        // non-null.
        objectsToProject_ = Arrays.copyOf(other.objectsToProject_,other.objectsToProject_.length);
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's block is read first, matching the writer, which emits it before the
        // ancestor blocks.
        readDataNonpolymorphic(is, this);
        // The ancestor set here starts with the evaluation message, id 590, not the sketch
        // response; each flag marks an ancestor block already read.
        if (is.supportsFlexibleBaseClasses()) {
            boolean gotBTUiSketchEvaluationMessage = false;
            boolean gotBTUiSketchMessage = false;
            boolean gotBTUiClientEditElementMessage = false;
            boolean gotBTUiElementMessage = false;
            while (true) {
                switch (is.enterClass()) {
                    // Example: if only 590 and 603 arrived before 0, the client edit element and
                    // element parts are reset by initNonpolymorphic and the read ends.
                    case 0:
                        if (!gotBTUiSketchEvaluationMessage) {
                            GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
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
                    case 590:
                        GBTUiSketchEvaluationMessage.readDataNonpolymorphic(is, this);
                        gotBTUiSketchEvaluationMessage = true;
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
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(is, this);
            GBTUiSketchMessage.readDataNonpolymorphic(is, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }


    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiSketchGetMultipleProjectionsCall instance) throws IOException
    {
        // Name, index and type tag must match the writer's; the tag differs from the list field in
        // the sibling response class because this field is an array.
        if (is.enterField(OBJECTSTOPROJECT, 0, (byte) 8)) {
            int len = is.enterArray();
            // Allocated at the announced length; example: len 3 gives three readString calls
            // filling slots 0 to 2. The array is assigned to the instance only after all reads
            // succeed.
            String objectsToProject[] = new String[len];
            for (int i = 0; i < len; ++i) {
                objectsToProject[i] = is.readString();
            }
            instance.objectsToProject_ = objectsToProject;
            is.exitArray();
            is.exitField();
        }
        else {
            // The writer leaves out a zero-length array outside export mode, so an absent field
            // falls back to NO_STRINGS rather than null, keeping later length reads from failing.
            instance.objectsToProject_ = NO_STRINGS;
        }
        // Closes this class's block whether or not the field was present.
        is.exitClass();
    }

    protected static void initNonpolymorphic( GBTUiSketchGetMultipleProjectionsCall instance)
    {
        // Same default as the field initializer, applied when a reader finds no block for this
        // class.
        instance.objectsToProject_ = NO_STRINGS;
    }

    /**
     * Field name for field objectsToProject_.
     */
    public static final String OBJECTSTOPROJECT = "objectsToProject";
    /**
     * Field index for field objectsToProject_.
     */
    public static final int FIELD_INDEX_OBJECTSTOPROJECT = 3485696;

    /**
     * Serializable field names in this class, and its base class.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Built once at class load from the evaluation message's entries plus this field mapped to its
     * own name, then wrapped read-only.
     */
    static
    {
        Map<String,String> map = new HashMap();
        map.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(OBJECTSTOPROJECT, OBJECTSTOPROJECT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private String[] objectsToProject_ = NO_STRINGS;

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Passing false writes no class id for this call and makes it issue the trailing exitClass
        // itself.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiSketchGetMultipleProjectionsCall instance, boolean writeClassField) throws IOException
    {
        if (writeClassField)
        {
            // Class id 851 tags this block only when a caller chains in with writeClassField true.
            os.enterClass(851);
        }
        // Example: a zero-length array outside export mode writes no field at all; in export mode
        // it is written as an array of length 0.
        if (instance.objectsToProject_ != null && instance.objectsToProject_.length > 0 || os.isExportMode()) {
            os.enterField(OBJECTSTOPROJECT, 0, (byte) 8);
            os.enterArray(instance.objectsToProject_.length);
            for (int i = 0; i < instance.objectsToProject_.length; ++i) {
                os.writeString(instance.objectsToProject_[i]);
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this class's block before chaining to the evaluation message writer, which is
        // told to write its own class id.
        os.exitClass();
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(os, instance, true);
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

        GBTUiSketchGetMultipleProjectionsCall other = (GBTUiSketchGetMultipleProjectionsCall)otherObject;
        // Arrays.equals needs equal length and pairwise equal elements in order; a null element
        // equals only another null.
        if (!Arrays.equals(objectsToProject_,other.objectsToProject_))
        {
            return false;
        }

        return true;
    }

}
