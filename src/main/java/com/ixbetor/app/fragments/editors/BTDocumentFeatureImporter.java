package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.adapters.BTBaseInsertableAdapter;
import com.ixbetor.app.adapters.BTFeatureInsertableAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTCustomFeaturesInfo;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTInsertable;
import com.ixbetor.app.rest.data.BTInsertableResponse;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTInsertableFeatureService;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureStudio;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureType;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FeatureImporterSingleDocumentBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.NotImplementedException;

import retrofit2.Response;

import timber.log.Timber;

public class BTDocumentFeatureImporter extends BTBaseDocumentImporter<BTInsertableDisplay, BTInsertableFeatureService>
{
    public static final String TAG = BTDocumentFeatureImporter.class.getSimpleName();

    /**
     * Feature insertables currently shown in the list.
     */
    protected List<BTInsertableDisplay> currentFeatureInsertables_ = new ArrayList<>();

    private boolean featuresAccessDenied_;

    /**
     * Adapter for the feature insertables.
     */
    private BTBaseInsertableAdapter featureInsertableAdapter_;

    /**
     * Returns a new instance of BTDocumentFeatureImporter
     * @param documentId The id for the document of which insertables should appear.
     * @param version The id for the version of the document for which insertable should appear.
     * @param versionName The name of the version of the document for which insertable should appear.
     * @param docName The name of the document for which insertables may be imported.
     * @param featureType The type of feature being edited by the feature importer.
     * @return the new importer
     */
    public static BTDocumentFeatureImporter getInstance(String documentId, String version, String versionName, String docName, String featureType) {
        // A null versionName selects the bundle without "version_name". The other keys are the
        // same either way.
        BTDocumentFeatureImporter baseDocumentImporter = new BTDocumentFeatureImporter();
        Bundle featureBundle;
        if(versionName == null) {
            featureBundle = getBundle(documentId, version, docName);
        } else {
            featureBundle = getBundle(documentId, version, versionName, docName);
        }
        // Read back in insertOccurrence as the document type for every insert or remove call.
        featureBundle.putString("feature_type", featureType);
        baseDocumentImporter.setArguments(featureBundle);
        return baseDocumentImporter;
    }

    protected static Bundle getBundle(String documentId, String version, String docName) {
        Bundle b = new Bundle();
        b.putString("doc_id", documentId);
        b.putString("doc_name", docName);
        b.putString("version", version);
        return b;
    }

    protected static Bundle getBundle(String documentId, String version, String versionName, String docName) {
        Bundle b = getBundle(documentId, version, docName);
        b.putString("version_name", versionName);
        return b;
    }

