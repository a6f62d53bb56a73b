/*
 * Models a single feature for editing and display. It builds parameter models from a serialized
 * feature message, attaches the matching parameter specs, and works out which parameters are
 * visible and how they nest into groups. setMessageObject and setFeatureSpec both end in
 * updateParameters, which rebuilds the visibility map and the visible lists and then notifies the
 * registered agent. setComputedData later merges server-evaluated results into the message and the
 * parameter models: computed values, query data and deterministic ids. It also works out whether
 * the feature links to another document or version, through its namespace or its reference
 * parameters, and refreshes those link details from the shared external-reference provider.
 */
package com.ixbetor.app.models;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixbetor.app.events.ExternalReferencesUpdate;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTArrayParameterModel;
import com.ixbetor.app.models.parameter.BTBooleanParameterModel;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTEnumParameterModel;
import com.ixbetor.app.models.parameter.BTGroupHeaderModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModelFactory;
import com.ixbetor.app.models.parameter.BTParameterReferenceImageModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceJSONModel;
import com.ixbetor.app.models.parameter.BTParameterReferencePartStudioModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceTableModel;
import com.ixbetor.app.models.parameter.BTQuantityParameterModel;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.models.parameter.BTUnknownParameterModel;
import com.ixbetor.app.models.singletons.BTExternalReferenceProvider;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.SpecExternalReferences;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.toolbar.BTCustomToolbarItem;
import com.ixbetor.app.toolbar.BTToolbarFeatureItem;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.BTFeatureNameTemplate;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.FeatureUtils;
import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyPatternFeatureComputedData;
import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTMMate;
import com.ixbetor.serialize.assembly.BTMMateConnector;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMIndividualCreatedByQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMIndividualSketchUniqueVerticesQuery;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBlobReference;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterButton;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.ixbetor.serialize.bsedit.BTMParameterDerived;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.bsedit.BTMParameterReference;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.bsedit.BTMSketch;
import com.ixbetor.serialize.bsedit.BTMSketchGeomEntity;
import com.ixbetor.serialize.bsedit.BTMSuppressionStateConfigured;
import com.ixbetor.serialize.bsedit.BTMSuppressionStateExpression;
import com.ixbetor.serialize.bsedit.BTParameterGroupSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecArray;
import com.ixbetor.serialize.bsedit.BTParameterSpecBoolean;
import com.ixbetor.serialize.bsedit.BTParameterSpecString;
import com.ixbetor.serialize.bsedit.BTToleranceSpec;
import com.ixbetor.serialize.bsedit.gen.GBTSketchSolveStatus;
import com.ixbetor.serialize.bsedit.gen.GBTUIHint;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.computeddata.BTSketchComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.display.gen.GBTQuerySpecializedPurpose;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueBoolean;
import com.ixbetor.serialize.fsvalue.BTFSValueMap;
import com.ixbetor.serialize.fsvalue.BTFSValueNumber;
import com.ixbetor.serialize.fsvalue.BTFSValueString;
import com.ixbetor.serialize.gen.GBTFeatureScriptVersionNumber;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Fields marked transient are skipped by Java serialization. These include the message object,
 * spec, computed data, configuration and every lookup map. Only the non-transient state is written
 * out, such as parameterList_, visibilityValues_, the link ids and the edit flags.
 */
public class BTFeatureModel extends BTListItem implements BTExternalLinkInfoProvider, Serializable {

    /**
     * Every top-level parameter model is built from this message. Replace it only through
     * setMessageObject, which also rebuilds parameterList_ and parameterMap_ to match.
     */
    protected transient BTMFeature                                      messageObject_;
    private BTListParameterModel                                        activeListParameter_;
    /**
     * Holds the last non-null value passed to setComputedData. setComputedData treats a null value
     * here as the initial load and passes that flag on to the query-list setters.
     */
    private transient BTNodeComputedData                                computedData_;

    /**
     * setVisibility copies this value straight into each direct child in childNodes_.
     */
    public GBTBSFeatureVisibility                                       visibility_;

    public List<BTFeatureModel>                                         childNodes_                         = new ArrayList<>();

    /**
     * Stays null until setFeatureSpec receives a non-null spec. getUiHints, hasPreview and the
     * non-sketch branch of getLinkedSpecVersionId dereference it directly, so call them only after
     * a spec has been set.
     */
    private transient BTFeatureSpec featureSpec_;

    /**
     * When non-empty, getName uses this as the name template in place of the message object's own
     * name.
     */
    private String defaultFeatureName_;

    /**
     * Ordered list of parameter models that drives both visible lists. Group headers are inserted
     * before their first member parameter, and tolerance parameters are appended at the end.
     */
    private List<BTParameterModel>                                      parameterList_                      = new ArrayList<>();

    /**
     * Called at the end of every updateParameters run.
     */
    private transient UpdateParametersAgent                             updateParametersAgent_;

    /**
     * Maps parameter id to visibility value and is rebuilt at the start of each updateParameters.
     * isVisible checks, group-child filtering and array-item visibility all read it.
     */
    private HashMap<String, String>                                     visibilityValues_                   = new HashMap<>();

    private transient List<BTToleranceSpec>                             toleranceSpecs;

    /**
     * Every parameter that passes its visibility check or is always visible, in parameterList_
     * order.
     */
    private transient List<BTParameterModel>                            visibleParameters_                  = new ArrayList<>();

    /**
     * Subset of the visible parameters that are not nested inside a group. Group headers whose
     * children are all hidden are left out.
     */
    private transient List<BTParameterModel>                            visibleTopLevelParameters_          = new ArrayList<>();

    /**
     * Lookup by id. Group headers are keyed by group id. Tolerance parameters are keyed by spec
     * name followed by parameter id, so their plain id does not find them.
     */
    private transient HashMap<String, BTParameterModel>                 parameterMap_                       = new HashMap<>();

    /**
     * setFeatureSpec adds to this map and nothing here clears it. A later spec therefore
     * overwrites only the ids it shares with an earlier one.
     */
    private transient HashMap<String, BTParameterSpec>                  parameterSpecMap_                   = new HashMap<>();

    /**
     * Maps a tolerance spec name to the plain ids of the parameters it added.
     * removeToleranceParameters uses it to rebuild the prefixed keys.
     */
    private transient HashMap<String, List<String>>                     toleranceParameterMap               = new HashMap<>();

    /**
     * Transient map for tracking nested parameter groups.
     * Key is group ID, value is a list of child parameter IDs.
     */
    private transient HashMap<String, List<String>> groupChildrenMap_ = new HashMap<>();

    /**
     * Transient reverse map from child parameter to owning group.
     */
    private transient HashMap<String, String> childToGroupParentMap_ = new HashMap<>();

    /**
     * Transient map of group collapsed-by-default states.
     */
    private transient HashMap<String, Boolean> groupCollapsedDefaultMap_ = new HashMap<>();

    /**
     * Transient set of IDs that represent groups.
     */
    private transient HashSet<String> groupIds_ = new HashSet<>();

    /**
     * When set, getErrorString returns this ahead of any computed status message.
     */
    private String enforcedErrorMessage_;

    private String defaultAngleUnit_;

    private String defaultLengthUnit_;

    /**
     * The three linked ids are written only by refreshExternalImportValues. A refresh that finds
     * no link leaves them unchanged, so values from an earlier refresh persist.
     */
    private String                                                      linkedElementId_;

    private String                                                      linkedDocumentId_;

    private String                                                      linkedDocumentVersionId_;

    /**
     * This and the next two fields are looked up from externalReferences_ by
     * refreshExternalImportValues, and only once a linked document id is known.
     */
    private BTDocumentDescriptor                                        documentDescriptor_;

    private BTVersionInfo                                               versionInfo_;

    private BTPartReleasePackage                                        revisionInfo_;

    private BTExternalReferences                                        externalReferences_;

    /**
     * Name of this element's reference entry for the linked version, as found by
     * refreshExternalImportValues.
     */
    private String                                                      currentVersionName_;

    /**
     * Set only by getExternalLinkStatus; false until that method has run.
     */
    private boolean                                                     isSpecExternal_;

    /**
     * True when the import path exists and names a document other than the one passed to
     * getExternalLinkStatus.
     */
    private boolean                                                     isPathExternal_;

    /**
     * Active configuration parameter values. They are used to resolve configured parameters,
     * suppression and the substitution in getName.
     */
    private transient List<BTMParameter>                                currentConfiguration_;

    /**
     * True between beginEdit and commit or cancelEdit, so that repeated beginEdit calls send only
     * one begin message.
     */
    private boolean                                                     inExperience_;

    /**
     * Defaults to true. When false, updateParameters stops copying configuration boolean values
     * into configured boolean parameters.
     */
    private boolean                                                     isConfigurationUpdate_              = true;

    /**
     * commit uses this to label the change "Insert" or "Edit", and then resets it.
     */
    private boolean                                                     justCreated_;

    /**
     * Makes the spec-mismatch toast and exception log appear at most once for each model instance.
     */
    private boolean                                                     parameterSpecErrorLogged_;

    private boolean                                                     expanded_;

    /**
     * Captures four 24-character alphanumeric ids that follow the prefixes d, v, e and m. There
     * are no anchors, so matches() requires the whole string while find() accepts it anywhere.
     * Groups 1, 2 and 3 serve as the linked document, version and element ids.
     */
    public static final Pattern LINKED_FEATURE_SPEC_REGEX = Pattern.compile("d([a-zA-Z0-9]{24})::v([a-zA-Z0-9]{24})::e([a-zA-Z0-9]{24})::m([a-zA-Z0-9]{24})");

    /**
     * Anchored at the start and requires an e id and an m id joined by "::". isLocalFeatureSpec
     * uses matches(), so nothing may follow the m id.
     */
    public static final Pattern LOCAL_FEATURE_SPEC_REGEX = Pattern.compile("^e([a-zA-Z0-9]{24})::m([a-zA-Z0-9]{24})");

    /**
     * Event-bus subscriber. Any external-reference update re-reads the combined references and
     * recomputes the link fields.
     */
    @Subscribe
    public void gotExternalLinkReferences(ExternalReferencesUpdate update) {
        refreshExternalImportValues();
    }
    
    /**
     * Handles the spec-level reference event in the same way as the general external-references
     * event.
     */
    @Subscribe
    public void gotSpecExternalLinkReferences(SpecExternalReferences update) {
        refreshExternalImportValues();
    }

