/*
 * Holds the data of a restructure edit on assembly occurrences and moves it to and from
 * BTInputStream and BTOutputStream. The data is a list of source occurrences, one target
 * occurrence with a placement option, a description string, and two more occurrence lists, each
 * paired with a string-to-string map. Setters return the concrete BTUiAssemblyRestructure so calls
 * can chain. readData reads this class's own section and then the two base-class levels.
 * writeDataNonpolymorphic writes this class's fields and then calls the parent writer as a base
 * class. copyData, clone and deepEquals each extend the parent's version with these eight fields.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyRestructure;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every fluent setter casts this to BTUiAssemblyRestructure, so an instance of any other subclass
 * of this abstract type would throw ClassCastException on those calls.
 */
public abstract class GBTUiAssemblyRestructure extends BTUiClientEditElementMessage {
    /**
     * Starts as an empty list. setSourceOccurrences rejects null, and readDataNonpolymorphic and
     * initNonpolymorphic reset it to a new empty list.
     */
    private List<BTOccurrence> sourceOccurrences_ = new ArrayList<>();


    /**
     * The eight field index constants run consecutively from this value, one per field. They
     * follow the same order as the local indices 0 to 7 that the reader and writer pass to
     * enterField.
     */
    public static final int FIELD_INDEX_SOURCEOCCURRENCES = 2142208;

    public static final String SOURCEOCCURRENCES = "sourceOccurrences";
    /**
     * The one field whose setter accepts null. A null target is omitted by the writer outside
     * export mode, so a reader leaves it at its null default.
     */
    private BTOccurrence targetOccurrence_ = null;


    public static final int FIELD_INDEX_TARGETOCCURRENCE = 2142209;

    public static final String TARGETOCCURRENCE = "targetOccurrence";
    /**
     * Defaults to AFTER in the initializer, the reader's reset and initNonpolymorphic alike.
     * setTargetOption rejects null.
     */
    private com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption targetOption_ = com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.AFTER;


    public static final int FIELD_INDEX_TARGETOPTION = 2142210;

    public static final String TARGETOPTION = "targetOption";
    /**
     * The empty string is both the default and the absent value: the writer skips it outside
     * export mode and the reader restores it.
     */
    private String reorderEditDescription_ = "";


    public static final int FIELD_INDEX_REORDEREDITDESCRIPTION = 2142211;

    public static final String REORDEREDITDESCRIPTION = "reorderEditDescription";
    private List<BTOccurrence> affectedInContextOccurrences_ = new ArrayList<>();


    public static final int FIELD_INDEX_AFFECTEDINCONTEXTOCCURRENCES = 2142212;

    public static final String AFFECTEDINCONTEXTOCCURRENCES = "affectedInContextOccurrences";
    /**
     * Deserialization and copyData both build a HashMap, so any ordering of a map handed to the
     * setter is not kept across a read or a copy.
     */
    private Map<String,String> affectedInContextOccurrenceToWorkspaceIds_ = new HashMap<>();


    public static final int FIELD_INDEX_AFFECTEDINCONTEXTOCCURRENCETOWORKSPACEIDS = 2142213;

    public static final String AFFECTEDINCONTEXTOCCURRENCETOWORKSPACEIDS = "affectedInContextOccurrenceToWorkspaceIds";
    private List<BTOccurrence> externalOccurrences_ = new ArrayList<>();


    public static final int FIELD_INDEX_EXTERNALOCCURRENCES = 2142214;

    public static final String EXTERNALOCCURRENCES = "externalOccurrences";
    private Map<String,String> externalOccurrenceToWorkspaceIds_ = new HashMap<>();


    public static final int FIELD_INDEX_EXTERNALOCCURRENCETOWORKSPACEIDS = 2142215;

    public static final String EXTERNALOCCURRENCETOWORKSPACEIDS = "externalOccurrenceToWorkspaceIds";


