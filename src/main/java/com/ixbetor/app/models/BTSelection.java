/*
 * Represents one thing the user picked in a model view or a model tree: an entity, body, feature,
 * assembly occurrence, mate item, dimension, silhouette, box select or section plane. Each one is
 * stored as a record of ids and boolean traits. Every instance comes from a static factory or a
 * copy method. These fill a private BTSelectionBuilder and call build(), which passes the builder
 * as a BTSelectionInterface to the private constructor; that constructor copies each getter into a
 * field. After that, the type field decides which id getSelectionId reports, which highlight is
 * produced, how equals and hashCode compare selections and which lookup isValid runs against the
 * graphics view and element model. Some fields, among them type, featureIds, inContextId,
 * assemblyFeatureId and the construction, ellipse and tagged flags, can still change through
 * setters after building.
 */
package com.ixbetor.app.models;

import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLEntity;
import com.ixbetor.app.graphics.gen.BTGLHighlight;
import com.ixbetor.app.graphics.gen.BTGLPartProperties;
import com.ixbetor.app.graphics.gen.BTGLUtils;
import com.ixbetor.app.graphics.gen.BTGLVector3f;
import com.ixbetor.app.graphics.gen.StringSet;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.assembly.BTAssemblyMirrorNode;
import com.ixbetor.app.models.assembly.BTAssemblyReplicateNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTExpandableNode;
import com.ixbetor.app.models.assembly.BTMateConnectorNode;
import com.ixbetor.app.models.assembly.BTMateConnectorPartStudioNode;
import com.ixbetor.app.models.assembly.BTParametricPartStudioNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence;
import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.display.gen.GBTMeshState;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.partstudio.BTInContextEntityQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * BTSelection - A selection object used to represent different types of selection in the UI
 */
public final class BTSelection implements BTSelectionInterface, Serializable {

    /**
     * The type of selection this is representing
     */
    public enum BTSelectionType {
        /**
         * Values are matched by name in the switch statements of getSelectionId and
         * getHighLightType. Invalid, BoxSelect and SectionPlane fall to the default branch of
         * both, giving an empty selection id and a null highlight type. MateConnectorInference
         * also gets an empty selection id, though it has a highlight type.
         */
        Invalid,
        Entity,
        Body,
        Feature,
        Occurrence,
        MateFeature,
        MateConnector,
        MateConnectorInference,
        MateGroup,
        GeometryMate,
        MateRelation,
        AssemblyOrigin,
        Silhouette,
        Dimension,
        BoxSelect,
        SectionPlane,
        Folder,
        Replicate,
        ParametricPS,
        ClonedInstance,
        Pattern,
        Root,
        AssemblyMirror
    }

    /**
     * The Folder and Pattern values are compared in the predicates below. Of the values in this
     * enum, the builders shown only assign Normal, Replicate, Folder, Derived, PatternInstance
     * and AssemblyMirror.
     */
    public enum BTSelectionOccurrenceType {
        /**
         * The builders that fill this leave it null when none of their branches applies. With
         * null, isAssemblyParametricInstance, isAssemblyPatternInstance,
         * isAssemblyReplicateInstance and isAssemblyFolderInstance all return false.
         */
        BTSelectionOccurrenceTypeUnknown,
        BTSelectionOccurrenceTypeNormal,
        BTSelectionOccurrenceTypePattern,
        BTSelectionOccurrenceTypeReplicate,
        BTSelectionOccurrenceTypeFolder,
        BTSelectionOccurrenceTypeDerived,
        BTSelectionOccurrenceTypePatternInstance,
        BTSelectionOccurrenceTypeAssemblyMirror
    }

    /** The type of selection this is representing */
    private BTSelectionType type;

    /** The type name of the feature */
    private final String featureType;
    /** The id for the whole entity: edge123 */
    private final String entityId;
    /** The id of a piece of entity: seg123 */
    private final String sketchEntityId;
    /** The deterministic id of the body */
    private final String partId;
    /** List of deterministic ids of fetures that created this feature */
    private List<String> featureIds;
    /** The id for a folder node */
    private String folderNodeId;
    /** The id of a replicate node */
    private String replicateNodeId;
    /** The id for the studio (part or part studio): partstudio2 */
    private final String studioId;
    /** The occurrence of the feature in the assembly, blank if selection is for a part studio */
    private final String occurrencePath;
    /** Used to identify assembly features (Mate Connectors, Mate Features and assembly origins) */
    private String assemblyFeatureId;
    /** used to identify mate connector inferences */
    private final MateConnectorInferenceId inferenceId;
    /** The name of the silhouette if this is a silhouette selection */
    private final String silhouetteId;
    /** The name of the dimension if this is a dimension selection */
    private final String dimensionId;
    /** Name of box select selection if this is a box select selection */
    private final String boxSelectLabel;
    /** Is this dimension driven or can it be driven */
    private final boolean canBeDriven;
    /**
     * Of the factories shown, only createDimensionSelection assigns this and canBeDriven. Every
     * other selection keeps both false.
     */
    private final boolean isDriven;

    // Booleans used for determining what type of object the selection represents
    /** If this entity is part of the sketch feature */
    private final boolean isFromSketch;
    /** If this is an entity for a child selection */
    private boolean isFeatureChildNode;
    /**
     * These traits are copied from the picked BTGLEntity, feature model or part by the matching
     * builder constructor. isSheetBody and isWire are stored as given, but their public getters
     * report false when isComposite is set.
     */
    private final boolean isFromPlane;
    private final boolean isFromOrigin;
    private final boolean isFromBody;
    private final boolean isFromPartStudio;
    private final boolean isPoint;
    private final boolean isEdge;
    private final boolean isFace;
    private boolean isConstruction;
    private final boolean isUserPoint;
    private final boolean isSheetBody;
    /** If this face is planar */
    private final boolean isPlanarFace;
    private final boolean isDefaultPlane;
    private final boolean isLine;
    private final boolean isInternalEdge;
    private final boolean isWire;
    /**
     * meshState describes the picked geometry itself and bodyMeshState the whole body it lies on.
     * For entity builds without part properties the two are equal, and copyWithType to Body
     * replaces meshState with bodyMeshState.
     */
    private final GBTMeshState meshState;
    private final GBTMeshState bodyMeshState;
    private final boolean isSpline;
    private final boolean isSplineHandle;
    private final boolean isConic;
    private final boolean isCircle;
    private final boolean isArc;
    private boolean isEllipse;
    private final boolean isSketchText;
    private final boolean isSketchImage;
    /**
     * Set for mate connectors that report coming from a part studio, and for feature selections
     * whose feature model reports being a mate connector.
     */
    private final boolean isFromPartStudioMateConnector_;
    /**
     * For mate features, mate groups and geometry mates, this holds one Occurrence selection per
     * child id. For display nodes that are BTChildSelectionContainer instances, it is taken from
     * the node. Otherwise it stays null.
     */
    private final List<BTSelection> childSelections;
    /**
     * Screen coordinates of the pick; set only when a BTPick was passed to a pick builder.
     * getScreenLocation hands out a copy without the inference.
     */
    private final BTSketchPoint screenLocation;
    /**
     * Built from the first normal of the picked entity. It stays null when the entity lists no
     * normals or the selection was not built from a BTGLEntity.
     */
    private final BTVector3d normal;
    /**
     * Filled from the display node kind or the pattern-instance path split in the builders, and
     * read by the isAssembly...Instance predicates near the end of the class.
     */
    private BTSelectionOccurrenceType occurrenceType_;
    /**
     * A non-empty value marks an in-context selection. isValid then skips the graphics entity
     * lookup and treats a non-body selection as valid. getInContextAssemblyEntity needs this value
     * to be non-null to build anything.
     */
    private String inContextId;
    /**
     * Package-private and settable after building. The builder copy constructor does not carry it,
     * so copyWithType leaves it null on the copy.
     */
    BTInContextEntityQuery inContextEntityQuery;
    private boolean isActiveSheetMetal;
    private boolean isDefinedBySMFace;
    private boolean isDefinedBySMEdge;
    private boolean isDefinedBySMVertex;
    private final boolean isComposite;
    private final boolean isOpenCompositePart;
    private final boolean isClosedCompositePart;
    private final boolean isClosedCompositeConstituent;
    /**
     * Id of the closed composite that consumes this body. When it is non-empty, getComputedPartId
     * prefers it over every other id.
     */
    private final String consumingClosedCompositeId;
    /**
     * Ids of open composites referencing this body. getComputedPartId falls back to the first one
     * it iterates when no consuming closed composite id is set.
     */
    private final StringSet referencingOpenCompositeIds ;
    private final StringVector constituentBodyIds;
    /**
     * Set only by createCompositeBodySelection. While it is true, getPartId returns
     * getComputedPartId instead of the stored partId.
     */
    private boolean isCompositeBodySelection;
    /**
     * Changed only through setTaggedSelected. The private constructor does not read the builder's
     * flag, so every newly built selection starts false.
     */
    private boolean isTaggedSelected;

    /** The type of occurrence for this selection. */
    private final GBTPartStudioInstanceType instanceType;
    /** If the parent is a replicate. */
    private boolean isParentReplicate;
    /** If the parent is a pattern. */
    private boolean isParentPattern;
    /** If the parent is a parametric part studio. */
    private boolean isParentParametricPartStudio;
    /** If the parent is a mirror. */
    private boolean isParentMirror;
    /** If the node is suppressed. */
    private boolean isSuppressed;

    /** Whether the selection is from the table */
    private boolean isFromTable;

    /** Whether the selection is from the exploded view */
    private boolean isFromExplodedView;

    /**
     * The boolean to check whether the supports dimension is enabled
     */
    private boolean suportsDimensionSelection_;

    /**
     * Determines if the selection supports a dimension selection or not.
     */
    public boolean isSuportsDimensionSelection() {
        // No builder assigns this flag, so it is false until setSuportsDimensionSelection changes
        // it.
        return suportsDimensionSelection_;
    }

    /**
     * Sets the bool whether the selection supports a dimension or not.
     */
    public void setSuportsDimensionSelection(boolean suportsDimensionSelection){
        suportsDimensionSelection_ = suportsDimensionSelection;
    }

    /**
     * Builds an entity selection for a pick inside an assembly. The chained builder constructors
     * first copy the entity traits and feature ids. They then look up the display node at
     * occurrencePath for suppression, parent kind and occurrence type, copy composite data from
     * partProperties, and record the pick's screen point. partProperties is dereferenced directly
     * at the last step, so it must be non-null here, while pick may be null.
     */
    public static BTSelection createAssemblyPickEntitySelection(BTGLEntity entity, String occurrencePath, BTPick pick, BTAssemblyModel assemblyModel,
                                                               boolean isPatternInstance, BTGLPartProperties partProperties, List<String> featureIds) {
        return (new BTSelectionBuilder(entity, occurrencePath, pick, assemblyModel, isPatternInstance, partProperties, featureIds)).build();
    }

    /**
     * Builds an entity selection for a pick in a part studio. The explicit composite arguments
     * overwrite whatever the entity constructor set. The instance type is then derived from the
     * entity traits in the order SKETCH, COMPOSITE, SURFACE, PART. occurrencePath is stored both
     * as the path and as the assembly feature id.
     */
    public static BTSelection createPickEntitySelection(BTGLEntity entity, String occurrencePath, BTPick pick,
                                                       boolean isComposite, String consumingClosedCompositeId, StringSet referencingOpenCompositeIds,
                                                       boolean isOpenCompositePart,
                                                       boolean isClosedCompositePart,
                                                       boolean isClosedCompositeConstituent,
                                                       StringVector constituentBodyIds,
                                                       BTGLPartProperties properties, List<String> featureIds) {
        return (new BTSelectionBuilder(entity, occurrencePath, pick, isComposite,
                consumingClosedCompositeId, referencingOpenCompositeIds,
                isOpenCompositePart,
                isClosedCompositePart,
                isClosedCompositeConstituent,
                constituentBodyIds, properties, featureIds)).build();
    }

    /**
     * isEdge is set so that isEntityType(EDGE) and getEntityType treat a silhouette as an edge.
     * The name passed in becomes its selection id.
     */
    public static BTSelection createSilhouetteSelection(String name) {
        BTSelectionBuilder builder = new BTSelectionBuilder();
        builder.silhouetteId = name;
        builder.type = BTSelectionType.Silhouette;
        builder.isEdge = true;
        return builder.build();
    }

    /**
     * Same as the two-argument form with isPatternInstance false. The node's occurrence path is
     * then never split into a pattern-instance feature id.
     */
    public static BTSelection createDisplayNodeSelection(BTDisplayNode node) {
        return createDisplayNodeSelection(node, false);
    }

    /**
     * All fields come from displayNodeSelectionBuilder, which reads the node's own selection type,
     * ids, parent kind and child selections.
     */
    public static BTSelection createDisplayNodeSelection(BTDisplayNode node, boolean isPatternInstance) {
        return (new BTSelectionBuilder(node, isPatternInstance)).build();
    }

