/*
 * Works out which kinds of geometry a user may pick, given a query filter tree.
 * allowedSelectionForFilter dispatches on the filter's runtime type and recurses through and, or
 * and not filters. It combines the children's results flag by flag using three-valued logic, in
 * which null means unknown. Leaf filters either allow everything or set a few flags and leave the
 * rest unknown. A null filter gives an all-true selection, while a null return means the filter
 * told us nothing. The fields are private and have only getters, so callers cannot change a
 * returned instance.
 */
package com.ixbetor.app.utils;

import com.ixbetor.app.filters.BTAssemblyOriginFilter;
import com.ixbetor.app.filters.BTUserPointFilter;
import com.ixbetor.serialize.bsedit.BTActiveSheetMetalFilter;
import com.ixbetor.serialize.bsedit.BTAllowMeshGeometryFilter;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTBodyTypeFilter;
import com.ixbetor.serialize.bsedit.BTConstructionObjectFilter;
import com.ixbetor.serialize.bsedit.BTEdgeTopologyFilter;
import com.ixbetor.serialize.bsedit.BTEntityTypeFilter;
import com.ixbetor.serialize.bsedit.BTFeatureFilter;
import com.ixbetor.serialize.bsedit.BTFeatureTypeFilter;
import com.ixbetor.serialize.bsedit.BTFlatSheetMetalFilter;
import com.ixbetor.serialize.bsedit.BTGeometryFilter;
import com.ixbetor.serialize.bsedit.BTImageFilter;
import com.ixbetor.serialize.bsedit.BTMateConnectorFilter;
import com.ixbetor.serialize.bsedit.BTMateFilter;
import com.ixbetor.serialize.bsedit.BTNotFilter;
import com.ixbetor.serialize.bsedit.BTOccurrenceFilter;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTPlaneOrientationFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.BTSMDefinitionEntityTypeFilter;
import com.ixbetor.serialize.bsedit.BTSketchObjectFilter;
import com.ixbetor.serialize.bsedit.BTTextObjectFilter;
import com.ixbetor.serialize.bsedit.BTTextStrokeFilter;
import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTSketchObjectType;

import java.util.Objects;

public class BTAllowedSelection {

    /**
     * Every flag has three states: true allows that kind, false excludes it, and null means the
     * filter gives no answer. The and/or/not helpers carry null through rather than treating it as
     * false.
     */
    private Boolean allowsFaces_;// Nullable boolean
    private Boolean allowsEdges_;// Nullable boolean
    private Boolean allowsVertices_;// Nullable boolean
    private Boolean allowsSketchElements_;// Nullable boolean
    private Boolean allowsConstructionPlanes_; // Nullable boolean
    private Boolean allowsMateConnectors_; // Nullable boolean
    /**
     * Only the edge topology filter sets this flag directly, apart from the combining helpers.
     * allowAll and allowNone leave it null.
     */
    private Boolean allowsInternalEdges_; // Nullable boolean

    /**
     * Private, so instances come only from the static factories and the filter helpers, and each
     * of these fills in just the flags it knows.
     */
    private BTAllowedSelection() {

    }

    /**
     * Sets six of the seven flags to true. allowsInternalEdges_ stays null (unknown).
     */
    public static BTAllowedSelection allowAll() {
        BTAllowedSelection selection = new BTAllowedSelection();
        selection.allowsFaces_ = true;
        selection.allowsEdges_ = true;
        selection.allowsVertices_ = true;
        selection.allowsSketchElements_ = true;
        selection.allowsConstructionPlanes_ = true;
        selection.allowsMateConnectors_ = true;
        return selection;
    }

