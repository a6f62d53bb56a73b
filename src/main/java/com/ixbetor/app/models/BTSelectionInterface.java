/*
 * Declares a read-only view of one selected entity. It exposes identifiers (studio, feature,
 * entity, sketch entity, part, occurrence path, in-context id), boolean predicates that classify
 * the entity's geometry and where it comes from, and links to child selections and composite
 * bodies. Every member is an abstract query with no setter, so code holding this type can only
 * read selection state.
 */
package com.ixbetor.app.models;

import com.ixbetor.app.graphics.gen.StringSet;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.display.gen.GBTMeshState;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.partstudio.BTInContextEntityQuery;

import java.util.List;

public interface BTSelectionInterface {

    public abstract String getStudioId();

    public abstract String getFeatureType();

    public abstract String getEntityId();

    /**
     * The returned type is nested in BTSelection, which also supplies the occurrence type declared
     * further down.
     */
    public abstract BTSelection.BTSelectionType getType();

    public abstract String getSketchEntityId();

    public abstract BTSketchPoint getScreenLocation();

    public abstract boolean isConstruction();

    public abstract BTVector3d getNormal();

    public abstract String getOccurrencePath();

    public abstract boolean hasOccurrencePath();

    public abstract BTSelection.BTSelectionOccurrenceType getOccurrenceType();

    public abstract String getAssemblyFeatureId();

    public abstract String getPartId();

    public abstract String getReplicateNodeId();

    public abstract boolean isWire();

    public abstract boolean isEdge();

    public abstract boolean isFace();

    public abstract boolean isPoint();

    public abstract boolean canBeDriven();

    public abstract boolean isDriven();

    public abstract boolean isInternalEdge();

    public abstract MateConnectorInferenceId getInferenceId();

    public abstract boolean isDefinedBySMEdge();

    public abstract boolean isDefinedBySMFace();

    public abstract boolean isDefinedBySMVertex();

    public abstract boolean isAssemblyFeature();

    public abstract boolean isUserPoint();

    public abstract List<String> getFeatureIds();

    public abstract boolean isComposite();

    public abstract GBTMeshState getBodyMeshState();

    public abstract boolean isParentReplicate();

    public abstract boolean isParentPattern();

    public abstract boolean isParentParametricPartStudio();

    public abstract String getFirstFeatureId();

    public abstract String getBoxSelectLabel();

    public abstract boolean isFromPartStudio();

    public abstract String getSilhouetteId();

    public abstract boolean isDefaultPlane();

    public abstract String getFolderNodeId();

    /**
     * Children are themselves BTSelection objects, so one selection can hold further selections.
     */
    public abstract List<BTSelection> getChildSelections();

    public abstract String getDimensionId();

    public abstract boolean isFromPartStudioMateConnector();

    /**
     * Constituent body ids come back as a StringVector from the graphics package rather than a
     * java.util.List like getFeatureIds.
     */
    public abstract StringVector getConstituentBodyIds();

    public abstract boolean isParentMirror();

    /**
     * These curve-shape predicates are declared as one group, but the interface itself does not
     * make them mutually exclusive.
     */
    public abstract boolean isLine();
    public abstract boolean isArc();
    public abstract boolean isConic();
    public abstract boolean isSpline();
    public abstract boolean isCircle();
    public abstract boolean isEllipse();

    public abstract boolean isPlanarFace();

    public abstract boolean isFeatureChildNode();

    public abstract boolean isFromOrigin();

    public abstract boolean isFromPlane();

    public abstract boolean isSketchImage();

    public abstract boolean isSketchText();

    public abstract boolean isSuppressed();

    public abstract GBTPartStudioInstanceType getInstanceType();

    public abstract boolean isFromBody();

    public abstract boolean isSplineHandle();

    /**
     * This is a second GBTMeshState query besides getBodyMeshState, and the interface declares no
     * relation between the two.
     */
    public abstract GBTMeshState getMeshState();

    public abstract boolean isFromSketch();

    public abstract boolean isClosedCompositeConstituent();

    public abstract boolean isCompositeBodySelection();

    public abstract boolean isOpenCompositePart();

    public abstract boolean isClosedCompositePart();

    public abstract String getConsumingClosedCompositeId();

    /**
     * The in-context reference is available both as this structured query and as the plain string
     * from getInContextId.
     */
    public abstract BTInContextEntityQuery getInContextEntityQuery();

    public abstract boolean isActiveSheetMetal();

    public abstract String getInContextId();

    public abstract boolean isSheetBody();

    /**
     * Referencing open composite ids are returned as a StringSet, unlike the list and vector id
     * collections above.
     */
    public abstract StringSet getReferencingOpenCompositeIds();
}