    /**
     * Starts from the parent's export-name entries and adds each of this class's eight field names
     * mapped to itself. The result is wrapped unmodifiable so it cannot change after class
     * initialization.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SOURCEOCCURRENCES, SOURCEOCCURRENCES);
        map.put(AFFECTEDINCONTEXTOCCURRENCES, AFFECTEDINCONTEXTOCCURRENCES);
        map.put(EXTERNALOCCURRENCES, EXTERNALOCCURRENCES);
        map.put(TARGETOCCURRENCE, TARGETOCCURRENCE);
        map.put(EXTERNALOCCURRENCETOWORKSPACEIDS, EXTERNALOCCURRENCETOWORKSPACEIDS);
        map.put(TARGETOPTION, TARGETOPTION);
        map.put(REORDEREDITDESCRIPTION, REORDEREDITDESCRIPTION);
        map.put(AFFECTEDINCONTEXTOCCURRENCETOWORKSPACEIDS, AFFECTEDINCONTEXTOCCURRENCETOWORKSPACEIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    // sourceOccurrences
    public List<BTOccurrence> getSourceOccurrences() {


        // Returns the live list, not a copy, so in-place changes by a caller are seen by copyData,
        // deepEquals and the writer.
        return sourceOccurrences_;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show through
     * this object. Null throws NullPointerException before any state changes.
     */
    public BTUiAssemblyRestructure setSourceOccurrences(List<BTOccurrence> value) {


        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sourceOccurrences_ = value;

        return (BTUiAssemblyRestructure) this;
    }

    // targetOccurrence
    public BTOccurrence getTargetOccurrence() {


        return targetOccurrence_;


    }

    /**
     * Accepts null, which clears the target; see the targetOccurrence_ field for how a null target
     * is serialized.
     */
    public BTUiAssemblyRestructure setTargetOccurrence(BTOccurrence value) {


        targetOccurrence_ = value;


        return (BTUiAssemblyRestructure) this;
    }

    // targetOption
    public com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption getTargetOption() {


        return targetOption_;


    }

    /**
     * UNKNOWN is accepted here and is written as -1 outside export mode.
     */
    public BTUiAssemblyRestructure setTargetOption(com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption value) {


        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        targetOption_ = value;


        return (BTUiAssemblyRestructure) this;
    }

    // reorderEditDescription
    public String getReorderEditDescription() {


        return reorderEditDescription_;


    }

    public BTUiAssemblyRestructure setReorderEditDescription(String value) {


        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        reorderEditDescription_ = value;


        return (BTUiAssemblyRestructure) this;
    }

    // affectedInContextOccurrences
    public List<BTOccurrence> getAffectedInContextOccurrences() {


        return affectedInContextOccurrences_;
    }

    public BTUiAssemblyRestructure setAffectedInContextOccurrences(List<BTOccurrence> value) {


        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        affectedInContextOccurrences_ = value;

        return (BTUiAssemblyRestructure) this;
    }

    // affectedInContextOccurrenceToWorkspaceIds
    public Map<String,String> getAffectedInContextOccurrenceToWorkspaceIds() {


        return affectedInContextOccurrenceToWorkspaceIds_;
    }

    /**
     * Keeps the caller's map instance; copyData is where a separate HashMap copy is made.
     */
    public BTUiAssemblyRestructure setAffectedInContextOccurrenceToWorkspaceIds(Map<String,String> value) {


        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        affectedInContextOccurrenceToWorkspaceIds_ = value;

        return (BTUiAssemblyRestructure) this;
    }

    // externalOccurrences
    public List<BTOccurrence> getExternalOccurrences() {


        return externalOccurrences_;
    }

    public BTUiAssemblyRestructure setExternalOccurrences(List<BTOccurrence> value) {


        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        externalOccurrences_ = value;

        return (BTUiAssemblyRestructure) this;
    }

    // externalOccurrenceToWorkspaceIds
    public Map<String,String> getExternalOccurrenceToWorkspaceIds() {


        return externalOccurrenceToWorkspaceIds_;
    }

    public BTUiAssemblyRestructure setExternalOccurrenceToWorkspaceIds(Map<String,String> value) {


        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        externalOccurrenceToWorkspaceIds_ = value;

        return (BTUiAssemblyRestructure) this;
    }



