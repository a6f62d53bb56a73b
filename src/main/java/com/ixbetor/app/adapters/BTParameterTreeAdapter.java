/*
 * Flattens a tree of feature parameters into a single RecyclerView list, with one row per visible
 * parameter indented by its depth. setRootParent rebuilds the whole list by walking the visible
 * children of a root id depth-first. toggleExpansion splices one group's descendant rows in or out
 * in place; this relies on that depth-first order, which keeps a group's descendants as the
 * unbroken run of deeper rows right after it. Expansion state is read from and written to
 * BTParameterGroupHelper, falling back to the feature model's collapsed-by-default flag and then
 * to expanded. After a change, a relayout is posted up the parent chain as far as the nearest
 * ListView.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.parameter.BTBooleanParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterTreeItem;
import com.ixbetor.app.views.parameters.BTParameterBaseView;
import com.ixbetor.app.views.parameters.BTParameterGroupHelper;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for flat parameter tree display.
 * <p>
 * Uses hasChildren() and getVisibleGroupChildren() from BTFeatureModel as the data source
 * and renders the tree as flat, recycled list items.
 */
public class BTParameterTreeAdapter extends RecyclerView.Adapter<BTParameterTreeAdapter.ViewHolder> {

    /** ViewHolder wrapping a BTParameterBaseView. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private final Context context_;
    private final BTFeatureModel featureModel_;
    /**
     * Visible rows in depth-first order: each group is followed directly by its descendants, all
     * with a larger level, which countDescendants and the splicing in toggleExpansion depend on.
     */
    private final List<BTParameterTreeItem> items_ = new ArrayList<>();
    private boolean isViewOnly_;
    /**
     * Kept so the boolean switch listener can rebuild the list from the same root.
     */
    private String rootParentId_;
    /**
     * Non-null only while attached; requestAncestorRelayout checks it before posting and again
     * inside the posted runnable, since a detach can happen in between.
     */
    private RecyclerView attachedRecyclerView_;

    public BTParameterTreeAdapter(Context context, BTFeatureModel featureModel, boolean isViewOnly) {
        context_ = context;
        featureModel_ = featureModel;
        isViewOnly_ = isViewOnly;
        // Stable ids come from getItemId, which hashes the parameter id.
        setHasStableIds(true);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerView_ = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attachedRecyclerView_ = null;
    }

    /**
     * Set the root parent ID and rebuild the flat item list.
     *
     * @param rootParentId The parameter ID whose children should be shown at level 0
     */
    public void setRootParent(String rootParentId) {
        rootParentId_ = rootParentId;
        items_.clear();
        // The root's direct children get level 0; collapsed groups add no rows below them.
        collectDescendants(rootParentId, 0, items_);
        notifyDataSetChanged();
        requestAncestorRelayout();
    }

    /**
     * Toggle expansion of a group item at the given position.
     *
     * @param position Adapter position of the group to toggle
     */
    public void toggleExpansion(int position) {
        if (position < 0 || position >= items_.size()) return;

        BTParameterTreeItem item = items_.get(position);
        // Rows without children cannot toggle and return without any notification.
        if (!item.hasChildren(featureModel_)) return;

        boolean wasExpanded = item.isExpanded();
        item.setExpanded(!wasExpanded);
        // Persisting the new state means a later full rebuild through setRootParent keeps this
        // choice.
        BTParameterGroupHelper.saveExpanded(item.getId(), !wasExpanded);

        if (wasExpanded) {
            // Collapse: remove descendants
            int descendantCount = countDescendants(position);
            if (descendantCount > 0) {
                items_.subList(position + 1, position + 1 + descendantCount).clear();
                notifyItemRangeRemoved(position + 1, descendantCount);
            }
        } else {
            // Expand: insert children
            List<BTParameterTreeItem> children = new ArrayList<>();
            // Children start one level deeper; nested groups whose own state is expanded bring
            // their descendants along in the same depth-first order.
            collectDescendants(item.getId(), item.getLevel() + 1, children);
            if (!children.isEmpty()) {
                items_.addAll(position + 1, children);
                notifyItemRangeInserted(position + 1, children.size());
            }
        }

        // Rebinds the group row so its expand control shows the new state.
        notifyItemChanged(position);
        requestAncestorRelayout();
    }

