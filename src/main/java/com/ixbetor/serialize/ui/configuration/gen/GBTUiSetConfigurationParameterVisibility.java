/*
 * Holds two maps keyed by parameter id, one of visibility conditions for whole parameters and one
 * of condition lists for enum options, and carries them through stream reading, writing, cloning
 * and deep comparison. Reading fills this level's maps first, then reads the base-class sections,
 * either picked by key in any order on flexible streams or in a fixed order otherwise. Writing
 * emits this level's fields, closes this level's class section and then hands off to the
 * configuration-edit base writer. The field initializers, setters, reader and init all keep both
 * maps non-null, and a field absent from the stream reads back as an empty map.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiSetConfigurationParameterVisibility;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSetConfigurationParameterVisibility extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage
{
    public static final int FIELD_INDEX_PARAMETERIDTOVISIBILITYCONDITION = 17940480;
    public static final int FIELD_INDEX_PARAMETERIDTOENUMOPTIONVISIBILITYCONDITIONS = 17940481;
    public static final String PARAMETERIDTOVISIBILITYCONDITION = "parameterIdToVisibilityCondition";
    public static final String PARAMETERIDTOENUMOPTIONVISIBILITYCONDITIONS = "parameterIdToEnumOptionVisibilityConditions";

    /**
     * Starts from the base class's export names and adds this class's two fields, each exported
     * under its own name; the result is wrapped read-only, so any later put throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> newMap = new HashMap<>();
        newMap.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        newMap.put(PARAMETERIDTOVISIBILITYCONDITION, "parameterIdToVisibilityCondition");
        newMap.put(PARAMETERIDTOENUMOPTIONVISIBILITYCONDITIONS, "parameterIdToEnumOptionVisibilityConditions");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(newMap);
    }

    public Map<String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> getParameterIdToVisibilityCondition()
    {
        return parameterIdToVisibilityCondition_;
    }

    /**
     * Null is rejected because writeData and deepEquals call size() and entrySet() on the map. The
     * caller's map is stored itself, not copied, so later changes the caller makes to it show up
     * in this message.
     */
    public BTUiSetConfigurationParameterVisibility setParameterIdToVisibilityCondition(Map<String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> parameterIdToVisibilityCondition)
    {
        if (parameterIdToVisibilityCondition == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterIdToVisibilityCondition_ = parameterIdToVisibilityCondition;
        return (BTUiSetConfigurationParameterVisibility) this;
    }

    /**
     * Starts empty, so a new message writes nothing for this field unless the stream is in export
     * mode.
     */
    private Map<String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> parameterIdToVisibilityCondition_ = new HashMap<>();

    public Map<String, com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList> getParameterIdToEnumOptionVisibilityConditions()
    {
        return parameterIdToEnumOptionVisibilityConditions_;
    }

    public BTUiSetConfigurationParameterVisibility setParameterIdToEnumOptionVisibilityConditions(Map<String, com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList> parameterIdToEnumOptionVisibilityConditions)
    {
        if (parameterIdToEnumOptionVisibilityConditions == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterIdToEnumOptionVisibilityConditions_ = parameterIdToEnumOptionVisibilityConditions;
        return (BTUiSetConfigurationParameterVisibility) this;
    }

    private Map<String, com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList> parameterIdToEnumOptionVisibilityConditions_ = new HashMap<>();

    /**
     * The value is kept by the superclass; the override only narrows the return type so calls can
     * be chained.
     */
    public BTUiSetConfigurationParameterVisibility setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSetConfigurationParameterVisibility) this;
    }

    public BTUiSetConfigurationParameterVisibility setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSetConfigurationParameterVisibility) this;
    }

    public BTUiSetConfigurationParameterVisibility setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSetConfigurationParameterVisibility) this;
    }

    /**
     * The copy is built inside a serializing construction mode, and try-with-resources closes that
     * mode even if copyData throws; the fields themselves are filled by copyData.
     */
    @Override
    public BTUiSetConfigurationParameterVisibility clone()
    {
        BTUiSetConfigurationParameterVisibility toReturn = null;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            toReturn = new BTUiSetConfigurationParameterVisibility();
            toReturn.copyData(this);
        }
        return toReturn;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Base fields are copied first, then this level's maps; the cast assumes other is at least
        // this type.
        super.copyData(other);
        GBTUiSetConfigurationParameterVisibility o = (GBTUiSetConfigurationParameterVisibility)other;

        parameterIdToVisibilityCondition_ = (Map<String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition>)cloneMap(o.parameterIdToVisibilityCondition_);
        parameterIdToEnumOptionVisibilityConditions_ = (Map<String, com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList>)cloneMap(o.parameterIdToEnumOptionVisibilityConditions_);
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // This class's own fields come first in the stream, ahead of any base-class section.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // Each flag records whether that base level's section was seen, so levels missing from
            // the stream can be reset to defaults below.
            boolean foundBTUiConfigurationEditMessage = false;
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;

            // Base classes may come in any order; unrecognized ones are skipped.
            int superClassKey;
            // enterClass returns 0 once no class sections remain. Each known key runs the matching
            // base reader, for example 1360 runs the configuration-edit reader, while any other
            // key is closed with exitClass without being read.
            while ((superClassKey = in.enterClass()) != 0)
            {
                switch (superClassKey)
                {
                    case 1360:
                        foundBTUiConfigurationEditMessage = true;
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 297:
                        foundBTUiClientEditElementMessage = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    case 12:
                        foundBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                }
            }

            // A base level missing from a flexible stream is given its init defaults instead of
            // keeping whatever the object already held.
            if (!foundBTUiConfigurationEditMessage)
            {
                GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // If we encounter an older file without flexible base classes, we
            // must assume we are reading the complete set of base classes for
            // this object.
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
            // Older streams have no keys to dispatch on, so the readers run in this fixed order,
            // and reordering them would misread the stream.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads this level's two map fields, then calls exitClass to close the class section the
     * caller is in.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSetConfigurationParameterVisibility o) throws java.io.IOException
    {
        // enterField returns false when the field is absent, and the map is then reset to empty.
        // This matches the writer, which leaves out empty maps outside export mode.
        if (in.enterField("parameterIdToVisibilityCondition", 0, (byte) 10))
        {

            Map<String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> tmp7;
            {
                // A map is stored as an array of entry objects, each holding a string key and a
                // value. enterArray returns the entry count, so a count of 2 means two entry
                // objects are read.
                int size = in.enterArray();
                {
                    tmp7 = new HashMap<>();
                    for (int i = 0; i < size; i += 1)
                    {
                        String key;
                        com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition value;
                        in.enterObject();

                        in.enterField("key", -1, (byte) -1);
                        {
                            key = in.readString();
                        }

                        in.exitField();
                        in.enterField("value", -1, (byte) -1);
                        {
 // The value sits in its own nested object, matching the writer's enterObject(true).
 // readPolymorphic reads a BTParameterVisibilityCondition or one of its subtypes.
 in.enterObject();
                            {
                                value = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition.class, true);
                            }
                            in.exitObject();
 }
                        in.exitField();
                        in.exitObject();
                        // If a key repeats, the later entry replaces the earlier one in the map.
                        tmp7.put(key, value);
                    }
                }
                in.exitArray();
            }
            // The map is built in a local and assigned only after the whole array has been read,
            // so an IOException partway through leaves the previous map in place.
            o.parameterIdToVisibilityCondition_ = tmp7;
            in.exitField();}
        else
        {
            o.parameterIdToVisibilityCondition_ = new HashMap<>();
        }

        // Uses the same entry layout as the first map, under field number 1, with
        // BTEnumOptionVisibilityConditionList values.
        if (in.enterField("parameterIdToEnumOptionVisibilityConditions", 1, (byte) 10))
        {

            Map<String, com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList> tmp11;
            {
                int size = in.enterArray();
                {
                    tmp11 = new HashMap<>();
                    for (int i = 0; i < size; i += 1)
                    {
                        String key;
                        com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList value;
                        in.enterObject();

                        in.enterField("key", -1, (byte) -1);
                        {
                            key = in.readString();
                        }

                        in.exitField();
                        in.enterField("value", -1, (byte) -1);
                        {
 in.enterObject();
                            {
                                value = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList.class, true);
                            }
                            in.exitObject();
 }
                        in.exitField();
                        in.exitObject();
                        tmp11.put(key, value);
                    }
                }
                in.exitArray();
            }
            o.parameterIdToEnumOptionVisibilityConditions_ = tmp11;
            in.exitField();}
        else
        {
            o.parameterIdToEnumOptionVisibilityConditions_ = new HashMap<>();
        }

                in.exitClass();
        
    }

    /**
     * Gives both maps fresh empty instances, the same state a missing field reads back as.
     */
    protected static void initNonpolymorphic(GBTUiSetConfigurationParameterVisibility o)
    {
        o.parameterIdToVisibilityCondition_ = new HashMap<>();
        o.parameterIdToEnumOptionVisibilityConditions_ = new HashMap<>();

    }


    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        // Passing false marks this as the outermost level, so no section is opened here but an
        // extra one is closed at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * As a base writer (isBaseClass true) it opens its own section under key 4380. As the top
     * level it opens none, yet it still closes one section before the handoff and another at the
     * end.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSetConfigurationParameterVisibility o, boolean isBaseClass) throws java.io.IOException
    {
        if (isBaseClass)
            out.enterClass(4380);

        // By Java precedence this reads as (non-null and non-empty) or export mode. An empty map
        // is skipped unless exporting, and in export mode the field is always written, even with 0
        // entries.
        if (o.parameterIdToVisibilityCondition_ != null && (!o.parameterIdToVisibilityCondition_.isEmpty()) || out.isExportMode())
        {
            out.enterField("parameterIdToVisibilityCondition", 0, (byte) 10);

                {
                    // The entry count goes first, so the reader knows how many entry objects
                    // follow.
                    out.enterArray(o.parameterIdToVisibilityCondition_.size());

                    for (Map.Entry<String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> i : o.parameterIdToVisibilityCondition_.entrySet())
                    {
                        // Each entry gets a wrapper object, opened with false, and its value gets
                        // a nested object, opened with true; readDataNonpolymorphic expects this
                        // same nesting.
                        out.enterObject(false);
                        {

                            out.enterField("key", -1, (byte) -1);
                            {
                                String value = i.getKey();
                                out.writeString(value);
                            }
                            out.exitField();
                            out.enterField("value", -1, (byte) -1);
                            {
                                out.enterObject(true);
                                {
                                    com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition value = i.getValue();
                                    out.writePolymorphic(value);
                                }
                                out.exitObject();
                            }
                            out.exitField();
                        }
                        out.exitObject();
                    }
                }
                out.exitArray();
            out.exitField();
        }
        // Applies the same presence rule and layout as the first map, under field number 1.
        if (o.parameterIdToEnumOptionVisibilityConditions_ != null && (!o.parameterIdToEnumOptionVisibilityConditions_.isEmpty()) || out.isExportMode())
        {
            out.enterField("parameterIdToEnumOptionVisibilityConditions", 1, (byte) 10);

                {
                    out.enterArray(o.parameterIdToEnumOptionVisibilityConditions_.size());

                    for (Map.Entry<String, com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList> i : o.parameterIdToEnumOptionVisibilityConditions_.entrySet())
                    {
                        out.enterObject(false);
                        {

                            out.enterField("key", -1, (byte) -1);
                            {
                                String value = i.getKey();
                                out.writeString(value);
                            }
                            out.exitField();
                            out.enterField("value", -1, (byte) -1);
                            {
                                out.enterObject(true);
                                {
                                    com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList value = i.getValue();
                                    out.writePolymorphic(value);
                                }
                                out.exitObject();
                            }
                            out.exitField();
                        }
                        out.exitObject();
                    }
                }
                out.exitArray();
            out.exitField();
        }

        // This level's section is closed before the base writer runs, so the base fields land in a
        // separate section after it, the order readData expects.
        out.exitClass();
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(out, o, true);

        // At the top level only, this closes the outer section as well, for two exitClass calls in
        // total on that path.
        if (!isBaseClass)
            out.exitClass();
    }

    /**
     * Two maps are equal when their sizes match and every key of the other map is present here
     * with both values null or deepEquals to each other. With equal sizes, checking containment in
     * one direction is enough to show the key sets are equal.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage elem)
    {
        if (this == elem) return true;
        if (!super.deepEquals(elem)) { return false; }
        final GBTUiSetConfigurationParameterVisibility other = (GBTUiSetConfigurationParameterVisibility) elem;
        {if (parameterIdToVisibilityCondition_.size() != other.parameterIdToVisibilityCondition_.size()) return false; for (String entry0 : other.parameterIdToVisibilityCondition_.keySet()) {if (!parameterIdToVisibilityCondition_.containsKey(entry0)) return false; if (parameterIdToVisibilityCondition_.get(entry0) == null) {if (other.parameterIdToVisibilityCondition_.get(entry0) != null) return false;} else if (!parameterIdToVisibilityCondition_.get(entry0).deepEquals(other.parameterIdToVisibilityCondition_.get(entry0))) return false;} }
        {if (parameterIdToEnumOptionVisibilityConditions_.size() != other.parameterIdToEnumOptionVisibilityConditions_.size()) return false; for (String entry0 : other.parameterIdToEnumOptionVisibilityConditions_.keySet()) {if (!parameterIdToEnumOptionVisibilityConditions_.containsKey(entry0)) return false; if (parameterIdToEnumOptionVisibilityConditions_.get(entry0) == null) {if (other.parameterIdToEnumOptionVisibilityConditions_.get(entry0) != null) return false;} else if (!parameterIdToEnumOptionVisibilityConditions_.get(entry0).deepEquals(other.parameterIdToEnumOptionVisibilityConditions_.get(entry0))) return false;} }

        return true;
    }

    /**
     * Stands in for a subclass that was not recognized when reading.
     */

    public static final class Unknown4380 extends BTUiSetConfigurationParameterVisibility
    {
        /**
         * The copy is made as Unknown4380, so the clone keeps the unknown-class marker and the
         * identity-only equality.
         */
        @Override
        public Unknown4380 clone()
        {
            Unknown4380 toReturn = null;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                toReturn = new Unknown4380();
                toReturn.copyData(this);
            }
            return toReturn;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Uses identity only, so an unknown instance equals nothing but itself, not even its own
         * clone.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage elem)
        {
            return this == elem;
        }
    }

}
