package com.ixbetor.app.events;

/**
 * Event to help handle the width change of the InfoPanelLayout
 *
 */
public class InfoPanelWidthChangeEvent {

    /**
     * Package-private field, so classes in this package can read or change it directly.
     */
    int width;

    public InfoPanelWidthChangeEvent(int width){
        this.width = width;
    }

    public int getWidth(){
        return width;
    }
}
