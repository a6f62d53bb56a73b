package com.ixbetor.app.events;

/**
 * When the onmshape server sends over the image data of the selected drawing sheet,
 * we use this event to trigger an update in the {@see BTDrawingSheetAccessDialogFragment}
 */
public class BTReceivedDrawingImageEvent {
    /**
     * Image data of the drawing sheet as a string; its encoding is neither checked nor decoded
     * here.
     */
    private String imageData_;

    public BTReceivedDrawingImageEvent( String imageData) {
        imageData_ = imageData;
    }

    public String getImageData() {
        return imageData_;
    }

    public void setImageData(String imageData) {
        imageData_ = imageData;
    }
}
