/*
 * Carries the font name, text, two mirror flags and an optional BTMParameterQuantity expression on
 * top of the rectangle-adding sketch call it extends, and moves them through copying, comparison
 * and stream serialization. Fluent setters, including the overrides of inherited ones, return the
 * object cast to the concrete BTUiSketchAddTextRectangleCall so calls chain. readData reads this
 * level's fields first and then the base-class levels, in the order the stream gives them when it
 * supports flexible base classes and in a fixed order otherwise. writeData emits this level's
 * fields and then hands off to the base-class writer. clone, copyData, deepEquals and
 * verifyNoNullsInCollections each run the base-class logic before handling this level's five
 * fields.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddRectangleCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddTextRectangleCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchAddTextRectangleCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchAddRectangleCall
{
    /**
     * Built once in the static block and wrapped as unmodifiable, so any put on it throws
     * UnsupportedOperationException.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    public static final String FONTNAME = "fontName";
    
    /**
     * The five FIELD_INDEX constants are consecutive, running from 5885952 for fontName to 5885956
     * for expression.
     */
    public static final int FIELD_INDEX_FONTNAME = 5885952;
    
    public static final String TEXT = "text";
    
    public static final int FIELD_INDEX_TEXT = 5885953;
    
    public static final String MIRRORHORIZONTAL = "mirrorHorizontal";
    
    public static final int FIELD_INDEX_MIRRORHORIZONTAL = 5885954;
    
    public static final String MIRRORVERTICAL = "mirrorVertical";
    
    public static final int FIELD_INDEX_MIRRORVERTICAL = 5885955;
    
    public static final String EXPRESSION = "expression";
    
    public static final int FIELD_INDEX_EXPRESSION = 5885956;
    
    static
    {
        final Map<String, String> map = new HashMap<String, String>();
        // Base-class entries are copied in first, so a later put with the same key would replace
        // the inherited export name. Each of the five added names maps to itself.
        map.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchAddRectangleCall.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("fontName", "fontName");
        map.put("expression", "expression");
        map.put("text", "text");
        map.put("mirrorVertical", "mirrorVertical");
        map.put("mirrorHorizontal", "mirrorHorizontal");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * Default constructor for <code>GBTUiSketchAddTextRectangleCall</code>.
     */
    public GBTUiSketchAddTextRectangleCall()
    {
        super();
    }
    
    /**
     * The empty-string default matches what the writer treats as absent, so an unchanged font name
     * is not written outside export mode.
     */
    private String fontName_ = "";
    
    public String getFontName()
    {
        return fontName_;
    }
    
    public BTUiSketchAddTextRectangleCall setFontName(final String val)
    {
        // Rejecting null keeps fontName_ non-null, which deepEquals relies on when it calls
        // fontName_.equals.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        fontName_ = val;
        // The cast succeeds only when the object is a BTUiSketchAddTextRectangleCall instance.
        // Otherwise it throws ClassCastException.
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    private String text_ = "";
    
    public String getText()
    {
        return text_;
    }
    
    public BTUiSketchAddTextRectangleCall setText(final String val)
    {
        // The same non-null rule as setFontName, which deepEquals likewise relies on for text_.
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        text_ = val;
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * false is the default and is skipped by the writer unless in export mode; the same holds for
     * mirrorVertical_.
     */
    private boolean mirrorHorizontal_ = false;
    
    public boolean getMirrorHorizontal()
    {
        return mirrorHorizontal_;
    }
    
    public BTUiSketchAddTextRectangleCall setMirrorHorizontal(final boolean val)
    {
        mirrorHorizontal_ = val;
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    private boolean mirrorVertical_ = false;
    
    public boolean getMirrorVertical()
    {
        return mirrorVertical_;
    }
    
    public BTUiSketchAddTextRectangleCall setMirrorVertical(final boolean val)
    {
        mirrorVertical_ = val;
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * null is both the default and the absent-field value. The writer emits the field only when it
     * is non-null or in export mode.
     */
    private com.ixbetor.serialize.bsedit.BTMParameterQuantity expression_ = null;
    
    public com.ixbetor.serialize.bsedit.BTMParameterQuantity getExpression()
    {
        return expression_;
    }
    
    public BTUiSketchAddTextRectangleCall setExpression(final com.ixbetor.serialize.bsedit.BTMParameterQuantity val)
    {
        // No null check here, and the given reference is stored as is. Only copyData makes a copy,
        // through clone().
        expression_ = val;
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setFirstX(final double val)
    {
        // This and the overrides below only narrow the return type for chaining. The stored value
        // is handled entirely by the base-class setter.
        super.setFirstX(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setFirstY(final double val)
    {
        super.setFirstY(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setOppositeX(final double val)
    {
        super.setOppositeX(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setOppositeY(final double val)
    {
        super.setOppositeY(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setIsConstruction(final boolean val)
    {
        super.setIsConstruction(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setInferenceSetId(final String val)
    {
        super.setInferenceSetId(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setFirstInferenceId(final String val)
    {
        super.setFirstInferenceId(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setOppositeInferenceId(final String val)
    {
        super.setOppositeInferenceId(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setSketchEntityId(final String val)
    {
        super.setSketchEntityId(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setEqualSides(final boolean val)
    {
        super.setEqualSides(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setSecondInferenceSetId(final String val)
    {
        super.setSecondInferenceSetId(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setEditDescription(final String val)
    {
        super.setEditDescription(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setElementId(final String val)
    {
        super.setElementId(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall setMessageId(final String val)
    {
        super.setMessageId(val);
        return (BTUiSketchAddTextRectangleCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchAddTextRectangleCall clone()
    {
        final BTUiSketchAddTextRectangleCall clone;
        // try-with-resources closes the construction mode when the block exits, including when
        // copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            clone = new BTUiSketchAddTextRectangleCall();
            // copyData fills every inheritance level through its super chain, so the new object
            // gets all fields and not just this level's.
            clone.copyData(this);
        }
        return clone;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public void copyData(final BTSerializableMessage msg)
    {
        super.copyData(msg);
        // Throws ClassCastException if msg is not a GBTUiSketchAddTextRectangleCall. The
        // base-class fields were already copied by the super call.
        final GBTUiSketchAddTextRectangleCall that = (GBTUiSketchAddTextRectangleCall)msg;
        // The strings are assigned directly because Java strings are immutable.
        fontName_ = that.fontName_;
        text_ = that.text_;
        mirrorHorizontal_ = that.mirrorHorizontal_;
        mirrorVertical_ = that.mirrorVertical_;
        if (that.expression_ != null)
        {
            // The expression is taken through clone() instead of sharing the reference, and a null
            // source leaves the copy null.
            expression_ = that.expression_.clone();
        }
        else
        {
            expression_ = null;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // This level's block comes first, matching writeDataNonpolymorphic, which writes its own
        // fields before calling the base-class writer.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Each flag records whether that base level's block appeared in the stream, so levels
            // that never appeared can be reset after the loop.
            boolean superInvoked_UiSketchAddRectangleCall = false;
            boolean superInvoked_UiSketchModificationMessage = false;
            boolean superInvoked_UiSketchMessage = false;
            boolean superInvoked_UiClientEditElementMessage = false;
            boolean superInvoked_UiElementMessage = false;
            int superClass;
            // A class id of 0 ends the list of base classes
            while ((superClass = in.enterClass()) != 0)
            {
                // Blocks may arrive in any order. An unrecognised class id is skipped by
                // exitClass, and an id that appears twice is read twice, with the later values
                // winning.
                switch (superClass)
                {
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        superInvoked_UiClientEditElementMessage = true;
                        break;
                        
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        superInvoked_UiSketchMessage = true;
                        break;
                        
                    case 604:
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                        superInvoked_UiSketchModificationMessage = true;
                        break;
                        
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        superInvoked_UiElementMessage = true;
                        break;
                        
                    case 583:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddRectangleCall.readDataNonpolymorphic(in, this);
                        superInvoked_UiSketchAddRectangleCall = true;
                        break;
                        
                    default:
                        in.exitClass();
                        break;
                }
            }
            // If some of the base classes are not present, then initialize them to default values.
            if (!superInvoked_UiSketchAddRectangleCall)
            {
                // Each base level whose flag is still false gets its initNonpolymorphic call, for
                // example when the stream never contained class id 583.
                GBTUiSketchAddRectangleCall.initNonpolymorphic(this);
            }
            if (!superInvoked_UiSketchModificationMessage)
            {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!superInvoked_UiSketchMessage)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!superInvoked_UiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!superInvoked_UiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without class ids, the levels must be read in exactly the order the writer chain
            // produced them, from the nearest base class down to GBTUiElementMessage.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddRectangleCall.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    /**
     * Each field is looked up by name, position and type code; when enterField reports it absent,
     * the field takes its default. Example: a stream written outside export mode with empty text
     * has no TEXT field, so text_ becomes "". The final exitClass closes this level's block.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiSketchAddTextRectangleCall that) throws IOException
    {
        if (in.enterField(FONTNAME, 0, (byte) 7))
        {
            that.fontName_ = in.readString();
            in.exitField();
        }
        else
        {
            that.fontName_ = "";
        }
        if (in.enterField(TEXT, 1, (byte) 7))
        {
            that.text_ = in.readString();
            in.exitField();
        }
        else
        {
            that.text_ = "";
        }
        if (in.enterField(MIRRORHORIZONTAL, 2, (byte) 0))
        {
            that.mirrorHorizontal_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            that.mirrorHorizontal_ = false;
        }
        if (in.enterField(MIRRORVERTICAL, 3, (byte) 0))
        {
            that.mirrorVertical_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            that.mirrorVertical_ = false;
        }
        if (in.enterField(EXPRESSION, 4, (byte) 11))
        {
            // The enterObject/exitObject pair mirrors the writer's enterObject(true)/exitObject
            // around the polymorphic value.
            in.enterObject();
            that.expression_ = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameterQuantity.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            that.expression_ = null;
        }
        in.exitClass();
    }
    
    /**
     * Resets the fields to the same defaults as the field initializers and the absent-field
     * branches of readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(final GBTUiSketchAddTextRectangleCall that)
    {
        that.fontName_ = "";
        that.text_ = "";
        that.mirrorHorizontal_ = false;
        that.mirrorVertical_ = false;
        that.expression_ = null;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public void writeData(final BTOutputStream out) throws IOException
    {
        // With superclassWrite false, no enterClass(1437) is written for this level. The method
        // does call exitClass once after its own fields and again after the base-class chain.
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiSketchAddTextRectangleCall that, final boolean superclassWrite) throws IOException
    {
        // When true, this level is being written as a base class of some further subclass, so it
        // opens its own class block with id 1437 and leaves the closing to the caller's path.
        if (superclassWrite)
        {
            out.enterClass(1437);
        }
        // Default values are omitted unless in export mode. Example: fontName_ "" outside export
        // mode writes nothing, and readDataNonpolymorphic later restores "".
        if ((!"".equals(that.fontName_)) || out.isExportMode())
        {
            out.enterField(FONTNAME, 0, (byte) 7);
            out.writeString(that.fontName_);
            out.exitField();
        }
        if ((!"".equals(that.text_)) || out.isExportMode())
        {
            out.enterField(TEXT, 1, (byte) 7);
            out.writeString(that.text_);
            out.exitField();
        }
        if (that.mirrorHorizontal_ || out.isExportMode())
        {
            out.enterField(MIRRORHORIZONTAL, 2, (byte) 0);
            out.writeBoolean(that.mirrorHorizontal_);
            out.exitField();
        }
        if (that.mirrorVertical_ || out.isExportMode())
        {
            out.enterField(MIRRORVERTICAL, 3, (byte) 0);
            out.writeBoolean(that.mirrorVertical_);
            out.exitField();
        }
        // In export mode the field is written even when expression_ is null, so writePolymorphic
        // may receive null.
        if ((that.expression_ != null) || out.isExportMode())
        {
            out.enterField(EXPRESSION, 4, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(that.expression_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // The base classes are written after this level's fields, with superclassWrite true so
        // each opens its own class block.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddRectangleCall.writeDataNonpolymorphic(out, that, true);
        if (!superclassWrite)
        {
            out.exitClass();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(final BTSerializableMessage obj)
    {
        // Identity is checked first, then all base-class fields through super, before this level's
        // fields are compared one by one.
        if (this == obj)
            return true;
        if (!super.deepEquals(obj))
            return false;
        final GBTUiSketchAddTextRectangleCall that = (GBTUiSketchAddTextRectangleCall)obj;
        // Calling equals directly is possible because the setters and the reader never leave
        // fontName_ or text_ null.
        if (!fontName_.equals(that.fontName_))
            return false;
        if (!text_.equals(that.text_))
            return false;
        if (mirrorHorizontal_ != that.mirrorHorizontal_)
            return false;
        if (mirrorVertical_ != that.mirrorVertical_)
            return false;
        // Two null expressions count as equal, while a null on only one side is unequal.
        if (expression_ == null)
        {
            if (that.expression_ != null)
                return false;
        }
        else
        {
            // Delegates to the expression's own deepEquals, which receives that.expression_ even
            // when it is null.
            if (!expression_.deepEquals(that.expression_))
                return false;
        }
        return true;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Only the expression can hold collections at this level, since the strings and booleans
        // have none, so it is checked after the base levels when present.
        super.verifyNoNullsInCollections();
        if (getExpression() != null)
        {
            getExpression().verifyNoNullsInCollections();
        }
    }
}
