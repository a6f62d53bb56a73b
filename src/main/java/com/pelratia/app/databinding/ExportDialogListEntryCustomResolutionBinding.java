/*
 * Gives typed access to a row with a heading text and an editable value field, whose
 * RelativeLayout root also serves as the header view. inflate builds the view and calls bind. bind
 * looks up the heading and then the value, and only after both are found does it cast the root and
 * build the binding. The first missing child ends the lookup with a NullPointerException naming
 * its id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

// Binding for res/layout/export_dialog_list_entry_custom_resolution.xml
public final class ExportDialogListEntryCustomResolutionBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView customOptionHeading;

    public final EditText customOptionValue;

    /**
     * This is the root view itself, cast in bind, so fileNameHeader and getRoot return the same
     * object.
     */
    public final RelativeLayout fileNameHeader;

    private ExportDialogListEntryCustomResolutionBinding(RelativeLayout rootView,
            TextView customOptionHeading, EditText customOptionValue,
            RelativeLayout fileNameHeader) {
        this.rootView = rootView;
        this.customOptionHeading = customOptionHeading;
        this.customOptionValue = customOptionValue;
        this.fileNameHeader = fileNameHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportDialogListEntryCustomResolutionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportDialogListEntryCustomResolutionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params, and attaching is left to the addView
        // call below. Passing true for attachToParent therefore requires a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.export_dialog_list_entry_custom_resolution,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExportDialogListEntryCustomResolutionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The order of steps is heading, then value, then the root cast. A wrong root type is
        // reported only after both children are found, and it raises ClassCastException rather
        // than the missing-view error.
        missingId: {
            id = R.id.custom_option_heading;
            TextView customOptionHeading = ViewBindings.findChildViewById(rootView, id);
            if (customOptionHeading == null) {
                break missingId;
            }

            id = R.id.custom_option_value;
            // The found view must be an EditText or a subclass of it. A view of any other type
            // under this id fails with ClassCastException at this assignment.
            EditText customOptionValue = ViewBindings.findChildViewById(rootView, id);
            if (customOptionValue == null) {
                break missingId;
            }

            RelativeLayout filenameHeader = (RelativeLayout) rootView;

            return new ExportDialogListEntryCustomResolutionBinding((RelativeLayout) rootView,
                    customOptionHeading, customOptionValue, filenameHeader);
        }
        // This is reached only through a break, when id is the first child that was not found, for
        // example R.id.custom_option_value if only the heading exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
