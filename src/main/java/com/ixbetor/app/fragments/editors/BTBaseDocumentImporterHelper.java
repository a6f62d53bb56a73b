/*
 * Shared helper for importer fragments that let a user pick insertables from a document and place
 * them in the current element. It holds lists and element-keyed maps of insertable displays,
 * filters them against a search query by name or part number, and forwards item, expand and
 * revision clicks to whichever importer fragment is non-null. Revision lookups call the REST
 * service with a company ID and post start and stop loading events on the application bus around
 * the request. They finish by showing revision history or by applying a revision restriction.
 * Container title and version updates go through a ContainerAgent, which must be set before the
 * Bundle-based setters have any effect.
 */
package com.ixbetor.app.fragments.editors;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.interfaces.BTGraphicsElementProvider;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse;
import com.ixbetor.app.services.BTInsertableBlobService;
import com.ixbetor.app.services.BTInsertableFeatureService;
import com.ixbetor.app.services.BTInsertablePartService;
import com.ixbetor.app.services.BTInsertableService;
import com.ixbetor.app.utils.BTMathUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterEnum;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterString;
import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueBoolean;
import com.ixbetor.serialize.fsvalue.BTFSValueNumber;
import com.ixbetor.serialize.fsvalue.BTFSValueString;
import com.ixbetor.serialize.fsvalue.BTFSValueWithUnits;
import com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Generic over the display type T shown in the lists and the service U that performs insertions;
 * most methods take the service and its bound state as arguments instead of holding them.
 */
public class BTBaseDocumentImporterHelper<T extends BTInsertableDisplay, U extends BTInsertableService> {

    // Bundle keys for common pieces shared between the subclasses.
    protected static final String ELEMENT_ID = "element_id";
    protected static final String DOC_ID = "doc_id";
    protected static final String DOC_NAME = "doc_name";
    protected static final String KEY_SHOW_REVISIONS = "show_revisions";
    public static final String MANAGED_WORKFLOW = "managed_workflow";
    /**
     * Argument key whose non-empty value getCompanyId prefers over the document descriptor's owner
     * when the importer is an external part or publication item importer.
     */
    protected static final String DOC_OWNER_ID = "doc_owner_id";

    protected static final String VERSION = "version";
    /**
     * The presence of this key, not its value, decides whether setContainterVersion and
     * hideContainerVersion act.
     */
    protected static final String VERSION_NAME = "version_name";

    //Set to true if the current insertion is an assembly.
    protected boolean isAssemblyInsertion_;

    // Bundle key for whether elements should default to showing the revisions.
    protected static final String DEFAULT_TO_REVISIONS = "default_to_revisions";
    public static final String IMPORT_LOCKED = "import_locked";

    protected boolean showRevisions_;
    // This is used when resetting the insertable lists so that the tree can be populated.
    protected boolean tmpShowRevisions_;

    /**
     * List of part datum that require first part level expansion
     */
    public List<T> compositePartInsertables_ = new ArrayList<T>();
    /**
     * Contains all inserted parts
     */
    public List<T> partInsertables_ = new ArrayList<T>();
    /**
     * Contains all flat patterns
     */
    public List<T> flatPatternsInsertables_ = new ArrayList<T>();
    /**
     * A list of all sheet metals in the base document
     */
    public List<T> sheetInsertables_ = new ArrayList<T>();
    /**
     * A list of all sketches in the base document
     */
    public List<T> sketchInsetables_ = new ArrayList<T>();
    /**
     * A list of all filtered parts in the base document
     */
    public ArrayList<T> filterInsertableList_ = new ArrayList<T>();
    /**
     * A mapping of all elements in the base document to a list of their associated insertables
     */
    protected Map<String, List<T>> elementIdToInsertables_ = new LinkedHashMap<String, List<T>>();
    /**
     * A mapping of revisioned elements to their associated list of insertables
     */
    protected Map<String, List<T>> elementIdToRevisionedInsertables_ = new HashMap<String, List<T>>();
    /**
     * A list of all insertables that are a part of the base document
     */
    public List<T> allInsertables_ = new ArrayList<T>();
    /**
     * A list of all revisioned insertables that are apart of the base document
     */
    protected List<T> allRevisionedInsertables_ = new ArrayList<T>();

    protected List<T> tmpAllInsertables_ = new ArrayList<T>();
    protected List<T> tmpAllRevisionedInsertables_ = new ArrayList<T>();

