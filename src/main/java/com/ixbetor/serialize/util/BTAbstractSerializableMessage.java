package com.ixbetor.serialize.util;

import com.ixbetor.connection.BTConnection;
import com.ixbetor.future.BTCompletableFuture;
import com.ixbetor.messaging.BTMessage;
import com.ixbetor.util.BTRuntimeException;
import com.ixbetor.util.BTSmallEnumMap;
import com.ixbetor.version.BTSerializeVersion;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This object is the base class and superclass for all serialized objects.  It provides functionality for
 * serialization and deep copy.
 */
public abstract class BTAbstractSerializableMessage implements BTSerializableMessage
{
    /**
     * Conceptually special object representing a null polymorphic.
     */
    public static final int NULL_OBJECT = 0;

    public static final int REQUIRED_INDEX = -1;

    public static final byte REQUIRED_TYPE = -1;

    // A double which is definitely plus zero
    protected static final Double DOUBLE_PLUS_ZERO = Double.valueOf(0);

    // A float which is definitely plus zero
    protected static final Float FLOAT_PLUS_ZERO = Float.valueOf(0);

    // Empty arrays that can be reused and returned anywhere the field is zero length.
    protected static final boolean[] NO_BOOLEANS = new boolean[0];
    /**
     * Zero-length arrays have no elements to change, so one instance can be shared by every empty
     * field.
     */
    protected static final byte[] NO_BYTES = new byte[0];
    protected static final int[] NO_INTS = new int[0];
    protected static final float[] NO_FLOATS = new float[0];
    protected static final double[] NO_DOUBLES = new double[0];
    protected static final String[] NO_STRINGS = new String[0];

    /**
     * Empty in the base class; subclasses declare their own map of field names to export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(Collections.<String, String>emptyMap());

    protected static final Logger LOG = LoggerFactory.getLogger(BTAbstractSerializableMessage.class);

    @Override
    public BTMessage cloneIfMutable()
    {
        // clone() copies only serialized fields, so the source connection is carried over
        // explicitly.
        BTAbstractSerializableMessage clone = clone();
        clone.connectionSource_ = this.connectionSource_;
        return clone;
    }

    @Override
    public abstract BTAbstractSerializableMessage clone();

    /**
     * Keys are shared and values are deep-cloned; null values stay null. The result is always a
     * HashMap, whatever the input type, and a null map throws.
     */
    public static <K, V extends BTAbstractSerializableMessage> Map<K, V> cloneMap(Map<K, V> map)
    {
        Map<K, V> result = new HashMap<>(map.size());
        for (Map.Entry<K, V> entry : map.entrySet())
        {
            V value = entry.getValue();
            if (value != null)
            {
                @SuppressWarnings("unchecked")
                V t = (V)value.clone();
                value = t;
            }
            result.put(entry.getKey(), value);
        }
        return result;
    }

    /**
     * Each list is cloned element by element. A null list stays null rather than becoming empty.
     */
    public static <K, V extends BTAbstractSerializableMessage> Map<K, List<V>> cloneMapOfLists(Map<K, List<V>> map)
    {

        Map<K, List<V>> result = new HashMap<>(map.size());
        for (Map.Entry<K, List<V>> entry : map.entrySet())
        {
            List<V> value = entry.getValue();
            if (value != null)
            {
                value = cloneList(value);
            }
            result.put(entry.getKey(), value);
        }
        return result;
    }

