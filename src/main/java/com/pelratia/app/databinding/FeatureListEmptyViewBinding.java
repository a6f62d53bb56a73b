/*
 * Wraps feature_list_empty_view, whose root LinearLayout is itself the emptyRowContainer view. The
 * binding therefore needs no child lookups, and getRoot() and emptyRowContainer refer to the same
 * object.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

/**
 * A wrapper class for feature_list_empty_view.xml
 */
public final class FeatureListEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyRowContainer;

    private FeatureListEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyRowContainer) {
        this.rootView = rootView;
        this.emptyRowContainer = emptyRowContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true the view is added here and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.feature_list_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureListEmptyViewBinding bind(@NonNull View rootView) {
        // This null check takes the place of the ID lookups other bindings use. Without it, a null
        // root would cast to null and yield a binding holding null references.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, so a root that is not a LinearLayout throws
        // ClassCastException here.
        LinearLayout emptyRowContainer = (LinearLayout) rootView;

        return new FeatureListEmptyViewBinding((LinearLayout) rootView, emptyRowContainer);
    }
}
