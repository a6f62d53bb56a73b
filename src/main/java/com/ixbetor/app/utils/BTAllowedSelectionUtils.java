/*
 * Turns a query filter into a BTGLAllowedSelection that records which kinds of element
 * (construction planes, sketch elements, vertices, edges, faces, mate connectors) may be picked.
 * Each public filter method asks BTAllowedSelection for the filter's selection, falls back to
 * allowAll() on null, and passes the result to one of two private converters. A selection that is
 * the allowAll() object maps to a lazily built, cached everything-allowed instance, while any
 * other selection is copied flag by flag into a new object. Box selection keeps its own cached
 * instances, including a default one that turns construction planes off.
 */
package com.ixbetor.app.utils;

import com.ixbetor.app.graphics.gen.BTGLAllowedSelection;
import com.ixbetor.serialize.bsedit.BTQueryFilter;

public class BTAllowedSelectionUtils {

    /**
     * Built on the first call and shared after that, so every caller of allowAllSelections() gets
     * this same object and changing its flags changes them for all callers.
     */
    private static BTGLAllowedSelection allowAllSelections;
    public static BTGLAllowedSelection allowAllSelections() {
        if (allowAllSelections == null) {
            allowAllSelections = new BTGLAllowedSelection();
            allowAllSelections.setAllowsConstructionPlanes(true);
            allowAllSelections.setAllowsSketchElements(true);
            allowAllSelections.setAllowsVertices(true);
            allowAllSelections.setAllowsEdges(true);
            allowAllSelections.setAllowsFaces(true);
            allowAllSelections.setAllowsMateConnectors(true);
        }
        return allowAllSelections;
    }

    /**
     * For example, a filter with no matching selection yields null, is replaced by allowAll(), and
     * comes back as the cached allowAllSelections() instance.
     */
    public static BTGLAllowedSelection allowedSelectionForFilter(BTQueryFilter queryFilter) {
        BTAllowedSelection allowedSelection = BTAllowedSelection.allowedSelectionForFilter(queryFilter);
        if (allowedSelection == null) {
            allowedSelection = BTAllowedSelection.allowAll();
        }
        return allowedEnumsToGlAllowedSelection(allowedSelection);
    }
    private static BTGLAllowedSelection allowedEnumsToGlAllowedSelection(BTAllowedSelection allowedSelection) {
        // This compares references, so only the very object allowAll() returns takes this
        // shortcut; an equal but separate object goes on to the flag copy below.
        if (allowedSelection == BTAllowedSelection.allowAll()) {
            return allowAllSelections();
        }
        BTGLAllowedSelection allowedGlSelection = new BTGLAllowedSelection();
        // Each flag is a Boolean and null means no restriction, so null or true both give true and
        // only an explicit false turns that kind off; for example, allowsEdges() returning null
        // still allows edges.
        allowedGlSelection.setAllowsConstructionPlanes(allowedSelection.allowsConstructionPlanes() == null || allowedSelection.allowsConstructionPlanes());
        allowedGlSelection.setAllowsVertices(allowedSelection.allowsVertices() == null || allowedSelection.allowsVertices());
        allowedGlSelection.setAllowsEdges(allowedSelection.allowsEdges() == null || allowedSelection.allowsEdges());
        allowedGlSelection.setAllowsSketchElements(allowedSelection.allowsSketchElements() == null || allowedSelection.allowsSketchElements());
        allowedGlSelection.setAllowsMateConnectors(allowedSelection.allowsMateConnectors() == null || allowedSelection.allowsMateConnectors());
        // Faces are always selectable.
        allowedGlSelection.setAllowsFaces(true);
        return allowedGlSelection;
    }

