/*
 * A four-button bar for a box selection. Each tap on confirm, partially contain, fully contain or
 * cancel posts a BTBoxSelectOptionsEvent with code 0, 1, 2 or 3 on the application bus. The
 * containment choice lives in isFullyContained_, is shown as the selected state of the two contain
 * buttons and survives recreation through the saved bundle. While resumed, the fragment listens
 * for BTBoxSelectEnableBarEvent, which enables or disables all four buttons at once.
 */
package com.ixbetor.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTBoxSelectEnableBarEvent;
import com.ixbetor.app.events.BTBoxSelectOptionsEvent;
import com.ixbetor.app.utils.ViewUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentBoxSelectTabsBinding;
import com.squareup.otto.Subscribe;

public class BTBoxSelectFragment extends BTBaseFragment {

    public static final String TAG = "BTBoxSelectFragment";

    private static final String IS_BOX_SELECT_FULLY_CONTAINED = "IS_BOX_SELECT_FULLY_CONTAINED";

    /**
     * Starts as fully contained, so a fresh bar shows the fully contain button selected.
     */
    private boolean isFullyContained_ = true;
    FragmentBoxSelectTabsBinding binding_;

    public static BTBoxSelectFragment newInstance() {
        BTBoxSelectFragment fragment = new BTBoxSelectFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding_ = FragmentBoxSelectTabsBinding.inflate(layoutInflater, container, false);
        setViewListeners();
        return binding_.getRoot();
    }

    private void setViewListeners() {
        // Option values: 0 confirm, 1 partially contain, 2 fully contain, 3 cancel
        binding_.cancel.setOnClickListener((view) -> {
            // Cancel and confirm disable the whole bar before posting, so later taps do nothing
            // until an enable event turns the buttons back on.
            binding_.cancel.setEnabled(false);
            binding_.partiallyContainButton.setEnabled(false);
            binding_.fullyContainButton.setEnabled(false);
            binding_.confirm.setEnabled(false);
            BTApplication.bus.post(new BTBoxSelectOptionsEvent(3));
        });

        binding_.confirm.setOnClickListener((view) -> {
            binding_.cancel.setEnabled(false);
            binding_.partiallyContainButton.setEnabled(false);
            binding_.fullyContainButton.setEnabled(false);
            binding_.confirm.setEnabled(false);
            BTApplication.bus.post(new BTBoxSelectOptionsEvent(0));
        });

        binding_.partiallyContainButton.setOnClickListener(view -> {
            // The choice is saved in the field first, so onSaveInstanceState keeps it, and the
            // selected states are updated before the event goes out.
            isFullyContained_ = false;
            adjustImageButtons(isFullyContained_);
            BTApplication.bus.post(new BTBoxSelectOptionsEvent(1));
        });

        binding_.fullyContainButton.setOnClickListener(view -> {
            isFullyContained_ = true;
            adjustImageButtons(isFullyContained_);
            BTApplication.bus.post(new BTBoxSelectOptionsEvent(2));
        });

        //Display tooltips on long press of these buttons
        binding_.cancel.setOnLongClickListener((view) -> {
            ViewUtils.showToolTip(view, R.string.cancel);
            return true;
        });
        binding_.confirm.setOnLongClickListener((view) -> {
            ViewUtils.showToolTip(view, R.string.confirm);
            return true;
        });
        binding_.fullyContainButton.setOnLongClickListener((view) -> {
            ViewUtils.showToolTip(view, R.string.fully_contain);
            return true;
        });
        binding_.partiallyContainButton.setOnLongClickListener((view) -> {
            ViewUtils.showToolTip(view, R.string.partially_contain);
            return true;
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            isFullyContained_ = savedInstanceState.getBoolean(IS_BOX_SELECT_FULLY_CONTAINED);
        }
        // This runs after onCreateView, so the binding exists. It uses the restored value, or true
        // when there is no bundle.
        adjustImageButtons(isFullyContained_);
    }

    /**
     * The two contain buttons are always set to opposite selected states, so exactly one appears
     * chosen.
     */
    private void adjustImageButtons(boolean isFullyContained) {
        binding_.fullyContainButton.setSelected(isFullyContained);
        binding_.partiallyContainButton.setSelected(!isFullyContained);
    }

    @Override
    public void onResume() {
        super.onResume();
        BTApplication.bus.register(this);
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause pairs with the registration in onResume. Enable
        // events therefore reach the bar only while it is resumed and its binding is set.
        BTApplication.bus.unregister(this);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_BOX_SELECT_FULLY_CONTAINED, isFullyContained_);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onBoxSelectEnableBarEvent(BTBoxSelectEnableBarEvent event) {
        // One flag sets all four buttons together; the selected containment state stays as it was.
        binding_.cancel.setEnabled(event.enable_);
        binding_.partiallyContainButton.setEnabled(event.enable_);
        binding_.fullyContainButton.setEnabled(event.enable_);
        binding_.confirm.setEnabled(event.enable_);
    }
}
