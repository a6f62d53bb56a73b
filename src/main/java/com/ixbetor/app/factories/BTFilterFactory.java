/*
 * Static helpers that build query filter trees to restrict selection. The binary and, or and not
 * helpers nest filter objects, and the variadic and/or forms left-fold their operands into nested
 * binary filters. Leaf helpers each wrap a single setting in a new filter. The rest combine a
 * given filter with an extra restriction through andFilter. Each call creates new filter objects
 * and places the operands passed in as given.
 */
package com.ixbetor.app.factories;

import androidx.annotation.NonNull;

import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.tools.BTSelectionTypeFilter;
import com.ixbetor.serialize.bsedit.BTAllowMeshGeometryFilter;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTBodyTypeFilter;
import com.ixbetor.serialize.bsedit.BTEntityTypeFilter;
import com.ixbetor.serialize.bsedit.BTFeatureFilter;
import com.ixbetor.serialize.bsedit.BTGeometryFilter;
import com.ixbetor.serialize.bsedit.BTImageFilter;
import com.ixbetor.serialize.bsedit.BTModifiableEntityOnlyFilter;
import com.ixbetor.serialize.bsedit.BTNotFilter;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.BTSketchObjectFilter;
import com.ixbetor.serialize.bsedit.BTSplineHandleFilter;
import com.ixbetor.serialize.bsedit.BTTextObjectFilter;
import com.ixbetor.serialize.bsedit.BTTextStrokeFilter;
import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTFeatureFilterExclusion;
import com.ixbetor.serialize.bsedit.gen.GBTGeometryType;
import com.ixbetor.serialize.bsedit.gen.GBTSketchObjectType;

public class BTFilterFactory {
    public static BTAndFilter andFilter(BTQueryFilter operand1, BTQueryFilter operand2) {
        BTAndFilter filter = new BTAndFilter();
        filter.setOperand1(operand1);
        filter.setOperand2(operand2);
        return filter;
    }

    /**
     * Left-folds the operands, so (a, b, c, d) becomes And(And(And(a, b), c), d). Fewer than two
     * throws IllegalArgumentException, and exactly two resolve to the two-parameter overload above
     * instead.
     */
    public static BTAndFilter andFilter(BTQueryFilter... operands) {
        if (operands.length < 2) {
            throw new IllegalArgumentException("Must supply BTAndFilter with at least 2 arguments");
        }
        BTAndFilter filter = andFilter(operands[0], operands[1]);
        for (int i =2; i < operands.length; i++) {
            filter = andFilter(filter, operands[i]);
        }
        return filter;
    }

    @NonNull
    public static BTOrFilter orFilter(BTQueryFilter operand1, BTQueryFilter operand2) {
        BTOrFilter filter = new BTOrFilter();
        filter.setOperand1(operand1);
        filter.setOperand2(operand2);
        return filter;
    }

    @NonNull
    public static BTOrFilter orFilter(BTQueryFilter... operands) {
        if (operands.length < 2) {
            throw new IllegalArgumentException("Must supply BTOrFilter with at least 2 arguments");
        }
        BTOrFilter filter = orFilter(operands[0], operands[1]);
        for (int i =2; i < operands.length; i++) {
            filter = orFilter(filter, operands[i]);
        }
        return filter;
    }

    @NonNull
    public static BTNotFilter notFilter(BTQueryFilter operand) {
        BTNotFilter filter = new BTNotFilter();
        filter.setOperand(operand);
        return filter;
    }

    @NonNull
    public static BTEntityTypeFilter entityTypeFilter(GBTEntityType entityType) {
        BTEntityTypeFilter filter = new BTEntityTypeFilter();
        filter.setEntityType(entityType);
        return filter;
    }

    @NonNull
    public static BTModifiableEntityOnlyFilter modifiableEntityOnlyFilter(Boolean modifiableOnly) {
        BTModifiableEntityOnlyFilter filter = new BTModifiableEntityOnlyFilter();
        filter.setModifiableOnly(modifiableOnly);
        return filter;
    }