    /**
     * Mirrors allowAll with false, again leaving internal edges null. And-ing this with any
     * selection gives false for those six flags, because a known false decides andBoolean.
     */
    public static BTAllowedSelection allowNone() {
        BTAllowedSelection selection = new BTAllowedSelection();
        selection.allowsFaces_ = false;
        selection.allowsEdges_ = false;
        selection.allowsVertices_ = false;
        selection.allowsSketchElements_ = false;
        selection.allowsConstructionPlanes_ = false;
        selection.allowsMateConnectors_ = false;
        return selection;
    }

    /**
     * Returns a selection given the current {@link BTQueryFilter}.
     * @param query The query filter to determine the allowed selections from.
     * @return The current {@link BTAllowedSelection} based off the provided query. A null means we don't know anything so the selection is whatever it already was.
     */
    public static BTAllowedSelection allowedSelectionForFilter(BTQueryFilter query){
        // A missing filter means no restriction, so everything is allowed. This differs from the
        // null returned at the end, which means unknown.
        if(query == null){
            return allowAll();
        } else if(query instanceof BTAndFilter){
            return allowedSelectionForAndFilter((BTAndFilter) query);
        } else if(query instanceof BTOrFilter){
            return allowedSelectionForOrFilter((BTOrFilter) query);
        } else if(query instanceof BTNotFilter){
            return allowedSelectionForNotFilter((BTNotFilter) query);
        } else if(query instanceof BTEntityTypeFilter){
            return allowedSelectionForEntityTypeFilter((BTEntityTypeFilter) query);
        } else if(query instanceof BTMateConnectorFilter){
            // Mate connector, feature, feature type, image, mate, text, mesh and sheet metal
            // filters set no limit here and map to allowAll.
            return allowAll();
        } else if(query instanceof BTGeometryFilter){
            return allowedSelectionForGeometryFilter((BTGeometryFilter) query);
        } else if(query instanceof BTOccurrenceFilter){
            // Only faces is set. The other flags stay null (unknown) rather than false, unlike the
            // branches that start from allowNone.
            BTAllowedSelection allowedSelection = new BTAllowedSelection();
            allowedSelection.allowsFaces_ = true;
            return allowedSelection;
        } else if(query instanceof BTAssemblyOriginFilter){
            // Starts from allowNone, so every kind except vertices is explicitly excluded, and
            // internal edges stay null.
            BTAllowedSelection allowedSelection = BTAllowedSelection.allowNone();
            allowedSelection.allowsVertices_ = true;
            return allowedSelection;
        } else if(query instanceof BTConstructionObjectFilter){
            // When the construction flag is false, this branch skips the inner block and falls
            // through to the final return null. So a result comes only when the filter asks for
            // construction geometry, and then construction planes is the only flag set.
            if(((BTConstructionObjectFilter) query).getIsConstruction()){
                BTAllowedSelection allowedSelection = new BTAllowedSelection();
                allowedSelection.allowsConstructionPlanes_ = ((BTConstructionObjectFilter) query).getIsConstruction();
                return allowedSelection;
            }
        } else if(query instanceof BTSketchObjectFilter){
            return allowedSelectionForSketchObjectFilter((BTSketchObjectFilter) query);
        } else if(query instanceof BTBodyTypeFilter){
            return allowedSelectionForBodyTypeFilter((BTBodyTypeFilter) query);
        } else if(query instanceof BTUserPointFilter){
            // A user point filter allows vertices and sketch elements, and the other five flags
            // become false through allowNone.
            BTAllowedSelection allowedSelection = BTAllowedSelection.allowNone();
            allowedSelection.allowsVertices_ = true;
            allowedSelection.allowsSketchElements_ = true;
            return allowedSelection;
        } else if(query instanceof BTFeatureFilter) {
            return allowAll();
        } else if(query instanceof BTEdgeTopologyFilter){
            // Copies the filter's internal-edge flag and leaves every other flag null, so only
            // internal edges are constrained.
            BTEdgeTopologyFilter edgeTopologyFilter = (BTEdgeTopologyFilter) query;
            BTAllowedSelection allowedSelection = new BTAllowedSelection();
            allowedSelection.allowsInternalEdges_ = edgeTopologyFilter.getIsInternalEdge();
            return allowedSelection;
        } else if(query instanceof BTFeatureTypeFilter){
            return allowAll();
        } else if(query instanceof BTImageFilter){
            return allowAll();
        } else if(query instanceof BTMateFilter){
            return allowAll();
        } else if(query instanceof BTPlaneOrientationFilter){
            // Construction planes, sketch elements and faces are allowed. Edges, vertices, mate
            // connectors and internal edges stay unknown.
            BTAllowedSelection allowedSelection = new BTAllowedSelection();
            allowedSelection.allowsConstructionPlanes_ = true;
            allowedSelection.allowsSketchElements_ = true;
            allowedSelection.allowsFaces_ = true;
            return allowedSelection;
        } else if(query instanceof BTTextObjectFilter){
            return BTAllowedSelection.allowAll();
        } else if(query instanceof BTTextStrokeFilter){
            return BTAllowedSelection.allowAll();
        } else if(query instanceof BTAllowMeshGeometryFilter){
            return BTAllowedSelection.allowAll();
        } else if(query instanceof BTActiveSheetMetalFilter){
            return BTAllowedSelection.allowAll();
        } else if(query instanceof BTFlatSheetMetalFilter){
            return BTAllowedSelection.allowAll();
        } else if(query instanceof BTSMDefinitionEntityTypeFilter){
            // Starts from all false and then widens. VERTEX allows vertices, edges and faces; EDGE
            // allows edges and faces; FACE allows faces. Any other entity type leaves all six
            // flags false.
            BTAllowedSelection allowedSelection = BTAllowedSelection.allowNone();
            if (((BTSMDefinitionEntityTypeFilter) query).getSmDefinitionEntityType() == GBTEntityType.VERTEX) {
                allowedSelection.allowsVertices_ = true;
                allowedSelection.allowsEdges_ = true;
                allowedSelection.allowsFaces_ = true;
            } else if (((BTSMDefinitionEntityTypeFilter) query).getSmDefinitionEntityType() == GBTEntityType.EDGE) {
                allowedSelection.allowsEdges_ = true;
                allowedSelection.allowsFaces_ = true;
            } else if (((BTSMDefinitionEntityTypeFilter) query).getSmDefinitionEntityType() == GBTEntityType.FACE) {
                allowedSelection.allowsFaces_ = true;
            }
            return allowedSelection;
        }
        // Reached for a filter type not listed above, or for a construction filter whose flag is
        // false. The null tells the and/or/not helpers that this operand carries no information.
        return null;
    }

