/*
 * Static helpers that decide whether a selection satisfies a query filter, whether a feature
 * parameter is shown, and which parameter of a sketch constraint holds its value. The central
 * filter method walks a query-filter tree recursively. And, Or and Not nodes combine the results
 * of their operands, and each leaf type is answered by asking the BTSelection about one property.
 * hasMeshFilter walks the same And/Or/Not structure looking for a mesh-geometry leaf, and the
 * visibility methods evaluate condition trees against a map of parameter ids to current values in
 * the same recursive way. The remaining helpers choose tolerance names, copy serializable messages
 * by round-tripping them through the serializer, and produce feature ids; no state is kept between
 * calls.
 */
package com.ixbetor.app.utils;

import com.ixbetor.app.filters.BTAssemblyOriginFilter;
import com.ixbetor.app.filters.BTEntityFilter;
import com.ixbetor.app.filters.BTFeatureTypeFilter;
import com.ixbetor.app.filters.BTMateConnectorInferenceFilter;
import com.ixbetor.app.filters.BTPlaneFilter;
import com.ixbetor.app.filters.BTUserPointFilter;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.tools.BTSelectionTypeFilter;
import com.ixbetor.serialize.bsedit.BTActiveSheetMetalFilter;
import com.ixbetor.serialize.bsedit.BTAllowMeshGeometryFilter;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTBodyTypeFilter;
import com.ixbetor.serialize.bsedit.BTConstructionObjectFilter;
import com.ixbetor.serialize.bsedit.BTEdgeTopologyFilter;
import com.ixbetor.serialize.bsedit.BTEntityTypeFilter;
import com.ixbetor.serialize.bsedit.BTFeatureFilter;
import com.ixbetor.serialize.bsedit.BTFlatSheetMetalFilter;
import com.ixbetor.serialize.bsedit.BTGeometryFilter;
import com.ixbetor.serialize.bsedit.BTImageFilter;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMSketchConstraint;
import com.ixbetor.serialize.bsedit.BTMateConnectorFilter;
import com.ixbetor.serialize.bsedit.BTMateFilter;
import com.ixbetor.serialize.bsedit.BTModifiableEntityOnlyFilter;
import com.ixbetor.serialize.bsedit.BTNotFilter;
import com.ixbetor.serialize.bsedit.BTOccurrenceFilter;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityAlwaysHidden;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityLogical;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityOnEqual;
import com.ixbetor.serialize.bsedit.BTPlaneOrientationFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.BTSMDefinitionEntityTypeFilter;
import com.ixbetor.serialize.bsedit.BTSketchObjectFilter;
import com.ixbetor.serialize.bsedit.BTSplineHandleFilter;
import com.ixbetor.serialize.bsedit.BTTextObjectFilter;
import com.ixbetor.serialize.bsedit.BTTextStrokeFilter;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTFeatureFilterExclusion;
import com.ixbetor.serialize.bsedit.gen.GBTFilterFlattenedGeometryOptions;
import com.ixbetor.serialize.bsedit.gen.GBTGeometryType;
import com.ixbetor.serialize.bsedit.gen.GBTSketchObjectType;
import com.ixbetor.serialize.bsedit.gen.GBTUIHint;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.serialize.util.BTSerializer;
import com.ixbetor.util.BTRandomness;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Holds only static methods, constants and one nested filter class, so callers use it without
 * creating an instance.
 */
public class FeatureUtils {