    /**
     * Posts work to run later on the RecyclerView's thread; it then requests layout on the
     * RecyclerView and on each View parent above it, stopping after the first ListView ancestor or
     * when the parent is no longer a View.
     */
    private void requestAncestorRelayout() {
        if (attachedRecyclerView_ == null) {
            return;
        }

        attachedRecyclerView_.post(() -> {
            if (attachedRecyclerView_ == null) {
                return;
            }
            View ancestor = attachedRecyclerView_;
            ancestor.requestLayout();
            ViewParent parent = ancestor.getParent();
            while (parent instanceof View) {
                ancestor = (View) parent;
                ancestor.requestLayout();
                if (ancestor instanceof ListView) {
                    break;
                }
                parent = ancestor.getParent();
            }
        });
    }

    /**
     * Count how many items after the given position are descendants
     * (level > the group at that position's level).
     */
    private int countDescendants(int position) {
        // Counting stops at the first row whose level is the same as or shallower than the
        // group's, which marks the end of its subtree.
        int level = items_.get(position).getLevel();
        int count = 0;
        for (int i = position + 1; i < items_.size(); i++) {
            if (items_.get(i).getLevel() > level) {
                count++;
            } else {
                break;
            }
        }
        return count;
    }

    /**
     * Recursively collect visible descendants of a group into a flat list.
     */
    private void collectDescendants(String groupId, int level, List<BTParameterTreeItem> result) {
        List<BTParameterModel> children = featureModel_.getVisibleGroupChildren(groupId);
        // A null child list adds nothing to the result.
        if (children == null) return;

        for (BTParameterModel child : children) {
            BTParameterTreeItem treeItem = new BTParameterTreeItem(child, level, groupId);

            // Apply persisted expansion state, then featureScript default, then default (expanded)
            Boolean saved = BTParameterGroupHelper.getSavedExpanded(child.getId());
            // The saved state wins; otherwise a true collapsed-by-default flag gives collapsed,
            // and a null or false flag gives expanded.
            if (saved != null) {
                treeItem.setExpanded(saved);
            } else {
                Boolean collapsedDefault = featureModel_.isGroupCollapsedByDefault(child.getId());
                treeItem.setExpanded(collapsedDefault == null || !collapsedDefault);
            }

            result.add(treeItem);

            // Recursing right after adding the row keeps the list depth-first.
            if (treeItem.isExpanded() && treeItem.hasChildren(featureModel_)) {
                collectDescendants(child.getId(), level + 1, result);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items_.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is chosen per parameter by BTParameterBaseView, so rows of different
        // parameter kinds recycle separately.
        return BTParameterBaseView.getViewTypeForParameter(items_.get(position).getParameter(), featureModel_);
    }

    @Override
    public long getItemId(int position) {
        // Use parameter ID hash as stable ID
        String id = items_.get(position).getId();
        // Falls back to the position when the parameter has no id.
        return id != null ? id.hashCode() : position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BTParameterBaseView view = BTParameterBaseView.getViewForType(viewType, context_, featureModel_);
        // Any view type that yields no view falls back to the generic parameter view.
        if (view == null) {
            // Fallback to generic
            view = BTParameterBaseView.getViewForType(
                    BTParameterBaseView.ParameterType.TYPE_GENERIC.ordinal(), context_, featureModel_);
        }
        // Rows fill the list width and wrap their content height.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BTParameterTreeItem treeItem = items_.get(position);

        // Apply depth indentation
        int indentPx = treeItem.getLevel()
                * BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.nested_group_indent);
        // Indent is the level times the nested_group_indent dimension in pixels; for example,
        // level 2 with a 16 px dimension gives 32 px of left padding, and the other sides are set
        // to 0.
        holder.itemView.setPadding(indentPx, 0, 0, 0);

        BTParameterBaseView view = (BTParameterBaseView) holder.itemView;
        view.setOnlyViewOnly(isViewOnly_);
        // Rows are shown read-only when the whole adapter is view-only or the parameter itself is
        // read-only.
        view.setViewType(isViewOnly_ || treeItem.getParameter().isReadOnly());
        view.setParameter(treeItem.getParameter());

        // Hide nested child containers; children are separate list items
        hideNestedChildContainer(holder);

        wireGroupControls(holder, treeItem);
    }

    /**
     * The expand control is looked up under the boolean layout's id first, then under the group
     * layout's id.
     */
    private void wireGroupControls(ViewHolder holder, final BTParameterTreeItem treeItem) {
        View expandButton = holder.itemView.findViewById(R.id.parameter_boolean_expand);
        if (expandButton == null) {
            expandButton = holder.itemView.findViewById(R.id.parameter_group_expand);
        }

        boolean hasChildren = treeItem.hasChildren(featureModel_);
        SwitchCompat switchButton = holder.itemView.findViewById(R.id.parameter_boolean_switch);
        // Only boolean parameters that have children get this listener; flipping the switch stores
        // the value, updates the feature model, saves the expanded state equal to the new value
        // and rebuilds the whole list, because the set of visible children may change.
        if (switchButton != null && hasChildren && treeItem.getParameter() instanceof BTBooleanParameterModel) {
            final BTBooleanParameterModel parameter = (BTBooleanParameterModel) treeItem.getParameter();
            switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // isPressed is true only for a user touch, so calls to setChecked made while
                // binding do not trigger the listener.
                if (buttonView.isPressed()) {
                    parameter.setValue(isChecked);
                    if (featureModel_ != null) {
                        featureModel_.updateParameters();
                    }
                    BTParameterGroupHelper.saveExpanded(treeItem.getId(), isChecked);
                    if (rootParentId_ != null) {
                        setRootParent(rootParentId_);
                    }
                }
            });

            if (expandButton != null) {
                boolean checked = parameter.getValue();
                // While the boolean is off, the expand control is disabled and dimmed to 30%
                // opacity.
                expandButton.setEnabled(checked);
                expandButton.setAlpha(checked ? 1f : 0.3f);
            }
        }

