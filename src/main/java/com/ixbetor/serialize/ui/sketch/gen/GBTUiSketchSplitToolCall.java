/*
 * Holds a sketch modification message that carries two points (x/y and x2/y2 as doubles) plus four
 * id strings, and moves these fields to and from BTInputStream and BTOutputStream. The fluent
 * setters return the concrete BTUiSketchSplitToolCall subclass, and clone builds that subclass and
 * fills it through copyData. readData reads this class's own section first. It then reads the
 * base-class sections, either by class id or in a fixed order, and resets any section that is
 * missing to its defaults. writeDataNonpolymorphic writes the local fields and then passes the
 * same stream to the modification-message writer.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSplitToolCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * This is a call wrapper for the SplitTool
 */
public abstract class GBTUiSketchSplitToolCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage 
{
    /**
     * These indices rise by one per field, in the same order as the positions 0 to 7 that the
     * reader and writer pass to enterField.
     */
    public static final int FIELD_INDEX_X = 3530752;
    public static final int FIELD_INDEX_Y = 3530753;
    public static final int FIELD_INDEX_ENTITYID = 3530754;
    public static final int FIELD_INDEX_INFERENCEID = 3530755;
    public static final int FIELD_INDEX_INFERENCESETID = 3530756;
    public static final int FIELD_INDEX_X2 = 3530757;
    public static final int FIELD_INDEX_Y2 = 3530758;
    public static final int FIELD_INDEX_SECONDINFERENCEID = 3530759;

    /**
     * Maps each serialized field name to its export name; it is filled once in the static block
     * below and cannot be changed afterwards.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final java.lang.String X = "x";
    /**
     * Each field starts at the default that readDataNonpolymorphic assigns when the field is
     * absent, and the writer skips that default outside export mode.
     */
    private double x_ = 0.0;
    public static final java.lang.String Y = "y";
    private double y_ = 0.0;
    public static final java.lang.String ENTITYID = "entityId";
    /**
     * The setters reject null, and deepEquals relies on that when it calls equals directly on
     * these strings.
     */
    private java.lang.String entityId_ = "";
    public static final java.lang.String INFERENCEID = "inferenceId";
    private java.lang.String inferenceId_ = "";
    public static final java.lang.String INFERENCESETID = "inferenceSetId";
    private java.lang.String inferenceSetId_ = "";
    public static final java.lang.String X2 = "x2";
    private double x2_ = 0.0;
    public static final java.lang.String Y2 = "y2";
    private double y2_ = 0.0;
    public static final java.lang.String SECONDINFERENCEID = "secondInferenceId";
    private java.lang.String secondInferenceId_ = "";
    

    public double getX()
    {
        return x_;
    }

    /**
     * Returns this cast to the concrete subclass so calls can be chained; the cast throws
     * ClassCastException if the instance is some other subclass of this class.
     */
    public BTUiSketchSplitToolCall setX(double x)
    {
        x_ = x;
        return (BTUiSketchSplitToolCall)this;
    }

    public double getY()
    {
        return y_;
    }

    public BTUiSketchSplitToolCall setY(double y)
    {
        y_ = y;
        return (BTUiSketchSplitToolCall)this;
    }

    public java.lang.String getEntityId()
    {
        return entityId_;
    }

