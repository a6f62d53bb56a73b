/*
 * Holds one simulation data update for the UI: simulation tessellations, simulation responses, a
 * source element id, an optional microversion id, active run updates, and a map from occurrence
 * keys to part materials. readData reads this class's six fields and then the base class fields,
 * either from flexible class blocks or straight after them. writeData does the reverse order: its
 * own fields first, then the base class section. copyData, deepEquals and
 * verifyNoNullsInCollections each handle the base class first and then the six fields. All of
 * these share the six private fields, whose defaults (empty containers, "" and null) are the same
 * in the initializers, the reader's absent-field branches and initNonpolymorphic.
 */
package com.ixbetor.serialize.ui.assembly.gen;

/**
 * Abstract base whose setters and clone return BTUiSimulationDataUpdate, so every instance is
 * expected to be that subtype; the casts in the setters would throw ClassCastException otherwise.
 */
public abstract class GBTUiSimulationDataUpdate extends com.ixbetor.serialize.simgen.BTStreamableFgsMessage
{
    /**
     * Each index equals 5775360 plus the field number passed to enterField in the reader and
     * writer, for example 5775360 + 3 for sourceMicroversionId.
     */
    public static final int FIELD_INDEX_SIMULATIONTESSELLATIONS = 5775360;
    public static final int FIELD_INDEX_RESPONSES = 5775361;
    public static final int FIELD_INDEX_SOURCEELEMENTID = 5775362;
    public static final int FIELD_INDEX_SOURCEMICROVERSIONID = 5775363;
    public static final int FIELD_INDEX_ACTIVESIMULATIONUPDATES = 5775364;
    public static final int FIELD_INDEX_OCCURRENCETOMATERIAL = 5775365;
    /**
     * These names match the literal field names used on the stream, and verifyNoNullsInCollections
     * passes them as labels for the collection it is checking.
     */
    public static final String SIMULATIONTESSELLATIONS = "simulationTessellations";
    public static final String RESPONSES = "responses";
    public static final String SOURCEELEMENTID = "sourceElementId";
    public static final String SOURCEMICROVERSIONID = "sourceMicroversionId";
    public static final String ACTIVESIMULATIONUPDATES = "activeSimulationUpdates";
    public static final String OCCURRENCETOMATERIAL = "occurrenceToMaterial";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Builds the export name map once per class load, starting from the base class map so that
     * inherited fields keep their export names.
     */
    static
    {
        java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String, String>();
        // The base entries go in first, so the six puts below would override any base entry with
        // the same key.
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.simgen.BTStreamableFgsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each field is exported under its own name, so every key here maps to itself.
        fieldNamesToExportFieldNames.put(SOURCEELEMENTID, SOURCEELEMENTID);
        fieldNamesToExportFieldNames.put(ACTIVESIMULATIONUPDATES, ACTIVESIMULATIONUPDATES);
        fieldNamesToExportFieldNames.put(OCCURRENCETOMATERIAL, OCCURRENCETOMATERIAL);
        fieldNamesToExportFieldNames.put(RESPONSES, RESPONSES);
        fieldNamesToExportFieldNames.put(SIMULATIONTESSELLATIONS, SIMULATIONTESSELLATIONS);
        fieldNamesToExportFieldNames.put(SOURCEMICROVERSIONID, SOURCEMICROVERSIONID);
        // The wrapper is unmodifiable, so a later put on FIELD_NAMES_TO_EXPORT_FIELD_NAMES throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Starts empty and never null: the setter rejects null, and the reader puts a new list here
     * when the field is absent; deepEquals calls size() on it without a null check.
     */
    private java.util.List<com.ixbetor.serialize.display.BTSimulationTessellation> simulationTessellations_ = new java.util.ArrayList<>();

    private java.util.List<com.ixbetor.serialize.simgen.BTSimulationResponse> responses_ = new java.util.ArrayList<>();

    /**
     * The empty string is the default; the writer leaves it off the stream outside export mode,
     * and the reader restores it when the field is absent.
     */
    private String sourceElementId_ = "";

    /**
     * The only nullable field: its setter takes null, null means absent on the stream, and
     * copyData, deepEquals and verifyNoNullsInCollections each test for null before using it.
     */
    private com.ixbetor.serialize.document.BTMicroversionId sourceMicroversionId_ = null;

    private java.util.List<com.ixbetor.serialize.ui.assembly.BTUiSimulationRunUpdate> activeSimulationUpdates_ = new java.util.ArrayList<>();

    /**
     * A HashMap, so entry order is unspecified; the writer streams entries in that order, and
     * deepEquals compares by key instead of by position.
     */
    private java.util.Map<String, com.ixbetor.serialize.graphics.BTPartMaterial> occurrenceToMaterial_ = new java.util.HashMap<>();

    /**
     * @return simulationTessellations
     */
    public java.util.List<com.ixbetor.serialize.display.BTSimulationTessellation> getSimulationTessellations()
    {
        // Returns the field itself, so changes made through the returned list change this message.
        return simulationTessellations_;
    }

    /**
     * @see #getSimulationTessellations()
     *
     * @param simulationTessellations New value for simulationTessellations
     *
     * @return BTUiSimulationDataUpdate
     */
    public com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate setSimulationTessellations(java.util.List<com.ixbetor.serialize.display.BTSimulationTessellation> simulationTessellations)
    {
        // Keeps the never-null rule for this list, which deepEquals, copyData and
        // verifyNoNullsInCollections rely on.
        if (simulationTessellations == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list reference, so later changes by the caller show up in this
        // message.
        simulationTessellations_ = simulationTessellations;
        // Returning this allows chained calls such as msg.setResponses(a).setSourceElementId(b).
        return (com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate)this;
    }

    /**
     * @return responses
     */
    public java.util.List<com.ixbetor.serialize.simgen.BTSimulationResponse> getResponses()
    {
        return responses_;
    }

    /**
     * @see #getResponses()
     *
     * @param responses New value for responses
     *
     * @return BTUiSimulationDataUpdate
     */
    public com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate setResponses(java.util.List<com.ixbetor.serialize.simgen.BTSimulationResponse> responses)
    {
        if (responses == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        responses_ = responses;
        return (com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate)this;
    }

    /**
     * @return sourceElementId
     */
    public String getSourceElementId()
    {
        return sourceElementId_;
    }

    /**
     * @see #getSourceElementId()
     *
     * @param sourceElementId New value for sourceElementId
     *
     * @return BTUiSimulationDataUpdate
     */
    public com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate setSourceElementId(String sourceElementId)
    {
        if (sourceElementId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sourceElementId_ = sourceElementId;
        return (com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate)this;
    }

    /**
     * An identifier for the exact version of an element.
     *
     * @return sourceMicroversionId
     */
    public com.ixbetor.serialize.document.BTMicroversionId getSourceMicroversionId()
    {
        return sourceMicroversionId_;
    }

    /**
     * @see #getSourceMicroversionId()
     *
     * @param sourceMicroversionId New value for sourceMicroversionId
     *
     * @return BTUiSimulationDataUpdate
     */
    public com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate setSourceMicroversionId(com.ixbetor.serialize.document.BTMicroversionId sourceMicroversionId)
    {
        // No null check here, unlike the other setters: null clears the id, and the writer then
        // leaves the field off the stream.
        sourceMicroversionId_ = sourceMicroversionId;
        return (com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate)this;
    }

    /**
     * @return activeSimulationUpdates
     */
    public java.util.List<com.ixbetor.serialize.ui.assembly.BTUiSimulationRunUpdate> getActiveSimulationUpdates()
    {
        return activeSimulationUpdates_;
    }

    /**
     * @see #getActiveSimulationUpdates()
     *
     * @param activeSimulationUpdates New value for activeSimulationUpdates
     *
     * @return BTUiSimulationDataUpdate
     */
    public com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate setActiveSimulationUpdates(java.util.List<com.ixbetor.serialize.ui.assembly.BTUiSimulationRunUpdate> activeSimulationUpdates)
    {
        if (activeSimulationUpdates == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        activeSimulationUpdates_ = activeSimulationUpdates;
        return (com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate)this;
    }

    /**
     * @return occurrenceToMaterial
     */
    public java.util.Map<String, com.ixbetor.serialize.graphics.BTPartMaterial> getOccurrenceToMaterial()
    {
        return occurrenceToMaterial_;
    }

    /**
     * @see #getOccurrenceToMaterial()
     *
     * @param occurrenceToMaterial New value for occurrenceToMaterial
     *
     * @return BTUiSimulationDataUpdate
     */
    public com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate setOccurrenceToMaterial(java.util.Map<String, com.ixbetor.serialize.graphics.BTPartMaterial> occurrenceToMaterial)
    {
        if (occurrenceToMaterial == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        occurrenceToMaterial_ = occurrenceToMaterial;
        return (com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate)this;
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#clone
     *
     * @return BTUiSimulationDataUpdate
     */
    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate clone()
    {
        // Builds the copy while the mode from BTConstructionMode.setSerializing() is open;
        // try-with-resources closes it when the block returns or throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate ret = new com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate();
            // A new empty instance is filled from this one, so clone and copyData give the same
            // field values.
            ret.copyData(this);
            return ret;
        }
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#copyData
     *
     * @param msg BTUiSimulationDataUpdate to copy.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage msg)
    {
        // Base class fields are copied before this class's fields.
        super.copyData(msg);
        // Throws ClassCastException if msg is not a GBTUiSimulationDataUpdate.
        GBTUiSimulationDataUpdate cast_msg = (GBTUiSimulationDataUpdate) msg;

        // Each collection goes through the inherited cloneList or cloneMap helper instead of being
        // assigned straight from the source.
        simulationTessellations_ = cloneList(cast_msg.simulationTessellations_);
        responses_ = cloneList(cast_msg.responses_);
        // Strings are immutable, so sharing the reference needs no copy.
        sourceElementId_ = cast_msg.sourceElementId_;
        // Tested first because calling clone() on a null id would throw NullPointerException; a
        // null source id gives a null copy.
        if (cast_msg.sourceMicroversionId_ != null)
        {
            sourceMicroversionId_ = cast_msg.sourceMicroversionId_.clone();
        }
        else
        {
            sourceMicroversionId_ = null;
        }
        activeSimulationUpdates_ = cloneList(cast_msg.activeSimulationUpdates_);
        occurrenceToMaterial_ = cloneMap(cast_msg.occurrenceToMaterial_);
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#readData
     *
     * @param stream Stream with which to serialize.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        // Reads this class's own fields first, the same order writeDataNonpolymorphic uses to
        // write them.
        readDataNonpolymorphic(stream, this);
        // With flexible base classes the base data comes as a series of class blocks, each tagged
        // by a class id.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean seenFlexibleBase = false;
            int cid;
            // enterClass returns 0 when no class blocks are left, which ends the loop.
            while ((cid = stream.enterClass()) != 0)
            {
                switch (cid)
                {
                    // class id of the BTStreamableFgsMessage base
                    case 2021:
                        com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage.readDataNonpolymorphic(stream, this);
                        seenFlexibleBase = true;
                        break;
                    default:
                        // Blocks with any other class id are skipped by leaving them at once, so
                        // data for classes this code does not handle does not stop the read.
                        stream.exitClass();
                }
            }
            // If no base block was found, the base fields get their defaults and keep nothing from
            // before the read.
            if (!seenFlexibleBase)
            {
                com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base support the base class fields follow directly, with no class
            // block tags.
            com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#readDataNonpolymorphic
     *
     * @param stream Stream with which to serialize.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationDataUpdate msg) throws java.io.IOException
    {
        // enterField returns false when the field is absent, and the else branch then puts in the
        // default; the byte argument is 9 for each list field, 7 for the string, 11 for the single
        // object and 10 for the map.
        if (stream.enterField("simulationTessellations", 0, (byte) 9))
        {
            // The count from enterArray sets the list capacity and the loop count; a count of 3
            // means three rounds of enterObject, readPolymorphic and exitObject.
            int size = stream.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.display.BTSimulationTessellation> arrayTemp = new java.util.ArrayList<>(size);

            for(int i = 0; i < size; ++i)
            {
                stream.enterObject();
                com.ixbetor.serialize.display.BTSimulationTessellation polyTemp;
                polyTemp = stream.readPolymorphic(com.ixbetor.serialize.display.BTSimulationTessellation.class, true);
                stream.exitObject();
                arrayTemp.add(polyTemp);
            }
            // The field is replaced only after every element is read, so an IOException partway
            // through leaves the earlier list in place.
            msg.simulationTessellations_ = arrayTemp;

            stream.exitArray();
            stream.exitField();

        }
        else
        {
            // An absent field gives a new empty list, replacing whatever the message held before.
            msg.simulationTessellations_ = new java.util.ArrayList<>();
        }
        if (stream.enterField("responses", 1, (byte) 9))
        {
            int size = stream.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.simgen.BTSimulationResponse> arrayTemp = new java.util.ArrayList<>(size);

            for(int i = 0; i < size; ++i)
            {
                stream.enterObject();
                com.ixbetor.serialize.simgen.BTSimulationResponse polyTemp;
                polyTemp = stream.readPolymorphic(com.ixbetor.serialize.simgen.BTSimulationResponse.class, true);
                stream.exitObject();
                arrayTemp.add(polyTemp);
            }
            msg.responses_ = arrayTemp;

            stream.exitArray();
            stream.exitField();

        }
        else
        {
            msg.responses_ = new java.util.ArrayList<>();
        }
        // A present string field replaces the current value; an absent one resets it to "".
        if (stream.enterField("sourceElementId", 2, (byte) 7))
        {
            String stringTemp;
            stringTemp = stream.readString();
            msg.sourceElementId_ = stringTemp;

            stream.exitField();

        }
        else
        {
            msg.sourceElementId_ = "";
        }
        // The id is wrapped in an object, like the list elements, and an absent field resets it to
        // null.
        if (stream.enterField("sourceMicroversionId", 3, (byte) 11))
        {
            com.ixbetor.serialize.document.BTMicroversionId objTemp;
            stream.enterObject();
            objTemp = stream.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
            stream.exitObject();
            msg.sourceMicroversionId_ = objTemp;

            stream.exitField();

        }
        else
        {
            msg.sourceMicroversionId_ = null;
        }
        // Same pattern as the other two list fields, this time for BTUiSimulationRunUpdate
        // elements.
        if (stream.enterField("activeSimulationUpdates", 4, (byte) 9))
        {
            int size = stream.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.ui.assembly.BTUiSimulationRunUpdate> arrayTemp = new java.util.ArrayList<>(size);

            for(int i = 0; i < size; ++i)
            {
                stream.enterObject();
                com.ixbetor.serialize.ui.assembly.BTUiSimulationRunUpdate polyTemp;
                polyTemp = stream.readPolymorphic(com.ixbetor.serialize.ui.assembly.BTUiSimulationRunUpdate.class, true);
                stream.exitObject();
                arrayTemp.add(polyTemp);
            }
            msg.activeSimulationUpdates_ = arrayTemp;

            stream.exitArray();
            stream.exitField();

        }
        else
        {
            msg.activeSimulationUpdates_ = new java.util.ArrayList<>();
        }
        // The map comes as an array of entry objects, each holding a "key" field with a string and
        // a "value" field with a nested object.
        if (stream.enterField("occurrenceToMaterial", 5, (byte) 10))
        {
            int size = stream.enterArray();
            java.util.Map<String, com.ixbetor.serialize.graphics.BTPartMaterial> mapTemp = new java.util.HashMap<>();

            for(int i = 0; i < size; ++i)
            {
                stream.enterObject();
                String keyTemp;
                // The return value of enterField is ignored here, so each entry must hold both a
                // key and a value field.
                stream.enterField("key", -1, (byte) -1);
                keyTemp = stream.readString();
                stream.exitField();
                com.ixbetor.serialize.graphics.BTPartMaterial valueTemp;
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                valueTemp = stream.readPolymorphic(com.ixbetor.serialize.graphics.BTPartMaterial.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                // With duplicate keys the later entry wins: two entries with key "a" give a map of
                // size 1 holding the second value.
                mapTemp.put(keyTemp, valueTemp);
            }
            msg.occurrenceToMaterial_ = mapTemp;

            stream.exitArray();
            stream.exitField();

        }
        else
        {
            msg.occurrenceToMaterial_ = new java.util.HashMap<>();
        }
        // Closes this class's section after all six fields; the writer calls exitClass at the same
        // point, so both sides stay in step.
        stream.exitClass();
    }

    /**
     * Initialize all non-nullable properties to the default value, as if the object were
     * deserialized from an empty stream.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationDataUpdate msg)
    {
        // Uses the same defaults as the absent-field branches of readDataNonpolymorphic, so the
        // result matches reading a stream with none of these fields.
        msg.simulationTessellations_ = new java.util.ArrayList<>();
        msg.responses_ = new java.util.ArrayList<>();
        msg.sourceElementId_ = "";
        msg.sourceMicroversionId_ = null;
        msg.activeSimulationUpdates_ = new java.util.ArrayList<>();
        msg.occurrenceToMaterial_ = new java.util.HashMap<>();
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#writeData
     *
     * @param stream Stream with which to serialize.
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        // Passing false means no class block is opened for this class, but the extra exitClass at
        // the end still runs, matching what readData expects.
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * @see com.ixbetor.serialize.util.BTSerializableMessage#writeDataNonpolymorphic
     *
     * @param stream Stream with which to serialize.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationDataUpdate msg, boolean writeFlexibleClass) throws java.io.IOException
    {
        // When true, this class's data is wrapped in a class block tagged 1410, the same number as
        // the Unknown1410 subclass.
        if (writeFlexibleClass)
        {
            stream.enterClass(1410);
        }
        // Empty lists are left off the stream, and the reader's else branch brings them back as
        // empty lists; in export mode every field is written, empty or not.
        if ((msg.simulationTessellations_ != null && !msg.simulationTessellations_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("simulationTessellations", 0, (byte) 9);
            stream.enterArray(msg.simulationTessellations_.size());
            for (int i = 0; i < msg.simulationTessellations_.size(); ++i)
            {
                stream.enterObject(true);
                stream.writePolymorphic(msg.simulationTessellations_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();

        }
        if ((msg.responses_ != null && !msg.responses_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("responses", 1, (byte) 9);
            stream.enterArray(msg.responses_.size());
            for (int i = 0; i < msg.responses_.size(); ++i)
            {
                stream.enterObject(true);
                stream.writePolymorphic(msg.responses_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();

        }
        // Writing "" is skipped outside export mode because the reader turns an absent field back
        // into "".
        if (!"".equals(msg.sourceElementId_) || stream.isExportMode())
        {
            stream.enterField("sourceElementId", 2, (byte) 7);
            stream.writeString(msg.sourceElementId_);
            stream.exitField();

        }
        // A null id is left off the stream, and the reader turns the absent field back into null.
        if (msg.sourceMicroversionId_ != null || stream.isExportMode())
        {
            stream.enterField("sourceMicroversionId", 3, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(msg.sourceMicroversionId_);
            stream.exitObject();
            stream.exitField();

        }
        if ((msg.activeSimulationUpdates_ != null && !msg.activeSimulationUpdates_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("activeSimulationUpdates", 4, (byte) 9);
            stream.enterArray(msg.activeSimulationUpdates_.size());
            for (int i = 0; i < msg.activeSimulationUpdates_.size(); ++i)
            {
                stream.enterObject(true);
                stream.writePolymorphic(msg.activeSimulationUpdates_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();

        }
        // Written as an array of entry objects with "key" and "value" fields, matching the layout
        // readDataNonpolymorphic expects.
        if ((msg.occurrenceToMaterial_ != null && !msg.occurrenceToMaterial_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("occurrenceToMaterial", 5, (byte) 10);
            stream.enterArray(msg.occurrenceToMaterial_.size());
            // Entries follow HashMap iteration order, so two equal maps can be written in a
            // different order.
            for (java.util.Map.Entry<String, com.ixbetor.serialize.graphics.BTPartMaterial> entry : msg.occurrenceToMaterial_.entrySet())
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject(true);
                stream.writePolymorphic(entry.getValue());
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();

        }
        // Closes this class's section before the base class data, matching the exitClass at the
        // end of readDataNonpolymorphic.
        stream.exitClass();
        // Base fields are written with writeFlexibleClass true, so they go inside their own tagged
        // class block.
        com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage.writeDataNonpolymorphic(stream, msg, true);
        // In the non-flexible case this extra exitClass closes the outer section that the caller
        // did not open with enterClass.
        if (!writeFlexibleClass)
        {
            stream.exitClass();
        }
    }

    /**
     * Deep Equality comparison operation
     *
     * It can be useful to see if the contents of two different messages are the same
     * including checking that any arrays contain data that is the same in the same entry,
     * similarly with maps and such.  The java == operator does a pointer comparison and
     * the .equals operator does an object comparison.
     *
     * @see com.ixbetor.serialize.util.BTSerializableMessage#deepEquals
     *
     * @return true if this is the same as other
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage cmp)
    {
        // The same reference is equal to itself, so the field comparison is skipped.
        if (this == cmp) return true;
        // Base class fields are compared before any field of this class.
        if (!super.deepEquals(cmp)) return false;
        // Assumes cmp is a GBTUiSimulationDataUpdate; otherwise the cast throws
        // ClassCastException.
        GBTUiSimulationDataUpdate castMsg = (GBTUiSimulationDataUpdate) cmp;
        // Lists must match in size and then element by element in order, so [a, b] and [b, a] are
        // not equal.
        if (this.simulationTessellations_.size() != castMsg.simulationTessellations_.size()) return false;
        for (int i = 0; i < castMsg.simulationTessellations_.size(); ++i)
        {
            com.ixbetor.serialize.display.BTSimulationTessellation temp1 = this.simulationTessellations_.get(i);
            com.ixbetor.serialize.display.BTSimulationTessellation temp2 = castMsg.simulationTessellations_.get(i);
            // A null element equals only a null element at the same index.
            if (temp1 == null)
            {
                if (temp2 != null) return false;
            }
            else
            {
                if (!temp1.deepEquals(temp2)) return false;
            }
        }
        if (this.responses_.size() != castMsg.responses_.size()) return false;
        for (int i = 0; i < castMsg.responses_.size(); ++i)
        {
            com.ixbetor.serialize.simgen.BTSimulationResponse temp1 = this.responses_.get(i);
            com.ixbetor.serialize.simgen.BTSimulationResponse temp2 = castMsg.responses_.get(i);
            if (temp1 == null)
            {
                if (temp2 != null) return false;
            }
            else
            {
                if (!temp1.deepEquals(temp2)) return false;
            }
        }
        // Plain equals is enough because this field is never null.
        if (!this.sourceElementId_.equals(castMsg.sourceElementId_)) return false;
        // Null ids are equal only to each other; otherwise the id's own deepEquals decides.
        if (this.sourceMicroversionId_ == null)
        {
            if (castMsg.sourceMicroversionId_ != null) return false;
        }
        else
        {
            if (!this.sourceMicroversionId_.deepEquals(castMsg.sourceMicroversionId_)) return false;
        }
        if (this.activeSimulationUpdates_.size() != castMsg.activeSimulationUpdates_.size()) return false;
        for (int i = 0; i < castMsg.activeSimulationUpdates_.size(); ++i)
        {
            com.ixbetor.serialize.ui.assembly.BTUiSimulationRunUpdate temp1 = this.activeSimulationUpdates_.get(i);
            com.ixbetor.serialize.ui.assembly.BTUiSimulationRunUpdate temp2 = castMsg.activeSimulationUpdates_.get(i);
            if (temp1 == null)
            {
                if (temp2 != null) return false;
            }
            else
            {
                if (!temp1.deepEquals(temp2)) return false;
            }
        }
        // Equal sizes plus every key of cmp present in this map means both maps have the same key
        // set; for example {a: x} and {b: x} fail at the containsKey check.
        if (this.occurrenceToMaterial_.size() != castMsg.occurrenceToMaterial_.size()) return false;
        for (String key : castMsg.occurrenceToMaterial_.keySet())
        {
            if (!this.occurrenceToMaterial_.containsKey(key)) return false;
            // Values are compared with deepEquals, and a null value equals only a null value under
            // the same key.
            if (this.occurrenceToMaterial_.get(key) == null)
            {
                if (castMsg.occurrenceToMaterial_.get(key) != null) return false;
            }
            else
            {
                if (!this.occurrenceToMaterial_.get(key).deepEquals(castMsg.occurrenceToMaterial_.get(key))) return false;
            }
        }
        return true;
    }

    /**
     * Verify that the message property and its entries for lists and maps are not null
     * recursively.
     *
     * @see com.ixbetor.serialize.util.BTSerializableMessage#verifyNoNullsInCollections
     */
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        // Base class collections are checked before this class's fields.
        super.verifyNoNullsInCollections();
        // After the base class check, this checks every list and map entry, descends into each
        // one, and descends into the microversion id when it is set.
        verifyNoNullsInCollection(getSimulationTessellations(), SIMULATIONTESSELLATIONS);
        for (com.ixbetor.serialize.display.BTSimulationTessellation element : getSimulationTessellations())
        {
            element.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getResponses(), RESPONSES);
        for (com.ixbetor.serialize.simgen.BTSimulationResponse element : getResponses())
        {
            element.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getActiveSimulationUpdates(), ACTIVESIMULATIONUPDATES);
        for (com.ixbetor.serialize.ui.assembly.BTUiSimulationRunUpdate element : getActiveSimulationUpdates())
        {
            element.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getOccurrenceToMaterial(), OCCURRENCETOMATERIAL);
        // Only the map's values are descended into; the keys are plain strings.
        for (com.ixbetor.serialize.graphics.BTPartMaterial element : getOccurrenceToMaterial().values())
        {
            element.verifyNoNullsInCollections();
        }
        if (getSourceMicroversionId() != null)
          getSourceMicroversionId().verifyNoNullsInCollections();
    }

    /**
     * Stands for a message tagged with class id 1410 whose type is not otherwise known; it keeps
     * the inherited fields and reports itself as an unknown class.
     */
    public static final class Unknown1410 extends com.ixbetor.serialize.ui.assembly.BTUiSimulationDataUpdate
    {
        /**
         * Overridden so that a clone keeps the Unknown1410 type instead of becoming a plain
         * BTUiSimulationDataUpdate.
         */
        @Override
        public com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationDataUpdate.Unknown1410 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationDataUpdate.Unknown1410 ret = new com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationDataUpdate.Unknown1410();
                ret.copyData(this);
                return ret;
            }
        }

        /**
         * Equal only to the same instance, so two Unknown1410 messages with the same content still
         * compare unequal.
         */
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage cmp)
        {
            if (this == cmp) return true;
            return false;
        }

        /**
         * Always true and final, so subclasses cannot change it.
         */
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