    /**
     * These three overrides delegate to the parent and only narrow the return type, so a setter
     * chain keeps access to this class's setters.
     */
    @Override
    public BTUiAssemblyRestructure setEditDescription(final String value) {
        super.setEditDescription(value);
        return (BTUiAssemblyRestructure) this;
    }
    @Override
    public BTUiAssemblyRestructure setElementId(final String value) {
        super.setElementId(value);
        return (BTUiAssemblyRestructure) this;
    }
    @Override
    public BTUiAssemblyRestructure setMessageId(final String value) {
        super.setMessageId(value);
        return (BTUiAssemblyRestructure) this;
    }
    /**
     * Builds a fresh BTUiAssemblyRestructure while the setSerializing construction mode is open,
     * then fills it through copyData. The try-with-resources block closes the mode even if copying
     * throws. The result is the plain concrete type even when called on a subclass that does not
     * override clone.
     */
    @Override
    public BTUiAssemblyRestructure clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()){
            final BTUiAssemblyRestructure clonedMessage = new BTUiAssemblyRestructure();
            clonedMessage.copyData(this);
            return clonedMessage;
        }
    }

    /**
     * After the parent copy, otherMessage is cast to GBTUiAssemblyRestructure, so a message of an
     * unrelated type ends in ClassCastException unless the parent throws first. Lists go through
     * cloneList and the target through its own clone. Both maps are copied into new HashMaps, so
     * later map changes on either object do not reach the other. The enum and the immutable
     * description string are shared directly.
     */
    @Override
    /**
     * Copy all of the data from otherMessage into this object.
     */
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        final GBTUiAssemblyRestructure otherGBTUiAssemblyRestructure = (GBTUiAssemblyRestructure) otherMessage;
        sourceOccurrences_ = cloneList(otherGBTUiAssemblyRestructure.sourceOccurrences_);
        // A null target is copied as null, since calling clone on it would throw.
        if (otherGBTUiAssemblyRestructure.targetOccurrence_ == null) {
            targetOccurrence_ = null;
        } else {
            targetOccurrence_ = otherGBTUiAssemblyRestructure.targetOccurrence_.clone();
        }
        targetOption_ = otherGBTUiAssemblyRestructure.targetOption_;
        reorderEditDescription_ = otherGBTUiAssemblyRestructure.reorderEditDescription_;
        affectedInContextOccurrences_ = cloneList(otherGBTUiAssemblyRestructure.affectedInContextOccurrences_);
        affectedInContextOccurrenceToWorkspaceIds_ = new HashMap<>(otherGBTUiAssemblyRestructure.affectedInContextOccurrenceToWorkspaceIds_);
        externalOccurrences_ = cloneList(otherGBTUiAssemblyRestructure.externalOccurrences_);
        externalOccurrenceToWorkspaceIds_ = new HashMap<>(otherGBTUiAssemblyRestructure.externalOccurrenceToWorkspaceIds_);
    }
    /**
     * Reads this class's own section first, then the base sections. With flexible base classes the
     * stream announces each base section by id, so sections may come in any order or be missing.
     * Without them, the client-edit-element level and then the element level are read in that
     * fixed order.
     */
    @Override
    /**
     * Deserialize the data for this object from stream.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean clientEditElementMessageRead = false;
            boolean elementMessageRead = false;
            int flexibleBaseClassId = 0;
            // enterClass returns 0 once no sections remain. For example, a stream offering only id
            // 12 reads the element level and leaves clientEditElementMessageRead false, so that
            // level gets its defaults after the loop.
            while ((flexibleBaseClassId = stream.enterClass()) != 0) {
                switch(flexibleBaseClassId) {
                    case 297:
                        clientEditElementMessageRead = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        break;
                    case 12:
                        elementMessageRead = true;
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        break;
                    // An unrecognized id is skipped by leaving its section, so a stream carrying
                    // an extra base section can still be read.
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // Each base level not seen in the loop is reset to its defaults, so values held from
            // before the read do not survive.
            if (!clientEditElementMessageRead) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!elementMessageRead) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }
    /**
     * Resets all eight fields to their defaults before reading, so a field absent from the stream
     * ends at its default rather than keeping an old value. Each enterField call gives the field
     * name, its local index and a type code, and returns false when the field is absent. The same
     * index and type code appear in writeDataNonpolymorphic. The final exitClass closes this
     * class's section.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream stream, final GBTUiAssemblyRestructure message) throws IOException {

        message.sourceOccurrences_ = new ArrayList<>();;
        message.targetOccurrence_ = null;
        message.targetOption_ = GBTUiRestructureTargetOption.AFTER;
        message.reorderEditDescription_ = "";
        message.affectedInContextOccurrences_ = new ArrayList<>();;
        message.affectedInContextOccurrenceToWorkspaceIds_ = new HashMap<>();;
        message.externalOccurrences_ = new ArrayList<>();;
        message.externalOccurrenceToWorkspaceIds_ = new HashMap<>();;

        // enterArray returns the element count, which presizes the list. Each element is read
        // polymorphically inside its own object frame and kept in stream order; a count of 0 gives
        // an empty list.
        if (stream.enterField(SOURCEOCCURRENCES, 0, (byte) 9)) {
            final int count = stream.enterArray();
            final List<BTOccurrence> value = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                stream.enterObject();
                final BTOccurrence tempOccurrence = (BTOccurrence) stream.readPolymorphic(BTOccurrence.class, true);
                stream.exitObject();
                value.add(tempOccurrence);
            }
            message.sourceOccurrences_ = value;
            stream.exitArray();
            stream.exitField();
        }

        // Read polymorphically inside an object frame and cast to BTOccurrence.
        if (stream.enterField(TARGETOCCURRENCE, 1, (byte) 11)) {

            stream.enterObject();
            message.targetOccurrence_ = (BTOccurrence) stream.readPolymorphic(BTOccurrence.class, true);
            stream.exitObject();

            stream.exitField();
        }

        // readEnum resolves the stored value against GBTUiRestructureTargetOption.values() and is
        // given UNKNOWN as its fallback, matching the -1 the writer emits for UNKNOWN.
        if (stream.enterField(TARGETOPTION, 2, (byte) 3)) {
            message.targetOption_ = (GBTUiRestructureTargetOption) stream.readEnum(GBTUiRestructureTargetOption.values(), GBTUiRestructureTargetOption.UNKNOWN, false);
            stream.exitField();
        }

        if (stream.enterField(REORDEREDITDESCRIPTION, 3, (byte) 7)) {

            message.reorderEditDescription_ = stream.readString();

            stream.exitField();
        }

        if (stream.enterField(AFFECTEDINCONTEXTOCCURRENCES, 4, (byte) 9)) {
            final int count = stream.enterArray();
            final List<BTOccurrence> value = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                stream.enterObject();
                final BTOccurrence tempOccurrence = (BTOccurrence) stream.readPolymorphic(BTOccurrence.class, true);
                stream.exitObject();
                value.add(tempOccurrence);
            }
            message.affectedInContextOccurrences_ = value;
            stream.exitArray();
            stream.exitField();
        }

        // Each map entry arrives as an object holding a "key" field and then a "value" field,
        // entered by name with -1 for index and type code. put replaces an earlier entry on a
        // duplicate key, so the map can end up with fewer entries than the stream announced.
        if (stream.enterField(AFFECTEDINCONTEXTOCCURRENCETOWORKSPACEIDS, 5, (byte) 10)) {
            java.lang.String key;
            java.lang.String value;
            final int entries = stream.enterArray();
            final Map<String,String> map = new HashMap<String,String>();
            for (int i = 0; i < entries; i++) {
                stream.enterObject();

                stream.enterField("key", -1, (byte) -1);
                key = stream.readString();
                stream.exitField();

                stream.enterField("value", -1, (byte) -1);
                value = stream.readString();
                stream.exitField();

                stream.exitObject();

                map.put(key,value);
            }
            message.affectedInContextOccurrenceToWorkspaceIds_ = map;

            stream.exitArray();
            stream.exitField();
        }

        if (stream.enterField(EXTERNALOCCURRENCES, 6, (byte) 9)) {
            final int count = stream.enterArray();
            final List<BTOccurrence> value = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                stream.enterObject();
                final BTOccurrence tempOccurrence = (BTOccurrence) stream.readPolymorphic(BTOccurrence.class, true);
                stream.exitObject();
                value.add(tempOccurrence);
            }
            message.externalOccurrences_ = value;
            stream.exitArray();
            stream.exitField();
        }

        // Same entry layout as the affected-in-context map above.
        if (stream.enterField(EXTERNALOCCURRENCETOWORKSPACEIDS, 7, (byte) 10)) {
            java.lang.String key;
            java.lang.String value;
            final int entries = stream.enterArray();
            final Map<String,String> map = new HashMap<String,String>();
            for (int i = 0; i < entries; i++) {
                stream.enterObject();

                stream.enterField("key", -1, (byte) -1);
                key = stream.readString();
                stream.exitField();

                stream.enterField("value", -1, (byte) -1);
                value = stream.readString();
                stream.exitField();

                stream.exitObject();

                map.put(key,value);
            }
            message.externalOccurrenceToWorkspaceIds_ = map;

            stream.exitArray();
            stream.exitField();
        }

        stream.exitClass();
    }
    /**
     * Gives the same state as reading an empty section of this class, without touching any stream.
     */
    protected static void initNonpolymorphic(final GBTUiAssemblyRestructure message) {
        message.sourceOccurrences_ = new ArrayList<>();;
        message.targetOccurrence_ = null;
        message.targetOption_ = GBTUiRestructureTargetOption.AFTER;
        message.reorderEditDescription_ = "";
        message.affectedInContextOccurrences_ = new ArrayList<>();;
        message.affectedInContextOccurrenceToWorkspaceIds_ = new HashMap<>();;
        message.externalOccurrences_ = new ArrayList<>();;
        message.externalOccurrenceToWorkspaceIds_ = new HashMap<>();;
    }
    /**
     * Writes this object as the most derived class, passing asBaseClass false.
     */
    @Override
    /**
     * Serialize this object to stream.
     */
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * When asBaseClass is true, the fields are wrapped in class section 523, the id Unknown523 is
     * named after. Outside export mode a field is written only when it differs from its default: a
     * non-empty collection, a non-null target or a non-empty description. Export mode writes all
     * eight fields. For example, one source occurrence, no target and an empty description write
     * only sourceOccurrences and targetOption in normal mode.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream stream, final GBTUiAssemblyRestructure message, final boolean asBaseClass) throws IOException {
        if (asBaseClass) {
            stream.enterClass(523);
        }
        if ((message.sourceOccurrences_ != null && ! message.sourceOccurrences_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(SOURCEOCCURRENCES, 0, (byte) 9);
            stream.enterArray(message.sourceOccurrences_.size());
            for (int i = 0; i < message.sourceOccurrences_.size(); i++) {
                stream.enterObject(true);
                stream.writePolymorphic(message.sourceOccurrences_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }

        if (message.targetOccurrence_ != null|| stream.isExportMode()) {
            stream.enterField(TARGETOCCURRENCE, 1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(message.targetOccurrence_);
            stream.exitObject();
            stream.exitField();
        }

        if(message.targetOption_ != null || stream.isExportMode()) {
            stream.enterField(TARGETOPTION, 2, (byte) 3);
            // Outside export mode the enum is written as its ordinal, so reordering the enum
            // constants changes the value on the wire. Export mode writes the constant name
            // instead.
            if (!stream.isExportMode()) {
                // When not exporting, UNKNOWN is written as -1.
                stream.writeInt32(message.targetOption_ == com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.UNKNOWN ? -1 : message.targetOption_.ordinal());
            } else {
                // For export write the value as a string instead of an ordinal.
                stream.writeString(message.targetOption_ == com.ixbetor.serialize.ui.assembly.gen.GBTUiRestructureTargetOption.UNKNOWN ? "UNKNOWN" : message.targetOption_.name());
            }
            stream.exitField();
        }

        if (!"".equals(message.reorderEditDescription_) || stream.isExportMode()){
            stream.enterField(REORDEREDITDESCRIPTION, 3, (byte) 7);
            stream.writeString(message.reorderEditDescription_);
            stream.exitField();
        }

        if ((message.affectedInContextOccurrences_ != null && ! message.affectedInContextOccurrences_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(AFFECTEDINCONTEXTOCCURRENCES, 4, (byte) 9);
            stream.enterArray(message.affectedInContextOccurrences_.size());
            for (int i = 0; i < message.affectedInContextOccurrences_.size(); i++) {
                stream.enterObject(true);
                stream.writePolymorphic(message.affectedInContextOccurrences_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }

        // Entries are written in the map's own iteration order. Each entry goes in an object frame
        // opened with false, unlike the true used for occurrence elements, and holds key then
        // value as the reader expects.
        if ((message.affectedInContextOccurrenceToWorkspaceIds_ != null && ! message.affectedInContextOccurrenceToWorkspaceIds_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(AFFECTEDINCONTEXTOCCURRENCETOWORKSPACEIDS, 5, (byte) 10);
            stream.enterArray(message.affectedInContextOccurrenceToWorkspaceIds_.size());
            final Map<String,String> value = message.affectedInContextOccurrenceToWorkspaceIds_;
            final Set<Map.Entry<String,String>> entrySet = value.entrySet();
            for(Map.Entry<String,String> entry : entrySet) {
                stream.enterObject(false);

                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();

                stream.enterField("value", -1, (byte) -1);
                stream.writeString(entry.getValue());
                stream.exitField();

                stream.exitObject();

            }
            stream.exitArray();
            stream.exitField();
        }

        if ((message.externalOccurrences_ != null && ! message.externalOccurrences_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(EXTERNALOCCURRENCES, 6, (byte) 9);
            stream.enterArray(message.externalOccurrences_.size());
            for (int i = 0; i < message.externalOccurrences_.size(); i++) {
                stream.enterObject(true);
                stream.writePolymorphic(message.externalOccurrences_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }

        if ((message.externalOccurrenceToWorkspaceIds_ != null && ! message.externalOccurrenceToWorkspaceIds_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(EXTERNALOCCURRENCETOWORKSPACEIDS, 7, (byte) 10);
            stream.enterArray(message.externalOccurrenceToWorkspaceIds_.size());
            final Map<String,String> value = message.externalOccurrenceToWorkspaceIds_;
            final Set<Map.Entry<String,String>> entrySet = value.entrySet();
            for(Map.Entry<String,String> entry : entrySet) {
                stream.enterObject(false);

                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();

                stream.enterField("value", -1, (byte) -1);
                stream.writeString(entry.getValue());
                stream.exitField();

                stream.exitObject();

            }
            stream.exitArray();
            stream.exitField();
        }
        // Closes this class's own section before the parent's fields follow. The parent writer is
        // called as a base class, the same way this method runs when asBaseClass is true.
        stream.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, message, true);
        // Only a call made as the most derived class issues this further exitClass; a call made as
        // a base class leaves it to its caller.
        if (!asBaseClass) {
            stream.exitClass();
        }
    }

    /**
     * Returns true on identity; otherwise the parent compares its fields first, so a mismatch
     * there returns false before the cast. The three occurrence lists must match in length and
     * order, element by element through deepEquals, and a null element equals only a null. The
     * target follows the same null rule, the enum is compared by identity and both maps use
     * Map.equals, which ignores iteration order. For example, lists [a, b] and [b, a] are unequal
     * even though they hold the same occurrences.
     */
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        final GBTUiAssemblyRestructure otherGBTUiAssemblyRestructure = (GBTUiAssemblyRestructure) otherMessage;
        // sourceOccurrences
        {
            final int size = otherGBTUiAssemblyRestructure.sourceOccurrences_.size();
            if (sourceOccurrences_.size() != size) {
                return false;
            }
            for(int i = 0; i < size; i++) {
                final com.ixbetor.serialize.assembly.BTOccurrence t1 = sourceOccurrences_.get(i);
                final com.ixbetor.serialize.assembly.BTOccurrence t2 = otherGBTUiAssemblyRestructure.sourceOccurrences_.get(i);
                if (t1 == null) {
                    if (t2 != null) {
                        return false;
                    }
                } else if(!t1.deepEquals(t2)) {
                    return false;
                }
            }
        }

        // targetOccurrence
        if (targetOccurrence_ == null) {
            if (otherGBTUiAssemblyRestructure.targetOccurrence_ != null) {
                return false;
            }
        } else if(!targetOccurrence_.deepEquals(otherGBTUiAssemblyRestructure.targetOccurrence_)) {
            return false;
        }

        // targetOption
        if (targetOption_ != otherGBTUiAssemblyRestructure.targetOption_) {
            return false;
        }

        // reorderEditDescription
        if (!reorderEditDescription_.equals(otherGBTUiAssemblyRestructure.reorderEditDescription_)) {
            return false;
        }

        // affectedInContextOccurrences
        {
            final int size = otherGBTUiAssemblyRestructure.affectedInContextOccurrences_.size();
            if (affectedInContextOccurrences_.size() != size) {
                return false;
            }
            for(int i = 0; i < size; i++) {
                final com.ixbetor.serialize.assembly.BTOccurrence t1 = affectedInContextOccurrences_.get(i);
                final com.ixbetor.serialize.assembly.BTOccurrence t2 = otherGBTUiAssemblyRestructure.affectedInContextOccurrences_.get(i);
                if (t1 == null) {
                    if (t2 != null) {
                        return false;
                    }
                } else if(!t1.deepEquals(t2)) {
                    return false;
                }
            }
        }

        // affectedInContextOccurrenceToWorkspaceIds
        if (!affectedInContextOccurrenceToWorkspaceIds_.equals(otherGBTUiAssemblyRestructure.affectedInContextOccurrenceToWorkspaceIds_)){
            return false;
        }

        // externalOccurrences
        {
            final int size = otherGBTUiAssemblyRestructure.externalOccurrences_.size();
            if (externalOccurrences_.size() != size) {
                return false;
            }
            for(int i = 0; i < size; i++) {
                final com.ixbetor.serialize.assembly.BTOccurrence t1 = externalOccurrences_.get(i);
                final com.ixbetor.serialize.assembly.BTOccurrence t2 = otherGBTUiAssemblyRestructure.externalOccurrences_.get(i);
                if (t1 == null) {
                    if (t2 != null) {
                        return false;
                    }
                } else if(!t1.deepEquals(t2)) {
                    return false;
                }
            }
        }

        // externalOccurrenceToWorkspaceIds
        if (!externalOccurrenceToWorkspaceIds_.equals(otherGBTUiAssemblyRestructure.externalOccurrenceToWorkspaceIds_)){
            return false;
        }

        return true;
    }


    /**
     * Runs the parent's check first, then asks the target occurrence to verify itself when one is
     * set; a null target is skipped.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if(getTargetOccurrence() != null) {
            getTargetOccurrence().verifyNoNullsInCollections();
        }
    }



    /**
     * Subclass bound to id 523, the same id writeDataNonpolymorphic opens as a base-class section;
     * isUnknownClass returns true for it.
     */
    public static final class Unknown523 extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyRestructure {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Overrides clone so the copy stays an Unknown523 instead of becoming the plain concrete
         * type built by the inherited clone.
         */
        @Override
        public Unknown523 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()){
                final Unknown523 clonedMessage = new Unknown523();
                clonedMessage.copyData(this);
                return clonedMessage;
            }
        }

        /**
         * Two distinct Unknown523 instances therefore compare unequal even right after clone has
         * copied all data.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
            // The contents of an unknown class cannot be compared, so only identity counts.
            return this == otherMessage;
        }
    }
}
