/*
 * Shares the group-header logic. It shows the expand toggle only when the feature model reports
 * child groups for the header. When the header is expanded, it lazily builds a tree adapter rooted
 * at the header id and shows the child list. Expansion flags are kept in a static, process-wide
 * map keyed by parameter id, which both refresh and the header view read and write. A saved entry
 * there overrides the caller's State.expanded. Each header view owns one State, which carries its
 * flag, adapter and one-shot swap flag between calls.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.adapters.BTParameterTreeAdapter;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.utils.DividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class BTParameterGroupHelper {

    /**
     * A plain HashMap with no synchronization. Nothing in this class removes entries, so flags
     * persist for the life of the process.
     */
    private static final Map<String, Boolean> expansionStateById = new HashMap<>();

    /**
     * Lets the helper reach the toggle, container and list without depending on a particular
     * generated binding class.
     */
    interface Binding {
        View getExpandToggle();
        View getChildContainer();
        RecyclerView getChildList();
    }

    static void refresh(
            Context context,
            BTFeatureModel featureModel,
            BTParameterModel headerModel,
            boolean viewOnly,
            Binding binding,
            State state) {
        // state is not checked and must be non-null once these four arguments are present.
        if (context == null
                || featureModel == null
                || headerModel == null
                || binding == null) {
            return;
        }

        // A stored value overrides the caller's flag. For example, if the map holds false for this
        // id, state.expanded becomes false even if the caller set true.
        Boolean savedExpanded = expansionStateById.get(headerModel.getId());
        if (savedExpanded != null) {
            state.expanded = savedExpanded;
        }

        boolean hasChildGroups = featureModel.hasGroupChildren(headerModel.getId());
        binding.getExpandToggle().setVisibility(hasChildGroups
                ? View.VISIBLE : View.GONE);

        // Without child groups, both the toggle and the container are hidden, and the adapter is
        // neither created nor updated.
        if (!hasChildGroups) {
            binding.getChildContainer().setVisibility(View.GONE);
            return;
        }

        setToggleChecked(binding.getExpandToggle(), state.expanded);
        updateChildList(context, featureModel, headerModel, viewOnly, binding, state);
    }

    private static void updateChildList(
            Context context,
            BTFeatureModel featureModel,
            BTParameterModel headerModel,
            boolean viewOnly,
            Binding binding,
            State state) {
        if (!state.expanded) {
            binding.getChildContainer().setVisibility(View.GONE);
            return;
        }

        // The first expanded refresh creates the adapter and configures the list once. Later
        // refreshes reuse it, so the divider decoration is not added again.
        if (state.treeAdapter == null) {
            state.treeAdapter = new BTParameterTreeAdapter(context, featureModel, viewOnly);
            binding.getChildList().setAdapter(state.treeAdapter);
            binding.getChildList().setLayoutManager(new LinearLayoutManager(context));
            binding.getChildList().setItemViewCacheSize(20);
            binding.getChildList().addItemDecoration(new DividerItemDecoration(context));
        } else {
            state.treeAdapter.setViewOnly(viewOnly);
            // The creation path leaves needsInitialSwap true. So for a sheet-metal-start feature,
            // the second expanded refresh posts one swapAdapter to the main looper, with existing
            // item views removed and recycled, and then clears the flag.
            if (state.needsInitialSwap
                    && BTFullFeatureType.SHEET_METAL_START.equals(
                    featureModel.getFullFeatureType())) {
                state.needsInitialSwap = false;
                new Handler(Looper.getMainLooper()).post(
                        () -> binding.getChildList().swapAdapter(state.treeAdapter, true));
            }
        }

        binding.getChildList().setNestedScrollingEnabled(false);
        binding.getChildList().setItemAnimator(null);
        // Re-roots the adapter at this header on every refresh, so it lists that group's children.
        state.treeAdapter.setRootParent(headerModel.getId());
        // Writes the flag back so the map and state agree after the refresh.
        saveExpanded(headerModel.getId(), state.expanded);
        binding.getChildContainer().setVisibility(View.VISIBLE);
        binding.getChildList().setVisibility(View.VISIBLE);
    }

    public static void saveExpanded(String parameterId, boolean expanded) {
        // Null ids are ignored. As a result, getSavedExpanded(null) returns null.
        if (parameterId != null) {
            expansionStateById.put(parameterId, expanded);
        }
    }

    public static Boolean getSavedExpanded(String parameterId) {
        return expansionStateById.get(parameterId);
    }

    private static void setToggleChecked(View toggle, boolean checked) {
        // A CompoundButton shows the flag as checked; any other view shows it through its selected
        // state.
        if (toggle instanceof CompoundButton) {
            ((CompoundButton) toggle).setChecked(checked);
        } else {
            toggle.setSelected(checked);
        }
    }

    static class State {
        boolean expanded;
        BTParameterTreeAdapter treeAdapter;
        /**
         * Starts true and is cleared only in the swap branch of updateChildList.
         */
        boolean needsInitialSwap = true;
    }
}
