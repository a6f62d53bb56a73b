/*
 * Holds the state of a configuration-table UI message and moves it through a tagged field stream.
 * That state is tables keyed by parameter id, a list of part property tables, an element
 * properties table, schema data, per-property editability flags, two booleans and a syncing
 * feature name. readData fills this class's fields through readDataNonpolymorphic first and then
 * the base-class sections. writeDataNonpolymorphic writes this class's fields before handing the
 * stream to the base writer, so both sides visit this class's section first. The field
 * initializers, the reader's absent-field branches, initNonpolymorphic and the writer's skip tests
 * all use the same defaults, so a default value can be left out of the stream and still read back
 * unchanged.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.BTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.table.BTTable;
import com.ixbetor.serialize.table.configuration.BTConfiguredPartPropertiesTable;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableData;
import com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesSchemaData;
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

/**
 * Every setter returns this cast to BTUiConfigurationTableData so calls can be chained; the cast
 * throws ClassCastException on any instance that is not a BTUiConfigurationTableData.
 */
public abstract class GBTUiConfigurationTableData extends BTUiClientElementStateMessage
{

    // Property field names
    public static final String PARAMETERIDTOTABLE = "parameterIdToTable";
    /**
     * The reader and the writer both pass these names to enterField, each paired with a fixed
     * index from 0 to 7 in declaration order, so a name or index changed on one side must be
     * changed on the other.
     */
    public static final String PARTTABLES = "partTables";
    public static final String SYNCHRONIZETOSINGLEENUMINPUT = "synchronizeToSingleEnumInput";
    public static final String CANADDMOREPROPERTYTABLES = "canAddMorePropertyTables";
    public static final String PROPERTYIDTOISEDITABLE = "propertyIdToIsEditable";
    public static final String ELEMENTPROPERTIESTABLE = "elementPropertiesTable";
    public static final String SCHEMADATA = "schemaData";
    public static final String SYNCINGFEATURENAME = "syncingFeatureName";

    // Field indices
    public static final int FIELD_INDEX_PARAMETERIDTOTABLE = 4378624;
    /**
     * Eight consecutive values, one per property, in the same order as the name constants above.
     */
    public static final int FIELD_INDEX_PARTTABLES = 4378625;
    public static final int FIELD_INDEX_SYNCHRONIZETOSINGLEENUMINPUT = 4378626;
    public static final int FIELD_INDEX_CANADDMOREPROPERTYTABLES = 4378627;
    public static final int FIELD_INDEX_PROPERTYIDTOISEDITABLE = 4378628;
    public static final int FIELD_INDEX_ELEMENTPROPERTIESTABLE = 4378629;
    public static final int FIELD_INDEX_SCHEMADATA = 4378630;
    public static final int FIELD_INDEX_SYNCINGFEATURENAME = 4378631;

    // Property fields

    private Map<String, BTTable> parameterIdToTable_ = new HashMap<>();

    /**
     * Order is kept: deepEquals compares this list position by position.
     */
    private List<BTConfiguredPartPropertiesTable> partTables_ = new ArrayList<>();

    /**
     * Defaults to false; outside export mode the writer emits it only when true.
     */
    private boolean synchronizeToSingleEnumInput_ = false;

    /**
     * Defaults to true, so the writer's test is inverted and emits it only when false.
     */
    private boolean canAddMorePropertyTables_ = true;

    /**
     * Compared with plain Map.equals in deepEquals, which is enough because the values are
     * Booleans.
     */
    private Map<String, Boolean> propertyIdToIsEditable_ = new HashMap<>();

    /**
     * Null means no table; the reader sets null when the field is absent and the writer omits it
     * when null outside export mode.
     */
    private BTTable elementPropertiesTable_ = null;

    /**
     * Same null convention as elementPropertiesTable_.
     */
    private BTUiConfiguredPropertiesSchemaData schemaData_ = null;

    /**
     * Kept non-null by the setter and reader; the empty string is the default and is omitted when
     * writing outside export mode.
     */
    private String syncingFeatureName_ = "";


    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = buildFieldNamesToExportFieldNamesMap();

