/*
 * Shows the tools of one toolset as a five-column grid in a RecyclerView, with a footer for custom
 * tools, and removes custom tools through a bound BTInsertableFeatureService. While attached to a
 * window the view is registered on the bus and bound to the service. Bus events drive swipe
 * selection across the grid, removal requests and redraws when the active tool changes. A removal
 * greys the tool out at once, failures reported by the service undo it, and on connect the
 * removals the service already reports are greyed too. showToolPanel and hideToolPanel set the
 * current toolset, the footer buttons and the visibility.
 */
package com.ixbetor.app.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ixbetor.app.adapters.BTBaseRecyclerViewHolder;
import com.ixbetor.app.adapters.BTGraphicsToolPanelItemAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTActiveToolbarSketchItemChangedEvent;
import com.ixbetor.app.events.OpenReferenceManager;
import com.ixbetor.app.events.RemoveToolClickedEvent;
import com.ixbetor.app.events.ToolsetSwipeEvent;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.services.BTInsertableFeatureService;
import com.ixbetor.app.services.BTInsertableService;
import com.ixbetor.app.toolbar.BTCustomToolbarItem;
import com.ixbetor.app.toolbar.BTToolSet;
import com.ixbetor.app.toolbar.BTToolbarItem;
import com.pelratia.app.R;
import com.pelratia.app.databinding.CustomFeatureUpdateBinding;
import com.pelratia.app.databinding.GraphicsToolPanelBinding;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Set;

import retrofit2.Response;

/**
 * This is the View which manages which tools are visible and updates active tool (if there is one)
 * It also deals with changes to custom tools
 */
public class BTToolPanel extends RelativeLayout {

    /**
     * Number of items which fit in each row of the GridLayoutManager
     */
    private static final int TOOL_PANEL_GRID_WIDTH = 5;
    /**
     * Set in onFinishInflate; setupRecyclerView and the swipe handler read its views.
     */
    GraphicsToolPanelBinding binding_;
    /** Type of toolset which is currently displayed in the panel. */
    private int lastToolsetType_ = -1;
    /** The tools which are displayed in the panel */
    private BTToolSet currentToolSet_;
    /**
     * Usable only while isInsertableServiceBound_ is true; it is assigned in onServiceConnected.
     */
    BTInsertableFeatureService insertableFeatureService_;
    boolean isExternalConnection;
    /**
     * True from onServiceConnected until disconnect or detach; removal clicks are acted on only
     * while it is set.
     */
    boolean isInsertableServiceBound_;
    /** True from bindService until unbindService, whether or not the service has connected. */
    private boolean insertableServiceBindRequested_;
    /** Used to coordinate the items in the grid */
    private GridLayoutManager gridLayoutManager_;
    /** The adapter which specifies how many and what type of items are displayed in the grid and assists with managing custom tool interaction. */
    private BTGraphicsToolPanelItemAdapter adapter_;
    /** Number of custom tools defined in the panel  */
    private int customCount_;
    /** Listens to events from the service removing tools. Used to undo the grey-out of tool icons if a removal fails*/
    private BTInsertableFeatureService.FeatureInsertableCallback serviceListener_ = new BTInsertableFeatureService.FeatureInsertableCallback() {
        // Clears the removing flag on the features whose removal failed, so their icons return to
        // normal.
        @Override
        public void failure(RetrofitError error, int errorCode,
                            List<String> servicefeatureTypes,
                            Set<BTFullFeatureType> features) {
            undoGreyOutTools(features);
        }

        @Override
        public void success(Response response, int statusCode,
                            List<String> servicefeatureTypes,
                            Set<BTFullFeatureType> features, String time) {

        }
    };


