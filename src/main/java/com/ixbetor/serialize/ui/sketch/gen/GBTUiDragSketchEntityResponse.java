/*
 * Holds the two fields a drag-sketch-entity response adds to a sketch response, one optional
 * display data object and an array of derivative display data, and carries them through cloning,
 * stream reading and writing, deep comparison and null checks. Setters, including overrides of
 * inherited ones, return the concrete BTUiDragSketchEntityResponse so calls can chain. Reading
 * fills this class's fields first and then the ancestor sections, either by tag in any order or in
 * a fixed order. Writing emits this class's section and then delegates to the sketch response
 * writer. copyData and deepEquals handle the superclass state before this class's fields.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This message is the response for an interactive drag sketch entity operation.
 */
public abstract class GBTUiDragSketchEntityResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
{

    /**
     * Field name passed to enterField and used as a key in the export-name map; the stream calls
     * here pass the local position 0 rather than FIELD_INDEX_DISPLAYDATA.
     */
    public static final String DISPLAYDATA = "displayData";
    public static final int FIELD_INDEX_DISPLAYDATA = 2355200;

    /**
     * Null means no display data; the reader resets it to null when the field is absent from the
     * stream.
     */
    private com.ixbetor.serialize.display.BTSketchDisplayData displayData_ = null;

    public com.ixbetor.serialize.display.BTSketchDisplayData getDisplayData()
    {
        return displayData_;
    }

    /**
     * The cast throws ClassCastException if this object is not a BTUiDragSketchEntityResponse.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse setDisplayData(com.ixbetor.serialize.display.BTSketchDisplayData val)
    {
        displayData_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse) this;
    }

    public static final String DERIVATIVES = "derivatives";
    public static final int FIELD_INDEX_DERIVATIVES = 2355201;

    /**
     * Starts as an empty array rather than null, and setDerivatives rejects null.
     */
    private com.ixbetor.serialize.display.BTSketchDisplayData[] derivatives_ = new com.ixbetor.serialize.display.BTSketchDisplayData[0];

