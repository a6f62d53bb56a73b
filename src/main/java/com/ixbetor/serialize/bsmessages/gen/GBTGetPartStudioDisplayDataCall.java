/*
 * Holds a map from integer tessellation-setting indices to lists of string ids and moves it
 * through BTInputStream and BTOutputStream, with deep copy and deep comparison. readData fills the
 * map through readDataNonpolymorphic and then, on streams that support flexible base classes,
 * skips any further class sections. writeData calls writeDataNonpolymorphic with _superClass
 * false. The map goes on the wire as an array of key/value objects. An empty map is not written
 * outside export mode, and an absent field reads back as an empty map, so empty and missing mean
 * the same thing.
 */
package com.ixbetor.serialize.bsmessages.gen;

import com.ixbetor.serialize.bsmessages.BTGetPartStudioDisplayDataCall;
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
 * The setters and clone cast to BTGetPartStudioDisplayDataCall, so a concrete instance must be
 * that class or a subclass of it such as Unknown1994, or those casts throw ClassCastException.
 */
public abstract class GBTGetPartStudioDisplayDataCall extends BTAbstractSerializableMessage {

    /**
     * The setter, the reader, copyData and initNonpolymorphic each replace this map with a fresh
     * or given one rather than mutating the old one, and none of them leaves it null.
     */
    private Map<Integer, List<String>> tessellationSettingIndexToDeterministicIds_ = new HashMap<Integer, List<String>>();

    public Map<Integer, List<String>> getTessellationSettingIndexToDeterministicIds()
    {
        // Returns the live map, so the caller's changes show up in this message and in what
        // writeData emits.
        return tessellationSettingIndexToDeterministicIds_;
    }
    
    /**
     * Stores the given map itself, not a copy, and returns this for chaining; null throws
     * NullPointerException before the field changes.
     */
    public BTGetPartStudioDisplayDataCall setTessellationSettingIndexToDeterministicIds( Map<Integer, List<String>> newVal ) {
        if ( newVal == null )
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        
        tessellationSettingIndexToDeterministicIds_ = newVal;
        
        return (BTGetPartStudioDisplayDataCall)this;
    }

