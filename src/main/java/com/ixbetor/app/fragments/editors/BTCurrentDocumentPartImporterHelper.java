/*
 * Loads the part studios and assemblies that can be inserted from the document being edited and
 * shows them in the importer's lists. reloadInsertableElements resets the load flags, count and
 * lists held in the two helper objects, then starts one element query for parts and one for
 * assemblies, plus one revision request each in the managed workflow. processInsertable lists each
 * result, and for a configured element it starts a follow-up query tracked by
 * configInsertablesWaitingCount_. Every callback runs the same completion runnable, which passes
 * to processCompletion; that binds the adapters only when all four flags are set and the count is
 * zero. Subscriptions are kept in viewSubscriptions.
 */
package com.ixbetor.app.fragments.editors;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTInsertable;
import com.ixbetor.app.rest.data.BTInsertableResponse;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.ui.BTUiGetRevisionConfigurationResponse;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Loading logic of the importers for the document being edited. The part studios and assemblies
 * of the open workspace come over the websocket; a configured one is listed first and its
 * contents for the default configuration follow once they arrive. In the managed workflow the
 * latest revisions come from the server as well. The lists are shown when everything has loaded.
 * Exactly one of the two importers is passed to reloadInsertableElements.
 */
public class BTCurrentDocumentPartImporterHelper {

