/*
 * Holds the computed data of a node that refers to another item by a string id: two lists of
 * variable computed data, a list of configuration parameters, and a map from parameter name to an
 * error enum, all on top of the node data kept by BTNodeComputedData. writeData emits these five
 * fields and then hands the same stream to GBTNodeComputedData for the base fields. readData
 * reverses that order, reading the base fields either by position or by walking class tokens.
 * Empty values are left off the binary stream and are rebuilt as the same empty values on read.
 * Setters reject null and return the concrete subclass so that calls can be chained. clone and
 * copyData give each copy its own maps and pass the lists through cloneList.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.BTVariableComputedData;
import com.ixbetor.serialize.computeddata.BTVariableStudioReferenceComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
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

public abstract class GBTVariableStudioReferenceComputedData extends BTNodeComputedData
{
    /**
     * These field names match the literal names passed to enterField on read and write, and they
     * are the keys added to FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String CONFIGURATIONPARAMETERS = "configurationParameters";
    public static final String CONFIGURATIONVARIABLES = "configurationVariables";
    public static final String PARAMETERERRORS = "parameterErrors";
    public static final String REFERENCEID = "referenceId";
    public static final String VARIABLESWRITTEN = "variablesWritten";

    /**
     * Each index is 15532032 plus the field ordinal in its trailing comment, so referenceId,
     * ordinal 1, is 15532033. The ordinals are also the field numbers 0 to 4 passed to enterField.
     */
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERS = 15532035; // ordinal = 3
    public static final int FIELD_INDEX_CONFIGURATIONVARIABLES = 15532034; // ordinal = 2
    public static final int FIELD_INDEX_PARAMETERERRORS = 15532036; // ordinal = 4
    public static final int FIELD_INDEX_REFERENCEID = 15532033; // ordinal = 1
    public static final int FIELD_INDEX_VARIABLESWRITTEN = 15532032; // ordinal = 0

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();

        // The base class map is copied first, so a name defined in both tables ends up with this
        // class's entry. Each of the five own fields exports under its unchanged name.
        fieldNamesToExportFieldNames.putAll(BTNodeComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("variablesWritten", "variablesWritten");
        fieldNamesToExportFieldNames.put("parameterErrors", "parameterErrors");
        fieldNamesToExportFieldNames.put("configurationVariables", "configurationVariables");
        fieldNamesToExportFieldNames.put("referenceId", "referenceId");
        fieldNamesToExportFieldNames.put("configurationParameters", "configurationParameters");

        // The shared static table is wrapped read-only, so any attempt to modify it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
            Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * These defaults match those restored when a field is absent from the stream and those set by
     * initNonpolymorphic, so none of the five fields starts out null.
     */
    private List<BTVariableComputedData> variablesWritten_ = new ArrayList<BTVariableComputedData>();
    private String referenceId_ = "";
    private List<BTVariableComputedData> configurationVariables_ = new ArrayList<BTVariableComputedData>();
    private List<BTMConfigurationParameter> configurationParameters_ = new ArrayList<BTMConfigurationParameter>();
    private Map<String, GBTErrorStringEnum> parameterErrors_ = new HashMap<String, GBTErrorStringEnum>();

    /**
     * Gets the value of variablesWritten.  Cannot be <code>null</code>.
     *
     * @return  The current value of variablesWritten.
     */
    public List<BTVariableComputedData> getVariablesWritten()
    {
        // Returns the stored list itself, not a copy, so changes made through the result change
        // this object and what writeData emits.
        return variablesWritten_;
     }

    /**
     * Sets the value of variablesWritten.
     *
     * @param   variablesWritten the new value of variablesWritten.  Cannot be <code>null</code>.
     */
    public BTVariableStudioReferenceComputedData setVariablesWritten(List<BTVariableComputedData> variablesWritten)
    {
       if (variablesWritten == null)
           throw new NullPointerException("Cannot have a null list, map, array, string or enum");
       // Keeps the caller's list as it is, without copying, so later changes made by the caller
       // show up in this object.
       variablesWritten_ = variablesWritten;
       // The cast succeeds only for instances that are also BTVariableStudioReferenceComputedData,
       // such as Unknown3792. It lets chained calls keep the concrete type.
       return (BTVariableStudioReferenceComputedData)this;
    }

    /**
     * Gets the value of referenceId.  Cannot be <code>null</code>.
     *
     * @return  The current value of referenceId.
     */
    public String getReferenceId()
    {
        return referenceId_;
     }

    /**
     * Sets the value of referenceId.
     *
     * @param   referenceId the new value of referenceId.  Cannot be <code>null</code>.
     */
    public BTVariableStudioReferenceComputedData setReferenceId(String referenceId)
    {
       if (referenceId == null)
           throw new NullPointerException("Cannot have a null list, map, array, string or enum");
       referenceId_ = referenceId;
       return (BTVariableStudioReferenceComputedData)this;
    }

    /**
     * Gets the value of configurationVariables.  Cannot be <code>null</code>.
     *
     * @return  The current value of configurationVariables.
     */
    public List<BTVariableComputedData> getConfigurationVariables()
    {
        return configurationVariables_;
     }

    /**
     * Sets the value of configurationVariables.
     *
     * @param   configurationVariables the new value of configurationVariables.  Cannot be <code>null</code>.
     */
    public BTVariableStudioReferenceComputedData setConfigurationVariables(List<BTVariableComputedData> configurationVariables)
    {
       if (configurationVariables == null)
           throw new NullPointerException("Cannot have a null list, map, array, string or enum");
       configurationVariables_ = configurationVariables;
       return (BTVariableStudioReferenceComputedData)this;
    }

    /**
     * Gets the value of configurationParameters.  Cannot be <code>null</code>.
     *
     * @return  The current value of configurationParameters.
     */
    public List<BTMConfigurationParameter> getConfigurationParameters()
    {
        return configurationParameters_;
     }

    /**
     * Sets the value of configurationParameters.
     *
     * @param   configurationParameters the new value of configurationParameters.  Cannot be <code>null</code>.
     */
    public BTVariableStudioReferenceComputedData setConfigurationParameters(List<BTMConfigurationParameter> configurationParameters)
    {
       if (configurationParameters == null)
           throw new NullPointerException("Cannot have a null list, map, array, string or enum");
       configurationParameters_ = configurationParameters;
       return (BTVariableStudioReferenceComputedData)this;
    }

    /**
     * Gets the value of parameterErrors.  Cannot be <code>null</code>.
     *
     * @return  The current value of parameterErrors.
     */
    public Map<String, GBTErrorStringEnum> getParameterErrors()
    {
        return parameterErrors_;
     }

    /**
     * Sets the value of parameterErrors.
     *
     * @param   parameterErrors the new value of parameterErrors.  Cannot be <code>null</code>.
     */
    public BTVariableStudioReferenceComputedData setParameterErrors(Map<String, GBTErrorStringEnum> parameterErrors)
    {
       if (parameterErrors == null)
           throw new NullPointerException("Cannot have a null list, map, array, string or enum");
       parameterErrors_ = parameterErrors;
       return (BTVariableStudioReferenceComputedData)this;
    }

    /**
     * Sets the value of status.
     *
     * @param   status the new value of status.  Cannot be <code>null</code>.
     */
    @Override
    public BTVariableStudioReferenceComputedData setStatus(BTNodeStatus status)
    {
       // Delegates to the base setter and only narrows the return type, so status can be chained
       // with the setters above.
       super.setStatus(status);
       return (BTVariableStudioReferenceComputedData)this;
    }

    @Override
    public BTVariableStudioReferenceComputedData clone()
    {
        BTVariableStudioReferenceComputedData clone;
        // The construction mode is held only while the clone is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            // This always builds a BTVariableStudioReferenceComputedData whatever the runtime type
            // of this is, which is why Unknown3792 overrides clone.
            clone = new BTVariableStudioReferenceComputedData();
            clone.copyData(this);
        }
        return clone;
    }

    @Override
    public void copyData(BTSerializableMessage baseOther)
    {
        // Base fields are copied first. The cast that follows throws ClassCastException if
        // baseOther is not of this type.
        super.copyData(baseOther);
        final GBTVariableStudioReferenceComputedData other = (GBTVariableStudioReferenceComputedData) baseOther;

        // Lists pass through cloneList, while referenceId is assigned directly, which is enough
        // because strings are immutable.
        variablesWritten_ = cloneList(other.variablesWritten_);
        referenceId_ = other.referenceId_;
        configurationVariables_ = cloneList(other.configurationVariables_);
        configurationParameters_ = cloneList(other.configurationParameters_);
        // A new HashMap holds the same keys and enum values, so adding or removing entries on the
        // copy leaves the other object's map unchanged.
        parameterErrors_ = new HashMap<String, GBTErrorStringEnum>(other.parameterErrors_);
    }

    /**
     * Reads the fields of this object and of its base classes from the stream.
     */
    public void readData(BTInputStream in) throws IOException
    {
        // Own fields come first on the stream, followed by the base class section, matching the
        // order that writeDataNonpolymorphic uses.
        readDataNonpolymorphic(in, this);

        // In flexible mode, base sections are found by class token rather than by position.
        // Unrecognised sections can then be skipped, and a missing base section still ends with
        // its defaults in place.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean initializedGBTNodeComputedData = false;
            while (true)
            {
                final int class_token = in.enterClass();
                if (class_token == 0) break; // Class token of 0 means end of classes

                switch (class_token)
                {
                    // Token 341 marks the BTNodeComputedData section. Reading it sets the flag so
                    // that base defaults are not applied on top of the values just read.
                    case 341 /* BTNodeComputedData */:
                    {
                        GBTNodeComputedData.readDataNonpolymorphic(in, this);
                        initializedGBTNodeComputedData = true;
                        break;
                    }
                    default:
                    {
                        // Any other token is a section this reader does not handle. exitClass
                        // leaves it, and the loop then reads the next token.
                        in.exitClass();
                    }
                }
            }

            // If the stream had no BTNodeComputedData section, the base fields get their defaults
            // instead of keeping whatever they held before this read.
            if (!initializedGBTNodeComputedData)
            {
                    GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base section must follow directly, with no token
            // lookup.
            GBTNodeComputedData.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTVariableStudioReferenceComputedData o) throws IOException
    {
        // enterField returns false when the field is not on the stream, which is how the writer's
        // omitted empty values come back as empty defaults. Each name, number and type byte here
        // matches the writer's call.
        if (in.enterField("variablesWritten", 0, (byte) 9))
        {
            // read ValueArray<BTVariableComputedDataReference>
            int arraySize = in.enterArray();
            // The list is presized to the count from enterArray. Each element is read as a
            // polymorphic object inside its own enterObject and exitObject pair.
            ArrayList<BTVariableComputedData> value = new ArrayList<BTVariableComputedData>(arraySize);
            for (int i = 0; i < arraySize; i++)
            {
                BTVariableComputedData x;
                in.enterObject(); // In models polymorphic means abstract
                x = in.readPolymorphic(BTVariableComputedData.class, true);
                in.exitObject();
                value.add(x);
            }
            // The new list replaces the field only after every element is read, so an IOException
            // partway through the array leaves the previous list in place.
            o.variablesWritten_ = value;

            in.exitArray();
            in.exitField();
        }
        else
        {
            o.variablesWritten_ = new ArrayList<BTVariableComputedData>();
        }

        if (in.enterField("referenceId", 1, (byte) 7))
        {
            // read BtString
            String value;
            value = in.readString();
            o.referenceId_ = value;

            in.exitField();
        }
        else
        {
                o.referenceId_ = "";
        }

        if (in.enterField("configurationVariables", 2, (byte) 9))
        {
            // read ValueArray<BTVariableComputedDataReference>
            int arraySize = in.enterArray();
            ArrayList<BTVariableComputedData> value = new ArrayList<BTVariableComputedData>(arraySize);
            for (int i = 0; i < arraySize; i++)
            {
                BTVariableComputedData x;
                in.enterObject(); // In models polymorphic means abstract
                x = in.readPolymorphic(BTVariableComputedData.class, true);
                in.exitObject();
                value.add(x);
            }
            o.configurationVariables_ = value;

            in.exitArray();
            in.exitField();
        }
        else
        {
            o.configurationVariables_ = new ArrayList<BTVariableComputedData>();
        }

        if (in.enterField("configurationParameters", 3, (byte) 9))
        {
            // read ValueArray<BTMConfigurationParameterReference>
            int arraySize = in.enterArray();
            ArrayList<BTMConfigurationParameter> value = new ArrayList<BTMConfigurationParameter>(arraySize);
            for (int i = 0; i < arraySize; i++)
            {
                BTMConfigurationParameter x;
                in.enterObject(); // In models polymorphic means abstract
                x = in.readPolymorphic(BTMConfigurationParameter.class, true);
                in.exitObject();
                value.add(x);
            }
            o.configurationParameters_ = value;

            in.exitArray();
            in.exitField();
        }
        else
        {
            o.configurationParameters_ = new ArrayList<BTMConfigurationParameter>();
        }

        if (in.enterField("parameterErrors", 4, (byte) 10))
        {
            // read ValueMap<String, GBTErrorStringEnumReference>
            int mapSize = in.enterArray();
            // Entries are put one by one, so a key that appears twice keeps its later value and
            // leaves the map smaller than mapSize. For example, keys a, b, a give two entries.
            Map<String, GBTErrorStringEnum> value = new HashMap<String, GBTErrorStringEnum>();
            for (int i = 0; i < mapSize; i++)
            {
                String key;
                GBTErrorStringEnum x;

                in.enterObject(); // Enter the key value pair object.
                // read BtString
                in.enterField("key", -1, (byte) -1);
                // Key and value are each wrapped in a field with number -1 and type byte -1, the
                // same values the writer uses.
                key = in.readString();
                in.exitField();

                // read BTEnumReference
                in.enterField("value", -1, (byte) -1);
                // The writer stores UNKNOWN as -1 in binary mode and by name in export mode. Here
                // UNKNOWN is passed along with the full list of enum values.
                x = in.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
                in.exitField();

                in.exitObject(); // Exit the key value pair object.
                value.put(key, x);
            }
            o.parameterErrors_ = value;

            in.exitArray();
            in.exitField();
        }
        else
        {
            o.parameterErrors_ = new HashMap<String, GBTErrorStringEnum>();
        }

        // Closes this class's section, paired with the exitClass the writer emits after its own
        // fields, so that readData can go on to the base section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTVariableStudioReferenceComputedData o)
    {
        // Sets the same empty defaults as the absent-field branches of readDataNonpolymorphic,
        // with fresh collections on each call.
        o.variablesWritten_ = new ArrayList<BTVariableComputedData>();
        o.referenceId_ = "";
        o.configurationVariables_ = new ArrayList<BTVariableComputedData>();
        o.configurationParameters_ = new ArrayList<BTMConfigurationParameter>();
        o.parameterErrors_ = new HashMap<String, GBTErrorStringEnum>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Called with writeSuperclass false, so no class token for this class is written before
        // the fields.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTVariableStudioReferenceComputedData o, boolean writeSuperclass) throws IOException
    {
        // When writeSuperclass is true, this section is opened with token 3792, the same number
        // that Unknown3792 carries in its name.
        if (writeSuperclass) out.enterClass(3792 /*BTVariableStudioReferenceComputedData*/);

        // write ValueArray<VariableComputedDataReference>
        if ((o.variablesWritten_ != null && !o.variablesWritten_.isEmpty()) || out.isExportMode())
        {
            // Reached only for a non-empty list or in export mode. An empty list is left off and
            // read back as an empty list, so the round trip keeps it.
            out.enterField("variablesWritten", 0, (byte) 9);
            out.enterArray(o.variablesWritten_.size());
            for (int i = 0; i < o.variablesWritten_.size(); i++)
            {
                {
                    out.enterObject(true); // In models polymorphic means abstract
                    out.writePolymorphic(o.variablesWritten_.get(i));
                    out.exitObject();
                }
            }
            out.exitArray();
            out.exitField();
        }

        // write BtString
        if (!"".equals(o.referenceId_) || out.isExportMode())
        {
            // An empty referenceId is skipped on the same terms and is read back as empty.
            out.enterField("referenceId", 1, (byte) 7);
            out.writeString(o.referenceId_);
            out.exitField();
        }

        // write ValueArray<VariableComputedDataReference>
        if ((o.configurationVariables_ != null && !o.configurationVariables_.isEmpty()) || out.isExportMode())
        {
            out.enterField("configurationVariables", 2, (byte) 9);
            out.enterArray(o.configurationVariables_.size());
            for (int i = 0; i < o.configurationVariables_.size(); i++)
            {
                {
                    out.enterObject(true); // In models polymorphic means abstract
                    out.writePolymorphic(o.configurationVariables_.get(i));
                    out.exitObject();
                }
            }
            out.exitArray();
            out.exitField();
        }

        // write ValueArray<MConfigurationParameterReference>
        if ((o.configurationParameters_ != null && !o.configurationParameters_.isEmpty()) || out.isExportMode())
        {
            out.enterField("configurationParameters", 3, (byte) 9);
            out.enterArray(o.configurationParameters_.size());
            for (int i = 0; i < o.configurationParameters_.size(); i++)
            {
                {
                    out.enterObject(true); // In models polymorphic means abstract
                    out.writePolymorphic(o.configurationParameters_.get(i));
                    out.exitObject();
                }
            }
            out.exitArray();
            out.exitField();
        }

        // write ValueMap<String, GBTErrorStringEnumReference>
        if ((o.parameterErrors_ != null && !o.parameterErrors_.isEmpty()) || out.isExportMode())
        {
            // Each map entry is written as an object holding a key field and a value field, in the
            // map's iteration order, which HashMap does not fix.
            out.enterField("parameterErrors", 4, (byte) 10);
            out.enterArray(o.parameterErrors_.size());
            for (Map.Entry<String, GBTErrorStringEnum> entry : o.parameterErrors_.entrySet())
            {
                {
                    out.enterObject(false);
                    // write BtString
                    out.enterField("key", -1, (byte) -1);
                    out.writeString(entry.getKey());
                    out.exitField();

                    // write BTEnumReference
                    out.enterField("value", -1, (byte) -1);
                    // Binary mode stores the enum ordinal, with UNKNOWN written as -1, while
                    // export mode writes the constant's name. A value with ordinal 2 therefore
                    // becomes 2 in binary mode but its name in export mode.
                    if (!out.isExportMode())
                    {
                        int ordinal = (entry.getValue() == GBTErrorStringEnum.UNKNOWN) ? -1 : entry.getValue().ordinal();
                        out.writeInt32(ordinal);
                    }
                    else
                    {
                        String exportName = (entry.getValue() == GBTErrorStringEnum.UNKNOWN) ? GBTErrorStringEnum.UNKNOWN.name() : entry.getValue().name();
                        out.writeString(exportName);
                    }
                    out.exitField();

                    out.exitObject();
                }
            }
            out.exitArray();
            out.exitField();
        }

        // Closes this class's own field section before the base fields start, mirroring the
        // exitClass at the end of readDataNonpolymorphic.
        out.exitClass();

        // The base fields are written with writeSuperclass true, so the base writer is told it is
        // writing a superclass section, which readData looks up by class token.
        GBTNodeComputedData.writeDataNonpolymorphic(out, o, true);

        // The top-level call ends with one more exitClass than a nested call, placed after the
        // base section has been written.
        if (!writeSuperclass) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        // Base fields are compared first, so a mismatch there returns false before the cast.
        if (!super.deepEquals(other)) return false;

        GBTVariableStudioReferenceComputedData o = (GBTVariableStudioReferenceComputedData) other;

        // Lists compare by position, so the same elements in another order are unequal. A null
        // element equals only null, and all other elements compare with deepEquals.
        int n_variablesWritten = o.variablesWritten_.size();

        if (variablesWritten_.size() != n_variablesWritten)
            return false;

        for (int i = 0; i < n_variablesWritten; ++i)
        {
            BTVariableComputedData x = variablesWritten_.get(i);
            BTVariableComputedData xother = o.variablesWritten_.get(i);

            if (x == null)
            {
                if (xother != null)
                    return false;
            }
            else
            {
                if (!x.deepEquals(xother))
                    return false;
            }
        }

        // referenceId uses String.equals, so differences in case or whitespace count as
        // inequality.
        if (!referenceId_.equals(o.referenceId_)) return false;

        int n_configurationVariables = o.configurationVariables_.size();

        if (configurationVariables_.size() != n_configurationVariables)
            return false;

        for (int i = 0; i < n_configurationVariables; ++i)
        {
            BTVariableComputedData x = configurationVariables_.get(i);
            BTVariableComputedData xother = o.configurationVariables_.get(i);

            if (x == null)
            {
                if (xother != null)
                    return false;
            }
            else
            {
                if (!x.deepEquals(xother))
                    return false;
            }
        }

        int n_configurationParameters = o.configurationParameters_.size();

        if (configurationParameters_.size() != n_configurationParameters)
            return false;

        for (int i = 0; i < n_configurationParameters; ++i)
        {
            BTMConfigurationParameter x = configurationParameters_.get(i);
            BTMConfigurationParameter xother = o.configurationParameters_.get(i);

            if (x == null)
            {
                if (xother != null)
                    return false;
            }
            else
            {
                if (!x.deepEquals(xother))
                    return false;
            }
        }

        // The map uses Map.equals, which ignores entry order and compares the enum values with
        // equals.
        if (!parameterErrors_.equals(o.parameterErrors_)) return false;

        return true;
    }

    /**
     * A concrete subclass that reports itself as an unknown class through isUnknownClass. It
     * inherits all fields and serialization and changes only clone and equality.
     */
    public static final class Unknown3792 extends BTVariableStudioReferenceComputedData
    {
        @Override
        public GBTVariableStudioReferenceComputedData.Unknown3792 clone()
        {
            Unknown3792 clone;
            // Follows the same pattern as the outer clone, but builds an Unknown3792 so the copy
            // keeps its type and its unknown-class flag.
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                clone = new GBTVariableStudioReferenceComputedData.Unknown3792();
                clone.copyData(this);
            }
            return clone;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Only the same instance is equal. Two Unknown3792 objects with matching fields still
            // compare unequal, and no field is inspected.
            return this == other;
        }

        /**
         * Final, so no further subclass can report a different answer.
         */
        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
