/*
 * Serializes a response message whose only field maps a unit string to a list of stored
 * parameters, and supports cloning, copying and field-by-field comparison. The writer emits the
 * map as an array of key/value objects followed by this class's terminator, and the reader
 * rebuilds a fresh HashMap from the same layout. On streams with flexible base classes, the reader
 * then skips any further class blocks. The reader and writer must make their key, value, array and
 * object calls in exactly the same order. Unknown2178 is a concrete subclass that reports itself
 * as an unknown class and compares equal only to itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTStoredParameter;
import com.ixbetor.serialize.ui.BTUiGetFeatureSettingsResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

public abstract class GBTUiGetFeatureSettingsResponse extends BTAbstractSerializableMessage
{
    // Generated constants
    public static final java.lang.String UNITTOPARAMETERLISTMAP = "unitToParameterListMap";

    public static final int FIELD_INDEX_UNITTOPARAMETERLISTMAP = 8921088;

    public static final java.lang.String PARAMETERS_WITHOUT_UNITS = "none";

    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Copies the base class's field-name entries, adds this class's one field mapped to itself,
     * and publishes the result as unmodifiable, so any later put throws
     * UnsupportedOperationException.
     */
    static
    {
        java.util.Map<java.lang.String, java.lang.String> fieldNamesToExportFieldNames = new java.util.HashMap<>();
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(UNITTOPARAMETERLISTMAP, UNITTOPARAMETERLISTMAP);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    // Instance variables
    private java.util.Map<String, java.util.List<BTStoredParameter>> unitToParameterListMap_ = new java.util.HashMap<>();

    // Property accessors
    public java.util.Map<String, java.util.List<BTStoredParameter>> getUnitToParameterListMap()
    {
        // Returns the live map rather than a copy, so changes made through it alter this message
        // and what writeData later emits.
        return unitToParameterListMap_;
    }

    public BTUiGetFeatureSettingsResponse setUnitToParameterListMap(java.util.Map<String, java.util.List<BTStoredParameter>> unitToParameterListMap)
    {
        // Rejecting null keeps the field non-null, which copyData and deepEquals rely on when they
        // call entrySet and size without checks.
        if (unitToParameterListMap == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's map by reference, so later changes the caller makes to that map show
        // up in this message.
        unitToParameterListMap_ = unitToParameterListMap;
        return (BTUiGetFeatureSettingsResponse) this;
    }

    @Override
    public BTUiGetFeatureSettingsResponse clone()
    {
    	// The concrete type is built while serializing construction mode is active;
    	// try-with-resources closes that mode when the block exits, including on an exception.
    	try (BTConstructionMode m = BTConstructionMode.setSerializing())
    	{
    		BTUiGetFeatureSettingsResponse result = new BTUiGetFeatureSettingsResponse();
	        result.copyData(this);
	        return result;
    	}
    }

    @Override
    public void copyData(BTSerializableMessage that)
    {
        // A new HashMap is built so the copy never shares its outer map with the source. Each
        // value list is passed through cloneList rather than stored directly.
        unitToParameterListMap_ = new java.util.HashMap<>();
        for (java.util.Map.Entry<String, java.util.List<BTStoredParameter>> entry :
                 ((GBTUiGetFeatureSettingsResponse) that).unitToParameterListMap_.entrySet())
        {
            java.util.List<BTStoredParameter> val = cloneList(((GBTUiGetFeatureSettingsResponse) that).unitToParameterListMap_.get(entry.getKey()));
            unitToParameterListMap_.put(
                entry.getKey(),
                val);
        }
    }

    // Generated serialize functions
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // In polymorphic mode, this class can read its state
        // without polymorphism. Read its state from the stream.
        readDataNonpolymorphic(stream, this);

        // This class has no known base class, so each id returned by enterClass is skipped with
        // exitClass until enterClass returns 0.
        if (stream.supportsFlexibleBaseClasses())
        {
            int expectedBaseClassId;
            while ((expectedBaseClassId = stream.enterClass()) != 0)
            {
                switch (expectedBaseClassId)
                {
                    default:
                        // This class (or one of its base classes) is
                        // one that has been added since this version
                        // of the app was compiled. Skip it.
                        stream.exitClass();
                        break;
                }
            }
        }
    }

    /**
     * Read data from the input stream serialized as if it does not employ polymorphism.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetFeatureSettingsResponse o) throws IOException
    {
        // unitToParameterListMap is an object hash map.
        if (stream.enterField(UNITTOPARAMETERLISTMAP, 0, (byte) 10))
        {
            // The map is encoded as an array whose length is the entry count. Each element is an
            // object holding a "key" string and a "value" array of parameters. For example, {"mm":
            // [p1, p2]} reads mapSize 1 and then arraySize 2.
            int mapSize = stream.enterArray();
            java.util.HashMap<String, java.util.List<BTStoredParameter>> map = new java.util.HashMap<>();
            for (int i = 0; i < mapSize; i++)
            {
                stream.enterObject();
                // unitToParameterListMap key
                stream.enterField("key", -1, (byte) -1);
                String mapKey = stream.readString();
                stream.exitField();

                // unitToParameterListMap value
                java.util.List<BTStoredParameter> mapValue;
                stream.enterField("value", -1, (byte) -1);
                int arraySize = stream.enterArray();
                // The list is presized with the element count that was read, so adding the
                // elements never forces it to grow.
                java.util.ArrayList<BTStoredParameter> list = new java.util.ArrayList<>(arraySize);
                for (int j = 0; j < arraySize; ++j)
                {
                    stream.enterObject();
                    // Each parameter is read polymorphically, so an element may be any concrete
                    // BTStoredParameter type that the stream names.
                    BTStoredParameter element = stream.readPolymorphic(BTStoredParameter.class, true);
                    stream.exitObject();
                    list.add(element);
                }
                stream.exitArray();
                mapValue = list;
                stream.exitField();

                stream.exitObject();
                // If the stream repeats a key, HashMap.put keeps only the entry read last.
                map.put(mapKey, mapValue);
            }
            // The field is assigned only after every entry has been read, so an IOException
            // partway through leaves the message's previous map in place.
            o.unitToParameterListMap_ = map;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // A missing field yields an empty map, which matches the writer: outside export mode,
            // it omits an empty map.
            o.unitToParameterListMap_ = new java.util.HashMap<>();
        }
        // Consumes this class's terminator and pairs with the terminator exitClass in
        // writeDataNonpolymorphic; skipping it would leave the stream misaligned for whatever
        // follows.
        stream.exitClass();
    }

    /**
     * Sets the field to the same empty default that a missing field produces on read.
     */
    protected static void initNonpolymorphic(GBTUiGetFeatureSettingsResponse o)
    {
        o.unitToParameterListMap_ = new java.util.HashMap<>();
    }

    /**
     * Write the data to the stream.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Write data to the output stream serialized as if it does not employ polymorphism.
     *
     * <p>See documentation for readDataNonpolymorphic.</p>
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetFeatureSettingsResponse o, boolean writingBase) throws IOException
    {
        if (writingBase)
        {
            // A class block with this id is opened only when this class is written as a base; a
            // top-level write calls no enterClass here.
            stream.enterClass(2178);
        }
        // An empty map is written only in export mode. Otherwise only the terminators are emitted,
        // and reading them back gives an empty map again.
        if ((o.unitToParameterListMap_ != null && !o.unitToParameterListMap_.isEmpty()) || stream.isExportMode())
        {
            // unitToParameterListMap is an object hash map.
            stream.enterField(UNITTOPARAMETERLISTMAP, 0, (byte) 10);
            stream.enterArray(o.unitToParameterListMap_.size());
            for (java.util.Map.Entry<String, java.util.List<BTStoredParameter>> entry :
                     o.unitToParameterListMap_.entrySet())
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                // The list length is written first so that the reader's enterArray returns it and
                // can presize its list.
                stream.enterArray(entry.getValue().size());
                for (int j = 0; j < entry.getValue().size(); ++ j)
                {
                    stream.enterObject(true);
                    // Pairs with readPolymorphic on the read side, so each element keeps its
                    // concrete type across a round trip.
                    stream.writePolymorphic(entry.getValue().get(j));
                    stream.exitObject();
                }
                stream.exitArray();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        {
            // Write this class' terminator.
            stream.exitClass();
        }
        // A top-level write calls exitClass twice: once for this class's terminator and once to
        // close the top-level class.
        if (!writingBase)
        {
            // Close the top-level class.
            stream.exitClass();
        }
    }

    /**
     * Returns true if, for all of the member items exported by this class and superclasses,
     * the values in this message equal the values in that message.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage that_)
    {
        if (this == that_)
        {
            return true;
        }
        if (!super.deepEquals(that_))
        {
            return false;
        }
        GBTUiGetFeatureSettingsResponse that = (GBTUiGetFeatureSettingsResponse)that_;
        // Once the sizes match, checking that every key of that map is present in this one is
        // enough to show the two key sets are equal.
        if (this.unitToParameterListMap_.size() != that.unitToParameterListMap_.size())
        {
            return false;
        }
        for (java.util.Map.Entry<String, java.util.List<BTStoredParameter>> entry :
                 that.unitToParameterListMap_.entrySet())
        {
            if (!this.unitToParameterListMap_.containsKey(entry.getKey()))
            {
                return false;
            }
            int thatListSize = that.unitToParameterListMap_.get(entry.getKey()).size();
            if (this.unitToParameterListMap_.get(entry.getKey()).size() != thatListSize)
            {
                return false;
            }
            // Lists are compared position by position, so order matters. A null element equals
            // only null; otherwise the element's deepEquals decides.
            for (int i = 0; i < thatListSize; ++i)
            {
                BTStoredParameter thisElem = this.unitToParameterListMap_.get(entry.getKey()).get(i);
                BTStoredParameter thatElem = that.unitToParameterListMap_.get(entry.getKey()).get(i);
                if (thisElem == null)
                {
                    if (thatElem != null)
                    {
                        return false;
                    }
                }
                else if (!thisElem.deepEquals(thatElem))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reports isUnknownClass as true. Its deepEquals is identity only, so two separate instances
     * never compare equal, even when their maps match.
     */
    public static final class Unknown2178 extends com.ixbetor.serialize.ui.BTUiGetFeatureSettingsResponse
    {
        @Override
        public GBTUiGetFeatureSettingsResponse.Unknown2178 clone()
        {
        	try (BTConstructionMode m = BTConstructionMode.setSerializing())
        	{
        		// The copy is made through the inherited copyData, so it gets a new outer map and
        		// cloneList results just as the base clone does.
        		GBTUiGetFeatureSettingsResponse.Unknown2178 result = new GBTUiGetFeatureSettingsResponse.Unknown2178();
    	        result.copyData(this);
    	        return result;
        	}
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage that)
        {
            return this == that;
        }
    }
}