    /**
     * Builds a new type object on every call. The is* helpers compare it with equals against the
     * known constants.
     */
    public BTFullFeatureType getFullFeatureType() {
        return new BTFullFeatureType(messageObject_);
    }
    
    public BTFeatureModel() {
    }

    /**
     * parent_ and service_ must be set before setMessageObject runs. The parameter factory
     * receives parent_, and refreshExternalImportValues calls service_ once a linked document id
     * is known.
     */
    public BTFeatureModel(BTMFeature messageObject, BTGraphicsElementDataModel graphicsElementDataModel) {
        parent_ = graphicsElementDataModel;
        service_ = parent_.getService();
        setMessageObject(messageObject);
    }

    /**
     * Source of the service and the element data handed to every parameter model the factory
     * creates.
     */
    private transient BTGraphicsElementDataModel                              parent_;

    protected transient BTDocumentElementService    service_;

    /**
     * Stored only for callers; nothing in this class reads these specs.
     */
    public List<BTToleranceSpec> getToleranceSpecs() {
        return toleranceSpecs;
    }

    public void setToleranceSpecs(final List<BTToleranceSpec> toleranceSpecs) {
        this.toleranceSpecs = toleranceSpecs;
    }

    /**
     * Sets the active list parameter.
     * @param activeListParameter The parameter that the user is currently editing.
     */
    public void setActiveListParameter(BTListParameterModel activeListParameter) {
        // Only stored here; this class never reads it back except through the getter.
        activeListParameter_ = activeListParameter;
    }

    public BTListParameterModel getActiveListParameter() {
        return activeListParameter_;
    }

    public String getDefaultLengthUnit() {
        return defaultLengthUnit_;
    }

    public void setDefaultLengthUnit(String defaultLengthUnit) {
        this.defaultLengthUnit_ = defaultLengthUnit;
    }

    public String getDefaultAngleUnit() {
        return defaultAngleUnit_;
    }

    public void setDefaultAngleUnit(String defaultAngleUnit) {
        this.defaultAngleUnit_ = defaultAngleUnit;
    }

    /**
     * A null spec still runs updateParameters, which keeps visibility current without touching any
     * parameter spec. Group headers are created only in setMessageObject, so set the spec before
     * the message object if the headers are wanted.
     */
    public void setFeatureSpec(BTFeatureSpec featureSpec) {
        if (featureSpec != null) {
            featureSpec_ = featureSpec;
            for (BTParameterSpec parameterSpec : featureSpec.getParameters()) {
                parameterSpecMap_.put(parameterSpec.getParameterId(), parameterSpec);
            }
            // Only top-level parameter models receive specs here. Array item models get theirs
            // from the array spec in getVisibleParametersForArrayItem.
            for (BTParameterModel parameterModel : parameterList_) {
              // Normal paramater
              applySpecToParameter(parameterModel, null);
            }
        }
        updateParameters();
    }

    public List<BTParameterModel> getParameterList() {
        return parameterList_;
    }

    /**
     * Returns -1 when there is no spec. An external link gives 2 if out of date, 5 if out of sync,
     * or 1 otherwise. An internal link gives 4 if out of date, 6 if out of sync, or 3 if a spec
     * version exists or the feature is derived. Anything else gives 0. For example, a linked
     * namespace from another document whose reference entry is out of date returns 2. documentId
     * must not be null, because equals is called on it.
     */
    public int getExternalLinkStatus(final List<BTElementExternalReferences> externalRefs,
                                 final String documentId) {
        if (featureSpec_ == null) {
            return -1;
        }
        BTImportPath importPath = getExternalImportPath();
        boolean outOfDate = false;
        boolean outOfSync = false;
        boolean isExternalLink = false;
        boolean hasSpecVersion = false;
        boolean isInternalLink = false;
        // Side effect: the two cached flags exposed by isSpecExternal() and isPathExternal() are
        // updated here.
        isSpecExternal_ = isSpecExternal(documentId);
        isPathExternal_ =  importPath != null && !documentId.equals(importPath.getDocumentId());
        // && binds tighter than ||, so this reads as (the import path names a different, non-null
        // document) or (the linked spec's document differs).
        isExternalLink =  importPath != null && importPath.getDocumentId() != null && !documentId.equals(importPath.getDocumentId()) || isSpecExternal(documentId);
        // For spec references, only entries that are not marked as coming from a spec count here,
        // because fromSpec is false.
        outOfDate = isSpecOutOfDate(featureSpec_, externalRefs, false) || isImportOutOfDate(externalRefs);
        outOfSync = isSpecOutOfSync(featureSpec_, externalRefs) || isImportOutOfSync(externalRefs);
        hasSpecVersion = isSpecVersionAvailable();
        // A linked spec whose document matches, or an import path inside the current document,
        // both count as internal.
        isInternalLink = isSpecInternallyLinked(documentId) || (importPath != null && documentId.equals(importPath.getDocumentId()));


        // The external check comes first, so a feature that is both external and internal reports
        // an external code.
        if (isExternalLink) {
            if (outOfDate) {
                return 2;
            } else if (outOfSync) {
                return 5;
            } else {
                return 1;
            }
        } else if (isInternalLink) {
            if (outOfDate) {
                return 4;
            } else if (outOfSync) {
                return 6;
            } else if (hasSpecVersion) {
                return 3;
            } else if (isDerived()) {
              return 3;
            }
        }
        return 0;
    }

  public boolean isSpecExternal() {
    return isSpecExternal_;
  }

  /**
   * Finds the reference entry whose id equals the import path's version id; the first such entry
   * decides. Returns false when there is no path, no list or no match.
   */
  private boolean isImportOutOfDate(final List<BTElementExternalReferences> externalRefs) {
        BTImportPath importPath = getExternalImportPath();
        if (importPath == null || externalRefs == null) {
            return false;
        }
        for (BTElementExternalReferences externalReference : externalRefs) {
            if (externalReference.getId().equals(importPath.getVersionId())) {
                return externalReference.getIsOutOfDate();
            }
        }
        return false;
    }

    /**
     * Same lookup as isImportOutOfDate, but it reads the out-of-sync flag.
     */
    private boolean isImportOutOfSync(final List<BTElementExternalReferences> externalRefs) {
        BTImportPath importPath = getExternalImportPath();
        if (importPath == null || externalRefs == null) {
            return false;
        }
        for (BTElementExternalReferences externalReference : externalRefs) {
            if (externalReference.getId().equals(importPath.getVersionId())) {
                return externalReference.getIsOutOfSync();
            }
        }
        return false;
    }

    public BTFeatureSpec getFeatureSpec() {
        return featureSpec_;
    }

    /**
     * The spec's namespace must not be null, because Pattern.matcher throws on null input.
     */
    public static boolean isLinkedFeatureSpec(final BTFeatureSpec spec) {
        return LINKED_FEATURE_SPEC_REGEX.matcher(spec.getNamespace()).matches();
    }

    /**
     * fromSpec chooses which entries are considered: only those whose isFromSpec flag equals it.
     * The first one whose id equals the namespace's version group decides. For example, with
     * fromSpec false, a matching entry flagged from-spec is skipped and the search continues.
     */
    public static boolean isSpecOutOfDate(final BTFeatureSpec spec,
                                          final List<BTElementExternalReferences> externalRefs,
                                          boolean fromSpec) {
        boolean outOfDate = false;
        if (isLinkedFeatureSpec(spec) && externalRefs != null) {
            Matcher m = LINKED_FEATURE_SPEC_REGEX.matcher(spec.getNamespace());
            // group() may be read only after a successful match call. isLinkedFeatureSpec has
            // already shown that this match succeeds.
            m.matches();
            String versionId = m.group(2);
            if (!TextUtils.isEmpty(versionId)) {
                for (BTElementExternalReferences externalReference : externalRefs) {
                    if (externalReference.getId().equals(versionId)) {
                        if (fromSpec && externalReference.isFromSpec()) {
                            outOfDate = externalReference.getIsOutOfDate();
                            break;
                        } else if (!fromSpec && !externalReference.isFromSpec()) {
                            outOfDate = externalReference.getIsOutOfDate();
                            break;
                        }
                    }
                }
            }
        }
        return outOfDate;
    }

    /**
     * Unlike isSpecOutOfDate, this ignores the from-spec flag. The first entry whose id equals the
     * version id decides.
     */
    public static boolean isSpecOutOfSync(final BTFeatureSpec spec,
                                          final List<BTElementExternalReferences> externalRefs) {
        boolean outOfSync = false;
        if (isLinkedFeatureSpec(spec) && externalRefs != null) {
            Matcher m = LINKED_FEATURE_SPEC_REGEX.matcher(spec.getNamespace());
            m.matches();
            String versionId = m.group(2);
            if (!TextUtils.isEmpty(versionId)) {
                for (BTElementExternalReferences externalReference : externalRefs) {
                    if (externalReference.getId().equals(versionId)) {
                        outOfSync = externalReference.getIsOutOfSync();
                        break;
                    }
                }
            }
        }
        return outOfSync;
    }

    /**
     * Only the first reference parameter without an element-library selection path decides the
     * result. Its import path is returned if external; otherwise the loop breaks and null is
     * returned, so later reference parameters are never examined. Non-reference parameters and
     * library-selected references are skipped.
     */
    protected BTImportPath checkWithReferenceParameters(final List<BTMParameter> parameters) {
        for (BTMParameter param : parameters) {
            if (!(param instanceof BTMParameterReference)) {
                continue;
            }
            BTMParameterReference refParam = (BTMParameterReference)param;
            if (refParam.getElementLibraryData() != null &&
                refParam.getElementLibraryData().getElementLibrarySelectionPath() != null &&
                !refParam.getElementLibraryData().getElementLibrarySelectionPath().isEmpty()
                ) {
                continue;
            }
            BTImportPath importPath = BTImportPath.fromDerivedParameter(refParam);
            if (importPath != null && importPath.isExternal()) {
                return importPath;
            }
            break;
        }
        return null;
    }

