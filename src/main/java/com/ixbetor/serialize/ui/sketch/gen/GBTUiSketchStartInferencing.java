/*
 * Holds the state of a sketch inferencing start message (ids, an initial mode, option enums,
 * per-entity option lists, a sequence number and reference points) and moves it between objects
 * and a BTInputStream or BTOutputStream. The setters validate and chain, while copyData, readData
 * and writeData each cover all eleven fields. Reading and writing are split into static
 * nonpolymorphic helpers, so each class level handles only its own fields inside its own class
 * section and then hands over to its ancestors. Absent fields always fall back to the same
 * defaults, whether the object is new, reset by initNonpolymorphic, or read from a stream that
 * omitted them.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode;
import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingOption;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchStartInferencing;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base holding the fields. Every setter and clone casts to BTUiSketchStartInferencing, so
 * chained calls keep the concrete message type.
 */
public abstract class GBTUiSketchStartInferencing extends BTUiSketchEvaluationMessage
{
    /**
     * Field name constants. The reader and writer pass these to enterField, and the export map
     * uses them as keys.
     */
    public final static String DRAGGEDENTITYID = "draggedEntityId";
    public final static String EXTERNALDETERMINISTICIDS = "externalDeterministicIds";
    public final static String INITIALMODE = "initialMode";
    public final static String OPTIONS = "options";
    public final static String EXTERNALENTITYOPTIONS = "externalEntityOptions";
    public final static String LOCALENTITYIDS = "localEntityIds";
    public final static String SEQUENCEID = "sequenceId";
    public final static String INFERENCESETID = "inferenceSetId";
    public final static String REFERENCEPOINTS = "referencePoints";
    public final static String INFERENCEABLEBODYDETERMINISTICIDS = "inferenceableBodyDeterministicIds";
    public final static String INFERENCEABLEFEATUREIDS = "inferenceableFeatureIds";

    /** Mapping from internal field names to names for export. */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Builds the export-name map once at class load. It starts from the parent's map and adds each
     * own field under its own name.
     */
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        // The parent entries are copied first, so an own field whose name matched a parent key
        // would replace the parent's mapping.
        m.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(DRAGGEDENTITYID, DRAGGEDENTITYID);
        m.put(EXTERNALENTITYOPTIONS, EXTERNALENTITYOPTIONS);
        m.put(INFERENCESETID, INFERENCESETID);
        m.put(INITIALMODE, INITIALMODE);
        m.put(INFERENCEABLEBODYDETERMINISTICIDS, INFERENCEABLEBODYDETERMINISTICIDS);
        m.put(INFERENCEABLEFEATUREIDS, INFERENCEABLEFEATUREIDS);
        m.put(EXTERNALDETERMINISTICIDS, EXTERNALDETERMINISTICIDS);
        m.put(OPTIONS, OPTIONS);
        m.put(REFERENCEPOINTS, REFERENCEPOINTS);
        m.put(SEQUENCEID, SEQUENCEID);
        m.put(LOCALENTITYIDS, LOCALENTITYIDS);
        // Wrapped as unmodifiable, so callers cannot change the shared static map through this
        // constant.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Eleven consecutive index constants, one per field, declared in the same order as the name
     * constants.
     */
    public final static int FIELD_INDEX_DRAGGEDENTITYID = 2514944;
    public final static int FIELD_INDEX_EXTERNALDETERMINISTICIDS = 2514945;
    public final static int FIELD_INDEX_INITIALMODE = 2514946;
    public final static int FIELD_INDEX_OPTIONS = 2514947;
    public final static int FIELD_INDEX_EXTERNALENTITYOPTIONS = 2514948;
    public final static int FIELD_INDEX_LOCALENTITYIDS = 2514949;
    public final static int FIELD_INDEX_SEQUENCEID = 2514950;
    public final static int FIELD_INDEX_INFERENCESETID = 2514951;
    public final static int FIELD_INDEX_REFERENCEPOINTS = 2514952;
    public final static int FIELD_INDEX_INFERENCEABLEBODYDETERMINISTICIDS = 2514953;
    public final static int FIELD_INDEX_INFERENCEABLEFEATUREIDS = 2514954;

