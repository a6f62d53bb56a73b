/*
 * Defines an abstract sketch trim tool response that declares no fields of its own and serializes
 * by delegating to its ancestors' static read and write helpers. The inherited setters are
 * overridden only to return the concrete BTUiSketchTrimToolResponse type, so calls can be chained.
 * Reading depends on the stream: when it supports flexible base classes, ancestor sections tagged
 * by class id are read in any order, unknown sections are skipped, and any ancestor section not
 * found is reset through its initNonpolymorphic. Otherwise the four ancestor sections are read in
 * one fixed order.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchTrimToolResponse extends BTUiSketchResponse
{
    //-------------------------------------------------------------------------
    //#region Initialization Methods
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        // The parent's map is copied unchanged because this class adds no exported fields, and the
        // unmodifiable wrapper rejects any later put.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    //#endregion
    
    //-------------------------------------------------------------------------
    //#region Constructor
    
    public GBTUiSketchTrimToolResponse()
    {
    }
    
    /**
     * Has an empty body because this class holds no state that needs defaults.
     */
    protected static void initNonpolymorphic(GBTUiSketchTrimToolResponse m)
    {
    }
    
    //#endregion
    
    //-------------------------------------------------------------------------
    //#region Serialization
    
    @Override
    public BTUiSketchTrimToolResponse setEditDescription(final String newValue)
    {
        super.setEditDescription(newValue);
        // The cast succeeds only when the runtime object is a BTUiSketchTrimToolResponse or one of
        // its subclasses, which lets setter calls chain on the concrete type.
        return (BTUiSketchTrimToolResponse)this;
    }
    
    @Override
    public BTUiSketchTrimToolResponse setMessageId(final String newValue)
    {
        super.setMessageId(newValue);
        return (BTUiSketchTrimToolResponse)this;
    }
    
    @Override
    public BTUiSketchTrimToolResponse setElementId(final String newValue)
    {
        super.setElementId(newValue);
        return (BTUiSketchTrimToolResponse)this;
    }
    
    @Override
    public BTUiSketchTrimToolResponse setSketchError(final BTNodeStatus newValue)
    {
        super.setSketchError(newValue);
        return (BTUiSketchTrimToolResponse)this;
    }
    
    @Override
    public BTUiSketchTrimToolResponse clone()
    {
        // The construction mode stays set while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (final BTConstructionMode construct = BTConstructionMode.setSerializing())
        {
            final BTUiSketchTrimToolResponse rVal = new BTUiSketchTrimToolResponse();
            rVal.copyData(this);
            return rVal;
        }
    }
    
    @Override
    public void readData(final BTInputStream in)
    throws IOException
    {
        // Consumes this class's own section first; because it carries no fields, this only exits
        // the class.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readBTUiSketchResponse = false;
            boolean readBTUiSketchMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            // A class id of 0 ends the list of base class sections
            for (int classSer = in.enterClass(); classSer != 0; classSer = in.enterClass())
            {
                // Each known id reads exactly one ancestor's fields and marks it as read, while an
                // unknown id is skipped with exitClass so the rest of the stream still parses.
                switch (classSer)
                {
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        readBTUiSketchMessage = true;
                        break;
                    case 612:
                        GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                        readBTUiSketchResponse = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readBTUiElementMessage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        readBTUiClientEditElementMessage = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Any ancestor whose section was absent is reset to its defaults rather than keeping
            // whatever values the object held before.
            if (!readBTUiSketchResponse)
            {
                GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if (!readBTUiSketchMessage)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // With no class ids to guide it, the order here is nearest parent first, then outward,
            // and it must match the order the writer used.
            GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiSketchTrimToolResponse m)
    throws IOException
    {
        // No fields to read, so this only closes the section.
        in.exitClass();
    }
    
    @Override
    public void writeData(final BTOutputStream out)
    throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiSketchTrimToolResponse m, final boolean isSuperClass)
    throws IOException
    {
        // When this class is the one being written, its empty section is closed before the parent
        // data and another marker follows it. With true, neither marker is written.
        if (!isSuperClass)
        {
            out.exitClass();
        }
        // Passes true so that the parent writes only its data and none of its own class markers.
        GBTUiSketchResponse.writeDataNonpolymorphic(out, m, true);
        if (!isSuperClass)
        {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage object)
    {
        // The identity check short-circuits the comparison; otherwise the parent decides, since
        // this class adds no fields to compare.
        return this == object || super.deepEquals(object);
    }
    
    //#endregion
}
