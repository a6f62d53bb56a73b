/*
 * Binds the warning row of the export list, an icon and a text inside a RelativeLayout root.
 * inflate creates the view and calls bind. bind first casts the root as the row container, then
 * finds the icon and the text in that order. It throws a NullPointerException that names the first
 * id it cannot find, and otherwise returns a binding with all three views set.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

// Binding for res/layout/export_dialog_list_entry_mesh_warning_row.xml
public final class ExportDialogListEntryMeshWarningRowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * This is the root view itself, so this field, rootView and getRoot all refer to one object.
     */
    public final RelativeLayout exportListEntryTextRowContainer;

    public final ImageView meshWarningIcon;

    public final TextView meshWarningText;

    private ExportDialogListEntryMeshWarningRowBinding(RelativeLayout rootView,
            RelativeLayout exportListEntryTextRowContainer, ImageView meshWarningIcon,
            TextView meshWarningText) {
        this.rootView = rootView;
        this.exportListEntryTextRowContainer = exportListEntryTextRowContainer;
        this.meshWarningIcon = meshWarningIcon;
        this.meshWarningText = meshWarningText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportDialogListEntryMeshWarningRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportDialogListEntryMeshWarningRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to make layout params for the root. Attaching happens through
        // addView and needs a non-null parent when attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.export_dialog_list_entry_mesh_warning_row,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExportDialogListEntryMeshWarningRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Because id is set before each lookup, a break leaves it at the failing one. For example,
        // if the icon is found and the text is not, id is R.id.mesh_warning_text.
        missingId: {
            // The cast comes first, so a root of the wrong type fails with ClassCastException
            // before any child is checked.
            RelativeLayout exportListEntryTextRowContainer = (RelativeLayout) rootView;

            id = R.id.mesh_warning_icon;
            ImageView meshWarningIcon = ViewBindings.findChildViewById(rootView, id);
            if (meshWarningIcon == null) {
                break missingId;
            }

            id = R.id.mesh_warning_text;
            TextView meshWarningText = ViewBindings.findChildViewById(rootView, id);
            if (meshWarningText == null) {
                break missingId;
            }

            return new ExportDialogListEntryMeshWarningRowBinding((RelativeLayout) rootView,
                    exportListEntryTextRowContainer, meshWarningIcon, meshWarningText);
        }
        // The resource name is looked up from the int id only on this failure path, to build the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