    /**
     * Listener that reports whether features were added to or removed from the toolbar.
     */
    private BTInsertableFeatureService.FeatureInsertableCallback callback_ = new BTInsertableFeatureService.FeatureInsertableCallback() {
        @Override
        public void success(Response response, int appendRemoveModify, List<String> insertedFeatures,
                            Set<BTFullFeatureType> primitiveTypesUsedForPermissions, String sourceDocElementId) {
            // 0 means added and 1 means removed. Any other value keeps the default "added"
            // message. A source element id of "u" selects the user wording, and anything else
            // selects the enterprise wording.
            int messageIdentifier = R.plurals.added_feature_message;
            boolean userFeatures = "u".equals(sourceDocElementId);
            if (appendRemoveModify == 0) {
                if (!userFeatures) {
                    messageIdentifier = R.plurals.added_enterprise_feature_message;
                }
            } else if (appendRemoveModify == 1) {
                messageIdentifier = userFeatures ? R.plurals.removed_feature_message
                        : R.plurals.removed_enterprise_feature_message;
            }

            // The plural count is the number of names, so ["A","B"] gives the two-item form "A,
            // B".
            BTToastMaster.addToast(getResources().getQuantityString(messageIdentifier,
                    insertedFeatures.size(), TextUtils.join(", ", insertedFeatures)), BTToastMaster.ToastType.INFO);
            // Redrawn so that each row's selection state reflects the toolbar change.
            BTDocumentFeatureImporter.this.featureInsertableAdapter_.notifyDataSetChanged();
        }

        @Override
        public void failure(RetrofitError error, int appendRemoveModify,
                            List<String> designIds, Set<BTFullFeatureType> primitiveTypesUsedForPermissions) {
            Timber.e("Failed to modify the toolbar. " + error.getLocalizedMessage());
            BTToastMaster.addToast(R.string.modify_toolbar_failed, BTToastMaster.ToastType.ERROR);
            BTUtils.loadCompanyPolicy();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {

        // The listener is removed only when the service is bound, because
        // addInsertableServiceListener is its only registration path.
        if (isInsertableServiceBound_ && callback_ != null) {
            insertableService_.removeListener(callback_);
        }

        super.onStop();
        BTApplication.bus.unregister(this);

    }

    private FeatureImporterSingleDocumentBinding binding_;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FeatureImporterSingleDocumentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        setupSearchField(binding_.layoutImportSearchBar);
        binding_.layoutImportSearchBar.clearSearchButton.setOnClickListener(v -> {
            binding_.layoutImportSearchBar.searchField.setText("");
            hideKeyboard();
        });
        setupLoadingFeedback(binding_.layoutImportLoadingFeedback);
        // The adapter wraps currentFeatureInsertables_ itself. That list must be changed in place
        // and then notified, never reassigned.
        featureInsertableAdapter_ = new BTFeatureInsertableAdapter(getActivity(), currentFeatureInsertables_, this);
        featureInsertableAdapter_.setEmptyMessage(getString(R.string.linked_docs_load_features_empty));
        binding_.featuresListView.setAdapter(featureInsertableAdapter_);
        return binding_.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Finds the Container Agent
        Fragment parent = getParentFragment();
        // A container agent is set only when the parent is a BTExternalImporterContainer. Any
        // other parent leaves it unset.
        if (parent != null && parent instanceof BTExternalImporterContainer) {
            BTBaseDocumentImporterHelper.ContainerAgent container = (BTBaseDocumentImporterHelper.ContainerAgent) parent;
            setContainerAgent(container);
        }
        setContainterTitle();
        setContainterVersion();
    }


    /**
     * Called when the custom features info is posted on the bus.
     * @param event The event that gets posted to the bus
     */
    @Subscribe
    public void onCustomFeaturesReceived(BTCustomFeaturesInfo event) {
        featureInsertableAdapter_.notifyDataSetChanged();
    }


    @Override
    protected void reloadInsertableElements() {
        // Make sure to reset the feature list.
        baseDocumentImporterHelper_.allInsertables_.clear();
        baseDocumentImporterHelper_.allRevisionedInsertables_.clear();
        baseDocumentImporterHelper_.elementIdToInsertables_.clear();
        binding_.featuresListView.setVisibility(View.GONE);

        final String documentId = getArguments().getString("doc_id");
        final String versionId = getArguments().getString("version");

        // Bound to cancelContext_ so that a cancelled context discards late responses.
        BTCancelableCallback<BTInsertableResponse> callback = new BTCancelableCallback<BTInsertableResponse>(cancelContext_) {

            @Override
            protected void onSuccess(BTInsertableResponse featureInsertables, Response response) {
                // The id map is built first so that a child can resolve its parent regardless of
                // item order. Every non-null parentId must name an item in the same response.
                final Map<String, BTInsertable> featureIdToInsertable = new HashMap<>();
                for (final BTInsertable featureInsertable : featureInsertables.getItems()) {
                    featureIdToInsertable.put(featureInsertable.getId(), featureInsertable);
                }

                for (final BTInsertable featureInsertable : featureInsertables.getItems()) {
                    BTInsertableDisplay insertableDisplay = new BTInsertableDisplay(featureInsertable);
                    baseDocumentImporterHelper_.allInsertables_.add(insertableDisplay);
                    final String parentId = featureInsertable.getParentId();
                    if(parentId != null) {
                        String elementIdParent =
                                featureIdToInsertable.get(parentId).getElementId();
                        // Children are grouped under their parent's element id.
                        // updateInsertableLists, insertOccurrence and isInsertableSelected all
                        // look them up by that key.
                        JavaUtils.addToListMap(baseDocumentImporterHelper_.elementIdToInsertables_,
                                elementIdParent, insertableDisplay);
                    }

                }
                // Cleared on success so that a later successful reload replaces an earlier
                // access-denied message.
                featuresAccessDenied_ = false;
                if (binding_.layoutImportSearchBar.searchField != null) {
                    updateInsertableLists(binding_.layoutImportSearchBar.searchField.getText());
                }
            }

            @Override
            protected void onFailure(RetrofitError error) {
                // A 403 only sets the flag, with no toast, and the list then shows the
                // access-denied text. Every other failure logs and shows a toast. Both paths
                // refresh the list.
                if (error.getResponse() != null && error.getResponse().code() == 403) {
                    featuresAccessDenied_ = true;
                } else {
                    String errorMessage = "Failed to load the insertables for %s document and %s version.";
                    Timber.e(errorMessage, documentId, versionId);
                    BTToastMaster.addToast(R.string.linked_docs_load_error_features, BTToastMaster.ToastType.ERROR);
                }
                updateInsertableLists(binding_.layoutImportSearchBar.searchField.getText());
            }
        };

        BTApiManager.getService().getInsertableFeatures(documentId, versionId).enqueue(callback);
    }

    @Override
    public void insertInsertable(final BTInsertableDisplay element, BTAbstractImportEditorContainer containerAgent,
                                 BTDocumentElementService elementService, String elementImporterIdentifier,
                                 int occurrencesAtTimeOfClickEventSize) {
        // Inserting revisions is not supported for features. The call only logs.
        Timber.e("Attempting to insert a feature script revisions. This is not supported.");
    }

    @Override
    public void insertInsertable(BTInsertableDisplay element, BTInsertableDisplay revisionedElement,
                                 BTAbstractImportEditorContainer containerAgent,
                                 BTDocumentElementService elementService, String elementImporterIdentifier,
                                 int occurrencesAtTimeOfClickEventSize) {
        Timber.e("Attempting to insert a feature script revisions. This is not supported.");
    }

    /**
     * Inserts or removes the features of the given insertable depending on its selection state.
     */
    @Override
    protected void insertOccurrence(BTInsertableDisplay element, BTInsertableFeatureService elementService,
                                    boolean isPreviewable) {
        List<BTUiInsertableFeatureType> features = null;
        BTUiBaseInsertable insertable = element.getInsertable();

        // Determine if the element clicked was a single feature or an entire feature studio.
        // 1 means selected, 0 means not selected; any other state changes nothing.
        int selectionState = 0;
        // For a studio, its whole group of type 5 entries is added or removed together. Example: 3
        // entries, all selected, gives count 3, which equals size 3, so all three are removed.
        // With 2 of 3 selected, all three are inserted. Any non-type-5 entry in the group keeps
        // count below size.
        if(insertable instanceof BTUiInsertableFeatureStudio) {
            String sourceDocElementId = insertable.getElement().getElementId();
            List<BTInsertableDisplay> insertablesForElementId =
                    (List<BTInsertableDisplay>) baseDocumentImporterHelper_.elementIdToInsertables_.get(sourceDocElementId);
            // A studio without a map entry for its element id has no features to insert or
            // remove.
            if (insertablesForElementId == null) {
                return;
            }
            features = new ArrayList<>();
            short count = 0;
            for(BTInsertableDisplay featureInsertable : insertablesForElementId) {
                if(featureInsertable.getType() == BTInsertableDisplay.TYPE_FEATURE_TYPE) {
                    if(isInsertableSelected(featureInsertable) == BTAbstractImportEditorContainer.INSERTABLE_IS_SELECTED) {
                        count++;
                    }
                    features.add((BTUiInsertableFeatureType) featureInsertable.getInsertable());
                }
            }
            // If the size of the features is equal to the insertables selected of the same elementId we are removing
            // all of the features.
            if(insertablesForElementId.size() == count) {
                selectionState = 1;
            }

        } else if (insertable instanceof BTUiInsertableFeatureType) {
            features = Collections.singletonList((BTUiInsertableFeatureType) insertable);
            // A single feature uses its own state. Values other than 0 and 1 fall through both
            // branches below and change nothing.
            selectionState = isInsertableSelected(element);
        }

        if (features != null) {
            String documentType = getArguments().getString("feature_type");
            if(selectionState == 1) {
                elementService.removeFeaturesByInsertableFeatureType(features, documentType);
            } else if (selectionState == 0) {
                elementService.insertFeatures(features, documentType);
            }
        }
    }

    /**
     * Unsupported functionality.
     * @param insertable to re-add all occurrences of
     */
    @Override
    protected void reAddAllOccurrences(BTUiBaseInsertable insertable, BTInsertableFeatureService elementService) {
        // Always throws, so callers must not route features through this path.
        throw new NotImplementedException();
    }

    @Override
    protected void hideInsertableLists() {
        binding_.featuresListView.setVisibility(View.GONE);
    }

    @Override
    protected void hideSearchView() {
        binding_.layoutImportSearchBar.searchField.setVisibility(View.GONE);
    }

    @Override
    protected void updatePlaceholderText() {
        binding_.layoutImportSearchBar.searchField.setHint(R.string.search_features);
    }

    @Override
    protected Class<BTInsertableFeatureService> getInsertableServiceClass() {
        return BTInsertableFeatureService.class;
    }

    @Override
    protected void updateInsertableLists(CharSequence query) {
        // Checked first so that the denied message wins over any earlier list contents.
        if (featuresAccessDenied_) {
            showErrorMessage(R.string.linked_docs_access_denied);
            return;
        }

        // Nothing to show without the insertable list
        if (baseDocumentImporterHelper_.allInsertables_ == null) return;

        binding_.layoutImportLoadingFeedback.feedback.setVisibility(View.GONE);
        // Cleared in place because the adapter holds this same list.
        currentFeatureInsertables_.clear();

        // Lower-cased for matching. A null query becomes "", which is passed to every filter
        // check.
        final String queryStr = query != null ? query.toString().toLowerCase() : "";
        List<BTInsertableDisplay> featureInsertables = new ArrayList<>();
        for (BTInsertableDisplay insertable : (List<BTInsertableDisplay>) baseDocumentImporterHelper_.allInsertables_) {
            // Only type 4 entries start a row group, and they are always shown expanded. Their
            // children come from elementIdToInsertables_.
            if (insertable.getType() == BTInsertableDisplay.TYPE_FEATURE_STUDIO) {
                insertable.setExpanded(true);
                featureInsertables.add(insertable);
            }
        }

        // A parent is added before its first matching child, and the contains check keeps it from
        // being added twice. Example: for query "ext", parent "Tools" does not match but child
        // "Extend" does, which yields [Tools, Extend].
        for (BTInsertableDisplay featureInsertableElement : featureInsertables) {
            if (passesFilter(queryStr, featureInsertableElement, null)) {
                currentFeatureInsertables_.add(featureInsertableElement);
            }

            String elementId = featureInsertableElement.getElementId();
            List<BTInsertableDisplay> featureInsertablesForElementId = (List<BTInsertableDisplay>) baseDocumentImporterHelper_.elementIdToInsertables_.get(elementId);

            // A type 4 entry without a map entry keyed by its element id has no children to list.
            if (featureInsertablesForElementId == null) {
                continue;
            }
            for (BTInsertableDisplay featureInsertable : featureInsertablesForElementId) {

                if (passesFilter(queryStr, featureInsertable, featureInsertableElement)) {
                    if (!currentFeatureInsertables_.contains(featureInsertableElement)) {
                        currentFeatureInsertables_.add(featureInsertableElement);
                    }
                    currentFeatureInsertables_.add(featureInsertable);
                }
            }
        }
        binding_.layoutImportLoadingFeedback.loadProgressbar.setVisibility(View.GONE);
        binding_.featuresListView.setVisibility(View.VISIBLE);
        featureInsertableAdapter_.notifyDataSetChanged();
    }

    /**
     * Utility method for determining whether an insertable should appear in the list of results.
     * @param query The string being searched for.
     * @param insertable the insertable being tested.
     * @param parentInsertable The parent insertable of the insertable being tested (feature studio for feature).
     * @return A boolean indicating whether the insertable should appear or not.
     */
    private boolean passesFilter(String query, BTInsertableDisplay insertable, BTInsertableDisplay parentInsertable) {

        // If we are restricted to a specific element then only return the insertables from it.
        boolean restrictedToElement = true;
        // A null restrictToElementId_ means no restriction. When it is set, insertables from any
        // other element fail the filter even if they match the query.
        if (baseDocumentImporterHelper_.restrictToElementId_ != null && !baseDocumentImporterHelper_.restrictToElementId_.equals(insertable.getElementId())) {
            restrictedToElement = false;
        }

        // Check if the insertable matches the query
        return insertableMatchesQuery(query, insertable, parentInsertable, false) && restrictedToElement;

    }

    @Override
    protected List<BTInsertableDisplay> getCurrentExpandableInsertables() {
        return currentFeatureInsertables_;
    }

    @Override
    protected void addInsertableServiceListener(BTInsertableFeatureService insertableService) {
        insertableService.addListener(callback_);
    }

    /**
     * This method tells us whether the given insertable has been inserted into the current document.
     * @param insertable the insertable being checked
     * @return 1 if the insertable is inserted, otherwise the state reported for it
     */
    @Override
    public int isInsertableSelected(BTInsertableDisplay insertable) {
        BTUiBaseInsertable insertableBase = insertable.getInsertable();
        int isInserted;

        // A studio reports 1 only when every entry for its element id is a type 5 entry that the
        // base rule reports as 1. Otherwise it reports 0 and never any other value.
        if(insertableBase instanceof BTUiInsertableFeatureStudio) {
            // determine if all features are selected for this element feature studio.
            String sourceDocElementId = insertableBase.getElement().getElementId();
            List<BTInsertableDisplay> insertablesForElementId =
                    (List<BTInsertableDisplay>) baseDocumentImporterHelper_.elementIdToInsertables_.get(sourceDocElementId);
            // A studio without a map entry for its element id has no features, so none is inserted.
            if (insertablesForElementId == null) {
                return 0;
            }
            short count = 0;
            boolean selected = true;
            for(BTInsertableDisplay featureInsertable : insertablesForElementId) {
                int featureType = featureInsertable.getType();
                if(featureType == 5) {
                    if(super.isInsertableSelected(featureInsertable) == BTAbstractImportEditorContainer.INSERTABLE_IS_SELECTED) {
                        count ++;
                    }
                }
            }
            // If the size of the features is equal to the insertables selected of the same elementId we are removing
            // all of the features.
            if(insertablesForElementId.size() == count) {
                selected = true;
            } else {
                selected = false;
            }
            if(selected) {
                isInserted = 1;
            } else {
                isInserted = 0;
            }
        } else {
            // Everything that is not a studio uses the base class rule unchanged.
            isInserted = super.isInsertableSelected(insertable);
        }

        return  isInserted;
    }

    /**
     * Unsupported functionality.
     * @param insertable the insertable to re-add
     */
    @Override
    public void reAddAllInsertables(BTUiBaseInsertable insertable) {
        // Always throws. Re-adding is not supported for features.
        throw new NotImplementedException();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the version that setContainterVersion showed in onViewCreated.
        hideContainerVersion();
    }

    @Override
    public void onEditorClose() {
        // No implementation necessary
    }

    @Override
    public void onCommit() {
        // No implementation necessary
    }

    @Override
    public void onCancel() {
        // No implementation necessary
    }

    public void hideSearchField() {
        binding_.layoutImportSearchBar.searchField.setVisibility(View.GONE);
    }
}
