/*
 * Fragment base class that lists a document's insertable items in four tabs (part studios,
 * assemblies, drawings and files), either current or as revisions, filters them by a search term
 * and hands a tapped item to the document activity. updateInsertableLists copies matches from the
 * helper's full lists into eight per-tab lists that the adapters built in onCreateView wrap
 * directly. The tab buttons, search field and revisions toggle all drive that method or the tab
 * setters. Service responses arrive through insertCallback_, built in onCreate. The full lists and
 * selected tab survive recreation through the saved-instance Bundle.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTBaseInsertableAdapter;
import com.ixbetor.app.adapters.BTPublicationItemInsertableAdapter;
import com.ixbetor.app.adapters.BTRevisionedInsertableAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.interfaces.BTGraphicsElementProvider;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.services.BTCompositeWebsocketSubscription;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTInsertablePublicationItemService;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ImporterLoadingFeedbackBinding;
import com.pelratia.app.databinding.ImporterSearchBarBinding;
import com.pelratia.app.databinding.PublicationItemImporterSingleDocumentBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the Base Document PI importer class. This file contains all the common functionality
 * of current Document PI importer and all the other derived document PI importers.
 *
 */
@SuppressWarnings("all")
public abstract class BTBaseDocumentPublicationItemImporter<T extends BTInsertableDisplay>
        extends BTBaseDocumentImporter<T, BTInsertablePublicationItemService>
{
    /**
     * Bundle key for the selected tab; onSaveInstanceState writes it and onCreateView reads it
     * back.
     */
    private static final String CURRENT_SELECTED_ELEMENT_TAB = "current_selected_element_tab";

    /**
     * Load flags for the current and revisioned lists.
     */
    protected boolean itemsLoaded_ = false;
    protected boolean revisionitemsLoaded_ = false;
    /**
     * Chooses which of the two adapter sets the four ListViews show, and which full list
     * updateInsertableLists filters. It is kept in step with the revisions toggle by that toggle's
     * listener.
     */
    protected boolean showRevisions_ = false;
    /**
     * When either access-denied flag is set, updateInsertableLists shows the access-denied message
     * instead of any list.
     */
    protected boolean publicationItemAccessDenied_;
    protected boolean revisionedPublicationItemAccessDenied_;
    /**
     * Set by onEditorClose; after that, processResponse ignores every response.
     */
    private   boolean editorClosed_ = false;
    /**
     * Created anew each time the view is created.
     */
    protected BTCompositeWebsocketSubscription viewSubscriptions;

    /**
     * Drawing-application MIME type; getInsertablesFilter adds it to the allowed application
     * types.
     */
    private static final String ONSHAPE_DRAWING = "onshape-app/drawing";

    /**
     * One value per tab. The value is saved in the Bundle and restored to reselect the same tab
     * after recreation.
     */
    public enum CURRENT_ELEMENT_TAB
    {
        TAB_PARTS, TAB_ASSEMBLIES, TAB_DRAWINGS, TAB_FILES
    }

    /**
     * View bindings. The loading-feedback and search-bar bindings are bound to the root of the
     * main binding, so all three share one view tree.
     */
    PublicationItemImporterSingleDocumentBinding binding_;
    ImporterLoadingFeedbackBinding importerLoadingFeedbackBinding_;
    ImporterSearchBarBinding importerSearchBarBinding_;

    /**
     * Per-tab lists of items that pass the current filter. Each adapter holds a reference to one
     * of these lists, so updateInsertableLists must clear and refill them in place. Assigning a
     * new list would leave the adapter showing the old one.
     */
    public List<T> currentPartInsertables_              = new ArrayList<>();
    public List<T> currentAssemblyInsertables_          = new ArrayList<>();
    public List<T> currentDrawingInsertables_           = new ArrayList<>();
    public List<T> currentFileInsertables_              = new ArrayList<>();
    /**
     * Revisioned counterparts of the four lists above. They are filled only while showRevisions_
     * is true and are cleared in both modes.
     */
    public List<T> currentRevisionedPartInsertables_    = new ArrayList<>();
    public List<T> currentRevisionedAssemblyInsertables_= new ArrayList<>();
    public List<T> currentRevisionedDrawingInsertables_ = new ArrayList<>();
    public List<T> currentRevisionedFilesInsertables_   = new ArrayList<>();

    /**
     * Adapters for the current (non-revision) lists. They are created in onCreateView, so they are
     * null before the view exists.
     */
    private BTBaseInsertableAdapter publicationItemPartStudioAdapter_;
    private BTBaseInsertableAdapter publicationItemDrawingAdapter_;
    private BTBaseInsertableAdapter publicationItemAssemblyAdapter_;
    private BTBaseInsertableAdapter publicationItemFileAdapter_;

    /**
     * Adapters for the revisioned lists. The revisions toggle swaps these into the same four
     * ListViews.
     */
    private BTBaseInsertableAdapter publicationItemRevisionedPartStudioAdapter_;
    private BTBaseInsertableAdapter publicationItemRevisionedAssemblyAdapter_;
    private BTBaseInsertableAdapter publicationItemRevisionedFileAdapter_;
    private BTBaseInsertableAdapter publicationItemRevisionedDrawingAdapter_;

    /**
     * Responsible to provide callback's to Websocket manager
     */
    private BTInsertablePublicationItemService.BTWebsocketElementCallback<BTSerializableMessage>
            insertCallback_;

    /**
     * Bundle keys for the helper's full current and revisioned lists.
     */
    private static final String ALL_INSERTABLES = "allInsertables";
    private static final String ALL_REVISION_INSERTABLES = "allRevisionInsertable";

    /**
     * Tab whose list is visible. It decides which ListView updateInsertableLists makes visible and
     * which hint updatePlaceholderText sets.
     */
    private CURRENT_ELEMENT_TAB currentTab_ = CURRENT_ELEMENT_TAB.TAB_PARTS;

    /**
     * Adds a listener object to the listener set for the service
     * @param service Insertable service which is used to add callback's
     */
    @Override
    protected void addInsertableServiceListener(BTInsertablePublicationItemService service)
    {
        // Registers insertCallback_, which onCreate builds. A listener added before onCreate has
        // run would be null.
        service.addListener(insertCallback_);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The main layout is inflated unattached; the framework attaches the returned root.
        binding_ = PublicationItemImporterSingleDocumentBinding.inflate(inflater,
                container, false);
        importerLoadingFeedbackBinding_ = ImporterLoadingFeedbackBinding.bind(binding_.getRoot());
        importerSearchBarBinding_ = ImporterSearchBarBinding.bind(binding_.getRoot());

        // A fresh subscription container for each new view.
        viewSubscriptions = new BTCompositeWebsocketSubscription();

        // Restore path: the full lists come back from the Bundle, and the saved tab is reapplied.
        // binding_ must already be set here because the tab setters change views and button
        // backgrounds.
        if (savedInstanceState != null)
        {
            baseDocumentImporterHelper_.allInsertables_ = (List<T>) savedInstanceState.getSerializable(ALL_INSERTABLES);
            baseDocumentImporterHelper_.allRevisionedInsertables_ = (List<T>) savedInstanceState.getSerializable(ALL_REVISION_INSERTABLES);
            currentTab_ = (CURRENT_ELEMENT_TAB) savedInstanceState.getSerializable(CURRENT_SELECTED_ELEMENT_TAB);
            // TAB_PARTS shares the default branch, so an unknown value falls back to the part
            // studio tab.
            switch(currentTab_) {
                case TAB_PARTS:
                default:
                    setCurrentTabToPartStudio();
                    break;

                case TAB_ASSEMBLIES:
                    setCurrentTabToAssemblies();
                    break;

                case TAB_FILES:
                    setCurrentTabToFiles();
                    break;

                case TAB_DRAWINGS:
                    setCurrentTabToDrawings();
                    break;

            }
        }

        // Listeners are attached before the adapters exist. They only reach the adapters when the
        // user acts, after onCreateView has finished.
        setUpListeners();

        // Each adapter wraps one of the per-tab lists by reference, so later in-place changes show
        // up after notifyDataSetChanged.
        publicationItemPartStudioAdapter_ =
                new BTPublicationItemInsertableAdapter<T>(getActivity(),
                        currentPartInsertables_, this);

        publicationItemAssemblyAdapter_ =
                new BTPublicationItemInsertableAdapter<T>(getActivity(),
                        currentAssemblyInsertables_, this);

        publicationItemDrawingAdapter_ =
                new BTPublicationItemInsertableAdapter<T>(getActivity(),
                        currentDrawingInsertables_, this);

        publicationItemFileAdapter_ =
                new BTPublicationItemInsertableAdapter<T>(getActivity(),
                        currentFileInsertables_, this);

        publicationItemRevisionedPartStudioAdapter_ =
                new BTRevisionedInsertableAdapter<T>(getActivity(),
                        currentRevisionedPartInsertables_, this);

        publicationItemRevisionedAssemblyAdapter_ =
                new BTRevisionedInsertableAdapter<T>(getActivity(),
                        currentRevisionedAssemblyInsertables_, this);

        publicationItemRevisionedDrawingAdapter_ =
                new BTRevisionedInsertableAdapter<T>(getActivity(),
                        currentRevisionedDrawingInsertables_, this);

        publicationItemRevisionedFileAdapter_ =
                new BTRevisionedInsertableAdapter<T>(getActivity(),
                        currentRevisionedFilesInsertables_, this);

        // Each ListView gets the revisioned or current adapter according to showRevisions_, which
        // keeps its value if the fragment instance outlives its view.
        binding_.importPartsListview.setAdapter(showRevisions_ ?
                publicationItemRevisionedPartStudioAdapter_
                : publicationItemPartStudioAdapter_);
        binding_.importAssembliesListview.setAdapter(showRevisions_ ?
                publicationItemRevisionedAssemblyAdapter_
                : publicationItemAssemblyAdapter_);
        binding_.importDrawingListview.setAdapter(showRevisions_ ?
                publicationItemRevisionedDrawingAdapter_
                : publicationItemDrawingAdapter_);
        binding_.importFilesListview.setAdapter(showRevisions_ ?
                publicationItemRevisionedFileAdapter_
                : publicationItemFileAdapter_);

        setEmptyMessage();

        // setChecked(true) fires the checked-change listener set up above when the state actually
        // changes. That listener reassigns the adapters and refilters the lists.
        if (showRevisions_) {
            binding_.importRevisionsButton.setChecked(true);
        }

        return binding_.getRoot();
    }

    /**
     * Gives each adapter the text it shows when its list is empty. Both adapters of a tab share
     * one string, for example the two files adapters both use no_files_available. It needs an
     * attached activity for getString.
     */
    private void setEmptyMessage() {
        publicationItemPartStudioAdapter_.setEmptyMessage(getActivity().getString(
                R.string.linked_docs_load_parts_empty));
        publicationItemAssemblyAdapter_.setEmptyMessage(getActivity().getString(
                R.string.linked_docs_load_assembly_empty));
        publicationItemDrawingAdapter_.setEmptyMessage(getActivity().getString(
                R.string.no_drawing_available));
        publicationItemFileAdapter_.setEmptyMessage(getActivity().getString(
                R.string.no_files_available));
        publicationItemRevisionedPartStudioAdapter_.setEmptyMessage(getActivity().getString(
                R.string.linked_docs_load_parts_empty));
        publicationItemRevisionedAssemblyAdapter_.setEmptyMessage(getActivity().getString(
                R.string.linked_docs_load_assembly_empty));
        publicationItemRevisionedDrawingAdapter_.setEmptyMessage(getActivity().getString(
                R.string.no_drawing_available));
        publicationItemRevisionedFileAdapter_.setEmptyMessage(getActivity().getString(
                R.string.no_files_available));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void setUpListeners() {
        // Clearing the text fires afterTextChanged with an empty string. That refilters to show
        // every item and hides this button again.
        importerSearchBarBinding_.clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                importerSearchBarBinding_.searchField.setText("");
                hideKeyboard();
            }
        });

        // Tapping the search field stretches the fragment's root view to the full height of its
        // parent.
        importerSearchBarBinding_.searchField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View listContainer = getView();
                ViewGroup.LayoutParams params = listContainer.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                listContainer.setLayoutParams(params);
            }
        });

        importerSearchBarBinding_.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit refilters the lists. The clear button is shown only while the field holds
            // text.
            @Override
            public void afterTextChanged(Editable s) {
                updateInsertableLists(s);
                importerSearchBarBinding_.clearSearchButton.setVisibility(
                        TextUtils.isEmpty(s) ?
                                View.GONE : View.VISIBLE);
            }
        });

        importerSearchBarBinding_.searchField.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Any IME action other than unspecified (0), such as Done or Search, hides the
                // keyboard, drops focus and consumes the event. Other key events pass through.
                if ((actionId & EditorInfo.IME_MASK_ACTION) > 0)
                {
                    hideKeyboard();
                    importerSearchBarBinding_.searchField.clearFocus();
                    return true;
                }
                return false;
            }
        });

        // Swaps all four ListViews to the adapter set for the new mode. Then it refilters with the
        // current search text, because updateInsertableLists fills only the lists of the active
        // mode.
        binding_.importRevisionsButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                showRevisions_ = isChecked;
                if (showRevisions_)
                {
                    binding_.importPartsListview.setAdapter(publicationItemRevisionedPartStudioAdapter_);
                    binding_.importAssembliesListview.setAdapter(publicationItemRevisionedAssemblyAdapter_);
                    binding_.importDrawingListview.setAdapter(publicationItemRevisionedDrawingAdapter_);
                    binding_.importFilesListview.setAdapter(publicationItemRevisionedFileAdapter_);
                } else
                {
                    binding_.importPartsListview.setAdapter(publicationItemPartStudioAdapter_);
                    binding_.importAssembliesListview.setAdapter(publicationItemAssemblyAdapter_);
                    binding_.importDrawingListview.setAdapter(publicationItemDrawingAdapter_);
                    binding_.importFilesListview.setAdapter(publicationItemFileAdapter_);
                }
                updateInsertableLists(importerSearchBarBinding_.searchField.getText());
            }
        });

        // The tab buttons only change which list is visible and highlighted. They do not refilter,
        // since all four lists are filled together.
        binding_.importPartsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrentTabToPartStudio();
            }
        });

        binding_.importAssembliesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrentTabToAssemblies();
            }
        });

        binding_.importDrawingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrentTabToDrawings();
            }
        });

        binding_.importFilesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrentTabToFiles();
            }
        });
    }

    /**
     * Each tab setter records the tab, shows only its ListView, highlights its button and clears
     * the other three, then updates the search hint. The part studio button uses the left-rounded
     * background and the other three use the right-rounded one. Buttons are null-checked; the
     * ListViews are not.
     */
    private void setCurrentTabToFiles() {
        currentTab_ = CURRENT_ELEMENT_TAB.TAB_FILES;
        binding_.importFilesListview.setVisibility(View.VISIBLE);
        binding_.importDrawingListview.setVisibility(View.GONE);
        binding_.importAssembliesListview.setVisibility(View.GONE);
        binding_.importPartsListview.setVisibility(View.GONE);
        if (binding_.importFilesButton != null) {
            binding_.importFilesButton.setBackgroundResource(
                R.drawable.rounded_background_right);
        }
        if (binding_.importDrawingButton != null) {
            binding_.importDrawingButton.setBackgroundResource(
                android.R.color.transparent);
        }
        if (binding_.importAssembliesButton != null) {
            binding_.importAssembliesButton.setBackgroundResource(
                android.R.color.transparent);
        }
        if (binding_.importPartsButton != null) {
            binding_.importPartsButton.setBackgroundResource(
                    android.R.color.transparent);
        }
        updatePlaceholderText();
    }

    private void setCurrentTabToDrawings() {
        currentTab_ = CURRENT_ELEMENT_TAB.TAB_DRAWINGS;
        binding_.importDrawingListview.setVisibility(View.VISIBLE);
        binding_.importAssembliesListview.setVisibility(View.GONE);
        binding_.importPartsListview.setVisibility(View.GONE);
        binding_.importFilesListview.setVisibility(View.GONE);
        if (binding_.importDrawingButton != null) {
            binding_.importDrawingButton.setBackgroundResource(
                    R.drawable.rounded_background_right);
        }
        if (binding_.importAssembliesButton != null) {
            binding_.importAssembliesButton.setBackgroundResource(
                    android.R.color.transparent);
        }
        if (binding_.importPartsButton != null) {
            binding_.importPartsButton.setBackgroundResource(
                    android.R.color.transparent);
        }
        if (binding_.importFilesButton != null) {
            binding_.importFilesButton.setBackgroundResource(
                    android.R.color.transparent);
        }
        updatePlaceholderText();
    }

    private void setCurrentTabToAssemblies() {
        currentTab_ = CURRENT_ELEMENT_TAB.TAB_ASSEMBLIES;
        binding_.importAssembliesListview.setVisibility(View.VISIBLE);
        binding_.importDrawingListview.setVisibility(View.GONE);
        binding_.importPartsListview.setVisibility(View.GONE);
        binding_.importFilesListview.setVisibility(View.GONE);
        if (binding_.importPartsButton != null)
            binding_.importPartsButton.setBackgroundResource(
                    android.R.color.transparent);
        if (binding_.importDrawingButton != null) {
            binding_.importDrawingButton.setBackgroundResource(
                    android.R.color.transparent);
        }
        if (binding_.importAssembliesButton != null) {
            binding_.importAssembliesButton.setBackgroundResource(
                    R.drawable.rounded_background_right);
        }
        if (binding_.importFilesButton != null) {
            binding_.importFilesButton.setBackgroundResource(
                    android.R.color.transparent);
        }
        updatePlaceholderText();
    }

    private void setCurrentTabToPartStudio() {
        currentTab_ = CURRENT_ELEMENT_TAB.TAB_PARTS;
        binding_.importPartsListview.setVisibility(View.VISIBLE);
        binding_.importDrawingListview.setVisibility(View.GONE);
        binding_.importAssembliesListview.setVisibility(View.GONE);
        binding_.importFilesListview.setVisibility(View.GONE);
        if (binding_.importPartsButton != null)
            binding_.importPartsButton.setBackgroundResource(
                    R.drawable.rounded_background_left);
        if (binding_.importAssembliesButton != null) {
            binding_.importAssembliesButton.setBackgroundResource(
                    android.R.color.transparent);
        }
        if (binding_.importDrawingButton != null) {
            binding_.importDrawingButton.setBackgroundResource(
                    android.R.color.transparent);
        }
        if (binding_.importFilesButton != null) {
            binding_.importFilesButton.setBackgroundResource(
                    android.R.color.transparent);
        }
        updatePlaceholderText();
    }

    /**
     * A tap on an item inserts it straight away as a publication item.
     */
    @Override
    public void itemClicked(T item) {
        insertPublicationItem(item);
    }

    /**
     * Routes the base class's insert path to the same publication-item insert; service and
     * insert3dReference are not used.
     */
    @Override
    protected void insertOccurrence(BTInsertableDisplay insertItem,
            BTInsertablePublicationItemService service, boolean insert3dReference)
    {
        insertPublicationItem(insertItem);
    }

    /**
     * The host activity must be a BTDocumentActivity, since the cast throws otherwise. That
     * activity performs the actual insert.
     */
    public void insertPublicationItem(BTInsertableDisplay insertItem){
        BTDocumentActivity documentActivity = (BTDocumentActivity) getActivity();
        documentActivity.insertNewPublicationItem(insertItem);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // cancelContext_ ties the callback's websocket calls to the cancel context supplied by the
        // base class.
        insertCallback_ = getInsertCallback(cancelContext_);
    }

    /**
     * Handles the insertion of the Document PI
     * @param cancelContext Cancel context for insert websocket call
     * @return Callback functions which are specific for insert of the Document PI
     */
    private BTInsertablePublicationItemService.BTWebsocketElementCallback<BTSerializableMessage>
    getInsertCallback(BTCancelContext cancelContext)
    {
        return new BTInsertablePublicationItemService.BTWebsocketElementCallback<BTSerializableMessage>(
                cancelContext)
        {
            @Override
            public void success(BTSerializableMessage result)
            {
                processResponse(result);
            }

            @Override
            public void completed()
            {
                // Loading stops only when the service reports no more waiting calls for this
                // element. With two requests in flight, the first completion leaves the indicator
                // running and the second stops it. The container is told as well when one is
                // present.
                if (insertableService_.getWaitingCallsCount(getElementId()) <= 0) {
                    BTApplication.bus.post(
                            BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                    if ( getImportEditorContainer() != null ) {
                        ((BTAbstractImportEditorContainer) getImportEditorContainer()).loadingCompleted();
                    }
                }
            }

            @Override
            public String getElementId() {
                // The element is identified by the graphics element fragment's id;
                // updateUiFromService looks up responses with the same id.
                return getGraphicsElementFragment().getElementId();
            }

            @Override
            public void error()
            {
                // Failure shows an error toast and then runs the same completion handling as
                // success.
                BTToastMaster.addToast(R.string.linked_docs_load_error, BTToastMaster.ToastType.ERROR);
                onCompleted();
            }
        };
    }

    /**
     * Updates the content displayed from what is stored in the service.
     */
    @Override
    protected void updateUiFromService()
    {
        // After the base update, replays the service's stored response for this element through
        // processResponse.
        super.updateUiFromService();
        processResponse(insertableService_.getResponse(
                getGraphicsElementFragment().getElementId()));
    }

    /**
     * Returns null when there is no graphics element fragment or it has no model, so callers must
     * handle null.
     */
    protected BTDocumentElementService getDocumentElementService() {
        return (getGraphicsElementFragment() != null
                && getGraphicsElementFragment().getModel() != null) ?
                getGraphicsElementFragment().getModel().getService() : null;
    }

    @Override
    public void onStart()
    {
        // The bus listener is registered in onStart and unregistered in onStop, so computed-data
        // events reach this fragment only while it is started.
        BTApplication.bus.register(busEventListener);
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        BTApplication.bus.unregister(busEventListener);
    }

    private Object busEventListener = new Object()
    {
        @Subscribe
        public void onComputedDataChanged(ComputedDataChangedEvent event)
        {
            BTBaseDocumentPublicationItemImporter.this.onComputedDataChanged(event);
        }
    };

    /**
     * Notifies the adapters so that the lists redraw.
     */
    private void onComputedDataChanged(ComputedDataChangedEvent event)
    {
        // Each adapter is null-checked, so an event that arrives before onCreateView has built the
        // adapters does nothing.
        if (publicationItemPartStudioAdapter_ != null)
            publicationItemPartStudioAdapter_.notifyDataSetChanged();
        if (publicationItemAssemblyAdapter_ != null)
            publicationItemAssemblyAdapter_.notifyDataSetChanged();
        if (publicationItemDrawingAdapter_ != null)
            publicationItemDrawingAdapter_.notifyDataSetChanged();
        if (publicationItemFileAdapter_ != null)
            publicationItemFileAdapter_.notifyDataSetChanged();
        if (publicationItemRevisionedPartStudioAdapter_ != null)
            publicationItemRevisionedPartStudioAdapter_.notifyDataSetChanged();
        if (publicationItemRevisionedAssemblyAdapter_ != null)
            publicationItemRevisionedAssemblyAdapter_.notifyDataSetChanged();
        if (publicationItemRevisionedDrawingAdapter_ != null)
            publicationItemRevisionedDrawingAdapter_.notifyDataSetChanged();
        if (publicationItemRevisionedFileAdapter_ != null)
            publicationItemRevisionedFileAdapter_.notifyDataSetChanged();
    }

    @Override
    public void revisionClicked(T item) {
        super.revisionClicked(item);
    }

    /**
     * When the parent is the external container, the editor container is taken to be its own
     * parent, the grandparent. Any other parent type, or no parent, yields false.
     */
    protected boolean isReferenceParameterMode() {
        Fragment parent = getParentFragment();
        if (parent != null &&
                (parent instanceof BTPublicationItemImportEditorContainer ||
                        parent instanceof BTExternalPublicationItemImporterContainer)) {
            BTPublicationItemImportEditorContainer container =
                    (parent instanceof BTExternalPublicationItemImporterContainer) ?
                            (BTPublicationItemImportEditorContainer)
                                    parent.getParentFragment() :
                            (BTPublicationItemImportEditorContainer) parent;
            return container.isReferenceParameterMode();
        }
        return false;
    }

    @Override
    protected void updateInsertableLists(final CharSequence filterText) {
        // The revisions toggle is hidden up front. It stays hidden on the access-denied path and
        // when the list for the active mode has not loaded yet.
        binding_.importRevisionsButton.setVisibility(View.GONE);
        if (publicationItemAccessDenied_ || revisionedPublicationItemAccessDenied_) {
            showErrorMessage(R.string.linked_docs_access_denied);
            return;
        } else if ((baseDocumentImporterHelper_.allInsertables_ == null && !showRevisions_) ||
                (baseDocumentImporterHelper_.allRevisionedInsertables_ == null && showRevisions_)) {
            return;
        }
        // The toggle is shown only when the revisioned list is non-null and non-empty.
        binding_.importRevisionsButton.setVisibility(
                baseDocumentImporterHelper_.allRevisionedInsertables_ != null &&
                        baseDocumentImporterHelper_.allRevisionedInsertables_.size() != 0 ?
                        View.VISIBLE : View.GONE);
        importerLoadingFeedbackBinding_.feedback.setVisibility(View.GONE);

        // All eight lists are cleared, so only the active mode's lists hold items afterwards. The
        // revisions toggle therefore has to call this method again after it switches modes.
        currentPartInsertables_.clear();
        currentAssemblyInsertables_.clear();
        currentDrawingInsertables_.clear();
        currentFileInsertables_.clear();
        currentRevisionedPartInsertables_.clear();
        currentRevisionedAssemblyInsertables_.clear();
        currentRevisionedDrawingInsertables_.clear();
        currentRevisionedFilesInsertables_.clear();

        // The search term is lower-cased once here and passed to insertableMatchesQuery for every
        // item.
        String searchTerm = filterText.toString().toLowerCase();

        // Element types: 0 part studios and 1 parts, 2 assemblies, 6 files, 7 drawings. Parts are
        // requested only for the revisioned list (getInsertablesFilter asks for none).
        if (showRevisions_) {
            for (T insertable : (List<T>) baseDocumentImporterHelper_.allRevisionedInsertables_) {
                // A non-empty restrictToElementId_ keeps only the items of that element. An empty
                // or null id keeps all items.
                if (!TextUtils.isEmpty(baseDocumentImporterHelper_.restrictToElementId_) &&
                        !baseDocumentImporterHelper_.restrictToElementId_.equals(insertable.getElementId())) {
                    continue;
                }
                if (insertableMatchesQuery(searchTerm, insertable, null,
                        showRevisions_)) {
                    // Items are routed by type. Example: with an empty search and no restriction,
                    // items [assembly A, part studio P, DXF/DWG blob B] give assemblies [A], parts
                    // [P], drawings [] and files [B]. Types outside these checks are dropped. The
                    // revisioned branch also puts TYPE_PART into the parts list; the current
                    // branch does not.
                    if (insertable.getType() == BTInsertableDisplay.TYPE_ASSEMBLY) {
                        currentRevisionedAssemblyInsertables_.add(insertable);
                    }
                    if (insertable.getType() == BTInsertableDisplay.TYPE_PART_STUDIO ||
                            insertable.getType() == BTInsertableDisplay.TYPE_PART) {
                        currentRevisionedPartInsertables_.add(insertable);
                    }
                    if (insertable.getType() == BTInsertableDisplay.TYPE_APPLICATION) {
                        currentRevisionedDrawingInsertables_.add(insertable);
                    }
                    if (insertable.getType() == BTInsertableDisplay.TYPE_BLOB_DXF_DWG) {
                        currentRevisionedFilesInsertables_.add(insertable);
                    }
                }
            }
        } else {
            for (T insertable : (List<T>) baseDocumentImporterHelper_.allInsertables_) {
                if (!TextUtils.isEmpty(baseDocumentImporterHelper_.restrictToElementId_) &&
                        !baseDocumentImporterHelper_.restrictToElementId_.equals(insertable.getElementId())) {
                    continue;
                }
                if (insertableMatchesQuery(searchTerm, insertable, null,
                        false)) {
                    if (insertable.getType() == BTInsertableDisplay.TYPE_ASSEMBLY) {
                        currentAssemblyInsertables_.add(insertable);
                    }
                    if (insertable.getType() == BTInsertableDisplay.TYPE_PART_STUDIO) {
                        currentPartInsertables_.add(insertable);
                    }
                    if (insertable.getType() == BTInsertableDisplay.TYPE_APPLICATION) {
                        currentDrawingInsertables_.add(insertable);
                    }
                    if (insertable.getType() == BTInsertableDisplay.TYPE_BLOB_DXF_DWG) {
                        currentFileInsertables_.add(insertable);
                    }
                }
            }
        }

        // Only the current tab's list is made visible here; the other three keep whatever
        // visibility the tab setters gave them.
        importerLoadingFeedbackBinding_.loadProgressbar.setVisibility(View.GONE);
        if (currentTab_ == CURRENT_ELEMENT_TAB.TAB_PARTS) {
            if (binding_.importPartsListview != null) {
                binding_.importPartsListview.setVisibility(View.VISIBLE);
            }
        } else if (currentTab_ == CURRENT_ELEMENT_TAB.TAB_ASSEMBLIES) {
            if (binding_.importAssembliesListview != null) {
                binding_.importAssembliesListview.setVisibility(View.VISIBLE);
            }
        } else if (currentTab_ == CURRENT_ELEMENT_TAB.TAB_DRAWINGS) {
            if (binding_.importDrawingListview != null) {
                binding_.importDrawingListview.setVisibility(View.VISIBLE);
            }
        } else if (currentTab_ == CURRENT_ELEMENT_TAB.TAB_FILES) {
            if (binding_.importFilesListview != null) {
                binding_.importFilesListview.setVisibility(View.VISIBLE);
            }
        }
        if (showRevisions_) {
            // If the toggle is not yet checked, checking it fires its listener, which calls this
            // method again. On that second call the toggle is already checked, so the recursion
            // stops there.
            if (!binding_.importRevisionsButton.isChecked()) {
                binding_.importRevisionsButton.setChecked(true);
            }
            // Only the adapters of the active mode are notified, since only they are attached to
            // the ListViews.
            publicationItemRevisionedPartStudioAdapter_.notifyDataSetChanged();
            publicationItemRevisionedAssemblyAdapter_.notifyDataSetChanged();
            publicationItemRevisionedDrawingAdapter_.notifyDataSetChanged();
            publicationItemRevisionedFileAdapter_.notifyDataSetChanged();
        } else {
            publicationItemPartStudioAdapter_.notifyDataSetChanged();
            publicationItemAssemblyAdapter_.notifyDataSetChanged();
            publicationItemDrawingAdapter_.notifyDataSetChanged();
            publicationItemFileAdapter_.notifyDataSetChanged();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The full lists are stored cast to ArrayList, so they must be ArrayList instances or
        // null. onCreateView reads all three keys back.
        savedInstanceState.putSerializable(CURRENT_SELECTED_ELEMENT_TAB, currentTab_);
        savedInstanceState.putSerializable(ALL_INSERTABLES, (ArrayList) baseDocumentImporterHelper_.allInsertables_);
        savedInstanceState.putSerializable(ALL_REVISION_INSERTABLES, (ArrayList) baseDocumentImporterHelper_.allRevisionedInsertables_);
    }

    @Override
    protected void hideSearchView() {
        // Hides only the search field; the clear button keeps its own visibility.
        importerSearchBarBinding_.searchField.setVisibility(View.GONE);
    }

    @Override
    protected void hideInsertableLists() {
        // Hides all four lists, whichever tab is selected.
        binding_.importAssembliesListview.setVisibility(View.GONE);
        binding_.importPartsListview.setVisibility(View.GONE);
        binding_.importDrawingListview.setVisibility(View.GONE);
        binding_.importFilesListview.setVisibility(View.GONE);
    }

    @Override
    protected void updatePlaceholderText() {
        // Sets the search hint for the current tab; each tab setter calls this last.
        if (currentTab_ == CURRENT_ELEMENT_TAB.TAB_PARTS) {
            importerSearchBarBinding_.searchField.setHint(R.string.searchPartstudio);
        } else
        if (currentTab_ == CURRENT_ELEMENT_TAB.TAB_ASSEMBLIES) {
            importerSearchBarBinding_.searchField.setHint(R.string.searchAssemlies);
        } else
        if (currentTab_ == CURRENT_ELEMENT_TAB.TAB_DRAWINGS) {
            importerSearchBarBinding_.searchField.setHint(R.string.searchDrawing);
        } else
        if (currentTab_ == CURRENT_ELEMENT_TAB.TAB_FILES) {
            importerSearchBarBinding_.searchField.setHint(R.string.searchFile);
        }
    }

    @Override
    protected Class<BTInsertablePublicationItemService> getInsertableServiceClass()
    {
        return BTInsertablePublicationItemService.class;
    }

    /**
     * Asks the given provider for its fragment; the provider must not be null.
     */
    public BTGraphicsElementFragment getGraphicsElementFragment(
            BTGraphicsElementProvider graphicsElementProvider)
    {
        return graphicsElementProvider.getGraphicsElementFragment();
    }

    /**
     * Builds a filter to be used when asking the server to fetch the list of valid parts,
     * patterns, assemblies, etc that can be imported.
     */
    public BTInsertablesFilter getInsertablesFilter()
    {
        // The filter asks for part studios, blobs, assemblies and applications. Applications are
        // limited to two MIME types: generic binary data and the drawing type.
        List<String> applicationTypes = new ArrayList<String>();
        applicationTypes.add("application/octet-stream");
        applicationTypes.add(ONSHAPE_DRAWING);

        BTInsertablesFilter insertablesFilter =
                new BTInsertablesFilter()
                        .setIncludePartStudios(true)
                        .setIncludeBlobs(true)
                        .setIncludeAssemblies(true)
                        .setIncludeApplications(true)
                        .setAllowedApplicationMimeTypes(applicationTypes);
        return insertablesFilter;
    }

    @Override
    public void onEditorClose() {
        // Closing the editor hides the keyboard and sets editorClosed_, so responses that arrive
        // later no longer touch the loading indicator.
        hideKeyboard();
        editorClosed_ = true;
    }

    @Override
    public void insertInsertable(T insertable, BTAbstractImportEditorContainer container,
            BTDocumentElementService elementService, String suggestedName,
            int sourceMicroversion) {
    }

    @Override
    public void insertInsertable(BTInsertableDisplay insertable,
        BTInsertableDisplay pendingItemClicked, BTAbstractImportEditorContainer container,
        BTDocumentElementService elementService, String suggestedName,
        int sourceMicroversion) {
    }

    /**
     * Shared handler for live websocket results and for replays of the stored response from
     * updateUiFromService.
     */
    private void processResponse(BTSerializableMessage result) {
        if (editorClosed_) {
            return;
        }

        // A null result, such as a service with no stored response yet, leaves the loading
        // indicator as it is.
        if (result != null)
        {
            // Stop the loading indicator
            BTApplication.bus.post(
                    BTChangeLoadingEvent.stopLoading(R.string.empty_string));
        }
    }
}
