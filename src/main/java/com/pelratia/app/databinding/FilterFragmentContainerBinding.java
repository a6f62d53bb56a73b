/*
 * Wraps filter_fragment_container, whose only view is a FrameLayout root exposed both through
 * getRoot() and as filterFragmentContainer. bind therefore performs no ID lookups, and only a null
 * check and a cast stand between the inflated view and the binding.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratia.app.R;

/**
 * A wrapper class for filter_fragment_container.xml
 */
public final class FilterFragmentContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as the root view, not a child inside it.
     */
    @NonNull
    public final FrameLayout filterFragmentContainer;

    private FilterFragmentContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout filterFragmentContainer) {
        this.rootView = rootView;
        this.filterFragmentContainer = filterFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters during inflation, while addView attaches the view
        // only when attachToParent is true. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.filter_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterFragmentContainerBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly; otherwise the casts below would let null through into
        // the binding's references.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than FrameLayout throws ClassCastException here.
        FrameLayout filterFragmentContainer = (FrameLayout) rootView;

        return new FilterFragmentContainerBinding((FrameLayout) rootView, filterFragmentContainer);
    }
}
