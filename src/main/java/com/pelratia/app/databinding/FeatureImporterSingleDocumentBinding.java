/*
 * Wraps the feature_importer_single_document layout, whose LinearLayout root holds a ListView and
 * two included sub-layouts. Each included sub-layout is exposed as its own binding object rather
 * than as a plain view. inflate creates the view tree and hands it to bind. bind finds each child
 * by ID, and for the two includes it finds the include's root view and passes it to that binding
 * class's own bind, which performs its own lookups. A view missing at this level aborts with a
 * NullPointerException that names the missing ID.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

/**
 * A wrapper class for feature_importer_single_document.xml
 */
public final class FeatureImporterSingleDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView featuresListView;

    /**
     * Built by ImporterLoadingFeedbackBinding.bind from the view with ID
     * layout_import_loading_feedback, so its child views are reached through this object.
     */
    @NonNull
    public final ImporterLoadingFeedbackBinding layoutImportLoadingFeedback;

    @NonNull
    public final ImporterSearchBarBinding layoutImportSearchBar;

    private FeatureImporterSingleDocumentBinding(@NonNull LinearLayout rootView,
                                                 @NonNull ListView featuresListView,
                                                 @NonNull ImporterLoadingFeedbackBinding layoutImportLoadingFeedback,
                                                 @NonNull ImporterSearchBarBinding layoutImportSearchBar) {
        this.rootView = rootView;
        this.featuresListView = featuresListView;
        this.layoutImportLoadingFeedback = layoutImportLoadingFeedback;
        this.layoutImportSearchBar = layoutImportSearchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureImporterSingleDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureImporterSingleDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent only for layout parameters; the attach happens separately so
        // the parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.feature_importer_single_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureImporterSingleDocumentBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out of this block, leaving id set to the ID that
        // failed for the message below.
        missingId: {
            id = R.id.features_list_view;
            ListView featuresListView = ViewBindings.findChildViewById(rootView, id);
            if (featuresListView == null) {
                break missingId;
            }

            id = R.id.layout_import_loading_feedback;
            View layoutImportLoadingFeedback = ViewBindings.findChildViewById(rootView, id);
            if (layoutImportLoadingFeedback == null) {
                break missingId;
            }
            // The nested bind runs before the search bar is looked up. A fault inside the
            // loading-feedback layout therefore surfaces from that class's bind, not from this
            // method's missing-ID message.
            ImporterLoadingFeedbackBinding binding_layoutImportLoadingFeedback = ImporterLoadingFeedbackBinding.bind(layoutImportLoadingFeedback);

            id = R.id.layout_import_search_bar;
            View layoutImportSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutImportSearchBar == null) {
                break missingId;
            }
            // The included search bar is bound the same way, only after its root view was found
            // under layout_import_search_bar.
            ImporterSearchBarBinding binding_layoutImportSearchBar = ImporterSearchBarBinding.bind(layoutImportSearchBar);

            // Casting the root to LinearLayout throws ClassCastException if the layout's root
            // changes type.
            return new FeatureImporterSingleDocumentBinding((LinearLayout) rootView, featuresListView,
                    binding_layoutImportLoadingFeedback, binding_layoutImportSearchBar);
        }
        // Turns the numeric ID left over from the failed lookup into its resource name, such as
        // id/features_list_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