    /**
     * Recomputed on every call, in this order: reference parameters, the feature namespace when it
     * is external, the sketch namespace, and then the first derived parameter when it is external.
     * Callers that need the path several times pay for the scan each time.
     */
    protected BTImportPath getExternalImportPath() {
        BTImportPath importPath = checkWithReferenceParameters(getMessageObject().getParameters());
        if (importPath != null) {
            return importPath;
        } else {
            if (!TextUtils.isEmpty(messageObject_.getNamespace())) {
                importPath = BTImportPath.fromNamespace(messageObject_.getNamespace());
                if (importPath.isExternal()) {
                    return importPath;
                }
            }

            if (isSketch()) {
                String sketchNamespace = getNamespaceForSketchFeature();
                // The sketch path is returned without an isExternal check, which is why callers
                // such as isExternal test isExternal themselves.
                if (!TextUtils.isEmpty(sketchNamespace)) {
                    importPath = BTImportPath.fromNamespace(sketchNamespace);
                    return importPath;
                }
            }

            // Only the first derived parameter is considered. If its path is not external, the
            // loop breaks and null is returned.
            for (BTMParameter param : getMessageObject().getParameters()) {
                if (param instanceof BTMParameterDerived) {
                    importPath = BTImportPath.fromDerivedParameter((BTMParameterDerived) param);
                    if (importPath != null && importPath.isExternal()) {
                        return importPath;
                    } else {
                        break;
                    }
                }
            }
        }
        return null;
    }

    public List<GBTUIHint> getUiHints() {
        return featureSpec_.getUiHints();
    }

    /**
     * Sketch models never report a preview, whatever their hints say.
     */
    public boolean hasPreview() {
        return !getUiHints().contains(GBTUIHint.NO_PREVIEW_PROVIDED) && !(this instanceof BTSketchModel);
    }

    public static boolean isLocalFeatureSpec(final BTFeatureSpec spec) {
        return LOCAL_FEATURE_SPEC_REGEX.matcher(spec.getNamespace()).matches();
    }

    /**
     * @param documentId the current document
     * @return True if the linked spec belongs to a document other than documentId; false if there is no linked spec.
     */
    private boolean isSpecExternal(final String documentId) {
        // Compares the current document id against group 1 of the linked namespace.
        final String namespace = getLinkedSpecDocumentId();
        if (namespace != null) {
            return (!documentId.equals(namespace));
        } else {
            return false;
        }

    }

    /**
     * Sketches take their namespace from getNamespaceForSketchFeature, which returns null in this
     * class. All other features use the spec's namespace. The id is group 1 of the linked pattern.
     */
    private String getLinkedSpecDocumentId() {
        String namespace = null;
        if (isSketch()) {
            namespace = getNamespaceForSketchFeature();
        } else {
            namespace = featureSpec_.getNamespace();
        }
        if ((featureSpec_ != null) && (namespace != null) && LINKED_FEATURE_SPEC_REGEX.matcher(namespace).find()) {
            final Matcher m = LINKED_FEATURE_SPEC_REGEX.matcher(namespace);
            m.matches();
            return m.group(1);
        } else {
            return null;
        }
    }

    /**
     * Sketch features return group 2 of the first element namespace that fully matches the linked
     * pattern. Decal features prefer the linked document version id when one has been set.
     * Everything else reads group 2 of the spec namespace.
     */
    private String getLinkedSpecVersionId() {
        if (isSketch()) {
            List<String> namespaces = getNamespaceForSketchElements();
            for (final String namespace : namespaces) {
                final Matcher m = LINKED_FEATURE_SPEC_REGEX.matcher(namespace);
                if (m.matches() && (m.group(2) != null)) {
                    return m.group(2);
                }
            }
            return null;
        } else if (featureSpec_.getFeatureType().equals(BTFullFeatureType.DECAL.getFeatureTypeName()) && 
            getLinkedDocumentVersionId() != null) {
            // Decals use the linked document version when one is set.
            return getLinkedDocumentVersionId();
        } else {
            String namespace = featureSpec_.getNamespace();
            if ((featureSpec_ != null) && (namespace != null) && LINKED_FEATURE_SPEC_REGEX.matcher(namespace).find()) {
                final Matcher m = LINKED_FEATURE_SPEC_REGEX.matcher(namespace);
                m.matches();
                return m.group(2);
            } else {
                return null;
            }
        }
    }

    private boolean isSpecVersionAvailable() {
        return getLinkedSpecVersionId() != null;  
    }

    /**
     * A linked spec counts as internal when its document equals documentId. Without one, a sketch
     * that reports its own namespace also counts as internal.
     */
    private boolean isSpecInternallyLinked(final String documentId) {
        final String namespace = getLinkedSpecDocumentId();
        if (namespace != null) {
            return documentId.equals(namespace);  
        } else if (isSketch() && namespace == null) {
            return getNamespaceForSketchFeature() != null;
        }

        return false;
    }

    /**
     * A null arrayId looks the spec up directly by parameter id. Otherwise the array's spec is
     * searched for a nested spec with the same id, which is how array item models get their specs.
     * A ClassCastException raised while attaching a spec is reported once instead of being thrown.
     */
    private void applySpecToParameter(BTParameterModel parameterModel, String arrayId) {
        try {
            BTParameterSpec spec = null;
            if (arrayId == null) {
                spec = parameterSpecMap_.get(parameterModel.getId());
            } else {
                BTParameterSpec arraySpec = parameterSpecMap_.get(arrayId);
                if (arraySpec instanceof BTParameterSpecArray) {
                    for (BTParameterSpec currentSpec : ((BTParameterSpecArray) arraySpec).getParameters()) {
                        if (parameterModel.getId().equals(currentSpec.getParameterId())) {
                            spec = currentSpec;
                            break;
                        }
                    }
                }
            }
            if (spec != null) {
                // Quantity parameters never take a boolean or string spec.
                if (!((parameterModel instanceof BTQuantityParameterModel) &&
                    ((spec instanceof BTParameterSpecBoolean) || (spec instanceof BTParameterSpecString)))) {
                    parameterModel.setParameterSpec(spec);
                }
            }
        } catch (ClassCastException e) {
            logParameterSpecError(e);
        }
    }

    /**
     * The flag makes later mismatches on this model stay silent after the first toast and log.
     */
    private void logParameterSpecError(ClassCastException e) {
        if (!parameterSpecErrorLogged_) {
            BTToastMaster.addToast(R.string.feature_spec_mismatch_warning, BTToastMaster.ToastType.ERROR);
            CrashlyticsUtils.logException(e);
            parameterSpecErrorLogged_ = true;
        }
    }

    /**
     * Clear and populate the parameter list with appropriate parameter models.
     */
    public void setMessageObject(BTMFeature messageObject) {
        messageObject_ = messageObject;
        // Both collections are cleared before rebuilding so that models from the previous message
        // do not linger. Tolerance parameters added earlier are removed by this as well.
        parameterList_.clear();
        parameterMap_.clear();

        // Runs before the parameters are built, because the link fields depend only on the new
        // message's parameters and namespace.
        refreshExternalImportValues();

        for (final BTMParameter parameter : messageObject_.getParameters()) {

            final String parameterId = parameter.getParameterId();
            // Hide parameters for mirror
            if (getFullFeatureType().equals(BTFullFeatureType.ASSEMBLY_MIRROR)) {
                if ((parameter instanceof BTMParameterButton) && "referenceControlButton".equals(parameterId)) {
                    continue;
                } else if ((parameter instanceof BTMParameterString) && "mirrorReferenceStatus".equals(parameterId)) {
                    continue;
                }
            }

            final BTParameterModel parameterModel = BTParameterModelFactory.makeParameterModel(parameter, this, parent_, parameterId);
            parameterList_.add(parameterModel);
            parameterMap_.put(parameterId, parameterModel);
            applySpecToParameter(parameterModel,null);
        }

        // Add in the group headers from the feature spec.
        if (featureSpec_ != null && featureSpec_.getGroups() != null) {
            for (BTParameterGroupSpec groupSpec : featureSpec_.getGroups()) {
                if (groupSpec == null) {
                    continue;
                }

                // Only groups that have a group id and no driving parameter get a separate header
                // model. A driven group already has its driving parameter in the list.
                if (TextUtils.isEmpty(groupSpec.getDrivingParameterId()) && !TextUtils.isEmpty(groupSpec.getGroupId())) {

                    final BTGroupHeaderModel headerModel = new BTGroupHeaderModel(groupSpec.getGroupId(),
                        groupSpec.getGroupName(), groupSpec.getCollapsedByDefault());

                    groupIds_.add(groupSpec.getGroupId());

                    // The header goes at the index of its earliest member so that it appears above
                    // them. For example, with members at indices 3 and 5 the header is inserted at
                    // 3 and the members move to 4 and 6. If no member is found, the header is
                    // appended.
                    int minIndex = Integer.MAX_VALUE;
                    if (groupSpec.getGroupOrParameterIds() != null) {
                        for (String id : groupSpec.getGroupOrParameterIds()) {
                            final BTParameterModel parameterModel = parameterMap_.get(id);
                            if (parameterModel != null) {
                                final int index = parameterList_.indexOf(parameterModel);
                                if ((index >= 0) && (index < minIndex)) {
                                    minIndex = index;
                                }
                            }
                        }
                    }

                    if ((minIndex != Integer.MAX_VALUE) && (minIndex <= parameterList_.size())) {
                        parameterList_.add(minIndex, headerModel);
                    } else {
                        parameterList_.add(headerModel);
                    }

                    // Headers are keyed by group id, so getParameterById and visibility checks can
                    // find them like any other parameter.
                    parameterMap_.put(groupSpec.getGroupId(), headerModel);
                }
            }
        }

        DebugUtils.TimberLog(false, Log.VERBOSE, "[10738:FeatureModel:setMessageObject] number of parameters: " + parameterList_.size());

        // Runs last so that visibility and grouping use the complete list, including the headers.
        updateParameters();
    }

    private void clearGroupChildrenMap() {
        groupChildrenMap_.clear();
        childToGroupParentMap_.clear();
        groupCollapsedDefaultMap_.clear();
    }

