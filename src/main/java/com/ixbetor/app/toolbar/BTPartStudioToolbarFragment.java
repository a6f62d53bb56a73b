/*
 * Drives the part and feature studio toolbar: it decides which toolsets and buttons are visible
 * from sketch mode, the host document's edit rights and the user's company role, and it turns taps
 * into events on the application bus. setInSketchMode is the main switch. It reads permissions
 * from BTDocumentActivity when that is the host, and otherwise assumes an editable document. The
 * current sketch tool is held in activeToolItem_ and activeToolSelected_, so its button can be
 * rebuilt when sketch mode is entered again. The custom feature palette and the add-feature
 * buttons follow BTCustomToolPanelChangedEvent.
 */
package com.ixbetor.app.toolbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTCustomToolPanelChangedEvent;
import com.ixbetor.app.events.BTUpdateUndoStateEvent;
import com.ixbetor.app.events.BTUpdateViewOnlyBannerEvent;
import com.ixbetor.app.events.ToolItemClickedEvent;
import com.ixbetor.app.events.ToolPanelHiddenEvent;
import com.ixbetor.app.events.ToolPanelShownEvent;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.squareup.otto.Subscribe;

/**
 * Toolbar fragment used within Partstudios and Featurestudios
 */
public class BTPartStudioToolbarFragment extends BTBaseGraphicsToolbarFragment {
    /**
     * Selected state of the active tool button. setupButtonForTool sets it, disableActiveTool
     * clears it, and setInSketchMode reuses it when sketch mode is entered again.
     */
    boolean activeToolSelected_;
    /**
     * Last tool passed to setActiveTool. While it is null, setInSketchMode leaves the active tool
     * button alone when entering sketch mode.
     */
    BTToolbarSketchItem activeToolItem_;

    /**
     * Whether the document has local custom features; the add feature buttons are only shown when it does.
     */
    boolean hasLocalCustomFeatures_;

    /**
     * Only setInSketchMode changes this, and it shows the construction toggle exactly when this is
     * true.
     */
    private boolean inSketchMode_;

    public BTToolbarSketchItem getActiveToolItem() {
        return activeToolItem_;
    }

    public boolean isActiveToolSelected() {
        return activeToolSelected_;
    }

    @Override
    protected void hideUnusedButtons(boolean isViewOnlyMode) {
        // The assembly toolsets are hidden here, and the add-feature rules are applied for the
        // given mode.
        binding_.toolsetAssemblyImport.setVisibility(View.GONE);
        binding_.toolsetAssemblyFeatures.setVisibility(View.GONE);
        refreshAddFeatureButtonVisibility(isViewOnlyMode);
    }

    private void refreshAddFeatureButtonVisibility(boolean isViewOnlyMode) {
        // Both buttons are hidden in view-only mode or when the last event reported no local
        // custom features. For example, an editable document with no local features shows neither
        // button.
        if (isViewOnlyMode || !hasLocalCustomFeatures_) {
            binding_.addFeatureButton.setVisibility(View.GONE);
            binding_.addEnterpriseFeatureButton.setVisibility(View.GONE);
        } else {
            binding_.addFeatureButton.setVisibility(View.VISIBLE);

            // Only company admins have the company feature button
            if (BTApiManager.isEnterpriseLogin()
                    && BTUserInfo.getInstance() != null
                    && BTUserInfo.getInstance().getCompany() != null
                    && BTUserInfo.getInstance().getCompany().isAdmin()
                    && BTApplication.companyPolicy != null
                    && BTApplication.companyPolicy.isUseCompanyFeaturesToolbar()) {
                // Reached only when every link holds: an enterprise login, a user with a company,
                // admin rights, and a company policy that enables the company features toolbar.
                // The null checks short-circuit before any dereference.
                binding_.addEnterpriseFeatureButton.setVisibility(View.VISIBLE);
            } else {
                binding_.addEnterpriseFeatureButton.setVisibility(View.GONE);
            }
        }
    }