    /**
     * Filters the selection based on the parameter filter
     * @param pm filter to evaluate
     * @param selection selection to test
     * @return true if the selection passes the filter
     */
    public static boolean filter(BTQueryFilter pm, BTSelection selection) {
        // Branches are tested in order and the first matching instanceof decides. A filter type
        // not listed anywhere below, or a null filter, falls through to the final return and
        // passes. And and Or use Java short-circuit operators, so the second operand is not
        // evaluated once the first settles the result.
        if (pm instanceof BTAndFilter) {
            final BTAndFilter filter = (BTAndFilter) pm;
            return filter(filter.getOperand1(), selection) && filter(filter.getOperand2(), selection);
        } else if (pm instanceof BTOrFilter) {
            final BTOrFilter filter = (BTOrFilter) pm;
            return filter(filter.getOperand1(), selection) || filter(filter.getOperand2(), selection);
        } else if (pm instanceof BTNotFilter) {
            // Not inverts its single operand, so Not(And(a,b)) rejects a selection only when both
            // a and b pass.
            return !filter(((BTNotFilter) pm).getOperand(), selection);
        } else if (pm instanceof BTSketchObjectFilter) {
            BTSketchObjectFilter filter = (BTSketchObjectFilter) pm;
            // Only three sketch-object kinds are recognised; any other object type rejects the
            // selection at the last return of this branch.
            if (filter.getObjectType() == GBTSketchObjectType.NOT_SKETCH_OBJECT)
                return !selection.isFromSketch();
            else if (filter.getObjectType() == GBTSketchObjectType.ANY_SKETCH_OBJECT)
                return selection.isFromSketch();
            else if (filter.getObjectType() == GBTSketchObjectType.USER_ENTITY) {
                return selection.isUserSketchEntity();
            }
            return false;
        } else if(pm instanceof BTUserPointFilter) {
            return selection.isUserPoint();
        } else if (pm instanceof BTEntityTypeFilter) {
            return selection.isEntityType(((BTEntityTypeFilter)pm).getEntityType());
        } else if (pm instanceof BTFeatureFilter) {
            // First, check if the selection is from that feature
            BTFeatureFilter filter = (BTFeatureFilter) pm;
            // A null feature id list is treated as not coming from the feature. Worked cases: ids
            // containing the filter's id with EXCLUDE_THIS give false; ids lacking it with
            // EXCLUDE_EVERYTHING_ELSE give false; the other two combinations give true.
            if (selection.getFeatureIds() != null && selection.getFeatureIds().contains(filter.getFeatureId())) {
                // The mode says that if you select from this feature you should be filtered out
                return !filter.getExclusion().equals(GBTFeatureFilterExclusion.EXCLUDE_THIS);
            } else {
                // The mode says that everything not from this feature is filtered out
                return !filter.getExclusion().equals(GBTFeatureFilterExclusion.EXCLUDE_EVERYTHING_ELSE);
            }
        } else if (pm instanceof BTMateConnectorFilter) {
            // An inferred connector passes here as well as a real mate connector selection, so
            // inference selections satisfy both this filter and BTMateConnectorInferenceFilter
            // below.
            return selection.getType() == BTSelection.BTSelectionType.MateConnector || selection.isMateConnectorInference();
        } else if (pm instanceof BTAssemblyOriginFilter) {
            return selection.getType() == BTSelection.BTSelectionType.AssemblyOrigin;
        } else if (pm instanceof BTMateFilter) {
            return selection.isMateFeature();
        } else if (pm instanceof BTEdgeTopologyFilter) {
            final BTEdgeTopologyFilter filter = (BTEdgeTopologyFilter) pm;
            // The internal-edge flag must match the filter exactly, so a filter asking for
            // non-internal edges rejects internal ones.
            return (selection.isInternalEdge() == filter.getIsInternalEdge());
        } else if (pm instanceof BTGeometryFilter) {
            final BTGeometryFilter filter = (BTGeometryFilter) pm;

            final GBTGeometryType geometryType = filter.getGeometryType();

            // Each geometry type maps to one selection predicate; any type not listed here returns
            // false.
            if (geometryType.equals(GBTGeometryType.LINE)) {
                return selection.isLine();
            } else if (geometryType.equals(GBTGeometryType.CIRCLE)) {
                return selection.isCircle();
            } else if (geometryType.equals(GBTGeometryType.ARC)) {
                return selection.isArc();
            } else if (geometryType.equals(GBTGeometryType.CONIC)) {
                return selection.isConic();
            } else if (geometryType.equals(GBTGeometryType.PLANE)) {
                return selection.isPlanar();
            } else if (geometryType.equals(GBTGeometryType.CYLINDER) ||
                    geometryType.equals(GBTGeometryType.CONE) ||
                    geometryType.equals(GBTGeometryType.SPHERE) ||
                    geometryType.equals(GBTGeometryType.TORUS)) {
                // Cylinder, cone, sphere and torus are not told apart: any non-planar face passes
                // for all four, so a cylinder filter also accepts a sphere face.
                return selection.isFace() && !selection.isPlanar();
            } else if (geometryType.equals(GBTGeometryType.SPLINE)) {
                return selection.isSpline();
            } else if (geometryType.equals(GBTGeometryType.ELLIPSE)) {
                return selection.isEllipse();
            } else {
                return false;
            }
        } else if (pm instanceof BTOccurrenceFilter) {
            // The occurrence checks run as a chain of early exits, and their order matters. The
            // pattern-instance and mirror-child returns further down end evaluation with true.
            // When they do, the top-level, solid-body and pattern-exclusion checks after them are
            // never reached.
            final BTOccurrenceFilter filter = (BTOccurrenceFilter) pm;
            if (selection.isAssemblyRoot() && !filter.getIncludeAssemblyRoot()) {
                return false;
            }
            if (filter.getExcludeSuppressed() && selection.isSuppressed()) {
                return false;
            }
            if (selection.isAssemblyPatternInstance() && !filter.getIncludePatternOccurrence()) {
                return false;
            }
            if (selection.isAssemblyReplicateInstance() && !filter.getIncludeParametricInstance()) {
                return false;
            }

            // For derived instances, the parent-pattern flag decides which exclusion applies:
            // under a pattern parent the pattern exclusion is tested, otherwise the replicate
            // exclusion is tested.
            if (selection.isAssemblyDerivedInstance()) {
                if (filter.getExcludePatternInstances() && selection.isParentPattern()) {
                    return false;
                }
                if (filter.getExcludeReplicatedInstances() && !selection.isParentPattern()) {
                    return false;
                }
            }

            // Folder instances are rejected regardless of any filter flag.
            if (selection.isAssemblyFolderInstance()) {
                return false;
            }
            if (!filter.getIncludePatternOccurrence() && selection.isAssemblyParametricInstance()) {
                return false;
            }
            if (filter.getExcludeParametricPartStudioInstance() && selection.getType() == BTSelection.BTSelectionType.ParametricPS) {
                return false;
            }
            if (filter.getExcludeMirroredOrDeriveMirroredInstance() && selection.isParentMirror()) {
                return false;
            }
            if (filter.getExcludeParametricPartStudioChildInstance() && selection.isParentParametricPartStudio()) {
                return false;
            }
            if (filter.getExcludeReplicatedInstances() && (selection.isReplicateNode() ||
                    selection.isParentReplicate())) {
                return false;
            }
            if (filter.getTopLevelOnly() && selection.isParentPattern()) {
                return false;
            }
            // From here on the selection must be an occurrence, the assembly root, a parametric
            // Part Studio, a pattern instance or a mirror instance; anything else is rejected.
            if (!selection.isOccurrence() && !selection.isAssemblyRoot() && !selection.isParametricPartStudio() && !selection.isPatternInstance() && !selection.isMirrorInstance()) {
                return false;
            }
            if (selection.isParentReplicate() && filter.getExcludeReplicatedInstances()) {
                return false;
            }

            // Pattern instances skip the top level check
            if (filter.getTopLevelOnly() && selection.getOccurrenceType() == BTSelection.BTSelectionOccurrenceType.BTSelectionOccurrenceTypePatternInstance) {
                // Worked case: with topLevelOnly set, a pattern-instance occurrence that survived
                // the checks above returns true here. For it, isTopLevelOccurrence, the solid-body
                // check and the pattern exclusion below never run.
                return true;
            }

            // Mirror children skip the top level check
            if (selection.isParentMirror()) {
                // Runs whatever topLevelOnly is, so a mirror child that reaches this line passes
                // even when the filter asks for solid or composite bodies only.
                return true;
            }

            // Top-level status is decided by BTAssemblyUtils from the selection alone.
            if (filter.getTopLevelOnly() && !BTAssemblyUtils.isTopLevelOccurrence(selection)) {
                return false;
            }

            if (filter.getSolidOrCompositeBodyOnly() && selection.isNonSolidPartOccurrence()) {
                return false;
            }
            if (filter.getExcludePatternInstances() && selection.isParentPattern()) {
                return false;
            }
            return true;
        } else if (pm instanceof BTConstructionObjectFilter) {
            final BTConstructionObjectFilter filter = (BTConstructionObjectFilter) pm;
            // Compared by equality, so the same filter type selects either construction or
            // non-construction objects depending on its flag.
            return (selection.isConstructionObject() == filter.getIsConstruction());
        } else if (pm instanceof BTBodyTypeFilter) {
            final BTBodyTypeFilter filter = (BTBodyTypeFilter) pm;
            return selection.isBodyType(filter.getBodyType());
        } else if (pm instanceof BTEntityFilter) {
            return selection.isEntity();
        } else if (pm instanceof BTPlaneFilter) {
            return selection.isFromPlane();
        } else if (pm instanceof BTImageFilter) {
            BTImageFilter filter = (BTImageFilter) pm;
            return (selection.isSketchImage() == filter.getIsImage());
        } else if(pm instanceof BTTextObjectFilter){
            BTTextObjectFilter filter = (BTTextObjectFilter) pm;
            return(selection.isSketchText() == filter.getIsText());
        } else if (pm instanceof BTSplineHandleFilter) {
            BTSplineHandleFilter filter = (BTSplineHandleFilter) pm;
            return selection.isSplineHandle() == filter.getAllowsSplineHandle();
        } else if(pm instanceof BTTextStrokeFilter){
            BTTextStrokeFilter filter = (BTTextStrokeFilter) pm;
            return (selection.isSketchTextStroke() == filter.getIsStroke());
        } else if (pm instanceof BTAllowMeshGeometryFilter) {
            BTAllowMeshGeometryFilter filter = (BTAllowMeshGeometryFilter)pm;
            // When mesh is disallowed, a point passes even if it contains mesh, so a point on a
            // mesh body stays selectable; any other mesh-containing selection is rejected.
            if(filter.getAllowsMeshGeometry()) {
                return true;
            } else {
                return !selection.containsMesh() || selection.isPoint();
            }
        } else if(pm instanceof BTFeatureTypeFilter) {
            // The filters-package type is tested before the fully qualified serialize type with
            // the same simple name. It requires a feature selection that is neither a default
            // plane nor from the origin, and it does not compare feature types.
            return selection.isFeature() && !selection.isDefaultPlane() && !selection.isFromOrigin();
        } else if(pm instanceof com.ixbetor.serialize.bsedit.BTFeatureTypeFilter) {
            // A null feature type on the selection rejects it before equals is called; otherwise
            // the selection's type must equal the filter's type.
            return selection.isFeature() && selection.getFeatureType() != null && selection.getFeatureType().equals(((com.ixbetor.serialize.bsedit.BTFeatureTypeFilter)pm).getFeatureType());
        } else if (pm instanceof BTPlaneOrientationFilter) {
            BTPlaneOrientationFilter filter = (BTPlaneOrientationFilter)pm;
            // Non-planar selections and planar ones without a normal are rejected; the normal
            // comparison goes through BTSketchUtils.vector3dEquals.
            if(selection.isPlanar() && (selection.getNormal() != null)) {
                return !BTSketchUtils.vector3dEquals(selection.getNormal(), filter.getNormal());
            }
            return false;
        } else if (pm instanceof BTModifiableEntityOnlyFilter) {
            BTModifiableEntityOnlyFilter filter = (BTModifiableEntityOnlyFilter) pm;
            if (filter.getModifiableOnly()) {
                // With modifiableOnly set, only selections without an in-context id pass; with it
                // cleared, every selection passes.
                return selection.getInContextId() == null;
            }
            return true;
        } else if (pm instanceof BTMateConnectorInferenceFilter) {
            return selection.isMateConnectorInference();
        } else if (pm instanceof BTActiveSheetMetalFilter) {
            final BTActiveSheetMetalFilter filter = (BTActiveSheetMetalFilter) pm;
            return filter.getIsFromActiveSheetMetal() == selection.isActiveSheetMetal();
        } else if (pm instanceof BTFlatSheetMetalFilter) {
            final BTFlatSheetMetalFilter filter = (BTFlatSheetMetalFilter) pm;
            // Decided by the filter's option alone: MODEL_AND_FLATTENED or MODEL_ONLY passes any
            // selection, and any other option rejects every selection.
            return (filter.getAllows() == GBTFilterFlattenedGeometryOptions.MODEL_AND_FLATTENED) ||
                    (filter.getAllows() == GBTFilterFlattenedGeometryOptions.MODEL_ONLY);
        } else if (pm instanceof BTSMDefinitionEntityTypeFilter) {
            // Selections outside the active sheet metal fail before the entity type is read.
            // Inside it, vertex, edge and face definitions each map to one predicate, and any
            // other type fails.
            if (!selection.isActiveSheetMetal()) {
                return false;
            }
            final BTSMDefinitionEntityTypeFilter filter = (BTSMDefinitionEntityTypeFilter) pm;
            final GBTEntityType entityType = filter.getSmDefinitionEntityType();
            if (entityType == GBTEntityType.VERTEX) {
                return selection.isDefinedBySMVertex();
            } else if (entityType == GBTEntityType.EDGE) {
                return selection.isDefinedBySMEdge();
            } else if (entityType == GBTEntityType.FACE) {
                return selection.isDefinedBySMFace();
            } else {
                return false;
            }
        } else if (pm instanceof BTAllowNothingFilter) {
            // Rejects everything, so under an And it blocks the whole expression, while under an
            // Or the other operand decides.
            return false;
        } else if(pm instanceof BTSelectionTypeFilter) {
            BTSelectionTypeFilter filter = (BTSelectionTypeFilter)pm;
            // Delegates to the filter's own filter method; this is the only leaf type whose
            // decision is not written out in this method.
            return filter.filter(selection);
        }
        return true;
    }

