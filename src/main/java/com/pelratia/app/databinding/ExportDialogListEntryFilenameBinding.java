/*
 * Binds the file-name entry of the export list, which has a title, a Material text input wrapper
 * and its edit field, under a RelativeLayout root. inflate makes the view and passes it to bind.
 * bind checks the views in this order: the edit field, the root cast, the title, then the wrapper.
 * The first child it cannot find makes bind throw a NullPointerException with that id's resource
 * name. The header field is the root itself.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelratia.app.R;

// Binding for res/layout/export_dialog_list_entry_filename.xml
public final class ExportDialogListEntryFilenameBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * This is the TextInputEditText found by id under the root. It need not be a direct child of
     * the wrapper for bind to find it.
     */
    public final TextInputEditText fileName;

    /**
     * This is the same view as rootView, not a child looked up by id.
     */
    public final RelativeLayout fileNameHeader;

    public final TextView fileNameTitle;

    public final TextInputLayout fileNameWrapper;

    private ExportDialogListEntryFilenameBinding(RelativeLayout rootView, TextInputEditText fileName,
            RelativeLayout fileNameHeader, TextView fileNameTitle,
            TextInputLayout fileNameWrapper) {
        this.rootView = rootView;
        this.fileName = fileName;
        this.fileNameHeader = fileNameHeader;
        this.fileNameTitle = fileNameTitle;
        this.fileNameWrapper = fileNameWrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportDialogListEntryFilenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportDialogListEntryFilenameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives correct layout params. Attachment
        // happens only through addView, so attachToParent true with a null parent fails there.
        @NonNull View root = inflater.inflate(R.layout.export_dialog_list_entry_filename, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExportDialogListEntryFilenameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.file_name;
            // The lookup result must be a TextInputEditText. A plain EditText with this id would
            // fail with ClassCastException here, not with the missing-view error.
            TextInputEditText fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            // The cast sits between lookups, so a non-RelativeLayout root is reported only after
            // the edit field has been found.
            RelativeLayout filenameHeader = (RelativeLayout) rootView;

            id = R.id.file_name_title;
            TextView fileNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (fileNameTitle == null) {
                break missingId;
            }

            // If the title exists but the wrapper does not, id is left at R.id.file_name_wrapper,
            // and the thrown message names it.
            id = R.id.file_name_wrapper;
            TextInputLayout fileNameWrapper = ViewBindings.findChildViewById(rootView, id);
            if (fileNameWrapper == null) {
                break missingId;
            }

            return new ExportDialogListEntryFilenameBinding((RelativeLayout) rootView, fileName,
                    filenameHeader, fileNameTitle, fileNameWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
