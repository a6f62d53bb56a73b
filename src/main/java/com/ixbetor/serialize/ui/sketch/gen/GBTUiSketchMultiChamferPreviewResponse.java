/*
 * Holds a sketch response that carries an array of chamfer preview responses, and moves it to and
 * from the message streams. Reading fills this class's array first, then walks whatever base-class
 * sections the stream announces, and sets defaults for any that are not found. Writing emits the
 * array and then passes the same object to the base-class writer. The setter and every read path
 * keep the array non-null. copyData, clone and deepEquals extend the base-class handling with this
 * array. The setters return the concrete subclass so calls can be chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiChamferPreviewResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchMultiChamferPreviewResponse extends BTUiSketchResponse
{
    /**
     * The array is written and read under this name, and the export map below maps it to itself.
     */
    public static final String PREVIEWRESPONSES = "previewResponses";

    public static final int FIELD_INDEX_PREVIEWRESPONSES = 15364096;

    /**
     * Starts from the base class's export names and adds this class's field. Java initializes the
     * superclass before this class, so the base map is already filled when it is copied; the
     * resulting map cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(PREVIEWRESPONSES, PREVIEWRESPONSES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    public GBTUiSketchMultiChamferPreviewResponse()
    {
        super();
    }

    // This is a private variable so we need a mutator
    // so we can ensure that the variable is never set to null.
    private BTUiSketchChamferPreviewABResponse[]   previewResponses_ = new BTUiSketchChamferPreviewABResponse[0];

    /**
     * Returns the held array itself, not a copy, so a caller that changes its elements changes
     * this message.
     */
    public BTUiSketchChamferPreviewABResponse[] getPreviewResponses()
    {
        return this.previewResponses_;
    }

    /**
     * Rejects null with a NullPointerException and otherwise stores the given array by reference.
     * The cast back to the concrete subclass lets calls be chained.
     */
    public BTUiSketchMultiChamferPreviewResponse setPreviewResponses(BTUiSketchChamferPreviewABResponse[] newPreviewResponses)
    {
        if (newPreviewResponses == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.previewResponses_ = newPreviewResponses;
        return (BTUiSketchMultiChamferPreviewResponse)this;
    }

    /**
     * This override and the next three only narrow the base setters' return type, so chained calls
     * keep the concrete type.
     */
    @Override
    public BTUiSketchMultiChamferPreviewResponse setSketchError(BTNodeStatus s)
    {
        super.setSketchError(s);
        return (BTUiSketchMultiChamferPreviewResponse) this;
    }

    @Override
    public BTUiSketchMultiChamferPreviewResponse setEditDescription(String s)
    {
        super.setEditDescription(s);
        return (BTUiSketchMultiChamferPreviewResponse) this;
    }

    @Override
    public BTUiSketchMultiChamferPreviewResponse setElementId(String s)
    {
        super.setElementId(s);
        return (BTUiSketchMultiChamferPreviewResponse) this;
    }

    @Override
    public BTUiSketchMultiChamferPreviewResponse setMessageId(String s)
    {
        super.setMessageId(s);
        return (BTUiSketchMultiChamferPreviewResponse) this;
    }


    /**
     * Builds a fresh concrete instance and fills it through copyData while serializing
     * construction mode is active. Try-with-resources closes the mode even if copying throws.
     */
    @Override
    public BTUiSketchMultiChamferPreviewResponse clone()
    {
        try (
            BTConstructionMode cm = BTConstructionMode.setSerializing()
        )
        {
            BTUiSketchMultiChamferPreviewResponse o = new BTUiSketchMultiChamferPreviewResponse();
            o.copyData(this);

            return o;
        }
    }

    /**
     * Copies the base fields first, then passes this class's array through cloneArray. The cast
     * throws ClassCastException unless src is this class or a subclass.
     */
    @Override
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
        GBTUiSketchMultiChamferPreviewResponse o = (GBTUiSketchMultiChamferPreviewResponse) src;
        this.previewResponses_ = cloneArray(o.previewResponses_);
    }

    /**
     * Own fields are read first; readDataNonpolymorphic ends by leaving this class's section. With
     * flexible base classes, enterClass returns each following section's number until it returns
     * 0. Known numbers go to their base reader, and unknown ones are skipped with exitClass. Any
     * base that was not seen is reset to its defaults, so no field keeps an earlier value.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        boolean foundBTUiSketchResponse = false;
        boolean foundBTUiSketchMessage = false;
        boolean foundBTUiClientEditElementMessage = false;
        boolean foundBTUiElementMessage = false;

        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            int classNumber;
            while ( (classNumber = in.enterClass()) != 0)
            {
                switch (classNumber)
                {
                    case 612:
                        GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                        foundBTUiSketchResponse = true;
                        break;

                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        foundBTUiSketchMessage = true;
                        break;

                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        foundBTUiClientEditElementMessage = true;
                        break;

                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        foundBTUiElementMessage = true;
                        break;

                    default:
                        in.exitClass();
                }
            }

            if ( foundBTUiSketchResponse == false)
                GBTUiSketchResponse.initNonpolymorphic(this);

            if ( foundBTUiSketchMessage == false)
                GBTUiSketchMessage.initNonpolymorphic(this);

            if ( foundBTUiClientEditElementMessage == false)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);

            if ( foundBTUiElementMessage == false)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the base sections are read in this fixed order, which
            // must match the order they were written in.
            GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads field 0 with type code 8, the same name, number and code the writer uses. If the field
     * is present, enterArray gives the length and each element is read polymorphically in its own
     * object scope. If it is absent, the array becomes empty, which matches how the writer leaves
     * out an empty array. Both paths end by leaving the class section.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchMultiChamferPreviewResponse o) throws IOException
    {
        if (in.enterField(GBTUiSketchMultiChamferPreviewResponse.PREVIEWRESPONSES, 0, (byte) 8))
        {
            BTUiSketchChamferPreviewABResponse[] a = new BTUiSketchChamferPreviewABResponse[in.enterArray()];
            for (int i = 0; i < a.length; i++)
            {
                in.enterObject();
                a[i] = in.readPolymorphic(BTUiSketchChamferPreviewABResponse.class, true);
                in.exitObject();
            }
            o.previewResponses_ = a;
            in.exitArray();
            in.exitField();
        }
        else
            o.previewResponses_ = new BTUiSketchChamferPreviewABResponse[0];

        in.exitClass();
    }

    /**
     * Sets the defaults used when the stream has no section for this class: an empty, non-null
     * array.
     */
    protected static void initNonpolymorphic(GBTUiSketchMultiChamferPreviewResponse o)
    {
        o.previewResponses_ = new BTUiSketchChamferPreviewABResponse[0];
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With sup true, this class opens its own section numbered 3751 before its field; with sup
     * false, it opens none here. The array is skipped when empty unless export mode is on. For
     * example, a zero-length array writes nothing and reads back as a new empty array. After this
     * class's section is closed, the base writer runs with sup true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchMultiChamferPreviewResponse o, boolean sup) throws IOException
    {
        if (sup)
            out.enterClass(3751);

        if ((o.previewResponses_ != null && o.previewResponses_.length > 0) || out.isExportMode())
        {
            out.enterField(PREVIEWRESPONSES, 0, (byte) 8);
            out.enterArray(o.previewResponses_.length);
            for (int i = 0; i < o.previewResponses_.length; i++)
            {
                out.enterObject(true);
                out.writePolymorphic(o.previewResponses_[i]);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        out.exitClass();

        GBTUiSketchResponse.writeDataNonpolymorphic(out, o, true);

        if (!sup)
            out.exitClass();
    }




    
    
    
    /**
     * Reports itself as an unknown class. Its clone keeps the Unknown3751 type, and its deepEquals
     * is true only for the very same object.
     */
    public static final class Unknown3751 extends BTUiSketchMultiChamferPreviewResponse
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown3751 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown3751 o = new Unknown3751();
                o.copyData(this);
                return o;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage r)
        {
            return this == r;
        }
    }

/**
 * Checks identity, then the base fields, then the arrays. Equal arrays need the same length, and
 * each element pair must be both null or equal under deepEquals. A null array matches only another
 * null array.
 */
@Override
    public boolean deepEquals(BTSerializableMessage r)
    {
        if (this == r)
            return true;

        if (!super.deepEquals(r))
            return false;

        GBTUiSketchMultiChamferPreviewResponse casted = (GBTUiSketchMultiChamferPreviewResponse) r;
        BTUiSketchChamferPreviewABResponse[] obj1 = previewResponses_;
        BTUiSketchChamferPreviewABResponse[] obj2 = casted.previewResponses_;

        if (obj1 != null)
        {
            if (obj2 == null)
                return false;
            int len = obj2.length;
            if (obj1.length != len)
                return false;

            for (int i = 0; i < previewResponses_.length; ++i)
            {
                if (previewResponses_[i] == null)
                {
                    if (casted.previewResponses_[i] != null)
                        return false;
                }
                else if (!previewResponses_[i].deepEquals(casted.previewResponses_[i]))
                {
                    return false;
                }
            }
        }
        else if (obj2 != null)
            return false;

        return true;
    }

}