    /**
     * partsListview, feedback, progressBar and searchView are used without null checks;
     * assembliesListview may be null, and the progress bar is shown only when activity is
     * non-null. importRevisionsButton is used only by the plain importer.
     */
    protected void reloadInsertableElements(final BTDocumentElementService elementService,
                                            final BTBaseDocumentImporterHelper baseDocumentImporterHelper,
                                            final BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper,
                                            final Activity activity, final BTGraphicsElementFragment fragment,
                                            final ListView partsListview, final ListView assembliesListview,
                                            final BTCurrentDocumentPartImporter currentDocumentPartImporter,
                                            final BTChangeConfigurationCurrentDocumentPartImporter changeConfigCurrentDocumentPartImporter,
                                            final ProgressBar progressBar, final EditText searchView, TextView feedback,
                                            Fragment parentFragment, BTCancelContext cancelContext,
                                            final ToggleButton importRevisionsButton, final boolean isUsingManagedWorkflow) {
        // Without a service nothing can be requested and the lists keep what they show.
        if (elementService == null) {
            return;
        }
        baseDocumentPartImporterHelper.partsLoaded_ = false;
        baseDocumentPartImporterHelper.assemblyLoaded_ = false;
        // No revision request is made outside the managed workflow, so both revision flags start
        // out true. Example: with isUsingManagedWorkflow false, completion waits only for parts,
        // assemblies and a zero waiting count.
        baseDocumentPartImporterHelper.revisionedPartsLoaded_ = !isUsingManagedWorkflow;
        baseDocumentPartImporterHelper.revisionedAssembliesLoaded_ = !isUsingManagedWorkflow;
        // This count is raised once for each configured element whose follow-up query is sent, and
        // lowered when that query completes.
        baseDocumentPartImporterHelper.configInsertablesWaitingCount_ = 0;
        // The lists are cleared before the new requests go out, so a reload does not add rows
        // twice.
        baseDocumentImporterHelper.allInsertables_.clear();
        baseDocumentImporterHelper.allRevisionedInsertables_.clear();
        JavaUtils.clearMap(baseDocumentImporterHelper.elementIdToInsertables_);

        // Lists and feedback stay hidden until processCompletion binds the adapters.
        partsListview.setVisibility(View.GONE);
        if (assembliesListview != null) {
            assembliesListview.setVisibility(View.GONE);
        }
        feedback.setVisibility(View.GONE);
        if (activity != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Every callback runs this one runnable, and each run checks all flags again. That makes
        // the order in which answers arrive irrelevant, and only the last answer shows the lists.
        final Runnable completion = new Runnable() {
            @Override
            public void run() {
                processCompletion(baseDocumentImporterHelper, baseDocumentPartImporterHelper, activity,
                        partsListview, assembliesListview, currentDocumentPartImporter,
                        changeConfigCurrentDocumentPartImporter, progressBar, searchView, importRevisionsButton);
            }
        };

        // Runs twice, first for part studios (false) and then for assemblies (true); each callback
        // keeps its own isAssembly value.
        for (final boolean isAssembly : new boolean[] {false, true}) {
            BTInsertablesFilter filter = isAssembly ? elementService.getAssemblyFilter() : elementService.getPartStudioFilter();
            // Queries the workspace element by element id, using the filter for the current kind.
            baseDocumentPartImporterHelper.viewSubscriptions.add(elementService.getInsertablesForElement(
                    fragment.getElementId(), filter,
                    new BTWebsocketCallback<BTUiQueryAssemblyInsertableElementsResponse>() {
                        @Override
                        protected void onSuccess(BTUiQueryAssemblyInsertableElementsResponse response) {
                            // processInsertable can raise the waiting count here, before
                            // onCompleted sets this kind's flag, so completion also waits for
                            // those follow-up queries.
                            for (BTUiBaseInsertable insertable : response.getContents()) {
                                processInsertable(insertable, response.getUpdatedThumbnailUri(), elementService,
                                        fragment, baseDocumentImporterHelper, baseDocumentPartImporterHelper,
                                        currentDocumentPartImporter, changeConfigCurrentDocumentPartImporter, completion);
                            }
                        }

                        @Override
                        protected void onCompleted() {
                            // The flag is set before the runnable runs, so processCompletion sees
                            // this query as done.
                            setLoaded(baseDocumentPartImporterHelper, isAssembly);
                            completion.run();
                        }
                    }));

            // The managed workflow also fetches the latest revisions of the document over REST,
            // through the cancelable callback tied to cancelContext.
            if (isUsingManagedWorkflow) {
                BTApiManager.getLatestInsertables(fragment.getDocumentActivity().getDocumentId(), filter,
                        new BTCancelableCallback<BTInsertableResponse>(cancelContext) {
                            @Override
                            protected void onSuccess(BTInsertableResponse insertableResponse, Response response) {
                                for (BTInsertable insertable : insertableResponse.getItems()) {
                                    // Part and assembly revisions go into one shared list, wrapped
                                    // for display.
                                    baseDocumentImporterHelper.allRevisionedInsertables_.add(new BTInsertableDisplay(insertable));
                                }
                                setRevisionedLoaded(baseDocumentPartImporterHelper, isAssembly);
                                completion.run();
                            }

                            @Override
                            protected void onFailure(RetrofitError error) {
                                // The versions are still listed when the revisions can't be had.
                                Timber.e("Failed to load the revisioned insertables of the current document");
                                // Marking the kind loaded on failure keeps completion from waiting
                                // forever, and the lists still show with whatever revisions did
                                // arrive.
                                setRevisionedLoaded(baseDocumentPartImporterHelper, isAssembly);
                                completion.run();
                            }
                        });
            }
        }
    }

    /**
     * Lists one part studio or assembly of the document. In change-configuration mode only the
     * element being configured is kept. A configured one gets its default configuration's
     * contents in a second request, which holds back completion until it answers.
     */
    private void processInsertable(BTUiBaseInsertable insertable, String thumbnailUri,
                                   BTDocumentElementService elementService, BTGraphicsElementFragment fragment,
                                   final BTBaseDocumentImporterHelper baseDocumentImporterHelper,
                                   final BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper,
                                   final BTCurrentDocumentPartImporter currentDocumentPartImporter,
                                   final BTChangeConfigurationCurrentDocumentPartImporter changeConfigCurrentDocumentPartImporter,
                                   final Runnable completion) {
        // Any other kind of insertable is skipped: it is not listed and the waiting count does not
        // change.
        if (!(insertable instanceof BTUiInsertablePartStudio) && !(insertable instanceof BTUiInsertableAssembly)) {
            return;
        }
        // In change-configuration mode every other element is dropped.
        if (changeConfigCurrentDocumentPartImporter != null &&
                !insertable.getElement().getElementId().equals(changeConfigCurrentDocumentPartImporter.elementId_)) {
            return;
        }
        // Part studio rows carry the query's thumbnail URI; assembly rows are built without it.
        BTInsertableDisplay insertableDisplay = insertable instanceof BTUiInsertablePartStudio
                ? new BTInsertableDisplay((BTUiInsertablePartStudio) insertable, thumbnailUri)
                : new BTInsertableDisplay((BTUiInsertableAssembly) insertable);
        List<BTMConfigurationParameter> configParams = insertableDisplay.getConfigParams();
        // Unconfigured assemblies are listed directly. Unconfigured part studios go to whichever
        // importer is set: the plain importer gets false as its third argument, and the
        // change-configuration importer gets no such argument.
        if (configParams == null || configParams.isEmpty()) {
            if (insertable instanceof BTUiInsertableAssembly) {
                baseDocumentPartImporterHelper.addInsertableDisplay(insertableDisplay, null, baseDocumentImporterHelper);
            } else if (currentDocumentPartImporter != null) {
                currentDocumentPartImporter.processPartStudioInsertable((BTUiInsertablePartStudio) insertable, thumbnailUri, false);
            } else {
                changeConfigCurrentDocumentPartImporter.processPartStudioInsertable((BTUiInsertablePartStudio) insertable, thumbnailUri);
            }
            return;
        }

        // Example: two configuration parameters that both have defaults give a list of two and one
        // follow-up query. If the second has no default, the element is listed once, no query is
        // sent and the count stays the same.
        List<BTMParameter> defaultParameters = new ArrayList<>();
        for (BTMConfigurationParameter configuration : configParams) {
            BTMParameter defaultParameter = BTUtils.getParameterWithDefaultValue(configuration);
            if (defaultParameter == null) {
                // Without every default the configured contents can't be asked for, so the
                // element is listed as it came.
                Timber.w("Unable to understand configuration %s (%s)", configuration.getParameterName(),
                        configuration.getParameterId());
                baseDocumentPartImporterHelper.addInsertableDisplay(insertableDisplay, null, baseDocumentImporterHelper);
                return;
            }
            defaultParameters.add(defaultParameter);
        }
        // The row is listed before the query is sent, so it shows even if the configured contents
        // never arrive.
        baseDocumentPartImporterHelper.addInsertableDisplay(insertableDisplay, null, baseDocumentImporterHelper);
        // Example: two configured elements raise the count to 2, and completion waits until both
        // queries have completed and brought it back to 0.
        baseDocumentPartImporterHelper.configInsertablesWaitingCount_++;
        final boolean isAssembly = insertable instanceof BTUiInsertableAssembly;
        // The query passes the document, the workspace, this element, the filter for its kind, the
        // default values and the element being edited.
        baseDocumentPartImporterHelper.viewSubscriptions.add(elementService.getInsertablesFromDocument(
                fragment.getDocumentActivity().getDocumentId(), fragment.getDocumentActivity().getWorkspaceId(),
                insertableDisplay.getElementId(),
                isAssembly ? elementService.getAssemblyFilter() : elementService.getPartStudioFilter(),
                defaultParameters, fragment.getElementId(),
                new BTWebsocketCallback<BTUiQueryAssemblyInsertableElementsResponse>() {
                    @Override
                    protected void onSuccess(BTUiQueryAssemblyInsertableElementsResponse response) {
                        // The configured element replaces the row listed for it, parts after it.
                        for (BTUiBaseInsertable configured : response.getContents()) {
                            // Part studios and assemblies in the answer each go to whichever
                            // importer is set; any other kind is ignored.
                            if (configured instanceof BTUiInsertablePartStudio) {
                                if (currentDocumentPartImporter != null) {
                                    currentDocumentPartImporter.postProcessConfiguredPartStudioInsertable(
                                            (BTUiInsertablePartStudio) configured, response.getUpdatedThumbnailUri());
                                } else {
                                    changeConfigCurrentDocumentPartImporter.postProcessConfiguredPartStudioInsertable(
                                            (BTUiInsertablePartStudio) configured, response.getUpdatedThumbnailUri());
                                }
                            } else if (configured instanceof BTUiInsertableAssembly) {
                                if (currentDocumentPartImporter != null) {
                                    currentDocumentPartImporter.postProcessConfiguredAssemblyInsertable(
                                            (BTUiInsertableAssembly) configured, response.getUpdatedThumbnailUri());
                                } else {
                                    changeConfigCurrentDocumentPartImporter.postProcessConfiguredAssemblyInsertable(
                                            (BTUiInsertableAssembly) configured, response.getUpdatedThumbnailUri());
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError() {
                        // Only logs; the waiting count is lowered only in onCompleted.
                        Timber.e("Unable to get configuration insertables for element: %s", insertable.getElement().getElementId());
                    }

                    @Override
                    protected void onCompleted() {
                        // Lowering the count before the runnable lets processCompletion pass once
                        // this was the last query awaited.
                        baseDocumentPartImporterHelper.configInsertablesWaitingCount_--;
                        // This also marks the kind loaded; the lists still wait for the count to
                        // reach zero and for the other flags.
                        setLoaded(baseDocumentPartImporterHelper, isAssembly);
                        completion.run();
                    }
                }));
    }

    /**
     * Configured contents still awaited are counted apart; processCompletion waits for them too.
     */
    private void setLoaded(BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper, boolean isAssembly) {
        if (isAssembly) {
            baseDocumentPartImporterHelper.assemblyLoaded_ = true;
        } else {
            baseDocumentPartImporterHelper.partsLoaded_ = true;
        }
    }

    /**
     * Reached only in the managed workflow; otherwise both flags start out true.
     */
    private void setRevisionedLoaded(BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper, boolean isAssembly) {
        if (isAssembly) {
            baseDocumentPartImporterHelper.revisionedAssembliesLoaded_ = true;
        } else {
            baseDocumentPartImporterHelper.revisionedPartsLoaded_ = true;
        }
    }

    /**
     * Shows the lists once parts, assemblies (and in the managed workflow their revisions) have
     * loaded and no configured contents are awaited. Each earlier call does nothing.
     */
    private void processCompletion(BTBaseDocumentImporterHelper baseDocumentImporterHelper,
                                   BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper,
                                   Activity activity, ListView partsListview, ListView assembliesListview,
                                   BTCurrentDocumentPartImporter currentDocumentPartImporter,
                                   BTChangeConfigurationCurrentDocumentPartImporter changeConfigCurrentDocumentPartImporter,
                                   ProgressBar progressBar, EditText searchView, ToggleButton importRevisionsButton) {
        // Logs the waiting count on every call, including calls that return early.
        DebugUtils.TimberLog(true, Log.VERBOSE, "Importer >> current document, waiting count: "
                + baseDocumentPartImporterHelper.configInsertablesWaitingCount_);
        // Example: parts and assemblies loaded, revisions not needed, but one configured query
        // still open (count 1) means this call returns without showing anything.
        if (!(baseDocumentPartImporterHelper.partsLoaded_ && baseDocumentPartImporterHelper.assemblyLoaded_
                && baseDocumentPartImporterHelper.revisionedPartsLoaded_
                && baseDocumentPartImporterHelper.revisionedAssembliesLoaded_
                && baseDocumentPartImporterHelper.configInsertablesWaitingCount_ == 0)) {
            return;
        }
        // One flag picks revision adapters or version adapters for both lists.
        boolean showRevisions = baseDocumentImporterHelper.showRevisions_;
        partsListview.setAdapter(showRevisions ? baseDocumentPartImporterHelper.partRevisionsInsertableAdapter_
                : baseDocumentPartImporterHelper.partInsertableAdapter_);
        // Some importers have no assembly list; only the parts list is bound then.
        if (assembliesListview != null) {
            assembliesListview.setAdapter(showRevisions ? baseDocumentPartImporterHelper.assemblyRevisionsInsertableAdapter_
                    : baseDocumentPartImporterHelper.assemblyInsertableAdapter_);
        }
        if (activity != null) {
            progressBar.setVisibility(View.GONE);
        }
        // The plain importer re-filters with the current search text; the change-configuration
        // importer uses an empty filter.
        if (currentDocumentPartImporter != null) {
            // The revisions toggle is of use only when the document has revisions.
            importRevisionsButton.setEnabled(!baseDocumentImporterHelper.allRevisionedInsertables_.isEmpty());
            currentDocumentPartImporter.updateInsertableLists(searchView.getText());
            currentDocumentPartImporter.enableSaveButton();
        } else {
            changeConfigCurrentDocumentPartImporter.updateInsertableLists("");
            changeConfigCurrentDocumentPartImporter.enableSaveButton();
        }
    }

    /**
     * Inserts a revision that has a configuration: the configuration it was released with is
     * fetched first and goes with the insert.
     */
    public void processSingleRevisionedWithConfigurations(final BTInsertableDisplay element,
                                                          BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper,
                                                          final BTCurrentDocumentPartImporter currentDocumentPartImporter,
                                                          final BTAbstractImportEditorContainer containerAgent,
                                                          final BTDocumentElementService elementService,
                                                          final String elementImporterIdentifier,
                                                          final int occurrencesAtTimeOfClickEventSize) {
        // Fetches the configuration stored with the revision by its id. On success it sets the
        // configuration on the element and inserts it; on error it only logs, and nothing is
        // inserted.
        baseDocumentPartImporterHelper.viewSubscriptions.add(elementService.getConfigurationForRevisionedInsertable(
                element.getRevisionId(),
                new BTWebsocketCallback<BTUiGetRevisionConfigurationResponse>() {
                    @Override
                    protected void onSuccess(BTUiGetRevisionConfigurationResponse response) {
                        // The configuration is set before insertInsertable, so the insert carries
                        // the configuration the revision was released with.
                        element.setBTMConfigParams(response.getConfiguration());
                        // The container, service, importer identifier and occurrence count are
                        // passed through unchanged from this method's arguments.
                        currentDocumentPartImporter.insertInsertable(element, containerAgent, elementService,
                                elementImporterIdentifier, occurrencesAtTimeOfClickEventSize);
                    }

                    @Override
                    protected void onError() {
                        Timber.e("Unable to get the configuration of revision: %s", element.getRevisionId());
                    }
                }));
    }
}
