/*
 * Holds a sketch request to add curved text: font name, text, two mirror flags, even spacing, a
 * corner point and a base entity id, on top of the sketch modification message fields. It copies
 * these fields between objects and moves them to and from binary or text streams. Setters reject
 * null strings and return the concrete subclass, so calls can be chained. The writer emits only
 * fields that differ from their defaults, unless the stream is in export mode. The reader restores
 * those same defaults for any field it does not find, so omitted fields round-trip. readData reads
 * this class's section first and then the base class sections, either in a fixed order or, where
 * the stream allows it, in any order, with missing bases reset.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddCurvedTextCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, yet the setters and clone cast to or build BTUiSketchAddCurvedTextCall, so the runtime
 * object is expected to be that subclass; the casts throw ClassCastException otherwise.
 */
public abstract class GBTUiSketchAddCurvedTextCall extends BTUiSketchModificationMessage {

    /**
     * Indices used by BTUiSketchAddCurvedTextCall when writing to a binary stream.
     */
    public static final int FIELD_INDEX_FONTNAME = 19062784;
    /**
     * With the value above, these values run consecutively in the same field order as the
     * positions 0 to 7 passed to enterField by the read and write methods.
     */
    public static final int FIELD_INDEX_TEXT = 19062785;
    public static final int FIELD_INDEX_MIRRORHORIZONTAL = 19062786;
    public static final int FIELD_INDEX_MIRRORVERTICAL = 19062787;
    public static final int FIELD_INDEX_EVENLYSPACED = 19062788;
    public static final int FIELD_INDEX_CORNERX = 19062789;
    public static final int FIELD_INDEX_CORNERY = 19062790;
    public static final int FIELD_INDEX_BASEENTITYID = 19062791;

    /**
     * Mapping from field names to simple names used for export
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Field names used by BTUiSketchAddCurvedTextCall when writing to a text stream.
     */
    public static final String FONTNAME = "fontName";
    /**
     * Both readDataNonpolymorphic and writeDataNonpolymorphic pass each name to enterField, so
     * reader and writer must keep using the same constant.
     */
    public static final String TEXT = "text";
    public static final String MIRRORHORIZONTAL = "mirrorHorizontal";
    public static final String MIRRORVERTICAL = "mirrorVertical";
    public static final String EVENLYSPACED = "evenlySpaced";
    public static final String CORNERX = "cornerX";
    public static final String CORNERY = "cornerY";
    public static final String BASEENTITYID = "baseEntityId";

        /**
         * Starts as the empty string and setFontName refuses null; deepEquals calls equals on it
         * directly.
         */
        public String getFontName()
    {
        return fontName_;
    }