    /**
     * These initial values match the reader's fallbacks and initNonpolymorphic. A new object, a
     * reset object and one read from a stream with no fields set all compare equal under
     * deepEquals.
     */
    private String draggedEntityId_ = "";
    private String[] externalDeterministicIds_ = NO_STRINGS;
    private GBTSketchInferencingMode initialMode_ = GBTSketchInferencingMode.NONE;
    private List<GBTSketchInferencingOption> options_ = new ArrayList<GBTSketchInferencingOption>();
    /**
     * Maps each key string to its own option list. copyData gives each key a fresh list, so copies
     * never share inner lists.
     */
    private Map<String, List<GBTSketchInferencingOption>> externalEntityOptions_ = new HashMap<String, List<GBTSketchInferencingOption>>();
    private String[] localEntityIds_ = NO_STRINGS;
    private int sequenceId_ = 0;
    private String inferenceSetId_ = "";
    private double[] referencePoints_ = NO_DOUBLES;
    private String[] inferenceableBodyDeterministicIds_ = NO_STRINGS;
    private String[] inferenceableFeatureIds_ = NO_STRINGS;

    /**
     * Gets the field dragged entity id.
     * @return The field dragged entity id.
     */
    public String getDraggedEntityId()
    {
        return draggedEntityId_;
    }

