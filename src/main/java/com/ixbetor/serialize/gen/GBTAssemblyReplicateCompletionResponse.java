/*
 * Holds two lists of assembly query results on top of the fields inherited from
 * BTCompletionResponse, and moves them to and from BTInputStream and BTOutputStream. Writing emits
 * this class's own section first and then calls GBTCompletionResponse to write the base section.
 * Reading follows the same order: it takes the own fields first, then reads the base data, either
 * by scanning class sections by id or directly, depending on whether the stream supports flexible
 * base classes. The setters reject null and both read paths assign lists, so the other methods
 * call size() on the lists without null checks.
 */
package com.ixbetor.serialize.gen;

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
 * Abstract, yet the setters and clone cast to or build
 * com.ixbetor.serialize.BTAssemblyReplicateCompletionResponse, so every instance must be that type
 * or a subclass of it, or the setter casts throw ClassCastException.
 */
public abstract class GBTAssemblyReplicateCompletionResponse extends com.ixbetor.serialize.BTCompletionResponse 
{
    
    /**
     * The name for the field seedMatedEntities
     */
    public final static String SEEDMATEDENTITIES = "seedMatedEntities";
    /**
     * The field index used when serializing field seedMatedEntities
     */
    public final static int FIELD_INDEX_SEEDMATEDENTITIES = ((870 << 12) + 0);
    /**
     * The name for the field availableSeedMates
     */
    public final static String AVAILABLESEEDMATES = "availableSeedMates";
    /**
     * The field index used when serializing field availableSeedMates
     */
    public final static int FIELD_INDEX_AVAILABLESEEDMATES = ((870 << 12) + 1);
    /**
     * Built once during class initialization; the language initializes the superclass first, so
     * the inherited map is already complete when it is copied.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = 
            createFieldNamesToExportFieldNames();

    /**
     * Copies the inherited mappings and adds each own field mapped to its unchanged name; the
     * returned map rejects changes with UnsupportedOperationException.
     */
    private static Map<String, String> createFieldNamesToExportFieldNames()
    {
        Map<String, String> mappings = new HashMap<String, String>();
        mappings.putAll(com.ixbetor.serialize.BTCompletionResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mappings.put(SEEDMATEDENTITIES, SEEDMATEDENTITIES);
        mappings.put(AVAILABLESEEDMATES, AVAILABLESEEDMATES);
        return Collections.unmodifiableMap(mappings);
    }

    /**
     * Starts as an empty list, and the setter, initNonpolymorphic and readDataNonpolymorphic all
     * keep it non-null.
     */
    private List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence> seedMatedEntities_ = 
            new ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence>();
    private List<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence> availableSeedMates_ = 
            new ArrayList<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence>();
    /**
     * Returns the stored list itself, so changes made through it change this message.
     */
    public List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence> getSeedMatedEntities()
    {
        return seedMatedEntities_;
    }

    /**
     * Stores the caller's list without copying it, so later edits by the caller show in this
     * message; it returns this, cast to the concrete type, for call chaining.
     */
    public com.ixbetor.serialize.BTAssemblyReplicateCompletionResponse setSeedMatedEntities(List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence> in)
    {
        if (in == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.seedMatedEntities_ = in;
        return (com.ixbetor.serialize.BTAssemblyReplicateCompletionResponse) this;
    }

    public List<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence> getAvailableSeedMates()
    {
        return availableSeedMates_;
    }

    public com.ixbetor.serialize.BTAssemblyReplicateCompletionResponse setAvailableSeedMates(List<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence> in)
    {
        if (in == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.availableSeedMates_ = in;
        return (com.ixbetor.serialize.BTAssemblyReplicateCompletionResponse) this;
    }

    /**
     * Make a copy of this object
     */
    @Override
    public com.ixbetor.serialize.BTAssemblyReplicateCompletionResponse clone()
    {
        com.ixbetor.serialize.BTAssemblyReplicateCompletionResponse returnVal = null;
        // The try-with-resources holds the mode returned by setSerializing for the construction
        // and copy, and closes it when the block ends, even if either step throws.
        try (BTConstructionMode backup = BTConstructionMode.setSerializing())
        {
            returnVal = new com.ixbetor.serialize.BTAssemblyReplicateCompletionResponse();
            returnVal.copyData(this);
        }
        return returnVal;
    }

    /**
     * Copy the data from the other object into this one
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Base fields are copied first, so if other is not of this type, the cast below throws
        // only after the base copy has already run.
        super.copyData(other);
        GBTAssemblyReplicateCompletionResponse castedOther = (GBTAssemblyReplicateCompletionResponse) other;
        // Each list is replaced with the result of cloneList instead of being assigned the other
        // object's list reference.
        this.seedMatedEntities_ = cloneList(castedOther.seedMatedEntities_);
        this.availableSeedMates_ = cloneList(castedOther.availableSeedMates_);
    }

    /**
     * Read a message of this type from the BTInputStream and assign the value
     * to this object
     * 
     * @param in
     *            The input stream to read from
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Own fields are read first because writeDataNonpolymorphic writes this class's section
        // before the base section; readDataNonpolymorphic also consumes the closing exitClass.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean keepProcessing = true;
            int classId = 0;
            boolean processedData = false;
            do {
                // Each remaining section is identified by its class id: 0 ends the loop, 724 is
                // read as base data, and any other id is skipped with exitClass. For example, ids
                // 724 then 0 read the base once and stop.
                classId = in.enterClass();
                if (classId == 0) {
                    keepProcessing = false;
                } else  if (classId == 724) {
                    // base class data of BTCompletionResponse
                    processedData = true;
                    com.ixbetor.serialize.gen.GBTCompletionResponse.readDataNonpolymorphic(in, this);
                } else {
                    in.exitClass();
                }
            }
            while (keepProcessing);
            // If no 724 section arrived, the base fields are reset to their defaults so they do
            // not keep values from before this read.
            if (!processedData) {
                com.ixbetor.serialize.gen.GBTCompletionResponse.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base section must follow this class's section
            // directly.
            com.ixbetor.serialize.gen.GBTCompletionResponse.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyReplicateCompletionResponse out) throws IOException
    {
        // enterField returns false when the field is absent, which is the case when the writer
        // skipped an empty list outside export mode; the else branch then restores an empty list.
        // The name, index 0 and type byte 9 must match writeDataNonpolymorphic.
        if (in.enterField(SEEDMATEDENTITIES, 0, (byte) 9)) {
            int count = in.enterArray();
            // Sized to the count read from the stream; each element sits in its own
            // enterObject/exitObject pair, as on the write side.
            List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence> tmp = new ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence>(count);
            for (int x = 0; x < count; x++) {
                in.enterObject();
                com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence val = (com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence) in.readPolymorphic(com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence.class, true);
                in.exitObject();
                tmp.add(val);
            }
            // Assigned only after every element is read, so an IOException partway through the
            // array leaves the previous list in place.
            out.seedMatedEntities_ = tmp;
            in.exitArray();
            in.exitField();
        } else {
            out.seedMatedEntities_ = new ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence>();
        }
        if (in.enterField(AVAILABLESEEDMATES, 1, (byte) 9)) {
            int count = in.enterArray();
            List<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence> tmp = new ArrayList<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence>(count);
            for (int x = 0; x < count; x++) {
                in.enterObject();
                com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence val = (com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence) in.readPolymorphic(com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence.class, true);
                in.exitObject();
                tmp.add(val);
            }
            out.availableSeedMates_ = tmp;
            in.exitArray();
            in.exitField();
        } else {
            out.availableSeedMates_ = new ArrayList<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence>();
        }
        // Closes this class's section; readData relies on this so that its next enterClass sees
        // the following section.
        in.exitClass();
    }

    /**
     * Sets both lists to empty defaults without reading the stream.
     */
    protected static void initNonpolymorphic(GBTAssemblyReplicateCompletionResponse in)
    {
        in.seedMatedEntities_ = new ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence>();
        in.availableSeedMates_ = new ArrayList<com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence>();
    }

    /**
     * Write a message of this type to the BTOutputStream
     * 
     * @param out
     *            The output stream to write to
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When writingSuperClass is true, a subclass writer is calling, and this class opens its own
     * section with id 870; when false, no enterClass is written here and an extra exitClass is
     * written at the end.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyReplicateCompletionResponse in, boolean writingSuperClass) throws IOException
    {
        if (writingSuperClass) {
            out.enterClass(870);
        }
        // A list is written only when it is non-empty or the stream is in export mode; an omitted
        // empty list comes back as an empty list on reading.
        if ((((in.seedMatedEntities_!= null)&&(!in.seedMatedEntities_.isEmpty()))||out.isExportMode())) {
            out.enterField(SEEDMATEDENTITIES, 0, (byte) 9);
            out.enterArray(in.seedMatedEntities_.size());
            for (int x = 0; x < in.seedMatedEntities_.size(); x++) {
                out.enterObject(true);
                out.writePolymorphic(in.seedMatedEntities_.get(x));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((((in.availableSeedMates_!= null)&&(!in.availableSeedMates_.isEmpty()))||out.isExportMode())) {
            out.enterField(AVAILABLESEEDMATES, 1, (byte) 9);
            out.enterArray(in.availableSeedMates_.size());
            for (int x = 0; x < in.availableSeedMates_.size(); x++) {
                out.enterObject(true);
                out.writePolymorphic(in.availableSeedMates_.get(x));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // This class's section is closed before the base writer runs with writingSuperClass true,
        // which gives the own-fields-then-base order that readData expects.
        out.exitClass();
        com.ixbetor.serialize.gen.GBTCompletionResponse.writeDataNonpolymorphic(out, in, true);
        if (!writingSuperClass) {
            out.exitClass();
        }
    }

    /**
     * Returns true if this message is structurally the same as the other message
     * that is passed in.
     * 
     * @param other The other message to check
     * @return true if this message is structurally equal to the other message
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }
        // Base fields must match before the own lists are compared.
        if(!super.deepEquals(other)) {
            return false;
        }
        GBTAssemblyReplicateCompletionResponse castedOther = (GBTAssemblyReplicateCompletionResponse) other;
        // Lists are compared by size first, then element by element in order, so [a, b] and [b, a]
        // are unequal; two null elements at the same position count as equal.
        int size1 = castedOther.seedMatedEntities_.size();
        if (seedMatedEntities_.size() != size1) {
            return false;
        }
        for (int x = 0; x < size1; x ++ ) {
            com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence thisVal = seedMatedEntities_.get(x);
            com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence otherVal = castedOther.seedMatedEntities_.get(x);
            if (thisVal == null) {
                if (otherVal != null) {
                    return false;
                }
            } else {
                if (!thisVal.deepEquals(otherVal)) {
                    return false;
                }
            }
        }
        int size2 = castedOther.availableSeedMates_.size();
        if (availableSeedMates_.size() != size2) {
            return false;
        }
        for (int x = 0; x < size2; x ++ ) {
            com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence thisVal = availableSeedMates_.get(x);
            com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence otherVal = castedOther.availableSeedMates_.get(x);
            if (thisVal == null) {
                if (otherVal != null) {
                    return false;
                }
            } else {
                if (!thisVal.deepEquals(otherVal)) {
                    return false;
                }
            }
        }
        return true;
    }



    /**
     * This is a pass through message class that can be used when the other
     * party has a version of the BTAssemblyReplicateCompletionResponse message that cannot be resolved yet lies in the hierarchy of this message
     */
    public final static class Unknown870 extends com.ixbetor.serialize.BTAssemblyReplicateCompletionResponse
    {

        /**
         * Make a copy of this object
         */
        @Override
        public Unknown870 clone()
        {
        	// Copies into a new Unknown870 so that the clone still reports isUnknownClass as true.
        	Unknown870 returnVal = null;
            try (BTConstructionMode backup = BTConstructionMode.setSerializing())
            {
                returnVal = new Unknown870();
                returnVal.copyData(this);
            }
            return returnVal;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Only identity counts as equal, so two distinct Unknown870 objects never compare
            // equal, even when they hold the same data.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Final, so no subclass can report itself as a known class.
            return true;
        }

    }

}
