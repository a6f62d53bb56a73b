/*
 * Binds the new-settings layout, whose root must be a LinearLayout, into typed fields. Two
 * children are included layouts, so bind finds their root views and hands each one to that
 * layout's own binding class, nesting those bindings inside this one; the other two fields are
 * plain containers. inflate creates the layout and defers to bind. bind throws with the resource
 * name of the first required view it cannot find.
 */
package com.pelratia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratia.app.R;

public final class FragmentNewSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingRightSideDetailsViewBinding settingDetails;

    @NonNull
    public final SettingLeftSideListViewBinding settingList;

    @NonNull
    public final LinearLayout settingsDetailsContainer;

    @NonNull
    public final LinearLayout settingsMenuContainer;

    private FragmentNewSettingBinding(@NonNull LinearLayout rootView,
                                      @NonNull SettingRightSideDetailsViewBinding settingDetails,
                                      @NonNull SettingLeftSideListViewBinding settingList,
                                      @NonNull LinearLayout settingsDetailsContainer,
                                      @NonNull LinearLayout settingsMenuContainer) {
        this.rootView = rootView;
        this.settingDetails = settingDetails;
        this.settingList = settingList;
        this.settingsDetailsContainer = settingsDetailsContainer;
        this.settingsMenuContainer = settingsMenuContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no layout parameters from a container
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root receives layout parameters suited to it, but
        // attachToRoot is false, so the view comes back on its own; attaching, when asked, happens
        // below. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_new_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.setting_details;
            View settingDetails = ViewBindings.findChildViewById(rootView, id);
            if (settingDetails == null) {
                break missingId;
            }
            // The included layout's own bind runs at once and may throw for a view missing inside
            // it, before any later ID here is checked.
            SettingRightSideDetailsViewBinding binding_settingDetails = SettingRightSideDetailsViewBinding.bind(settingDetails);

            id = R.id.setting_list;
            View settingList = ViewBindings.findChildViewById(rootView, id);
            if (settingList == null) {
                break missingId;
            }
            SettingLeftSideListViewBinding binding_settingList = SettingLeftSideListViewBinding.bind(settingList);

            id = R.id.settings_details_container;
            LinearLayout settingsDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingsDetailsContainer == null) {
                break missingId;
            }

            id = R.id.settings_menu_container;
            LinearLayout settingsMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingsMenuContainer == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root that is not a LinearLayout raises
            // ClassCastException.
            return new FragmentNewSettingBinding((LinearLayout) rootView, binding_settingDetails,
                    binding_settingList, settingsDetailsContainer, settingsMenuContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
