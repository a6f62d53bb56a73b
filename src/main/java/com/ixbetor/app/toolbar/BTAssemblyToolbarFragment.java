/*
 * Builds the assembly variant of the shared graphics toolbar. The base onCreateView inflates and
 * prepares the layout, and this class then wires its own buttons: import posts a
 * ToolItemClickedEvent with the IMPORT item on the application bus, and touches on the assembly
 * features toolset go through onToolsetTouched with toolset index 4. The bus handlers below only
 * delegate to the base class but carry @Subscribe here, so registering this subclass on the Otto
 * bus delivers those events to it.
 */
package com.ixbetor.app.toolbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTUpdateUndoStateEvent;
import com.ixbetor.app.events.BTUpdateViewOnlyBannerEvent;
import com.ixbetor.app.events.ToolItemClickedEvent;
import com.ixbetor.app.events.ToolPanelHiddenEvent;
import com.ixbetor.app.events.ToolPanelShownEvent;
import com.squareup.otto.Subscribe;

public class BTAssemblyToolbarFragment extends BTBaseGraphicsToolbarFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call must come first because it creates binding_, which setOnClickListeners
        // reads.
        super.onCreateView(inflater, container, savedInstanceState);

        // Set the onClick listeners
        setOnClickListeners();

        return binding_.getRoot();
    }

    private void setOnClickListeners() {
        binding_.toolsetAssemblyImport.setOnClickListener(v ->
                BTApplication.bus.post(new ToolItemClickedEvent(BTNormalToolbarItem.IMPORT))
        );

        // Assembly features toolset (index 4) is handled through touch events
        binding_.toolsetAssemblyFeatures.setOnTouchListener((v, event) ->
                onToolsetTouched(v, event, 4));
    }

    /**
     * The isViewOnly argument is not read; the base class calls this only on its editable path,
     * and it hides every part studio, sketch and feature studio control, leaving the assembly
     * toolsets.
     */
    @Override
    protected void hideUnusedButtons(boolean isViewOnly) {
        binding_.toolsetSketch.setVisibility(View.GONE);
        binding_.toolsetPartstudioFeatures.setVisibility(View.GONE);
        binding_.toolsetPartstudioSketchFeatures.setVisibility(View.GONE);
        binding_.constructionToggle.setVisibility(View.GONE);
        binding_.activeTool.setVisibility(View.GONE);
        binding_.toolsetFeatureStudioFeatures.setVisibility(View.GONE);
    }

    @Override
    @Subscribe
    public void onUndoStateChanged(BTUpdateUndoStateEvent undoEvent) {
        super.onUndoStateChanged(undoEvent);
    }

    @Override
    @Subscribe
    public void onToolPanelHidden(ToolPanelHiddenEvent hiddenEvent) {
        super.onToolPanelHidden(hiddenEvent);
    }

    @Override
    @Subscribe
    public void onToolPanelShown(ToolPanelShownEvent shownEvent) {
        super.onToolPanelShown(shownEvent);
    }

    @Override
    @Subscribe
    public void setBanner(BTUpdateViewOnlyBannerEvent event) {
        super.setBanner(event);
    }
}