    private static BTAllowedSelection allowedSelectionForSketchObjectFilter(BTSketchObjectFilter query){
        final BTAllowedSelection allowedSelection = new BTAllowedSelection();
        // ANY_SKETCH_OBJECT and USER_ENTITY allow sketch elements, and every other object type
        // sets the flag to false explicitly. All other flags stay null.
        if(query.getObjectType() == GBTSketchObjectType.ANY_SKETCH_OBJECT || query.getObjectType() == GBTSketchObjectType.USER_ENTITY) {
            allowedSelection.allowsSketchElements_ = true;
        } else {
            allowedSelection.allowsSketchElements_ = false;
        }
        return allowedSelection;
    }

    private static BTAllowedSelection allowedSelectionForAndFilter(BTAndFilter andFilter){
        // Both operands are resolved recursively first. A null operand is dropped and the other is
        // returned as the same object, so an unknown branch never narrows the result.
        BTAllowedSelection selection1 = allowedSelectionForFilter(andFilter.getOperand1());
        BTAllowedSelection selection2 = allowedSelectionForFilter(andFilter.getOperand2());
        if(selection1 == null && selection2 == null){
            return null;
        } else if(selection1 == null){
            return selection2;
        } else if(selection2 == null){
            return selection1;
        } else {
            // Example: entity VERTEX and body SOLID. Vertices true∧true=true, edges
            // false∧true=false, faces false∧true=false, and sketch elements null∧true=null.
            return BTAllowedSelection.and(selection1, selection2);
        }
    }