    /**
     * Stateless filter type that the filter method recognises and always rejects; clone returns a
     * fresh instance because there is nothing to copy.
     */
    public static class BTAllowNothingFilter extends BTQueryFilter {
        @Override
        public BTQueryFilter clone() {
            return new BTAllowNothingFilter();
        }
    }

    /**
     * Reports whether a BTAllowMeshGeometryFilter appears anywhere in the tree, whatever its flag.
     * Not is looked through rather than inverted because the question is presence, not outcome. A
     * null filter or any other leaf gives false.
     */
    public static boolean hasMeshFilter(BTQueryFilter pm) {
        if(pm instanceof BTAndFilter) {
            final BTAndFilter filter = (BTAndFilter)pm;
            return (hasMeshFilter(filter.getOperand1()) ||
                    hasMeshFilter(filter.getOperand2()));
        } else if (pm instanceof BTOrFilter) {
            final BTOrFilter filter = (BTOrFilter)pm;
            return (hasMeshFilter(filter.getOperand1()) ||
                    hasMeshFilter(filter.getOperand2()));
        } else if (pm instanceof BTNotFilter) {
            return hasMeshFilter(((BTNotFilter) pm).getOperand());
        } else if (pm instanceof BTAllowMeshGeometryFilter) {
            return true;
        }
        return false;
    }

