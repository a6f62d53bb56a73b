/*
 * Adds a map from string keys to lists of 32-bit integers to the multi-enum parameter spec, and
 * gives the categories spec type chained setters, deep copying, deep equality and stream read and
 * write. Reading takes this class's map first, then the GBTParameterSpecMultiEnum and
 * GBTParameterSpec parts. Those parts are read either in that fixed order or, with flexible base
 * classes, in whatever order the stream lists them, and any part that never appears is
 * initialised. Writing emits the map, closes this class's section and hands off to
 * GBTParameterSpecMultiEnum with isParent true. In the shown paths the map field is never left
 * null, because the setter rejects null and every reader and initialiser installs a map.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterSpecCategories;
import com.ixbetor.serialize.bsedit.BTParameterSpecMultiEnum;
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

public abstract class GBTParameterSpecCategories extends com.ixbetor.serialize.bsedit.BTParameterSpecMultiEnum
{
    /**
     * Field name passed to enterField on both read and write, so changing it breaks reading of
     * data written under the old name.
     */
    public static final String CATEGORYIDTOMETADATATYPES = "categoryIdToMetadataTypes";
    public static final int FIELD_INDEX_CATEGORYIDTOMETADATATYPES = 16723968;

    /**
     * Starts as an empty HashMap; no shown path sets it to null.
     */
    private Map<String, List<Integer>> categoryIdToMetadataTypes_ = new HashMap<String, List<Integer>>();

    /**
     * Returns the live map, not a copy, so changes made through it alter this object and are seen
     * by writeData and deepEquals.
     */
    public Map<String, List<Integer>> getCategoryIdToMetadataTypes()
    {
        return categoryIdToMetadataTypes_;
    }

    /**
     * Stores the given map itself without copying, so later changes the caller makes to it show up
     * in this object; null is rejected so readers never meet a null map.
     */
    public BTParameterSpecCategories setCategoryIdToMetadataTypes(Map<String, List<Integer>> value)
    {
        if (value == null) {
           throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        categoryIdToMetadataTypes_ = value;
        return (BTParameterSpecCategories)this;
    }

    /**
     * These setters pass the value to the inherited setter and return this cast to
     * BTParameterSpecCategories for chaining; the cast fails with ClassCastException for a
     * subclass that is not a BTParameterSpecCategories.
     */
    public BTParameterSpecCategories setMultivalued(boolean value)
    {
        super.setMultivalued(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setEnumName(java.lang.String value)
    {
        super.setEnumName(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setOptions(java.util.List<java.lang.String> value)
    {
        super.setOptions(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setOptionNames(java.util.List<java.lang.String> value)
    {
        super.setOptionNames(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setNamespace(java.lang.String value)
    {
        super.setNamespace(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setEnumValueToVisibilityCondition(java.util.Map<java.lang.String, com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition> value)
    {
        super.setEnumValueToVisibilityCondition(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setParameterId(java.lang.String value)
    {
        super.setParameterId(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setParameterName(java.lang.String value)
    {
        super.setParameterName(value);
        return (BTParameterSpecCategories)this;
    }

    @Deprecated
    public BTParameterSpecCategories setUiHint(java.lang.String value)
    {
        super.setUiHint(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter value)
    {
        super.setDefaultValue(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition value)
    {
        super.setVisibilityCondition(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setUiHints(java.util.List<com.ixbetor.serialize.bsedit.gen.GBTUIHint> value)
    {
        super.setUiHints(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setColumnName(java.lang.String value)
    {
        super.setColumnName(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setIconUri(java.lang.String value)
    {
        super.setIconUri(value);
        return (BTParameterSpecCategories)this;
    }

    public BTParameterSpecCategories setParameterDescription(java.lang.String value)
    {
        super.setParameterDescription(value);
        return (BTParameterSpecCategories)this;
    }

    @Override
    public BTParameterSpecCategories clone()
    {
        // The copy is built and filled while the serializing construction mode is held;
        // try-with-resources closes it on return or on an exception.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTParameterSpecCategories copy = new BTParameterSpecCategories();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherObj_) {
        // Inherited fields are copied first; the cast below throws ClassCastException if otherObj_
        // is not a GBTParameterSpecCategories.
        super.copyData(otherObj_);
        com.ixbetor.serialize.bsedit.gen.GBTParameterSpecCategories other = (com.ixbetor.serialize.bsedit.gen.GBTParameterSpecCategories)otherObj_;
        // A new map replaces the old one rather than being merged into it, so keys present only in
        // this object are dropped.
        this.categoryIdToMetadataTypes_ = new HashMap<String, List<Integer>>();
        for (java.lang.String key : other.categoryIdToMetadataTypes_.keySet()) {
            // Each list is copied into a new ArrayList, so the two objects share no lists and
            // editing one object's lists leaves the other unchanged.
            java.util.List<java.lang.Integer> clonedValue = new ArrayList<java.lang.Integer>(other.categoryIdToMetadataTypes_.get(key));
            this.categoryIdToMetadataTypes_.put(key, clonedValue);
        }
    }

    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // This class's map is read before any base part, matching the order in which
        // writeDataNonpolymorphic writes this class's section ahead of its parents.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            int officialField = -1;
            boolean multienumInited = false;
            boolean parameterSpecInited = false;
            // Each number from enterClass picks a base part until 0 ends the loop; 6 is read as
            // GBTParameterSpec, 3118 as GBTParameterSpecMultiEnum, and any other number is skipped
            // with exitClass.
            while ((officialField = in.enterClass()) != 0) {
                switch (officialField)
                {
                    case 6:
                        com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.readDataNonpolymorphic(in, this);
                        parameterSpecInited = true;
                        break;

                    case 3118:
                        com.ixbetor.serialize.bsedit.gen.GBTParameterSpecMultiEnum.readDataNonpolymorphic(in, this);
                        multienumInited = true;
                        break;

                    default:
                        in.exitClass();
                        break;
                }
            }

            // Properly initialize all base classes.
            if (!multienumInited) {
                // Each base that was not present in the stream is set to its initial state, so
                // values from before the read do not survive.
                com.ixbetor.serialize.bsedit.gen.GBTParameterSpecMultiEnum.initNonpolymorphic(this);
            }
            if (!parameterSpecInited) {
                com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes, the multi-enum part must come before the
            // parameter-spec part.
            com.ixbetor.serialize.bsedit.gen.GBTParameterSpecMultiEnum.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, com.ixbetor.serialize.bsedit.gen.GBTParameterSpecCategories out) throws IOException
    {

        // Deserialize field: categoryIdToMetadataTypes_
        if (in.enterField(CATEGORYIDTOMETADATATYPES, 0, (byte) 10)) {
            // The field is an array of entries; count sets how many key/value objects follow, and
            // a count of 0 yields an empty map.
            int count = in.enterArray();
            java.util.Map<String, java.util.List<java.lang.Integer>> inMap = new HashMap<String, java.util.List<java.lang.Integer>>();
            for (int index = 0; index < count; ++index) {
                in.enterObject();
                java.lang.String key;
                in.enterField("key", -1, (byte) -1);
                key = in.readString();
                in.exitField();
                java.util.List<java.lang.Integer> value;
                in.enterField("value", -1, (byte) -1);
                // The value is a nested array whose length sizes the list; for a stored list of 3
                // then 5, the length is 2 and two readInt32 calls follow.
                int assignmentIndex0 = in.enterArray();
                value = new ArrayList<java.lang.Integer>(assignmentIndex0);
                for (int assignmentIndex1 = 0; assignmentIndex1 < assignmentIndex0; ++assignmentIndex1) {
                    java.lang.Integer arrayElem;
                    arrayElem = in.readInt32();
                    value.add(arrayElem);
                }
                in.exitArray();
                in.exitField();
                in.exitObject();
                // A key repeated in the stream keeps only its last list, because put replaces the
                // earlier one, so the map can end up with fewer entries than count.
                inMap.put(key, value);
            }
            out.categoryIdToMetadataTypes_ = inMap;
            in.exitArray();
            in.exitField();
        }
        else {
            // An absent field becomes an empty map, which is also what an empty map written
            // outside export mode reads back as.
            out.categoryIdToMetadataTypes_ = new HashMap<String, List<Integer>>();
        }

        // Exit from BTParameterSpecCategories.
        in.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTParameterSpecCategories out)
    {
        // Sets the same empty-map state that readDataNonpolymorphic gives when the field is
        // absent.
        out.categoryIdToMetadataTypes_ = new HashMap<String, List<Integer>>();
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException
    {
        // Passing false means no enterClass is written for this class here, while a final
        // exitClass is written after the whole parent chain.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, com.ixbetor.serialize.bsedit.gen.GBTParameterSpecCategories object, boolean isParent) throws IOException
    {
        // The section for this class is opened only when a subclass's writer calls this as its
        // parent.
        if (isParent) {
            out.enterClass(4083);
        }

        // Serialize field: categoryIdToMetadataTypes_
        if (((object.categoryIdToMetadataTypes_ != null) && !object.categoryIdToMetadataTypes_.isEmpty()) || out.isExportMode()) {
            // For a map holding key c1 with list [3, 5], this writes an array of 1 entry: an
            // object whose key field is the string c1 and whose value field is an array of 2
            // holding 3 then 5. An empty map is skipped unless the stream is in export mode.
            out.enterField(CATEGORYIDTOMETADATATYPES, 0, (byte) 10);
            out.enterArray(object.categoryIdToMetadataTypes_.size());
            // Entries come out in HashMap iteration order, which is not defined, so two equal maps
            // can produce entries in different orders.
            for (java.util.Map.Entry<java.lang.String, java.util.List<java.lang.Integer>> t : object.categoryIdToMetadataTypes_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(t.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterArray(t.getValue().size());
                for (int assignmentIndex1 = 0; assignmentIndex1 < t.getValue().size(); ++assignmentIndex1) {
                    out.writeInt32(t.getValue().get(assignmentIndex1));
                }
                out.exitArray();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        // Exit from BTParameterSpecCategories.
        out.exitClass();

        // Call parent's Write
        com.ixbetor.serialize.bsedit.gen.GBTParameterSpecMultiEnum.writeDataNonpolymorphic(out, object, true);

        // Only the top-level call writes this closing exitClass; parent calls leave it to the
        // caller's chain.
        if (!isParent) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMsg)
    {
        if (this == otherMsg) return true;
        // Inherited fields are compared first; the cast that follows throws ClassCastException if
        // otherMsg is not a GBTParameterSpecCategories.
        if (!super.deepEquals(otherMsg)) return false;
        com.ixbetor.serialize.bsedit.gen.GBTParameterSpecCategories other = (com.ixbetor.serialize.bsedit.gen.GBTParameterSpecCategories)otherMsg;

        // Once the sizes match, finding every key of other in this proves both maps hold the same
        // keys.
        if (this.categoryIdToMetadataTypes_.size() != other.categoryIdToMetadataTypes_.size()) return false;
        for (String key : other.categoryIdToMetadataTypes_.keySet()) {
            if (!this.categoryIdToMetadataTypes_.containsKey(key)) {
               return false;
            }
            // List.equals compares the lists element by element in order, so [3, 5] and [5, 3] are
            // unequal.
            if (!this.categoryIdToMetadataTypes_.get(key).equals(other.categoryIdToMetadataTypes_.get(key))) return false;
        }
        return true;
    }

    /**
     * Final BTParameterSpecCategories subclass that reports isUnknownClass as true, clones into
     * another Unknown4083 through copyData (which deep-copies the map), and is equal only to
     * itself.
     */
    public static final class Unknown4083 extends BTParameterSpecCategories
    {

        public GBTParameterSpecCategories.Unknown4083 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                GBTParameterSpecCategories.Unknown4083 copy = new GBTParameterSpecCategories.Unknown4083();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMsg)
        {
            // Identity only: two distinct Unknown4083 objects with the same map are not equal.
            return this == otherMsg;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Extends the multi-enum map with one entry for this class's field, mapped to the same name,
     * and is unmodifiable once built.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTParameterSpecMultiEnum.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("categoryIdToMetadataTypes", "categoryIdToMetadataTypes");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
