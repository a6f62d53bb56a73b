/*
 * Holds the serializable description of a feature type, that is its name strings, parameter and
 * group specs, UI hints, filter selectors, editing logic and source location, and moves it to and
 * from BT streams. Accessors read and replace fields directly, and setters return the object as a
 * BTFeatureSpec so calls can be chained. writeDataNonpolymorphic emits the nineteen fields in wire
 * order 0 to 18, leaving out any field still at its default unless the stream is in export mode.
 * readDataNonpolymorphic walks the same order and restores the default for each absent field.
 * copyData, clone and deepEquals traverse the same fields and recurse into nested messages, while
 * the nested Unknown129 subclass keeps its own type on clone and compares by identity only.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTEditingLogic;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.BTParameterGroupSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsparse.BTLocationInfo;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * Abstract, so instances come from subclasses. Every setter casts this to BTFeatureSpec and clone
 * constructs a BTFeatureSpec, so chained setters succeed only when the concrete object is a
 * BTFeatureSpec.
 */
public abstract class GBTFeatureSpec extends BTAbstractSerializableMessage
{
    /**
     * Each string field starts as "" and is reset to "" by readDataNonpolymorphic when absent.
     * That is the value writeDataNonpolymorphic leaves out of non-export streams, so a string at
     * its default survives a round trip unchanged.
     */
    private String featureType_ = "";

    private String featureTypeName_ = "";

    private String manipulatorChangeFunction_ = "";

    /**
     * Ordered list of polymorphic parameter specs. setParameters stores the caller's list without
     * copying and getParameters returns it as stored, so changes made through either reference
     * show up in this message.
     */
    private List<BTParameterSpec> parameters_ = new ArrayList<BTParameterSpec>();

    /**
     * Binary streams store these enum values by ordinal, so reordering the GBTUIHint constants
     * changes how previously written data reads back.
     */
    private List<GBTUIHint> uiHints_ = new ArrayList<GBTUIHint>();

    private String namespace_ = "";

    private List<String> filterSelectors_ = new ArrayList<String>();

    private String featureNameTemplate_ = "";

    /**
     * One of the two object fields that may be null, null being its default. When null it is
     * written only in export mode, and copyData, deepEquals and verifyNoNullsInCollections all
     * test for null before using it.
     */
    private BTEditingLogic editingLogic_ = null;

    /**
     * Zero is both the default and the value readDataNonpolymorphic restores when the field is
     * absent, so a zero left out of a non-export stream reads back as zero.
     */
    private int languageVersion_ = 0;

    private String sourceMicroversionId_ = "";

    /**
     * Starts as null here and in initNonpolymorphic, yet the read and write paths both pass it to
     * checkNotNull. A message therefore needs a location set before it is written.
     */
    private BTLocationInfo sourceLocation_ = null;

    private String linkedLocationName_ = "";

    /**
     * Polymorphic group specs, handled like parameters_: stored and returned without copying,
     * cloned element by element through cloneList, and compared element by element with
     * deepEquals.
     */
    private List<BTParameterGroupSpec> groups_ = new ArrayList<BTParameterGroupSpec>();

    private String iconUri_ = "";

    private String featureTypeDescription_ = "";

    private String descriptionImageUri_ = "";

    private String tooltipTemplate_ = "";

    /**
     * Plain strings, so copyData copies the list itself while the elements are shared. deepEquals
     * compares the lists with List.equals, which depends on element order.
     */
    private List<String> parameterLibraryDefinitionIds_ = new ArrayList<String>();

    public static final String TOOLBAR_ELEMENT_ID = "000000000000000000000000";

    /**
     * Each name constant equals the literal that the read and write methods pass to enterField for
     * the same field, and the same string is a key in FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String FEATURETYPE = "featureType";

    public static final String FEATURETYPENAME = "featureTypeName";

    public static final String MANIPULATORCHANGEFUNCTION = "manipulatorChangeFunction";

    public static final String PARAMETERS = "parameters";

    public static final String UIHINTS = "uiHints";

    public static final String NAMESPACE = "namespace";

    public static final String FILTERSELECTORS = "filterSelectors";

    public static final String FEATURENAMETEMPLATE = "featureNameTemplate";

    public static final String EDITINGLOGIC = "editingLogic";

    public static final String LANGUAGEVERSION = "languageVersion";

    public static final String SOURCEMICROVERSIONID = "sourceMicroversionId";

    public static final String SOURCELOCATION = "sourceLocation";

    public static final String LINKEDLOCATIONNAME = "linkedLocationName";

    public static final String GROUPS = "groups";

    public static final String ICONURI = "iconUri";

    public static final String FEATURETYPEDESCRIPTION = "featureTypeDescription";

    public static final String DESCRIPTIONIMAGEURI = "descriptionImageUri";

    public static final String TOOLTIPTEMPLATE = "tooltipTemplate";

    public static final String PARAMETERLIBRARYDEFINITIONIDS = "parameterLibraryDefinitionIds";

    /**
     * The index constants run consecutively, and each exceeds the first by its field's wire index.
     * For example, parameters has wire index 3, and 528384 + 3 gives FIELD_INDEX_PARAMETERS,
     * 528387.
     */
    public static final int FIELD_INDEX_FEATURETYPE = 528384;

