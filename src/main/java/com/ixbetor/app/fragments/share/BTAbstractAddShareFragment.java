/*
 * Base for the add-share views of the share dialog, holding the logic shared by the
 * external-connection, email and organization layouts. Each method picks the layout from two flags
 * and casts getBinding() to it. Both isShareAddEamil and isShareConnection true means the
 * external-connection binding, only isShareAddEamil means the email binding, and anything else
 * means the organization binding. The search text and cursor, the permission summary and the
 * enabled flags are kept in the parent BTShareDialogFragment. This class writes them through a
 * TextWatcher and reads them in renderViewModels, while subclasses supply the entries to share and
 * save their own state before the permissions view opens.
 */
package com.ixbetor.app.fragments.share;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import com.ixbetor.app.Constants;
import com.ixbetor.app.rest.data.BTPermissionDisplayInfo;
import com.ixbetor.app.rest.messages.BTDocumentShareRequest;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.pelratia.app.databinding.NewShareAddEmailViewBinding;
import com.pelratia.app.databinding.NewShareAddExternalConnectionViewBinding;
import com.pelratia.app.databinding.NewShareAddOrganizationViewBinding;

import java.util.Collections;
import java.util.List;

public abstract class BTAbstractAddShareFragment extends BTBaseSharingFragment {

    /**
     * Set by subclasses while they write text into the search field, so the TextWatcher does not
     * echo that text back to the dialog.
     */
    protected boolean updatingTextProgramatically_ = false;

    public abstract boolean isShareAddEamil();

    public abstract boolean isShareConnection();

    /**
     * The caller picks the returned type; it must match the layout implied by the two flags, or
     * the casts in this class fail with ClassCastException.
     */
    public abstract <T> T getBinding();

    protected abstract int getSearchHintResource();

    /**
     * Entries sent when the add button is pressed in the email and organization layouts.
     */
    protected abstract List<BTDocumentShareRequest.Entry> getShareEntries();

    /**
     * Called just before the permissions view opens, so the subclass can hand its state to the
     * dialog.
     */
    protected abstract void saveStateBeforePermissionsOpened();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In test mode the keyboard is not shown. The parent is notified in both modes, which
        // requires this fragment to be a child of a BTShareDialogFragment.
        if (!Constants.IN_TEST_MODE) {    
            if (isShareAddEamil() && isShareConnection()) {
                AndroidUtils.showKeyboard(((NewShareAddExternalConnectionViewBinding)getBinding()).addShareSearchRow.searchField);
            } else if (isShareAddEamil()) {
                AndroidUtils.showKeyboard(((NewShareAddEmailViewBinding)getBinding()).addShareSearchRow.searchField);
            } else {
                AndroidUtils.showKeyboard(((NewShareAddOrganizationViewBinding)getBinding()).addShareSearchRow.searchField);
            }
        }

