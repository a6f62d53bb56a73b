package com.ixbetor.app.export;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.FullScreenDialogFragment;
import com.ixbetor.app.export.BTExportDialogFragment.ExportDialogViewModel;
import com.ixbetor.app.utils.AndroidUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ExportFragmentContainerBinding;

/**
 * Full-screen dialog that swaps export screens as child fragments in export_fragment_container.
 * The main export fragment is the root, and the common list is pushed over it.
 */
public class BTExportDialogContainerFragment extends FullScreenDialogFragment {


    public static final String TAG = "BTExportDialogContainerFragment";
    /**
     * Bundle keys. ARG_DOCUMENT_VERSION and the ARG_LINKED_* keys are written only for external
     * exports. ARG_DOCUMENT_MICROVERSION and ARGS_CONTAIN_CURVE are written only for internal
     * ones.
     */
    public static final String ARG_DOCUMENT_ELEMENT_ID = "export_dialog_document_element_id";
    public static final String ARG_DOCUMENT_CURRENT_ELEMENT_ID = "export_dialog_document_current_element_id";
    public static final String ARG_DOCUMENT_ID = "export_dialog_document_id";
    public static final String ARG_DOCUMENT_MICROVERSION = "export_dialog_document_microversion";
    public static final String ARG_DOCUMENT_VERSION = "export_dialog_document_version";
    public static final String ARG_DOCUMENT_CONFIGURATION = "export_dialog_document_configuration";
    public static final String ARG_DOCUMENT_EXPORT_IDS = "export_dialog_document_export_ids";
    public static final String ARG_DOCUMENT_PART_NAME = "export_dialog_document_export_name";
    public static final String ARG_DOCUMENT_TYPE = "export_dialog_document_type";
    public static final String ARG_DOCUMENT_VIEW = "export_dialog_view";
    public static final String ARG_ANY_MESH = "export_any_mesh";
    public static final String ARG_ANY_MIXED = "export_any_mixed";
    public static final String ARG_IS_EXTERNAL_EXPORT = "export_is_external_export";
    public static final String ARG_LINKED_DOCUMENT_ID = "linked_document_id";
    public static final String ARG_LINKED_DOCUMENT_WORKSPACE_ID = "linked_document_workspace_id";
    public static final String ARGS_CONTAIN_CURVE ="contains_curve";

    private BTExportType type_;

    private String linkedDocumentId_;
    /**
     * Only one of microversion_ and versionId_ is set, chosen by isExternalExport_. The other
     * stays null.
     */
    private String elementId_, currentElementId_, documentId_, linkDocumentWorkspaceId, microversion_, configuration_, exportIds_, partName_, view_;
    private String versionId_;
    private boolean anyPartContainsMesh_;
    private boolean anyPartContainsMixed_;
    private boolean isExternalExport_;

    private boolean containsCurve_;
    private ExportFragmentContainerBinding binding_;
    /**
     * Looked up by class from the application cache, the same lookup the common list fragment
     * uses.
     */
    private BTExportDialogModelManager manager_;