    /**
     * Feature selections get their traits from the feature model. Their selection id is the first
     * feature id, and their highlight type is FEATURE.
     */
    public static BTSelection createFeatureSelection(BTFeatureModel feature) {
        return (new BTSelectionBuilder(feature)).build();
    }

    /**
     * Body selection built from a part model. Its selection id is the part id, and the composite
     * fields are copied so that getBodyType can report COMPOSITE.
     */
    public static BTSelection createPartSelection(BTPartModel part) {
        return (new BTSelectionBuilder(part)).build();
    }

    /**
     * getSelectionId returns the constant assemblyRoot for this type, so two root selections with
     * the same exploded-view flag compare equal. The empty id only fills assemblyFeatureId and
     * featureIds through initWithAssemblyFeatureId.
     */
    public static BTSelection createAssemblyRootSelection() {
        BTSelectionBuilder builder = new BTSelectionBuilder(BTSelectionType.Root, "");
        builder.featureType = BTFullFeatureType.ROOT.getFeatureTypeName();
        return builder.build();
    }

    /**
     * The literal Origin goes through initWithAssemblyFeatureId and becomes both assemblyFeatureId
     * and the selection id. isValid accepts any assembly origin.
     */
    public static BTSelection createAssemblyOriginSelection() {
        BTSelectionBuilder builder = new BTSelectionBuilder(BTSelectionType.AssemblyOrigin, "Origin");
        builder.featureType = BTFullFeatureType.ORIGIN.getFeatureTypeName();
        return builder.build();
    }

    /**
     * Each child id becomes its own Occurrence selection in childSelections. No featureType is set
     * here, unlike the mate group and geometry mate factories.
     */
    public static BTSelection createMateFeatureSelection(String name, StringVector childIds) {
        return (new BTSelectionBuilder(BTSelectionType.MateFeature, name, childIds)).build();
    }

    /**
     * Like createMateFeatureSelection, but tagged with the mate group feature type;
     * getHighLightType maps it to MATE_FEATURE.
     */
    public static BTSelection createMateGroupSelection(String name, StringVector childIds) {
        BTSelectionBuilder builder = new BTSelectionBuilder(BTSelectionType.MateGroup, name, childIds);
        builder.featureType = BTFullFeatureType.MATE_GROUP.getFeatureTypeName();
        return builder.build();
    }

    /**
     * Geometry mates share the MATE_FEATURE highlight with mate features and groups. They are
     * distinguished only by type and featureType.
     */
    public static BTSelection createGeometryMateSelection(String name, StringVector childIds) {
        BTSelectionBuilder builder = new BTSelectionBuilder(BTSelectionType.GeometryMate, name, childIds);
        builder.featureType = BTFullFeatureType.GEOMETRY_MATE.getFeatureTypeName();
        return builder.build();
    }

    /**
     * Picks MateConnector or MateConnectorInference depending on whether the connector reports an
     * inference id. See the builder constructor for what each case stores.
     */
    public static BTSelection createMateConnectorSelection(BTMateConnector mateConnector) {
        return (new BTSelectionBuilder(mateConnector)).build();
    }

    /**
     * path is treated as an assembly feature id. initWithAssemblyFeatureId splits it into a
     * feature id and an occurrence path when BTAssemblyUtils recognises it.
     */
    public static BTSelection createMateConnectorSelection(String path) {
        return (new BTSelectionBuilder(BTSelectionType.MateConnector, path)).build();
    }

    /**
     * The id is passed through initWithAssemblyFeatureId, so an assembly feature id yields its
     * occurrence path. Any other string is kept with an empty path.
     */
    public static BTSelection createMateOccurrenceSelection(String occurenceId) {
        return (new BTSelectionBuilder(BTSelectionType.Occurrence, occurenceId)).build();
    }

    /**
     * Assembly entity selection without a screen point. Composite fields are not taken from
     * partProperties here, unlike createAssemblyPickEntitySelection.
     */
    public static BTSelection createEntitySelection(BTGLEntity glEntity, String occurrencePath,
                                                    BTAssemblyModel assemblyModel,
                                                    BTGLPartProperties partProperties,
                                                    List<String> featureIds, boolean isPatternInstance) {
        return (new BTSelectionBuilder(glEntity, occurrencePath, assemblyModel, partProperties, featureIds, isPatternInstance)).build();
    }

    /**
     * Create selection for a sketch entity or entity
     */
    public static BTSelection createEntitySelection(BTGLEntity entity,
                                                    BTGLPartProperties partProperties,
                                                    List<String> detIds) {
        // occurrencePath and assemblyFeatureId are set to empty strings, so getSelectionId and
        // getHighlightId return the bare entity id.
        return (new BTSelectionBuilder(entity, partProperties, detIds)).build();
    }

    /**
     * Create selection for a body.
     */
    public static BTSelection createBodySelection(BTGLEntity entity, BTGLPartProperties partProperties,
                                                  List<String> featureIds) {
        // Starts from the entity constructor, which sets type Entity and the entity traits, and
        // then turns it into a Body. partId comes from the deterministic id of the part properties
        // rather than from the entity. isFromBody keeps whatever the entity reported.
        // partProperties must be non-null.
        BTSelectionBuilder builder = new BTSelectionBuilder(entity, partProperties, featureIds);
        builder.type = BTSelectionType.Body;
        builder.partId = partProperties.getDeterministicId();
        builder.isComposite = partProperties.getIsComposite();
        builder.isOpenCompositePart = partProperties.isOpenCompositePart();
        builder.isClosedCompositePart = partProperties.getIsClosedComposite();
        builder.isClosedCompositeConstituent = partProperties.isClosedCompositeConstituent();
        builder.consumingClosedCompositeId = partProperties.getConsumingClosedCompositeId();
        builder.referencingOpenCompositeIds = partProperties.getReferencingOpenCompositeIds();
        builder.constituentBodyIds = partProperties.getConstituentBodyIds();
        return builder.build();
    }

    /**
     * Create selection for a body.
     */
    public static BTSelection createSelectionForBody(String partId, BTGLPartProperties partProperties) {
        // GBTMeshState.values() is indexed with the SWIG value of the part's mesh state. The order
        // of GBTMeshState constants must therefore line up with those SWIG values, or the lookup
        // picks the wrong state or throws. Both mesh states get the same value.
        BTSelectionBuilder builder = new BTSelectionBuilder(partId);
        builder.type = BTSelectionType.Body;
        builder.isFromBody = true;
        builder.isSheetBody = partProperties.getIsSheet();
        builder.meshState = GBTMeshState.values()[partProperties.getMeshState().swigValue()];
        builder.bodyMeshState = GBTMeshState.values()[partProperties.getMeshState().swigValue()];
        builder.isWire = partProperties.getIsWire();
        builder.isActiveSheetMetal = partProperties.getIsActiveSheetMetal();
        builder.isComposite = partProperties.getIsComposite();
        builder.isOpenCompositePart = partProperties.isOpenCompositePart();
        builder.isClosedCompositePart = partProperties.getIsClosedComposite();
        builder.isClosedCompositeConstituent = partProperties.isClosedCompositeConstituent();
        builder.consumingClosedCompositeId = partProperties.getConsumingClosedCompositeId();
        builder.referencingOpenCompositeIds = partProperties.getReferencingOpenCompositeIds();
        builder.constituentBodyIds = partProperties.getConstituentBodyIds();
        return builder.build();
    }

    /**
     * Create selection for a body.
     */
    public static BTSelection createSelectionForBody(String partId,
                                                     boolean isSheetBody,
                                                     GBTMeshState meshState,
                                                     boolean isWire,
                                                     boolean isActiveSheetMetal,
                                                     boolean isComposite,
                                                     String consumingClosedCompositeId,
                                                     StringSet referencingOpenCompositeIds,
                                                     boolean isOpenCompositePart,
                                                     boolean isClosedCompositePart,
                                                     boolean isClosedCompositeConstituent,
                                                     StringVector constituentsBodyIds) {
        // Same result as the part-properties overload, with each trait passed in directly.
        // meshState and bodyMeshState receive the same value.
        BTSelectionBuilder builder = new BTSelectionBuilder(partId);
        builder.isSheetBody = isSheetBody;
        builder.meshState = meshState;
        builder.bodyMeshState = meshState;
        builder.isWire = isWire;
        builder.type = BTSelectionType.Body;
        builder.isFromBody = true;
        builder.isActiveSheetMetal = isActiveSheetMetal;
        builder.isComposite = isComposite;
        builder.isOpenCompositePart = isOpenCompositePart;
        builder.isClosedCompositePart = isClosedCompositePart;
        builder.isClosedCompositeConstituent = isClosedCompositeConstituent;
        builder.consumingClosedCompositeId = consumingClosedCompositeId;
        builder.referencingOpenCompositeIds = referencingOpenCompositeIds;
        builder.constituentBodyIds = constituentsBodyIds;
        return builder.build();
    }

    /**
     * Create selection for a sketch entity
     */
    public static BTSelection createSketchEntitySelection(BTGLEntity entity, List<String> detIds) {
        // Passing null part properties makes the builder copy the entity's own mesh state into
        // bodyMeshState.
        return (new BTSelectionBuilder(entity, null, detIds)).build();
    }

    public static BTSelection createSectionPlaneSelection() {
        // Carries only its type. getSelectionId gives an empty string, getHighLightType gives
        // null, and isValid accepts it unconditionally.
        return (new BTSelectionBuilder(BTSelectionType.SectionPlane)).build();
    }

    /**
     * Creates selection where user has picked an occurrence (or sub-occurrence)
     */
    public static BTSelection createQueryOccurrenceSelection(String occurrencePath, BTAssemblyModel assemblyModel) {
        // The result is a pattern-instance selection only when the node's parent is a
        // BTPatternInstanceNode and the active feature is editing a list parameter with the id
        // seeds. It returns null when no display node exists at occurrencePath.
        final BTDisplayNode node = assemblyModel.getDisplayNodeForPath(occurrencePath);
        boolean isPatternInstance = false;
        boolean isSeedsParameter = false;
        if(assemblyModel != null) {
            BTFeatureModel activeSkFeature = assemblyModel.getActiveFeature();
            if (activeSkFeature != null) {
                BTListParameterModel listParameterModel = activeSkFeature.getActiveListParameter();
                if (listParameterModel != null) {
                  // equals is called on the parameter id, so a null id from the spec would throw
                  // here.
                  isSeedsParameter = listParameterModel.getParameterSpec().getParameterId().equals("seeds");
                }
            }
        }

        // The instanceof test already yields false for a null parent. The explicit null check only
        // keeps the condition readable.
        if (node != null && node.getParent() != null &&
                node.getParent() instanceof BTPatternInstanceNode && isSeedsParameter) {
            isPatternInstance = true;
        }
        if (node != null) {
            return (new BTSelectionBuilder(node, isPatternInstance)).build();
        }
        return null;
    }

    /**
     * Entity-typed selection inside an assembly feature. Its feature ids and occurrence path come
     * from splitting assemblyFeatureName, and name becomes entityId.
     */
    public static BTSelection createMateTypeSelection(String assemblyFeatureName, String name) {
        return  (new BTSelectionBuilder(assemblyFeatureName, name)).build();
    }

    /**
     * Only dimension selections carry dimensionId, canBeDriven and isDriven. The selection id and
     * highlight id are the dimension id.
     */
    public static BTSelection createDimensionSelection(String dimensionId, boolean canBeDriven, boolean isDriven) {
        BTSelectionBuilder builder = new BTSelectionBuilder();
        builder.type = BTSelectionType.Dimension;
        builder.dimensionId = dimensionId;
        builder.canBeDriven = canBeDriven;
        builder.isDriven = isDriven;
        return builder.build();
    }

    /**
     * The label is kept for callers, but it is not part of getSelectionId. Two box selections
     * therefore compare equal whenever their exploded-view flags match.
     */
    public static BTSelection createBoxSelectSelection(String boxSelectLabel) {
        BTSelectionBuilder builder = new BTSelectionBuilder();
        builder.type = BTSelectionType.BoxSelect;
        builder.boxSelectLabel = boxSelectLabel;
        return builder.build();
    }