    /**
     * A missing spec or the ALWAYS_HIDDEN UI hint makes the parameter invisible before its
     * visibility condition is evaluated by the condition overload below.
     */
    public static boolean isParameterVisible(BTParameterModel parameterModel, HashMap<String, String> parameterIdToValue) {
    	BTParameterSpec spec = parameterModel.getParameterSpec();
        return spec != null && !spec.getUiHints().contains(GBTUIHint.ALWAYS_HIDDEN)
        	&& isParameterVisible(spec.getVisibilityCondition(), parameterIdToValue);
    }


    /**
     *  Map known units to tolerance strings.  This allows code like this to differentiate about a length tolerance vs a angle tolerance.
     */
    public static String getToleranceFeatureTypeFromUnit(String unit, BTMSketchConstraint sketchConstraint) {
        // Diameter constraints get the diameter name whatever the unit. Otherwise the unit is
        // compared case-sensitively with the lower-case names: "degree" or "radian" gives
        // "angleTolerance", while "Degree", null or "meter" gives "lengthTolerance".
        if( sketchConstraint.getConstraintType() == GBTConstraintType.DIAMETER) {
            return "diameterTolerance";
        } else if( (unit != null) && (unit.equals("Degree".toLowerCase())||
                unit.equals("Radian".toLowerCase()))) {
            return "angleTolerance";
        }
        return "lengthTolerance";
    }

