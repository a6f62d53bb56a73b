/*
 * Holds an ordered list of tool groups tagged with a type constant, plus fixed default sets for
 * features, sketch, sketch features, custom features and assemblies. getToolSets passes each
 * default through getToolSet and returns the copies keyed by type. getToolSet builds a copy with
 * new groups and item lists. It drops tools whose feature spec is missing, and tools whose json
 * configuration is missing, unmet or not capable. getToolSets only reads the defaults. getAllTools
 * flattens a set's groups and applies the external-connection and null filters.
 */
package com.ixbetor.app.toolbar;

import androidx.annotation.IntDef;

import com.ixbetor.app.models.BTFeatureSpecProvider;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.rest.data.BTToolbarItemNew;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a collection of groups of tools shown in the toolbar.
 * You can retrieve default configurations using the static functions of {@link BTToolSet},
 * change the contents and order with {@link BTToolSet#getToolGroups()} and set them using
 * {@link BTToolSet#setToolGroups(List)}.
 */
public class BTToolSet {
    /**
     * Type tags. getToolSets keys its map by these, so each default set needs a distinct type.
     * None of the default sets uses EMPTY_TYPE.
     */
    public static final int EMPTY_TYPE = -1;
    public static final int FEATURE_TYPE = 0;
    public static final int SKETCH_TYPE = 1;
    public static final int SKETCH_FEATURE_TYPE = 2;
    public static final int CUSTOM_FEATURE_TYPE = 3;
    public static final int ASSEMBLY_TYPE = 4;

    @IntDef({EMPTY_TYPE, FEATURE_TYPE, SKETCH_TYPE, SKETCH_FEATURE_TYPE, CUSTOM_FEATURE_TYPE,
            ASSEMBLY_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToolSetType {
    }

    private static final BTToolSet FEATURE = new BTToolSet(
            Collections.unmodifiableList(Arrays.asList(BTDefaultToolGroup.SOLID,
                    BTDefaultToolGroup.CARVE,
                    BTDefaultToolGroup.PATTERN,
                    BTDefaultToolGroup.PART,
                    BTDefaultToolGroup.SURFACE,
                    BTDefaultToolGroup.PLANE,
                    BTDefaultToolGroup.MODEL_CURVE,
                    BTDefaultToolGroup.SHEET_METAL)), FEATURE_TYPE);

    /**
     * Same as FEATURE except for the model curve group. getFeatureToolset picks between the two
     * from the routing curve tweak.
     */
    private static final BTToolSet FEATURE_WITH_ROUTING_CURVE = new BTToolSet(
            Collections.unmodifiableList(Arrays.asList(BTDefaultToolGroup.SOLID,
                    BTDefaultToolGroup.CARVE,
                    BTDefaultToolGroup.PATTERN,
                    BTDefaultToolGroup.PART,
                    BTDefaultToolGroup.SURFACE,
                    BTDefaultToolGroup.PLANE,
                    BTDefaultToolGroup.MODEL_CURVE_WITH_ROUTING_CURVE,
                    BTDefaultToolGroup.SHEET_METAL)), FEATURE_TYPE);

    private static final BTToolSet SKETCH = new BTToolSet(
            Collections.unmodifiableList(Arrays.asList(BTDefaultToolGroup.LINE,
                    BTDefaultToolGroup.SKETCH_CURVE,
                    BTDefaultToolGroup.MANIPULATE,
                    BTDefaultToolGroup.DIMENSION,
                    BTDefaultToolGroup.CONSTRAINTS)), SKETCH_TYPE);

    private static final BTToolSet SKETCH_FEATURE =
            new BTToolSet(Collections.singletonList(BTDefaultToolGroup.SKETCH_FEATURES), SKETCH_FEATURE_TYPE);

    /**
     * Has no groups, so getToolSets yields an empty CUSTOM_FEATURE_TYPE set.
     */
    private static final BTToolSet CUSTOM_FEATURES =
            new BTToolSet(Collections.<BTToolGroup>emptyList(), CUSTOM_FEATURE_TYPE);

    /**
     * The tweak is read on every call, so a change takes effect on the next getToolSets.
     */
    private static BTToolSet getFeatureToolset() {
        return TweakValues.routingCurve ? FEATURE_WITH_ROUTING_CURVE : FEATURE;
    }

    private static final BTToolSet ASSEMBLY = new BTToolSet(
            Collections.unmodifiableList(Arrays.asList(BTDefaultToolGroup.MATE_CONNECTOR,
                    BTDefaultToolGroup.MATE_FEATURES,
                    BTDefaultToolGroup.GEOMETRY_MATE,
                    BTDefaultToolGroup.MATE_GROUP,
                    BTDefaultToolGroup.MATE_RELATIONS,
                    BTDefaultToolGroup.FEATURE_OPERATIONS)), ASSEMBLY_TYPE);

    /**
     * Changed only by the list-taking constructor and setToolGroups. getToolGroups exposes this
     * list directly.
     */
    private final List<BTToolGroup> toolGroups_ = new ArrayList<>();
    private final int type_;

    /**
     * Public mutable flag, false by default. Within this class only getAllTools reads it.
     */
    public boolean isExternalConnection = false;

    private BTToolSet(int type) {
        type_ = type;
    }

    /**
     * The groups are copied into this set's own list, so later changes to the passed list do not
     * reach it. The group objects themselves are shared.
     */
    public BTToolSet(List<? extends BTToolGroup> groups, int type) {
        type_ = type;
        for (BTToolGroup group : groups) {
            toolGroups_.add(group);
        }
    }

    /**
     * Returns a set with no groups.
     */
    public static BTToolSet emptyToolSet(@ToolSetType int type) {
        return new BTToolSet(type);
    }

    /**
     * Gets all of the default tool sets
     * @return Map of toolset type to toolset
     */
    static Map<Integer, BTToolSet> getToolSets(Map<BTJsonToolId, BTToolbarItemNew> jsonToolbarConfiguration,
                                               BTFeatureSpecProvider featureSpecProvider) {
        // Five defaults, each with a distinct type, so the map ends up with five entries.
        List<BTToolSet> toolSets = Arrays.asList(getFeatureToolset(), SKETCH, SKETCH_FEATURE, ASSEMBLY, CUSTOM_FEATURES);

        Map<Integer, BTToolSet> toolsetMap = new HashMap<>();
        for (BTToolSet toolSet : toolSets) {
            BTToolSet newToolSet = getToolSet(toolSet, jsonToolbarConfiguration, featureSpecProvider);
            toolsetMap.put(newToolSet.getType(), newToolSet);
        }
        return toolsetMap;
    }

    /**
     * Builds a filtered copy of toolSet with the same type. BTToolbarFeature items first pass the
     * feature spec check, and BTJsonToolIdProvider items then pass the json configuration check.
     * Items that are neither are always kept.
     */
    private static BTToolSet getToolSet(BTToolSet toolSet,
                                        Map<BTJsonToolId, BTToolbarItemNew> jsonToolbarConfiguration,
                                        BTFeatureSpecProvider featureSpecProvider) {
        List<BTToolGroup> toolGroups = new ArrayList<>();
        for (BTToolGroup toolGroup : toolSet.getToolGroups()) {
            List<BTToolbarItem> items = new ArrayList<>();
            // Each group is rebuilt as a BTDefaultToolGroup with the source priority and id, and
            // it is added before its items are filtered. Empty groups therefore survive, group
            // order is unchanged, and items added later land in the group through the shared list.
            toolGroups.add(new BTDefaultToolGroup(toolGroup.getPriority(), toolGroup.getId(), items));
            for (BTToolbarItem item : toolGroup.getToolItems()) {
                if (item instanceof BTToolbarFeature) {
                    BTFullFeatureType type = ((BTToolbarFeature) item).getFullFeatureType();

                    // A feature with no spec is dropped, except DISPLAY_STATES, which is kept and
                    // skips the json check. For example, an assembly pattern item with no
                    // ASSEMBLY_PATTERN spec is dropped here before its json id is looked up.
                    if (featureSpecProvider.getSpecForFullFeatureType(type) == null) {
                        if (type.equals(BTFullFeatureType.DISPLAY_STATES)) {
                            items.add(item);
                        }
                        continue;
                    }
                }

                // If json manages capabilities then defer to it, otherwise use default rule
                if (item instanceof BTJsonToolIdProvider) {
                    BTJsonToolId toolId = ((BTJsonToolIdProvider) item).getJsonId();
                    BTToolbarItemNew toolbarConfigItem = jsonToolbarConfiguration.get(toolId);

                    if (toolbarConfigItem == null) {
                        if (toolId.equals(BTToolbarMateRelationItem.CREATE_PART_STUDIO_IN_CONTEXT.getJsonId())) {
                            // CREATE_PART_STUDIO_IN_CONTEXT is kept even without a json config
                            items.add(item);
                        } else {
                            // Any other item without a config is dropped, and the gap is logged
                            // through CrashlyticsUtils.
                            CrashlyticsUtils.logException(new Exception("Couldn't find json toolbar config for " + toolId));
                        }
                        continue;
                    }

                    // With a config present, the item is dropped if it requires a feature spec
                    // that fails passesFeatureSpecTest. Otherwise, including when that spec
                    // passes, it is dropped if the config lists capability 1 or 0 and isCapable is
                    // false.
                    boolean skipItem = false;
                    if (toolbarConfigItem.requiresFeatureSpec() && !passesFeatureSpecTest(item, toolbarConfigItem, featureSpecProvider)) {
                        skipItem = true;
                    } else if ((toolbarConfigItem.hasCapability(1) ||
                            toolbarConfigItem.hasCapability(0))&&
                            !toolbarConfigItem.isCapable()) {
                        skipItem = true;
                    }
                    if (skipItem) {
                        continue;
                    }
                }

                items.add(item);
            }
        }

        return new BTToolSet(toolGroups, toolSet.getType());
    }

    private static boolean passesFeatureSpecTest(BTToolbarItem item,
                                                 BTToolbarItemNew toolbarConfigItem,
                                                 BTFeatureSpecProvider featureSpecProvider) {
        // The spec is looked up by the feature spec name in the json config, not by the item's own
        // feature type.
        BTFullFeatureType featureType = new BTFullFeatureType(toolbarConfigItem.getFeatureSpecName());
        // Item has to have a feature spec in the toolset, otherwise exclude it
        BTFeatureSpec featureSpec = featureSpecProvider.getSpecForFullFeatureType(featureType);
        if (featureSpec == null) {
            return false;
        }

        if (toolbarConfigItem.requiresFeatureScriptVersion()) {
            // The version check is inclusive: a spec language version of 120 passes an fsVersion
            // of 120 and fails one of 121.
            int specLanguageVersion = featureSpec.getLanguageVersion();
            return specLanguageVersion >= toolbarConfigItem.getFsVersion();
        }
        // Assume that item passed other checks if there's no feature version requirement
        return true;
    }

    /**
     * Returns the first BTCustomToolGroup in group order, or null if there is none.
     */
    BTCustomToolGroup getCustomFeaturesToolGroup() {
        for (BTToolGroup toolGroup : getToolGroups()) {
            if (toolGroup instanceof BTCustomToolGroup) {
                return (BTCustomToolGroup) toolGroup;
            }
        }
        return null;
    }

    /** Returns the tool groups inside of this toolset */
    List<BTToolGroup> getToolGroups() {
        // Returns the live list, so edits by callers change this set directly.
        return toolGroups_;
    }

    void setToolGroups(List<? extends BTToolGroup> toolGroups) {
        // The groups are copied before the list is cleared, so passing getToolGroups() itself keeps them.
        List<BTToolGroup> groups = new ArrayList<BTToolGroup>(toolGroups);
        toolGroups_.clear();
        for (BTToolGroup toolGroup : groups) {
            toolGroups_.add(toolGroup);
        }
    }

    /**
     * A new list is built on each call, flattening items in group order, so changing it leaves the
     * groups untouched.
     */
    public List<BTToolbarItem> getAllTools() {
        List<BTToolbarItem> allTools = new ArrayList<>();
        for (BTToolGroup toolGroup : toolGroups_) {
            allTools.addAll(toolGroup.getToolItems());
        }

        // Remove 'Add Feature' button when we're in an external connection.
        if (isExternalConnection) {
            // List.remove(Object) drops only the first ADD_FEATURE found.
            allTools.remove(BTNormalToolbarItem.ADD_FEATURE);
        }

        // removeAll with a singleton null list strips every null entry, however many there are.
        allTools.removeAll(Collections.singletonList(null));

        return allTools;
    }

    public int getType() {
        return type_;
    }
}
