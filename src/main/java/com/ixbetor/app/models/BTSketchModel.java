package com.ixbetor.app.models;

import android.text.TextUtils;

import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBlobReference;
import com.ixbetor.serialize.bsedit.BTMSketch;
import com.ixbetor.serialize.bsedit.BTMSketchConstraint;
import com.ixbetor.serialize.bsedit.BTMSketchEntity;
import com.ixbetor.serialize.bsedit.BTMSketchGeomEntity;
import com.ixbetor.serialize.bsedit.gen.GBTMConstraintStatus;
import com.ixbetor.serialize.bsedit.gen.GBTMGeomStatus;
import com.ixbetor.serialize.computeddata.BTSketchComputedData;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.display.BTSketchDisplayData;
import com.ixbetor.serialize.math.BTBSMatrix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The Model for a part studio feature of type "Sketch" */
public class BTSketchModel extends BTFeatureModel {

    public static final String PARAM_ID_SKETCH_PLANE = "sketchPlane";

    /**
     * Both maps are rebuilt from scratch on every setMessageObject and keyed by entity id, so a
     * later item with a repeated id replaces the earlier one.
     */
    private Map<String, BTMSketchConstraint> constraintsMap;
    private Map<String, BTMSketchEntity> entityMap;
    private String activeDimensionId_;

    /** @return retrieves the constraint with the specified feature id, null if not found */
    public BTMSketchConstraint getConstraintById(final String constraintId) {
        return constraintsMap.get(constraintId);
    }

    /** @return retrieves the entity with the specified feature id, null if not found */
    public BTMSketchEntity getEntityById(final String entityId) {
        return entityMap.get(entityId);
    }

    /** Constructs the model. */
    public BTSketchModel(final BTMFeature feature, final BTGraphicsElementDataModel service) {
        super(feature, service);
        // Seeds sketch computed data so the getters that cast to BTSketchComputedData work before
        // any evaluation arrives. The plane matrix starts with 1 in M00, M11 and M22.
        final BTSketchComputedData computedData = new BTSketchComputedData();
        final BTBSMatrix matrix = new BTBSMatrix();
        matrix.setM00(1);
        matrix.setM11(1);
        matrix.setM22(1);
        computedData.setPlaneMatrix(matrix);
        setComputedData(computedData);
    }
    /** @return the list of the entities in the sketch */
    public List<BTMSketchGeomEntity> getEntities() {
        // Assumes the message object is a BTMSketch; any other feature type throws
        // ClassCastException here.
        return ((BTMSketch)getMessageObject()).getEntities();
    }

    /** @return the list of the constraints in the sketch */
    public List<BTMSketchConstraint> getConstraints() {
        return ((BTMSketch)getMessageObject()).getConstraints();
    }

    /** @return a mapping from entity id to status */
    public Map<String, GBTMGeomStatus> getEntityStatus() {
        // Unlike getSketchPlaneId, these getters cast without an instanceof check, so other
        // computed data types throw ClassCastException.
        return ((BTSketchComputedData)getComputedData()).getEntityStatus();
    }

    /** @return a mapping from constraint id to status */
    public Map<String, GBTMConstraintStatus> getConstraintStatus() {
        return ((BTSketchComputedData)getComputedData()).getConstraintStatus();
    }

    /** @return a matrix used to transform from world coordinates to the sketch plane */
    public BTBSMatrix getPlaneMatrix() {
        return ((BTSketchComputedData)getComputedData()).getPlaneMatrix();
    }

    /** @return the cr data from the last evaluation of sketch that contains temporary drag points */
    public BTSketchDisplayData getDragDisplayData() {
        return ((BTSketchComputedData)getComputedData()).getDragDisplayData();
    }