    protected String restrictToRevisionId_;

    protected T restrictToRevisionedInsertable_;

    protected String restrictToElementId_;

    protected boolean additionalRevisionedInsertableAdded_;

    /**
     * Receives title and version updates; while it is null, every container setter in this class
     * does nothing.
     */
    protected ContainerAgent containerAgent_;

    /**
     * Unbinds only when the caller reports the service as bound, and stops the loading indicator
     * either way. The returned flag is the new bound state, and the caller must store it because
     * the boolean argument is only a copy.
     */
    public boolean onStop(Context context, ServiceConnection insertableServiceConnection,
                          U insertableService, boolean isServiceBound) {
        if (isServiceBound) {
            // Listeners are cleared before unbinding so the service no longer calls back into this
            // screen's listeners.
            insertableService.clearListeners();
            context.unbindService(insertableServiceConnection);
            isServiceBound = false;
        }
        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
        return isServiceBound;
    }

    /**
     * Commit and cancel both reset the service maps for the current element ID, so the state of
     * the finished insert is dropped either way; nothing happens if the service is null or
     * unbound.
     */
    public void onCommit(BTGraphicsElementFragment fragment, U insertableService,
                         boolean isServiceBound) {
        if (insertableService != null && isServiceBound) {
            insertableService.resetMaps(fragment.getElementId());
        }
    }

    public void onCancel(BTGraphicsElementFragment fragment, U insertableService,
                         boolean isServiceBound) {
        if (insertableService != null && isServiceBound) {
            insertableService.resetMaps(fragment.getElementId());
        }
    }

    public BTGraphicsElementFragment getGraphicsElementFragment(BTGraphicsElementProvider graphicsElementProvider) {
        return graphicsElementProvider.getGraphicsElementFragment();
    }

