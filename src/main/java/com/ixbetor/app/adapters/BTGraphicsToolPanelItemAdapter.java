/*
 * Shows a tool set's items in a RecyclerView and picks a row kind from each item's class: normal
 * tools, custom feature tools and section headers. When a FooterViewProvider is present and
 * reports itself visible, one footer row follows the items. The item list is
 * toolSet_.getAllTools(), or empty when no tool set is set. Clicks and touch-ups post
 * ToolItemClickedEvent on the application bus, and the sketch tool reported by the active-tool
 * provider is drawn with the highlight background. Removal mode and each custom item's
 * being-removed flag decide the update and remove icons and the row transparency; the setters
 * refresh either the whole list or only the rows that changed.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.RemoveToolClickedEvent;
import com.ixbetor.app.events.ToolItemClickedEvent;
import com.ixbetor.app.fragments.BTActiveToolbarSketchItemProvider;
import com.ixbetor.app.fragments.BTToolPanel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.toolbar.BTCustomToolbarItem;
import com.ixbetor.app.toolbar.BTNormalToolbarItem;
import com.ixbetor.app.toolbar.BTToolSet;
import com.ixbetor.app.toolbar.BTToolbarHeaderItem;
import com.ixbetor.app.toolbar.BTToolbarItem;
import com.ixbetor.app.toolbar.BTToolbarSketchItem;
import com.pelratia.app.R;
import com.pelratia.app.databinding.CustomToolIconBinding;
import com.pelratia.app.databinding.CustomToolbarItemBinding;
import com.pelratia.app.databinding.GraphicsToolbarItemBinding;
import com.pelratia.app.databinding.ToolbarHeaderItemBinding;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Populates the Tool panel with normal tool items, custom feature items,
 * headers for the custom feature sections and an optional footer item
 * <p>
 */
