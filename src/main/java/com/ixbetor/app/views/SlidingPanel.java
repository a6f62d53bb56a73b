/*
 * Implements a resizable side panel that stacks up to four lists: an in-context spinner, a
 * configuration summary, a primary list and a secondary list, under a search and filter header
 * with a reorder button. Dragging the slider changes the panel width or slides it off the left
 * edge through translationX, and a tap opens or closes it. A drag that starts in the bottom-right
 * hotspot changes the total height, clamped between a minimum and a maximum. The dividers between
 * lists move height between neighbours by rewriting ConstraintLayout vertical weights. User
 * actions go out as events on BTApplication.bus. The panel's layout and filter state is saved into
 * a Bundle whose keys are prefixed with the element id, so setElementType, setElementFragment and
 * setElementId must be called before the methods that read those fields.
 */
package com.ixbetor.app.views;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTActiveInContextChangeEvent;
import com.ixbetor.app.events.BTEnteredReorderModeEvent;
import com.ixbetor.app.events.BTFeatureFilterAsListEvent;
import com.ixbetor.app.events.BTOpenFeatureFilterEditor;
import com.ixbetor.app.events.DeleteInContextClickEvent;
import com.ixbetor.app.events.RenameInContextClickEvent;
import com.ixbetor.app.events.UpdateInContextClickEvent;
import com.ixbetor.app.featurelist.BTPanelListAdapter;
import com.ixbetor.app.fragments.BTGraphicsElementFragment;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment.FilterParametersType;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTInContextInfo;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTRollbackItem;
import com.ixbetor.app.utils.AnimationUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.DividerItemDecoration;
import com.ixbetor.app.utils.ViewUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.SlidingPanelBinding;

import java.util.List;

import timber.log.Timber;

/**
 * Listens for selections in its own in-context spinner; showInContextContainer registers this
 * panel as the spinner's listener.
 */
public class SlidingPanel extends RelativeLayout implements AdapterView.OnItemSelectedListener  {

    /**
     * Stays null until onFinishInflate binds it, so every method that touches a child view needs
     * inflation to have finished.
     */
    public SlidingPanelBinding binding_;

    /**
     * Toggled by the filterList button; its new value is posted in BTFeatureFilterAsListEvent, and
     * the button background shows it.
     */
    private boolean isFilterList_;

    // In context list DropDown option none which is required to disable the dropdown.
    private static final int IN_CONTEXT_DROPDOWN_OPTION_NONE = 0;

    // Flag to disable the dropdown menu in QLV mode
    private boolean isQLVOpen_;

    // Flag to disable the clicks on drop down menu items
    private boolean enableInContextDropDown_ = true;

    // Flag to disable reordering for anonymous users
    private boolean isAnonymous_ = false;

    /**
     * None of the constructors touch child views; all setup waits for onFinishInflate, when the
     * children exist.
     */
    public SlidingPanel(Context context) {
        super(context);
    }

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hint text on search field for every element
     */
    public void setFilterSearchHintText() {
        // isPartStudio compares elementType_, so setElementType must already have been called.
        if (isPartStudio()) {
            binding_.etSearch.setHint(R.string.filter_text_hint_ps);
        } else {
            binding_.etSearch.setHint(R.string.filter_text_hint_ass);
        }
    }

    /**
     * Filter text in search field
     *
     * @return trimmed filter text
     */
    public String getFilterSearchText() {
        // Because the text is trimmed, a field holding only spaces reads as empty;
        // onFilterIconClick depends on that when it decides whether to reset the icon.
        return binding_.etSearch.getText().toString().trim();
    }

    /**
     * Filter text in search field
     *
     * @param filterText text to show in the search field
     */
    public void setFilterSearchText(String filterText) {
        binding_.etSearch.setText(filterText);
        // The clear button shows only when the trimmed text is non-empty, so "  " hides it.
        // filterText must not be null.
        binding_.ivClear.setVisibility(filterText.trim().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Multi view vs flat list view menu item
     *
     * @param isHidden - true to hide the menu item
     */
    public void hideFilterMenu(boolean isHidden) {
        if (isHidden)
            binding_.filterList.setVisibility(View.GONE);
        else
            binding_.filterList.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the filter icon in its active state
     */
    public void enableFilterIconState() {
        // While a filter is active, the reorder button is hidden in assembly-type elements. In a
        // Part Studio or a publication the reorder state is left alone.
        if (!isPartStudio() && !elementFragment_.getDocumentActivity().isPublication()) {
            deactivateReorderButton();
        }
        binding_.filterIcon.setImageResource(R.drawable.ic_filter_collapse_button);
        binding_.filterIcon.setBackgroundResource(R.drawable.filter_icon_background);
    }

    /**
     * Reset the filter icon to its inactive state
     */
    public void resetFilterIconState() {
        // The open-filter flag is cleared only when the exploded view is inactive or on a tablet;
        // in any other case isFeatureFilter_ stays true even though the icon is reset.
        if (elementFragment_.getDocumentActivity().isExplodedViewInactive() || getResources().getBoolean(R.bool.isTablet)){
            isFeatureFilter_ = false;
        }

        // Mirrors enableFilterIconState: reorder comes back only where that method hid it.
        if (!isPartStudio() && !elementFragment_.getDocumentActivity().isPublication()) {
            activateReorderButton();
        }
        binding_.filterIcon.setImageResource(R.drawable.ic_filter_results_button);
        binding_.filterIcon.setBackgroundResource(R.color.white);
    }

    /**
     * @return true if the feature filter is open, else false
     */
    public boolean isFeatureFilter() {
        return isFeatureFilter_;
    }

    /**
     * Public and mutable. The filter icon toggles it, resetFilterIconState clears it, and
     * onRestoreInstanceState overwrites it with the saved value.
     */
    public boolean isFeatureFilter_;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The binding must exist before setListenersToView and the size lookups below, since each
        // of them dereferences binding_.
        binding_ = SlidingPanelBinding.bind(this);
        binding_.filterListLayout.setVisibility(VISIBLE);
        Context context = getContext();
        Resources resources = getResources();
        setListenersToView();

        // The minimum width does two jobs in the slider drag: it is the narrowest allowed width,
        // and half of it is the release point that closes the panel.
        minPanelWidth_ = resources.getDimensionPixelSize(R.dimen.sliding_panel_min_width);

        resizeHotspotSize_ = resources.getDimensionPixelSize(R.dimen.panel_list_resize_hotspot_size);
        defaultHeaderHeight_ = resources.getDimensionPixelSize(R.dimen.panel_list_header_height);

        // The minimum height is one header, plus 25/15 of a header for a list, plus 45/15 of a
        // header, plus one more header, using integer division. With a 48 px header: 48 + 80 + 144
        // + 48 = 320 px.
        int minPanelListHeight = defaultHeaderHeight_ * 25 / 15;
        minPanelHeight_ = defaultHeaderHeight_ + minPanelListHeight + (defaultHeaderHeight_ * 45 / 15) + defaultHeaderHeight_;

        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)){
            TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }

        // Kept in a field so restoreConfigSummaryViewState can hand saved scroll state back to
        // this same manager.
        configSummaryLayoutManager_ = new LinearLayoutManager(context);
        binding_.configSummaryRecycler.setLayoutManager(configSummaryLayoutManager_);
        binding_.primaryRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding_.secondaryRecycler.setLayoutManager(new LinearLayoutManager(context));

        // One decoration instance is shared by all three recyclers.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context);
        binding_.configSummaryRecycler.addItemDecoration(dividerItemDecoration);
        binding_.primaryRecycler.addItemDecoration(dividerItemDecoration);
        binding_.secondaryRecycler.addItemDecoration(dividerItemDecoration);

        // Starts at the default width. The drag handler updates it, and closePanel and
        // setContainerClosed slide the panel left by exactly this amount.
        currentPanelWidth_ = getResources().getDimensionPixelSize(R.dimen.sliding_panel_default_width);

        // May be -1 (MATCH_PARENT) when the layout sets it that way. onSaveInstanceState stores
        // that case as a height fraction of 0.
        currentPanelHeight_ = binding_.listsContainer.getLayoutParams().height;

        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In onFinishInflate, currentPanelHeight_ = " + currentPanelHeight_);
        boolean isTablet = resources.getBoolean(R.bool.isTablet);
        // On phones the panel starts hidden, shifted left by its width. On tablets it starts open.
        if (!isTablet) {
            setContainerClosed();
        }
    }