    public void showCustomFeatures() {
        // Returns early when the palette view is absent or the document is view-only, so read-only
        // users never see the palette. documentToolbarListener_ must be set before this runs.
        if (binding_.toolsetFeatureStudioFeatures == null || documentToolbarListener_.isViewOnly()) {
            return;
        }

        binding_.toolsetFeatureStudioFeatures.setVisibility(View.VISIBLE);
    }

    public void hideCustomFeatures() {
        if (binding_.toolsetFeatureStudioFeatures == null) {
            return;
        }
        binding_.toolsetFeatureStudioFeatures.setVisibility(View.GONE);
    }

    public boolean isInSketchMode() {
        return inSketchMode_;
    }

    public void setInSketchMode(boolean inSketchMode) {
        inSketchMode_ = inSketchMode;

        // The construction toggle shows only while sketching. onCustomFeaturesUiUpdate reads this
        // visibility to keep the custom palette hidden in sketch mode.
        binding_.constructionToggle.setVisibility(inSketchMode ? View.VISIBLE : View.GONE);

        // These defaults describe an editable, non-anonymous document. They stand whenever the
        // host is not a BTDocumentActivity, including a detached fragment, because instanceof is
        // false for null.
        boolean canEdit = true;
        boolean isAnonymous = false;
        boolean isShownViewOnlyToolsetFragment = false;
        boolean isPublication = false;

        FragmentActivity activity = getActivity();
        if (activity instanceof BTDocumentActivity) {
            BTDocumentActivity documentActivity = (BTDocumentActivity)activity;
            isPublication = documentActivity.isPublication();
            // A publication is never editable, whatever canEditDocument would report.
            if (!isPublication) {
                canEdit = documentActivity.canEditDocument();
            } else {
                canEdit = false;
            }
            isAnonymous = documentActivity.isAnonymous();
            isShownViewOnlyToolsetFragment = documentActivity.isShownViewOnlyToolsFragment();
        }

        // For an editable document exactly one feature toolset shows: part features outside sketch
        // mode, sketch features inside it. When canEdit is false, both are hidden.
        binding_.toolsetPartstudioFeatures.setVisibility(!inSketchMode && canEdit ? View.VISIBLE : View.GONE);
        binding_.toolsetPartstudioSketchFeatures.setVisibility(inSketchMode  && canEdit ? View.VISIBLE : View.GONE);

        // Mass properties and measurement show only outside sketch mode in a fully editable view.
        // For example, an editable document in sketch mode gives GONE. The same document after
        // leaving sketch mode gives VISIBLE, unless the view-only toolset fragment is shown.
        boolean isViewOnly = isAnonymous || isShownViewOnlyToolsetFragment || isPublication || !canEdit;
        int toolListVisible = !inSketchMode && !isViewOnly ? View.VISIBLE : View.GONE;
        binding_.massProperties.setVisibility(toolListVisible);
        binding_.measurement.setVisibility(toolListVisible);

        // Leaving sketch mode hides the button but keeps the item and its selected state, so
        // entering sketch mode again restores the same icon and selection.
        if (!inSketchMode) {
            binding_.activeTool.setVisibility(View.GONE);
        } else {
            if (activeToolItem_ != null) {
                setupButtonForTool(activeToolItem_, activeToolSelected_);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the Icepick save in onSaveInstanceState.
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The listeners below use binding_, so super.onCreateView must leave it ready.
        super.onCreateView(inflater, container, savedInstanceState);

        setOnClickListeners();

        return binding_.getRoot();
    }

    private void setOnClickListeners() {
        // Toolset headers report the touched toolset type
        binding_.toolsetSketch.setOnTouchListener((view, event) -> onToolsetTouched(view, event, BTToolSet.SKETCH_TYPE));
        binding_.toolsetPartstudioFeatures.setOnTouchListener((view, event) -> onToolsetTouched(view, event, BTToolSet.FEATURE_TYPE));
        binding_.toolsetPartstudioSketchFeatures.setOnTouchListener((view, event) -> onToolsetTouched(view, event, BTToolSet.SKETCH_FEATURE_TYPE));
        binding_.toolsetFeatureStudioFeatures.setOnTouchListener((view, event) -> onToolsetTouched(view, event, BTToolSet.CUSTOM_FEATURE_TYPE));
        // The toggle and the add-feature buttons only post a ToolItemClickedEvent on the bus; this
        // fragment does not act on them itself.
        binding_.constructionToggle.setOnClickListener(view -> BTApplication.bus.post(
                new ToolItemClickedEvent(BTNormalToolbarItem.CONSTRUCTION)));

        binding_.addFeatureButton.setOnClickListener(view -> BTApplication.bus.post(
                new ToolItemClickedEvent(BTNormalToolbarItem.ADD_FEATURE)));

        binding_.addEnterpriseFeatureButton.setOnClickListener(view -> BTApplication.bus.post(
                new ToolItemClickedEvent(BTNormalToolbarItem.ADD_ENTERPRISE_CUSTOM_FEATURE)));

        // activeToolItem_ is read at tap time, not when the listener is set, so the event carries
        // the latest tool. It is null if no tool has been set yet.
        binding_.activeTool.setOnClickListener(view -> BTApplication.bus.post(new ToolItemClickedEvent(activeToolItem_)));
    }

    public void setConstructionEnabled(boolean constructionEnabled) {
        binding_.constructionToggle.setSelected(constructionEnabled);
    }

    public void setActiveTool(BTToolbarSketchItem item) {
        // A new tool is always shown selected and visible, even outside sketch mode, because
        // setupButtonForTool makes the button visible.
        activeToolItem_ = item;
        setupButtonForTool(item, true);
    }

    /**
     * item must be non-null, since its drawable and name are read. The icon, accessibility label
     * and selection are updated together, so they always describe the same tool.
     */
    private void setupButtonForTool(BTToolbarSketchItem item, boolean selected) {
        activeToolSelected_ = selected;
        binding_.activeTool.setImageResource(item.getDrawableId());
        binding_.activeTool.setVisibility(View.VISIBLE);
        binding_.activeTool.setSelected(selected);
        binding_.activeTool.setContentDescription(getString(item.getNameResource()));
    }

    public void disableActiveTool() {
        // Only deselects the button. The item and icon stay, so the button still shows the last
        // tool.
        activeToolSelected_ = false;
        binding_.activeTool.setSelected(activeToolSelected_);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the Icepick-managed state that onCreate restores.
        Icepick.Companion.saveInstanceState(this, outState);
    }

    @Subscribe
    public void onCustomFeaturesUiUpdate(BTCustomToolPanelChangedEvent event) {
        // Events can arrive after the fragment is detached. With no activity the whole update is
        // skipped, including the hasLocalCustomFeatures_ change.
        if (getActivity() == null) {
            return;
        }

        // The palette shows only when the event asks for it and the construction toggle is hidden,
        // which means outside sketch mode.
        if (event.shouldShowCustomFeaturesPalette() && !isConstructionButtonVisible()) {
            showCustomFeatures();
        } else {
            hideCustomFeatures();
        }

        // Stored before the refresh, so the add-feature buttons use this event's value. With no
        // listener, the mode is treated as editable.
        hasLocalCustomFeatures_ = event.hasLocalCustomFeatures();
        refreshAddFeatureButtonVisibility(documentToolbarListener_ != null && documentToolbarListener_.isViewOnly());
    }

    /**
     * Returns true if the construction button is visible, false otherwise.
     * @return true if the construction button is visible, false otherwise.
     */
    private boolean isConstructionButtonVisible() {
        return (binding_.constructionToggle != null &&
                binding_.constructionToggle.getVisibility() == View.VISIBLE);
    }

    @Subscribe
    @Override
    public void onUndoStateChanged(BTUpdateUndoStateEvent event) {
        super.onUndoStateChanged(event);
    }

    @Subscribe
    @Override
    public void onToolPanelHidden(ToolPanelHiddenEvent event) {
        super.onToolPanelHidden(event);
    }

    @Subscribe
    @Override
    public void onToolPanelShown(ToolPanelShownEvent event) {
        super.onToolPanelShown(event);
    }

    @Subscribe
    @Override
    public void setBanner(BTUpdateViewOnlyBannerEvent event) {
        super.setBanner(event);
    }
}