    /**
     * Cache for allowedAllBoxSelectSelections(), kept apart from allowAllSelections, so the two
     * methods return distinct objects even though their flags match.
     */
    private static BTGLAllowedSelection boxSelectSelections;
    /**
     * Uses the same converter as allowedSelectionForFilter, so an allow-all filter returns the
     * allowAllSelections() instance rather than the box-select cache.
     */
    public static BTGLAllowedSelection boxSelectAllowedSelectionsForFilter(BTQueryFilter queryFilter) {
        BTAllowedSelection allowedSelection = BTAllowedSelection.allowedSelectionForFilter(queryFilter);
        if (allowedSelection == null) {
            allowedSelection = BTAllowedSelection.allowAll();
        }
        return allowedEnumsToGlAllowedSelection(allowedSelection);
    }

    // Box-select variant: an allow-all filter maps to allowedAllBoxSelectSelections().
    public static BTGLAllowedSelection allowedBoxSelectSelectionForFilter(BTQueryFilter queryFilter) {
        BTAllowedSelection allowedSelection = BTAllowedSelection.allowedSelectionForFilter(queryFilter);
        if (allowedSelection == null) {
            allowedSelection = BTAllowedSelection.allowAll();
        }
        // The box-select converter differs from the plain one only in what it returns for
        // allowAll().
        return allowedEnumsToGlAllowedBoxSelectSelection(allowedSelection);
    }

    private static BTGLAllowedSelection allowedEnumsToGlAllowedBoxSelectSelection(BTAllowedSelection allowedSelection) {
        // Same reference check as allowedEnumsToGlAllowedSelection, but this shortcut returns the
        // box-select cache.
        if (allowedSelection == BTAllowedSelection.allowAll()) {
            return allowedAllBoxSelectSelections();
        }
        BTGLAllowedSelection allowedGlSelection = new BTGLAllowedSelection();
        allowedGlSelection.setAllowsConstructionPlanes(allowedSelection.allowsConstructionPlanes() == null || allowedSelection.allowsConstructionPlanes());
        allowedGlSelection.setAllowsVertices(allowedSelection.allowsVertices() == null || allowedSelection.allowsVertices());
        allowedGlSelection.setAllowsEdges(allowedSelection.allowsEdges() == null || allowedSelection.allowsEdges());
        allowedGlSelection.setAllowsSketchElements(allowedSelection.allowsSketchElements() == null || allowedSelection.allowsSketchElements());
        allowedGlSelection.setAllowsMateConnectors(allowedSelection.allowsMateConnectors() == null || allowedSelection.allowsMateConnectors());
        // Faces are always selectable.
        allowedGlSelection.setAllowsFaces(true);
        return allowedGlSelection;
    }

    /**
     * Built lazily and shared in the same way as allowAllSelections(), with all six kinds turned
     * on.
     */
    public static BTGLAllowedSelection allowedAllBoxSelectSelections() {
        if (boxSelectSelections == null) {
            boxSelectSelections = new BTGLAllowedSelection();
            boxSelectSelections.setAllowsConstructionPlanes(true);
            boxSelectSelections.setAllowsSketchElements(true);
            boxSelectSelections.setAllowsVertices(true);
            boxSelectSelections.setAllowsEdges(true);
            boxSelectSelections.setAllowsFaces(true);
            boxSelectSelections.setAllowsMateConnectors(true);
        }
        return boxSelectSelections;
    }

    private static BTGLAllowedSelection defaultBoxSelectSelections;
    /**
     * Matches the all-allowed box set except that construction planes are off; it is cached in
     * defaultBoxSelectSelections, and none of the filter methods return it.
     */
    public static BTGLAllowedSelection allowedDefaultBoxSelectSelections() {
        if (defaultBoxSelectSelections == null) {
            defaultBoxSelectSelections = new BTGLAllowedSelection();
            defaultBoxSelectSelections.setAllowsConstructionPlanes(false);
            defaultBoxSelectSelections.setAllowsSketchElements(true);
            defaultBoxSelectSelections.setAllowsVertices(true);
            defaultBoxSelectSelections.setAllowsEdges(true);
            defaultBoxSelectSelections.setAllowsFaces(true);
            defaultBoxSelectSelections.setAllowsMateConnectors(true);
        }
        return defaultBoxSelectSelections;
    }
}