    /**
     * Builds the nested parameter group map from the feature spec.
     * The group may be identified by either driving parameter id or groupId (id-less groups).
     * A group may contain another group (by id) or a regular parameter.
     * Self references and duplicate children are ignored.
     */
    private void buildGroupChildrenMap() {
        // A group is identified by its driving parameter id, or by its group id when there is no
        // driving parameter. A child is kept only if it is a known parameter model id or a group
        // id already recorded. Ids that are empty, self-referencing, unknown or duplicated within
        // one group are dropped.
        clearGroupChildrenMap();

        if (featureSpec_ == null || featureSpec_.getGroups() == null) {
            return;
        }

        for (BTParameterGroupSpec groupSpec : featureSpec_.getGroups()) {
            if (groupSpec == null) {
                continue;
            }

            final String groupId = groupSpec.getDrivingParameterId();
            String effectiveGroupId = groupId;
            if (TextUtils.isEmpty(effectiveGroupId)) {
                effectiveGroupId = groupSpec.getGroupId();
            }
            if (TextUtils.isEmpty(effectiveGroupId)) {
                continue;
            }
            groupIds_.add(effectiveGroupId);

            final List<String> groupOrParameterIds = groupSpec.getGroupOrParameterIds();
            if (groupOrParameterIds == null || groupOrParameterIds.isEmpty()) {
                continue;
            }

            HashSet<String> dedupe = new HashSet<>();
            List<String> nestedIds = new ArrayList<>();
            for (String id : groupOrParameterIds) {
                if (TextUtils.isEmpty(id)) {
                    continue;
                }
                if (id.equals(effectiveGroupId)) {
                    // Prevent self-containment.
                    continue;
                }

                final boolean childExistsAsParameter = parameterMap_.containsKey(id);
                final boolean childExistsAsGroup = groupIds_.contains(id);
                if (!childExistsAsParameter && !childExistsAsGroup) {
                    continue;
                }
                if (dedupe.add(id)) {
                    nestedIds.add(id);
                    // If an id is listed by two groups, the later group becomes its recorded
                    // parent, but the id stays in both children lists.
                    childToGroupParentMap_.put(id, effectiveGroupId);
                }
            }

            if (!nestedIds.isEmpty()) {
                groupChildrenMap_.put(effectiveGroupId, nestedIds);
                // A collapsed default is stored only for groups left with at least one child, so
                // isGroupCollapsedByDefault returns null for empty or unknown groups.
                groupCollapsedDefaultMap_.put(effectiveGroupId, groupSpec.getCollapsedByDefault());
            }
        }
    }

    public boolean hasGroupChildren(String groupId) {
        List<String> children = groupChildrenMap_.get(groupId);
        return children != null && !children.isEmpty();
    }

    public boolean isGroupChild(String parameterId) {
        return childToGroupParentMap_.containsKey(parameterId);
    }

    public Boolean isGroupCollapsedByDefault(String groupId) {
        Boolean collapsed = groupCollapsedDefaultMap_.get(groupId);
        return collapsed;
    }

    /**
     * Uses the visibility map from the last updateParameters run. A nested group header is
     * returned when it is itself visible, whatever the state of its own children. Returns an empty
     * list for unknown ids.
     */
    public List<BTParameterModel> getVisibleGroupChildren(String groupId) {
        List<BTParameterModel> children = new ArrayList<>();
        List<String> childIds = groupChildrenMap_.get(groupId);
        if (childIds == null) {
            return children;
        }

        for (String childId : childIds) {
            final BTParameterModel child = parameterMap_.get(childId);
            if (child == null) {
                continue;
            }
            if (child.isVisible(visibilityValues_) || FeatureUtils.isParameterAlwaysVisible(child)) {
                children.add(child);
            }
        }

        return children;
    }

    /**
     * Models are appended to the end of parameterList_ and keyed by spec name plus id, so two
     * specs can share parameter ids. updateParameters is not called here, so the visible lists
     * change only on the caller's next update.
     */
    public void addToleranceParameters(String specName, List<BTParameterModel> parameters) {
        List<String> parameterList = new ArrayList<>();
        for (BTParameterModel parameter : parameters) {
            parameterList_.add(parameter);
            parameterMap_.put(specName + parameter.getId(), parameter);  
            parameterList.add(parameter.getId());
        }
        toleranceParameterMap.put(specName, parameterList);
    }

    public void removeToleranceParameters(String specName) {
        List<String> parameters = toleranceParameterMap.get(specName);
        if (parameters != null){
            for (String id : parameters) {
                BTParameterModel parameter = parameterMap_.get(specName + id);
                parameterList_.remove(parameter);
                // The two-argument remove deletes an entry only while it still maps to that same
                // model.
                parameterMap_.remove(specName + id, parameter);     
            }
        }
        toleranceParameterMap.remove(specName);
    }

    public void setConfigurationUpdate(boolean update) {
        this.isConfigurationUpdate_ = update;
    }

    /**
     * Tries the import path first and falls back to the linked spec namespace. Both routes need
     * the combined references to be non-null. The details are then fetched by document id, version
     * id and part number. Because the linked ids are never cleared, an old link keeps being looked
     * up after the reference or namespace is removed.
     */
    private void refreshExternalImportValues() {
        externalReferences_ = BTExternalReferenceProvider.getInstance().getCombinedExternalReferences();
        if ((getExternalImportPath() != null && getExternalImportPath().isExternal()  && externalReferences_ != null)) {
            linkedDocumentId_ = getExternalImportPath().getDocumentId();
            linkedDocumentVersionId_ = getExternalImportPath().getVersionId();
            linkedElementId_ = getExternalImportPath().getElementId();
        } else if ( featureSpec_ != null && featureSpec_.getNamespace() != null && externalReferences_ != null) {
            Matcher matcher = LINKED_FEATURE_SPEC_REGEX.matcher(featureSpec_.getNamespace());
            if (matcher.matches()) {
                linkedDocumentId_ = matcher.group(1);
                linkedDocumentVersionId_ = matcher.group(2);
                linkedElementId_ = matcher.group(3);
            }
        }
        if (linkedDocumentId_ != null && externalReferences_ != null) {
            // Looks up this element's reference entry for the linked version so the current
            // version name can be shown.
            BTElementExternalReferences elementExternalReferences = externalReferences_.getElementExternalReferences(service_.getElementId(), getLinkedDocumentVersionId());
            currentVersionName_ = elementExternalReferences == null ? null : elementExternalReferences.getName();
            versionInfo_ = externalReferences_.getLatestVersionById(linkedDocumentId_, linkedDocumentVersionId_);
            revisionInfo_ = externalReferences_.getLatestRevisionById(getPartNumber());
            documentDescriptor_ = externalReferences_.getDocumentById(linkedDocumentId_);
        }
    }
    
    /**
     * Each of these accessors refreshes first, so they return data from the latest provider state.
     */
    @Override
    public String getLinkedDocumentName() {
        refreshExternalImportValues(); 
        return documentDescriptor_ == null ? null : documentDescriptor_.getName();
    }
    
    @Override
    public String getLinkedDocumentOwner() {
        refreshExternalImportValues(); 
        Owner owner = documentDescriptor_ != null ? documentDescriptor_.getOwner() : null;
        return owner != null ? owner.getId() : null;
    }
    
    @Override
    public String getCurrentVersionName() {
        refreshExternalImportValues(); 
        // Revision-based links report the revision text from the feature's own parameters instead
        // of a version name.
        return isRevision() ? getRevision() : currentVersionName_;
    }
    
    @Override 
    public String getLatestVersionName() {
        refreshExternalImportValues(); 
        // Reports an empty string, not null, when no revision or version info could be found.
        return isRevision() ? (revisionInfo_ != null ? revisionInfo_.getRevision() : "") : (versionInfo_ != null ? versionInfo_.getName() : "");
    }
    
    @Override
    public String getLatestVersionID() {
        refreshExternalImportValues();
        return isRevision() ? (revisionInfo_ != null ? revisionInfo_.getVersionId() : "") : (versionInfo_ != null ? versionInfo_.getId() : "");
    }

    /**
     * Unlike the getters above, this one does not refresh, so it reads whatever the last refresh
     * stored.
     */
    @Override
    public String getLatestDocumentID() {
        return isRevision() ? (revisionInfo_ != null ? revisionInfo_.getDocumentId() : "") : (versionInfo_ != null ? versionInfo_.getDocumentId() : "");
    }

    /**
     * Only revision links carry an element id; a version link always gives an empty string.
     */
    @Override
    public String getLatestElementID() {
        return isRevision() ? (revisionInfo_ != null ? revisionInfo_.getElementId() : "") : "";
    }

    @Override
    public String getLatestRevisionID() {
        return isRevision() ? (revisionInfo_ != null ? revisionInfo_.getId() : "") : "";
    }
    
    @Override
    public boolean isUsingManagedWorkflow() {
        return documentDescriptor_ != null && documentDescriptor_.isUsingManagedWorkflow();
    }

    @Override
    public String getSpecSignature() {
        return getFullFeatureType().toString();
    }

    public String featureTypeForSearch() {
        if (isDefaultPlane()) {
            return BTFullFeatureType.DEFAULT_PLANE.getFeatureTypeName();
        }
        return "";
    }

