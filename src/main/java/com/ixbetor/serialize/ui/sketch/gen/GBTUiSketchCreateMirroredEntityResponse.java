/*
 * Carries one boolean flag on top of the sketch response fields it inherits, and makes it take
 * part in copying, equality and stream reading and writing. Its setter and the overridden base
 * setters return the object for chaining. writeDataNonpolymorphic writes the flag, closes this
 * class's section and then calls the sketch response writer. readData follows the same order, own
 * field first, then the base class sections, read by class id or in a fixed order.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCreateMirroredEntityResponse;

public abstract class GBTUiSketchCreateMirroredEntityResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
{

    public static final int FIELD_INDEX_ISMIRRORLINEINVALID = 8155136;
    public static final String ISMIRRORLINEINVALID = "isMirrorLineInvalid";
    //all own and inherited fields concatenated together
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Copies the base response map, adds the one own name mapped to itself and wraps the result
     * read-only, so put on it throws UnsupportedOperationException.
     */
    static
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ISMIRRORLINEINVALID, ISMIRRORLINEINVALID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Defaults to false, the value restored when the field is absent from a stream and the value
     * skipped when writing outside export mode.
     */
    private boolean isMirrorLineInvalid_ = false;

    public boolean getIsMirrorLineInvalid()
    {
        return isMirrorLineInvalid_;
    }

    /**
     * The cast back to BTUiSketchCreateMirroredEntityResponse allows chaining and throws
     * ClassCastException if this object is not of that type.
     */
    public BTUiSketchCreateMirroredEntityResponse setIsMirrorLineInvalid(boolean isMirrorLineInvalid)
    {
        isMirrorLineInvalid_ = isMirrorLineInvalid;
        return (BTUiSketchCreateMirroredEntityResponse) this;
    }

    /**
     * Narrows the return type only, so base setters chain too; the status itself is stored by the
     * base class.
     */
    @Override
    public BTUiSketchCreateMirroredEntityResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus sketchError)
    {
        super.setSketchError(sketchError);
        return (BTUiSketchCreateMirroredEntityResponse) this;
    }

    @Override
    public BTUiSketchCreateMirroredEntityResponse setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchCreateMirroredEntityResponse) this;
    }

    @Override
    public BTUiSketchCreateMirroredEntityResponse setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchCreateMirroredEntityResponse) this;
    }

    @Override
    public BTUiSketchCreateMirroredEntityResponse setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchCreateMirroredEntityResponse) this;
    }

    @Override
    public BTUiSketchCreateMirroredEntityResponse clone()
    {
        // The new instance is built inside a serializing construction mode, which
        // try-with-resources closes on exit, and is then filled by copyData.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTUiSketchCreateMirroredEntityResponse copy = new BTUiSketchCreateMirroredEntityResponse();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Base fields are copied first; the cast throws ClassCastException if other is not of this
        // type, and one boolean needs no deep copy.
        super.copyData(other);
        GBTUiSketchCreateMirroredEntityResponse o = (GBTUiSketchCreateMirroredEntityResponse)other;
        isMirrorLineInvalid_ = o.isMirrorLineInvalid_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // The own field is read first, mirroring the writer, which emits it before the base class
        // sections.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean sketchResponseInitedFromGen = false;
            boolean sketchMessageInitedFromGen = false;
            boolean clientEditElementMessageInitedFromGen = false;
            boolean elementMessageInitedFromGen = false;
            // Base sections are read by class id until id 0 appears; an id not listed here is
            // skipped with exitClass rather than ending the read.
            for (int id = in.enterClass(); id != 0; id = in.enterClass())
            {
                // serialized class ids of the base classes
                switch(id)
                {
                    case 612:
                        sketchResponseInitedFromGen = true;
                        GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                        break;
                    case 603:
                        sketchMessageInitedFromGen = true;
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 297:
                        clientEditElementMessageInitedFromGen = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 12:
                        elementMessageInitedFromGen = true;
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Each base class whose section never appeared gets its defaults, so every inherited
            // field is set once the read ends.
            if (!sketchResponseInitedFromGen)
            {
                GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if (!sketchMessageInitedFromGen)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!clientEditElementMessageInitedFromGen)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!elementMessageInitedFromGen)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the sections carry no ids and must arrive in exactly
            // this order, nearest base class first.
            GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiSketchCreateMirroredEntityResponse o) throws java.io.IOException
    {
        // A missing field becomes false. Example: outside export mode the writer omits a false
        // flag, so reading yields false again and the round trip holds.
        if (in.enterField(ISMIRRORLINEINVALID, 0, (byte)0))
        {
            o.isMirrorLineInvalid_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            o.isMirrorLineInvalid_ = false;        }
        // Closes this class's section, matching the exitClass the writer issues after the flag.
        in.exitClass();
    }
    /**
     * Resets the flag to the same default used for an absent field.
     */
    protected static void initNonpolymorphic(GBTUiSketchCreateMirroredEntityResponse o)
    {
            o.isMirrorLineInvalid_ = false;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Passing false opens no class id here, yet the final exitClass in writeDataNonpolymorphic
        // still runs.
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiSketchCreateMirroredEntityResponse o, boolean exportBaseClassFields) throws java.io.IOException
    {
        // A subclass writer passes true, so this class's section opens with its own class id for a
        // flexible reader to match.
        if (exportBaseClassFields)
        {
            out.enterClass(1991);
        }
        // The flag is written only when true, or always in export mode; a reader restores a
        // skipped flag as false.
        if (o.isMirrorLineInvalid_ || out.isExportMode())
        {
            out.enterField(ISMIRRORLINEINVALID, 0, (byte)0);
            out.writeBoolean(o.isMirrorLineInvalid_);
            out.exitField();
        }
        out.exitClass();
        // Base fields follow only after this class's section is closed; passing true makes the
        // base writer open its own section.
        GBTUiSketchResponse.writeDataNonpolymorphic(out, o, true);
        if (!exportBaseClassFields) out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        if (this == o) return true;
        // Identical references match at once; otherwise the base fields must match before the flag
        // is compared.
        if (!super.deepEquals(o)) return false;
        GBTUiSketchCreateMirroredEntityResponse other = (GBTUiSketchCreateMirroredEntityResponse)o;
        if (!(isMirrorLineInvalid_ == other.isMirrorLineInvalid_)) return false;
        return true;
    }

}