    /**
     * Creates a new BTExportDialogContainerFragment with the given arguments in
     * a Bundle
     * @param elementId The elementId of the element with the export source
     * @param documentId The documentId of the document with the export source
     * @param microversion The microversion of the document
     * @param configuration The configuration of the document
     * @param exportIds version of exportIdStr in GetPartsRequest.
     * @param partName The name of the export
     * @param type Explicit format type in which to export rather than querying the users saved formats
     * @param anyPartContainsMesh Boolean for if anything in the part Studio
     *                            contains a mesh
     * @param anyPartContainsMixed Boolean for if anything in the part Studio
     *                            contains a mixed appearances
     * @return A new instance of the export dialog fragment container
     */
    public static BTExportDialogContainerFragment newInstance(
            String elementId, String currentElementId,
            String documentId, String microversion,
            String configuration, String exportIds, String partName,
            BTExportType type, String view, boolean anyPartContainsMesh,
            boolean anyPartContainsMixed, boolean containsCurve){
        BTExportDialogContainerFragment fragment =
                new BTExportDialogContainerFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_EXTERNAL_EXPORT, false);
        args.putString(ARG_DOCUMENT_ELEMENT_ID, elementId);
        args.putString(ARG_DOCUMENT_CURRENT_ELEMENT_ID, currentElementId);
        // Stored with putSerializable but read with getString in onCreate. This works only while
        // the value is a String.
        args.putSerializable(ARG_DOCUMENT_ID, documentId);
        args.putString(ARG_DOCUMENT_MICROVERSION, microversion);
        args.putString(ARG_DOCUMENT_CONFIGURATION, configuration);
        args.putString(ARG_DOCUMENT_EXPORT_IDS, exportIds);
        args.putString(ARG_DOCUMENT_PART_NAME, partName);
        // The enum travels as its ordinal and is rebuilt with values()[...] in onCreate.
        // Reordering BTExportType constants would map a restored dialog to a different type.
        args.putInt(ARG_DOCUMENT_TYPE, type.ordinal());
        args.putString(ARG_DOCUMENT_VIEW, view);
        args.putBoolean(ARG_ANY_MESH, anyPartContainsMesh);
        args.putBoolean(ARG_ANY_MIXED, anyPartContainsMixed);
        args.putBoolean(ARGS_CONTAIN_CURVE,containsCurve);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a new BTExportDialogContainerFragment with the given arguments in
     * a Bundle. This should be called only when linked assembly instance has to
     * be exported.
     * @param documentId The documentId of the document with the export source
     * @param linkedDocumentId The documentId of the linked documentId that need to be exported
     * @param linkDocumentWorkspaceId The workspace id of documentId of linkedDIsplay element
     * @param version The version of the linked document
     * @param elementId The elementId of the element with the export source
     * @param currentElementId The current elementId element that needs.
     * @param configuration The configuration of the linked element
     * @param exportIds version of exportIdStr in GetPartsRequest.
     * @param partName The name of the export
     * @param type Explicit format type in which to export rather than querying the users saved formats
     * @param anyPartContainsMesh Boolean for if anything in the part Studio
     *                            contains a mesh
     * @param anyPartContainsMixed Boolean for if anything in the part Studio
     *                            contains a mixed appearances
     * @return A new instance of the export dialog fragment container
     */
    public static BTExportDialogContainerFragment newInstanceExternalExport(String documentId,
                                                                            String linkedDocumentId,
                                                                            String linkDocumentWorkspaceId,
                                                                            String version,
                                                                            String elementId,
                                                                            String currentElementId,
                                                                            String configuration,
                                                                            String exportIds,
                                                                            String partName,
                                                                            BTExportType type,
                                                                            String view,
                                                                            boolean anyPartContainsMesh,
                                                                            boolean anyPartContainsMixed){
        BTExportDialogContainerFragment fragment =
                new BTExportDialogContainerFragment();
        Bundle args = new Bundle();
        // This variant never puts ARGS_CONTAIN_CURVE, so containsCurve_ reads as false for
        // external exports.
        args.putBoolean(ARG_IS_EXTERNAL_EXPORT, true);
        args.putString(ARG_DOCUMENT_ELEMENT_ID, elementId);
        args.putString(ARG_LINKED_DOCUMENT_ID, linkedDocumentId);
        args.putString(ARG_LINKED_DOCUMENT_WORKSPACE_ID, linkDocumentWorkspaceId);
        args.putString(ARG_DOCUMENT_CURRENT_ELEMENT_ID, currentElementId);
        args.putSerializable(ARG_DOCUMENT_ID, documentId);
        args.putString(ARG_DOCUMENT_VERSION, version);
        args.putString(ARG_DOCUMENT_CONFIGURATION, configuration);
        args.putString(ARG_DOCUMENT_EXPORT_IDS, exportIds);
        args.putString(ARG_DOCUMENT_PART_NAME, partName);
        args.putInt(ARG_DOCUMENT_TYPE, type.ordinal());
        args.putString(ARG_DOCUMENT_VIEW, view);
        args.putBoolean(ARG_ANY_MESH, anyPartContainsMesh);
        args.putBoolean(ARG_ANY_MIXED, anyPartContainsMixed);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are expected from one of the factories. A fragment built without them fails
        // here on null.
        isExternalExport_ = getArguments().getBoolean(ARG_IS_EXTERNAL_EXPORT);
        if (isExternalExport_){
            versionId_ = getArguments().getString(ARG_DOCUMENT_VERSION);
            linkedDocumentId_ = getArguments().getString(ARG_LINKED_DOCUMENT_ID);
            linkDocumentWorkspaceId = getArguments().getString(ARG_LINKED_DOCUMENT_WORKSPACE_ID);
            currentElementId_ = getArguments().getString(ARG_DOCUMENT_CURRENT_ELEMENT_ID);
            // currentElementId_ could be null if the current selected instance is the part studio
            if (currentElementId_ == null){
                currentElementId_ = getArguments().getString(ARG_DOCUMENT_ELEMENT_ID);
            }
        }else{
            microversion_ = getArguments().getString(ARG_DOCUMENT_MICROVERSION);
        }
        elementId_ = getArguments().getString(ARG_DOCUMENT_ELEMENT_ID);
        // For internal exports the current element id is taken as given, possibly null, with no
        // fallback to elementId_.
        if (!isExternalExport_) {
            currentElementId_ = getArguments().getString(ARG_DOCUMENT_CURRENT_ELEMENT_ID);
        }
        documentId_ = getArguments().getString(ARG_DOCUMENT_ID);
        configuration_ = getArguments().getString(ARG_DOCUMENT_CONFIGURATION);
        exportIds_ = getArguments().getString(ARG_DOCUMENT_EXPORT_IDS);
        partName_ = getArguments().getString(ARG_DOCUMENT_PART_NAME);
        // An ordinal outside BTExportType.values() throws ArrayIndexOutOfBoundsException.
        type_ = BTExportType.values()[getArguments().getInt(ARG_DOCUMENT_TYPE)];
        view_ = getArguments().getString(ARG_DOCUMENT_VIEW);
        anyPartContainsMesh_ = getArguments().getBoolean(ARG_ANY_MESH);
        anyPartContainsMixed_ = getArguments().getBoolean(ARG_ANY_MIXED);
        containsCurve_ = getArguments().getBoolean(ARGS_CONTAIN_CURVE);

        manager_ = (BTExportDialogModelManager) BTApplication.cache.
                                 getModel(BTExportDialogModelManager.class);
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * <p>If you return a View from here, you will later be called in <code>onDestroyView</code> when the view
     * is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container          If non-null, this is the parent view that the fragment's UI should be
     *                           attached to.  The fragment should not add the view itself, but this can be
     *                           used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return The view of the fragment UI, or null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding_ = ExportFragmentContainerBinding.inflate(inflater, container, false);
        showExportDialogFragment();
        return binding_.getRoot();
    }

