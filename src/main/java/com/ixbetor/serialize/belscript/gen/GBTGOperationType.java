/*
 * Lists the geometry operation kinds and adds two helpers: valueOfOrNull turns a constant name
 * into a value and gives null instead of throwing when no name matches, and isNullOrUnknown treats
 * that null result and the trailing UNKNOWN constant as one case.
 */
package com.ixbetor.serialize.belscript.gen;

@SuppressWarnings({"fallthrough", "unused"})
public enum GBTGOperationType
{
    // Unknown is a separate constant from the trailing UNKNOWN, and isUnknown returns false for
    // it.
    Unknown,
    Mock,
    Fillet,
    Chamfer,
    Split,
    Revolve,
    Extrude,
    Sketch,
    SketchSheetBody,
    Wire,
    DeletePart,
    Dimension,
    Imprint,
    Transform,
    Shell,
    BooleanFeature,
    GeometricBoolean,
    Import,
    Draft,
    CPlane,
    CopyPart,
    PushFace,
    LinearPattern,
    CircularPattern,
    GenericPattern,
    Mirror,
    ConstructionPoint,
    Sweep,
    ConstraintFace,
    DeleteFace,
    MoveFace,
    OffsetFace,
    ReplaceFace,
    ModifyFace,
    ModifyFillet,
    MateConnector,
    Helix,
    Thicken,
    Loft,
    FitSpline,
    SplitFace,
    BendEdge,
    BendFace,
    Flatten,
    Fold,
    ExtendSheetBody,
    ExtractSurface,
    PrepareToBend,
    Sphere,
    CreateOutline,
    CLine,
    CreateBSplineCurve,
    EdgeBlendGeneral,
    ExtractWires,
    NameEntity,
    FillSurface,
    Enclose,
    RemoveRedundant,
    SMFlatOperation,
    BendReplacement,
    ChangeEdge,
    Roll,
    ExtendSheet,
    Wrap,
    CreateCompositePart,
    CreateBSplineSurface,
    ModifyCompositePart,
    RecordChange,
    Hole,
    CreateUVCurves,
    ConvertToMesh,
    SplineThroughEdges,
    FullRoundFillet,
    RuledSurface,
    FlipOrientation,
    FaceBlend,
    SplitEdge,
    DropCurve,
    IntersectFaces,
    BoundarySurface,
    OffsetWire,
    MoveCurveBoundary,
    CreateIsocline,
    OffsetCurveOnFace,
    CreateCurvesOnFace,
    Polyline,
    EditCurve,
    TessellatedLoft,
    ConstrainedSurface,
    UNKNOWN;
    public static GBTGOperationType valueOfOrNull(String code)
    {
        try
        {
            // valueOf matches the exact, case-sensitive constant name: "fillet" gives null,
            // "Fillet" gives Fillet. A null code throws NullPointerException, which is not caught
            // here.
            return valueOf(code);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }
    // Lets callers handle a failed valueOfOrNull lookup and the UNKNOWN constant with one check.
    public static boolean isNullOrUnknown(GBTGOperationType value) {
        return value == null || value.isUnknown();
    }
    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
