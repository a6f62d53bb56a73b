/*
 * Holds a list of string ids and two enum settings, with defaults of an empty list, AUTO and
 * SIMULATION, and moves them through BTInputStream and BTOutputStream. The field initializers,
 * initNonpolymorphic and the reader's absent-field branches all set these same defaults. readData
 * reads the three fields in order and then skips any further class sections on streams with
 * flexible base classes. writeData writes with _superClass false. Enums go out as ordinals in
 * normal mode and as names in export mode. Unknown2334 is a final subclass compared by identity
 * only.
 */
package com.ixbetor.serialize.bsmessages.gen;

import com.ixbetor.serialize.bsmessages.BTGetSimulationTesellationCall;
import com.ixbetor.serialize.display.gen.GBTTessellationSettingEnum;
import com.ixbetor.serialize.simgen.gen.GBTFgsMessageType;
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

/**
 * The setters and clone cast to BTGetSimulationTesellationCall, so a concrete instance must be
 * that class or a subclass of it.
 */
public abstract class GBTGetSimulationTesellationCall extends BTAbstractSerializableMessage {

    /**
     * The setters reject null for all three fields.
     */
    private List<String> partDeterministicIds_ = new ArrayList<String>();
    private GBTTessellationSettingEnum tessellationQuality_ = GBTTessellationSettingEnum.AUTO;
    private GBTFgsMessageType messageType_ = GBTFgsMessageType.SIMULATION;

    public List<String> getPartDeterministicIds()
    {
        // Returns the live list; edits by the caller change this message.
        return partDeterministicIds_;
    }
    
    /**
     * Keeps the caller's list itself, not a copy; null throws NullPointerException and leaves the
     * field unchanged.
     */
    public BTGetSimulationTesellationCall setPartDeterministicIds( List<String> newVal ) {
        if ( newVal == null )
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        
        partDeterministicIds_ = newVal;
        
        return (BTGetSimulationTesellationCall)this;
    }

    public GBTTessellationSettingEnum getTessellationQuality()
    {
        return tessellationQuality_;
    }
    
    public BTGetSimulationTesellationCall setTessellationQuality( GBTTessellationSettingEnum newVal ) {
        if ( newVal == null )
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        
        tessellationQuality_ = newVal;
        
        return (BTGetSimulationTesellationCall)this;
    }

    public GBTFgsMessageType getMessageType()
    {
        return messageType_;
    }
    
    public BTGetSimulationTesellationCall setMessageType( GBTFgsMessageType newVal ) {
        if ( newVal == null )
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        
        messageType_ = newVal;
        
        return (BTGetSimulationTesellationCall)this;
    }

