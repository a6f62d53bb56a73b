/*
 * Holds the data for committing a linear pattern in a sketch and moves it to and from a serialized
 * stream. The data is two lengths, two instance counts, an expression string for each of those
 * four values, a cancelled flag and a two-level map of dimension locations. Setters reject null
 * references and return the concrete BTUiSketchCommitLinearPatternCall, so calls can be chained.
 * clone and copyData copy the fields, and readData and writeData keep this class's own field block
 * ahead of its ancestors' data. deepEquals checks the inherited state first, then each field, and
 * goes into the nested map entry by entry.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchCommitLinearPatternCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract. Every setter, and clone, casts to or builds BTUiSketchCommitLinearPatternCall, so each
 * instance must really be that subclass or the casts throw ClassCastException.
 */
public abstract class GBTUiSketchCommitLinearPatternCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
    /**
     * Each field has three parts: a FIELD_INDEX constant, a name constant that is passed to
     * enterField, and a private value. The default of each value is the one the reader falls back
     * to and the writer leaves out.
     */
    public static final int FIELD_INDEX_CONSTRAINTID = 13705216;
    public static final String CONSTRAINTID = "constraintId";
    /**
     * Starts as the empty string rather than null, because deepEquals and the writer call equals
     * on it without a null check.
     */
    private String constraintId_ = "";

    public static final int FIELD_INDEX_SKETCHFEATUREID = 13705217;
    public static final String SKETCHFEATUREID = "sketchFeatureId";
    private String sketchFeatureId_ = "";

    public static final int FIELD_INDEX_LENGTH1 = 13705218;
    public static final String LENGTH1 = "length1";
    private double length1_ = 0.0;

    public static final int FIELD_INDEX_LENGTH2 = 13705219;
    public static final String LENGTH2 = "length2";
    private double length2_ = 0.0;

    public static final int FIELD_INDEX_INSTANCECOUNT1 = 13705220;
    public static final String INSTANCECOUNT1 = "instanceCount1";
    private int instanceCount1_ = 0;

    public static final int FIELD_INDEX_INSTANCECOUNT2 = 13705221;
    public static final String INSTANCECOUNT2 = "instanceCount2";
    private int instanceCount2_ = 0;

    public static final int FIELD_INDEX_LENGTH1EXPRESSION = 13705222;
    public static final String LENGTH1EXPRESSION = "length1Expression";
    private String length1Expression_ = "";

    public static final int FIELD_INDEX_LENGTH2EXPRESSION = 13705223;
    public static final String LENGTH2EXPRESSION = "length2Expression";
    private String length2Expression_ = "";

    public static final int FIELD_INDEX_INSTANCECOUNT1EXPRESSION = 13705224;
    public static final String INSTANCECOUNT1EXPRESSION = "instanceCount1Expression";
    private String instanceCount1Expression_ = "";

    public static final int FIELD_INDEX_INSTANCECOUNT2EXPRESSION = 13705225;
    public static final String INSTANCECOUNT2EXPRESSION = "instanceCount2Expression";
    private String instanceCount2Expression_ = "";

    public static final int FIELD_INDEX_CANCELLED = 13705226;
    public static final String CANCELLED = "cancelled";
    private boolean cancelled_ = false;

    public static final int FIELD_INDEX_DIMENSIONLOCATIONS = 13705227;
    public static final String DIMENSIONLOCATIONS = "dimensionLocations";
    /**
     * Maps an outer string key to an inner map, which maps a string key to a BTVector2d. It is a
     * mutable HashMap, and the getter below hands it out directly.
     */
    private Map<String,Map<String,com.ixbetor.serialize.math.BTVector2d>> dimensionLocations_ = new HashMap<String,Map<String,com.ixbetor.serialize.math.BTVector2d>>();

    /**
     * Lookup from a field name to the name used on export. It holds the superclass entries plus
     * this class's twelve, and it cannot be changed after class initialisation.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<String, String>();
        // The inherited entries go in first, so any name repeated below replaces the superclass
        // mapping. The order of the put calls has no effect, because the map is a HashMap.
        map.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("dimensionLocations", "dimensionLocations");
        map.put("constraintId", "constraintId");
        map.put("length1", "length1");
        map.put("length1Expression", "length1Expression");
        map.put("length2", "length2");
        map.put("instanceCount1Expression", "instanceCount1Expression");
        map.put("instanceCount2", "instanceCount2");
        map.put("sketchFeatureId", "sketchFeatureId");
        map.put("instanceCount1", "instanceCount1");
        map.put("length2Expression", "length2Expression");
        map.put("cancelled", "cancelled");
        map.put("instanceCount2Expression", "instanceCount2Expression");
        // Wrapped so that callers cannot add or remove export names at run time.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    public String getConstraintId()
    {
        return constraintId_;
    }

    /**
     * A null is rejected so that constraintId_ is never null, which deepEquals and
     * writeDataNonpolymorphic rely on when they call equals on it.
     */
    public BTUiSketchCommitLinearPatternCall setConstraintId(final String newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        constraintId_ = newValue;
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    public String getSketchFeatureId()
    {
        return sketchFeatureId_;
    }

    public BTUiSketchCommitLinearPatternCall setSketchFeatureId(final String newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sketchFeatureId_ = newValue;
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    public double getLength1()
    {
        return length1_;
    }

    /**
     * No range check is made: any double is stored as given, including negatives.
     */
    public BTUiSketchCommitLinearPatternCall setLength1(final double newValue)
    {
        length1_ = newValue;
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    public double getLength2()
    {
        return length2_;
    }

    public BTUiSketchCommitLinearPatternCall setLength2(final double newValue)
    {
        length2_ = newValue;
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    public int getInstanceCount1()
    {
        return instanceCount1_;
    }

    /**
     * No range check is made, so zero and negative counts are accepted. A zero is also the
     * default, which means it is left out of the stream outside export mode.
     */
    public BTUiSketchCommitLinearPatternCall setInstanceCount1(final int newValue)
    {
        instanceCount1_ = newValue;
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    public int getInstanceCount2()
    {
        return instanceCount2_;
    }

    public BTUiSketchCommitLinearPatternCall setInstanceCount2(final int newValue)
    {
        instanceCount2_ = newValue;
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    public String getLength1Expression()
    {
        return length1Expression_;
    }

    public BTUiSketchCommitLinearPatternCall setLength1Expression(final String newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        length1Expression_ = newValue;
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    public String getLength2Expression()
    {
        return length2Expression_;
    }

    public BTUiSketchCommitLinearPatternCall setLength2Expression(final String newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        length2Expression_ = newValue;
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    public String getInstanceCount1Expression()
    {
        return instanceCount1Expression_;
    }

    public BTUiSketchCommitLinearPatternCall setInstanceCount1Expression(final String newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        instanceCount1Expression_ = newValue;
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    public String getInstanceCount2Expression()
    {
        return instanceCount2Expression_;
    }

    public BTUiSketchCommitLinearPatternCall setInstanceCount2Expression(final String newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        instanceCount2Expression_ = newValue;
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    public boolean getCancelled()
    {
        return cancelled_;
    }

    public BTUiSketchCommitLinearPatternCall setCancelled(final boolean newValue)
    {
        cancelled_ = newValue;
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    /**
     * Returns the live map rather than a copy, so changes made through the result change this
     * message and affect its next write.
     */
    public Map<String,Map<String,com.ixbetor.serialize.math.BTVector2d>> getDimensionLocations()
    {
        return dimensionLocations_;
    }

    public BTUiSketchCommitLinearPatternCall setDimensionLocations(final Map<String,Map<String,com.ixbetor.serialize.math.BTVector2d>> newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's map itself, so later changes the caller makes to it show up in this
        // message.
        dimensionLocations_ = newValue;
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    /**
     * Narrows the return type to the concrete class so that inherited setters chain with this
     * class's own setters.
     */
    @Override
    public BTUiSketchCommitLinearPatternCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    @Override
    public BTUiSketchCommitLinearPatternCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    @Override
    public BTUiSketchCommitLinearPatternCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchCommitLinearPatternCall) this;
    }

    @Override
    public BTUiSketchCommitLinearPatternCall clone()
    {
        // The object is built while the mode returned by setSerializing is open.
        // Try-with-resources closes that mode when the block exits, even if construction or
        // copying throws.
        try (BTConstructionMode ctor = BTConstructionMode.setSerializing())
        {
            // The concrete subclass is instantiated here, so the cast in copyData succeeds.
            BTUiSketchCommitLinearPatternCall copy = new BTUiSketchCommitLinearPatternCall();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage messageToCopy)
    {
        // Inherited fields are copied first. Only this class's own fields are handled below.
        super.copyData(messageToCopy);
        // Throws ClassCastException if messageToCopy is not of this type.
        final GBTUiSketchCommitLinearPatternCall castedMessage = (GBTUiSketchCommitLinearPatternCall)messageToCopy;
        // Strings and primitives are assigned directly. Strings are immutable, so sharing them
        // between the two messages is harmless.
        constraintId_ = castedMessage.constraintId_;
        sketchFeatureId_ = castedMessage.sketchFeatureId_;
        length1_ = castedMessage.length1_;
        length2_ = castedMessage.length2_;
        instanceCount1_ = castedMessage.instanceCount1_;
        instanceCount2_ = castedMessage.instanceCount2_;
        length1Expression_ = castedMessage.length1Expression_;
        length2Expression_ = castedMessage.length2Expression_;
        instanceCount1Expression_ = castedMessage.instanceCount1Expression_;
        instanceCount2Expression_ = castedMessage.instanceCount2Expression_;
        cancelled_ = castedMessage.cancelled_;
        // A fresh outer map is built, so adding or removing outer keys on the copy leaves the
        // source untouched. Each inner map goes through the inherited cloneMap.
        dimensionLocations_ = new HashMap<String,Map<String,com.ixbetor.serialize.math.BTVector2d>>();
        {
            Map<String,Map<String,com.ixbetor.serialize.math.BTVector2d>> copyDimensionLocations = castedMessage.dimensionLocations_;
            for (String k : copyDimensionLocations.keySet())
            {
                Map<String,com.ixbetor.serialize.math.BTVector2d> cloneCopyDimensionLocations = cloneMap(copyDimensionLocations.get(k));
                dimensionLocations_.put(k, cloneCopyDimensionLocations);
            }
        }
    }

    @Override
    public void readData(final BTInputStream is) throws IOException
    {
        // This class's own field block is read first, matching the writer, which emits it before
        // any ancestor data.
        readDataNonpolymorphic(is, this);
        // In flexible mode the ancestor blocks arrive tagged by an id, in any order, and may be
        // absent. The loop reads blocks until enterClass returns 0.
        if (is.supportsFlexibleBaseClasses())
        {
            boolean seenBTUISketchModificationMessage = false;
            boolean seenBTUISketchMessage = false;
            boolean seenBTUIClientEditElementMessage = false;
            boolean seenBTUIElementMessage = false;
            int itemid = 0;
            while ((itemid = is.enterClass()) != 0)
            {
                switch (itemid)
                {
                    case 604:
                    {
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(is, this);
                        seenBTUISketchModificationMessage = true;
                        break;
                    }
                    case 603:
                    {
                        GBTUiSketchMessage.readDataNonpolymorphic(is, this);
                        seenBTUISketchMessage = true;
                        break;
                    }
                    case 297:
                    {
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        seenBTUIClientEditElementMessage = true;
                        break;
                    }
                    case 12:
                    {
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        seenBTUIElementMessage = true;
                        break;
                    }
                    default:
                    {
                        // An id that is not known is left through exitClass without reading its
                        // fields, so unknown blocks do not stop the read.
                        is.exitClass();
                    }
                }
            }
            // An ancestor whose block never appeared is reset to its defaults, so no values from
            // before this read survive. For example, a stream with only ids 604 and 12 resets the
            // parts read for ids 603 and 297.
            if (!seenBTUISketchModificationMessage)
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            if (!seenBTUISketchMessage)
                GBTUiSketchMessage.initNonpolymorphic(this);
            if (!seenBTUIClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!seenBTUIElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, all four ancestor blocks are read in this fixed
            // order, and the stream must hold them in exactly that order.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(is, this);
            GBTUiSketchMessage.readDataNonpolymorphic(is, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * For each field, enterField reports whether the field is present under that name and number.
     * The third argument must match the one writeDataNonpolymorphic passes for the same field.
     */
    protected static void readDataNonpolymorphic(final BTInputStream is, final GBTUiSketchCommitLinearPatternCall toRead) throws IOException
    {
        if (is.enterField(CONSTRAINTID, 0, (byte) 7))
        {
            toRead.constraintId_ = is.readString();
            is.exitField();
        }
        else
        {
            // An absent field gets its default assigned rather than keeping its old value, because
            // the writer leaves default values out. For example, a length1 of 0.0 is not written,
            // and reading it back falls through to this branch and restores 0.0.
            toRead.constraintId_ = "";
        }
        if (is.enterField(SKETCHFEATUREID, 1, (byte) 7))
        {
            toRead.sketchFeatureId_ = is.readString();
            is.exitField();
        }
        else
        {
            toRead.sketchFeatureId_ = "";
        }
        if (is.enterField(LENGTH1, 2, (byte) 5))
        {
            toRead.length1_ = is.readDouble();
            is.exitField();
        }
        else
        {
            toRead.length1_ = 0.0;
        }
        if (is.enterField(LENGTH2, 3, (byte) 5))
        {
            toRead.length2_ = is.readDouble();
            is.exitField();
        }
        else
        {
            toRead.length2_ = 0.0;
        }
        if (is.enterField(INSTANCECOUNT1, 4, (byte) 2))
        {
            toRead.instanceCount1_ = is.readInt32();
            is.exitField();
        }
        else
        {
            toRead.instanceCount1_ = 0;
        }
        if (is.enterField(INSTANCECOUNT2, 5, (byte) 2))
        {
            toRead.instanceCount2_ = is.readInt32();
            is.exitField();
        }
        else
        {
            toRead.instanceCount2_ = 0;
        }
        if (is.enterField(LENGTH1EXPRESSION, 6, (byte) 7))
        {
            toRead.length1Expression_ = is.readString();
            is.exitField();
        }
        else
        {
            toRead.length1Expression_ = "";
        }
        if (is.enterField(LENGTH2EXPRESSION, 7, (byte) 7))
        {
            toRead.length2Expression_ = is.readString();
            is.exitField();
        }
        else
        {
            toRead.length2Expression_ = "";
        }
        if (is.enterField(INSTANCECOUNT1EXPRESSION, 8, (byte) 7))
        {
            toRead.instanceCount1Expression_ = is.readString();
            is.exitField();
        }
        else
        {
            toRead.instanceCount1Expression_ = "";
        }
        if (is.enterField(INSTANCECOUNT2EXPRESSION, 9, (byte) 7))
        {
            toRead.instanceCount2Expression_ = is.readString();
            is.exitField();
        }
        else
        {
            toRead.instanceCount2Expression_ = "";
        }
        if (is.enterField(CANCELLED, 10, (byte) 0))
        {
            toRead.cancelled_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            toRead.cancelled_ = false;
        }
        // The map is encoded as an array of objects, each with a string "key" and a "value" that
        // is itself an array of key and vector objects. The count from enterArray drives the loop,
        // so a count of 0 gives an empty map.
        if (is.enterField(DIMENSIONLOCATIONS, 11, (byte) 10))
        {
            final int dimensionLocations_size = is.enterArray();
            // Entries are gathered in a temporary map and assigned only after the loop has
            // finished. If a key is repeated in the stream, the later entry replaces the earlier
            // one.
            final Map<String,Map<String,com.ixbetor.serialize.math.BTVector2d>> dimensionLocations_temp = new HashMap<String,Map<String,com.ixbetor.serialize.math.BTVector2d>>();
            for (int i = 0; i < dimensionLocations_size; i++)
            {
                is.enterObject();
                String dimensionLocations_key;
                Map<String,com.ixbetor.serialize.math.BTVector2d> dimensionLocations_value;
                // The entry's key and value sub-fields are entered by name only, with -1 for the
                // number and the type, mirroring the writer.
                is.enterField("key", -1, (byte) -1);
                dimensionLocations_key = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte) -1);
                final int dimensionLocations_value_size = is.enterArray();
                final Map<String,com.ixbetor.serialize.math.BTVector2d> dimensionLocations_value_temp = new HashMap<String,com.ixbetor.serialize.math.BTVector2d>();
                for (int j = 0; j < dimensionLocations_value_size; j++)
                {
                    is.enterObject();
                    String dimensionLocations_value_elem_key;
                    com.ixbetor.serialize.math.BTVector2d dimensionLocations_value_elem_value;
                    is.enterField("key", -1, (byte) -1);
                    dimensionLocations_value_elem_key = is.readString();
                    is.exitField();
                    is.enterField("value", -1, (byte) -1);
                    // Each vector sits inside its own object, matching the writer's
                    // enterObject(true). readPolymorphic reads it as a BTVector2d.
                    is.enterObject();
                    dimensionLocations_value_elem_value = is.readPolymorphic(com.ixbetor.serialize.math.BTVector2d.class, true);
                    is.exitObject();
                    is.exitField();
                    is.exitObject();
                    dimensionLocations_value_temp.put(dimensionLocations_value_elem_key,dimensionLocations_value_elem_value);
                }
                is.exitArray();
                dimensionLocations_value = dimensionLocations_value_temp;
                is.exitField();
                is.exitObject();
                dimensionLocations_temp.put(dimensionLocations_key,dimensionLocations_value);
            }
            // Assigned before exitArray and exitField, so the stream must still close the array
            // and the field for the read to finish.
            toRead.dimensionLocations_ = dimensionLocations_temp;
            is.exitArray();
            is.exitField();
        }
        else
        {
            toRead.dimensionLocations_ = new HashMap<String,Map<String,com.ixbetor.serialize.math.BTVector2d>>();
        }
        // Closes this class's block. It pairs with the writer's exitClass that comes straight
        // after the fields.
        is.exitClass();
    }

    /**
     * Sets every field to the same defaults used by the declarations and by
     * readDataNonpolymorphic's fallbacks, including a new empty map that is not shared.
     */
    protected static void initNonpolymorphic(final GBTUiSketchCommitLinearPatternCall toInitialize)
    {
        toInitialize.constraintId_ = "";
        toInitialize.sketchFeatureId_ = "";
        toInitialize.length1_ = 0.0;
        toInitialize.length2_ = 0.0;
        toInitialize.instanceCount1_ = 0;
        toInitialize.instanceCount2_ = 0;
        toInitialize.length1Expression_ = "";
        toInitialize.length2Expression_ = "";
        toInitialize.instanceCount1Expression_ = "";
        toInitialize.instanceCount2Expression_ = "";
        toInitialize.cancelled_ = false;
        toInitialize.dimensionLocations_ = new HashMap<String,Map<String,com.ixbetor.serialize.math.BTVector2d>>();
    }

    @Override
    public void writeData(final BTOutputStream os) throws IOException
    {
        // Passes false, so this call opens no class marker of its own, and the final exitClass in
        // writeDataNonpolymorphic runs.
        writeDataNonpolymorphic(os, this, false);
    }


    /**
     * When writeSuperclassMarker is true, this block is opened with enterClass(3346). In both
     * cases exitClass runs after the fields, and when the flag is false one more exitClass runs
     * after the ancestor data.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTUiSketchCommitLinearPatternCall toWrite, final boolean writeSuperclassMarker) throws IOException
    {
        if (writeSuperclassMarker)
            os.enterClass(3346);
        {
            String value = toWrite.constraintId_;
            // A value equal to its default is skipped unless the stream is in export mode, and the
            // reader's fallback restores it. For example, an empty constraintId is left out, but
            // in export mode it is written as an empty string.
            if ((!"".equals(value)) || os.isExportMode())
            {
                os.enterField(CONSTRAINTID, 0, (byte) 7);
                os.writeString(value);
                os.exitField();
            }
        }
        {
            String value = toWrite.sketchFeatureId_;
            if ((!"".equals(value)) || os.isExportMode())
            {
                os.enterField(SKETCHFEATUREID, 1, (byte) 7);
                os.writeString(value);
                os.exitField();
            }
        }
        {
            double value = toWrite.length1_;
            // The double fields are compared with the inherited DOUBLE_PLUS_ZERO through equals
            // rather than through !=.
            if ((!DOUBLE_PLUS_ZERO.equals(value)) || os.isExportMode())
            {
                os.enterField(LENGTH1, 2, (byte) 5);
                os.writeDouble(value);
                os.exitField();
            }
        }
        {
            double value = toWrite.length2_;
            if ((!DOUBLE_PLUS_ZERO.equals(value)) || os.isExportMode())
            {
                os.enterField(LENGTH2, 3, (byte) 5);
                os.writeDouble(value);
                os.exitField();
            }
        }
        {
            int value = toWrite.instanceCount1_;
            if ((value != 0) || os.isExportMode())
            {
                os.enterField(INSTANCECOUNT1, 4, (byte) 2);
                os.writeInt32(value);
                os.exitField();
            }
        }
        {
            int value = toWrite.instanceCount2_;
            if ((value != 0) || os.isExportMode())
            {
                os.enterField(INSTANCECOUNT2, 5, (byte) 2);
                os.writeInt32(value);
                os.exitField();
            }
        }
        {
            String value = toWrite.length1Expression_;
            if ((!"".equals(value)) || os.isExportMode())
            {
                os.enterField(LENGTH1EXPRESSION, 6, (byte) 7);
                os.writeString(value);
                os.exitField();
            }
        }
        {
            String value = toWrite.length2Expression_;
            if ((!"".equals(value)) || os.isExportMode())
            {
                os.enterField(LENGTH2EXPRESSION, 7, (byte) 7);
                os.writeString(value);
                os.exitField();
            }
        }
        {
            String value = toWrite.instanceCount1Expression_;
            if ((!"".equals(value)) || os.isExportMode())
            {
                os.enterField(INSTANCECOUNT1EXPRESSION, 8, (byte) 7);
                os.writeString(value);
                os.exitField();
            }
        }
        {
            String value = toWrite.instanceCount2Expression_;
            if ((!"".equals(value)) || os.isExportMode())
            {
                os.enterField(INSTANCECOUNT2EXPRESSION, 9, (byte) 7);
                os.writeString(value);
                os.exitField();
            }
        }
        {
            boolean value = toWrite.cancelled_;
            // A false value is the default, so only true is written outside export mode.
            if ((value) || os.isExportMode())
            {
                os.enterField(CANCELLED, 10, (byte) 0);
                os.writeBoolean(value);
                os.exitField();
            }
        }
        {
            Map<String,Map<String,com.ixbetor.serialize.math.BTVector2d>> value = toWrite.dimensionLocations_;
            // A null or empty map is skipped outside export mode. The outer size is written first
            // so that the reader knows how many entries follow.
            if ((value != null && !value.isEmpty()) || os.isExportMode())
            {
                os.enterField(DIMENSIONLOCATIONS, 11, (byte) 10);
                // The size is taken from the field again rather than from value. Both refer to the
                // same map.
                os.enterArray(toWrite.dimensionLocations_.size());
                for (Map.Entry<String,Map<String,com.ixbetor.serialize.math.BTVector2d>> dimensionLocations_t : toWrite.dimensionLocations_.entrySet())
                {
                    os.enterObject(false); // false - means that the class type can be known based on the type specified in the array
                    os.enterField("key", -1, (byte) -1);
                    os.writeString(dimensionLocations_t.getKey());
                    os.exitField();
                    os.enterField("value", -1, (byte) -1);
                    // Each inner map's size comes before its entries, so the reader can build it
                    // with a counted loop.
                    os.enterArray(dimensionLocations_t.getValue().size());
                    for (Map.Entry<String,com.ixbetor.serialize.math.BTVector2d> dimensionLocations_t_v : dimensionLocations_t.getValue().entrySet())
                    {
                        os.enterObject(false); // false - means that the class type can be known based on the type specified in the array
                        os.enterField("key", -1, (byte) -1);
                        os.writeString(dimensionLocations_t_v.getKey());
                        os.exitField();
                        os.enterField("value", -1, (byte) -1);
                        os.enterObject(true); // true - means that the class type cannot be known based on the type specified in the array
                        final com.ixbetor.serialize.math.BTVector2d dimensionLocations_t_value = dimensionLocations_t_v.getValue();
                        // Written polymorphically inside an object flagged true, so the reader's
                        // readPolymorphic can find out the concrete vector type.
                        os.writePolymorphic(dimensionLocations_t_value);
                        os.exitObject();
                        os.exitField();
                        os.exitObject();
                    }
                    os.exitArray();
                    os.exitField();
                    os.exitObject();
                }
                os.exitArray();
                os.exitField();
            }
        }
        // Closes this class's own block. The ancestor data comes after it, which is the order
        // readData expects.
        os.exitClass();
        // Passes true so that the ancestor writer opens its own class marker.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(os, toWrite, true);
        if (!writeSuperclassMarker)
            os.exitClass();
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        // Comparing a message with itself returns true at once, without looking at any field.
        if (this == otherMessage)
            return true;
        // The inherited state is checked before the cast. If it differs, the method returns false
        // without reaching this class's fields.
        if (!super.deepEquals(otherMessage))
            return false;
        final GBTUiSketchCommitLinearPatternCall castedOther = (GBTUiSketchCommitLinearPatternCall)otherMessage;
        {
            if (!constraintId_.equals(castedOther.constraintId_))
                return false;
        }
        {
            if (!sketchFeatureId_.equals(castedOther.sketchFeatureId_))
                return false;
        }
        {
            // The doubles are compared as primitives with !=, so the result follows Java's double
            // equality rules.
            if (length1_ != castedOther.length1_)
                return false;
        }
        {
            if (length2_ != castedOther.length2_)
                return false;
        }
        {
            if (instanceCount1_ != castedOther.instanceCount1_)
                return false;
        }
        {
            if (instanceCount2_ != castedOther.instanceCount2_)
                return false;
        }
        {
            if (!length1Expression_.equals(castedOther.length1Expression_))
                return false;
        }
        {
            if (!length2Expression_.equals(castedOther.length2Expression_))
                return false;
        }
        {
            if (!instanceCount1Expression_.equals(castedOther.instanceCount1Expression_))
                return false;
        }
        {
            if (!instanceCount2Expression_.equals(castedOther.instanceCount2Expression_))
                return false;
        }
        {
            if (cancelled_ != castedOther.cancelled_)
                return false;
        }
        {
            Map<String,Map<String,com.ixbetor.serialize.math.BTVector2d>> thisDimensionLocations = this.dimensionLocations_;
            Map<String,Map<String,com.ixbetor.serialize.math.BTVector2d>> castedOtherDimensionLocations = castedOther.dimensionLocations_;
            // Once the sizes are equal, finding every key of the other map in this one proves that
            // the two key sets are the same.
            if (thisDimensionLocations.size() != castedOtherDimensionLocations.size())
                return false;
            for (String k : castedOtherDimensionLocations.keySet())
            {
                if (!thisDimensionLocations.containsKey(k))
                    return false;
                // Assumes that every inner map is non-null in both messages, because size is
                // called on the inner maps directly.
                if (thisDimensionLocations.get(k).size() != castedOtherDimensionLocations.get(k).size())
                    return false;
                // Same rule one level down. For example, {"a":{"p":v}} and {"a":{"q":v}} pass the
                // size checks, but "q" is missing from this map, so the method returns false.
                for (String kinner : castedOtherDimensionLocations.get(k).keySet())
                {
                    if (!thisDimensionLocations.get(k).containsKey(kinner))
                        return false;
                    // A null vector is equal only to another null. A non-null vector is compared
                    // by its own deepEquals, not by reference.
                    if (thisDimensionLocations.get(k).get(kinner) == null)
                    {
                        if (castedOtherDimensionLocations.get(k).get(kinner) != null)
                            return false;
                    }
                    else {
                        if (!thisDimensionLocations.get(k).get(kinner).deepEquals(castedOtherDimensionLocations.get(k).get(kinner)))
                            return false;
                    }
                }
            }
        }
        return true;
    }

}
