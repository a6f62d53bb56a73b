package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTEditingLogic;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.BTParameterGroupSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTTableSpec;
import com.ixbetor.serialize.bsparse.BTLocationInfo;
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
 * Represents a table feature type.
 **/
public abstract class GBTTableSpec extends BTFeatureSpec
{

    // field names
    public static final String ISCOMPUTEDPROPERTYTABLE = "isComputedPropertyTable";
    public static final String DEFAULTPARTCATEGORYID = "defaultPartCategoryId";
    public static final String COMPUTEDPROPERTYCATEGORYIDS = "computedPropertyCategoryIds";

    // field indices
    public static final int FIELD_INDEX_ISCOMPUTEDPROPERTYTABLE = 3747840;
    public static final int FIELD_INDEX_COMPUTEDPROPERTYCATEGORYIDS = 3747841;
    public static final int FIELD_INDEX_DEFAULTPARTCATEGORYID = 3747842;

    /**
     * Unmodifiable map from field name to export field name, built once per class load. Every
     * entry here maps a name to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * True if this table is a computed property table.
     **/
    private boolean isComputedPropertyTable_ = false;

    /**
     * The computed property categories defined by this table.
     **/
    private List<String> computedPropertyCategoryIds_ = new ArrayList<>();

    /**
     * The default part category ID for property tables.
     **/
    private String defaultPartCategoryId_ = "";

