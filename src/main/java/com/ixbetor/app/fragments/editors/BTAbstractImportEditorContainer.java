/*
 * Hosts an import editor with a two-page pager, where page 0 imports from the current document and
 * page 1 browses other documents, plus a revision list that can replace the pager area. Subclasses
 * supply the page fragments, the title and the version error text. Selecting a page restyles the
 * toggle buttons, and page 0 also clears any element restriction and reloads its elements.
 * showRevisionHistory records the parent insertable and the importer, then swaps the main
 * container for the revisions list. Tapping a revision fetches it from the server and routes the
 * insert to the recorded importer. Commit, cancel and close are forwarded to every live importer
 * fragment in the pager.
 */
package com.ixbetor.app.fragments.editors;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.viewpager.widget.ViewPager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTRevisionInsertableAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTSetImporterEditorDocumentEvent;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.interfaces.BTGraphicsElementProvider;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.models.parameter.BTParameterReferenceModelBase;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTInsertable;
import com.ixbetor.app.services.BTDerivedPartRemoveInsertablesEvent;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.views.LockableViewPager;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ImportEditorContainerBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Abstract container for the import pages: it acts as the pager adapter's source of pages, as the
 * graphics element provider for the importers, and as their selection checker and filter provider.
 */
public abstract class BTAbstractImportEditorContainer extends BTBaseEditor implements ImporterPagerAdapter.ImporterPagerAdapterCallback,
        BTGraphicsElementProvider, BTBaseDocumentImporterHelper.InsertableIsSelectedChecker,
        BTExternalImporterContainer.BTInsertablesFilterProvider {

    /**
     * Result codes of the selection check. Only INSERTABLE_IS_SELECTED is compared in this class,
     * and that result makes a revision tap close the list without inserting anything.
     */
    public static final int INSERTABLE_IS_NOT_SELECTED = 0;
    public static final int INSERTABLE_IS_SELECTED = 1;
    public static final int INSERTABLE_IS_NOT_SELECTED_TURN_ON_REVISIONED = 2;

    /**
     * Integer.MIN_VALUE differs from each of View.VISIBLE, INVISIBLE and GONE, so it can mark
     * "nothing restored".
     */
    private static final int NO_VALUE = Integer.MIN_VALUE;

    /**
     * Created in onCreateView and set to null in onDestroyView. Network callbacks test it before
     * touching views.
     */
    protected ImportEditorContainerBinding binding_;

    /**
     * Rebuilt on every onCreateView. getEditorChildFragments reads it, so commit, cancel and close
     * depend on the view having been created.
     */
    ImporterPagerAdapter pagerAdapter_;

    // Visibility of the switch container restored from saved state; NO_VALUE when unset.
    int switchContainerVisibility_ = NO_VALUE;

    /**
     * This field and the three below are written by showRevisionHistory and read when a revision
     * response arrives. onBackClick clears only partStudioInsertable_.
     */
    BTInsertableDisplay partStudioInsertable_;
    BTBaseDocumentImporter baseDocumentImporter_;
    String operationId_;
    boolean isCurrentDocumentImport_;

    /**
     * Passed to refreshOnBackPressed only when parameterModel is a reference parameter; other
     * parameters get an empty string.
     */
    String displayNameForReferenceParameter_;
    /**
     * Starts at the importer's inserted part count when the revision list opens, and goes up by
     * one for each revision inserted without a configuration.
     */
    public int insertedCount_ = 0;

    /**
     * revisionsList_ is the same list object the adapter holds. It is cleared and refilled in
     * place before notifyDataSetChanged, so it must never be reassigned.
     */
    private BTRevisionInsertableAdapter revisionsAdapter_;
    private List<BTInsertableDisplay> revisionsList_ = new ArrayList<>();

    /**
     * Pager positions, matched by getPagerFragment and by the toggle buttons.
     */
    protected static final int CURRENT_DOCUMENT = 0;
    protected static final int BROWSE_DOCUMENTS = 1;
    /**
     * Set to the current document importer each time page 0 is selected.
     */
    protected BTBaseDocumentImporter importEditorDocument_;
    /**
     * Cached by the two getCurrentDocumentFragmentInstance overloads that set arguments.
     */
    protected BTImporter currentDocumentInstance_;
    protected BTImporter externalDocumentInstance_;
    protected boolean isPermanentlyRestricted_ = false;

    public void setImportEditorDocument(BTBaseDocumentImporter importEditorDocument) {
        importEditorDocument_ = importEditorDocument;
    }

    public BTBaseDocumentImporter getImportEditorDocument() {
        return importEditorDocument_;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The root returned by the base editor is cast to LinearLayout and stretched to full
        // height, and the binding is then attached inside it.
        LinearLayout rootView = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);

        rootView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding_ = ImportEditorContainerBinding.inflate(inflater, rootView, true);

        // Must run after the binding exists, because a restored visibility is applied to
        // switchContainer.
        restoreInstance(savedInstanceState);

        // The adapter calls back into getPagerFragment and getPagerFragmentCount for its two
        // pages.
        pagerAdapter_ = new ImporterPagerAdapter(getChildFragmentManager(), this);
        binding_.viewPager.setAdapter(pagerAdapter_);
        final Activity activity = getActivity();
        binding_.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // When the activity cannot edit the document, only the first page selection is
                // handled and every later one returns at once. firstTimeDone is a field, so the
                // flag outlives view recreation on the same fragment instance.
                if (activity != null && activity instanceof BTDocumentActivity && !((BTDocumentActivity)activity).canEditDocument()) {
                    if (!firstTimeDone) {
                        firstTimeDone = true;
                    } else {
                        return; // We do not need to process events after the first.
                    }
                }

                if (position == 0) {

                    // Returning to the current document page clears any element restriction
                    // and reloads the insertable elements.
                    BTImporter fragment = getPagerFragment(0);
                    // Only a BTCurrentDocumentPartImporter gets the restriction cleared, the
                    // reload and the registration as importEditorDocument_. Other importer types
                    // just get the button restyle.
                    if (fragment != null && fragment instanceof BTCurrentDocumentPartImporter) {
                        BTCurrentDocumentPartImporter currentDocumentFragment = (BTCurrentDocumentPartImporter)fragment;
                        currentDocumentFragment.setElementRestriction(null, null, null);
                        currentDocumentFragment.reloadInsertableElements();
                        setImportEditorDocument(currentDocumentFragment);
                    }

                    selectCurrentDocumentButton();
                } else if (position == 1) {
                    selectBrowseDocumentsButton();
                    // Moving to the browse page only restyles the buttons here and announces the
                    // change on the application bus.
                    BTApplication.bus.post(new BTSetImporterEditorDocumentEvent());
                }
            }
        });

        // Only a fresh creation is forced to page 0; after restoration no page is chosen here.
        if (savedInstanceState == null) {
            goToCurrentDocumentFragment();
        }

        // Captured once per view creation, so the revision listener below keeps using this
        // instance. The unconfigured insert path, by contrast, asks
        // getCurrentDocumentFragmentInstance again.
        final BTImporter importer = getCurrentDocumentFragmentInstance();

        revisionsAdapter_ = new BTRevisionInsertableAdapter(revisionsList_,

                new BTRevisionInsertableAdapter.AddRevisionInsertableListener() {
                    @Override
                    public void insertRevision(final BTInsertableDisplay displayableRevisionInsertable, final int insertableType) {

                        // Tapping a revision that is already selected just closes the revision
                        // list.
                        if (isInsertableSelected(displayableRevisionInsertable) == INSERTABLE_IS_SELECTED) {
                            DebugUtils.TimberLog(true, Log.INFO, "Importer >> Revision is already selected");
                            onBackClick();
                            return;
                        }

                        // Query the server for the BTInsertable denoted by
                        // displayableRevisionInsertable.
                        if (importer == null || !(importer instanceof BTBaseDocumentImporter)) {
                            // If the current document page is not a BTBaseDocumentImporter, no
                            // request is sent at all, even when the insert would have gone through
                            // baseDocumentImporter_.
                            return;
                        }

                        // The response is a list, and only its first element is used.
                        BTApiManager.getService().getRevisionById(displayableRevisionInsertable.getRevisionId()).enqueue(new BTCallback<List<BTInsertable>>() {
                            @Override
                            public void onSuccess(List<BTInsertable> insertables, Response response) {

                                // A null or empty result is ignored, and the revision list stays
                                // open.
                                if (insertables == null || insertables.isEmpty()) return;

                                BTInsertable insertable = insertables.get(0);

                                // cancelled_ is set when the editor is cancelled, so a response
                                // that arrives after cancelling is dropped.
                                if (cancelled_) {
                                    DebugUtils.TimberLog(true, Log.INFO, "Importer >> Feature Cancelled already");
                                    return;
                                }

                                // The view may have been destroyed while the request was in
                                // flight. In that case nothing is inserted.
                                if (binding_ == null) {
                                    return;
                                }

                                // showRevisionHistory sets fistTimeClick to true, so only the
                                // first successful response per opened list inserts. For example,
                                // if a user taps twice quickly, two requests are sent: the first
                                // response inserts and closes the list, and the second only calls
                                // onBackClick.
                                if (fistTimeClick) {
                                    fistTimeClick = false;

                                    // Create a BTInsertableDisplay object which can be passed to the
                                    // insertInsertable method of the importer.
                                    BTInsertableDisplay insertableDisplay = new BTInsertableDisplay(insertable);
                                    // A revision with no configuration id is inserted directly and
                                    // the list closes afterwards. A configured revision is handed
                                    // to the current document importer's configuration handling,
                                    // and the list stays open.
                                    if (TextUtils.isEmpty(insertable.getConfigurationId())) {

                                        // Current document imports go to the page 0 fragment.
                                        // Other imports go to the importer recorded by
                                        // showRevisionHistory.
                                        if (isCurrentDocumentImport_) {
                                            ((BTBaseDocumentImporter) getCurrentDocumentFragmentInstance()).insertInsertable(
                                                    insertableDisplay,
                                                    partStudioInsertable_,
                                                    BTAbstractImportEditorContainer.this,
                                                    getGraphicsElementFragment().getElementService(),
                                                    getGraphicsElementFragment().getElementId(),
                                                    insertableType);
                                        } else if (baseDocumentImporter_ != null) {
                                            // Publication items are inserted from the display
                                            // alone, without the parent insertable, the element or
                                            // the insertable type.
                                            if (baseDocumentImporter_ instanceof BTExternalDocumentPublicationItemImporter) {
                                                ((BTExternalDocumentPublicationItemImporter) baseDocumentImporter_).insertPublicationItem(insertableDisplay);
                                            } else {
                                                baseDocumentImporter_.insertInsertable(
                                                        insertableDisplay,
                                                        partStudioInsertable_,
                                                        BTAbstractImportEditorContainer.this,
                                                        getGraphicsElementFragment().getElementService(),
                                                        getGraphicsElementFragment().getElementId(),
                                                        insertableType);
                                            }
                                        }

                                        // Counts one more insert and reformats the label. For
                                        // example, a count of 2 becomes 3, shown through
                                        // R.string.inserted.
                                        if (binding_.importEditorRevisionsInsertedCount != null) {
                                            insertedCount_ += 1;
                                            binding_.importEditorRevisionsInsertedCount.setText(
                                                    getString(R.string.inserted, insertedCount_));
                                        }

                                        // hide the revision container view and show the
                                        // document browser again.
                                        onBackClick();
                                    } else {
                                        // Configured revisions are handled only when the captured
                                        // page 0 importer is a BTCurrentDocumentPartImporter;
                                        // otherwise the response has no effect.
                                        if (importer != null && (importer instanceof BTCurrentDocumentPartImporter)) {
                                            ((BTCurrentDocumentPartImporter) importer).processSingleRevisionedWithConfigurations(
                                                    insertableDisplay,
                                                    BTAbstractImportEditorContainer.this,
                                                    getGraphicsElementFragment().getElementService(),
                                                    getGraphicsElementFragment().getElementId(),
                                                    insertableType);
                                        }
                                    }
                                } else { // A repeated click only closes the revision list.
                                    onBackClick();
                                }
                            }

                            @Override
                            public void onFailure(RetrofitError error) {
                                // A failure is only logged. The list stays visible and
                                // fistTimeClick is unchanged, so another tap sends a new request.
                                Timber.e(error);
                            }
                        });
                    }
                }
        );

        // Shows the non-obsolete revisions filled in by showRevisionHistory as a vertical list.
        binding_.importEditorRevisionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        binding_.importEditorRevisionsRecycler.setAdapter(revisionsAdapter_);

        // Wired last, once the binding and pager exist, because the listeners read
        // binding_.viewPager.
        setupClickListeners();
        return rootView;
    }

    /**
     * Set by the first page selection while the document cannot be edited. It is never reset in
     * this class.
     */
    private boolean firstTimeDone = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets pending network callbacks see that the view is gone.
        binding_ = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title from the subclass on every resume. The border is applied only when the
        // title equals the localized DXF/DWG or image insert string.
        setTitleText(getTitle());
        if (binding_.linearLayout != null
                && (getTitle().equals(getString(R.string.insert_dxf_dwg))
                || getTitle().equals(getString(R.string.insert_image)))) {
            binding_.linearLayout.setBackground(getResources().getDrawable(R.drawable.black_border));
        }

    }

    /**
     * Changes only the live view. It does not update switchContainerVisibility_.
     */
    public void setSwitchContainerVisibility(int visibility) {
        if (binding_.switchContainer != null) {
            binding_.switchContainer.setVisibility(visibility);
        }
    }

    /**
     * Disabled buttons are drawn at half opacity (0.5); enabled ones are fully opaque (1).
     */
    public void setSwitchContainerEnabled(boolean enabled) {
        DebugUtils.TimberLog(true, Log.VERBOSE, "setSwitchContainerEnabled = " + enabled);
        binding_.browseDocumentsButton.setEnabled(enabled);
        binding_.currentDocumentButton.setEnabled(enabled);

        binding_.browseDocumentsButton.setAlpha(enabled ? 1f : 0.5f);
        binding_.currentDocumentButton.setAlpha(enabled ? 1f : 0.5f);
    }
    /**
     * Subclasses supply the page 1 and page 0 importers that getPagerFragment returns.
     */
    protected abstract BTImporter getExternalDocumentFragmentInstance();
    protected abstract String getCurrentDocumentFragmentTag();

    protected abstract BTImporter getCurrentDocumentFragmentInstance();

    /**
     * Icepick fills the saved fields first; the switch visibility is applied only if a value other
     * than NO_VALUE was restored.
     */
    private void restoreInstance(Bundle savedInstanceState) {
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
        if (switchContainerVisibility_ != NO_VALUE) {
            binding_.switchContainer.setVisibility(switchContainerVisibility_);
        }
    }

    /**
     * Both toggle buttons ignore taps while the document cannot be edited. Switching to the other
     * page first posts a remove-insertables event with no data, while tapping the page already
     * shown skips the event and just sets the same page.
     */
    private void setupClickListeners() {
        final Activity activity = getActivity();
        binding_.browseDocumentsButton.setOnClickListener(view -> {
            if (activity != null && activity instanceof BTDocumentActivity && !((BTDocumentActivity)activity).canEditDocument()) {
                return;
            }
            if (binding_.viewPager.getCurrentItem() != BROWSE_DOCUMENTS) {
                BTApplication.bus.post(new BTDerivedPartRemoveInsertablesEvent(false, null, null, null));
            }
            goToBrowseDocumentsFragment();
        });

        binding_.currentDocumentButton.setOnClickListener(view -> {
            if (activity != null && activity instanceof BTDocumentActivity && !((BTDocumentActivity)activity).canEditDocument()) {
                return;
            }
            if (binding_.viewPager.getCurrentItem() != CURRENT_DOCUMENT) {
                BTApplication.bus.post(new BTDerivedPartRemoveInsertablesEvent(false, null, null, null));
            }
            goToCurrentDocumentFragment();
        });

        // The revisions back button closes the revision list through onBackClick.
        binding_.importEditorRevisionsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });
    }

    public void goToBrowseDocumentsFragment() {
        binding_.viewPager.setCurrentItem(BROWSE_DOCUMENTS);
    }

    public void goToCurrentDocumentFragment() {
        binding_.viewPager.setCurrentItem(CURRENT_DOCUMENT);
    }
    /**
     * Clears the parent insertable recorded by showRevisionHistory and shows the main container
     * again. The recorded importer and the current-document flag are kept.
     */
    public void onBackClick() {
        partStudioInsertable_ = null;
        hideRevisionHistory();
    }

    /**
     * The active button gets the rounded background on its side (right for browse, left for
     * current), and the other button becomes transparent.
     */
    private void selectBrowseDocumentsButton() {
        binding_.currentDocumentButton.setBackgroundResource(android.R.color.transparent);
        binding_.browseDocumentsButton.setBackgroundResource(R.drawable.rounded_background_right);
    }

    private void selectCurrentDocumentButton() {
        binding_.browseDocumentsButton.setBackgroundResource(android.R.color.transparent);
        binding_.currentDocumentButton.setBackgroundResource(R.drawable.rounded_background_left);
    }

    protected abstract String getTitle();

    public abstract int getVersionErrorTextResource();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the Icepick-managed fields that restoreInstance reads back in onCreateView.
        Icepick.Companion.saveInstanceState(this, outState);
    }

    @Override
    public void onCommit() {
        // getEditorChildFragments always returns a new list, so this forwards commit to every live
        // importer page.
        if (getEditorChildFragments() != null) {
            for (BTImporter fragment : getEditorChildFragments()) {
                fragment.onCommit();
            }
        }
    }

    @Override
    public void onCancel() {
        if (getEditorChildFragments() != null) {
            for (BTImporter fragment : getEditorChildFragments()) {
                fragment.onCancel();
            }
        }
    }

    @Override
    public void onEditorClose() {
        // The base editor closes first, then each live importer page.
        super.onEditorClose();
        if (getEditorChildFragments() != null) {
            for (BTImporter fragment : getEditorChildFragments()) {
                fragment.onEditorClose();
            }
        }
    }

    /**
     * Builds a new list on each call from the adapter's live fragments, keeping only BTImporter
     * instances.
     */
    public List<BTImporter> getEditorChildFragments() {
        List<BTImporter> list = new ArrayList<>();
        for (Fragment frag : pagerAdapter_.getAllLiveFragments()) {
            if (frag instanceof BTImporter) {
                list.add((BTImporter) frag);
            }
        }
        return list;
    }

    @Override
    public BTGraphicsElementFragment getGraphicsElementFragment() {
        // The parent fragment must be a BTGraphicsElementFragment; the cast fails for any other
        // parent.
        return (BTGraphicsElementFragment) getParentFragment();
    }

    @Override
    public BTImporter getPagerFragment(int position) {
        // Positions 0 and 1 map to the subclass pages; any other position logs an error and
        // returns null.
        if (position == CURRENT_DOCUMENT) {
            return getCurrentDocumentFragmentInstance();
        } else if (position == BROWSE_DOCUMENTS) {
            return getExternalDocumentFragmentInstance();
        } else {
            Timber.wtf("Import editor pager should only contain 2 fragments, at most");
            return null;
        }
    }

    @Override
    public int getPagerFragmentCount() {
        // Fixed at two pages, matching CURRENT_DOCUMENT and BROWSE_DOCUMENTS.
        return 2;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void loadingCompleted() {

    }

    protected void showRevisionHistory(BTInsertableDisplay insertableDisplay,
                                       BTInsertableDisplay parentInsertable,
                                       List<BTInsertableDisplay> revisions,
                                       int insertableType,
                                       BTBaseDocumentImporter documentImporter,
                                       boolean isCurrentDocument) {

        // Does nothing when the fragment is detached or has no view, so none of the recorded state
        // changes in that case.
        if (getContext() == null || binding_ == null) return;

        // Re-arms the first-response insert and records the target importer and parent for the
        // revision callback.
        fistTimeClick = true;
        isCurrentDocumentImport_ = isCurrentDocument;
        partStudioInsertable_ = parentInsertable;
        baseDocumentImporter_ = documentImporter;

        binding_.importEditorMainContainer.setVisibility(View.GONE);
        binding_.importEditorRevisionsContainer.setVisibility(View.VISIBLE);

        binding_.importEditorRevisionsTitle.setText(insertableDisplay.getPartNumber());
        // The inserted count is shown only for part importers inside an assembly, seeded from the
        // importer's own count.
        if (documentImporter instanceof BTBaseDocumentPartImporter && getGraphicsElementFragment() instanceof BTAssemblyFragment) {
            binding_.importEditorRevisionsInsertedCount.setVisibility(View.VISIBLE);
            insertedCount_ = documentImporter.getInsertedPartCount();
            binding_.importEditorRevisionsInsertedCount.setText(getString(R.string.inserted, insertedCount_));
        } else {
            binding_.importEditorRevisionsInsertedCount.setVisibility(View.GONE);
        }

        // Obsolete revisions are skipped. For example, 5 revisions with 2 obsolete produce 3 rows.
        revisionsList_.clear();
        for (BTInsertableDisplay revision : revisions) {
            if (!revision.isObsolete()) {
                revisionsList_.add(revision);
            }
        }
        revisionsAdapter_.setType(insertableType);
        revisionsAdapter_.notifyDataSetChanged();
    }

    private void hideRevisionHistory() {
        // Restores the main container and hides the revisions, undoing the swap done in
        // showRevisionHistory.
        if (binding_.importEditorMainContainer != null) {
            binding_.importEditorMainContainer.setVisibility(View.VISIBLE);
        }
        if (binding_.importEditorRevisionsContainer != null) {
            binding_.importEditorRevisionsContainer.setVisibility(View.GONE);
        }
    }

    protected BTImporter getCurrentDocumentFragmentInstance(boolean managed_workflow) {

        currentDocumentInstance_ = getCurrentDocumentFragmentInstance();
        // Keeps any existing arguments and adds or overwrites only the managed_workflow flag. A
        // new bundle is created when there are none.
        Bundle bundle = currentDocumentInstance_.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("managed_workflow", managed_workflow);
        currentDocumentInstance_.setArguments(bundle);
        return currentDocumentInstance_;
    }

    protected BTImporter getCurrentDocumentFragmentInstance(Bundle bundle) {
        // Replaces the fragment's arguments entirely with the given bundle.
        currentDocumentInstance_ = getCurrentDocumentFragmentInstance();
        currentDocumentInstance_.setArguments(bundle);
        return currentDocumentInstance_;
    }

    public void goBackToFeatureEditor(boolean refreshNeeded) {
        // Looks up the part studio feature editor by tag first, then falls back to the
        // "base_editor" tag. The multilist view is reopened only in the fallback case, and only
        // when multilistAdapterMode_ was set. Whatever fragment holds either tag must be a
        // BTPartStudioFeatureEditor, or the cast fails.
        boolean multilistAdapterModeTemp = multilistAdapterMode_;
        BTPartStudioFeatureEditor baseEditor = (BTPartStudioFeatureEditor) getFragmentManager()
                .findFragmentByTag("part_studio_feature_editor");

        if (baseEditor == null) {
            baseEditor = (BTPartStudioFeatureEditor) getFragmentManager().findFragmentByTag("base_editor");
            if (multilistAdapterModeTemp && baseEditor != null) {
                baseEditor.openMultilistView();
            }
        }
        goBackToFeatureEditor(refreshNeeded, baseEditor);
    }
    public void goBackToFeatureEditor(boolean refreshNeeded, BTFeatureEditor baseEditor) {
        // parameterModel is dereferenced here, so it must be set. The refresh happens before the
        // back stack pops; the commit happens after it, and only when a refresh was requested.
        if (baseEditor != null) {
            baseEditor.refreshOnBackPressed( parameterModel instanceof BTParameterReferenceModelBase ? displayNameForReferenceParameter_ : "", parameterModel.getId());
        }

        getFragmentManager().popBackStackImmediate();
        if (refreshNeeded && baseEditor != null) {
            baseEditor.commit();
        }
    }

    public LockableViewPager getViewPager() {
        return binding_.viewPager;
    }

    public void enableSaveInParent() {
        // Turns on the save button of the part studio feature editor, if one is present under its
        // tag.
        BTPartStudioFeatureEditor baseEditor = (BTPartStudioFeatureEditor) getFragmentManager()
                .findFragmentByTag("part_studio_feature_editor");
        if (baseEditor != null) {
            baseEditor.setSaveButtonState(true);
        }
    }

    /**
     * True after showRevisionHistory; it is set to false by the first revision response that
     * inserts.
     */
    public boolean fistTimeClick = true;
    public void setDisplayNameForReferenceParameter(String displayNameForReferenceParameter_) {
        this.displayNameForReferenceParameter_ = displayNameForReferenceParameter_;
    }

    public TextView getRevisionCountView() {
        // Returns the inserted-count label from the current binding, so it must only be called
        // while the view exists.
        return binding_.importEditorRevisionsInsertedCount;
    }
}