    /**
     * Builds a selection object when you know the feature ID
     *
     * This selection object will have a feature selection type.
     *
     * @param detFeatureId deterministic id for your feature.
     * @param entity entity that belongs to your feature. Pass null if you
     *               don't have a feature, you can still select the node in the feature list.
     *
     */
    public static BTSelection createSelectionWithFeatureId(String detFeatureId, BTGLEntity entity) {
        // Collections.singletonList makes featureIds immutable for this selection. When entity is
        // non-null, only the sketch, plane, origin, default-plane, edge and sheet-metal traits are
        // copied from it.
        BTSelectionBuilder builder = new BTSelectionBuilder(BTSelectionType.Feature);
        builder.featureIds = Collections.singletonList(detFeatureId);
        if(entity != null){
            builder.isFromSketch = entity.getIsFromSketch();
            builder.isFromPlane = entity.getIsFromPlane();
            builder.isFromOrigin = entity.getIsFromOrigin();
            builder.isDefaultPlane = entity.getIsDefaultPlane();
            builder.isEdge = entity.getIsEdge();
            builder.isActiveSheetMetal = entity.getIsActiveSheetMetal();
            builder.isDefinedBySMFace = entity.getIsDefinedBySMFace();
            builder.isDefinedBySMEdge = entity.getIsDefinedBySMEdge();
            builder.isDefinedBySMVertex = entity.getIsDefinedBySMVertex();
        }

        return builder.build();
     }

    /**
     * Builds a selection object with occurrence path
     */
    public static BTSelection createSelectionWithOccurrence(String ocurrencePath) {
        // featureIds stays null, so getFirstFeatureId returns null. The selection id is the given
        // path.
        BTSelectionBuilder builder = new BTSelectionBuilder(BTSelectionType.Occurrence);
        builder.occurrencePath = ocurrencePath;
        return builder.build();
    }

    /**
     * Copies every getter of the builder into a field. Builders are the only source, since this
     * constructor is private and build() is its only caller. isTaggedSelected, isFromTable,
     * isFromExplodedView and suportsDimensionSelection_ are not read and start false.
     */
    private BTSelection(BTSelectionInterface btSelectionInterface) {
        isSuppressed = btSelectionInterface.isSuppressed();
        type = btSelectionInterface.getType();
        featureType = btSelectionInterface.getFeatureType();
        instanceType = btSelectionInterface.getInstanceType();
        isParentReplicate = btSelectionInterface.isParentReplicate();
        isParentPattern = btSelectionInterface.isParentPattern();
        isParentMirror = btSelectionInterface.isParentMirror();
        isParentParametricPartStudio = btSelectionInterface.isParentParametricPartStudio();
        entityId = btSelectionInterface.getEntityId();
        sketchEntityId = btSelectionInterface.getSketchEntityId();
        partId = btSelectionInterface.getPartId();
        featureIds = btSelectionInterface.getFeatureIds();
        folderNodeId = btSelectionInterface.getFolderNodeId();
        replicateNodeId = btSelectionInterface.getReplicateNodeId();
        studioId = btSelectionInterface.getStudioId();
        occurrencePath = btSelectionInterface.getOccurrencePath();
        assemblyFeatureId = btSelectionInterface.getAssemblyFeatureId();
        inferenceId = btSelectionInterface.getInferenceId();
        silhouetteId = btSelectionInterface.getSilhouetteId();
        dimensionId = btSelectionInterface.getDimensionId();
        boxSelectLabel = btSelectionInterface.getBoxSelectLabel();
        canBeDriven = btSelectionInterface.canBeDriven();
        isDriven = btSelectionInterface.isDriven();
        isFromSketch = btSelectionInterface.isFromSketch();
        isFeatureChildNode = btSelectionInterface.isFeatureChildNode();
        isFromPlane = btSelectionInterface.isFromPlane();
        isFromOrigin = btSelectionInterface.isFromOrigin();
        isFromBody = btSelectionInterface.isFromBody();
        isFromPartStudio = btSelectionInterface.isFromPartStudio();
        isPoint = btSelectionInterface.isPoint();
        isEdge = btSelectionInterface.isEdge();
        isFace = btSelectionInterface.isFace();
        isConstruction = btSelectionInterface.isConstruction();
        isUserPoint = btSelectionInterface.isUserPoint();
        isSheetBody = btSelectionInterface.isSheetBody();
        isPlanarFace = btSelectionInterface.isPlanarFace();
        isDefaultPlane = btSelectionInterface.isDefaultPlane();
        isLine = btSelectionInterface.isLine();
        isInternalEdge = btSelectionInterface.isInternalEdge();
        isWire = btSelectionInterface.isWire();
        meshState = btSelectionInterface.getMeshState();
        bodyMeshState = btSelectionInterface.getBodyMeshState();
        isSpline = btSelectionInterface.isSpline();
        isSplineHandle = btSelectionInterface.isSplineHandle();
        isConic = btSelectionInterface.isConic();
        isCircle = btSelectionInterface.isCircle();
        isArc = btSelectionInterface.isArc();
        isEllipse = btSelectionInterface.isEllipse();
        isSketchText = btSelectionInterface.isSketchText();
        isSketchImage = btSelectionInterface.isSketchImage();
        isFromPartStudioMateConnector_ = btSelectionInterface.isFromPartStudioMateConnector();
        childSelections = btSelectionInterface.getChildSelections();
        screenLocation = btSelectionInterface.getScreenLocation();
        normal = btSelectionInterface.getNormal();
        occurrenceType_ = btSelectionInterface.getOccurrenceType();
        inContextId = btSelectionInterface.getInContextId();
        inContextEntityQuery = btSelectionInterface.getInContextEntityQuery();
        isActiveSheetMetal = btSelectionInterface.isActiveSheetMetal();
        isDefinedBySMFace = btSelectionInterface.isDefinedBySMFace();
        isDefinedBySMEdge = btSelectionInterface.isDefinedBySMEdge();
        isDefinedBySMVertex = btSelectionInterface.isDefinedBySMVertex();
        isComposite = btSelectionInterface.isComposite();
        isOpenCompositePart = btSelectionInterface.isOpenCompositePart();
        isClosedCompositePart = btSelectionInterface.isClosedCompositePart();
        isClosedCompositeConstituent = btSelectionInterface.isClosedCompositeConstituent();
        consumingClosedCompositeId = btSelectionInterface.getConsumingClosedCompositeId();
        referencingOpenCompositeIds = btSelectionInterface.getReferencingOpenCompositeIds();
        constituentBodyIds = btSelectionInterface.getConstituentBodyIds();
        isCompositeBodySelection = btSelectionInterface.isCompositeBodySelection();
        
    }

    /**
     * Returns a new selection with the same ids and traits under another type; this selection is
     * left as it was. See the three-argument builder constructor for the Body-specific changes.
     */
    public BTSelection copyWithType(BTSelectionType type, boolean isPatternInstance) {
        return (new BTSelectionBuilder(this, type, isPatternInstance)).build();
    }

    /**
     * Collects the values from which a selection is built.
     */
    private static class BTSelectionBuilder implements BTSelectionInterface {
        /** The type of selection this is representing */
        private BTSelectionType type;
        /** The type name of the feature */
        private String featureType;
        /** The id for the whole entity: edge123 */
        private String entityId;
        /** The id of a piece of entity: seg123 */
        private String sketchEntityId;
        /** The deterministic id of the body */
        private String partId;
        /** List of deterministic ids of fetures that created this feature */
        private List<String> featureIds;
        /** The id for a folder node */
        private String folderNodeId;
        /** The id for a replicate node */
        private String replicateNodeId;
        /** The id for the studio (part or part studio): partstudio2 */
        private String studioId;
        /** The occurrence of the feature in the assembly, blank if selection is for a part studio */
        private String occurrencePath;
        /** Used to identify assembly features (Mate Connectors, Mate Features and assembly origins) */
        private String assemblyFeatureId;
        /** used to identify mate connector inferences */
        private MateConnectorInferenceId inferenceId;
        /** The name of the silhouette if this is a silhouette selection */
        private String silhouetteId;
        /** The name of the dimension if this is a dimension selection */
        private String dimensionId;
        /** Name of box select selection if this is a box select selection */
        private String boxSelectLabel;
        /** Is this dimension driven or can it be driven */
        private boolean canBeDriven;
        /**
         * Used by the factories and copy methods of the outer class, which set these fields
         * directly before calling build().
         */
        private boolean isDriven;

        // Booleans used for determining what type of object the selection represents
        /** If this entity is part of the sketch feature */
        private boolean isFromSketch;
        /** If this is an entity for a child selection */
        private boolean isFeatureChildNode;
        /**
         * Flags mirror the outer class fields. They default to false until a constructor or
         * factory sets them.
         */
        private boolean isFromPlane;
        private boolean isFromOrigin;
        private boolean isFromBody;
        private boolean isFromPartStudio;
        private boolean isPoint;
        private boolean isEdge;
        private boolean isFace;
        private boolean isConstruction;
        private boolean isUserPoint;
        private boolean isSheetBody;
        /** If this face is planar */
        private boolean isPlanarFace;
        private boolean isDefaultPlane;
        private boolean isLine;
        private boolean isInternalEdge;
        private boolean isWire;
        private GBTMeshState meshState;
        private GBTMeshState bodyMeshState;
        private boolean isSpline;
        private boolean isSplineHandle;
        private boolean isConic;
        private boolean isCircle;
        private boolean isArc;
        private boolean isEllipse;
        private boolean isActiveSheetMetal;
        private boolean isDefinedBySMVertex;
        private boolean isDefinedBySMEdge;
        private boolean isDefinedBySMFace;
        private boolean isSketchText;
        private boolean isSketchImage;
        private boolean isFromPartStudioMateConnector_;
        private List<BTSelection> childSelections;
        private BTSketchPoint screenLocation;
        private BTVector3d normal;
        private BTSelectionOccurrenceType occurrenceType_;
        private String inContextId;

        /** Query to get actual in context entity */
        private BTInContextEntityQuery inContextEntityQuery;
        /** The type of occurrence for this selection. */
        private GBTPartStudioInstanceType instanceType = GBTPartStudioInstanceType.UNKNOWN;
        /** If the parent is a replicate. */
        private boolean isParentReplicate;
        /** If the parent is a pattern. */
        private boolean isParentPattern;
        /** If the parent is a mirror */
        private boolean isParentMirror;
        /** If the parent is a parametric part studio. */
        private boolean isParentParametricPartStudio;
        /** If the node is suppressed. */
        private boolean isSuppressed;
        private boolean isComposite;
        private boolean isOpenCompositePart;
        private boolean isClosedCompositePart;
        private boolean isClosedCompositeConstituent;
        private String consumingClosedCompositeId;
        private StringSet referencingOpenCompositeIds;
        private StringVector constituentBodyIds;
        private boolean isCompositeBodySelection;
        private boolean isTaggedSelected;

        /**
         * Leaves every field at its default: null references, false flags and an UNKNOWN instance
         * type. Factories then assign only the fields their selection type needs.
         */
        public BTSelectionBuilder() {}

        /**
         * Base builder for any picked entity; every entity-based builder chains to it.
         * occurrencePath and assemblyFeatureId start empty, so the selection counts as a part
         * studio one until a later constructor sets a path.
         */
        public BTSelectionBuilder(BTGLEntity glEntity, BTGLPartProperties partProperties, List<String> featureIds) {
            type = BTSelectionType.Entity;
            entityId = glEntity.getEntityId();
            sketchEntityId = glEntity.getSketchEntityId();
            partId = glEntity.getPartId();
            occurrencePath = "";
            assemblyFeatureId = "";
            this.featureIds = new ArrayList<>();
            final StringVector glEntityFeatureIds = glEntity.getFeatureIds();
            // A non-empty child feature id replaces the entity's own feature ids and marks the
            // selection as a feature child node. For example, child feature id F1.c with extra ids
            // [F2] gives [F1.c, F2]. With no child id and entity ids [F1] it gives [F1, F2].
            if (!TextUtils.isEmpty(glEntity.getChildFeatureId())) {
                this.featureIds.add(glEntity.getChildFeatureId());
                isFeatureChildNode = true;
            } else {
                if (glEntityFeatureIds != null)
                    this.featureIds.addAll(glEntityFeatureIds);
            }
            // The caller's ids are appended after the entity-derived ones, so getFirstFeatureId
            // still returns the entity's first or child feature id.
            if (featureIds != null)
                this.featureIds.addAll(featureIds);

            isFromSketch = glEntity.getIsFromSketch();
            isFromPlane = glEntity.getIsFromPlane();
            isFromOrigin = glEntity.getIsFromOrigin();
            isFromBody = glEntity.getIsFromBody();
            isPoint = glEntity.getIsPoint();
            isEdge = glEntity.getIsEdge();
            isFace = glEntity.getIsFace();
            isConstruction = glEntity.getIsConstruction();
            isUserPoint = glEntity.getIsUserPoint();
            isSheetBody = glEntity.getIsSheetBody();
            isPlanarFace = glEntity.getIsPlanarFace();
            isDefaultPlane = glEntity.getIsDefaultPlane();
            isLine = glEntity.getIsLine();
            isInternalEdge = glEntity.getIsInternalEdge();
            isWire = glEntity.getIsWireBody();
            // Converts the native mesh state through its SWIG value as an index into
            // GBTMeshState.values(). Both enums must keep matching order.
            meshState = GBTMeshState.values()[glEntity.getMeshState().swigValue()];
            // When part properties are given, the body-wide mesh state comes from them. Otherwise
            // bodyMeshState repeats the entity's own state.
            if (partProperties != null) {
                bodyMeshState = GBTMeshState.values()[partProperties.getMeshState().swigValue()];
            } else {
                bodyMeshState = meshState;
            }
            isSpline = glEntity.getIsSpline();
            isSplineHandle = glEntity.getIsSplineHandle();
            isConic = glEntity.getIsConic();
            isCircle = glEntity.getIsCircle();
            isArc = glEntity.getIsArc();
            isEllipse = glEntity.getIsEllipse();
            isActiveSheetMetal = glEntity.getIsActiveSheetMetal();
            isDefinedBySMVertex = glEntity.getIsDefinedBySMVertex();
            isDefinedBySMEdge = glEntity.getIsDefinedBySMEdge();
            isDefinedBySMFace = glEntity.getIsDefinedBySMFace();
            isSketchText = glEntity.getIsSketchText();
            isSketchImage = glEntity.getIsSketchImage();

            // Only the first normal is kept, widened from float to a BTVector3d. Entities without
            // normals leave normal null.
            if(!glEntity.getNormals().isEmpty()) {
                BTGLVector3f v3f = glEntity.getNormals().get(0);
                normal = new BTVector3d().setX(v3f.getX()).setY(v3f.getY()).setZ(v3f.getZ());
            }
        }

