/*
 * Base for parameters that hold a list of geometry queries, linking a parameter to the shared
 * selection manager of the graphics view. focus marks the parameter active, installs its query
 * filter in BTSelectionManager and pushes its current selections there. unfocus clears the flag,
 * the filter and the selections. The selection manager is reached only through static calls, so
 * focus and unfocus act on one shared filter and selection set. Subclasses supply the queries and
 * how selections are added and removed. Two static helpers check whether a spec's filter would
 * accept a synthetic sketch edge or sketch vertex built from a selection's feature and part ids.
 */
package com.ixbetor.app.models.parameter;

import android.text.TextUtils;

import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.graphics.gen.BTGLEntity;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.FeatureUtils;
import com.ixbetor.serialize.bsedit.BTAllowMeshGeometryFilter;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuery;
import com.ixbetor.serialize.bsedit.BTQueryFilter;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public abstract class BTListParameterModel extends BTParameterModel implements Serializable {

    /**
     * Keyed by feature type name; each value holds the ids of that feature's parameters whose
     * filter loses its allow-mesh-geometry part when mixed modeling is off. For example, "extrude"
     * lists "endBoundEntityFace" but "revolve" does not, so only the extrude parameter is changed.
     * Lookups go through getFeatureTypeName() and getId().
     */
    private static final Map<String, Set<String>> mixedModleingParametersToChange;
    static {
        HashMap<String, Set<String>> paramMap = new HashMap<>();

        HashSet<String> booleanBodySet = new HashSet<>();
        booleanBodySet.add("tools");
        booleanBodySet.add("targets");
        paramMap.put("booleanBodies", booleanBodySet);

        HashSet<String> extrudedSet = new HashSet<>();
        extrudedSet.add("booleanScope");
        extrudedSet.add("booleanSurfaceScope");
        extrudedSet.add("endBoundEntityFace");
        extrudedSet.add("secondDirectionBoundEntityFace");
        extrudedSet.add("endBoundEntityBody");
        extrudedSet.add("secondDirectionBoundEntityBody");
        paramMap.put("extrude", extrudedSet);

        HashSet<String> revolveSet = new HashSet<>();
        revolveSet.add("booleanScope");
        revolveSet.add("booleanSurfaceScope");
        paramMap.put("revolve", revolveSet);

        HashSet<String> sweepSet = new HashSet<>();
        sweepSet.add("booleanScope");
        sweepSet.add("booleanSurfaceScope");
        paramMap.put("sweep", sweepSet);

        HashSet<String> thickenSet = new HashSet<>();
        thickenSet.add("booleanScope");
        paramMap.put("thicken", thickenSet);

        HashSet<String> wrapSet = new HashSet<>();
        wrapSet.add("booleanScope");
        paramMap.put("wrap", wrapSet);

        HashSet<String> linearPatternSet = new HashSet<>();
        linearPatternSet.add("booleanScope");
        linearPatternSet.add("entities");
        paramMap.put("linearPattern", linearPatternSet);

        HashSet<String> curvePatternSet = new HashSet<>();
        curvePatternSet.add("booleanScope");
        curvePatternSet.add("entities");
        paramMap.put("curvePattern", curvePatternSet);

        HashSet<String> circularPatternSet = new HashSet<>();
        circularPatternSet.add("booleanScope");
        circularPatternSet.add("entities");
        paramMap.put("circularPattern", circularPatternSet);

        HashSet<String> constructionLoftSet = new HashSet<>();
        constructionLoftSet.add("booleanScope");
        constructionLoftSet.add("booleanSurfaceScope");
        paramMap.put("loft", constructionLoftSet);

        HashSet<String> replaceFaceSet = new HashSet<>();
        replaceFaceSet.add("replaceFaces");
        replaceFaceSet.add("templateFace");
        paramMap.put("replaceFace", replaceFaceSet);

        HashSet<String> splitPartSet = new HashSet<>();
        splitPartSet.add("targets");
        splitPartSet.add("tool");
        splitPartSet.add("faceTargets");
        splitPartSet.add("faceTools");
        paramMap.put("splitPart", splitPartSet);

        HashSet<String> deleteFaceSet = new HashSet<>();
        deleteFaceSet.add("deleteFaces");
        paramMap.put("deleteFace", deleteFaceSet);

        HashSet<String> extendSurfaceSet = new HashSet<>();
        extendSurfaceSet.add("targetPart");
        paramMap.put("extendSurface", extendSurfaceSet);

        HashSet<String> holeSet = new HashSet<>();
        holeSet.add("scope");
        paramMap.put("hole", holeSet);

        HashSet<String> moveFaceSet = new HashSet<>();
        moveFaceSet.add("limitEntity");
        moveFaceSet.add("limitQuery");
        moveFaceSet.add("moveFaces");
        paramMap.put("moveFace", moveFaceSet);

        HashSet<String> ribSet = new HashSet<>();
        ribSet.add("parts");
        paramMap.put("rib", ribSet);

        HashSet<String> sheetMetalStartSet = new HashSet<>();
        sheetMetalStartSet.add("partToConvert");
        sheetMetalStartSet.add("facesToExclude");
        paramMap.put("sheetMetalStart", sheetMetalStartSet);

        HashSet<String> encloseSet = new HashSet<>();
        encloseSet.add("entities");
        paramMap.put("enclose", encloseSet);

        HashSet<String> mateConnectorSet = new HashSet<>();
        mateConnectorSet.add("originQuery");
        mateConnectorSet.add("originAdditionalQuery");
        paramMap.put("mateConnector", mateConnectorSet);

        HashSet<String> mirrorSet = new HashSet<>();
        mirrorSet.add("entities");
        paramMap.put("mirror", mirrorSet);

        HashSet<String> offsetSurfaceSet = new HashSet<>();
        offsetSurfaceSet.add("surfacesAndFaces");
        paramMap.put("offsetSurface", offsetSurfaceSet);

        HashSet<String> shellSet = new HashSet<>();
        shellSet.add("entities");
        shellSet.add("parts");
        paramMap.put("shell", shellSet);

        mixedModleingParametersToChange = paramMap;
    }

    // Model of what entities the parameter is attached to.
    protected transient BTGraphicsElementDataModel context_;

    // True if this parameter is currently being acted on by graphics and so
    // feature specific setting for selections should modify the selections
    // manager.
    private boolean active_;
    /**
     * Returned by getMessageObject, so the base class's getId and type checks read it. It is
     * transient like context_, so Java serialization skips it.
     */
    transient BTMParameter messageObject;

    /**
     * A null context is logged with a stack trace but construction goes on, so context_ and model_
     * can be null afterwards.
     */
    public BTListParameterModel(final BTMParameter messageObject,
            final BTGraphicsElementDataModel context){
        context_ = context;
        model_ = context_;
        if (context == null){
            Timber.e(new Exception(), "Null context");
        }
        setMessageObject(messageObject);
    }

    @Override
    public BTMParameter getMessageObject() {
        return messageObject;
    }

    /**
     * Static, so every construction overwrites it for all instances; it holds the context of the
     * most recently constructed list parameter.
     */
    protected static BTGraphicsElementDataModel model_;

    abstract public List<BTMIndividualQueryBase> getQueries();

    abstract public void removeInvalidQueries();

    abstract public void addQueryForSelection(Set<BTSelection> selections);

    /**
     * Wraps the single selection in an immutable one-element set, so implementations must not add
     * to or remove from the set they receive.
     */
    public void addQueryForSelection(BTSelection selection) {
        addQueryForSelection(Collections.singleton(selection));
    }

    /**
     * Adds queries to this list parameter for the given selections.
     */
    abstract public void addQueryForSelection(Set<BTSelection> selections, boolean filtered);

    /**
     * Same wrapping as the one-argument overload, with the filtered flag passed through unchanged.
     */
    public void addQueryForSelection(BTSelection selection, boolean filtered) {
        addQueryForSelection(Collections.singleton(selection), filtered);
    }

    abstract public void clearAllSelections();

    abstract public boolean isMateConnectorBodyTypeQuery();

    abstract public Set<BTSelection> getSelections();

    abstract public Set<BTSelection> getActiveSelections();

    /**
     * Defaults to null; subclasses may override it to report a feature name.
     */
    public String getFeatureName() {
        return null;
    }

    abstract public void removeQueryForSelectionId(String selectionId, String featureName, boolean isSurfaceSelection);

    abstract public BTQueryFilter getQueryFilter();

    /**
     * Notify the model that it is to be unhooked from the graphics view and that we don't want to
     * keep getting any event from it.
     */
    public void unfocus() {
        // Resets the flag and then empties both the filter and the selections in the shared
        // manager, whatever this parameter installed.
        active_ = false;
        BTSelectionManager.removeFilter();
        BTSelectionManager.setSelections(new HashSet<BTSelection>());
    }

    /**
     * Notify the model that it is to be hooked up to the graphics view so that we will get notified
     * of selection changes in graphics and can make the corresponding change to our own settings.
     */
    public void focus(BTFullFeatureType featureType) {
        active_ = true;
        // When there is no query filter, whatever filter the manager already holds is left in
        // place rather than cleared.
        if (getQueryFilter() != null) {
            BTSelectionManager.setFilter(adjustedQueryFilterForMixedModleing(featureType));
        }
        // Selections are pushed even when no filter was installed.
        BTSelectionManager.setSelections(getSelections());
    }

    /**
     * Modifies the query filter for features that do not support mesh geometry by removing the allow mesh geometry filter
     * if mixed modeling is disabled.
     */
    private BTQueryFilter adjustedQueryFilterForMixedModleing(BTFullFeatureType featureType) {
        // All four conditions must hold: mixed modeling off, an empty feature namespace, the
        // feature type listed in the map, and this parameter's id in its set. For example, feature
        // "thicken" with parameter "booleanScope" gets the stripped filter, while "thicken" with
        // "booleanSurfaceScope" keeps the full filter.
        if (!BTUtils.getMixedModelingEnabled() && TextUtils.isEmpty(featureType.getNameSpace()) &&
                mixedModleingParametersToChange.containsKey(featureType.getFeatureTypeName()) &&
                mixedModleingParametersToChange.get(featureType.getFeatureTypeName()).contains(getId())) {
            return removeAllowMeshGeometryFilter(getQueryFilter());
        }
        return getQueryFilter();
    }

    private static BTQueryFilter removeAllowMeshGeometryFilter(BTQueryFilter queryFilter) {
        // For an AND or OR node, a direct allow-mesh operand is dropped by returning the other
        // operand as it is, without searching inside it. Otherwise both operands are processed
        // recursively.
        if (queryFilter instanceof BTAndFilter) {
            BTAndFilter andFilter = (BTAndFilter)queryFilter;
            if (andFilter.getOperand1() instanceof BTAllowMeshGeometryFilter) {
                return andFilter.getOperand2();
            } else if (andFilter.getOperand2() instanceof BTAllowMeshGeometryFilter) {
                return andFilter.getOperand1();
            }
            // Builds a new AND node through BTFilterFactory from the two processed operands,
            // instead of editing the node that was passed in.
            return BTFilterFactory.andFilter(removeAllowMeshGeometryFilter(andFilter.getOperand1()),
                    removeAllowMeshGeometryFilter(andFilter.getOperand2()));
        } else if (queryFilter instanceof BTOrFilter) {
            BTOrFilter orFilter = (BTOrFilter)queryFilter;
            if (orFilter.getOperand1() instanceof BTAllowMeshGeometryFilter) {
                return orFilter.getOperand2();
            } else if (orFilter.getOperand2() instanceof BTAllowMeshGeometryFilter) {
                return orFilter.getOperand1();
            }
            return BTFilterFactory.orFilter(removeAllowMeshGeometryFilter(orFilter.getOperand1()),
                    removeAllowMeshGeometryFilter(orFilter.getOperand2()));
        }
        // Any other filter type is returned unchanged, including a bare allow-mesh filter at the
        // root, because only its AND or OR parent can drop it.
        return queryFilter;
    }

    public boolean isActive() {
        return active_;
    }

    /**
     * Changes only the flag; unlike focus and unfocus it leaves the selection manager's filter and
     * selections alone.
     */
    public void setActive(boolean active) {
        if (this instanceof BTArrayParameterModel) {
            Timber.d("9337 - Setting active " + active);
        }
        active_ = active;
    }

    /**
     * Check if the parameter spec's filter would accept a sketch edge from the selection's
     * features.
     * @param selection the selection supplying the feature ids and part id
     * @param parameterSpec the query parameter spec whose filter is checked
     * @return true if there is no filter or the filter accepts a sketch edge
     */
    public static boolean canAcceptSketchesAsWires(BTSelection selection, BTParameterSpecQuery parameterSpec) {
        // A null spec or a spec without a filter accepts everything. The selection is only
        // dereferenced after these checks, so it must be non-null once a filter exists.
        if (parameterSpec == null) {
            return true;
        }

        BTQueryFilter filter = parameterSpec.getFilter();
        if (filter == null) {
            return true;
        }

        // Builds a synthetic entity flagged as a sketch edge that carries the selection's feature
        // ids, so the filter sees what a sketch edge from those features would look like.
        BTGLEntity ee = new BTGLEntity(BTGLEntity.Version.V14);
        ee.setEntityId("foo");
        ee.setSketchEntityId("foo");
        if (selection.getFeatureIds() != null) {
            ee.setFeatureIds(new StringVector(selection.getFeatureIds()));
        }
        ee.setIsFromSketch(true);
        ee.setIsEdge(true);
        // A null part id becomes an empty string on the entity.
        ee.setPartId(selection.getPartId() != null ? selection.getPartId() : "");
        // The result is whatever FeatureUtils.filter decides for a selection wrapping the
        // synthetic entity.
        return FeatureUtils.filter(filter, BTSelection.createEntitySelection(ee, null, null));
    }

    /**
     * Same steps as canAcceptSketchesAsWires, but the synthetic sketch entity is flagged as a
     * point instead of an edge.
     */
    public static boolean canAcceptSketchesAsVertices(BTSelection selection, BTParameterSpecQuery parameterSpec) {
        if (parameterSpec == null) {
            return true;
        }

        BTQueryFilter filter = parameterSpec.getFilter();
        if (filter == null) {
            return true;
        }

        BTGLEntity ee = new BTGLEntity(BTGLEntity.Version.V14);
        ee.setEntityId("foo");
        ee.setSketchEntityId("foo");
        if (selection.getFeatureIds() != null) {
            ee.setFeatureIds(new StringVector(selection.getFeatureIds()));
        }
        ee.setIsFromSketch(true);
        ee.setIsPoint(true);
        ee.setPartId(selection.getPartId() != null ? selection.getPartId() : "");
        return FeatureUtils.filter(filter, BTSelection.createEntitySelection(ee, null, null));
    }
}
