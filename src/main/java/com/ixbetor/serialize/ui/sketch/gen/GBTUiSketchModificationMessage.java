/*
 * Serializes a sketch modification message that adds no fields of its own. Its own stream section
 * is empty, and reading and writing hand off to the chain of base-class readers and writers.
 * Setters are re-declared to return the concrete message type. clone copies through copyData while
 * a serializing construction mode is active. A nested Unknown604 subtype reports isUnknownClass as
 * true and compares equal only to itself.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchModificationMessage extends com.ixbetor.serialize.ui.sketch.BTUiSketchMessage {

/**
 * Starts as a copy of the parent's map with nothing added, since this class exports no fields, and
 * is wrapped unmodifiable so the shared static table cannot be changed.
 */
public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES
        = Collections.unmodifiableMap(createFieldNamesToExport());
private static Map<String, String> createFieldNamesToExport()
{
    Map<String, String> map = new HashMap<String, String>();
    map.putAll(BTUiSketchMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    return map;
}

/**
 * Re-declared with a narrower return type so chained setter calls keep the concrete message type,
 * while the inherited setter does the work.
 */
public BTUiSketchModificationMessage setEditDescription(String editDescription)
{
    super.setEditDescription(editDescription);
    return (BTUiSketchModificationMessage)this;
}

public BTUiSketchModificationMessage setElementId(String elementId)
{
    super.setElementId(elementId);
    return (BTUiSketchModificationMessage)this;
}

public BTUiSketchModificationMessage setMessageId(String messageId)
{
    super.setMessageId(messageId);
    return (BTUiSketchModificationMessage)this;
}

/**
 * Always builds a plain BTUiSketchModificationMessage and fills it with copyData;
 * try-with-resources keeps the serializing mode active only while the copy is built, ending it
 * even if copyData throws.
 */
public BTUiSketchModificationMessage clone() {
    try (BTConstructionMode m = BTConstructionMode.setSerializing())
    {
        BTUiSketchModificationMessage newObj = new BTUiSketchModificationMessage();
        newObj.copyData(this);
        return newObj;
    }
}

@Override
public void readData(BTInputStream _is) throws IOException
{
    // The own section holds no fields, so this only closes it before the base sections are read.
    readDataNonpolymorphic(_is, this);
    // With flexible base classes each base section carries a tag and may arrive in any order;
    // otherwise the bases are read in a fixed order with no tags consulted.
    if( _is.supportsFlexibleBaseClasses() )
    {
        //loop through the fields visiting base classes
        boolean visitedGBTUiSketchMessage = false;
        boolean visitedGBTUiClientEditElementMessage = false;
        boolean visitedGBTUiElementMessage = false;
        while( true )
        {
            // A known tag reads that base's fields, tag 0 ends the list, and any other tag is
            // closed with exitClass without reading its contents.
            switch( _is.enterClass() )
            {
            default:
                _is.exitClass();
                break;
            // Any base whose section never appeared is reset to its defaults; for example a stream
            // carrying only tag 603 still gets the other two bases initialized.
            case 0:
                if(!visitedGBTUiSketchMessage)
                {
                    GBTUiSketchMessage.initNonpolymorphic(this);
                }
                if(!visitedGBTUiClientEditElementMessage)
                {
                    GBTUiClientEditElementMessage.initNonpolymorphic(this);
                }
                if(!visitedGBTUiElementMessage)
                {
                    GBTUiElementMessage.initNonpolymorphic(this);
                }
                return;
            case 603:
                visitedGBTUiSketchMessage = true;
                GBTUiSketchMessage.readDataNonpolymorphic(_is, this);
                break;
            case 297:
                visitedGBTUiClientEditElementMessage = true;
                GBTUiClientEditElementMessage.readDataNonpolymorphic(_is, this);
                break;
            case 12:
                visitedGBTUiElementMessage = true;
                GBTUiElementMessage.readDataNonpolymorphic(_is, this);
                break;
            }
        }
    }
    else
    {
        //read the inheritance ladder without any checks
        GBTUiSketchMessage.readDataNonpolymorphic(_is, this);
        GBTUiClientEditElementMessage.readDataNonpolymorphic(_is, this);
        GBTUiElementMessage.readDataNonpolymorphic(_is, this);
    }
}

protected static void readDataNonpolymorphic(BTInputStream _is, GBTUiSketchModificationMessage _this) throws IOException
{
    // Closes the empty own section; it must stay paired with the exitClass the writer emits for
    // this class.
    _is.exitClass();
}

@Override
public void writeData(BTOutputStream _os) throws IOException
{
    writeDataNonpolymorphic(_os, this, false);
}

protected static void writeDataNonpolymorphic(BTOutputStream _os, GBTUiSketchModificationMessage _this, boolean isSuperclass) throws IOException
{
    // Only a superclass section is tagged, with 604; the outermost object's own section is written
    // untagged.
    if( isSuperclass ) { _os.enterClass(604); }
    _os.exitClass();
    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.writeDataNonpolymorphic(_os, _this, true);
    
    // Only the outermost call emits this extra exitClass, once after every base section has been
    // written.
    if( !isSuperclass ) { _os.exitClass(); }
    
}

@Override
public boolean deepEquals(BTSerializableMessage otherObj)
{
    if( this == otherObj )
    {
        return true;
    }
    
    if( !super.deepEquals(otherObj) )
    {
        return false;
    }
    
    //everything checks out
    return true;
}

protected static void initNonpolymorphic(GBTUiSketchModificationMessage _this)
{
    // Nothing
}

public static final class Unknown604 extends BTUiSketchModificationMessage
{
    @SuppressWarnings("hiding")
    public GBTUiSketchModificationMessage.Unknown604 clone()
    {
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            GBTUiSketchModificationMessage.Unknown604 newObj = new GBTUiSketchModificationMessage.Unknown604();
            newObj.copyData(this);
            return newObj;
        }
    }
    
    /**
     * Identity only, so two separately built instances never compare equal even when they hold the
     * same data.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        // Unknown objects will be different
        return this == otherObj;
    }
    
    @Override
    public final boolean isUnknownClass()
    {
        return true;
    }
}

}
