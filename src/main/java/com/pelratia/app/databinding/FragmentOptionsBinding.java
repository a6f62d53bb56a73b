/*
 * Binds the options layout, which exposes no child views: the binding holds only its LinearLayout
 * root, so inflate and bind only create or wrap that root.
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

public final class FragmentOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentOptionsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters; the root is added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOptionsBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this null check is the only validation bind makes; the
        // cast below still requires a LinearLayout root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentOptionsBinding((LinearLayout) rootView);
    }
}
