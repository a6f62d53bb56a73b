/*
 * Records a tag on a selected item: the selection, element id, part name, element type, and a view
 * snapshot built from follow-view data. getInstanceTagType classifies the selection by testing the
 * element type and then the selection's properties in a fixed order, and the first match wins, so
 * order settles any overlap. Only part studios and assemblies are classified; every other element
 * type yields UNKNOWN.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.models.BTSelection;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.ui.follow.BTUiFollowViewData;

/**
 * Contains the information for a tag item.
 */
public class BTInstanceTagCreatedEvent {

    /**
     * data must be non-null because its getters are called immediately; its view values are read
     * once here, not on later calls.
     */
    public BTInstanceTagCreatedEvent(BTSelection selection, String elementId, String partName,
                                     BTUiFollowViewData data, GBTElementType elementType) {
        selection_ = selection;
        elementId_ = elementId;
        partName_ = partName;
        elementType_ = elementType;
        viewData_ = new BTViewDataInfo();
        viewData_.setViewMatrix(data.getViewMatrix());
        // The viewport array is ordered right, left, top, bottom; code reading it must use that
        // order.
        viewData_.setCameraViewport(new double[]{data.getRight(), data.getLeft(), data.getTop(), data.getBottom()});
        // Any nonzero field of view, such as 45, marks the view as perspective; exactly 0 marks it
        // as not perspective.
        viewData_.setPerspective(data.getFieldOfView() != 0);
    }

    public BTSelection getSelection() {
        return selection_;
    }

    public String getElementId() {
        return elementId_;
    }

    public GBTElementType getElementType() {
        return elementType_;
    }

    public String getPartName() {
        return partName_;
    }

    public BTViewDataInfo getViewData() {
        return viewData_;
    }

    /**
     * BTM specific types for instance tags.
     */
    public enum BTInstanceTagType {
        /**
         * DEFAULT_PLANE is returned only for part studios, while ROOT and ASSEMBLY_FEATURE are
         * returned only for assemblies.
         */
        ENTITY,
        PART,
        VERTEX,
        FACE,
        DEFAULT_PLANE,
        EDGE,
        MATE,
        ROOT,
        ORIGIN,
        ASSEMBLY_FEATURE,
        UNKNOWN;
    }

    /**
     * Returns the type of the instance tag, derived from the selection and the element type.
     */
    public BTInstanceTagType getInstanceTagType() {
        // selection_ must be non-null in this branch and the assembly branch. The part studio
        // order is feature, origin, mate, body, then entity subtype, so a selection that is both a
        // feature and a body yields ENTITY.
        if (elementType_ == GBTElementType.PARTSTUDIO) {
            if (selection_.isFeature()) {
                return BTInstanceTagType.ENTITY;
            }
            // An AssemblyOrigin-typed selection also counts as ORIGIN here, even inside a part
            // studio.
            if (selection_.getType() == BTSelection.BTSelectionType.AssemblyOrigin || selection_.isFromOrigin()) {
                return BTInstanceTagType.ORIGIN;
            }
            if (selection_.isMateConnector() || selection_.isMateFeature()) {
                return BTInstanceTagType.MATE;
            }
            // Tested before the entity-type switch, so a body becomes PART whatever its entity
            // type.
            if (selection_.isBody()) {
                return BTInstanceTagType.PART;
            }
            // The guard already excludes UNKNOWN and BODY, so only VERTEX, EDGE and FACE return
            // from the switch; any other entity type falls through to UNKNOWN at the end.
            if (selection_.getEntityType() != GBTEntityType.UNKNOWN
                    && selection_.getEntityType() != GBTEntityType.BODY) {
                switch (selection_.getEntityType()) {
                    case VERTEX: {
                        return BTInstanceTagType.VERTEX;
                    }
                    case EDGE: {
                        return BTInstanceTagType.EDGE;
                    }
                    case FACE: {
                        // A face that is a default plane reports DEFAULT_PLANE; any other face
                        // reports FACE.
                        if (selection_.isDefaultPlane()) {
                            return BTInstanceTagType.DEFAULT_PLANE;
                        }
                        return BTInstanceTagType.FACE;
                    }
                    case BODY:
                    case UNKNOWN:
                        default:
                        // Do nothing as these were handled above.
                }
            }
        } else if (elementType_ == GBTElementType.ASSEMBLY) {
            // The assembly order is root, origin, occurrence, mate, assembly feature, then entity
            // subtype, so a root selection is ROOT even when later tests would also match.
            if (selection_.isAssemblyRoot()) {
                return BTInstanceTagType.ROOT;
            }
            if (selection_.getType() == BTSelection.BTSelectionType.AssemblyOrigin || selection_.isFromOrigin()) {
                return BTInstanceTagType.ORIGIN;
            }
            // Occurrences map to ENTITY, the same value a feature gets in a part studio.
            if (selection_.isOccurrence()) {
                return BTInstanceTagType.ENTITY;
            }
            // Connector, feature, group, geometry and MateRelation-typed selections all funnel
            // into MATE.
            if (selection_.isMateConnector() || selection_.isMateFeature() ||
                    selection_.isMateGroup() || selection_.isGeometryMate() ||
                    selection_.getType().equals(BTSelection.BTSelectionType.MateRelation)) {
                return BTInstanceTagType.MATE;
            }
            // AssemblyMirror, ParametricPS, Pattern and Replicate selection types all collapse
            // into ASSEMBLY_FEATURE.
            if (selection_.getType().equals(BTSelection.BTSelectionType.AssemblyMirror) ||
                    selection_.getType().equals(BTSelection.BTSelectionType.ParametricPS) ||
                    selection_.getType().equals(BTSelection.BTSelectionType.Pattern) ||
                    selection_.getType().equals(BTSelection.BTSelectionType.Replicate)) {
                return BTInstanceTagType.ASSEMBLY_FEATURE;
            }

            if (selection_.getEntityType() != GBTEntityType.UNKNOWN
                    && selection_.getEntityType() != GBTEntityType.BODY) {
                switch (selection_.getEntityType()) {
                    case VERTEX: {
                        return BTInstanceTagType.VERTEX;
                    }
                    case EDGE: {
                        return BTInstanceTagType.EDGE;
                    }
                    // Unlike the part studio branch, faces here never become DEFAULT_PLANE.
                    case FACE: {
                        return BTInstanceTagType.FACE;
                    }
                    case BODY:
                    case UNKNOWN:
                        default:
                        // Do nothing as these were handled above.
                }
            }
        }
        // Reached for other element types and for selections no test matched, such as a part
        // studio selection whose entity type is UNKNOWN and that is not a feature, origin, mate or
        // body.
        return BTInstanceTagType.UNKNOWN;
    }

    private BTSelection selection_;
    private String elementId_;
    private String partName_;
    private GBTElementType elementType_;
    private BTViewDataInfo viewData_;
}