    @NonNull
    public static BTSelectionTypeFilter selectionTypeFilter(BTSelection.BTSelectionType type) {
        return new BTSelectionTypeFilter().filterWithType(type);
    }

    @NonNull
    public static BTGeometryFilter geometryFilter(GBTGeometryType type) {
        BTGeometryFilter filter = new BTGeometryFilter();
        filter.setGeometryType(type);
        return filter;
    }

    @NonNull
    public static BTBodyTypeFilter bodyTypeFilter(GBTBodyType type) {
        BTBodyTypeFilter filter = new BTBodyTypeFilter();
        filter.setBodyType(type);
        return filter;
    }

    @NonNull
    public static BTTextStrokeFilter textStrokeFilter(boolean isStroke) {
        BTTextStrokeFilter filter = new BTTextStrokeFilter();
        filter.setIsStroke(isStroke);
        return filter;
    }

    @NonNull
    public static BTQueryFilter sketchObjectFilter(BTQueryFilter existingFilter) {
        BTSketchObjectFilter sketchFilter = new BTSketchObjectFilter();
        sketchFilter.setObjectType(GBTSketchObjectType.ANY_SKETCH_OBJECT);
        return andFilter(existingFilter, sketchFilter);
    }
    
    @NonNull
    public static BTQueryFilter disallowTextAndImageForFilter(BTQueryFilter filter) {
        BTTextObjectFilter textFilter = new BTTextObjectFilter().setIsText(false);
        BTImageFilter imageFilter = new BTImageFilter().setIsImage(false);
        // Three operands fold to And(And(filter, not text), not image), so a match must also be
        // neither a text object nor an image.
        return andFilter(filter, textFilter, imageFilter);
    }

    @NonNull
    public static BTAllowMeshGeometryFilter allowMeshGeometryFilter(boolean allowsMeshGeometry) {
        return new BTAllowMeshGeometryFilter().setAllowsMeshGeometry(allowsMeshGeometry);
    }



    /**
     * Returns a filter which will allow selection of feature specified by targetFeatureId and also the passed in filter
     * So in this case, the selected item had to be owned by the feature and be of the filter type.
     */
    @NonNull
    public static BTQueryFilter currentSketchFilter(String targetFeatureId, BTQueryFilter filter) {

        BTFeatureFilter featureFilter = new BTFeatureFilter();
        featureFilter.setFeatureId(targetFeatureId);
        featureFilter.setExclusion(GBTFeatureFilterExclusion.EXCLUDE_EVERYTHING_ELSE);

        // Built directly instead of through andFilter, with the caller's filter as operand1 and
        // the feature filter as operand2, so both must match.
        BTAndFilter selectionFilter = new BTAndFilter();

        selectionFilter.setOperand1(filter);
        // Restrict selection to entities of the target feature
        selectionFilter.setOperand2(featureFilter);

        return selectionFilter;
    }

    @NonNull
    public static BTQueryFilter edgeOrFaceOrPointEntityFilter() {
        // Folds to Or(Or(vertex, edge), face), matching any entity of those three types.
        return BTFilterFactory.orFilter(
                BTFilterFactory.entityTypeFilter(GBTEntityType.VERTEX),
                BTFilterFactory.entityTypeFilter(GBTEntityType.EDGE),
                BTFilterFactory.entityTypeFilter(GBTEntityType.FACE));
    }

    /**
     * Filter out spline handles from a query filter.
     */
    @NonNull
    public static BTQueryFilter disallowSplineHandlesForFilter(BTQueryFilter filter) {
        // ANDs the given filter with a spline handle filter that has spline handles disallowed.
        BTSplineHandleFilter splineHandleFilter = new BTSplineHandleFilter().setAllowsSplineHandle(false);
        return andFilter(filter, splineHandleFilter);
    }

}
