/*
 * Names a feature type as a namespace plus a type name, with predefined constants for built-in
 * types that all carry an empty namespace. Instances are immutable, and their identity is the text
 * from toString: the bare type name when the namespace is empty, and "namespace::type" otherwise.
 * Both hashCode and equals are computed from that text, so instances built by different
 * constructors compare equal whenever their text matches. That makes them usable as keys in hash
 * sets and maps, such as the set of feature types a spec provider returns.
 */
package com.ixbetor.app.models;

import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.BTMFeature;

/**
 * Declared final, so no subclass can change the text that hashCode and equals rely on.
 */
public final class BTFullFeatureType {

    /**
     * Built-in types, each with an empty namespace, so each constant's text is just its type name.
     * A constant equals any instance with an empty namespace and the same type name, e.g. new
     * BTFullFeatureType("extrude") equals EXTRUDE. Constants that share a type name are
     * interchangeable as keys: CORNER_BREAK and SHEET_METAL_CORNER_BREAK
     * ("sheetMetalCornerBreak"), FORMED and SHEET_METAL_FORM ("sheetMetalFormed"), and VARIABLE
     * and ASSIGN_VARIABLE ("assignVariable").
     */
    static public final BTFullFeatureType ROOT = new BTFullFeatureType("root");
    static public final BTFullFeatureType ORIGIN = new BTFullFeatureType("origin");
    static public final BTFullFeatureType DEFAULT_PLANE = new BTFullFeatureType("defaultPlane");
    static public final BTFullFeatureType BOOLEAN_BODIES = new BTFullFeatureType("booleanBodies");
    static public final BTFullFeatureType NEW_SKETCH = new BTFullFeatureType("newSketch");
    static public final BTFullFeatureType EDIT_CURVE = new BTFullFeatureType("editCurve");
    static public final BTFullFeatureType ROUTING_CURVE = new BTFullFeatureType("routingCurve");
    static public final BTFullFeatureType CORNER_BREAK = new BTFullFeatureType("sheetMetalCornerBreak");
    static public final BTFullFeatureType FORMED = new BTFullFeatureType("sheetMetalFormed");
    static public final BTFullFeatureType EXTRUDE = new BTFullFeatureType("extrude");
    static public final BTFullFeatureType LOFT = new BTFullFeatureType("loft");
    static public final BTFullFeatureType REVOLVE = new BTFullFeatureType("revolve");
    static public final BTFullFeatureType SWEEP = new BTFullFeatureType("sweep");
    static public final BTFullFeatureType THICKEN = new BTFullFeatureType("thicken");
    static public final BTFullFeatureType ENCLOSE = new BTFullFeatureType("enclose");
    static public final BTFullFeatureType FILLET = new BTFullFeatureType("fillet");
    static public final BTFullFeatureType FACE_BLEND = new BTFullFeatureType("faceBlend");
    static public final BTFullFeatureType CHAMFER = new BTFullFeatureType("chamfer");
    static public final BTFullFeatureType DRAFT = new BTFullFeatureType("draft");
    static public final BTFullFeatureType BODY_DRAFT = new BTFullFeatureType("bodyDraft");
    static public final BTFullFeatureType RIB = new BTFullFeatureType("rib");
    static public final BTFullFeatureType SHELL = new BTFullFeatureType("shell");
    static public final BTFullFeatureType HOLE = new BTFullFeatureType("hole");
    static public final BTFullFeatureType EXTERNAL_THREAD = new BTFullFeatureType("externalThread");
    static public final BTFullFeatureType LINEAR_PATTERN = new BTFullFeatureType("linearPattern");
    static public final BTFullFeatureType CIRCULAR_PATTERN = new BTFullFeatureType("circularPattern");
    static public final BTFullFeatureType MIRROR = new BTFullFeatureType("mirror");
    static public final BTFullFeatureType SPLIT_PART = new BTFullFeatureType("splitPart");
    static public final BTFullFeatureType COPY_PART = new BTFullFeatureType("copyPart");
    static public final BTFullFeatureType TRANSFORM = new BTFullFeatureType("transform");
    static public final BTFullFeatureType WRAP = new BTFullFeatureType("wrap");
    static public final BTFullFeatureType DELETE_BODIES = new BTFullFeatureType("deleteBodies");
    static public final BTFullFeatureType DELETE_FACE = new BTFullFeatureType("deleteFace");
    static public final BTFullFeatureType MOVE_FACE = new BTFullFeatureType("moveFace");
    static public final BTFullFeatureType REPLACE_FACE = new BTFullFeatureType("replaceFace");
    static public final BTFullFeatureType CREATE_PLANE = new BTFullFeatureType("cPlane");
    static public final BTFullFeatureType CONSTRUCTION_POINT = new BTFullFeatureType("cPoint");
    static public final BTFullFeatureType MODIFY_FILLET = new BTFullFeatureType("modifyFillet");
    static public final BTFullFeatureType HELIX = new BTFullFeatureType("helix");
    static public final BTFullFeatureType FIT_SPLINE = new BTFullFeatureType("fitSpline");
    static public final BTFullFeatureType PROJECTED_CURVE = new BTFullFeatureType("projectCurves");
    static public final BTFullFeatureType BRIDGING_CURVE = new BTFullFeatureType("bridgingCurve");
    static public final BTFullFeatureType COMPOSITE_CURVE = new BTFullFeatureType("compositeCurve");
    static public final BTFullFeatureType INTERSECTION_CURVE = new BTFullFeatureType("intersectionCurve");
    static public final BTFullFeatureType ISOCLINE = new BTFullFeatureType("isocline");
    static public final BTFullFeatureType TRIM_CURVE = new BTFullFeatureType("trimCurve");
    static public final BTFullFeatureType FILL = new BTFullFeatureType("fill");
    static public final BTFullFeatureType EXTEND_SURFACE = new BTFullFeatureType("extendSurface");
    static public final BTFullFeatureType OFFSET_SURFACE = new BTFullFeatureType("offsetSurface");
    static public final BTFullFeatureType OFFSET_CURVE = new BTFullFeatureType("offsetCurveOnFace");
    static public final BTFullFeatureType DECAL = new BTFullFeatureType("decal");
    static public final BTFullFeatureType BOUNDARY_SURFACE = new BTFullFeatureType("boundarySurface");
    static public final BTFullFeatureType MUTUAL_TRIM = new BTFullFeatureType("mutualTrim");
    static public final BTFullFeatureType CONSTRAINED_SURFACE = new BTFullFeatureType("constrainedSurface");
    static public final BTFullFeatureType IMPORT_FOREIGN = new BTFullFeatureType("importForeign");
    static public final BTFullFeatureType ISOPARAMETRIC_CURVE = new BTFullFeatureType("isoparametricCurve");
    static public final BTFullFeatureType SHEET_METAL_START = new BTFullFeatureType("sheetMetalStart");
    static public final BTFullFeatureType SHEET_METAL_FLANGE = new BTFullFeatureType("sheetMetalFlange");
    static public final BTFullFeatureType SHEET_METAL_HEM = new BTFullFeatureType("sheetMetalHem");
    static public final BTFullFeatureType SHEET_METAL_TAB = new BTFullFeatureType("sheetMetalTab");
    static public final BTFullFeatureType SHEET_METAL_JOINT = new BTFullFeatureType("sheetMetalJoint");
    static public final BTFullFeatureType SHEET_METAL_MAKE_JOINT = new BTFullFeatureType("sheetMetalMakeJoint");
    static public final BTFullFeatureType SHEET_METAL_CORNER = new BTFullFeatureType("sheetMetalCorner");
    static public final BTFullFeatureType SHEET_METAL_BEND_RELIEF = new BTFullFeatureType("sheetMetalBendRelief");
    static public final BTFullFeatureType SHEET_METAL_BEND = new BTFullFeatureType("sheetMetalBend");
    static public final BTFullFeatureType SHEET_METAL_END = new BTFullFeatureType("sheetMetalEnd");
    static public final BTFullFeatureType SHEET_METAL_CORNER_BREAK = new BTFullFeatureType("sheetMetalCornerBreak");
    static public final BTFullFeatureType SHEET_METAL_FORM = new BTFullFeatureType("sheetMetalFormed");
    static public final BTFullFeatureType SHEET_METAL_LOFT = new BTFullFeatureType("sheetMetalLoft");
    static public final BTFullFeatureType FRAME = new BTFullFeatureType("frame");
    static public final BTFullFeatureType GUSSET = new BTFullFeatureType("gusset");
    static public final BTFullFeatureType FRAME_TRIM = new BTFullFeatureType("frameTrim");
    static public final BTFullFeatureType CUT_LIST = new BTFullFeatureType("cutlist");
    static public final BTFullFeatureType TAG_PROFILE = new BTFullFeatureType("tagProfile");
    static public final BTFullFeatureType TAG = new BTFullFeatureType("tag");
    static public final BTFullFeatureType END_CAP = new BTFullFeatureType("endcap");
    static public final BTFullFeatureType DERIVED = new BTFullFeatureType("importDerived");
    static public final BTFullFeatureType VARIABLE = new BTFullFeatureType("assignVariable");
    static public final BTFullFeatureType COMPOSITE_PART = new BTFullFeatureType("compositePart");
    static public final BTFullFeatureType MATE_CONNECTOR = new BTFullFeatureType("mateConnector");
    static public final BTFullFeatureType MATE = new BTFullFeatureType("mate");
    static public final BTFullFeatureType MATE_GROUP = new BTFullFeatureType("mateGroup");
    static public final BTFullFeatureType REPLICATE = new BTFullFeatureType("replicate");
    static public final BTFullFeatureType DISPLAY_STATES = new BTFullFeatureType("displayStates");
    static public final BTFullFeatureType ASSEMBLY_PATTERN = new BTFullFeatureType("pattern");
    static public final BTFullFeatureType ASSEMBLY_LINEAR_PATTERN = new BTFullFeatureType("assemblyLinearPattern");
    static public final BTFullFeatureType ASSEMBLY_CIRCULAR_PATTERN = new BTFullFeatureType("assemblyCircularPattern");
    static public final BTFullFeatureType ASSEMBLY_MIRROR = new BTFullFeatureType("assemblyMirror");
    static public final BTFullFeatureType DERIVED_ASSEMBLY_MIRROR = new BTFullFeatureType("derivedMirror");
    static public final BTFullFeatureType GEOMETRY_MATE = new BTFullFeatureType("geometryMate");
    static public final BTFullFeatureType MATE_RELATION = new BTFullFeatureType("mateRelation");
    static public final BTFullFeatureType ASSIGN_VARIABLE = new BTFullFeatureType("assignVariable");
    static public final BTFullFeatureType QUERY_VARIABLE = new BTFullFeatureType("queryVariable");
    static public final BTFullFeatureType CURVE_PATTERN = new BTFullFeatureType("curvePattern");
    static public final BTFullFeatureType CREATE_PART_STUDIO_IN_CONTEXT = new BTFullFeatureType("createPartStudioInContext");


