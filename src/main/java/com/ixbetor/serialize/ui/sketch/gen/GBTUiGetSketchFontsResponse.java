/*
 * Holds a list of font name strings for a response message and moves it to and from the
 * framework's binary streams. The reader fills the list from a field in the stream, or falls back
 * to an empty list when the field is absent. The writer emits that field only when the list is
 * non-empty or the stream is in export mode. clone, copyData and deepEquals copy or compare that
 * one list, and the setters and clone cast this to the concrete subclass
 * BTUiGetSketchFontsResponse.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiGetSketchFontsResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiGetSketchFontsResponse extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_FONTNAMES = 7331840;  // fontNames
    public static final String FONTNAMES = "fontNames";

    /**
     * Maps each field name to its name on export, starting from every entry of the parent class
     * map; the static block wraps it as unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(FONTNAMES, "fontNames");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Starts as an empty list, and the setter and the readers store only non-null lists, so
     * deepEquals can call equals on it without a null check.
     */
    private List<String> fontNames_ = new ArrayList<String>();

    public List<String> getFontNames()
    {
        return fontNames_;
    }

    /** Sets fontNames_ to val.  Returns this to allow method chaining */
    public BTUiGetSketchFontsResponse setFontNames(List<String> val)
    {
        // Null is rejected to keep the list field non-null; the list passed in is stored as is,
        // not copied, so later changes by the caller show up in this message.
        if (val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        fontNames_ = val;
        return (BTUiGetSketchFontsResponse)this;
    }

    @Override
    public BTUiGetSketchFontsResponse clone()
    {
        BTUiGetSketchFontsResponse result;
        // The construction mode is set only while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTUiGetSketchFontsResponse();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage a)
    {
        GBTUiGetSketchFontsResponse asBTUiGetSketchFontsResponse = (GBTUiGetSketchFontsResponse)a;

        // Copies into a new ArrayList so the clone and the source stop sharing one list; the
        // String elements themselves are shared.
        this.fontNames_ = new ArrayList<String>(asBTUiGetSketchFontsResponse.fontNames_);
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        readDataNonpolymorphic(inStream, this);

        if (inStream.supportsFlexibleBaseClasses())
        {
            // skip any base class data
            while (inStream.enterClass() != 0)
            {
                // Each class section entered here is left at once without reading its contents,
                // and the loop ends when enterClass returns 0.
                inStream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTUiGetSketchFontsResponse dest) throws IOException
    {
        List<String> inStreamFontNames;
        // The name, index 0 and type code must match those the writer passes; when the field is
        // absent, as with an empty list the writer left out, the else branch restores an empty
        // list.
        if (inStream.enterField(FONTNAMES, 0, (byte) 9))  // [0]
        {
            final int size = inStream.enterArray();
            inStreamFontNames = new ArrayList<String>(size);
            for (int it = 0; it < size; ++it)
            {
                String arrValue = inStream.readString();   // [0][]
                inStreamFontNames.add(arrValue);
            }
            dest.fontNames_ = inStreamFontNames;
            inStream.exitArray();
            inStream.exitField();
        }
        else
        {
            dest.fontNames_ = new ArrayList<String>(); // [default]
        }

        // Closes this class's section after its fields, just as the writer calls exitClass after
        // writing them.
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetSketchFontsResponse dest)
    {
        dest.fontNames_ = new ArrayList<String>(); // init default
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTUiGetSketchFontsResponse obj, boolean fromDerived) throws IOException
    {
        if(fromDerived)
        {
            outStream.enterClass(1790);
        }

        // Outside export mode an empty list is left out; for example, a list of zero names writes
        // no field, and the reader turns the missing field back into an empty list, so deepEquals
        // still holds after a round trip.
        if ((obj.fontNames_ != null && !obj.fontNames_.isEmpty()) || outStream.isExportMode())
        {
            outStream.enterField(FONTNAMES, 0, (byte) 9);  // [0]
            outStream.enterArray(obj.fontNames_.size());
            for (int i = 0; i < obj.fontNames_.size(); ++i)
            {
                String arrValue = obj.fontNames_.get(i);
                outStream.writeString(arrValue);    // [0][]
            }
            outStream.exitArray();
            outStream.exitField();
        }
        outStream.exitClass();

        // A direct call from writeData issues this second exitClass; a call from a derived writer,
        // which entered class 1790 above, does not.
        if(!fromDerived)
        {
            outStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;

        GBTUiGetSketchFontsResponse asBTUiGetSketchFontsResponse = (GBTUiGetSketchFontsResponse)other;
        // List equality compares names element by element in order, so the same names in another
        // order are unequal.
        if (!this.fontNames_.equals(asBTUiGetSketchFontsResponse.fontNames_))
            return false;
        return true;
    }
}
