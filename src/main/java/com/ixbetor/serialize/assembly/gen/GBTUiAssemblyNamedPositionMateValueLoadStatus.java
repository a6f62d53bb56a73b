/*
 * Holds an optional feature query plus a map from GBTMateDOFType keys to per-key result messages,
 * and copies, compares, validates and serializes them. Reading goes through
 * readDataNonpolymorphic, which reads field 0 (the query) and field 1 (the map) and then closes
 * the class section. Fields that are absent from the stream get the same defaults that
 * initNonpolymorphic sets: a null query and an empty map. Writing skips default values unless the
 * stream is in export mode, so a round trip gives back the same state.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTUiAssemblyNamedPositionMateValueLoadDOFResult;
import com.ixbetor.serialize.assembly.BTUiAssemblyNamedPositionMateValueLoadStatus;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTSmallEnumMap;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @see BTUiAssemblyNamedPositionMateValueLoadStatus
 */
@SuppressWarnings("all")
public abstract class GBTUiAssemblyNamedPositionMateValueLoadStatus extends BTAbstractSerializableMessage {

    public static final String MATEFEATUREQUERY = "mateFeatureQuery";
    /**
     * These constants are identifiers only; the stream itself tags the two fields with indices 0
     * and 1.
     */
    public static final int FIELD_INDEX_MATEFEATUREQUERY = 10575872;

    public static final String DOFAPPLICATIONRESULTS = "dofApplicationResults";
    public static final int FIELD_INDEX_DOFAPPLICATIONRESULTS = 10575873;

    /**
     * Null means no query; a null query is left out of the written stream unless export mode is
     * on.
     */
    private BTMFeatureQueryWithOccurrence mateFeatureQuery_ = null;

    /**
     * Get the mateFeatureQuery value.
     * @return the mateFeatureQuery value.
     */
    public BTMFeatureQueryWithOccurrence getMateFeatureQuery() {
        return mateFeatureQuery_;
    }

    /**
     * Set the mateFeatureQuery value.
     * @param mateFeatureQuery The new mateFeatureQuery value.
     */
    public BTUiAssemblyNamedPositionMateValueLoadStatus setMateFeatureQuery(BTMFeatureQueryWithOccurrence mateFeatureQuery)
    {

        this.mateFeatureQuery_ = mateFeatureQuery;
        // The cast only succeeds when the runtime object is a
        // BTUiAssemblyNamedPositionMateValueLoadStatus; any other subclass would get a
        // ClassCastException.
        return (BTUiAssemblyNamedPositionMateValueLoadStatus)this;
    }

    /**
     * Starts as an empty enum-keyed map; the setter, the reader and initNonpolymorphic all keep it
     * non-null, and deepEquals calls size() on it without a null check.
     */
    private Map<GBTMateDOFType, BTUiAssemblyNamedPositionMateValueLoadDOFResult> dofApplicationResults_ = new BTSmallEnumMap<GBTMateDOFType, BTUiAssemblyNamedPositionMateValueLoadDOFResult>(GBTMateDOFType.class);

    /**
     * Get the dofApplicationResults value.
     * @return the dofApplicationResults value.
     */
    public Map<GBTMateDOFType, BTUiAssemblyNamedPositionMateValueLoadDOFResult> getDofApplicationResults() {
        // Returns the live map, so changes made through it skip the setter's null check; null
        // values put this way are caught by verifyNoNullsInCollections.
        return dofApplicationResults_;
    }