    public static boolean isParameterAlwaysVisible(BTParameterModel parameter) {
        // Hidden means the spec carries the ALWAYS_HIDDEN hint or has a
        // BTParameterVisibilityAlwaysHidden condition. A null spec or null hint list counts as not
        // hidden.
        boolean isHidden = (parameter.getParameterSpec() != null && parameter.getParameterSpec().getUiHints() != null &&
                parameter.getParameterSpec().getUiHints().contains(GBTUIHint.ALWAYS_HIDDEN)) ||
                (parameter.getParameterSpec() != null && parameter.getParameterSpec().getVisibilityCondition() instanceof BTParameterVisibilityAlwaysHidden);
        // Worked result: a hidden primary or secondary axis parameter returns true, and the same
        // parameter when not hidden returns false. Any non-axis parameter returns false whatever
        // its hints.
        if (parameter.isPrimaryAxis()) {
            return isHidden;
        }
        if (parameter.isSecondaryAxis()) {
            return isHidden;
        }
        return false;
    }

    /**
     * Parameter id accepted by quantityParameterFromConstraint when the constraint is an angle
     * constraint.
     */
    public static final String PARAMETER_ID_ANGLE = "angle";

    /**
     * Parameter id accepted by quantityParameterFromConstraint when the constraint is a length
     * constraint.
     */
    public static final String PARAMETER_ID_LENGTH = "length";

