/*
 * Wraps a layout whose root is a LinearLayout and which exposes no child views, so binding only
 * checks and casts the root. Inflation takes the same path as the other bindings: inflate without
 * attaching, then add to the parent only on request.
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

public final class VideoProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private VideoProgressBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.video_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoProgressBinding bind(@NonNull View rootView) {
        // Without this check the cast below would accept null and produce a binding whose
        // getRoot() returns null. A non-null root that is not a LinearLayout still fails at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new VideoProgressBinding((LinearLayout) rootView);
    }
}