    /**
     * A null argument is ignored and the previous data is kept. Assembly data supplies its query
     * map directly, and pattern data also feeds each array model. Feature data first copies the
     * computed values into the message, then patches the part-studio reference queries. Any other
     * type is logged, and the method returns before any parameter is touched, although
     * computedData_ has already been replaced. In the end, each query list in the map is routed to
     * the parameter with the same id.
     */
    public void setComputedData(final BTNodeComputedData computedData) {
        if (computedData == null) {
            return;
        }

        DebugUtils.TimberLog(true, Log.VERBOSE, "Reference parameters >> ........FeatureModel: in setComputedData.......");

        boolean initialLoad = false;
        if (computedData_ == null) {
            initialLoad = true;
        }

        computedData_ = computedData;
        Map<String, ? extends List<? extends BTSerializableMessage>> queryDataMap = null;

        if (computedData instanceof BTAssemblyFeatureComputedData) {
            final BTAssemblyFeatureComputedData assemblyData = (BTAssemblyFeatureComputedData)computedData;
            queryDataMap = assemblyData.getQueryData();
            if (computedData instanceof BTAssemblyPatternFeatureComputedData) {
                final List<BTParameterModel> parameterModels = getParameterList();
                for (BTParameterModel parameterModel : parameterModels) {
                    if (parameterModel instanceof BTArrayParameterModel) {
                        final BTArrayParameterModel arrayModel = (BTArrayParameterModel) parameterModel;
                        arrayModel.setComputedData(computedData);
                        arrayModel.setFeatureNodeId(messageObject_.getNodeIdRaw());
                        // Evaluates item 0 with the new pattern data in place; the returned list
                        // is not used here.
                        getVisibleParametersForArrayItem(arrayModel, 0);
                    }
                }
            }
        } else if (computedData instanceof BTFeatureComputedData) {
            final BTFeatureComputedData featureData = (BTFeatureComputedData)computedData;
            queryDataMap = featureData.getQueryEvaluationData();
            updateMessageObject(featureData);

            final List<BTParameterModel> parameterModels = getParameterList();
            for (BTParameterModel parameterModel : parameterModels) {
                if (parameterModel instanceof BTArrayParameterModel) {
                    final BTArrayParameterModel arrayModel = (BTArrayParameterModel) parameterModel;
                    arrayModel.setComputedData(computedData);
                    arrayModel.setFeatureNodeId(messageObject_.getNodeIdRaw());
                }

                BTMParameterReferencePartStudio parameter = null;

                // A configured parameter takes part only if its value for the current
                // configuration is a part-studio reference.
                if (parameterModel instanceof BTParameterReferencePartStudioModel) {
                    parameter = ((BTMParameterReferencePartStudio) parameterModel.getMessageObject());
                } else if (parameterModel instanceof BTConfiguredParameterModel) {
                    final BTMParameter temp = (((BTConfiguredParameterModel) parameterModel).getParameterForConfiguration(currentConfiguration_));
                    if (temp instanceof BTMParameterReferencePartStudio) {
                        parameter = (BTMParameterReferencePartStudio) temp;
                    }
                }

                if (parameter != null) {
                    DebugUtils.TimberLog(true, Log.VERBOSE, "Reference parameters >> parameterModel is instanceof BTParameterReferencePartStudioModel " + parameterModel);
                    final BTMParameterQueryList partQueryList = parameter.getPartQuery();
                    // Evaluation data for the part query is keyed by the parameter id plus
                    // ".partQuery", for example "ref.partQuery".
                    final List<BTQueryData> queryDataList = featureData.getQueryEvaluationData().get(parameter.getParameterId() + ".partQuery");

                    DebugUtils.TimberLog(true, Log.VERBOSE,"Reference parameters >> queryData = " + queryDataList);

                    List<BTMIndividualQueryBase> messageObjectQueryList = partQueryList != null ? partQueryList.getQueries() : null;

                    // Evaluation entries are paired with queries by position, so they are applied
                    // only when the two lists have the same length. If the lengths differ, the
                    // queries stay unchanged.
                    if ((messageObjectQueryList != null) && (queryDataList != null) && (queryDataList.size() == messageObjectQueryList.size())) {
                        if ((messageObjectQueryList != null) && (messageObjectQueryList.size() > 0)) {
                            int i = 0;
                            for (BTQueryData queryData : queryDataList) {
                                // Results marked as covering the whole element rewrite the query
                                // string so that the query keeps selecting everything in the
                                // element.
                                if (queryData.getSpecializedPurpose() == GBTQuerySpecializedPurpose.ALL_IN_ELEMENT) {
                                    ((BTMIndividualQuery) messageObjectQueryList.get(i)).setQueryString("ALL_IN_ELEMENT");
                                }

                                if (!TextUtils.isEmpty(queryData.getNodeId())) {
                                    messageObjectQueryList.get(i).setNodeId(queryData.getNodeId());
                                }

                                // Each query subtype has its own setters. Created-by and
                                // sketch-vertex queries also receive the feature id, while plain
                                // queries receive only deterministic ids.
                                final BTMIndividualQueryBase individualQueryBase;
                                if (messageObjectQueryList.get(i) instanceof BTMIndividualCreatedByQuery) {
                                    individualQueryBase = ((BTMIndividualCreatedByQuery) messageObjectQueryList.get(i));
                                    ((BTMIndividualCreatedByQuery) individualQueryBase).setFeatureId(queryData.getFeatureId());
                                    ((BTMIndividualCreatedByQuery) individualQueryBase).setDeterministicIds(queryData.getDeterministicIds());
                                } else if (messageObjectQueryList.get(i) instanceof BTMIndividualSketchUniqueVerticesQuery) {
                                    individualQueryBase = ((BTMIndividualSketchUniqueVerticesQuery) messageObjectQueryList.get(i));
                                    ((BTMIndividualSketchUniqueVerticesQuery) individualQueryBase).setFeatureId(queryData.getFeatureId());
                                    ((BTMIndividualSketchUniqueVerticesQuery) individualQueryBase).setDeterministicIds(queryData.getDeterministicIds());
                                } else {
                                    individualQueryBase = (BTMIndividualQuery) messageObjectQueryList.get(i);
                                    ((BTMIndividualQuery) individualQueryBase).setDeterministicIds(queryData.getDeterministicIds());
                                }

                                DebugUtils.TimberLog(true, Log.VERBOSE,"Reference parameters >> FeatureModel: added deterministic ids for index " + i);
                                DebugUtils.TimberLog(true, Log.VERBOSE, "Reference parameters >> FeatureModel: node id " + queryData.getFeatureId());

                                i++;
                            }
                        }
                    }
                    // When no evaluation data came back, every query's deterministic ids are reset
                    // to an empty list.
                    if (queryDataList == null && messageObjectQueryList != null) {
                        for (BTMIndividualQueryBase messageObjectQuery : messageObjectQueryList) {
                            ((BTMIndividualQuery) messageObjectQuery).setDeterministicIds(new ArrayList<String>());
                            DebugUtils.TimberLog(true, Log.VERBOSE,"Reference parameters >> FeatureModel: queryDataList is null and setting nodeId as blank");
                        }
                    }
                }
            }
        } else {
            Timber.w("Unsupported computedData type: " + computedData.getClass().getSimpleName());
            return;
        }

        Set<String> parameterNames = queryDataMap.keySet();
        for (String parameterName : parameterNames) {
            final List<? extends BTSerializableMessage> queryList = queryDataMap.get(parameterName);
            // The map keys are expected to be plain parameter ids. Tolerance parameters are stored
            // under prefixed keys, so they never match here.
            final BTParameterModel parameterModel = parameterMap_.get(parameterName);
            if (parameterModel == null) {
                // This can happen when the feature is held back. It may be referencing params that are missing in the un-held back spec.
                Timber.d("No parameter " + parameterName + " exists, but received computed data for it." +
                        " This can happen when a document feature is held back and is missing some newer params." +
                        " Not a big deal." );
                continue;
            }
            if (parameterModel.isQueryListType()) {
                // A configured parameter wraps a query-list model, and that inner model receives
                // the data.
                if (parameterModel instanceof BTConfiguredParameterModel) {
                    ((BTConfiguredParameterModel) parameterModel).getQueryListParameterModel().setQueryData(queryList, initialLoad);
                } else {
                    ((BTQueryListParameterModel) parameterModel).setQueryData(queryList, initialLoad);
                }
            }

            // Reference parameters are sent to the model class that matches their reference kind.
            // Other reference kinds receive nothing.
            if (parameterModel.isReferenceParameterType()) {
                if (parameterModel.isReferenceParameterPartStudioType()) {
                    DebugUtils.TimberLog(true, Log.VERBOSE, "Reference parameters >> setComputedData: setting query data for Part Studio");
                    ((BTParameterReferencePartStudioModel) parameterModel).setQueryData(queryList, initialLoad);
                } else if (parameterModel.isReferenceParameterJSONType()) {
                    DebugUtils.TimberLog(true, Log.VERBOSE, "Reference parameters >> setComputedData: setting query data for JSON");
                    ((BTParameterReferenceJSONModel) parameterModel).setQueryData(queryList, initialLoad);
                } else if (parameterModel.isReferenceParameterImageType()) {
                    DebugUtils.TimberLog(true, Log.VERBOSE, "Reference parameters >> setComputedData: setting query data for Image");
                    ((BTParameterReferenceImageModel) parameterModel).setQueryData(queryList, initialLoad);
                } else if (parameterModel.isReferenceParameterTableType()) {
                    DebugUtils.TimberLog(true, Log.VERBOSE, "Reference parameters >> setComputedData: setting query data for Table");
                    ((BTParameterReferenceTableModel) parameterModel).setQueryData(queryList, initialLoad);
                }
            }

        }
    }

    /**
     * Only parameters whose id has a computed value are updated, and each goes through the
     * type-matched setter.
     */
    private void updateMessageObject(BTFeatureComputedData featureData) {
        // Copy the computed parameter values into the message object
        Map<String, BTFSValue> map = featureData.getComputedParameters();
        for (BTMParameter parameter : messageObject_.getParameters()) {
            BTFSValue value = map.get(parameter.getParameterId());
            if (value != null) {
              setValue(parameter, value);
            }
        }
    }

    /**
     * Only matching type pairs are written: quantity with number, string with string, boolean with
     * boolean. Any other pair is silently ignored. Quantities for which BTUtils.isAnything is true
     * keep their existing value.
     */
    private static void setValue(BTMParameter parameter, BTFSValue value) {
        if ((parameter instanceof BTMParameterQuantity && value instanceof BTFSValueNumber) &&
            !BTUtils.isAnything(parameter)) {
            ((BTMParameterQuantity) parameter).setValue(((BTFSValueNumber) value).getValue());
        }
        if (parameter instanceof BTMParameterString && value instanceof BTFSValueString) {
            ((BTMParameterString) parameter).setValue(((BTFSValueString) value).getValue());
        }
        if (parameter instanceof BTMParameterBoolean && value instanceof BTFSValueBoolean) {
            ((BTMParameterBoolean) parameter).setValue(((BTFSValueBoolean) value).getValue());
        }
    }

    public void setDefaultFeatureName(String defaultFeatureName) {
        defaultFeatureName_ = defaultFeatureName;
    }

    /**
     * Implemented by whatever must redraw after the visible parameter lists change.
     */
    public interface UpdateParametersAgent {
        abstract public void parametersUpdated();
    }

