/*
 * Holds the settings of a parameter spec whose value is picked from a set of options: a
 * multivalued flag, an enum name, an option list, an option-name list, a namespace and a map from
 * enum value to visibility condition. The setters, including the overrides of the base setters,
 * return the object as BTParameterSpecMultiEnum so calls can be chained. copyData, deepEquals,
 * readData and writeData each extend the BTParameterSpec behaviour with these six fields. This
 * class's block is read and written first and the GBTParameterSpec block second. On write, fields
 * still holding their defaults are left out unless the stream is in export mode, and on read an
 * absent field gets that same default.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecMultiEnum;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTParameterSpecMultiEnum extends com.ixbetor.serialize.bsedit.BTParameterSpec { 

    /**
     * These initial values are the same defaults that readDataNonpolymorphic and
     * initNonpolymorphic assign when a field is absent, and writeDataNonpolymorphic leaves out a
     * field that equals them outside export mode.
     */
    private boolean multivalued_ = false;
    private String enumName_ = "";
    private List<String> options_ = new ArrayList<>();
    private List<String> optionNames_ = new ArrayList<>();
    private String namespace_ = "";
    private Map<String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> enumValueToVisibilityCondition_ = new HashMap<>();

    public static final String MULTIVALUED = "multivalued";
    public static final String ENUMNAME = "enumName";
    public static final String OPTIONS = "options";
    public static final String OPTIONNAMES = "optionNames";
    public static final String NAMESPACE = "namespace";
    public static final String ENUMVALUETOVISIBILITYCONDITION = "enumValueToVisibilityCondition";

    /**
     * Consecutive values, in the same field order as the field numbers 0 to 5 passed to enterField
     * below.
     */
    public static final int FIELD_INDEX_MULTIVALUED = 12771328;
    public static final int FIELD_INDEX_ENUMNAME = 12771329;
    public static final int FIELD_INDEX_OPTIONS = 12771330;
    public static final int FIELD_INDEX_OPTIONNAMES = 12771331;
    public static final int FIELD_INDEX_NAMESPACE = 12771332;
    public static final int FIELD_INDEX_ENUMVALUETOVISIBILITYCONDITION = 12771333;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the base map so that inherited names are exported too, then maps each of
        // this class's six names to itself; the copy is wrapped unmodifiable so callers cannot
        // change it.
        Map<String, String> tmp = new HashMap<>();
        tmp.putAll(BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put("multivalued", "multivalued");
        tmp.put("options", "options");
        tmp.put("namespace", "namespace");
        tmp.put("optionNames", "optionNames");
        tmp.put("enumValueToVisibilityCondition", "enumValueToVisibilityCondition");
        tmp.put("enumName", "enumName");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }

    public boolean getMultivalued()
    {
        return multivalued_;
    }

    /**
     * A primitive needs no null check; the receiver is returned cast to BTParameterSpecMultiEnum
     * so calls chain, and a subclass that is not a BTParameterSpecMultiEnum would fail that cast.
     */
    public BTParameterSpecMultiEnum setMultivalued( boolean multivalued)
    {
        multivalued_ = multivalued;
        return (BTParameterSpecMultiEnum) this;
    }

    public String getEnumName()
    {
        return enumName_;
    }

    public BTParameterSpecMultiEnum setEnumName( String enumName)
    {
        // Null is rejected here and in the other object setters so the fields never hold null,
        // which deepEquals and writeDataNonpolymorphic depend on when they call equals or size
        // without a null check.
        if(enumName == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        enumName_ = enumName;
        return (BTParameterSpecMultiEnum) this;
    }

    /**
     * Returns the live list, so changes made through it alter this spec and are seen by writeData
     * and deepEquals.
     */
    public List<String> getOptions()
    {
        return options_;
    }

    public BTParameterSpecMultiEnum setOptions( List<String> options)
    {
        if(options == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's list object itself is stored rather than a copy, so later changes made
        // through the caller's reference show up here.
        options_ = options;
        return (BTParameterSpecMultiEnum) this;
    }

    public List<String> getOptionNames()
    {
        return optionNames_;
    }

    public BTParameterSpecMultiEnum setOptionNames( List<String> optionNames)
    {
        if(optionNames == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        optionNames_ = optionNames;
        return (BTParameterSpecMultiEnum) this;
    }

    public String getNamespace()
    {
        return namespace_;
    }

    public BTParameterSpecMultiEnum setNamespace( String namespace)
    {
        if(namespace == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        namespace_ = namespace;
        return (BTParameterSpecMultiEnum) this;
    }

    public Map<String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> getEnumValueToVisibilityCondition()
    {
        return enumValueToVisibilityCondition_;
    }

    public BTParameterSpecMultiEnum setEnumValueToVisibilityCondition( Map<String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> enumValueToVisibilityCondition)
    {
        if(enumValueToVisibilityCondition == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The map is stored as given, in the same way as the lists, so it stays shared with the
        // caller.
        enumValueToVisibilityCondition_ = enumValueToVisibilityCondition;
        return (BTParameterSpecMultiEnum) this;
    }

    // Override some of the more commonly used set methods in order to return the proper type of object
    @Override
    public BTParameterSpecMultiEnum setParameterId(String parameterId) { super.setParameterId(parameterId); return (BTParameterSpecMultiEnum) this; }
    @Override
    public BTParameterSpecMultiEnum setParameterName(String parameterName) { super.setParameterName(parameterName); return (BTParameterSpecMultiEnum) this; }
    @Override
    @Deprecated
    public BTParameterSpecMultiEnum setUiHint(String uiHint) { super.setUiHint(uiHint); return (BTParameterSpecMultiEnum) this; }
    @Override
    public BTParameterSpecMultiEnum setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter defaultValue) { super.setDefaultValue(defaultValue); return (BTParameterSpecMultiEnum) this; }
    @Override
    public BTParameterSpecMultiEnum setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition visibilityCondition) { super.setVisibilityCondition(visibilityCondition); return (BTParameterSpecMultiEnum) this; }
    @Override
    public BTParameterSpecMultiEnum setUiHints(List<GBTUIHint> uiHints) { super.setUiHints(uiHints); return (BTParameterSpecMultiEnum) this; }
    @Override
    public BTParameterSpecMultiEnum setColumnName(String columnName) { super.setColumnName(columnName); return (BTParameterSpecMultiEnum) this; }
    @Override
    public BTParameterSpecMultiEnum setIconUri(String iconUri) { super.setIconUri(iconUri); return (BTParameterSpecMultiEnum) this; }
    @Override
    public BTParameterSpecMultiEnum setParameterDescription(String parameterDescription) { super.setParameterDescription(parameterDescription); return (BTParameterSpecMultiEnum) this; }

    @Override
    public BTParameterSpecMultiEnum clone()
    {
        // The clone is built while serializing construction mode is active, and try-with-resources
        // closes that mode once the copy is done, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTParameterSpecMultiEnum clone = new BTParameterSpecMultiEnum();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message_) {
        // Base fields are copied first; the cast then requires message_ to be a
        // GBTParameterSpecMultiEnum and throws ClassCastException otherwise.
        super.copyData(message_);
        GBTParameterSpecMultiEnum other_ = (GBTParameterSpecMultiEnum) message_;
         multivalued_ = other_.multivalued_;
         enumName_ = other_.enumName_;
         // The lists are copied into new ArrayLists so that later changes to the clone's lists do
         // not reach the source; strings are shared because they are immutable.
         options_ = new ArrayList<>(other_.options_);
         optionNames_ = new ArrayList<>(other_.optionNames_);
         namespace_ = other_.namespace_;
         enumValueToVisibilityCondition_ = cloneMap(other_.enumValueToVisibilityCondition_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException {
        // This class's own block comes first in the stream, and the base-class data follows it.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean readDataNonpolymorphic_ = false;
            // enterClass yields the tag of the next block and 0 once no blocks remain; tag 6 is
            // read as GBTParameterSpec fields and any other tag is skipped with exitClass, so
            // blocks may arrive in any order.
            while(true) {
                int cls_ = stream.enterClass();
                if(cls_ == 0) {
                    // When no tag-6 block appeared, the base fields are reset to their defaults
                    // instead of keeping whatever values the object held before.
                    if(!readDataNonpolymorphic_)
                        com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.initNonpolymorphic(this);
                    break;
                }
                switch(cls_) {
                case 6:
                    com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.readDataNonpolymorphic(stream, this);
                    readDataNonpolymorphic_ = true;
                    break;
                default:
                    stream.exitClass();
                }
            }
        } else {
            // Streams without flexible base classes carry the base block straight after this one,
            // in fixed order.
            com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTParameterSpecMultiEnum o) throws IOException {
        // enterField reports whether the named field is present; when it is absent the default is
        // assigned, so a stream holding only enumName "X" yields multivalued false, empty lists,
        // an empty namespace and an empty map.
        if (stream.enterField("multivalued", 0, (byte) 0)) {
            o.multivalued_ = stream.readBoolean();
            stream.exitField();
        } else {
            o.multivalued_ = false;
        }
        if (stream.enterField("enumName", 1, (byte) 7)) {
            o.enumName_ = stream.readString();
            stream.exitField();
        } else {
            o.enumName_ = "";
        }
        if (stream.enterField("options", 2, (byte) 9)) {
            // enterArray returns the element count, which is used to presize the list before that
            // many strings are read.
            int size_ = stream.enterArray();
            List<String> array_ = new ArrayList<>(size_);
            for (int i = 0; i<size_; ++i) {
                array_.add(stream.readString());
            }
            o.options_ = array_;
            stream.exitArray();
            stream.exitField();
        } else {
            o.options_ = new ArrayList<>();
        }
        if (stream.enterField("optionNames", 3, (byte) 9)) {
            int size_ = stream.enterArray();
            List<String> array_ = new ArrayList<>(size_);
            for (int i = 0; i<size_; ++i) {
                array_.add(stream.readString());
            }
            o.optionNames_ = array_;
            stream.exitArray();
            stream.exitField();
        } else {
            o.optionNames_ = new ArrayList<>();
        }
        if (stream.enterField("namespace", 4, (byte) 7)) {
            o.namespace_ = stream.readString();
            stream.exitField();
        } else {
            o.namespace_ = "";
        }
        if (stream.enterField("enumValueToVisibilityCondition", 5, (byte) 10)) {
            // The map is stored as an array of entry objects, each holding a "key" string field
            // and then a "value" field that wraps one polymorphic visibility condition.
            int size_ = stream.enterArray();
            Map<String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> map_ = new HashMap<>();
            for (int i = 0; i<size_; ++i) {
                stream.enterObject();
                // ---------Enter Key---------
                stream.enterField("key", -1, (byte) -1);
                String enumValueKey = stream.readString();
                stream.exitField();
                // -----------Enter Value----------
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition enumValueValue = stream.readPolymorphic(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                // A repeated key replaces the earlier entry, so the map can end up smaller than
                // the stored count.
                map_.put(enumValueKey, enumValueValue);
            }
            o.enumValueToVisibilityCondition_ = map_;
            stream.exitArray();
            stream.exitField();
        } else {
            o.enumValueToVisibilityCondition_ = new HashMap<>();
        }
        // Closes this class's block, which readData needs to have happened before it looks for the
        // base-class blocks.
        stream.exitClass();
    }

    /**
     * Assigns the same defaults as the absent-field branches of readDataNonpolymorphic, with fresh
     * containers so that objects never share them.
     */
    protected static void initNonpolymorphic(GBTParameterSpecMultiEnum o) {
        o.multivalued_ = false;
        o.enumName_ = "";
        o.options_ = new ArrayList<>();
        o.optionNames_ = new ArrayList<>();
        o.namespace_ = "";
        o.enumValueToVisibilityCondition_ = new HashMap<>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTParameterSpecMultiEnum o, boolean superclass) throws IOException {
        // superclass is true when a subclass writer calls in, and then this class opens its own
        // tagged block; when it is false the caller is writing this object directly.
        if (superclass) {
            stream.enterClass(3118);
        }
        // Defaults are skipped outside export mode: for example, multivalued false and an empty
        // options list write nothing, and the reader restores exactly those values.
        if (o.multivalued_ || stream.isExportMode()) {
            stream.enterField("multivalued", 0, (byte) 0);
            stream.writeBoolean(o.multivalued_);
            stream.exitField();
        }
        if (!"".equals(o.enumName_) || stream.isExportMode()) {
            stream.enterField("enumName", 1, (byte) 7);
            stream.writeString(o.enumName_);
            stream.exitField();
        }
        if ((o.options_ != null && !o.options_.isEmpty()) || stream.isExportMode()) {
            stream.enterField("options", 2, (byte) 9);
            stream.enterArray(o.options_.size());
            for (int i = 0; i < o.options_.size(); ++i) {
                stream.writeString(o.options_.get(i));
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((o.optionNames_ != null && !o.optionNames_.isEmpty()) || stream.isExportMode()) {
            stream.enterField("optionNames", 3, (byte) 9);
            stream.enterArray(o.optionNames_.size());
            for (int i = 0; i < o.optionNames_.size(); ++i) {
                stream.writeString(o.optionNames_.get(i));
            }
            stream.exitArray();
            stream.exitField();
        }
        if (!"".equals(o.namespace_) || stream.isExportMode()) {
            stream.enterField("namespace", 4, (byte) 7);
            stream.writeString(o.namespace_);
            stream.exitField();
        }
        if ((o.enumValueToVisibilityCondition_ != null && !o.enumValueToVisibilityCondition_.isEmpty()) || stream.isExportMode()) {
            stream.enterField("enumValueToVisibilityCondition", 5, (byte) 10);
            stream.enterArray(o.enumValueToVisibilityCondition_.size());
            // Entries follow HashMap iteration order, so their order in the output is not fixed;
            // each entry is written as a key object and a value object, mirroring the reader.
            for (Map.Entry<String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> map_ : o.enumValueToVisibilityCondition_.entrySet()) {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(map_.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject(true);
                stream.writePolymorphic(map_.getValue());
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();
        // The GBTParameterSpec block is written after this class's block, matching the order
        // readData expects.
        com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.writeDataNonpolymorphic(stream, o, true);
        // When this is the outermost call, one more exitClass follows the base block.
        if (!superclass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message_) {
        // The identity shortcut comes first, then the base fields; the cast requires message_ to
        // be a GBTParameterSpecMultiEnum.
        if (this == message_) return true;
        if (!super.deepEquals(message_)) return false;
        GBTParameterSpecMultiEnum other_ = (GBTParameterSpecMultiEnum) message_;
        if(multivalued_ != other_.multivalued_) return false;
        if(!enumName_.equals(other_.enumName_)) return false;
        // List equality is elementwise and depends on order, so ["a","b"] and ["b","a"] are not
        // equal.
        if(!options_.equals(other_.options_)) return false;
        if(!optionNames_.equals(other_.optionNames_)) return false;
        if(!namespace_.equals(other_.namespace_)) return false;
        // With equal sizes, it is enough to find each of the other map's keys here; for example,
        // {a:c1} against {b:c1} fails because key b is missing.
        if(enumValueToVisibilityCondition_.size() != other_.enumValueToVisibilityCondition_.size()) return false;
        for (String map_ : other_.enumValueToVisibilityCondition_.keySet()) {
            if(!enumValueToVisibilityCondition_.containsKey(map_)) return false;
            // A null value matches only a null value, and this check is needed before deepEquals
            // is called on the value.
            if(enumValueToVisibilityCondition_.get(map_) == null) { if (other_.enumValueToVisibilityCondition_.get(map_) != null) return false; continue; }
            if(!enumValueToVisibilityCondition_.get(map_).deepEquals(other_.enumValueToVisibilityCondition_.get(map_))) return false;
        }
        return true;
    }

    /**
     * isUnknownClass returns true for this subclass; clone keeps the same type, and deepEquals
     * accepts only the same instance, so two separate instances with identical data are never
     * equal.
     */
    public static final class Unknown3118 extends com.ixbetor.serialize.bsedit.BTParameterSpecMultiEnum {
        @Override
        public GBTParameterSpecMultiEnum.Unknown3118 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                GBTParameterSpecMultiEnum.Unknown3118 clone = new GBTParameterSpecMultiEnum.Unknown3118();
                clone.copyData(this);
                return clone;
            }
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message_) { return this == message_; }
        @Override
        public final boolean isUnknownClass() { return true; }
    }

}
