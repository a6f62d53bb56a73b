/*
 * Converts between the string forms of assembly occurrence paths and feature ids and the
 * BTOccurrence objects built from them, picks drawable resources for mates, mate groups and
 * geometry mates, and reads referenced document, version, element, microversion and
 * standard-content ids out of assembly instances. Occurrence paths are dot-joined segment ids, and
 * assembly feature ids append a colon and a sub-feature id, so the splitting methods are meant to
 * undo makeAssemblyFeatureId. Icon lookups read six static maps that the static initializer fills
 * once when the class loads, keyed by mate type strings. Every member is static; the only shared
 * state is those maps and the document cache singleton read by getReferencedMvAndConfig.
 */
package com.ixbetor.app.utils;

import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLOccurrence;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.models.BTDocumentCache;
import com.ixbetor.app.models.BTImportPath;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTGeometryMateNode;
import com.ixbetor.app.models.assembly.BTMateGroupNode;
import com.ixbetor.serialize.assembly.BTInstance;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTInstanceStandardContentData;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterReference;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration;
import com.ixbetor.serialize.computeddata.BTComputedData;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.document.BTExternalReference;
import com.ixbetor.serialize.document.BTFullElementIdWithDocument;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class BTAssemblyUtils {
    /**
     * Unlike the upper-case mate type keys, this key appears only in the three non-external icon
     * maps, so an external width mate falls back to the generic mate drawable.
     */
    public static final String MATE_WIDTH = "widthMate";

    /**
     * Mate type strings used as keys in the icon maps; they are matched against enum parameter
     * values read by getMateType, so spelling and case must match exactly.
     */
    public static final String MATE_FASTENED = "FASTENED";
    public static final String MATE_REVOLUTE = "REVOLUTE";
    public static final String MATE_SLIDER = "SLIDER";
    public static final String MATE_PLANAR = "PLANAR";
    public static final String MATE_CYLINDRICAL = "CYLINDRICAL";
    public static final String MATE_PIN_SLOT = "PIN_SLOT";
    public static final String MATE_BALL = "BALL";
    public static final String MATE_PARALLEL = "PARALLEL";


    /**
     * Mate relation types share the same icon maps and lookup path as ordinary mates.
     */
    public static final String MATE_RELATION_GEAR = "GEAR";
    public static final String MATE_RELATION_RACK_AND_PINION = "RACK_AND_PINION";
    public static final String MATE_RELATION_SCREW = "SCREW";
    public static final String MATE_RELATION_LINEAR = "LINEAR";

    /**
     * Six icon tables, one for each combination of external or not with suppressed, hidden or
     * normal. The static initializer at the end of the class fills them, and getMateDrawable only
     * reads them.
     */
    private static Map<String, Integer> EXTERNAL_SUPPRESSED_MATE_ICON = new HashMap<>();
    private static Map<String, Integer> EXTERNAL_HIDDEN_MATE_ICON = new HashMap<>();
    private static Map<String, Integer> EXTERNAL_MATE_ICON = new HashMap<>();
    private static Map<String, Integer> SUPPRESSED_MATE_ICON = new HashMap<>();
    private static Map<String, Integer> HIDDEN_MATE_ICON = new HashMap<>();
    private static Map<String, Integer> MATE_ICON = new HashMap<>();

    /**
     * Separates occurrence ids in a path string; it is passed through Pattern.quote before
     * splitting because a bare dot is a regex wildcard.
     */
    private static final String OCCURRENCE_PATH_SEPARATOR = ".";
    // The feature id for a occurrence includes both the last the path element (which is also a
    // node id) and an identifier for the relevant sub-feature(mate feature or origin) on that node.
    private static final String ASSEMBLY_FEATURE_ID_SEPARATOR = ":";

    /**
     * Builds "path:featureId", so ("A.B", "m1") gives "A.B:m1". An empty or null feature id yields
     * the bare path, and the feature id "Origin" is returned alone without any path, so neither of
     * those results contains the colon that isAssemblyFeatureId looks for.
     */
    public static String makeAssemblyFeatureId(String occurrencePath, String featureId) {
        // Return early if the featureId is empty
        if (TextUtils.isEmpty(featureId)) {
            return occurrencePath;
        } else if (featureId.equals( "Origin" )) {
            return featureId;
        }

        return occurrencePath + ASSEMBLY_FEATURE_ID_SEPARATOR + featureId;
    }

    public static boolean isAssemblyFeatureId(String assemblyFeatureId) {
        // True only when the colon separator occurs, so plain paths such as "A.B" and the bare
        // "Origin" from makeAssemblyFeatureId test false; the argument must be non-null.
        return assemblyFeatureId.contains( ASSEMBLY_FEATURE_ID_SEPARATOR );
    }

    /**
     * Takes back the path half of makeAssemblyFeatureId: exactly two colon parts return the first,
     * so "A.B:m1" gives "A.B". Otherwise the text before the last dot is returned, so a plain path
     * "A.B.C" gives its parent "A.B". Strings with no colon and no dot, such as "Origin", and
     * empty input give "".
     */
    public static String occurrencePathStringFromAssemblyFeatureId(String assemblyFeatureId) {
        if (!TextUtils.isEmpty( assemblyFeatureId )) {
            // Sometimes we only pass in an occurrencePath, and it can
            // be a a nested occurrence (e.g. A.B.C). If occurrencePath is somehow
            // to pass the assemblyId on to us, we need to handle that case.
            String [] assemblyFeatureIdParts = assemblyFeatureId.split(  Pattern.quote( ASSEMBLY_FEATURE_ID_SEPARATOR ) );
            // String.split drops trailing empty strings, so "A.B:" yields one part and falls
            // through to the dot rule, giving "A". A string with two colons yields three parts and
            // also takes the dot rule.
            if (assemblyFeatureIdParts.length == 2) {
                return assemblyFeatureIdParts[0];
            }

            int separatorIndex = assemblyFeatureId.lastIndexOf( OCCURRENCE_PATH_SEPARATOR );
            if (separatorIndex != -1) {
                return assemblyFeatureId.substring( 0, separatorIndex );
            }
        }

        return "";
    }

    /**
     * Takes back the feature half in the same way: "A.B:m1" gives "m1", and a plain path "A.B.C"
     * gives its last segment "C". A string with neither separator is returned whole, so "Origin"
     * gives "Origin" here while the path method gives "".
     */
    public static String featureIdFromAssemblyFeatureId(String assemblyFeatureId)
    {
        if (!TextUtils.isEmpty( assemblyFeatureId )) {
            // Sometimes we only pass in an occurrencePath, and it can
            // be a a nested occurrence (e.g. A.B.C). If occurrencePath is somehow
            // to pass the assemblyId on to us, we need to handle that case.
            String [] assemblyFeatureIdParts = assemblyFeatureId.split(  Pattern.quote( ASSEMBLY_FEATURE_ID_SEPARATOR ) );
            if (assemblyFeatureIdParts.length == 2) {
                return assemblyFeatureIdParts[1];
            }

            int separatorIndex = assemblyFeatureId.lastIndexOf( OCCURRENCE_PATH_SEPARATOR );
            if (separatorIndex != -1) {
                return assemblyFeatureId.substring( separatorIndex + 1 );
            }

            return assemblyFeatureId;
        }

        return "";
    }

    // Joins occurrence ids into a dot separated path
    public static String occurrencePathStringFromList(List<String> pathList) {
        // An empty list joins to "".
        return TextUtils.join(OCCURRENCE_PATH_SEPARATOR,pathList);
    }

    // Path String is a dot separated list of occurrenceIds
    public static List<String> occurrencePathListFromString(String occurrencePath){
        List<String> btSelectionPaths = new ArrayList<>();
        // Null or empty input returns a new, empty and mutable list.
        if(TextUtils.isEmpty(occurrencePath)){
            return btSelectionPaths;
        }
        String [] pieces = occurrencePath.split(Pattern.quote(OCCURRENCE_PATH_SEPARATOR));
        // Arrays.asList returns a fixed-size list backed by the split array, so callers cannot add
        // or remove segments. Leading empty segments are kept (".B" gives ["", "B"]), while
        // trailing ones are dropped ("A." gives ["A"]).
        return Arrays.asList(pieces);
    }

    /**
     * Returns the first segment, so "A.B.C" gives "A"; null or empty input has no segments and is
     * handed back unchanged.
     */
    public static String topLevelOccurrenceIdFromPathString(String pathString) {
        List<String> occurrenceIdPath = occurrencePathListFromString(pathString);
        if (!occurrenceIdPath.isEmpty()) {
            // Top Level occurrence is the first on the list
            return occurrenceIdPath.get(0);
        }

        return pathString;
    }

    /**
     * Returns the last segment, so "A.B.C" gives "C", with the same empty-input fallback as
     * topLevelOccurrenceIdFromPathString.
     */
    public static String lastSegmentFromPathString(String pathString) {
        List<String> occurrenceIdPath = occurrencePathListFromString(pathString);
        if (!occurrenceIdPath.isEmpty()) {
            return occurrenceIdPath.get(occurrenceIdPath.size() - 1);
        }

        return pathString;
    }

    /**
     * Joins the occurrence's path segments with dots, which occurrenceFromPathString splits apart
     * again.
     */
    public static String pathStringFromOccurrence(BTOccurrence occurrence) {
        return occurrencePathStringFromList(occurrence.getPath());
    }

    /**
     * Wraps the split segments in a new BTOccurrence; an empty or null path gives an occurrence
     * with an empty segment list.
     */
    public static BTOccurrence occurrenceFromPathString(String path) {
        BTOccurrence occurrence = new BTOccurrence();
        occurrence.setPath(occurrencePathListFromString(path));
        return occurrence;
    }

    /**
     * Drops the feature part before building the occurrence, so "A.B:m1" gives the path ["A",
     * "B"]. A bare feature id with no separator, such as "Origin", gives an empty path.
     */
    public static BTOccurrence occurrenceFromAssemblyFeatureId(String assemblyFeatureId) {
        BTOccurrence occurrence = new BTOccurrence();
        occurrence.setPath(occurrencePathListFromString(occurrencePathStringFromAssemblyFeatureId(assemblyFeatureId)));
        return occurrence;
    }

    /**
     * Builds one occurrence per input string in the collection's iteration order; duplicate
     * strings give duplicate occurrences.
     */
    public static ArrayList<BTOccurrence> occurrencesFromPathStrings(Collection<String> pathStrings) {
        ArrayList<BTOccurrence> retOccurrences = new ArrayList<>();
        for (String pathString : pathStrings) {
            retOccurrences.add(occurrenceFromPathString(pathString));
        }

        return retOccurrences;
    }

    /**
     * Copies segments one at a time by index because the graphics-side path is a StringVector
     * rather than a Java List; the result holds the same ids in the same order.
     */
    public static BTOccurrence btOccurrenceFromBtglOccurrence(BTGLOccurrence btglOccurrence) {
        BTOccurrence btOccurrence = new BTOccurrence();
        List<String> btOccurrencePath = new ArrayList<>();
        StringVector btglOccurrencePath = btglOccurrence.getPath();
        for (int i = 0; i < btglOccurrencePath.size(); i++) {
            btOccurrencePath.add(btglOccurrencePath.get(i));
        }
        btOccurrence.setPath( btOccurrencePath );
        return btOccurrence;
    }

    /**
     * Decides top-level status from the segment count. One non-empty segment ("A") is top level.
     * Two segments count only when the first is empty (".B") or when the selection's parent is a
     * replicate, pattern or parametric part studio, in which case the segment contents are not
     * checked. An empty path, three or more segments, and "A.B" without those parent flags all
     * give false.
     */
    public static boolean isTopLevelOccurrence(BTSelection selection) {
        List<String> occurrencePath = occurrencePathListFromString(selection.getOccurrencePath());
        int pathSize = occurrencePath.size();
        if(pathSize == 1 && !TextUtils.isEmpty(occurrencePath.get(0)))
            return true;
        else if(pathSize == 2) {
            if (TextUtils.isEmpty(occurrencePath.get(0)) && !TextUtils.isEmpty(occurrencePath.get(1)))
                return true;
            else if (selection.isParentReplicate() || selection.isParentPattern() || selection.isParentParametricPartStudio())
                return true;
        }
        return false;
    }

    /**
     * Collects each node's occurrence path into a set, so nodes that share a path add one entry.
     */
    public static Set<String> occurrencePathsFromDisplayNodes(Collection<BTDisplayNode> displayNodes) {
        Set<String> occurrencePaths = new HashSet<>();
        for (BTDisplayNode displayNode : displayNodes) {
            occurrencePaths.add(displayNode.getOccurrencePath());
        }

        return occurrencePaths;
    }

    /**
     * Collects assembly feature ids in the same way; duplicates collapse into one entry.
     */
    public static Set<String> mateFeatureIdsFromDisplayNodes(Collection<BTDisplayNode> displayNodes) {
        Set<String> mateFeatureIds = new HashSet<>();
        for (BTDisplayNode displaynode : displayNodes) {
            mateFeatureIds.add(displaynode.getAssemblyFeatureId());
        }

        return mateFeatureIds;
    }

    /**
     * Works like mateFeatureIdsFromDisplayNodes but skips ids found in excludeFeatureIds, which
     * must be non-null; pass an empty set to exclude nothing.
     */
    public static Set<String> featureIdsFromDisplayNodes(Collection<BTDisplayNode> displayNodes, Set<String> excludeFeatureIds) {
        Set<String> mateFeatureIds = new HashSet<>();
        for (BTDisplayNode displaynode : displayNodes) {
            if (!excludeFeatureIds.contains(displaynode.getAssemblyFeatureId())) {
                mateFeatureIds.add(displaynode.getAssemblyFeatureId());
            }
        }

        return mateFeatureIds;
    }

    /**
     * Keeps only nodes for which supportsShowHide returns true on the given surface, so the result
     * can be smaller than the input.
     */
    public static Set<String> mateFeatureIdsForHideShow(Collection<BTDisplayNode> displayNodes,
                                                        BTGLSurfaceView glSurface) {
        Set<String> mateFeatureIds = new HashSet<>();
        for (BTDisplayNode displaynode : displayNodes) {
            if (displaynode.supportsShowHide(glSurface)) {
                mateFeatureIds.add(displaynode.getAssemblyFeatureId());
            }
        }

        return mateFeatureIds;
    }

    /**
     * Returns the value of the first enum parameter whose id equals typeKey, or null when none
     * matches; parameters of other types with the same id are skipped.
     */
    public static String getMateType(List<BTMParameter> parameters, String typeKey) {
        String mateType = null;

        for (BTMParameter param : parameters) {
            if (param instanceof BTMParameterEnum && param.getParameterId().equals(typeKey)) {
                mateType = ((BTMParameterEnum) param).getValue();
                break;
            }
        }

        return mateType;
    }

    /**
     * Picks the icon by priority: toOrigin wins over every other flag, then external selects the
     * external tables, and within each family suppressed beats hidden, which beats normal. For
     * example ("REVOLUTE", hidden true, suppressed true, external false, toOrigin false) reads
     * SUPPRESSED_MATE_ICON and returns revolute_suppressed.
     */
    public static int getMateDrawable(String mateType, boolean hidden, boolean suppressed, boolean external, boolean toOrigin) {
        Integer mateDrawableId;
        if (toOrigin) {
            mateDrawableId = R.drawable.fastened_to_origin;
        } else if (external) {
            if (suppressed) {
                mateDrawableId = EXTERNAL_SUPPRESSED_MATE_ICON.get(mateType);
            } else if (hidden){
                mateDrawableId = EXTERNAL_HIDDEN_MATE_ICON.get(mateType);
            } else {
                mateDrawableId = EXTERNAL_MATE_ICON.get(mateType);
            }
        } else if (suppressed) {
            mateDrawableId = SUPPRESSED_MATE_ICON.get(mateType);
        } else if (hidden) {
            mateDrawableId = HIDDEN_MATE_ICON.get(mateType);
        } else {
            mateDrawableId = MATE_ICON.get(mateType);
        }

        // A type absent from the chosen table, including null or the width type on the external
        // side, makes the map return null and falls back to the generic mate icon.
        return mateDrawableId == null ? R.drawable.generic_mate : mateDrawableId;
    }

    /**
     * Suppressed takes precedence over visibility, so a suppressed hidden group gets the
     * suppressed icon; the external flag only selects which icon family is used.
     */
    public static int getGroupDrawable(BTMateGroupNode mateGroupNode) {
        //need to set group drawable (internal/external & suppressed)
        if (mateGroupNode.isExternal()) {
            return mateGroupNode.isSuppressed() ? R.drawable.group_external_suppressed :
                    mateGroupNode.isVisible() ? R.drawable.group_external : R.drawable.group_external_hidden;
        } else {
            return mateGroupNode.isSuppressed() ? R.drawable.group_suppressed :
                    mateGroupNode.isVisible() ? R.drawable.group : R.drawable.group_hidden;
        }
    }

    /**
     * Uses the same precedence as getGroupDrawable, with the tangent mate icons.
     */
    public static int getGeometryMateDrawable(BTGeometryMateNode geometryMateNode) {
        if (geometryMateNode.isExternal()) {
            return geometryMateNode.isSuppressed() ? R.drawable.tangent_mate_external_suppressed :
                    geometryMateNode.isVisible() ? R.drawable.tangent_mate_external : R.drawable.tangent_mate_external_hidden;
        } else {
            return geometryMateNode.isSuppressed() ? R.drawable.tangent_mate_suppressed :
                    geometryMateNode.isVisible() ? R.drawable.tangent_mate : R.drawable.tangent_mate_hidden;
        }
    }

    /**
     * A null instance gives null. An external element reference is checked first and, when
     * present, decides the result alone: an empty document id there returns null without trying
     * the parameter reference. Otherwise the reference parameter's namespace is parsed by
     * BTImportPath.fromNamespace and its document id is used.
     */
    public static String getReferencedDocumentId(BTInstance asmInstance) {
        if(asmInstance == null)
            return null;

        BTElementReference elementReference = asmInstance.getElementReference();
        BTMParameterReference parameterReference = asmInstance.getReferenceParameter();

        if (elementReference instanceof BTExternalReference) {
            BTExternalReference externalReference = (BTExternalReference)elementReference;
            // The full element id of an external reference must be a BTFullElementIdWithDocument,
            // or this cast throws ClassCastException.
            final BTFullElementIdWithDocument fullElementId = (BTFullElementIdWithDocument)externalReference.getFullElementId();
            if (!TextUtils.isEmpty(fullElementId.getDocumentId())) {
                return fullElementId.getDocumentId();
            }
        } else if (parameterReference != null && !TextUtils.isEmpty( parameterReference.getNamespace() )) {
            BTImportPath documentNode = BTImportPath.fromNamespace( parameterReference.getNamespace() );
            if (documentNode != null) {
                return documentNode.getDocumentId();
            }
        }

        return null;
    }

    /**
     * Uses the same two sources as getReferencedDocumentId, but the external reference's version
     * id is returned as it is, even when it is null or empty.
     */
    public static String getReferencedVersionId(BTInstance asmInstance) {
        if(asmInstance == null)
            return null;

        BTElementReference elementReference = asmInstance.getElementReference();
        BTMParameterReference parameterReference = asmInstance.getReferenceParameter();

        if (elementReference instanceof BTExternalReference) {
            BTExternalReference externalReference = (BTExternalReference)elementReference;
            return externalReference.getDocumentVersionId();
        } else if (parameterReference != null && !TextUtils.isEmpty( parameterReference.getNamespace() )) {
            BTImportPath documentNode = BTImportPath.fromNamespace( parameterReference.getNamespace() );
            if (documentNode != null) {
                return documentNode.getVersionId();
            }
        }

        return null;
    }

    /**
     * Unlike the document and version lookups, any element reference with a full element id is
     * used here, whether external or not; the namespace fallback applies only when that id is
     * missing.
     */
    public static String getReferencedElementId(BTInstance asmInstance) {
        if(asmInstance == null)
            return null;

        BTElementReference elementReference = asmInstance.getElementReference();
        BTMParameterReference parameterReference = asmInstance.getReferenceParameter();

        if (elementReference != null && elementReference.getFullElementId() != null) {
            return elementReference.getFullElementId().getElementId();
        } else if (parameterReference != null && !TextUtils.isEmpty( parameterReference.getNamespace() )) {
            BTImportPath documentNode = BTImportPath.fromNamespace( parameterReference.getNamespace() );
            if (documentNode != null) {
                return documentNode.getElementId();
            }
        }

        return null;
    }

    /**
     * Needs both the instance and the microversion of the containing document. The document's
     * computed data is fetched from the shared BTDocumentCache and indexed by the instance's node
     * id. Only instance computed data with an element reference yields a result; a cache miss,
     * another node data type or a missing reference gives null.
     */
    public static BTMicroversionIdAndConfiguration getReferencedMvAndConfig(BTInstance asmInstance, BTMicroversionIdAndConfiguration docMicroversionId) {
        if(asmInstance == null || docMicroversionId == null)
            return null;

        BTComputedData cd = BTDocumentCache.getInstance().getComputedData( docMicroversionId );
        if (cd != null && cd.getComputedData() != null) {
            BTNodeComputedData nodeData = cd.getComputedData().get( asmInstance.getNodeId() );
            if (nodeData instanceof BTInstanceComputedData) {
                BTInstanceComputedData data = (BTInstanceComputedData)nodeData;
                if (data.getElementReference() != null) {
                    return data.getElementReference().getFullElementId().getMicroversionIdAndConfiguration();
                }
            }
        }

        return null;
    }

    /**
     * Prefers the parameters id stored in the instance's custom data under
     * "STANDARD_CONTENT_INSTANCE_DATA". When that is absent or empty, it falls back to the
     * standard content parameters id of a part studio reference parameter, and it returns null
     * when neither holds a non-empty value.
     */
    public static String getStandardContentParametersId(BTInstance instance) {
        if(instance == null) {
            return null;
        }

        // The custom data entry is cast directly, so any value stored under this key must be a
        // BTInstanceStandardContentData.
        BTInstanceStandardContentData instanceData = (BTInstanceStandardContentData) instance.getCustomData().get("STANDARD_CONTENT_INSTANCE_DATA");
        BTMParameterReferenceWithConfiguration standardContentReference = instance.getReferenceParameter();
        if (instanceData != null && !TextUtils.isEmpty(instanceData.getParametersId())) {
            return instanceData.getParametersId();
        } else if (standardContentReference instanceof BTMParameterReferencePartStudio) {
            BTMParameterReferencePartStudio ref = (BTMParameterReferencePartStudio) standardContentReference;
            if (!TextUtils.isEmpty(ref.getStandardContentParametersId())) {
                return ref.getStandardContentParametersId();
            }
        }

        return null;
    }
    static {
        EXTERNAL_SUPPRESSED_MATE_ICON.put( MATE_FASTENED, R.drawable.fastened_external_suppressed);
        EXTERNAL_SUPPRESSED_MATE_ICON.put( MATE_REVOLUTE, R.drawable.revolute_external_suppressed);
        EXTERNAL_SUPPRESSED_MATE_ICON.put( MATE_SLIDER, R.drawable.slider_external_suppressed);
        EXTERNAL_SUPPRESSED_MATE_ICON.put( MATE_PLANAR, R.drawable.planar_external_suppressed);
        EXTERNAL_SUPPRESSED_MATE_ICON.put( MATE_CYLINDRICAL, R.drawable.cylindrical_external_suppressed);
        EXTERNAL_SUPPRESSED_MATE_ICON.put( MATE_PIN_SLOT, R.drawable.pin_slot_external_suppressed);
        EXTERNAL_SUPPRESSED_MATE_ICON.put( MATE_BALL, R.drawable.ball_external_suppressed);
        EXTERNAL_SUPPRESSED_MATE_ICON.put( MATE_PARALLEL, R.drawable.parallel_mate_external_suppressed);

        // Mate Relations
        EXTERNAL_SUPPRESSED_MATE_ICON.put( MATE_RELATION_GEAR, R.drawable.gear_external_suppressed);
        EXTERNAL_SUPPRESSED_MATE_ICON.put( MATE_RELATION_RACK_AND_PINION, R.drawable.rack_and_pinion_external_suppressed);
        EXTERNAL_SUPPRESSED_MATE_ICON.put( MATE_RELATION_SCREW, R.drawable.screw_external_suppressed);
        EXTERNAL_SUPPRESSED_MATE_ICON.put( MATE_RELATION_LINEAR, R.drawable.linear_external_suppressed);

        EXTERNAL_HIDDEN_MATE_ICON.put( MATE_FASTENED, R.drawable.fastened_external_hidden);
        EXTERNAL_HIDDEN_MATE_ICON.put( MATE_REVOLUTE, R.drawable.revolute_external_hidden);
        EXTERNAL_HIDDEN_MATE_ICON.put( MATE_SLIDER, R.drawable.slider_external_hidden);
        EXTERNAL_HIDDEN_MATE_ICON.put( MATE_PLANAR, R.drawable.planar_external_hidden);
        EXTERNAL_HIDDEN_MATE_ICON.put( MATE_CYLINDRICAL, R.drawable.cylindrical_external_hidden);
        EXTERNAL_HIDDEN_MATE_ICON.put( MATE_PIN_SLOT, R.drawable.pin_slot_external_hidden);
        EXTERNAL_HIDDEN_MATE_ICON.put( MATE_BALL, R.drawable.ball_external_hidden);
        EXTERNAL_HIDDEN_MATE_ICON.put( MATE_PARALLEL, R.drawable.parallel_mate_external_hidden);

        // Mate Relations
        EXTERNAL_HIDDEN_MATE_ICON.put( MATE_RELATION_GEAR, R.drawable.gear_external_hidden);
        EXTERNAL_HIDDEN_MATE_ICON.put( MATE_RELATION_RACK_AND_PINION, R.drawable.rack_and_pinion_external_hidden);
        EXTERNAL_HIDDEN_MATE_ICON.put( MATE_RELATION_SCREW, R.drawable.screw_external_hidden);
        EXTERNAL_HIDDEN_MATE_ICON.put( MATE_RELATION_LINEAR, R.drawable.linear_external_hidden);

        EXTERNAL_MATE_ICON.put( MATE_FASTENED, R.drawable.fastened_external);
        EXTERNAL_MATE_ICON.put( MATE_REVOLUTE, R.drawable.revolute_external);
        EXTERNAL_MATE_ICON.put( MATE_SLIDER, R.drawable.slider_external);
        EXTERNAL_MATE_ICON.put( MATE_PLANAR, R.drawable.planar_external);
        EXTERNAL_MATE_ICON.put( MATE_CYLINDRICAL, R.drawable.cylindrical_external);
        EXTERNAL_MATE_ICON.put( MATE_PIN_SLOT, R.drawable.pin_slot_external);
        EXTERNAL_MATE_ICON.put( MATE_BALL, R.drawable.ball_external);
        EXTERNAL_MATE_ICON.put( MATE_PARALLEL, R.drawable.parallel_mate_external);

        // Mate Relations
        EXTERNAL_MATE_ICON.put( MATE_RELATION_GEAR, R.drawable.gear_external);
        EXTERNAL_MATE_ICON.put( MATE_RELATION_RACK_AND_PINION, R.drawable.rack_and_pinion_external);
        EXTERNAL_MATE_ICON.put( MATE_RELATION_SCREW, R.drawable.screw_external);
        EXTERNAL_MATE_ICON.put( MATE_RELATION_LINEAR, R.drawable.linear_external);

        SUPPRESSED_MATE_ICON.put( MATE_FASTENED, R.drawable.fastened_suppressed);
        SUPPRESSED_MATE_ICON.put( MATE_REVOLUTE, R.drawable.revolute_suppressed);
        SUPPRESSED_MATE_ICON.put( MATE_SLIDER, R.drawable.slider_suppressed);
        SUPPRESSED_MATE_ICON.put( MATE_PLANAR, R.drawable.planar_suppressed);
        SUPPRESSED_MATE_ICON.put( MATE_CYLINDRICAL, R.drawable.cylindrical_suppressed);
        SUPPRESSED_MATE_ICON.put( MATE_PIN_SLOT, R.drawable.pin_slot_suppressed);
        SUPPRESSED_MATE_ICON.put( MATE_BALL, R.drawable.ball_suppressed);
        SUPPRESSED_MATE_ICON.put( MATE_PARALLEL, R.drawable.parallel_mate_suppressed);

        // Mate Relations
        SUPPRESSED_MATE_ICON.put( MATE_RELATION_GEAR, R.drawable.gear_suppressed);
        SUPPRESSED_MATE_ICON.put( MATE_RELATION_RACK_AND_PINION, R.drawable.rack_and_pinion_suppressed);
        SUPPRESSED_MATE_ICON.put( MATE_RELATION_SCREW, R.drawable.screw_suppressed);
        SUPPRESSED_MATE_ICON.put( MATE_RELATION_LINEAR, R.drawable.linear_suppressed);

        SUPPRESSED_MATE_ICON.put( MATE_WIDTH, R.drawable.ic_width_suppressed);

        HIDDEN_MATE_ICON.put( MATE_FASTENED, R.drawable.fastened_hidden);
        HIDDEN_MATE_ICON.put( MATE_REVOLUTE, R.drawable.revolute_hidden);
        HIDDEN_MATE_ICON.put( MATE_SLIDER, R.drawable.slider_hidden);
        HIDDEN_MATE_ICON.put( MATE_PLANAR, R.drawable.planar_hidden);
        HIDDEN_MATE_ICON.put( MATE_CYLINDRICAL, R.drawable.cylindrical_hidden);
        HIDDEN_MATE_ICON.put( MATE_PIN_SLOT, R.drawable.pin_slot_hidden);
        HIDDEN_MATE_ICON.put( MATE_BALL, R.drawable.ball_hidden);
        HIDDEN_MATE_ICON.put( MATE_PARALLEL, R.drawable.parallel_mate_hidden);

        // Mate Relations
        HIDDEN_MATE_ICON.put( MATE_RELATION_GEAR, R.drawable.gear_hidden);
        HIDDEN_MATE_ICON.put( MATE_RELATION_RACK_AND_PINION, R.drawable.rack_and_pinion_hidden);
        HIDDEN_MATE_ICON.put( MATE_RELATION_SCREW, R.drawable.screw_hidden);
        HIDDEN_MATE_ICON.put( MATE_RELATION_LINEAR, R.drawable.linear_hidden);

        HIDDEN_MATE_ICON.put( MATE_WIDTH, R.drawable.ic_width_hidden);

        MATE_ICON.put( MATE_FASTENED, R.drawable.ic_fastened);
        MATE_ICON.put( MATE_REVOLUTE, R.drawable.ic_revolute);
        MATE_ICON.put( MATE_SLIDER, R.drawable.ic_slider);
        MATE_ICON.put( MATE_PLANAR, R.drawable.ic_planar);
        MATE_ICON.put( MATE_CYLINDRICAL, R.drawable.ic_cylindrical);
        MATE_ICON.put( MATE_PIN_SLOT, R.drawable.ic_pin_slot);
        MATE_ICON.put( MATE_BALL, R.drawable.ic_ball);
        MATE_ICON.put( MATE_PARALLEL, R.drawable.ic_parallel);

        //Mate Relations
        MATE_ICON.put( MATE_RELATION_GEAR, R.drawable.ic_gear);
        MATE_ICON.put( MATE_RELATION_RACK_AND_PINION, R.drawable.ic_rack_and_pinion);
        MATE_ICON.put( MATE_RELATION_SCREW, R.drawable.ic_screw);
        MATE_ICON.put( MATE_RELATION_LINEAR, R.drawable.ic_linear);

        MATE_ICON.put( MATE_WIDTH, R.drawable.ic_width);
    }
}