        /**
         * Sets only the type, feature type name and a single feature id. All trait flags stay
         * false.
         */
        public BTSelectionBuilder(BTFeatureChildNode feature) {
            type = BTSelectionType.Feature;
            featureType = feature.getFullFeatureType().getFeatureTypeName();
            featureIds = Collections.singletonList(feature.getFeatureId());
        }

        /**
         * isFromPlane covers both construction planes and default planes. isEdge is copied from
         * isFromSketch, so sketch features count as edges for isEntityType(EDGE) and also satisfy
         * isUserSketchEntity.
         */
        public BTSelectionBuilder(BTFeatureModel feature) {
            type = BTSelectionType.Feature;
            featureType = feature.getFullFeatureType().getFeatureTypeName();
            featureIds = Collections.singletonList(feature.getFeatureId());
            isFromSketch = feature.isSketch();
            isFeatureChildNode = feature instanceof BTFeatureChildNode;
            isFromPlane = feature.isConstructionPlane() || feature.isDefaultPlane();
            isFromOrigin = feature.isOrigin();
            isDefaultPlane = feature.isDefaultPlane();
            isWire = feature.isWire();
            if(feature.isMateConnector()) {
                isFromPartStudioMateConnector_ = true;
            }
            isEdge = isFromSketch;
        }

        /**
         * Without an inference id, the connector is a MateConnector whose connector id is parsed
         * by initWithAssemblyFeatureId into feature ids and occurrence path. With an inference id,
         * the connector id and the connector's own occurrence path are stored as given, and
         * featureIds is then filled from the connector at the end.
         */
        public BTSelectionBuilder(BTMateConnector mateConnector) {
            final String mateConnectorId = mateConnector.getConnectorId();
            final String occurrencePath = mateConnector.getOccurrencePath();
            String inferenceId = mateConnector.getInferenceId();
            if (TextUtils.isEmpty(inferenceId)) {
                type = BTSelectionType.MateConnector;
                initWithAssemblyFeatureId(mateConnectorId);
                featureType = BTFullFeatureType.MATE_CONNECTOR.getFeatureTypeName();

            } else {
                // Mate connector inferences get no featureType.
                type = BTSelectionType.MateConnectorInference;
                this.inferenceId = new MateConnectorInferenceId(inferenceId);
                this.assemblyFeatureId = mateConnectorId;
                this.occurrencePath = occurrencePath;
            }
            // These assignments run for both branches. For plain mate connectors, the connector's
            // feature ids replace the single id that initWithAssemblyFeatureId produced.
            entityId = mateConnector.getEntityId();
            partId = mateConnector.getBodyId();
            featureIds = mateConnector.getFeatureIds();
            isFromPartStudioMateConnector_ = mateConnector.isFromPartStudio();
            isFromPartStudio = mateConnector.isFromPartStudio();
        }

        /**
         * Unlike the entity builders, this leaves occurrencePath and assemblyFeatureId null.
         * hasOccurrencePath therefore reports false, and getManipulatorIds adds no path.
         */
        public BTSelectionBuilder(BTPartModel part) {
            type = BTSelectionType.Body;
            partId = part.getId();
            isSheetBody = part.isSheet();
            meshState = part.getMeshState();
            bodyMeshState = part.getMeshState();
            isWire = part.isWire();
            isActiveSheetMetal = part.isActiveSheetMetal();
            isFromBody = true;
            isComposite = part.isComposite();
            isClosedCompositePart = part.isClosedComposite();
            isClosedCompositeConstituent = part.isClosedCompositeConstituent();
            isOpenCompositePart = part.isOpenComposite();
            constituentBodyIds = part.getConstituentBodyIds();
            consumingClosedCompositeId = part.getConsumingClosedCompositeId();
            referencingOpenCompositeIds = part.getReferencingOpenCompositeIds();
        }

        /**
         * Sets only the type. The factories that use this fill the remaining fields themselves.
         */
        public BTSelectionBuilder(BTSelectionType type) {
            this.type = type;
        }

        /**
         * Derives featureIds and occurrencePath from id through initWithAssemblyFeatureId, and
         * keeps id itself as assemblyFeatureId.
         */
        public BTSelectionBuilder(BTSelectionType type, String id) {
            this.type = type;
            initWithAssemblyFeatureId(id);
        }

        /**
         * For a non-empty childIds, each entry is built as a separate Occurrence selection through
         * the two-argument constructor, in index order. A null or empty vector leaves
         * childSelections null.
         */
        public BTSelectionBuilder(BTSelectionType type, String id, StringVector childIds) {
            this.type = type;
            initWithAssemblyFeatureId(id);
            if (childIds != null && childIds.size() > 0) {
                childSelections = new ArrayList<>();
                for (int i = 0; i < childIds.size(); i++) {
                    String childId = childIds.get(i);
                    BTSelection selection = (new BTSelectionBuilder(BTSelectionType.Occurrence, childId)).build();
                    childSelections.add(selection);
                }
            }
        }

        /**
         * Copies the ids and traits of another selection. featureType, occurrenceType_,
         * inContextId, inContextEntityQuery, canBeDriven, isDriven and isTaggedSelected are not
         * read from the source and stay at their defaults unless the caller sets them afterwards.
         */
        public BTSelectionBuilder(BTSelectionInterface btSelectionInterface) {
            isSuppressed = btSelectionInterface.isSuppressed();
            type = btSelectionInterface.getType();
            instanceType = btSelectionInterface.getInstanceType();
            isParentPattern = btSelectionInterface.isParentPattern();
            isParentReplicate = btSelectionInterface.isParentReplicate();
            isParentParametricPartStudio = btSelectionInterface.isParentParametricPartStudio();
            isParentMirror = btSelectionInterface.isParentMirror();
            entityId = btSelectionInterface.getEntityId();
            sketchEntityId = btSelectionInterface.getSketchEntityId();
            partId = btSelectionInterface.getPartId();
            featureIds = btSelectionInterface.getFeatureIds();
            folderNodeId = btSelectionInterface.getFolderNodeId();
            replicateNodeId = btSelectionInterface.getReplicateNodeId();
            studioId = btSelectionInterface.getStudioId();
            occurrencePath = btSelectionInterface.getOccurrencePath();
            assemblyFeatureId = btSelectionInterface.getAssemblyFeatureId();
            inferenceId = btSelectionInterface.getInferenceId();
            silhouetteId = btSelectionInterface.getSilhouetteId();
            dimensionId = btSelectionInterface.getDimensionId();
            boxSelectLabel = btSelectionInterface.getBoxSelectLabel();
            isFromSketch = btSelectionInterface.isFromSketch();
            isFromPlane = btSelectionInterface.isFromPlane();
            isFromOrigin = btSelectionInterface.isFromOrigin();
            isFromBody = btSelectionInterface.isFromBody();
            isFromPartStudio = btSelectionInterface.isFromPartStudio();
            isPoint = btSelectionInterface.isPoint();
            isEdge = btSelectionInterface.isEdge();
            isFace = btSelectionInterface.isFace();
            isConstruction = btSelectionInterface.isConstruction();
            isUserPoint = btSelectionInterface.isUserPoint();
            isSheetBody = btSelectionInterface.isSheetBody();
            isPlanarFace = btSelectionInterface.isPlanarFace();
            isDefaultPlane = btSelectionInterface.isDefaultPlane();
            isLine = btSelectionInterface.isLine();
            isInternalEdge = btSelectionInterface.isInternalEdge();
            isWire = btSelectionInterface.isWire();
            meshState = btSelectionInterface.getMeshState();
            bodyMeshState = btSelectionInterface.getBodyMeshState();
            isSpline = btSelectionInterface.isSpline();
            isSplineHandle = btSelectionInterface.isSplineHandle();
            isConic = btSelectionInterface.isConic();
            isCircle = btSelectionInterface.isCircle();
            isArc = btSelectionInterface.isArc();
            isEllipse = btSelectionInterface.isEllipse();
            isSketchText = btSelectionInterface.isSketchText();
            isSketchImage = btSelectionInterface.isSketchImage();
            isFromPartStudioMateConnector_ = btSelectionInterface.isFromPartStudioMateConnector();
            childSelections = btSelectionInterface.getChildSelections();
            screenLocation = btSelectionInterface.getScreenLocation();
            normal = btSelectionInterface.getNormal();
            isActiveSheetMetal = btSelectionInterface.isActiveSheetMetal();
            isDefinedBySMVertex = btSelectionInterface.isDefinedBySMVertex();
            isDefinedBySMEdge = btSelectionInterface.isDefinedBySMEdge();
            isDefinedBySMFace = btSelectionInterface.isDefinedBySMFace();
            isComposite = btSelectionInterface.isComposite();
            isOpenCompositePart = btSelectionInterface.isOpenCompositePart();
            isClosedCompositePart = btSelectionInterface.isClosedCompositePart();
            isClosedCompositeConstituent = btSelectionInterface.isClosedCompositeConstituent();
            consumingClosedCompositeId = btSelectionInterface.getConsumingClosedCompositeId();
            referencingOpenCompositeIds = btSelectionInterface.getReferencingOpenCompositeIds();
            constituentBodyIds = btSelectionInterface.getConstituentBodyIds();
            isCompositeBodySelection = btSelectionInterface.isCompositeBodySelection();
        }

        /**
         * Sets the dimension flag that the private constructor later copies through canBeDriven().
         */
        public void setCanBeDriven(boolean canBeDriven) {
            this.canBeDriven = canBeDriven;
        }

        public void setDriven(boolean isDriven) {
            this.isDriven = isDriven;
        }

        /**
         * The tagged flag kept here is not read by the private constructor.
         */
        public boolean isTaggedSelected() {
            return isTaggedSelected;
        }

        public void setTaggedSelected(boolean isTaggedSelected) {
            this.isTaggedSelected = isTaggedSelected;
        }

        /**
         * Copy under a new type. inContextId is carried explicitly because the chained copy
         * constructor skips it. When the new type is Body, meshState becomes the body-wide state.
         * For pattern instances with a non-empty path, partId gains the path after a bar. For
         * example, part P1 at path M1.M2 becomes P1|M1.M2, which isValid later splits back apart.
         */
        public BTSelectionBuilder(BTSelectionInterface btSelectionInterface, BTSelectionType type, boolean isPatternInstance) {
            this(btSelectionInterface);
            this.type = type;
            this.inContextId = btSelectionInterface.getInContextId();
            if (type == BTSelectionType.Body) {
                meshState = getBodyMeshState();
                if(isPatternInstance &&
                        btSelectionInterface.getOccurrencePath() != null &&
                        !btSelectionInterface.getOccurrencePath().equals("")) {
                    partId = btSelectionInterface.getPartId() + "|" + btSelectionInterface.getOccurrencePath();
                }
            }
        }

