/*
 * Stores a map with enum keys in two parallel arrays: keys_ holds each key's ordinal as a short
 * and values_ holds the value in the same slot, with only the first size_ slots in use. Lookups
 * scan those slots linearly, and ordinals are turned back into constants through a per-enum-class
 * array of constants cached in KEY_UNIVERSES and shared by every map of that type. Removal moves
 * the last entry into the freed slot, so iteration order is not insertion order after a remove.
 * The entry and key views read the fields live, and their iterators reject removal.
 */
package com.ixbetor.util;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Class for storing a map with enum keys with a small number of entries without
 * pre-allocating the memory for a full-sized map.
 */
public class BTSmallEnumMap<K extends Enum<K>, V> implements java.util.Map<K, V>
{
    /**
     * Constructs a new empty map
     */
    public BTSmallEnumMap(Class<K> keyType)
    {
        // The universe lists the constants in ordinal order, so keyUniverse_[ordinal] gives back
        // the key.
        keyUniverse_ = (K[]) getKeyUniverse(keyType);
        // An enum with no constants is rejected because find reads keyUniverse_[0] to learn the
        // key class.
        if (keyUniverse_.length == 0)
        {
            throw new UnsupportedOperationException();
        }
        // Ordinals are stored as shorts, so at most 32766 constants are allowed and every ordinal
        // fits.
        if (keyUniverse_.length >= Short.MAX_VALUE)
        {
            throw new UnsupportedOperationException();
        }
    }

    public BTSmallEnumMap(Map<K,V> m)
    {
        // A source of this same class shares its universe and copies only its size_ live slots, so
        // the new arrays are exactly full; an empty source leaves keys_ and values_ null, as clear
        // does.
        BTSmallEnumMap<K, V> mAsBTEnumMap = BTUtil.as(BTSmallEnumMap.class, m);
        if (mAsBTEnumMap != null)
        {
            keyUniverse_ = mAsBTEnumMap.keyUniverse_;
            size_ = mAsBTEnumMap.size_;
            if (size_ > 0)
            {
                keys_ = new short[size_];
                values_ = (V[])new Object[size_];
                System.arraycopy(mAsBTEnumMap.keys_, 0, keys_, 0, size_);
                System.arraycopy(mAsBTEnumMap.values_, 0, values_, 0, size_);
            }
        }
        else
        {
            // Any other map must have at least one key, because the enum class is taken from its
            // first key.
            if (m.isEmpty())
            {
                throw new IllegalArgumentException("Specified map is empty");
            }
            // getDeclaringClass gives the enum type even when the first key is a constant with its
            // own body.
            keyUniverse_ = (K[]) getKeyUniverse(m.keySet().iterator().next().getDeclaringClass());
            putAll(m);
        }
    }

    @Override
    public int size()
    {
        return size_;
    }

    @Override
    public V put(K key, V value)
    {
        // An existing key is overwritten in its slot and the old value returned; otherwise size_
        // is raised first so ensureCapacity can grow to it, and the entry goes in slot size_ - 1.
        // Example: on an empty map, put(A, v) makes size_ 1, allocates 2 slots, and stores A's
        // ordinal at index 0. A null key throws NullPointerException from ordinal().
        int index = find(key.ordinal());
        if (index >= 0)
        {
            V oldValue = values_[index];
            values_[index] = value;
            return oldValue;
        }
        else
        {
            ++size_;
            ensureCapacity();
            keys_[size_ - 1] = (short)key.ordinal();
            values_[size_ - 1] = value;
            return null;
        }
    }

    @Override
    public V get(Object key)
    {
        // Null, a key of another type, an absent key and a key mapped to null all return null;
        // containsKey tells them apart.
        int index = find(key);
        if (index >= 0)
        {
            return values_[index];
        }
        return null;
    }

    @Override
    public boolean containsKey(Object key)
    {
        int index = find(key);
        return index >= 0;
    }

