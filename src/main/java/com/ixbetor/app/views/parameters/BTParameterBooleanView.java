/*
 * Shows a boolean parameter as a switch, or as a read-only title and On/Off text. When the feature
 * model reports group children for it, the view also adds an expand toggle and a child list below.
 * The switch writes the value into the model and asks the feature model to update its parameters,
 * and onParameterUpdated pulls the value back in. The switch handler, the toggle handler and
 * refreshGroupUi all share one groupState_ object, which refreshGroupUi hands to
 * BTParameterGroupHelper together with the three group views. Expanded state is read and written
 * by parameter id and is forced off whenever the value is false.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.models.parameter.BTBooleanParameterModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterBooleanBinding;

public class BTParameterBooleanView extends BTParameterBaseView {

    private ParameterBooleanBinding binding_;
    private final Context context_;

    /**
     * Expanded flag for the child group; the same instance goes to BTParameterGroupHelper.refresh,
     * so this view and the helper see one value.
     */
    private final BTParameterGroupHelper.State groupState_ = new BTParameterGroupHelper.State();

    public BTParameterBooleanView(Context context) {
        super(context);
        context_ = context;
    }

    @Override
    protected void initView() {
        binding_ = ParameterBooleanBinding.inflate(LayoutInflater.from(getContext()));
        // parameterChangingProgrammatically screens out the callback fired when onParameterUpdated
        // sets the switch, so pushing a model value in does not write it back or call
        // updateParameters again. View-only mode ignores changes too. Switching off needs no code
        // here, because refreshGroupUi collapses and stores false whenever the value is false.
        binding_.parameterBooleanSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!parameterChangingProgrammatically && !isViewOnly_) {
                getBooleanParameter().setValue(isChecked);
                if (featureModel_ != null) {
                    featureModel_.updateParameters();
                }
                // When switched on, auto-expand and save.
                if (isChecked) {
                    groupState_.expanded = true;
                    BTParameterGroupHelper.saveExpanded(getBooleanParameter().getId(), true);
                }
                refreshGroupUi();
            }
        });
        binding_.parameterBooleanExpand.setOnClickListener(v -> {
            // Acts only while refreshGroupUi has left the toggle enabled, which is only while the
            // value is on; each click flips the flag, mirrors it on the toggle and stores it.
            if (binding_.parameterBooleanExpand.isEnabled()) {
                groupState_.expanded = !groupState_.expanded;
                binding_.parameterBooleanExpand.setChecked(groupState_.expanded);
                BTParameterGroupHelper.saveExpanded(getBooleanParameter().getId(), groupState_.expanded);
                refreshGroupUi();
            }
        });
        this.addView(binding_.getRoot());
        // The binding is inflated in code, so onFinishInflate is called by hand; no parameter may
        // be set yet, and refreshGroupUi then returns early.
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        if (binding_ != null) {
            if (isViewOnly_) {
                binding_.parameterBooleanSwitch.setVisibility(GONE);
                binding_.viewOnlyContainer.setVisibility(View.VISIBLE);
                binding_.viewOnlyTextTitle.setVisibility(VISIBLE);
                binding_.viewOnlyText.setVisibility(View.VISIBLE);
                binding_.viewOnlyText.setTextColor(context_.getResources().getColor(R.color.onshape_grey_dark));
            } else {
                binding_.parameterBooleanSwitch.setVisibility(View.VISIBLE);
                binding_.viewOnlyContainer.setVisibility(GONE);
                binding_.viewOnlyTextTitle.setVisibility(GONE);
                binding_.viewOnlyText.setVisibility(GONE);
            }
        }
        super.onFinishInflate();
        refreshGroupUi();
    }

    @Override
    protected void onParameterUpdated() {
        BTBooleanParameterModel param = getBooleanParameter();
        binding_.parameterBooleanSwitch.setText(param.getName());
        boolean animate = false;
        // When the model changes the value in code and the switch shows the other state,
        // jumpDrawablesToCurrentState shows the new state at once instead of running the
        // transition.
        if (parameterChangingProgrammatically) {
            if (binding_.parameterBooleanSwitch.isChecked() != param.getValue()) {
                animate = true;
            }
        }
        binding_.parameterBooleanSwitch.setChecked(param.getValue());
        if (animate) {
            binding_.parameterBooleanSwitch.jumpDrawablesToCurrentState();
        }

        Boolean saved = BTParameterGroupHelper.getSavedExpanded(param.getId());
        // A stored state wins. Otherwise the group starts expanded only if the value is on and the
        // feature model does not mark it collapsed by default, and a null answer counts as not
        // collapsed. Example: nothing stored, value true and isGroupCollapsedByDefault null gives
        // true; the same with TRUE gives false. Without a feature model the value alone decides,
        // and the result is stored straight back.
        boolean defaultExpanded = saved != null
                ? saved
                : featureModel_ != null
                ? !(Boolean.TRUE.equals(featureModel_.isGroupCollapsedByDefault(param.getId()))) && param.getValue()
                : param.getValue();
        groupState_.expanded = defaultExpanded;
        binding_.parameterBooleanExpand.setChecked(groupState_.expanded);
        BTParameterGroupHelper.saveExpanded(param.getId(), groupState_.expanded);
        refreshGroupUi();
    }

    private BTBooleanParameterModel getBooleanParameter() {
        return (BTBooleanParameterModel) getParameter();
    }

    // ─── Group UI ────────────────────────────────────────────────────────────

    private void refreshGroupUi() {
        if (binding_ == null || getParameter() == null) return;
        // With no feature model, or no children for this id, all three group views are hidden and
        // the helper is not called.
        if (featureModel_ == null || !featureModel_.hasGroupChildren(getBooleanParameter().getId())) {
            binding_.parameterBooleanExpand.setVisibility(GONE);
            binding_.booleanChildContainer.setVisibility(GONE);
            binding_.booleanChildList.setVisibility(GONE);
            return;
        }

        boolean groupEnabled = getBooleanParameter().getValue();

        // Expand toggle is only enabled (and fully opaque) while the value is on.
        binding_.parameterBooleanExpand.setVisibility(VISIBLE);
        binding_.parameterBooleanExpand.setEnabled(groupEnabled);
        binding_.parameterBooleanExpand.setAlpha(groupEnabled ? 1f : 0.3f);

        // When value is false, reset remembered expanded state.
        if (!groupEnabled) {
            groupState_.expanded = false;
            BTParameterGroupHelper.saveExpanded(getBooleanParameter().getId(), false);
        }

        // Only show children when value==true AND user has expanded.
        groupState_.expanded = groupEnabled && groupState_.expanded;
        binding_.parameterBooleanExpand.setChecked(groupState_.expanded);

        // An anonymous Binding exposes the three bound views, so the helper works on them and on
        // the shared groupState_.
        BTParameterGroupHelper.refresh(getContext(), featureModel_, getBooleanParameter(), isViewOnly_,
                new BTParameterGroupHelper.Binding() {
                    @Override public View getExpandToggle()    { return binding_.parameterBooleanExpand; }
                    @Override public View getChildContainer()  { return binding_.booleanChildContainer; }
                    @Override public RecyclerView getChildList() { return binding_.booleanChildList; }
                }, groupState_);
    }

    @Override
    protected void refreshParameter() {
        super.refreshParameter();
        // View-only mode replaces the switch with the parameter name and the On or Off string for
        // the current value.
        if (isViewOnly_) {
            binding_.parameterBooleanSwitch.setVisibility(GONE);
            binding_.viewOnlyContainer.setVisibility(View.VISIBLE);
            binding_.viewOnlyTextTitle.setVisibility(VISIBLE);
            binding_.viewOnlyText.setVisibility(View.VISIBLE);
            binding_.viewOnlyText.setTextColor(context_.getResources().getColor(R.color.onshape_grey_dark));
            binding_.viewOnlyTextTitle.setText(getBooleanParameter().getName());
            if (getBooleanParameter().getValue()) {
                binding_.viewOnlyText.setText(R.string.boolean_on);
            } else {
                binding_.viewOnlyText.setText(R.string.boolean_off);
            }
        } else {
            binding_.parameterBooleanSwitch.setVisibility(View.VISIBLE);
            binding_.viewOnlyContainer.setVisibility(GONE);
            binding_.viewOnlyTextTitle.setVisibility(GONE);
            binding_.viewOnlyText.setVisibility(GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parameter_boolean;
    }
}
