/*
 * Shows the export settings for one document element inside a parent container dialog, builds its
 * rows from the selections held by a shared BTExportDialogModelManager, and hands the finished
 * request to BTExportDownloadService. onCreate loads either the factory arguments or the saved
 * state into manager_. onCreateView and setupInitialViews then turn manager_'s current selections
 * into an ordered list of rows for a RecyclerView, and a tap on a row makes the parent container
 * show the option list for that setting. After the export action, manager_ drives the dialog
 * through renderModel, which opens a Storage Access Framework file picker; onActivityResult then
 * starts the download service with the chosen URI. There are two set-ups: an in-document export,
 * and an external export of a linked document at a given version, which also fetches that
 * version's elements to name the file.
 */
package com.ixbetor.app.export;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.export.BTExportDialogModelManager.FormatConstants;
import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.interfaces.CapabilityCallback;
import com.ixbetor.app.models.singletons.BTCapabilityInfo;
import com.ixbetor.app.mvp.Presenter;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTVersionElementDescriptor;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.FileUtils;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.ui.document.BTUiDocumentContentsMessage;
import com.ixbetor.util.BTUtil;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ExportElementFragmentContainerBinding;
import com.squareup.otto.Subscribe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import retrofit2.Response;

import timber.log.Timber;

public class BTExportDialogFragment extends BTBaseFragment implements Presenter<BTExportDialogFragment.ExportDialogViewModel>
{
    public static final String TAG = BTExportDialogFragment.class.getSimpleName();
    /**
     * Keys for the extras on the intent sent to BTExportDownloadService in onActivityResult.
     * DOCUMENT_ID also names the saved document id in onSaveInstanceState.
     */
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";
    public static final String DOCUMENT_ID = "DOCUMENT_ID";
    public static final String FILE_DONWLOAD_URL = "FILE_DONWLOAD_URL";
    public static final String FILE_DOWNLOAD_ID = "FILE_DOWNLOAD_ID";
    public static final String SAF_URI = "SAF_URI";
    /**
     * EXPORT_TYPE_REGULAR carries true for a direct URL download and false for a translated
     * export. The service gets a different set of extras in each case.
     */
    public static final String EXPORT_TYPE_REGULAR = "EXPORT_TYPE_REGULAR";
    public static final String EXPORTED_FILE_COMPLETE_NAME = "EXPORTED_FILE_COMPLETE_NAME";

    /**
     * Keys for this fragment's own saved state. Values are written in onSaveInstanceState and read
     * back in the restore branch of onCreate.
     */
    private static final String PROGRESS_CONTAINER_VISIBLE = "progress_container_visible";
    private static final String EXPORT_ACTION_ENABLED = "export_action_enabled";
    private static final String EXPORT_OPTIONS_LIST = "export_list";
    private static final String EXPORT_FORMAT_LIST = "export_format_list";
    private static final String EXPORT_FILENAME = "export_filename";
    private static final String SELECTED_FORMAT = "selected_format";
    private static final String FILE_NAME_ERROR_VISIBLE = "file_name_error_visible";

    /**
     * Keys for values taken from the activity that are saved only for external exports. They let
     * the restore branch rebuild manager_'s arguments without asking the activity again.
     */
    private static final String ARG_IS_ANONYMOUS = "is_anonymous";
    private static final String ARG_CAN_EDIT_DOCUMENT = "can_edit_document";
    private static final String ARG_CONNECTION_ID = "connection_id";

    /**
     * Export ids passed in through the arguments. A null argument becomes the empty string in
     * onCreate before it reaches manager_.
     */
    private String exportIds;
    private String documentId;
    private String elementId;
    private String currentElementId;
    /**
     * Decoded in onCreate from the ordinal stored by the factories. The enum's constant order must
     * therefore stay the same between packing and reading the Bundle.
     */
    private BTExportType type;
    private String configuration;
    private String view;
    private String partName;
    /**
     * Flags describing the selected parts, forwarded to manager_. The external factory stores no
     * curve flag, so for external exports anyPartContainsPolyline reads as false.
     */
    private boolean anyPartContainsMesh;
    private boolean anyPartContainsMixed;
    private boolean anyPartContainsPolyline;
    /**
     * Set asynchronously by the capability check in onCreate and read whenever setupInitialViews
     * runs. Rows built before the answer arrives treat the capability as off.
     */
    private boolean isUnitSelectorCapabilityEnabled;

    //For external export
    private String linkedDocumentId;
    /**
     * Identify the linked document that an external export reads from. For a translated download,
     * manager_'s linked document id is sent as DOCUMENT_ID instead of the current document's id.
     */
    private String linkedDocumentWorkspaceId;

    /**
     * Request codes for the file picker launched by createFile. onActivityResult uses them to tell
     * a translated export (21) from a direct download (22), and it re-enables the rows only for
     * these two codes.
     */
    public static final int REQUEST_CODE_SAF_EXPORT = 21;
    public static final int REQUEST_CODE_SAF_EXPORT_REGULAR = 22;

    /**
     * Non-null only between onCreateView and onDestroyView. Asynchronous callbacks check it so
     * they never touch a destroyed view.
     */
    private ExportElementFragmentContainerBinding binding_;
    /**
     * Set to true only by dismissContainerDialog and reported to manager_ in onDestroy.
     */
    private boolean gracefulClose_ = false;
    /**
     * Mirror the state of the progress indicator and the export button. They are kept in fields so
     * they survive a rebuild of the rows and can be written to the saved state.
     */
    private boolean progressContainerVisible_;
    private boolean exportActionEnabled_;
    /**
     * Backing list of the RecyclerView adapter, cleared and refilled in place by
     * setupInitialViews. setupInitialViews adds the file name row first, and
     * errorFileNameContainer and onSaveInstanceState cast index 0 to
     * BTExportDialogFileNameListItem.
     */
    private List<BTExportDialogListItem> exportList_;
    private BTExportDialogListAdapter adapter_;
    private boolean fileNameErrorVisible_;
    /**
     * Model instance taken from the application cache. It holds the export selections and performs
     * the export; this fragment forwards its lifecycle calls to it.
     */
    private BTExportDialogModelManager manager_;
    /**
     * Descriptor from the version element list whose id matches elementId. Only the success
     * callback of the external element fetch sets it.
     */
    private BTVersionElementDescriptor versionElement_;

    private BTDocumentActivity activity_;

    /**
     * True until setupInitialViews first runs. While it is true, onCreateView fetches the default
     * export file name before building rows.
     */
    private boolean isFirstSetup = true;

    /**
     * Version whose element list is fetched for an external export. It is saved and restored only
     * on the external path.
     */
    private String versionId_;

    /**
     * Chooses between the external and in-document paths throughout the fragment. It comes from
     * the arguments on a fresh start and from the saved state after recreation.
     */
    private boolean isExternalExport = false;

