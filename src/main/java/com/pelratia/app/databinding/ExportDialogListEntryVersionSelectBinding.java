/*
 * Holds typed references to the version-select entry of the export list. The entry has a row with
 * an icon, a title and a selection text, plus an always-use-latest switch with its label, each in
 * its own RelativeLayout container. inflate builds the layout and passes its root to bind. bind
 * looks up seven children by id, in the order label, switch, latest container, select container,
 * icon, selection, title, with the root cast placed between icon and selection. The root itself
 * serves as the row container. The first child that cannot be found ends bind with a
 * NullPointerException that names its id.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

// Binding for res/layout/export_dialog_list_entry_version_select.xml
public final class ExportDialogListEntryVersionSelectBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView alwaysUseLatestLabel;

    public final Switch alwaysUseLatestSwitch;

    /**
     * This container is found by id under the root. It must be a descendant of the root, not the
     * root itself.
     */
    public final RelativeLayout exportListAlwaysUseLatestContainer;

    /**
     * This is also a RelativeLayout found by id. If that id sits on the root or a view of another
     * type, the lookup fails or the cast throws.
     */
    public final RelativeLayout exportListVersionSelectContainer;

    public final ImageView exportListVersionSelectIcon;

    /**
     * Unlike the two containers above, this field is the root view, the same object that getRoot
     * returns.
     */
    public final RelativeLayout exportListVersionSelectRowContainer;

    public final TextView exportListVersionSelectSelection;

    public final TextView exportListVersionSelectTitle;

    private ExportDialogListEntryVersionSelectBinding(RelativeLayout rootView,
            TextView alwaysUseLatestLabel, Switch alwaysUseLatestSwitch,
            RelativeLayout exportListAlwaysUseLatestContainer,
            RelativeLayout exportListVersionSelectContainer,
            ImageView exportListVersionSelectIcon,
            RelativeLayout exportListVersionSelectRowContainer,
            TextView exportListVersionSelectSelection,
            TextView exportListVersionSelectTitle) {
        this.rootView = rootView;
        this.alwaysUseLatestLabel = alwaysUseLatestLabel;
        this.alwaysUseLatestSwitch = alwaysUseLatestSwitch;
        this.exportListAlwaysUseLatestContainer = exportListAlwaysUseLatestContainer;
        this.exportListVersionSelectContainer = exportListVersionSelectContainer;
        this.exportListVersionSelectIcon = exportListVersionSelectIcon;
        this.exportListVersionSelectRowContainer = exportListVersionSelectRowContainer;
        this.exportListVersionSelectSelection = exportListVersionSelectSelection;
        this.exportListVersionSelectTitle = exportListVersionSelectTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportDialogListEntryVersionSelectBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportDialogListEntryVersionSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params fit it. Attaching is done by
        // addView below, so attachToParent true with a null parent fails there.
        @NonNull View root = inflater.inflate(R.layout.export_dialog_list_entry_version_select,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExportDialogListEntryVersionSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before each of the seven lookups, so a break leaves the missing one in
        // it. For example, if every view through the icon is found but the selection is not, id is
        // R.id.export_list_version_select_selection.
        missingId: {
            id = R.id.always_use_latest_label;
            TextView alwaysUseLatestLabel = ViewBindings.findChildViewById(rootView, id);
            if (alwaysUseLatestLabel == null) {
                break missingId;
            }

            id = R.id.always_use_latest_switch;
            // This uses android.widget.Switch. A SwitchCompat or another widget under this id
            // throws ClassCastException unless it extends Switch.
            Switch alwaysUseLatestSwitch = ViewBindings.findChildViewById(rootView, id);
            if (alwaysUseLatestSwitch == null) {
                break missingId;
            }

            id = R.id.export_list_always_use_latest_container;
            // The lookup's generic return type lets the result be assigned as a RelativeLayout. A
            // container of a different layout type fails with ClassCastException, not with the
            // missing-view error.
            RelativeLayout exportListAlwaysUseLatestContainer = ViewBindings.findChildViewById(rootView, id);
            if (exportListAlwaysUseLatestContainer == null) {
                break missingId;
            }

            id = R.id.export_list_version_select_container;
            RelativeLayout exportListVersionSelectContainer = ViewBindings.findChildViewById(rootView, id);
            if (exportListVersionSelectContainer == null) {
                break missingId;
            }

            id = R.id.export_list_version_select_icon;
            ImageView exportListVersionSelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (exportListVersionSelectIcon == null) {
                break missingId;
            }

            // The root cast sits after five successful lookups, so a root that is not a
            // RelativeLayout is only detected once those children exist.
            RelativeLayout exportListVersionSelectRowContainer = (RelativeLayout) rootView;

            id = R.id.export_list_version_select_selection;
            TextView exportListVersionSelectSelection = ViewBindings.findChildViewById(rootView, id);
            if (exportListVersionSelectSelection == null) {
                break missingId;
            }

            id = R.id.export_list_version_select_title;
            TextView exportListVersionSelectTitle = ViewBindings.findChildViewById(rootView, id);
            if (exportListVersionSelectTitle == null) {
                break missingId;
            }

            return new ExportDialogListEntryVersionSelectBinding((RelativeLayout) rootView, alwaysUseLatestLabel, alwaysUseLatestSwitch, exportListAlwaysUseLatestContainer, exportListVersionSelectContainer, exportListVersionSelectIcon, exportListVersionSelectRowContainer, exportListVersionSelectSelection, exportListVersionSelectTitle);
        }
        // This path is reached only through a break. The full resource name of id tells which of
        // the seven children was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
