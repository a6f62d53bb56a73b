/*
 * Carries a sketch response holding one optional BTSketchDisplayData plus eight double
 * coordinates, given as x and y for the left-top, left-bottom, right-top and right-bottom corners.
 * It provides copying, cloning, deep comparison and stream serialization for these fields.
 * readData reads this class's own field section first, then the base-class sections, either in a
 * fixed order or in whatever order the stream tags them. writeDataNonpolymorphic writes the own
 * fields, closes that section and then delegates to the GBTUiSketchResponse writer. Every setter
 * returns the concrete subclass, so calls can be chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * GENERATED code for serializing/deserializing BTUiSketchPreviewCurvedTextResponse.java
 */
public abstract class GBTUiSketchPreviewCurvedTextResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse {

    /**
     * Each field has a numeric index constant and a name constant; the stream calls in this class
     * use the name together with a local index from 0 to 8, and the name also keys the export map.
     */
    public static final int FIELD_INDEX_DISPLAYDATA = 19976192;
    public static final String DISPLAYDATA = "displayData";
    /**
     * Null means no display data; the reader, copyData and initNonpolymorphic all use null as the
     * default.
     */
    private com.ixbetor.serialize.display.BTSketchDisplayData displayData_ = null;

    public com.ixbetor.serialize.display.BTSketchDisplayData getDisplayData()
    {
        return displayData_;
    }

    /**
     * The cast to the concrete subclass assumes that is the runtime type; any other subclass of
     * this abstract class would get a ClassCastException from every chained setter.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextResponse setDisplayData(com.ixbetor.serialize.display.BTSketchDisplayData displayData)
    {
        displayData_ = displayData;
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }

    public static final int FIELD_INDEX_LEFTBOTTOMX = 19976193;
    public static final String LEFTBOTTOMX = "leftBottomX";
    /**
     * The coordinate doubles default to 0, the same value the reader assigns when a field is
     * absent from the stream.
     */
    private double leftBottomX_ = 0;