    public static final int FIELD_INDEX_FEATURETYPENAME = 528385;

    public static final int FIELD_INDEX_MANIPULATORCHANGEFUNCTION = 528386;

    public static final int FIELD_INDEX_PARAMETERS = 528387;

    public static final int FIELD_INDEX_UIHINTS = 528388;

    public static final int FIELD_INDEX_NAMESPACE = 528389;

    public static final int FIELD_INDEX_FILTERSELECTORS = 528390;

    public static final int FIELD_INDEX_FEATURENAMETEMPLATE = 528391;

    public static final int FIELD_INDEX_EDITINGLOGIC = 528392;

    public static final int FIELD_INDEX_LANGUAGEVERSION = 528393;

    public static final int FIELD_INDEX_SOURCEMICROVERSIONID = 528394;

    public static final int FIELD_INDEX_SOURCELOCATION = 528395;

    public static final int FIELD_INDEX_LINKEDLOCATIONNAME = 528396;

    public static final int FIELD_INDEX_GROUPS = 528397;

    public static final int FIELD_INDEX_ICONURI = 528398;

    public static final int FIELD_INDEX_FEATURETYPEDESCRIPTION = 528399;

    public static final int FIELD_INDEX_DESCRIPTIONIMAGEURI = 528400;

    public static final int FIELD_INDEX_TOOLTIPTEMPLATE = 528401;

    public static final int FIELD_INDEX_PARAMETERLIBRARYDEFINITIONIDS = 528402;