    private void showExportDialogFragment(){
        // start a new transition for setting the fragment
        Fragment existingFragment = getChildFragmentManager().findFragmentByTag(BTExportDialogFragment.TAG);
        // if the fragment hasn't been rendered before
        if (existingFragment == null) {
            // The factory is picked by the same flag as onCreate. The external path passes
            // versionId_ and the linked ids; the internal one passes microversion_ and
            // containsCurve_.
            BTExportDialogFragment exportDialogFragment =
                    isExternalExport_ ?
                            BTExportDialogFragment.newInstanceExternalExport
                            (   documentId_,
                                    linkedDocumentId_,
                                    linkDocumentWorkspaceId,
                                    versionId_,
                                    elementId_,
                                    currentElementId_,
                                    configuration_,
                                    exportIds_, partName_,
                                    type_,
                                    view_,
                                    anyPartContainsMesh_,
                                    anyPartContainsMixed_)
                            :
                            BTExportDialogFragment.newInstance(elementId_, currentElementId_,
                                    documentId_, microversion_,
                                    configuration_, exportIds_, partName_, type_, view_,
                                    anyPartContainsMesh_, anyPartContainsMixed_, containsCurve_);
            // The first show adds no back-stack entry, so the main export screen is the root the
            // stack pops back to.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.export_fragment_container,
                            exportDialogFragment, BTExportDialogFragment.TAG)
                    .commit();
        } else {
            // show the fragment and just resume state
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.export_fragment_container,
                            existingFragment, BTExportDialogFragment.TAG)
                    .commit();
        }
    }


    /**
     * Pushed with addToBackStack(null) so a back press pops to the export fragment. An instance
     * already registered under the tag is reused to keep its state.
     */
    public void showExportCommonListFragment() {
        Fragment  commonListFragment =
                getChildFragmentManager().findFragmentByTag(BTExportDialogCommonListFragment.TAG);
        // if the fragment hasn't been rendered before
        if (commonListFragment == null) {
            BTExportDialogCommonListFragment commonListDialogFragment =
                    BTExportDialogCommonListFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.export_fragment_container,
                            commonListDialogFragment, BTExportDialogCommonListFragment.TAG)
                    .addToBackStack(null)
                    .commit();
        } else {
            // show the fragment and just resume state
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.export_fragment_container,
                            commonListFragment, BTExportDialogCommonListFragment.TAG)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    /**
     * handleBackPressed was triggered as the result of a back press.
     * if host activity returns false, FullScreenDialogFragment will
     * call the default Dialog.onBackPressed() handling. Note that this method
     * is not triggered in the case of pressing the hardware 'BACK' button while
     * the elements are in their normal non-editing mode.
     *
     * @return true to mark this back press as handled to avoid double closing
     * of dialog
     */
    @Override
    protected boolean handleBackPressed() {
        // Any mode other than the main one means a sub-list is showing, so back only returns the
        // model to the main mode. On the main mode after export was clicked, the dialog is made
        // non-cancelable. It always returns true, so the default back handling never runs from
        // here.
        if (!(manager_.getModel().getFragmentMode().equals(ExportDialogViewModel.EXPORT_DIALOG_FRAGMENT))) {
            manager_.setFragmentModeInModel(ExportDialogViewModel.EXPORT_DIALOG_FRAGMENT);
        } else if (manager_.isExportClicked()) {
            getDialog().setCancelable(false);
        }
        return true;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        FragmentActivity activity = getActivity();
        // Only a BTDocumentActivity host gets the keyboard hiding and the state restore.
        if (activity != null && activity instanceof BTDocumentActivity) {
            // Track if the dialog was closed as a result of a graceful destruction.
            // This means selecting showing the export fragment using the ready status.
            // Note that if the user hits back on the export dialog we do not want
            // the keyboard to remain showing.
            BTExportDialogFragment exportDialogFragment =
                    (BTExportDialogFragment)getChildFragmentManager().
                            findFragmentByTag(BTExportDialogFragment.TAG);
            // The keyboard is hidden only if the export fragment exists and did not close
            // gracefully.
            if (exportDialogFragment != null && !(exportDialogFragment.isGracefulClose())) {
                // hide the keyboard when the dialog is dismissed
                AndroidUtils.hideKeyboard(activity);
            }
        }
        // Activity state is restored after the dialog's own dismissal handling has run.
        super.onDismiss(dialog);

        if (activity != null && activity instanceof BTDocumentActivity) {
            BTDocumentActivity documentActivity = (BTDocumentActivity)activity;
            // Runs on every dismissal, graceful or not, so the overflow menu and the view model
            // state always come back.
            documentActivity.enableElementOverflowMenu();
            documentActivity.setExportDialogViewModelStateNormal();
        }
    }
}