        ((BTShareDialogFragment)getParentFragment()).childViewIsCreated(this);
    }

    /**
     * Wires the same three buttons for whichever layout is in use. The permission container saves
     * state and opens the permissions view, the close button cancels the new share, and the add
     * button creates it. It reads the binding, so it must run after onCreateView.
     */
    public void setupListeners() {
        if (isShareAddEamil() && isShareConnection()) {
            ((NewShareAddExternalConnectionViewBinding)getBinding()).addSharePermissionContainer.addSharePermissionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saving first gives the dialog the selections it needs to restore this view
                    // when the permissions view closes.
                    saveStateBeforePermissionsOpened();
                    getShareDialogFragment().openPermissionsFragment();
                }
            });
            ((NewShareAddExternalConnectionViewBinding)getBinding()).permissionHeader.addShareCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getShareDialogFragment().cancelNewShare();
                }
            });
            ((NewShareAddExternalConnectionViewBinding)getBinding()).permissionHeader.addShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A connection share passes a name as the first value; when it is null or
                    // empty the click does nothing. The default getShareConnectionEntries returns
                    // a null name, so a subclass must override it for this button to create a
                    // share.
                    final Pair<String, List<BTDocumentShareRequest.Entry>> shareParams = getShareConnectionEntries();
                    if (!TextUtils.isEmpty(shareParams.first)) {
                        getShareDialogFragment().createNewShare(shareParams.first, shareParams.second);
                    }
                }
            });
        } else if (isShareAddEamil()) {
            ((NewShareAddEmailViewBinding)getBinding()).addSharePermissionContainer.addSharePermissionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveStateBeforePermissionsOpened();
                    getShareDialogFragment().openPermissionsFragment();
                }
            });
            ((NewShareAddEmailViewBinding)getBinding()).permissionHeader.addShareCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getShareDialogFragment().cancelNewShare();
                }
            });
            ((NewShareAddEmailViewBinding)getBinding()).permissionHeader.addShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Email and organization shares pass null as the first argument, together with
                    // the subclass's entries.
                    getShareDialogFragment().createNewShare(null, getShareEntries());
                }
            });
        } else {
            ((NewShareAddOrganizationViewBinding)getBinding()).addSharePermissionContainer.addSharePermissionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveStateBeforePermissionsOpened();
                    getShareDialogFragment().openPermissionsFragment();
                }
            });
            ((NewShareAddOrganizationViewBinding)getBinding()).permissionHeader.addShareCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getShareDialogFragment().cancelNewShare();
                }
            });
            ((NewShareAddOrganizationViewBinding)getBinding()).permissionHeader.addShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getShareDialogFragment().createNewShare(null, getShareEntries());
                }
            });
        }
    }

    /**
     * Copies the dialog's new-share permissions and enabled flags into the current layout.
     * Subclasses call it first and then refresh their own views.
     */
    public void renderViewModels() {
        if (isShareAddEamil() && isShareConnection()) {
            // Without the add button there is nothing to render, so the method stops before
            // touching any other view.
            if (((NewShareAddExternalConnectionViewBinding)getBinding()).permissionHeader.addShareButton == null) {
                return;
            }
            final List<BTPermissionDisplayInfo> shareEntries = getShareDialogFragment().getNewSharePermissions();
            ((NewShareAddExternalConnectionViewBinding)getBinding()).addSharePermissionContainer.addSharePermissionTitle.setText(BTPermissionUtils.getPermissionsTitle(shareEntries));
            ((NewShareAddExternalConnectionViewBinding)getBinding()).addSharePermissionContainer.addSharePermissionDescription.setText(BTPermissionUtils.getPermissionsDescription(shareEntries));
            ((NewShareAddExternalConnectionViewBinding)getBinding()).permissionHeader.addShareButton.setEnabled(getShareDialogFragment().isShareCreationEnabled() && getShareDialogFragment().isAddShareViewEnabled());
            ((NewShareAddExternalConnectionViewBinding)getBinding()).permissionHeader.addShareCloseButton.setEnabled(getShareDialogFragment().isAddShareViewEnabled());
            ((NewShareAddExternalConnectionViewBinding)getBinding()).addSharePermissionContainer.addSharePermissionDetails.setEnabled(getShareDialogFragment().isAddShareViewEnabled());
        } else if (isShareAddEamil()) {
            if (((NewShareAddEmailViewBinding)getBinding()).permissionHeader.addShareButton == null) {
                return;
            }
            final List<BTPermissionDisplayInfo> shareEntries = getShareDialogFragment().getNewSharePermissions();
            ((NewShareAddEmailViewBinding)getBinding()).addSharePermissionContainer.addSharePermissionTitle.setText(BTPermissionUtils.getPermissionsTitle(shareEntries));
            ((NewShareAddEmailViewBinding)getBinding()).addSharePermissionContainer.addSharePermissionDescription.setText(BTPermissionUtils.getPermissionsDescription(shareEntries));
            ((NewShareAddEmailViewBinding)getBinding()).permissionHeader.addShareButton.setEnabled(getShareDialogFragment().isShareCreationEnabled() && getShareDialogFragment().isAddShareViewEnabled());
            ((NewShareAddEmailViewBinding)getBinding()).permissionHeader.addShareCloseButton.setEnabled(getShareDialogFragment().isAddShareViewEnabled());
            ((NewShareAddEmailViewBinding)getBinding()).addSharePermissionContainer.addSharePermissionDetails.setEnabled(getShareDialogFragment().isAddShareViewEnabled());
        } else {
            if (((NewShareAddOrganizationViewBinding)getBinding()).permissionHeader.addShareButton == null) {
                return;
            }
            final List<BTPermissionDisplayInfo> shareEntries = getShareDialogFragment().getNewSharePermissions();
            ((NewShareAddOrganizationViewBinding)getBinding()).addSharePermissionContainer.addSharePermissionTitle.setText(BTPermissionUtils.getPermissionsTitle(shareEntries));
            ((NewShareAddOrganizationViewBinding)getBinding()).addSharePermissionContainer.addSharePermissionDescription.setText(BTPermissionUtils.getPermissionsDescription(shareEntries));
            ((NewShareAddOrganizationViewBinding)getBinding()).permissionHeader.addShareButton.setEnabled(getShareDialogFragment().isShareCreationEnabled() && getShareDialogFragment().isAddShareViewEnabled());
            ((NewShareAddOrganizationViewBinding)getBinding()).permissionHeader.addShareCloseButton.setEnabled(getShareDialogFragment().isAddShareViewEnabled());
            ((NewShareAddOrganizationViewBinding)getBinding()).addSharePermissionContainer.addSharePermissionDetails.setEnabled(getShareDialogFragment().isAddShareViewEnabled());
        }
    }


    /**
     * Sets the hint, attaches a TextWatcher that mirrors user edits into the dialog, then focuses
     * the field. Call it once per view, since each call adds another watcher.
     */
    protected void setupShareEditField() {
        if (isShareAddEamil() && isShareConnection()) {
            ((NewShareAddExternalConnectionViewBinding)getBinding()).addShareSearchRow.searchLayout.setHint(getString(getSearchHintResource()));
            ((NewShareAddExternalConnectionViewBinding)getBinding()).addShareSearchRow.searchField.addTextChangedListener(new TextWatcher() {
                private int previousLength;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    previousLength = s.length();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!updatingTextProgramatically_) {
                        // Stores the cursor as the end of the inserted text. Typing one character
                        // at position 3 gives start 3 and count 1, so the cursor is 4; a deletion
                        // gives count 0 and leaves the cursor at start.
                        getShareDialogFragment().setSearchStringCursorPosition(start + count);
                    }
                }

                @Override
                public void afterTextChanged(Editable e) {
                    if (!updatingTextProgramatically_) {
                        // The whole current text is stored after each user edit, so the dialog can
                        // put it back when the view is rebuilt.
                        getShareDialogFragment().setSearchString(e.toString());
                    }
                }
            });
            ((NewShareAddExternalConnectionViewBinding)getBinding()).addShareSearchRow.searchField.requestFocus();
        } else if (isShareAddEamil()) {
            ((NewShareAddEmailViewBinding)getBinding()).addShareSearchRow.searchLayout.setHint(getString(getSearchHintResource()));
            ((NewShareAddEmailViewBinding)getBinding()).addShareSearchRow.searchField.addTextChangedListener(new TextWatcher() {
                private int previousLength;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    previousLength = s.length();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!updatingTextProgramatically_) {
                        getShareDialogFragment().setSearchStringCursorPosition(start + count);
                    }
                }

                @Override
                public void afterTextChanged(Editable e) {
                    if (!updatingTextProgramatically_) {
                        getShareDialogFragment().setSearchString(e.toString());
                    }
                }
            });
            ((NewShareAddEmailViewBinding)getBinding()).addShareSearchRow.searchField.requestFocus();
        } else {
            ((NewShareAddOrganizationViewBinding)getBinding()).addShareSearchRow.searchLayout.setHint(getString(getSearchHintResource()));
            ((NewShareAddOrganizationViewBinding)getBinding()).addShareSearchRow.searchField.addTextChangedListener(new TextWatcher() {
                private int previousLength;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    previousLength = s.length();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!updatingTextProgramatically_) {
                        getShareDialogFragment().setSearchStringCursorPosition(start + count);
                    }
                }

                @Override
                public void afterTextChanged(Editable e) {
                    if (!updatingTextProgramatically_) {
                        getShareDialogFragment().setSearchString(e.toString());
                    }
                }
            });
            ((NewShareAddOrganizationViewBinding)getBinding()).addShareSearchRow.searchField.requestFocus();
        }
    }

    /**
     * Default for the connection layout: a null name and an empty entry list, which makes the
     * add-button handler skip share creation.
     */
    protected Pair<String, List<BTDocumentShareRequest.Entry>> getShareConnectionEntries() {
        return new Pair<>(null, Collections.emptyList());
    }

}
