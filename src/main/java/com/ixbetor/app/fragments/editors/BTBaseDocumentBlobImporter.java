/*
 * Lists blob insertables and either inserts the picked one or links it to a reference parameter;
 * type_ selects the kind, with 1 for images, 2 for CSV tables, 3 for JSON and any other value for
 * DXF/DWG drawings. onCreate restores the pending insertable and the revisions toggle,
 * onCreateView builds one adapter over each of the two shown lists, and updateInsertableLists
 * refills those lists from the helper's full lists when the search text or toggle changes. In
 * reference parameter mode a pick becomes a tree edit on the Part Studio's reference parameter,
 * sent through the insertable service. Otherwise images are posted as a sketch-image event, and
 * other blobs open a DXF/DWG dialog whose insertDXFDWG or cancelInsert callback finishes the work
 * using currentInsertable_. Insert responses come back through the websocket callback built in
 * onCreate, which stops the loading indicator once the service has no waiting calls left.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTBaseInsertableAdapter;
import com.ixbetor.app.adapters.BTBlobInsertableAdapter;
import com.ixbetor.app.adapters.BTRevisionedInsertableAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.BTInsertDXFDWGDialog;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.BTInsertSketchImageEvent;
import com.ixbetor.app.events.ComputedDataChangedEvent;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.interfaces.BTGraphicsElementProvider;
import com.ixbetor.app.models.BTImportPath;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.models.parameter.BTParameterReferenceImageModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceJSONModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceModelBase;
import com.ixbetor.app.models.parameter.BTParameterReferenceTableModel;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse;
import com.ixbetor.app.services.BTCompositeWebsocketSubscription;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTInsertableBlobService;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceBlob;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceImage;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceJSON;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceTable;
import com.ixbetor.serialize.bsedit.BTMUnitsDefault;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChangeField;
import com.ixbetor.serialize.diff.BTTreeEditList;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.pelratia.app.R;
import com.pelratia.app.databinding.BlobImporterSingleDocumentBinding;
import com.pelratia.app.databinding.ImporterLoadingFeedbackBinding;
import com.pelratia.app.databinding.ImporterSearchBarBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Shared importer for blob elements. Subclasses pick the display type T, and this class implements
 * the DXF/DWG dialog callback so that the dialog it shows reports back here.
 */