    /**
     * Built once during class initialisation. It holds the base class's entries plus one entry per
     * field of this class, and each of those maps a field name to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> mutableMap = new HashMap<String, String>();
        // The inherited entries go in first, so if the base map held any of the same keys, the
        // puts below would replace those values.
        mutableMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mutableMap.put("featureType", "featureType");
        mutableMap.put("featureTypeName", "featureTypeName");
        mutableMap.put("manipulatorChangeFunction", "manipulatorChangeFunction");
        mutableMap.put("parameters", "parameters");
        mutableMap.put("uiHints", "uiHints");
        mutableMap.put("namespace", "namespace");
        mutableMap.put("filterSelectors", "filterSelectors");
        mutableMap.put("featureNameTemplate", "featureNameTemplate");
        mutableMap.put("editingLogic", "editingLogic");
        mutableMap.put("languageVersion", "languageVersion");
        mutableMap.put("sourceMicroversionId", "sourceMicroversionId");
        mutableMap.put("sourceLocation", "sourceLocation");
        mutableMap.put("linkedLocationName", "linkedLocationName");
        mutableMap.put("groups", "groups");
        mutableMap.put("iconUri", "iconUri");
        mutableMap.put("featureTypeDescription", "featureTypeDescription");
        mutableMap.put("descriptionImageUri", "descriptionImageUri");
        mutableMap.put("tooltipTemplate", "tooltipTemplate");
        mutableMap.put("parameterLibraryDefinitionIds", "parameterLibraryDefinitionIds");
        // Published as an unmodifiable view, so callers that try to put or remove an entry get
        // UnsupportedOperationException, while readers share one map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mutableMap);
    }

    public String getFeatureType()
    {
        return this.featureType_;
    }

    /**
     * A null argument throws NullPointerException before the assignment, so the previous value
     * stays in place. The same check guards every string and list setter in this class.
     */
    public BTFeatureSpec setFeatureType(String featureType)
    {
        if (featureType == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.featureType_ = featureType;
        // Returns the same object, not a copy, so chained calls such as
        // setFeatureType(a).setNamespace(b) all modify one message.
        return (BTFeatureSpec)this;
    }

    public String getFeatureTypeName()
    {
        return this.featureTypeName_;
    }

    public BTFeatureSpec setFeatureTypeName(String featureTypeName)
    {
        if (featureTypeName == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.featureTypeName_ = featureTypeName;
        return (BTFeatureSpec)this;
    }

    public String getManipulatorChangeFunction()
    {
        return this.manipulatorChangeFunction_;
    }

    public BTFeatureSpec setManipulatorChangeFunction(String manipulatorChangeFunction)
    {
        if (manipulatorChangeFunction == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.manipulatorChangeFunction_ = manipulatorChangeFunction;
        return (BTFeatureSpec)this;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes what writeData
     * emits and what deepEquals compares.
     */
    public List<BTParameterSpec> getParameters()
    {
        return this.parameters_;
    }

    public BTFeatureSpec setParameters(List<BTParameterSpec> parameters)
    {
        if (parameters == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        // Keeps the caller's list by reference. An empty list is accepted, and
        // writeDataNonpolymorphic leaves it out of non-export output, which reads back as a new
        // empty list.
        this.parameters_ = parameters;
        return (BTFeatureSpec)this;
    }

    /**
     * UI hints that affect how the feature is displayed and/or how the user can modify the feature.
     */
    public List<GBTUIHint> getUiHints()
    {
        // Returns the stored list rather than a copy, so edits by the caller change this message
        // directly.
        return this.uiHints_;
    }

    /**
     * UI hints that affect how the feature is displayed and/or how the user can modify the feature.
     */
    public BTFeatureSpec setUiHints(List<GBTUIHint> uiHints)
    {
        if (uiHints == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        // Stores the caller's list by reference. An UNKNOWN element is accepted and is later
        // written as -1 in binary form or as "UNKNOWN" in export form.
        this.uiHints_ = uiHints;
        return (BTFeatureSpec)this;
    }

    /**
     * Namespace that the compiled feature belongs to.
     */
    public String getNamespace()
    {
        return this.namespace_;
    }

    /**
     * Namespace that the compiled feature belongs to.
     */
    public BTFeatureSpec setNamespace(String namespace)
    {
        if (namespace == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.namespace_ = namespace;
        return (BTFeatureSpec)this;
    }

    /**
     * List of filter selectors
     */
    public List<String> getFilterSelectors()
    {
        // Returns the live list; copyData gives a clone its own ArrayList, so editing a clone's
        // list leaves this one unchanged.
        return this.filterSelectors_;
    }

    /**
     * List of filter selectors
     */
    public BTFeatureSpec setFilterSelectors(List<String> filterSelectors)
    {
        if (filterSelectors == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.filterSelectors_ = filterSelectors;
        return (BTFeatureSpec)this;
    }

    /**
     * Template string used as the default feature name.
     */
    public String getFeatureNameTemplate()
    {
        return this.featureNameTemplate_;
    }

    /**
     * Template string used as the default feature name.
     */
    public BTFeatureSpec setFeatureNameTemplate(String featureNameTemplate)
    {
        if (featureNameTemplate == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.featureNameTemplate_ = featureNameTemplate;
        return (BTFeatureSpec)this;
    }

    /**
     * The editing logic spec for this feature type.
     */
    public BTEditingLogic getEditingLogic()
    {
        return this.editingLogic_;
    }

    /**
     * The editing logic spec for this feature type.
     */
    public BTFeatureSpec setEditingLogic(BTEditingLogic editingLogic)
    {
        // Has no null check, unlike most setters, so passing null clears the editing logic, and a
        // null value is then written only in export mode.
        this.editingLogic_ = editingLogic;
        return (BTFeatureSpec)this;
    }

    public int getLanguageVersion()
    {
        return this.languageVersion_;
    }

    public BTFeatureSpec setLanguageVersion(int languageVersion)
    {
        // Any int is accepted without a range check; only a nonzero value is written outside
        // export mode.
        this.languageVersion_ = languageVersion;
        return (BTFeatureSpec)this;
    }

    /**
     * Source microversion in which this feature type was compiled
     */
    public String getSourceMicroversionId()
    {
        return this.sourceMicroversionId_;
    }

    /**
     * Source microversion in which this feature type was compiled
     */
    public BTFeatureSpec setSourceMicroversionId(String sourceMicroversionId)
    {
        if (sourceMicroversionId == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.sourceMicroversionId_ = sourceMicroversionId;
        return (BTFeatureSpec)this;
    }

    /**
     * Location of feature specification in a Feature Script file.
     */
    public BTLocationInfo getSourceLocation()
    {
        return this.sourceLocation_;
    }

    /**
     * Location of feature specification in a Feature Script file.
     */
    public BTFeatureSpec setSourceLocation(BTLocationInfo sourceLocation)
    {
        // Unlike the string and list setters, which throw directly, this one hands the value to
        // checkNotNull, labelled with the qualified field name and the "setter" context.
        checkNotNull(sourceLocation, "BTFeatureSpec.sourceLocation", "setter");
        this.sourceLocation_ = sourceLocation;
        return (BTFeatureSpec)this;
    }

    public String getLinkedLocationName()
    {
        return this.linkedLocationName_;
    }

    public BTFeatureSpec setLinkedLocationName(String linkedLocationName)
    {
        if (linkedLocationName == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.linkedLocationName_ = linkedLocationName;
        return (BTFeatureSpec)this;
    }

    /**
     * Shared parameter groups.
     */
    public List<BTParameterGroupSpec> getGroups()
    {
        return this.groups_;
    }

    /**
     * Shared parameter groups.
     */
    public BTFeatureSpec setGroups(List<BTParameterGroupSpec> groups)
    {
        // Stores the caller's list by reference after the null check; an empty list is left out of
        // non-export streams.
        if (groups == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.groups_ = groups;
        return (BTFeatureSpec)this;
    }

    /**
     * Icon URI (i.e. the name of the icon file as declared in Feature Script files)
     */
    public String getIconUri()
    {
        return this.iconUri_;
    }

    /**
     * Icon URI (i.e. the name of the icon file as declared in Feature Script files)
     */
    public BTFeatureSpec setIconUri(String iconUri)
    {
        if (iconUri == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.iconUri_ = iconUri;
        return (BTFeatureSpec)this;
    }

    /**
     * Feature type description in the documentation file.
     */
    public String getFeatureTypeDescription()
    {
        return this.featureTypeDescription_;
    }

    /**
     * Feature type description in the documentation file.
     */
    public BTFeatureSpec setFeatureTypeDescription(String featureTypeDescription)
    {
        if (featureTypeDescription == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.featureTypeDescription_ = featureTypeDescription;
        return (BTFeatureSpec)this;
    }

    /**
     * Description image name in the documentation file (i.e. the name of the image file as declared in Feature Script files)
     */
    public String getDescriptionImageUri()
    {
        return this.descriptionImageUri_;
    }

    /**
     * Description image name in the documentation file (i.e. the name of the image file as declared in Feature Script files)
     */
    public BTFeatureSpec setDescriptionImageUri(String descriptionImageUri)
    {
        if (descriptionImageUri == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.descriptionImageUri_ = descriptionImageUri;
        return (BTFeatureSpec)this;
    }

    public String getTooltipTemplate()
    {
        return this.tooltipTemplate_;
    }

    public BTFeatureSpec setTooltipTemplate(String tooltipTemplate)
    {
        if (tooltipTemplate == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.tooltipTemplate_ = tooltipTemplate;
        return (BTFeatureSpec)this;
    }

    /**
     * List of parameter library definition ids.
     */
    public List<String> getParameterLibraryDefinitionIds()
    {
        return this.parameterLibraryDefinitionIds_;
    }

    /**
     * List of parameter library definition ids.
     */
    public BTFeatureSpec setParameterLibraryDefinitionIds(List<String> parameterLibraryDefinitionIds)
    {
        // Stores the caller's list by reference. copyData later copies it into a new ArrayList, so
        // clones do not share it.
        if (parameterLibraryDefinitionIds == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); }
        this.parameterLibraryDefinitionIds_ = parameterLibraryDefinitionIds;
        return (BTFeatureSpec)this;
    }

    /**
     * Produces a field-by-field copy through copyData. Nested specs, editing logic and location
     * are copied through cloneList or their own clone methods, not shared directly.
     */
    public BTFeatureSpec clone()
    {
        BTFeatureSpec copy;
        // The try-with-resources closes the serializing construction mode when the block ends,
        // including when copyData throws, so the mode does not outlast the copy.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // Always constructs a BTFeatureSpec, whatever the runtime class of this. A subclass
            // that must keep its own type overrides clone, as Unknown129 does below.
            copy = new BTFeatureSpec();
            copy.copyData(this);
        }
        return copy;
    }

    /**
     * Overwrites every field of this object with values taken from obj, replacing lists with fresh
     * ones rather than editing the existing lists in place.
     */
    public void copyData(BTSerializableMessage obj)
    {
        // The cast throws ClassCastException when obj is not a GBTFeatureSpec, and a null obj
        // fails with NullPointerException on the first field access.
        GBTFeatureSpec other = (GBTFeatureSpec)obj;
        // Strings are immutable, so sharing the references is enough to keep the copy independent.
        featureType_ = other.featureType_;
        featureTypeName_ = other.featureTypeName_;
        manipulatorChangeFunction_ = other.manipulatorChangeFunction_;
        // Parameter specs are copied through cloneList, while the enum and string lists on the
        // following lines are copied into new ArrayLists, which is enough because their elements
        // are immutable.
        parameters_ = cloneList(other.parameters_);
        uiHints_ = new ArrayList<GBTUIHint>(other.uiHints_);
        namespace_ = other.namespace_;
        filterSelectors_ = new ArrayList<String>(other.filterSelectors_);
        featureNameTemplate_ = other.featureNameTemplate_;
        // Nested messages are cloned only when present, so a null editing logic or location stays
        // null in the copy.
        editingLogic_ = (other.editingLogic_ != null ? other.editingLogic_.clone() : null);
        languageVersion_ = other.languageVersion_;
        sourceMicroversionId_ = other.sourceMicroversionId_;
        sourceLocation_ = (other.sourceLocation_ != null ? other.sourceLocation_.clone() : null);
        linkedLocationName_ = other.linkedLocationName_;
        groups_ = cloneList(other.groups_);
        iconUri_ = other.iconUri_;
        featureTypeDescription_ = other.featureTypeDescription_;
        descriptionImageUri_ = other.descriptionImageUri_;
        tooltipTemplate_ = other.tooltipTemplate_;
        parameterLibraryDefinitionIds_ = new ArrayList<String>(other.parameterLibraryDefinitionIds_);
    }

    /**
     * Reads this class's fields, then, on streams that allow flexible base classes, skips any
     * extra class sections that follow.
     */
    public void readData(BTInputStream in) throws IOException
    {
        // Passes this as the target, and readDataNonpolymorphic ends by calling exitClass, so the
        // loop below starts just after this class's own section.
        readDataNonpolymorphic(in, this);
        // Skip any further base class sections present in the stream.
        if(in.supportsFlexibleBaseClasses()) {
            while(in.enterClass() != 0) { in.exitClass(); }
        }
    }

    /**
     * Reads the fields in wire order 0 to 18, the order writeDataNonpolymorphic uses. For each
     * field, enterField reports whether it is present: present values are read, absent ones get
     * the same default that initNonpolymorphic assigns. Fields are assigned as they are read, so
     * an IOException partway through leaves the earlier fields updated and the later ones
     * unchanged.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTFeatureSpec message) throws IOException
    {
        {
            // The byte code passed with each field matches the writer's: 7 for every string field,
            // 9 for every list, 11 for the two object fields and 2 for the int.
            if (in.enterField("featureType", 0, (byte) 7))
            {
                message.featureType_ = in.readString();
                in.exitField();
            }
            else
            {
                message.featureType_ = "";
            }
            if (in.enterField("featureTypeName", 1, (byte) 7))
            {
                message.featureTypeName_ = in.readString();
                in.exitField();
            }
            else
            {
                message.featureTypeName_ = "";
            }
            if (in.enterField("manipulatorChangeFunction", 2, (byte) 7))
            {
                message.manipulatorChangeFunction_ = in.readString();
                in.exitField();
            }
            else
            {
                message.manipulatorChangeFunction_ = "";
            }
            if (in.enterField("parameters", 3, (byte) 9))
            {
                // enterArray returns the element count, which serves both as the loop bound and as
                // the list's initial capacity. A count of 0 gives an empty list.
                int length = in.enterArray();
                List<BTParameterSpec> parameters = new ArrayList<BTParameterSpec>(length);
                for (int x = 0; x < length; x += 1)
                {
                    // Each parameter is read inside its own object section, matching the writer's
                    // enterObject(true) for each element.
                    in.enterObject();
                    BTParameterSpec element = in.readPolymorphic(
                        BTParameterSpec.class,
                        true);
                    in.exitObject();
                    parameters.add(element);
                }
                // The new list replaces the old one before exitArray and exitField run, so a
                // failure in those calls still leaves the parameters assigned.
                message.parameters_ = parameters;
                in.exitArray();
                in.exitField();
            }
            else
            {
                message.parameters_ = new ArrayList<BTParameterSpec>();
            }
            if (in.enterField("uiHints", 4, (byte) 9))
            {
                int length = in.enterArray();
                List<GBTUIHint> uiHints = new ArrayList<GBTUIHint>(length);
                for (int x = 0; x < length; x += 1)
                {
                    // Hints are read directly with no object section around each one.
                    // GBTUIHint.UNKNOWN is passed to readEnum as the fallback value, and that is
                    // the constant the writer encodes as -1 or "UNKNOWN".
                    GBTUIHint element = in.readEnum(com.ixbetor.serialize.bsedit.gen.GBTUIHint.values(), GBTUIHint.UNKNOWN, false);
                    uiHints.add(element);
                }
                message.uiHints_ = uiHints;
                in.exitArray();
                in.exitField();
            }
            else
            {
                message.uiHints_ = new ArrayList<GBTUIHint>();
            }
            if (in.enterField("namespace", 5, (byte) 7))
            {
                message.namespace_ = in.readString();
                in.exitField();
            }
            else
            {
                message.namespace_ = "";
            }
            if (in.enterField("filterSelectors", 6, (byte) 9))
            {
                int length = in.enterArray();
                // Presized from the stream count; each element is one readString call.
                List<String> filterSelectors = new ArrayList<String>(length);
                for (int x = 0; x < length; x += 1)
                {
                    String element = in.readString();
                    filterSelectors.add(element);
                }
                message.filterSelectors_ = filterSelectors;
                in.exitArray();
                in.exitField();
            }
            else
            {
                message.filterSelectors_ = new ArrayList<String>();
            }
            if (in.enterField("featureNameTemplate", 7, (byte) 7))
            {
                message.featureNameTemplate_ = in.readString();
                in.exitField();
            }
            else
            {
                message.featureNameTemplate_ = "";
            }
            // Nested editing logic is read polymorphically inside an object section. When the
            // field is absent it becomes null rather than an empty object.
            if (in.enterField("editingLogic", 8, (byte) 11))
            {
                in.enterObject();
                message.editingLogic_ = in.readPolymorphic(
                    BTEditingLogic.class,
                    true);
                in.exitObject();
                in.exitField();
            }
            else
            {
                message.editingLogic_ = null;
            }
            // Read as a 32-bit int to match writeInt32; when absent the value is 0.
            if (in.enterField("languageVersion", 9, (byte) 2))
            {
                message.languageVersion_ = in.readInt32();
                in.exitField();
            }
            else
            {
                message.languageVersion_ = 0;
            }
            if (in.enterField("sourceMicroversionId", 10, (byte) 7))
            {
                message.sourceMicroversionId_ = in.readString();
                in.exitField();
            }
            else
            {
                message.sourceMicroversionId_ = "";
            }
            // When the field is absent the location becomes null here, so the checkNotNull just
            // below receives null.
            if (in.enterField("sourceLocation", 11, (byte) 11))
            {
                in.enterObject();
                message.sourceLocation_ = in.readPolymorphic(
                    BTLocationInfo.class,
                    true);
                in.exitObject();
                in.exitField();
            }
            else
            {
                message.sourceLocation_ = null;
            }
            // Runs after the location field whether or not it was present, with the "readData"
            // context, which distinguishes this check from the setter and writer calls.
            checkNotNull(message.sourceLocation_, "BTFeatureSpec.sourceLocation", "readData");
            if (in.enterField("linkedLocationName", 12, (byte) 7))
            {
                message.linkedLocationName_ = in.readString();
                in.exitField();
            }
            else
            {
                message.linkedLocationName_ = "";
            }
            if (in.enterField("groups", 13, (byte) 9))
            {
                int length = in.enterArray();
                // Groups are read the same way as parameters: each polymorphic element inside its
                // own object section.
                List<BTParameterGroupSpec> groups = new ArrayList<BTParameterGroupSpec>(length);
                for (int x = 0; x < length; x += 1)
                {
                    in.enterObject();
                    BTParameterGroupSpec element = in.readPolymorphic(
                        BTParameterGroupSpec.class,
                        true);
                    in.exitObject();
                    groups.add(element);
                }
                message.groups_ = groups;
                in.exitArray();
                in.exitField();
            }
            else
            {
                message.groups_ = new ArrayList<BTParameterGroupSpec>();
            }
            if (in.enterField("iconUri", 14, (byte) 7))
            {
                message.iconUri_ = in.readString();
                in.exitField();
            }
            else
            {
                message.iconUri_ = "";
            }
            if (in.enterField("featureTypeDescription", 15, (byte) 7))
            {
                message.featureTypeDescription_ = in.readString();
                in.exitField();
            }
            else
            {
                message.featureTypeDescription_ = "";
            }
            if (in.enterField("descriptionImageUri", 16, (byte) 7))
            {
                message.descriptionImageUri_ = in.readString();
                in.exitField();
            }
            else
            {
                message.descriptionImageUri_ = "";
            }
            if (in.enterField("tooltipTemplate", 17, (byte) 7))
            {
                message.tooltipTemplate_ = in.readString();
                in.exitField();
            }
            else
            {
                message.tooltipTemplate_ = "";
            }
            if (in.enterField("parameterLibraryDefinitionIds", 18, (byte) 9))
            {
                int length = in.enterArray();
                // Presized from the stream count, like the other lists; an absent field yields an
                // empty list, not null.
                List<String> parameterLibraryDefinitionIds = new ArrayList<String>(length);
                for (int x = 0; x < length; x += 1)
                {
                    String element = in.readString();
                    parameterLibraryDefinitionIds.add(element);
                }
                message.parameterLibraryDefinitionIds_ = parameterLibraryDefinitionIds;
                in.exitArray();
                in.exitField();
            }
            else
            {
                message.parameterLibraryDefinitionIds_ = new ArrayList<String>();
            }
        }
        // Closes the class section. readData then checks for any further sections only after this.
        in.exitClass();
    }

    /**
     * Resets every field to the same default that readDataNonpolymorphic uses for an absent field.
     * The location is therefore left null, and it must be set before writing.
     */
    protected static void initNonpolymorphic(GBTFeatureSpec message)
    {
        message.featureType_ = "";
        message.featureTypeName_ = "";
        message.manipulatorChangeFunction_ = "";
        message.parameters_ = new ArrayList<BTParameterSpec>();
        message.uiHints_ = new ArrayList<GBTUIHint>();
        message.namespace_ = "";
        message.filterSelectors_ = new ArrayList<String>();
        message.featureNameTemplate_ = "";
        message.editingLogic_ = null;
        message.languageVersion_ = 0;
        message.sourceMicroversionId_ = "";
        message.sourceLocation_ = null;
        message.linkedLocationName_ = "";
        message.groups_ = new ArrayList<BTParameterGroupSpec>();
        message.iconUri_ = "";
        message.featureTypeDescription_ = "";
        message.descriptionImageUri_ = "";
        message.tooltipTemplate_ = "";
        message.parameterLibraryDefinitionIds_ = new ArrayList<String>();
    }

    /**
     * Passes writeClass as false, so writeDataNonpolymorphic opens no class section but still
     * makes two exitClass calls at its end.
     */
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the fields in wire order 0 to 18. Outside export mode, a field at its default ("" for
     * strings, empty for lists, null for objects, 0 for the int) is left out, and
     * readDataNonpolymorphic restores exactly that default. In export mode every field is written.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTFeatureSpec message, boolean writeClass) throws IOException
    {
        if (writeClass)
        {
            // A class section is opened only when writeClass is true; the first exitClass at the
            // end of this method pairs with it.
            out.enterClass(129);
        }
        {
            // For example, a featureType of "" is left out of a binary stream and read back as "",
            // while "Extrude" is written and read back unchanged. In export mode "" is written as
            // well.
            if (!"".equals(message.featureType_) || out.isExportMode())
            {
                out.enterField("featureType", 0, (byte) 7);
                out.writeString(message.featureType_);
                out.exitField();
            }
            if (!"".equals(message.featureTypeName_) || out.isExportMode())
            {
                out.enterField("featureTypeName", 1, (byte) 7);
                out.writeString(message.featureTypeName_);
                out.exitField();
            }
            if (!"".equals(message.manipulatorChangeFunction_) || out.isExportMode())
            {
                out.enterField("manipulatorChangeFunction", 2, (byte) 7);
                out.writeString(message.manipulatorChangeFunction_);
                out.exitField();
            }
            // The null test guards isEmpty. In export mode an empty list is still written, as an
            // array of length 0.
            if ((message.parameters_ != null && !message.parameters_.isEmpty()) || out.isExportMode())
            {
                out.enterField("parameters", 3, (byte) 9);
                out.enterArray(message.parameters_.size());
                for (int x = 0; x < message.parameters_.size(); x += 1)
                {
                    // Each element gets its own object section, which the reader enters with
                    // enterObject before readPolymorphic.
                    out.enterObject(true);
                    out.writePolymorphic(message.parameters_.get(x));
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
            }
            if ((message.uiHints_ != null && !message.uiHints_.isEmpty()) || out.isExportMode())
            {
                out.enterField("uiHints", 4, (byte) 9);
                out.enterArray(message.uiHints_.size());
                for (int x = 0; x < message.uiHints_.size(); x += 1)
                {
                    if (!out.isExportMode())
                    {
                        // Binary form stores the ordinal; for example, a hint with ordinal 2 is
                        // written as 2, and UNKNOWN as -1. Changing the order of the GBTUIHint
                        // constants therefore changes how stored values read back.
                        out.writeInt32(message.uiHints_.get(x) == GBTUIHint.UNKNOWN ? -1 : message.uiHints_.get(x).ordinal());
                    }
                    else
                    {
                        // Export form stores the constant's name instead of its ordinal, with
                        // UNKNOWN written as the string "UNKNOWN".
                        out.writeString(message.uiHints_.get(x) == GBTUIHint.UNKNOWN ? "UNKNOWN" : message.uiHints_.get(x).name());
                    }
                }
                out.exitArray();
                out.exitField();
            }
            if (!"".equals(message.namespace_) || out.isExportMode())
            {
                out.enterField("namespace", 5, (byte) 7);
                out.writeString(message.namespace_);
                out.exitField();
            }
            if ((message.filterSelectors_ != null && !message.filterSelectors_.isEmpty()) || out.isExportMode())
            {
                out.enterField("filterSelectors", 6, (byte) 9);
                out.enterArray(message.filterSelectors_.size());
                for (int x = 0; x < message.filterSelectors_.size(); x += 1)
                {
                    // Elements are written with writeString and no object section, matching the
                    // reader's plain readString loop.
                    out.writeString(message.filterSelectors_.get(x));
                }
                out.exitArray();
                out.exitField();
            }
            if (!"".equals(message.featureNameTemplate_) || out.isExportMode())
            {
                out.enterField("featureNameTemplate", 7, (byte) 7);
                out.writeString(message.featureNameTemplate_);
                out.exitField();
            }
            // A null editing logic is skipped outside export mode. In export mode the field is
            // still entered and writePolymorphic is called with the null value.
            if (message.editingLogic_ != null || out.isExportMode())
            {
                out.enterField("editingLogic", 8, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(message.editingLogic_);
                out.exitObject();
                out.exitField();
            }
            // A languageVersion of 0 is left out of binary output and read back as 0; any other
            // value, including a negative one, is written with writeInt32.
            if (message.languageVersion_ != 0 || out.isExportMode())
            {
                out.enterField("languageVersion", 9, (byte) 2);
                out.writeInt32(message.languageVersion_);
                out.exitField();
            }
            if (!"".equals(message.sourceMicroversionId_) || out.isExportMode())
            {
                out.enterField("sourceMicroversionId", 10, (byte) 7);
                out.writeString(message.sourceMicroversionId_);
                out.exitField();
            }
            // Runs before the presence test with the "writeData" context, so the location passes
            // through checkNotNull on every write, export or not.
            checkNotNull(message.sourceLocation_, "BTFeatureSpec.sourceLocation", "writeData");
            if (message.sourceLocation_ != null || out.isExportMode())
            {
                out.enterField("sourceLocation", 11, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(message.sourceLocation_);
                out.exitObject();
                out.exitField();
            }
            if (!"".equals(message.linkedLocationName_) || out.isExportMode())
            {
                out.enterField("linkedLocationName", 12, (byte) 7);
                out.writeString(message.linkedLocationName_);
                out.exitField();
            }
            if ((message.groups_ != null && !message.groups_.isEmpty()) || out.isExportMode())
            {
                out.enterField("groups", 13, (byte) 9);
                out.enterArray(message.groups_.size());
                for (int x = 0; x < message.groups_.size(); x += 1)
                {
                    out.enterObject(true);
                    // Groups are written like parameters, each polymorphic element inside its own
                    // object section, in list order.
                    out.writePolymorphic(message.groups_.get(x));
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
            }
            if (!"".equals(message.iconUri_) || out.isExportMode())
            {
                out.enterField("iconUri", 14, (byte) 7);
                out.writeString(message.iconUri_);
                out.exitField();
            }
            if (!"".equals(message.featureTypeDescription_) || out.isExportMode())
            {
                out.enterField("featureTypeDescription", 15, (byte) 7);
                out.writeString(message.featureTypeDescription_);
                out.exitField();
            }
            if (!"".equals(message.descriptionImageUri_) || out.isExportMode())
            {
                out.enterField("descriptionImageUri", 16, (byte) 7);
                out.writeString(message.descriptionImageUri_);
                out.exitField();
            }
            if (!"".equals(message.tooltipTemplate_) || out.isExportMode())
            {
                out.enterField("tooltipTemplate", 17, (byte) 7);
                out.writeString(message.tooltipTemplate_);
                out.exitField();
            }
            if ((message.parameterLibraryDefinitionIds_ != null && !message.parameterLibraryDefinitionIds_.isEmpty()) || out.isExportMode())
            {
                out.enterField("parameterLibraryDefinitionIds", 18, (byte) 9);
                out.enterArray(message.parameterLibraryDefinitionIds_.size());
                for (int x = 0; x < message.parameterLibraryDefinitionIds_.size(); x += 1)
                {
                    out.writeString(message.parameterLibraryDefinitionIds_.get(x));
                }
                out.exitArray();
                out.exitField();
            }
        }
        // This first exitClass closes the section opened above when writeClass is true. When
        // writeClass is false, both exitClass calls run, so the method makes two exits without
        // entering a section itself.
        out.exitClass();
        if (!writeClass)
        {
            out.exitClass();
        }
    }

    /**
     * Compares field by field in wire order and returns false at the first mismatch. Nested
     * messages are compared with deepEquals, and strings and lists of immutable values with
     * equals.
     */
    public boolean deepEquals(BTSerializableMessage obj)
    {
        // Identical references are equal at once, which skips the base check and every field
        // comparison.
        if (this == obj)
        {
            return true;
        }
        // The base class comparison runs before the cast below; a false result from it ends the
        // comparison.
        if (!super.deepEquals(obj))
        {
            return false;
        }
        GBTFeatureSpec other = (GBTFeatureSpec)obj;
        if (!featureType_.equals(other.featureType_))
        {
            return false;
        }
        if (!featureTypeName_.equals(other.featureTypeName_))
        {
            return false;
        }
        if (!manipulatorChangeFunction_.equals(other.manipulatorChangeFunction_))
        {
            return false;
        }
        {
            // Sizes are compared first, so the loop that follows can index both lists with the
            // same bound.
            int length = other.parameters_.size();
            if (parameters_.size() != length)
            {
                return false;
            }
            for (int x = 0; x < length; x += 1)
            {
                BTParameterSpec a = parameters_.get(x);
                BTParameterSpec b = other.parameters_.get(x);
                // A null element matches only a null element at the same index, and a non-null one
                // is compared with deepEquals, so element order matters.
                if (a == null)
                {
                    if (b != null)
                    {
                        return false;
                    }
                }
                else if (!a.deepEquals(b))
                {
                    return false;
                }
            }
        }
        // Enum lists compare with List.equals, which requires the same hints in the same order;
        // the same list holding the same hints in a different order is unequal.
        if (!uiHints_.equals(other.uiHints_))
        {
            return false;
        }
        if (!namespace_.equals(other.namespace_))
        {
            return false;
        }
        if (!filterSelectors_.equals(other.filterSelectors_))
        {
            return false;
        }
        if (!featureNameTemplate_.equals(other.featureNameTemplate_))
        {
            return false;
        }
        // Null-aware: two null editing logics are equal, and a null never equals a present one.
        if (editingLogic_ == null)
        {
            if (other.editingLogic_ != null)
            {
                return false;
            }
        }
        else if (!editingLogic_.deepEquals(other.editingLogic_))
        {
            return false;
        }
        if (languageVersion_ != other.languageVersion_)
        {
            return false;
        }
        if (!sourceMicroversionId_.equals(other.sourceMicroversionId_))
        {
            return false;
        }
        // The location is compared in the same null-aware way, even though the read and write
        // paths expect it to be set.
        if (sourceLocation_ == null)
        {
            if (other.sourceLocation_ != null)
            {
                return false;
            }
        }
        else if (!sourceLocation_.deepEquals(other.sourceLocation_))
        {
            return false;
        }
        if (!linkedLocationName_.equals(other.linkedLocationName_))
        {
            return false;
        }
        {
            int length = other.groups_.size();
            if (groups_.size() != length)
            {
                return false;
            }
            for (int x = 0; x < length; x += 1)
            {
                BTParameterGroupSpec a = groups_.get(x);
                BTParameterGroupSpec b = other.groups_.get(x);
                if (a == null)
                {
                    if (b != null)
                    {
                        return false;
                    }
                }
                else if (!a.deepEquals(b))
                {
                    return false;
                }
            }
        }
        if (!iconUri_.equals(other.iconUri_))
        {
            return false;
        }
        if (!featureTypeDescription_.equals(other.featureTypeDescription_))
        {
            return false;
        }
        if (!descriptionImageUri_.equals(other.descriptionImageUri_))
        {
            return false;
        }
        if (!tooltipTemplate_.equals(other.tooltipTemplate_))
        {
            return false;
        }
        if (!parameterLibraryDefinitionIds_.equals(other.parameterLibraryDefinitionIds_))
        {
            return false;
        }
        // Reached only when every field, list element and nested message has matched.
        return true;
    }

    /**
     * Runs the base class check first, then recurses into the two nested messages, skipping any
     * that are null.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The getter is called again inside the branch, and both calls read the same field, so the
        // null test covers the nested call.
        if (getEditingLogic() != null)
        {
            getEditingLogic().verifyNoNullsInCollections();
        }
        if (getSourceLocation() != null)
        {
            getSourceLocation().verifyNoNullsInCollections();
        }
    }

    /**
     * Final subclass of BTFeatureSpec that reports itself as an unknown class. It overrides clone
     * and deepEquals so that both keep its identity rather than comparing fields.
     */
    public static final class Unknown129 extends BTFeatureSpec
    {
        @Override
        public Unknown129 clone()
        {
            Unknown129 copy;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                // Constructs an Unknown129 rather than relying on the inherited clone, which would
                // return a plain BTFeatureSpec; the fields are copied through the same copyData.
                copy = new Unknown129();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Compares by reference only, so two separately read instances with identical fields
            // are unequal, and a clone does not deepEquals its original.
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Final, so subclasses cannot change this answer.
            return true;
        }
    }
}
