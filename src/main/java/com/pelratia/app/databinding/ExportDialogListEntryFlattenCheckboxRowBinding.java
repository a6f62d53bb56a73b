/*
 * Exposes the views of the flatten option row in the export list, a checkbox and its label inside
 * a RelativeLayout root. inflate creates the view and calls bind. bind finds the checkbox, casts
 * the root to serve as the container, then finds the label. It builds the binding only if both
 * children exist, and otherwise throws a NullPointerException that names the first missing id.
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

// Binding for res/layout/export_dialog_list_entry_flatten_checkbox_row.xml
public final class ExportDialogListEntryFlattenCheckboxRowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CheckBox exportFlatten;

    /**
     * This is identical to rootView, because bind reuses the cast root as the container.
     */
    public final RelativeLayout exportFlattenContainer;

    public final TextView exportFlattenLabel;

    private ExportDialogListEntryFlattenCheckboxRowBinding(RelativeLayout rootView,
            CheckBox exportFlatten, RelativeLayout exportFlattenContainer,
            TextView exportFlattenLabel) {
        this.rootView = rootView;
        this.exportFlatten = exportFlatten;
        this.exportFlattenContainer = exportFlattenContainer;
        this.exportFlattenLabel = exportFlattenLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportDialogListEntryFlattenCheckboxRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportDialogListEntryFlattenCheckboxRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives layout params that match the parent.
        // Adding the view is done separately below and needs a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.export_dialog_list_entry_flatten_checkbox_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExportDialogListEntryFlattenCheckboxRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each search, so when the label is missing the exit happens with id
        // equal to R.id.export_flatten_label, while a missing checkbox leaves R.id.export_flatten.
        missingId: {
            id = R.id.export_flatten;
            CheckBox exportFlatten = ViewBindings.findChildViewById(rootView, id);
            if (exportFlatten == null) {
                break missingId;
            }

            // The root cast comes after the checkbox lookup, so a wrong root type is detected only
            // when the checkbox is present.
            RelativeLayout exportFlattenContainer = (RelativeLayout) rootView;

            id = R.id.export_flatten_label;
            TextView exportFlattenLabel = ViewBindings.findChildViewById(rootView, id);
            if (exportFlattenLabel == null) {
                break missingId;
            }

            return new ExportDialogListEntryFlattenCheckboxRowBinding((RelativeLayout) rootView,
                    exportFlatten, exportFlattenContainer, exportFlattenLabel);
        }
        // The int id is resolved to its full resource name so that the exception text identifies
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