    /**
     * Starts from the parent's map so inherited names keep their export names, then maps each of
     * this class's eight names to an identical export name; a put here would replace any inherited
     * entry with the same key.
     */
    private static Map<String, String> buildFieldNamesToExportFieldNamesMap()
    {
        Map<String, String> map = new HashMap<>();

        map.putAll(BTUiClientElementStateMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SCHEMADATA, "schemaData");
        map.put(ELEMENTPROPERTIESTABLE, "elementPropertiesTable");
        map.put(PROPERTYIDTOISEDITABLE, "propertyIdToIsEditable");
        map.put(SYNCHRONIZETOSINGLEENUMINPUT, "synchronizeToSingleEnumInput");
        map.put(PARTTABLES, "partTables");
        map.put(CANADDMOREPROPERTYTABLES, "canAddMorePropertyTables");
        map.put(SYNCINGFEATURENAME, "syncingFeatureName");
        map.put(PARAMETERIDTOTABLE, "parameterIdToTable");

        // Callers that try to modify the result get UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    // Property accessors

    public Map<String, BTTable> getParameterIdToTable()
    {
        // Returns the field itself, not a copy, so changes made through it are seen by this
        // object, its writer and deepEquals.
        return parameterIdToTable_;
    }
    
    /**
     * Stores the given map by reference; null is rejected so deepEquals and the export branch of
     * the writer can call size() on it directly.
     */
    public BTUiConfigurationTableData setParameterIdToTable( Map<String, BTTable> value )
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parameterIdToTable_ = value;
        return (BTUiConfigurationTableData) this;
    }

    public List<BTConfiguredPartPropertiesTable> getPartTables()
    {
        // Returns the live list; edits through it change what is written and compared.
        return partTables_;
    }
    