        /**
         * Entity selection inside an assembly. The occurrence path doubles as assemblyFeatureId.
         * When an assembly model is given, the display node at that path supplies instance type,
         * suppression, occurrence type and parent kind.
         */
        public BTSelectionBuilder(BTGLEntity glEntity, String occurrencePath,
                                  BTAssemblyModel assemblyModel,
                                  BTGLPartProperties partProperties, List<String> featureIds,
                                  boolean isPatternInstance) {
            this(glEntity, partProperties, featureIds);
            this.occurrencePath = occurrencePath;
            this.assemblyFeatureId = occurrencePath;
            if (assemblyModel != null) {
                final BTDisplayNode node = assemblyModel.getDisplayNodeForPath(occurrencePath);
                if(node instanceof BTExpandableNode) {
                    instanceType = ((BTExpandableNode)node).getPartStudioInstanceType();
                }
                if (node != null) {
                    isSuppressed = node.isSuppressed();
                    // The branches are tried in order, so a parametric child instance is reported
                    // as Derived even if the node is also a replicate, folder or mirror node. A
                    // node matching none of them leaves occurrenceType_ unset.
                    if (node.isParametricChildInstance()) {
                        occurrenceType_ = BTSelectionOccurrenceType.BTSelectionOccurrenceTypeDerived;
                    }
                    else if (node instanceof BTAssemblyReplicateNode) {
                        occurrenceType_ = BTSelectionOccurrenceType.BTSelectionOccurrenceTypeReplicate;
                    }
                    else if (node instanceof BTInstanceFolderNode) {
                        // Folder instance nodes are given the folder occurrence type.
                        occurrenceType_ = BTSelectionOccurrenceType.BTSelectionOccurrenceTypeFolder;
                    }
                    else if (node instanceof BTAssemblyMirrorNode) {
                        occurrenceType_ = BTSelectionOccurrenceType.BTSelectionOccurrenceTypeAssemblyMirror;
                    }
                    // Each parent flag is an independent instanceof test on the direct parent
                    // only. Grandparents are not examined.
                    isParentReplicate = node.getParent() != null && node.getParent() instanceof BTAssemblyReplicateNode;
                    isParentPattern = node.getParent() != null && node.getParent() instanceof BTPatternInstanceNode;
                    isParentParametricPartStudio = node.getParent() != null && node.getParent() instanceof BTParametricPartStudioNode;
                    isParentMirror = node.getParent() != null && node.getParent() instanceof BTAssemblyMirrorNode;
                }
            }

            // Pattern.quote makes the dot literal. A path with exactly two segments, such as
            // M1.M2, gives featureIds [M1], type Occurrence and PatternInstance. One segment or
            // three or more give Normal. Either way this replaces the occurrence type set from the
            // display node above.
            if (isPatternInstance) {
                String[] result = occurrencePath.split(java.util.regex.Pattern.quote("."));
                if (result.length == 2) {
                    this.featureIds = Collections.singletonList(result[0]);
                    type = BTSelectionType.Occurrence;
                    occurrenceType_ = BTSelectionOccurrenceType.BTSelectionOccurrenceTypePatternInstance;
                } else {
                    occurrenceType_ = BTSelectionOccurrenceType.BTSelectionOccurrenceTypeNormal;
                }
            }

        }

        /**
         * Runs the assembly entity constructor first and then overwrites the composite fields from
         * partProperties. partProperties must be non-null here even though the base entity
         * constructor tolerates null.
         */
        public BTSelectionBuilder(BTGLEntity glEntity, String occurrencePath, BTPick pick, BTAssemblyModel assemblyModel,
                                  boolean isPatternInstance, BTGLPartProperties partProperties, List<String> featureIds) {
            this(glEntity, occurrencePath, assemblyModel, partProperties, featureIds, isPatternInstance);

            isOpenCompositePart = partProperties.isOpenCompositePart();
            isClosedCompositePart = partProperties.getIsClosedComposite();
            isClosedCompositeConstituent = partProperties.isClosedCompositeConstituent();
            constituentBodyIds = partProperties.getConstituentBodyIds();
            isComposite = partProperties.getIsComposite();
            consumingClosedCompositeId = partProperties.getConsumingClosedCompositeId();
            referencingOpenCompositeIds = partProperties.getReferencingOpenCompositeIds();
            if (pick != null) {
                screenLocation = new BTSketchPoint(pick.getX(), pick.getY());
            }
        }

        /**
         * Part studio pick without assembly lookup. The occurrence path is stored as given for
         * both path and assemblyFeatureId.
         */
        public BTSelectionBuilder(BTGLEntity glEntity, String occurrencePath, BTPick pick,
                                  BTGLPartProperties partProperties, List<String> featureIds) {
            this(glEntity, partProperties, featureIds);
            this.occurrencePath = occurrencePath;
            this.assemblyFeatureId = occurrencePath;
            if (pick != null) {
                screenLocation = new BTSketchPoint(pick.getX(), pick.getY());
            }
        }

        /**
         * Creates a part studio pick selection with its composite information; the instance type
         * is derived from the kind of picked entity.
         */
        public BTSelectionBuilder(BTGLEntity glEntity, String occurrencePath, BTPick pick,
                                  boolean isComposite, String consumingClosedCompositeId, StringSet referencingOpenCompositeIds,
                                  boolean isOpenCompositePart, boolean isClosedCompositePart, boolean isClosedCompositeConstituent,
                                  StringVector constituentsBodyIds, BTGLPartProperties partProperties, List<String> featureIds) {
            // The explicit composite values are assigned after the chained constructor, so they
            // take precedence over anything the entity reported.
            this(glEntity, occurrencePath, pick, partProperties, featureIds);

            this.isOpenCompositePart = isOpenCompositePart;
            this.isClosedCompositePart = isClosedCompositePart;
            this.isClosedCompositeConstituent = isClosedCompositeConstituent;
            this.constituentBodyIds = constituentsBodyIds;
            this.isComposite = isComposite;
            this.consumingClosedCompositeId = consumingClosedCompositeId;
            this.referencingOpenCompositeIds = referencingOpenCompositeIds;
          
            // Order sets precedence. A sketch entity is SKETCH even on a composite, and a sheet
            // body that is also composite is COMPOSITE. Without any of these flags, the builder's
            // UNKNOWN default stays.
            if(isFromSketch) {
                instanceType = GBTPartStudioInstanceType.SKETCH;
            } else if (isComposite) {
                instanceType = GBTPartStudioInstanceType.COMPOSITE;
            } else if (isSheetBody) {
                instanceType = GBTPartStudioInstanceType.SURFACE;
            } else if (isFromBody) {
                instanceType = GBTPartStudioInstanceType.PART;
            }
        }

        /**
         * Fills the builder from a display node. featureIds and replicateNodeId both receive the
         * node id for every node kind. folderNodeId is set only when the node reports the Folder
         * type. The type itself comes from the node, and a two-segment path under
         * isPatternInstance turns it into an Occurrence.
         */
        public void displayNodeSelectionBuilder(BTDisplayNode node, boolean isPatternInstance) {
            occurrencePath = node.getOccurrencePath();
            assemblyFeatureId = node.getAssemblyFeatureId();
            featureIds = Collections.singletonList(node.getNodeId());
            replicateNodeId = node.getNodeId();
            type = node.getSelectionType();
            if(type == BTSelectionType.Folder) {
                folderNodeId = node.getNodeId();
            }
            isSuppressed = node.isSuppressed();
            isParentReplicate = node.getParent() != null && node.getParent() instanceof BTAssemblyReplicateNode;
            isParentPattern = node.getParent() != null && node.getParent() instanceof BTPatternInstanceNode;
            isParentParametricPartStudio = node.getParent() != null && node.getParent() instanceof BTParametricPartStudioNode;
            isParentMirror = node.getParent() != null && node.getParent() instanceof BTAssemblyMirrorNode;

            // Same split as the assembly entity constructor. Path M1.M2 gives feature id M1 and
            // PatternInstance, while any other segment count gives Normal.
            if (isPatternInstance) {
                String[] result = occurrencePath.split(java.util.regex.Pattern.quote("."));
                if (result.length == 2) {
                    featureIds = Collections.singletonList(result[0]);
                    type = BTSelectionType.Occurrence;
                    occurrenceType_ = BTSelectionOccurrenceType.BTSelectionOccurrenceTypePatternInstance;
                }
                else {
                    occurrenceType_ = BTSelectionOccurrenceType.BTSelectionOccurrenceTypeNormal;
                }
            } else {
                // Outside the pattern-instance case, only mirror nodes receive an occurrence type
                // here. Other node kinds leave it null.
                if (node instanceof BTAssemblyMirrorNode) {
                    occurrenceType_ = BTSelectionOccurrenceType.BTSelectionOccurrenceTypeAssemblyMirror;
                }
            }

            // The container's list is stored directly as childSelections.
            if (node instanceof BTChildSelectionContainer) {
                childSelections = ((BTChildSelectionContainer) node).getChildSelections();
            }

            if(node instanceof BTExpandableNode) {
                instanceType = ((BTExpandableNode)node).getPartStudioInstanceType();
            }

            // For mate connector nodes, isFromPartStudio tells the part studio kind apart from the
            // assembly kind. Other nodes leave it false.
            if(node instanceof BTMateConnectorNode || node instanceof BTMateConnectorPartStudioNode) {
                isFromPartStudio = node instanceof  BTMateConnectorPartStudioNode;
            }
        }

        /**
         * Equivalent to the two-argument form with isPatternInstance false.
         */
        public BTSelectionBuilder(BTDisplayNode node) {
            displayNodeSelectionBuilder(node, false);
        }

        public BTSelectionBuilder(BTDisplayNode node, boolean isPatternInstance) {
            displayNodeSelectionBuilder(node, isPatternInstance);
        }

        /**
         * Minimal body builder. It starts typed as Entity, and the createSelectionForBody
         * factories switch it to Body.
         */
        public BTSelectionBuilder(String partId) {
            type = BTSelectionType.Entity;
            this.partId = partId;
            occurrencePath = "";
            assemblyFeatureId = "";
        }

        /**
         * Entity inside an assembly feature. The feature ids and path come from splitting
         * assemblyFeatureId, while entityId is stored as given.
         */
        public BTSelectionBuilder(String assemblyFeatureId, String entityId) {
            type = BTSelectionType.Entity;
            initWithAssemblyFeatureId(assemblyFeatureId);
            this.entityId = entityId;
        }

        /**
         * Each call creates a fresh selection from the builder's current values, so one builder
         * may be built more than once.
         */
        public BTSelection build() {
            return new BTSelection(this);
        }

        /**
         * When BTAssemblyUtils recognises the id as an assembly feature id, its feature id part
         * becomes the single feature id and its path part the occurrence path. Any other id is
         * used as the feature id with an empty path. assemblyFeatureId always keeps the full
         * input.
         */
        private void initWithAssemblyFeatureId(String assemblyFeatureId) {
            this.assemblyFeatureId = assemblyFeatureId;
            if (BTAssemblyUtils.isAssemblyFeatureId(assemblyFeatureId)) {
                featureIds = Collections.singletonList(
                        BTAssemblyUtils.featureIdFromAssemblyFeatureId(assemblyFeatureId));
                occurrencePath = BTAssemblyUtils.occurrencePathStringFromAssemblyFeatureId(assemblyFeatureId);

            } else {
                featureIds = Collections.singletonList(assemblyFeatureId);
                occurrencePath = "";
            }
        }

        public void setInContextId(String inContextId) {
            this.inContextId = inContextId;
        }

        @Override
        public String getInContextId() {
            return inContextId;
        }

        public void setInContextEntityQuery(BTInContextEntityQuery inContextEntityQuery) {
            this.inContextEntityQuery = inContextEntityQuery;
        }

        @Override
        public BTInContextEntityQuery getInContextEntityQuery() {
            return inContextEntityQuery;
        }

        @Override
        public BTSelectionType getType() {
            return type;
        }

        @Override
        public String getFeatureType() {
            return featureType;
        }

        @Override
        public String getEntityId() {
            return entityId;
        }

        @Override
        public String getSketchEntityId() {
            return sketchEntityId;
        }

        @Override
        public String getPartId() {
            return partId;
        }

        @Override
        public List<String> getFeatureIds() {
            return featureIds;
        }

        @Override
        public String getFirstFeatureId(){
            // Returns null for a null or empty list instead of throwing.
            return (featureIds != null && featureIds.size() > 0) ? featureIds.get(0) : null;
        }

        @Override
        public String getFolderNodeId() {
            return folderNodeId;
        }

        @Override
        public String getReplicateNodeId() {
            return replicateNodeId;
        }

        @Override
        public String getStudioId() {
            return studioId;
        }

        @Override
        public String getOccurrencePath() {
            return occurrencePath;
        }

        @Override
        public String getAssemblyFeatureId() {
            return assemblyFeatureId;
        }

        @Override
        public MateConnectorInferenceId getInferenceId() {
            return inferenceId;
        }

        @Override
        public String getSilhouetteId() {
            return silhouetteId;
        }

        @Override
        public boolean isFromSketch() {
            return isFromSketch;
        }

        @Override
        public boolean isFeatureChildNode() {
            return isFeatureChildNode;
        }

        @Override
        public boolean isFromPlane() {
            return isFromPlane;
        }

        @Override
        public boolean isFromOrigin() {
            return isFromOrigin;
        }

        @Override
        public boolean isFromBody() {
            return isFromBody;
        }

        @Override
        public boolean isFromPartStudio() {
            return isFromPartStudio;
        }

        @Override
        public boolean isPoint() {
            return isPoint;
        }

        @Override
        public boolean isEdge() {
            return isEdge;
        }

