package com.ixbetor.app.models;

/**
 * One option (details, share, where used, tables ...) of the info panel's vertical menu: its icon,
 * name, category (the DOCINFOPANEL_OPTIONS_ value) and whether it is the selected one.
 */
public class BTDocInfoPanelVerticalOptionsModel {
    private final int localImgResource;
    private final String name;
    private final int category;
    private boolean selected;

    public BTDocInfoPanelVerticalOptionsModel(int localImgResource, String name, int category) {
        this.localImgResource = localImgResource;
        this.name = name;
        this.category = category;
    }

    public int getLocalImgResource() {
        return localImgResource;
    }

    public String getName() {
        return name;
    }

    public int getCategory() {
        return category;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
