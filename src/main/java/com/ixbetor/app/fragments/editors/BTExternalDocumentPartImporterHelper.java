/*
 * Loads the parts, part studios and assemblies of one version of an external document into lists
 * held by the helpers passed in, and under the managed workflow also loads the latest revisioned
 * ones, then points the importer's list views at the matching adapters once everything has
 * arrived. reloadInsertableElements resets the loaded flags and lists and starts up to four REST
 * requests. Each callback sets a flag and calls processCompletion or processRevisionedCompletion,
 * which do nothing until allLoaded sees every required flag set. Configured elements are fetched
 * through websocket queries whose waiting counters must fall back to zero before the matching
 * parts or assemblies flag is set. checkForSwitchRevisions, run when loading completes, reads the
 * feature's stored revision to decide whether the revisions view is shown, and
 * getDerivedRevisionByPartForDocument fetches a release package for a revision that is not in the
 * loaded list.
 */
package com.ixbetor.app.fragments.editors;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.EnableImportRevisionsToggleEvent;
import com.ixbetor.app.events.ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterReferencePartStudioModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTInsertable;
import com.ixbetor.app.rest.data.BTInsertableResponse;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.services.BTWebsocketSubscription;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterDerived;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.ui.BTUiGetRevisionConfigurationResponse;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureGeometry;
import com.ixbetor.serialize.ui.document.BTUiInsertablePart;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Shared loading and completion logic for the external document importers. Apart from the two last
 * allLoaded results and whether the part-studio response has arrived, all state lives in the
 * helpers and importers passed in.
 */
public class BTExternalDocumentPartImporterHelper {
    /**
     * Result of the most recent allLoaded check made by processCompletion. It keeps its value
     * after the call returns and is only overwritten by the next call.
     */
    boolean isAllLoadedInCompletion_ = false;
    /**
     * Result of the most recent allLoaded check made by processRevisionedCompletion, kept in the
     * same way as the field above.
     */
    boolean isAllLoadedInRevisionedCompletion_ = false;
    /**
     * Whether the part-studio insertables response of the current load has arrived.
     */
    private boolean partStudiosResponded_ = false;