    public static final String UI_HINT_ALWAYS_HIDDEN = "AlwaysHidden";
    /**
     * Returns true if the featureScripts parameterVisibility condition evaluates in favor of showing
     * the parameter
     * @param condition visibility condition specified by featureScript
     * @param parameterIdToValue map of parameterId to the value of its enum node.
     * @return true if id is visible, false otherwise
     */
    public static boolean isParameterVisible(BTParameterVisibilityCondition condition,
                                             Map<String, String> parameterIdToValue) {
        if (condition instanceof BTParameterVisibilityLogical) {
            BTParameterVisibilityLogical logical = (BTParameterVisibilityLogical)condition;
            List<BTParameterVisibilityCondition> children = logical.getChildren();
            // A logical node without children is invisible whatever its operation, so even an
            // empty AND yields false.
            if (children.size() == 0) {
                return false;
            }
            switch (logical.getOperation()) {
                case AND:
                    // AND stops at the first invisible child and OR at the first visible one. For
                    // example, OR of [hidden, visible] returns true after checking two children.
                    for (BTParameterVisibilityCondition child : children) {
                        if (!isParameterVisible(child, parameterIdToValue)) {
                            return false;
                        }
                    }
                    return true;
                case OR:
                    for (BTParameterVisibilityCondition child : children) {
                        if (isParameterVisible(child, parameterIdToValue)) {
                            return true;
                        }
                    }
                    return false;
                case NOT:
                    // NOT evaluates only the first child; any further children are ignored.
                    return !isParameterVisible(children.get(0), parameterIdToValue);
                default:
                    // Operations other than AND, OR and NOT hide the parameter.
                    return false;
            }
        }
        if (condition instanceof BTParameterVisibilityAlwaysHidden) {
            return false;
        }

        if (condition instanceof BTParameterVisibilityOnEqual) {
            BTParameterVisibilityOnEqual conditionOnEqual = (BTParameterVisibilityOnEqual)condition;
            String matchValue = parameterIdToValue.get(conditionOnEqual.getParameterId());
            // A referenced parameter missing from the map is logged and treated as visible, so a
            // missing entry never hides a parameter. Otherwise the match is exact string equality:
            // with the map {"type": "BLIND"}, a condition on "type" equal to "BLIND" is visible
            // and one equal to "blind" is not.
            if (matchValue == null) {
                Timber.e("Didn't find visibility value for %s", conditionOnEqual.getParameterId());
                return true;
            }
            return (matchValue.equals(conditionOnEqual.getValue()));
        }
        // For any type that we do not handle we will always treat it as visible
        return true;
    }