    /**
     * Set the dofApplicationResults value.
     * @param dofApplicationResults The new dofApplicationResults value.
     */
    public BTUiAssemblyNamedPositionMateValueLoadStatus setDofApplicationResults(Map<GBTMateDOFType, BTUiAssemblyNamedPositionMateValueLoadDOFResult> dofApplicationResults)
    {
        if (dofApplicationResults == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's map is stored by reference, not copied, and it may be a different Map type
        // from BTSmallEnumMap.
        this.dofApplicationResults_ = dofApplicationResults;
        return (BTUiAssemblyNamedPositionMateValueLoadStatus)this;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class's entries, so inherited fields keep their export names; both
        // fields here export under their own names.
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("dofApplicationResults", "dofApplicationResults");
        fieldNamesToExportFieldNames.put("mateFeatureQuery", "mateFeatureQuery");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }


    /**
     * Create a new & empty BTUiAssemblyNamedPositionMateValueLoadStatus
     */
    public GBTUiAssemblyNamedPositionMateValueLoadStatus()
    {
        super();
    }

    /**
     * Returns a copy of this BTUiAssemblyNamedPositionMateValueLoadStatus.
     */
    @Override
    public BTUiAssemblyNamedPositionMateValueLoadStatus clone()
    {
        // Use a scoped serializing construction mode while cloning.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            // The copy is built while the serializing construction mode is open, and the
            // try-with-resources closes that mode even if copyData throws.
            BTUiAssemblyNamedPositionMateValueLoadStatus copy = new BTUiAssemblyNamedPositionMateValueLoadStatus();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Copy the data members from another BTUiAssemblyNamedPositionMateValueLoadStatus.
     */
    @Override
    public void copyData(BTSerializableMessage copyFromMessage)
    {
        // The cast throws ClassCastException when the source is some other message type.
        final GBTUiAssemblyNamedPositionMateValueLoadStatus copyFrom
            = (GBTUiAssemblyNamedPositionMateValueLoadStatus)copyFromMessage;
        // The query is cloned rather than shared, so editing the copy's query does not change the
        // source.
        if (copyFrom.mateFeatureQuery_ != null)
            this.mateFeatureQuery_ = copyFrom.mateFeatureQuery_.clone();
        else
            this.mateFeatureQuery_ = null;
        this.dofApplicationResults_ = cloneEnumMap(copyFrom.dofApplicationResults_);
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Reads this class's two fields; readDataNonpolymorphic also exits this class's section.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Skip any further classes in the stream
            while (inputStream.enterClass() != 0)
            {
                inputStream.exitClass();
            }
        }
    }

    /**
     * @hidden
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream,
                                                 GBTUiAssemblyNamedPositionMateValueLoadStatus messageToFill)
        throws IOException
    {
        // If field 0 is missing, the query is reset to null so a value from an earlier read does
        // not linger.
        if (inputStream.enterField("mateFeatureQuery", 0, (byte)11))
        {
            inputStream.enterObject();
            messageToFill.mateFeatureQuery_ = inputStream.readPolymorphic(BTMFeatureQueryWithOccurrence.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            messageToFill.mateFeatureQuery_ = null;
        }
        if (inputStream.enterField("dofApplicationResults", 1, (byte)10))
        {
            // Each of the size array elements is an object holding a "key" subfield and a "value"
            // subfield.
            final int size = inputStream.enterArray();

            final Map<GBTMateDOFType, BTUiAssemblyNamedPositionMateValueLoadDOFResult> value = new BTSmallEnumMap<GBTMateDOFType, BTUiAssemblyNamedPositionMateValueLoadDOFResult>(GBTMateDOFType.class);
            for (int i = 0; i < size; ++i) {
                inputStream.enterObject();
                inputStream.enterField("key", -1, (byte)-1);
                // UNKNOWN is passed as the fallback. If two entries yield the same key, for
                // example two that both fall back to UNKNOWN, put keeps only the later value, so
                // the map can end up with fewer than size entries.
                final GBTMateDOFType keyField = inputStream.readEnum(GBTMateDOFType.values(), GBTMateDOFType.UNKNOWN, false);
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte)-1);
                inputStream.enterObject();
                final BTUiAssemblyNamedPositionMateValueLoadDOFResult valueField = inputStream.readPolymorphic(BTUiAssemblyNamedPositionMateValueLoadDOFResult.class, true);
                inputStream.exitObject();
                inputStream.exitField();
                inputStream.exitObject();
                value.put(keyField, valueField);
            }
            // The field is replaced only after every entry has been read, so an exception partway
            // through leaves the old map in place.
            messageToFill.dofApplicationResults_ = value;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // A missing field means an empty map, which matches the writer leaving out empty maps.
            messageToFill.dofApplicationResults_ = new BTSmallEnumMap<GBTMateDOFType, BTUiAssemblyNamedPositionMateValueLoadDOFResult>(GBTMateDOFType.class);
        }

        //Finished reading the derived class
        inputStream.exitClass();
    }

    /**
     * @hidden
     */
    protected static void initNonpolymorphic(GBTUiAssemblyNamedPositionMateValueLoadStatus messageToFill)
    {
        // Sets the same defaults that readDataNonpolymorphic uses for absent fields.
        messageToFill.mateFeatureQuery_ = null;
        messageToFill.dofApplicationResults_ = new BTSmallEnumMap<GBTMateDOFType, BTUiAssemblyNamedPositionMateValueLoadDOFResult>(GBTMateDOFType.class);
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // Passing false marks a top-level write, in which writeDataNonpolymorphic also closes a
        // class scope opened by the caller.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * @hidden
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream,
                                                  GBTUiAssemblyNamedPositionMateValueLoadStatus messageToWrite,
                                                  boolean writingBaseClass)
        throws IOException
    {
        if (writingBaseClass) {
            // Only a base-class write opens a class section, with code 2582, for this class's
            // fields.
            outputStream.enterClass(2582);
        }
        // In export mode the field is written even when the query is null.
        if (messageToWrite.mateFeatureQuery_ != null || outputStream.isExportMode())
        {
            outputStream.enterField("mateFeatureQuery", 0,                                               (byte)11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(messageToWrite.mateFeatureQuery_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // An empty map is left out unless export mode is on; the reader turns a missing field back
        // into an empty map.
        if ((messageToWrite.dofApplicationResults_ != null && !messageToWrite.dofApplicationResults_.isEmpty()) || outputStream.isExportMode())
        {
            final Map fieldToWrite = messageToWrite.dofApplicationResults_;
            outputStream.enterField("dofApplicationResults", 1,                                               (byte)10);
            outputStream.enterArray(fieldToWrite.size());
            // Entries are taken from sortedEntrySet, not from the map's own iteration order.
            for (Object obj : sortedEntrySet(fieldToWrite))
            {
                outputStream.enterObject(false);
                Map.Entry entry = (Map.Entry)obj;
                outputStream.enterField("key", -1, (byte)-1);
                // UNKNOWN keys are written as -1, or as "UNKNOWN" in export mode
                if (!outputStream.isExportMode()) {
                    // The binary form stores ordinals, so reordering the GBTMateDOFType constants
                    // changes what is written. For example, a key with ordinal 2 is written as 2,
                    // while UNKNOWN is always written as -1.
                    outputStream.writeInt32(entry.getKey() == GBTMateDOFType.UNKNOWN ? -1 : ((GBTMateDOFType)entry.getKey()).ordinal());
                } else {
                    // Export mode writes constant names instead, such as "UNKNOWN" for the
                    // fallback key.
                    outputStream.writeString(entry.getKey() == GBTMateDOFType.UNKNOWN ? "UNKNOWN" : ((GBTMateDOFType)entry.getKey()).name());
                }
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte)-1);
                outputStream.enterObject(true);
                outputStream.writePolymorphic((BTSerializableMessage)entry.getValue());
                outputStream.exitObject();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // A top-level write (false) exits twice, closing its own scope and the caller's. A
        // base-class write exits once, matching the enterClass at the start.
        if (!writingBaseClass)
            outputStream.exitClass();

        outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Identity short-circuits; after the inherited check, the cast throws ClassCastException
        // if other is not this type.
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;

        final GBTUiAssemblyNamedPositionMateValueLoadStatus castOther = (GBTUiAssemblyNamedPositionMateValueLoadStatus)other;

        if (mateFeatureQuery_ == null) {
            if (castOther.mateFeatureQuery_ != null)
                return false;
        } else if (!mateFeatureQuery_.deepEquals(castOther.mateFeatureQuery_))
            return false;
        // Equal sizes, plus every key of other being present here, mean the two key sets are the
        // same. Values match when both are null or when deepEquals holds.
        if (dofApplicationResults_.size() != castOther.dofApplicationResults_.size())
            return false;
        for (GBTMateDOFType key : castOther.dofApplicationResults_.keySet()) {
            if (!dofApplicationResults_.containsKey(key))
                return false;
            if (dofApplicationResults_.get(key) == null) {
                if (castOther.dofApplicationResults_.get(key) != null)
                    return false;
            } else if (!dofApplicationResults_.get(key).deepEquals(castOther.dofApplicationResults_.get(key)))
                return false;
        }

        return true;
    }

    /**
     * Recursing check for NULL value in collections. Throws exception if encountered
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Checks the query recursively, then the map, and then each map value.
        super.verifyNoNullsInCollections();
        if (getMateFeatureQuery() != null)
            getMateFeatureQuery().verifyNoNullsInCollections();
        // This map-level check, labelled with the field name, runs before the loop below calls a
        // method on every value.
        verifyNoNullsInCollection(getDofApplicationResults(), DOFAPPLICATIONRESULTS);
        for (BTUiAssemblyNamedPositionMateValueLoadDOFResult value : getDofApplicationResults().values())
            value.verifyNoNullsInCollections();

    }
}// class GBTUiAssemblyNamedPositionMateValueLoadStatus