    public com.ixbetor.serialize.display.BTSketchDisplayData[] getDerivatives()
    {
        return derivatives_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse setDerivatives(com.ixbetor.serialize.display.BTSketchDisplayData[] val)
    {
        // Rejecting null keeps writeDataNonpolymorphic from hitting a null array when it reads the
        // length in export mode.
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        derivatives_ = val;
        return (com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse) this;
    }

    /**
     * Narrows the inherited setter's return type so a chain of setters keeps the concrete type.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus val)
    {
        super.setSketchError(val);
        return (com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse) this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse setEditDescription(String val)
    {
        super.setEditDescription(val);
        return (com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse) this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse setElementId(String val)
    {
        super.setElementId(val);
        return (com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse) this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse setMessageId(String val)
    {
        super.setMessageId(val);
        return (com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse) this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse clone()
    {
        // The copy is built while the serializing construction mode is active, and
        // try-with-resources closes the mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse copy = new com.ixbetor.serialize.ui.sketch.BTUiDragSketchEntityResponse();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTUiDragSketchEntityResponse that = (GBTUiDragSketchEntityResponse) other;
        // Calls clone on the source display data instead of assigning its reference; a null source
        // leaves this field null.
        if (that.displayData_ != null)
        {
            this.displayData_ = that.displayData_.clone();
        }
        else
        {
            this.displayData_ = null;
        }
        this.derivatives_ = cloneArray(that.derivatives_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Reads this class's own fields first; readDataNonpolymorphic ends by calling exitClass on
        // its section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Each flag records whether that ancestor's section appeared, so any missing ancestor
            // can be reset to its defaults after the loop.
            boolean readGBTUiSketchResponse = false;
            boolean readGBTUiSketchMessage = false;
            boolean readGBTUiClientEditElementMessage = false;
            boolean readGBTUiElementMessage = false;
            while (true)
            {
                // enterClass returns a class tag, and 0 ends the ancestor sections. A tag not
                // listed in the switch is passed over with exitClass, so the stream can carry
                // classes this reader does not know.
                int cls = in.enterClass();
                if (cls == 0)
                {
                    break;
                }
                switch(cls) {
                case 612:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                    readGBTUiSketchResponse = true;
                    break;
                case 603:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                    readGBTUiSketchMessage = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    readGBTUiClientEditElementMessage = true;
                    break;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    readGBTUiElementMessage = true;
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            // For example, if the stream held only tags 612 and 12, the sketch message and client
            // edit element message parts are reset by their initNonpolymorphic calls.
            if (!readGBTUiSketchResponse)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if (!readGBTUiSketchMessage)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readGBTUiClientEditElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readGBTUiElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes there are no tags, so the ancestor sections must
            // appear in this fixed order, nearest ancestor first.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiDragSketchEntityResponse that) throws java.io.IOException
    {
        // When enterField reports the field as absent, the field is set to null so a reused object
        // does not keep a stale value.
        if (in.enterField(DISPLAYDATA, 0, (byte) 11))
        {
            in.enterObject();
            that.displayData_ = in.readPolymorphic(com.ixbetor.serialize.display.BTSketchDisplayData.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            that.displayData_ = null;
        }
        if (in.enterField(DERIVATIVES, 1, (byte) 8))
        {
            int len = in.enterArray();
            // The array is sized from the length returned by enterArray; a length of 0 yields an
            // empty array and no loop passes.
            com.ixbetor.serialize.display.BTSketchDisplayData[] newArr = new com.ixbetor.serialize.display.BTSketchDisplayData[len];
            for (int i = 0; i < len; i++)
            {
                in.enterObject();
                newArr[i] = in.readPolymorphic(com.ixbetor.serialize.display.BTSketchDisplayData.class, true);
                in.exitObject();
            }
            that.derivatives_ = newArr;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // An absent field becomes an empty array, which matches the writer skipping empty
            // arrays outside export mode.
            that.derivatives_ = new com.ixbetor.serialize.display.BTSketchDisplayData[0];
        }
        // Closes this class's section before any ancestor section is read.
        in.exitClass();
    }

    /**
     * Applies the same defaults as the field initializers: null display data and an empty
     * derivatives array.
     */
    protected static void initNonpolymorphic(GBTUiDragSketchEntityResponse that)
    {
        that.displayData_ = null;
        that.derivatives_ = new com.ixbetor.serialize.display.BTSketchDisplayData[0];
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // false marks a direct call rather than one coming from a superclass writer.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiDragSketchEntityResponse that, boolean callingFromSuperClassWriter) throws java.io.IOException
    {
        // Only a call from a superclass writer opens a tagged section for this class, with tag
        // 575.
        if (callingFromSuperClassWriter)
        {
            out.enterClass(575);
        }
        // Null display data is omitted unless the stream is in export mode, where writePolymorphic
        // receives the null value.
        if (that.displayData_ != null || out.isExportMode())
        {
            out.enterField(DISPLAYDATA, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(that.displayData_);
            out.exitObject();
            out.exitField();
        }
        // An empty array is omitted outside export mode. For example, a length of 0 writes
        // nothing, and the reader turns the missing field back into an empty array, so the array
        // round-trips as empty.
        if ((that.derivatives_ != null && that.derivatives_.length > 0 || out.isExportMode()))
        {
            out.enterField(DERIVATIVES, 1, (byte) 8);
            int arrLen2 = that.derivatives_.length;
            out.enterArray(arrLen2);
            for (com.ixbetor.serialize.display.BTSketchDisplayData data : that.derivatives_)
            {
                out.enterObject(true);
                out.writePolymorphic(data);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's section, then the sketch response writer is called with true so it
        // emits its own section.
        out.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.writeDataNonpolymorphic(out, that, true);
        // Only the direct call runs this second exitClass.
        if (!callingFromSuperClassWriter)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        boolean equals = true;
        // The same instance is always equal, which skips the field walk.
        if (this == o)
        {
            return true;
        }
        // The superclass fields are compared first, and a mismatch returns before the cast below.
        equals = equals && super.deepEquals(o);
        if (!equals)
        {
            return false;
        }
        GBTUiDragSketchEntityResponse that = (GBTUiDragSketchEntityResponse)o;
        // Two nulls count as equal; otherwise the comparison is delegated to the display data's
        // own deepEquals.
        if (this.displayData_ == null)
        {
            if (that.displayData_ != null)
            {
                return false;
            }
        }
        else
        {
            equals = this.displayData_.deepEquals(that.displayData_);
            if (!equals)
            {
                return false;
            }
        }
        if (this.derivatives_ == null)
        {
            if (that.derivatives_ != null)
            {
                return false;
            }
        }
        else
        {
            if (that.derivatives_ == null)
            {
                return false;
            }
            // Lengths must match. Elements are then compared pairwise, with a null matching only a
            // null, and the first mismatch returns false.
            int len = that.derivatives_.length;
            if (this.derivatives_.length != len)
            {
                return false;
            }
            for (int i = 0; i < this.derivatives_.length; i++)
            {
                if (this.derivatives_[i] == null)
                {
                    if (that.derivatives_[i] != null)
                    {
                        return false;
                    }
                }
                else
                {
                    equals = this.derivatives_[i].deepEquals(that.derivatives_[i]);
                    if (!equals)
                    {
                        return false;
                    }
                }
            }
        }
        // Every path that reaches here has left equals true.
        return equals;
    }


    /**
     * Runs the superclass verification and then verifies the display data submessage, if present.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getDisplayData() != null)
        {
            getDisplayData().verifyNoNullsInCollections();
        }
    }

    /**
     * Maps each field name to its export name, including all entries inherited from the sketch
     * response; the map cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = initMap();

    private static Map<String, String> initMap()
    {
        Map<String, String> result = new HashMap<String, String>();
        // The inherited entries go in first, so the two puts below replace any inherited entry
        // with the same key.
        result.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        result.put(DERIVATIVES, DERIVATIVES);
        result.put(DISPLAYDATA, DISPLAYDATA);
        return Collections.unmodifiableMap(result);
    }

}