    /**
     * Works in two passes. The first records every parameter's visibility value, so the second can
     * judge visibility against the full map even when a parameter depends on one later in the
     * list. The group map is rebuilt or cleared first, following the nested-grouping tweak.
     */
    public void updateParameters() {
        visibilityValues_.clear();
        visibleParameters_.clear();
        visibleTopLevelParameters_.clear();
        if (TweakValues.enableNestedParameterGrouping) {
            buildGroupChildrenMap();
        } else {
            clearGroupChildrenMap();
        }

        for(BTParameterModel param : parameterList_) {
            DebugUtils.TimberLog(false, Log.VERBOSE, "[10738:FeatureModel:updateParameters] id: " + param.getId() + "-" + param.getVisibilityValue());
            // Pushes the active configuration's boolean value into a configured boolean parameter
            // before its visibility value is read. For example, if configuration parameter "c" is
            // true, a configured boolean bound to "c" reads true, and parameters that depend on it
            // show up.
            if ((param instanceof BTConfiguredParameterModel) && isConfigurationUpdate_) {
                if(currentConfiguration_ != null) {
                    if (!(((BTConfiguredParameterModel) param).getBaseParameterModel() instanceof BTUnknownParameterModel)) {
                        final BTMParameter baseParameter = param.getMessageObject();
                        for (BTMParameter configParam : currentConfiguration_) {
                            if (((BTMParameterConfigured) baseParameter).getConfigurationParameterId()
                                    .equals(configParam.getParameterId())) {
                                if ((configParam instanceof BTMParameterBoolean) && (((BTConfiguredParameterModel) param).getBaseParameterModel() instanceof BTBooleanParameterModel)) {
                                    ((BTMParameterBoolean) ((BTConfiguredParameterModel) param).getBaseParameterModel().getMessageObject())
                                            .setValue(((BTMParameterBoolean) configParam).getValue());
                                }
                            }
                        }
                    }
                }
            }
            visibilityValues_.put(param.getId(), param.getVisibilityValue());
        }
        for(BTParameterModel param : parameterList_) {
            if (param.isVisible(visibilityValues_) || FeatureUtils.isParameterAlwaysVisible(param)) {
                DebugUtils.TimberLog(false, Log.VERBOSE, "[10738:FeatureModel:updateParameters] visible parameter: " + param);
                visibleParameters_.add(param);
                // Parameters nested in a group are kept out of the top-level list, because
                // getVisibleGroupChildren shows them under their header.
                if (!isGroupChild(param.getId())) {
                    if (param instanceof BTGroupHeaderModel && groupIds_.contains(param.getId())) {
                        List<BTParameterModel> visibleGroupChildren = getVisibleGroupChildren(param.getId());
                        if (visibleGroupChildren.isEmpty()) {
                            // Skip empty groups (all children hidden)
                            continue;
                        }
                    }
                    visibleTopLevelParameters_.add(param);
                }
            }
            // Every enum parameter refreshes its option visibility, including enums that are
            // hidden themselves.
            if (param.isEnumType()) {
                ((BTEnumParameterModel)param).updateEnumVisibility(visibilityValues_);
            }
        }
        if (updateParametersAgent_ != null) {
            updateParametersAgent_.parametersUpdated();
        }
        DebugUtils.TimberLog(false, Log.VERBOSE, "[10738:FeatureModel:updateParameters] FeatureModel: " + this);
        DebugUtils.TimberLog(false, Log.VERBOSE, "[10738:FeatureModel:updateParameters] number of visible parameters: " + getVisibleParameters().size());
    }

    public boolean isPathExternal() {
        return isPathExternal_;
    }

    /**
     * The editor is stored as the agent, so it receives parametersUpdated after every update.
     */
    public void setUpdateParametersAgent(BTBaseEditor updateParametersAgent) {
        updateParametersAgent_ = updateParametersAgent;
    }

    public List<BTParameterModel> getVisibleParameters() {
        return visibleParameters_;
    }

    public List<BTParameterModel> getVisibleTopLevelParameters() {
        return visibleTopLevelParameters_;
    }

    /**
     * The given list becomes the live list, and the next updateParameters clears it in place.
     */
    public void setVisibleParameters(List<BTParameterModel> visibleParameters) {
        visibleParameters_ = visibleParameters;
    }

    /**
     * Builds fresh models from the array item at index on every call, so changes to them are not
     * kept between calls. An index at or beyond the item count gives an empty list. Feature-level
     * visibility values are added after the item's own values and win when an id is in both. The
     * array's driven-query parameter is always included.
     */
    public List<BTParameterModel> getVisibleParametersForArrayItem(BTArrayParameterModel arrayModel, int index) {
        List<BTParameterModel> result = new ArrayList<>();
        List<BTParameterModel> parameterModels = new ArrayList<>();
        HashMap<String, String> visibilityValues = new HashMap<>();

        BTParameterSpecArray parameterSpec = arrayModel.getParameterSpec();
        String drivenParameterId = parameterSpec != null ? parameterSpec.getDrivenQuery() : null;

        int size = arrayModel.getMessageObject().getItems().size();
        if (size != 0) {
            if (index < size) {
                BTMArrayParameterItem item = arrayModel.getMessageObject().getItems().get(index);
                for (BTMParameter parameter : item.getParameters()) {
                    BTParameterModel parameterModel = BTParameterModelFactory.makeParameterModel(parameter, parent_);
                    parameterModels.add(parameterModel);
                    applySpecToParameter(parameterModel,arrayModel.getId());
                }
            }
        }

        for (BTParameterModel model : parameterModels) {
            visibilityValues.put(model.getId(), model.getVisibilityValue());
        }
        visibilityValues.putAll(visibilityValues_);

        for (BTParameterModel model : parameterModels) {
            boolean aliased = model.getId().equals(drivenParameterId);
            if (model.isVisible(visibilityValues) || aliased) {
                result.add(model);
                if (model.isQueryListType() && getComputedData() instanceof BTFeatureComputedData) {
                    BTFeatureComputedData featureComputedData = (BTFeatureComputedData)getComputedData();
                    // Query data for an item parameter is keyed as arrayId[index].parameterId. For
                    // example, array "items", index 1 and parameter "q" give "items[1].q".
                    String key = String.format(Locale.US, "%s[%d].%s", arrayModel.getId(), index, model.getId());
                    ((BTQueryListParameterModel)model).setQueryData(featureComputedData.getQueryEvaluationData().get(key), false);
                }
                if (model.isEnumType()) {
                    ((BTEnumParameterModel) model).updateEnumVisibility(visibilityValues);
                }
            } else if (getComputedData() instanceof BTAssemblyPatternFeatureComputedData) {
                result.add(model);
                if (model.isQueryListType()) {
                    BTAssemblyPatternFeatureComputedData computedData = (BTAssemblyPatternFeatureComputedData)getComputedData();
                    String key = String.format(Locale.US, "%s[%d].%s", arrayModel.getId(), index, model.getId());
                    ((BTQueryListParameterModel)model).setQueryData(computedData.getQueryData().get(key), false);
                }
            }
        }

        return result;
    }

    /**
     * @return feature name with all parameters substituted
     */
    @Override
    public String getName() {
        final String messageObjectName = !TextUtils.isEmpty(defaultFeatureName_) ? defaultFeatureName_ : getMessageObject().getName();
        BTFeatureComputedData computedData = null;
        if (getComputedData() instanceof BTFeatureComputedData) {
            computedData = (BTFeatureComputedData)getComputedData();
        }
        boolean useUnquotedTemplateStrings = (featureSpec_ == null) || ((featureSpec_.getLanguageVersion() >= GBTFeatureScriptVersionNumber.V1702_FS_TEMPLATE_STRINGS_UNQUOTED.ordinal()));
        return BTFeatureNameTemplate.substitutedStringFromTemplate(messageObjectName, computedData, isSuppressed(), parameterMap_, Collections.emptyList(), null, null, currentConfiguration_, parent_, useUnquotedTemplateStrings , true);
    }

    /**
     * Tolerance parameters must be requested by spec name followed by id.
     */
    public BTParameterModel getParameterById(String idString) {
        return parameterMap_.get(idString);
    }

    /**
     * Runs the full name template substitution, so avoid calling it in tight loops.
     */
    public String toString() {
        return getName() + "=>" + super.toString();
    }

    public BTMFeature getMessageObject() {
        return messageObject_;
    }

    public BTNodeComputedData getComputedData() {
        return computedData_;
    }

    public BTParameterSpec getParameterSpec(String parameterId) {
        return parameterSpecMap_.get(parameterId);
    }

    public String getFeatureId() {
        return messageObject_.getFeatureId();
    }

    public String getNodeId() {
        return messageObject_ != null ? messageObject_.getNodeId() : "";
    }
    
    @Override
    public long getItemId() {
        // Uses the hash of the feature id, so two features with different ids can still share an
        // item id.
        return getFeatureId().hashCode();
    }

    public boolean isSelected() {
        return BTSelectionManager.isSelected(getFeatureId());
    }

    public BTObjectId getNodeIdRaw() {
        return BTObjectId.fromString(getNodeId());
    }

    public int getDepth() {
        // Default features, meaning the origin and the default planes, sit one level deeper than
        // other features.
        return isDefaultFeature() ? 2 : 1;
    }
    
    public void toggleSelected(final BTGLSurfaceView glSurfaceView) {
        BTSelectionManager.toggleSelected(glSurfaceView.queryListSelectionForFeatureSelection(BTSelection.createFeatureSelection(this)), false);
    }

    public boolean isSketch() {
        return (messageObject_ instanceof BTMSketch);
    }

    public boolean isPlane() {
        return (isDefaultPlane() || isConstructionPlane());
    }

    public boolean isOrigin() {
        return getFullFeatureType().equals(BTFullFeatureType.ORIGIN);
    }

    public boolean isDefaultPlane() {
        return getFullFeatureType().equals(BTFullFeatureType.DEFAULT_PLANE);
    }
    
    public boolean isConstructionPlane() {
        return getFullFeatureType().equals(BTFullFeatureType.CREATE_PLANE);
    }

    public boolean isDefaultFeature() {
        return (isOrigin() || isDefaultPlane());
    }

    public boolean isWire() {
        return getFullFeatureType().equals(BTFullFeatureType.HELIX);
    }

    public boolean isDerived() {
        return getFullFeatureType().equals(BTFullFeatureType.DERIVED);
    }

    public boolean isImport() {
        return getFullFeatureType().equals(BTFullFeatureType.IMPORT_FOREIGN);
    }

    public boolean isAssembly() {
        return messageObject_ instanceof BTMAssemblyFeature;
    }

    /**
     * Computed status has priority: if the server reports the feature as suppressed, it counts as
     * suppressed whatever the message state says. Otherwise the message's suppression and the
     * active configuration decide.
     */
    public boolean isSuppressed() {
        return (computedData_ != null) && (computedData_.getStatus() != null) && computedData_.getStatus().getSuppressed() ||
                BTUtils.isSuppressed((messageObject_.getSuppressed()), messageObject_.getSuppressionState(), currentConfiguration_);
    }

