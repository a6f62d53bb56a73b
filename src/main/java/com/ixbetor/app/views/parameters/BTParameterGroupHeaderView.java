/*
 * Renders a collapsible group header: the title comes from the group model, and the child
 * parameters are drawn by BTParameterGroupHelper into this view's own child container and list.
 * The expanded flag lives in groupState_ and is mirrored into the helper's static map, keyed by
 * group id, so a later rebind restores it. onParameterUpdated chooses between the saved flag and
 * the model's default. The toggle's click listener flips the flag and saves it. Both then call
 * refreshGroupUi, which passes the toggle, the container, the list and groupState_ to the helper.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.models.parameter.BTGroupHeaderModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterGroupHeaderBinding;

public class BTParameterGroupHeaderView extends BTParameterBaseView {

    private ParameterGroupHeaderBinding binding_;
    /**
     * Per-view state that the helper reads and mutates. It holds the expanded flag and the lazily
     * created tree adapter, which is kept across refreshes.
     */
    private final BTParameterGroupHelper.State groupState_ = new BTParameterGroupHelper.State();

    public BTParameterGroupHeaderView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        ParameterGroupHeaderBinding binding = ParameterGroupHeaderBinding.inflate(LayoutInflater.from(getContext()));
        binding_ = binding;
        addView(binding.getRoot());
        // Called by hand once the inflated root is attached. Its refreshGroupUi call returns early
        // until a feature model and parameter are set.
        onFinishInflate();

        binding.parameterGroupExpand.setOnClickListener(v -> {
            groupState_.expanded = !groupState_.expanded;
            binding.parameterGroupExpand.setChecked(groupState_.expanded);
            // Saving must happen before refreshGroupUi. The helper's refresh overwrites
            // groupState_.expanded from the static map, so an unsaved click would be undone.
            BTParameterGroupHelper.saveExpanded(getGroupHeader().getId(), groupState_.expanded);
            refreshGroupUi();
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        refreshGroupUi();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parameter_group_header;
    }

    @Override
    protected void onParameterUpdated() {
        BTGroupHeaderModel groupHeader = getGroupHeader();
        binding_.parameterGroupTitle.setText(groupHeader.getName());

        // Check if we have a saved state, otherwise use default
        Boolean savedExpanded = BTParameterGroupHelper.getSavedExpanded(groupHeader.getId());
        // A saved entry beats the model default. For example, with no saved entry and
        // isCollapsedByDefault true, expanded becomes false.
        groupState_.expanded = savedExpanded != null ? savedExpanded :
                               (!groupHeader.isCollapsedByDefault());

        binding_.parameterGroupExpand.setChecked(groupState_.expanded);

        // Save the initial state
        BTParameterGroupHelper.saveExpanded(groupHeader.getId(), groupState_.expanded);

        refreshGroupUi();
    }

    @Override
    protected void refreshParameter() {
        super.refreshParameter();
        refreshGroupUi();
    }

    private void refreshGroupUi() {
        // binding_ is null before initView, and the feature model and parameter are null until the
        // view is bound. In those cases nothing is drawn.
        if (binding_ == null || featureModel_ == null || getParameter() == null) {
            return;
        }

        // Every refresh resets the toggle to enabled and fully opaque. The helper may still hide
        // it when the group has no child groups.
        binding_.parameterGroupExpand.setEnabled(true);
        binding_.parameterGroupExpand.setAlpha(1f);

        BTParameterGroupHelper.refresh(
                getContext(),
                featureModel_,
                getGroupHeader(),
                isViewOnly_,
                new BTParameterGroupHelper.Binding() {
                    @Override
                    public View getExpandToggle() {
                        return binding_.parameterGroupExpand;
                    }

                    @Override
                    public View getChildContainer() {
                        return binding_.groupChildContainer;
                    }

                    @Override
                    public RecyclerView getChildList() {
                        return binding_.groupChildList;
                    }
                },
                groupState_
        );
    }

    private BTGroupHeaderModel getGroupHeader() {
        // Assumes the bound parameter is a BTGroupHeaderModel; any other type throws
        // ClassCastException here.
        return (BTGroupHeaderModel) getParameter();
    }
}