    public static BTSerializableMessage deepCopy(BTSerializableMessage msg) {
        // Null in gives null out; otherwise the copy is made by writing the message to a stream
        // and reading it back through BTSerializer.
        if (msg == null) {
            return null;
        }
        try {
            // Unknown superclasses are allowed so that unrecognized fields do not fail the copy
            return BTSerializer.fromStream(BTSerializer.toInputStream(msg), 2147483647L, BTSerializer.UnknownSuperclass.ALLOW);
        } catch (IOException e) {
            // A serialization failure is printed and the method returns null, the same result as
            // for a null input, so callers must handle null.
            e.printStackTrace();
        }
        return null;
    }

    public static BTMParameterQuantity quantityParameterFromConstraint(final BTMSketchConstraint sketchConstraint,
                                                                       final String countParameterId) {
        // The constraint type decides which ids are acceptable: "length" for length constraints,
        // "angle" for angle constraints and countParameterId for count constraints, with each
        // category decided by BTSketchUtils.
        final List<BTMParameter> parameterList = sketchConstraint.getParameters();
        final GBTConstraintType constraintType = sketchConstraint.getConstraintType();
        final boolean isLengthConstraint = BTSketchUtils.isLengthConstraint(constraintType ) ;
        final boolean isAngleConstraint = BTSketchUtils.isAngleConstraint(constraintType);

        final boolean isCountConstraint = BTSketchUtils.isCountConstraint(constraintType);
        if(parameterList != null) {
            for(BTMParameter parameter : parameterList) {
                final boolean isLengthParam = isLengthConstraint && parameter.getParameterId().equals(
                       PARAMETER_ID_LENGTH);
                final boolean isAngleParam = isAngleConstraint && parameter.getParameterId().equals(
                       PARAMETER_ID_ANGLE);
                final boolean isCountParam = isCountConstraint && parameter.getParameterId().equals(countParameterId);
                // The first parameter in list order with an acceptable id that is a
                // BTMParameterQuantity is returned; one with a matching id but another class is
                // skipped. A null list or no match gives null. For example, a length constraint
                // holding a quantity with id "length" returns it, and an "angle" parameter on the
                // same constraint is ignored.
                if((isLengthParam || isAngleParam || isCountParam) && parameter instanceof BTMParameterQuantity) {
                    return (BTMParameterQuantity)parameter;
                }
            }
        }
        return null;
    }

    /**
     * Return a feature id.
     */
    public static String generateFeatureId() {
        // Id generation is delegated entirely to BTRandomness.featureId.
        return BTRandomness.featureId();
    }
}
