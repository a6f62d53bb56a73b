/*
 * Builds feature-list models and new feature messages from feature specs held in a map keyed by
 * full feature type, plus a map of default units per quantity type. setFeatureSpecs and setUnits
 * must run first: canCreateFeatures checks both, and makeFeatureModelForFeatureMessage attaches a
 * spec only when it holds. A new feature flows from makeFeatureForFeatureType to
 * createMessageObjectWithType, which copies the spec's default parameters and applies units
 * through setUnitsOnParameter, then to makeFeatureModelForFeatureMessage for wrapping. Two lists
 * of custom toolbar feature type strings are only stored and returned as given.
 */
package com.ixbetor.app.factories;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixbetor.app.events.BTCustomFeaturesInfo;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFeatureSpecProvider;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.serialize.assembly.BTMAssemblyPatternFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyReplicateFeature;
import com.ixbetor.serialize.assembly.BTMGeometryMate;
import com.ixbetor.serialize.assembly.BTMMate;
import com.ixbetor.serialize.assembly.BTMMateConnector;
import com.ixbetor.serialize.assembly.BTMMateGroup;
import com.ixbetor.serialize.assembly.BTMMateRelation;
import com.ixbetor.serialize.assembly.gen.GBTPatternType;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMSketch;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecNullableQuantity;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuantity;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityRange;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.util.BTRandomness;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is the factory used to create BtFeatureModels (model used in the feature list) and all models that subclass it
 */
public class BTFeatureModelFactory implements  BTFeatureSpecProvider{

    /**
     * Filled only by setFeatureSpecs; every spec lookup in the class reads this map, and
     * getAllFeatureTypes hands out its live key set.
     */
    private Map<BTFullFeatureType, BTFeatureSpec> featureSpecsByFullFeatureType_ = new HashMap<>();

    /**
     * Sketch messages get BTSketchModel and every other message the base model. When specs or
     * units are not loaded yet, the model comes back with no spec set, so callers cannot assume
     * one is attached.
     */
    @NonNull
    public BTFeatureModel makeFeatureModelForFeatureMessage(@NonNull BTMFeature feature, @NonNull BTGraphicsElementDataModel model) {
        BTFeatureModel item;

        //Some feature types have special model classes. Check for them here.
        if (feature instanceof BTMSketch) {
            item = new BTSketchModel(feature, model);
        } else {
            item = new BTFeatureModel(feature, model);
        }

        //The spec is only attached once feature specs and units are loaded.
        if (canCreateFeatures()) {
            item.setFeatureSpec(featureSpecsByFullFeatureType_.get(item.getFullFeatureType()));
        }
        return item;
    }

    // Creates a feature model of the given type; assembly models also register it in their feature maps.
    @NonNull
    public BTFeatureModel makeFeatureForFeatureType(@NonNull BTFullFeatureType fullFeatureType, String nodeId, @NonNull BTGraphicsElementDataModel model) {
        BTMFeature message = createMessageObjectWithType(fullFeatureType, nodeId);
        BTFeatureModel item = makeFeatureModelForFeatureMessage(message, model);
        // For assembly models the message goes into the feature map and the new model into
        // featureModelMap_, keyed by the feature id that createMessageObjectWithType just set.
        if (model instanceof BTAssemblyModel) {
            BTAssemblyModel assemblyModel = (BTAssemblyModel) model;
            assemblyModel.addFeatureMapItem(message);
            assemblyModel.featureModelMap_.put(message.getFeatureId(), item);
        }
        return item;
    }