    private void setListenersToView(){
        // The touch listener below returns false for a plain tap, so this click still fires. After
        // a resize drag it returns true on release, so this toggle does not fire as well.
        binding_.slider.setOnClickListener(slider -> {
            if (containerClosed_) {
                openPanel();
            } else {
                closePanel();
            }
        });

        // A fresh popup is built on every click with three fixed items, which
        // InContextDropdownMenuItemClickListener maps to bus events.
        binding_.inContextListDropdown.setOnClickListener(button -> {
            PopupMenu popup = new PopupMenu(getContext(), button);
            Menu menu = popup.getMenu();
            menu.add(Menu.NONE, R.id.item_rename, 0, R.string.rename);
            menu.add(Menu.NONE, R.id.item_update_in_context, 0, R.string.update_in_context);
            menu.add(Menu.NONE, R.id.item_delete, 0, R.string.delete);
            popup.setOnMenuItemClickListener(new InContextDropdownMenuItemClickListener());
            popup.show();
        });

        binding_.slider.setOnTouchListener((view, motionEvent) -> {
            float currentPartSliderX = motionEvent.getRawX();
            DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                    "SLIDING PANEL >> In onSliderTouch, action = " + motionEvent.getActionMasked());

            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The effective visible width is the container width plus translationX, which
                    // is zero or negative. For example, a 300 px container shifted by -100 counts
                    // as 200 px.
                    initialPartSliderX_ = currentPartSliderX;
                    initialPanelWidth_ = binding_.listsContainer.getWidth() + getTranslationX();
                    isResizing_ = false;
                    break;
                case MotionEvent.ACTION_UP:
                    // Uses the raw screen X of the finger. With a 240 px minimum width, a release
                    // left of 120 px closes the panel, and any other release after a resize
                    // animates it fully open. Returning true consumes the release so the click
                    // listener does not toggle again.
                    if (isResizing_ && (currentPartSliderX < minPanelWidth_ / 2)) {
                        closePanel();
                    } else if (isResizing_) {
                        openPanel();
                    } else {
                        return false;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Until the finger has moved SLIDER_THRESHOLD (20 px) from the touch-down
                    // point, the gesture is not a resize, so a tap stays a click.
                    if (!isResizing_ && (Math.abs(initialPartSliderX_ - currentPartSliderX) < SLIDER_THRESHOLD)) {
                        return false;
                    }
                    isResizing_ = true;
                    // Delta is positive when the finger moves left. Starting at x=400 with a 300
                    // px width and moving to x=350 gives delta 50 and a new width of 250.
                    int delta = (int) (initialPartSliderX_ - currentPartSliderX);
                    int newPanelWidth = (int) (initialPanelWidth_ - delta);
                    int maxPanelWidth_ = getMaxPanelWidth();
                    if( newPanelWidth > maxPanelWidth_ ) {
                        newPanelWidth = maxPanelWidth_;
                    }
                    // Below the minimum, the width stays at the minimum and the whole panel slides
                    // left by the shortfall, up to one minimum width. With a 240 px minimum, 180
                    // gives translation -60, and -300 gives -540, which is capped to -240.
                    if (newPanelWidth < minPanelWidth_) {
                        float translateX = newPanelWidth - minPanelWidth_;
                        if (translateX < minPanelWidth_ * -1) {
                            translateX = minPanelWidth_ * -1;
                        }
                        setTranslationX(translateX);
                        newPanelWidth = minPanelWidth_;
                    } else {
                        setTranslationX(0);
                    }
                    // The new width is applied and also stored in currentPanelWidth_, so a later
                    // close slides the panel left by this width.
                    ViewGroup.LayoutParams params = binding_.listsContainer.getLayoutParams();
                    params.width = newPanelWidth;
                    binding_.listsContainer.setLayoutParams(params);
                    currentPanelWidth_ = newPanelWidth;
                    break;
            }
            // Down and move events return false so the view keeps receiving the gesture and the
            // click listener can still act on a tap.
            return false;
        });

        // This divider moves height between the configuration summary and the primary list. The
        // in-context list is never changed by either divider.
        binding_.primaryContainerResizer.setOnTouchListener((view, motionEvent) -> {
            return onHeightAdjusterTouch(view, motionEvent, binding_.configSummaryListContainer, binding_.primaryListContainer);
        });

        // This divider moves height between the primary and secondary lists.
        binding_.secondaryContainerResizer.setOnTouchListener((view, motionEvent) -> {
            return onHeightAdjusterTouch(view, motionEvent, binding_.primaryListContainer, binding_.secondaryListContainer);
        });

        binding_.reorderButton.setOnClickListener(reorderButton -> onReorderClicked());

        // Clearing empties the search text and asks the fragment to refresh with a null filter. It
        // then picks the icon state: active if a filter other than NONE is selected, only
        // re-enable reorder if the filter editor is visible, otherwise reset the icon.
        binding_.ivClear.setOnClickListener(imageView -> {
            binding_.etSearch.setText("");
            elementFragment_.onFeatureFilterUpdated(null);
            if (elementFragment_.getSelectedFilter() != null
                    && elementFragment_.getSelectedFilter() != FilterParametersType.NONE) {
                enableFilterIconState();
            } else if (elementFragment_.getFeatureFilterEditorFragment() != null && elementFragment_.getFeatureFilterEditorFragment().isVisible()) {
                activateReorderButton();
            } else {
                resetFilterIconState();
            }
        });

        binding_.filterIcon.setOnClickListener(view -> onFilterIconClick());

        // The button background reflects the new list-mode flag before the event carries it to
        // listeners.
        binding_.filterList.setOnClickListener(v -> {
            isFilterList_ = !isFilterList_;
            if (isFilterList_) {
                binding_.filterList.setBackgroundResource(R.drawable.filter_icon_background);
            } else {
                binding_.filterList.setBackgroundResource(R.color.white);
            }
            BTApplication.bus.post(new BTFeatureFilterAsListEvent(isFilterList_));
        });