    public double getLeftBottomX()
    {
        return leftBottomX_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextResponse setLeftBottomX(double leftBottomX)
    {
        leftBottomX_ = leftBottomX;
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }

    public static final int FIELD_INDEX_LEFTBOTTOMY = 19976194;
    public static final String LEFTBOTTOMY = "leftBottomY";
    private double leftBottomY_ = 0;

    public double getLeftBottomY()
    {
        return leftBottomY_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextResponse setLeftBottomY(double leftBottomY)
    {
        leftBottomY_ = leftBottomY;
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }

    public static final int FIELD_INDEX_LEFTTOPX = 19976195;
    public static final String LEFTTOPX = "leftTopX";
    private double leftTopX_ = 0;

    public double getLeftTopX()
    {
        return leftTopX_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextResponse setLeftTopX(double leftTopX)
    {
        leftTopX_ = leftTopX;
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }

    public static final int FIELD_INDEX_LEFTTOPY = 19976196;
    public static final String LEFTTOPY = "leftTopY";
    private double leftTopY_ = 0;

    public double getLeftTopY()
    {
        return leftTopY_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextResponse setLeftTopY(double leftTopY)
    {
        leftTopY_ = leftTopY;
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }

    public static final int FIELD_INDEX_RIGHTBOTTOMX = 19976197;
    public static final String RIGHTBOTTOMX = "rightBottomX";
    private double rightBottomX_ = 0;

    public double getRightBottomX()
    {
        return rightBottomX_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextResponse setRightBottomX(double rightBottomX)
    {
        rightBottomX_ = rightBottomX;
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }

    public static final int FIELD_INDEX_RIGHTBOTTOMY = 19976198;
    public static final String RIGHTBOTTOMY = "rightBottomY";
    private double rightBottomY_ = 0;

    public double getRightBottomY()
    {
        return rightBottomY_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextResponse setRightBottomY(double rightBottomY)
    {
        rightBottomY_ = rightBottomY;
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }

    public static final int FIELD_INDEX_RIGHTTOPX = 19976199;
    public static final String RIGHTTOPX = "rightTopX";
    private double rightTopX_ = 0;

    public double getRightTopX()
    {
        return rightTopX_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextResponse setRightTopX(double rightTopX)
    {
        rightTopX_ = rightTopX;
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }

    public static final int FIELD_INDEX_RIGHTTOPY = 19976200;
    public static final String RIGHTTOPY = "rightTopY";
    private double rightTopY_ = 0;

    public double getRightTopY()
    {
        return rightTopY_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextResponse setRightTopY(double rightTopY)
    {
        rightTopY_ = rightTopY;
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }


    /**
     * The overrides of inherited setters only narrow the return type, so that chained calls keep
     * the concrete type.
     */
    @Override
    public BTUiSketchPreviewCurvedTextResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus sketchError)
    {
        super.setSketchError(sketchError);
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }

    @Override
    public BTUiSketchPreviewCurvedTextResponse setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }

    @Override
    public BTUiSketchPreviewCurvedTextResponse setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }

    @Override
    public BTUiSketchPreviewCurvedTextResponse setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchPreviewCurvedTextResponse)this;
    }


    /**
     * The copy is built while the construction mode from BTConstructionMode.setSerializing is
     * active. Try-with-resources closes that mode again even if copyData throws.
     */
    @Override
    public BTUiSketchPreviewCurvedTextResponse clone()
    {
        try (BTConstructionMode cMode = BTConstructionMode.setSerializing())
        {
            // The concrete subclass is instantiated, because this class is abstract.
            BTUiSketchPreviewCurvedTextResponse newObject = new BTUiSketchPreviewCurvedTextResponse();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Base-class state is copied first. The cast then throws ClassCastException if other is
        // not of this hierarchy.
        super.copyData(other);
        GBTUiSketchPreviewCurvedTextResponse tmpOther = (GBTUiSketchPreviewCurvedTextResponse) other;

        // displayData is cloned rather than shared, so later changes to the source's display
        // object do not reach the copy; a null stays null.
        if (tmpOther.displayData_ != null)
            displayData_ = tmpOther.displayData_.clone();
        else
            displayData_ = null;
        // The doubles are primitives, so plain assignment copies them.
        leftBottomX_ = tmpOther.leftBottomX_;
        leftBottomY_ = tmpOther.leftBottomY_;
        leftTopX_ = tmpOther.leftTopX_;
        leftTopY_ = tmpOther.leftTopY_;
        rightBottomX_ = tmpOther.rightBottomX_;
        rightBottomY_ = tmpOther.rightBottomY_;
        rightTopX_ = tmpOther.rightTopX_;
        rightTopY_ = tmpOther.rightTopY_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // This class's own section is read before any base section, matching the order in which
        // writeDataNonpolymorphic emits it.
        readDataNonpolymorphic(in, this);
        // Without flexible base classes, the four base sections are expected in exactly this
        // order, from GBTUiSketchResponse down to GBTUiElementMessage.
        if (!in.supportsFlexibleBaseClasses())
        {
            GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
        else
        {
            // Each flag records whether its base section appeared, so that the sections the stream
            // omitted can be reset afterwards.
            boolean gotUiSketchResponse = false;
            boolean gotUiSketchMessage = false;
            boolean gotUiClientEditElementMessage = false;
            boolean gotUiElementMessage = false;
            for (;;)
            {
                // enterClass returns the id of the next class section, and 0 ends the list. For
                // example, a stream carrying only ids 612 and 12 leaves the two middle flags
                // false.
                int classFid = in.enterClass();
                if (classFid == 0)
                    break;
                switch(classFid) {
                case 12:
                    gotUiElementMessage = true;
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    break;
                case 297:
                    gotUiClientEditElementMessage = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    break;
                case 603:
                    gotUiSketchMessage = true;
                    GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                    break;
                case 612:
                    gotUiSketchResponse = true;
                    GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                    break;
                // An unrecognised class id is closed with exitClass without reading any of its
                // content, and the loop goes on to the next section.
                default:
                    in.exitClass();
                    break;
                }
            }
            // Every base section that was absent is reset to its defaults. This way a reused
            // object never keeps values from an earlier read.
            if (!gotUiSketchResponse)
                GBTUiSketchResponse.initNonpolymorphic(this);
            if (!gotUiSketchMessage)
                GBTUiSketchMessage.initNonpolymorphic(this);
            if (!gotUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!gotUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
    }

    /**
     * For each field, enterField reports whether the field is present under the given name, local
     * index and tag byte. When it is, the value is read and the field closed. When it is not, the
     * field gets its default (null or 0). The tags here (11 for the object, 5 for the doubles)
     * match those written by writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiSketchPreviewCurvedTextResponse serializedObject) throws java.io.IOException
    {
        if (in.enterField(DISPLAYDATA, 0, (byte) 11))
        {
            // The display data is read polymorphically inside its own object scope, so a subclass
            // of BTSketchDisplayData is restored with its real type.
            in.enterObject();
            serializedObject.displayData_ = (com.ixbetor.serialize.display.BTSketchDisplayData)in.readPolymorphic(com.ixbetor.serialize.display.BTSketchDisplayData.class, true);
            in.exitObject();
            in.exitField();
        }
        else
            serializedObject.displayData_ = null;
        if (in.enterField(LEFTBOTTOMX, 1, (byte) 5))
        {
            serializedObject.leftBottomX_ = in.readDouble();
            in.exitField();
        }
        else
            serializedObject.leftBottomX_ = 0;
        if (in.enterField(LEFTBOTTOMY, 2, (byte) 5))
        {
            serializedObject.leftBottomY_ = in.readDouble();
            in.exitField();
        }
        else
            serializedObject.leftBottomY_ = 0;
        if (in.enterField(LEFTTOPX, 3, (byte) 5))
        {
            serializedObject.leftTopX_ = in.readDouble();
            in.exitField();
        }
        else
            serializedObject.leftTopX_ = 0;
        if (in.enterField(LEFTTOPY, 4, (byte) 5))
        {
            serializedObject.leftTopY_ = in.readDouble();
            in.exitField();
        }
        else
            serializedObject.leftTopY_ = 0;
        if (in.enterField(RIGHTBOTTOMX, 5, (byte) 5))
        {
            serializedObject.rightBottomX_ = in.readDouble();
            in.exitField();
        }
        else
            serializedObject.rightBottomX_ = 0;
        if (in.enterField(RIGHTBOTTOMY, 6, (byte) 5))
        {
            serializedObject.rightBottomY_ = in.readDouble();
            in.exitField();
        }
        else
            serializedObject.rightBottomY_ = 0;
        if (in.enterField(RIGHTTOPX, 7, (byte) 5))
        {
            serializedObject.rightTopX_ = in.readDouble();
            in.exitField();
        }
        else
            serializedObject.rightTopX_ = 0;
        if (in.enterField(RIGHTTOPY, 8, (byte) 5))
        {
            serializedObject.rightTopY_ = in.readDouble();
            in.exitField();
        }
        else
            serializedObject.rightTopY_ = 0;
        // This closes this class's section; the caller then reads the base sections.
        in.exitClass();
    }

    /**
     * It applies the same defaults that readDataNonpolymorphic gives to absent fields, and leaves
     * base-class state untouched.
     */
    protected static void initNonpolymorphic(GBTUiSketchPreviewCurvedTextResponse serializedObject)
    {
        serializedObject.displayData_ = null;
        serializedObject.leftBottomX_ = 0;
        serializedObject.leftBottomY_ = 0;
        serializedObject.leftTopX_ = 0;
        serializedObject.leftTopY_ = 0;
        serializedObject.rightBottomX_ = 0;
        serializedObject.rightBottomY_ = 0;
        serializedObject.rightTopX_ = 0;
        serializedObject.rightTopY_ = 0;
    }

    /**
     * The direct call passes false, so no class header is written, and the trailing exitClass in
     * writeDataNonpolymorphic closes the whole object.
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With isSuperclassSerializer true, the method opens its own section with id 4877. With false,
     * it writes the fields without a header. In both cases it then calls the base writer and, only
     * when false, issues a final exitClass.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiSketchPreviewCurvedTextResponse serializedObject, boolean isSuperclassSerializer) throws java.io.IOException
    {
        //Write the header and flag for which superclasses are being written.
        if (isSuperclassSerializer)
            out.enterClass(4877);
        
        // Outside export mode, a null displayData is omitted and the reader restores null. In
        // export mode the field is always written, even when it is null.
        if (serializedObject.displayData_ != null || out.isExportMode())
        {
            out.enterField(DISPLAYDATA, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(serializedObject.displayData_);
            out.exitObject();
            out.exitField();
        }
        // A coordinate is skipped when it equals DOUBLE_PLUS_ZERO, unless export mode forces every
        // field to be written; the reader then falls back to 0. For example, leftBottomX 2.5 is
        // written, while the default 0 is usually left out.
        if (!DOUBLE_PLUS_ZERO.equals(serializedObject.leftBottomX_) || out.isExportMode())
        {
            out.enterField(LEFTBOTTOMX, 1, (byte) 5);
            out.writeDouble(serializedObject.leftBottomX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(serializedObject.leftBottomY_) || out.isExportMode())
        {
            out.enterField(LEFTBOTTOMY, 2, (byte) 5);
            out.writeDouble(serializedObject.leftBottomY_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(serializedObject.leftTopX_) || out.isExportMode())
        {
            out.enterField(LEFTTOPX, 3, (byte) 5);
            out.writeDouble(serializedObject.leftTopX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(serializedObject.leftTopY_) || out.isExportMode())
        {
            out.enterField(LEFTTOPY, 4, (byte) 5);
            out.writeDouble(serializedObject.leftTopY_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(serializedObject.rightBottomX_) || out.isExportMode())
        {
            out.enterField(RIGHTBOTTOMX, 5, (byte) 5);
            out.writeDouble(serializedObject.rightBottomX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(serializedObject.rightBottomY_) || out.isExportMode())
        {
            out.enterField(RIGHTBOTTOMY, 6, (byte) 5);
            out.writeDouble(serializedObject.rightBottomY_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(serializedObject.rightTopX_) || out.isExportMode())
        {
            out.enterField(RIGHTTOPX, 7, (byte) 5);
            out.writeDouble(serializedObject.rightTopX_);
            out.exitField();
        }
        // The fields go out in the same index order (0 to 8) that readDataNonpolymorphic checks
        // them in.
        if (!DOUBLE_PLUS_ZERO.equals(serializedObject.rightTopY_) || out.isExportMode())
        {
            out.enterField(RIGHTTOPY, 8, (byte) 5);
            out.writeDouble(serializedObject.rightTopY_);
            out.exitField();
        }
        //Marks the end of this class.
        out.exitClass();

        //Serialize superclasses.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.writeDataNonpolymorphic(out, serializedObject, true);

        
        //If this subclass is not being directly serialized make sure to mark the end of the class.
        if (!isSuperclassSerializer)
            out.exitClass();
    }

    /**
     * Identity short-circuits first, then the base-class fields are compared, and only after that
     * are this class's fields checked.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj) {
            return true;
        }
        GBTUiSketchPreviewCurvedTextResponse tmpObj;
        
        if (!super.deepEquals(obj))
            return false;
        tmpObj = (GBTUiSketchPreviewCurvedTextResponse) obj;
        // A null displayData matches only another null. Otherwise the comparison recurses through
        // deepEquals instead of using reference equality.
        if (displayData_ == null)
        {
            if (tmpObj.displayData_ != null)
                return false;
        }
        else if (!displayData_.deepEquals(tmpObj.displayData_))
            return false;
        // The primitive != makes NaN unequal to itself, while 0.0 and -0.0 compare as equal.
        if (leftBottomX_ != tmpObj.leftBottomX_)
            return false;
        if (leftBottomY_ != tmpObj.leftBottomY_)
            return false;
        if (leftTopX_ != tmpObj.leftTopX_)
            return false;
        if (leftTopY_ != tmpObj.leftTopY_)
            return false;
        if (rightBottomX_ != tmpObj.rightBottomX_)
            return false;
        if (rightBottomY_ != tmpObj.rightBottomY_)
            return false;
        if (rightTopX_ != tmpObj.rightTopX_)
            return false;
        if (rightTopY_ != tmpObj.rightTopY_)
            return false;
        return true;
    }

    /**
     * Only displayData can hold collections here, so the check recurses into it when it is
     * present, after the base-class check.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getDisplayData() != null)
            getDisplayData().verifyNoNullsInCollections();
    }

    /**
     * The map sends every serialized field name, inherited ones included, to the name used on
     * export. All of this class's entries map to themselves.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String, java.lang.String> fieldNamesMap = new java.util.HashMap<>();
        // Base entries are copied first, so any duplicate name added below would override the
        // inherited mapping.
        fieldNamesMap.putAll( com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(LEFTTOPY, LEFTTOPY);
        fieldNamesMap.put(RIGHTTOPX, RIGHTTOPX);
        fieldNamesMap.put(LEFTTOPX, LEFTTOPX);
        fieldNamesMap.put(LEFTBOTTOMY, LEFTBOTTOMY);
        fieldNamesMap.put(RIGHTBOTTOMX, RIGHTBOTTOMX);
        fieldNamesMap.put(LEFTBOTTOMX, LEFTBOTTOMX);
        fieldNamesMap.put(RIGHTTOPY, RIGHTTOPY);
        fieldNamesMap.put(DISPLAYDATA, DISPLAYDATA);
        fieldNamesMap.put(RIGHTBOTTOMY, RIGHTBOTTOMY);
        // The published map is unmodifiable, so callers cannot change the shared static mapping.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesMap);
    }

}