    static {
        final Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        // Base class entries are copied first, so an entry added below with the same key would
        // replace the base one.
        fieldNamesToExportFieldNames.putAll(BTFeatureSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(ISCOMPUTEDPROPERTYTABLE, ISCOMPUTEDPROPERTYTABLE);
        fieldNamesToExportFieldNames.put(DEFAULTPARTCATEGORYID, DEFAULTPARTCATEGORYID);
        fieldNamesToExportFieldNames.put(COMPUTEDPROPERTYCATEGORYIDS, COMPUTEDPROPERTYCATEGORYIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Gets True if this table is a computed property table.
     **/
    public boolean getIsComputedPropertyTable()
    {
        return isComputedPropertyTable_;
    }

    public BTTableSpec setIsComputedPropertyTable(boolean isComputedPropertyTable)
    {
        isComputedPropertyTable_ = isComputedPropertyTable;
        // Assumes every instance is a BTTableSpec; any other subclass of this type would fail with
        // ClassCastException here and in every setter below.
        return (BTTableSpec) this;
    }

    /**
     * Gets The computed property categories defined by this table.
     **/
    public List<String> getComputedPropertyCategoryIds()
    {
        // Returns the stored list itself, so changes made by the caller change this spec and what
        // is later serialized.
        return computedPropertyCategoryIds_;
    }

    public BTTableSpec setComputedPropertyCategoryIds(List<String> computedPropertyCategoryIds)
    {
        // Null is rejected because deepEquals calls equals on this list without a null check.
        if (computedPropertyCategoryIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list by reference, with no copy.
        computedPropertyCategoryIds_ = computedPropertyCategoryIds;
        return (BTTableSpec) this;
    }

    /**
     * Gets The default part category ID for property tables.
     **/
    public String getDefaultPartCategoryId()
    {
        return defaultPartCategoryId_;
    }

    public BTTableSpec setDefaultPartCategoryId(String defaultPartCategoryId)
    {
        // Null is rejected because deepEquals calls equals on this string without a null check.
        if (defaultPartCategoryId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        defaultPartCategoryId_ = defaultPartCategoryId;
        return (BTTableSpec) this;
    }

    /**
     * sets the identifier of this feature type.
     *
     * \param featureType the new featureType
     */
    @Override
    public BTTableSpec setFeatureType(String featureType)
    {
        super.setFeatureType(featureType);
        return (BTTableSpec) this;
    }

    /**
     * sets the name of the feature type.
     *
     * \param featureTypeName the new featureTypeName
     */
    @Override
    public BTTableSpec setFeatureTypeName(String featureTypeName)
    {
        super.setFeatureTypeName(featureTypeName);
        return (BTTableSpec) this;
    }

    /**
     * sets the manipulator change function
     *
     * \param manipulatorChangeFunction the new manipulatorChangeFunction
     */
    @Override
    public BTTableSpec setManipulatorChangeFunction(String manipulatorChangeFunction)
    {
        super.setManipulatorChangeFunction(manipulatorChangeFunction);
        return (BTTableSpec) this;
    }

    /**
     * sets the list of specifications for each of the parameters on this feature
     *
     * \param parameters the new parameters
     */
    @Override
    public BTTableSpec setParameters(List<BTParameterSpec> parameters)
    {
        super.setParameters(parameters);
        return (BTTableSpec) this;
    }

    /**
     * sets the UI hints
     *
     * \param uiHints the new uiHints
     */
    @Override
    public BTTableSpec setUiHints(List<GBTUIHint> uiHints)
    {
        super.setUiHints(uiHints);
        return (BTTableSpec) this;
    }

    /**
     * sets the namespace for the feature.
     *
     * \param namespace the new namespace
     */
    @Override
    public BTTableSpec setNamespace(String namespace)
    {
        super.setNamespace(namespace);
        return (BTTableSpec) this;
    }

    /**
     * sets the filter selectors
     *
     * \param filterSelectors the new filterSelectors
     */
    @Override
    public BTTableSpec setFilterSelectors(List<String> filterSelectors)
    {
        super.setFilterSelectors(filterSelectors);
        return (BTTableSpec) this;
    }

    /**
     * sets the template for generating the feature name
     *
     * \param featureNameTemplate the new featureNameTemplate
     */
    @Override
    public BTTableSpec setFeatureNameTemplate(String featureNameTemplate)
    {
        super.setFeatureNameTemplate(featureNameTemplate);
        return (BTTableSpec) this;
    }

    /**
     * sets the editing logic
     *
     * \param editingLogic the new editingLogic
     */
    @Override
    public BTTableSpec setEditingLogic(BTEditingLogic editingLogic)
    {
        super.setEditingLogic(editingLogic);
        return (BTTableSpec) this;
    }

    /**
     * sets the language version
     *
     * \param languageVersion the new languageVersion
     */
    @Override
    public BTTableSpec setLanguageVersion(int languageVersion)
    {
        super.setLanguageVersion(languageVersion);
        return (BTTableSpec) this;
    }

    /**
     * sets the source microversion id
     *
     * \param sourceMicroversionId the new sourceMicroversionId
     */
    @Override
    public BTTableSpec setSourceMicroversionId(String sourceMicroversionId)
    {
        super.setSourceMicroversionId(sourceMicroversionId);
        return (BTTableSpec) this;
    }

    /**
     * sets the source location
     *
     * \param sourceLocation the new sourceLocation
     */
    @Override
    public BTTableSpec setSourceLocation(BTLocationInfo sourceLocation)
    {
        super.setSourceLocation(sourceLocation);
        return (BTTableSpec) this;
    }

    /**
     * sets the linked location name
     *
     * \param linkedLocationName the new linkedLocationName
     */
    @Override
    public BTTableSpec setLinkedLocationName(String linkedLocationName)
    {
        super.setLinkedLocationName(linkedLocationName);
        return (BTTableSpec) this;
    }

    /**
     * sets the parameter groups
     *
     * \param groups the new groups
     */
    @Override
    public BTTableSpec setGroups(List<BTParameterGroupSpec> groups)
    {
        super.setGroups(groups);
        return (BTTableSpec) this;
    }

    /**
     * sets the icon URI
     *
     * \param iconUri the new iconUri
     */
    @Override
    public BTTableSpec setIconUri(String iconUri)
    {
        super.setIconUri(iconUri);
        return (BTTableSpec) this;
    }

    /**
     * sets the feature type description
     *
     * \param featureTypeDescription the new featureTypeDescription
     */
    @Override
    public BTTableSpec setFeatureTypeDescription(String featureTypeDescription)
    {
        super.setFeatureTypeDescription(featureTypeDescription);
        return (BTTableSpec) this;
    }

    /**
     * sets the description image URI
     *
     * \param descriptionImageUri the new descriptionImageUri
     */
    @Override
    public BTTableSpec setDescriptionImageUri(String descriptionImageUri)
    {
        super.setDescriptionImageUri(descriptionImageUri);
        return (BTTableSpec) this;
    }

    /**
     * sets the tooltip template
     *
     * \param tooltipTemplate the new tooltipTemplate
     */
    @Override
    public BTTableSpec setTooltipTemplate(String tooltipTemplate)
    {
        super.setTooltipTemplate(tooltipTemplate);
        return (BTTableSpec) this;
    }

    /**
     * sets parameter library definition identifiers
     *
     * \param parameterLibraryDefinitionIds the new parameterLibraryDefinitionIds
     */
    @Override
    public BTTableSpec setParameterLibraryDefinitionIds(List<String> parameterLibraryDefinitionIds)
    {
        super.setParameterLibraryDefinitionIds(parameterLibraryDefinitionIds);
        return (BTTableSpec) this;
    }

    @Override
    public BTTableSpec clone()
    {
        // The new object is built and filled while BTConstructionMode.setSerializing() is open;
        // try-with-resources closes it even if copyData throws.
        try (final BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            // Always produces a BTTableSpec, whatever the runtime type of this; Unknown915
            // overrides clone to keep its own type.
            final BTTableSpec result = new BTTableSpec();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage message)
    {
        // Base fields are copied first. The cast throws ClassCastException if the message is not a
        // GBTTableSpec.
        super.copyData(message);
        final GBTTableSpec other = (GBTTableSpec) message;
        isComputedPropertyTable_ = other.isComputedPropertyTable_;
        // The list is copied so the clone and the source can be changed independently; the strings
        // are shared.
        computedPropertyCategoryIds_ = new ArrayList<>(other.computedPropertyCategoryIds_);
        defaultPartCategoryId_ = other.defaultPartCategoryId_;
    }

    @Override
    public void readData(BTInputStream feedIn) throws IOException
    {
        // This class's own fields come first in the stream, and base class data follows, matching
        // the order writeDataNonpolymorphic uses.
        readDataNonpolymorphic(feedIn, this);
        // With flexible base classes, base blocks may appear in any order, each tagged with a
        // class id. A zero id ends the list, and unrecognised ids are skipped by closing their
        // block.
        if (feedIn.supportsFlexibleBaseClasses()) {
            int polymorphicBaseFinder2 = 0;
            do {
                final int baseClassId2 = feedIn.enterClass();
                if (baseClassId2 == 0) {
                    break;
                }
                switch (baseClassId2) {
                case 129:
                    GBTFeatureSpec.readDataNonpolymorphic(feedIn, this);
                    // Records that the GBTFeatureSpec block was seen, so its fields are not reset
                    // to defaults afterwards.
                    polymorphicBaseFinder2 |= 0x1;
                    break;
                default:
                    feedIn.exitClass();
                    break;
                }
            } while(true);
            // If no block with id 129 was present, the base fields are set to their defaults and
            // not left with stale values.
            if ((polymorphicBaseFinder2 & 0x1) == 0x0) {
                GBTFeatureSpec.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the base data must follow directly, in fixed order.
            GBTFeatureSpec.readDataNonpolymorphic(feedIn, this);
        }
    }

    /**
     * Every field that is absent from the stream is set back to its default. Reading into a reused
     * object therefore leaves no values from an earlier read. The numbers passed to enterField are
     * the field's index and type code, and they must match writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(BTInputStream feedIn,
            GBTTableSpec iter) throws IOException
    {
        // Check if the field "isComputedPropertyTable" is present
        if (feedIn.enterField(ISCOMPUTEDPROPERTYTABLE, 0, (byte) 0)) {
            iter.isComputedPropertyTable_ = feedIn.readBoolean();
            feedIn.exitField();
        } else {
            iter.isComputedPropertyTable_ = false;
        }

        // Check if the field "computedPropertyCategoryIds" is present
        if (feedIn.enterField(COMPUTEDPROPERTYCATEGORYIDS, 1, (byte) 9)) {
            // The list is presized from the stream's count; a negative count would make the
            // ArrayList constructor throw IllegalArgumentException.
            final int size = feedIn.enterArray();
            final List<String> list3 = new ArrayList<>(size);
            for (int counter3 = 0; counter3 < size; ++counter3) {
                list3.add(feedIn.readString());
            }
            iter.computedPropertyCategoryIds_ = list3;
            feedIn.exitArray();
            feedIn.exitField();
        } else {
            iter.computedPropertyCategoryIds_ = new ArrayList<>();
        }

        // Check if the field "defaultPartCategoryId" is present
        if (feedIn.enterField(DEFAULTPARTCATEGORYID, 2, (byte) 7)) {
            iter.defaultPartCategoryId_ = feedIn.readString();
            feedIn.exitField();
        } else {
            iter.defaultPartCategoryId_ = "";
        }

        // Closes this class's block, even when no field was present.
        feedIn.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers and as readDataNonpolymorphic uses for
     * absent fields.
     */
    protected static void initNonpolymorphic(GBTTableSpec iter)
    {
        iter.isComputedPropertyTable_ = false;

        iter.computedPropertyCategoryIds_ = new ArrayList<>();

        iter.defaultPartCategoryId_ = "";

    }

    @Override
    public void writeData(BTOutputStream expensiveSerializationFlow) throws IOException
    {
        // False means this is the outermost class: no block is opened here, but two are closed,
        // one after the own fields and one after the base data.
        writeDataNonpolymorphic(expensiveSerializationFlow, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream expensiveSerializationFlow,
            final GBTTableSpec iter, final boolean omitBaseClasses) throws IOException
    {
        // When called for a subclass, this type opens its own block with class id 915.
        if (omitBaseClasses) {
            expensiveSerializationFlow.enterClass(915);
        }

        // Only write field "isComputedPropertyTable" if it's value is not the default or in export mode
        if (iter.isComputedPropertyTable_ || expensiveSerializationFlow.isExportMode()) {
            expensiveSerializationFlow.enterField(ISCOMPUTEDPROPERTYTABLE, 0, (byte) 0);
            expensiveSerializationFlow.writeBoolean(iter.isComputedPropertyTable_);
            expensiveSerializationFlow.exitField();
        }

        // Only write field "computedPropertyCategoryIds" if it's value is not the default or in export mode
        if ((iter.computedPropertyCategoryIds_ != null && !iter.computedPropertyCategoryIds_.isEmpty()) || expensiveSerializationFlow.isExportMode()) {
            expensiveSerializationFlow.enterField(COMPUTEDPROPERTYCATEGORYIDS, 1, (byte) 9);
            expensiveSerializationFlow.enterArray(iter.computedPropertyCategoryIds_.size());
            for (int counter4 = 0; counter4 < iter.computedPropertyCategoryIds_.size(); ++counter4) {
                expensiveSerializationFlow.writeString(iter.computedPropertyCategoryIds_.get(counter4));
            }
            expensiveSerializationFlow.exitArray();
            expensiveSerializationFlow.exitField();
        }

        // Only write field "defaultPartCategoryId" if it's value is not the default or in export mode
        if (!"".equals(iter.defaultPartCategoryId_) || expensiveSerializationFlow.isExportMode()) {
            expensiveSerializationFlow.enterField(DEFAULTPARTCATEGORYID, 2, (byte) 7);
            expensiveSerializationFlow.writeString(iter.defaultPartCategoryId_);
            expensiveSerializationFlow.exitField();
        }

        expensiveSerializationFlow.exitClass();
        // Base class data is written after this class's own block is closed, with omitBaseClasses
        // true so the base opens its own block.
        GBTFeatureSpec.writeDataNonpolymorphic(expensiveSerializationFlow, iter, true);
        if (!omitBaseClasses) {
            expensiveSerializationFlow.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        if (this == message) {
            return true;
        }
        if (!super.deepEquals(message)) {
            return false;
        }
        final GBTTableSpec other = (GBTTableSpec) message;
        if (isComputedPropertyTable_ != other.isComputedPropertyTable_) {
            return false;
        }
        // List equality depends on order, so the same ids in a different order do not compare
        // equal.
        if (!computedPropertyCategoryIds_.equals(other.computedPropertyCategoryIds_)) {
            return false;
        }
        if (!defaultPartCategoryId_.equals(other.defaultPartCategoryId_)) {
            return false;
        }
        return true;
    }


    /**
     * Subclass with isUnknownClass true, using the same class id 915 that this type writes.
     */
    public static final class Unknown915 extends BTTableSpec
    {
        @Override
        public GBTTableSpec.Unknown915 clone()
        {
            // Overridden so a clone keeps the Unknown915 type and does not become a plain
            // BTTableSpec.
            try (final BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                final GBTTableSpec.Unknown915 result = new GBTTableSpec.Unknown915();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message)
        {
            // Equal only to itself, so even a clone of an Unknown915 never compares deep-equal to
            // it.
            return this == message;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