        binding_.reorderButton.setOnLongClickListener(view -> {
            ViewUtils.showToolTip(view);
            return true;
        });
    }

    /**
     * Rename sends the id and name of the entry at currentInContextIndex_, so it needs mainList_
     * to be set. Update and delete send only the index.
     */
    private class InContextDropdownMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            BTInContextInfo contextInfo;
            switch (item.getItemId()) {
                case R.id.item_rename:
                    contextInfo = mainList_.get(currentInContextIndex_);
                    BTApplication.bus.post(new RenameInContextClickEvent(contextInfo.getContextId(), contextInfo.getName()));
                    return true;
                case R.id.item_update_in_context:
                    BTApplication.bus.post(new UpdateInContextClickEvent(currentInContextIndex_));
                    return true;
                case R.id.item_delete:
                    BTApplication.bus.post(new DeleteInContextClickEvent(currentInContextIndex_));
                    return true;
            }
            // Returning false for any other id leaves the item to the popup's default handling.
            return false;
        }
    }

    /**
     * Anonymous users get an info toast and the mode does not change. Otherwise the mode flips, an
     * event is posted only when entering reorder mode, and both lists are rebound. A primary
     * adapter must have been set, while the secondary one may be null.
     */
    public synchronized void onReorderClicked() {
        if (isAnonymous_) {
            // Anonymous users are not allowed to reorder
            BTToastMaster.addToast(R.string.rollback_not_allowed,  BTToastMaster.ToastType.INFO);
            return;
        }

        inReorderMode_ = !inReorderMode_;
        if (inReorderMode_) {
            BTApplication.bus.post(new BTEnteredReorderModeEvent());
            binding_.reorderButton.setImageResource(R.drawable.feature_reorder_activated);
        } else {
            binding_.reorderButton.setImageResource(R.drawable.feature_reorder);
        }
        binding_.primaryRecycler.getAdapter().notifyDataSetChanged();
        if (binding_.secondaryRecycler.getAdapter() != null) {
            binding_.secondaryRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The flag is flipped first. The icon and search field are only updated when the search text
     * is empty and no filter (or NONE) is selected; otherwise the icon is left as it is. The
     * open/close event is posted in every case with the new flag.
     */
    private void onFilterIconClick() {
        isFeatureFilter_ = !isFeatureFilter_;

        /*
         When search field is empty and filter is also None then reset the filter icon
         and search field
         */
        if (TextUtils.isEmpty(getFilterSearchText()) && (elementFragment_.getSelectedFilter() == null
                || elementFragment_.getSelectedFilter().equals(FilterParametersType.NONE))) {
            if (isFeatureFilter_) {
                binding_.filterIcon.setImageResource(R.drawable.ic_filter_collapse_button);
                binding_.filterIcon.setBackgroundResource(R.drawable.filter_icon_background);
            } else {
                binding_.ivClear.setVisibility(View.GONE);
                binding_.etSearch.clearFocus();
                binding_.filterIcon.setImageResource(R.drawable.ic_filter_results_button);
                binding_.filterIcon.setBackgroundResource(R.color.white);
            }
        }
        BTApplication.bus.post(new BTOpenFeatureFilterEditor(isFeatureFilter_));
    }

    LinearLayoutManager configSummaryLayoutManager_;
    /**
     * Holds the configuration list's layout manager state under elementId_ +
     * CONFIG_SUMMARY_LAYOUT_MANAGER. It is nested whole into the instance-state Bundle and read
     * back from it.
     */
    Bundle configSummaryLayoutManagerSavedState_;
    private static final String CONFIG_LIST_STATE = "config_list_state";
    public static final String CONFIG_SUMMARY_LAYOUT_MANAGER = "config_summary_layout_manager";

    /**
     * Replaces any earlier snapshot with the current scroll state of the configuration list.
     */
    public void saveConfigSummaryViewState() {
        configSummaryLayoutManagerSavedState_ = new Bundle();
        configSummaryLayoutManagerSavedState_.putParcelable(elementId_ + CONFIG_SUMMARY_LAYOUT_MANAGER,
                binding_.configSummaryRecycler.getLayoutManager().onSaveInstanceState());
    }

    /**
     * Returns false only when nothing has been saved. It still returns true when the saved Bundle
     * has no entry for the current element id, in which case nothing is restored.
     */
    public boolean restoreConfigSummaryViewState() {
        if (configSummaryLayoutManagerSavedState_ == null) {
            return false;
        } else {
            // Restore state
            Parcelable savedRecyclerLayoutState = configSummaryLayoutManagerSavedState_.getParcelable(elementId_ + CONFIG_SUMMARY_LAYOUT_MANAGER);
            if (savedRecyclerLayoutState != null)
                configSummaryLayoutManager_.onRestoreInstanceState(savedRecyclerLayoutState);
            return true;
        }
    }


    /**
     * These keys are combined with elementId_ when written, except IS_FEATURE_FILTER and
     * PRIMARY_HEADER_ERROR_VISIBILITY, which are stored as they are.
     */
    private static final String IS_FEATURE_FILTER = "is_feature_filter";
    private static final String IS_FEATURE_FILTER_SHOWN = "is_feature_filter_shown";
    private static final String PRIMARY_LIST_HEIGHT_PERCENT = "primary_list_height_percent";
    private static final String SECONDARY_LIST_HEIGHT_PERCENT = "secondary_list_height_percent";
    private static final String FILTER_SEARCH_TEXT = "filter_search_text";
    private static final String REORDER_AVAILABLE = "reorder_available";
    private static final String PANEL_WIDTH = "panel_width";
    private static final String PANEL_HEIGHT_PERCENT = "panel_height";

    private static final String PRIMARY_HEADER_ERROR_VISIBILITY = "primary_header_errpr_visibility";
    private static final String IN_CONTEXT_LIST_HEIGHT_PERCENT = "in_context_list_height_percent";
    private static final String CONFIG_SUMMARY_LIST_HEIGHT_PERCENT = "config_summary_list_height_percent";

    private static final String CONTAINER_CLOSED = "container_closed";
    /**
     * Pixels of horizontal finger travel needed before a slider touch becomes a width resize.
     */
    public static final int SLIDER_THRESHOLD = 20;
    private static final String SECONDARY_CONTAINER_GONE = "secondary_container_gone";

    /**
     * Returns the value set by deriveMaxPanelHeight, which stays 0 until that method is called.
     */
    private int getMaxPanelHeight() {
        return maxPanelHeight_;
    }

    /**
     * The widest allowed panel is the parent width minus the slider's width and start margin. For
     * example, 1080 - (48 + 16) = 1016 px. The panel must be attached to a parent.
     */
    private int getMaxPanelWidth() {
        RelativeLayout.LayoutParams layoutParams =
            (RelativeLayout.LayoutParams) binding_.slider.getLayoutParams();
        int marginStart = layoutParams.getMarginStart();
        int parentWidth = ((View) getParent()).getWidth();
        int maxPanelWidth = parentWidth - (binding_.slider.getWidth() + marginStart);
        return maxPanelWidth;
    }

    /**
     * Overriding dispatch lets the height drag run before any child list sees the event. Once a
     * resize has started, move events are consumed here and never reach the lists.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In dispatchTouchEvent, action = " + event.getActionMasked());

        // Raw screen Y is used because coordinates local to the panel shift while its own height
        // changes during the drag.
        float currentY = event.getRawY();

        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In dispatchTouchEvent, not using Y which is = " + event.getY() +
                " whereas using rawY which is = " + event.getRawY());

        switch(event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A resize starts only when the finger goes down inside the bottom-right hotspot.
                // The starting height is the sum of all four list containers.
                if (isWithinPanelResizeHotspot(event)) {
                    isResizingPanel_ = true;
                    initialPanelResizeY_ = currentY;
                    initialPanelHeight_ = binding_.inContextListContainer.getHeight() +
                            binding_.configSummaryListContainer.getHeight() +
                            binding_.primaryListContainer.getHeight() +
                            binding_.secondaryListContainer.getHeight();
                }
                break;
            case MotionEvent.ACTION_UP:
                isResizingPanel_ = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isResizingPanel_) {
                    int delta = (int)(initialPanelResizeY_ - currentY);
                    DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                            "SLIDING PANEL >> In dispatchTouchEvent, delta = " + delta +
                            " currentY = " + currentY);

                    // Moves under MOVE_THRESHOLD (4 px) from the start are passed on to the
                    // children unchanged.
                    if (Math.abs(delta) < MOVE_THRESHOLD) {
                        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                                "SLIDING PANEL >> " +
                                "In dispatchTouchEvent, Move Threshold not crossed yet");
                        break;
                    }

                    DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                            "SLIDING PANEL >> " +
                            "In dispatchTouchEvent, initialPanelHeight_ " + initialPanelHeight_);

                    // From a 600 px start, moving the finger 50 px down gives delta -50 and a
                    // requested height of 650, which is then clamped. Returning true keeps the
                    // lists from scrolling during the drag.
                    int newPanelHeight = getDesiredNewPanelHeight((int)(initialPanelHeight_ - delta));
                    setNewPanelHeight(newPanelHeight);
                    return true;
                }
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * The minimum is checked before the maximum. For example, with minimum 320 and maximum 1500,
     * 200 becomes 320 and 1800 becomes 1500.
     */
    private int getDesiredNewPanelHeight(int newPanelHeight) {
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> " +
                "In getDesiredNewPanelHeight, inital newPanelHeight = " + newPanelHeight);

        int maxHeight = getMaxPanelHeight();
        int desiredHeight = newPanelHeight;

        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> " +
                "In getDesiredNewPanelHeight, final DesiredHeight = " + desiredHeight);


        if (desiredHeight < minPanelHeight_) {
            DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                    "SLIDING PANEL >> " +
                    "In getDesiredNewPanelHeight, OLD newPanelHeight < minPanelHeight_ newPanelHeight = " + newPanelHeight);
            desiredHeight = minPanelHeight_;
            DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                    "SLIDING PANEL >> " +
                    "In getDesiredNewPanelHeight, NEW newPanelHeight < minPanelHeight_ newPanelHeight = " + newPanelHeight);
        }
        else if (desiredHeight > maxHeight) {
            DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                    "SLIDING PANEL >> " +
                    "In getDesiredNewPanelHeight, OLD newPanelHeight > maxHeight, newPanelHeight = " + newPanelHeight);
            desiredHeight = maxHeight;
            DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                    "SLIDING PANEL >> " +
                    "In getDesiredNewPanelHeight, NEW newPanelHeight > maxHeight, newPanelHeight = " + newPanelHeight);
        }

        return desiredHeight;
    }

    /**
     * Stores the height in currentPanelHeight_, which onSaveInstanceState uses, and applies it to
     * the lists container.
     */
    private void setNewPanelHeight(int newPanelHeight) {

        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> " +
                "In setNewPanelHeight, newPanelHeight = " + newPanelHeight);
        currentPanelHeight_ = newPanelHeight;
        ViewGroup.LayoutParams params = binding_.listsContainer.getLayoutParams();
        params.height = newPanelHeight;
        binding_.listsContainer.setLayoutParams(params);
    }

    /**
     * The hotspot is a square of resizeHotspotSize_ at the bottom-right corner of the lists, in
     * the panel's own coordinates, with the bottom edge taken as the sum of the four container
     * heights. With width 400, lists 600 high and a 40 px hotspot, x must be in 360..400 and y in
     * 560..600.
     */
    private boolean isWithinPanelResizeHotspot(MotionEvent motionEvent) {

        int maxX = getWidth();
        int heightOfChildren = binding_.inContextListContainer.getHeight() +
                binding_.configSummaryListContainer.getHeight() +
                binding_.primaryListContainer.getHeight() +
                binding_.secondaryListContainer.getHeight();

        int maxY = heightOfChildren;

        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> " +
                "In isWithinPanelResizeHotspot, maxY = " + maxY +
                ", currentPanelHeight_ = " + currentPanelHeight_);

        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> " +
                "In isWithinPanelResizeHotspot, heightOfChildren = " + heightOfChildren +
                ", inContextListContainer_" + binding_.inContextListContainer.getHeight() +
                ", binding_.configSummaryListContainer" + binding_.configSummaryListContainer.getHeight() +
                ", primaryListContainer_" + binding_.primaryListContainer.getHeight() +
                ", binding_.secondaryListContainer" + binding_.secondaryListContainer.getHeight());

        int minX = maxX - resizeHotspotSize_;
        int minY = maxY - resizeHotspotSize_;

        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> " +
                "In isWithinPanelResizeHotspot, min and max values = " +
                "(resizeHotspotSize_ = " + resizeHotspotSize_  +
                ", minX = " + minX +
                ", maxX = " + maxX +
                ", minY = " + minY +
                ", maxY = " + maxY + ")");

        // Check if finger is within resize hotspot
        float motionEventX = motionEvent.getX();
        float motionEventY = motionEvent.getY();

        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> " +
                "In isWithinPanelResizeHotspot, motionEvent = " +
                "(x = " + motionEvent.getX()  +
                ", y = " + motionEvent.getY()  +
                ", rawX = " + motionEvent.getRawX()  +
                ", rawY = " + motionEvent.getRawY()  + ")" );

        boolean withInHotSpot =
                motionEventX >= minX && motionEventX <= maxX &&
                motionEventY >= minY && motionEventY <= maxY;

        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL, "SLIDING PANEL >> motionEventX >= minX " +  (motionEventX >= minX));
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL, "SLIDING PANEL >> motionEventX <= maxX " +  (motionEventX <= maxX));
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL, "SLIDING PANEL >> motionEventY >= minY " +  (motionEventY >= minY));
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL, "SLIDING PANEL >> motionEventY <= maxY " +  (motionEventY <= maxY));

        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In isWithinPanelResizeHotspot, withInHotSpot = " + withInHotSpot);
        return  withInHotSpot;
    }

    /**
     * This field and the four below are captured on a divider's touch-down and read by the
     * following move events.
     */
    private int defaultHeaderHeight_;
    private int initialFirstListHeight_;
    private int initialSecondListHeight_;
    private int initialWorkableTotalHeight_;
    private float initialAdjusterY_;

    /**
     * Handles the touch on the divider between two lists inside the side panel.
     */
    private boolean onHeightAdjusterTouch (View view, MotionEvent motionEvent,
                                           ViewGroup aboveList, ViewGroup belowList) {
        float currentAdjusterY = motionEvent.getRawY();

        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In onHeightAdjusterTouch," +
                " action = " + motionEvent.getActionMasked());

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialAdjusterY_ = currentAdjusterY;
                initialFirstListHeight_ = aboveList.getHeight();
                initialSecondListHeight_ = belowList.getHeight();

                float firstHeightPercent = getHeightPercent(aboveList);
                float secondHeightPercent = getHeightPercent(belowList);

                // Converts pixels to weight: the pixel height of the pair divided by their
                // combined weight. Lists of 200 px and 400 px with weights .25 and .5 give 600 /
                // .75 = 800 px per unit of weight.
                initialWorkableTotalHeight_ = (int)((double) (initialFirstListHeight_ + initialSecondListHeight_) /
                        (firstHeightPercent + secondHeightPercent));
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int)(initialAdjusterY_ - currentAdjusterY);
                if (delta != 0) {
                    // Dragging up shrinks the upper list. In the example above, dragging up 50 px
                    // gives 150 and 450 px, which become weights .1875 and .5625; they still add
                    // up to .75.
                    int newFirstHeight = initialFirstListHeight_ - delta;
                    int newSecondHeight = initialSecondListHeight_ + delta;
                    // Keep each list at least as tall as its header
                    if (newFirstHeight < defaultHeaderHeight_) {
                        int extraDelta = defaultHeaderHeight_ - newFirstHeight;
                        newFirstHeight += extraDelta;
                        newSecondHeight -= extraDelta;
                    } else if (newSecondHeight < defaultHeaderHeight_) {
                        int extraDelta = defaultHeaderHeight_ - newSecondHeight;
                        newFirstHeight -= extraDelta;
                        newSecondHeight += extraDelta;
                    }

                    firstHeightPercent = (float) newFirstHeight / initialWorkableTotalHeight_;
                    secondHeightPercent = (float) newSecondHeight / initialWorkableTotalHeight_;

                    DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                            "SLIDING PANEL >> In onHeightAdjusterTouch, " +
                            "new height percentages, first = " + firstHeightPercent +
                            ", second = " + secondHeightPercent);
                    setHeightPercent(aboveList, firstHeightPercent);
                    setHeightPercent(belowList, secondHeightPercent);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Turns off any reorder mode
     */
    public synchronized void resetReorder() {
        inReorderMode_ = false;
        binding_.reorderButton.setImageResource(R.drawable.feature_reorder);
        binding_.primaryRecycler.getAdapter().notifyDataSetChanged();
        if (binding_.secondaryRecycler.getAdapter() != null) {
            binding_.secondaryRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The argument is a string resource id, resolved here into the button's content description.
     */
    public void setReorderDescription(int feature_list_reorder_button_accessibility) {
        binding_.reorderButton.setContentDescription(getResources().getString(feature_list_reorder_button_accessibility));
    }

    /**
     * setSliderMode maps these values to showing or hiding the loading progress bar.
     */
    public static enum Mode {
        LOADING, LOADED
    }

    public void setPrimaryAdapter(RecyclerView.Adapter adapter) {
        binding_.primaryRecycler.setAdapter(adapter);
    }

    public void setConfigSummaryListAdapter(RecyclerView.Adapter adapter) {
        binding_.configSummaryRecycler.setAdapter(adapter);
    }

    public void setSecondaryAdapter(RecyclerView.Adapter adapter) {
        binding_.secondaryRecycler.setAdapter(adapter);
    }

    public RecyclerView getConfigSummaryRecyclerView() {
        return binding_.configSummaryRecycler;
    }

    public RecyclerView getPrimaryRecyclerView() {
        return binding_.primaryRecycler;
    }

    public RecyclerView getSecondaryRecyclerView() {
        return binding_.secondaryRecycler;
    }

    public void openPanel() {
        // The slider icon switches only when the animation ends, but containerClosed_ is set right
        // away, so a tap during the animation already sees the new state.
        AnimationUtils.translateX(this, 0, new Animator.AnimatorListener(){
            @Override
            public void onAnimationStart(Animator animator)  {
            }

            @Override
            public void onAnimationEnd(Animator animator){
                Resources res = getResources();
                Drawable image = res.getDrawable(R.drawable.panel_close);
                binding_.slider.setImageDrawable(image);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        containerClosed_ = false;
    }

    public void closePanel() {
        // Slides the panel left by its current width so the lists end up fully off-screen.
        // containerClosed_ is set before the animation runs.
        AnimationUtils.translateX(this, -1*currentPanelWidth_, new Animator.AnimatorListener(){
            @Override
            public void onAnimationStart(Animator animator)  {
            }

            @Override
             public void onAnimationEnd(Animator animator){
                Resources res = getResources();
                Drawable image = res.getDrawable(R.drawable.panel_open);
                binding_.slider.setImageDrawable(image);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        containerClosed_ = true;
    }

    /**
     * The instant form of closePanel with no animation, used on phones after inflation and during
     * restore.
     */
    private void setContainerClosed() {
        setTranslationX(currentPanelWidth_ *-1);
        Resources res = getResources();
        Drawable image = res.getDrawable(R.drawable.panel_open);
        binding_.slider.setImageDrawable(image);
        containerClosed_ = true;
    }

    /**
     * The instant form of openPanel, used when restoring an open panel.
     */
    private void setContainerOpened() {
        setTranslationX(0);
        Resources res = getResources();
        Drawable image = res.getDrawable(R.drawable.panel_close);
        binding_.slider.setImageDrawable(image);
        containerClosed_ = false;
    }

    public boolean isContainerClosed() {
        return containerClosed_;
    }

    /**
     * reorderAvailable_ is only one of the conditions; updateReorderButtonVisibility combines it
     * with permissions and the publication state.
     */
    public synchronized void activateReorderButton() {
        reorderAvailable_ = true;
        updateReorderButtonVisibility();
    }

    public synchronized void deactivateReorderButton() {
        reorderAvailable_ = false;
        updateReorderButtonVisibility();
    }

    /**
     * Update the visibility of the reorder button based on the state of the other reorder flags.
     */
    private void updateReorderButtonVisibility() {
        // In a Part Studio either edit or copy permission allows reordering; in other elements
        // only edit does. INVISIBLE keeps the button's layout space while hiding it.
        boolean isReorderAvailable;
        if (isPartStudio()) {
            isReorderAvailable = documentCanEdit_ || documentCanCopy_;
        } else {
            isReorderAvailable = documentCanEdit_;
        }

        if (reorderAvailable_ && isReorderAvailable && !elementFragment_.getDocumentActivity().isPublication()) {
            binding_.reorderButton.setVisibility(VISIBLE);
        } else {
            binding_.reorderButton.setVisibility(INVISIBLE);
        }
    }

    private boolean isPartStudio() {
        // Throws if setElementType has not been called, because elementType_ is still null.
        return elementType_.equals(BTPartStudioFragment.class);
    }

    public void setElementType(Class<? extends BTGraphicsElementFragment> elementType) {
        elementType_ = elementType;
    }

    /**
     * Sets a reference to the element fragment.
     */
    public void setElementFragment(BTGraphicsElementFragment elementFragment) {
        elementFragment_ = elementFragment;
    }

    /**
     * The drop-down icon is updated from the new view-only flag before documentCanEdit_ changes.
     * The reorder button is then recomputed with the new permissions.
     */
    public void setDocumentPermissions(boolean documentCanEdit, boolean documentCanCopy) {
        adjustInContextDropDownVisibilityOnDocumentViewOnlyChange(!documentCanEdit);
        documentCanEdit_ = documentCanEdit;
        documentCanCopy_ = documentCanCopy;
        updateReorderButtonVisibility();
    }

    public synchronized boolean isInReorderMode() {
        return inReorderMode_;
    }

    public void setSliderVisibility(int visibility) {
        binding_.slider.setVisibility(visibility);
    }

    public void setSliderMode(Mode mode) {
        switch (mode) {
            case LOADED:
                binding_.loadProgressbar.setVisibility(View.INVISIBLE);
                break;
            case LOADING:
                binding_.loadProgressbar.setVisibility(View.VISIBLE);
                break;
        }
    }

    public ImageView getStatusError() {
        return findViewById(R.id.status_error);
    }

    public TextView getFeatureErrorText() {
        return findViewById(R.id.feature_error_text);
    }

    /**
     * Counts features that are invalid and not suppressed. Counting stops at the first rollback
     * item, so entries after it are ignored. For example, [valid, invalid, invalid suppressed,
     * rollback, invalid] gives 1. A null or empty adapter gives 0.
     */
    public int getErrorCount(BTPanelListAdapter<?> listAdapter) {
        int errorCount = 0;
        if (listAdapter == null || listAdapter.getItemCount() == 0) {
            return errorCount;
        }

        for (int i = 0; i< listAdapter.getItemCount(); i++) {
            BTListItem item = listAdapter.getItem(i);

            if (item instanceof BTRollbackItem) {
                break;
            }
            if (item instanceof BTFeatureModel) {
                BTFeatureModel tmpFeature = (BTFeatureModel) item;
                if (!tmpFeature.isValid() && !tmpFeature.isSuppressed()) {
                    errorCount++;
                }
            }
        }
        return errorCount;
    }

    /**
     * When the flag is true the error text is hidden; when it is false the text is shown.
     */
    public void setVisibilityForPrimaryHeaderError() {
        if(isPrimaryHeaderErrorVisible) {
            getFeatureErrorText().setVisibility(View.GONE);
        } else {
            getFeatureErrorText().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only flips the flag. setVisibilityForPrimaryHeaderError has to be called to apply it.
     */
    public void togglePrimaryHeaderError() {
        isPrimaryHeaderErrorVisible = !isPrimaryHeaderErrorVisible;
    }

    public void showPrimaryContainerWithHeader(String headerText) {
        binding_.primaryListHeader.setText(headerText);
        binding_.primaryListContainer.setVisibility(View.VISIBLE);
    }

    public void showPrimaryListHeader() {
        binding_.primaryListHeaderContainer.setVisibility(View.VISIBLE);
    }

    public void hidePrimaryListHeader() {
        binding_.primaryListHeaderContainer.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the in context container depending on the number of in context nodes.
     */
    public void showInContextContainer(int visibility) {
        // With no list yet, or more than one entry, the container takes the requested visibility;
        // one or zero entries always hide it. The spinner listener is attached either way.
        if (mainList_ == null || mainList_.size() > 1) {
            binding_.inContextListContainer.setVisibility(visibility);
            binding_.inContextListSpinner.setOnItemSelectedListener(this);
        } else {
            // There is at most one in context item.
            binding_.inContextListContainer.setVisibility(View.GONE);
            binding_.inContextListSpinner.setOnItemSelectedListener(this);
        }
    }

    /**
     * Disable the spinner drop down and spinner option while QLV is open.
     * This will disable user clicks on drop down and selection.
     */
    public void enableInContextInPanel(boolean enabled) {
        // In QLV mode the spinner is locked. When QLV closes, the menu button comes back only if
        // the current entry is not index 0, the "none" option.
        isQLVOpen_ = !enabled;
        enableInContextDropDown(enabled && currentInContextIndex_ != IN_CONTEXT_DROPDOWN_OPTION_NONE);
    }

    /**
     * Populate the in context spinner with a list of options, set adapter to spinner
     */
    public void showInContextContainer(List<String> spinnerList, List<BTInContextInfo> mainList, int counterIndex) {
        // The new list replaces mainList_. When it is non-null, counterIndex must be a valid index
        // in it, because it is read right away for logging.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, spinnerList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mainList_ = mainList;
        binding_.inContextListSpinner.setAdapter(spinnerArrayAdapter);

        if(mainList_ != null) {
            Timber.d("Active " + mainList_.get(counterIndex).getContextId() + " name: " + mainList_.get(counterIndex).getName());
        } else {
            Timber.d("mainList_ is null at this point");
        }

        // The index is stored before setSelection, so the spinner's resulting selection callback
        // finds the same index and returns without posting an event.
        currentInContextIndex_ = counterIndex;
        binding_.inContextListSpinner.setSelection(counterIndex);

        enableInContextDropDown(currentInContextIndex_ != IN_CONTEXT_DROPDOWN_OPTION_NONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int itemIndex, long id) {
        onItemSelected(itemIndex);
    }

    /**
     * Selecting the current entry again, or selecting with no list, does nothing. Otherwise the
     * chosen context is posted. The stored index only changes through showInContextContainer.
     */
    public void onItemSelected(int itemIndex) {
        if(currentInContextIndex_ == itemIndex || mainList_ == null) {
            return;
        }
        Timber.d("Selected "+ mainList_.get(itemIndex).getContextId() +" name: "+mainList_.get(itemIndex).getName());
        BTActiveInContextChangeEvent dropdownEvent = new BTActiveInContextChangeEvent();
        dropdownEvent.setContext(mainList_.get(itemIndex));
        BTApplication.bus.post(dropdownEvent);
    }

    /**
     * Enable the spinner dropdown when enable state is true
     *
     * @param enable boolean flag
     */
    private void enableInContextDropDown(boolean enable) {
        // The spinner is disabled only in QLV mode. The menu button also needs edit permission and
        // a current entry other than "none". The icon is greyed whenever the button would be
        // disabled.
        enableInContextDropDown_ = enable && !isQLVOpen_;
        Drawable icon = ContextCompat.getDrawable(BTApplication.getContext(), R.drawable.ic_action_overflow);

        // Grey-out the menu item when the menu is disabled
        if (!enableInContextDropDown_ || !documentCanEdit_) {
            icon = ViewUtils.convertDrawableToGrayScale(icon);
        }

        // Regardless of the permission of document. Disable the drop down in QLV mode
        binding_.inContextListSpinner.setEnabled(!isQLVOpen_);
        binding_.inContextListDropdown.setImageDrawable(icon);
        // Disable dropdown menu button when document is view only
        binding_.inContextListDropdown.setEnabled(enableInContextDropDown_ && documentCanEdit_);
    }

    /**
     * When only change in document is documentView only change then toggle the document menu if it
     * is enabled
     *
     * @param isViewOnly true if the document is view only
     */
    private void adjustInContextDropDownVisibilityOnDocumentViewOnlyChange(boolean isViewOnly) {
        // Updates only the icon; the button's enabled state is left to enableInContextDropDown.
        // The caller's flag is used because documentCanEdit_ has not been updated yet.
        Drawable icon = ContextCompat.getDrawable(BTApplication.getContext(), R.drawable.ic_action_overflow);

        // Grey-out the menu item when the menu is disabled
        if (!enableInContextDropDown_ || isViewOnly) {
            icon = ViewUtils.convertDrawableToGrayScale(icon);
        }

        binding_.inContextListDropdown.setImageDrawable(icon);
    }

    /**
     * Hides the primary list container
     */
    public void hidePrimaryContainer() {
        binding_.primaryListContainer.setVisibility(View.GONE);
    }

    public void hideConfigSummaryListContainer() {
        // The upper divider is hidden with the configuration list, because it only resizes that
        // list against the primary list.
        binding_.configSummaryListContainer.setVisibility(View.GONE);
        binding_.primaryContainerResizer.setVisibility(View.GONE);
    }
    public void showConfigSummaryListContainer() {
        binding_.configSummaryListContainer.setVisibility(View.VISIBLE);
        // The divider comes back only when the primary list is visible too. bringToFront lets it
        // draw above the lists and receive their touches.
        if (binding_.primaryListContainer.getVisibility() == View.VISIBLE) {
            binding_.primaryContainerResizer.setVisibility(View.VISIBLE);
            binding_.primaryContainerResizer.bringToFront();
        }
    }

    /**
     * Show the secondary list.
     */
    public void showSecondaryContainer() {
        // The secondary list is shown without its header, together with its divider.
        binding_.secondaryListHeader.setVisibility(View.GONE);
        binding_.secondaryListContainer.setVisibility(View.VISIBLE);
        binding_.secondaryContainerResizer.setVisibility(View.VISIBLE);
        binding_.secondaryContainerResizer.bringToFront();
    }

    /**
     * The hidden list's weight goes to the primary list. For example, primary .3 and secondary .2
     * become .5 and 0, so the other lists keep their size.
     */
    public void disableSecondaryContainer() {
        hideSecondaryContainer();
        // When we hide the secondary list, we expand the primary list.
        float secondaryHeightPercent = getHeightPercent(binding_.secondaryListContainer);
        float primaryHeightPercent = getHeightPercent(binding_.primaryListContainer);
        setHeightPercent(binding_.primaryListContainer,
                primaryHeightPercent + secondaryHeightPercent);
        setHeightPercent(binding_.secondaryListContainer, .0f);
    }

    /**
     * Hide the secondary list.
     */
    public void hideSecondaryContainer() {
        binding_.secondaryListContainer.setVisibility(View.GONE);
        binding_.secondaryContainerResizer.setVisibility(View.GONE);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Every value goes into one Bundle, and the view's own state is nested under the
        // element-specific "instanceState" key so restore can unwrap it.
        bundle.putParcelable(elementId_ + "instanceState",  super.onSaveInstanceState());
        bundle.putBoolean(elementId_ + REORDER_AVAILABLE, isReorderAvailable());
        bundle.putBoolean(elementId_ + CONTAINER_CLOSED, containerClosed_);
        bundle.putBoolean(elementId_ + SECONDARY_CONTAINER_GONE,
                (binding_.secondaryListContainer.getVisibility() == View.GONE));
        bundle.putString(elementId_ + FILTER_SEARCH_TEXT,
                binding_.etSearch.getText().toString());
        bundle.putSerializable(elementId_ + "selected_filter",
                elementFragment_.getSelectedFilter());
        bundle.putBoolean(elementId_ + IS_FEATURE_FILTER_SHOWN,
                elementFragment_.getFeatureFilterEditorFragment() != null
                        && elementFragment_.getFeatureFilterEditorFragment().isVisible());
        bundle.putBoolean(IS_FEATURE_FILTER, isFeatureFilter_);
        bundle.putInt(elementId_ + PANEL_WIDTH, currentPanelWidth_);

        bundle.putBoolean(PRIMARY_HEADER_ERROR_VISIBILITY, isPrimaryHeaderErrorVisible);

        // Nests the configuration list snapshot made by saveConfigSummaryViewState. It may be null
        // if no snapshot was taken.
        bundle.putParcelable(elementId_ + CONFIG_LIST_STATE,  configSummaryLayoutManagerSavedState_);

        int maxPanelHeight = getMaxPanelHeight();
        // Height is stored as a fraction of the maximum so it carries over to a different screen
        // height: 600 of 800 px is 0.75. A MATCH_PARENT height (-1) is stored as 0, which restore
        // turns back into -1.
        double panelHeightPercent = currentPanelHeight_ == -1 ?
                0 : (double) currentPanelHeight_ / maxPanelHeight;

        bundle.putDouble(elementId_ + PANEL_HEIGHT_PERCENT, panelHeightPercent);
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> " + this);
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >>  -- In onSaveInstanceState, PANEL_HEIGHT_PERCENT = " + panelHeightPercent +
                ", maxPanelHeight = " + maxPanelHeight);

        // The four vertical weights are saved as they are, so restore rebuilds the same split
        // between the lists.
        float inContextHeightPercent =
                ((ConstraintLayout.LayoutParams) binding_.inContextListContainer.getLayoutParams()).verticalWeight;
        bundle.putFloat(elementId_ + IN_CONTEXT_LIST_HEIGHT_PERCENT,
                inContextHeightPercent);

        float configSummaryPercent =
                ((ConstraintLayout.LayoutParams) binding_.configSummaryListContainer.getLayoutParams()).verticalWeight;
        bundle.putFloat(elementId_ + CONFIG_SUMMARY_LIST_HEIGHT_PERCENT,
                configSummaryPercent);

        float primaryPercent =
                ((ConstraintLayout.LayoutParams) binding_.primaryListContainer.getLayoutParams()).verticalWeight;
        bundle.putFloat(elementId_ + PRIMARY_LIST_HEIGHT_PERCENT, primaryPercent);

        float secondaryPercent =
                ((ConstraintLayout.LayoutParams) binding_.secondaryListContainer.getLayoutParams()).verticalWeight;
        bundle.putFloat(elementId_ + SECONDARY_LIST_HEIGHT_PERCENT, secondaryPercent);

        return bundle;
    }

    public boolean isReorderAvailable() {
        return reorderAvailable_;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle is passed straight to the superclass.
        Parcelable superState = state;

        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;

            // Reads the toggled error flag without a prefix, matching how it was written, and
            // applies it at once.
            isPrimaryHeaderErrorVisible = bundle.getBoolean(PRIMARY_HEADER_ERROR_VISIBILITY);
            setVisibilityForPrimaryHeaderError();

            currentPanelWidth_ = bundle.getInt(elementId_ + PANEL_WIDTH);
            configSummaryLayoutManagerSavedState_ = bundle.getBundle(elementId_ + CONFIG_LIST_STATE);
            double panelHeightPercent = bundle.getDouble(elementId_ + PANEL_HEIGHT_PERCENT);

            DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                    "SLIDING PANEL >> " + this);
            DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                    "SLIDING PANEL >>  -- In onSaveInstanceState, PANEL_HEIGHT_PERCENT = " + panelHeightPercent +
                            ", maxPanelHeight = " + getMaxPanelHeight());

            // Sizing is posted to run after layout, once the parent width and the maximum height
            // are known. The saved width is capped to the current maximum. A saved fraction of 0
            // restores MATCH_PARENT; any other fraction is scaled by the maximum and clamped, so
            // 0.75 of 800 gives 600, then bounded by minPanelHeight_.
            binding_.listsContainer.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = binding_.listsContainer.getLayoutParams();

                    int maxPanelWidth_ = getMaxPanelWidth();
                    if (currentPanelWidth_ > maxPanelWidth_) {
                        currentPanelWidth_ = maxPanelWidth_;
                    }
                    params.width = currentPanelWidth_;

                    if (panelHeightPercent == 0) {
                        params.height = -1;
                    } else {
                        int maxPanelHeight = getMaxPanelHeight();
                        currentPanelHeight_ = (int)(panelHeightPercent * maxPanelHeight);

                        if (currentPanelHeight_ > maxPanelHeight ) {
                            currentPanelHeight_ = maxPanelHeight;
                        } else if (currentPanelHeight_ < minPanelHeight_) {
                            currentPanelHeight_ = minPanelHeight_;
                        }

                        params.height = currentPanelHeight_;
                    }

                    binding_.listsContainer.setLayoutParams(params);
                }
            });

            // Weights are restored only when the primary weight key exists. Any of the other three
            // keys that is missing reads as 0.
            if (bundle.containsKey(elementId_ + PRIMARY_LIST_HEIGHT_PERCENT)) {

                float inContextHeightPercent =
                        bundle.getFloat(elementId_ + IN_CONTEXT_LIST_HEIGHT_PERCENT);
                float configSummaryPercent =
                        bundle.getFloat(elementId_ + CONFIG_SUMMARY_LIST_HEIGHT_PERCENT);
                float primaryPercent =
                        bundle.getFloat(elementId_ + PRIMARY_LIST_HEIGHT_PERCENT);
                float secondaryPercent =
                        bundle.getFloat(elementId_ + SECONDARY_LIST_HEIGHT_PERCENT);

                setHeightPercent(binding_.inContextListContainer, inContextHeightPercent);
                setHeightPercent(binding_.configSummaryListContainer, configSummaryPercent);
                setHeightPercent(binding_.primaryListContainer, primaryPercent);
                setHeightPercent(binding_.secondaryListContainer, secondaryPercent);
            }
            boolean primarySavedForReorder = bundle.getBoolean(elementId_ + REORDER_AVAILABLE);
            if (!primarySavedForReorder) {
                deactivateReorderButton();
            } else {
                activateReorderButton();
            }

            // A list saved as GONE is disabled again, which also gives its weight to the primary
            // list; otherwise the secondary list is shown.
            if (bundle.getBoolean(elementId_ + SECONDARY_CONTAINER_GONE)) {
                disableSecondaryContainer();
            } else {
                showSecondaryContainer();
            }

            // After re-creation the fragment's editor reference can be null while the child
            // fragment still exists under its tag, so the reference is reattached.
            if (elementFragment_.getFeatureFilterEditorFragment() == null
                    && elementFragment_.getChildFragmentManager().findFragmentByTag("TAG_FEATURE_FILTER_EDITOR") != null){
                elementFragment_.setFeatureFilterEditorFragment((BTFeatureFilterEditorFragment) elementFragment_.getChildFragmentManager().findFragmentByTag("TAG_FEATURE_FILTER_EDITOR"));
            }

            if (!bundle.getString(elementId_ + FILTER_SEARCH_TEXT).isEmpty()) {
                binding_.etSearch.setText(bundle.getString(elementId_ + FILTER_SEARCH_TEXT));
            }

            // A saved filter runs onFilterIconClick, which flips the open flag and posts the open
            // event, before the filter is applied and the list refreshed. The saved
            // isFeatureFilter_ value is written after this, so the flip does not last.
            if (bundle.getSerializable(elementId_ + "selected_filter") != null) {
                onFilterIconClick();
                FilterParametersType filterParametersType = (FilterParametersType)
                        bundle.getSerializable(elementId_ + "selected_filter");
                elementFragment_.setSelectedFilter(filterParametersType);
                elementFragment_.onFeatureFilterUpdated(null);
            } else if (bundle.getBoolean(elementId_ + IS_FEATURE_FILTER_SHOWN)
                    && (bundle.getSerializable(elementId_ + "selected_filter") == null
                    || FilterParametersType.NONE.equals(bundle.getSerializable(elementId_ + "selected_filter")))) {
                enableFilterIconState();
            }

            // Applied instantly, without animation, after the width value has been read back.
            boolean containerClosed = bundle.getBoolean(elementId_ + CONTAINER_CLOSED);
            if (containerClosed) {
                setContainerClosed();
            } else {
                setContainerOpened();
            }

            // The superclass state is unwrapped from the Bundle before it is passed on.
            superState = bundle.getParcelable(elementId_ + "instanceState");
            isFeatureFilter_ = bundle.getBoolean(IS_FEATURE_FILTER);
        }

        super.onRestoreInstanceState(superState);
    }

    /**
     * The container must carry ConstraintLayout.LayoutParams, or the cast fails. The weight only
     * takes effect when the layout params are set again.
     */
    private void setHeightPercent(View view, float heightPercent) {
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> " + this + ", View = " + view);
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >>  -- In setHeightPercent, initial percentage = " + getHeightPercent(view));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.verticalWeight = heightPercent;
        view.setLayoutParams(params);
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >>  -- In setHeightPercent, final percentage = " + getHeightPercent(view));
    }

    /**
     * Reads the same vertical weight that setHeightPercent writes. It needs
     * ConstraintLayout.LayoutParams as well.
     */
    private float getHeightPercent(View view) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >>  -- In getHeightPercent, percentage = " + params.verticalWeight);
        return params.verticalWeight;
    }

    public int getCurrentInContextIndex() {
        return currentInContextIndex_;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Beyond the default layout it only logs the current weights and heights.
        super.onLayout(changed, left, top, right, bottom);
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In onLayout, inContextListContainerPercentage = " +
                getHeightPercent(binding_.inContextListContainer) * 100.0f +
                ", configSummaryListContainerPercentage = " +
                getHeightPercent(binding_.configSummaryListContainer) * 100.0f +
                ", primaryListContainerPercentage = " +
                getHeightPercent(binding_.primaryListContainer) * 100.0f +
                ", secondaryListContainerPercentage = " +
                getHeightPercent(binding_.secondaryListContainer) * 100.0f);
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In onLayout, heightOfChildren = " +
                (binding_.inContextListContainer.getHeight() +
                binding_.configSummaryListContainer.getHeight() +
                binding_.primaryListContainer.getHeight() +
                binding_.secondaryListContainer.getHeight()) +
                ", inContextListContainer_" + binding_.inContextListContainer.getHeight() +
                ", binding_.configSummaryListContainer" + binding_.configSummaryListContainer.getHeight() +
                ", primaryListContainer_" + binding_.primaryListContainer.getHeight() +
                ", binding_.secondaryListContainer" + binding_.secondaryListContainer.getHeight());
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In onLayout,  currentPanelHeight_ = " + currentPanelHeight_);
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In onLayout, minPanelHeight_ = " + minPanelHeight_ +
                " maxPanelHeight_ = " + getMaxPanelHeight());
    }

    /**
     * Derives the maximum panel height from the screen height minus the system and app bars.
     */
    public void deriveMaxPanelHeight(int screenHeight) {
        maxPanelHeight_ = screenHeight - getTotalHeightOfBars() - SAFE_AREA;
        setNewPanelHeight(maxPanelHeight_);
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In deriveMaxPanelHeight, maxPanelHeight_ = " + maxPanelHeight_ +
                ", screen height = " + screenHeight);
    }

    private int getStatusBarHeight() {
        // Looks up the platform dimension by name; a result of 0 means it was not found, and the
        // height then counts as 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In getStatusBarHeight, height = " + height);
        return height;
    }

    private int getActionBarHeight() {
        Context context = getContext();
        TypedValue typedValue = new TypedValue();
        int height = 0;
        // The height is 0 when the theme does not resolve the action bar size attribute.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            height = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In getActionBarHeight, height = " + height);
        return height;
    }

    private int getToolBarHeight() {
        // The toolbar is counted as one list-header height.
        int height = getResources().getDimensionPixelSize(R.dimen.panel_list_header_height);
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In getToolBarHeight, height = " + height);
        return height;
    }

    private int getBottomBarHeight() {
        int height = getResources().getDimensionPixelSize(R.dimen.document_tab_height);
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In getBottomBarHeight, height = " + height);
        return height;
    }

    /**
     * Sets the prefix for the Bundle keys, so it must be called before save or restore.
     */
    public void setElementId(String elementId) {
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In setElementId, elementId = " + elementId);
        elementId_ = elementId;
    }

    private int getNavigationBarHeight() {
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In getNavigationBarHeight, height = " + height);
        return height;
    }

    private int getTotalHeightOfBars() {
        int totalHeight = getStatusBarHeight() + getActionBarHeight() + getToolBarHeight() +
                getBottomBarHeight() + getNavigationBarHeight();
        DebugUtils.TimberLog(DEBUG, DEBUG_LEVEL,
                "SLIDING PANEL >> In getTotalHeightOfBars, total height = " + totalHeight);
        return totalHeight;
    }

    /**
     * This field and the two below hold where the current width or height drag began; they are set
     * on touch-down.
     */
    private float initialPanelWidth_;
    private float initialPanelHeight_;
    private float initialPanelResizeY_;
    private float initialPartSliderX_;
    private boolean isResizing_;
    /**
     * Set by open and close, both animated and instant, and read by the slider tap and by save.
     */
    private boolean containerClosed_;
    private boolean isResizingPanel_;
    /**
     * Starts true, so the button is allowed until a filter or a restore turns it off.
     */
    private boolean reorderAvailable_ = true;
    private boolean documentCanEdit_ = false;
    private boolean documentCanCopy_ = false;
    private boolean inReorderMode_;
    private Class<? extends BTGraphicsElementFragment> elementType_;
    private BTGraphicsElementFragment elementFragment_;
    private static final double HEIGHT_PERCENT_MATCH_PARENT = 0;
    /**
     * Pixels of vertical travel needed before a hotspot drag changes the height.
     */
    private static final int MOVE_THRESHOLD = 4;
    /**
     * The last applied width. It is also how far closePanel slides the panel left.
     */
    private int currentPanelWidth_;
    /**
     * May be -1 when it comes from a MATCH_PARENT layout parameter.
     */
    private int currentPanelHeight_;
    private int minPanelWidth_;
    private int minPanelHeight_;
    /**
     * Zero until deriveMaxPanelHeight runs.
     */
    private int maxPanelHeight_;
    private String elementId_;
    private int resizeHotspotSize_;

    /**
     * Kept parallel to the spinner's strings, so a spinner position indexes this list.
     */
    private List<BTInContextInfo> mainList_;
    /**
     * Index 0 is the "none" entry, which turns off the in-context menu button.
     */
    private int currentInContextIndex_;
    private static final int RESIZE_THRESHOLD = 4;
    /**
     * Pixels kept free below the bars when the maximum panel height is derived.
     */
    private static final int SAFE_AREA = 15;

    // Toggled state of the primary header error, kept in the saved instance state
    private boolean isPrimaryHeaderErrorVisible = false;

    private static final boolean DEBUG = false;
    private static final int DEBUG_LEVEL = 2;

    /**
     * Read only by onReorderClicked, which refuses to toggle reorder mode for anonymous users.
     */
    public void setIsAnonymousDocument(boolean isAnonymous) {
        isAnonymous_ = isAnonymous;
    }
}
