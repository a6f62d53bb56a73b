/*
 * Holds a map from string keys to BTFieldValue entries for BTFieldValueMapIncrement, and copies,
 * reads, writes and deep-compares it. Reading runs readDataNonpolymorphic for the changes map
 * first, then the base BTFieldValue data, which comes either from tagged class sections or inline.
 * Writing emits the map first and then hands off to GBTFieldValue.writeDataNonpolymorphic, so both
 * directions use the same order. The getter, the setter and the serializers all share the one
 * changes_ map. When the field is absent on read, it becomes a fresh empty HashMap rather than
 * null. clone builds a new BTFieldValueMapIncrement inside a BTConstructionMode serializing scope
 * and fills it through copyData.
 */
package com.ixbetor.serialize.tree.gen;

import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueMapIncrement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base whose casts in setChanges and clone assume that every concrete instance is a
 * BTFieldValueMapIncrement; any other subclass would get a ClassCastException there.
 */
public abstract class GBTFieldValueMapIncrement extends com.ixbetor.serialize.tree.BTFieldValue
{
	// Field Names and Indexes
	public static final int FIELD_INDEX_CHANGES = 228 << 13;

	/**
	 * Both readDataNonpolymorphic and writeDataNonpolymorphic pass this name to enterField, with
	 * index 0 and type byte 10, so the two sides must keep the same name.
	 */
	public static final String CHANGES = "changes";
    /** The mapping of exportable names to field names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

	// Field value objects
    private Map<String,BTFieldValue>  changes_ =  new HashMap<>();

    /**
     * Copies the parent's export-name map, adds the changes entry mapped to itself, and freezes
     * the result so later callers cannot alter the shared static map.
     */
    static
    {
        Map<String, String> namesMap = new HashMap<>();
        namesMap.putAll(com.ixbetor.serialize.tree.BTFieldValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesMap.put(CHANGES, CHANGES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
    }

	// Getters and Setters
    /**
     * Fetch the 'changes' field.
     * @return Returns the changes.
     */
    public Map<String,BTFieldValue> getChanges()
    {
        // Returns the live map, not a copy, so edits made through it change this object and what
        // writeData emits.
        return changes_;
    }

    /**
     * Set the 'changes' field.
     * @param changes The changes to set.
     * @return The reference to this modified object
     */
    public BTFieldValueMapIncrement setChanges(Map<String,BTFieldValue> changes)
    {
        // Rejecting null keeps changes_ dereferenceable for deepEquals and for the size and
        // entrySet calls in writeDataNonpolymorphic.
        if (changes == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        changes_ = changes;
        // Returns this for chaining, cast to the concrete type.
        return (com.ixbetor.serialize.tree.BTFieldValueMapIncrement) this;
    }

	// Methods
    /**
     * Creates a deep copy of this object.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValueMapIncrement clone()
    {
        // The try-with-resources closes the serializing mode after the copy, even if copyData
        // throws.
        try ( com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.tree.BTFieldValueMapIncrement newObj = new com.ixbetor.serialize.tree.BTFieldValueMapIncrement();
        	newObj.copyData(this);
        	return newObj;
        }
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#copyData(com.ixbetor.serialize.util.BTSerializableMessage)
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage srcParam)
    {
        // The base fields are copied first, so the cast below runs only after the parent has
        // accepted srcParam.
        super.copyData(srcParam);
        final com.ixbetor.serialize.tree.gen.GBTFieldValueMapIncrement src = (com.ixbetor.serialize.tree.gen.GBTFieldValueMapIncrement) srcParam;
        changes_ = cloneMap(src.changes_);
	}

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#readData(com.ixbetor.serialize.util.BTInputStream)
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inStream) throws java.io.IOException
    {
        // Reads this class's own field first; readDataNonpolymorphic also closes this class's
        // section before the base data is looked for.
        readDataNonpolymorphic(inStream, this);

        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean classWasRead = false;
            int classId;
            // enterClass returns 0 when there are no more sections, so the loop visits each
            // remaining tagged section once.
            while((classId = inStream.enterClass()) != 0) {
                switch (classId) {
                    // Section 452 is the only one decoded here, and it fills the base
                    // GBTFieldValue fields.
                    case 452:
                        GBTFieldValue.readDataNonpolymorphic(inStream, this);
                        classWasRead = true;
                        break;
                    default:
                        // Any other section is skipped by exiting it unread.
                        inStream.exitClass();
                        break;
                }
            }
            // If no base section arrived, the base fields are reset to their defaults so no stale
            // values stay behind.
            if (!classWasRead) {
                GBTFieldValue.initNonpolymorphic(this);
            }
        }
        else
        {
            // Base class data follows inline
            GBTFieldValue.readDataNonpolymorphic(inStream, this);
        }
    }

    protected static void readDataNonpolymorphic(
            com.ixbetor.serialize.util.BTInputStream inStream,
            com.ixbetor.serialize.tree.gen.GBTFieldValueMapIncrement data) throws java.io.IOException
    {
    {
        // enterField returns false when the field is absent, and the else branch then leaves an
        // empty map rather than null.
        if (inStream.enterField(CHANGES, 0, (byte) 10))
        {
            final int arrayLength = inStream.enterArray();
            final Map<String, BTFieldValue> map = new HashMap<String, BTFieldValue>();
            // Example: with arrayLength 2, two entry objects are read, each as a key string
            // followed by a wrapped polymorphic value. A repeated key keeps the later value,
            // because HashMap.put overwrites.
            for (int i = 0; i < arrayLength; i++)
            {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte) -1);
                final String key = inStream.readString();
                inStream.exitField();
                inStream.enterField("value", -1, (byte) -1);
                inStream.enterObject();
                final com.ixbetor.serialize.tree.BTFieldValue value = inStream.readPolymorphic(com.ixbetor.serialize.tree.BTFieldValue.class, false);
                inStream.exitObject();
                inStream.exitField();
                inStream.exitObject();
                map.put(key, value);
            }
            // The new map replaces changes_ only after every entry has been read, so an
            // IOException partway through leaves the old map in place.
            data.changes_ = map;
            // Exits run in reverse order of the enters: array, then field.
            inStream.exitArray();
            inStream.exitField();
        } else
        {
            data.changes_ = new HashMap<String, BTFieldValue>();
        }
    }
        // Closes this class's section, so that readData's class loop starts after it.
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(
            com.ixbetor.serialize.tree.gen.GBTFieldValueMapIncrement data)
    {
        data.changes_ = new HashMap<String,BTFieldValue>();
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#writeData(com.ixbetor.serialize.util.BTOutputStream)
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outStream) throws java.io.IOException
    {
        // Passing false means no enterClass is emitted here, but a final exitClass is.
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(
            com.ixbetor.serialize.util.BTOutputStream outStream,
            com.ixbetor.serialize.tree.gen.GBTFieldValueMapIncrement data,
            boolean hasSubClasses) throws java.io.IOException
    {
        if (hasSubClasses) {
            outStream.enterClass(456);
        }

    // Example: outside export mode an empty map writes no field, and on read the absent field
    // produces an empty map again, so the round trip keeps it. In export mode the field is written
    // even when it is empty.
    if (((data.changes_ != null) && !data.changes_.isEmpty()) || outStream.isExportMode())
    {
        outStream.enterField(CHANGES, 0, (byte) 10);
        // The entry count goes first so that the reader's enterArray knows how many entries
        // follow.
        outStream.enterArray(data.changes_.size());
        for (final java.util.Map.Entry<String, com.ixbetor.serialize.tree.BTFieldValue> entry : data.changes_.entrySet())
        {
            // Each entry is written as an object holding a key field and a value field, and the
            // value is wrapped in its own object, mirroring the nesting that
            // readDataNonpolymorphic expects.
            outStream.enterObject(false);
            outStream.enterField("key", -1, (byte) -1);
            outStream.writeString(entry.getKey());
            outStream.exitField();
            outStream.enterField("value", -1, (byte) -1);
            outStream.enterObject(true);
            outStream.writePolymorphic(entry.getValue());
            outStream.exitObject();
            outStream.exitField();
            outStream.exitObject();
        }
        outStream.exitArray();
        outStream.exitField();
    }

        // Closes this class's own fields before the base data, matching the read order.
        outStream.exitClass();

        // The base data follows with hasSubClasses true, so the base writer opens its own class
        // section.
        GBTFieldValue.writeDataNonpolymorphic(outStream, data, true);

        if (!hasSubClasses) {
            outStream.exitClass();
        }
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#deepEquals(com.ixbetor.serialize.util.BTSerializableMessage)
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherParam)
    {
        if (this == otherParam)
        {
            return true;
        }
        // The base fields must match before the map is compared.
        if (!super.deepEquals(otherParam))
        {
            return false;
        }
      final com.ixbetor.serialize.tree.gen.GBTFieldValueMapIncrement gptr = (com.ixbetor.serialize.tree.gen.GBTFieldValueMapIncrement) otherParam;
      // With equal sizes, finding every key of the other map in this one means both maps have the
      // same key set.
      if (this.changes_.size() != gptr.changes_.size())
      {
          return false;
      }
      for (String key : gptr.changes_.keySet())
      {
          if (!this.changes_.containsKey(key))
          {
              return false;
          }
          // A null value counts as equal only to a null value under the same key.
          if (this.changes_.get(key) == null)
          {
              if (gptr.changes_.get(key) != null)
              {
                  return false;
              }
          } else if (!this.changes_.get(key).deepEquals(gptr.changes_.get(key)))
          {
              return false;
          }
      }
        return true;
    }

}
