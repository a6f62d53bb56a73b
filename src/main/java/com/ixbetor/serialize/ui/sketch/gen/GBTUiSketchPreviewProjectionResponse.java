/*
 * Adds one field, a list of sketch entity display data items, to the fields inherited from
 * BTUiSketchResponse, and gives it a fluent setter, deep copy, deep equality and stream
 * serialization. writeDataNonpolymorphic writes the list and then hands the stream to the base
 * response writer with isSuperclass set to true. readData reads this class's section first, then
 * either matches base-class sections by type hash or reads the four base sections in a fixed
 * order. An empty list is omitted on write outside export mode and comes back as a new empty list
 * on read, so a round trip keeps it.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.BTSketchEntityDisplayData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewProjectionResponse;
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

public abstract class GBTUiSketchPreviewProjectionResponse extends BTUiSketchResponse

{

    /**
     * The 0x3b5 prefix is the value writeDataNonpolymorphic passes to enterClass, and the low
     * digits 000 match field number 0 used for displayData.
     */
    public static final int FIELD_INDEX_DISPLAYDATA                            = 0x3b_5000;

    public static final String DISPLAYDATA                            =         "displayData";

    /**
     * Merges the parent's export names with an identity mapping for displayData. The result is
     * unmodifiable, so adding to it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final Map<String, String> builderMap = new HashMap<>();
        builderMap.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        builderMap.put(GBTUiSketchPreviewProjectionResponse.DISPLAYDATA, GBTUiSketchPreviewProjectionResponse.DISPLAYDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(builderMap);
    }

    /**
     * Starts as an empty list, the same default the reader assigns when the field is absent and
     * the one initNonpolymorphic restores.
     */
    private List<BTSketchEntityDisplayData> displayData_ = new ArrayList<>();

    public List<BTSketchEntityDisplayData> getDisplayData()
    {
        return displayData_;
    }

    /**
     * Null is rejected, but the given list is stored by reference, so later changes by the caller,
     * or through getDisplayData, change this message.
     */
    public BTUiSketchPreviewProjectionResponse setDisplayData(final List<BTSketchEntityDisplayData> displayData)
    {
        if (displayData == null){
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        displayData_ = displayData;
        // The cast holds for BTUiSketchPreviewProjectionResponse instances such as Unknown949 and
        // clones. Any other runtime type throws ClassCastException.
        return (BTUiSketchPreviewProjectionResponse)this;
    }

    /**
     * These overrides only narrow the return type, so chained setter calls keep the subclass type.
     */
    @Override
    public BTUiSketchPreviewProjectionResponse setSketchError(final BTNodeStatus sketchError)
    {
        super.setSketchError(sketchError);
        return (BTUiSketchPreviewProjectionResponse)this;
    }

    @Override
    public BTUiSketchPreviewProjectionResponse setEditDescription(final String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchPreviewProjectionResponse)this;
    }

    @Override
    public BTUiSketchPreviewProjectionResponse setElementId(final String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchPreviewProjectionResponse)this;
    }

    @Override
    public BTUiSketchPreviewProjectionResponse setMessageId(final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchPreviewProjectionResponse)this;
    }

    /** Returns a new instance that is a clone of this instance */
    @Override
    public BTUiSketchPreviewProjectionResponse clone()
    {
        // The construction mode stays open only for building and filling the copy, and
        // try-with-resources closes it even if copyData throws.
        try (final BTConstructionMode ctorMode = BTConstructionMode.setSerializing())
        {
            final BTUiSketchPreviewProjectionResponse tmp = new BTUiSketchPreviewProjectionResponse();
            tmp.copyData(this);
            return tmp;
        }
    }

    @Override
    public void copyData( BTSerializableMessage otherMessage )
    {
        super.copyData( otherMessage );
        final GBTUiSketchPreviewProjectionResponse other = (GBTUiSketchPreviewProjectionResponse)otherMessage;
        // The superclass fields are copied first. The cast throws ClassCastException if
        // otherMessage is a different message type.
        displayData_ = cloneList(other.displayData_);
    }

    @Override
    public void readData( final BTInputStream in ) throws IOException
    {
        // This class's section is read before any base section, the same order in which the writer
        // emits them.
        readDataNonpolymorphic( in, this );
        if (in.supportsFlexibleBaseClasses()){
            boolean isBTUiSketchResponseInitialized = false;
            boolean isBTUiSketchMessageInitialized = false;
            boolean isBTUiClientEditElementMessageInitialized = false;
            boolean isBTUiElementMessageInitialized = false;
            // The loop stops when enterClass returns 0. For example, a stream holding only hash
            // 612 sets just the first flag, and the other three base parts are then reset to
            // defaults.
            while (true){
                final int typeHash = in.enterClass();
                if (typeHash == 0){
                    break;
                }
                switch (typeHash){
                    case 612:{
                        isBTUiSketchResponseInitialized = true;
                        GBTUiSketchResponse.readDataNonpolymorphic(in,this);
                        break;
                    }
                    case 603:{
                        isBTUiSketchMessageInitialized = true;
                        GBTUiSketchMessage.readDataNonpolymorphic(in,this);
                        break;
                    }
                    case 297:{
                        isBTUiClientEditElementMessageInitialized = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in,this);
                        break;
                    }
                    case 12:{
                        isBTUiElementMessageInitialized = true;
                        GBTUiElementMessage.readDataNonpolymorphic(in,this);
                        break;
                    }
                    // A section with an unrecognised hash is closed without being read, so extra
                    // classes in the stream do not break parsing.
                    default:{
                        in.exitClass();
                        break;
                    }
                }
            }
            // Resetting every base part that was not seen keeps stale values from an earlier state
            // out of the result.
            if( !isBTUiSketchResponseInitialized ){
                GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if( !isBTUiSketchMessageInitialized ){
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if( !isBTUiClientEditElementMessageInitialized ){
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if( !isBTUiElementMessageInitialized ){
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }else{
            // In the fixed layout, the sections carry no hash, so they must be read in exactly the
            // order the writer chain produced them.
            GBTUiSketchResponse.readDataNonpolymorphic( in, this );
            GBTUiSketchMessage.readDataNonpolymorphic( in, this );
            GBTUiClientEditElementMessage.readDataNonpolymorphic( in, this );
            GBTUiElementMessage.readDataNonpolymorphic( in, this );
        }
    }

    protected static void readDataNonpolymorphic( final BTInputStream in, final GBTUiSketchPreviewProjectionResponse out )
             throws IOException
    {
        // A stored list of three items gives arrayLength 3, and each item is read inside its own
        // object frame with readPolymorphic.
        if (in.enterField( DISPLAYDATA, 0, (byte) 9 ) ){
            final int arrayLength = in.enterArray();
            final java.util.ArrayList<BTSketchEntityDisplayData> outList = new java.util.ArrayList<>(arrayLength);
            for ( int i = 0; i < arrayLength; i++) {
                in.enterObject();
                final BTSketchEntityDisplayData _tmp = in.readPolymorphic(BTSketchEntityDisplayData.class, true);
                in.exitObject();
                outList.add( _tmp );
            }
            out.displayData_ = outList;
            in.exitArray();
            in.exitField();
        } else {
            out.displayData_ = new java.util.ArrayList<>();
        }
        // Closes this class's section, mirroring the exitClass the writer emits after displayData.
        in.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiSketchPreviewProjectionResponse out)
    {
        out.displayData_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData( final BTOutputStream out ) throws IOException
    {
        // false marks this as the outermost class, so no enterClass is written for it here, and
        // the final exitClass follows the base-class sections.
        writeDataNonpolymorphic( out, this, false );
    }

    protected static void writeDataNonpolymorphic( final BTOutputStream out, final GBTUiSketchPreviewProjectionResponse in, final boolean isSuperclass )
             throws IOException
    {
        if (isSuperclass){
            out.enterClass( 0x3b5 );
        }
        // Outside export mode, an empty list is not written at all. Export mode always writes the
        // field, even when it holds zero items.
        if(( in.displayData_ != null && !in.displayData_.isEmpty()) || out.isExportMode()){
            out.enterField( DISPLAYDATA, 0, (byte) 9 );
            out.enterArray( in.displayData_.size() );
            for ( int i = 0; i < in.displayData_.size(); i++) {
                out.enterObject( true );
                out.writePolymorphic( in.displayData_.get( i ) );
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // true makes the base writer open its own class section, which a flexible reader then
        // matches by hash.
        GBTUiSketchResponse.writeDataNonpolymorphic( out, in, true );
        if (!isSuperclass){
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals( final BTSerializableMessage o )
    {
        // Identity returns early, then the base fields must be equal before the cast is reached.
        if (this == o) return true;
        else if (!super.deepEquals(o)) return false;
        final GBTUiSketchPreviewProjectionResponse m = (GBTUiSketchPreviewProjectionResponse) o;
        final int displayDataSize = m.displayData_.size();
        if (displayData_.size() != displayDataSize) return false;
        // Items are compared in order after the sizes match, a null item equals only null, and
        // each non-null item decides equality through its own deepEquals.
        for (int i = 0; i < displayDataSize; ++i)
        {
            final BTSketchEntityDisplayData v = displayData_.get(i);
            final BTSketchEntityDisplayData ov = m.displayData_.get(i);
            if (v == null){
                if (ov != null) return false;
            }else if (!v.deepEquals(ov)){
                return false;
            }
        }
        return true;
    }

    /**
     * isUnknownClass is fixed at true, and deepEquals holds only for the same object, so copies
     * made by clone are never equal to their source.
     */
    public static final class Unknown949 extends BTUiSketchPreviewProjectionResponse

    {

        @Override
        public Unknown949 clone()
        {
            try (final BTConstructionMode ctorMode = BTConstructionMode.setSerializing())
            {
                // Constructs an Unknown949 so that the copy keeps the unknown-class behaviour of
                // its source.
                final Unknown949 tmp = new Unknown949();
                tmp.copyData(this); 
                return tmp;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals( final BTSerializableMessage o )
        {
            return this == o;
        }
    }
}