    private static BTAllowedSelection allowedSelectionForOrFilter(BTOrFilter orFilter){
        // Same null handling as the and case: an operand that resolves to null is ignored and the
        // other is returned unchanged.
        BTAllowedSelection selection1 = allowedSelectionForFilter(orFilter.getOperand1());
        BTAllowedSelection selection2 = allowedSelectionForFilter(orFilter.getOperand2());
        if(selection1 == null && selection2 == null){
            return null;
        } else if(selection1 == null){
            return selection2;
        } else if(selection2 == null){
            return selection1;
        } else {
            // Example: entity VERTEX or entity EDGE. Vertices true∨false=true, edges
            // false∨true=true, faces false∨false=false, and sketch elements true∨true=true.
            return BTAllowedSelection.or(selection1, selection2);
        }
    }

    private static BTAllowedSelection allowedSelectionForNotFilter(BTNotFilter notFilter){
        BTAllowedSelection selection = allowedSelectionForFilter(notFilter.getOperand());
        if (selection == null) {
            return null;
        } else if (notFilter.getOperand() instanceof BTFeatureTypeFilter) {
            // BTFeatureTypeFilter is a special case that doesnt seem to affect the currently selectable types.
            return selection;
        } else {
            // Negation flips known flags and keeps unknown ones null, then sketch elements is
            // forced to true whatever the flip gave. Example: not(entity FACE) gives faces false,
            // vertices true, edges true, construction planes false, and sketch elements true
            // instead of false.
            BTAllowedSelection ret = BTAllowedSelection.not(selection);
            ret.allowsSketchElements_ = true;
            return ret; // TODO: why are we always doing this?
        }
    }

    private static BTAllowedSelection allowedSelectionForEntityTypeFilter(BTEntityTypeFilter entityTypeFilter){
        BTAllowedSelection selection = new BTAllowedSelection();
        // Set before the switch so that vertex, edge and face filters all allow sketch elements.
        // BODY replaces the object with allowNone, so sketch elements ends up false there.
        selection.allowsSketchElements_ = true;
        switch (entityTypeFilter.getEntityType()) {
            case VERTEX:
                selection.allowsVertices_ = true;
                selection.allowsEdges_ = false;
                selection.allowsFaces_ = false;
                break;
            case EDGE:
                selection.allowsVertices_ = false;
                selection.allowsEdges_ = true;
                selection.allowsFaces_ = false;
                break;
            case FACE:
                selection.allowsVertices_ = false;
                selection.allowsEdges_ = false;
                selection.allowsFaces_ = true;
                // A face filter also allows construction planes. Vertex and edge filters leave
                // that flag null.
                selection.allowsConstructionPlanes_ = true;
                break;
            case BODY:
              selection = BTAllowedSelection.allowNone();
              selection.allowsFaces_ = true;
              selection.allowsEdges_ = true;
              break;
            default:
                // Any other entity type gives unknown rather than a partial selection.
                return null;
        }
        return selection;
    }

