/*
 * Holds a sketch slot preview message: nested display data, a curve id, a success flag, four
 * dimension-hint coordinates and a distance-dimension flag, and moves them between objects and
 * streams. Each setter returns this cast to BTUiSketchSlotPreview so calls can chain.
 * writeDataNonpolymorphic emits each field under its name, local index and type byte, and outside
 * export mode it skips fields left at their default. readDataNonpolymorphic reads the same fields
 * in the same order and gives any absent field the default that the field initializers and
 * initNonpolymorphic also use. copyData and deepEquals work field by field and clone or recurse
 * into the nested display data.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Every setter and clone cast to or build a BTUiSketchSlotPreview, so a setter called on an
 * instance of any other subclass throws ClassCastException.
 */
public abstract class GBTUiSketchSlotPreview extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Null means absent. Outside export mode a null value is not written, and a missing field
     * reads back as null.
     */
    private com.ixbetor.serialize.display.BTSketchDisplayData displayData_ = null;
    /**
     * Kept non-null: it starts as "", setCurveId rejects null, and the read path falls back to ""
     * when the field is absent. deepEquals calls equals on it directly, so a null here would
     * throw.
     */
    private java.lang.String curveId_ = "";
    private boolean success_ = false;
    /**
     * The four hints default to 0.0. The writer compares each one with DOUBLE_PLUS_ZERO to decide
     * whether to write it, and the reader restores 0.0 when the field is absent.
     */
    private double dimensionHintX_ = 0.0;
    private double dimensionHintY_ = 0.0;
    private double dimensionHintX2_ = 0.0;
    private double dimensionHintY2_ = 0.0;
    private boolean isDistanceDimension_ = false;

    public com.ixbetor.serialize.display.BTSketchDisplayData getDisplayData()
    {
        return displayData_;
    }

    /**
     * Unlike setCurveId, this accepts null, which clears the field. The reference is stored as
     * given, so later changes to that object show through this message.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview setDisplayData(com.ixbetor.serialize.display.BTSketchDisplayData displayData)
    {
        displayData_ = displayData;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview)this;
    }

    public java.lang.String getCurveId()
    {
        return curveId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview setCurveId(final java.lang.String curveId)
    {
        // The check keeps the non-null rule for curveId_ that deepEquals and the writer rely on.
        // It throws before assigning, so a rejected call leaves the old value in place.
        if (curveId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        curveId_ = curveId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview)this;
    }

    public boolean getSuccess()
    {
        return success_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview setSuccess(final boolean success)
    {
        success_ = success;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview)this;
    }

    public double getDimensionHintX()
    {
        return dimensionHintX_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview setDimensionHintX(final double dimensionHintX)
    {
        dimensionHintX_ = dimensionHintX;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview)this;
    }

    public double getDimensionHintY()
    {
        return dimensionHintY_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview setDimensionHintY(final double dimensionHintY)
    {
        dimensionHintY_ = dimensionHintY;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview)this;
    }

    public double getDimensionHintX2()
    {
        return dimensionHintX2_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview setDimensionHintX2(final double dimensionHintX2)
    {
        dimensionHintX2_ = dimensionHintX2;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview)this;
    }

    public double getDimensionHintY2()
    {
        return dimensionHintY2_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview setDimensionHintY2(final double dimensionHintY2)
    {
        dimensionHintY2_ = dimensionHintY2;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview)this;
    }

    public boolean getIsDistanceDimension()
    {
        return isDistanceDimension_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview setIsDistanceDimension(final boolean isDistanceDimension)
    {
        isDistanceDimension_ = isDistanceDimension;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview)this;
    }

    /**
     * Deep copies the current class and returns the copy.
     * @return the copy that was made.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview clone()
    {
        // Holds the mode returned by setSerializing while the copy is built and filled.
        // Try-with-resources closes it on every exit path, including when copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode ignored = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview copy = new com.ixbetor.serialize.ui.sketch.BTUiSketchSlotPreview();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage object)
    {
        // The argument must be a GBTUiSketchSlotPreview; any other message type throws
        // ClassCastException here before any field is changed.
        final GBTUiSketchSlotPreview originalObject = (GBTUiSketchSlotPreview)object;
        if (originalObject.displayData_ != null)
        {
            // Clones the nested message so the copy and the original never share it. The string
            // and the scalar fields are assigned directly below.
            displayData_ = originalObject.displayData_.clone();
        }
        else
        {
            displayData_ = null;
        }
        curveId_ = originalObject.curveId_;
        success_ = originalObject.success_;
        dimensionHintX_ = originalObject.dimensionHintX_;
        dimensionHintY_ = originalObject.dimensionHintY_;
        dimensionHintX2_ = originalObject.dimensionHintX2_;
        dimensionHintY2_ = originalObject.dimensionHintY2_;
        isDistanceDimension_ = originalObject.isDistanceDimension_;
    }

    public static final String DISPLAYDATA = "displayData";
    public static final String CURVEID = "curveId";
    public static final String SUCCESS = "success";
    public static final String DIMENSIONHINTX = "dimensionHintX";
    public static final String DIMENSIONHINTY = "dimensionHintY";
    public static final String DIMENSIONHINTX2 = "dimensionHintX2";
    public static final String DIMENSIONHINTY2 = "dimensionHintY2";
    public static final String ISDISTANCEDIMENSION = "isDistanceDimension";
    /**
     * Global indexes run from 7688192 upward, in the same order as the local indexes 0 to 7 passed
     * to enterField. For example, FIELD_INDEX_SUCCESS is 7688192 + 2, which matches index 2 used
     * with SUCCESS.
     */
    public static final int FIELD_INDEX_DISPLAYDATA = 7688192;
    public static final int FIELD_INDEX_CURVEID = 7688193;
    public static final int FIELD_INDEX_SUCCESS = 7688194;
    public static final int FIELD_INDEX_DIMENSIONHINTX = 7688195;
    public static final int FIELD_INDEX_DIMENSIONHINTY = 7688196;
    public static final int FIELD_INDEX_DIMENSIONHINTX2 = 7688197;
    public static final int FIELD_INDEX_DIMENSIONHINTY2 = 7688198;
    public static final int FIELD_INDEX_ISDISTANCEDIMENSION = 7688199;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the parent's map so inherited entries are kept, then adds this class's
        // names. Each of them maps to itself. The result is wrapped unmodifiable so later code
        // cannot change the shared table.
        Map<String, String> tempMap =
            new HashMap<String, String>(
                com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(SUCCESS, "success");
        tempMap.put(CURVEID, "curveId");
        tempMap.put(ISDISTANCEDIMENSION, "isDistanceDimension");
        tempMap.put(DISPLAYDATA, "displayData");
        tempMap.put(DIMENSIONHINTY, "dimensionHintY");
        tempMap.put(DIMENSIONHINTX, "dimensionHintX");
        tempMap.put(DIMENSIONHINTX2, "dimensionHintX2");
        tempMap.put(DIMENSIONHINTY2, "dimensionHintY2");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Reads this class's fields and closes its section. Any further sections are then drained
        // below.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Skip any remaining class sections until the end-of-object marker
            while (in.enterClass() != 0)
            {
                // Each section that enterClass opens is closed at once without reading its fields,
                // so the stream ends at the object's end.
                in.exitClass();
            }
        }
    }

    /**
    * Reads the values of the fields for this class and no parent class.
    */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream in, final GBTUiSketchSlotPreview object) throws java.io.IOException
    {
        // When enterField returns false the field is absent, and the else branch resets it.
        // Without that reset, reading into a reused object would keep its stale value. Each type
        // byte must match the one the writer uses for the same field.
        if (in.enterField(DISPLAYDATA, 0, (byte) 11))
        {
            // enterObject and exitObject bracket the nested value, mirroring enterObject and
            // exitObject in writeDataNonpolymorphic.
            in.enterObject();
            object.displayData_ = in.readPolymorphic(com.ixbetor.serialize.display.BTSketchDisplayData.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            object.displayData_ = null;
        }
        if (in.enterField(CURVEID, 1, (byte) 7))
        {
            object.curveId_ = in.readString();
            in.exitField();
        }
        else
        {
            object.curveId_ = "";
        }
        if (in.enterField(SUCCESS, 2, (byte) 0))
        {
            object.success_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            object.success_ = false;
        }
        if (in.enterField(DIMENSIONHINTX, 3, (byte) 5))
        {
            object.dimensionHintX_ = in.readDouble();
            in.exitField();
        }
        else
        {
            object.dimensionHintX_ = 0.0;
        }
        if (in.enterField(DIMENSIONHINTY, 4, (byte) 5))
        {
            object.dimensionHintY_ = in.readDouble();
            in.exitField();
        }
        else
        {
            object.dimensionHintY_ = 0.0;
        }
        if (in.enterField(DIMENSIONHINTX2, 5, (byte) 5))
        {
            object.dimensionHintX2_ = in.readDouble();
            in.exitField();
        }
        else
        {
            object.dimensionHintX2_ = 0.0;
        }
        if (in.enterField(DIMENSIONHINTY2, 6, (byte) 5))
        {
            object.dimensionHintY2_ = in.readDouble();
            in.exitField();
        }
        else
        {
            object.dimensionHintY2_ = 0.0;
        }
        if (in.enterField(ISDISTANCEDIMENSION, 7, (byte) 0))
        {
            object.isDistanceDimension_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            object.isDistanceDimension_ = false;
        }
        // Closes this class's section. It pairs with the first exitClass in
        // writeDataNonpolymorphic.
        in.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers and the else branches of
     * readDataNonpolymorphic. Keep all three in step when a field is added.
     */
    protected static void initNonpolymorphic(final GBTUiSketchSlotPreview object)
    {
        object.displayData_ = null;
        object.curveId_ = "";
        object.success_ = false;
        object.dimensionHintX_ = 0.0;
        object.dimensionHintY_ = 0.0;
        object.dimensionHintX2_ = 0.0;
        object.dimensionHintY2_ = 0.0;
        object.isDistanceDimension_ = false;
    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Passing false means no enterClass is written here, and both exitClass calls at the end
        // of the writer run.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
    * @param isSuperClass Pass true to write this object as a superclass so that the
    * class id is correct.
    */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out, final GBTUiSketchSlotPreview object, final boolean isSuperClass) throws java.io.IOException
    {
        // As a superclass, this opens a section with class id 1877 and closes only that section,
        // leaving the outer one to the caller. As the object's own class, it opens nothing and
        // closes two sections.
        if (isSuperClass)
        {
            out.enterClass(1877);
        }
        // Export mode writes every field, defaults included. Otherwise a default is omitted and
        // the reader restores it. For example, with only success set to true, a non-export write
        // emits just the SUCCESS field at index 2.
        if (object.displayData_ != null || out.isExportMode())
        {
            out.enterField(DISPLAYDATA, 0, (byte) 11);
            // Always true here, so the nested value is always written through enterObject(true).
            final boolean newObject = true;
            out.enterObject(newObject);
            out.writePolymorphic(object.displayData_);
            out.exitObject();
            out.exitField();
        }
        // An empty curve id is the default and is left out outside export mode.
        if (!"".equals(object.curveId_) || out.isExportMode())
        {
            out.enterField(CURVEID, 1, (byte) 7);
            out.writeString(object.curveId_);
            out.exitField();
        }
        if (object.success_ || out.isExportMode())
        {
            out.enterField(SUCCESS, 2, (byte) 0);
            out.writeBoolean(object.success_);
            out.exitField();
        }
        // The same rule applies to all four hints: a value equal to DOUBLE_PLUS_ZERO is left out
        // outside export mode, and it reads back as 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(object.dimensionHintX_) || out.isExportMode())
        {
            out.enterField(DIMENSIONHINTX, 3, (byte) 5);
            out.writeDouble(object.dimensionHintX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.dimensionHintY_) || out.isExportMode())
        {
            out.enterField(DIMENSIONHINTY, 4, (byte) 5);
            out.writeDouble(object.dimensionHintY_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.dimensionHintX2_) || out.isExportMode())
        {
            out.enterField(DIMENSIONHINTX2, 5, (byte) 5);
            out.writeDouble(object.dimensionHintX2_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(object.dimensionHintY2_) || out.isExportMode())
        {
            out.enterField(DIMENSIONHINTY2, 6, (byte) 5);
            out.writeDouble(object.dimensionHintY2_);
            out.exitField();
        }
        if (object.isDistanceDimension_ || out.isExportMode())
        {
            out.enterField(ISDISTANCEDIMENSION, 7, (byte) 0);
            out.writeBoolean(object.isDistanceDimension_);
            out.exitField();
        }
        // Closes the field section that matches the reader's exitClass. The second exitClass below
        // closes the object when this class is not written as a superclass.
        out.exitClass();
        if (!isSuperClass)
        {
            out.exitClass();
        }
    }

    /**
    * @return True if all the data members in this object are deeply equal to the data
    * members in otherObject, otherwise returns false.
    */
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage otherObject)
    {
        // The same instance is equal to itself, so the field checks are skipped.
        if (this == otherObject)
        {
            return true;
        }
        // The parent's comparison runs before the cast and the field checks below.
        if (!super.deepEquals(otherObject))
        {
            return false;
        }
        final GBTUiSketchSlotPreview castedObject = (GBTUiSketchSlotPreview)otherObject;
        // Both null counts as equal. Only one of them null counts as different.
        if (this.displayData_ == null)
        {
            if (castedObject.displayData_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.displayData_.deepEquals(castedObject.displayData_))
            {
                return false;
            }
        }
        // Safe to call without a null check because curveId_ is kept non-null.
        if (!this.curveId_.equals(castedObject.curveId_))
        {
            return false;
        }
        if (this.success_ != castedObject.success_)
        {
            return false;
        }
        // The doubles are compared with !=, so a NaN hint never matches, not even itself, while
        // 0.0 and -0.0 count as equal.
        if (this.dimensionHintX_ != castedObject.dimensionHintX_)
        {
            return false;
        }
        if (this.dimensionHintY_ != castedObject.dimensionHintY_)
        {
            return false;
        }
        if (this.dimensionHintX2_ != castedObject.dimensionHintX2_)
        {
            return false;
        }
        if (this.dimensionHintY2_ != castedObject.dimensionHintY2_)
        {
            return false;
        }
        if (this.isDistanceDimension_ != castedObject.isDistanceDimension_)
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        // Among this class's fields, only the nested display data can hold collections. The string
        // and the scalars need no check, so only that object is walked when it is present.
        super.verifyNoNullsInCollections();
        if (getDisplayData() != null)
        {
            getDisplayData().verifyNoNullsInCollections();
        }
    }
}
