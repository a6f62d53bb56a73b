/*
 * Adds a single constraintId string to a sketch evaluation message and handles that field's
 * setter, stream read and write, copying, cloning and deep comparison. The fluent setters return
 * the concrete BTUiSketchStartEditCircularPatternCall subclass. readData reads this class's
 * section first, then the base sections by class id or in a fixed order, and resets any missing
 * base section to defaults. writeDataNonpolymorphic writes the id and then passes the stream to
 * the evaluation-message writer.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchStartEditCircularPatternCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchStartEditCircularPatternCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage 
{
    /**
     * Index of the only local field, which the reader and writer address as position 0.
     */
    public static final int FIELD_INDEX_CONSTRAINTID = 14536704;
 
    /**
     * Built once in the static block from the parent's map plus constraintId, and read-only
     * afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String CONSTRAINTID = "constraintId";
    /**
     * Defaults to "", which is also what the reader assigns when the field is absent and what the
     * writer skips outside export mode.
     */
    private String constraintId_ = "";
    

    public String getConstraintId()
    {
        return constraintId_;
    }

    /**
     * Null is rejected before the assignment, so the old value survives the NullPointerException
     * and deepEquals can call equals without a null check.
     */
    public BTUiSketchStartEditCircularPatternCall setConstraintId(String constraintId)
    {
        if (constraintId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        constraintId_ = constraintId;
        return (BTUiSketchStartEditCircularPatternCall)this;
    }

    static {
        // Copies the evaluation message's entries first, then maps constraintId to itself; a
        // matching inherited key would be replaced.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(GBTUiSketchStartEditCircularPatternCall.CONSTRAINTID, GBTUiSketchStartEditCircularPatternCall.CONSTRAINTID);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    

    /**
     * These overrides only narrow the return type so that inherited setters chain on the concrete
     * subclass.
     */
    @Override
    public BTUiSketchStartEditCircularPatternCall setSketchFeatureId(String sketchFeatureId)
    {
        super.setSketchFeatureId(sketchFeatureId);
        return (BTUiSketchStartEditCircularPatternCall)this;
    }

    @Override
    public BTUiSketchStartEditCircularPatternCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchStartEditCircularPatternCall)this;
    }

    @Override
    public BTUiSketchStartEditCircularPatternCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchStartEditCircularPatternCall)this;
    }

    @Override
    public BTUiSketchStartEditCircularPatternCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchStartEditCircularPatternCall)this;
    }

    @SuppressWarnings("resource") @Override
    public BTUiSketchStartEditCircularPatternCall clone()
    {
        // The construction mode is closed by try-with-resources when the copy is returned or if
        // copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiSketchStartEditCircularPatternCall copy = new BTUiSketchStartEditCircularPatternCall();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        // Inherited fields are copied before the cast, so a message of the wrong type is partly
        // copied when ClassCastException is thrown.
        super.copyData(m);
        GBTUiSketchStartEditCircularPatternCall castedM = (GBTUiSketchStartEditCircularPatternCall)m;
        this.constraintId_ = castedM.constraintId_;

    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Reads this class's section first, ending with exitClass, so the stream is positioned at
        // the base sections.
        GBTUiSketchStartEditCircularPatternCall.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean uiSketchEvaluationMessageRead = false;
            boolean uiSketchMessageRead = false;
            boolean uiClientEditElementMessageRead = false;
            boolean uiElementMessageRead = false;
            int classId;
            // Loops until enterClass returns 0. Example: if only id 590 appears, the sketch,
            // client-edit and element parts are reset afterwards by initNonpolymorphic.
            while ((classId = inputStream.enterClass()) != 0) {
                switch (classId) {
                    case 590: // BTUiSketchEvaluationMessage
                        GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
                        uiSketchEvaluationMessageRead = true;
                        break;
                    case 603: // BTUiSketchMessage
                        GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                        uiSketchMessageRead = true;
                        break;
                    case 297: // BTUiClientEditElementMessage
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        uiClientEditElementMessageRead = true;
                        break;
                    case 12: // BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        uiElementMessageRead = true;
                        break;
                    // An unknown section is closed with exitClass without being read.
                    default:
                        // ignore unknown class ids
                        inputStream.exitClass();
                        break;
                }
            }
            // Each base part missing from the stream gets its defaults instead of keeping values
            // from a previous read.
            if (!uiSketchEvaluationMessageRead) {
                GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            }
            if (!uiSketchMessageRead) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!uiClientEditElementMessageRead) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!uiElementMessageRead) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Untagged sections must be read in exactly this order, or one class's fields would be
            // read as another's.
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }

    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchStartEditCircularPatternCall obj) throws IOException
    {
        // enterField returns false when the field is absent, and "" is then assigned; exitField
        // pairs only with a successful enter.
        if (inputStream.enterField(GBTUiSketchStartEditCircularPatternCall.CONSTRAINTID, 0, (byte) 7)) {
            obj.constraintId_ = inputStream.readString();
            inputStream.exitField();
        }
        else {
            obj.constraintId_ = "";
        }
        // Closes this section so the caller's next enterClass reaches the following one.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSketchStartEditCircularPatternCall obj)
    {
        obj.constraintId_ = "";
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        GBTUiSketchStartEditCircularPatternCall.writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchStartEditCircularPatternCall obj, boolean isSuperclass) throws IOException
    {
        // The class marker is entered only when a subclass writer calls this with isSuperclass
        // true.
        if(isSuperclass)
            outputStream.enterClass( 3549);

        // An empty id is left out unless the stream is in export mode, matching the reader's ""
        // default.
        if (!"".equals(obj.constraintId_) || outputStream.isExportMode()) {
            outputStream.enterField(GBTUiSketchStartEditCircularPatternCall.CONSTRAINTID, 0, (byte) 7);
            outputStream.writeString(obj.constraintId_);
            outputStream.exitField();
        }
        outputStream.exitClass();

        // After this class's section is closed, the evaluation-message writer runs as a
        // superclass, and the top-level call then closes the outer class.
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(outputStream, obj, true);
        if(!isSuperclass)
            outputStream.exitClass();
    }

    

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        // Identity returns true at once; otherwise inherited fields must match through
        // super.deepEquals before constraintId is compared.
        if (this == o)
            return true;

        if (!super.deepEquals(o))
            return false;

        GBTUiSketchStartEditCircularPatternCall casted = (GBTUiSketchStartEditCircularPatternCall)o;
        if (!this.constraintId_.equals(casted.constraintId_))
            return false;

        return true;
    }

}
