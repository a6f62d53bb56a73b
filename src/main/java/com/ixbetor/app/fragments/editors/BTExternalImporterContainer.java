/*
 * Hosts the steps of importing from another document in one wrapper view: a browse-filters screen
 * first, then a document list, then a version screen. Each later step is pushed on the child back
 * stack, so the header's back button can pop it. The insertables filter and the honor-relevant
 * flag come from the nearest fragment, starting with the container itself and walking up, that
 * implements BTInsertablesFilterProvider, found once in onCreate. Picking a document fetches its
 * descriptor and insertables and posts them on the application bus, where the container is
 * registered between onStart and onStop.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTUpdateDocumentDescriptorInImportVersionFragmentEvent;
import com.ixbetor.app.events.BTUpdateInsertableInImportVersionFragmentEvent;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.interfaces.BTGraphicsElementProvider;
import com.ixbetor.app.models.BTDocumentFilter;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTInsertableResponse;
import com.ixbetor.app.services.BTDerivedPartRemoveInsertablesEvent;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ExternalImporterContainerBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BTExternalImporterContainer extends BTImporter
    implements BTImportEditorDocumentList.DocumentClickedListener,
               BTImportVersionFragment.VersionClickedListener,
                BTGraphicsElementProvider,
               BTBaseDocumentImporterHelper.ContainerAgent
{
    /**
     * Set in onCreateView; onActivityCreated and the header methods read it, so they must run
     * after the view is inflated.
     */
    ExternalImporterContainerBinding binding_;
    private BTInsertablesFilterProvider insertablesFilterProvider_;

    private static int backClickCount_ = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        insertablesFilterProvider_ = findInsertablesFilterProvider(this);
    }

    /**
     * Runs after onCreateView, so binding_ exists. In a BTDocumentActivity, the back button is
     * disabled when the document can neither be edited nor is a publication.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BTDocumentActivity) {
            BTDocumentActivity btDocActivity = (BTDocumentActivity)activity;
            if (!btDocActivity.canEditDocument() && !btDocActivity.isPublication())
                binding_.back.setEnabled(false);
        }
    }

    /*
    The insertables filters provider is the nearest ancestor fragment that implements BTInsertablesFilterProvider
     */
    private BTInsertablesFilterProvider findInsertablesFilterProvider(Fragment fragment) {
        return findInsertablesFilterProvider(fragment, fragment.getClass().getSimpleName());
    }

    /**
     * Walks up through getParentFragment, with className kept as the starting fragment's simple
     * name for the message. Reaching the top without a provider logs a ClassCastException through
     * CrashlyticsUtils and returns null.
     */
    private BTInsertablesFilterProvider findInsertablesFilterProvider(Fragment fragment, String className) {
        if (fragment == null) {
            CrashlyticsUtils.logException(new ClassCastException("A parent fragment for BTExternalImporterContainer must implement BTInsertablesFilterProvider. Class of direct parent fragment is " + className));
            return null;
        } else if (fragment instanceof BTInsertablesFilterProvider) {
            return (BTInsertablesFilterProvider) fragment;
        }
        return findInsertablesFilterProvider(fragment.getParentFragment(), className);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = ExternalImporterContainerBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // Posts a derived-part remove event with false and null arguments before popping a step,
        // and hides the header whether or not an entry was popped.
        binding_.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BTApplication.bus.post(new BTDerivedPartRemoveInsertablesEvent(false, null, null, null));
                onBackPressed();
                BTExternalImporterContainer.this.setHeaderVisibility(View.GONE);
            }
        });
        return binding_.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while started, since onStop unregisters again.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onCancel() {}

    @Override
    public void onCommit() {}

    @Override
    public void onEditorClose() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on first creation; after a restore, the child fragment manager brings back its own
        // fragments, and adding the filters screen again would replace the restored one.
        if (savedInstanceState == null) {
            goToDocumentFilters();
        }
    }

    @Override
    public boolean onBackPressed() {
         // Returns true when a step was popped. With only the filters screen showing, which never
         // goes on the back stack, it returns false and leaves back to the caller.
         if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Reuses a filters fragment already held under its tag, or else builds one from the provider's
     * filter and flag. The transaction is not added to the back stack, so this screen is the root
     * that back returns to.
     */
    public void goToDocumentFilters() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(BTImporterBrowseDocuments.TAG);
        if (fragment == null)
            fragment = BTImporterBrowseDocuments.getInstance(getInsertablesFilter(), honorRelevantInsertables() );

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.external_document_wrapper_view, fragment, BTImporterBrowseDocuments.TAG)
                .commit();
    }

    /**
     * The document filter's name doubles as the search string. An existing list fragment gets
     * fresh arguments instead of being recreated, and the step is pushed on the back stack.
     */
    public void goToDocumentList(BTDocumentFilter filter) {
        final String searchString = filter.getName();
        final BTInsertablesFilter insFilter = getInsertablesFilter();
        BTImportEditorDocumentList fragment = (BTImportEditorDocumentList) getChildFragmentManager().findFragmentByTag(BTImportEditorDocumentList.TAG);
        if (fragment == null)
        {
            fragment = BTImportEditorDocumentList.getInstance(filter, searchString, insFilter);
        }
        else
        {
            fragment.setArguments(BTImportEditorDocumentList.getBundle(filter, searchString, insFilter));
        }
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.external_document_wrapper_view, fragment, BTImportEditorDocumentList.TAG)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Delegates to the direct parent, which this cast requires to implement
     * BTGraphicsElementProvider.
     */
    @Override
    public BTGraphicsElementFragment getGraphicsElementFragment(){
            return ((BTGraphicsElementProvider)getParentFragment()).getGraphicsElementFragment();
    }

    /**
     * Forwards to the nine-argument onVersionClicked with an empty element id, strict import off,
     * and both managed workflow and latest on.
     */
    public void onRevisionClicked(String revisionId, String generatedDate, String documentName, String documentId, String logoUrl) {
        onVersionClicked(revisionId, generatedDate, documentName, documentId, logoUrl, "", false, true, true);
    }

    /**
     * Starts two requests and shows the version screen at once, without waiting for either; their
     * results go out only as bus events.
     */
    @Override
    public void onDocumentClicked(@NonNull final String documentId, @NonNull final String documentName, @NonNull final String version, @NonNull final String logoUrl, final boolean showMostRecent) {
        // Fetch the document descriptor and pass it on to the import version fragment
        BTApiManager.getService().getDocumentDescriptor(documentId)
                .enqueue(new Callback<BTDocumentDescriptorImpl>() {
                    @Override
                    public void onResponse(Call<BTDocumentDescriptorImpl> call, Response<BTDocumentDescriptorImpl> response) {
                        // Posts the body as returned; Retrofit gives a null body for an
                        // unsuccessful HTTP status.
                        final BTDocumentDescriptorImpl docDesc = response.body();
                        BTApplication.bus.post(new BTUpdateDocumentDescriptorInImportVersionFragmentEvent(docDesc));
                    }


                    @Override
                    public void onFailure(Call<BTDocumentDescriptorImpl> call, Throwable t) {
                        CrashlyticsUtils.logException(t);
                    }
                });


        BTApiManager.getInsertables(documentId, version, getInsertablesFilter(),
                new BTCancelableCallback<BTInsertableResponse>(cancelContext_) {

                        @Override
                        protected void onFailure(RetrofitError retroError) {
                        }

                        @Override
                        protected void onSuccess(BTInsertableResponse insertableResponse, Response response) {
                            BTApplication.bus.post(new BTUpdateInsertableInImportVersionFragmentEvent(insertableResponse));
                        }
                }
        );

        BTImportVersionFragment fragment = BTImportVersionFragment.newInstance(
                documentId, documentName, version, logoUrl, false, showMostRecent );
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.external_document_wrapper_view, fragment, BTImportVersionFragment.TAG)
                .addToBackStack(null)
                .commit();
    }


    public void setHeaderVisibility(int nVisible)
    {
        if( binding_.upNavigationHeader != null )
        {
            binding_.upNavigationHeader.setVisibility(nVisible);
        }
    }

    /**
     * When disabled, back and title show at half opacity, and when enabled at full; only the back
     * button's enabled state changes.
     */
    public void setHeaderEnabled(boolean value) {
        binding_.back.setEnabled(value);
        float alpha = 0.5f;
        binding_.back.setAlpha(value?1.0f:alpha);
        binding_.title.setAlpha(value?1.0f:alpha);
    }

    /**
     * Setting a title also makes the whole header visible.
     */
    @Override
    public void setTitle(String value) {
        if (binding_.title != null)
        {
            binding_.title.setText(value);
        }
        setHeaderVisibility(View.VISIBLE);
    }

    /**
     * Showing the version drops the title's minimum height to 0 and clears its gravity, undoing
     * the centring that hideVersion applies.
     */
    @Override
    public void setVersion(String version) {
        if (binding_.versionName != null) {
            binding_.versionName.setText(version);
            binding_.versionName.setVisibility(View.VISIBLE);
        }
        if (binding_.versionImage != null)
            binding_.versionImage.setVisibility(View.VISIBLE);
        if (binding_.title != null) {
            binding_.title.setMinimumHeight(0);
            binding_.title.setGravity(0);
        }
    }


    @Override
    public void hideVersion() {
        if (binding_.versionName != null) {
            binding_.versionName.setVisibility(View.GONE);
        }
        if (binding_.versionImage != null)
            binding_.versionImage.setVisibility(View.GONE);
        // Converts 48 dp to pixels for the screen density and truncates, e.g. 96 px at a density
        // of 2.0; with the version hidden, the title takes this height, centred vertically.
        int hVal = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, getResources().getDisplayMetrics());
        if (binding_.title != null) {
            binding_.title.setMinimumHeight(hVal);
            binding_.title.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Both delegates rely on the provider found in onCreate.
     */
    private BTInsertablesFilter getInsertablesFilter() {
        return insertablesFilterProvider_.getInsertablesFilter();
    }

    private boolean honorRelevantInsertables() {return insertablesFilterProvider_.honorRelevantInsertables(); }

    /**
     * Each subclass answers whether feature filters are shown; the feature importer container
     * answers true.
     */
    protected abstract boolean shouldShowFeatureFilters();

    /**
     * Implemented by an ancestor fragment, or by the container itself, to supply the filter used
     * to browse, list and fetch insertables, together with the honor-relevant flag.
     */
    public interface BTInsertablesFilterProvider {
        public final static String INSERTABLES_FILTER = "insertables_filter";
        public final static String HONOR_RELEVANT_INSERTABLES = "honor_relevant_insertables";

        BTInsertablesFilter getInsertablesFilter();

        boolean honorRelevantInsertables();
    }

}
