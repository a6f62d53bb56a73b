/*
 * Asks the user to confirm a switch to another document, branch or element, and passes the target
 * to the host activity. newInstance packs the descriptor, ids and flags into the arguments;
 * onCreate reads them back into fields before Icepick restores saved state. Choosing Open calls
 * openDocument and clears the cancel flag before dismissing. When the dialog is dismissed,
 * onDismiss tells the activity to cancel the switch unless Open reached the listener. Both
 * callbacks fire only when the activity implements ChangeDocumentListener.
 */
package com.ixbetor.app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.pelratia.app.R;

public class ChangeDocumentDialog extends BaseAlertDialogFragment {

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface ChangeDocumentListener {
        /**
         * It receives the values read from the arguments, passed through unchanged by
         * performChange.
         */
        void openDocument(final BTDocumentDescriptor document, final String workspaceId, final String elementId, final String commentId, boolean isVersion);
        /**
         * onDismiss calls this when the dialog closes without Open having reached the listener.
         */
        void cancelSwitchingDocument();
    }

    /**
     * These bundle keys are shared by newInstance and onCreate; renaming one side loses that
     * value.
     */
    private static final String CHANGE_DOCUMENT_DESCRIPTOR = "change_document_descriptor";
    private static final String CHANGE_WORKSPACE = "change_workspace";
    private static final String CHANGE_ELEMENT = "change_element";
    private static final String CHANGE_COMMENT = "change_comment";
    private static final String CHANGE_IS_VERSION = "change_is_version";
    private static final String SAME_WORKSPACE = "same_workspace";
    private static final String SAME_DOCUMENT = "same_document";

    public static final String CHANGE_DOCUMENT_TAG = "change_document_tag";

    BTDocumentDescriptor documentDescriptor_;
    String workspaceId_;
    String elementId;
    String commentId;
    boolean isVersion;
    boolean sameWorkspace;
    boolean sameDocument;

    /**
     * The flag starts true and only performChange clears it, so every dismissal other than a
     * delivered Open counts as a cancel.
     */
    boolean cancelSwitchingDocument_ = true;

    /**
     * The values travel in the arguments bundle rather than the constructor, so they are still
     * present when the framework re-creates the fragment.
     */
    public static ChangeDocumentDialog newInstance(BTDocumentDescriptor document, String workspaceId, String elementId, String commentId, boolean isVersion, boolean sameWorkspace, boolean sameDocument) {
        ChangeDocumentDialog fragment = new ChangeDocumentDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable(CHANGE_DOCUMENT_DESCRIPTOR, document);
        arguments.putString(CHANGE_WORKSPACE, workspaceId);
        arguments.putString(CHANGE_ELEMENT, elementId);
        arguments.putString(CHANGE_COMMENT, commentId);
        arguments.putBoolean(CHANGE_IS_VERSION, isVersion);
        arguments.putBoolean(SAME_WORKSPACE, sameWorkspace);
        arguments.putBoolean(SAME_DOCUMENT, sameDocument);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The framework needs this empty public constructor to re-create the fragment; all of its
     * state comes from the arguments.
     */
    public ChangeDocumentDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults (null ids, false flags), so
        // createDialog shows the generic change-document message.
        if (getArguments() != null) {
            this.documentDescriptor_ = (BTDocumentDescriptor) getArguments().getSerializable(CHANGE_DOCUMENT_DESCRIPTOR);
            this.workspaceId_ = getArguments().getString(CHANGE_WORKSPACE);
            this.elementId = getArguments().getString(CHANGE_ELEMENT);
            this.commentId = getArguments().getString(CHANGE_COMMENT);
            this.isVersion = getArguments().getBoolean(CHANGE_IS_VERSION);
            this.sameWorkspace = getArguments().getBoolean(SAME_WORKSPACE);
            this.sameDocument = getArguments().getBoolean(SAME_DOCUMENT);
        }
        // This runs after the arguments are read, so any state Icepick restores takes precedence
        // over the argument values.
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected AlertDialog createDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
        builder.setTitle(R.string.change_document);
        // A null listener still closes the dialog, and onDismiss then reports the cancel to the
        // activity.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // performChange runs before dismiss, so the cancel flag is already false when
                // onDismiss checks it.
                performChange();
                dismiss();
            }
        });
        int messageId = R.string.change_document_message;
        // Another document uses the document message. Within the same document, the same workspace
        // uses the element message and another workspace uses the branch message.
        if (sameDocument) {
            messageId = sameWorkspace ? R.string.change_element_message : R.string.change_branch_message;
        }
        builder.setMessage(messageId);

        return builder.create();
    }

    private void performChange() {
        // If the activity is not a listener, the flag stays true and nothing is opened, and
        // onDismiss does nothing either because it checks the same condition.
        if (getActivity() instanceof ChangeDocumentListener) {
            cancelSwitchingDocument_ = false;
            ((ChangeDocumentListener)getActivity()).openDocument(documentDescriptor_, workspaceId_, elementId, commentId, isVersion);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.Companion.saveInstanceState(this, outState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (cancelSwitchingDocument_  && getActivity() instanceof ChangeDocumentListener) {
            ((ChangeDocumentListener) getActivity()).cancelSwitchingDocument();
        }
    }

}
