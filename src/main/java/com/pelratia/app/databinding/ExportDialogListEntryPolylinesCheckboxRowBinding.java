/*
 * Wraps the export row for the polylines option, a checkbox with a label inside a RelativeLayout
 * root, as typed fields. inflate builds the view and calls bind. bind finds the checkbox, treats
 * the root as the container, then finds the label. If a child is missing, bind stops there and
 * throws a NullPointerException naming that id. A binding is returned only when both children
 * exist.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

// Binding for res/layout/export_dialog_list_entry_polylines_checkbox_row.xml
public final class ExportDialogListEntryPolylinesCheckboxRowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CheckBox exportPolylines;

    /**
     * This holds the cast root, so it is the same view returned by getRoot.
     */
    public final RelativeLayout exportPolylinesContainer;

    public final TextView exportPolylinesLabel;

    private ExportDialogListEntryPolylinesCheckboxRowBinding(RelativeLayout rootView,
            CheckBox exportPolylines, RelativeLayout exportPolylinesContainer,
            TextView exportPolylinesLabel) {
        this.rootView = rootView;
        this.exportPolylines = exportPolylines;
        this.exportPolylinesContainer = exportPolylinesContainer;
        this.exportPolylinesLabel = exportPolylinesLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportDialogListEntryPolylinesCheckboxRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached to anything and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportDialogListEntryPolylinesCheckboxRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The addView below does it, and it requires
        // parent to be non-null whenever attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.export_dialog_list_entry_polylines_checkbox_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExportDialogListEntryPolylinesCheckboxRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.export_polylines;
            // The result must be a CheckBox. A view of another type under this id throws
            // ClassCastException here rather than the missing-view exception.
            CheckBox exportPolylines = ViewBindings.findChildViewById(rootView, id);
            if (exportPolylines == null) {
                break missingId;
            }

            // The root is cast only after the checkbox is found, so a root of the wrong type
            // surfaces after that lookup.
            RelativeLayout exportPolylinesContainer = (RelativeLayout) rootView;

            id = R.id.export_polylines_label;
            TextView exportPolylinesLabel = ViewBindings.findChildViewById(rootView, id);
            if (exportPolylinesLabel == null) {
                break missingId;
            }

            return new ExportDialogListEntryPolylinesCheckboxRowBinding((RelativeLayout) rootView,
                    exportPolylines, exportPolylinesContainer, exportPolylinesLabel);
        }
        // id here is the first lookup that failed, for example R.id.export_polylines_label if the
        // checkbox exists but the label does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