    /**
     * Stores the list by reference; null is rejected for the same reason as the map setters.
     */
    public BTUiConfigurationTableData setPartTables( List<BTConfiguredPartPropertiesTable> value )
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partTables_ = value;
        return (BTUiConfigurationTableData) this;
    }

    public boolean getSynchronizeToSingleEnumInput()
    {
        return synchronizeToSingleEnumInput_;
    }
    
    /**
     * No null check is needed because the value is a primitive.
     */
    public BTUiConfigurationTableData setSynchronizeToSingleEnumInput( boolean value )
    {
        synchronizeToSingleEnumInput_ = value;
        return (BTUiConfigurationTableData) this;
    }

    public boolean getCanAddMorePropertyTables()
    {
        return canAddMorePropertyTables_;
    }
    
    public BTUiConfigurationTableData setCanAddMorePropertyTables( boolean value )
    {
        canAddMorePropertyTables_ = value;
        return (BTUiConfigurationTableData) this;
    }

    public Map<String, Boolean> getPropertyIdToIsEditable()
    {
        return propertyIdToIsEditable_;
    }
    
    public BTUiConfigurationTableData setPropertyIdToIsEditable( Map<String, Boolean> value )
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        propertyIdToIsEditable_ = value;
        return (BTUiConfigurationTableData) this;
    }

    public BTTable getElementPropertiesTable()
    {
        return elementPropertiesTable_;
    }
    
    /**
     * Accepts null, which clears the table and makes the writer skip the field outside export
     * mode.
     */
    public BTUiConfigurationTableData setElementPropertiesTable( BTTable value )
    {
        elementPropertiesTable_ = value;
        return (BTUiConfigurationTableData) this;
    }

    public BTUiConfiguredPropertiesSchemaData getSchemaData()
    {
        return schemaData_;
    }
    
    /**
     * Accepts null with the same effect as clearing the element properties table.
     */
    public BTUiConfigurationTableData setSchemaData( BTUiConfiguredPropertiesSchemaData value )
    {
        schemaData_ = value;
        return (BTUiConfigurationTableData) this;
    }

    public String getSyncingFeatureName()
    {
        return syncingFeatureName_;
    }
    
    /**
     * Null is rejected; pass an empty string to clear the name, which the writer then treats as
     * the default.
     */
    public BTUiConfigurationTableData setSyncingFeatureName( String value )
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        syncingFeatureName_ = value;
        return (BTUiConfigurationTableData) this;
    }

    /**
     * Delegates unchanged to the base setter and narrows the return type so chained calls keep
     * this type.
     */
    @Override
    public BTUiConfigurationTableData setIncrementInterval( BTMicroversionIdInterval value )
    {
        super.setIncrementInterval(value);
        return (BTUiConfigurationTableData) this;
    }

    @Override
    public BTUiConfigurationTableData setUsage( GBTUiClientElementStateUsage value )
    {
        super.setUsage(value);
        return (BTUiConfigurationTableData) this;
    }

    @Override
    public BTUiConfigurationTableData setElementId( String value )
    {
        super.setElementId(value);
        return (BTUiConfigurationTableData) this;
    }

    @Override
    public BTUiConfigurationTableData setMessageId( String value )
    {
        super.setMessageId(value);
        return (BTUiConfigurationTableData) this;
    }

    /**
     * The following is the code for cloning an object and all of its properties.
     */
    @Override
    public BTUiConfigurationTableData clone()
    {
        // The construction mode is closed by try-with-resources even if copyData throws; the copy
        // is always a plain BTUiConfigurationTableData, so a subclass that must keep its own type
        // overrides clone, as Unknown1069 does.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiConfigurationTableData copy = new BTUiConfigurationTableData();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Base fields are copied first; the cast then throws ClassCastException when other is not
        // a GBTUiConfigurationTableData.
        super.copyData(other);
        GBTUiConfigurationTableData rhs = (GBTUiConfigurationTableData) other;
        parameterIdToTable_ = cloneMap(rhs.parameterIdToTable_);
        partTables_ = cloneList(rhs.partTables_);
        synchronizeToSingleEnumInput_ = rhs.synchronizeToSingleEnumInput_;
        canAddMorePropertyTables_ = rhs.canAddMorePropertyTables_;
        // A new HashMap is built from the source entries, and since Boolean values are immutable,
        // later puts on either map do not show in the other.
        propertyIdToIsEditable_ = new HashMap<>(rhs.propertyIdToIsEditable_);
        // Nested tables are copied through their own clone so the two objects do not share them; a
        // null source stays null.
        if (rhs.elementPropertiesTable_ != null)
        {
            elementPropertiesTable_ = rhs.elementPropertiesTable_.clone();
        }
        else
        {
            elementPropertiesTable_ = null;
        }
        if (rhs.schemaData_ != null)
        {
            schemaData_ = rhs.schemaData_.clone();
        }
        else
        {
            schemaData_ = null;
        }
        // Strings are immutable, so sharing the reference is enough.
        syncingFeatureName_ = rhs.syncingFeatureName_;
    }

    /**
     * The following is the deserialization code.
     */

    @Override
    public void readData(BTInputStream stream)
        throws IOException
    {
        // This class's own section is read first, matching the writer, which emits it before the
        // base sections.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean loadedBTUiClientElementStateMessage = false;
            boolean loadedBTUiElementMessage = false;
            while(true)
            {
                // Each base section starts with its class id; an id of 0 ends the list of
                // sections.
                int id = stream.enterClass();
                if (id == 0)
                {
                    break;
                }
                else
                {
                    switch(id)
                    {
                        case 1133:
                            GBTUiClientElementStateMessage.readDataNonpolymorphic(stream, this);
                            loadedBTUiClientElementStateMessage = true;
                            break;
                        case 12:
                            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                            loadedBTUiElementMessage = true;
                            break;
                        default:
                            // Sections with any other id are closed without being read, so the
                            // loop can continue past them.
                            stream.exitClass();
                            break;
                    }
                }
            }

            // A base whose section never appeared gets its defaults, so its fields never keep
            // values from before the read; for example, a stream holding only section 12 still
            // resets the fields handled by GBTUiClientElementStateMessage.
            if (!loadedBTUiClientElementStateMessage)
            {
                GBTUiClientElementStateMessage.initNonpolymorphic(this);
            }
            if (!loadedBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the sections carry no ids, so they are read in this
            // fixed order, which must match the order the writer produced.
            GBTUiClientElementStateMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Each enterField call returns false when the field is absent, and the else branch then sets
     * the same default as the field initializer; the type byte passed for each field matches the
     * one the writer uses for it.
     */
    protected static void readDataNonpolymorphic( BTInputStream stream, GBTUiConfigurationTableData result )
        throws IOException
    {
        // read fields in ascending order
        if (stream.enterField(PARAMETERIDTOTABLE, 0, (byte) 10))
        {
            // A map is stored as an array of objects, each with a key field and a value field; a
            // fresh map replaces the old one rather than being merged into it.
            int mapSize = stream.enterArray();
            Map<String, BTTable> map_1 = new HashMap<>();
            for (int map_2 = 0; map_2 < mapSize; ++map_2)
            {
                stream.enterObject();
                String mapKey_1;
                stream.enterField("key", -1, (byte) -1);
                mapKey_1 = stream.readString();
                stream.exitField();
                BTTable mapValue_1;
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                mapValue_1 = stream.readPolymorphic(BTTable.class, /*is polymorphic*/ true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                // If the stream repeats a key, the later entry overwrites the earlier one.
                map_1.put(mapKey_1, mapValue_1);
            }
            result.parameterIdToTable_ = map_1;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            result.parameterIdToTable_ = new HashMap<>();
        }
        if (stream.enterField(PARTTABLES, 1, (byte) 9))
        {
            final int listSize = stream.enterArray();
            List<BTConfiguredPartPropertiesTable> array_1 =
                new ArrayList<>(listSize);
            for (int array_2 = 0; array_2 < listSize; ++array_2)
            {
                stream.enterObject();
                BTConfiguredPartPropertiesTable listValue;
                listValue = stream.readPolymorphic(BTConfiguredPartPropertiesTable.class, /*is polymorphic*/ true);
                stream.exitObject();
                array_1.add(listValue);
            }
            result.partTables_ = array_1;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            result.partTables_ = new ArrayList<>();
        }
        if (stream.enterField(SYNCHRONIZETOSINGLEENUMINPUT, 2, (byte) 0))
        {
            result.synchronizeToSingleEnumInput_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            result.synchronizeToSingleEnumInput_ = false;
        }
        if (stream.enterField(CANADDMOREPROPERTYTABLES, 3, (byte) 0))
        {
            result.canAddMorePropertyTables_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            // An absent field means true here, because the writer omits it only when it is true.
            result.canAddMorePropertyTables_ = true;
        }
        if (stream.enterField(PROPERTYIDTOISEDITABLE, 4, (byte) 10))
        {
            int mapSize = stream.enterArray();
            Map<String, Boolean> map_1 = new HashMap<>();
            for (int map_2 = 0; map_2 < mapSize; ++map_2)
            {
                stream.enterObject();
                String mapKey_1;
                stream.enterField("key", -1, (byte) -1);
                mapKey_1 = stream.readString();
                stream.exitField();
                boolean mapValue_1;
                stream.enterField("value", -1, (byte) -1);
                mapValue_1 = stream.readBoolean();
                stream.exitField();
                stream.exitObject();
                // Autoboxes the primitive read from the stream before storing it in the map.
                map_1.put(mapKey_1, mapValue_1);
            }
            result.propertyIdToIsEditable_ = map_1;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            result.propertyIdToIsEditable_ = new HashMap<>();
        }
        if (stream.enterField(ELEMENTPROPERTIESTABLE, 5, (byte) 11))
        {
            stream.enterObject();
            result.elementPropertiesTable_ = stream.readPolymorphic(BTTable.class, /*is polymorphic*/ true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            result.elementPropertiesTable_ = null;
        }
        if (stream.enterField(SCHEMADATA, 6, (byte) 11))
        {
            stream.enterObject();
            result.schemaData_ = stream.readPolymorphic(BTUiConfiguredPropertiesSchemaData.class, /*is polymorphic*/ true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            result.schemaData_ = null;
        }
        if (stream.enterField(SYNCINGFEATURENAME, 7, (byte) 7))
        {
            result.syncingFeatureName_ = stream.readString();
            stream.exitField();
        }
        else
        {
            result.syncingFeatureName_ = "";
        }
        // Closes this class's section; without it the base-class sections that readData reads next
        // would start at the wrong place.
        stream.exitClass();
    }

    /**
     * Used when this class's section is missing; the values must stay in step with the field
     * initializers and the reader's absent-field branches.
     */
    protected static void initNonpolymorphic( GBTUiConfigurationTableData result )
    {
        result.parameterIdToTable_ = new HashMap<>();
        result.partTables_ = new ArrayList<>();
        result.synchronizeToSingleEnumInput_ = false;
        result.canAddMorePropertyTables_ = true;
        result.propertyIdToIsEditable_ = new HashMap<>();
        result.elementPropertiesTable_ = null;
        result.schemaData_ = null;
        result.syncingFeatureName_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream)
        throws IOException
    {
        // Called as the outermost writer, so isBaseClass is false and no class id is opened here.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic( final BTOutputStream stream, final GBTUiConfigurationTableData value, boolean isBaseClass )
        throws IOException
    {
        // When a subclass writer calls this as its base, this class opens its own section with id
        // 1069 before writing fields.
        if (isBaseClass)
        {
            stream.enterClass(1069);
        }
        // write fields in ascending order
        if ((value.parameterIdToTable_ != null && !value.parameterIdToTable_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(PARAMETERIDTOTABLE, 0, (byte) 10);
            
            // HashMap iteration order is unspecified, so entry order on the wire may vary, but the
            // reader rebuilds a map, so the resulting value is the same.
            stream.enterArray(value.parameterIdToTable_.size());
            for (Map.Entry<String, BTTable> map_1 : value.parameterIdToTable_.entrySet())
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(map_1.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                // The value wrapper is opened with true, as for every polymorphic write here,
                // while the key/value entry object uses false.
                stream.enterObject(true);
                stream.writePolymorphic(map_1.getValue());
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();

            stream.exitField();
        }
        if ((value.partTables_ != null && !value.partTables_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(PARTTABLES, 1, (byte) 9);
            stream.enterArray(value.partTables_.size());
            for (int list_1 = 0; list_1 < value.partTables_.size(); ++list_1)
            {
                stream.enterObject(true);
                stream.writePolymorphic( value.partTables_.get(list_1) );
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (value.synchronizeToSingleEnumInput_ || stream.isExportMode())
        {
            stream.enterField(SYNCHRONIZETOSINGLEENUMINPUT, 2, (byte) 0);
            stream.writeBoolean(value.synchronizeToSingleEnumInput_);
            stream.exitField();
        }
        // Inverted test: true is the default, so only false is written outside export mode.
        if (!value.canAddMorePropertyTables_ || stream.isExportMode())
        {
            stream.enterField(CANADDMOREPROPERTYTABLES, 3, (byte) 0);
            stream.writeBoolean(value.canAddMorePropertyTables_);
            stream.exitField();
        }
        if ((value.propertyIdToIsEditable_ != null && !value.propertyIdToIsEditable_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(PROPERTYIDTOISEDITABLE, 4, (byte) 10);
            
            stream.enterArray(value.propertyIdToIsEditable_.size());
            for (Map.Entry<String, Boolean> map_1 : value.propertyIdToIsEditable_.entrySet())
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(map_1.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.writeBoolean(map_1.getValue());
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();

            stream.exitField();
        }
        if (value.elementPropertiesTable_ != null || stream.isExportMode())
        {
            stream.enterField(ELEMENTPROPERTIESTABLE, 5, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(value.elementPropertiesTable_);
            stream.exitObject();
            stream.exitField();
        }
        if (value.schemaData_ != null || stream.isExportMode())
        {
            stream.enterField(SCHEMADATA, 6, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(value.schemaData_);
            stream.exitObject();
            stream.exitField();
        }
        if (!"".equals(value.syncingFeatureName_) || stream.isExportMode())
        {
            stream.enterField(SYNCINGFEATURENAME, 7, (byte) 7);
            stream.writeString(value.syncingFeatureName_);
            stream.exitField();
        }
        // Closes this class's section, then the base writer runs with isBaseClass true so it opens
        // its own section.
        stream.exitClass();
        GBTUiClientElementStateMessage.writeDataNonpolymorphic(stream, value, true);
        // Only the outermost call closes the remaining enclosing class.
        if (!isBaseClass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) { return true; }

        // Base fields are compared first; the cast below throws ClassCastException when other is
        // not a GBTUiConfigurationTableData.
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTUiConfigurationTableData rhs = (GBTUiConfigurationTableData) other;
        // Equal sizes plus every rhs key being present here imply the two key sets are identical.
        if (rhs.parameterIdToTable_.size() != parameterIdToTable_.size())
        {
            return false;
        }
        else
        {
            for (String key_1 : rhs.parameterIdToTable_.keySet())
            {
                if (parameterIdToTable_.containsKey(key_1))
                {
                    BTTable value_0 = parameterIdToTable_.get(key_1);
                    BTTable value_1 = rhs.parameterIdToTable_.get(key_1);
                    // A null value matches only a null value; otherwise the comparison goes
                    // through the value's deepEquals.
                    if (value_0 == null)
                    {
                        if (value_1 != null)
                        {
                            return false;
                        }
                    }
                    else if (!value_0.deepEquals(value_1))
                    {
                        return false;
                    }
                }
                else
                {
                    return false;
                }
            }
        }
        // Order matters: lists holding tables A,B and B,A differ at index 0 and compare unequal.
        int array_size_1 = rhs.partTables_.size();
        if (partTables_.size() != array_size_1)
        {
            return false;
        }
        for (int array_i_1 = 0; array_i_1 < array_size_1; ++array_i_1)
        {
            BTConfiguredPartPropertiesTable value_0 = partTables_.get(array_i_1);
            BTConfiguredPartPropertiesTable value_1 = rhs.partTables_.get(array_i_1);
            if (value_0 == null)
            {
                if (value_1 != null)
                {
                    return false;
                }
            }
            else
            {
                if (!value_0.deepEquals(value_1))
                {
                    return false;
                }
            }
        }
        // Boolean.valueOf compared with the autoboxed rhs value gives the same result as comparing
        // the two primitives with ==.
        if (!Boolean.valueOf(synchronizeToSingleEnumInput_).equals(rhs.synchronizeToSingleEnumInput_))
        {
            return false;
        }
        if (!Boolean.valueOf(canAddMorePropertyTables_).equals(rhs.canAddMorePropertyTables_))
        {
            return false;
        }
        if (!propertyIdToIsEditable_.equals(rhs.propertyIdToIsEditable_))
        {
            return false;
        }
        if (elementPropertiesTable_ == null)
        {
            if (rhs.elementPropertiesTable_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!elementPropertiesTable_.deepEquals(rhs.elementPropertiesTable_))
            {
                return false;
            }
        }
        if (schemaData_ == null)
        {
            if (rhs.schemaData_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!schemaData_.deepEquals(rhs.schemaData_))
            {
                return false;
            }
        }
        if (!syncingFeatureName_.equals(rhs.syncingFeatureName_))
        {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections()
        throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Only the two nested objects are checked here; the entries of the maps and the part table
        // list are not visited by this method.
        if (getElementPropertiesTable() != null)
            getElementPropertiesTable().verifyNoNullsInCollections();
        if (getSchemaData() != null)
            getSchemaData().verifyNoNullsInCollections();
    }


    /**
     * Final subclass whose isUnknownClass returns true; it adds no fields of its own.
     */
    public static final class Unknown1069
        extends BTUiConfigurationTableData
    {
        @Override
        public Unknown1069 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                // Overrides the base clone so the copy keeps the Unknown1069 type.
                Unknown1069 copy = new Unknown1069();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is identity only: two distinct instances are never equal even with
            // identical data, and no base comparison runs.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