    /**
     * Sets the field dragged entity id.
     * @param draggedEntityId The new value for the field dragged entity id.
     * @return This object for chained calls.
     */
    public BTUiSketchStartInferencing setDraggedEntityId(String draggedEntityId)
    {
        // Every reference-typed setter rejects null. The writer and deepEquals dereference these
        // fields without null guards of their own, so they rely on this check.
        if (draggedEntityId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's reference is stored as given, so changing that array or list afterwards
        // also changes this message.
        draggedEntityId_ = draggedEntityId;
        return (BTUiSketchStartInferencing)this;
    }

    /**
     * Gets the field external deterministic ids.
     * @return The field external deterministic ids.
     */
    public String[] getExternalDeterministicIds()
    {
        return externalDeterministicIds_;
    }

    /**
     * Sets the field external deterministic ids.
     * @param externalDeterministicIds The new value for the field external deterministic ids.
     * @return This object for chained calls.
     */
    public BTUiSketchStartInferencing setExternalDeterministicIds(String[] externalDeterministicIds)
    {
        if (externalDeterministicIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        externalDeterministicIds_ = externalDeterministicIds;
        return (BTUiSketchStartInferencing)this;
    }

    /**
     * Gets the field initial mode.
     * @return The field initial mode.
     */
    public GBTSketchInferencingMode getInitialMode()
    {
        return initialMode_;
    }

    /**
     * Sets the field initial mode.
     * @param initialMode The new value for the field initial mode.
     * @return This object for chained calls.
     */
    public BTUiSketchStartInferencing setInitialMode(GBTSketchInferencingMode initialMode)
    {
        if (initialMode == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        initialMode_ = initialMode;
        return (BTUiSketchStartInferencing)this;
    }

    /**
     * Gets the field options.
     * @return The field options.
     */
    public List<GBTSketchInferencingOption> getOptions()
    {
        return options_;
    }

    /**
     * Sets the field options.
     * @param options The new value for the field options.
     * @return This object for chained calls.
     */
    public BTUiSketchStartInferencing setOptions(List<GBTSketchInferencingOption> options)
    {
        if (options == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        options_ = options;
        return (BTUiSketchStartInferencing)this;
    }

    /**
     * Gets the field external entity options.
     * @return The field external entity options.
     */
    public Map<String, List<GBTSketchInferencingOption>> getExternalEntityOptions()
    {
        return externalEntityOptions_;
    }

    /**
     * Sets the field external entity options.
     * @param externalEntityOptions The new value for the field external entity options.
     * @return This object for chained calls.
     */
    public BTUiSketchStartInferencing setExternalEntityOptions(Map<String, List<GBTSketchInferencingOption>> externalEntityOptions)
    {
        if (externalEntityOptions == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        externalEntityOptions_ = externalEntityOptions;
        return (BTUiSketchStartInferencing)this;
    }

    /**
     * Gets the field local entity ids.
     * @return The field local entity ids.
     */
    public String[] getLocalEntityIds()
    {
        return localEntityIds_;
    }

    /**
     * Sets the field local entity ids.
     * @param localEntityIds The new value for the field local entity ids.
     * @return This object for chained calls.
     */
    public BTUiSketchStartInferencing setLocalEntityIds(String[] localEntityIds)
    {
        if (localEntityIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        localEntityIds_ = localEntityIds;
        return (BTUiSketchStartInferencing)this;
    }

    /**
     * Gets the field sequence id.
     * @return The field sequence id.
     */
    public int getSequenceId()
    {
        return sequenceId_;
    }

    /**
     * Sets the field sequence id.
     * @param sequenceId The new value for the field sequence id.
     * @return This object for chained calls.
     */
    public BTUiSketchStartInferencing setSequenceId(int sequenceId)
    {
        // A primitive int, so there is no null check. Zero is the default, and the writer omits a
        // zero value outside export mode.
        sequenceId_ = sequenceId;
        return (BTUiSketchStartInferencing)this;
    }

    /**
     * Gets the field inference set id.
     * @return The field inference set id.
     */
    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }

    /**
     * Sets the field inference set id.
     * @param inferenceSetId The new value for the field inference set id.
     * @return This object for chained calls.
     */
    public BTUiSketchStartInferencing setInferenceSetId(String inferenceSetId)
    {
        if (inferenceSetId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        inferenceSetId_ = inferenceSetId;
        return (BTUiSketchStartInferencing)this;
    }

    /**
     * Gets the field reference points.
     * @return The field reference points.
     */
    public double[] getReferencePoints()
    {
        return referencePoints_;
    }

    /**
     * Sets the field reference points.
     * @param referencePoints The new value for the field reference points.
     * @return This object for chained calls.
     */
    public BTUiSketchStartInferencing setReferencePoints(double[] referencePoints)
    {
        if (referencePoints == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        referencePoints_ = referencePoints;
        return (BTUiSketchStartInferencing)this;
    }

    /**
     * Gets the field inferenceable body deterministic ids.
     * @return The field inferenceable body deterministic ids.
     */
    public String[] getInferenceableBodyDeterministicIds()
    {
        return inferenceableBodyDeterministicIds_;
    }

    /**
     * Sets the field inferenceable body deterministic ids.
     * @param inferenceableBodyDeterministicIds The new value for the field inferenceable body deterministic ids.
     * @return This object for chained calls.
     */
    public BTUiSketchStartInferencing setInferenceableBodyDeterministicIds(String[] inferenceableBodyDeterministicIds)
    {
        if (inferenceableBodyDeterministicIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        inferenceableBodyDeterministicIds_ = inferenceableBodyDeterministicIds;
        return (BTUiSketchStartInferencing)this;
    }

    /**
     * Gets the field inferenceable feature ids.
     * @return The field inferenceable feature ids.
     */
    public String[] getInferenceableFeatureIds()
    {
        return inferenceableFeatureIds_;
    }

    /**
     * Sets the field inferenceable feature ids.
     * @param inferenceableFeatureIds The new value for the field inferenceable feature ids.
     * @return This object for chained calls.
     */
    public BTUiSketchStartInferencing setInferenceableFeatureIds(String[] inferenceableFeatureIds)
    {
        if (inferenceableFeatureIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        inferenceableFeatureIds_ = inferenceableFeatureIds;
        return (BTUiSketchStartInferencing)this;
    }

    /**
     * The four overrides below only delegate to the superclass and narrow the return type, so
     * inherited setters can be chained with the ones above.
     */
    @Override
    public BTUiSketchStartInferencing setSketchFeatureId(String sketchFeatureId)
    {
        super.setSketchFeatureId(sketchFeatureId);
        return (BTUiSketchStartInferencing)this;
    }

    @Override
    public BTUiSketchStartInferencing setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchStartInferencing)this;
    }

    @Override
    public BTUiSketchStartInferencing setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchStartInferencing)this;
    }

    @Override
    public BTUiSketchStartInferencing setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchStartInferencing)this;
    }

    /**
     * Creates a new concrete message and fills it through copyData, which gives it copies of the
     * containers rather than shared ones.
     */
    @Override
    public BTUiSketchStartInferencing clone()
    {
        // The construction mode is held only while the new object is built and filled.
        // Try-with-resources closes it on return and on any exception.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiSketchStartInferencing other = new BTUiSketchStartInferencing();
            other.copyData((BTUiSketchStartInferencing)this);
            return other;
        }
    }

    /**
     * Copies the parent's fields first and then this level's. The argument must be a
     * GBTUiSketchStartInferencing, or the cast fails.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTUiSketchStartInferencing other = (GBTUiSketchStartInferencing)otherMessage;
        draggedEntityId_ = other.draggedEntityId_;
        // Arrays.copyOf with the full length makes a same-size independent array. The strings
        // themselves are shared, which is harmless because they are immutable.
        externalDeterministicIds_ = Arrays.copyOf(other.externalDeterministicIds_, other.externalDeterministicIds_.length);
        initialMode_ = other.initialMode_;
        // A new ArrayList holding the same enum constants, so adding to or removing from one
        // message's list does not affect the other.
        options_ = new ArrayList<GBTSketchInferencingOption>(other.options_);
        // The map is rebuilt key by key, rather than copied in one step, so each value list is
        // also duplicated instead of shared.
        externalEntityOptions_ = new HashMap<String, List<GBTSketchInferencingOption>>();
        for (String key : other.externalEntityOptions_.keySet())
        {
            List<GBTSketchInferencingOption> clone_value = new ArrayList<GBTSketchInferencingOption>(other.externalEntityOptions_.get(key));
            externalEntityOptions_.put(key, clone_value);
        }
        localEntityIds_ = Arrays.copyOf(other.localEntityIds_, other.localEntityIds_.length);
        sequenceId_ = other.sequenceId_;
        inferenceSetId_ = other.inferenceSetId_;
        // A primitive double array, so this copy is fully independent.
        referencePoints_ = Arrays.copyOf(other.referencePoints_, other.referencePoints_.length);
        inferenceableBodyDeterministicIds_ = Arrays.copyOf(other.inferenceableBodyDeterministicIds_, other.inferenceableBodyDeterministicIds_.length);
        inferenceableFeatureIds_ = Arrays.copyOf(other.inferenceableFeatureIds_, other.inferenceableFeatureIds_.length);
    }

    /**
     * Reads this level's fields first, then the ancestors' sections. The order is fixed because
     * readDataNonpolymorphic closes this class's section before any ancestor section is entered.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, (GBTUiSketchStartInferencing)this);
        // With flexible base classes, ancestor sections may come in any order, may be missing, or
        // may include ids this code does not know. The loop takes them one at a time until
        // enterClass returns 0.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean hasGBTUiSketchEvaluationMessage = false;
            boolean hasGBTUiSketchMessage = false;
            boolean hasGBTUiClientEditElementMessage = false;
            boolean hasGBTUiElementMessage = false;
            while (true)
            {
                int classId = in.enterClass();
                // A class id of 0 ends the list of sections.
                if (classId == 0)
                    break;
                switch(classId)
                {
                case 590:
                    GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in, (GBTUiSketchStartInferencing)this);
                    hasGBTUiSketchEvaluationMessage = true;
                    break;
                case 603:
                    GBTUiSketchMessage.readDataNonpolymorphic(in, (GBTUiSketchStartInferencing)this);
                    hasGBTUiSketchMessage = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, (GBTUiSketchStartInferencing)this);
                    hasGBTUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, (GBTUiSketchStartInferencing)this);
                    hasGBTUiElementMessage = true;
                    break;
                // An unrecognized class id has its section closed without reading, so the loop can
                // move on to the next section.
                default:
                    in.exitClass();
                }
            }
            // Any ancestor whose section never appeared is reset to its defaults. Without this
            // step, its fields would keep whatever values the object held before the read.
            if (!hasGBTUiSketchEvaluationMessage)
                GBTUiSketchEvaluationMessage.initNonpolymorphic((GBTUiSketchStartInferencing)this);
            if (!hasGBTUiSketchMessage)
                GBTUiSketchMessage.initNonpolymorphic((GBTUiSketchStartInferencing)this);
            if (!hasGBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic((GBTUiSketchStartInferencing)this);
            if (!hasGBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic((GBTUiSketchStartInferencing)this);
        }
        else
        {
            // Without flexible base classes, every ancestor section must be present and must come
            // in this exact order, from the nearest ancestor up to the furthest.
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in, (GBTUiSketchStartInferencing)this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, (GBTUiSketchStartInferencing)this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, (GBTUiSketchStartInferencing)this);
            GBTUiElementMessage.readDataNonpolymorphic(in, (GBTUiSketchStartInferencing)this);
        }
    }

    /**
     * Reads each of the eleven fields in writer order. Each enterField gets the same name, index
     * and type byte that writeDataNonpolymorphic uses, so changing one side means changing the
     * other. A field that is not present gets its default, which matches the writer's habit of
     * leaving out default values.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchStartInferencing out) throws IOException
    {
        // Example: when the writer skipped an empty dragged entity id, enterField returns false
        // here and the id is reset to "", so the value survives the round trip.
        if (in.enterField(DRAGGEDENTITYID, 0, (byte) 7))
        {
            out.draggedEntityId_ = in.readString();
            in.exitField();
        }
        else
        {
            out.draggedEntityId_ = "";
        }
        if (in.enterField(EXTERNALDETERMINISTICIDS, 1, (byte) 8))
        {
            // The array length comes from the stream first, and the array is sized exactly to it,
            // so a count of 0 yields an empty array rather than NO_STRINGS.
            int size = in.enterArray();
            String[] value_result_1 = new String[size];
            for (int i = 0; i < size; ++i)
                  value_result_1[i] = in.readString();
            out.externalDeterministicIds_ = value_result_1;
            in.exitArray();
            in.exitField();
        }
        else
        {
            out.externalDeterministicIds_ = NO_STRINGS;
        }
        if (in.enterField(INITIALMODE, 2, (byte) 3))
        {
            // UNKNOWN is passed along with the value table. This matches the writer, which stores
            // UNKNOWN as -1 instead of its ordinal.
            out.initialMode_ = in.readEnum(GBTSketchInferencingMode.values(), GBTSketchInferencingMode.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            out.initialMode_ = GBTSketchInferencingMode.NONE;
        }
        if (in.enterField(OPTIONS, 3, (byte) 9))
        {
            int size = in.enterArray();
            List<GBTSketchInferencingOption> value_result_1 = new ArrayList<GBTSketchInferencingOption>(size);
            for (int i = 0; i < size; ++i)
                  value_result_1.add(in.readEnum(GBTSketchInferencingOption.values(), GBTSketchInferencingOption.UNKNOWN, false));
            out.options_ = value_result_1;
            in.exitArray();
            in.exitField();
        }
        else
        {
            out.options_ = new ArrayList<GBTSketchInferencingOption>();
        }
        // The map is stored as an array of entry objects. Each entry holds a "key" string field
        // and a "value" field that is an array of option enums.
        if (in.enterField(EXTERNALENTITYOPTIONS, 4, (byte) 10))
        {
            int size = in.enterArray();
            Map<String, List<GBTSketchInferencingOption>> value_result_1 = new HashMap<String, List<GBTSketchInferencingOption>>();
            for (int i = 0; i < size; ++i)
            {
                in.enterObject();
                String key;
                // The key and value fields are read without checking enterField's result, so each
                // entry object is expected to carry both, in this order.
                in.enterField("key", -1, (byte) -1);
                key = in.readString();
                in.exitField();
                List<GBTSketchInferencingOption> value;
                in.enterField("value", -1, (byte) -1);
                int size_1 = in.enterArray();
                List<GBTSketchInferencingOption> value_result = new ArrayList<GBTSketchInferencingOption>(size_1);
                for (int i_1 = 0; i_1 < size_1; ++i_1)
                      value_result.add(in.readEnum(GBTSketchInferencingOption.values(), GBTSketchInferencingOption.UNKNOWN, false));
                value = value_result;
                in.exitArray();
                in.exitField();
                in.exitObject();
                // A key that appears twice in the stream keeps only its last list, because
                // HashMap.put replaces the earlier entry.
                value_result_1.put(key, value);
            }
            out.externalEntityOptions_ = value_result_1;
            in.exitArray();
            in.exitField();
        }
        else
        {
            out.externalEntityOptions_ = new HashMap<String, List<GBTSketchInferencingOption>>();
        }
        if (in.enterField(LOCALENTITYIDS, 5, (byte) 8))
        {
            int size = in.enterArray();
            String[] value_result_1 = new String[size];
            for (int i = 0; i < size; ++i)
                  value_result_1[i] = in.readString();
            out.localEntityIds_ = value_result_1;
            in.exitArray();
            in.exitField();
        }
        else
        {
            out.localEntityIds_ = NO_STRINGS;
        }
        if (in.enterField(SEQUENCEID, 6, (byte) 2))
        {
            out.sequenceId_ = in.readInt32();
            in.exitField();
        }
        else
        {
            out.sequenceId_ = 0;
        }
        if (in.enterField(INFERENCESETID, 7, (byte) 7))
        {
            out.inferenceSetId_ = in.readString();
            in.exitField();
        }
        else
        {
            out.inferenceSetId_ = "";
        }
        // Reference points come as one doubles block through readDoubles, unlike the string
        // arrays, which are read element by element.
        if (in.enterField(REFERENCEPOINTS, 8, (byte) 8))
        {
            out.referencePoints_ = in.readDoubles();
            in.exitField();
        }
        else
        {
            out.referencePoints_ = NO_DOUBLES;
        }
        if (in.enterField(INFERENCEABLEBODYDETERMINISTICIDS, 9, (byte) 8))
        {
            int size = in.enterArray();
            String[] value_result_1 = new String[size];
            for (int i = 0; i < size; ++i)
                  value_result_1[i] = in.readString();
            out.inferenceableBodyDeterministicIds_ = value_result_1;
            in.exitArray();
            in.exitField();
        }
        else
        {
            out.inferenceableBodyDeterministicIds_ = NO_STRINGS;
        }
        if (in.enterField(INFERENCEABLEFEATUREIDS, 10, (byte) 8))
        {
            int size = in.enterArray();
            String[] value_result_1 = new String[size];
            for (int i = 0; i < size; ++i)
                  value_result_1[i] = in.readString();
            out.inferenceableFeatureIds_ = value_result_1;
            in.exitArray();
            in.exitField();
        }
        else
        {
            out.inferenceableFeatureIds_ = NO_STRINGS;
        }
        // Closes this class's section. readData relies on this before it reads the ancestor
        // sections.
        in.exitClass();
    }

    /**
     * Resets every field to the same defaults as the field initializers. readData uses the
     * ancestors' versions of this when their sections are missing.
     */
    protected static void initNonpolymorphic(GBTUiSketchStartInferencing out)
    {
        out.draggedEntityId_ = "";
        out.externalDeterministicIds_ = NO_STRINGS;
        out.initialMode_ = GBTSketchInferencingMode.NONE;
        out.options_ = new ArrayList<GBTSketchInferencingOption>();
        out.externalEntityOptions_ = new HashMap<String, List<GBTSketchInferencingOption>>();
        out.localEntityIds_ = NO_STRINGS;
        out.sequenceId_ = 0;
        out.inferenceSetId_ = "";
        out.referencePoints_ = NO_DOUBLES;
        out.inferenceableBodyDeterministicIds_ = NO_STRINGS;
        out.inferenceableFeatureIds_ = NO_STRINGS;
    }

    /**
     * Writes as the top-level class. writingAsSuperclass is false, so no class section is opened
     * here, but the trailing exitClass still runs.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, (GBTUiSketchStartInferencing)this, false);
    }

    /**
     * Writes this level's fields and then asks the parent to write its own fields as a superclass.
     * Outside export mode, a field at its default is skipped. In export mode every field is
     * written, so exported output always lists all eleven names.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchStartInferencing in, boolean writingAsSuperclass) throws IOException
    {
        // Only a call from a subclass opens a section for this class. A top-level write relies on
        // the stream's section already being open.
        if (writingAsSuperclass)
            out.enterClass(614);
        // Example: with draggedEntityId_ equal to "" and export mode off, this field is left out
        // entirely, and the reader later restores "".
        if (!"".equals(in.draggedEntityId_) || out.isExportMode())
        {
            out.enterField(DRAGGEDENTITYID, 0, (byte) 7);
            out.writeString(in.draggedEntityId_);
            out.exitField();
        }
        // Empty arrays are skipped in the same way as empty strings. The null test can only fail
        // if the field bypassed the setter.
        if ((in.externalDeterministicIds_ != null && in.externalDeterministicIds_.length > 0) || out.isExportMode())
        {
            out.enterField(EXTERNALDETERMINISTICIDS, 1, (byte) 8);
            out.enterArray(in.externalDeterministicIds_.length);
            for (int i = 0; i < in.externalDeterministicIds_.length; ++i)
                out.writeString(in.externalDeterministicIds_[i]);
            out.exitArray();
            out.exitField();
        }
        // Only a null check guards this field, and the setter forbids null. So the initial mode is
        // written even when it holds the default NONE.
        if (in.initialMode_ != null || out.isExportMode())
        {
            out.enterField(INITIALMODE, 2, (byte) 3);
            // Binary output stores the ordinal, with UNKNOWN stored as -1. Export output stores
            // the constant's name. Example: an UNKNOWN mode is written as -1 in binary and as
            // "UNKNOWN" in export.
            if (!out.isExportMode())
                out.writeInt32(in.initialMode_ == GBTSketchInferencingMode.UNKNOWN ? -1 : in.initialMode_.ordinal());
            else
                out.writeString(in.initialMode_ == GBTSketchInferencingMode.UNKNOWN ? "UNKNOWN" : in.initialMode_.name());
            out.exitField();
        }
        if ((in.options_ != null && !in.options_.isEmpty()) || out.isExportMode())
        {
            out.enterField(OPTIONS, 3, (byte) 9);
            out.enterArray(in.options_.size());
            for (int i = 0; i < in.options_.size(); ++i)
            {
                if (!out.isExportMode())
                    out.writeInt32(in.options_.get(i) == GBTSketchInferencingOption.UNKNOWN ? -1 : in.options_.get(i).ordinal());
                else
                    out.writeString(in.options_.get(i) == GBTSketchInferencingOption.UNKNOWN ? "UNKNOWN" : in.options_.get(i).name());
            }
            out.exitArray();
            out.exitField();
        }
        // Entries are written in HashMap iteration order, so the order of entries in the output is
        // not fixed. The reader does not depend on it because it rebuilds a map.
        if ((in.externalEntityOptions_ != null && !in.externalEntityOptions_.isEmpty()) || out.isExportMode())
        {
            out.enterField(EXTERNALENTITYOPTIONS, 4, (byte) 10);
            out.enterArray(in.externalEntityOptions_.size());
            // Each entry mirrors what the reader expects: an object holding a "key" field with the
            // string and a "value" field with an array of option enums, encoded like the options
            // list.
            for (Map.Entry<String, List<GBTSketchInferencingOption>> entry : in.externalEntityOptions_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterArray(entry.getValue().size());
                for (int i = 0; i < entry.getValue().size(); ++i)
                {
                    if (!out.isExportMode())
                        out.writeInt32(entry.getValue().get(i) == GBTSketchInferencingOption.UNKNOWN ? -1 : entry.getValue().get(i).ordinal());
                    else
                        out.writeString(entry.getValue().get(i) == GBTSketchInferencingOption.UNKNOWN ? "UNKNOWN" : entry.getValue().get(i).name());
                }
                out.exitArray();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((in.localEntityIds_ != null && in.localEntityIds_.length > 0) || out.isExportMode())
        {
            out.enterField(LOCALENTITYIDS, 5, (byte) 8);
            out.enterArray(in.localEntityIds_.length);
            for (int i = 0; i < in.localEntityIds_.length; ++i)
                out.writeString(in.localEntityIds_[i]);
            out.exitArray();
            out.exitField();
        }
        // A zero sequence id is omitted outside export mode, and the reader restores 0 when the
        // field is not present.
        if (in.sequenceId_ != 0 || out.isExportMode())
        {
            out.enterField(SEQUENCEID, 6, (byte) 2);
            out.writeInt32(in.sequenceId_);
            out.exitField();
        }
        if (!"".equals(in.inferenceSetId_) || out.isExportMode())
        {
            out.enterField(INFERENCESETID, 7, (byte) 7);
            out.writeString(in.inferenceSetId_);
            out.exitField();
        }
        if ((in.referencePoints_ != null && in.referencePoints_.length > 0) || out.isExportMode())
        {
            out.enterField(REFERENCEPOINTS, 8, (byte) 8);
            out.writeDoubles(in.referencePoints_);
            out.exitField();
        }
        if ((in.inferenceableBodyDeterministicIds_ != null && in.inferenceableBodyDeterministicIds_.length > 0) || out.isExportMode())
        {
            out.enterField(INFERENCEABLEBODYDETERMINISTICIDS, 9, (byte) 8);
            out.enterArray(in.inferenceableBodyDeterministicIds_.length);
            for (int i = 0; i < in.inferenceableBodyDeterministicIds_.length; ++i)
                out.writeString(in.inferenceableBodyDeterministicIds_[i]);
            out.exitArray();
            out.exitField();
        }
        if ((in.inferenceableFeatureIds_ != null && in.inferenceableFeatureIds_.length > 0) || out.isExportMode())
        {
            out.enterField(INFERENCEABLEFEATUREIDS, 10, (byte) 8);
            out.enterArray(in.inferenceableFeatureIds_.length);
            for (int i = 0; i < in.inferenceableFeatureIds_.length; ++i)
                out.writeString(in.inferenceableFeatureIds_[i]);
            out.exitArray();
            out.exitField();
        }
        // Closes this class's section before the parent writes, so the parent's fields land in
        // their own section.
        out.exitClass();
        // The parent always writes as a superclass. This makes it open its own section and leaves
        // the final close to this method.
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(out, in, true);
        // Only the top-level writer closes the outermost section, which balances the section the
        // caller opened.
        if (!writingAsSuperclass)
            out.exitClass();
    }

    /**
     * Compares the parent's state first and then each of this level's fields, stopping at the
     * first difference.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;

        // The cast below runs only after super.deepEquals has succeeded.
        if (!super.deepEquals(otherMessage))
            return false;
        GBTUiSketchStartInferencing other = (GBTUiSketchStartInferencing)otherMessage;
        if (!draggedEntityId_.equals(other.draggedEntityId_))
            return false;

        if (!Arrays.equals(externalDeterministicIds_, other.externalDeterministicIds_))
            return false;

        // Enum constants are singletons, so comparing by reference is enough.
        if (initialMode_ != other.initialMode_)
            return false;

        if (!options_.equals(other.options_))
            return false;

        // Matching sizes, plus every key of the other map being present here with an equal list,
        // means both maps have the same key set. List equality is order-sensitive, so [A, B] and
        // [B, A] differ.
        if (externalEntityOptions_.size() != other.externalEntityOptions_.size())
            return false;
        for (String key : other.externalEntityOptions_.keySet())
            if (!externalEntityOptions_.containsKey(key))
                return false;
            else if (!externalEntityOptions_.get(key).equals(other.externalEntityOptions_.get(key)))
                return false;

        if (!Arrays.equals(localEntityIds_, other.localEntityIds_))
            return false;

        if (sequenceId_ != other.sequenceId_)
            return false;

        if (!inferenceSetId_.equals(other.inferenceSetId_))
            return false;

        // Arrays.equals on doubles compares bit patterns the way Double.equals does. So NaN
        // matches NaN, but 0.0 and -0.0 are treated as different.
        if (!Arrays.equals(referencePoints_, other.referencePoints_))
            return false;

        if (!Arrays.equals(inferenceableBodyDeterministicIds_, other.inferenceableBodyDeterministicIds_))
            return false;

        if (!Arrays.equals(inferenceableFeatureIds_, other.inferenceableFeatureIds_))
            return false;

        return true;
    }
}