    /**
     * A null map gives null. Each put only replaces the value of a key already present, so the key
     * set does not change while iterating.
     */
    @SuppressWarnings("unchecked")
    public static <K extends Enum<K>, V extends BTAbstractSerializableMessage> Map<K, V> cloneEnumMap(Map<K, V> map)
    {
        if (map == null)
        {
            return null;
        }
        // Do this in a way that picks up the correct type.
        Map<K, V> result = (Map<K, V>)new BTSmallEnumMap((Map)map);
        for (K k : result.keySet())
        {
            V value = result.get(k);
            if (value != null)
            {
                value = (V)value.clone();
            }
            result.put(k, value);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static <T extends BTAbstractSerializableMessage> T[] cloneArray(T[] values)
    {
        // Arrays.copyOf keeps the runtime component type. Null slots are left null.
        T[] result = Arrays.copyOf(values, values.length);
        for (int ii = 0; ii < result.length; ii++)
        {
            if (result[ii] != null)
            {
                result[ii] = (T)result[ii].clone();
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static <T extends BTAbstractSerializableMessage> List<T> cloneList(List<T> values)
    {
        // The copy has the same size, and set only replaces elements, so indexes stay valid
        // throughout the loop.
        ArrayList<T> result = new ArrayList<>(values);
        for (int ii = 0; ii < result.size(); ii++)
        {
            if (result.get(ii) != null)
            {
                T item = result.get(ii);
                result.set(ii, (T)item.clone());
            }
        }
        return result;
    }

    /**
     * Keys are compared with equals. A value matches if it is the same reference, or if both are
     * non-null and deepEquals; a null value matches only null.
     */
    public static <S, T extends BTAbstractSerializableMessage> boolean mapsDeepEquals(Map<S, T> map1, Map<S, T> map2)
    {
        if (map1 == null && map2 == null)
            return true;
        if (map1 == null || map2 == null)
            return false;
        if (!map1.keySet().equals(map2.keySet()))
            return false;

        for (Map.Entry<S, T> entry : map1.entrySet())
        {
            T value2 = map2.get(entry.getKey());
            if (entry.getValue() != value2 &&
                    (entry.getValue() == null || value2 == null ||
                    !value2.deepEquals(entry.getValue())))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Order matters: element i is compared only with element i of the other list.
     */
    public static <T extends BTAbstractSerializableMessage> boolean listsDeepEquals(List<T> list1, List<T> list2)
    {
        if (list1 == null && list2 == null)
            return true;
        if (list1 == null || list2 == null)
            return false;
        if (list1.size() != list2.size())
            return false;

        for (int ii = 0; ii < list1.size(); ii++)
        {
            if (!deepEquals(list1.get(ii), list2.get(ii)))
                return false;
        }
        return true;
    }

    /**
     * Null-safe form: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean deepEquals(BTSerializableMessage obj1, BTSerializableMessage obj2)
    {
        if (obj1 == null)
        {
            return (obj2 == null);
        }
        return obj1.deepEquals(obj2);
    }

    @Override
    @JsonIgnore
    @Schema(hidden = true)
    public BTCompletableFuture<BTMessageSendResult> getSendCompleteFuture()
    {
        return null;
    }

    /**
     * Returns true if this object represents a class that is unknown to this implementation.
     *
     * @return true if this object represents a class that we can ignore
     */
    @Override
    public boolean isUnknownClass()
    {
        return false;
    }

    /**
     * Called when an object is moved from lower version of the serialize to a higher one.
     * The base implementation does nothing.
     *
     * @param version The bts version we are promoting to.
     * @throws BTSerializeException
     */
    @Override
    public void promoteVersion(BTSerializeVersion version) throws BTSerializeException
    {
    }

    @Override
    public BTSerializableMessage transformForDB()
    {
        return this;
    }

    @Override
    public BTSerializableMessage untransformForDB() throws BTSerializeException
    {
        return this;
    }

    @JsonIgnore
    public BTConnection getConnectionSource()
    {
        return connectionSource_;
    }

    public void setConnectionSource(BTConnection connection)
    {
        connectionSource_ = connection;
    }

    /**
     * Not serialized and not copied by copyData. Only cloneIfMutable carries it to the copy.
     */
    private BTConnection connectionSource_;

    /**
     * Base check, only compares the classes of the two objects.
     *
     * @param obj object to compare
     * @return true if the parameter is non-null and of the same class as this object
     */
    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        // Requires the exact same class, so an object of a subclass never equals one of its
        // superclass.
        return obj != null && this.getClass().equals(obj.getClass());
    }

    @Override
    public String exportName()
    {
        return this.getClass().getSimpleName();
    }


    /**
     * @param collection A collection to be checked for nulls.
     * @param name The name of the collection, used in the exception if a null
     *             is encountered.
     * @throws BTNullInCollectionException If a null is present in the collection.
     */
    protected final static <T> void verifyNoNullsInCollection(List<T> collection, String name)
        throws BTNullInCollectionException
    {
        for (T element : collection)
        {
            if (element == null)
            {
                throw(new BTNullInCollectionException(name));
            }
        }
    }

    /**
     * @param map A map to be checked for nulls.
     * @param name The name of the map, used in the exception if a null
     *             is encountered.
     * @throws BTNullInCollectionException If a null is present in the map.
     */
    protected final static <K, V> void verifyNoNullsInCollection(Map<K, V> map, String name)
        throws BTNullInCollectionException
    {
        for (Map.Entry<K, V> entry : map.entrySet())
        {
            if (entry.getKey() == null || entry.getValue() == null)
            {
                throw(new BTNullInCollectionException(name));
            }
        }
    }

    /**
     * Called to recursively verify that no Lists, Maps, Strings, etc... are
     * populated with null fields.  If they are throw a BTNullInCollectionException.
     *
     * The base class implementation never throws.
     * @throws BTNullInCollectionException
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {

    }

    /**
     * Helper method which checks whether a value is NaN, and if it is it throws
     * an exception with a message including the field and method.
     *
     * @param val The value to check.
     * @param field A string representing the field that is being set.
     * @param method The name of the method which sets the field.
     */
    protected static void checkNotNaN(double val, String field, String method)
    {
        if (Double.isNaN(val))
        {
            throw new BTRuntimeException("Setting " + field + " to NaN in " + method);
        }
    }

    /**
     * Helper method which checks whether a value is NaN, and if it is it throws
     * an exception with a message including the field and method.
     *
     * @param val The value to check.
     * @param field A string representing the field that is being set.
     * @param method The name of the method which sets the field.
     */
    protected static void checkNotNaN(float val, String field, String method)
    {
        if (Float.isNaN(val))
        {
            throw new BTRuntimeException("Setting " + field + " to NaN in " + method);
        }
    }

    /**
     * Helper method which checks whether an object is null, and if it is it throws
     * an exception with a message including the field and method.
     *
     * @param val The value to check.
     * @param field A string representing the field that is being set.
     * @param method The name of the method which sets the field.
     */
    protected static void checkNotNull(Object val, String field, String method)
    {
        if (val == null)
        {
            throw new BTRuntimeException("Setting " + field + " to null in method " + method);
        }
    }

    // Provide the entry set of the map in key sorted order, so the order is consistent across serializations.
    protected static <K, V> Set<Map.Entry<K, V>> sortedEntrySet(Map<K, V> map)
    {
        // Maps with zero or one entry, and maps already sorted, are used as they are. Otherwise
        // the copy into a TreeMap needs comparable keys, or it throws ClassCastException.
        if (map.size() > 1 && !(map instanceof SortedMap<?, ?>))
        {
            map = new TreeMap<>(map);
        }
        return map.entrySet();
    }

    public static boolean bothNullOrEmpty(Map<?, ?> first, Map<?, ?> second)
    {
        return (first == null || first.isEmpty()) && (second == null || second.isEmpty());
    }

    public static boolean bothNullOrEmpty(List<?> first, List<?> second)
    {
        return (first == null || first.isEmpty()) && (second == null || second.isEmpty());
    }

    public static void readAndDiscardStringField( BTInputStream stream, String fieldName, int fieldIndex )
    throws IOException
    {
        // The string is read and dropped only when the stream version is at least 1.2.0 and below
        // 1.2.2. For example, a 1.2.1 stream consumes it, while a 1.2.2 stream or one with no
        // version consumes nothing.
        if (      (stream.getVersion() != null )
              &&  (stream.getVersion().isAtLeast(BTSerializeVersion.V1_2_0) )
              && !(stream.getVersion().isAtLeast(BTSerializeVersion.V1_2_2) ) )
        {
            if ( stream.enterField( fieldName, fieldIndex, (byte) 7 ) )
            {
                stream.readString();
                stream.exitField();
            }
        }
    }

    /**
     * Placeholder for a serialized class that is unknown to this implementation.
     */
    public static final class Unknown0 extends BTAbstractSerializableMessage
    {
        /**
         * A placeholder with no data. Cloning gives an empty instance, and both writing and
         * reading throw, so it can never round-trip through a stream.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Unknown0 clone()
        {
            try ( BTConstructionMode constructionModeResource = BTConstructionMode.setSerializing() )
            {
                return new Unknown0();
            }
        }

        @Override
        public void writeData(BTOutputStream stream) throws IOException
        {
            throw new BTSerializeException("Attempting to serialize instance of Unknown0");
        }

        @Override
        public void readData(BTInputStream stream) throws IOException
        {
            throw new BTSerializeException("Attempting to deserialize instance of Unknown0");
        }

        @Override
        public void copyData(BTSerializableMessage obj) { }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
