/*
 * Carries four fields (a string array, a boolean flag, a list of in-context assembly entities and
 * a list of raw byte arrays) on top of the fields inherited from BTUiSketchEvaluationMessage, and
 * gives them fluent setters, deep copy, deep equality and stream serialization. On write,
 * writeDataNonpolymorphic emits this class's fields first and then hands the same stream to the
 * base evaluation-message writer with isSuperclass set to true. On read, readData fills this
 * class's fields first, then either consumes base-class sections matched by type hash or reads the
 * four base sections in a fixed order. The static read and init helpers assign the private fields
 * directly through their out parameter. A field left at its default is skipped on write outside
 * export mode and gets the same default back on read.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewProjectionCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiSketchPreviewProjectionCall extends BTUiSketchEvaluationMessage

{
    /**
     * Each index has the same 0xbe7 prefix that writeDataNonpolymorphic passes to enterClass, and
     * its low three hex digits match the field numbers 0 to 3 that the stream calls use, for
     * example 0xbe_7002 for inContextEntities.
     */
    public static final int FIELD_INDEX_DETERMINISTICIDS                       = 0xbe_7000;
    public static final int FIELD_INDEX_ISCONSTRUCTION                         = 0xbe_7001;
    public static final int FIELD_INDEX_INCONTEXTENTITIES                      = 0xbe_7002;
    public static final int FIELD_INDEX_INCONTEXTBODYDATA                      = 0xbe_7003;

    public static final String DETERMINISTICIDS                       =         "deterministicIds";
    public static final String ISCONSTRUCTION                         =         "isConstruction";
    public static final String INCONTEXTENTITIES                      =         "inContextEntities";
    public static final String INCONTEXTBODYDATA                      =         "inContextBodyData";

    /**
     * Starts from a copy of the parent's map and maps each of the four names here to itself. It is
     * wrapped unmodifiable, so a put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final Map<String, String> builderMap = new HashMap<>();
        builderMap.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Insertion order does not matter in a HashMap, but if the parent map already held one of
        // these keys, the entry put here replaces it.
        builderMap.put(GBTUiSketchPreviewProjectionCall.INCONTEXTBODYDATA, GBTUiSketchPreviewProjectionCall.INCONTEXTBODYDATA);
        builderMap.put(GBTUiSketchPreviewProjectionCall.DETERMINISTICIDS, GBTUiSketchPreviewProjectionCall.DETERMINISTICIDS);
        builderMap.put(GBTUiSketchPreviewProjectionCall.ISCONSTRUCTION, GBTUiSketchPreviewProjectionCall.ISCONSTRUCTION);
        builderMap.put(GBTUiSketchPreviewProjectionCall.INCONTEXTENTITIES, GBTUiSketchPreviewProjectionCall.INCONTEXTENTITIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(builderMap);
    }

    /**
     * These initial values are the same defaults that the read path assigns to an absent field and
     * that initNonpolymorphic restores, so a new instance and one read from an empty section
     * compare equal.
     */
    private String[] deterministicIds_ = NO_STRINGS;
    private boolean isConstruction_ = false;
    private List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> inContextEntities_ = new ArrayList<>();
    private java.util.List<byte[]> inContextBodyData_ = new java.util.ArrayList<>();

    public String[] getDeterministicIds()
    {
        return deterministicIds_;
    }

    /**
     * Rejects null with NullPointerException but stores the caller's array itself, so later
     * changes to that array show up in this message. The getter likewise hands out the internal
     * array.
     */
    public BTUiSketchPreviewProjectionCall setDeterministicIds(final String[] deterministicIds)
    {
        if (deterministicIds == null){
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        deterministicIds_ = deterministicIds;
        // The cast succeeds only when the runtime object is a BTUiSketchPreviewProjectionCall, as
        // Unknown3047 and the instances made by clone are. Otherwise it throws ClassCastException.
        return (BTUiSketchPreviewProjectionCall)this;
    }

    public boolean getIsConstruction()
    {
        return isConstruction_;
    }

    public BTUiSketchPreviewProjectionCall setIsConstruction(final boolean isConstruction)
    {
        isConstruction_ = isConstruction;
        return (BTUiSketchPreviewProjectionCall)this;
    }

    public List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> getInContextEntities()
    {
        return inContextEntities_;
    }

    /**
     * Like the other collection setters, this keeps the given list by reference and does not copy
     * its elements.
     */
    public BTUiSketchPreviewProjectionCall setInContextEntities(final List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> inContextEntities)
    {
        if (inContextEntities == null){
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inContextEntities_ = inContextEntities;
        return (BTUiSketchPreviewProjectionCall)this;
    }

    public java.util.List<byte[]> getInContextBodyData()
    {
        return inContextBodyData_;
    }

    public BTUiSketchPreviewProjectionCall setInContextBodyData(final java.util.List<byte[]> inContextBodyData)
    {
        if (inContextBodyData == null){
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inContextBodyData_ = inContextBodyData;
        return (BTUiSketchPreviewProjectionCall)this;
    }

    /**
     * These overrides only narrow the return type, so a chain such as
     * setMessageId(...).setIsConstruction(true) keeps the subclass type.
     */
    @Override
    public BTUiSketchPreviewProjectionCall setSketchFeatureId(final String sketchFeatureId)
    {
        super.setSketchFeatureId(sketchFeatureId);
        return (BTUiSketchPreviewProjectionCall)this;
    }

    @Override
    public BTUiSketchPreviewProjectionCall setEditDescription(final String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchPreviewProjectionCall)this;
    }

    @Override
    public BTUiSketchPreviewProjectionCall setElementId(final String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchPreviewProjectionCall)this;
    }

    @Override
    public BTUiSketchPreviewProjectionCall setMessageId(final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchPreviewProjectionCall)this;
    }

    /** Returns a new instance that is a clone of this instance */
    @Override
    public BTUiSketchPreviewProjectionCall clone()
    {
        // The construction mode is held while the new instance is built and filled.
        // Try-with-resources closes it even if copyData throws.
        try (final BTConstructionMode ctorMode = BTConstructionMode.setSerializing())
        {
            final BTUiSketchPreviewProjectionCall tmp = new BTUiSketchPreviewProjectionCall();
            tmp.copyData(this);
            return tmp;
        }
    }

    @Override
    public void copyData( BTSerializableMessage otherMessage )
    {
        super.copyData( otherMessage );
        // The cast throws ClassCastException if otherMessage is not of this type. The superclass
        // fields have already been copied by this point.
        final GBTUiSketchPreviewProjectionCall other = (GBTUiSketchPreviewProjectionCall)otherMessage;
        // Copies into a new array, so the two messages do not share it. The String elements
        // themselves are shared, which is harmless because strings cannot change.
        deterministicIds_ = java.util.Arrays.copyOf(other.deterministicIds_, other.deterministicIds_.length);
        isConstruction_ = other.isConstruction_;
        inContextEntities_ = cloneList(other.inContextEntities_);
        {
            // Gives each byte array its own copy, so a later change to the source's bytes does not
            // reach this message. The list keeps the source's order and size.
            final int count = other.inContextBodyData_.size();
            inContextBodyData_ = new java.util.ArrayList<>(count);
            for ( int i = 0; i < count; i++)
            {
                final byte[] v = java.util.Arrays.copyOf(other.inContextBodyData_.get( i ), other.inContextBodyData_.get( i ).length);
                inContextBodyData_.add( v );
            }
        }
    }

    @Override
    public void readData( final BTInputStream in ) throws IOException
    {
        // This class's own section always comes first in the stream, matching the writer, which
        // emits it before calling the base writer.
        readDataNonpolymorphic( in, this );
        if (in.supportsFlexibleBaseClasses()){
            boolean isBTUiSketchEvaluationMessageInitialized = false;
            boolean isBTUiSketchMessageInitialized = false;
            boolean isBTUiClientEditElementMessageInitialized = false;
            boolean isBTUiElementMessageInitialized = false;
            // enterClass returns 0 once no class sections remain. For example, sections with
            // hashes 603 and 12 set only those two flags, and the loop then ends on 0.
            while (true){
                final int typeHash = in.enterClass();
                if (typeHash == 0){
                    break;
                }
                switch (typeHash){
                    case 590:{
                        isBTUiSketchEvaluationMessageInitialized = true;
                        GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in,this);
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
                    // A hash not listed above has its section closed unread, so sections from
                    // unknown classes are skipped without failing the read.
                    default:{
                        in.exitClass();
                        break;
                    }
                }
            }
            // Any base section that was not present is reset to its defaults, so no inherited
            // field is left holding a value from before this read.
            if( !isBTUiSketchEvaluationMessageInitialized ){
                GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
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
            // Without flexible base classes, the four base sections must appear in exactly this
            // order, with no hash to identify them.
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic( in, this );
            GBTUiSketchMessage.readDataNonpolymorphic( in, this );
            GBTUiClientEditElementMessage.readDataNonpolymorphic( in, this );
            GBTUiElementMessage.readDataNonpolymorphic( in, this );
        }
    }

    protected static void readDataNonpolymorphic( final BTInputStream in, final GBTUiSketchPreviewProjectionCall out )
             throws IOException
    {
        // enterField returns false when the field is absent, and the else branch then assigns the
        // same default as initNonpolymorphic. For example, a stored array of two strings gives
        // arrayLength 2 and two readString calls.
        if (in.enterField( DETERMINISTICIDS, 0, (byte) 8 ) ){
            final int arrayLength = in.enterArray();
            final String[] outArray = new String[ arrayLength ];
            for ( int i = 0; i < arrayLength; i++) {
                outArray[i] = in.readString();
            }
            out.deterministicIds_ = outArray;
            in.exitArray();
            in.exitField();
        } else {
            out.deterministicIds_ = NO_STRINGS;
        }
        if (in.enterField( ISCONSTRUCTION, 1, (byte) 0 ) ){
            final boolean _tmp = in.readBoolean();
            out.isConstruction_ = _tmp;
            in.exitField();
        } else {
            out.isConstruction_ = false;
        }
        if (in.enterField( INCONTEXTENTITIES, 2, (byte) 9 ) ){
            final int arrayLength = in.enterArray();
            final java.util.ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> outList = new java.util.ArrayList<>(arrayLength);
            for ( int i = 0; i < arrayLength; i++) {
                in.enterObject();
                // Each element sits in its own object frame, which must be entered and exited
                // around readPolymorphic so that the next element starts at the right position.
                final com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity _tmp = in.readPolymorphic(BTIndividualInContextAssemblyEntity.class, true);
                in.exitObject();
                outList.add( _tmp );
            }
            out.inContextEntities_ = outList;
            in.exitArray();
            in.exitField();
        } else {
            out.inContextEntities_ = new java.util.ArrayList<>();
        }
        if (in.enterField(INCONTEXTBODYDATA, 3, (byte) 9))
        {
            final int inContextBodyDataLength = in.enterArray();
            final java.util.ArrayList<byte[]> inContextBodyDataList = new java.util.ArrayList<>(inContextBodyDataLength);
            for (int i = 0; i < inContextBodyDataLength; ++i)
            {
                final byte[] tmp = in.readBytes();
                inContextBodyDataList.add(tmp);
            }
            out.inContextBodyData_ = inContextBodyDataList;
            in.exitArray();
            in.exitField();
        }
        else
        {
            out.inContextBodyData_ = new java.util.ArrayList<>();
        }
        // Closes this class's section, matching the exitClass that writeDataNonpolymorphic emits
        // right after this class's fields.
        in.exitClass();
    }

    /**
     * Called with a fresh ArrayList for each list, so instances never share a default list.
     */
    protected static void initNonpolymorphic(final GBTUiSketchPreviewProjectionCall out)
    {
        out.deterministicIds_ = NO_STRINGS;
        out.isConstruction_ = false;
        out.inContextEntities_ = new java.util.ArrayList<>();
        out.inContextBodyData_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData( final BTOutputStream out ) throws IOException
    {
        // Passing false marks this as the outermost class, so no enterClass is written here for
        // this class, and the trailing exitClass runs after the base-class sections.
        writeDataNonpolymorphic( out, this, false );
    }

    protected static void writeDataNonpolymorphic( final BTOutputStream out, final GBTUiSketchPreviewProjectionCall in, final boolean isSuperclass )
             throws IOException
    {
        if (isSuperclass){
            out.enterClass( 0xbe7 );
        }
        // Outside export mode, a field is written only when it differs from its default. For
        // example, an empty array and isConstruction false are both skipped, and the reader then
        // restores NO_STRINGS and false. In export mode every field is written.
        if(( in.deterministicIds_ != null && in.deterministicIds_.length > 0) || out.isExportMode()){
            out.enterField( DETERMINISTICIDS, 0, (byte) 8 );
            out.enterArray( in.deterministicIds_.length );
            for ( int i = 0; i < in.deterministicIds_.length; i++) {
                out.writeString( in.deterministicIds_[i] );
            }
            out.exitArray();
            out.exitField();
        }
        if(( in.isConstruction_ ) || out.isExportMode()){
            out.enterField( ISCONSTRUCTION, 1, (byte) 0 );
            out.writeBoolean( in.isConstruction_ );
            out.exitField();
        }
        if(( in.inContextEntities_ != null && !in.inContextEntities_.isEmpty()) || out.isExportMode()){
            out.enterField( INCONTEXTENTITIES, 2, (byte) 9 );
            out.enterArray( in.inContextEntities_.size() );
            for ( int i = 0; i < in.inContextEntities_.size(); i++) {
                // The true argument and the object frame pair with the reader's enterObject,
                // readPolymorphic and exitObject for each element.
                out.enterObject( true );
                out.writePolymorphic( in.inContextEntities_.get( i ) );
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ( ( in.inContextBodyData_ != null && !in.inContextBodyData_.isEmpty() ) || out.isExportMode() )
        {
            out.enterField( INCONTEXTBODYDATA, 3, (byte) 9 );
            out.enterArray( in.inContextBodyData_.size() );
            for ( int i = 0; i < in.inContextBodyData_.size(); ++i )
            {
                out.writeBytes( in.inContextBodyData_.get( i ) );
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's field block before the base writer starts its own section.
        out.exitClass();
        // Passing true makes the base writer open its own class section, which the flexible reader
        // in readData then identifies by type hash.
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic( out, in, true );
        if (!isSuperclass){
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals( final BTSerializableMessage o )
    {
        // Identity returns early. Otherwise the superclass fields must match before the cast and
        // the checks of this class's four fields.
        if (this == o) return true;
        else if (!super.deepEquals(o)) return false;
        final GBTUiSketchPreviewProjectionCall m = (GBTUiSketchPreviewProjectionCall) o;
        // Arrays.equals compares element by element with equals, so two different arrays with
        // equal strings in the same order count as equal.
        if (!Arrays.equals(deterministicIds_, m.deterministicIds_)) return false;
        if (isConstruction_ != m.isConstruction_) return false;
        // Sizes are checked first, so the loop can index both lists up to the same count. Entities
        // are compared in order, and null only matches null.
        final int inContextEntitiesSize = m.inContextEntities_.size();
        if (inContextEntities_.size() != inContextEntitiesSize) return false;
        for (int i = 0; i < inContextEntitiesSize; ++i)
        {
            final com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity v = inContextEntities_.get(i);
            final com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity ov = m.inContextEntities_.get(i);
            if (v == null){
                if (ov != null) return false;
            }else if (!v.deepEquals(ov)){
                return false;
            }
        }
        final int inContextBodyDataSize = m.inContextBodyData_.size();
        if (inContextBodyData_.size() != inContextBodyDataSize) return false;
        for (int i = 0; i < inContextBodyDataSize; ++i)
        {
            final byte[] v = inContextBodyData_.get(i);
            final byte[] ov = m.inContextBodyData_.get(i);
            // Arrays.equals also treats two null entries as equal and a null against a non-null
            // entry as unequal.
            if (!Arrays.equals(v, ov)) return false;
        }
        return true;
    }

    /**
     * isUnknownClass always returns true here, and equality is by identity only, so two separately
     * read instances are never deepEquals even with identical contents.
     */
    public static final class Unknown3047 extends BTUiSketchPreviewProjectionCall

    {

        @Override
        public Unknown3047 clone()
        {
            try (final BTConstructionMode ctorMode = BTConstructionMode.setSerializing())
            {
                // Builds an Unknown3047 rather than the parent type, so the clone keeps
                // isUnknownClass true.
                final Unknown3047 tmp = new Unknown3047();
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
