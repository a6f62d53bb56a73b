/*
 * Holds the enum-specific parts of a parameter spec: the enum and namespace names, lists of option
 * values, option names and option icon URIs, a map from enum value to visibility condition, and an
 * optional list of option visibility conditions. Setters store the given references directly and
 * return the object as BTParameterSpecEnum for chaining, and getters return the live fields.
 * readDataNonpolymorphic and writeDataNonpolymorphic handle the seven fields at positions 0 to 6
 * and then the base spec's tagged section. Outside export mode a field at its default is left out,
 * and the reader puts back that same default when the field is absent. copyData, deepEquals and
 * clone work field by field over the same seven fields.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterSpecEnum;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTParameterSpecEnum extends com.ixbetor.serialize.bsedit.BTParameterSpec
{
    /**
     * The seven indices run in sequence from 700416 in the same order as the positions 0 to 6
     * passed to enterField for each field.
     */
    public static final int FIELD_INDEX_ENUMNAME = 700416;

    public static final int FIELD_INDEX_OPTIONS = 700417;

    public static final int FIELD_INDEX_OPTIONNAMES = 700418;

    public static final int FIELD_INDEX_NAMESPACE = 700419;

    public static final int FIELD_INDEX_ENUMVALUETOVISIBILITYCONDITION = 700420;

    public static final int FIELD_INDEX_OPTIONICONURIS = 700421;

    public static final int FIELD_INDEX_ENUMOPTIONVISIBILITYCONDITIONS = 700422;

    /**
     * These names serve both as keys in the export map and as the field names passed to enterField
     * on read and write.
     */
    public static final String ENUMNAME = "enumName";
    public static final String OPTIONS = "options";
    public static final String OPTIONNAMES = "optionNames";
    public static final String NAMESPACE = "namespace";
    public static final String ENUMVALUETOVISIBILITYCONDITION = "enumValueToVisibilityCondition";
    public static final String OPTIONICONURIS = "optionIconUris";
    public static final String ENUMOPTIONVISIBILITYCONDITIONS = "enumOptionVisibilityConditions";

     // Get a map of the field names in this class to field names in the JSON
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Base entries are copied first and each field of this class is then mapped to an identical
     * export name, so a base key with the same name would be overwritten.
     */
    static
    {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(com.ixbetor.serialize.bsedit.BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        tempMap.put(OPTIONS, "options");

        tempMap.put(NAMESPACE, "namespace");

        tempMap.put(OPTIONNAMES, "optionNames");

        tempMap.put(ENUMVALUETOVISIBILITYCONDITION, "enumValueToVisibilityCondition");

        tempMap.put(ENUMOPTIONVISIBILITYCONDITIONS, "enumOptionVisibilityConditions");

        tempMap.put(ENUMNAME, "enumName");

        tempMap.put(OPTIONICONURIS, "optionIconUris");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * The defaults are empty strings and empty mutable collections, so a new object already meets
     * the non-null rule of the setters; only enumOptionVisibilityConditions_ may hold null.
     */
    private java.lang.String enumName_ = "";   
    private java.util.List<java.lang.String> options_ = new java.util.ArrayList<java.lang.String>();   
    private java.util.List<java.lang.String> optionNames_ = new java.util.ArrayList<java.lang.String>();   
    private java.lang.String namespace_ = "";   
    private java.util.Map<java.lang.String,com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> enumValueToVisibilityCondition_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition>();   
    private java.util.List<java.lang.String> optionIconUris_ = new java.util.ArrayList<java.lang.String>();   
    private com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList enumOptionVisibilityConditions_ = null;   

    public java.lang.String getEnumName() {
        return enumName_;
    }
    
    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setEnumName(java.lang.String enumName) {
        // Null is rejected here and in every setter except setEnumOptionVisibilityConditions,
        // since copyData and deepEquals call methods on these values without null checks.
        if(enumName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        enumName_ = enumName;
        return (BTParameterSpecEnum)this;
    }
    
    /**
     * Returns the stored list itself, so changes made through it change this message.
     */
    public java.util.List<java.lang.String> getOptions() {
        return options_;
    }
    
    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setOptions(java.util.List<java.lang.String> options) {
        if(options == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is kept as given and is not copied, so later changes to it show up in
        // this message.
        options_ = options;
        return (BTParameterSpecEnum)this;
    }
    
    public java.util.List<java.lang.String> getOptionNames() {
        return optionNames_;
    }
    
    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setOptionNames(java.util.List<java.lang.String> optionNames) {
        if(optionNames == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        optionNames_ = optionNames;
        return (BTParameterSpecEnum)this;
    }
    
    public java.lang.String getNamespace() {
        return namespace_;
    }
    
    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setNamespace(java.lang.String namespace) {
        if(namespace == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        namespace_ = namespace;
        return (BTParameterSpecEnum)this;
    }
    
    public java.util.Map<java.lang.String,com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> getEnumValueToVisibilityCondition() {
        return enumValueToVisibilityCondition_;
    }
    
    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setEnumValueToVisibilityCondition(java.util.Map<java.lang.String,com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> enumValueToVisibilityCondition) {
        if(enumValueToVisibilityCondition == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        enumValueToVisibilityCondition_ = enumValueToVisibilityCondition;
        return (BTParameterSpecEnum)this;
    }
    
    public java.util.List<java.lang.String> getOptionIconUris() {
        return optionIconUris_;
    }
    
    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setOptionIconUris(java.util.List<java.lang.String> optionIconUris) {
        if(optionIconUris == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        optionIconUris_ = optionIconUris;
        return (BTParameterSpecEnum)this;
    }
    
    public com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList getEnumOptionVisibilityConditions() {
        return enumOptionVisibilityConditions_;
    }
    
    /**
     * Accepts null, which clears the optional condition list, and the writer then omits the field
     * outside export mode.
     */
    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setEnumOptionVisibilityConditions(com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList enumOptionVisibilityConditions) {
        enumOptionVisibilityConditions_ = enumOptionVisibilityConditions;
        return (BTParameterSpecEnum)this;
    }
    
    /**
     * These setters for base fields delegate to the base and then cast this to BTParameterSpecEnum
     * so that chains keep the enum type.
     */
    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setParameterId(java.lang.String parameterId)
    {
         super.setParameterId(parameterId);
        return (BTParameterSpecEnum)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setParameterName(java.lang.String parameterName)
    {
         super.setParameterName(parameterName);
        return (BTParameterSpecEnum)this;
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setUiHint(java.lang.String uiHint)
    {
         super.setUiHint(uiHint);
        return (BTParameterSpecEnum)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter defaultValue)
    {
         super.setDefaultValue(defaultValue);
        return (BTParameterSpecEnum)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition visibilityCondition)
    {
         super.setVisibilityCondition(visibilityCondition);
        return (BTParameterSpecEnum)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setUiHints(List<GBTUIHint> uiHints)
    {
         super.setUiHints(uiHints);
        return (BTParameterSpecEnum)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setColumnName(java.lang.String columnName)
    {
         super.setColumnName(columnName);
        return (BTParameterSpecEnum)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setIconUri(java.lang.String iconUri)
    {
         super.setIconUri(iconUri);
        return (BTParameterSpecEnum)this;
    }

    @SuppressWarnings("unchecked")
    public BTParameterSpecEnum setParameterDescription(java.lang.String parameterDescription)
    {
         super.setParameterDescription(parameterDescription);
        return (BTParameterSpecEnum)this;
    }

    /**
     * Override clone to get a type safe return value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BTParameterSpecEnum clone() {
        // The copy is made under the serializing construction mode, which try-with-resources
        // closes on exit, and copyData fills every field.
        try (BTConstructionMode ignored = BTConstructionMode.setSerializing())
        {
            BTParameterSpecEnum newMessage = new BTParameterSpecEnum();
            newMessage.copyData(this);
            return newMessage;
        }
    }

    /**
     * enterField returns false when a field is absent, and each else branch then sets the same
     * default that initNonpolymorphic uses, so an omitted field never keeps an earlier value.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterSpecEnum message) throws IOException
    {
        // Each field is matched by name, position and a byte: 7 for both string fields, 9 for the
        // three string lists, 10 for the map and 11 for the nested list.
        if(in.enterField(ENUMNAME, 0, (byte)7))
        {
            message.enumName_ = in.readString();
            in.exitField();
        }
        else
            message.enumName_ = "";
        if(in.enterField(OPTIONS, 1, (byte)9))
        {
            // The count comes first and also sets the initial capacity; the strings are added in
            // stream order, so list index i holds the i-th string read.
            int __internal_length__ = in.enterArray();
            java.util.ArrayList<java.lang.String> collection = new java.util.ArrayList<java.lang.String>(__internal_length__);
            for(int count = 0; count < __internal_length__; ++count)
            {
                collection.add(in.readString());
            }
            message.options_ = collection;
            in.exitArray();
            in.exitField();
        }
        else
            message.options_ = new java.util.ArrayList<java.lang.String>();
        if(in.enterField(OPTIONNAMES, 2, (byte)9))
        {
            int __internal_length__ = in.enterArray();
            java.util.ArrayList<java.lang.String> collection = new java.util.ArrayList<java.lang.String>(__internal_length__);
            for(int count = 0; count < __internal_length__; ++count)
            {
                collection.add(in.readString());
            }
            message.optionNames_ = collection;
            in.exitArray();
            in.exitField();
        }
        else
            message.optionNames_ = new java.util.ArrayList<java.lang.String>();
        if(in.enterField(NAMESPACE, 3, (byte)7))
        {
            message.namespace_ = in.readString();
            in.exitField();
        }
        else
            message.namespace_ = "";
        // The map arrives as an array of objects, each with a key string and a polymorphic value,
        // and goes into a fresh HashMap; a repeated key keeps the later value, so entries ("a",
        // c1) then ("a", c2) leave one entry holding c2.
        if(in.enterField(ENUMVALUETOVISIBILITYCONDITION, 4, (byte)10))
        {
            int __internal_length__ = in.enterArray();
            java.util.Map<java.lang.String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> collection = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition>();
            for(int count = 0; count < __internal_length__; ++count)
            {
                in.enterObject();

                // The inner key and value fields use index -1 and byte -1, and the results of
                // these enterField calls are not checked.
                in.enterField("key", -1, (byte)-1);
                java.lang.String collectionKey = in.readString();
                in.exitField();

                in.enterField("value", -1, (byte)-1);
                in.enterObject();
                // The value is read polymorphically, so it keeps its concrete
                // BTParameterVisibilityCondition subtype.
                com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition collectionValue = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition.class, true);
                in.exitObject();
                in.exitField();

                in.exitObject();

                collection.put(collectionKey, collectionValue);
            }
            message.enumValueToVisibilityCondition_ = collection;
            in.exitArray();
            in.exitField();
        }
        else
            message.enumValueToVisibilityCondition_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition>();
        if(in.enterField(OPTIONICONURIS, 5, (byte)9))
        {
            int __internal_length__ = in.enterArray();
            java.util.ArrayList<java.lang.String> collection = new java.util.ArrayList<java.lang.String>(__internal_length__);
            for(int count = 0; count < __internal_length__; ++count)
            {
                collection.add(in.readString());
            }
            message.optionIconUris_ = collection;
            in.exitArray();
            in.exitField();
        }
        else
            message.optionIconUris_ = new java.util.ArrayList<java.lang.String>();
        // An absent field leaves the optional list null rather than empty, which keeps the null
        // default that the writer skips.
        if(in.enterField(ENUMOPTIONVISIBILITYCONDITIONS, 6, (byte)11))
        {
            in.enterObject();
            message.enumOptionVisibilityConditions_ = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList.class, true);
            in.exitObject();
            in.exitField();
        }
        else
            message.enumOptionVisibilityConditions_ = null;
        // Closes this class's section; readData then goes on to the base-class sections.
        in.exitClass();
    }

    /**
     * Reads this class's fields first and then the base spec: with flexible base classes the loop
     * runs until enterClass returns 0, reads id 6 as the GBTParameterSpec section and leaves any
     * other id at once; otherwise the base fields follow directly.
     */
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses())
        {
            boolean classRead = false;
            while(true)
            {
                int unknownVersion = in.enterClass();
                switch (unknownVersion)
                {
                    case 0:
                        // If no base section appeared, the base fields get their initial values
                        // instead of keeping old ones.
                        if (!classRead)
                            GBTParameterSpec.initNonpolymorphic(this);
                        return;
                    case 6:
                    {
                        GBTParameterSpec.readDataNonpolymorphic(in, this);
                        classRead = true;
                        break;
                    }
                    default:
                        in.exitClass();
                }
            }
        }
        else
            GBTParameterSpec.readDataNonpolymorphic(in, this);
    }

    /**
     * Gives every field the same default that the reader assigns to an absent field.
     */
    @SuppressWarnings("unused")
    protected static void initNonpolymorphic(GBTParameterSpecEnum message)
    {
        message.enumName_ = "";
        message.options_ = new java.util.ArrayList<java.lang.String>();
        message.optionNames_ = new java.util.ArrayList<java.lang.String>();
        message.namespace_ = "";
        message.enumValueToVisibilityCondition_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition>();
        message.optionIconUris_ = new java.util.ArrayList<java.lang.String>();
        message.enumOptionVisibilityConditions_ = null;
    }

    /**
     * The class header with id 171 is written only when writeClass is true; writeData passes
     * false, and in that case an extra exitClass follows the base section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterSpecEnum message, boolean writeClass) throws IOException
    {
        if(writeClass)
            out.enterClass(171);
        // Outside export mode a field is written only when it differs from its default, while
        // export mode writes all seven; for example, an empty enumName and empty options produce
        // no field 0 or 1, and the reader restores "" and an empty list.
        if("".equals(message.enumName_) == false || out.isExportMode())
         {
            out.enterField(ENUMNAME, 0, (byte)7);
            out.writeString(message.enumName_);
            out.exitField();
        }
        if((message.options_ != null && message.options_.isEmpty() == false) || out.isExportMode())
         {
            out.enterField(OPTIONS, 1, (byte)9);
            // The size goes first so the reader knows how many strings follow and can size its
            // list.
            out.enterArray((int)message.options_.size());
            for(java.lang.String elem : message.options_)
            {
                out.writeString(elem);
            }
            out.exitArray();
            out.exitField();
        }
        if((message.optionNames_ != null && message.optionNames_.isEmpty() == false) || out.isExportMode())
         {
            out.enterField(OPTIONNAMES, 2, (byte)9);
            out.enterArray((int)message.optionNames_.size());
            for(java.lang.String elem : message.optionNames_)
            {
                out.writeString(elem);
            }
            out.exitArray();
            out.exitField();
        }
        if("".equals(message.namespace_) == false || out.isExportMode())
         {
            out.enterField(NAMESPACE, 3, (byte)7);
            out.writeString(message.namespace_);
            out.exitField();
        }
        // Each entry becomes an object with key and value fields that mirror the reader; entries
        // come out in the HashMap's iteration order, which is unspecified.
        if((message.enumValueToVisibilityCondition_ != null && message.enumValueToVisibilityCondition_.isEmpty() == false) || out.isExportMode())
         {
            out.enterField(ENUMVALUETOVISIBILITYCONDITION, 4, (byte)10);
            out.enterArray((int)message.enumValueToVisibilityCondition_.size());
            for(java.util.Map.Entry<java.lang.String,com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> entry : message.enumValueToVisibilityCondition_.entrySet())
            {
                out.enterObject(false);

                out.enterField("key", -1, (byte)-1);
                out.writeString(entry.getKey());
                out.exitField();

                out.enterField("value", -1, (byte)-1);
                out.enterObject(true);
                out.writePolymorphic(entry.getValue());
                out.exitObject();
                out.exitField();

                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if((message.optionIconUris_ != null && message.optionIconUris_.isEmpty() == false) || out.isExportMode())
         {
            out.enterField(OPTIONICONURIS, 5, (byte)9);
            out.enterArray((int)message.optionIconUris_.size());
            for(java.lang.String elem : message.optionIconUris_)
            {
                out.writeString(elem);
            }
            out.exitArray();
            out.exitField();
        }
        // The optional list is written whenever it is non-null, even when it holds no entries.
        if(message.enumOptionVisibilityConditions_ != null || out.isExportMode())
         {
            out.enterField(ENUMOPTIONVISIBILITYCONDITIONS, 6, (byte)11);
            // The list is wrapped in a nested object and written with writePolymorphic, matching
            // the enterObject and readPolymorphic pair on read.
            out.enterObject(true);
            out.writePolymorphic(message.enumOptionVisibilityConditions_);
            out.exitObject();
            out.exitField();
        }
        // Own fields are closed before the base section is written with its own header, which is
        // the order readData expects.
        out.exitClass();
        GBTParameterSpec.writeDataNonpolymorphic(out, message, true);
        if(!writeClass)
            out.exitClass();
    }

    /**
     * Writes without an outer class header, and the helper adds the closing exitClass itself.
     */
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Helper method to do common subclass action
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Base fields are copied first, and the cast below throws ClassCastException when other is
        // not a GBTParameterSpecEnum.
        super.copyData(other);
        GBTParameterSpecEnum message = (GBTParameterSpecEnum)other;
        enumName_ = message.enumName_;
        // Lists are copied into new ArrayLists so that later edits to either message stay
        // separate; the strings inside are shared, and Java strings are immutable.
        options_ = new java.util.ArrayList<java.lang.String>(message.options_);
        optionNames_ = new java.util.ArrayList<java.lang.String>(message.optionNames_);
        namespace_ = message.namespace_;
        // The map goes through cloneMap, and the optional condition list below is cloned through
        // its own clone rather than shared.
        enumValueToVisibilityCondition_ = cloneMap(message.enumValueToVisibilityCondition_);
        optionIconUris_ = new java.util.ArrayList<java.lang.String>(message.optionIconUris_);
        if(message.enumOptionVisibilityConditions_ != null)
        {
            enumOptionVisibilityConditions_ = message.enumOptionVisibilityConditions_.clone();
        }
        else
        {
            enumOptionVisibilityConditions_ = null;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage gother)
    {
        // See if the objects are identical.
        if(this == gother)
            return true;
        // Make sure our super classes are equal.
        if(!super.deepEquals(gother))
            return false;
        // We can safely cast since the super class's equals will check the type
        GBTParameterSpecEnum message = (GBTParameterSpecEnum)gother;
        // Strings and the three lists are compared with equals, so list order matters: ["a","b"]
        // and ["b","a"] differ.
        if(enumName_.equals(message.enumName_) == false)
        { 
            return false;
        }

        if(options_.equals(message.options_) == false)
        { 
            return false;
        }

        if(optionNames_.equals(message.optionNames_) == false)
        { 
            return false;
        }

        if(namespace_.equals(message.namespace_) == false)
        { 
            return false;
        }

        // Equal sizes plus every key of the other map found here mean the key sets match; values
        // are then compared with deepEquals, and a null value matches only null, so {a: null}
        // against {a: c1} returns false.
        if(enumValueToVisibilityCondition_.size() != message.enumValueToVisibilityCondition_.size())
        {
            return false;
        }
        for(java.lang.String keyInStringMapEnumValueToVisibilityCondition : message.enumValueToVisibilityCondition_.keySet())
        {
            if(enumValueToVisibilityCondition_.containsKey(keyInStringMapEnumValueToVisibilityCondition) == false)
            {
                return false;
            }
            if(enumValueToVisibilityCondition_.get(keyInStringMapEnumValueToVisibilityCondition) == null)
            {
                if(message.enumValueToVisibilityCondition_.get(keyInStringMapEnumValueToVisibilityCondition) != null)
                {
                    return false;
                }
                
            }
            else if(enumValueToVisibilityCondition_.get(keyInStringMapEnumValueToVisibilityCondition).deepEquals(message.enumValueToVisibilityCondition_.get(keyInStringMapEnumValueToVisibilityCondition)) == false)
            {
                return false;
            }
        }
        if(optionIconUris_.equals(message.optionIconUris_) == false)
        { 
            return false;
        }

        // The optional list matches when both sides are null or when deepEquals holds between
        // them.
        if(enumOptionVisibilityConditions_ == null)
        {
            if(message.enumOptionVisibilityConditions_ != null)
            {
                return false;
            }
        }
        else if(enumOptionVisibilityConditions_.deepEquals(message.enumOptionVisibilityConditions_) == false)
        {
            return false;
        }

        return true;
    }


    /**
     * Runs the base check first, then the nested condition list's own check when that list is
     * present.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if(getEnumOptionVisibilityConditions() != null)
            getEnumOptionVisibilityConditions().verifyNoNullsInCollections();
    }

    /**
     * Has isUnknownClass return true, keeps the Unknown171 type through clone, and is deepEqual
     * only to itself.
     */
    static public final class Unknown171 extends BTParameterSpecEnum
    {
        // Override clone to get a type safe return value.
        @Override
        public Unknown171 clone()
        {
            try (BTConstructionMode ignored = BTConstructionMode.setSerializing())
            {
                Unknown171 newMessage = new Unknown171();
                newMessage.copyData(this);
                return newMessage;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage gother)
        {
            // we should never be calling equals on an unknown type, so only allow self equals
            return (this == gother);
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
