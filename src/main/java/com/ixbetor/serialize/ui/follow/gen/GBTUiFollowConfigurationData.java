/*
 * Holds a map from parameter id strings to BTMParameter values on top of BTUiFollowData, with
 * read, write, copy and equality for it. The map goes to the stream as an array of key/value
 * objects, the keys as strings and the values as polymorphic objects so each value's concrete type
 * comes back, and it is read into a fresh HashMap. Reading takes this class's record first, then
 * the BTUiFollowData and message base records, while writing hands off through the BTUiFollowData
 * writer. copyData stores the result of cloneMap, and deepEquals compares entries key by key with
 * deepEquals on the values.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.ui.follow.BTUiFollowConfigurationData;
import com.ixbetor.serialize.ui.follow.BTUiFollowData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for ui.FollowConfigurationData
 *
 */
public abstract class GBTUiFollowConfigurationData extends BTUiFollowData {

    public static final String PARAMETERIDTOVALUE = "parameterIdToValue";

    /**
     * Inherited field names plus this class's one field, each mapped to itself; read-only after
     * the static block.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final int FIELD_INDEX_PARAMETERIDTOVALUE = 12382208;
    static {
        Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(BTUiFollowData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(PARAMETERIDTOVALUE, PARAMETERIDTOVALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /**
     * The setter rejects null and both read paths assign a new map; the getter returns this live
     * map, so changes made through it alter the message.
     */
    private Map<String, BTMParameter> parameterIdToValue_ = new HashMap<String, BTMParameter>();

    public Map<String, BTMParameter> getParameterIdToValue() { return parameterIdToValue_; }

    /**
     * The given map is stored as is, so later changes by the caller show up in this message.
     */
    public BTUiFollowConfigurationData setParameterIdToValue( Map<String, BTMParameter> newVal) {
        if (newVal == null)
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        parameterIdToValue_ = newVal;
        return (BTUiFollowConfigurationData) this;
    }

    /**
     * These overrides call the superclass setter and cast this, only narrowing the return type for
     * chaining.
     */
    public BTUiFollowConfigurationData setSequenceId(int newVal) {
        super.setSequenceId( newVal );
        return (BTUiFollowConfigurationData)this;
    }
    public BTUiFollowConfigurationData setSourceElementId(String newVal) {
        super.setSourceElementId( newVal );
        return (BTUiFollowConfigurationData)this;
    }

    /**
    * Creates a new clone of this message.
    */
    @Override
    public BTUiFollowConfigurationData clone() {
        BTUiFollowConfigurationData a;
        try( BTConstructionMode cMode = BTConstructionMode.setSerializing() ) {
            a = new BTUiFollowConfigurationData();
            a.copyData( this );
        }
        return a;
    }

    @Override
    public void copyData( BTSerializableMessage other )
    {
        super.copyData( other );
        GBTUiFollowConfigurationData otherCasted = (GBTUiFollowConfigurationData)other;
        // The result of cloneMap replaces this object's map; the other message's map reference is
        // never assigned here.
        parameterIdToValue_ = cloneMap( otherCasted.parameterIdToValue_ );
    }

