/*
 * Serializes, deserializes, copies and compares a sketch response that carries a map from string
 * keys to ordered lists of preview data, on top of the fields of its base sketch response chain.
 * writeData writes this class's map first and then hands the same stream to the base writer.
 * readData reads this class's map first and then either walks class blocks by id or reads the four
 * base parts in a fixed order. copyData, clone and deepEquals each call the base version before
 * handling the map, and the fluent setters return the concrete subclass so calls can be chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendPreviewData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendPreviewResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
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

abstract public class GBTUiSketchExtendPreviewResponse extends BTUiSketchResponse
{
    /**
     * Wire and export name of the preview map; both readDataNonpolymorphic and
     * writeDataNonpolymorphic use it to enter the field.
     */
    public static final String PREVIEWDATA = "previewData";//NOI18N

    public static final int FIELD_INDEX_PREVIEWDATA = 6799360;

    /**
     * The container for the preview data
     */
    private Map<String, List<BTUiSketchExtendPreviewData>> previewData_ = new HashMap<String, List<BTUiSketchExtendPreviewData>>();

    /**
     * Export-name lookup for all fields, built from the parent's table plus the preview map entry,
     * then wrapped unmodifiable so callers cannot add to it.
     */
    public static final Map< String, String > FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map< String, String > tmp = new HashMap<String, String>();

        tmp.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        tmp.put( PREVIEWDATA, "previewData");//NOI18N
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    };

    /**
     * Returns the live map, not a copy, so changes made through it change this message.
     */
    public Map<String, List<BTUiSketchExtendPreviewData>> getPreviewData()
    {
        return this.previewData_;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show up here; null throws
     * NullPointerException to keep previewData_ non-null.
     */
    public BTUiSketchExtendPreviewResponse setPreviewData( Map<String, List<BTUiSketchExtendPreviewData>> previewData )
    {
        if ( previewData == null )
        {
            throw new NullPointerException ( "Cannot have a null list, map, array, string or enum" );
        }
        this.previewData_ = previewData;
        // This cast, like the one in each setter below, succeeds only when the runtime object is a
        // BTUiSketchExtendPreviewResponse; any other subclass gets a ClassCastException.
        return ( BTUiSketchExtendPreviewResponse ) this;
    }

    @Override
    public BTUiSketchExtendPreviewResponse setSketchError(BTNodeStatus sketchError)
    {
        super.setSketchError(sketchError);
        return ( BTUiSketchExtendPreviewResponse ) this;
    }

    @Override
    public BTUiSketchExtendPreviewResponse setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return ( BTUiSketchExtendPreviewResponse ) this;
    }

    @Override
    public BTUiSketchExtendPreviewResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return ( BTUiSketchExtendPreviewResponse ) this;
    }

    @Override
    public BTUiSketchExtendPreviewResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return ( BTUiSketchExtendPreviewResponse ) this;
    }

    @Override
    public BTUiSketchExtendPreviewResponse clone()
    {
        BTUiSketchExtendPreviewResponse __result;
        // The construction mode is open only while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try ( BTConstructionMode __mode = BTConstructionMode.setSerializing()) {
            __result = new BTUiSketchExtendPreviewResponse();
            __result.copyData(this);
        }
        return __result;
    }


    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Base fields are copied first; the cast then throws ClassCastException if other is not of
        // this type.
        super.copyData(other);
        GBTUiSketchExtendPreviewResponse that = (GBTUiSketchExtendPreviewResponse) other;

        // A fresh map replaces the old one, so this object never shares its map with other; each
        // list is passed through cloneList.
        this.previewData_ = new HashMap<String, List<BTUiSketchExtendPreviewData>>();
        for (String key : that.previewData_.keySet())
        {
            List<BTUiSketchExtendPreviewData> newValue = cloneList( that.previewData_.get(key));
            this.previewData_.put(key, newValue);
        }

    }

    @Override
    public void readData( BTInputStream __inputStream) throws IOException {
        GBTUiSketchExtendPreviewResponse.readDataNonpolymorphic( __inputStream, this);
        // With flexible base classes, base parts arrive as class blocks in any order and may be
        // missing; enterClass returning 0 ends the loop.
        if (__inputStream.supportsFlexibleBaseClasses())
        {
            boolean __seenClassBTUiSketchResponse = false;
            boolean __seenClassBTUiSketchMessage = false;
            boolean __seenClassBTUiClientEditElementMessage = false;
            boolean __seenClassBTUiElementMessage = false;
            int __classId ;
            while((__classId = __inputStream.enterClass()) != 0) {
                switch ( __classId )
                {
                    case 612:
                        __seenClassBTUiSketchResponse = true;
                        GBTUiSketchResponse.readDataNonpolymorphic( __inputStream, this);
                        break;
                    case 603:
                        __seenClassBTUiSketchMessage = true;
                        GBTUiSketchMessage.readDataNonpolymorphic( __inputStream, this);
                        break;
                    case 297:
                        __seenClassBTUiClientEditElementMessage = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic( __inputStream, this);
                        break;
                    case 12:
                        __seenClassBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic( __inputStream, this);
                        break;
                    // An unrecognized class id is skipped by leaving its block, so blocks this
                    // reader does not know do not stop the read.
                    default:
                        __inputStream.exitClass();
                }
            }
            // Any base part that did not appear gets its default values, instead of keeping
            // whatever the object held before.
            if (!__seenClassBTUiSketchResponse) GBTUiSketchResponse.initNonpolymorphic( this);
            if (!__seenClassBTUiSketchMessage) GBTUiSketchMessage.initNonpolymorphic( this);
            if (!__seenClassBTUiClientEditElementMessage) GBTUiClientEditElementMessage.initNonpolymorphic( this);
            if (!__seenClassBTUiElementMessage) GBTUiElementMessage.initNonpolymorphic( this);
        }
        else
        {
            // Without flexible base classes there are no ids, so this order must match the order
            // in which the base writers are chained.
            GBTUiSketchResponse.readDataNonpolymorphic( __inputStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic( __inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic( __inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic( __inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream __inputStream, GBTUiSketchExtendPreviewResponse thiz) throws IOException {
        int __length;
        // The map is read as an array of objects, each holding a "key" string and a "value" array
        // of polymorphic elements; for example two keys with three and zero items give an outer
        // length of 2 and inner lengths of 3 and 0.
        if (__inputStream.enterField( PREVIEWDATA, 0, (byte) 10 ))
        {
            __length = __inputStream.enterArray();
            Map<String, List<BTUiSketchExtendPreviewData>> __value2 = new HashMap<String, List<BTUiSketchExtendPreviewData>>();
            for (int __i = 0; __i < __length; __i++)
            {
                __inputStream.enterObject();
                __inputStream.enterField("key", -1, (byte) -1);//NOI18N
                String key = __inputStream.readString();
                __inputStream.exitField();
                __inputStream.enterField("value", -1, (byte) -1);//NOI18N
                int len = __inputStream.enterArray();
                List<BTUiSketchExtendPreviewData> listOfValues = new ArrayList<BTUiSketchExtendPreviewData>(len);
                for (int j = 0; j < len; j++)
                {
                    __inputStream.enterObject();
                    BTUiSketchExtendPreviewData value =
                            __inputStream.readPolymorphic( BTUiSketchExtendPreviewData.class, true);
                        __inputStream.exitObject();
                    listOfValues.add(value);
                }
                __inputStream.exitArray();//number of values
                __inputStream.exitField(); //value
                __inputStream.exitObject();//one key entry

                // A key repeated in the stream overwrites its earlier list, because HashMap.put
                // keeps the last value.
                __value2.put(key,listOfValues);
            }
            thiz.previewData_ = __value2;
            __inputStream.exitArray();
            __inputStream.exitField();

        }
        else
        {
            // A missing field yields an empty map, matching the writer, which omits an empty map
            // outside export mode.
            thiz.previewData_ = new HashMap<String, List<BTUiSketchExtendPreviewData>>();
        }

        // Leaves this class's block before readData looks for the base-class blocks.
        __inputStream.exitClass();
    }

    /**
     * Resets only this class's field; each base part has its own initNonpolymorphic.
     */
    protected static void initNonpolymorphic( GBTUiSketchExtendPreviewResponse thiz) {
        thiz.previewData_ = new HashMap<String, List<BTUiSketchExtendPreviewData>>();
    }

    @Override
    public void writeData( BTOutputStream __outputStream) throws IOException
    {
        // false marks this as the outermost call, so the writer also closes the final class block
        // itself.
        GBTUiSketchExtendPreviewResponse.writeDataNonpolymorphic( __outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic( BTOutputStream __outputStream, GBTUiSketchExtendPreviewResponse thiz, boolean inClass) throws IOException {
        if (inClass) {__outputStream.enterClass(1660);}
        // An empty map is skipped, except in export mode, where the field is always written, even
        // with size 0.
        if ((thiz.previewData_ != null && !thiz.previewData_.isEmpty()) || __outputStream.isExportMode())
        {
            __outputStream.enterField( PREVIEWDATA, 0, (byte) 10 );
            __outputStream.enterArray( thiz.previewData_.size());
            for( Map.Entry<String, List<BTUiSketchExtendPreviewData>> entry : thiz.previewData_.entrySet())
            {
                 __outputStream.enterObject(false);
                 {
                    __outputStream.enterField("key", -1, (byte) -1);//NOI18N
                    __outputStream.writeString(entry.getKey());
                    __outputStream.exitField();
                }
                {
                    __outputStream.enterField("value", -1, (byte) -1);//NOI18N
                    __outputStream.enterArray(entry.getValue().size());
                    for (int i = 0; i < entry.getValue().size(); i++)
                    {
                        __outputStream.enterObject(true);
                        // Each element is written with its own type so that readPolymorphic can
                        // rebuild the right subclass.
                        __outputStream.writePolymorphic( entry.getValue().get(i));
                        __outputStream.exitObject();
                    }
                    __outputStream.exitArray();
                    __outputStream.exitField(); //value
                }
                 __outputStream.exitObject();//one key entry
            }
            __outputStream.exitArray();
            __outputStream.exitField();
        }
        // This class's block is closed before the base writer adds its parts with inClass set to
        // true.
        __outputStream.exitClass();
        GBTUiSketchResponse.writeDataNonpolymorphic( __outputStream, thiz,true);
        if (!inClass) {__outputStream.exitClass();}
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // Base fields are compared first, so a mismatch there returns false before the map is
        // examined.
        if (!super.deepEquals(other))
            return false;
        GBTUiSketchExtendPreviewResponse that = (GBTUiSketchExtendPreviewResponse) other;

        // Equal sizes, plus every key of that being present in this, means both maps hold the same
        // keys.
        if (this.previewData_.size() != that.previewData_.size())
            return false;
        for (String key : that.previewData_.keySet())
        {
            if ( !this.previewData_.containsKey(key))
                return false;

            int numOfItems = that.previewData_.get(key).size();
            if (this.previewData_.get(key).size() != numOfItems)
                return false;

            // Lists are compared in order: [a, b] against [b, a] is unequal unless a deepEquals b;
            // two null elements at the same index count as equal.
            for ( int i = 0; i < numOfItems; ++i)
            {
                BTUiSketchExtendPreviewData __value1 = this.previewData_.get(key).get(i);
                BTUiSketchExtendPreviewData __value2 = that.previewData_.get(key).get(i);
                if ( __value1 == null)
                {
                   if (__value2 != null)
                       return false;
                }
                else if ( !__value1.deepEquals( __value2))
                    return false;
            }
        }

        return true;
    }
}