    /** Toggle the suppressed value */
    public void toggleSuppressed() {
        final BTMParameter suppressionState = getSuppressionStateParameter();
        if (suppressionState != null && suppressionState instanceof BTMParameterBoolean) {
            ((BTMParameterBoolean)suppressionState).setValue(!isSuppressed());
        }
        // Clearing the computed status afterwards stops an out-of-date server flag from overriding
        // the new local value in isSuppressed.
        messageObject_.setSuppressed(!isSuppressed());
        if ((computedData_ != null) && (computedData_.getStatus() != null))
            computedData_.setStatus(null);
    }

    /**
     * True when the computed status reports suppression but the message itself is not marked
     * suppressed.
     */
    public boolean isDynamicallySuppressed() {
        return computedData_ != null && computedData_.getStatus() != null && computedData_.getStatus().getSuppressed() &&
               computedData_.getStatus().getSuppressed() && !messageObject_.getSuppressed();
    }

    // Check if we need to show the dimension expression icon.
    public boolean isShowDimensionExpressionIcon() {
        // An expression-based suppression state always shows the icon. A configured state shows it
        // only when the active value is a quantity with a non-empty expression.
        if (messageObject_.getSuppressionState() instanceof BTMSuppressionStateExpression)
            return true;
        if (!(messageObject_.getSuppressionState() instanceof  BTMSuppressionStateConfigured))
            return false;
        return getSuppressionStateParameter() instanceof BTMParameterQuantity
                && !TextUtils.isEmpty(((BTMParameterQuantity) getSuppressionStateParameter()).getExpression());
    }

    /**
     * Only direct children are updated, and their fields are set directly, so grandchildren are
     * not reached through their own setVisibility.
     */
    public void setVisibility(GBTBSFeatureVisibility visibility) {
        visibility_ = visibility;
        if (!childNodes_.isEmpty()) {
            for (BTFeatureModel child : childNodes_) {
                child.visibility_ = visibility;
            }
        }
    }

    public GBTBSFeatureVisibility getVisibility() {
        return visibility_;
    }

    public boolean isVisible() {
        return getVisibility() == GBTBSFeatureVisibility.VISIBLE;
    }

    public GBTNodeStatusType getStatusType() {
        if ((computedData_ != null) && (computedData_.getStatus() != null)) {
            return computedData_.getStatus().getStatusType();
        }
        return null;
    }

    /**
     * A missing status or any status other than WARNING or ERROR counts as valid.
     */
    public boolean isValid() {
        GBTNodeStatusType status = getStatusType();
        return (status == null) || (!status.equals(GBTNodeStatusType.WARNING) && !status.equals(GBTNodeStatusType.ERROR));
    }

    public boolean isJustCreated() {
        return justCreated_;
    }

    public void enforceErrorMessage(String errorMessage) {
        enforcedErrorMessage_ = errorMessage;
    }

    /**
     * isValid is false only when a status exists, so the computed status message here is always
     * present.
     */
    public String getErrorString() {
        if (enforcedErrorMessage_ != null) {
            return enforcedErrorMessage_;
        } else if (isValid()) {
            return null;
        } else {
            return computedData_.getStatus().getStatusMsg();
        }
    }

    /**
     * Returns the status message only for INFO statuses that have non-empty text.
     */
    public String getInfoString() {
        if (getStatusType() == GBTNodeStatusType.INFO) {
            BTNodeStatus nodeStatus = computedData_.getStatus();
            if (nodeStatus != null && !TextUtils.isEmpty(nodeStatus.getStatusMsg())) {
                return nodeStatus.getStatusMsg();
            }
        }

        return null;
    }

    public boolean isActiveFeature(BTPartStudioModel graphicsElement) {
        BTFeatureModel activeFeature = graphicsElement.getActiveFeature();
        return (activeFeature != null) && activeFeature.getFeatureId().equals(getFeatureId());
    }

    public boolean supportsShowHide(final BTGLSurfaceView glSurfaceView) {
        return glSurfaceView.featureSupportsShowHide(getFeatureId());
    }

    /**
     * Sheet-metal form features, unknown feature classes, default features, suppressed features
     * and features whose computed data flags sheet metal are all not editable.
     */
    public boolean supportsEdit() {
        boolean isSheetMetal = false;
        final BTNodeComputedData computedData = getComputedData();
        if (computedData instanceof BTFeatureComputedData) {
            isSheetMetal = ((BTFeatureComputedData)computedData).getIsSheetMetalFeature();
        }
        // Form features are not editable.
        if (getFullFeatureType().equals(BTFullFeatureType.SHEET_METAL_FORM)) {
            return false;
        }
        return !messageObject_.isUnknownClass() && !isDefaultFeature() && !isSuppressed() && !isSheetMetal;
    }

    /**
     * Either the sketch computed data's flag or a "domain" enum parameter set to FLAT marks the
     * feature as sheet metal.
     */
    public boolean isSheetMetalFeature() {
        boolean sheetMetalFlag = false;
        final BTNodeComputedData computedData = getComputedData();
        
        // Flag reported by the sketch computed data
        if (computedData instanceof BTSketchComputedData) {
            sheetMetalFlag = ((BTSketchComputedData)computedData).getIsSheetMetalFeature();
        }
        
        // A flat domain parameter also marks the feature as sheet metal
        BTParameterModel param = getParameterById("domain");
        if (param != null && param instanceof BTEnumParameterModel) {
            BTEnumParameterModel enumParam = (BTEnumParameterModel)param;
            if (enumParam.getValue().equals("FLAT")) {
                sheetMetalFlag = true;
            }
        }
        
        return sheetMetalFlag;
    }
    
    /**
     * Returns false only when sketch computed data reports a solve status other than WELL_DEFINED.
     * For example, a non-sketch feature or missing data gives true.
     */
    public boolean sketchstatus() {
        boolean underdefinedFlag = true;
        final BTNodeComputedData computedData = getComputedData();
        
        if (computedData instanceof BTSketchComputedData) {
            final GBTSketchSolveStatus sketchSolveStatus = ((BTSketchComputedData)computedData).getSolveStatus();
            
            if (GBTSketchSolveStatus.WELL_DEFINED.equals(sketchSolveStatus)) {
                underdefinedFlag = true;
            } else {
                underdefinedFlag = false;
            }
        }
        
        return underdefinedFlag;
    }

    public boolean supportsDelete() {
        return !isDefaultFeature();
    }
    
    public boolean supportsRename() {
        return !getFullFeatureType().equals(BTFullFeatureType.ASSIGN_VARIABLE) && !getFullFeatureType().equals(BTFullFeatureType.QUERY_VARIABLE);
    }

    public boolean supportsShowDimensions(BTPartStudioModel graphicsElement) {
        BTFeatureModel activeFeature = graphicsElement.getActiveFeature();
        if ((activeFeature != null)) {
            return false;
        }

        // Dimensions cannot be shown while any feature is active. Otherwise an unsuppressed sketch
        // qualifies, as does any feature that consumes sketches.
        return ((this instanceof BTSketchModel) && !isSuppressed())  || !graphicsElement.getConsumedSketchIdsForFeature(BTFeatureModel.this).isEmpty();
    }

    public boolean isInExperience() {
        return inExperience_;
    }

    public void setInExperience(boolean inExperience) {
        inExperience_ = inExperience;
    }

    /**
     * The begin message is sent only once per edit session; inExperience_ blocks repeats.
     */
    public void beginEdit() {
        if (!inExperience_) {
            service_.sendBeginEditFeatureMessage(getNodeId());
            inExperience_ = true;
        }
    }

    public void cancelEdit() {
        service_.cancelFeature(getNodeId());
        inExperience_ = false;
    }

    /**
     * The change description reads "Insert : name" for a newly created feature and "Edit : name"
     * otherwise. It is sent before the flags are reset.
     */
    public void commit() {
        service_.commitFeature(getNodeId(), (justCreated_ ? "Insert" : "Edit") + " : " + getName());
        if (service_ instanceof BTPartStudioService) {
            ((BTPartStudioService)service_).savePreviousValues(this);

        }
        inExperience_ = false;
        justCreated_ = false;
    }

    public boolean containsMateConnector() {
        DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_FEATURE_EDITOR>> " + messageObject_);
        return (messageObject_ instanceof BTMMate || isMateConnector());
    }

    /**
     * A feature counts as a mate connector either through its message class or through its full
     * feature type.
     */
    public boolean isMateConnector() {
        if (messageObject_ instanceof BTMMateConnector) {
            return true;
        } else {
            return getFullFeatureType().equals(BTFullFeatureType.MATE_CONNECTOR);
        }
    }

    public void setJustCreated(boolean justCreated) {
        justCreated_ = justCreated;
    }

    public void clearDefaultFeatureName() {
        defaultFeatureName_ = null;
    }

    @Override
    public boolean isExternal() {
        // Computes the import path twice; each call rescans the parameters.
        return getExternalImportPath() != null && getExternalImportPath().isExternal();
    }

    @Override
    public String getLinkedDocumentId() {
        return linkedDocumentId_;
    }

    @Override
    public String getLinkedDocumentVersionId() {
        return linkedDocumentVersionId_;
    }

    @Override
    public String getLinkedElementId() {
        return linkedElementId_;
    }

    @Override
    public int getLinkedElementType() {
        // Always reports a part studio as the linked element type, whatever the linked element
        // really is.
        return GBTElementType.PARTSTUDIO.ordinal();
    }

    @Override
    public boolean supportsHideOther() {
        return isMateConnector() || isConstructionPlane() || isDefaultPlane() || isSketch();
    }

    public boolean supportViewNormalTo() {
        return (isPlane() || isSketch()) && !isSuppressed();
    }

    @Override
    public String getHideOtherName(Context context) {
        if (isMateConnector()) {
            return context.getString(R.string.hide_other_mate_connectors);
        } else if (!isDefaultPlane() && !isConstructionPlane()) {
            return context.getString(R.string.hide_other_sketches);
        } else {
            return context.getString(R.string.hide_other_planes);
        }
    }

    /**
     * When both features have specs, their type and namespace must both match. Otherwise the other
     * feature matches if it is a feature child node, or if both features are planes of either
     * kind.
     */
    public boolean sameFeatureType(BTFeatureModel other) {
        if (other.featureSpec_ != null && featureSpec_ != null) {
            return featureSpec_.getFeatureType().equals(other.featureSpec_.getFeatureType())
                    && featureSpec_.getNamespace().equals(other.featureSpec_.getNamespace());
        }
        return other instanceof BTFeatureChildNode
                || ((other.isConstructionPlane() || other.isDefaultPlane()) && (isConstructionPlane() || isDefaultPlane()));
    }