        if (expandButton == null) return;

        if (hasChildren) {
            expandButton.setVisibility(View.VISIBLE);

            if (expandButton instanceof CompoundButton) {
                ((CompoundButton) expandButton).setChecked(treeItem.isExpanded());
            }

            final View clickableView = expandButton;
            expandButton.setOnClickListener(v -> {
                // The click is ignored while the control is disabled.
                if (!clickableView.isEnabled()) return;
                // The position is read at click time because inserts and removals shift rows after
                // binding.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    toggleExpansion(pos);
                }
            });
        } else {
            // Rows without children hide the expand control entirely.
            expandButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hide the nested boolean and group child containers,
     * since children are rendered as separate RecyclerView items.
     */
    private void hideNestedChildContainer(ViewHolder holder) {
        View boolChild = holder.itemView.findViewById(R.id.boolean_child_container);
        if (boolChild != null) {
            boolChild.setVisibility(View.GONE);
        }
        View groupChild = holder.itemView.findViewById(R.id.group_child_container);
        if (groupChild != null) {
            groupChild.setVisibility(View.GONE);
        }
    }

    /**
     * Set view-only mode.
     */
    public void setViewOnly(boolean isViewOnly) {
        // Existing rows keep their old mode until they are rebound, for example through refresh.
        isViewOnly_ = isViewOnly;
    }

    /**
     * Rebind all visible views.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

}
