/*
 * Holds the fields of a sketch evaluation message about inference visibility and moves them to and
 * from BTInputStream and BTOutputStream. The fields are an inference set id, a deprecated sketch
 * id and flag, three maps from feature, part and external entity ids to a visibility flag, a
 * sequence id, and a map from external entity ids to lists of inferencing options. Writing emits
 * this layer's eight fields, skipping defaults outside export mode, then hands off to
 * GBTUiSketchEvaluationMessage for the base layers. Reading restores the same defaults for absent
 * fields, then reads the base layers either in a fixed order or by class tag. copyData, clone and
 * deepEquals handle the option lists per key, so copies share no list.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchUpdateInferencesVisibilityCall;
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
 * Abstract, so instances come from BTUiSketchUpdateInferencesVisibilityCall, which clone
 * constructs and the fluent setters cast to; a runtime object of any other subclass would make
 * those casts throw ClassCastException.
 */
public abstract class GBTUiSketchUpdateInferencesVisibilityCall extends BTUiSketchEvaluationMessage
{
    /**
     * Each field starts at the same default that readDataNonpolymorphic and initNonpolymorphic
     * assign and that writeDataNonpolymorphic skips outside export mode: empty string, false, 0 or
     * an empty map.
     */
    private String inferenceSetId_ = "";
    private String sketchWithChangedVisibility_ = "";
    private boolean sketchVisibility_ = false;
    /**
     * The three Boolean maps keep one visibility flag per id; a key absent from a map and a key
     * mapped to false are different states, since only the second is written as an entry and read
     * back.
     */
    private Map<String, Boolean> featureIdToVisibility_ = new HashMap<>();
    private int sequenceId_ = 0;
    private Map<String, Boolean> partIdToVisibility_ = new HashMap<>();
    private Map<String, Boolean> externalEntityIdToVisibility_ = new HashMap<>();
    /**
     * Each value is an ordered list, and order matters because deepEquals compares the lists with
     * List.equals.
     */
    private Map<String, List<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption>> externalEntityOptions_ = new HashMap<String, List<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption>>();
    /**
     * These overrides only narrow the return type, so a chain such as
     * setElementId(...).setSequenceId(...) keeps reaching this class's setters; the base setter
     * still does the storing.
     */
    @Override
    public BTUiSketchUpdateInferencesVisibilityCall setSketchFeatureId(String sketchFeatureId)
    {
        super.setSketchFeatureId(sketchFeatureId);
        return (BTUiSketchUpdateInferencesVisibilityCall) this;
    }
    @Override
    public BTUiSketchUpdateInferencesVisibilityCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchUpdateInferencesVisibilityCall) this;
    }
    @Override
    public BTUiSketchUpdateInferencesVisibilityCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchUpdateInferencesVisibilityCall) this;
    }
    @Override
    public BTUiSketchUpdateInferencesVisibilityCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchUpdateInferencesVisibilityCall) this;
    }
    /**
     * Builds the concrete subclass and fills it through copyData, so the copy gets fresh maps and
     * option lists rather than sharing this object's.
     */
    @Override
    public BTUiSketchUpdateInferencesVisibilityCall clone()
    {
        BTUiSketchUpdateInferencesVisibilityCall result;
        // The construction and copy run while the mode returned by setSerializing is open;
        // try-with-resources closes it even if copyData throws, and the result is returned only
        // after it closes.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTUiSketchUpdateInferencesVisibilityCall();
            result.copyData(this);
        }
        return result;
    }

    /**
     * Copies the base fields via super first, then this layer's fields: strings, the boolean and
     * the int are assigned directly, the three Boolean maps are copied one level deep, and each
     * option list is copied into its own ArrayList.
     */
    @Override
    public void copyData(BTSerializableMessage rhs)
    {
        super.copyData(rhs);
        // Throws ClassCastException if rhs is not of this type.
        GBTUiSketchUpdateInferencesVisibilityCall other = (GBTUiSketchUpdateInferencesVisibilityCall) rhs;
        this.inferenceSetId_ = other.inferenceSetId_;
        this.sketchWithChangedVisibility_ = other.sketchWithChangedVisibility_;
        this.sketchVisibility_ = other.sketchVisibility_;
        this.featureIdToVisibility_ = new HashMap<>(other.featureIdToVisibility_);
        this.sequenceId_ = other.sequenceId_;
        this.partIdToVisibility_ = new HashMap<>(other.partIdToVisibility_);
        this.externalEntityIdToVisibility_ = new HashMap<>(other.externalEntityIdToVisibility_);
        // A plain HashMap copy would share each List value between the two objects, so changing a
        // list on one would show in the other; the loop below gives every key its own list.
        this.externalEntityOptions_ = new HashMap<String, List<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption>>();
        {
            for (String key : other.externalEntityOptions_.keySet()) {
                ArrayList<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption> tmparr = new ArrayList<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption>(other.externalEntityOptions_.get(key));
                this.externalEntityOptions_.put(key, tmparr);
            }
        }
    }

    /**
     * Reads this layer first, then the four base layers; the flexible path accepts base layers in
     * any order and skips tags it does not recognize, while the fixed path reads them in one set
     * order.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Own fields come first in the stream; readDataNonpolymorphic also closes this layer's
        // class with exitClass before any base layer is looked for.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean evaluationBaseFound = false;
            boolean sketchBaseFound = false;
            boolean editBaseFound = false;
            boolean readClassBaseFound = false;
            // Each pass enters the next class section and dispatches on its tag; a tag of 0 means
            // no more sections and ends the loop.
            while (true) {
                int serialType = in.enterClass();
                if (serialType == 0) {
                    break;
                }
                switch (serialType) {
                case 590:
                    GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in, this);
                    evaluationBaseFound = true;
                    break;
                case 603:
                    GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                    sketchBaseFound = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    editBaseFound = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    readClassBaseFound = true;
                    break;
                // A tag that matches none of the four base layers is closed with exitClass without
                // reading its fields, so a section from an unknown layer does not stop the read.
                default:
                    in.exitClass();
                    break;
                }
            }
            // A base layer missing from the stream is reset with initNonpolymorphic, so a reused
            // object does not keep that layer's values from an earlier read.
            if (!evaluationBaseFound) GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            if (!sketchBaseFound) GBTUiSketchMessage.initNonpolymorphic(this);
            if (!editBaseFound) GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readClassBaseFound) GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads the eight fields by name and number; when enterField returns false the field gets its
     * default, so an absent field and a default-valued field read the same. For example, a stream
     * written with sequenceId 0 outside export mode has no sequenceId entry, and this sets
     * sequenceId_ back to 0.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchUpdateInferencesVisibilityCall obj) throws IOException
    {
        if (in.enterField("inferenceSetId", 0, (byte) 7)) {
            obj.inferenceSetId_ = in.readString();
            in.exitField();
        } else {
            obj.inferenceSetId_ = "";
        }
        if (in.enterField("sketchWithChangedVisibility", 1, (byte) 7)) {
            obj.sketchWithChangedVisibility_ = in.readString();
            in.exitField();
        } else {
            obj.sketchWithChangedVisibility_ = "";
        }
        if (in.enterField("sketchVisibility", 2, (byte) 0)) {
            obj.sketchVisibility_ = in.readBoolean();
            in.exitField();
        } else {
            obj.sketchVisibility_ = false;
        }
        // Maps travel as an array of objects, each holding a key field and a value field entered
        // with number -1; the entry count comes from enterArray.
        if (in.enterField("featureIdToVisibility", 3, (byte) 10)) {
            int size = in.enterArray();
            Map<String, Boolean> d = new HashMap<String, Boolean>();
            for (int i = 0; i < size; ++i) {
                java.lang.String k;
                java.lang.Boolean e;
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                k = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                e = in.readBoolean();
                in.exitField();
                in.exitObject();
                // HashMap.put keeps the last value when a key repeats, so a stream with key "f1"
                // first true and then false yields f1 mapped to false.
                d.put(k, e);
            }
            // A fresh map replaces the old one, so entries from any earlier read do not survive.
            obj.featureIdToVisibility_ = d;
            in.exitArray();
            in.exitField();
        } else {
            obj.featureIdToVisibility_ = new HashMap<String, Boolean>();

        }
        if (in.enterField("sequenceId", 4, (byte) 2)) {
            obj.sequenceId_ = in.readInt32();
            in.exitField();
        } else {
            obj.sequenceId_ = 0;
        }
        if (in.enterField("partIdToVisibility", 5, (byte) 10)) {
            int size = in.enterArray();
            Map<String, Boolean> d = new HashMap<String, Boolean>();
            for (int i = 0; i < size; ++i) {
                java.lang.String k;
                java.lang.Boolean e;
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                k = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                e = in.readBoolean();
                in.exitField();
                in.exitObject();
                d.put(k, e);
            }
            obj.partIdToVisibility_ = d;
            in.exitArray();
            in.exitField();
        } else {
            obj.partIdToVisibility_ = new HashMap<String, Boolean>();

        }
        if (in.enterField("externalEntityIdToVisibility", 6, (byte) 10)) {
            int size = in.enterArray();
            Map<String, Boolean> d = new HashMap<String, Boolean>();
            for (int i = 0; i < size; ++i) {
                java.lang.String k;
                java.lang.Boolean e;
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                k = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                e = in.readBoolean();
                in.exitField();
                in.exitObject();
                d.put(k, e);
            }
            obj.externalEntityIdToVisibility_ = d;
            in.exitArray();
            in.exitField();
        } else {
            obj.externalEntityIdToVisibility_ = new HashMap<String, Boolean>();

        }
        // The option map nests an array inside each entry's value: the outer array counts entries,
        // and each value's own enterArray gives that entry's list length.
        if (in.enterField("externalEntityOptions", 7, (byte) 10)) {
            int size = in.enterArray();
            Map<String, List<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption>> d = new HashMap<String, List<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption>>();
            for (int i = 0; i < size; ++i) {
                java.lang.String k;
                List<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption> e;
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                k = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                int arraySize = in.enterArray();
                // Presized to arraySize; an entry with a zero-length array gets an empty list, not
                // null.
                List<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption> l = new ArrayList<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption>(arraySize);
                for (int j = 0; j < arraySize; ++j) {
                    // readEnum receives the full value table of GBTSketchInferencingOption
                    // together with UNKNOWN, and each result is cast back to the enum type; the
                    // writer encodes UNKNOWN as -1 or "UNKNOWN", not by its ordinal.
                    l.add((com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption) in.readEnum(com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption.values(),  com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption.UNKNOWN, false));
                }
                e = l;
                in.exitArray();
                in.exitField();
                in.exitObject();
                d.put(k, e);
            }
            obj.externalEntityOptions_ = d;
            in.exitArray();
            in.exitField();
        } else {
            obj.externalEntityOptions_ = new HashMap<String, List<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption>>();

        }
        // Closes this layer's class section; readData relies on this before moving on to the base
        // layers.
        in.exitClass();
    }

    /**
     * Sets every field of this layer to the defaults the reader uses for absent fields, with new
     * empty maps so nothing is shared with earlier contents.
     */
    protected static void initNonpolymorphic(GBTUiSketchUpdateInferencesVisibilityCall obj)
    {
        obj.inferenceSetId_ = "";
        obj.sketchWithChangedVisibility_ = "";
        obj.sketchVisibility_ = false;
        obj.featureIdToVisibility_ = new HashMap<String, Boolean>();

        obj.sequenceId_ = 0;
        obj.partIdToVisibility_ = new HashMap<String, Boolean>();

        obj.externalEntityIdToVisibility_ = new HashMap<String, Boolean>();

        obj.externalEntityOptions_ = new HashMap<String, List<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption>>();

    }

    /**
     * Writes as the top-level object, so writeDataNonpolymorphic opens no class tag for this layer
     * at the start but closes one extra section at the end.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Emits this layer's fields, closes its class, then delegates to GBTUiSketchEvaluationMessage
     * so the base layers follow in the same stream.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchUpdateInferencesVisibilityCall obj, boolean isSuperClass) throws IOException
    {
        // Only a write made with isSuperClass true opens this layer's own class tag here.
        if (isSuperClass) out.enterClass(3531);
        // Outside export mode each field equal to its default is skipped, matching the defaults
        // readDataNonpolymorphic restores; export mode writes every field. For example, an
        // inferenceSetId_ of "abc" is always written, while "" is written only when exporting.
        if (!"".equals(obj.inferenceSetId_) || out.isExportMode()) {
            out.enterField("inferenceSetId", 0, (byte) 7);
            out.writeString(obj.inferenceSetId_);
            out.exitField();
        }
        if (!"".equals(obj.sketchWithChangedVisibility_) || out.isExportMode()) {
            out.enterField("sketchWithChangedVisibility", 1, (byte) 7);
            out.writeString(obj.sketchWithChangedVisibility_);
            out.exitField();
        }
        if (obj.sketchVisibility_ || out.isExportMode()) {
            out.enterField("sketchVisibility", 2, (byte) 0);
            out.writeBoolean(obj.sketchVisibility_);
            out.exitField();
        }
        // A map is written only when it has at least one entry or the stream is in export mode; in
        // export mode an empty map goes out as a zero-length array.
        if ((obj.featureIdToVisibility_ != null && !obj.featureIdToVisibility_.isEmpty()) || out.isExportMode()) {
            out.enterField("featureIdToVisibility", 3, (byte) 10);
            out.enterArray(obj.featureIdToVisibility_.size());
            // Entries go out in HashMap iteration order, which depends on the map's history, so
            // two equal maps can be written in different entry orders yet read back as equal maps.
            for (java.util.Map.Entry<java.lang.String, java.lang.Boolean> entry : obj.featureIdToVisibility_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeBoolean(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // A sequenceId of 0 is the default and is left out outside export mode; any other value,
        // negatives included, is written as a 32-bit int.
        if (obj.sequenceId_ != 0 || out.isExportMode()) {
            out.enterField("sequenceId", 4, (byte) 2);
            out.writeInt32(obj.sequenceId_);
            out.exitField();
        }
        if ((obj.partIdToVisibility_ != null && !obj.partIdToVisibility_.isEmpty()) || out.isExportMode()) {
            out.enterField("partIdToVisibility", 5, (byte) 10);
            out.enterArray(obj.partIdToVisibility_.size());
            for (java.util.Map.Entry<java.lang.String, java.lang.Boolean> entry : obj.partIdToVisibility_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeBoolean(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.externalEntityIdToVisibility_ != null && !obj.externalEntityIdToVisibility_.isEmpty()) || out.isExportMode()) {
            out.enterField("externalEntityIdToVisibility", 6, (byte) 10);
            out.enterArray(obj.externalEntityIdToVisibility_.size());
            for (java.util.Map.Entry<java.lang.String, java.lang.Boolean> entry : obj.externalEntityIdToVisibility_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.writeBoolean(entry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.externalEntityOptions_ != null && !obj.externalEntityOptions_.isEmpty()) || out.isExportMode()) {
            out.enterField("externalEntityOptions", 7, (byte) 10);
            out.enterArray(obj.externalEntityOptions_.size());
            for (java.util.Map.Entry<java.lang.String, java.util.List<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption>> entry : obj.externalEntityOptions_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                // Each key's list is written as an inner array whose length is the list size,
                // mirroring the nested enterArray in the reader.
                out.enterArray(entry.getValue().size());
                for (int i = 0; i < entry.getValue().size(); ++i) {
                    // Binary output encodes each option by ordinal with UNKNOWN as -1, so an
                    // option at ordinal 2 is written as 2 while UNKNOWN is -1 whatever its
                    // ordinal; export output writes the constant's name instead, and the literal
                    // "UNKNOWN" for UNKNOWN.
                    if (!out.isExportMode()) {
                        out.writeInt32(entry.getValue().get(i) == com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption.UNKNOWN ? -1 : entry.getValue().get(i).ordinal() );
                    } else {
                        out.writeString(entry.getValue().get(i) == com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption.UNKNOWN ? "UNKNOWN" : entry.getValue().get(i).name()   );
                    }
                }
                out.exitArray();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this layer's class section before the base layers are appended.
        out.exitClass();
        // Passing true tells the base writer it is writing on behalf of a subclass, the same role
        // isSuperClass plays in this method.
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(out, (GBTUiSketchEvaluationMessage)obj, true);
        // A top-level write closes one more class section after the base layers; the isSuperClass
        // path skips this.
        if (!isSuperClass) out.exitClass();
    }

    // Field names in custom JSON format
    public static final String INFERENCESETID = "inferenceSetId";
    public static final String SKETCHWITHCHANGEDVISIBILITY = "sketchWithChangedVisibility";
    public static final String SKETCHVISIBILITY = "sketchVisibility";
    public static final String FEATUREIDTOVISIBILITY = "featureIdToVisibility";
    public static final String SEQUENCEID = "sequenceId";
    public static final String PARTIDTOVISIBILITY = "partIdToVisibility";
    public static final String EXTERNALENTITYIDTOVISIBILITY = "externalEntityIdToVisibility";
    public static final String EXTERNALENTITYOPTIONS = "externalEntityOptions";

    // Field tags in binary serialized data
    public static final int FIELD_INDEX_INFERENCESETID = 14462976;
    /**
     * The binary tags for fields 0 to 7, including the one above, run consecutively in the same
     * order as the field numbers passed to enterField.
     */
    public static final int FIELD_INDEX_SKETCHWITHCHANGEDVISIBILITY = 14462977;
    public static final int FIELD_INDEX_SKETCHVISIBILITY = 14462978;
    public static final int FIELD_INDEX_FEATUREIDTOVISIBILITY = 14462979;
    public static final int FIELD_INDEX_SEQUENCEID = 14462980;
    public static final int FIELD_INDEX_PARTIDTOVISIBILITY = 14462981;
    public static final int FIELD_INDEX_EXTERNALENTITYIDTOVISIBILITY = 14462982;
    public static final int FIELD_INDEX_EXTERNALENTITYOPTIONS = 14462983;

    /**
     * Export name lookup: the base message's entries come first, then each of this layer's names
     * mapped to itself; put order does not matter in a HashMap, and a name equal to a base key
     * would replace that entry.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String,String> aMap = new java.util.HashMap<String, String>();
        aMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(EXTERNALENTITYIDTOVISIBILITY, EXTERNALENTITYIDTOVISIBILITY);
        aMap.put(SKETCHVISIBILITY, SKETCHVISIBILITY);
        aMap.put(PARTIDTOVISIBILITY, PARTIDTOVISIBILITY);
        aMap.put(INFERENCESETID, INFERENCESETID);
        aMap.put(EXTERNALENTITYOPTIONS, EXTERNALENTITYOPTIONS);
        aMap.put(FEATUREIDTOVISIBILITY, FEATUREIDTOVISIBILITY);
        aMap.put(SKETCHWITHCHANGEDVISIBILITY, SKETCHWITHCHANGEDVISIBILITY);
        aMap.put(SEQUENCEID, SEQUENCEID);
        // Wrapped read-only, so a put on this map throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }
    /**
     * Getters return the stored string or the live map itself, so changes made through a returned
     * map alter this message and what is written next.
     */
    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }
    /**
    * Sets the id of the inferences which are being controlled.
    */
    public BTUiSketchUpdateInferencesVisibilityCall setInferenceSetId(String inferenceSetId)
    {
        // Every string and map setter rejects null with NullPointerException, so through the shown
        // setters, reader and copy these fields stay non-null for deepEquals and the writer.
        if (inferenceSetId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.inferenceSetId_ = inferenceSetId;
        return (BTUiSketchUpdateInferencesVisibilityCall) this;
    }


    @Deprecated
    public String getSketchWithChangedVisibility()
    {
        return sketchWithChangedVisibility_;
    }
    /**
    * Sets the sketch with changed visibility in the format of the feature ID for the sketch.
    */
    @Deprecated
    public BTUiSketchUpdateInferencesVisibilityCall setSketchWithChangedVisibility(String sketchWithChangedVisibility)
    {
        if (sketchWithChangedVisibility == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.sketchWithChangedVisibility_ = sketchWithChangedVisibility;
        return (BTUiSketchUpdateInferencesVisibilityCall) this;
    }

    /**
    * Visibility of inferences provided by this sketch.
    */
    @Deprecated
    public boolean getSketchVisibility()
    {
        return sketchVisibility_;
    }
    /**
    * Sets the visibility on inferences provided by this sketch.
    */
    @Deprecated
    public BTUiSketchUpdateInferencesVisibilityCall setSketchVisibility(boolean sketchVisibility)
    {
        this.sketchVisibility_ = sketchVisibility;
        return (BTUiSketchUpdateInferencesVisibilityCall) this;
    }

    public Map<String, Boolean> getFeatureIdToVisibility()
    {
        return featureIdToVisibility_;
    }
    /**
    * Sets the visibilities on inferences from external sketches in the format of Map from featureId to visibility.
    */
    public BTUiSketchUpdateInferencesVisibilityCall setFeatureIdToVisibility(Map<String, Boolean> featureIdToVisibility)
    {
        if (featureIdToVisibility == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stores the caller's map itself, not a copy, so later edits by the caller change this
        // message.
        this.featureIdToVisibility_ = featureIdToVisibility;
        return (BTUiSketchUpdateInferencesVisibilityCall) this;
    }

    public int getSequenceId()
    {
        return sequenceId_;
    }
    /**
    * Sets the sequenceId.
    */
    public BTUiSketchUpdateInferencesVisibilityCall setSequenceId(int sequenceId)
    {
        this.sequenceId_ = sequenceId;
        return (BTUiSketchUpdateInferencesVisibilityCall) this;
    }

    public Map<String, Boolean> getPartIdToVisibility()
    {
        return partIdToVisibility_;
    }
    /**
    * Sets the visibilities on inferences from external parts in the format of Map from part id to visibility.
    */
    public BTUiSketchUpdateInferencesVisibilityCall setPartIdToVisibility(Map<String, Boolean> partIdToVisibility)
    {
        if (partIdToVisibility == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.partIdToVisibility_ = partIdToVisibility;
        return (BTUiSketchUpdateInferencesVisibilityCall) this;
    }

    public Map<String, Boolean> getExternalEntityIdToVisibility()
    {
        return externalEntityIdToVisibility_;
    }
    /**
    * Sets the visibilities on inferences from external entities in the format of Map from external entity id to visibility.
    */
    public BTUiSketchUpdateInferencesVisibilityCall setExternalEntityIdToVisibility(Map<String, Boolean> externalEntityIdToVisibility)
    {
        if (externalEntityIdToVisibility == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.externalEntityIdToVisibility_ = externalEntityIdToVisibility;
        return (BTUiSketchUpdateInferencesVisibilityCall) this;
    }

    public Map<String, List<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption>> getExternalEntityOptions()
    {
        return externalEntityOptions_;
    }
    /**
    * Sets the list of options for external entities.
    */
    public BTUiSketchUpdateInferencesVisibilityCall setExternalEntityOptions(Map<String, List<com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption>> externalEntityOptions)
    {
        if (externalEntityOptions == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stores the caller's map and its lists as given; edits to either by the caller show in
        // this message.
        this.externalEntityOptions_ = externalEntityOptions;
        return (BTUiSketchUpdateInferencesVisibilityCall) this;
    }

    /**
     * Compares the base fields through super.deepEquals first, then this layer's fields in
     * declaration order, stopping at the first difference.
     */
    @Override
    public boolean deepEquals( BTSerializableMessage x )
    {
        if ( this == x ) return true;
        if ( ! super.deepEquals( x ) ) return false;
        // x is taken to be of this type once super.deepEquals has passed.
        GBTUiSketchUpdateInferencesVisibilityCall other = (GBTUiSketchUpdateInferencesVisibilityCall) x;
        if (!inferenceSetId_.equals(other.inferenceSetId_))
            return false;
        if (!sketchWithChangedVisibility_.equals(other.sketchWithChangedVisibility_))
            return false;
        if (sketchVisibility_ != other.sketchVisibility_)
            return false;
        if (!featureIdToVisibility_.equals(other.featureIdToVisibility_))
            return false;
        if (sequenceId_ != other.sequenceId_)
            return false;
        if (!partIdToVisibility_.equals(other.partIdToVisibility_))
            return false;
        if (!externalEntityIdToVisibility_.equals(other.externalEntityIdToVisibility_))
            return false;
        // Equal sizes plus every key of other being present here means the two key sets are equal,
        // so the loop need not also walk this map's keys.
        if (externalEntityOptions_.size() != other.externalEntityOptions_.size())
            return false;
        for (String key : other.externalEntityOptions_.keySet()) {
            if (!this.externalEntityOptions_.containsKey(key))
                return false;
            // List.equals is order-sensitive, so lists [A, B] and [B, A] under the same key make
            // the two messages unequal.
            if (!this.externalEntityOptions_.get(key).equals(other.externalEntityOptions_.get(key)))
                return false;
        }
        return true;
    }

}
