/*
 * Gives typed references to the views of the release_package_summary_fragment layout, so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every required child by id and passes them all to the private constructor. If a child
 * is missing, bind stops at the first one in its lookup order and throws a NullPointerException
 * naming that id, so a returned instance has every field set. Each field is final and is assigned
 * once, in the constructor.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * Implements ViewBinding by returning from getRoot the RelativeLayout that bind received. The
 * class is final and its constructor private, so the static methods are the only way to obtain an
 * instance.
 */
public final class ReleasePackageSummaryFragmentBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed through getRoot. bind casts the supplied view
     * to RelativeLayout and stores it here, so this is the same view object that was passed to
     * bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a plain View, so any view type carrying the header_divider id is accepted
     * without a narrower cast.
     */
    @NonNull
    public final View headerDivider;

    @NonNull
    public final ProgressBar loadProgressbar;

    @NonNull
    public final TextView loadingInfo;

    @NonNull
    public final RelativeLayout progressIndicatorContainer;

    /**
     * One of two RecyclerViews in this layout, the other being releasePackagePropertiesList. This
     * class only stores the reference and sets neither an adapter nor a layout manager on it.
     */
    @NonNull
    public final RecyclerView releasePackageActionsList;

    @NonNull
    public final Button releasePackageCloseButton;

    @NonNull
    public final TextView releasePackageComments;

    @NonNull
    public final EditText releasePackageCommentsEdit;

    @NonNull
    public final TextView releasePackageCommentsHistory;

    @NonNull
    public final RelativeLayout releasePackageCommentsLayout;

    @NonNull
    public final Button releasePackageDetailsButton;

    @NonNull
    public final TextView releasePackageName;

    @NonNull
    public final EditText releasePackageNameEdit;

    @NonNull
    public final TextView releasePackageNotes;

    @NonNull
    public final EditText releasePackageNotesEdit;

    @NonNull
    public final RecyclerView releasePackagePropertiesList;

    @NonNull
    public final LinearLayout releasePackageSummaryActions;

    @NonNull
    public final RelativeLayout releasePackageSummaryBody;

    @NonNull
    public final RelativeLayout releasePackageSummaryHeader;

    @NonNull
    public final ImageButton releasePackageWarningTitleHelp;

    @NonNull
    public final RelativeLayout releasePackageWarningTitleLayout;

    @NonNull
    public final TextView releasePackageWarningTitleText;

    @NonNull
    public final TextView shareTitleText;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. It stores each reference in the field of the same name, in parameter order.
     */
    private ReleasePackageSummaryFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull View headerDivider, @NonNull ProgressBar loadProgressbar,
            @NonNull TextView loadingInfo, @NonNull RelativeLayout progressIndicatorContainer,
            @NonNull RecyclerView releasePackageActionsList,
            @NonNull Button releasePackageCloseButton, @NonNull TextView releasePackageComments,
            @NonNull EditText releasePackageCommentsEdit,
            @NonNull TextView releasePackageCommentsHistory,
            @NonNull RelativeLayout releasePackageCommentsLayout,
            @NonNull Button releasePackageDetailsButton, @NonNull TextView releasePackageName,
            @NonNull EditText releasePackageNameEdit, @NonNull TextView releasePackageNotes,
            @NonNull EditText releasePackageNotesEdit,
            @NonNull RecyclerView releasePackagePropertiesList,
            @NonNull LinearLayout releasePackageSummaryActions,
            @NonNull RelativeLayout releasePackageSummaryBody,
            @NonNull RelativeLayout releasePackageSummaryHeader,
            @NonNull ImageButton releasePackageWarningTitleHelp,
            @NonNull RelativeLayout releasePackageWarningTitleLayout,
            @NonNull TextView releasePackageWarningTitleText, @NonNull TextView shareTitleText) {
        this.rootView = rootView;
        this.headerDivider = headerDivider;
        this.loadProgressbar = loadProgressbar;
        this.loadingInfo = loadingInfo;
        this.progressIndicatorContainer = progressIndicatorContainer;
        this.releasePackageActionsList = releasePackageActionsList;
        this.releasePackageCloseButton = releasePackageCloseButton;
        this.releasePackageComments = releasePackageComments;
        this.releasePackageCommentsEdit = releasePackageCommentsEdit;
        this.releasePackageCommentsHistory = releasePackageCommentsHistory;
        this.releasePackageCommentsLayout = releasePackageCommentsLayout;
        this.releasePackageDetailsButton = releasePackageDetailsButton;
        this.releasePackageName = releasePackageName;
        this.releasePackageNameEdit = releasePackageNameEdit;
        this.releasePackageNotes = releasePackageNotes;
        this.releasePackageNotesEdit = releasePackageNotesEdit;
        this.releasePackagePropertiesList = releasePackagePropertiesList;
        this.releasePackageSummaryActions = releasePackageSummaryActions;
        this.releasePackageSummaryBody = releasePackageSummaryBody;
        this.releasePackageSummaryHeader = releasePackageSummaryHeader;
        this.releasePackageWarningTitleHelp = releasePackageWarningTitleHelp;
        this.releasePackageWarningTitleLayout = releasePackageWarningTitleLayout;
        this.releasePackageWarningTitleText = releasePackageWarningTitleText;
        this.shareTitleText = shareTitleText;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates to the three-argument overload with a null parent and no attachment, so no
     * container-derived layout parameters are generated for the root.
     */
    @NonNull
    public static ReleasePackageSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReleasePackageSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build layout parameters for the root from that container, and
        // attachment is done explicitly on the next lines.
        View root = inflater.inflate(R.layout.release_package_summary_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException. When it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a child is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and each writes its id into id before searching. When a lookup
     * returns null, the labelled block is left with id still naming that view. For example, if
     * header_divider is found but load_progressbar is not, the second break leaves id equal to
     * R.id.load_progressbar. Only that name appears in the exception, and the later ids are never
     * checked.
     */
    @NonNull
    public static ReleasePackageSummaryFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the single exit for every failed lookup. Falling out of it leads
        // to the throw below, while success returns from inside it.
        missingId: {
            id = R.id.header_divider;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches. The result is cast to the
            // declared local type, so a view of another class under this id raises
            // ClassCastException rather than the missing-view error.
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.load_progressbar;
            ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (loadProgressbar == null) {
                break missingId;
            }

            id = R.id.loading_info;
            TextView loadingInfo = ViewBindings.findChildViewById(rootView, id);
            if (loadingInfo == null) {
                break missingId;
            }

            id = R.id.progress_indicator_container;
            RelativeLayout progressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicatorContainer == null) {
                break missingId;
            }

            id = R.id.release_package_actions_list;
            RecyclerView releasePackageActionsList = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageActionsList == null) {
                break missingId;
            }

            id = R.id.release_package_close_button;
            Button releasePackageCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageCloseButton == null) {
                break missingId;
            }

            id = R.id.release_package_comments;
            TextView releasePackageComments = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageComments == null) {
                break missingId;
            }

            id = R.id.release_package_comments_edit;
            EditText releasePackageCommentsEdit = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageCommentsEdit == null) {
                break missingId;
            }

            id = R.id.release_package_comments_history;
            TextView releasePackageCommentsHistory = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageCommentsHistory == null) {
                break missingId;
            }

            id = R.id.release_package_comments_layout;
            RelativeLayout releasePackageCommentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageCommentsLayout == null) {
                break missingId;
            }

            id = R.id.release_package_details_button;
            Button releasePackageDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageDetailsButton == null) {
                break missingId;
            }

            id = R.id.release_package_name;
            TextView releasePackageName = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageName == null) {
                break missingId;
            }

            id = R.id.release_package_name_edit;
            EditText releasePackageNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageNameEdit == null) {
                break missingId;
            }

            id = R.id.release_package_notes;
            TextView releasePackageNotes = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageNotes == null) {
                break missingId;
            }

            id = R.id.release_package_notes_edit;
            EditText releasePackageNotesEdit = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageNotesEdit == null) {
                break missingId;
            }

            id = R.id.release_package_properties_list;
            RecyclerView releasePackagePropertiesList = ViewBindings.findChildViewById(rootView, id);
            if (releasePackagePropertiesList == null) {
                break missingId;
            }

            id = R.id.release_package_summary_actions;
            LinearLayout releasePackageSummaryActions = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageSummaryActions == null) {
                break missingId;
            }

            id = R.id.release_package_summary_body;
            RelativeLayout releasePackageSummaryBody = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageSummaryBody == null) {
                break missingId;
            }

            id = R.id.release_package_summary_header;
            RelativeLayout releasePackageSummaryHeader = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageSummaryHeader == null) {
                break missingId;
            }

            id = R.id.release_package_warning_title_help;
            ImageButton releasePackageWarningTitleHelp = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageWarningTitleHelp == null) {
                break missingId;
            }

            id = R.id.release_package_warning_title_layout;
            RelativeLayout releasePackageWarningTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageWarningTitleLayout == null) {
                break missingId;
            }

            id = R.id.release_package_warning_title_text;
            TextView releasePackageWarningTitleText = ViewBindings.findChildViewById(rootView, id);
            if (releasePackageWarningTitleText == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all 23 children were found.
            id = R.id.share_title_text;
            TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
            if (shareTitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a RelativeLayout. The 23
            // children reach the constructor in the same order as the fields.
            return new ReleasePackageSummaryFragmentBinding((RelativeLayout) rootView, headerDivider,
                    loadProgressbar, loadingInfo, progressIndicatorContainer,
                    releasePackageActionsList, releasePackageCloseButton, releasePackageComments,
                    releasePackageCommentsEdit, releasePackageCommentsHistory,
                    releasePackageCommentsLayout, releasePackageDetailsButton, releasePackageName,
                    releasePackageNameEdit, releasePackageNotes, releasePackageNotesEdit,
                    releasePackagePropertiesList, releasePackageSummaryActions,
                    releasePackageSummaryBody, releasePackageSummaryHeader,
                    releasePackageWarningTitleHelp, releasePackageWarningTitleLayout,
                    releasePackageWarningTitleText, shareTitleText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so the message shows a readable resource name instead of a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout mismatch surfaces as a NullPointerException, not as a resource or state
        // exception, so callers that catch errors from bind must expect this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