    public void setCurrentConfiguration(List<BTMParameter> currentConfiguration) {
        currentConfiguration_ = currentConfiguration;
    }

    /**
     * Only a configured suppression state yields a parameter: the value active for the current
     * configuration.
     */
    private BTMParameter getSuppressionStateParameter() {
        if (messageObject_.getSuppressionState() != null
                && messageObject_.getSuppressionState() instanceof BTMSuppressionStateConfigured) {
            final BTMSuppressionStateConfigured suppressionState = (BTMSuppressionStateConfigured) messageObject_.getSuppressionState();
            return BTUtils.findActiveParameterValue(suppressionState.getConfigurationParameterId(),
                    suppressionState.getValues(), currentConfiguration_);
        }
        return null;
    }

    @Override
    public BTObjectId getSuppressionNodeId() {
        // Edits target the configured suppression parameter's node when there is one, and the
        // feature's own node otherwise.
        final BTMParameter suppressionState = getSuppressionStateParameter();
        if (suppressionState != null) {
            return suppressionState.getNodeIdRaw();
        }
        return getNodeIdRaw();
    }

    @Override
    public int getSuppressionFieldIndex() {
        // Returns one of two fixed field indices, depending on whether a configured suppression
        // parameter exists; it pairs with getSuppressionNodeId.
        if (getSuppressionStateParameter() != null) {
            return 589824;
        }
        return 548868;
    }

    public List<BTMParameter> getCurrentConfiguration() {
        return currentConfiguration_;
    }

    public BTGraphicsElementDataModel getGraphicsElementDataModel() {
        return parent_;
    }

    /**
     * Returns 0 for types without a positive image. Configured derived features swap in their own
     * drawable.
     */
    public int getFeatureIcon() {
        BTFullFeatureType fullFeatureType = getFullFeatureType();
        Integer imageResource = BTToolbarFeatureItem.FEATURE_IMAGE_MAP.get(fullFeatureType);
        if (imageResource == null || imageResource <= 0) {
            return 0;
        } else if (isConfiguredDerived(fullFeatureType)) {
            return R.drawable.feature_tree_derived_configured;
        } else {
            return imageResource;
        }
    }

    /**
     * Reads the isConfigured flag from the "buildFunction" map. If that map is absent, it uses the
     * "partStudio" map instead. Missing maps or a flag that is not boolean give false.
     */
    private boolean isConfiguredDerived(BTFullFeatureType fullFeatureType) {
        if (fullFeatureType.equals(BTFullFeatureType.DERIVED) && getComputedData() != null && getComputedData() instanceof BTFeatureComputedData) {
            final Map<String, BTFSValue> computedParameters = ((BTFeatureComputedData)getComputedData()).getComputedParameters();

            if (computedParameters == null) {
                return false;
            }

            BTFSValue buildFunction = computedParameters.get("buildFunction");

            if (!(buildFunction instanceof BTFSValueMap)) {
                buildFunction = computedParameters.get("partStudio");
            }

            if (!(buildFunction instanceof BTFSValueMap)) {
                return false;
            }

            BTFSValue isConfigured = BTUtils.getValueFromMap((BTFSValueMap)buildFunction, "isConfigured");

            if (!(isConfigured instanceof BTFSValueBoolean)) {
                return false;
            }

            return ((BTFSValueBoolean)isConfigured).getValue();
        }

        return false;
    }

    /**
     * Applies only to types with a namespace. The spec's feature type name is preferred over the
     * substituted feature name as the source of the abbreviation.
     */
    public String getCustomFeatureName() {
        if (TextUtils.isEmpty(getFullFeatureType().getNameSpace())) {
            return null;
        }

        String featureName = getName();
        if (getFeatureSpec() != null && !TextUtils.isEmpty(getFeatureSpec().getFeatureTypeName())) {
            featureName = getFeatureSpec().getFeatureTypeName();
        }

        return BTCustomToolbarItem.getIconAbbreviationForFeatureName(featureName);
    }
    
    /**
     * A revision requires both a part number and a revision that are not empty. Derived features
     * look only at the first derived or part-studio reference parameter. Sketches return true on
     * the first blob reference that has both values. Other features look only at the first
     * reference parameter.
     */
    @Override
    public boolean isRevision() {
        boolean isRevision = false;
        if (isDerived()) {
            for (BTMParameter param : (getMessageObject().getParameters())) {
                if (param instanceof BTMParameterDerived) {
                    final BTMParameterDerived derivedParam = (BTMParameterDerived) param;
                    isRevision = derivedParam.getRevisionData() != null           &&
                                 !TextUtils.isEmpty(derivedParam.getRevisionData().getPartNumber()) &&
                                 !TextUtils.isEmpty(derivedParam.getRevisionData().getRevision());
                    break;
                }
                else if (param instanceof BTMParameterReferencePartStudio) {
                    final BTMParameterReferencePartStudio studioParam = (BTMParameterReferencePartStudio) param;
                    isRevision = studioParam.getRevisionData() != null           &&
                                 !TextUtils.isEmpty(studioParam.getRevisionData().getPartNumber()) &&
                                 !TextUtils.isEmpty(studioParam.getRevisionData().getRevision());
                    break;
                }
            }
        } else if (isSketch()) {
            // The cast needs this object to be a BTSketchModel whenever its message is a sketch.
            for (final BTMSketchGeomEntity entity : ((BTSketchModel)this).getEntities()) {
                for (final BTMParameter param : entity.getParameters()) {
                    if (param instanceof BTMParameterBlobReference) {
                        final BTMParameterBlobReference rParam = (BTMParameterBlobReference) param;
                        if (rParam.getRevisionData() != null &&
                            !TextUtils.isEmpty(rParam.getRevisionData().getPartNumber()) &&
                            !TextUtils.isEmpty(rParam.getRevisionData().getRevision())) {
                            isRevision = true;
                            return isRevision;                            
                        }
                    }
                }
            }            
        } else {
            for (BTMParameter param : (getMessageObject().getParameters())) {
                if (param instanceof BTMParameterReference) {
                    final BTMParameterReference refParam = (BTMParameterReference) param;
                    isRevision = refParam.getRevisionData() != null           &&
                                 !TextUtils.isEmpty(refParam.getRevisionData().getPartNumber()) &&
                                 !TextUtils.isEmpty(refParam.getRevisionData().getRevision());
                    break;
                }
            }
        }
        return isRevision;
    }
    
    /**
     * Hook that returns null in this class. getLinkedSpecVersionId iterates over its result for
     * sketch features.
     */
    protected  List<String> getNamespaceForSketchElements() {
        return null;
    }
    
    /**
     * Hook that returns null in this class. It supplies the namespace that sketch features use in
     * the link checks.
     */
    protected  String getNamespaceForSketchFeature() {
        return null;
    }
    
    /**
     * Derived features return the first non-empty part number from their derived or part-studio
     * parameters, or an empty string if there is none. Sketches return the part number of the
     * first blob reference that has revision data, even if it is empty. Other features return
     * null.
     */
    @Override
    public String getPartNumber() {
        String partNumber = null;
        if (isDerived()) {
            for(BTMParameter param : (getMessageObject().getParameters())) {
                if (param instanceof BTMParameterDerived) {
                    final BTMParameterDerived derivedParam = (BTMParameterDerived) param;
                    if (derivedParam.getRevisionData() != null && !derivedParam.getRevisionData().getPartNumber().isEmpty()) {
                         partNumber = derivedParam.getRevisionData().getPartNumber();
                        break;
                    }
                }
                else if (param instanceof BTMParameterReferencePartStudio) {
                    final BTMParameterReferencePartStudio studioParam = (BTMParameterReferencePartStudio) param;
                    if (studioParam.getRevisionData() != null && !studioParam.getRevisionData().getPartNumber().isEmpty()) {
                         partNumber = studioParam.getRevisionData().getPartNumber();
                        break;
                    }
                }
            }
            partNumber = partNumber != null ? partNumber : "";
        } else if (isSketch()) {
            for (final BTMSketchGeomEntity entity : ((BTSketchModel)this).getEntities()) {
                for (final BTMParameter param : entity.getParameters()) {
                    if (param instanceof BTMParameterBlobReference) {
                        final BTMParameterBlobReference rParam = (BTMParameterBlobReference) param;
                        if (rParam.getRevisionData() != null) { 
                            return rParam.getRevisionData().getPartNumber();
                        }
                    }
                }
            }            
        }
        return partNumber;
    }
    
    /**
     * Mirrors getPartNumber but reads the revision. For derived features with no revision found,
     * it returns null rather than an empty string.
     */
    public String getRevision() {
        String revision = null;
        if (isDerived()) {
            for (BTMParameter param : (getMessageObject().getParameters())) {
                if (param instanceof BTMParameterDerived) {
                    final BTMParameterDerived derivedParam = (BTMParameterDerived) param;
                    if (derivedParam.getRevisionData() != null && !derivedParam.getRevisionData().getRevision().isEmpty()) {
                        revision = derivedParam.getRevisionData().getRevision();
                        break;
                    }
                }
                else if (param instanceof BTMParameterReferencePartStudio) {
                    final BTMParameterReferencePartStudio studioParam = (BTMParameterReferencePartStudio) param;
                    if (studioParam.getRevisionData() != null && !studioParam.getRevisionData().getRevision().isEmpty()) {
                        revision = studioParam.getRevisionData().getRevision();
                        break;
                    }
                }
            }
        } else if (isSketch()) {
            for (final BTMSketchGeomEntity entity : ((BTSketchModel)this).getEntities()) {
                for (final BTMParameter param : entity.getParameters()) {
                    if (param instanceof BTMParameterBlobReference) {
                        final BTMParameterBlobReference rParam = (BTMParameterBlobReference) param;
                        if (rParam.getRevisionData() != null) { 
                            return rParam.getRevisionData().getRevision();
                        }
                    }
                }
            }            
        }
        return revision;
    }

    public boolean isExpanded() {
        return expanded_;
    }

    /**
     * Stored only for callers, for example to track whether a tree row is expanded.
     */
    public void setExpanded(boolean expanded) {
        this.expanded_ = expanded;
    }

    @Override
    public int getType() {
        // Every feature model reports list item type 0.
        return 0;
    }
}