    /**
     * The construction mode is held only while the copy is built and filled, and it is closed even
     * if copyData throws.
     */
    public BTGetSimulationTesellationCall clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTGetSimulationTesellationCall cloned = new BTGetSimulationTesellationCall();
            cloned.copyData( this );
            return cloned;
        }
    }

    /**
     * Makes a new list with the same String elements and shares the enum values, which suffices
     * because enum constants are singletons. Throws ClassCastException when other is another type.
     */
    public void copyData( BTSerializableMessage other ) {
        GBTGetSimulationTesellationCall otherCast = (GBTGetSimulationTesellationCall)other;

        partDeterministicIds_ = new ArrayList<String>( otherCast.partDeterministicIds_ );
        tessellationQuality_ = otherCast.tessellationQuality_;
        messageType_ = otherCast.messageType_;
    }

    public void readData( BTInputStream _inputStream0 ) throws IOException {
        readDataNonpolymorphic( _inputStream0, this );
        if ( _inputStream0.supportsFlexibleBaseClasses() ) {
            for ( int serializedClassId = _inputStream0.enterClass(); serializedClassId != 0; serializedClassId = _inputStream0.enterClass() )
                _inputStream0.exitClass();
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream _inputStream0, GBTGetSimulationTesellationCall _objectToInit ) throws IOException {
        // Field 0 holds a count followed by that many strings; when the field is absent the list
        // is empty.
        if ( _inputStream0.enterField( /*partDeterministicIds*/PARTDETERMINISTICIDS, 0, (byte)9 ) ) {
            int arraySize = _inputStream0.enterArray();
            ArrayList<String> inputObjectArray = new ArrayList<String>( arraySize );
            
            int j;
            for ( j = 0; j < arraySize; j++ ) {
                
                

                inputObjectArray.add( (String)_inputStream0.readString());
                
            }
            _objectToInit.partDeterministicIds_ = inputObjectArray;
            _inputStream0.exitArray();
            _inputStream0.exitField();
        } else {
            _objectToInit.partDeterministicIds_ = new ArrayList<String>();
        }
        // Field 1: readEnum is given the constants with UNKNOWN as its fallback; when the field is
        // absent the value is AUTO.
        if ( _inputStream0.enterField( /*tessellationQuality*/TESSELLATIONQUALITY, 1, (byte)3 ) ) {
            _objectToInit.tessellationQuality_ = _inputStream0.readEnum( GBTTessellationSettingEnum.values(), GBTTessellationSettingEnum.UNKNOWN, false );
            _inputStream0.exitField();
        } else {
            _objectToInit.tessellationQuality_ = GBTTessellationSettingEnum.AUTO;
        }
        // Field 2 follows the same pattern and falls back to SIMULATION when absent.
        if ( _inputStream0.enterField( /*messageType*/MESSAGETYPE, 2, (byte)3 ) ) {
            _objectToInit.messageType_ = _inputStream0.readEnum( GBTFgsMessageType.values(), GBTFgsMessageType.UNKNOWN, false );
            _inputStream0.exitField();
        } else {
            _objectToInit.messageType_ = GBTFgsMessageType.SIMULATION;
        }
        // Closes this class's section after all three fields.
        _inputStream0.exitClass();
    }

    /**
     * Resets to the same defaults as the field initializers and the reader's absent-field
     * branches.
     */
    protected static void initNonpolymorphic( GBTGetSimulationTesellationCall _objectToInit ) {
        _objectToInit.partDeterministicIds_ = new ArrayList<String>();
        _objectToInit.tessellationQuality_ = GBTTessellationSettingEnum.AUTO;
        _objectToInit.messageType_ = GBTFgsMessageType.SIMULATION;
    }

    public void writeData( BTOutputStream _outputStream0 ) throws IOException {
        writeDataNonpolymorphic( _outputStream0, this, false );
    }

    protected static void writeDataNonpolymorphic( BTOutputStream _outputStream0, GBTGetSimulationTesellationCall _objectToWrite, boolean _superClass ) throws IOException {
        // With _superClass true this opens its own class section, which the first exitClass at the
        // end closes; with false no section is opened here and exitClass is called twice.
        if ( _superClass )
            _outputStream0.enterClass(2334);

        {
        // An empty list is skipped outside export mode; the reader then restores an empty list, so
        // the round trip holds.
        if ((_objectToWrite.partDeterministicIds_ != null && !_objectToWrite.partDeterministicIds_.isEmpty()) || _outputStream0.isExportMode()) {
            _outputStream0.enterField( /*partDeterministicIds*/PARTDETERMINISTICIDS, 0, (byte)9 );
            _outputStream0.enterArray( _objectToWrite.partDeterministicIds_.size() );
            int i;
            for ( i = 0; i < _objectToWrite.partDeterministicIds_.size(); i++ ) { 
                
                
                
                _outputStream0.writeString(_objectToWrite.partDeterministicIds_.get(i));
                
                
            }
            _outputStream0.exitArray();
            _outputStream0.exitField();
        }
        }

        // Non-export mode writes the ordinal, which is the constant's declaration position, with
        // UNKNOWN as -1; export mode writes the name, with UNKNOWN as the string "UNKNOWN".
        // Reordering GBTTessellationSettingEnum therefore changes the numbers written in
        // non-export mode.
        if ((_objectToWrite.tessellationQuality_ != null) || _outputStream0.isExportMode()) {
            _outputStream0.enterField( /*tessellationQuality*/TESSELLATIONQUALITY, 1, (byte)3 );
            if ( !_outputStream0.isExportMode() ) {
                _outputStream0.writeInt32( _objectToWrite.tessellationQuality_ != GBTTessellationSettingEnum.UNKNOWN ? _objectToWrite.tessellationQuality_.ordinal() : -1 );
            } else {
                _outputStream0.writeString( _objectToWrite.tessellationQuality_ != GBTTessellationSettingEnum.UNKNOWN ? _objectToWrite.tessellationQuality_.name() : "UNKNOWN");
            }
            _outputStream0.exitField();
        }

        // Uses the same ordinal-or-name encoding as tessellationQuality, here for
        // GBTFgsMessageType.
        if ((_objectToWrite.messageType_ != null) || _outputStream0.isExportMode()) {
            _outputStream0.enterField( /*messageType*/MESSAGETYPE, 2, (byte)3 );
            if ( !_outputStream0.isExportMode() ) {
                _outputStream0.writeInt32( _objectToWrite.messageType_ != GBTFgsMessageType.UNKNOWN ? _objectToWrite.messageType_.ordinal() : -1 );
            } else {
                _outputStream0.writeString( _objectToWrite.messageType_ != GBTFgsMessageType.UNKNOWN ? _objectToWrite.messageType_.name() : "UNKNOWN");
            }
            _outputStream0.exitField();
        }

        _outputStream0.exitClass();
        if ( !_superClass )
            _outputStream0.exitClass();
    }

    /**
     * The list comparison is order-sensitive, so ["p1","p2"] and ["p2","p1"] differ; each enum is
     * compared with equals after a null check.
     */
    public boolean deepEquals( BTSerializableMessage _other ) {
        if ( this == _other )
            return true;
        if ( !super.deepEquals( _other ) )
            return false;
        GBTGetSimulationTesellationCall other = (GBTGetSimulationTesellationCall)_other;

        if ( !partDeterministicIds_.equals( other.partDeterministicIds_ ) )
            return false;

        if (tessellationQuality_ == null) {
            if (other.tessellationQuality_ != null)
                return false;
        } else if (!tessellationQuality_.equals(other.tessellationQuality_))
            return false;

        if (messageType_ == null) {
            if (other.messageType_ != null)
                return false;
        } else if (!messageType_.equals(other.messageType_))
            return false;

        return true;
    }

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public final static String PARTDETERMINISTICIDS = "partDeterministicIds";
    public final static String TESSELLATIONQUALITY = "tessellationQuality";
    public final static String MESSAGETYPE = "messageType";
    
    public final static int FIELD_INDEX_PARTDETERMINISTICIDS = 9560064;
    public final static int FIELD_INDEX_TESSELLATIONQUALITY = 9560065;
    public final static int FIELD_INDEX_MESSAGETYPE = 9560066;

    static {
        // The base mapping plus each of the three fields mapped to its own name; put order does
        // not matter in a HashMap.
        Map<String,String> fieldNamesToExportFieldNames = new HashMap< String, String>( BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        fieldNamesToExportFieldNames.put(MESSAGETYPE, /*messageType*/MESSAGETYPE );
        fieldNamesToExportFieldNames.put(PARTDETERMINISTICIDS, /*partDeterministicIds*/PARTDETERMINISTICIDS );
        fieldNamesToExportFieldNames.put(TESSELLATIONQUALITY, /*tessellationQuality*/TESSELLATIONQUALITY );
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    

    /**
     * isUnknownClass reports true, and identity-only equality means even a clone does not
     * deepEquals its source.
     */
    public final static class Unknown2334 extends BTGetSimulationTesellationCall {

        @Override
        public Unknown2334 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2334 cloned = new Unknown2334();
                cloned.copyData( this );
                return cloned;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals( BTSerializableMessage _other ) {
            return this == _other;
        }

    }
}