    public String getSketchPlaneId() {
        // Returns null when the computed data is not sketch data, when the plane query has no
        // results, or when its first result has no deterministic ids.
        if (getComputedData() instanceof BTSketchComputedData) {
            final BTSketchComputedData sketchComputedData = (BTSketchComputedData) getComputedData();
            if (sketchComputedData != null) {
                final List<BTQueryData> queryDatas = sketchComputedData.getQueryEvaluationData().get(PARAM_ID_SKETCH_PLANE);
                if (queryDatas != null && queryDatas.size() > 0) {
                    final BTQueryData queryData = queryDatas.get(0);
                    // Only the first deterministic id of the query is used.
                    if (queryData.getDeterministicIds().size() > 0) {
                        return queryData.getDeterministicIds().get(0);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Sets the active dimension id
     *
     * @param dimensionId - the id of the dimension
     */
    public void setActiveDimensionId(final String dimensionId) {
        activeDimensionId_ = dimensionId;
    }

    /**
     * Get the active dimensions id
     *
     * @return the id of the dimension
     */
    public String getActiveDimensionId() {
        return activeDimensionId_;
    }

    /** @return true if a sketch plane has been assigned to this sketch */
    public boolean isSketchPlaneAssigned() {
        // Follows the evaluated query data, not the feature parameter, so this is false until an
        // evaluation has filled it in.
        return getSketchPlaneId() != null;
    }

    @Override
    public void setMessageObject(final BTMFeature messageObj) {
        super.setMessageObject(messageObj);

        // Generate our map of constraints off of our constraints.
        constraintsMap = new HashMap<>();
        // The lookup maps are filled only after super has stored the new object.
        final BTMSketch sketch = (BTMSketch)messageObj;
        for (final BTMSketchConstraint constraint : sketch.getConstraints()) {
            constraintsMap.put(constraint.getEntityId(), constraint);
        }

        // Generate our map of entities off of our entities.
        entityMap = new HashMap<>();
        // The map holds every entity in the sketch, typed as the base BTMSketchEntity.
        for (final BTMSketchEntity entity : sketch.getEntities()) {
            entityMap.put(entity.getEntityId(), entity);
        }
    }

    /**
     * @return link info providers for the external blob references of the sketch entities.
     */
    public List<BTExternalLinkInfoProvider> getSketchNodes() {
        // Skips blob references with a null or empty namespace, and keeps only nodes that report
        // themselves as external.
        final List<BTExternalLinkInfoProvider> nodes = new ArrayList<>();
        for (final BTMSketchGeomEntity msge : getEntities()) {
            for (final BTMParameter param : msge.getParameters()) {
                if (param instanceof BTMParameterBlobReference) {
                    String namespace = ((BTMParameterBlobReference) param).getNamespace();
                    if (!TextUtils.isEmpty(namespace)) {
                        final BTImportPath importPath = BTImportPath.fromNamespace(namespace);
                        final BTExternalLinkInfoProviderImpl node = new BTExternalLinkInfoProviderImpl(service_, importPath, this, (BTMParameterBlobReference) param);
                        if (node.isExternal()) {
                            nodes.add(node);
                        }
                    }
                }
            }
        }
        return nodes;
    }

    @Override
    protected String getNamespaceForSketchFeature() {
        // Returns the namespace of the first blob reference across all entities, even if it is
        // null or empty. Returns null when there is no blob reference.
        for (final BTMSketchGeomEntity msge : getEntities()) {
            for (final BTMParameter param : msge.getParameters()) {
                if (param instanceof BTMParameterBlobReference) {
                    return ((BTMParameterBlobReference) param).getNamespace();
                }
            }
        }
        return null;
    }

    @Override
    protected List<String> getNamespaceForSketchElements() {
        // Adds one entry per blob reference, in entity then parameter order, keeping duplicates
        // and null or empty namespaces.
        final List<String> nameSpaces = new ArrayList<>();
        for (final BTMSketchGeomEntity msge : getEntities()) {
            for (final BTMParameter param : msge.getParameters()) {
                if (param instanceof BTMParameterBlobReference) {
                    nameSpaces.add(((BTMParameterBlobReference) param).getNamespace());
                }
            }
        }

        return nameSpaces;
    }
}