    /**
     * The null check comes before the assignment, so entityId_ keeps its previous value when the
     * NullPointerException is thrown.
     */
    public BTUiSketchSplitToolCall setEntityId(java.lang.String entityId)
    {
        if (entityId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        entityId_ = entityId;
        return (BTUiSketchSplitToolCall)this;
    }

    public java.lang.String getInferenceId()
    {
        return inferenceId_;
    }

    public BTUiSketchSplitToolCall setInferenceId(java.lang.String inferenceId)
    {
        if (inferenceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        inferenceId_ = inferenceId;
        return (BTUiSketchSplitToolCall)this;
    }

    public java.lang.String getInferenceSetId()
    {
        return inferenceSetId_;
    }

    public BTUiSketchSplitToolCall setInferenceSetId(java.lang.String inferenceSetId)
    {
        if (inferenceSetId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        inferenceSetId_ = inferenceSetId;
        return (BTUiSketchSplitToolCall)this;
    }

    public double getX2()
    {
        return x2_;
    }

    public BTUiSketchSplitToolCall setX2(double x2)
    {
        x2_ = x2;
        return (BTUiSketchSplitToolCall)this;
    }

    public double getY2()
    {
        return y2_;
    }

    public BTUiSketchSplitToolCall setY2(double y2)
    {
        y2_ = y2;
        return (BTUiSketchSplitToolCall)this;
    }

    public java.lang.String getSecondInferenceId()
    {
        return secondInferenceId_;
    }

    public BTUiSketchSplitToolCall setSecondInferenceId(java.lang.String secondInferenceId)
    {
        if (secondInferenceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        secondInferenceId_ = secondInferenceId;
        return (BTUiSketchSplitToolCall)this;
    }

    static {
        // The map starts from the parent's entries so inherited names stay exportable, then adds
        // each local field name mapped to itself. A local key equal to an inherited one would
        // replace the parent's entry.
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(GBTUiSketchSplitToolCall.INFERENCESETID, GBTUiSketchSplitToolCall.INFERENCESETID);
        map.put(GBTUiSketchSplitToolCall.INFERENCEID, GBTUiSketchSplitToolCall.INFERENCEID);
        map.put(GBTUiSketchSplitToolCall.X, GBTUiSketchSplitToolCall.X);
        map.put(GBTUiSketchSplitToolCall.Y, GBTUiSketchSplitToolCall.Y);
        map.put(GBTUiSketchSplitToolCall.Y2, GBTUiSketchSplitToolCall.Y2);
        map.put(GBTUiSketchSplitToolCall.ENTITYID, GBTUiSketchSplitToolCall.ENTITYID);
        map.put(GBTUiSketchSplitToolCall.X2, GBTUiSketchSplitToolCall.X2);
        map.put(GBTUiSketchSplitToolCall.SECONDINFERENCEID, GBTUiSketchSplitToolCall.SECONDINFERENCEID);

        // Wrapped so that callers cannot alter the shared map; put on the result throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
    

    /**
     * Overridden only to narrow the return type for chaining; the value itself is stored by the
     * superclass setter.
     */
    @Override
    public BTUiSketchSplitToolCall setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchSplitToolCall)this;
    }

    @Override
    public BTUiSketchSplitToolCall setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchSplitToolCall)this;
    }

    @Override
    public BTUiSketchSplitToolCall setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchSplitToolCall)this;
    }

    @SuppressWarnings("resource") @Override
    public BTUiSketchSplitToolCall clone()
    {
        // Try-with-resources closes the construction mode once the copy is returned, and also if
        // copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiSketchSplitToolCall copy = new BTUiSketchSplitToolCall();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        // Inherited fields are copied before the cast. If m is not a GBTUiSketchSplitToolCall, its
        // inherited fields are already in this object when the ClassCastException is thrown.
        // Strings are shared by reference, which is enough because Java strings are immutable.
        super.copyData(m);
        GBTUiSketchSplitToolCall castedM = (GBTUiSketchSplitToolCall)m;
        this.x_ = castedM.x_;

        this.y_ = castedM.y_;

        this.entityId_ = castedM.entityId_;

        this.inferenceId_ = castedM.inferenceId_;

        this.inferenceSetId_ = castedM.inferenceSetId_;

        this.x2_ = castedM.x2_;

        this.y2_ = castedM.y2_;

        this.secondInferenceId_ = castedM.secondInferenceId_;

    }

    @Override
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // Reads this class's own section first; readDataNonpolymorphic ends with exitClass, which
        // leaves the stream at the first base-class section.
        GBTUiSketchSplitToolCall.readDataNonpolymorphic(inputStream, this);
        // With flexible base classes, each base section is tagged by a class id and may be
        // missing. The four flags record which sections were actually read.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean uiSketchModificationMessageRead = false;
            boolean uiSketchMessageRead = false;
            boolean uiClientEditElementMessageRead = false;
            boolean uiElementMessageRead = false;
            int classId;
            // enterClass returning 0 ends the loop. Example: ids 603 then 12 set
            // uiSketchMessageRead and uiElementMessageRead, so only the modification and
            // client-edit parts are reset afterwards.
            while ((classId = inputStream.enterClass()) != 0) {
                switch (classId) {
                    case 604: // BTUiSketchModificationMessage
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
                        uiSketchModificationMessageRead = true;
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
                    // An unrecognised section is closed with exitClass without reading its
                    // contents, so streams that carry extra base classes still load.
                    default:
                        // ignore unknown class ids
                        inputStream.exitClass();
                        break;
                }
            }
            // A base part that is absent gets its defaults here instead of keeping values from an
            // earlier read into the same object.
            if (!uiSketchModificationMessageRead) {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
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
            // Without flexible base classes the sections carry no ids, so they must be read in
            // exactly this order; reordering these calls would read one class's fields as
            // another's.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }

    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchSplitToolCall obj) throws java.io.IOException
    {
        // enterField returns false when the field is absent, and the default is then assigned so
        // that a reused object does not keep a stale value. exitField is called only after a
        // successful enter.
        if (inputStream.enterField(GBTUiSketchSplitToolCall.X, 0, (byte) 5)) {
            obj.x_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else {
            obj.x_ = 0.0;
        }

        if (inputStream.enterField(GBTUiSketchSplitToolCall.Y, 1, (byte) 5)) {
            obj.y_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else {
            obj.y_ = 0.0;
        }

        // String fields follow the same pattern, falling back to "" when the field is absent.
        if (inputStream.enterField(GBTUiSketchSplitToolCall.ENTITYID, 2, (byte) 7)) {
            obj.entityId_ = inputStream.readString();
            inputStream.exitField();
        }
        else {
            obj.entityId_ = "";
        }

        if (inputStream.enterField(GBTUiSketchSplitToolCall.INFERENCEID, 3, (byte) 7)) {
            obj.inferenceId_ = inputStream.readString();
            inputStream.exitField();
        }
        else {
            obj.inferenceId_ = "";
        }

        if (inputStream.enterField(GBTUiSketchSplitToolCall.INFERENCESETID, 4, (byte) 7)) {
            obj.inferenceSetId_ = inputStream.readString();
            inputStream.exitField();
        }
        else {
            obj.inferenceSetId_ = "";
        }

        if (inputStream.enterField(GBTUiSketchSplitToolCall.X2, 5, (byte) 5)) {
            obj.x2_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else {
            obj.x2_ = 0.0;
        }

        if (inputStream.enterField(GBTUiSketchSplitToolCall.Y2, 6, (byte) 5)) {
            obj.y2_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else {
            obj.y2_ = 0.0;
        }

        if (inputStream.enterField(GBTUiSketchSplitToolCall.SECONDINFERENCEID, 7, (byte) 7)) {
            obj.secondInferenceId_ = inputStream.readString();
            inputStream.exitField();
        }
        else {
            obj.secondInferenceId_ = "";
        }
        // Closes this class's section so that the caller's next enterClass sees the following
        // section.
        inputStream.exitClass();
    }

    /**
     * Resets every local field to the same defaults the reader uses; readData callers use it when
     * this section is not in the stream.
     */
    protected static void initNonpolymorphic(GBTUiSketchSplitToolCall obj)
    {
        obj.x_ = 0.0;
        obj.y_ = 0.0;
        obj.entityId_ = "";
        obj.inferenceId_ = "";
        obj.inferenceSetId_ = "";
        obj.x2_ = 0.0;
        obj.y2_ = 0.0;
        obj.secondInferenceId_ = "";
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // Passing false marks the top-level call, so the final exitClass after the base chain is
        // issued by this writer.
        GBTUiSketchSplitToolCall.writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchSplitToolCall obj, boolean isSuperclass) throws java.io.IOException
    {
        // The class marker is entered only when a subclass writer calls this as its superclass; at
        // top level, no class is entered here.
        if(isSuperclass)
            outputStream.enterClass( 862);

        // A field equal to its default is omitted unless the stream is in export mode.
        // Double.equals compares bit patterns, so -0.0 counts as different from 0.0 and is
        // written, while 0.0 is skipped.
        if (!java.lang.Double.valueOf(0.0).equals(obj.x_) || outputStream.isExportMode()) {
            outputStream.enterField(GBTUiSketchSplitToolCall.X, 0, (byte) 5);
            outputStream.writeDouble(obj.x_);
            outputStream.exitField();
        }
        if (!java.lang.Double.valueOf(0.0).equals(obj.y_) || outputStream.isExportMode()) {
            outputStream.enterField(GBTUiSketchSplitToolCall.Y, 1, (byte) 5);
            outputStream.writeDouble(obj.y_);
            outputStream.exitField();
        }
        // Empty strings are omitted outside export mode, which matches the reader restoring "" for
        // an absent field.
        if (!"".equals(obj.entityId_) || outputStream.isExportMode()) {
            outputStream.enterField(GBTUiSketchSplitToolCall.ENTITYID, 2, (byte) 7);
            outputStream.writeString(obj.entityId_);
            outputStream.exitField();
        }
        if (!"".equals(obj.inferenceId_) || outputStream.isExportMode()) {
            outputStream.enterField(GBTUiSketchSplitToolCall.INFERENCEID, 3, (byte) 7);
            outputStream.writeString(obj.inferenceId_);
            outputStream.exitField();
        }
        if (!"".equals(obj.inferenceSetId_) || outputStream.isExportMode()) {
            outputStream.enterField(GBTUiSketchSplitToolCall.INFERENCESETID, 4, (byte) 7);
            outputStream.writeString(obj.inferenceSetId_);
            outputStream.exitField();
        }
        if (!java.lang.Double.valueOf(0.0).equals(obj.x2_) || outputStream.isExportMode()) {
            outputStream.enterField(GBTUiSketchSplitToolCall.X2, 5, (byte) 5);
            outputStream.writeDouble(obj.x2_);
            outputStream.exitField();
        }
        if (!java.lang.Double.valueOf(0.0).equals(obj.y2_) || outputStream.isExportMode()) {
            outputStream.enterField(GBTUiSketchSplitToolCall.Y2, 6, (byte) 5);
            outputStream.writeDouble(obj.y2_);
            outputStream.exitField();
        }
        if (!"".equals(obj.secondInferenceId_) || outputStream.isExportMode()) {
            outputStream.enterField(GBTUiSketchSplitToolCall.SECONDINFERENCEID, 7, (byte) 7);
            outputStream.writeString(obj.secondInferenceId_);
            outputStream.exitField();
        }
        // Ends this class's own fields before the base writer, called with isSuperclass true,
        // emits its own sections.
        outputStream.exitClass();

        GBTUiSketchModificationMessage.writeDataNonpolymorphic(outputStream, obj, true);
        if(!isSuperclass)
            outputStream.exitClass();
    }

    

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        // The same reference returns true at once. Otherwise inherited fields are compared by
        // super.deepEquals before the cast, and each local field is then checked in declaration
        // order.
        if (this == o)
            return true;

        if (!super.deepEquals(o))
            return false;

        GBTUiSketchSplitToolCall casted = (GBTUiSketchSplitToolCall)o;
        // Doubles are compared with ==, so 0.0 and -0.0 count as equal here.
        if (this.x_ != casted.x_)
            return false;

        if (this.y_ != casted.y_)
            return false;

        if (!this.entityId_.equals(casted.entityId_))
            return false;

        if (!this.inferenceId_.equals(casted.inferenceId_))
            return false;

        if (!this.inferenceSetId_.equals(casted.inferenceSetId_))
            return false;

        if (this.x2_ != casted.x2_)
            return false;

        if (this.y2_ != casted.y2_)
            return false;

        if (!this.secondInferenceId_.equals(casted.secondInferenceId_))
            return false;

        return true;
    }

}
