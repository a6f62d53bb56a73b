/*
 * Gives typed fields for the export row that toggles hiding inspection, made of a checkbox and a
 * label inside a RelativeLayout root. inflate builds the layout and passes the root to bind. bind
 * looks up the checkbox, reuses the root as the container, then looks up the label. If either
 * child is missing it throws a NullPointerException naming the first absent id. Otherwise it
 * returns a binding whose fields never change.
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

// Binding for res/layout/export_dialog_list_entry_hide_inspection_checkbox_row.xml
public final class ExportDialogListEntryHideInspectionCheckboxRowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CheckBox exportHideInspection;

    /**
     * This points to the root view, the same instance getRoot returns, not to a child found by id.
     */
    public final RelativeLayout exportHideInspectionContainer;

    public final TextView exportHideInspectionLabel;

    private ExportDialogListEntryHideInspectionCheckboxRowBinding(RelativeLayout rootView,
            CheckBox exportHideInspection, RelativeLayout exportHideInspectionContainer,
            TextView exportHideInspectionLabel) {
        this.rootView = rootView;
        this.exportHideInspection = exportHideInspection;
        this.exportHideInspectionContainer = exportHideInspectionContainer;
        this.exportHideInspectionLabel = exportHideInspectionLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportDialogListEntryHideInspectionCheckboxRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means no container supplies layout params, and the returned root is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportDialogListEntryHideInspectionCheckboxRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true, the root is attached
        // by the addView call below, which would fail if parent is null.
        @NonNull View root = inflater.inflate(R.layout.export_dialog_list_entry_hide_inspection_checkbox_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExportDialogListEntryHideInspectionCheckboxRowBinding bind(
            @NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.export_hide_inspection;
            // The view with this id must be a CheckBox or a subclass of it. Otherwise this
            // assignment throws ClassCastException instead of reporting a missing view.
            CheckBox exportHideInspection = ViewBindings.findChildViewById(rootView, id);
            if (exportHideInspection == null) {
                break missingId;
            }

            // Casting here, after the checkbox is found, means a root that is not a RelativeLayout
            // throws ClassCastException only once that lookup has succeeded.
            RelativeLayout exportHideInspectionContainer = (RelativeLayout) rootView;

            id = R.id.export_hide_inspection_label;
            TextView exportHideInspectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (exportHideInspectionLabel == null) {
                break missingId;
            }

            return new ExportDialogListEntryHideInspectionCheckboxRowBinding((RelativeLayout) rootView, exportHideInspection, exportHideInspectionContainer, exportHideInspectionLabel);
        }
        // Reached only by a break. At that point id is the first lookup that returned null, for
        // example R.id.export_hide_inspection_label when only the checkbox exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
