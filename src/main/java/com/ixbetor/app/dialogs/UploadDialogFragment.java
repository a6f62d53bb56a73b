/*
 * Shows a dialog where the user sets how a picked file is imported, then hands the request to the
 * import worker fragment. The two newInstance factories put the file arguments in a Bundle: URI,
 * name, MIME type, notification id and download flag, plus document, workspace and group ids when
 * importing into an existing document. createDialog inflates the binding, fills the owner and
 * import-mode spinners, and shows or hides option rows based on the file extension. It then wires
 * the buttons and calls updateViews to set the account-limit message and whether the confirm
 * button is enabled. On confirm, an UploadFileClickedEvent is built from the widget values and
 * passed to the worker's upload or downloadThenUpload. The host is told through
 * UploadDialogShownListener when the dialog is shown and when it goes away.
 */
package com.ixbetor.app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.Constants;
import com.ixbetor.app.adapters.BTOwnerListAdapter;
import com.ixbetor.app.events.UploadFileClickedEvent;
import com.ixbetor.app.fragments.workers.BTImportWorkerFragment;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.FileUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ImportFileBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UploadDialogFragment extends BaseAlertDialogFragment {
    /**
     * Argument keys. IMPORT_WITH_IN_DOCUMENT picks between the two import flows, and only the
     * eight-argument newInstance sets it to true.
     */
    public static final String IMPORT_WITH_IN_DOCUMENT = "import_with_in_document";
    public static final String DOCUMENT_ID = "document_id";
    public static final String WORKSPACE_ID = "workspace_id";
    public static final String ACTIVE_GROUP_ID = "active_group_id";

    /**
     * Keys written by the static setArguments helper and read back in createDialog.
     */
    public static final String IMPORT_URI_STRING = "import_uri_string";
    public static final String IMPORT_FILE_NAME = "import_file_name";
    public static final String IMPORT_FILE_PATH = "import_file_path";
    public static final String IMPORT_FILE_MIME = "import_file_mime";
    public static final String NEEDS_DOWNLOAD = "needs_download";
    public static final String NOTIFICATION_ID = "notification_id";
    /**
     * Key for saving the visible account-limit text, so a recreated dialog shows the same message
     * instead of computing it again.
     */
    private static final String ACCOUNT_LIMIT_TEXT = "account_limit_text";

    /**
     * Non-Constants privateMessage and publicMessage are used for free accounts
     * if they are not already a public only free account
     */
    boolean publicOnly_;
    /**
     * When true, updateViews paints the limit message red and disables the confirm button,
     * whatever privacy choice is made.
     */
    boolean preventImport_;
    String privateMessage_;
    String publicMessage_;
    /**
     * Set true in createDialog for every account that is not public-only free. It picks which
     * message updateViews shows and which privacy button is clicked again after recreation.
     */
    boolean isPrivateSelected_;

    // Used to determine if a Onshape owned part studio should be created
    private boolean isImportedToPartStudio_;

    /**
     * The user's own folder as an owner choice, named by the document_owner_self string and
     * carrying the current user's id. getOwner falls back to it last.
     */
    BTBaseInfo me_;
    /**
     * Set only for an enterprise login that has exactly one company. getOwner returns it when the
     * owner spinner has no adapter.
     */
    private BTCompanyInfo enterprise_;
    /**
     * Stays null unless the confirm handler finds a selected position in the unit spinner.
     */
    private String unit_ = null;

    private String fileName_;
    private String mimeType_;
    private Uri uri_;
    private boolean needsDownload_;
    private int notificationId_;

    /**
     * Created in createDialog and cleared in onDestroyView. Every helper here dereferences it, so
     * they may only run while the view exists.
     */
    private ImportFileBinding importFileBinding_;
    private UploadDialogShownListener listener_;
    private boolean importWithinDocument_;
    private String documentId_;
    private String workspaceId_;
    private String activeGroupId_;
    
    /**
     * Factory for importing into a new document. It marks the import as outside any document, so
     * createDialog never reads the document ids.
     */
    public static UploadDialogFragment newInstance(String uri, String fileName, String mimeType, int notificationId, boolean needsDownload) {
        UploadDialogFragment fragment = new UploadDialogFragment();
        Bundle args = setArguments(uri, fileName, mimeType, notificationId, needsDownload);
        args.putBoolean(IMPORT_WITH_IN_DOCUMENT, false);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Factory for importing into an existing document. wvmId is stored under WORKSPACE_ID and
     * activeGroup under ACTIVE_GROUP_ID.
     */
    public static UploadDialogFragment newInstance(String uri, String fileName, String mimeType, int notificationId, boolean needsDownload, String documentId, String wvmId, String activeGroup) {
        UploadDialogFragment fragment = new UploadDialogFragment();

        Bundle args = setArguments(uri, fileName, mimeType, notificationId, needsDownload);
        args.putBoolean(IMPORT_WITH_IN_DOCUMENT, true);
        args.putString(DOCUMENT_ID, documentId);
        args.putString(WORKSPACE_ID, wvmId);
        args.putString(ACTIVE_GROUP_ID, activeGroup);

        fragment.setArguments(args);
        return fragment;
    }
    /**
     * A static overload with five parameters, separate from the fragment's own
     * setArguments(Bundle), which the factories call afterwards.
     */
    private static Bundle setArguments(String uri, String fileName, String mimeType, int notificationId, boolean needsDownload) {
        Bundle args = new Bundle();
        args.putString(IMPORT_URI_STRING, uri);
        args.putString(IMPORT_FILE_NAME, fileName);
        args.putString(IMPORT_FILE_MIME, mimeType);
        args.putInt(NOTIFICATION_ID, notificationId);
        args.putBoolean(NEEDS_DOWNLOAD, needsDownload);
        return args;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The text is read from the live view and later restored word for word by updateViews
        // rather than rebuilt from the account state.
        outState.putString(ACCOUNT_LIMIT_TEXT, importFileBinding_.importAccountLimit.getText().toString());

        // Icepick.Companion writes the fragment's state into the same bundle that updateViews
        // passes back to restoreInstanceState.
        Icepick.Companion.saveInstanceState(this, outState);
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        importFileBinding_ = ImportFileBinding.inflate(LayoutInflater.from(getActivity()));

        // These start hidden. toggleDocumentTypeButton still clicks the privacy selector's buttons
        // while it is invisible.
        importFileBinding_.privacySelector.setVisibility(View.GONE);
        importFileBinding_.importFreeLimits.setVisibility(View.GONE);
        importFileBinding_.importDialogSecondDivider.setVisibility(View.GONE);

        // me_ must exist before refreshOwnersFolders runs, because that method may insert it at
        // the head of the owner list.
        me_ = new BTBaseInfo();
        me_.setName(getResources().getString(R.string.document_owner_self));
        me_.setId(BTUserInfo.getInstance().getId());

        refreshOwnersFolders();

        // Default mode list. Its positions mean 0 single document, 1 multiple documents, 2 part
        // studio. The in-document flow swaps in a different list further down.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.options_array,
                R.layout.dropdown_import_list_row);
        importFileBinding_.spinner.setAdapter(adapter);

        builder.setView(importFileBinding_.getRoot());

        // Defaults for missing arguments: an empty URI string, "application/unknown" as the MIME
        // type, and 0 for the notification id, which is Bundle.getInt's default.
        uri_ = Uri.parse(getArguments().getString(IMPORT_URI_STRING, ""));
        fileName_ = getArguments().getString(IMPORT_FILE_NAME, "");
        mimeType_ = getArguments().getString(IMPORT_FILE_MIME, "application/unknown");
        needsDownload_ = getArguments().getBoolean(NEEDS_DOWNLOAD, false);
        notificationId_ = getArguments().getInt(NOTIFICATION_ID);
        importWithinDocument_ = getArguments().getBoolean(IMPORT_WITH_IN_DOCUMENT);

        /**
         * Remove ability to import into a part studio for parts and part files.
         */
        boolean isPart = BTImportWorkerFragment.checkIfSupportPartFormat(fileName_);
        // The Y-axis-up checkbox is preset from the file name before the extension branches decide
        // whether it is visible.
        boolean isYAxisUp = BTImportWorkerFragment.isYAxisUp(fileName_);
        String extension = FileUtils.getFileExtension(fileName_);
        importFileBinding_.importYAxisUpCheckbox.setChecked(isYAxisUp);
        // Branch order matters. A supported part format hides every option row and both separator
        // lines whatever its extension, so the later extension tests only run for non-part files.
        if (isPart) {
            importFileBinding_.importOptionContainer.setVisibility(View.GONE);
            importFileBinding_.importYAxisUpCheckbox.setVisibility(View.GONE);
            importFileBinding_.joinAdjacentSurfacesCheckbox.setVisibility(View.GONE);
            importFileBinding_.tvImportOrientYaxisInfo.setVisibility(View.GONE);
            importFileBinding_.cbImportComposite.setVisibility(View.GONE);
            importFileBinding_.tvImportCompositeInfo.setVisibility(View.GONE);
            importFileBinding_.importUnitContainer.setVisibility(View.GONE);

            importFileBinding_.headerSeparateLine.setVisibility(View.GONE);
            importFileBinding_.footerSeparateLine.setVisibility(View.GONE);
        }
        else if (extension.equalsIgnoreCase("3dm") || extension.equalsIgnoreCase("par") || extension.equalsIgnoreCase("psm"))
        {
            importFileBinding_.importOptionContainer.setVisibility(View.GONE);
            importFileBinding_.importYAxisUpCheckbox.setVisibility(View.VISIBLE);
            importFileBinding_.joinAdjacentSurfacesCheckbox.setVisibility(extension.equalsIgnoreCase("3dm") ? View.VISIBLE : View.GONE);
            importFileBinding_.tvImportOrientYaxisInfo.setVisibility(View.VISIBLE);
            importFileBinding_.cbImportComposite.setVisibility(View.VISIBLE);
            importFileBinding_.tvImportCompositeInfo.setVisibility(View.VISIBLE);
            importFileBinding_.importUnitContainer.setVisibility(View.GONE);
        }
        else if (extension.equalsIgnoreCase("stl") || extension.equalsIgnoreCase("obj"))
        {
            importFileBinding_.importOptionContainer.setVisibility(View.GONE);
            importFileBinding_.importYAxisUpCheckbox.setVisibility(View.VISIBLE);
            importFileBinding_.joinAdjacentSurfacesCheckbox.setVisibility(View.GONE);
            importFileBinding_.tvImportOrientYaxisInfo.setVisibility(View.VISIBLE);
            importFileBinding_.cbImportComposite.setVisibility(View.VISIBLE);
            importFileBinding_.tvImportCompositeInfo.setVisibility(View.VISIBLE);

            //STL SPINNER
            ArrayAdapter<CharSequence> adapter_unit = ArrayAdapter.createFromResource(getActivity(), R.array.stl_units, R.layout.dropdown_import_list_row);
            importFileBinding_.unitSpinner.setAdapter(adapter_unit);
            if (extension.equalsIgnoreCase("obj"))
            {
                importFileBinding_.unitSpinner.setSelection(3);
            }
            importFileBinding_.unitSpinner.setVisibility(View.VISIBLE);
        }
        else if (extension.equalsIgnoreCase("step") || extension.equalsIgnoreCase("iges") || extension.equalsIgnoreCase("x_t") || extension.equalsIgnoreCase("sat") ||
                extension.equalsIgnoreCase("jt")){
            importFileBinding_.joinAdjacentSurfacesCheckbox.setVisibility(View.VISIBLE);
            importFileBinding_.importUnitContainer.setVisibility(View.GONE);
        }
        else
        {
            // Any other extension shows the import-mode container along with the orientation and
            // composite options.
            importFileBinding_.importOptionContainer.setVisibility(View.VISIBLE);
            importFileBinding_.importYAxisUpCheckbox.setVisibility(View.VISIBLE);
            importFileBinding_.joinAdjacentSurfacesCheckbox.setVisibility(View.GONE);
            importFileBinding_.tvImportOrientYaxisInfo.setVisibility(View.VISIBLE);
            importFileBinding_.cbImportComposite.setVisibility(View.VISIBLE);
            importFileBinding_.tvImportCompositeInfo.setVisibility(View.VISIBLE);
            importFileBinding_.importUnitContainer.setVisibility(View.GONE);
        }

        // The in-document flow swaps in options_array_in_document and hides the owner rows. Any
        // adapter set by refreshOwnersFolders stays in place, so getOwner still reads the owner
        // spinner.
        if (importWithinDocument_) {
            documentId_ = getArguments().getString(DOCUMENT_ID, "");
            workspaceId_ = getArguments().getString(WORKSPACE_ID, "");
            activeGroupId_ = getArguments().getString(ACTIVE_GROUP_ID, "");

            ArrayAdapter<CharSequence> adapter_document = ArrayAdapter.createFromResource(getActivity(), R.array.options_array_in_document,
                    R.layout.dropdown_import_list_row);
            importFileBinding_.spinner.setAdapter(adapter_document);

            showOrHideOwnerLayout(false);
        }

        // Each selection rewrites isImportedToPartStudio_ and the checkbox visibility. This
        // replaces what the extension branches set, for whatever position gets selected.
        importFileBinding_.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Choice: Single document
                        importFileBinding_.importDialogImage.setBackgroundResource(R.drawable.ic_import_single_doc);
                        isImportedToPartStudio_ = false;
                        importFileBinding_.importOptionExtraInfo.setVisibility(View.GONE);
                        importFileBinding_.importYAxisUpCheckbox.setVisibility(View.VISIBLE);
                        importFileBinding_.tvImportOrientYaxisInfo.setVisibility(View.VISIBLE);
                        importFileBinding_.cbImportComposite.setVisibility(View.VISIBLE);
                        importFileBinding_.tvImportCompositeInfo.setVisibility(View.VISIBLE);
                        importFileBinding_.onePartPerAssemblyCheckbox.setVisibility(View.GONE);
                        break;
                    case 1:
                        // Choice: Multiple documents or Part Studio in document
                        if (importWithinDocument_) {
                            //Import to Part Studio within the document
                            importFileBinding_.importDialogImage.setBackgroundResource(R.drawable.ic_import_flatten);
                            isImportedToPartStudio_ = true;
                            importFileBinding_.importOptionExtraInfo.setText(getResources().getString(R.string.use_with_small_assemblies));
                            importFileBinding_.importYAxisUpCheckbox.setVisibility(View.VISIBLE);
                            importFileBinding_.tvImportOrientYaxisInfo.setVisibility(View.VISIBLE);
                            importFileBinding_.cbImportComposite.setVisibility(View.GONE);
                            importFileBinding_.tvImportCompositeInfo.setVisibility(View.GONE);
                            importFileBinding_.onePartPerAssemblyCheckbox.setVisibility(View.GONE);
                        } else {
                            importFileBinding_.importDialogImage.setBackgroundResource(R.drawable.ic_import_multi_docs);
                            importFileBinding_.importOptionExtraInfo.setText(getResources().getString(R.string.preserves_data_structure_with_links));
                            importFileBinding_.importYAxisUpCheckbox.setVisibility(View.VISIBLE);
                            importFileBinding_.tvImportOrientYaxisInfo.setVisibility(View.VISIBLE);
                            importFileBinding_.cbImportComposite.setVisibility(View.GONE);
                            importFileBinding_.tvImportCompositeInfo.setVisibility(View.GONE);
                            importFileBinding_.onePartPerAssemblyCheckbox.setVisibility(View.VISIBLE);
                        }
                        // Both position-1 variants set their own extra-info text, so showing it
                        // once here covers both.
                        importFileBinding_.importOptionExtraInfo.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // Choice: Onshape Part Studio
                        importFileBinding_.importDialogImage.setBackgroundResource(R.drawable.ic_import_flatten);
                        isImportedToPartStudio_ = true;
                        importFileBinding_.importOptionExtraInfo.setText(getResources().getString(R.string.use_with_small_assemblies));
                        importFileBinding_.importOptionExtraInfo.setVisibility(View.VISIBLE);
                        importFileBinding_.importYAxisUpCheckbox.setVisibility(View.VISIBLE);
                        importFileBinding_.tvImportOrientYaxisInfo.setVisibility(View.VISIBLE);
                        importFileBinding_.cbImportComposite.setVisibility(View.VISIBLE);
                        importFileBinding_.tvImportCompositeInfo.setVisibility(View.VISIBLE);
                        importFileBinding_.onePartPerAssemblyCheckbox.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {} // ignored
        });
        importFileBinding_.importDialogTitle.setTypeface(null, Typeface.BOLD);
        importFileBinding_.importUnitsText.setTypeface(null, Typeface.BOLD);

        AlertDialog dialog = builder.create();
        // ColorDrawable(0) is a fully transparent ARGB color, so only the inflated layout's own
        // background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        
        // The builder's positive and negative buttons are hidden because the layout has its own
        // confirm and cancel views. The listener is told the dialog is shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface)
            {
                AlertDialog dialog = (AlertDialog)dialogInterface;

                //Hide the dialog's own buttons
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setVisibility(View.GONE);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);

                //Notify the listener that the dialog is shown
               listener_.onUploadDialogShown(true);
            }
        });

        // Public-only free accounts keep isPrivateSelected_ false, so their first view shows the
        // public message.
        if (!BTUserInfo.isAccountTypePublicOnlyFree()) {
            isPrivateSelected_ = true;
        }

        setupListeners();
        // Runs after isPrivateSelected_ is set, because it reads that flag. false lets a new
        // dialog click the default privacy button.
        updateViews(savedInstanceState, false);

        return dialog;
    }

    /**
     * Returns the self owner built in createDialog, or null before the dialog is created.
     */
    public BTBaseInfo getMe() {
        return me_;
    }

    @Override
    public void onAttach(Activity activity)
    {
        // The host activity must implement UploadDialogShownListener, or this cast throws
        // ClassCastException. Both onAttach overloads assign the same field.
        listener_ = (UploadDialogShownListener)activity;
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context)
    {
        listener_ = (UploadDialogShownListener)context;
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // On cancel, a parent fragment that implements the listener is notified in place of the
        // activity.
        if (getParentFragment() != null && getParentFragment() instanceof UploadDialogShownListener) {
            ((UploadDialogShownListener) getParentFragment()).onUploadDialogShown(false);
        } else {
            listener_.onUploadDialogShown(false);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Every dismissal, including the one after confirm, reports the dialog as not shown to the
        // activity listener.
        listener_.onUploadDialogShown(false);
    }

    /**
     * Public-only free accounts get publicOnly_ set and both messages loaded from strings. Any
     * other account gets publicOnly_ false and empty messages, so updateViews hides the limit
     * text.
     */
    private void verifyFreeAccountLimits(boolean isPrivatePlanSelected) {
        if (BTUserInfo.isAccountTypePublicOnlyFree()) {
            // Public only free account: set the messages to display
            publicOnly_ = true;

            preventImport_ = false;
            privateMessage_ = getResources().getString(R.string.create_document_free_plan_error_message);

            publicMessage_ = getResources().getString(R.string.create_document_free_plan_message);

        } else {
            // Premium account, no limits
            preventImport_ = false;
            publicOnly_ = false;
            privateMessage_ = "";
            publicMessage_ = "";
        }
    }

    private void refreshOwnersFolders() {

        List<BTCompanyInfo> enterprises = BTCompanyList.getInstance();
        // With a single enterprise login, that company becomes the owner, the owner rows are
        // hidden, and no adapter is set. getOwner then returns enterprise_.
        if (BTApiManager.isEnterpriseLogin() && enterprises != null && enterprises.size() == 1) {
            // actually just one, single login, so hide enterprise display
            enterprise_ = enterprises.get(0);
            showOrHideOwnerLayout(false);
            return;
        }

        // BTUtils decides from the parent id on the stack whether to offer an owner choice at all.
        if (!BTUtils.shouldShowOwnersChoiceFolders(BTUtils.getParentIdFromStack())) {
            showOrHideOwnerLayout(false);
            return;
        }
        // Combine custom folder (only for standard users) & the enterprise into one list
        List<BTBaseInfo> allOwnerInfo = new ArrayList<>(BTCompanyList.getInstance());

        // String.compareTo is case-sensitive, so "Zeta" sorts before "acme" because uppercase
        // letters order first.
        Collections.sort(allOwnerInfo, new Comparator<BTBaseInfo>() {
            @Override
            public int compare(BTBaseInfo baseInfo1, BTBaseInfo baseInfo2) {
                return baseInfo1.getName().compareTo(baseInfo2.getName());
            }
        });

        // Add in My Folder
        if (BTUserInfo.getInstance().hasActiveStandardPlanPurchase()) {
            // me_ is inserted after sorting, so the user's own folder always heads the list for
            // standard-plan purchasers.
            int indexToInsert = 0;
            allOwnerInfo.add(indexToInsert, me_);
        }


        BTOwnerListAdapter ownerListAdapter = new BTOwnerListAdapter(getActivity(), allOwnerInfo);
        importFileBinding_.importOwner.setAdapter(ownerListAdapter);
        // In test mode the default-owner selection is skipped, and the spinner stays on its first
        // entry.
        if (!Constants.IN_TEST_MODE) {
            importFileBinding_.importOwner.setSelection(BTUtils.indexOfDefaultOwner(allOwnerInfo));
        }
        showOrHideOwnerLayout(true);
    }

    // Used to toggle between Private and Public Document Types by clicking the matching selector button.
    private void toggleDocumentTypeButton(boolean setToPrivate) {
        if (setToPrivate) {
            // performClick runs the selector's own click handling as a tap would. The left button
            // is private and the right button is public.
            importFileBinding_.privacySelector.getLeftButton().performClick();
        } else {
            importFileBinding_.privacySelector.getRightButton().performClick();
        }
    }

    /**
     * With saved state, the stored fields and text are restored. Otherwise the messages are
     * computed. Both paths then set the text color, the confirm button state and the message
     * visibility.
     */
    private void updateViews(Bundle savedInstanceState, boolean disableToggleDocType) {
        // If there is saved state, use the savedInstanceState to determine the state of the dialog
        if (savedInstanceState != null) {
            // Restore Instance State
            Icepick.Companion.restoreInstanceState(this, savedInstanceState);

            // Icepick restores isPrivateSelected_ first, so the click matches the choice made
            // before recreation.
            toggleDocumentTypeButton(isPrivateSelected_);

            // Restore message text
            importFileBinding_.importAccountLimit.setText(savedInstanceState.getString(ACCOUNT_LIMIT_TEXT));
        } else {
            // Calculate limits if on a free account, otherwise clear free account limit message.
            if (BTUserInfo.isAccountTypePublicOnlyFree()) {
                verifyFreeAccountLimits(isPrivateSelected_);
            } else {
                privateMessage_ = "";
            }

            // The public message is always set
            publicMessage_ = getString(R.string.create_document_free_plan_message);
            // Example: a premium account has isPrivateSelected_ true and an empty privateMessage_,
            // so the text is empty and the visibility check at the end hides it.
            if (isPrivateSelected_) {
                importFileBinding_.importAccountLimit.setText(privateMessage_);
            } else {
                importFileBinding_.importAccountLimit.setText(publicMessage_);
            }
        }

        if (preventImport_) {
            // Import blocked
            importFileBinding_.importAccountLimit.setTextColor(getResources().getColor(R.color.onshape_red));
            importFileBinding_.importUploadConfirm.setEnabled(false);
            if (savedInstanceState == null && !disableToggleDocType) {
                // New instance, and toggling the document type is not disabled
                toggleDocumentTypeButton(false);
            }
        } else if (publicOnly_) {
            // Public only free accounts
            if (isPrivateSelected_) {
                // privatePlanSelection
                importFileBinding_.importAccountLimit.setTextColor(getResources().getColor(R.color.onshape_red));
                importFileBinding_.importUploadConfirm.setEnabled(false);
            } else {
                // publicPlanSelection
                importFileBinding_.importAccountLimit.setTextColor(getResources().getColor(R.color.black));
                importFileBinding_.importUploadConfirm.setEnabled(true);
            }

            if (savedInstanceState == null && !disableToggleDocType) {
                // New instance, and toggling the document type is not disabled
                toggleDocumentTypeButton(false);
            }
        } else {
            // Accounts without limits; private documents
            importFileBinding_.importAccountLimit.setTextColor(getResources().getColor(R.color.black));
            importFileBinding_.importUploadConfirm.setEnabled(true);

            if (savedInstanceState == null && !disableToggleDocType) {
                // New instance, and toggling the document type is not disabled
                toggleDocumentTypeButton(true);
                verifyFreeAccountLimits(isPrivateSelected_);
                importFileBinding_.importAccountLimit.setText(privateMessage_);
            }
        }

        // The message row is shown only when it has text, so an empty message takes no space.
        if(TextUtils.isEmpty(importFileBinding_.importAccountLimit.getText().toString())){
            importFileBinding_.importAccountLimit.setVisibility(View.GONE);
        }else {
            importFileBinding_.importAccountLimit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the binding with the view. Nothing may touch importFileBinding_ after this until
        // createDialog runs again.
        importFileBinding_ = null;
    }

    private void setupListeners() {
        importFileBinding_.importUploadConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen owner's id is saved as the last used owner before the event is built,
                // so it is stored even if the upload fails later.
                BTBaseInfo owner = getOwner();
                // Remember the last used owner id
                PreferenceUtils.setLastUsedOwnerId(owner.getId());

                boolean publicOnly = BTUserInfo.isAccountTypePublicOnlyFree();
                UploadFileClickedEvent uploadFileClickedEvent;

                // getSelectedItemPosition returns -1 when the spinner has nothing selected.
                // Otherwise the position indexes stl_units: for obj the preselected 3 gives the
                // fourth unit.
                if(importFileBinding_.unitSpinner.getSelectedItemPosition() != -1)
                {
                    int selectedPosition = importFileBinding_.unitSpinner.getSelectedItemPosition();
                    String[] units = getResources().getStringArray(R.array.stl_units);

                    unit_ = units[selectedPosition];
                }

                // The in-document event adds isImportedToPartStudio_ and the document, workspace
                // and active-group ids to the common fields.
                if(importWithinDocument_){
                    uploadFileClickedEvent = new UploadFileClickedEvent(uri_, fileName_, mimeType_, owner.getId(),
                            BTUtils.getOwnerType(owner), isImportedToPartStudio_, BTUtils.getParentIdFromStack(),
                            importFileBinding_.spinner.getSelectedItemPosition(), unit_,
                            publicOnly, needsDownload_, importFileBinding_.importYAxisUpCheckbox.isChecked(), importFileBinding_.joinAdjacentSurfacesCheckbox.isChecked(),
                            notificationId_, documentId_, workspaceId_, activeGroupId_, importFileBinding_.cbImportComposite.isChecked());
                } else {
                    DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_10393_LOGS importUploadConfirm 506, " + importFileBinding_.spinner.getSelectedItemPosition());
                    // Outside a document, only position 1 (multiple documents) uses the
                    // constructor that also takes the one-part-per-assembly flag.
                    if(importFileBinding_.spinner.getSelectedItemPosition() != 1) {
                        uploadFileClickedEvent = new UploadFileClickedEvent(uri_, fileName_, mimeType_, owner.getId(),
                                BTUtils.getOwnerType(owner), BTUtils.getParentIdFromStack(),
                                importFileBinding_.spinner.getSelectedItemPosition(), unit_,
                                publicOnly, needsDownload_, importFileBinding_.importYAxisUpCheckbox.isChecked(), importFileBinding_.joinAdjacentSurfacesCheckbox.isChecked(),
                                notificationId_, importFileBinding_.cbImportComposite.isChecked());
                    }else {
                        uploadFileClickedEvent = new UploadFileClickedEvent(uri_, fileName_, mimeType_, owner.getId(),
                                BTUtils.getOwnerType(owner), BTUtils.getParentIdFromStack(),
                                importFileBinding_.spinner.getSelectedItemPosition(), unit_,
                                publicOnly, needsDownload_, importFileBinding_.importYAxisUpCheckbox.isChecked(), importFileBinding_.joinAdjacentSurfacesCheckbox.isChecked(),
                                notificationId_, importFileBinding_.cbImportComposite.isChecked(), importFileBinding_.onePartPerAssemblyCheckbox.isChecked());
                    }
                }

                // The worker fragment is found by its tag in the activity's support fragment
                // manager. needsDownload_ picks downloadThenUpload over a direct upload. dismiss
                // then fires onDismiss.
                BTImportWorkerFragment importWorkerFragment = (BTImportWorkerFragment)getActivity()
                        .getSupportFragmentManager().findFragmentByTag(BTImportWorkerFragment.TAG);
                if (needsDownload_) {
                    importWorkerFragment.downloadThenUpload(uploadFileClickedEvent);
                } else {
                    importWorkerFragment.upload(uploadFileClickedEvent);
                }
                dismiss();
            }
        });

        importFileBinding_.importUploadCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }

    private void showOrHideOwnerLayout(boolean show) {
        // The owner label, spinner and first divider are always shown or hidden together.
        int visibility = (show) ? View.VISIBLE : View.GONE;
        importFileBinding_.importDialogOwnerLabel.setVisibility(visibility);
        importFileBinding_.importOwner.setVisibility(visibility);
        importFileBinding_.importDialogFirstDivider.setVisibility(visibility);
    }

    /**
     * Owner priority: the owner spinner's selection if it has an adapter, then enterprise_, then
     * the only company in the list, and finally me_.
     */
    private BTBaseInfo getOwner() {
        if (importFileBinding_.importOwner.getAdapter() != null) {
            return (BTBaseInfo) importFileBinding_.importOwner.getSelectedItem();
        }
        if (enterprise_ != null) {
            return enterprise_;
        }
        if (BTCompanyList.getInstance() != null && BTCompanyList.getInstance().size() == 1) {
            // Only one enterprise in the list, so use it
            return BTCompanyList.getInstance().get(0);
        }
        return me_;
    }

    /**
     * Implemented by hosts. It receives true from onShow and false from onCancel and onDismiss.
     */
    public interface UploadDialogShownListener
    {
        void onUploadDialogShown(boolean isShown);
    }
}
