/*
 * Holds a UI edit message that places a dimension annotation: two double label coordinates plus
 * feature, parameter, part and sketch-constraint id strings, layered on the client-edit base data.
 * Fluent setters return the concrete BTUiPositionAnnotationDimensionCall so calls chain. writeData
 * emits this class's six fields first, leaving out any still at its default unless the stream is
 * in export mode, then appends the base-class data; readData mirrors that, reading its own fields,
 * then the base blocks either by tagged id or in a fixed order. clone, copyData and deepEquals
 * delegate to the superclass before handling the same six fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiPositionAnnotationDimensionCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiPositionAnnotationDimensionCall extends BTUiClientEditElementMessage
{
    // Data Members
    private double labelX_ = 0;

    private double labelY_ = 0;

    /**
     * The id strings start empty, and neither the setters, initNonpolymorphic nor the absent-field
     * branches of the reader store null, so deepEquals calls equals on them without a null check.
     */
    private String featureId_ = "";

    private String parameterId_ = "";

    private String partId_ = "";

    private String sketchConstraintId_ = "";

    // Data member indices
    public static final int FIELD_INDEX_LABELX = 16613376;

    /**
     * Each index is 4056 × 4096 plus the field's position passed to enterField: LABELX at position
     * 0 is 16613376, so LABELY at position 1 is 16613377. The 4056 is the class id opened by
     * writeDataNonpolymorphic.
     */
    public static final int FIELD_INDEX_LABELY = 16613377;

    public static final int FIELD_INDEX_FEATUREID = 16613378;

    public static final int FIELD_INDEX_PARAMETERID = 16613379;

    public static final int FIELD_INDEX_PARTID = 16613380;

    public static final int FIELD_INDEX_SKETCHCONSTRAINTID = 16613381;

    // Data member exported names
    public static final String LABELX = "labelX";

    public static final String LABELY = "labelY";

    public static final String FEATUREID = "featureId";

    public static final String PARAMETERID = "parameterId";

    public static final String PARTID = "partId";

    public static final String SKETCHCONSTRAINTID = "sketchConstraintId";

    /**
     * Parent map plus an identity entry for each of the six fields here, wrapped read-only so any
     * later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        // Parent entries go in first, so a key equal to one of this class's names would be
        // replaced by the identity entry.
        fieldNamesToExportFieldNames.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(SKETCHCONSTRAINTID, SKETCHCONSTRAINTID);
        fieldNamesToExportFieldNames.put(LABELX, LABELX);
        fieldNamesToExportFieldNames.put(PARAMETERID, PARAMETERID);
        fieldNamesToExportFieldNames.put(LABELY, LABELY);
        fieldNamesToExportFieldNames.put(PARTID, PARTID);
        fieldNamesToExportFieldNames.put(FEATUREID, FEATUREID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    // Getters and Setters
    public double getLabelX()
    {
        return labelX_;
    }

    /**
     * Returns this cast to BTUiPositionAnnotationDimensionCall so setters chain, e.g.
     * call.setLabelX(12.5).setLabelY(-3); the cast throws ClassCastException for an instance not
     * of that type.
     */
    public BTUiPositionAnnotationDimensionCall setLabelX(double labelX)
    {
        this.labelX_ = labelX;
        return BTUiPositionAnnotationDimensionCall.class.cast(this);
    }

    public double getLabelY()
    {
        return labelY_;
    }

    public BTUiPositionAnnotationDimensionCall setLabelY(double labelY)
    {
        this.labelY_ = labelY;
        return BTUiPositionAnnotationDimensionCall.class.cast(this);
    }

    public String getFeatureId()
    {
        return featureId_;
    }

    public BTUiPositionAnnotationDimensionCall setFeatureId(String featureId)
    {
        // An empty string is accepted and is the default that the writer omits in binary mode;
        // only null is rejected.
        if (featureId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            this.featureId_ = featureId;
            return BTUiPositionAnnotationDimensionCall.class.cast(this);
        }
    }

    public String getParameterId()
    {
        return parameterId_;
    }

    public BTUiPositionAnnotationDimensionCall setParameterId(String parameterId)
    {
        if (parameterId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            this.parameterId_ = parameterId;
            return BTUiPositionAnnotationDimensionCall.class.cast(this);
        }
    }

    public String getPartId()
    {
        return partId_;
    }

    public BTUiPositionAnnotationDimensionCall setPartId(String partId)
    {
        if (partId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            this.partId_ = partId;
            return BTUiPositionAnnotationDimensionCall.class.cast(this);
        }
    }

    public String getSketchConstraintId()
    {
        return sketchConstraintId_;
    }

    public BTUiPositionAnnotationDimensionCall setSketchConstraintId(String sketchConstraintId)
    {
        if (sketchConstraintId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            this.sketchConstraintId_ = sketchConstraintId;
            return BTUiPositionAnnotationDimensionCall.class.cast(this);
        }
    }

    // Super setters with covariant return types
    @Override
    public BTUiPositionAnnotationDimensionCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return BTUiPositionAnnotationDimensionCall.class.cast(this);
    }

    @Override
    public BTUiPositionAnnotationDimensionCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return BTUiPositionAnnotationDimensionCall.class.cast(this);
    }

    @Override
    public BTUiPositionAnnotationDimensionCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return BTUiPositionAnnotationDimensionCall.class.cast(this);
    }

    @Override
    public BTUiPositionAnnotationDimensionCall clone()
    {
        // try-with-resources holds the serializing construction mode while the copy is built and
        // closes it even if copyData throws; the result is a BTUiPositionAnnotationDimensionCall.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            BTUiPositionAnnotationDimensionCall clone = new BTUiPositionAnnotationDimensionCall();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // The superclass fields are already copied; this cast throws ClassCastException unless the
        // source is a GBTUiPositionAnnotationDimensionCall, and the strings are shared by
        // reference.
        GBTUiPositionAnnotationDimensionCall messageMap = (GBTUiPositionAnnotationDimensionCall) message;
        labelX_ = messageMap.labelX_;
        labelY_ = messageMap.labelY_;
        featureId_ = messageMap.featureId_;
        parameterId_ = messageMap.parameterId_;
        partId_ = messageMap.partId_;
        sketchConstraintId_ = messageMap.sketchConstraintId_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        
        // Own fields come first because writeDataNonpolymorphic writes them before any base-class
        // data.
        readDataNonpolymorphic(in, this);
        
        if (in.supportsFlexibleBaseClasses())
        {
            
            int classId;
            boolean uiElementMessageRead = false;
            boolean uiClientEditElementMessageRead = false;
            // Loops until enterClass returns 0: id 12 fills the element-message fields, 297 the
            // client-edit fields, and any other id is closed unread, so base blocks can arrive in
            // any order.
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                   case 12:
                   {
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        
                        // uiElementMessage
                        uiElementMessageRead = true;
                        break;
                    }
                   case 297:
                   {
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        
                        // uiClientEditElementMessage
                        uiClientEditElementMessageRead = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                    }
                }
            }
            // A base whose block never appeared is reset to its defaults rather than keeping
            // values this object held before readData.
            if (!uiClientEditElementMessageRead)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }

            if (!uiElementMessageRead)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }

        }
        else
        {
            // Without flexible base classes the bases are read by position, client-edit data
            // before element data, so this order must match how they were written.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiPositionAnnotationDimensionCall message) throws IOException
    {

        // labelX
        if (in.enterField("labelX", 0, (byte) 5))
        {
            message.labelX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            // An absent field gets the default the writer leaves out, so a labelX of 0 written in
            // binary mode reads back as 0.
            message.labelX_ = 0;
        }

        // labelY
        if (in.enterField("labelY", 1, (byte) 5))
        {
            message.labelY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            message.labelY_ = 0;
        }

        // featureId
        if (in.enterField("featureId", 2, (byte) 7))
        {
            message.featureId_ = in.readString();
            in.exitField();
        }
        else
        {
            message.featureId_ = "";
        }

        // parameterId
        if (in.enterField("parameterId", 3, (byte) 7))
        {
            message.parameterId_ = in.readString();
            in.exitField();
        }
        else
        {
            message.parameterId_ = "";
        }

        // partId
        if (in.enterField("partId", 4, (byte) 7))
        {
            message.partId_ = in.readString();
            in.exitField();
        }
        else
        {
            message.partId_ = "";
        }

        // sketchConstraintId
        if (in.enterField("sketchConstraintId", 5, (byte) 7))
        {
            message.sketchConstraintId_ = in.readString();
            in.exitField();
        }
        else
        {
            message.sketchConstraintId_ = "";
        }

        in.exitClass();
    }

    /**
     * Same defaults as the field initialisers and the reader's absent-field branches.
     */
    protected static void initNonpolymorphic(GBTUiPositionAnnotationDimensionCall message)
    {
        message.labelX_ = 0;
        message.labelY_ = 0;
        message.featureId_ = "";
        message.parameterId_ = "";
        message.partId_ = "";
        message.sketchConstraintId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // false marks this as the outermost class: no block is opened here, but the final
        // exitClass is issued.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiPositionAnnotationDimensionCall message, boolean isSuperClass) throws IOException
    {
        
        // Only when a subclass writes this class as its base is a block opened, with id 4056.
        if (isSuperClass)
        {
            
            out.enterClass(4056);
        }

        // labelX
        if (!DOUBLE_PLUS_ZERO.equals(message.labelX_) || out.isExportMode())
        {
            // A default value (0 for doubles, empty for strings) is written only in export mode;
            // labelX 0 with featureId "f1" yields just the featureId entry in binary output.
            out.enterField("labelX", 0, (byte) 5);
            out.writeDouble(message.labelX_);
            out.exitField();
        }

        // labelY
        if (!DOUBLE_PLUS_ZERO.equals(message.labelY_) || out.isExportMode())
        {
            out.enterField("labelY", 1, (byte) 5);
            out.writeDouble(message.labelY_);
            out.exitField();
        }

        // featureId
        if (!"".equals(message.featureId_) || out.isExportMode())
        {
            out.enterField("featureId", 2, (byte) 7);
            out.writeString(message.featureId_);
            out.exitField();
        }

        // parameterId
        if (!"".equals(message.parameterId_) || out.isExportMode())
        {
            out.enterField("parameterId", 3, (byte) 7);
            out.writeString(message.parameterId_);
            out.exitField();
        }

        // partId
        if (!"".equals(message.partId_) || out.isExportMode())
        {
            out.enterField("partId", 4, (byte) 7);
            out.writeString(message.partId_);
            out.exitField();
        }

        // sketchConstraintId
        if (!"".equals(message.sketchConstraintId_) || out.isExportMode())
        {
            out.enterField("sketchConstraintId", 5, (byte) 7);
            out.writeString(message.sketchConstraintId_);
            out.exitField();
        }
        // Closes the own-field section before base data is appended, matching the exitClass that
        // ends readDataNonpolymorphic.
        out.exitClass();
        
        
        // true asks the base writer to emit its data as its own class block after this class's
        // fields.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, message, true);
        if (!isSuperClass)
        {
            
            out.exitClass();
        }
    }

    // Equals function
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }

        if (!super.deepEquals(other))
        {
            return false;
        }

        GBTUiPositionAnnotationDimensionCall otherPC = GBTUiPositionAnnotationDimensionCall.class.cast(other);
        // Compared with !=, so 0.0 and -0.0 are equal, while two distinct messages that both hold
        // NaN are unequal.
        if (labelX_ != otherPC.labelX_)
        {
            return false;
        }

        if (labelY_ != otherPC.labelY_)
        {
            return false;
        }

        if (!featureId_.equals(otherPC.featureId_))
        {
            return false;
        }

        if (!parameterId_.equals(otherPC.parameterId_))
        {
            return false;
        }

        if (!partId_.equals(otherPC.partId_))
        {
            return false;
        }

        if (!sketchConstraintId_.equals(otherPC.sketchConstraintId_))
        {
            return false;
        }
        return true;
    }

    /**
     * Concrete subclass that reports itself as an unknown class; its clone keeps the Unknown4056
     * type, and its deepEquals matches only the same object, never another instance with identical
     * fields.
     */
    public static final class Unknown4056 extends BTUiPositionAnnotationDimensionCall
    {
        @Override
        public Unknown4056 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown4056 clone = new Unknown4056();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }

}