public abstract class BTBaseDocumentBlobImporter<T extends BTInsertableDisplay>
extends BTBaseDocumentImporter<T, BTInsertableBlobService>
implements BTInsertDXFDWGDialog.InsertDXFDWGCallback
{
    public static final String TAG = "BTBaseDocumentBlobImporter";

    /**
     * Key used for storing a byte array representation of the insertable that
     * the current "insert your DXF/DWG" dialog will be used to finish
     * inserting (if there is one).
     */
    public static final String BLOB_INSERTABLE_BYTES = "blob_insertable_bytes";

    // Contains the list of blobs, limited by the search text and showRevisions_ boolean.

    protected List<T> currentBlobInsertables_ = new ArrayList<>();
    /**
     * Revision entries shown while showRevisions_ is on. It is cleared and refilled by
     * updateInsertableLists and is the backing list of blobRevisionedInsertableAdapter_.
     */
    protected List<T> currentRevisionedBlobInsertables_ = new ArrayList<>();

    /**
     * Adapter over currentBlobInsertables_. It is created in onCreateView and swapped onto the
     * list view whenever the revisions toggle is off.
     */
    protected BTBaseInsertableAdapter blobInsertableAdapter_;
    /**
     * Adapter over currentRevisionedBlobInsertables_. It is shown in place of
     * blobInsertableAdapter_ while showRevisions_ is true.
     */
    protected BTBaseInsertableAdapter blobRevisionedInsertableAdapter_;

    /**
     * The type of blob that is being shown in the dialog.
     */
    protected int type_;

    /**
     * Set when access to the blobs is denied; an access denied message is shown
     * instead of the lists.
     */
    protected boolean blobsAccessDenied_;
    /**
     * Same role as blobsAccessDenied_ for the revisioned list. Either flag being set makes
     * updateInsertableLists show the access denied message and build no list.
     */
    protected boolean revisionedBlobsAccessDenied_;

    /**
     * Whether the blobs and the revisioned blobs have been loaded.
     */
    protected boolean blobsLoaded_;
    /**
     * Set for the revisioned list in the same way as blobsLoaded_ is for the plain list.
     */
    protected boolean revisionedBlobsLoaded_;

    /**
     * Controls the state of the revisions button.
     */
    protected boolean showRevisions_;

    /**
     * Blob waiting for the DXF/DWG dialog's answer. It is set just before the dialog is shown and
     * read by insertDXFDWG. cancelInsert clears it. It survives activity recreation through
     * BLOB_INSERTABLE_BYTES, so a dialog restored after rotation can still finish the insert.
     */
    private BTUiBaseInsertable currentInsertable_;

    /**
     * Listener for insert responses. It is created in onCreate, so addInsertableServiceListener
     * relies on onCreate having run first; before that it holds null.
     */
    private BTInsertableBlobService.BTWebsocketElementCallback<BTSerializableMessage> insertCallback_;

    /**
     * Cleared in onCreateView and set by onEditorClose. While it is set, processResponse ignores
     * service responses.
     */
    protected boolean editorClosed_;
    /**
     * Passed to the insertable service in insertDXFDWG next to the dialog's own
     * insert-as-construction choice.
     */
    protected boolean isConstruction_;

    /**
     * Subscription holder, replaced with a new instance each time the view is created.
     */
    protected BTCompositeWebsocketSubscription viewSubscriptions;

    @Override
    protected void addInsertableServiceListener(BTInsertableBlobService insertableService_) {
        // Registers the response callback built in onCreate with the blob service.
        insertableService_.addListener(insertCallback_);
    }

    /**
     * View binding for the importer layout. It is valid only between onCreateView and view
     * destruction, and every list and search-bar update goes through it.
     */
    public BlobImporterSingleDocumentBinding binding_;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding_ = BlobImporterSingleDocumentBinding.inflate(inflater, container, false);
        // The loading-feedback and search-bar bindings are bound onto the same root view, so their
        // views live inside this layout.
        layoutImportLoadingFeedback_ = ImporterLoadingFeedbackBinding.bind(binding_.getRoot());
        layoutImportSearchBar_ = ImporterSearchBarBinding.bind(binding_.getRoot());
        editorClosed_ = false;
        viewSubscriptions = new BTCompositeWebsocketSubscription();
        setupSearchField(layoutImportSearchBar_);
        // Initial visibility only. updateInsertableLists later hides the button again unless
        // revisioned insertables exist.
        binding_.importRevisionsButton.setVisibility(
                getRevisionButtonVisibilty() ? View.VISIBLE : View.GONE);

        blobInsertableAdapter_ = new BTBlobInsertableAdapter<T>(getActivity(),
                currentBlobInsertables_, this);
        blobRevisionedInsertableAdapter_ = new BTRevisionedInsertableAdapter<T>(getActivity(), currentRevisionedBlobInsertables_, this);
        // showRevisions_ may already be true here because onCreate restores it from saved state.
        // The matching adapter is therefore chosen before any data arrives.
        binding_.importBlobsListview.setAdapter(showRevisions_ ? blobRevisionedInsertableAdapter_
                : blobInsertableAdapter_);
        // The button is checked before the listener below is attached, so restoring the state here
        // does not fire onCheckedChanged.
        if(showRevisions_){
            binding_.importRevisionsButton.setChecked(true);
        }
        binding_.importRevisionsButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Swaps the adapter first and then rebuilds the lists with the current search
                // text, so the newly shown adapter gets fresh content.
                BTBaseDocumentBlobImporter.this.showRevisions_ = isChecked;
                if(showRevisions_) {
                    binding_.importBlobsListview.setAdapter(blobRevisionedInsertableAdapter_);
                } else {
                    binding_.importBlobsListview.setAdapter(blobInsertableAdapter_);
                }
                updateInsertableLists(binding_.layoutImportSearchBar.searchField.getText());
            }
        });
        binding_.layoutImportSearchBar.clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text counts as an empty search, which matches every name in the
                // plain list.
                binding_.layoutImportSearchBar.searchField.setText("");
                hideKeyboard();
            }
        });
        // When the search field is clicked, change the height of the root layout to MATCH_PARENT.
        binding_.layoutImportSearchBar.searchField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grows the importer to the full height of its parent when the user taps the
                // search field. This leaves room for results while the keyboard is open.
                View root = BTBaseDocumentBlobImporter.this.getView();
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                root.setLayoutParams(layoutParams);
            }
        });
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The empty message is set only on the plain adapter; the revisioned adapter keeps
        // whatever default it has.
        blobInsertableAdapter_.setEmptyMessage(getEmptyMessage());
    }

    /**
     * @return true or false depending if the revisions button should be visible or not.
     */
    protected boolean getRevisionButtonVisibilty()
    {
        // Types 1, 2 and 3 (image, CSV, JSON) may show the button. Any other type_, such as
        // DXF/DWG, hides it.
        if(type_ == 1) {
            return true;
        } else if(type_ == 2) {
            return true;
        } else if(type_ == 3) {
            return true;
        }
        return false;
    }

    /**
     * Return the message that will be displayed when there are no blob insertables in an import
     * container.
     */
    protected String getEmptyMessage()
    {
        // The type mapping is the same one used by getDescription, updatePlaceholderText and
        // getInsertablesFilter. For example, type_ 2 gives the CSV message, and 0 or any unknown
        // value falls through to the DXF/DWG one.
        if(type_ == 1) {
            return getString(R.string.no_images_available);
        } else if(type_ == 2) {
            return getString(R.string.no_csv_available);
        }else if(type_ == 3) {
            return getString(R.string.no_json_available);
        }
        return getString(R.string.no_dxf_dwg_available);
    }

    /**
     * Return the description that is sent with the reference parameter change.
     */
    protected String getDescription()
    {
        // This text goes to postSpecifyMessage as the description of the reference parameter edit.
        if(type_ == 1) {
            return "Change selections : Image";
        } else if(type_ == 2) {
            return "Change selections : CSV";
        }else if(type_ == 3) {
            return "Change selections : JSON";
        }
        return "Change selections : DXF/DWG";
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Stores the pending insertable only while a DXF/DWG dialog is waiting on it. Removing the
        // key otherwise keeps a stale blob from being restored.
        if (currentInsertable_ != null) {
            outState.putByteArray(BLOB_INSERTABLE_BYTES,
                    BTUtils.serializeMessageToBytes(currentInsertable_));
        } else {
            outState.remove(BLOB_INSERTABLE_BYTES);
        }
        // Read back in onCreate so that onCreateView can choose the matching adapter.
        outState.putBoolean("show_revisions", showRevisions_);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // This reverses the serialization done in onSaveInstanceState. A missing key leaves
            // currentInsertable_ null.
            byte[] insertableBytes = savedInstanceState.getByteArray(BLOB_INSERTABLE_BYTES);
            if (insertableBytes != null) {
                currentInsertable_ = BTUtils.deserializeMessageFromBytes(insertableBytes,
                        BTUiBaseInsertable.class);
            }
            showRevisions_ = savedInstanceState.getBoolean("show_revisions", false);
        }
        // Creates the insert callback with the base class's cancel context so that it can be
        // cancelled along with other requests.
        insertCallback_ = getInsertCallback(cancelContext_);
    }

    @Override
    public void onStart()
    {
        // Registration in onStart is paired with unregistration in onStop, so computed-data events
        // reach the adapters only while the fragment is started.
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
            BTBaseDocumentBlobImporter.this.onComputedDataChanged(event);
        }
    };

    public void onComputedDataChanged(ComputedDataChangedEvent computedDataChangedEvent)
    {
        // Both adapters are redrawn, because either one may be on screen. The null checks cover
        // events that arrive before onCreateView has created the adapters.
        if(blobInsertableAdapter_ != null) {
            blobInsertableAdapter_.notifyDataSetChanged();
        }
        if(blobRevisionedInsertableAdapter_ != null) {
            blobRevisionedInsertableAdapter_.notifyDataSetChanged();
        }
    }

    @Override
    protected void updatePlaceholderText()
    {
        // Search hint per type_. Any value other than 1, 2 or 3 uses the generic elements hint.
        if (type_ == 1) {
            binding_.layoutImportSearchBar.searchField.setHint(R.string.search_image_files);
        } else if (type_ == 2) {
            binding_.layoutImportSearchBar.searchField.setHint(R.string.search_csv_files);
        } else if (type_ == 3) {
            binding_.layoutImportSearchBar.searchField.setHint(R.string.search_json_files);
        } else {
            binding_.layoutImportSearchBar.searchField.setHint(R.string.search_elements);
        }
    }

    @Override
    public void insertInsertable(T displayState,
                                 BTAbstractImportEditorContainer container,
                                 BTDocumentElementService docService,
                                 String insertableId,
                                 int type)
    {
        // Only type 1 (image) is handled here. It posts the sketch-image event and commits the
        // container while keeping the sketch editor active. Any other type only logs a warning.
        if (type == 1) {
            BTApplication.bus.post(new BTInsertSketchImageEvent(displayState.getInsertable()));
            // Don't deactivate the sketch editor
            ((BTBlobImportEditorContainer)container).commitWithoutDeactivation();
        } else {
            Timber.w("Tried to insert a DXF/DWG from the revisions list. This is not supported.");
        }
    }

    /**
     * Generic method for inserting an insertable. This will be called when an insertable
     * is selected from the dialog box.
     *
     * @param displayState The insertable to be inserted
     * @param containedInsertable If the inserted element is a part studio or assembly, then
     *                            containedInsertable describes which part or assembly is inserted.
     *                            It can be null, in which case the whole part studio or assembly is
     *                            inserted.
     * @param container The container that this editor is attached to.
     */
    @Override
    public void insertInsertable(BTInsertableDisplay displayState,
                                 BTInsertableDisplay containedInsertable,
                                 BTAbstractImportEditorContainer container,
                                 BTDocumentElementService docService,
                                 String insertableId,
                                 int type)
    {
        // In reference parameter mode the pick is turned into a tree edit instead of an insertion,
        // whatever the type argument says.
        if (isReferenceParameterMode()) {
            insertReferenceParameterOccurrence(displayState, getInsertableService());
        }
        else {
            if (type == 1) {
                BTApplication.bus.post(new BTInsertSketchImageEvent(displayState.getInsertable()));
                // Don't deactivate the sketch editor
                ((BTBlobImportEditorContainer) container).commitWithoutDeactivation();
            } else {
                // The pending blob is remembered before the dialog opens, because insertDXFDWG
                // only receives the dialog's options and not the blob itself.
                currentInsertable_ = displayState.getInsertable();
                new BTInsertDXFDWGDialog().show(getChildFragmentManager(),
                        BTInsertDXFDWGDialog.TAG);
            }
        }
    }

    @Override
    public void revisionClicked(T displayState) {
        // Type 0 is handled here, all other types use the base class method.
        if(type_ != 0) {
            super.revisionClicked(displayState);
        } else {
            dxfOrdwgRevisionClicked(displayState);
        }
    }

    /**
     * Called to handle the revisions item click listener for either a dxf or dwg insertable.
     * Loads the release packages for the insertable's part number and shows them in the
     * revision history.
     * @param insertable The insertable that the user wishes to see revisions for.
     */
    public void dxfOrdwgRevisionClicked(T insertable) {
        // Get the Company id to use to callback to get the releases for the insertable selected
        String companyId = getCompanyId(this);

        // Without a company ID there is nothing to query. It returns before the loading indicator
        // starts, so no stop event is needed.
        if(companyId == null) {
            Timber.e("Unable to get company ID for insertable");
            return;
        }

        // Each outcome of the request below, success or failure, posts the matching stopLoading
        // event.
        BTApplication.bus.post(BTChangeLoadingEvent.startLoading(R.string.empty_string));

        // Create a list to fill with insertables for each revision of the part
        final List<BTInsertableDisplay> insertableDisplays = new ArrayList<>();
        // The part number and the ordinal of the element type select the releases to fetch for the
        // owning company.
        BTApiManager.getService().getRevisionsByPartId(
                companyId,
                insertable.getPartNumber(),
                insertable.getInsertable().getElement().getType().ordinal()
        ).enqueue(new BTCallback<BTPartReleasePackageListResponse>() {
            @Override
            public void onSuccess(BTPartReleasePackageListResponse releasePackageListResponse,
                                  Response response) {
                // Iterate object responses adding them to release display set
                for (BTPartReleasePackage btprp : releasePackageListResponse.getItems()) {
                    // Each release package gets its own clone of the picked insertable, so the
                    // entries do not share state. For example, three packages give three clones,
                    // each carrying one package.
                    T insertableDisplay = (T)insertable.clone();
                    insertableDisplay.setReleasePackage(btprp);
                    insertableDisplays.add(insertableDisplay);
                }
                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                // The revision history is shown only when the import container is a blob
                // container. Otherwise the fetched list is dropped after the loading indicator
                // stops.
                BTBaseEditor importEditorContainer = getImportEditorContainer();
                if(importEditorContainer != null && importEditorContainer instanceof BTBlobImportEditorContainer) {
                    ((BTBlobImportEditorContainer)importEditorContainer).
                            showRevisionHistory(insertable, null, insertableDisplays, getType(), BTBaseDocumentBlobImporter.this, true);
                }
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                // A failed request logs the error, shows an error toast and stops the loading
                // indicator, and no history is shown.
                Timber.e(retrofitError);
                BTToastMaster.addToast(R.string.error_loading_release_package, BTToastMaster.ToastType.ERROR);
                BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
            }
        });
    }

    String getCompanyId(BTGraphicsElementProvider provider)
    {
        // Walks the chain from the provider through the graphics fragment, document activity,
        // document descriptor and owner. It returns the owner's ID, or null as soon as any link in
        // the chain is missing.
        if(provider != null &&
                provider.getGraphicsElementFragment() != null &&
                provider.getGraphicsElementFragment().getDocumentActivity() != null &&
                provider.getGraphicsElementFragment().getDocumentActivity().getDocumentDescriptor() != null &&
                provider.getGraphicsElementFragment().getDocumentActivity().getDocumentDescriptor().getOwner() != null) {
            return provider.getGraphicsElementFragment().getDocumentActivity().getDocumentDescriptor().getOwner().getId();
        }
        return null;
    }

    protected BTMParameterReferenceImage referenceImageParameter()
    {
        // This accessor and the five that follow all read from the blob import container. They
        // assume getBlobImportEditorContainer does not return null.
        return this.getBlobImportEditorContainer().referenceImageParameter();
    }

    protected BTMParameterReferenceJSON referenceJSONParameter()
    {
        return this.getBlobImportEditorContainer().referenceJSONParameter();
    }

    protected BTMParameterReferenceTable referenceTableParameter()
    {
        return this.getBlobImportEditorContainer().referenceTableParameter();
    }

    private BTParameterReferenceImageModel referenceImageParameterModel()
    {
        return this.getBlobImportEditorContainer().referenceImageParameterModel();
    }

    private BTParameterReferenceJSONModel referenceJSONParameterModel()
    {
        return this.getBlobImportEditorContainer().referenceJSONParameterModel();
    }

    private BTParameterReferenceTableModel referenceTableParameterModel()
    {
        return this.getBlobImportEditorContainer().referenceTableParameterModel();
    }

    /**
     * Builds the edits that link or unlink the Part Studio's reference parameter to the picked
     * blob. It also updates the parameter's namespace and the shown display name in place. The
     * result is an empty list when there is no blob container or the container's parent is not a
     * Part Studio.
     */
    private BTTreeEditList composeTreeEditList(BTInsertableDisplay displayState)
    {
        BTBlobImportEditorContainer importContainer = null;
        BTTreeEditList editList = new BTTreeEditList();
        List<BTTreeEdit> edits = editList.getEdits();

        BTTreeEditChangeField namespaceChangeEdit = new BTTreeEditChangeField();
        BTTreeEditChangeField revisionChangeEdit = new BTTreeEditChangeField();

        // get the container and save off the display name
        importContainer = getBlobImportEditorContainer();
        if(importContainer == null)
            return editList;

        Fragment fragment = importContainer.getParentFragment();
        if(fragment != null && fragment instanceof BTPartStudioFragment) {
            BTParameterReferenceModelBase refModel;
            BTMParameterReferenceBlob refParamBase;

            // Type 1 uses the image parameter and type 2 the table parameter. Every other type_,
            // including DXF/DWG values, falls to the JSON parameter.
            if(type_ == 1) {
                refModel = referenceImageParameterModel();
                refParamBase = referenceImageParameter();
            } else {
                if (type_ == 2) {
                    refModel = referenceTableParameterModel();
                    refParamBase = referenceTableParameter();
                } else {
                    refModel = referenceJSONParameterModel();
                    refParamBase = referenceJSONParameter();
                }
            }
            // The parameter's current namespace is compared with the namespace derived from the
            // picked insertable to decide between link and unlink.
            String currentNamespace = refParamBase.getNamespace();
            String insertableNamespace = BTImportPath.importNamespaceFromInsertable(
                    displayState.getInsertable()
            );
            String name = displayState.getInsertable().getElement().getName();
            BTFieldValueObject revisionFieldValue = null;

            // set the node of the object that is being changed
            BTObjectId nodeReferenceId = refParamBase.getNodeIdRaw();
            // Both edits target the same parameter node, addressed by its raw node ID.
            namespaceChangeEdit.setNode(new BTNodeReference(nodeReferenceId));

            // get the field to change
            BTFieldValueString namespaceFieldValue;
            // Picking the blob that is already linked unlinks it. For example, a parameter with
            // namespace N, when its own blob is picked again, gets an empty namespace, an empty
            // display name and empty revision data.
            if(TextUtils.isEmpty(currentNamespace) == false &&
                    currentNamespace.equals(insertableNamespace)) {
                // turn off reference parameter and clear namespace
                namespaceFieldValue = new BTFieldValueString("");
                refParamBase.setNamespace("");
                refModel.setDisplayName("");
                importContainer.setDisplayNameForReferenceParameter("");

                // Revision data is written only when the picked entry has a revision ID. On unlink
                // it is an empty custom data object, so the old part number and revision are
                // cleared.
                if(TextUtils.isEmpty(displayState.getRevisionId()) == false) {
                    BTRevisionCustomData revisionCustomData = new BTRevisionCustomData();
                    revisionFieldValue = new BTFieldValueObject(revisionCustomData);
                }
            } else {
                // link to insertable by setting the namespace
                refParamBase.setNamespace(insertableNamespace);
                namespaceFieldValue = new BTFieldValueString(insertableNamespace);
                refModel.setDisplayName(name);
                importContainer.setDisplayNameForReferenceParameter(displayState.getInsertable().getElement().getName());

                if(TextUtils.isEmpty(displayState.getRevisionId()) == false) {
                    BTRevisionCustomData revisionCustomData = new BTRevisionCustomData();
                    // The part number and revision of the picked release are copied into the
                    // custom data, so the link points at that revision.
                    revisionCustomData.setPartNumber(displayState.getPartNumber());
                    revisionCustomData.setRevision(displayState.getRevision());
                    revisionFieldValue = new BTFieldValueObject(revisionCustomData);
                }
            }

            // namespace field
            namespaceChangeEdit.setFieldIndex(9969664);
            // The namespace edit is always added. The revision edit is added only when a revision
            // value was built above.
            namespaceChangeEdit.setNewValue(namespaceFieldValue);
            edits.add(namespaceChangeEdit);

            if(revisionFieldValue != null) {
                revisionChangeEdit.setNode(new BTNodeReference(refParamBase.getNodeIdRaw()));
                // revision custom data field
                revisionChangeEdit.setFieldIndex(9969665);
                revisionChangeEdit.setNewValue(revisionFieldValue);
                edits.add(revisionChangeEdit);
            }
        } else {
            DebugUtils.TimberLog(true, 4, "Could not find Part Studio Fragment when processing BLOB Reference Parameter");
        }
        return editList;
    }

    private BTBlobImportEditorContainer getBlobImportEditorContainer()
    {
        // Returns the parent when it is a blob import container. When the parent is an external
        // blob importer container, its own parent is cast to a blob import container instead. Any
        // other parent, or none, gives null after a debug log.
        BTBlobImportEditorContainer result = null;
        BTBlobImportEditorContainer importContainer = null;
        Fragment fragment = getParentFragment();
        if(fragment != null && (fragment instanceof BTBlobImportEditorContainer || fragment instanceof BTExternalBlobImporterContainer)) {
            if(fragment instanceof BTExternalBlobImporterContainer) {
                fragment = ((BTExternalBlobImporterContainer) fragment).getParentFragment();
                importContainer = (BTBlobImportEditorContainer)fragment;
            } else {
                importContainer = (BTBlobImportEditorContainer)fragment;
            }
            result = importContainer;
        } else {
            DebugUtils.TimberLog(true, 4, "Reference parameters >> Could not getblob container");
        }
        return result;
    }

    protected void insertReferenceParameterOccurrence(BTInsertableDisplay displayState,
                                                      BTInsertableBlobService insertableService)
    {
        // Only image, CSV and JSON types build reference edits; for other types this does nothing.
        if(type_ == 1 ||
           type_ == 2 ||
           type_ == 3) {
            BTBlobImportEditorContainer importContainer = getBlobImportEditorContainer();
            if(importContainer == null)
                return;
            // The edit list may be empty, for example when the container's parent is not a Part
            // Studio; it is posted either way.
            BTTreeEditList listEdit = composeTreeEditList(displayState);
            // notify our finished action
            insertableService.postSpecifyMessage(this, listEdit, getDescription());
        }
    }

    /**
     * Uses the same parent lookup as getBlobImportEditorContainer. It returns false when the
     * parent is neither kind of blob container.
     */
    protected boolean isReferenceParameterMode()
    {
        BTBlobImportEditorContainer importContainer = null;
        boolean result = false;
        Fragment fragment = getParentFragment();
        if(fragment != null && (fragment instanceof BTBlobImportEditorContainer || fragment instanceof BTExternalBlobImporterContainer)) {
            if(fragment instanceof BTExternalBlobImporterContainer) {
                fragment = ((BTExternalBlobImporterContainer) fragment).getParentFragment();
                importContainer = (BTBlobImportEditorContainer)fragment;
            } else {
                importContainer = (BTBlobImportEditorContainer)fragment;
            }
            // The container decides whether the importer is picking a reference parameter value.
            result = importContainer.isReferenceParameterMode();
        }
        return result;
    }

    @Override
    protected void insertOccurrence(BTInsertableDisplay displayState,
                                    BTInsertableBlobService insertableService,
                                    boolean create)
    {
        if(isReferenceParameterMode()) {
            // After the reference edit is posted, the container is asked about the pick. A state
            // of 1 cancels, and so closes, the container; any other state keeps it open.
            insertReferenceParameterOccurrence(displayState, insertableService);
            // Close the container when the insertable is the selected reference parameter.
            if(getImportEditorContainer() != null &&
                    getImportEditorContainer() instanceof BTBlobImportEditorContainer) {
                BTBlobImportEditorContainer blobImportEditorContainer =
                        (BTBlobImportEditorContainer)getImportEditorContainer();

                int state = blobImportEditorContainer.isReferenceParameterInsertableSelected(
                        displayState
                );
                if(state == 1) {
                    blobImportEditorContainer.cancel();
                }
            }
        }
        else  {
            // Image picks go straight to the sketch as an event. The container commit is skipped
            // when the container is missing or not a blob container.
            if (type_ == 1) {
                BTApplication.bus.post(new BTInsertSketchImageEvent(displayState.getInsertable()));
                // Don't deactivate the sketch editor
                if ((getImportEditorContainer() != null) &&
                        getImportEditorContainer() instanceof BTBlobImportEditorContainer) {
                    ((BTBlobImportEditorContainer) getImportEditorContainer()).commitWithoutDeactivation();
                }
            } else {
                // Non-image picks wait in currentInsertable_ until the DXF/DWG dialog answers
                // through insertDXFDWG or cancelInsert.
                currentInsertable_ = displayState.getInsertable();
                new BTInsertDXFDWGDialog().show(getChildFragmentManager(),
                        BTInsertDXFDWGDialog.TAG);
            }
        }
    }

    /**
     * Passes this importer to the blob container so the container can update its element
     * restriction. It does nothing when no container is found.
     */
    public void updateReferenceParameterElementRestriction()
    {
        BTBlobImportEditorContainer importContainer = getBlobImportEditorContainer();
        if(importContainer != null) {
            importContainer.updateReferenceParameterElementRestriction(
                    (BTBaseDocumentBlobImporter)this
            );
        }
    }

    protected void updateReferenceParameterElementRestriction(
            BTBlobImportEditorContainer container
    )
    {
        // This overload does the same for a container the caller already holds; it performs no
        // null check.
        BTBaseDocumentBlobImporter blobImporter = this;
        container.updateReferenceParameterElementRestriction(blobImporter);
    }

    /**
     * Implementation of BTInsertDXFDWGDialog.InsertDXFDWGCallback.
     *
     * @param insertAsConstruction whether or not the dxf/dwg should be inserted as construction
     * @param lengthUnit the length unit to use for the insertion. If empty, the default length
     *                   unit is kept.
     */
    @Override
    public void insertDXFDWG(boolean insertAsConstruction, String lengthUnit)
    {
        // The document's default units are copied into a new HashMap, so overriding the length
        // entry does not change the model's own map. For example, lengthUnit "" keeps the
        // document's length unit, while a non-empty value replaces only the LENGTH entry.
        Map<GBTQuantityType,String> defaultUnits = new HashMap<>(((BTDocumentActivity)getActivity()).
                getModel().getDefaultUnits());
        if (!TextUtils.isEmpty(lengthUnit)) {
            defaultUnits.put(GBTQuantityType.LENGTH, lengthUnit);
        }
        BTMUnitsDefault defaultUnitsMessage = new BTMUnitsDefault();
        defaultUnitsMessage.setUnits(defaultUnits);
        // Inserts the blob saved when the dialog opened, using the dialog's construction choice,
        // isConstruction_ and the adjusted units.
        insertableService_.
            insertOccurrence(getDocumentElementService(), getGraphicsElementFragment().getElementId(), insertAsConstruction, isConstruction_,
                             defaultUnitsMessage, currentInsertable_);
        if (getImportEditorContainer() != null) {
            // The container is committed before the Part Studio tool is deactivated.
            getImportEditorContainer().commit();
        }
        // Deactivate the active tool of the Part Studio.
        if ((null != getGraphicsElementFragment()) &&
                getGraphicsElementFragment() instanceof BTPartStudioFragment) {
            ((BTPartStudioFragment)getGraphicsElementFragment()).deactivateActiveTool();
        }
    }

    @Override
    public void cancelInsert()
    {
        // Drops the pending blob so that it is not saved in instance state or reused by a later
        // insert.
        currentInsertable_ = null;
        // Deactivate the active tool of the Part Studio.
        if ((null != getGraphicsElementFragment()) &&
                getGraphicsElementFragment() instanceof BTPartStudioFragment) {
            ((BTPartStudioFragment)getGraphicsElementFragment()).deactivateActiveTool();
        }
        // Hide loading spinner.
        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
    }

    protected BTDocumentElementService getDocumentElementService()
    {
        // Requires a graphics element fragment with a model, since no null check is made.
        return getGraphicsElementFragment().getModel().getService();
    }

    /**
     * Rebuilds the shown insertable lists for the given search text.
     */
    @Override
    protected void updateInsertableLists(CharSequence s)
    {
        DebugUtils.TimberLog(true, 2, "Reference parameters >> " + this);
        // The revisions button starts hidden and is shown again below only when the data is ready
        // and revisioned insertables exist.
        binding_.importRevisionsButton.setVisibility(View.GONE);
        // Access denied on either list replaces both lists with one message.
        if(blobsAccessDenied_ || revisionedBlobsAccessDenied_) {
            showErrorMessage(R.string.linked_docs_access_denied);
            return;
        }

        // If we aren't ready yet, return
        if((baseDocumentImporterHelper_.allInsertables_ == null && !showRevisions_) ||
           (baseDocumentImporterHelper_.allRevisionedInsertables_ == null && showRevisions_)) {
            return;
        }

        // The revisions button is only shown when there are revisioned insertables.
        binding_.importRevisionsButton.setVisibility((baseDocumentImporterHelper_.allRevisionedInsertables_ != null &&
                                                  baseDocumentImporterHelper_.allRevisionedInsertables_.size() != 0) ? View.VISIBLE : View.GONE);

        binding_.layoutImportLoadingFeedback.feedback.setVisibility(View.GONE);

        // remove all previous insertables
        currentBlobInsertables_.clear();
        currentRevisionedBlobInsertables_.clear();

        // A null search counts as empty text. Since every name contains "", an empty search keeps
        // every matching plain entry.
        String text = (s != null) ? s.toString().toLowerCase() : "";

        if(showRevisions_) {
            // The revisioned list keeps each entry whose type is TYPE_BLOB_DXF_DWG; the search
            // text is not applied here.
            for (T insertable : (List<T>) baseDocumentImporterHelper_.allRevisionedInsertables_) {
                if (insertable.getType() == BTInsertableDisplay.TYPE_BLOB_DXF_DWG) {
                    currentRevisionedBlobInsertables_.add(insertable);
                    DebugUtils.TimberLog(true, 2, "Reference parameters >> , showRevisions_, getType, TYPE_BLOB_DXF_DWG" + this);
                }
            }
        } else {
            for (T insertable : (List<T>) baseDocumentImporterHelper_.allInsertables_) {
                // The plain list keeps entries whose type is TYPE_BLOB_DXF_DWG and whose
                // lower-cased name contains the lower-cased text. For example, the search "Bra"
                // keeps "bracket.dxf".
                if (insertable.getType() == BTInsertableDisplay.TYPE_BLOB_DXF_DWG &&
                        insertable.getName().toLowerCase().contains(text)) {
                    DebugUtils.TimberLog(true, 2, "Reference parameters >> , NotShowRevisions_, getType, TYPE_BLOB_DXF_DWG" + this);
                    currentBlobInsertables_.add(insertable);
                }
            }
        }

        binding_.layoutImportLoadingFeedback.feedback.setVisibility(View.GONE);
        binding_.importBlobsListview.setVisibility(View.VISIBLE);

        DebugUtils.TimberLog(true, 2, "Reference parameters >> " + blobInsertableAdapter_);
        if(showRevisions_) {
            // Syncs the button with showRevisions_. setChecked fires the listener set in
            // onCreateView, which swaps the adapter and calls this method again; on that second
            // pass the button is already checked, so the calls stop there.
            if(!binding_.importRevisionsButton.isChecked()) {
                binding_.importRevisionsButton.setChecked(true);
            }
            blobRevisionedInsertableAdapter_.notifyDataSetChanged();
        } else {
            blobInsertableAdapter_.notifyDataSetChanged();
        }
    }

    @Override
    protected void hideInsertableLists()
    {
        binding_.importBlobsListview.setVisibility(View.GONE);
    }

    @Override
    protected void hideSearchView()
    {
        binding_.layoutImportSearchBar.searchField.setVisibility(View.GONE);
    }

    @Override
    public void onEditorClose() {
        // Collapse keyboard.
        hideKeyboard();
        // From here on processResponse ignores late service responses.
        editorClosed_ = true;
    }

    /**
     * Callback registered with the insertable blob service for insert responses.
     */
    private BTInsertableBlobService.BTWebsocketElementCallback<BTSerializableMessage> getInsertCallback(BTCancelContext cancelContext)
    {
        // The callback's element ID is the current graphics element's ID, which the service uses
        // to count pending calls.
        return new BTInsertableBlobService.BTWebsocketElementCallback<BTSerializableMessage>(cancelContext) {
            @Override
            public String getElementId() {
                return getGraphicsElementFragment().getElementId();
            }

            @Override
            public void success(BTSerializableMessage msg) {
                processResponse(msg);
            }

            @Override
            public void error() {
                // On error the callback shows a toast and then runs the normal completion path, so
                // the loading indicator can still stop.
                BTToastMaster.addToast(R.string.linked_docs_load_error, BTToastMaster.ToastType.ERROR);
                onCompleted();
            }

            @Override
            public void completed() {
                // Wait until all requests have responded before exiting
                if (insertableService_.getWaitingCallsCount(getElementId()) <= 0) {
                    BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
                    if (getImportEditorContainer() != null) {
                        ((BTAbstractImportEditorContainer) getImportEditorContainer()).loadingCompleted();
                    }
                }
            }
        };
    }

    private void processResponse(BTSerializableMessage msg)
    {
        // Responses that arrive after the editor has closed are dropped.
        if (editorClosed_) {
            return;
        }
        if (msg != null) {
            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
        }
    }

    @Override
    protected Class<BTInsertableBlobService> getInsertableServiceClass() {
        return BTInsertableBlobService.class;
    }

    @Override
    protected void updateUiFromService() {
        super.updateUiFromService();
        // Replays the response the service already holds for this element, so that a view created
        // after the response arrived still stops the loading indicator.
        processResponse(insertableService_.getResponse(getGraphicsElementFragment().getElementId()));
    }

    @Override
    protected List<T> getCurrentExpandableInsertables() {
        // Only the plain list is returned here, even while the revisioned list is on screen.
        return currentBlobInsertables_;
    }

    @Override
    protected int getType() {
        return type_;
    }

    public BTInsertablesFilter getInsertablesFilter()
    {
        // Uses the same type mapping as the message methods. Any value other than 1, 2 or 3
        // returns the DXF/DWG filter.
        if(type_ == 1) {
            return BTUtils.getBlobImageFilter();
        } else if(type_ == 2){
            return BTUtils.getBlobCSVFilter();
        } else if(type_ == 3){
            return BTUtils.getBlobJSONFilter();
        }
        return BTUtils.getBlobDXFDWGFilter();
    }
}