    private ServiceConnection insertableServiceConnection_ = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName arg0, IBinder binder) {
            // The binding is local, so the returned binder is the service's LocalBinder, which
            // gives direct access to the service object.
            BTInsertableService.LocalBinder iBinder = (BTInsertableService.LocalBinder) binder;
            insertableFeatureService_ = (BTInsertableFeatureService) iBinder.getService();
            isInsertableServiceBound_ = true;
            insertableFeatureService_.startPermanently(getContext());
            insertableFeatureService_.addListener(serviceListener_);
            // Removals the service reports as in progress are greyed so the icons match its state
            // from the start.
            greyOutTools(insertableFeatureService_.getFeaturesBeingRemoved());
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Stops acting on removal clicks and clears the grey-out on all tools.
            isInsertableServiceBound_ = false;
            clearGreyOutOnAllTools();
        }
    };

    /** Custom Feature footer for RecyclerView. Used only when there are custom tools. */
    private BTGraphicsToolPanelItemAdapter.FooterViewProvider updateViewProvider_ = new BTGraphicsToolPanelItemAdapter.FooterViewProvider() {
        // Created by createViewHolder and null until the adapter first asks for the footer, which
        // is why showToolPanel and hideToolPanel check it.
        BottomViewViewHolder viewHolder;
        CustomFeatureUpdateBinding binding_;

        @Override
        public boolean isBottomViewVisible() {
            // The footer exists only when the current toolset has custom tools; showToolPanel and
            // refreshActiveToolSet refresh customCount_.
            return customCount_ > 0;
        }

        @Override
        public BottomViewViewHolder createViewHolder(ViewGroup parent) {
            binding_ = CustomFeatureUpdateBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            viewHolder = new BottomViewViewHolder(binding_);
            return viewHolder;
        }

        @Override
        public BottomViewViewHolder getViewHolder() {
            return viewHolder;
        }

        @Override
        public void updateView(BTBaseRecyclerViewHolder vh) {

            if (vh instanceof BottomViewViewHolder) {
                BottomViewViewHolder bvvh = (BottomViewViewHolder) vh;
                // The count picks the plural form and fills in the number; in English, 1 uses the
                // one form and 3 the other form.
                String text = getContext().getResources().getQuantityString(R.plurals.short_featurescript_update_message, customCount_, customCount_);
                bvvh.binding_.updateTitle.setText(text);
                 // Feature toolsets show both buttons. Any other toolset, or none after
                 // hideToolPanel, switches removal mode off through the adapter call that does not
                 // notify and hides only the update button.
                 if (BTToolPanel.this.currentToolSet_ != null && BTToolPanel.this.currentToolSet_.getType() == BTToolSet.FEATURE_TYPE) {
                    if (bvvh != null) {
                        bvvh.binding_.manageButton.setVisibility(View.VISIBLE);
                        bvvh.binding_.updateButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    if(bvvh!=null){
                        adapter_.setInCustomFeaturesRemovalModeSansNotify(false);
                        bvvh.binding_.updateButton.setVisibility(View.GONE);
                    }
                }
            }
        }
    };
    /**
     * Tool button the swiping finger is currently over, so moving onto another button can send
     * onTouchExited to it; null when the finger is over none.
     */
    private BTGraphicsToolPanelItemAdapter.ToolButtonViewHolder previousViewHolder;

    public BTToolPanel(Context context) {
        super(context);
    }

    public BTToolPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BTToolPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bind(this) needs the inflated children, which is why it happens here rather than in a
        // constructor. The bus is registered on attach and unregistered on detach.
        binding_ = GraphicsToolPanelBinding.bind(this);
        setupRecyclerView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Register the events this view listens too.
        BTApplication.bus.register(this);
        // Bind to the Service which handles inserting features
        Intent i = new Intent(getContext(), BTInsertableFeatureService.class);
        // Binding is asynchronous. Until onServiceConnected runs, removal clicks are ignored.
        getContext().bindService(i, insertableServiceConnection_, Context.BIND_AUTO_CREATE);
        // Recorded so onDetachedFromWindow unbinds exactly once even if the service never
        // connected; unbindService throws IllegalArgumentException for a connection that is not
        // bound.
        insertableServiceBindRequested_ = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is removed before unbinding and only if the service connected, since only
        // then was it added.
        if (isInsertableServiceBound_) {
            insertableFeatureService_.removeListener(serviceListener_);
            isInsertableServiceBound_ = false;
        }
        if (insertableServiceBindRequested_) {
            getContext().unbindService(insertableServiceConnection_);
            insertableServiceBindRequested_ = false;
        }
        // Pairs with the register in onAttachedToWindow, so a later reattach can register this
        // view again.
        BTApplication.bus.unregister(this);
    }

    /**
     * Called once from onFinishInflate, after binding_ exists.
     */
    public void setupRecyclerView() {
        adapter_ = new BTGraphicsToolPanelItemAdapter(getContext(), updateViewProvider_);
        gridLayoutManager_ = new GridLayoutManager(getContext(), TOOL_PANEL_GRID_WIDTH);
        // View types 2 and 3 take up the entire row, grid icons take up 1 span out of the whole grid
        gridLayoutManager_.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example with width 5: item types 2 and 3 span all five columns and sit alone on
                // a row, and any other type takes one column, so five tool icons fill a row.
                int itemType = adapter_.getItemViewType(position);
                if (itemType == 2) {
                    return (TOOL_PANEL_GRID_WIDTH);
                } else if (itemType == 3) {
                    return (TOOL_PANEL_GRID_WIDTH);
                } else {
                    return (1);
                }
            }
        });

        ((SimpleItemAnimator) binding_.toolPanelRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were switched off just above, so notifyItemChanged from greyOutTool
        // redraws the icon in place instead of cross-fading.
        binding_.toolPanelRecyclerView.setLayoutManager(gridLayoutManager_);
        binding_.toolPanelRecyclerView.setAdapter(adapter_);
    }

    /**
     * Handles swipe interaction with the Panel, used for selecting items offscreen.
     */
    @Subscribe
    public void onToolsetSwipe(ToolsetSwipeEvent swipeEvent) {
        // Don't have a menu open, bail
        if (!isVisible()) {
            return;
        }
        MotionEvent motionEvent = swipeEvent.getMotionEvent();

        int[] location = new int[2];
        getLocationOnScreen(location);
        // Raw coordinates are screen-based; subtracting this panel's screen position makes them
        // panel-relative, e.g. a panel at (100, 600) and a touch at (160, 650) give (60, 50).
        float x = motionEvent.getRawX() - location[0];
        float y = motionEvent.getRawY() - location[1];
        // Points left of or above the panel are ignored, and previousViewHolder is left unchanged.
        if (x <= 0 || y <= 0) {  /* No op */
        } else {
            View view = binding_.toolPanelRecyclerView.findChildViewUnder(x, y);
            if (view == null) {
                // They've swiped out of bounds of the RecyclerView
                if (previousViewHolder != null) {
                    previousViewHolder.onTouchExited();
                    previousViewHolder = null;
                }
                return;
            }

            RecyclerView.ViewHolder holder = binding_.toolPanelRecyclerView.getChildViewHolder(view);

            // This only applies to icons of type BTGraphicsToolPanelItemAdapter.ToolButtonViewHolder
            if (!(holder instanceof BTGraphicsToolPanelItemAdapter.ToolButtonViewHolder)) {
                return;
            }

            BTGraphicsToolPanelItemAdapter.ToolButtonViewHolder toolbarViewHolder =
                    (BTGraphicsToolPanelItemAdapter.ToolButtonViewHolder) holder;

            int action = motionEvent.getActionMasked();
            switch (action) {
                // A press alone selects nothing; buttons are entered only as the finger moves.
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Entry and exit are sent only when the finger crosses into a different
                    // button, not on every move event.
                    if (toolbarViewHolder != previousViewHolder) {
                        toolbarViewHolder.onTouchEntered();
                        if (previousViewHolder != null) {
                            previousViewHolder.onTouchExited();
                        }
                        previousViewHolder = toolbarViewHolder;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Lifting the finger over a button fires it; previousViewHolder is cleared
                    // without sending onTouchExited.
                    toolbarViewHolder.onTouchUp();
                    previousViewHolder = null;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture only un-highlights the last entered button; nothing
                    // fires.
                    if (previousViewHolder != null) {
                        previousViewHolder.onTouchExited();
                    }
                    previousViewHolder = null;
                    break;
            }
        }
    }


    @Subscribe
    public void onCustomToolRemoved(RemoveToolClickedEvent removeToolClickedEvent) {
        BTToolbarItem toolItem = removeToolClickedEvent.getToolItem();
        // Ignored unless the service has connected and the item is a custom tool, so other tools
        // are never sent for removal here.
        if (isInsertableServiceBound_ && toolItem instanceof BTCustomToolbarItem) {
            insertableFeatureService_.removeFeatureByToolItem((BTCustomToolbarItem) toolItem);
            BTCustomToolbarItem itemToGreyOut = (BTCustomToolbarItem) toolItem;
            int position = removeToolClickedEvent.getPosition();
            // Greyed at the event's position right away instead of waiting for the service; the
            // failure listener reverts it.
            greyOutTool(itemToGreyOut, position);
        }
    }

    /**
     * Marks the item and rebinds only that position, using the adapter position carried by the
     * event.
     */
    private void greyOutTool(BTCustomToolbarItem itemToGreyOut, int position) {
        itemToGreyOut.setIsBeingRemoved(true);
        adapter_.notifyItemChanged(position);
    }

    private void undoGreyOutTools(Set<BTFullFeatureType> features) {
        adapter_.setItemsBeingRemoved(features, false);
    }

    private void greyOutTools(Set<BTFullFeatureType> features) {
        adapter_.setItemsBeingRemoved(features, true);
    }

    private void clearGreyOutOnAllTools() {
        adapter_.setAllToolsNotBeingRemoved();
    }

    /**
     * Example: showing a feature toolset after a toolset of a different type scrolls back to the
     * top, while showing the same type again keeps the scroll position.
     */
    public void showToolPanel(BTToolSet toolset) {
        boolean isNewToolset = false;
        if (toolset.getType() != lastToolsetType_) {
            lastToolsetType_ = toolset.getType();
            isNewToolset = true;
        }
        currentToolSet_ = toolset;
        // Counted before setToolset, so the footer provider already reports the new count when the
        // adapter takes the toolset.
        customCount_ = setupUpdatePanel(toolset);
        adapter_.setToolset(toolset);
        if (updateViewProvider_ != null) {
            BottomViewViewHolder viewHolder = updateViewProvider_.getViewHolder();
            if (viewHolder != null) {
                if (currentToolSet_ != null && currentToolSet_.getType() == BTToolSet.FEATURE_TYPE) {
                    viewHolder.binding_.manageButton.setVisibility(View.VISIBLE);
                } else {
                    // Leaving a feature toolset switches removal mode off and hides the manage
                    // button, if the footer has been created.
                    adapter_.setInCustomFeaturesRemovalMode(false);
                    viewHolder.binding_.manageButton.setVisibility(View.GONE);
                }
            }
        }
        if (isNewToolset){
            gridLayoutManager_.scrollToPosition(0);
        }
        setVisibility(VISIBLE);
    }

    /**
     * Unchecking the manage button fires its listener only if it was checked, which switches
     * removal mode off. Clearing currentToolSet_ makes later footer binding treat the panel as
     * showing a non-feature toolset.
     */
    public void hideToolPanel() {
        setVisibility(GONE);
        if (updateViewProvider_ != null) {
            BottomViewViewHolder viewHolder = updateViewProvider_.getViewHolder();
            if (viewHolder != null) {
                viewHolder.disableManageButton();
            }
        }
        currentToolSet_ = null;
    }

    public BTToolSet getCurrentToolSet() {
        return currentToolSet_;
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    public void setActiveToolProvider(BTActiveToolbarSketchItemProvider provider) {
        adapter_.setActiveToolProvider(provider);
    }

    @Subscribe
    public void activeToolChanged(BTActiveToolbarSketchItemChangedEvent event) {
        // Redraws every item so the highlight follows the new active tool.
        adapter_.notifyDataSetChanged();
    }

    /**
     * Unlike showToolPanel, this keeps currentToolSet_, the visibility and the scroll position,
     * and redraws everything.
     */
    public void refreshActiveToolSet(BTToolSet toolset) {
        customCount_ = setupUpdatePanel(toolset);
        adapter_.setToolset(toolset);
        adapter_.notifyDataSetChanged();
    }

    /**
     * Iterate the given BTToolSet to see how many tools are Custom Tools
     */
    public int setupUpdatePanel(BTToolSet toolset) {
        // Example: a toolset of eight tools, two of them BTCustomToolbarItem, returns 2. Nothing
        // is changed here; callers store the result in customCount_.
        int customCount = 0;
        List<BTToolbarItem> toolbarItems = toolset.getAllTools();
        for (BTToolbarItem toolbarItem: toolbarItems) {
            if (toolbarItem instanceof BTCustomToolbarItem) {
                customCount++;
            }
        }
        return customCount;
    }

    /**
     * Footer row holding the custom-tool summary and its update and manage buttons.
     */
    public class BottomViewViewHolder extends BTGraphicsToolPanelItemAdapter.ToolViewHolder {

        CustomFeatureUpdateBinding binding_;

        public BottomViewViewHolder(CustomFeatureUpdateBinding binding) {
            super(binding.getRoot());
            this.binding_ = binding;
            binding.updateButton.setOnClickListener(view -> {
                // The update button requests the reference manager through the bus, then hides
                // this panel.
                BTApplication.bus.post(new OpenReferenceManager(3));
                BTToolPanel.this.hideToolPanel();
            });

            this.binding_.manageButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The manage toggle switches the adapter into or out of removal mode;
                // hideToolPanel unchecks it.
                adapter_.setInCustomFeaturesRemovalMode(buttonView.isChecked());
            });
        }
        public void disableManageButton() {

            binding_.manageButton.setChecked(false);
        }
    }
}