    /**
     * Line, circle, arc and spline allow sketch elements, and plane also allows construction
     * planes. Every other geometry type gives null.
     */
    private static BTAllowedSelection allowedSelectionForGeometryFilter(BTGeometryFilter filter){
        // Created up front and returned only for the sketchable line, circle, arc, spline and
        // plane cases. The curved-surface cases and unlisted types reach the final return null.
        BTAllowedSelection selection = new BTAllowedSelection();
        switch (filter.getGeometryType()) {
            case LINE:
            case CIRCLE:
            case ARC:
            case SPLINE:
                selection.allowsSketchElements_ = true;
                return selection;
            case PLANE:
                selection.allowsConstructionPlanes_ = true;
                selection.allowsSketchElements_ = true;
                return selection;
            case CYLINDER:
            case CONE:
            case SPHERE:
            case TORUS:
                selection.allowsSketchElements_ = false;
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * A mate connector body type allows only mate connectors and leaves everything else unknown.
     * An unlisted body type gives null.
     */
    private static BTAllowedSelection allowedSelectionForBodyTypeFilter(BTBodyTypeFilter bodyTypeFilter){
        GBTBodyType bodyType = bodyTypeFilter.getBodyType();
        BTAllowedSelection selection = new BTAllowedSelection();
        switch (bodyType) {
            // Solid, composite and sheet bodies allow faces, edges and vertices. Sketch elements,
            // construction planes, mate connectors and internal edges stay unknown.
            case SOLID:
            case COMPOSITE:
            case SHEET:
                selection.allowsFaces_ = true;
                selection.allowsEdges_ = true;
                selection.allowsVertices_ = true;
                break;
            // Wire and point bodies leave faces unknown and add sketch elements alongside edges
            // and vertices.
            case WIRE:
            case POINT:
                selection.allowsEdges_ = true;
                selection.allowsVertices_ = true;
                selection.allowsSketchElements_ = true;
                break;
            case MATE_CONNECTOR:
                selection.allowsMateConnectors_ = true;
                break;
            default:
                return null;
        }
        return selection;
    }

    /**
     * Combines flag by flag with andBoolean. The arguments are passed second-first, but andBoolean
     * is symmetric, so the order does not change the result. Internal edges are read through the
     * fields, which hold the same values the getter returns.
     */
    private static BTAllowedSelection and(BTAllowedSelection selection1, BTAllowedSelection selection2){
        BTAllowedSelection combinedSelection = new BTAllowedSelection();
        combinedSelection.allowsFaces_ = andBoolean(selection2.allowsFaces(), selection1.allowsFaces());
        combinedSelection.allowsEdges_ = andBoolean(selection2.allowsEdges(), selection1.allowsEdges());
        combinedSelection.allowsVertices_ = andBoolean(selection2.allowsVertices(), selection1.allowsVertices());
        combinedSelection.allowsSketchElements_ = andBoolean(selection2.allowsSketchElements(), selection1.allowsSketchElements());
        combinedSelection.allowsConstructionPlanes_ = andBoolean(selection2.allowsConstructionPlanes(), selection1.allowsConstructionPlanes());
        combinedSelection.allowsMateConnectors_ = andBoolean(selection2.allowsMateConnectors(), selection1.allowsMateConnectors());
        combinedSelection.allowsInternalEdges_ = andBoolean(selection2.allowsInternalEdges_, selection1.allowsInternalEdges_);
        return combinedSelection;
    }

    /**
     * Three-valued AND: a known false decides the result even against an unknown, while true with
     * null stays null because the other side could still be false. For example,
     * (null,false)→false, (null,true)→null and (true,true)→true.
     */
    private static Boolean andBoolean(Boolean v1, Boolean v2){
        if(v1 == null && v2 == null){
            return null;
        } else if(v1 == null){
            return !v2 ? false : null;
        } else if(v2 == null){
            return !v1 ? false : null;
        } else {
            return v1 && v2 ? true : false;
        }
    }

    /**
     * Three-valued OR, the dual of andBoolean: a known true wins over an unknown. For example,
     * (null,true)→true, (null,false)→null and (false,false)→false.
     */
    private static Boolean orBoolean(Boolean v1, Boolean v2){
        if(v1 == null && v2 == null){
            return null;
        } else if(v1 == null){
            return v2 ? true : null;
        } else if(v2 == null){
            return v1 ? true : null;
        } else {
            return v1 || v2 ? true : false;
        }
    }

    /**
     * Combines flag by flag with orBoolean into a fresh instance, so neither input is changed.
     */
    private static BTAllowedSelection or(BTAllowedSelection selection1, BTAllowedSelection selection2){
        BTAllowedSelection combinedSelection = new BTAllowedSelection();
        combinedSelection.allowsFaces_ = orBoolean(selection2.allowsFaces(), selection1.allowsFaces());
        combinedSelection.allowsEdges_ = orBoolean(selection2.allowsEdges(), selection1.allowsEdges());
        combinedSelection.allowsVertices_ = orBoolean(selection2.allowsVertices(), selection1.allowsVertices());
        combinedSelection.allowsSketchElements_ = orBoolean(selection2.allowsSketchElements(), selection1.allowsSketchElements());
        combinedSelection.allowsConstructionPlanes_ = orBoolean(selection2.allowsConstructionPlanes(), selection1.allowsConstructionPlanes());
        combinedSelection.allowsMateConnectors_ = orBoolean(selection2.allowsMateConnectors(), selection1.allowsMateConnectors());
        combinedSelection.allowsInternalEdges_ = orBoolean(selection2.allowsInternalEdges_, selection1.allowsInternalEdges_);
        return combinedSelection;
    }

    /**
     * Builds a new instance and leaves the input unchanged. Each of the seven flags goes through
     * notBoolean.
     */
    private static BTAllowedSelection not(BTAllowedSelection inputSelection){
        BTAllowedSelection combinedSelection = new BTAllowedSelection();
        combinedSelection.allowsFaces_ = notBoolean(inputSelection.allowsFaces());
        combinedSelection.allowsEdges_ = notBoolean(inputSelection.allowsEdges());
        combinedSelection.allowsVertices_ = notBoolean(inputSelection.allowsVertices());
        combinedSelection.allowsSketchElements_ = notBoolean(inputSelection.allowsSketchElements());
        combinedSelection.allowsConstructionPlanes_ = notBoolean(inputSelection.allowsConstructionPlanes());
        combinedSelection.allowsMateConnectors_ = notBoolean(inputSelection.allowsMateConnectors());
        combinedSelection.allowsInternalEdges_ = notBoolean(inputSelection.allowsInternalEdges_);
        return combinedSelection;
    }

    private static Boolean notBoolean(Boolean b){
        if(b == null){
            return null; // Not does not change anything
        } else {
            return !b;
        }
    }

    /**
     * Any getter may return null for an unknown flag, so unboxing the result straight into a
     * boolean throws NullPointerException.
     */
    public Boolean allowsFaces() {
        return allowsFaces_;
    }

    public Boolean allowsEdges() {
        return allowsEdges_;
    }

    public Boolean allowsVertices() {
        return allowsVertices_;
    }

    public Boolean allowsSketchElements() {
        return allowsSketchElements_;
    }

    public Boolean allowsConstructionPlanes() {
        return allowsConstructionPlanes_;
    }

    public Boolean allowsMateConnectors() {
        return allowsMateConnectors_;
    }

    public Boolean allowsInternalEdges() {
        return allowsInternalEdges_;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BTAllowedSelection)) {
            return false;
        }
        BTAllowedSelection other = (BTAllowedSelection) o;

        if (other.allowsFaces() != this.allowsFaces())
            return false;
        if (other.allowsEdges() != this.allowsEdges())
            return false;
        if (other.allowsVertices() != this.allowsVertices())
            return false;
        if (other.allowsSketchElements() != this.allowsSketchElements())
            return false;
        if (other.allowsConstructionPlanes() != this.allowsConstructionPlanes())
            return false;
        if (other.allowsMateConnectors() != this.allowsMateConnectors())
            return false;
        if (other.allowsInternalEdges() != this.allowsInternalEdges())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes all seven flags, null ones included, since Objects.hash accepts null elements.
        return Objects.hash(allowsFaces_, allowsEdges_, allowsVertices_, allowsSketchElements_,
                allowsConstructionPlanes_, allowsMateConnectors_, allowsInternalEdges_);
    }
}