    @Override
    public void readData( BTInputStream stream) throws IOException {
        // This class's record is read first, the same order in which the writer emits it ahead of
        // the BTUiFollowData record.
        GBTUiFollowConfigurationData.readDataNonpolymorphic( stream, this );
        if( stream.supportsFlexibleBaseClasses() ) {
            boolean GBTUiFollowData_Initialized = false;
            boolean GBTUiFollowMessageBase_Initialized = false;
            while( true ) {
                // Ids 799 and 1146 go to the two ancestor readers; any other record is closed
                // unread so unknown classes are skipped.
                int cid = stream.enterClass();
                if( cid == 0 ) // 0 is end of list of constructors
                    break;
                else if( cid == 799 ) {
                    GBTUiFollowData.readDataNonpolymorphic( stream, this );
                    GBTUiFollowData_Initialized = true;
                }
                else if( cid == 1146 ) {
                    GBTUiFollowMessageBase.readDataNonpolymorphic( stream, this );
                    GBTUiFollowMessageBase_Initialized = true;
                }
                else
                    stream.exitClass();
            }
            // Ancestors whose records were absent get their defaults instead of keeping this
            // object's earlier values.
            if( !GBTUiFollowData_Initialized )
                GBTUiFollowData.initNonpolymorphic( this );
            if( !GBTUiFollowMessageBase_Initialized )
                GBTUiFollowMessageBase.initNonpolymorphic( this );
        }
        else {

            // Without flexible base classes, the ancestor records must follow in this fixed order.
            GBTUiFollowData.readDataNonpolymorphic( stream, this );

            GBTUiFollowMessageBase.readDataNonpolymorphic( stream, this );
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream stream, GBTUiFollowConfigurationData o ) throws IOException {
        // The field name, index 0 and type code 10 must match the writer's enterField call
        // exactly, or the field is treated as missing and an empty map is set.
        if( stream.enterField( PARAMETERIDTOVALUE, 0, (byte) 10 ) ) {
            // The size is the entry count the writer passed to enterArray; for example, a map of
            // three entries yields three object records to read.
            int size_ = stream.enterArray();
            Map<String, BTMParameter> newMap = new HashMap<String, BTMParameter>();
            for ( int i = 0 ; i < size_ ; i++ ) {
                // Each entry must be read with the writer's nesting: an object, a key field
                // holding a string, then a value field wrapping an inner object, all closed in
                // reverse order.
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                String key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                BTMParameter value = stream.readPolymorphic(BTMParameter.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                // A duplicate key keeps its last value, since put replaces the earlier one;
                // entries (a, p1) then (a, p2) leave a mapped to p2.
                newMap.put( key, value );
            }
            // The map is assigned only after every entry is read, so if a read throws partway
            // through, the old map stays in place.
            o.parameterIdToValue_ = newMap;
            stream.exitArray();
            stream.exitField();
        }
        else
            o.parameterIdToValue_ = new HashMap<String, BTMParameter>();
        stream.exitClass();
    }

    protected static void initNonpolymorphic( GBTUiFollowConfigurationData o ) {
        o.parameterIdToValue_ = new HashMap<String, BTMParameter>();
    }

    @Override
    public void writeData( BTOutputStream stream ) throws IOException {
        GBTUiFollowConfigurationData.writeDataNonpolymorphic( stream, this, false );
    }

    protected static void writeDataNonpolymorphic( BTOutputStream stream, GBTUiFollowConfigurationData o, boolean writeClassRecord ) throws IOException {
        if( writeClassRecord )
            stream.enterClass( 3023 );
        // An empty map is skipped outside export mode; the reader then sets an empty map, so an
        // empty map survives a round trip unchanged.
        if( !((null == o.parameterIdToValue_) || (o.parameterIdToValue_.isEmpty())) || stream.isExportMode() )
        {
            stream.enterField( PARAMETERIDTOVALUE, 0, (byte) 10 );
                stream.enterArray( o.parameterIdToValue_.size() );
                for( Map.Entry<String, BTMParameter> entry : o.parameterIdToValue_.entrySet() ) {
                    stream.enterObject( false );
                    stream.enterField("key", -1, (byte) -1);
                    stream.writeString( entry.getKey() );
                    stream.exitField();
                    stream.enterField("value", -1, (byte) -1);
                    stream.enterObject( true );
                    // Values are written polymorphically, matching readPolymorphic on the read
                    // side so each concrete BTMParameter type is restored.
                    stream.writePolymorphic( entry.getValue() );
                    stream.exitObject();
                    stream.exitField();
                    stream.exitObject();
                }
                stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();

        // The BTUiFollowData writer is asked to open its own class record, so the reader can find
        // it by id.
        GBTUiFollowData.writeDataNonpolymorphic( stream, o, true );
        if( !writeClassRecord )
            stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o)
            return true;
        if (!super.deepEquals(o))
            return false;

        GBTUiFollowConfigurationData other = (GBTUiFollowConfigurationData)o;

        // Sizes are checked first so that looping over only the other map's keys is enough: equal
        // sizes plus every other key being present here means the key sets match.
        if(parameterIdToValue_.size() != other.parameterIdToValue_.size())
            return false;
        for(String key : other.parameterIdToValue_.keySet() )
        {
            if(!parameterIdToValue_.containsKey(key))
                return false;
            // Null values count as equal to each other, but null against non-null does not;
            // containsKey above rules out a missing key being read as null.
            if(parameterIdToValue_.get(key) == null )
            {
                if(other.parameterIdToValue_.get(key) != null )
                    return false;
            }
            else if(!parameterIdToValue_.get(key).deepEquals(other.parameterIdToValue_.get(key)))
                return false;
        }

        return true;
    }
}