    @Override
    public V remove(Object key)
    {
        int index = find(key);
        if (index >= 0)
        {
            V oldValue = values_[index];
            // Removing the only entry drops both arrays, so an empty map holds no storage.
            if (size_ == 1)
            {
                size_ = 0;
                keys_ = null;
                values_ = null;
                return oldValue;
            }
            // Set the values at the specified index to the one at the end
            // and null the end value
            --size_;
            // Example: keys [A, B, C] with A removed become [C, B] with size_ 2; the stale value
            // slot is nulled so it is not kept reachable, while the stale key slot is simply
            // ignored past size_.
            keys_[index] = keys_[size_];
            values_[index] = values_[size_];
            values_[size_] = null;
            return oldValue;
        }
        return null;
    }

    @Override
    public Set<Entry<K, V>> entrySet()
    {
        // A new view is created on each call; it reads the current size and arrays rather than a
        // copy.
        return new EntrySet();
    }

    @Override
    public boolean isEmpty()
    {
        return size_ == 0;
    }

    @Override
    public boolean containsValue(Object value)
    {
        return values().contains(value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m)
    {
        for (Entry<? extends K, ? extends V> ent : m.entrySet())
        {
            put(ent.getKey(), ent.getValue());
        }
    }

    @Override
    public void clear()
    {
        // Dropping the arrays means the next put allocates fresh ones in ensureCapacity.
        size_ = 0;
        keys_ = null;
        values_ = null;
    }

    @Override
    public Set<K> keySet()
    {
        // The key view is live, contains uses containsKey, and removing through its iterator
        // reaches EntryIterator.remove and throws UnsupportedOperationException.
        return new AbstractSet<K>()
        {
            @Override
            public Iterator<K> iterator()
            {
                return new Iterator<K>()
                {
                    Iterator<Entry<K, V>> i = entrySet().iterator();
                    public boolean hasNext() {return i.hasNext();}
                    public K next() {return i.next().getKey();}
                    public void remove() {i.remove();}
                };
            }
            public int size() {return BTSmallEnumMap.this.size();}
            public boolean isEmpty() {return BTSmallEnumMap.this.isEmpty();}
            public void clear() {BTSmallEnumMap.this.clear();}
            public boolean contains(Object k) {return containsKey(k);}
        };
    }

    @Override
    public Collection<V> values()
    {
        if (size_ == 0)
        {
            return Collections.emptyList();
        }
        else
        {
            // The list is backed by the values_ array current at this call and cut to its first
            // size_ slots.
            return Arrays.asList(values_).subList(0, size_);
        }
    }

    @SuppressWarnings("rawtypes") // Removes warning in the internals but still prevents callers from having to coerce the entries
    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof Map))
        {
            return false;
        }
        // Follows the Map equality rule: same size, and each key maps to an equal value in the
        // other map.
        Map m = (Map) o;
        if (m.size() != size())
        {
            return false;
        }

        try
        {
            for (Iterator<Entry<K, V>> i = entrySet().iterator(); i.hasNext();)
            {
                Entry<K, V> e = i.next();
                K key = e.getKey();
                V value = e.getValue();
                if (value == null)
                {
                    // A null value matches only if the other map holds the key mapped to null, not
                    // merely lacks the key.
                    if (!(m.get(key) == null && m.containsKey(key)))
                    {
                        return false;
                    }
                }
                else
                {
                    if (!value.equals(m.get(key)))
                    {
                        return false;
                    }
                }
            }
        }
        catch (ClassCastException unused)
        {
            // A map that rejects our key type or null lookups through get is treated as unequal
            // instead of failing.
            return false;
        }
        catch (NullPointerException unused)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int h = 0;
        Iterator<Entry<K, V>> i = entrySet().iterator();
        // Each entry is a SimpleImmutableEntry, whose hash is the key hash XOR the value hash, so
        // the sum matches what other Map implementations compute for the same contents.
        while (i.hasNext())
            h += i.next().hashCode();
        return h;
    }

    @Override
    public String toString()
    {
        Iterator<Entry<K, V>> i = entrySet().iterator();
        if (!i.hasNext())
        {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (; ; )
        {
            Entry<K, V> e = i.next();
            K key = e.getKey();
            V value = e.getValue();
            sb.append(key);
            sb.append('=');
            // A map holding itself as a value is printed as a marker to avoid endless recursion.
            sb.append(value == this ? "(this Map)" : value);
            if (!i.hasNext())
            {
                return sb.append('}').toString();
            }
            sb.append(',').append(' ');
        }
    }

    /**
     * Finds the index of the first occurrence of the specified key in the keys_ array.
     * @return The index the key is at in the keys array or -1 if it is not present
     */
    private int find(Object key)
    {
        K k = keyUniverse_[0];
        // isInstance rejects null and constants of other enums before the cast, so they are
        // reported absent.
        if (!k.getDeclaringClass().isInstance(key))
        {
            return -1;
        }
        return find(((Enum<?>)key).ordinal());
    }

    /**
     * Finds the index of the first occurrence of the specified key in the keys_ array.
     * Use this if you have already cast the key to an integer!
     * @return The index the key is at in the keys array or -1 if it is not present
     */
    private int find(int constantOrdinal)
    {
        // keys_ is null while the map is empty; keys are unique, so the first match in the live
        // slots is the only one.
        if (keys_ != null)
        {
            for (int i = 0; i < size_; ++i)
            {
                if (keys_[i] == constantOrdinal)
                {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Expands the arrays to store more values if needed using the formula
     * newLength = max(size_, oldLength * growFactor)
     */
    private void ensureCapacity()
    {
        // The first allocation reserves at least 2 slots; later growth doubles. Example: length 2
        // with size_ now 3 gives max(3, 4) = 4 slots, with the old 2 copied over.
        if (keys_ == null)
        {
            int allocateSize = Math.max(size_, 2);
            keys_ = new short[allocateSize];
            values_  = (V[])new Object[allocateSize];
        }
        else if (size_ > keys_.length)
        {
            int allocateSize = Math.max(size_, keys_.length * 2);
            short[] oldKeys = keys_;
            V[]  oldValues = values_;
            keys_ = new short[allocateSize];
            values_ = (V[])new Object[allocateSize];
            System.arraycopy(oldKeys, 0, keys_, 0, oldKeys.length);
            System.arraycopy(oldValues, 0, values_, 0, oldKeys.length);
        }
    }

    /**
     * Synchronized because the static HashMap cache is shared by every map, so concurrent
     * constructors cannot corrupt it.
     */
    private static synchronized Object[] getKeyUniverse(Class<?> keyType)
    {
        final Map<Class<?>, Object[]> keyUniverses = KEY_UNIVERSES;
        Object[] universe = keyUniverses.get(keyType);
        if (universe == null)
        {
            universe = keyType.getEnumConstants();
            keyUniverses.put(keyType, universe);
        }
        return universe;
    }

    private static final java.util.Map<Class<?>, Object[]> KEY_UNIVERSES = new HashMap<>();
    private final K[] keyUniverse_;
    /**
     * A short is enough because the entry count never exceeds the number of distinct constants,
     * which the constructor limits.
     */
    private short size_ = 0;
    private short[] keys_;
    private V[] values_;

    private class EntrySet extends AbstractSet<Map.Entry<K,V>>
    {
		public EntrySet()
        {
            
        }

        public Iterator<Map.Entry<K,V>> iterator()
        {
            return new EntryIterator();
        }

        public int size()
        {
            return size_;
        }

        public void clear()
        {
            BTSmallEnumMap.this.clear();
        }
    }

    /**
     * Walks slots 0 to size_ - 1, turning each stored ordinal back into its constant; the returned
     * entries are immutable snapshots, so setValue on them throws.
     */
    private class EntryIterator implements Iterator<Map.Entry<K,V>>
    {
        @Override
        public boolean hasNext()
        {
            return index_ < size_;
        }
        @Override
        public Entry<K, V> next()
        {
            int index = index_;
            ++index_;
            return new AbstractMap.SimpleImmutableEntry<>(keyUniverse_[keys_[index]], values_[index]);
        }
        @Override
        public void remove()
        {
            throw new UnsupportedOperationException();
        }

        int index_ = 0;
    }
}
