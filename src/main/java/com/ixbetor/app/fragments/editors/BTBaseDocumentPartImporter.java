package com.ixbetor.app.fragments.editors;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.AssemblyOccurrenceInsertedEvent;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTResetInsertCountEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.events.ReloadInsertablesEvent;
import com.ixbetor.app.events.StopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.services.BTCompositeWebsocketSubscription;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTInsertablePartService;
import com.ixbetor.app.services.BTInsertableService;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertOccurrenceResponse;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableAssembly;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureGeometry;
import com.ixbetor.serialize.ui.document.BTUiInsertablePart;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.pelratia.app.R;
import com.pelratia.app.databinding.PartImporterSingleDocumentBinding;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

/**
 * Generic over the display type T, with the service type fixed to BTInsertablePartService;
 * getInsertableServiceClass returns that class when the service is bound in insertInsertable.
 */
public abstract class BTBaseDocumentPartImporter<T extends BTInsertableDisplay> extends BTBaseDocumentImporter<T, BTInsertablePartService> {
    public final static String TAG = "BTBaseDocumentPartImporter";
    public final static String PARAMETER_ID_BUILD_FUNCTION = "buildFunction";
    public final static String PARAMETER_ID_PRESERVE_ACTIVE_SHEET_METAL = "preserveActiveSheetMetal";
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreateView; a key has to be
     * the same string in both places, or the value comes back as false or null.
     */
    private final static String IS_PPS_FILTER_SELECTED = "is_pps_filter_selected";
    private final static String IS_PART_SELECTION_FILTER = "is_part_slection_filter";
    private final static String IS_COMPOSITE_SELECTION_FILTER = "is_composite_slection_filter";
    private final static String IS_SKETCH_SELECTION_FILTER = "is_sketch_slection_filter";
    private final static String IS_SURFACE_SELECTION_FILTER = "is_surface_slection_filter";
    private final static String IS_FLAT_PATTERN_SELECTION_FILTER = "is_flat_pattern_slection_filter";
    private final static String IS_TEMP_DISABLE_PPS_SELECTION_FILTER = "is_temp_disable_pps_slection_filter";
    private final static String INSERTED_REVISIONS = "inserted_revisions";
    private final static String SKIP_FIRST_TIME_SHOW_REVISION_CHANGED_DOCUMENT_IMPORTER = "skip_first_time_show_revision_changed_document_importer";
    private final static String SKIP_FIRST_TIME_REMOVE_INSERTABLES = "skip_first_time_remove_insertables";


    /**
     * Part number and revision of an inserted item.
     */
    public static class Revision implements Serializable {
        /**
         * Either field may be null: equals and hashCode go through the Objects helpers, so two
         * null part numbers count as equal.
         */
        private String partNumber_;
        private String revision_;

        public Revision(String partNumber, String revision) {
            this.partNumber_ = partNumber;
            this.revision_ = revision;
        }

        public String getPartNumber() {
            return partNumber_;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber_ = partNumber;
        }

        public String getRevision() {
            return revision_;
        }

        public void setRevision(String revision) {
            this.revision_ = revision;
        }

        /**
         * getClass is compared rather than using instanceof, so an instance of a subclass never
         * equals a plain Revision.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Revision revision = (Revision) o;
            return Objects.equals(partNumber_, revision.partNumber_) && Objects.equals(revision_, revision.revision_);
        }

        /**
         * Hashes the same two fields that equals compares, so equal revisions land in the same
         * hash bucket.
         */
        @Override
        public int hashCode() {
            return Objects.hash(partNumber_, revision_);
        }
    }

    /**
     * Holds a display item together with its revision data.
     */
    public static class CloneableInsertable {
        /**
         * Holds one revision record and one display item, both taken as given by the constructor
         * and setters, with no null checks.
         */
        private Revision revision_;
        private BTInsertableDisplay insertableDisplay_;

        public Revision getRevision() {
            return revision_;
        }

        public void setRevision(Revision revision) {
            this.revision_ = revision;
        }

        public BTInsertableDisplay getInsertableDisplay() {
            return insertableDisplay_;
        }

        public void setInsertableDisplay(BTInsertableDisplay insertableDisplay) {
            this.insertableDisplay_ = insertableDisplay;
        }

        public CloneableInsertable(Revision revision, BTInsertableDisplay insertableDisplay) {
            this.revision_ = revision;
            this.insertableDisplay_ = insertableDisplay;
        }
    }

    /**
     * Copied from the import editor container in onCreateView; when it is false the revisions
     * toggle is hidden, so the user cannot switch between versions and revisions.
     */
    public boolean canEditDocument_;

    /**
     * Assigned in onCreateView; setInsertedCountText checks it for null because it can be called
     * before the view exists, while the other methods assume it is already set.
     */
    PartImporterSingleDocumentBinding binding_;


    /**
     * Both are reset to null each time the revisions toggle goes ahead with a remove or reload.
     */
    protected String partNumber_ = null;
    protected String revision_ = null;
    /**
     * Part number and revision pairs in insertion order; storeRevisionInfo moves a reinserted pair
     * to the end. onCreateView replaces the whole list with the one saved in the bundle.
     */
    protected List<Revision> insertedRevisions_ = new ArrayList<>();

    /**
     * Holds the adapters, the current tab, the inserted count, the insert callback and the
     * editor-closed flag; this fragment passes its views and the inherited helper into it.
     */
    BTBaseDocumentPartImporterHelper baseDocumentPartImporterHelper_ = new BTBaseDocumentPartImporterHelper();

    /**
     * PPS toggle state; when it is on and no type filter is on, processFilteringInsertable leaves
     * out part studios that contain flattened solid bodies.
     */
    private boolean isPPSFilterSelected_;
    /**
     * The parts filter starts on and the other type filters start off; resetSelectionFilter
     * returns to this state, and processFilteringInsertable turns the parts flag off when no solid
     * parts remain.
     */
    private boolean isPartSelectionFilter_ = true;
    private boolean isCompositeSelectionFilter_;
    private boolean isSketchSelectionFilter_;
    private boolean isSurfaceSelectionFilter_;
    private boolean isFlatPatternSelectionFilter_;
    /**
     * Set while the flat pattern filter has the PPS icon dimmed; enablePPSFilter restores the icon
     * only while this flag is still true.
     */
    private boolean tempDisablePPSFilter;

    /**
     * One-shot flag that makes the revisions toggle listener ignore the change event fired when
     * onCreateView restores the checked state.
     */
    protected boolean skipFirstTimeShowRevisionChanged_;
    /**
     * Second one-shot skip flag for the toggle listener, restored from the bundle; the listener
     * clears whichever skip flags are set and ignores that event.
     */
    protected boolean skipFirstTimeShowRevisionChangedDocumentImporter_;
    /**
     * When set, the next toggle event reloads the lists instead of removing inserted occurrences,
     * and the flag then clears itself.
     */
    protected boolean skipFirstTimeRemoveInsertables_;


    public boolean isPartSelectionFilter() {
        return isPartSelectionFilter_;
    }

    public boolean isCompositeSelectionFilter() {
        return isCompositeSelectionFilter_;
    }

    public boolean isSketchSelectionFilter() {
        return isSketchSelectionFilter_;
    }

    public boolean isSurfaceSelectionFilter() {
        return isSurfaceSelectionFilter_;
    }

    public boolean isFlatPatternSelectionFilter() {
        return isFlatPatternSelectionFilter_;
    }

    /**
     * True only when all five type flags are off; the PPS flag is not part of this check. In this
     * state sortFilterList accepts every item whose name matches the search.
     */
    public boolean isNoFilterSelected() {
        return !isPartSelectionFilter_ && !isSurfaceSelectionFilter_ && !isSketchSelectionFilter_ && !isCompositeSelectionFilter_ && !isFlatPatternSelectionFilter_;
    }