public class BTGraphicsToolPanelItemAdapter extends RecyclerView.Adapter<BTGraphicsToolPanelItemAdapter.ToolViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int NORMAL_TOOLBAR_ITEM = 0;
    public static final int CUSTOM_TOOLBAR_ITEM = 1;
    public static final int TOOLBAR_HEADER_ITEM = 2;
    public static final int TOOLBAR_FOOTER_ITEM = 3;

    private BTToolSet toolSet_;
    /**
     * Color resource id, applied with setBackgroundResource to the active tool and to a button
     * being touched.
     */
    private final int ACTIVE_TOOL_COLOR;
    /**
     * Drawable resource id of the theme's selectableItemBackground, applied to every tool button
     * that is not highlighted.
     */
    private final int DEFAULT_TOOL_BACKGROUND;
    /** This is used to get the active tool which is then highlighted **/
    private BTActiveToolbarSketchItemProvider activeToolbarSketchItemProvider_;
    /**
     * Stays null with the one-argument constructor, in which case there is no footer row.
     */
    private FooterViewProvider bottomViewProvider_;
    /** In removal mode custom features show a remove icon **/
    private boolean inRemovalMode_;

    /**
     * The context is only used to resolve the theme attribute; inflation uses the application
     * context.
     */
    public BTGraphicsToolPanelItemAdapter(Context context) {
        ACTIVE_TOOL_COLOR = R.color.active_tool_bg;

        TypedValue outValue = new TypedValue();
        // Passing true resolves attribute references so that resourceId holds the drawable id.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        DEFAULT_TOOL_BACKGROUND = outValue.resourceId;
    }

    public BTGraphicsToolPanelItemAdapter(Context context, FooterViewProvider footerViewProvider) {
        this(context);
        bottomViewProvider_ = footerViewProvider;
    }


    /**
     * Refreshes everything because the whole item list comes from the new tool set.
     */
    public void setToolset(BTToolSet toolSet) {
        this.toolSet_ = toolSet;
        notifyDataSetChanged();
    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ToolViewHolder vh;
        switch (viewType) {
            case NORMAL_TOOLBAR_ITEM:
                GraphicsToolbarItemBinding graphicsToolbarItemBinding =
                        GraphicsToolbarItemBinding.inflate(LayoutInflater.from(BTApplication.getContext()),
                                parent, false);
                vh = new NormalToolViewHolder(graphicsToolbarItemBinding);
                break;
            case CUSTOM_TOOLBAR_ITEM:
                CustomToolbarItemBinding customToolbarItemBinding =
                        CustomToolbarItemBinding.inflate(LayoutInflater.from(BTApplication.getContext()),
                                parent, false);
                // The icon binding is bound to the same root view, so the icon views live inside
                // the custom item layout.
                CustomToolIconBinding customToolIconBinding =
                        CustomToolIconBinding.bind(customToolbarItemBinding.getRoot());
                vh = new CustomToolViewHolder(customToolbarItemBinding, customToolIconBinding);
                break;
            case TOOLBAR_HEADER_ITEM:
                ToolbarHeaderItemBinding toolbarHeaderItemBinding =
                        ToolbarHeaderItemBinding.inflate(LayoutInflater.from(BTApplication.getContext()),
                                parent, false);
                vh = new ToolbarHeaderViewHolder(toolbarHeaderItemBinding);
                break;
            // This type is produced only when the position is past the end of the items, which
            // happens only when a provider exists and reports itself visible, so
            // bottomViewProvider_ is set here.
            case TOOLBAR_FOOTER_ITEM:
                vh = bottomViewProvider_.createViewHolder(parent);
                break;
            // An unknown type still gets a normal tool row so that a holder is always returned.
            default:
                Timber.w("Unrecognized viewType");
                GraphicsToolbarItemBinding toolbarItemBinding =
                        GraphicsToolbarItemBinding.inflate(LayoutInflater.from(BTApplication.getContext()),
                                parent, false);
                vh = new NormalToolViewHolder(toolbarItemBinding);
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(ToolViewHolder holder, int position) {
        // Null at the footer position, which lies past the end of the items.
        final BTToolbarItem item = getItem(position);

        if (holder instanceof NormalToolViewHolder) {
            NormalToolViewHolder normalToolViewHolder = (NormalToolViewHolder) holder;
            // The cast matches the item, because the holder type was chosen from this item's class
            // in getItemViewType.
            BTNormalToolbarItem normalToolItem = (BTNormalToolbarItem) item;

            normalToolViewHolder.graphicsToolbarItemBinding_.toolImage.setImageResource(normalToolItem.getDrawableId());
            normalToolViewHolder.graphicsToolbarItemBinding_.toolName.setText(normalToolItem.getNameResource());
        } else if (holder instanceof CustomToolViewHolder) {
            CustomToolViewHolder customToolViewHolder = (CustomToolViewHolder) holder;
            BTCustomToolbarItem customToolbarItem = (BTCustomToolbarItem) item;

            customToolViewHolder.customToolIconBinding_.toolIcon.setText(customToolbarItem.getIconAbbreviation());

            // The update badge is hidden in removal mode; INVISIBLE keeps its space in the layout.
            if (customToolbarItem.isOutOfDate() && !inRemovalMode_) {
                customToolViewHolder.customToolbarItemBinding_.updateIcon.setVisibility(View.VISIBLE);
            } else {
                customToolViewHolder.customToolbarItemBinding_.updateIcon.setVisibility(View.INVISIBLE);
            }

            // The remove icon shows only in removal mode, for items that can be removed and are
            // not already being removed.
            if (inRemovalMode_ && !customToolbarItem.isBeingRemoved() && customToolbarItem.canBeRemoved()) {
                customToolViewHolder.customToolbarItemBinding_.removeToolIcon.setVisibility(View.VISIBLE);
            } else {
                customToolViewHolder.customToolbarItemBinding_.removeToolIcon.setVisibility(View.GONE);
            }

            // Rows that are pending removal are drawn at half opacity.
            float alpha = customToolbarItem.isBeingRemoved() ? 0.5f : 1f;
            customToolViewHolder.itemView.setAlpha(alpha);

            customToolViewHolder.customToolbarItemBinding_.toolName.setText(customToolbarItem.getFeatureTypeName());
        } else if (holder instanceof ToolbarHeaderViewHolder) {
            ToolbarHeaderViewHolder toolbarHeaderViewHolder = (ToolbarHeaderViewHolder) holder;
            BTToolbarHeaderItem toolbarHeaderItem = (BTToolbarHeaderItem) item;

            toolbarHeaderViewHolder.toolbarHeaderItemBinding_.toolHeaderTitle.setText(toolbarHeaderItem.getNameResource());

            // The workspace header gets its own image; every other header gets the linked custom
            // features image.
            if (toolbarHeaderItem.getNameResource() == R.string.custom_features_in_workspace) {
                toolbarHeaderViewHolder.toolbarHeaderItemBinding_.toolHeaderImage.setImageResource(R.drawable.ic_custom_features);
            } else {
                toolbarHeaderViewHolder.toolbarHeaderItemBinding_.toolHeaderImage.setImageResource(R.drawable.ic_linked_custom_features);
            }
        } else if (position == (getItemCount() - 1)) {
            if (bottomViewProvider_ != null) {
                bottomViewProvider_.updateView(holder);
            }
        }

        // The footer has no item, so its holder keeps whatever tool id it last had.
        if (item != null)
            holder.setToolId(item.getId());

        // The background is set again on every bind because recycled holders keep the previous
        // row's background; headers and the footer are left alone.
        if (holder instanceof ToolButtonViewHolder) {
            ToolButtonViewHolder toolButtonViewHolder = (ToolButtonViewHolder) holder;

            if (item instanceof BTToolbarSketchItem) {
                // The active tool is matched by id, so any sketch item with the active item's id
                // is highlighted.
                boolean isActive = getActiveToolbarSketchItem() != null
                        && (getActiveToolbarSketchItem().getId() == item.getId());
                toolButtonViewHolder.getToolItemContainer().setBackgroundResource(
                        isActive ? ACTIVE_TOOL_COLOR : DEFAULT_TOOL_BACKGROUND);
            } else {
                toolButtonViewHolder.getToolItemContainer().setBackgroundResource(DEFAULT_TOOL_BACKGROUND);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, ten items with a visible footer give 11 rows, and the footer sits at
        // position 10.
        return (bottomViewProvider_ != null && bottomViewProvider_.isBottomViewVisible()) ?
                getToolbarItems().size() + 1 : getToolbarItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        final BTToolbarItem item = getItem(position);

        if (item instanceof BTNormalToolbarItem) {
            return NORMAL_TOOLBAR_ITEM;
        } else if (item instanceof BTCustomToolbarItem) {
            return CUSTOM_TOOLBAR_ITEM;
        } else if (item instanceof BTToolbarHeaderItem) {
            return TOOLBAR_HEADER_ITEM;
        } else if (position == (getItemCount() - 1) && item == null) {
            return TOOLBAR_FOOTER_ITEM;
        }

        // Any other item class falls back to a normal tool row.
        Timber.w("Unrecognized toolbar item %s", item.getClass().getSimpleName());
        return NORMAL_TOOLBAR_ITEM;
    }

    /**
     * Used to provide the view holder for the footer item
     */
    public interface FooterViewProvider {

        BTToolPanel.BottomViewViewHolder createViewHolder(ViewGroup parent);

        BTToolPanel.BottomViewViewHolder getViewHolder();

        /**
         * Checked on every getItemCount call, so a change in visibility changes the row count.
         */
        boolean isBottomViewVisible();

        void updateView(BTBaseRecyclerViewHolder holder);
    }

    /**
     * Gets the item at given position from the tool panel
     *
     * @param position
     * @return {@link BTToolbarItem}
     */
    public BTToolbarItem getItem(int position) {
        // Returns null instead of throwing for positions at or past the end of the items, which is
        // how the footer position is resolved.
        return (getToolbarItems().size() > position) ? getToolbarItems().get(position) : null;
    }

    public void setActiveToolProvider(BTActiveToolbarSketchItemProvider activeToolbarSketchItemProvider) {
        activeToolbarSketchItemProvider_ = activeToolbarSketchItemProvider;
    }

    /**
     * Gets the active toolbar sketch item from {@link BTActiveToolbarSketchItemProvider}
     *
     * @return {@link BTToolbarSketchItem}
     */
    private BTToolbarSketchItem getActiveToolbarSketchItem() {
        // Without a provider no tool is treated as active, so nothing is highlighted.
        return activeToolbarSketchItemProvider_ == null ? null :
                activeToolbarSketchItemProvider_.getActiveToolbarSketchItem();
    }

    /**
     * Returns {@link BTToolbarItem}s
     *
     * @return List of {@link BTToolbarItem}s
     */
    private List<BTToolbarItem> getToolbarItems() {
        // Returns an empty list when no tool set is set, so the adapter shows no item rows.
        return toolSet_ == null ? Collections.<BTToolbarItem>emptyList() :
                toolSet_.getAllTools();
    }

    /**
     * Sets the removal mode and refreshes the list
     *
     * @param inRemovalMode
     */
    public void setInCustomFeaturesRemovalMode(boolean inRemovalMode) {
        // Rebinding every row shows or hides the update and remove icons in one pass.
        inRemovalMode_ = inRemovalMode;
        notifyDataSetChanged();
    }

    /**
     * Sets the removal mode without refreshing the list
     *
     * @param inRemovalMode
     */
    public void setInCustomFeaturesRemovalModeSansNotify(boolean inRemovalMode) {
        // Only the flag changes; rows already on screen keep their old icons until they are bound
        // again.
        inRemovalMode_ = inRemovalMode;
    }

    /**
     * Sets the items that are being removed from the workspace
     *
     * @param fullFeatureTypes
     * @param isBeingRemoved
     */
    public void setItemsBeingRemoved(Set<BTFullFeatureType> fullFeatureTypes, boolean isBeingRemoved) {
        // Changes the flags on the tool set's own item objects and refreshes only the custom rows
        // whose full feature type is in the set.
        List<BTToolbarItem> items = getToolbarItems();
        for (int i = 0; i < items.size(); i++) {
            final BTToolbarItem item = items.get(i);
            if (item instanceof BTCustomToolbarItem) {
                BTCustomToolbarItem customToolbarItem = (BTCustomToolbarItem) item;
                if (fullFeatureTypes.contains(customToolbarItem.getFullFeatureType())) {
                    customToolbarItem.setIsBeingRemoved(isBeingRemoved);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Sets all custom features in the workspace as not being removed
     */
    public void setAllToolsNotBeingRemoved() {
        // Only rows whose flag was set are cleared and refreshed; the others are left as they are.
        List<BTToolbarItem> items = getToolbarItems();
        for (int i = 0; i < items.size(); i++) {
            final BTToolbarItem item = items.get(i);
            if (item instanceof BTCustomToolbarItem) {
                BTCustomToolbarItem customToolbarItem = (BTCustomToolbarItem) item;
                if(customToolbarItem.isBeingRemoved()) {
                    customToolbarItem.setIsBeingRemoved(false);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Base View holder which keeps the id of the bound tool
     */
    public static class ToolViewHolder extends BTBaseRecyclerViewHolder {
        /**
         * Id of the last item bound to this holder, compared with the active sketch item in
         * onTouchExited.
         */
        protected int toolId_;

        public ToolViewHolder(View v) {
            super(v);
        }

        public int getToolId() {
            return toolId_;
        }

        public void setToolId(int toolId) {
            this.toolId_ = toolId;
        }
    }

    /**
     * Base view holder for clickable tool items.
     */
    public abstract class ToolButtonViewHolder extends ToolViewHolder {

        public ToolButtonViewHolder(View v) {
            super(v);
        }

        /**
         * When the tool is clicked it gets posted on the event bus
         *
         */
        public void onToolItemClicked() {
            // The item is looked up when the click happens rather than at bind time, so a recycled
            // holder reports the item it currently shows.
            getToolItemContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final BTToolbarItem tool = getItem(getViewPosition());
                    BTApplication.bus.post(new ToolItemClickedEvent(tool));
                }
            });
        }

        /**
         * A touch highlights the button with the active color regardless of which tool is active.
         */
        public void onTouchEntered() {
            getToolItemContainer().setBackgroundResource(ACTIVE_TOOL_COLOR);
        }

        public void onTouchExited() {
            // On exit the default background comes back unless this holder shows the active sketch
            // tool, which keeps its highlight.
            if (getActiveToolbarSketchItem() == null || getActiveToolbarSketchItem().getId() != getToolId())
                getToolItemContainer().setBackgroundResource(DEFAULT_TOOL_BACKGROUND);
        }

        /**
         * A touch-up posts the same event as a click, using the item at the holder's current
         * position.
         */
        public void onTouchUp() {
            final BTToolbarItem toolbarItem = getItem(getViewPosition());
            BTApplication.bus.post(new ToolItemClickedEvent(toolbarItem));
        }

        /**
         * Gets the name of the tool
         *
         * @return
         */
        public String getToolName() {
            // Reads the label as currently bound to the name view.
            return getNameOfTool().getText().toString();
        }

        /**
         * Returns the name of the tool from the toolbar
         *
         * @return
         */
        protected abstract TextView getNameOfTool();

        /**
         * Returns the tool item container
         *
         * @return
         */
        protected abstract ViewGroup getToolItemContainer();
    }

    /**
     * View holder that represents normal tool items in the toolbar
     */
    public class NormalToolViewHolder extends ToolButtonViewHolder {
        GraphicsToolbarItemBinding graphicsToolbarItemBinding_;

        public NormalToolViewHolder(GraphicsToolbarItemBinding g) {
            super(g.getRoot());
            graphicsToolbarItemBinding_ = g;
            // The click listener is registered once, when the holder is created, not on each bind.
            super.onToolItemClicked();
        }

        @Override
        protected TextView getNameOfTool() {
            return graphicsToolbarItemBinding_.toolName;
        }

        @Override
        protected ViewGroup getToolItemContainer() {
            return graphicsToolbarItemBinding_.toolItemContainer;
        }
    }

    /**
     * View holder that represents custom tool items in the toolbar
     */
    public class CustomToolViewHolder extends ToolButtonViewHolder {
        CustomToolbarItemBinding customToolbarItemBinding_;
        CustomToolIconBinding customToolIconBinding_;

        public CustomToolViewHolder(CustomToolbarItemBinding c, CustomToolIconBinding t) {
            super(c.getRoot());
            customToolbarItemBinding_ = c;
            customToolIconBinding_ = t;
            // The remove icon listener is set before the shared click listener on the tool
            // container.
            setUpListeners();
            super.onToolItemClicked();
        }

        private void setUpListeners() {
            customToolbarItemBinding_.removeToolIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries both the item and its position, read when the click
                    // happens.
                    final int position = getViewPosition();
                    final BTToolbarItem item = getItem(position);
                    BTApplication.bus.post(new RemoveToolClickedEvent(item, position));
                }
            });
        }

        @Override
        protected TextView getNameOfTool() {
            return customToolbarItemBinding_.toolName;
        }

        @Override
        protected ViewGroup getToolItemContainer() {
            return customToolbarItemBinding_.toolItemContainer;
        }
    }

    /**
     * View holder that represents a header for the custom feature sections
     */
    public class ToolbarHeaderViewHolder extends ToolViewHolder {
        ToolbarHeaderItemBinding toolbarHeaderItemBinding_;

        /**
         * Headers get no click or touch handling, because they do not extend ToolButtonViewHolder.
         */
        public ToolbarHeaderViewHolder(ToolbarHeaderItemBinding t) {
            super(t.getRoot());
            toolbarHeaderItemBinding_ = t;
        }
    }
}