    /**
     * Starts a fresh load for the document and version stored in the importer's arguments. The
     * assembly and part-studio requests always go out, and the two latest-revision requests go out
     * only when isUsingManagedWorkflow is set. Every callback reports back through
     * processCompletion or processRevisionedCompletion, so the lists are only shown once every
     * required flag is set. If the document id or version is empty, the lists are cleared but no
     * request is sent, so the flags stay false and neither completion handler gets past allLoaded.
     */
    protected void reloadInsertableElements(final BTDocumentElementService elementService, final BTBaseDocumentImporterHelper<BTInsertableDisplay, ?> baseDocumentImporterHelper,
                                            final BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper,
                                            final BTGraphicsElementFragment fragment, ListView progressListView, final BTExternalDocumentPartImporter externalDocumentPartImporter,
                                            final BTChangeConfigurationExternalDocumentPartImporter changeConfigExternalDocumentPartImporter, final EditText searchView,
                                            final Fragment parentFragment, final BTCancelContext cancelContext, final boolean isUsingManagedWorkflow) {
        // Every loaded flag and partStudiosResponded_ start false, so allLoaded stays false until
        // each request of this reload has reported back. Without this reset, flags left over from
        // an earlier load could let the completion handlers run on half-filled lists.
        baseDocumentPartImporterHelper.revisionedAssembliesLoaded_ = false;
        baseDocumentPartImporterHelper.revisionedPartsLoaded_ = false;
        baseDocumentPartImporterHelper.assemblyLoaded_ = false;
        baseDocumentPartImporterHelper.partsLoaded_ = false;
        partStudiosResponded_ = false;
        // The callbacks only ever append to these collections, so they are emptied here. Otherwise
        // results from an earlier load would be shown twice.
        baseDocumentImporterHelper.allInsertables_.clear();
        baseDocumentImporterHelper.allRevisionedInsertables_.clear();
        JavaUtils.clearMap(baseDocumentImporterHelper.elementIdToInsertables_);
        String documentId;
        String version;
        // One of the two importers must be non-null. If both are given, the change-configuration
        // importer supplies the document id and version.
        if (changeConfigExternalDocumentPartImporter != null) {
            documentId = changeConfigExternalDocumentPartImporter.getArguments().getString("doc_id");
            version = changeConfigExternalDocumentPartImporter.getArguments().getString("version");
        } else {
            documentId = externalDocumentPartImporter.getArguments().getString("doc_id");
            version = externalDocumentPartImporter.getArguments().getString("version");
        }


        if (!TextUtils.isEmpty(documentId) && !TextUtils.isEmpty(version)) {
            // first try to load any assemblies for the current document.

            DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> reloadInsertableElements external ");
            DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> Assembly Loaded: Calling BTApiManager.getInsertables (documentId = "+documentId+", version = "+version+", filter = "+elementService.getAssemblyFilter());
            DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> Assembly Loaded: isUsingManagedWorkflow "+isUsingManagedWorkflow);

            // Copies of the id and version that the assembly callbacks below capture for their
            // configuration queries and log messages.
            final String finalDocumentId = documentId;
            final String finalVersion = version;

            // Handles the assembly insertables of the requested version. In either outcome it sets
            // assemblyLoaded_ and then calls processCompletion.
            final BTCancelableCallback<BTInsertableResponse> assemblyVersionCallback = new BTCancelableCallback<BTInsertableResponse>(cancelContext) {
                @Override
                protected void onSuccess(BTInsertableResponse btInsertableResponse, Response response) {
                    DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> Assembly Loaded response : "+btInsertableResponse.toString());
                    for (BTInsertable insertable : btInsertableResponse.getItems()) {
                        // In change-configuration mode only the assembly whose element id equals
                        // the importer's elementId_ is kept. Items of any other element type still
                        // go through. For example, an assembly with a different element id is
                        // skipped, but a part studio is kept.
                        if (changeConfigExternalDocumentPartImporter != null) {
                            if (insertable.getElementType().equals("ASSEMBLY") &&
                                    !insertable.getElementId().equals(changeConfigExternalDocumentPartImporter.elementId_)) {
                                continue;
                            } else {
                                DebugUtils.TimberLog(true,Log.VERBOSE,"Change configuration, received assembly: " + changeConfigExternalDocumentPartImporter.elementId_);
                            }
                        }
                        BTInsertableDisplay insertableDisplay = new BTInsertableDisplay(insertable);
                        // An assembly with configuration parameters is not added directly.
                        // processConfigurations queries its configured contents, and its display
                        // is added when that query answers or fails. An assembly without
                        // parameters is added at once, with no parent id.
                        List<BTMConfigurationParameter> parameters = insertableDisplay.getConfigParams();
                        if (parameters != null && parameters.size() > 0) {
                            processConfigurations(insertableDisplay, finalDocumentId, finalVersion,
                                    insertable.getElementId(), elementService, parentFragment,
                                    fragment, externalDocumentPartImporter, changeConfigExternalDocumentPartImporter,
                                    baseDocumentPartImporterHelper, baseDocumentImporterHelper, searchView, isUsingManagedWorkflow);
                        } else {
                            baseDocumentPartImporterHelper.addInsertableDisplay(insertableDisplay, null, baseDocumentImporterHelper);
                        }
                    }

                    // The flag is set here even if configured-assembly queries are still open.
                    // Those queries are counted in configInsertablesWaitingCount_, which holds
                    // back partsLoaded_ instead.
                    baseDocumentPartImporterHelper.assembliesAccessDenied_ = false;
                    baseDocumentPartImporterHelper.assemblyLoaded_ = true;
                    processCompletion(baseDocumentImporterHelper, externalDocumentPartImporter,
                            changeConfigExternalDocumentPartImporter, baseDocumentPartImporterHelper,
                            searchView, isUsingManagedWorkflow, parentFragment);
                }

                @Override
                protected void onFailure(RetrofitError retrofitError) {
                    DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> Assembly Loaded response : "+retrofitError.toString());
                    // A 403 only records that access to assemblies was denied, with no toast. Any
                    // other failure logs the error and shows an error toast. In both cases the
                    // loaded flag is set afterwards so that one failed request cannot stop
                    // completion for good.
                    if ((retrofitError.getResponse() != null) &&
                            (retrofitError.getResponse().code() == 403)) {

                        DebugUtils.TimberLog(true,Log.INFO,"Importer >> " + String.format(
                                "ACCESS_DENIED: Failed to load the insertables for %1$s document and %2$s version.",
                                finalDocumentId, finalVersion));

                        baseDocumentPartImporterHelper.assembliesAccessDenied_ = true;
                    } else {
                        DebugUtils.TimberLog(true,Log.INFO,"Importer >> " + String.format(
                                "Failed to load the insertables for %1$s document and %2$s version.",
                                finalDocumentId, finalVersion));
                        BTToastMaster.addToast(R.string.linked_docs_load_error_assemblies, BTToastMaster.ToastType.ERROR);
                    }

                    baseDocumentPartImporterHelper.assemblyLoaded_ = true;
                    processCompletion(baseDocumentImporterHelper, externalDocumentPartImporter,
                            changeConfigExternalDocumentPartImporter, baseDocumentPartImporterHelper,
                            searchView, isUsingManagedWorkflow, parentFragment);
                }
            };
            // Handles the latest revisioned assemblies under the managed workflow. Items with a
            // configuration id get their configuration through
            // processRevisionedAssemblyConfigurations. Items without one are added to the
            // revisioned list at once.
            final BTCancelableCallback<BTInsertableResponse> assemblyRevisionedCallback = new BTCancelableCallback<BTInsertableResponse>(cancelContext) {
                @Override
                protected void onSuccess(BTInsertableResponse btInsertableResponse, Response response) {
                    for (BTInsertable insertable : btInsertableResponse.getItems()) {
                        BTInsertableDisplay insertableDisplay = new BTInsertableDisplay(insertable);
                        if (!TextUtils.isEmpty(insertable.getConfigurationId())) {
                            processRevisionedAssemblyConfigurations(insertableDisplay, finalDocumentId,
                                    finalVersion, insertable.getId(), elementService, fragment,
                                    baseDocumentImporterHelper, baseDocumentPartImporterHelper,
                                    externalDocumentPartImporter, changeConfigExternalDocumentPartImporter,
                                    searchView, isUsingManagedWorkflow);
                        } else {
                            baseDocumentImporterHelper.allRevisionedInsertables_.add(insertableDisplay);
                        }
                    }
                    // If configuration queries are still open when the loop ends, the flag stays
                    // false. The last onCompleted of those queries sets it once the counter
                    // reaches zero.
                    if (baseDocumentPartImporterHelper.revisionedAssemblyConfigInsertablesWaitingCount_ == 0) {
                        baseDocumentPartImporterHelper.assembliesAccessDenied_ = false;
                        baseDocumentPartImporterHelper.revisionedAssembliesLoaded_ = true;
                    }
                    processRevisionedCompletion(baseDocumentPartImporterHelper, externalDocumentPartImporter,
                            changeConfigExternalDocumentPartImporter, searchView, isUsingManagedWorkflow,
                            fragment, baseDocumentImporterHelper);
                }

                @Override
                protected void onFailure(RetrofitError retrofitError) {
                    // Uses the same 403 rule as the assembly-version callback, but with no toast
                    // in either case. The revisioned flag is still set so that completion can go
                    // ahead.
                    if ((retrofitError.getResponse() != null) &&
                            (retrofitError.getResponse().code() == 403)) {
                        baseDocumentPartImporterHelper.assembliesAccessDenied_ = true;
                    } else {
                        DebugUtils.TimberLog(true,Log.INFO,"Importer >> " + String.format(
                                "Failed to load the insertables for %1$s document and %2$s version.",
                                finalDocumentId, finalVersion));
                    }

                    baseDocumentPartImporterHelper.revisionedAssembliesLoaded_ = true;
                    processRevisionedCompletion(baseDocumentPartImporterHelper, externalDocumentPartImporter,
                            changeConfigExternalDocumentPartImporter, searchView, isUsingManagedWorkflow,
                            fragment, baseDocumentImporterHelper);
                }
            };

            // A second pair of captured copies, used by the part-studio callbacks and their
            // configuration queries.
            final String finalDocumentId2 = documentId;
            final String finalVersion2 = version;

            // The assembly request for the given version is always made. The matching
            // latest-revision request is only made under the managed workflow.
            BTApiManager.getInsertables(documentId, version, elementService.getAssemblyFilter(), assemblyVersionCallback);
            if (isUsingManagedWorkflow) {
                BTApiManager.getLatestInsertables(documentId, elementService.getAssemblyFilter(), assemblyRevisionedCallback);
            } else {
                // Without the managed workflow there is no revisioned assembly request to wait
                // for. processCompletion is called straight away, and it only acts once allLoaded
                // is true.
                processCompletion(baseDocumentImporterHelper, externalDocumentPartImporter,
                        changeConfigExternalDocumentPartImporter, baseDocumentPartImporterHelper,
                        searchView, isUsingManagedWorkflow, parentFragment);
            }

            // The progress list is hidden as soon as the requests have been sent, not when they
            // return.
            progressListView.setVisibility(View.GONE);

            // Both counters start from zero before the part-studio requests, because
            // processConfigurations and processRevisionedConfigurations add one for each
            // configured element they query.
            baseDocumentPartImporterHelper.configInsertablesWaitingCount_ = 0;
            baseDocumentPartImporterHelper.revisionedConfigInsertablesWaitingCount_ = 0;
            // Handles the part studios of the requested version. It builds the top-level
            // part-studio displays, groups child insertables by parent id, and sets
            // partStudiosResponded_ so that configuration queries can tell when their own count is
            // final.
            final BTCancelableCallback<BTInsertableResponse> callback = new BTCancelableCallback<BTInsertableResponse>(cancelContext) {

                @Override
                protected void onSuccess(BTInsertableResponse insertableResponse, Response retrofitResponse) {
                    // First pass through the insertables from this element creating insertable displayers
                    // for the part studios.
                    ArrayList<BTInsertableDisplay> topLevelInsertables = new ArrayList <BTInsertableDisplay>();
                    for (BTInsertable insertable : insertableResponse.getItems()) {
                        BTInsertableDisplay insertableDisplay = new BTInsertableDisplay(insertable);
                        // In change-configuration mode, part studios other than the importer's
                        // elementId_ are skipped. Other element types are kept, as in the assembly
                        // callback.
                        if (changeConfigExternalDocumentPartImporter != null) {
                            if (insertable.getElementType().equals("PARTSTUDIO") &&
                                    !insertable.getElementId().equals(changeConfigExternalDocumentPartImporter.elementId_)) {
                                continue;
                            } else {
                                DebugUtils.TimberLog(true,Log.VERBOSE,"Change configuration, received part studio: " + changeConfigExternalDocumentPartImporter.elementId_);
                            }
                        }
                        // A part studio with no parent id is a top-level entry. It is always
                        // listed, and if it is configured, processConfigurations also fetches its
                        // configured parts, which are later inserted right after it. A part studio
                        // entry that has a parent id is stored under that parent in
                        // elementIdToInsertables_. Items of other element types are ignored.
                        if (insertable.getElementType().equals("PARTSTUDIO") && insertable.getParentId() == null) {
                            List<BTMConfigurationParameter> parameters = insertableDisplay.getConfigParams();
                            topLevelInsertables.add(insertableDisplay);
                            if (parameters != null && parameters.size() > 0) {
                                processConfigurations(insertableDisplay, finalDocumentId2, finalVersion2, insertable.getElementId(),
                                        elementService, parentFragment, fragment,
                                        externalDocumentPartImporter, changeConfigExternalDocumentPartImporter,
                                        baseDocumentPartImporterHelper, baseDocumentImporterHelper, searchView, isUsingManagedWorkflow);
                            }
                        } else if (insertable.getElementType().equals("PARTSTUDIO")) {
                            // Keep track of other part studios so that we can associate them with
                            // the appropriate top level part studio.
                            JavaUtils.addToListMap(baseDocumentImporterHelper.elementIdToInsertables_,
                                    insertable.getParentId(), insertableDisplay);
                        }
                    }

                    // Now add all top level insertables and
                    // any children they may have.
                    for (BTInsertableDisplay topLevelInsertable : topLevelInsertables) {
                        // Each top-level entry is followed directly by its children of part type,
                        // so the flat list reads part studio, then its parts. Every child,
                        // whatever its type, is also added to the top-level insertable's children
                        // list. For example, a part studio P with children A (a part) and W
                        // (another type) adds P and A to allInsertables_, and both A and W to P's
                        // children.
                        baseDocumentImporterHelper.allInsertables_.add(topLevelInsertable);

                        // Associate all of the child parts with this part studio.
                        List<BTInsertableDisplay> children =
                                baseDocumentImporterHelper.elementIdToInsertables_.get(topLevelInsertable.getId());
                        BTUiBaseInsertable btUiBaseInsertable = topLevelInsertable.getInsertable();
                        if (children != null) {
                            for (BTInsertableDisplay child : children) {
                                if(child.getType() == BTInsertableDisplay.TYPE_PART){
                                    baseDocumentImporterHelper.allInsertables_.add(child);
                                }
                                btUiBaseInsertable.getChildren().add(child.getInsertable());
                            }
                        }
                        // Stores the insertable back on the display after its children list has
                        // been extended.
                        topLevelInsertable.setInsertable(btUiBaseInsertable);
                    }

                    // This flag is set before the counter is checked. If configuration queries are
                    // still open, partsLoaded_ stays false here and is set by the onCompleted that
                    // brings the counter to zero.
                    partStudiosResponded_ = true;
                    if (baseDocumentPartImporterHelper.configInsertablesWaitingCount_ == 0) {
                        baseDocumentPartImporterHelper.partsAccessDenied_ = false;
                        baseDocumentPartImporterHelper.partsLoaded_ = true;
                    }

                    processCompletion(baseDocumentImporterHelper, externalDocumentPartImporter,
                            changeConfigExternalDocumentPartImporter, baseDocumentPartImporterHelper,
                            searchView, isUsingManagedWorkflow, parentFragment);
                }

                @Override
                protected void onFailure(RetrofitError e) {
                    // A 403 marks parts as access-denied without a toast. Any other failure logs
                    // the error and shows the parts error toast.
                    if ((e.getResponse() != null) && (e.getResponse().code() == 403)) {
                        baseDocumentPartImporterHelper.partsAccessDenied_ = true;
                    } else {

                        DebugUtils.TimberLog(true,Log.INFO,"Importer >> " + String.format(
                                "Failed to load the insertables for %1$s document and %2$s version.",
                                finalDocumentId2, finalVersion2));

                        BTToastMaster.addToast(R.string.linked_docs_load_error_parts, BTToastMaster.ToastType.ERROR);
                    }

                    // After a failure no configuration queries were started from this response, so
                    // both flags are set at once.
                    partStudiosResponded_ = true;
                    baseDocumentPartImporterHelper.partsLoaded_ = true;
                    processCompletion(baseDocumentImporterHelper, externalDocumentPartImporter,
                            changeConfigExternalDocumentPartImporter, baseDocumentPartImporterHelper,
                            searchView, isUsingManagedWorkflow, parentFragment);
                }
            };
            // Handles the latest revisioned part studios under the managed workflow. It only takes
            // part-studio items, and items with a configuration id wait for
            // processRevisionedConfigurations before they are added.
            final BTCancelableCallback<BTInsertableResponse> partStudioRevisionedCallback = new BTCancelableCallback<BTInsertableResponse>(cancelContext) {

                @Override
                protected void onSuccess(BTInsertableResponse insertableResponse, Response retrofitResponse) {
                    for (BTInsertable insertable : insertableResponse.getItems()) {
                        // While a derived feature is the active feature, flattened bodies are left
                        // out of the revisioned list.
                        if (fragment.getModel().getActiveFeature() != null &&
                                fragment.getModel().getActiveFeature().getFeatureSpec()
                                        .getFeatureType().equals(BTFullFeatureType.DERIVED.getFeatureTypeName())) {
                            if (insertable.getIsFlattenedBody()) {
                                continue;
                            }
                        }
                        BTInsertableDisplay insertableDisplay = new BTInsertableDisplay(insertable);
                        if (insertable.getElementType().equals("PARTSTUDIO")) {
                            // The revisioned path uses the insertable's own id and revision id,
                            // not its element id, and a configuration id is what marks an item as
                            // configured.
                            if (!TextUtils.isEmpty(insertable.getConfigurationId())) {
                                processRevisionedConfigurations(insertableDisplay, finalDocumentId2, finalVersion2,
                                        insertable.getId(), elementService, fragment, baseDocumentImporterHelper,
                                        baseDocumentPartImporterHelper, externalDocumentPartImporter,
                                        changeConfigExternalDocumentPartImporter, searchView, isUsingManagedWorkflow);
                            } else {
                                baseDocumentImporterHelper.allRevisionedInsertables_.add(insertableDisplay);
                            }
                        }
                    }
                    // As with the assemblies, the flag is only set here if every configuration
                    // query has already finished. Otherwise the last onCompleted in
                    // processRevisionedConfigurations sets it.
                    if (baseDocumentPartImporterHelper.revisionedConfigInsertablesWaitingCount_ == 0) {
                        baseDocumentPartImporterHelper.partsAccessDenied_ = false;
                        baseDocumentPartImporterHelper.revisionedPartsLoaded_ = true;
                    }
                    processRevisionedCompletion(baseDocumentPartImporterHelper, externalDocumentPartImporter,
                            changeConfigExternalDocumentPartImporter, searchView, isUsingManagedWorkflow,
                            fragment, baseDocumentImporterHelper);
                }

                @Override
                protected void onFailure(RetrofitError e) {
                    if ((e.getResponse() != null) && (e.getResponse().code() == 403)) {
                        baseDocumentPartImporterHelper.partsAccessDenied_ = true;
                    } else {

                        DebugUtils.TimberLog(true,Log.INFO,"Importer >> " + String.format(
                                "Failed to load the insertables for %1$s document and %2$s version.",
                                finalDocumentId2, finalVersion2));
                    }

                    // Failure sets the revisioned parts flag after the access-denied check, so
                    // allLoaded is not held back by this request.
                    baseDocumentPartImporterHelper.revisionedPartsLoaded_ = true;
                    processRevisionedCompletion(baseDocumentPartImporterHelper, externalDocumentPartImporter,
                            changeConfigExternalDocumentPartImporter, searchView, isUsingManagedWorkflow,
                            fragment, baseDocumentImporterHelper);
                }
            };
            // The part-studio request for the given version is always made. The latest request
            // also asks the filter to include wires.
            BTApiManager.getInsertables(documentId, version, elementService.getPartStudioFilter(), callback);
            if (isUsingManagedWorkflow) {
                // This callback is latest version of the Part Studio
                BTApiManager.getLatestInsertables(documentId, elementService.getPartStudioFilter()
                                .setIncludeWires(true), partStudioRevisionedCallback);
            } else {
                // Without the managed workflow nothing revisioned is fetched. The flag is set and
                // processRevisionedCompletion is called, though allLoaded ignores the revisioned
                // flags in this mode anyway.
                baseDocumentPartImporterHelper.revisionedPartsLoaded_ = true;
                processRevisionedCompletion(baseDocumentPartImporterHelper, externalDocumentPartImporter,
                        changeConfigExternalDocumentPartImporter, searchView, isUsingManagedWorkflow,
                        fragment, baseDocumentImporterHelper);
            }
        }
    }

    /**
     * Builds the parameter list for one configured part studio or assembly and opens a websocket
     * query for its configured contents. It starts from each parameter's default value. When
     * importing from a linked document whose derived feature has no revision, it reorders the list
     * after the feature's stored configuration. In change-configuration mode it applies the
     * current configuration once. The query is counted in configInsertablesWaitingCount_, and its
     * callbacks insert the results into allInsertables_ and report to processCompletion.
     */
    private void processConfigurations(final BTInsertableDisplay insertableDisplay, final String finalDocumentId2,
                                       final String finalVersion2, final String id, final BTDocumentElementService elementService,
                                       final Fragment fragment,  final BTGraphicsElementFragment graphicsElementFragment,
                               final BTExternalDocumentPartImporter externalDocumentPartImporter,
                               final BTChangeConfigurationExternalDocumentPartImporter changeConfigExternalDocumentPartImporter,
                               final BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper,
                               final BTBaseDocumentImporterHelper baseDocumentImporterHelper, final EditText searchView,
                               final boolean isUsingManagedWorkflow) {
        // These early returns happen before anything is counted, so the waiting counter and the
        // loaded flags are left as they were.
        if (elementService == null){
            return;
        }
        if (nullFeatureModel(fragment)) return;
        List<BTMParameter> defaultParameters = new ArrayList<>();
        Map<String, BTMParameter> defaultParameterMap = new HashMap<>();
        List<BTMParameter> configParams = null;

        BTParameterModel parameterModel = null;
        String linkedDocumentId = "";
        boolean isLinkedDocument = false;
        // The stored build-function parameter and the linked-document test are only available when
        // the fragment is a part-studio import container. isLinkedDocument is true when the
        // activity's document id differs from the feature's linked document id.
        if (fragment instanceof  BTPartStudioImportEditorContainer) {
            BTFeatureModel featureModel = ((BTPartStudioImportEditorContainer) fragment).getFeature();
            final String BUILD_FUNCTION_ID = "buildFunction";
            parameterModel = featureModel.getParameterById(BUILD_FUNCTION_ID);
            linkedDocumentId = featureModel.getLinkedDocumentId();
            isLinkedDocument = (fragment.getActivity() instanceof BTDocumentActivity &&
                    !((BTDocumentActivity) fragment.getActivity()).getDocumentId().equals(linkedDocumentId));
        }


        if (parameterModel != null && isLinkedDocument) {
            BTMParameter parameter = parameterModel.getMessageObject();
            if (parameter != null && parameter instanceof BTMParameterDerived) {
                BTMParameterDerived parameterDerived = (BTMParameterDerived) parameter;
                BTRevisionCustomData revisionCustomData = parameterDerived.getRevisionData();
                // This is true only when revision data exists and its revision text is empty.
                // Together with the null case, it means no revision has been chosen, so the
                // derived feature's stored configuration drives the ordering.
                boolean isRevisionEmpty = revisionCustomData != null && (revisionCustomData != null && TextUtils.isEmpty(revisionCustomData.getRevision()));
                if (revisionCustomData == null || isRevisionEmpty) {
                    configParams = parameterDerived.getConfiguration();
                } else if (externalDocumentPartImporter != null) {
                    externalDocumentPartImporter.switchToShowRevisions_ = true;
                }
            }
        }


        // One default-valued parameter is made for each configuration parameter. The first one
        // that cannot be converted is logged and stops the loop. defaultParameters is then shorter
        // than getConfigParams(), and in the default path the size check further down skips the
        // query for this element.
        for (BTMConfigurationParameter configuration : insertableDisplay.getConfigParams()) {
            BTMParameter defaultParameter = BTUtils.getParameterWithDefaultValue(configuration);
            if (defaultParameter != null) {
                defaultParameters.add(defaultParameter);
                defaultParameterMap.put(defaultParameter.getParameterId(), defaultParameter);
            }
            else {
                Timber.w("Unable to understand configuration %s (%s)", configuration.getParameterName(),
                        configuration.getParameterId());
                break;
            }
        }

        //Keep the order of defaultParameters based on configParams
        List<BTMParameter> sortedParameters = new ArrayList<>();
        // Stored parameters that have a matching default id come first, in stored order and with
        // their stored values. Defaults with no stored counterpart follow in their own order. For
        // example, stored [B, A] with defaults [A, B, C] gives [stored B, stored A, default C].
        if(configParams != null) {
            for (BTMParameter configParam : configParams) {
                for (BTMParameter defaultParameter : defaultParameters) {
                    if (defaultParameter.getParameterId().equals(configParam.getParameterId())) {
                        sortedParameters.add(configParam);
                        break;
                    }
                }
            }
            for (BTMParameter defaultParameter : defaultParameters) {
                boolean contains = false;
                for (BTMParameter configParam : configParams) {
                    if (defaultParameter.getParameterId().equals(configParam.getParameterId())) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    sortedParameters.add(defaultParameter);
                }
            }
            // The merged list is passed on together with the import container before it is used in
            // the query.
            baseDocumentPartImporterHelper.adjustForConfiguredConfigurations(sortedParameters, (BTAbstractImportEditorContainer)fragment);
        } else {
            sortedParameters = defaultParameters;
        }


        // apply the current configurations once, if there are any
        if (changeConfigExternalDocumentPartImporter != null &&
                changeConfigExternalDocumentPartImporter.currentConfigurations_ != null &&
                changeConfigExternalDocumentPartImporter.currentConfigurations_.size() != 0 &&
                !changeConfigExternalDocumentPartImporter.isCurrentConfigurationsProcessed_) {
            // Each sorted parameter whose id matches one of the importer's current configurations
            // is passed, together with that configuration, to
            // BTUtils.getParameterWithDefaultValue.
            for(BTMParameter sortedParam : sortedParameters) {
                for (BTMConfigurationParameter parameter : changeConfigExternalDocumentPartImporter.currentConfigurations_) {
                    if(sortedParam.getParameterId().equals(parameter.getParameterId())) {
                        BTUtils.getParameterWithDefaultValue(parameter, sortedParam);
                        break;
                    }
                }
            }
            // Marking the configurations as processed means a later call skips them, for example
            // one for a second configured element or a later reload on the same importer.
            changeConfigExternalDocumentPartImporter.isCurrentConfigurationsProcessed_ = true;
        }

        // The query is only sent when the parameter list is complete. The counter goes up before
        // subscribing so that the decrement in onSuccess or onError always has a matching
        // increment. isAssembly picks the assembly or part-studio filter.
        if (sortedParameters.size() == insertableDisplay.getConfigParams().size()) {
            baseDocumentPartImporterHelper.configInsertablesWaitingCount_++;
            final boolean isAssembly = (insertableDisplay.getType() == BTInsertableDisplay.TYPE_ASSEMBLY);
            BTWebsocketSubscription insertablesSubscription = elementService.getInsertablesFromDocument(
                    finalDocumentId2, finalVersion2, insertableDisplay.getElementId(),
                    isAssembly ? elementService.getAssemblyFilter() :
                            elementService.getPartStudioFilter(),
                    sortedParameters, graphicsElementFragment.getElementId(),
                    new BTWebsocketCallback<BTUiQueryAssemblyInsertableElementsResponse>() {
                        @Override
                        protected void onSuccess(BTUiQueryAssemblyInsertableElementsResponse response) {
                            // The decrement comes first, so that onCompleted sees the updated
                            // count when it decides whether the load is finished.
                            baseDocumentPartImporterHelper.configInsertablesWaitingCount_--;
                            insertableDisplay.setUpdatedThumbnailUri(response.getUpdatedThumbnailUri());
                            // Finds where to insert the results. Each list entry moves insertAt
                            // forward by one, and the scan stops just past the first part-studio
                            // or assembly entry with the same element id. For example, in [P1, a,
                            // b, P2, c], querying P2 gives 4, so the new parts go between P2 and
                            // c. If no entry matches, insertAt ends at the list size and the parts
                            // are appended.
                            int insertAt = 0;
                            for (Object insertable : baseDocumentImporterHelper.allInsertables_) {
                                if(insertable instanceof BTInsertableDisplay) {
                                    BTUiBaseInsertable insertableDisplayInsertable = ((BTInsertableDisplay)insertable).getInsertable();
                                    if ((insertableDisplayInsertable instanceof BTUiInsertablePartStudio ||
                                            insertableDisplayInsertable instanceof BTUiInsertableAssembly) &&
                                            ((BTInsertableDisplay) insertable).getElementId().equals(insertableDisplay.getElementId())) {
                                        DebugUtils.TimberLog(true,Log.VERBOSE,"Configured Insertables- found PS insertable");
                                        // insert right after the matching part studio or assembly
                                        insertAt++;
                                        break;
                                    }
                                }
                                insertAt++;
                            }
                            // Brings the display's configuration values in line with the
                            // configuration the server returned, before its contents are listed.
                            baseDocumentImporterHelper.adjustConfigurationValues(insertableDisplay.getConfigParams(), response.getConfiguration());
                            // Inserts at consecutive indexes while holding the list's lock. Parts
                            // and feature geometry become new displays with the updated thumbnail
                            // and the element id as parent. An assembly entry in the contents adds
                            // this element's own display with no parent, which is how a configured
                            // assembly gets listed.
                            synchronized (baseDocumentImporterHelper.allInsertables_) {
                                for (BTUiBaseInsertable p : response.getContents()) {
                                    BTInsertableDisplay partInsertableDisplay = null;
                                    if (p instanceof  BTUiInsertablePart) {
                                        partInsertableDisplay = new BTInsertableDisplay((BTUiInsertablePart)p, response.getUpdatedThumbnailUri());
                                        baseDocumentPartImporterHelper.addInsertableDisplay(insertAt++, partInsertableDisplay, id, baseDocumentImporterHelper);
                                    }
                                    else if (p instanceof  BTUiInsertableFeatureGeometry) {
                                        partInsertableDisplay = new BTInsertableDisplay((BTUiInsertableFeatureGeometry)p, response.getUpdatedThumbnailUri());
                                        baseDocumentPartImporterHelper.addInsertableDisplay(insertAt++, partInsertableDisplay, id, baseDocumentImporterHelper);
                                    }
                                    else if (p instanceof BTUiInsertableAssembly){
                                        baseDocumentPartImporterHelper.addInsertableDisplay(insertAt++, insertableDisplay, null, baseDocumentImporterHelper);
                                    }
                                }
                            }
                        }

                        @Override
                        protected void onError() {
                            // On error a configured assembly is still listed once, without its
                            // configured contents. A configured part studio needs nothing here,
                            // because the part-studio callback already listed it.
                            baseDocumentPartImporterHelper.configInsertablesWaitingCount_--;
                            if (isAssembly) {
                                baseDocumentImporterHelper.allInsertables_.add(insertableDisplay);
                            }

                            Timber.e("Unable to get configuration insertables for element: %s", insertableDisplay.getElementId());
                        }

                        @Override
                        protected void onCompleted() {
                            // partsLoaded_ waits for both the part-studio response and a zero
                            // count. This also covers configured-assembly queries, which use the
                            // same counter. The last query to finish then lets processCompletion
                            // go ahead.
                            if (partStudiosResponded_ && baseDocumentPartImporterHelper.configInsertablesWaitingCount_ == 0) {
                                baseDocumentPartImporterHelper.partsAccessDenied_ = false;
                                baseDocumentPartImporterHelper.partsLoaded_ = true;
                            }
                            processCompletion(baseDocumentImporterHelper, externalDocumentPartImporter,
                                    changeConfigExternalDocumentPartImporter, baseDocumentPartImporterHelper,
                                    searchView, isUsingManagedWorkflow, fragment);
                        }
                    });
            // The subscription is kept in viewSubscriptions together with the other subscriptions
            // for the view.
            baseDocumentPartImporterHelper.viewSubscriptions.add(insertablesSubscription);
        }
    }

    /**
     * Runs after each non-revisioned callback and does nothing until allLoaded is true. It can be
     * reached more than once for one load, and every call made while allLoaded is true repeats the
     * work below: the revision check, the choice of adapters, refreshing the lists, enabling save,
     * and posting the toggle event.
     */
    private void processCompletion(BTBaseDocumentImporterHelper<BTInsertableDisplay, ?> baseDocumentImporterHelper,
                                   final BTExternalDocumentPartImporter externalDocumentPartImporter,
                                   final BTChangeConfigurationExternalDocumentPartImporter changeConfigurationExternalDocumentPartImporter,
                                   final BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper,
                                   EditText searchView,
                                   boolean isUsingManagedWorkflow,
                                   Fragment fragment) {

        // Returns early while the import container has no feature model, since the revision checks
        // and the adapter choice below depend on it.
        if (nullFeatureModel(fragment)) return;

        DebugUtils.TimberLog(true,Log.VERBOSE,"Waiting Count            : " + baseDocumentPartImporterHelper.configInsertablesWaitingCount_);

        // allLoaded uses the importer's own baseDocumentImporterHelper_, not the parameter, and
        // uses it only for logging. The external importer is checked first, so the
        // change-configuration importer must be non-null when the external one is null.
        if (externalDocumentPartImporter != null) {
            isAllLoadedInCompletion_ = allLoaded(baseDocumentPartImporterHelper, externalDocumentPartImporter.baseDocumentImporterHelper_, isUsingManagedWorkflow);
        } else {
            isAllLoadedInCompletion_ = allLoaded(baseDocumentPartImporterHelper, changeConfigurationExternalDocumentPartImporter.baseDocumentImporterHelper_, isUsingManagedWorkflow);
        }
        if (isAllLoadedInCompletion_) {
            // checkForSwitchRevisions can set switchToShowRevisions_, revision_ and partNumber_ on
            // the external importer, and the branch below reads them.
            checkForSwitchRevisions(fragment, externalDocumentPartImporter, changeConfigurationExternalDocumentPartImporter);

            if (externalDocumentPartImporter != null) {
                DebugUtils.TimberLog(true,Log.VERBOSE,"processCompletion externalDocumentPartImporter");
                ListView partsListview = externalDocumentPartImporter.binding_.importPartsListview;
                ListView assembliesListview = externalDocumentPartImporter.binding_.importAssembliesListview;
                if (partsListview != null){
                    partsListview.setAdapter(baseDocumentPartImporterHelper.partInsertableAdapter_);
                }
                if (assembliesListview != null){
                    assembliesListview.setAdapter(baseDocumentPartImporterHelper.assemblyInsertableAdapter_);
                }
                // The plain lists are kept only when revisions are not shown and no switch to
                // revisions is pending. A switch counts as pending when it was requested and not
                // yet handled. Every other case goes to the revisions view.
                if (!baseDocumentImporterHelper.showRevisions_ &&
                        (!externalDocumentPartImporter.switchToShowRevisions_ ||
                                externalDocumentPartImporter.switchToShowRevisionsHandled_)) {
                    if (partsListview != null){
                        partsListview.setAdapter(baseDocumentPartImporterHelper.partInsertableAdapter_);
                    }
                    if (assembliesListview != null) {
                        assembliesListview.setAdapter(baseDocumentPartImporterHelper.assemblyInsertableAdapter_);
                    }

                    DebugUtils.TimberLog(true,Log.VERBOSE,"processCompletion externalDocumentPartImporter 33333");
                    externalDocumentPartImporter.updateInsertableLists(searchView.getText());
                } else {
                    // The skip flag is set before the toggle is checked, so it is already in place
                    // when the toggle changes. The switch is then marked as handled so that later
                    // completions do not check the toggle again.
                    baseDocumentImporterHelper.showRevisions_ = true;
                    if (externalDocumentPartImporter.switchToShowRevisions_ && !externalDocumentPartImporter.switchToShowRevisionsHandled_) {
                        externalDocumentPartImporter.skipFirstTimeShowRevisionChangedDocumentImporter_ = true;
                        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> 22222 skipFirstTimeShowRevisionChangedDocumentImporter_ " + externalDocumentPartImporter.skipFirstTimeShowRevisionChangedDocumentImporter_);
                        externalDocumentPartImporter.binding_.importRevisionsButton.setChecked(true);
                    }
                    externalDocumentPartImporter.switchToShowRevisionsHandled_ = true;
                    List<BTBaseDocumentPartImporter.CloneableInsertable> updateList = new ArrayList<>();
                    if (!baseDocumentImporterHelper.showRevisions_) {
                        externalDocumentPartImporter.skipFirstTimeRemoveInsertables_ = true;
                        externalDocumentPartImporter.switchToShowRevisionsHandled_ = true;
                        if (partsListview != null){
                            partsListview.setAdapter(baseDocumentPartImporterHelper.partInsertableAdapter_);
                        }
                        if (assembliesListview != null) {
                            assembliesListview.setAdapter(baseDocumentPartImporterHelper.assemblyInsertableAdapter_);
                        }
                        externalDocumentPartImporter.updateInsertableLists(searchView.getText());
                    } else {
                        // In revisions mode both lists use the revision adapters.
                        if (partsListview != null){
                            partsListview.setAdapter(baseDocumentPartImporterHelper.partRevisionsInsertableAdapter_);
                        }

                        if (assembliesListview != null) {
                            assembliesListview.setAdapter(baseDocumentPartImporterHelper.assemblyRevisionsInsertableAdapter_);
                        }
                        baseDocumentImporterHelper.showRevisions_ = true;
                        externalDocumentPartImporter.switchToShowRevisionsHandled_ = true;
                        BTInsertableDisplay insertableDisplay = null;
                        Fragment parentFragment = fragment;
                        BTParameterModel parameterModel = null;
                        // The stored revision is read from the build-function parameter of the
                        // part-studio import container's feature. Other fragments provide no
                        // parameter, and the lookup is skipped.
                        if (parentFragment instanceof BTPartStudioImportEditorContainer) {
                            BTPartStudioImportEditorContainer partStudioImportEditorContainer = (BTPartStudioImportEditorContainer)parentFragment;
                            if (partStudioImportEditorContainer.getFeature() != null) {
                                final String BUILD_FUNCTION_ID = "buildFunction";
                                parameterModel = partStudioImportEditorContainer.getFeature().getParameterById(BUILD_FUNCTION_ID);
                            }
                        } else {
                            parameterModel = null;
                        }
                        if (parameterModel != null) {
                            BTMParameter parameter = parameterModel.getMessageObject();
                            if (parameter != null && parameter instanceof  BTMParameterDerived) {
                                BTMParameterDerived parameterDerived = (BTMParameterDerived) parameter;
                                BTRevisionCustomData revisionCustomData = parameterDerived.getRevisionData();
                                // Here the flag is true when a non-empty revision is stored, which
                                // is the case in which the matching revisioned insertable is
                                // searched for.
                                boolean isRevisionEmpty = revisionCustomData != null && (revisionCustomData != null && !TextUtils.isEmpty(revisionCustomData.getRevision()));
                                if (revisionCustomData != null && isRevisionEmpty) {
                                    String revision = revisionCustomData.getRevision();
                                    String partNumber = revisionCustomData.getPartNumber();
                                    BTInsertableDisplay readOnly = null;
                                    boolean revisionedInsertableFound = false;
                                    // Looks for an exact revision and part-number match. While
                                    // scanning, the last entry with the same part number is kept
                                    // as a fallback. For example, wanting part X at revision B in
                                    // [X rev A, Y rev B] finds no exact match, so X rev A is
                                    // queued to have revision B's release package fetched.
                                    for (BTInsertableDisplay insertable : baseDocumentImporterHelper.allRevisionedInsertables_) {
                                        if (insertable.getRevision().equals(revision) && insertable.getPartNumber().equals(partNumber)) {
                                            revisionedInsertableFound = true;
                                            insertableDisplay = insertable;
                                            break;
                                        }
                                        if (insertable.getPartNumber().equals(partNumber)) {
                                            readOnly = insertable;
                                        }
                                    }
                                    if (!revisionedInsertableFound && readOnly != null) {
                                        updateList.add(new BTBaseDocumentPartImporter.CloneableInsertable(new BTBaseDocumentPartImporter.Revision(partNumber, revision),readOnly));
                                    }
                                }
                            }
                        }
                        // Does the same search for every revision already inserted in the
                        // importer. insertableDisplay ends up holding the last exact match found
                        // by either search.
                        if (externalDocumentPartImporter.insertedRevisions_ != null && externalDocumentPartImporter.insertedRevisions_.size() > 0) {
                            for (BTBaseDocumentPartImporter.Revision currentRevision : externalDocumentPartImporter.insertedRevisions_) {
                                BTInsertableDisplay readOnly = null;
                                boolean revisionedInsertableFound = false;
                                for (BTInsertableDisplay insertable : baseDocumentImporterHelper.allRevisionedInsertables_) {
                                    if (insertable.getRevision().equals(currentRevision.getRevision()) && insertable.getPartNumber().equals(currentRevision.getPartNumber())) {
                                        revisionedInsertableFound = true;
                                        insertableDisplay = insertable;
                                        break;
                                    }
                                    if (insertable.getPartNumber().equals(currentRevision.getPartNumber())) {
                                        readOnly = insertable;
                                    }
                                }
                                if (!revisionedInsertableFound && readOnly != null) {
                                    updateList.add(new BTBaseDocumentPartImporter.CloneableInsertable(currentRevision,readOnly));
                                }
                            }
                        }
                        // Each queued entry gets its release package fetched. Only the last one
                        // passes updateData as true, so the lists are refreshed once. With three
                        // entries the count runs 1, 2, 3, and only the third refreshes.
                        if (updateList.size() > 0) {
                            int len = updateList.size();
                            int count = 0;
                            for (BTBaseDocumentPartImporter.CloneableInsertable cloneableInsertable : updateList) {
                                BTInsertableDisplay currentInsertableDisplay = cloneableInsertable.getInsertableDisplay();
                                BTBaseDocumentPartImporter.Revision revision = cloneableInsertable.getRevision();
                                boolean updateData = ++count == len;
                                DebugUtils.TimberLog(true,Log.VERBOSE,"processCompletion externalDocumentPartImporter 22222");
                                getDerivedRevisionByPartForDocument(currentInsertableDisplay, revision.getRevision(), revision.getPartNumber(), externalDocumentPartImporter, updateData);
                            }
                            DebugUtils.TimberLog(true,Log.VERBOSE,"processCompletion externalDocumentPartImporter 22222868686");
                        } else {
                            // When nothing has to be fetched, the last exact match, if there is
                            // one, is recorded on the importer's parent container, and the lists
                            // are refreshed with the current search text.
                            parentFragment = externalDocumentPartImporter.getParentFragment();
                            BTPartStudioImportEditorContainer partStudioImportEditorContainer = null;
                            if (parentFragment != null && parentFragment instanceof BTPartStudioImportEditorContainer && insertableDisplay != null) {
                                partStudioImportEditorContainer = (BTPartStudioImportEditorContainer) parentFragment;
                                partStudioImportEditorContainer.setLastRevisionedInsertable(insertableDisplay.getInsertable());
                            }
                            DebugUtils.TimberLog(true,Log.VERBOSE,"processCompletion externalDocumentPartImporter 11111");
                            externalDocumentPartImporter.updateInsertableLists(searchView.getText());
                        }
                        DebugUtils.TimberLog(true,Log.VERBOSE,"processCompletion externalDocumentPartImporter 2222211111");
                    }
                    DebugUtils.TimberLog(true,Log.VERBOSE,"processCompletion externalDocumentPartImporter 22222333333");
                }
                DebugUtils.TimberLog(true,Log.VERBOSE,"processCompletion externalDocumentPartImporter 55555");
            } else {
                DebugUtils.TimberLog(true,Log.VERBOSE,"processCompletion externalDocumentPartImporter 44444");
                // The change-configuration importer refreshes its lists with a null filter.
                changeConfigurationExternalDocumentPartImporter.updateInsertableLists(null);
            }
            // Once everything is loaded, save is enabled and the event that enables the
            // import-revisions toggle is posted.
            if (externalDocumentPartImporter != null) {
                externalDocumentPartImporter.enableSaveButton();
            } else {
                changeConfigurationExternalDocumentPartImporter.enableSaveButton();
            }
            BTApplication.bus.post(new EnableImportRevisionsToggleEvent());
        }
    }
    /**
     * Fetches the release packages for the insertable's part number and element type, then
     * attaches the one whose revision and part number equal the arguments. The request uses the
     * insertable's own part number, while the match uses the partNumber argument. The match is
     * attached to the same display object that is in the revisioned list, and the loading
     * indicator is stopped whether or not anything matched. If the company id or parent fragment
     * is missing, it only logs an error and no loading event is posted.
     */
    public void getDerivedRevisionByPartForDocument(final BTInsertableDisplay insertable, final String revision, final String partNumber, final BTBaseDocumentImporter baseDocumentImporter, final boolean updateData) {
        final String companyId = baseDocumentImporter.baseDocumentImporterHelper_.getCompanyId(baseDocumentImporter);
        if (companyId != null && baseDocumentImporter.getParentFragment() != null) {
            BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.empty_string));
            BTDocumentActivity activity = (BTDocumentActivity)baseDocumentImporter.getParentFragment().getActivity();
            // Without an activity there is no cancel context for the request, so the loading
            // indicator just started is stopped again.
            if (activity == null) {
                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                return;
            }
            BTApiManager.getService().getRevisionsByPartId(companyId, insertable.getPartNumber(), insertable.getInsertable().getElement().getType().ordinal()).enqueue(new BTCancelableCallback<BTPartReleasePackageListResponse>(activity.getCancelContext()) {
                @Override
                public void onSuccess(BTPartReleasePackageListResponse btPartReleasePackages, Response response) {
                    for (BTPartReleasePackage btprp: btPartReleasePackages.getItems()) {
                        // Skips packages for other revisions or part numbers. For example, asking
                        // for revision B of part X ignores X's revision A package and stops at the
                        // first package for X revision B.
                        if (!revision.equals(btprp.getRevision()) || !partNumber.equals(btprp.getPartNumber())) {
                            continue;
                        }
                        BTInsertableDisplay revisionedInsertable = insertable;
                        revisionedInsertable.setReleasePackage(btprp);
                        Fragment parentFragment = baseDocumentImporter.getParentFragment();
                        BTPartStudioImportEditorContainer partStudioImportEditorContainer = null;
                        // The revisioned insertable and the revision restriction are only recorded
                        // when the parent is a part-studio import container. The lists are still
                        // refreshed afterwards if updateData is set.
                        if (parentFragment != null && parentFragment instanceof BTPartStudioImportEditorContainer) {
                            partStudioImportEditorContainer = (BTPartStudioImportEditorContainer) parentFragment;
                            partStudioImportEditorContainer.setLastRevisionedInsertable(revisionedInsertable.getInsertable());
                            baseDocumentImporter.setRevisionRestriction(btprp.getId(), revisionedInsertable);
                        }
                        if (updateData) {
                            baseDocumentImporter.updateInsertableLists();
                        }
                        break;
                    }
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                }

                @Override
                public void onFailure(RetrofitError error) {
                    Timber.e(error);
                    // On failure an error toast is shown and loading is stopped. The insertable
                    // keeps whatever release package it had before.
                    BTToastMaster.addToast(R.string.error_loading_release_package, BTToastMaster.ToastType.ERROR);
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                }
            });

        }
        else {
            Timber.e("Unable to get company ID for insertable");
        }
    }

    /**
     * Finds the part-studio import container, from the fragment itself or through BTImporter for
     * the external importer, and decides whether the imported document is external. In normal mode
     * this comes from the feature's linked document id, and in reference-parameter mode from the
     * parameter's namespace. It then copies the stored revision and part number into the external
     * importer and sets or clears the request to switch to revisions. In change-configuration mode
     * it returns early unless the fragment is itself a container.
     */
    private void checkForSwitchRevisions(Fragment fragment, BTExternalDocumentPartImporter externalDocumentPartImporter, BTChangeConfigurationExternalDocumentPartImporter changeConfigurationExternalDocumentPartImporter) {
        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> checkForSwitchRevisions | parent fragment is "+fragment);


        BTPartStudioImportEditorContainer partStudioImportEditorContainer = null;
        BTParameterModel parameterModel = null;
        BTParameterReferencePartStudioModel referencePartStudioParameterModel = null;
        String linkedDocumentId = "";
        boolean isExternalDocument = false;
        if (fragment instanceof  BTPartStudioImportEditorContainer) {
            partStudioImportEditorContainer = (BTPartStudioImportEditorContainer) fragment;
        } else {
            if (changeConfigurationExternalDocumentPartImporter != null) {
                return;
            }
            BTBaseEditor baseEditor = BTImporter.getImportEditorContainer(externalDocumentPartImporter);
            if (baseEditor instanceof  BTPartStudioImportEditorContainer) {
                partStudioImportEditorContainer = (BTPartStudioImportEditorContainer) baseEditor;
            } else {
                partStudioImportEditorContainer = null;
                DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> checkForSwitchRevisions | Could not get BTPartStudioImportEditorContainer null");
            }
        }
        if (partStudioImportEditorContainer != null) {
            // In normal mode the build-function parameter supplies the stored data, and the
            // document counts as external when its linked id differs from the activity's document
            // id. In reference-parameter mode only the namespace decides, and an empty namespace
            // leaves isExternalDocument false.
            if (!partStudioImportEditorContainer.isReferenceParameterMode()) {
                BTFeatureModel featureModel = partStudioImportEditorContainer.getFeature();
                final String BUILD_FUNCTION_ID = "buildFunction";
                parameterModel = featureModel.getParameterById(BUILD_FUNCTION_ID);
                linkedDocumentId = featureModel.getLinkedDocumentId();
                isExternalDocument = (fragment.getActivity() instanceof BTDocumentActivity &&
                        !((BTDocumentActivity) fragment.getActivity()).getDocumentId().equals(linkedDocumentId));
            } else {
                BTMParameterReferencePartStudio referencePartStudioParameter = partStudioImportEditorContainer.referencePartStudioParameter();
                referencePartStudioParameterModel = partStudioImportEditorContainer.parameterReferencePartStudioModel();
                if (referencePartStudioParameter != null && !TextUtils.isEmpty(referencePartStudioParameter.getNamespace())) {
                    String namespace = referencePartStudioParameter.getNamespace();
                    isExternalDocument = partStudioImportEditorContainer.isExternal(namespace);
                }
            }
        } else {
            DebugUtils.TimberLog(true,Log.VERBOSE,"checkForSwitchRevisions | Could not get BTPartStudioImportEditorContainer " + partStudioImportEditorContainer);
        }
        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> parameter model "+parameterModel);
        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> partStudioImportEditorContainer "+partStudioImportEditorContainer);
        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> isExternal "+isExternalDocument);

        if (parameterModel != null && partStudioImportEditorContainer != null && isExternalDocument && !partStudioImportEditorContainer.isReferenceParameterMode()) {
            // Only for an external document in normal mode, the container's view pager moves to
            // item 1 before the revision data is read.
            partStudioImportEditorContainer.getViewPager().setCurrentItem(1);

            DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> Set Pager to BROWSE ");
            BTMParameter parameter = parameterModel.getMessageObject();
            if (parameter != null && parameter instanceof  BTMParameterDerived && externalDocumentPartImporter != null) {
                BTMParameterDerived parameterDerived = (BTMParameterDerived) parameter;
                BTRevisionCustomData revisionCustomData = parameterDerived.getRevisionData();
                // This is true when a non-empty revision is stored. In that case the revision and
                // part number are kept and the switch is marked requested but not handled, so the
                // next completion checks the revisions toggle. Otherwise the switch and both
                // values are cleared.
                boolean isRevisionEmpty = revisionCustomData != null && (revisionCustomData != null && !TextUtils.isEmpty(revisionCustomData.getRevision()));
                if (revisionCustomData == null || !isRevisionEmpty) {
                    externalDocumentPartImporter.switchToShowRevisions_ = false;
                    externalDocumentPartImporter.revision_ = null;
                    externalDocumentPartImporter.partNumber_ = null;
                } else {
                    externalDocumentPartImporter.revision_ = revisionCustomData.getRevision();
                    externalDocumentPartImporter.partNumber_ = revisionCustomData.getPartNumber();
                    externalDocumentPartImporter.switchToShowRevisions_ = true;
                    externalDocumentPartImporter.switchToShowRevisionsHandled_ = false;
                }

            }
        } else if (referencePartStudioParameterModel != null && partStudioImportEditorContainer != null && isExternalDocument && partStudioImportEditorContainer.isReferenceParameterMode()) {
            // The reference-parameter path applies the same rule to the revision data of the
            // reference parameter.
            BTRevisionCustomData revisionCustomData = partStudioImportEditorContainer.referencePartStudioParameter().getRevisionData();
            boolean isRevisionEmpty = revisionCustomData != null && (revisionCustomData != null && !TextUtils.isEmpty(revisionCustomData.getRevision()));
            if (revisionCustomData == null || !isRevisionEmpty) {
                externalDocumentPartImporter.switchToShowRevisions_ = false;
                externalDocumentPartImporter.revision_ = null;
                externalDocumentPartImporter.partNumber_ = null;
            } else {
                externalDocumentPartImporter.revision_ = revisionCustomData.getRevision();
                externalDocumentPartImporter.partNumber_ = revisionCustomData.getPartNumber();
                externalDocumentPartImporter.switchToShowRevisions_ = true;
                externalDocumentPartImporter.switchToShowRevisionsHandled_ = false;
            }
        }
    }

    /**
     * Asks for the configuration of one revisioned part studio by its revision id and adds the
     * display to the revisioned list whether or not that succeeds. The counter goes up before
     * subscribing and down in onSuccess or onError. onCompleted sets revisionedPartsLoaded_ when
     * the count is zero, then calls processRevisionedCompletion, which does nothing until
     * allLoaded is true.
     */
    private void processRevisionedConfigurations(final BTInsertableDisplay partInsertableDisplay,
                                         final String finalDocumentId2, final String finalVersion2,
                                         final String id, final BTDocumentElementService elementService,
                                         final BTGraphicsElementFragment graphicsElementFragment,
                                         final BTBaseDocumentImporterHelper baseDocumentImporterHelper,
                                         final BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper,
                                         final BTExternalDocumentPartImporter externalDocumentPartImporter,
                                         final BTChangeConfigurationExternalDocumentPartImporter changeConfigurationExternalDocumentPartImporter,
                                         final EditText searchView, final boolean isUsingManagedWorkflow) {
        if(elementService == null){
            return;
        }
        ++baseDocumentPartImporterHelper.revisionedConfigInsertablesWaitingCount_;
        BTWebsocketSubscription revisionedInsertableSubscription = elementService.getConfigurationForRevisionedInsertable(
                partInsertableDisplay.getRevisionId(),
                new BTWebsocketCallback<BTUiGetRevisionConfigurationResponse>() {
                    @Override
                    protected void onSuccess(BTUiGetRevisionConfigurationResponse response) {
                        --baseDocumentPartImporterHelper.revisionedConfigInsertablesWaitingCount_;
                        partInsertableDisplay.setBTMConfigParams(response.getConfiguration());
                        baseDocumentImporterHelper.allRevisionedInsertables_.add(partInsertableDisplay);
                    }

                    @Override
                    protected void onError() {
                        --baseDocumentPartImporterHelper.revisionedConfigInsertablesWaitingCount_;
                        baseDocumentImporterHelper.allRevisionedInsertables_.add(partInsertableDisplay);
                        Timber.e("Unable to get configuration insertables for element: %s", partInsertableDisplay.getElementId());
                    }

                    @Override
                    protected void onCompleted() {
                        if (baseDocumentPartImporterHelper.revisionedConfigInsertablesWaitingCount_ == 0) {
                            baseDocumentPartImporterHelper.partsAccessDenied_ = false;
                            baseDocumentPartImporterHelper.revisionedPartsLoaded_ = true;
                        }
                        processRevisionedCompletion(baseDocumentPartImporterHelper, externalDocumentPartImporter,
                                changeConfigurationExternalDocumentPartImporter, searchView, isUsingManagedWorkflow,
                                graphicsElementFragment, baseDocumentImporterHelper);
                    }
                });
        baseDocumentPartImporterHelper.viewSubscriptions.add(revisionedInsertableSubscription);
    }

    /**
     * The assembly counterpart of processRevisionedConfigurations. It keeps its own waiting
     * counter and sets the assembly flags, so open part queries never hold back
     * revisionedAssembliesLoaded_.
     */
    private void processRevisionedAssemblyConfigurations(final BTInsertableDisplay partInsertableDisplay,
                                                 final String finalDocumentId2, final String finalVersion2,
                                                 final String id, final BTDocumentElementService elementService,
                                                 final BTGraphicsElementFragment graphicsElementFragment,
                                                 final BTBaseDocumentImporterHelper baseDocumentImporterHelper,
                                                 final BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper,
                                                 final BTExternalDocumentPartImporter externalDocumentPartImporter,
                                                 final BTChangeConfigurationExternalDocumentPartImporter changeConfigurationExternalDocumentPartImporter,
                                                 final EditText searchView, final boolean isUsingManagedWorkflow) {
        if(elementService == null){
            return;
        }
        ++baseDocumentPartImporterHelper.revisionedAssemblyConfigInsertablesWaitingCount_;
        BTWebsocketSubscription revisionedInsertableSubscription = elementService.getConfigurationForRevisionedInsertable(
                partInsertableDisplay.getRevisionId(),
                new BTWebsocketCallback<BTUiGetRevisionConfigurationResponse>() {
                    @Override
                    protected void onSuccess(BTUiGetRevisionConfigurationResponse response) {
                        --baseDocumentPartImporterHelper.revisionedAssemblyConfigInsertablesWaitingCount_;
                        partInsertableDisplay.setBTMConfigParams(response.getConfiguration());
                        baseDocumentImporterHelper.allRevisionedInsertables_.add(partInsertableDisplay);
                    }

                    @Override
                    protected void onError() {
                        --baseDocumentPartImporterHelper.revisionedAssemblyConfigInsertablesWaitingCount_;
                        baseDocumentImporterHelper.allRevisionedInsertables_.add(partInsertableDisplay);
                        Timber.e("Unable to get configuration insertables for element: %s", partInsertableDisplay.getElementId());
                    }

                    @Override
                    protected void onCompleted() {
                        if (baseDocumentPartImporterHelper.revisionedAssemblyConfigInsertablesWaitingCount_ == 0) {
                            baseDocumentPartImporterHelper.assembliesAccessDenied_ = false;
                            baseDocumentPartImporterHelper.revisionedAssembliesLoaded_ = true;
                        }
                        processRevisionedCompletion(baseDocumentPartImporterHelper, externalDocumentPartImporter,
                                changeConfigurationExternalDocumentPartImporter, searchView, isUsingManagedWorkflow,
                                graphicsElementFragment, baseDocumentImporterHelper);
                    }
                });
        baseDocumentPartImporterHelper.viewSubscriptions.add(revisionedInsertableSubscription);
    }
    /**
     * Under the managed workflow all four flags must be set. Otherwise only the parts and assembly
     * flags are needed. For example, with parts and assemblies loaded but revisioned parts still
     * pending, this returns true without the managed workflow and false with it. The importer
     * helper passed in is only used for the logged counts.
     */
    private boolean allLoaded(BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper, BTBaseDocumentImporterHelper baseDocumentImporterHelper, boolean isUsingManagedWorkflow) {
        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> Managed Workflow         : " + isUsingManagedWorkflow);
        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> Parts Loaded             : " + baseDocumentPartImporterHelper.partsLoaded_);
        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> Assembly Loaded          : " + baseDocumentPartImporterHelper.assemblyLoaded_);
        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> Revisions Parts Loaded   : " + baseDocumentPartImporterHelper.revisionedPartsLoaded_);
        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> Revisions Assembly Loaded: " + baseDocumentPartImporterHelper.revisionedAssembliesLoaded_);
        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> All Parts Count: " + baseDocumentImporterHelper.allInsertables_.size());
        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> All Revisioned Parts Count: " + baseDocumentImporterHelper.allRevisionedInsertables_.size());
        return isUsingManagedWorkflow ? (baseDocumentPartImporterHelper.partsLoaded_ && baseDocumentPartImporterHelper.assemblyLoaded_ && baseDocumentPartImporterHelper.revisionedPartsLoaded_ && baseDocumentPartImporterHelper.revisionedAssembliesLoaded_) : (baseDocumentPartImporterHelper.partsLoaded_ && baseDocumentPartImporterHelper.assemblyLoaded_);
    }

    /**
     * Runs after each revisioned callback and does nothing until allLoaded is true. It chooses
     * adapters in the same way as processCompletion. It then uses the revision_ and partNumber_
     * set by checkForSwitchRevisions to pick one revisioned insertable, and either records it or,
     * when only the same part at another revision is present, has the base importer helper fetch
     * the wanted revision. It returns early if the external importer has no parts list view.
     */
    private void processRevisionedCompletion(BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper,
                                             BTExternalDocumentPartImporter externalDocumentPartImporter,
                                             BTChangeConfigurationExternalDocumentPartImporter changeConfigurationExternalDocumentPartImporter,
                                             final EditText searchView,
                                             boolean isUsingManagedWorkflow,
                                             Fragment fragment,
                                             BTBaseDocumentImporterHelper<BTInsertableDisplay, ?> baseDocumentImporterHelper) {

        if (nullFeatureModel(fragment)) return;

        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> Revisioned Waiting Count            : " + baseDocumentPartImporterHelper.revisionedConfigInsertablesWaitingCount_);

        if (changeConfigurationExternalDocumentPartImporter == null) {
            isAllLoadedInRevisionedCompletion_ = allLoaded(baseDocumentPartImporterHelper, externalDocumentPartImporter.baseDocumentImporterHelper_, isUsingManagedWorkflow);
        } else {
            isAllLoadedInRevisionedCompletion_ = allLoaded(baseDocumentPartImporterHelper, changeConfigurationExternalDocumentPartImporter.baseDocumentImporterHelper_, isUsingManagedWorkflow);
        }
        if (isAllLoadedInRevisionedCompletion_) {
            checkForSwitchRevisions(fragment, externalDocumentPartImporter, changeConfigurationExternalDocumentPartImporter);
            if (externalDocumentPartImporter != null) {
                ListView partsListview = externalDocumentPartImporter.binding_.importPartsListview;
                ListView assembliesListview = externalDocumentPartImporter.binding_.importAssembliesListview;
                if (partsListview == null){
                    DebugUtils.TimberLog(true,Log.VERBOSE,"processRevisionedCompletion externalDocumentPartImporter 1111868686");
                    return;
                }
                // Same rule as in processCompletion: plain adapters unless revisions are shown or
                // a switch is pending. Both adapters are set here without a null check on the
                // assemblies list.
                if (!baseDocumentImporterHelper.showRevisions_ &&
                        (!externalDocumentPartImporter.switchToShowRevisions_ || externalDocumentPartImporter.switchToShowRevisionsHandled_)) {
                    DebugUtils.TimberLog(true,Log.VERBOSE,"processRevisionedCompletion externalDocumentPartImporter 111144444");
                    partsListview.setAdapter(baseDocumentPartImporterHelper.partInsertableAdapter_);


                    externalDocumentPartImporter.binding_.importAssembliesListview.setAdapter(baseDocumentPartImporterHelper.assemblyInsertableAdapter_);

                    externalDocumentPartImporter.updateInsertableLists(searchView.getText());
                } else {
                    baseDocumentImporterHelper.showRevisions_ = true;
                    if (externalDocumentPartImporter.switchToShowRevisions_ && !externalDocumentPartImporter.switchToShowRevisionsHandled_) {
                        externalDocumentPartImporter.skipFirstTimeShowRevisionChangedDocumentImporter_ = true;
                        DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> 11111 skipFirstTimeShowRevisionChangedDocumentImporter_ " + externalDocumentPartImporter.skipFirstTimeShowRevisionChangedDocumentImporter_);
                        externalDocumentPartImporter.binding_.importRevisionsButton.setChecked(true);
                    }
                    externalDocumentPartImporter.switchToShowRevisionsHandled_ = true;
                    if (!baseDocumentImporterHelper.showRevisions_) {
                        externalDocumentPartImporter.skipFirstTimeRemoveInsertables_ = true;
                        externalDocumentPartImporter.switchToShowRevisionsHandled_ = true;
                        partsListview.setAdapter(baseDocumentPartImporterHelper.partInsertableAdapter_);

                        assembliesListview.setAdapter(baseDocumentPartImporterHelper.assemblyInsertableAdapter_);

                    } else {
                        partsListview.setAdapter(baseDocumentPartImporterHelper.partRevisionsInsertableAdapter_);

                        assembliesListview.setAdapter(baseDocumentPartImporterHelper.assemblyRevisionsInsertableAdapter_);

                        baseDocumentImporterHelper.showRevisions_ = true;
                        externalDocumentPartImporter.switchToShowRevisionsHandled_ = true;
                    }

                    // Unlike processCompletion, readOnly also takes the exact match. With an exact
                    // match it is recorded as the last revisioned insertable. With only a
                    // same-part fallback, the wanted revision is fetched. With neither, the lists
                    // are just refreshed.
                    if (externalDocumentPartImporter.revision_ != null && externalDocumentPartImporter.partNumber_ != null) {
                         BTInsertableDisplay readOnly = null;
                        boolean revisionedInsertableFound = false;
                        for (BTInsertableDisplay insertable : baseDocumentImporterHelper.allRevisionedInsertables_) {
                            if (insertable.getRevision().equals(externalDocumentPartImporter.revision_) && insertable.getPartNumber().equals(externalDocumentPartImporter.partNumber_)) {
                                revisionedInsertableFound = true;
                                readOnly = insertable;
                                break;
                            }
                            if (insertable.getPartNumber().equals(externalDocumentPartImporter.partNumber_)) {
                                readOnly = insertable;
                            }
                        }
                        if (!revisionedInsertableFound && readOnly != null) {
                            DebugUtils.TimberLog(true,Log.VERBOSE,"Importer >> processRevisionedCompletion externalDocumentPartImporter 1111858585");

                            // This is the base importer helper's own fetch method, with four
                            // arguments, not the five-argument method in this class.
                            baseDocumentImporterHelper.getDerivedRevisionByPartForDocument(readOnly, externalDocumentPartImporter.revision_, externalDocumentPartImporter.partNumber_,externalDocumentPartImporter);
                        } else {
                            DebugUtils.TimberLog(true,Log.VERBOSE,"processRevisionedCompletion externalDocumentPartImporter 1111848484");
                            Fragment parentFragment = externalDocumentPartImporter.getParentFragment();
                            BTPartStudioImportEditorContainer partStudioImportEditorContainer = null;
                            if (parentFragment != null && parentFragment instanceof BTPartStudioImportEditorContainer && readOnly != null) {
                                partStudioImportEditorContainer = (BTPartStudioImportEditorContainer) parentFragment;
                                partStudioImportEditorContainer.setLastRevisionedInsertable(readOnly.getInsertable());
                            }
                            externalDocumentPartImporter.updateInsertableLists(searchView.getText());
                        }
                        DebugUtils.TimberLog(true,Log.VERBOSE,"processRevisionedCompletion externalDocumentPartImporter 11117777");
                    } else {
                        DebugUtils.TimberLog(true,Log.VERBOSE,"processRevisionedCompletion externalDocumentPartImporter 11115555");
                        externalDocumentPartImporter.updateInsertableLists(searchView.getText());
                    }
                    DebugUtils.TimberLog(true,Log.VERBOSE,"processRevisionedCompletion externalDocumentPartImporter 1111666666");
                }
                DebugUtils.TimberLog(true,Log.VERBOSE,"processRevisionedCompletion externalDocumentPartImporter 111133333");
            } else {
                // The change-configuration importer refreshes with an empty filter here, while
                // processCompletion passes null.
                changeConfigurationExternalDocumentPartImporter.updateInsertableLists("");
            }
            if (externalDocumentPartImporter != null) {
                externalDocumentPartImporter.enableSaveButton();
            } else {
                changeConfigurationExternalDocumentPartImporter.enableSaveButton();
            }
            BTApplication.bus.post(new EnableImportRevisionsToggleEvent());
        }
        DebugUtils.TimberLog(true,Log.VERBOSE,"processRevisionedCompletion externalDocumentPartImporter 11112222");
    }

    /**
     * Expands or collapses one row of the flat list. It looks up the row's children by element id
     * and falls back to the row's id, in the revisioned or plain map according to showRevisions_.
     * When expanding, the children go right after the row. For example, row 2 with children [a, b]
     * puts a at 3 and b at 4. Collapsing removes them. The expanded state is toggled even when no
     * children are found, and both list heights are recomputed afterwards.
     */
    public void expandClicked(BTInsertableDisplay insertableDisplay, int position, BTBaseDocumentImporterHelper<BTInsertableDisplay, ?> baseDocumentImporterHelper, BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper, List<BTInsertableDisplay> partInsertables, ListView partsListview, ListView assembliesListview) {
        String insertableId = insertableDisplay.getElementId();
        String defaultConfiguredId = insertableDisplay.getId();
        if (insertableId != null) {
            List<BTInsertableDisplay> curInsertableDisplay = null;
            if (baseDocumentImporterHelper.showRevisions_) {
                curInsertableDisplay = baseDocumentImporterHelper.elementIdToRevisionedInsertables_.get(insertableId);
                if (curInsertableDisplay == null && defaultConfiguredId != null) {
                    curInsertableDisplay = baseDocumentImporterHelper.elementIdToRevisionedInsertables_.get(defaultConfiguredId);
                }
            } else {
                curInsertableDisplay = baseDocumentImporterHelper.elementIdToInsertables_.get(insertableId);
                if (curInsertableDisplay == null && defaultConfiguredId != null) {
                    curInsertableDisplay = baseDocumentImporterHelper.elementIdToInsertables_.get(defaultConfiguredId);
                }
            }

            insertableDisplay.setExpanded(!insertableDisplay.isExpanded());
            if (partInsertables != null && curInsertableDisplay != null) {
                if (insertableDisplay.isExpanded()) {
                    partInsertables.addAll(position + 1, curInsertableDisplay);
                } else {
                    partInsertables.removeAll(curInsertableDisplay);
                }
            }
        }
        BTUtils.setDynamicHeight(partsListview);
        BTUtils.setDynamicHeight(assembliesListview);
    }

    public void onShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent(ShowProgressTillBTUiQueryAssemblyInsertableElementsResponseEvent event,
                                                                                   BTBaseDocumentImporterHelper<BTInsertableDisplay, ?> baseDocumentImporterHelper,
                                                                                   List<BTInsertableDisplay> partInsertables,
                                                                                   ListView partsListview,
                                                                                   ListView assembliesListview,
                                                                                   ProgressBar progressBar,
                                                                                   Activity activity) {
        // Acts only on events for the external part importer. It hides both lists, removes the
        // insertables listed under the event's part-studio element id from the visible list and
        // from the map, and shows the progress bar when there is an activity.
        if (event.partImporterIdentifier.equals("external_part_importer")) {
            if (partsListview != null) {
                partsListview.setVisibility(View.GONE);
            }
            if (assembliesListview != null) {
                assembliesListview.setVisibility(View.GONE);
            }
            String partStudioElementId_ = event.partStudioElementId_;
            if (partStudioElementId_ != null) {
                List<BTInsertableDisplay> insertablesAssociatedWithPartStudio =
                        baseDocumentImporterHelper.elementIdToInsertables_.get(partStudioElementId_);
                if (insertablesAssociatedWithPartStudio != null) {
                    if (partInsertables != null) {
                        partInsertables.removeAll(insertablesAssociatedWithPartStudio);
                    }
                    baseDocumentImporterHelper.elementIdToInsertables_.remove(partStudioElementId_);
                }
            }
            if (progressBar != null && activity != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * True only for a part-studio import container that has no feature model. Any other fragment
     * gives false. processConfigurations and both completion handlers return early on true, so
     * nothing that needs the feature runs.
     */
    private boolean nullFeatureModel(Fragment fragment) {
        if (fragment instanceof  BTPartStudioImportEditorContainer) {
            BTFeatureModel featureModel = ((BTPartStudioImportEditorContainer) fragment).getFeature();
            if (featureModel == null) {
                DebugUtils.TimberLog(true,Log.VERBOSE, "processCompletion/featureModel: " + featureModel);
                return true;
            }
        }
        return false;
    }
}