    //Creates a new BTM feature message object correctly setting the message type based on fullFeatureType
    @NonNull
    public BTMFeature createMessageObjectWithType(@NonNull BTFullFeatureType fullFeatureType, String nodeId) {

        // Linear and circular assembly patterns have no specs of their own and both read the
        // single ASSEMBLY_PATTERN spec; every other type needs its own spec loaded in the map.
        BTFeatureSpec featureSpec;
        if(fullFeatureType.equals(BTFullFeatureType.ASSEMBLY_LINEAR_PATTERN) || fullFeatureType.equals(BTFullFeatureType.ASSEMBLY_CIRCULAR_PATTERN)) {
            featureSpec = featureSpecsByFullFeatureType_.get(BTFullFeatureType.ASSEMBLY_PATTERN);
        } else {
            featureSpec = featureSpecsByFullFeatureType_.get(fullFeatureType);
        }

        BTMFeature featureMessage;

        // The message subclass follows the full type: both pattern types share
        // BTMAssemblyPatternFeature, and any type not listed becomes a plain BTMFeature.
        if (fullFeatureType.equals(BTFullFeatureType.NEW_SKETCH)) {
            featureMessage = new BTMSketch();
        } else if (fullFeatureType.equals(BTFullFeatureType.MATE_CONNECTOR)) {
            featureMessage = new BTMMateConnector();
        } else if (fullFeatureType.equals(BTFullFeatureType.MATE_GROUP)) {
            featureMessage = new BTMMateGroup();
        } else if (fullFeatureType.equals(BTFullFeatureType.GEOMETRY_MATE)) {
            featureMessage = new BTMGeometryMate();
        } else if (fullFeatureType.equals(BTFullFeatureType.MATE)) {
            featureMessage = new BTMMate();
        } else if (fullFeatureType.equals(BTFullFeatureType.MATE_RELATION)) {
            featureMessage = new BTMMateRelation();
        } else if (fullFeatureType.equals(BTFullFeatureType.ASSEMBLY_LINEAR_PATTERN)) {
            featureMessage = new BTMAssemblyPatternFeature();
        } else if (fullFeatureType.equals(BTFullFeatureType.ASSEMBLY_CIRCULAR_PATTERN)) {
            featureMessage = new BTMAssemblyPatternFeature();
        } else if (fullFeatureType.equals(BTFullFeatureType.REPLICATE)) {
            featureMessage = new BTMAssemblyReplicateFeature();
        } else {
            featureMessage = new BTMFeature();
        }
        // A null or empty nodeId makes the feature id fall back to the new message's own node id.
        featureMessage.setFeatureId(TextUtils.isEmpty(nodeId) ? featureMessage.getNodeId() : nodeId);
        featureMessage.setFeatureType(featureSpec.getFeatureType());
        featureMessage.setNamespace(featureSpec.getNamespace());
        featureMessage.setName(featureSpec.getFeatureTypeName());
        // A non-empty name template from the spec replaces the type name set on the line above.
        if (!featureSpec.getFeatureNameTemplate().isEmpty()) {
            featureMessage.setName(featureSpec.getFeatureNameTemplate());
        }
        featureMessage.setSuppressed(false);

        for(BTParameterSpec btParameterSpec : featureSpec.getParameters()) {
            //If creating an assembly pattern set the value of the patternType enum to the matching pattern type.
            if(btParameterSpec.getParameterId().equals("patternType")) {
                if (fullFeatureType.equals(BTFullFeatureType.ASSEMBLY_LINEAR_PATTERN)) {
                    BTMParameterEnum pat = ((BTMParameterEnum) btParameterSpec.getDefaultValue());
                    pat.setValue(GBTPatternType.LINEAR.toString());
                } else if (fullFeatureType.equals(BTFullFeatureType.ASSEMBLY_CIRCULAR_PATTERN)) {
                    BTMParameterEnum pat = ((BTMParameterEnum) btParameterSpec.getDefaultValue());
                    pat.setValue(GBTPatternType.CIRCULAR.toString());
                }
            }
            // Each parameter is a clone of the spec default with a fresh tree node id, so new
            // features share neither parameter objects nor node ids with the spec.
            BTMParameter newMsg =  btParameterSpec.getDefaultValue().clone();

            newMsg.setNodeId(BTRandomness.treeNodeId());

            //Both assembly pattern types share one spec that holds the parameters of both,
            //so skip the ones that don't apply to this pattern type.
            if(fullFeatureType.equals(BTFullFeatureType.ASSEMBLY_LINEAR_PATTERN)) {
                // A skipped parameter is neither added to the feature nor given units.
                if(newMsg.getParameterId().equals("axis") || newMsg.getParameterId().equals("angle")) {
                    continue;
                }
            } else if(fullFeatureType.equals(BTFullFeatureType.ASSEMBLY_CIRCULAR_PATTERN)) {
                if(newMsg.getParameterId().equals("distance") || newMsg.getParameterId().equals("direction")) {
                    continue;
                }
            }

            featureMessage.getParameters().add(newMsg);
            // Units go onto the same object that was just added, so the feature's parameter list
            // sees them.
            setUnitsOnParameter(newMsg, btParameterSpec);
        }
        return featureMessage;
    }

    /**
     * Default units per quantity type.
     */
    private Map<GBTQuantityType, String> units_;