        @Override
        public boolean isFace() {
            return isFace;
        }

        @Override
        public boolean isConstruction() {
            return isConstruction;
        }

        @Override
        public boolean isUserPoint() {
            return isUserPoint;
        }

        @Override
        public boolean isSheetBody() {
            return isSheetBody;
        }

        @Override
        public boolean isPlanarFace() {
            return isPlanarFace;
        }

        @Override
        public boolean isDefaultPlane() {
            return isDefaultPlane;
        }

        @Override
        public boolean isAssemblyFeature() {
            // Same rule as the outer class. MateGroup, GeometryMate and MateConnectorInference are
            // not counted as assembly features.
            return type == BTSelectionType.MateConnector ||
                    type == BTSelectionType.MateRelation ||
                    type == BTSelectionType.MateFeature ||
                    type == BTSelectionType.AssemblyOrigin;
        }

        @Override
        public boolean isActiveSheetMetal(){
            return isActiveSheetMetal;
        }

        @Override
        public boolean isDefinedBySMVertex(){
            return isDefinedBySMVertex;
        }

        @Override
        public boolean isDefinedBySMEdge(){
            return isDefinedBySMEdge;
        }

        @Override
        public boolean isDefinedBySMFace(){
            return isDefinedBySMFace;
        }

        @Override
        public boolean isLine() {
            return isLine;
        }

        @Override
        public boolean isInternalEdge() {
            return isInternalEdge;
        }

        @Override
        public boolean isWire() {
            return isWire;
        }

        @Override
        public GBTMeshState getMeshState() {
            return meshState;
        }

        @Override
        public GBTMeshState getBodyMeshState() {
            return bodyMeshState;
        }

        @Override
        public boolean isArc() {
            return isArc;
        }

        @Override
        public boolean isComposite() {
            return isComposite;
        }

        @Override
        public boolean isCompositeBodySelection() {
            return isCompositeBodySelection;
        }

        @Override
        public boolean isOpenCompositePart() {
            return isOpenCompositePart;
        }

        @Override
        public boolean isClosedCompositePart() {
            return isClosedCompositePart;
        }

        @Override
        public boolean isClosedCompositeConstituent() {
            return isClosedCompositeConstituent;
        }

        @Override
        public String getConsumingClosedCompositeId() {
            return consumingClosedCompositeId;
        }

        @Override
        public StringSet getReferencingOpenCompositeIds() {
            return referencingOpenCompositeIds;
        }

        @Override
        public StringVector getConstituentBodyIds() {
            return constituentBodyIds;
        }

        @Override
        public boolean isCircle() {
            return isCircle;
        }

        @Override
        public boolean isConic() {
            return isConic;
        }

        @Override
        public boolean isSpline() {
            return isSpline;
        }

        @Override
        public boolean isSplineHandle() {
            return isSplineHandle;
        }

        @Override
        public boolean isEllipse() {
            return isEllipse;
        }

        @Override
        public boolean isSketchText() {
            return isSketchText;
        }

        @Override
        public boolean isSketchImage() {
            return isSketchImage;
        }

        @Override
        public boolean isFromPartStudioMateConnector() {
            return isFromPartStudioMateConnector_;
        }

        @Override
        public boolean hasOccurrencePath() {
            // An empty string and null both count as having no path.
            return !TextUtils.isEmpty(occurrencePath);
        }

        @Override
        public String getBoxSelectLabel() {
            return boxSelectLabel;
        }

        @Override
        public String getDimensionId() {
            return dimensionId;
        }

        @Override
        public List<BTSelection> getChildSelections() {
            return childSelections;
        }

        @Override
        public BTSketchPoint getScreenLocation() {
            return screenLocation;
        }

        @Override
        public GBTPartStudioInstanceType getInstanceType() {
            return instanceType;
        }

        @Override
        public BTVector3d getNormal() { return normal; }

        @Override
        public boolean isParentReplicate() {
            return isParentReplicate;
        }

        @Override
        public boolean isSuppressed() {
            return isSuppressed;
        }

        @Override
        public boolean isParentPattern() {
            return isParentPattern;
        }

        @Override
        public boolean isParentParametricPartStudio() {
            return isParentParametricPartStudio;
        }

        @Override
        public boolean isParentMirror() {
            return isParentMirror;
        }

        @Override
        public BTSelectionOccurrenceType getOccurrenceType() {
            return occurrenceType_;
        }

        @Override
        public boolean canBeDriven() {
            return canBeDriven;
        }

        @Override
        public boolean isDriven() {
            return isDriven;
        }
    }

    /**
     * Copies this selection under the type menu, with consumed passed as isPatternInstance. partId
     * is assigned after the copy, so any bar suffix the copy added is replaced by
     * constituentPartId. Marking it a composite body selection makes getPartId return the
     * consuming or referencing composite id when one exists.
     */
    public BTSelection createCompositeBodySelection(BTSelectionType menu, boolean consumed, String constituentPartId) {
        BTSelectionBuilder collector = new BTSelectionBuilder(this, menu, consumed);
        collector.partId = constituentPartId;
        collector.isComposite = true;
        collector.isCompositeBodySelection = true;
        collector.isActiveSheetMetal = false;
        return collector.build();
    }

    /**
     * The id used by equals, hashCode and, for most types, highlighting. Its source depends on
     * type: part id, occurrence path, first feature id, entity id, node ids or assembly feature
     * id. Types without a case yield an empty string. Body and Feature ids can be null when those
     * fields were never set.
     */
    public String getSelectionId() {
        String value;
        switch (type) {
            case Body:
                value = getPartId();
                break;
            case Occurrence:
            case Pattern:
            case ParametricPS:
            case AssemblyMirror:
                value = getOccurrencePath();
                break;
            case Feature:
                value = getFirstFeatureId();
                break;
            case Entity:
                // An entity with no path keeps its bare id. One inside an assembly is combined
                // with its path by BTAssemblyUtils, so equal entity ids in different occurrences
                // stay distinct.
                if (TextUtils.isEmpty(occurrencePath)) {
                    value = getEntityId();
                } else {
                    value = BTAssemblyUtils.makeAssemblyFeatureId(occurrencePath, getEntityId());
                }
                break;
            case Silhouette:
                value = silhouetteId;
                break;
            case Dimension:
                value = dimensionId;
                break;
            case Replicate:
                value = getReplicateNodeId();
                break;
            case Folder:
                value = getFolderNodeId();
                break;
            case Root:
                value = "assemblyRoot";
                break;
            case AssemblyOrigin:
            case MateConnector:
            case MateFeature:
            case MateGroup:
            case GeometryMate:
            case MateRelation:
            case ClonedInstance:
                value = getAssemblyFeatureId();
                break;
            default:
                value = "";
        }
        return value;
    }

    /**
     * Entities join entity id and occurrence path with the graphics separator, in the reverse
     * order of getSelectionId. Mate connectors, inferences and the assembly origin use the
     * assembly feature id. Every other type reuses getSelectionId.
     */
    public String getHighlightId() {
        String value;
        if (isEntity()) {
            final String entityId = getEntityId();
            if (!TextUtils.isEmpty(getOccurrencePath())) {
                value = entityId + BTGLUtils.getSEPARATOR() + getOccurrencePath();
            } else {
                value = entityId;
            }
        } else if (isMateConnector() || isMateConnectorInference() || isAssemblyOrigin()) {
            value = getAssemblyFeatureId();
        } else {
            value = getSelectionId();
        }
        return value;
    }

    /**
     * Folders highlight as bodies, and every occurrence-like type, including Root and
     * ClonedInstance, highlights as an occurrence. Invalid, BoxSelect and SectionPlane return
     * null, which getHighlight turns into no highlight.
     */
    public BTGLHighlight.Type getHighLightType() {
        final BTGLHighlight.Type type;
        switch (this.type) {
            case Body:
            case Folder:
                type = BTGLHighlight.Type.BODY;
                break;
            case Feature:
                type = BTGLHighlight.Type.FEATURE;
                break;
            case Occurrence:
            case Pattern:
            case ParametricPS:
            case AssemblyMirror:
            case Replicate:
            case ClonedInstance:
            case Root:
                type = BTGLHighlight.Type.OCCURRENCE;
                break;
            case AssemblyOrigin:
                type = BTGLHighlight.Type.ASSEMBLY_ORIGIN;
                break;
            case MateFeature:
            case MateGroup:
            case GeometryMate:
                type = BTGLHighlight.Type.MATE_FEATURE;
                break;
            case MateConnector:
            case MateConnectorInference:
                type = BTGLHighlight.Type.MATE_CONNECTOR;
                break;
            case Entity:
                type = BTGLHighlight.Type.ENTITY;
                break;
            case Silhouette:
                type = BTGLHighlight.Type.SILHOUETTE;
                break;
            case Dimension:
                type = BTGLHighlight.Type.DIMENSION;
                break;
            default:
                type = null;
                break;
        }
        return type;
    }

    /**
     * Returns null whenever getHighLightType has no mapping.
     */
    public BTHighlight getHighlight() {
        BTHighlight highlight = null;
        BTGLHighlight.Type type = getHighLightType();
        if (type != null) {
            highlight = new BTHighlight(getHighlightId(), type);
        }
        return highlight;
    }

    // Ties type, and selection id together.
    @Override
    public boolean equals(Object other) {
        // Selections are equal when the type, the exploded-view flag and the selection id all
        // match. Other traits such as screen location or normal are ignored, so two picks of the
        // same face at different points are equal.
        if (!(other instanceof BTSelection)) return false;
        BTSelection selection = (BTSelection) other;
        if (type != selection.type) return false;
        if (isFromExplodedView != selection.isFromExplodedView) return false;
        return getSelectionId().equals(selection.getSelectionId());
    }


    @Override
    public int hashCode() {
        // Depends only on the selection id. Equal selections therefore share a hash, because
        // equals also requires equal ids.
        return getSelectionId().hashCode();
    }


    /*
     * Type of selection determine certain characteristics (isEntity, isBody, isFeature...),
     * so below method are used to check certain selection type.
     */

    public boolean isEntity() {
        return type == BTSelectionType.Entity;
    }

    public boolean isDimension() {
        return type == BTSelectionType.Dimension;
    }

    public boolean isBody() {
        return type == BTSelectionType.Body;
    }

    public boolean isFeature() {
        return type == BTSelectionType.Feature;
    }

    public boolean isOccurrence() {
        return type == BTSelectionType.Occurrence;
    }

    public boolean isParametricPartStudio() {
        return type == BTSelectionType.ParametricPS;
    }

    /**
     * Changing the type changes getSelectionId, equals and hashCode. A selection already held in a
     * hash set or map under its old type is no longer found there.
     */
    public void setIsOccurrence() {
        type = BTSelectionType.Occurrence;
    }

    public boolean isMateConnector() {
        return type == BTSelectionType.MateConnector;
    }

    @Override
    public boolean isAssemblyFeature() {
        // Duplicates the builder's rule, so the two must be changed together to keep copies and
        // originals in agreement.
        return type == BTSelectionType.MateConnector ||
                type == BTSelectionType.MateRelation ||
                type == BTSelectionType.MateFeature ||
                type == BTSelectionType.AssemblyOrigin;
    }

    @Override
    public boolean hasOccurrencePath() {
        return !TextUtils.isEmpty(occurrencePath);
    }

    @Override
    public boolean isActiveSheetMetal() { return isActiveSheetMetal; }

    @Override
    public boolean isDefinedBySMVertex(){ return isDefinedBySMVertex; }

    @Override
    public boolean isDefinedBySMEdge(){ return isDefinedBySMEdge; }

    @Override
    public boolean isDefinedBySMFace(){ return isDefinedBySMFace; }

    public boolean isMateConnectorInference() {
        return type == BTSelectionType.MateConnectorInference;
    }

    public boolean isFolderNode() {
        return type == BTSelectionType.Folder;
    }

    public boolean isReplicateNode() {
        return type == BTSelectionType.Replicate;
    }

    public boolean isClonedInstance() {
        return type == BTSelectionType.ClonedInstance;
    }

    public boolean isPatternInstance() {
        return type == BTSelectionType.Pattern;
    }

    public boolean isMirrorInstance() {
        return type == BTSelectionType.AssemblyMirror;
    }

    public boolean isMateFeature() {
        return type == BTSelectionType.MateFeature;
    }

    public boolean isMateGroup() {
        return type == BTSelectionType.MateGroup;
    }

    public boolean isGeometryMate() {
        return type == BTSelectionType.GeometryMate;
    }

    public boolean isAssemblyOrigin() {
        return type == BTSelectionType.AssemblyOrigin;
    }

    public boolean isAssemblyRoot() {
        return type == BTSelectionType.Root;
    }

    public boolean isSilhouette() {
        return type == BTSelectionType.Silhouette;
    }

    @Override
    public boolean isFromSketch() {
        return isFromSketch;
    }