    /**
     * Shows the loading indicator while the service has calls pending for this element and hides
     * it once the count is zero or less; a count of 2 keeps it shown, a count of 0 hides it.
     */
    protected void updateUiFromService(U insertableService, BTGraphicsElementFragment fragment) {
        if (insertableService.getWaitingCallsCount(fragment.getElementId()) <= 0) {
            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
        } else {
            BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.empty_string));
        }
    }

    /**
     * Note - this method lowercases the contents of the displayed inserables
     * and expects the query parameter to already be lowercased before the method
     * is invoked
     */
    protected boolean insertableMatchesQuery(String displayName, T insertableDisplay,
                                             T insertableNestedDisplay, boolean isUsePartNumberEnabled) {
        // If the display name is empty then show all the insertables.
        boolean insightSearch = false;
        String insertableName = getDisplayName(insertableDisplay, isUsePartNumberEnabled);

        // When a nested display is given, a match on either name counts; an empty or null query
        // matches everything. Example: with part numbers enabled, part number P-100 with revision
        // A becomes "p-100(a)", so the query "100" matches but "P-100" does not, because the query
        // is not lowercased here.
        if (insertableNestedDisplay != null) {
            String insertableNestedName = getDisplayName(insertableNestedDisplay, isUsePartNumberEnabled);
            if (TextUtils.isEmpty(displayName) || insertableName.contains(displayName) ||
                    insertableNestedName.contains(displayName)) {
                insightSearch = true;
            }
        } else {
            if (TextUtils.isEmpty(displayName) || insertableName.contains(displayName)) {
                insightSearch = true;
            }
        }
        return insightSearch;
    }

    /**
     * With part numbers enabled the text is the part number followed by the revision in
     * parentheses, otherwise the name; both are lowercased so they compare against the lowercased
     * query.
     */
    protected String getDisplayName(T insertableDisplay, boolean isUsePartNumberEnabled) {
        String displayName;
        if (isUsePartNumberEnabled) {
            displayName = (insertableDisplay.getPartNumber() + "(" +
                    insertableDisplay.getRevision() + ")").toLowerCase();
        } else {
            displayName = insertableDisplay.getName().toLowerCase();
        }
        return displayName;
    }

    /**
     * Acts only when the item becomes checked; unchecking does nothing here. One of the two
     * importers is expected to be non-null: baseDocumentImporter is used when present, otherwise
     * the change-configuration importer is dereferenced.
     */
    public void itemClicked(T insertable, boolean isChecked,
                            U insertableService, BTBaseDocumentImporter baseDocumentImporter,
                            BTChangeConfigurationBaseDocumentImporter changeConfigurationBaseDocumentImporter,
                            boolean isAssemblyImport) {
        if (isChecked) {
            // Occurrences are inserted only for part, blob and feature services; other service
            // types skip insertion. The assembly flag is passed only to the base importer.
            if (insertableService != null && (insertableService instanceof BTInsertablePartService
                    || insertableService instanceof BTInsertableBlobService
                    || insertableService instanceof BTInsertableFeatureService)) {
                if (baseDocumentImporter != null) {

                    baseDocumentImporter.insertOccurrence(insertable, insertableService,
                            isAssemblyImport);
                } else {
                    changeConfigurationBaseDocumentImporter.insertOccurrence(insertable,
                            insertableService);
                }
            }
            // The listener is attached after the insert call, whatever the service type.
            if (baseDocumentImporter != null) {
                baseDocumentImporter.addInsertableServiceListener(insertableService);
            } else {
                changeConfigurationBaseDocumentImporter.addInsertableServiceListener(insertableService);
            }
        }

    }

    /**
     * Toggles the expanded flag, then has the importer rebuild its lists so the display reflects
     * the new state; as in itemClicked, the base importer is preferred when non-null.
     */
    public void expandClicked(T insertable, BTBaseDocumentImporter baseDocumentImporter,
                              BTChangeConfigurationBaseDocumentImporter changeConfigurationBaseDocumentImporter) {
        if (insertable.isExpanded()) {
            insertable.setExpanded(false);
        } else {
            insertable.setExpanded(true);
        }
        if (baseDocumentImporter != null) {
            baseDocumentImporter.updateInsertableLists();
        } else {
            changeConfigurationBaseDocumentImporter.updateInsertableLists();
        }
    }

    /**
     * Fetches every release package for the insertable's part number and element type, sent as the
     * enum ordinal, and opens the revision history in the change-configuration container. When no
     * company ID can be found it only logs and returns, before any loading indicator is shown.
     */
    public void revisionClicked(final T insertable, final BTChangeConfigurationEditorContainer changeConfigurationEditorContainer,
                                final BTChangeConfigurationBaseDocumentImporter baseDocumentImporter) {
        String companyId = getCompanyId(baseDocumentImporter);
        if (companyId == null) {
            Timber.e("Unable to get company ID for insertable");
            return;
        }
        BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.empty_string));
        // Filled inside the callback once the response arrives; it is final so the anonymous
        // callback can capture it.
        final List<BTInsertableDisplay> insertableDisplays = new ArrayList<>();
        BTApiManager.getService().getRevisionsByPartId(companyId, insertable.getPartNumber(),
                insertable.getInsertable().getElement().getType().ordinal())
                .enqueue(new BTCallback<BTPartReleasePackageListResponse>() {
                    @Override
                    public void onSuccess(BTPartReleasePackageListResponse response, Response response2) {
                        // Each release package gets its own clone of the insertable, so packages
                        // are not set on one shared object; three packages yield three displays in
                        // the same order as the response.
                        for (BTPartReleasePackage btprp : response.getItems()) {
                            BTInsertableDisplay insertableDisplay = (BTInsertableDisplay) insertable.clone();
                            insertableDisplay.setReleasePackage(btprp);
                            insertableDisplays.add(insertableDisplay);
                        }
                        // Loading stops before the history is shown; the helper's own getType
                        // supplies the type, which is 0 unless a subclass overrides it.
                        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                        changeConfigurationEditorContainer.showRevisionHistory(insertable,
                                insertableDisplays, BTBaseDocumentImporterHelper.this.getType(), baseDocumentImporter);
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        // On failure the error is logged, an error toast is shown, and the loading
                        // indicator started before the request is still stopped.
                        Timber.e(error);
                        BTToastMaster.addToast(R.string.error_loading_release_package, BTToastMaster.ToastType.ERROR);
                        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                    }
                });
    }

    /**
     * Default type passed to the change-configuration revision history; subclasses can override
     * it.
     */
    protected int getType() {
        return 0;
    }

    /**
     * Resolution order: the DOC_OWNER_ID argument of an external part importer, then that of an
     * external publication item importer, then the owner ID from the document descriptor of the
     * graphics fragment's activity. A step is skipped when its value is empty or any link is null,
     * and null is returned when all fail, which the callers here treat as a reason to abort.
     */
    String getCompanyId(BTGraphicsElementProvider baseDocumentImporter) {
        if (null != baseDocumentImporter && baseDocumentImporter instanceof BTExternalDocumentPartImporter) {
            BTExternalDocumentPartImporter externalDocumentPartImporter =
                    (BTExternalDocumentPartImporter) baseDocumentImporter;
            if (!TextUtils.isEmpty(externalDocumentPartImporter.getArguments().getString(DOC_OWNER_ID))) {
                return externalDocumentPartImporter.getArguments().getString(DOC_OWNER_ID);
            }
        }
        if (null != baseDocumentImporter && baseDocumentImporter instanceof BTExternalDocumentPublicationItemImporter) {
            BTExternalDocumentPublicationItemImporter externalDocumentPublicationItemPartImporter =
                    (BTExternalDocumentPublicationItemImporter) baseDocumentImporter;
            if (!TextUtils.isEmpty(externalDocumentPublicationItemPartImporter.getArguments().getString(DOC_OWNER_ID))) {
                return externalDocumentPublicationItemPartImporter.getArguments().getString(DOC_OWNER_ID);
            }
        }
        // Every getter in the chain is checked before the owner ID is read, so a missing fragment,
        // activity, descriptor or owner yields null instead of a NullPointerException.
        if (baseDocumentImporter != null && baseDocumentImporter.getGraphicsElementFragment() != null &&
                baseDocumentImporter.getGraphicsElementFragment().getDocumentActivity() != null &&
                baseDocumentImporter.getGraphicsElementFragment().getDocumentActivity().getDocumentDescriptor() != null &&
                baseDocumentImporter.getGraphicsElementFragment().getDocumentActivity().getDocumentDescriptor().getOwner() != null) {
            return baseDocumentImporter.getGraphicsElementFragment().getDocumentActivity().getDocumentDescriptor().getOwner().getId();
        }
        return null;
    }

    /**
     * Same request as the change-configuration overload, but the history opens in the import
     * editor container with the importer's own type. partStudioInsertableDisplay may be null, as
     * the three-argument overload passes it.
     */
    public void revisionClicked(final T insertable,
                                final BTInsertableDisplay partStudioInsertableDisplay,
                                final BTAbstractImportEditorContainer abstractImportEditorContainer,
                                final BTBaseDocumentImporter baseDocumentImporter) {
        String companyId = getCompanyId(baseDocumentImporter);
        if (companyId == null) {
            Timber.e("Unable to get company ID for insertable");
            return;
        }
        BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.empty_string));
        final List<BTInsertableDisplay> insertableDisplays = new ArrayList<>();
        BTApiManager.getService().getRevisionsByPartId(companyId, insertable.getPartNumber(),
                insertable.getInsertable().getElement().getType().ordinal())
                .enqueue(new BTCallback<BTPartReleasePackageListResponse>() {
                    @Override
                    public void onSuccess(BTPartReleasePackageListResponse response, Response response2) {
                        for (BTPartReleasePackage btprp : response.getItems()) {
                            BTInsertableDisplay insertableDisplay = (BTInsertableDisplay) insertable.clone();
                            insertableDisplay.setReleasePackage(btprp);
                            insertableDisplays.add(insertableDisplay);
                        }
                        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                        // The revision is locked in the history view only when the importer is a
                        // current-document part importer.
                        boolean shouldLockRevision = baseDocumentImporter instanceof
                                BTCurrentDocumentPartImporter;
                        abstractImportEditorContainer.showRevisionHistory(insertable,
                                partStudioInsertableDisplay, insertableDisplays, baseDocumentImporter.getType(),
                                baseDocumentImporter, shouldLockRevision);
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        Timber.e(error);
                        BTToastMaster.addToast(R.string.error_loading_release_package, BTToastMaster.ToastType.ERROR);
                        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                    }
                });
    }

    /**
     * Convenience overload with no part studio display.
     */
    public void revisionClicked(final T insertable,
                                final BTAbstractImportEditorContainer abstractImportEditorContainer,
                                final BTBaseDocumentImporter baseDocumentImporter) {
        revisionClicked(insertable, null, abstractImportEditorContainer, baseDocumentImporter);
    }

    /**
     * Copies current configuration values into the default values of the matching parameters,
     * looked up by parameter ID. Does nothing for a null or empty parameter list or a null value
     * map, and a parameter with no value in the map is logged and skipped. Each branch casts the
     * value to the type that parameter kind is expected to carry.
     */
    public void adjustConfigurationValues(List<BTMConfigurationParameter> configurationExpressions,
                                          Map<String, BTFSValue> currentParameterValues) {
        if (configurationExpressions == null || configurationExpressions.size() <= 0 ||
                currentParameterValues == null) {
            return;
        }

        for (BTMConfigurationParameter configurationExpression : configurationExpressions) {
            BTFSValue spec = currentParameterValues.get(configurationExpression.getParameterId());

            if (spec == null) {
                DebugUtils.TimberLog(false, Log.VERBOSE, String.format(
                        "CONFIG-SUMMARY: Got a null BTFSValue for parameter id: %s",
                        configurationExpression.getParameterId()));
                continue;
            }

            if (configurationExpression instanceof BTMConfigurationParameterEnum) {
                BTMConfigurationParameterEnum enumParam = (BTMConfigurationParameterEnum)
                        configurationExpression;
                enumParam.setDefaultValue(((BTFSValueString)spec).getValue());
            } else if (configurationExpression instanceof BTMConfigurationParameterBoolean) {
                BTMConfigurationParameterBoolean boolParam = (BTMConfigurationParameterBoolean)
                        configurationExpression;
                boolParam.setDefaultValue(((BTFSValueBoolean)spec).getValue());
            } else if (configurationExpression instanceof BTMConfigurationParameterQuantity) {
                BTMConfigurationParameterQuantity quantityParam = (BTMConfigurationParameterQuantity)
                        configurationExpression;
                GBTQuantityType type = quantityParam.getQuantityType();
                // Lengths and angles with units take the first unit and power the map's iterator
                // returns, falling back to a null unit and power 1 for an empty map; a map with
                // one entry mapping some unit to 1 gives that unit and power 1. These are passed
                // with the parameter's range to BTMathUtils.convertValue.
                if ((type == GBTQuantityType.LENGTH ||
                    type == GBTQuantityType.ANGLE) && spec instanceof BTFSValueWithUnits) {
                    BTFSValueWithUnits val = (BTFSValueWithUnits)spec;
                    // This just takes the first unit power it finds in the map.
                    GBTBaseUnit unit = null;
                    int power = 1;
                    BTQuantityRange range = quantityParam.getRangeAndDefault();
                    Map<GBTBaseUnit,Integer> unitToPower = val.getUnitToPower();
                    Iterator<GBTBaseUnit> itr = unitToPower.keySet().iterator();
                    if (itr.hasNext()) {
                        unit = itr.next();
                        power = unitToPower.get(unit);
                    }
                    BTMathUtils.convertValue(val.getValue(), range, unit, power);
                } else if (spec instanceof BTFSValueNumber) {
                    BTFSValueNumber val = (BTFSValueNumber)spec;
                    BTQuantityRange range = quantityParam.getRangeAndDefault();
                    range.setDefaultValue(val.getValue());
                }
            } else if (configurationExpression instanceof BTMConfigurationParameterString) {
                BTMConfigurationParameterString stringParam = (BTMConfigurationParameterString)
                        configurationExpression;
                stringParam.setDefaultValue(((BTFSValueString) spec).getValue());
            // TODO:  Need to handle other types here, but that can be done as the summary is updated
            // to support other parameter types
            } else {
                // Other parameter kinds are only logged and keep their existing defaults.
                DebugUtils.TimberLog(false, Log.INFO, "CONFIG-SUMMARY: Unknown " +
                        "BTMConfigurationParameter");
            }
        }
    }

    /**
     * Default count for subclasses that do not track inserted parts.
     */
    protected int getInsertedPartCount() {
        return 0;
    }

    /**
     * Implemented by a fragment in the importer's parent chain; its int result is returned
     * unchanged by isInsertableSelected.
     */
    public interface InsertableIsSelectedChecker {
        int isInsertableSelected(BTInsertableDisplay insertable);
    }

    /**
     * Starts the search at the fragment itself and keeps that fragment's class name for the error
     * message.
     */
    protected InsertableIsSelectedChecker getInsertableIsSelectedChecker(Fragment dialogFragment) {
        return getInsertableIsSelectedChecker(dialogFragment, dialogFragment.getClass().getSimpleName());
    }

    /**
     * Walks up getParentFragment until a fragment implementing the interface is found. Reaching
     * the top logs a ClassCastException to Crashlytics without throwing it, then returns null.
     * Example: dialog, then its container, then null, with neither implementing it, reports the
     * dialog's class name and returns null.
     */
    private InsertableIsSelectedChecker getInsertableIsSelectedChecker(Fragment parent, String callingFragmentType) {
        if (parent == null) {
            CrashlyticsUtils.logException(new ClassCastException("A parent fragment for BTBaseDocumentImporter " +
                    "must implement InsertableIsSelectedChecker. Class of direct parent fragment is " +
                    callingFragmentType));
            return null;
        }
        if (parent instanceof InsertableIsSelectedChecker) {
            return (InsertableIsSelectedChecker) parent;
        }
        return getInsertableIsSelectedChecker(parent.getParentFragment(), callingFragmentType);
    }

    /**
     * Returns 0 when no checker was found.
     */
    public int isInsertableSelected(T insertable, InsertableIsSelectedChecker insertableIsSelectedChecker) {
        if (insertableIsSelectedChecker != null) {
            return insertableIsSelectedChecker.isInsertableSelected(insertable);
        }
        return 0;
    }

    protected void setContainerAgent(ContainerAgent containerAgent) {
        this.containerAgent_ = containerAgent;
    }

    /**
     * Sets the version only when VERSION_NAME is present in the arguments; the value passed may
     * still be null if the key maps to null.
     */
    protected void setContainterVersion(Bundle args) {
        if (this.containerAgent_ != null && args.containsKey(VERSION_NAME)) {
            String versionName = args.getString(VERSION_NAME);
            this.containerAgent_.setVersion(versionName);
        }
    }

    /**
     * Unlike the version methods, the title is set even when DOC_NAME is absent, in which case the
     * Bundle yields null.
     */
    protected void setContainterTitle(Bundle args) {
        if (this.containerAgent_ != null) {
            this.containerAgent_.setTitle(args.getString(DOC_NAME));
        }
    }

    protected void hideContainerVersion(Bundle args) {
        if (this.containerAgent_ != null && args.containsKey(VERSION_NAME)) {
            this.containerAgent_.hideVersion();
        }
    }

    /**
     * Receives title and version display updates from the helper.
     */
    public interface ContainerAgent {
        void setTitle(String title);

        void setVersion(String version);

        void hideVersion();
    }

    /**
     * Looks up the release package whose revision and part number equal the given values and
     * restricts the importer to it. The request uses the insertable's part number, while matching
     * uses the partNumber argument. Only the first match is applied; if none matches, nothing
     * changes beyond stopping the loading indicator.
     */
    public void getDerivedRevisionByPartForDocument(final T insertable, final String revision,
                                                    final String partNumber,
                                                    final BTBaseDocumentImporter baseDocumentImporter) {
        String companyId = getCompanyId(baseDocumentImporter);
        if (companyId == null) {
            Timber.e("Unable to get company ID for insertable");
            return;
        }
        BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.empty_string));
        BTApiManager.getService().getRevisionsByPartId(companyId, insertable.getPartNumber(),
                insertable.getInsertable().getElement().getType().ordinal())
                .enqueue(new BTCallback<BTPartReleasePackageListResponse>() {
                    @Override
                    public void onSuccess(BTPartReleasePackageListResponse response, Response response2) {
                        for (BTPartReleasePackage btprp : response.getItems()) {
                            BTInsertableDisplay insertableDisplay = (BTInsertableDisplay) insertable.clone();
                            if (revision.equals(btprp.getRevision()) &&
                                    partNumber.equals(btprp.getPartNumber())) {
                                insertableDisplay.setReleasePackage(btprp);
                                // When the parent is the part studio import container, the
                                // revisioned insertable is recorded there before the restriction
                                // is set and the lists are rebuilt.
                                Fragment parentFragment = baseDocumentImporter.getParentFragment();
                                if (parentFragment != null && parentFragment instanceof
                                        BTPartStudioImportEditorContainer) {
                                    BTPartStudioImportEditorContainer partStudioImportEditorContainer =
                                            (BTPartStudioImportEditorContainer) parentFragment;
                                    partStudioImportEditorContainer.setLastRevisionedInsertable(insertableDisplay.getInsertable());
                                }
                                baseDocumentImporter.setRevisionRestriction(btprp.getId(), insertableDisplay);
                                baseDocumentImporter.updateInsertableLists();
                                // Stops at the first match so the restriction and list rebuild
                                // happen once.
                                break;
                            }

                        }
                        // Runs after the loop whether or not a package matched.
                        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        Timber.e(error);
                        BTToastMaster.addToast(R.string.error_loading_release_package, BTToastMaster.ToastType.ERROR);
                        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                    }
                });
    }
}