    public BTGetPartStudioDisplayDataCall clone() {
        // The construction mode stays open for the constructor and copyData, and
        // try-with-resources closes it even if copying throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTGetPartStudioDisplayDataCall cloned = new BTGetPartStudioDisplayDataCall();
            cloned.copyData( this );
            return cloned;
        }
    }

    /**
     * Throws ClassCastException if other is another type. Builds a new map and a new ArrayList per
     * key, so the two messages share only the String elements; a null list in other makes new
     * ArrayList throw NullPointerException.
     */
    public void copyData( BTSerializableMessage other ) {
        GBTGetPartStudioDisplayDataCall otherCast = (GBTGetPartStudioDisplayDataCall)other;

        tessellationSettingIndexToDeterministicIds_ = new HashMap<Integer, List<String>>();
        for ( Integer key :  otherCast.tessellationSettingIndexToDeterministicIds_.keySet() ) {
            List<String> orig = otherCast.tessellationSettingIndexToDeterministicIds_.get(key);
            List<String> copy = new ArrayList<String>(orig);
            this.tessellationSettingIndexToDeterministicIds_.put(key, copy);
        }
    }

    /**
     * After this class's own fields, each further class section is entered and at once exited
     * until enterClass returns 0, so its contents are skipped.
     */
    public void readData( BTInputStream _inputStream0 ) throws IOException {
        readDataNonpolymorphic( _inputStream0, this );
        if ( _inputStream0.supportsFlexibleBaseClasses() ) {
            for ( int serializedClassId = _inputStream0.enterClass(); serializedClassId != 0; serializedClassId = _inputStream0.enterClass() )
                _inputStream0.exitClass();
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream _inputStream0, GBTGetPartStudioDisplayDataCall _objectToInit ) throws IOException {
        // When enterField returns true the field holds an array of entries, each an object with an
        // int32 key and a string-array value; for example 3→["a"] and 5→[] read as size 2 and give
        // a two-key map. A repeated key keeps the last list read, since put overwrites.
        if ( _inputStream0.enterField( /*tessellationSettingIndexToDeterministicIds*/TESSELLATIONSETTINGINDEXTODETERMINISTICIDS, 0, (byte)10 ) ) {
            int size = _inputStream0.enterArray();
            Map<Integer, List<String>> inputMap = new HashMap<Integer, List<String>>();
            for ( int i = 0; i < size; i++ ) {
                _inputStream0.enterObject();
                _inputStream0.enterField( "key", -1, (byte)-1 ); //Integer key
                int inputKey = _inputStream0.readInt32();
                _inputStream0.exitField();

                _inputStream0.enterField( "value", -1, (byte)-1 ); //List<String> value
                int arraySize = _inputStream0.enterArray();
                ArrayList<String> inputObjectArray = new ArrayList<String>( arraySize );
        
                int j;
                for ( j = 0; j < arraySize; j++ ) {
                    
                    
                    inputObjectArray.add( (String)_inputStream0.readString());
                    
                }
                _inputStream0.exitArray();
                _inputStream0.exitField();

                _inputStream0.exitObject();
                inputMap.put( inputKey, inputObjectArray );
            }
            _objectToInit.tessellationSettingIndexToDeterministicIds_ = inputMap;
            _inputStream0.exitArray();
            _inputStream0.exitField();
        } else {
            // An absent field means an empty map, which matches the writer skipping an empty map.
            _objectToInit.tessellationSettingIndexToDeterministicIds_ = new HashMap<Integer, List<String>>();
        }
        _inputStream0.exitClass();
    }

    protected static void initNonpolymorphic( GBTGetPartStudioDisplayDataCall _objectToInit ) {
        _objectToInit.tessellationSettingIndexToDeterministicIds_ = new HashMap<Integer, List<String>>();
    }

    public void writeData( BTOutputStream _outputStream0 ) throws IOException {
        writeDataNonpolymorphic( _outputStream0, this, false );
    }

    /**
     * With _superClass true this opens its own class section, and the one exitClass below closes
     * it; with false no section is opened here and exitClass is called twice.
     */
    protected static void writeDataNonpolymorphic( BTOutputStream _outputStream0, GBTGetPartStudioDisplayDataCall _objectToWrite, boolean _superClass ) throws IOException {
        if ( _superClass )
            _outputStream0.enterClass(1994);

        // Export mode always writes the field, even for an empty map.
        if ((_objectToWrite.tessellationSettingIndexToDeterministicIds_ != null && !_objectToWrite.tessellationSettingIndexToDeterministicIds_.isEmpty()) || _outputStream0.isExportMode()) {
            _outputStream0.enterField( /*tessellationSettingIndexToDeterministicIds*/TESSELLATIONSETTINGINDEXTODETERMINISTICIDS, 0, (byte)10 );
            _outputStream0.enterArray( _objectToWrite.tessellationSettingIndexToDeterministicIds_.size() );
            // Entries follow HashMap iteration order, so equal maps can be written in different
            // orders; the reader rebuilds a map, so order is not kept.
            for ( Map.Entry<Integer, List<String>> key : _objectToWrite.tessellationSettingIndexToDeterministicIds_.entrySet() ) { 
                _outputStream0.enterObject(false);
                _outputStream0.enterField( "key", -1, (byte)-1 ); //Integer Key
                _outputStream0.writeInt32(key.getKey());
                _outputStream0.exitField();

                _outputStream0.enterField( "value", -1, (byte)-1 ); //List<String> Value
                _outputStream0.enterArray( key.getValue().size() );
                for (int i = 0; i < key.getValue().size(); i++) { 
                    _outputStream0.writeString(key.getValue().get(i));
                }
                _outputStream0.exitArray();
                _outputStream0.exitField();

                _outputStream0.exitObject();
            }
            _outputStream0.exitArray();
            _outputStream0.exitField();
        }

        _outputStream0.exitClass();
        if ( !_superClass )
            _outputStream0.exitClass();
    }

    /**
     * Sizes are compared first, then each key of other must be present here with an equal list.
     * Equal sizes plus every key found means the key sets match. List.equals is order-sensitive,
     * so 1→["a","b"] and 1→["b","a"] are unequal.
     */
    public boolean deepEquals( BTSerializableMessage _other ) {
        if ( this == _other )
            return true;
        if ( !super.deepEquals( _other ) )
            return false;
        GBTGetPartStudioDisplayDataCall other = (GBTGetPartStudioDisplayDataCall)_other;

        if ( tessellationSettingIndexToDeterministicIds_.size() != other.tessellationSettingIndexToDeterministicIds_.size() )
            return false;
        for ( Integer key : other.tessellationSettingIndexToDeterministicIds_.keySet() ) {
            // Try to get value
            if (!tessellationSettingIndexToDeterministicIds_.containsKey( key ) )
                return false; 
            List<String> val = tessellationSettingIndexToDeterministicIds_.get( key );
            List<String> otherVal = other.tessellationSettingIndexToDeterministicIds_.get( key );
            if ( !val.equals( otherVal ) )
                return false;
        }
        return true;
        
    }

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public final static String TESSELLATIONSETTINGINDEXTODETERMINISTICIDS = "tessellationSettingIndexToDeterministicIds";
    
    public final static int FIELD_INDEX_TESSELLATIONSETTINGINDEXTODETERMINISTICIDS = 8167424;

    static {
        // Starts from the base class's mapping so inherited names stay exported, adds this field
        // mapped to its own name, and freezes the result.
        Map<String,String> fieldNamesToExportFieldNames = new HashMap< String, String>( BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        fieldNamesToExportFieldNames.put(TESSELLATIONSETTINGINDEXTODETERMINISTICIDS, /*tessellationSettingIndexToDeterministicIds*/TESSELLATIONSETTINGINDEXTODETERMINISTICIDS );
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    

    /**
     * Final subclass that reports itself as an unknown class. Its deepEquals is identity only, so
     * two separate instances never compare equal, not even a clone and its source.
     */
    public final static class Unknown1994 extends BTGetPartStudioDisplayDataCall {

        @Override
        public Unknown1994 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1994 cloned = new Unknown1994();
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