    /**
     * Sets the value to be returned by get
     *
     * @param fontName_ New value
     */
    public BTUiSketchAddCurvedTextCall setFontName(String fontName_)
    {
        // Rejects null with NullPointerException before assigning, so the field keeps its old
        // value on failure; the empty string is accepted and is what the writer treats as the
        // default to omit.
        if (fontName_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        
        this.fontName_ = fontName_;
        // The cast lets chained calls keep the concrete type; it throws ClassCastException if this
        // object is some other subclass.
        return (BTUiSketchAddCurvedTextCall)this;
    }

    /**
     * The empty string is the default: writeDataNonpolymorphic skips it outside export mode, and
     * readDataNonpolymorphic puts it back when the field is absent.
     */
    private String fontName_ = "";

    
        public String getText()
    {
        return text_;
    }

    /**
     * Sets the value to be returned by get
     *
     * @param text_ New value
     */
    public BTUiSketchAddCurvedTextCall setText(String text_)
    {
        if (text_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        
        this.text_ = text_;
        return (BTUiSketchAddCurvedTextCall)this;
    }

    private String text_ = "";

    
        public boolean getMirrorHorizontal()
    {
        return mirrorHorizontal_;
    }

    /**
     * Sets the value to be returned by get
     *
     * @param mirrorHorizontal_ New value
     */
    public BTUiSketchAddCurvedTextCall setMirrorHorizontal(boolean mirrorHorizontal_)
    {
        this.mirrorHorizontal_ = mirrorHorizontal_;
        return (BTUiSketchAddCurvedTextCall)this;
    }

    /**
     * False is the default, so only true is written outside export mode; a message with all three
     * flags false writes none of them.
     */
    private boolean mirrorHorizontal_ = false;

    
        public boolean getMirrorVertical()
    {
        return mirrorVertical_;
    }

    /**
     * Sets the value to be returned by get
     *
     * @param mirrorVertical_ New value
     */
    public BTUiSketchAddCurvedTextCall setMirrorVertical(boolean mirrorVertical_)
    {
        this.mirrorVertical_ = mirrorVertical_;
        return (BTUiSketchAddCurvedTextCall)this;
    }

    private boolean mirrorVertical_ = false;

    
        public boolean getEvenlySpaced()
    {
        return evenlySpaced_;
    }

    /**
     * Sets the value to be returned by get
     *
     * @param evenlySpaced_ New value
     */
    public BTUiSketchAddCurvedTextCall setEvenlySpaced(boolean evenlySpaced_)
    {
        this.evenlySpaced_ = evenlySpaced_;
        return (BTUiSketchAddCurvedTextCall)this;
    }

    private boolean evenlySpaced_ = false;

    
        public double getCornerX()
    {
        return cornerX_;
    }

    /**
     * Sets the value to be returned by get
     *
     * @param cornerX_ New value
     */
    public BTUiSketchAddCurvedTextCall setCornerX(double cornerX_)
    {
        this.cornerX_ = cornerX_;
        return (BTUiSketchAddCurvedTextCall)this;
    }

    /**
     * 0.0 is the default; the writer tests against DOUBLE_PLUS_ZERO to decide whether to omit it,
     * and the reader fills 0.0 back in when it is absent.
     */
    private double cornerX_ = 0.0;

    
        public double getCornerY()
    {
        return cornerY_;
    }

    /**
     * Sets the value to be returned by get
     *
     * @param cornerY_ New value
     */
    public BTUiSketchAddCurvedTextCall setCornerY(double cornerY_)
    {
        this.cornerY_ = cornerY_;
        return (BTUiSketchAddCurvedTextCall)this;
    }

    private double cornerY_ = 0.0;

    
        public String getBaseEntityId()
    {
        return baseEntityId_;
    }

    /**
     * Sets the value to be returned by get
     *
     * @param baseEntityId_ New value
     */
    public BTUiSketchAddCurvedTextCall setBaseEntityId(String baseEntityId_)
    {
        // Same null rule as the other string setters, which keeps baseEntityId_ usable as the
        // receiver of equals in deepEquals.
        if (baseEntityId_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        
        this.baseEntityId_ = baseEntityId_;
        return (BTUiSketchAddCurvedTextCall)this;
    }

    private String baseEntityId_ = "";


    static {
        // Starts from a copy of the base class mapping, so inherited fields keep their export
        // names, then adds this class's eight fields under unchanged names; a key already present
        // in the base map would be replaced.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("fontName", "fontName");
        tempMap.put("evenlySpaced", "evenlySpaced");
        tempMap.put("cornerY", "cornerY");
        tempMap.put("baseEntityId", "baseEntityId");
        tempMap.put("text", "text");
        tempMap.put("mirrorVertical", "mirrorVertical");
        tempMap.put("mirrorHorizontal", "mirrorHorizontal");
        tempMap.put("cornerX", "cornerX");
        // Wrapped read-only, so any later put throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Setter for the editDescription field that returns an instance
     * of this type.
     *
     * @param other_ - New value for the editDescription field.
     * @return This message.  Useful for chaining field setting.
     */
    @Override
    public BTUiSketchAddCurvedTextCall setEditDescription(String other_)
    {
        // Stores through the base class and only narrows the return type for chaining, with the
        // same cast rule as the field setters.
        super.setEditDescription(other_);
        return(BTUiSketchAddCurvedTextCall)this;
    }

    /**
    * Setter for the elementId field that returns an instance
     * of this type.
     *
     * @param other_ - New value for the elementId field.
     * @return This message.  Useful for chaining field setting.
     */
    @Override
    public BTUiSketchAddCurvedTextCall setElementId(String other_)
    {
        super.setElementId(other_);
        return(BTUiSketchAddCurvedTextCall)this;
    }

    /**
     * Setter for the messageId field that returns an instance
     * of this type.
     *
     * @param other_ - New value for the messageId field.
     * @return This message.  Useful for chaining field setting.
     */
    @Override
    public BTUiSketchAddCurvedTextCall setMessageId(String other_)
    {
        super.setMessageId(other_);
        return(BTUiSketchAddCurvedTextCall)this;
    }

    @Override
    public BTUiSketchAddCurvedTextCall clone()
    {
        // The new instance is built while the mode returned by setSerializing is open;
        // try-with-resources closes it when the block ends, including when copyData throws.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSketchAddCurvedTextCall clone = new BTUiSketchAddCurvedTextCall();
            clone.copyData(this);
            return clone;
        }
    }

    /*
     * Initializes the entire structure of this object by
     * cloning another object.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Base class fields are copied first; the cast below throws ClassCastException when other
        // is not of this type, after the base copy has already happened.
        super.copyData(other);
        GBTUiSketchAddCurvedTextCall real = (GBTUiSketchAddCurvedTextCall)other;
        
        // Strings are assigned by reference, sharing the immutable String objects, while the
        // booleans and doubles are copied by value.
        fontName_ = real.fontName_;
        
        text_ = real.text_;
        
        mirrorHorizontal_ = real.mirrorHorizontal_;
        
        mirrorVertical_ = real.mirrorVertical_;
        
        evenlySpaced_ = real.evenlySpaced_;
        
        cornerX_ = real.cornerX_;
        
        cornerY_ = real.cornerY_;
        
        baseEntityId_ = real.baseEntityId_;
        
    }

    /*
     * Reads the data for all fields written out by the writeData method.
     *
     * @param is_ <code>BTInputStream</code> to read data from
     * @exception java.io.IOException Problem reading from the stream
     */
    @Override
    public void readData(BTInputStream is_) throws IOException
    {
        
        // Reads this class's own field section, which readDataNonpolymorphic closes with exitClass
        // before any base class is read.
        readDataNonpolymorphic(is_, this);
        if (is_.supportsFlexibleBaseClasses())
        {
            // Base classes may appear in any order; any base class not present is reset to defaults.
        int subclass = 0;
            boolean BTUiSketchModificationMessageSeen = false;
        boolean BTUiSketchMessageSeen = false;
        boolean BTUiClientEditElementMessageSeen = false;
        boolean BTUiElementMessageSeen = false;

        // enterClass yields an id for each remaining class section and 0 when none are left. Ids
        // 12, 297, 603 and 604 route to the matching base class reader, and any other id is passed
        // to exitClass without its fields being read.
        while((subclass = is_.enterClass()) != 0) {
        switch(subclass) {                case 12: GBTUiElementMessage.readDataNonpolymorphic(is_, this); BTUiElementMessageSeen = true; break; case 297: GBTUiClientEditElementMessage.readDataNonpolymorphic(is_, this); BTUiClientEditElementMessageSeen = true; break; case 603: GBTUiSketchMessage.readDataNonpolymorphic(is_, this); BTUiSketchMessageSeen = true; break; case 604: GBTUiSketchModificationMessage.readDataNonpolymorphic(is_, this); BTUiSketchModificationMessageSeen = true; break; default: is_.exitClass();
}
            }
        // Any base whose section never appeared is reset through initNonpolymorphic. For example,
        // a stream holding only the 604 and 12 sections leaves the sketch message and client edit
        // element fields reset.
        if (BTUiSketchModificationMessageSeen)
        {
        }
        else
        {
            GBTUiSketchModificationMessage.initNonpolymorphic(this);
        }
        if (BTUiSketchMessageSeen)
        {
        }
        else
        {
            GBTUiSketchMessage.initNonpolymorphic(this);
        }
        if (BTUiClientEditElementMessageSeen)
        {
        }
        else
        {
            GBTUiClientEditElementMessage.initNonpolymorphic(this);
        }
        if (BTUiElementMessageSeen)
        {
        }
        else
        {
            GBTUiElementMessage.initNonpolymorphic(this);
        }
    }
    else
    {

        // Without flexible base classes the sections are read in exactly this order, from the
        // nearest base outward; reordering these calls would read each section into the wrong
        // class.
        GBTUiSketchModificationMessage.readDataNonpolymorphic(is_, this);

        GBTUiSketchMessage.readDataNonpolymorphic(is_, this);

        GBTUiClientEditElementMessage.readDataNonpolymorphic(is_, this);

        GBTUiElementMessage.readDataNonpolymorphic(is_, this);

    }

    }

    protected static void readDataNonpolymorphic(BTInputStream is_, GBTUiSketchAddCurvedTextCall result) throws IOException
    {
        // Each field is looked up by name, position and type byte, which must match
        // writeDataNonpolymorphic. When enterField reports the field absent, it gets the default
        // the writer omits: a text of "" is never written and reads back as "".
        if(is_.enterField(FONTNAME, 0, (byte) 7))
        {
            result.fontName_ = is_.readString();
            is_.exitField();
        }
        else
        {
            // Assigned rather than left alone, so reading into an object that already holds values
            // does not keep stale ones.
            result.fontName_ = "";
        }
        if(is_.enterField(TEXT, 1, (byte) 7))
        {
            result.text_ = is_.readString();
            is_.exitField();
        }
        else
        {
            result.text_ = "";
        }
        if(is_.enterField(MIRRORHORIZONTAL, 2, (byte) 0))
        {
            result.mirrorHorizontal_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            result.mirrorHorizontal_ = false;
        }
        if(is_.enterField(MIRRORVERTICAL, 3, (byte) 0))
        {
            result.mirrorVertical_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            result.mirrorVertical_ = false;
        }
        if(is_.enterField(EVENLYSPACED, 4, (byte) 0))
        {
            result.evenlySpaced_ = is_.readBoolean();
            is_.exitField();
        }
        else
        {
            result.evenlySpaced_ = false;
        }
        if(is_.enterField(CORNERX, 5, (byte) 5))
        {
            result.cornerX_ = is_.readDouble();
            is_.exitField();
        }
        else
        {
            result.cornerX_ = 0.0;
        }
        if(is_.enterField(CORNERY, 6, (byte) 5))
        {
            result.cornerY_ = is_.readDouble();
            is_.exitField();
        }
        else
        {
            result.cornerY_ = 0.0;
        }
        if(is_.enterField(BASEENTITYID, 7, (byte) 7))
        {
            result.baseEntityId_ = is_.readString();
            is_.exitField();
        }
        else
        {
            result.baseEntityId_ = "";
        }
        // Closes this class's section; readData relies on this before it reads the base class
        // sections.
        is_.exitClass();
}

    /**
     * Sets the same defaults the reader uses for absent fields and leaves base class fields
     * untouched.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddCurvedTextCall result) {
        result.fontName_ = "";
        result.text_ = "";
        result.mirrorHorizontal_ = false;
        result.mirrorVertical_ = false;
        result.evenlySpaced_ = false;
        result.cornerX_ = 0.0;
        result.cornerY_ = 0.0;
        result.baseEntityId_ = "";
    }

    /*
     * Writes the data for all fields of this message.
     *
     * @param os_ <code>BTOutputStream</code> to write data to
     * @exception java.io.IOException Problem writing to the stream
     */
    @Override
    public void writeData(BTOutputStream os_) throws IOException
    {
        // Passes false, so this level opens no class section of its own before the fields.
        writeDataNonpolymorphic(os_, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream os_, GBTUiSketchAddCurvedTextCall data, boolean superClassWritten_) throws IOException
    {
        // When true, a section with id 0x122e is opened before this class's fields.
        if(superClassWritten_)
        {
            os_.enterClass(0x122e);
        }

        // Each field is skipped when it equals its default, unless export mode forces every field
        // out; mirrorHorizontal_ false with export mode off writes nothing, while true writes the
        // flag.
        if(!"".equals(data.fontName_) || os_.isExportMode())
        {
            os_.enterField(FONTNAME, 0, (byte) 7);
            os_.writeString(data.fontName_);
            os_.exitField();
        }

        if(!"".equals(data.text_) || os_.isExportMode())
        {
            os_.enterField(TEXT, 1, (byte) 7);
            os_.writeString(data.text_);
            os_.exitField();
        }

        if(data.mirrorHorizontal_ || os_.isExportMode())
        {
            os_.enterField(MIRRORHORIZONTAL, 2, (byte) 0);
            os_.writeBoolean(data.mirrorHorizontal_);
            os_.exitField();
        }

        if(data.mirrorVertical_ || os_.isExportMode())
        {
            os_.enterField(MIRRORVERTICAL, 3, (byte) 0);
            os_.writeBoolean(data.mirrorVertical_);
            os_.exitField();
        }

        if(data.evenlySpaced_ || os_.isExportMode())
        {
            os_.enterField(EVENLYSPACED, 4, (byte) 0);
            os_.writeBoolean(data.evenlySpaced_);
            os_.exitField();
        }

        // DOUBLE_PLUS_ZERO.equals receives the boxed coordinate, so a zero coordinate is omitted
        // outside export mode and the reader restores 0.0.
        if(!DOUBLE_PLUS_ZERO.equals(data.cornerX_) || os_.isExportMode())
        {
            os_.enterField(CORNERX, 5, (byte) 5);
            os_.writeDouble(data.cornerX_);
            os_.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(data.cornerY_) || os_.isExportMode())
        {
            os_.enterField(CORNERY, 6, (byte) 5);
            os_.writeDouble(data.cornerY_);
            os_.exitField();
        }

        if(!"".equals(data.baseEntityId_) || os_.isExportMode())
        {
            os_.enterField(BASEENTITYID, 7, (byte) 7);
            os_.writeString(data.baseEntityId_);
            os_.exitField();
        }

        // Closes this class's field group before the base writer runs; that writer is passed true,
        // so it opens its own section.
        os_.exitClass();
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(os_, data, true);
    // On the call from writeData a second exitClass follows the base class data; on the true path
    // the single exitClass above matches the enterClass.
    if(!superClassWritten_)
    {
    os_.exitClass();
    }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Identity short-circuits before any field is compared, and super.deepEquals runs before
        // the cast, which throws ClassCastException if the base check passes for an object of
        // another type.
        if(this == other)
        {
            return true;
        }
        if(!super.deepEquals(other))
        {
            return false;
        }

        GBTUiSketchAddCurvedTextCall real = (GBTUiSketchAddCurvedTextCall)other;
        if(!fontName_.equals(real.fontName_))
        {
            return false;
        }
        if(!text_.equals(real.text_))
        {
            return false;
        }
        if(mirrorHorizontal_ != real.mirrorHorizontal_)
        {
            return false;
        }
        if(mirrorVertical_ != real.mirrorVertical_)
        {
            return false;
        }
        if(evenlySpaced_ != real.evenlySpaced_)
        {
            return false;
        }
        // Doubles are compared with !=, so 0.0 and -0.0 count as equal, and a NaN coordinate never
        // equals another object's NaN.
        if(cornerX_ != real.cornerX_)
        {
            return false;
        }
        if(cornerY_ != real.cornerY_)
        {
            return false;
        }
        if(!baseEntityId_.equals(real.baseEntityId_))
        {
            return false;
        }
        return true;
    }
}
