package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTStoredParameterReference;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stored parameter that references another parameter and keeps a query string
 * for each query node id.
 */
@SuppressWarnings("all")
public abstract class GBTStoredParameterReference extends
        com.ixbetor.serialize.bsedit.BTStoredParameter
{


    /**
     * Field name used both on the wire and as its own export name in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String REFERENCEPARAMETER = "referenceParameter";


    /**
     * The parameter being referenced.
     *
     * @return a BTMParameterReference
     */
    public com.ixbetor.serialize.bsedit.BTMParameterReference getReferenceParameter()
    {
        return referenceParameter_;
    }


    /**
     * The parameter being referenced.
     *
     * @param referenceParameter The new value of referenceParameter
     * @return this object for chaining calls
     */
    public BTStoredParameterReference setReferenceParameter(com.ixbetor.serialize.bsedit.BTMParameterReference referenceParameter)
    {
        this.referenceParameter_ = referenceParameter;
        return (BTStoredParameterReference) this;
    }

    private com.ixbetor.serialize.bsedit.BTMParameterReference referenceParameter_ = null;

    /**
     * Field indexes of this class are consecutive; individualQueryNodeIdToQueryString takes the
     * next value.
     */
    public static final int FIELD_INDEX_REFERENCEPARAMETER = 8749056;

    public static final String INDIVIDUALQUERYNODEIDTOQUERYSTRING = "individualQueryNodeIdToQueryString";


    /**
     * Query strings keyed by the query node id they belong to.
     *
     * @return a Map
     */
    public Map<String, String> getIndividualQueryNodeIdToQueryString()
    {
        return individualQueryNodeIdToQueryString_;
    }


    /**
     * Query strings keyed by the query node id they belong to.
     *
     * @param individualQueryNodeIdToQueryString The new value of individualQueryNodeIdToQueryString
     * @return this object for chaining calls
     *
     * @throws NullPointerException if you try to set this to null
     */
    public BTStoredParameterReference setIndividualQueryNodeIdToQueryString(Map<String, String> individualQueryNodeIdToQueryString)
    {
        // The map must never be null, because deepEquals and writeDataNonpolymorphic call methods
        // on it without a null check.
        if (individualQueryNodeIdToQueryString == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's map is kept as given, not copied, so later changes to it show through this
        // object.
        this.individualQueryNodeIdToQueryString_ = individualQueryNodeIdToQueryString;
        return (BTStoredParameterReference) this;
    }

    /**
     * An empty map is the default and is what a read produces when the field is absent.
     */
    private Map<String, String> individualQueryNodeIdToQueryString_ = new HashMap<String, String>();

    public static final int FIELD_INDEX_INDIVIDUALQUERYNODEIDTOQUERYSTRING = 8749057;

    /**
     * @param parameterId The new parameter id
     *
     * @return this object for chaining calls
     */
    public BTStoredParameterReference setParameterId(String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTStoredParameterReference) this;
    }

    /**
     * @return a BTStoredParameterReference which is a deep copy of this object
     */
    public BTStoredParameterReference clone()
    {
        // try-with-resources keeps the serializing mode set for the constructor and copyData, and
        // closes it even if the copy throws.
        try ( // Set construction mode to serializing while copying
                BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Always builds a plain BTStoredParameterReference; subclasses that must keep their
            // own type override clone, as Unknown2136 does.
            BTStoredParameterReference result = new com.ixbetor.serialize.bsedit.BTStoredParameterReference();
            result.copyData(this);
            return result;
        }
    }
    public GBTStoredParameterReference()
    {
        super();
    }
    /**
     * Copy the data of another object to this object.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other0)
    {
        super.copyData(other0);
        // Throws ClassCastException if other0 is not a GBTStoredParameterReference.
        final GBTStoredParameterReference other = (GBTStoredParameterReference)other0;
        if (other.referenceParameter_ != null)
        {
            // The reference is cloned so the copy shares no mutable state with the source; null
            // stays null.
            this.referenceParameter_ = other.referenceParameter_.clone();
        }
        else
        {
            this.referenceParameter_ = null;
        }
        // New map with the same entries; the String keys and values are immutable, so sharing them
        // is enough for a deep copy.
        this.individualQueryNodeIdToQueryString_ = new HashMap<String, String>(other.individualQueryNodeIdToQueryString_);
    }
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;


    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        // Superclass names go in first, so an entry added below with the same key replaces the
        // inherited one.
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.bsedit.BTStoredParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(GBTStoredParameterReference.INDIVIDUALQUERYNODEIDTOQUERYSTRING, GBTStoredParameterReference.INDIVIDUALQUERYNODEIDTOQUERYSTRING);
        fieldNamesToExportFieldNames.put(GBTStoredParameterReference.REFERENCEPARAMETER, GBTStoredParameterReference.REFERENCEPARAMETER);
        // Read-only so callers cannot alter the shared static table.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
    /**
     * Read this object from the input stream, including the superclass part.
     *
     * @param in stream to read from
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Without flexible base classes, the stream holds this class's fields followed directly by
        // the superclass fields, in that fixed order.
        if(!in.supportsFlexibleBaseClasses())
        {
            readDataNonpolymorphic(in, this);
            GBTStoredParameter.readDataNonpolymorphic(in, this);
        }
        else
        {
        readDataNonpolymorphic(in, this);
        boolean foundVersionOfSuperclass = false;
        // Reads class sections until enterClass returns 0; 2005 is the section the superclass
        // reader handles, and any other id is skipped.
        while(true)
        {
            final int startClassId = in.enterClass();
            if(startClassId == 0)
                break;
            else if(startClassId == 2005)
            {
                foundVersionOfSuperclass = true;
                GBTStoredParameter.readDataNonpolymorphic(in, this);
            }
            else
            {
                // Skips a section this reader does not know, so streams with extra classes still
                // load.
                in.exitClass();
            }
        }
        // No superclass section was present, so its fields are reset to defaults rather than kept
        // from before.
        if(!foundVersionOfSuperclass)
        {
            GBTStoredParameter.initNonpolymorphic(this);
        }
        }
    }
    /**
     * Reads the fields declared by this class.  Called from readData() of
     * this class and its subclasses.
     *
     * @param in stream to read from
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTStoredParameterReference object) throws java.io.IOException
    {
        // An absent field means the reference is null, matching a writer that omits null outside
        // export mode.
        if (in.enterField(REFERENCEPARAMETER, 0, (byte) 11))
        {

            // decode object
            in.enterObject();
            object.referenceParameter_ = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameterReference.class, true);

            in.exitObject();
            in.exitField();
        } else
        {
            object.referenceParameter_ = null;
        }
        // An absent field means an empty map, matching a writer that omits an empty map outside
        // export mode.
        if (in.enterField(INDIVIDUALQUERYNODEIDTOQUERYSTRING, 1, (byte) 10))
        {
            final int numEntries = in.enterArray();
            // A fresh map is filled and assigned only after every entry has been read, so a read
            // that fails mid-array leaves the old map in place.
            Map<String, String> entries = new HashMap<String, String>();
            for (int i = 0; i < numEntries; i++)
            {
                in.enterObject();

                in.enterField("key", -1, (byte) -1);
                String key = in.readString();

                in.exitField();

                in.enterField("value", -1, (byte) -1);
                String value = in.readString();

                in.exitField();
                in.exitObject();
                // If a key repeats in the stream, the later value replaces the earlier one.
                entries.put(key, value);
            }
            object.individualQueryNodeIdToQueryString_ = entries;
            in.exitArray();
            in.exitField();
        } else
        {

            object.individualQueryNodeIdToQueryString_ = new HashMap<String, String>();
        }
        // Closes this class's section; the superclass part follows in its own section.
        in.exitClass();
    }
    /**
     * Initialize all fields prior to using this as an out parameter of a
     * nonpolymorphic read.
     */
    protected static void initNonpolymorphic(GBTStoredParameterReference object)
    {
        object.referenceParameter_ = null;
        object.individualQueryNodeIdToQueryString_ = new HashMap<String, String>();
    }
    /**
     * @see GBTStoredParameterReference#writeDataNonpolymorphic
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    /**
     * Writes this object to the output stream.  Called from writeData() of
     * this class and its subclasses.
     *
     * @param out stream to write to
     * @param isUsedAsSuperclass whether this class is written as the superclass
     * part of another object, in its own class section
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTStoredParameterReference object, boolean isUsedAsSuperclass) throws IOException
    {
        // As the superclass part of another object, this class opens its own section with id 2136,
        // the id Unknown2136 is named after.
        if(isUsedAsSuperclass)
            out.enterClass(2136);
        // A null reference is omitted except in export mode, where the field is always written.
        if((object.referenceParameter_ != null) || out.isExportMode())
        {
            out.enterField(REFERENCEPARAMETER, 0, (byte) 11);
            out.enterObject(true);
            {
                out.writePolymorphic(object.referenceParameter_);
            }
            out.exitObject();
            out.exitField();
        }
        // An empty map is omitted except in export mode; a reader restores it as empty.
        if((object.individualQueryNodeIdToQueryString_ != null && !object.individualQueryNodeIdToQueryString_.isEmpty()) || out.isExportMode())
        {
            out.enterField(INDIVIDUALQUERYNODEIDTOQUERYSTRING, 1, (byte) 10);
            // The entry count is written first; the reader uses it to bound its loop.
            out.enterArray(object.individualQueryNodeIdToQueryString_.size());
            // Entries are written in the map's iteration order; for a HashMap that order is
            // unspecified, so equal maps may encode differently.
            for (Map.Entry<String, String> entry : object.individualQueryNodeIdToQueryString_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();

                out.enterField("value", -1, (byte) -1);
                out.writeString(entry.getValue());
                out.exitField();

                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // The superclass part is written after this class's fields, in the order readData expects.
        GBTStoredParameter.writeDataNonpolymorphic(out, object, true);
        // A top-level write ends the chain of class sections; when nested, the subclass writer
        // ends it after this returns.
        if(!isUsedAsSuperclass)
            out.exitClass();
    }
    /**
     * Compare all fields (including superclass fields) and return false at
     * the first field found that is not equal between this object and the other.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other0)
    {
        if(this == other0)
        {
            return true;
        }
        if(!super.deepEquals(other0))
        {
            return false;
        }
        // Throws ClassCastException if other0 is of another type that passed super.deepEquals.
        final GBTStoredParameterReference other = (GBTStoredParameterReference)other0;
        if (referenceParameter_ == null)
        {
            if (other.referenceParameter_ != null)
            {
                 return false;
            }
        } else
        {
           if(!referenceParameter_.deepEquals(other.referenceParameter_))
               return false;
        }
        // Map.equals ignores entry order, so objects that encode in different order still compare
        // equal.
        if(!individualQueryNodeIdToQueryString_.equals(other.individualQueryNodeIdToQueryString_))
        {
            return false;
        }
        return true;
    }
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The reference may be null, so it is checked only when present.
        if (this.getReferenceParameter() != null)
        {
            this.getReferenceParameter().verifyNoNullsInCollections();
        }
    }
    /**
     * Object of class id 2136 flagged by isUnknownClass; clone is overridden so copies keep this
     * type.
     */
    public static final class Unknown2136 extends BTStoredParameterReference
    {
        @Override
        public final Unknown2136 clone()
        {
            try ( // Set construction mode to serializing while copying
                    BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2136 result = new Unknown2136();
                result.copyData(this);
                return result;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is identity only, so a clone never equals its source.
            return this == other;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