    /**
     * Takes both parts from the spec. When the spec's namespace is empty, the result equals the
     * matching constant. Otherwise its text is "namespace::type" and it equals none of the
     * constants shown. The namespace must be non-null, because toString calls isEmpty on it.
     */
    public BTFullFeatureType(BTFeatureSpec featureSpec) {
        this(featureSpec.getNamespace(), featureSpec.getFeatureType());
    }

    /**
     * Derives the key the same way as the spec constructor, but from a feature instance. A feature
     * and the spec of its type therefore give equal keys when their namespace and type strings
     * match.
     */
    public BTFullFeatureType(BTMFeature feature) {
        this(feature.getNamespace(), feature.getFeatureType());
    }

    /**
     * Form for types without a namespace. The namespace becomes the empty string, which toString
     * treats as "no namespace", so the text is the bare type name.
     */
    public BTFullFeatureType(String featureType) {
        this.nameSpace_ = "";
        this.featureType_ = featureType;
    }

    /**
     * Shared by the spec and feature constructors and stores the namespace exactly as given. The
     * namespace must be non-null: toString calls isEmpty on it, and hashCode and equals both go
     * through toString.
     */
    private BTFullFeatureType(String namespace, String featureType) {
        this.nameSpace_ = namespace;
        this.featureType_ = featureType;
    }

