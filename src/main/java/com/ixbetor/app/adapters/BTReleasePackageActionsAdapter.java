/*
 * Shows workflow actions as a row of equally wide buttons, each coloured by its action's UI hint
 * and enabled or dimmed according to flags set by the owner. Clicking an enabled button passes
 * that action's string to WorkflowActionCallback. setRequiredPropertiesEmpty and
 * setNoPropertyModified redraw every row when their value changes. setEnabled,
 * setReleasePackageHasErrors and setPropertyStateMap only store the value, which shows on the next
 * bind. The click listener checks enabled_ at click time, so setEnabled(false) blocks callbacks
 * even before any rebind.
 */
package com.ixbetor.app.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTWorkflowAction;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionButtonBinding;

import java.util.List;
import java.util.Map;

public class BTReleasePackageActionsAdapter extends RecyclerView.Adapter<BTBaseRecyclerViewHolder> {

    public interface WorkflowActionCallback {
        void performAction(String action);
    }

    /**
     * Holds the binding and the action string of the row it is currently bound to; holders are
     * recycled, so the action is replaced on every bind.
     */
    public class ActionViewHolder extends BTBaseRecyclerViewHolder {

        private ActionButtonBinding binding_;
        private String action_;

        public ActionViewHolder(ActionButtonBinding binding) {
            super(binding.getRoot());
            binding_ = binding;

            binding_.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // enabled_ is read from the adapter when the click happens, not captured at
                    // bind time.
                    if (callback_ != null && enabled_) {
                        callback_.performAction(action_);
                    }
                }
            });
        }

        public void setAction(String action) {
            this.action_ = action;
        }
    }

    private List<BTWorkflowAction> actions_;
    private WorkflowActionCallback callback_;
    private boolean enabled_;
    private boolean releasePackageHasErrors_;
    private boolean requiredPropertiesEmpty_;
    private boolean noPropertyModified_;
    private int baseButtonColor;
    private int dangerButtonColor;
    private int successButtonColor;
    private int enabledButtonTextColor;
    private int disabledButtonTextColor;
    private Map<String, Boolean> propertyStateMap_;

    public BTReleasePackageActionsAdapter(List<BTWorkflowAction> actions, WorkflowActionCallback callback) {
        actions_ = actions;
        callback_ = callback;
        // Buttons start enabled; the error and property flags start false.
        enabled_ = true;

        // Colours are resolved once from application resources here instead of on every bind.
        Resources res = BTApplication.getContext().getResources();
        baseButtonColor = res.getColor(R.color.onshape_blue_medium);
        dangerButtonColor = res.getColor(R.color.onshape_red);
        successButtonColor = res.getColor(R.color.onshape_green_medium);
        enabledButtonTextColor = res.getColor(R.color.white);
        disabledButtonTextColor = res.getColor(R.color.grey_light);
    }

    public void setEnabled(boolean enabled) {
        enabled_ = enabled;
    }

    public void setReleasePackageHasErrors(boolean hasErrors) {
        releasePackageHasErrors_ = hasErrors;
    }

    public void setRequiredPropertiesEmpty(boolean requiredPropertiesEmpty) {
        // Only a real change triggers a full redraw, so setting the same value repeatedly does not
        // rebind every row.
        if (requiredPropertiesEmpty_ != requiredPropertiesEmpty) {
            requiredPropertiesEmpty_ = requiredPropertiesEmpty;
            notifyDataSetChanged();
        }
    }

    public void setNoPropertyModified(boolean noPropertyModified) {
        if (noPropertyModified_ != noPropertyModified) {
            noPropertyModified_ = noPropertyModified;
            notifyDataSetChanged();
        }
    }

    /**
     * Storing a new map does not redraw; its states apply when rows are next bound.
     */
    public void setPropertyStateMap(Map<String, Boolean> propertyStateMap) {
        propertyStateMap_ = propertyStateMap;
    }
    
    @Override
    public int getItemCount() {
        return actions_.size();
    }

    private BTWorkflowAction getItem(int position) {
        // A position past the end yields null instead of an index exception.
        if (position >= getItemCount()) {
            return null;
        }
        return actions_.get(position);
    }

    @Override
    public BTBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ActionButtonBinding binding = ActionButtonBinding.inflate(layoutInflater, parent, false);

        // Scale width to fit the number of buttons
        int width = parent.getMeasuredWidth() / getItemCount();
        // For example, a parent measured at 900 px with three actions gives each button 300 px;
        // integer division drops any remainder.
        binding.getRoot().getLayoutParams().width = width;

        return new ActionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BTBaseRecyclerViewHolder viewHolder, int position) {
        BTWorkflowAction action = getItem(position);

        ActionViewHolder actionViewHolder = (ActionViewHolder) viewHolder;

        actionViewHolder.binding_.actionButton.setText(action.getLabel());

        // A missing or unrecognised hint keeps the base colour, and the explicit "base" branch
        // gives the same result.
        int backgroundColor = baseButtonColor;
        if ("danger".equals(action.getUiHint())) {
            backgroundColor = dangerButtonColor;
        } else if ("success".equals(action.getUiHint())) {
            backgroundColor = successButtonColor;
        } else if ("base".equals(action.getUiHint())) {
            backgroundColor = baseButtonColor;
        }

        actionViewHolder.binding_.actionButton.setBackgroundColor(backgroundColor);

        boolean isEnabled;
        // Apply actions depend only on the global flag and on some property having been modified;
        // the error and required-property rules below do not apply to them.
        if (action.isApplyAction()) {
            isEnabled = enabled_ && !noPropertyModified_;
        } else {
            isEnabled = enabled_ && !releasePackageHasErrors_;
            // Actions marked always-allow skip this check, while every other action stays disabled
            // while required properties are empty.
            if (isEnabled && !action.isAlwaysAllow()) {
                isEnabled = !requiredPropertiesEmpty_;
            }
            if (isEnabled && propertyStateMap_ != null && action.getRequiredProperties() != null &&
                    action.getRequiredProperties().size() > 0) {
                // Any required property whose map entry is true disables the button: with required
                // ids a and b and a map of a false, b true, the loop disables the button at b and
                // stops.
                for (String propertyId : action.getRequiredProperties()) {
                    if (propertyStateMap_.get(propertyId)) {
                        isEnabled = false;
                        break;
                    }
                }
            }
        }

        actionViewHolder.binding_.actionButton.setEnabled(isEnabled);
        // Disabled buttons are dimmed to 60% opacity and given the lighter text colour, as well as
        // being made non-clickable.
        actionViewHolder.binding_.actionButton.setAlpha(isEnabled ? 1.0f : 0.6f);
        actionViewHolder.binding_.actionButton.setTextColor(isEnabled ? enabledButtonTextColor : disabledButtonTextColor);

        // The action is stored so the click listener sends this row's current action rather than
        // one left from a recycled row.
        actionViewHolder.setAction(action.getAction());
    }
}