    /**
     * Leaves the PPS and temporary-disable flags alone and does not refresh the list; call
     * setCurrentFilter afterwards to apply the change.
     */
    public void resetSelectionFilter() {
        isPartSelectionFilter_ = true;
        isSketchSelectionFilter_ = false;
        isSurfaceSelectionFilter_ = false;
        isCompositeSelectionFilter_ = false;
        isFlatPatternSelectionFilter_ = false;
    }

    /**
     * Stores the count in the helper even when there is no view yet, so onCreateView can show it
     * later.
     */
    public void setInsertedCountText(int count) {
        baseDocumentPartImporterHelper_.insertedCount_ = count;

        if (binding_ != null) {
            binding_.insertCount.setText(getString(R.string.inserted, baseDocumentPartImporterHelper_.insertedCount_));
        }
    }

    /**
     * Registers the callback held in the helper, so that callback must be created first;
     * onCreateView and the bind path in insertInsertable both set it before this runs.
     */
    @Override
    protected void addInsertableServiceListener(BTInsertablePartService service) {
        service.addListener(baseDocumentPartImporterHelper_.insertCallback_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Inflates from the fragment's own context instead of the inflater that was passed in,
        // without attaching to the container.
        binding_ = PartImporterSingleDocumentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // The helper restores its own saved state first, with references to the list views, search
        // field and tab buttons it will drive later.
        baseDocumentPartImporterHelper_.restoreInstance(savedInstanceState, getDocumentElementService(), getGraphicsElementFragment(),
                binding_.importPartsListview, binding_.layoutImportSearchBar.searchField, binding_.importAssembliesListview, binding_.importPartsButton, binding_.importAssembliesButton, baseDocumentImporterHelper_);
        view = binding_.getRoot();

        // Filter flags are read only when there is a bundle; on first creation the field
        // initializers apply, with parts on and everything else off.
        if(savedInstanceState != null){
            isPPSFilterSelected_ = savedInstanceState.getBoolean(IS_PPS_FILTER_SELECTED);

            // Puts the pressed background back so the icon matches the restored PPS state.
            if(isPPSFilterSelected_) {
                binding_.layoutPsImportFilter.insertPpsIcon.setBackgroundResource(R.drawable.rounded_rectangle_pressed);
            }

            isCompositeSelectionFilter_ = savedInstanceState.getBoolean(IS_COMPOSITE_SELECTION_FILTER);
            isSketchSelectionFilter_ = savedInstanceState.getBoolean(IS_SKETCH_SELECTION_FILTER);
            isSurfaceSelectionFilter_ = savedInstanceState.getBoolean(IS_SURFACE_SELECTION_FILTER);
            isFlatPatternSelectionFilter_ = savedInstanceState.getBoolean(IS_FLAT_PATTERN_SELECTION_FILTER);
            // The bundle value overrides the parts filter's default of true.
            isPartSelectionFilter_ = savedInstanceState.getBoolean(IS_PART_SELECTION_FILTER);
            tempDisablePPSFilter = savedInstanceState.getBoolean(IS_TEMP_DISABLE_PPS_SELECTION_FILTER);
            // Unchecked cast: the bundle holds the list written as Serializable in
            // onSaveInstanceState.
            insertedRevisions_ = (List<Revision>)savedInstanceState.getSerializable(INSERTED_REVISIONS);
            skipFirstTimeShowRevisionChangedDocumentImporter_ = savedInstanceState.getBoolean(SKIP_FIRST_TIME_SHOW_REVISION_CHANGED_DOCUMENT_IMPORTER);
            skipFirstTimeRemoveInsertables_ = savedInstanceState.getBoolean(SKIP_FIRST_TIME_REMOVE_INSERTABLES);
        }

        // A new view clears the closed flag, so processResponse and the bus handler start updating
        // the lists again.
        baseDocumentPartImporterHelper_.editorClosed_ = false;
        // Each view gets a fresh set of websocket subscriptions.
        baseDocumentPartImporterHelper_.viewSubscriptions = new BTCompositeWebsocketSubscription();

        setupLoadingFeedback(binding_.layoutImportLoadingFeedback);
        setupSearchField(binding_.layoutImportSearchBar);

        // Attaches the adapters and tab state to the list views; this has to happen before any
        // filtering touches the adapters.
        baseDocumentPartImporterHelper_.setupInCreateView(getActivity(), this, binding_.importPartsListview, binding_.importAssembliesListview, baseDocumentImporterHelper_);

        if (baseDocumentImporterHelper_.showRevisions_) {
            // Skip the change event fired by restoring the checked state.
            skipFirstTimeShowRevisionChanged_ = true;
            binding_.importRevisionsButton.setChecked(true);
        }

        // Read from the container on every view creation, so it follows the container's current
        // permission.
        canEditDocument_ = getImportEditorContainer().canEditDocument_;

        if (!canEditDocument_) {
            binding_.importRevisionsButton.setVisibility(View.GONE);
        }

        // The callback is built here with the current cancelContext_; the bind path in
        // insertInsertable builds one only if this field is still null.
        baseDocumentPartImporterHelper_.insertCallback_ = getInsertCallback(cancelContext_);

        // Listeners are wired only after the binding exists, because every one of them touches
        // binding_.
        setCallback();

        boolean isPartStudioFragmentView = false;
        // The context is cast to BTDocumentActivity, so this fragment expects to be hosted by that
        // activity; a different host would throw ClassCastException.
        if(((BTDocumentActivity)getContext()).getCurrentElementFragment() instanceof BTPartStudioFragment) {
            isPartStudioFragmentView = true;
        }

        // Inside a part studio the type filter bar is hidden completely; elsewhere filtering runs
        // once now, and the PPS icon is shown only while the parts tab is current.
        if(isPartStudioFragmentView) {
            binding_.layoutPsImportFilter.getRoot().setVisibility(View.GONE);
        } else {
            setCurrentFilter() ;

            if(baseDocumentPartImporterHelper_.currentTab_ == BTBaseDocumentPartImporterHelper.TAB_PARTS ) {
                binding_.layoutPsImportFilter.insertPpsIcon.setVisibility(View.VISIBLE);
            } else {
                binding_.layoutPsImportFilter.insertPpsIcon.setVisibility(View.GONE);
            }

        }

        // Shows the count held by the helper, which may have been set earlier through
        // setInsertedCountText.
        binding_.insertCount.setText(getString(R.string.inserted, baseDocumentPartImporterHelper_.insertedCount_));
        return view;
    }

    private void setCallback() {
        // Flips the PPS selection, updates the icon background to match, and refilters the list.
        binding_.layoutPsImportFilter.insertPpsIcon.setOnClickListener(v -> {
            isPPSFilterSelected_  = !isPPSFilterSelected_;

            if(isPPSFilterSelected_) {
                binding_.layoutPsImportFilter.insertPpsIcon.setBackgroundResource(R.drawable.rounded_rectangle_pressed);
            } else {
                binding_.layoutPsImportFilter.insertPpsIcon.setBackgroundResource(android.R.color.transparent);
            }

            setCurrentFilter();
        });

        // Empties the search field and hides the keyboard.
        binding_.layoutImportSearchBar.clearSearchButton.setOnClickListener(v -> {
            binding_.layoutImportSearchBar.searchField.setText("");
            hideKeyboard();
        });


        // The filter bar is shown only when insertables exist, and processFilteringInsertable may
        // hide it again; switching tabs then refilters.
        binding_.importPartsButton.setOnClickListener(v -> {
            if (!baseDocumentImporterHelper_.allInsertables_.isEmpty()) {
                binding_.layoutPsImportFilter.filterLayout.setVisibility(View.VISIBLE);
            }
            binding_.layoutPsImportFilter.insertPpsIcon.setVisibility(View.VISIBLE);
            setCurrentTabToParts();
        });

        binding_.importAssembliesButton.setOnClickListener(v -> {
            // Hide the part studio filter layout.
            binding_.layoutPsImportFilter.getRoot().setVisibility(View.GONE);
            setCurrentTabToAssemblies();
        });

        // Each type toggle flips its flag, refilters, and then lets activatePPSFilter dim or
        // restore the PPS icon based on the flat pattern flag.
        binding_.layoutPsImportFilter.partFilter.setOnClickListener(v -> {
            isPartSelectionFilter_= !isPartSelectionFilter_;
            setCurrentFilter();
            activatePPSFilter();
        });

        binding_.layoutPsImportFilter.compositeFilter.setOnClickListener(v -> {
            isCompositeSelectionFilter_ = !isCompositeSelectionFilter_;
            setCurrentFilter();
            activatePPSFilter();
        });

        binding_.layoutPsImportFilter.sketchFilter.setOnClickListener(v -> {
            isSketchSelectionFilter_ = !isSketchSelectionFilter_;
            setCurrentFilter();
            activatePPSFilter();
        });

        binding_.layoutPsImportFilter.surfaceFilter.setOnClickListener(v -> {
            isSurfaceSelectionFilter_ = !isSurfaceSelectionFilter_;
            setCurrentFilter();
            activatePPSFilter();
        });

        // The flat pattern toggle also clears the PPS selection, because activatePPSFilter dims
        // and disables the PPS icon while flat patterns are being filtered.
        binding_.layoutPsImportFilter.sheetFilter.setOnClickListener(v -> {
            isFlatPatternSelectionFilter_ = !isFlatPatternSelectionFilter_;
            isPPSFilterSelected_ = false;
            setCurrentFilter();
            activatePPSFilter();
        });

        // Tapping the search field stretches the fragment's root view to the full parent height.
        binding_.layoutImportSearchBar.searchField.setOnClickListener(v -> {
            View view = getView();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
        });

        // Switches the listing between revisions and versions
        binding_.importRevisionsButton.setOnCheckedChangeListener((buttonView, showRevisions) -> {
            DebugUtils.TimberLog(true, Log.VERBOSE, "Importer >> 14141414 skipFirstTimeShowRevisionChanged_ = " + skipFirstTimeShowRevisionChanged_
                    + ", skipFirstTimeShowRevisionChangedDocumentImporter_ = " + skipFirstTimeShowRevisionChangedDocumentImporter_);
            // Either skip flag swallows exactly one event: every flag that is set gets cleared and
            // the list stays as it is. If both are set, one event clears both.
            if (skipFirstTimeShowRevisionChanged_ || skipFirstTimeShowRevisionChangedDocumentImporter_) {
                if (skipFirstTimeShowRevisionChanged_) {
                    skipFirstTimeShowRevisionChanged_ = false;
                }
                if (skipFirstTimeShowRevisionChangedDocumentImporter_) {
                    skipFirstTimeShowRevisionChangedDocumentImporter_ = false;
                }
                DebugUtils.TimberLog(true, Log.VERBOSE, "Importer >> 121212 skipFirstTimeShowRevisionChanged_ = " + skipFirstTimeShowRevisionChanged_
                        + ", skipFirstTimeShowRevisionChangedDocumentImporter_ = " + skipFirstTimeShowRevisionChangedDocumentImporter_);
                return;
            }
            // The toggle is disabled below while a remove or reload is started, so check events
            // that arrive while it is disabled are only logged.
            if (binding_.importRevisionsButton.isEnabled()) {
                if (!skipFirstTimeRemoveInsertables_) {
                    // remove all occurances and redo the insertable list
                    if (getParentFragment() instanceof BTPartStudioImportEditorContainer) {
                        BTPartStudioImportEditorContainer parent = (BTPartStudioImportEditorContainer) getParentFragment();
                        // The container's reference-parameter flag acts as a busy gate: if it is
                        // false, the toggle is reverted and loading stops; otherwise the gate is
                        // claimed by setting it to false before work starts.
                        if (!parent.getReferenceParameterInsertionEnabled().get()) {
                            BTToastMaster.addToast(getString(R.string.previous_operation_in_progress), BTToastMaster.ToastType.HINT);
                            binding_.importRevisionsButton.setChecked(false);
                            binding_.importRevisionsButton.setEnabled(true);
                            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                            return;
                        } else {
                            parent.getReferenceParameterInsertionEnabled().set(false);
                        }
                    }

                    // Clears the part number and revision before the list mode changes.
                    partNumber_ = null;
                    revision_ = null;
                    binding_.importRevisionsButton.setEnabled(false);
                    // Part studio importers and external importers remove all inserted
                    // occurrences, except an external importer nested in an assembly import
                    // editor, which reloads instead; any other parent just reloads.
                    if (getParentFragment() instanceof BTPartStudioImportEditorContainer || getParentFragment() instanceof BTExternalPartImporterContainer) {
                        DebugUtils.TimberLog(true, Log.VERBOSE, "Importer >> onShowRevisionsChanged = " + showRevisions + ", importer = " + this);
                        if ((getParentFragment() instanceof BTExternalPartImporterContainer) && (getParentFragment().getParentFragment() instanceof BTAssemblyImportEditorContainer)) {
                            reloadInsertableElements();
                        } else {
                            removeAllInsertables(showRevisions, true);
                        }
                    } else {
                        reloadInsertableElements();
                    }
                } else {
                    // The one-shot flag reloads once instead of removing occurrences, then clears
                    // itself.
                    skipFirstTimeRemoveInsertables_ = false;
                    reloadInsertableElements();
                }
                // The helper flag changes only after removeAllInsertables has run, which passes
                // the old value to the service; going from versions to revisions removes the
                // version occurrences.
                baseDocumentImporterHelper_.showRevisions_ = showRevisions;
                // The container's version display is hidden while revisions are listed and shown
                // again for versions.
                if (showRevisions) {
                    hideContainerVersion();
                } else {
                    setContainterVersion();
                }
            } else {
                DebugUtils.TimberLog(true, Log.VERBOSE, "Revision Toggle is disabled, ignoring this event");
            }
        });
    }
    /**
     * Dims the PPS icon while flat patterns are being filtered and restores it otherwise.
     */
    private void activatePPSFilter() {
        if(isFlatPatternSelectionFilter_) {
            tempDisablePPSFilter = true;
            disablePPSFilter();
        } else {
            // enablePPSFilter runs before the temporary flag is cleared, because it acts only
            // while that flag is still true.
            enablePPSFilter();
            tempDisablePPSFilter = false;
        }
    }

    /**
     * Acts only when flat pattern items exist: the icon turns transparent, stops taking clicks and
     * drops to half opacity, while isPPSFilterSelected_ keeps its value.
     */
    private void disablePPSFilter() {
        if(!baseDocumentImporterHelper_.flatPatternsInsertables_.isEmpty()) {
            binding_.layoutPsImportFilter.insertPpsIcon.setBackgroundResource(android.R.color.transparent);
            binding_.layoutPsImportFilter.insertPpsIcon.setClickable(false);
            binding_.layoutPsImportFilter.insertPpsIcon.setAlpha(0.5f);
        }
    }

    /**
     * Restores the icon only when it was dimmed earlier and flat patterns are now off, putting
     * back the background that matches the current PPS selection.
     */
    private void enablePPSFilter() {
        if(!isFlatPatternSelectionFilter_ && tempDisablePPSFilter) {
            binding_.layoutPsImportFilter.insertPpsIcon.setBackgroundResource(isPPSFilterSelected_ ? R.drawable.rounded_rectangle_pressed : android.R.color.transparent);
            binding_.layoutPsImportFilter.insertPpsIcon.setClickable(true);
            binding_.layoutPsImportFilter.insertPpsIcon.setAlpha(1.0f);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same keys that onCreateView reads; the helper then adds its own state to the
        // same bundle.
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_PPS_FILTER_SELECTED, isPPSFilterSelected_);
        outState.putBoolean(IS_PART_SELECTION_FILTER, isPartSelectionFilter_);
        outState.putBoolean(IS_COMPOSITE_SELECTION_FILTER, isCompositeSelectionFilter_);
        outState.putBoolean(IS_SKETCH_SELECTION_FILTER, isSketchSelectionFilter_);
        outState.putBoolean(IS_SURFACE_SELECTION_FILTER, isSurfaceSelectionFilter_);
        outState.putBoolean(IS_FLAT_PATTERN_SELECTION_FILTER, isFlatPatternSelectionFilter_);
        outState.putBoolean(IS_TEMP_DISABLE_PPS_SELECTION_FILTER, tempDisablePPSFilter);
        // The list is stored as a Serializable through a cast, which works because it is an
        // ArrayList when it is created here.
        outState.putSerializable(INSERTED_REVISIONS, (Serializable) insertedRevisions_);
        outState.putBoolean(SKIP_FIRST_TIME_SHOW_REVISION_CHANGED_DOCUMENT_IMPORTER, skipFirstTimeShowRevisionChangedDocumentImporter_);
        outState.putBoolean(SKIP_FIRST_TIME_REMOVE_INSERTABLES, skipFirstTimeRemoveInsertables_);

        baseDocumentPartImporterHelper_.onSaveInstanceState(outState, baseDocumentImporterHelper_);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bus listener is active only between onStart and onStop, so insert events that arrive
        // while the fragment is stopped are not handled here.
        BTApplication.bus.register(busEventListener);

        // The helper refreshes the inserted count and list views on each start.
        baseDocumentPartImporterHelper_.onStart(getDocumentElementService(), binding_.insertCount, binding_.importPartsAssemblies,
                binding_.importPartsListview, binding_.importAssembliesListview, binding_.importPartsButton, binding_.importAssembliesButton, getGraphicsElementFragment(), binding_.layoutImportSearchBar.searchField);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(busEventListener);
    }

    @Override
    public boolean isPPSFilterSelected() {
        return isPPSFilterSelected_;
    }

    @Override
    public boolean isRevisionClicked() {
        // Reads the toggle's checked state directly, not the helper's showRevisions_ flag.
        return binding_.importRevisionsButton.isChecked();
    }

    @Override
    public void reAddAllInsertables(BTUiBaseInsertable insertable) {
        // Nothing happens when the service is not bound, not even the loading spinner.
        if (isInsertableServiceBound_) {
            BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.empty_string));

            if (insertableService_ != null) {
                // Add listener again, as listeners are removed after processing every time
                if (insertableService_ instanceof BTInsertablePartService) {
                    addInsertableServiceListener(insertableService_);
                }
            }
            // Hands the insertable to reAddAllOccurrences, which works out the configuration
            // parameters and calls the service.
            reAddAllOccurrences(insertable, insertableService_);
        }
    }

    /**
     * Saves a copy of the list for the mode being left, then asks the service to remove inserted
     * occurrences. For example, removeRevisions true copies allInsertables_ into
     * tmpAllInsertables_ and marks tmpShowRevisions_ false.
     */
    public void removeAllInsertables(boolean removeRevisions, boolean allDocuments) {
        if (isInsertableServiceBound_) {
            if (insertableService_ != null) {
                // Add listener again, as listeners are removed after processing every time
                if (insertableService_ instanceof BTInsertablePartService) {
                    addInsertableServiceListener(insertableService_);
                }
            }
            // Save current inserted list.
            if (removeRevisions) {
                baseDocumentImporterHelper_.tmpAllInsertables_ = new ArrayList<>();
                baseDocumentImporterHelper_.tmpAllInsertables_.addAll(baseDocumentImporterHelper_.allInsertables_);
                baseDocumentImporterHelper_.tmpShowRevisions_ = false;
            } else {
                baseDocumentImporterHelper_.tmpAllRevisionedInsertables_ = new ArrayList<>();
                baseDocumentImporterHelper_.tmpAllRevisionedInsertables_.addAll(baseDocumentImporterHelper_.allRevisionedInsertables_);
                baseDocumentImporterHelper_.tmpShowRevisions_ = true;
            }

            // Passes the helper's current showRevisions_, which the toggle listener has not
            // updated yet; the element id comes from the graphics fragment, which must be non-null
            // here.
            insertableService_.removeInsertables(baseDocumentImporterHelper_.showRevisions_, allDocuments, getDocumentElementService(),
                    getGraphicsElementFragment().getElementId(), null, null);
        }
    }

    @Override
    public void insertInsertable(T item, BTAbstractImportEditorContainer container, final BTDocumentElementService documentElementService, final String elementId, final int position) {
        // Shorthand overload with no separate part studio item.
        insertInsertable(item, null, container, documentElementService, elementId, position);
    }

    /**
     * Add an occurrence of the passed in insertable to the currently open document.
     *
     * @param insertable the insertable item to insert
     * @param partStudioInsertable the part studio item in insertable is expanded into
     * @param container the document importer
     * @param documentElementService the service connected to the document
     * @param elementId the id of the element in document where the insertable is being inserted
     */
    @Override
    public void insertInsertable(T insertable, BTInsertableDisplay partStudioInsertable,
                                 BTAbstractImportEditorContainer container,
                                 final BTDocumentElementService documentElementService,
                                 final String elementId,
                                 final int position) {
        // When the service is not bound, it is bound just for this insert and the occurrence is
        // inserted once the connection arrives; otherwise the already bound service is used.
        if (!isInsertableServiceBound_) {
            Intent intent;
            // A null container or context throws when the Intent is built; the error is logged and
            // the insert is dropped.
            try {
                intent = new Intent(container.getContext(),
                        getInsertableServiceClass());
            } catch (NullPointerException npe) {
                Timber.w("insertInsertable: NPE, aborting !!!!");
                Timber.e(npe);
                return;
            }
            container.getContext().bindService(intent,
                    new InsertableServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName className,
                                                       IBinder binder) {
                            BTInsertableService.LocalBinder localBinder = (BTInsertableService.LocalBinder) binder;
                            insertableService_ = (BTInsertablePartService) localBinder.getService();
                            isInsertableServiceBound_ = true;
                            BTInsertablePartService service = insertableService_;
                            // Started with the fragment's context so the service keeps running on
                            // its own, apart from this binding.
                            service.startPermanently(getContext());

                            if (baseDocumentPartImporterHelper_.insertCallback_== null) {
                                baseDocumentPartImporterHelper_.insertCallback_ = getInsertCallback(cancelContext_);
                            }
                            addInsertableServiceListener(insertableService_);
                            // Tells the next completed callback to clear listeners and unbind, so
                            // a binding made for a single insert ends once it finishes.
                            unbindServiceOnCallback_ = true;
                            // Items with configuration parameters are inserted from the item
                            // alone; otherwise the display item and its underlying insertable are
                            // passed together.
                            if (insertable.getBTMConfigParams() != null && insertable.getBTMConfigParams().size() != 0) {
                                    insertableService_.insertOccurrence
                                            (documentElementService, elementId, insertable);
                                } else {
                                    if(insertable instanceof BTInsertableDisplay)
                                        insertableService_.insertOccurrence
                                                (documentElementService, elementId, (BTInsertableDisplay) insertable,
                                                        ((BTInsertableDisplay) insertable).getInsertable());
                                    else
                                        insertableService_.insertOccurrence
                                                (documentElementService, elementId, partStudioInsertable,
                                                        insertable.getInsertable());
                                }
                        }
                    }, Context.BIND_AUTO_CREATE);
        } else {
            // An item with a revision id is recorded in insertedRevisions_ before it is inserted.
            if (!TextUtils.isEmpty(insertable.getRevisionId())) {
                storeRevisionInfo(insertable.getPartNumber(), insertable.getRevision());
            }

            // With a graphics fragment present, itemClicked handles the insert; without one, the
            // service inserts directly with the leading flag set to true.
            if(getGraphicsElementFragment()!=null){
                itemClicked(insertable);
            } else {
                insertableService_.insertOccurrence(true, documentElementService, elementId, insertable,
                        insertable.getInsertable(), this);
            }
        }
    }

    /**
     * Removes a matching pair and appends it again, so the latest insert comes last. For example,
     * storing (A,1) into [(A,1),(B,2)] gives [(B,2),(A,1)].
     */
    private void storeRevisionInfo(String pn, String revision) {
        Revision remove = null;
        // Remove the old entry so the latest inserted revision comes last
        for(Revision r : insertedRevisions_) {
            if (r.getPartNumber().equals(pn) && r.getRevision().equals(revision)) {
                remove = r;
            }
        }
        if(remove != null) {
            insertedRevisions_.remove(remove);
        }
        insertedRevisions_.add(new Revision(pn,revision));
    }

    @Override
    protected void insertOccurrence(BTInsertableDisplay item, BTInsertablePartService service, boolean insertAsParametric) {
        // Only the assembly import editor records inserted items in insertedElements.
        if (getImportEditorContainer() instanceof BTAssemblyImportEditorContainer) {
            insertedElements.add(item);
        }

        // type 1: part
        BTInsertableDisplay partstudio = item.getType() == BTInsertableDisplay.TYPE_PART ? item
                : findPartStudioInAllInsertables(item.getInsertable().getElement().getElementId(), insertAsParametric);
        // Version mode inserts against the part studio; revision mode inserts the item itself with
        // the leading flag set to true.
        if (!baseDocumentImporterHelper_.showRevisions_) {
            service.insertOccurrence(getDocumentElementService(), getGraphicsElementFragment().getElementId(), partstudio, item.getInsertable(), this);
        } else {
            // Revision info is recorded unless the parent is the part studio import editor.
            if ((!TextUtils.isEmpty(item.getRevisionId())) && !(getParentFragment() instanceof BTPartStudioImportEditorContainer)) {
                storeRevisionInfo(item.getPartNumber(), item.getRevision());
            }
            service.insertOccurrence(true, getDocumentElementService(), getGraphicsElementFragment().getElementId(),
                    item, item.getInsertable(), this);
        }
    }

    @Override
    protected void reAddAllOccurrences(BTUiBaseInsertable insertable, BTInsertablePartService service) {
        // For part studio insertables the helper first reverses its configuration adjustment,
        // passing the container only when the parent is a part studio import editor.
        if (insertable instanceof BTUiInsertablePartStudio) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof BTPartStudioImportEditorContainer) {
                baseDocumentPartImporterHelper_.reverseAdjustConfiguredConfigurations(((BTUiInsertablePartStudio) insertable).getConfigurationParameters(), true,
                        (BTPartStudioImportEditorContainer) parentFragment);
            } else {
                baseDocumentPartImporterHelper_.reverseAdjustConfiguredConfigurations(((BTUiInsertablePartStudio) insertable).getConfigurationParameters(), false, null);
            }
        }
        // Configurations already adjusted by the helper take priority; otherwise they are built
        // from the part studio's parameters, and any other insertable type gets an empty list.
        if (baseDocumentPartImporterHelper_.configuredConfigurations_ != null &&
                baseDocumentPartImporterHelper_.configuredConfigurations_.size() != 0) {
            service.removeInsertables(getDocumentElementService(),
                    getGraphicsElementFragment().getElementId(), insertable, baseDocumentPartImporterHelper_.configuredConfigurations_);
        } else {
            List<BTMParameter> params = insertable instanceof BTUiInsertablePartStudio ?
                    BTUtils.populateConfigurations (((BTUiInsertablePartStudio) insertable).getConfigurationParameters()) : new ArrayList<>();
            service.removeInsertables(getDocumentElementService(),
                    getGraphicsElementFragment().getElementId(), insertable, params);
        }
    }

    /**
     * Only the parts tab refilters after switching, because the type filters apply only to parts.
     */
    private void setCurrentTabToParts() {
        baseDocumentPartImporterHelper_.setCurrentTabToParts(binding_.importPartsListview, binding_.importAssembliesListview, binding_.importPartsButton,
                binding_.importAssembliesButton, getDocumentElementService(), getGraphicsElementFragment(), binding_.layoutImportSearchBar.searchField);
        setCurrentFilter();
    }

    private void setCurrentTabToAssemblies() {
        baseDocumentPartImporterHelper_.setCurrentTabToAssemblies(binding_.importPartsListview, binding_.importAssembliesListview, binding_.importPartsButton,
                binding_.importAssembliesButton, getDocumentElementService(), getGraphicsElementFragment(), binding_.layoutImportSearchBar.searchField);
    }

    /**
     * Public entry point that simply runs processFilteringInsertable.
     */
    public void setCurrentFilter() {
        processFilteringInsertable();
    }

    public void hidePSImportFilter() {
        binding_.layoutPsImportFilter.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void updatePlaceholderText() {
        // No hint is set until the graphics model exists. If the document cannot take assemblies,
        // the generic hint is used; otherwise the hint follows the current tab.
        if (getGraphicsElementFragment().getModel() != null) {
            if (!getDocumentElementService().canInsertAssemblies()) {
                binding_.layoutImportSearchBar.searchField.setHint(R.string.search_entities_or_features);
            } else if (baseDocumentPartImporterHelper_.currentTab_ == BTBaseDocumentPartImporterHelper.TAB_PARTS) {
                binding_.layoutImportSearchBar.searchField.setHint(R.string.search_ps);
            } else {
                binding_.layoutImportSearchBar.searchField.setHint(R.string.search_assm);
            }
        }
    }

    /**
     * Returns null when the graphics fragment or its model is missing; callers such as
     * removeAllInsertables pass the value on without checking it.
     */
    protected BTDocumentElementService getDocumentElementService() {
        BTDocumentElementService deService = null;
        if (getGraphicsElementFragment() != null && getGraphicsElementFragment().getModel() != null) {
            deService = getGraphicsElementFragment().getModel().getService();
        }
        return deService;
    }

    @Override
    protected void updateInsertableLists(CharSequence search) {
        // search is used for filtering lists when user types in search text box
        baseDocumentPartImporterHelper_.updateInsertableLists(search, baseDocumentImporterHelper_, this, binding_.layoutImportLoadingFeedback.feedback,
                binding_.layoutImportLoadingFeedback.loadProgressbar, binding_.importPartsListview, binding_.importAssembliesListview, binding_.importRevisionsButton);

        //set the current filter against the elements, no caring about current filter for the parts in the part studio
        if (baseDocumentPartImporterHelper_.currentTab_ == BTBaseDocumentPartImporterHelper.TAB_PARTS && // only for parts tab
                (this instanceof BTExternalDocumentPartImporter || this instanceof BTCurrentDocumentPartImporter) && // regardless import editor
                ((BTDocumentActivity)getActivity() == null || !(((BTDocumentActivity)getActivity()).getCurrentElementFragment() instanceof BTPartStudioFragment))) { // but not when a part studio is open
            // Since && binds tighter than ||, this refilters in version mode always, and in
            // revision mode only when the revisioned list is non-null and not empty.
            if (!baseDocumentImporterHelper_.showRevisions_ || baseDocumentImporterHelper_.allRevisionedInsertables_ != null && !baseDocumentImporterHelper_.allRevisionedInsertables_.isEmpty()) {
                setCurrentFilter();
            }
        }
    }

    @Override
    protected void hideInsertableLists() {
        // Hides both lists, leaving their adapters unchanged.
        binding_.importAssembliesListview.setVisibility(View.GONE);
        binding_.importPartsListview.setVisibility(View.GONE);
    }

    @Override
    protected void hideSearchView() {
        binding_.layoutImportSearchBar.searchField.setVisibility(View.GONE);
    }

    @Override
    public void onEditorClose() {
        // Hides the keyboard, lets the helper mark the editor closed, and posts an event so the
        // inserted count is reset.
        hideKeyboard();
        baseDocumentPartImporterHelper_.onEditorClose(getActivity());
        BTApplication.bus.post(new BTResetInsertCountEvent());
    }

    /**
     * Builds the websocket callback tied to the current graphics element; the same object is
     * registered on the service through addInsertableServiceListener.
     */
    private BTInsertablePartService.BTWebsocketElementCallback<BTUiAssemblyInsertOccurrenceResponse> getInsertCallback(BTCancelContext cancelContext) {
        return new BTInsertablePartService.BTWebsocketElementCallback<BTUiAssemblyInsertOccurrenceResponse>(cancelContext) {
            @Override
            public String getElementId() {
                return getGraphicsElementFragment().getElementId();
            }

            @Override
            public void completed() {
                // Loading ends only when no calls are still waiting for this element; the <= test
                // also covers a count that has dropped below zero.
                if (insertableService_.getWaitingCallsCount(getElementId()) <= 0) {
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                    if (getImportEditorContainer() != null) {
                        ((BTAbstractImportEditorContainer)getImportEditorContainer()).loadingCompleted();
                    }
                }

                // Runs only after a bind made by insertInsertable: listeners are cleared, the
                // service is unbound and marked unbound, and the flag is reset so this happens
                // once.
                if (unbindServiceOnCallback_) {
                    insertableService_.clearListeners();
                    getContext().unbindService(insertableServiceConnection_);
                    isInsertableServiceBound_ = false;
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                    unbindServiceOnCallback_ = false;
                }
            }

            @Override
            public void success(BTUiAssemblyInsertOccurrenceResponse response) {
                processResponse(response);
            }

            @Override
            public void error() {
                // Shows an error toast, then falls back to the callback's own completion handling.
                BTToastMaster.addToast(R.string.linked_docs_load_error,
                        BTToastMaster.ToastType.ERROR);
                onCompleted();
            }
        };
    }

    private void processResponse(BTUiAssemblyInsertOccurrenceResponse response) {
        // Responses that arrive after the editor closes are dropped, so closed views are not
        // refreshed.
        if (baseDocumentPartImporterHelper_.editorClosed_)
            return;

        // A null response does nothing; an error shows a toast and leaves loading running; success
        // stops loading and refreshes.
        if (response != null) {
            String responseError = response.getError();
            if (!TextUtils.isEmpty(responseError)) {
                BTToastMaster.addToast(responseError, BTToastMaster.ToastType.ERROR);
            } else {
                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));

                // Revision mode reloads the elements, while version mode only rebuilds the lists
                // it already has.
                if (binding_.importRevisionsButton.isChecked()) {
                    reloadInsertableElements();
                } else {
                    updateInsertableLists();
                }
            }
        }
    }

    @Override
    protected int getInsertedPartCount() {
        // Returns 0 when the service has never been bound.
        int n = 0;
        if (insertableService_ != null) {
            n = insertableService_.getInsertedParts(getGraphicsElementFragment().getElementId());
        }
        return n;
    }
    
    @Override
    protected Class<BTInsertablePartService> getInsertableServiceClass() {
        return BTInsertablePartService.class;
    }

    @Override
    protected void updateUiFromService() {
        super.updateUiFromService();
        // Applies the response the service stored for this element, through the same path as a
        // live callback.
        processResponse(insertableService_
                .getResponse(getGraphicsElementFragment().getElementId()));
    }

    @Override
    protected List<T> getCurrentExpandableInsertables() {
        // Returns the revisioned or plain part list to match the helper's current mode.
        return (baseDocumentImporterHelper_.showRevisions_ ?
                baseDocumentPartImporterHelper_.currentRevisionedPartInsertables_ :
                baseDocumentPartImporterHelper_.currentPartInsertables_);
    }

    /**
     * Synchronized on this fragment, the same lock as processFilteringInsertable, so the two never
     * interleave on the shared lists.
     */
    protected synchronized void processPartStudioInsertable(BTUiInsertablePartStudio ui, String pn, boolean selectPPSWhenFound) {
        baseDocumentPartImporterHelper_.processPartStudioInsertable(ui, pn, baseDocumentImporterHelper_, selectPPSWhenFound);
    }

    protected synchronized void processFilteringInsertable() {
        // With no part studio entries, the filter bar is hidden and the part adapter is emptied
        // before returning.
        if (baseDocumentImporterHelper_.elementIdToInsertables_.isEmpty()) {
            binding_.layoutPsImportFilter.getRoot().setVisibility(View.GONE);
            baseDocumentPartImporterHelper_.partInsertableAdapter_.clear();
            baseDocumentPartImporterHelper_.partInsertableAdapter_.notifyDataSetChanged();
            return;
        } else {
            binding_.layoutPsImportFilter.getRoot().setVisibility(View.VISIBLE);
        }

        ArrayList<BTInsertableDisplay> elementPartInsertables = new ArrayList<>();
        // The five category lists are cleared and refilled by sortFilterList on every run, so they
        // always reflect the latest pass.
        clearAllInsertables();
        // The search text is lowercased once; all name checks compare lowercased names against it.
        String searchText = binding_.layoutImportSearchBar.searchField.getText().toString().toLowerCase();

        // Each entry maps a part studio element id to its child items.
        for (Map.Entry<String, List<BTInsertableDisplay>> entry : ((Map<String, List<BTInsertableDisplay>>) baseDocumentImporterHelper_.elementIdToInsertables_).entrySet()) {
            ArrayList<BTInsertableDisplay> partSudioOccurrenceList = new ArrayList<>(); //for ppsInsertable expansion list
            // Collects only flattened solid bodies (see sortFilterList), for the PPS filter check
            // below.
            ArrayList<BTInsertableDisplay> flattenedBodyInsertables = new ArrayList<>();

            // The part studio header for this entry, or null if allInsertables_ has no matching
            // part studio.
            BTInsertableDisplay ppsInsertable = getPartStudioInsertable(entry.getKey());
            // In revision mode the whole revisioned list is sorted straight into the result on
            // every entry, which adds the same items once per entry; the duplicates are removed
            // near the end.
            if (baseDocumentImporterHelper_.showRevisions_ && !baseDocumentImporterHelper_.allRevisionedInsertables_.isEmpty()) {
                binding_.layoutPsImportFilter.getRoot().setVisibility(View.GONE);
                // Revisioned items go straight into the filtered list
                for (BTInsertableDisplay part : (List<BTInsertableDisplay>) baseDocumentImporterHelper_.allRevisionedInsertables_) {
                    sortFilterList(part, elementPartInsertables, flattenedBodyInsertables, ppsInsertable, 0, searchText);
                }
                continue;
            }

            // Version mode shows the PPS icon and counts matching children per part studio.
            binding_.layoutPsImportFilter.insertPpsIcon.setVisibility(View.VISIBLE);
            // If more than an occurrence is inserted keep the visibility flag on.
            int occurrenceCount = 0;
            for (BTInsertableDisplay part : entry.getValue()) {
                occurrenceCount = sortFilterList(part, partSudioOccurrenceList, flattenedBodyInsertables, ppsInsertable, occurrenceCount, searchText);
            }

            // A header is added only when at least one child matched, and its children follow only
            // when it is expanded. For example, three solid parts with one matching "bolt" give a
            // count of 1 and the header plus one child.
            if (occurrenceCount > 0) {
                if(ppsInsertable != null) {
                  // The header is skipped only when PPS is on, this studio has flattened bodies
                  // and no type filter is on.
                  if(!isPPSFilterSelected_ || flattenedBodyInsertables.isEmpty() || !isNoFilterSelected()) {
                      elementPartInsertables.add(ppsInsertable);
                      if(ppsInsertable.isExpanded()) {
                          elementPartInsertables.addAll(partSudioOccurrenceList);
                      }
                  }
                }
            }
        }

        // The category lists can hold repeats after revision mode or several entries, so each one
        // is deduplicated before its size is checked.
        baseDocumentImporterHelper_.partInsertables_ = baseDocumentPartImporterHelper_.removeDuplicateInsertableEntries(baseDocumentImporterHelper_.partInsertables_);
        baseDocumentImporterHelper_.compositePartInsertables_ = baseDocumentPartImporterHelper_.removeDuplicateInsertableEntries(baseDocumentImporterHelper_.compositePartInsertables_);
        baseDocumentImporterHelper_.flatPatternsInsertables_ = baseDocumentPartImporterHelper_.removeDuplicateInsertableEntries(baseDocumentImporterHelper_.flatPatternsInsertables_);
        baseDocumentImporterHelper_.sheetInsertables_ = baseDocumentPartImporterHelper_.removeDuplicateInsertableEntries(baseDocumentImporterHelper_.sheetInsertables_);
        baseDocumentImporterHelper_.sketchInsetables_ = baseDocumentPartImporterHelper_.removeDuplicateInsertableEntries(baseDocumentImporterHelper_.sketchInsetables_);

        // With no solid parts the parts flag is turned off. Sketches are then listed, each after
        // its part studio header, when sketches exist and there are no surfaces, using the same
        // search test as above.
        if(baseDocumentImporterHelper_.partInsertables_.isEmpty()) {
            isPartSelectionFilter_ = false;
            if(baseDocumentImporterHelper_.sketchInsetables_.size() > 0 && baseDocumentImporterHelper_.sheetInsertables_.isEmpty()) {
                for (BTInsertableDisplay sketch : (List<BTInsertableDisplay>) baseDocumentImporterHelper_.sketchInsetables_) {
                    if (baseDocumentImporterHelper_.elementIdToInsertables_.containsKey(sketch.getElementId())) {
                        if (sketch.getName().toLowerCase().contains(searchText) ||
                                getPartStudioInsertable(sketch.getElementId()).getName().toLowerCase().contains(searchText)) {
                            BTInsertableDisplay ppsInsertable = getPartStudioInsertable(sketch.getElementId());
                            if (!elementPartInsertables.contains(ppsInsertable)) {
                                elementPartInsertables.add(ppsInsertable);
                            }
                            elementPartInsertables.add(sketch);
                        }
                    }
                }
            }
        }
        // When there is search text, headers whose children match in the adapter are appended as
        // well.
        filteredListContainsSearchText(searchText, elementPartInsertables);


        // One final dedupe, because earlier steps can append the same header or item more than
        // once.
        List<BTInsertableDisplay> filteredList = baseDocumentPartImporterHelper_.removeDuplicateInsertableEntries(elementPartInsertables);

        // Refills the existing list object rather than replacing it with a new one.
        baseDocumentImporterHelper_.filterInsertableList_.clear();
        baseDocumentImporterHelper_.filterInsertableList_.addAll(filteredList);

        // The helper gets every flag and the raw search text to update the filter bar and the list
        // shown.
        baseDocumentPartImporterHelper_.updateSelectionFilter(isPPSFilterSelected_, isPartSelectionFilter_, isCompositeSelectionFilter_, isSketchSelectionFilter_, isSurfaceSelectionFilter_
                , isFlatPatternSelectionFilter_, binding_.layoutImportSearchBar.searchField.getText().toString(), binding_.layoutPsImportFilter, baseDocumentImporterHelper_);
    }

    /**
     * Empties the five category lists that sortFilterList fills.
     */
    private void clearAllInsertables() {
        baseDocumentImporterHelper_.partInsertables_.clear();
        baseDocumentImporterHelper_.compositePartInsertables_.clear();
        baseDocumentImporterHelper_.sheetInsertables_.clear();
        baseDocumentImporterHelper_.sketchInsetables_.clear();
        baseDocumentImporterHelper_.flatPatternsInsertables_.clear();
    }


    /**
     * Does nothing when the search text is empty. With no type filter on, the adapter is scanned
     * once; otherwise once for each category that has items but whose filter is off, so the same
     * header can be appended several times before the later dedupe.
     */
    private void filteredListContainsSearchText(String searchText, ArrayList<BTInsertableDisplay> elementPartInsertables) {
        boolean isSearch = !TextUtils.isEmpty(searchText);
        ArrayList<BTInsertableDisplay> adapterList = null;
        if (isSearch) {
            adapterList = baseDocumentPartImporterHelper_.getAdapter(baseDocumentImporterHelper_.showRevisions_).getList();
            if (isNoFilterSelected()) {
                addPPSInsertableIfChildSearchFound(searchText, elementPartInsertables, adapterList);
            } else {
                if (!isSketchSelectionFilter_ && (!baseDocumentImporterHelper_.sketchInsetables_.isEmpty())) {
                    addPPSInsertableIfChildSearchFound(searchText, elementPartInsertables, adapterList);
                }

                if (!isPartSelectionFilter_ && (!baseDocumentImporterHelper_.partInsertables_.isEmpty())) {
                    addPPSInsertableIfChildSearchFound(searchText, elementPartInsertables, adapterList);
                }

                if (!isCompositeSelectionFilter_ && (!baseDocumentImporterHelper_.compositePartInsertables_.isEmpty())) {
                    addPPSInsertableIfChildSearchFound(searchText, elementPartInsertables, adapterList);
                }

                if (!isFlatPatternSelectionFilter_ && (!baseDocumentImporterHelper_.flatPatternsInsertables_.isEmpty())) {
                    addPPSInsertableIfChildSearchFound(searchText, elementPartInsertables, adapterList);
                }

                if (!isSurfaceSelectionFilter_ && (!baseDocumentImporterHelper_.sheetInsertables_.isEmpty())) {
                    addPPSInsertableIfChildSearchFound(searchText, elementPartInsertables, adapterList);
                }
            }
        }
    }

    /**
     * Appends the part studio of each adapter item whose lowercased name contains the search text,
     * skipping the whole scan if either list is null.
     */
    private void addPPSInsertableIfChildSearchFound(String searchText, ArrayList<BTInsertableDisplay> elementPartInsertables, ArrayList<BTInsertableDisplay> adapterList) {
        if(adapterList != null && elementPartInsertables != null) {
            for (BTInsertableDisplay adapterItem : adapterList) {
                if (adapterItem.getName().toLowerCase().contains(searchText)) {
                    elementPartInsertables.add(getPartStudioInsertable(adapterItem.getElementId()));
                }
            }
        }
    }

    /**
     * Puts the item into one category list and, if that category's filter is on and the search
     * matches, adds it to the occurrence list and returns the count plus one. A part with any
     * other body type goes into no category.
     */
    public int sortFilterList(BTInsertableDisplay part, ArrayList<BTInsertableDisplay> partSudioOccurrenceList, ArrayList<BTInsertableDisplay> flattenedBodyInsertables,
                               BTInsertableDisplay partstudio, int occurrenceCount, String searchText) {
        if (part.getInsertable() instanceof BTUiInsertablePart) {
            // type 1: part
            if (part.getType() == BTInsertableDisplay.TYPE_PART) {
                BTUiInsertablePart btUiInsertablePart = (BTUiInsertablePart) part.getInsertable();
                // Composite bodies go to the composite list and are counted only under the
                // composite filter.
                if (btUiInsertablePart.getBodyType().equals(GBTBodyType.COMPOSITE)) {
                    baseDocumentImporterHelper_.compositePartInsertables_.add(part);
                    if (isCompositeSelectionFilter_) {
                        if (isSearchTextMatched(part, partstudio, searchText)) {
                            occurrenceCount ++;
                            partSudioOccurrenceList.add(part);
                        }
                    }
                } else if (btUiInsertablePart.getBodyType().equals(GBTBodyType.SHEET)) {
                    baseDocumentImporterHelper_.sheetInsertables_.add(part);
                    if (isSurfaceSelectionFilter_) {
                        if (isSearchTextMatched(part, partstudio, searchText)) {
                            occurrenceCount ++;
                            partSudioOccurrenceList.add(part);
                        }
                    }
                } else if (btUiInsertablePart.getBodyType().equals(GBTBodyType.SOLID)) {
                    if (btUiInsertablePart.getIsFlattenedBody()) {
                        baseDocumentImporterHelper_.flatPatternsInsertables_.add(part);
                        flattenedBodyInsertables.add(part);
                        if (isFlatPatternSelectionFilter_) {
                            if (isSearchTextMatched(part, partstudio, searchText)) {
                                occurrenceCount ++;
                                partSudioOccurrenceList.add(part);
                            }
                        }
                    } else {
                        baseDocumentImporterHelper_.partInsertables_.add(part);
                        if (isPartSelectionFilter_) {
                            if (isSearchTextMatched(part, partstudio, searchText)) {
                                occurrenceCount ++;
                                partSudioOccurrenceList.add(part);
                            }
                        }
                    }
                }
            }
        } else {
            // type 3: feature geometry
            if (part.getInsertable() instanceof BTUiInsertableFeatureGeometry || (part.getType() == BTInsertableDisplay.TYPE_FEATURE)) {
                baseDocumentImporterHelper_.sketchInsetables_.add(part);
                if (isSketchSelectionFilter_) {
                    if (isSearchTextMatched(part, partstudio, searchText)) {
                        occurrenceCount ++;
                        partSudioOccurrenceList.add(part);
                    }
                }
            }
        }
        // With every type flag off, none of the branches above counted the item, so it is counted
        // here once on a search match. For example, an empty search counts every item.
        if(isNoFilterSelected()) {
            if (isSearchTextMatched(part, partstudio, searchText)) {
                occurrenceCount ++; // Increment only if search is matched
                partSudioOccurrenceList.add(part);
            }
        }
        return occurrenceCount;
    }

    /**
     * True when the item or its part studio contains the text; an empty search matches everything,
     * because contains("") is always true.
     */
    private boolean isSearchTextMatched(BTInsertableDisplay part, BTInsertableDisplay partstudio, String searchText) {
        return part.getName().toLowerCase().contains(searchText) || partstudio.getName().toLowerCase().contains(searchText);
    }

    /**
     * Returns the first part studio whose id or element id equals the given id, or null when there
     * is none.
     */
    private BTInsertableDisplay getPartStudioInsertable(String elementId) {
        for (BTInsertableDisplay insertable : (List<BTInsertableDisplay>) baseDocumentImporterHelper_.allInsertables_) {
            // type 0: part studio
            if (insertable.getType() == BTInsertableDisplay.TYPE_PART_STUDIO &&
                ((TextUtils.equals(elementId, insertable.getId())) ||
                (TextUtils.equals(elementId, insertable.getElementId())))) {
                return insertable;
            }
        }
        return null;
    }

    /**
     * Otto subscriber object registered in onStart and unregistered in onStop, so its handlers run
     * only while the fragment is started.
     */
    private Object busEventListener = new Object() {
        @Subscribe
        public void onComputedDataChanged(ComputedDataChangedEvent event) {
            baseDocumentPartImporterHelper_.onComputedDataChanged(event);
        }

        @Subscribe
        public void
        onStopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent
                (StopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent event) {
            baseDocumentPartImporterHelper_.onStopProgressOnBTUiQueryAssemblyInsertableElementsResponseEvent(event, getActivity(), binding_.importPartsListview, binding_.layoutImportLoadingFeedback.loadProgressbar);
        }

        @Subscribe
        public void onAssemblyOccurrenceInsertedEvent(AssemblyOccurrenceInsertedEvent event) {
            BTUiAssemblyInsertOccurrenceResponse response = event.getResponse();
            BTInsertableDisplay insertableDisplay = event.getInsertableDisplay();
            // The revision restriction is applied before the closed check, so it takes effect even
            // after the editor closes.
            setRevisionRestriction(event.getRevisionId(), insertableDisplay, true);

            // Skip the updates once the editor is closed
            if (baseDocumentPartImporterHelper_.editorClosed_) {
                return;
            }

            // A null response skips the refresh but still updates the count below; an error
            // response shows a toast and returns before the count is updated.
            if (response != null) {
                String responseError = response.getError();
                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));

                if (!TextUtils.isEmpty(responseError)) {
                    BTToastMaster.addToast(responseError, BTToastMaster.ToastType.ERROR);
                    return;
                } else {
                    updateInsertableLists();
                }
            }

            // Reads the count from the service, so insertableService_ must already be set when
            // this event arrives.
            baseDocumentPartImporterHelper_.insertedCount_ = insertableService_
                    .getInsertedParts(getGraphicsElementFragment().getElementId());
            binding_.insertCount.setText(getString(R.string.inserted, baseDocumentPartImporterHelper_.insertedCount_));
        }

        @Subscribe
        public void handleReloadEvent(ReloadInsertablesEvent reloadInsertablesEvent) {
            // Any reload request on the bus rebuilds the insertable elements.
            reloadInsertableElements();
        }
    };

    /**
     * Returns the first part studio with this element id and, as a side effect, gives it a new
     * empty BTInsertablesFilter and the given parametric flag on every lookup.
     */
    protected BTInsertableDisplay findPartStudioInAllInsertables(String partStudioElementId, boolean insertAsParametric) {

        for (BTInsertableDisplay insertable : (List<BTInsertableDisplay>) baseDocumentImporterHelper_.allInsertables_) {
            // type 0: part studio
            if (insertable.getType() == BTInsertableDisplay.TYPE_PART_STUDIO &&
                    insertable.getElementId().equals(partStudioElementId)) {
                ((BTUiInsertablePartStudio) insertable.getInsertable()).setInsertableFilter(new BTInsertablesFilter());
                ((BTUiInsertablePartStudio) insertable.getInsertable()).setAsParametricPartStudio(insertAsParametric);
                return insertable;
            }
        }
        return null;
    }

    /**
     * Returns the first part-type item with this element id, or null.
     */
    protected BTInsertableDisplay findPartInAllInsertables(String elementId) {
        for (BTInsertableDisplay insertable : (List<BTInsertableDisplay>) baseDocumentImporterHelper_.allInsertables_) {
            // type 1: part
            if (insertable.getType() == BTInsertableDisplay.TYPE_PART &&
                    insertable.getElementId().equals(elementId)) {
                return insertable;
            }
        }
        return null;
    }

    protected void preProcessConfiguredPartStudioInsertable(BTUiInsertablePartStudio insertable, String elementId) {
        // Both overloads pass the inherited helper along, so the configuration work changes the
        // same shared lists.
        baseDocumentPartImporterHelper_.preProcessConfiguredPartStudioInsertable(insertable, elementId, baseDocumentImporterHelper_);
    }

    protected void preProcessConfiguredPartStudioInsertable(BTInsertableDisplay insertable) {
        baseDocumentPartImporterHelper_.preProcessConfiguredPartStudioInsertable(insertable, baseDocumentImporterHelper_);
    }

    protected void postProcessConfiguredPartStudioInsertable(BTUiInsertablePartStudio partStudioInsertable, String documentId) {
        // Post-processing for part studios and assemblies is likewise handed to the helper,
        // together with the shared list state.
        baseDocumentPartImporterHelper_.postProcessConfiguredPartStudioInsertable(partStudioInsertable, documentId, baseDocumentImporterHelper_);
    }

    protected void postProcessConfiguredAssemblyInsertable(BTUiInsertableAssembly insertable, String elementId) {
        baseDocumentPartImporterHelper_.postProcessConfiguredAssemblyInsertable(insertable, elementId, baseDocumentImporterHelper_);
    }

    /**
     * Remove the inserted part from the list of insertables after inserting an occurrence.
     * Keep track of the scroll position from when the item was selected.
     *
     * @param elementId
     */
    protected void removeInsertableAndSavePosition(String elementId) {
        baseDocumentPartImporterHelper_.removeInsertableAndSavePosition(elementId, baseDocumentImporterHelper_);
    }

    /**
     * Each concrete importer supplies this.
     */
    protected abstract void processInsertableOnRegeneration(BTUiBaseInsertable insertable, String elementId);


    @Override
    public void revisionClicked(T revisionInsertable) {
        // The lookup uses a non-parametric part studio, which also resets that studio's filter,
        // and then hands the item, part studio and container to the helper.
        BTInsertableDisplay partStudio = findPartStudioInAllInsertables(revisionInsertable.getElementId(), false);
        baseDocumentImporterHelper_.revisionClicked(revisionInsertable, partStudio, (BTAbstractImportEditorContainer) getImportEditorContainer(), this);
    }




}