    /**
     * Returns only the type part. Two instances in different namespaces can return the same name
     * here while still being unequal.
     */
    public String getFeatureTypeName() {
        return featureType_;
    }

    /**
     * Empty for every built-in constant and for any instance made with the single-string
     * constructor.
     */
    public String getNameSpace() {
        return nameSpace_;
    }

    /**
     * Both fields are final and set once in a constructor. This keeps the toString text, and so
     * the hash code, stable while an instance sits in a hash set or map.
     */
    private final String nameSpace_;
    private final String featureType_;

    /**
     * Builds the identity text. For example, namespace "" with type "loft" gives "loft", and
     * namespace "ns" with type "loft" gives "ns::loft".
     */
    @Override
    final public String toString() {
        if (this.nameSpace_.isEmpty()) {
            return this.featureType_;
        } else {
            return nameSpace_ + "::" + featureType_;
        }
    }

    /**
     * Hashes the same text that equals compares, so equal instances always hash alike. The string
     * is rebuilt on every call.
     */
    @Override
    final public int hashCode() {
        return toString().hashCode();
    }

    /**
     * The instanceof check rejects null and other classes. Namespace and type are not compared
     * separately; only the combined texts are compared.
     */
    @Override
    final public boolean equals(Object other) {
        return other instanceof BTFullFeatureType && toString().equals(other.toString());
    }

}
