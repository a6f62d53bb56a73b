/*
 * Holds a UI edit message that positions a feature callout: label coordinates, feature and part id
 * strings and an annotation type enum, layered on the client-edit base data. Setters reject null
 * and return the concrete BTUiPositionFeatureCalloutCall for chaining. writeData emits the five
 * own fields first, then the base-class data; readData reads own fields, then base blocks by
 * tagged id or in a fixed order. The enum is the one field written even at its default, as an
 * ordinal in binary mode and as a name in export mode.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.annotation.gen.GBTAnnotationType;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiPositionFeatureCalloutCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiPositionFeatureCalloutCall extends BTUiClientEditElementMessage
{
    // Data Members
    private GBTAnnotationType annotationType_ = GBTAnnotationType.DATUM;

    /**
     * annotationType_ starts as DATUM and the strings as empty; since the setters and reader never
     * store null, the writer's null test on the enum always passes.
     */
    private String partId_ = "";

    private double labelX_ = 0;

    private double labelY_ = 0;

    private String featureId_ = "";

    // Data member indices
    public static final int FIELD_INDEX_LABELX = 21831680;

    /**
     * Index = 5330 × 4096 + position in enterField: LABELX at 0 is 21831680, LABELY at 1 is
     * 21831681, ANNOTATIONTYPE at 4 is 21831684. The 5330 is the class id opened by
     * writeDataNonpolymorphic.
     */
    public static final int FIELD_INDEX_LABELY = 21831681;

    public static final int FIELD_INDEX_FEATUREID = 21831682;

    public static final int FIELD_INDEX_PARTID = 21831683;

    public static final int FIELD_INDEX_ANNOTATIONTYPE = 21831684;

    // Data member exported names
    public static final String LABELX = "labelX";

    public static final String LABELY = "labelY";

    public static final String FEATUREID = "featureId";

    public static final String PARTID = "partId";

    public static final String ANNOTATIONTYPE = "annotationType";

    /**
     * Parent map plus an identity entry for each of the five fields here; read-only, so a later
     * put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(LABELX, LABELX);
        fieldNamesToExportFieldNames.put(LABELY, LABELY);
        fieldNamesToExportFieldNames.put(PARTID, PARTID);
        fieldNamesToExportFieldNames.put(ANNOTATIONTYPE, ANNOTATIONTYPE);
        fieldNamesToExportFieldNames.put(FEATUREID, FEATUREID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    // Getters and Setters
    public double getLabelX()
    {
        return labelX_;
    }

    /**
     * Returns this cast to BTUiPositionFeatureCalloutCall so setters chain; the cast throws
     * ClassCastException for an instance not of that type.
     */
    public BTUiPositionFeatureCalloutCall setLabelX(double labelX)
    {
        this.labelX_ = labelX;
        return BTUiPositionFeatureCalloutCall.class.cast(this);
    }

    public double getLabelY()
    {
        return labelY_;
    }

    public BTUiPositionFeatureCalloutCall setLabelY(double labelY)
    {
        this.labelY_ = labelY;
        return BTUiPositionFeatureCalloutCall.class.cast(this);
    }

    public String getFeatureId()
    {
        return featureId_;
    }

    public BTUiPositionFeatureCalloutCall setFeatureId(String featureId)
    {
        if (featureId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            this.featureId_ = featureId;
            return BTUiPositionFeatureCalloutCall.class.cast(this);
        }
    }

    public String getPartId()
    {
        return partId_;
    }

    public BTUiPositionFeatureCalloutCall setPartId(String partId)
    {
        if (partId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            this.partId_ = partId;
            return BTUiPositionFeatureCalloutCall.class.cast(this);
        }
    }

    public GBTAnnotationType getAnnotationType()
    {
        return annotationType_;
    }

    public BTUiPositionFeatureCalloutCall setAnnotationType(GBTAnnotationType annotationType)
    {
        // Rejecting null keeps the enum usable for ordinal() and name() in the writer.
        if (annotationType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            this.annotationType_ = annotationType;
            return BTUiPositionFeatureCalloutCall.class.cast(this);
        }
    }

    // Super setters with covariant return types
    @Override
    public BTUiPositionFeatureCalloutCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return BTUiPositionFeatureCalloutCall.class.cast(this);
    }

    @Override
    public BTUiPositionFeatureCalloutCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return BTUiPositionFeatureCalloutCall.class.cast(this);
    }

    @Override
    public BTUiPositionFeatureCalloutCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return BTUiPositionFeatureCalloutCall.class.cast(this);
    }

    @Override
    public BTUiPositionFeatureCalloutCall clone()
    {
        // try-with-resources holds the serializing mode while the copy is built, closing it even
        // if copyData throws; the copy is a BTUiPositionFeatureCalloutCall.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            BTUiPositionFeatureCalloutCall clone = new BTUiPositionFeatureCalloutCall();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // Superclass fields are copied first; this cast throws ClassCastException unless the
        // source is a GBTUiPositionFeatureCalloutCall.
        GBTUiPositionFeatureCalloutCall messageMap = (GBTUiPositionFeatureCalloutCall) message;
        labelX_ = messageMap.labelX_;
        labelY_ = messageMap.labelY_;
        featureId_ = messageMap.featureId_;
        partId_ = messageMap.partId_;
        annotationType_ = messageMap.annotationType_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        
        // Own fields come first because the writer emits them before the base data.
        readDataNonpolymorphic(in, this);
        
        if (in.supportsFlexibleBaseClasses())
        {
            
            int classId;
            boolean uiElementMessageRead = false;
            boolean uiClientEditElementMessageRead = false;
            // Loops until enterClass returns 0: id 12 fills element-message fields, 297
            // client-edit fields, and any other id is closed unread.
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
            // A base block that never appeared is reset to defaults rather than left with earlier
            // values.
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
            // Positional read: client-edit data before element data, which must match the write
            // order.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiPositionFeatureCalloutCall message) throws IOException
    {

        // labelX
        if (in.enterField("labelX", 0, (byte) 5))
        {
            message.labelX_ = in.readDouble();
            in.exitField();
        }
        else
        {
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

        // partId
        if (in.enterField("partId", 3, (byte) 7))
        {
            message.partId_ = in.readString();
            in.exitField();
        }
        else
        {
            message.partId_ = "";
        }

        // annotationType
        if (in.enterField("annotationType", 4, (byte) 3))
        {
            // Passes values() and UNKNOWN to readEnum; UNKNOWN is also the constant the writer
            // encodes as -1 or "UNKNOWN".
            message.annotationType_ = in.readEnum(GBTAnnotationType.values(), GBTAnnotationType.UNKNOWN , false);
            in.exitField();
        }
        else
        {
            // Absent enum falls back to DATUM, the same default as the initialiser and
            // initNonpolymorphic.
            message.annotationType_ = GBTAnnotationType.DATUM;
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiPositionFeatureCalloutCall message)
    {
        message.labelX_ = 0;
        message.labelY_ = 0;
        message.featureId_ = "";
        message.partId_ = "";
        message.annotationType_ = GBTAnnotationType.DATUM;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // false marks the outermost class, so no block is opened here but the final exitClass is
        // issued.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiPositionFeatureCalloutCall message, boolean isSuperClass) throws IOException
    {
        
        // Only a subclass writing this class as its base opens a block, with id 5330.
        if (isSuperClass)
        {
            
            out.enterClass(5330);
        }

        // labelX
        if (!DOUBLE_PLUS_ZERO.equals(message.labelX_) || out.isExportMode())
        {
            // Doubles at 0 and empty strings are written only in export mode; labelX 0 with partId
            // "p1" yields just the partId entry in binary output.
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

        // partId
        if (!"".equals(message.partId_) || out.isExportMode())
        {
            out.enterField("partId", 3, (byte) 7);
            out.writeString(message.partId_);
            out.exitField();
        }

        // annotationType
        if ((message.annotationType_ != null) || out.isExportMode())
        {
            // Unlike the other fields, the enum is written even when it holds the default DATUM.
            out.enterField("annotationType", 4, (byte) 3);
            if (!out.isExportMode())
            {
                // Binary form is the ordinal, so a constant declared fourth is written as 3 and
                // reordering the enum changes the numbers written; UNKNOWN is written as -1.
                out.writeInt32(message.annotationType_ == GBTAnnotationType.UNKNOWN ? -1 : message.annotationType_.ordinal());
            }
            else
            {
                // Export form is the constant's name, with UNKNOWN spelled out as "UNKNOWN".
                out.writeString(message.annotationType_ == GBTAnnotationType.UNKNOWN ? "UNKNOWN" : message.annotationType_.name());
            }
            out.exitField();
        }
        // Ends the own-field section before the base data, matching the exitClass that ends
        // readDataNonpolymorphic.
        out.exitClass();
        
        
        // true asks the base writer to emit its data as a separate class block after these fields.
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

        GBTUiPositionFeatureCalloutCall otherPC = GBTUiPositionFeatureCalloutCall.class.cast(other);
        // != treats 0.0 and -0.0 as equal and makes NaN coordinates unequal between distinct
        // messages.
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

        if (!partId_.equals(otherPC.partId_))
        {
            return false;
        }

        // Enum constants are singletons, so identity comparison is enough.
        if (annotationType_ != otherPC.annotationType_)
        {
            return false;
        }
        return true;
    }

    /**
     * Concrete subclass that reports itself as an unknown class; clone keeps the Unknown5330 type,
     * and deepEquals is true only for the same object.
     */
    public static final class Unknown5330 extends BTUiPositionFeatureCalloutCall
    {
        @Override
        public Unknown5330 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown5330 clone = new Unknown5330();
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