    @Override
    public boolean isFeatureChildNode() {
        return isFeatureChildNode;
    }

    /**
     * Returns the value just stored.
     */
    public boolean setIsFeatureChildNode(boolean isChildNode) {
        isFeatureChildNode = isChildNode;
        return isFeatureChildNode;
    }

    /**
     * True for sketch edges and user points. Feature selections of sketches also qualify, because
     * their builder sets isEdge equal to isFromSketch.
     */
    public boolean isUserSketchEntity() {
        return isFromSketch && (isEdge || isUserPoint);
    }

    /**
     * @return true is selection is of a plane
     */
    public boolean isPlanar() {
      // A selection counts as planar if it is a planar face, comes from a plane, or is a sketch
      // feature that is not conic.
      return isPlanarFace || isFromPlane || (isFeature() && isFromSketch && !isConic());
    }

    public void setInContextId(String inContextId) {
        this.inContextId = inContextId;
    }

    @Override
    public String getInContextId() {
        return inContextId;
    }

    public void setInContextEntityQuery(BTInContextEntityQuery inContextEntityQuery) {
        this.inContextEntityQuery = inContextEntityQuery;
    }

    @Override
    public BTInContextEntityQuery getInContextEntityQuery() {
        return inContextEntityQuery;
    }

    /**
     * Solid means from a body and not a sheet, wire or composite. The raw fields are read here, so
     * the composite check is explicit.
     */
    public boolean isSolidBody() {
        return isFromBody && !isSheetBody && !isWire && !isComposite;
    }

    /**
     * Planes count as construction geometry regardless of the construction flag.
     */
    public boolean isConstructionObject() {
        return isFromPlane || isConstruction;
    }

    @Override
    public boolean isEdge() {
        return isEdge;
    }

    @Override
    public boolean isInternalEdge() {
        return isInternalEdge;
    }

    @Override
    public boolean isFace() {
        return isFace;
    }

    @Override
    public boolean isLine() {
        return isLine;
    }

    /**
     * Set only after building. build() never copies it from the builder.
     */
    public boolean isTaggedSelected() {
        return isTaggedSelected;
    }

    public void setTaggedSelected(boolean isTaggedSelected) {
        this.isTaggedSelected = isTaggedSelected;
    }

    /**
     * check if entity type matches
     */
    public boolean isEntityType(GBTEntityType type) {
        // FACE also matches anything isPlanar accepts, such as plane features and sketch features.
        // BODY tests the selection type rather than a trait flag. Other entity types never match.
        boolean res;
        switch (type) {
            case FACE:
                res = isFace || isPlanar();
                break;
            case EDGE:
                res = isEdge;
                break;
            case VERTEX:
                res = isPoint;
                break;
            case BODY:
                res = isBody();
                break;
            default:
                res = false;
        }
        return res;
    }

    /**
     * check if body type matches
     */
    public boolean isBodyType(GBTBodyType type) {
        // POINT matches every selection. SHEET and WIRE use the getters that exclude composites,
        // and an unlisted body type never matches.
        boolean res;
        switch (type) {
            case SOLID:
                res = isSolidBody();
                break;
            case SHEET:
                res = isSheetBody();
                break;
            case WIRE:
                res = isWire();
                break;
            case POINT:
                res = true;
                break;
            case MATE_CONNECTOR:
                res = isMateConnector();
                break;
            case COMPOSITE:
                res = isComposite();
                break;
            default:
                res = false;
        }
        return res;
    }

    /**
     * Kept outside the builder, so every new selection starts false.
     */
    public boolean isFromTable() {
        return isFromTable;
    }

    public void setFromTable(boolean fromTable) {
        isFromTable = fromTable;
    }

    /**
     * Part of equals, so the same item picked in and out of the exploded view is treated as two
     * selections.
     */
    public boolean isFromExplodedView(){
        return isFromExplodedView;
    }

    public void setFromExplodedView(boolean fromExplodedView){
        isFromExplodedView = fromExplodedView;
    }

    public boolean isSectionPlane() {
        return type == BTSelectionType.SectionPlane;
    }

    /*
     * Getters
     */
    @Override
    public BTSelectionType getType() {
        return this.type;
    }

    @Override
    public BTSelectionOccurrenceType getOccurrenceType() {
        return this.occurrenceType_;
    }

    @Override
    public String getFeatureType() {
        return featureType;
    }

    @Override
    public String getSketchEntityId() {
        return sketchEntityId;
    }

    @Override
    public String getEntityId() {
        return entityId;
    }

    /**
     * Checks run in a fixed order, so an entity flagged as both edge and face reports EDGE. Mate
     * connectors are reported as vertices, and anything else is UNKNOWN.
     */
    public GBTEntityType getEntityType() {
        if(isEdge()) {
            return GBTEntityType.EDGE;
        }
        if(isFace()) {
            return GBTEntityType.FACE;
        }
        if(isBody()) {
            return GBTEntityType.BODY;
        }
        if(isPoint() || isMateConnector()) {
            return GBTEntityType.VERTEX;
        }
        return GBTEntityType.UNKNOWN;
    }

    /**
     * Only Body selections get a body kind; any composite flag wins over solid, sheet, wire and
     * point. Outside Body, only mate connectors are classified, and everything else is UNKNOWN.
     */
    public GBTBodyType getBodyType() {
        if(this.type == BTSelectionType.Body) {
            if(isComposite() || isOpenCompositePart() || isClosedCompositePart()) {
                return GBTBodyType.COMPOSITE;
            }
            if(isSolidBody()) {
                return GBTBodyType.SOLID;
            }
            if(isSheetBody()) {
                return GBTBodyType.SHEET;
            }
            if(isWire()) {
                return GBTBodyType.WIRE;
            }
            if(isPoint()) {
                return GBTBodyType.POINT;
            }
        }
        if(isMateConnector()) {
            return GBTBodyType.MATE_CONNECTOR;
        }
        return GBTBodyType.UNKNOWN;
    }

    @Override
    public String getStudioId() {
        return studioId;
    }

    /**
     * Precedence is the consuming closed composite id, then the first open composite id the set
     * iterates, then partId.
     */
    private String getComputedPartId() {
        if (!TextUtils.isEmpty(consumingClosedCompositeId)) {
            return consumingClosedCompositeId;
        }

        if (referencingOpenCompositeIds.size() > 0 && referencingOpenCompositeIds.iterator().hasNext()) {
            return referencingOpenCompositeIds.iterator().next();
        }

        return partId;
    }

    @Override
    public String getPartId() {
        // Composite body selections report the id of the composite that owns the constituent.
        // Every other selection reports the stored partId.
        return isCompositeBodySelection() ? getComputedPartId() : partId;
    }

    /**
     * split takes a regular expression and keeps the part before the first match. For example,
     * sk1.sketch_text.stroke3 gives sk1, and an id without the marker is returned whole.
     * sketchEntityId must be non-null.
     */
    public String getSketchTextId() {
        String sketchTextId = null;
        String[] strings = sketchEntityId.split(".sketch_text");
        if (strings.length > 0) {
            sketchTextId = strings[0];
        }
        return sketchTextId;
    }

    /**
     * Same split as getSketchTextId but on the image marker. For example, sk1.sketch_image.top
     * gives sk1.
     */
    public String getSketchImageId() {
        String sketchTextId = null;
        String[] strings = sketchEntityId.split(".sketch_image");
        if (strings.length > 0) {
            sketchTextId = strings[0];
        }
        return sketchTextId;
    }

    /**
     * Rebuilds the ids of the control box edges around a sketch image or text. For example, image
     * sk1 gives sk1.sketch_image.bottom, .top, .left and .right, and text adds .baseline, .ascent
     * and .center. Other selections get an empty list.
     */
    public List<String> getSketchControlBoxEntityIds() {
        List<String> ids = new ArrayList<>();
        if (isSketchImage) {
            String idSketchImage = getSketchImageId() + ".sketch_image";
            ids.add(idSketchImage + ".bottom");
            ids.add(idSketchImage + ".top");
            ids.add(idSketchImage + ".left");
            ids.add(idSketchImage + ".right");
        } else if (isSketchText) {
            String idSketchText = getSketchTextId() + ".sketch_text";
            ids.add(idSketchText + ".baseline");
            ids.add(idSketchText + ".ascent");
            ids.add(idSketchText + ".left");
            ids.add(idSketchText + ".right");
            ids.add(idSketchText + ".center");
        }
        return ids;
    }

    @Override
    public List<String> getFeatureIds() {

        return featureIds;
    }

    @Override
    public String getFirstFeatureId(){
        return (featureIds != null && featureIds.size() > 0) ? featureIds.get(0) : null;
    }

    @Override
    public String getFolderNodeId() {

        return folderNodeId;
    }

    @Override
    public String getReplicateNodeId() {

        return replicateNodeId;
    }

    /**
     * The list is stored as given, so later changes to it by the caller show through this
     * selection.
     */
    public void setFeatureIds(List<String> featureIds) {
      this.featureIds = featureIds;
    }

    /**
     * Keeps the text before the first dot of each feature id. For example, [F1.c, F2] gives [F1,
     * F2]. A null list gives an empty result.
     */
    public List<String> getTopLevelFeatureIds() {
        List<String> outList = new ArrayList<>();
        if (featureIds != null) {
            for (String fid : featureIds) {
                String[] idParts = fid.split("\\.");
                if (idParts.length > 0) {
                    outList.add(idParts[0]);
                }
            }
        }
        return outList;
    }

    @Override
    public String getOccurrencePath() {
        return occurrencePath;
    }

    @Override
    public String getAssemblyFeatureId() {
        return assemblyFeatureId;
    }

    /**
     * Changing this alters the selection id, and therefore equality, for the assembly feature
     * types that report assemblyFeatureId.
     */
    public void setAssemblyFeatureId(String assemblyFeatureId) {
        this.assemblyFeatureId = assemblyFeatureId;
    }

    @Override
    public MateConnectorInferenceId getInferenceId() {
        return inferenceId;
    }

    @Override
    public String getSilhouetteId() {
        return silhouetteId;
    }

    @Override
    public boolean isConstruction() {
        return isConstruction;
    }

    public void setConstruction(boolean construction) {
        isConstruction = construction;
    }

    @Override
    public boolean isPoint() {
        return isPoint;
    }

    @Override
    public boolean isUserPoint() {
        return isUserPoint;
    }

    @Override
    public boolean isSheetBody() {
        // Composite selections never report as sheet bodies, whatever flag was stored.
        return isSheetBody && !isComposite;
    }

    @Override
    public boolean isFromBody() {
        return isFromBody;
    }

    @Override
    public boolean isFromPartStudio() {
        return isFromPartStudio;
    }

    @Override
    public boolean isFromPartStudioMateConnector() {
        return isFromPartStudioMateConnector_;
    }

    @Override
    public boolean canBeDriven() {
        return canBeDriven;
    }

    @Override
    public boolean isDriven() {
        return isDriven;
    }

    @Override
    public String getDimensionId() {
        return dimensionId;
    }

    @Override
    public String getBoxSelectLabel() {
        return boxSelectLabel;
    }

    @Override
    public boolean isPlanarFace() {
        return isPlanarFace;
    }

    @Override
    public boolean isFromPlane() {
        return isFromPlane;
    }

    @Override
    public boolean isFromOrigin() {
        return isFromOrigin;
    }

    @Override
    public boolean isDefaultPlane() {
        return isDefaultPlane;
    }

    @Override
    public boolean isWire() {
        // Composite selections never report as wires.
        return isWire && !isComposite;
    }

    @Override
    public GBTMeshState getMeshState() {
        return meshState;
    }

    @Override
    public GBTMeshState getBodyMeshState() {
        return bodyMeshState;
    }

    /**
     * Check if the selection contains any mesh geometry.
     * @return true if the mesh state is all mesh or mixed
     */
    public boolean containsMesh() {
        // ALL_MESH and MIXED count as containing mesh. A null mesh state, as on feature or
        // assembly selections, does not.
        return (meshState == GBTMeshState.ALL_MESH || meshState == GBTMeshState.MIXED);
    }

    @Override
    public boolean isComposite() {
        return isComposite;
    }

    @Override
    public StringVector getConstituentBodyIds() {
        return constituentBodyIds;
    }

    @Override
    public boolean isOpenCompositePart() {
        return isOpenCompositePart;
    }

    @Override
    public boolean isClosedCompositePart() {
        return isClosedCompositePart;
    }

    @Override
    public boolean isCompositeBodySelection() {
        return isCompositeBodySelection;
    }

    @Override
    public boolean isClosedCompositeConstituent() {
        return isClosedCompositeConstituent;
    }

    @Override
    public String getConsumingClosedCompositeId() {
        return consumingClosedCompositeId;
    }

    @Override
    public StringSet getReferencingOpenCompositeIds() {
        return referencingOpenCompositeIds;
    }

    @Override
    public boolean isSpline() {
        return isSpline;
    }