    /**
     * Packs the in-document export arguments into the fragment's Bundle, which onCreate reads when
     * there is no saved state. The export type is stored as its ordinal, and the microversion id
     * is kept for manager_.
     */
    public static BTExportDialogFragment newInstance(String elementId, String currentElementId, String documentId, String microversionId, String configuration,
                                                     String exportIds, String partName, BTExportType type, String view, boolean anyPartContainsMesh,
                                                     boolean anyPartContainsMixed, boolean anyPartContainsPolyline) {

        BTExportDialogFragment exportDialogFragment = new BTExportDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BTExportDialogContainerFragment.ARG_IS_EXTERNAL_EXPORT, false);
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_ELEMENT_ID, elementId);
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_CURRENT_ELEMENT_ID, currentElementId);
        bundle.putSerializable(BTExportDialogContainerFragment.ARG_DOCUMENT_ID, documentId);
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_MICROVERSION, microversionId);
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_CONFIGURATION, configuration);
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_EXPORT_IDS, exportIds);
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_PART_NAME, partName);
        bundle.putInt(BTExportDialogContainerFragment.ARG_DOCUMENT_TYPE,type.ordinal());
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_VIEW, view);
        bundle.putBoolean(BTExportDialogContainerFragment.ARG_ANY_MESH, anyPartContainsMesh);
        bundle.putBoolean(BTExportDialogContainerFragment.ARG_ANY_MIXED, anyPartContainsMixed);
        bundle.putBoolean(BTExportDialogContainerFragment.ARGS_CONTAIN_CURVE, anyPartContainsPolyline);
        exportDialogFragment.setArguments(bundle);
        return exportDialogFragment;
    }

    public static BTExportDialogFragment newInstanceExternalExport(String toDocumentId, String linkedDocumentId, String linkedDocumentWorkspaceId,
                                                                   String versionId, String elementId,
                                                                   String currentElementId, String configuration,
                                                                   String exportIds, String partName, BTExportType type, String view,
                                                                   boolean anyPartContainsMesh, boolean anyPartContainsMixed) {

        BTExportDialogFragment exportDialogFragment = new BTExportDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BTExportDialogContainerFragment.ARG_IS_EXTERNAL_EXPORT, true);
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_ELEMENT_ID, elementId);
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_CURRENT_ELEMENT_ID, currentElementId);
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_VERSION, versionId);

        bundle.putSerializable(BTExportDialogContainerFragment.ARG_DOCUMENT_ID, toDocumentId);
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_CONFIGURATION, configuration);
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_EXPORT_IDS, exportIds);
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_PART_NAME, partName);
        bundle.putInt(BTExportDialogContainerFragment.ARG_DOCUMENT_TYPE,type.ordinal());
        bundle.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_VIEW, view);
        bundle.putBoolean(BTExportDialogContainerFragment.ARG_ANY_MESH, anyPartContainsMesh);
        bundle.putBoolean(BTExportDialogContainerFragment.ARG_ANY_MIXED, anyPartContainsMixed);
        bundle.putString(BTExportDialogContainerFragment.ARG_LINKED_DOCUMENT_ID, linkedDocumentId);
        bundle.putString(BTExportDialogContainerFragment.ARG_LINKED_DOCUMENT_WORKSPACE_ID, linkedDocumentWorkspaceId);
        exportDialogFragment.setArguments(bundle);
        return exportDialogFragment;
    }

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment. Callers
     * use the factories, which supply the arguments.
     */
    public BTExportDialogFragment() {
    }

    /**
     * Drops the binding so the destroyed view hierarchy is no longer held. Callbacks that arrive
     * later see null and skip their view work.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    /**
     * Wires the close and export buttons. It is called from onCreateView, after the binding
     * exists.
     */
    private void setupListeners() {
        binding_.exportClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissContainerDialog();
            }
        });

        binding_.exportAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is exported while the file name is blank; checkFields also marks the
                // name row as in error.
                if(checkFields()) {
                    // Locks the rows and shows progress before the request is sent, so a second
                    // tap cannot start another export.
                    disableRecylclerViewItems();
                    String formatString = manager_.getSelectedFormatString();
                    // OBJ file names have each run of whitespace collapsed to one space, so "Part
                    // \t1" becomes "Part 1". The cleaned name is stored back in manager_ before
                    // export reads it.
                    if (FormatConstants.OBJ.equals(formatString)) {
                        String obj_filename = manager_.getFileName();
                        obj_filename = obj_filename.replaceAll("\\s+", " ");
                        manager_.setFileName(obj_filename);
                    }
                    export();
                }
            }
        });
    }

    /**
     * Keeps the host as a BTDocumentActivity, taken from the context or else from getActivity. A
     * host of any other type makes the cast throw ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
        {
            activity_ = (BTDocumentActivity) context;
        }
        else
        {
            activity_ = (BTDocumentActivity) getActivity();
        }
    }

    /**
     * Fills manager_ from the factory arguments on a fresh start, or from the saved state after
     * recreation. It then restores the last export settings and, after a restore, the selected
     * format. activity_ must already be set by onAttach, because the fresh-start path reads the
     * workspace and connection from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String workspaceId;
        // The model comes from the application cache rather than being created here, so the same
        // instance and its selections are shared beyond this fragment instance.
        manager_ = (BTExportDialogModelManager)(BTApplication.cache.getModel(BTExportDialogModelManager.class));
        manager_.onCreate(this);

        exportList_ = new ArrayList<>();

        // Asks whether the DWG/DXF unit selector is available. The answer arrives later and only
        // sets the field; a failed request counts as the capability being off.
        BTCapabilityInfo.performCapabilityAction("WEB.UNIT_SELECTOR_FOR_DWG_DXF", new CapabilityCallback() {
            @Override
            public void onCapability(boolean result) {
                isUnitSelectorCapabilityEnabled = result;
            }

            @Override
            public void onFailure(RetrofitError error) {
                onCapability(false);
            }

            @Override
            public BTCancelContext getCancelContext() {
                return cancelContext_;
            }
        });

        // Fresh start: every value comes from the factory arguments.
        if (savedInstanceState == null) {
            isExternalExport = getArguments().getBoolean(BTExportDialogContainerFragment.ARG_IS_EXTERNAL_EXPORT);
            elementId = getArguments().getString(BTExportDialogContainerFragment.ARG_DOCUMENT_ELEMENT_ID);
            currentElementId = getArguments().getString(BTExportDialogContainerFragment.ARG_DOCUMENT_CURRENT_ELEMENT_ID);
            documentId = getArguments().getString(BTExportDialogContainerFragment.ARG_DOCUMENT_ID);
            configuration = getArguments().getString(BTExportDialogContainerFragment.ARG_DOCUMENT_CONFIGURATION);
            exportIds = getArguments().getString(BTExportDialogContainerFragment.ARG_DOCUMENT_EXPORT_IDS);
            partName = getArguments().getString(BTExportDialogContainerFragment.ARG_DOCUMENT_PART_NAME);
            type = BTExportType.values()[getArguments().getInt(BTExportDialogContainerFragment.ARG_DOCUMENT_TYPE)];
            // A null export id string becomes empty, so manager_ always gets a non-null value
            // here.
            if (exportIds == null) {
                exportIds = "";
            }
            view = getArguments().getString(BTExportDialogContainerFragment.ARG_DOCUMENT_VIEW);

            workspaceId = activity_.getCurrentWorkspace().getTrueWorkspaceId();
            // The true workspace id is used only when the current workspace is read-only and has
            // one. Otherwise the activity's workspace id is passed to manager_ below.
            boolean useTrueWorkspaceId =activity_.getCurrentWorkspace().isIsReadOnly() && workspaceId != null;

            anyPartContainsMesh = getArguments().getBoolean(BTExportDialogContainerFragment.ARG_ANY_MESH);
            anyPartContainsMixed = getArguments().getBoolean(BTExportDialogContainerFragment.ARG_ANY_MIXED);
            anyPartContainsPolyline = getArguments().getBoolean(BTExportDialogContainerFragment.ARGS_CONTAIN_CURVE);

            String connectionId = activity_.getConnectionId();
            String elementName;
            // External export: the element name is not known locally. The version's element list
            // is fetched, and its result both names the file and builds the views.
            if(isExternalExport){
                versionId_= getArguments().getString(BTExportDialogContainerFragment.ARG_DOCUMENT_VERSION);
                currentElementId = getArguments().getString(BTExportDialogContainerFragment.ARG_DOCUMENT_CURRENT_ELEMENT_ID);
                linkedDocumentId = getArguments().getString(BTExportDialogContainerFragment.ARG_LINKED_DOCUMENT_ID);
                linkedDocumentWorkspaceId = getArguments().getString(BTExportDialogContainerFragment.ARG_LINKED_DOCUMENT_WORKSPACE_ID);
                manager_.setArguments(
                        /* isExternalExport */ true,
                        documentId,elementId,versionId_,currentElementId,connectionId,
                        exportIds, type, view, activity_.canEditDocument(),
                        configuration, activity_.isAnonymous(), anyPartContainsMesh,
                        anyPartContainsMixed, linkedDocumentId, linkedDocumentWorkspaceId);

                BTApiManager.getService().getVersionElements(documentId, versionId_, String.valueOf(false)).enqueue(
                        new BTCancelableCallback<List<BTVersionElementDescriptor>>(cancelContext_) {
                            @Override
                            public void onSuccess(List<BTVersionElementDescriptor> elementList, Response response) {
                                // Results that arrive after the view is gone are ignored entirely,
                                // which also leaves versionElement_ unset.
                                if(binding_!= null) {
                                    String updatedElementName = null;
                                    // Every descriptor is checked. If several share elementId the
                                    // last one wins; if none matches, the name stays null, and
                                    // updateDefaultFilename treats that as a deleted element and
                                    // closes the dialog.
                                    for (BTVersionElementDescriptor tempVersionElement : elementList) {
                                        if (tempVersionElement.getElementId().equals(elementId)) {
                                            updatedElementName = tempVersionElement.getName();
                                            versionElement_ = tempVersionElement;
                                        }
                                    }
                                    updateDefaultFilename(updatedElementName, partName);
                                    setupInitialViews(manager_.getFileName());
                                    // Rows were rebuilt in place, so the adapter is told the whole
                                    // list changed, if one is set up.
                                    if(adapter_ != null){
                                        adapter_.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(RetrofitError error) {
                                // On failure the user sees an error toast, and the null name makes
                                // updateDefaultFilename close the dialog.
                                if(binding_!= null) {
                                    BTToastMaster.addToast(R.string.error_edit_document_description, BTToastMaster.ToastType.ERROR);
                                    updateDefaultFilename(null, partName);
                                }
                            }
                        });
            }else {
                // In-document export: the element name comes from the activity. A publication item
                // that names a part uses its own element name when single-revision part
                // publication is on; a missing element gives a null name.
                String currentMicroVersionId = getArguments().getString(BTExportDialogContainerFragment.ARG_DOCUMENT_MICROVERSION);
                BTAbstractDocumentComponent elementById = activity_.getElementWithId(elementId);
                if (BTUtils.getSingleRevisionedPartPublication() && elementById instanceof BTDocumentPublicationItem && !StringUtils.isEmpty(((BTDocumentPublicationItem) elementById).getPartId()))
                    elementName = ((BTDocumentPublicationItem)elementById).getElementName();
                else
                    elementName = elementById != null ? BTDocumentActivity.getElementName(elementById) : null;
                // This overload takes its arguments in a different order from the external one. It
                // receives the workspace id chosen above and the useTrueWorkspaceId flag.
                manager_.setArguments(
                        /* isExternalExport */  false,
                        documentId,
                        !useTrueWorkspaceId ? activity_.getWorkspaceId() : workspaceId,
                        elementId, connectionId, currentMicroVersionId, exportIds,
                        type, view, activity_.canEditDocument(), useTrueWorkspaceId, configuration,
                        activity_.isAnonymous(), anyPartContainsMesh, anyPartContainsMixed, anyPartContainsPolyline, partName, elementName, currentElementId);
            }
        }else{

            // Restore: isExternalExport reads true only if onSaveInstanceState stored it, because
            // that key is written only for external exports. The curve flag is still read from the
            // original arguments.
            isExternalExport = savedInstanceState.getBoolean(BTExportDialogContainerFragment.ARG_IS_EXTERNAL_EXPORT);
            anyPartContainsPolyline = getArguments().getBoolean(BTExportDialogContainerFragment.ARGS_CONTAIN_CURVE);
            // External values were saved explicitly, so manager_ is rebuilt from them together
            // with the saved connection, edit and anonymity flags, and the element list is fetched
            // again.
            if(isExternalExport) {
                versionId_ = savedInstanceState.getString(BTExportDialogContainerFragment.ARG_DOCUMENT_VERSION);
                currentElementId = savedInstanceState.getString(BTExportDialogContainerFragment.ARG_DOCUMENT_CURRENT_ELEMENT_ID);
                linkedDocumentId = savedInstanceState.getString(BTExportDialogContainerFragment.ARG_LINKED_DOCUMENT_ID);
                linkedDocumentWorkspaceId = savedInstanceState.getString(BTExportDialogContainerFragment.ARG_LINKED_DOCUMENT_WORKSPACE_ID);
                documentId = savedInstanceState.getString(DOCUMENT_ID);
                exportIds = savedInstanceState.getString(BTExportDialogContainerFragment.ARG_DOCUMENT_EXPORT_IDS);
                type = (BTExportType) savedInstanceState.getSerializable(BTExportDialogContainerFragment.ARG_DOCUMENT_TYPE);
                view = savedInstanceState.getString(BTExportDialogContainerFragment.ARG_DOCUMENT_VIEW);
                configuration = savedInstanceState.getString(BTExportDialogContainerFragment.ARG_DOCUMENT_CONFIGURATION);
                anyPartContainsMesh = savedInstanceState.getBoolean(BTExportDialogContainerFragment.ARG_ANY_MESH);
                anyPartContainsMixed = savedInstanceState.getBoolean(BTExportDialogContainerFragment.ARG_ANY_MIXED);

                elementId =savedInstanceState.getString(BTExportDialogContainerFragment.ARG_DOCUMENT_ELEMENT_ID);
                partName = savedInstanceState.getString(BTExportDialogContainerFragment.ARG_DOCUMENT_PART_NAME);
                manager_.setArguments(
                        /* isExternalExport */ true,
                        documentId, elementId, versionId_, currentElementId,
                        savedInstanceState.getString(ARG_CONNECTION_ID),
                        exportIds, type, view,
                        savedInstanceState.getBoolean(ARG_CAN_EDIT_DOCUMENT),
                        configuration,
                        savedInstanceState.getBoolean(ARG_IS_ANONYMOUS),
                        anyPartContainsMesh,
                        anyPartContainsMixed, anyPartContainsPolyline, linkedDocumentId, linkedDocumentWorkspaceId);

                // Same fetch and handling as on a fresh start. It is repeated because
                // versionElement_ is not part of the saved state.
                BTApiManager.getService().getVersionElements(documentId, versionId_, String.valueOf(false)).enqueue(
                        new BTCancelableCallback<List<BTVersionElementDescriptor>>(cancelContext_) {
                            @Override
                            public void onSuccess(List<BTVersionElementDescriptor> elementList, Response response) {
                                if(binding_!= null) {
                                    String updatedElementName = null;
                                    for (BTVersionElementDescriptor tempVersionElement : elementList) {
                                        if (tempVersionElement.getElementId().equals(elementId)) {
                                            updatedElementName = tempVersionElement.getName();
                                            versionElement_ = tempVersionElement;
                                        }
                                    }
                                    updateDefaultFilename(updatedElementName, partName);
                                    setupInitialViews(manager_.getFileName());
                                    if(adapter_ != null){
                                        adapter_.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(RetrofitError error) {
                                if(binding_!= null) {
                                    BTToastMaster.addToast(R.string.error_edit_document_description, BTToastMaster.ToastType.ERROR);
                                    updateDefaultFilename(null, partName);
                                }
                            }
                        });
            }

            // Puts the saved format and option lists back into manager_ before it restores its
            // session settings.
            manager_.setFormatList(savedInstanceState.getStringArrayList(EXPORT_FORMAT_LIST));
            manager_.setExportOptionsList(savedInstanceState.getStringArrayList(EXPORT_OPTIONS_LIST));
            manager_.restoreSessionSettings();
            // These flags feed the next setupInitialViews, so the progress indicator, the export
            // button and the name error come back as they were.
            progressContainerVisible_ = savedInstanceState.getBoolean(PROGRESS_CONTAINER_VISIBLE);
            exportActionEnabled_ = savedInstanceState.getBoolean(EXPORT_ACTION_ENABLED);
            fileNameErrorVisible_ = savedInstanceState.getBoolean(FILE_NAME_ERROR_VISIBLE);
        }
        // Runs on both paths. The saved format is applied after it, so restoring the last export
        // settings cannot override the format the user had picked before recreation.
        manager_.restoreLastExportedSettings();
        if(savedInstanceState != null) {
            int format = savedInstanceState.getInt(SELECTED_FORMAT);
            manager_.setSelectedFormat(format);
        }
    }

    /**
     * Sets manager_'s file name from the element and part names, then marks progress hidden and
     * the export action enabled. A null element name is taken to mean the element is gone, and the
     * dialog closes instead.
     */
    private void updateDefaultFilename(String updatedElementName, String partName){
        // If we couldn't find the name there is a good chance it's because the element has
        // been deleted
        if (updatedElementName == null ) {
            Timber.d("Something unusual happened, element deletion");
            dismissOurselvesOnError();
            return;
        }
        String defaultFileName;
        // Angle brackets in the part name become parentheses, so "Bracket<2>" turns into
        // "Bracket(2)".
        if(!TextUtils.isEmpty(partName)) {
            partName = partName.replace("<", "(");
            partName = partName.replace(">", ")");
        }
        // External exports always take the part name, replacing any earlier name. In-document
        // exports keep a name that is already set and only fill in a missing one.
        if(isExternalExport) {
            manager_.setFileName(partName);
        } else if(manager_.getFileName() == null) {
            //Default export filename should be: "elementName - Body Name/"Assembly Name".
            if (!TextUtils.isEmpty(partName))
                defaultFileName = updatedElementName + " - " + partName;
            else
                defaultFileName = updatedElementName;
            // For element "Part Studio 1" and part "Bracket<2>", the name becomes "Part Studio 1 -
            // Bracket(2)"; with an empty part name it is just "Part Studio 1".
            manager_.setFileName(defaultFileName);
        }

        // Only the fields change here. setupInitialViews applies exportActionEnabled_ to the
        // button after calling this method, while it has already set the progress indicator from
        // the earlier value.
        progressContainerVisible_ = false;
        exportActionEnabled_ = true;
    }

    /**
     * Closes the parent dialog when the element can no longer be exported. It first re-enables the
     * activity's overflow menu and resets its export view state. Unlike dismissContainerDialog, it
     * leaves gracefulClose_ false and does not unlock the rows.
     */
    private void dismissOurselvesOnError() {

        ((BTDocumentActivity) getActivity()).enableElementOverflowMenu();
        ((BTDocumentActivity) getActivity()).setExportDialogViewModelStateNormal();
        ((BTExportDialogContainerFragment) getParentFragment()).getDialog().dismiss();
    }

    /**
     * Creates the binding and builds the rows once the data they need is known. The listeners and
     * the adapter are attached at the end, after any immediate call to setupInitialViews has
     * already filled exportList_.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = ExportElementFragmentContainerBinding.inflate(inflater, container, false);
        // This local shadows the field and holds manager_'s element id, which is the one checked
        // against the activity below.
        String currentElementId = manager_.getElementId();

        if (getArguments().getBoolean(BTExportDialogContainerFragment.ARG_IS_EXTERNAL_EXPORT)) {
            // versionElement_ is set only by a fetch that finished while a view existed, so here
            // it is non-null only when the view is being recreated. Otherwise the fetch callback
            // builds the views when the list arrives.
            if (versionElement_ != null) {
                setupInitialViews(versionElement_.getName());
            }
        } else {
            // If the element is no longer in the document, the dialog closes without building
            // rows.
            if (activity_.getElementWithId(currentElementId) == null) {
                Timber.d("Something unusual happened");
                dismissOurselvesOnError();
            } else {
                // The first setup blocks the UI with a loading event while the default file name
                // is fetched. Loading is stopped on success and on failure alike, and failure
                // still builds the rows from whatever name manager_ holds.
                if (isFirstSetup) {
                    BTApplication.bus.post(BTChangeLoadingEvent.startLoadingBlockUI(R.string.loading_export_list));
                    manager_.fetchExportfileName(new BTExportDialogModelManager.ExportFileNameCallback() {
                        @Override
                        public void onSuccess() {
                            if (binding_ != null) {
                                setupInitialViews(manager_.getFileName());
                            } else {
                                Timber.d(" Binder is null, setting up initial views failed");
                            }
                            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_export_list));
                        }

                        @Override
                        public void onFailure() {
                            Timber.e("Failed to fetch export file name");
                            if (binding_ != null) {
                                setupInitialViews(manager_.getFileName());
                            } else {
                                Timber.d(" Binder is null, setting up initial views failed");
                            }
                            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.loading_export_list));
                        }
                    });
                } else {
                    // Later view creations reuse the file name manager_ already holds, without
                    // another fetch.
                    if (binding_ != null) {
                        setupInitialViews(manager_.getFileName());
                    } else {
                        Timber.d(" Binder is null, setting up initial views failed");
                    }
                }
            }
        }
        // Publication hosts mark manager_ as a publication; nothing here clears the flag.
        if(activity_.isPublication()){
            manager_.setIsPublication(true);
        }

        setupListeners();
        setupRecyclerView();

        return binding_.getRoot();
    }

    /**
     * Rebuilds every row from manager_'s current selections, in display order, starting with the
     * file name row. It returns at once when there is no view, and after the first run it clears
     * isFirstSetup.
     */
    void setupInitialViews(String elementName) {
        if(binding_ == null) return;
        isFirstSetup = false;

        binding_.exportTitleText.setText(String.format(getString(R.string.export_dialog_title), elementName));
        if (progressContainerVisible_) {
            binding_.exportDialogProgressIndicatorContainer.setVisibility(View.VISIBLE);
        } else {
            binding_.exportDialogProgressIndicatorContainer.setVisibility(View.INVISIBLE);
        }
        // Cleared and refilled in place because the adapter holds this same list instance.
        exportList_.clear();
        addViewFileNameContainer(elementName);
        // Re-derives the default file name and the enabled flag before the button state is applied
        // on the next line.
        updateDefaultFilename(elementName, partName);
        binding_.exportAction.setEnabled(exportActionEnabled_);

        // Every row after this depends on the selected format string. It must be non-null, because
        // the switch below throws NullPointerException on a null String.
        String formatString = manager_.getSelectedFormatString();
        addViewExportFormats(formatString);

        if (manager_.showExportModelOrientedYAxisUp()) {
            addViewExportModelOrientedYAxisUp(manager_.isYAxisUp());
        }

        if (manager_.showDrawingInformationText(formatString)){
            addDrawingInformationEntry();
        }
        // STEP adds pre-processing choices, except for blob exports.
        if (FormatConstants.STEP.equals(formatString)){
            String stepPreprocessing = manager_.getSelectedSTEPPreprocessingString();
            if (manager_.getType() != BTExportType.BLOB) {
                addViewStepPreprocessingOptions(stepPreprocessing);
            }
        }
        // Parasolid, Rhino and STEP get the picker row that includes a latest-version choice,
        // unless the export is a blob or the element name maps to the ACIS MIME type. Every other
        // format gets the plain version picker.
        if (manager_.showVersionsList()){
            String formatVersionString = manager_.getSelectedFormatVersionString();
            switch(formatString){
                case FormatConstants.PARASOLID:
                case FormatConstants.RHINO:
                case FormatConstants.STEP:
                    // No version picker for blobs or ACIS files
                    if (manager_.getType() != BTExportType.BLOB
                            && !"application/acis".equals(FileUtils.getMimeTypeFromName(elementName))) {
                        addViewFormatWithLatestVersion(formatVersionString);
                    }
                    break;
                default:
                    addViewFormatVersion(formatVersionString);
            }
        }
        if(FormatConstants.URDF.equals(formatString)){
            String geometryType = manager_.getSelectedGeometryTypeString();
            addViewGeometryType(geometryType);
        }
        if(manager_.showDWTInformationEntries(formatString)){
            addDWTInformationEntries();
        }
        if(manager_.showDrawingLimitationInfo(formatString)){
            addDrawingLimitationInfo(manager_.getDrawingLimitationText());
        }
        if(FormatConstants.STL.equals(formatString)){
            String stlFormat = manager_.getSelectedSTLFormatString();
            addViewExportSTLFormats(stlFormat);
            String unitFormat = manager_.getSelectedSTLUnitString();
            addViewExportSTLUnits(unitFormat);
        }
        // With the unit-selector capability on, DWG and DXF get the drawing unit picker when
        // drawing information or limitation text is shown, and the STL unit picker otherwise.
        if(isUnitSelectorCapabilityEnabled && (FormatConstants.DWG.equals(formatString) || FormatConstants.DXF.equals(formatString))){
            String dwgDXFUnit = manager_.getSelectedDWGDXFUnitString();
            if(manager_.showDrawingInformationText(formatString) || manager_.showDrawingLimitationInfo(formatString)) {
                addViewExportDWGDXFUnits(dwgDXFUnit);
            } else {
                String unitFormat = manager_.getSelectedSTLUnitString();
                addViewExportSTLUnits(unitFormat);
            }
        }
        // STL, glTF, OBJ and 3MF share the resolution picker. Choosing the custom resolution
        // appends three numeric rows for the tolerances.
        if(FormatConstants.STL.equals(formatString) ||
                FormatConstants.GLTF.equals(formatString) ||
                FormatConstants.OBJ.equals(formatString) ||
                FormatConstants._3MF.equals(formatString)){
            String stlResolution = manager_.getSelectedSTLResolutionString();
            addViewExportSTLResolutions(stlResolution);
            if(BTExportDialogModelManager.STLResolutionConstants.RESOLUTION_CUSTOM.equals(stlResolution)){
                addViewsCustomResolutionOptions();
            }
        }
        if(manager_.showSheetOptions(formatString)){
            addSheetOptions(manager_.getSelectedSheetOptionString());
        }
        if(manager_.showDimensionOptions(formatString)){
            addDimensionOptions(manager_.getSelectedDimensionOptionString());
        }
        if(manager_.showDrawingTextHandlingOptions(formatString)){
            addDrawingTextHandlingEntry(manager_.getSelectedTextHandlingString());
        }
        if(manager_.showTextSelectableOption()){
            addViewTextSelectableOptions(manager_.getSelectedTextSelectableString());
        }
        if(manager_.showColorMethodOption()){
            addViewColorMethodOptions(manager_.getSelectedColorMethodString());
        }
        // The general export options row is added for every format.
        String exportOption = manager_.getSelectedOptionString();
        addViewExportOptions(exportOption);
        // Each checkbox helper writes the current value back into manager_ before adding its row.
        if(manager_.showExportIndividualParts()) {
            addViewCheckBoxContainer(manager_.isChecked());
        }
        if (manager_.showPolylinesOption()){
                addViewPolylinesCheckBoxContainer(manager_.isPolylines());
        }
        if (manager_.showFlattenOption()){
            addViewFlattenCheckBoxContainer(manager_.isFlatten());
        }
        if (manager_.showHideInspectionItems()){
            addViewHideInspectionItems(manager_.isHideInspection());
        }
        if (manager_.showMeshWarning()){
            addMeshWarning();
        }
    }

    /**
     * Adds the three custom resolution rows: chordal tolerance, angular deviation, and minimum
     * facet width. STL-style headings name the current unit, while glTF and 3MF use their own
     * headings without a unit.
     */
    private void addViewsCustomResolutionOptions() {
        String unitFormat = manager_.getSelectedSTLUnitString();
        String formattedUnit = null;
        // Maps the unit constant to its display tag. An unmatched unit leaves formattedUnit null,
        // which is then formatted into the heading, and a null unit string would make the switch
        // throw.
        switch (unitFormat) {
            case BTExportDialogModelManager.STL_UNITS_MILLIMETER:
                formattedUnit = getString(R.string.stl_units_millimeter_tag);
                break;
            case BTExportDialogModelManager.STL_UNITS_CENTITMETER:
                formattedUnit = getString(R.string.stl_units_centitmeter_tag);
                break;
            case BTExportDialogModelManager.STL_UNITS_INCH:
                formattedUnit = getString(R.string.stl_units_inch_tag);
                break;
            case BTExportDialogModelManager.STL_UNITS_FOOT:
                formattedUnit = getString(R.string.stl_units_foot_tag);
                break;
            case BTExportDialogModelManager.STL_UNITS_YARD:
                formattedUnit = getString(R.string.stl_units_yard_tag);
                break;
            case BTExportDialogModelManager.STL_UNITS_METER:
                formattedUnit = getString(R.string.stl_units_meter_tag);
                break;
        }
        String chordalToleranceValue = manager_.getChordalToleranceValue();
        String headingTitle;
        // glTF and 3MF reuse the same three values under different headings, the last one being
        // maximum chord length instead of minimum facet width.
        if(manager_.isGLTFExport() || manager_.is3MFExport()) {
            headingTitle = getString(R.string.distance_tolerance_gltf);
        } else {
            headingTitle = getString(R.string.chordal_tolerance_stl_resolution_custom_heading, formattedUnit);
        }
        addViewCustomResolutionOption(headingTitle, chordalToleranceValue, BTExportDialogListItem.CHORDAL_TOLERANCE_STL_RESOLUTION_CUSTOM_ITEM);
        String angularDeviationValue = manager_.getAngularDeviationValue();
        if(manager_.isGLTFExport() || manager_.is3MFExport()) {
            headingTitle = getString(R.string.angular_tolerance_gltf);
        } else {
            headingTitle = getString(R.string.angular_deviation_stl_resolution_custom_heading);
        }
        addViewCustomResolutionOption(headingTitle, angularDeviationValue, BTExportDialogListItem.ANGULAR_DEVIATION_STL_RESOLUTION_CUSTOM_ITEM);
        String minFacetWidthValue = manager_.getMinFacetWidthValue();
        if(manager_.isGLTFExport() || manager_.is3MFExport()) {
            headingTitle = getString(R.string.max_chord_length_gltf);
        } else {
            headingTitle = getString(R.string.min_facet_width_stl_resolution_custom_heading, formattedUnit);
        }
        addViewCustomResolutionOption(headingTitle, minFacetWidthValue, BTExportDialogListItem.MIN_FACET_WIDTH_STL_RESOLUTION_CUSTOM_ITEM);
    }

    /**
     * Appends one numeric row. type is one of the three custom resolution item ids, which tells
     * the rows apart.
     */
    private void addViewCustomResolutionOption(String heading, String value, int type){
        BTExportDialogCustomSTLResolutionListItem customResolutionListItem = new BTExportDialogCustomSTLResolutionListItem(type, heading, value);
        exportList_.add(customResolutionListItem);
    }

    /**
     * The adapter wraps exportList_ itself, so later clears and additions show up after a notify
     * call. The vertical LinearLayoutManager uses the host activity as its context.
     */
    private void setupRecyclerView() {
        adapter_ = new BTExportDialogListAdapter(exportList_);
        binding_.exportListRecyclerView.setAdapter(adapter_);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity_, LinearLayoutManager.VERTICAL, false);
        binding_.exportListRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * htmlTitle is the element name. The row keeps the saved error flag, so a restored dialog
     * still marks a blank name.
     */
    private void addViewFileNameContainer(String htmlTitle){
        BTExportDialogFileNameListItem fileNameListItem = new BTExportDialogFileNameListItem(BTExportDialogListItem.FILE_NAME_ITEM, htmlTitle);
        fileNameListItem.setError(fileNameErrorVisible_);
        exportList_.add(fileNameListItem);
    }

    /**
     * Each option row shows a label and the current value. A tap records the matching mode and
     * opens that option list through showExportCommonListFragment.
     */
    private void addViewExportOptions(String exportOption){
        BTExportDialogCommonViewListItem exportOptionsContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.EXPORT_OPTIONS_ITEM, getString(R.string.export_options), exportOption, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.EXPORT_OPTION_FRAGMENT);
            }
        });
        exportList_.add(exportOptionsContainer);
    }

    private void addViewFormatVersion(String formatVersion){
        BTExportDialogCommonViewListItem formatVersionContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.FORMAT_VERSION_ITEM, getString(R.string.format_version), formatVersion, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.FORMAT_VERSION_FRAGMENT);
            }
        });
        exportList_.add(formatVersionContainer);
    }

    private void addViewGeometryType(String geometryType){
        BTExportDialogCommonViewListItem geometryTypeContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.GEOMETRY_TYPE_ITEM, getString(R.string.geometry_type), geometryType, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.GEOMETRY_TYPE_FRAGMENT);
            }
        });
        exportList_.add(geometryTypeContainer);
    }

    /**
     * Opens the same list mode as addViewFormatVersion but uses a different row type, for formats
     * that offer a latest-version choice.
     */
    private void addViewFormatWithLatestVersion(String formatVersion) {
        BTExportDialogCommonViewListItem formatWithLatestVersionContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.FORMAT_VERSION_WITH_LATEST_ITEM, getString(R.string.format_version), formatVersion, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.FORMAT_VERSION_FRAGMENT);
            }
        });
        exportList_.add(formatWithLatestVersionContainer);
    }

    private void addViewExportFormats(String exportFormat){
        BTExportDialogCommonViewListItem formatContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.FORMAT_OPTIONS_ITEM, getString(R.string.export_format), exportFormat, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.EXPORT_FORMAT_FRAGMENT);
            }
        });
        exportList_.add(formatContainer);
    }

    private void addViewExportSTLFormats(String stlFormat){
        BTExportDialogCommonViewListItem stlFormatContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.STL_FORMAT_OPTIONS_ITEM, getString(R.string.stl_format), stlFormat, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.STL_FORMAT_OPTION_FRAGMENT);
            }
        });
        exportList_.add(stlFormatContainer);
    }

    private void addViewStepPreprocessingOptions(String stepPreprocessingOption){
        BTExportDialogCommonViewListItem stepPreprocessingContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.STEP_PREPROCESSING_OPTIONS_ITEM, getString(R.string.step_preprocessing_option), stepPreprocessingOption, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.STEP_PREPROCESSING_FRAGMENT);
            }
        });
        exportList_.add(stepPreprocessingContainer);
    }

    private void addViewExportSTLResolutions(String stlResolution){
        BTExportDialogCommonViewListItem stlResolutionContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.STL_RESOLUTION_OPTIONS_ITEM, getString(R.string.stl_resolution), stlResolution, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.STL_RESOLUTION_OPTION_FRAGMENT);
            }
        });
        exportList_.add(stlResolutionContainer);
    }

    private void addViewExportSTLUnits(String stlUnits){
        BTExportDialogCommonViewListItem stlUnitsContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.STL_UNITS_OPTIONS_ITEM, getString(R.string.stl_units), stlUnits, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.STL_UNIT_OPTION_FRAGMENT);
            }
        });
        exportList_.add(stlUnitsContainer);
    }

    private void addViewExportDWGDXFUnits(String dwgDXFUnits){
        BTExportDialogCommonViewListItem dwgDXFUnitsContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.DWG_DXF_UNITS_OPTIONS_ITEM, getString(R.string.dwg_dxf_units), dwgDXFUnits, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.DWG_DXF_UNIT_OPTION_FRAGMENT);
            }
        });
        exportList_.add(dwgDXFUnitsContainer);
    }

    private void addViewColorMethodOptions(String method){
        BTExportDialogCommonViewListItem colorMethodContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.COLOR_METHOD_OPTIONS_ITEM, getString(R.string.color_method), method, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.COLOR_METHOD_OPTION_FRAGMENT);
            }
        });
        exportList_.add(colorMethodContainer);

        // Any color method other than full color adds an explanatory text row under the picker.
        // The server string must be non-null for this equals call.
        String colorMethodString = manager_.getSelectedColorMethodServerString();
        if (!colorMethodString.equals(BTExportDialogModelManager.COLOR_METHOD_COLOR)) {
            BTExportDialogCommonViewTextItem textContainer = new BTExportDialogCommonViewTextItem(BTExportDialogListItem.COLOR_METHOD_INFO_ITEM, "", getString(R.string.pdf_color_description), false);
            exportList_.add(textContainer);
        }
    }

    private void addViewTextSelectableOptions(String text){
        BTExportDialogCommonViewListItem textSelectableContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.TEXT_SELECTABLE_OPTIONS_ITEM, getString(R.string.text_selectable), text, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.TEXT_SELECTABLE_OPTION_FRAGMENT);
            }
        });
        exportList_.add(textSelectableContainer);
    }

    private void addMeshWarning() {
        // Text rows are built with an empty heading and no click listener.
        BTExportDialogCommonViewTextItem textContainer = new BTExportDialogCommonViewTextItem(BTExportDialogListItem.MESH_WARNING_ITEM, "", getString(R.string.mesh_warning), false);
        exportList_.add(textContainer);
    }

    private void addDrawingInformationEntry() {
        BTExportDialogCommonViewTextItem textContainer = new BTExportDialogCommonViewTextItem(BTExportDialogListItem.DRAWING_INFO_ITEM, "", getString(R.string.dxf_dwg_dwt_description), false);
        exportList_.add(textContainer);
    }

    private void addDWTInformationEntries() {
        BTExportDialogCommonViewTextItem textContainer = new BTExportDialogCommonViewTextItem(BTExportDialogListItem.DWT_VERSION_INFO_ITEM, "", getString(R.string.dwt_version_description), false);
        exportList_.add(textContainer);
    }

    /**
     * text is a string resource id, taken from manager_.getDrawingLimitationText.
     */
    private void addDrawingLimitationInfo(int text) {
        BTExportDialogCommonViewTextItem textContainer = new BTExportDialogCommonViewTextItem(BTExportDialogListItem.DRAWING_LIMITATION_ITEM, "", getString(text), false);
        exportList_.add(textContainer);
    }

    private void addDrawingTextHandlingEntry(String textHandling) {
        BTExportDialogCommonViewListItem textHandlingContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.DRAWING_TEXT_HANDLING_OPTION, getString(R.string.text_polyline_title), textHandling, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.TEXT_HANDLING_OPTION_FRAGMENT);
            }
        });
        exportList_.add(textHandlingContainer);
    }

    private void addSheetOptions(String selectedSheetOption) {
        BTExportDialogCommonViewListItem textHandlingContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.SHEET_OPTION, getString(R.string.text_sheet_title), selectedSheetOption, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.SHEET_OPTION_FRAGMENT);
            }
        });
        exportList_.add(textHandlingContainer);
    }

    private void addDimensionOptions(String selectedDimensionOption) {
        BTExportDialogCommonViewListItem textHandlingContainer = new BTExportDialogCommonViewListItem(BTExportDialogListItem.DIMENSION_OPTION, getString(R.string.text_dimension_title), selectedDimensionOption, new BTExportDialogCommonViewListItem.CommonViewItemClickListener() {
            @Override
            public void onCommonViewItemClick(BTExportDialogListItem exportDialogListItem) {
                showExportCommonListFragment(ExportDialogViewModel.DIMENSION_OPTION_FRAGMENT);
            }
        });
        exportList_.add(textHandlingContainer);
    }

    /**
     * Checkbox rows carry only their item type; the checked value lives in manager_ and is written
     * there before the row is added.
     */
    private void addViewCheckBoxContainer(boolean isChecked){
        BTExportDialogCheckboxListItem individualPartsContainer = new BTExportDialogCheckboxListItem(BTExportDialogListItem.EXPORT_INDIVIDUAL_CHECKBOX_ITEM);
        manager_.setChecked(isChecked);
        exportList_.add(individualPartsContainer);
    }

    private void addViewExportModelOrientedYAxisUp(boolean isChecked){
        BTExportDialogCheckboxListItem individualPartsContainer = new BTExportDialogCheckboxListItem(BTExportDialogListItem.EXPORT_MODEL_ORIENT_Y_AXIS_UP);
        manager_.setIsYAxisUp(isChecked);
        exportList_.add(individualPartsContainer);
    }

    private void addViewFlattenCheckBoxContainer(boolean isFlatten){
        BTExportDialogCheckboxListItem individualPartsContainer = new BTExportDialogCheckboxListItem(BTExportDialogListItem.EXPORT_FLATTEN_CHECKBOX_ITEM);
        manager_.setFlatten(isFlatten);
        exportList_.add(individualPartsContainer);
    }

    private void addViewPolylinesCheckBoxContainer(boolean isPolylines){
        BTExportDialogCheckboxListItem individualPartsContainer = new BTExportDialogCheckboxListItem(BTExportDialogListItem.EXPORT_POLYLINES_CHECKBOX_ITEM);
        manager_.setPolylines(isPolylines);
        exportList_.add(individualPartsContainer);
    }

    /**
     * Public, unlike the other checkbox helpers, but it follows the same pattern: the value goes
     * to manager_ first, then the row is appended.
     */
    public void addViewHideInspectionItems(boolean isHideInspection) {
        BTExportDialogCheckboxListItem individualPartsContainer = new BTExportDialogCheckboxListItem(BTExportDialogListItem.EXPORT_HIDE_INSPECTION_ITEMS);
        manager_.setHideInspectionItem(isHideInspection);
        exportList_.add(individualPartsContainer);
    }

    /**
     * Starts the export through manager_. The export button calls it after checkFields passes and
     * the rows are locked.
     */
    public void export(){
        manager_.export();
    }

    /**
     * Records the option mode in manager_ first, then asks the parent container to show the option
     * list. The parent must be a BTExportDialogContainerFragment for the cast to succeed.
     */
    private void showExportCommonListFragment(String fragmentMode) {
        manager_.setFragmentModeInModel(fragmentMode);
        ((BTExportDialogContainerFragment)(getParentFragment())).showExportCommonListFragment();
    }

    /**
     * Reacts to manager_'s view model. Option modes reopen the matching option list, and the main
     * dialog mode dispatches on the integer mode.
     */
    @Override
    public void renderModel(ExportDialogViewModel viewModel) {
        String fragmentMode = viewModel.getFragmentMode();
        switch (fragmentMode) {
            case ExportDialogViewModel.FORMAT_VERSION_FRAGMENT:
            case ExportDialogViewModel.EXPORT_FORMAT_FRAGMENT:
            case ExportDialogViewModel.EXPORT_OPTION_FRAGMENT:
            case ExportDialogViewModel.STL_FORMAT_OPTION_FRAGMENT:
            case ExportDialogViewModel.STL_RESOLUTION_OPTION_FRAGMENT:
            case ExportDialogViewModel.STL_UNIT_OPTION_FRAGMENT:
            case ExportDialogViewModel.DWG_DXF_UNIT_OPTION_FRAGMENT:
            case ExportDialogViewModel.COLOR_METHOD_OPTION_FRAGMENT:
            case ExportDialogViewModel.TEXT_SELECTABLE_OPTION_FRAGMENT:
            case ExportDialogViewModel.STEP_PREPROCESSING_FRAGMENT:
            case ExportDialogViewModel.TEXT_HANDLING_OPTION_FRAGMENT:
            case ExportDialogViewModel.DIMENSION_OPTION_FRAGMENT:
            case ExportDialogViewModel.SHEET_OPTION_FRAGMENT:
                showExportCommonListFragment(fragmentMode);
                break;
            case ExportDialogViewModel.GEOMETRY_TYPE_FRAGMENT:
                showExportCommonListFragment(fragmentMode);
                break;
            case ExportDialogViewModel.EXPORT_DIALOG_FRAGMENT:
                // STATUS_QUO and NO_MORE_PROMPT match no case, so they change nothing.
                switch (viewModel.getMode()) {
                    case ExportDialogViewModel.DISMISS:
                        dismissContainerDialog();
                        break;
                    case ExportDialogViewModel.DOWNLOAD_ERROR:
                    case ExportDialogViewModel.STORE_IN_A_TAB_ERROR:
                        // After an error the rows are unlocked and the mode is reset to
                        // STATUS_QUO, so a later render does not repeat the toast.
                        BTToastMaster.addToast(R.string.error_exporting_part_studio, BTToastMaster.ToastType.ERROR);
                        reenableRecyclerViewItems();
                        manager_.setModeInModel(ExportDialogViewModel.STATUS_QUO);
                        break;
                    // Each prompt opens the file picker once; switching to NO_MORE_PROMPT stops a
                    // later render from opening it again. true selects the direct download request
                    // code, and false the translated one.
                    case ExportDialogViewModel.REGULAR_DOWNLOAD_PROMPT:
                        createFile(manager_.getFileName(), true);
                        manager_.setModeInModel(ExportDialogViewModel.NO_MORE_PROMPT);
                        break;
                    case ExportDialogViewModel.TRANSLATE_DOWNLOAD_PROMPT:
                        createFile(manager_.getFileName(), false);
                        manager_.setModeInModel(ExportDialogViewModel.NO_MORE_PROMPT);
                        break;
                }
                break;
        }
    }

    /**
     * Marks the export as clicked, disables the button, shows progress, and stops outside taps
     * from closing the dialog. The fields mirror the views so the state survives saving and
     * rebuilding.
     */
    private void disableRecylclerViewItems(){
        manager_.setExportClicked(true);
        binding_.exportAction.setEnabled(false);
        exportActionEnabled_ = false;
        adapter_.notifyDataSetChanged();
        binding_.exportDialogProgressIndicatorContainer.setVisibility(View.VISIBLE);
        progressContainerVisible_ = true;
        ((BTExportDialogContainerFragment)getParentFragment()).getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Undoes disableRecylclerViewItems step by step. It is called after export errors, after a
     * cancelled picker, and on every dismissal through dismissContainerDialog.
     */
    public void reenableRecyclerViewItems(){
        manager_.setExportClicked(false);
        binding_.exportAction.setEnabled(true);
        exportActionEnabled_ = true;
        adapter_.notifyDataSetChanged();
        binding_.exportDialogProgressIndicatorContainer.setVisibility(View.INVISIBLE);
        progressContainerVisible_ = false;
        ((BTExportDialogContainerFragment)getParentFragment()).getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Launches an SAF intent to create a file at the specified place
     *
     * @param fileName            name of the file to create
     * @param isRegularDownload   determines which request code to use depending on whether
     *                            it is a regular or a translated download
     */
    private void createFile(String fileName, boolean isRegularDownload) {
        // ACTION_CREATE_DOCUMENT with CATEGORY_OPENABLE asks the system picker for a new file that
        // can be opened for writing.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The extension comes from the selected format and is appended to the name, so "Bracket"
        // with "stl" gives "Bracket.stl". Its MIME type is used when MimeTypeMap knows it;
        // otherwise, or with no extension, application/octet-stream is used.
        String extension = manager_.getFileExtension(manager_.getSelectedFormatString());

        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        if (extension != null) {
            fileName += "." + extension;
            if (myMime.hasExtension(extension)) {
                intent.setType(myMime.getMimeTypeFromExtension(extension));
            } else {
                intent.setType("application/octet-stream");
            }

        } else {
            intent.setType("application/octet-stream");
        }
        // Stored in manager_ because the picker result arrives later in onActivityResult, which
        // reads the name back to pass to the service.
        manager_.setExportedFileCompleteName(fileName);
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        if(!isRegularDownload) {
            startActivityForResult(intent, REQUEST_CODE_SAF_EXPORT);
        } else {
            startActivityForResult(intent, REQUEST_CODE_SAF_EXPORT_REGULAR);
        }
    }

    /**
     * Starts BTExportDownloadService once the user has chosen a target file; if the picker was
     * cancelled, it unlocks the dialog instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        Timber.d(TAG, "Got result! " + requestCode + "/" + resultCode);

        if (resultCode == Activity.RESULT_OK && resultData != null) {

            Intent intentToIntiateExportService = new Intent(activity_, BTExportDownloadService.class);
            String exportCompleteFileName = manager_.getExportedFileCompleteName();
            // Translated export: the service gets the download id and notification id, plus the
            // linked document id for an external export or the current document id otherwise.
            if(requestCode == REQUEST_CODE_SAF_EXPORT) {
                Uri uri = resultData.getData();
                intentToIntiateExportService.putExtra(EXPORT_TYPE_REGULAR, false);
                intentToIntiateExportService.putExtra(SAF_URI, uri);
                if(isExternalExport){
                    intentToIntiateExportService.putExtra(DOCUMENT_ID, manager_.getLinkedDocumentId());
                } else {
                    intentToIntiateExportService.putExtra(DOCUMENT_ID, manager_.getDocumentId());
                }
                intentToIntiateExportService.putExtra(FILE_DOWNLOAD_ID, manager_.getFileDownloadId());
                intentToIntiateExportService.putExtra(NOTIFICATION_ID, manager_.getNotificationId());
                intentToIntiateExportService.putExtra(EXPORTED_FILE_COMPLETE_NAME, exportCompleteFileName);
                activity_.startService(intentToIntiateExportService);
                // The dialog is closed from onResume, which runs after returning from the picker.
                manager_.setPendingDismissContainerDialog(true);

            }  else if (requestCode == REQUEST_CODE_SAF_EXPORT_REGULAR){
                // Direct download: the service gets the download URL instead of document and
                // download ids.
                Uri uri = resultData.getData();
                intentToIntiateExportService.putExtra(EXPORT_TYPE_REGULAR, true);
                intentToIntiateExportService.putExtra(SAF_URI, uri);
                intentToIntiateExportService.putExtra(FILE_DONWLOAD_URL, manager_.getDownloadURL());
                intentToIntiateExportService.putExtra(EXPORTED_FILE_COMPLETE_NAME, exportCompleteFileName);
                activity_.startService(intentToIntiateExportService);
                manager_.setPendingDismissContainerDialog(true);
            }
        } else {
            // Cancelled or empty result: any notification already created is removed, and the
            // dialog is set to close on resume.
            Timber.d("result data: " + resultData);
            if(!TextUtils.isEmpty(manager_.getNotificationId())) {
                BTExportDownloadService.deleteNotification(manager_.getNotificationId());
                manager_.setPendingDismissContainerDialog(true);
            }
            // Rows are unlocked only for this fragment's own picker requests.
            if (requestCode == REQUEST_CODE_SAF_EXPORT || requestCode == REQUEST_CODE_SAF_EXPORT_REGULAR){
                reenableRecyclerViewItems();
            }
        }
    }

    /**
     * Starts manager_'s session; any RuntimeException from it closes the dialog. Bus registration
     * pairs with the unregister in onStop, so document updates are received only while the
     * fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            manager_.onStart(this);
        }
        catch (RuntimeException e) {
            dismissContainerDialog();
        }
        BTApplication.bus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Carries out a dismissal requested while the picker was in front.
        if (manager_.isPendingDismissContainerDialog()) {
            dismissContainerDialog();
        }
    }

    /**
     * Saves the view flags, manager_'s lists, the file name and the selected format. Document and
     * activity values are saved only for external exports, matching the restore branch in
     * onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(PROGRESS_CONTAINER_VISIBLE, progressContainerVisible_);
        outState.putBoolean(EXPORT_ACTION_ENABLED, exportActionEnabled_);
        outState.putStringArrayList(EXPORT_OPTIONS_LIST, (ArrayList<String>)manager_.getExportOptionList());
        outState.putStringArrayList(EXPORT_FORMAT_LIST, (ArrayList<String>)manager_.getFormatList());
        outState.putString(EXPORT_FILENAME, manager_.getFileName());
        outState.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_PART_NAME, manager_.getFileName());
        outState.putInt(SELECTED_FORMAT, manager_.getSelectedFormat());
        // The file name error flag is read from the row at index 0, and only when the list is
        // non-empty.
        if (exportList_ != null && exportList_.size() > 0)
            outState.putBoolean(FILE_NAME_ERROR_VISIBLE, ((BTExportDialogFileNameListItem) exportList_.get(0)).isError());
        // isExternalExport is written only when true, so a missing key restores as false.
        if(isExternalExport){
            outState.putBoolean(BTExportDialogContainerFragment.ARG_IS_EXTERNAL_EXPORT, isExternalExport);
            outState.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_VERSION, versionId_);
            outState.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_CURRENT_ELEMENT_ID, currentElementId);
            outState.putString(BTExportDialogContainerFragment.ARG_LINKED_DOCUMENT_ID, linkedDocumentId);
            outState.putString(BTExportDialogContainerFragment.ARG_LINKED_DOCUMENT_WORKSPACE_ID, linkedDocumentWorkspaceId);

            outState.putString(DOCUMENT_ID, documentId);
            outState.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_EXPORT_IDS, exportIds);
            outState.putSerializable(BTExportDialogContainerFragment.ARG_DOCUMENT_TYPE, type);
            outState.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_VIEW, view);
            outState.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_CONFIGURATION, configuration);
            outState.putBoolean(BTExportDialogContainerFragment.ARG_ANY_MESH, anyPartContainsMesh);
            outState.putBoolean(BTExportDialogContainerFragment.ARG_ANY_MIXED, anyPartContainsMixed);
            outState.putString(ARG_CONNECTION_ID, activity_.getConnectionId());
            outState.putBoolean(ARG_CAN_EDIT_DOCUMENT, activity_.canEditDocument());
            outState.putBoolean(ARG_IS_ANONYMOUS, activity_.isAnonymous());
            outState.putString(BTExportDialogContainerFragment.ARG_DOCUMENT_ELEMENT_ID,elementId );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        manager_.onStop(this);
        BTApplication.bus.unregister(this);
    }

    /**
     * gracefulClose_ tells manager_ whether dismissContainerDialog ran. A destroy without it, such
     * as during recreation, passes false.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        manager_.onDestroy(activity_, this, gracefulClose_);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Avoid leaking the document activity.
        activity_ = null;
    }

    /**
     * Closes the dialog on request: it marks the close as graceful, unlocks the rows, hides the
     * keyboard, and re-enables the activity's overflow menu before dismissing the parent dialog.
     */
    private void dismissContainerDialog() {
        gracefulClose_ = true;
        reenableRecyclerViewItems();
        AndroidUtils.hideKeyboard(getView());
        ((BTDocumentActivity) getActivity()).enableElementOverflowMenu();
        ((BTExportDialogContainerFragment)getParentFragment()).getDialog().dismiss();
    }

    /**
     * Passes only when the file name is not blank; null, empty and whitespace-only names all fail
     * and mark the name row.
     */
    private boolean checkFields(){
        boolean isSuccessful = true;
        if (StringUtils.isBlank(manager_.getFileName())){
            errorFileNameContainer();
            isSuccessful = false;
        }
        return isSuccessful;
    }

    /**
     * Flags the file name row at index 0 and refreshes only that row; with no rows it just logs an
     * error.
     */
    private void errorFileNameContainer(){
        if (exportList_ != null && exportList_.size() > 0) {
            ((BTExportDialogFileNameListItem) exportList_.get(0)).setError(true);
            adapter_.notifyItemChanged(0);
        } else {
            Timber.e("Export list is empty, cannot set file name error");
        }

    }

    /**
     * Looks up an element in the host activity by id. It needs the fragment to be attached,
     * because activity_ is null after onDetach.
     */
    public BTAbstractDocumentComponent getActiveElement(String activeTab) {
        return activity_.getElementById(activeTab);
    }

    /**
     * Closes the dialog when a document update no longer lists the exported element. An update
     * that lists no elements closes it too.
     */
    @Subscribe
    public void onBTUiDocumentContentsMessage(BTUiDocumentContentsMessage docContentsMessage) {
        for (BTDocumentElement element : BTUtil.filter(BTDocumentElement.class,
                docContentsMessage.getContainer().getElements())) {
            if (element.getElementId().equals(manager_.getElementId()))
                return;
        }
        Timber.d("Element no longer exists");
        dismissContainerDialog();
    }

    public boolean isGracefulClose() {
        return gracefulClose_;
    }

    /**
     * Contract between manager_ and this fragment. A string fragment mode picks the screen or
     * option list to show, and an integer mode says what the main dialog should do next.
     */
    public interface ExportDialogViewModel {

        /**
         * Source-only annotation that limits fragment mode strings to the constants below.
         */
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({EXPORT_DIALOG_FRAGMENT, FORMAT_VERSION_FRAGMENT, EXPORT_FORMAT_FRAGMENT, EXPORT_OPTION_FRAGMENT,
                STL_FORMAT_OPTION_FRAGMENT, STL_RESOLUTION_OPTION_FRAGMENT, STL_UNIT_OPTION_FRAGMENT,
                DWG_DXF_UNIT_OPTION_FRAGMENT, COLOR_METHOD_OPTION_FRAGMENT, TEXT_SELECTABLE_OPTION_FRAGMENT, STEP_PREPROCESSING_FRAGMENT,
                TEXT_HANDLING_OPTION_FRAGMENT, DIMENSION_OPTION_FRAGMENT, SHEET_OPTION_FRAGMENT, GEOMETRY_TYPE_FRAGMENT})
        @interface ExportDialogFragmentMode {
        }

        /**
         * Main dialog screen; renderModel acts on getMode only in this fragment mode.
         */
        String EXPORT_DIALOG_FRAGMENT = "export_dialog_fragment";
        /**
         * Each of the following modes names the option list opened by one kind of row.
         */
        String FORMAT_VERSION_FRAGMENT = "format_version_fragment";
        String EXPORT_FORMAT_FRAGMENT = "export_format_fragment";
        String EXPORT_OPTION_FRAGMENT = "export_option_fragment";
        String STL_FORMAT_OPTION_FRAGMENT = "stl_format_option_fragment";
        String STL_RESOLUTION_OPTION_FRAGMENT = "stl_resolution_option_fragment";
        String STL_UNIT_OPTION_FRAGMENT = "stl_unit_fragment";
        String DWG_DXF_UNIT_OPTION_FRAGMENT = "dwg_dxf_unit_fragment";
        String COLOR_METHOD_OPTION_FRAGMENT = "color_method_fragment";
        String TEXT_SELECTABLE_OPTION_FRAGMENT = "text_selectable_fragment";
        String STEP_PREPROCESSING_FRAGMENT = "step_preprocessing_options_fragment";
        String TEXT_HANDLING_OPTION_FRAGMENT = "text_handling_fragment";
        String DIMENSION_OPTION_FRAGMENT = "dimension_option_fragment";
        String SHEET_OPTION_FRAGMENT = "sheet_option_fragment";
        String GEOMETRY_TYPE_FRAGMENT = "geometry_type_fragment";
        void setFragmentMode(@ExportDialogViewModel.ExportDialogFragmentMode String mode);

        @ExportDialogFragmentMode
        String getFragmentMode();

        // Modes to communicate with Activity
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({STATUS_QUO, DISMISS, STORE_IN_A_TAB_ERROR, DOWNLOAD_ERROR,
                TRANSLATE_DOWNLOAD_PROMPT, REGULAR_DOWNLOAD_PROMPT, NO_MORE_PROMPT})
        @interface ExportDialogMode {
        }

        void setMode(@ExportDialogViewModel.ExportDialogMode int mode);

        @ExportDialogMode
        int getMode();

        /**
         * STATUS_QUO and NO_MORE_PROMPT need no action; the two error values show a toast and
         * unlock the rows; the two prompt values open the file picker.
         */
        public static final int STATUS_QUO = 0;
        public static final int DISMISS = 1;
        public static final int STORE_IN_A_TAB_ERROR = 2;
        public static final int DOWNLOAD_ERROR = 3;
        /**
         * In renderModel, the translate prompt leads to request code 21 and the regular prompt to
         * request code 22.
         */
        public static final int TRANSLATE_DOWNLOAD_PROMPT = 4;
        public static final int REGULAR_DOWNLOAD_PROMPT = 5;
        public static final int NO_MORE_PROMPT = 6;
    }
}