    /**
     * Looks up the default unit string for the spec's quantity type, takes the first range whose
     * units equal it, and copies those units and that range's default value onto the parameter,
     * which must then be a BTMParameterQuantity. For example, with a default of "millimeter" and
     * ranges for "meter" then "millimeter", the second range supplies the value. If no range
     * matches, or the spec is not a quantity spec, the parameter stays as cloned. Needs setUnits
     * to have supplied a non-null map.
     */
    public void setUnitsOnParameter(BTMParameter parameter, BTParameterSpec parameterSpec) {
        //Set the default units and value on quantity parameters; specs may be either quantity or nullable quantity.
        if (parameterSpec instanceof BTParameterSpecQuantity || parameterSpec instanceof BTParameterSpecNullableQuantity) {
            List<? extends GBTQuantityRange> unitRanges = null;
            GBTQuantityType quantityType = null;
            if (parameterSpec instanceof BTParameterSpecQuantity) {
                BTParameterSpecQuantity qp = (BTParameterSpecQuantity) parameterSpec;
                unitRanges = qp.getRanges();
                quantityType = qp.getQuantityType();
            } else {
                BTParameterSpecNullableQuantity qp = (BTParameterSpecNullableQuantity) parameterSpec;
                unitRanges = qp.getRanges();
                quantityType = qp.getQuantityType();
            }
            final String defaultUnits = units_.get(quantityType);
            for (GBTQuantityRange range : unitRanges) {
                if (range.getUnits().equals(defaultUnits)) {
                    BTMParameterQuantity bTMParameterQuantity = (BTMParameterQuantity) parameter;
                    bTMParameterQuantity.setUnits(defaultUnits);
                    bTMParameterQuantity.setValue(range.getDefaultValue());
                    break;
                }
            }
        }
    }

    /**
     * The map is kept by reference; canCreateFeatures treats null or empty as not loaded.
     */
    public void setUnits(Map<GBTQuantityType, String> units) {
        this.units_ = units;
    }

    /**
     * Clears and rebuilds the map, so each call replaces all earlier specs; specs that produce
     * equal full types leave only the last one.
     */
    public void setFeatureSpecs(List<BTFeatureSpec> featureSpecs) {
        featureSpecsByFullFeatureType_.clear();
        for (BTFeatureSpec spec : featureSpecs) {
            BTFullFeatureType fullFeatureType = new BTFullFeatureType(spec);
            featureSpecsByFullFeatureType_.put(fullFeatureType, spec);
        }
    }

    /**
     * Returns a new list of the specs whose namespace is neither null nor empty, in the map's
     * unspecified HashMap iteration order.
     */
    public List<BTFeatureSpec> getFeatureStudioFeatureSpecs() {
        List<BTFeatureSpec> featureStudioFeatureSpecs = new ArrayList<>();
        for (BTFeatureSpec spec : featureSpecsByFullFeatureType_.values()) {
            if (!TextUtils.isEmpty(spec.getNamespace())) {
                featureStudioFeatureSpecs.add(spec);
            }
        }
        return featureStudioFeatureSpecs;
    }

    @Override
    public BTFeatureSpec getSpecForFullFeatureType(BTFullFeatureType fullFeatureType) {
        return featureSpecsByFullFeatureType_.get(fullFeatureType);
    }

    @Override
    public Set<BTFullFeatureType> getAllFeatureTypes() {
        // This is the map's live key view, so a later setFeatureSpecs call changes what an already
        // held set contains.
        return featureSpecsByFullFeatureType_.keySet();
    }

    /**
     * True only after setFeatureSpecs loaded at least one spec and setUnits supplied a non-empty
     * map.
     */
    public boolean canCreateFeatures() {
        return featureSpecsByFullFeatureType_.size() > 0 && units_ != null && units_.size() > 0;
    }

    private List<String> customToolbarFeatures_;

    public void setCustomToolbarFeatures(List<String> customToolbarFeatures) {
        this.customToolbarFeatures_ = customToolbarFeatures;
    }
    public List<String> getCustomToolbarFeatureTypes() {
        return customToolbarFeatures_;
    }

    private List<String> customToolbarFeaturesForCompany_;

    public List<String> getCustomToolbarFeatureTypesForCompany() {
        return customToolbarFeaturesForCompany_;
    }
    public void setCustomToolbarFeatureTypesForCompany(List<String> customFeatures) {
        this.customToolbarFeaturesForCompany_ = customFeatures;
    }

    @Override
    public BTCustomFeaturesInfo getCustomFeaturesInfo() {
        return null;
    }
}