    @Override
    public boolean isSplineHandle() {
        return isSplineHandle;
    }

    @Override
    public boolean isConic() {
        return isConic;
    }

    @Override
    public boolean isCircle() {
        return isCircle;
    }

    @Override
    public boolean isArc() {
        return isArc;
    }

    @Override
    public boolean isEllipse() {
        return isEllipse;
    }

    @Override
    public boolean isSketchImage() {
        return isSketchImage;
    }

    @Override
    public boolean isSketchText() {
        return isSketchText;
    }

    /**
     * True when the sketch entity id has text after the sketch text marker that starts with
     * .stroke. For example, sk1.sketch_text.stroke3 gives true and sk1.sketch_text gives false. A
     * null id gives false.
     */
    public boolean isSketchTextStroke() {
        if (sketchEntityId != null) {
            String[] strings = sketchEntityId.split(".sketch_text");
            return (strings.length > 1 && strings[strings.length - 1].startsWith(".stroke"));
        }
        return false;
    }

    /**
     * An occurrence whose instance type is known and is neither PART nor COMPOSITE, such as a
     * sketch or surface instance.
     */
    public boolean isNonSolidPartOccurrence() {
        return isOccurrence() && instanceType != GBTPartStudioInstanceType.PART &&
                instanceType != GBTPartStudioInstanceType.COMPOSITE && instanceType != GBTPartStudioInstanceType.UNKNOWN;
    }

    @Override
    public BTSketchPoint getScreenLocation() {
        // Each call returns a new point without the inference, so callers cannot change the stored
        // location.
        if(screenLocation == null) {
            return null;
        } else {
            return screenLocation.copyWithoutInference();
        }
    }

    @Override
    public GBTPartStudioInstanceType getInstanceType() {
        return instanceType;
    }

    @Override
    public BTVector3d getNormal() { return normal; }

    @Override
    public boolean isParentReplicate() {
        return isParentReplicate;
    }

    @Override
    public boolean isParentPattern() {
        return isParentPattern;
    }

    @Override
    public boolean isSuppressed() {
        return isSuppressed;
    }

    @Override
    public boolean isParentMirror() {
        return isParentMirror;
    }

    @Override
    public boolean isParentParametricPartStudio() {
        return isParentParametricPartStudio;
    }

    @Override
    public List<BTSelection> getChildSelections() {
        return childSelections;
    }

    /**
     * populates the set with occurrence paths that would undo
     * manipulator transforms of all the selections
     */
    public Set<String> getManipulatorIds(BTGLSurfaceView graphics) {
        // Collects at most two paths: the occurrence path of the graphics mate connector, when
        // this is a mate connector found there, and this selection's own occurrence path. The set
        // removes duplicates when both are the same. A missing connector is only logged.
        Set<String> manipulatorIds = new HashSet<>();

        if(isMateConnector()) {
            BTMateConnector mateConnector = graphics.getMateConnector(assemblyFeatureId);
            if(mateConnector == null) {
                Timber.w("mate connector not found in graphics");
            } else {
                manipulatorIds.add(mateConnector.getOccurrencePath());
            }
        }
        if(!TextUtils.isEmpty(occurrencePath)) {
            manipulatorIds.add(occurrencePath);
        }
        return manipulatorIds;
    }

    /**
     * return the selection of the top level occurrence
     * for a given selection
     * For non occurrence selections just return null
     */
    public BTSelection getTopLevelSelection() {
        // Only non-empty occurrence selections have a top level. The new selection keeps the
        // suppression flag and copies the instance type only when this occurrence already is the
        // top level. It becomes a Pattern when the parent is a pattern instance node, and an
        // Occurrence otherwise.
        if (isOccurrence() && !TextUtils.isEmpty(getOccurrencePath())) {
            String topLevelOccurrenceId = BTAssemblyUtils.topLevelOccurrenceIdFromPathString(getOccurrencePath());
            if(TextUtils.isEmpty(topLevelOccurrenceId)) {
                return null;
            }
            BTSelectionBuilder builder = new BTSelectionBuilder();
            builder.isSuppressed = this.isSuppressed;
            if(topLevelOccurrenceId.equals(getOccurrencePath())) {
                builder.instanceType = this.instanceType;
            }
            if(isParentPattern) {
                builder.type = BTSelectionType.Pattern;
            } else {
                builder.type = BTSelectionType.Occurrence;
            }
            builder.assemblyFeatureId = topLevelOccurrenceId;
            builder.occurrencePath = topLevelOccurrenceId;
            return builder.build();
        }
        return null;
    }

    public void setIsEllipse(boolean isEllipse) {
        this.isEllipse = isEllipse;
    }

    /**
     * Returns a feature selection covering the whole sketch this selection belongs to,
     * or null if the selection is not from a sketch.
     */
    public BTSelection getEntireSketchSelection() {
        // The new feature selection shares this selection's featureIds list. It is marked as a
        // sketch edge so that isPlanar and isUserSketchEntity treat it like other sketch features.
        if (isFromSketch()) {
            BTSelectionBuilder builder = new BTSelectionBuilder();
            builder.type = BTSelectionType.Feature;
            builder.featureIds = getFeatureIds();
            builder.isFromSketch = true;
            builder.isEdge = true;
            builder.featureType = BTFullFeatureType.NEW_SKETCH.getFeatureTypeName();
            return builder.build();
        }
        return null;
    }

    /**
     * @return returns true if selected item still exists in the graphics and parametric graphics model
     */
    public boolean isValid(BTGLSurfaceView graphics, BTElementModel model) {
        // Entities outside in-context mode are checked against the graphics entity. Bodies are
        // checked by their part's entities. Any other selection with an in-context id is accepted.
        // Features need either graphics entities or a feature in the part studio model.
        // Occurrences fall back to the assembly model's pattern and occurrence checks. Several
        // types are always accepted, and unmatched types are logged and rejected.
        boolean result;
        if(isEntity() && TextUtils.isEmpty(inContextId)) {
            BTGLEntity entity = graphics.getEntity(getEntityId(), getOccurrencePath());
            result = entity != null;
        }
        else if(isBody()) {
            // An entity with an in-context id skips the first branch, and unless it is a body, the
            // in-context check below then accepts it.
            if(isComposite()) {
                // Composite bodies are always treated as valid
        		result = true;
            }
            else if(getPartId().contains("|")) {
                // Part id carries the occurrence path after the separator
                String[] ids = this.getPartId().split("\\|");
                // A bar in the part id marks the pattern-instance form built by copyWithType. The
                // text before it is the part id and the text after it is the occurrence path.
                result = !graphics.getEntitiesForPart(ids[0],ids[1]).isEmpty();
            } else {
                result = !graphics.getEntitiesForPart(this.getPartId()).isEmpty();
            }
        } else if(!TextUtils.isEmpty(this.getInContextId())) {
            result = true;
        } else if(isFeature()) {
            // Feature lookup in the model is only possible for part studios. For other element
            // models, only the graphics entities decide.
            BTFeatureModel featureModel = model instanceof BTPartStudioModel
                    ? ((BTPartStudioModel) model).findFeatureById(this.getFirstFeatureId())
                    : null;
            result = !graphics.getEntitiesForFeature(this.getFirstFeatureId()).isEmpty() ||
                    featureModel != null;
        } else if (isOccurrence()) {
            // The graphics view is asked first. The assembly model is consulted only when graphics
            // has no such occurrence.
            result = graphics.getOccurrence(this.getOccurrencePath()) != null;
            if (!result && model instanceof BTAssemblyModel) {
                BTAssemblyModel assemblyModel = (BTAssemblyModel)model;
                result = assemblyModel.isValidAssemblyPattern(this.getOccurrencePath()) || assemblyModel.isValidOccurrence(this.getOccurrencePath());
            }
        } else if(isMateConnector() || isMateConnectorInference()) {
            // A mate connector or inference is valid if graphics knows its assembly feature id or
            // the assembly model has a display node for it.
            result = graphics.getMateConnector(this.getAssemblyFeatureId()) != null ||
                    (model instanceof BTAssemblyModel && ((BTAssemblyModel) model).getDisplayNodeForSelection(this) != null);
        } else if(isAssemblyOrigin()) {
            result = true;
        } else if(isParametricPartStudio()) {
            result = true;
        } else if (isMateGroup() || isMateFeature() || isGeometryMate()) {
            result = true;
        } else if(isSilhouette()) {
            result = true;
        } else if(isSectionPlane()) {
            result = true;
        } else if (isDimension()) {
            result = true;
        } else {
            Timber.w("Selection did not match any type: " + getType());
            result = false;
        }

        return result;
    }

    /**
     * Covers only the main ids and shape flags, not composite, mesh or occurrence type data.
     */
    public String getDebugDescription() {
        return "BTSelection{" +
                "type=" + type +
                ", entityId='" + entityId + '\'' +
                ", sketchEntityId='" + sketchEntityId + '\'' +
                ", partId='" + partId + '\'' +
                ", featureIds='" + featureIds + '\'' +
                ", assemblyFeatureId='" + assemblyFeatureId + '\'' +
                ", occurrencePath='" + occurrencePath + '\'' +
                ", studioId='" + studioId + '\'' +
                ", dimensionId='" + dimensionId + '\'' +
                ", isFromSketch=" + isFromSketch +
                ", isFromOrigin=" + isFromOrigin +
                ", isFromBody=" + isFromBody +
                ", isPoint=" + isPoint +
                ", isEdge=" + isEdge +
                ", isFace=" + isFace +
                ", isLine=" + isLine +
                ", isDefaultPlane=" + isDefaultPlane +
                ", isFromPartStudio=" + isFromPartStudio +
                ", isSectionPlane=" + isSectionPlane() +
                '}';
    }

    /**
     * Builds a query only for entity selections with a non-null occurrence path and in-context id.
     * It combines the entity id with the path split into a list. Otherwise it returns null.
     */
    public BTIndividualInContextAssemblyEntity getInContextAssemblyEntity() {
        BTIndividualInContextAssemblyEntity inContextAssemblyEntity = null;
        if(this.occurrencePath != null && this.inContextId != null && this.isEntity()) {
            inContextAssemblyEntity = new BTIndividualInContextAssemblyEntity();
            inContextAssemblyEntity.setInContextAssemblyNodeId(this.inContextId);
            List<String> occurrencePath = BTAssemblyUtils.occurrencePathListFromString(this.occurrencePath);
            inContextAssemblyEntity.setEntityQuery(getQuery(entityId, occurrencePath));
            inContextAssemblyEntity.setEntityType(getEntityType());
            inContextAssemblyEntity.setBodyType(getBodyType());
        }
        return inContextAssemblyEntity;
    }

    /**
     * For an empty or null path, the query is returned without a path or ids.
     */
    BTMIndividualQueryWithOccurrence getQuery(String deterministicId, List<String> occurrencePath) {
        BTMIndividualQueryWithOccurrence query = new BTMIndividualQueryWithOccurrence();
        if (occurrencePath != null && occurrencePath.size() > 0) {
            query.setPath(occurrencePath);
            query.setDeterministicIds(Arrays.asList(deterministicId));
        }
        return query;
    }

    /**
     * Replicate, Pattern and AssemblyMirror occurrence types count as parametric instances.
     * PatternInstance, set by the pattern path split, does not.
     */
    public Boolean isAssemblyParametricInstance() {
        return getOccurrenceType() == BTSelection.BTSelectionOccurrenceType.BTSelectionOccurrenceTypeReplicate ||
                getOccurrenceType() == BTSelection.BTSelectionOccurrenceType.BTSelectionOccurrenceTypePattern ||
                getOccurrenceType() == BTSelection.BTSelectionOccurrenceType.BTSelectionOccurrenceTypeAssemblyMirror;
    }

    /**
     * Both pattern occurrence types count here.
     */
    public Boolean isAssemblyPatternInstance() {
        return getOccurrenceType() == BTSelection.BTSelectionOccurrenceType.BTSelectionOccurrenceTypePatternInstance ||
                getOccurrenceType() == BTSelection.BTSelectionOccurrenceType.BTSelectionOccurrenceTypePattern;
    }

    public Boolean isAssemblyReplicateInstance() {
        return getOccurrenceType() == BTSelection.BTSelectionOccurrenceType.BTSelectionOccurrenceTypeReplicate;
    }

    /**
     * Matches the Folder type that the assembly entity builder gives to instance folder nodes.
     */
    public Boolean isAssemblyFolderInstance() {
        return getOccurrenceType() == BTSelection.BTSelectionOccurrenceType.BTSelectionOccurrenceTypeFolder;
    }

    /**
     * ClonedInstance selections count as derived whatever their occurrence type, and so do
     * selections whose occurrence type is Derived.
     */
    public Boolean isAssemblyDerivedInstance() {
        return isClonedInstance() || getOccurrenceType() == BTSelection.BTSelectionOccurrenceType.BTSelectionOccurrenceTypeDerived;
    }


}
