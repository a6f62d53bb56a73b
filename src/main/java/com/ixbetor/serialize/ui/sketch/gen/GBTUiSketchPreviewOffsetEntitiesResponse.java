/*
 * Carries the result of a sketch offset preview: optional display data plus two 2-D points, a base
 * point and an offset point, each stored as x/y doubles, on top of the sketch response chain.
 * writeData emits these five fields, then passes control to the sketch response writer, which
 * continues through the base classes. readData mirrors that order. It reads its own fields, then
 * the base sections, either in a fixed sequence or, when the stream allows flexible base classes,
 * in any order with defaults filled in for missing ones. Setters chain by returning the concrete
 * subclass, and clone and copyData deep-copy the display data while copying the doubles by value.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.display.BTSketchDisplayData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchPreviewOffsetEntitiesResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
{
    public GBTUiSketchPreviewOffsetEntitiesResponse()
    {
    }

    /**
     * Stream field name for the display data, also used as a key in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String DISPLAYDATA = "displayData";

    public BTSketchDisplayData getDisplayData()
    {
        return displayData_;
    }

    /**
     * The cast keeps the concrete subclass type for chained calls and holds only when this
     * instance is a BTUiSketchPreviewOffsetEntitiesResponse. The argument is stored as given, not
     * copied.
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse setDisplayData(BTSketchDisplayData displayData)
    {
        displayData_ = displayData;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse)this;
    }

    public static final int FIELD_INDEX_DISPLAYDATA = 2498560;


    /**
     * Null means no display data, and such a response writes no displayData field outside export
     * mode.
     */
    private BTSketchDisplayData displayData_ = null;

    public static final String BASEPOINTX = "basePointX";

    public double getBasePointX()
    {
        return basePointX_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse setBasePointX(double basePointX)
    {
        basePointX_ = basePointX;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse)this;
    }

    public static final int FIELD_INDEX_BASEPOINTX = 2498561;


    /**
     * The four coordinate fields default to 0.0. A coordinate that DOUBLE_PLUS_ZERO.equals matches
     * is omitted on write outside export mode and comes back as 0.0 on read.
     */
    private double basePointX_ = 0.0;

    public static final String BASEPOINTY = "basePointY";

    public double getBasePointY()
    {
        return basePointY_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse setBasePointY(double basePointY)
    {
        basePointY_ = basePointY;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse)this;
    }

    public static final int FIELD_INDEX_BASEPOINTY = 2498562;


    private double basePointY_ = 0.0;

    public static final String OFFSETPOINTX = "offsetPointX";

    public double getOffsetPointX()
    {
        return offsetPointX_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse setOffsetPointX(double offsetPointX)
    {
        offsetPointX_ = offsetPointX;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse)this;
    }

    public static final int FIELD_INDEX_OFFSETPOINTX = 2498563;


    private double offsetPointX_ = 0.0;

    public static final String OFFSETPOINTY = "offsetPointY";

    public double getOffsetPointY()
    {
        return offsetPointY_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse setOffsetPointY(double offsetPointY)
    {
        offsetPointY_ = offsetPointY;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse)this;
    }

    public static final int FIELD_INDEX_OFFSETPOINTY = 2498564;


    private double offsetPointY_ = 0.0;


    /**
     * These overrides only narrow the return type: the base setter stores the value, then this is
     * returned as the concrete subclass.
     */
    @Override
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus sketchError)
    {
        super.setSketchError(sketchError);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse)this;
    }


    @Override
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesResponse)this;
    }


    @Override
    @SuppressWarnings("unchecked")
    public BTUiSketchPreviewOffsetEntitiesResponse clone()
    {
        // The construction mode is open only while the new instance is created and filled, and
        // try-with-resources closes it before the clone is returned.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiSketchPreviewOffsetEntitiesResponse theClone = new BTUiSketchPreviewOffsetEntitiesResponse();
            theClone.copyData(this);
            return theClone;
        }
    }

    /**
     * Maps each field name to its export name. It holds the sketch response's entries plus the
     * five fields here, each mapped to itself, and is unmodifiable after the static block.
     */
    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        // The superclass is initialized before this block, so its map is complete when copied; the
        // later puts only add the names declared here.
        tempMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(BASEPOINTX, BASEPOINTX);
        tempMap.put(BASEPOINTY, BASEPOINTY);
        tempMap.put(OFFSETPOINTX, OFFSETPOINTX);
        tempMap.put(DISPLAYDATA, DISPLAYDATA);
        tempMap.put(OFFSETPOINTY, OFFSETPOINTY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    @Override
    public void copyData(BTSerializableMessage sourceObj)
    {
        super.copyData(sourceObj);
        // super copies the inherited fields first. The cast throws ClassCastException when the
        // source is of another type.
        GBTUiSketchPreviewOffsetEntitiesResponse source = (GBTUiSketchPreviewOffsetEntitiesResponse)sourceObj;
        if (source.displayData_ != null)
        {
            // The display data is cloned so the copy does not share it with the source. The
            // doubles are plain values, so assignment already copies them.
            displayData_ = source.displayData_.clone();
        }
        else
        {
            displayData_ = null;
        }
        basePointX_ = source.basePointX_;
        basePointY_ = source.basePointY_;
        offsetPointX_ = source.offsetPointX_;
        offsetPointY_ = source.offsetPointY_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes them before handing off to
        // the base writer.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Each base class section may appear in any order; missing ones are reset to defaults
            boolean calledResponseSuper_ = false;
            boolean calledSketchMessageSuper_ = false;
            boolean calledClientEditElementMessageSuper_ = false;
            boolean calledElementMessageSuper_ = false;
            int classId = 0;
            // Reads class sections until enterClass returns 0, dispatching each known id to its
            // base reader. If an id appears twice, its reader runs twice and the later values
            // stay.
            while ((classId = inputStream.enterClass()) != 0)
            {
                switch (classId)
                {
                case 612:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(inputStream, this);
                    calledResponseSuper_ = true;
                    break;
                case 603:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    calledSketchMessageSuper_ = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    calledClientEditElementMessageSuper_ = true;
                    break;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    calledElementMessageSuper_ = true;
                    break;
                default:
                    // An unknown section is closed without reading its contents, so an unexpected
                    // base section doesn't stop the load.
                    inputStream.exitClass();
                    break;
                }
            }
            // Any base section that did not appear gets its defaults here. For example, if only
            // the response section arrived, the sketch message, client-edit and element fields are
            // reset.
            if (!calledResponseSuper_)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.initNonpolymorphic(this);
            if (!calledSketchMessageSuper_)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!calledClientEditElementMessageSuper_)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!calledElementMessageSuper_)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the base sections are read in this fixed order, and
            // the stream must match it.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * The fields are read in index order 0 to 4, each matched by name, index and type byte. A
     * missing one takes its default, null or 0.0, and the class section is always closed at the
     * end.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchPreviewOffsetEntitiesResponse obj) throws IOException
    {
        if (inputStream.enterField(DISPLAYDATA, 0, (byte) 11))
        {
            inputStream.enterObject();
            // The stream may hold a BTSketchDisplayData subtype, and the cast narrows the result
            // of readPolymorphic.
            obj.displayData_ = (BTSketchDisplayData)inputStream.readPolymorphic(BTSketchDisplayData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            obj.displayData_ = null;
        }

        // Example: a stream holding only basePointX = 2.5 yields basePointX_ = 2.5 and 0.0 for the
        // other three coordinates.
        if (inputStream.enterField(BASEPOINTX, 1, (byte) 5))
        {
            obj.basePointX_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.basePointX_ = 0.0;
        }

        if (inputStream.enterField(BASEPOINTY, 2, (byte) 5))
        {
            obj.basePointY_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.basePointY_ = 0.0;
        }

        if (inputStream.enterField(OFFSETPOINTX, 3, (byte) 5))
        {
            obj.offsetPointX_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.offsetPointX_ = 0.0;
        }

        if (inputStream.enterField(OFFSETPOINTY, 4, (byte) 5))
        {
            obj.offsetPointY_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            obj.offsetPointY_ = 0.0;
        }
        inputStream.exitClass();
    }

    /**
     * Sets the same defaults a stream with none of these fields would give.
     */
    protected static void initNonpolymorphic(GBTUiSketchPreviewOffsetEntitiesResponse obj)
    {

        obj.displayData_ = null;
        obj.basePointX_ = 0.0;
        obj.basePointY_ = 0.0;
        obj.offsetPointX_ = 0.0;
        obj.offsetPointY_ = 0.0;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }


    /**
     * writeSuperClass is true only when a subclass writer reaches this level through its chain,
     * and then this level opens its own class section. writeData passes false.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchPreviewOffsetEntitiesResponse obj, boolean writeSuperClass) throws IOException
    {
        if (writeSuperClass)
            outputStream.enterClass(610);

        // Outside export mode null display data is omitted, while export mode always writes the
        // field, null included.
        if (obj.displayData_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(DISPLAYDATA, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(obj.displayData_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        // Each coordinate is written in export mode, or when DOUBLE_PLUS_ZERO.equals does not
        // match it. A value of 2.5 is written; a value it matches is left out and reads back as
        // 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(obj.basePointX_) || outputStream.isExportMode())
        {
            outputStream.enterField(BASEPOINTX, 1, (byte) 5);
            outputStream.writeDouble(obj.basePointX_);
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.basePointY_) || outputStream.isExportMode())
        {
            outputStream.enterField(BASEPOINTY, 2, (byte) 5);
            outputStream.writeDouble(obj.basePointY_);
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.offsetPointX_) || outputStream.isExportMode())
        {
            outputStream.enterField(OFFSETPOINTX, 3, (byte) 5);
            outputStream.writeDouble(obj.offsetPointX_);
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.offsetPointY_) || outputStream.isExportMode())
        {
            outputStream.enterField(OFFSETPOINTY, 4, (byte) 5);
            outputStream.writeDouble(obj.offsetPointY_);
            outputStream.exitField();
        }

        // This level's section is closed before the sketch response writer, called with true,
        // opens the next one. On the top-level call, one more exitClass follows after that chain
        // returns.
        outputStream.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.writeDataNonpolymorphic(outputStream, obj, true);
        if (!writeSuperClass)
            outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this == otherObj)
        {
            return true;
        }
        // super.deepEquals compares the inherited fields. After it passes, the cast assumes
        // otherObj is of this type.
        if (!super.deepEquals(otherObj))
        {
            return false;
        }
        GBTUiSketchPreviewOffsetEntitiesResponse other = (GBTUiSketchPreviewOffsetEntitiesResponse)otherObj;
        // Two nulls are equal, and otherwise the display data's own deepEquals decides.
        if (displayData_ == null)
        {
            if (other.displayData_ != null)
            {
                return false;
            }
        }
        else if (!displayData_.deepEquals(other.displayData_))
        {
            return false;
        }
        // The coordinates are compared with !=, so a NaN coordinate makes the objects unequal even
        // when both sides hold NaN, while 0.0 and -0.0 count as equal.
        if (basePointX_ != other.basePointX_)
        {
            return false;
        }
        if (basePointY_ != other.basePointY_)
        {
            return false;
        }
        if (offsetPointX_ != other.offsetPointX_)
        {
            return false;
        }
        if (offsetPointY_ != other.offsetPointY_)
        {
            return false;
        }
        return true;
    }


    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Null display data is skipped, and present display data is checked recursively after the
        // inherited fields.
        if (getDisplayData() != null)
            getDisplayData().verifyNoNullsInCollections();
    }

}
